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

                                if (((ExpandapleResultHolderModel) applicationDataModel.getApplicantrr().get(q)).getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1")) {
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
                        ExpandapleResultHolderModel rr = (ExpandapleResultHolderModel) applicationDataModel.getApplicantrr().get(i);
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


}
