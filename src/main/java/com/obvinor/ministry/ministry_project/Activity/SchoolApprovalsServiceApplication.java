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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.SchoolApprovalsDataClass;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for filling in or viewing a school approvals application, shown as grouped question
 * lists; it receives row callbacks from the adapter and card-change callbacks.
 */
public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    /**
     * Static so other screens can read and edit the application being worked on; each onCreate
     * replaces it with a new model or leaves it for fillDataOnViewMode.
     */
    public static SchoolDataModel applicationDataModel;
    public static SchoolDataModel originalApplicationDataModelForCheckIntegrationData;
    public static final int REQUEST_CODE = 2222;
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    int step;
    TextView confirmInfo;
    RelativeLayout confirmRegistration_linear;
    ImageView cardViewimg;
    RelativeLayout cardView;
    RelativeLayout fab_linear;
    TextView cardViewtxt, cardViewtxtClikable;
    TextView editfileds;
    RelativeLayout infoTextRelativeLayout;
    LinearLayout next_layout;
    ListView mlistView;
    ImageView saveApplication;
    FloatingActionMenu menu;
    String currentDate;
    TextView title, AddNewAttendantTextView;
    ImageButton onBackImageBtn;
    TextView titleTextview;
    DatePickerDialog picker;
    View v;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ArrayList<ArrayList<QuestionModel>> tempQuestion;
    ImageView timeLineImg, deleteApplication;
    String oldPervNumber = "";
    RelativeLayout mainRelativeLayout;
    boolean flag = true;
    String mKey = "Application";
    Dialog loading = null;
    boolean hasError = false;
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    SchoolApparovalsServiceAdapter adapter = null;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    String jordanCountryCode = "101";
    String currAppId = "";
    int count = 0;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private BroadcastReceiver firstReceiver;

    boolean isNewApp = false;
    String JordanCountryCode = "101";
    String oldFatherNationalityCategory = "";
    String oldMotherNationalityCategory = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setForceArabicLanguage(getApplicationContext());

        // Register the receiver that closes this screen
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();
        // From Android 13 a runtime-registered receiver must say whether other apps may send to
        // it; RECEIVER_NOT_EXPORTED limits ACTION_CLOSE to this app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            this.registerReceiver(firstReceiver, intentFilter, RECEIVER_NOT_EXPORTED);

        else this.registerReceiver(firstReceiver, intentFilter);
        if (AppUtil.isArabicLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);

        }


        // Locale.US keeps the calendar Gregorian whatever the device locale, so the numbers below
        // stay Western.
        final Calendar c = Calendar.getInstance(Locale.US);
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March comes back as 2 and becomes 3 here.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // mm is filled with the day and dd with the month, each padded to two digits.
        String mm = String.format(Locale.ENGLISH, "%02d", day);
        String dd = String.format(Locale.ENGLISH, "%02d", month);

        // Day first, then month, then year: day 5 of month 3 in year Y gives "05-03-Y".
        currentDate = mm + "-" + dd + "-" + year;

        // Holds the enter transition until the first frame is ready to draw, so the fade does not
        // start on an empty window.
        postponeEnterTransition();

        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so the postponed transition is started only
                // once, not on every later redraw.
                decor.getViewTreeObserver().removeOnPreDrawListener(this);

                startPostponedEnterTransition();
                return true;
            }
        });
        Transition transition = new Fade();
        // Leaving the status and navigation bar backgrounds out of the fade stops them from
        // flashing during the transition.
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(transition);
        getWindow().setEnterTransition(transition);
        setOnSaveAndExit();

        deleteApplication = findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final View dialog = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.dialog, null);
                // The confirm dialog is always laid out right to left, whatever language is in
                // use.
                dialog.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                // DoNotDim is an app style used for this dialog.
                final Dialog diag = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
                diag.setContentView(dialog);

                final Button yes = diag.findViewById(R.id.yesBtn);
                final ImageView closeBtn = diag.findViewById(R.id.closeDlgBtn);
                final Button no = diag.findViewById(R.id.noBtn);
                TextView Message = diag.findViewById(R.id.message);
                if (AppUtil.isArabicLanguage())
                    Message.setText("هل أنت متأكد من حذف الطلب؟");
                else Message.setText("Are You Sure You Want to Delete Application?");
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view4) {
                        diag.dismiss();
                        JSONObject body = new JSONObject();
                        try {
                            // The server deletes by ApplicationId only, so applicationDataModel
                            // must already hold the loaded application when this runs.
                            body.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                            AppUtil.getServerData(true, "deleteApplication", body, SchoolApprovalsServiceApplication.this, new VolleyCallback() {
                                @Override
                                public void onError(String error) {
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SchoolApprovalsServiceApplication.this);

                                }

                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        if (response.has("error")) {
                                            if (AppUtil.isArabicLanguage()) {
                                                if (AppUtil.isArabicLanguage())
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), SchoolApprovalsServiceApplication.this);
                                                else
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), SchoolApprovalsServiceApplication.this);

                                            }
                                        } else {

                                            // Only a response holding DeleteAppliction counts as a
                                            // successful delete; the user then goes back to
                                            // MainScreen and this screen is closed.
                                            if (response.has("DeleteAppliction")) {
                                                Intent in = new Intent(SchoolApprovalsServiceApplication.this, MainScreen.class);
                                                startActivity(in);
                                                finish();
                                            } else {
                                                if (AppUtil.isArabicLanguage())
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), SchoolApprovalsServiceApplication.this);
                                                else
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), SchoolApprovalsServiceApplication.this);

                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.getMessage();
                                    }

                                }
                            });
                        } catch (Exception e) {
                            AppUtil.showToast("E2", e.getMessage(), SchoolApprovalsServiceApplication.this);
                        }
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view4) {
                        diag.dismiss();
                    }
                });
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view4) {
                        diag.dismiss();
                    }
                });

                diag.show();
            }
        });

        editfileds = findViewById(R.id.editfileds);

        AddNewAttendantTextView = findViewById(R.id.AddNewAttendantTextView);


        setHeader();


        titleTextview = findViewById(R.id.toolbar_title);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        timeLineImg = findViewById(R.id.timeLineImg);


        // The question groups drive the list; tempQuestion gets its own separately initialised
        // copy.
        questionGroupArrList = SchoolApprovalsDataClass.initializeData();

        tempQuestion = SchoolApprovalsDataClass.initializeData();

        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);

        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // In left-to-right layouts the back arrow is turned 180 degrees so it still points
            // backward.
            onBackImageBtn.setRotation(180);

        }
        mlistView = findViewById(R.id.list);

        if (mainRelativeLayout != null)
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    // Returning false lets the touch go on to the views, so closing the keyboard
                    // does not block scrolling or taps.
                    return false;
                }
            });
        if (mlistView != null)
            mlistView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    return false;
                }
            });
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });


        // No ApplicationObject extra means a new application; one is present when an existing
        // application is opened for viewing or editing.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new SchoolDataModel();

            // A new application takes the owner name from the four stored name parts of the
            // logged-in user, joined by single spaces.
            applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            // A new application has nothing on the server to delete yet, so the delete button is
            // hidden.
            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;
            fillDataOnViewMode();
        }
        // Rules are applied after the model is set, so they see either the new model or the loaded
        // data.
        applyRuleOnLoad();

        // The adapter starts on group 0, and getStatusRule() is passed so it can tell how the rows
        // should behave.
        adapter = new SchoolApparovalsServiceAdapter(SchoolApprovalsServiceApplication.this, questionGroupArrList, applicationDataModel, 0, getStatusRule());
        mlistView = findViewById(R.id.list);
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);
        confirmRegistration_linear = findViewById(R.id.confirmRegistration_linear);


        fab_linear = findViewById(R.id.fab_linear);

        timeLineImg.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);

        // A new application has no saved data yet, so saving is hidden and the user first picks an
        // application card; an existing one goes straight to its data.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();
        } else {
            setAppDataToListView();
        }

        setTimeLineImage();

        // The current parent nationality categories are kept so later changes can be compared with
        // what was loaded.
        oldMotherNationalityCategory = applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode();

        oldFatherNationalityCategory = applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode();
        setOtherCategoryTitle();
        applyOtherAppCategoryRuleForMother();
        applyOtherAppCategoryRuleForFather();

        // The category rules above may change the question lists after the adapter was built, so
        // the list is refreshed last.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void setValueGroup1(int position, Object oj) {

        // position is an index into group 0 only; the question ID read from it decides the action.
        int QuesID = questionGroupArrList.get(0).get(position).getQuesID();
        switch (QuesID) {
            case 1://parent relation
                showListActivity(adapter.getGroupPosition(), QuesID, "getServiceRelation");
                break;
            case 2://mother national no
                // oj must be a String for the national number questions, or the cast throws.
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo((String) oj);
                break;
            case 3://country of submission
                showListActivity(adapter.getGroupPosition(), QuesID, "getSubmitFromCountries");
                break;
            case 4://embassy name
                showListActivity(adapter.getGroupPosition(), QuesID, "getEmbassies");
                break;
            case 5://send group one
                // When getStatusRule() is true the group is only stepped past; otherwise it is
                // sent to the server only if checkGrpOneRule() passes.
                if (getStatusRule())
                    goToNext("1");
                else {
                    if (checkGrpOneRule())
                        sendDataToServer("1", (String) oj);
                }

                break;
            case 6://application group
                showListActivity(adapter.getGroupPosition(), QuesID, "getApplicationGroups");
                break;
            case 7://date
                showDateDialog(adapter.getGroupPosition(), QuesID);
                break;
            case 8://father national no
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo((String) oj);

                break;
        }


    }

    /**
     * Closes this screen when the app broadcasts ACTION_CLOSE.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again because onReceive can be called with any intent sent to
            // this receiver.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

}
