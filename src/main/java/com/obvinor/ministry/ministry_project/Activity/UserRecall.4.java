package com.obvinor.ministry.ministry_project.Activity;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

/**
 * Form screen that gathers one applicant's answers in an expandable list. Each picker or
 * sub-screen returns through onActivityResult, and the visible, required and editable state of the
 * questions is recomputed from the stored answers.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    /**
     * Static, so every instance of this screen shares one adapter. Each branch below calls
     * notifyDataSetChanged on it after changing the model so the list redraws.
     */
    private static UserRecallAdapter adapter;
    /**
     * Static like the adapter. Branches for the attendant, document and separated-person lists
     * expand groups 3, 4 and 6 through it before the new row is shown.
     */
    private static ExpandableListView expandableListView;
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    /**
     * Passport document type code that makes the free-text "other passport" question (group 2,
     * index 1) visible.
     */
    String otherPasportType = "1000";
    /**
     * Occupation code that makes the free-text "other occupation" question (group 1, index 6)
     * visible.
     */
    String otherOccubationCode = "3413";
    /**
     * Relationship code that makes the "other relation" question visible. The accompanied-by
     * relation check compares against the same "32" as a literal.
     */
    String otherRelationCode = "32";
    /**
     * Country code compared against the residence, current nationality and departure country. The
     * departure check uses the same "101" as a literal.
     */
    String JordanCountryCode = "101";
    GroupOfExpandapleQuestionModel mQuestionList;


    /**
     * Dispatches on requestCode. A branch runs only when resultCode is RESULT_OK, and most
     * branches read the picker's "desc" and "code" string extras. The rule block at the end runs
     * after every result, including cancelled or unknown ones. Only the early returns in the
     * occupation branch skip it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nationality category pickers store the single "desc" in both the Arabic and the English
        // field, so both hold the same text.
        if (requestCode == 1034 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }else if (requestCode == 1035 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            // Dependent answers are cleared only when a category was already chosen and the new
            // code differs from it. A first pick, or picking the same category again, keeps them.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase(data.getStringExtra("code"))) {

                    // Clears the current nationality together with its restriction and residency
                    // flags. These were chosen under the old category and are no longer consistent
                    // with the new one.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo("");

                    // VVIT lays this form out differently. Its three dependent questions sit at
                    // fixed indices 8 to 10 of group 2. Other services find them in group 0
                    // through getQuestionPos with ids 19 to 21.
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                        ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8)).setVisibility(false);
                        ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)).setVisibility(false);
                        ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)).setVisibility(false);
                    } else {
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 19))).setVisibility(false);
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 20))).setVisibility(false);
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 21))).setVisibility(false);

                    }
                    // Original names and the original and document nationality categories are also
                    // reset, so they must be entered again under the new category.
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
            // The new category is stored only after the comparison above. Moving these lines
            // earlier would make the check always see the new value and never clear anything.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(data.getStringExtra("code"));
            // The group 0 question with id 0 is shown once any category code is stored. An empty
            // returned code leaves its visibility unchanged.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 0))).setVisibility(true);
            }

            adapter.notifyDataSetChanged();


        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // For VVIT the nationality and its "restricted" and "showResidencyInfo" flags are
            // stored here, then marital-status visibility is recomputed. Other services hand the
            // whole result to handleOnNationalityChange.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted(data.getStringExtra("restricted"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo(data.getStringExtra("showResidencyInfo"));
                setShowHideMaritalSataus();
                adapter.notifyDataSetChanged();
            } else {
                handleOnNationalityChange(data);
            }

        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(data.getStringExtra("code"));
            // Visibility rules are recomputed right after the social status changes and before the
            // spouse questions are examined.
            setShowHideReule();

            // A spouse nationality or spouse name question becomes required and editable only
            // while its stored value is empty. A value that is already filled keeps its current
            // flags.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13))).setRequiredField(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13))).setWeCanInserData(true);
            }

            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14))).setRequiredField(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14))).setWeCanInserData(true);
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // For RFIR some relationship codes fill in the occupation. Code 41 sets job 3410.
            // Codes 47 and 48 set job 3411. Codes 43 to 46 clear the job. Any other code leaves
            // the job as it was. The job text follows the current app language.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")) {
                if (data.getStringExtra("code").equalsIgnoreCase("41")) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code("3410");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("ربة منزل");
                    } else {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("House wife");
                    }
                } else if (!data.getStringExtra("code").equalsIgnoreCase("43") && !data.getStringExtra("code").equalsIgnoreCase("44")
                        && !data.getStringExtra("code").equalsIgnoreCase("45") && !data.getStringExtra("code").equalsIgnoreCase("46")) {
                    if (data.getStringExtra("code").equalsIgnoreCase("47") || data.getStringExtra("code").equalsIgnoreCase("48")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code("3411");
                        if (AppUtil.isArabicEnglishLanguage()) {
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("بلا");
                        } else {
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("without");
                        }
                    }
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code("");

                }
            }
            // The relationship is stored before the checks below, because they read it back
            // through the getter. It may be cleared again further down.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
            // The "other relation" free-text question is group 1, index 1. For VVIT it stays
            // hidden, and the group 0 question with id 201 is used instead.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)) {
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201))).setVisibility(true);
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(true);
                }

            } else {
                // Leaving the "other" relation discards any free text typed for it.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201))).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(false);
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(false);
                }
            }
            // Marital-status visibility is computed from the relation just stored, before code 40
            // may be rejected below.
            setShowHideMaritalSataus();

            // Relationship code 40 is rejected for SRPR, RFIR and RCFR, and for any service when
            // the "IsAppOwner" extra is "0". The relation is then emptied. Otherwise the returned
            // values are stored again unchanged.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40")) {
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", this);
                    }


                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
                } else if (getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("0") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40")) {

                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", this);
                    }


                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");

                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
                }
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));

            }

            // The passport type is re-evaluated only after the final relationship value is
            // settled.
            resetPassportTypeValue();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(data.getStringExtra("code"));
            setShowHideReule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandNameOfCounty(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandCodeOfCounty(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualification(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
            // Residence is stored first because the check below reads it back through the getter.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

            // The listed services require residence in Jordan. Any other residence code is
            // rejected with a message and the residence is emptied. Other services accept any
            // country.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RIRB") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")) {
                // These services are only allowed for residents of Jordan
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase(JordanCountryCode)) {


                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        AppUtil.showToast("", "لا يمكن تقديم هذا النوع من الطلبات إلا في حالة وجود المستدعي والمستدعى لهم داخل المملكة الأردنية الهاشمية", this);
                    } else {
                        AppUtil.showToast("", "You cannot apply for this type of services if you are not a resident in the Hashemite Kingdom of Jordan", this);
                   }
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code("");


                }

            } else {

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

            }
            // Marital-status visibility depends on the residence as well, so it is recomputed
            // after the residence is accepted or cleared.
            setShowHideMaritalSataus();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10121 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            // For RFIR the occupation must match the relationship. Relation 41 allows only 3410.
            // Relations 43 to 46 allow 3411 or 3412. Relations 47 and 48 allow only 3411. A
            // mismatch shows a message and returns, which keeps the old job and also skips
            // notifyDataSetChanged and the rule block at the end of this method.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")) {

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("41") && !data.getStringExtra("code").equalsIgnoreCase("3410")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "المهنة المختارة لا تتناسب مع صلة القرابة المحددة ", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Invalid occupation for the selected relation", this);
                    }

                    return;
                } else if ((expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("43") ||
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("44") ||
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("45") ||
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("46"))
                        && !data.getStringExtra("code").equalsIgnoreCase("3411") && !data.getStringExtra("code").equalsIgnoreCase("3412")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "المهنة المختارة لا تتناسب مع صلة القرابة المحددة ", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Invalid occupation for the selected relation", this);
                    }
                    return;
                } else if ((expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("47") || expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("48")) && !data.getStringExtra("code").equalsIgnoreCase("3411")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "المهنة المختارة لا تتناسب مع صلة القرابة المحددة ", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Invalid occupation for the selected relation", this);
                    }
                    return;
                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code(data.getStringExtra("code"));

                // Choosing any job other than otherOccubationCode discards the "other occupation"
                // text and hides its question.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6)).setVisibility(true);
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation("");
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6)).setVisibility(false);
                }

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code(data.getStringExtra("code"));

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6)).setVisibility(true);
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation("");
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6)).setVisibility(false);
                }

            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            // The passport type is stored first so the checks below can read it. They run in order
            // and only the first match applies.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));

            // Type 4 is refused when checkNationalitiesForDepartureCountry rejects the current
            // departure country. The departure-country branch makes the same check, so the rule
            // holds whichever of the two is picked last.
            if (!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code())
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("3")
                    && (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                    || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT"))) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service ", this);
                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6")) {
                // Type 6 is kept only when the current nationality code equals JordanCountryCode.
                // Otherwise the type is emptied.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
                   if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز اختيار هذا النوع من الوثائق لغير الأردنيين", this);
                   } else {
                       AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This Document Type Not Allowed For Non Jordanians", this);
                   }
                }


            } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("3")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "\u00a0لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service", this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));

            }

            // Visibility here uses the final stored type, which may have been emptied above. A
            // refused type therefore also hides the "other passport" question and clears its text.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType)) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1)).setVisibility(true);

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1)).setVisibility(false);
            }

            // Type 6 hides question 2 of group 2 and makes it optional. Every other type,
            // including an emptied one, shows it and makes it required.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6")) {

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2)).setRequiredField(false);

            } else {

                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2)).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2)).setRequiredField(true);
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10131 && resultCode == Activity.RESULT_OK) {

            // Only the description for the current app language is stored. The field for the other
            // language keeps its previous text, and the code is always stored.
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel(data.getStringExtra("code"));
            // ApplySyrianNewRule is re-run after each change to entry channel, departure document
            // or departure channel, because it depends on all three.
            ApplySyrianNewRule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10132 && resultCode == Activity.RESULT_OK) {

            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn(data.getStringExtra("desc"));

            }

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc(data.getStringExtra("code"));
            ApplySyrianNewRule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10133 && resultCode == Activity.RESULT_OK) {

            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn(data.getStringExtra("desc"));

            }

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel(data.getStringExtra("code"));
            ApplySyrianNewRule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1013 && resultCode == Activity.RESULT_OK) {
            // The departure country is stored first so the travel-document check and the Jordan
            // check can read it back.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));
            if (!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code())
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code().equalsIgnoreCase("101")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن أن يكون بلد القدوم الأردن ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Departure Country Should Not be Jordan ", this);
                }

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            setDestinationCountryOnActivityResult(data);

        } else if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2020 && resultCode == Activity.RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationCode(data.getStringExtra("code"));
            // The accompanied-by relation "32" shows its free-text question (group 3, index 2).
            // Any other code hides it and clears the text.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode().equalsIgnoreCase("32")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2)).setVisibility(true);
            } else {
                ((QuestionModel) mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationOther("");
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 20001 && resultCode == Activity.RESULT_OK) {
            // Replaces the attendant at the returned "pos". The returning screen must send a valid
            // index, because List.set throws for the -1 default.
            expandableListView.expandGroup(3);
            newAttendantModel model = (newAttendantModel) data.getSerializableExtra("result");
            int Pos = data.getIntExtra("pos", -1);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().set(Pos, model);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            expandableListView.expandGroup(3);
            newAttendantModel model = (newAttendantModel) data.getSerializableExtra("result");
            // A new attendant is appended. The group is expanded first so the new row is visible
            // after the refresh.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().add(model);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            expandableListView.expandGroup(4);
            DocumentTypeDataModel model = (DocumentTypeDataModel) data.getSerializableExtra("result");
            // The document is added before the permission step, so a failure there never drops it.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().add(model);
            // On Android Q and later a persistable read grant keeps the document URI readable
            // after the app restarts. Any failure is swallowed and the document stays in the list.
            try {
                if (model.getDocUril() != null
                        && !model.getDocUril().equalsIgnoreCase("")) {
                    Uri uri = Uri.parse(model.getDocUril());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
            expandableListView.expandGroup(6);
            newSeperatedPersonModel model = (newSeperatedPersonModel) data.getSerializableExtra("result");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedPersonsArr().add(model);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Changing the service category clears the chosen service type, because a type belongs
            // to one category. Re-selecting the same category keeps it.
            if (!data.getStringExtra("code").equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode())) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode("");
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategory(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategoryCode(data.getStringExtra("code"));

            // Category 4 shows the previous-approval question (index 14, except for ETRR) and
            // index 15, and gives index 14 its required label.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4")) {
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14)).setVisibility(true);
                }
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14)).setQuestionName("رقم الموافقة السابقة *");
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14)).setQuestionName("Previous Approval Number *");
                }
            }

            // Category 3 hides index 15 and otherwise handles index 14 the same way as category 4.
            // Every category except 3 goes to the last-date handling below.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(false);
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14)).setVisibility(true);
                }
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14)).setQuestionName("رقم الموافقة السابقة *");
                } else {
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14)).setQuestionName("Previous Approval Number *");
                }

            } else {
               // ETRR shows index 16 labelled as the last entrance date. Other services hide it,
               // labelled as the last visit date.
               if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")){
                   ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16)).setVisibility(true);
                   if (AppUtil.isArabicEnglishLanguage()) {
                       ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16)).setQuestionName("تاريخ اخر دخول *");
                   } else {
                       ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16)).setQuestionName("Last Entrance Date *");
                   }

               }
                else {
                   ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16)).setVisibility(false);
                   if (AppUtil.isArabicEnglishLanguage()) {
                       ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16)).setQuestionName("تاريخ اخر زيارة *");
                   } else {
                       ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16)).setQuestionName("Last Visit Date *");
                   }
               }
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));
            // Question 12 of group 1 is visible only for service types VVIT, VVTT and IVEE, and
            // hidden for every other type.
            boolean isVvitOrVvttOrIvee = false;
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")) {
                isVvitOrVvttOrIvee = true;
            }
            ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(12)).setVisibility(isVvitOrVvttOrIvee);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriod(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodCode(data.getStringExtra("code"));
            // Extension period code 11 shows the free-text period question (index 18). Any other
            // code hides it and clears its text.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(18)).setVisibility(true);
            } else {
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(18)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther("");
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 303 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 304 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReson(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReasonCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {

            // Applicant type 3 is refused when NewApplication.VIRM_Has_Type3 reports one for this
            // id, and the previous type is kept. The type 4 check applies only when a birth day is
            // stored and getAge2 gives 16 or more.
            if (data.getStringExtra("code").equalsIgnoreCase("3") && NewApplication.VIRM_Has_Type3(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
                {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يكون الطلب تابع لمريض واحد فقط في المستدعى لهم", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The application must be for one patient only", this);
                    }

                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("") &&
                    getAge2(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day()) >= 16 &&
                    data.getStringExtra("code").equalsIgnoreCase("4") && NewApplication.VIRM_Has_Type4(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اضافة أكثر من مرافقين اثنين فوق 16 سنه على الأكثر", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "It is not possible to add more than two attendant over 16 years old at most", this);
                }

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantType(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(data.getStringExtra("code"));

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantType(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(data.getStringExtra("code"));
            }
            // Both rule sets are re-run after the applicant type changes, because each reads it.
            ApplySyrianNewRule();
            setShowHideReule();
            adapter.notifyDataSetChanged();

        }
        // This block runs after every result. The Schengen and investment rules differ for VVIT,
        // and the remaining rules are applied to every service afterwards.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            applySchengenAndInvestmentVVIT();
        } else {
            applySchengenAndInvestmentOtherService();
        }
        applyNewOnVIRMandVVIT();
        applyBR(true);
    }

}
