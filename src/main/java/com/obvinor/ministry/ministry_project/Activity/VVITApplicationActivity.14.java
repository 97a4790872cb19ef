package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import java.util.ArrayList;

/**
 * Question groups are indexed by position, and every rule here works on group 2. Each field is
 * found by passing its id to getQuestionPos, so the ids (including 111, 115 to 118 and 1818) are
 * not list indexes.
 */
public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * This is static, so it is shared by every instance of this activity. The rules below read it
     * and, for the spouse fields, write back into it.
     */
    public static VVITDataModel applicationModelData;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * This sets visibility, enabled state and required state for fields 19 to 21. Neither
     * integrationCode nor the visitor's nationality code may be null, because equalsIgnoreCase is
     * called on both.
     */
    public void applyOriginalNationalityRuleVisitor(String integrationCode) {
        // With an empty nationality code, the three fields are hidden, disabled and not required,
        // the same as for any code other than "0" or "1".
        if (!applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("")) {
            if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equals("0") || applicationModelData.getApplication().getVisitorData().getNationalityCode().equals("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setVisibility(true);

                // An empty integration code is handled like "3": the fields are always editable
                // and required.
                if (integrationCode.equalsIgnoreCase("3") || integrationCode.equalsIgnoreCase("")) {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(true);
                } else {
                    // For any other integration code, the visitor's EnableOriginalInfoSection flag
                    // decides. "0" locks the fields, and any other value opens them and makes them
                    // required.
                    if (applicationModelData.getApplication().getVisitorData().getEnableOriginalInfoSection().equalsIgnoreCase("0")) {
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(false);
                    } else {
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(true);
                    }
                }
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(false);
            }
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(false);
        }
    }

    /**
     * Fields 14 to 18 take their required state from isStatusInPending in every branch. Only
     * enabled state and visibility vary by code. A null code changes nothing, not even the
     * question names. A code outside "1" to "4" leaves field state untouched, but still rewrites
     * the names below.
     */
    public void enableDisableDependOnIntegrationVisitor(String code, boolean isStatusInPending) {
        if (code != null) {
            if (code.equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                // In codes "1" to "3", fields 14 to 18 and the header on 14 are shown, and field
                // 1818 is hidden. Code "4" does the reverse.
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
                // This must run after the block above. It first disables every field in the
                // personal section and then re-enables only what the visitor flags allow. Any rule
                // placed earlier for those fields would be overwritten.
                applyVisistorEnableDisable();
            } else if (code.equalsIgnoreCase("2")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
                applyVisistorEnableDisable();
            } else if (code.equalsIgnoreCase("3")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
                // Code "3" opens the personal section instead of applying the visitor flags. This
                // is the only branch that skips applyVisistorEnableDisable.
                openAllFieldToEdit();
            } else if (code.equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(true);
                applyVisistorEnableDisable();
            }

            // Required fields carry a trailing "*" in their question name
            if (!isStatusInPending) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", ""));
            } else {
                // The name is trimmed, every "*" is removed, then "* " is appended. For example,
                // "Name * " becomes "Name", then "Name* ", and a second call gives "Name* " again.
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().trim().replace("*", "") + "* ");
            }
        }

    }

    /**
     * Every field in the personal section is disabled and marked not required.
     * applyVisistorEnableDisable relies on this as its starting point.
     */
    private void disableAllFieldToEdit() {
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(false); //place of birth
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(false); //marital status
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(false); //mother nationality
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(false); //mother name
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(false);
    }

    /**
     * Fields 12 and 13 stay disabled and not required even here. All the other personal fields
     * become editable and required.
     */
    private void openAllFieldToEdit() {
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(true); //place of birth
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(true); //marital status
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(true); //mother nationality
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(true); //mother name
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(true);
    }

    /**
     * The order matters: everything is reset by disableAllFieldToEdit, then each visitor flag
     * equal to "1" reopens its own field. Each flag getter must return non-null.
     */
    private void applyVisistorEnableDisable() {
        disableAllFieldToEdit();
        if (applicationModelData.getApplication().getVisitorData().getEnableMaritalStatus().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(true); //marital status
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(false); //marital status
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(false);
        }
        // Place of birth becomes editable when its flag is "1", but it is never made required in
        // either branch.
        if (applicationModelData.getApplication().getVisitorData().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(true); //place of birth
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(false); //place of birth
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
        }
        if (applicationModelData.getApplication().getVisitorData().getEnableMotherNationality().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(true); //mother Nationality
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(false); //mother Nationality
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(false);
        }

        if (applicationModelData.getApplication().getVisitorData().getEnableMotherName().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(true); //mother Name
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(true);
            // Mother name is the only field here whose "*" marker follows its required state. It
            // uses the same strip-then-append rule as fields 14 to 18.
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().trim().replace("*", "") + "* ");

        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(false); //mother Name
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", ""));
        }

    }

    /**
     * Spouse fields 115 to 118 are shown only for marital status code "2". The marital status code
     * must be non-null.
     */
    private void hideShowSpousControlDependOnMaritalStatus() {
        if (applicationModelData.getApplication().getVisitorData().getMaritalStatusCode().equalsIgnoreCase("2")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 115)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 116)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 117)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 118)).setVisibility(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 115)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 116)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 117)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 118)).setVisibility(false);
            // Hiding the spouse fields also clears their stored values to empty strings. Without
            // this, data entered before the marital status changed would stay in the model while
            // its fields are hidden.
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityCode("");
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityAr("");
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityEn("");
            applicationModelData.getApplication().getVisitorData().setPassSpouseName("");
            applicationModelData.getApplication().getVisitorData().setSpouseBirthDate("");
            applicationModelData.getApplication().getVisitorData().setSpouseMotherName("");
        }
    }

}
