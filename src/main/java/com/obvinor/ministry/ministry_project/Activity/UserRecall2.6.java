package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace{

    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * This is compared against the current nationality code to switch the identification-number
     * rules.
     */
    String JordanCountryCode = "101";
    ExpandapleResultHolderModel expandapleResultHolderModel;
    String  currentDate;

    /**
     * Validates the user information fields and shows a message for the
     * first field that fails.
     */
    public boolean checkUserInfoData(){

        String current_Nationality_code = expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code();
        String current_NationalityCategory = expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory();


        // When getStatusRule() is true, every check below is skipped and the data is accepted as
        // it is. The two locals above are still read first, so the holder and its user-info model
        // must already exist before this point.
        if (getStatusRule()){
            return true;
        }



        // Every question lookup uses group 1 of mQuestionList, with getQuestionPos(1, n) turning
        // key n into a list index. The checks run in a fixed order and stop at the first failure,
        // so the user only ever sees one toast. Reordering them changes which message appears
        // first.
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,17))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")){
            // The question name is trimmed and its "*" characters are removed before it goes into
            // the "please fill" message. For example, " Gender*" is shown as "Gender".
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,17))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection),this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,0))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,0))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection),this);
            return false;
        }

        // Question 19 and question 20 are checked only while they are visible. This means a
        // category hidden in the form never blocks submission.
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,19))).isRequiredField() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,19))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,20))).isRequiredField() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,20))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc), this);
            return false;
        }

        // The org_ name fields are all controlled by question 21. The first org name is required
        // only when question 21 is enabled, required and visible. The other org name parts are
        // optional, but when they are filled in they must be at most 20 characters and pass
        // isAlpha.
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isRequiredField() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), this);
            return false;
        }


        // The 20-character limit applies to the first org name whenever question 21 is enabled and
        // visible, even if the field is not required.
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") &&((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,21))).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), this);
            return false;
        }

        // For JordanCountryCode the number is mandatory, and this happens regardless of any
        // question flags. The compare at 97 and 101 is case-sensitive equals, while the other
        // nationality checks use equalsIgnoreCase. For these digit codes the result is the same.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Identification_Number_ar) + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        // A Jordanian identification number must be exactly 10 characters long. Only the length is
        // checked here, not the content.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode) && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length() != 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.id_length), this);
            return false;
        }
        // This is the 10-character rule for nationalities other than JordanCountryCode and "666".
        // It only applies when a number was entered, because an empty number is handled at 109.
        // For example, "8012345678" passes here, while "80123" fails with personalNumber_length.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length() != 10){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_length), this);
            return false;
        }
        // An empty identification number is rejected for these nationalities only when the
        // launching intent's "CategoryCode" extra equals "4". For other category codes, leaving
        // the number blank is allowed.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("4")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,1))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }

        // Nationality "666" has its own serial-number messages. First it must not be empty, then
        // it must be exactly 10 characters long (118).
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Serial_Number_ar), this);
            return false;
        }
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length() != 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Serial_Number_length), this);
            return false;
        }
        // For a nationality that is neither JordanCountryCode nor "666", a non-empty
        // identification number must start with "80" or "10". This runs after the length checks at
        // 105 and 118, so by here a non-empty number has exactly 10 characters and the
        // two-character prefix can be taken.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("80") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("10")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_10_80), this);
            return false;
        }



        // Whether each of the first, second and family name is required depends on
        // checkFullNameDependOnNationality, called with selector "1", "2" or "4", combined with
        // the enabled and required flags of question 2. Any name part not selected this way may
        // stay empty.
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code , "1") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code , "2") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFather).trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code , "4") && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFamily).trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }

        // The first name goes through the length and letter checks whenever question 2 is enabled,
        // even when it is empty. For the other name parts, the non-empty test comes before the
        // length and letter checks.
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_length), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_letter), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("")  && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_length), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_letter), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("")  && expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_length), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_letter), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_length), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_letter), this);
            return false;
        }



        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,3))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,3))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,4))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,4))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }

        // A birth date that compareDates reports as "after" currentDate is rejected. currentDate
        // must therefore be set before this method is called.
        if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day(), currentDate).equalsIgnoreCase("after")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.AttendantAge), this);
            return false;
        }


        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,5))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,5))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        // Social status code "2" turns on the spouse checks. The spouse name is required and must
        // pass isAlpha. The spouse mother name (question 23) and spouse birth date (question 24)
        // are required only while their questions are visible. The spouse nationality code is
        // always required in this case.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,6))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")){
            if (!isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_SpouseName_letter), this);
                return false;
            }
        }

        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,23))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,23))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,24))).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,24))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,7))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        // The mother name and the mother nationality each have their own required flag on question
        // 8.
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,8))).isRequiredFieldMotherName() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_name) + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }


        // The 50-character limit and the isAlpha test for the mother name run whether or not the
        // field is required. An empty mother name therefore reaches isAlpha.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_length), this);
            return false;
        }

        if (!isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_letter), this);
            return false;
        }

        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,8))).isRequiredFieldMotherNationality() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_nationality) + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,9))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,9))).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,10))).isEnabled() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,10))).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,10))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }


        // The English name parts are optional here, apart from question 10. A filled-in part may
        // contain only letters and the plain space character. Any failure shows the same
        // englishFullName message.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }

        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }


        // The address is checked by checkAddress(). A failed address only blocks submission when
        // question key 100 is both required and visible.
        if (!checkAddress() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,100))).isRequiredField() && ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,100))).isVisibility()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,100))).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }


        return true;
    }
    /**
     * Returns true only when every character is a letter according to Character.isLetter, which
     * covers any script, or the ASCII space. An empty string returns true. Tabs, digits, hyphens
     * and apostrophes make it return false.
     */
    public static boolean onlyLettersSpaces(String str){
        for (int i = 0; i < str.length(); i++) {
            if (!(Character.isLetter(str.charAt(i))) && str.charAt(i) != ' '){
                return false;
            }
        }
        return true;
    }
}
