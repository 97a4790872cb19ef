package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;

/**
 * Each implemented SetAdapterInterFace lets the shared adapter and the attendant and document
 * expandable handlers call back into this screen. The adapter is static, so it outlives a single
 * instance of the screen.
 */
public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {
    private static UserRecallRIIRAdapter adapter;
    GroupOfExpandapleQuestionModel mQuestionList;
    Applicants expandapleResultHolderModel;
    String currentDate;

    /**
     * Validates the user-info section (question group 0) in a fixed order and stops at the first
     * failing rule. It shows exactly one toast per call and returns false, or returns true when
     * every rule passes. Later rules may rely on earlier ones having passed, so reordering changes
     * which message the user sees first.
     */
    public boolean checkUserInfoData() {

        // The search has to produce at least one group before anything else is checked. All later
        // rules index into mQuestionList and read the holder model, so this guard runs first. Both
        // -1 and 0 count as "no result".
        if (adapter.getGroupCount() == -1 || adapter.getGroupCount() == 0) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_you_must_search).trim().replace("*", ""), UserRecallRIIR.this);
            return false;
        }

        // Every rule looks up a question by the id passed to getQuestionPos inside group 0. The
        // rule applies only if that question's visibility, enabled or required flag is set. An
        // empty string in the holder model means "not filled". The fields are compared with
        // equalsIgnoreCase(""), so a null field would throw rather than count as empty.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).isVisibility() && expandapleResultHolderModel.getForeignID().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_forign).trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 19)).isVisibility() && expandapleResultHolderModel.getOriginalNationalityCategoryCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 20)).isVisibility() && expandapleResultHolderModel.getDocumentIssueCountry().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc), UserRecallRIIR.this);
            return false;
        }
        // The four original-script name rules all hang on question 21 being both enabled and
        // visible. Only the original first name is mandatory. It is checked for emptiness, then
        // length, then letters, and that order means the length and letter messages appear only
        // for a non-empty value.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFirstName().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), UserRecallRIIR.this);
            return false;
        }
        // The limit is 20 characters as counted by String.length(). A 21-character name fails here
        // even though it passed the empty check above.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFirstName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalFirstName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), UserRecallRIIR.this);
            return false;
        }

        // The original father, grand and family names are optional. The leading non-empty test
        // skips both the length and the letter rules when the field is blank, so an empty value
        // never reaches isAlpha.
        if (!expandapleResultHolderModel.getOriginalFatherName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFatherName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFatherName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalFatherName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalGrandName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalGrandName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), UserRecallRIIR.this);
            return false;
        }


        if (!expandapleResultHolderModel.getOriginalGrandName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalGrandName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFamilyName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFamilyName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFamilyName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalFamilyName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), UserRecallRIIR.this);
            return false;
        }

        // The first name is mandatory only when question 2 is both enabled and marked required.
        // The length and letter rules that follow need only question 2 to be enabled, so an
        // optional first name that is filled in is still limited to 20 letters.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isRequiredField() && expandapleResultHolderModel.getFirstName().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && expandapleResultHolderModel.getFirstName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_length), UserRecallRIIR.this);
            return false;
        }

        // There is no non-empty guard here, unlike the other name parts. An empty optional first
        // name therefore reaches isAlpha, and the result depends on how isAlpha treats "".
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !isAlpha(expandapleResultHolderModel.getFirstName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_letter), UserRecallRIIR.this);
            return false;
        }

        // The father, grand and family names are optional. Each is checked for length and letters
        // only when it is non-empty and question 2 is enabled.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFatherName().equalsIgnoreCase("") && expandapleResultHolderModel.getFatherName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_length), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFatherName().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getFatherName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_letter), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getGrandName().equalsIgnoreCase("") && expandapleResultHolderModel.getGrandName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_length), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getGrandName().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getGrandName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_letter), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFamilyName().equalsIgnoreCase("") && expandapleResultHolderModel.getFamilyName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_length), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFamilyName().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getFamilyName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_letter), UserRecallRIIR.this);
            return false;
        }


        // For these generic rules the toast text is built from the question's own label. The label
        // is trimmed, the "*" required marker is stripped, and the section name is appended, so
        // the message follows whatever label the question model carries.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).isRequiredField() && expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).isRequiredField() && expandapleResultHolderModel.getDataOfBirth().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // A birth date later than today is rejected
        if (compareDates(expandapleResultHolderModel.getDataOfBirth(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.AttendantAge), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).isRequiredField() && expandapleResultHolderModel.getMaritalStatusCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // The mother-name rules need question 15 to be visible, the mother-name part to be enabled
        // and that part to be required, all three at once. If any flag is off, none of the empty,
        // length or letter rules run.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNameEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherName() && expandapleResultHolderModel.getMotherName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_name) + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // The mother name allows up to 50 characters, not the 20 used for the other name parts.
        // For example, a 50-character value passes and a 51-character value fails.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNameEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherName() && expandapleResultHolderModel.getMotherName().length() > 50) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_length), UserRecallRIIR.this);
            return false;
        }

        // This is reached only after the empty rule, so isAlpha sees a non-empty mother name here.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNameEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherName() && !isAlpha(expandapleResultHolderModel.getMotherName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_letter), UserRecallRIIR.this);
            return false;
        }

        // Mother nationality has its own enabled and required flags on question 15, independent of
        // the mother-name flags. Either mother field can therefore be required without the other.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNationalityEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherNationality() && expandapleResultHolderModel.getMotherNationality().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_nationality) + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).isRequiredField() && expandapleResultHolderModel.getMaritalStatusCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        // Relation, place of birth, education and occupation are gated only on the required flag.
        // They are checked even when the question is hidden, while their "other" text companions
        // below also need visibility.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isRequiredField() && expandapleResultHolderModel.getRelationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // The free-text "other" relation is enforced only when question 101 is visible and
        // required. Its visibility is presumably switched elsewhere when an "other" relation is
        // picked.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).isRequiredField() && expandapleResultHolderModel.getRelationOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).isRequiredField() && expandapleResultHolderModel.getPlaceOfBirthCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).isRequiredField() && expandapleResultHolderModel.getEducationDegreeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).isRequiredField() && expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        // This mirrors the relation rule, but for the "other" occupation text on question 106.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).isRequiredField() && expandapleResultHolderModel.getOccupationOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // Reached only when no rule above returned false.
        return true;
    }
}
