package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.RIIRModelApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;

/**
 * Activity that recalls a saved applicant and adjusts its form. The form is addressed by position:
 * section, then question index. Reordering or inserting questions in any section silently
 * retargets every index used here.
 */
public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {
    /**
     * Answer holder for the applicant. The previous-residency values are blanked on it when that
     * section is hidden or reduced.
     */
    Applicants expandapleResultHolderModel;
    /**
     * Question tree. Sections 0, 1 and 2 must exist, with at least 27, 10 and 9 questions
     * respectively, or the lookups below throw IndexOutOfBoundsException.
     */
    GroupOfExpandapleQuestionModel mQuestionList;

    /**
     * Sets the visibility, enabled state, required flag and label marker of form questions from
     * the applicant's personal-info flags, then calls applyBR(false) last. It is safe to call more
     * than once: visibility of section 2 questions 2..7 is reset first, and label markers are
     * stripped before being re-added.
     */
    public void enableDisableDependOnIntegration(RIIRModelApplicant applicant) {
        // May be null. Then the whole civil-registry block below is skipped, and labels and
        // required flags keep whatever state they had.
        String cspdIntegStatus = applicant.getPersonalInfo().getCspdIntegStatus();
        // Passport mandatory only when the flag equals "1" (case-insensitive). Any other value,
        // including empty, means not mandatory. A null flag throws NullPointerException here.
        boolean isPassportMandatory = applicant.getPersonalInfo().getIsPassportMandatory().equalsIgnoreCase("1");
        // This and the following enable flags are compared without a null check. Each must be
        // non-null, or the method throws before finishing and applyBR is never reached.
        String enableMotherNationality = applicant.getPersonalInfo().getEnableMotherNationality();
        String enableMaritalStatus = applicant.getPersonalInfo().getEnableMaritalStatus();
        String enablePlaceOfBirth = applicant.getPersonalInfo().getEnablePlaceOfBirth();
        String enablePrevResidencySection = applicant.getPersonalInfo().getEnablePrevResidencySection();
        String enableMotherName = applicant.getPersonalInfo().getEnableMotherName();
        ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setVisibility(true);
        ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setVisibility(true);
        ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setVisibility(true);
        ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setVisibility(true);
        ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setVisibility(true);
        ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setVisibility(true);
        // Questions 2..7 of section 2 are the civil-registry fields; their state follows the integration status
        if (cspdIntegStatus != null) {
            // Statuses "1" and "4" lock questions 2..7, while "2" and "3" make them editable.
            // Question 8 is shown only for "4", which also hides 2..7. Any other non-null status
            // keeps 2..7 visible and leaves their enabled, required and question-8 state as
            // before. The label rewrite below still runs in that case.
            if (cspdIntegStatus.equalsIgnoreCase("1")) {
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(false);
            } else if (cspdIntegStatus.equalsIgnoreCase("2")) {
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(false);
            } else if (cspdIntegStatus.equalsIgnoreCase("3")) {
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(false);
            } else if (cspdIntegStatus.equalsIgnoreCase("4")) {
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setRequiredField(isPassportMandatory);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setVisibility(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setVisibility(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setVisibility(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setVisibility(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setVisibility(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setVisibility(false);
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(true);
            }
            // Required fields carry a trailing "* " marker in their label
            if (!isPassportMandatory) {
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).getQuestionName().trim().replace("*", ""));
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).getQuestionName().trim().replace("*", ""));
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).getQuestionName().trim().replace("*", ""));
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).getQuestionName().trim().replace("*", ""));
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).getQuestionName().trim().replace("*", ""));
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).getQuestionName().trim().replace("*", ""));
            } else {
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).getQuestionName().trim().replace("*", "") + "* ");
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).getQuestionName().trim().replace("*", "") + "* ");
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).getQuestionName().trim().replace("*", "") + "* ");
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).getQuestionName().trim().replace("*", "") + "* ");
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).getQuestionName().trim().replace("*", "") + "* ");
                ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setQuestionName(((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).getQuestionName().trim().replace("*", "") + "* ");
            }
        }
        // Marital status is section 0, question 11. It is editable and required only for "1".
        // Every other value locks it and makes it optional.
        if (enableMaritalStatus.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(11)).setEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(11)).setRequiredField(true);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(11)).setEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(11)).setRequiredField(false);
        }
        // Place of birth is section 0, question 26. It follows the same "1"-only rule as marital
        // status.
        if (enablePlaceOfBirth.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(26)).setEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(26)).setRequiredField(true);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(26)).setEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(26)).setRequiredField(false);
        }
        // Section 0, question 12 holds both mother fields. The nationality flag is set here,
        // independently of the mother-name flag below, so the two can differ.
        if (enableMotherNationality.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setMotherNationalityEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setRequiredFieldMotherNationality(true);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setMotherNationalityEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setRequiredFieldMotherNationality(false);
        }
        // Mother name uses the same question 12 as nationality, with its own enabled and required
        // setters.
        if (enableMotherName.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setMotherNameEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setRequiredFieldMotherName(true);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setMotherNameEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(12)).setRequiredFieldMotherName(false);
        }
        // "2": whole previous-residency section shown, "0": hidden and cleared, "1": only its first question shown
        if (enablePrevResidencySection.equalsIgnoreCase("2")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(5)).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(6)).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(7)).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(8)).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(9)).setVisibility(true);
        } else if (enablePrevResidencySection.equalsIgnoreCase("0")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(5)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(6)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(7)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(8)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(9)).setVisibility(false);
            // Hiding the section also blanks every stored previous-residency answer, so stale
            // values are not kept once the fields are gone. Empty strings are written, not null.
            this.expandapleResultHolderModel.setPrevResidencyType("");
            this.expandapleResultHolderModel.setPrevResidencyTypeAr("");
            this.expandapleResultHolderModel.setPrevResidencyTypeEn("");
            this.expandapleResultHolderModel.setPrevResidencyExpiryDate("");
            this.expandapleResultHolderModel.setPrevResidencyIssueDate("");
            this.expandapleResultHolderModel.setPrevResidencySponserName("");
            // Only the "0" case clears the residency number. The "1" case below keeps it.
            this.expandapleResultHolderModel.setPrevResidencyNumber("");
        } else if (enablePrevResidencySection.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(5)).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(6)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(7)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(8)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(9)).setVisibility(false);
            // With only question 5 visible, the other residency answers are blanked. The residency
            // number is not among them, so a previously entered number survives. A value other
            // than "0", "1" or "2" leaves visibility and stored answers untouched.
            this.expandapleResultHolderModel.setPrevResidencyType("");
            this.expandapleResultHolderModel.setPrevResidencyTypeAr("");
            this.expandapleResultHolderModel.setPrevResidencyTypeEn("");
            this.expandapleResultHolderModel.setPrevResidencyExpiryDate("");
            this.expandapleResultHolderModel.setPrevResidencyIssueDate("");
            // The sponsor name is the last field cleared for "1"; number and other answers beyond
            // these six stay as they were.
            this.expandapleResultHolderModel.setPrevResidencySponserName("");
        }
        // Called only after every flag above has been applied, so it sees the final visibility and
        // required state. Moving it earlier would make it run against the state left by the
        // previous call.
        applyBR(false);
    }
}
