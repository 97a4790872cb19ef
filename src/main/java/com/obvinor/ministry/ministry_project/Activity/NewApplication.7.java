package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import java.util.ArrayList;

/*
 * The applyShowHide_* methods set the visibility, required state and stored values
 * of the question groups for each application type, and optionally reset the shared
 * application data model.
 */
public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace
        , newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {
    /**
     * This field is static, so every instance and any other class reading it share one model. Each
     * applyShowHide_* method assumes it is non-null when called, and may replace it with a new
     * instance.
     */
    public static newApplicationModel applicationDataModel;
    /**
     * The applyShowHide_* methods index into this list with fixed positions. Group 0 needs at
     * least 13 entries, group 1 at least 7, group 2 at least 3 and group 3 at least 6. A shorter
     * group throws IndexOutOfBoundsException partway through, leaving earlier groups already
     * changed.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Shows the basic question group 0 and hides groups 1 to 3. It also blanks every stored answer
     * those hidden groups own, including the group 3 previous-application fields. It is the only
     * method here that blanks group 3 answers.
     */
    public void applyShowHide_UTDI(boolean reinitializeData) {

        // Visibility and required state are set in separate passes for each entry. A visible entry
        // counts as mandatory only if its required flag is true, and every hidden entry here also
        // gets required set to false, so validation skips it. Group 0 entry 9 is not set by any of
        // these methods and keeps its earlier state.
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        // Entries 10 to 12 get only a visibility change here. Their required flags keep whatever
        // they held before.
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // These group 0 answers are blanked even though the group stays visible. Switching type
        // therefore drops any previous application number, visa period and visa reason the user
        // had chosen.
        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        // Group 1 entry 5 is not touched by this block, so its visibility and required state carry
        // over from before.
        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // This blanks the answers of the hidden group 1 so that stale bank and payment data is not
        // kept once the group is hidden.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // This empties the payment list in place instead of replacing it. Anything holding a
        // reference to the same list sees it emptied. It throws if the model returns no list.
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // This blanks the answers of the hidden group 2 to match its hidden state above.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        // Group 3 answers are blanked only in this method. The other types show group 3 and keep
        // what the user entered.
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        // When this flag is true the new model replaces the one just cleared, so the clearing
        // above only lasts when the flag is false. Any other code still holding the old model
        // object keeps the cleared values. Callers that reinitialize get a fresh model with no
        // answers for any group.
        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Shows group 0 and all of group 3, and marks all of group 3 as required. Group 3 answers are
     * not blanked here, so earlier answers stay unless reinitializeData is true. Group 0 entry 5
     * is visible but not required, which differs from applyShowHide_UTDI.
     */
    public void applyShowHide_TR(boolean reinitializeData) {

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

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        // Every group 3 entry is shown and required here, so all six must be filled before the
        // form counts as complete.
        questionGroupArrList.get(3).get(0).setVisibility(true);
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the same visibility and required state as applyShowHide_TR. Group 3 is fully shown and
     * required, and its stored answers are kept unless reinitializeData is true.
     */
    public void applyShowHide_ETRR(boolean reinitializeData) {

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

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        questionGroupArrList.get(3).get(0).setVisibility(true);
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Shows only entries 0 and 3 of group 3, both required, and relabels them for this type. The
     * other group 3 entries are hidden and not required, so validation does not ask for them.
     */
    public void applyShowHide_ARPR(boolean reinitializeData) {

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

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        // Hidden entries 1, 2, 4 and 5 keep their stored answers, because this method does not
        // blank group 3 values.
        questionGroupArrList.get(3).get(0).setVisibility(true);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);
        // The labels chosen here follow the current app language and end in " *", matching the
        // required flag set below. None of the other applyShowHide_* methods set question names.
        // After this runs, entries 0 and 3 of group 3 keep these labels until something else
        // renames them.
        if(AppUtil.isArabicEnglishLanguage()){
            questionGroupArrList.get(3).get(0).setQuestionName("رقم اذن الاقامة *");
            questionGroupArrList.get(3).get(3).setQuestionName("تاريخ انتهاء اقامة الكفيل *");
        }else{
            questionGroupArrList.get(3).get(0).setQuestionName("Residency Number *");
            questionGroupArrList.get(3).get(3).setQuestionName("Sponsor Residency Expiry Date *");
        }

        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }
}
