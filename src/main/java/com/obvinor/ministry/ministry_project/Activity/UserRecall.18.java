package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;

public class UserRecall extends AppCompatActivity implements
        UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace
        , HandlerDocumentExpandable.SetAdapterInterFace {

    GroupOfExpandapleQuestionModel mQuestionList;

    /**
     * Sets the enabled and required state of the integration fields. Every ServiceCode test reads
     * the "ServiceCode" intent extra, so starting the activity without it throws
     * NullPointerException on the first test. The group lists must be filled before the call, or
     * the fixed indices throw IndexOutOfBoundsException.
     */
    private void applyIntegrationThree(boolean enabled, boolean requiredAlt) {
        // Enable or disable the integrated fields
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setEnabled(enabled);
        // For VVIT, the field handled here is the group 0 question found through position 203. For
        // other codes it is a fixed slot, index 3 of group 1. Only one of the two is ever touched
        // in a call.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setEnabled(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setEnabled(enabled);
        // Question 15 has separate enabled flags for mother name and mother nationality. Both
        // follow enabled, and the plain setEnabled is not called on it.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNameEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNationalityEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setEnabled(enabled);
        // For VVIT, group 2 indices 8 to 10 take the place of the group 0 questions at positions
        // 19 to 21. The required block below keeps the same split, so both blocks must stay in
        // step.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setEnabled(enabled);
        }

        // Required flags; the first two fields are required only when disabled
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(!enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setRequiredField(!enabled);
        // From here on, every field is required exactly when it is enabled, the opposite of the
        // two lines above.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setRequiredField(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setRequiredField(enabled);
        // Mother name and mother nationality carry their own required flags. They must be set
        // alongside the enabled flags, or the two can drift apart.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherName(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherNationality(enabled);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setRequiredField(enabled);
        }
        // Mark these question titles with a single trailing "*"
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
        // Titles are changed at fixed list indices, not through getQuestionPos, so they depend on
        // the raw order of each group's list.
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(9).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + "* ");
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + "* ");
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + "* ");

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + "* ");

        // The first six questions of group 2 are always enabled
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);

        // Whether these six are required depends only on requiredAlt, never on enabled.
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(requiredAlt);

    }

    //  Integration Tow //
    private void applyIntegrationTow(boolean enabled, boolean requiredAlt) {
        // Enable or disable the integrated fields
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setEnabled(enabled);
        // For VVIT, position 203 in group 0 is used; otherwise index 3 of group 1. This matches
        // the required block below.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setEnabled(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNameEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNationalityEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setEnabled(enabled);
        // For VVIT, group 2 indices 8 to 10 replace group 0 positions 19 to 21. Change both blocks
        // together.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setEnabled(enabled);
        }

        // The same fields are required exactly when enabled
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setRequiredField(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherName(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherNationality(enabled);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setRequiredField(enabled);
        }

        // The first six questions of group 2 are always enabled
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);

        // The required state of these six follows requiredAlt alone, independent of enabled.
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(requiredAlt);

    }

}
