package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String currentDate;
    public static newApplicationModel applicationDataModel;

    // Validates the first question group in order and shows a message for the first field that fails.
    public boolean checkGrpOneRule() {
        // Empty fields are detected by comparing with "", so every getter used here must return a
        // non-null string, or the call throws.
        if (questionGroupArrList.get(0).get(0).isRequiredField() && applicationDataModel.getApp_Category_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(0).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(0).isVisibilityTwo() && applicationDataModel.getVisaSubType().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(0).getQuestionNameTwo().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(1).isRequiredField() && applicationDataModel.getService_Type_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(1).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(2).isRequiredField() && applicationDataModel.getApp_Type_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(2).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(3).isRequiredField() && applicationDataModel.getPrevius_App_number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(3).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(3).isRequiredField() && !isAlphanumeric(applicationDataModel.getPrevius_App_number())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(3).getQuestionName().replace("*","")+getResources().getString(R.string.PrevAppValidation), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(3).isRequiredField() && applicationDataModel.getPrevius_App_number().length()>14) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(3).getQuestionName().replace("*","")+getResources().getString(R.string.PrevAppLength), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(4).isRequiredField() && applicationDataModel.getInstant().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(4).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(5).isRequiredField() && applicationDataModel.getApp_country_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("3") && applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") && (applicationDataModel.getApp_country_Code().equalsIgnoreCase(""))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") && applicationDataModel.getApp_country_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("10") && applicationDataModel.getApp_country_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(6).isRequiredField() && applicationDataModel.getPreferredFollowUpEmbassy_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(6).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(7).isRequiredField() && applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(7).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(8).isRequiredField() && applicationDataModel.getVisaReason_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(8).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(9).isVisibility() && applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(9).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && applicationDataModel.getPsdBookNo().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(10).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && applicationDataModel.getPsdBookDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(11).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && !applicationDataModel.getPsdBookDate().equalsIgnoreCase("") && compareDates(applicationDataModel.getPsdBookDate(), currentDate).equalsIgnoreCase("after")) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يكون تاريخ كتاب موافقة الأمن العام في المستقبل", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "PSD Approval Book Date Should Not Be In The Future", NewApplication.this);
            }
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && applicationDataModel.getPsdBookApplicants().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(12).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("") && applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(13).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getExtensionExpiryDate().equalsIgnoreCase("") &&
                applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") && applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("11")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(14).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if ((!applicationDataModel.getExtensionExpiryDate().equalsIgnoreCase("") && applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")) && (compareDates(applicationDataModel.getExtensionExpiryDate(), currentDate).equalsIgnoreCase("before")
                || compareDates(applicationDataModel.getExtensionExpiryDate(), currentDate).equalsIgnoreCase("equals")))
        {
            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(14).getQuestionName().replace("*","")+"لا يجوز ان يكون اليوم او في الماضي ", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(14).getQuestionName().replace("*","")+"Should Not Be Today Or Past Date ", NewApplication.this);
            }
            return false;
        }
        else if (questionGroupArrList.get(0).get(15).isVisibility() && questionGroupArrList.get(0).get(15).isRequiredField() && applicationDataModel.getArrivingFromCountry().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(15).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(16).isVisibility() && questionGroupArrList.get(0).get(16).isRequiredField() && applicationDataModel.getEntry_Port_code().trim().equalsIgnoreCase("")) {
            // In the Arabic/English language mode this message uses a fixed label instead of the
            // question name.
            if(AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+ " طريق القدوم", NewApplication.this);
            }
            else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(16).getQuestionName().replace("*",""), NewApplication.this);
            }
            return false;
        } else if (questionGroupArrList.get(0).get(17).isVisibility() && questionGroupArrList.get(0).get(17).isRequiredField() && applicationDataModel.getExit_Port_code().trim().equalsIgnoreCase("")) {
            if(AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+ " طريق المغادرة", NewApplication.this);
            }
            else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(17).getQuestionName().replace("*",""), NewApplication.this);
            }
            return false;
        } else if (questionGroupArrList.get(0).get(18).isVisibility() && questionGroupArrList.get(0).get(18).isRequiredField() && applicationDataModel.getEntry_Date().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(18).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") && questionGroupArrList.get(0).get(18).isVisibility() && questionGroupArrList.get(0).get(18).isRequiredField() && (compareDates(applicationDataModel.getEntry_Date().trim(), currentDate).equalsIgnoreCase("before") || compareDates(applicationDataModel.getEntry_Date().trim(), currentDate).equalsIgnoreCase("equals"))) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ القدوم  يجب أن يكون في المستقبل", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Entry Date  Should Not Be Today Or Past Date", NewApplication.this);
            }

            return false;
        } else if (questionGroupArrList.get(0).get(19).isVisibility() && questionGroupArrList.get(0).get(19).isRequiredField() && applicationDataModel.getExit_Date().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(19).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") && questionGroupArrList.get(0).get(19).isVisibility() && questionGroupArrList.get(0).get(19).isRequiredField() && (compareDates(applicationDataModel.getExit_Date().trim(), currentDate).equalsIgnoreCase("before") || compareDates(applicationDataModel.getExit_Date().trim(), currentDate).equalsIgnoreCase("equals"))) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ المغادرة  يجب أن يكون  في المستقبل", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Exit Date  Should Not Be Today Or Past Date", NewApplication.this);

            }
            return false;
        }
        else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") && questionGroupArrList.get(0).get(18).isVisibility() && questionGroupArrList.get(0).get(18).isRequiredField() && questionGroupArrList.get(0).get(19).isVisibility() && questionGroupArrList.get(0).get(19).isRequiredField() && compareDates(applicationDataModel.getEntry_Date().trim(), applicationDataModel.getExit_Date().trim()).equalsIgnoreCase("after")) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), " تاريخ القدوم يجب ان يكون اقل من تاريخ المغادرة", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Entry Date must be less than Exit Date", NewApplication.this);

            }

            return false;

        }
        else if (questionGroupArrList.get(0).get(20).isVisibility() && questionGroupArrList.get(0).get(20).isRequiredField() && applicationDataModel.getNumberOfTourists().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(20).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        }
        else if (questionGroupArrList.get(0).get(21).isVisibility() && questionGroupArrList.get(0).get(21).isRequiredField() && applicationDataModel.getItinerary().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(21).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(21).isVisibilityTwoQuestion() && questionGroupArrList.get(0).get(21).isRequiredFieldTwoQuestion() && applicationDataModel.getIsSyrianVIRTApp().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(21).getQuestionNameTwoQuestion().replace("*",""), NewApplication.this);
            return false;
        }

        else if (questionGroupArrList.get(0).get(22).isVisibility() && questionGroupArrList.get(0).get(22).isRequiredField() && !checkAddress()) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(22).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        }


        // Reached only when no rule above failed.
        return true;
    }

    /**
     * Matches only Arabic letters (U+0621 to U+064A), ASCII letters and spaces. The "+" rejects an
     * empty string, and whitespace-only input passes.
     */
    public boolean isAlpha(String name) {
        String regex = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(name);
        return m.matches();
    }


}
