package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

/**
 * Screen that collects the applicant's details as expandable question groups. It applies each
 * picker result to the shared data model, and uses the chosen codes to show, hide or relabel other
 * questions. It expects the launching Intent to carry the "ServiceCode" extra, and on some paths
 * "CategoryCode" and "IsAppOwner" too; these are read with equalsIgnoreCase, so a missing one
 * fails with a NullPointerException.
 */
public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace,
        HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Question groups by index. Group 1 is addressed through getQuestionPos(group, id); groups 2
     * and 3 are addressed by raw list position, so their question order must stay fixed.
     */
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * Passport document type code that reveals the free-text "other passport" question, group 3
     * position 1.
     */
    String otherPasportType="1000";
    /**
     * Job code that reveals the free-text "other occupation" question, group 2 position 6.
     */
    String otherOccubationCode="3413";
    /**
     * Relationship degree code that reveals the free-text "other relation" question, group 2
     * position 1.
     */
    String otherRelationCode="32";
    /**
     * Country code compared against the nationality, the residence country and the passport type
     * "6" rule. Some checks below use the literal "101" instead of this field, so changing one
     * does not change the other.
     */
    String JordanCountryCode="101";
    ExpandapleResultHolderModel expandapleResultHolderModel;
    /**
     * Static, so the last created instance's adapter is the one refreshed here. Every branch below
     * calls it, so it must be set before any picker result can arrive.
     */
    private static UserRecallAdapter2 adapter;
    /**
     * Static for the same reason as the adapter. The attendant, document and separated-person
     * branches expand groups 4, 5 and 6 through it, so the list must have at least seven groups.
     */
    private static ExpandableListView expandableListView;

    /**
     * Central handler for every picker and sub-form launched from this screen. Each branch reads
     * "desc" and "code" (or "result") from the returned Intent, writes them into the user model,
     * then adjusts question visibility. Only RESULT_OK results are applied. The reset and refresh
     * at the end run for every result, including cancelled and unknown request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

         // Original nationality category. The single "desc" extra fills both the Arabic and
         // English labels.
         if(requestCode== 1034 && resultCode==RESULT_OK)
         {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
         }

        else if(requestCode== 1035 && resultCode==RESULT_OK)
         {
             expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(data.getStringExtra("desc"));
             expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(data.getStringExtra("desc"));
             expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(data.getStringExtra("code"));
             adapter.notifyDataSetChanged();
         }

        else if (requestCode == 1033 && resultCode == RESULT_OK) {

            // Dependent fields are cleared only when a category was already chosen and the new
            // code differs. A first pick, or re-picking the same category, keeps the entered
            // values. The comparison must run before line 85 overwrites the stored code.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")
                    && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase(data.getStringExtra("code"))) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");

                // Group 1 questions 19, 20 and 21 are hidden together here and again below. Their
                // values are cleared together, so hidden questions never keep stale answers.
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,19)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,20)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,21)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar("");

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory("");

            }

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(data.getStringExtra("code"));

            // Group 1 question 0 becomes visible once any category is set. An empty code leaves
            // its visibility unchanged.
            if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,0)).setVisibility(true);
            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1002 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));

            // Outside the "UTDI" service, nationality code "101" is rejected outright: a toast is
            // shown, the fields are cleared and the else-branch is skipped. The visibility block
            // after it still runs on the now-empty code.
            if(!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("101")){
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast("", "لا يسمح لهذه الجنسية بتقديم هذا النوع من خدمات التأشيرات والإقامات", UserRecall2.this);
                } else {
                    AppUtil.showToast("", "Application Owner Nationality is not allowed to apply for this type of service", UserRecall2.this);

                }

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
            }

            else {


                // The label of group 1 question 1 follows the nationality. JordanCountryCode
                // selects the national-ID wording; "666" selects the passport-serial wording; any
                // other code selects the foreign-ID wording. Both language variants must be kept
                // in step.
                if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode))
                {

                    if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666"))
                    {
                        if(AppUtil.isArabicEnglishLanguage())
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("الرقم التسلسلي للجواز *");
                        }
                        else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("Passport Serial Number *");
                        }

                    }
                    else {
                        if(AppUtil.isArabicEnglishLanguage())
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("الرقم الشخصي للأجانب");
                        }
                        else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("Foreign ID For Non Jordanians");
                        }

                    }}
                else
                {
                    if(AppUtil.isArabicEnglishLanguage())
                    {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                getQuestionPos(1,1)).setQuestionName("الرقم الوطني للأردنيين *");
                    }
                    else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                getQuestionPos(1,1)).setQuestionName("National ID for Jordanians *");
                    }
                }

                if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                        .getCurrent_Nationality_code().equalsIgnoreCase("101")){
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast("", "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                    } else {
                        AppUtil.showToast("", "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);

                    }
                }
                else {
                    // Re-applies the picked values, in case they were cleared above, before the
                    // attendant checks run on them.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));
                }
                // && binds tighter than ||. The pick is rejected when the visa check fails and
                // "CategoryCode" is "3", or when the residency check fails whatever the category.
                if(!checkNationalitiesAttendantVisa(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code())
                        && getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("3")
                        || !checkNationalitiesAttendantResidency(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code())) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);

                    }
                }
                else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI") ){

                    if(!(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("101")
                            || expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")
                    )){
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);
                        }
                    }
                    else {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));

                    }

                }
            }

            // original-name questions are only shown for nationality codes 0, 666 and 1
            if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0")
                    && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("666")
                    && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")) {

                // Clearing mirrors the category-change reset above, so a nationality outside the
                // allowed set leaves no original-name or document-category data behind.
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,19)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,20)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,21)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar("");

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory("");

            }
            else {

                // Inside the allowed set, an empty code (left by a rejection above) is handled
                // like a disallowed one: the questions are hidden and the values cleared.
                if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {

                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,19)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,20)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,21)).setVisibility(true);


                }
                else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,19)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,20)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,21)).setVisibility(false);

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar("");

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory("");
                }
            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1003 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1004 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,6)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,7)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,23)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,24)).setVisibility(true);
                setHasBandClickable(true);

            }
            else {

                // Any other status hides the spouse questions and clears the spouse name,
                // nationality, mother name and birth date. This keeps a later status change from
                // submitting stale spouse data.
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,6)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,7)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,23)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,24)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");
                setHasBandClickable(false);

            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1005 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode))
            {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        1).setVisibility(true);
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        1).setVisibility(false);

            }

            // Code "40" is refused when the service is "SRPR" or when "IsAppOwner" is "0". Both
            // cases clear the selection after the toast. The visibility set above is still based
            // on the refused code.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
            }
            else if(getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("0") &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40"))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
            }

            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
            }



            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1006 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

            // Adding a service that must require residence in Jordan means adding its code to this
            // list.
            if((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RIRB")
                    ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR"))&&
                    !(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase(JordanCountryCode)))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast("", "لا يمكن تقديم هذا النوع من الطلبات إلا في حالة وجود المستدعي والمستدعى لهم داخل المملكة الأردنية الهاشمية", UserRecall2.this);
                } else {
                    AppUtil.showToast("", "You cannot apply for this type of services if you are not a resident in the Hashemite Kingdom of Jordan", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code("");
            }

            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));
            }


            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1007 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1008 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1012 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1009 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode))
            {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        6).setVisibility(true);
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation("");

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        6).setVisibility(false);

            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1010 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));


           // Document type "4" is rejected when the departure country fails
           // checkNationalitiesForDepartureCountry. The departure-country branch (1013) repeats
           // this check, so the pair is rejected whichever field is picked last.
           if(!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code()) &&
                   expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4"))
           {
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
               if (AppUtil.isArabicEnglishLanguage()) {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", UserRecall2.this);
               } else {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", UserRecall2.this);

               }
           }
          else if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("3") &&
                  getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("3"))
          {
              if (AppUtil.isArabicEnglishLanguage()) {
                  AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات ", UserRecall2.this);
              } else {
                  AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service ", UserRecall2.this);

              }
              expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
              expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
          }
          else if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6") && !(expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)))
           {
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
               if (AppUtil.isArabicEnglishLanguage()) {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز اختيار هذا النوع من الوثائق لغير الأردنيين", UserRecall2.this);
               } else {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This Document Type Not Allowed For Non Jordanians", UserRecall2.this);

               }

           }

           else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getPassport_Document_Type_Code().equalsIgnoreCase("3"))
           {
               if (AppUtil.isArabicEnglishLanguage()) {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "\u00a0لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات", UserRecall2.this);
               } else {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service", UserRecall2.this);

               }
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
           }

            else {
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));
           }

            // The "other passport" question, group 3 position 1, follows otherPasportType. Its
            // text is cleared when hidden. This runs on the final code, so a rejected pick (now
            // "") hides it.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType))
            {


                mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                        1).setVisibility(true);
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");

                mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                        1).setVisibility(false);

            }

           // Type "6" hides group 3 position 2 and makes it optional. Every other type, including
           // an empty one, shows it and makes it required.
           if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6"))
           {
               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setVisibility(false);
               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setRequiredField(false);

           }

           else {

               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setVisibility(true);
               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setRequiredField(true);
           }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1011 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1013 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));

            if(!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code()) &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4"))
            {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", UserRecall2.this);

                }
            }
            else if(expandapleResultHolderModel.getUserInfoQuestionDataModel()
            .getDepartureCountry_Code().equalsIgnoreCase("101"))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن أن يكون بلد القدوم الأردن ", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Departure Country Should Not be Jordan ", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));
            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1014 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1015 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

         else if(requestCode==20001 && resultCode==RESULT_OK)
         {
             // The group is expanded before the list changes, so the user sees the row that was
             // updated.
             expandableListView.expandGroup(4);
             newAttendantModel result=(newAttendantModel)data.getSerializableExtra("result");
             int pos= data.getIntExtra("pos",-1);

             expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().set(pos,result);
             adapter.notifyDataSetChanged();
         }

        else if(requestCode==2001 && resultCode==RESULT_OK)
        {
            expandableListView.expandGroup(4);
            newAttendantModel result=(newAttendantModel)data.getSerializableExtra("result");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().add(result);
            adapter.notifyDataSetChanged();
        }

        else if(requestCode==2002 && resultCode==RESULT_OK)
        {
            expandableListView.expandGroup(5);
            DocumentTypeDataModel result=(DocumentTypeDataModel)data.getSerializableExtra("result");

             expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().add(result);


            try {
                if(result.getDocUril() != null && !result.getDocUril().equalsIgnoreCase("")){
                    Uri dd = Uri.parse(result.getDocUril());
                    // From Android Q on, the read permission on the chosen content URI is
                    // persisted so the file can still be opened later. Any failure is swallowed,
                    // so the row is kept without the grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        try{
                            this.getContentResolver().takePersistableUriPermission(dd, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        catch (SecurityException ex){
                            ex.getMessage();
                        }catch (Exception e){
                        }

                    }
                }
            }catch (Exception e){
                e.getMessage();
            }

            adapter.notifyDataSetChanged();
        }

         else if(requestCode ==2003 && resultCode==RESULT_OK)
        {
            expandableListView.expandGroup(6);
            newSeperatedPersonModel result=(newSeperatedPersonModel)data.getSerializableExtra("result");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedPersonsArr().add(result);
            adapter.notifyDataSetChanged();
        }

        else if(requestCode==300 && resultCode==RESULT_OK)
        {
            if(!data.getStringExtra("code").equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode())){
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode("");
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategory(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategoryCode(data.getStringExtra("code"));

            // Category "4" shows group 2 positions 14 (previous approval number) and 15. Position
            // 14 is never shown for "ETRR".
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4")){
                if(!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"))
                {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setVisibility(true);
                }

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        15).setVisibility(true);
                if(AppUtil.isArabicEnglishLanguage() )
                {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("رقم الموافقة السابقة *");
                }
                else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("Previous Approval Number *");

                }

            }
            // Category "3" hides 15, shows 14 (except for "ETRR") and shows 16. For "ETRR",
            // position 16 is labelled as the last entrance date.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")){

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        15).setVisibility(false);

                if(!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"))
                {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        14).setVisibility(true);
                }

                if(AppUtil.isArabicEnglishLanguage() )
                {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("رقم الموافقة السابقة *");
                }
                else {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("Previous Approval Number *");

                }

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        16).setVisibility(true);
                if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                                16).setQuestionName( "تاريخ اخر دخول *");
                    }
                    else {

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                                16).setQuestionName( "Last Entrance Date *");


                    }
                }


            }
            else {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        16).setVisibility(false);

                if(AppUtil.isArabicEnglishLanguage() )
                {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            16).setQuestionName("تاريخ اخر زيارة *");
                }
                else {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            16).setQuestionName("Last Visit Date *");

                }
            }
            adapter.notifyDataSetChanged();

        }

        else if(requestCode==301  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));

            // Group 2 position 12 is visible only for service types "VVIT", "VVTT" and "IVEE".
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                    12).setVisibility( expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")?true:false
            );

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==302  && resultCode==RESULT_OK)
        {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriod(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodCode(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11"))
            {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        18).setVisibility( true);
            }
            else {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        18).setVisibility( false);

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther("");

            }

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==303  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==304  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReson(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReasonCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==400  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();

        }

        // Runs after every result, whatever the request or result code. It comes before the final
        // refresh, so the list shows its effect.
        resetPassportTypeValue();

        // This refresh also covers results that no branch handled.
        adapter.notifyDataSetChanged();
    }


}
