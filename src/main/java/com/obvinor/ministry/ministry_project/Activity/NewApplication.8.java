package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import java.util.ArrayList;

/**
 * Hosts the new-application form. The applyShowHide_* methods switch the shared question list and
 * the static data model to match one application type. Each call sets visibility and required
 * flags directly instead of toggling them, so calling them in any order, or the same one twice,
 * gives the same flags.
 */
public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {

    /**
     * Outer index is position, not the group number in the banner comments. Index 0 is Group 1, 1
     * is Group 2 (bank guarantee), 2 is Group 4 (committee permission) and 3 is Group 5 (sponsor).
     * Group 3 (payments) has no entry here and lives only in the model's payment list. Inserting a
     * list shifts every get(n) below.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Static, so every instance of this activity and any other class reading it see the same
     * model. Replacing it in an applyShowHide_* method is visible everywhere at once, but code
     * that copied the old reference keeps the old object.
     */
    public static newApplicationModel applicationDataModel;

    /**
     * Sets the form for the SRPR type. Precondition: applicationDataModel is non-null, because its
     * setters run before the optional reset. The inner lists must hold at least 13, 7, 3 and 6
     * questions (indexes 0 to 3), or get() throws IndexOutOfBoundsException. Type-specific values
     * are emptied even when clearAllData is false, so switching types never carries old bank,
     * committee or visa values into the new type.
     */
    public void applyShowHide_SRPR(boolean clearAllData) {
        /*************************************** SRPR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        // Labour office and occupation follow the same show-and-require pattern as profession in
        // all four types.
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        // Hidden questions in this group are also set not required below. A hidden required
        // question could not be filled in by the user.
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        // Nationality is shown here but set not required further down, so it may stay empty.
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        // These three are only hidden. Their required flags are not set in this method, so they
        // keep whatever value they had before.
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        // Required flags are set after visibility but do not depend on it. Both must be kept in
        // step by hand when a question is added.
        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number


        // Emptied with "" rather than null, so readers of the model that call string methods on
        // these values do not meet a null. Visa period and visa reason are cleared as name/code
        // pairs, so a display value never survives without its code.
        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Hidden .................
        questionGroupArrList.get(1).get(0).setVisibility(false);
        // SRPR hides the whole bank guarantee group. The matching required flags below are cleared
        // so validation skips it.
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        // Every bank guarantee question is set not required to match its hidden state.
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // Bank fields are cleared together with their _Code twins, so no half-filled bank
        // selection remains.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        // Committee permission is hidden in all four types handled here.
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // Committee values are emptied so a value from an earlier type is not submitted with this
        // one.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /***************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // For SRPR only sponsor questions 0 and 3 are shown and required. They are relabelled just
        // below.
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        // Required flags mirror the visibility just set: questions 0 and 3 on, the rest off.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        // Only SRPR renames these two questions. The RC methods leave labels untouched, so after
        // an SRPR call these labels stay until something else resets them. The trailing "*" in
        // both languages marks the field as required, matching the flag set above. The Arabic text
        // is used when AppUtil.isArabicEnglishLanguage() returns true.
        questionGroupArrList.get(3).get(0).setQuestionName(AppUtil.isArabicEnglishLanguage()
                ? "رقم اذن الاقامة *" : "Residency Number *");
        questionGroupArrList.get(3).get(3).setQuestionName(AppUtil.isArabicEnglishLanguage()
                ? "تاريخ انتهاء اقامة الكفيل *" : "Sponsor Residency Expiry Date *");
        // Runs last, so the clears above hit the old model and the fresh one starts from
        // newApplicationModel's own defaults. Question flags are not touched by this reset.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the RCBR type. It has the same preconditions and list sizes as
     * applyShowHide_SRPR. It differs from RCWR and RCSR only by showing and requiring the bank
     * guarantee group. Question labels are not changed here.
     */
    public void applyShowHide_RCBR(boolean clearAllData) {
        /*************************************** RCBR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        // The group 1 layout is identical in all four types, so changing it for one type means
        // changing every method.
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        // Group 1 required flags are identical to the other types: profession, labour office,
        // occupation and visa period are required.
        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number

        // Visa values are cleared as in every type, even though the same questions stay visible.
        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Shown .................
        questionGroupArrList.get(1).get(0).setVisibility(true);
        // RCBR is the only type here that shows the bank guarantee group.
        questionGroupArrList.get(1).get(1).setVisibility(true);
        questionGroupArrList.get(1).get(2).setVisibility(true);
        questionGroupArrList.get(1).get(3).setVisibility(true);
        questionGroupArrList.get(1).get(4).setVisibility(true);
        questionGroupArrList.get(1).get(4).setVisibility(true);
        questionGroupArrList.get(1).get(6).setVisibility(true);

        // Each shown bank question becomes mandatory, so validation demands a bank guarantee for
        // RCBR.
        questionGroupArrList.get(1).get(0).setRequiredField(true);
        questionGroupArrList.get(1).get(1).setRequiredField(true);
        questionGroupArrList.get(1).get(2).setRequiredField(true);
        questionGroupArrList.get(1).get(3).setRequiredField(true);
        questionGroupArrList.get(1).get(4).setRequiredField(true);
        questionGroupArrList.get(1).get(4).setRequiredField(true);
        questionGroupArrList.get(1).get(6).setRequiredField(true);

        // Bank values are still emptied on entry. A user switching to RCBR starts the guarantee
        // section blank.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        // Committee permission stays hidden for RCBR.
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // Committee values are emptied so nothing from a previous type is sent.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /****************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // Unlike SRPR, all six sponsor questions are shown and required.
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        // All sponsor questions are required for RCBR.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        // When set, a new model replaces the old one after the clears above. Other holders of the
        // old reference are not updated.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the RCWR type. It produces the same flags and cleared values as
     * applyShowHide_RCSR: group 1 as in every type, bank and committee groups hidden, all sponsor
     * questions required. It has the same preconditions on the model and list sizes as
     * applyShowHide_SRPR.
     */
    public void applyShowHide_RCWR(boolean clearAllData) {
        /*************************************** RCWR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        // Visa period is shown and required in every type handled by this class.
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number

        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Hidden .................
        questionGroupArrList.get(1).get(0).setVisibility(false);
        // The bank guarantee group is hidden for RCWR, unlike RCBR.
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        // Required flags are cleared to match the hidden state.
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // Bank values are dropped so a guarantee entered under RCBR is not kept.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // Committee values are emptied as in every type.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /****************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // All sponsor questions are shown for RCWR.
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        // Sponsor questions are required, and keep any labels set earlier by SRPR.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        // The optional full reset comes last, as in the other methods.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the RCSR type. Its flags and clears are identical to applyShowHide_RCWR.
     * It keeps the same preconditions on the model and list sizes.
     */
    public void applyShowHide_RCSR(boolean clearAllData) {
        /*************************************** RCSR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number
        // Visa and previous-application values are cleared on every call.
        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Hidden .................
        questionGroupArrList.get(1).get(0).setVisibility(false);
        // The bank guarantee group is hidden, as in RCWR.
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

        // Bank values are cleared with their codes.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        // Committee permission stays hidden.
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /****************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // All sponsor questions are visible for RCSR.
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        // All sponsor questions are mandatory.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        // Replaces the shared static model only after the type-specific fields are cleared.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

}
