package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

/**
 * Screen activity that checks the user-info section of a request. The checks read the question
 * configuration in mQuestionList and the answers in expandapleResultHolderModel, and use the
 * "ServiceCode" and "CategoryCode" intent extras to pick which rules apply.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    /**
     * Nationality code compared against the current nationality to pick the Jordanian ID rules.
     * Nationality code "666" gets its own serial-number rules, and all other codes get the generic
     * personal-number rules.
     */
    String JordanCountryCode = "101";

    protected ExpandapleResultHolderModel expandapleResultHolderModel;

    String currentDate;
    GroupOfExpandapleQuestionModel  mQuestionList;

    /* Validates the user info section; shows a message and returns false at the first failing rule. */
    public boolean checkUserInfoData() {

        // Read once here and passed to checkFullNameDependOnNationality in the name checks further
        // down.
        String current_Nationality_code=expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code();
        String current_NationalityCategory=expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory();


        // Short-circuits all validation. When this holds, the section is accepted whatever the
        // answers are.
        if (getStatusRule()){
            return true;
        }

        // Every question is found by its id through getQuestionPos(0, id) inside group 0, and each
        // rule depends on that question's visibility, required and enabled flags. Ids 200 to 299
        // are tested only for the VVIT service.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,200)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,200)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,200)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Applies to every service, not only VVIT. An empty identification number is also shorter
        // than 10 characters, so for services other than VVIT and CADR an empty value gets the
        // length message here instead of a "please fill" message.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()<10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_length_visitor_2)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }


        // Runs after the length check above, so the number already has at least 10 characters when
        // its prefix is tested. Only the prefixes "80" and "10" are accepted.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().startsWith("80")&& !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().startsWith("10")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_500_900_2)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,201)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,201)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,201)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Checks only the required flag, not visibility, so a hidden question that is still marked
        // required still blocks the user.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // The org and doc nationality categories are checked on visibility alone. Being visible is
        // enough to make them mandatory.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc),
                    this);
            return false;
        }



                  /*-------------- check the Org name fields -------------*/
            if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first),
                        this);
                return false;
            }

             // Limit is 20 characters, so a 20-character name passes and a 21-character name
             // fails.
             if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfirstName_length),
                    this);
            return false;
        }

             if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfirstName_letter),
                    this);
            return false;
        }


          // The non-empty test comes first so that optional org names left blank skip both the
          // length check and the letters check.
          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgsecondName_length),
                    this);
            return false;
        }

        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() &&  !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgsecondName_letter),
                    this);
            return false;
        }


            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgthirdName_length),
                    this);
            return false;
        }
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled()  && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgthirdName_letter),
                    this);
            return false;
        }

          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfamilyName_length),
                    this);
            return false;
        }

        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled()  &&  !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfamilyName_letter),
                    this);
            return false;
        }



        // For CADR the identification number is required even when the question is disabled,
        // unlike the nationality-based checks below, which also need isEnabled().
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Jordanian applicants: first an empty check, then an exact-length check of 10 in the next
        // rule. Both use equals, not equalsIgnoreCase, against JordanCountryCode.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")
                && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Identification_Number_ar)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

           // Exact length of 10. Both a 9-character and an 11-character number are rejected.
           if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField()   && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() &&
                   !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode) &&
                   expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()!=10
            ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.id_length), this);
            return false;
        }








        // Applies to nationalities that are neither Jordan nor "666". Because this check rejects
        // any non-empty number whose length is not 10, the substring(0,2) call further down always
        // gets a 10-character string under the same conditions.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()!=10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_length),
                    this);
            return false;
        }

        /*---------------check the identification number for nationalities other than Jordan-------------*/
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled()&&mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && (getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("4")
                || getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("10") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        /*---------------check if  enter Serial Number-------------*/
          if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() &&mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                  expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Serial_Number_ar),
                    this);
            return false;
        }

          if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                   !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()!=10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Serial_Number_length),
                    this);
            return false;
        }




        /*-----------------the identification number must start with 80 or 10-------------*/
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")&&!expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("80") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("10")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_10_80),
                    this);
            return false;
        }


        // checkFullNameDependOnNationality decides, from the nationality category and code,
        // whether each Arabic name part is mandatory. Part keys "1", "2" and "4" are passed for
        // the first, second and family names. The third name has no mandatory check here.
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code,"1") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code,"2") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_first_NameFather).trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code,"4") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_first_NameFamily).trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Unlike the second, third and family names, the first name gets its length and letters
        // checks with no non-empty guard. An empty first name therefore goes straight to isAlpha
        // when question 2 is enabled and required.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.firstName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.firstName_letter),
                    this);
            return false;
        }

         // The second, third and family Arabic names are validated only when they are filled in.
         // The limits match the first name: at most 20 characters, and letters only through
         // isAlpha.
         if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.secondName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.secondName_letter),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.thirdName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.thirdName_letter),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.familyName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.familyName_letter),
                    this);
            return false;
        }


          // Only the English first name can be mandatory, through question 3. The English name
          // parts below are checked for letters and spaces whenever they are non-empty, whatever
          // the question flags say.
          if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

          // All four English name parts share a single error message, so the message does not say
          // which part failed.
          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }

          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }


         if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }


          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }



        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Rejects a birth date that compareDates reports as "after" currentDate. This runs even
        // when the birth-day question is not required.
        if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day(),currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.AttendantAge),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,6)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,6)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }



        // The husband fields (questions 8 to 11) apply only when the social status code is "2",
        // the gender is "2" and the service is VIRM. Each needs all three of these plus the
        // question's required flag.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,8)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandCodeOfCounty().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+ mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,8)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+ mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

         // Runs after the empty check above, so isAlpha here sees a non-empty spouse name.
         if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                 expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_SpouseName_letter),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,10)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandQualificationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,10)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,11)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandJob().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,11)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }
        // The spouse checks on question 13 depend on social status "2" and ignore gender and
        // service, so they also cover cases the VIRM-only rules above do not.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")
                  && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }
          if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                 expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }
        // No non-empty guard here, but the empty case was already rejected by the rules above
        // under the same conditions.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&  !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_SpouseName_letter),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // The spouse mother name (23) and spouse birth date (24) are mandatory when visible, with
        // no required flag involved.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,23)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,23)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,24)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")
                  &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,24)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Same future-date rule as for the applicant's own birth date, but with the
        // spouse-specific message.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,24)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")
                && compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate(),currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.AttendantAge2),
                    this);
            return false;
        }

        // The mother fields use their own required flags, isRequiredFieldMotherName and
        // isRequiredFieldMotherNationality, on question 15 instead of isRequiredField. The mother
        // name is limited to 50 characters, not 20.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherName() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_mother_name)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherName() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().length()>50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.motherName_length),
                    this);
            return false;
        }
         if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                 mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherName() &&
                 !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.motherName_letter),
                    this);
            return false;
        }


        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,204)).isVisibility()  &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,204)).isRequiredField() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,204)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }


        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherNationality() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_mother_nationality)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Limits attendants of applicant type "4" aged 16 or more, as judged by
        // NewApplication.VIRM_Has_Type4 for this record id. The birth-day non-empty check comes
        // first so that getAge2 is never given an empty date. The message text is picked by the
        // app language, not from string resources.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("")&& getAge2(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day())>=16 &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4") && NewApplication.VIRM_Has_Type4(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
            if (AppUtil.isArabicEnglishLanguage()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    "لا يمكن اضافة أكثر من مرافقين اثنين فوق 16 سنه على الأكثر",
                    this);}else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        "It is not possible to add more than two attendant over 16 years old at most",
                        this);}
            return false;
        }

        // The rules from here on, including the final success, run only when
        // checkSyrianFieldRule() holds.
        if(checkSyrianFieldRule()) {

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 208)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 208)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 208)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 202)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 202)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 202)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }

              if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,299)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,299)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,299)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }


            // The address is tested through checkAddress() and only counts when question 100 is
            // both required and visible.
            if (!checkAddress() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isRequiredField() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isVisibility()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }

            // Questions 2727 to 3030 become mandatory when visible, with no required flag. Their
            // messages name the other-info section instead of the user-info section.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2727)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2727)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),
                        this);
                return false;
            }


            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2828)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2828)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),
                        this);
                return false;
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2929)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),

                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2929)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),

                        this);

                return false;
            }

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 3030)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),

                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 3030)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),

                        this);

                return false;
            }


            // The only path that accepts the section after all the checks have run.
            return true;
        }else
        {
            // Rejects silently. No message is shown on this path.
            return  false;
        }


    }



}
