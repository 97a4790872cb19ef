package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;

/**
 * This activity implements both adapter callback interfaces and UserRecallInterFace. The methods
 * shown only adjust the enabled, required and title state of questions inside mQuestionList.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Holds the question groups that every method here reads by index: group 0, group 1 and group
     * 2. Each group's list must be long enough for the fixed indexes used, up to index 10 in the
     * third group for "VVIT", or the calls throw IndexOutOfBoundsException.
     */
    GroupOfExpandapleQuestionModel mQuestionList;

    /**
     * The enable flag is applied twice to one set of questions: first as their enabled state, then
     * as their required state. An enabled question is always mandatory here, and a disabled one is
     * always optional. The first six questions of the third group are handled apart at the end of
     * the method.
     */
    private void applyIntegrationOne(boolean enable, boolean setMandatory) {

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 1))).setEnabled(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 4))).setEnabled(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 2))).setEnabled(enable);

        // The same branch decides which question is the place-of-birth field. For "VVIT" it is
        // found in the first group through getQuestionPos(0, 203). For any other service it is the
        // fixed fourth entry (index 3) of the second group. applyEnablePlaceOfBirth uses the same
        // split, so both methods must change together. The intent must carry a "ServiceCode"
        // extra, or equalsIgnoreCase is called on null and throws.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setEnabled(enable);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setEnabled(enable);
        }

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 5))).setEnabled(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNameEnabled(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNationalityEnabled(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 17))).setEnabled(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 0))).setEnabled(enable);

        // For "VVIT" these three questions are the fixed indexes 8, 9 and 10 of the third group.
        // For other services they are found in the first group through getQuestionPos with 19, 20
        // and 21. The required-field block below repeats this split and must stay in step with it.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setEnabled(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setEnabled(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(10)).setEnabled(enable);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 19))).setEnabled(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 20))).setEnabled(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 21))).setEnabled(enable);
        }

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 1))).setRequiredField(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 4))).setRequiredField(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 2))).setRequiredField(enable);

        // Same place-of-birth split as in the enabled-state block, so the field that was enabled
        // is the one marked required.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setRequiredField(enable);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setRequiredField(enable);
        }

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 5))).setRequiredField(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setRequiredFieldMotherName(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setRequiredFieldMotherNationality(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 17))).setRequiredField(enable);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 0))).setRequiredField(enable);

        // This mirrors the branch at the top of the enabled-state block. Any question added to one
        // branch has to be added to the other, or it becomes enabled without being required, or
        // the reverse.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setRequiredField(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setRequiredField(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(10)).setRequiredField(enable);
        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 19))).setRequiredField(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 20))).setRequiredField(enable);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 21))).setRequiredField(enable);
        }

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).setEnabled(false);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).setEnabled(false);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setEnabled(false);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setEnabled(false);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setEnabled(false);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setEnabled(false);

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).setRequiredField(setMandatory);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).setRequiredField(setMandatory);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setRequiredField(setMandatory);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setRequiredField(setMandatory);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setRequiredField(setMandatory);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setRequiredField(setMandatory);
    }

    /**
     * Enables the question found through getQuestionPos(0, 7) and makes it required for "1".
     * Disables it and makes it optional for "0".
     */
    private void applyEnableMaritalStatus(String data) {
        // Only "1" and "0" change anything, matched case-insensitively. Any other value leaves the
        // marital-status question as it was. A null argument throws.
        if (data.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 7))).setEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 7))).setRequiredField(true);
        } else if (data.equalsIgnoreCase("0")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 7))).setEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 7))).setRequiredField(false);
        }
    }

    /**
     * Turns the place-of-birth question on and makes it required for "1", or off and optional for
     * "0". Which question that is depends on the service code.
     */
    private void applyEnablePlaceOfBirth(String data) {

        // The place-of-birth question lives in a different group for "VVIT" than for other
        // services, matching applyIntegrationOne. The "ServiceCode" extra must be present, or this
        // line throws.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            if (data.equalsIgnoreCase("1")) {
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setRequiredField(true);
            } else if (data.equalsIgnoreCase("0")) {
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setRequiredField(false);
            }
        } else {
            // Only "1" or "0" act. Any other string leaves the second group's fourth question
            // untouched.
            if (data.equalsIgnoreCase("1")) {
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setEnabled(true);
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setRequiredField(true);
            } else if (data.equalsIgnoreCase("0")) {
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setEnabled(false);
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setRequiredField(false);
            }
        }
    }

    private void applyEnableMotherNationality(String data) {
        // Mother name and mother nationality are two parts of one question (position from
        // getQuestionPos(0, 15)), each with its own enabled and required flags. This method
        // touches only the nationality flags, so the name part keeps its state.
        if (data.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNationalityEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setRequiredFieldMotherNationality(true);
        } else if (data.equalsIgnoreCase("0")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNationalityEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setRequiredFieldMotherNationality(false);
        }
    }

    private void applyEnableMotherName(String data) {
        // Only the mother-name flags of the shared question are changed. The nationality part is
        // left alone. As with the other applyEnable methods, values other than "1" or "0" do
        // nothing.
        if (data.equalsIgnoreCase("1")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNameEnabled(true);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setRequiredFieldMotherName(true);
        } else if (data.equalsIgnoreCase("0")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNameEnabled(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setRequiredFieldMotherName(false);
        }
    }

    // Adds or removes the trailing "*" mandatory marker on the first six questions of the third group.
    private void changeQuestionTitleOptionalOrMandatory(boolean ifMandatory) {
        // Every "*" is removed, not just a trailing one, after trimming. The mandatory branch then
        // appends "* ". For example, "Name *" becomes "Name" and then "Name* ". Because the old
        // marker is stripped first, calling this repeatedly with true never stacks markers.
        // Calling it with false gives the bare title. An asterisk that is part of the title text
        // itself is lost as well.
        if (!ifMandatory) {

            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).getQuestionName()).trim().replace("*", ""));
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).getQuestionName()).trim().replace("*", ""));
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).getQuestionName()).trim().replace("*", ""));
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).getQuestionName()).trim().replace("*", ""));
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).getQuestionName()).trim().replace("*", ""));
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).getQuestionName()).trim().replace("*", ""));

        } else {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).getQuestionName()).trim().replace("*", "") + "* ");
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).getQuestionName()).trim().replace("*", "") + "* ");
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).getQuestionName()).trim().replace("*", "") + "* ");
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).getQuestionName()).trim().replace("*", "") + "* ");
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).getQuestionName()).trim().replace("*", "") + "* ");
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setQuestionName((((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).getQuestionName()).trim().replace("*", "") + "* ");

        }
    }


}
