/*
 * Drives an applicant form shown as an ExpandableListView of question groups from
 * GenerateExpandapleDataClass3, keeping every answer in one Applicants object,
 * expandapleResultHolderModel. The adapter reports edits through setValueGroup, which routes by
 * group to a save method that either stores the value or opens a lookup list or date picker;
 * lookup answers return through onActivityResult under the request code showListActivity chose.
 * applyBR, applyOriginalNationalityRule and both enableDisableDependOnIntegration overloads set
 * each question's visible, enabled and required flags, which the check methods then read to
 * validate. Saving validates, posts the applicant, uploads attachments one at a time, reloads the
 * application and returns its applicant as the activity result.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateExpandapleDataClass3;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.RIIRModelApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.ConverterApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantAttachment;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ConverterApplicant2;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {

    /**
     * Static, so every instance of this activity shares one reference; it points at the list found
     * by the latest onCreate and is used by the upload, search and result handlers to expand and
     * collapse groups.
     */
    private static ExpandableListView expandableListView;
    /**
     * Static like the list. setItems replaces it, and the handlers call notifyDataSetChanged on it
     * after changing expandapleResultHolderModel or a question flag so the rows redraw from the
     * new state.
     */
    private static UserRecallRIIRAdapter adapter;
    /**
     * True only when the intent carried a non-null "data" applicant; sendDataToServer reads it
     * after a search to decide whether to attach the adapter to the list again or only refresh it.
     */
    boolean visibility = false;
    /**
     * Question tree for the whole form. Group 0 holds the personal questions and is mostly
     * searched by question id through getQuestionPos, while groups 1 and 2 are indexed by
     * position; setValueGroup also routes group 5, and the attendant and attachment results expand
     * groups 3 and 4.
     */
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * The applicant being edited. Pickers, text callbacks and search replies write into it, the
     * rule methods read it to decide visibility, and generateJsonParam serialises it for the save
     * request; its attendant and attachment lists are edited in place.
     */
    Applicants expandapleResultHolderModel;
    /**
     * Passport type code that makes row 3 of group 2, the free-text passport type, visible; any
     * other selected type clears that text and hides the row.
     */
    String otherPasportType = "1000";
    /**
     * Occupation code that shows the question with id 106 in group 0 and makes its text required
     * in checkOtherUserInfoData.
     */
    String otherOccubationCode = "3413";
    /**
     * Relation code that shows the question with id 101 in group 0; choosing any other relation
     * clears RelationOther.
     */
    String otherRelationCode = "32";
    /**
     * Save bar; its click handler validates and saves in editable states, or just closes the
     * screen in read-only ones.
     */
    LinearLayout save_linear;
    /**
     * Web method names passed to AppUtil.getServerData: this one for the save call, the next for
     * the server-side attachment delete, and viewAppWebMethod below for the reload after saving.
     */
    String mWebMethodNamecreateApplicant = "AddUpdateApplicantNew";
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";
    /**
     * Today as dd-MM-yyyy, built once in onCreate with ASCII digits so compareDates can parse it;
     * the birth-date, issue-date and committee-date checks compare against it.
     */
    String currentDate;
    String mKey = "Applicants";
    String viewAppWebMethod = "viewApplication";
    /**
     * Nationality code that setShowHideReule compares with the model to choose the label of the
     * question with id 1.
     */
    String JordanCountryCode = "101";
    TextView toolbar_title;
    /**
     * Status and role codes from the intent. The form is editable only when status is "1", or
     * status is "44" with role "1"; any other non-empty status makes onCreate disable every field
     * and turns the save bar into a plain close.
     */
    String statusCode = "";
    String roleCode = "";
    ImageView deleteApplication;
    /**
     * Filled from the server by getLookupsVisa and getLookupsResidency and read by
     * checkNationalitiesAttendantVisa and checkNationalitiesAttendantResidency. The references are
     * final, so the asynchronous callbacks append into the same lists those checks read.
     */
    final ArrayList<String> arrVisa = new ArrayList<String>();
    final ArrayList<String> arrResidence = new ArrayList<String>();
    /**
     * Initial date handed to the date picker, set by showDateDialog from convertDate; mMonth is
     * zero-based as DatePickerDialog expects.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    String id = "";
    /**
     * Progress dialog created afresh for each upload step in uploadPhoto and dismissed by that
     * step's response, error or exception handler.
     */
    Dialog loading = null;
    /**
     * Index into the applicant's attachment list of the upload in progress.
     * createApplicantOnServer resets it to 0, each response advances it until it reaches size
     * minus one, and deleting an attachment decrements it so it stays one below the shrunken size.
     */
    int step;
    ImageButton onBackImageBtn;
    /**
     * Last personal data parsed by sendDataToServer, handed on to the integration rule overload
     * that takes this type.
     */
    RIIRModelApplicant data;
    /**
     * Set when an upload reply reports an invalid file; at the end of the upload chain it decides
     * between showing an error dialog and reloading. Choosing to delete a rejected attachment
     * clears it.
     */
    boolean hasError = false;

    /**
     * Puts the form into read-only mode by clearing the enabled flag of every group and every
     * question in it, including the separate mother-name and mother-nationality flags. onCreate
     * calls it only for non-editable statuses, after the adapter exists, so the adapter reads the
     * cleared flags when it next draws.
     */
    private void disableAllField() {
        for (int i = 0; i < mQuestionList.getQuestionArrList().size(); i++) {

            // The group flag is what the section next buttons test with isEnable to skip
            // validation in read-only mode.
            mQuestionList.getQuestionArrList().get(i).setEnable(false);

            // Each question carries three flags; the mother row keeps name and nationality flags
            // of its own, which the mother checks in checkUserInfoData read separately.
            for (int j = 0; j < mQuestionList.getQuestionArrList().get(i).getQuestionArrList().size(); j++) {
                mQuestionList.getQuestionArrList().get(i).getQuestionArrList().get(j).setEnabled(false);
                mQuestionList.getQuestionArrList().get(i).getQuestionArrList().get(j).setMotherNationalityEnabled(false);
                mQuestionList.getQuestionArrList().get(i).getQuestionArrList().get(j).setMotherNameEnabled(false);
            }


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied to the application context before the layout is inflated so
        // localised resources resolve in the chosen language, and applied again to the activity
        // itself inside the try.
        AppUtil.setLocalLanguage(getApplicationContext());

        setContentView(R.layout.riir_user_recall);
        try {

            AppUtil.setLocalLanguage(UserRecallRIIR.this);
            LinearLayout mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
            ImageButton onBackImageBtn = findViewById(R.id.onBackImageBtn);
            RelativeLayout taskMainLayout = (RelativeLayout) findViewById(R.id.taskMainLayout);

            // Arabic is laid out right to left; otherwise both containers are left to right and
            // the back arrow is rotated 180 degrees so it points the other way.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                taskMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                taskMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                onBackImageBtn.setRotation(180);
            }
            // The toolbar back button goes through the same confirmation dialog as the system back
            // key.
            onBackImageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack();
                }
            });


            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            expandableListView = findViewById(R.id.simple_expandable_listview);
            deleteApplication = findViewById(R.id.deleteApplication);
            // These codes decide below whether the form is editable and which label the save bar
            // shows; see the statusCode field for the rule.
            statusCode = getIntent().getStringExtra("StatusCode");
            roleCode = getIntent().getStringExtra("RoleCode");

            // The delete button starts hidden; the handler registered below runs only if the view
            // is made visible.
            deleteApplication.setVisibility(View.GONE);
            toolbar_title = findViewById(R.id.toolbar_title);

            // Deleting asks for confirmation in a dialog whose yes button posts deleteApplication
            // with the AppID extra. A reply with "error" shows its aMsg or eMsg text in the UI
            // language, and a reply with the "DeleteAppliction" key, spelled exactly so, opens
            // MainScreen and finishes this activity.
            deleteApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The confirmation dialog is laid out right to left whatever the UI language.
                    View view = View.inflate(UserRecallRIIR.this, R.layout.dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialogDelete = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);
                    dialogDelete.setContentView(view);
                    Button yes = (Button) dialogDelete.findViewById(R.id.yesBtn);
                    ImageView closeDlgBtn = (ImageView) dialogDelete.findViewById(R.id.closeDlgBtn);
                    Button noBtn = (Button) dialogDelete.findViewById(R.id.noBtn);
                    TextView message = (TextView) dialogDelete.findViewById(R.id.message);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        message.setText("هل أنت متأكد من حذف الطلب؟");
                    } else {
                        message.setText("Are You Sure You Want to Delete Application?");
                    }

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelete.dismiss();
                            try {
                                JSONObject objectParam = new JSONObject();
                                objectParam.put("ApplicationId", getIntent().getStringExtra("AppID"));
                                // A failed request shows a generic error toast; the dialog is
                                // already dismissed and the form stays open.
                                AppUtil.getServerData(true, "deleteApplication", objectParam, UserRecallRIIR.this, new VolleyCallback() {
                                    @Override
                                    public void onError(String message) {

                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);

                                    }

                                    @Override
                                    public void onSuccess(JSONObject object) {
                                        try {
                                            // The reply is tested for "error" first and for the
                                            // success key second, so an error reply never
                                            // navigates away.
                                            if (object.has("error")) {

                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);

                                                } else {
                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
                                                }
                                            } else if (object.has("DeleteAppliction")) {

                                                // finish removes this form so the back key cannot
                                                // return to a deleted application.
                                                Intent intent = new Intent(UserRecallRIIR.this, MainScreen.class);
                                                startActivity(intent);
                                                finish();
                                            } else {

                                                if (AppUtil.isArabicEnglishLanguage()) {

                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
                                                } else {
                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.getMessage();
                                        }
                                    }
                                });
                            } catch (Exception ex) {
                                AppUtil.showToast("E2", ex.getMessage(), UserRecallRIIR.this);
                            }
                        }
                    });

                    // The no button and the close icon only dismiss the dialog and send nothing.
                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelete.dismiss();
                        }
                    });

                    closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelete.dismiss();
                        }
                    });
                    dialogDelete.show();

                }
            });

            // Asks for storage write permission at runtime only on API 23 and later and only when
            // not already granted; the form keeps building without waiting for the user's answer.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23){

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

            // The keyboard starts hidden, and panning instead of resizing keeps the focused field
            // inside the list visible when the keyboard opens.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // These two settings let EditText rows inside the expandable list take focus, so
            // typing reaches the fields instead of the list.
            expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            expandableListView.setItemsCanFocus(true);
            // Null removes the default group arrow.
            expandableListView.setGroupIndicator(null);

            // Every rule method below mutates this tree in place, and the adapter renders from it.
            mQuestionList = GenerateExpandapleDataClass3.getQuestions();

            // Three start cases. A "data" extra that is null, or no extra at all, starts a new
            // empty applicant with the header list cleared and the adapter built with fromWS
            // false. A non-null "data" applicant becomes the model, with visibility true and
            // fromWS true.
            if (getIntent().hasExtra("data")) {
                if (getIntent().getSerializableExtra("data") == null) {
                    expandapleResultHolderModel = new Applicants();
                    visibility = false;
                    // applyBR runs before setItems so the adapter is created over question flags
                    // that already reflect the applicant; with true it first reapplies the
                    // integration flags stored on the model.
                    applyBR(true);
                    mQuestionList.getExpandableHeader().clear();
                    setItems(false);

                } else {
                    visibility = true;
                    Applicants data = (Applicants) getIntent().getSerializableExtra("data");


                    expandapleResultHolderModel = data;
                    expandapleResultHolderModel.setApplicantAttachments(data.getApplicantAttachments());
                    expandapleResultHolderModel.setAccompanying(data.getAccompanying());
                    // Each attendant's display relation is copied from its Arabic or English
                    // variant to match the UI language, so the rows and onViewAttendant can use
                    // getRelation without checking the language again.
                    if (expandapleResultHolderModel.getAccompanying() != null && expandapleResultHolderModel.getAccompanying().size() > 0) {
                        for (int i = 0; i < expandapleResultHolderModel.getAccompanying().size(); i++) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                expandapleResultHolderModel.getAccompanying().get(i).setRelation(expandapleResultHolderModel.getAccompanying().get(i).getRelationAr());
                            } else {
                                expandapleResultHolderModel.getAccompanying().get(i).setRelation(expandapleResultHolderModel.getAccompanying().get(i).getRelationEn());
                            }
                        }
                    }

                    // Unlike the new-applicant path, the header list is kept and the adapter is
                    // built with fromWS true.
                    applyBR(true);
                    setItems(true);
                }

            } else {
                visibility = false;
                expandapleResultHolderModel = new Applicants();
                applyBR(true);
                mQuestionList.getExpandableHeader().clear();
                setItems(false);
            }

            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            expandableListView.requestFocus();
            save_linear = findViewById(R.id.save_linear);
            // Save bar. In editable states it validates every section, then limits Address to 500
            // characters, and only then posts; for example a 501-character address shows a toast
            // and sends nothing. In read-only states it just closes the form.
            save_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
                        if (checkFeildValidation()) {
                            if (expandapleResultHolderModel.getAddress().length() > 500) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يزيد حقل المعلومات الاضافية عن 500 حرف", UserRecallRIIR.this);
                                } else {

                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Additional Information Field Should Not Be More Than 500 letter", UserRecallRIIR.this);
                                }
                            } else {
                                // From here createApplicantOnServer's callbacks decide whether the
                                // form closes, uploads attachments or reloads.
                                createApplicantOnServer();
                            }
                        }
                    } else {
                        // Read-only states only view the form, so the bar closes it without
                        // sending anything.
                        finish();
                    }


                }
            });


            // Built with Locale.ENGLISH so digits stay ASCII under an Arabic locale and match the
            // dd-MM-yyyy pattern compareDates parses; for example day 5 of Calendar month 2 gives
            // "05-03-" followed by the four-digit year, since Calendar months start at 0.
            final Calendar c = Calendar.getInstance(Locale.US);
            currentDate = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH)) + "-"
                    + String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1) + "-"
                    + c.get(Calendar.YEAR);

            // Expanding a group scrolls it to the top of the list.
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                public void onGroupExpand(int groupPosition) {
                    expandableListView.setSelectedGroup(groupPosition);
                }
            });

            // The save bar label follows the same editable rule: editable states read
            // save-and-continue, while other non-empty statuses disable every field and read next.
            // An empty status code is treated as editable.
            if (statusCode != "") {

                if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) this.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                    } else {

                        ((TextView) this.findViewById(R.id.row_value)).setText("Save and Continue");
                    }
                } else {
                    disableAllField();
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) this.findViewById(R.id.row_value)).setText("التالي");
                    } else {

                        ((TextView) this.findViewById(R.id.row_value)).setText("Next");
                    }
                }
            }else{
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) this.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                } else {
                    ((TextView) this.findViewById(R.id.row_value)).setText("Save and Continue");
                }
            }

                View view;
                // Unless MyAppStatus is true, the list gets the search header whose
                // searchNumberEdit and serviceTypEdit fields onSearch reads; otherwise it gets an
                // empty header and the no-data text is hidden.
                if (!getIntent().getBooleanExtra("MyAppStatus", false)) {
                    LayoutInflater li = getLayoutInflater();
                    view = li.inflate(R.layout.applicant_search_header, null);
                    expandableListView.addHeaderView(view);

                    // setFilters replaces any filters the layout set, capping the search number at
                    // 10 characters.
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    ((EditText) findViewById(R.id.searchNumberEdit)).setFilters(FilterArray);

                } else {
                    LayoutInflater li = getLayoutInflater();
                    // The empty header variant also hides noDataTextview1, whatever setItems
                    // decided earlier.
                    view = li.inflate(R.layout.applicant_search_header_empty, null);
                    expandableListView.addHeaderView(view);
                    findViewById(R.id.noDataTextview1).setVisibility(View.INVISIBLE);
                }
        }catch (Exception ex) {
            // Any setup failure is shown as a toast carrying the exception message, and the
            // activity stays open with whatever was set up before the failure.
            AppUtil.showToast("", ex.getMessage(), UserRecallRIIR.this);
        }
    }


    /** Call Questions Adapter
     */
    void setItems(boolean fromWS) {
        // Builds a new adapter over the shared question tree and model, passing the status and
        // role codes, the ServiceCode extra and whether the applicant came from the intent, and
        // replaces the static adapter; later refreshes from onActivityResult and the save handlers
        // act on this instance.
        adapter = new UserRecallRIIRAdapter(this, mQuestionList, expandableListView, expandapleResultHolderModel, this.statusCode, this.roleCode, getIntent().getStringExtra("ServiceCode"), fromWS);

        expandableListView.setAdapter(adapter);
        // The no-data text is shown when the adapter reports no groups and hidden otherwise.
        if (adapter != null && adapter.getGroupCount() > 0) {
            findViewById(R.id.noDataTextview1).setVisibility(View.INVISIBLE);
        } else findViewById(R.id.noDataTextview1).setVisibility(View.VISIBLE);
    }


    @Override
    public void setValueGroup(int groupPosition, int childPosition, Object value, int section, String key) {
        // Routes an adapter callback by group: 0 goes to saveUserInfoData, 1 to
        // saveSeperatedPersonsInfo, 2 to savePassportDocumentInfo, and 5 stores the value as
        // remarks; other groups change nothing here. childPosition is passed on as the identifier
        // each save method switches on, and section tells which part of a multi-input row was
        // edited.
        if (groupPosition == 0)
            saveUserInfoData(groupPosition, childPosition, value, section);
        else if (groupPosition == 1)
            saveSeperatedPersonsInfo(groupPosition, childPosition, value, section);
        else if (groupPosition == 2)
            savePassportDocumentInfo(groupPosition, childPosition, value, section);
        else if (groupPosition == 5)
            expandapleResultHolderModel.setRemarks((String) value);

    }

    /**
     * Handles group 0, switching on question id rather than position. Text rows cast result to
     * String and store it, picker rows open a lookup or date dialog, and id 16 acts as the
     * section's next button. For the name rows, selectedPos picks the part: 1 first, 2 father, 3
     * grand, 4 family.
     */
    public void saveUserInfoData(int gPosition, int qPosition, Object result, int selectedPos) {

        switch (qPosition){
            case 24:
                showDateDialog(gPosition,qPosition);
                break;
            // Storing the gender first lets setShowHideReule relabel the spouse questions; the
            // labels of ids 13, 14, 23 and 24 are then set for gender "1" or "2". getQuestionPos
            // returns -1 when an id is missing, so these ids must exist in group 0.
            case 4:

                expandapleResultHolderModel.setGenderCode((String) result);
                setShowHideReule();
                adapter.notifyDataSetChanged();
                if(expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setQuestionName("اسم الزوجة *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setQuestionName("جنسية الزوجة *");

                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23)).setQuestionName("اسم الأم للزوجة *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24)).setQuestionName("تاريخ ميلاد الزوجة *");
                    } else {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setQuestionName("Spouse Nationality *");

                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23)).setQuestionName("Spouse Mother Name *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24)).setQuestionName("Spouse Birth Date *");
                    }
                }

                if(expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setQuestionName("اسم الزوج *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setQuestionName("جنسية الزوج *");

                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23)).setQuestionName("اسم الأم للزوج *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24)).setQuestionName("تاريخ ميلاد الزوج *");
                    } else {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setQuestionName("Spouse Nationality *");

                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,23)).setQuestionName("Spouse Mother Name *");
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,24)).setQuestionName("Spouse Birth Date *");
                    }
                }
                break;
            case 20:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            case 0:
                showListActivity(gPosition, qPosition, "getNationalitiesByCategory");
                break;
            // Foreign ID text, required by checkUserInfoData while the row with id 1 is shown.
            case 1:

                expandapleResultHolderModel.setForeignID((String) result);
                break;
            case 5:
                showDateDialog(gPosition, 5);
                break;
            // Next button for group 0. In read-only mode it just collapses every group and opens
            // the next one; otherwise checkUserInfoData must pass first. Clearing focus afterwards
            // stops an EditText in the collapsed group from keeping focus and the keyboard.
            case 16:
                if (mQuestionList.getQuestionArrList().get(gPosition).isEnable() == false) {

                    for (int j = 0; j < adapter.getGroupCount(); j++) {
                        expandableListView.collapseGroup(j);
                    }
                    expandableListView.expandGroup(gPosition + 1);

                } else {
                    if (checkUserInfoData()) {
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
            case 6:
                showListActivity(gPosition, qPosition, "getapplicantTypes");
                break;
            case 10:
                showListActivity(gPosition, qPosition, "getEducationDegrees");
                break;
            case 17:
                showListActivity(gPosition, qPosition, "getNationalitiesCategories");
                break;
            // Current name parts, one row with four inputs told apart by selectedPos;
            // checkUserInfoData later limits each to 20 letters.
            case 2:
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
            // Marital status lookup; its answer comes back under request code 1004 and reruns
            // setShowHideReule.
            case 7:
                showListActivity(gPosition, qPosition, "getMaritalStatuses");
                break;
            // Original name parts, stored the same four-part way as the current name.
            case 21:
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
            // Relation lookup; showListActivity adds the ServiceCode extra, and the answer under
            // 1005 toggles the relation-other question.
            case 100:
                showListActivity(gPosition, qPosition, "getServiceRelation");
                break;
            // Free text for the other relation, required by the checks when the relation code is
            // otherRelationCode.
            case 101:
                expandapleResultHolderModel.setRelationOther((String) result);
                break;
            case 22:
                showListActivity(gPosition, qPosition, "getNationalities");
                break;
            case 14:
                showListActivity(gPosition, qPosition, "getNationalities");

                break;
            // One row holds mother name and mother nationality: selectedPos 5 is the typed name, 6
            // opens the nationality lookup that returns under 1003.
            case 15:
                if(selectedPos==5){
                    expandapleResultHolderModel.setMotherName((String) result);
                }
                if(selectedPos==6){
                    showListActivity(gPosition, qPosition, "getNationalities");
                }
                break;
            // Lookups for ids 102 to 105 return under request codes 1006 to 1009 in that order;
            // the occupation answer under 1009 toggles the occupation-other question.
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
            // Lookup for id 8, answered under request code 1044.
            case 8:
                showListActivity(gPosition, qPosition, "getCountries");
                break;
            // Work location text; checkOtherUserInfoData later requires it to be letters when
            // present.
            case 107:
                expandapleResultHolderModel.setWorkLocation((String) result);
                break;
        }
    }

    /**
     * Handles a positional numbering of the personal questions: relation, places, education,
     * occupation, work location and several date and lookup rows, with position 23 acting as a
     * next button that runs checkOtherUserInfoData before opening the following group.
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
                showDateDialog(gPosition, 13);
                break;
            case 13:
                showListActivity(gPosition, qPosition, "getCategoryServices");
                break;
            case 16:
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



                // Only a passing checkOtherUserInfoData clears focus and moves from this group to
                // the next one.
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
     * Handles group 2, switching on row position. Date rows 4 and 5 edit issue and expiry dates;
     * rows 0, 1, 7, 9 and 10 open lookups answered under 1033, 1002, 1011, 1034 and 1035; text
     * rows store the other passport type, ID number and the four original name parts; row 12
     * closes the section.
     */
    public void savePassportDocumentInfo(int gPosition,int inputId, Object result,int selectedPos){

        switch (inputId){
            // showDateDialog reads and writes the issue and expiry dates for exactly these (2,4)
            // and (2,5) pairs.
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
            // Row 11 carries the four original name parts, told apart by selectedPos as in group
            // 0.
            case 11:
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
                // Passport types are listed per nationality, so when question id 0 of group 0 is
                // required and no nationality code is set, a toast names that question and section
                // instead of opening the list. Otherwise the list receives the nationality code as
                // a NationalityCode extra and replies under 1010.
                if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).isRequiredField() && expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")){


                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) +" قبل إختيار نوع الجواز / الوثيقة ", UserRecallRIIR.this);

                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection) +"Before choosing the Passport/Travel Document Type", UserRecallRIIR.this);

                    }

                }else {
                    showListActivity(gPosition, inputId, "getPassportTypeByNat");
                }

                break;
            case 12:
                // Row 12 is the last section's button: it collapses every group without opening
                // another, after checkDocumentInfo passes when the group is editable.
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
            // Free text for otherPasportType, checked for presence, length and letters by
            // checkDocumentInfo.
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
     * Handles group 1 by position: row 0 picks the application type (request 6001), row 1 the
     * period (6002), row 3 the book date, rows 2 and 4 are text, and row 10 is the next button.
     */
    public void saveSeperatedPersonsInfo(int gPosition, int inputId, Object result,int selectedPos) {
        switch (inputId){
            case 0:
                showListActivity(gPosition, inputId, "getServiceAppType");
                break;
            case 1:
                showListActivity(gPosition, inputId, "getServiceVisaPeriods");
                break;
            // The (1,3) pair makes showDateDialog read and write the PSD book date.
            case 3:
                showDateDialog(gPosition, inputId);
                break;
            // Book number and applicant count are stored as typed strings;
            // checkSeperatedPersonInfo checks them only while their rows are visible.
            case 2:
                expandapleResultHolderModel.setPsdBookNumber((String) result);
                break;
            case 4:
                expandapleResultHolderModel.setPsdApplicansCount((String) result);
                break;

            // Same next-button flow as group 0, with checkSeperatedPersonInfo as the gate.
            case 10:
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
     * Opens a date picker at the stored value of the field this row edits, or at today when there
     * is none, and writes the chosen date back as dd-MM-yyyy. Only four (group, id) pairs are read
     * and stored: (1,3) book date, (0,5) birth date, (2,4) issue date and (2,5) expiry date.
     */
    public void showDateDialog(int gPosition, int inputId) {
        // Today is the default when no stored field matches this row.
        int[]iDate=convertDate("");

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
        // convertDate returns day, zero-based month, year in that order, while the picker takes
        // year, month, day, so the fields are unpacked here.
        mDay = iDate[0];
        mMonth= iDate[1];
        mYear = iDate[2];
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // stored as dd-MM-yyyy
                        String sDate = String.format(Locale.ENGLISH,"%02d",dayOfMonth) + "-" + String.format(Locale.ENGLISH,"%02d",(monthOfYear + 1)) + "-" + year;
                        // The same pairs choose the field, so a value is written to the field it
                        // was read from. For example picking day 7 with monthOfYear 0 gives
                        // "07-01-" plus the year.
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
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        dialog.show();
    }

    /**
     * Receives the code and description picked in ListOfDataActivity (extras "code" and "desc"),
     * or the record returned by the attendant and attachment screens, and stores them according to
     * the request code showListActivity used. Most lookups store desc in both the Arabic and
     * English fields, so the text shown is whatever language the list returned. Each handled
     * branch ends by refreshing the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Residency application type; only the field for the current UI language receives the
        // description.
        if (requestCode == 6001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.setResidencyAppTypeAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.setResidencyAppTypeEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.setResidencyAppType(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }
        // Service type chosen in the search header: the description fills serviceTypEdit and the
        // code is kept in its tag, where onSearch and sendDataToServer read it.
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            ((EditText) findViewById(R.id.serviceTypEdit)).setText(data.getStringExtra("desc"));
            findViewById(R.id.serviceTypEdit).setTag(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 6002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.setResidencyPeriodAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.setResidencyPeriodEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.setResidencyPeriod(data.getStringExtra("code"));

           if(expandapleResultHolderModel.getResidencyPeriod().equalsIgnoreCase("8")){
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setVisibility(true);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3).setVisibility(true);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4).setVisibility(true);
           }else{
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setVisibility(false);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3).setVisibility(false);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4).setVisibility(false);
           }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1034 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setOriginalNationalityAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setOriginalNationalityEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setOriginalNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }else if( requestCode == 1035 && resultCode == RESULT_OK ) {
            expandapleResultHolderModel.setDocumentIssueCountry(data.getStringExtra("code"));
            expandapleResultHolderModel.setDocumentIssueCountryAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setDocumentIssueCountryEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1033 && resultCode == RESULT_OK) {

            if( !expandapleResultHolderModel.getNationalityCategoryCode().equalsIgnoreCase("") &&
                    !expandapleResultHolderModel.getNationalityCategoryCode().equalsIgnoreCase(data.getStringExtra("code")) ){
                expandapleResultHolderModel.setNationalityCode("");
                expandapleResultHolderModel.setNationalityAr("");
                expandapleResultHolderModel.setNationalityEn("");

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                expandapleResultHolderModel.setOriginalFirstName("");
                expandapleResultHolderModel.setOriginalFatherName("");
                expandapleResultHolderModel.setOriginalGrandName("");
                expandapleResultHolderModel.setOriginalFamilyName("");
                expandapleResultHolderModel.setOriginalNationalityCode("");
                expandapleResultHolderModel.setOriginalNationalityEn("");
                expandapleResultHolderModel.setOriginalNationalityAr("");
                expandapleResultHolderModel.setDocumentIssueCountry("");
                expandapleResultHolderModel.setDocumentIssueCountryAr("");
                expandapleResultHolderModel.setDocumentIssueCountryEn("");
            }
            expandapleResultHolderModel.setNationalityCategoryAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setNationalityCategoryEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setNationalityCategoryCode(data.getStringExtra("code"));
            // Once a category is set, row 1 of group 2 is hidden here.
            if( !expandapleResultHolderModel.getNationalityCategoryCode().equalsIgnoreCase("") )
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setNationalityAr(data.getStringExtra("desc"));

            expandapleResultHolderModel.setNationalityEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        }else if (requestCode == 1003 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setMotherNationalityAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMotherNationalityEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.setMaritalStatusAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusCode(data.getStringExtra("code"));

            setShowHideReule();
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 1005 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setRelationAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setRelationEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setRelationCode(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getRelationCode().equalsIgnoreCase(otherRelationCode))
                {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,101)).setVisibility(true);

                }else{
                    expandapleResultHolderModel.setRelationOther("");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,101)).setVisibility(false);
            }

            resetPassportTypeValue();

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.setMaritalStatusAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusCode(data.getStringExtra("code"));
            setShowHideReule();

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1044 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1045 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1006 && resultCode == RESULT_OK) {


            adapter.notifyDataSetChanged();
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setPlaceOfBirthAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setPlaceOfBirthEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setPlaceOfBirthCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1008 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setEducationDegreeAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setEducationDegreeEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setEducationDegreeCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1012 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 10121 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1009 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setOccupationAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setOccupationEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setOccupationCode(data.getStringExtra("code"));
            if(expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode))
            {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,106)).setVisibility(true);

            }else{
                expandapleResultHolderModel.setOccupationOther("");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,106)).setVisibility(false);
            }

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setPassportTypeAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setPassportTypeEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setPassportType(data.getStringExtra("code"));
            if( expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) )
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3).setVisibility(true);
                else{
                expandapleResultHolderModel.setOtherPassportType("");
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3).setVisibility(false);
            }

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1011 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setIssuePlaceAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setIssuePlaceEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1013 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1014 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1015 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 20001 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(3);
            Accompanying accompanying = new Accompanying();
            newAttendantModel newSeperatedPersonModel = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(newSeperatedPersonModel.getId());
            accompanying.setFirstName(newSeperatedPersonModel.getFirst_Name());
            accompanying.setFatherName(newSeperatedPersonModel.getSecond_Name());
            accompanying.setGandName(newSeperatedPersonModel.getThird_Name());
            accompanying.setFamilyName(newSeperatedPersonModel.getFamily_Name());
            accompanying.setGenderCode(newSeperatedPersonModel.getGender());
            accompanying.setRelationCode(newSeperatedPersonModel.getRelationship_Code());
            accompanying.setRelation(newSeperatedPersonModel.getRelationship());
            accompanying.setBirthDate(newSeperatedPersonModel.getBirth_Day());
            int pos = data.getIntExtra("pos", -1);

            expandapleResultHolderModel.getAccompanying().set(pos, accompanying);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(3);
            Accompanying accompanying = new Accompanying();
            newAttendantModel newSeperatedPersonModel = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(newSeperatedPersonModel.getId());
            accompanying.setFirstName(newSeperatedPersonModel.getFirst_Name());
            accompanying.setFatherName(newSeperatedPersonModel.getSecond_Name());
            accompanying.setGandName(newSeperatedPersonModel.getThird_Name());
            accompanying.setFamilyName(newSeperatedPersonModel.getFamily_Name());
            accompanying.setGenderCode(newSeperatedPersonModel.getGender());
            accompanying.setRelationCode(newSeperatedPersonModel.getRelationship_Code());
            accompanying.setRelation(newSeperatedPersonModel.getRelationship());
            accompanying.setBirthDate(newSeperatedPersonModel.getBirth_Day());

            expandapleResultHolderModel.getAccompanying().add(accompanying);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(4);
            ApplicationAttachment newSeperatedPersonModel = (ApplicationAttachment) data.getSerializableExtra("result");
            if (newSeperatedPersonModel.getDocURL() != null && !newSeperatedPersonModel.getDocURL().equalsIgnoreCase("")) {
                Uri takeDocUri = Uri.parse(newSeperatedPersonModel.getDocURL());
                // On API 29 and later the picked document URI gets a persistable read grant so it
                // can still be read when the upload runs later; a URI that does not allow this
                // throws SecurityException, which is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        this.getContentResolver().takePersistableUriPermission(takeDocUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (SecurityException e) {

                        e.getMessage();
                    } catch (Exception e) {

                    }
                }
            }
            // The picker's single DocType text is stored in both language fields.
            ApplicantAttachment applicantAttachment = new ApplicantAttachment();
            applicantAttachment.setID(newSeperatedPersonModel.getId());
            applicantAttachment.setDocTypeCode(newSeperatedPersonModel.getDocTypeCode());
            applicantAttachment.setDocTypeAr(newSeperatedPersonModel.getDocType());
            applicantAttachment.setDocTypeEn(newSeperatedPersonModel.getDocType());
            applicantAttachment.setDocURL(newSeperatedPersonModel.getDocURL());
            applicantAttachment.setFileName(newSeperatedPersonModel.getFileName());
            applicantAttachment.setSource(newSeperatedPersonModel.getSource());
            // Status and validity are copied as picked; uploadPhoto sends the file only for status
            // "0" with no ID, and then sets status "1" or "2" from the server reply.
            applicantAttachment.setStatus(newSeperatedPersonModel.getStatus());
            applicantAttachment.setValid(newSeperatedPersonModel.isValid());
            applicantAttachment.setDocNameWithExtention(newSeperatedPersonModel.getDocNameWithExtention());
            applicantAttachment.setDocName(newSeperatedPersonModel.getDocName());
            applicantAttachment.setFullPath(newSeperatedPersonModel.getFullPath());
            applicantAttachment.setSize(newSeperatedPersonModel.getSize());
            expandapleResultHolderModel.getApplicantAttachments().add(applicantAttachment);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(2);
            newSeperatedPersonModel newSeperatedPersonModel = (newSeperatedPersonModel) data.getSerializableExtra("result");

            adapter.notifyDataSetChanged();

        } else if (requestCode == 300 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 301 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 302 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 303 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 304 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 400 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Opens ListOfDataActivity for the given web method, choosing the request code from the
     * (group, child) pair so onActivityResult knows which field the answer belongs to. The pairs
     * are all distinct, so one call starts at most one list, and a pair with no mapping starts
     * none. Some pairs add an extra that filters the list.
     */
    public void showListActivity(int groupPos, int childPos, String titleStr) {

        Intent listIntent = new Intent(UserRecallRIIR.this, ListOfDataActivity.class);
        // The lookup name travels in the web_method_name extra.
        listIntent.putExtra("web_method_name", titleStr);

        // Group 2 positions 0, 9 and 10 reply under 1033, 1034 and 1035.
        if (groupPos == 2 && childPos == 0  ) {
            startActivityForResult(listIntent, 1033);

        }

        if (groupPos == 2 && childPos == 9  ) {
            startActivityForResult(listIntent, 1034);

        }
        if (groupPos == 2 && childPos == 10  ) {
            startActivityForResult(listIntent, 1035);

        }


        // The nationality list receives the chosen category code so only matching nationalities
        // are offered.
        if (groupPos == 2 && childPos == 1  ) {
            listIntent.putExtra("nationalityCategory", expandapleResultHolderModel.getNationalityCategoryCode());

            startActivityForResult(listIntent, 1002);

        }
        // Group 0 pairs use question ids, not positions: 15, 14, 22, 7, 8 and 10 reply under 1003,
        // 1012, 10121, 1004, 1044 and 1045.
        if (groupPos == 0 && childPos == 15  ) {
            startActivityForResult(listIntent, 1003);

        }
        if (groupPos == 0 && childPos == 14 ) {
            startActivityForResult(listIntent, 1012);

        }
        if (groupPos == 0 && childPos == 22 ) {
            startActivityForResult(listIntent, 10121);

        }
        if (groupPos == 0 && childPos == 7 ) {
            startActivityForResult(listIntent, 1004);

        }
        if (groupPos == 0 && childPos == 8 ) {
            startActivityForResult(listIntent, 1044);

        }
        if (groupPos == 0 && childPos == 10 ) {
            startActivityForResult(listIntent, 1045);

        }

        // The relation list is filtered by the service code, while the occupation list below
        // receives an empty ServiceCode.
        if (groupPos == 0 && childPos == 100 ) {
            listIntent.putExtra("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 1005);

        }  if (groupPos == 0 && childPos == 102 ) {
            startActivityForResult(listIntent, 1006);

        }  if (groupPos == 0 && childPos == 103 ) {
            startActivityForResult(listIntent, 1007);

        }  if (groupPos == 0 && childPos == 104 ) {
            startActivityForResult(listIntent, 1008);

        }  if (groupPos == 0 && childPos == 105 ) {
            listIntent.putExtra("ServiceCode","");
            startActivityForResult(listIntent, 1009);

        }


        // Passport types are requested for the chosen nationality code and answered under 1010.
        if (groupPos == 2 && childPos == 2 ) {
            listIntent.putExtra("NationalityCode", expandapleResultHolderModel.getNationalityCode());
            startActivityForResult(listIntent, 1010);

        } if (groupPos == 2 && childPos == 7 ) {
            startActivityForResult(listIntent, 1011);

        }
        if (groupPos == 2 && childPos == 8 ) {
            startActivityForResult(listIntent, 1015);

        }  if (groupPos == 1 && childPos == 0  ) {
            listIntent.putExtra("App_Service_code",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 6001);

        }  if (groupPos == -1 && childPos == -1  ) {
            listIntent.putExtra("App_Service_code",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 6666);

        }if (groupPos == 1 && childPos == 1  ) {
            listIntent.putExtra("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 6002);

        }

    }

    /**
     * Whole years between a birth date and today: the year difference is reduced by one when this
     * year's birthday has not come yet. Example: years 30 apart, a birthday on day 15 of month 8
     * and today day 10 of month 8 give 29. Input that does not split into three numeric parts
     * throws.
     */
    public int getAge2(String dob) {
        // dob is expected as day-month-year
        String bdate[] = dob.split("-");
        int year = Integer.parseInt(bdate[2]);
        int month = Integer.parseInt(bdate[1]);
        int day = Integer.parseInt(bdate[0]);
        Calendar today = Calendar.getInstance();
        int curYear = today.get(Calendar.YEAR);
        int dobYear = year;
        // Calendar.MONTH is zero-based, so one is added before comparing with the parsed month.
        int curMonth = today.get(Calendar.MONTH) + 1;
        int dobMonth = month;
        int curDay = today.get(Calendar.DAY_OF_MONTH);
        int dobDay = day;
        int age = curYear - dobYear;

        if (dobMonth > curMonth) { // this year can't be counted!
            age--;
        } else if (dobMonth == curMonth) { // same month? check for day
            if (dobDay > curDay) { // this year can't be counted!
                age--;
            }
        }
        return age;
    }

    public boolean isAlpha(String name) {
        // The class covers Arabic letters U+0621 to U+064A, ASCII A to Z and a to z, and the
        // space; the two concatenated spaces add nothing beyond one. The plus means an empty
        // string fails. For example "ab cd" passes, while "ab-cd" and "ab1" fail.
        Pattern pattern = Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a"+"  "+"]+$",Pattern.CASE_INSENSITIVE);
//Letters and space

        Matcher matcher = pattern.matcher(name);

        return matcher.matches();
    }

    /**
     * Validates group 0 as a chain of guards in a fixed order: the first failing check shows its
     * toast and returns false, so the user sees one problem at a time. Rows are found by id
     * through getQuestionPos, and each check applies only while its row is visible, enabled or
     * required as the rule methods set.
     */
    public boolean checkUserInfoData() {

        // No groups means no applicant has been loaded yet, so the user is told to search first.
        if (adapter.getGroupCount() == -1 || adapter.getGroupCount() == 0) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_you_must_search).trim().replace("*", ""), UserRecallRIIR.this);
            return false;
        }

        // The foreign ID is needed whenever the question with id 1 is shown.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).isVisibility() && expandapleResultHolderModel.getForeignID().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_forign).trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }
        // Original nationality category and document issue country are needed while the rows with
        // ids 19 and 20 are shown.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 19)).isVisibility() && expandapleResultHolderModel.getOriginalNationalityCategoryCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 20)).isVisibility() && expandapleResultHolderModel.getDocumentIssueCountry().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc), UserRecallRIIR.this);
            return false;
        }
        // Original names are checked only while the row with id 21 is enabled and visible. The
        // first part is required, at most 20 characters and letters per isAlpha; father, grand and
        // family parts are optional but, when present, follow the same 20-character and letter
        // rules. A 21-character part fails.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFirstName().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFirstName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalFirstName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFatherName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFatherName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFatherName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalFatherName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalGrandName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalGrandName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), UserRecallRIIR.this);
            return false;
        }


        if (!expandapleResultHolderModel.getOriginalGrandName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalGrandName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFamilyName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && expandapleResultHolderModel.getOriginalFamilyName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), UserRecallRIIR.this);
            return false;
        }

        if (!expandapleResultHolderModel.getOriginalFamilyName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getOriginalFamilyName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), UserRecallRIIR.this);
            return false;
        }

        // Current name, while the row with id 2 is enabled: the first part is required when the
        // row is required, and every part present must be at most 20 characters and pass isAlpha.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isRequiredField() && expandapleResultHolderModel.getFirstName().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && expandapleResultHolderModel.getFirstName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_length), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !isAlpha(expandapleResultHolderModel.getFirstName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_letter), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFatherName().equalsIgnoreCase("") && expandapleResultHolderModel.getFatherName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_length), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFatherName().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getFatherName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_letter), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getGrandName().equalsIgnoreCase("") && expandapleResultHolderModel.getGrandName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_length), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getGrandName().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getGrandName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_letter), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFamilyName().equalsIgnoreCase("") && expandapleResultHolderModel.getFamilyName().length() > 20) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_length), UserRecallRIIR.this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).isEnabled() && !expandapleResultHolderModel.getFamilyName().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getFamilyName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_letter), UserRecallRIIR.this);
            return false;
        }


        // Gender and birth date are required when their rows are. compareDates gives an empty
        // result for an unparseable date, so only a parsed date later than currentDate is refused
        // below.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).isRequiredField() && expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).isRequiredField() && expandapleResultHolderModel.getDataOfBirth().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // A birth date later than today is rejected
        if (compareDates(expandapleResultHolderModel.getDataOfBirth(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.AttendantAge), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).isRequiredField() && expandapleResultHolderModel.getMaritalStatusCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // Mother name is checked only while row id 15 is visible with its mother-name part enabled
        // and required: it must be filled, at most 50 characters, and letters per isAlpha.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNameEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherName() && expandapleResultHolderModel.getMotherName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_name) + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNameEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherName() && expandapleResultHolderModel.getMotherName().length() > 50) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_length), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNameEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherName() && !isAlpha(expandapleResultHolderModel.getMotherName())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_letter), UserRecallRIIR.this);
            return false;
        }

        // Mother nationality uses the row's own nationality flags, independent of the name flags
        // above.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isMotherNationalityEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).isRequiredFieldMotherNationality() && expandapleResultHolderModel.getMotherNationality().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_nationality) + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).isRequiredField() && expandapleResultHolderModel.getMaritalStatusCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        // Relation is required when its row is; the relation-other text is required only while its
        // row is shown, which happens for otherRelationCode.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isRequiredField() && expandapleResultHolderModel.getRelationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).isRequiredField() && expandapleResultHolderModel.getRelationOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        // Place of birth, education and occupation codes are required when their rows are;
        // occupation-other only while its row is shown.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).isRequiredField() && expandapleResultHolderModel.getPlaceOfBirthCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).isRequiredField() && expandapleResultHolderModel.getEducationDegreeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).isRequiredField() && expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).isRequiredField() && expandapleResultHolderModel.getOccupationOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection), UserRecallRIIR.this);
            return false;
        }

        return true;
    }

    /**
     * Accepts any Unicode letter per Character.isLetter plus the ASCII space, a wider set than
     * isAlpha; an empty string returns true.
     */
    public static boolean onlyLettersSpaces(String s) {
        for(int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if(!Character.isLetter(c) && c != ' ') {
                return false;
            }
        }
        return true;
    }

    /**
     * Second pass over the personal questions, reporting failures under otherinfosection. Unlike
     * checkUserInfoData, the relation-other and occupation-other texts are required whenever the
     * matching other code is chosen, whether or not their rows are visible.
     */
    public boolean checkOtherUserInfoData() {

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isRequiredField()) {
            if (expandapleResultHolderModel.getRelationCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        if (expandapleResultHolderModel.getRelationOther().equalsIgnoreCase("") && expandapleResultHolderModel.getRelationCode().equalsIgnoreCase(otherRelationCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).isRequiredField()) {
            if (expandapleResultHolderModel.getPlaceOfBirthCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).isRequiredField()) {
            if (expandapleResultHolderModel.getEducationDegreeCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).isRequiredField()) {
            if (expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        if (expandapleResultHolderModel.getOccupationOther().equalsIgnoreCase("") && expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
            return false;
        }

        // Work location is optional, but a non-empty value must pass isAlpha after trimming and
        // collapsing whitespace runs to single spaces; for example "  ab   cd " is checked as "ab
        // cd".
        if (!expandapleResultHolderModel.getWorkLocation().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getWorkLocation().trim().replaceAll("\\s+", " "))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.workplace), this);
            return false;
        }


        return true;
    }

    /**
     * True when every character is an ASCII digit or letter: ':' follows '9', '@' precedes 'A' and
     * '`' precedes 'a', so the bounds give 0 to 9, A to Z and a to z. Spaces and other characters
     * return false, and an empty string returns true.
     */
    boolean isAlphanumeric(String s)
    {

        for (int i = 0; i < s.length(); i++) {
            // Get current character
            char ch = s.charAt(i);


            if( (ch >= '0' && ch < ':')  // is it a digit?
                    || (ch > '@' && ch <= 'Z')  // is it an uppercase alpha char?
                    || (ch > '`' && ch <= 'z') ){  // is it a lowercase alpha char?


            }
            else { // If it's not either a letter or digit, then return false
                return false;
            }

        }
        return true;
    }

    /**
     * False when the code appears, ignoring case, in AppUtil's list of nationalities not allowed
     * to create an application; true otherwise, including for an empty list.
     */
    public boolean checkNationalities(String Nationality)
    {
        ArrayList<String> arrNatonalityNotAllowedCreateApplication = AppUtil.getArrNatonalityNotAllowedCreateApplication();


        for (int i = 0; i < arrNatonalityNotAllowedCreateApplication.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrNatonalityNotAllowedCreateApplication.get(i))){
                return false;
            }

        }
        return true;
    }

    /**
     * Same membership test against AppUtil's departure-country list; false means the code is
     * listed.
     */
    public boolean checkNationalitiesForDepartureCountry(String Nationality)
    {
        ArrayList<String> arrNatonalityNotAllowedDepartureCountry = AppUtil.getArrNatonalityNotAllowedDepartureCountry();


        for (int i = 0; i < arrNatonalityNotAllowedDepartureCountry.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrNatonalityNotAllowedDepartureCountry.get(i))){
                return false;
            }

        }
        return true;
    }

    /**
     * Same membership test against AppUtil's no-visa list; false means the code is listed.
     */
    public boolean checkNationalitiesNoVisa(String Nationality)
    {
        ArrayList<String> arrNatonalityNoVisa = AppUtil.getArrNatonalityNoVisa();


        for (int i = 0; i < arrNatonalityNoVisa.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrNatonalityNoVisa.get(i))){
                return false;
            }

        }
        return true;
    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsVisa(final  String strParameterCode) {


        // The request carries ParameterCode, ServiceCode and AppID. JSONObject.put with a null
        // value removes the key, so ApplicantId is left out of the request for an applicant with
        // no ID yet.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("ParameterCode", strParameterCode);
            paramObject.put("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            paramObject.put("ApplicationId",getIntent().getStringExtra("AppID"));
            if(expandapleResultHolderModel.getApplicantID().equalsIgnoreCase("")) {
                paramObject.put("ApplicantId", null);
            }else {
                paramObject.put("ApplicantId", expandapleResultHolderModel.getApplicantID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The reply is handled in the callback; a request error is ignored and leaves arrVisa as
        // it was.
        AppUtil.getServerData(false, "getSysParamValue", paramObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {


                try {

                    // Only a reply with SystemParameterSet, SystemParameterRow and VALUE nested in
                    // that order is used; anything else leaves the list unchanged.
                    if (response.has("SystemParameterSet")) {
                        if (response.getJSONObject("SystemParameterSet").has("SystemParameterRow")) {
                            if (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                                String strLookup = (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));

                                // VALUE is split on commas without trimming and appended to
                                // arrVisa, so "a,b" adds two entries while "a, b" adds "a" and "
                                // b"; entries are added, never replaced.
                                String[] lookupSplit = strLookup.split(",");
                                Collections.addAll(arrVisa, lookupSplit);


                            }
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }

            }

            @Override
            public void onError(String message) {
            }
        });

        return  arrVisa;

    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsResidency(final  String strParameterCode) {


        // Same request and parsing as getLookupsVisa, appending into arrResidence instead.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("ParameterCode", strParameterCode);
            paramObject.put("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            paramObject.put("ApplicationId",getIntent().getStringExtra("AppID"));

            if(expandapleResultHolderModel.getApplicantID().equalsIgnoreCase("")) {
                paramObject.put("ApplicantId", null);
            }else {
                paramObject.put("ApplicantId", expandapleResultHolderModel.getApplicantID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(false, "getSysParamValue", paramObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {


                try {

                    if (response.has("SystemParameterSet")) {
                        if (response.getJSONObject("SystemParameterSet").has("SystemParameterRow")) {
                            if (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                                String strLookup = (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));

                                String[] lookupSplit = strLookup.split(",");
                                Collections.addAll(arrResidence, lookupSplit);


                            }
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }

            }

            @Override
            public void onError(String message) {
            }
        });

        return  arrResidence;

    }

    /**
     * False when the code is one of the values fetched into arrVisa, ignoring case; while the list
     * is still empty every code returns true.
     */
    public boolean checkNationalitiesAttendantVisa(String Nationality)
    {


        for (int i = 0; i < arrVisa.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrVisa.get(i))){
                return false;
            }

        }
        return true;
    }

    /**
     * Residency counterpart reading arrResidence, with the same empty-list behaviour.
     */
    public boolean checkNationalitiesAttendantResidency(String Nationality)
    {


        for (int i = 0; i < arrResidence.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrResidence.get(i))){
                return false;
            }

        }
        return true;
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for the first
     * relative to the second. Either value failing to parse, including an empty string, yields "",
     * which the callers' "after" checks treat as passing. SimpleDateFormat is lenient by default,
     * so day 32 of a month rolls into the next one.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if(date1.after(date2)){
                return "after";
            }

            else if(date1.before(date2))
            {
                return "before";
            }

            else if(date1.equals(date2))
            {
                return "equals";
            }

        }catch(ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Validates group 2 by row position, in a fixed order, stopping at the first failure. Each
     * check needs its row to be visible, enabled and required, so rows disabled by integration
     * status "1" or "4", or hidden by the nationality rules, are skipped.
     */
    public boolean checkDocumentInfo() {
        //Document -> Passport type
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isRequiredField()) {
            // A chosen passport type code is needed for row 2.
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }

        //Document -> write passport type name [.] if passport type is other
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField()) {
            // The free-text passport type is required only when the selected type is
            // otherPasportType, and then limited to 50 characters and to letters per isAlpha.
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) && expandapleResultHolderModel.getOtherPassportType().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }

        //passport type of other 50 mx ---only english letters
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField()) {
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getOtherPassportType().equalsIgnoreCase("") && expandapleResultHolderModel.getOtherPassportType().length() > 50) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_length), UserRecallRIIR.this);
                return false;
            }
        }
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField()) {
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getOtherPassportType().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getOtherPassportType())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_letter), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Select Issue Date
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField()) {
            if (expandapleResultHolderModel.getIssueDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField()) {
            // The issue date cannot be later than today; the expiry date below is only required,
            // with no ordering check against it.
            if (UserRecallRIIR.compareDates(expandapleResultHolderModel.getIssueDate(), currentDate).equalsIgnoreCase("after")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar), UserRecallRIIR.this);
                return false;
            }

        }
        //Document -> Select Expiry Date
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isRequiredField()) {
            if (expandapleResultHolderModel.getExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Write ID Number
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isRequiredField()) {
            // ID number, issue place, original nationality and document issue country follow the
            // same visible, enabled and required rule.
            if (expandapleResultHolderModel.getIDNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Issue Place
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).isRequiredField()) {
            if (expandapleResultHolderModel.getIssuePlace().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Original Nationality
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isRequiredField()) {
            if (expandapleResultHolderModel.getOriginalNationalityCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
// Document -> Document Issue Country
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isRequiredField()) {
            if (expandapleResultHolderModel.getDocumentIssueCountry().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Original name
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isRequiredField() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isEnabled()) {
            // All four original name parts must be non-blank after trimming; any one empty fails
            // with a single message for the row.
            if (expandapleResultHolderModel.getOriginalFirstName().trim().equalsIgnoreCase("") || expandapleResultHolderModel.getOriginalFatherName().trim().equalsIgnoreCase("") || expandapleResultHolderModel.getOriginalGrandName().trim().equalsIgnoreCase("") || expandapleResultHolderModel.getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }

        }

        return true;
    }

    /**
     * Posts the applicant to mWebMethodNamecreateApplicant. A request failure shows a toast and
     * closes the form; a reply with "error" shows the server text and keeps the form open. A reply
     * with "Applicant" starts the attachment upload at index 0, using the applicant ID from that
     * reply, when there are attachments, or goes straight to reloadApplicant1.
     */
    private void createApplicantOnServer() {
        try {

            AppUtil.getServerData(true, mWebMethodNamecreateApplicant, generateJsonParam(), UserRecallRIIR.this, new VolleyCallback() {
                @Override
                public void onError(String error) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                            getResources().getString(R.string.message_login_error_text_ar),
                            UserRecallRIIR.this);
                    finish();
                }

                @Override
                public void onSuccess(JSONObject jsonData) {

                    try {
                        if (jsonData.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), jsonData.getJSONObject("error").
                                        getString("aMsg"), UserRecallRIIR.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), jsonData.getJSONObject("error").
                                        getString("eMsg"), UserRecallRIIR.this);
                            }
                            return;
                        } else if (jsonData.has("Applicant")) {
                            // ConverterApplicant2 parses the whole reply; only the applicant ID is
                            // used from it, to start the uploads.
                            ApplicantModel mData = ConverterApplicant2.fromJsonString(jsonData.toString());
                            //Upload Attachments
                            if (expandapleResultHolderModel.getApplicantAttachments() != null && expandapleResultHolderModel.getApplicantAttachments().size() > 0) {
                                // The upload index starts at the first attachment on every save,
                                // whatever a previous chain left in step.
                                step = 0;
                                uploadPhoto(mData.getApplicant().getApplicantID(), mData);
                            } else {
                                reloadApplicant1();
                            }
                        }

                    } catch (JSONException | IOException e) {
                        // A parse failure of the reply is swallowed, leaving the form open with no
                        // message.
                        String d = e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            AppUtil.showToast("E2", e.getMessage(), UserRecallRIIR.this);
        }

    }

    /**
     * Runs the four section checks in form order and stops at the first failure, so only that
     * section's toast appears.
     */
    public boolean checkFeildValidation() {

        if (!checkUserInfoData())
            return false;

        if (!checkOtherUserInfoData()) {
            return false;
        }

        if (!checkSeperatedPersonInfo()) {
            return false;
        }
        if (!checkDocumentInfo()) {
            return false;
        }
        return true;

    }

    /**
     * Maps the model onto the request keys the save method expects, such as DataOfBirth and
     * PSDApplicansCount, spelled as the server names them. ApplicantId is sent as stored, empty
     * for a new applicant. Attendants go into an Accompanying array, one object per list entry in
     * list order, with GrandName read from getGandName. A JSONException stops filling and returns
     * what was built so far.
     */
    public JSONObject generateJsonParam() {
        JSONObject jsonObjectApplicant = new JSONObject();

        try {


            // ApplicationId ties the applicant to the application this form was opened for.
            jsonObjectApplicant.put("ApplicationId", getIntent().getStringExtra("AppID"));

            jsonObjectApplicant.put("ApplicantDataSource", expandapleResultHolderModel.getApplicantDataSource());
            jsonObjectApplicant.put("CSPDIntegStatus", expandapleResultHolderModel.getCspdIntegStatus());
            jsonObjectApplicant.put("ApplicantId", expandapleResultHolderModel.getApplicantID());
            jsonObjectApplicant.put("ForeignId", expandapleResultHolderModel.getForeignID());
            jsonObjectApplicant.put("FirstName", expandapleResultHolderModel.getFirstName());
            jsonObjectApplicant.put("FatherName", expandapleResultHolderModel.getFatherName());
            jsonObjectApplicant.put("GrandName", expandapleResultHolderModel.getGrandName());
            jsonObjectApplicant.put("FamilyName", expandapleResultHolderModel.getFamilyName());
            jsonObjectApplicant.put("DataOfBirth", expandapleResultHolderModel.getDataOfBirth());
            jsonObjectApplicant.put("PlaceOfBirthCode", expandapleResultHolderModel.getPlaceOfBirthCode());
            jsonObjectApplicant.put("GenderCode", expandapleResultHolderModel.getGenderCode());
            jsonObjectApplicant.put("MaritalStatusCode", expandapleResultHolderModel.getMaritalStatusCode());
            jsonObjectApplicant.put("MotherName", expandapleResultHolderModel.getMotherName());
            jsonObjectApplicant.put("MotherNationality", expandapleResultHolderModel.getMotherNationality());
            jsonObjectApplicant.put("EducationDegreeCode", expandapleResultHolderModel.getEducationDegreeCode());
            jsonObjectApplicant.put("WorkLocation", expandapleResultHolderModel.getWorkLocation());
            jsonObjectApplicant.put("OccupationCode", expandapleResultHolderModel.getOccupationCode());
            jsonObjectApplicant.put("OccupationOther", expandapleResultHolderModel.getOccupationOther());
            jsonObjectApplicant.put("RelationCode", expandapleResultHolderModel.getRelationCode());
            jsonObjectApplicant.put("RelationOther", expandapleResultHolderModel.getRelationOther());
            jsonObjectApplicant.put("NationalityCode", expandapleResultHolderModel.getNationalityCode());
            jsonObjectApplicant.put("PassportType", expandapleResultHolderModel.getPassportType());
            jsonObjectApplicant.put("OtherPassportType", expandapleResultHolderModel.getOtherPassportType());
            jsonObjectApplicant.put("IdNumber", expandapleResultHolderModel.getIDNumber());
            jsonObjectApplicant.put("IssuePlace", expandapleResultHolderModel.getIssuePlace());
            jsonObjectApplicant.put("IssueDate", expandapleResultHolderModel.getIssueDate());
            jsonObjectApplicant.put("ExpiryDate", expandapleResultHolderModel.getExpiryDate());
            jsonObjectApplicant.put("OriginalNationalityCode", expandapleResultHolderModel.getOriginalNationalityCode());
            jsonObjectApplicant.put("DocumentIssueCountry", expandapleResultHolderModel.getDocumentIssueCountry());
            jsonObjectApplicant.put("OriginalFirstName", expandapleResultHolderModel.getOriginalFirstName());
            jsonObjectApplicant.put("OriginalFatherName", expandapleResultHolderModel.getOriginalFatherName());
            jsonObjectApplicant.put("OriginalGrandName", expandapleResultHolderModel.getOriginalGrandName());
            jsonObjectApplicant.put("OriginalFamilyName", expandapleResultHolderModel.getOriginalFamilyName());
            jsonObjectApplicant.put("ResidencyAppType", expandapleResultHolderModel.getResidencyAppType());
            jsonObjectApplicant.put("ResidencyPeriod", expandapleResultHolderModel.getResidencyPeriod());
            jsonObjectApplicant.put("PrevResidencyNumber", expandapleResultHolderModel.getPrevResidencyNumber());
            jsonObjectApplicant.put("PrevResidencySponserName", expandapleResultHolderModel.getPrevResidencySponserName());
            jsonObjectApplicant.put("PrevResidencyIssueDate", expandapleResultHolderModel.getPrevResidencyIssueDate());
            jsonObjectApplicant.put("PrevResidencyExpiryDate", expandapleResultHolderModel.getPrevResidencyExpiryDate());
            jsonObjectApplicant.put("PrevResidencyType", expandapleResultHolderModel.getPrevResidencyType());
            jsonObjectApplicant.put("Address", expandapleResultHolderModel.getAddress());
            jsonObjectApplicant.put("Remarks", expandapleResultHolderModel.getRemarks());
            jsonObjectApplicant.put("PSDBookNumber", expandapleResultHolderModel.getPsdBookNumber());
            jsonObjectApplicant.put("PSDBookDate", expandapleResultHolderModel.getPsdBookDate());
            jsonObjectApplicant.put("PSDApplicansCount", expandapleResultHolderModel.getPsdApplicansCount());

            JSONArray Accompanying = new JSONArray();
            for (int i = 0; i < expandapleResultHolderModel.getAccompanying().size(); i++) {
                JSONObject object = new JSONObject();
                object.put("id", expandapleResultHolderModel.getAccompanying().get(i).getID());
                object.put("FirstName", expandapleResultHolderModel.getAccompanying().get(i).getFirstName());
                object.put("FatherName", expandapleResultHolderModel.getAccompanying().get(i).getFatherName());
                object.put("GrandName", expandapleResultHolderModel.getAccompanying().get(i).getGandName());
                object.put("FamilyName", expandapleResultHolderModel.getAccompanying().get(i).getFamilyName());
                object.put("GenderCode", expandapleResultHolderModel.getAccompanying().get(i).getGenderCode());
                object.put("BirthDate", expandapleResultHolderModel.getAccompanying().get(i).getBirthDate());
                object.put("RelationCode", expandapleResultHolderModel.getAccompanying().get(i).getRelationCode());


                Accompanying.put(object);
            }
            jsonObjectApplicant.put("Accompanying", Accompanying);


        } catch (JSONException e) {
        }
        return jsonObjectApplicant;
    }

    /**
     * Uploads the attachment at index step as one multipart request, then continues from the
     * response listener with the next index, so uploads run strictly one after another. A
     * non-cancellable progress dialog covers each request. messageBody is the applicant ID sent as
     * the ApplicantId part.
     */
    private void uploadPhoto(final String messageBody, final ApplicantModel applicantModel) {
        try {

            // A new dialog is made for each step; the previous step's dialog was dismissed by its
            // response.
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView text = (TextView) loading.findViewById(R.id.textView);
            text.setText("");
            loading.show();

            Map<String, String> headers = new HashMap<>();
            // The Authorization header is added only when a stored login with a token exists;
            // otherwise the request goes without it.
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicantId", messageBody);
            // FileDescription carries the document name of the current attachment.
            multipart.addParam("FileDescription", expandapleResultHolderModel.getApplicantAttachments().get(step).getDocName());

            // Only an attachment with no server ID and status "0", one not yet uploaded, gets its
            // file attached; already uploaded ones send just the two text parts. The part is
            // declared image/jpeg, named by the document type code, with the file name passed
            // through AppUtil.toEnglishCharachter.
            if (expandapleResultHolderModel.getApplicantAttachments().get(step).getID().equalsIgnoreCase("") && expandapleResultHolderModel.getApplicantAttachments().get(step).getStatus().equalsIgnoreCase("0")) {  // attachment not uploaded yet
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getApplicantAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(expandapleResultHolderModel.getApplicantAttachments().get(step).getDocNameWithExtention()), Uri.parse(expandapleResultHolderModel.getApplicantAttachments().get(step).getDocURL()));

            }

            // Sent to the UploadAttachmentsNew endpoint under AppUtil.serviceIp on the shared
            // request queue.
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The dialog closes before the reply is examined; the next step opens
                            // its own.
                            loading.dismiss();
                            String msg = "";
                            // The body is decoded with the charset from the response headers;
                            // Volley's HttpHeaderParser falls back to ISO-8859-1 when none is
                            // given. An unsupported charset leaves msg empty, which matches none
                            // of the checks below.
                            if (response.data != null) {
                                try {
                                    String jsonString = new String(response.data,
                                            HttpHeaderParser.parseCharset(response.headers));
                                    msg = jsonString;

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                            }

                            // A body containing "SUCCESS" anywhere marks the attachment uploaded:
                            // status "1", valid, and the server ID copied from
                            // ApplicantAttachments.Id, so a later delete goes through the server.
                            // The document type code ends as "231".
                            if (msg.contains("SUCCESS")) {
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setStatus("1");
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setValid(true);
                                adapter.notifyDataSetChanged();
                                try {
                                    JSONObject object = new JSONObject(msg);
                                    // If the body contains SUCCESS but is not JSON, the status
                                    // still becomes "1" while the ID stays empty.
                                    expandapleResultHolderModel.getApplicantAttachments().get(step).setID(object.getJSONObject("ApplicantAttachments").get("Id").toString());
                                    expandapleResultHolderModel.getApplicantAttachments().get(step).setDocTypeCode(object.getJSONObject("ApplicantAttachments").get("FileName").toString());
                                    expandapleResultHolderModel.getApplicantAttachments().get(step).setDocTypeCode("231");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }

                            // These two server texts mark the attachment rejected with status "2"
                            // and set hasError, which the end of the chain reads.
                            if (msg.contains("Invalid File Type") || msg.contains("You have an error with this page. Please contact the system admin")) {
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setStatus("2");
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setValid(false);
                                adapter.notifyDataSetChanged();
                                hasError = true;
                            }

                            // Continuation: while step is below the last index it advances and
                            // uploads the next attachment; on the last one it reloads the
                            // application if no upload failed, or shows the invalid-file dialog
                            // and stays so the user can remove the rejected file. With three
                            // attachments step runs 0, 1, 2 and the chain ends at 2.
                            if (step < expandapleResultHolderModel.getApplicantAttachments().size() - 1) {
                                step++;
                                uploadPhoto(expandapleResultHolderModel.getApplicantID(), applicantModel);
                            } else if (step == expandapleResultHolderModel.getApplicantAttachments().size() - 1 && !hasError) {
                                reloadApplicant1();
                            } else if (step == expandapleResultHolderModel.getApplicantAttachments().size() - 1 && hasError) {


                                View view;
                                Dialog d;
                                view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
                                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

                                d.setContentView(view);

                                final Button button = (Button) d.findViewById(R.id.button1);
                                ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);
                                TextView subject = (TextView) d.findViewById(R.id.subject);
                                subject.setText(getResources().getString(R.string.error_ar));

                                TextView message = (TextView) d.findViewById(R.id.message);
                                if (AppUtil.isArabicEnglishLanguage())
                                    message.setText("\u0635\u064a\u063a\u0629 \u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0645\u0627 \u064a\u0644\u064a jpg,jpeg,tiff,tif");
                                else
                                    message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


                                // Both controls only close this dialog; the form stays with the
                                // rejected attachment marked.
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        d.dismiss();
                                    }
                                });
                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        d.dismiss();
                                    }
                                });

                                d.show();

                            }


                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure stops the chain at this attachment. The dialog's
                            // button reloads the application anyway, returning to the caller,
                            // while the close icon just keeps the form open.
                            loading.dismiss();

                            View view;
                            Dialog d;
                            view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
                            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

                            d.setContentView(view);

                            final Button button = (Button) d.findViewById(R.id.button1);
                            ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);

                            TextView message = (TextView) d.findViewById(R.id.message);

                            TextView subject = (TextView) d.findViewById(R.id.subject);
                            subject.setText(R.string.error_ar);


                            if (AppUtil.isArabicEnglishLanguage())
                                message.setText("\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0634\u0628\u0643\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0627\u062e\u0631\u0649");
                            else
                                message.setText("Network error, please try again");


                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();

                                    reloadApplicant1();
                                }
                            });
                            closeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                }
                            });

                            d.show();
                        }
                    }

            );

        } catch (NumberFormatException e) {
            // NumberFormatException and IllegalArgumentException raised while building the request
            // both show the invalid-file dialog; its button reloads the application and the close
            // icon keeps the form.
            loading.dismiss();
            View view;
            Dialog d;
            view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

            d.setContentView(view);

            final Button button = (Button) d.findViewById(R.id.button1);
            ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("\u0635\u064a\u063a\u0629 \u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0645\u0627 \u064a\u0644\u064a jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    reloadApplicant1();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });

            d.show();
        } catch (IllegalArgumentException e) {
            loading.dismiss();
            View view;
            Dialog d;
            view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

            d.setContentView(view);

            final Button button = (Button) d.findViewById(R.id.button1);
            ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("\u0635\u064a\u063a\u0629 \u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0645\u0627 \u064a\u0644\u064a jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    reloadApplicant1();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });

            d.show();
        } catch (Exception e) {
            // Any other failure shows its message in a toast titled "E1" and removes the progress
            // dialog.
            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }
    }

	//--------------------------------
	public int getQuestionPos(int SectionPos, int quesionId) {
		// Linear scan of one group for the question whose id matches, returning its position; for
		// example if id 101 sits at position 7 it returns 7. It returns -1 when the id is absent,
		// and callers index the list with the result directly.
		for (int i = 0; i < mQuestionList.getSingleQustionObject(SectionPos).getQuestionArrList().size(); i++) {
			if (mQuestionList.getSingleQustionObject(SectionPos).getQuestionArrList().get(i).getQuesID() == quesionId)
				return i;
		}
		return -1;
	}

	//----------------------------------------------------Reload Application ------------------------------------------------
	private void reloadApplicant1() {
		// Fetches the whole application by AppID from viewAppWebMethod. On an "Application" reply
		// it converts the JSON, puts the step-3 applicant in the "result" extra, sets RESULT_OK
		// and finishes, which is how the caller receives the saved applicant. Error replies and
		// request failures show a toast and keep the form open.
		try {

			JSONObject Object = new JSONObject();
			try {
				Object.put("ApplicationId", getIntent().getStringExtra("AppID"));

			} catch (JSONException e) {
				e.printStackTrace();
			}
			AppUtil.getServerData(true, viewAppWebMethod, Object, this, new VolleyCallback() {
				@Override
				public void onError(String error) {
					AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
							getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);
				}

				@Override
				public void onSuccess(JSONObject result) {
					try {
						if (result.has("error")) {
							if (AppUtil.isArabicEnglishLanguage())
								AppUtil.showToast(getResources().getString(R.string.error_ar),
										result.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
							else
								AppUtil.showToast(getResources().getString(R.string.error_ar),
										result.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
						} else if (result.has("Application")) {
							try {
								// A null model from the converter leaves the form open with no
								// message.
								RIIRModel model = Converter.fromJsonString(result.toString());
								if (model != null) {
									Intent i = new Intent();
									// The caller gets the applicant as the server returned it
									// rather than the local model.
									i.putExtra("result", model.getApplication().getStep3Data().getApplicant());
									setResult(RESULT_OK, i);
									finish();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}

						}
					} catch (JSONException e) {
						e.getMessage();
					}
				}
			});
		} catch (Exception e) {
			AppUtil.showToast("E1", e.getMessage(), this);
		}
	}

	//--------------------------Delete Attendant-----------------------------------------------------
	@Override
	public void onDeleteAttendant(int position) {
		// Only editable states may delete, reading status and role straight from the intent
		// extras. Confirming removes the attendant from the local list only; the server sees the
		// change when the form is saved, because generateJsonParam sends the current list.
		if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") ||
				(getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1"))){
		// The dialog reuses R.layout.dialog with a fixed right-to-left direction.
		final View dialogLayout = View.inflate(this, R.layout.dialog, null);
		dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		final Dialog dialog = new Dialog(this, R.style.DoNotDim);
		dialog.setContentView(dialogLayout);

		final Button yesBtn = dialog.findViewById(R.id.yesBtn);
		final ImageView closeDlg = dialog.findViewById(R.id.closeDlgBtn);
		final Button noBtn = dialog.findViewById(R.id.noBtn);

		final TextView dialogText = dialog.findViewById(R.id.message);

		if (AppUtil.isArabicEnglishLanguage()) {
			dialogText.setText("هل أنت متأكد من عملية الحذف؟");
		} else {
			dialogText.setText("Are You Sure You Want to Delete?");
		}

		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				expandapleResultHolderModel.getAccompanying().remove(position);
				adapter.notifyDataSetChanged();
			}
		});

		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		closeDlg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	}

	//----------------------------------------Delete Attendant Document-----------------------------
	@Override
	public void onDeleteAttendantDocument(int position) {

		if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") ||
				(getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1"))){
			// Choosing to delete a rejected attachment clears hasError before confirmation, so it
			// stays cleared even if the user cancels.
			if(!expandapleResultHolderModel.getApplicantAttachments().get(position).isValid()){
				hasError=false;
			}
		final View dialogLayout = View.inflate(this, R.layout.dialog, null);
		dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

		final Dialog dialog = new Dialog(this, R.style.DoNotDim);
		dialog.setContentView(dialogLayout);

		final Button yesBtn = dialog.findViewById(R.id.yesBtn);
		final ImageView closeDlg = dialog.findViewById(R.id.closeDlgBtn);
		final Button noBtn = dialog.findViewById(R.id.noBtn);

		final TextView dialogText = dialog.findViewById(R.id.message);

		if (AppUtil.isArabicEnglishLanguage()) {
			dialogText.setText("هل أنت متأكد من عملية الحذف؟");
		} else {
			dialogText.setText("Are You Sure You Want to Delete?");
		}

		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dialog.dismiss();

				// Unsaved attachments (no ID yet) are removed locally, saved ones are deleted on the server
				if (expandapleResultHolderModel.getApplicantAttachments().get(position).getID().equalsIgnoreCase("")) {
					expandapleResultHolderModel.getApplicantAttachments().remove(position);
					adapter.notifyDataSetChanged();
					// Decrementing keeps step one below the new list size after a finished chain;
					// for example after uploading three attachments step is 2, and deleting one
					// leaves size 2 and step 1.
					step--;
				} else {

					// Local removal waits for a reply whose DeleteDocument object holds Result; an
					// error reply or request failure leaves the attachment listed.
					JSONObject Object = new JSONObject();
					try {
						Object.put("DocumentId", expandapleResultHolderModel.getApplicantAttachments().get(position).getID());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, Object, UserRecallRIIR.this, new VolleyCallback() {
						@Override
						public void onError(String error) {
							AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
									getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);
						}

						@Override
						public void onSuccess(JSONObject result) {
							try {
								if (result.has("error")) {
									if (AppUtil.isArabicEnglishLanguage())
										AppUtil.showToast(getResources().getString(R.string.error_ar),
												result.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
									else
										AppUtil.showToast(getResources().getString(R.string.error_ar),
												result.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
								} else if (result.has("DeleteDocument")) {
									if (result.getJSONObject("DeleteDocument").has("Result")){
										expandapleResultHolderModel.getApplicantAttachments().remove(position);
									step--;
									adapter.notifyDataSetChanged();

									}
								}
							} catch (JSONException e) {
								e.getMessage();
							}
						}
					});


				}
			}
		});

		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		closeDlg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	}

	//------------------------------------View Attendant Document--------------------------------
	@Override
	public void onViewAttendantDocument(int position) {
		// Finds the file's extension through the content resolver's MIME type; when no type or
		// extension is found, type is null. A typed file whose extension lacks "pdf" opens
		// ShowImage with its file name as ImageId, while an untyped one opens ShowImage with its
		// server ID instead.
		ContentResolver cR = getContentResolver();
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(expandapleResultHolderModel.getApplicantAttachments().get(position).getDocURL())));

		if (type != null) {
			if (!type.contains("pdf")) {
				Intent i = new Intent(getApplicationContext(), ShowImage.class);
				i.putExtra("ImageUri", expandapleResultHolderModel.getApplicantAttachments().get(position).getDocURL());
				i.putExtra("ImageId", expandapleResultHolderModel.getApplicantAttachments().get(position).getFileName());
				i.putExtra("Source", expandapleResultHolderModel.getApplicantAttachments().get(position).getSource());
				startActivity(i);
			}
		} else {

			Intent i = new Intent(getApplicationContext(), ShowImage.class);
			i.putExtra("ImageUri", expandapleResultHolderModel.getApplicantAttachments().get(position).getDocURL());
			i.putExtra("ImageId", expandapleResultHolderModel.getApplicantAttachments().get(position).getID());
			i.putExtra("Source", expandapleResultHolderModel.getApplicantAttachments().get(position).getSource());
			startActivity(i);

		}

	}

	//----------------------------------------------------------------------------------------------
	@Override
	public void onViewAttendant(int position) {
		// Opens AddNewAttendant on a copy of the attendant, sending its index as "pos" so the
		// 20001 result replaces the same entry, and getStatusRule as the string "true" or "false"
		// so that screen knows whether the form is read-only.
		newAttendantModel attendantObject = new newAttendantModel();
		attendantObject.setFirst_Name(expandapleResultHolderModel.getAccompanying().get(position).getFirstName());
		attendantObject.setSecond_Name(expandapleResultHolderModel.getAccompanying().get(position).getFatherName());
		attendantObject.setThird_Name(expandapleResultHolderModel.getAccompanying().get(position).getGandName());
		attendantObject.setFamily_Name(expandapleResultHolderModel.getAccompanying().get(position).getFamilyName());
		attendantObject.setId(expandapleResultHolderModel.getAccompanying().get(position).getID());
		attendantObject.setGender(expandapleResultHolderModel.getAccompanying().get(position).getGenderCode());
		// The relation code and the relation text are copied; onCreate had already set that text
		// to the UI language.
		attendantObject.setRelationship_Code(expandapleResultHolderModel.getAccompanying().get(position).getRelationCode());
		if (AppUtil.isArabicEnglishLanguage()) {
			attendantObject.setRelationship(expandapleResultHolderModel.getAccompanying().get(position).getRelation());
		} else {

			attendantObject.setRelationship(expandapleResultHolderModel.getAccompanying().get(position).getRelation());
		}

		attendantObject.setBirth_Day(expandapleResultHolderModel.getAccompanying().get(position).getBirthDate());
		Intent i = new Intent(getApplicationContext(), AddNewAttendant.class);
		i.putExtra("AttendantObject", attendantObject);
		i.putExtra("pos", position);
		i.putExtra("StatusCode", statusCode);
		i.putExtra("RoleCode", roleCode);
		i.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
		i.putExtra("ServiceName", "RIIR");
		startActivityForResult(i, 20001);
	}

	//-----------------------------------------------
	private boolean getStatusRule() {
		// True for read-only states: a non-empty status that is neither "1" nor "44" with role
		// "1". For example status "44" with role "2" gives true, and status "1" gives false.
		if (statusCode != null &&
				statusCode != "" &&
				!statusCode.equalsIgnoreCase("1") &&
				!(statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
			return true;
		}

		return false;

	}

	//--------------------------------
	public void setShowHideReule() {
		// Relabels questions from the current model. In Arabic the spouse labels for ids 23 and 24
		// follow gender code "1" or "2"; in English they are the same for both. The label of id 1
		// is then chosen by nationality: JordanCountryCode, the code "666", or any other code each
		// get their own text.
		if (AppUtil.isArabicEnglishLanguage()) {/********************** Arabic *********************/
			if (expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("1")) {
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوجة *");
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوجة *");

			} else if (expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("2")) {
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
			}
		} else {/********************** English *********************/
			mQuestionList.getSingleQustionObject(0).getQuestionArrList()
					.get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
			mQuestionList.getSingleQustionObject(0).getQuestionArrList()
					.get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");
		}

		if (!expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase(JordanCountryCode)) {
			if (expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("666")) {
				if (AppUtil.isArabicEnglishLanguage()) {
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم التسلسلي للجواز ");

				} else {
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Passport Serial Number ");
				}
			} else {
				if (AppUtil.isArabicEnglishLanguage())
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الشخصي للأجانب");
				else
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Foreign ID For Non Jordanians");
			}
		} else {
			if (AppUtil.isArabicEnglishLanguage())
				mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الوطني للأردنيين ");
			else
				mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("National ID for Jordanians ");
		}
	}

	//-----------------------------------------------------------------------------------------
	@Override
	public void onBackPressed() {
		onBack();
	}

	/**
	 * Confirms leaving, warning that entries are not saved; yes finishes and no dismisses.
	 */
	public void onBack() {
		final View dialogLayout = View.inflate(this, R.layout.dialog, null);
		// Unlike the other confirmation dialogs, this one follows the UI direction.
		if (AppUtil.isArabicEnglishLanguage())
			dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		else
			dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		final Dialog dialog = new Dialog(this, R.style.DoNotDim);
		dialog.setContentView(dialogLayout);

		final Button yesBtn = dialog.findViewById(R.id.yesBtn);
		final ImageView closeDlg = dialog.findViewById(R.id.closeDlgBtn);
		final Button noBtn = dialog.findViewById(R.id.noBtn);
		final TextView dialogText = dialog.findViewById(R.id.message);

		if (AppUtil.isArabicEnglishLanguage())
			dialogText.setText("لن يتم حفظ البيانات التي قمت بإدخالها في حال قمت بالرجوع، هل أنت متأكد من الرجوع ؟");
		else
			dialogText.setText("The data you entered will not be saved if you back, are you sure you want to go back?");

		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// finish without setResult leaves the caller's result as RESULT_CANCELED.
				finish();
			}
		});
		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	//-----------------------------------------------------------------------------------------
	public void resetPassportTypeValue() {
		// With no nationality chosen, any passport type and its free text are cleared and row 1 of
		// group 2 is hidden, since passport types are listed per nationality.
		if (expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")) {
			expandapleResultHolderModel.setPassportType("");
			expandapleResultHolderModel.setPassportTypeAr("");
			expandapleResultHolderModel.setPassportTypeEn("");
			expandapleResultHolderModel.setOtherPassportType("");
			mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);
		}
	}

    /**
     * Searches once both a search number and a service type code, the tag of serviceTypEdit set by
     * the 6666 result, are present; otherwise a toast asks for both.
     */
    public void onSearch(View view) {

        String SearchNumber = ((EditText) UserRecallRIIR.this.findViewById(R.id.searchNumberEdit)).getText().toString();

        if (SearchNumber == null || SearchNumber.equalsIgnoreCase("") || UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag() == null || ((String) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag()).equalsIgnoreCase("")) {

            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "الرجاء ادخال الرقم التسلسلي / الشخصي و نوع الطلب لاتمام العملية ", UserRecallRIIR.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "Please enter your serial number/personal number and application type to complete the process ", UserRecallRIIR.this);
        } else {

            sendDataToServer(SearchNumber);
        }

    }

    public void onGetServiceType(View view) {

        // The (-1,-1) pair makes showListActivity open the service type list under request code
        // 6666.
        UserRecallRIIR.this.showListActivity( -1,  -1, "getServiceAppType");
    }

    /**
     * Asks GetPersonalData for the person behind SearchNumber, sending the trimmed number, the
     * chosen service type code, ServiceCode, AppID and IsAppOwner.
     */
    private void sendDataToServer(String SearchNumber) {

        JSONObject requestData = new JSONObject();

        try {
            requestData.put("PersonalNumber", SearchNumber.trim());
            requestData.put("AppType", ((String) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag()).trim());
            requestData.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            requestData.put("ApplicationId", getIntent().getStringExtra("AppID"));
            requestData.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GetPersonalData", requestData, UserRecallRIIR.this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {

                try {

                    if (result.has("error")) {

                        // The error text language here follows AppUtil.isArabicLanguage rather
                        // than the isArabicEnglishLanguage helper used by the other handlers.
                        if (AppUtil.isArabicLanguage()) {

                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
                        } else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
                    } else {

                        // A PersonalInfo reply overwrites the personal, passport, original-section
                        // and previous-residency fields of the model, replacing anything typed
                        // before the search.
                        if (result.has("PersonalInfo")) {

                            try {
                                // The parsed reply is kept in the data field for the integration
                                // step below.
                                data = ConverterApplicant.fromJsonString(result.toString());

                                expandapleResultHolderModel.setFirstName(data.getPersonalInfo().getFirstName());
                                expandapleResultHolderModel.setFatherName(data.getPersonalInfo().getFatherName());
                                expandapleResultHolderModel.setGrandName(data.getPersonalInfo().getGrandName());
                                expandapleResultHolderModel.setFamilyName(data.getPersonalInfo().getFamilyName());

                                expandapleResultHolderModel.setNationalityCategoryCode(data.getPersonalInfo().getNationalityCategoryCode());
                                expandapleResultHolderModel.setNationalityCategoryAr(data.getPersonalInfo().getNationalityCategoryAr());
                                expandapleResultHolderModel.setNationalityCategoryEn(data.getPersonalInfo().getNationalityCategoryEn());

                                expandapleResultHolderModel.setOriginalNationalityCategoryCode(data.getPersonalInfo().getOriginalNationalityCategoryCode());
                                expandapleResultHolderModel.setOriginalNationalityCategoryAr(data.getPersonalInfo().getOriginalNationalityCategoryAr());
                                expandapleResultHolderModel.setOriginalNationalityCategoryEn(data.getPersonalInfo().getOriginalNationalityCategoryEn());

                                expandapleResultHolderModel.setNationalityCode(data.getPersonalInfo().getNationalityCode());
                                expandapleResultHolderModel.setNationalityAr(data.getPersonalInfo().getNationalityAr());
                                expandapleResultHolderModel.setNationalityEn(data.getPersonalInfo().getNationalityEn());
                                expandapleResultHolderModel.setForeignID(data.getPersonalInfo().getForeignID());
                                expandapleResultHolderModel.setGenderAr(data.getPersonalInfo().getGenderAr());
                                expandapleResultHolderModel.setGenderEn(data.getPersonalInfo().getGenderEn());
                                expandapleResultHolderModel.setGenderCode(data.getPersonalInfo().getGenderCode());

                                expandapleResultHolderModel.setDataOfBirth(data.getPersonalInfo().getDataOfBirth());

                                expandapleResultHolderModel.setMaritalStatusCode(data.getPersonalInfo().getMaritalStatusCode());
                                expandapleResultHolderModel.setMaritalStatusAr(data.getPersonalInfo().getMaritalStatusAr());
                                expandapleResultHolderModel.setMaritalStatusEn(data.getPersonalInfo().getMaritalStatusEn());
                                expandapleResultHolderModel.setMotherName(data.getPersonalInfo().getMotherName());
                                expandapleResultHolderModel.setMotherNationality(data.getPersonalInfo().getMotherNationality());
                                expandapleResultHolderModel.setMotherNationalityAr(data.getPersonalInfo().getMotherNationalityAr());
                                expandapleResultHolderModel.setMotherNationalityEn(data.getPersonalInfo().getMotherNationalityEn());
                                expandapleResultHolderModel.setPlaceOfBirthCode(data.getPersonalInfo().getPlaceOfBirthCode());
                                expandapleResultHolderModel.setPlaceOfBirthAr(data.getPersonalInfo().getPlaceOfBirthAr());
                                expandapleResultHolderModel.setPlaceOfBirthEn(data.getPersonalInfo().getPlaceOfBirthEn());
                                expandapleResultHolderModel.setIssuePlaceEn(data.getPersonalInfo().getIssuePlaceEn());
                                expandapleResultHolderModel.setIssuePlaceAr(data.getPersonalInfo().getIssuePlaceAr());
                                expandapleResultHolderModel.setIssuePlace(data.getPersonalInfo().getIssuePlace());
                                expandapleResultHolderModel.setPassportType(data.getPersonalInfo().getPassportType());
                                expandapleResultHolderModel.setPassportTypeAr(data.getPersonalInfo().getPassportTypeAr());
                                expandapleResultHolderModel.setPassportTypeEn(data.getPersonalInfo().getPassportTypeEn());
                                expandapleResultHolderModel.setOtherPassportType(data.getPersonalInfo().getOtherPassportType());
                                expandapleResultHolderModel.setIDNumber(data.getPersonalInfo().getIDNumber());
                                expandapleResultHolderModel.setExpiryDate(data.getPersonalInfo().getExpiryDate());
                                expandapleResultHolderModel.setIssueDate(data.getPersonalInfo().getIssueDate());
                                expandapleResultHolderModel.setAddress(data.getPersonalInfo().getAddress());

                                expandapleResultHolderModel.setDocumentIssueCountry(data.getPersonalInfo().getDocumentIssueCountry());
                                expandapleResultHolderModel.setDocumentIssueCountryAr(data.getPersonalInfo().getDocumentIssueCountryAr());
                                expandapleResultHolderModel.setDocumentIssueCountryEn(data.getPersonalInfo().getDocumentIssueCountryEn());

                                expandapleResultHolderModel.setOriginalNationalityEn(data.getPersonalInfo().getOriginalNationalityEn());
                                expandapleResultHolderModel.setOriginalNationalityAr(data.getPersonalInfo().getOriginalNationalityAr());
                                expandapleResultHolderModel.setOriginalNationalityCode(data.getPersonalInfo().getOriginalNationalityCode());

                                // The first original name part comes from getOriginalName.
                                expandapleResultHolderModel.setOriginalFirstName(data.getPersonalInfo().getOriginalName());
                                expandapleResultHolderModel.setOriginalFatherName(data.getPersonalInfo().getOriginalFatherName());
                                expandapleResultHolderModel.setOriginalGrandName(data.getPersonalInfo().getOriginalGrandName());
                                expandapleResultHolderModel.setOriginalFamilyName(data.getPersonalInfo().getOriginalFamilyName());
                                expandapleResultHolderModel.setWorkLocation(data.getPersonalInfo().getWorkLocation());

                                expandapleResultHolderModel.setOccupationCode(data.getPersonalInfo().getOccupationCode());
                                expandapleResultHolderModel.setOccupationAr(data.getPersonalInfo().getOccupationAr());
                                expandapleResultHolderModel.setOccupationEn(data.getPersonalInfo().getOccupationEn());
                                expandapleResultHolderModel.setEducationDegreeCode(data.getPersonalInfo().getEducationDegreeCode());
                                expandapleResultHolderModel.setEducationDegreeAr(data.getPersonalInfo().getEducationDegreeAr());
                                expandapleResultHolderModel.setEducationDegreeEn(data.getPersonalInfo().getEducationDegreeEn());

                                expandapleResultHolderModel.setEnableOriginalSection(data.getPersonalInfo().getEnableOriginalSection());
                                // The residency application type comes from the header's service
                                // type choice: the code from the tag and the visible text for both
                                // language fields.
                                expandapleResultHolderModel.setResidencyAppType((String) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag());
                                expandapleResultHolderModel.setResidencyAppTypeAr(((EditText) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit)).getText().toString());
                                expandapleResultHolderModel.setResidencyAppTypeEn(((EditText) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit)).getText().toString());
                                expandapleResultHolderModel.setPrevResidencyType(data.getPersonalInfo().getPrevResidencyType());
                                expandapleResultHolderModel.setPrevResidencyTypeAr(data.getPersonalInfo().getPrevResidencyTypeAr());
                                expandapleResultHolderModel.setPrevResidencyTypeEn(data.getPersonalInfo().getPrevResidencyTypeEn());
                                expandapleResultHolderModel.setPrevResidencyExpiryDate(data.getPersonalInfo().getPrevResidencyExpiryDate());
                                expandapleResultHolderModel.setPrevResidencyIssueDate(data.getPersonalInfo().getPrevResidencyIssueDate());
                                expandapleResultHolderModel.setPrevResidencySponserName(data.getPersonalInfo().getPrevResidencySponserName());
                                expandapleResultHolderModel.setPrevResidencyNumber(data.getPersonalInfo().getPrevResidencyNumber());
                                // Data source and integration status are sent back in the save
                                // request by generateJsonParam.
                                expandapleResultHolderModel.setApplicantDataSource(data.getPersonalInfo().getApplicantDataSource());

                                expandapleResultHolderModel.setCspdIntegStatus(data.getPersonalInfo().getCspdIntegStatus());
                                expandapleResultHolderModel.setIsPassportMandatory(data.getPersonalInfo().getIsPassportMandatory());
                                expandapleResultHolderModel.setEnableMotherName(data.getPersonalInfo().getEnableMotherName());

                                // The integration flags from the reply then set field states,
                                // ending with applyBR(false) so the remaining rules see the new
                                // values.
                                enableDisableDependOnIntegration(UserRecallRIIR.this.data);

                                // A new form attaches the adapter to the list again after enabling
                                // its groups; an applicant from the intent only refreshes it.
                                if (!visibility) {
                                    adapter.setShowGroup(true);
                                    expandableListView.setAdapter(adapter);
                                } else {

                                    adapter.setShowGroup(true);
                                    adapter.notifyDataSetChanged();
                                }
                                // Collapsing every group and then expanding group 0 leaves only
                                // the personal section open.
                                for (int i = 0; i < adapter.getGroupCount(); i++) {

                                    expandableListView.collapseGroup(i);
                                }

                                for (int i = 0; i < adapter.getGroupCount(); i++) {

                                    expandableListView.expandGroup(0);
                                }


                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                } catch (JSONException  e) {
                }

                // Runs after every reply that reaches onSuccess, error or not, to sync the no-data
                // text with the group count.
                if (adapter != null && adapter.getGroupCount() > 0)
                    findViewById(R.id.noDataTextview1).setVisibility(View.INVISIBLE);
                else findViewById(R.id.noDataTextview1).setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String result) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);

            }

        });

    }

    /**
     * Returns day, zero-based month and year for a dd-MM-yyyy string, the order showDateDialog
     * unpacks. Null, empty or unparseable input gives today instead. Example: "09-11-" plus a year
     * returns 9, 10 and that year.
     */
    public int[] convertDate(String fetchedDate) {

        int[] date = new int[3];
        Calendar calendar = Calendar.getInstance(Locale.US);

        if (fetchedDate == null) {

            fetchedDate = "";
        }

        if (fetchedDate.equalsIgnoreCase("")) {


            date[0] = calendar.get(Calendar.DAY_OF_MONTH);
            date[1] = calendar.get(Calendar.MONTH);
            date[2] = calendar.get(Calendar.YEAR);
        } else {

            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date dateInput = inputFormat.parse(fetchedDate);

                // Day, month and year are read back through DateFormat from the parsed Date; MM is
                // one-based, hence the minus one for the month.
                date[0] = Integer.valueOf((String) DateFormat.format("dd", dateInput));
                date[1] = Integer.valueOf((String) DateFormat.format("MM", dateInput)) - 1;
                date[2] = Integer.valueOf((String) DateFormat.format("yyyy", dateInput));

            } catch (ParseException e) {
                date[0] = calendar.get(Calendar.DAY_OF_MONTH);
                date[1] = calendar.get(Calendar.MONTH);
                date[2] = calendar.get(Calendar.YEAR);
            } catch (Exception e) {
                date[0] = calendar.get(Calendar.DAY_OF_MONTH);
                date[1] = calendar.get(Calendar.MONTH);
                date[2] = calendar.get(Calendar.YEAR);
            }
        }
        return date;
    }

    /*
     * Validates the separated-person information questions: required fields
     * must be filled and the committee decision date must not be in the future.
     */
    public boolean checkSeperatedPersonInfo() {
        // Rows 0 and 1 are required when marked so; rows 2 to 4 are checked only while visible,
        // which the period "8" rule controls. The else-if chain reports only the first failure.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getResidencyAppType().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection2), this);

            return false;
        } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).isRequiredField() && expandapleResultHolderModel.getResidencyPeriod().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection2), this);

            return false;
        } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).isVisibility() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getPsdBookNumber().trim().equalsIgnoreCase("")) {
            // Messages for rows 2 to 4 carry no section name, and a fixed parenthesised note is
            // stripped from the label.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "").replace("(ان وجد)", ""), this);

            return false;
        } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getPsdBookDate().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "").replace("(ان وجد)", ""), this);

            return false;
        } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).isRequiredField() && !expandapleResultHolderModel.getPsdBookDate().trim().trim().equalsIgnoreCase("") && compareDates(expandapleResultHolderModel.getPsdBookDate().trim(), currentDate).equalsIgnoreCase("after")) {
            // A committee date after today is refused, with the message in the UI language; an
            // empty date never reaches this test.
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ قرار اللجنة يجب أن لا يكون في المستقبل", this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Committee Decision Date Should Not Be In The Future", this);
            }
            return false;
        } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).isVisibility() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).isRequiredField() && expandapleResultHolderModel.getPsdApplicansCount().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "").replace("(ان وجد)", ""), this);

            return false;
        }
        return true;
    }

    /**
     * Applies the integration flags returned by a search. Rows 2 to 7 of group 2 are first made
     * visible, then integration status "1" disables them, "2" and "3" enable them, and "4"
     * disables and hides them while showing row 8; each of these four statuses sets them required
     * according to IsPassportMandatory. The flags for marital status, place of birth, the mother
     * fields and the previous-residency section follow, and applyBR(false) runs last.
     */
    public void enableDisableDependOnIntegration(RIIRModelApplicant applicant) {
        String cspdIntegStatus = applicant.getPersonalInfo().getCspdIntegStatus();
        // Only the string "1" counts as mandatory.
        boolean isPassportMandatory = applicant.getPersonalInfo().getIsPassportMandatory().equalsIgnoreCase("1");
        String enableMotherNationality = applicant.getPersonalInfo().getEnableMotherNationality();
        String enableMaritalStatus = applicant.getPersonalInfo().getEnableMaritalStatus();
        String enablePlaceOfBirth = applicant.getPersonalInfo().getEnablePlaceOfBirth();
        String enablePrevResidencySection = applicant.getPersonalInfo().getEnablePrevResidencySection();
        String enableMotherName = applicant.getPersonalInfo().getEnableMotherName();
        this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(true);
        this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(true);
        this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(true);
        this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(true);
        this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(true);
        this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(true);
        // Questions 2..7 of section 2 are the civil-registry fields; their state follows the integration status
        if (cspdIntegStatus != null) {
            if (cspdIntegStatus.equalsIgnoreCase("1")) {
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(isPassportMandatory);
                // Row 8 of group 2 is hidden for statuses 1 to 3 and shown only for 4, when rows 2
                // to 7 are hidden.
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
            } else if (cspdIntegStatus.equalsIgnoreCase("2")) {
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
            } else if (cspdIntegStatus.equalsIgnoreCase("3")) {
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(true);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
            } else if (cspdIntegStatus.equalsIgnoreCase("4")) {
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(isPassportMandatory);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(false);
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(true);
            }
            // Required fields carry a trailing "* " marker in their label
            if (!isPassportMandatory) {
                // Labels are normalised: every asterisk is removed, and for a mandatory passport
                // the marker is appended again, so repeated calls do not stack markers. Example:
                // "Issue Date *" becomes "Issue Date* " when mandatory and "Issue Date" otherwise.
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", ""));
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", ""));
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", ""));
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", ""));
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", ""));
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", ""));
            } else {
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + "* ");
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + "* ");
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + "* ");
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + "* ");
                this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setQuestionName(this.mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", "") + "* ");
            }
        }
        // Group 0 rows at positions 11 and 26 and the mother parts of row 12 are enabled and
        // required only when their flag is "1".
        if (enableMaritalStatus.equalsIgnoreCase("1")) {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setEnabled(true);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setRequiredField(true);
        } else {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setEnabled(false);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setRequiredField(false);
        }
        if (enablePlaceOfBirth.equalsIgnoreCase("1")) {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setEnabled(true);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setRequiredField(true);
        } else {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setEnabled(false);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setRequiredField(false);
        }
        if (enableMotherNationality.equalsIgnoreCase("1")) {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
        } else {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
        }
        if (enableMotherName.equalsIgnoreCase("1")) {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNameEnabled(true);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
        } else {
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNameEnabled(false);
            this.mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
        }
        // "2": whole previous-residency section shown, "0": hidden and cleared, "1": only its first question shown
        if (enablePrevResidencySection.equalsIgnoreCase("2")) {
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(true);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(true);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(true);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(true);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(true);
        } else if (enablePrevResidencySection.equalsIgnoreCase("0")) {
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);
            // Hidden previous-residency answers are cleared so they are not sent with the save.
            this.expandapleResultHolderModel.setPrevResidencyType("");
            this.expandapleResultHolderModel.setPrevResidencyTypeAr("");
            this.expandapleResultHolderModel.setPrevResidencyTypeEn("");
            this.expandapleResultHolderModel.setPrevResidencyExpiryDate("");
            this.expandapleResultHolderModel.setPrevResidencyIssueDate("");
            this.expandapleResultHolderModel.setPrevResidencySponserName("");
            this.expandapleResultHolderModel.setPrevResidencyNumber("");
        } else if (enablePrevResidencySection.equalsIgnoreCase("1")) {
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(true);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);
            this.mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);
            // In mode "1" the residency number stays while the other previous-residency values are
            // cleared.
            this.expandapleResultHolderModel.setPrevResidencyType("");
            this.expandapleResultHolderModel.setPrevResidencyTypeAr("");
            this.expandapleResultHolderModel.setPrevResidencyTypeEn("");
            this.expandapleResultHolderModel.setPrevResidencyExpiryDate("");
            this.expandapleResultHolderModel.setPrevResidencyIssueDate("");
            this.expandapleResultHolderModel.setPrevResidencySponserName("");
        }
        // applyBR(false) reapplies the nationality, passport, relation, occupation and period
        // rules without running this integration step again.
        applyBR(false);
    }

	/*
	 * Enables, disables, shows, hides and marks required the questions, based on the
	 * applicant's integration status and the related flags.
	 */
	public void enableDisableDependOnIntegration(Applicants model) {
		// The same rules driven by flags stored on the model itself, reached from applyBR(true)
		// when the form opens so an applicant loaded from the intent shows its saved field states.
		// The group-2 visibility reset comes first, so status "4" is the only one that ends with
		// rows 2 to 7 hidden.
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(true);
		String integStatus = model.getCspdIntegStatus();
		boolean is = model.getIsPassportMandatory().equalsIgnoreCase("1");
		String bool_enableMotherNationality = model.getEnableMotherNationality();
		String bool_enableMaritalStatus = model.getEnableMaritalStatus();
		String bool_enablePlaceOfBirth = model.getEnablePlaceOfBirth();
		String enablePrevResidencySection = model.getEnablePrevResidencySection();
		String enableMotherName = model.getEnableMotherName();
		/*check if applicant integration status is not null*/
		if (integStatus != null) {
			if (integStatus.equalsIgnoreCase("1")) {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
			} else if (integStatus.equalsIgnoreCase("2")) {
				//enable all fields
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
			} else if (integStatus.equalsIgnoreCase("3")) {
				//enable all fields
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
			} else if (integStatus.equalsIgnoreCase("4")) {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(true);
			}
			// Same asterisk normalisation as in the other overload.
			if (!is) {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", ""));
			} else {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", "") + "* ");
			}
		}
		// Same position-based flags as the other overload, read from the model here.
		if (bool_enableMaritalStatus.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setRequiredField(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setRequiredField(false);
		}
		if (bool_enablePlaceOfBirth.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setRequiredField(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setRequiredField(false);
		}
		if (bool_enableMotherNationality.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
		}
		if (enableMotherName.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNameEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNameEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
		}
		// Same three previous-residency modes as the other overload.
		if (enablePrevResidencySection.equalsIgnoreCase("2")) {
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(true);

		} else if (enablePrevResidencySection.equalsIgnoreCase("0")) {
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);
			expandapleResultHolderModel.setPrevResidencyType("");
			expandapleResultHolderModel.setPrevResidencyTypeAr("");
			expandapleResultHolderModel.setPrevResidencyTypeEn("");
			expandapleResultHolderModel.setPrevResidencyExpiryDate("");
			expandapleResultHolderModel.setPrevResidencyIssueDate("");
			expandapleResultHolderModel.setPrevResidencySponserName("");
			expandapleResultHolderModel.setPrevResidencyNumber("");
		} else if (enablePrevResidencySection.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);
			expandapleResultHolderModel.setPrevResidencyType("");
			expandapleResultHolderModel.setPrevResidencyTypeAr("");
			expandapleResultHolderModel.setPrevResidencyTypeEn("");
			expandapleResultHolderModel.setPrevResidencyExpiryDate("");
			expandapleResultHolderModel.setPrevResidencyIssueDate("");
			expandapleResultHolderModel.setPrevResidencySponserName("");
		}
	}

    /**
     * Reapplies the dependent-field rules from the model's current values; with true it first
     * reapplies the integration flags stored on the model. Rules that hide a question also clear
     * the value behind it. Later rules can override earlier ones: row 3 of group 2 is made visible
     * for any nationality, then the passport rule decides its final state.
     */
    public void applyBR(boolean isLogOut) {





        if (isLogOut) {


                enableDisableDependOnIntegration(expandapleResultHolderModel);



        }




        // Runs first; the nationality block below sets the same rows' visibility again and, for an
        // empty nationality, hides rows 9 and 10, while the enabled and required flags set here
        // stay.
        applyOriginalNationalityRule();


        // Group 5 and the question at position 1 of group 0 are shown whatever the model holds.
        mQuestionList.getSingleQustionObject(5).setVisibility(true);

        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(1)
                .setVisibility(true);


        //region other conditions logic
        //region other logic

        //region occubation code
        if (expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {

            // The occupation-other row is shown for otherOccubationCode; otherwise its text is
            // cleared and the row hidden.
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 106))
                    .setVisibility(true);
        } else {

            expandapleResultHolderModel.setOccupationOther("");
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 106))
                    .setVisibility(false);
        }
        //endregion occubation code

        //region nationality code

        //cahnge the visiblity of originality section
        if (!expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")) {

            // Nationality codes "0" and "1" show original-section rows 9 to 11 and hide row 1; any
            // other non-empty code hides 9 to 11. With no nationality, rows 1 and 8 to 10 are
            // hidden.
            if (expandapleResultHolderModel.getNationalityCode().equals("0") || expandapleResultHolderModel.getNationalityCode().equals("1")) {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setVisibility(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setVisibility(true);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setVisibility(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1)
                        .setVisibility(false);


            } else {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setVisibility(false);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setVisibility(false);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setVisibility(false);


            }


            // Shown for any chosen nationality; the passport rule just below makes the final call.
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3)
                    .setVisibility(true);


        } else {

            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8)
                    .setVisibility(false);

            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                    .setVisibility(false);

            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                    .setVisibility(false);


            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1)
                    .setVisibility(false);
        }

             //endregion nationality code


        //region pasport
        if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType)) {

            // For example nationality "1" with passport type otherPasportType leaves row 3
            // visible; any other passport type hides it and clears its text.
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3)
                    .setVisibility(true);

        } else {

            expandapleResultHolderModel.setOtherPassportType("");

            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3)
                    .setVisibility(false);
        }
        //endregion pasport


        //region relation
        if (expandapleResultHolderModel.getRelationCode().equalsIgnoreCase(otherRelationCode)) {

            // The relation-other row is shown for otherRelationCode; otherwise its text is cleared
            // and the row hidden.
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 101)).setVisibility(true);

        } else {
            expandapleResultHolderModel.setRelationOther("");

            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get
                    (getQuestionPos(0, 101))
                    .setVisibility(false);
        }
        //endregion relation

        //residency type
        if (expandapleResultHolderModel.getResidencyPeriod().equalsIgnoreCase("8")) {

            // Period "8" shows rows 2 to 4 of group 1; any other period hides them and empties the
            // book number, date and applicant count, so moving the period away from "8" discards
            // those answers the next time applyBR runs.
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2)
                    .setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3)
                    .setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4)
                    .setVisibility(true);

        } else {

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2)
                    .setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3)
                    .setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4)
                    .setVisibility(false);

            expandapleResultHolderModel.setPsdBookDate("");
            expandapleResultHolderModel.setPsdApplicansCount("");
            expandapleResultHolderModel.setPsdBookNumber("");
        }


        //endregion other logic
        //endregion other conditions logic


    }

    /**
     * Decides original-section rows 9 to 11 of group 2 from the nationality and
     * EnableOriginalSection. Codes "0" and "1" show them, enabled and required unless
     * EnableOriginalSection is "0". Any other non-empty nationality hides, disables and
     * un-requires them and clears the original names, original nationality and document issue
     * country. With no nationality their visibility is left alone and only enabled and required
     * follow EnableOriginalSection.
     */
    public void applyOriginalNationalityRule() {
        //region nationality code

        //cahnge the visiblity of originality section
        if (!expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")) {

            if (expandapleResultHolderModel.getNationalityCode().equals("0") || expandapleResultHolderModel.getNationalityCode().equals("1")) {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setVisibility(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setVisibility(true);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setVisibility(true);


                // "0" keeps the shown rows read-only and optional, so checkDocumentInfo skips
                // them.
                if (expandapleResultHolderModel.getEnableOriginalSection().equalsIgnoreCase("0"))
                {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                            .setEnabled(false);




                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                            .setEnabled(false);




                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                            .setEnabled(false);




                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                            .setRequiredField(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                            .setRequiredField(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                            .setRequiredField(false);



                } else {
                    // Otherwise the rows become editable and required, so checkDocumentInfo
                    // demands original nationality, document issue country and all four original
                    // names.
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                            .setEnabled(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                            .setEnabled(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                            .setEnabled(true);

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                            .setRequiredField(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                            .setRequiredField(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                            .setRequiredField(true);

                }




            } else
            {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setVisibility(false);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setVisibility(false);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setVisibility(false);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setEnabled(false);




                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setEnabled(false);




                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setEnabled(false);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setRequiredField(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setRequiredField(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setRequiredField(false);


                // Clearing the values here keeps answers for hidden rows out of the save request.
                expandapleResultHolderModel.setOriginalFirstName("");

                expandapleResultHolderModel.setOriginalFatherName("");

                expandapleResultHolderModel.setOriginalGrandName("");

                expandapleResultHolderModel.setOriginalFamilyName("");

                expandapleResultHolderModel.setOriginalNationalityCode("");

                expandapleResultHolderModel.setOriginalNationalityAr("");

                expandapleResultHolderModel.setOriginalNationalityEn("");

                expandapleResultHolderModel.setDocumentIssueCountry("");

                expandapleResultHolderModel.setDocumentIssueCountryEn("");

                expandapleResultHolderModel.setDocumentIssueCountryAr("");


            }

        }

         else { //nationality not set

            // Without a nationality only the enabled and required flags are set, following
            // EnableOriginalSection as above.
            if (expandapleResultHolderModel.getEnableOriginalSection().equalsIgnoreCase("0"))
            {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setEnabled(false);




                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setEnabled(false);




                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setEnabled(false);





                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setRequiredField(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setRequiredField(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setRequiredField(false);


            } else {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setEnabled(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setEnabled(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setEnabled(true);


                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)
                        .setRequiredField(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)
                        .setRequiredField(true);

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)
                        .setRequiredField(true);

            }

        }

        //endregion nationality code

    }
}
