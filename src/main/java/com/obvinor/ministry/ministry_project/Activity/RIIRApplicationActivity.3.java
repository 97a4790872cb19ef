package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Screen for one "RIIR" application, whose form data lives in the static applicationModelData. The
 * adapter asks it for date pickers and list pickers, and their results are written back into that
 * model and redrawn through adapter.notifyDataSetChanged().
 */
public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace,
        CardAppAdapter.OnDataChangeListener {
    ListView mlistView;
    RIIRAdapter adapter = null;
    private int mYear, mMonth, mDay;
    /**
     * Static, so the model outlives this activity instance and every callback reads and writes the
     * same object. It must be set before any picker or result handler runs, or those handlers
     * throw a NullPointerException.
     */
    public static RIIRModel applicationModelData;
    boolean isNewApp = false;

    /**
     * Opens a date picker prefilled with the stored date for the given group and question, and
     * stores the picked date as "dd-MM-yyyy". If no branch below matches, or the stored date is
     * null, fullDate stays null and reading fullDate[0] throws.
     */
    public void showDateDialog(final int groupPos, final int questionID) {

        int fullDate[] = null;

        if (groupPos == 0 && questionID == 12 && applicationModelData.getApplication().getApplicationData().getBankCertificateDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getApplicationData().getBankCertificateDate());
        }

        if (groupPos == 1 && questionID == 2 && applicationModelData.getApplication().getStep2Data().getDataOfBirth() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getDataOfBirth());
        }

        if (groupPos == 1 && questionID == 17 && applicationModelData.getApplication().getStep2Data().getIssueDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getIssueDate());
        }

        if (groupPos == 1 && questionID == 18 && applicationModelData.getApplication().getStep2Data().getExpiryDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getExpiryDate());
        }
        ////previous issue date
        if (groupPos == 1 && questionID == 25 && applicationModelData.getApplication().getStep2Data().getExpiryDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getPrevResidencyIssueDate());
        }
        ////previous expiry date
        if (groupPos == 1 && questionID == 26 && applicationModelData.getApplication().getStep2Data().getExpiryDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getPrevResidencyExpiryDate());
        }
        if (groupPos == 1 && questionID == 802 && applicationModelData.getApplication().getStep2Data().getPsdBookDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getPsdBookDate());
        }



        // The order is day, month, year as returned by convertDate. mMonth goes straight to
        // DatePickerDialog, which counts months from 0, so convertDate must already give a 0-based
        // month.
        mDay = fullDate[0];
        mMonth = fullDate[1];
        mYear = fullDate[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // Pads to two digits with an English locale so the digits stay ASCII in
                        // every device locale. The picker month is 0-based, so one is added: 5
                        // March 2024 arrives as (2024, 2, 5) and becomes "05-03-2024".
                        String dtSatart = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;
                        if (groupPos == 0 && questionID == 12) {
                            applicationModelData.getApplication().getApplicationData().setBankCertificateDate(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 2) {
                            applicationModelData.getApplication().getStep2Data().setDataOfBirth(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 802) {
                            applicationModelData.getApplication().getStep2Data().setPsdBookDate(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 17) {
                            applicationModelData.getApplication().getStep2Data().setIssueDate(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 18) {
                            applicationModelData.getApplication().getStep2Data().setExpiryDate(dtSatart);

                        }
                        if (groupPos == 1 && questionID == 25) {
                            applicationModelData.getApplication().getStep2Data().setPrevResidencyIssueDate(dtSatart);

                        }
                        if (groupPos == 1 && questionID == 26) {
                            applicationModelData.getApplication().getStep2Data().setPrevResidencyExpiryDate(dtSatart);

                        }


                        // Every branch above writes into the shared model, so the list must be
                        // redrawn for the adapter to show the new date.
                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    //////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are fixed per flow. 9874 returns the applicant list, 99 returns remarks
        // before sending, 2222 returns an attachment, and the 1000–1999 and 2000–2999 ranges come
        // from list pickers launched in showListActivity.
        if (requestCode == 9874 && resultCode == RESULT_OK) {
            ArrayList applicanList = (ArrayList) data.getSerializableExtra("result");
            applicationModelData.getApplication().getStep3Data().setApplicant(applicanList);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 99 && resultCode == RESULT_OK) {

            if (data.hasExtra("Remarks")) {
                applicationModelData.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }

            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "RIIR");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());

            if (applicationModelData.getApplication().getRemarks() != null) {
                intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
            } else {
                // An empty string is sent instead of leaving the extra out, so the next screen
                // always finds a "Remarks" value.
                intent.putExtra("Remarks", "");
            }
            startActivityForResult(intent, 990);
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            try {
                ApplicationAttachment mp = (ApplicationAttachment) data.getSerializableExtra("result");

                // Only documents from a picker carry a content URI whose access can be made
                // persistent. Camera results skip this step.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri path = Uri.parse(mp.getDocURL());
                    // Keep read access to the picked document across restarts
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // Without a persistable grant, the URI can no longer be read after the
                            // app restarts. Failures are swallowed, and the attachment is still
                            // added below.
                            this.getContentResolver().takePersistableUriPermission(path, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e) {

                        }
                    }
                }
                applicationModelData.getApplication().getApplicationAttachments().add(mp);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

        }

        // Attachment results use code 2222, which also falls inside this range, so handleResult2
        // receives them as well.
        if (requestCode >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode, resultCode, data);
        }
        if (requestCode >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode, data);
        }
    }

    /**
     * Starts ListOfDataActivity with a request code chosen by group and question. That code
     * decides how onActivityResult routes the selection. Group 222 starts a request with code
     * 4000, which no branch of onActivityResult handles.
     */
    public void showListActivity(int groupPos, int questionID, String webApi) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webApi);
        if (groupPos == 222) {
            startActivityForResult(intent, 4000);

        }
        if (groupPos == 0 && questionID == 1) {
            intent.putExtra("service", "RIIR");
            startActivityForResult(intent, 1000);
        } else if (groupPos == 0 && questionID == 2) {
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
                intent.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());
            }
            startActivityForResult(intent, 1003);
        }
        if (groupPos == 0 && questionID == 8) {
            intent.putExtra("App_Service_code", "RIIR");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }
        if (groupPos == 1 && questionID == 8) {
            intent.putExtra("ServiceCode", "RIIR");
            startActivityForResult(intent, 2010);
        }
        if (groupPos == 1 && questionID == 3) {
            startActivityForResult(intent, 2000);
        }
        if (groupPos == 1 && questionID == 5) {
            startActivityForResult(intent, 2001);
        }
        if (groupPos == 1 && questionID == 7) {
            // The gender list is built locally and passed in with "showListDirect", so no web
            // method is called for it. Codes "1" and "2" are the values stored on selection.
            ArrayList<ListOfDataDataModel> arrayList = new ArrayList<ListOfDataDataModel>();
            ListOfDataDataModel dataModel = new ListOfDataDataModel();
            dataModel.setCode("1");
            dataModel.setDesc_ar("ذكر");
            dataModel.setDesc_en("Male");
            arrayList.add(dataModel);

            ListOfDataDataModel dataModel2 = new ListOfDataDataModel();
            dataModel2.setCode("2");
            dataModel2.setDesc_ar("انثى");
            dataModel2.setDesc_en("Female");
            arrayList.add(dataModel2);
            intent.putExtra("showListDirect", true);
            intent.putExtra("list", arrayList);
            startActivityForResult(intent, 2009);
        }

        if (groupPos == 1 && questionID == 11) {
            startActivityForResult(intent, 2006);
        }
        if (groupPos == 1 && questionID == 13) {
            startActivityForResult(intent, 2007);
        }

    }
    @Override
    public void onBackPressed() {
        // When the attachment card adapter is showing, back goes to the step flow. On the first
        // step, back asks before leaving.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof RIIRAdapter) {
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();

            }
        }
    }

    /**
     * On the first step this closes the screen and, for a new application, first reopens
     * NewApplication with the same category and service extras. Otherwise it moves one step back
     * and refreshes the timeline image.
     */
    public void onBack() {

        try {
            if (adapter.getGroupPosition() == 0) {
                if (isNewApp) {
                    Intent i = new Intent(getApplicationContext(), NewApplication.class);
                    i.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                    i.putExtra("CategoryCode", getIntent().getStringExtra("CategoryCode"));
                    i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                    i.putExtra("ServiceName", getIntent().getStringExtra("ServiceName"));
                    startActivity(i);
                }
                finish();
            } else {
                adapter.updateGroupPosition("decrement", 1);
                setTimeLineImage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Parses both strings as "dd-MM-yyyy" and returns "after", "before" or "equals" for d1
     * compared with d2. It returns "" when either string fails to parse. SimpleDateFormat is
     * lenient by default, so "32-01-2024" is read as 1 February.
     */
    public static String compareDates(String d1, String d2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2)) {
                return "after";
            } else if (date1.before(date2)) {
                return "before";
            } else if (date1.equals(date2)) {
                return "equals";
            } else {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}
