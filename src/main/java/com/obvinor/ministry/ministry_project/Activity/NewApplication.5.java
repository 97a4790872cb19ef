package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import java.util.ArrayList;

/**
 * Screen for a new application. Its questions are grouped by index, and each applyShowHide_ method
 * sets the visibility and required flags for one service code, then blanks the answers that code
 * does not keep.
 */
public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace
        , newApplicationAdapter.SetAdapterInterFace,newApplicationAdapter.SetAmmountDetailsInterFace {

    /**
     * Outer index is the question group (0 main, 1 bank, 2 QID, 3 previous application). Every
     * applyShowHide_ method needs at least 13, 7, 3 and 6 entries in groups 0 to 3, or get()
     * throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * Static, so the answers outlive this activity instance and are shared with anything that
     * reads NewApplication.applicationDataModel. Reassigning it swaps the model for every reader
     * at once.
     */
    public static newApplicationModel applicationDataModel;

    /**
     * Layout for VIRW: main questions plus the full QID block, with bank, sponsor and
     * previous-application questions hidden. Requires applicationDataModel to be non-null with a
     * non-null payment details list.
     */
    public void applyShowHide_VIRW(boolean resetData)
    {

        // Group 0 index 9 is never set by any of these methods, so it keeps whatever state the
        // previous call or the initial setup left.
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false); //followup Embassy
        questionGroupArrList.get(0).get(7).setVisibility(false); // sponosr Nationaltiy
        questionGroupArrList.get(0).get(8).setVisibility(false); //Sponsor ID
        // Indexes 10 to 12 only get their visibility changed here. Their required flags are left
        // as they were.
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);





        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        questionGroupArrList.get(0).get(5).setRequiredField(true); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false); //followup Embassy
        questionGroupArrList.get(0).get(7).setRequiredField(false); //sponsorNationaltiy
        questionGroupArrList.get(0).get(8).setRequiredField(false); //Sponsor ID

        // VIRW and the two R methods blank the visa period and reason even though those questions
        // stay visible, so the user must answer them again after a switch. IVEE keeps these
        // answers.
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // Empties the existing list in place, so any adapter holding this same list sees the
        // change without a new reference.
        applicationDataModel.getPaymentDetailsArr().clear();

        questionGroupArrList.get(2).get(0).setVisibility(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(true); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(true); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(true); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(true); //selectQuestions_BirthDate

        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        // Runs last, so all the blanking above lands on the old model. With resetData true, anyone
        // still holding the old object sees the blanked fields, while the static field gets a
        // fresh model with default values.
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * Layout for IVEE: the sponsor nationality and sponsor ID questions are shown and required,
     * and the QID block is hidden.
     */
    public void applyShowHide_IVEE(boolean resetData)
    {
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false);
        // Indexes 7 and 8 are visible only in IVEE. The other three methods hide them and make
        // them optional.
        questionGroupArrList.get(0).get(7).setVisibility(true);
        questionGroupArrList.get(0).get(8).setVisibility(true);
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);


        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        // Visa reason stays visible but is optional here, unlike VIRW where it is required.
        questionGroupArrList.get(0).get(5).setRequiredField(false); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false); //followup Embassy
        questionGroupArrList.get(0).get(7).setRequiredField(true); //sponsorNationaltiy
        questionGroupArrList.get(0).get(8).setRequiredField(true);

        // Only IVEE blanks the follow-up embassy answer. It also keeps the visa answers, unlike
        // the other three methods.
        applicationDataModel.setPreferredFollowUpEmbassy_Code("");
        applicationDataModel.setPreferredFollowUpEmbassy("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();

        // With the QID block hidden, its required flags are also cleared below, so validation
        // cannot demand answers the user cannot see.
        questionGroupArrList.get(2).get(0).setVisibility(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(false); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(false); //selectQuestions_BirthDate

        // IVEE and RSIR blank the allowed number of workers. RWIR blanks only the committee
        // fields, and VIRW blanks none of the three.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * Layout for RWIR: like RSIR, except that the QID number alone is shown and required, while
     * the QID expiry and birth date stay hidden.
     */
    public void applyShowHide_RWIR(boolean resetData)
    {
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);





        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        // Optional in both R methods and in IVEE. Only VIRW requires the visa reason.
        questionGroupArrList.get(0).get(5).setRequiredField(false); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // Blanked on every switch to RWIR, even when resetData is false.
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();

        // Only index 0 of the QID group is visible here, so changing the group's size or order
        // changes which question this exposes.
        questionGroupArrList.get(2).get(0).setVisibility(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(false); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(false); //selectQuestions_BirthDate

        // RWIR leaves the allowed number of workers intact and blanks only the committee number
        // and decision date.
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");



        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * Layout for RSIR: the same main questions as RWIR but with the whole QID block hidden and
     * optional.
     */
    public void applyShowHide_RSIR(boolean resetData)
    {
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);



        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        questionGroupArrList.get(0).get(5).setRequiredField(false); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();

        // All three QID questions are hidden and made optional, matching IVEE.
        questionGroupArrList.get(2).get(0).setVisibility(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(false); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(false); //selectQuestions_BirthDate

        // Same blanking as IVEE, so switching between RSIR and IVEE clears these three answers
        // either way.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");



        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }
}
