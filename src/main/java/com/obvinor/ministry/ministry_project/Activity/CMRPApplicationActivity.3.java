package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

/*
 * Validation rules for the second and third question groups of the application,
 * which show a toast and return false when a required field is left empty.
 */
public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * When true, both group checks skip every rule and return true, so no field is ever reported
     * as missing.
     */
    boolean devloperModer = false;
    /**
     * Static, so the check methods read whatever application model was stored last. It must be set
     * before either check runs, or the first getApplication() call throws.
     */
    public static CMRPModel applicationModelData;
    /**
     * Outer index is the question group: 1 is checked against step 2 data and 2 against step 3
     * data. Each inner list is indexed through getQuestionPos(group, id) rather than by the id
     * itself.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Validates the second question group (index 1) against step 2 data and returns false at the
     * first required, visible field that is still empty, after showing a toast that names it. Only
     * one message appears per call, so the branch order decides which field the user is sent to
     * first.
     */
    public boolean checkGrpOTwoRule() {
        boolean is_check_rule;
        if (devloperModer) {
            is_check_rule = true;
        } else {
            // A field blocks only when it is visible, enabled and required and its value trims to
            // an empty string. Whitespace-only input counts as empty. Every getter compared here
            // must return a non-null string, because trim() on null throws before the comparison.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 1)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 1)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 1)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                // The question label is reused in the message with every "*" and the literal "(ان
                // وجد)" removed. For example, a label of "Mother Name*" yields the please_fill
                // text, a space, then "Mother Name".
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMotherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check marital statuses identity
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check address
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getAddress().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check passport identity
            //Original Nationality
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;

            }
            // Document Issue Country
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isEnabled() && applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Original First Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalFirstName().trim().equalsIgnoreCase("")) {

                // For the name parts, the fullName string resource is appended directly to the
                // label with no separating space, so the toast points to the full name rather than
                // a single part.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Original Father Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalFatherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Original Grand Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalGrandName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Original Family Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalFamilyName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Passport Type
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled() && applicationModelData.getApplication().getStep2Data().getPassportType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // ID Number
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isEnabled() && applicationModelData.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Place
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isEnabled() && applicationModelData.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Date
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isEnabled() && applicationModelData.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Expiry Date
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isEnabled() && applicationModelData.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else {
                is_check_rule = true;
            }

        }
        // Returns false exactly when a toast was shown.
        return is_check_rule;
    }

    /**
     * Validates the third question group (index 2) against step 3 data. It follows the same
     * first-failure rule as the group-two check, but has no address, original nationality, issue
     * country or original name checks, and it does check the education degree at question 7.
     */
    public boolean checkGrpOThreeRule() {
        boolean is_check_rule;
        if (devloperModer) {
            is_check_rule = true;
        } else {
            // A field blocks only when it is visible, enabled and required and its step 3 value
            // trims to an empty string. Whitespace-only input counts as empty.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMotherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getEducationDegreeCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check passport identity
            // Passport Type
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isEnabled() && applicationModelData.getApplication().getStep3Data().getPassportType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // ID Number
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isEnabled() && applicationModelData.getApplication().getStep3Data().getIDNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Place
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isEnabled() && applicationModelData.getApplication().getStep3Data().getIssuePlace().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Date
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isEnabled() && applicationModelData.getApplication().getStep3Data().getIssueDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Expiry Date
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isEnabled() && applicationModelData.getApplication().getStep3Data().getExpiryDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else {
                is_check_rule = true;
            }

        }
        // Returns false exactly when a toast was shown.
        return is_check_rule;
    }

}
