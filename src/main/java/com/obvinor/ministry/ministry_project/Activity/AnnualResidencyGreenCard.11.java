package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import java.util.ArrayList;

/**
 * Activity for the annual residency green card application. It reacts to adapter callbacks by
 * relabelling, showing, requiring and enabling the ID questions of group 0, according to the app
 * group, the relation and the logged-in user.
 */
public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

    /**
     * Static, so every instance of this activity and any other class reading it share one
     * application model. It must be set before any of these handlers run, as they dereference it
     * without a null check.
     */
    public static AnnualGreenModel applicationDataModel;
    /**
     * Group 0 holds every question these handlers touch. getQuestionPos maps a question ID to its
     * index in that group.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String greenBlueFlag = "";

    /**
     * Sets whether the question with the given ID in group 0 is editable, by comparing the
     * logged-in user's identification number with applicantNo. applicantNo must be non-null
     * whenever identification_Number is non-empty, because equalsIgnoreCase is called on it.
     */
    public void handleID(String identification_Number, String applicantNo, int questionID) {
        if (identification_Number != null && !identification_Number.equalsIgnoreCase("")) {
            // A case-insensitive match between the logged-in user's identification number and the
            // applicant number locks the question. Any mismatch, or a null or empty identification
            // number, leaves it editable.
            if (applicantNo.equalsIgnoreCase(identification_Number))
                questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(false);
            else
                questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(true);
        } else
            questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(true);

        // This override runs after the match check above, so for user types "4" and "7" question 6
        // always ends up enabled, even when the IDs matched. Moving it above the check would let
        // the match lock the field again.
        if ((AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") ||
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) && questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).getQuesID() == 6) {
            questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(true);
        }
    }

    /**
     * Prefills one of questions 6 and 8 from stored data or the user profile, and makes the other
     * required and editable.
     */
    public void handleMotherChildID(String relationCode) {
        String identification_Number = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();
        // Relation code "40" switches which stored number is prefilled: the child foreign ID
        // feeding question 8. Every other code uses the mother national number feeding question 6.
        // relationCode must be non-null.
        if (!relationCode.equalsIgnoreCase("40")) {
            String fatherNo = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
            // Order of preference: keep the already stored number, else fall back to the logged-in
            // user's identification number and lock the field, else leave the field editable for
            // manual entry.
            if (fatherNo != null && !fatherNo.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(fatherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
                // handleID runs after setEnabled(false), so it can re-enable question 6. That
                // happens when the stored number differs from the user's own, or for user types
                // "4" and "7".
                handleID(identification_Number, fatherNo, 6);
            } else if (identification_Number != null && !identification_Number.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(identification_Number);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
            } else {
                // In this branch fatherNo is null or empty, so the stored value is written back
                // unchanged and only the field states change.
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(fatherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            }
        } else {
            String motherNo = applicationDataModel.getApplication().getApplicationData().getChildForeignID();
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            if (motherNo != null && !motherNo.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(motherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(false);
                handleID(identification_Number, motherNo, 8);

            } else if (identification_Number != null && !identification_Number.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(identification_Number);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(false);
            } else {
                // Same as the father branch: motherNo is null or empty here, so the stored child
                // foreign ID keeps its value.
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(motherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
            }
        }
    }

    /**
     * Only a null relation code skips the profile prefill. An empty string still calls
     * setIDFromProfile.
     */
    private void enableDisableRelation() {
        if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null) {
            setIDFromProfile();
        }

    }

    /**
     * Sets the label of question 6, and for some groups questions 11 and 12, from the UI language
     * and the app group code. The first matching branch wins. Groups "17" to "20" have their own
     * labels only in the Arabic branch. In the other language they fall through to the final else.
     */
    private void setTitle() {
        if (AppUtil.isArabicLanguage()) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(" \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a / \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                // The asterisk is removed only when user type "4" and the "Green" flag hold
                // together. replace strips every "*" in the label, not only the trailing one.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") && greenBlueFlag.equalsIgnoreCase("Green"))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""));
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c\u0629 * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0623\u0645 *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("8")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("(\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a *");

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/\u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0632\u0648\u062c\u0629 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0632\u0648\u062c *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0632\u0648\u062c\u0629 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/\u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0632\u0648\u062c *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0623\u0645 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0627\u0628\u0646 *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(" \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0623\u0628*");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0627\u0628\u0646 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/\u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0623\u0645*");
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                // With the "Green" flag the generic label loses its asterisk. The flag is compared
                // case-insensitively and defaults to "", which never matches.
                if (greenBlueFlag.equalsIgnoreCase("Green"))questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*",""));
            }

        } else {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(" \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a / \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") && greenBlueFlag.equalsIgnoreCase("Green"))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""));
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c\u0629 * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0623\u0645 * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("8")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("(\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a *");

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                if (greenBlueFlag.equalsIgnoreCase("Green"))questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*",""));
            }
        }
    }

    /**
     * Order matters. hideShowOnChangeRelation may clear the relation code, and
     * enableDisableRelation then reads it. setTitle runs first, so it must not depend on the
     * visibility changes. setForienRule runs last, on the final field state.
     */
    private void OnChangeRelation(String strWhoIsChange) {

        setTitle();
        hideShowOnChangeRelation(strWhoIsChange);
        enableDisableRelation();
        setForienRule();
    }

    private void hideShowOnChangeRelation(String strWhoIsChange) {
        // Every toggled question is first reset to hidden and not required, so the group branches
        // below only need to switch fields on. A field left out of a branch stays hidden.
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);
        // Question 6 is hidden here, but its required flag is left as it was, unlike the other
        // reset questions.
        questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(false);

        // A category change drops the chosen relation in all three forms (code, Arabic, English).
        // Because of this, the relation-dependent branches below show nothing beyond the reset on
        // that same call.
        if (strWhoIsChange.equalsIgnoreCase("category")) {
            applicationDataModel.getApplication().getApplicationData().setRelationCode("");
            applicationDataModel.getApplication().getApplicationData().setRelationAr("");
            applicationDataModel.getApplication().getApplicationData().setRelationEn("");
        }
        // Runs after the relation may have been cleared, so it sees the updated relation state.
        clearForignKeyWithCondition();

        // getAppGroupCode must be non-null here and in setTitle, since equalsIgnoreCase is called
        // on it directly.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
            // Groups "1", "4", "2"/"3", "17"-"19" and "20" show their questions only once a
            // non-empty relation code is set. A null code and an empty code are treated alike.
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {// mother relation
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);
            }
        }
    }

}
