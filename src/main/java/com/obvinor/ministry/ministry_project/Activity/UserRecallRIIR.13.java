package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace,
HandlerDocumentExpandableRIIR.SetAdapterInterFace {


    /**
     * The question sections, addressed by fixed section and question positions throughout this
     * class.
     */
    GroupOfExpandapleQuestionModel mQuestionList;


    /**
     * The applicant answers that drive visibility. Some of its fields are cleared as a side effect
     * of applying the rules.
     */
    Applicants expandapleResultHolderModel;


    /*
    Start Other Field
     */
    String otherPasportType = "1000";

    /**
     * These codes are compared case-insensitively against the model's codes to decide whether the
     * matching free-text "other" question is shown.
     */
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";



    /**
     * Re-applies all visibility rules to the question list from the current values in the
     * applicant model, and clears the "other" text fields whose trigger code no longer matches.
     * Every getter read here must be non-null.
     */
    public void applyBR(boolean isLogOut) {





        // The integration-based enable and disable step runs only when the flag is true. Every
        // later step runs in both cases.
        if (isLogOut) {


                enableDisableDependOnIntegration(expandapleResultHolderModel);



        }




        // This runs first, then the nationality block below sets the visibility of questions 9 to
        // 11 of section 2 again with the same conditions. It also hides question 1 of section 2,
        // and question 8 when no nationality is set. The enabled and required flags set here are
        // left alone by the later steps.
        applyOriginalNationalityRule();


        // Section 5, and question 1 of section 0, are always shown by this method.
        mQuestionList.getSingleQustionObject(5).setVisibility(true);

        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(1))
                .setVisibility(true);


        //region other conditions logic
        //region other logic

        //region occubation code
        if (expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {

            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 106)))
                    .setVisibility(true);
        } else {

            // The free-text occupation is cleared whenever the code is not the "other" code, so a
            // stale entry cannot remain once the question is hidden.
            expandapleResultHolderModel.setOccupationOther("");
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 106)))
                    .setVisibility(false);
        }
        //endregion occubation code

        //region nationality code

        //cahnge the visiblity of originality section
        if (!expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")) {

            // The code is matched with equals here but with equalsIgnoreCase for the empty check.
            // Both behave the same for these digit codes.
            if (expandapleResultHolderModel.getNationalityCode().equals("0") || expandapleResultHolderModel.getNationalityCode().equals("1")) {

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setVisibility(true);

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setVisibility(true);


                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setVisibility(true);

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1))
                        .setVisibility(false);


            } else {

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setVisibility(false);

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setVisibility(false);


                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setVisibility(false);


            }


            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3))
                    .setVisibility(true);


        } else {

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8))
                    .setVisibility(false);

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                    .setVisibility(false);

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                    .setVisibility(false);


            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1))
                    .setVisibility(false);
        }

             //endregion nationality code


        //region pasport
        if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType)) {

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3))
                    .setVisibility(true);

        } else {

            // The passport rule runs after the nationality block, which has already shown question
            // 3 of section 2 whenever a nationality is set. This branch has the final say, so that
            // question stays visible only for the "other" passport type. Moving this block above
            // the nationality block would change the result.
            expandapleResultHolderModel.setOtherPassportType("");

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3))
                    .setVisibility(false);
        }
        //endregion pasport


        //region relation
        if (expandapleResultHolderModel.getRelationCode().equalsIgnoreCase(otherRelationCode)) {

            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 101))).setVisibility(true);

        } else {
            // The relation free text is cleared when the relation code is not the "other" code.
            expandapleResultHolderModel.setRelationOther("");

            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 101)))
                    .setVisibility(false);
        }
        //endregion relation

        //residency type
        if (expandapleResultHolderModel.getResidencyPeriod().equalsIgnoreCase("8")) {

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2))
                    .setVisibility(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3))
                    .setVisibility(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4))
                    .setVisibility(true);

        } else {

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2))
                    .setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3))
                    .setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4))
                    .setVisibility(false);

            // Residency period "8" is the only value that shows questions 2 to 4 of section 1. Any
            // other value hides them and blanks the three related fields.
            expandapleResultHolderModel.setPsdBookDate("");
            expandapleResultHolderModel.setPsdApplicansCount("");
            expandapleResultHolderModel.setPsdBookNumber("");
        }


        //endregion other logic
        //endregion other conditions logic


    }



    /**
     * Sets visibility, enabled and required state for questions 9, 10 and 11 of section 2 from the
     * nationality code and the original-section flag. Both getters must return non-null strings,
     * or the equality calls throw. The positions 9 to 11 are fixed, so the section-2 question list
     * must keep that order.
     */
    public void applyOriginalNationalityRule() {
        //region nationality code

        //cahnge the visiblity of originality section
        if (!expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")) {

            // Only nationality codes "0" and "1" show the original-name section. Any other
            // non-empty code hides it and clears its answers.
            if (expandapleResultHolderModel.getNationalityCode().equals("0") || expandapleResultHolderModel.getNationalityCode().equals("1")) {

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setVisibility(true);

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setVisibility(true);


                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setVisibility(true);


                // The string "0" locks the three questions and makes them optional while they stay
                // visible. Any other value, including an empty string, unlocks them and makes them
                // required.
                if (expandapleResultHolderModel.getEnableOriginalSection().equalsIgnoreCase("0"))
                {

                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                            .setEnabled(false);




                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                            .setEnabled(false);




                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                            .setEnabled(false);




                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                            .setRequiredField(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                            .setRequiredField(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                            .setRequiredField(false);



                } else {
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                            .setEnabled(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                            .setEnabled(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                            .setEnabled(true);

                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                            .setRequiredField(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                            .setRequiredField(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                            .setRequiredField(true);

                }




            } else
            {

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setVisibility(false);

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setVisibility(false);


                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setVisibility(false);


                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setEnabled(false);




                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setEnabled(false);




                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setEnabled(false);


                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setRequiredField(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setRequiredField(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setRequiredField(false);


                // Hidden original-section answers are blanked, so values entered under an earlier
                // nationality do not stay in the model.
                expandapleResultHolderModel.setOriginalFirstName("");

                expandapleResultHolderModel.setOriginalFatherName("");

                expandapleResultHolderModel.setOriginalGrandName("");

                expandapleResultHolderModel.setOriginalFamilyName("");

                expandapleResultHolderModel.setOriginalNationalityCode("");

                expandapleResultHolderModel.setOriginalNationalityAr("");

                expandapleResultHolderModel.setOriginalNationalityEn("");

                expandapleResultHolderModel.setDocumentIssueCountry("");

                expandapleResultHolderModel.setDocumentIssueCountryEn("");

                expandapleResultHolderModel.setDocumentIssueCountryAr("");


            }

        }

         else { //nationality not set

            // With no nationality chosen, visibility is left as it was, and only the enabled and
            // required state follows the original-section flag.
            if (expandapleResultHolderModel.getEnableOriginalSection().equalsIgnoreCase("0"))
            {

                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setEnabled(false);




                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setEnabled(false);




                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setEnabled(false);





                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setRequiredField(false);
                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setRequiredField(false);
                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setRequiredField(false);


            } else {
                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setEnabled(true);

                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setEnabled(true);

                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setEnabled(true);


                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9))
                        .setRequiredField(true);

                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10))
                        .setRequiredField(true);

                ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11))
                        .setRequiredField(true);

            }

        }

        //endregion nationality code

    }

}
