package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;

/**
 * Form screen that collects answers from expandable question groups into
 * expandapleResultHolderModel. Rows call back through setValueGroup, and dropdown rows open list
 * or date pickers rather than storing a value directly.
 */
public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Static, so the adapter and list view outlive this activity instance and are shared by every
     * instance. setItems replaces both whenever it runs.
     */
    private static UserRecallAdapter2 adapter;
    private static ExpandableListView expandableListView;

    ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;

    String statusCode = "";
    String roleCode = "";

    /**
     * Returns true only for a non-empty status other than "1", and not for "44" when the role is
     * also "1". A null or empty status gives false. roleCode is only read when the status is "44",
     * and it must then be non-null.
     */
    private boolean getStatusRule() {
        if (statusCode != null && !statusCode.isEmpty()) {
            if (statusCode.equalsIgnoreCase("1")) {
                return false;
            }
            if (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")) {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Rebuilds the adapter from the current question list and result holder. Both must be set and
     * expandableListView bound before this runs, or construction or setAdapter fails. ServiceCode
     * is read from the launching intent and isEdit is passed through unchanged.
     */
    void setItems(boolean isEdit) {
        adapter = new UserRecallAdapter2(this, mQuestionList, expandableListView, expandapleResultHolderModel, statusCode, roleCode, getIntent().getStringExtra("ServiceCode"), isEdit);
        expandableListView.setAdapter(adapter);
        expandableListView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a row event to the handler for its group. Group 1 is user info, 2 is other info, 3 is
     * passport documents and 5 is the free-text additional info. Any other group position,
     * including 0 and 4, is ignored.
     */
    @Override
    public void setValueGroup(int groupPosition, int position, Object value, int modelPos, String type) {

        if (groupPosition == 1) {
            saveUserInfoData(groupPosition, position, value, modelPos);
        } else if (groupPosition == 2) {
            saveOtherInfoData(groupPosition, position, value, modelPos);
        } else if (groupPosition == 3) {
            savePassportDocumentInfo(groupPosition, position, value, modelPos);
        } else if (groupPosition == 5) {
            // Group 5 has a single text field, so position and modelPos are not consulted. The
            // value must be a String or the cast throws.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAdditionalInfo((String) value);

        }
    }

    @Override
    public void onShowSelectPopup1() {
        Intent i = new Intent(this, AttendanteDocument.class);
        i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(i, 2002);
    }

    /**
     * Older position map for group 1, not reached from setValueGroup. Here the spouse question
     * rows sit at fixed indices 13 and 14 of the first question group (index 0). saveUserInfoData
     * instead looks them up through getQuestionPos in group index 1.
     */
    public void saveUserInfoData_new(int groupPosition, int position, Object value, int modelPos) {

        switch (position) {
            case 0:
                // طلب جنسية
                showListActivity(groupPosition, position, "getNationalitiesByCategory");
                break;
            case 1:
                // الرقم الوطني
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number((String) value);
                break;
            case 2:
                // A multi-part name row reports which sub-field changed through modelPos 1 to 4
                // (first, second, third, family). Other modelPos values change nothing.
                if (modelPos == 1)
                    // الاسم الأول
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name((String) value);
                if (modelPos == 2)
                    // الاسم الثاني
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name((String) value);
                if (modelPos == 3)
                    // الاسم الثالث
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name((String) value);
                if (modelPos == 4)
                    // الاسم الرابع
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name((String) value);
                break;
            case 3:
                if (modelPos == 1)
                    // First Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name_En((String) value);
                if (modelPos == 2)
                    // Second Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name_En((String) value);
                if (modelPos == 3)
                    // Third Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name_En((String) value);
                if (modelPos == 4)
                    // Fourth Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name_En((String) value);
                break;
            case 4:
                // الجنس
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender((String) value);
                // The adapter is refreshed before the spouse labels are rewritten below. The new
                // labels may only show on the next refresh. getGender throws if the stored value
                // was null.
                adapter.notifyDataSetChanged();
                // Gender "1" gets the wife wording in Arabic and gender "2" the husband wording.
                // In English both codes get the same "Spouse" labels. Any other code leaves the
                // labels as they were.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(13)).setQuestionName("اسم الزوجة *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(14)).setQuestionName("جنسية الزوجة *");
                    } else {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(13)).setQuestionName("Spouse Name *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(14)).setQuestionName("Spouse Nationality *");

                    }
                }
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(13)).setQuestionName("اسم الزوج *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(14)).setQuestionName("جنسية الزوج *");
                    } else {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(13)).setQuestionName("Spouse Name *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(14)).setQuestionName("Spouse Nationality *");

                    }

                }
                break;
            case 5:
                // تاريخ الميلاد
            {
                // The date dialog is keyed with 5, the same as this position.
                showDateDialog(groupPosition, 5);
            }
            break;
            case 6:
                //صفة المتقدم
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")) {
                    showListActivity(groupPosition, position, "getapplicantTypesVIRM");
                } else {
                    showListActivity(groupPosition, position, "getapplicantTypes");
                }
                break;
            case 7:
                // الحالة الإجتماعية
                showListActivity(groupPosition, position, "getMaritalStatuses");
                break;
            case 8:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 9:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName((String) value);
                break;
            case 10:
                //المستوى التعليمي
                showListActivity(groupPosition, position, "getEducationDegrees");
                break;
            case 11:
                //الوظيفة الحالية
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob((String) value);
                break;
            case 13:
                // اسم الزوجة
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName((String) value);
                break;
            case 14:
                // جنسية الزوجة || الوالدة
                showListActivity(groupPosition, position, "getNationalities");
                break;
            case 15:
                // Position 15 carries two fields. modelPos 5 stores the mother's name as text, and
                // modelPos 6 opens the nationality list. Any other modelPos does nothing.
                if (modelPos == 5)
                    // اسم الوالدة
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name((String) value);

                if (modelPos == 6)
                    // النسية
                    showListActivity(groupPosition, position, "getNationalities");
                break;
            case 16:
                // button expand
                if (checkUserInfoData()) {
                    // Collapses every group and then opens the next one, so only one section is
                    // expanded. expandGroup(groupPosition + 1) assumes a following group exists.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }

                    expandableListView.expandGroup(groupPosition + 1);
                    // Clears focus so a text field in the collapsed group does not keep the
                    // keyboard or the focus.
                    View view = getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }
                break;
            case 17:
                showListActivity(groupPosition, position, "getNationalitiesCategories");
                break;
            case 20:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 19:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 21:
                if (modelPos == 1)
                    // الاسم الأول
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name((String) value);
                if (modelPos == 2)
                    // الاسم الثاني
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name((String) value);
                if (modelPos == 3)
                    // الاسم الثالث
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name((String) value);
                if (modelPos == 4)
                    // الاسم الرابع
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name((String) value);
                break;
        }
    }

    /**
     * Current position map for the user info group. Positions are row indices reported by the
     * adapter and must match its row order. Text rows cast value to String, and list or date rows
     * ignore value.
     */
    public void saveUserInfoData(int groupPosition, int position, Object value, int modelPos) {
        switch (position) {
            // Position 17 opens the nationality categories list, and position 0 then loads the
            // nationalities for the chosen category.
            case 17:
                // طلب جنسية
                showListActivity(groupPosition, position, "getNationalitiesCategories");
                break;
            case 0:
                // طلب جنسية
                showListActivity(groupPosition, position, "getNationalitiesByCategory");
                break;
            case 1:
                // الرقم الوطني
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number((String) value);
                break;
            case 2:
                if (modelPos == 1)
                    // الاسم الأول
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name((String) value);
                if (modelPos == 2)
                    // الاسم الثاني
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name((String) value);
                if (modelPos == 3)
                    // الاسم الثالث
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name((String) value);
                if (modelPos == 4)
                    // الاسم الرابع
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name((String) value);
                break;
            case 3:
                // الجنس
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender((String) value);
                // The spouse rows are found with getQuestionPos(1, 6) and getQuestionPos(1, 7) in
                // question group index 1, so they follow wherever those rows sit. The
                // notifyDataSetChanged below runs after the labels change, so the new wording is
                // displayed.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 6))).setQuestionName("اسم الزوجة *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 7))).setQuestionName("جنسية الزوجة *");
                    } else {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 6))).setQuestionName("Spouse Name *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 7))).setQuestionName("Spouse Nationality *");

                    }
                }
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 6))).setQuestionName("اسم الزوج *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 7))).setQuestionName("جنسية الزوج *");
                    } else {
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 6))).setQuestionName("Spouse Name *");
                        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 7))).setQuestionName("Spouse Nationality *");
                    }

                }
                adapter.notifyDataSetChanged();
                break;
            case 4:
                // تاريخ الميلاد
            {
                // The date dialog is keyed with 4, the same as this position.
                showDateDialog(groupPosition, 4);
            }
            break;
            case 5:
                // الحالة الإجتماعية
                showListActivity(groupPosition, position, "getMaritalStatuses");
                break;
            case 6:
                // اسم الزوجة
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName((String) value);
                break;
            case 7:
                // جنسية الزوجة || الوالدة
                showListActivity(groupPosition, position, "getNationalities");
                break;
            case 8:
                // Position 8 combines the mother's name (modelPos 5) and the mother's nationality
                // picker (modelPos 6).
                if (modelPos == 5)
                    // اسم الوالدة
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name((String) value);

                if (modelPos == 6)
                    // النسية
                    showListActivity(groupPosition, position, "getNationalities");
                break;
            // 100 is a separate key for the address row, apart from the consecutive row positions.
            case 100:
                // السكن الحالي
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress((String) value);
                break;
            case 9:
                //صفة المتقدم
                showListActivity(groupPosition, position, "getapplicantTypes");
                break;
            case 10:
                if (modelPos == 1)
                    // First Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name_En((String) value);
                if (modelPos == 2)
                    // Second Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name_En((String) value);
                if (modelPos == 3)
                    // Third Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name_En((String) value);
                if (modelPos == 4)
                    // Fourth Name En
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name_En((String) value);
                break;
            case 11:
                // button expand
                if (checkUserInfoData()) {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }

                    expandableListView.expandGroup(groupPosition + 1);

                    View view = getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }
                break;
            case 24:
                // For this row the date dialog is keyed by the position itself.
                showDateDialog(groupPosition, position);
                break;
            case 20:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 23:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName((String) value);
                break;
            case 19:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 21:
                if (modelPos == 1)
                    // الاسم الأول
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name((String) value);
                if (modelPos == 2)
                    // الاسم الثاني
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name((String) value);
                if (modelPos == 3)
                    // الاسم الثالث
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name((String) value);
                if (modelPos == 4)
                    // الاسم الرابع
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name((String) value);
                break;
        }
    }

    /**
     * Position map for group 2, the other info group. Most rows open a lookup list, and only the
     * text rows read value.
     */
    public void saveOtherInfoData(int groupPosition, int position, Object value, int modelPos) {
        switch (position) {
            case 0:
                // العلاقة مع المتبوع
                showListActivity(groupPosition, position, "getServiceRelation");
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation((String) value);
                break;
            case 2:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 3:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 4:
                //المستوى التعليمي
                showListActivity(groupPosition, position, "getEducationDegrees");
                break;
            case 5:
                //الوظيفة
                showListActivity(groupPosition, position, "getOccupations");
                break;
            case 6:
                //اذكر عملك
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation((String) value);
                break;
            case 7:
                //مكان العمل
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setWork_Place((String) value);
                break;
            case 8:
                // البلد
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 9:
                showListActivity(groupPosition, position, "getCountries");
                break;
            case 10:
                // التصنيف الحالي للاقامة
                showListActivity(groupPosition, position, "getApplicantCategories");
                break;
            case 11:
                // Category code "3" switches the source of the service list.
                // getServiceCategoryCode must be non-null here, which means position 10 has to be
                // answered first.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3"))
                    showListActivity(groupPosition, position, "getCategoryUserTypeServices");
                else
                    showListActivity(groupPosition, position, "getPrevResidencyServices");
                break;
            case 14:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPrevVisaResidenceNumber((String) value);
                break;
            case 13:
                showListActivity(groupPosition, position, "getCategoryServices");
                break;
            case 15:
                // Rows 15 and 16 open date dialogs keyed 13 and 14, not their own positions.
                // Whatever receives the chosen date has to use the same keys.
                showDateDialog(groupPosition, 13);
                break;
            case 16:
                showDateDialog(groupPosition, 14);
                break;
            case 12:
                showListActivity(groupPosition, position, "getVisaTypes");
                break;
            case 17:
                showListActivity(groupPosition, position, "getServiceVisaPeriods");
                break;
            case 18:
                showDateDialog(groupPosition, position);
                break;
            case 19:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCancelReason((String) value);
                break;
            case 20:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionReason((String) value);
                break;
            case 21:
                // button expand
                if (checkOtherUserInfoData()) {

                    // Focus is cleared before collapsing here, which is the reverse of the user
                    // info group. In both orders the focused field ends up without focus.
                    View view = getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }

                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    // Assumes another group follows group 2, so that groupPosition + 1 is a valid
                    // index.
                    expandableListView.expandGroup(groupPosition + 1);
                }
                break;
        }
    }
}
