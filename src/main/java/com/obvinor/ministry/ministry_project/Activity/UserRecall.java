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
                        SegmentedControl less_then_two_item_without_margin = findViewById(R.id.segmented_control);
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

}
