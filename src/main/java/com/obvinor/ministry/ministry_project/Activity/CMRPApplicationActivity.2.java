package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the multi-step CMRP application form. The form data lives in the static
 * applicationModelData, so every handler here reads and writes that shared model rather than
 * instance state; it must be set before any of these callbacks run.
 */
public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    public static CMRPModel applicationModelData;

    ListView mlistView;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    boolean hasError = false;
    CMRPAdapter adapter = null;
    boolean isNewApp = false;

    @Override
    public void setValueGroup3(int position, String value, int subField) {
        // Positions other than the button codes are mapped to the question id of group 3
        if (position != 100 && position != 200 && position != 300) {
            // Adapter positions are translated into question ids of group 3, so the case labels
            // below are question ids, not row indexes. The codes 100, 200 and 300 skip the lookup
            // because they are not rows and would index past the end of the list.
            position = questionGroupArrList.get(2).get(position).getQuesID();
        }
        switch (position) {
            case 0:
                // The name question reports its four parts through subField: 101 first name, 102
                // father name, 103 grandfather name, 104 family name. Any other subField is
                // ignored.
                if (subField == 101) {
                    applicationModelData.getApplication().getStep3Data().setFirstName(value);
                }
                if (subField == 102) {
                    applicationModelData.getApplication().getStep3Data().setFatherName(value);
                }
                if (subField == 103) {
                    applicationModelData.getApplication().getStep3Data().setGrandName(value);
                }
                if (subField == 104) {
                    applicationModelData.getApplication().getStep3Data().setFamilyName(value);
                }
                break;
            case 1:
                // The request codes in the 3000 range are routed to handleResult3 in
                // onActivityResult, so new pickers in this group must keep their codes between
                // 3000 and 3999.
                showListActivitySingleParam("getCountries", null, 3021);
                break;
            case 2:
                // The current group position is passed so that showDateDialog picks the date field
                // of the matching step.
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 3: {
                //Gender
                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name", "getGender");
                ArrayList<ListOfDataDataModel> list = new ArrayList<>();
                ListOfDataDataModel m1 = new ListOfDataDataModel();
                m1.setCode("1");
                m1.setDesc_ar("ذكر");
                m1.setDesc_en("ذكر");
                list.add(m1);
                ListOfDataDataModel m2 = new ListOfDataDataModel();
                m2.setCode("2");
                m2.setDesc_ar("انثى");
                m2.setDesc_en("انثى");
                list.add(m2);
                // showListDirect makes the list screen show the given two-entry list directly; the
                // code "1" or "2" is what comes back with request 3022.
                intent.putExtra("showListDirect", true);
                intent.putExtra("list", list);
                startActivityForResult(intent, 3022);
                break;
            }
            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 3000);
                break;
            case 5:
                applicationModelData.getApplication().getStep3Data().setMotherName(value);
                break;
            case 6:
                showListActivitySingleParam("getNationalities", null, 3020);
                break;
            case 7:
                showListActivitySingleParam("getEducationDegrees", null, 3001);
                break;
            case 8: {
                // The occupations call is filtered by ServiceCode, using the CMRP code.
                Param param = new Param();
                param.setKey("ServiceCode");
                param.setValue("CMRP");
                showListActivitySingleParam("getOccupations", param, 3002);
                break;
            }
            case 9:
                applicationModelData.getApplication().getStep3Data().setWorkLocation(value);
                break;
            case 11:
                applicationModelData.getApplication().getStep3Data().setAddress(value);
                break;
            case 14: {
                Param param = new Param();
                param.setKey("NationalityCode");
                // Passport types depend on the nationality already entered in step 2, so that
                // value must be set before this question is used.
                param.setValue(applicationModelData.getApplication().getStep2Data().getNationalityCode());
                showListActivitySingleParam("getPassportTypeByNat", param, 3003);
                break;
            }
            case 15:
                applicationModelData.getApplication().getStep3Data().setIDNumber(value);
                break;
            case 16:
                showListActivitySingleParam("getCountries", null, 3004);
                break;
            case 17:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 18:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 22:
                // When getStatusRule holds, the group is only stepped past with goToNext and
                // nothing is sent to the server. The break inside the if stops the save from
                // running as well.
                if (getStatusRule()) {
                    goToNext("3");
                    break;
                }
                // A save of group 3 is only sent when the group's own validation passes.
                if (checkGrpOThreeRule()) {
                    sendDataToServer("3", value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRemoveDocument(final int pos) {

        // Documents can only be deleted when getStatusRule is false; otherwise the tap does
        // nothing and no dialog is shown.
        if (!getStatusRule()) {
            View view = View.inflate(CMRPApplicationActivity.this, R.layout.dialog, null);
            // The dialog layout is forced right to left whatever the device locale is.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(view);
            Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
            ImageView close = (ImageView) d.findViewById(R.id.closeDlgBtn);
            Button cancel = (Button) d.findViewById(R.id.noBtn);
            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                    // An empty ID means the attachment was never uploaded, so it is only removed
                    // from the local list. Stored attachments are deleted on the server first. A
                    // null ID would throw here.
                    if (applicationModelData.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {

                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("DocumentId", applicationModelData.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, "deleteDocument", obj, CMRPApplicationActivity.this,
                                new VolleyCallback() {
                                    public void onSuccess(JSONObject result) {
                                        try {
                                            if (result.has("error")) {
                                                if (AppUtil.isArabicEnglishLanguage())
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CMRPApplicationActivity.this);
                                                else
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CMRPApplicationActivity.this);
                                            } else if (result.has("DeleteDocument")) {
                                                // The row is removed only when the reply carries
                                                // DeleteDocument.Result. A reply with neither an
                                                // error nor that key leaves the list unchanged and
                                                // shows no message.
                                                if (result.getJSONObject("DeleteDocument").has("Result")) {
                                                    adapter.removeDocument(pos);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // A reply with a bad shape is ignored without any user
                                            // feedback.
                                            e.getMessage();
                                        }
                                    }

                                    @Override
                                    public void onError(String result) {
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
                                    }
                                });
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }

    }

    @Override
    public void onViewApplicatoionDocument(int position) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The MIME type comes from the content resolver. It is null for URIs the resolver does not
        // know, such as a remote URL, and in that case the else branch still opens the viewer.
        String type = cR.getType(Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL()));
        String fileType = mime.getExtensionFromMimeType(type);
        if (fileType != null) {
            // PDF documents are not opened in the image viewer
            if (!fileType.contains("pdf")) {
                Intent intent = new Intent(this, ShowImage.class);
                intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
                intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
                intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
                // Read permission is granted so that the viewer can open content URIs that belong
                // to other apps.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);

            }
        } else {
            Intent intent = new Intent(this, ShowImage.class);
            intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
            intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
            intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }


    }

    @Override
    public void setValueGroupDocuments(int type) {

        // Type 1 is the submit action of the documents group and type 2 opens the document picker.
        if (type == 1) {
            // When getStatusRule holds, the application is shown in view-only mode and no upload
            // is made. Remarks are always sent, falling back to an empty string.
            if (getStatusRule()) {
                Intent intent = new Intent(this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "CMRP");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                if (applicationModelData.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                startActivityForResult(intent, 990);
            } else {
                // Submitting requires at least one attachment.
                if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                    // The upload counters are reset before each run so that an earlier error or a
                    // partial run does not carry over.
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "");
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CMRPApplicationActivity.this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", CMRPApplicationActivity.this);
                    }
                }
            }
        } else if (type == 2) {
            Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "CMRP");
            intent.putExtra("showRequiredDocFromCardView", "CMRP");
            intent.putExtra("isArabic", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 2222);
        }

    }

    /**
     * Key-value pair holding the single query parameter passed to showListActivitySingleParam.
     */
    class Param {
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    int step;

    private int mYear, mMonth, mDay;

    /**
     * Opens a date picker seeded with the stored date of a field. Group 1 reads step 2 data and
     * group 2 reads step 3 data; question ids 2, 17 and 18 select birth, issue and expiry dates.
     */
    public void showDateDialog(final int groupPos, final int questionID) {

        int[] date = null;

        if (groupPos == 1) {
            if (questionID == 2) {
                if (applicationModelData.getApplication().getStep2Data().getDataOfBirth() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep2Data().getDataOfBirth());
                }
            }
        }

        if (groupPos == 1) {
            if (questionID == 17) {
                if (applicationModelData.getApplication().getStep2Data().getIssueDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep2Data().getIssueDate());
                }
            }
        }

        if (groupPos == 1) {
            if (questionID == 18) {
                if (applicationModelData.getApplication().getStep2Data().getExpiryDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep2Data().getExpiryDate());
                }
            }
        }

        if (groupPos == 2) {
            if (questionID == 2) {
                if (applicationModelData.getApplication().getStep3Data().getDataOfBirth() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep3Data().getDataOfBirth());
                }
            }
        }

        if (groupPos == 2) {
            if (questionID == 17) {
                if (applicationModelData.getApplication().getStep3Data().getIssueDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep3Data().getIssueDate());
                }
            }
        }

        if (groupPos == 2) {
            if (questionID == 18) {
                if (applicationModelData.getApplication().getStep3Data().getExpiryDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep3Data().getExpiryDate());
                }
            }
        }

        // date stays null for any other group or question, or when the stored value is null, and
        // then this line throws a NullPointerException. Callers must only pass a combination whose
        // date is already set.
        mDay = date[0];
        // The month index goes straight to DatePickerDialog, which counts months from 0, so
        // convertDate is expected to return a 0-based month in index 1.
        mMonth = date[1];
        mYear = date[2];


        DatePickerDialog datePickerDialog = new DatePickerDialog(CMRPApplicationActivity.this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Stored as dd-MM-yyyy
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                        if (groupPos == 1) {
                            if (questionID == 2) {
                                applicationModelData.getApplication().getStep2Data().setDataOfBirth(date);
                            }
                        }

                        if (groupPos == 1) {
                            if (questionID == 17) {
                                applicationModelData.getApplication().getStep2Data().setIssueDate(date);
                            }
                        }

                        if (groupPos == 1) {
                            if (questionID == 18) {
                                applicationModelData.getApplication().getStep2Data().setExpiryDate(date);
                            }
                        }

                        if (groupPos == 2) {
                            if (questionID == 2) {
                                applicationModelData.getApplication().getStep3Data().setDataOfBirth(date);
                            }
                        }

                        if (groupPos == 2) {
                            if (questionID == 17) {
                                applicationModelData.getApplication().getStep3Data().setIssueDate(date);
                            }
                        }

                        if (groupPos == 2) {
                            if (questionID == 18) {
                                applicationModelData.getApplication().getStep3Data().setExpiryDate(date);
                            }
                        }

                        // Refreshes the list so that the new date shows in its row.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 99 returns remarks and then opens the send screen in editable mode. The send
        // screen is started with request 990, which none of the branches below handles.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data.hasExtra("Remarks")) {
                applicationModelData.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }
            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "CMRP");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
            if (applicationModelData.getApplication().getRemarks() != null)
                intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
            else
                intent.putExtra("Remarks", "");
            startActivityForResult(intent, 990);
        }

        if (requestCode == 2222 && resultCode == RESULT_OK) {

            try {

                // The picked document comes back as an ApplicationAttachment under "result". Any
                // failure in this block, including a missing "sender" extra, silently drops the
                // document.
                ApplicationAttachment documentViewModel = (ApplicationAttachment) data.getSerializableExtra("result");


                // Only documents from a picker get a persistable grant. Camera files belong to the
                // app, so they need no grant.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri imageUri = Uri.parse(documentViewModel.getDocURL());
                    // takePersistableUriPermission throws for URIs that were not granted as
                    // persistable. Those errors are swallowed so that the document is still added.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e2) {

                        }
                    }
                }

                applicationModelData.getApplication().getApplicationAttachments().add(documentViewModel);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }

        // Request codes are routed by thousands: 1xxx goes to group 1 results, 2xxx to group 2 and
        // 3xxx to group 3. The ranges must not overlap with 99, 990 or 2222, which are handled
        // above.
        if (requestCode >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode, resultCode, data);
        }


        // Note that 2222 also falls in this range, so it is passed to handleResult2 as well.
        if (requestCode >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode, data);
        }

        if (requestCode >= 3000 && requestCode <= 3999) {
            handleResult3(requestCode, resultCode, data);
        }
    }

    /**
     * Opens a list picker for group 0 or group 1. The pair (postion, type) picks both the extras
     * and the request code, and a pair that is not listed opens nothing.
     */
    public void showListActivity(int postion, int type, String url) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", url);
        // Only the list that is not the gender list needs an explicit service filter.
        if (postion == 0 && type == 1) {
            intent.putExtra("service", "CMRP");
            startActivityForResult(intent, 1000);
        }
        if (postion == 0 && type == 8) {
            intent.putExtra("App_Service_code", "CMRP");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }

        if (postion == 1 && type == 8) {
            intent.putExtra("ServiceCode", "CMRP");
            startActivityForResult(intent, 2010);
        }
        if (postion == 1 && type == 3) {
            startActivityForResult(intent, 2000);
        }
        if (postion == 1 && type == 5) {
            startActivityForResult(intent, 2001);
        }
        if (postion == 1 && type == 7) {
            //Gender
            ArrayList<ListOfDataDataModel> list = new ArrayList<>();
            ListOfDataDataModel m1 = new ListOfDataDataModel();
            m1.setCode("1");
            m1.setDesc_ar("ذكر");
            m1.setDesc_en("ذكر");
            list.add(m1);
            ListOfDataDataModel m2 = new ListOfDataDataModel();
            m2.setCode("2");
            m2.setDesc_ar("انثى");
            m2.setDesc_en("انثى");
            list.add(m2);
            intent.putExtra("showListDirect", true);
            intent.putExtra("list", list);
            startActivityForResult(intent, 2009);
        }


        if (postion == 1 && type == 11) {
            startActivityForResult(intent, 2006);
        }
        if (postion == 1 && type == 13) {
            startActivityForResult(intent, 2007);
        }


    }

    @Override
    public void onBackPressed() {
        // With the card adapter the back key always goes through onBack. On the first group of the
        // form it asks for confirmation instead.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof CMRPAdapter) {
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();
            }
        }
    }

    /**
     * On group 0 this leaves the form. A new application returns to NewApplication with the
     * category and service extras passed on unchanged. On later groups it moves one group back and
     * refreshes the timeline.
     */
    public void onBack() {
        try {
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

            } else {
                adapter.updateGroupPosition("decrement", 1);
                setTimeLineImage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Compares two dd-MM-yyyy dates and returns "after", "before" or "equals" as seen from d1. It
     * returns "" when either value cannot be parsed. A null argument throws from parse and is not
     * caught here.
     */
    public static String compareDates(String d1, String d2) {
        try {
            // The format has no explicit locale and is lenient, so an out-of-range date such as
            // "32-01-2024" is rolled over into the next month instead of being rejected.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2)) {
                return "after";
            }

            if (date1.before(date2)) {
                return "before";
            }

            if (date1.equals(date2)) {
                return "equals";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
