package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.NewApplicationDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.PaymentDetailsDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.SummaryModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {

    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    private BroadcastReceiver firstReceiver;

    String oldPervNumber = "";
    boolean flag = true;
    String mKey = "Application";
    String termAndConditionString = "";

    TextView editfileds;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    newApplicationAdapter adapter = null;
    ViewAttendantAdapter adapterAttendant = null;
    ListView mlistView;
    LinearLayout next_layout;
    ImageButton onBackImageBtn;
    TextView titleTextview, AddNewAttendantTextView, confirmInfo;
    RelativeLayout mainRelativeLayout, confirmRegistration_linear, fab_linear;
    public static newApplicationModel applicationDataModel;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ImageView timeLineImg, deleteApplication, saveApplication;
    String buttonItem1Visibility = "visible";
    TextView title;
    FloatingActionMenu menu;
    FloatingActionButton buttonItem1, buttonItem2;
    View v;
    boolean showHide = true;
    String jordanCountryCode = "101";
    String createApplicationWebMethod = "createApplication";
    String currAppId = "";
    DatePickerDialog picker;
    private int mYear, mMonth, mDay, mHour, mMinute;

    int count = 0;

    String currentDate, JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    /**
     * Lookup lists for visa and residency, filled with the "-101" and "-102" lookups further down
     * in onCreate. They are final references, so they are always filled in place and never
     * reassigned.
     */
    final ArrayList<String> arrResidence = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        // This receiver finishes the screen when ACTION_CLOSE is broadcast, which lets other
        // screens close this one.
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        this.firstReceiver = new FirstReceiver();
        // From Android 13 (API 33), a receiver registered at runtime must be marked exported or
        // not exported. RECEIVER_NOT_EXPORTED keeps ACTION_CLOSE limited to broadcasts from this
        // app. Older releases take only the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.firstReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }else
            registerReceiver(this.firstReceiver, filter);

        if (AppUtil.isArabicEnglishLanguage())
            setContentView(R.layout.activity_new_application);
        else
            setContentView(R.layout.activity_new_application2);

        // The enter transition is held back until the first pre-draw, so the fade never starts
        // before the content has been laid out.
        postponeEnterTransition();

        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so it runs once only; otherwise
                // startPostponedEnterTransition would be called on every frame.
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                startPostponedEnterTransition();
                return true;
            }
        });

        Transition transition = new Fade();
        // The system bar backgrounds are excluded so they don't fade in and out with the content.
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(transition);
        getWindow().setEnterTransition(transition);



        setOnSaveAndExit();


        deleteApplication = findViewById(R.id.deleteApplication);
        editfileds = (TextView) findViewById(R.id.editfileds);
        AddNewAttendantTextView = findViewById(R.id.AddNewAttendantTextView);
        confirmInfo = findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicEnglishLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        titleTextview = findViewById(R.id.toolbar_title);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        timeLineImg = findViewById(R.id.timeLineImg);

        // The question groups are indexed by position below, for example get(0).get(13) and
        // get(1).get(4). Any reordering in NewApplicationDataClass changes which field each rule
        // targets.
        questionGroupArrList = NewApplicationDataClass.initializeData();

        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // In the left-to-right layout, the back arrow is turned 180 degrees so it still points
            // back.
            onBackImageBtn.setRotation(180);
        }
        mlistView = findViewById(R.id.list);

        if (mainRelativeLayout != null) {
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    // Returning false lets the touch go on to normal handling; the keyboard is
                    // only dismissed.
                    return false;
                }
            });
        }
        if (mlistView != null) {
            mlistView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        // With no "ApplicationObject" extra, this is a new, empty application that cannot be
        // deleted yet. With one, the visibility and editability rules below are derived from the
        // stored codes. Every getter used here must return a non-null string, or equalsIgnoreCase
        // throws.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {

            applicationDataModel = new newApplicationModel();
            deleteApplication.setVisibility(View.GONE);
        } else {
            applicationDataModel = (newApplicationModel) getIntent().getSerializableExtra("ApplicationObject");
            // Question 0/13 is shown only for service "ETRR".
            questionGroupArrList.get(0).get(13).setVisibility(applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR"));
            // Question 0/14 is shown only when the extension period code is "11". Otherwise its
            // expiry date is cleared so that a stale value is not kept.
            if (applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("11"))
                questionGroupArrList.get(0).get(14).setVisibility(true);
            else {
                questionGroupArrList.get(0).get(14).setVisibility(false);
                applicationDataModel.setExtensionExpiryDate("");
            }
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {
                if (AppUtil.isArabicEnglishLanguage())
                    questionGroupArrList.get(1).get(4).setQuestionName("رقم كتاب البنك باستمرارية الحجز *");
                else
                    questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
            } else {
                if (AppUtil.isArabicEnglishLanguage())
                    questionGroupArrList.get(1).get(4).setQuestionName("رقم الوثيقة البنكية *");
                else
                    questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
            }

            // The banner shows the modification remarks when status is "44", role is "1" and there
            // are remarks. It shows the rejection reason when status is "16" and a reason exists.
            // Otherwise it stays hidden.
            if ((!applicationDataModel.getModifyApplicationRemarks().equalsIgnoreCase("")) &&
                    applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")) {
                editfileds.setVisibility(View.VISIBLE);
                editfileds.setText(applicationDataModel.getModifyApplicationRemarks());
            } else if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("16") && !applicationDataModel.getRejectReason().equalsIgnoreCase("")) {
                editfileds.setVisibility(View.VISIBLE);
                editfileds.setText(applicationDataModel.getRejectReason());
            } else {
                editfileds.setVisibility(View.GONE);
            }
            applyServiceTypeRule(applicationDataModel.getService_Type_Code());

            // The fields stay editable only for status "1", or for status "44" with role "1".
            // Every other status makes the form read-only. The same condition decides the
            // attendant adapter mode, the menu and the next-button label below.
            if (!(applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))))
                applyNoEditableFileds();

            // When status is "44" with role "1", question 0/4 is locked while the rest of the form
            // stays editable.
            if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))
                questionGroupArrList.get(0).get(4).setClickable(false);
            // Question 0/6 is hidden when the country is Jordan ("101") or the service is "VIRT".
            // It is shown for the listed service codes. For any other code it keeps the visibility
            // it was initialised with.
            if (applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode) || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT"))
                questionGroupArrList.get(0).get(6).setVisibility(false);
            else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRS") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                questionGroupArrList.get(0).get(6).setVisibility(true);
                applicationDataModel.setPreferredFollowUpEmbassy(applicationDataModel.getPreferredFollowUpEmbassy());
                applicationDataModel.setPreferredFollowUpEmbassy_Code(applicationDataModel.getPreferredFollowUpEmbassy_Code());
            }

            // Question 0/9 is shown only for "RFIR" and "RIRB". The visa period values are kept
            // for those and for "VIRT", "VVIT", "VIRM", "IVEE" and "VVTT"; for every other service
            // they are cleared.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                questionGroupArrList.get(0).get(9).setVisibility(true);
                applicationDataModel.setVisaPeriod(applicationDataModel.getVisaPeriod());
                applicationDataModel.setVisaPeriod_Code(applicationDataModel.getVisaPeriod_Code());
            } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT")) {
                applicationDataModel.setVisaPeriod(applicationDataModel.getVisaPeriod());
                applicationDataModel.setVisaPeriod_Code(applicationDataModel.getVisaPeriod_Code());
            } else {
                questionGroupArrList.get(0).get(9).setVisibility(false);
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT")) {
                    applicationDataModel.setVisaPeriod(applicationDataModel.getVisaPeriod());
                    applicationDataModel.setVisaPeriod_Code(applicationDataModel.getVisaPeriod_Code());
                } else {
                    applicationDataModel.setVisaPeriod("");
                    applicationDataModel.setVisaPeriod_Code("");
                }
            }
            // Question 0/3 is made visible only for application type "2"; it is never hidden here.
            if (applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2"))
                questionGroupArrList.get(0).get(3).setVisibility(true);

            // User type "1" keeps its chosen country for most services. The listed residency
            // services keep it for any user type. All other cases force the country to Jordan and
            // lock question 0/5.
            if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRS") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                applicationDataModel.setApp_country(applicationDataModel.getApp_country());
            } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                applicationDataModel.setApp_country(applicationDataModel.getApp_country());
            } else {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationDataModel.setApp_country("الاردن");
                else
                    applicationDataModel.setApp_country("JORDAN");
                applicationDataModel.setApp_country_Code(jordanCountryCode);
                questionGroupArrList.get(0).get(5).setClickable(false);
            }
            // Category "4" keeps the country unless the service is "CADR". For "CADR", the
            // trailing assignment always ends on Jordan with question 0/5 locked, whatever the
            // inner branch chose.
            if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                applicationDataModel.setApp_country(applicationDataModel.getApp_country());
            } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        applicationDataModel.setApp_country("الاردن");
                    else
                        applicationDataModel.setApp_country("JORDAN");
                    applicationDataModel.setApp_country_Code(jordanCountryCode);
                    questionGroupArrList.get(0).get(5).setClickable(false);
                }
                if (AppUtil.isArabicEnglishLanguage())
                    applicationDataModel.setApp_country("الاردن");
                else
                    applicationDataModel.setApp_country("JORDAN");
                applicationDataModel.setApp_country_Code(jordanCountryCode);
                questionGroupArrList.get(0).get(5).setClickable(false);
            } else {
                applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                applicationDataModel.setApp_country(applicationDataModel.getApp_country());
            }

            // For "RIRB" and "RFIR", questions 0/10 to 0/12 appear only with visa period code "8".
            // Otherwise they are hidden and their values cleared.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")) {

                if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8")) {
                    questionGroupArrList.get(0).get(10).setVisibility(true);
                    questionGroupArrList.get(0).get(11).setVisibility(true);
                    questionGroupArrList.get(0).get(12).setVisibility(true);
                    applicationDataModel.setPsdBookNo(applicationDataModel.getPsdBookNo());
                    applicationDataModel.setPsdBookDate(applicationDataModel.getPsdBookDate());
                    applicationDataModel.setPsdBookApplicants(applicationDataModel.getPsdBookApplicants());
                } else {
                    questionGroupArrList.get(0).get(10).setVisibility(false);
                    questionGroupArrList.get(0).get(11).setVisibility(false);
                    questionGroupArrList.get(0).get(12).setVisibility(false);
                    applicationDataModel.setPsdBookNo("");
                    applicationDataModel.setPsdBookDate("");
                    applicationDataModel.setPsdBookApplicants("");
                }
            }
            // Only status "1" lets the application be deleted.
            if ((applicationDataModel.getAppStatusCode().equalsIgnoreCase("1"))) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else
                deleteApplication.setVisibility(View.GONE);
        }

        PaymentDetailsDataModel paymentDetails = new PaymentDetailsDataModel();
        // One empty payment entry is appended every time this screen is created, including for an
        // existing application.
        applicationDataModel.getPaymentDetailsArr().add(new PaymentDetailsDataModel());

        // The last argument to ViewAttendantAdapter tells whether the attendants may be edited. It
        // follows the same status and role rule as the form fields.
        if (!(applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))))
            adapterAttendant = new ViewAttendantAdapter(NewApplication.this, applicationDataModel.getApplicantrr(), applicationDataModel.getAppStatusCode(), false);
        else
            adapterAttendant = new ViewAttendantAdapter(NewApplication.this, applicationDataModel.getApplicantrr(), applicationDataModel.getAppStatusCode(), true);
        adapter = new newApplicationAdapter(NewApplication.this, questionGroupArrList, applicationDataModel, 0);
        mlistView = (ListView) findViewById(R.id.list);

        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);
        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a row opens the applicant's details only when showHide is false. "ARPR"
                // uses its own recall screen. The result comes back with request code 110.
                if (!showHide) {
                    Intent intent;
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR"))
                        intent = new Intent(getApplicationContext(), UserRecall2.class);
                    else
                        intent = new Intent(getApplicationContext(), UserRecall.class);

                    intent.putExtra("AppID", applicationDataModel.getApplicationID());
                    intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                    intent.putExtra("StatusCode", applicationDataModel.getAppStatusCode());
                    intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                    intent.putExtra("RoleCode", applicationDataModel.getRoleCode());
                    intent.putExtra("NewServiceCode", applicationDataModel.getNewApplicationServiceCode());
                    intent.putExtra("CountryCode", applicationDataModel.getApp_country_Code());
                    if (applicationDataModel.getIsAppOwner().equalsIgnoreCase("1"))
                        intent.putExtra("IsAppOwner", "1");
                    else
                        intent.putExtra("IsAppOwner", "0");
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM"))
                        intent.putExtra("showUserType", getVIRM_UserTYPE());
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT"))
                        intent.putExtra("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());
                    // The row index i is used directly as an index into the applicant list. This
                    // assumes the rows line up one-to-one with getApplicantrr().
                    if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0) {
                        intent.putExtra("data", (Serializable) applicationDataModel.getApplicantrr().get(i));
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivityForResult(intent, 110);
                }
            }
        });

        menu = (FloatingActionMenu) findViewById(R.id.menu);
        menu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean b) {

                // The menu items are hidden whenever the menu closes. When it opens, item 1
                // reappears only if buttonItem1Visibility is "visible", which keeps the service
                // and user-type rule applied after each toggle.
                if (!b) {
                    buttonItem1.setVisibility(View.GONE);
                    buttonItem2.setVisibility(View.GONE);
                } else {
                    if (buttonItem1Visibility.equalsIgnoreCase("visible"))
                        buttonItem1.setVisibility(View.VISIBLE);
                    else
                        buttonItem1.setVisibility(View.GONE);
                    buttonItem2.setVisibility(View.VISIBLE);
                }

            }
        });

        // An empty status means a new application, so adding applicants is always allowed.
        if (!applicationDataModel.getAppStatusCode().equalsIgnoreCase("")) {

            if (!(applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))) {

                menu.hideMenu(false);
                AddNewAttendantTextView.setVisibility(View.GONE);
            } else {
                menu.showMenu(false);
                AddNewAttendantTextView.setVisibility(View.VISIBLE);
            }
        } else {

            menu.showMenu(false);
            AddNewAttendantTextView.setVisibility(View.VISIBLE);
        }

        confirmRegistration_linear = findViewById(R.id.confirmRegistration_linear);
        fab_linear = findViewById(R.id.fab_linear);

        setshowAddressRule();

        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        // When a focused row is recycled, its focus is cleared and the keyboard closed, so input
        // does not go on into a view that has been reused.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();

                    if (view instanceof EditText) {
                        closeKeyBoard();
                    }
                }
            }
        });

        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View dlg = View.inflate(NewApplication.this, R.layout.dialog, null);
                dlg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog;

                dialog = new Dialog(NewApplication.this, R.style.DoNotDim);
                dialog.setContentView(dlg);
                final Button yes = (Button) dialog.findViewById(R.id.yesBtn);
                final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                final Button no = (Button) dialog.findViewById(R.id.noBtn);
                TextView message = dialog.findViewById(R.id.message);
                if (AppUtil.isArabicEnglishLanguage()) {
                    message.setText("هل أنت متأكد من حذف الطلب؟");
                }else
                    message.setText("Are You Sure You Want to Delete Application?");



                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        JSONObject jsonReq = new JSONObject();
                        try {
                            jsonReq.put("ApplicationId", applicationDataModel.getApplicationID());
                            // A response containing "error" is shown as a toast. A response
                            // containing "DeleteAppliction", spelled as the server sends it,
                            // returns to MainScreen and finishes this screen. Any other reply is
                            // read as an error object.
                            AppUtil.getServerData(true, "deleteApplication", jsonReq, NewApplication.this, new VolleyCallback() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    try {
                                        if (result.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                                                } else {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                                                }
                                            }
                                        } else {
                                            if (result.has("DeleteAppliction")) {
                                                Intent intent = new Intent(NewApplication.this, MainScreen.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                            result.getJSONObject("error").getString("aMsg"),
                                                            NewApplication.this);
                                                    return;
                                                }
                                                AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                        result.getJSONObject("error").getString("eMsg"),
                                                        NewApplication.this);
                                                return;
                                            }
                                        }
                                    } catch (JSONException eJ) {
                                        eJ.getMessage();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
                                }
                            });
                        } catch (Exception E) {
                            AppUtil.showToast("E2", E.getMessage(), NewApplication.this);

                        }
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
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
        // The visa ("-101") and residency ("-102") lookups are requested on every create.
        getLookupsVisa("-101");
        getLookupsResidency("-102");

        buttonItem1 = (FloatingActionButton) findViewById(R.id.menu_item1);
        buttonItem1.setImageDrawable(getDrawable(R.drawable.ic_add_person));
        buttonItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Services covered by checkOneApplicantRule refuse a second applicant before
                    // anything else is checked.
                    if (checkOneApplicantRule(applicationDataModel.getService_Type_Code().toUpperCase())) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast("", "لا يمكن اضافة أكثر من مستدعي له واحد في الخدمة المختارة", NewApplication.this);
                        } else
                            AppUtil.showToast("", "You Can Not Add More Than One Applicant For This Type Of Services", NewApplication.this);
                        menu.close(true);

                    } else if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {
                        if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {

                            // flag becomes false once an existing applicant is marked as the
                            // application owner, which blocks adding yourself a second time. flag
                            // is a field and is never set back to true in this class.
                            for (int q = 0; q < applicationDataModel.getApplicantrr().size(); q++) {

                                if (applicationDataModel.getApplicantrr().get(q).getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1")) {
                                    flag = false;
                                    break;
                                }
                            }
                        }

                        // A user with identification type "3" may not add themselves for "VVIT" or
                        // "VVTT". The early return leaves the menu open.
                        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type_Code().equalsIgnoreCase("3") && (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT"))) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يسمح لحملة الجوازات الدبلوماسية بالتقديم على هذا النوع من الخدمات و التأشيرات ", NewApplication.this);


                            } else
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "application owner passport (diplomatic) is not allowed to apply for this type of service", NewApplication.this);
                            return;

                        } else if (flag) {

                            //call webservice
                            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI")) {
                                sendDataToServerIntegration("1");

                            } else
                                sendDataToServerIntegration("1");

                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast("", "لا تستطيع إضافة نفسك كمستدعى له اكثر من مرة", NewApplication.this);

                            } else
                                AppUtil.showToast("", "You can't add yourself as applicant more than once", NewApplication.this);
                        }
                        menu.close(true);
                    }
                } catch (Exception e) {
                    AppUtil.showToast("", e.getMessage(), NewApplication.this);
                }
            }
        });

        buttonItem2 = (FloatingActionButton) findViewById(R.id.menu_item2);
        buttonItem2.setImageDrawable(getDrawable(R.drawable.ic_add_person));
        buttonItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (checkOneApplicantRule(applicationDataModel.getService_Type_Code().toUpperCase())) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast("", "لا يمكن اضافة أكثر من مستدعي له واحد في الخدمة المختارة", NewApplication.this);
                        } else
                            AppUtil.showToast("", "You Can Not Add More Than One Applicant For This Type Of Services", NewApplication.this);
                        menu.close(true);

                    } else if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {
                        Intent intent;

                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR"))
                            intent = new Intent(getApplicationContext(), UserRecall2.class);
                        else
                            intent = new Intent(getApplicationContext(), UserRecall.class);

                        intent.putExtra("AppID", applicationDataModel.getApplicationID());
                        intent.putExtra("CountryCode", applicationDataModel.getApp_country_Code());
                        intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                        intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        // Item 2 always adds someone other than the owner, so IsAppOwner is fixed
                        // at "0".
                        intent.putExtra("IsAppOwner", "0");
                        intent.putExtra("StatusCode", applicationDataModel.getAppStatusCode());
                        intent.putExtra("RoleCode", applicationDataModel.getRoleCode());
                        intent.putExtra("NewServiceCode", applicationDataModel.getNewApplicationServiceCode());

                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM")) {
                            intent.putExtra("showUserType", getVIRM_UserTYPE());

                        }
                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT")) {
                            intent.putExtra("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());
                        }


                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        startActivityForResult(intent, 110);
                        menu.close(true);
                    }
                } catch (Exception e) {
                    AppUtil.showToast("", e.getMessage(), NewApplication.this);
                }
            }
        });

        buttonItem2.setColorNormalResId(R.color.sideMenuSeperator);
        buttonItem2.setColorPressedResId(R.color.sideMenuSeperator);

        buttonItem1.setColorNormalResId(R.color.sideMenuSeperator);
        buttonItem1.setColorPressedResId(R.color.sideMenuSeperator);

        next_layout = (LinearLayout) findViewById(R.id.next_layout);
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one applicant is required to continue. For "RIRB", the owner must also
                // be among the applicants.
                if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0) {
                    boolean owner = true;
                    for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                        ExpandapleResultHolderModel rr = applicationDataModel.getApplicantrr().get(i);
                        if ((rr.getUserInfoQuestionDataModel()).getIsAppOwner().equalsIgnoreCase("1")) {
                            owner = false;

                            break;
                        }
                    }
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") && owner) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast("", "في حال نوع الطلب إقامة سنوية بمهنة (بلا) وديعة بنكية يجب أن يكون مقدم الطلب احد المستدعى لهم ", NewApplication.this);
                        } else
                            AppUtil.showToast("", "If Application Type Is Workless Residency With Bank Deposit, Application Owner Must Be One Of The Applicants ", NewApplication.this);
                    } else {
                        Intent intent = new Intent(NewApplication.this, ApplicationDocument.class);
                        intent.putExtra("termAndConditionString", termAndConditionString);
                        // For "VIRM" without a type 3 applicant, the user type ("1" or "7") is
                        // passed on as VIRM_Error. Other user types pass nothing.
                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM") && !VIRM_Has_Type3()) {
                            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(NewApplication.this).getUserType().equalsIgnoreCase("1"))
                                intent.putExtra("VIRM_Error", "1");
                            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(NewApplication.this).getUserType().equalsIgnoreCase("7"))
                                intent.putExtra("VIRM_Error", "7");
                        }

                        intent.putExtra("ApplicationID", applicationDataModel.getApplicationID());
                        intent.putExtra("Code", applicationDataModel.getCode());
                        intent.putExtra("Object", (Serializable) applicationDataModel);

                        // The document step returns with request code 2020.
                        startActivityForResult(intent, 2020);
                        overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                    }
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.at_least_one_applicant), NewApplication.this);
                }

            }
        });


        // The services listed here never show the add-yourself item. Neither does any user type
        // other than "1".
        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {

            buttonItem1.setVisibility(View.GONE);
            buttonItem1Visibility = "gone";
        } else if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
            buttonItem1.setVisibility(View.GONE);

            buttonItem1Visibility = "gone";

        } else {
            buttonItem1.setVisibility(View.VISIBLE);
            buttonItem1Visibility = "visible";
        }

        Calendar cal = Calendar.getInstance(Locale.US);

        // The date is built as dd-MM-yyyy with ASCII digits, for example 05-03-2024. MONTH is
        // zero-based, so 1 is added.
        currentDate = String.format(Locale.ENGLISH, "%02d", (cal.get(Calendar.DAY_OF_MONTH))) + "-" +
                String.format(Locale.ENGLISH, "%02d", (cal.get(Calendar.MONTH) + 1)) + "-" + cal.get(Calendar.YEAR);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // This repeats the user-type rule after the service rule, so a non-"1" user never sees
        // item 1.
        if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1"))
            buttonItem1.setVisibility(View.GONE);

        // The button reads "Next" for read-only statuses. New or editable applications get "Save
        // and Continue".
        if (!applicationDataModel.getAppStatusCode().equalsIgnoreCase("")) {

            if (!(applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.next_tv)).setText("التالي");
                } else
                    ((TextView) findViewById(R.id.next_tv)).setText("Next");
            } else{
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.next_tv)).setText("حفظ ومتابعة");
                } else
                    ((TextView) findViewById(R.id.next_tv)).setText("Save and Continue");
            }
        } else{
            if (AppUtil.isArabicEnglishLanguage()) {
                ((TextView) findViewById(R.id.next_tv)).setText("حفظ ومتابعة");
            } else
                ((TextView) findViewById(R.id.next_tv)).setText("Save and Continue");
        }


        setOnBackFromNewService();

        setFirstTimeTimeLine();

        mlistView.clearFocus();
        deleteApplication.findFocus();
        // saveApplication is never assigned in this class. This line relies on setOnSaveAndExit or
        // another helper having set it first.
        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
            saveApplication.setVisibility(View.GONE);

        }
    }




    class FirstReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // getAction() may be null for an explicit intent. The check only matches the close
            // action.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }

        }
    }

    /**
     * Picks the timeline image from the service type (RWIR or not) and the current language, then
     * clears the terms text before system parameter 595 is requested. Any exception is swallowed,
     * so a failure here leaves the image and terms unchanged without notice.
     */
    public void setFirstTimeTimeLine() {
        try {
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), com.obvinor.ministry.ministry_project.R.drawable.rwir_new_1);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_1_en);
                    timeLineImg.setImageDrawable(drawable);
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
                    timeLineImg.setImageDrawable(drawable);
                }
            }
            // The text is reset first so stale terms from an earlier load are not kept when the
            // parameter is fetched again.
            termAndConditionString = "";
            getSysParam("595");
        } catch (Exception ex) {

        }
    }

    @Override
    public void setValueGroup1(int position, Object value) {
        // Every value is cast to String, so callers must pass a String for these rows or the cast
        // throws.
        switch (position) { // handle selection of list items
            case 0:
                // Row 0 branches on the value: "0" opens the category list for this row, and
                // anything else opens the visa subtypes with position -1.
                if (((String) value).equalsIgnoreCase("0")) {
                    showListActivity(adapter.getGroupPosition(), position, "getCategories");
                } else {
                    showListActivity(adapter.getGroupPosition(), -1, "getVisaSubType");
                }
                break;
            case 1:
                showListActivity(adapter.getGroupPosition(), position, "getCategoryUserTypeServices");
                break;
            case 2://==Type
                showListActivity(adapter.getGroupPosition(), position, "getServiceAppType");
                break;
            case 3://==Previous_App_number
                applicationDataModel.setPrevius_App_number((String) value);
                break;
            case 4://==Instant
                applicationDataModel.setInstant((String) value);
                // The list is redrawn after this value changes so rows that depend on it show the
                // new state. The same goes for Have_appartment and the Syrian VIRT flag.
                adapter.notifyDataSetChanged();
                break;
            case 5://==Country
                showListActivity(adapter.getGroupPosition(), position, "getSubmitFromCountries");
                break;
            case 6://==Embassy countires
                showListActivity(adapter.getGroupPosition(), position, "getEmbassies");
                break;
            // Duration and visa duration both pick from the same service visa period list.
            case 7://==Duration
            case 9://==Visa Duration
                showListActivity(adapter.getGroupPosition(), position, "getServiceVisaPeriods");
                break;
            case 8://==Visa Type
                showListActivity(adapter.getGroupPosition(), position, "getVisaTypes");
                break;
            case 10://==Tourist Visa Book/No
                applicationDataModel.setPsdBookNo((String) value);
                break;
            case 11://==Visa Book/Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 12://==Visa Book/No Of Applicants
                applicationDataModel.setPsdBookApplicants((String) value);
                break;
            case 13:
                showListActivity(adapter.getGroupPosition(), position, "getServiceVisaPeriods");
                break;
            case 14://==Extension Expiry Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 15://==Nationality
                showListActivity(adapter.getGroupPosition(), position, "getCountries");
                break;
            case 16://==Border Port
                showListActivity(adapter.getGroupPosition(), position, "getBorderPorts");
                break;
            case 17://==Border Port
                showListActivity(adapter.getGroupPosition(), position, "getBorderPorts");
                break;
            case 18://==Entry Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 19://==Exit Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 20://==No of Tourists
                applicationDataModel.setNumberOfTourists((String) value);
                break;
            case 21://==Itinerary
                applicationDataModel.setItinerary((String) value);
                break;
            case 22://==Owner Address
                applicationDataModel.setOwnerAddres((String) value);
                break;
            case 23:
                // The last row of group 1 hands the service type code and the row's value to
                // doNextAction instead of storing a field.
                doNextAction(applicationDataModel.getService_Type_Code(), (String) value);
                break;

        }


    }

    @Override
    public void setValueGroup2(int position, Object value) {
        // Rows 0 to 5 are fixed fields. The last row submits, and every row in between belongs to
        // the growable payment list.
        if (position == 0) {
            showListActivity(adapter.getGroupPosition(), position, "getBanks");
        } else if (position == 1) {
            showListActivity(adapter.getGroupPosition(), position, "getBankBranches");
        } else if (position == 2) {
            applicationDataModel.setHave_appartment((String) value);
            adapter.notifyDataSetChanged();
        } else if (position == 3) {//====Total_credit
            applicationDataModel.setTotal_credit((String) value);
        } else if (position == 4) {//==Bank_Document_Number
            applicationDataModel.setBank_Document_Number((String) value);
        } else if (position == 5) {//==Bank_Document_date
            showDateDialog(adapter.getGroupPosition(), position);
        } else if (position == adapter.getCount() - 1) {

            // When getStatusRule() is true the group's own rule check is skipped. Either way, the
            // data goes out tagged with group 2 and the list scrolls back to the top.
            if (getStatusRule()) {//==check for rules
                //save data to server
                sendDataToServer(2, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);
            } else if (checkGrpTwoRule()) {//==check for rules
                //save data to server
                sendDataToServer(2, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);

            }

        } else {

            // Rows between the six fixed fields and the last (submit) row are payment entries. "1"
            // appends one question row and one PaymentDetailsDataModel, keeping the question list
            // and the payment list the same length.
            if (((String) value).equalsIgnoreCase("1")) {
                QuestionModel qc = new QuestionModel();
                qc.setQuestionName("");
                questionGroupArrList.get(1).add(qc);
                applicationDataModel.getPaymentDetailsArr().add(new PaymentDetailsDataModel(true));
                adapter.notifyDataSetChanged();
            } else {
                // Removal takes the question row just before submit, but the payment entry at the
                // tapped row's offset. For example, with payment rows at 6 and 7 and submit at 8,
                // tapping row 7 with "0" removes question index 7 and payment entry 1.
                questionGroupArrList.get(1).remove(adapter.getCount() - 2);
                applicationDataModel.getPaymentDetailsArr().remove(position - 6);
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void setValueGroup3(int position, Object value) {
        if (position == 0) { //==AllowedNumberOfWorkers
            applicationDataModel.setAllowedNumberOfWorkers((String) value);
        } else if (position == 1) {//==CommitteeNumber
            applicationDataModel.setCommitteeNumber((String) value);
        } else if (position == 2) {//==Committee Decision Date
            showDateDialog(adapter.getGroupPosition(), position);
        } else if (position == 3) {
            // Same submit flow as group 2, tagged with group 3. Position 3 is the last row of this
            // group.
            if (getStatusRule()) {//==check for rules
                //save data to server
                sendDataToServer(3, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);
            } else if (checkGrpThreeRule()) {
                //save data to server
                sendDataToServer(3, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void setValueGroup4(int position, Object value) {
        switch (position) {
            case 0:
                //==PrevResident Number
                applicationDataModel.setPreviousApplicantNumber((String) value);
                break;
            case 1:
                //==Previous Resident Name
                applicationDataModel.setPreviousApplicantName((String) value);
                break;
            case 2:
                //==Previous Issue Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 3:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), position, "getPrevResidencyServices");
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), position, "getNextResidencyServices");
                break;
            case 6:
                applicationDataModel.setAllowedNumberOfWorkers((String) value);
                break;
            case 7:
                applicationDataModel.setCommitteeNumber((String) value);
                break;
            case 8:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 9:
                showListActivity(adapter.getGroupPosition(), position, "getBanks");
                break;
            case 10:
                showListActivity(adapter.getGroupPosition(), position, "getBankBranches");
                break;
            case 11:
                applicationDataModel.setHave_appartment((String) value);
                adapter.notifyDataSetChanged();
                break;
            case 12:
                applicationDataModel.setTotal_credit((String) value);
                break;
            case 13:
                applicationDataModel.setBank_Document_Number((String) value);
                break;
            case 14:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            default:

                // Positions 0 to 14 are handled by the cases above, so only payment rows and the
                // last (submit) row reach here.
                if (position == adapter.getCount() - 1) {

                    // Same submit flow, tagged with group 4.
                    if (getStatusRule()) {//==check for rules
                        //save data to server
                        sendDataToServer(4, String.valueOf(0), (String) value);
                        mlistView.smoothScrollToPosition(0);
                    } else if (checkGrpFourRule()) {//==check for rules
                        //save data to server
                        sendDataToServer(4, String.valueOf(0), (String) value);
                        mlistView.smoothScrollToPosition(0);
                    }


                } else {

                    // Same add/remove of payment rows as group 2, but group 4 has fifteen fixed
                    // rows before the first payment row, hence the offset of 15.
                    if (((String) value).equalsIgnoreCase("1")) {
                        QuestionModel qc = new QuestionModel();
                        qc.setQuestionName("");
                        questionGroupArrList.get(3).add(qc);
                        applicationDataModel.getPaymentDetailsArr().add(new PaymentDetailsDataModel(true));
                        adapter.notifyDataSetChanged();
                    } else {
                        questionGroupArrList.get(3).remove(adapter.getCount() - 2);
                        applicationDataModel.getPaymentDetailsArr().remove(position - 15);
                        adapter.notifyDataSetChanged();
                    }

                }


        }
    }

    @Override
    public void onShowLink() {
        // The link opens the application card for the "VISA" type.
        getAppCardNew("VISA");

    }

    @Override
    public void onVirtResoncahnge(String res) {
        applicationDataModel.setIsSyrianVIRTApp(res);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens a date picker preset from the model field chosen by group and row, and writes the
     * chosen date back to that same field.
     */
    public void showDateDialog(final int groupPos, final int pos) {


        int[] arr = null;

        // Only group 0 tells its date fields apart by position. Group 1 always edits the bank
        // document date and group 2 the committee decision date, whatever row was tapped.
        if (groupPos == 0) {
            if (pos == 11) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getPsdBookDate());
            } else if (pos == 14) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getExtensionExpiryDate());
            } else if (pos == 18) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getEntry_Date());
            } else if (pos == 19) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getExit_Date());
            }
        }


        if (groupPos == 1) {

            arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getBank_Document_Date());
        } else if (groupPos == 2) {
            arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getCommitteeDecisionDate());
        } else if (groupPos == 3) {
            if (pos == 2) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getPreviousIssueDate());
            } else if (pos == 3) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getPreviousExpiryDate());
            } else if (pos == 8) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getCommitteeDecisionDate());
            } else if (pos == 14) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getBank_Document_Date());
            }


        }

        // The array is read as day, month, year, and the month goes to the picker unchanged.
        // DatePickerDialog counts months from zero, so arr[1] must already be zero-based for the
        // right month to show.
        mDay = arr[0];
        mMonth = arr[1];
        mYear = arr[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {


                        // Dates are stored as dd-MM-yyyy. The picker's month is zero-based, hence
                        // the +1 below. For example, picking 5 March 2024 gives monthOfYear 2 and
                        // stores "05-03-2024". Locale.ENGLISH keeps the digits Western even when
                        // the app runs in Arabic.
                        String assignedDate = String.format(Locale.ENGLISH, "%02d", dayOfMonth);
                        assignedDate = assignedDate + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1));
                        assignedDate = assignedDate + "-" + year;
                        // The same group/position pairs as the lookup at the top of this method
                        // choose which field receives the date, so the two blocks must change
                        // together.
                        if (groupPos == 0) {
                            if (pos == 11) {
                                applicationDataModel.setPsdBookDate(assignedDate);
                            } else if (pos == 14) {
                                applicationDataModel.setExtensionExpiryDate(assignedDate);
                            } else if (pos == 18) {
                                applicationDataModel.setEntry_Date(assignedDate);
                            } else if (pos == 19) {
                                applicationDataModel.setExit_Date(assignedDate);
                            }
                        }


                        if (groupPos == 1) {
                            applicationDataModel.setBank_Document_Date(assignedDate);
                        } else if (groupPos == 2) {
                            applicationDataModel.setCommitteeDecisionDate(assignedDate);
                        } else if (groupPos == 3) {
                            if (pos == 2) {
                                applicationDataModel.setPreviousIssueDate(assignedDate);
                            } else if (pos == 3) {
                                applicationDataModel.setPreviousExpiryDate(assignedDate);
                            } else if (pos == 8) {
                                applicationDataModel.setCommitteeDecisionDate(assignedDate);
                            } else if (pos == 14) {
                                applicationDataModel.setBank_Document_Date(assignedDate);
                            }
                        }

                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    // Applies the selections returned by the other screens to the application form.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes are checked by separate if statements and then by one else-if chain
        // starting at 1001, so only one branch runs per result, and setshowAddressRule still runs
        // at the end even after finish() has been called.
        if (requestCode == 551141) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(getApplicationContext(), VVITApplicationActivity.class);
                intent.putExtra("ServiceCode", data.getStringExtra("ServiceCode"));
                intent.putExtra("CategoryCode", data.getStringExtra("CategoryCode"));
                intent.putExtra("ServiceName", data.getStringExtra("ServiceName"));
                intent.putExtra("CategoryName", data.getStringExtra("CategoryName"));
                startActivity(intent);
                finish();
            }
        }
        if (requestCode == 7001) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        }

        if (requestCode == 2020) {
            if (resultCode == RESULT_CANCELED) {
                if (getStatusRule()) {
                    finish();
                } else {
                    // data may be null on a cancelled result, so it is checked before reading the
                    // "save" extra; any value other than "0" or "1" shows no dialog at all.
                    if (data != null && data.hasExtra("save") && data.getStringExtra("save").equalsIgnoreCase("0")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getCode(), this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationDataModel.getCode(), this);
                        }
                    } else if (data != null && data.hasExtra("save") && data.getStringExtra("save").equalsIgnoreCase("1")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getCode(), this);
                        } else {
                            showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationDataModel.getCode(), this);
                        }
                    }

                }

            }
        }

        if (requestCode == 10011) {
            if (resultCode == RESULT_OK) {
                // Previous subtype is kept so that the dependent fields are reset only when the
                // choice actually changes, not when the same subtype is picked again.
                String VisaSubType = applicationDataModel.getVisaSubType();
                // Re-enabled first so that choosing a subtype other than "2" undoes the lock
                // applied below.
                questionGroupArrList.get(0).get(1).setEnabled(true);
                applicationDataModel.setVisaSubTypeAr(data.getStringExtra("desc"));
                applicationDataModel.setVisaSubType(data.getStringExtra("code"));
                // An empty returned code leaves the service type untouched even though the subtype
                // was already overwritten above.
                if (!applicationDataModel.getVisaSubType().equalsIgnoreCase(""))
                    if (!VisaSubType.equalsIgnoreCase(applicationDataModel.getVisaSubType())) {
                        applyServiceTypeRule("Default");
                        applicationDataModel.setService_Type_Code("");
                        applicationDataModel.setService_Type("");
                        // Subtype "2" fixes the service type to the electronic visa code IVIR and
                        // locks its question, so the user cannot pick another service type.
                        if (applicationDataModel.getVisaSubType().equalsIgnoreCase("2")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                applicationDataModel.setService_Type("تأشيرة الدخول الإلكترونية");
                            } else {
                                applicationDataModel.setService_Type("Electronic Visa");
                            }

                            applicationDataModel.setService_Type_Code("IVIR");

                            questionGroupArrList.get(0).get(1).setEnabled(false);
                        }

                        // Runs after the new service type is set, so the cleared fields are the
                        // ones tied to the new selection.
                        clearOtherField();

                        adapter.notifyDataSetChanged();
                    }
            }
        }
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {

                // Old category is saved before it is overwritten so that the service type rule is
                // reapplied only on a real change.
                String app_Category_Code = applicationDataModel.getApp_Category_Code();

                applicationDataModel.setApp_Category(data.getStringExtra("desc"));
                applicationDataModel.setApp_Category_Code(data.getStringExtra("code"));

                // Only category "3" shows the subtype question; every other category also wipes
                // the stored subtype in all three forms so that no stale subtype is kept.
                if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("3")) {

                    questionGroupArrList.get(0).get(0).setVisibilityTwo(true);
                } else {
                    questionGroupArrList.get(0).get(0).setVisibilityTwo(false);
                    applicationDataModel.setVisaSubType("");
                    applicationDataModel.setVisaSubTypeAr("");
                    applicationDataModel.setVisaSubTypeEn("");
                }

                if (!applicationDataModel.getApp_Category_Code().equalsIgnoreCase(""))
                    if (!app_Category_Code.equalsIgnoreCase(applicationDataModel.getApp_Category_Code())) {
                        applyServiceTypeRule("Default");

                        adapter.notifyDataSetChanged();
                    }

                // Question 5 is the country question: it stays selectable for category 4 unless
                // the service is CADR, which has its own rules below.
                if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                    questionGroupArrList.get(0).get(5).setClickable(true);
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {

                    // For user type "1" the country name is blanked but the code is kept; the
                    // question is unlocked only for a fresh application, meaning one opened
                    // without an ApplicationObject extra.
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country("");
                        if ( getIntent().getSerializableExtra("ApplicationObject") == null)
                            questionGroupArrList.get(0).get(5).setClickable(true);

                    } else if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR"))
                    {
                        // For any CADR-path service type outside the listed exceptions, the
                        // country is forced to Jordan and its question is locked.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            applicationDataModel.setApp_country("الاردن");
                        } else {
                            applicationDataModel.setApp_country("JORDAN");
                        }

                        applicationDataModel.setApp_country_Code(jordanCountryCode);
                        questionGroupArrList.get(0).get(5).setClickable(false);
                    }
                    else{
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                    }

                } else {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country("");
                    if ( getIntent().getSerializableExtra("ApplicationObject") == null)
                    questionGroupArrList.get(0).get(5).setClickable(true);
                }
                clearOtherField();

                adapter.notifyDataSetChanged();

            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // Changing the service type invalidates period, application type and country,
                // which depend on it; picking the same type keeps them.
                if (!data.getStringExtra("code").equalsIgnoreCase(applicationDataModel.getService_Type_Code())) {
                    applicationDataModel.setVisaPeriod_Code("");
                    applicationDataModel.setVisaPeriod("");

                    applicationDataModel.setApp_Type_Code("");
                    applicationDataModel.setApp_Type("");

                    applicationDataModel.setApp_country_Code("");
                    applicationDataModel.setApp_country("");

                }
                checkPossibilitySubmittingApplication(data.getStringExtra("code"), data);
            }


        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {


                applicationDataModel.setApp_Type(data.getStringExtra("desc"));
                applicationDataModel.setApp_Type_Code(data.getStringExtra("code"));

                // Application type "2" shows question 3 and makes it required; the label set below
                // depends on whether the category is "4".
                if (applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2")) {
                    questionGroupArrList.get(0).get(3).setVisibility(true);
                    questionGroupArrList.get(0).get(3).setRequiredField(true);

                } else {
                    questionGroupArrList.get(0).get(3).setVisibility(false);
                    questionGroupArrList.get(0).get(3).setRequiredField(false);

                }
                if (applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2") && applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        questionGroupArrList.get(0).get(3).setQuestionName("رقم اذن الاقامة السابق\u00a0*");

                    } else {
                        questionGroupArrList.get(0).get(3).setQuestionName("Previous Residency Number *");

                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        questionGroupArrList.get(0).get(3).setQuestionName("رقم الطلب السابق *");

                    } else {
                        questionGroupArrList.get(0).get(3).setQuestionName("Previous Application Number *");

                    }

                }
                adapter.notifyDataSetChanged();


            }
        }
        else if(requestCode==2004){
            if(resultCode==RESULT_OK){
                applicationDataModel.setArrivingFromCountry(data.getStringExtra("desc"));
                applicationDataModel.setArrivingFromCountry_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();
            }
        }
        else if(requestCode==2005){
            if(resultCode==RESULT_OK){
                applicationDataModel.setEntry_Port(data.getStringExtra("desc"));
                applicationDataModel.setEntry_Port_code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();
            }
        }
        else if(requestCode==2006){
            if(resultCode==RESULT_OK){
                applicationDataModel.setExit_Port(data.getStringExtra("desc"));
                applicationDataModel.setExit_Port_code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();
            }
        }else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.setApp_country(data.getStringExtra("desc"));
                applicationDataModel.setApp_country_Code(data.getStringExtra("code"));
                // Question 6 is the embassy question; it is shown and required only for a
                // non-Jordan country combined with one of the listed service types, and any other
                // service type leaves its visibility as it was.
                if(!jordanCountryCode.equalsIgnoreCase(applicationDataModel.getApp_country_Code())) {
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRS")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")
                    ) {
                        questionGroupArrList.get(0).get(6).setVisibility(true);
                        questionGroupArrList.get(0).get(6).setRequiredField(true);

                    }
                }
                else if (applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode))
                {// embassy field is hidden and made optional
                    questionGroupArrList.get(0).get(6).setVisibility(false);
                    questionGroupArrList.get(0).get(6).setRequiredField(false);
                    // getStringExtra("") reads an extra keyed by the empty string, which here is
                    // expected to be absent, so the stored embassy is cleared to that result.
                    applicationDataModel.setPreferredFollowUpEmbassy(data.getStringExtra(""));
                    applicationDataModel.setPreferredFollowUpEmbassy_Code(data.getStringExtra(""));

                }

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1005) {
            if (resultCode == RESULT_OK) {
                // A different bank invalidates the previously chosen branch, so the branch is
                // cleared before the new bank is stored.
                if (!data.getStringExtra("code").equalsIgnoreCase(applicationDataModel.getBank_Code())) {
                    applicationDataModel.setBank_Branch_Code("");
                    applicationDataModel.setBank_Branch("");
                }

                applicationDataModel.setBank(data.getStringExtra("desc"));
                applicationDataModel.setBank_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1006) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setBank_Branch(data.getStringExtra("desc"));
                applicationDataModel.setBank_Branch_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setPreviousApplicationService(data.getStringExtra("desc"));
                applicationDataModel.setPreviousApplicationServiceCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setNewApplicationService(data.getStringExtra("desc"));
                applicationDataModel.setNewApplicationServiceCode(data.getStringExtra("code"));
                // The new service choice decides whether the work and bank sections apply, so both
                // rules are rerun before the list refreshes.
                applyShowHideWorkInfo();
                applyShowHideBankInfo();

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setPreferredFollowUpEmbassy(data.getStringExtra("desc"));
                applicationDataModel.setPreferredFollowUpEmbassy_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        }
        else if (requestCode == 1011) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setVisaReason(data.getStringExtra("desc"));
                applicationDataModel.setVisaReason_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        }
        else if (requestCode == 110) {
            if (resultCode == RESULT_OK) {


                // The returned list replaces the attendants, rather than adding to them, so the
                // model keeps the same list object that the adapter is given.
                applicationDataModel.getApplicantrr().clear();

                ArrayList<ExpandapleResultHolderModel> ne = (ArrayList<ExpandapleResultHolderModel>) data.getSerializableExtra("result");

                for (int i = 0; i < ne.size(); i++) {
                    applicationDataModel.getApplicantrr().add(ne.get(i));
                }
                // Attendants are editable only when the status is "1", or when the status is "44"
                // and the role is "1"; in all other cases they are read-only.
                if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")
                        || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {
                    adapterAttendant = new ViewAttendantAdapter(this, applicationDataModel.getApplicantrr(), applicationDataModel.getAppStatusCode(), true);

                } else
                    adapterAttendant = new ViewAttendantAdapter(this, applicationDataModel.getApplicantrr(), applicationDataModel.getAppStatusCode(), false);

                // A new adapter is set rather than notified because the editable flag is fixed
                // when the adapter is constructed.
                mlistView.setAdapter(adapterAttendant);


            }

        }

        else if (requestCode == 1012) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.setVisaPeriod(data.getStringExtra("desc"));
                applicationDataModel.setVisaPeriod_Code(data.getStringExtra("code"));
                // Questions 10 to 12 hold the book number, date and applicants, and are shown only
                // for RIRB or RFIR with period "8"; otherwise they are hidden and their values are
                // cleared so that no hidden data is kept.
                if((applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")||applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR"))
                        && applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8"))
                {  questionGroupArrList.get(0).get(10).setVisibility(true);
                    questionGroupArrList.get(0).get(11).setVisibility(true);
                    questionGroupArrList.get(0).get(12).setVisibility(true);

                }
                else
                {
                    questionGroupArrList.get(0).get(10).setVisibility(false);
                    questionGroupArrList.get(0).get(11).setVisibility(false);
                    questionGroupArrList.get(0).get(12).setVisibility(false);
                    applicationDataModel.setPsdBookNo("");
                    applicationDataModel.setPsdBookDate("");
                    applicationDataModel.setPsdBookApplicants("");
                }

                adapter.notifyDataSetChanged();

            }

        }
        else if (requestCode == 1013) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.setExtensionPeriod(data.getStringExtra("desc"));
                applicationDataModel.setExtensionPeriodCode(data.getStringExtra("code"));
                // Extension period "11" reveals the expiry date question 14; any other period
                // hides it and clears the stored date.
                if(applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("11"))
                 {  questionGroupArrList.get(0).get(14).setVisibility(true);
                              }
                else
                {
                    questionGroupArrList.get(0).get(14).setVisibility(false);
                    applicationDataModel.setExtensionExpiryDate("");
                 }

                adapter.notifyDataSetChanged();

            }

        }

        // Runs after every result, including unmatched request codes and non-OK results.
        setshowAddressRule();
    }

    /**
     * Opens ListOfDataActivity to pick a value. The (anotherParm, positionPageVisitor) pair
     * chooses both the extras sent and the request code that routes the result back. Pairs with no
     * branch start nothing.
     */
    public void showListActivity(int anotherParm, int positionPageVisitor, String method) {

        Intent intent;
        intent = new Intent(NewApplication.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", method);
        // Several distinct pairs share a request code: 1005, 1006 and 1012 are each used twice.
        // The result for those pairs cannot be told apart by code alone.
        if (anotherParm == 0 && positionPageVisitor == 0) {
            intent.putExtra("UserType", getIntent().getStringExtra("UserType"));
            startActivityForResult(intent, 1001);
        } else if (anotherParm == 0 && positionPageVisitor == -1) {
            startActivityForResult(intent, 10011);
        } else if (anotherParm == 0 && positionPageVisitor == 1) {
            // The category code is sent so the picked list can be filtered to the current
            // application category.
            intent.putExtra("App_Category_code", applicationDataModel.getApp_Category_Code());
            intent.putExtra("UserType", getIntent().getStringExtra("UserType"));
            // The visa subtype is only passed when the first question's second field is visible
            // and a subtype has already been chosen. A null subtype here would throw rather than
            // be skipped.
            if (questionGroupArrList.get(0).get(0).isVisibilityTwo() &&
                    !applicationDataModel.getVisaSubType().equalsIgnoreCase("")) {
                intent.putExtra("VisaSubTypeCode", applicationDataModel.getVisaSubType());
            }
            startActivityForResult(intent, 1002);
        } else if (anotherParm == 0 && positionPageVisitor == 2) {
            intent.putExtra("App_Service_code", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1003);
        } else if (anotherParm == 0 && positionPageVisitor == 5) {
            intent.putExtra("service", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1004);
        } else if (anotherParm == 1 && positionPageVisitor == 0) {
            startActivityForResult(intent, 1005);
        } else if (anotherParm == 3 && positionPageVisitor == 9) {
            startActivityForResult(intent, 1005);
        } else if (anotherParm == 1 && positionPageVisitor == 1) {
            intent.putExtra("Bank_Code", applicationDataModel.getBank_Code());
            startActivityForResult(intent, 1006);
        } else if (anotherParm == 3 && positionPageVisitor == 10) {
            intent.putExtra("Bank_Code", applicationDataModel.getBank_Code());
            startActivityForResult(intent, 1006);
        } else if (anotherParm == 3 && positionPageVisitor == 4) {
            startActivityForResult(intent, 1007);
        } else if (anotherParm == 3 && positionPageVisitor == 5) {
            startActivityForResult(intent, 1008);
        } else if (anotherParm == 0 && positionPageVisitor == 6) {
            startActivityForResult(intent, 1009);
        } else if (anotherParm == 0 && positionPageVisitor == 7) {
            intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1012);
        } else if (anotherParm == 0 && positionPageVisitor == 8) {
            startActivityForResult(intent, 1011);
        } else if (anotherParm == 0 && positionPageVisitor == 9) {
            intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1012);
        } else if (anotherParm == 0 && positionPageVisitor == 13) {
            intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1013);
        } else if (anotherParm == 0 && positionPageVisitor == 15) {
            intent.putExtra("service", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 2004);
        } else if (anotherParm == 0 && positionPageVisitor == 16) {
            // The entry port and exit port travel under the same "service" key that other branches
            // use for the service code. The receiving screen reads that one key for different
            // meanings.
            intent.putExtra("service", applicationDataModel.getEntry_Port());
            startActivityForResult(intent, 2005);
        } else if (anotherParm == 0 && positionPageVisitor == 17) {
            intent.putExtra("service", applicationDataModel.getExit_Port());
            startActivityForResult(intent, 2006);
        }
    }

    /**
     * Stores an amount (index 4) or a coin (index 5) into one payment-details row. Other index
     * values are ignored.
     */
    @Override
    public void setValueAmmountDetails(int positionPageVisitor, Object val, int index) {
        // The row number is the list position minus the number of rows above the payment rows.
        // That offset is 6 in group 1 and 15 in any other group. For example, position 8 in group
        // 1 gives row 2, and position 17 elsewhere gives row 2.
        if (adapter.getGroupPosition() == 1) {
            // The size check only guards against an empty list. A position whose computed row is
            // past the end, or negative, still throws.
            if (index == 4 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 6).setTotal_credit_details_ammount((String) val);
            }
            if (index == 5 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 6).setTotal_credit_details_coin((String) val);
            }
        } else {
            if (index == 4 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 15).setTotal_credit_details_ammount((String) val);
            }
            if (index == 5 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 15).setTotal_credit_details_coin((String) val);
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Back has three outcomes. It closes a temporary list view, or leaves the screen from the
     * first group, or steps one service flow back to the service-information group.
     */
    public void onBack() {
        // Undoes a temporary list. It puts the question adapter back, hides the fab container,
        // shows confirmInfo again and resets the timeline image.
        if (!showHide) {
            setshowAddressRule();

            mlistView.setAdapter(adapter);
            showHide = true;
            fab_linear.setVisibility(View.GONE);
            confirmInfo.setVisibility(View.VISIBLE);
            setTimeLineImage();

        } else {
            if (adapter.getGroupPosition() == 0) {
                // A form opened with an existing application object returns to ApplicationsSearch.
                // A form started fresh returns to MainScreen. Either way this activity finishes so
                // it is not left on the back stack.
                if (getIntent().getSerializableExtra("ApplicationObject") != null) {
                    startActivity(new Intent(getApplicationContext(), ApplicationsSearch.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), MainScreen.class));
                    finish();
                }

            } else {
                // The title and timeline image are reset to the service-information step, with the
                // image chosen by UI language, before the group position moves back.
                titleTextview.setText(getResources().getString(R.string.service_info));
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable myIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
                    timeLineImg.setImageDrawable(myIcon);
                } else {
                    Drawable myIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
                    timeLineImg.setImageDrawable(myIcon);
                }

                // How far to step back depends on the service type. RIRB and RCBR go back 1 group,
                // VIRW and RWIR go back 2, and TR, ARPR and SRPR go back 3. Any other code changes
                // only the title and image.
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                ) {
                    adapter.updateGroupPosition("decrement", 1);
                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                    adapter.updateGroupPosition("decrement", 2);
                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                ) {
                    adapter.updateGroupPosition("decrement", 2);
                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                ) {
                    // The saved previous-applicant number is restored before the step back. This
                    // lets the form it returns to show the value as it was.
                    applicationDataModel.setPreviousApplicantNumber(oldPervNumber);
                    adapter.updateGroupPosition("decrement", 3);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Configures group visibility and required flags for VVIT. It also blanks the bank, workers
     * and previous-application fields in the model and empties its payment list. The question
     * groups are indexed by position, so groups 0 to 3 and every index used here must exist.
     */
    public void applyShowHide_VVIT(boolean isReset) {
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        // In group 0, items 3 and 6 are shown as optional-hidden, and items 10 to 12 are hidden.
        // Visibility and required flags are set together so that a hidden question is never
        // demanded.
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(true);
        questionGroupArrList.get(0).get(8).setVisibility(true);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(true);
        questionGroupArrList.get(0).get(8).setRequiredField(true);

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);


        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        /*
         model Bank data
         */
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        // The payment rows are cleared on the same model object that the offsets in
        // setValueAmmountDetails index into.
        applicationDataModel.getPaymentDetailsArr().clear();


        /*
        workers num
         */
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        /*
        previous application info
         */

        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // On reset the cleared model is dropped for a fresh one. Anything still holding the old
        // reference keeps the blanked values, not the new object.
        if (isReset) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Applies the same group 0 to 3 layout and model clearing as VVIT, here for VVTT.
     */
    public void applyShowHide_VVTT(boolean isReset) {
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(true);
        questionGroupArrList.get(0).get(8).setVisibility(true);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(true);
        questionGroupArrList.get(0).get(8).setRequiredField(true);

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);


        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        /*
         model Bank data
         */
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        applicationDataModel.getPaymentDetailsArr().clear();


        /*
        workers num
         */
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        /*
        previous application info
         */

        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // On reset, as with VVIT, the model is replaced only after the old one has been cleared.
        if (isReset) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Differs from VVIT and VVTT in two ways. Group 0 items 7 and 8 are hidden and not required,
     * and the visa period and visa reason values are blanked to match.
     */
    public void applyShowHide_VIRS(boolean isReset) {
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // The visa period and reason are cleared here because their questions are hidden.
        // Otherwise stale picks would remain in the model with no visible field.
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        /*
         model Bank data
         */
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        applicationDataModel.getPaymentDetailsArr().clear();


        /*
        workers num
         */
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        /*
        previous application info
         */

        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // On reset, as above, the model is replaced only after the old one has been cleared.
        if (isReset) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Layout for VIRW: main questions plus the full QID block, with bank, sponsor and
     * previous-application questions hidden. Requires applicationDataModel to be non-null with a
     * non-null payment details list.
     */
    public void applyShowHide_VIRW(boolean resetData)
    {

        // Group 0 index 9 is never set by any of these methods, so it keeps whatever state the
        // previous call or the initial setup left.
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false); //followup Embassy
        questionGroupArrList.get(0).get(7).setVisibility(false); // sponosr Nationaltiy
        questionGroupArrList.get(0).get(8).setVisibility(false); //Sponsor ID
        // Indexes 10 to 12 only get their visibility changed here. Their required flags are left
        // as they were.
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);





        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        questionGroupArrList.get(0).get(5).setRequiredField(true); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false); //followup Embassy
        questionGroupArrList.get(0).get(7).setRequiredField(false); //sponsorNationaltiy
        questionGroupArrList.get(0).get(8).setRequiredField(false); //Sponsor ID

        // VIRW and the two R methods blank the visa period and reason even though those questions
        // stay visible, so the user must answer them again after a switch. IVEE keeps these
        // answers.
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // Empties the existing list in place, so any adapter holding this same list sees the
        // change without a new reference.
        applicationDataModel.getPaymentDetailsArr().clear();

        questionGroupArrList.get(2).get(0).setVisibility(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(true); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(true); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(true); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(true); //selectQuestions_BirthDate

        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        // Runs last, so all the blanking above lands on the old model. With resetData true, anyone
        // still holding the old object sees the blanked fields, while the static field gets a
        // fresh model with default values.
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * Layout for IVEE: the sponsor nationality and sponsor ID questions are shown and required,
     * and the QID block is hidden.
     */
    public void applyShowHide_IVEE(boolean resetData)
    {
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false);
        // Indexes 7 and 8 are visible only in IVEE. The other three methods hide them and make
        // them optional.
        questionGroupArrList.get(0).get(7).setVisibility(true);
        questionGroupArrList.get(0).get(8).setVisibility(true);
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);


        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        // Visa reason stays visible but is optional here, unlike VIRW where it is required.
        questionGroupArrList.get(0).get(5).setRequiredField(false); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false); //followup Embassy
        questionGroupArrList.get(0).get(7).setRequiredField(true); //sponsorNationaltiy
        questionGroupArrList.get(0).get(8).setRequiredField(true);

        // Only IVEE blanks the follow-up embassy answer. It also keeps the visa answers, unlike
        // the other three methods.
        applicationDataModel.setPreferredFollowUpEmbassy_Code("");
        applicationDataModel.setPreferredFollowUpEmbassy("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();

        // With the QID block hidden, its required flags are also cleared below, so validation
        // cannot demand answers the user cannot see.
        questionGroupArrList.get(2).get(0).setVisibility(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(false); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(false); //selectQuestions_BirthDate

        // IVEE and RSIR blank the allowed number of workers. RWIR blanks only the committee
        // fields, and VIRW blanks none of the three.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * Layout for RWIR: like RSIR, except that the QID number alone is shown and required, while
     * the QID expiry and birth date stay hidden.
     */
    public void applyShowHide_RWIR(boolean resetData)
    {
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);





        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        // Optional in both R methods and in IVEE. Only VIRW requires the visa reason.
        questionGroupArrList.get(0).get(5).setRequiredField(false); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // Blanked on every switch to RWIR, even when resetData is false.
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();

        // Only index 0 of the QID group is visible here, so changing the group's size or order
        // changes which question this exposes.
        questionGroupArrList.get(2).get(0).setVisibility(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(false); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(true); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(false); //selectQuestions_BirthDate

        // RWIR leaves the allowed number of workers intact and blanks only the committee number
        // and decision date.
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");



        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * Layout for RSIR: the same main questions as RWIR but with the whole QID block hidden and
     * optional.
     */
    public void applyShowHide_RSIR(boolean resetData)
    {
        questionGroupArrList.get(0).get(0).setVisibility(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setVisibility(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setVisibility(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setVisibility(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setVisibility(true); //visa Period
        questionGroupArrList.get(0).get(5).setVisibility(true); //visa Reason

        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false); // Allowed Number Of Workers
        questionGroupArrList.get(0).get(11).setVisibility(false); // Committee DecisionNumber
        questionGroupArrList.get(0).get(12).setVisibility(false);



        questionGroupArrList.get(0).get(0).setRequiredField(true); //new Application Serivce
        questionGroupArrList.get(0).get(1).setRequiredField(true); //Applicant Nationality
        questionGroupArrList.get(0).get(2).setRequiredField(true); //selectQuestions_Certificate
        questionGroupArrList.get(0).get(3).setRequiredField(false); //previousCertificate

        questionGroupArrList.get(0).get(4).setRequiredField(true); //visa Period
        questionGroupArrList.get(0).get(5).setRequiredField(false); //visa Reason

        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false); //bank
        questionGroupArrList.get(1).get(1).setVisibility(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false); //bank_document_number
        questionGroupArrList.get(1).get(5).setVisibility(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setVisibility(false);  //payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false); //bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);  // Bank_Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);  //Have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false); // bank_document_number
        questionGroupArrList.get(1).get(5).setRequiredField(false);  //bank_document_date
        questionGroupArrList.get(1).get(6).setRequiredField(false);  //payment details




        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();

        // All three QID questions are hidden and made optional, matching IVEE.
        questionGroupArrList.get(2).get(0).setVisibility(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setVisibility(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setVisibility(false); //selectQuestions_BirthDate

        questionGroupArrList.get(2).get(0).setRequiredField(false); //selectQuestions_QID
        questionGroupArrList.get(2).get(1).setRequiredField(false); //selectQuestions_QIDExpDate
        questionGroupArrList.get(2).get(2).setRequiredField(false); //selectQuestions_BirthDate

        // Same blanking as IVEE, so switching between RSIR and IVEE clears these three answers
        // either way.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");



        questionGroupArrList.get(3).get(0).setVisibility(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setVisibility(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setVisibility(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setVisibility(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setVisibility(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setVisibility(false);  //New Applicatioj Service

        questionGroupArrList.get(3).get(0).setRequiredField(false); //previous Applicant Number
        questionGroupArrList.get(3).get(1).setRequiredField(false);  // previous Applicant Name
        questionGroupArrList.get(3).get(2).setRequiredField(false);  //previous Issued Date
        questionGroupArrList.get(3).get(3).setRequiredField(false); //previous Expiry Date
        questionGroupArrList.get(3).get(4).setRequiredField(false); //previous Application Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);  //New Applicatioj Service

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        if(resetData)
            applicationDataModel = new newApplicationModel();


    }

    /**
     * In RIRB the session-visa bank questions stay visible and required, so their stored values
     * are kept. Only the permission and previous-data fields are cleared.
     */
    public void applyShowHide_RIRB(boolean resetModel) {

        //*principal*//
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application type
        questionGroupArrList.get(0).get(1).setVisibility(true);//application service type
        questionGroupArrList.get(0).get(2).setVisibility(true);// applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant class
        questionGroupArrList.get(0).get(4).setVisibility(true); //country
        questionGroupArrList.get(0).get(5).setVisibility(true); //sponser type
        questionGroupArrList.get(0).get(6).setVisibility(false); //sponser number
        questionGroupArrList.get(0).get(7).setVisibility(false); //passport number
        questionGroupArrList.get(0).get(8).setVisibility(false); //applicant job
        // Code "8" shows the three session-period questions at indices 10 to 12. Any other code
        // hides them, including the "" that CADR stores. A null code throws here, before anything
        // below runs, because equalsIgnoreCase is called on it.
        if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8")) {
            questionGroupArrList.get(0).get(10).setVisibility(true); //session period
            questionGroupArrList.get(0).get(11).setVisibility(true);
            questionGroupArrList.get(0).get(12).setVisibility(true);
        } else {
            questionGroupArrList.get(0).get(10).setVisibility(false);
            questionGroupArrList.get(0).get(11).setVisibility(false);
            questionGroupArrList.get(0).get(12).setVisibility(false);
        }

        questionGroupArrList.get(0).get(0).setRequiredField(true);//Application type
        questionGroupArrList.get(0).get(1).setRequiredField(true);//application service type
        questionGroupArrList.get(0).get(2).setRequiredField(true);// applicant type
        questionGroupArrList.get(0).get(3).setRequiredField(false); //applicant class
        questionGroupArrList.get(0).get(4).setRequiredField(true); //country
        questionGroupArrList.get(0).get(5).setRequiredField(false); //sponser type
        questionGroupArrList.get(0).get(6).setRequiredField(false); //sponser number
        questionGroupArrList.get(0).get(7).setRequiredField(false); //passport number
        questionGroupArrList.get(0).get(8).setRequiredField(false); //applicant job
        // Only the display value of the visa reason is cleared here. VisaReason_Code is left as it
        // was.
        applicationDataModel.setVisaReason("");

//*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(true);//bank
        questionGroupArrList.get(1).get(1).setVisibility(true);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(true);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(true); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(true);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(true);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(true);//Payment details

        // The bank fields are required, but payment details at index 6 stay optional even though
        // they are shown.
        questionGroupArrList.get(1).get(0).setRequiredField(true);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(true);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(true);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(true); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(true);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(true);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        // The permission questions are hidden, so their values are blanked. Stale entries would
        // otherwise remain in the model while the user can no longer see or edit them.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false);

        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);

        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);

        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);

        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // These clears run on the current model first. With resetModel true, that model is then
        // replaced by a fresh instance, so the clears only matter to holders of the old reference.
        // With false, the cleared model is kept and every other field survives.
        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }

    /**
     * RFIR shows the same principal questions as RIRB but hides the whole session-visa group. Its
     * bank data and payment list are therefore cleared too.
     */
    public void applyShowHide_RFIR(boolean resetModel) {

        //*principal*//
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application type
        questionGroupArrList.get(0).get(1).setVisibility(true);//application service type
        questionGroupArrList.get(0).get(2).setVisibility(true);// applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant class
        questionGroupArrList.get(0).get(4).setVisibility(true); //country
        questionGroupArrList.get(0).get(5).setVisibility(true); //sponser type
        questionGroupArrList.get(0).get(6).setVisibility(false); //sponser number
        questionGroupArrList.get(0).get(7).setVisibility(false); //passport number
        questionGroupArrList.get(0).get(8).setVisibility(false); //applicant job
        if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8")) {
            questionGroupArrList.get(0).get(10).setVisibility(true); //session period
            questionGroupArrList.get(0).get(11).setVisibility(true);
            questionGroupArrList.get(0).get(12).setVisibility(true);
        } else {
            questionGroupArrList.get(0).get(10).setVisibility(false);
            questionGroupArrList.get(0).get(11).setVisibility(false);
            questionGroupArrList.get(0).get(12).setVisibility(false);
        }

        questionGroupArrList.get(0).get(0).setRequiredField(true);//Application type
        questionGroupArrList.get(0).get(1).setRequiredField(true);//application service type
        questionGroupArrList.get(0).get(2).setRequiredField(true);// applicant type
        questionGroupArrList.get(0).get(3).setRequiredField(false); //applicant class
        questionGroupArrList.get(0).get(4).setRequiredField(true); //country
        questionGroupArrList.get(0).get(5).setRequiredField(false); //sponser type
        questionGroupArrList.get(0).get(6).setRequiredField(false); //sponser number
        questionGroupArrList.get(0).get(7).setRequiredField(false); //passport number
        questionGroupArrList.get(0).get(8).setRequiredField(false); //applicant job
        applicationDataModel.setVisaReason("");


        //*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(false);//bank
        questionGroupArrList.get(1).get(1).setVisibility(false);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(false);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(false);//Payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        // The bank name and its code are blanked together, so no code is left behind for a name
        // that is no longer shown.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // The payment list is emptied in place rather than replaced, so any adapter holding this
        // list sees it become empty. This call requires getPaymentDetailsArr() to return a
        // non-null list.
        applicationDataModel.getPaymentDetailsArr().clear();


        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setVisibility(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setVisibility(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setVisibility(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setVisibility(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setVisibility(false);//Prev ASK_NEW_QUESTION

        questionGroupArrList.get(3).get(0).setRequiredField(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setRequiredField(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setRequiredField(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setRequiredField(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setRequiredField(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setRequiredField(false);//Prev ASK_NEW_QUESTION

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }

    /**
     * VIRT is the only method that touches group-0 indices 15 to 21. The other three leave those
     * questions in whatever state VIRT last set. Index 9, and 13 and 14, are set by none of these
     * methods.
     */
    public void applyShowHide_VIRT(boolean resetModel, String twoQuestionCode) {

        /*/-------------1-----------/*/
        questionGroupArrList.get(0).get(0).setVisibility(true);//app type
        questionGroupArrList.get(0).get(1).setVisibility(true);//service type
        questionGroupArrList.get(0).get(2).setVisibility(true); //applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant classe
        // In this method, go by the index rather than the trailing label. Indices 4 and 5 are both
        // hidden and optional, so the order of their labels does not change the result.
        questionGroupArrList.get(0).get(4).setVisibility(false); //sponser type
        questionGroupArrList.get(0).get(5).setVisibility(false); //contry
        questionGroupArrList.get(0).get(6).setVisibility(false); //Labour_Number
        questionGroupArrList.get(0).get(7).setVisibility(true); //passport num
        questionGroupArrList.get(0).get(8).setVisibility(false); //job
        // The session-period questions are always hidden here, whatever the visa period code is,
        // so the code is not read in VIRT.
        questionGroupArrList.get(0).get(10).setVisibility(false); //session period
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(15).setVisibility(true); //app first name
        questionGroupArrList.get(0).get(16).setVisibility(true);//app father name
        questionGroupArrList.get(0).get(17).setVisibility(true); //app last name
        questionGroupArrList.get(0).get(18).setVisibility(true); //labour first name
        questionGroupArrList.get(0).get(19).setVisibility(true);  //labour father name
        questionGroupArrList.get(0).get(20).setVisibility(true); //labour last name
        // Question 21 holds a nested second question, whose visibility and required state are set
        // separately below.
        questionGroupArrList.get(0).get(21).setVisibility(true); //two questions > has valid visa in bh?

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(false);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(true);
        questionGroupArrList.get(0).get(8).setRequiredField(false);
        questionGroupArrList.get(0).get(15).setRequiredField(true);
        questionGroupArrList.get(0).get(16).setRequiredField(true);
        questionGroupArrList.get(0).get(17).setRequiredField(true);
        questionGroupArrList.get(0).get(18).setRequiredField(true);
        questionGroupArrList.get(0).get(19).setRequiredField(true);
        questionGroupArrList.get(0).get(20).setRequiredField(true);
        questionGroupArrList.get(0).get(21).setRequiredField(true);

        // Only "1" shows the embassy sub-question and makes it required. Any other value hides it,
        // "" included. A null twoQuestionCode throws here.
        if (twoQuestionCode.equalsIgnoreCase("1")) {
            questionGroupArrList.get(0).get(21).setVisibilityTwoQuestion(true); //two questions > embassy
            questionGroupArrList.get(0).get(21).setRequiredFieldTwoQuestion(true);
        } else {//it has visa
            questionGroupArrList.get(0).get(21).setVisibilityTwoQuestion(false); //two questions > embassy
            questionGroupArrList.get(0).get(21).setRequiredFieldTwoQuestion(false);
        }


        // The preferred embassy is cleared on every call, even when "1" keeps the embassy question
        // visible. The user must therefore pick it again after each call.
        applicationDataModel.setVisaReason("");
        // The embassy code and display name are cleared together, so neither is left set without
        // the other.
        applicationDataModel.setPreferredFollowUpEmbassy_Code("");
        applicationDataModel.setPreferredFollowUpEmbassy("");

        /*/-------------1.1-----------/*/
        //*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(false);//bank
        questionGroupArrList.get(1).get(1).setVisibility(false);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(false);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(false);//Payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setVisibility(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setVisibility(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setVisibility(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setVisibility(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setVisibility(false);//Prev ASK_NEW_QUESTION

        questionGroupArrList.get(3).get(0).setRequiredField(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setRequiredField(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setRequiredField(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setRequiredField(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setRequiredField(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setRequiredField(false);//Prev ASK_NEW_QUESTION

        // This previous-data block is the same in all four methods. Group 3 is always hidden and
        // optional, and its values are always blanked.
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }

    /**
     * CADR hides the country question but makes sponsor type required. Unlike the other methods,
     * it also blanks the previous application number and the visa period and reason, codes
     * included.
     */
    public void applyShowHide_CADR(boolean resetModel) {

        //*principal*//
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application type
        questionGroupArrList.get(0).get(1).setVisibility(true);//application service type
        questionGroupArrList.get(0).get(2).setVisibility(true);// applicant type
        questionGroupArrList.get(0).get(3).setVisibility(false); //applicant class
        questionGroupArrList.get(0).get(4).setVisibility(false); //country
        questionGroupArrList.get(0).get(5).setVisibility(true); //sponser type
        questionGroupArrList.get(0).get(6).setVisibility(false); //sponser number
        questionGroupArrList.get(0).get(7).setVisibility(false); //passport number
        questionGroupArrList.get(0).get(8).setVisibility(false); //applicant job
        questionGroupArrList.get(0).get(10).setVisibility(false); //session period
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);//Application type
        questionGroupArrList.get(0).get(1).setRequiredField(true);//application service type
        questionGroupArrList.get(0).get(2).setRequiredField(true);// applicant type
        questionGroupArrList.get(0).get(3).setRequiredField(false); //applicant class

        questionGroupArrList.get(0).get(4).setRequiredField(false); //country

        questionGroupArrList.get(0).get(5).setRequiredField(true); //sponser type
        questionGroupArrList.get(0).get(6).setRequiredField(false); //sponser number
        questionGroupArrList.get(0).get(7).setRequiredField(false); //passport number
        questionGroupArrList.get(0).get(8).setRequiredField(false); //applicant job

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        // With this code set to "", a later RIRB or RFIR call on the same model takes the hiding
        // branch for indices 10 to 12. The call still works, since "" is not null.
        applicationDataModel.setVisaPeriod_Code("");
        // Both the reason code and its display value are cleared here, whereas RIRB, RFIR and VIRT
        // clear only the display value.
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        //*session visa*//
        questionGroupArrList.get(1).get(0).setVisibility(false);//bank
        questionGroupArrList.get(1).get(1).setVisibility(false);//bank_branch
        questionGroupArrList.get(1).get(2).setVisibility(false);//have_appartment
        questionGroupArrList.get(1).get(3).setVisibility(false); //total_credit
        questionGroupArrList.get(1).get(4).setVisibility(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setVisibility(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setVisibility(false);//Payment details

        questionGroupArrList.get(1).get(0).setRequiredField(false);//bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);//bank_branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);//have_appartment
        questionGroupArrList.get(1).get(3).setRequiredField(false); //total_credit
        questionGroupArrList.get(1).get(4).setRequiredField(false);//bank_Document_Number
        questionGroupArrList.get(1).get(5).setRequiredField(false);//bank_Document_Date
        questionGroupArrList.get(1).get(6).setRequiredField(false);//Payment details

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // As in the other methods, the payment list must already exist, because it is cleared in
        // place rather than reassigned.
        applicationDataModel.getPaymentDetailsArr().clear();


        //*Giving permission*//
        questionGroupArrList.get(2).get(0).setVisibility(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setVisibility(false);//committee_number
        questionGroupArrList.get(2).get(2).setVisibility(false);//committee_date

        questionGroupArrList.get(2).get(0).setRequiredField(false);//allowed_worker_number
        questionGroupArrList.get(2).get(1).setRequiredField(false);//committee_number
        questionGroupArrList.get(2).get(2).setRequiredField(false);//committee_date

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        //*previous data*//
        questionGroupArrList.get(3).get(0).setVisibility(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setVisibility(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setVisibility(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setVisibility(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setVisibility(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setVisibility(false);//Prev ASK_NEW_QUESTION

        questionGroupArrList.get(3).get(0).setRequiredField(false); //HAVE_REF_NUM

        questionGroupArrList.get(3).get(1).setRequiredField(false);//Prev_ApPLICANT_NUMBER
        questionGroupArrList.get(3).get(2).setRequiredField(false);//Prev_VISA_STATUS

        questionGroupArrList.get(3).get(3).setRequiredField(false);//Prev FIRSTNAME
        questionGroupArrList.get(3).get(4).setRequiredField(false);//Prev LASTNAME
        questionGroupArrList.get(3).get(5).setRequiredField(false);//Prev ASK_NEW_QUESTION

        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // The order matters: clearing first and replacing second means a false flag keeps the
        // user's other answers in the shared static model. A true flag discards all of them, the
        // ones this method left untouched included.
        if (resetModel)
            applicationDataModel = new newApplicationModel();

    }

    /**
     * Shows the basic question group 0 and hides groups 1 to 3. It also blanks every stored answer
     * those hidden groups own, including the group 3 previous-application fields. It is the only
     * method here that blanks group 3 answers.
     */
    public void applyShowHide_UTDI(boolean reinitializeData) {

        // Visibility and required state are set in separate passes for each entry. A visible entry
        // counts as mandatory only if its required flag is true, and every hidden entry here also
        // gets required set to false, so validation skips it. Group 0 entry 9 is not set by any of
        // these methods and keeps its earlier state.
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        // Entries 10 to 12 get only a visibility change here. Their required flags keep whatever
        // they held before.
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // These group 0 answers are blanked even though the group stays visible. Switching type
        // therefore drops any previous application number, visa period and visa reason the user
        // had chosen.
        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        // Group 1 entry 5 is not touched by this block, so its visibility and required state carry
        // over from before.
        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // This blanks the answers of the hidden group 1 so that stale bank and payment data is not
        // kept once the group is hidden.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // This empties the payment list in place instead of replacing it. Anything holding a
        // reference to the same list sees it emptied. It throws if the model returns no list.
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // This blanks the answers of the hidden group 2 to match its hidden state above.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        // Group 3 answers are blanked only in this method. The other types show group 3 and keep
        // what the user entered.
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");
        // When this flag is true the new model replaces the one just cleared, so the clearing
        // above only lasts when the flag is false. Any other code still holding the old model
        // object keeps the cleared values. Callers that reinitialize get a fresh model with no
        // answers for any group.
        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Shows group 0 and all of group 3, and marks all of group 3 as required. Group 3 answers are
     * not blanked here, so earlier answers stay unless reinitializeData is true. Group 0 entry 5
     * is visible but not required, which differs from applyShowHide_UTDI.
     */
    public void applyShowHide_TR(boolean reinitializeData) {

        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        // Every group 3 entry is shown and required here, so all six must be filled before the
        // form counts as complete.
        questionGroupArrList.get(3).get(0).setVisibility(true);
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the same visibility and required state as applyShowHide_TR. Group 3 is fully shown and
     * required, and its stored answers are kept unless reinitializeData is true.
     */
    public void applyShowHide_ETRR(boolean reinitializeData) {

        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        questionGroupArrList.get(3).get(0).setVisibility(true);
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Shows only entries 0 and 3 of group 3, both required, and relabels them for this type. The
     * other group 3 entries are hidden and not required, so validation does not ask for them.
     */
    public void applyShowHide_ARPR(boolean reinitializeData) {

        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);

        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        applicationDataModel.getPaymentDetailsArr().clear();


        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        // Hidden entries 1, 2, 4 and 5 keep their stored answers, because this method does not
        // blank group 3 values.
        questionGroupArrList.get(3).get(0).setVisibility(true);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);
        // The labels chosen here follow the current app language and end in " *", matching the
        // required flag set below. None of the other applyShowHide_* methods set question names.
        // After this runs, entries 0 and 3 of group 3 keep these labels until something else
        // renames them.
        if(AppUtil.isArabicEnglishLanguage()){
            questionGroupArrList.get(3).get(0).setQuestionName("رقم اذن الاقامة *");
            questionGroupArrList.get(3).get(3).setQuestionName("تاريخ انتهاء اقامة الكفيل *");
        }else{
            questionGroupArrList.get(3).get(0).setQuestionName("Residency Number *");
            questionGroupArrList.get(3).get(3).setQuestionName("Sponsor Residency Expiry Date *");
        }

        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        if(reinitializeData){
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the SRPR type. Precondition: applicationDataModel is non-null, because its
     * setters run before the optional reset. The inner lists must hold at least 13, 7, 3 and 6
     * questions (indexes 0 to 3), or get() throws IndexOutOfBoundsException. Type-specific values
     * are emptied even when clearAllData is false, so switching types never carries old bank,
     * committee or visa values into the new type.
     */
    public void applyShowHide_SRPR(boolean clearAllData) {
        /*************************************** SRPR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        // Labour office and occupation follow the same show-and-require pattern as profession in
        // all four types.
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        // Hidden questions in this group are also set not required below. A hidden required
        // question could not be filled in by the user.
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        // Nationality is shown here but set not required further down, so it may stay empty.
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        // These three are only hidden. Their required flags are not set in this method, so they
        // keep whatever value they had before.
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        // Required flags are set after visibility but do not depend on it. Both must be kept in
        // step by hand when a question is added.
        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number


        // Emptied with "" rather than null, so readers of the model that call string methods on
        // these values do not meet a null. Visa period and visa reason are cleared as name/code
        // pairs, so a display value never survives without its code.
        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Hidden .................
        questionGroupArrList.get(1).get(0).setVisibility(false);
        // SRPR hides the whole bank guarantee group. The matching required flags below are cleared
        // so validation skips it.
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        // Every bank guarantee question is set not required to match its hidden state.
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // Bank fields are cleared together with their _Code twins, so no half-filled bank
        // selection remains.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        // Committee permission is hidden in all four types handled here.
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // Committee values are emptied so a value from an earlier type is not submitted with this
        // one.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /***************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // For SRPR only sponsor questions 0 and 3 are shown and required. They are relabelled just
        // below.
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        // Required flags mirror the visibility just set: questions 0 and 3 on, the rest off.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        // Only SRPR renames these two questions. The RC methods leave labels untouched, so after
        // an SRPR call these labels stay until something else resets them. The trailing "*" in
        // both languages marks the field as required, matching the flag set above. The Arabic text
        // is used when AppUtil.isArabicEnglishLanguage() returns true.
        questionGroupArrList.get(3).get(0).setQuestionName(AppUtil.isArabicEnglishLanguage()
                ? "رقم اذن الاقامة *" : "Residency Number *");
        questionGroupArrList.get(3).get(3).setQuestionName(AppUtil.isArabicEnglishLanguage()
                ? "تاريخ انتهاء اقامة الكفيل *" : "Sponsor Residency Expiry Date *");
        // Runs last, so the clears above hit the old model and the fresh one starts from
        // newApplicationModel's own defaults. Question flags are not touched by this reset.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the RCBR type. It has the same preconditions and list sizes as
     * applyShowHide_SRPR. It differs from RCWR and RCSR only by showing and requiring the bank
     * guarantee group. Question labels are not changed here.
     */
    public void applyShowHide_RCBR(boolean clearAllData) {
        /*************************************** RCBR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        // The group 1 layout is identical in all four types, so changing it for one type means
        // changing every method.
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        // Group 1 required flags are identical to the other types: profession, labour office,
        // occupation and visa period are required.
        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number

        // Visa values are cleared as in every type, even though the same questions stay visible.
        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Shown .................
        questionGroupArrList.get(1).get(0).setVisibility(true);
        // RCBR is the only type here that shows the bank guarantee group.
        questionGroupArrList.get(1).get(1).setVisibility(true);
        questionGroupArrList.get(1).get(2).setVisibility(true);
        questionGroupArrList.get(1).get(3).setVisibility(true);
        questionGroupArrList.get(1).get(4).setVisibility(true);
        questionGroupArrList.get(1).get(4).setVisibility(true);
        questionGroupArrList.get(1).get(6).setVisibility(true);

        // Each shown bank question becomes mandatory, so validation demands a bank guarantee for
        // RCBR.
        questionGroupArrList.get(1).get(0).setRequiredField(true);
        questionGroupArrList.get(1).get(1).setRequiredField(true);
        questionGroupArrList.get(1).get(2).setRequiredField(true);
        questionGroupArrList.get(1).get(3).setRequiredField(true);
        questionGroupArrList.get(1).get(4).setRequiredField(true);
        questionGroupArrList.get(1).get(4).setRequiredField(true);
        questionGroupArrList.get(1).get(6).setRequiredField(true);

        // Bank values are still emptied on entry. A user switching to RCBR starts the guarantee
        // section blank.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        // Committee permission stays hidden for RCBR.
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // Committee values are emptied so nothing from a previous type is sent.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /****************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // Unlike SRPR, all six sponsor questions are shown and required.
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        // All sponsor questions are required for RCBR.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        // When set, a new model replaces the old one after the clears above. Other holders of the
        // old reference are not updated.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the RCWR type. It produces the same flags and cleared values as
     * applyShowHide_RCSR: group 1 as in every type, bank and committee groups hidden, all sponsor
     * questions required. It has the same preconditions on the model and list sizes as
     * applyShowHide_SRPR.
     */
    public void applyShowHide_RCWR(boolean clearAllData) {
        /*************************************** RCWR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        // Visa period is shown and required in every type handled by this class.
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number

        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Hidden .................
        questionGroupArrList.get(1).get(0).setVisibility(false);
        // The bank guarantee group is hidden for RCWR, unlike RCBR.
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        // Required flags are cleared to match the hidden state.
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // Bank values are dropped so a guarantee entered under RCBR is not kept.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        // Committee values are emptied as in every type.
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /****************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // All sponsor questions are shown for RCWR.
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        // Sponsor questions are required, and keep any labels set earlier by SRPR.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        // The optional full reset comes last, as in the other methods.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Sets the form for the RCSR type. Its flags and clears are identical to applyShowHide_RCWR.
     * It keeps the same preconditions on the model and list sizes.
     */
    public void applyShowHide_RCSR(boolean clearAllData) {
        /*************************************** RCSR Applications Types ***********************************************/

        /******** Group 1 ******************************/
        questionGroupArrList.get(0).get(0).setVisibility(true);                              //Profession
        questionGroupArrList.get(0).get(1).setVisibility(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setVisibility(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setVisibility(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setVisibility(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setVisibility(true);                              //Nationality
        questionGroupArrList.get(0).get(6).setVisibility(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setVisibility(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setVisibility(false);                              //Driving License number
        questionGroupArrList.get(0).get(10).setVisibility(false);                             //Job Model
        questionGroupArrList.get(0).get(11).setVisibility(false);                             //Practice Place
        questionGroupArrList.get(0).get(12).setVisibility(false);                             //Medical License

        questionGroupArrList.get(0).get(0).setRequiredField(true);                              //Profession
        questionGroupArrList.get(0).get(1).setRequiredField(true);                              //Labour Office
        questionGroupArrList.get(0).get(2).setRequiredField(true);                              //Occupation
        questionGroupArrList.get(0).get(3).setRequiredField(false);                              //Vocational Degree
        questionGroupArrList.get(0).get(4).setRequiredField(true);                              //Visa validity period
        questionGroupArrList.get(0).get(5).setRequiredField(false);                              //Nationality
        questionGroupArrList.get(0).get(6).setRequiredField(false);                              //Education Degree
        questionGroupArrList.get(0).get(7).setRequiredField(false);                              //Car owner
        questionGroupArrList.get(0).get(8).setRequiredField(false);                              //Driving License number
        // Visa and previous-application values are cleared on every call.
        applicationDataModel.setPrevius_App_number("");                            //Previous Application Number
        applicationDataModel.setVisaPeriod("");                                    //Visa validity period
        applicationDataModel.setVisaPeriod_Code("");                               //Visa validity period
        applicationDataModel.setVisaReason_Code("");                               //Visa Reason
        applicationDataModel.setVisaReason("");                               //Visa Reason

        /********  Group2  ***********  Bank Guarantee *************/
        /***************************************************************/
        //Group2 is Hidden .................
        questionGroupArrList.get(1).get(0).setVisibility(false);
        // The bank guarantee group is hidden, as in RCWR.
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        // Bank values are cleared with their codes.
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        /********  Group3  ***********  Payments Details ***********************/
        applicationDataModel.getPaymentDetailsArr().clear();

        /********  Group4  ***********  Committee Permission *************/
        /***************************************************************/
        //Group4 is Hidden .................
        questionGroupArrList.get(2).get(0).setVisibility(false);
        // Committee permission stays hidden.
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");

        /********  Group5  ***********  Sponser Details *************/
        /****************************************************************/
        /******** Group 5 ******************************/
        questionGroupArrList.get(3).get(0).setVisibility(true);
        // All sponsor questions are visible for RCSR.
        questionGroupArrList.get(3).get(1).setVisibility(true);
        questionGroupArrList.get(3).get(2).setVisibility(true);
        questionGroupArrList.get(3).get(3).setVisibility(true);
        questionGroupArrList.get(3).get(4).setVisibility(true);
        questionGroupArrList.get(3).get(5).setVisibility(true);

        // All sponsor questions are mandatory.
        questionGroupArrList.get(3).get(0).setRequiredField(true);
        questionGroupArrList.get(3).get(1).setRequiredField(true);
        questionGroupArrList.get(3).get(2).setRequiredField(true);
        questionGroupArrList.get(3).get(3).setRequiredField(true);
        questionGroupArrList.get(3).get(4).setRequiredField(true);
        questionGroupArrList.get(3).get(5).setRequiredField(true);

        // Replaces the shared static model only after the type-specific fields are cleared.
        if (clearAllData) {
            applicationDataModel = new newApplicationModel();
        }
    }

    //this method store methods value for applicationDataModel model according teh type of event in this case
    //the type of service must be "RCFR"
    public void applyShowHide_RCFR(boolean getdataFromUser){
        //group one **************************************************************************
        //show and hide question according business rule
        //question group one
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);
        //clear unvisiable value from model
        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");


        //group two **************************************************************************
        //show and hide question according business rule
        //question group two
        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);
        //clear unvisiable value from model

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");

        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        // Mutates the list in place rather than replacing it, so the model must already hold a
        // non-null list.
        applicationDataModel.getPaymentDetailsArr().clear();

        //group three **************************************************************************
        //show and hide question according business rule
        //question group three
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);


        //set question required and optional
        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        //clear unvisiable value from model
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        //group four **************************************************************************
        //show and hide question according business rule
        //question group four
        questionGroupArrList.get(3).get(0).setVisibility(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setVisibility(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setVisibility(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setVisibility(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setVisibility(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setVisibility(true);//ExpectedEndDate



        //set question required and optional
        questionGroupArrList.get(3).get(0).setRequiredField(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setRequiredField(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setRequiredField(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setRequiredField(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setRequiredField(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setRequiredField(true);//ExpectedEndDate


        //create new object from model is came from true statment to get new model data
        if(getdataFromUser)
            applicationDataModel = new newApplicationModel();
    }

    /**
     * Applies the same visibility, required flags and clearing as the RCFR rule, question for
     * question.
     */
    public void applyShowHide_RCYR(boolean getdataFromUser){
        //group one **************************************************************************
        //show and hide question according business rule
        //question group one
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(false);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);
        //clear unvisiable value from model
        applicationDataModel.setPrevius_App_number("");
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");


        //group two **************************************************************************
        //show and hide question according business rule
        //question group two
        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);
        //clear unvisiable value from model

        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");

        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        // Mutates the list in place, so the model must already hold a non-null list.
        applicationDataModel.getPaymentDetailsArr().clear();

        //group three **************************************************************************
        //show and hide question according business rule
        //question group three
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);


        //set question required and optional
        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);

        //clear unvisiable value from model
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        //group four **************************************************************************
        //show and hide question according business rule
        //question group four
        questionGroupArrList.get(3).get(0).setVisibility(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setVisibility(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setVisibility(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setVisibility(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setVisibility(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setVisibility(true);//ExpectedEndDate



        //set question required and optional
        questionGroupArrList.get(3).get(0).setRequiredField(true);//Mam2orAddress
        questionGroupArrList.get(3).get(1).setRequiredField(true);//SponserAddress
        questionGroupArrList.get(3).get(2).setRequiredField(true);//WorkerAddress
        questionGroupArrList.get(3).get(3).setRequiredField(true);//WorkAddress
        questionGroupArrList.get(3).get(4).setRequiredField(true);//WorkStartDate
        questionGroupArrList.get(3).get(5).setRequiredField(true);//ExpectedEndDate


        //create new object from model is came from true statment to get new model data
        if(getdataFromUser)
            applicationDataModel = new newApplicationModel();
    }

    /**
     * Resets the form to its state before a service type is chosen. Only the category question
     * stays, and the second question's visibility depends on the category. The getdataFromUser
     * flag is not read here.
     */
    public void applyShowHide_Defualt(boolean getdataFromUser){
        //group one **************************************************************************
        //show and hide question according service type business rule
        //question group one
        questionGroupArrList.get(0).get(0).setVisibility(true);//Application Category
        // getApp_Category_Code() must be non-null here, or this call throws. In category "3", the
        // second question appears only once a visa subtype has been chosen. In every other
        // category it is always shown.
        if(applicationDataModel.getApp_Category_Code().equalsIgnoreCase("3")) {
            if (!applicationDataModel.getVisaSubType().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(1).setVisibility(true);
            } else {
                questionGroupArrList.get(0).get(1).setVisibility(false);
            }
        }else{
            questionGroupArrList.get(0).get(1).setVisibility(true);
        }
        questionGroupArrList.get(0).get(2).setVisibility(false);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(false);
        questionGroupArrList.get(0).get(5).setVisibility(false);
        //set question required and optional
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        //clear model values but keep the selected application category
        String newCode = applicationDataModel.getApp_Category_Code();
        String  appCat = applicationDataModel.getApp_Category();
        applicationDataModel.clear();
        applicationDataModel.setApp_Category_Code(newCode);
        applicationDataModel.setApp_Category(appCat);
    }

    /**
     * Dispatches on the service code, ignoring case. "Default" resets the form. An unrecognised
     * code changes nothing, leaving the previous layout and model values in place. Every branch
     * passes false, so the model object itself is never replaced from here.
     */
    public void applyServiceTypeRule(String appSrviceCode){
        //show and hide question according service type business rule
        //set data required and not for question
        //update model data according business rule

        if(appSrviceCode.equalsIgnoreCase("Default")){
            applyShowHide_Defualt(false);
        }else {
            //call specific method for each service type
            if (appSrviceCode.equalsIgnoreCase("VVIT")) {
                applyShowHide_VVIT(false);
            }else if (appSrviceCode.equalsIgnoreCase("VVTT")) {
                applyShowHide_VVTT(false);
            }else if (appSrviceCode.equalsIgnoreCase("IVEE")) {
                applyShowHide_IVEE(false);
            }else if (appSrviceCode.equalsIgnoreCase("RIRB")) {
                applyShowHide_RIRB(false);
            }else if (appSrviceCode.equalsIgnoreCase("RFIR")) {
                applyShowHide_RFIR(false);
            } else if (appSrviceCode.equalsIgnoreCase("VIRT")) {
                // VIRT is the only rule that also takes a flag, which is read from the stored
                // login info at call time.
                applyShowHide_VIRT(false,AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getVIRTSyrianEmbassyVisitAllowed());
            } else if (appSrviceCode.equalsIgnoreCase("VIRS")) {
                applyShowHide_VIRS(false);
            } else if (appSrviceCode.equalsIgnoreCase("VIRW")) {
                applyShowHide_VIRW(false);

            } else if (appSrviceCode.equalsIgnoreCase("RSIR")) {
                applyShowHide_RSIR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RWIR")) {
                applyShowHide_RWIR(false);
            } else if (appSrviceCode.equalsIgnoreCase("UTDI")) {
                applyShowHide_UTDI(false);
            } else if (appSrviceCode.equalsIgnoreCase("TR")) {
                applyShowHide_TR(false);
            } else if (appSrviceCode.equalsIgnoreCase("ETRR")) {
                applyShowHide_ETRR(false);
            } else if (appSrviceCode.equalsIgnoreCase("ARPR")) {
                applyShowHide_ARPR(false);
            } else if (appSrviceCode.equalsIgnoreCase("SRPR")) {
                applyShowHide_SRPR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RCBR")) {
                applyShowHide_RCBR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RCWR")) {
                applyShowHide_RCWR(false);
            } else if (appSrviceCode.equalsIgnoreCase("RCSR")) {
                applyShowHide_RCSR(false);
            }else if (appSrviceCode.equalsIgnoreCase("RCFR")) {
                applyShowHide_RCFR(false);
            }else if (appSrviceCode.equalsIgnoreCase("RCYR")) {
                applyShowHide_RCYR(false);
            }else if (appSrviceCode.equalsIgnoreCase("VIRM")) {
                applyShowHide_VIRM(false);
            }else if (appSrviceCode.equalsIgnoreCase("CADR")) {
                applyShowHide_CADR(false);

            }
        }

    }

    /**
     * Returns true when none of the listed group two questions is visible. The caller can then
     * treat the group as fully hidden.
     */
    public boolean showHideGroup(){

        return (!questionGroupArrList.get(1).get(0).isVisibility() &&
                !questionGroupArrList.get(1).get(1).isVisibility() &&
                !questionGroupArrList.get(1).get(2).isVisibility() &&
                !questionGroupArrList.get(1).get(3).isVisibility()&&
                        !questionGroupArrList.get(1).get(4).isVisibility() &&
                        !questionGroupArrList.get(1).get(4).isVisibility() &&
                !questionGroupArrList.get(1).get(6).isVisibility()
        );

    }

    /**
     * Compares two day-first dates and returns "after", "before" or "equals", describing d1
     * relative to d2. On a parse failure it logs the error and returns "". Callers that test only
     * for "after" therefore treat an empty or malformed date as acceptable.
     */
    public static String compareDates(String d1,String d2)
    {
        String toDayDate = "";
        try{
            // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
            // instead of failing. For example, month 13 becomes January of the next year.
            SimpleDateFormat f= new SimpleDateFormat("dd-MM-yyyy");
            Date d3=f.parse(d1);
            Date d4=f.parse(d2);
            if(d3.after(d4)){
                return "after";
            }else if(d3.before(d4)){
                return "before";
            }else if(d3.equals(d4)){
                return "equals";
            }
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        return toDayDate ;
    }

    /**
     * Validates group two in a fixed order. The first failing rule shows a single toast and
     * returns false, so only one problem is reported per attempt. Each required check applies only
     * when that question's required flag is set. The range and date rules below run whether or not
     * the group is shown.
     */
    public boolean checkGrpTwoRule(){
        //fill the payment details requiredr rules
        //payment details detailss if it show
        if(questionGroupArrList.get(1).get(0).isRequiredField() && applicationDataModel.getBank().equalsIgnoreCase("")){
            //bank
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(0).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(1).isRequiredField() && applicationDataModel.getBank_Branch().equalsIgnoreCase("")){
            //Bank Branch
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(1).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(2).isRequiredField() && applicationDataModel.getHave_appartment().equalsIgnoreCase("")){
            //have appartment
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(2).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(3).isRequiredField() && applicationDataModel.getTotal_credit().equalsIgnoreCase("")){
            //total credit
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(3).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(applicationDataModel.getTotal_credit().length() > 10){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance), NewApplication.this);
            return false;
        }else if(applicationDataModel.getHave_appartment().equalsIgnoreCase("1") && !applicationDataModel.getTotal_credit().equalsIgnoreCase("") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue22())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance22), NewApplication.this);
            return false;

        }else if(applicationDataModel.getHave_appartment().equalsIgnoreCase("0") && !applicationDataModel.getTotal_credit().equalsIgnoreCase("") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue23())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance24), NewApplication.this);
            return false;
        }else if(questionGroupArrList.get(1).get(4).isRequiredField() && applicationDataModel.getBank_Document_Number().equalsIgnoreCase("")){
            //bank document number
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(4).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;
        }else if(questionGroupArrList.get(1).get(5).isRequiredField() && applicationDataModel.getBank_Document_Date().equalsIgnoreCase("")){
            //bank document date
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(1).get(5).getQuestionName().replace("*", ""), NewApplication.this);
            return  false;

        }else if(compareDates(applicationDataModel.getBank_Document_Date(),currentDate).equalsIgnoreCase("after")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.bankCertificateDate), NewApplication.this);
            return false;
        }
        else {

            //credit details rule
            if(applicationDataModel.getPaymentDetailsArr() != null) {

                // This pass catches an amount entered without a currency.
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (!applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") && applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin), NewApplication.this);
                        return false;
                    }
                }
                // A currency that is filled in must pass isAlpha.
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (!applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("") && !isAlpha(applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin())) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin_letter), NewApplication.this);
                        return false;
                    }
                }
                // This pass catches a currency entered without an amount.
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") && !applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount_fill), NewApplication.this);
                        return false;

                    }
                }
                if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                    for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                        // Caps each row's amount at 10 characters, matching the cap on the total.
                        if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().length() > 10) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);

                            return false;

                        }
                    }
                    for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                        if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().length() > 10 && applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);

                            return false;

                        }
                    }
                    // With more than one row, the first row must carry an amount. A single empty
                    // row is allowed. The message follows the app language instead of a string
                    // resource.
                    if (applicationDataModel.getPaymentDetailsArr().size() > 1 && applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_ammount().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب تعبئة السطر الأول في تفاصيل إجمالي الرصيد", NewApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Must Fill The First Row I", NewApplication.this);
                        return false;
                    }

                }
            }
            // Reached only when every rule above has passed, including the case of an empty or
            // null payment list.
            return true;

        }
    }

    /**
     * Validates group 2 (positions 0 to 2) and stops at the first failure, so the user sees only
     * one toast per attempt. Returns true only when every rule passes.
     */
    public boolean checkGrpThreeRule() {

        if (questionGroupArrList.get(2).get(0).isRequiredField() && applicationDataModel.getAllowedNumberOfWorkers().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(0).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(2).get(0).isRequiredField() && applicationDataModel.getAllowedNumberOfWorkers().length() > 5) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.allowed_number_of_workers), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(2).get(1).isRequiredField() && applicationDataModel.getCommitteeNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(1).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getCommitteeNumber().length() > 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.committeeNumber), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(2).get(2).isRequiredField() && applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(2).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (!applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("") &&
                compareDates(applicationDataModel.getCommitteeDecisionDate(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.committeeDateVal), NewApplication.this);
            return false;
        }
        return true;
    }

    /**
     * Validates group 3, which must hold at least 16 questions (positions 0 to 15), or get()
     * throws IndexOutOfBoundsException. The checks run in order and the first failure returns
     * false after one toast.
     */
    public boolean checkGrpFourRule() {
        if (questionGroupArrList.get(3).get(0).isRequiredField() && applicationDataModel.getPreviousApplicantNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(0).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getPreviousApplicantNumber().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(3).get(0).getQuestionName().replace("*", "") + getResources().getString(R.string.previousAppNumberLength), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(1).isRequiredField() && applicationDataModel.getPreviousApplicantName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(1).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(1).isRequiredField() && applicationDataModel.getPreviousApplicantName().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.PreviousApplicantNameLength), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(2).isRequiredField() && applicationDataModel.getPreviousIssueDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(2).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(3).isRequiredField() && applicationDataModel.getPreviousExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(3).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (compareDates(applicationDataModel.getPreviousExpiryDate(), applicationDataModel.getPreviousIssueDate()).equalsIgnoreCase("before") || compareDates(applicationDataModel.getPreviousExpiryDate(), applicationDataModel.getPreviousIssueDate()).equalsIgnoreCase("equals")) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن ان يكون تاريخ انتهاء الاقامة السنوية السابقة قبل او نفس تاريخ اصدار الاقامة السنوية السابقة", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "previous expiry date should not be before or equal previous issue date", NewApplication.this);
            return false;
        } else if (compareDates(applicationDataModel.getPreviousExpiryDate(), applicationDataModel.getPreviousIssueDate()).equalsIgnoreCase("before")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.ExipryIssueDate), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(4).isRequiredField() && applicationDataModel.getPreviousApplicationServiceCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(4).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(5).isRequiredField() && applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(5).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(6).isRequiredField() && questionGroupArrList.get(3).get(6).isVisibility() && applicationDataModel.getAllowedNumberOfWorkers().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(6).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(6).isRequiredField() && questionGroupArrList.get(3).get(6).isVisibility() && !applicationDataModel.getAllowedNumberOfWorkers().equalsIgnoreCase("") && applicationDataModel.getAllowedNumberOfWorkers().length() > 5) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد عدد العمال المسموح بهم عن 5 خانات", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Allowed Number Of Workers Should Not Be More Than 5 Digits", NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(7).isRequiredField() && questionGroupArrList.get(3).get(7).isVisibility() && applicationDataModel.getCommitteeNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(7).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(7).isRequiredField() && questionGroupArrList.get(3).get(6).isVisibility() && !applicationDataModel.getCommitteeNumber().equalsIgnoreCase("") && applicationDataModel.getCommitteeNumber().length() > 10) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد رقم اللجنة عن 10 خانات", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Committee Number Should Not Be More Than 10 Digits", NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(8).isRequiredField() && questionGroupArrList.get(3).get(8).isVisibility() && applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(8).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(8).isRequiredField() && questionGroupArrList.get(3).get(8).isVisibility() && !applicationDataModel.getCommitteeDecisionDate().equalsIgnoreCase("") &&
                compareDates(applicationDataModel.getCommitteeDecisionDate(), currentDate).equalsIgnoreCase("after")) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ قرار اللجنة يجب أن لا يكون في المستقبل", NewApplication.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Committee Decision Date Should Not Be In The Future", NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(9).isRequiredField() && questionGroupArrList.get(3).get(9).isVisibility() && applicationDataModel.getBank_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(9).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(10).isRequiredField() && questionGroupArrList.get(3).get(10).isVisibility() && applicationDataModel.getBank_Branch_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(10).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(11).isRequiredField() && questionGroupArrList.get(3).get(11).isVisibility() && applicationDataModel.getHave_appartment().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(11).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(12).isRequiredField() && questionGroupArrList.get(3).get(12).isVisibility() && applicationDataModel.getTotal_credit().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(12).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getTotal_credit().length() > 10) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance), NewApplication.this);
            return false;
        } else if (applicationDataModel.getHave_appartment().equalsIgnoreCase("1") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue22())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance22), NewApplication.this);
            return false;
        } else if (applicationDataModel.getHave_appartment().equalsIgnoreCase("0") && Integer.parseInt(applicationDataModel.getTotal_credit()) < Integer.parseInt(AppUtil.getSysValue23())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Total_Balance24), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(13).isRequiredField() && questionGroupArrList.get(3).get(13).isVisibility() && applicationDataModel.getBank_Document_Number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(13).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(3).get(14).isRequiredField() && questionGroupArrList.get(3).get(14).isVisibility() && applicationDataModel.getBank_Document_Date().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(14).getQuestionName().replace("*", ""), NewApplication.this);
            return false;
        } else if (compareDates(applicationDataModel.getBank_Document_Date(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.bankCertificateDate), NewApplication.this);
            return false;
        } else if (applicationDataModel.getPaymentDetailsArr() != null && questionGroupArrList.get(3).get(15).isVisibility() && questionGroupArrList.get(3).get(15).isRequiredField()) {

            for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                // A row with an amount must also name a currency.
                if (!applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") && applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin), NewApplication.this);
                    return false;
                }
            }
            for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                // A non-empty currency must pass isAlpha. Empty currencies are left to the other
                // passes.
                if (!applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("") && !isAlpha(applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Coin_letter), NewApplication.this);
                    return false;
                }
            }

            for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                // The reverse of the first pass: a currency with no amount is rejected. A fully
                // empty row passes all three checks.
                if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") && !applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount_fill), NewApplication.this);
                    return false;
                }
            }

            if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    // Amount is limited by character count, so "1234567890" passes and
                    // "12345678901" fails.
                    if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().length() > 10) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);
                        return false;
                    }
                }
                for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                    if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().length() > 10 && applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Credit_Amount), NewApplication.this);
                        return false;
                    }
                }

                // When there is more than one row, the first row's amount must be filled; later
                // rows may be blank. A single empty row is accepted here.
                if (applicationDataModel.getPaymentDetailsArr().size() > 1 && applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_ammount().equalsIgnoreCase("")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب تعبئة السطر الأول في تفاصيل إجمالي الرصيد", NewApplication.this);
                    else
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Must Fill The First Row I", NewApplication.this);
                    return false;
                }
            }
        }
        // Reached only when no rule above returned false, including when the payment list is null
        // or empty.
        return true;
    }

    // Validates the first question group in order and shows a message for the first field that fails.
    public boolean checkGrpOneRule() {
        // Empty fields are detected by comparing with "", so every getter used here must return a
        // non-null string, or the call throws.
        if (questionGroupArrList.get(0).get(0).isRequiredField() && applicationDataModel.getApp_Category_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(0).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(0).isVisibilityTwo() && applicationDataModel.getVisaSubType().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(0).getQuestionNameTwo().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(1).isRequiredField() && applicationDataModel.getService_Type_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(1).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(2).isRequiredField() && applicationDataModel.getApp_Type_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(2).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(3).isRequiredField() && applicationDataModel.getPrevius_App_number().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(3).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(3).isRequiredField() && !isAlphanumeric(applicationDataModel.getPrevius_App_number())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(3).getQuestionName().replace("*","")+getResources().getString(R.string.PrevAppValidation), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(3).isRequiredField() && applicationDataModel.getPrevius_App_number().length()>14) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(3).getQuestionName().replace("*","")+getResources().getString(R.string.PrevAppLength), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(4).isRequiredField() && applicationDataModel.getInstant().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(4).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(5).isRequiredField() && applicationDataModel.getApp_country_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("3") && applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") && (applicationDataModel.getApp_country_Code().equalsIgnoreCase(""))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") && applicationDataModel.getApp_country_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("10") && applicationDataModel.getApp_country_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(6).isRequiredField() && applicationDataModel.getPreferredFollowUpEmbassy_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(6).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(7).isRequiredField() && applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(7).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(8).isRequiredField() && applicationDataModel.getVisaReason_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(8).getQuestionName().replace("*",""), NewApplication.this);
            return false;

        } else if (questionGroupArrList.get(0).get(9).isVisibility() && applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(9).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && applicationDataModel.getPsdBookNo().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(10).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && applicationDataModel.getPsdBookDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(11).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && !applicationDataModel.getPsdBookDate().equalsIgnoreCase("") && compareDates(applicationDataModel.getPsdBookDate(), currentDate).equalsIgnoreCase("after")) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يكون تاريخ كتاب موافقة الأمن العام في المستقبل", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "PSD Approval Book Date Should Not Be In The Future", NewApplication.this);
            }
            return false;
        } else if (applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8") && applicationDataModel.getPsdBookApplicants().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(12).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("") && applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(13).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getExtensionExpiryDate().equalsIgnoreCase("") &&
                applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") && applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("11")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(14).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if ((!applicationDataModel.getExtensionExpiryDate().equalsIgnoreCase("") && applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")) && (compareDates(applicationDataModel.getExtensionExpiryDate(), currentDate).equalsIgnoreCase("before")
                || compareDates(applicationDataModel.getExtensionExpiryDate(), currentDate).equalsIgnoreCase("equals")))
        {
            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(14).getQuestionName().replace("*","")+"لا يجوز ان يكون اليوم او في الماضي ", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), questionGroupArrList.get(0).get(14).getQuestionName().replace("*","")+"Should Not Be Today Or Past Date ", NewApplication.this);
            }
            return false;
        }
        else if (questionGroupArrList.get(0).get(15).isVisibility() && questionGroupArrList.get(0).get(15).isRequiredField() && applicationDataModel.getArrivingFromCountry().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(15).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(16).isVisibility() && questionGroupArrList.get(0).get(16).isRequiredField() && applicationDataModel.getEntry_Port_code().trim().equalsIgnoreCase("")) {
            // In the Arabic/English language mode this message uses a fixed label instead of the
            // question name.
            if(AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+ " طريق القدوم", NewApplication.this);
            }
            else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(16).getQuestionName().replace("*",""), NewApplication.this);
            }
            return false;
        } else if (questionGroupArrList.get(0).get(17).isVisibility() && questionGroupArrList.get(0).get(17).isRequiredField() && applicationDataModel.getExit_Port_code().trim().equalsIgnoreCase("")) {
            if(AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+ " طريق المغادرة", NewApplication.this);
            }
            else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(17).getQuestionName().replace("*",""), NewApplication.this);
            }
            return false;
        } else if (questionGroupArrList.get(0).get(18).isVisibility() && questionGroupArrList.get(0).get(18).isRequiredField() && applicationDataModel.getEntry_Date().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(18).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") && questionGroupArrList.get(0).get(18).isVisibility() && questionGroupArrList.get(0).get(18).isRequiredField() && (compareDates(applicationDataModel.getEntry_Date().trim(), currentDate).equalsIgnoreCase("before") || compareDates(applicationDataModel.getEntry_Date().trim(), currentDate).equalsIgnoreCase("equals"))) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ القدوم  يجب أن يكون في المستقبل", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Entry Date  Should Not Be Today Or Past Date", NewApplication.this);
            }

            return false;
        } else if (questionGroupArrList.get(0).get(19).isVisibility() && questionGroupArrList.get(0).get(19).isRequiredField() && applicationDataModel.getExit_Date().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(19).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") && questionGroupArrList.get(0).get(19).isVisibility() && questionGroupArrList.get(0).get(19).isRequiredField() && (compareDates(applicationDataModel.getExit_Date().trim(), currentDate).equalsIgnoreCase("before") || compareDates(applicationDataModel.getExit_Date().trim(), currentDate).equalsIgnoreCase("equals"))) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ المغادرة  يجب أن يكون  في المستقبل", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Exit Date  Should Not Be Today Or Past Date", NewApplication.this);

            }
            return false;
        }
        else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") && questionGroupArrList.get(0).get(18).isVisibility() && questionGroupArrList.get(0).get(18).isRequiredField() && questionGroupArrList.get(0).get(19).isVisibility() && questionGroupArrList.get(0).get(19).isRequiredField() && compareDates(applicationDataModel.getEntry_Date().trim(), applicationDataModel.getExit_Date().trim()).equalsIgnoreCase("after")) {

            if(AppUtil.isArabicEnglishLanguage()){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), " تاريخ القدوم يجب ان يكون اقل من تاريخ المغادرة", NewApplication.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Entry Date must be less than Exit Date", NewApplication.this);

            }

            return false;

        }
        else if (questionGroupArrList.get(0).get(20).isVisibility() && questionGroupArrList.get(0).get(20).isRequiredField() && applicationDataModel.getNumberOfTourists().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(20).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        }
        else if (questionGroupArrList.get(0).get(21).isVisibility() && questionGroupArrList.get(0).get(21).isRequiredField() && applicationDataModel.getItinerary().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(21).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        } else if (questionGroupArrList.get(0).get(21).isVisibilityTwoQuestion() && questionGroupArrList.get(0).get(21).isRequiredFieldTwoQuestion() && applicationDataModel.getIsSyrianVIRTApp().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(21).getQuestionNameTwoQuestion().replace("*",""), NewApplication.this);
            return false;
        }

        else if (questionGroupArrList.get(0).get(22).isVisibility() && questionGroupArrList.get(0).get(22).isRequiredField() && !checkAddress()) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(22).getQuestionName().replace("*",""), NewApplication.this);
            return false;
        }


        // Reached only when no rule above failed.
        return true;
    }

    /**
     * Matches only Arabic letters (U+0621 to U+064A), ASCII letters and spaces. The "+" rejects an
     * empty string, and whitespace-only input passes.
     */
    public boolean isAlpha(String name) {
        String regex = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Builds the createApplication request body. modelStage 1 or 111 sends the stage "1" fields
     * (visa, embassy, travel details); every other value sends the stage "2" fields (bank,
     * balance, previous residency). If a put fails, the JSONException is swallowed and the object
     * is returned with only the fields written so far.
     */
    public JSONObject generateJsonParam(int modelStage, String confirmationType) {

        JSONObject json = new JSONObject();

        try {

            json.put("VersionNumber", AppUtil.gerVerNumber());
            json.put("DeviceType", "Android");

            // 111 shares the stage 1 payload, so the server always sees "Stage" = "1" for both
            // values.
            if (modelStage == 1 || modelStage == 111) {

                json.put("userId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(NewApplication.this).getUserId());
                json.put("ApplicationId", applicationDataModel.getApplicationID());

                json.put("Stage", "1");
                json.put("ServiceCode", applicationDataModel.getService_Type_Code());
                json.put("AppType", applicationDataModel.getApp_Type_Code());
                json.put("ConfirmInvalidRemoval",  confirmationType);

                // For the TR, SRPR and ARPR service types, PrevAppNumber comes from the previous
                // applicant number field. Every other service uses the previous application
                // number. The same split is repeated for stage 2 below.
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")) {
                    json.put("PrevAppNumber", applicationDataModel.getPreviousApplicantNumber());
                } else {
                    json.put("PrevAppNumber", applicationDataModel.getPrevius_App_number());
                }

                json.put("IsUrgent", applicationDataModel.getInstant());
                json.put("CountryOfSubmitionCode", applicationDataModel.getApp_country_Code());
                json.put("VisaType", applicationDataModel.getVisaReason_Code());

                json.put("VisaPeriodCode", applicationDataModel.getVisaPeriod_Code());

                json.put("EmbassyCode", applicationDataModel.getPreferredFollowUpEmbassy_Code());
                json.put("PsdBookNo", applicationDataModel.getPsdBookNo());
                json.put("PsdBookDate", applicationDataModel.getPsdBookDate());
                json.put("PsdBookApplicants", applicationDataModel.getPsdBookApplicants());

                json.put("ApplicationExtensionCode", applicationDataModel.getExtensionPeriodCode());
                json.put("ApplicationExtensionDate", applicationDataModel.getExtensionExpiryDate());


                json.put("MtArrivingFromCode", applicationDataModel.getArrivingFromCountry_Code());
                json.put("MtEntryPointCode", applicationDataModel.getEntry_Port_code());
                json.put("MtExitPointCode", applicationDataModel.getExit_Port_code());
                json.put("MtEntryDate", applicationDataModel.getEntry_Date());
                json.put("MtExitDate", applicationDataModel.getExit_Date());
                json.put("MtNumberOfTourists", applicationDataModel.getNumberOfTourists());
                json.put("MtItinerary", applicationDataModel.getItinerary());

                json.put("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());

                json.put("OwnerAddress", applicationDataModel.getOwnerAddres());


            } else {
                json.put("userId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(NewApplication.this).getUserId());
                json.put("ApplicationId", applicationDataModel.getApplicationID());

                json.put("Stage", "2");
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")) {
                    json.put("PrevAppNumber", applicationDataModel.getPreviousApplicantNumber());
                } else {
                    json.put("PrevAppNumber", applicationDataModel.getPrevius_App_number());
                }

                json.put("BankCode", applicationDataModel.getBank_Code());
                json.put("BankBranchCode", applicationDataModel.getBank_Branch_Code());
                json.put("OwnFlat", applicationDataModel.getHave_appartment());
                json.put("BankCertificateNumber", applicationDataModel.getBank_Document_Number());
                json.put("BankCertificateDate", applicationDataModel.getBank_Document_Date());
                json.put("BalanceAmount", applicationDataModel.getTotal_credit());

                // Only payment rows with both an amount and a currency are sent. Rows missing
                // either one are left out of BalanceDetails.
                JSONArray payMentDetailsMap = new JSONArray();
                if (applicationDataModel.getPaymentDetailsArr() != null) {
                    for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                        if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") || applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                            // Row 0 is never marked, so the first payment question always stays in
                            // the form. An incomplete extra row i maps to question i+6 of group 1,
                            // which assumes group 1 holds six fixed questions before the payment
                            // rows. The removal only happens later, once the server answers with
                            // an Application.
                            if (i > 0) {
                                questionGroupArrList.get(1).get(i+6).setMarkAsDelete(true);
                            }
                        } else {
                            JSONObject paymentDetail = new JSONObject();
                            paymentDetail.put("Id", applicationDataModel.getPaymentDetailsArr().get(i).getId());
                            paymentDetail.put("Amount", applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount());
                            paymentDetail.put("Currency", applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin());
                            payMentDetailsMap.put(paymentDetail);
                        }
                    }
                }

                json.put("BalanceDetails", payMentDetailsMap);
                json.put("AllowedNumberOfWorkers", applicationDataModel.getAllowedNumberOfWorkers());
                json.put("CommitteeDecisionDate", applicationDataModel.getCommitteeDecisionDate());
                json.put("CommitteeNumber", applicationDataModel.getCommitteeNumber());

                json.put("PrevResApplicantName", applicationDataModel.getPreviousApplicantName());
                json.put("PrevResIssueDate", applicationDataModel.getPreviousIssueDate());
                json.put("PrevResExpiryDate", applicationDataModel.getPreviousExpiryDate());
                json.put("PrevResidencyType", applicationDataModel.getPreviousApplicationServiceCode());
                json.put("NewResedencyType", applicationDataModel.getNewApplicationServiceCode());
                json.put("SubmitFrom", "1");

                json.put("Investor", "");
                json.put("Remarks", "");
            }

        } catch (JSONException e) {

        }

        return json;
    }

    private void sendDataToServer(int stage, String confirmationType, String btnType) {

        // The request body is built at call time, so it reflects the model as it is when the
        // button is pressed.
        AppUtil.getServerData(true, createApplicationWebMethod, generateJsonParam(stage, confirmationType), NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.has("error")) {
                        // Error codes 2589 and 2530 open a confirmation dialog instead of a toast.
                        // Any other error code only shows a toast. The message is taken from aMsg
                        // or eMsg depending on the app language.
                        if (jsonObject.getJSONObject("error").getString("code").equalsIgnoreCase("2589")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                showConfirmDialog(jsonObject.getJSONObject("error").getString("aMsg"));
                            } else {
                                showConfirmDialog(jsonObject.getJSONObject("error").getString("eMsg"));
                            }
                        } else if(jsonObject.getJSONObject("error").getString("code").equalsIgnoreCase("2530")) {
                           if(AppUtil.isArabicEnglishLanguage()) {
                               showConfirmDialog(jsonObject.getJSONObject("error").getString("aMsg"));
                           } else {
                               showConfirmDialog(jsonObject.getJSONObject("error").getString("eMsg"));
                           }
                        } else {
                            if(AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.error_ar),jsonObject.getJSONObject("error").getString("aMsg"),NewApplication.this);
                            } else {
                                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.error_ar),jsonObject.getJSONObject("error").getString("eMsg"),NewApplication.this);
                            }
                        }


                    } else if (jsonObject.has("Application")) {
                        // delete questions marked for deletion
                        for(int k=questionGroupArrList.get(1).size()-1; k >= 0; k--) {
                            // Walks backwards so that removing an item does not shift the indices
                            // still to be checked. Questions marked while building a stage 2
                            // request are dropped only after a successful response. After an error
                            // response they stay in the list, still marked.
                            if(questionGroupArrList.get(1).get(k).isMarkAsDelete()) {
                                questionGroupArrList.get(1).remove(k);
                            }
                        }

                        // Only reached when the response has an Application key. A response with
                        // neither error nor Application is ignored.
                        setStageOneValue(JsonHelper.getMap(jsonObject, mKey), stage, btnType);
                    }

                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.message_login_error_title_ar), NewApplication.this.getResources().getString(R.string.message_login_error_text_ar),  NewApplication.this);
            }
        });
    }

    /**
     * Applies the server's Application map to the shared model, then either advances the form or,
     * for the "exit" button, shows the saved reference code.
     */
    public void setStageOneValue(Map<String, Object> jsonObject, int stage, String btnType) {
        // Clearing first makes the server's payment list replace the local one instead of being
        // appended to it.
        applicationDataModel.getPaymentDetailsArr().clear();
        ApplicationParserClass.updateApplicationDataModel(jsonObject, applicationDataModel);
        adapterAttendant.updateData(applicationDataModel.getApplicantrr());
        adapterAttendant.notifyDataSetChanged();
        // "exit" saves without moving to another stage, whatever the stage number.
        if(!btnType.equalsIgnoreCase("exit")) {
            if (stage == 1) {
                nextStageOne();
            } else {

                if (stage == 4) {
                    // At stage 4 the current previous applicant number is kept, so later changes
                    // to it can be compared against this value.
                    oldPervNumber = applicationDataModel.getPreviousApplicantNumber();

                }

                // Switches the list to the attendant adapter and shows the floating button. From
                // here the screen shows applicants, not questions.
                mlistView.setAdapter(adapterAttendant);
                showHide = false;
                fab_linear.setVisibility(View.VISIBLE);

                getLookupsVisa("-101");
                getLookupsResidency("-102");

                // The delete option is offered only while the status code is empty or "1".
                if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                    deleteApplication.setVisibility(View.VISIBLE);
                }


                confirmInfo.setVisibility(View.GONE);

                setTimeLineImage2();



            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getCode(), NewApplication.this);
            } else {
                showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationDataModel.getCode(), NewApplication.this);

            }
        }
    }

    /**
     * Reads the "Applicants" array from the json.json asset. Returns null if the asset cannot be
     * read or parsed.
     */
    public ArrayList<ExpandapleResultHolderModel> loadJSONFromAsset() {
        String json = null;
        ArrayList<ExpandapleResultHolderModel> dataReturn = null;

        try {
            InputStream is = getApplicationContext().getAssets().open("json.json");

            // available() is used as the full asset length, and a single read fills the buffer.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

            JSONObject jsonobjeee = new JSONObject(json);

            ArrayList<Map<String, Object>> jsonObjarr = JsonHelper.getMapArr(jsonobjeee, "Applicants");

            dataReturn = ApplicantParserClass.convertMapToDataModel(jsonObjarr);

            return dataReturn;

        } catch (IOException ex) {
            return dataReturn;
        } catch (JSONException e) {

            return dataReturn;
        }

    }

    /**
     * Moves the question form forward by one stage. The target stage depends on the service type
     * code and the current group position.
     */
    public void nextStageOne() {

        // Group position 1 is the bank stage. This branch runs only when the form is not already
        // there, and only RIRB and RCBR have a bank stage.
        if (adapter.getGroupPosition() != 1) {

            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {

                titleTextview.setText(getResources().getString(R.string.BankInformation));
                if (AppUtil.isArabicEnglishLanguage()) {

                    Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank);


                    timeLineImg.setImageDrawable(imgScale1);
                    mlistView.smoothScrollToPosition(0);
                } else {

                    Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_en);

                    timeLineImg.setImageDrawable(imgScale1);
                }
                adapter.updateGroupPosition("increament", 1);


                if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                    deleteApplication.setVisibility(View.VISIBLE);
                }


                if (questionGroupArrList != null) {
                    if (questionGroupArrList.size() > 1) {

                        // Group 1 is rebuilt from a fresh template. Blank payment questions added
                        // on an earlier visit are therefore discarded before they are added again
                        // below.
                        questionGroupArrList.set(1, NewApplicationDataClass.initializeData().get(1));
                        if(applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                // Index 4 of group 1 is the bank certificate question. Only its
                                // label changes between RCBR and the other services.
                                questionGroupArrList.get(1).get(4).setQuestionName("رقم كتاب البنك باستمرارية الحجز *");
                            } else {
                                questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                            }

                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                questionGroupArrList.get(1).get(4).setQuestionName("رقم الوثيقة البنكية *");
                            } else {
                                questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                            }
                        }


                        // Fields are made read-only only for an application opened from an
                        // existing object. They stay editable when the status is "1", or when the
                        // status is "44" and the role code is "1".
                        if (getIntent().getSerializableExtra("ApplicationObject") != null) {
                            if(!applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                                if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")) {

                                } else {
                                    applyNoEditableFileds();
                                }
                            }
                        }

                        if(applicationDataModel.getPaymentDetailsArr() != null) {

                            // Walks backwards while removing rows flagged as added in memory, so
                            // the indices still to be visited stay valid. What remains are the
                            // rows the server returned.
                            for(int j = (applicationDataModel.getPaymentDetailsArr().size() - 1); j >=0 ;j--) {
                                if(applicationDataModel.getPaymentDetailsArr().get(j).isAddOnMemory()) {

                                    applicationDataModel.getPaymentDetailsArr().remove(j);
                                }
                            }

                            if (applicationDataModel.getPaymentDetailsArr().size() > 0) {
                                // Starts at 1 because the template already holds a question for
                                // the first payment row. Each extra row gets one blank question,
                                // so 3 payment rows add 2 questions.
                                for (int i = 1; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {

                                    QuestionModel qmo = new QuestionModel();
                                    qmo.setQuestionName("");

                                    questionGroupArrList.get(1).add(qmo);
                                }
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // Reached when the form is already on the bank stage. RIRB moves on to the work
                // committee stage (position 2), VIRW has its own handler, and the remaining
                // services continue below.
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                    titleTextview.setText(getResources().getString(R.string.WorkCommitteeInformation));
                    if (AppUtil.isArabicEnglishLanguage()) {

                        Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker);


                        timeLineImg.setImageDrawable(imgScale1);

                    } else {

                        Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_en);

                        timeLineImg.setImageDrawable(imgScale1);
                    }

                    adapter.updateGroupPosition("increament", 2);



                    if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                        deleteApplication.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")) {
                    applyOnNextVIRW();
                } else {
                    // TR, ARPR and SRPR go to the previous residency stage (position 3). Every
                    // other service leaves the question list for the attendant list.
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")) {

                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                            // A TR application whose new service is RIRB repeats the bank row
                            // handling in group 3, since that group carries the bank questions for
                            // this path.
                            if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RIRB")) {
                                if (questionGroupArrList != null) {

                                    if (questionGroupArrList.size() > 1) {

                                        if (getIntent().getSerializableExtra("ApplicationObject") != null) {
                                            if(!applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                                                if( applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")) {

                                                } else {
                                                    applyNoEditableFileds();
                                                }
                                            }
                                        }

                                        if(applicationDataModel.getPaymentDetailsArr() != null) {

                                            for(int j = (applicationDataModel.getPaymentDetailsArr().size() - 1); j >=0 ;j--) {
                                                if(applicationDataModel.getPaymentDetailsArr().get(j).isAddOnMemory()) {

                                                    applicationDataModel.getPaymentDetailsArr().remove(j);
                                                }
                                            }

                                            if (applicationDataModel.getPaymentDetailsArr().size() > 0) {
                                                for (int i = 1; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                                                    QuestionModel qmo = new QuestionModel();
                                                    qmo.setQuestionName("");
                                                    qmo.setVisibility(false);
                                                    // Each blank row is inserted just before the last
                                                    // question of group 3, so that question stays at the
                                                    // end. The inserted rows are hidden.
                                                    questionGroupArrList.get(3).add(questionGroupArrList.get(3).size()-1, qmo);
                                                }
                                            }
                                        }

                                    }
                                }
                                applyShowHideBankInfo();
                            }
                        }

                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                            if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RWIR")) {
                                applyShowHideWorkInfo();
                            }
                        }

                        // Takes the current previous applicant number as the baseline for
                        // comparing later edits.
                        oldPervNumber = applicationDataModel.getPreviousApplicantNumber();

                        titleTextview.setText(getResources().getString(R.string.PreviousResidencyApplicationInformation));
                        if (AppUtil.isArabicEnglishLanguage()) {

                            Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident);


                            timeLineImg.setImageDrawable(imgScale1);
                            mlistView.smoothScrollToPosition(0);
                        } else {

                            Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_en);

                            timeLineImg.setImageDrawable(imgScale1);
                        }

                        adapter.updateGroupPosition("increament", 3);

                        if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                            deleteApplication.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();

                    } else {

                        mlistView.setAdapter(adapterAttendant);
                        showHide = false;
                        fab_linear.setVisibility(View.VISIBLE);

                        getLookupsVisa("-101");
                        getLookupsResidency("-102");

                        if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                            deleteApplication.setVisibility(View.VISIBLE);
                        }


                        confirmInfo.setVisibility(View.GONE);

                        setTimeLineImage2();

                    }


                }


            }
        }
    }

    /**
     * Picks the title and timeline image for the current group, 0 to 3. Any other position leaves
     * both unchanged. When isArabicEnglishLanguage is true the plain drawable is used; otherwise
     * the one ending in _en is used.
     */
    public void setTimeLineImage() {

        if (adapter.getGroupPosition() == 0) {
            titleTextview.setText(getResources().getString(R.string.service_info));

            // The RWIR check applies only to group 0. Groups 1 to 3 use the same images for every
            // service type.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_1);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_1_en);
                    timeLineImg.setImageDrawable(res);
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
                    timeLineImg.setImageDrawable(res);
                }
            }
        } else if (adapter.getGroupPosition() == 1) {
            titleTextview.setText(getResources().getString(R.string.BankInformation));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 2) {
            titleTextview.setText(getResources().getString(R.string.WorkCommitteeInformation));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 3) {
            titleTextview.setText(getResources().getString(R.string.PreviousResidencyApplicationInformation));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_en);
                timeLineImg.setImageDrawable(res);
            }
        }
    }

    // Attendant
    public void setTimeLineImage2() {
        // Same layout as setTimeLineImage, but for the applicant flow. The title is always
        // applcantInfo, and only the image changes with the group position.
        if (adapter.getGroupPosition() == 0) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_2);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_2_en);
                    timeLineImg.setImageDrawable(res);
                }

            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_applicant);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_applicant_en);
                    timeLineImg.setImageDrawable(res);
                }
            }
        } else if (adapter.getGroupPosition() == 1) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_applicant);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_applicant_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 2) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_applicant);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_applicant_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 3) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_applicant);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_applicant_en);
                timeLineImg.setImageDrawable(res);
            }
        }
    }

    /**
     * Returns true only if every character is an ASCII digit or ASCII letter. Letters outside A-Z
     * and a-z, such as Arabic letters or accented Latin, fail the check. An empty string has no
     * failing character, so it returns true.
     */
    boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!((c >= '0') && (c <= '9'))
                    && !((c >= 'A') && (c <= 'Z'))
                    && !((c >= 'a') && (c <= 'z'))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if any one of the listed punctuation characters appears anywhere in the input,
     * because find() searches and does not need a full match. The escaped backslash in the class
     * matches a literal backslash. The trailing hyphen is a literal hyphen, not a range. Spaces
     * and underscores are not in the set.
     */
    boolean hasSpecialChar(String input) {
        // The pattern is compiled again on every call.
        Pattern regex = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
        Matcher matcher = regex.matcher(input);
        return matcher.find();
    }

    /**
     * Unregisters firstReceiver after super.onDestroy(). unregisterReceiver throws if the receiver
     * was never registered, so registration must have happened earlier in the activity's life.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }

    /**
     * Deletion is offered only when the status code is "1", or when the status code is "44" and
     * the role code is "1". For any other state the call does nothing and shows no dialog.
     */
    @Override
    public void onDeleteAttendant(int pos) {
        if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {
            View view = View.inflate(this, R.layout.dialog, null);
            // The dialog layout is forced right-to-left even when the message text is English.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(this, R.style.DoNotDim);
            d.setContentView(view);

            Button yesBtn = d.findViewById(R.id.yesBtn);
            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);
            TextView message = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                message.setText("Are You Sure You Want to Delete?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    JSONObject json = new JSONObject();
                    try {
                        // Reads the applicant at pos when the user confirms, not when the dialog
                        // opens. If the list changed in between, this can be a different entry.
                        json.put("ApplicantId", applicationDataModel.getApplicantrr().get(pos).getUserInfoQuestionDataModel().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtil.getServerData(true, mWebMethodNameDeleteAttendant, json, NewApplication.this, new VolleyCallback() {
                        @Override
                        public void onError(String x) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
                        }

                        @Override
                        public void onSuccess(JSONObject resualt) {
                            try {
                                if (resualt.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), resualt.getJSONObject("error").getString("aMsg"), NewApplication.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), resualt.getJSONObject("error").getString("eMsg"), NewApplication.this);
                                } else if (resualt.has("DeleteApplicant") && (resualt.getJSONObject("DeleteApplicant").has("Result"))) {
                                    if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0) {
                                        // This check must run before remove(pos), because after
                                        // removal pos points at the next entry. If the removed
                                        // applicant was the owner, flag is set to true.
                                        if (applicationDataModel.getApplicantrr().get(pos).getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1"))
                                            flag = true;
                                        applicationDataModel.getApplicantrr().remove(pos);
                                        // The adapter gets the same list again and is then told to
                                        // redraw. Both steps are needed for the removed row to
                                        // disappear.
                                        adapterAttendant.updateData(applicationDataModel.getApplicantrr());
                                        adapterAttendant.notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    });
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
     * Opens the applicant screen only while showHide is false. Otherwise the tap is ignored.
     */
    @Override
    public void onViewAttendant(int i) {
        if (!showHide) {
            new ArrayList<>();

            Intent attendantIntent;
            // ARPR applications use UserRecall2. Every other service code uses UserRecall.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR"))
                attendantIntent = new Intent(this, UserRecall2.class);
            else
                attendantIntent = new Intent(getApplicationContext(), UserRecall.class);

            attendantIntent.putExtra("AppID", applicationDataModel.getApplicationID());
            attendantIntent.putExtra("CountryCode", applicationDataModel.getApp_country_Code());
            attendantIntent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            attendantIntent.putExtra("StatusCode", applicationDataModel.getAppStatusCode());
            attendantIntent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
            attendantIntent.putExtra("RoleCode", applicationDataModel.getRoleCode());
            attendantIntent.putExtra("NewServiceCode", applicationDataModel.getNewApplicationServiceCode());
            // Any IsAppOwner value other than "1", case-insensitive, is sent as "0".
            if (applicationDataModel.getIsAppOwner().equalsIgnoreCase("1"))
                attendantIntent.putExtra("IsAppOwner", "1");
            else
                attendantIntent.putExtra("IsAppOwner", "0");


            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM"))
                attendantIntent.putExtra("showUserType", getVIRM_UserTYPE());
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT"))
                attendantIntent.putExtra("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());

            // The applicant entry is attached only when the list is non-empty. It is cast to
            // Serializable, so every entry must implement it or the cast throws.
            if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0)
                attendantIntent.putExtra("data", (Serializable) applicationDataModel.getApplicantrr().get(i));

            attendantIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 110 identifies this launch when the result comes back.
            startActivityForResult(attendantIntent, 110);
        }
    }

    /**
     * Sets editability by fixed index. Group 0 needs at least 22 entries, group 1 at least 7,
     * group 2 at least 3, and group 3 at least 16, or get() throws. Indices 13 and 14 of group 0
     * are not touched, so they keep their earlier setting.
     */
    public void applyNoEditableFileds() {
        questionGroupArrList.get(0).get(0).setClickable(false);
        questionGroupArrList.get(0).get(1).setClickable(false);
        questionGroupArrList.get(0).get(2).setClickable(false);
        questionGroupArrList.get(0).get(3).setClickable(true);
        questionGroupArrList.get(0).get(4).setClickable(false);
        questionGroupArrList.get(0).get(5).setClickable(false);
        questionGroupArrList.get(0).get(6).setClickable(false);
        questionGroupArrList.get(0).get(7).setClickable(false);
        questionGroupArrList.get(0).get(8).setClickable(false);
        questionGroupArrList.get(0).get(9).setClickable(false);
        questionGroupArrList.get(0).get(10).setClickable(true);
        questionGroupArrList.get(0).get(11).setClickable(true);
        questionGroupArrList.get(0).get(12).setClickable(true);
        questionGroupArrList.get(0).get(15).setClickable(false);
        questionGroupArrList.get(0).get(16).setClickable(false);
        questionGroupArrList.get(0).get(17).setClickable(false);
        questionGroupArrList.get(0).get(18).setClickable(false);
        questionGroupArrList.get(0).get(19).setClickable(false);
        questionGroupArrList.get(0).get(20).setClickable(true);
        questionGroupArrList.get(0).get(21).setClickable(true);
        // Entry 21 of group 0 stays clickable, while its second question is locked separately.
        questionGroupArrList.get(0).get(21).setClickableTwoQuestion(false);
        questionGroupArrList.get(1).get(0).setClickable(false);
        questionGroupArrList.get(1).get(1).setClickable(false);
        questionGroupArrList.get(1).get(2).setClickable(false);
        questionGroupArrList.get(1).get(3).setClickable(true);
        questionGroupArrList.get(1).get(4).setClickable(true);
        questionGroupArrList.get(1).get(5).setClickable(false);
        questionGroupArrList.get(1).get(6).setClickable(false);
        questionGroupArrList.get(2).get(0).setClickable(false);
        questionGroupArrList.get(2).get(1).setClickable(false);
        questionGroupArrList.get(2).get(2).setClickable(false);
        questionGroupArrList.get(3).get(0).setClickable(true);
        questionGroupArrList.get(3).get(1).setClickable(true);
        questionGroupArrList.get(3).get(2).setClickable(false);
        questionGroupArrList.get(3).get(3).setClickable(false);
        questionGroupArrList.get(3).get(4).setClickable(false);
        questionGroupArrList.get(3).get(5).setClickable(false);
        questionGroupArrList.get(3).get(6).setClickable(false);
        questionGroupArrList.get(3).get(7).setClickable(false);
        questionGroupArrList.get(3).get(8).setClickable(false);
        questionGroupArrList.get(3).get(9).setClickable(false);
        questionGroupArrList.get(3).get(10).setClickable(false);
        questionGroupArrList.get(3).get(11).setClickable(false);
        questionGroupArrList.get(3).get(12).setClickable(true);
        questionGroupArrList.get(3).get(13).setClickable(true);
        questionGroupArrList.get(3).get(14).setClickable(false);
        questionGroupArrList.get(3).get(15).setClickable(false);
    }

    /**
     * Entries 9 to 15 of group 3 are shown and required only for service code RIRB. For any other
     * code they are hidden and not required, so validation does not demand fields the user cannot
     * see.
     */
    public void applyShowHideBankInfo() {
        if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RIRB")) {
            questionGroupArrList.get(3).get(9).setVisibility(true);
            questionGroupArrList.get(3).get(10).setVisibility(true);
            questionGroupArrList.get(3).get(11).setVisibility(true);
            questionGroupArrList.get(3).get(12).setVisibility(true);
            questionGroupArrList.get(3).get(13).setVisibility(true);
            questionGroupArrList.get(3).get(14).setVisibility(true);
            questionGroupArrList.get(3).get(15).setVisibility(true);

            questionGroupArrList.get(3).get(9).setRequiredField(true);
            questionGroupArrList.get(3).get(10).setRequiredField(true);
            questionGroupArrList.get(3).get(11).setRequiredField(true);
            questionGroupArrList.get(3).get(12).setRequiredField(true);
            questionGroupArrList.get(3).get(13).setRequiredField(true);
            questionGroupArrList.get(3).get(14).setRequiredField(true);
            questionGroupArrList.get(3).get(15).setRequiredField(true);

            // Extra entries from index 16 are toggled only when the group has more than 17 items.
            // The loop stops before the last item, which is never toggled. For example, with size
            // 20, indices 16, 17 and 18 change and index 19 does not. With size 17 or less,
            // nothing beyond 15 changes.
            if (questionGroupArrList.get(3).size() > 17) {
                for (int i = 16; i < questionGroupArrList.get(3).size() - 1; i++) {
                    questionGroupArrList.get(3).get(i).setVisibility(true);
                }
            }
        } else {
            questionGroupArrList.get(3).get(9).setVisibility(false);
            questionGroupArrList.get(3).get(10).setVisibility(false);
            questionGroupArrList.get(3).get(11).setVisibility(false);
            questionGroupArrList.get(3).get(12).setVisibility(false);
            questionGroupArrList.get(3).get(13).setVisibility(false);
            questionGroupArrList.get(3).get(14).setVisibility(false);
            questionGroupArrList.get(3).get(15).setVisibility(false);

            questionGroupArrList.get(3).get(9).setRequiredField(false);
            questionGroupArrList.get(3).get(10).setRequiredField(false);
            questionGroupArrList.get(3).get(11).setRequiredField(false);
            questionGroupArrList.get(3).get(12).setRequiredField(false);
            questionGroupArrList.get(3).get(13).setRequiredField(false);
            questionGroupArrList.get(3).get(14).setRequiredField(false);
            questionGroupArrList.get(3).get(15).setRequiredField(false);

            if (questionGroupArrList.get(3).size() > 17) {
                for (int i = 16; i < questionGroupArrList.get(3).size() - 1; i++) {
                    questionGroupArrList.get(3).get(i).setVisibility(false);
                }
            }
        }
    }

    /**
     * Both branches hide entries 6 to 8 of group 3 and make them optional. The only difference is
     * that RWIR also clears the three committee and worker values on the model, so stale values
     * are not kept for that service.
     */
    public void applyShowHideWorkInfo() {

        if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RWIR")) {
            applicationDataModel.setAllowedNumberOfWorkers("");
            applicationDataModel.setCommitteeDecisionDate("");
            applicationDataModel.setCommitteeNumber("");

            questionGroupArrList.get(3).get(6).setVisibility(false);
            questionGroupArrList.get(3).get(7).setVisibility(false);
            questionGroupArrList.get(3).get(8).setVisibility(false);

            questionGroupArrList.get(3).get(6).setRequiredField(false);
            questionGroupArrList.get(3).get(7).setRequiredField(false);
            questionGroupArrList.get(3).get(8).setRequiredField(false);
        } else {
            questionGroupArrList.get(3).get(6).setVisibility(false);
            questionGroupArrList.get(3).get(7).setVisibility(false);
            questionGroupArrList.get(3).get(8).setVisibility(false);

            questionGroupArrList.get(3).get(6).setRequiredField(false);
            questionGroupArrList.get(3).get(7).setRequiredField(false);
            questionGroupArrList.get(3).get(8).setRequiredField(false);

        }
    }

    /**
     * Sends the request and then returns the shared arrVisa field. The list is filled only when
     * onSuccess runs, so its contents depend on whether the callback has already fired. Every
     * successful reply appends with addAll and nothing clears the list, so repeated calls pile up
     * values, duplicates included.
     */
    public ArrayList<String> getLookupsVisa(String code) {


        JSONObject json = new JSONObject();
        try {
            json.put("ParameterCode", code);
            json.put("ServiceCode", applicationDataModel.getService_Type_Code());
            json.put("ApplicationId", applicationDataModel.getApplicationID());
            // Puts an explicit null value for ApplicantId in the request.
            json.put("ApplicantId", null);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(false, "getSysParamValue", json, NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject resualt) {
                try {
                    // Values are read only when all three nested levels are present. Otherwise the
                    // list is left unchanged.
                    if (resualt.has("SystemParameterSet") && resualt.getJSONObject("SystemParameterSet").has("SystemParameterRow") && resualt.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                        // Splits on bare commas with no trimming. For example, "A, B" yields "A"
                        // and " B". Trailing empty pieces are dropped by String.split.
                        String arr[] = resualt.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                        Collections.addAll(arrVisa, arr);

                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String x) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
        return arrVisa;
    }

    public ArrayList<String> getLookupsResidency(String ParameterCode) {
        JSONObject parent = new JSONObject();

        try {
            parent.put("ParameterCode", ParameterCode);
            parent.put("ServiceCode", applicationDataModel.getService_Type_Code());
            parent.put("ApplicationId", applicationDataModel.getApplicationID());
            // put with a null value removes the key in org.json, so ApplicantId is left out of the
            // request rather than sent as null.
            parent.put("ApplicantId", null);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        AppUtil.getServerData(false, "getSysParamValue", parent, NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {


                    // Each level is checked before it is read so that a reply without the
                    // parameter row leaves arrResidence unchanged instead of throwing.
                    if (object.has("SystemParameterSet") && object.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                            object.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        String[] myIitemsRDNC = object.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow")
                                .getString("VALUE").split(",");
                        // Appends the comma-separated VALUE entries as they are, without trimming,
                        // so an entry with a space after the comma will not match in
                        // checkNationalitiesAttendantResidency.
                        Collections.addAll(arrResidence, myIitemsRDNC);

                    }
                } catch (JSONException j) {
                    j.getMessage();
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.message_login_error_title_ar),
                        NewApplication.this.getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
        // The request is asynchronous, so this returns the list as it stands now; values from this
        // call are appended later in onSuccess, and repeated calls keep appending to the same
        // field without clearing it.
        return arrResidence;
    }

    /**
     * Returns false when the value matches an entry of arrVisa (ignoring case) and true otherwise;
     * with an empty list every value returns true.
     */
    public boolean checkNationalitiesAttendantVisa(String Visa) {
        ArrayList<String> arrGCCNC = arrVisa;
        for (int i = 0; i < arrGCCNC.size(); i++) {
            if (Visa.equalsIgnoreCase(arrGCCNC.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as the visa check, against arrResidence, which is filled only after
     * getLookupsResidency's reply has arrived.
     */
    public boolean checkNationalitiesAttendantResidency(String Residency) {
        ArrayList<String> arrRDNC = arrResidence;
        for (int i = 0; i < arrRDNC.size(); i++) {
            if (Residency.equalsIgnoreCase(arrRDNC.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when no view has focus, since there is no window token to pass to the input
     * manager.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();
        if (v == null) {

        } else {
            // to close the keyboard if it is opened
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Indexes are fixed positions in the question groups: group 0 is the application, group 1 the
     * bank and payment questions, group 2 the attendant, group 3 the previous application;
     * reordering the questions means changing every index here.
     */
    public void applyShowHide_VIRM(boolean KeepApplicationType) {
        //new application category
        questionGroupArrList.get(0).get(0).setVisibility(true);
        //new application service
        questionGroupArrList.get(0).get(1).setVisibility(true);
        //new application sponsor
        questionGroupArrList.get(0).get(2).setVisibility(true);
        //Previous Application type
        questionGroupArrList.get(0).get(3).setVisibility(false);
        //Previous Application service
        questionGroupArrList.get(0).get(4).setVisibility(false);
        // Forces the instant flag to "1" while its question (index 6) is hidden, so the user
        // cannot change it.
        applicationDataModel.setInstant("1");
        //Application type
        questionGroupArrList.get(0).get(5).setVisibility(true);

        //instant
        questionGroupArrList.get(0).get(6).setVisibility(false);

        //Embassy
        questionGroupArrList.get(0).get(7).setVisibility(true);

        //Duration of Permit
        questionGroupArrList.get(0).get(8).setVisibility(false);

        //Type of Accommodation
        questionGroupArrList.get(0).get(10).setVisibility(false);


        //new application category
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        //new application service
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        //new application sponsor
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        //Previous Application type
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        //Previous Application service
        questionGroupArrList.get(0).get(4).setRequiredField(true);

        //Application type
        questionGroupArrList.get(0).get(5).setRequiredField(true);

        //instant
        questionGroupArrList.get(0).get(6).setRequiredField(false);

        //Embassy
        questionGroupArrList.get(0).get(7).setRequiredField(true);

        //Duration of Permit
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // clear visaReasonCode ,visaReason

        applicationDataModel.setVisaReason_Code("");
        // The visa reason is cleared so no value from an earlier selection is submitted with this
        // service.
        applicationDataModel.setVisaReason("");


        //  key
        questionGroupArrList.get(1).get(0).setVisibility(false);
        //Bank
        questionGroupArrList.get(1).get(1).setVisibility(false);
        //Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);
        //Bank Document Number
        questionGroupArrList.get(1).get(3).setVisibility(false);
        //Bank Document Date
        questionGroupArrList.get(1).get(4).setVisibility(false);

        //Total Amount
        questionGroupArrList.get(1).get(4).setVisibility(false);

        //Payments
        questionGroupArrList.get(1).get(6).setVisibility(false);


        //  key
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        //Bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        //Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        //Bank Document Number
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        //Bank Document Date
        questionGroupArrList.get(1).get(4).setRequiredField(false);

        //Total Amount
        questionGroupArrList.get(1).get(4).setRequiredField(false);

        //Payments
        questionGroupArrList.get(1).get(6).setRequiredField(false);


        // clear Bank QUestion
        applicationDataModel.setBank("");
        // Bank values are cleared together with hiding their questions so hidden answers are not
        // sent.
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // clear payment details
        applicationDataModel.getPaymentDetailsArr().clear();


        //Attendant Number
        questionGroupArrList.get(2).get(0).setVisibility(true);
        //Attendant Passport
        questionGroupArrList.get(2).get(1).setVisibility(true);
        //Attendant nationality
        questionGroupArrList.get(2).get(2).setVisibility(true);


        //Attendant Number
        questionGroupArrList.get(2).get(0).setRequiredField(true);
        //Attendant Passport
        questionGroupArrList.get(2).get(1).setRequiredField(true);
        //Attendant nationality
        questionGroupArrList.get(2).get(2).setRequiredField(true);


        //Previous Applicant Number
        questionGroupArrList.get(3).get(0).setVisibility(false);
        //Previous Applicant  Name
        questionGroupArrList.get(3).get(1).setVisibility(false);
        //Previous Issue  Date
        questionGroupArrList.get(3).get(2).setVisibility(false);
        //Previous Expiry Date
        questionGroupArrList.get(3).get(3).setVisibility(false);
        //Previous application Service
        questionGroupArrList.get(3).get(4).setVisibility(false);
        //new application  Service
        questionGroupArrList.get(3).get(5).setVisibility(false);

        //Previous Applicant Number
        questionGroupArrList.get(3).get(0).setRequiredField(false);
        //Previous Applicant  Name
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        //Previous Issue  Date
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        //Previous Expiry Date
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        //Previous application Service
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        //new application  Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        // Previous-application answers are cleared to match their questions being hidden and not
        // required.
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");


        // When the flag is true the whole model is replaced, which discards the category and
        // service set by the caller as well as the fields cleared above.
        if (KeepApplicationType) {
            applicationDataModel = new newApplicationModel();
        }


    }

    /**
     * Expects dd-MM-yyyy, e.g. "15-08-2000"; a string without two dashes or with non-numeric parts
     * throws. Age is whole years: born 15-08-2000 and today 14-08-2024 gives 24 minus 1 = 23.
     */
    public static int getAge2(String _birthDate) {

        // birth date is in dd-MM-yyyy form
        String[] BirthDate = _birthDate.split("-");
        int YearOfBirth = Integer.parseInt(BirthDate[2]);
        int MouthOfBirth = Integer.parseInt(BirthDate[1]);
        int DayOfBirth = Integer.parseInt(BirthDate[0]);

        Calendar calendar = Calendar.getInstance();
        int iCurrentMonth = (calendar.get(Calendar.MONTH) + 1);
        int iCurrentDay = calendar.get(Calendar.DATE);
        int iCurrentYear = calendar.get(Calendar.YEAR);
        int age = iCurrentYear - YearOfBirth;
        // Birthday not yet reached this year, so one year is taken off.
        if (MouthOfBirth > iCurrentMonth || MouthOfBirth == iCurrentMonth && DayOfBirth > iCurrentDay) {
            age--;
        }

        return age;
    }

    /**
     * Returns "showTow" when exactly one type "3" applicant is present, or else "showOne" when
     * exactly two type "4" applicants are present, each only with fewer than three applicants;
     * anything else, including an empty or null list, gives "showBoth".
     */
    public String getVIRM_UserTYPE() {
        if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0) {
            int TYPE3 = 0;
            int TYPE4 = 0;

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode() != null) {
                    if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                        TYPE3++;
                    }
                    if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4")) {
                        TYPE4++;
                    }
                }
            }
            if (TYPE3 == 1 && applicationDataModel.getApplicantrr().size() < 3) {
                return "showTow";
            } else if (TYPE4 == 2 && applicationDataModel.getApplicantrr().size() < 3) {
                return "showOne";
            } else {
                return "showBoth";
            }
        } else {
            return "showBoth";
        }
    }

    /**
     * Counts type "4" applicants aged 16 or more; fewer than two applicants returns 0 without
     * checking ages.
     */
    public int getVIRM_Count() {
        if (applicationDataModel.getApplicantrr() == null || applicationDataModel.getApplicantrr().size() < 2) {
            return 0;
        } else {
            int TYPE4 = 0;

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode() != null) {
                    if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4")) {
                        // getAge2 throws if the stored birth date is not in dd-MM-yyyy form.
                        int age = getAge2(applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getBirth_Day());
                        if (age >= 16) {
                            TYPE4++;
                        }
                    }
                }
            }
            return TYPE4;
        }
    }

    /**
     * Unlike getVIRM_UserTYPE, applicant type codes are not null-checked here, so an applicant
     * without a type code throws.
     */
    public static boolean VIRM_Has_Type3() {
        boolean has = false;
        int TYPE3 = 0;

        if (applicationDataModel.getApplicantrr() != null) {

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                    TYPE3++;
                }
            }

        }


        if (TYPE3 != 0)
            has = true;

        return has;
    }

    /**
     * Same as above but skips the applicant whose id equals ID, so it tells whether another
     * applicant already holds type "3".
     */
    public static boolean VIRM_Has_Type3(String ID) {
        boolean has = false;
        int TYPE3 = 0;

        if (applicationDataModel.getApplicantrr() != null) {

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                    if (!applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getId().equalsIgnoreCase(ID)) {
                        TYPE3++;
                    }
                }
            }

        }


        if (TYPE3 != 0)
            has = true;

        return has;
    }

    /**
     * True only when exactly two other type "4" applicants are 16 or older; three or more return
     * false.
     */
    public static boolean VIRM_Has_Type4(String ID) {
        boolean has = false;
        int TYPE4 = 0;

        if (applicationDataModel.getApplicantrr() != null) {

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4")) {
                    if (!applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getId().equalsIgnoreCase(ID)) {
                        int age = getAge2(applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getBirth_Day());
                        if (age >= 16)
                            TYPE4++;
                    }
                }
            }

        }


        if (TYPE4 == 2)
            has = true;

        return has;
    }

    @Override
    protected void onResume() {
        // The locale is set before super.onResume so resources read afterwards use the chosen
        // language.
        AppUtil.setLocalLanguage(NewApplication.this);
        super.onResume();
    }

    /**
     * For the listed service codes, or an empty one, everything but the category and service is
     * wiped; a null service code leaves the model untouched.
     */
    public void clearOtherField() {
        if (applicationDataModel.getService_Type_Code() != null) {
            if ((applicationDataModel.getService_Type_Code().equalsIgnoreCase("") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVIR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RNAT")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CBCC")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CBCR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("GCRR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("BCRR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SAAR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIIR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CMRP")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CMCR"))) {

                String App_Category = applicationDataModel.getApp_Category();
                String App_Category_Code = applicationDataModel.getApp_Category_Code();
                String Service_Type = applicationDataModel.getService_Type();
                String Service_Type_Code = applicationDataModel.getService_Type_Code();

                // The four values are saved first because clear() resets them too.
                applicationDataModel.clear();

                applicationDataModel.setApp_Category(App_Category);
                applicationDataModel.setApp_Category_Code(App_Category_Code);
                applicationDataModel.setService_Type(Service_Type);
                applicationDataModel.setService_Type_Code(Service_Type_Code);

                // Hides application questions from index 2 up to but not including the last one,
                // leaving category, service and the final question as they were.
                for (int i = 2; i < questionGroupArrList.get(0).size() - 1; i++) {
                    questionGroupArrList.get(0).get(i).setVisibility(false);
                }
            }
        }


    }

    private void setOnBackFromNewService() {

        try {
            // Present only when returning from a service screen, which passes back the four extras
            // put in checkUserInfoBeforEnterToForm.
            if (this.getIntent().hasExtra("ServiceCode")) {
                questionGroupArrList.get(0).get(1).setVisibility(true);

                applicationDataModel.setApp_Category(this.getIntent().getStringExtra("CategoryName"));
                applicationDataModel.setApp_Category_Code(this.getIntent().getStringExtra("CategoryCode"));
                applicationDataModel.setService_Type(this.getIntent().getStringExtra("ServiceName"));
                applicationDataModel.setService_Type_Code(this.getIntent().getStringExtra("ServiceCode"));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void checkUserInfoBeforEnterToForm(String ServiceName) {
        JSONObject parent = new JSONObject();

        try {
            parent.put("VersionNumber", AppUtil.gerVerNumber());
            parent.put("DeviceType", "Android");

        } catch (JSONException e) {
            AppUtil.showToast(
                    getResources().getString(R.string.message_login_error_title_ar),
                    getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
        }
        // The service name is compared with == here, so the bare "IVIR" endpoint is chosen only
        // when the caller passes that exact String instance; an equal string built at runtime gets
        // "Step0" appended like every other service.
        AppUtil.getServerData(true, ServiceName == "IVIR" ? ServiceName : ServiceName + "Step0", parent, NewApplication.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (!object.has("error")) {
                        Intent serviceIntent = null;

                        // The first two checks are separate ifs; the else-if chain begins at VVIT,
                        // so the CMRP and CMCR branches run only when the service is not VVIT.
                        if (ServiceName.equalsIgnoreCase("IVIR"))
                            serviceIntent = new Intent(getApplicationContext(), ExpansionPanelSampleActivityViewGroup.class);
                        if (ServiceName.equalsIgnoreCase("RIIR"))
                            serviceIntent = new Intent(getApplicationContext(), RIIRApplicationActivity.class);
                        // VVIT leaves serviceIntent null, so no screen is started and the activity
                        // stays open.
                        if (ServiceName.equalsIgnoreCase("VVIT"))
                            getAppCard("VVIT");

                        else if (ServiceName.equalsIgnoreCase("CMRP"))
                            serviceIntent = new Intent(getApplicationContext(), CMRPApplicationActivity.class);
                        else if (ServiceName.equalsIgnoreCase("CMCR"))
                            serviceIntent = new Intent(getApplicationContext(), CMCRApplicationActivity.class);

                        if (serviceIntent != null) {
                            serviceIntent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                            serviceIntent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                            serviceIntent.putExtra("ServiceName", applicationDataModel.getService_Type());
                            serviceIntent.putExtra("CategoryName", applicationDataModel.getApp_Category());

                            startActivity(serviceIntent);
                            // Finishing here means coming back goes through a new NewApplication,
                            // which reads the returned extras in setOnBackFromNewService.
                            finish();
                        }


                    } else if (object.has("error")) {
                        // The server error carries both texts; aMsg is shown for Arabic and eMsg
                        // otherwise.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * The owner address question (index 22) is shown only for Jordan (country code 101) with one
     * of the listed services; in every other case its value is cleared and it is hidden. Throws if
     * country or service code is null.
     */
    public void setshowAddressRule() {
        if (applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode)) {
            if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI")) {
                applicationDataModel.setOwnerAddres("");
                questionGroupArrList.get(0).get(22).setVisibility(false);
            } else
                questionGroupArrList.get(0).get(22).setVisibility(true);

        } else {

            applicationDataModel.setOwnerAddres("");
            questionGroupArrList.get(0).get(22).setVisibility(false);
        }

        // The save button is only hidden here, never shown again by this method.
        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
            saveApplication.setVisibility(View.GONE);
        }

        // Needed so the list redraws with the new visibility flags.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false only when the applicant country is the Jordan code and the service is one of
     * the listed codes, and the owner address is null or empty. Every other combination passes. A
     * null country code or service code throws here, because equalsIgnoreCase is called on the
     * value.
     */
    public boolean checkAddress(){
        if(applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode)){
            // The negated list means services outside it skip the address check entirely. Add a
            // code here only if it requires an owner address for Jordan-country applications.
            if(!(applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI"))) {
                return true;
            }
            else if((applicationDataModel.getOwnerAddres() == null) || (applicationDataModel.getOwnerAddres() != null && applicationDataModel.getOwnerAddres().equalsIgnoreCase(""))){
                return false;
            }
            else return true;
        }
        else return true;
    }

    /**
     * Asks the server (parameter 109) whether this service may be submitted, and only continues to
     * setOnServiceCodeChange when the response has no "error" key. The profile id is sent under
     * the "ApplicationId" key.
     */
    public void checkPossibilitySubmittingApplication( final String serviceCode,final Intent serviceInfoIntent){
        String profileId = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getProfileId();
        List<newApplicationModel> newApplicationRecylerList = new ArrayList<>();
        JSONObject jsonObject2 = new JSONObject();

        try {
            jsonObject2.put("ParameterCode","109");
            jsonObject2.put("ServiceCode",serviceCode);
            jsonObject2.put("ApplicationId",profileId);
        } catch (JSONException e) {
            // If building the request fails, the call still goes out with whatever keys were put
            // before the exception.
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getSysParamValue", jsonObject2, NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonArrayResponse) {
                try {
                    // Any "error" object blocks submission. Its aMsg or eMsg is shown depending on
                    // the app language, while the title is always the Arabic error string.
                    if (jsonArrayResponse.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonArrayResponse.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonArrayResponse.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        return;
                    }else {
                        // Submitting Application
                        setOnServiceCodeChange(serviceInfoIntent);
                    }
                }
                catch (JSONException e) {
                    // A malformed error object, such as one missing aMsg or eMsg, lands here and
                    // shows the generic error instead of the server message.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
    }

    /**
     * Routes the selected service code to its form. Most branches call finish() after
     * startActivity, so Back from the form does not return to this list. Unknown codes fall
     * through to the server submission at the end.
     */
    public void doNextAction(String serviceCode,String applicationType) {
        try {
            if (serviceCode.equalsIgnoreCase("RNAT")) {
                // The RNAT service needs gender "2" and a current nationality other than the
                // Jordan code. Each failing condition shows its own message.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getGender().equalsIgnoreCase("2")) {
                    //non-jordanain wife
                    if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code().equalsIgnoreCase(jordanCountryCode)) {
                        Intent intent = new Intent(getApplicationContext(), NewWifeNationalityAprovalApplication.class);
                        intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                        intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                        intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                        startActivity(intent);
                        finish();
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast("", "مقدم الطلب يجب ان يكون زوجة غير اردنية", this);
                        else
                            AppUtil.showToast("", "The applicant must be a non-Jordanian wife", this);
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast("", "يجب ان يكون مقدم الطلب هي الزوجة", this);
                    else
                        AppUtil.showToast("", "The applicant must be the wife", this);
                }
            }

            else if (serviceCode.equalsIgnoreCase("GCRR")) {
                Intent intent = new Intent(getApplicationContext(), AnnualResidencyGreenCard.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                // GCRR and BCRR open the same activity and differ only in the "color" extra,
                // "Green" or "Blue".
                intent.putExtra("color", "Green");
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("BCRR")) {
                Intent intent = new Intent(getApplicationContext(), AnnualResidencyGreenCard.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                intent.putExtra("color", "Blue");
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("CBCR")) {
                // The constant is the receiver here, so a null nationality simply fails the check
                // and shows the message. In RNAT and ETRS the nationality is the receiver, so a
                // null there throws and is swallowed by the catch below.
                if (jordanCountryCode.equalsIgnoreCase(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code())) {
                    Intent intent = new Intent(getApplicationContext(), CardReplacementApplication.class);
                    intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                    intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                    intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                    intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                    startActivity(intent);
                    finish();
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast("", "يجب أن يكون مقدم الطلب أردني الجنسية ويحمل رقما وطنيا", this);
                    else
                        AppUtil.showToast("", "The applicant must be of Jordanian nationality and hold a national number", this);

                }
            }

            else if (serviceCode.equalsIgnoreCase("CBCC")) {
                Intent intent = new Intent(getApplicationContext(), CardReplacementMinorsApplication.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("SAAR")){
                Intent intent = new Intent(getApplicationContext(), SchoolApprovalsServiceApplication.class);
                intent.putExtra("ServiceCode",applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName",applicationDataModel.getService_Type());
                intent.putExtra("CategoryName",applicationDataModel.getApp_Category());
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("RIIR")) {
                // These codes go through checkUserInfoBeforEnterToForm instead of opening a form
                // directly.
                checkUserInfoBeforEnterToForm("RIIR");
            }

            else if (serviceCode.equalsIgnoreCase("IVIR")) {
                Intent intent = new Intent(getApplicationContext(),UserTypeActivity.class);
                intent.putExtra("ServiceCode",applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName",applicationDataModel.getService_Type());
                intent.putExtra("CategoryName",applicationDataModel.getApp_Category());
                intent.putExtra("UserIsAlreadyLogin","Yes");
                // IVIR waits for a result with request code 7001 and does not finish, so this
                // activity must stay alive to receive onActivityResult.
                startActivityForResult(intent, 7001);
            }

            else if (serviceCode.equalsIgnoreCase("VVIT")) {
                checkUserInfoBeforEnterToForm("VVIT");
            }

            else if (serviceCode.equalsIgnoreCase("CMRP")) {
                checkUserInfoBeforEnterToForm("CMRP");
            }

            else if (serviceCode.equalsIgnoreCase("CMCR")) {
                checkUserInfoBeforEnterToForm("CMCR");
            }

            else if(serviceCode.equalsIgnoreCase("ETRS")){
                // ETRS is allowed for a non-Jordan nationality, or for a Jordan nationality only
                // when the user type is "7". The two success paths build identical intents.
                if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code().equalsIgnoreCase(jordanCountryCode)) {
                    Intent intent = new Intent(getApplicationContext(), ExtensionTemporaryResidenceApplication.class);
                    intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                    intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                    intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                    intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                    startActivity(intent);
                    finish();
                } else {
                    if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")){
                        Intent intent = new Intent(getApplicationContext(), ExtensionTemporaryResidenceApplication.class);
                        intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                        intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                        intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                        startActivity(intent);
                        finish();
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast("", "يجب أن يكون مقدم الطلب غير أردني الجنسية ولا يحمل رقما وطنيا", this);
                        else
                            AppUtil.showToast("", "The applicant must be a non-Jordanian and does not have a national number", this);
                    }
                }
            }
            else {
                    // RWIR submits with action 111, and all other fallback codes submit with
                    // action 1. getStatusRule is tried first, then checkGrpOneRule. If both fail,
                    // nothing is sent and the list is not scrolled.
                    if(serviceCode.equalsIgnoreCase("RWIR")){
                        if ((getStatusRule())) {
                            sendDataToServer(111, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        } else if (checkGrpOneRule()) {
                            sendDataToServer(111, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        }
                    } else {
                        if (getStatusRule()) {
                            sendDataToServer(1, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        } else if (checkGrpOneRule()) {
                            sendDataToServer(1, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        }
                    }
            }

        } catch (Exception e) {
            // Every exception in the routing, including NullPointerException from missing user
            // info or model fields, is dropped here with no message to the user.
            e.getMessage();
        }
    }

    /**
     * True when the status code is present, is not "1", and is not the pair status "44" with role
     * "1". For example, status "44" with role "2" gives true, and status "44" with role "1" gives
     * false. With status "44", a null role code throws.
     */
    private boolean getStatusRule(){
        if (applicationDataModel.getAppStatusCode() != null && !applicationDataModel.getAppStatusCode().isEmpty() &&
                !(applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) &&  !(applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))){
            return true;
        }
        return false;
    }

    private void setOnServiceCodeChange(Intent returnIntent) {
        try {
            applicationDataModel.setService_Type(returnIntent.getStringExtra("desc"));
            applicationDataModel.setService_Type_Code(returnIntent.getStringExtra("code"));
            applyServiceTypeRule(applicationDataModel.getService_Type_Code());

            // Question 0/13 is shown only for the "ETRR" service; every other code hides it again,
            // so switching services never leaves it showing.
            questionGroupArrList.get(0).get(13).setVisibility(applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") ? true : false);
            // Only the label of question 1/4 changes here. "RCBR" asks for the bank letter on
            // keeping the reservation, while every other code asks for the bank document number;
            // the English text is the same in both branches.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(4).setQuestionName("رقم كتاب البنك باستمرارية الحجز *");
                } else {
                    questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(4).setQuestionName("رقم الوثيقة البنكية *");
                } else {
                    questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                }
            }

            // Question 3/0 is relabelled only for "TR". Other codes keep whatever label it already
            // has, so switching away from "TR" does not restore the earlier label.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(3).get(0).setQuestionName("رقم الإقامة السنوية السابقة *");
                } else {
                    questionGroupArrList.get(3).get(0).setQuestionName("Previous Residency Application Number *");
                }
            }
            // The country question (0/5) is locked to Jordan by default. It is left open only when
            // the service is none of ETRR, IVEE or VIRS, the category is not "10", and VIRW, VVIT
            // or VVTT are allowed only for user type "1". The else branch at the bottom handles
            // every case that fails this test.
            if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRS") &&
                    !applicationDataModel.getApp_Category_Code().equalsIgnoreCase("10")) {
                // Category "4" opens the country question for every service except "CADR".
                if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                    questionGroupArrList.get(0).get(5).setClickable(true);
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                    // For CADR with user type "1" the country name is cleared and the question is
                    // opened only for a new application, meaning no "ApplicationObject" extra was
                    // passed in. The block further down then sets the country to Jordan and locks
                    // it anyway, so this CADR path always ends locked to Jordan.
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country("");
                        // An application passed in as "ApplicationObject" keeps its country
                        // question locked, so an existing record's country is not reopened for
                        // editing.
                        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
                            questionGroupArrList.get(0).get(5).setClickable(true);
                        }

                    } else if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            applicationDataModel.setApp_country("الاردن");
                        } else {
                            applicationDataModel.setApp_country("JORDAN");
                        }
                        applicationDataModel.setApp_country_Code(jordanCountryCode);
                        questionGroupArrList.get(0).get(5).setClickable(false);
                    } else {
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                    }
                    // This runs after every CADR branch above, so CADR always ends with Jordan set
                    // and the country question locked.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        applicationDataModel.setApp_country("الاردن");
                    } else {
                        applicationDataModel.setApp_country("JORDAN");
                    }
                    applicationDataModel.setApp_country_Code(jordanCountryCode);
                    questionGroupArrList.get(0).get(5).setClickable(false);
                } else {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country("");
                    // Here the country name is cleared while its code is kept, and the question is
                    // opened only for an application not passed in through the intent.
                    if (getIntent().getSerializableExtra("ApplicationObject") == null) {
                        questionGroupArrList.get(0).get(5).setClickable(true);
                    }
                }
            } else {
                // These are the same renewal and transfer codes as the CADR list above; they keep
                // the entered country even on the locked path. All other codes on this path fall
                // back to Jordan with the question locked.
                if ((applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR"))) {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        applicationDataModel.setApp_country("الاردن");
                    } else {
                        applicationDataModel.setApp_country("JORDAN");
                    }
                    applicationDataModel.setApp_country_Code(jordanCountryCode);
                    questionGroupArrList.get(0).get(5).setClickable(false);
                }
            }

            // For these services the extra-applicant button is always hidden. For all other
            // services it is shown only to user type "1". buttonItem1Visibility mirrors the view
            // state as the text "visible" or "gone", so both must be updated together.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                buttonItem1.setVisibility(View.GONE);
                buttonItem1Visibility = "gone";
            } else {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                    buttonItem1.setVisibility(View.VISIBLE);
                    buttonItem1Visibility = "visible";

                } else {
                    buttonItem1.setVisibility(View.GONE);
                    buttonItem1Visibility = "gone";
                }
            }


            // The visa period question appears only for "RFIR" and "RIRB". Any other service hides
            // it and clears both its text and its code, so a period picked under an earlier
            // service is not kept.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                //VisaPeriod
                questionGroupArrList.get(0).get(9).setVisibility(true);
            } else {
                questionGroupArrList.get(0).get(9).setVisibility(false);
                applicationDataModel.setVisaPeriod("");
                applicationDataModel.setVisaPeriod_Code("");
            }
            // "CADR" forces the application type to code "6" with a localized label, no matter
            // what type was chosen before.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                applicationDataModel.setApp_Type_Code("6");
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationDataModel.setApp_Type("إلغاء");
                } else {
                    applicationDataModel.setApp_Type("Cancel");
                }
            }
            // Dependent fields are reset and the timeline rebuilt before the adapter is refreshed,
            // so the list redraws with the final state.
            clearOtherField();
            setFirstTimeTimeLine();
            // Every lookup above expects questionGroupArrList to have at least 4 groups with
            // enough entries in each. A missing index, or a null service code or category, throws,
            // is silently caught, and skips the refresh that follows.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

        // This runs outside the try, so the address rule is applied even if the block above failed
        // part way through.
        setshowAddressRule();

    }

    /**
     * Asks the server for the logged-in user's personal data for the current service. On success
     * it opens the applicant screen: UserRecall2 for "ARPR", UserRecall for every other code. The
     * result comes back under request code 110.
     */
    private void sendDataToServerIntegration(final String isAppOwner) {
        String userNumber = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();
        final JSONObject object = new JSONObject();
        try {

            object.put("PersonalNumber", userNumber);
            object.put("ServiceCode", applicationDataModel.getService_Type_Code());
            object.put("IsAppOwner", isAppOwner);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GetPersonalData", object, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // An "error" object in the reply is shown as a toast, with its Arabic or
                    // English message picked by the current language, and no screen is opened.
                    if (result.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    } else {
                        // The reply is copied through its text form before parsing. If parsing
                        // fails, the JSONException is swallowed and nothing is shown.
                        ExpandapleResultHolderModel applicantData = ApplicantParserClass.convertMapToDataModel(new JSONObject(result.toString()));
                        Intent intener;
                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")) {
                            intener = new Intent(getApplicationContext(), UserRecall2.class);
                        } else {
                            intener = new Intent(getApplicationContext(), UserRecall.class);
                        }

                        intener.putExtra("AppID", applicationDataModel.getApplicationID());
                        intener.putExtra("CountryCode", applicationDataModel.getApp_country_Code());
                        intener.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());

                        intener.putExtra("key", "hasInfo");
                        // The launched screen always gets IsAppOwner "1" and the model is set to
                        // match, whatever isAppOwner value was sent in the request.
                        intener.putExtra("IsAppOwner", "1");
                        intener.putExtra("UTDI_Data", applicantData);
                        applicationDataModel.setIsAppOwner("1");
                        intener.putExtra("StatusCode", applicationDataModel.getAppStatusCode());
                        intener.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        intener.putExtra("RoleCode", applicationDataModel.getRoleCode());
                        intener.putExtra("NewServiceCode", applicationDataModel.getNewApplicationServiceCode());
                        // The Syrian flag is passed only for "VIRT" applications.
                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT")) {
                            intener.putExtra("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());
                        }
                        intener.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(intener, 110);


                    }


                } catch (JSONException e) {
                }


            }

            @Override
            public void onError(String result) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }

        });

    }

    /**
     * Moves the list to the attendant step. It swaps in the attendant adapter, shows the action
     * bar, loads the visa and residency lookups, and offers delete only for a draft, meaning an
     * empty status or status "1".
     */
    public void applyOnNextVIRW() {
        try {
            mlistView.setAdapter(adapterAttendant);
            showHide = false;
            fab_linear.setVisibility(View.VISIBLE);
            getLookupsVisa("-101");
            getLookupsResidency("-102");

            if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            }
            confirmInfo.setVisibility(View.GONE);
            setTimeLineImage2();
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the terms text for the current service in the UI language. If the reply lacks the
     * key, or the request fails, termAndConditionString keeps its earlier value, which starts out
     * empty.
     */
    public void getSysParam(final String sCode) {
        final ArrayList<String> mainResultArr = new ArrayList<>();
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("ParameterCode", sCode);
            mainObject.put("ServiceCode", applicationDataModel.getService_Type_Code());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", mainObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("getSysParamValue")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            if (result.getJSONObject("getSysParamValue").has("TermsAndConditionsAR"))
                                termAndConditionString = result.getJSONObject("getSysParamValue").getString("TermsAndConditionsAR");
                        } else {
                            if (result.getJSONObject("getSysParamValue").has("TermsAndConditionsEn"))
                                termAndConditionString = result.getJSONObject("getSysParamValue").getString("TermsAndConditionsEn");
                        }

                    }

                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String result) {
            }

        });

    }

    private boolean checkOneApplicantRule(String serviceCode) {
        // A "TR" application is checked under the service code of the new application it creates.
        serviceCode = serviceCode.equalsIgnoreCase("TR") ? applicationDataModel.getNewApplicationServiceCode() : serviceCode;

        // For the listed codes the rule holds once at least one applicant has been added. For IVEE
        // the profile check result is thrown away, so IVEE, like every unlisted code, returns
        // false.
        switch (serviceCode) {
            case "RWIR":
            case "RSIR":
            case "RCSR":
            case "RCWR":
            case "UTDI":
            case "CADR":
            case "VIRS":
            case "VIRW":
                return !applicationDataModel.getApplicantrr().isEmpty();
            case "IVEE":
                checkIfUserIndividualProfile();
                break;
        }
        return false;
    }

    /**
     * Returns true only for user type "1". It returns false when the stored login info, or its
     * user type, is missing.
     */
    public boolean checkIfUserIndividualProfile() {
        if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
            return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1");
        }

        return false;
    }

    /**
     * A confirmation dialog with localized Yes/No buttons. Only Yes submits, by calling
     * sendDataToServer(1, "1", ""); No and the close icon just dismiss it. If building the dialog
     * fails, it is silently not shown.
     */
    private void showConfirmDialog(String message) {
        try {
            View view = View.inflate(NewApplication.this, R.layout.dialog, null);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) dialog.findViewById(R.id.noBtn);

            TextView m = (TextView) dialog.findViewById(R.id.message);
            m.setText(message);
            if (AppUtil.isArabicEnglishLanguage()) {
                yesBtn.setText("نعم");
                noBtn.setText("لا");
            } else {
                yesBtn.setText("Yes");
                noBtn.setText("No");
            }


            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sendDataToServer(1, "1", "");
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
        } catch (Exception e) {
        }
    }

    public void setOnSaveAndExit() {

        saveApplication = (ImageView) findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

    }

    /**
     * Builds the exit confirmation dialog. Yes either leaves straight away or saves the current
     * group, depending on getStatusRule(). No leaves through showSaveAndExit without saving, and
     * close only dismisses.
     */
    private void showExitDialog() {
        View view = View.inflate(NewApplication.this, R.layout.dialog_save, null);
        // Direction follows the app language: right-to-left for Arabic, left-to-right otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog dialog = new Dialog(NewApplication.this, R.style.DoNotDim);
        dialog.setContentView(view);
        final Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        final ImageView closeBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);
        // The activity's main layout direction and the language-specific close icon are switched
        // together with the dialog.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 dialog.dismiss();
                                             }
                                         }
        );
        TextView message = (TextView) dialog.findViewById(R.id.message);
        // When the status rule holds, the dialog only asks to leave. Otherwise it offers to save
        // first, and the yes/no handlers below branch on the same condition.
        if (this.getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                message.setText("Do you want to exit the application?");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            } else {
                message.setText("Do you want to save changes before exiting the application?");
            }
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             dialog.dismiss();
                                             JSONObject jsonObjectRequest = new JSONObject();
                                             try {
                                                 // This is re-checked on click rather than captured
                                                 // when the dialog was built, so it uses the rule
                                                 // value at the moment of the tap.
                                                 if (NewApplication.this.getStatusRule()) {
                                                     Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                                                     startActivity(intent);
                                                     finish();
                                                 } else {
                                                     // save data of the current group
                                                     if (adapter.getGroupPosition() == 0) {
                                                         // Saves the current group using the index of its
                                                         // last question and the "exit" marker. An empty
                                                         // group makes size() - 1 equal -1, and the resulting
                                                         // exception is caught below and shown as the "E2"
                                                         // toast.
                                                         setValueGroup1(questionGroupArrList.get(0).size() - 1, "exit");
                                                     } else if (adapter.getGroupPosition() == 1) {
                                                         setValueGroup2(questionGroupArrList.get(1).size() - 1, "exit");
                                                     } else if (adapter.getGroupPosition() == 2) {
                                                         setValueGroup3(questionGroupArrList.get(2).size() - 1, "exit");
                                                     } else if (adapter.getGroupPosition() == 3) {
                                                         setValueGroup4(questionGroupArrList.get(3).size() - 1, "exit");
                                                     } else {
                                                         // Group positions other than 0 to 3 save nothing.
                                                         // The dialog is already dismissed, so the user
                                                         // simply stays on this screen.
                                                         adapter.getGroupPosition();
                                                     }
                                                 }
                                             } catch (Exception e) {
                                                 AppUtil.showToast("E2", e.getMessage(), NewApplication.this);
                                             }
                                         }
                                     }
        );
        noButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (NewApplication.this.getStatusRule()) {
                                                dialog.dismiss();
                                            } else {
                                                dialog.dismiss();
                                                // The reference number is shown only when the model
                                                // exists and has a non-empty code. Otherwise only
                                                // the plain "exit without saving" notice appears.
                                                if (applicationDataModel != null && applicationDataModel.getCode() != null && !applicationDataModel.getCode().equalsIgnoreCase("")) {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        String body = "سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ";
                                                        String ref = "رقم الطلب الإلكتروني : " + applicationDataModel.getCode();
                                                        showSaveAndExit(body, ref, NewApplication.this);
                                                    } else {
                                                        String body = "The application will be exited without saving for later completion";
                                                        String ref = "Your Application Reference Number is : " + applicationDataModel.getCode();
                                                        showSaveAndExit(body, ref, NewApplication.this);
                                                    }
                                                } else {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        String body = "سيتم الخروج من الطلب دون الحفظ ";
                                                        // The empty first argument lands in the subject view
                                                        // and the notice lands in the message view, because
                                                        // showSaveAndExit puts ref into message and body
                                                        // into subject.
                                                        showSaveAndExit("", body, NewApplication.this);
                                                    } else {
                                                        String body = "The application will be exited without saving ";
                                                        showSaveAndExit("", body, NewApplication.this);
                                                    }
                                                }
                                            }
                                        }
                                    }
        );
        closeBtn.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    }
        );
        dialog.show();
    }

    /**
     * Shows a notice before leaving. ref goes into the message view and body into the subject
     * view.
     */
    public void showSaveAndExit(String body, String ref, Context context) {
        // The view is inflated with the application context, while the Dialog itself uses the
        // caller's context.
        View view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(view);
        // The dialog cannot be cancelled by back or an outside touch. The close button is hidden
        // just below, so cancelButton, which returns to MainScreen, is the only way out.
        dialog.setCancelable(false);
        final Button cancelButton = (Button) dialog.findViewById(R.id.button1);
        final ImageView closeBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeBtn.setVisibility(View.GONE);
        closeBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        message.setText(ref);
        subject.setText(body);
        cancelButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                                                startActivity(intent);
                                                finish();

                                            }
                                        }
        );
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // show() throws BadTokenException when this activity's window is no longer valid, for
        // example after finishing. The dialog is then dismissed instead of crashing.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            dialog.dismiss();
        }
    }

    /**
     * Fetches the service card for serviceCode, then requests its summary with the same code.
     */
    public void getAppCard(String serviceCode) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("ServiceCode", serviceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardNew", jsonObjectRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A response containing an "error" object shows its localized message, "aMsg"
                    // for Arabic and "eMsg" otherwise. Any other JSON or parse failure only closes
                    // the waiting dialog.
                    if (!result.has("error")) {
                        try {
                            NewCardDataModel myObjects = Converter.fromJsonString(result.toString());
                            // Requests are chained: the parsed card is carried into the summary
                            // request, and both travel together to the next activity.
                            getServiceCardSummary(myObjects, serviceCode);
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }

                } catch (JSONException e) {
                    // A malformed error object, missing "aMsg" or "eMsg", ends here silently apart
                    // from closing the waiting dialog.
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {
                // Network failures show the fixed login error title and text, whatever the
                // reported result string contains.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        }, true, false);
    }

    /**
     * Fetches the summary for the given service code and opens the panel activity with both the
     * card and the summary.
     */
    public void getServiceCardSummary(NewCardDataModel newCardDataModel, String secreiceCode) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("ServiceCode", secreiceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardSummary", jsonObjectRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            SummaryModel myObjects = com.obvinor.ministry.ministry_project.DataModel.SummaryModel.Converter.fromJsonString(result.toString());
                            // Only "VVIT" and "IVIR" open the next screen. Any other service code
                            // fetches the summary and then does nothing further.
                            if (secreiceCode.equalsIgnoreCase("VVIT")) {
                                Intent intent = new Intent(getApplicationContext(), com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup.class);
                                intent.putExtra("Card", newCardDataModel);
                                intent.putExtra("Summary", myObjects);
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                // These extras are read from the static applicationDataModel,
                                // which must already be set, or a NullPointerException follows. It
                                // is caught by neither handler here.
                                intent.putExtra("ServiceCode", NewApplication.applicationDataModel.getService_Type_Code());
                                intent.putExtra("CategoryCode", NewApplication.applicationDataModel.getApp_Category_Code());
                                intent.putExtra("ServiceName", NewApplication.applicationDataModel.getService_Type());
                                intent.putExtra("CategoryName", NewApplication.applicationDataModel.getApp_Category());
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                // This is the only launch that waits for a result, identified by
                                // request code 551141. The IVIR branch below starts the activity
                                // without expecting one.
                                startActivityForResult(intent, 551141);
                            }else if (secreiceCode.equalsIgnoreCase("IVIR")) {
                                Intent intent = new Intent(getApplicationContext(), com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup.class);
                                intent.putExtra("Card", newCardDataModel);
                                intent.putExtra("Summary", myObjects);
                                intent.putExtra("ServiceCode", secreiceCode);
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                        }

                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }

                } catch (JSONException e) {
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        }, false, true);
    }

    /**
     * Fetches the VISA card and opens its detail screen.
     */
    public void getAppCardNew(String serviceCode) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            // The request always asks for "VISA". The serviceCode parameter is not used in this
            // method.
            jsonObjectRequest.put("ServiceCode", "VISA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardNew", jsonObjectRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            NewCardDataModel myObjects = Converter.fromJsonString(result.toString());
                            Intent intent = new Intent(getApplicationContext(), com.obvinor.ministry.ministry_project.Activity.ShowVisaDetails.class);
                            intent.putExtra("Card", myObjects);
                            startActivity(intent);
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }

                } catch (JSONException e) {
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
    }
}
