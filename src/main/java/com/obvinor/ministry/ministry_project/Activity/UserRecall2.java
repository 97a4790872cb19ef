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

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0)).setRequiredField(false);
        } else {
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0).setVisibility(true);

            ((QuestionModel) mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(0)).setRequiredField(true);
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
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9))).setRequiredField(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(true);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10))).setRequiredField(true);


                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9))).setRequiredField(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(false);
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10))).setRequiredField(false);

                }
                /* Handle spouse information*/

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 6))).setVisibility(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 7))).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 23)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 24)).setVisibility(true);
                    setHasBandClickable(true);
                } else {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 6))).setVisibility(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 7))).setVisibility(false);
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

                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(true);

                } else {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");

                }
                // The destination country question (index 9 of group 2) applies only to IVEE and
                // VVTT. For other codes it is hidden and its values are blanked.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setVisibility(true);


                } else {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setVisibility(false);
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
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                } else {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setVisibility(true);
                }
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setVisibility(true);
            } else {
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setVisibility(false);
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
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9))).setRequiredField(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(true);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10))).setRequiredField(true);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 9))).setRequiredField(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10)).setVisibility(false);
                ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1, 10))).setRequiredField(false);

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
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(0)).setClickable(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(2)).setClickable(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(3)).setClickable(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(4)).setClickable(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(8)).setClickable(false);
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1, 17))).setClickable(false);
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
                    ((SegmentedControl) findViewById(R.id.segmented_control)).setOnSegmentSelectRequestListener(new OnSegmentSelectRequestListener() {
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

}
