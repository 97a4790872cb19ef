package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {


    /**
     * The question groups addressed by index. Group 0 and group 1 must hold enough entries for the
     * fixed positions used below, such as position 26 in group 1, or the lookups throw.
     */
    GroupOfExpandapleQuestionModel mQuestionList = null;
    /**
     * Holds the user's current answers, which the visibility rules read and clear. It must be set
     * before any rule method runs.
     */
    protected ExpandapleResultHolderModel expandapleResultHolderModel = null;


    /**
     * Applies adjustments for the service code passed in the Intent extra "ServiceCode". That
     * extra must be present, since equalsIgnoreCase is called on it directly. Only "VIRM" and
     * "VVIT" are handled, compared without regard to case. Any other code leaves the questions
     * unchanged.
     */
    public void applyNewOnVIRMandVVIT() {
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")) {
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(true);
            // Whether questions 15 and 2 in group 1 are required depends on whether the
            // nationality-restricted flag equals "1".
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getNationalityRestricted().equalsIgnoreCase("1")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setRequiredField(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2)).setRequiredField(true);


            } else {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setRequiredField(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2)).setRequiredField(false);


            }

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setRequiredField(false);

        } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0)).setVisibility(false);

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3)).setVisibility(false);

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2)).setRequiredField(true);

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setRequiredField(true);


            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8)).setRequiredField(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8)).setQuestionName(((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8)).getQuestionName().replace("*", "*"));
            // These two calls run after the VVIT visibility and required-field settings, so any
            // change they make to the same questions takes precedence.
            hieShowResidencyExpiryDate();
            ApplySyrianNewRule();

        }

    }

    /**
     * Shows the group 0 question found by getQuestionPos(0, 0), then runs applyBR(true) and
     * setShowHideMaritalSataus in that order.
     */
    private void applyRuleOnObject() {

        // The try block catches any exception, including a null or out-of-range question lookup.
        // When the lookup fails, the remaining steps are skipped.
        try {
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 0))).setVisibility(true);
            applyBR(true);
            setShowHideMaritalSataus();

        } catch (Exception ex) {
            ex.getMessage();
        }


    }

    // Whether the given document code is accepted for the nationality type (and, for type "3", the country code)
    private boolean checkFullNameDependOnNationality(String Nationality_type, String CountryCode, String DocumentCode) {
        if (Nationality_type.equalsIgnoreCase("5"))
        {
            if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("2") || DocumentCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("1"))
        {
            if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("2"))
        {
            if (DocumentCode.equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("4"))
        {
            if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("2") || DocumentCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("3"))
        {
            // For type "3", a country code of "0" allows only document "1". The listed codes "1"
            // and "170" to "176" allow documents "1" and "4". Any other country code is rejected
            // whatever the document.
            if (CountryCode.equalsIgnoreCase("0")) {
                if (DocumentCode.equalsIgnoreCase("1")) {
                    return true;
                } else {
                    return false;
                }
            } else if (CountryCode.equalsIgnoreCase("1") || CountryCode.equalsIgnoreCase("170") || CountryCode.equalsIgnoreCase("171") || CountryCode.equalsIgnoreCase("172") || CountryCode.equalsIgnoreCase("173") || CountryCode.equalsIgnoreCase("174") || CountryCode.equalsIgnoreCase("175") || CountryCode.equalsIgnoreCase("176")) {
                if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("4")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }


        } else {
            return false;
        }


    }

    /**
     * Shows a chain of four questions in group 1 at positions 23 to 26. Each question appears only
     * when the answer before it allows it: nationality code "105", then a resided answer of "1",
     * then an entry channel of "1", then a departure document of "1". Whenever a step is hidden,
     * the answers below it are cleared so that they are not kept in the model.
     */
    private void applyVVTT() {
        // Every getter in this chain must return a non-null string, because equalsIgnoreCase is
        // called directly on the result.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")) {
            //residedInTheKingdom
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23)).setVisibility(true);


            // Only "1" and "0" are handled as distinct answers. Any other value falls through to
            // the final branch.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(true);


                // The departure document question at position 26 is considered only when the entry
                // channel is "1".
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("1")) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(true);

                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("1")) {
                        ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(true);

                    } else {
                        ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);


                        // The departure channel is cleared whenever the departure document answer
                        // is not "1", so a value entered earlier cannot be submitted once its
                        // question is hidden.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                    }
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);

                    // With an entry channel other than "1", both dependent answers (departure
                    // document and departure channel) are cleared in all three language variants.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                }

            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("0")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);


                // With a resided answer of "0", every answer below it in the chain is cleared:
                // entry channel, departure document and departure channel, each in its plain, Ar
                // and En form.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            } else {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);


                // Any resided answer other than "1" or "0", including an empty one, gets the same
                // treatment as "0": all three dependent questions are hidden and their answers
                // cleared.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            }


        } else {

            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);

            // A current nationality code other than "105" hides the whole chain and clears all
            // four answers, starting with the resided answer itself.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

        }
    }

    /**
     * Uses the same four-step chain as applyVVTT. Here the group 1 questions at positions 23 to 26
     * are always hidden. The visible copies are instead looked up in group 0 through
     * getQuestionPos with the ids 2323, 2424, 2525 and 2626. Each dependent answer is cleared
     * whenever its parent question is hidden.
     */
    private void applyVVIT() {


        // getQuestionPos is called with group 0 and each id. The index it returns must lie within
        // the group 0 list, or get throws.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")) {
            //residedInTheKingdom
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2323))).setVisibility(true);
            // Nested checks mean a deeper question becomes visible only when every answer above it
            // in the chain has the enabling value "1".
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424))).setVisibility(true);
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("1")) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525))).setVisibility(true);
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("1")) {
                        ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626))).setVisibility(true);

                    } else {
                        ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626))).setVisibility(false);
                        // The departure channel is cleared in its plain, Ar and En forms so that
                        // no hidden answer stays in the model.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                    }

                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);

                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525))).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626))).setVisibility(false);

                    // The departure document and departure channel answers are cleared together
                    // because both depend on an entry channel of "1".
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("0")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424))).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525))).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626))).setVisibility(false);


                // With a resided answer of "0", everything after it in the chain is cleared,
                // matching applyVVTT.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            } else {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424))).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525))).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626))).setVisibility(false);

                // Any other resided value, including an empty string, hides and clears the same
                // set as the "0" branch.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            }


        } else {
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25)).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26)).setVisibility(false);

            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2323))).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424))).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525))).setVisibility(false);
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626))).setVisibility(false);

            // For a nationality code other than "105", all four answers in the chain are reset to
            // empty in every language field.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

        }


    }






}
