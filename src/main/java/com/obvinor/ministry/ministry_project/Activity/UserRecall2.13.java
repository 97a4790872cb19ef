package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;

/**
 * This screen receives callbacks from the attendant and document expandable handlers and adapts
 * the shared question tree to the user's integration status.
 */
public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    /**
     * This holds the grouped question tree that this method changes in place. It must be populated
     * before the method is called. Group 1 needs at least 13 entries and group 3 needs at least 6
     * (8 for status "4"), or the get calls throw IndexOutOfBoundsException.
     */
    GroupOfExpandapleQuestionModel mQuestionList;

    /*
     * Turns question fields on, off, visible or required, based on the user's
     * integration status and the related user information flags.
     */
    public void enableDisableDependOnIntegration(ExpandapleResultHolderModel mDataModel) {
        String cspdIntegStatus = mDataModel.getUserInfoQuestionDataModel().getCSPDIntegStatus();

        boolean isPassportMandatory = false;
        // Only the text "1" (in any letter case) makes the passport fields mandatory, and every
        // other value leaves them optional. The getter's result must not be null, because
        // equalsIgnoreCase is called on it directly.
        if (mDataModel.getUserInfoQuestionDataModel().getIsPassportMandatory().equalsIgnoreCase("1"))
            isPassportMandatory = true;

        // These flags are read now but only applied in the block at the end. That block runs for
        // every integration status except "3", and those values must also be non-null there.
        String enableMotherNationality = mDataModel.getUserInfoQuestionDataModel().getEnableMotherNationality();
        String enableMaritalStatus = mDataModel.getUserInfoQuestionDataModel().getEnableMaritalStatus();
        String enablePlaceOfBirth = mDataModel.getUserInfoQuestionDataModel().getEnablePlaceOfBirth();
        String enableOriginalInfoSection = mDataModel.getUserInfoQuestionDataModel().getEnableOriginalInfoSection();
        String enableMotherName = mDataModel.getUserInfoQuestionDataModel().getEnableMotherName();

        // always enable the top set of user info fields
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(true);

        // In the passport group, entries 0 and 2 to 5 start visible and entry 1 starts hidden.
        // Only status "4" changes visibility, hiding 0 to 5 and showing entry 7, so the group must
        // hold at least 8 entries in that case.
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setVisibility(false);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setVisibility(true);

        // With a null status, the passport labels below are left untouched, and only the defaults
        // above plus the flag block at the end apply. A non-null value that is not 1 to 4 also
        // keeps the defaults, but it still gets its passport labels rewritten.
        if (cspdIntegStatus != null) {
            if (cspdIntegStatus.equalsIgnoreCase("1")) {
                //user info enable,setRequiredField logic
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(false);

                //user info setRequiredField
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);


                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(false);

                // Passport fields are marked required from the mandatory flag even though this
                // branch disables them. The required state is therefore independent of whether the
                // field can be edited.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

            } else if (cspdIntegStatus.equalsIgnoreCase("2")) {

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(false);

                //user info setRequiredField
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);


                // Status "2" matches status "1" for the user info fields, with everything locked
                // and optional. The only difference is that the passport entries 0 to 5 stay
                // editable here.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(true);

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

            } else if (cspdIntegStatus.equalsIgnoreCase("3")) {
                //user info enable,setRequiredField logic
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(true);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(true);
                // With status "3", every user info field here is required except group 1 entry 5,
                // which stays enabled but optional.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(true);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(true);

                // Labels are normalised by trimming, removing every "*" and then appending "* ".
                // For example, " Name *" becomes "Name* ". Because any old asterisk is stripped
                // first, calling this method again never stacks a second marker.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
                // Only entries 6, 9, 12, 0, 1 and 11 of group 1 and entry 3 of group 2 get the
                // asterisk. Entries 2, 3, 4 and 8 are required here but their labels are left as
                // they were.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + "* ");

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + "* ");

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

            } else if (cspdIntegStatus.equalsIgnoreCase("4")) {
                // Status "4" locks and un-requires the user info fields like statuses "1" and "2"
                // do. It also hides passport entries 0 to 5 further down.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(false);

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

                // This hides the passport entries while their required flag still follows
                // isPassportMandatory.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setVisibility(false);

                // Entry 7 of the passport group is shown only for status "4". No other path here
                // changes its visibility.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(7).setVisibility(true);
            }

            if (!isPassportMandatory) {
                // When the passport is optional, every "*" is removed after trimming. For example,
                // "Passport No*" becomes "Passport No". This keeps the labels consistent with the
                // required flags set inside each branch.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).getQuestionName().trim().replace("*", ""));
            } else {
                // When the passport is mandatory, labels get the same strip-then-append treatment,
                // so each one ends with exactly one "* ".
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + "* ");
            }
        }

        // This block runs when the status is null or is anything other than "3", including "1",
        // "2", "4" and unknown values. It comes after the status branches, so a flag of "1" or "0"
        // overrides what those branches set for the same field. Any other flag value keeps the
        // earlier state. Moving this block above the branches would let the status win instead.
        if (!"3".equalsIgnoreCase(cspdIntegStatus)) {//enable / disable fields by the flags from the user info

            // A value of "1" makes group 1 entries 2 to 4 editable and required together, and "0"
            // makes them locked and optional. These two flags always change as a pair.
            if (enableOriginalInfoSection.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(true);
            } else if (enableOriginalInfoSection.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);
            }

            // This flag drives group 1 entry 11, setting enabled and required together.
            if (enableMaritalStatus.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(true);
            } else if (enableMaritalStatus.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
            }

            // This flag drives group 2 entry 3, even though that entry is handled alongside the
            // group 1 user info fields.
            if (enablePlaceOfBirth.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(true);
            } else if (enablePlaceOfBirth.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
            }

            // Entry 12 carries two separate fields. This flag controls only its mother nationality
            // part, and the mother name part is handled just below.
            if (enableMotherNationality.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
            } else if (enableMotherNationality.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
            }

            // This controls only the mother name part of entry 12, independently of the
            // nationality flag above.
            if (enableMotherName.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
            } else if (enableMotherName.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
            }
        }
    }

}
