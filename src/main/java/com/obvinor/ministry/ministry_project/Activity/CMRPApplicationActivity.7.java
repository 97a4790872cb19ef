package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import java.util.ArrayList;

public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    public static CMRPModel applicationModelData;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Uses the step 3 flags from the static applicationModelData, which must be set before this
     * runs. Step 3 is index 2 of questionGroupArrList, so the list needs at least three groups.
     */
    public void enableDisableFieldOnSection3() {
        String enableMaritalStatus = applicationModelData.getApplication().getStep3Data().getEnableMaritalStatus();
        String enablePlaceOfBirth = applicationModelData.getApplication().getStep3Data().getEnablePlaceOfBirth();
        String enableMotherNationality = applicationModelData.getApplication().getStep3Data().getEnableMotherNationality();
        String enableMotherName = applicationModelData.getApplication().getStep3Data().getEnableMotherName();


        // Only the string "1" enables the question and marks it required. Any other value,
        // including "0" or an empty string, disables it and clears the asterisk. A null flag
        // throws a NullPointerException here.
        if (enableMaritalStatus.equalsIgnoreCase("1")) {

            // The list index comes from getQuestionPos rather than the raw number 4, so the number
            // is an argument to getQuestionPos and not a position in the list.
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(true);
            // Removing every "*" before appending "* " keeps repeated calls from stacking
            // asterisks. Note that any "*" inside the name itself is also dropped, and the
            // trailing space is kept: "Name" becomes "Name* ", then "Name * " on the next enabling
            // call.
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", ""));
        }


        // Same rule as marital status: "1" enables and requires the question, and anything else
        // disables it and strips the marker.
        if (enablePlaceOfBirth.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", ""));
        }


        if (enableMotherName.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", ""));
        }


        if (enableMotherNationality.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", ""));
        }

    }

    /**
     * Same as the step 3 method, but it reads the step 2 flags and writes to group index 1.
     */
    public void enableDisableFieldOnSection2() {

        String enableOriginalInfoSection = applicationModelData.getApplication().getStep2Data().getEnableOriginalInfoSection();
        String enableMaritalStatus = applicationModelData.getApplication().getStep2Data().getEnableMaritalStatus();
        String enablePlaceOfBirth = applicationModelData.getApplication().getStep2Data().getEnablePlaceOfBirth();
        String enableMotherNationality = applicationModelData.getApplication().getStep2Data().getEnableMotherNationality();
        String enableMotherName = applicationModelData.getApplication().getStep2Data().getEnableMotherName();

        // original information questions
        if (enableOriginalInfoSection.equalsIgnoreCase("1")) {

            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);

            // The enabled and required flags for all three questions are set first and the names
            // afterwards. The order between the two passes does not matter, since neither reads
            // the other.
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "") + "* ");


            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "") + "* ");


            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", ""));

            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", ""));

            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", ""));
        }

        // As in step 3, only the string "1" turns the question on. A null flag throws before any
        // question is changed.
        if (enableMaritalStatus.equalsIgnoreCase("1")) {

            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", ""));
        }

        if (enablePlaceOfBirth.equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 1)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 1)).getQuestionName().replace("*", ""));
        }
        if (enableMotherName.equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", ""));
        }

        if (enableMotherNationality.equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", ""));
        }

    }

    // Enables, shows or hides questions 15-18 of step 3 depending on the integration value,
    // and marks them as required ("* ") or not.
    public void enableDisableDependOnIntegrationSection3(String Value, boolean isRequiredField) {
        // A null Value leaves every question untouched, including the asterisk in the name. A
        // value other than "1" to "4" skips the branches below and only rewrites the name.
        if (Value != null) {
            if (Value.equalsIgnoreCase("1")) {
                // Values "1" and "4" disable questions 15-18, and "2" and "3" enable them.
                // Visibility is set separately below, so "1" leaves the questions shown but
                // disabled.
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);


                // The required flag comes from the caller in every branch and does not depend on
                // the enabled state chosen just above.
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                // Question 1818 is always shown or hidden opposite to questions 15-18, so both
                // must be changed together.
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);

            } else if (Value.equalsIgnoreCase("2")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);


                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
            } else if (Value.equalsIgnoreCase("3")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);

                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
            } else if (Value.equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);


                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(false);
                // Value "4" is the only branch that hides questions 15-18 and the header of
                // question 14 and shows question 1818. The other three branches do the reverse.
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(true);
            }


            // Runs for every non-null Value, so the "* " marker follows isRequiredField even when
            // the questions were just disabled or hidden.
            if (isRequiredField == false) {

                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", ""));

                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", ""));

                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", ""));

                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", ""));
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "") + "* ");

                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "") + "* ");

                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "") + "* ");

                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", "") + "* ");
            }
        }
    }

}
