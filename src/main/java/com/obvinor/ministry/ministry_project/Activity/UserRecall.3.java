package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.util.Locale;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    private int mYear, mMonth, mDay;
    private static ExpandableListView expandableListView;
    private static UserRecallAdapter adapter;
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    String statusCode = "", roleCode = "";


    /**
     * Handles input from the other-info group, keyed by the row's item position. Text rows write
     * straight into the model, list rows open a selection screen named by a lookup key, and date
     * rows open the picker.
     */
    @Override
    public void saveOtherInfoData(int groupPosition, int itemPosition, Object object, int spinnerPosition) {

        switch (itemPosition) {

            case 0:
                showListActivity(groupPosition, itemPosition, "getServiceRelation");
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation((String) object);

                break;
            case 2:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;

            case 3:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;
            case 4:
                showListActivity(groupPosition, itemPosition, "getEducationDegrees");
                break;
            case 5:
                showListActivity(groupPosition, itemPosition, "getOccupations");
                break;
            case 6:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation((String) object);
                break;
            case 7:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setWork_Place((String) object);
                break;
            case 8:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;

            case 9:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;

            case 10:
                showListActivity(groupPosition, itemPosition, "getApplicantCategories");
                break;

            case 11:
                // A service category code of "3" makes this row list the category user-type
                // services; any other code lists the previous residency services. This
                // dereferences the code, so it must not be null by the time this row is used.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
                    showListActivity(groupPosition, itemPosition, "getCategoryUserTypeServices");
                } else {
                    showListActivity(groupPosition, itemPosition, "getPrevResidencyServices");
                }

                break;
            case 12:
                showListActivity(groupPosition, itemPosition, "getVisaTypes");
                break;
            case 13:
                showListActivity(groupPosition, itemPosition, "getCategoryServices");
                break;
            case 14:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPrevVisaResidenceNumber((String) object);
                break;
            case 15:
                // Passes 13, not the row's own position, so the picker maps this row to the
                // residence expiry date.
                showDateDialog(groupPosition, 13);
                break;
            case 16:
                // Passes 14 so the picker maps this row to the last visit date.
                showDateDialog(groupPosition, 14);

                break;
            case 17:
                showListActivity(groupPosition, itemPosition, "getServiceVisaPeriods");
                break;
            case 18:
                showDateDialog(groupPosition, itemPosition);
                break;
            case 19:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCancelReason((String) object);
                break;
            case 20:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionReason((String) object);
                break;
            case 21:
                showDateDialog(groupPosition, 21);
                break;
            case 22:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCancelReason((String) object);
                break;
            case 23:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom((String) object);
                // Whether the applicant has resided here feeds the nationality rule, which has to
                // run before the refresh so that the list redraws with the rule already applied.
                ApplySyrianNewRule();
                adapter.notifyDataSetChanged();
                break;
            case 24:
                showListActivity(groupPosition, itemPosition, "getEntryChannel");
                break;
            case 25:
                showListActivity(groupPosition, itemPosition, "getDepartureDoc");
                break;
            case 26:
                showListActivity(groupPosition, itemPosition, "getDepartureChannel");
                break;
            case 27:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB((String) object);
                adapter.notifyDataSetChanged();
                break;

            case 28:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ((String) object);
                adapter.notifyDataSetChanged();
                break;
            case 29:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa((String) object);
                // The Schengen answer changes the other-service state, so that is applied before
                // the list is redrawn.
                applySchengenAndInvestmentOtherService();
                adapter.notifyDataSetChanged();
                break;

            case 30:
                showDateDialog(groupPosition, 30);
                break;

            case 31:
                // The last row acts as "next". It moves on only when the section passes
                // validation: it drops focus from the current field, collapses every group, and
                // opens the following one. The code assumes a group exists at groupPosition + 1.
                if (checkOtherUserInfoData()) {
                    View currentFocusView = getCurrentFocus();
                    if (currentFocusView != null) {
                        currentFocusView.clearFocus();
                    }
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    expandableListView.expandGroup(groupPosition + 1);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Handles the accompanying-person rows. Item 3 advances to the next group once validation
     * passes.
     */
    @Override
    public void saveAccompanyingInfo(int groupPosition, int itemPosition, Object object, int spinnerPosition) {
        switch (itemPosition) {
            case 0:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByName((String) object);
                break;
            case 1:
                showListActivity(groupPosition, itemPosition, "getServiceRelation");
                break;
            case 2:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationOther((String) object);
                break;
            case 3:

                if (checkAccompanyingInfoData())

                {
                    View currentFocusView = getCurrentFocus();
                    if (currentFocusView != null) {
                        currentFocusView.clearFocus();
                    }

                    // collapse every group, then open the next section
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    expandableListView.expandGroup(groupPosition + 1);

                }

                break;
            default:
                break;
        }
    }

    /**
     * Handles the passport and document rows. Item 0 needs the current nationality code first,
     * because the passport types are looked up by nationality.
     */
    @Override
    public void savePassportDocumentInfo(int groupPosition, int itemPosition, Object object, int spinnerPosition) {
        switch (itemPosition) {
            case 0:
                // An empty nationality code shows a message naming the first user-info question,
                // with asterisks stripped, instead of opening the list.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
                    showListActivity(groupPosition, itemPosition, "getPassportTypeByNat");
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(
                                getQuestionPos(0, 0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) + " قبل إختيار نوع الجواز / الوثيقة ", UserRecall.this);
                    } else {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(
                                getQuestionPos(0, 0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) + "Before choosing the Passport/Travel Document Type", UserRecall.this);
                    }

                }
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport((String) object);
                break;
            case 2:
                showDateDialog(groupPosition, 2);
                break;
            case 3:
                showDateDialog(groupPosition, 3);
                break;
            case 4:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number((String) object);
                break;
            case 5:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;
            case 6:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;
            case 8:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber((String) object);
                break;
            case 9:
                // Given Java precedence, this reads as (status "1") or (status "44" with role
                // "1"). Only in those cases does closing the section require document validation;
                // otherwise all groups collapse with no check.
                if (!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))
                {
                    if (checkDocumentInfo()) {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            expandableListView.collapseGroup(i);
                        }
                        View currentFocusView = getCurrentFocus();
                        if (currentFocusView != null) {
                            currentFocusView.clearFocus();
                        }

                    }
                } else
                {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    View currentFocusView = getCurrentFocus();
                    if (currentFocusView != null) {
                        currentFocusView.clearFocus();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A variant of the document handler with extra rows: nationality, country, a four-part name
     * and an ID number. The closing row moves to position 12.
     */
    @Override
    public void savePassportDocumentInfoVVIT(int groupPosition, int itemPosition, Object object, int spinnerPosition) {
        switch (itemPosition) {
            case 0:
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
                    showListActivity(groupPosition, itemPosition, "getPassportTypeByNat");
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(
                                getQuestionPos(0, 0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) + " قبل إختيار نوع الجواز / الوثيقة ", UserRecall.this);
                    } else {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(
                                getQuestionPos(0, 0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) + "Before choosing the Passport/Travel Document Type", UserRecall.this);
                    }

                }
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport((String) object);
                break;
            case 2:
                showDateDialog(groupPosition, 2);
                break;
            case 3:
                showDateDialog(groupPosition, 3);
                break;
            case 4:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number((String) object);
                break;
            case 5:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;
            case 6:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;
            case 8:
                showListActivity(groupPosition, itemPosition, "getNationalities");
                break;
            case 9:
                showListActivity(groupPosition, itemPosition, "getCountries");
                break;
            case 10:
                // Spinner positions 1 to 4 pick which part of the name the text fills: first,
                // second, third or family name. Any other value is ignored.
                if (spinnerPosition == 1) {

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name((String) object);
                }
                if (spinnerPosition == 2) {

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name((String) object);
                }
                if (spinnerPosition == 3) {

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name((String) object);
                }

                if (spinnerPosition == 4) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name((String) object);
                }
                break;
            case 11:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber((String) object);
                break;
            case 12:
                // Uses the same status and role rule as the plain document handler to decide
                // whether validation gates collapsing the groups.
                if (!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))

                {
                    if (checkDocumentInfo()) {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            expandableListView.collapseGroup(i);
                        }
                        View currentFocusView = getCurrentFocus();
                        if (currentFocusView != null) {
                            currentFocusView.clearFocus();
                        }

                    }
                }
                else {

                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    View currentFocusView = getCurrentFocus();
                    if (currentFocusView != null) {
                        currentFocusView.clearFocus();
                    }

                }
                break;

            default:
                break;
        }
    }

    /**
     * Handles the separated-person rows. Item 3 opens the picker, which maps group 6, item 3 to
     * the separated residency expiry date.
     */
    @Override
    public void saveSeperatedPersonsInfo(int groupPosition, int itemPosition, Object object, int spinnerPosition) {
        switch (itemPosition) {
            case 0:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedName((String) object);
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedForignId((String) object);
                break;
            case 2:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedResidencyNumber((String) object);
                break;
            case 3:
                showDateDialog(groupPosition, 3);
                break;
            case 4:
                // Uses the same status and role rule: only when it matches must the
                // separated-person check pass before the groups close.
                if (!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))

                {

                    if (checkSeperatedPersonInfo()) {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            expandableListView.collapseGroup(i);
                        }
                        View currentFocusView = getCurrentFocus();
                        if (currentFocusView != null) {
                            currentFocusView.clearFocus();
                        }

                    }
                }
                else {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    View currentFocusView = getCurrentFocus();
                    if (currentFocusView != null) {
                        currentFocusView.clearFocus();
                    }


                }
                break;

            default:
                break;
        }
    }


    /**
     * Opens a date picker for one field and writes the chosen date back into the user info model.
     * The group and item pair selects both the date that starts the picker and the field that
     * receives the result. Callers do not always pass their own item position: other-info items 15
     * and 16 call this with 13 and 14, so the numbers below follow the picker's mapping, not the
     * row index.
     */
    public void showDateDialog(int groupPosition, int itemPosition)

    {
        // Only the pairs listed below set this array, and it is read without a null check.
        int dateArray[] = null;
        /*------------------***userInfo**----------------------------------------------------------------------------------------------------*/
        if (groupPosition == 0 && itemPosition == 5) {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_birth_Day());
        }
        if (groupPosition == 0 && itemPosition == 24) {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_SpouseBirthDate());
        }

        if (groupPosition == 2 && itemPosition == 2) {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate());
        }
        if (groupPosition == 2 && itemPosition == 3) {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_EndDate());
        }
        if (groupPosition == 1 && itemPosition == 13)
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_ResidenceExpiryDate());
        }
        if (groupPosition == 1 && itemPosition == 14)
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_JordanLastVisitDate());
        }
        if (groupPosition == 1 && itemPosition == 18)
        // Extension Period
        {
            // For item 18 the picker starts from the identification start date, but the chosen
            // date is stored as the extension period.
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate());
        }
        // This branch is overridden later: the check for group 1, item 21 runs again below and
        // replaces this with the cancelation date, so that is the start value shown.
        if (groupPosition == 1 && itemPosition == 21)
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate());
        }
        if (groupPosition == 6 && itemPosition == 3)
        // for separated person
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_EndDate());
        }
        // Because this comes after the earlier check for the same pair, the cancelation date is
        // the start value that takes effect for group 1, item 21.
        if (groupPosition == 1 && itemPosition == 21)
        // cancelation date
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_DateOfCancelation());
        }
        if (groupPosition == 1 && itemPosition == 30)
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_SchengenExpiryDate());
        }
        if (groupPosition == 1 && itemPosition == 24)
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_ResidenceExpiryDate());
        }
        if (groupPosition == 1 && itemPosition == 30)
        {
            dateArray = (expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_SchengenExpiryDate());
        }

        // The array is read as day, month, year. The month is handed to the dialog without
        // shifting, so the stored value has to use the dialog's own month index, not the calendar
        // month.
        mDay = dateArray[0];
        mMonth = dateArray[1];
        mYear = dateArray[2];


        // The listener reads the group and item parameters, so both must stay effectively final
        // within this method.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view,
                                          int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Formats the date as dd-MM-yyyy with zero padding, adding 1 to the
                        // dialog's month. For example, day 5 with month index 2 in 2024 gives
                        // "05-03-2024". Locale.ENGLISH keeps the digits Western so the string
                        // reads the same under an Arabic locale.
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;
                        /*------------------***userInfo**----------------------------------------------------------------------------------------------------*/

                        if (groupPosition == 0 && itemPosition == 5) {

                            // The warning is shown only when the applicant is 16 or older, the
                            // applicant type code is "4", and the application already has a type-4
                            // entry. The birth date is saved either way, so this message is a
                            // notice and does not block the date.
                            if (!date.equalsIgnoreCase("") && getAge2(date) >= 16 &&
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4") && NewApplication.VIRM_Has_Type4(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اضافة أكثر من مرافقين اثنين فوق 16 سنه على الأكثر", UserRecall.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "It is not possible to add more than two attendant over 16 years old at most", UserRecall.this);
                                }
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(date);
                            } else {
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(date);
                            }

                        } else

                            if (groupPosition == 2 && itemPosition == 2) {
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(date);
                            } else if (groupPosition == 2 && itemPosition == 3) {
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(date);
                            } else {
                                if (groupPosition == 1 && itemPosition == 13)
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate(date);
                                } else if (groupPosition == 1 && itemPosition == 14)
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJordanLastVisitDate(date);
                                } else if (groupPosition == 1 && itemPosition == 18)
                                // Extension Period
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther(date);
                                } else if (groupPosition == 1 && itemPosition == 21)
                                // cancelation date
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDateOfCancelation(date);
                                } else if (groupPosition == 1 && itemPosition == 30)
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate(date);
                                } else if (groupPosition == 1 && itemPosition == 30)
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate(date);
                                } else if (groupPosition == 1 && itemPosition == 24)
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate(date);
                                } else if (groupPosition == 6 && itemPosition == 3)
                                // for separated person
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedResidencyExpiryDate(date);
                                } else if (groupPosition == 0 && itemPosition == 24)
                                {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate(date);
                                }


                            }

                        // Refreshes the list so the row shows the newly formatted date.
                        adapter.notifyDataSetChanged();
                    }
                },
                mYear, mMonth, mDay);
        datePickerDialog.show();

    }

}
