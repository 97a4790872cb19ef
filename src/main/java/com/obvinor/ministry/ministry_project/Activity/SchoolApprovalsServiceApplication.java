/*
 * Runs a four-step school-approval application form (service code "SAAR") inside one activity. A
 * ListView shows either a service-card summary fetched from the server or a
 * SchoolApparovalsServiceAdapter form, and the adapter's group position selects the current step.
 * The adapter calls back into this class through SetAdapterInterFace. Form answers live in the
 * static applicationDataModel, while questionGroupArrList holds per-question visibility, required,
 * enabled and label state; applyRuleOnLoad and its helpers recompute that state after almost every
 * change. Picker screens are opened through showListActivity, and onActivityResult routes their
 * answers by request code, sending 1000–1999 to handleResult1 and 2000–2999 to handleResult2. Each
 * step is validated, posted as SAARStep1–3 and advanced once the server returns the application;
 * the last step uploads attachments one at a time before handing off to NewSendApplication.
 */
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
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import androidx.appcompat.content.res.AppCompatResources;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Child;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;

/**
 * Implements both adapter callback interfaces because mlistView swaps between two adapters. The
 * CardAppAdapter shows the service card, and the SchoolApparovalsServiceAdapter shows the form.
 * handleShowHide and onBackPressed decide what to do by checking which of the two is currently set
 * on the list.
 */
public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * Broadcast action that FirstReceiver listens for; a broadcast carrying it finishes this
     * screen from anywhere in the app. On API 33 and later the receiver is registered as not
     * exported, so only broadcasts from this app reach it.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    /**
     * Static, so the application being edited belongs to the class rather than to one instance.
     * Each onCreate replaces it, either with a blank SchoolDataModel or with the one passed in the
     * ApplicationObject extra. Every handler, rule and request builder in this class reads and
     * writes it directly, and sendDataToServer swaps in the server's copy after each saved step.
     */
    public static SchoolDataModel applicationDataModel;
    public static SchoolDataModel originalApplicationDataModelForCheckIntegrationData;
    /**
     * Request code for the required-documents popup, whose result is an ApplicationAttachment. Its
     * value 2222 lies inside the 2000–2999 range, so onActivityResult also passes that same result
     * to handleResult2, which has no branch for it and ignores it.
     */
    public static final int REQUEST_CODE = 2222;
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    /**
     * Index of the attachment that uploadPhoto is currently sending. Callers reset it to 0 before
     * starting a run. The upload response callback advances it by one after each success, so it
     * always points at the attachment whose request is in flight.
     */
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
    /**
     * Today's date as dd-MM-yyyy, built once in onCreate. checkGrpOTwoRule passes it to
     * compareDates to reject card dates that lie in the future.
     */
    String currentDate;
    TextView title, AddNewAttendantTextView;
    ImageButton onBackImageBtn;
    TextView titleTextview;
    DatePickerDialog picker;
    View v;
    /**
     * Question definitions per form group; the outer index is the adapter's group position, and
     * each QuestionModel carries the label, visibility, required, enabled and clickable flags the
     * adapter renders. Rules never rely on a fixed row index. They locate each question by its ID
     * through getQuestionPos, so rows can be reordered in the initializer without breaking the
     * rules.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * A second copy from the same initializer that the rules never modify. setOtherCategoryTitle
     * restores the original labels from it once group 42 is no longer selected. That restore looks
     * rows up by the same index as questionGroupArrList, so both lists must keep the same order.
     */
    ArrayList<ArrayList<QuestionModel>> tempQuestion;
    ImageView timeLineImg, deleteApplication;
    String oldPervNumber = "";
    RelativeLayout mainRelativeLayout;
    boolean flag = true;
    String mKey = "Application";
    Dialog loading = null;
    /**
     * Set by uploadPhoto when a server response reports a file failure, and it stops the chain of
     * uploads. Both callers set it back to false before starting a new run from index 0.
     */
    boolean hasError = false;
    /**
     * When true, checkGrpOneRule, checkGrpOTwoRule and checkGrpOThirdRule accept any input without
     * checking fields. It is initialised to false.
     */
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    /**
     * The form adapter, created once in onCreate starting at group 0. Its group position is the
     * current step. That position is also read while the service card is on screen, when it is
     * still 0, which is why back and exit treat the card like the first step.
     */
    SchoolApparovalsServiceAdapter adapter = null;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    /**
     * Country code that applyRuleOnLoad forces as the country of submission, together with its
     * Arabic and English names. Whenever the chosen country equals this code, the embassy question
     * is hidden, made optional and cleared.
     */
    String jordanCountryCode = "101";
    String currAppId = "";
    int count = 0;
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Created and registered in onCreate, then unregistered in onDestroy. The same instance must
     * be passed to both calls, so the field keeps it for the whole lifetime of the activity.
     */
    private BroadcastReceiver firstReceiver;

    /**
     * True when no ApplicationObject extra arrived. getStatusRule always treats a new application
     * as editable. Going back from the first step of a new application reopens NewApplication
     * instead of only finishing.
     */
    boolean isNewApp = false;
    String JordanCountryCode = "101";
    /**
     * The last nationality category seen for the father and for the mother, both captured in
     * onCreate. handleResult2 compares each new pick against these and clears dependent
     * nationality data only when the category actually changed. It then stores the new code here.
     */
    String oldFatherNationalityCategory = "";
    String oldMotherNationalityCategory = "";

    /**
     * Builds the screen in a fixed order. Views that later code uses are bound first:
     * saveApplication in setOnSaveAndExit, and cardView and infoTextRelativeLayout in setHeader.
     * Next the model is created or loaded, and applyRuleOnLoad sets the question flags. Only after
     * that is the adapter created, with the read-only flag taken from getStatusRule, so its first
     * render already reflects the rules.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the Arabic locale before any layout is inflated, so resources resolve in Arabic.
        // onResume applies it again each time the screen returns.
        AppUtil.setForceArabicLanguage(getApplicationContext());

        // Register the receiver that closes this screen
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        // On API 33 and later, registerReceiver requires an export flag. RECEIVER_NOT_EXPORTED
        // limits delivery of ACTION_CLOSE to broadcasts sent from this app. Older versions fall
        // back to the two-argument form, which has no such flag.
        firstReceiver = new FirstReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            this.registerReceiver(firstReceiver, intentFilter, RECEIVER_NOT_EXPORTED);

        else this.registerReceiver(firstReceiver, intentFilter);
        // Both languages inflate the same layout; the text direction is applied later on
        // mainRelativeLayout instead.
        if (AppUtil.isArabicLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);

        }


        // Locale.US here, and Locale.ENGLISH in the formats below, keep the digits ASCII even
        // under the forced Arabic locale. The dd-MM-yyyy parser in compareDates depends on ASCII
        // digits.
        final Calendar c = Calendar.getInstance(Locale.US);
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month number.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // mm holds the zero-padded day and dd the zero-padded month, so currentDate comes out as
        // dd-MM-yyyy. For example, day 5 of month 3 gives "05-03-" followed by the four-digit
        // year, which is the same pattern the date pickers write and compareDates parses.
        String mm = String.format(Locale.ENGLISH, "%02d", day);
        String dd = String.format(Locale.ENGLISH, "%02d", month);

        currentDate = mm + "-" + dd + "-" + year;

        // Holds the enter transition until the decor view is about to draw for the first time,
        // then starts it. The listener removes itself on that first call, so it runs only once.
        postponeEnterTransition();

        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decor.getViewTreeObserver().removeOnPreDrawListener(this);

                startPostponedEnterTransition();
                return true;
            }
        });
        // One fade is used for both enter and exit. It excludes the status-bar and navigation-bar
        // backgrounds, so those are not faded with the content.
        Transition transition = new Fade();
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(transition);
        getWindow().setEnterTransition(transition);
        // Binds saveApplication and its click handler. This must run before the isNewApp branch
        // further down, because that branch hides the same button.
        setOnSaveAndExit();

        // The delete button is made visible only while the status code is "1", by
        // fillDataOnViewMode and setTimeLineImage; new applications hide it below.
        deleteApplication = findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Confirmation dialog forced right-to-left. Only the yes button sends
                // deleteApplication with the current ApplicationID. The no and close buttons just
                // dismiss the dialog.
                final View dialog = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.dialog, null);
                dialog.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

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
                            body.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                            // The success callback leaves the screen only when the response
                            // contains a DeleteAppliction key: it then opens MainScreen and
                            // finishes. Server error text is toasted while the app is in Arabic
                            // mode. A network failure shows the generic login-error toast.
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
                            // Covers failures while building the request body, such as a missing
                            // application object, and shows the exception message under the title
                            // "E2".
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


        // Binds cardView, infoTextRelativeLayout and the header texts. This must come before the
        // setVisibility calls on those views further down.
        setHeader();


        titleTextview = findViewById(R.id.toolbar_title);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        timeLineImg = findViewById(R.id.timeLineImg);


        // The rules edit this list; tempQuestion, loaded the same way just below, keeps the
        // untouched labels for later restores.
        questionGroupArrList = SchoolApprovalsDataClass.initializeData();

        tempQuestion = SchoolApprovalsDataClass.initializeData();

        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);

        // Arabic gets right-to-left layout. In left-to-right mode the back arrow image is rotated
        // 180 degrees so that it still points backwards.
        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);

        }
        mlistView = findViewById(R.id.list);

        // Touching the background or the list hides the soft keyboard. Returning false lets the
        // touch continue to the view's normal handling, so scrolling and taps still work.
        if (mainRelativeLayout != null)
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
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


        // A missing ApplicationObject extra means a new application. A blank model is created, and
        // the owner name is joined from the four name parts of the saved login info, separated by
        // single spaces.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new SchoolDataModel();

            applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;
            // An existing application is copied out of the intent extra by fillDataOnViewMode
            // before any rule reads it.
            fillDataOnViewMode();
        }
        // Runs before the adapter is created, so the first render already shows forced values
        // (country of submission, fixed card types) and the computed visibility.
        applyRuleOnLoad();

        // The adapter starts at group 0, the first step. The last argument is the read-only flag:
        // it is true for submitted applications whose status blocks editing.
        adapter = new SchoolApparovalsServiceAdapter(SchoolApprovalsServiceApplication.this, questionGroupArrList, applicationDataModel, 0, getStatusRule());
        mlistView = findViewById(R.id.list);
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);
        confirmRegistration_linear = findViewById(R.id.confirmRegistration_linear);


        fab_linear = findViewById(R.id.fab_linear);

        // The timeline and header stay hidden while the service card is shown.
        // setAppDataToListView makes them visible when the form takes over the list.
        timeLineImg.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);

        // A new application first shows the service card through getAppCard, with the save button
        // invisible; onDataChanged later switches to the form and shows the button. An existing
        // application opens the form directly.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();
        } else {
            setAppDataToListView();
        }

        setTimeLineImage();

        // The categories are captured after applyRuleOnLoad, so they match what the rules left in
        // the model. handleResult2 compares later picks against these values.
        oldMotherNationalityCategory = applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode();

        oldFatherNationalityCategory = applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode();
        // Titles and the group-42 mother and father rules run again once the categories are
        // recorded, then the adapter redraws with the final flags.
        setOtherCategoryTitle();
        applyOtherAppCategoryRuleForMother();
        applyOtherAppCategoryRuleForFather();

        adapter.notifyDataSetChanged();

    }


    /**
     * Handles step one. position is a row index in group 0, mapped to a question ID. List
     * questions open a picker, the two national-number questions store the typed text, and ID 5
     * submits the step. For ID 5, oj carries the button type that is passed on to
     * sendDataToServer; "exit" saves and leaves instead of advancing.
     */
    @Override
    public void setValueGroup1(int position, Object oj) {

        int QuesID = questionGroupArrList.get(0).get(position).getQuesID();
        switch (QuesID) {
            case 1://parent relation
                showListActivity(adapter.getGroupPosition(), QuesID, "getServiceRelation");
                break;
            case 2://mother national no
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo((String) oj);
                break;
            case 3://country of submission
                showListActivity(adapter.getGroupPosition(), QuesID, "getSubmitFromCountries");
                break;
            case 4://embassy name
                showListActivity(adapter.getGroupPosition(), QuesID, "getEmbassies");
                break;
            case 5://send group one
                // A read-only application just moves to the next step without validating or
                // sending anything. An editable one is validated with checkGrpOneRule and posted
                // as step 1.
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
     * Closes this screen when a broadcast with ACTION_CLOSE arrives; broadcasts with any other
     * action are ignored.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

    /**
     * Handles step two. position is normally a row index in group 1, but 100 and 200 are used as
     * question IDs directly. For the multi-part name questions (IDs 0, 17, 33 and 331),
     * serviceCode selects the part: 101–104 set the father's first, father, grand and family
     * names; 105–108 set the mother's; 3101–3104 set the mother's original-nationality names;
     * 31011–31041 set the father's.
     */
    @Override
    public void setValueGroup2(int position, Object value, int serviceCode) {
        int quesId = 0;

        // The sentinel positions bypass the row lookup, so they never index past the end of group
        // 1.
        if(position == 100 || position == 200)
            quesId = position;
        else
            quesId = questionGroupArrList.get(1).get(position).getQuesID();

        switch (quesId) {
            case 0:
                if (serviceCode == 101) {
                    applicationDataModel.getApplication().getFatherInfo().setFirstName((String) value);
                }
                if (serviceCode == 102) {
                    applicationDataModel.getApplication().getFatherInfo().setFatherName((String) value);
                }
                if (serviceCode == 103) {
                    applicationDataModel.getApplication().getFatherInfo().setGrandName((String) value);
                }
                if (serviceCode == 104) {
                    applicationDataModel.getApplication().getFatherInfo().setFamilyName((String) value);
                }
                break;

            case 3:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;
            case 4:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), quesId, "getMaritalStatuses");
                break;
            case 6:
                // Case 6 stores the father's mother's name; case 23 further down stores the
                // mother's mother's name.
                applicationDataModel.getApplication().getFatherInfo().setMotherName((String) value);
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), quesId, "getServiceCardTypeById");
                break;

            case 9:
                applicationDataModel.getApplication().getFatherInfo().setCardNumber((String) value);

                break;
            case 10:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;

            case 11:
                showListActivity(adapter.getGroupPosition(), quesId, "getPassportTypeByNat");
                break;

            case 12:
                // The mother's ID number. handleNotExistPassportInformation uses it to decide
                // which passport questions are shown.
                applicationDataModel.getApplication().getMotherInfo().setIDNumber((String) value);
                break;

            case 13:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;
            case 14:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;
            case 15:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;

            case 16:
                // As in step one: read-only advances without sending, and editable validates with
                // checkGrpOTwoRule and posts step 2.
                if (getStatusRule()) {
                    goToNext("2");
                } else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) value);
                }
                break;

            case 17:
                if (serviceCode == 105) {
                    applicationDataModel.getApplication().getMotherInfo().setFirstName((String) value);
                }
                if (serviceCode == 106) {
                    applicationDataModel.getApplication().getMotherInfo().setFatherName((String) value);
                }
                if (serviceCode == 107) {
                    applicationDataModel.getApplication().getMotherInfo().setGrandName((String) value);
                }
                if (serviceCode == 108) {
                    applicationDataModel.getApplication().getMotherInfo().setFamilyName((String) value);
                }
                break;
            case 18:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesCategories");
                break;
            case 19:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesByCategory");
                break;
            case 20:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 21:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;
            case 22:
                showListActivity(adapter.getGroupPosition(), quesId, "getMaritalStatuses");
                break;
            case 23:
                applicationDataModel.getApplication().getMotherInfo().setMotherName((String) value);
                break;
            case 25:
                showListActivity(adapter.getGroupPosition(), quesId, "getServiceCardTypeById");
                break;
            case 26:
                applicationDataModel.getApplication().getMotherInfo().setCardNumber((String) value);

                break;
            case 27:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;

            case 31:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;
            case 32:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;

            case 33:
                if (serviceCode == 3101) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName((String) value);
                }
                if (serviceCode == 3102) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName((String) value);
                }
                if (serviceCode == 3103) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName((String) value);
                }
                if (serviceCode == 3104) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName((String) value);
                }
                break;
            case 181:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesCategories");
                break;
            case 191:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesByCategory");
                break;
            case 311:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 321:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 331:
                if (serviceCode == 31011) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName((String) value);
                }
                if (serviceCode == 31021) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName((String) value);
                }
                if (serviceCode == 31031) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName((String) value);
                }
                if (serviceCode == 31041) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName((String) value);
                }
                break;

        }
    }

    /**
     * Validates the children step. The outer loop only searches for the first selected child. When
     * it finds one, the inner loop checks every selected child, and any child without a ClassID
     * fails with the class message. If no child is selected the selection message is shown
     * instead, so an empty children list also fails.
     */
    public boolean checkGrpOThirdRule() {

        //you need at least one child selected
        if (!devloperModer) {
            boolean selected = false;
            for (int i = 0; i < applicationDataModel.getApplication().getChildren().size(); i++) {
                if (applicationDataModel.getApplication().getChildren().get(i).getIsSelected().equalsIgnoreCase("1")) {
                    for (int j = 0; j < applicationDataModel.getApplication().getChildren().size(); j++) {
                        if (applicationDataModel.getApplication().getChildren().get(j).getIsSelected().equalsIgnoreCase("1")) {
                            if (applicationDataModel.getApplication().getChildren().get(j).getClassID() == null || applicationDataModel.getApplication().getChildren().get(j).getClassID().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء تحديد الصف للابناء الذين تم اختيارهم ", SchoolApprovalsServiceApplication.this);
                                return false;
                            }

                        }
                    }
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء اختيار ابن واحد على الأقل ", SchoolApprovalsServiceApplication.this);
                return false;
            }
        } else
            return true;


        return true;
    }

    /**
     * Handles step three. Position -1 validates and sends step 3 with btnType as the button type,
     * and -2 opens AddChidSchoolActivity for a new child (result 175). Any other position toggles
     * that child's selection from the boolean value. Unselecting also clears the child's class ID
     * and names, so reselecting that child requires picking a class again before
     * checkGrpOThirdRule passes.
     */
    @Override
    public void setValueGroup3(int position, Object value, String btnType) {
        if (position == -1) {
            if (checkGrpOThirdRule())
                sendDataToServer("3", btnType);
        } else if (position == -2) {
            startActivityForResult(new Intent(SchoolApprovalsServiceApplication.this, AddChidSchoolActivity.class), 175);
        } else {
            if ((boolean) value) {
                applicationDataModel.getApplication().getChildren().get(position).setIsSelected("1");

            } else {
                applicationDataModel.getApplication().getChildren().get(position).setIsSelected("0");
                applicationDataModel.getApplication().getChildren().get(position).setClassID("");
                applicationDataModel.getApplication().getChildren().get(position).setClassEn("");
                applicationDataModel.getApplication().getChildren().get(position).setClassAr("");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation first; the removal itself happens in confirmDeleteChildDialog.
     */
    @Override
    public void deleteChild(int position) {

        confirmDeleteChildDialog(position);
    }

    /**
     * Opens the child editor prefilled with the child's fields. Position is sent along and
     * expected back, so the 176 result writes into the same list index.
     */
    @Override
    public void editChild(int position) {
        Intent intent = new Intent(SchoolApprovalsServiceApplication.this, AddChidSchoolActivity.class);
        intent.putExtra("serial", applicationDataModel.getApplication().getChildren().get(position).getForeignID());
        intent.putExtra("name", applicationDataModel.getApplication().getChildren().get(position).getFullName());
        intent.putExtra("classId", applicationDataModel.getApplication().getChildren().get(position).getClassID());
        intent.putExtra("classAr", applicationDataModel.getApplication().getChildren().get(position).getClassAr());
        intent.putExtra("classEn", applicationDataModel.getApplication().getChildren().get(position).getClassEn());
        intent.putExtra("birthdate", applicationDataModel.getApplication().getChildren().get(position).getDataOfBirth());
        intent.putExtra("Position", position);
        startActivityForResult(intent, 176);
    }

    /**
     * Passes 222 as both the group and the question argument. showListActivity maps that pair to
     * request 4000, and its result is stored on the child at adapter.getCurrSelectedChildPos().
     */
    @Override
    public void setOnSelectClass() {
        showListActivity(222, 222, "getSchoolGrades");
    }

    /**
     * For flag 1, a read-only application opens NewSendApplication in view-only mode with result
     * 990. An editable one starts the attachment upload at index 0 with hasError cleared, and
     * uploadPhoto continues the chain from there. With no attachments, a message asks for the
     * required documents instead.
     */
    @Override
    public void setValueGroup5(int flag) {
        // Flag 1 is the final submit and flag 2 opens the required-documents popup (REQUEST_CODE).
        if (flag == 1) {

            if (getStatusRule()) {
                Intent intent = new Intent(SchoolApprovalsServiceApplication.this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "SAAR");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                startActivityForResult(intent, 990);
            } else {
                if(applicationDataModel.getApplication().getApplicationAttachments().size() > 0){
                    this.step = 0;
                    this.hasError = false;

                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(),"");
                }
                else{
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", SchoolApprovalsServiceApplication.this);
                }


            }
        } else if (flag == 2) {
            // Opens the document picker for this service. Its result comes back under REQUEST_CODE
            // and is appended to the attachments in onActivityResult.
            Intent intent = new Intent(SchoolApprovalsServiceApplication.this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "SAAR");
            intent.putExtra("showRequiredDocFromCardView", "SAAR");
            intent.putExtra("isArabic", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE);

        }
    }

    /**
     * Only editable applications can remove documents; read-only ones ignore the call. An
     * attachment with an empty ID exists only on the device and is removed locally. Otherwise
     * deleteDocument is called on the server, and the row is removed only when the answer holds
     * DeleteDocument with a Result key.
     */
    @Override
    public void onRemoveDocument(int position) {
        if (!getStatusRule()) {
            final View dialogView = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
            d.setContentView(dialogView);
            Button yesBtn = d.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);
            final TextView messageTV = d.findViewById(R.id.message);
            String message = "";
            if (AppUtil.isArabicLanguage())
                message = "هل أنت متأكد من عملية الحذف؟";
            else
                message = "Are You Sure You Want to Delete?";

            messageTV.setText(message);

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    if (applicationDataModel.getApplication().getApplicationAttachments().get(position).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(position);
                    } else {
                        JSONObject params = new JSONObject();
                        try {
                            params.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The position captured when the dialog opened is reused in the async
                        // callback, so the attachments list must not change while the request is
                        // pending.
                        AppUtil.getServerData(true, "deleteDocument", params, SchoolApprovalsServiceApplication.this, new VolleyCallback() {
                            @Override
                            public void onError(String message) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SchoolApprovalsServiceApplication.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {

                                    if (response.has("error")) {
                                        if (AppUtil.isArabicLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), SchoolApprovalsServiceApplication.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), SchoolApprovalsServiceApplication.this);

                                    } else {

                                        if (response.has("DeleteDocument")) {
                                            if (response.getJSONObject("DeleteDocument").has("Result")) {
                                                adapter.removeDocument(position);
                                            }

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
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                }
            });
            d.show();
        }



    }

    /**
     * Derives a file extension from the MIME type that the content resolver reports for the
     * document URL. When that extension contains "pdf", nothing happens. Any other extension, and
     * also an unknown type (null), opens ShowImage with the document's URI, ID and source, plus
     * the read-URI flag.
     */
    @Override
    public void onViewApplicatoionDocument(int position) {

        ContentResolver cR = this.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(position).getDocURL())));
        if (type != null) {
            // PDF documents are not opened here
            if (!type.contains("pdf")) {
                Intent i5 = new Intent(this.getApplicationContext(),
                        ShowImage.class);
                i5.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(position).getDocURL());
                i5.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());
                i5.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(position).getSource());
                i5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(i5);
            }
        } else {
            Intent i5 = new Intent(this.getApplicationContext(),
                    ShowImage.class);
            i5.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(position).getDocURL());
            i5.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());
            i5.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(position).getSource());
            i5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(i5);
        }
    }

    /**
     * Opens a date picker for one of seven date questions, identified by group position and
     * question ID: marriage date, both card dates, both birth dates, and the mother's issue and
     * expiry dates. The picker starts at the stored date when there is one. The chosen date is
     * written back to the same field as dd-MM-yyyy, and the list is redrawn.
     */
    public void showDateDialog(final int groupPos, final int pos) {
        int[] dateStr = null;

        if(groupPos == 0 && pos == 7) { // Marriage Doc Date
            if (applicationDataModel.getApplication().getApplicationData().getMarriageDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getApplicationData().getMarriageDate());
        }

        if (groupPos == 1 && pos == 10) { // Father Card Date
            if (applicationDataModel.getApplication().getFatherInfo().getCardDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getFatherInfo().getCardDate());
        }

        if (groupPos == 1 && pos == 27) { // Mother Card Date
            if (applicationDataModel.getApplication().getMotherInfo().getCardDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getCardDate());
        }

        if (groupPos == 1 && pos == 21) { // Data Of Birth Date
            if (applicationDataModel.getApplication().getMotherInfo().getDataOfBirth() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getDataOfBirth());
        }

        if (groupPos == 1 && pos == 4) { // Data Of Birth Date
            if (applicationDataModel.getApplication().getFatherInfo().getDataOfBirth() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getFatherInfo().getDataOfBirth());
        }

        if (groupPos == 1 && pos == 14) { // issue Date
            if (applicationDataModel.getApplication().getMotherInfo().getIssueDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getIssueDate());
        }

        if (groupPos == 1 && pos == 15) { // Expiry Date
            if (applicationDataModel.getApplication().getMotherInfo().getExpiryDate() != null)
                dateStr = convertDate(applicationDataModel.getApplication().getMotherInfo().getExpiryDate());
        }

        // dateStr is only set when the (groupPos, pos) pair matches one of the seven date fields
        // and that field is non-null. Any other pair, or a null field, falls back to today's date.
        if (dateStr == null) dateStr = convertDate(null);
        // convertDate returns day, month and year in that order, with the month already
        // zero-based. DatePickerDialog takes year, zero-based month and day, so the values are
        // unpacked here.
        mDay = dateStr[0];
        mMonth = dateStr[1];
        mYear = dateStr[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is incremented before formatting.
                        // Picking day 7 in the first month writes "07-01-" followed by the year.
                        String selectedDate = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                        if (groupPos == 0 && pos == 7) { // Marriage Doc Date
                            applicationDataModel.getApplication().getApplicationData().setMarriageDate(selectedDate);
                        }
                        if (groupPos == 1 && pos == 21) { // Data Of Birth Date
                            applicationDataModel.getApplication().getMotherInfo().setDataOfBirth(selectedDate);

                        }

                        if (groupPos == 1 && pos == 4) { // Data Of Birth Date
                            applicationDataModel.getApplication().getFatherInfo().setDataOfBirth(selectedDate);
                        }

                        if (groupPos == 1 && pos == 14) { // issue Date
                            applicationDataModel.getApplication().getMotherInfo().setIssueDate(selectedDate);
                        }

                        if (groupPos == 1 && pos == 15) { // Expiry Date
                            applicationDataModel.getApplication().getMotherInfo().setExpiryDate(selectedDate);
                        }

                        if (groupPos == 1 && pos == 10) { // Father Card issue Date
                            applicationDataModel.getApplication().getFatherInfo().setCardDate(selectedDate);

                        }
                        if (groupPos == 1 && pos == 27) { // Mother Card issue Date
                            applicationDataModel.getApplication().getMotherInfo().setCardDate(selectedDate);

                        }
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Routes each result by request code. This method handles 176 (edited child), 175 (new child),
     * 4000 (class), 99 (after the attachment upload) and REQUEST_CODE (attachment). The ranges
     * 1000–1999 and 2000–2999 go to handleResult1 and handleResult2. Those range checks run even
     * for canceled results; the two handlers test RESULT_OK themselves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 176 && resultCode == RESULT_OK) {
            // The editor is expected to return the Position that editChild sent; a missing extra
            // gives -1, which is not a valid index.
            int child_position = data.getIntExtra("Position", -1);
            applicationDataModel.getApplication().getChildren().get(child_position).setFullName(data.getStringExtra("FullName"));
            applicationDataModel.getApplication().getChildren().get(child_position).setClassID(data.getStringExtra("ClassID"));
            applicationDataModel.getApplication().getChildren().get(child_position).setClassAr(data.getStringExtra("ClassAr"));
            applicationDataModel.getApplication().getChildren().get(child_position).setClassEn(data.getStringExtra("ClassEn"));
            applicationDataModel.getApplication().getChildren().get(child_position).setForeignID(data.getStringExtra("SerialNumber"));
            applicationDataModel.getApplication().getChildren().get(child_position).setDataOfBirth(data.getStringExtra("BirthDate"));
            // A child saved from the editor is marked selected again, even if it had been
            // unselected before editing.
            applicationDataModel.getApplication().getChildren().get(child_position).setIsSelected("1");
            adapter.notifyDataSetChanged();

        }
        if (requestCode == 175 && resultCode == RESULT_OK) {
            // A newly added child is appended at the end of the list and starts out selected.
            Child child = new Child();
            child.setFullName(data.getStringExtra("FullName"));
            child.setClassID(data.getStringExtra("ClassID"));
            child.setClassAr(data.getStringExtra("ClassAr"));
            child.setClassEn(data.getStringExtra("ClassEn"));
            child.setForeignID(data.getStringExtra("SerialNumber"));
            child.setDataOfBirth(data.getStringExtra("BirthDate"));
            child.setIsSelected("1");
            applicationDataModel.getApplication().getChildren().add(child);
            adapter.notifyDataSetChanged();
        }

        //List Of Class
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            // adapter.getCurrSelectedChildPos() must still point at the child whose class was
            // being chosen. Only the class name for the current language is stored.
            applicationDataModel.getApplication().getChildren().get(adapter.getCurrSelectedChildPos()).setClassID(data.getStringExtra("code"));
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getChildren().get(adapter.getCurrSelectedChildPos()).setClassAr(data.getStringExtra("desc"));
            }else {
                applicationDataModel.getApplication().getChildren().get(adapter.getCurrSelectedChildPos()).setClassEn(data.getStringExtra("desc"));

            }
            adapter.notifyDataSetChanged();
        }

        // uploadPhoto opens NewSendApplication with request 99 once all attachments have uploaded.
        // On OK, any returned Remarks are stored, and a second NewSendApplication opens with type
        // "2", the current remarks (or an empty string) and result 990.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if(data.hasExtra("Remarks")) {
                applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }
            Intent intent = new Intent(SchoolApprovalsServiceApplication.this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "SAAR");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
            if(applicationDataModel.getApplication().getRemarks()!=null ){
                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
            }else{
                intent.putExtra("Remarks", "");
            }
            startActivityForResult(intent, 990);
        }

        // REQUEST_CODE returns an attachment. The whole block is wrapped so that a missing "sender" or
        // "result" extra drops the attachment instead of crashing.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK)
            try {
                ApplicationAttachment attachment = (ApplicationAttachment) data.getSerializableExtra("result");
                // A picked file, as opposed to a camera shot, gets a persistable read permission
                // on API 29 and later, so its URI stays readable for later uploads. Failures to
                // take the permission are ignored, and the attachment is still added.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri fileUri = Uri.parse(attachment.getDocURL());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();

                        } catch (Exception e) {
                        }
                    }

                }
                applicationDataModel.getApplication().getApplicationAttachments().add(attachment);
                adapter.notifyDataSetChanged();

            } catch (Exception ignored) {
            }

        // REQUEST_CODE (2222) also falls in the 2000–2999 range, so that result reaches
        // handleResult2 as well, where no branch matches it.
        if (requestCode  >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode,resultCode,data);
        }

        if (requestCode  >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode,data);
        }
    }

    /**
     * Starts ListOfDataActivity with the web method to list, and picks the request code from the
     * group position (the requestCode argument) and the question ID. For example, group 1 with
     * question 19 lists getNationalitiesByCategory filtered by the mother's category and returns
     * under 2003, which handleResult2 stores as the mother's nationality. A pair with no mapping
     * starts nothing.
     */
    public void showListActivity(int requestCode, int pos, String webMethodName) {
        final Intent intent = new Intent(SchoolApprovalsServiceApplication.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);
        intent.putExtra("showOnlyArabic", true);
        // showing Class List
        if (requestCode == 222) {
            startActivityForResult(intent, 4000);
        }

        if (requestCode == 0 && pos == 1) {
            intent.putExtra("ServiceCode", "SAAR");
            startActivityForResult(intent, 1000);
        } else if (requestCode == 0 && pos == 3) {
            startActivityForResult(intent, 1001);
        } else if (requestCode == 0 && pos == 4) {
            startActivityForResult(intent, 1002);
        } else if (requestCode == 0 && pos == 6) {
            intent.putExtra("ServiceCode", "SAAR");
            startActivityForResult(intent, 1003);
        }

        if (requestCode == 1 && pos == 8) {
            // Card-type lists are filtered by the chosen application group. The father's list uses
            // ListId "2" and the mother's list further down uses "1".
            intent.putExtra("AppGroupCode", applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
            intent.putExtra("App_Service_code", "SAAR");
            intent.putExtra("ListId", "2");
            startActivityForResult(intent, 2000);
        }

        if (requestCode == 1 && pos == 18) {
            startActivityForResult(intent, 2002);
        }
        if (requestCode == 1 && pos == 181) {
            startActivityForResult(intent, 2013);
        }

        if (requestCode == 1 && pos == 20) {
            startActivityForResult(intent, 2006);
        }

        if (requestCode == 1 && pos == 22) {
            startActivityForResult(intent, 2007);
        }

        if (requestCode == 1 && pos == 3) {
            startActivityForResult(intent, 2008);
        }
        if (requestCode == 1 && pos == 5) {
            startActivityForResult(intent, 2009);
        }

        if (requestCode == 1 && pos == 11) {
            // Passport types are filtered by the mother's nationality code, so they follow
            // whatever nationality is currently stored.
            intent.putExtra("NationalityCode", applicationDataModel.getApplication().getMotherInfo().getMotherNationality());
            startActivityForResult(intent, 2010);
        }

        if (requestCode == 1 && pos == 13) {
            startActivityForResult(intent, 2011);
        }
        if (requestCode == 1 && pos == 31) {
            startActivityForResult(intent, 2004);
        }
        if (requestCode == 1 && pos == 32) {
            startActivityForResult(intent, 2005);
        }
        if (requestCode == 1 && pos == 311) {
            startActivityForResult(intent, 2015);
        }
        if (requestCode == 1 && pos == 321) {
            startActivityForResult(intent, 2016);
        }

        // The list is filtered by the mother's nationality category, so it reflects the category
        // stored at the moment of the tap; the father's version below uses the father's category.
        if (requestCode == 1 && pos == 19) {
            intent.putExtra("nationalityCategory", applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode());
            startActivityForResult(intent, 2003);
        }

        if (requestCode == 1 && pos == 191) {
            intent.putExtra("nationalityCategory", applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode());
            startActivityForResult(intent, 2014);
        }

        if (requestCode == 1 && pos == 25) {
            intent.putExtra("AppGroupCode", applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
            intent.putExtra("App_Service_code", "SAAR");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 2001);
        }

        if (requestCode == 2 && pos == 1) {
            startActivityForResult(intent, 3000);
        }
        if (requestCode == 2 && pos == 4) {
            startActivityForResult(intent, 3001);
        }
        if (requestCode == 2 && pos == 5) {
            startActivityForResult(intent, 3002);
        }
        if (requestCode == 2 && pos == 15) {
            startActivityForResult(intent, 3003);
        }
        if (requestCode == 2 && pos == 8) {
            startActivityForResult(intent, 3004);
        }
        if (requestCode == 2 && pos == 10) {
            startActivityForResult(intent, 3005);
        }
        if (requestCode == 2 && pos == 13) {
            startActivityForResult(intent, 3006);
        }
    }

    /**
     * With the service card showing, back behaves like the toolbar arrow and calls onBack. On the
     * form's first step it opens the save-or-exit dialog; on later steps it goes back one step.
     * super is never called, so this activity always handles back itself.
     */
    @Override
    public void onBackPressed() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof SchoolApparovalsServiceAdapter) {
            if (adapter.getGroupPosition() == 0)
                showExitDialog();
            else
                    onBack();
        }
    }

    /**
     * On the first step, a new application reopens NewApplication with the category and service
     * extras it was started with, and the screen finishes in both cases. Later steps ask the
     * adapter to move back one group. While the service card shows, the adapter is still at group
     * 0, so back leaves the screen.
     */
    public void onBack() {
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
        }else {
            adapter.updateGroupPosition("decrement", 1);
        }

        setTimeLineImage();
    }

    /**
     * Compares two dd-MM-yyyy strings and returns "after", "before" or "equals" for d1 relative to
     * d2, or "" when a string fails to parse. For example, "10-01-" and "09-01-" with the same
     * year give "after". The default parser is lenient, so an out-of-range day such as 32 rolls
     * into the next month instead of failing.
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
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    // Checks the mother's and father's fields and shows a message for the first missing or invalid one.
    public boolean checkGrpOTwoRule() {

        // Checks run in a fixed order, mother first and then father, and the first failure shows a
        // message naming the field and the parent and returns false. A field is checked only while
        // its question is visible; card fields additionally need to be required. The ...Name
        // variables hold nationality category codes and are passed as the first argument of
        // checkFullNameDependOnNationality.
        String fatherNationality = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFatherNationality();
        String fatherNationalityName = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode();

        String motherNationality = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMotherNationality();
        String motherNationalityName = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode();

        if (devloperModer) {
            return true;
        }


        // Flags are looked up by ID in group 1. Every ID used here must exist there, because
        // getQuestionPos returns -1 for a missing ID and get(-1) would throw.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode().trim().equalsIgnoreCase("")) {

                // The message is built from please_fill, the question label with its asterisks and
                // the optional marker removed, and a suffix naming the parent.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);

                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMotherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 31)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 31)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 32)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 32)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
            }

        // original-nationality name parts required depending on the mother's nationality
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "1")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalFirstName().trim().equalsIgnoreCase("")) {

                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_second) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_third) + " للأم", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "4")) {
            {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                    if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_familt) + " للأم", SchoolApprovalsServiceApplication.this);
                        return false;
                    }
            }
        }

        // Arabic name parts required depending on the mother's nationality
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "1")) {
            // The Arabic name parts follow the same table as the original names above, gated on
            // question 17's visibility for the mother.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getFirstName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_First_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility()) {
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Father_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
            }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Grandfather_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "4")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getFamilyName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Family_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
                }
        }


        if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getDataOfBirth().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 22)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 22)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 23)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 23)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);

                return false;
            }
        // Card type, number and date are checked only when their question is both visible and
        // required. applyRuleOnLoad can show the card number as required while the card date stays
        // hidden and optional.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 25)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 25)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 25)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 26)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 26)).isRequiredField() )

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 26)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);

                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isRequiredField() )
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 27)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);

                return false;
            }

        // Rejects a mother card date that compareDates reports as later than currentDate. The
        // check applies only while the date question is visible and required and the date is
        // non-empty.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isRequiredField() &&
                SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate() != null &&
                !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate().trim().equalsIgnoreCase("") &&
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("after") ||
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("equals1")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar_mother), this);

            return false;
        }


        // The father's checks mirror the mother's, using his own question IDs: 181, 191, 311, 321,
        // 331 and 0, then 3 through 10.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 181)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 181)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);

                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 191)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFatherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 191)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 311)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 311)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 321)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 321)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);
                return false;
            }


        // original-nationality name parts required depending on the father's nationality
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "1")) {
            // Original-name parts for the father depend on his category and nationality through
            // the same table, gated on question 331's visibility.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalFirstName().trim().equalsIgnoreCase("")) {

                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first) + " للأب", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_second) + " للأب", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_third) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "4")) {
            {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                    if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_familt) + " للأب", SchoolApprovalsServiceApplication.this);
                        return false;
                    }
            }
        }


        // Arabic name parts required depending on the father's nationality
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "1")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFirstName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_First_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Father_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Grandfather_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "4")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFamilyName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Family_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getDataOfBirth().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);

                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);

                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }

        // Rejects a father card date later than currentDate, under the same visible-and-required
        // condition as the mother's check.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() &&
                SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate() != null &&
                !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate().trim().equalsIgnoreCase("") &&
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("after") ||
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("equals1")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar_father), this);

            return false;
        }


        // Group-specific card rules run after every field check, so they can only fail once the
        // fields are filled. Group 9 needs the mother's card type to be "2", and group 10 rejects
        // "2". Both groups accept a father card type only if it is "1" or unset.
        if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("9")) {

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType() == null ||
                    !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("2")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.notAllowYellowCardTypeMother), this);
                return false;
            }
        }
        if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType() != null &&
                    SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("2")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.notAllowYellowCardTypeMother), this);
                return false;
            }
        }
        if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("9") ||
                SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardType() != null &&
                    !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.notAllowYellowCardTypeFather), this);
                return false;
            }
        }
        return true;
    }

    /**
     * Validates step one in question order and stops at the first failure with a please-fill
     * message naming the question. Relation, country of submission and application group are
     * checked when required; the embassy and marriage date also need their question to be visible.
     */
    public boolean checkGrpOneRule(){
        if(devloperModer){return true;}
        if(questionGroupArrList.get(0).get(getQuestionPos(0,1)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getRelationCode()==null||
                    applicationDataModel.getApplication().getApplicationData().getRelationCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,1)).getQuestionName().replace("*",""),this);
                return false;
            }
        }


        // The mother's national number is required whenever its question is marked required.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,2)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getMotherNatNo()==null||
                    applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,2)).getQuestionName().replace("*",""),this);
                return false;
            }
        }
        // The length is checked separately, so an empty value gets the please-fill message rather
        // than the length message. The length is counted on the untrimmed text: "12345" fails, and
        // so does a 10-digit number with a trailing space.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,2)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getMotherNatNo()!=null&&
                    !applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase("")){
                if(applicationDataModel.getApplication().getApplicationData().getMotherNatNo().length()!=10){
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)," يجب ان يتكون "+questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", "")+" من عشر خانات " ,this);
                    return false;
                }
            }
        }

        // The father's number is only length-checked, never required to be present, and only while
        // its question is both visible and required.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,8)).isVisibility()&&questionGroupArrList.get(0).get(getQuestionPos(0,8)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getFatherNatNo()!=null&&
                    !applicationDataModel.getApplication().getApplicationData().getFatherNatNo().trim().equalsIgnoreCase("")){
                if(applicationDataModel.getApplication().getApplicationData().getFatherNatNo().length()!=10){
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)," يجب ان يتكون "+questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", "")+" من عشر خانات " ,this);
                    return false;
                }
            }
        }



        // applyRuleOnLoad forces the country of submission to jordanCountryCode, so under the
        // usual flow this check passes.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,3)).isRequiredField()){
            if(applicationDataModel.getApplication().getCountryOfSubmitionCode()==null||
                    applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,3)).getQuestionName().replace("*",""),this);
                return false;
            }
        }
        if(questionGroupArrList.get(0).get(getQuestionPos(0,4)).isVisibility()&&questionGroupArrList.get(0).get(getQuestionPos(0,4)).isRequiredField()){
            if(applicationDataModel.getApplication().getEmbassyNameCode()==null||
                    applicationDataModel.getApplication().getEmbassyNameCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,4)).getQuestionName().replace("*",""),this);
                return false;
            }
        }



        if(questionGroupArrList.get(0).get(getQuestionPos(0,6)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode()==null||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,6)).getQuestionName().replace("*",""),this);
                return false;
            }
        }


        if(questionGroupArrList.get(0).get(getQuestionPos(0,7)).isVisibility()&&questionGroupArrList.get(0).get(getQuestionPos(0,7)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getMarriageDate()==null||
                    applicationDataModel.getApplication().getApplicationData().getMarriageDate().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""),this);
                return false;
            }
        }


        return true;
    }

    /**
     * Builds the request body for SAARStep1–3. Step 1 sends the version, the device type, the
     * application ID when it is non-null, the relation, country, embassy, both national numbers,
     * the group and the marriage date. Step 2 sends every mother and father field plus the ID.
     * Step 3 sends the ID and a children array. Any other step value gives an empty object.
     */
    public JSONObject generateJsonParam(int step){
        JSONObject obj = new JSONObject();
        try {

            if(step==1){
                obj.put("VersionNumber",AppUtil.gerVerNumber());
                obj.put("DeviceType","Android");

                // New applications may have no ID yet; the key is then left out rather than sent
                // as null.
                if(applicationDataModel.getApplication()!=null){
                    if(applicationDataModel.getApplication().getApplicationID()!=null)
                        obj.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());

                }


                obj.put("RelationCode",applicationDataModel.getApplication().getApplicationData().getRelationCode());
                obj.put("CountryOfSubmissionCode",applicationDataModel.getApplication().getCountryOfSubmitionCode());
                obj.put("EmbassyCode",applicationDataModel.getApplication().getEmbassyNameCode());
                obj.put("MotherNatNo",applicationDataModel.getApplication().getApplicationData().getMotherNatNo());
                obj.put("FatherNatNo",applicationDataModel.getApplication().getApplicationData().getFatherNatNo());
                obj.put("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
                obj.put("MarriageDate",applicationDataModel.getApplication().getApplicationData().getMarriageDate());



            }else if(step==2){
                obj.put("MotherFirstName",applicationDataModel.getApplication().getMotherInfo().getFirstName());
                obj.put("MotherFatherName",applicationDataModel.getApplication().getMotherInfo().getFatherName());
                obj.put("MotherGrandName",applicationDataModel.getApplication().getMotherInfo().getGrandName());
                obj.put("MotherFamilyName",applicationDataModel.getApplication().getMotherInfo().getFamilyName());
                obj.put("MotherDataOfBirth",applicationDataModel.getApplication().getMotherInfo().getDataOfBirth());
                obj.put("MotherPlaceOfBirthCode",applicationDataModel.getApplication().getMotherInfo().getPlaceOfBirthCode());
                obj.put("MotherMaritalStatusCode",applicationDataModel.getApplication().getMotherInfo().getMaritalStatusCode());
                obj.put("MotherMotherName",applicationDataModel.getApplication().getMotherInfo().getMotherName());
                obj.put("MotherIssuePlace",applicationDataModel.getApplication().getMotherInfo().getIssuePlace());
                obj.put("MotherPassportTypeCode",applicationDataModel.getApplication().getMotherInfo().getPassportTypeCode());
                obj.put("MotherIdNumber",applicationDataModel.getApplication().getMotherInfo().getIDNumber());
                obj.put("MotherIssueDate",applicationDataModel.getApplication().getMotherInfo().getIssueDate());
                obj.put("MotherExpiryDate",applicationDataModel.getApplication().getMotherInfo().getExpiryDate());
                obj.put("MotherNationalityCode",applicationDataModel.getApplication().getMotherInfo().getMotherNationality());
                obj.put("MotherOriginalNationalityCode",applicationDataModel.getApplication().getMotherInfo().getOriginalNationalityCode());
                obj.put("MotherOriginalName",applicationDataModel.getApplication().getMotherInfo().getOriginalFirstName());
                obj.put("MotherOriginalFatherName",applicationDataModel.getApplication().getMotherInfo().getOriginalFatherName());
                obj.put("MotherOriginalGrandName",applicationDataModel.getApplication().getMotherInfo().getOriginalGrandName());
                obj.put("MotherOriginalFamilyName",applicationDataModel.getApplication().getMotherInfo().getOriginalFamilyName());
                obj.put("MotherDocumentIssueCountry",applicationDataModel.getApplication().getMotherInfo().getDocumentIssueCountry());


                obj.put("FatherFirstName",applicationDataModel.getApplication().getFatherInfo().getFirstName());
                obj.put("FatherFatherName",applicationDataModel.getApplication().getFatherInfo().getFatherName());
                obj.put("FatherGrandName",applicationDataModel.getApplication().getFatherInfo().getGrandName());
                obj.put("FatherFamilyName",applicationDataModel.getApplication().getFatherInfo().getFamilyName());
                obj.put("FatherDataOfBirth",applicationDataModel.getApplication().getFatherInfo().getDataOfBirth());
                obj.put("FatherPlaceOfBirthCode",applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthCode());
                obj.put("FatherMaritalStatusCode",applicationDataModel.getApplication().getFatherInfo().getMaritalStatusCode());
                obj.put("FatherMotherName",applicationDataModel.getApplication().getFatherInfo().getMotherName());
                obj.put("FatherNationalityCode",applicationDataModel.getApplication().getFatherInfo().getFatherNationality());
                obj.put("FatherOriginalNationalityCode",applicationDataModel.getApplication().getFatherInfo().getOriginalNationalityCode());
                obj.put("FatherOriginalName",applicationDataModel.getApplication().getFatherInfo().getOriginalFirstName());
                obj.put("FatherOriginalFatherName",applicationDataModel.getApplication().getFatherInfo().getOriginalFatherName());
                obj.put("FatherOriginalGrandName",applicationDataModel.getApplication().getFatherInfo().getOriginalGrandName());
                obj.put("FatherOriginalFamilyName",applicationDataModel.getApplication().getFatherInfo().getOriginalFamilyName());
                obj.put("FatherDocumentIssueCountry",applicationDataModel.getApplication().getFatherInfo().getDocumentIssueCountry());
                obj.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());


                obj.put("MotherCardType",applicationDataModel.getApplication().getMotherInfo().getCardType());
                obj.put("MotherCardNumber",applicationDataModel.getApplication().getMotherInfo().getCardNumber());
                obj.put("MotherCardDate",applicationDataModel.getApplication().getMotherInfo().getCardDate());


                obj.put("FatherCardType",applicationDataModel.getApplication().getFatherInfo().getCardType());
                obj.put("FatherCardNumber",applicationDataModel.getApplication().getFatherInfo().getCardNumber());
                obj.put("FatherCardDate",applicationDataModel.getApplication().getFatherInfo().getCardDate());
            }else if(step==3){

                // Only selected children go into the array, each with its ID, selection flag,
                // class, foreign ID, full name and birth date. Unselected and deleted children are
                // simply absent from the request.
                JSONArray  AppArray=new JSONArray();
                for(int x=0;x<applicationDataModel.getApplication().getChildren().size();x++){
                    if(applicationDataModel.getApplication().getChildren().get(x).getIsSelected().equalsIgnoreCase("1")){
                        JSONObject chiObj = new JSONObject();
                        chiObj.put("Id",applicationDataModel.getApplication().getChildren().get(x).getID());
                        chiObj.put("IsSelected",applicationDataModel.getApplication().getChildren().get(x).getIsSelected());
                        chiObj.put("ClassId",applicationDataModel.getApplication().getChildren().get(x).getClassID());
                        chiObj.put("ForeignId",applicationDataModel.getApplication().getChildren().get(x).getForeignID());
                        chiObj.put("FullName",applicationDataModel.getApplication().getChildren().get(x).getFullName());
                        chiObj.put("DataOfBirth",applicationDataModel.getApplication().getChildren().get(x).getDataOfBirth());
                        AppArray.put(chiObj);
                    }

                }

                obj.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());

                obj.put("children",AppArray);


            }

        } catch (JSONException ex) {
            // On a JSONException the partly filled object is returned as is, without the log line
            // below.
            return obj;
        }
        Log.i("JSON_To_Send",obj.toString());
        return obj;
    }

    /**
     * Posts a step to the web method "SAARStep" plus the step number; for example "2" calls
     * SAARStep2 with generateJsonParam(2). A response containing Application replaces the held
     * application with the server's version, so server-assigned IDs and codes are used from then
     * on. The form then advances, or for btnType "exit" the save-and-exit dialog shows the
     * application code.
     */
    private void sendDataToServer(String step,String btnType){
        AppUtil.getServerData(true,"SAARStep"+step,generateJsonParam(Integer.valueOf(step)), SchoolApprovalsServiceApplication.this, new VolleyCallback() {
            @Override
            public void onError(String result) {
                AppUtil.showToast(SchoolApprovalsServiceApplication.this.getResources().getString(R.string.message_login_error_title_ar), SchoolApprovalsServiceApplication.this.getResources().getString(R.string.message_login_error_text_ar),SchoolApprovalsServiceApplication.this);
            }
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    // Error responses show the server's message in the current language. A
                    // response with neither an error nor an Application key does nothing.
                    if (result.has("error")) {
                        if(AppUtil.isArabicLanguage()){
                            AppUtil.showToast(SchoolApprovalsServiceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"),SchoolApprovalsServiceApplication.this);
                        }else{
                            AppUtil.showToast(SchoolApprovalsServiceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"),SchoolApprovalsServiceApplication.this);
                        }
                    }else if(result.has("Application")){
                        try {
                            // If conversion fails, the exception is only printed; the old model
                            // and the current step stay as they were.
                            SchoolDataModel loginDataModel = Converter.fromJsonString(result.toString());
                            applicationDataModel.setApplication(loginDataModel.getApplication());

                            if(!btnType.equalsIgnoreCase("exit")){
                                goToNext(step);
                            }else{
                                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح","رقم الطلب الإلكتروني : "+applicationDataModel.getApplication().getApplicationCode(),SchoolApprovalsServiceApplication.this);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Linear search for the row index of a question ID within one group. It returns the first
     * match or -1. Callers pass the result straight to get(), so the ID must exist in that group.
     */
    public int getQuestionPos(int groupNumber,int questionID){
        for(int x=0;x<questionGroupArrList.get(groupNumber).size();x++){
            if(questionGroupArrList.get(groupNumber).get(x).getQuesID()==questionID){
                return x;
            }
        }
        return -1;
    }

    /**
     * Refreshes step-dependent UI after any step change. Delete is shown only for status "1", and
     * the list scrolls back to the top. The progress image follows the group: 0 shows saap4, 1
     * saap3, 2 saap2 and 3 saap1, and any other group keeps the previous image. It ends by
     * updating the back button.
     */
    public void setTimeLineImage(){

        if(applicationDataModel.getApplication().getStatusCode()!=null){
            if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")){
                deleteApplication.setVisibility(View.VISIBLE);
            }else {
                deleteApplication.setVisibility(View.GONE);
            }
        }else {
            deleteApplication.setVisibility(View.GONE);
        }

        mlistView.setSelectionAfterHeaderView();
        if(adapter.getGroupPosition()==0){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap4);
            timeLineImg.setImageDrawable(drawable);
        }else if(adapter.getGroupPosition()==1){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap3);
            timeLineImg.setImageDrawable(drawable);
        }else if(adapter.getGroupPosition()==2){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap2);
            timeLineImg.setImageDrawable(drawable);
        }else if(adapter.getGroupPosition()==3){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap1);
            timeLineImg.setImageDrawable(drawable);
        }

        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance registered in onCreate, so the receiver does not outlive the
        // activity.
        this.unregisterReceiver(this.firstReceiver);
    }

    /**
     * Called by CardAppAdapter to leave the service card. It shows the save button and swaps the
     * list to the form.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    /**
     * Hides the soft keyboard for the view that currently has focus; with no focused view nothing
     * happens.
     */
    public void closeKeyBoard() throws NullPointerException{
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View
                view = this.getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fetches the service card for "SAAR" and displays it in mlistView through a CardAppAdapter,
     * in place of the form. A server error shows its message in the current language, and a
     * network failure shows the generic error toast.
     */
    public void getAppCard() {

        titleTextview.setText(getResources().getString(R.string.service_info6));
        JSONObject JO = new JSONObject();

        try {
            JO.put("ServiceCode", "SAAR");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", JO, this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Rows are added depth-first. Each info block gets a section header marked
                    // "-1" for the first block and "-2" after that. Then come a "-5" row per
                    // application type, a "-4" row per group, and that group's records numbered
                    // from "1". The text comes from the Ar or En field according to the language.
                    if (!result.has("error")) {

                        try {
                            ServiceCardModel mCard = CardConverter.fromJsonString(result.toString());
                            CardAppAdapter scAdapter = new CardAppAdapter(getApplicationContext(), SchoolApprovalsServiceApplication.this, "AAA");
                            if (mCard.getServiceCard().getInfo() != null) {
                                for (int i = 0; i < mCard.getServiceCard().getInfo().size(); i++) {


                                    if (AppUtil.isArabicLanguage()) {

                                        if (i == 0)
                                            scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                        else
                                            scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                    }
                                    else
                                    if (i == 0)
                                        scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                    else
                                        scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleEn(), "-2");

                                    if (mCard.getServiceCard().getInfo().get(i).getAppType() != null) {
                                        for (int j = 0; j < mCard.getServiceCard().getInfo().get(i).getAppType().size(); j++) {

                                            if (AppUtil.isArabicLanguage())
                                                scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");
                                            else
                                                scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");

                                            if (mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup() != null) {
                                                for (int k = 0; k < mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++) {

                                                    if (AppUtil.isArabicLanguage())
                                                        scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");
                                                    else
                                                        scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupEn(), "-4");

                                                    for (int y = 0; y < mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); y++) {

                                                        if (AppUtil.isArabicLanguage())
                                                            scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(y).getAname(), String.valueOf(y + 1));
                                                        else
                                                            scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(y).getEmane(), String.valueOf(y + 1));


                                                    }
                                                }
                                            }


                                        }
                                    }
                                }
                            }
                            // An empty "-3" header always closes the list, even when the card
                            // carries no info blocks.
                            scAdapter.addSectionHeaderItem("", "-3");

                            // This adapter stays on screen until onDataChanged calls
                            // setAppDataToListView.
                            mlistView.setAdapter(scAdapter);

                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    } else if (result.has("error")) {

                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SchoolApprovalsServiceApplication.this);
                        } else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SchoolApprovalsServiceApplication.this);
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {


                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SchoolApprovalsServiceApplication.this);


            }
        });

    }

    @Override
    protected void onResume() {

        // Reapplies the forced Arabic locale each time the screen returns to the foreground,
        // before super.onResume runs.
        AppUtil.setForceArabicLanguage(this);
        super.onResume();
    }

    /**
     * Uploads the attachment at index step as one multipart request and chains to the next index
     * from the response callback, so only one upload is in flight at a time. A non-cancelable
     * loading dialog covers the screen meanwhile. Prop is passed through unchanged; "exit" makes
     * the final success show the save-and-exit dialog instead of opening NewSendApplication. With
     * three attachments, indexes 0, 1 and 2 are sent in turn, and then the final action runs.
     */
    private void uploadPhoto(String applicationId, String Prop) {
        try {
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView loadingTextView = (TextView) loading
                    .findViewById(R.id.textView);
            loadingTextView.setText("");
            loading.show();
            final Map<String, String> headers = new HashMap<String, String>();
            // The Authorization header is added only when the saved login info has a token;
            // otherwise the request is sent without it.
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }


            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", applicationId);
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

            // only attachments that are new and not yet uploaded carry a file
            if (!applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("")
                    || !applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
            }
            else
                multipart.addFile("image/jpeg",
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));




            // Posts to AppUtil.serviceIp + "UploadAttachmentsNew" on the shared request queue.
            // Both listeners dismiss the loading dialog first.
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String resultResponse = "";
                    if (response.data != null) {
                        try {
                            // The body is decoded with the charset from the response headers; if
                            // decoding fails, resultResponse stays empty and neither the success
                            // nor the failure branch matches.
                            resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is detected by substring. The JSON is then parsed for the server's
                    // attachment Id and FileName, and the doc type code is set to "231". Status
                    // "1" alone is enough for a later run to send only the description for this
                    // attachment, with no file.
                    if (resultResponse.contains("SUCCESS")) {

                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            JSONObject object = new JSONObject(resultResponse);
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID(object.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocType(object.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Any of these failure texts marks the attachment with status "2" and invalid,
                    // and sets hasError, which ends the chain.
                    if (resultResponse.contains("General Fail") || resultResponse.contains("Invalid File Type") || resultResponse.contains("You have an error with this page. Please contact the system admin")) {

                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }


                    if (hasError) {

                        // step + 1 turns the zero-based index into the position shown to the user,
                        // so a failure at index 0 is reported as document 1.
                        AppUtil.showErrorTypeAttatchment(SchoolApprovalsServiceApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

                    } else {
                        // More attachments remain, so the index advances and the next upload
                        // starts from inside this callback.
                        if (step < applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                            step++;
                            uploadPhoto(applicationDataModel.getApplication().getApplicationID(), Prop);
                        }

                        else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {

                            // The last attachment is done. An exit save shows the application
                            // code; otherwise NewSendApplication opens with type "1" and the
                            // remarks, or an empty string.
                            if (Prop.equalsIgnoreCase("exit")) {
                                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), SchoolApprovalsServiceApplication.this);
                            } else {
                                Intent intent = new Intent(SchoolApprovalsServiceApplication.this, NewSendApplication.class);
                                intent.putExtra("ServiceCode", "SAAR");
                                intent.putExtra("type", "1");
                                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                                if (applicationDataModel.getApplication().getRemarks() != null)
                                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                                else
                                    intent.putExtra("Remarks", "");
                           // Result 99 continues in onActivityResult, which opens
                           // NewSendApplication a second time.
                           startActivityForResult(intent, 99);
                            }
                        }


                        else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                            AppUtil.showErrorTypeAttatchment(SchoolApprovalsServiceApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                        }

                    }
                }

            }, new com.android.volley.Response.ErrorListener() {
                // A network failure shows a retry message, and step keeps its value. Trying again
                // through the submit or exit paths resets step to 0 and starts over from the first
                // attachment.
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();
                    final View view = View.inflate(SchoolApprovalsServiceApplication.this,
                            R.layout.message_dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(SchoolApprovalsServiceApplication.this,
                            R.style.DoNotDim);
                    dialog.setContentView(view);
                    Button button1 = (Button) dialog.findViewById(R.id.button1);
                    ImageView imgbutton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    TextView txt = (TextView) dialog.findViewById(R.id.message);
                    TextView subject = (TextView) dialog.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicLanguage())
                        txt.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        txt.setText("Network error, please try again");
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    imgbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();


                }
            });


        } catch (NumberFormatException e) {
            // NumberFormatException extends IllegalArgumentException, so it has to be caught first
            // for the code to compile. Both handlers show the same invalid-file-type dialog
            // listing the allowed extensions.
            loading.dismiss();

            final View view = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button button1 = (Button) dialog.findViewById(R.id.button1);
            ImageView imgbutton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                txt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                txt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            imgbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            dialog.show();

        } catch (IllegalArgumentException e) {
            loading.dismiss();
            final View view = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button button1 = (Button) dialog.findViewById(R.id.button1);
            ImageView imgbutton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                txt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                txt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            imgbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            dialog.show();
        } catch (Exception e) {
            // Any other failure shows its message under the title "E1".
            AppUtil.showToast("E1", e.getMessage(), SchoolApprovalsServiceApplication.this);
            loading.dismiss();
        }

    }

    /**
     * Switches the list to the form. It shows the timeline and header, runs applyRuleOnLoad again
     * and resets the adapter. Setting null before setting the adapter makes the ListView discard
     * its recycled rows, so every row is rebuilt from the current flags.
     */
    public void setAppDataToListView() {
        // Set Main Image Visibility
        timeLineImg.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);

        //Apply Initial Rules
        applyRuleOnLoad();

        //Set Adapter and focus ListView
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();

        //Handle Show & Hide
        handleShowHide();

        // A recycled row that still holds focus gives it up, and the keyboard is hidden if that
        // row was an EditText. This keeps focus from following the view into an unrelated row.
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

        // The toolbar keeps the same service title as the card screen.
        titleTextview.setText(getResources().getString(R.string.service_info6));
    }

    /**
     * Decides read-only mode. New applications are always editable. An existing one is read-only
     * when its status is non-empty and not "1", except for status "44" with role "1". For example,
     * status "3" gives true (read-only), status "1" gives false, and status "44" with role "1"
     * gives false.
     */
    private boolean getStatusRule() {
        if (isNewApp) {
            return false;
        }
        return applicationDataModel.getApplication().getStatusCode() != null && !applicationDataModel.getApplication().getStatusCode().isEmpty() && !applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") &&
                !(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"));
    }

    /**
     * Disables every question in every group. It is run last in applyRuleOnLoad so it overrides
     * any enabling done earlier in the same pass.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
                {
                    questionGroupArrList.get(i).get(j).setEnabled(false);
                }
            }
        }
    }

    /**
     * event is ignored and the step always moves forward by one. The rules run first, so the next
     * group opens with the current flags.
     */
    private void goToNext(String event) {
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }

    /**
     * Wraps the application from the ApplicationObject extra in a new SchoolDataModel and logs its
     * ID and code. Delete is offered only for status "1".
     */
    public void fillDataOnViewMode() {
        applicationDataModel = new SchoolDataModel();
        SchoolDataModel schoolDataModelTemp = (SchoolDataModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(schoolDataModelTemp.getApplication());
        Log.i("ApplicationID", schoolDataModelTemp.getApplication().getApplicationID());
        Log.i("ApplicationCode", schoolDataModelTemp.getApplication().getApplicationCode());

        if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            deleteApplication.setVisibility(View.VISIBLE);
        } else {
            deleteApplication.setVisibility(View.GONE);
        }
    }

    /**
     * Stores step-one picker results: country of submission (1001), group (1003), embassy (1002)
     * and relation (1000). Each pick saves the description in the current language's field and
     * saves the code. Group and relation picks then run
     * applyCategoryAndRelationEnableAndVisibility with isModiefd true, so national numbers are
     * prefilled or cleared. setOtherCategoryTitle runs on every call, even for canceled results.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        // Country of submission
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));

            // Submitting from the country in jordanCountryCode needs no embassy, so that question
            // is hidden, made optional and cleared. applyRuleOnLoad forces this country again on
            // its next run.
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);

                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // Category

            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getApplicationData().setAppGroupAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getApplicationData().setAppGroupEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getApplicationData().setAppGroupCode(data.getStringExtra("code"));
            applyCategoryAndRelationEnableAndVisibility(true);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Embassy
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setEmbassyNameAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setEmbassyNameEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setEmbassyNameCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Relation
            applicationDataModel.getApplication().getApplicationData().setRelationCode(data.getStringExtra("code"));
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getApplicationData().setRelationAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getApplicationData().setRelationEn(data.getStringExtra("desc"));
            }
            applyCategoryAndRelationEnableAndVisibility(true);
            adapter.notifyDataSetChanged();
        }
        setOtherCategoryTitle();
    }

    /**
     * Stores step-two picker results for the mother and father, and most branches then run
     * applyRuleOnLoad so dependent questions update. The card-type picks (2000 for the father,
     * 2001 for the mother) show the card number as required unless the type is "4" or empty. For
     * those two types the number and date are hidden and cleared. The card date stays hidden in
     * both cases.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        // clearAll is false, so a category change keeps the newly chosen category and clears only
        // the nationality and original-nationality data below it.
        Boolean clearAll = false;

        // Father card type
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setCardTypeAr(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setCardType(data.getStringExtra("code"));
            if (!applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("4") && !applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("")) {
                // replace first strips any existing " * " marker, so appending it again never
                // doubles it.
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);

            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
                applicationDataModel.getApplication().getFatherInfo().setCardNumber("");
                applicationDataModel.getApplication().getFatherInfo().setCardDate("");
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Mother card type
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setCardTypeAr(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setCardType(data.getStringExtra("code"));
            if (!applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("4") && !applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("")) {
                // Question 26 takes its label from question 9, and question 27 from question 10,
                // with the " * " marker re-added once.
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
                applicationDataModel.getApplication().getMotherInfo().setCardDate("");
                applicationDataModel.getApplication().getMotherInfo().setCardNumber("");

            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            // Mother nationality category
            if (!oldMotherNationalityCategory.equalsIgnoreCase(data.getStringExtra("code"))) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryCode(data.getStringExtra("code"));
                oldMotherNationalityCategory = data.getStringExtra("code");
                clearOtherCategory("All", clearAll);
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            // Mother nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setMotherNationality(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            // Mother original nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2005 && resultCode == RESULT_OK) {
            // Mother document issue country
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2013 && resultCode == RESULT_OK) {
            // Father nationality category
            if (!oldFatherNationalityCategory.equalsIgnoreCase(data.getStringExtra("code"))) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryCode(data.getStringExtra("code"));
                oldFatherNationalityCategory = data.getStringExtra("code");
                clearOtherCategoryForFather("All", clearAll);
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2014 && resultCode == RESULT_OK) {
            // Father nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setFatherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setFatherNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setFatherNationality(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2015 && resultCode == RESULT_OK) {
            // Father original nationality
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2016 && resultCode == RESULT_OK) {
            // Father document issue country
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            // Mother place of birth
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setPlaceOfBirthCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2007 && resultCode == RESULT_OK) {
            // Mother marital status
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setMaritalStatusCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            // Father place of birth
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setPlaceOfBirthCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2009 && resultCode == RESULT_OK) {
            // Father marital status
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInfo().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInfo().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInfo().setMaritalStatusCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2010 && resultCode == RESULT_OK) {
            // Mother passport type
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setPassportTypeCode(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2011 && resultCode == RESULT_OK) {
            // Mother passport issue place
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getMotherInfo().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getMotherInfo().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getMotherInfo().setIssuePlace(data.getStringExtra("code"));
            applyRuleOnLoad();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns a dd-MM-yyyy string into {day, zero-based month, year} for DatePickerDialog. Null,
     * empty or unparseable input yields today's values. For example, "05-03-" followed by a year
     * gives {5, 2, that year}.
     */
    public int[] convertDate(String dateValue) {
        Calendar currentCalendar = Calendar.getInstance(Locale.US);
        int[] result = new int[3];
        if (dateValue == null) dateValue = "";
        if (dateValue.equalsIgnoreCase("")) {
            result[0] = currentCalendar.get(Calendar.DAY_OF_MONTH);
            result[1] = currentCalendar.get(Calendar.MONTH);
            result[2] = currentCalendar.get(Calendar.YEAR);
        } else {

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            Date convertedDate;
            try {
                convertedDate = simpleDateFormat.parse(dateValue);
                result[0] = Integer.valueOf((String) DateFormat.format("dd", convertedDate));
                // MM is one-based, while the picker expects a zero-based month, hence the minus
                // one.
                result[1] = Integer.valueOf((String) DateFormat.format("MM", convertedDate)) - 1;
                result[2] = Integer.valueOf((String) DateFormat.format("yyyy", convertedDate));
            } catch (ParseException e) {
                result[0] = currentCalendar.get(Calendar.DAY_OF_MONTH);
                result[1] = currentCalendar.get(Calendar.MONTH);
                result[2] = currentCalendar.get(Calendar.YEAR);

            } catch (Exception e) {
                result[0] = currentCalendar.get(Calendar.DAY_OF_MONTH);
                result[1] = currentCalendar.get(Calendar.MONTH);
                result[2] = currentCalendar.get(Calendar.YEAR);

            }
        }
        return result;
    }

    /**
     * Recomputes every forced value and question flag from the current model. It runs on load,
     * after most picker results and before each step change, so every part of it must give the
     * same result when repeated. Order matters: forced card types are set before the card-number
     * rules read them, the group-42 rules run later and may clear card data again, and
     * disableAllField runs last.
     */
    public void applyRuleOnLoad() {
        // The country-of-submission question is locked, and its value is reset to
        // jordanCountryCode on every run.
        questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setEnabled(false);
        applicationDataModel.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
        applicationDataModel.getApplication().setCountryOfSubmitionAr("الأردن");
        applicationDataModel.getApplication().setCountryOfSubmitionEn("Jordan");

        // Outside group 42, the father's card type is fixed to "1" with its label and the question
        // is locked; group 42 lets the user choose.
        if (!applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
            applicationDataModel.getApplication().getFatherInfo().setCardTypeAr("بطاقة خضراء");
            applicationDataModel.getApplication().getFatherInfo().setCardTypeEn("بطاقة خضراء");
            applicationDataModel.getApplication().getFatherInfo().setCardType("1");
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setEnabled(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setEnabled(true);
        }

        // Groups 9 and 10 fix the mother's card type, to "2" and "4" respectively, and lock
        // question 25; other groups leave her card type as chosen.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("9")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setEnabled(false);
            applicationDataModel.getApplication().getMotherInfo().setCardTypeAr("بطاقة صفراء");
            applicationDataModel.getApplication().getMotherInfo().setCardTypeEn("بطاقة صفراء");
            applicationDataModel.getApplication().getMotherInfo().setCardType("2");
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setEnabled(false);
            applicationDataModel.getApplication().getMotherInfo().setCardTypeAr("لا يوجد");
            applicationDataModel.getApplication().getMotherInfo().setCardTypeEn("لا يوجد");
            applicationDataModel.getApplication().getMotherInfo().setCardType("4");
        }

        // The country code was just forced to jordanCountryCode, so this takes the first branch on
        // every run: the embassy question is hidden and its values cleared.
        if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase("") || applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
            applicationDataModel.getApplication().setEmbassyNameCode("");
            applicationDataModel.getApplication().setEmbassyNameAr("");
            applicationDataModel.getApplication().setEmbassyNameEn("");

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
        }
        // isModiefd false means reloading the rules only adjusts flags and never overwrites stored
        // national numbers with the login ID.
        applyCategoryAndRelationEnableAndVisibility(false);
        // Card type "4" or empty hides the father's card number and date and clears them. Any
        // other type shows the number as required and keeps the date hidden.
        if (applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("4") || applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
            applicationDataModel.getApplication().getFatherInfo().setCardNumber("");
            applicationDataModel.getApplication().getFatherInfo().setCardDate("");

        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
        }

        // The mother's card fields follow the same rule, using questions 26 and 27 with labels
        // borrowed from 9 and 10.
        if (applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("4") || applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
            applicationDataModel.getApplication().getMotherInfo().setCardDate("");
            applicationDataModel.getApplication().getMotherInfo().setCardNumber("");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
        }




        //keep only the selected children
        if (getStatusRule()) {
            // Read-only applications list only the children submitted as selected. Iterating from
            // the end keeps each removal from shifting the indexes still to be visited.
            for (int i = applicationDataModel.getApplication().getChildren().size() - 1; i >= 0; i--) {
                if (!applicationDataModel.getApplication().getChildren().get(i).getIsSelected().equalsIgnoreCase("1"))
                    applicationDataModel.getApplication().getChildren().remove(i);

            }
        }
        // Attachments without a document name fall back to their file name, so the list and upload
        // description always have text.
        for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase(""))
                applicationDataModel.getApplication().getApplicationAttachments().get(i).setDocName(applicationDataModel.getApplication().getApplicationAttachments().get(i).getFileName());
        }

        handleNotExistPassportInformation();
        applyOtherAppCategoryRuleForMother();
        applyOtherAppCategoryRuleForFather();
        setOtherCategoryTitle();
        enableFiledForEmptyValue();




        if (getStatusRule())
            disableAllField();
    }

    /**
     * Outside group 42, the mother's passport questions 11–15 appear only when an ID number is
     * stored; without one, question 1111 is shown instead. Group 42 always shows 11–15 and hides
     * 1111.
     */
    public void handleNotExistPassportInformation() {
        if (!applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
            if (applicationDataModel.getApplication().getMotherInfo().getIDNumber() == null || applicationDataModel.getApplication().getMotherInfo().getIDNumber().trim().equalsIgnoreCase("")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 1111)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 1111)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
            }
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1111)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
        }
    }

    /**
     * Binds the save button so that it opens the same save-or-exit dialog as back on the first
     * step.
     */
    public void setOnSaveAndExit() {
        saveApplication = findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    /**
     * What yes and no do depends on the mode. In read-only mode, yes goes to MainScreen and no
     * dismisses. In editable mode, yes saves the current step with button type "exit": steps 0–2
     * through their setValueGroup handlers, and step 3 by uploading attachments with Prop "exit".
     * No leaves through showSaveAndExit, quoting the application code when one exists.
     */
    private void showExitDialog() {
        View layout;
        @SuppressLint("InflateParams") LayoutInflater factory = LayoutInflater.from(this);
        layout = factory.inflate(R.layout.dialog_save, null);

        if (AppUtil.isArabicEnglishLanguage()) {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(layout);
        Button yesBtn, noBtn;
        ImageView closeBtn;
        yesBtn = d.findViewById(R.id.yesBtn);
        closeBtn = d.findViewById(R.id.closeDlgBtn);

        noBtn = d.findViewById(R.id.noBtn);

        ImageView imageView = d.findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            // Besides styling the dialog, this also switches the whole screen's layout direction.
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            imageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            imageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        TextView textView = d.findViewById(R.id.message);
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                textView.setText("هل ترغب في الخروج من الطلب  ؟");
            } else textView.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage())
                textView.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else textView.setText("Do you want to save changes before exiting the application?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
                JSONObject req = new JSONObject();

                try {
                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                    } else {

                        if (adapter.getGroupPosition() == 0) {
                            // Calls the step-one handler with row index 8 and the value "exit".
                            setValueGroup1(8, "exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            // Calls the step-two handler with row index 38, value "exit" and
                            // serviceCode -1.
                            setValueGroup2(38, "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) {

                            // Position -1 validates and sends step 3 with button type "exit", so a
                            // successful save ends in the save-and-exit dialog.
                            setValueGroup3(-1, -1, "exit");

                        } else if (adapter.getGroupPosition() == 3) {

                            // The last step saves by uploading the attachments from index 0 with
                            // hasError cleared; with none attached, a message asks for them.
                            if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {
                                try {
                                    hasError = false;
                                    step = 0;
                                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage())
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", SchoolApprovalsServiceApplication.this);
                                else
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", SchoolApprovalsServiceApplication.this);
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtil.showToast("E2", e.getMessage(), SchoolApprovalsServiceApplication.this);
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getStatusRule()) {
                    d.dismiss();
                } else {
                    d.dismiss();
                    if (applicationDataModel != null && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationCode() != null && !applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), SchoolApprovalsServiceApplication.this);
                    } else {
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", SchoolApprovalsServiceApplication.this);
                    }
                }
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
    }

    /*Handle the state of the back button*/
    private void handleShowHide() {
        // The back arrow is hidden only on the form's first step, where back opens the exit dialog
        // instead; it is visible on the service card and on later steps.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof SchoolApparovalsServiceAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the header views and the service-card links, and sets the responsibility notice in the
     * current language. Both links open the "SAAR" card popup.
     */
    private void setHeader() {
        cardViewimg = findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = findViewById(R.id.cardView);
        confirmInfo = findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        } else {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }
        cardViewtxtClikable = findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("SAAR", SchoolApprovalsServiceApplication.this, true, false);
            }

        });
        if (AppUtil.isArabicLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }
        TextView cardViewLine = findViewById(R.id.cardViewtxtLine);
        // The line variant copies the clickable text, so both links read the same.
        cardViewLine.setText(cardViewtxtClikable.getText().toString());
        cardViewLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("SAAR", SchoolApprovalsServiceApplication.this, true, false);
            }

        });
    }

    /**
     * Shows a non-cancelable message whose only visible action returns to MainScreen and finishes;
     * the close icon is hidden. The view is inflated with the application context but shown in the
     * given context. If the window token is no longer valid, show throws BadTokenException and the
     * dialog is dismissed instead.
     */
    public void showSaveAndExit(String subject, String message, Context context) {
        View dialogView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        //use findViewById(int) to get the views in the dialog
        Button button = (Button) dialog.findViewById(R.id.button1);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeButton.setVisibility(View.GONE);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));

        TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
        TextView subjectTextView = (TextView) dialog.findViewById(R.id.subject);

        messageTextView.setText(message);
        subjectTextView.setText(subject);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            dialog.dismiss();
        }
    }

    /**
     * For group 42 the father's category question is enabled and shown, and an empty category
     * clears his nationality and hides the nationality question. The original-nationality rule
     * follows. Any other group clears all of the father's category data. Exceptions are swallowed,
     * leaving the flags as far as they got.
     */
    private void applyOtherAppCategoryRuleForFather() {
        try {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
                applyOtherCategoryEnableForFather();
                questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setVisibility(true);

                if (applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode().equalsIgnoreCase("")) {
                    applicationDataModel.getApplication().getFatherInfo().setFatherNationality("");
                    applicationDataModel.getApplication().getFatherInfo().setFatherNationalityAr("");
                    applicationDataModel.getApplication().getFatherInfo().setFatherNationalityEn("");
                    questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setVisibility(false);
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setVisibility(true);
                }
                applyOriginalNationalityRuleFather();

                // Only nationality "108" shows the father's card-type question. Any other
                // nationality hides the three card questions and clears the card data, overriding
                // the card type forced earlier in applyRuleOnLoad.
                if (applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equalsIgnoreCase("108")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setVisibility(true);

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
                    applicationDataModel.getApplication().getFatherInfo().setCardType("");
                    applicationDataModel.getApplication().getFatherInfo().setCardTypeAr("");
                    applicationDataModel.getApplication().getFatherInfo().setCardTypeEn("");
                    applicationDataModel.getApplication().getFatherInfo().setCardNumber("");
                    applicationDataModel.getApplication().getFatherInfo().setCardDate("");
                }
            } else {
                clearOtherCategoryForFather("All", true);
            }
        } catch (Exception e) {
        }


    }

    /**
     * The mother's version of the group-42 rule, using questions 18, 19, 25, 26 and 27. Any other
     * group clears all her category data, including the category itself.
     */
    private void applyOtherAppCategoryRuleForMother() {
        try {

            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
                applyOtherCategoryEnable();
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

                if (applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode().equalsIgnoreCase("")) {
                    applicationDataModel.getApplication().getMotherInfo().setMotherNationality("");
                    applicationDataModel.getApplication().getMotherInfo().setMotherNationalityAr("");
                    applicationDataModel.getApplication().getMotherInfo().setMotherNationalityEn("");
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(true);
                }
                applyOriginalNationalityRuleMother();

                // Only nationality "108" shows the mother's card-type question. Otherwise her card
                // questions are hidden and the card data cleared, including the types forced for
                // groups 9 and 10.
                if (applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equalsIgnoreCase("108")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(true);

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
                    applicationDataModel.getApplication().getMotherInfo().setCardType("");
                    applicationDataModel.getApplication().getMotherInfo().setCardTypeAr("");
                    applicationDataModel.getApplication().getMotherInfo().setCardTypeEn("");
                    applicationDataModel.getApplication().getMotherInfo().setCardNumber("");
                    applicationDataModel.getApplication().getMotherInfo().setCardDate("");
                }
            } else {
                clearOtherCategory("All", true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Decides the original-nationality questions from the mother's nationality code. "0" or "1"
     * shows questions 31, 32 and 33. "666" shows only 31 and clears the original names and the
     * issue country. Any other value, or none, clears everything through
     * clearOtherCategory("NotAll", null). The show branches do not enable the questions;
     * applyOtherCategoryEnable has already done that earlier in the same pass.
     */
    public void applyOriginalNationalityRuleMother() {
        if (!applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equals("0") || applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equals("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(true);
            } else if (applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equals("666")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(false);
//            clean
                applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName("");
                applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName("");
                applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName("");
                applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName("");
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry("");
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr("");
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn("");
            } else {
                clearOtherCategory("NotAll", null);
            }
        } else {
            clearOtherCategory("NotAll", null);
        }
    }

    /**
     * Same decision for the father, using questions 311, 321 and 331 and
     * clearOtherCategoryForFather.
     */
    public void applyOriginalNationalityRuleFather() {
        if (!applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equals("0") || applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equals("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(true);
            } else if (applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equals("666")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(false);
//            clean
                applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName("");
                applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName("");
                applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName("");
                applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName("");
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry("");
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr("");
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn("");
            } else {
                clearOtherCategoryForFather("NotAll", null);
            }
        } else {
            clearOtherCategoryForFather("NotAll", null);
        }
    }

    /*Clear the father's other-category and original nationality data*/
    private void clearOtherCategoryForFather(String clearType, Boolean clearCategory) {
        // "All" clears the father's nationality and original-nationality data and hides and
        // disables questions 191 and 311–331. His category and question 181 are cleared as well
        // only when clearCategory is true. "NotAll" clears only the original-nationality data.
        // clearCategory is unboxed only under "All", so null may be passed only with "NotAll".
        if (clearType.equalsIgnoreCase("All")) {
            if (clearCategory) {
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryAr("");
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryEn("");
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryCode("");
                questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setVisibility(false);
//Disable
                questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setEnabled(false);
            }
            applicationDataModel.getApplication().getFatherInfo().setFatherNationality("");
            applicationDataModel.getApplication().getFatherInfo().setFatherNationalityAr("");
            applicationDataModel.getApplication().getFatherInfo().setFatherNationalityEn("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setVisibility(false);
            //Disable
            questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setEnabled(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(false);
            //Disable
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setRequiredField(false);

            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn("");
        }

        if (clearType.equalsIgnoreCase("NotAll")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(false);
            //Disable
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setRequiredField(false);
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn("");
        }
    }

    /**
     * The mother's counterpart. "All" clears her nationality and original-nationality data, and
     * also her category when removeNationality is true. "NotAll" clears only the
     * original-nationality part. removeNationality is unboxed only under "All", so null is allowed
     * only with "NotAll".
     */
    private void clearOtherCategory(String categoryCode, Boolean removeNationality) {
        if (categoryCode.equalsIgnoreCase("All")) {
            if (removeNationality) {
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryAr("");
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryEn("");
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryCode("");
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);
            }
            applicationDataModel.getApplication().getMotherInfo().setMotherNationality("");
            applicationDataModel.getApplication().getMotherInfo().setMotherNationalityAr("");
            applicationDataModel.getApplication().getMotherInfo().setMotherNationalityEn("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(false);//"الجنسية الأصلية "
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(false);//إقليم الدولة "
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(false);//جهة إصدار الوثيقة
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setRequiredField(false);

            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn("");

        }
        if (categoryCode.equalsIgnoreCase("NotAll")) {

            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(false);//"الجنسية الأصلية "
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(false);//إقليم الدولة "
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(false);//جهة إصدار الوثيقة
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setRequiredField(false);
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn("");
        }
    }

    /**
     * Enables the group-42 questions in group 1. Rows whose values are typed and stored directly
     * by setValueGroup2 (IDs 17, 23, 0, 6 and 12) are also marked not clickable; picker rows keep
     * their clickable flag.
     */
    public void applyOtherCategoryEnable() {
        //Mother data
        questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 23)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 23)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 24)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setEnabled(true);

        //Child Data

        questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);

    }

    /**
     * Unconditionally enables the father's place of birth (3), birth date (4), marital status (5)
     * and mother's name (6), overriding earlier disables in the same pass. disableAllField still
     * wins for read-only applications.
     */
    public void enableFiledForEmptyValue() {
        questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(false);

        questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);
    }

    /**
     * Enables the father's category, nationality and original-nationality questions for group 42.
     */
    public void applyOtherCategoryEnableForFather() {
        questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setEnabled(true);//الجنسية الأصلية
        questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setEnabled(true);//إقليم الدولة
        questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setEnabled(true);//جهة إصدار الوثيقة

    }

    /**
     * Removes the child from the in-memory list when yes is pressed; no server call is made here.
     * The message names the child. The position captured when the dialog opens is used at
     * confirmation time.
     */
    private void confirmDeleteChildDialog(int position) {
        View view = View.inflate(this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);

        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);


        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);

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
        });

        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            message.setText(" هل انت متأكد من حذف بيانات " + applicationDataModel.getApplication().getChildren().get(position).getFullName() + " ? ");
        } else {
            message.setText("Are you sure you want to delete the data of " + applicationDataModel.getApplication().getChildren().get(position).getFullName() + " ? ");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applicationDataModel.getApplication().getChildren().remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }

        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * Shows step one's national-number and marriage-date questions from the group and relation. If
     * either is missing, all three are hidden and their values cleared. Group 42 shows both
     * national numbers and clears the marriage date. Other groups show the mother's number and the
     * marriage date and clear the father's number. The relation rule then adjusts editability.
     */
    private void applyCategoryAndRelationEnableAndVisibility(boolean isModiefd) {
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() == null || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("") ||
                applicationDataModel.getApplication().getApplicationData().getRelationCode() == null || applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {

            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
            applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
            applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
        } else {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applyRelationRule(isModiefd);
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
                applyRelationRule(isModiefd);

            }
        }
    }

    /**
     * When the user's login ID number exists, the applicant's own national-number field is locked,
     * optional and clickable. With isModiefd true it is also filled from the login ID. Without a
     * login ID, that field stays editable and required. The other parent's field, when visible, is
     * editable and optional, and is cleared only when isModiefd is true. This keeps reloads from
     * overwriting stored numbers.
     */
    private void applyRelationRule(boolean isModiefd) {
        String currentIdNumber = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();

        if (applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("48")) {// الأم
            if (currentIdNumber != null && !currentIdNumber.trim().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo(currentIdNumber);
                }
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility()) // Check Father No Visibility
            {
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setClickable(false);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
                }

            }

        } else if (applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("47")) { //الأب
            if (currentIdNumber != null && !currentIdNumber.trim().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setClickable(true);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setFatherNatNo(currentIdNumber);
                }
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setClickable(false);
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isVisibility()) // Check Mother No Visibility
            {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                }
            }

        }
    }

    /**
     * Decides which name parts are required from the nationality category (first argument) and the
     * nationality code (second argument). Category "5" or "4" requires parts 1, 2 and 4, and "1"
     * requires 1 and 4. Category "2" requires only 1. For "3" it depends on the nationality: "0"
     * requires 1, while "1" or "170" through "176" require 1 and 4. Any other combination requires
     * nothing.
     */
    private boolean checkFullNameDependOnNationality(String countryCode, String nationalityCategoryCode, String fullNameCategoryCode) {
        boolean result = false;
        if (countryCode.equalsIgnoreCase("5")) {// الجنسية " - "الجنسية الأصلية "- "الجنسية مزدوج عند الميلاد"- "الجنسية مزدوج عند البلوغ"= السمات التالية"
            if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("2") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("1")) {
            //السعودي الأصل = الرباعي , الجنسية مزدوج عند البلوغ = الخماسي
            if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("4")) {

                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("2")) {
            ///.أجنبي كل الفئات تصير الخماسي إجبارية.
            if (fullNameCategoryCode.equalsIgnoreCase("1")) {
                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("4")) {
            // تجنيس  = الرابعي, الخماسي , الثلاثي
            if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("2") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("3")) {
            // السمات تتغير بعبارة أدق حسب طبيعة الإقامة

            if (nationalityCategoryCode.equalsIgnoreCase("0")) {
                //1. سفارة / . الخماسي
                if (fullNameCategoryCode.equalsIgnoreCase("1"))
                    result = true;
                else
                    result = false;

            } else if (nationalityCategoryCode.equalsIgnoreCase("1")) {
                if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                    result = true;
                } else {
                    result = false;
                }
            } else if (nationalityCategoryCode.equalsIgnoreCase("170")
                    || nationalityCategoryCode.equalsIgnoreCase("171")
                    || nationalityCategoryCode.equalsIgnoreCase("172")
                    || nationalityCategoryCode.equalsIgnoreCase("173")
                    || nationalityCategoryCode.equalsIgnoreCase("174")
                    || nationalityCategoryCode.equalsIgnoreCase("175")
                    || nationalityCategoryCode.equalsIgnoreCase("176")

            ) {
                if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;

    }

    /**
     * For group 42, step one's national-number questions get the special labels, and every group-1
     * label except questions 11–15 gains a " * " marker if it has none. Otherwise the labels are
     * restored from tempQuestion. Questions 11–15 keep whatever labels they have in both cases.
     */
    private void setOtherCategoryTitle() {
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName("الرقم الوطني/الشخصي/التسلسلي للأم");
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setQuestionName("الرقم الشخصي/التسلسلي للأب");
            for (int index = 0; index < questionGroupArrList.get(1).size(); index++) {
                if (questionGroupArrList.get(1).get(index).getQuesID() == 11 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 12 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 13 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 14 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 15
                ) {

                } else {
                    String nameQuestion = questionGroupArrList.get(1).get(index).getQuestionName();
                    if (!nameQuestion.trim().equalsIgnoreCase("") && !nameQuestion.contains("*")) {
                        questionGroupArrList.get(1).get(index).setQuestionName(nameQuestion.trim() + " * ");
                    }
                }

            }

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName(tempQuestion.get(0).get(getQuestionPos(0, 2)).getQuestionName());
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setQuestionName(tempQuestion.get(0).get(getQuestionPos(0, 8)).getQuestionName());
            for (int index = 0; index < questionGroupArrList.get(1).size(); index++) {
                if (questionGroupArrList.get(1).get(index).getQuesID() == 11 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 12 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 13 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 14 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 15
                ) {

                } else {
                    // Labels are restored by row index, which relies on tempQuestion having the
                    // same order as questionGroupArrList.
                    questionGroupArrList.get(1).get(index).setQuestionName(tempQuestion.get(1).get(index).getQuestionName());

                }

            }
        }
    }
}
