package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import java.util.ArrayList;

/**
 * Each applyShowHide_ method fixes which questions are shown and which are required for one
 * application type, then clears the model fields whose questions that type hides. The questions
 * sit in four groups, indexed by position, in questionGroupArrList: 0 principal, 1 session visa, 2
 * giving permission, 3 previous data. A visible question is not always required. In RIRB, for
 * example, sponsor type at 0/5 is shown but optional, while in CADR it is shown and required.
 */
public class NewApplication extends AppCompatActivity implements
        ViewAttendantAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAmmountDetailsInterFace

{
    /**
     * Indices are positional, so inserting or reordering a question in any group shifts every
     * index below it in all these methods. The RIRB, RFIR and CADR methods read up to index 12 of
     * group 0 and VIRT up to 21. Each method also reads indices 0..6 of group 1, 0..2 of group 2
     * and 0..5 of group 3. A shorter group throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * This is static, so every NewApplication instance shares one model. Replacing it with a new
     * instance affects all of them, and code holding the old reference keeps seeing the old
     * object.
     */
    public static newApplicationModel applicationDataModel;


    /**
     * In RIRB the session-visa bank questions stay visible and required, so their stored values
     * are kept. Only the permission and previous-data fields are cleared.
     */
    @Override
    public void applyShowHide_RIRB(boolean resetModel) {

        //*principal*//
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application type
        questionGroupArrList.get(0).get(1).setVisibility(true);//application service type
        questionGroupArrList.get(0).get(2).setVisibility(true);// applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant class
        questionGroupArrList.get(0).get(4).setVisibility(true); //country
        questionGroupArrList.get(0).get(5).setVisibility(true); //sponser type
        questionGroupArrList.get(0).get(6).setVisibility(false); //sponser number
        questionGroupArrList.get(0).get(7).setVisibility(false); //passport number
        questionGroupArrList.get(0).get(8).setVisibility(false); //applicant job
        // Code "8" shows the three session-period questions at indices 10 to 12. Any other code
        // hides them, including the "" that CADR stores. A null code throws here, before anything
        // below runs, because equalsIgnoreCase is called on it.
        if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8")) {
            questionGroupArrList.get(0).get(10).setVisibility(true); //session period
            questionGroupArrList.get(0).get(11).setVisibility(true);
            questionGroupArrList.get(0).get(12).setVisibility(true);
        } else {
            questionGroupArrList.get(0).get(10).setVisibility(false);
            questionGroupArrList.get(0).get(11).setVisibility(false);
            questionGroupArrList.get(0).get(12).setVisibility(false);
        }

        questionGroupArrList.get(0).get(0).setRequiredField(true);//Application type
        questionGroupArrList.get(0).get(1).setRequiredField(true);//application service type
        questionGroupArrList.get(0).get(2).setRequiredField(true);// applicant type
        questionGroupArrList.get(0).get(3).setRequiredField(false); //applicant class
        questionGroupArrList.get(0).get(4).setRequiredField(true); //country
        questionGroupArrList.get(0).get(5).setRequiredField(false); //sponser type
        questionGroupArrList.get(0).get(6).setRequiredField(false); //sponser number
        questionGroupArrList.get(0).get(7).setRequiredField(false); //passport number
        questionGroupArrList.get(0).get(8).setRequiredField(false); //applicant job
        // Only the display value of the visa reason is cleared here. VisaReason_Code is left as it
        // was.
        applicationDataModel.setVisaReason("");

//*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(true);//bank
        questionGroupArrList.get(1).get(1).setVisibility(true);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(true);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(true); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(true);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(true);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(true);//Payment details

        // The bank fields are required, but payment details at index 6 stay optional even though
        // they are shown.
        questionGroupArrList.get(1).get(0).setRequiredField(true);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(true);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(true);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(true); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(true);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(true);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        // The permission questions are hidden, so their values are blanked. Stale entries would
        // otherwise remain in the model while the user can no longer see or edit them.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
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

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // These clears run on the current model first. With resetModel true, that model is then
        // replaced by a fresh instance, so the clears only matter to holders of the old reference.
        // With false, the cleared model is kept and every other field survives.
        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }


    /**
     * RFIR shows the same principal questions as RIRB but hides the whole session-visa group. Its
     * bank data and payment list are therefore cleared too.
     */
    public void applyShowHide_RFIR(boolean resetModel) {

        //*principal*//
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application type
        questionGroupArrList.get(0).get(1).setVisibility(true);//application service type
        questionGroupArrList.get(0).get(2).setVisibility(true);// applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant class
        questionGroupArrList.get(0).get(4).setVisibility(true); //country
        questionGroupArrList.get(0).get(5).setVisibility(true); //sponser type
        questionGroupArrList.get(0).get(6).setVisibility(false); //sponser number
        questionGroupArrList.get(0).get(7).setVisibility(false); //passport number
        questionGroupArrList.get(0).get(8).setVisibility(false); //applicant job
        if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8")) {
            questionGroupArrList.get(0).get(10).setVisibility(true); //session period
            questionGroupArrList.get(0).get(11).setVisibility(true);
            questionGroupArrList.get(0).get(12).setVisibility(true);
        } else {
            questionGroupArrList.get(0).get(10).setVisibility(false);
            questionGroupArrList.get(0).get(11).setVisibility(false);
            questionGroupArrList.get(0).get(12).setVisibility(false);
        }

        questionGroupArrList.get(0).get(0).setRequiredField(true);//Application type
        questionGroupArrList.get(0).get(1).setRequiredField(true);//application service type
        questionGroupArrList.get(0).get(2).setRequiredField(true);// applicant type
        questionGroupArrList.get(0).get(3).setRequiredField(false); //applicant class
        questionGroupArrList.get(0).get(4).setRequiredField(true); //country
        questionGroupArrList.get(0).get(5).setRequiredField(false); //sponser type
        questionGroupArrList.get(0).get(6).setRequiredField(false); //sponser number
        questionGroupArrList.get(0).get(7).setRequiredField(false); //passport number
        questionGroupArrList.get(0).get(8).setRequiredField(false); //applicant job
        applicationDataModel.setVisaReason("");


        //*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(false);//bank
        questionGroupArrList.get(1).get(1).setVisibility(false);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(false);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(false);//Payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        // The bank name and its code are blanked together, so no code is left behind for a name
        // that is no longer shown.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // The payment list is emptied in place rather than replaced, so any adapter holding this
        // list sees it become empty. This call requires getPaymentDetailsArr() to return a
        // non-null list.
        applicationDataModel.getPaymentDetailsArr().clear();


        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setVisibility(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setVisibility(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setVisibility(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setVisibility(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setVisibility(false);//Prev ASK_NEW_QUESTION

        questionGroupArrList.get(3).get(0).setRequiredField(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setRequiredField(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setRequiredField(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setRequiredField(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setRequiredField(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setRequiredField(false);//Prev ASK_NEW_QUESTION

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }

    /**
     * VIRT is the only method that touches group-0 indices 15 to 21. The other three leave those
     * questions in whatever state VIRT last set. Index 9, and 13 and 14, are set by none of these
     * methods.
     */
    @Override
    public void applyShowHide_VIRT(boolean resetModel, String twoQuestionCode) {

        /*/-------------1-----------/*/
        questionGroupArrList.get(0).get(0).setVisibility(true);//app type
        questionGroupArrList.get(0).get(1).setVisibility(true);//service type
        questionGroupArrList.get(0).get(2).setVisibility(true); //applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant classe
        // In this method, go by the index rather than the trailing label. Indices 4 and 5 are both
        // hidden and optional, so the order of their labels does not change the result.
        questionGroupArrList.get(0).get(4).setVisibility(false); //sponser type
        questionGroupArrList.get(0).get(5).setVisibility(false); //contry
        questionGroupArrList.get(0).get(6).setVisibility(false); //Labour_Number
        questionGroupArrList.get(0).get(7).setVisibility(true); //passport num
        questionGroupArrList.get(0).get(8).setVisibility(false); //job
        // The session-period questions are always hidden here, whatever the visa period code is,
        // so the code is not read in VIRT.
        questionGroupArrList.get(0).get(10).setVisibility(false); //session period
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(15).setVisibility(true); //app first name
        questionGroupArrList.get(0).get(16).setVisibility(true);//app father name
        questionGroupArrList.get(0).get(17).setVisibility(true); //app last name
        questionGroupArrList.get(0).get(18).setVisibility(true); //labour first name
        questionGroupArrList.get(0).get(19).setVisibility(true);  //labour father name
        questionGroupArrList.get(0).get(20).setVisibility(true); //labour last name
        // Question 21 holds a nested second question, whose visibility and required state are set
        // separately below.
        questionGroupArrList.get(0).get(21).setVisibility(true); //two questions > has valid visa in bh?

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(false);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(true);
        questionGroupArrList.get(0).get(8).setRequiredField(false);
        questionGroupArrList.get(0).get(15).setRequiredField(true);
        questionGroupArrList.get(0).get(16).setRequiredField(true);
        questionGroupArrList.get(0).get(17).setRequiredField(true);
        questionGroupArrList.get(0).get(18).setRequiredField(true);
        questionGroupArrList.get(0).get(19).setRequiredField(true);
        questionGroupArrList.get(0).get(20).setRequiredField(true);
        questionGroupArrList.get(0).get(21).setRequiredField(true);

        // Only "1" shows the embassy sub-question and makes it required. Any other value hides it,
        // "" included. A null twoQuestionCode throws here.
        if (twoQuestionCode.equalsIgnoreCase("1")) {
            questionGroupArrList.get(0).get(21).setVisibilityTwoQuestion(true); //two questions > embassy
            questionGroupArrList.get(0).get(21).setRequiredFieldTwoQuestion(true);
        } else {//it has visa
            questionGroupArrList.get(0).get(21).setVisibilityTwoQuestion(false); //two questions > embassy
            questionGroupArrList.get(0).get(21).setRequiredFieldTwoQuestion(false);
        }


        // The preferred embassy is cleared on every call, even when "1" keeps the embassy question
        // visible. The user must therefore pick it again after each call.
        applicationDataModel.setVisaReason("");
        // The embassy code and display name are cleared together, so neither is left set without
        // the other.
        applicationDataModel.setPreferredFollowUpEmbassy_Code("");
        applicationDataModel.setPreferredFollowUpEmbassy("");

        /*/-------------1.1-----------/*/
        //*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(false);//bank
        questionGroupArrList.get(1).get(1).setVisibility(false);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(false);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(false);//Payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setVisibility(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setVisibility(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setVisibility(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setVisibility(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setVisibility(false);//Prev ASK_NEW_QUESTION

        questionGroupArrList.get(3).get(0).setRequiredField(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setRequiredField(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setRequiredField(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setRequiredField(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setRequiredField(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setRequiredField(false);//Prev ASK_NEW_QUESTION

        // This previous-data block is the same in all four methods. Group 3 is always hidden and
        // optional, and its values are always blanked.
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }

    /**
     * CADR hides the country question but makes sponsor type required. Unlike the other methods,
     * it also blanks the previous application number and the visa period and reason, codes
     * included.
     */
    @Override
    public void applyShowHide_CADR(boolean resetModel) {

        //*principal*//
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application type
        questionGroupArrList.get(0).get(1).setVisibility(true);//application service type
        questionGroupArrList.get(0).get(2).setVisibility(true);// applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant class
        questionGroupArrList.get(0).get(4).setVisibility(false); //country
        questionGroupArrList.get(0).get(5).setVisibility(true); //sponser type
        questionGroupArrList.get(0).get(6).setVisibility(false); //sponser number
        questionGroupArrList.get(0).get(7).setVisibility(false); //passport number
        questionGroupArrList.get(0).get(8).setVisibility(false); //applicant job
        questionGroupArrList.get(0).get(10).setVisibility(false); //session period
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);//Application type
        questionGroupArrList.get(0).get(1).setRequiredField(true);//application service type
        questionGroupArrList.get(0).get(2).setRequiredField(true);// applicant type
        questionGroupArrList.get(0).get(3).setRequiredField(false); //applicant class

        questionGroupArrList.get(0).get(4).setRequiredField(false); //country

        questionGroupArrList.get(0).get(5).setRequiredField(true); //sponser type
        questionGroupArrList.get(0).get(6).setRequiredField(false); //sponser number
        questionGroupArrList.get(0).get(7).setRequiredField(false); //passport number
        questionGroupArrList.get(0).get(8).setRequiredField(false); //applicant job

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        // With this code set to "", a later RIRB or RFIR call on the same model takes the hiding
        // branch for indices 10 to 12. The call still works, since "" is not null.
        applicationDataModel.setVisaPeriod_Code("");
        // Both the reason code and its display value are cleared here, whereas RIRB, RFIR and VIRT
        // clear only the display value.
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        //*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(false);//bank
        questionGroupArrList.get(1).get(1).setVisibility(false);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(false);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(false);//Payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // As in the other methods, the payment list must already exist, because it is cleared in
        // place rather than reassigned.
        applicationDataModel.getPaymentDetailsArr().clear();


        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setVisibility(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setVisibility(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setVisibility(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setVisibility(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setVisibility(false);//Prev ASK_NEW_QUESTION

        questionGroupArrList.get(3).get(0).setRequiredField(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setRequiredField(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setRequiredField(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setRequiredField(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setRequiredField(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setRequiredField(false);//Prev ASK_NEW_QUESTION

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // The order matters: clearing first and replacing second means a false flag keeps the
        // user's other answers in the shared static model. A true flag discards all of them, the
        // ones this method left untouched included.
        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }



}
