package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    public static RIIRModel applicationModelData;
    String currentDate;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    boolean devloperModer = false;
    /**
     * Validates the second question group (index 1) before leaving this step. Checks run in a
     * fixed order and stop at the first failure, so the user sees one toast naming a single field.
     * Reordering the branches changes which missing field is reported first. Returns true when
     * every check passes or when devloperModer is on.
     */
    public boolean checkGrpOTwoRule() {
        // With devloperModer set, every check is skipped and the step always passes.
        if (!devloperModer) {
            // A field counts as missing only when its question is visible, marked required and,
            // for most questions, enabled. Hidden or optional questions never block the step.
            // getQuestionPos maps a question id to its index inside group 1. Each stored value is
            // trimmed first, so whitespace-only input counts as empty. A null value would throw
            // rather than fail the check.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isEnabled()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getMotherNationality().trim().equalsIgnoreCase("")) {
                // The label loses its "*" marker and the "(ان وجد)" suffix so the toast reads as a
                // plain field name.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 7)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 7)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getOccupationCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getCompanyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getAddress().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 991)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalFirstName().trim().equalsIgnoreCase("")) {
                // Question 21 guards four separate name parts: first, father, grand and family.
                // All four share one label, and the fullName suffix is appended, so the user is
                // pointed to the whole name whichever part is blank. Only the first blank part is
                // reported.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getPassportType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 22)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 22)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getResidencyPeriod().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 22)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 801)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 801)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getPsdBookNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 801)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getPsdBookDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 802)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                // This empty check must come before the future-date check below. The date
                // comparison assumes a non-empty value.
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isRequiredField()
                    && !applicationModelData.getApplication().getStep2Data().getPsdBookDate().trim().equalsIgnoreCase("")
                    && compareDates(applicationModelData.getApplication().getStep2Data().getPsdBookDate(), currentDate).equalsIgnoreCase("after")) {
                // This branch runs only when the book date is non-empty, since the empty case was
                // already reported just above. It fails when compareDates puts the stored date
                // "after" currentDate, so currentDate must be set before this check runs. The
                // message text is hardcoded here rather than built from the question label, and
                // its language follows AppUtil.isArabicEnglishLanguage().
                if (AppUtil.isArabicEnglishLanguage())
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ كتاب موافقة الأمن العام يجب أن لا يكون في المستقبل", RIIRApplicationActivity.this);
                else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "PSD Approval Book Date Should Not Be In The Future", RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 803)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 803)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getPsdApplicansCount().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 803)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            }
        }
        // Reached when no branch fired: either every visible, required field has a value or
        // devloperModer skipped the checks.
        return true;
    }
}
