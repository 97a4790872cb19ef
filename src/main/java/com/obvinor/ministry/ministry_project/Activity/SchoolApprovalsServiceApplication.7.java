package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    ImageView timeLineImg;
    TextView titleTextview;
    ImageView deleteApplication;
    ListView mlistView;
    RelativeLayout cardView;
    RelativeLayout infoTextRelativeLayout;
    /**
     * Each inner list holds the questions of one step or group. The outer index is the group
     * number used by getQuestionPos.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList; // Main List
    SchoolApparovalsServiceAdapter adapter = null;
    String jordanCountryCode = "101";
    /**
     * This is static, so the current application model is shared across instances of this
     * activity. fillDataOnViewMode replaces it with a new object.
     */
    public static SchoolDataModel applicationDataModel;

    /**
     * While this is true, getStatusRule reports the form as not locked.
     */
    boolean isNewApp = false;
    /**
     * These hold the last accepted nationality category codes. They are compared against new picks
     * to detect a real change.
     */
    String oldFatherNationalityCategory = "";
    String oldMotherNationalityCategory = "";

    /**
     * This builds the form screen. The rules run before the adapter is attached, so the first draw
     * already reflects them. Show/hide handling runs after the adapter is set.
     */
    public void setAppDataToListView() {
        // Set Main Image Visibility
        timeLineImg.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);

        //Apply Initial Rules
        applyRuleOnLoad();

        //Set Adapter and focus ListView
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();

        //Handle Show & Hide
        handleShowHide();

        // A recycled row that still holds focus would keep the focus and its soft keyboard tied to
        // a view that is being reused for another row. Clearing focus here stops that, and the
        // keyboard is closed only when the focused row is an EditText.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if (view instanceof EditText) {
                        closeKeyBoard();
                    }
                }
            }
        });

        titleTextview.setText(getResources().getString(R.string.service_info6));
    }

    private boolean getStatusRule() {
        if (isNewApp) {
            return false;
        }
        // Fields are locked only for an existing application with a non-empty status code other
        // than "1". They stay unlocked when the status is "44" and the role code is "1". A null or
        // empty status code counts as not locked. A new application is never locked, whatever its
        // status fields hold.
        return applicationDataModel.getApplication().getStatusCode() != null && !applicationDataModel.getApplication().getStatusCode().isEmpty() && !applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") &&
                !(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"));
    }

    /**
     * This marks every question in every group as disabled. It changes only the models, so the
     * list needs a notifyDataSetChanged before the change appears.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
                {
                    questionGroupArrList.get(i).get(j).setEnabled(false);
                }
            }
        }
    }

    /**
     * The rules are re-applied before the adapter advances one group. The next group then opens
     * with its visibility already updated. The event argument is not read.
     */
    private void goToNext(String event) {
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }

    public void fillDataOnViewMode() {
        applicationDataModel = new SchoolDataModel();
        // Only the application part of the passed object is copied into a fresh SchoolDataModel;
        // its other parts are not carried over. The "ApplicationObject" extra must be present, and
        // so must its application, ID, code and status code. Otherwise this method throws.
        SchoolDataModel schoolDataModelTemp = (SchoolDataModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(schoolDataModelTemp.getApplication());
        Log.i("ApplicationID", schoolDataModelTemp.getApplication().getApplicationID());
        Log.i("ApplicationCode", schoolDataModelTemp.getApplication().getApplicationCode());

        // The delete action is shown only for status code "1". That is the same status that
        // getStatusRule treats as not locked.
        if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            deleteApplication.setVisibility(View.VISIBLE);
        } else {
            deleteApplication.setVisibility(View.GONE);
        }
    }

    /**
     * This handles the picker results for request codes 1000 to 1003. Each result returns "desc"
     * and "code" extras. The description is stored only in the field for the current language,
     * while the code is always stored. Cancelled results change nothing except re-running
     * setOtherCategoryTitle, which is always called at the end.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        // Country of submission
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));

            // When the submission country equals jordanCountryCode, question 4 of group 0 is
            // hidden and made optional, and the stored embassy code and names are emptied. This
            // keeps a value picked earlier from staying on the model while its field is hidden.
            // Any other country shows the question again and makes it required, but does not
            // restore the old embassy value.
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                // getQuestionPos maps a group and question identifier to its index inside that
                // group's list. The list index can therefore differ from the identifier.
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);

                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // Category

            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getApplicationData().setAppGroupAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getApplicationData().setAppGroupEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getApplicationData().setAppGroupCode(data.getStringExtra("code"));
            // Both the category and the relation feed the same visibility rule. Picking either one
            // re-applies it before the list is refreshed.
            applyCategoryAndRelationEnableAndVisibility(true);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Embassy
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setEmbassyNameAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setEmbassyNameEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setEmbassyNameCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Relation
            applicationDataModel.getApplication().getApplicationData().setRelationCode(data.getStringExtra("code"));
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getApplicationData().setRelationAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getApplicationData().setRelationEn(data.getStringExtra("desc"));
            }
            applyCategoryAndRelationEnableAndVisibility(true);
            adapter.notifyDataSetChanged();
        }
        setOtherCategoryTitle();
    }

    /**
     * This handles the picker results for father and mother details. Most branches store the pick
     * and then re-run applyRuleOnLoad, so that field visibility follows the new value before the
     * adapter is told to redraw.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        // This is always false here. It is passed unchanged to the clearOtherCategory helpers.
        Boolean clearAll = false;

        // Father card type
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setCardTypeAr(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setCardType(data.getStringExtra("code"));
            // Any card type other than "4" or "" makes question 9 required and visible, and hides
            // question 10. The " * " marker is stripped before it is appended, so choosing a card
            // type again leaves exactly one marker rather than stacking them.
            if (!applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("4") && !applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);

            } else {
                // For card type "4" or an empty type, both questions lose the marker and are
                // hidden. The stored card number and date are also cleared, so values entered
                // under the previous card type are not kept.
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
                applicationDataModel.getApplication().getFatherInfo().setCardNumber("");
                applicationDataModel.getApplication().getFatherInfo().setCardDate("");
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Mother card type
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setCardTypeAr(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setCardType(data.getStringExtra("code"));
            if (!applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("4") && !applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
            } else {
                // This mirrors the father branch for questions 26 and 27. The mother's card date
                // and number are cleared whenever the card type is "4" or empty.
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
                applicationDataModel.getApplication().getMotherInfo().setCardDate("");
                applicationDataModel.getApplication().getMotherInfo().setCardNumber("");

            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            // Mother nationality category
            if (!oldMotherNationalityCategory.equalsIgnoreCase(data.getStringExtra("code"))) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryCode(data.getStringExtra("code"));
                oldMotherNationalityCategory = data.getStringExtra("code");
                clearOtherCategory("All", clearAll);
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            // Mother nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setMotherNationality(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            // Mother original nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2005 && resultCode == RESULT_OK) {
            // Mother document issue country
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2013 && resultCode == RESULT_OK) {
            // Father nationality category
            if (!oldFatherNationalityCategory.equalsIgnoreCase(data.getStringExtra("code"))) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryCode(data.getStringExtra("code"));
                oldFatherNationalityCategory = data.getStringExtra("code");
                clearOtherCategoryForFather("All", clearAll);
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2014 && resultCode == RESULT_OK) {
            // Father nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setFatherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setFatherNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setFatherNationality(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2015 && resultCode == RESULT_OK) {
            // Father original nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2016 && resultCode == RESULT_OK) {
            // Father document issue country
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            // Mother place of birth
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setPlaceOfBirthCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2007 && resultCode == RESULT_OK) {
            // Mother marital status
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setMaritalStatusCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            // Father place of birth
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setPlaceOfBirthCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2009 && resultCode == RESULT_OK) {
            // Father marital status
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setMaritalStatusCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2010 && resultCode == RESULT_OK) {
            // Mother passport type
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setPassportTypeCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2011 && resultCode == RESULT_OK) {
            // Mother passport issue place
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setIssuePlace(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        }
    }
}
