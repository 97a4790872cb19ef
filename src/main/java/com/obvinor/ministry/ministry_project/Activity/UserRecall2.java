package com.obvinor.ministry.ministry_project.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateExpandapleDataClass2;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;
import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;
import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    ExpandapleResultHolderModel expandapleResultHolderModel;
    private static UserRecallAdapter2 adapter;
    private static ExpandableListView expandableListView;
    boolean isNewUserRecall = false;
    boolean visibility = false;
    //View for header to be added to expandable list View
    View header = null;
    String currentDate;
    //TextView and ImageView for main header
    TextView toolbar_title;
    ImageView deleteApplication;
    int step;
    //LinearLayout for the save button
    LinearLayout save_linear;
    //Layout for search
    View supportLayout;
    String otherPasportType = "1000";
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";
    //list grouped question
    GroupOfExpandapleQuestionModel mQuestionList;
    String mWebMethodNamecreateApplicant = "createApplicant";
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";
    String mKey = "Applicants";
    String viewAppWebMethod = "viewApplication";
    String JordanCountryCode = "101";
    //Calender
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    ImageButton onBackImageBtn;
    String statusCode = "";
    String roleCode = "";
    final ArrayList<String> arrVisa = new ArrayList<String>();
    final ArrayList<String> arrResidence = new ArrayList<String>();
    String id = "";
    Dialog loading = null;

    boolean hasError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is set on the application context before setContentView so the inflated
        // layout resolves its resources in the chosen language. It is then set on the activity as
        // well.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.mso_product_info);
        //Set Language to views
        AppUtil.setLocalLanguage(this);

        /*LinearLayout for the save button*/
        save_linear = (LinearLayout) findViewById(R.id.save_linear);


        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainRelativeLayout);
        RelativeLayout taskLayout = (RelativeLayout) findViewById(R.id.taskMainLayout);

        // Arabic mode lays both containers out right to left.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            taskLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            taskLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        //Fullscreen window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //ExpandableListView to show the accodan child of attendant and Resident Information
        expandableListView = (ExpandableListView) findViewById(R.id.simple_expandable_listview);

        deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
        statusCode = getIntent().getStringExtra("StatusCode");

        roleCode = getIntent().getStringExtra("RoleCode");
        deleteApplication.setVisibility(View.GONE);

        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        if (AppUtil.isArabicEnglishLanguage()) {
            toolbar_title.setText("معلومات الشخص المراد الإضافة إلى إذن إقامته ");
        } else {
            toolbar_title.setText("Residency Owner Information");
        }

        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is always right to left, whatever language is chosen.
                View view = View.inflate(UserRecall2.this, R.layout.dialog, null);
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog = new Dialog(UserRecall2.this, R.style.DoNotDim);
                dialog.setContentView(view);
                Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
                ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
                TextView message = (TextView) dialog.findViewById(R.id.message);

                if (AppUtil.isArabicEnglishLanguage()) {
                    message.setText("هل أنت متأكد من حذف الطلب؟");
                } else {
                    message.setText("Are You Sure You Want to Delete Application?");
                }
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the request is sent, so a second tap
                        // cannot send the delete twice.
                        dialog.dismiss();
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("ApplicationId", getIntent().getStringExtra("AppID"));
                            AppUtil.getServerData(true, "deleteApplication", obj, UserRecall2.this, new VolleyCallback() {
                                @Override
                                public void onError(String error) {
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                                }

                                @Override
                                public void onSuccess(JSONObject result) {
                                    try {
                                        // Error replies carry the Arabic text in aMsg and the
                                        // English text in eMsg.
                                        if (result.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                JSONObject jsonErrorObj = result.getJSONObject("error");
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), jsonErrorObj.getString("aMsg"), UserRecall2.this);
                                            } else
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                                        } else if (result.has("DeleteAppliction")) {
                                            Intent intent = new Intent(UserRecall2.this, MainScreen.class);
                                            startActivity(intent);
                                            finish();

                                        } else {
                                            if (AppUtil.isArabicEnglishLanguage())
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                                            else
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                                        }
                                    } catch (JSONException e) {
                                        e.getMessage();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            AppUtil.showToast("E2", e.getMessage(), UserRecall2.this);
                        }
                    }
                });
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

        // Request the storage permission if it is not granted
        if (ContextCompat.checkSelfPermission(UserRecall2.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // The keyboard stays hidden on entry, and the window pans rather than resizes when it
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Letting descendants take focus lets the edit fields inside list rows receive input.
        expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        expandableListView.setItemsCanFocus(true);
        expandableListView.setGroupIndicator(null);
        //Generate the questions
        mQuestionList = GenerateExpandapleDataClass2.getQuestions();
        // User type "1" shows question 0 of group 2 and makes it required. Every other type hides
        // it and drops the requirement, so validation does not block a field the user cannot see.
        if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0).setVisibility(false);

            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0).setRequiredField(false);
        } else {
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0).setVisibility(true);

            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0).setRequiredField(true);
        }

        // There are three entry cases. A "data" extra holding null means a new applicant, a "data"
        // extra holding a model means editing an existing applicant, and no "data" extra at all
        // also means a new applicant. The branch at the outer else handles that last case.
        if (getIntent().hasExtra("data")) {
            // no data passed: new applicant
            if (getIntent().getSerializableExtra("data") == null) {
                // Both branches create an empty model and mark it as new. They differ only in the
                // visibility flag, which is true for the application owner.
                if (IsAppOwner()) {
                    isNewUserRecall = true;
                    visibility = true;
                    expandapleResultHolderModel = new ExpandapleResultHolderModel();
                } else {
                    visibility = false;
                    isNewUserRecall = true;
                    expandapleResultHolderModel = new ExpandapleResultHolderModel();
                }
            } else {
                // existing applicant data passed to update it
                isNewUserRecall = false;
                expandapleResultHolderModel = (ExpandapleResultHolderModel) getIntent().getSerializableExtra("data");
                // ARPR hides the residency number question 14 and the expiry question 15 from the
                // start.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("ARPR")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);

                }
                // Question 12 is visible only for the VVIT, VVTT and IVEE service types.
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(12).setVisibility(
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT") ||
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT") ||
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")
                );
                /* Handel q 9 ather nationality if the service code ==UTDI*/
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setRequiredField(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setRequiredField(true);


                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setRequiredField(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setRequiredField(false);

                }
                /* Handle spouse information*/

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setVisibility(true);
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 23)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 24)).setVisibility(true);
                    setHasBandClickable(true);
                } else {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setVisibility(false);
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setVisibility(false);
                    // These values are cleared here because the fields are hidden and the user
                    // cannot edit them.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 23)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 24)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");
                    setHasBandClickable(false);
                }

                //# Depature Country object data model
                //# Destination Country object data model
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR")
                ) {

                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(true);

                } else {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");

                }
                // The destination country question (index 9 of group 2) applies only to IVEE and
                // VVTT. For other codes it is hidden and its values are blanked.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setVisibility(true);


                } else {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry("");

                }
                /* Jordanian Not allow to apply entry*/

                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("101")) {

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");

                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast("", "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                    else
                        AppUtil.showToast("", "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality());
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
                }

                /* Set mandatory field and labels depends on service code */


                // $$Service Extension$$
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {


                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);


                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(17).setVisibility(true);


                    // $$Service Label$$
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب طلب التمديد *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Extension Reason *");

                    }
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(17).setVisibility(false);
                }
                // Previous residency number
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||
                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")
                ) {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(true);

                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                    }

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(true);

                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);

                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                        }
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                            } else {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                            }
                        }

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(true);
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    }

                }
                // For all codes except ARPR and SRPR, question 11 is visible only for ETRR. The
                // RC* codes then get the "previous residency" label on question 14, and every
                // other code hides question 14.
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"));
                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                            && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                            && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                            } else {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                            }
                        } else {
                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة الحالي *");
                                } else {
                                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Current Residency Number *");
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                                } else {
                                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                                }
                            }
                        }
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(true);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                        }
                    }
                    // Expiry question 15 is shown for ETRR only when the category is "4", and for
                    // the five RC* codes always.
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4") ||
                                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||
                                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||
                                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                                    || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") ||
                                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")
                    );
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setQuestionName("نوع الإقامة *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setQuestionName("Residence Type *");
                    }


                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);

                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                        }
                    }

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);

                    // $$Get ResidencyExpDate
                    if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) || (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("تاريخ انتهاء اقامة الكفيل *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("Sponsor Residency Expiry Date *");
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("تاريخ إنتهاء الإقامة *");
                        else
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("Expiry Date *");
                    }

                    // $$Service Label$$
                    // $$Get ResidenceReason$$
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(true);
                    if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR"))) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب طلب الاضافة الى اذن الاقامة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Addition Reason *");
                        }
                    }
                    if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب طلب الفصل عن اذن الاقامة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Separation Reason *");
                        }
                    }
                }

                // $$Get ServiceCategoryCode
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {

                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT") ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT") ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")
                    ) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(12).setVisibility(true);
                    }
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(16).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(16).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(12).setVisibility(false);
                }
                // Category "4" forces expiry question 15 visible. This runs after the category "3"
                // block and the service-code blocks, so it overrides their choice for question 15.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(true);
                } else {
                    // Outside category "4", question 15 stays hidden unless the code is SRPR, one
                    // of the RC* codes, or ETRR outside category "3". In that case it is shown,
                    // with the label chosen by the code.
                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") &&
                            (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") ||
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3"))) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(true);
                        if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) || (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("تاريخ انتهاء اقامة الكفيل *");
                            } else {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("Sponsor Residency Expiry Date *");
                            }
                        } else {
                            if (AppUtil.isArabicEnglishLanguage())
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("تاريخ إنتهاء الإقامة *");
                            else
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("Expiry Date *");
                        }
                    }
                }
                // $$Get Extension Other$$

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(18).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(18).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther("");
                }

                // The business rules run only after the edit-path visibility has been set, so they
                // see the final question state.
                applyBR(true);
            }
            // This runs for both the null-data and the existing-data cases. It comes after
            // applyBR, so ARPR always ends with questions 14 and 15 hidden.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("ARPR")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);
            }
            // The label of the ID question follows the nationality. JordanCountryCode gives the
            // national-ID label, "666" gives the passport serial label, and any other code gives
            // the foreign-ID label.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                    //passport number
                    if (AppUtil.isArabicEnglishLanguage())
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 1)).setQuestionName("الرقم التسلسلي للجواز *");
                    else
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 1)).setQuestionName("Passport Serial Number *");
                } else {
                    //Foriegn
                    if (AppUtil.isArabicEnglishLanguage())
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 1)).setQuestionName("الرقم الشخصي للأجانب");
                    else
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 1)).setQuestionName("Foreign ID For Non Jordanians");
                }
            } else {
                //Jordanian
                if (AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 1)).setQuestionName("الرقم الوطني للأردنيين *");

                else
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 1)).setQuestionName("National ID for Jordanians *");
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                if (AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(getQuestionPos(1, 16)).setQuestionName("تاريخ اخر دخول *");
                else
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(getQuestionPos(1, 16)).setQuestionName(" Last Entrance Date*");
            } else {
                if (AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(16).setQuestionName("تاريخ اخر زيارة *");
                else
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(16).setQuestionName(" Last Visit Date *");
            }
        } else {
            /*
             * no "data" extra: new applicant
             * */
            isNewUserRecall = true;
            expandapleResultHolderModel = new ExpandapleResultHolderModel();
            // Only the departure-country block checks that ServiceCode is present. The blocks
            // after it read ServiceCode directly.
            if (getIntent().hasExtra("ServiceCode")) {
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR")) {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                } else {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(true);
                }
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setVisibility(true);
            } else {
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry("");
            }
            // This is the same ETRR rule as on the edit path, applied to a new applicant. ETRR
            // shows questions 10, 11, 15, 17 and 19 and hides 14.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(true);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(true);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(true);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(17).setVisibility(true);
//                           $$Service Label$$
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب طلب التمديد *");
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Extension Reason *");
                }
            } else {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(17).setVisibility(false);
//                           $$Service Label$$
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(false);
                }

                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب إلغاء الإقامة *");


                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Reason *");

                }
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")
                    || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                    || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                    || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")) {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                }

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(true);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(true);

            } else {
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                    }

                } else {
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة الحالي *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Current Residency Number *");
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                        }
                    }
                }
                // For new applicants whose code is not one of the RC* codes, question 13 is
                // hidden.
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(13).setVisibility(false);
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                }
            }
            // This mirrors the edit-path block. The one difference is that expiry question 15 is
            // shown for every ETRR, without the category "4" check.
            if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") &&
                    !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"));
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&
                        !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                        && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                        && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                        }
                    } else {
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة الحالي *");
                            } else {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Current Residency Number *");
                            }
                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                            } else {
                                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                            }
                        }
                    }
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                    }
                }
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(
                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                                || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")
                );
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setQuestionName("نوع الإقامة *");
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setQuestionName("Residence Type *");
                }
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(14).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setVisibility(false);
                // $$Get ResidencyExpDate
                if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) || (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("تاريخ انتهاء اقامة الكفيل *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("Sponsor Residency Expiry Date *");
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("تاريخ إنتهاء الإقامة *");
                    else
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(15).setQuestionName("Expiry Date *");
                }

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setVisibility(true);
                // $$Get ResidenceReason$$
                if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR"))) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب طلب الاضافة الى اذن الاقامة *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Addition Reason *");
                    }
                }
                if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("سبب طلب الفصل عن اذن الاقامة *");
                    } else {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(19).setQuestionName("Separation Reason *");
                    }
                }

            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setRequiredField(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setRequiredField(true);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setRequiredField(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setRequiredField(false);

            }

        }

        // The "key" extra means user info should be prefilled. The IsAppOwner flag is then copied
        // from the intent onto the model.
        if (getIntent().hasExtra("key")) {
            showUserInfoOnNewApp();
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setIsAppOwner(getIntent().getStringExtra("IsAppOwner"));
        }

        // When the status is "44" or "1" and the model belongs to the application owner, the
        // owner's identity fields in group 0, and the one in group 1, are locked against editing.
        if ((statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1"))
                && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(0).setClickable(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(2).setClickable(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(3).setClickable(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(4).setClickable(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(8).setClickable(false);
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 17)).setClickable(false);
            setHasBandClickable(true);

        }

        // An empty nationality hides questions 19 to 21 and question 0 of group 1. Codes "0",
        // "666" and "1" show them, and any other non-empty code hides 19 to 21 but keeps question
        // 0 visible.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0") &&
                    !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("666") &&
                    !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 19)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 20)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 21)).setVisibility(false);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 19)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 20)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 21)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 0)).setVisibility(true);
            }
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 0)).setVisibility(true);

        } else {


            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 19)).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 20)).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 21)).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 0)).setVisibility(false);

        }

        /* Handel others question */
        mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(6).setVisibility(false);
        //here to control visibilty for others
        setOtherControlVisibility();
        //Set adapter items depending on whether the user owns the application
        if (IsAppOwner()) {
            setItems(true);
        } else {
            setItems(false);
            // A non-owner starts with the save row hidden. The branches at the end of this method
            // show it again once a form is meant to be filled.
            save_linear.setVisibility(View.INVISIBLE);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        expandableListView.requestFocus();

        // Residency and visa lookups are requested after the list has been built.
        getLookupsResidency("-102");
        getLookupsVisa("-101");

        save_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In Java && binds tighter than ||, so status "1" alone enables saving, while
                // status "44" also needs role "1". Any other status only reloads the applicant.
                if (statusCode.equalsIgnoreCase("1") || statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")) {

                    if (checkFeildValidation()) {
                        // Additional information is capped at 500 characters, and at least one
                        // attendant is required before the applicant is created on the server.
                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo().length() > 500) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يزيد حقل المعلومات الاضافية عن 500 حرف", UserRecall2.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Additional Information Field Should Not Be More Than 500 letter", UserRecall2.this);
                            }
                        } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size() == 0) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب إضافة معلومات الشخص المراد إضافته إلى إذن الإقامة", UserRecall2.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You have to fill the information of who you want to add to the residency approval", UserRecall2.this);
                            }
                        } else {
                            createApplicantOnServer();
                        }
                    }
                } else {
                    reloadApplicant();
                }
            }
        });

        // The date is built in the form dd-MM-yyyy. Calendar months are zero-based, hence the +1.
        // For example, day 5 with month index 2 gives "05-03-" followed by the year.
        final Calendar c = Calendar.getInstance(Locale.US);

        // Locale.ENGLISH keeps the digits Western in Arabic mode, so the date string keeps the
        // same format.
        currentDate = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH)) + "-" +
                String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);

        // scroll to the group that was expanded
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                expandableListView.setSelectedGroup(groupPosition);
            }

        });


        if (statusCode != "") {
            // The same precedence applies here: status "1" gives the save label whatever the role,
            // and "44" gives it only with role "1". This keeps the button text in step with what
            // the click handler at the save button does.
            if (statusCode.equalsIgnoreCase("1") || statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                } else {
                    ((TextView) findViewById(R.id.row_value)).setText("Save and Continue");
                }

            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.row_value)).setText("التالي");
                } else {
                    ((TextView) findViewById(R.id.row_value)).setText("Next");
                }
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                ((TextView) findViewById(R.id.row_value)).setText("حفظ ومتابعة");
            } else {
                ((TextView) findViewById(R.id.row_value)).setText("Save and Continue");
            }
        }


        setshowAddressRule();

        // Non-owners on services that need integration get a search header only when adding a new
        // applicant. Otherwise the form is shown directly.
        if (!IsAppOwner()) {
            if (isServiceMustIntegrate(getIntent().getStringExtra("ServiceCode"))) {

                // frist check from intent if new application or from attend user

                if (isNewUserRecall) {

                    // get layout from design

                    header = getLayoutInflater().inflate(R.layout.applicant_search_header_new, null);
                    // add header to list
                    expandableListView.addHeaderView(header);
                    //Set the java with view
                    supportLayout = findViewById(R.id.searchLayout);
                    // search title depends on the service
                    ((TextView) findViewById(R.id.searchTitleTextView)).setText(getSearchTitle(getIntent().getStringExtra("ServiceCode")));
                    // let the list fill its parent
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The margins are zeroed so the list fills its parent once the search header
                    // sits on top.
                    params.setMargins(0, 0, 0, 0);
                    expandableListView.setLayoutParams(params);
                    applyHideShowDependOnService(getIntent().getStringExtra("ServiceCode"));

                    //switch between search and new entry
                    ((SegmentedControl) header.findViewById(R.id.segmented_control)).setOnSegmentSelectRequestListener(new OnSegmentSelectRequestListener() {
                        @Override
                        public boolean onSegmentSelectRequest(SegmentViewHolder holder) {
                            // In Arabic, segment 1 is search: it hides the form groups and the
                            // save row. Segment 0 is new entry: it clears the search box and
                            // starts a blank model. In English the positions are reversed, and
                            // only the search layout is toggled.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                if (holder.getSectionPosition() == 1) {
                                    visibility = false;
                                    adapter.setShowGroup(false);
                                    save_linear.setVisibility(View.INVISIBLE);
                                    adapter.notifyDataSetChanged();
                                    supportLayout.setVisibility(View.VISIBLE);


                                } else if (holder.getSectionPosition() == 0) {
                                    //Clear data fields

                                    ((EditText) findViewById(R.id.searchNumberEdit)).setText("");
                                    supportLayout.setVisibility(View.GONE);
                                    visibility = true;
                                    //General Object for result to set and get date
                                    expandapleResultHolderModel = new ExpandapleResultHolderModel();
                                    adapter.setShowGroup(true);
                                    save_linear.setVisibility(View.VISIBLE);
                                    adapter.updateData(expandapleResultHolderModel);
                                    adapter.notifyDataSetChanged();

                                }
                            } else {
                                if (holder.getSectionPosition() == 0) {
                                    supportLayout.setVisibility(View.VISIBLE);
                                } else if (holder.getSectionPosition() == 1) {
                                    supportLayout.setVisibility(View.GONE);
                                }

                            }

                            // Returning true lets the segmented control accept the selection.
                            return true;
                        }
                    });
                    //Set Length for EditText
                    InputFilter[] fArray = new InputFilter[1];
                    // The search number box accepts at most 10 characters.
                    fArray[0] = new InputFilter.LengthFilter(10);
                    ((EditText) findViewById(R.id.searchNumberEdit)).setFilters(fArray);

                } else {
                    visibility = true;
                    adapter.setShowGroup(true);
                    save_linear.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();

                }

            } else {
                visibility = true;
                adapter.setShowGroup(true);
                save_linear.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        } else {
            // For an owner on UTDI the business rules run again, the groups are all collapsed, and
            // then only group 0 is expanded. The second loop expands the same group on every pass.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {
                applyBR(true);
                visibility = true;
                adapter.setShowGroup(true);
                save_linear.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expandableListView.collapseGroup(i);


                }
                for (int i = 0; i < adapter.getGroupCount(); i++) {

                    // This always expands index 0, so the loop leaves only the first group open.
                    expandableListView.expandGroup(0);

                }

            } else {
                visibility = true;
                adapter.setShowGroup(true);
                save_linear.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();

            }
        }

    }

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
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(13).setQuestionName("اسم الزوجة *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(14).setQuestionName("جنسية الزوجة *");
                    } else {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(13).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(14).setQuestionName("Spouse Nationality *");

                    }
                }
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(13).setQuestionName("اسم الزوج *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(14).setQuestionName("جنسية الزوج *");
                    } else {
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(13).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(14).setQuestionName("Spouse Nationality *");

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
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setQuestionName("اسم الزوجة *");
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setQuestionName("جنسية الزوجة *");
                    } else {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setQuestionName("Spouse Nationality *");

                    }
                }
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setQuestionName("اسم الزوج *");
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setQuestionName("جنسية الزوج *");
                    } else {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setQuestionName("Spouse Name *");
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setQuestionName("Spouse Nationality *");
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

    /**
     * Central handler for every picker and sub-form launched from this screen. Each branch reads
     * "desc" and "code" (or "result") from the returned Intent, writes them into the user model,
     * then adjusts question visibility. Only RESULT_OK results are applied. The reset and refresh
     * at the end run for every result, including cancelled and unknown request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

         // Original nationality category. The single "desc" extra fills both the Arabic and
         // English labels.
         if(requestCode== 1034 && resultCode==RESULT_OK)
         {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
         }

        else if(requestCode== 1035 && resultCode==RESULT_OK)
         {
             expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(data.getStringExtra("desc"));
             expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(data.getStringExtra("desc"));
             expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(data.getStringExtra("code"));
             adapter.notifyDataSetChanged();
         }

        else if (requestCode == 1033 && resultCode == RESULT_OK) {

            // Dependent fields are cleared only when a category was already chosen and the new
            // code differs. A first pick, or re-picking the same category, keeps the entered
            // values. The comparison must run before line 85 overwrites the stored code.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")
                    && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase(data.getStringExtra("code"))) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");

                // Group 1 questions 19, 20 and 21 are hidden together here and again below. Their
                // values are cleared together, so hidden questions never keep stale answers.
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,19)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,20)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,21)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar("");

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory("");

            }

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(data.getStringExtra("code"));

            // Group 1 question 0 becomes visible once any category is set. An empty code leaves
            // its visibility unchanged.
            if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,0)).setVisibility(true);
            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1002 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));

            // Outside the "UTDI" service, nationality code "101" is rejected outright: a toast is
            // shown, the fields are cleared and the else-branch is skipped. The visibility block
            // after it still runs on the now-empty code.
            if(!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("101")){
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast("", "لا يسمح لهذه الجنسية بتقديم هذا النوع من خدمات التأشيرات والإقامات", UserRecall2.this);
                } else {
                    AppUtil.showToast("", "Application Owner Nationality is not allowed to apply for this type of service", UserRecall2.this);

                }

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
            }

            else {


                // The label of group 1 question 1 follows the nationality. JordanCountryCode
                // selects the national-ID wording; "666" selects the passport-serial wording; any
                // other code selects the foreign-ID wording. Both language variants must be kept
                // in step.
                if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode))
                {

                    if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666"))
                    {
                        if(AppUtil.isArabicEnglishLanguage())
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("الرقم التسلسلي للجواز *");
                        }
                        else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("Passport Serial Number *");
                        }

                    }
                    else {
                        if(AppUtil.isArabicEnglishLanguage())
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("الرقم الشخصي للأجانب");
                        }
                        else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                    getQuestionPos(1,1)).setQuestionName("Foreign ID For Non Jordanians");
                        }

                    }}
                else
                {
                    if(AppUtil.isArabicEnglishLanguage())
                    {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                getQuestionPos(1,1)).setQuestionName("الرقم الوطني للأردنيين *");
                    }
                    else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                                getQuestionPos(1,1)).setQuestionName("National ID for Jordanians *");
                    }
                }

                if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                        .getCurrent_Nationality_code().equalsIgnoreCase("101")){
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast("", "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                    } else {
                        AppUtil.showToast("", "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);

                    }
                }
                else {
                    // Re-applies the picked values, in case they were cleared above, before the
                    // attendant checks run on them.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));
                }
                // && binds tighter than ||. The pick is rejected when the visa check fails and
                // "CategoryCode" is "3", or when the residency check fails whatever the category.
                if(!checkNationalitiesAttendantVisa(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code())
                        && getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("3")
                        || !checkNationalitiesAttendantResidency(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code())) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);

                    }
                }
                else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI") ){

                    if(!(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("101")
                            || expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")
                    )){
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", UserRecall2.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This nationality is not allowed to apply for this type of Visa/Residency Service", UserRecall2.this);
                        }
                    }
                    else {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));

                    }

                }
            }

            // original-name questions are only shown for nationality codes 0, 666 and 1
            if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0")
                    && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("666")
                    && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")) {

                // Clearing mirrors the category-change reset above, so a nationality outside the
                // allowed set leaves no original-name or document-category data behind.
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,19)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,20)).setVisibility(false);

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,21)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar("");

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory("");

            }
            else {

                // Inside the allowed set, an empty code (left by a rejection above) is handled
                // like a disallowed one: the questions are hidden and the values cleared.
                if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {

                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,19)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,20)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,21)).setVisibility(true);


                }
                else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,19)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,20)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                            getQuestionPos(1,21)).setVisibility(false);

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar("");

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory("");
                }
            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1003 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1004 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,6)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,7)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,23)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,24)).setVisibility(true);
                setHasBandClickable(true);

            }
            else {

                // Any other status hides the spouse questions and clears the spouse name,
                // nationality, mother name and birth date. This keeps a later status change from
                // submitting stale spouse data.
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,6)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,7)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,23)).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(
                        getQuestionPos(1,24)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");
                setHasBandClickable(false);

            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1005 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode))
            {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        1).setVisibility(true);
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        1).setVisibility(false);

            }

            // Code "40" is refused when the service is "SRPR" or when "IsAppOwner" is "0". Both
            // cases clear the selection after the toast. The visibility set above is still based
            // on the refused code.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR"))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
            }
            else if(getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("0") &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40"))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
            }

            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
            }



            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1006 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

            // Adding a service that must require residence in Jordan means adding its code to this
            // list.
            if((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RIRB")
                    ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")
                        ||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR"))&&
                    !(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase(JordanCountryCode)))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast("", "لا يمكن تقديم هذا النوع من الطلبات إلا في حالة وجود المستدعي والمستدعى لهم داخل المملكة الأردنية الهاشمية", UserRecall2.this);
                } else {
                    AppUtil.showToast("", "You cannot apply for this type of services if you are not a resident in the Hashemite Kingdom of Jordan", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code("");
            }

            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));
            }


            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1007 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1008 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1012 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1009 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode))
            {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        6).setVisibility(true);
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation("");

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        6).setVisibility(false);

            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1010 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));


           // Document type "4" is rejected when the departure country fails
           // checkNationalitiesForDepartureCountry. The departure-country branch (1013) repeats
           // this check, so the pair is rejected whichever field is picked last.
           if(!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code()) &&
                   expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4"))
           {
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
               if (AppUtil.isArabicEnglishLanguage()) {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", UserRecall2.this);
               } else {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", UserRecall2.this);

               }
           }
          else if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("3") &&
                  getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("3"))
          {
              if (AppUtil.isArabicEnglishLanguage()) {
                  AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات ", UserRecall2.this);
              } else {
                  AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service ", UserRecall2.this);

              }
              expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
              expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
          }
          else if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6") && !(expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)))
           {
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
               if (AppUtil.isArabicEnglishLanguage()) {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز اختيار هذا النوع من الوثائق لغير الأردنيين", UserRecall2.this);
               } else {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This Document Type Not Allowed For Non Jordanians", UserRecall2.this);

               }

           }

           else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getPassport_Document_Type_Code().equalsIgnoreCase("3"))
           {
               if (AppUtil.isArabicEnglishLanguage()) {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "\u00a0لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات", UserRecall2.this);
               } else {
                   AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service", UserRecall2.this);

               }
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
           }

            else {
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
               expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));
           }

            // The "other passport" question, group 3 position 1, follows otherPasportType. Its
            // text is cleared when hidden. This runs on the final code, so a rejected pick (now
            // "") hides it.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType))
            {


                mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                        1).setVisibility(true);
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");

                mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                        1).setVisibility(false);

            }

           // Type "6" hides group 3 position 2 and makes it optional. Every other type, including
           // an empty one, shows it and makes it required.
           if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6"))
           {
               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setVisibility(false);
               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setRequiredField(false);

           }

           else {

               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setVisibility(true);
               mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(
                       2).setRequiredField(true);
           }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1011 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1013 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));

            if(!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code()) &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4"))
            {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", UserRecall2.this);

                }
            }
            else if(expandapleResultHolderModel.getUserInfoQuestionDataModel()
            .getDepartureCountry_Code().equalsIgnoreCase("101"))
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن أن يكون بلد القدوم الأردن ", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Departure Country Should Not be Jordan ", UserRecall2.this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
            }
            else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));
            }

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1014 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 1015 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry_Code(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

         else if(requestCode==20001 && resultCode==RESULT_OK)
         {
             // The group is expanded before the list changes, so the user sees the row that was
             // updated.
             expandableListView.expandGroup(4);
             newAttendantModel result=(newAttendantModel)data.getSerializableExtra("result");
             int pos= data.getIntExtra("pos",-1);

             expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().set(pos,result);
             adapter.notifyDataSetChanged();
         }

        else if(requestCode==2001 && resultCode==RESULT_OK)
        {
            expandableListView.expandGroup(4);
            newAttendantModel result=(newAttendantModel)data.getSerializableExtra("result");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().add(result);
            adapter.notifyDataSetChanged();
        }

        else if(requestCode==2002 && resultCode==RESULT_OK)
        {
            expandableListView.expandGroup(5);
            DocumentTypeDataModel result=(DocumentTypeDataModel)data.getSerializableExtra("result");

             expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().add(result);


            try {
                if(result.getDocUril() != null && !result.getDocUril().equalsIgnoreCase("")){
                    Uri dd = Uri.parse(result.getDocUril());
                    // From Android Q on, the read permission on the chosen content URI is
                    // persisted so the file can still be opened later. Any failure is swallowed,
                    // so the row is kept without the grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        try{
                            this.getContentResolver().takePersistableUriPermission(dd, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        catch (SecurityException ex){
                            ex.getMessage();
                        }catch (Exception e){
                        }

                    }
                }
            }catch (Exception e){
                e.getMessage();
            }

            adapter.notifyDataSetChanged();
        }

         else if(requestCode ==2003 && resultCode==RESULT_OK)
        {
            expandableListView.expandGroup(6);
            newSeperatedPersonModel result=(newSeperatedPersonModel)data.getSerializableExtra("result");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedPersonsArr().add(result);
            adapter.notifyDataSetChanged();
        }

        else if(requestCode==300 && resultCode==RESULT_OK)
        {
            if(!data.getStringExtra("code").equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode())){
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode("");
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategory(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategoryCode(data.getStringExtra("code"));

            // Category "4" shows group 2 positions 14 (previous approval number) and 15. Position
            // 14 is never shown for "ETRR".
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4")){
                if(!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"))
                {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setVisibility(true);
                }

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        15).setVisibility(true);
                if(AppUtil.isArabicEnglishLanguage() )
                {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("رقم الموافقة السابقة *");
                }
                else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("Previous Approval Number *");

                }

            }
            // Category "3" hides 15, shows 14 (except for "ETRR") and shows 16. For "ETRR",
            // position 16 is labelled as the last entrance date.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")){

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        15).setVisibility(false);

                if(!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"))
                {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        14).setVisibility(true);
                }

                if(AppUtil.isArabicEnglishLanguage() )
                {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("رقم الموافقة السابقة *");
                }
                else {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            14).setQuestionName("Previous Approval Number *");

                }

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        16).setVisibility(true);
                if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                                16).setQuestionName( "تاريخ اخر دخول *");
                    }
                    else {

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                                16).setQuestionName( "Last Entrance Date *");


                    }
                }


            }
            else {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        16).setVisibility(false);

                if(AppUtil.isArabicEnglishLanguage() )
                {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            16).setQuestionName("تاريخ اخر زيارة *");
                }
                else {

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                            16).setQuestionName("Last Visit Date *");

                }
            }
            adapter.notifyDataSetChanged();

        }

        else if(requestCode==301  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));

            // Group 2 position 12 is visible only for service types "VVIT", "VVTT" and "IVEE".
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                    12).setVisibility( expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")?true:false
            );

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==302  && resultCode==RESULT_OK)
        {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriod(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodCode(data.getStringExtra("code"));

            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11"))
            {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        18).setVisibility( true);
            }
            else {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(
                        18).setVisibility( false);

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther("");

            }

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==303  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==304  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReson(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReasonCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();

        }

        else if(requestCode==400  && resultCode==RESULT_OK)
        {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();

        }

        // Runs after every result, whatever the request or result code. It comes before the final
        // refresh, so the list shows its effect.
        resetPassportTypeValue();

        // This refresh also covers results that no branch handled.
        adapter.notifyDataSetChanged();
    }

    // Opens the list screen for the selected group and item, with a request code per field.
    public void showListActivity(int group, int item, String web_method_name) {
        Intent i = new Intent(UserRecall2.this, ListOfDataActivity.class);
        i.putExtra("web_method_name", web_method_name);
        if (group == 1 && item == 8)
            startActivityForResult(i, 1003);
        if (group == 1 && item == 7)
            startActivityForResult(i, 1012);
        if (group == 1 && item == 5)
            startActivityForResult(i, 1004);
        if (group == 1 && item == 9)
            startActivityForResult(i, 400);
        if (group == 1 && item == 17)
            startActivityForResult(i, 1033);
        if (group == 1 && item == 19)
            startActivityForResult(i, 1034);
        if (group == 1 && item == 20)
            startActivityForResult(i, 1035);
        if (group == 1 && item == 0) {// nationality
            // Only the nationality list gets the current nationality category as a filter.
            i.putExtra("nationalityCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory());
            startActivityForResult(i, 1002);
        }

        // Group 1 uses separate ifs while groups 2 and 3 use an else-if chain. A group-1 pair can
        // never match a group-2 or group-3 pair, so at most one screen starts per call. Each
        // request code is distinct, so a returned result can be told apart only by its code.
        // Reusing a code would make two fields indistinguishable.
        if (group == 2 && item == 10)
            startActivityForResult(i, 300);
        else if (group == 2 && item == 11) {
            // Category "3" is sent under App_Category_code; every other category goes under
            // ApplicantCategories. The list screen reads a different extra in each case.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3"))
                i.putExtra("App_Category_code", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            else
                i.putExtra("ApplicantCategories", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            startActivityForResult(i, 301);
        } else if (group == 2 && item == 12)
            startActivityForResult(i, 304);
        else if (group == 2 && item == 13) {
            i.putExtra("ApplicantCategories", "4");
            startActivityForResult(i, 303);
        } else if (group == 2 && item == 17) {
            // ServiceCode is forwarded from the intent that opened this screen. If that intent had
            // none, the extra is null.
            i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(i, 302);
        } else if (group == 2 && item == 0) {
            i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(i, 1005);
        } else if (group == 2 && item == 2)
            startActivityForResult(i, 1006);
        else if (group == 2 && item == 3)
            startActivityForResult(i, 1007);
        else if (group == 2 && item == 4)
            startActivityForResult(i, 1008);
        else if (group == 2 && item == 5) {
            i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(i, 1009);
        } else if (group == 2 && item == 8)
            startActivityForResult(i, 1013);
        else if (group == 2 && item == 9)
            startActivityForResult(i, 1014);

        else if (group == 3 && item == 0) {
            // The list for group 3, item 0 is filtered by the current nationality code.
            i.putExtra("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            startActivityForResult(i, 1010);
        } else if (group == 3 && item == 5)
            startActivityForResult(i, 1011);
        else if (group == 3 && item == 6)
            startActivityForResult(i, 1015);
    }

    // Age in whole years from a date written as day-month-year.
    public int getAge2(String dobString) {
        // Expects exactly day-month-year separated by dashes. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String[] split = dobString.split("-");
        int year = Integer.parseInt(split[2]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[0]);
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the parsed month.
        int currentMonth = today.get(Calendar.MONTH)+1;
        int currentDay = today.get(Calendar.DAY_OF_MONTH);
        // Subtract one year if the birthday has not come yet this year. For example, a birth date
        // of 15-06-2000 checked on 10-06-2024 gives 24, then 23 because the day is still ahead.
        int age = currentYear-year;
        if (month>currentMonth) {
            age--;
        } else if (month==currentMonth) {
            if (day>currentDay) {
                age--;
            }
        }
        return age;
    }

    // Blank text passes; otherwise only Arabic and Latin letters and spaces are allowed.
    public boolean isAlpha(String name) {

        // Empty or whitespace-only input is accepted.
        if (name.trim().equalsIgnoreCase("")) {
            return true;
        } else {
            // Allows Arabic letters U+0621–U+064A, A–Z, a–z and spaces anywhere. Digits,
            // punctuation and other scripts fail the match.
            Pattern ps = Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a" + "  ]+$", Pattern.CASE_INSENSITIVE);

            Matcher usernameMatcher = ps.matcher(name);
            boolean valid = usernameMatcher.matches();
            return valid;
        }

    }

    /**
     * Validates the user information fields and shows a message for the
     * first field that fails.
     */
    public boolean checkUserInfoData(){

        String current_Nationality_code = expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code();
        String current_NationalityCategory = expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory();


        // When getStatusRule() is true, every check below is skipped and the data is accepted as
        // it is. The two locals above are still read first, so the holder and its user-info model
        // must already exist before this point.
        if (getStatusRule()){
            return true;
        }



        // Every question lookup uses group 1 of mQuestionList, with getQuestionPos(1, n) turning
        // key n into a list index. The checks run in a fixed order and stop at the first failure,
        // so the user only ever sees one toast. Reordering them changes which message appears
        // first.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,17)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")){
            // The question name is trimmed and its "*" characters are removed before it goes into
            // the "please fill" message. For example, " Gender*" is shown as "Gender".
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,17)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection),this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,0)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,0)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection),this);
            return false;
        }

        // Question 19 and question 20 are checked only while they are visible. This means a
        // category hidden in the form never blocks submission.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,19)).isRequiredField() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,19)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,20)).isRequiredField() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,20)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc), this);
            return false;
        }

        // The org_ name fields are all controlled by question 21. The first org name is required
        // only when question 21 is enabled, required and visible. The other org name parts are
        // optional, but when they are filled in they must be at most 20 characters and pass
        // isAlpha.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isRequiredField() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), this);
            return false;
        }


        // The 20-character limit applies to the first org name whenever question 21 is enabled and
        // visible, even if the field is not required.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") &&mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), this);
            return false;
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), this);
            return false;
        }

        // For JordanCountryCode the number is mandatory, and this happens regardless of any
        // question flags. The compare at 97 and 101 is case-sensitive equals, while the other
        // nationality checks use equalsIgnoreCase. For these digit codes the result is the same.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Identification_Number_ar) + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        // A Jordanian identification number must be exactly 10 characters long. Only the length is
        // checked here, not the content.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode) && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length() != 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.id_length), this);
            return false;
        }
        // This is the 10-character rule for nationalities other than JordanCountryCode and "666".
        // It only applies when a number was entered, because an empty number is handled at 109.
        // For example, "8012345678" passes here, while "80123" fails with personalNumber_length.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length() != 10){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_length), this);
            return false;
        }
        // An empty identification number is rejected for these nationalities only when the
        // launching intent's "CategoryCode" extra equals "4". For other category codes, leaving
        // the number blank is allowed.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("4")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,1)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }

        // Nationality "666" has its own serial-number messages. First it must not be empty, then
        // it must be exactly 10 characters long (118).
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Serial_Number_ar), this);
            return false;
        }
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length() != 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Serial_Number_length), this);
            return false;
        }
        // For a nationality that is neither JordanCountryCode nor "666", a non-empty
        // identification number must start with "80" or "10". This runs after the length checks at
        // 105 and 118, so by here a non-empty number has exactly 10 characters and the
        // two-character prefix can be taken.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("80") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("10")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_10_80), this);
            return false;
        }



        // Whether each of the first, second and family name is required depends on
        // checkFullNameDependOnNationality, called with selector "1", "2" or "4", combined with
        // the enabled and required flags of question 2. Any name part not selected this way may
        // stay empty.
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code , "1") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code , "2") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFather).trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code , "4") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFamily).trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }

        // The first name goes through the length and letter checks whenever question 2 is enabled,
        // even when it is empty. For the other name parts, the non-empty test comes before the
        // length and letter checks.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_length), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_letter), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("")  && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_length), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_letter), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("")  && expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_length), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_letter), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().length() > 20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_length), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_letter), this);
            return false;
        }



        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,3)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,3)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,4)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,4)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }

        // A birth date that compareDates reports as "after" currentDate is rejected. currentDate
        // must therefore be set before this method is called.
        if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day(), currentDate).equalsIgnoreCase("after")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.AttendantAge), this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,5)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,5)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        // Social status code "2" turns on the spouse checks. The spouse name is required and must
        // pass isAlpha. The spouse mother name (question 23) and spouse birth date (question 24)
        // are required only while their questions are visible. The spouse nationality code is
        // always required in this case.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,6)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")){
            if (!isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_SpouseName_letter), this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,23)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,23)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,24)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,24)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,7)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
                return false;
            }
        }

        // The mother name and the mother nationality each have their own required flag on question
        // 8.
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,8)).isRequiredFieldMotherName() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_name) + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }


        // The 50-character limit and the isAlpha test for the mother name run whether or not the
        // field is required. An empty mother name therefore reaches isAlpha.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_length), this);
            return false;
        }

        if (!isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.motherName_letter), this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,8)).isRequiredFieldMotherNationality() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_mother_nationality) + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,9)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,9)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }
        if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,10)).isEnabled() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,10)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,10)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }


        // The English name parts are optional here, apart from question 10. A filled-in part may
        // contain only letters and the plain space character. Any failure shows the same
        // englishFullName message.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }

        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En().equalsIgnoreCase("")){
            if (!onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.englishFullName), this);
                return false;
            }
        }


        // The address is checked by checkAddress(). A failed address only blocks submission when
        // question key 100 is both required and visible.
        if (!checkAddress() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,100)).isRequiredField() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,100)).isVisibility()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,100)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection), this);
            return false;
        }


        return true;
    }

    /**
     * Returns true only when every character is a letter according to Character.isLetter, which
     * covers any script, or the ASCII space. An empty string returns true. Tabs, digits, hyphens
     * and apostrophes make it return false.
     */
    public static boolean onlyLettersSpaces(String str){
        for (int i = 0; i < str.length(); i++) {
            if (!(Character.isLetter(str.charAt(i))) && str.charAt(i) != ' '){
                return false;
            }
        }
        return true;
    }

    /*
     * Validates the other-information section and shows a message for the
     * first missing or invalid field it finds.
     */
    public boolean checkOtherUserInfoData() {

        // When getStatusRule() holds, the whole section is accepted without any field check.
        if (getStatusRule()) {
            return true;
        }

        // Question positions in group 2 are fixed: 0 relation, 1 other relation, 2 residence
        // country, 3 birth place, 4 qualification, 5 job, 6 other occupation, 8 departure country,
        // 9 destination country, 10 category, 11 type, 12 visa reason, 14 previous number, 15
        // residence expiry, 16 last visit, 17 extension period, 18 other period, 19 cancel reason.
        // If questions are reordered, the wrong name appears in the toast.
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }
         // The free-text "other relation" answer is required only when the selected relationship
         // code is otherRelationCode ("32"). It is not gated by the required flag on item 1, so it
         // runs even when item 0 is optional.
         if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }

        }

        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }

        // The other-occupation text is required only when the job code equals otherOccubationCode
        // ("3413"). As with the relation check, the required flag on item 6 is not consulted.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // The workplace field is optional. When it is filled, runs of whitespace are collapsed to
        // one space before the alphabetic check, so "A   B" is tested as "A B".
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().equalsIgnoreCase("")) {
            if (!isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().trim().replaceAll("\\s+", " "))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.workplace), UserRecall2.this);
                return false;
            }
        }


        // Every check below reads the "ServiceCode" extra with no null guard, so the launching
        // intent must always supply it. Without it, this line throws instead of returning false.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code().equalsIgnoreCase("") && (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR")|| getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // A visa reason is demanded only for ETRR requests with category "3" and a service type of
        // VVIT, VVTT or IVEE. Category and type come from the answers, while the service code
        // comes from the intent.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode().equalsIgnoreCase("") && (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")) && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // The opposite rule: a visa reason entered on any service other than ETRR fails
        // validation. The message shown is the cancel-reason-length text, not a please-fill
        // message.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode().equalsIgnoreCase("") && (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.cancelReasonLength), UserRecall2.this);
            return false;
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code().equalsIgnoreCase("") && (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // Category is checked before type so that the category-dependent checks below run on a
        // filled code. An empty category matches neither "3" nor "4".
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
         // For ETRR, residence expiry is needed only under category "4", and the last visit date
         // only under category "3".
         if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(16).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // This runs only once the date is known to be filled. compareDates returning "after" or
        // "equals" against currentDate rejects the date, so with today = 10 the values 10 and 11
        // fail and 9 passes. currentDate must be set before this method is called.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate().equalsIgnoreCase("")) {
            if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate(), currentDate).equalsIgnoreCase("after") || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate(), currentDate).equalsIgnoreCase("equals")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ اخر زيارة لا يجب أن يكون اليوم او في المستقبل", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Last Visit Date Should Not Be Today Or Future Date", UserRecall2.this);
                }
                return false;
            }
        }
        // Extension period applies to every ETRR request. The extra "other period" text is needed
        // only when the period code is "11".
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriod().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(17).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(18).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

         // SRPR needs the previous number and residence expiry. RCBR, RCWR, RCSR, RCFR and RCYR
         // each also need the cancel reason. The messages reuse the question names at positions
         // 14, 15 and 19.
         if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
         if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
          if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
             return false;
        }

         if ( getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")  &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

          if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

         if ( getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
       if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

         if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
         // This format check sits between the RCYR checks. It applies to every service whenever a
         // previous number is present, so for RCYR a malformed number is reported before a missing
         // expiry date.
         if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            if (!isAlphanumeric(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber())) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "رقم الموافقة السابقة يجب ان يتكون من أرقام وحروف انجليزية فقط", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Previous Approval Number Should Be Only Numbers And English Letters", UserRecall2.this);
                }
                return false;
            }
        }

        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

        // This if has no braces, so the nested length test is its whole body. Any cancel reason
        // longer than 1000 characters is rejected on every service, and exactly 1000 passes.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase(""))
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().length() > 1000) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون سبب الالغاء من 1000 خانة على الاكثر", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Cancel Reason Should Be At Most 1000 Digit", UserRecall2.this);
            }
            return false;
        }

        // ETRR, SRPR and ARPR store their reason text in the cancel-reason field, so an empty
        // field gives a service-specific please-fill message. These checks are reached only after
        // the 1000-character limit on that same field has passed.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء إدخال سبب طلب التمديد في جزء المعلومات الأخرى ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please Fill Extension Reason In Other Information Section", UserRecall2.this);
            }
            return false;
        }
        // The length limit here reads getExtensionReason(), while the presence test reads
        // getCancelReason(). Only the former's length decides rejection, with more than 1000
        // characters failing.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")&&expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason().length() > 1000){
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد سبب طلب التمديد عن 1000 حرف ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Extension Reason Should Not Be More Than 1000 Letter", UserRecall2.this);
            }
            return false;
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء إدخال سبب طلب الفصل عن اذن الاقامة في جزء المعلومات الأخرى ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please Fill Separation Reason In Other Information Section", UserRecall2.this);
            }
            return false;
        }


        // Same pairing as the ETRR rule. The SRPR limit is measured on getExtensionReason().
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")&&expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason().length() > 1000){
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد سبب طلب الفصل عن اذن الاقامة عن 1000 حرف ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Separation Reason Should Not Be More Than 1000 Letter", UserRecall2.this);
            }
            return false;
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("") &&getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") ) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء إدخال سبب طلب الاضافة الى اذن الاقامة في جزء المعلومات الأخرى ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please Fill Addition Reason In Other Information Section", UserRecall2.this);
            }
            return false;
        }


        // Same pairing for ARPR. The limit is again measured on getExtensionReason().
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")&&expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason().length() > 1000){
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد سبب طلب الاضافة الى اذن الاقامة عن 1000 حرف ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Addition Reason Should Not Be More Than 1000 Letter", UserRecall2.this);
            }
            return false;
        }

        // Reached only when no rule above matched. Every failure path shows exactly one toast and
        // stops at the first problem, so the order of checks sets which message the user sees.
        return true;
    }

    /**
     * Only ASCII digits and letters pass, so accented or Arabic letters return false. An empty
     * string returns true. A null string throws.
     */
    boolean isAlphanumeric(String str)
    {
        for(int i=0;i<str.length();i++){
            char c= str.charAt(i);
            if (!((c>='0' && c<='9') || (c>='A' && c<='Z') || (c>='a' && c<='z')))
                return false;
        }
        return true;
    }

    //==============================Check Nationalities======================================

    //check nationalities not allowed to create an application
    public boolean checkNationalities(String currentNationality)
    {
        // The match is case-insensitive, and a listed nationality returns false. If the list is
        // empty, every nationality is allowed. currentNationality must not be null when the list
        // has entries.
        ArrayList<String> arrNatonalityNotAllowedCreateApplication = AppUtil.getArrNatonalityNotAllowedCreateApplication();
        for(int i = 0; i < arrNatonalityNotAllowedCreateApplication.size(); i++)
        {
            if (currentNationality.equalsIgnoreCase(arrNatonalityNotAllowedCreateApplication.get(i)))
               return false;
        }
        return true;
    }

    //check nationalities not allowed for the departure country
    public boolean checkNationalitiesForDepartureCountry(String currentNationality)
    {
        // The rule is the same as in checkNationalities, applied to the departure-country list
        // from AppUtil.
        ArrayList<String> arrNatonalityNotAllowedDepartureCountry = AppUtil.getArrNatonalityNotAllowedDepartureCountry();
        for(int i = 0; i < arrNatonalityNotAllowedDepartureCountry.size(); i++)
        {
            if (currentNationality.equalsIgnoreCase(arrNatonalityNotAllowedDepartureCountry.get(i)))
                return false;
        }
        return true;
    }

    /**
     * This returns false for nationalities in AppUtil's no-visa list and true otherwise, including
     * when the list is empty.
     */
    public boolean checkNationalitiesNoVisa(String currentNationality)
    {
        ArrayList<String> arrNatonalityNoVisa = AppUtil.getArrNatonalityNoVisa();
        for(int i = 0; i < arrNatonalityNoVisa.size(); i++)
        {
            if (currentNationality.equalsIgnoreCase(arrNatonalityNoVisa.get(i)))
                return false;
        }
        return true;
    }

    /**
     * The request is asynchronous, so arrVisa is returned before the server answers. The list is
     * filled later, on success. Callers that read it right away see whatever an earlier call left
     * in it, possibly nothing.
     */
    public ArrayList<String> getLookupsVisa(final String visaPrameter)
    {
        // bulid final object and conset it to the server
        JSONObject finalSubMITDataJson = new JSONObject();
        try {

            finalSubMITDataJson.put("ParameterCode", visaPrameter);
            finalSubMITDataJson.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            finalSubMITDataJson.put("ApplicationId", getIntent().getStringExtra("AppID"));
            // With org.json, putting null removes the key, so an empty applicant id means
            // ApplicantId is left out of the request entirely. getId() must not be null here.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(""))
                finalSubMITDataJson.put("ApplicantId", null);
            else
                finalSubMITDataJson.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", finalSubMITDataJson, this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject responseJson) {

                try {
                    if (responseJson.has("SystemParameterSet"))
                    {
                        if (responseJson.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                                responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE"))
                        {
                            // The VALUE string is split on commas with no trimming. Entries keep
                            // any surrounding spaces, and those then fail the equalsIgnoreCase
                            // matches later.
                            String [] arr =responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                            // The list is appended to and never cleared, so each successful call
                            // adds the same entries again. Duplicates do not change the results of
                            // the check methods.
                            Collections.addAll(arrVisa, arr);


                        }

                    }



                }
                catch (JSONException localJSONException)
                {
                    // A malformed response is dropped silently and the list stays as it was.
                    localJSONException.getMessage();

                }


            }

            // A server error leaves the list unchanged, so an empty list makes the attendant
            // checks return true.
            @Override
            public void onError(String errorMSG) {

            }


        });

        return arrVisa;
    }

    /**
     * This works the same way as getLookupsVisa. arrResidence is returned at once and is filled
     * only when the server responds.
     */
    public ArrayList<String> getLookupsResidency(final String residentPrameter)
    {

        // bulid final object and conset it to the server
        JSONObject finalSubMITDataJson = new JSONObject();
        try {

            finalSubMITDataJson.put("ParameterCode", residentPrameter);
            finalSubMITDataJson.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            finalSubMITDataJson.put("ApplicationId", getIntent().getStringExtra("AppID"));
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(""))
                finalSubMITDataJson.put("ApplicantId", null);
            else
                finalSubMITDataJson.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", finalSubMITDataJson, this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject responseJson) {

                try {
                    if (responseJson.has("SystemParameterSet"))
                    {
                        if (responseJson.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                                responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE"))
                        {
                            String [] arr =responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                            Collections.addAll(arrResidence, arr);


                        }

                    }



                }
                catch (JSONException localJSONException)
                {
                    localJSONException.getMessage();

                }


            }

            @Override
            public void onError(String errorMSG) {

            }


        });

        return arrResidence;
    }

    /**
     * This returns false when the nationality is in the server-supplied visa list. If that list
     * has not arrived yet, it returns true for everyone. A null nationality throws only when the
     * list is non-empty.
     */
    public boolean checkNationalitiesAttendantVisa(String currentNationality)
    {
        ArrayList<String> arrList = arrVisa;

        for(int i = 0; i < arrList.size() ; i++)
        {
            if (currentNationality.equalsIgnoreCase(arrList.get(i)))
                return false;
        }
        return true;
    }

    /**
     * This returns false when the nationality is in the residency list from getLookupsResidency.
     * With an empty list it returns true.
     */
    public boolean checkNationalitiesAttendantResidency(String currentNationality)
    {
        ArrayList<String> arrList = arrResidence;

        for(int i = 0; i < arrList.size() ; i++)
        {
            if (currentNationality.equalsIgnoreCase(arrList.get(i)))
                return false;
        }
        return true;
    }

    /**
     * Both strings are parsed as dd-MM-yyyy. The result is "after", "before" or "equals" for d1
     * against d2. If either string fails to parse, it returns "" after printing the stack trace.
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

            else if(date1.before(date2)){

                return "before";
            }

            else if(date1.equals(date2)){

                return "equals";
            }

        }catch(ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }

    //=============================================Check for Validation=========================================================================

    // Check Document Info
    public boolean checkDocumentInfo() {

        // When the status rule holds, every document check below is skipped and the section counts
        // as valid.
        if (getStatusRule())
            return true;

        // Section 3 holds the document questions in a fixed order: 0 passport type, 1 other
        // passport, 2 start date, 3 end date, 4 document number, 5 document place, 6 issuing
        // country. All the validation below indexes into it by these positions. If the section is
        // hidden, nothing in it is checked.
        if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).isVisibility())//passport type
        {

            if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("")) {
                // The question title is shown with "*" removed and is followed by the section
                // name, so the message names the field without its required marker.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType)
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && (expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().length() > 50)) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.Passport_length),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.Passport_letter),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date(), currentDate).equalsIgnoreCase("after")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (((!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))
                    && compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("before"))
                    || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("equals")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_Identification_EndDate_Validation_ar),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().length() > 10) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.Document_length),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(6).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getTravelDocumentIssuanceCountry_Code().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("0")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            }

        }

        return true;
    }

    // Check Seperated Person Info
    public boolean checkSeperatedPersonInfo() {

        // Section 6 holds the separated-person questions in this order: 0 name, 1 foreign id, 2
        // residency number, 3 residency expiry date. Each field is checked only when its question
        // is marked required, and the first empty one stops validation.
        if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;
        } else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;
        } else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;
        } else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;

        }
        return true;
    }

    /**
     * Sends the collected applicant data to the createApplicant web method. On success with
     * documents it uploads photos, without documents it reloads the applicant, and on a transport
     * error it closes the activity.
     */
    private void createApplicantOnServer() {
        try {
            AppUtil.getServerData(true, mWebMethodNamecreateApplicant, generateJsonParam(), this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        // An "error" key wins over "Applicants", so a reply carrying both is
                        // treated as a failure.
                        if (result.has("error")) {
                            // The message text is picked by the language setting: aMsg when it
                            // reports Arabic, eMsg otherwise. The title string is the same in both
                            // cases.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                            }
                            else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        } else if (result.has("Applicants")) {
                            // Documents are uploaded only when the model holds at least one; with
                            // a null or empty list the applicant is reloaded straight away
                            // instead.
                            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                // The new applicant id comes from Applicants.PersonalInfo.Id in
                                // the reply and is stored on the model before the upload, so later
                                // calls refer to this server record.
                                id = result.getJSONObject("Applicants").getJSONObject("PersonalInfo").get("Id").toString();
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setId(id);
                                step = 0;

                                // documents marked with status "2" are reset to "0" before the upload starts
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++) {
                                    // The cast assumes every DocArr entry is a
                                    // DocumentTypeDataModel, and getStatus() must be non-null or
                                    // the comparison throws.
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).getStatus().equalsIgnoreCase("2")) {
                                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).setStatus("0");
                                    }
                                }
                                // step was reset to 0 just above, so the upload starts from the
                                // first document with the server-assigned id.
                                uploadPhoto(id);
                            }else {
                                reloadApplicant();
                            }
                        }else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                            }
                            else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        }
                    } catch (JSONException e) {
                        // JSON parse failures in the reply are swallowed, so the screen stays open
                        // with no toast.
                        e.getMessage();
                    }
                }

                @Override
                public void onError(String error) {
                    // A transport failure shows the login error strings and closes this screen, so
                    // the user has to start the recall again.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                    finish();
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown while sending the request, before any callback, end up here and
            // are shown with the exception message.
            AppUtil.showToast("E2",ex.getMessage(), this);
        }
    }

    /**
     * Builds the createApplicant request body from the model and the intent extras AppID and
     * IsAppOwner. Sections are PersonalInfo, OtherInfo, DocumentInfo, Accompanyings and
     * ExtraInformation.
     */
    public JSONObject generateJsonParam() {
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonParams2;
        // Any JSONException aborts the rest of the build silently. The object is still returned,
        // holding only the sections put before the failure.
        try {
            // A missing AppID extra gives null, and JSONObject.put with a null value removes the
            // key rather than storing null.
            jsonParams.put("ApplicationId", getIntent().getStringExtra("AppID"));


            jsonParams2 = new JSONObject();
            // Id is whatever the model holds now; after a successful create it is overwritten with
            // the id the server returns.
            jsonParams2.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
            jsonParams2.put("ForienId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
            jsonParams2.put("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            jsonParams2.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender());
            jsonParams2.put("DataOfBirth", expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
            jsonParams2.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
            jsonParams2.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
            jsonParams2.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
            jsonParams2.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
            jsonParams2.put("MaritalStatusCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code());
            jsonParams2.put("PassSpouseName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
            jsonParams2.put("SpouseNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code());
            jsonParams2.put("MotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
            jsonParams2.put("MotherNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code());
            jsonParams2.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));
            jsonParams2.put("ApplicantType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode());
            jsonParams2.put("FirstNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En());
            jsonParams2.put("FatherNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En());
            jsonParams2.put("GrandNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En());
            jsonParams2.put("FamilyNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En());
            jsonParams2.put("OriginalNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory());
            jsonParams2.put("OriginalName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
            jsonParams2.put("OriginalFatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
            jsonParams2.put("OriginalGrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
            jsonParams2.put("OriginalFamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
            jsonParams2.put("DocumentIssueCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory());

            jsonParams2.put("SpouseMotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
            jsonParams2.put("SpouseBirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());
            jsonParams.put("PersonalInfo", jsonParams2);



            // jsonParams2 is reused for each section; a new JSONObject must be created before
            // filling the next one, or the earlier section would be changed too.
            jsonParams2 = new JSONObject();
            jsonParams2.put("RelationCode",  expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code());
            jsonParams2.put("RelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
            jsonParams2.put("ResidencyCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code());
            jsonParams2.put("PlaceOfBirthCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code());
            jsonParams2.put("EducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code());
            jsonParams2.put("OccupationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code());
            jsonParams2.put("OccupationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
            jsonParams2.put("Remarks", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo());
            jsonParams2.put("DepartureCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code());
            jsonParams2.put("DestinationCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code());
            jsonParams2.put("PrevApplicationCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            jsonParams2.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            jsonParams2.put("ResidencyNo", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
            jsonParams2.put("ResidencyExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
            // PrevServiceCode carries the same ServiceTypeCode as the first PrevVisaType put.
            jsonParams2.put("PrevServiceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            jsonParams2.put("ApplicationReason", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason());

            // JSONObject keeps one value per key, so this second PrevVisaType put replaces the
            // ServiceTypeCode value written above and the visa reason code is what gets sent.
            jsonParams2.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode());
            jsonParams2.put("LastVisitDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate());
            jsonParams2.put("Employer",expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());

            jsonParams2.put("ExtensionCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode());
            // ExtensionDate is added only when the extension code is "11"; for any other code the
            // key is left out of OtherInfo entirely. A null extension code throws
            // NullPointerException here, which the JSONException handler below does not catch.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                jsonParams2.put("ExtensionDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther());
            }

            jsonParams.put("OtherInfo", jsonParams2);






            jsonParams2 = new JSONObject();
            jsonParams2.put("PassportTypeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code());
            jsonParams2.put("DocumentTypeOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
            jsonParams2.put("IdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
            jsonParams2.put("IssueDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date());
            jsonParams2.put("ExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
            jsonParams2.put("IssuePlaceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code());
            jsonParams.put("DocumentInfo", jsonParams2);



            // Every attendant becomes one object in Accompanyings; an empty list still sends an
            // empty array, while a null list throws before the array is put.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size(); i++) {
                jsonParams2 = new JSONObject();
                // Each element is cast to newAttendantModel, so the attendant list may hold only
                // that type.
                jsonParams2.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getId());
                jsonParams2.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getFirst_Name());
                jsonParams2.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getSecond_Name());
                jsonParams2.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getThird_Name());
                jsonParams2.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getFamily_Name());
                jsonParams2.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getGender());
                jsonParams2.put("BirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getBirth_Day());
                jsonParams2.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getRelationship_Code());
                jsonArray.put(jsonParams2);
            }
            jsonParams.put("Accompanyings", jsonArray);

            // ExtraInformation is always sent, even when all of its values are null and so absent
            // from the object.
            jsonParams2 = new JSONObject();
            jsonParams2.put("ExtraName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName());
            jsonParams2.put("ExtraForeignId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId());
            jsonParams2.put("ExtraApprovalNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyNumber());
            jsonParams2.put("ExtraExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyExpiryDate());
            jsonParams.put("ExtraInformation", jsonParams2);


        } catch (JSONException e) {
        }




        return jsonParams;
    }

    /*
     *
     *  Uploads the document at the current step, then continues with the next one
     */
    private void uploadPhoto(String id) {
        try {

            // A new progress dialog is created for each step. Each response dismisses it before
            // the next step opens another, so only one is ever showing.
            loading = new Dialog(UserRecall2.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().
                    setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView txtMsg = loading.findViewById(R.id.textView);
            txtMsg.setText("");
            loading.show();

            HashMap<String, String> header = new HashMap<>();
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null
            ) {
                header.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());

            }
            Multipart multipart = new Multipart(UserRecall2.this);
            multipart.addParam("ApplicantId", id);
            multipart.addParam("FileDescription", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocType());
            // only documents that are not uploaded yet get a file attached
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getId().equalsIgnoreCase("") || !(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getStatus().equalsIgnoreCase("0")))
                ;
            else {
                // The MIME type is always sent as image/jpeg, whatever the file is. The request is
                // still sent when no file is attached, carrying only ApplicantId and
                // FileDescription.
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocTypeCode(),
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocName(),
                        Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocUril()));
            }
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", header, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String str = "";
                    if (response.data != null) {
                        try {

                            byte[] htmlBodyBytes = response.data;
                            // Volley falls back to ISO-8859-1 when the response carries no charset
                            // header.
                            String charSet = HttpHeaderParser.parseCharset(response.headers);
                            str = new String(htmlBodyBytes, charSet);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is detected by substring, not by parsing. For example, a body
                    // containing "SUCCESS" anywhere marks the document as status "1" and valid.
                    if (str.contains("SUCCESS")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("1");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(true);

                        adapter.notifyDataSetChanged();

                        try {
                            // If the body is not JSON or lacks ApplicantAttachments.Id, the
                            // document keeps status "1" but its old id. The failure is only
                            // logged.
                            JSONObject jsonObj = new JSONObject(str);
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(jsonObj.getJSONObject("ApplicantAttachments").get("Id").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Status "2" means rejected. Both checks run independently, so a body matching
                    // both "SUCCESS" and an error text ends up as "2".
                    if (str.contains("Invalid File Type") || str.contains("You have an error with this page. Please contact the system admin")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("2");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(false);

                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }
                    // Later steps use the model's id, not the id argument. For example, with 3
                    // documents, steps 0 and 1 recurse and step 2 ends the chain.
                    if (step < (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1)) {
                        step++;
                        uploadPhoto(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
                    } else if (step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1 && !hasError) {
                        // The applicant is reloaded only when the last step finishes and no step
                        // in the chain failed.
                        reloadApplicant();
                    } else if (step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1 && hasError) {
                        // When any step failed, the file-type error is shown once at the end of
                        // the chain. The applicant is not reloaded here.
                        final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
                        // The layout is forced right-to-left whatever language is selected.
                        customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                        Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
                        dlgMsg.setContentView(customLayout);
                        //initial dialog
                        Button btnOk = dlgMsg.findViewById(R.id.button1);
                        ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
                        TextView subject = dlgMsg.findViewById(R.id.subject);
                        subject.setText(getResources().getString(R.string.error_ar));
                        TextView msg = dlgMsg.findViewById(R.id.message);
                        // The message text follows the language flag, while the subject always
                        // uses error_ar.
                        if (AppUtil.isArabicEnglishLanguage())
                            msg.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                        else
                            msg.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
                        //click listener for OK button
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dlgMsg.dismiss();
                            }
                        });
                        //click listener for Close image
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dlgMsg.dismiss();

                            }
                        });
                        dlgMsg.show();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure stops the chain at the current step, and the later
                    // documents are not sent. Pressing OK reloads the applicant, while closing
                    // with the image does not.
                    loading.dismiss();
                    final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
                    customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                    Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
                    dlgMsg.setContentView(customLayout);
                    //initial dialog
                    Button btnOk = dlgMsg.findViewById(R.id.button1);
                    ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
                    TextView msg = dlgMsg.findViewById(R.id.message);
                    TextView subject = dlgMsg.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicEnglishLanguage())
                        msg.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        msg.setText("Network error, please try again");
                    //click listener for OK button
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dlgMsg.dismiss();
                            reloadApplicant();

                        }
                    });
                    //click listener for Close image
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dlgMsg.dismiss();

                        }
                    });
                    dlgMsg.show();

                }
            });

        } catch (NumberFormatException e) {
            loading.dismiss();
            final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
            customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
            dlgMsg.setContentView(customLayout);
            //initial dialog
            Button btnOk = dlgMsg.findViewById(R.id.button1);
            ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
            TextView subject = dlgMsg.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView msg = dlgMsg.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                msg.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                msg.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            //click listener for OK button
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();
                    reloadApplicant();

                }
            });
            //click listener for Close image
            imgClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();

                }
            });
            dlgMsg.show();
        } catch (IllegalArgumentException e) {
            loading.dismiss();
            final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
            customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
            dlgMsg.setContentView(customLayout);
            //initial dialog
            Button btnOk = dlgMsg.findViewById(R.id.button1);
            ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
            TextView subject = dlgMsg.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView msg = dlgMsg.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                msg.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                msg.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            //click listener for OK button
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();
                    reloadApplicant();

                }
            });
            //click listener for Close image
            imgClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();

                }
            });
            dlgMsg.show();
        } catch (Exception e) {
            // Any other failure, including an empty document list, ends the chain with a toast
            // instead of a dialog.
            AppUtil.showToast("E1", e.getMessage(), UserRecall2.this);
            loading.dismiss();
        }
    }

    public boolean checkFeildValidation() {

        // The && chain short-circuits left to right, so the later checks only run when every
        // earlier one passed.
        return checkUserInfoData() && checkOtherUserInfoData() && checkOtherUserInfoData() && checkDocumentInfo();
    }

    public void showUserInfoOnNewApp() {
        // All values below come from the locally saved login profile, not from the server. The
        // info object must be non-null with non-null codes, because several of its codes are
        // compared directly.
        signUpModel info = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this); //Get USer Info For Login

        // Each language test fills one variant. When the test is true, the Arabic name or category
        // is stored; otherwise the English one is stored. For the category fields, only one of the
        // _Ar/_EN setters runs, so the other keeps its previous value. The codes are always copied
        // whatever the language.
        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(info.getCurrent_Nationality());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(info.getCurrent_Nationality_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(info.getCurrent_Nationality_code());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(info.getCurrent_NationalityCategory_Ar());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(info.getCurrent_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(info.getCurrent_NationalityCategory());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(info.getOrg_NationalityCategory_Ar());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(info.getOrg_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(info.getOrg_NationalityCategory());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name(info.getOrg_first_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name(info.getOrg_second_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name(info.getOrg_third_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name(info.getOrg_family_Name());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(info.getDoc_NationalityCategory_Ar());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(info.getDoc_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(info.getDoc_NationalityCategory());

        // The question label is changed only for codes other than "101". Code "666" gets the
        // passport-serial label and every other code gets the foreign-ID label. For "101" the
        // label is left as it is.
        if(!info.getCurrent_Nationality_code().equalsIgnoreCase("101") //Not From Jordon
        )
        {
            if(info.getCurrent_Nationality_code().equalsIgnoreCase("666"))
            {
                // Section 1 positions are mapped through getQuestionPos(1, n). Here n is the
                // logical question number within the user-info section, and the call returns its
                // index in the list.
                if(AppUtil.isArabicEnglishLanguage()) mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,1)).setQuestionName("الرقم التسلسلي للجواز"); //Passport Number
                else mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,1)).setQuestionName("Passport Serial Number"); //Passport Number
            }else
            {
                if(AppUtil.isArabicEnglishLanguage()) mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,1)).setQuestionName("الرقم الشخصي للأجانب"); //Personal Number For Non Jordanians
                else mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,1)).setQuestionName("Foreign ID For Non Jordanians"); //Personal Number For Non Jordanians
            }
        }

        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,0)).setClickable(false);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,2)).setClickable(false);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,3)).setClickable(true);

        //FIRST NAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(info.getFirst_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name(info.getSecond_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name(info.getThird_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name(info.getFamily_Name());

        //GENDER
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender(info.getGender());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(info.getBirth_Day());
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,4)).setClickable(false);

        //PLACE OF BIRTH
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(info.getPlace_Of_Birth());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(info.getPlace_Of_Birth_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(info.getPlace_Of_Birth_Code());

        //SOCIAL STATUS
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(info.getMaterialStatus());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(info.getMaterialStatus_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(info.getMaterialStatusCode());
        // Code "2" is the married case. It shows the four spouse questions and makes the band
        // clickable. The other branch hides the same four questions and blanks their stored
        // values, so hidden answers are not kept in the model.
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2"))//If Married
        {
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,6)).setVisibility(true); //Show Spouse Name
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,7)).setVisibility(true); //Show Spoue Nationality
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,23)).setVisibility(true); //Show Spoue Mother Name
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,24)).setVisibility(true); //Show Spoue Birth Date

            // The band's clickable state follows the marital status. It is enabled only on the
            // married branch.
            setHasBandClickable(true); //Make Band Clickable
        }else //If Not Married
        {
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,6)).setVisibility(false); //Hide Spouse Name
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,7)).setVisibility(false); //Hide Spoue Nationality
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");


            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,23)).setVisibility(false); //Hide Spoue Mother Name
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,24)).setVisibility(false); //Hide Spoue Birth Date
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");

            setHasBandClickable(false); //Make Band Unclickable
        }

        //MOTHER NAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name(info.getMother_Name());
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1,8)).setClickable(false);

        //MOTHER NATIONALITY
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(info.getMother_Nationality());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(info.getMother_Nationality_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(info.getMother_Nationality_Code());

        //IDENTIFICATION NUMBER
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number(info.getIdentification_Number());

        //PASSPORT DOCUMENT TYPE
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage())expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(info.getIdentification_Type_Code());
        // "1000" is the same value as otherPasportType. The free-text other passport type is
        // copied only for that code and is blanked for every other code.
        if(info.getIdentification_Type_Code().equalsIgnoreCase("1000"))
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport(info.getOtherPassportType());
        else  expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");


        // This runs after the passport type and code were filled in above and overwrites them.
        // When both the identification type code and the "CategoryCode" intent extra equal "3",
        // the type is blanked so the applicant must choose it again. Any other combination writes
        // the same values again. The "CategoryCode" extra must be present, because
        // equalsIgnoreCase is called on the result of getStringExtra.
        if(info.getIdentification_Type_Code().equalsIgnoreCase("3") && getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("3"))
        {
            //Clear Data
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
        }else //Any Thing Else
        {
            if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type());
            else expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type_en());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(info.getIdentification_Type_Code());
        }

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(info.getIdentification_StartDate());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(info.getIdentification_EndDate());

        //DOCUMENT NUMBER
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number(info.getDocument_Number());

        //DOCUMENT PLACE
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(info.getDocument_Place());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(info.getDocument_Place_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(info.getDocument_Place_Code());

        //CLIENTNAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(info.getFirst_Name());

        //SPOUSE NAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName(info.getSpouseName());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(info.getSpouseNationality_Code());

        //SPOUSE NATIONALITY
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(info.getSpouseNationality());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(info.getSpouseNationality_en());

        //RELATIONSHIP DEGREE
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("40");
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("نفسه");
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("HIMSELF");
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setClickable(false);

    }

//showUserInfoOnNewApp End

    private void reloadApplicant()
    {
        try
        {
            JSONObject inputs = new JSONObject();

            try {
                // If this put fails, the exception is only printed and the request is still sent
                // without an ApplicationId.
                inputs.put("ApplicationId",getIntent().getStringExtra("AppID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The first argument is passed as true. The result is handled asynchronously in the
            // callbacks below, so this method returns before the applicant is reloaded.
            AppUtil.getServerData(true, viewAppWebMethod, inputs, this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        if (result.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {

                                // Both languages use the same title string. Only the body
                                // switches, taking "aMsg" for Arabic and "eMsg" otherwise.
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);

                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        } else if (result.has("Application")) {

                            // If parsing returns null, the activity stays open and nothing is
                            // shown to the user. A response with neither "error" nor "Application"
                            // is also ignored.
                            newApplicationModel model = ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(result, "Application"));
                            if (model != null) {
                                Intent returnIntent = new Intent();
                                // The caller receives the parsed applicant under the "result" key
                                // with RESULT_OK, and this screen closes.
                                returnIntent.putExtra("result", model.getApplicantrr());
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }
                    }catch (JSONException e)
                    {
                        // A malformed "error" object (for example, one missing "aMsg" or "eMsg")
                        // is swallowed here, and the screen stays as it was.
                        e.getMessage();
                    }

                }

                @Override
                public void onError(String result) {
                    // Any transport failure shows the generic login-error text, not the server's
                    // message.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                }
            });

        }catch (Exception e)
        {
            // Only exceptions thrown while building or starting the request land here. Failures
            // inside the callbacks are handled there.
            AppUtil.showToast("E1",e.getMessage(), this);
        }
    }

    public void setOtherControlVisibility()
    {
        // This method only ever turns the "other" fields visible and never hides them, so a later
        // change away from an "other" code leaves the field shown. Each compared code must be
        // non-null. The question indices (section 3 item 1, section 2 items 6 and 1) are read
        // directly, not through getQuestionPos.
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType))
            mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(1).setVisibility(true);

        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode))
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(6).setVisibility(true);

        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode))
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(true);
    }

    @Override
    public void onDeleteAttendant(final int pos) {
        // Deletion is offered only when "StatusCode" is "1", or when it is "44" and "RoleCode" is
        // "1". Otherwise the call does nothing and shows no message. Both extras must be present
        // whenever the first test fails, since their values are compared directly.
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") ||
                (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") &&
                        getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1"))) {


            View view = View.inflate(UserRecall2.this, R.layout.dialog, null);
            // The dialog is forced right-to-left whatever the current language is, while the
            // message text below still follows the language.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(UserRecall2.this, R.style.DoNotDim);
            d.setContentView(view);

            Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) d.findViewById(R.id.noBtn);
            TextView message = d.findViewById(R.id.message);

            if (AppUtil.isArabicEnglishLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed first, so it closes even if the removal below
                    // throws.
                    d.dismiss();

                    // The pos value must still index an entry in the attendant list when Yes is
                    // pressed. The list is changed before the adapter is notified, so the rows
                    // redraw from the shortened list. The adapter is a static field, so it must
                    // have been set before any delete is confirmed.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().remove(pos);
                    adapter.notifyDataSetChanged();

                }
            });

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                }
            });

            d.show();
        }
    }

    /**
     * Looks up a person by personal number and, on success, replaces the model behind the list and
     * shows the save bar. The service, application and owner values are taken from the launching
     * intent's extras.
     */
    private void sendDataToServer (String personalNumber) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Surrounding whitespace is trimmed from the personal number, so " 123 " and "123"
                // send the same request.
                jsonObject.put("PersonalNumber", personalNumber.trim());
                jsonObject.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                jsonObject.put("ApplicationId", getIntent().getStringExtra("AppID"));
                jsonObject.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));
            } catch (JSONException e) {
                e.printStackTrace();
            }



            AppUtil.getServerData(true, "GetPersonalData", jsonObject, this, new VolleyCallback() {
                @Override
                public void onError (String r) {
                    AppUtil.showToast(UserRecall2.this.getResources().getString(R.string.message_login_error_title_ar), UserRecall2.this.getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                }

                @Override
                public void onSuccess (JSONObject result) {
                    try {
                        // A response carrying an "error" object is shown to the user and leaves
                        // the current model and list untouched.
                        if (result.has("error")) {
                            if (AppUtil.isArabicLanguage()) {
                                // The Arabic message is under "aMsg" and the English one under
                                // "eMsg" in the error object.
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        } else {
                            // The response is re-parsed into a separate JSONObject before it is
                            // handed to the parser.
                            JSONObject jsonObject12 = new JSONObject(result.toString());
                            expandapleResultHolderModel = ApplicantParserClass.convertMapToDataModel(jsonObject12);
                            // Business rules run after the parsed model is stored in the field and
                            // before the adapter receives it, because applyBR reads
                            // expandapleResultHolderModel.
                            applyBR(true);
                            adapter.updateData(expandapleResultHolderModel);
                            visibility = true;
                            adapter.setShowGroup(true);
                            save_linear.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                // Every group is collapsed first so that the expand loop below
                                // starts from a known state after the adapter was given new data.
                                expandableListView.collapseGroup(i);
                            }
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                expandableListView.expandGroup(0);
                            }
                        }

                    } catch (JSONException ex) {

                    }

                }
            });
    }

    /**
     * The question at index 7 of group 3 is always hidden here, whatever needSave is; the indexes
     * are positions in the list, not question ids. After that, fields are enabled or disabled from
     * the loaded model.
     */
    public void applyBR (boolean needSave) {
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(7).setVisibility(false);
        enableDisableDependOnIntegration(expandapleResultHolderModel);
    }

    @Override
    public void onDeleteAttendantDocument (int pos) {
        // Deletion is offered only when the status code is "1", or when it is "44" and the role
        // code is "1". Otherwise nothing happens and no dialog is shown.
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || ((getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")))) {
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).isValid()) {
                hasError = false;
            }
            View viewDialog = View.inflate(UserRecall2.this, R.layout.dialog, null);
            viewDialog.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(UserRecall2.this,
                    R.style.DoNotDim);
            d.setContentView(viewDialog);
            Button yes = (Button) d.findViewById(R.id.yesBtn);
            ImageView close = (ImageView) d.findViewById(R.id.closeDlgBtn);
            Button no = (Button) d.findViewById(R.id.noBtn);
            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                message.setText("Are You Sure You Want to Delete?");
            }


            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    d.dismiss();
                    // documents not yet uploaded are only removed locally
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase("")) {
                        expandapleResultHolderModel
                                .getUserInfoQuestionDataModel()
                                .getDocArr()
                                .remove(pos);
                        // step is decremented on both removal paths, so it moves with the number
                        // of documents in the list.
                        step--;
                        adapter.notifyDataSetChanged();
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("DocumentId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, jsonObject, UserRecall2.this, new VolleyCallback() {
                            @Override
                            public void onError (String result) {
                                AppUtil.showToast(UserRecall2.this.getResources().getString(R.string.message_login_error_title_ar), UserRecall2.this.getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                            }

                            @Override
                            public void onSuccess (JSONObject result) {

                                try {
                                    if (result.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                                        }
                                    } else {
                                        // The document is removed locally only when the server
                                        // reply contains "DeleteDocument" with a "Result" key. Any
                                        // other successful reply leaves the list unchanged.
                                        if (result.has("DeleteDocument")) {
                                            JSONObject jsonObject12 = result.getJSONObject("DeleteDocument");
                                            if (jsonObject12.has("Result")) {
                                                expandapleResultHolderModel
                                                        .getUserInfoQuestionDataModel()
                                                        .getDocArr()
                                                        .remove(pos);
                                                step--;
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                    }

                                } catch (JSONException ex) {
                                    ex.getMessage();
                                }

                            }
                        });

                    }
                }
            });


            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    d.dismiss();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    d.dismiss();
                }
            });

            d.show();
        }

    }

    @Override
    public void onViewAttendantDocument (int pos) {
        String mimeType = "";
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // file extension derived from the document's MIME type
        mimeType = mime.getExtensionFromMimeType(cR.getType(Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril())));
        if (mimeType != null) {
            // PDF documents are not opened here
            if (!mimeType.contains("pdf")) {
                Intent i = new Intent(UserRecall2.this, ShowImage.class);
                i.putExtra("ImageUri",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril());
                i.putExtra("ImageId",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                i.putExtra("Source",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getSource());
                // Read permission on the URI is granted so the viewer activity can open content
                // URIs owned by another provider.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(i);
            }
        } else {
            Intent i = new Intent(UserRecall2.this, ShowImage.class);
            i.putExtra("ImageUri",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril());
            i.putExtra("ImageId",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
            i.putExtra("Source",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getSource());
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(i);
        }
    }

    @Override
    public void onViewAttendant (int pos) {
        Intent dataIntent = new Intent(UserRecall2.this.getApplicationContext(), AddNewAttendant.class);
        dataIntent.putExtra("AttendantObject", (Serializable) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(pos));
        dataIntent.putExtra("pos", pos);
        dataIntent.putExtra("StatusCode", statusCode);
        dataIntent.putExtra("RoleCode", roleCode);
        // Request code 20001 identifies this edit flow when the result comes back. The status and
        // role codes let the next screen apply the same edit rules.
        startActivityForResult(dataIntent, 20001);
    }

    /**
     * Returns the position of the question with the given id inside the group, or -1 when no
     * question matches. Callers index the list with the result directly, so the id has to exist in
     * that group.
     */
    public int getQuestionPos(int groupPos, int id) {
        int pos = -1;
        for (int i = 0; i < mQuestionList.getSingleQustionObject(groupPos).getQuestionArrList().size(); i++) {
            if (mQuestionList.getSingleQustionObject(groupPos).getQuestionArrList().get(i).getQuesID() == id) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    /**
     * Decides whether questions 6 and 7 of group 1 can be clicked. For the application owner while
     * the status is "44" or "1", and only when needSave is set, a question that is not yet
     * clickable becomes clickable. That happens only if its matching spouse value is empty and the
     * question is visible, and a question that is already clickable stays so. For others in those
     * statuses, clickability follows visibility. Every other case disables both questions.
     */
    public void setHasBandClickable (boolean needSave) {
        if ((statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1")) && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1")) {
            if (needSave) {
                if (!mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).isClickable()) {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable((expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).isVisibility()));
                }
                if (!mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).isClickable()) {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(((expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).isVisibility()) ? true : false));
                }
            } else {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(false);
            }
        } else {
            if ((statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1"))) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).isVisibility());
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).isVisibility());
            } else {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(false);
            }
        }
    }

    public void setshowAddressRule () {
        // The address question (id 100 in group 1) is shown only for country code "101" combined
        // with service RWIR, RSIR, ETRR or IVEE. In every other case it is hidden and the stored
        // address is cleared, so a hidden question never keeps a value.
        String countryNationalityCode= getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");
        if (countryNationalityCode.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") || serviceCode.equalsIgnoreCase("IVEE")) {
                int pos = getQuestionPos(1, 100);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(pos).setVisibility(true);
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
                int pos = getQuestionPos(1, 100);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(pos).setVisibility(false);
            }
        } else {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
            int pos = getQuestionPos(1, 100);
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(pos).setVisibility(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same country and service rule as setshowAddressRule. The address counts as missing
     * only when that rule requires it and the value is null or empty; every other combination
     * passes.
     */
    public boolean checkAddress () {
        boolean found = true;
        String countryNationalityCode= getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");
        if (countryNationalityCode.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") || serviceCode.equalsIgnoreCase("IVEE")) {
                if ((expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress() == null) || expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress().equalsIgnoreCase("")) {
                    found = false;
                } else {
                    found = true;
                }
            } else {
                found = true;
            }
        } else {
            found = true;
        }
        return found;
    }

    public void resetPassportTypeValue () {
        // With no current nationality, the passport document type, its code and the other-passport
        // value are cleared, and the question at list position 1 of group 3 is hidden.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
            int pos = 1;
            mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(pos).setVisibility(false);
        }
    }

    public void OnSearchClick (View view) {
        EditText searchET = (EditText) findViewById(R.id.searchNumberEdit);
        String searchValue = searchET.getText().toString();
        // An empty search box shows a prompt naming the field for the current service and sends no
        // request.
        if (searchValue == null || searchValue.equalsIgnoreCase("")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "الرجاء ادخال " + getSearchTitle(getIntent().getStringExtra("ServiceCode")), this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "Please enter your " + getSearchTitle(getIntent().getStringExtra("ServiceCode")), this);
            }
        } else {

            sendDataToServer(searchValue);
        }
    }

    /*
     * Turns question fields on, off, visible or required, based on the user's
     * integration status and the related user information flags.
     */
    public void enableDisableDependOnIntegration(ExpandapleResultHolderModel mDataModel) {
        String cspdIntegStatus = mDataModel.getUserInfoQuestionDataModel().getCSPDIntegStatus();

        boolean isPassportMandatory = false;
        // Only the text "1" (in any letter case) makes the passport fields mandatory, and every
        // other value leaves them optional. The getter's result must not be null, because
        // equalsIgnoreCase is called on it directly.
        if (mDataModel.getUserInfoQuestionDataModel().getIsPassportMandatory().equalsIgnoreCase("1"))
            isPassportMandatory = true;

        // These flags are read now but only applied in the block at the end. That block runs for
        // every integration status except "3", and those values must also be non-null there.
        String enableMotherNationality = mDataModel.getUserInfoQuestionDataModel().getEnableMotherNationality();
        String enableMaritalStatus = mDataModel.getUserInfoQuestionDataModel().getEnableMaritalStatus();
        String enablePlaceOfBirth = mDataModel.getUserInfoQuestionDataModel().getEnablePlaceOfBirth();
        String enableOriginalInfoSection = mDataModel.getUserInfoQuestionDataModel().getEnableOriginalInfoSection();
        String enableMotherName = mDataModel.getUserInfoQuestionDataModel().getEnableMotherName();

        // always enable the top set of user info fields
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(true);

        // In the passport group, entries 0 and 2 to 5 start visible and entry 1 starts hidden.
        // Only status "4" changes visibility, hiding 0 to 5 and showing entry 7, so the group must
        // hold at least 8 entries in that case.
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setVisibility(false);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setVisibility(true);
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setVisibility(true);

        // With a null status, the passport labels below are left untouched, and only the defaults
        // above plus the flag block at the end apply. A non-null value that is not 1 to 4 also
        // keeps the defaults, but it still gets its passport labels rewritten.
        if (cspdIntegStatus != null) {
            if (cspdIntegStatus.equalsIgnoreCase("1")) {
                //user info enable,setRequiredField logic
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(false);

                //user info setRequiredField
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);


                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(false);

                // Passport fields are marked required from the mandatory flag even though this
                // branch disables them. The required state is therefore independent of whether the
                // field can be edited.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

            } else if (cspdIntegStatus.equalsIgnoreCase("2")) {

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(false);

                //user info setRequiredField
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);


                // Status "2" matches status "1" for the user info fields, with everything locked
                // and optional. The only difference is that the passport entries 0 to 5 stay
                // editable here.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(true);

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

            } else if (cspdIntegStatus.equalsIgnoreCase("3")) {
                //user info enable,setRequiredField logic
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(true);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(true);
                // With status "3", every user info field here is required except group 1 entry 5,
                // which stays enabled but optional.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(true);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(true);

                // Labels are normalised by trimming, removing every "*" and then appending "* ".
                // For example, " Name *" becomes "Name* ". Because any old asterisk is stripped
                // first, calling this method again never stacks a second marker.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
                // Only entries 6, 9, 12, 0, 1 and 11 of group 1 and entry 3 of group 2 get the
                // asterisk. Entries 2, 3, 4 and 8 are required here but their labels are left as
                // they were.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + "* ");

                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + "* ");

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(true);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

            } else if (cspdIntegStatus.equalsIgnoreCase("4")) {
                // Status "4" locks and un-requires the user info fields like statuses "1" and "2"
                // do. It also hides passport entries 0 to 5 further down.
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);

                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(1).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setEnabled(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setEnabled(false);

                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setRequiredField(isPassportMandatory);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setRequiredField(isPassportMandatory);

                // This hides the passport entries while their required flag still follows
                // isPassportMandatory.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setVisibility(false);
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setVisibility(false);

                // Entry 7 of the passport group is shown only for status "4". No other path here
                // changes its visibility.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(7).setVisibility(true);
            }

            if (!isPassportMandatory) {
                // When the passport is optional, every "*" is removed after trimming. For example,
                // "Passport No*" becomes "Passport No". This keeps the labels consistent with the
                // required flags set inside each branch.
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).getQuestionName().trim().replace("*", ""));
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).getQuestionName().trim().replace("*", ""));
            } else {
                // When the passport is mandatory, labels get the same strip-then-append treatment,
                // so each one ends with exactly one "* ".
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + "* ");
                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + "* ");
            }
        }

        // This block runs when the status is null or is anything other than "3", including "1",
        // "2", "4" and unknown values. It comes after the status branches, so a flag of "1" or "0"
        // overrides what those branches set for the same field. Any other flag value keeps the
        // earlier state. Moving this block above the branches would let the status win instead.
        if (!"3".equalsIgnoreCase(cspdIntegStatus)) {//enable / disable fields by the flags from the user info

            // A value of "1" makes group 1 entries 2 to 4 editable and required together, and "0"
            // makes them locked and optional. These two flags always change as a pair.
            if (enableOriginalInfoSection.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(true);
            } else if (enableOriginalInfoSection.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).setRequiredField(false);
            }

            // This flag drives group 1 entry 11, setting enabled and required together.
            if (enableMaritalStatus.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(true);
            } else if (enableMaritalStatus.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(11).setRequiredField(false);
            }

            // This flag drives group 2 entry 3, even though that entry is handled alongside the
            // group 1 user info fields.
            if (enablePlaceOfBirth.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(true);
            } else if (enablePlaceOfBirth.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(false);
            }

            // Entry 12 carries two separate fields. This flag controls only its mother nationality
            // part, and the mother name part is handled just below.
            if (enableMotherNationality.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
            } else if (enableMotherNationality.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
            }

            // This controls only the mother name part of entry 12, independently of the
            // nationality flag above.
            if (enableMotherName.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
            } else if (enableMotherName.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setMotherNameEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
            }
        }
    }

    /**
     * Questions in group 0 are found through getQuestionPos by their id, not their list index.
     * Reordering that group therefore does not change which fields get locked. Group 1 is indexed
     * directly, so its first entry is always the one locked.
     */
    private void disableUserInfoFieldOnSomeCases() {
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setClickable(false);
        // This question has separate enable flags for the mother's nationality and name instead of
        // setEnabled. Only those two parts are turned off here.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNationalityEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNameEnabled(false);

        // Unlike the others, this question is explicitly left clickable.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 6)).setClickable(true);

        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setClickable(false);
    }

    /**
     * Compares case-insensitively against "1"; any other value of the extra counts as not the
     * owner.
     */
    public boolean IsAppOwner() {
        return getIntent().getStringExtra("IsAppOwner")
                .equalsIgnoreCase("1") ? true
                : false;
    }

    /**
     * This list holds the codes in applyHideShowDependOnService plus "VIRM", "VIRW", "VIRS" and
     * "VVTT". Those four integrate but keep the group controls and save bar visible.
     */
    public boolean isServiceMustIntegrate(String serviceCode) {
        if (serviceCode.equalsIgnoreCase("UTDI")
                || serviceCode.equalsIgnoreCase("CADR")
                || serviceCode.equalsIgnoreCase("RSIR")
                || serviceCode.equalsIgnoreCase("ETRR")
                || serviceCode.equalsIgnoreCase("SRPR")
                || serviceCode.equalsIgnoreCase("ARPR")
                || serviceCode.equalsIgnoreCase("RFIR")
                || serviceCode.equalsIgnoreCase("RIRB")
                || serviceCode.equalsIgnoreCase("RCWR")
                || serviceCode.equalsIgnoreCase("RCSR")
                || serviceCode.equalsIgnoreCase("RCFR")
                || serviceCode.equalsIgnoreCase("RCBR")
                || serviceCode.equalsIgnoreCase("IVEE")
                || serviceCode.equalsIgnoreCase("VIRM")
                || serviceCode.equalsIgnoreCase("VIRW")
                || serviceCode.equalsIgnoreCase("VIRS")
                || serviceCode.equalsIgnoreCase("VVTT")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first matching branch wins, so moving a code between branches changes its title. Codes
     * not listed fall back to the same title as "CADR".
     */
    public String getSearchTitle(String serviceCode) {
        if (serviceCode.equalsIgnoreCase("VVTT") || serviceCode.equalsIgnoreCase("IVEE") ||
                serviceCode.equalsIgnoreCase("VIRM") || serviceCode.equalsIgnoreCase("VIRW") ||
                serviceCode.equalsIgnoreCase("VIRS") || serviceCode.equalsIgnoreCase("VVTT")) {
            return getResources().getString(R.string.searchTitleID2);
        } else if (serviceCode.equalsIgnoreCase("UTDI")) {
            return getResources().getString(R.string.child11);
        } else if (serviceCode.equalsIgnoreCase("CADR")) {
            return getResources().getString(R.string.searchTitleID);
        } else if (serviceCode.equalsIgnoreCase("RSIR")
                || serviceCode.equalsIgnoreCase("ETRR")
                || serviceCode.equalsIgnoreCase("SRPR")
                || serviceCode.equalsIgnoreCase("RFIR")
                || serviceCode.equalsIgnoreCase("RIRB")
                || serviceCode.equalsIgnoreCase("RCWR")
                || serviceCode.equalsIgnoreCase("RCSR")
                || serviceCode.equalsIgnoreCase("RCFR")
                || serviceCode.equalsIgnoreCase("RCBR")) {
            return getResources().getString(R.string.searchTitleID2);
        } else if (serviceCode.equalsIgnoreCase("ARPR")) {
            return getResources().getString(R.string.searchTitleID3);
        } else {
            return getResources().getString(R.string.searchTitleID);
        }
    }

    /**
     * Needs header, adapter, save_linear and supportLayout to be set before the call. Codes
     * outside the list leave the layout untouched.
     */
    public void applyHideShowDependOnService(String serviceCode) {
        if (serviceCode.equalsIgnoreCase("UTDI")
                || serviceCode.equalsIgnoreCase("CADR")
                || serviceCode.equalsIgnoreCase("RSIR")
                || serviceCode.equalsIgnoreCase("ETRR")
                || serviceCode.equalsIgnoreCase("SRPR")
                || serviceCode.equalsIgnoreCase("ARPR")
                || serviceCode.equalsIgnoreCase("RFIR")
                || serviceCode.equalsIgnoreCase("RIRB")
                || serviceCode.equalsIgnoreCase("RCWR")
                || serviceCode.equalsIgnoreCase("RCSR")
                || serviceCode.equalsIgnoreCase("RCFR")
                || serviceCode.equalsIgnoreCase("RCBR")
                || serviceCode.equalsIgnoreCase("IVEE")) {
            // hide the group controls and the save bar, show the support layout
            header.findViewById(R.id.segmented_control).setVisibility(View.GONE);
            header.findViewById(R.id.tv).setVisibility(View.GONE);
            header.findViewById(R.id.tv2).setVisibility(View.GONE);
            // The field is updated before it goes to the adapter, so later reads of visibility
            // match what the adapter shows.
            visibility = false;
            adapter.setShowGroup(visibility);
            // INVISIBLE keeps the save bar's space in the layout, unlike the GONE used for the
            // header views.
            save_linear.setVisibility(View.INVISIBLE);
            // The adapter is told to redraw only after the group flag changes, so existing rows
            // pick up the hidden-group state.
            adapter.notifyDataSetChanged();
            supportLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false for any nationality type other than "1" to "5". Types "4" and "5" accept flags
     * "1", "2" and "4"; type "1" accepts "1" and "4"; type "2" accepts only "1". For example, type
     * "2" with flag "4" gives false, while type "1" with flag "4" gives true.
     */
    private boolean checkFullNameDependOnNationality(String nationalityType, String countryCode, String fullNameArabicFlaf) {
        // Starts true and is only ever cleared, so every branch that does not match an accepted
        // flag must reset it.
        boolean masterCard = true;
        if (nationalityType.equalsIgnoreCase("5")
                || nationalityType.equalsIgnoreCase("4")) {
            if (fullNameArabicFlaf.equalsIgnoreCase("1") ||
                    fullNameArabicFlaf.equalsIgnoreCase("2") ||
                    fullNameArabicFlaf.equalsIgnoreCase("4")) {
                //ok to enable
            } else {
                masterCard = false;
            }
        } else if (nationalityType.equalsIgnoreCase("1")) {
            if (fullNameArabicFlaf.equalsIgnoreCase("1") ||
                    fullNameArabicFlaf.equalsIgnoreCase("4")) {
                //ok to enable
            } else {
                masterCard = false;
            }
        } else if (nationalityType.equalsIgnoreCase("2")) {
            if (fullNameArabicFlaf.equalsIgnoreCase("1")) {
            } else {
                masterCard = false;
            }
        } else if (nationalityType.equalsIgnoreCase("3")) {
            // For type "3" the accepted flags depend on the country code. Code "0" accepts only
            // flag "1"; codes "1" and "170" to "176" accept "1" and "4". For example, type "3",
            // country "172", flag "4" gives true, while country "200" gives false for any flag.
            if (countryCode.equalsIgnoreCase("0")) {
                if (fullNameArabicFlaf.equalsIgnoreCase("1")) {
                } else {
                    masterCard = false;
                }
            } else if (countryCode.equalsIgnoreCase("1") ||
                    countryCode.equalsIgnoreCase("170") ||
                    countryCode.equalsIgnoreCase("171") ||
                    countryCode.equalsIgnoreCase("172") ||
                    countryCode.equalsIgnoreCase("173") ||
                    countryCode.equalsIgnoreCase("174") ||
                    countryCode.equalsIgnoreCase("175") ||
                    countryCode.equalsIgnoreCase("176")) {
                if (fullNameArabicFlaf.equalsIgnoreCase("1") ||
                        fullNameArabicFlaf.equalsIgnoreCase("4")) {
                } else {
                    masterCard = false;
                }
            } else {
                masterCard = false;
            }
        } else {
            masterCard = false;
        }

        return masterCard;
    }
}
