package com.obvinor.ministry.ministry_project.Activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.util.Locale;

/**
 * Activity that collects a user's answers in an expandable list of question groups and writes each
 * answer into expandapleResultHolderModel; it also receives adapter callbacks from the attendant
 * and document handlers.
 */
public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace
        , HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Static, so the list view and adapter are shared by every instance of this activity and
     * outlive any single one.
     */
    private static ExpandableListView expandableListView;
    private static UserRecallAdapter2 adapter;
    private int mMonth;
    private int mYear;
    private int mDay;
    String statusCode = "";
    ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    String roleCode = "";

    public void savePassportDocumentInfo(int groupPos, int pos, Object data, int personPos) {
        switch (pos) {
            case 0: //Passport Type

                // the nationality has to be chosen before the passport type list can be shown
                if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 0)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) + " قبل إختيار نوع الجواز / الوثيقة  ", this);
                    else
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) + "Before choosing the Passport/Travel Document Type", this);
                    // Leaves the switch without opening the passport type list until a nationality
                    // code is set.
                    break;
                }
                // The list is loaded per nationality, which is why nationality must come first.
                showListActivity(groupPos, pos, "getPassportTypeByNat");
                break;
            case 1: //other name
                // Free-text rows pass their value as data, so the cast assumes a String and throws
                // ClassCastException for any other type.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport((String) data);
                break;
            case 2: //Date of issue
                showDateDialog(groupPos, pos);
                break;
            case 3: //Expiry Date
                showDateDialog(groupPos, pos);
                break;
            case 4: //Passport Number
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number((String) data);
                break;
            case 5: //issueing State
                showListActivity(groupPos, pos, "getCountries");
                break;
            case 6: //Country residency
                showListActivity(groupPos, pos, "getCountries");
                break;
            // Row 8 is the "next" action of the document group. Row 7 has no handler and falls to
            // default.
            case 8:

                // Any status other than "1" moves on without checks, except status "44" with role
                // "1". Status "1" always needs checkDocumentInfo() to pass first. The empty-string
                // test is already covered by the "not 1" test.
                if (statusCode.equalsIgnoreCase("") || !statusCode.equalsIgnoreCase("1")) {
                    if (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")) {
                        if (checkDocumentInfo()) {
                            // Every group is collapsed before the next one opens, so only one
                            // section is open at a time.
                            for (int i = 0; i < adapter.getGroupCount(); i++)
                                expandableListView.collapseGroup(i);
                            // Opens the section after the document group. groupPos + 1 must be
                            // below adapter.getGroupCount().
                            expandableListView.expandGroup(groupPos + 1);
                            // Clears focus from the field that is being scrolled out of view.
                            View view = UserRecall2.this.getCurrentFocus();
                            if (view != null)
                                view.clearFocus();
                        }
                    } else {
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.collapseGroup(i);
                        expandableListView.expandGroup(groupPos + 1);
                        View view = UserRecall2.this.getCurrentFocus();
                        if (view != null)
                            view.clearFocus();
                    }
                } else {
                    if (checkDocumentInfo()) {
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.collapseGroup(i);
                        expandableListView.expandGroup(groupPos + 1);
                        View view = UserRecall2.this.getCurrentFocus();
                        if (view != null)
                            view.clearFocus();

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores answers for the separated-person group. Rows 0 to 2 are text, row 3 opens a date
     * picker, and row 4 is the closing action.
     */
    public void saveSeperatedPersonsInfo(int groupPos, int pos, Object data, int personPos) {
        switch (pos) {
            case 0:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedName((String) data);
                break;
            case 1:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedForignId((String) data);
                break;
            case 2:
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSeperatedResidencyNumber((String) data);
                break;
            case 3:
                showDateDialog(groupPos, pos);
                break;
            case 4:

                // Uses the same status and role rules as row 8 of the document group, but only
                // collapses every group. No following group is expanded, so this acts as the last
                // section.
                if (statusCode.equalsIgnoreCase("") || !statusCode.equalsIgnoreCase("1")) {
                    if (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")) {
                        if (checkSeperatedPersonInfo()) {
                            for (int i = 0; i < adapter.getGroupCount(); i++)
                                expandableListView.collapseGroup(i);
                            View view = UserRecall2.this.getCurrentFocus();
                            if (view != null)
                                view.clearFocus();
                        }
                    } else {
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.collapseGroup(i);
                        View view = UserRecall2.this.getCurrentFocus();
                        if (view != null)
                            view.clearFocus();
                    }
                } else {
                    if (checkSeperatedPersonInfo()) {
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.collapseGroup(i);
                        View view = UserRecall2.this.getCurrentFocus();
                        if (view != null)
                            view.clearFocus();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Older variant of showDateDialog. Here the birth date sits at row 5 instead of 4, and there
     * is no spouse birth date.
     */
    public void showDateDialog_new(final int groupPos, final int pos) {
        int[] arrInt_birth_Day = null;
        if (groupPos == 1 && pos == 5)
            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_birth_Day();
        if (groupPos == 3 && pos == 2)
            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate();
        if (groupPos == 3 && pos == 3)
            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_EndDate();
        if (groupPos == 2 && pos == 13)
            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate();
        if (groupPos == 2 && pos == 14)
            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_EndDate();
        if (groupPos == 2 && pos == 18)
            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate();
        // Reads day, month, year in that order, with the month zero-based as the dialog expects.
        // If no pair above matched, the array stays null.
        mDay = arrInt_birth_Day[0];
        mMonth = arrInt_birth_Day[1];
        mYear = arrInt_birth_Day[2];

        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // dd-MM-yyyy
                        String date_format_str = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-"
                                + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1)
                                + "-" + year;

                        // Each groupPos/pos pair must match the pair used above to pick the
                        // initial date, or the picker opens on one field and saves into another.
                        if (groupPos == 1 && pos == 5)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(date_format_str);

                        if (groupPos == 3 && pos == 2)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(date_format_str);

                        if (groupPos == 3 && pos == 3)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(date_format_str);

                        if (groupPos == 2 && pos == 13)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate(date_format_str);

                        if (groupPos == 2 && pos == 14)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJordanLastVisitDate(date_format_str);

                        if (groupPos == 2 && pos == 18)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther(date_format_str);

                        // Redraws the list so the row shows the newly chosen date.
                        adapter.notifyDataSetChanged();
                        return;

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    /**
     * Opens a date picker whose starting date comes from the model field for this row and writes
     * the picked date back in dd-MM-yyyy form. Supported rows are group 1 rows 4 and 24, group 2
     * rows 13, 14 and 18, and group 3 rows 2 and 3.
     */
    public void showDateDialog(final int groupPos, final int pos) {
        int[] arrInt_birth_Day = null;

        if (groupPos == 1 && pos == 4) { // Birth Day

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_birth_Day();
        }

        if (groupPos == 3 && pos == 2) { // Identification Start Date

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate();
        }

        if (groupPos == 3 && pos == 3) { // Identification End Date

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_EndDate();


        }
        if (groupPos == 2 && pos == 13) { // Residence Expiry Date

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate();


        }
        if (groupPos == 2 && pos == 14) { //Jordan Last Visit Date

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_EndDate();


        }
        if (groupPos == 2 && pos == 18) { //Extension Period Other

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_StartDate();


        }

        if (groupPos == 1 && pos == 24) { // Spouse Birth Date

            arrInt_birth_Day = expandapleResultHolderModel.getUserInfoQuestionDataModel().getArrInt_Identification_SpouseBirthDate();
        }
        // The chosen date array is read as day, month, year. The month goes to the dialog
        // unchanged, and onDateSet adds 1 to the month it returns, so the stored month must
        // already be zero-based (0 to 11). This line needs one of the groupPos/pos pairs above to
        // have matched.
        mDay = arrInt_birth_Day[0];
        mMonth = arrInt_birth_Day[1];
        mYear = arrInt_birth_Day[2];

        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // dd-MM-yyyy
                        String date_format_str = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-"
                                + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1)
                                + "-" + year;

                        // The pairs here must stay in step with the selection pairs above.
                        if (groupPos == 1 && pos == 4)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(date_format_str);

                        if (groupPos == 3 && pos == 2)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(date_format_str);

                        if (groupPos == 3 && pos == 3)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(date_format_str);

                        if (groupPos == 2 && pos == 13)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate(date_format_str);

                        if (groupPos == 2 && pos == 14)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJordanLastVisitDate(date_format_str);

                        if (groupPos == 2 && pos == 18)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther(date_format_str);

                        if (groupPos == 1 && pos == 24)
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate(date_format_str);

                        // Redraws the list so the changed row shows the new value.
                        adapter.notifyDataSetChanged();
                        return;

                    }
                }, mYear, mMonth, mDay);
        // The picker is modal only for display; the model is written only inside onDateSet, so
        // cancelling leaves it unchanged.
        datePickerDialog.show();
    }

}
