package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;
import java.util.Locale;

/**
 * Form screen whose answers are written into one Applicants model. The list view and adapter are
 * static, so every instance of this activity shares them.
 */
public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace,HandlerAttendantExpandableRIIR.SetAdapterInterFace,HandlerDocumentExpandableRIIR.SetAdapterInterFace {
    private static ExpandableListView expandableListView ;
    GroupOfExpandapleQuestionModel mQuestionList;
    private static UserRecallRIIRAdapter adapter;
    private int mDay, mMonth, mYear;
    Applicants expandapleResultHolderModel;

    /**
     * Routes an answer by question id (qPosition), not by row position. Lookup questions open a
     * list screen named by a service key, date questions open a picker, and text questions are
     * written straight into the model. Ids with no case are ignored.
     */
    public void saveUserInfoData(int gPosition, int qPosition, Object result, int selectedPos) {

        switch (qPosition){
            case 24:
                showDateDialog(gPosition,qPosition);
                break;
            case 4:

                // The gender code is stored before setShowHideReule runs, so the show/hide rules
                // see the new value. The list is then refreshed.
                expandapleResultHolderModel.setGenderCode((String) result);
                setShowHideReule();
                adapter.notifyDataSetChanged();
                // Code "1" relabels the spouse questions 13, 14, 23 and 24 in group 0 for a wife,
                // and code "2" does so for a husband. Any other code leaves the labels as they
                // were. Questions are found through getQuestionPos(0, id), so the labels follow
                // the question ids rather than the row order.
                if(expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13))).setQuestionName("اسم الزوجة *");
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14))).setQuestionName("جنسية الزوجة *");

                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23))).setQuestionName("اسم الأم للزوجة *");
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24))).setQuestionName("تاريخ ميلاد الزوجة *");
                    } else {
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13))).setQuestionName("Spouse Name *");
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14))).setQuestionName("Spouse Nationality *");

                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23))).setQuestionName("Spouse Mother Name *");
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24))).setQuestionName("Spouse Birth Date *");
                    }
                }

                if(expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13))).setQuestionName("اسم الزوج *");
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14))).setQuestionName("جنسية الزوج *");

                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23))).setQuestionName("اسم الأم للزوج *");
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24))).setQuestionName("تاريخ ميلاد الزوج *");
                    } else {
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13))).setQuestionName("Spouse Name *");
                        ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14))).setQuestionName("Spouse Nationality *");

                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23))).setQuestionName("Spouse Mother Name *");
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24))).setQuestionName("Spouse Birth Date *");
                    }
                }
                break;
            case 20:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 0:
                showListActivity(gPosition, qPosition, "getNationalitiesByCategory");
                break;
            case 1:

                expandapleResultHolderModel.setForeignID((String) result);
                break;
            case 5:
                showDateDialog(gPosition, 5);
                break;
            case 16:
                // A disabled group is not validated. The step only collapses every group and opens
                // the next one.
                if (mQuestionList.getQuestionArrList().get(gPosition).isEnable() == false) {

                    // All groups are collapsed before the next is expanded, so only one section is
                    // open at a time.
                    for (int j = 0; j < adapter.getGroupCount(); j++) {
                        expandableListView.collapseGroup(j);
                    }
                    expandableListView.expandGroup(gPosition + 1);

                } else {
                    // The form only moves on when checkUserInfoData passes. On failure the current
                    // group stays open.
                    if (checkUserInfoData()) {
                        for (int j = 0; j < adapter.getGroupCount(); j++) {
                            expandableListView.collapseGroup(j);
                        }
                        expandableListView.expandGroup(gPosition + 1);

                        // Focus is cleared after the move, so the focused field does not stay
                        // active in the collapsed group.
                        View view = UserRecallRIIR.this.getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                    }
                }
                break;
            case 6:
                showListActivity(gPosition, qPosition, "getapplicantTypes");
                break;
            case 10:
                showListActivity(gPosition, qPosition, "getEducationDegrees");
                break;
            case 17:
                showListActivity(gPosition, qPosition, "getNationalitiesCategories");
                break;
            case 2:
                // selectedPos picks the name part: 1 first, 2 father, 3 grand, 4 family. Any other
                // value stores nothing.
                if(selectedPos==4){
                    expandapleResultHolderModel.setFamilyName((String) result);
                }
                if(selectedPos==3){
                    expandapleResultHolderModel.setGrandName((String) result);
                }
                if(selectedPos==2){
                    expandapleResultHolderModel.setFatherName((String) result);
                }
                if(selectedPos==1){
                    expandapleResultHolderModel.setFirstName((String) result);
                }
                break;
            case 7:
                showListActivity(gPosition, qPosition, "getMaritalStatuses");
                break;
            case 21:
                // The original-name fields use the same 1 to 4 mapping as case 2.
                if(selectedPos==4){
                    expandapleResultHolderModel.setOriginalFamilyName((String) result);
                }
                if(selectedPos==3){
                    expandapleResultHolderModel.setOriginalGrandName((String) result);
                }
                if(selectedPos==2){
                    expandapleResultHolderModel.setOriginalFatherName((String) result);
                }
                if(selectedPos==1){
                    expandapleResultHolderModel.setOriginalFirstName((String) result);
                }
                break;
            case 19:
                showListActivity(gPosition, qPosition, "getNationalities");
                break;
            case 100:
                showListActivity(gPosition, qPosition, "getServiceRelation");
                break;
            case 101:
                expandapleResultHolderModel.setRelationOther((String) result);
                break;
            case 22:
                showListActivity(gPosition, qPosition, "getNationalities");
                break;
            case 14:
                showListActivity(gPosition, qPosition, "getNationalities");

                break;
            case 15:
                // One question carries two inputs. selectedPos 5 is the mother's name as text, and
                // 6 opens the nationality list.
                if(selectedPos==5){
                    expandapleResultHolderModel.setMotherName((String) result);
                }
                if(selectedPos==6){
                    showListActivity(gPosition, qPosition, "getNationalities");
                }
                break;
            case 102:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 103:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 104:
                showListActivity(gPosition, qPosition, "getEducationDegrees");
                break;
            case 105:
                showListActivity(gPosition, qPosition, "getOccupations");
                break;
            case 106:
                expandapleResultHolderModel.setOccupationOther((String) result);
                break;
            case 8:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 107:
                expandapleResultHolderModel.setWorkLocation((String) result);
                break;
        }
    }

    /**
     * Dispatch for the second section, with its own question ids. The same id can mean something
     * different here than in saveUserInfoData.
     */
    public void saveOtherInfoData(int gPosition, int qPosition, Object result, int selectedPos) {
        switch (qPosition){
            case 0:
                showListActivity(gPosition, qPosition, "getServiceRelation");
                break;
            case 1:
                expandapleResultHolderModel.setRelationCode((String) result);
                break;
            case 2:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 3:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 4:
                showListActivity(gPosition, qPosition, "getEducationDegrees");
                break;
            case 5:
                showListActivity(gPosition, qPosition, "getOccupations");
                break;
            case 6:
                expandapleResultHolderModel.setOccupationOther((String) result);
                break;
            case 7:
                expandapleResultHolderModel.setWorkLocation((String) result);
                break;
            case 8:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 9:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 10:
                showListActivity(gPosition, qPosition, "getApplicantCategories");
                break;
            case 12:
                showListActivity(gPosition, qPosition, "getVisaTypes");
                break;
            case 15:
                // The picker is keyed by input id 13, not the question id 15. Id 13 in this switch
                // is the category-services list, so the two are told apart by the path that leads
                // here.
                showDateDialog(gPosition, 13);
                break;
            case 13:
                showListActivity(gPosition, qPosition, "getCategoryServices");
                break;
            case 16:
                // The picker is keyed by input id 14, not the question id 16.
                showDateDialog(gPosition, 14);
                break;
            case 17:
                showListActivity(gPosition, qPosition, "getServiceVisaPeriods");
                break;
            case 18:
                showDateDialog(gPosition, qPosition);
                break;
            case 21:
                showDateDialog(gPosition, 21);
                break;
            case 23:



                // Moving to the next group needs checkOtherUserInfoData to pass. Unlike the user
                // section, there is no path here that skips validation for a disabled group.
                if (checkOtherUserInfoData()) {
                    View view = UserRecallRIIR.this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    for (int j = 0; j < adapter.getGroupCount(); j++) {
                        expandableListView.collapseGroup(j);
                    }
                    expandableListView.expandGroup(gPosition + 1);
                }
                break;
        }
    }

    /**
     * Dispatch for the passport/document section, keyed by inputId.
     */
    public void savePassportDocumentInfo(int gPosition,int inputId, Object result,int selectedPos){

        switch (inputId){
            case 4:
                showDateDialog(gPosition, 4);
                break;
            case 5:
                showDateDialog(gPosition, 5);
                break;
            case 9:
                showListActivity(gPosition, inputId, "getNationalities");
                break;
            case 7:
                showListActivity(gPosition, inputId, "getCountries");
                break;
            case 11:
                // Same name-part mapping as the user section: 1 first, 2 father, 3 grand, 4
                // family.
                if(selectedPos==4){
                    expandapleResultHolderModel.setOriginalFamilyName((String) result);
                }
                if(selectedPos==3){
                    expandapleResultHolderModel.setOriginalGrandName((String) result);
                }
                if(selectedPos==2){
                    expandapleResultHolderModel.setOriginalFatherName((String) result);
                }
                if(selectedPos==1){
                    expandapleResultHolderModel.setOriginalFirstName((String) result);
                }
                break;
            case 10:
                showListActivity(gPosition, inputId, "getCountries");
                break;
            case 1:
                showListActivity(gPosition, inputId, "getNationalitiesByCategory");
                break;
            case 2:
                // Passport types are listed by nationality, so question 0 of group 0 must be
                // answered first. When that question is required and the stored nationality code
                // is an empty string, a message names the question with its "*" removed, and the
                // list is not opened.
                if(((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0))).isRequiredField() && expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")){


                    // The message uses the Arabic or English suffix to match the current language.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0))).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) +" قبل إختيار نوع الجواز / الوثيقة ", UserRecallRIIR.this);

                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0))).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) +"Before choosing the Passport/Travel Document Type", UserRecallRIIR.this);

                    }

                }else {
                    // Opens the passport type list for the chosen nationality.
                    showListActivity(gPosition, inputId, "getPassportTypeByNat");
                }

                break;
            case 12:
                // The closing step of this section collapses all groups but does not expand the
                // next one. A disabled group skips checkDocumentInfo.
                if(mQuestionList.getQuestionArrList().get(gPosition).isEnable()==false){
                    for (int j = 0; j < adapter.getGroupCount(); j++) {
                        expandableListView.collapseGroup(j);
                    }

                    View view = UserRecallRIIR.this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }else {
                    if (checkDocumentInfo()) {
                        for (int j = 0; j < adapter.getGroupCount(); j++) {
                            expandableListView.collapseGroup(j);
                        }
                        View view = UserRecallRIIR.this.getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                    }
                }
                break;
            case 3:
                expandapleResultHolderModel.setOtherPassportType((String) result);
                break;
            case 6:
                expandapleResultHolderModel.setIDNumber((String) result);
                break;
            case 0:
                showListActivity(gPosition, inputId, "getNationalitiesCategories");
                break;
        }

    }

    /**
     * Dispatch for the separated-persons section. Input 10 moves on to the next group in the same
     * way as the user section.
     */
    public void saveSeperatedPersonsInfo(int gPosition, int inputId, Object result,int selectedPos) {
        switch (inputId){
            case 0:
                showListActivity(gPosition, inputId, "getServiceAppType");
                break;
            case 1:
                showListActivity(gPosition, inputId, "getServiceVisaPeriods");
                break;
            case 3:
                showDateDialog(gPosition, inputId);
                break;
            case 2:
                expandapleResultHolderModel.setPsdBookNumber((String) result);
                break;
            case 4:
                expandapleResultHolderModel.setPsdApplicansCount((String) result);
                break;

            case 10:
                // A disabled group moves on without checkSeperatedPersonInfo. An enabled group
                // moves on only when the check passes.
                if (mQuestionList.getQuestionArrList().get(gPosition).isEnable() == false) {

                    for (int j = 0; j < adapter.getGroupCount(); j++) {
                        expandableListView.collapseGroup(j);
                    }
                    expandableListView.expandGroup(gPosition + 1);

                } else {

                    if (checkSeperatedPersonInfo()) {
                        for (int j = 0; j < adapter.getGroupCount(); j++) {
                            expandableListView.collapseGroup(j);
                        }
                        expandableListView.expandGroup(gPosition + 1);

                        View view = UserRecallRIIR.this.getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                    }
                }

                break;
        }

    }

    /**
     * Opens a date picker for one date field. The field is chosen by the pair (gPosition,
     * inputId): (1,3) book date, (0,5) birth date, (2,4) issue date, (2,5) expiry date. The same
     * pairs are matched again in onDateSet, so a new date field must be added in both places.
     */
    public void showDateDialog(int gPosition, int inputId) {
        int[]iDate=null;

        // The picker opens on the date already stored for the field, after convertDate splits it
        // into day, month and year.
        if(gPosition==1 && inputId==3) {
            iDate=convertDate(expandapleResultHolderModel.getPsdBookDate());
        }
        if(gPosition==0 && inputId==5) {
            iDate=convertDate(expandapleResultHolderModel.getDataOfBirth());
        }
        if(gPosition==2 && inputId==4) {
            iDate=convertDate(expandapleResultHolderModel.getIssueDate());
        }
        if(gPosition==2 && inputId==5) {
            iDate=convertDate(expandapleResultHolderModel.getExpiryDate());
        }
        // The array is read as [0] day, [1] month, [2] year. mMonth goes straight to
        // DatePickerDialog, whose month argument is zero-based.
        mDay = iDate[0];
        mMonth= iDate[1];
        mYear = iDate[2];
        // The dialog's constructor takes year, month, day, the reverse of the array order.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    // DatePicker reports a zero-based month, so 1 is added before storing. For
                    // example, day 5 with monthOfYear 2 gives "05-03-" followed by the year.
                    // Locale.ENGLISH keeps the digits ASCII when the app runs in Arabic.
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // stored as dd-MM-yyyy
                        String sDate = String.format(Locale.ENGLISH,"%02d",dayOfMonth) + "-" + String.format(Locale.ENGLISH,"%02d",(monthOfYear + 1)) + "-" + year;
                        if(gPosition==1 && inputId==3){
                            expandapleResultHolderModel.setPsdBookDate(sDate);
                        }
                        if(gPosition==0 && inputId==5){
                            expandapleResultHolderModel.setDataOfBirth(sDate);
                        }
                        if(gPosition==2 && inputId==4){
                            expandapleResultHolderModel.setIssueDate(sDate);;
                        }
                        if(gPosition==2 && inputId==5){
                            expandapleResultHolderModel.setExpiryDate(sDate);;
                        }
                        // The list is refreshed so the row shows the picked date.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        dialog.show();
    }
}
