package com.obvinor.ministry.ministry_project.Activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateExpandapleDataClass;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateExpandapleDataClassVVIT;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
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
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;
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
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.ApplicantModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.ConverterApplicant2;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;
import org.json.JSONArray;

/**
 * Screen that shows and edits one applicant's details as grouped expandable questions. The
 * question template, the applicant model and the save action all depend on the ServiceCode,
 * StatusCode, RoleCode and ownership extras passed in the Intent.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace , HandlerAttendantExpandable.SetAdapterInterFace , HandlerDocumentExpandable.SetAdapterInterFace  {


    /**
     * These fields are static, so the list view and adapters are shared by every instance of this
     * activity in the process. A second instance replaces the references the first one holds.
     */
    private static ExpandableListView expandableListView;
        private static UserRecallAdapter adapter ;

private static UserRecallAdapter2 adapter2;
        GroupOfExpandapleQuestionModel mQuestionList;
        GroupOfExpandapleQuestionModel mQuestionListBackup;

    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    protected ExpandapleResultHolderModel expandapleResultHolderModelBackUp;
    String currentDate ;
        private int mYear, mMonth, mDay, mHour, mMinute;
      LinearLayout save_linear  ;
   ImageView  deleteApplication;
    ImageButton onBackImageBtn;
    TextView  toolbar_title;
    View supportLayout;
        JSONObject searchValueResult = null ;
    View header = null ;
    boolean showGroup = true ;
    boolean visibility = false;
    String otherPasportType = "1000";
    String otherOccubationCode = "3413";
    String otherRelationCode ="32";
    String mWebMethodNamecreateApplicant =  "createApplicant";
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument" ;
    String mKey = "Applicants" ;
    String viewAppWebMethod = "viewApplication";
    String JordanCountryCode = "101";
    int step;
    String statusCode = "" ;
    String roleCode = "" ;
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    String id = "";
    boolean isNewUserRecall = false ;
    Dialog loading = null ;
    boolean hasError = false  ;

    /**
     * Builds the applicant form. It picks the question template for the service code, sets up the
     * model for a new or existing applicant, and then applies many per-service rules that show,
     * hide, require or relabel questions by fixed index. Later rules override earlier ones for the
     * same question, so the order of these blocks decides what the user sees. Any exception
     * anywhere in the setup is caught at the end and only shown as a toast, so the rest of the
     * setup is skipped.
     */
    @SuppressLint("NewApi")
    @Override
  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Cleared on every creation so no search result from an earlier instance is reused.
            searchValueResult = null ;
        // The locale is set on the application context first, before the layout is inflated, and
        // again on the activity context below. Layouts and strings then resolve in the chosen
        // language.
        AppUtil.setLocalLanguage(getApplicationContext());
        // The orientation is locked to portrait only below API 26. From API 26 on, the requested
        // orientation is left as declared.
        if(Build.VERSION.SDK_INT <26){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.mso_product_info);

      save_linear = findViewById(R.id.save_linear);

        try {

            AppUtil.setLocalLanguage(this);
            LinearLayout mainLayout = findViewById(R.id.mainRelativeLayout);
            RelativeLayout taskLayout = findViewById(R.id.taskMainLayout);
            // Arabic needs right-to-left layout. Both root layouts must switch together or the
            // toolbar and body would mirror differently.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                taskLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                taskLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            expandableListView = findViewById(R.id.simple_expandable_listview);
            deleteApplication = findViewById(R.id.deleteApplication);
            statusCode = getIntent().getStringExtra("StatusCode");
            roleCode = getIntent().getStringExtra("RoleCode");
            deleteApplication.setVisibility(View.GONE);
            toolbar_title  = findViewById(R.id.toolbar_title);
            // The ServiceCode extra is read without a null check here and throughout. A missing
            // extra throws, and the outer catch ends the setup with a toast.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    toolbar_title.setText("معلومات الشخص المراد فصله عن إذن الإقامة");
                } else {
                    toolbar_title.setText("Person -To be Separated- Information");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    toolbar_title.setText("معلومات المستدعى له");
                } else {
                    toolbar_title.setText("Applicant Information");
                }

            }

            // This asks for confirmation before deleting the whole application identified by the
            // AppID extra. The delete button is hidden just above, so this listener only runs if
            // the button is shown again elsewhere.
            deleteApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // custom dialog
                    View deleteDraftDialog = View.inflate(UserRecall.this, R.layout.dialog, null);
                    deleteDraftDialog.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);

                    dialog.setContentView(deleteDraftDialog);

                    Button yesBtn = dialog.findViewById(R.id.yesBtn);
                    ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
                    Button noBtn = dialog.findViewById(R.id.noBtn);
                    TextView message = dialog.findViewById(R.id.message);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        message.setText("هل أنت متأكد من حذف الطلب؟");
                    } else {
                        message.setText("Are You Sure You Want to Delete Application?");
                    }
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed before the request is sent, so a slow
                            // response cannot be confirmed twice from the same dialog.
                            dialog.dismiss();
                              JSONObject jsonObject = new JSONObject() ;
                              try {

                                  jsonObject.put("ApplicationId", getIntent().getStringExtra("AppID"));
                                  // Deletion counts as successful only when the response carries
                                  // the DeleteAppliction key; then the user goes back to
                                  // MainScreen and this screen finishes. A response with an error
                                  // object shows its message in the current language.
                                  AppUtil.getServerData(true, "deleteApplication", jsonObject, UserRecall.this, new VolleyCallback() {
                                      @Override
                                      public void onSuccess(JSONObject result) {

                                          try {
                                              if (result.has("error")) {
                                                  if (AppUtil.isArabicEnglishLanguage()) {

                                                      AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall.this);
                                                  } else {

                                                      AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall.this);
                                                  }

                                              } else {
                                                  // The key name is matched exactly as the server
                                                  // response spells it.
                                                  if (result.has("DeleteAppliction")) {
                                                      Intent intent = new Intent(UserRecall.this, MainScreen.class);
                                                      startActivity(intent);
                                                      finish();
                                                  } else {
                                                      if (AppUtil.isArabicEnglishLanguage()) {

                                                          AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall.this);
                                                      } else {

                                                          AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall.this);
                                                      }
                                                  }

                                              }

                                          } catch (JSONException e) {
                                              // JSON errors in the response are swallowed, so a
                                              // malformed reply leaves the user on this screen
                                              // with no message.
                                              e.getMessage();
                                          }


                                      }

                                      @Override
                                      public void onError(String error) {
                                          AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                                  getResources().getString(R.string.message_login_error_text_ar),
                                                  UserRecall.this);
                                      }
                                  });


                              }
                              catch (Exception e){
                                  // Failures while building or sending the request are shown with
                                  // the fixed title "E2".
                                  AppUtil.showToast("E2" , e.getMessage()  ,UserRecall.this);
                              }

                        }
                    });

                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });


                    dialog.show();
                }
            });


            // Storage write permission is requested only when it is missing and runtime
            // permissions exist (API 23+). Request code 1 identifies this request in the result
            // callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT >= 23) {
                (this).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

            // Panning instead of resizing keeps the expandable list from reflowing when the
            // keyboard opens. The keyboard also starts hidden.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // The list lets its child views take focus before itself, and items may hold focus.
            // Without this, EditTexts inside the rows cannot be typed into.
            expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            expandableListView.setItemsCanFocus(true);
            // No default expand arrow is drawn; group rows supply their own look.
            expandableListView.setGroupIndicator(null);

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

                // VVIT uses its own question template. Every other service shares the general one,
                // so indices used later refer to whichever template was loaded here.
                mQuestionList = GenerateExpandapleDataClassVVIT.getQuestions();

                if (getIntent().hasExtra("showRelationField")) {
                    if (getIntent().hasExtra("showRelationField")) {
                        // For VVIT the question found by getQuestionPos(0,200) is shown or hidden
                        // as the Intent says. If the showRelationField extra is absent, the
                        // template default stays.
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,200)).setVisibility(getIntent().getBooleanExtra("showRelationField", false));
                    }
                }
            } else {
                mQuestionList = GenerateExpandapleDataClass.getQuestions();
            }

            // Only user type "1" sees and must answer the first question of group 1. All other
            // user types have it hidden and not required, so validation skips it.
            if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1"))

            {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setRequiredField(false);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setRequiredField(true);
            }


            // There are three cases. No "data" extra means a brand-new applicant. An extra that is
            // present but null is also new, and the owner check decides the initial visibility. A
            // non-null extra is an existing applicant to edit.
            if (getIntent().hasExtra("data")) {

                if (getIntent().getSerializableExtra("data") == null)
                {
                    // case newly user detect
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
                    isNewUserRecall = false;
                    // The existing applicant arrives as a serialized model. Edits on this screen
                    // change this deserialized copy.
                    expandapleResultHolderModel = (ExpandapleResultHolderModel) getIntent().getSerializableExtra("data");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocArr(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr());

                    // With no applicant data source (null, the literal text "null", or empty), the
                    // question at getQuestionPos(0,1) is hidden.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource() == null ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource().equalsIgnoreCase("null") ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource().equalsIgnoreCase("")) {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(false);
                    }


                    // Question 12 of group 1 is shown only for the VVIT, VVTT and IVEE service
                    // types from the model. The category "3" block below can show it again and the
                    // else branch there hides it.
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(12).setVisibility(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT")
                            ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT")
                            ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")
                    )
                    ;
                    // UTDI needs the questions at getQuestionPos(0,3) and getQuestionPos(0,6)
                    // shown and required. Every other service has both hidden and optional.
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setRequiredField(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setRequiredField(true);

                    } else {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setRequiredField(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setRequiredField(false);
                    }


// The generic show and hide rules run here, before the service-specific blocks below, so the lines
// after it take precedence for the same questions.
setShowHideReule();
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW")
                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS")
                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")) {
                        // Departure country (question 8 of group 1) is only used by VVTT, VVIT,
                        // VIRW, VIRS and VIRM. For other services it is hidden and its stored code
                        // and name are emptied so no stale value is sent.
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(true);


                    } else {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);

                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");

                    }


                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")

                            &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")
                    )

                    {
                        // Destination country (question 9 of group 1) is kept only for IVEE and
                        // VVTT. Elsewhere it is hidden and its stored values are cleared.
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);

                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry("");

                    } else {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(true);
                    }

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("0");

                    // For RFIR, nationality code 101 (the value also held in JordanCountryCode) is
                    // not accepted. The nationality, restriction and residency-info fields are
                    // cleared and a message is shown, so the user has to pick again.
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("101")
                            ) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo("");
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast("","لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات" ,UserRecall.this);
                        }
                        else
                        {
                            AppUtil.showToast("","This nationality is not allowed to apply for this type of Visa/Residency Service" ,UserRecall.this);
                        }
                    } else {
                        // This branch writes each nationality field back with its own value, so
                        // the model stays as it was.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality());
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());

                    }

                    // ETRR hides questions 10, 11, 14, 15 and 17 of group 1. It shows 16 and 19
                    // and relabels them as last-entrance date and extension reason.
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(10).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(true);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(17).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(true);


                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب طلب التمديد *");
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("تاريخ اخر دخول *");
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Extension Reason *");
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("Last Entrance Date *");
                        }

                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(10).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(17).setVisibility(false);
                    }

                    // The RC services (RCBR, RCWR, RCSR, RCFR, RCYR) show question 14 as the
                    // previous residency number, along with questions 15 and 19. The other
                    // services go through the branch below, which decides 11 and 14 per service.
                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR")
                            &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")
                            &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                            &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                            &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")
                    ) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                            } else {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                            }
                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                                } else {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                                }
                            }
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(true);
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        }
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                        }
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(true);
                    }

                    // ARPR and SRPR take the else branch, which relabels 11, 14, 15 and 19 for
                    // adding to or separating from a residency. Every other service decides 14 and
                    // 15 from the RC list.
                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                    ) {
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        }
                        else
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        }
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")

                        ) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");

                            } else {

                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                            }
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");

                                } else {

                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                                }

                            } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة الحالي *");
                                } else {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Current Residency Number *");
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                                } else {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                                }
                            }
                        }

                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||

                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||

                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")

                        ) {

                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                        }


                    } else {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setQuestionName("نوع الإقامة *");
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setQuestionName("Residence Type *");
                        }

                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);

                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                            } else {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                            }
                        }

                        // SRPR hides both the residency number and the expiry date. ARPR keeps
                        // both visible.
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                        }
                        else
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                        }


                        // For ARPR and SRPR the expiry date is the sponsor's residency expiry; for
                        // all others it is the applicant's own expiry date.
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("تاريخ انتهاء اقامة الكفيل *");

                            } else {

                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("Sponsor Residency Expiry Date *");
                            }
                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("تاريخ إنتهاء الإقامة *");

                            } else {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("Expiry Date *");
                            }
                        }
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(true);
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب طلب الاضافة الى اذن الاقامة *");

                            } else {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Addition Reason *");
                            }
                        }

                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب طلب الفصل عن اذن الاقامة *");

                            } else {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Separation Reason *");
                            }
                        }

                    }
                    // Service category "3" shows the last-visit or last-entry date (16) and hides
                    // the expiry date (15). For VVIT, VVTT and IVEE it also shows question 12. Any
                    // other category hides 16 and 12.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT")
                                ||
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT")
                                ||
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")
                        ) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(12).setVisibility(true);
                        }

                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(true);

                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);

                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(12).setVisibility(false);

                    }
                    // Category "4" always shows the expiry date. Otherwise it is shown only for
                    // ARPR, the RC services, and RCYR outside category 3. This overrides the
                    // category "3" result above for question 15.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                    } else {
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") ||

                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")

                                ||
                                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")

                                ||
                                (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")

                                        &&
                                        !expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")
                                )

                        ) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                            if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") &&
                                    !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                            ) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("تاريخ إنتهاء الإقامة *");

                                } else {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("Expiry Date *");
                                }

                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("تاريخ انتهاء اقامة الكفيل *");

                                } else {

                                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("Sponsor Residency Expiry Date *");
                                }
                            }


                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                        }
                    }

                    // Extension period code "11" shows the free-text period (question 18). For any
                    // other code that text is hidden and cleared, so it cannot be saved alongside
                    // a fixed period.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(18).setVisibility(true);
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(18).setVisibility(false);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther("");
                    }

                    // Business rules run on the loaded model only after all visibility for an
                    // existing applicant is settled.
                    applyBR(true);


                }

                // The label of the ID question depends on nationality. 101 gets the national ID
                // label, 666 gets the passport serial label, and any other code gets the foreign
                // ID label. An empty code also falls into the last case.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)

                ) {

                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")

                    ) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("الرقم التسلسلي للجواز *");
                        }
                        else
                        {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("Passport Serial Number *");
                        }
                    } else {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("الرقم الشخصي للأجانب");
                        } else {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("Foreign ID For Non Jordanians");
                        }

                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("الرقم الوطني للأردنيين *");
                    } else {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("National ID for Jordanians *");

                    }
                }


                // This runs for both new and existing applicants. It resets the label of question
                // 16 after the blocks above, and for ETRR it also makes it visible.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("تاريخ اخر دخول *");
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName(" Last Entrance Date*");
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("تاريخ اخر زيارة *");
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName(" Last Visit Date *");
                    }
                }

                // VIRM requires the question at getQuestionPos(0,6) and departure country, and
                // makes the ID question optional. The generic rules run again afterwards so
                // questions depending on these are refreshed.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")

                ) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setRequiredField(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).setRequiredField(true);

                    setShowHideReule();

                }
            }
            else
                {
                    // A missing "data" extra is always treated as a new applicant with an empty
                    // model.
                    isNewUserRecall = true ;
                    expandapleResultHolderModel = new ExpandapleResultHolderModel();

                // This is the only place the ServiceCode extra is checked for presence. The blocks
                // after it read it without that check.
                if (getIntent().hasExtra("ServiceCode")) {
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW")
                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS")
                            || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")

                    ) {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(true);


                    } else {
                        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);

                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");

                    }
                }


                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")
                        ||
                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")
                ) {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(true);


                } else {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);

                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry("");

                }
                // This is the same ETRR layout as for existing applicants, applied to the empty
                // model.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(10).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(17).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(true);


                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب طلب التمديد *");
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("تاريخ اخر دخول *");
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Extension Reason *");
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("Last Entrance Date *");
                    }

                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(10).setVisibility(false);

                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);


                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(17).setVisibility(false);
                    // Question 19 stays visible only for ARPR and SRPR here. The reason label
                    // below is set for every non-ETRR service, visible or not.
                    if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") &&
                            !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                    ) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(false);

                    }   if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب إلغاء الإقامة *");
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Reason *");
                    }
            }




                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||

                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||

                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                        ||
                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                        ||
                        getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")

                ) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                    }
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(true);

                } else {
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                        }

                    } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة الحالي *");
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Current Residency Number *");
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                        }
                    }
                    // Question 13 of group 1 is hidden for every non-RC service on a new
                    // application.
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(13).setVisibility(false);
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {

                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                    }
                    else
                    {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                    }

                }



                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") &&         !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")

                ) {
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        }
                        else
                        {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                        }

                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")

                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")

                    ) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة السابقة *");

                        } else {

                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Residency Number *");
                        }
                    } else {
                        if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                        }
                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم اذن الاقامة *");

                            } else {

                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Residency Number *");
                            }

                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                            } else {
                                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                            }
                        }
                    }

                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||

                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||

                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")
                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")
                            ||
                            getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR")

                    ) {

                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                    }


                } else {

                    if (AppUtil.isArabicEnglishLanguage()) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setQuestionName("نوع الإقامة *");
                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setQuestionName("Residence Type *");
                    }

                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);



                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(false);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                    }
                    else
                    {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                    }



                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("تاريخ انتهاء اقامة الكفيل *");

                        } else {

                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("Sponsor Residency Expiry Date *");
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("تاريخ إنتهاء الإقامة *");

                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setQuestionName("Expiry Date *");
                        }
                    }
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setVisibility(true);

                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب طلب الاضافة الى اذن الاقامة *");

                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Addition Reason *");
                        }
                    }

                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("سبب طلب الفصل عن اذن الاقامة *");

                        } else {
                            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(19).setQuestionName("Separation Reason *");
                        }
                    }

                }


                // The UTDI requirement is repeated for new applicants, matching the
                // existing-applicant path.
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setRequiredField(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setRequiredField(true);

                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3)).setRequiredField(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setRequiredField(false);
                }

                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")

                ) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,6)).setRequiredField(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).setVisibility(true);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).setRequiredField(true);

                    setShowHideReule();

                }

                // The CADR rules are applied only on the new-applicant path.
                setShowHideReuleCADR();


            }
            // The "key" extra marks entry from an existing application. Ownership comes from the
            // IsAppOwner extra, and a UTDI_Data model replaces the current one when present.
            if (getIntent().hasExtra("key")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setIsAppOwner(getIntent().getStringExtra("IsAppOwner"));
                if (statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1")) {
                    // This applies only to draft-like statuses (44 or 1) and owner values "1" or
                    // "2". If there is no UTDI_Data on a non-UTDI service, the owner's own details
                    // are filled in instead.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1") ||
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("2")) {

                        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {

                            if (getIntent().hasExtra("UTDI_Data")) {
                                expandapleResultHolderModel = (ExpandapleResultHolderModel) getIntent().getSerializableExtra("UTDI_Data");
                                applyRuleOnObject();
                            }


                        } else {

                            if (getIntent().hasExtra("UTDI_Data")) {
                                expandapleResultHolderModel = (ExpandapleResultHolderModel) getIntent().getSerializableExtra("UTDI_Data");
                                applyRuleOnObject();
                            } else {
                                showUserInfoOnNewApp();
                            }
                        }

                    }
                }
            }


            // In statuses 44 or 1, an owner ("1") gets some personal fields locked and can still
            // click the band. For anyone else, or when IsAppOwner holds another value, it is not
            // clickable.
            if (statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1")) {
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1")) {
                    disableUserInfoFieldOnSomeCases();
                    setHasBandClickable(true);
                } else {
                    setHasBandClickable(false);
                }
            }


            // An empty nationality hides the nationality-dependent questions, including the one at
            // getQuestionPos(0,0). Any chosen nationality shows that question (see the line after
            // the branches).
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {



                // Codes "0" and "1" show the extra identity questions. For VVIT these are indices
                // 8–10 of group 2; for other services they are keys 19–21 of group 0.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0") ||

                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1"))

                { if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(true);

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(true);

                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(true);

                    } else
                    {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21)).setVisibility(true);


                    }

                } else {
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                        // For VVIT and nationality 666, only index 8 of group 2 is shown.
                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("666")) {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(true);

                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);

                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(true);
                        }
                        // For VVIT, 108 hides indices 8–10 and applies the Palestinian ID and
                        // passport rule. Any other code, including 666, hits the else branch and
                        // hides 8–11 again.
                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("108")) {
                            hideShowIDNumberPassportPalestinians();
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);

                        } else {
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);

                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);

                        }
                    }
                    else
                    {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21)).setVisibility(false);

                    }

                }

                // Any non-empty nationality shows this question, overriding the branch above.
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(true);

            } else {

                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(false);

                }
                else
                {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(false);


                }

            }


            // Index 6 of group 2 is always hidden, whatever the service.
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(6).setVisibility(false);

            // Passport document type "6" hides index 2 of group 2 and makes it optional. Every
            // other type shows and requires it.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6"))
            {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setRequiredField(false);


            }         else {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setVisibility(true);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setRequiredField(true);
            }

            // Questions that appear when "other" is chosen follow the current model values; the
            // "other" codes are held in the fields above.
            setOtherControlVisibility();



            // VVIT and other services have separate Schengen and investment rules because their
            // templates differ.
            if ( getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                applySchengenAndInvestmentVVIT();
            }
            else {

                applySchengenAndInvestmentOtherService();
            }

            ApplySyrianNewRule();

            // Only the application owner gets editable items. Others get a read-only list and no
            // save button.
            if (IsAppOwner()) {
                setItems(true);
            } else {
                setItems(false);
                save_linear.setVisibility(View.INVISIBLE);
            }


            // The input mode is set again after the list has been filled, so the keyboard stays
            // hidden on open.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


            expandableListView.requestFocus();
            // The residency and visa lookup lists are requested once at startup for use in this
            // screen.
            getLookupsResidency("-102");

            getLookupsVisa("-101");


            save_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Saving happens only in status 1, or in status 44 with role 1. In every other
                    // status the button reloads the applicant instead, and its label reads "Next".
                    if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))

                    {
                        // A null adapter or hidden groups means no data has been entered or found
                        // yet, so the user is asked to fill in the required fields.
                        if (adapter == null || !adapter.isShowGroup()) {

                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ادخال البيانات المطلوبة حتى تتمكن من الحفظ والمتابعة", UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please enter the required data in order to be able to save and continue", UserRecall.this);
                            }

                        } else {

                            // VVIT has its own validator and create call. Every other service uses
                            // the general ones.
                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
                            {
                                if (checkFeildValidationOtherService()) {
                                    // Additional information is limited to 500 characters. 500
                                    // passes and 501 is blocked with a message before any server
                                    // call.
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo().length() > 500) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يزيد حقل المعلومات الاضافية عن 500 حرف", UserRecall.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Additional Information Field Should Not Be More Than 500 letter", UserRecall.this);
                                        }
                                    } else {
                                        createApplicantOnServerNew();
                                    }
                                }
                            }
                            else {

                                if (checkFeildValidation()) {
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo().length() > 500) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يزيد حقل المعلومات الاضافية عن 500 حرف", UserRecall.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Additional Information Field Should Not Be More Than 500 letter", UserRecall.this);
                                        }
                                    } else {

                                        createApplicantOnServer();
                                    }
                                }
                            }
                        }
                    }
                    else
                            {
                    reloadApplicant();

                            }
                }


            });


            Calendar mcurrentDate = Calendar.getInstance(Locale.US);
            // The date is built as dd-MM-yyyy with ASCII digits whatever the device locale. For
            // example, day 5 of month index 2 gives "05-03-" followed by the four-digit year.
            String localCurrentDate = String.format(Locale.ENGLISH, "%02d", mcurrentDate.get(Calendar.DAY_OF_MONTH)) + "-" + String.format(Locale.ENGLISH, "%02d", (mcurrentDate.get(Calendar.MONTH) + 1)) + "-" + mcurrentDate.get(Calendar.YEAR);
            currentDate = localCurrentDate;





            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int i) {
                    // Selecting the group that was just expanded scrolls it into view.
                    expandableListView.setSelectedGroup(i);
                }
            });

            if (statusCode != "")
            {
                // The button label follows the same status and role rule as the save click: "Save
                // and Continue" when saving is allowed, "Next" otherwise.
                if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))

                {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) (findViewById(R.id.row_value))).setText("حفظ ومتابعة") ;
                    } else {
                        ((TextView) (findViewById(R.id.row_value))).setText("Save and Continue") ;
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) (findViewById(R.id.row_value))).setText("التالي") ;
                    } else {
                        ((TextView) (findViewById(R.id.row_value))).setText("Next") ;
                    }
                }
            }
            else
            {   if (AppUtil.isArabicEnglishLanguage()) {
                ((TextView) (findViewById(R.id.row_value))).setText("حفظ ومتابعة") ;
            } else {
                ((TextView) (findViewById(R.id.row_value))).setText("Save and Continue") ;
            }
            }


            setShowHideReuleVIRT();
            setshowAddressRule() ;


            // case add new application search depend on it
            if (!IsAppOwner()) {

                // The search header appears only for a non-owner, on a service that integrates
                // with search, when creating a new applicant. Existing applicants and
                // non-integrated services open straight into the editable form.
                if (isServiceMustIntegrate(getIntent().getStringExtra("ServiceCode"))) {
                    if (isNewUserRecall) {

                        // inflate header of list view [ search applicant header ]
                        header = getLayoutInflater().inflate(R.layout.applicant_search_header_new, null);
                        // Adding a header view to the list turns the list's first position into
                        // the search header. Group rows follow it.
                        expandableListView.addHeaderView(header);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        getResources().getDimension(R.dimen.margin16);

                        params.setMargins(0, 0, 0, 0);
                        expandableListView.setLayoutParams(params);

                        supportLayout = findViewById(R.id.searchLayout);

                        // set title
                        ((TextView) findViewById(R.id.searchTitleTextView)).setText(getSearchTitle(getIntent().getStringExtra("ServiceCode")));
                        // apply hide shown
                        applyHideShowDependOnService(getIntent().getStringExtra("ServiceCode"));
                        SegmentedControl less_then_two_item_without_margin = header.findViewById(R.id.segmented_control);
                        less_then_two_item_without_margin.setOnSegmentSelectRequestListener(new OnSegmentSelectRequestListener() {
                            @Override
                            public boolean onSegmentSelectRequest(SegmentViewHolder segmentViewHolder) {
                               // Any segment change drops the last search result, so a lookup from
                               // the other mode can never be carried into this one.
                               searchValueResult = null  ;

                                if (AppUtil.isArabicEnglishLanguage()) {
                                    if (segmentViewHolder.getSectionPosition() == 1) {

                                        // The question list is restored from the backup and given
                                        // to the adapter before any visibility is changed. The
                                        // edits that follow then land on the list the adapter is
                                        // showing. Changing visibility before updateQestion would
                                        // leave the adapter holding the old list.
                                        mQuestionList = mQuestionListBackup.copy();
                                        adapter.updateQestion(mQuestionList);


                                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(true);
                                        visibility = false;
                                        // Search mode hides the question groups and the save
                                        // button until a search result fills the model. Only the
                                        // search layout stays visible.
                                        adapter.setShowGroup(false);
                                        save_linear.setVisibility(View.INVISIBLE);

                                        adapter.notifyDataSetChanged();
                                        supportLayout.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        if (segmentViewHolder.getSectionPosition() == 0) {
                                            mQuestionList = mQuestionListBackup.copy();
                                            adapter.updateQestion(mQuestionList);

                                            if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                                                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(false);

                                            } else {
                                                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(false);
                                                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(false);

                                            }

                                            ((EditText) findViewById(R.id.searchNumberEdit)).setText("");
                                            // Manual entry hides the search layout and clears the
                                            // search number, so an old number cannot be submitted.
                                            supportLayout.setVisibility(View.GONE);
                                            visibility = true;
                                            // Switching to manual entry starts a fresh model.
                                            // Whatever was filled in or found by search before the
                                            // switch is thrown away, and the adapter is pointed at
                                            // the new model.
                                            expandapleResultHolderModel = new ExpandapleResultHolderModel();
                                            adapter.setShowGroup(true);
                                            save_linear.setVisibility(View.VISIBLE);
                                            adapter.updateData(expandapleResultHolderModel);
                                            adapter.notifyDataSetChanged();
                                        }

                                    }

                                }
                                else
                                {
                                    if (segmentViewHolder.getSectionPosition() == 1) {

                                        mQuestionList = mQuestionListBackup.copy();
                                        adapter.updateQestion(mQuestionList);


                                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(true);
                                        visibility = false;
                                        adapter.setShowGroup(false);
                                        save_linear.setVisibility(View.INVISIBLE);

                                        adapter.notifyDataSetChanged();
                                        supportLayout.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        if (segmentViewHolder.getSectionPosition() == 0) {
                                            mQuestionList = mQuestionListBackup.copy();
                                            adapter.updateQestion(mQuestionList);

                                            if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                                                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(false);

                                            } else {
                                                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(false);
                                                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(false);

                                            }

                                            ((EditText) findViewById(R.id.searchNumberEdit)).setText("");
                                            supportLayout.setVisibility(View.GONE);
                                            visibility = true;
                                            expandapleResultHolderModel = new ExpandapleResultHolderModel();
                                            adapter.setShowGroup(true);
                                            save_linear.setVisibility(View.VISIBLE);
                                            adapter.updateData(expandapleResultHolderModel);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    if (segmentViewHolder.getSectionPosition() == 0) {
                                        mQuestionList = mQuestionListBackup.copy();
                                        adapter.updateQestion(mQuestionList);
                                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(true);
                                        visibility = false;
                                        adapter.setShowGroup(false);
                                        save_linear.setVisibility(View.INVISIBLE);

                                        adapter.notifyDataSetChanged();
                                        supportLayout.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        if (segmentViewHolder.getSectionPosition() == 1) {
                                            mQuestionList = mQuestionListBackup.copy();
                                            adapter.updateQestion(mQuestionList);

                                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,1)).setVisibility(false);
                                            ((EditText) findViewById(R.id.searchNumberEdit)).setText("");
                                            supportLayout.setVisibility(View.GONE);
                                            visibility = true;
                                            expandapleResultHolderModel = new ExpandapleResultHolderModel();
                                            adapter.setShowGroup(true);
                                            save_linear.setVisibility(View.VISIBLE);
                                            adapter.updateData(expandapleResultHolderModel);



                                            adapter.notifyDataSetChanged();



                                        }
                                    }
                                }

                                return true;
                            }
                        });


                        // set filter to limit number length to 10 digits
                        InputFilter[] FilterArray = new InputFilter[1];
                        // The search number is limited to 10 characters at input time.
                        FilterArray[0] = new InputFilter.LengthFilter(10);
                        ((EditText) findViewById(R.id.searchNumberEdit)).setFilters(FilterArray);
                    } else {

                        visibility = true;
                        // The adapter must be set by this point; if it is null, the outer catch
                        // stops the setup.
                        adapter.setShowGroup(true);
                        save_linear.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                }

                else {
                    // Services without search integration get their ID title set directly and the
                    // form shown at once.
                    setTitleIdForUnIntegratedService();
                    hideShowIDNumberPassportPalestinians();
                    visibility = true;

                    adapter.setShowGroup(true);
                    save_linear.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            } else {
                hideShowIDNumberPassportPalestinians();
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("UTDI")) {
                    // UTDI for the owner runs the business rules again and then resets the group
                    // expansion.
                    applyBR(true);
                    visibility = true;
                    adapter.setShowGroup(true);
                    save_linear.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();

                    // All groups are collapsed first so no group keeps an earlier expanded state.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.collapseGroup(i);
                    }

                    // Only group 0 ends up expanded. The loop expands that same group once per
                    // group, which has the same result as a single call.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.expandGroup(0);
                    }

                } else {
                    visibility = true;
                    adapter.setShowGroup(true);
                    save_linear.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();


                }
            }

            // These rules run after visibility has been switched on, so their changes are the ones
            // shown.
            applyNewOnVIRMandVVIT();
            setShowHideMaritalSataus();


            // When the owner applies for IVEE, VIRM, VVTT or VIRW, the relationship is fixed to
            // code "40" with the localized "himself" label. The question is disabled and made
            // optional so it cannot be changed or block validation.
            if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")
                    ||

                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")

                    ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW")

            )
                    &&
                    IsAppOwner()


            ) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setRequiredField(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("40");
                if (AppUtil.isArabicEnglishLanguage()) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("نفسه");
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("HIMSELF");
                }

            }


            // VVIT keeps the relationship in group 0 instead of group 1, so the same owner rule
            // targets that group.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") &&
                    IsAppOwner()) {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(0).setEnabled(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(0).setRequiredField(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("40");
                if (AppUtil.isArabicEnglishLanguage()) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("نفسه");
                }
                else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("HIMSELF");
                }

            }


            // The backup is taken here, after every visibility, required-field and label rule
            // above has run. The segment listener restores mQuestionList from this copy, so rules
            // applied only after this line (the Syrian VIRT block below) are not in the backup and
            // are lost after a segment switch.
            mQuestionListBackup = mQuestionList.copy() ;


            // A VIRT application flagged by IsSyrianVIRTApp "1" fixes nationality to code 105 with
            // the localized name and disables the nationality question. This runs after the backup
            // copy, so a segment switch does not keep it.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT") && getIntent().hasExtra("IsSyrianVIRTApp"))
            {
                if (getIntent().getStringExtra("IsSyrianVIRTApp").equalsIgnoreCase("1")) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setEnabled(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("105");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("سوريا");
                    }
                    else {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("SYRIA");
                    }
                }
            }


        } catch (Exception e) {
            // This is a catch-all for the whole of onCreate. It catches a missing ServiceCode
            // extra, a null adapter, or an index beyond a group's question list. Each of these
            // stops the setup at that point and shows the exception message, and the screen stays
            // in whatever state it had reached.
            AppUtil.showToast("", e.getMessage(), UserRecall.this);

        }


    }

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

    /**
     * Handles input from the other-info group, keyed by the row's item position. Text rows write
     * straight into the model, list rows open a selection screen named by a lookup key, and date
     * rows open the picker.
     */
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

    /**
     * Dispatches on requestCode. A branch runs only when resultCode is RESULT_OK, and most
     * branches read the picker's "desc" and "code" string extras. The rule block at the end runs
     * after every result, including cancelled or unknown ones. Only the early returns in the
     * occupation branch skip it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nationality category pickers store the single "desc" in both the Arabic and the English
        // field, so both hold the same text.
        if (requestCode == 1034 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }else if (requestCode == 1035 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            // Dependent answers are cleared only when a category was already chosen and the new
            // code differs from it. A first pick, or picking the same category again, keeps them.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase(data.getStringExtra("code"))) {

                    // Clears the current nationality together with its restriction and residency
                    // flags. These were chosen under the old category and are no longer consistent
                    // with the new one.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo("");

                    // VVIT lays this form out differently. Its three dependent questions sit at
                    // fixed indices 8 to 10 of group 2. Other services find them in group 0
                    // through getQuestionPos with ids 19 to 21.
                    if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                        mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                    } else {
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 19)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 20)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 21)).setVisibility(false);

                    }
                    // Original names and the original and document nationality categories are also
                    // reset, so they must be entered again under the new category.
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
            // The new category is stored only after the comparison above. Moving these lines
            // earlier would make the check always see the new value and never clear anything.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(data.getStringExtra("code"));
            // The group 0 question with id 0 is shown once any category code is stored. An empty
            // returned code leaves its visibility unchanged.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 0)).setVisibility(true);
            }

            adapter.notifyDataSetChanged();


        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // For VVIT the nationality and its "restricted" and "showResidencyInfo" flags are
            // stored here, then marital-status visibility is recomputed. Other services hand the
            // whole result to handleOnNationalityChange.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(data.getStringExtra("code"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted(data.getStringExtra("restricted"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo(data.getStringExtra("showResidencyInfo"));
                setShowHideMaritalSataus();
                adapter.notifyDataSetChanged();
            } else {
                handleOnNationalityChange(data);
            }

        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(data.getStringExtra("code"));
            // Visibility rules are recomputed right after the social status changes and before the
            // spouse questions are examined.
            setShowHideReule();

            // A spouse nationality or spouse name question becomes required and editable only
            // while its stored value is empty. A value that is already filled keeps its current
            // flags.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setRequiredField(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setWeCanInserData(true);
            }

            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setRequiredField(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setWeCanInserData(true);
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // For RFIR some relationship codes fill in the occupation. Code 41 sets job 3410.
            // Codes 47 and 48 set job 3411. Codes 43 to 46 clear the job. Any other code leaves
            // the job as it was. The job text follows the current app language.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")) {
                if (data.getStringExtra("code").equalsIgnoreCase("41")) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code("3410");
                    if (AppUtil.isArabicEnglishLanguage()) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("ربة منزل");
                    } else {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("House wife");
                    }
                } else if (!data.getStringExtra("code").equalsIgnoreCase("43") && !data.getStringExtra("code").equalsIgnoreCase("44")
                        && !data.getStringExtra("code").equalsIgnoreCase("45") && !data.getStringExtra("code").equalsIgnoreCase("46")) {
                    if (data.getStringExtra("code").equalsIgnoreCase("47") || data.getStringExtra("code").equalsIgnoreCase("48")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code("3411");
                        if (AppUtil.isArabicEnglishLanguage()) {
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("بلا");
                        } else {
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("without");
                        }
                    }
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code("");

                }
            }
            // The relationship is stored before the checks below, because they read it back
            // through the getter. It may be cleared again further down.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
            // The "other relation" free-text question is group 1, index 1. For VVIT it stays
            // hidden, and the group 0 question with id 201 is used instead.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)) {
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201)).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(true);
                }

            } else {
                // Leaving the "other" relation discards any free text typed for it.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(false);
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(false);
                }
            }
            // Marital-status visibility is computed from the relation just stored, before code 40
            // may be rejected below.
            setShowHideMaritalSataus();

            // Relationship code 40 is rejected for SRPR, RFIR and RCFR, and for any service when
            // the "IsAppOwner" extra is "0". The relation is then emptied. Otherwise the returned
            // values are stored again unchanged.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40")) {
                if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")
                        || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", this);
                    }


                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
                } else if (getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("0") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("40")) {

                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اختيار درجة القرابة هذه", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can't Choose This Relationship Degree", this);
                    }


                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");

                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));
                }
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(data.getStringExtra("code"));

            }

            // The passport type is re-evaluated only after the final relationship value is
            // settled.
            resetPassportTypeValue();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(data.getStringExtra("code"));
            setShowHideReule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandNameOfCounty(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandCodeOfCounty(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualification(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
            // Residence is stored first because the check below reads it back through the getter.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

            // The listed services require residence in Jordan. Any other residence code is
            // rejected with a message and the residence is emptied. Other services accept any
            // country.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RIRB") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")) {
                // These services are only allowed for residents of Jordan
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase(JordanCountryCode)) {


                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {

                        AppUtil.showToast("", "لا يمكن تقديم هذا النوع من الطلبات إلا في حالة وجود المستدعي والمستدعى لهم داخل المملكة الأردنية الهاشمية", this);
                    } else {
                        AppUtil.showToast("", "You cannot apply for this type of services if you are not a resident in the Hashemite Kingdom of Jordan", this);
                   }
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code("");


                }

            } else {

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(data.getStringExtra("code"));

            }
            // Marital-status visibility depends on the residence as well, so it is recomputed
            // after the residence is accepted or cleared.
            setShowHideMaritalSataus();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setQualification_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10121 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            // For RFIR the occupation must match the relationship. Relation 41 allows only 3410.
            // Relations 43 to 46 allow 3411 or 3412. Relations 47 and 48 allow only 3411. A
            // mismatch shows a message and returns, which keeps the old job and also skips
            // notifyDataSetChanged and the rule block at the end of this method.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RFIR")) {

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("41") && !data.getStringExtra("code").equalsIgnoreCase("3410")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "المهنة المختارة لا تتناسب مع صلة القرابة المحددة ", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Invalid occupation for the selected relation", this);
                    }

                    return;
                } else if ((expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("43") ||
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("44") ||
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("45") ||
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("46"))
                        && !data.getStringExtra("code").equalsIgnoreCase("3411") && !data.getStringExtra("code").equalsIgnoreCase("3412")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "المهنة المختارة لا تتناسب مع صلة القرابة المحددة ", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Invalid occupation for the selected relation", this);
                    }
                    return;
                } else if ((expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("47") || expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("48")) && !data.getStringExtra("code").equalsIgnoreCase("3411")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "المهنة المختارة لا تتناسب مع صلة القرابة المحددة ", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Invalid occupation for the selected relation", this);
                    }
                    return;
                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code(data.getStringExtra("code"));

                // Choosing any job other than otherOccubationCode discards the "other occupation"
                // text and hides its question.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6).setVisibility(true);
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation("");
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6).setVisibility(false);
                }

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setJob_Code(data.getStringExtra("code"));

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6).setVisibility(true);
                } else {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Occupation("");
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6).setVisibility(false);
                }

            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            // The passport type is stored first so the checks below can read it. They run in order
            // and only the first match applies.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));

            // Type 4 is refused when checkNationalitiesForDepartureCountry rejects the current
            // departure country. The departure-country branch makes the same check, so the rule
            // holds whichever of the two is picked last.
            if (!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code())
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("3")
                    && (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                    || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT"))) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service ", this);
                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6")) {
                // Type 6 is kept only when the current nationality code equals JordanCountryCode.
                // Otherwise the type is emptied.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
                   if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز اختيار هذا النوع من الوثائق لغير الأردنيين", this);
                   } else {
                       AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This Document Type Not Allowed For Non Jordanians", this);
                   }
                }


            } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("3")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "\u00a0لا يحتاج حملة الجوازات الدبلوماسية التقديم على هذا النوع من الخدمات", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Diplomatic Passport Holders are not required to apply for this service", this);

                }
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(data.getStringExtra("code"));

            }

            // Visibility here uses the final stored type, which may have been emptied above. A
            // refused type therefore also hides the "other passport" question and clears its text.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType)) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(true);

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);
            }

            // Type 6 hides question 2 of group 2 and makes it optional. Every other type,
            // including an emptied one, shows it and makes it required.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("6")) {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setRequiredField(false);

            } else {

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setVisibility(true);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(2).setRequiredField(true);
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10131 && resultCode == Activity.RESULT_OK) {

            // Only the description for the current app language is stored. The field for the other
            // language keeps its previous text, and the code is always stored.
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel(data.getStringExtra("code"));
            // ApplySyrianNewRule is re-run after each change to entry channel, departure document
            // or departure channel, because it depends on all three.
            ApplySyrianNewRule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10132 && resultCode == Activity.RESULT_OK) {

            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn(data.getStringExtra("desc"));

            }

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc(data.getStringExtra("code"));
            ApplySyrianNewRule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 10133 && resultCode == Activity.RESULT_OK) {

            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn(data.getStringExtra("desc"));

            }

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel(data.getStringExtra("code"));
            ApplySyrianNewRule();
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1013 && resultCode == Activity.RESULT_OK) {
            // The departure country is stored first so the travel-document check and the Jordan
            // check can read it back.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));
            if (!checkNationalitiesForDepartureCountry(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code())
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("4")) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لحملة الوثائق زيارة الأردن من هذه الدولة ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You are not allowed to visit Jordan from this country with a travel document ", this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code().equalsIgnoreCase("101")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن أن يكون بلد القدوم الأردن ", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Departure Country Should Not be Jordan ", this);
                }

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code("");

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(data.getStringExtra("code"));
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            setDestinationCountryOnActivityResult(data);

        } else if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2020 && resultCode == Activity.RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationCode(data.getStringExtra("code"));
            // The accompanied-by relation "32" shows its free-text question (group 3, index 2).
            // Any other code hides it and clears the text.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode().equalsIgnoreCase("32")) {
                mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2).setVisibility(true);
            } else {
                mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationOther("");
            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 20001 && resultCode == Activity.RESULT_OK) {
            // Replaces the attendant at the returned "pos". The returning screen must send a valid
            // index, because List.set throws for the -1 default.
            expandableListView.expandGroup(3);
            newAttendantModel model = (newAttendantModel) data.getSerializableExtra("result");
            int Pos = data.getIntExtra("pos", -1);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().set(Pos, model);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            expandableListView.expandGroup(3);
            newAttendantModel model = (newAttendantModel) data.getSerializableExtra("result");
            // A new attendant is appended. The group is expanded first so the new row is visible
            // after the refresh.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().add(model);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            expandableListView.expandGroup(4);
            DocumentTypeDataModel model = (DocumentTypeDataModel) data.getSerializableExtra("result");
            // The document is added before the permission step, so a failure there never drops it.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().add(model);
            // On Android Q and later a persistable read grant keeps the document URI readable
            // after the app restarts. Any failure is swallowed and the document stays in the list.
            try {
                if (model.getDocUril() != null
                        && !model.getDocUril().equalsIgnoreCase("")) {
                    Uri uri = Uri.parse(model.getDocUril());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
            expandableListView.expandGroup(6);
            newSeperatedPersonModel model = (newSeperatedPersonModel) data.getSerializableExtra("result");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedPersonsArr().add(model);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Changing the service category clears the chosen service type, because a type belongs
            // to one category. Re-selecting the same category keeps it.
            if (!data.getStringExtra("code").equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode())) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode("");
            }
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategory(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceCategoryCode(data.getStringExtra("code"));

            // Category 4 shows the previous-approval question (index 14, except for ETRR) and
            // index 15, and gives index 14 its required label.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4")) {
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                }
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                }
            }

            // Category 3 hides index 15 and otherwise handles index 14 the same way as category 4.
            // Every category except 3 goes to the last-date handling below.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setVisibility(true);
                }
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("رقم الموافقة السابقة *");
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(14).setQuestionName("Previous Approval Number *");
                }

            } else {
               // ETRR shows index 16 labelled as the last entrance date. Other services hide it,
               // labelled as the last visit date.
               if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")){
                   mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(true);
                   if (AppUtil.isArabicEnglishLanguage()) {
                       mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("تاريخ اخر دخول *");
                   } else {
                       mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("Last Entrance Date *");
                   }

               }
                else {
                   mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setVisibility(false);
                   if (AppUtil.isArabicEnglishLanguage()) {
                       mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("تاريخ اخر زيارة *");
                   } else {
                       mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(16).setQuestionName("Last Visit Date *");
                   }
               }
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));
            // Question 12 of group 1 is visible only for service types VVIT, VVTT and IVEE, and
            // hidden for every other type.
            boolean isVvitOrVvttOrIvee = false;
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT")
                    || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")) {
                isVvitOrVvttOrIvee = true;
            }
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(12).setVisibility(isVvitOrVvttOrIvee);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriod(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodCode(data.getStringExtra("code"));
            // Extension period code 11 shows the free-text period question (index 18). Any other
            // code hides it and clears its text.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(18).setVisibility(true);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(18).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther("");
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 303 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceType(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setServiceTypeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 304 && resultCode == Activity.RESULT_OK) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReson(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setVisaReasonCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {

            // Applicant type 3 is refused when NewApplication.VIRM_Has_Type3 reports one for this
            // id, and the previous type is kept. The type 4 check applies only when a birth day is
            // stored and getAge2 gives 16 or more.
            if (data.getStringExtra("code").equalsIgnoreCase("3") && NewApplication.VIRM_Has_Type3(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
                {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يكون الطلب تابع لمريض واحد فقط في المستدعى لهم", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The application must be for one patient only", this);
                    }

                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("") &&
                    getAge2(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day()) >= 16 &&
                    data.getStringExtra("code").equalsIgnoreCase("4") && NewApplication.VIRM_Has_Type4(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن اضافة أكثر من مرافقين اثنين فوق 16 سنه على الأكثر", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "It is not possible to add more than two attendant over 16 years old at most", this);
                }

                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantType(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(data.getStringExtra("code"));

            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantType(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(data.getStringExtra("code"));
            }
            // Both rule sets are re-run after the applicant type changes, because each reads it.
            ApplySyrianNewRule();
            setShowHideReule();
            adapter.notifyDataSetChanged();

        }
        // This block runs after every result. The Schengen and investment rules differ for VVIT,
        // and the remaining rules are applied to every service afterwards.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            applySchengenAndInvestmentVVIT();
        } else {
            applySchengenAndInvestmentOtherService();
        }
        applyNewOnVIRMandVVIT();
        applyBR(true);
    }

    // Expects a date in day-month-year form, separated by '-'.
    public int getAge2(String datedb) {

        String[] parts = datedb.split("-");

        int start_year = Integer.parseInt(parts[2]);
        int start_month = Integer.parseInt(parts[1]);
        int start_day = Integer.parseInt(parts[0]);


        final Calendar c = Calendar.getInstance();
        int YEAR = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to compare it with the month in the
        // string.
        int MONTH = c.get(Calendar.MONTH) + 1;
        int DATE = c.get(Calendar.DATE);

        // Counts only completed years: born 15-08-2000, on 10-08-2024 this gives 24, then one
        // less, 23, because the birthday has not come yet.
        int sub_year = YEAR - start_year;
        if (start_month > MONTH) {
            sub_year = sub_year - 1;
        } else if (start_month == MONTH) {
            if (start_day > DATE) {
                sub_year = sub_year - 1;
            }
        }

        return sub_year;
    }

    // Opens the list screen with a request code chosen by group and row.
    public void showListActivity(int GroupPosition, int action, String methodName) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        if (GroupPosition == 0 && action == 17) {
            // The service code is passed on only for visa services.
            if (isVisaServices(getIntent().getStringExtra("ServiceCode"))) {
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }
            startActivityForResult(intent, 1033);
        }

        // Two different pairs share request code 1034, and likewise 1035 below, so their results
        // are handled alike.
        if (GroupPosition == 0 && action == 19 || GroupPosition == 2 && action == 8) {
            startActivityForResult(intent, 1034);
        }
        if (GroupPosition == 0 && action == 20 || GroupPosition == 2 && action == 9) {
            startActivityForResult(intent, 1035);
        }
        if (GroupPosition == 0 && action == 0) {
            if (isVisaServices(getIntent().getStringExtra("ServiceCode"))) {
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }
            // Needs the user info model to be loaded, or this call fails.
            intent.putExtra("nationalityCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory());
            startActivityForResult(intent, 1002);
        }

        if (GroupPosition == 0 && action == 15) {

            startActivityForResult(intent, 1003);
        }
        if (GroupPosition == 0 && action == 14) {

            startActivityForResult(intent, 1012);
        }
        if (GroupPosition == 0 && action == 22) {

            startActivityForResult(intent, 10121);
        }


        if (GroupPosition == 0 && action == 7) {

            startActivityForResult(intent, 1004);
        }
        if (GroupPosition == 0 && action == 6) {

            intent.putExtra("owner", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner());

            // Only user type "7" forwards the showUserType extra.
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7"))
                intent.putExtra("showUserType", getIntent().getStringExtra("showUserType"));
            startActivityForResult(intent, 400);
        }
        if (GroupPosition == 0 && action == 8) {

            startActivityForResult(intent, 1044);
        }
        if (GroupPosition == 0 && action == 10) {

            startActivityForResult(intent, 1045);
        }


        if (GroupPosition == 1 && action == 10) {

            startActivityForResult(intent, 300);
        }
        if (GroupPosition == 1 && action == 11) {

            // Category "3" sends the code under a different extra key than the others.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {

                intent.putExtra("App_Category_code", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            } else {
                intent.putExtra("ApplicantCategories", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            }

            startActivityForResult(intent, 301);
        }

        if (GroupPosition == 1 && action == 12) {

            startActivityForResult(intent, 304);
        }

        if (GroupPosition == 1 && action == 13) {

            intent.putExtra("ApplicantCategories", "4");
            startActivityForResult(intent, 303);
        } else if (GroupPosition == 1 && action == 17) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(intent, 302);
        }


        if (GroupPosition == 1 && action == 0) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            // The caller must supply ServiceCode here, or this comparison fails on a null string.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                intent.putExtra("AppCategory_VVIT", getIntent().getStringExtra("AppCategory_VVIT"));
            }
            startActivityForResult(intent, 1005);
        }

        if (GroupPosition == 1 && action == 2) {

            startActivityForResult(intent, 1006);
        }
        if (GroupPosition == 1 && action == 3) {

            startActivityForResult(intent, 1007);
        }
        if (GroupPosition == 1 && action == 4) {

            startActivityForResult(intent, 1008);
        }
        if (GroupPosition == 1 && action == 5) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(intent, 1009);
        }
        if (GroupPosition == 1 && action == 8) {

            startActivityForResult(intent, 1013);
        }
        if (GroupPosition == 1 && action == 9) {

            startActivityForResult(intent, 1014);
        }


        // Nationality code is sent so the list can depend on the applicant's nationality.
        if (GroupPosition == 2 && action == 0) {

            intent.putExtra("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            if (isVisaServices(getIntent().getStringExtra("ServiceCode"))) {
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }
            startActivityForResult(intent, 1010);
        }
        if (GroupPosition == 2 && action == 5) {

            startActivityForResult(intent, 1011);
        }
        if (GroupPosition == 2 && action == 6) {

            startActivityForResult(intent, 1015);
        }


        if (GroupPosition == 3 && action == 1) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(intent, 2020);
        }
        if (GroupPosition == 1 && action == 24) {

            startActivityForResult(intent, 10131);
        }
        if (GroupPosition == 1 && action == 25) {

            startActivityForResult(intent, 10132);
        }
        if (GroupPosition == 1 && action == 26) {

            startActivityForResult(intent, 10133);
        }
    }

    /**
     * Accepts only Arabic letters from U+0621 to U+064A, Latin A-Z and a-z, and spaces; digits,
     * punctuation or an empty string do not match.
     */
    public boolean isAlpha(String name) {
        return Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }

    /* Validates the user info section; shows a message and returns false at the first failing rule. */
    public boolean checkUserInfoData() {

        // Read once here and passed to checkFullNameDependOnNationality in the name checks further
        // down.
        String current_Nationality_code=expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code();
        String current_NationalityCategory=expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory();


        // Short-circuits all validation. When this holds, the section is accepted whatever the
        // answers are.
        if (getStatusRule()){
            return true;
        }

        // Every question is found by its id through getQuestionPos(0, id) inside group 0, and each
        // rule depends on that question's visibility, required and enabled flags. Ids 200 to 299
        // are tested only for the VVIT service.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,200)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,200)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,200)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Applies to every service, not only VVIT. An empty identification number is also shorter
        // than 10 characters, so for services other than VVIT and CADR an empty value gets the
        // length message here instead of a "please fill" message.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()<10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_length_visitor_2)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }


        // Runs after the length check above, so the number already has at least 10 characters when
        // its prefix is tested. Only the prefixes "80" and "10" are accepted.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().startsWith("80")&& !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().startsWith("10")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_500_900_2)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,201)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,201)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,201)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Checks only the required flag, not visibility, so a hidden question that is still marked
        // required still blocks the user.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // The org and doc nationality categories are checked on visibility alone. Being visible is
        // enough to make them mandatory.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc),
                    this);
            return false;
        }



                  /*-------------- check the Org name fields -------------*/
            if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first),
                        this);
                return false;
            }

             // Limit is 20 characters, so a 20-character name passes and a 21-character name
             // fails.
             if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfirstName_length),
                    this);
            return false;
        }

             if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfirstName_letter),
                    this);
            return false;
        }


          // The non-empty test comes first so that optional org names left blank skip both the
          // length check and the letters check.
          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgsecondName_length),
                    this);
            return false;
        }

        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() &&  !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgsecondName_letter),
                    this);
            return false;
        }


            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgthirdName_length),
                    this);
            return false;
        }
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled()  && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgthirdName_letter),
                    this);
            return false;
        }

          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfamilyName_length),
                    this);
            return false;
        }

        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isVisibility()  && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).isEnabled()  &&  !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.orgfamilyName_letter),
                    this);
            return false;
        }



        // For CADR the identification number is required even when the question is disabled,
        // unlike the nationality-based checks below, which also need isEnabled().
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).getQuestionName().trim().replace("*","") + " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Jordanian applicants: first an empty check, then an exact-length check of 10 in the next
        // rule. Both use equals, not equalsIgnoreCase, against JordanCountryCode.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")
                && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Identification_Number_ar)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

           // Exact length of 10. Both a 9-character and an 11-character number are rejected.
           if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField()   && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() &&
                   !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals(JordanCountryCode) &&
                   expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()!=10
            ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.id_length), this);
            return false;
        }








        // Applies to nationalities that are neither Jordan nor "666". Because this check rejects
        // any non-empty number whose length is not 10, the substring(0,2) call further down always
        // gets a 10-character string under the same conditions.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()!=10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_length),
                    this);
            return false;
        }

        /*---------------check the identification number for nationalities other than Jordan-------------*/
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled()&&mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") && (getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("4")
                || getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("10") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        /*---------------check if  enter Serial Number-------------*/
          if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() &&mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                  expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Serial_Number_ar),
                    this);
            return false;
        }

          if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                   !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("") &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().length()!=10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Serial_Number_length),
                    this);
            return false;
        }




        /*-----------------the identification number must start with 80 or 10-------------*/
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666") &&
                !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().equalsIgnoreCase("")&&!expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("80") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number().substring(0,2).equalsIgnoreCase("10")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.personalNumber_10_80),
                    this);
            return false;
        }


        // checkFullNameDependOnNationality decides, from the nationality category and code,
        // whether each Arabic name part is mandatory. Part keys "1", "2" and "4" are passed for
        // the first, second and family names. The third name has no mandatory check here.
        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code,"1") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code,"2") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_first_NameFather).trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if (checkFullNameDependOnNationality(current_NationalityCategory,current_Nationality_code,"4") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_first_NameFamily).trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Unlike the second, third and family names, the first name gets its length and letters
        // checks with no non-empty guard. An empty first name therefore goes straight to isAlpha
        // when question 2 is enabled and required.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.firstName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.firstName_letter),
                    this);
            return false;
        }

         // The second, third and family Arabic names are validated only when they are filled in.
         // The limits match the first name: at most 20 characters, and letters only through
         // isAlpha.
         if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.secondName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.secondName_letter),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.thirdName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.thirdName_letter),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().length()>20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.familyName_length),
                    this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.familyName_letter),
                    this);
            return false;
        }


          // Only the English first name can be mandatory, through question 3. The English name
          // parts below are checked for letters and spaces whenever they are non-empty, whatever
          // the question flags say.
          if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

          // All four English name parts share a single error message, so the message does not say
          // which part failed.
          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }

          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }


         if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }


          if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En().equalsIgnoreCase("") && !onlyLettersSpaces(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.englishFullName),
                    this);
            return false;
        }



        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Rejects a birth date that compareDates reports as "after" currentDate. This runs even
        // when the birth-day question is not required.
        if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day(),currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.AttendantAge),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,6)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,6)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).isEnabled() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,7)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }



        // The husband fields (questions 8 to 11) apply only when the social status code is "2",
        // the gender is "2" and the service is VIRM. Each needs all three of these plus the
        // question's required flag.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,8)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandCodeOfCounty().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+ mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,8)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+ mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

         // Runs after the empty check above, so isAlpha here sees a non-empty spouse name.
         if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                 expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_SpouseName_letter),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,10)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandQualificationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,10)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,11)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2") &&  getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandJob().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,11)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }
        // The spouse checks on question 13 depend on social status "2" and ignore gender and
        // service, so they also cover cases the VIRM-only rules above do not.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")
                  && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }
          if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&
                 expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }
        // No non-empty guard here, but the empty case was already rejected by the rules above
        // under the same conditions.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&  !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_SpouseName_letter),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).isRequiredField() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // The spouse mother name (23) and spouse birth date (24) are mandatory when visible, with
        // no required flag involved.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,23)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2") &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,23)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,24)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")
                  &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,24)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Same future-date rule as for the applicant's own birth date, but with the
        // spouse-specific message.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,24)).isVisibility() &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")
                && compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate(),currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.AttendantAge2),
                    this);
            return false;
        }

        // The mother fields use their own required flags, isRequiredFieldMotherName and
        // isRequiredFieldMotherNationality, on question 15 instead of isRequiredField. The mother
        // name is limited to 50 characters, not 20.
        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherName() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_mother_name)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherName() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name().length()>50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.motherName_length),
                    this);
            return false;
        }
         if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                 mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherName() &&
                 !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.motherName_letter),
                    this);
            return false;
        }


        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,204)).isVisibility()  &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,204)).isRequiredField() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,204)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }


        if(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isVisibility() &&
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).isRequiredFieldMotherNationality() &&
                expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill_mother_nationality)+ " " + getResources().getString(R.string.userinfosection),
                    this);
            return false;
        }

        // Limits attendants of applicant type "4" aged 16 or more, as judged by
        // NewApplication.VIRM_Has_Type4 for this record id. The birth-day non-empty check comes
        // first so that getAge2 is never given an empty date. The message text is picked by the
        // app language, not from string resources.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day().equalsIgnoreCase("")&& getAge2(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day())>=16 &&  expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4") && NewApplication.VIRM_Has_Type4(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId())) {
            if (AppUtil.isArabicEnglishLanguage()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    "لا يمكن اضافة أكثر من مرافقين اثنين فوق 16 سنه على الأكثر",
                    this);}else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        "It is not possible to add more than two attendant over 16 years old at most",
                        this);}
            return false;
        }

        // The rules from here on, including the final success, run only when
        // checkSyrianFieldRule() holds.
        if(checkSyrianFieldRule()) {

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 208)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 208)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 208)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 202)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 202)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 202)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }

              if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,299)).isVisibility() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,299)).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill)+" "+  mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,299)).getQuestionName().trim().replace("*","")+ " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }


            // The address is tested through checkAddress() and only counts when question 100 is
            // both required and visible.
            if (!checkAddress() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isRequiredField() && mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isVisibility()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection),
                        this);
                return false;
            }

            // Questions 2727 to 3030 become mandatory when visible, with no required flag. Their
            // messages name the other-info section instead of the user-info section.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2727)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2727)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),
                        this);
                return false;
            }


            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2828)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2828)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),
                        this);
                return false;
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2929)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),

                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2929)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),

                        this);

                return false;
            }

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 3030)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),

                        getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 3030)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection),

                        this);

                return false;
            }


            // The only path that accepts the section after all the checks have run.
            return true;
        }else
        {
            // Rejects silently. No message is shown on this path.
            return  false;
        }


    }

    /**
     * Returns true for an empty string, since the loop never runs. Any character that is neither a
     * letter nor a plain space, such as a digit, hyphen or tab, fails.
     */
    public static boolean onlyLettersSpaces( String str )
    {
        for ( int i = 0; i < str.length(); i++ )
        {
            char ch = str.charAt( i );
            if (  !Character.isLetter( ch )
                    &&  ch != ' ' )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the accompanying-person fields in group 3 of mQuestionList, questions 0 to 2 in
     * order, and stops at the first required one left empty. Only that field is named in the
     * toast, so the user fixes one field per attempt.
     */
    public boolean checkAccompanyingInfoData() {
        boolean isValid = false;
        if (this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).isRequiredField() && this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByName().equalsIgnoreCase("")) {
            // The question label is trimmed and stripped of every "*" before it goes into the
            // message, so a label like "Name *" shows as "Name".
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection2), this);
        } else if (this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).isRequiredField() && this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection2), this);
        } else if (this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).isRequiredField() && this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).isVisibility() && this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + this.mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection2), this);
        } else {
            return true;
        }
        // Reached only after a toast was shown, so a false result always comes with a message to
        // the user.
        return isValid;
    }

    /**
     * Validates the other-information section. Shows a toast for the first failing field
     * and returns false; returns true when the section is hidden or every check passes.
     */
    public boolean checkOtherUserInfoData() {
        // The whole section is validated only when question group 1 is visible. A hidden section
        // skips every check and passes at the final return true.
        if (mQuestionList.getSingleQustionObject(1).isVisibility()) {
            // getStatusRule() is checked before any field, so when it holds the section passes
            // even with empty required answers.
            if (getStatusRule()) {
                return true;
            }
            // VIRT requests skip all other-information checks. The "ServiceCode" extra must be
            // present: equalsIgnoreCase is called on it directly here and in most later branches,
            // so a missing extra throws.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT")) {
                return true;
            }
            // The else-if chain is order-sensitive. Only the first failing rule produces a toast,
            // so reordering the branches changes which message the user sees first. Child indexes
            // of group 1 are fixed positions: 0 relationship degree, 1 other relation, 2 country
            // of residence, 3 place of birth, 4 qualification, 5 job, 6 other occupation, 8
            // departure country, 9 destination country, 12 visa reason, 14 previous visa/residence
            // number, 15 residence expiry, 16 last visit, 19 and 22 reason text, 21 cancellation
            // date, 27 to 30 investor and Schengen questions. Inserting a question shifts every
            // later index.
            if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).isVisibility() && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).isRequiredField()
                    && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("")) {
                // Each "please fill" message reuses the question's own label with surrounding
                // spaces trimmed and every "*" removed. A label "Job *" becomes "Job", followed by
                // the section name.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(0).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(1)
                    .getQuestionArrList().get(1).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getOther_Relation().equalsIgnoreCase("") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(1).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(2).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).isVisibility() &&
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).isRequiredField()
                    && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPlace_Of_Birth_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(3).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(4).
                    isRequiredField() && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getQualification_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(4).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).
                    isRequiredField() && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(5).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getOther_Occupation().equalsIgnoreCase("")
                    && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(6).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().
                    equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().
                    trim().replaceAll("\\s+", " "))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.workplace), UserRecall.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(1).
                    getQuestionArrList().get(8).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getDepartureCountry_Code().equalsIgnoreCase("") && (getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(8).getQuestionName().trim().replace("*", "") + " "
                                + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getVisaReasonCode().equalsIgnoreCase("") && (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getServiceTypeCode().equalsIgnoreCase("VVIT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getServiceTypeCode().equalsIgnoreCase("VVTT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getServiceTypeCode().equalsIgnoreCase("IVEE")) && getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + " "
                                + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getVisaReasonCode().equalsIgnoreCase("") && !getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.cancelReasonLength), UserRecall.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code()
                    .equalsIgnoreCase("") && (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("IVEE") || getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("VVTT"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1).
                                getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + " "
                                + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getServiceCategoryCode().equalsIgnoreCase("4") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getJordanLastVisitDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(16).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ETRR") && !expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getJordanLastVisitDate().equalsIgnoreCase("")
                    && (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getJordanLastVisitDate(), currentDate).equalsIgnoreCase("after")
                    || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getJordanLastVisitDate(), currentDate).equalsIgnoreCase("equals"))) {
                // Hard-coded messages in this method pick Arabic or English through
                // AppUtil.isArabicEnglishLanguage() instead of string resources, so translations
                // must be kept in step by hand.
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "تاريخ اخر دخول لا يجب أن يكون اليوم او في المستقبل", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Last Visit Date Should Not Be Today Or Future Date", UserRecall.this);
                }
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ARPR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ARPR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCBR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCBR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCWR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCWR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCWR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCSR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCSR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCSR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCFR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCFR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("VIRM") || getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("VVIT")) && mQuestionList.
                    getQuestionArrList().get(1).getQuestionArrList().get(15)
                    .isVisibility() && mQuestionList.
                    getQuestionArrList().get(1).getQuestionArrList().get(15).
                    isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCFR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCYR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCYR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCYR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب ان يتكون سبب الالغاء من 1000 خانة على الاكثر", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Cancel Reason Should Be At Most 1000 Digit", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ETRR")
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "الرجاء إدخال سبب طلب التمديد في جزء المعلومات الأخرى ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Please Fill Extension Reason In Other Information Section", UserRecall.this);
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ETRR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getExtensionReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب أن لا يزيد سبب طلب التمديد عن 1000 حرف ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Extension Reason Should Not Be More Than 1000 Letter", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("SRPR")
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "الرجاء إدخال سبب طلب الفصل عن اذن الاقامة في جزء المعلومات الأخرى ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Please Fill Separation Reason In Other Information Section", UserRecall.this);
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("SRPR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getExtensionReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب أن لا يزيد سبب طلب الفصل عن اذن الاقامة عن 1000 حرف ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Separation Reason Should Not Be More Than 1000 Letter", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ARPR")
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "الرجاء إدخال سبب طلب الاضافة الى اذن الاقامة في جزء المعلومات الأخرى ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Please Fill Addition Reason In Other Information Section", UserRecall.this);
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ARPR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getExtensionReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب أن لا يزيد سبب طلب الاضافة الى اذن الاقامة عن 1000 حرف ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Addition Reason Should Not Be More Than 1000 Letter", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getDateOfCancelation().equalsIgnoreCase("") && getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("CADR") &&
                    mQuestionList.getQuestionArrList().get(1).
                    getQuestionArrList().get(21).isRequiredField()
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(21).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR") &&
                    mQuestionList.getQuestionArrList().get(1).
                            getQuestionArrList().get(21).isVisibility() &&
                    mQuestionList.getQuestionArrList().get(1).
                            getQuestionArrList().get(21).isRequiredField() && compareDates(expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getDateOfCancelation(), currentDate).equalsIgnoreCase("after")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "تاريخ الإبعاد يجب ان لايكون في المستقبل", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Extension Expiry Date Should Not Be In The Future", UserRecall.this);
                }

            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getCancelReason().equalsIgnoreCase("")
                    && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR") &&
                    mQuestionList.getQuestionArrList().get(1)
                            .getQuestionArrList().get(22).isRequiredField()
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(22).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getHasInvestorAB().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(27).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getHasInvestorFZ().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(28).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getHasSchengenVisa().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(29).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getSchengenExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + mQuestionList.getQuestionArrList().get(1)
                                .getQuestionArrList().get(30).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else {
                // Only when no rule above matched does the result come from checkSyrianFieldRule,
                // which can still reject the section.
                return checkSyrianFieldRule();
            }
            // Shared exit for the branches from the residence-expiry check onward that only show a
            // toast. Removing it would let those failures fall through to return true.
            return false;
        }
        return true;
    }

    /**
     * Returns false when the nationality is in the blocked list, ignoring case; a null nationality
     * throws.
     */
    public boolean checkNationalities(String nationality) {
        boolean valid = true;
        ArrayList<String> result = AppUtil.getArrNatonalityNotAllowedCreateApplication();
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public boolean checkNationalitiesForDepartureCountry(String nationality) {
        boolean valid = true;
        ArrayList<String> result = AppUtil.getArrNatonalityNotAllowedDepartureCountry();
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public boolean checkNationalitiesNoVisa(String nationality) {
        boolean valid = true;
        ArrayList<String> result = AppUtil.getArrNatonalityNoVisa();
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsVisa(String ParameterCode) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("ParameterCode", ParameterCode);
            jsonRequest.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            jsonRequest.put("ApplicationId", getIntent().getStringExtra("AppID"));
            // An empty applicant id is sent as null so the request carries no id; a null id from
            // the model throws here instead of being treated as empty.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase("")) {
                jsonRequest.put("ApplicantId", null);
            } else
                jsonRequest.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", jsonRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("SystemParameterSet") &&
                            response.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                            response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        String val = response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE");
                        String[] parts = val.split(",");
                        // Values are split on commas only and are not trimmed, so an entry like "
                        // JOR" keeps its leading space and will not match in the nationality
                        // checks.
                        Collections.addAll(arrVisa, parts);
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {

            }
        });

        // The list is returned before the server replies, so it is empty at this point and fills
        // later; each successful call appends, so repeated calls can add duplicate entries.
        return arrVisa;
    }

    // Accepts only ASCII letters and digits.
    boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // The ranges rule out everything below '0', the punctuation between '9' and 'A', the
            // characters between 'Z' and 'a', and everything above 'z', so non-ASCII letters are
            // rejected. An empty string returns true.
            if (c < 0x30 || (c >= 0x3a && c <= 0x40) || (c > 0x5a && c <= 0x60) || c > 0x7a)
                return false;
        }
        return true;
    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsResidency(String ParameterCode) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("ParameterCode", ParameterCode);
            jsonRequest.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            jsonRequest.put("ApplicationId", getIntent().getStringExtra("AppID"));
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase("")) {
                jsonRequest.put("ApplicantId", null);
            } else
                jsonRequest.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", jsonRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("SystemParameterSet") &&
                            response.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                            response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        String val = response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE");
                        String[] parts = val.split(",");
                        // Values are split on commas only and are not trimmed, so surrounding
                        // spaces stay part of each entry and stop it from matching.
                        Collections.addAll(arrResidence, parts);
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {

            }
        });

        // The list is returned before the server replies, so it is empty at this point and fills
        // later; each successful call appends, so repeated calls can add duplicate entries.
        return arrResidence;
    }

    public boolean checkNationalitiesAttendantVisa(String nationality) {
        boolean valid = true;
        // This reads whatever getLookupsVisa has loaded so far; before the response arrives the
        // list is empty and every nationality passes.
        ArrayList<String> result = arrVisa;
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public boolean checkNationalitiesAttendantResidency(String nationality) {
        boolean valid = true;
        // This reads whatever getLookupsResidency has loaded so far; before the response arrives
        // the list is empty and every nationality passes.
        ArrayList<String> result = arrResidence;
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    /**
     * Both dates must be in dd-MM-yyyy form, for example "05-03-2024". The result is "after",
     * "before" or "equals" for the first date against the second, or an empty string if either
     * fails to parse.
     */
    public static String compareDates(String dateString1, String dateString2) {
        // The parser is lenient, so a value such as "32-01-2024" rolls over to the next month
        // instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date date1 = sdf.parse(dateString1);
            Date date2 = sdf.parse(dateString2);

            if (date1.after(date2)) {
                return "after";
            } else if (date1.before(date2)) {
                return "before";
            } else {
                return "equals";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Validates section 2 (document info) of mQuestionList against the user's answers. It stops at
     * the first failing field, shows a toast naming that field and returns false.
     */
    public boolean checkDocumentInfo() {
        // check is status rule or not
        if (getStatusRule()) {
            return true;
        } else {
            // check if passport_document_type is visible in page or not
            if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).isVisibility()) {
                // check if passport_document_type is not empty
                if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("")) {
                    // The toast text is built from the question's own label, trimmed and with the
                    // "*" required marker removed. For example, "Start Date *" becomes "Start
                    // Date".
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // check if passport_document_type is other
                else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().length() > 50) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_length), UserRecall.this);
                    return false;
                } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_letter), UserRecall.this);
                    return false;
                }
                // check if start date is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date(), currentDate).equalsIgnoreCase("after")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar), UserRecall.this);
                    return false;
                }
                // check if end date is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (((!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1")) || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) && (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("before")) || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("equals")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_Identification_EndDate_Validation_ar), UserRecall.this);
                    return false;
                }
                // check if document_number is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().length() > 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Document_length), UserRecall.this);
                    return false;
                }
                // check if document_place is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // check if country issuance is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getTravelDocumentIssuanceCountry_Code().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("0")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // check if palestine_id_number is not empty
                else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isVisibility()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).isVisibility()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // All visible-passport checks passed.
                return true;
            }
            // passport type hidden: for VVIT check the original and document nationality details
            else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                // check if original nationality category is not empty
                if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org), UserRecall.this);
                    return false;
                }
                // check if document nationality category is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc), UserRecall.this);
                    return false;
                }
                // check original first name: required, max 20, letters only
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), UserRecall.this);
                    return false;
                } else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), UserRecall.this);
                    return false;
                } else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), UserRecall.this);
                    return false;
                }
                // check original second name: max 20, letters only
                else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), UserRecall.this);
                    return false;
                } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), UserRecall.this);
                    return false;
                }
                // check original third name: max 20, letters only
                else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), UserRecall.this);
                    return false;
                } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), UserRecall.this);
                    return false;
                }
                // check original family name: max 20, letters only
                else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), UserRecall.this);
                    return false;
                } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), UserRecall.this);
                    return false;
                }
                // check if palestine_id_number is not empty
                else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isVisibility()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * Validates section 6 (separated person info). It uses the same pattern: the status rule skips
     * all checks, and the first failing field shows a toast and returns false.
     */
    public boolean checkSeperatedPersonInfo() {
        if (getStatusRule()) {
            return true;
        } else {
            // check if seperated person name is not empty
            if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection), UserRecall.this);
                return false;
            }
            // check if seperated person foreigner id is not empty
            else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection), UserRecall.this);
                return false;
            }
            // check if seperated person foreigner is not 10 number
            else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().length() != 10) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_length), UserRecall.this);
                return false;
            }
            // check if seperated person foreigner is not start with any character except 80 or 10
            else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("")) {
                // Any non-empty separated foreigner id must start with "80" or "10", even when
                // field 1 of section 6 is not required. For example, "8012345678" passes and
                // "2012345678" is rejected.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().startsWith("80")) {
                    if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().startsWith("10")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_10_80), UserRecall.this);
                        return false;
                    }
                }
            }
            // Also reached when the foreigner id is empty and not required.
            return true;
        }
    }

    /**
     * Sends the applicant built by generateJsonParam() to the "createApplicant" web method. It
     * then moves on to the document uploads, or reloads the applicant when there are no documents.
     */
    private void createApplicantOnServer() {
        try {
            AppUtil.getServerData(true, mWebMethodNamecreateApplicant, generateJsonParam(), this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // An "error" object in the response takes priority over "Applicants". The
                        // message field is picked by language: "aMsg" when
                        // isArabicEnglishLanguage() is true, otherwise "eMsg". The title uses the
                        // error_ar string in both cases.
                        if (response.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), UserRecall.this);

                            }
                        } else if (response.has("Applicants")) {
                            // An upload run starts only when there is at least one document. With
                            // a null or empty list, the flow goes straight to reloadApplicant()
                            // and the returned Id is never stored.
                            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                // The server's new Id is copied into the model before any upload,
                                // so the photo uploads that follow can refer to it. A later
                                // generateJsonParam() call also sends this Id in PersonalInfo.
                                id = response.getJSONObject("Applicants").getJSONObject("PersonalInfo").get("Id").toString();
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setId(id);
                                // step is reset to 0 before uploadPhoto(id), so each upload run
                                // starts from its beginning.
                                step = 0;
                                // documents with status "2" are reset to "0" before the uploads start
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++) {
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).getStatus().equalsIgnoreCase("2")) {
                                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).setStatus("0");
                                    }
                                }

                                // This runs only after the status reset above, so uploadPhoto sees
                                // no document left at status "2".
                                uploadPhoto(id);
                            } else {
                                reloadApplicant();
                            }
                        } else {
                            // This branch handles responses that have neither "error" nor
                            // "Applicants". Here getJSONObject("error") throws a JSONException,
                            // the catch below swallows it, and the user sees no toast.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), UserRecall.this);

                            }
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onError(String err) {
                    // On a transport or server failure, a login-error toast is shown and the
                    // activity closes. Nothing is retried.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
                    finish();
                }

            });
        } catch (Exception e) {
            // This catch only covers the synchronous part, building the request and calling
            // getServerData. Failures inside the callbacks never reach it.
            AppUtil.showToast("E2", e.getMessage(), this);
        }
    }

    /**
     * Builds the createApplicant request body. It holds ApplicationId from the "AppID" intent
     * extra, plus the PersonalInfo, OtherInfo, DocumentInfo and ExtraInformation objects and an
     * Accompanyings array. It relies on expandapleResultHolderModel and its user model being
     * non-null.
     */
    public JSONObject generateJsonParam() {
        JSONObject objectInsurance = new JSONObject();
        try {

            objectInsurance.put("ApplicationId", getIntent().getStringExtra("AppID"));

            JSONObject PersonalInfo = new JSONObject();
            PersonalInfo.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
            PersonalInfo.put("PalestIdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber());
            PersonalInfo.put("ForienId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
            PersonalInfo.put("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            PersonalInfo.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender());
            PersonalInfo.put("DataOfBirth", expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
            PersonalInfo.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
            PersonalInfo.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
            PersonalInfo.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
            PersonalInfo.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
            PersonalInfo.put("MaritalStatusCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code());
            PersonalInfo.put("PassSpouseName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
            PersonalInfo.put("SpouseNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code());
            PersonalInfo.put("MotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
            PersonalInfo.put("MotherNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code());
            PersonalInfo.put("IsAppOwner", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner());

            PersonalInfo.put("ApplicantType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode());
            PersonalInfo.put("FirstNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En());
            PersonalInfo.put("FatherNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En());
            PersonalInfo.put("GrandNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En());
            PersonalInfo.put("FamilyNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En());
            PersonalInfo.put("Address", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress());

            PersonalInfo.put("OriginalNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory());
            PersonalInfo.put("OriginalName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
            PersonalInfo.put("OriginalFatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
            PersonalInfo.put("OriginalGrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
            PersonalInfo.put("OriginalFamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
            PersonalInfo.put("DocumentIssueCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory());

            PersonalInfo.put("SpouseResidencyCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandCodeOfCounty());
            PersonalInfo.put("SpouseEducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandQualificationCode());
            PersonalInfo.put("SpouseOccupation", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandJob());
            PersonalInfo.put("SpouseMotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
            PersonalInfo.put("SpouseBirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());
            PersonalInfo.put("ApplicantDataSource", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource());

            objectInsurance.put("PersonalInfo", PersonalInfo);


            JSONObject OtherInfo = new JSONObject();
            OtherInfo.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code());
            OtherInfo.put("RelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
            OtherInfo.put("ResidencyCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code());
            OtherInfo.put("PlaceOfBirthCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code());
            OtherInfo.put("EducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code());
            OtherInfo.put("OccupationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code());
            OtherInfo.put("OccupationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
            OtherInfo.put("Remarks", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo());
            OtherInfo.put("DepartureCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code());
            OtherInfo.put("DestinationCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code());
            OtherInfo.put("PrevApplicationCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            OtherInfo.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            OtherInfo.put("ResidencyNo", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
            OtherInfo.put("ResidencyExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
            OtherInfo.put("PrevServiceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            OtherInfo.put("ApplicationReason", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason());
            OtherInfo.put("DeportationDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDateOfCancelation());
            // This overwrites the "PrevVisaType" value put a few lines up from
            // getServiceTypeCode(), because JSONObject.put replaces an existing key. The request
            // carries only getVisaReasonCode(), and the service type code goes out under
            // "PrevServiceCode" alone.
            OtherInfo.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode());
            OtherInfo.put("LastVisitDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate());
            OtherInfo.put("Employer", expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
            OtherInfo.put("ExtensionCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode());
            // Only extension code "11" adds "ExtensionDate"; any other code leaves the key out.
            // This throws if getExtensionPeriodCode() returns null, and the exception is not a
            // JSONException, so it escapes the catch below.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                OtherInfo.put("ExtensionDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther());
            }

            // A missing "ServiceCode" extra makes getStringExtra return null, and this call then
            // throws. Both "VVTT" and "IVEE" add the Schengen and investor fields; the next block
            // adds the residence and channel fields for "VVTT" only.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) {
                OtherInfo.put("HasSchengenVisa", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa());
                OtherInfo.put("SchengenExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                OtherInfo.put("HasInvestorAB", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB());
                OtherInfo.put("HasInvestorFZ", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ());
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
                OtherInfo.put("ResidedInTheKingdom", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom());
                OtherInfo.put("EntryChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel());
                OtherInfo.put("DepartureDoc", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc());
                OtherInfo.put("DepartureChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel());
            }
            objectInsurance.put("OtherInfo", OtherInfo);


            JSONObject DocumentInfo = new JSONObject();
            DocumentInfo.put("PassportTypeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code());
            DocumentInfo.put("DocumentTypeOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
            DocumentInfo.put("IdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
            DocumentInfo.put("IssueDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date());
            DocumentInfo.put("ExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
            DocumentInfo.put("IssuePlaceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code());


            objectInsurance.put("DocumentInfo", DocumentInfo);

            JSONArray jsonarrattendant = new JSONArray();
            // Each attendant becomes one object in the array, in list order. An empty list sends
            // an empty "Accompanyings" array, and a null list throws before the array is added.
            for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size(); i++) {
                JSONObject jsonatt = new JSONObject();
                jsonatt.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getId());
                jsonatt.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getFirst_Name());
                jsonatt.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getSecond_Name());
                jsonatt.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getThird_Name());
                jsonatt.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getFamily_Name());
                jsonatt.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getGender());

                jsonatt.put("BirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getBirth_Day());
                jsonatt.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getRelationship_Code());
                jsonarrattendant.put(jsonatt);
            }
            objectInsurance.put("Accompanyings", jsonarrattendant);

            JSONObject extraInformation = new JSONObject();
            extraInformation.put("ExtraName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName());
            extraInformation.put("ExtraForeignId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId());
            objectInsurance.put("ExtraInformation", extraInformation);


        } catch (
                JSONException e) {
        }
        return objectInsurance;
    }

    private void uploadPhoto(String appid){


        try {
            // The dialog is created once and kept in the field so repeated calls for later
            // documents reuse it rather than stacking new ones.
            if(loading==null){

                loading=new Dialog(UserRecall.this,R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.setContentView(R.layout.custom_dialog_progress);
                // Not cancelable so the user cannot dismiss it while the chain of uploads is still
                // running.
                loading.setCancelable(false);
                TextView massege=loading.findViewById(R.id.textView);
                massege.setText("");
            }
            if(!loading.isShowing()){
                loading.show();
            }
            HashMap<String, String> headers=new HashMap<>();
            // The token lookup is repeated for each null check; the Authorization header is added
            // only when all three levels are non-null, otherwise the request goes out without it.
            if(AppUtil.getUserLoginInfoPreferance()!=null){
                if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext())!=null){
                    if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken()!=null){
                        headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                        Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                    }
                }
            }


            Multipart multipart=new Multipart(this);
            multipart.addParam("ApplicantId", appid);
            // get(step) throws IndexOutOfBoundsException when step is past the list, which lands
            // in the generic Exception handler below and only shows a toast.
            multipart.addParam("FileDescription",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocType());
            // A file is attached only for documents with an empty id and status "0", that is not
            // yet uploaded; others still send a request carrying only the applicant id and
            // description, so every index gets a server round trip.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getId().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getStatus().equalsIgnoreCase("0")){
                // The part is always sent as image/jpeg regardless of the file chosen; the server
                // decides validity and answers with "Invalid File Type" when it rejects it.
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocTypeCode(),  expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocName(), Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocUril()));}
            multipart.launchRequest(AppUtil.serviceIp+"UploadAttachmentsNew", headers,AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse;
                    if(response.data!=null)
                    {
                        try {
                            byte[] htmlBodyBytes = response.data;
                            resultResponse = new String(htmlBodyBytes, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            // An unknown charset yields an empty body, which matches none of the
                            // checks, so the document keeps its status and the chain just moves
                            // on.
                            resultResponse="";
                            e.printStackTrace();
                        }

                    } else{
                        resultResponse="";
                    }

                    // The body is matched by substring, not parsed, so a reply that mentions
                    // SUCCESS anywhere marks the document uploaded; JSON parsing runs only
                    // afterwards and a parse failure leaves the status already set to "1".
                    if(resultResponse.contains("SUCCESS")){
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("1");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        JSONObject json=null;
                        try {
                            json=new JSONObject(resultResponse);

                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(json.getJSONObject("ApplicantAttachments").get("Id").toString());
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setDocType(json.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setDocTypeCode("231");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // This check is independent of the SUCCESS branch, so a reply containing both
                    // texts ends with status "2" and invalid, because it runs second.
                    if(resultResponse.contains("Invalid File Type") || resultResponse.contains("You have an error with this page. Please contact the system admin")){
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("2");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        // hasError is never reset in this class, so once one document fails, every
                        // later batch on this activity ends with the error dialog instead of
                        // reloading.
                        hasError=true;
                    }

                    // Attachments are uploaded one after another; continue with the next one
                    if(step < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size()-1){
                        // step is advanced only here, after the server answered, so uploads are
                        // strictly sequential and each callback refers to the document at the
                        // current step; starting the next upload before this point would let
                        // callbacks read the wrong entry.
                        step++;
                        // The recursive call reuses the same loading dialog, which is already
                        // showing, so it stays visible across the whole chain until the last
                        // document answers.
                        uploadPhoto(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

                    }else {

                        // This is reached only when step is the last index; with an empty document
                        // list step < -1 is false and step == -1 is false, so neither branch runs
                        // and the loading dialog stays open.
                        if(step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size()-1 && hasError==false){
                            if(loading!=null){
                                loading.dismiss();

                            }
                            reloadApplicant();
                        }


                        else  if(step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size()-1 && hasError==true){
                            if(loading!=null){
                                loading.dismiss();
                            }
                            View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
                            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
                            dialog.setContentView(view);
                            Button btn=(Button)dialog.findViewById(R.id.button1);
                            ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);
                            TextView subject=(TextView) dialog.findViewById(R.id.subject);
                            subject.setText(getResources().getString(R.string.error_ar));
                            TextView masege=(TextView) dialog.findViewById(R.id.message);
                            if(AppUtil.isArabicEnglishLanguage())
                                masege.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                            else
                                masege.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();


                                }
                            });
                            canClm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure stops the chain at the current step: later documents are
                    // not attempted, and the retry button reloads the applicant rather than
                    // resuming.
                    if(loading!=null)
                        loading.dismiss();

                    View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
                    dialog.setContentView(view);
                    Button btn=(Button)dialog.findViewById(R.id.button1);
                    ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    TextView masege=(TextView) dialog.findViewById(R.id.message);
                    TextView subject=(TextView) dialog.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if(AppUtil.isArabicEnglishLanguage())
                        masege.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        masege.setText("Network error, please try again");
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            reloadApplicant();
                        }
                    });
                    canClm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                }
            });
        }


        catch (NumberFormatException e){
            if(loading!=null)
                loading.dismiss();
            View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
            dialog.setContentView(view);
            Button btn=(Button)dialog.findViewById(R.id.button1);
            ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView subject=(TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView masege=(TextView) dialog.findViewById(R.id.message);
            if(AppUtil.isArabicEnglishLanguage())
                masege.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                masege.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    reloadApplicant();
                }
            });
            canClm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (IllegalArgumentException e){
            if(loading!=null)
                loading.dismiss();
            View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
            dialog.setContentView(view);
            Button btn=(Button)dialog.findViewById(R.id.button1);
            ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView subject=(TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView masege=(TextView) dialog.findViewById(R.id.message);
            if(AppUtil.isArabicEnglishLanguage())
                masege.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                masege.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    reloadApplicant();
                }
            });
            canClm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        catch (Exception e){
            AppUtil.showToast("E1", e.getMessage(),UserRecall.this);
            if(loading!=null)
                loading.dismiss();
        }
    }

    /**
     * Valid only when every section passes; the SRPR service code additionally requires the
     * separated-person section. getStringExtra returns null when the extra is absent, which makes
     * this throw.
     */
    public boolean checkFeildValidation(){
        boolean ret=false;
        // checkOtherUserInfoData is evaluated twice; && short-circuits, so later checks run only
        // when earlier ones pass.
        if(checkUserInfoData() && checkOtherUserInfoData() &&  checkOtherUserInfoData() && checkDocumentInfo()){
            if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")){
                if(checkSeperatedPersonInfo())
                    ret=true;

            }

            else
                ret=true;
        }
        return ret;
    }

    /**
     * Same as checkFeildValidation but without the service-code rule, for services that have no
     * separated-person section.
     */
    public boolean checkFeildValidationOtherService(){
        boolean ret=false;
        if(checkUserInfoData() && checkOtherUserInfoData()){
            if(checkDocumentInfo())
                ret=true;
        }
        return ret;
    }

    /**
     * This copies the logged-in user's stored profile into the user info question model and
     * relabels and locks some group 0 questions. It requires expandapleResultHolderModel and
     * mQuestionList to be set beforehand and reads the "ServiceCode" intent extra, so calling it
     * before they exist throws.
     */
    public void showUserInfoOnNewApp() {

        signUpModel userInfoModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(UserRecall.this);

        
            // When AppUtil.isArabicEnglishLanguage() is true the Arabic text is copied, otherwise
            // the English text; the matching code field below is copied in both cases.
            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(userInfoModel.getCurrent_Nationality());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(userInfoModel.getCurrent_Nationality_en());



        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(userInfoModel.getCurrent_Nationality_code());

            // Only one of the _Ar or _EN category setters runs, depending on language, so the
            // other keeps whatever value it already had.
            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(userInfoModel.getCurrent_NationalityCategory_Ar());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(userInfoModel.getCurrent_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(userInfoModel.getCurrent_NationalityCategory());

            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(userInfoModel.getOrg_NationalityCategory_Ar());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(userInfoModel.getOrg_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(userInfoModel.getOrg_NationalityCategory());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name(userInfoModel.getOrg_first_Name());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name(userInfoModel.getOrg_second_Name());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name(userInfoModel.getOrg_third_Name());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name(userInfoModel.getOrg_family_Name());


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(userInfoModel.getDoc_NationalityCategory_Ar());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(userInfoModel.getDoc_NationalityCategory_EN());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(userInfoModel.getDoc_NationalityCategory());


        //change ID number label if user is not jordanian
        if (userInfoModel.getCurrent_Nationality_code().equalsIgnoreCase("101"))
            {
            //on when user is jordan
        }else if (userInfoModel.getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                if(AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName( "الرقم التسلسلي للجواز");
                else
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("Passport Serial Number" );
        }else{
                if(AppUtil.isArabicEnglishLanguage())
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("الرقم الشخصي للأجانب" );
            else
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setQuestionName("Foreign ID For Non Jordanians");

        }


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(userInfoModel.getFirst_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name(userInfoModel.getSecond_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name(userInfoModel.getThird_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name(userInfoModel.getFamily_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender(userInfoModel.getGender());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(userInfoModel.getBirth_Day());

            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(userInfoModel.getPlace_Of_Birth());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(userInfoModel.getPlace_Of_Birth_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(userInfoModel.getPlace_Of_Birth_Code());


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(userInfoModel.getMaterialStatus());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(userInfoModel.getMaterialStatus_en());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(userInfoModel.getMaterialStatusCode());


            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setWeCanInserData(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setWeCanInserData(false);

            // These two calls run after the name, gender, birth and social status fields are
            // filled and before the mother, identification and spouse fields, so any rule they
            // apply that reads those later fields sees their earlier values.
            disableUserInfoFieldOnSomeCases();
            setShowHideReule();

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name(userInfoModel.getMother_Name());

            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(userInfoModel.getMother_Nationality());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(userInfoModel.getMother_Nationality_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(userInfoModel.getMother_Nationality_Code());


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number(userInfoModel.getIdentification_Number());


        // When the identification type code is "3" and the service is VVIT or VVTT, the passport
        // document type and its code are left unset in the user info model; every other case
        // copies them from the stored login info.
        if (userInfoModel.getIdentification_Type_Code().equalsIgnoreCase("3")&&(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT"))){


        }else{


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(userInfoModel.getIdentification_Type());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(userInfoModel.getIdentification_Type_en());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(userInfoModel.getIdentification_Type_Code());

        }

        // The free-text other passport type is kept only for document type "1000", the same value
        // as otherPasportType; any other type clears it to "".
        if (userInfoModel.getIdentification_Type_Code().equalsIgnoreCase("1000")){
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport(userInfoModel.getOtherPassportType());
        }else{
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
        }

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(userInfoModel.getIdentification_StartDate());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(userInfoModel.getIdentification_EndDate());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number(userInfoModel.getDocument_Number());


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place( userInfoModel.getDocument_Place());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place( userInfoModel.getDocument_Place_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code( userInfoModel.getDocument_Place_Code());


        // The first name was already set earlier from the same source, so this line changes
        // nothing.
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(userInfoModel.getFirst_Name());


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName(userInfoModel.getSpouseName());


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(userInfoModel.getSpouseNationality_Code());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(userInfoModel.getSpouseNationality());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(userInfoModel.getSpouseNationality_en());


        // The applicant is recorded as relating to himself, with code "40" and a fixed Arabic or
        // English label.
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("40");
            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("نفسه");
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("HIMSELF");



        setHasBandClickable(true);


    }

    /**
     * This asks the server's viewApplication method for the application whose id is in the "AppID"
     * extra. On success it returns that application's applicants with RESULT_OK and finishes; a
     * reply with an "error" key shows its aMsg or eMsg; a reply with neither "error" nor
     * "Application" does nothing.
     */
    private void reloadApplicant() {
        try{
            JSONObject jsonObject_username = new JSONObject();
            try {
                // A JSONException here is only printed, and the request is still sent.
                jsonObject_username.put("ApplicationId",getIntent().getStringExtra("AppID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppUtil.getServerData(true, viewAppWebMethod, jsonObject_username, UserRecall.this, new VolleyCallback() {
                @Override
                public void onError(String result) {
                    // The toast uses the Arabic login error strings whatever the current language
                    // is.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),getResources().getString(R.string.message_login_error_text_ar),UserRecall.this);

                }

                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        if (result.has("error")) {
                            //show error message
                            if(AppUtil.isArabicEnglishLanguage())
                                AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("aMsg"),UserRecall.this);
                            else
                                AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("eMsg"),UserRecall.this);

                        } else if (result.has("Application")) {
                            // VVIT replies are parsed with Converter into VVITDataModel; every
                            // other service goes through ApplicationParserClass on the
                            // "Application" map.
                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                                // Converter.fromJsonString(...) is dereferenced on the next line
                                // before the null test below, so a null result throws there rather
                                // than skipping this branch.
                                VVITDataModel vVITDataModel = Converter.fromJsonString(result.toString());
                                // The raw reply text is stored on the parsed application together
                                // with the parsed fields.
                                vVITDataModel.getApplication().setFlatApplicant(result.toString());
                                if (vVITDataModel != null) {

                                    Intent intent = new Intent();
                                    intent.putExtra("result", vVITDataModel.getApplication().getApplicants());

                                    setResult(RESULT_OK, intent);

                                    finish();

                                }
                            }else{
                                newApplicationModel newApplicationDataModel = ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(result, "Application"));

                                if (newApplicationDataModel != null) {

                                    Intent intent = new Intent();
                                    intent.putExtra("result", newApplicationDataModel.getApplicantrr());

                                    setResult(RESULT_OK, intent);

                                    finish();

                                }
                            }
                        }
                    } catch (JSONException | IOException e) {

                            // A parse failure only reads the message, so the user sees nothing and
                            // the activity stays open without setting a result.
                            e.getMessage();

                    }


                }
            });
        }catch (Exception e) {
            // Only exceptions thrown while the request is being built or sent reach this handler;
            // exceptions inside the callbacks do not.
            AppUtil.showToast("E1",e.getMessage(), this);
        }

    }

    /**
     * For VVIT, group 2 questions 8 to 11 are shown or hidden by current nationality code: "666",
     * "108", "0" or "1", or any other code. For every other service, group 0 questions 19 to 21
     * follow the "0" or "1" check and the Palestinian ID and passport rule runs afterward.
     */
    private void hideShowOriginalPassport(){

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("666")){
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(true);


                }
                // This is a separate if rather than an else-if of the "666" check, so a "666" code
                // also falls into the final else below and ends with questions 8 to 11 all hidden.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("108")){
                    // This runs before the explicit visibility lines below, so those lines
                    // override any of the same questions that it touches.
                    hideShowIDNumberPassportPalestinians();

                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(true);

                }
                else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0")||expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")){
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(true);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(true);

                }else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                }



        }else{
            // Codes "0" and "1" show group 0 questions 19 to 21 and question 0; other codes hide
            // 19 to 21 but leave question 0 as it is.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0")||expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")){
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21)).setVisibility(true);

                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0)).setVisibility(true);
            }else {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21)).setVisibility(false);
            }

            hideShowIDNumberPassportPalestinians();

        }

    }

    /**
     * This shows the free-text "other" questions when the matching codes hold the "other" values.
     * It never hides the passport, occupation or relation other fields, but the accompanied-by
     * other field is hidden and cleared when its code is not "32".
     */
    public void setOtherControlVisibility(){

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType)){
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(true);
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)){
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6).setVisibility(true);
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)){
            // For VVIT, the relation other question is looked up in group 0 through
            // getQuestionPos(0,201); for other services it is question 1 of group 1.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,201)).setVisibility(true);
            }else{
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(true);
            }
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode().equalsIgnoreCase("32")){
            mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2).setVisibility(true);
        }else{
            mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2).setVisibility(false);

            // Clearing the text keeps a hidden field from carrying an old value forward.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationOther("");
        }

        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")){
            // When current nationality equals country of residence, the residence expiry question
            // is hidden and its date cleared; otherwise it is shown.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code())){
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate("");
            }else{
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
            }

        }
    }

    @Override
    public void onDeleteAttendant(final int pos) {
        // && binds tighter than ||, so deletion is allowed for status "1" with any role, or for
        // status "44" only when the role is "1". Any other combination does nothing. The
        // "StatusCode" extra must be present, and so must "RoleCode" when the status is not "1".
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")) {
            View layout = View.inflate(UserRecall.this, R.layout.dialog, null);
            // The dialog is always laid out right-to-left, whatever the language.
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
            dialog.setContentView(layout);
            Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
            TextView textView = dialog.findViewById(R.id.message);
            // The message is chosen per language, and all three buttons only dismiss the dialog
            // unless Yes is pressed.
            if (AppUtil.isArabicEnglishLanguage())
                textView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                textView.setText("Are You Sure You Want to Delete?");
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // pos indexes the current attendant list. The adapter is refreshed right after
                    // the removal so the rows match the list.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().remove(pos);
                    adapter.notifyDataSetChanged();
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    @Override
    public void onDeleteAttendantDocument(final int pos) {
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")) {
            DocumentTypeDataModel documentTypeDataModel = expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos);
            if (!documentTypeDataModel.isValid())
                hasError = false;
            View layout = View.inflate(UserRecall.this, R.layout.dialog, null);
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
            dialog.setContentView(layout);
            Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
            TextView textView = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                textView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                textView.setText("Are You Sure You Want to Delete?");
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the delete starts, so a slow server call
                    // cannot be triggered twice from the same dialog.
                    dialog.dismiss();
                    // An empty id marks a document that was never uploaded. It is dropped locally
                    // with no server call.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase("")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().remove(pos);
                        adapter.notifyDataSetChanged();
                        // Kept in step with the server-side delete path below, which also
                        // decrements step after a removal.
                        step--;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("DocumentId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A document with a server id is only removed from the lists after the
                        // server confirms the delete. A failed or rejected call leaves every list
                        // and the step counter unchanged.
                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, jsonObject, UserRecall.this, new VolleyCallback() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                try {
                                    if (result.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall.this);
                                    } else {
                                        // Only a response carrying DeleteDocument.Result counts as
                                        // success. Any other response without an "error" key is
                                        // silently ignored.
                                        if (result.has("DeleteDocument") && result.getJSONObject("DeleteDocument").has("Result")) {
                                            // The same document is also held in the shared
                                            // application model of the calling screen. Its copy is
                                            // removed there so the two stay in step. VVIT uses
                                            // VVITApplicationActivity's model and every other
                                            // service code uses NewApplication's. The
                                            // "ServiceCode" extra must be present.
                                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                                                if (VVITApplicationActivity.applicationModelData.getApplication().getApplicants() != null && VVITApplicationActivity.applicationModelData.getApplication().getApplicants().size() > 0) {
                                                    for (int x = 0; x < VVITApplicationActivity.applicationModelData.getApplication().getApplicants().size(); x++) {
                                                        // The applicant is matched by id, not by position,
                                                        // so the order of applicants in the shared model
                                                        // does not matter.
                                                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getId())) {
                                                            if (VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr() != null && VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                                                for (int y = 0; y < VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().size(); y++) {
                                                                    // Only the first document with a matching id is
                                                                    // removed, and the loop stops at once. Continuing
                                                                    // after remove(y) would skip the element that shifts
                                                                    // into y.
                                                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase(VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().get(y).getId())) {
                                                                        VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().remove(y);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (NewApplication.applicationDataModel.getApplicantrr() != null && NewApplication.applicationDataModel.getApplicantrr().size() > 0) {
                                                    for (int x = 0; x < NewApplication.applicationDataModel.getApplicantrr().size(); x++) {
                                                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getId())) {
                                                            if (NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr() != null && NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                                                for (int y = 0; y < NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().size(); y++) {
                                                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase(NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().get(y).getId())) {
                                                                        NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().remove(y);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // This local removal must stay after the loops above.
                                            // They read the document id through
                                            // getDocArr().get(pos), which would point at a
                                            // different entry once pos is removed.
                                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().remove(pos);
                                            // step is decremented on both delete paths, once for
                                            // each removed document. Any new delete path has to
                                            // keep it matched to the document count.
                                            step--;
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A malformed success response is swallowed here. No toast is
                                    // shown and nothing is removed.
                                    e.getMessage();
                                }

                            }

                            @Override
                            public void onError(String message) {
                                // Network or transport failures show the generic error text and
                                // leave the document in place.
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
                            }
                        });
                    }
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }

    }

    @Override
    public void onViewAttendantDocument(int position) {
        Uri attendantDocUri = Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getDocUril());
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The MIME type comes from the content resolver and may be null, for example for remote or
        // unknown URIs. In that case the extension is null too.
        String type = mime.getExtensionFromMimeType(cR.getType(attendantDocUri));
        if (type != null) {
            // PDF documents are not opened in the image viewer
            if (!type.contains("pdf")) {
                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getDocUril());
                intent.putExtra("ImageId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getId());
                intent.putExtra("Source", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getSource());
                startActivity(intent);
            }
        } else {
            // When the type cannot be determined, the document is still opened in ShowImage, the
            // same as a known non-PDF type.
            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getDocUril());
            intent.putExtra("ImageId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getId());
            intent.putExtra("Source", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getSource());
            startActivity(intent);
        }
    }

    @Override
    public void onViewAttendant(int position) {
        Intent intent = new Intent(getApplicationContext(), AddNewAttendant.class);
        // The attendant item must be Serializable for this cast to succeed. Otherwise a
        // ClassCastException is thrown here.
        intent.putExtra("AttendantObject", (Serializable) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(position));
        intent.putExtra("pos", position);
        intent.putExtra("StatusCode", statusCode);
        intent.putExtra("RoleCode", roleCode);
        // 20001 is the request code for this attendant view. A result handler has to check for the
        // same value. The current status and role codes are passed on so that AddNewAttendant can
        // apply the same edit rules.
        startActivityForResult(intent, 20001);
    }

    /**
     * Shows or hides the husband-related questions in group 0 and swaps which fields are required.
     * The numbers passed to getQuestionPos identify questions within group 0.
     */
    public void hideHowHasbandQuestions(boolean hasband) {
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 8)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 9)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 22)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 10)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 11)).setVisibility(hasband);
        // This question is hidden regardless of the argument.
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 12)).setVisibility(false);
        // These four questions are required only when the husband questions are hidden, which is
        // the opposite of the ones below.
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setRequiredField(!hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setRequiredField(!hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setRequiredField(!hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setRequiredField(!hasband);

        // The husband questions are required exactly when they are visible, so hidden fields never
        // block validation.
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 8)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 9)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 22)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 10)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 11)).setRequiredField(hasband);
        // Hiding the husband questions also clears their stored answers, so stale values are not
        // kept in the model.
        if (!hasband) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandOtherJob("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualification("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandCodeOfCounty("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandNameOfCounty("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandJob("");

        }

    }

    /**
     * Applies the VVIT visibility rules for the first question group from the current
     * relationship, nationality and residence values, and clears answers whose questions become
     * hidden. Question 201 is shown only for the "other" relationship, and item 1 of the second
     * group is always hidden for this service.
     */
    private void setShowHideMaritalSataus() {

        // Every rule in this method applies only to the VVIT service; for any other service code
        // nothing is changed. A missing ServiceCode extra makes getStringExtra return null and
        // this call throw.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            // The relationship code is compared with otherRelationCode case-insensitively; a null
            // code from the data model would throw here.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)) {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201)).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(false);
            } else {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 201)).setVisibility(false);
                // When the relationship code is not the "other" code, the free-text relation is
                // emptied so it is not kept alongside a specific relationship.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");

                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1).setVisibility(false);
            }

            // Codes 41 and 42 send the applicant down the second branch, which also restores the
            // social status from the last search result; every other relationship code skips that
            // restore.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("41") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("42")) {

                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 204)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 208)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 202)).setVisibility(true);
                // Same rule as the other relationship branch: with nationality and residence both
                // non-empty and not equal, question 299 is shown; otherwise it is hidden and its
                // stored answer is cleared.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code())) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299)).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299)).setVisibility(false);
                    // Clearing the expiry date when the question is hidden keeps a stale answer
                    // from being kept with a form where the field is no longer shown.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate("");
                }

                // Codes 43 and 44 are tested separately here, but both branches currently make
                // question 7 visible.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("43") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("44")) {

                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 7)).setVisibility(true);



                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 7)).setVisibility(true);

                }


            } else {

                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 204)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 208)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 202)).setVisibility(true);
                // The residence-expiry question is shown only when nationality and country of
                // residence are both filled in and differ, compared case-insensitively; an empty
                // value on either side counts as not differing.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code())) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299)).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 299)).setVisibility(false);
                    // Same clearing as in the other branch, so a hidden question 299 never keeps
                    // an old residence expiry date.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate("");
                }

                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 7)).setVisibility(true);
                // restore the social status from the last search result
                try {
                    // Only a previous search result can supply the social status, so without one
                    // the current social status fields stay as they are.
                    if (searchValueResult != null) {


                        // The search result is parsed once for the code and again for the name, so
                        // both values come from separate but identical conversions of the same
                        // JSON; any parsing error skips both assignments through the catch below.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(ApplicantParserClass.convertMapToDataModel(searchValueResult).getUserInfoQuestionDataModel().getSocial_Status_Code());
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(ApplicantParserClass.convertMapToDataModel(searchValueResult).getUserInfoQuestionDataModel().getSocial_Status());

                    }
                } catch (Exception ex) {
                }

            }
        }


    }

    /**
     * For the VIRT service, hides items 5 and 6 of the third group and makes them optional, then
     * sets each listed question of the first group as shown and required, or hidden and optional;
     * visibility and the required flag are set to match for every question. Ids 16 and 18 are not
     * touched and keep whatever state they had.
     */
    public void setShowHideReuleVIRT() {
        // Exact service code match ignoring case; any other code leaves every question unchanged.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(false);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(false);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(false);

            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 0)).setVisibility(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 1)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 2)).setVisibility(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 3)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 4)).setVisibility(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 5)).setVisibility(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 6)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 7)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 8)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 9)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 10)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 11)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 12)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 13)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 14)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 15)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 17)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 19)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 20)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 21)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 22)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 22)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 23)).setVisibility(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 24)).setVisibility(false);

            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 0)).setRequiredField(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 1)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 2)).setRequiredField(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 3)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 4)).setRequiredField(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 5)).setRequiredField(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 6)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 7)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 8)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 9)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 10)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 11)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 12)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 13)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 14)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 15)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 17)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 19)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 20)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 21)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 22)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 22)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 23)).setRequiredField(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 24)).setRequiredField(false);


        }
    }

    /**
     * Runs for every service: CADR shows items 21 and 22 of the second group as required and hides
     * item 0, while any other service hides and un-requires items 21 and 22, so calling this
     * resets them for non-CADR services.
     */
    public void setShowHideReuleCADR() {
        // A null ServiceCode extra throws here before either branch runs.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(this.getQuestionPos(0, 1)).setRequiredField(false);

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21).setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22).setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21).setRequiredField(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22).setRequiredField(true);


            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setRequiredField(false);
            // With the relationship question hidden for CADR, its code, name and the free-text
            // relation are all emptied so no earlier choice is kept with the application.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("");
            // Cleared together with the code so the name never describes a code that is no longer
            // set.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("");
            // Cleared as well, since the free-text relation only has meaning alongside the "other"
            // relationship code.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_Relation("");
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(21).setRequiredField(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(22).setRequiredField(false);
        }
    }

    /**
     * This applies the gender, social status, service and nationality rules to the labels and
     * visibility of group 0. Gender, social status and nationality must be non-null, or
     * equalsIgnoreCase throws.
     */
    public void setShowHideReule() {
        if (AppUtil.isArabicEnglishLanguage()) {
            // Gender "1" gets the wife wording and "2" the husband wording. Any other gender
            // leaves the Arabic labels unchanged, while English always uses neutral spouse
            // wording.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("اسم الزوجة *");
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("جنسية الزوجة *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوجة *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوجة *");
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("اسم الزوج *");
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("جنسية الزوج *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
            }
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 13)).setQuestionName("Spouse Name *");
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 14)).setQuestionName("Spouse Nationality *");
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");

        }
        // This runs after the labels are set and before the visibility rules, so anything it
        // changes can still be overridden by the blocks below.
        setShowHideReuleCADR();
        // Spouse questions 13, 14, 23 and 24 are shown or hidden from here on. Their labels were
        // already set above, so this block changes visibility only, except in the applicant type
        // "3" branch.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2")) {
            // The ServiceCode extra must be present, or this throws a NullPointerException.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")) {

                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("2")) {
                    // An empty applicant type code and code "3" are handled apart. Every other
                    // value falls through to showing all four spouse questions.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("")) {
                        hideHowHasbandQuestions(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(false);
                    } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                        // Here questions 13 and 14 stay hidden while 23 and 24 are shown, and 23
                        // and 24 are relabelled with the husband wording whatever the gender
                        // branch above chose.
                        hideHowHasbandQuestions(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);

                        if (AppUtil.isArabicEnglishLanguage()) {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
                        } else {
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
                            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");
                        }
                    } else {
                        hideHowHasbandQuestions(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);
                    }
                } else {
                    hideHowHasbandQuestions(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);
                }
            } else {
                hideHowHasbandQuestions(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(true);

            }
        } else {
            hideHowHasbandQuestions(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setVisibility(false);

            // Hiding the spouse questions also clears their stored answers, so values entered
            // before the social status changed are not kept in the model.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");


            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setVisibility(false);

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");

        }


        // Question 1 is relabelled by current nationality: JordanCountryCode, then "666", then
        // every other code, which includes an empty one.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
            if (AppUtil.isArabicEnglishLanguage()) {

                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الوطني للأردنيين ");
            } else {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("National ID for Jordanians ");
            }

        } else {

            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم التسلسلي للجواز ");
                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Passport Serial Number ");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الشخصي للأجانب");
                } else {
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Foreign ID For Non Jordanians");
                }
            }
        }


    }

    // Index of the question with the given ID inside the given group, or -1 if absent.
    public int getQuestionPos(int expandPos, int genPos) {
        // This is a linear search by question ID, not by position, so the rules keep working if
        // questions are reordered within the group. If the ID is absent, the -1 result passed to
        // get() throws IndexOutOfBoundsException.
        for (int index = 0; index < mQuestionList.getSingleQustionObject(expandPos).getQuestionArrList().size(); index++) {
            if (mQuestionList.getSingleQustionObject(expandPos).getQuestionArrList().get(index).getQuesID() == genPos) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Questions 8, 10, 11 and 12 are made clickable whatever the flag is. The flag only decides
     * whether 22, 9 and 3 depend on their stored answers being empty.
     */
    public void setHasBandClickable(boolean flag) {
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,8)).setClickable(true);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,10)).setClickable(true);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,11)).setClickable(true);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,12)).setClickable(true);

        if (flag) {

            // An empty spouse nationality code unlocks question 22 and allows data entry into
            // question 14. A non-empty code leaves both as they were.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,22)).setClickable(true);
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setWeCanInserData(true);
            }

            // An empty spouse name unlocks question 9 and allows data entry into question 13.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).setClickable(true);
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setWeCanInserData(true);
            }
            // Question 3 is unlocked only while the English first name is still empty.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En().equalsIgnoreCase("")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).setClickable(true);
            }

        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,22)).setClickable(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,9)).setClickable(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,3)).setClickable(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,13)).setWeCanInserData(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,14)).setWeCanInserData(true);
        }
    }

    @Override
    public void onBackPressed() {

        {

            // The dialog is forced right-to-left whatever the chosen language. The English message
            // is laid out that way too.
            View views = View.inflate(this, R.layout.dialog, null);
            views.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


            // Only the yes and no buttons get listeners here. The close image is looked up, but no
            // click listener is attached to it in this method.
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(views);
            Button yesBtn = dialog.findViewById(R.id.yesBtn);
            ImageView closeImg = dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = dialog.findViewById(R.id.noBtn);
            TextView textView = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                textView.setText("لن يتم حفظ البيانات التي قمت بإدخالها في حال قمت بالرجوع، هل أنت متأكد من الرجوع ؟");
            } else {
                textView.setText("The data you entered will not be saved if you back, are you sure you want to go back?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Finishing the activity drops every answer entered, which is what the message
                    // warns about. Dismissing first keeps the dialog from outliving the activity
                    // window.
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
    }

    /**
     * True only for a non-empty status code other than "1", and not for status "44" paired with
     * role "1". A null status code returns false before any comparison is made.
     */
    private boolean getStatusRule(){
        if (statusCode != null && !statusCode.equals("") && !statusCode.equalsIgnoreCase("1") && !(statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) return true;
        else  return  false;
    }

    public void setshowAddressRule() {
        // CountryCode and ServiceCode must both be present in the extras. A missing one gives null
        // and the comparison below throws.
        String countryCodeS = getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");;

        // The address question 100 is shown only for country "101" combined with one of the four
        // listed services. In every other case the stored address is cleared and the question
        // hidden.
        if (countryCodeS.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") ||serviceCode.equalsIgnoreCase("IVEE") ) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).setVisibility(true);
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).setVisibility(false);
            }
        } else {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).setVisibility(false);
        }

         // The adapter is static, so it must already be set by the time this runs. The refresh
         // redraws question 100 after its visibility changes.
         adapter.notifyDataSetChanged();

    }

    public void resetPassportTypeValue() {

        // Passport type fields are reset only while the current nationality is still empty. The
        // second question of group 2 is hidden by position, not by question ID.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);
        }

    }

    /**
     * This mirrors the condition in setshowAddressRule. The address is required only where that
     * method shows it, and a null or empty address then fails.
     */
    public boolean checkAddress() {
        String countryCodeS = getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");;

        if (countryCodeS.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") ||serviceCode.equalsIgnoreCase("IVEE") ) {
                if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress() == null || expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress().equalsIgnoreCase("")){return false ;}else return true;
            } else {
                return true;
            }
        } else {
            return true;
        }


    }

    /**
     * Search button handler. An empty field shows an error naming the field for the current
     * service code, in Arabic or English, and no request is sent.
     */
    public void OnSearchClick(View v) {
        String persnalID = ((EditText) findViewById(R.id.searchNumberEdit)).getText().toString();
        // getText().toString() does not return null, so in practice only the empty-string check
        // matters. A value made only of spaces passes this check and is trimmed to an empty string
        // before it is sent.
        if (persnalID == null || persnalID.equalsIgnoreCase("")) {
            String titleStr;
            String messageStr;
            if (AppUtil.isArabicEnglishLanguage()) {
                titleStr = getResources().getString(R.string.message_login_error_title_ar);
                messageStr = "\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u062f\u062e\u0627\u0644 " + getSearchTitle(getIntent().getStringExtra("ServiceCode"));
            } else {
                titleStr = "Cannot Proceed ";
                messageStr = "Please fill " + getSearchTitle(getIntent().getStringExtra("ServiceCode")) + " field then press Search button ";
            }
            AppUtil.showToast(titleStr, messageStr, UserRecall.this);
            return;
        }
        sendDataToServer(persnalID);
    }

    /**
     * The request carries the trimmed number and the ServiceCode, AppID and IsAppOwner extras. An
     * extra that is missing is a null value, which JSONObject.put treats as removing that key, so
     * the key is left out of the request.
     */
    private void sendDataToServer(String persnalID) {

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("PersonalNumber", persnalID.trim());
            jsonParam.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            jsonParam.put("ApplicationId", getIntent().getStringExtra("AppID"));
            jsonParam.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "GetPersonalData", jsonParam, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A reply that contains an "error" object is shown with its Arabic or English
                    // message text. Any other reply counts as a successful lookup.
                    if (!result.has("error")) {
                        // Rebuilds the reply from its string form, so searchValueResult does not
                        // share an object with the callback's argument.
                        searchValueResult = new JSONObject(result.toString());
                        expandapleResultHolderModel = ApplicantParserClass.convertMapToDataModel(searchValueResult);
                        // show Status Question
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 0)).setVisibility(true);

                        // The business rules run before the adapter receives the new data, so the
                        // refresh shows the updated flags. hideShowIDNumberPassportPalestinians
                        // and ApplySyrianNewRule run inside applyBR and are called again below.
                        applyBR(true);
                        setShowHideMaritalSataus();
                        // The adapter field is static and only assigned null here. It must be set
                        // before any reply arrives, or this line throws, and the JSONException
                        // catch below does not catch that.
                        adapter.updateData(expandapleResultHolderModel);
                        visibility = true;
                        adapter.setShowGroup(true);
                        save_linear.setVisibility(View.VISIBLE);
                        applySchengenAndInvestmentOtherService();
                        hideShowIDNumberPassportPalestinians();
                        ApplySyrianNewRule();
                        adapter.notifyDataSetChanged();
                        // Collapses every group and then expands only group 0. The second loop
                        // calls expandGroup(0) repeatedly, so the repeats have no further effect
                        // and only the first group ends up open.
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.collapseGroup(i);

                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.expandGroup(0);
                    } else {
                        // An error reply without a message field throws a JSONException, which the
                        // empty catch below swallows, so no message is shown. The error title
                        // always uses the Arabic string resource, whatever the language.
                        if (AppUtil.isArabicLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall.this);

                    }
                } catch (JSONException e) {
                }
            }

            // Network or transport failures always show the fixed Arabic login error title and
            // text, in every language.
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
            }
        });


    }

    /**
     * The parameter is not read; every rule below runs regardless of its value. The spouse checks
     * call getSpouseNationality_Code() and getSpouseName() without a null check, so the parsed
     * model must return empty strings, not null, for missing values.
     */
    public void applyBR(boolean vvvisibility) {
        enableDisableDependOnIntegration(expandapleResultHolderModel);
        setOtherControlVisibility();
        hideShowOriginalPassport();
        setShowHideReule();


        // An empty spouse nationality from the server makes that question both required and
        // editable, so the user has to supply it. A non-empty value leaves the flags as the
        // earlier rules set them.
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
            // get Question Spouse Nationality
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setRequiredField(true);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setWeCanInserData(true);
        }

        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
            // get Question Spouse Name
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setRequiredField(true);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setWeCanInserData(true);
        }

        // show and hide (ID NO/Passport No) for palestinians
        hideShowIDNumberPassportPalestinians();

        // Apply Syrian new Rule
        ApplySyrianNewRule();


    }

    /**
     * Sets enabled and required state together from enableStatus for the personal fields of group
     * 0, plus either the VVIT fields or the regular fields. The address fields in group 2 at
     * positions 0 to 5 are always disabled and hidden, and their required state follows
     * requiredStatus. Position 7 of group 2 is always shown.
     */
    private void applyIntegrationFour(boolean enableStatus, boolean requiredStatus) {


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 1))
                .setEnabled(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 4))
                .setEnabled(enableStatus);


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 2))
                .setEnabled(enableStatus);


        // Only service code VVIT uses question 203 of group 0. Other services use the fixed fourth
        // item of group 1, which is addressed by raw index, not through getQuestionPos. A missing
        // ServiceCode extra makes this call throw.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 203))
                    .setEnabled(enableStatus);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(enableStatus);


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 5))
                .setEnabled(enableStatus);


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15))
                .setMotherNameEnabled(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15))
                .setMotherNationalityEnabled(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 17))
                .setEnabled(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 0))
                .setEnabled(enableStatus);

        // For VVIT the three fields sit at raw indexes 8, 9 and 10 of group 2. Other services use
        // questions 19, 20 and 21 of group 0. Reordering either list changes which fields these
        // lines affect.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

            mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(8)
                    .setEnabled(enableStatus);

            mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(9)
                    .setEnabled(enableStatus);

            mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(10)
                    .setEnabled(enableStatus);

        } else {

            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 19))
                    .setEnabled(enableStatus);

            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 20))
                    .setEnabled(enableStatus);

            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 21))
                    .setEnabled(enableStatus);

        }



        // make fields required

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 1))
                .setRequiredField(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 4))
                .setRequiredField(enableStatus);


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 2))
                .setRequiredField(enableStatus);


        // Same VVIT split as the enable block above. The two blocks must target the same
        // questions, or a field could end up required while disabled.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 203))
                    .setRequiredField(enableStatus);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(enableStatus);


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 5))
                .setRequiredField(enableStatus);


        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15))
                .setRequiredFieldMotherName(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15))
                .setRequiredFieldMotherNationality(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 17))
                .setRequiredField(enableStatus);

        mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 0))
                .setRequiredField(enableStatus);

        // Same target questions as the enable block for VVIT and for other services.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

            mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(8)
                    .setRequiredField(enableStatus);

            mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(9)
                    .setRequiredField(enableStatus);

            mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(10)
                    .setRequiredField(enableStatus);

        } else {

            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 19))
                    .setRequiredField(enableStatus);

            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 20))
                    .setRequiredField(enableStatus);

            mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 21))
                    .setRequiredField(enableStatus);

        }

        // make address field disabled


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(0)
                .setEnabled(false);

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(1)
                .setEnabled(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(2)
                .setEnabled(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(3)
                .setEnabled(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(4)
                .setEnabled(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(5)
                .setEnabled(false);

        // set address required state

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(0)
                .setRequiredField(requiredStatus);

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(1)
                .setRequiredField(requiredStatus);

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(2)
                .setRequiredField(requiredStatus);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(3)
                .setRequiredField(requiredStatus);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(4)
                .setRequiredField(requiredStatus);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(5)
                .setRequiredField(requiredStatus);

        // make address field visibility false

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(0)
                .setVisibility(false);

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(1)
                .setVisibility(false);

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(2)
                .setVisibility(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(3)
                .setVisibility(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(4)
                .setVisibility(false);


        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(5)
                .setVisibility(false);

        mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(7)
                .setVisibility(true);


    }

    /**
     * Sets the enabled and required state of the integration fields. Every ServiceCode test reads
     * the "ServiceCode" intent extra, so starting the activity without it throws
     * NullPointerException on the first test. The group lists must be filled before the call, or
     * the fixed indices throw IndexOutOfBoundsException.
     */
    private void applyIntegrationThree(boolean enabled, boolean requiredAlt) {
        // Enable or disable the integrated fields
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setEnabled(enabled);
        // For VVIT, the field handled here is the group 0 question found through position 203. For
        // other codes it is a fixed slot, index 3 of group 1. Only one of the two is ever touched
        // in a call.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setEnabled(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setEnabled(enabled);
        // Question 15 has separate enabled flags for mother name and mother nationality. Both
        // follow enabled, and the plain setEnabled is not called on it.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNameEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNationalityEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setEnabled(enabled);
        // For VVIT, group 2 indices 8 to 10 take the place of the group 0 questions at positions
        // 19 to 21. The required block below keeps the same split, so both blocks must stay in
        // step.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setEnabled(enabled);
        }

        // Required flags; the first two fields are required only when disabled
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(!enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setRequiredField(!enabled);
        // From here on, every field is required exactly when it is enabled, the opposite of the
        // two lines above.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setRequiredField(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setRequiredField(enabled);
        // Mother name and mother nationality carry their own required flags. They must be set
        // alongside the enabled flags, or the two can drift apart.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherName(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherNationality(enabled);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setRequiredField(enabled);
        }
        // Mark these question titles with a single trailing "*"
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
        // Titles are changed at fixed list indices, not through getQuestionPos, so they depend on
        // the raw order of each group's list.
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(9).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + "* ");
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + "* ");
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(0).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + "* ");

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(1).setQuestionName(mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + "* ");

        // The first six questions of group 2 are always enabled
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);

        // Whether these six are required depends only on requiredAlt, never on enabled.
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(requiredAlt);

    }

    //  Integration Tow //
    private void applyIntegrationTow(boolean enabled, boolean requiredAlt) {
        // Enable or disable the integrated fields
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setEnabled(enabled);
        // For VVIT, position 203 in group 0 is used; otherwise index 3 of group 1. This matches
        // the required block below.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setEnabled(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNameEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNationalityEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setEnabled(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setEnabled(enabled);
        // For VVIT, group 2 indices 8 to 10 replace group 0 positions 19 to 21. Change both blocks
        // together.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setEnabled(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setEnabled(enabled);
        }

        // The same fields are required exactly when enabled
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,203)).setRequiredField(enabled);
        else
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherName(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setRequiredFieldMotherNationality(enabled);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setRequiredField(enabled);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setRequiredField(enabled);
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(enabled);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setRequiredField(enabled);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setRequiredField(enabled);
        }

        // The first six questions of group 2 are always enabled
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);

        // The required state of these six follows requiredAlt alone, independent of enabled.
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(requiredAlt);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(requiredAlt);

    }

    /**
     * The enable flag is applied twice to one set of questions: first as their enabled state, then
     * as their required state. An enabled question is always mandatory here, and a disabled one is
     * always optional. The first six questions of the third group are handled apart at the end of
     * the method.
     */
    private void applyIntegrationOne(boolean enable, boolean setMandatory) {

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setEnabled(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setEnabled(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setEnabled(enable);

        // The same branch decides which question is the place-of-birth field. For "VVIT" it is
        // found in the first group through getQuestionPos(0, 203). For any other service it is the
        // fixed fourth entry (index 3) of the second group. applyEnablePlaceOfBirth uses the same
        // split, so both methods must change together. The intent must carry a "ServiceCode"
        // extra, or equalsIgnoreCase is called on null and throws.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setEnabled(enable);
        } else {
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(enable);
        }

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setEnabled(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNameEnabled(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNationalityEnabled(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setEnabled(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setEnabled(enable);

        // For "VVIT" these three questions are the fixed indexes 8, 9 and 10 of the third group.
        // For other services they are found in the first group through getQuestionPos with 19, 20
        // and 21. The required-field block below repeats this split and must stay in step with it.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(enable);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(enable);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(enable);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 19)).setEnabled(enable);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 20)).setEnabled(enable);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).setEnabled(enable);
        }

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setRequiredField(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setRequiredField(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setRequiredField(enable);

        // Same place-of-birth split as in the enabled-state block, so the field that was enabled
        // is the one marked required.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setRequiredField(enable);
        } else {
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(enable);
        }

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setRequiredField(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setRequiredFieldMotherName(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setRequiredFieldMotherNationality(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setRequiredField(enable);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setRequiredField(enable);

        // This mirrors the branch at the top of the enabled-state block. Any question added to one
        // branch has to be added to the other, or it becomes enabled without being required, or
        // the reverse.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(enable);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(enable);
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(enable);
        } else {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 19)).setRequiredField(enable);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 20)).setRequiredField(enable);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 21)).setRequiredField(enable);
        }

        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setEnabled(false);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setEnabled(false);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);

        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setRequiredField(setMandatory);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setRequiredField(setMandatory);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(setMandatory);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(setMandatory);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(setMandatory);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(setMandatory);
    }

    /**
     * Enables the question found through getQuestionPos(0, 7) and makes it required for "1".
     * Disables it and makes it optional for "0".
     */
    private void applyEnableMaritalStatus(String data) {
        // Only "1" and "0" change anything, matched case-insensitively. Any other value leaves the
        // marital-status question as it was. A null argument throws.
        if (data.equalsIgnoreCase("1")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).setEnabled(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).setRequiredField(true);
        } else if (data.equalsIgnoreCase("0")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).setEnabled(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 7)).setRequiredField(false);
        }
    }

    /**
     * Turns the place-of-birth question on and makes it required for "1", or off and optional for
     * "0". Which question that is depends on the service code.
     */
    private void applyEnablePlaceOfBirth(String data) {

        // The place-of-birth question lives in a different group for "VVIT" than for other
        // services, matching applyIntegrationOne. The "ServiceCode" extra must be present, or this
        // line throws.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            if (data.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setEnabled(true);
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setRequiredField(true);
            } else if (data.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setEnabled(false);
                mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setRequiredField(false);
            }
        } else {
            // Only "1" or "0" act. Any other string leaves the second group's fourth question
            // untouched.
            if (data.equalsIgnoreCase("1")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(true);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(true);
            } else if (data.equalsIgnoreCase("0")) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setRequiredField(false);
            }
        }
    }

    private void applyEnableMotherNationality(String data) {
        // Mother name and mother nationality are two parts of one question (position from
        // getQuestionPos(0, 15)), each with its own enabled and required flags. This method
        // touches only the nationality flags, so the name part keeps its state.
        if (data.equalsIgnoreCase("1")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNationalityEnabled(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setRequiredFieldMotherNationality(true);
        } else if (data.equalsIgnoreCase("0")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNationalityEnabled(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setRequiredFieldMotherNationality(false);
        }
    }

    private void applyEnableMotherName(String data) {
        // Only the mother-name flags of the shared question are changed. The nationality part is
        // left alone. As with the other applyEnable methods, values other than "1" or "0" do
        // nothing.
        if (data.equalsIgnoreCase("1")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNameEnabled(true);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setRequiredFieldMotherName(true);
        } else if (data.equalsIgnoreCase("0")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNameEnabled(false);
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setRequiredFieldMotherName(false);
        }
    }

    // Adds or removes the trailing "*" mandatory marker on the first six questions of the third group.
    private void changeQuestionTitleOptionalOrMandatory(boolean ifMandatory) {
        // Every "*" is removed, not just a trailing one, after trimming. The mandatory branch then
        // appends "* ". For example, "Name *" becomes "Name" and then "Name* ". Because the old
        // marker is stripped first, calling this repeatedly with true never stacks markers.
        // Calling it with false gives the bare title. An asterisk that is part of the title text
        // itself is lost as well.
        if (!ifMandatory) {

            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).getQuestionName()).trim().replace("*", ""));
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).getQuestionName()).trim().replace("*", ""));
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName()).trim().replace("*", ""));
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName()).trim().replace("*", ""));
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName()).trim().replace("*", ""));
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName()).trim().replace("*", ""));

        } else {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).getQuestionName()).trim().replace("*", "") + "* ");
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).getQuestionName()).trim().replace("*", "") + "* ");
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName()).trim().replace("*", "") + "* ");
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName()).trim().replace("*", "") + "* ");
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName()).trim().replace("*", "") + "* ");
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName((mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName()).trim().replace("*", "") + "* ");

        }
    }

//change view visibility

    /**
     * Toggles the three original-information fields between enabled+required and
     * disabled+optional. VVIT uses fixed positions 8 to 10 in group 2; other services look up ids
     * 19 to 21 in group 0 through getQuestionPos. Values other than "1" or "0" leave the fields
     * untouched, and a null value throws.
     */
    private void applyEnableOriginalInfoSection(String showMotherNationality) {
            // Throws if the intent has no ServiceCode extra.
            if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                if (showMotherNationality.equalsIgnoreCase("1")) {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(true);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(true);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(true);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(true);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(true);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(true);
                } else if (showMotherNationality.equalsIgnoreCase("0")) {
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setEnabled(false);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setRequiredField(false);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setEnabled(false);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).setRequiredField(false);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setEnabled(false);
                    mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).setRequiredField(false);
                }
            }else{
                // Here the fields are found by question id rather than by fixed position, so
                // reordering group 0 does not move them.
                if (showMotherNationality.equalsIgnoreCase("1")) {
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setEnabled(true);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setRequiredField(true);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setEnabled(true);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setRequiredField(true);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setEnabled(true);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setRequiredField(true);
                } else if (showMotherNationality.equalsIgnoreCase("0")) {
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setEnabled(false);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,19)).setRequiredField(false);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setEnabled(false);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,20)).setRequiredField(false);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setEnabled(false);
                    mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,21)).setRequiredField(false);
                }
            }

    }

    /**
     * Locks the identity fields in group 0 (ids 0, 1, 2, 4, 5, 17) and the first item of group 1,
     * and disables the mother name and mother nationality parts of id 15. Id 6 is explicitly made
     * clickable and stays the one editable item in this set.
     */
    private void disableUserInfoFieldOnSomeCases() {
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,1)).setEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,17)).setEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,0)).setEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2)).setEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,4)).setEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,5)).setEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNationalityEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,15)).setMotherNameEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,6)).setClickable(true);
        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setClickable(false);
    }

    /**
     * Owner values are "1" and "2"; any other value is not an owner. A missing IsAppOwner extra
     * throws.
     */
    public boolean IsAppOwner() {
        return getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("1") || getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("2");
    }

    /**
     * The same TR-to-NewServiceCode substitution appears in getSearchTitle and
     * applyHideShowDependOnService; keep all three in step when adding service codes.
     */
    public boolean isServiceMustIntegrate(String ServiceCode) {
        // "TR" requests carry the actual service code in the NewServiceCode extra
        if (ServiceCode.equalsIgnoreCase("TR")) {
            if (getIntent().hasExtra("NewServiceCode")) {
                // A NewServiceCode extra that is present but null would throw on the comparison
                // below.
                ServiceCode = getIntent().getExtras().getString("NewServiceCode");
            } else {
                // With TR and no NewServiceCode the code becomes empty and matches no service, so
                // the method returns false.
                ServiceCode = "";
            }
        }
        return (ServiceCode.equalsIgnoreCase("UTDI") ||
                ServiceCode.equalsIgnoreCase("CADR") ||
                ServiceCode.equalsIgnoreCase("RSIR") ||
                ServiceCode.equalsIgnoreCase("ETRR") ||
                ServiceCode.equalsIgnoreCase("SRPR") ||
                ServiceCode.equalsIgnoreCase("ARPR") ||
                ServiceCode.equalsIgnoreCase("RFIR") ||
                ServiceCode.equalsIgnoreCase("RIRB") ||
                ServiceCode.equalsIgnoreCase("RCWR") ||
                ServiceCode.equalsIgnoreCase("RCSR") ||
                ServiceCode.equalsIgnoreCase("RCFR") ||
                ServiceCode.equalsIgnoreCase("RCBR") ||
                ServiceCode.equalsIgnoreCase("RWIR") ||
                ServiceCode.equalsIgnoreCase("VVIT") ||
                ServiceCode.equalsIgnoreCase("IVEE") || ServiceCode.equalsIgnoreCase("VIRM") || ServiceCode.equalsIgnoreCase("VIRW") || ServiceCode.equalsIgnoreCase("VIRS") || ServiceCode.equalsIgnoreCase("VVTT"));
    }

    /**
     * Codes that match no branch, including empty and unresolved TR, fall through to
     * searchTitleID, the same title CADR gets.
     */
    public String getSearchTitle(String ServiceCode) {
        String searchTitle = "";
        if (ServiceCode.equalsIgnoreCase("TR")) {
            if (getIntent().hasExtra("NewServiceCode")) {
                ServiceCode = getIntent().getExtras().getString("NewServiceCode");
            } else {
                ServiceCode = "";
            }
        }
        if (ServiceCode.equalsIgnoreCase("VVTT") ||
            ServiceCode.equalsIgnoreCase("VVIT") ||
                ServiceCode.equalsIgnoreCase("IVEE") ||
                ServiceCode.equalsIgnoreCase("VIRM") || ServiceCode.equalsIgnoreCase("VIRW") || ServiceCode.equalsIgnoreCase("VIRS") || ServiceCode.equalsIgnoreCase("VVTT")) {
            searchTitle = getResources().getString(R.string.searchTitleID2);

        } else if (ServiceCode.equalsIgnoreCase("UTDI")) {
                searchTitle = getResources().getString(R.string.child1);

        } else if (ServiceCode.equalsIgnoreCase("CADR")) {
                searchTitle = getResources().getString(R.string.searchTitleID);

        } else if (ServiceCode.equalsIgnoreCase("RSIR") ||
            ServiceCode.equalsIgnoreCase("ETRR") || ServiceCode.equalsIgnoreCase("SRPR") || ServiceCode.equalsIgnoreCase("ARPR") ||
            ServiceCode.equalsIgnoreCase("RFIR") || ServiceCode.equalsIgnoreCase("RIRB") || ServiceCode.equalsIgnoreCase("RCWR") ||
            ServiceCode.equalsIgnoreCase("RWIR") || ServiceCode.equalsIgnoreCase("RCSR") || ServiceCode.equalsIgnoreCase("RCFR") ||
            ServiceCode.equalsIgnoreCase("RCBR")) {
                searchTitle = getResources().getString(R.string.searchTitleID2);

        } else {
                searchTitle = getResources().getString(R.string.searchTitleID);
        }

        return searchTitle;
    }

    public void applyHideShowDependOnService(String appName) {
        if (appName.equalsIgnoreCase("TR")) {
            if (getIntent().hasExtra("NewServiceCode")) {
                appName = getIntent().getExtras().getString("NewServiceCode");
            } else {
                appName = "";
            }
        }
        if (appName.equalsIgnoreCase("UTDI") ||
                appName.equalsIgnoreCase("CADR") ||
                appName.equalsIgnoreCase("RSIR") ||
                appName.equalsIgnoreCase("ETRR") ||
                appName.equalsIgnoreCase("SRPR") ||
                appName.equalsIgnoreCase("ARPR") ||
                appName.equalsIgnoreCase("RFIR") ||
                appName.equalsIgnoreCase("RIRB") ||
                appName.equalsIgnoreCase("RCWR") ||
                appName.equalsIgnoreCase("RCSR") ||
                appName.equalsIgnoreCase("RCFR") ||
                appName.equalsIgnoreCase("RCBR") ||
                appName.equalsIgnoreCase("RWIR") ||
                appName.equalsIgnoreCase("IVEE")) {

            header.findViewById(R.id.segmented_control).setVisibility(View.GONE);
            header.findViewById(R.id.tv).setVisibility(View.GONE);
            // IVEE is the only listed service that keeps the secondary header text visible.
            if(appName.equalsIgnoreCase("IVEE"))
                header.findViewById(R.id.tv2).setVisibility(View.VISIBLE);
            else
                header.findViewById(R.id.tv2).setVisibility(View.GONE);
            // The visibility flag and the adapter's group display are both cleared together so
            // they stay consistent.
            visibility = false;
            adapter.setShowGroup(false);
            // INVISIBLE rather than GONE keeps the save bar's space in the layout.
            save_linear.setVisibility(View.INVISIBLE);
            // The adapter is refreshed after setShowGroup so the list redraws without the groups.
            adapter.notifyDataSetChanged();
            supportLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Any exception from validation or refresh is swallowed, so a failed update leaves the list
     * unrefreshed without telling the user.
     */
    public void handleOnNationalityChange(Intent data) {
        try {
            ValidateApplicantNationality(data.getStringExtra("code"), data.getStringExtra("desc"),
                    data.getStringExtra("restricted"), data.getStringExtra("showResidencyInfo"));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Resets the applicant fields to editable, fixes group 2's row visibility, then applies the
     * integration mode and the per-field flags from the result. Later steps override earlier ones,
     * so the order matters: the unconditional enables first, integration next, and the per-field
     * toggles last.
     */
    public void enableDisableDependOnIntegration(final ExpandapleResultHolderModel holderModel)
    {
        String cspdIntegStatus = holderModel.getUserInfoQuestionDataModel().getCSPDIntegStatus();
        String passportState = holderModel.getUserInfoQuestionDataModel().getIsPassportMandatory();
        String motherNationality = holderModel.getUserInfoQuestionDataModel().getEnableMotherNationality();
        String maritalStatus = holderModel.getUserInfoQuestionDataModel().getEnableMaritalStatus();
        String placeOfBirth = holderModel.getUserInfoQuestionDataModel().getEnablePlaceOfBirth();
        String showMotherNationality = holderModel.getUserInfoQuestionDataModel().getEnableOriginalInfoSection();
        String motherName = holderModel.getUserInfoQuestionDataModel().getEnableMotherName();

        // The passport is mandatory only for exactly "1" (case-insensitive); any other value gives
        // optional.
        boolean isPassportMandatory = false;
        // A null passport flag throws here, before any field is changed.
        if (passportState.equalsIgnoreCase("1")) {
            isPassportMandatory = true;
        }
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setEnabled(true);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setEnabled(true);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setEnabled(true);
        // VVIT keeps this field in group 0 at question id 203, while every other service uses
        // group 1 position 3, so the field list differs by service.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 203)).setEnabled(true);
        }else {
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3).setEnabled(true);
        }

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setEnabled(!IsAppOwner());
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNameEnabled(true);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNationalityEnabled(true);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setEnabled(true);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setEnabled(true);

        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).setVisibility(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).setVisibility(false);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(true);
        mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(true);

        // A null status means no integration data came back, so the integration branch is skipped
        // entirely and group 2 item 7 keeps its current visibility.
        if (cspdIntegStatus != null) {
            mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(false);

            if (cspdIntegStatus.equalsIgnoreCase("1")) {//Integration one
                applyIntegrationOne(false, isPassportMandatory);
            } else if (cspdIntegStatus.equalsIgnoreCase("2")) {//Integration Tow
                applyIntegrationTow(false, isPassportMandatory);
            } else if (cspdIntegStatus.equalsIgnoreCase("3")) {//Integration Three
                // Integration three is the only branch passed true as its first argument; the
                // other three pass false.
                applyIntegrationThree(true, isPassportMandatory);
            } else if (cspdIntegStatus.equalsIgnoreCase("4")) {//Integration Four
                applyIntegrationFour(false, isPassportMandatory);
            }

            // The titles are updated for every non-null status, including values other than 1 to
            // 4, where no integration branch runs but the passport flag still changes the wording.
            changeQuestionTitleOptionalOrMandatory(isPassportMandatory);
        }

        // The check is written as "3".equalsIgnoreCase(...) so a null status still runs the
        // per-field toggles below, while status "3" skips them all and leaves the fields as the
        // integration step set them.
        if (!"3".equalsIgnoreCase(cspdIntegStatus)) {
            applyEnableOriginalInfoSection(showMotherNationality);//original information
            applyEnableMaritalStatus(maritalStatus);
            applyEnablePlaceOfBirth(placeOfBirth);
            applyEnableMotherNationality(motherNationality);
            applyEnableMotherName(motherName);
        }

        }

    /**
     * Asks the server whether the picked nationality is allowed for the current service. The
     * description and the two flags are applied to the model only if the server accepts the
     * nationality code.
     */
    private void ValidateApplicantNationality(String NationalityCode, String Description, String NationalityRestricted, String ShowResidencyInfo) {
        JSONObject serviceJson = new JSONObject();
        try {
            serviceJson.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            serviceJson.put("NationalityCode", NationalityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "ValidateApplicantNationality", serviceJson, UserRecall.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject object) {

                try {
                    // A JSON key "error" marks a failed validation even on a successful HTTP
                    // callback. The message is taken from "aMsg" or "eMsg" depending on the app
                    // language.
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecall.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecall.this);
                        }
                        // On a rejected nationality, all four nationality fields are cleared
                        // together. This keeps the form from holding a code whose restriction and
                        // residency flags belong to the refused value.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo("");
                        adapter.notifyDataSetChanged();
                    } else {
                        // The chosen nationality and its flags are stored only after the server
                        // accepts them. This must happen before the rule methods below run,
                        // because they read the updated model.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(Description);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(NationalityCode);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted(NationalityRestricted);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo(ShowResidencyInfo);
                        // These rule passes change question visibility from the new nationality.
                        // The adapter is refreshed only after all of them have run, so the list
                        // redraws once with the final state.
                        applySchengenAndInvestmentOtherService();
                        hideShowIDNumberPassportPalestinians();
                        ApplySyrianNewRule();
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {
                // A network or server failure only shows a toast. The model keeps whatever
                // nationality it held before.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
            }
        });

    }

    /**
     * Builds the request body for saving an applicant from the current form model. Every value is
     * copied as it is held in the model.
     */
    public JSONObject generateJsonParamNewService() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("ApplicationId", getIntent().getStringExtra("AppID"));
            jsonObject.put("ApplicantDataSource", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource());
            jsonObject.put("CSPDIntegStatus", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCSPDIntegStatus());

            jsonObject.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
            jsonObject.put("IsAppOwner", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner());
            jsonObject.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code());
            jsonObject.put("RelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());

            jsonObject.put("ForeignId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
            jsonObject.put("PalestIdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber());

            jsonObject.put("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            jsonObject.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
            jsonObject.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
            jsonObject.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
            jsonObject.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
            jsonObject.put("DataOfBirth", expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
            jsonObject.put("PlaceOfBirthCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code());
            jsonObject.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender());
            jsonObject.put("MaritalStatusCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code());
            jsonObject.put("MotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
            jsonObject.put("MotherNationality", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code());
            jsonObject.put("EducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code());
            jsonObject.put("WorkLocation", expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
            jsonObject.put("OccupationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code());
            jsonObject.put("OccupationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
            jsonObject.put("OriginalNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory());
            jsonObject.put("DocumentIssueCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory());

            jsonObject.put("OriginalFirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
            jsonObject.put("OriginalFatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
            jsonObject.put("OriginalGrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
            jsonObject.put("OriginalFamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
            jsonObject.put("Address", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress());
            jsonObject.put("DepartureCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code());
            jsonObject.put("ResidencyCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code());
            jsonObject.put("ResidencyExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());

            jsonObject.put("PassportType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code());
            jsonObject.put("OtherPassportType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
            jsonObject.put("IssueDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date());
            jsonObject.put("ExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
            jsonObject.put("IdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
            jsonObject.put("IssuePlace", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code());
            jsonObject.put("AccompaniedByName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByName());
            jsonObject.put("AccompaniedByRelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode());
            jsonObject.put("AccompaniedByRelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationOther());

            jsonObject.put("Remarks", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo());
            jsonObject.put("SpouseNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code());
            jsonObject.put("PassSpouseName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
            jsonObject.put("SpouseMotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
            jsonObject.put("SpouseBirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());

            // The residency, channel, Schengen and investor fields are sent only for the "VVIT"
            // service. This comparison throws if the intent has no "ServiceCode" extra, and the
            // surrounding catch covers only JSONException.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                jsonObject.put("ResidedInTheKingdom", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom());
                jsonObject.put("EntryChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel());
                jsonObject.put("DepartureDoc", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc());
                jsonObject.put("DepartureChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel());
                jsonObject.put("HasSchengenVisa", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa());
                jsonObject.put("SchengenExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                jsonObject.put("HasInvestorAB", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB());
                jsonObject.put("HasInvestorFZ", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ());
            }

        } catch (JSONException e) {
            // If a put fails, the body built so far is returned, so the request can go out with
            // some keys missing.
            return jsonObject;
        }
        Log.i("JSON_To_Send", jsonObject.toString());
        return jsonObject;
    }

    /**
     * Saves the applicant on the server. If the model has documents, their upload is started;
     * otherwise the applicant is reloaded.
     */
    private void createApplicantOnServerNew() {
        try {
            JSONObject serviceJson = generateJsonParamNewService();
            AppUtil.getServerData(true, "AddUpdateApplicantNew", serviceJson, UserRecall.this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        if (object.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecall.this);
                            }

                        } else if (object.has("Applicant")) {

                            // The whole response is parsed into an applicant model only when it
                            // carries an "Applicant" key. A response with neither "error" nor
                            // "Applicant" is ignored without any message.
                            ApplicantModel model = ConverterApplicant2.fromJsonString(object.toString());
                            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null &&
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                // The server-assigned applicant id is kept both in the field and
                                // on the model before the upload starts. The upload is keyed by
                                // this id, and later saves then refer to the same applicant.
                                id = model.getApplicant().getApplicantID();
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setId(id);
                                // The step counter restarts at zero so the document upload begins
                                // with the first entry of the document list.
                                step = 0;

                                // documents with status "2" are reset to "0" before uploading
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++)
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).getStatus()
                                            .equalsIgnoreCase("2"))
                                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).setStatus("0");

                                // Documents are uploaded only after the applicant exists on the
                                // server, because the upload needs the returned id. With no
                                // documents, the applicant is reloaded instead.
                                uploadPhoto(id);
                            } else {
                                reloadApplicant();

                            }

                        }

                    } catch (JSONException | IOException e) {
                        e.getMessage();

                    }
                }

                @Override
                public void onError(String result) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
                    // A failed save shows a toast and closes the screen, so unsaved form input is
                    // lost.
                    finish();
                }
            });
        } catch (Exception e) {
            // Any exception raised while building or sending the request is shown as a toast with
            // the prefix "E2". The screen stays open.
            AppUtil.showToast("E2", e.getMessage(), UserRecall.this);

        }

    }

    // The residency expiry date question is shown and required only when the departure country differs from the nationality
    private void hieShowResidencyExpiryDate() {
        // The residency expiry question is hidden and made optional when the nationality code
        // matches the departure country code, and shown and required otherwise. The match ignores
        // case. This assumes section 1 of the question list has at least sixteen entries, with the
        // residency expiry question at index 15. Reordering that list without updating the index
        // would toggle the wrong question.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code())) {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(false);
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(true);
        }
    }

    /**
     * Uploads the document at index step, then on response calls itself for step + 1 until the
     * last document is reached, so there is never more than one request in flight at a time. The
     * userId argument is sent only for this request; later calls pass the model's id. An empty
     * document list makes get(step) throw, which the last catch turns into a toast.
     */
    private void uploadPhoto(final String userId, final ApplicantModel mData) {
        try {
            // A new progress dialog is built on every call in the chain; each response dismisses
            // the one shown for its own request before the next call creates another.
            loading = new Dialog(UserRecall.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView message = (TextView) loading.findViewById(R.id.textView);
            message.setText("");
            loading.show();
            final HashMap<String, String> headers = new HashMap<String, String>();
            // The Authorization header is added only when the stored login info and its token are
            // both present; otherwise the request goes out with no headers.
            if (AppUtil.getUserLoginInfoPreferance() != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()) != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken());
                Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken());

            }
            Multipart multipart = new Multipart(UserRecall.this);
            multipart.addParam("ApplicantId", userId);
            multipart.addParam("FileDescription", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocName());
            // The file part is attached only for a document with no server id and status "0", i.e.
            // not yet uploaded. Other documents are still posted with only ApplicantId and
            // FileDescription, so every entry in the list costs a request.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getId().equalsIgnoreCase("") &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getStatus().equalsIgnoreCase("0"))
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocNameWithExtention()),
                        Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocUril()));
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            loading.dismiss();
                            String strResponse = "";
                            if (response.data != null) {
                                try {
                                    strResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Success and failure are told apart by substring checks on the raw
                            // body, not by HTTP status; a body that matches neither leaves the
                            // document unchanged and the chain goes on.
                            if (strResponse.contains("SUCCESS")) {
                                // Status "1" with valid true marks an uploaded document; the "0"
                                // test above then skips its file on later passes.
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("1");
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(true);
                                adapter.notifyDataSetChanged();
                                try {
                                    JSONObject object = new JSONObject(strResponse);
                                    // The server id is written back so the same document is not
                                    // sent again; a JSON parse failure still leaves status "1" but
                                    // keeps the id empty.
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(object.getJSONObject("ApplicantAttachments").get("Id").toString());
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setDocTypeCode(object.getJSONObject("ApplicantAttachments").get("FileName").toString());
                                    // This overrides the FileName stored on the previous line, so
                                    // the document type code always ends as "231" after a
                                    // successful parse.
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setDocTypeCode("231");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Status "2" with valid false marks a rejected document, and hasError
                            // keeps that fact until the last document is handled.
                            if (strResponse.contains("Invalid File Type") || strResponse.contains("You have an error with this page. Please contact the system admin")) {
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("2");
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(false);
                                adapter.notifyDataSetChanged();
                                hasError = true;
                            }
                            // upload the next document, or finish once the last one is done
                            if (step < (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1)) {
                                step++;
                                uploadPhoto(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId(), mData);
                            } else {
                                // The last document finishes the chain: with no rejections the
                                // applicant is reloaded, otherwise one error dialog is shown for
                                // the whole batch and no reload happens. hasError is not cleared
                                // here.
                                if (step == (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1) && !hasError)
                                    reloadApplicant();
                                else if (step == (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1) && hasError) {
                                    final View layout = View.inflate(UserRecall.this, R.layout.message_dialog, null);
                                    // Right-to-left is forced whatever the language, matching the
                                    // other message dialogs in this class.
                                    layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                    TextView TitleTxt;
                                    TextView descriptionTxt;
                                    Button buttonOK;
                                    final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
                                    dialog.setContentView(layout);

                                    buttonOK = (Button) dialog.findViewById(R.id.button1);
                                    ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                                    TitleTxt = (TextView) dialog.findViewById(R.id.subject);
                                    TitleTxt.setText(getResources().getString(R.string.error_ar));
                                    descriptionTxt = (TextView) dialog.findViewById(R.id.message);
                                    if (AppUtil.isArabicEnglishLanguage())
                                        descriptionTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                                    else
                                        descriptionTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
                                    buttonOK.setOnClickListener(new View.OnClickListener() {

                                        @Override

                                        public void onClick(View view) {
                                            dialog.dismiss();

                                        }

                                    });
                                    closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                                        @Override

                                        public void onClick(View view) {
                                            dialog.dismiss();

                                        }

                                    });
                                    dialog.show();

                                }

                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure stops the chain at the current step; the documents
                            // after it are not tried until OK triggers reloadApplicant.
                            loading.dismiss();
                            final View layout = View.inflate(UserRecall.this, R.layout.message_dialog, null);
                            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            TextView TitleTxt;
                            TextView descriptionTxt;
                            Button buttonOK;
                            final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
                            dialog.setContentView(layout);
                            buttonOK = (Button) dialog.findViewById(R.id.button1);
                            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                            descriptionTxt = (TextView) dialog.findViewById(R.id.message);
                            TitleTxt = (TextView) dialog.findViewById(R.id.subject);
                            TitleTxt.setText(R.string.error_ar);
                            if (AppUtil.isArabicEnglishLanguage())
                                descriptionTxt.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                            else
                                descriptionTxt.setText("Network error, please try again");
                            buttonOK.setOnClickListener(new View.OnClickListener() {

                                @Override

                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Only OK reloads the applicant; the close icon just dismisses
                                    // the dialog.
                                    reloadApplicant();

                                }

                            });
                            closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                                @Override

                                public void onClick(View view) {
                                    dialog.dismiss();

                                }

                            });


                            dialog.show();

                        }
                    }
            );
        } catch (NumberFormatException x) {
            View layout = View.inflate(this, R.layout.message_dialog, null);
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            TextView TitleTxt;
            TextView descriptionTxt;
            Button buttonOK;
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(layout);
            buttonOK = (Button) dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TitleTxt = (TextView) dialog.findViewById(R.id.subject);
            TitleTxt.setText(getResources().getString(R.string.error_ar));
            descriptionTxt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                descriptionTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                descriptionTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            buttonOK.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();
                    reloadApplicant();

                }

            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();

                }

            });
            dialog.show();
        } catch (IllegalArgumentException x) {
            View layout = View.inflate(this, R.layout.message_dialog, null);
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            TextView TitleTxt;
            TextView descriptionTxt;
            Button buttonOK;
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(layout);
            buttonOK = (Button) dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TitleTxt = (TextView) dialog.findViewById(R.id.subject);
            TitleTxt.setText(getResources().getString(R.string.error_ar));
            descriptionTxt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                descriptionTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                descriptionTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            buttonOK.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();
                    reloadApplicant();

                }

            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();

                }

            });
            dialog.show();
        } catch (Exception x) {
            AppUtil.showToast("E1", x.getMessage(), UserRecall.this);
            loading.dismiss();
        }
    }

    /**
     * Applies the country picked in another screen. For service codes IVEE and VVTT, Jordan (code
     * "101") is refused: both destination fields are cleared and a message is shown. Other
     * services accept any code. A missing ServiceCode or code extra throws here.
     */
    private void setDestinationCountryOnActivityResult(Intent data) {
        if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else {
            if (!data.getStringExtra("code").equalsIgnoreCase(JordanCountryCode)) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code("");
                adapter.notifyDataSetChanged();
                if (AppUtil.isArabicEnglishLanguage())
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن أن يكون البلد المنوي زيارته  ' الأردن ' ", this);
                else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Destination Country Should Not be 'Jordan'", this);
            }
        }
    }

    /**
     * VVIT only: question 11 of group 2 is shown only when the nationality category is "1" and the
     * nationality code is "108". Whenever it is hidden, the stored PalestIdNumber is cleared so a
     * stale value is not sent.
     */
    private void hideShowIDNumberPassportPalestiniansVVIT() {
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
            } else {
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("108")) {/// national code for Palestinians
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
                }
            }
        }
    }

    /**
     * Selects which index holds the Palestinian ID question: 11 for VVIT, handled by the method
     * above, and 8 for the other listed services. Any other service code leaves visibility and
     * data unchanged.
     */
    private void hideShowIDNumberPassportPalestinians() {
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            hideShowIDNumberPassportPalestiniansVVIT();
        } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")
                || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
            // Same rule as the VVIT case, but on question index 8: shown only for category "1"
            // with nationality "108", otherwise hidden and PalestIdNumber cleared.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
            } else {
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("108")) {/// national code for Palestinians
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
                }
            }
        }
    }

    /**
     * Renames the ID question in group 0 by nationality: Jordan ("101") gets the national ID
     * label, "666" gets the passport serial number label, and any other code gets the foreign ID
     * label. Each label is chosen in Arabic or English.
     */
    private void setTitleIdForUnIntegratedService() {
        // getQuestionPos(0, 1) looks up the list position of the question, so this still works
        // when hidden or reordered questions change the indexes.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                if (AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم التسلسلي للجواز ");
                else
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Passport Serial Number ");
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

    /**
     * Applies adjustments for the service code passed in the Intent extra "ServiceCode". That
     * extra must be present, since equalsIgnoreCase is called on it directly. Only "VIRM" and
     * "VVIT" are handled, compared without regard to case. Any other code leaves the questions
     * unchanged.
     */
    public void applyNewOnVIRMandVVIT() {
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM")) {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
            // Whether questions 15 and 2 in group 1 are required depends on whether the
            // nationality-restricted flag equals "1".
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getNationalityRestricted().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setRequiredField(true);


            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setRequiredField(false);


            }

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(false);

        } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(0).setVisibility(false);

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3).setVisibility(false);

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setRequiredField(true);

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(true);


            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).setRequiredField(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).setQuestionName(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(8).getQuestionName().replace("*", "*"));
            // These two calls run after the VVIT visibility and required-field settings, so any
            // change they make to the same questions takes precedence.
            hieShowResidencyExpiryDate();
            ApplySyrianNewRule();

        }

    }

    /**
     * Shows the group 0 question found by getQuestionPos(0, 0), then runs applyBR(true) and
     * setShowHideMaritalSataus in that order.
     */
    private void applyRuleOnObject() {

        // The try block catches any exception, including a null or out-of-range question lookup.
        // When the lookup fails, the remaining steps are skipped.
        try {
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 0)).setVisibility(true);
            applyBR(true);
            setShowHideMaritalSataus();

        } catch (Exception ex) {
            ex.getMessage();
        }


    }

    // Whether the given document code is accepted for the nationality type (and, for type "3", the country code)
    private boolean checkFullNameDependOnNationality(String Nationality_type, String CountryCode, String DocumentCode) {
        if (Nationality_type.equalsIgnoreCase("5"))
        {
            if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("2") || DocumentCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("1"))
        {
            if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("2"))
        {
            if (DocumentCode.equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("4"))
        {
            if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("2") || DocumentCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;
            }
        } else if (Nationality_type.equalsIgnoreCase("3"))
        {
            // For type "3", a country code of "0" allows only document "1". The listed codes "1"
            // and "170" to "176" allow documents "1" and "4". Any other country code is rejected
            // whatever the document.
            if (CountryCode.equalsIgnoreCase("0")) {
                if (DocumentCode.equalsIgnoreCase("1")) {
                    return true;
                } else {
                    return false;
                }
            } else if (CountryCode.equalsIgnoreCase("1") || CountryCode.equalsIgnoreCase("170") || CountryCode.equalsIgnoreCase("171") || CountryCode.equalsIgnoreCase("172") || CountryCode.equalsIgnoreCase("173") || CountryCode.equalsIgnoreCase("174") || CountryCode.equalsIgnoreCase("175") || CountryCode.equalsIgnoreCase("176")) {
                if (DocumentCode.equalsIgnoreCase("1") || DocumentCode.equalsIgnoreCase("4")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }


        } else {
            return false;
        }


    }

    /**
     * Shows a chain of four questions in group 1 at positions 23 to 26. Each question appears only
     * when the answer before it allows it: nationality code "105", then a resided answer of "1",
     * then an entry channel of "1", then a departure document of "1". Whenever a step is hidden,
     * the answers below it are cleared so that they are not kept in the model.
     */
    private void applyVVTT() {
        // Every getter in this chain must return a non-null string, because equalsIgnoreCase is
        // called directly on the result.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")) {
            //residedInTheKingdom
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).setVisibility(true);


            // Only "1" and "0" are handled as distinct answers. Any other value falls through to
            // the final branch.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(true);


                // The departure document question at position 26 is considered only when the entry
                // channel is "1".
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("1")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(true);

                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("1")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(true);

                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);


                        // The departure channel is cleared whenever the departure document answer
                        // is not "1", so a value entered earlier cannot be submitted once its
                        // question is hidden.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                    }
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);

                    // With an entry channel other than "1", both dependent answers (departure
                    // document and departure channel) are cleared in all three language variants.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                }

            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("0")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);


                // With a resided answer of "0", every answer below it in the chain is cleared:
                // entry channel, departure document and departure channel, each in its plain, Ar
                // and En form.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);


                // Any resided answer other than "1" or "0", including an empty one, gets the same
                // treatment as "0": all three dependent questions are hidden and their answers
                // cleared.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            }


        } else {

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);

            // A current nationality code other than "105" hides the whole chain and clears all
            // four answers, starting with the resided answer itself.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

        }
    }

    /**
     * Uses the same four-step chain as applyVVTT. Here the group 1 questions at positions 23 to 26
     * are always hidden. The visible copies are instead looked up in group 0 through
     * getQuestionPos with the ids 2323, 2424, 2525 and 2626. Each dependent answer is cleared
     * whenever its parent question is hidden.
     */
    private void applyVVIT() {


        // getQuestionPos is called with group 0 and each id. The index it returns must lie within
        // the group 0 list, or get throws.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")) {
            //residedInTheKingdom
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2323)).setVisibility(true);
            // Nested checks mean a deeper question becomes visible only when every answer above it
            // in the chain has the enabling value "1".
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424)).setVisibility(true);
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("1")) {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525)).setVisibility(true);
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("1")) {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626)).setVisibility(true);

                    } else {
                        mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);
                        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626)).setVisibility(false);
                        // The departure channel is cleared in its plain, Ar and En forms so that
                        // no hidden answer stays in the model.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                    }

                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);

                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525)).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626)).setVisibility(false);

                    // The departure document and departure channel answers are cleared together
                    // because both depend on an entry channel of "1".
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("0")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626)).setVisibility(false);


                // With a resided answer of "0", everything after it in the chain is cleared,
                // matching applyVVTT.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626)).setVisibility(false);

                // Any other resided value, including an empty string, hides and clears the same
                // set as the "0" branch.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

            }


        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);

            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2323)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2424)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2525)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 2626)).setVisibility(false);

            // For a nationality code other than "105", all four answers in the chain are reset to
            // empty in every language field.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");

        }


    }

    /**
     * Chooses which copy of questions 23 to 26 is used for the current service. Every other
     * service hides them in group 1 and clears the stored answers, both the plain and the Ar/En
     * forms, so that answers from a hidden question are not kept.
     */
    private void ApplySyrianNewRule(){
        // The service code is read from the intent each time it is compared. A missing
        // "ServiceCode" extra gives null and throws here, because this method catches no
        // exceptions.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")){
            applyVVTT();
        }else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
            applyVVIT();
        }else{
            // Indices 23 to 26 are fixed positions in group 1, so adding or removing a question
            // before them in that group would move these lines onto other questions.
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setEntryChannelEn("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDoc("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureDocEn("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannel("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelAr("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDepartureChannelEn("");
        }
    }

    /**
     * Returns true only when every visible field among questions 23 to 26 has an answer for the
     * current service; it returns false on the first empty visible answer, after showing one toast
     * for that question only.
     */
    private boolean checkSyrianFieldRule(){
        boolean result = false;
        try{
            // Starts as true so that services other than VVTT and VVIT pass this check without
            // inspecting any field.
            result = true;
            if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")){
                //Question 23
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(23).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    result = false;
                    // The toast strips "*" from the question name, so a name such as "Entry
                    // channel *" is shown as "Entry channel", followed by the section label for
                    // group 1.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(23).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 24
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(24).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(24).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 25
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(25).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(25).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 26
                if(mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(26).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(26).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.otherinfosection)),
                            UserRecall.this);
                    return false;
                }
            }else if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                //Question 23
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2323)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    result = false;
                    // The section label here is userinfosection, not otherinfosection, because for
                    // VVIT the question is displayed in group 0.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2323)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 24
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2424)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2424)).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 25
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2525)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2525)).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
                //question 26
                if(mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2626)).isVisibility()
                        && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel().equalsIgnoreCase("")){
                    result = false;
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            (getResources().getString(R.string.please_fill)+" "+mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0,2626)).getQuestionName().trim().replace("*","")+" "+getResources().getString(R.string.userinfosection)),
                            UserRecall.this);
                    return false;
                }
            }
        }catch (Exception ex){
            result =false;
        }
        return result;
    }

    /**
     * For VVIT, questions 27 to 30 are always hidden in group 1 and shown instead in group 0,
     * found through getQuestionPos. For any other service, both copies are hidden and their
     * answers cleared. Group 1 keeps its name text updated even while hidden, so it matches the
     * group 0 copy.
     */
    private void applySchengenAndInvestmentVVIT(){
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
            // Nationality code "105" shows the two investor questions, 27 and 28. For any other
            // code they are hidden, and HasInvestorAB and HasInvestorFZ are cleared.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")){
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2727)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2828)).setVisibility(true);
            }else{
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2727)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2828)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");
            }

            // Question 29 gets one of two texts. Code "145" uses indiaQestion, and any other code
            // uses restrictedQestion when ShowResidencyInfo is "1". If neither applies, questions
            // 29 and 30 are hidden and both Schengen answers are cleared.
            if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")){
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.indiaQestion));
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setQuestionName(getResources().getString(R.string.indiaQestion));

                // Question 30, the expiry date, is shown only when HasSchengenVisa is exactly "1".
                // Otherwise the date is cleared so that a value entered earlier is not kept.
                if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")){
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(true);
                }else{
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }

            }else  if(!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getShowResidencyInfo().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.restrictedQestion));
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(true);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setQuestionName(getResources().getString(R.string.restrictedQestion));

                if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")){
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(true);
                }else{
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }
            }else{
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(false);
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
            }
        }else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2727)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2828)).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");

            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,2929)).setVisibility(false);
            mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,3030)).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
        }
    }

    /**
     * This is the group-1-only counterpart of applySchengenAndInvestmentVVIT, used for services
     * other than VVIT. The investor block and the Schengen block are checked separately, so IVEE
     * can show questions 27 and 28 while 29 and 30 stay hidden.
     */
    private void applySchengenAndInvestmentOtherService(){
        // Investor questions 27 and 28 apply to both VVTT and IVEE, but only for nationality code
        // "105".
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")
                || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("105")) {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(true);
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");
            }
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorAB("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasInvestorFZ("");
        }

        // The Schengen questions 29 and 30 apply only to VVTT. IVEE and every other service fall
        // to the else branch, which hides both questions and clears both answers.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")) {
                //index 29
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.indiaQestion));
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {
                    //index 30
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("145")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getShowResidencyInfo().equalsIgnoreCase("1")) {
                //index 29
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(true);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setQuestionName(getResources().getString(R.string.restrictedQestion));
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {
                    //index 30
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
                }
            } else {
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
                mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
                // HasSchengenVisa is cleared together with the expiry date, because question 30
                // depends on it and both questions are hidden here.
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
            }
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30).setVisibility(false);
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHasSchengenVisa("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate("");
        }
    }

    /**
     * Matches case-insensitively against the fixed set of eight visa service codes. A null
     * serviceCode throws instead of returning false.
     */
    boolean isVisaServices(String serviceCode) {
       return serviceCode.equalsIgnoreCase("VVIT")
               || serviceCode.equalsIgnoreCase("VVTT")
               || serviceCode.equalsIgnoreCase("VIRM")
               || serviceCode.equalsIgnoreCase("VIRT")
               || serviceCode.equalsIgnoreCase("IVEE")
               || serviceCode.equalsIgnoreCase("IVIR")
               || serviceCode.equalsIgnoreCase("VIRW")
               || serviceCode.equalsIgnoreCase("VIRS");
    }

    // Removes the 200 offset from positions of 200 and above
    private int getPosition(int position) {
        int newPos = position;
        if(position >= 200){
            newPos = newPos -200;
        }
        return newPos;
    }
}
