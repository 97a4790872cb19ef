package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {
    /**
     * Must be set before either check runs, in the same format compareDates expects for the
     * model's date strings.
     */
    String currentDate;
    /**
     * Static, so every NewApplication instance reads and writes the same model, and its values
     * outlive the activity that filled them.
     */
    public static newApplicationModel applicationDataModel;
    /**
     * Outer index is the question group and inner index is the question's position in that group;
     * the checks below depend on these fixed positions.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Validates group 2 (positions 0 to 2) and stops at the first failure, so the user sees only
     * one toast per attempt. Returns true only when every rule passes.
     */
    public boolean checkGrpThreeRule() {

        if (questionGroupArrList.get(2).get(0).isRequiredField() && applicationDataModel.getAllowedNumberOfWorkers().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(0).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(2).get(0).isRequiredField() && applicationDataModel.getAllowedNumberOfWorkers().length() > 5) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.allowed_number_of_workers), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(2).get(1).isRequiredField() && applicationDataModel.getCommitteeNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(1).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getCommitteeNumber().length() > 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.committeeNumber), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(2).get(2).isRequiredField() && applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(2).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (!applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("") &&
                compareDates(applicationDataModel.getCommitteeDecisionDate(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.committeeDateVal), NewApplication.this);
            return false;
        }
        return true;
    }

    /**
     * Validates group 3, which must hold at least 16 questions (positions 0 to 15), or get()
     * throws IndexOutOfBoundsException. The checks run in order and the first failure returns
     * false after one toast.
     */
    public boolean checkGrpFourRule() {
        if (questionGroupArrList.get(3).get(0).isRequiredField() && applicationDataModel.getPreviousApplicantNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(0).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getPreviousApplicantNumber().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(3).get(0).getQuestionName().replace("*", "") + getResources().getString(R.string.previousAppNumberLength), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(1).isRequiredField() && applicationDataModel.getPreviousApplicantName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(1).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(1).isRequiredField() && applicationDataModel.getPreviousApplicantName().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.PreviousApplicantNameLength), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(2).isRequiredField() && applicationDataModel.getPreviousIssueDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(2).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(3).isRequiredField() && applicationDataModel.getPreviousExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(3).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (compareDates(applicationDataModel.getPreviousExpiryDate(), applicationDataModel.getPreviousIssueDate()).equalsIgnoreCase("before") || compareDates(applicationDataModel.getPreviousExpiryDate(), applicationDataModel.getPreviousIssueDate()).equalsIgnoreCase("equals")) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن ان يكون تاريخ انتهاء الاقامة السنوية السابقة قبل او نفس تاريخ اصدار الاقامة السنوية السابقة", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "previous expiry date should not be before or equal previous issue date", NewApplication.this);
            return false;
        } else if (compareDates(applicationDataModel.getPreviousExpiryDate(), applicationDataModel.getPreviousIssueDate()).equalsIgnoreCase("before")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.ExipryIssueDate), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(4).isRequiredField() && applicationDataModel.getPreviousApplicationServiceCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(4).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(5).isRequiredField() && applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(5).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(6).isRequiredField() && questionGroupArrList.get(3).get(6).isVisibility() && applicationDataModel.getAllowedNumberOfWorkers().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(6).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(6).isRequiredField() && questionGroupArrList.get(3).get(6).isVisibility() && !applicationDataModel.getAllowedNumberOfWorkers().equalsIgnoreCase("") && applicationDataModel.getAllowedNumberOfWorkers().length() > 5) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد عدد العمال المسموح بهم عن 5 خانات", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Allowed Number Of Workers Should Not Be More Than 5 Digits", NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(7).isRequiredField() && questionGroupArrList.get(3).get(7).isVisibility() && applicationDataModel.getCommitteeNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(7).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(7).isRequiredField() && questionGroupArrList.get(3).get(6).isVisibility() && !applicationDataModel.getCommitteeNumber().equalsIgnoreCase("") && applicationDataModel.getCommitteeNumber().length() > 10) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد رقم اللجنة عن 10 خانات", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Committee Number Should Not Be More Than 10 Digits", NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(8).isRequiredField() && questionGroupArrList.get(3).get(8).isVisibility() && applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(8).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(8).isRequiredField() && questionGroupArrList.get(3).get(8).isVisibility() && !applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("") &&
                compareDates(applicationDataModel.getCommitteeDecisionDate(), currentDate).equalsIgnoreCase("after")) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ قرار اللجنة يجب أن لا يكون في المستقبل", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Committee Decision Date Should Not Be In The Future", NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(9).isRequiredField() && questionGroupArrList.get(3).get(9).isVisibility() && applicationDataModel.getBank_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(9).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(10).isRequiredField() && questionGroupArrList.get(3).get(10).isVisibility() && applicationDataModel.getBank_Branch_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(10).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(11).isRequiredField() && questionGroupArrList.get(3).get(11).isVisibility() && applicationDataModel.getHave_appartment().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(11).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(12).isRequiredField() && questionGroupArrList.get(3).get(12).isVisibility() && applicationDataModel.getTotal_credit().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(12).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getTotal_credit().length() > 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance), NewApplication.this);
            return false;
        } else if (applicationDataModel.getHave_appartment().equalsIgnoreCase("1") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue22())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance22), NewApplication.this);
            return false;
        } else if (applicationDataModel.getHave_appartment().equalsIgnoreCase("0") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue23())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance24), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(13).isRequiredField() && questionGroupArrList.get(3).get(13).isVisibility() && applicationDataModel.getBank_Document_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(13).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(14).isRequiredField() && questionGroupArrList.get(3).get(14).isVisibility() && applicationDataModel.getBank_Document_Date().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(14).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (compareDates(applicationDataModel.getBank_Document_Date(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.bankCertificateDate), NewApplication.this);
            return false;
        } else if (applicationDataModel.getPaymentDetailsArr() != null && questionGroupArrList.get(3).get(15).isVisibility() && questionGroupArrList.get(3).get(15).isRequiredField()) {

            for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                // A row with an amount must also name a currency.
                if (!applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") && applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin), NewApplication.this);
                    return false;
                }
            }
            for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                // A non-empty currency must pass isAlpha. Empty currencies are left to the other
                // passes.
                if (!applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("") && !isAlpha(applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin_letter), NewApplication.this);
                    return false;
                }
            }

            for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                // The reverse of the first pass: a currency with no amount is rejected. A fully
                // empty row passes all three checks.
                if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") && !applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount_fill), NewApplication.this);
                    return false;
                }
            }

            if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    // Amount is limited by character count, so "1234567890" passes and
                    // "12345678901" fails.
                    if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().length() > 10) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);
                        return false;
                    }
                }
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().length() > 10 && applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);
                        return false;
                    }
                }

                // When there is more than one row, the first row's amount must be filled; later
                // rows may be blank. A single empty row is accepted here.
                if (applicationDataModel.getPaymentDetailsArr().size() > 1 && applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_ammount().equalsIgnoreCase("")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب تعبئة السطر الأول في تفاصيل إجمالي الرصيد", NewApplication.this);
                    else
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Must Fill The First Row I", NewApplication.this);
                    return false;
                }
            }
        }
        // Reached only when no rule above returned false, including when the payment list is null
        // or empty.
        return true;
    }
}
