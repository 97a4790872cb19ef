package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;

/**
 * Validation reads the questions by position under group 1 of mQuestionList. Reordering that
 * group's questions changes which model field each check guards.
 */
public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace,
        HandlerDocumentExpandableRIIR.SetAdapterInterFace {

    Applicants expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * Must use the same format as getPsdBookDate, since compareDates compares the two strings.
     */
    String currentDate;

    /*
     * Validates the separated-person information questions: required fields
     * must be filled and the committee decision date must not be in the future.
     */
    public boolean checkSeperatedPersonInfo() {
        // Checks stop at the first failing field, so at most one toast is shown. The result is
        // true only when every branch is passed.
        if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(0)).isRequiredField() && expandapleResultHolderModel.getResidencyAppType().equalsIgnoreCase("")) {
            // The label comes from the question name with asterisks removed, followed by the
            // section name. The dialog title is always the message_title_ar string in every
            // language.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection2), this);

            return false;
        } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(1)).isRequiredField() && expandapleResultHolderModel.getResidencyPeriod().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(1)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection2), this);

            return false;
        } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(2)).isVisibility() && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(2)).isRequiredField() && expandapleResultHolderModel.getPsdBookNumber().trim().equalsIgnoreCase("")) {
            // This label also has the parenthesised marker text removed, and no section name is
            // added.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(2)).getQuestionName().trim().replace("*", "").replace("(ان وجد)", ""), this);

            return false;
        } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).isVisibility() && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).isRequiredField() && expandapleResultHolderModel.getPsdBookDate().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).getQuestionName().trim().replace("*", "").replace("(ان وجد)", ""), this);

            return false;
        } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).isVisibility() && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).isRequiredField() && !expandapleResultHolderModel.getPsdBookDate().trim().trim().equalsIgnoreCase("") && compareDates(expandapleResultHolderModel.getPsdBookDate().trim(), currentDate).equalsIgnoreCase("after")) {
            // This message is hard-coded per language instead of coming from resources, so it is
            // chosen by the current app language.
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ قرار اللجنة يجب أن لا يكون في المستقبل", this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Committee Decision Date Should Not Be In The Future", this);
            }
            return false;
        } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(4)).isVisibility() && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(4)).isRequiredField() && expandapleResultHolderModel.getPsdApplicansCount().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(4)).getQuestionName().trim().replace("*", "").replace("(ان وجد)", ""), this);

            return false;
        }
        return true;
    }
}
