package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import org.json.JSONObject;

/**
 * Screen that lays out the applicant questions and switches questions on or off, and required or
 * optional, according to the service code passed in the intent.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace,
        HandlerAttendantExpandable.SetAdapterInterFace,
        HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Answers the user has entered so far; the show/hide rules read relationship, nationality and
     * residence from it and clear values whose questions they hide.
     */
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    /**
     * Question groups shown on screen. Group 0 is addressed by question id through getQuestionPos,
     * while the second group is addressed by fixed list position, so reordering that list changes
     * which question each rule affects.
     */
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * Holds the last search result as JSON; stays null until a search has set it, and the
     * marital-status rules only read from it when it is non-null.
     */
    JSONObject searchValueResult = null;
    /**
     * Relationship degree code that stands for a relation not in the list and enables the
     * free-text relation question.
     */
    String otherRelationCode = "32";

    /**
     * Applies the VVIT visibility rules for the first question group from the current
     * relationship, nationality and residence values, and clears answers whose questions become
     * hidden. Question 201 is shown only for the "other" relationship, and item 1 of the second
     * group is always hidden for this service.
     */
    private void setShowHideMaritalSataus() {

        // Every rule in this method applies only to the VVIT service; for any other service code
        // nothing is changed. A missing ServiceCode extra makes getStringExtra return null and
        // this call throw.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            // The relationship code is compared with otherRelationCode case-insensitively; a null
            // code from the data model would throw here.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201))).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(false);
            } else {
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201))).setVisibility(false);
                // When the relationship code is not the "other" code, the free-text relation is
                // emptied so it is not kept alongside a specific relationship.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");

                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(false);
            }

            // Codes 41 and 42 send the applicant down the second branch, which also restores the
            // social status from the last search result; every other relationship code skips that
            // restore.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("41") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("42")) {

                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 204))).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 208))).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 202))).setVisibility(true);
                // Same rule as the other relationship branch: with nationality and residence both
                // non-empty and not equal, question 299 is shown; otherwise it is hidden and its
                // stored answer is cleared.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code())) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299))).setVisibility(true);
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299))).setVisibility(false);
                    // Clearing the expiry date when the question is hidden keeps a stale answer
                    // from being kept with a form where the field is no longer shown.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate("");
                }

                // Codes 43 and 44 are tested separately here, but both branches currently make
                // question 7 visible.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("43") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("44")) {

                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 7))).setVisibility(true);



                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 7))).setVisibility(true);

                }


            } else {

                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 204))).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 208))).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 202))).setVisibility(true);
                // The residence-expiry question is shown only when nationality and country of
                // residence are both filled in and differ, compared case-insensitively; an empty
                // value on either side counts as not differing.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code())) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299))).setVisibility(true);
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299))).setVisibility(false);
                    // Same clearing as in the other branch, so a hidden question 299 never keeps
                    // an old residence expiry date.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate("");
                }

                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 7))).setVisibility(true);
                // restore the social status from the last search result
                try {
                    // Only a previous search result can supply the social status, so without one
                    // the current social status fields stay as they are.
                    if (searchValueResult != null) {


                        // The search result is parsed once for the code and again for the name, so
                        // both values come from separate but identical conversions of the same
                        // JSON; any parsing error skips both assignments through the catch below.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(ApplicantParserClass.convertMapToDataModel(searchValueResult).getUserInfoQuestionDataModel().getSocial_Status_Code());
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(ApplicantParserClass.convertMapToDataModel(searchValueResult).getUserInfoQuestionDataModel().getSocial_Status());

                    }
                } catch (Exception ex) {
                }

            }
        }


    }

    /**
     * For the VIRT service, hides items 5 and 6 of the third group and makes them optional, then
     * sets each listed question of the first group as shown and required, or hidden and optional;
     * visibility and the required flag are set to match for every question. Ids 16 and 18 are not
     * touched and keep whatever state they had.
     */
    public void setShowHideReuleVIRT() {
        // Exact service code match ignoring case; any other code leaves every question unchanged.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(6)).setRequiredField(false);

            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 0))).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 1))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 2))).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 3))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 4))).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 5))).setVisibility(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 6))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 7))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 8))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 9))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 10))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 11))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 12))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 13))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 14))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 15))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 17))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 19))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 20))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 21))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 22))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 22))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 23))).setVisibility(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 24))).setVisibility(false);

            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 0))).setRequiredField(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 1))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 2))).setRequiredField(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 3))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 4))).setRequiredField(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 5))).setRequiredField(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 6))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 7))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 8))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 9))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 10))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 11))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 12))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 13))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 14))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 15))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 17))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 19))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 20))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 21))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 22))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 22))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 23))).setRequiredField(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 24))).setRequiredField(false);


        }
    }


    /**
     * Runs for every service: CADR shows items 21 and 22 of the second group as required and hides
     * item 0, while any other service hides and un-requires items 21 and 22, so calling this
     * resets them for non-CADR services.
     */
    public void setShowHideReuleCADR() {
        // A null ServiceCode extra throws here before either branch runs.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(this.getQuestionPos(0, 1))).setRequiredField(false);

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21)).setVisibility(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22)).setVisibility(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21)).setRequiredField(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22)).setRequiredField(true);


            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0)).setRequiredField(false);
            // With the relationship question hidden for CADR, its code, name and the free-text
            // relation are all emptied so no earlier choice is kept with the application.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
            // Cleared together with the code so the name never describes a code that is no longer
            // set.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
            // Cleared as well, since the free-text relation only has meaning alongside the "other"
            // relationship code.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");
        } else {
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21)).setRequiredField(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22)).setRequiredField(false);
        }
    }










}
