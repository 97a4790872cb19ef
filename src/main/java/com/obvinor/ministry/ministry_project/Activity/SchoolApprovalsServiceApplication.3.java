package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Child;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    ListView mlistView;

    SchoolApparovalsServiceAdapter adapter = null;
    public static SchoolDataModel applicationDataModel;
    private int mYear, mMonth, mDay;
    boolean isNewApp = false;

    /**
     * Opens a date picker for the field at (groupPos, pos), seeded from that field's current
     * value. The picker writes the result back into the model as dd-MM-yyyy.
     */
    public void showDateDialog(final int groupPos, final int pos) {
        int[] dateStr = null;

        if(groupPos == 0 && pos == 7) { // Marriage Doc Date
            if (applicationDataModel.getApplication().getApplicationData().getMarriageDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getApplicationData().getMarriageDate());
        }

        if (groupPos == 1 && pos == 10) { // Father Card Date
            if (applicationDataModel.getApplication().getFatherInfo().getCardDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getFatherInfo().getCardDate());
        }

        if (groupPos == 1 && pos == 27) { // Mother Card Date
            if (applicationDataModel.getApplication().getMotherInfo().getCardDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getCardDate());
        }

        if (groupPos == 1 && pos == 21) { // Data Of Birth Date
            if (applicationDataModel.getApplication().getMotherInfo().getDataOfBirth() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getDataOfBirth());
        }

        if (groupPos == 1 && pos == 4) { // Data Of Birth Date
            if (applicationDataModel.getApplication().getFatherInfo().getDataOfBirth() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getFatherInfo().getDataOfBirth());
        }

        if (groupPos == 1 && pos == 14) { // issue Date
            if (applicationDataModel.getApplication().getMotherInfo().getIssueDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getIssueDate());
        }

        if (groupPos == 1 && pos == 15) { // Expiry Date
            if (applicationDataModel.getApplication().getMotherInfo().getExpiryDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getExpiryDate());
        }

        // dateStr is only set when the (groupPos, pos) pair matches one of the seven date fields
        // and that field is non-null. Any other pair, or an empty field, leaves it null, and this
        // line then throws.
        mDay = dateStr[0];
        mMonth = dateStr[1];
        // convertDate's array is read as day, month, year. mMonth is handed straight to
        // DatePickerDialog, which takes a 0-based month. convertDate must therefore already return
        // a 0-based month.
        mYear = dateStr[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker reports monthOfYear 0-based, so +1 is added before
                        // formatting. For example, 5 March 2024 arrives as (2024, 2, 5) and
                        // becomes "05-03-2024". Locale.ENGLISH keeps the digits ASCII on Arabic
                        // devices, so compareDates can parse them.
                        String selectedDate = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                        if (groupPos == 0 && pos == 7) { // Marriage Doc Date
                            applicationDataModel.getApplication().getApplicationData().setMarriageDate(selectedDate);
                        }
                        if (groupPos == 1 && pos == 21) { // Data Of Birth Date
                            applicationDataModel.getApplication().getMotherInfo().setDataOfBirth(selectedDate);

                        }

                        if (groupPos == 1 && pos == 4) { // Data Of Birth Date
                            applicationDataModel.getApplication().getFatherInfo().setDataOfBirth(selectedDate);
                        }

                        if (groupPos == 1 && pos == 14) { // issue Date
                            applicationDataModel.getApplication().getMotherInfo().setIssueDate(selectedDate);
                        }

                        if (groupPos == 1 && pos == 15) { // Expiry Date
                            applicationDataModel.getApplication().getMotherInfo().setExpiryDate(selectedDate);
                        }

                        if (groupPos == 1 && pos == 10) { // Father Card issue Date
                            applicationDataModel.getApplication().getFatherInfo().setCardDate(selectedDate);

                        }
                        if (groupPos == 1 && pos == 27) { // Mother Card issue Date
                            applicationDataModel.getApplication().getMotherInfo().setCardDate(selectedDate);

                        }
                        // The model is edited in place through the static applicationDataModel.
                        // Only this refresh makes the list show the new date.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 176 returns an edited existing child. "Position" falls back to -1 when absent, and
        // get(-1) would throw. The caller must always send the index of a child already in the
        // list.
        if (requestCode == 176 && resultCode == RESULT_OK) {
            int child_position = data.getIntExtra("Position", -1);
            applicationDataModel.getApplication().getChildren().get(child_position).setFullName(data.getStringExtra("FullName"));
            applicationDataModel.getApplication().getChildren().get(child_position).setClassID(data.getStringExtra("ClassID"));
            applicationDataModel.getApplication().getChildren().get(child_position).setClassAr(data.getStringExtra("ClassAr"));
            applicationDataModel.getApplication().getChildren().get(child_position).setClassEn(data.getStringExtra("ClassEn"));
            applicationDataModel.getApplication().getChildren().get(child_position).setForeignID(data.getStringExtra("SerialNumber"));
            applicationDataModel.getApplication().getChildren().get(child_position).setDataOfBirth(data.getStringExtra("BirthDate"));
            applicationDataModel.getApplication().getChildren().get(child_position).setIsSelected("1");
            adapter.notifyDataSetChanged();

        }
        // 175 returns a new child, appended and marked selected ("1"), just like an edited child.
        if (requestCode == 175 && resultCode == RESULT_OK) {
            Child child = new Child();
            child.setFullName(data.getStringExtra("FullName"));
            child.setClassID(data.getStringExtra("ClassID"));
            child.setClassAr(data.getStringExtra("ClassAr"));
            child.setClassEn(data.getStringExtra("ClassEn"));
            child.setForeignID(data.getStringExtra("SerialNumber"));
            child.setDataOfBirth(data.getStringExtra("BirthDate"));
            child.setIsSelected("1");
            applicationDataModel.getApplication().getChildren().add(child);
            adapter.notifyDataSetChanged();
        }

        //List Of Class
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            // The class picked from the list is stored on whichever child the adapter marks as
            // currently selected. That position must still be valid when the result returns.
            applicationDataModel.getApplication().getChildren().get(adapter.getCurrSelectedChildPos()).setClassID(data.getStringExtra("code"));
            // Only the description for the current UI language is replaced. The other language
            // keeps its old text, while ClassID always changes.
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getChildren().get(adapter.getCurrSelectedChildPos()).setClassAr(data.getStringExtra("desc"));
            }else {
                applicationDataModel.getApplication().getChildren().get(adapter.getCurrSelectedChildPos()).setClassEn(data.getStringExtra("desc"));

            }
            adapter.notifyDataSetChanged();
        }

        // 99 confirms the application and moves on to sending. Remarks are always passed as a
        // string, empty when the model holds null, so the next screen never receives a missing
        // extra.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if(data.hasExtra("Remarks")) {
                applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }
            Intent intent = new Intent(SchoolApprovalsServiceApplication.this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "SAAR");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
            if(applicationDataModel.getApplication().getRemarks()!=null ){
                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
            }else{
                intent.putExtra("Remarks", "");
            }
            startActivityForResult(intent, 990);
        }

        // 2222 returns an attachment. The whole block is wrapped so that a missing "sender" or
        // "result" extra drops the attachment instead of crashing.
        if (requestCode == 2222 && resultCode == RESULT_OK)
            try {
                ApplicationAttachment attachment = (ApplicationAttachment) data.getSerializableExtra("result");
                // Camera captures skip the permission call. Picked files need a persistable read
                // grant so the URI can still be opened after a restart.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri fileUri = Uri.parse(attachment.getDocURL());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // A failed grant is ignored and the attachment is added anyway. It may
                            // then be unreadable later.
                            getContentResolver().takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();

                        } catch (Exception e) {
                        }
                    }

                }
                applicationDataModel.getApplication().getApplicationAttachments().add(attachment);
                adapter.notifyDataSetChanged();

            } catch (Exception ignored) {
            }

        // Codes 1000-1999 come from group-0 list pickers and 2000-2999 from group-1 pickers (see
        // showListActivity). They are handled elsewhere, and the resultCode is passed on
        // unchecked.
        if (requestCode  >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode,resultCode,data);
        }

        if (requestCode  >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode,data);
        }
    }

    /**
     * Despite its name, requestCode here is the form group (0, 1, 2) or 222 for the class list.
     * Combined with pos, it selects the real result code for ListOfDataActivity. Results must map
     * back to it in onActivityResult.
     */
    public void showListActivity(int requestCode, int pos, String webMethodName) {
        final Intent intent = new Intent(SchoolApprovalsServiceApplication.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);
        intent.putExtra("showOnlyArabic", true);
        // showing Class List
        if (requestCode == 222) {
            // This check is separate from the group branches. With 222, none of the later
            // conditions match, so only one activity starts.
            startActivityForResult(intent, 4000);
        }

        if (requestCode == 0 && pos == 1) {
            intent.putExtra("ServiceCode", "SAAR");
            startActivityForResult(intent, 1000);
        } else if (requestCode == 0 && pos == 3) {
            startActivityForResult(intent, 1001);
        } else if (requestCode == 0 && pos == 4) {
            startActivityForResult(intent, 1002);
        } else if (requestCode == 0 && pos == 6) {
            intent.putExtra("ServiceCode", "SAAR");
            startActivityForResult(intent, 1003);
        }

        if (requestCode == 1 && pos == 8) {
            // ListId "2" and "1" (pos 25) fetch different lists for the same AppGroupCode and
            // service.
            intent.putExtra("AppGroupCode", applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
            intent.putExtra("App_Service_code", "SAAR");
            intent.putExtra("ListId", "2");
            startActivityForResult(intent, 2000);
        }

        if (requestCode == 1 && pos == 18) {
            startActivityForResult(intent, 2002);
        }
        // Values such as 181, 191, 311 and 321 are not list rows but extra selectors sharing this
        // switch. They must not clash with real row positions in group 1.
        if (requestCode == 1 && pos == 181) {
            startActivityForResult(intent, 2013);
        }

        if (requestCode == 1 && pos == 20) {
            startActivityForResult(intent, 2006);
        }

        if (requestCode == 1 && pos == 22) {
            startActivityForResult(intent, 2007);
        }

        if (requestCode == 1 && pos == 3) {
            startActivityForResult(intent, 2008);
        }
        if (requestCode == 1 && pos == 5) {
            startActivityForResult(intent, 2009);
        }

        if (requestCode == 1 && pos == 11) {
            // Filtered by the mother's current nationality, so that nationality has to be chosen
            // before this list opens.
            intent.putExtra("NationalityCode", applicationDataModel.getApplication().getMotherInfo().getMotherNationality());
            startActivityForResult(intent, 2010);
        }

        if (requestCode == 1 && pos == 13) {
            startActivityForResult(intent, 2011);
        }
        if (requestCode == 1 && pos == 31) {
            startActivityForResult(intent, 2004);
        }
        if (requestCode == 1 && pos == 32) {
            startActivityForResult(intent, 2005);
        }
        if (requestCode == 1 && pos == 311) {
            startActivityForResult(intent, 2015);
        }
        if (requestCode == 1 && pos == 321) {
            startActivityForResult(intent, 2016);
        }

        if (requestCode == 1 && pos == 19) {
            intent.putExtra("nationalityCategory", applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode());
            startActivityForResult(intent, 2003);
        }

        if (requestCode == 1 && pos == 191) {
            intent.putExtra("nationalityCategory", applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode());
            startActivityForResult(intent, 2014);
        }

        if (requestCode == 1 && pos == 25) {
            intent.putExtra("AppGroupCode", applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
            intent.putExtra("App_Service_code", "SAAR");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 2001);
        }

        // The 3000-range codes fall outside both ranges dispatched in onActivityResult, so their
        // results get no handling there.
        if (requestCode == 2 && pos == 1) {
            startActivityForResult(intent, 3000);
        }
        if (requestCode == 2 && pos == 4) {
            startActivityForResult(intent, 3001);
        }
        if (requestCode == 2 && pos == 5) {
            startActivityForResult(intent, 3002);
        }
        if (requestCode == 2 && pos == 15) {
            startActivityForResult(intent, 3003);
        }
        if (requestCode == 2 && pos == 8) {
            startActivityForResult(intent, 3004);
        }
        if (requestCode == 2 && pos == 10) {
            startActivityForResult(intent, 3005);
        }
        if (requestCode == 2 && pos == 13) {
            startActivityForResult(intent, 3006);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves differently when the card adapter is showing. On the first form group of
        // the main adapter it asks before leaving; elsewhere it steps back one group.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof SchoolApparovalsServiceAdapter) {
            if (adapter.getGroupPosition() == 0)
                showExitDialog();
            else
                    onBack();
        }
    }

    public void onBack() {
        // Leaving from the first group of a new application reopens NewApplication with the same
        // category and service extras, so the user returns to service selection. Otherwise the
        // adapter steps back one group.
        if (adapter.getGroupPosition() == 0) {
            if (isNewApp) {
                Intent intent = new Intent(getApplicationContext(), NewApplication.class);
                intent.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                intent.putExtra("CategoryCode", getIntent().getStringExtra("CategoryCode"));
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                intent.putExtra("ServiceName", getIntent().getStringExtra("ServiceName"));
                startActivity(intent);
            }
            finish();
        }else {
            adapter.updateGroupPosition("decrement", 1);
        }

        // The timeline image is refreshed after every back step, even when finish() has been
        // called.
        setTimeLineImage();
    }

    /**
     * Compares two dd-MM-yyyy dates and returns "after", "before" or "equals" for d1 relative to
     * d2. It returns "" when either string does not parse. A null argument is not caught here.
     */
    public static String compareDates(String d1, String d2) {
        try {
            // The format is created without an explicit locale, so the default locale is used for
            // parsing. It is built on each call, never shared, because SimpleDateFormat is not
            // thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2)) {
                return "after";
            } else if (date1.before(date2)) {
                return "before";
            } else if (date1.equals(date2)) {
                return "equals";
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }
}
