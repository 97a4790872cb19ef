package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace , HandlerDocumentExpandable.SetAdapterInterFace {

    String JordanCountryCode = "101";
    private static UserRecallAdapter adapter;
    GroupOfExpandapleQuestionModel mQuestionList;

    String statusCode = "";
    String roleCode = "";
    String id = "";
    protected ExpandapleResultHolderModel expandapleResultHolderModel ;

    /**
     * This applies the gender, social status, service and nationality rules to the labels and
     * visibility of group 0. Gender, social status and nationality must be non-null, or
     * equalsIgnoreCase throws.
     */
    public void setShowHideReule() {
        if (AppUtil.isArabicEnglishLanguage()) {
            // Gender "1" gets the wife wording and "2" the husband wording. Any other gender
            // leaves the Arabic labels unchanged, while English always uses neutral spouse
            // wording.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13))).setQuestionName("اسم الزوجة *");
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14))).setQuestionName("جنسية الزوجة *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوجة *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوجة *");
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13))).setQuestionName("اسم الزوج *");
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14))).setQuestionName("جنسية الزوج *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
            }
        } else {
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13))).setQuestionName("Spouse Name *");
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14))).setQuestionName("Spouse Nationality *");
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");

        }
        // This runs after the labels are set and before the visibility rules, so anything it
        // changes can still be overridden by the blocks below.
        setShowHideReuleCADR();
        // Spouse questions 13, 14, 23 and 24 are shown or hidden from here on. Their labels were
        // already set above, so this block changes visibility only, except in the applicant type
        // "3" branch.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            // The ServiceCode extra must be present, or this throws a NullPointerException.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")) {

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    // An empty applicant type code and code "3" are handled apart. Every other
                    // value falls through to showing all four spouse questions.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("")) {
                        hideHowHasbandQuestions(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(false);
                    } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                        // Here questions 13 and 14 stay hidden while 23 and 24 are shown, and 23
                        // and 24 are relabelled with the husband wording whatever the gender
                        // branch above chose.
                        hideHowHasbandQuestions(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);

                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
                        } else {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");
                        }
                    } else {
                        hideHowHasbandQuestions(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);
                    }
                } else {
                    hideHowHasbandQuestions(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);
                }
            } else {
                hideHowHasbandQuestions(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);

            }
        } else {
            hideHowHasbandQuestions(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(false);

            // Hiding the spouse questions also clears their stored answers, so values entered
            // before the social status changed are not kept in the model.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");


            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(false);

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");

        }


        // Question 1 is relabelled by current nationality: JordanCountryCode, then "666", then
        // every other code, which includes an empty one.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
            if (AppUtil.isArabicEnglishLanguage()) {

                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الوطني للأردنيين ");
            } else {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("National ID for Jordanians ");
            }

        } else {

            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم التسلسلي للجواز ");
                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Passport Serial Number ");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الشخصي للأجانب");
                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Foreign ID For Non Jordanians");
                }
            }
        }


    }

    // Index of the question with the given ID inside the given group, or -1 if absent.
    public int getQuestionPos(int expandPos, int genPos) {
        // This is a linear search by question ID, not by position, so the rules keep working if
        // questions are reordered within the group. If the ID is absent, the -1 result passed to
        // get() throws IndexOutOfBoundsException.
        for (int index = 0; index < mQuestionList.getSingleQustionObject(expandPos).getQuestionArrList().size(); index++) {
            if (mQuestionList.getSingleQustionObject(expandPos).getQuestionArrList().get(index).getQuesID() == genPos) {
                return index;
            }
        }
        return -1;
    }



    /**
     * Questions 8, 10, 11 and 12 are made clickable whatever the flag is. The flag only decides
     * whether 22, 9 and 3 depend on their stored answers being empty.
     */
    public void setHasBandClickable(boolean flag) {
        ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,8))).setClickable(true);
        ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,10))).setClickable(true);
        ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,11))).setClickable(true);
        ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,12))).setClickable(true);

        if (flag) {

            // An empty spouse nationality code unlocks question 22 and allows data entry into
            // question 14. A non-empty code leaves both as they were.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,22))).setClickable(true);
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14))).setWeCanInserData(true);
            }

            // An empty spouse name unlocks question 9 and allows data entry into question 13.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9))).setClickable(true);
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13))).setWeCanInserData(true);
            }
            // Question 3 is unlocked only while the English first name is still empty.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")) {
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3))).setClickable(true);
            }

        } else {
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,22))).setClickable(true);
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9))).setClickable(true);
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3))).setClickable(true);
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13))).setWeCanInserData(true);
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14))).setWeCanInserData(true);
        }
    }

    @Override
    public void onBackPressed() {

        {

            // The dialog is forced right-to-left whatever the chosen language. The English message
            // is laid out that way too.
            View views = View.inflate(this, R.layout.dialog, null);
            views.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


            // Only the yes and no buttons get listeners here. The close image is looked up, but no
            // click listener is attached to it in this method.
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(views);
            Button yesBtn = dialog.findViewById(R.id.yesBtn);
            ImageView closeImg = dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = dialog.findViewById(R.id.noBtn);
            TextView textView = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                textView.setText("لن يتم حفظ البيانات التي قمت بإدخالها في حال قمت بالرجوع، هل أنت متأكد من الرجوع ؟");
            } else {
                textView.setText("The data you entered will not be saved if you back, are you sure you want to go back?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Finishing the activity drops every answer entered, which is what the message
                    // warns about. Dismissing first keeps the dialog from outliving the activity
                    // window.
                    finish();

                }
            });

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            }
    }
    /**
     * True only for a non-empty status code other than "1", and not for status "44" paired with
     * role "1". A null status code returns false before any comparison is made.
     */
    private boolean getStatusRule(){
        if (statusCode != null && !statusCode.equals("") && !statusCode.equalsIgnoreCase("1") && !(statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) return true;
        else  return  false;
    }

    public void setshowAddressRule() {
        // CountryCode and ServiceCode must both be present in the extras. A missing one gives null
        // and the comparison below throws.
        String countryCodeS = getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");;

        // The address question 100 is shown only for country "101" combined with one of the four
        // listed services. In every other case the stored address is cleared and the question
        // hidden.
        if (countryCodeS.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") ||serviceCode.equalsIgnoreCase("IVEE") ) {
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100))).setVisibility(true);
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
                ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100))).setVisibility(false);
            }
        } else {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
            ((QuestionModel)mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100))).setVisibility(false);
        }

         // The adapter is static, so it must already be set by the time this runs. The refresh
         // redraws question 100 after its visibility changes.
         adapter.notifyDataSetChanged();

    }
    public void resetPassportTypeValue() {

        // Passport type fields are reset only while the current nationality is still empty. The
        // second question of group 2 is hidden by position, not by question ID.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);
        }

    }
    /**
     * This mirrors the condition in setshowAddressRule. The address is required only where that
     * method shows it, and a null or empty address then fails.
     */
    public boolean checkAddress() {
        String countryCodeS = getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");;

        if (countryCodeS.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") ||serviceCode.equalsIgnoreCase("IVEE") ) {
                if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress() == null || expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress().equalsIgnoreCase("")){return false ;}else return true;
            } else {
                return true;
            }
        } else {
            return true;
        }


    }




}
