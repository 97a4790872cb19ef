package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace,
        HandlerDocumentExpandable.SetAdapterInterFace {
    /**
     * These fields are static, so every UserRecall instance in the process shares them. Each
     * screen that calls setItems overwrites the list view and adapters that earlier instances
     * still point to.
     */
    private static ExpandableListView expandableListView = null;
    private static UserRecallAdapter adapter = null;
    private static UserRecallAdapter2 adapter2 = null;
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    String statusCode = "";
    String roleCode = "";

    // ARPR uses its own adapter; every other service uses the default one
    void setItems(boolean editable) {
        // Only the "ARPR" service gets UserRecallAdapter2; every other code gets
        // UserRecallAdapter. The extra is read without a null check, so starting this activity
        // without "ServiceCode" throws here. The adapter is kept in a static field, so it outlives
        // this instance until the next setItems call replaces it.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
            adapter2 = new UserRecallAdapter2(this, mQuestionList, expandableListView,
                    expandapleResultHolderModel, statusCode, roleCode, getIntent().getStringExtra("ServiceCode"), editable);
            expandableListView.setAdapter(adapter2);
            expandableListView.setVisibility(View.VISIBLE);
        } else {
            adapter = new UserRecallAdapter(this, mQuestionList, expandableListView,
                    expandapleResultHolderModel, statusCode, roleCode, getIntent().getStringExtra("ServiceCode"), editable);
            expandableListView.setAdapter(adapter);
            expandableListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setValueGroup(int groupPos, int pos, Object value, int subPos, String service) {
        // Each group index sends the edit to its own save routine. Groups 1 and 2 use the VVIT
        // variants only when the service is exactly "VVIT", compared without case. Group 3 is
        // saved only when service is "ShowAccompanying", and group 4 has no branch, so its edits
        // are dropped.
        if (groupPos == 0) {
            saveUserInfoData(groupPos, pos, value, subPos);
        } else if (groupPos == 1) {
            // The position for group 1 is remapped through getPosition before either save routine
            // sees it, but group 2 passes pos through unchanged.
            if(!service.equalsIgnoreCase("VVIT"))
            saveOtherInfoData(groupPos, getPosition(pos), value, subPos);
            else
                saveOtherInfoDataVVIT(groupPos, getPosition(pos), value, subPos);
        } else if (groupPos == 2) {
            if(!service.equalsIgnoreCase("VVIT"))
            savePassportDocumentInfo(groupPos, pos, value, subPos);
            else
                savePassportDocumentInfoVVIT(groupPos, pos, value, subPos);
        } else if (groupPos == 3 ) {
            if(service.equalsIgnoreCase("ShowAccompanying"))
            saveAccompanyingInfo(groupPos, pos, value, subPos);
        } else if (groupPos == 6) {
            saveSeperatedPersonsInfo(groupPos, pos, value, subPos);
        } else if (groupPos == 5) {
            // Group 5 holds one free-text answer, so value must be a String or the cast throws.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAdditionalInfo((String) value);
        }

    }

    @Override
    public void onShowSelectPopup1() {
        Intent i = new Intent(UserRecall.this, AttendanteDocument.class);
        i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
        // Request code 2002 must match what the result handler checks when AttendanteDocument
        // returns.
        startActivityForResult(i, 2002);
    }

    public void saveUserInfoData(int groupPos, int pos, Object value, int subPos) {
        switch (pos) {
            case 0:
                // The "VIRT" service loads the full nationality list; every other service loads
                // nationalities filtered by category.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT"))
                    showListActivity(groupPos, pos, "getNationalities");
                else
                    showListActivity(groupPos, pos, "getNationalitiesByCategory");
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number((String) value);
                break;
            case 2:
                // Cases 2, 3 and 21 each hold one name spread over sub-fields: subPos 1 to 4 map
                // to first, second, third and family name. Any other subPos is ignored.
                if (subPos == 1) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name((String) value);
                }
                if (subPos == 2) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name((String) value);
                }
                if (subPos == 3) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name((String) value);
                }
                if (subPos == 4) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name((String) value);
                }
                break;
            case 3:
                if (subPos == 1) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name_En((String) value);
                }
                if (subPos == 2) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name_En((String) value);
                }
                if (subPos == 3) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name_En((String) value);
                }
                if (subPos == 4) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name_En((String) value);
                }
                break;
            case 4:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender((String) value);
                setShowHideReule();
                // This goes through the default adapter even when "ARPR" set up adapter2. In that
                // case it refreshes whatever adapter a non-ARPR screen last left in the static
                // field, or throws if setItems never created one.
                adapter.notifyDataSetChanged();
                // Gender "1" and "2" choose between the two Arabic label sets for the spouse
                // questions, while the English labels are the same for both. The labels are
                // rewritten after notifyDataSetChanged, so the new text appears only on the next
                // refresh.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        // The spouse questions are found by their question id through
                        // getQuestionPos (13, 14, 23, 24), not by their row index. This keeps
                        // relabelling correct when rows are hidden or reordered.
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("اسم الزوجة *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("جنسية الزوجة *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوجة *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوجة *");
                    } else {

                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("Spouse Nationality *");

                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");
                    }

                }
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("اسم الزوج *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("جنسية الزوج *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
                    } else {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("Spouse Nationality *");

                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");
                    }
                }
                break;
            case 5:
                // The date dialog is passed the fixed id 5 rather than pos; the two are equal
                // here.
                showDateDialog(groupPos, 5);
                break;
            case 6:
                // "VIRM" needs its own applicant-type list; every other service uses the general
                // one.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM"))
                    showListActivity(groupPos, pos, "getapplicantTypesVIRM");
                else
                    showListActivity(groupPos, pos, "getapplicantTypes");
                break;
            case 7:
                // Marital status is blocked until gender is set. This relies on gender being an
                // empty string, never null, before the first choice.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast("","الرجاء تحديد الجنس قبل اختيار الحالة الإجتماعية",this);
                    else
                        AppUtil.showToast("","Please choose gender before choosing marital status",this);
                } else
                    showListActivity(groupPos, pos, "getMaritalStatuses");
                break;
            case 8:
                showListActivity(groupPos, pos, "getCountries");
                break;
            case 9:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName((String) value);
                break;
            case 10:
                showListActivity(groupPos, pos, "getEducationDegrees");
                break;
            case 11:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandJob((String) value);
                break;
            // Case 9 and case 13 both write the spouse name, so either question id can fill it.
            case 13:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName((String) value);
                break;
            case 14:
                showListActivity(groupPos, pos, "getNationalities");
                break;
            case 15:
                // For question 15, subPos 5 is typed text (the mother's name), while subPos 6
                // opens a nationality picker.
                if (subPos == 5) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name((String) value);

                }
                if (subPos == 6) {
                    showListActivity(groupPos, pos, "getNationalities");
                }
                break;
            case 17:
                showListActivity(groupPos, pos, "getNationalitiesCategories");
                break;
            case 16:
                // Question 16 is the group's continue action. On success it collapses every group
                // and opens the next one.
                boolean valid = checkUserInfoData();
                if (valid) {

                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    // Services other than VVIT and VIRT open the following group. VVIT and VIRT
                    // skip one group, so from group 0 they open group 2, not group 1. The inner
                    // check always holds in the else branch, so num is always 2 there.
                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")&&!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT"))
                        expandableListView.expandGroup(groupPos + 1);
                    else {
                        int num = 1;
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT"))
                            num = 2;
                        expandableListView.expandGroup(groupPos + num);

                    }
                    // Clearing focus stops a text field in the collapsed group from keeping the
                    // keyboard or taking more edits.
                    View view = getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }
                break;
            case 19:
                showListActivity(groupPos, pos, "getNationalities");
                break;
            case 20:
                showListActivity(groupPos, pos, "getCountries");
                break;

            case 21:
                if (subPos == 1) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name((String) value);
                }
                if (subPos == 2) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name((String) value);
                }
                if (subPos == 3) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name((String) value);
                }
                if (subPos == 4) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name((String) value);
                }
                break;

            case 22:
                showListActivity(groupPos, pos, "getNationalities");
                break;
            case 23:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName((String) value);
                break;
            case 24:
                showDateDialog(groupPos, pos);
                break;
            case 100:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress((String) value);
                break;
            case 201:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation((String) value);
                break;

            // Case ids above 24, such as 88002 and 2323 to 3030, are question ids rather than row
            // positions. The adapters must send exactly these numbers.
            case 88002:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber((String) value);
                break;
            case 2323:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom((String) value);
                // Changing the residence answer can show or hide other questions, so the rule is
                // applied before the list is refreshed.
                ApplySyrianNewRule();
                adapter.notifyDataSetChanged();
                break;
            case 2424:
                // These pickers and the date dialog are opened with group 1 and question ids 24 to
                // 26 and 30, whatever group they came from. This lets their results land in the
                // same place as the VVIT group 1 questions.
                showListActivity(1, 24, "getEntryChannel");
                break;
            case 2525:
                showListActivity(1, 25, "getDepartureDoc");
                break;
            case 2626:
                showListActivity(1, 26, "getDepartureChannel");
                break;
            case 2727:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB((String) value);
                adapter.notifyDataSetChanged();
                break;
            case 2828:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ((String) value);
                adapter.notifyDataSetChanged();
                break;
            case 2929:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa((String) value);
                applySchengenAndInvestmentVVIT();
                adapter.notifyDataSetChanged();
                break;
            case 3030:
                showDateDialog(1, 30);
                break;
        }

    }

    /**
     * This is the VVIT form of the group 1 handler. Case ids 23 to 30 match the four-digit ids
     * handled in saveUserInfoData.
     */
    public void saveOtherInfoDataVVIT(int groupPos, int pos, Object value, int subPos) {
       switch (pos) {
            case 0:
                showListActivity(groupPos, pos, "getServiceRelation");
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation((String) value);
                break;
            case 2:
                showListActivity(groupPos, pos, "getCountries");
                break;
            case 3:
                showListActivity(groupPos, pos, "getCountries");
                break;
            // Id 99 opens the date dialog as question 24, so its result is stored where question
            // 24 expects it.
            case 99:
                showDateDialog(groupPos, 24);
                break;
            case 4:// educational degree
                showListActivity(groupPos, pos, "getEducationDegrees");
                break;
            case 5:
                showListActivity(groupPos, pos, "getOccupations");
                break;
            case 6:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation((String) value);
                break;
            case 7:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setWork_Place((String) value);
                break;
            case 8:
                showListActivity(groupPos, pos, "getCountries");
                break;
            case 9:
                showListActivity(groupPos, pos, "getCountries");
                break;
            case 10:
                showListActivity(groupPos, pos, "getApplicantCategories");
                break;
            case 11:
                // Applicant category "3" draws its services from the category and user-type list;
                // every other category uses previous residency services. The category code must
                // not be null before this picker opens.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3"))
                    showListActivity(groupPos, pos, "getCategoryUserTypeServices");
                else
                    showListActivity(groupPos, pos, "getPrevResidencyServices");
                break;
            case 12:
                showListActivity(groupPos, pos, "getVisaTypes");
                break;
            case 13:
                showListActivity(groupPos, pos, "getCategoryServices");
                break;
            case 14:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPrevVisaResidenceNumber((String) value);
                break;
            case 15:
                // Questions 15 and 16 open date dialogs under ids 13 and 14, so the chosen dates
                // come back under those ids.
                showDateDialog(groupPos, 13);
                break;
            case 16:
                showDateDialog(groupPos, 14);
                break;
            case 17:// VISA PERIOD
                showListActivity(groupPos, pos, "getServiceVisaPeriods");
                break;
            case 18:
                showDateDialog(groupPos, pos);
                break;
            case 19:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCancelReason((String) value);
                break;
            case 20:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionReason((String) value);
                break;
            case 21:
                showDateDialog(groupPos, 21);
                break;
            case 22:
                // Cases 19 and 22 both write the cancel reason, so the last one edited wins.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCancelReason((String) value);
                break;
            case 23:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom((String) value);
                ApplySyrianNewRule();
                adapter.notifyDataSetChanged();
                break;
            case 24:
                showListActivity(groupPos, pos, "getEntryChannel");
                break;
            case 25:
                showListActivity(groupPos, pos, "getDepartureDoc");
                break;
            case 26:
                showListActivity(groupPos, pos, "getDepartureChannel");
                break;
            case 27:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB((String) value);
                adapter.notifyDataSetChanged();
                break;
            case 28:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ((String) value);
                adapter.notifyDataSetChanged();
                break;
            case 29:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa((String) value);
                applySchengenAndInvestmentVVIT();
                adapter.notifyDataSetChanged();
                break;
            case 30:
                showDateDialog(groupPos, 30);

                break;
            case 31:
                // Question 31 is this group's continue action. Unlike group 0, focus is cleared
                // before the groups collapse, and VVIT always opens the group right after this
                // one.
                boolean valid = checkOtherUserInfoData();
                if (valid) {
                View view = getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }

                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expandableListView.collapseGroup(i);
                }
                    expandableListView.expandGroup(groupPos + 1);

            }
                break;
       }
    }


}
