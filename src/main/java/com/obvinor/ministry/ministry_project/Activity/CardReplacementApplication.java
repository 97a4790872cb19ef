/*
 * Runs a multi-step Android application form for service code "CBCR": a server-supplied service
 * card is shown first, then three question steps and a document upload step in one ListView. The
 * question rows come from CardReplacementDataClass.initializeData() and are shown by a
 * CardReplacementApplicationAdapter, which calls back into the setValueGroupN methods. Those
 * callbacks either write the static applicationDataModel, open a picker activity whose request
 * code (1xxx, 2xxx, 3xxx) routes the result back through onActivityResult, or, on a step's next
 * action, validate and post that step as "CBCRStep1" to "CBCRStep3". A successful post replaces
 * the model's application with the server copy and advances the adapter's group position, and
 * applyRuleOnLoad re-derives which questions are visible or required from the model. The upload
 * step sends attachments one at a time through uploadPhoto, using the shared step and hasError
 * fields, then hands over to NewSendApplication.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardReplacementApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.CardReplacementDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.CardReplacementConverter;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.CardReplacementModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the whole form and implements both adapter callback interfaces, so the service-card
 * adapter and the form adapter both report back here. Form state lives in two places that must
 * stay in step: the question flags in questionGroupArrList, which decide what is shown and
 * required, and the answers in applicationDataModel, which are what gets sent to the server.
 */
public class CardReplacementApplication extends AppCompatActivity implements CardReplacementApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * The single list on screen. It holds either the service-card adapter or the form adapter, and
     * onBackPressed and handleShowHide decide what to do by checking which one is currently set.
     */
    ListView mlistView;

    /**
     * Outer index is the step group (0 to 3 as used by the adapter's group position), inner list
     * is that group's questions. A question's list position is not its question ID; getQuestionPos
     * maps ID to position. Some code still indexes by raw position (group 0 position 2, group 2
     * positions 16 and 17), so reordering the data class changes which questions those lines
     * touch.
     */
    ArrayList<ArrayList<QuestionModel>>     questionGroupArrList;
    /**
     * Static, so it is one model per process rather than per activity instance; onCreate replaces
     * it every time the screen opens. Every handler, validator and JSON builder in this class
     * reads and writes through this reference.
     */
    public static CardReplacementModel applicationDataModel;

    View view;
    TextView title;
    ImageButton onBackImageBtn;
    RelativeLayout mainRelativeLayout;
    ImageView saveApplication;
    ImageView timeLineImg;
    FloatingActionMenu menu;
    ImageView deleteApplication;
    TextView editfileds;
    TextView AddNewAttendantTextView;
    LinearLayout next_layout;
    RelativeLayout confirmRegistration_linear;
    RelativeLayout fab_linear;


    /**
     * When true, checkGrpOneRule, checkGrpOTwoRule and checkGrpOThirdRule return true at once
     * without checking anything. It starts false.
     */
    boolean devloperModer = false;
    /**
     * Full-screen progress dialog built anew by each uploadPhoto call and dismissed in the
     * response, error and exception paths of that call.
     */
    Dialog loading = null;
    /**
     * Initial date handed to the DatePickerDialog in showDateDialog; mMonth is zero-based, as
     * Calendar and DatePickerDialog both expect.
     */
    private int mYear, mMonth, mDay;
    DatePickerDialog picker;
    /**
     * Set to true when an upload response reports a failure marker; it stops the recursive upload
     * chain. It is reset to false before each new chain and when a failed attachment is deleted.
     */
    boolean hasError = false;
    /**
     * Server method called by onDeleteAttendantDocument to remove an attachment that already has a
     * server ID.
     */
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";

    String oldPervNumber = "";
    /**
     * Today's date in "dd-MM-yyyy", built once in onCreate. The step validators pass it to
     * compareDates to reject dates later than today, so it must keep the same pattern compareDates
     * parses.
     */
    String currentDate;
    boolean flag = true;
    String mKey = "Application";
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";

    /**
     * The form adapter. Its getGroupPosition() is the current step (0 to 3) and is read throughout
     * this class; it stays null until onCreate creates it after applyRuleOnLoad has run.
     */
    CardReplacementApplicationAdapter adapter = null;

    /**
     * Broadcast action that FirstReceiver waits for; receiving it finishes this activity.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired or the
     * receiver leaks.
     */
    private BroadcastReceiver firstReceiver;
    private int mHour;
    private int mMinute;

    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    RelativeLayout infoTextRelativeLayout;
    TextView confirmInfo;
    TextView titleTextview;
    RelativeLayout cardView;
    ImageView cardViewimg;
    TextView cardViewtxt;
    TextView cardViewtxtClikable;

    /**
     * Country-of-submission code that handleResult1 and applyRuleOnLoad compare against: when it
     * matches, the embassy question is hidden, made optional and its stored values are cleared.
     */
    String jordanCountryCode = "101";
    String currAppId = "";
    int count = 0;
    String JordanCountryCode = "101";
    /**
     * Both lists are created empty and final; only the reference is fixed, the contents could
     * still change.
     */
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so that whatever language setting it applies is in place
        // when the layout and resources are inflated.
        AppUtil.setForceArabicLanguage(getApplicationContext());
        final IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();

        // Android 13 added the export flag for registerReceiver; RECEIVER_NOT_EXPORTED keeps
        // ACTION_CLOSE deliverable only from inside the app. Older versions use the two-argument
        // overload, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(firstReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, intentFilter);
        }
        // Both language branches inflate the same layout; language differences are applied later
        // through texts and drawables.
        if (AppUtil.isArabicLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);
        }

        // Calendar.MONTH is zero-based, hence the +1. For day 5 and Calendar.MONTH 2 the string
        // becomes "05-03-" followed by the four-digit year, which matches the "dd-MM-yyyy" pattern
        // used by compareDates and convertDate. Locale.ENGLISH in the formatter keeps the digits
        // ASCII even under an Arabic locale.
        final Calendar cal = Calendar.getInstance(Locale.US);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        currentDate = String.format(Locale.ENGLISH, "%02d", day) + "-" + String.format(Locale.ENGLISH, "%02d", month) + "-" + year;


        // GET TRANSITION EFFECT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Hold the enter transition until the layout is ready to be drawn
            postponeEnterTransition();

            // The listener removes itself on its first call so the postponed transition starts
            // exactly once, on the first frame after layout. Returning true lets that frame draw.
            final View decor = getWindow().getDecorView();
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();
                    return true;
                }
            });
            // The system bar backgrounds are excluded so they are not faded with the content
            // during enter and exit.
            Transition fade = new Fade();
            fade.excludeTarget(android.R.id.statusBarBackground, true);
            fade.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fade);
            getWindow().setEnterTransition(fade);
        }

        // Both branches set right-to-left layout direction, so the screen is RTL in either
        // language.
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Looked up before its click handler is set; the handler shows a confirmation dialog and,
        // on yes, asks the server to delete the whole application.
        deleteApplication = (ImageView) findViewById(R.id.deleteApplication);

        // Must run before the isNewApp branch further down, which hides saveApplication; that
        // field is only assigned inside this call.
        setOnSaveAndExit();

        // Deletion flow: confirm dialog, then "deleteApplication" with the current ApplicationId.
        // A response containing "DeleteAppliction" (matched literally as written) returns to
        // MainScreen and finishes this screen; an "error" object is shown as a toast.
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* Create custom dialog . */
                final View dialogView = View.inflate(CardReplacementApplication.this, R.layout.dialog, null);
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog = new Dialog(CardReplacementApplication.this, R.style.DoNotDim);
                dialog.setContentView(dialogView);

                Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
                ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                Button noButton = (Button) dialog.findViewById(R.id.noBtn);
                TextView message = (TextView) dialog.findViewById(R.id.message);

                if (AppUtil.isArabicLanguage())
                    message.setText("هل أنت متأكد من حذف الطلب؟");
                else
                    message.setText("Are You Sure You Want to Delete Application?");

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The application ID exists only for saved applications. New
                            // applications hide this button below, and fillDataOnViewMode and
                            // setTimeLineImage show it only when the status code is "1".
                            jsonObject.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                            AppUtil.getServerData(true, "deleteApplication", jsonObject,
                                    CardReplacementApplication.this, new VolleyCallback() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            try {
                                                // Server errors come back as an "error" object
                                                // holding an Arabic text under "aMsg" and an English
                                                // text under "eMsg".
                                                if (jsonObject.has("error")) {
                                                    if (AppUtil.isArabicLanguage()) {
                                                        if(AppUtil.isArabicLanguage())
                                                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                                    jsonObject.getJSONObject("error").getString("aMsg"), CardReplacementApplication.this);
                                                        else
                                                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                                    jsonObject.getJSONObject("error").getString("eMsg"), CardReplacementApplication.this);
                                                    }
                                                } else if (jsonObject.has("DeleteAppliction")) {
                                                    // A fresh MainScreen is started before finish(), so
                                                    // the user lands on the main screen rather than on
                                                    // whatever was below this activity.
                                                    Intent intent = new Intent(CardReplacementApplication.this, MainScreen.class);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    if (AppUtil.isArabicLanguage()) {
                                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                                jsonObject.getJSONObject("error").getString("aMsg"), CardReplacementApplication.this);
                                                    } else {
                                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                                jsonObject.getJSONObject("error").getString("eMsg"), CardReplacementApplication.this);
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.getMessage();

                                            }
                                        }

                                        @Override
                                        public void onError(String jsonObject) {
                                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                                    getResources().getString(R.string.message_login_error_text_ar), CardReplacementApplication.this);
                                        }
                                    });
                        } catch (Exception e) {
                            // Exceptions from building the request body or issuing the call are
                            // shown as a toast titled "E2" with the exception message.
                            AppUtil.showToast("E2", e.getMessage(), CardReplacementApplication.this);
                        }
                    }
                });

                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No and close only dismiss the dialog; nothing is sent.
                        dialog.dismiss();
                    }
                });

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        editfileds = (TextView) findViewById(R.id.editfileds);
        AddNewAttendantTextView = (TextView) findViewById(R.id.AddNewAttendantTextView);

        // Assigns infoTextRelativeLayout, cardView and the card text views. It must run before
        // onCreate hides infoTextRelativeLayout and cardView further down, or those calls would
        // hit null fields.
        setHeader();
        titleTextview = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

        // Each onCreate gets a fresh set of question objects; the rule methods below change their
        // visibility, required, enabled and name fields in place.
        questionGroupArrList = CardReplacementDataClass.initializeData();
        mlistView = (ListView) findViewById(R.id.list);

        if (mainRelativeLayout != null) {
            // Touching the background hides the soft keyboard. Returning false leaves the event
            // unconsumed, so normal touch handling still runs.
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    return false;
                }
            });
        }

        if (mlistView != null) {
            // Same for the list: the keyboard closes on touch, but returning false keeps scrolling
            // and row clicks working.
            mlistView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    return false;
                }
            });
        }

        // The on-screen back arrow always steps back through onBack and never opens the exit
        // dialog that the system back button can show.
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        if (AppUtil.isArabicLanguage()) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
            timeLineImg.setImageDrawable(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
            timeLineImg.setImageDrawable(drawable);
        }

        // No "ApplicationObject" extra means a new application: a blank model is seeded with the
        // logged-in user's identification number and a full name made of the four stored name
        // parts joined by single spaces. Otherwise fillDataOnViewMode loads the passed
        // application.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new CardReplacementModel();
            applicationDataModel.getApplication().getOwnerInfomation().setForienID(
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
            applicationDataModel.getApplication().getOwnerInfomation().setFullName(
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " +
                            AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " +
                            AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " +
                            AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name()
            );

            // A new application has nothing on the server to delete.
            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;
            fillDataOnViewMode();
        }

        // Must run after the model is set (it reads it throughout) and before the adapter is
        // created, so the adapter starts with question flags that match the loaded answers.
        applyRuleOnLoad();

        /// setAdapter
        adapter = new CardReplacementApplicationAdapter(CardReplacementApplication.this, questionGroupArrList, applicationDataModel, 0, getStatusRule());

        mlistView = (ListView) findViewById(R.id.list);
        // Lets EditText rows inside the list take focus; without these, ListView keeps focus
        // itself and text fields in rows cannot be edited.
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);

        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);
        // Header parts stay hidden while the service card is shown; setAppDataToListView makes
        // them visible when the form replaces it.
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        // New applications first see the service card and get no save button; when the card
        // adapter reports onDataChanged, the save button appears and the form is shown. Saved
        // applications go straight to the form.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard(); // This is App Type Card.
        } else {
            setAppDataToListView();
        }

        // App type "15" uses its own timeline image; any other or missing type uses the default.
        // setTimeLineImage replaces this image on each step change.
        if (applicationDataModel.getApplication().getAppType() != null &&
                !applicationDataModel.getApplication().getAppType().equalsIgnoreCase("") &&
                applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline00);
            timeLineImg.setImageDrawable(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline0);
            timeLineImg.setImageDrawable(drawable);
        }
    }

    //GROUP ONE
    @Override
    public void setValueGroup1(int questionPos, Object val) {
        // questionPos is a list position and is converted to a question ID here. IDs 0 to 2 open
        // picker lists (results 1000 to 1002), ID 6 stores the husband identification text, and ID
        // 5 is the step's next action: read-only applications just advance, editable ones are
        // validated and then posted as step 1 with val passed on as the button tag. showExitDialog
        // calls this with position 6 and "exit"; the case reached depends on the ID stored at that
        // position.
        switch (questionGroupArrList.get(0).get(questionPos).getQuesID()) {
            case 0:
                showListActivity(adapter.getGroupPosition(), questionGroupArrList.get(0).get(questionPos).getQuesID(), "getServiceAppType");
                break;
            case 1:
                showListActivity(adapter.getGroupPosition(), questionGroupArrList.get(0).get(questionPos).getQuesID(), "getSubmitFromCountries");
                break;
            case 2:
                showListActivity(adapter.getGroupPosition(), questionGroupArrList.get(0).get(questionPos).getQuesID(), "getEmbassies");
                break;
            case 6:
                applicationDataModel.getApplication().getHusbandInformation().setForienID((String) val);
                break;
            case 5:
                if (getStatusRule())
                    goToNext("1");
                else if (checkGrpOneRule())
                    sendDataToServer("1", (String) val);
                break;
        }
    }

    //GROUP TWO
    @Override
    public void setValueGroup2(int index, Object val, int groupPos) {
        // 100 and 200 are taken as IDs as they are; every other value is a list position converted
        // to a question ID. The groupPos parameter is not read.
        if (index != 100 && index != 200) {
            index = questionGroupArrList.get(1).get(index).getQuesID();
        }

        switch (index) {
            case 9:
                applicationDataModel.getApplication().getOwnerInfomation().setCardNumber((String) val);
                break;
            case 10:
                // Question ID 10 is the owner's card date; showDateDialog reads and writes it only
                // for group position 1.
                showDateDialog(adapter.getGroupPosition(), index);
                break;
            case 8:
                // IDs 8, 11, 12 and 27 all open the same card-type list; showListActivity tells
                // them apart by ID and sends ListId 1, 2, 3 or 4 with request codes 2000, 2001,
                // 2002 and 2009.
                showListActivity(adapter.getGroupPosition(), index, "getServiceCardTypeById");
                break;
            case 11:
                showListActivity(adapter.getGroupPosition(), index, "getServiceCardTypeById");
                break;
            case 12:
                showListActivity(adapter.getGroupPosition(), index, "getServiceCardTypeById");
                break;
            case 27:
                showListActivity(adapter.getGroupPosition(), index, "getServiceCardTypeById");
                break;
            // Next action of step 2. After a successful "CBCRStep2" post, goToNext skips the
            // reunion step unless the application type is "15".
            case 18:
                if (getStatusRule())
                    goToNext("2");
                else if (checkGrpOTwoRule())
                    sendDataToServer("2", (String) val);
                break;
        }
    }

    //GROUP 3
    @Override
    public void setValueGroup3(int index, Object val) {
        // Converts the list position to a question ID before switching. Text answers are stored
        // straight into the reunion section of the model; pickers and date dialogs write their
        // results later through handleResult3 and showDateDialog.
        index = questionGroupArrList.get(2).get(index).getQuesID();
        switch (index) {
            case 1:
                showListActivity(adapter.getGroupPosition(), index, "getReunionMethod");
                break;
            case 2:
                applicationDataModel.getApplication().getReunionInformation().setForienID((String) val);
                break;
            case 3:
                applicationDataModel.getApplication().getReunionInformation().setFullName((String) val);
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), index, "getRelations");
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), index, "getCountries");
                break;
            case 6:
                showDateDialog(adapter.getGroupPosition(), index);
                break;
            case 7:
                applicationDataModel.getApplication().getReunionInformation().setMotherName((String) val);
                break;
            case 8:
                showListActivity(adapter.getGroupPosition(), index, "getCountries");
                break;
            case 9:
                applicationDataModel.getApplication().getReunionInformation().setIDNumber((String) val);
                break;
            case 10:
                showListActivity(adapter.getGroupPosition(), index, "getCountries");
                break;
            case 11:
                showDateDialog(adapter.getGroupPosition(), index);
                break;
            case 12:
                applicationDataModel.getApplication().getReunionInformation().setPalestinianIDNumber((String) val);
                break;
            case 13:
                showListActivity(adapter.getGroupPosition(), index, "getCountries");
                break;
            case 14:
                showDateDialog(adapter.getGroupPosition(), index);
                break;
            case 15:
                showListActivity(adapter.getGroupPosition(), index, "getServiceCardTypeById");
                break;
            case 16:
                applicationDataModel.getApplication().getReunionInformation().setCardNumber((String) val);
                break;
            case 17:
                showDateDialog(adapter.getGroupPosition(), index);
                break;
            case 0:
                showDateDialog(adapter.getGroupPosition(), index);
                break;
            case 18:
                // Next action of step 3: read-only applications advance without saving; editable
                // ones must pass checkGrpOThirdRule before "CBCRStep3" is posted with val as the
                // button tag.
                if (getStatusRule())
                    goToNext("3");
                else if (checkGrpOThirdRule())
                    sendDataToServer("3", (String) val);
                break;
        }
    }

    @Override
    public void setValueGroup4(int groupPos, Object val) {

    }

    //GROUP UPLOAD DOCUMENTS
    @Override
    public void setValueGroup5(int view) {
        if (view == 1) {
            if (getStatusRule()) {
                Intent intent = new Intent(CardReplacementApplication.this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "CBCR");
                intent.putExtra("type", "2");
                intent.putExtra("forceArabic", "");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                startActivityForResult(intent, 990);
            } else {
                if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {
                    // step and hasError are shared with the recursive uploadPhoto chain, so both
                    // are reset before the first call.
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "");
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CardReplacementApplication.this);
                }
            }
        } else if (view == 2) {
            Intent intent = new Intent(CardReplacementApplication.this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "CBCR");
            intent.putExtra("forceArabic", "");
            intent.putExtra("AppGroupCode", applicationDataModel.getApplication().getAppType());
            intent.putExtra("showRequiredDocFromCardView", "CBCR");
            intent.putExtra("isArabic", true);
            startActivityForResult(intent, 2222);
        }
    }

    @Override
    public void onRemoveDocument(int position) {
        onDeleteAttendantDocument(position);
    }

    /**
     * Only editable applications can delete documents. An attachment with an empty ID is only
     * local and is removed at once; one with a server ID is removed only after "deleteDocument"
     * answers with a "DeleteDocument" object containing "Result".
     */
    public void onDeleteAttendantDocument(final int pos) {

        if (!getStatusRule()) {
            // Removing an attachment whose last upload failed clears the shared error flag.
            if (!applicationDataModel.getApplication().getApplicationAttachments().get(pos).isValid())
                hasError = false;

            //1- Create custom dialog .
            final View dialogView = View.inflate(CardReplacementApplication.this, R.layout.dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(CardReplacementApplication.this, R.style.DoNotDim);
            dialog.setContentView(dialogView);
            //2- get reference
            Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noButton = (Button) dialog.findViewById(R.id.noBtn);
            TextView message = (TextView) dialog.findViewById(R.id.message);
            //3- set custom text.
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");

            //4-set listener for yesBtn
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // step is decremented together with the removal so the shared upload index
                    // shifts with the list.
                    if (applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        applicationDataModel.getApplication().getApplicationAttachments().remove(pos);
                        adapter.notifyDataSetChanged();
                        step--;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // pos is captured by the callback; the list is not locked, so the index
                        // refers to the list as it stands when the response arrives.
                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument,
                                jsonObject, CardReplacementApplication.this,
                                new VolleyCallback() {

                                    @Override
                                    public void onError(String jsonObject) {
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                                getResources().getString(R.string.message_login_error_text_ar), CardReplacementApplication.this);
                                    }

                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        try {
                                            if (jsonObject.has("error")) {
                                                if (AppUtil.isArabicEnglishLanguage())
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                            jsonObject.getJSONObject("error").getString("aMsg"), CardReplacementApplication.this);
                                                else
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                            jsonObject.getJSONObject("error").getString("eMsg"), CardReplacementApplication.this);
                                            } else if (jsonObject.has("DeleteDocument")) {
                                                if (jsonObject.getJSONObject("DeleteDocument").has("Result")) {
                                                    applicationDataModel.getApplication().getApplicationAttachments().remove(pos);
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

            //5- set listener for noBtn.
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //6- set listener for closeButton.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    public void showDateDialog(final int listPos, final int questionPos) {
        // Starts from today's date, as convertDate returns for null, and is replaced only when the
        // matched question already holds a value.
        int[] date = convertDate(null);

        // Only these six (group, question) pairs are mapped. Any other pair, or a null stored
        // value, keeps today's date.
        if (listPos == 1 && questionPos == 10 && applicationDataModel.getApplication().getOwnerInfomation().getCardDate() != null) {
            date = convertDate(applicationDataModel.getApplication().getOwnerInfomation().getCardDate());
        }

        if (listPos == 2 && questionPos == 0 && applicationDataModel.getApplication().getReunionInformation().getReunionDate() != null) {
            date = convertDate(applicationDataModel.getApplication().getReunionInformation().getReunionDate());
        }
        if (listPos == 2 && questionPos == 6 && applicationDataModel.getApplication().getReunionInformation().getDataOfBirth() != null) {
            date = convertDate(applicationDataModel.getApplication().getReunionInformation().getDataOfBirth());
        }
        if (listPos == 2 && questionPos == 11 && applicationDataModel.getApplication().getReunionInformation().getIssueDate() != null) {
            date = convertDate(applicationDataModel.getApplication().getReunionInformation().getIssueDate());
        }
        if (listPos == 2 && questionPos == 14 && applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate() != null) {
            date = convertDate(applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate());
        }
        if (listPos == 2 && questionPos == 17 && applicationDataModel.getApplication().getReunionInformation().getCardDate() != null) {
            date = convertDate(applicationDataModel.getApplication().getReunionInformation().getCardDate());
        }

        // date picker dialog
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];
        new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Picking day 7 with monthOfYear
                        // 0 stores "07-01-" followed by the year, the same "dd-MM-yyyy" form that
                        // convertDate and compareDates parse.
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth)
                                + "-" + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1) + "-" + year;
                        // The same six (group, question) pairs as above decide which model field
                        // receives the date; any other pair only refreshes the list.
                        if (listPos == 1 && questionPos == 10) {
                            applicationDataModel.getApplication().getOwnerInfomation().setCardDate(date);
                        }

                        if (listPos == 2 && questionPos == 0) {
                            applicationDataModel.getApplication().getReunionInformation().setReunionDate(date);
                        }
                        if (listPos == 2 && questionPos == 6) {
                            applicationDataModel.getApplication().getReunionInformation().setDataOfBirth(date);
                        }
                        if (listPos == 2 && questionPos == 11) {
                            applicationDataModel.getApplication().getReunionInformation().setIssueDate(date);
                        }
                        if (listPos == 2 && questionPos == 14) {
                            applicationDataModel.getApplication().getReunionInformation().setPalestinianIssueDate(date);
                        }
                        if (listPos == 2 && questionPos == 17) {
                            applicationDataModel.getApplication().getReunionInformation().setCardDate(date);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 99 is the return from NewSendApplication started after a finished upload chain
        // (type "1"). Remarks passed back are kept, and the screen is opened again as type "2"
        // with request 990.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data.hasExtra("Remarks"))
                applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));

            Intent intent = new Intent(CardReplacementApplication.this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "CBCR");
            intent.putExtra("type", "2");
            intent.putExtra("forceArabic", "");
            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
            if (applicationDataModel.getApplication().getRemarks() != null)
                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
            else
                intent.putExtra("Remarks", "");
            startActivityForResult(intent, 990);
        }

        // Request 2222 carries the chosen ApplicationAttachment under "result" and its source
        // under "sender". For non-camera sources on Android 10 and later, a persistable read grant
        // is taken so the content URI can still be read when the upload runs later.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            try {
                ApplicationAttachment attachment = (ApplicationAttachment) data.getSerializableExtra("result");
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri uri = Uri.parse(attachment.getDocURL());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e) {
                        }
                    }
                }
                // The attachment is appended and the list refreshed; any exception in this block,
                // including a missing extra, is swallowed and the attachment is not added.
                applicationDataModel.getApplication().getApplicationAttachments().add(attachment);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

        // Request-code ranges encode the group: 1xxx for group 0, 2xxx for group 1, 3xxx for group
        // 2, matching the codes chosen in showListActivity. Each handler checks resultCode itself.
        if (requestCode >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode, resultCode, data);
        }

        if (requestCode >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode, data);
        }

        if (requestCode >= 3000 && requestCode <= 3999) {
            handleResult3(requestCode, resultCode, data);
        }
    }


    /**
     * This Function is used to show the ListActivity.
     *
     * @param groupPos     : the Group Id On Clicked List Item
     * @param pos          : the Question Id On Clicked List Item
     * @param webmethodNum : Web Method TO get data on ListActivity
     */
    public void showListActivity(int groupPos, int pos, String webmethodNum) {
        // The request code chosen below identifies both group and question, because the result
        // handlers have no other way to know which field the picked value belongs to. Card-type
        // lists also get App_Service_code "CBCR" and a ListId. A (group, question) pair not listed
        // starts no activity at all.
        Intent intent = new Intent(CardReplacementApplication.this, ListOfDataActivity.class);
        intent.putExtra("showOnlyArabic", true);
        intent.putExtra("web_method_name", webmethodNum);

        // Group 0 uses request codes 1000 to 1002; only the application-type list (question 0)
        // needs the service code.
        if (groupPos == 0 && pos == 0) {
            intent.putExtra("App_Service_code", "CBCR");
            startActivityForResult(intent, 1000);
        } else if (groupPos == 0 && pos == 1) {
            startActivityForResult(intent, 1001);
        } else if (groupPos == 0 && pos == 2) {
            startActivityForResult(intent, 1002);
        }

        if (groupPos == 1 && pos == 8) {
            intent.putExtra("App_Service_code", "CBCR");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 2000);
        } else if (groupPos == 1 && pos == 11) {
            intent.putExtra("App_Service_code", "CBCR");
            intent.putExtra("ListId", "2");
            startActivityForResult(intent, 2001);
        } else if (groupPos == 1 && pos == 12) {
            intent.putExtra("App_Service_code", "CBCR");
            intent.putExtra("ListId", "3");
            startActivityForResult(intent, 2002);
        } else if (groupPos == 1 && pos == 27) {
            intent.putExtra("App_Service_code", "CBCR");
            intent.putExtra("ListId", "4");
            startActivityForResult(intent, 2009);
        }

        // The group 2 checks are separate ifs, but each pair is distinct, so at most one activity
        // starts.
        if (groupPos == 2 && pos == 1) {
            startActivityForResult(intent, 3000);
        }
        if (groupPos == 2 && pos == 4) {
            startActivityForResult(intent, 3001);
        }
        if (groupPos == 2 && pos == 5) {
            startActivityForResult(intent, 3002);
        }
        if (groupPos == 2 && pos == 15) {
            intent.putExtra("App_Service_code", "CBCR");
            intent.putExtra("ListId", "5");
            startActivityForResult(intent, 3003);
        }
        if (groupPos == 2 && pos == 8) {
            startActivityForResult(intent, 3004);
        }
        if (groupPos == 2 && pos == 10) {
            startActivityForResult(intent, 3005);
        }
        if (groupPos == 2 && pos == 13) {
            startActivityForResult(intent, 3006);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so system back never closes the screen directly. On the service
        // card it goes through onBack; on the form's first step it asks to save or exit; on later
        // steps it steps back. Before getAppCard has set any adapter, neither branch matches and
        // back does nothing.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof CardReplacementApplicationAdapter) {
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();
            }
        }
    }

    public void onBack() {
        // From step 0, new applications reopen NewApplication with the same category and service
        // extras this screen received, then this screen finishes.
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
        } else if (adapter.getGroupPosition() == 3) {
            if (applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
                adapter.updateGroupPosition("decrement", 1);
            } else {
                adapter.updateGroupPosition("decrement", 2);
            }
        } else {
            adapter.updateGroupPosition("decrement", 1);
        }
        // Refreshes the timeline image, delete-button visibility, scroll position and back-button
        // visibility for the new step.
        setTimeLineImage();
    }

    /**
     * Parses both dates as "dd-MM-yyyy" and returns "after", "before" or "equals". A
     * ParseException yields "". Example: "10-04-" and "09-04-" with the same year give "after".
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
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Step 2 validation. Each check applies only when the question is visible and required and the
     * stored value trims to empty; the first failure shows a toast built from the question name,
     * with "*" and a fixed parenthesised suffix removed, and returns false, so checks further down
     * are not reached. The trim calls expect the owner card fields to be non-null.
     */
    public boolean checkGrpOTwoRule() {
        /**
         * CHECK VALIDATIONS ON STEP 2
         */

        if (!devloperModer) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility() &&
                    questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField() &&
                    applicationDataModel.getApplication().getOwnerInfomation().getCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isVisibility() &&
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isRequiredField() &&
                    applicationDataModel.getApplication().getOwnerInfomation().getCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() &&
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() &&
                    applicationDataModel.getApplication().getOwnerInfomation().getCardDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);
                return false;
            }

            // Rejects an owner card date later than today.
            if (compareDates(applicationDataModel.getApplication().getOwnerInfomation().getCardDate(), currentDate).equalsIgnoreCase("after") ||
                    compareDates(applicationDataModel.getApplication().getOwnerInfomation().getCardDate(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.renion_Validation_ar2), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isVisibility() &&
                    questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isRequiredField() &&
                    applicationDataModel.getApplication().getOwnerInfomation().getFatherCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 12)).isVisibility() &&
                    questionGroupArrList.get(1).get(getQuestionPos(1, 12)).isRequiredField() &&
                    applicationDataModel.getApplication().getOwnerInfomation().getMotherCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 12)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isVisibility() &&
                    questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isRequiredField() &&
                    applicationDataModel.getApplication().getHusbandInformation().getCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 27)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }
        }
        return true;
    }

    /**
     * Step 3 validation. The reunion date and method checks depend only on the required flag,
     * while the later checks also require the question to be visible, so questions hidden by
     * showHideControlGrp3 are skipped.
     */
    public boolean checkGrpOThirdRule() {
        if (!devloperModer) {
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getReunionDate() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getReunionDate().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            // Rejects a reunion date later than today.
            if (compareDates(applicationDataModel.getApplication().getReunionInformation().getReunionDate(), currentDate).equalsIgnoreCase("after") ||
                    compareDates(applicationDataModel.getApplication().getReunionInformation().getReunionDate(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.renion_Validation_ar), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getFullName() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getFullName().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getRelationCode() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getRelationCode().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getPlaceOfBirthCode() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getPlaceOfBirthCode().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getDataOfBirth() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getDataOfBirth().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getDataOfBirth() != null && !applicationDataModel.getApplication().getReunionInformation().getDataOfBirth().trim().equalsIgnoreCase(""))
                    &&
                    compareDates(applicationDataModel.getApplication().getReunionInformation().getDataOfBirth(), currentDate).equalsIgnoreCase("after") ||
                    compareDates(applicationDataModel.getApplication().getReunionInformation().getDataOfBirth(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.renion_Validation_ar1), CardReplacementApplication.this);
                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getMotherName() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getMotherName().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getResidenceCountryCode() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getResidenceCountryCode().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getCardType() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getCardType().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getCardNumber() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getCardNumber().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isRequiredField() &&
                    (applicationDataModel.getApplication().getReunionInformation().getCardDate() == null ||
                            applicationDataModel.getApplication().getReunionInformation().getCardDate().trim().equalsIgnoreCase("")
                    )
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementApplication.this);
                return false;
            }


            // Date checks compare only filled values: a card, issue or Palestinian issue date
            // later than today fails with its own message.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isRequiredField() &&
                    applicationDataModel.getApplication().getReunionInformation().getCardDate() != null &&
                    !applicationDataModel.getApplication().getReunionInformation().getCardDate().trim().equalsIgnoreCase("")
                    && (compareDates(applicationDataModel.getApplication().getReunionInformation().getCardDate(), currentDate).equalsIgnoreCase("after") || compareDates(applicationDataModel.getApplication().getReunionInformation().getCardDate(), currentDate).equalsIgnoreCase("equals1"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.renion_Validation_ar2), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 11)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).isRequiredField() &&
                    applicationDataModel.getApplication().getReunionInformation().getIssueDate() != null &&
                    !applicationDataModel.getApplication().getReunionInformation().getIssueDate().trim().equalsIgnoreCase("")
                    && (compareDates(applicationDataModel.getApplication().getReunionInformation().getIssueDate(), currentDate).equalsIgnoreCase("after") || compareDates(applicationDataModel.getApplication().getReunionInformation().getIssueDate(), currentDate).equalsIgnoreCase("equals1"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.renion_Validation_ar3), CardReplacementApplication.this);
                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isVisibility() &&
                    questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isRequiredField() &&
                    applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate() != null &&
                    !applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate().trim().equalsIgnoreCase("")
                    && (compareDates(applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate(), currentDate).equalsIgnoreCase("after") ||
                    compareDates(applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate(), currentDate).equalsIgnoreCase("equals1"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.renion_Validation_ar4), CardReplacementApplication.this);
                return false;
            }

        }
        return true;
    }

    /**
     * Step 1 validation. Application type and submission country are checked whenever they are
     * required; the embassy and husband identification questions only when they are also visible,
     * since handleResult1 and applyRuleOnLoad hide them when they do not apply.
     */
    public boolean checkGrpOneRule() {
        /**
         * CHECK VALIDATIONS ON STEP 1
         */
        if (!devloperModer) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 0)).isRequiredField() &&
                    (applicationDataModel.getApplication().getAppType() == null ||
                            applicationDataModel.getApplication().getAppType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 0)).getQuestionName().replace("*", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 1)).isRequiredField() &&
                    (applicationDataModel.getApplication().getCountryOfSubmitionCode() == null ||
                            applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 1)).getQuestionName().replace("*", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isVisibility() &&
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() &&
                    (applicationDataModel.getApplication().getEmbassyNameCode() == null ||
                            applicationDataModel.getApplication().getEmbassyNameCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), CardReplacementApplication.this);
                return false;
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() &&
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() &&
                    (applicationDataModel.getApplication().getHusbandInformation().getForienID() == null ||
                            applicationDataModel.getApplication().getHusbandInformation().getForienID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), CardReplacementApplication.this);
                return false;
            }
        }

        return true;
    }

    /**
     * True when the screen was opened without an "ApplicationObject" extra. getStatusRule then
     * always returns false, and onBack from step 0 reopens NewApplication.
     */
    boolean isNewApp = false;


    /**
     * Builds the request body for "CBCRStep" plus groupNumber. Only step 1 adds VersionNumber and
     * DeviceType, and it leaves ApplicationId out while there is none yet. JSONObject.put with a
     * null value removes the key, so null answers are left out rather than sent as null. A
     * JSONException returns the fields added so far; any other groupNumber returns an empty
     * object.
     */
    public JSONObject generateJsonParam(int groupNumber) {
        JSONObject jsonObjectOut = new JSONObject();
        if (groupNumber == 1) {
            try {
                jsonObjectOut.put("VersionNumber", AppUtil.gerVerNumber());
                jsonObjectOut.put("DeviceType", "Android");
                if (applicationDataModel.getApplication() != null &&
                        applicationDataModel.getApplication().getApplicationID() != null)
                    jsonObjectOut.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonObjectOut.put("AppType", applicationDataModel.getApplication().getAppType());
                jsonObjectOut.put("CountryOfSubmissionCode", applicationDataModel.getApplication().getCountryOfSubmitionCode());
                jsonObjectOut.put("EmbassyCode", applicationDataModel.getApplication().getEmbassyNameCode());
                jsonObjectOut.put("HusbandNatNo", applicationDataModel.getApplication().getHusbandInformation().getForienID());

            } catch (JSONException e) {
                return jsonObjectOut;
            }
        } else if (groupNumber == 2) {
            try {
                jsonObjectOut.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonObjectOut.put("CardType", applicationDataModel.getApplication().getOwnerInfomation().getCardType());
                jsonObjectOut.put("CardNumber", applicationDataModel.getApplication().getOwnerInfomation().getCardNumber());
                jsonObjectOut.put("CardDate", applicationDataModel.getApplication().getOwnerInfomation().getCardDate());
                jsonObjectOut.put("FatherCardType", applicationDataModel.getApplication().getOwnerInfomation().getFatherCardType());
                jsonObjectOut.put("MotherCardType", applicationDataModel.getApplication().getOwnerInfomation().getMotherCardType());
                jsonObjectOut.put("HusbandCardType", applicationDataModel.getApplication().getHusbandInformation().getCardType());


            } catch (JSONException e) {
                return jsonObjectOut;
            }
        } else if (groupNumber == 3) {
            try {
                jsonObjectOut.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonObjectOut.put("reunionDate", applicationDataModel.getApplication().getReunionInformation().getReunionDate());
                jsonObjectOut.put("reunionMethodCode", applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode());
                jsonObjectOut.put("ForienId", applicationDataModel.getApplication().getReunionInformation().getForienID());
                jsonObjectOut.put("FullName", applicationDataModel.getApplication().getReunionInformation().getFullName());
                jsonObjectOut.put("RelationCode", applicationDataModel.getApplication().getReunionInformation().getRelationCode());
                jsonObjectOut.put("PlaceOfBirthCode", applicationDataModel.getApplication().getReunionInformation().getPlaceOfBirthCode());
                jsonObjectOut.put("DataOfBirth", applicationDataModel.getApplication().getReunionInformation().getDataOfBirth());
                jsonObjectOut.put("MotherName", applicationDataModel.getApplication().getReunionInformation().getMotherName());
                jsonObjectOut.put("ResidenceCountryCode", applicationDataModel.getApplication().getReunionInformation().getResidenceCountryCode());
                jsonObjectOut.put("IdNumber", applicationDataModel.getApplication().getReunionInformation().getIDNumber());
                jsonObjectOut.put("DocumentIssueCountry", applicationDataModel.getApplication().getReunionInformation().getDocumentIssueCountry());
                jsonObjectOut.put("IssueDate", applicationDataModel.getApplication().getReunionInformation().getIssueDate());
                jsonObjectOut.put("ExpiryDate", applicationDataModel.getApplication().getReunionInformation().getExpiryDate());
                jsonObjectOut.put("PalestinianIdNumber", applicationDataModel.getApplication().getReunionInformation().getPalestinianIDNumber());
                jsonObjectOut.put("PalestinianDocumentIssueCountry", applicationDataModel.getApplication().getReunionInformation().getPalestinianDocumentIssueCountry());
                jsonObjectOut.put("PalestinianIssueDate", applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate());
                jsonObjectOut.put("PalestinianExpiryDate", applicationDataModel.getApplication().getReunionInformation().getPalestinianExpiryDate());
                jsonObjectOut.put("CardDate", applicationDataModel.getApplication().getReunionInformation().getCardDate());
                jsonObjectOut.put("CardType", applicationDataModel.getApplication().getReunionInformation().getCardType());
                jsonObjectOut.put("CardNumber", applicationDataModel.getApplication().getReunionInformation().getCardNumber());
            } catch (JSONException e) {
                return jsonObjectOut;
            }
        }

        Log.i("JSON_To_Send", jsonObjectOut.toString());
        return jsonObjectOut;
    }

    private void sendDataToServer(final String groupPos, String btnPressed) {
        // The step number doubles as the server method suffix, so "2" calls "CBCRStep2" with the
        // body from generateJsonParam(2).
        AppUtil.getServerData(true, ("CBCRStep" + groupPos), generateJsonParam(Integer.valueOf(groupPos)), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), CardReplacementApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), CardReplacementApplication.this);
                        }

                    } else if (jsonObject.has("Application")) {
                        try {
                            CardReplacementModel model = CardReplacementConverter.fromJsonString(jsonObject.toString());

                            applicationDataModel.setApplication(model.getApplication());

                            // The "exit" tag from showExitDialog saves and leaves through
                            // showSaveAndExit, showing the application code; any other tag
                            // advances to the next step.
                            if (!btnPressed.equalsIgnoreCase("exit"))
                                goToNext(groupPos);
                            else {
                                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), CardReplacementApplication.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String jsonObject) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), CardReplacementApplication.this);
            }
        });
    }

    /**
     * Linear search from question ID to list position in one group. It returns -1 when the ID is
     * absent; callers pass the result straight to get(), so every ID they use must exist in that
     * group.
     */
    public int getQuestionPos(int groupId, int qId) {

        for (int i = 0; i < questionGroupArrList.get(groupId).size(); i++) {
            if (questionGroupArrList.get(groupId).get(i).getQuesID() == qId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Called after each step change. It shows the delete button only for status code "1", scrolls
     * the list back to the top, chooses the timeline image from the group position and application
     * type, then updates the back button. Groups 1 and 3 read the application type without a null
     * check, so it is expected to be set by then.
     */
    public void setTimeLineImage() {
        if (applicationDataModel.getApplication().getStatusCode() != null) {
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1"))
                deleteApplication.setVisibility(View.VISIBLE);
            else
                deleteApplication.setVisibility(View.GONE);
        } else {
            deleteApplication.setVisibility(View.GONE);
        }

        mlistView.setSelectionAfterHeaderView();

        if (adapter.getGroupPosition() == 0) {
            // Both language branches pick the same images; only the application type matters here.
            if (AppUtil.isArabicLanguage()) {
                if (applicationDataModel.getApplication().getAppType() != null &&
                        !applicationDataModel.getApplication().getAppType().equalsIgnoreCase("")) {
                    if (!applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.step_card_three_of_three);
                        timeLineImg.setImageDrawable(drawable);
                    } else {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline00);
                        timeLineImg.setImageDrawable(drawable);
                    }
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline0);
                    timeLineImg.setImageDrawable(drawable);
                }
            } else {
                if (applicationDataModel.getApplication().getAppType() != null &&
                        !applicationDataModel.getApplication().getAppType().equalsIgnoreCase("")) {
                    if (!applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.step_card_three_of_three);
                        timeLineImg.setImageDrawable(drawable);
                    } else {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline00);
                        timeLineImg.setImageDrawable(drawable);
                    }
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline0);
                    timeLineImg.setImageDrawable(drawable);
                }
            }

        } else if (adapter.getGroupPosition() == 1) {

            if (!applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
                if (AppUtil.isArabicLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.card_card);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.card_card);
                    timeLineImg.setImageDrawable(drawable);
                }
            } else {
                if (AppUtil.isArabicLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline01);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline01);
                    timeLineImg.setImageDrawable(drawable);
                }
            }

        } else if (adapter.getGroupPosition() == 2) {
            if (AppUtil.isArabicLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline02);
                timeLineImg.setImageDrawable(drawable);
            } else {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline02);
                timeLineImg.setImageDrawable(drawable);
            }
        } else if (adapter.getGroupPosition() == 3) {
            if (!applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
                if (AppUtil.isArabicLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.step_card_three_of_three_not_full);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.step_card_three_of_three_not_full);
                    timeLineImg.setImageDrawable(drawable);
                }
            } else {
                if (AppUtil.isArabicLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline03);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcr_timeline03);
                    timeLineImg.setImageDrawable(drawable);
                }
            }
        }
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(firstReceiver);
    }


    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fetches the "CBCR" service card and flattens its nested info, app type, group and record
     * levels into rows of a CardAppAdapter. Each row gets a tag string: "-1" for the first section
     * header, "-2" for later ones, "-5" for app-type rows, "-4" for group rows, and "1", "2", ...
     * numbering the records inside a group; a final empty header tagged "-3" closes the list.
     * Example: a group with two records adds rows tagged "1" and "2".
     */
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info2));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ServiceCode", "CBCR");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", jsonObject, this,
                new VolleyCallback() {
                    @Override
                    public void onError(String jsonObject) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                getResources().getString(R.string.message_login_error_text_ar), CardReplacementApplication.this);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (!jsonObject.has("error")) {
                                try {
                                    ServiceCardModel serviceCardModel = CardConverter.fromJsonString(jsonObject.toString());

                                    // This local adapter shadows the field, so the form adapter
                                    // stored in the field is left as it was.
                                    CardAppAdapter adapter = new CardAppAdapter(CardReplacementApplication.this.getApplicationContext(), CardReplacementApplication.this, "AAA");
                                    for (int i = 0; i < serviceCardModel.getServiceCard().getInfo().size(); i++) {
                                        if (AppUtil.isArabicLanguage()) {
                                            if (i == 0) {
                                                adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                            } else {
                                                adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                            }
                                        } else {
                                            if (i == 0) {
                                                adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                            } else {
                                                adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleEn(), "-2");
                                            }
                                        }
                                        for (int j = 0; j < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().size(); j++) {

                                            if (AppUtil.isArabicLanguage()) {
                                                adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");
                                            } else {
                                                adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");
                                            }
                                            for (int k = 0; k < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++) {
                                                if (AppUtil.isArabicLanguage()) {
                                                    adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");
                                                } else {
                                                    adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupEn(), "-4");
                                                }
                                                for (int d = 0; d < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); d++) {

                                                    if (AppUtil.isArabicLanguage()) {
                                                        adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(d).getAname(), (d + 1) + "");
                                                    } else {
                                                        adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(d).getEmane(), (d + 1) + "");
                                                    }

                                                }

                                            }
                                        }
                                    }

                                    adapter.addSectionHeaderItem("", "-3");
                                    mlistView.setAdapter(adapter);
                                    handleShowHide();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else if (jsonObject.has("error")) {
                                if (AppUtil.isArabicLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                                            jsonObject.getJSONObject("error").getString("aMsg"), CardReplacementApplication.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                                            jsonObject.getJSONObject("error").getString("eMsg"), CardReplacementApplication.this);
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    /**
     * Index of the attachment that uploadPhoto is working on. It is advanced by the upload chain
     * and decremented when an attachment is deleted.
     */
    int step = 0;

    @Override
    protected void onResume() {
        // Re-applied before super.onResume so returning from another screen restores the forced
        // language before the UI resumes.
        AppUtil.setForceArabicLanguage(this);
        super.onResume();
    }

    /**
     * Uploads the attachment at index step, then calls itself for the next one until the last is
     * done or a failure stops the chain. Example with three attachments that all succeed: step
     * goes 0, 1, 2, and at step 2 the final branch runs; if the second fails, the chain stops at
     * step 1 and reports document 2.
     */
    private void uploadPhoto(final String personId, final String btnPressed) {

        try {
            loading = new Dialog(CardReplacementApplication.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView text = (TextView) loading.findViewById(R.id.textView);
            text.setText("");
            loading.show();

            // Create HashMap Parameters
            HashMap<String, String> mStringPart = new HashMap<>();

            // The Authorization header is added only when stored login info with a token exists;
            // otherwise the request goes out without it.
            if (AppUtil.getUserLoginInfoPreferance() != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                mStringPart.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", personId);
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
            // The file part is added only for an attachment with an empty ID and status "0", one
            // not yet sent; for others the request still goes out with the application ID and
            // description only.
            if (applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("")
                    && applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
                multipart.addFile("image/jpeg", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode()
                        , AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));
            }
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", mStringPart, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String responseString = "";
                    if (response.data != null) {
                        try {
                            responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    // The response is matched by substring. "SUCCESS" marks the attachment as
                    // uploaded and valid and takes its ID and file name from
                    // "ApplicantAttachments"; the listed failure texts mark it as failed and set
                    // hasError. A response with none of these markers leaves the attachment as it
                    // was and the chain continues.
                    if (responseString.contains("SUCCESS")) {
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);

                        adapter.notifyDataSetChanged();
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID(jsonObject.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocType(jsonObject.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (responseString.contains("General Fail")
                            || responseString.contains("Invalid File Type")
                            || responseString.contains("You have an error with this page. Please contact the system admin")) {
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);

                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }

                    // The error message counts documents from 1, hence step + 1.
                    if (hasError) {
                        AppUtil.showErrorTypeAttatchment(CardReplacementApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    } else if (step < applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                        step++;
                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), btnPressed);
                    } else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                        if (btnPressed.equalsIgnoreCase("exit")) {
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : "
                                    + applicationDataModel.getApplication().getApplicationCode(), CardReplacementApplication.this);
                        } else {
                            Intent intent = new Intent(CardReplacementApplication.this, NewSendApplication.class);
                            intent.putExtra("ServiceCode", "CBCR");
                            intent.putExtra("type", "1");
                            intent.putExtra("forceArabic", "");
                            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                            if (applicationDataModel.getApplication().getRemarks() != null)
                                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                            else
                                intent.putExtra("Remarks", "");
                            startActivityForResult(intent, 99);
                        }
                    } else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                        AppUtil.showErrorTypeAttatchment(CardReplacementApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A transport error stops the chain after a network-error dialog; step and the
                    // attachment statuses stay as they were.
                    loading.dismiss();

                    final View dialogView = View.inflate(CardReplacementApplication.this, R.layout.message_dialog, null);
                    dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(CardReplacementApplication.this, R.style.DoNotDim);
                    dialog.setContentView(dialogView);

                    Button okBtn = (Button) dialog.findViewById(R.id.button1);
                    ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    TextView message = (TextView) dialog.findViewById(R.id.message);
                    TextView subject = (TextView) dialog.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        message.setText("Network error, please try again");

                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
            });

        } catch (NumberFormatException e) {
            loading.dismiss();

            final View dialogView = View.inflate(this, R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(dialogView);

            Button okBtn = (Button) dialog.findViewById(R.id.button1);
            ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (IllegalArgumentException e) {
            loading.dismiss();
            final View dialogView = View.inflate(this, R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(dialogView);

            Button okBtn = (Button) dialog.findViewById(R.id.button1);
            ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            AppUtil.showToast("E1", e.getMessage(), CardReplacementApplication.this);
            loading.dismiss();
        }

    }

    /**
     * Switches the list from the service card to the form and shows the header parts. Setting null
     * first makes the list drop its old rows before the form adapter is attached. The recycler
     * listener clears focus from rows leaving the screen, and hides the keyboard when that row is
     * a text field, so a recycled row does not keep the caret.
     */
    public void setAppDataToListView() {
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);

        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();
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
        titleTextview.setText(getResources().getString(R.string.service_info2));
    }

    /**
     * True means the application is read-only: it is not new, its status code is set, the code is
     * not "1", and it is not the pair of status "44" with role "1". Example: status "1" gives
     * false; status "44" with role "1" gives false; status "44" with role "2" gives true.
     */
    private boolean getStatusRule() {
        if (isNewApp)
            return false;
        return applicationDataModel.getApplication().getStatusCode() != null &&
                applicationDataModel.getApplication().getStatusCode() != "" &&
                !applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") &&
                !(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") &&
                        applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"));
    }

    /**
     * Disables every question in every group; applyRuleOnLoad calls it for read-only applications.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
                questionGroupArrList.get(i).get(j).setEnabled(false);
            }
        }
    }

    private void goToNext(String groupPos) {
        // Rules are re-applied first so the next step opens with flags that match the answers
        // saved so far.
        applyRuleOnLoad();
        // groupPos here is the step number, not the group index: after step 2 (group 1), type "15"
        // moves one group on to the reunion step and any other type moves two, straight to the
        // upload step. Steps 1 and 3 move one group.
        if (groupPos.equalsIgnoreCase("2")) {
            if (applicationDataModel.getApplication().getAppType().equalsIgnoreCase("15")) {
                adapter.updateGroupPosition("increament", 1);
            } else {
                adapter.updateGroupPosition("increament", 2);
            }
        } else {
            adapter.updateGroupPosition("increament", 1);
        }
        setTimeLineImage();
    }

    /**
     * Wraps the application passed in the intent in a new model. The status code must be non-null
     * here, because it is compared directly to choose whether the delete button shows.
     */
    public void fillDataOnViewMode() {
        applicationDataModel = new CardReplacementModel();
        CardReplacementModel model = (CardReplacementModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(model.getApplication());

        Log.i("ApplicationID", model.getApplication().getApplicationID());
        Log.i("ApplicationCode", model.getApplication().getApplicationCode());

        if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1"))
            deleteApplication.setVisibility(View.VISIBLE);
        else
            deleteApplication.setVisibility(View.GONE);

    }


    /**
     * Results from group 0 pickers. Each picker returns "desc" (display text), stored in the
     * current language's field, and "code", stored as the value.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));

            // Submitting from the country whose code is jordanCountryCode needs no embassy: the
            // question at group 0 position 2 is hidden, made optional and its values cleared. Any
            // other country makes it visible and required.
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                questionGroupArrList.get(0).get(2).setVisibility(false);
                questionGroupArrList.get(0).get(2).setRequiredField(false);

                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");

            } else {
                questionGroupArrList.get(0).get(2).setVisibility(true);
                questionGroupArrList.get(0).get(2).setRequiredField(true);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setEmbassyNameAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setEmbassyNameEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setEmbassyNameCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setAppTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setAppTypeEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setAppType(data.getStringExtra("code"));

            // Application type "17" shows and requires the husband identification question (ID 6),
            // hides the father and mother card-type questions (IDs 11 and 12) and shows the
            // husband fields of step 2. Any other type clears the husband answers and reverses
            // those flags.
            if (applicationDataModel.getApplication().getAppType() != null &&
                    applicationDataModel.getApplication().getAppType().equalsIgnoreCase("17")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setClickable(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);

                enableDisableHusbandField(true);
            } else {
                applicationDataModel.getApplication().getHusbandInformation().setForienID("");
                applicationDataModel.getApplication().getHusbandInformation().setCardType("");

                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setClickable(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);

                enableDisableHusbandField(false);
            }

            setTimeLineImage();
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Results from group 1 card-type pickers (requests 2000, 2001, 2002 and 2009).
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getOwnerInfomation().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getOwnerInfomation().setCardTypeAr(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getOwnerInfomation().setCardType(data.getStringExtra("code"));

            // An owner card type that is set and not "4" makes the card number (ID 9) visible and
            // required, marked with " * "; the card date (ID 10) stays hidden and optional.
            // Otherwise both are hidden, unmarked and cleared. Removing " * " before appending
            // keeps repeated picks from stacking marks: "Name" becomes "Name * ", and a second
            // pick gives "Name * " again.
            if (!applicationDataModel.getApplication().getOwnerInfomation().getCardType().equalsIgnoreCase("")
                    && !applicationDataModel.getApplication().getOwnerInfomation().getCardType().equalsIgnoreCase("4")) {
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

                applicationDataModel.getApplication().getOwnerInfomation().setCardNumber("");
                applicationDataModel.getApplication().getOwnerInfomation().setCardDate("");
            }

            adapter.notifyDataSetChanged();
        }

        if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getOwnerInfomation().setFatherCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getOwnerInfomation().setFatherCardTypeEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getOwnerInfomation().setFatherCardType(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }

        if (requestCode == 2002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getOwnerInfomation().setMotherCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getOwnerInfomation().setMotherCardTypeEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getOwnerInfomation().setMotherCardType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 2009 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getHusbandInformation().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getHusbandInformation().setCardTypeEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getHusbandInformation().setCardType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Results from group 2 pickers (requests 3000 to 3006); each stores the description for the
     * current language and the code.
     */
    public void handleResult3(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setReunionMethodAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setReunionMethodEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getReunionInformation().setReunionMethodCode(data.getStringExtra("code"));

            // Reunion method "1" shows the detailed reunion questions; any other method hides them
            // and clears their answers through showHideControlGrp3.
            if (applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode().equalsIgnoreCase("1")) {
                showHideControlGrp3(true);
            } else {
                showHideControlGrp3(false);
            }

            adapter.notifyDataSetChanged();
        }

        if (requestCode == 3001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setRelationAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setRelationEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getReunionInformation().setRelationCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 3002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setPlaceOfBirthAr(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getReunionInformation().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 3004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setResidenceCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setResidenceCountryEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getReunionInformation().setResidenceCountryCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 3005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getReunionInformation().setDocumentIssueCountry(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 3006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setPalestinianDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setPalestinianDocumentIssueCountryEn(data.getStringExtra("desc"));
            }

            applicationDataModel.getApplication().getReunionInformation().setPalestinianDocumentIssueCountry(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 3003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getReunionInformation().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getReunionInformation().setCardTypeEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getReunionInformation().setCardType(data.getStringExtra("code"));

            // Same card-number rule as the owner card, but on group 2 list positions 16 and 17
            // rather than question IDs.
            if (!applicationDataModel.getApplication().getReunionInformation().getCardType().equalsIgnoreCase("")
                    && !applicationDataModel.getApplication().getReunionInformation().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(16).setQuestionName(questionGroupArrList.get(2).get(16).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(2).get(16).setRequiredField(true);
                questionGroupArrList.get(2).get(16).setVisibility(true);

                questionGroupArrList.get(2).get(17).setQuestionName(questionGroupArrList.get(2).get(17).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(2).get(17).setRequiredField(false);
                questionGroupArrList.get(2).get(17).setVisibility(false);
            } else {
                questionGroupArrList.get(2).get(16).setQuestionName(questionGroupArrList.get(2).get(16).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(2).get(16).setRequiredField(false);
                questionGroupArrList.get(2).get(16).setVisibility(false);

                questionGroupArrList.get(2).get(17).setQuestionName(questionGroupArrList.get(2).get(17).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(2).get(17).setRequiredField(false);
                questionGroupArrList.get(2).get(17).setVisibility(false);

                applicationDataModel.getApplication().getReunionInformation().setCardNumber("");
                applicationDataModel.getApplication().getReunionInformation().setCardDate("");
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns {day, zero-based month, year}. Null, empty or unparseable input gives today's date.
     * Example: "07-03-" plus a year gives {7, 2, year}.
     */
    public int[] convertDate(String dateToBeChanged) {
        int[] day_month_year = new int[3];

        final Calendar c = Calendar.getInstance(Locale.US);
        int day, month, year;
        if (dateToBeChanged == null)
            dateToBeChanged = "";
        if (dateToBeChanged.equalsIgnoreCase("")) {
            day = c.get(Calendar.DAY_OF_MONTH);
            month = c.get(Calendar.MONTH);
            year = c.get(Calendar.YEAR);

            day_month_year[0] = day;
            day_month_year[1] = month;
            day_month_year[2] = year;


        } else {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            Date date = null;
            try {
                date = format.parse(dateToBeChanged);

                // The day, month and year are read back through Android's DateFormat as two- and
                // four-digit strings and parsed as integers; the month then has 1 subtracted to
                // match Calendar and DatePickerDialog.
                day = Integer.valueOf((String) android.text.format.DateFormat.format("dd", date));
                month = Integer.valueOf((String) android.text.format.DateFormat.format("MM", date)) - 1;
                year = Integer.valueOf((String) android.text.format.DateFormat.format("yyyy", date));

                day_month_year[0] = day;
                day_month_year[1] = month;
                day_month_year[2] = year;
            } catch (ParseException e) {
                day_month_year[0] = c.get(Calendar.DAY_OF_MONTH);
                day_month_year[1] = c.get(Calendar.MONTH);
                day_month_year[2] = c.get(Calendar.YEAR);
            } catch (Exception e) {
                day_month_year[0] = c.get(Calendar.DAY_OF_MONTH);
                day_month_year[1] = c.get(Calendar.MONTH);
                day_month_year[2] = c.get(Calendar.YEAR);

            }

        }


        return day_month_year;
    }

    /**
     * Shows or hides the reunion detail questions (IDs 2 to 15). When shown, the card number (ID
     * 16) appears only for a card type that is set and not "4", and the card date (ID 17) stays
     * hidden. When hidden, IDs 16 and 17 are hidden too and clearGrp3Value wipes the answers so
     * hidden values are not posted with step 3.
     */
    public void showHideControlGrp3(boolean flag) {
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 7)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 8)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 10)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(flag);
        questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(flag);

        if (flag) {
            if (applicationDataModel.getApplication().getReunionInformation().getCardType() != null &&
                    !applicationDataModel.getApplication().getReunionInformation().getCardType().equalsIgnoreCase("") &&
                    !applicationDataModel.getApplication().getReunionInformation().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(flag);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
                applicationDataModel.getApplication().getReunionInformation().setCardNumber("");
                applicationDataModel.getApplication().getReunionInformation().setCardDate("");
            }
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
            clearGrp3Value();
        }

    }

    /**
     * Blanks the reunion answers together with their language-specific labels; the reunion date
     * and reunion method are kept.
     */
    public void clearGrp3Value() {
        applicationDataModel.getApplication().getReunionInformation().setForienID("");
        applicationDataModel.getApplication().getReunionInformation().setFullName("");
        applicationDataModel.getApplication().getReunionInformation().setRelationCode("");
        applicationDataModel.getApplication().getReunionInformation().setRelationAr("");
        applicationDataModel.getApplication().getReunionInformation().setRelationEn("");
        applicationDataModel.getApplication().getReunionInformation().setDataOfBirth("");
        applicationDataModel.getApplication().getReunionInformation().setPlaceOfBirthCode("");
        applicationDataModel.getApplication().getReunionInformation().setPlaceOfBirthAr("");
        applicationDataModel.getApplication().getReunionInformation().setPlaceOfBirthEn("");
        applicationDataModel.getApplication().getReunionInformation().setMotherName("");
        applicationDataModel.getApplication().getReunionInformation().setResidenceCountryCode("");
        applicationDataModel.getApplication().getReunionInformation().setResidenceCountryEn("");
        applicationDataModel.getApplication().getReunionInformation().setResidenceCountryAr("");
        applicationDataModel.getApplication().getReunionInformation().setIDNumber("");
        applicationDataModel.getApplication().getReunionInformation().setDocumentIssueCountry("");
        applicationDataModel.getApplication().getReunionInformation().setDocumentIssueCountryAr("");
        applicationDataModel.getApplication().getReunionInformation().setDocumentIssueCountryEn("");
        applicationDataModel.getApplication().getReunionInformation().setIssueDate("");
        applicationDataModel.getApplication().getReunionInformation().setPalestinianIDNumber("");
        applicationDataModel.getApplication().getReunionInformation().setPalestinianDocumentIssueCountry("");
        applicationDataModel.getApplication().getReunionInformation().setPalestinianDocumentIssueCountryEn("");
        applicationDataModel.getApplication().getReunionInformation().setPalestinianDocumentIssueCountryAr("");
        applicationDataModel.getApplication().getReunionInformation().setPalestinianIssueDate("");
        applicationDataModel.getApplication().getReunionInformation().setCardType("");
        applicationDataModel.getApplication().getReunionInformation().setCardTypeEn("");
        applicationDataModel.getApplication().getReunionInformation().setCardTypeAr("");
        applicationDataModel.getApplication().getReunionInformation().setCardNumber("");
        applicationDataModel.getApplication().getReunionInformation().setCardDate("");

    }

    /**
     * Re-derives question flags from the current model. It runs in onCreate and at every goToNext,
     * so a loaded application shows the same questions its answers would have produced when
     * entered.
     */
    public void applyRuleOnLoad() {
        // An empty or missing submission country, like the country matching jordanCountryCode,
        // hides the embassy question and clears its values.
        if (applicationDataModel.getApplication().getCountryOfSubmitionCode() != null
                && !applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase("")
        ) {
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                questionGroupArrList.get(0).get(2).setVisibility(false);
                questionGroupArrList.get(0).get(2).setRequiredField(false);

                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");

            } else {
                questionGroupArrList.get(0).get(2).setVisibility(true);
                questionGroupArrList.get(0).get(2).setRequiredField(true);
            }
        } else {
            questionGroupArrList.get(0).get(2).setVisibility(false);
            questionGroupArrList.get(0).get(2).setRequiredField(false);

            applicationDataModel.getApplication().setEmbassyNameCode("");
            applicationDataModel.getApplication().setEmbassyNameAr("");
            applicationDataModel.getApplication().setEmbassyNameEn("");

        }

        if (applicationDataModel.getApplication().getOwnerInfomation().getCardType() != null &&
                !applicationDataModel.getApplication().getOwnerInfomation().getCardType().equalsIgnoreCase("") &&
                !applicationDataModel.getApplication().getOwnerInfomation().getCardType().equalsIgnoreCase("4")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * "
            );
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);

            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * "
            );
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "")
            );
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "")
            );
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);


            applicationDataModel.getApplication().getOwnerInfomation().setCardDate("");
            applicationDataModel.getApplication().getOwnerInfomation().setCardNumber("");
        }

        // ---------------------3-----------------------

        if (applicationDataModel.getApplication().getReunionInformation().getCardType() != null &&
                !applicationDataModel.getApplication().getReunionInformation().getCardType().equalsIgnoreCase("") &&
                !applicationDataModel.getApplication().getReunionInformation().getCardType().equalsIgnoreCase("4")) {
            questionGroupArrList.get(2).get(16).setQuestionName(
                    questionGroupArrList.get(2).get(16).getQuestionName().replace(" * ", "") + " * "
            );
            questionGroupArrList.get(2).get(16).setRequiredField(true);
            questionGroupArrList.get(2).get(16).setVisibility(true);

            questionGroupArrList.get(2).get(17).setQuestionName(
                    questionGroupArrList.get(2).get(17).getQuestionName().replace(" * ", "") + " * "
            );
            questionGroupArrList.get(2).get(17).setRequiredField(false);
            questionGroupArrList.get(2).get(17).setVisibility(false);
        } else {

            questionGroupArrList.get(2).get(16).setQuestionName(
                    questionGroupArrList.get(2).get(16).getQuestionName().replace(" * ", "")
            );
            questionGroupArrList.get(2).get(16).setRequiredField(false);
            questionGroupArrList.get(2).get(16).setVisibility(false);

            questionGroupArrList.get(2).get(17).setQuestionName(
                    questionGroupArrList.get(2).get(17).getQuestionName().replace(" * ", "")
            );
            questionGroupArrList.get(2).get(17).setRequiredField(false);
            questionGroupArrList.get(2).get(17).setVisibility(false);

            applicationDataModel.getApplication().getReunionInformation().setCardNumber("");
            applicationDataModel.getApplication().getReunionInformation().setCardDate("");
        }

        // Reunion method "1" shows the detail questions and "2" hides and clears them; any other
        // value, including null, leaves their flags as they are.
        if (applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode() != null
                && applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode().equalsIgnoreCase("1")
        ) {
            showHideControlGrp3(true);
        } else if (applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode() != null
                && applicationDataModel.getApplication().getReunionInformation().getReunionMethodCode().equalsIgnoreCase("2")
        ) {
            showHideControlGrp3(false);
        }

        if (applicationDataModel.getApplication().getAppType() != null &&
                applicationDataModel.getApplication().getAppType().equalsIgnoreCase("17")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setClickable(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);

            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);

            enableDisableHusbandField(true);
        } else {
            applicationDataModel.getApplication().getHusbandInformation().setForienID("");
            applicationDataModel.getApplication().getHusbandInformation().setCardType("");

            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setClickable(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);

            enableDisableHusbandField(false);
        }

        // Read-only applications have every question disabled after the other rules have set
        // visibility.
        if (getStatusRule()) {
            disableAllField();
        }

        // Attachments loaded without a display name fall back to their file name, so rows and
        // upload descriptions are not blank.
        for (int index = 0; index < applicationDataModel.getApplication().getApplicationAttachments().size(); index++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(index).getDocName() == null
                    || applicationDataModel.getApplication().getApplicationAttachments().get(index).getDocName().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationAttachments().get(index).setDocName(
                        applicationDataModel.getApplication().getApplicationAttachments().get(index).getFileName()
                );
            }
        }


        // The owner's full name is rebuilt from the stored login info on every call, overwriting
        // whatever the model held.
        applicationDataModel.getApplication().getOwnerInfomation().setFullName(
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name()
                        + " " +
                        AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name()
                        + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name()
                        + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name()
        );
    }

    @Override
    public void onViewApplicatoionDocument(int pos) {
        ContentResolver cr = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cr.getType(Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL())));
        if (type != null) {
            if (!type.contains("pdf")) {
                Intent showImage = new Intent(getApplicationContext(), ShowImage.class);
                showImage.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
                showImage.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
                showImage.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
                startActivity(showImage);
            }
        } else {
            Intent showImage = new Intent(getApplicationContext(), ShowImage.class);
            showImage.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
            showImage.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
            showImage.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
            startActivity(showImage);
        }
    }

    /**
     * flag true shows husband questions 19 to 23, 25 and 27 and hides father and mother card types
     * (11 and 12); false does the reverse. Questions 24, 26, 28 and 29 are always hidden. Showing
     * the husband fields also clears the father and mother card answers so they are not posted
     * with step 2.
     */
    public void enableDisableHusbandField(boolean flag) {
        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(flag);
        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(flag);
        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(flag);
        questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(flag);
        questionGroupArrList.get(1).get(getQuestionPos(1, 23)).setVisibility(flag);

        questionGroupArrList.get(1).get(getQuestionPos(1, 24)).setVisibility(false);

        questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(flag);

        questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);

        questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(flag);
        questionGroupArrList.get(1).get(getQuestionPos(1, 28)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);

        questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(!flag);
        questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(!flag);

        if (flag) {
            applicationDataModel.getApplication().getOwnerInfomation().setMotherCardType("");
            applicationDataModel.getApplication().getOwnerInfomation().setMotherCardTypeEn("");
            applicationDataModel.getApplication().getOwnerInfomation().setMotherCardTypeAr("");
            applicationDataModel.getApplication().getOwnerInfomation().setFatherCardType("");
            applicationDataModel.getApplication().getOwnerInfomation().setFatherCardTypeEn("");
            applicationDataModel.getApplication().getOwnerInfomation().setFatherCardTypeAr("");
        }
    }

    /**
     * Read-only applications: yes goes to MainScreen. Editable ones: yes saves the current step
     * with the "exit" tag, through the same path as that step's next action, or through the upload
     * chain on step 3; no shows a notice, with the application code when one exists, whose OK
     * button goes to MainScreen.
     */
    private void showExitDialog() {
        final View dialogView = View.inflate(CardReplacementApplication.this, R.layout.dialog_save, null);
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(CardReplacementApplication.this, R.style.DoNotDim);
        dialog.setContentView(dialogView);

        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);
        exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView message = (TextView) dialog.findViewById(R.id.message);

        if (getStatusRule()) {
            if (AppUtil.isArabicLanguage())
                message.setText("هل ترغب في الخروج من الطلب  ؟");
            else
                message.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicLanguage())
                message.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else
                message.setText("Do you want to save the current data before exiting the application?");
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject();
                try {
                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Calls with fixed positions that resolve to the step's next action; the
                        // "exit" tag tells sendDataToServer or uploadPhoto to show the saved
                        // notice instead of advancing.
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1(6, "exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2(29, "exit", -1);
                        }
                        // GROUP 3
                        if (adapter.getGroupPosition() == 2) {
                            setValueGroup3(18, "exit");
                        }
                        if (adapter.getGroupPosition() == 3) {
                            if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {
                                step = 0;
                                hasError = false;
                                uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");
                            } else {
                                if (AppUtil.isArabicEnglishLanguage())
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CardReplacementApplication.this);
                                else
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", CardReplacementApplication.this);
                            }
                        }
                    }
                } catch (Exception e) {

                    AppUtil.showToast("E2", e.getMessage(), CardReplacementApplication.this);
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getStatusRule()) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    if (applicationDataModel != null && applicationDataModel.getApplication() != null &&
                            applicationDataModel.getApplication().getApplicationCode() != null
                            && !applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase(""))
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : "
                                + applicationDataModel.getApplication().getApplicationCode(), CardReplacementApplication.this);
                    else
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", CardReplacementApplication.this);

                }
            }
        });

        // set listener for closeButton.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The save icon in the toolbar opens the same exit dialog that back shows on the first step.
     */
    public void setOnSaveAndExit() {
        saveApplication = (ImageView) findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    /**
     * The back arrow is shown on the service card and on steps after the first, and hidden on the
     * first form step.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof CardReplacementApplicationAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both the clickable text and the line beneath it open the same "CBCR" service-card popup;
     * both language branches set the same texts.
     */
    private void setHeader() {
        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = findViewById(R.id.infoTextRelativeLayout);
        cardView = findViewById(R.id.cardView);

        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        } else {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }

        cardViewtxtClikable = (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = (TextView) findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CBCR", CardReplacementApplication.this, true, false);
            }
        });

        if (AppUtil.isArabicLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }
        TextView cardViewtxtLine = (TextView) findViewById(R.id.cardViewtxtLine);

        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CBCR", CardReplacementApplication.this, true, false);
            }
        });
    }


    /**
     * Non-cancelable notice whose OK button starts MainScreen and finishes this screen; the close
     * icon is hidden. A BadTokenException from show(), thrown when the activity window is no
     * longer valid, is caught and the dialog dismissed.
     */
    public void showSaveAndExit(String msg, String msgToBold, Context context) {
        final View dialogView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        Button okBtn = (Button) dialog.findViewById(R.id.button1);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeButton.setVisibility(View.GONE);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        message.setText(msgToBold);
        subject.setText(msg);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Upload-step validation hook; it accepts everything.
     */
    public boolean checkGrpFourdRule() {
        return true;
    }


    /**
     * Inner receiver for ACTION_CLOSE; any app component that sends that action finishes this
     * screen.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }
}
