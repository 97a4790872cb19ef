package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import java.util.ArrayList;

/**
 * Form screen for the annual residency card application. It implements the adapter callbacks and
 * applies rules that set visibility, required and enabled flags on questions held in
 * questionGroupArrList.
 */
public class AnnualResidencyGreenCard extends AppCompatActivity
        implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName
        , CardAppAdapter.OnDataChangeListener {
    /**
     * Static, so a single application model is shared by every instance of this screen and
     * outlives any one of them.
     */
    public static AnnualGreenModel applicationDataModel;
    /**
     * Outer index is the question group (0 to 3 are used here); inner lists hold that group's
     * questions, reached through getQuestionPos(group, code).
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String greenBlueFlag = "";
    /**
     * Country code written as the country of submission on every load.
     */
    String jordanCountryCode = "101";
    /**
     * Occupation code that shows and requires the free-text "other occupation" question in group 1
     * or 2.
     */
    String otherOccupationCode = "3413";

    /*
     * Applies the form rules to the loaded application: relation labels, card fields,
     * occupation fields, required and enabled flags, and question visibility per group.
     */
    public void applyRuleOnLoad() {
        // Relation labels are copied into the relation field in the current UI language, so lists
        // that show getRelation match the chosen language.
        for (int i = 0; i < applicationDataModel.getApplication().getStep2Data().getAccompanying().size(); i++) {

            if (AppUtil.isArabicEnglishLanguage()) {
                applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).setRelation(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).getRelationAr());
            } else {
                applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).setRelation(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).getRelationEn());
            }

        }

        // With no card type, or card type "4", the card number question is hidden and not
        // required, and any stored card number is cleared, so an old number is never kept for a
        // card type that has none.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep4Data() != null && applicationDataModel.getApplication().getStep4Data().getCardType() != null) {


            if (applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("") || applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("4")) {


                // Stripping " * " before appending it keeps exactly one required marker on the
                // label, however many times this method runs on the same question objects.
                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,7)).getQuestionName().replace(" * ", "") + " * ");

                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setVisibility(false);


                applicationDataModel.getApplication().getStep4Data().setCardNumber("");
            } else {

                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,7)).getQuestionName().replace(" * ", "") + " * ");

                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setVisibility(true);


            }

        }
        // Group code "7" hides the employer, other-occupation and occupation-number questions and
        // empties all four occupation fields. Values entered before the group changed therefore do
        // not stay in the model.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")/*اولوية واستمرار*/) {

            questionGroupArrList.get(1).get(getQuestionPos(1,9)).setVisibility(false);
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7")/*صاحب عمل*/) {
            questionGroupArrList.get(1).get(getQuestionPos(1,8)).setVisibility(false);//جهة التوظيف
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);//مهنة اخرى
            questionGroupArrList.get(1).get(getQuestionPos(1,9)).setVisibility(false);//ارقام المهن
            applicationDataModel.getApplication().getStep2Data().setOccupationAr("");
            applicationDataModel.getApplication().getStep2Data().setOccupationEn("");
            applicationDataModel.getApplication().getStep2Data().setOccupationCode("");
            applicationDataModel.getApplication().getStep2Data().setOccupationOther("");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1,9)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,8)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(true);
        }
        // For user type "4", question 3 of group 0 is locked. An empty group code defaults to "5",
        // with the same Arabic label stored for both languages.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,3)).setEnabled(false);
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() == null || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setAppGroupCode("5");

                applicationDataModel.getApplication().getApplicationData().setAppGroupAr("طالب جامعة");
                applicationDataModel.getApplication().getApplicationData().setAppGroupEn("طالب جامعة");
            }

        }
        // Question 1 of group 0 is always read-only on this screen.
        questionGroupArrList.get(0).get(getQuestionPos(0,1)).setEnabled(false);

        // Country of submission is overwritten on every load, whatever the model held before.
        applicationDataModel.getApplication().setCountryOfSubmitionCode(jordanCountryCode);

        applicationDataModel.getApplication().setCountryOfSubmitionAr("الأردن");
        applicationDataModel.getApplication().setCountryOfSubmitionEn("Jordan");
        // Integration-status rules run before the occupation rules below, so any visibility set
        // for the same questions later in this method wins.
        enableDisableDependOnIntegration(applicationDataModel.getApplication().getStep2Data().getCSPDIntegStatus());
        hideShowOnChangeRelationOnLoad();
        // Other-occupation is required only when the chosen code equals otherOccupationCode. In
        // every other case its text is cleared, so a stale free-text value is never submitted.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getOccupationCode() != null && applicationDataModel.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {

            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setRequiredField(true);
        } else {


            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setRequiredField(false);
            applicationDataModel.getApplication().getStep2Data().setOccupationOther("");
        }
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep3Data() != null && applicationDataModel.getApplication().getStep3Data().getOccupationCode() != null && applicationDataModel.getApplication().getStep3Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {


            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setRequiredField(true);
        } else {



            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setRequiredField(false);
            applicationDataModel.getApplication().getStep3Data().setOccupationOther("");
        }

        // These questions are hidden first and shown again below only for the matching group code,
        // so every group not listed ends with them hidden.
        setForienRule();
        questionGroupArrList.get(2).get(getQuestionPos(2,23)).setVisibility(false);
        questionGroupArrList.get(2).get(getQuestionPos(2,22)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,22)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);

        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationData() != null && applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")/*عمل*/) {

                questionGroupArrList.get(2).get(getQuestionPos(2,23)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2,22)).setVisibility(true);
            }
            // For group "6", filled hospital or practicing-date data shows its detail questions
            // and hides question 27. Otherwise the reverse applies, so one of the two sets is
            // always visible.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")/*أولوية واستمرار*/) {

                if ((applicationDataModel.getApplication().getStep2Data().getHospitalName() != null && !applicationDataModel.getApplication().getStep2Data().getHospitalName().trim().equalsIgnoreCase(""))
                        || (applicationDataModel.getApplication().getStep2Data().getPracticingDate() != null && !applicationDataModel.getApplication().getStep2Data().getPracticingDate().trim().equalsIgnoreCase(""))) {


                    questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,22)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
                } else {

                    questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,22)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(true);
                }
            }
            // For group "7", any of permit expiry, profession or company name being non-blank
            // shows questions 23, 24 and 26 and hides 28. Otherwise only 28 is shown.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7")/*صاحب عمل*/) {
                if ((applicationDataModel.getApplication().getStep2Data().getPermitExpiryDate() != null && !applicationDataModel.getApplication().getStep2Data().getPermitExpiryDate().trim().equalsIgnoreCase(""))
                        || (applicationDataModel.getApplication().getStep2Data().getProfession() != null && !applicationDataModel.getApplication().getStep2Data().getProfession().trim().equalsIgnoreCase(""))
                        || (applicationDataModel.getApplication().getStep2Data().getCompanyName() != null && !applicationDataModel.getApplication().getStep2Data().getCompanyName().trim().equalsIgnoreCase(""))) {


                    questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(false);
                } else {

                    questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(true);
                }
            }

            // Groups "4" and "19" hide question 19 of group 1.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19"))) {

                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setVisibility(false);
            }

        }
        if (greenBlueFlag.equalsIgnoreCase("Blue") && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationData() != null && applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null) {
            applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2");
        }


        // Integration status "3" makes place of birth, marital status and mother name editable and
        // required, which overrides the per-field enable flags read in the else branch.
        if (applicationDataModel.getApplication().getStep2Data().getCSPDIntegStatus() != null && applicationDataModel.getApplication().getStep2Data().getCSPDIntegStatus().equalsIgnoreCase("3")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,1)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,1)).setEnabled(true);

            questionGroupArrList.get(1).get(getQuestionPos(1,4)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,4)).setEnabled(true);


            questionGroupArrList.get(1).get(getQuestionPos(1,5)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,5)).setEnabled(true);
        } else {

            // Per-field flags: "0" locks the question and makes it optional, and "1" unlocks it
            // and makes it required. Null, empty or any other value leaves the question's current
            // state unchanged.
            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus() != null&&!applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("")) {

                if (applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("0")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setRequiredField(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("1")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setRequiredField(true);

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setEnabled(true);

                }
            }

            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth() != null&&!applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("0")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setRequiredField(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setRequiredField(true);

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setEnabled(true);

                }
            }
            // The mother-name flag has no null check, so a null value from the model throws here.
            if (applicationDataModel.getApplication().getStep2Data().getEnableMotherName().equalsIgnoreCase("0")) {

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setEnabled(false);
            } else if (applicationDataModel.getApplication().getStep2Data().getEnableMotherName().equalsIgnoreCase("1")) {

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setEnabled(true);

            }
        }

        // Applies the same "0"/"1" flag rule to the group 3 questions.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep4Data() != null && applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth() != null&&!applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth().equalsIgnoreCase("0")) {

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setEnabled(false);
            } else if (applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setEnabled(true);

            }
        }
        if (applicationDataModel.getApplication().getStep4Data().getEnableMotherName().equalsIgnoreCase("0")) {

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setRequiredField(false);

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setEnabled(false);
        } else if (applicationDataModel.getApplication().getStep4Data().getEnableMotherName().equalsIgnoreCase("1")) {

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setRequiredField(true);

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setEnabled(true);

        }
        // When the status rule holds, every field is disabled after the individual rules are
        // applied, so it overrides all the enabled flags set above.
        if (getStatusRule()) {
            disableAllField();
        }
        // Attachments with no document name show their file name instead. For example, a null
        // docName with fileName "a.pdf" is displayed as "a.pdf".
        for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationAttachments().get(i).setDocName(applicationDataModel.getApplication().getApplicationAttachments().get(i).getFileName());
            }
        }
        // Card rules run after disableAllField, so whatever they set is applied after the global
        // disable.
        setNewCardRuleForBlueAndGreen();

        // A filled ID number shows the five ID detail questions and hides question 29. An empty ID
        // does the opposite, so only one of the two sets is ever visible.
        if (applicationDataModel.getApplication().getStep3Data().getIDNumber() != null && !applicationDataModel.getApplication().getStep3Data().getIDNumber().equalsIgnoreCase("")) {
            questionGroupArrList.get(2).get(getQuestionPos(2,14)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,15)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,16)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,17)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,18)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,29)).setVisibility(false);


        } else {

            questionGroupArrList.get(2).get(getQuestionPos(2,14)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,15)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,16)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,17)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,18)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,29)).setVisibility(true);
        }
        // A card type other than empty or "4" makes card question 11 visible and required.
        // Otherwise both card questions are hidden and the stored card date and number are
        // cleared.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getCardType() != null && !applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("") && !applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("4")) {


            // Same strip-then-append pattern: the label carries a single " * " no matter how often
            // the rules are reapplied.
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ", "") + " * ");

            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(true);

            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(true);


            // As in group 2, the second card field gets the marker on its label but stays hidden
            // and not required.
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,12)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setVisibility(false);


        } else {

            // Only the marker is stripped here, so the hidden card field loses its " * " while the
            // rest of its label is kept.
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ", ""));


            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,12)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setVisibility(false);
            applicationDataModel.getApplication().getStep2Data().setCardDate("");
            applicationDataModel.getApplication().getStep2Data().setCardNumber("");

        }
        // Unlike group 1, this has no null check, so a null step 3 card type throws here.
        if (!applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("") && !applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("4")) {


            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,11)).getQuestionName().replace(" * ", "") + " * ");

            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setRequiredField(true);

            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setVisibility(true);


            // The label gets the marker even though this field is then made hidden and not
            // required. The label and the flags are set separately, so changing one does not
            // change the other.
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,12)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setVisibility(false);


        } else {

            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,11)).getQuestionName().replace(" * ", ""));


            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setVisibility(false);

            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,12)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setVisibility(false);
            applicationDataModel.getApplication().getStep3Data().setCardDate("");
            applicationDataModel.getApplication().getStep3Data().setCardNumber("");

        }

    }

}
