package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.PaymentDetailsDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {
    /**
     * Shared, mutable model for the form. The applyShowHide_* methods clear fields on it or
     * replace it outright, so any reference held elsewhere can go stale after one of those calls.
     */
    public static newApplicationModel applicationDataModel;
    /**
     * Compared through compareDates, so it must use the same dd-MM-yyyy pattern; otherwise the
     * parse fails and the bank date check quietly passes.
     */
    String currentDate;
    /**
     * Outer index is the question group and inner index is the question within it. Every rule
     * below addresses questions by position, so reordering or removing a question changes which
     * field a rule hits.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    //this method store methods value for applicationDataModel model according teh type of event in this case
    //the type of service must be "RCFR"
    public void applyShowHide_RCFR(boolean getdataFromUser){
        //group one **************************************************************************
        //show and hide question according business rule
        //question group one
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);
        //clear unvisiable value from model
        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");


        //group two **************************************************************************
        //show and hide question according business rule
        //question group two
        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);
        //clear unvisiable value from model

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");

        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        // Mutates the list in place rather than replacing it, so the model must already hold a
        // non-null list.
        applicationDataModel.getPaymentDetailsArr().clear();

        //group three **************************************************************************
        //show and hide question according business rule
        //question group three
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);


        //set question required and optional
        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        //clear unvisiable value from model
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        //group four **************************************************************************
        //show and hide question according business rule
        //question group four
        questionGroupArrList.get(3).get(0).setVisibility(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setVisibility(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setVisibility(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setVisibility(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setVisibility(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setVisibility(true);//ExpectedEndDate



        //set question required and optional
        questionGroupArrList.get(3).get(0).setRequiredField(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setRequiredField(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setRequiredField(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setRequiredField(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setRequiredField(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setRequiredField(true);//ExpectedEndDate


        //create new object from model is came from true statment to get new model data
        if(getdataFromUser)
            applicationDataModel = new newApplicationModel();
    }
    /**
     * Applies the same visibility, required flags and clearing as the RCFR rule, question for
     * question.
     */
    public void applyShowHide_RCYR(boolean getdataFromUser){
        //group one **************************************************************************
        //show and hide question according business rule
        //question group one
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);
        //clear unvisiable value from model
        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");


        //group two **************************************************************************
        //show and hide question according business rule
        //question group two
        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);
        //clear unvisiable value from model

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");

        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        // Mutates the list in place, so the model must already hold a non-null list.
        applicationDataModel.getPaymentDetailsArr().clear();

        //group three **************************************************************************
        //show and hide question according business rule
        //question group three
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);


        //set question required and optional
        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        //clear unvisiable value from model
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        //group four **************************************************************************
        //show and hide question according business rule
        //question group four
        questionGroupArrList.get(3).get(0).setVisibility(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setVisibility(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setVisibility(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setVisibility(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setVisibility(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setVisibility(true);//ExpectedEndDate



        //set question required and optional
        questionGroupArrList.get(3).get(0).setRequiredField(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setRequiredField(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setRequiredField(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setRequiredField(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setRequiredField(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setRequiredField(true);//ExpectedEndDate


        //create new object from model is came from true statment to get new model data
        if(getdataFromUser)
            applicationDataModel = new newApplicationModel();
    }
    /**
     * Resets the form to its state before a service type is chosen. Only the category question
     * stays, and the second question's visibility depends on the category. The getdataFromUser
     * flag is not read here.
     */
    public void applyShowHide_Defualt(boolean getdataFromUser){
        //group one **************************************************************************
        //show and hide question according service type business rule
        //question group one
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application Category
        // getApp_Category_Code() must be non-null here, or this call throws. In category "3", the
        // second question appears only once a visa subtype has been chosen. In every other
        // category it is always shown.
        if(applicationDataModel.getApp_Category_Code().equalsIgnoreCase("3")) {
            if (!applicationDataModel.getVisaSubType().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(1).setVisibility(true);
            } else {
                questionGroupArrList.get(0).get(1).setVisibility(false);
            }
        }else{
            questionGroupArrList.get(0).get(1).setVisibility(true);
        }
        questionGroupArrList.get(0).get(2).setVisibility(false);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(false);
        questionGroupArrList.get(0).get(5).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        //clear model values but keep the selected application category
        String newCode = applicationDataModel.getApp_Category_Code();
        String  appCat = applicationDataModel.getApp_Category();
        applicationDataModel.clear();
        applicationDataModel.setApp_Category_Code(newCode);
        applicationDataModel.setApp_Category(appCat);
    }
    /**
     * Dispatches on the service code, ignoring case. "Default" resets the form. An unrecognised
     * code changes nothing, leaving the previous layout and model values in place. Every branch
     * passes false, so the model object itself is never replaced from here.
     */
    public void applyServiceTypeRule(String appSrviceCode){
        //show and hide question according service type business rule
        //set data required and not for question
        //update model data according business rule

        if(appSrviceCode.equalsIgnoreCase("Default")){
            applyShowHide_Defualt(false);
        }else {
            //call specific method for each service type
            if (appSrviceCode.equalsIgnoreCase("VVIT")) {
                applyShowHide_VVIT(false);
            }else if (appSrviceCode.equalsIgnoreCase("VVTT")) {
                applyShowHide_VVTT(false);
            }else if (appSrviceCode.equalsIgnoreCase("IVEE")) {
                applyShowHide_IVEE(false);
            }else if (appSrviceCode.equalsIgnoreCase("RIRB")) {
                applyShowHide_RIRB(false);
            }else if (appSrviceCode.equalsIgnoreCase("RFIR")) {
                applyShowHide_RFIR(false);
            } else if (appSrviceCode.equalsIgnoreCase("VIRT")) {
                // VIRT is the only rule that also takes a flag, which is read from the stored
                // login info at call time.
                applyShowHide_VIRT(false,AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getVIRTSyrianEmbassyVisitAllowed());
            } else if (appSrviceCode.equalsIgnoreCase("VIRS")) {
                applyShowHide_VIRS(false);
            } else if (appSrviceCode.equalsIgnoreCase("VIRW")) {
                applyShowHide_VIRW(false);

            } else if (appSrviceCode.equalsIgnoreCase("RSIR")) {
                applyShowHide_RSIR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RWIR")) {
                applyShowHide_RWIR(false);
            } else if (appSrviceCode.equalsIgnoreCase("UTDI")) {
                applyShowHide_UTDI(false);
            } else if (appSrviceCode.equalsIgnoreCase("TR")) {
                applyShowHide_TR(false);
            } else if (appSrviceCode.equalsIgnoreCase("ETRR")) {
                applyShowHide_ETRR(false);
            } else if (appSrviceCode.equalsIgnoreCase("ARPR")) {
                applyShowHide_ARPR(false);
            } else if (appSrviceCode.equalsIgnoreCase("SRPR")) {
                applyShowHide_SRPR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RCBR")) {
                applyShowHide_RCBR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RCWR")) {
                applyShowHide_RCWR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RCSR")) {
                applyShowHide_RCSR(false);
            }else if (appSrviceCode.equalsIgnoreCase("RCFR")) {
                applyShowHide_RCFR(false);
            }else if (appSrviceCode.equalsIgnoreCase("RCYR")) {
                applyShowHide_RCYR(false);
            }else if (appSrviceCode.equalsIgnoreCase("VIRM")) {
                applyShowHide_VIRM(false);
            }else if (appSrviceCode.equalsIgnoreCase("CADR")) {
                applyShowHide_CADR(false);

            }
        }

    }
    /**
     * Returns true when none of the listed group two questions is visible. The caller can then
     * treat the group as fully hidden.
     */
    public boolean showHideGroup(){

        return (!questionGroupArrList.get(1).get(0).isVisibility() &&
                !questionGroupArrList.get(1).get(1).isVisibility() &&
                !questionGroupArrList.get(1).get(2).isVisibility() &&
                !questionGroupArrList.get(1).get(3).isVisibility()&&
                        !questionGroupArrList.get(1).get(4).isVisibility() &&
                        !questionGroupArrList.get(1).get(4).isVisibility() &&
                !questionGroupArrList.get(1).get(6).isVisibility()
        );

    }
    /**
     * Compares two day-first dates and returns "after", "before" or "equals", describing d1
     * relative to d2. On a parse failure it logs the error and returns "". Callers that test only
     * for "after" therefore treat an empty or malformed date as acceptable.
     */
    public static String compareDates(String d1,String d2)
    {
        String toDayDate = "";
        try{
            // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
            // instead of failing. For example, month 13 becomes January of the next year.
            SimpleDateFormat f= new SimpleDateFormat("dd-MM-yyyy");
            Date d3=f.parse(d1);
            Date d4=f.parse(d2);
            if(d3.after(d4)){
                return "after";
            }else if(d3.before(d4)){
                return "before";
            }else if(d3.equals(d4)){
                return "equals";
            }
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        return toDayDate ;
    }
    /**
     * Validates group two in a fixed order. The first failing rule shows a single toast and
     * returns false, so only one problem is reported per attempt. Each required check applies only
     * when that question's required flag is set. The range and date rules below run whether or not
     * the group is shown.
     */
    public boolean checkGrpTwoRule(){
        //fill the payment details requiredr rules
        //payment details detailss if it show
        if(questionGroupArrList.get(1).get(0).isRequiredField() && applicationDataModel.getBank().equalsIgnoreCase("")){
            //bank
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(0).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(1).isRequiredField() && applicationDataModel.getBank_Branch().equalsIgnoreCase("")){
            //Bank Branch
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(1).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(2).isRequiredField() && applicationDataModel.getHave_appartment().equalsIgnoreCase("")){
            //have appartment
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(2).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(3).isRequiredField() && applicationDataModel.getTotal_credit().equalsIgnoreCase("")){
            //total credit
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(3).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(applicationDataModel.getTotal_credit().length() > 10){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance), NewApplication.this);
            return false;
        }else if(applicationDataModel.getHave_appartment().equalsIgnoreCase("1") && !applicationDataModel.getTotal_credit().equalsIgnoreCase("") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue22())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance22), NewApplication.this);
            return false;

        }else if(applicationDataModel.getHave_appartment().equalsIgnoreCase("0") && !applicationDataModel.getTotal_credit().equalsIgnoreCase("") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue23())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance24), NewApplication.this);
            return false;
        }else if(questionGroupArrList.get(1).get(4).isRequiredField() && applicationDataModel.getBank_Document_Number().equalsIgnoreCase("")){
            //bank document number
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(4).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(5).isRequiredField() && applicationDataModel.getBank_Document_Date().equalsIgnoreCase("")){
            //bank document date
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(5).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;

        }else if(compareDates(applicationDataModel.getBank_Document_Date(),currentDate).equalsIgnoreCase("after")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.bankCertificateDate), NewApplication.this);
            return false;
        }
        else {

            //credit details rule
            if(applicationDataModel.getPaymentDetailsArr() != null) {

                // This pass catches an amount entered without a currency.
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (!((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_ammount().equalsIgnoreCase("") && ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin), NewApplication.this);
                        return false;
                    }
                }
                // A currency that is filled in must pass isAlpha.
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (!((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_coin().equalsIgnoreCase("") && !isAlpha(((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_coin())) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin_letter), NewApplication.this);
                        return false;
                    }
                }
                // This pass catches a currency entered without an amount.
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_ammount().equalsIgnoreCase("") && !((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount_fill), NewApplication.this);
                        return false;

                    }
                }
                if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                    for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                        // Caps each row's amount at 10 characters, matching the cap on the total.
                        if (((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_ammount().length() > 10) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);

                            return false;

                        }
                    }
                    for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                        if (((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_ammount().length() > 10 && ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(i)).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);

                            return false;

                        }
                    }
                    // With more than one row, the first row must carry an amount. A single empty
                    // row is allowed. The message follows the app language instead of a string
                    // resource.
                    if (applicationDataModel.getPaymentDetailsArr().size() > 1 && ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(0)).getTotal_credit_details_ammount().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب تعبئة السطر الأول في تفاصيل إجمالي الرصيد", NewApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Must Fill The First Row I", NewApplication.this);
                        return false;
                    }

                }
            }
            // Reached only when every rule above has passed, including the case of an empty or
            // null payment list.
            return true;

        }
    }

}
