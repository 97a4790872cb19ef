package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    GroupOfExpandapleQuestionModel mQuestionList;
    protected ExpandapleResultHolderModel expandapleResultHolderModel;

    /**
     * Chooses which copy of questions 23 to 26 is used for the current service. Every other
     * service hides them in group 1 and clears the stored answers, both the plain and the Ar/En
     * forms, so that answers from a hidden question are not kept.
     */
    private void ApplySyrianNewRule(){
        // The service code is read from the intent each time it is compared. A missing
        // "ServiceCode" extra gives null and throws here, because this method catches no
        // exceptions.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")){
            applyVVTT();
        }else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
            applyVVIT();
        }else{
            // Indices 23 to 26 are fixed positions in group 1, so adding or removing a question
            // before them in that group would move these lines onto other questions.
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
        }
    }

    /**
     * Returns true only when every visible field among questions 23 to 26 has an answer for the
     * current service; it returns false on the first empty visible answer, after showing one toast
     * for that question only.
     */
    private boolean checkSyrianFieldRule(){
        boolean result = false;
        try{
            // Starts as true so that services other than VVTT and VVIT pass this check without
            // inspecting any field.
            result = true;
            if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")){
                //Question 23
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    result = false;
                    // The toast strips "*" from the question name, so a name such as "Entry
                    // channel *" is shown as "Entry channel", followed by the section label for
                    // group 1.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill) + " " + ((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(23).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 24
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(24).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 25
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(25).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 26
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(26).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
            }else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                //Question 23
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2323)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    result = false;
                    // The section label here is userinfosection, not otherinfosection, because for
                    // VVIT the question is displayed in group 0.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill) + " " + ((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,2323)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 24
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2424)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,2424)).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 25
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2525)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,2525)).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 26
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2626)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,2626)).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
            }
        }catch (Exception ex){
            result =false;
        }
        return result;
    }

    /**
     * For VVIT, questions 27 to 30 are always hidden in group 1 and shown instead in group 0,
     * found through getQuestionPos. For any other service, both copies are hidden and their
     * answers cleared. Group 1 keeps its name text updated even while hidden, so it matches the
     * group 0 copy.
     */
    private void applySchengenAndInvestmentVVIT(){
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
            // Nationality code "105" shows the two investor questions, 27 and 28. For any other
            // code they are hidden, and HasInvestorAB and HasInvestorFZ are cleared.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")){
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2727)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2828)).setVisibility(true);
            }else{
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2727)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2828)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");
            }

            // Question 29 gets one of two texts. Code "145" uses indiaQestion, and any other code
            // uses restrictedQestion when ShowResidencyInfo is "1". If neither applies, questions
            // 29 and 30 are hidden and both Schengen answers are cleared.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")){
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.indiaQestion));
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setQuestionName(getResources().getString(R.string.indiaQestion));

                // Question 30, the expiry date, is shown only when HasSchengenVisa is exactly "1".
                // Otherwise the date is cleared so that a value entered earlier is not kept.
                if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")){
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(true);
                }else{
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }

            }else  if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getShowResidencyInfo().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.restrictedQestion));
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setQuestionName(getResources().getString(R.string.restrictedQestion));

                if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")){
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(true);
                }else{
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }
            }else{
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
            }
        }else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2727)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2828)).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
        }
    }

    /**
     * This is the group-1-only counterpart of applySchengenAndInvestmentVVIT, used for services
     * other than VVIT. The investor block and the Schengen block are checked separately, so IVEE
     * can show questions 27 and 28 while 29 and 30 stay hidden.
     */
    private void applySchengenAndInvestmentOtherService(){
        // Investor questions 27 and 28 apply to both VVTT and IVEE, but only for nationality code
        // "105".
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")
                || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(true);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");
            }
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");
        }

        // The Schengen questions 29 and 30 apply only to VVTT. IVEE and every other service fall
        // to the else branch, which hides both questions and clears both answers.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")) {
                //index 29
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.indiaQestion));
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {
                    //index 30
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getShowResidencyInfo().equalsIgnoreCase("1")) {
                //index 29
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.restrictedQestion));
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {
                    //index 30
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                // HasSchengenVisa is cleared together with the expiry date, because question 30
                // depends on it and both questions are hidden here.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
            }
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
        }
    }


    /**
     * Matches case-insensitively against the fixed set of eight visa service codes. A null
     * serviceCode throws instead of returning false.
     */
    boolean isVisaServices(String serviceCode) {
       return serviceCode.equalsIgnoreCase("VVIT")
               || serviceCode.equalsIgnoreCase("VVTT")
               || serviceCode.equalsIgnoreCase("VIRM")
               || serviceCode.equalsIgnoreCase("VIRT")
               || serviceCode.equalsIgnoreCase("IVEE")
               || serviceCode.equalsIgnoreCase("IVIR")
               || serviceCode.equalsIgnoreCase("VIRW")
               || serviceCode.equalsIgnoreCase("VIRS");
    }

    // Removes the 200 offset from positions of 200 and above
    private int getPosition(int position) {
        int newPos = position;
        if(position >= 200){
            newPos = newPos -200;
        }
        return newPos;
    }
}
