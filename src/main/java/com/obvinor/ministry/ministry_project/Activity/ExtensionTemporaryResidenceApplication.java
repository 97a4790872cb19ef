/*
 * Runs a step-by-step application form for service code ETRS, with question groups 0, 1 and 2
 * shown one at a time through ExtensionTemporaryResidenceAdapter. A new application first shows
 * the service card and switches to the form when onDataChanged is called; a saved application
 * opens straight on the form. The adapter calls back into setValueGroup1, setValueGroup2 and
 * setValueGroup5 for typed values, list and date pickers, accompanying persons and the Next and
 * Submit buttons. Picker results return through onActivityResult and are written into the static
 * applicationDataModel. Groups 0 and 1 are validated locally and posted as ETRSStep1 and
 * ETRSStep2, and the application in the server's reply replaces the local one before the next
 * group opens. Group 2 uploads attachments one at a time before handing off to NewSendApplication,
 * while applyRuleOnLoad recomputes question flags and getStatusRule switches the whole form to
 * read-only.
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
import android.text.format.DateFormat;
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
import com.obvinor.ministry.ministry_project.Adapter.ExtensionTemporaryResidenceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.ExtensionTemporaryResidenceDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.ETRSSModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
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
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtensionTemporaryResidenceApplication extends AppCompatActivity implements ExtensionTemporaryResidenceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * Static, so one object is shared by every instance of this activity and by any class that
     * reads it. onCreate always replaces it before anything else uses it, either with a fresh
     * ETRSSModel or with the application from the ApplicationObject extra.
     */
    public static ETRSSModel applicationDataModel;
    LinearLayout next_layout;
    TextView title;
    ImageButton onBackImageBtn;
    String oldPervNumber = "";
    boolean flag = true;
    String mKey = "Application";
    View v;
    Dialog loading = null;

    /**
     * Zero-based index of the attachment uploadPhoto is sending. It is reset to 0 before each
     * upload chain starts and is advanced only after a successful reply.
     */
    int step;
    /**
     * Set by uploadPhoto when the server reports a failed attachment, which stops the chain.
     * Callers reset it to false before starting a new chain.
     */
    boolean hasError = false;

    TextView titleTextview;
    ListView mlistView;
    ImageView timeLineImg;
    /**
     * When true, checkGrpOneRule and checkGrpOTwoRule skip every check and return true.
     */
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    /**
     * The form adapter. It holds the current group position that onBack, goToNext,
     * setTimeLineImage, handleShowHide and showExitDialog read. It is created once in onCreate,
     * after applyRuleOnLoad has set the question flags.
     */
    ExtensionTemporaryResidenceAdapter adapter = null;
    DatePickerDialog picker;


    /**
     * Bound in setHeader. infoTextRelativeLayout and cardView are hidden while the service card is
     * shown and made visible again by setAppDataToListView.
     */
    RelativeLayout infoTextRelativeLayout, cardView;
    RelativeLayout mainRelativeLayout;
    TextView confirmInfo;
    TextView cardViewtxtClikable, cardViewtxt,editfileds,AddNewAttendantTextView;
    ImageView cardViewimg;
    RelativeLayout confirmRegistration_linear, fab_linear;
    FloatingActionMenu menu;
    private BroadcastReceiver firstReceiver;
    /**
     * Broadcasting this action makes FirstReceiver finish the activity.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";



    String buttonItem1Visibility = "visible";
    ImageView saveApplication, deleteApplication;

    boolean showHide = true;

    /**
     * Country-of-submission code that onCreate writes into every application, new or saved,
     * together with its Arabic and English names.
     */
    String jordanCountryCode = "101";

    String currAppId = "";

    /**
     * Start date handed to the DatePickerDialog, filled by showDateDialog from convertDate as day,
     * zero-based month and year.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;


    int count = 0;

    /**
     * Today's date as dd-MM-yyyy, built once in onCreate. checkGrpOTwoRule compares the issue date
     * and card date against it through compareDates.
     */
    String currentDate;

    String JordanCountryCode = "101";

    final ArrayList<String> arrVisa = new ArrayList<String>();
    final ArrayList<String> arrResidence = new ArrayList<String>();
    /**
     * Question groups indexed by form step. Each inner list holds QuestionModel rows whose
     * visibility, enabled and required flags the rule methods change in place and the adapter
     * reads. A question is found by its ID through getQuestionPos, not by a fixed position.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * True when the activity starts without an ApplicationObject extra. A new application starts
     * on the service card, is always editable, and reopens NewApplication on back from the first
     * group.
     */
    boolean isNewApp = false;

    /**
     * Sets up the screen in an order that later steps rely on. The receiver, layout, transition
     * and the save and delete buttons come first, then the header views and question groups, then
     * the model and question rules, and last the adapter and the first content. setOnSaveAndExit
     * and setHeader must run before the views they bind are hidden further down. The delete button
     * asks for confirmation, calls the deleteApplication web method and returns to MainScreen on
     * success.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setForceArabicLanguage(getApplicationContext());

        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();

        // From API 33 a receiver registered at runtime must say whether it is exported.
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering ACTION_CLOSE. onDestroy
        // unregisters the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(firstReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, filter);
        }
        if (AppUtil.isArabicLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);
        }
        ((ImageView) findViewById(R.id.cardViewimg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // The day and month are zero-padded to match the dd-MM-yyyy pattern that compareDates
        // parses. For example, the ninth day of the third month gives "09-03-" followed by the
        // year.
        Calendar cal = Calendar.getInstance(Locale.US);
        currentDate = String.format(Locale.ENGLISH, "%02d", cal.get(Calendar.DAY_OF_MONTH)) + "-" + String.format(Locale.ENGLISH, "%02d", (cal.get(Calendar.MONTH) + 1)) + "-"
                + cal.get(Calendar.YEAR);
        // The enter transition waits for the first pre-draw pass, so the fade starts only once the
        // layout has been measured. The listener removes itself, so it runs only once.
        postponeEnterTransition();

        final View decor = getWindow().getDecorView();

        // Wait for the view tree to become available.
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Now that the view tree is available, remove the listener
                        // then start the transition.
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                }
        );

        Transition fade = new Fade();
        // Excluding the status bar and navigation bar backgrounds keeps them from fading with the
        // content.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        // Binds saveApplication. This must run before the new-application branch below, which
        // hides that button and would otherwise find it null.
        setOnSaveAndExit();

        deleteApplication = findViewById(R.id.deleteApplication);

        deleteApplication.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                View view = View.inflate(ExtensionTemporaryResidenceApplication.this, R.layout.dialog, null);

                //Set right-to-left layout direction
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                final Dialog d = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.DoNotDim);
                d.setContentView(view);
                Button btnRate = (Button) d.findViewById(R.id.yesBtn);
                ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
                Button btnCanel = (Button) d.findViewById(R.id.noBtn);
                TextView message = (TextView) d.findViewById(R.id.message);
                if (AppUtil.isArabicLanguage())
                    message.setText("هل أنت متأكد من حذف الطلب؟");
                else
                    message.setText("Are You Sure You Want to Delete Application?");

                //call web service to delete application
                btnRate.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                        JSONObject data = new JSONObject();
                        try {
                            // The delete button is shown only while the status code is "1" (see
                            // setTimeLineImage and fillDataOnViewMode), so by this point the
                            // application has an ID.
                            data.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());

                            AppUtil.getServerData(true, "deleteApplication", data, ExtensionTemporaryResidenceApplication.this, new VolleyCallback() {
                                @Override
                                public void onError(String result) {

                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_title_ar), ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_text_ar), ExtensionTemporaryResidenceApplication.this);
                                }

                                @Override
                                public void onSuccess(JSONObject result) {

                                    try {
                                        // A failure reply carries an "error" object with aMsg and
                                        // eMsg. A success reply carries a DeleteAppliction key,
                                        // and only then does the user go to MainScreen and this
                                        // activity finish.
                                        if (result.has("error")) {
                                            if (AppUtil.isArabicLanguage()) {
                                                if (AppUtil.isArabicLanguage())
                                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ExtensionTemporaryResidenceApplication.this);
                                                else
                                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ExtensionTemporaryResidenceApplication.this);
                                            }
                                        } else {
                                            if (result.has("DeleteAppliction")) {
                                                // MainScreen is started before finish, so the user
                                                // lands there rather than on the screen that opened
                                                // this one.
                                                Intent intent = new Intent(ExtensionTemporaryResidenceApplication.this, MainScreen.class);
                                                ExtensionTemporaryResidenceApplication.this.startActivity(intent);
                                                ExtensionTemporaryResidenceApplication.this.finish();
                                            } else {
                                                if (AppUtil.isArabicLanguage())
                                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ExtensionTemporaryResidenceApplication.this);
                                                else
                                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ExtensionTemporaryResidenceApplication.this);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.getMessage();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            AppUtil.showToast("E2", e.getMessage(), ExtensionTemporaryResidenceApplication.this);
                        }
                    }
                });

                //hide dialog
                btnCanel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                    }
                });
                closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                    }
                });

                d.show();
            }
        });

        editfileds= (TextView) findViewById(R.id.editfileds);

        AddNewAttendantTextView= (TextView) findViewById(R.id.AddNewAttendantTextView);
        // setHeader binds infoTextRelativeLayout and cardView, which are hidden further down, so
        // it must run before that point.
        setHeader();

        titleTextview = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

        //initialize data
        questionGroupArrList = ExtensionTemporaryResidenceDataClass.initializeData();
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        //if language ar then set layout direction
        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // Left-to-right layouts rotate the back arrow so it points the other way.
            onBackImageBtn.setRotation(180);
        }
        mlistView = (ListView) findViewById(R.id.list);
        if (mainRelativeLayout != null) {
            // Touching the background hides the soft keyboard. Returning false leaves the event
            // unhandled, so normal touch handling still runs.
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent arg1) {

                    closeKeyBoard();
                    return false;
                }
            });
        }


        if (mlistView != null) {
            mlistView.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent arg1) {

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
        // With no ApplicationObject extra this is a new application. Otherwise fillDataOnViewMode
        // loads the saved application from the extra.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new ETRSSModel();


            //fill civil number if it is valid
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() != null && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")) {
                // For users whose type code is not 7, the identification number from the login is
                // prefilled as the foreign ID and question 3 of group 0 is disabled. Users of type
                // 7 keep that question enabled.
                if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                    applicationDataModel.getApplication().getApplicantInfo().setForienID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
                    questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setEnabled(false);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setEnabled(true);
                }
            }
            // Country of submission is set to code 101 on both paths, overwriting any value in a
            // saved application.
            applicationDataModel.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
            applicationDataModel.getApplication().setCountryOfSubmitionAr("الأردن");
            applicationDataModel.getApplication().setCountryOfSubmitionEn("Jordan");
            //Set Owner name
            if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " "
                        + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " "
                        + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " "
                        + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            } else {
                applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getOrganizationName());
            }
            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;
            fillDataOnViewMode();
            if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                // For a saved application the foreign ID question is disabled only when the stored
                // foreign ID equals the identification number from the login.
                if (!applicationDataModel.getApplication().getApplicantInfo().getForienID().equalsIgnoreCase(""))
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() != null && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")) {
                        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase(applicationDataModel.getApplication().getApplicantInfo().getForienID()))
                            questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setEnabled(false);
                    }
            }
            applicationDataModel.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
            applicationDataModel.getApplication().setCountryOfSubmitionAr("الأردن");
            applicationDataModel.getApplication().setCountryOfSubmitionEn("Jordan");
        }

        // The question flags must be set before the adapter is built, so the first group renders
        // with them.
        applyRuleOnLoad();

        // The adapter starts at group 0. Its last argument makes it read-only when getStatusRule
        // is true.
        adapter = new ExtensionTemporaryResidenceAdapter(this, questionGroupArrList, applicationDataModel, 0, getStatusRule());
        mlistView = (ListView) findViewById(R.id.list);
        // FOCUS_AFTER_DESCENDANTS together with focusable items lets EditText rows inside the list
        // take focus.
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);

        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);
        // The step image and header views stay hidden while the service card is shown.
        // setAppDataToListView shows them again.
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        // A new application opens on the service card, with the save button hidden until
        // onDataChanged switches to the form. A saved application goes straight to the form.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();

        } else {
            setAppDataToListView();
        }

        setTimeLineImage();
    }


    /**
     * Called by the adapter for group 0. quesType is the row index, and it is turned into a
     * question ID here. IDs 1, 2 and 8 open list pickers whose results return as request codes
     * 1000, 1003 and 1001. ID 3 stores the typed foreign ID, and ID 4 is the Next button.
     * showExitDialog calls this with index 5 and value "exit"; when that row holds ID 4, the value
     * reaches sendDataToServer and the saved-for-later dialog is shown instead of the next group.
     */
    @Override
    public void setValueGroup1(int quesType, Object value) {
        int quesID = questionGroupArrList.get(0).get(quesType).getQuesID();
        switch (quesID) {
            case 1:
                showListActivity(adapter.getGroupPosition(), quesID, "getSubmitFromCountries");
                break;

            case 2:
                showListActivity(adapter.getGroupPosition(), quesID, "getExtensionReason");
                break;

            case 3:
                applicationDataModel.getApplication().getApplicantInfo().setForienID((String) value);
                break;

            case 4:
                // In read-only mode the form moves to the next group without saving. Otherwise
                // group 0 must pass checkGrpOneRule, then step 1 is posted, and the form advances
                // only after the server replies.
                if (getStatusRule()) {
                    goToNext("1");
                } else {
                    if (checkGrpOneRule()) {
                        sendDataToServer("1", (String) value);
                    }
                }
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), quesID, "getServiceCardTypeById");
                break;
        }


    }

    /**
     * Called by the adapter for group 1. quesType 100, 200 and 300 are not row indexes but add,
     * remove and edit actions on accompanying persons; for remove and edit, value holds the list
     * position. Any other quesType is a row index turned into a question ID. For ID 0, field 101
     * to 104 selects the first, father, grand or family name. Date, country, marital status,
     * gender, passport type and extension period questions open pickers, and ID 16 is the Next
     * button.
     */
    @Override
    public void setValueGroup2(int quesType, Object value, int field) {

        int quesID = 0;
        if (quesType == 100 || quesType == 200 || quesType == 300 ) {
            quesID = quesType;
        } else
            quesID = questionGroupArrList.get(1).get(quesType).getQuesID();
        switch (quesID) {
            case 0:
                if (field == 101) {
                    applicationDataModel.getApplication().getApplicantInfo().setFirstName((String) value);
                }
                if (field == 102) {
                    applicationDataModel.getApplication().getApplicantInfo().setFatherName((String) value);
                }
                if (field == 103) {
                    applicationDataModel.getApplication().getApplicantInfo().setGrandName((String) value);
                }
                if (field == 104) {
                    applicationDataModel.getApplication().getApplicantInfo().setFamilyName((String) value);
                }
                break;

            case 3:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");
                break;

            case 4:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;

            case 5:
                showListActivity(adapter.getGroupPosition(), quesID, "getMaritalStatuses");
                break;

            case 6:
                applicationDataModel.getApplication().getApplicantInfo().setMotherName((String) value);
                break;

            case 7:
                // The gender list is built locally in showListActivity, so no web method name is
                // passed.
                showListActivity(adapter.getGroupPosition(), quesID, "");
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), quesID, "getServiceVisaPeriods");
                break;

            case 9:
                applicationDataModel.getApplication().getApplicantInfo().setCardNumber((String) value);
                break;

            case 10:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;

            case 11:

                showListActivity(adapter.getGroupPosition(), quesID, "getPassportTypes");


                break;

            case 12:
                applicationDataModel.getApplication().getApplicantInfo().setIDNumber((String) value);
                break;

            case 13:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");
                break;

            case 14:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;

            case 15:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;

            case 16:
                // Follows the same pattern as group 0: read-only mode advances directly, otherwise
                // checkGrpOTwoRule must pass before step 2 is posted. showExitDialog calls this
                // with index 18 and value "exit"; when that row holds ID 16, sendDataToServer
                // shows the saved message instead of advancing.
                if (getStatusRule()) {
                    goToNext("2");
                } else {
                    if (checkGrpOTwoRule()) {
                        sendDataToServer("2", (String) value);
                    }
                }
                break;

            case 100:
                // The result returns as request code 2008, and handleResult2 appends the new
                // person through the adapter.
                Intent res = new Intent(ExtensionTemporaryResidenceApplication.this, AddBrotherWifePopupActivity.class);
                res.putExtra("param", "101");
                startActivityForResult(res, 2008);
                break;

            case 200:
                onRemove(Integer.valueOf(value.toString()));
                break;

            case 300:

                // Only the full name and ID go into the FamilyMember sent to the popup. The result
                // returns as 9210 with the same pos, and onActivityResult writes both fields back
                // into that Accompanying entry.
                FamilyMember fm = new FamilyMember();

                fm.setFullName(applicationDataModel.getApplication().getApplicantInfo().getAccompanying().get(Integer.valueOf(value.toString())).getFullName());
                fm.setID(applicationDataModel.getApplication().getApplicantInfo().getAccompanying().get(Integer.valueOf(value.toString())).getID());
                Intent intent = new Intent(ExtensionTemporaryResidenceApplication.this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "101");
                intent.putExtra("pos", Integer.valueOf(value.toString()));
                intent.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                intent.putExtra("AttendantObject", fm);
                startActivityForResult(intent, 9210);
                break;

        }
    }
    /**
     * Handles the buttons of the attachments group. quesID 1 is submit: in read-only mode it opens
     * NewSendApplication in view-only mode with request 990; otherwise it starts the upload chain
     * at attachment 0, which requires at least one attachment. quesID 2 opens the document picker,
     * whose result returns as 2222.
     */
    @Override
    public void setValueGroup5(int quesID) {
        if (quesID == 1) {
            if (getStatusRule()) {
                Intent intent = new Intent(ExtensionTemporaryResidenceApplication.this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "ETRS");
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

                if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {

                    // step and hasError are shared with uploadPhoto and must be reset here.
                    // Without the reset, a chain that failed earlier would resume in the middle of
                    // the list or stop at once.
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "");
                } else {
                    AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", ExtensionTemporaryResidenceApplication.this);
                }

            }
        } else if (quesID == 2) {

            Intent intentDocTypeList = new Intent(ExtensionTemporaryResidenceApplication.this, DocumentWithSelectionPopupActivity.class);
            intentDocTypeList.putExtra("ServiceCode", "ETRS");
            intentDocTypeList.putExtra("showRequiredDocFromCardView", "ETRS");
            intentDocTypeList.putExtra("isArabic", true);
            startActivityForResult(intentDocTypeList, 2222);

        }

    }

    /**
     * Asks for confirmation, then removes the attachment at position; in read-only mode it does
     * nothing. An attachment with an empty ID has not reached the server and is dropped from the
     * list directly. One with an ID is deleted through the deleteDocument web method first.
     */
    @Override
    public void onRemoveDocument(int position) {
        if (!getStatusRule()) {
            View view = View.inflate(ExtensionTemporaryResidenceApplication.this, R.layout.dialog, null);

            //Set right-to-left layout direction
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog d = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button btnRate = (Button) d.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            Button btnCanel = (Button) d.findViewById(R.id.noBtn);
            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");

            //remove the document, calling the web service if it was already uploaded
            btnRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                    if (applicationDataModel.getApplication().getApplicationAttachments().get(position).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(position);
                    } else {

                        JSONObject data = new JSONObject();
                        try {
                            data.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, "deleteDocument", data, ExtensionTemporaryResidenceApplication.this, new VolleyCallback() {
                            @Override
                            public void onError(String result) {

                                AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_title_ar), ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_text_ar), ExtensionTemporaryResidenceApplication.this);
                            }

                            @Override
                            public void onSuccess(JSONObject result) {

                                try {
                                    if (result.has("error")) {
                                        if (AppUtil.isArabicLanguage())
                                            AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ExtensionTemporaryResidenceApplication.this);
                                        else
                                            AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ExtensionTemporaryResidenceApplication.this);
                                    } else {
                                        // Only a reply containing DeleteDocument.Result removes
                                        // the row. Any other reply that has no error leaves the
                                        // attachment in the list without a message.
                                        if (result.has("DeleteDocument")) {
                                            if (result.getJSONObject("DeleteDocument").has("Result")) {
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

            //hide dialog
            btnCanel.setOnClickListener(new View.OnClickListener() {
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
     * Opens an attachment in ShowImage, passing its URI, ID and source. The file extension comes
     * from the MIME type the content resolver reports for the URI. A resolved pdf extension opens
     * nothing, any other resolved extension opens the viewer, and the viewer also opens when no
     * extension can be resolved.
     */
    @Override
    public void onViewApplicatoionDocument(int pos) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Uri photoURI = Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
        String type = mime.getExtensionFromMimeType(cR.getType(photoURI));
        if (type != null) {
            if (!type.contains("pdf")) {
                Intent viewImage = new Intent(getApplicationContext(), ShowImage.class);
                viewImage.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
                viewImage.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
                viewImage.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
                startActivity(viewImage);
            }
        } else {
            Intent viewImage = new Intent(getApplicationContext(), ShowImage.class);
            viewImage.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
            viewImage.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
            viewImage.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
            startActivity(viewImage);
        }
    }

    /**
     * Opens a date picker for one of the group 1 date questions: 4 birth date, 10 card date, 14
     * issue date and 15 expiry date. setValueGroup2 calls it only for these four IDs. The picker
     * starts from the stored value through convertDate, or from today when that value is empty or
     * can't be parsed. The chosen date is written back as dd-MM-yyyy and the list is refreshed.
     */
    public void showDateDialog(int groupPos, int quesID) {
        int[] date = null;
        //set current date as default date
        if (groupPos == 1 && quesID == 4 && applicationDataModel.getApplication().getApplicantInfo().getDataOfBirth() != null)
            date = convertDate(applicationDataModel.getApplication().getApplicantInfo().getDataOfBirth());
        if (groupPos == 1 && quesID == 10 && applicationDataModel.getApplication().getApplicantInfo().getCardDate() != null)
            date = convertDate(applicationDataModel.getApplication().getApplicantInfo().getCardDate());
        if (groupPos == 1 && quesID == 14) {
            if (applicationDataModel.getApplication().getApplicantInfo().getIssueDate() != null)
                date = convertDate(applicationDataModel.getApplication().getApplicantInfo().getIssueDate());
        } else if (groupPos == 1 && quesID == 15) {
            if (applicationDataModel.getApplication().getApplicantInfo().getExpiryDate() != null)
                date = convertDate(applicationDataModel.getApplication().getApplicantInfo().getExpiryDate());
        }
        //set dialog date
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the +1. For example, day 5 and
                        // monthOfYear 2 become "05-03-" followed by the year, the same form
                        // convertDate reads back.
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;
                        if (groupPos == 1 && quesID == 4)
                            applicationDataModel.getApplication().getApplicantInfo().setDataOfBirth(date);
                        if (groupPos == 1 && quesID == 10)
                            applicationDataModel.getApplication().getApplicantInfo().setCardDate(date);

                        if (groupPos == 1 && quesID == 14)
                            applicationDataModel.getApplication().getApplicantInfo().setIssueDate(date);
                        else if (groupPos == 1 && quesID == 15)
                            applicationDataModel.getApplication().getApplicantInfo().setExpiryDate(date);

                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }



    /**
     * Routes results by request code. 9210 edits an accompanying person, 99 follows the first send
     * screen, and 2222 adds an attachment. Codes 1000–1999 go to handleResult1 and 2000–2999 to
     * handleResult2, which handle the group 0 and group 1 pickers. The checks are separate ifs, so
     * 2222 also reaches handleResult2, which has no branch for it. Every handler here acts only on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9210) {
            if (resultCode == RESULT_OK) {
                FamilyMember fm = (FamilyMember) data.getSerializableExtra("result");
                int pos = data.getIntExtra("pos", -1);
                // The edited name and ID are written into the existing Accompanying entry at pos,
                // and the adapter is refreshed.
                applicationDataModel.getApplication().getApplicantInfo().getAccompanying().get(pos).setFullName(fm.getFullName());
                applicationDataModel.getApplication().getApplicantInfo().getAccompanying().get(pos).setID(fm.getID());
                adapter.notifyDataSetChanged();

            }

        }

        // Request 99 comes back from NewSendApplication, opened with type 1 after every upload
        // succeeded. Any returned Remarks are stored, and NewSendApplication opens again with type
        // 2 and request 990.
        if (requestCode == 99) {
            if (resultCode == RESULT_OK) {
                if(data.hasExtra("Remarks"))
                    applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
                Intent intent = new Intent(this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "ETRS");
                intent.putExtra("type", "2");
                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                startActivityForResult(intent, 990);
            }
        }


        if (requestCode == 2222) {
            if (resultCode == RESULT_OK) {
                try {
                    ApplicationAttachment result = (ApplicationAttachment) data.getSerializableExtra("result");

                    // For files not taken with the camera, on API 29 and later, read access to the
                    // picked URI is made persistable so it survives a restart. A
                    // SecurityException, thrown when the URI offers no persistable grant, is
                    // swallowed, so the attachment is still added.
                    if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                        Uri uri = Uri.parse(result.getDocURL());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (SecurityException e) {
                                e.getMessage();
                            } catch (Exception e) {

                            }
                        }
                    }
                    // The attachment is added to the model list the adapter shows. It reaches the
                    // server only when the upload chain runs.
                    applicationDataModel.getApplication().getApplicationAttachments().add(result);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        }
        // Group 0 pickers use request codes 1000–1999 and group 1 pickers use 2000–2999, matching
        // the codes chosen in showListActivity.
        if (requestCode >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode, resultCode, data);

        }
        if (requestCode >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode, data);
        }


    }

    /**
     * Starts ListOfDataActivity with the web method that supplies the list, and picks the request
     * code from group and question. Group 0 uses 1000 for country, 1003 for extension reason and
     * 1001 for card type. Group 1 uses 2000 for birth place, 2001 for marital status, 2006 for
     * passport type, 2007 for issue place, 2009 for gender and 2010 for extension period. A group
     * and question pair with no branch starts nothing.
     */
    public void showListActivity(int groupPos, int quesID, String webMethod) {

        Intent intent = new Intent(ExtensionTemporaryResidenceApplication.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethod);
        intent.putExtra("showOnlyArabic", true);

        // groupPos 222 starts the list with request 4000 and falls through the later checks
        // without a match.
        if (groupPos == 222) {
            startActivityForResult(intent, 4000);
        }
        if (groupPos == 0 && quesID == 1) {
            intent.putExtra("service", ("ETRS"));
            startActivityForResult(intent, 1000);
        } else if (groupPos == 0 && quesID == 2) {
            // The user type is added only when the stored login info and its type exist.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null)
                intent.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());
            startActivityForResult(intent, 1003);
        }

        if (groupPos == 0 && quesID == 8) {
            intent.putExtra("App_Service_code", "ETRS");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }
        if (groupPos == 1 && quesID == 8) {
            intent.putExtra("ServiceCode", "ETRS");
            startActivityForResult(intent, 2010);
        }
        if (groupPos == 1 && quesID == 3) {
            startActivityForResult(intent, 2000);
        }
        if (groupPos == 1 && quesID == 5) {
            startActivityForResult(intent, 2001);
        }
        if (groupPos == 1 && quesID == 7) {
            // The gender options are passed directly, with codes 1 and 2 and showListDirect set,
            // instead of being loaded from a web method.
            ArrayList<ListOfDataDataModel> listOfDataDataModels = new ArrayList<>();
            ListOfDataDataModel listOfData1 = new ListOfDataDataModel();
            listOfData1.setCode("1");
            listOfData1.setDesc_ar("ذكر");
            listOfData1.setDesc_en("ذكر");
            listOfDataDataModels.add(listOfData1);
            ListOfDataDataModel listOfData2 = new ListOfDataDataModel();
            listOfData2.setCode("2");
            listOfData2.setDesc_ar("انثى");
            listOfData2.setDesc_en("انثى");
            listOfDataDataModels.add(listOfData2);
            intent.putExtra("showListDirect", true);
            intent.putExtra("list", listOfDataDataModels);
            startActivityForResult(intent, 2009);
        }
        if (groupPos == 1 && quesID == 11) {
            startActivityForResult(intent, 2006);
        }
        if (groupPos == 1 && quesID == 13) {
            startActivityForResult(intent, 2007);
        }

    }



    /**
     * On the service card, back leaves through onBack. On the form, back from the first group
     * opens the save-or-exit dialog, and back from a later group returns to the previous group.
     * While the list has no adapter yet, for example before the service card has loaded, the key
     * does nothing.
     */
    @Override
    public void onBackPressed() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();

        } else if (mlistView.getAdapter() instanceof ExtensionTemporaryResidenceAdapter) {
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();
            }
        }

    }

    /**
     * At group 0 the activity finishes, and a new application first reopens NewApplication with
     * the category and service extras this activity was started with. At a later group the adapter
     * moves back one group. The service card also counts as group 0, because the form adapter has
     * not advanced yet.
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
        } else {
            adapter.updateGroupPosition("decrement", 1);
        }
        setTimeLineImage();

    }

    /**
     * Parses both strings as dd-MM-yyyy and compares them. It returns "after" when oldDate is
     * later than newDate, "before" when it is earlier and "equals" on the same day. For example,
     * an oldDate one day after newDate returns "after". Input that can't be parsed returns an
     * empty string, which matches none of the words callers test for.
     */
    public static String compareDates(String oldDate, String newDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date firstDate = sdf.parse(oldDate);
            Date secondDate = sdf.parse(newDate);
            if (firstDate.after(secondDate)) {
                return "after";
            } else if (firstDate.before(secondDate)) {
                return "before";
            } else if (firstDate.equals(secondDate)) {
                return "equals";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Validates group 1 before step 2 is posted. It checks in a fixed order and stops at the first
     * failure with a toast that names the question, with "*" and an Arabic optional marker
     * stripped. Most checks apply only when the question is visible and required and the stored
     * value is blank after trim. Passport type, when set, must be code 7 or 2, and the issue date
     * and card date must not be later than currentDate.
     */
    public boolean checkGrpOTwoRule() {
        if (!devloperModer) {
            // Question 0 holds the name parts. Only the first name and family name are checked
            // here, and both failures name the same question.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getFirstName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getDataOfBirth().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 7)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 7)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getGenderCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isVisibility() && applicationDataModel.getApplication().getApplicantInfo().getPassportTypeCode() != null && !applicationDataModel.getApplication().getApplicantInfo().getPassportTypeCode().equalsIgnoreCase("") && !applicationDataModel.getApplication().getApplicantInfo().getPassportTypeCode().equalsIgnoreCase("7") && !applicationDataModel.getApplication().getApplicantInfo().getPassportTypeCode().equalsIgnoreCase("2")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.passport_msg), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility() && applicationDataModel.getApplication().getApplicantInfo().getIssueDate() != null && !applicationDataModel.getApplication().getApplicantInfo().getIssueDate().equalsIgnoreCase("") && ExtensionTemporaryResidenceApplication.compareDates(applicationDataModel.getApplication().getApplicantInfo().getIssueDate(), currentDate).equalsIgnoreCase("after")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar), ExtensionTemporaryResidenceApplication.this);
                return false;

            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getCardDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getExtensionPeriodCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getCardDate() != null && !applicationDataModel.getApplication().getApplicantInfo().getCardDate().trim().equalsIgnoreCase("") && ExtensionTemporaryResidenceApplication.compareDates(applicationDataModel.getApplication().getApplicantInfo().getCardDate(), currentDate).equalsIgnoreCase("after")
                    ||
                    ExtensionTemporaryResidenceApplication.compareDates(applicationDataModel.getApplication().getApplicantInfo().getCardDate(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.renion_Validation_ar2), ExtensionTemporaryResidenceApplication.this);
                return false;
            }
        }
        return true;
    }

    /**
     * Validates group 0 before step 1 is posted: country of submission, extension reason, card
     * type and foreign ID. Each is checked only when its question is required, and card type also
     * only when it is visible. Null and blank both count as empty. The first failing check shows a
     * toast naming the question and returns false.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 1)).isRequiredField() &&
                    (applicationDataModel.getApplication().getCountryOfSubmitionCode() == null || applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))
            ) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar),
                        this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 1)).getQuestionName().replace("*", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() &&
                    (applicationDataModel.getApplication().getApplicationData().getExtensionReasonCode() == null || applicationDataModel.getApplication().getApplicationData().getExtensionReasonCode().trim().equalsIgnoreCase(""))
            ) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar),
                        this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField() && applicationDataModel.getApplication().getApplicantInfo().getCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar),
                        this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField() &&
                    (applicationDataModel.getApplication().getApplicantInfo().getForienID() == null || applicationDataModel.getApplication().getApplicantInfo().getForienID().trim().equalsIgnoreCase(""))
            ) {
                AppUtil.showToast(this.getResources().getString(R.string.message_title_ar),
                        this.getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName().replace("*", ""), ExtensionTemporaryResidenceApplication.this);
                return false;
            }
        }
        return true;
    }


    /**
     * True when the whole string is made of Arabic letters in the range U+0621 to U+064A, ASCII
     * letters and spaces. An empty string fails, because the pattern needs at least one character.
     */
    public boolean isAlpha(String name) {
        return java.util.regex.Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }

    /**
     * Builds the request body for ETRSStep1 or ETRSStep2 from applicationDataModel. Step 1 carries
     * the app version, device type, country of submission, foreign ID, extension reason and card
     * type. Step 2 carries the group 1 fields and the accompanying persons. Any other step gives
     * an empty object. A JSONException returns the fields put so far, without logging them.
     */
    public JSONObject generateJsonParam(int step) {
        JSONObject data = new JSONObject();
        try {
            if (step == 1) {
                data.put("VersionNumber", AppUtil.gerVerNumber());
                data.put("DeviceType", "Android");
                // The ApplicationId key is left out while no ID is set. Later steps read the ID
                // from the application that sendDataToServer stores from the reply.
                if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationID() != null)
                    data.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                data.put("CountryOfSubmissionCode", applicationDataModel.getApplication().getCountryOfSubmitionCode());
                data.put("ForeignId", applicationDataModel.getApplication().getApplicantInfo().getForienID());
                data.put("ExtensionReasonCode", applicationDataModel.getApplication().getApplicationData().getExtensionReasonCode());
                data.put("CardType", applicationDataModel.getApplication().getApplicantInfo().getCardType());
            } else if (step == 2) {

                data.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                data.put("IdNumber", applicationDataModel.getApplication().getApplicantInfo().getIDNumber());
                data.put("IssueDate", applicationDataModel.getApplication().getApplicantInfo().getIssueDate());
                data.put("ExpiryDate", applicationDataModel.getApplication().getApplicantInfo().getExpiryDate());
                data.put("IssuePlace", applicationDataModel.getApplication().getApplicantInfo().getIssuePlace());
                data.put("PassportType", applicationDataModel.getApplication().getApplicantInfo().getPassportTypeCode());
                data.put("OtherPassportType", applicationDataModel.getApplication().getApplicantInfo().getPassportTypeCode());
                data.put("CardNumber", applicationDataModel.getApplication().getApplicantInfo().getCardNumber());
                data.put("CardDate", applicationDataModel.getApplication().getApplicantInfo().getCardDate());
                data.put("FirstName", applicationDataModel.getApplication().getApplicantInfo().getFirstName());
                data.put("FatherName", applicationDataModel.getApplication().getApplicantInfo().getFatherName());
                data.put("GrandName", applicationDataModel.getApplication().getApplicantInfo().getGrandName());
                data.put("FamilyName", applicationDataModel.getApplication().getApplicantInfo().getFamilyName());
                data.put("PlaceOfBirthCode",applicationDataModel.getApplication().getApplicantInfo().getPlaceOfBirthCode());
                data.put("DataOfBirth",  applicationDataModel.getApplication().getApplicantInfo().getDataOfBirth());
                data.put("MotherName",  applicationDataModel.getApplication().getApplicantInfo().getMotherName());
                data.put("MaritalStatusCode",  applicationDataModel.getApplication().getApplicantInfo().getMaritalStatusCode());

                data.put("GenderCode", applicationDataModel.getApplication().getApplicantInfo().getGenderCode());
                data.put("ExtensionPeriodCode", applicationDataModel.getApplication().getApplicantInfo().getExtensionPeriodCode());
//              add accompanying persons
                JSONArray jsonArray = new JSONArray();
                // Each accompanying person becomes an object with Id and FullName. An empty list
                // sends an empty array rather than leaving out the key.
                for (int i = 0; i < applicationDataModel.getApplication().getApplicantInfo().getAccompanying().size(); i++) {
                    JSONObject childData = new JSONObject();
                    childData.put("Id", applicationDataModel.getApplication().getApplicantInfo().getAccompanying().get(i).getID());
                    childData.put("FullName", applicationDataModel.getApplication().getApplicantInfo().getAccompanying().get(i).getFullName());
                    jsonArray.put(childData);
                }
                data.put("Accompanying", jsonArray);
            }

        } catch (JSONException e) {
            return data;

        }
        // The body is logged under the JSON_To_Send tag before it is returned.
        Log.i("JSON_To_Send", data.toString());
        return data;
    }

    /**
     * Posts a step as web method "ETRSStep" plus step; for example, "2" calls ETRSStep2 with
     * generateJsonParam(2), so step must be a numeric string. The quesId argument carries the
     * adapter's value. When it is "exit", a successful save shows the saved-for-later dialog with
     * the application code; any other value opens the next group.
     */
    private void sendDataToServer(String step, String quesId) {
        AppUtil.getServerData(true, "ETRSStep" + step, generateJsonParam(Integer.valueOf(step)), ExtensionTemporaryResidenceApplication.this, new VolleyCallback() {

            @Override
            public void onError(String result) {

                AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_title_ar), ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_text_ar), ExtensionTemporaryResidenceApplication.this);
            }

            @Override
            public void onSuccess(JSONObject result) {

                try {
                    // An error reply shows aMsg or eMsg depending on the language. A reply with
                    // neither an error nor an Application key changes nothing and shows nothing.
                    if (result.has("error")) {
                        if (AppUtil.isArabicLanguage())
                            AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ExtensionTemporaryResidenceApplication.this);
                        else
                            AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ExtensionTemporaryResidenceApplication.this);
                    } else {
                        if (result.has("Application")) {
                            try {
                                // The whole reply is parsed, but only its Application replaces the
                                // local one, so the IDs, codes and flags assigned by the server
                                // are used from then on.
                                ETRSSModel  obj = Converter.fromJsonString(result.toString());
                                applicationDataModel.setApplication(obj.getApplication());
                                if (!quesId.equalsIgnoreCase("exit")) {
                                    goToNext(step);
                                } else {
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), ExtensionTemporaryResidenceApplication.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * Linear search for the row index of question questionID in group grp. It returns -1 when the
     * ID is absent. Callers pass the result straight to get, so every ID they use must be present
     * in that group.
     */
    public int getQuestionPos(int grp, int questionID) {
        for (int j = 0; j < questionGroupArrList.get(grp).size(); j++) {
            if (questionGroupArrList.get(grp).get(j).getQuesID() == questionID) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Refreshes the screen after a group change. The delete button shows only for status code "1",
     * the list returns to its first row, and the step image becomes etrs1, etrs2 or etrs3 for
     * groups 0, 1 and 2. handleShowHide then sets the back button. A group beyond 2 keeps the
     * previous image.
     */
    public void setTimeLineImage() {
        if (applicationDataModel.getApplication().getStatusCode() != null)
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1"))
                deleteApplication.setVisibility(View.VISIBLE);
            else
                deleteApplication.setVisibility(View.GONE);
        else
            deleteApplication.setVisibility(View.GONE);

        // Moves the list selection to its first row, so a new group starts at the top.
        mlistView.setSelectionAfterHeaderView();
        if (adapter.getGroupPosition() == 0) {
            Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.etrs1);
            timeLineImg.setImageDrawable(res);
        } else if (adapter.getGroupPosition() == 1) {
            Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.etrs2);
            timeLineImg.setImageDrawable(res);
        } else if (adapter.getGroupPosition() == 2) {
            Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.etrs3);
            timeLineImg.setImageDrawable(res);
        }
        handleShowHide();

    }


    /**
     * Unregisters the receiver that onCreate registered. Each onCreate registers it exactly once,
     * so the two calls stay paired.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }

    /**
     * The listener callback declared by CardAppAdapter, and the way out of the service card: the
     * save button appears and the form replaces the card in the list.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    /**
     * Hides the soft keyboard from the view that has focus. With no focused view it does nothing.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View view = getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Loads the service card for ETRS and shows it through a new CardAppAdapter. It flattens the
     * reply's Info, AppType, Group and Rec levels into rows, with titles in the current language.
     * The second argument of each add call marks the row kind: "-1" for the first section header,
     * "-2" for later headers, "-5" for an application type and "-4" for a group. Records within a
     * group are numbered from 1, and a final "-3" header closes the list.
     */
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info7));
        JSONObject data = new JSONObject();
        try {
            data.put("ServiceCode", "ETRS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", data, ExtensionTemporaryResidenceApplication.this, new VolleyCallback() {
            @Override
            public void onError(String result) {

                AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_title_ar), ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_login_error_text_ar), ExtensionTemporaryResidenceApplication.this);
            }

            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (!result.has("error")) {
                        try {
                            ServiceCardModel obj = CardConverter.fromJsonString(result.toString());
                            // This local adapter shadows the adapter field. The field still holds
                            // the form adapter, so onDataChanged can switch back to it.
                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), ExtensionTemporaryResidenceApplication.this, "AAA");
                            // When Info is null, the card holds only the closing "-3" row.
                            if (obj.getServiceCard().getInfo() != null) {
                                for (int h = 0; h < obj.getServiceCard().getInfo().size(); h++) {
                                    if (AppUtil.isArabicLanguage()) {
                                        if (h == 0) {
                                            adapter.addSectionHeaderItem(obj.getServiceCard().getInfo().get(h).getTitleAr(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(obj.getServiceCard().getInfo().get(h).getTitleAr(), "-2");
                                        }
                                    } else {
                                        if (h == 0) {
                                            adapter.addSectionHeaderItem(obj.getServiceCard().getInfo().get(h).getTitleEn(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(obj.getServiceCard().getInfo().get(h).getTitleEn(), "-2");
                                        }
                                    }
                                    if (obj.getServiceCard().getInfo().get(h).getAppType() != null) {

                                        for (int h1 = 0; h1 < obj.getServiceCard().getInfo().get(h).getAppType().size(); h1++) {

                                            if (AppUtil.isArabicLanguage()) {

                                                adapter.addItem(obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getAppTypeAr(), "-5");
                                            } else {

                                                adapter.addItem(obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getAppTypeEn(), "-5");
                                            }
                                            if (obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup() != null) {

                                                for (int h2 = 0; h2 < obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup().size(); h2++) {

                                                    if (AppUtil.isArabicLanguage()) {

                                                        adapter.addItem(obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup().get(h2).getGroupAr(), "-4");
                                                    } else {

                                                        adapter.addItem(obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup().get(h2).getGroupEn(), "-4");
                                                    }

                                                    // Record numbers restart in each group. For example,
                                                    // a group with three records adds rows marked "1",
                                                    // "2" and "3".
                                                    for (int h3 = 0; h3 < obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup().get(h2).getRec().size(); h3++) {

                                                        if (AppUtil.isArabicLanguage()) {


                                                            adapter.addItem(obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup().get(h2).getRec().get(h3).getAname(), (String.valueOf(h3 + 1)));
                                                        } else {
                                                            adapter.addItem(obj.getServiceCard().getInfo().get(h).getAppType().get(h1).getGroup().get(h2).getRec().get(h3).getEmane(), (String.valueOf(h3 + 1)));
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                            adapter.addSectionHeaderItem("", "-3");
                            mlistView.setAdapter(adapter);
                            // Runs after setAdapter, because handleShowHide reads the type of the
                            // list's adapter.
                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // An error reply shows aMsg or eMsg depending on the language. The list
                        // then has no adapter, so back does nothing.
                        if (result.has("error")) {
                            if (AppUtil.isArabicLanguage())
                                AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ExtensionTemporaryResidenceApplication.this);
                            else
                                AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ExtensionTemporaryResidenceApplication.this);
                        }
                    }

                } catch (JSONException e) {

                }

            }
        });

    }

    /**
     * Reapplies the forced Arabic setting each time the screen returns to the foreground, before
     * the superclass resumes.
     */
    @Override
    protected void onResume() {
        AppUtil.setForceArabicLanguage(ExtensionTemporaryResidenceApplication.this);
        super.onResume();
    }


    /**
     * Uploads the attachment at index step as a multipart request to UploadAttachmentsNew. On
     * success it calls itself for the next attachment, so attachments go one at a time in list
     * order. A non-cancelable progress dialog covers each request. When the last attachment
     * succeeds, action "exit" shows the saved-for-later dialog and any other action opens
     * NewSendApplication with type 1 and request 99. For example, with three attachments, steps 0,
     * 1 and 2 upload in turn and navigation happens after step 2.
     */
    private void uploadPhoto(String appID, final String action) {
        try {
            //Show Dialog Progress
            loading = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            // The progress dialog shows no text, only its layout.
            TextView loadingMsgTxt = (TextView) loading.findViewById(R.id.textView);

            loadingMsgTxt.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<String, String>();
            // The login token goes into the Authorization header only when the stored user info
            // has one.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            Multipart multipart = new Multipart(ExtensionTemporaryResidenceApplication.this);
            multipart.addParam("ApplicationtId", appID);
            // The attachment's DocName is sent as the file description. applyRuleOnLoad fills a
            // missing DocName from FileName.
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

            // Only a new attachment, with an empty ID and status "0", carries its file, sent as
            // image/jpeg under its document type code. An attachment that is already uploaded
            // sends only the parameters. The file name passes through AppUtil.toEnglishCharachter
            // first.
            if (applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
                multipart.addFile("image/jpeg", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention())
                        , Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));
            }
            // The request goes onto AppUtil.mRequestQueue, and the listeners below run when it
            // completes. The progress dialog is dismissed first in both of them.
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {

                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();


                    String resultResonse = "";
                    if (response.data != null) {
                        try {
                            // The body is decoded with the charset from the response headers. If
                            // decoding fails, resultResonse stays empty and matches none of the
                            // markers below.
                            resultResonse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e1) {
                            // Couldn't properly decode data to string
                            e1.printStackTrace();
                        }
                    }
                    // A reply containing SUCCESS marks the attachment as uploaded (status "1",
                    // valid) and copies the server's Id and FileName from ApplicantAttachments.
                    // The document type code is then set to 231. A parse failure keeps the status
                    // change but not the ID.
                    if (resultResonse.contains("SUCCESS")) {
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            JSONObject result = new JSONObject(resultResonse);

                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID(result.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setFileName(result.getJSONObject("ApplicantAttachments").get("FileName").toString());

                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // These failure texts set the attachment to status "2", mark it invalid and
                    // set hasError, which stops the chain. A reply with neither success nor
                    // failure text leaves the attachment unchanged, and the chain continues.
                    if (resultResonse.contains("General Fail") || resultResonse.contains("Invalid File Type") ||
                            resultResonse.contains("You have an error with this page. Please contact the system admin")) {
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }

                    // The error message gives the position counted from 1. For example, a failure
                    // at step 0 is reported as attachment 1.
                    if (hasError) {
                        AppUtil.showErrorTypeAttatchment(ExtensionTemporaryResidenceApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    } else if (step < applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                        // step is a field, so the recursive call reads the advanced index.
                        step++;
                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), action);
                    } else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                        if (action.equalsIgnoreCase("exit")) {
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), ExtensionTemporaryResidenceApplication.this);
                        } else {
                            Intent intent = new Intent(ExtensionTemporaryResidenceApplication.this, NewSendApplication.class);
                            intent.putExtra("ServiceCode", "ETRS");
                            intent.putExtra("type", "1");
                            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                            if (applicationDataModel.getApplication().getRemarks() != null)
                                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                            else
                                intent.putExtra("Remarks", "");
                            // Request 99 returns to onActivityResult, which opens
                            // NewSendApplication again with type 2.
                            startActivityForResult(intent, 99);
                        }
                    } else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                        AppUtil.showErrorTypeAttatchment(ExtensionTemporaryResidenceApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }

                }
            }, new Response.ErrorListener() {
                // On a network failure the chain stops at the current step with a retry message.
                // step is not advanced, so the next attempt starts again from 0 after the caller
                // resets it.
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();

                    View view = View.inflate(ExtensionTemporaryResidenceApplication.this, R.layout.message_dialog, null);

                    //Set right-to-left layout direction
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                    final Dialog d = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.DoNotDim);
                    d.setContentView(view);
                    Button btnRate = (Button) d.findViewById(R.id.button1);
                    ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
                    TextView message = (TextView) d.findViewById(R.id.message);
                    TextView subject = (TextView) d.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);

                    //If Default Language Arabic
                    if (AppUtil.isArabicLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        message.setText("Network error, please try again");

                    btnRate.setOnClickListener(new View.OnClickListener() {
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
            });
        } catch (NumberFormatException e) {
            loading.dismiss();

            View view = View.inflate(ExtensionTemporaryResidenceApplication.this, R.layout.message_dialog, null);

            //Set right-to-left layout direction
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog d = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button btnRate = (Button) d.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar));
            TextView message = (TextView) d.findViewById(R.id.message);

            //If Default Language Arabic
            if (AppUtil.isArabicLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            btnRate.setOnClickListener(new View.OnClickListener() {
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
        } catch (IllegalArgumentException e) {
            loading.dismiss();

            View view = View.inflate(ExtensionTemporaryResidenceApplication.this, R.layout.message_dialog, null);

            //Set right-to-left layout direction
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog d = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button btnRate = (Button) d.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.error_ar));
            TextView message = (TextView) d.findViewById(R.id.message);

            //If Default Language Arabic
            if (AppUtil.isArabicLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            btnRate.setOnClickListener(new View.OnClickListener() {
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

        } catch (Exception e) {
            // Any other exception shows its message under the title E1 and closes the progress
            // dialog.
            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }
    }



    /**
     * Switches the list to the form adapter and shows the step image and header views that the
     * service card hid. Setting the adapter to null first detaches whatever the list showed,
     * whether the card adapter or the form itself.
     */
    public void setAppDataToListView() {

        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

        // When a row scrolls off while it holds focus, its focus is cleared before the view is
        // reused. For an EditText the keyboard is also hidden, so it does not stay attached to a
        // reused row.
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
        titleTextview.setText(getResources().getString(R.string.service_info7));
    }

    /**
     * True means read-only. That holds only for a saved application whose status code is
     * non-empty, not "1", and not status "44" paired with role "1". For example, status "44" with
     * role "1" stays editable, while status "44" with role "2" is read-only. New applications
     * always return false.
     */
    private boolean getStatusRule() {
        if (isNewApp) {
            return false;

        } else {
            if (applicationDataModel.getApplication().getStatusCode() != null && !applicationDataModel.getApplication().getStatusCode().isEmpty() && !applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") && !(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44")
                    && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1")))
                return true;
            else
                return false;
        }
    }

    /**
     * Disables every question in every group and clears its required flag, so the validators find
     * nothing required.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
                questionGroupArrList.get(i).get(j).setEnabled(false);
                questionGroupArrList.get(i).get(j).setRequiredField(false);
            }
        }
    }

    /**
     * Reapplies the question rules before advancing, because sendDataToServer may have stored an
     * application with a new card type, integration status or enable flags. It then moves the
     * adapter forward one group and refreshes the step image.
     */
    private void goToNext(String step) {
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }


    /**
     * Replaces the static model with a new ETRSSModel holding the Application from the
     * ApplicationObject extra. The delete button shows only when the status code is "1".
     */
    public void fillDataOnViewMode() {
        applicationDataModel = new ETRSSModel();

        ETRSSModel obj = (ETRSSModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(obj.getApplication());
        Log.i("ApplicationID", obj.getApplication().getApplicationID());

        Log.i("ApplicationCode", obj.getApplication().getApplicationCode());


        //  init data by app status...........................

        if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1"))
            deleteApplication.setVisibility(View.VISIBLE);
        else
            deleteApplication.setVisibility(View.GONE);
    }

    /**
     * Stores group 0 picker results. The description goes only into the field for the current
     * language (Ar or En), while the code is always stored. A card type result (1001) also updates
     * the card number (9) and card date (10) questions of group 1, and the foreign ID question
     * through handleOnChangeCardType.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        /*********************************Group One Result********************************************************************************/


           /*------------------------- سبب التمديد ------------------------*/
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicationData().setExtensionReasonAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicationData().setExtensionReasonEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicationData().setExtensionReasonCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }


           /*-------------------------دولة التقديم  ------------------------*/
        else if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));
                }

                adapter.notifyDataSetChanged();
            }
        }

           /*-------------------------  نوع بطاقة الخدمة   ------------------------*/

        else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setCardTypeAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setCardTypeEn(data.getStringExtra("desc"));
                }

                applicationDataModel.getApplication().getApplicantInfo().setCardType(data.getStringExtra("code"));

                // When the card type is neither "4" nor empty, the card number becomes visible and
                // required. Removing " * " before appending keeps a single marker: a name ending
                // in " * " still ends in one after any number of picks. The card date name gets
                // the marker, but that question stays hidden and optional.
                if (!applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("4") &&!applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("") ) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
                } else {
                    // For card type "4" or empty, both questions are hidden and optional, and
                    // their values are cleared, so step 2 sends them empty.
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
                    applicationDataModel.getApplication().getApplicantInfo().setCardNumber("");
                    applicationDataModel.getApplication().getApplicantInfo().setCardDate("");
                }
                handleOnChangeCardType();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores group 1 picker results: 2000 birth place, 2001 marital status, 2006 passport type,
     * 2007 issue place, 2009 gender and 2010 extension period. Each stores a code plus the
     * description in the current language. 2008 appends an accompanying person through the
     * adapter. Other codes in the range, such as 2222, change nothing.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {

                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setPlaceOfBirthAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setPlaceOfBirthEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicantInfo().setPlaceOfBirthCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {

                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setMaritalStatusAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setMaritalStatusEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicantInfo().setMaritalStatusCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }


        if (requestCode == 2008) {
            if (resultCode == RESULT_OK) {
                Accompanying accompanying = new Accompanying();
                // The popup returns a FamilyMember, and only its ID and full name are copied into
                // a new Accompanying.
                FamilyMember familyMember = (FamilyMember) data.getSerializableExtra("result");
                accompanying.setID(familyMember.getID());
                accompanying.setFullName(familyMember.getFullName());
                adapter.addAttendant(accompanying);


            }
        }

        if (requestCode == 2006) {
            if (resultCode == RESULT_OK) {

                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setPassportTypeAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setPassportTypeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicantInfo().setPassportTypeCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }


        if (requestCode == 2010) {
            if (resultCode == RESULT_OK) {

                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setExtensionPeriodAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setExtensionPeriodEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicantInfo().setExtensionPeriodCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }


        if (requestCode == 2009) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setGenderAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setGenderEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicantInfo().setGenderCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 2007) {
            if (resultCode == RESULT_OK) {

                if (AppUtil.isArabicLanguage()) {
                    applicationDataModel.getApplication().getApplicantInfo().setIssuePlaceAr(data.getStringExtra("desc"));
                } else {
                    applicationDataModel.getApplication().getApplicantInfo().setIssuePlaceEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getApplicantInfo().setIssuePlace(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Turns a dd-MM-yyyy string into day, zero-based month and year, the order DatePickerDialog
     * takes. For example, a string with day 07 and month 11 returns 7, 10 and the year. Null,
     * empty or unparseable input returns today's date in the same layout.
     */
    public int[] convertDate(String st) {
        int[] dateArr = new int[3];
        Calendar cal = Calendar.getInstance(Locale.US);
        if (st == null) {
            st = "";
        }
        if (st.equalsIgnoreCase("")) {
            dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
            dateArr[1] = cal.get(Calendar.MONTH);
            dateArr[2] = cal.get(Calendar.YEAR);

        } else {

            // The pattern matches the strings that onDateSet writes, so stored dates round-trip.
            SimpleDateFormat in = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date d = in.parse(st);

                String day = (String) DateFormat.format("dd", d);
                String monthString = (String) DateFormat.format("MM", d);
                // Converted to a zero-based month for the picker: "11" becomes 10.
                int month = Integer.parseInt(monthString) - 1;
                String year = (String) DateFormat.format("yyyy", d);

                dateArr[0] = Integer.valueOf(day);
                dateArr[1] = month;
                dateArr[2] = Integer.valueOf(year);
            } catch (ParseException e) {
                dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = cal.get(Calendar.MONTH);
                dateArr[2] = cal.get(Calendar.YEAR);
            } catch (Exception e) {
                dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = cal.get(Calendar.MONTH);
                dateArr[2] = cal.get(Calendar.YEAR);
            }

        }
        return dateArr;
    }

    /**
     * Recomputes question flags from the application in a fixed order. The user type 7 rule comes
     * first, then the integration status, the card type, and the marital status, mother name and
     * birth place overrides. disableAllField runs after all of them, so read-only mode overrides
     * their enabling. The method also fills missing attachment names and ends with
     * handleOnChangeCardType. It runs in onCreate before the adapter exists and again in goToNext.
     */
    public void applyRuleOnLoad() {
        // Users of type code 7 can't change the extension reason. An empty reason defaults to code
        // 3, with the same Arabic label in both language fields.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(false);
            if (applicationDataModel.getApplication().getApplicationData().getExtensionReasonCode() == null || applicationDataModel.getApplication().getApplicationData().getExtensionReasonCode().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setExtensionReasonCode("3");
                applicationDataModel.getApplication().getApplicationData().setExtensionReasonAr("بقصد العلاج");
                applicationDataModel.getApplication().getApplicationData().setExtensionReasonEn("بقصد العلاج");
            }
        }

        // The integration flags are applied first, so the card type and per-field rules below can
        // override them.
        enableDisableDependOnIntegration(applicationDataModel.getApplication().getApplicantInfo().getCSPDIntegStatus());
        // Same card type rule as handleResult1 uses for 1001, applied here so a saved application
        // opens with the matching card questions.
        if (!applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("4") &&!applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("") ) {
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
            applicationDataModel.getApplication().getApplicantInfo().setCardNumber("");
            applicationDataModel.getApplication().getApplicantInfo().setCardDate("");
        }
        // Integration status "3" makes marital status (5), mother name (6) and place of birth (3)
        // required and enabled. Otherwise each follows its own Enable flag: "0" disables it and
        // makes it optional, "1" enables it and makes it required, and any other value leaves the
        // integration result in place.
        if (applicationDataModel.getApplication().getApplicantInfo().getCSPDIntegStatus() != null &&
                applicationDataModel.getApplication().getApplicantInfo().getCSPDIntegStatus().equalsIgnoreCase("3")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);

            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);

            questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);

        } else {

            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicantInfo() != null && applicationDataModel.getApplication().getApplicantInfo().getEnableMaritalStatus() != null && !applicationDataModel.getApplication().getApplicantInfo().getEnableMaritalStatus().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicantInfo().getEnableMaritalStatus().equalsIgnoreCase("0")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getApplicantInfo().getEnableMaritalStatus().equalsIgnoreCase("1")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
                }

            }
            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicantInfo() != null && applicationDataModel.getApplication().getApplicantInfo().getEnableMotherName() != null && !applicationDataModel.getApplication().getApplicantInfo().getEnableMotherName().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicantInfo().getEnableMotherName().equalsIgnoreCase("0")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getApplicantInfo().getEnableMotherName().equalsIgnoreCase("1")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
                }
            }
            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicantInfo() != null && applicationDataModel.getApplication().getApplicantInfo().getEnablePlaceOfBirth() != null && !applicationDataModel.getApplication().getApplicantInfo().getEnablePlaceOfBirth().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicantInfo().getEnablePlaceOfBirth().equalsIgnoreCase("0")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getApplicantInfo().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);
                }

            }
        }
        if (getStatusRule()) {
            disableAllField();
        }
        // Attachments without a DocName take their FileName, so the list and the upload
        // description have a label.
        for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase(""))
                applicationDataModel.getApplication().getApplicationAttachments().get(i).setDocName(applicationDataModel.getApplication().getApplicationAttachments().get(i).getFileName());
        }

        // Runs last, so the foreign ID question reflects the final card type.
        handleOnChangeCardType();

    }

    /**
     * Sets the group 0 foreign ID question (ID 3) from the card type. "3" or "4" show it as
     * required, "1" shows it as optional and then applies setOnNoCardRule, and null, empty or "2"
     * hide it. Any other code leaves the question unchanged.
     */
    public void handleOnChangeCardType() {
        if (applicationDataModel.getApplication().getApplicantInfo().getCardType() != null && !applicationDataModel.getApplication().getApplicantInfo().getCardType().trim().equalsIgnoreCase("2") && !applicationDataModel.getApplication().getApplicantInfo().getCardType().trim().equalsIgnoreCase("")) {

            if (applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("4") ||
                    applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("3")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setQuestionName("الرقم التسلسلي /الشخصي *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setRequiredField(true);

            } else if (applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setQuestionName("الرقم التسلسلي /الشخصي ");
                questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setVisibility(true);
                setOnNoCardRule();
            }
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setVisibility(false);

        }
    }

    /**
     * Binds the save button to the same save-or-exit dialog that back opens at group 0.
     */
    public void setOnSaveAndExit() {
        saveApplication = findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }


    /**
     * Asks whether to save before leaving. In read-only mode yes goes to MainScreen. Otherwise yes
     * saves the current group: groups 0 and 1 through their adapter callbacks with value "exit",
     * and group 2 by uploading its attachments with action "exit". Each of these ends in the
     * saved-for-later dialog on success. No, outside read-only mode, leaves without saving and
     * quotes the application code when one exists.
     */
    private void showExitDialog() {
        View view = View.inflate(ExtensionTemporaryResidenceApplication.this, R.layout.dialog_save, null);

        //Check default language then set layout direction
        if (AppUtil.isArabicEnglishLanguage())
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        final Dialog d = new Dialog(ExtensionTemporaryResidenceApplication.this, R.style.DoNotDim);
        d.setContentView(view);
        Button btnRate = (Button) d.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
        Button btnCanel = (Button) d.findViewById(R.id.noBtn);
        ImageView exitImageView = (ImageView) d.findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            // Also switches the main layout's direction to match, not only the dialog's.
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        TextView subject = (TextView) d.findViewById(R.id.message);
        // Read-only mode only asks about exiting; editable mode asks about saving first.
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage())
                subject.setText("هل ترغب في الخروج من الطلب  ؟");
            else
                subject.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage())
                subject.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else
                subject.setText("Do you want to save changes before exiting the application?");
        }
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                d.dismiss();
                JSONObject data = new JSONObject();
                try {
                    if (getStatusRule()) {
                        // Read-only mode has nothing to save, so it goes straight to MainScreen.
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (adapter.getGroupPosition() == 0) {
                            // The row indexes 5 and 18 are passed with value "exit". When the row
                            // resolves to the group's Next question (ID 4 or 16), the value
                            // reaches sendDataToServer, which shows the saved message instead of
                            // advancing.
                            setValueGroup1(5, "exit");
                        } else if (adapter.getGroupPosition() == 1) {

                            setValueGroup2(18, "exit",-1);

                        } else if (adapter.getGroupPosition() == 2) {
                            // Saving group 2 needs at least one attachment. step and hasError are
                            // reset so a fresh upload chain starts at attachment 0.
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
                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", ExtensionTemporaryResidenceApplication.this);
                                else
                                    AppUtil.showToast(ExtensionTemporaryResidenceApplication.this.getResources().getString(R.string.message_title_ar), "Please attach the required documents", ExtensionTemporaryResidenceApplication.this);
                            }
                        }
                    }

                } catch (Exception e) {
                    AppUtil.showToast("E2", e.getMessage(), ExtensionTemporaryResidenceApplication.this);
                }
            }
        });
        //hide dialog
        btnCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getStatusRule()) {
                    d.dismiss();
                } else {
                    d.dismiss();
                    // With an application code the user is told the number to return to; without
                    // one, only that nothing is saved.
                    if (applicationDataModel != null && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationCode() != null && !applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase(""))
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), ExtensionTemporaryResidenceApplication.this);
                    else
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", ExtensionTemporaryResidenceApplication.this);
                }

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

    /**
     * Sets group 1 question flags from the integration status CSPD; null changes nothing. Any
     * non-null value first shows passport questions 11–15 and hides question 29. Then "1" disables
     * the personal questions 0 and 3–7 and the passport questions 11–15 and makes all of them
     * optional. "2" disables the personal ones but leaves the passport questions enabled and
     * optional. "3" enables all and requires only 0 and 3–7. "4" disables all, hides 11–15 and
     * shows 29, and other values get only the visibility change.
     */
    public void enableDisableDependOnIntegration(String CSPD) {
        if (CSPD != null) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
            // Question 29 is shown only for status "4", which hides the passport questions.
            questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);

            if (CSPD.equalsIgnoreCase("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
            } else if (CSPD.equalsIgnoreCase("2")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);


                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
            } else if (CSPD.equalsIgnoreCase("3")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);


                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);


                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
            } else if (CSPD.equalsIgnoreCase("4")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);

                // Status "4" hides the passport questions and shows question 29 in their place.
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(true);
            }
        }


    }

    /**
     * Empties the foreign ID and makes its question enabled and required. This happens only when
     * the card type is "4", the user type is not 7, no foreign ID is stored and the
     * identification-number condition holds; otherwise nothing changes.
     */
    private void setOnNoCardRule() {
        if (applicationDataModel.getApplication().getApplicantInfo().getCardType().equalsIgnoreCase("4"))
            if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7"))
                if (applicationDataModel.getApplication().getApplicantInfo().getForienID() == null || applicationDataModel.getApplication().getApplicantInfo().getForienID().equalsIgnoreCase(""))
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() == null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")
                            ) {
                        applicationDataModel.getApplication().getApplicantInfo().setForienID("");
                        questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setEnabled(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setRequiredField(true);

                    }
    }

    /**
     * Asks for confirmation, then removes the accompanying person at pos through the adapter.
     * Cancel or close leaves the list unchanged. The message text is the same in both languages.
     */
    private void onRemove(int pos) {
        View view = View.inflate(this, R.layout.dialog, null);

        //Set right-to-left layout direction
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(view);
        Button btnRate = (Button) d.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
        Button btnCanel = (Button) d.findViewById(R.id.noBtn);
        TextView message = (TextView) d.findViewById(R.id.message);
        if (AppUtil.isArabicLanguage())
            message.setText("هل أنت متأكد من حذف المرافق  ؟");
        else
            message.setText("هل أنت متأكد من حذف المرافق ؟");

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                // The dialog is dismissed before the adapter changes the list.
                adapter.removeAttendant(pos);
            }
        });

        //hide dialog
        btnCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Shows the back button on the service card and on every group after the first. On the first
     * group it is INVISIBLE, which keeps its space in the toolbar. With no adapter set, the button
     * keeps its current state.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof ExtensionTemporaryResidenceAdapter) {

            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Binds the header views, which onCreate later hides or shows, and sets the disclaimer text
     * for the current language. Both the link text and the line under it open the service card
     * popup for ETRS. The line copies the link's text, so the two stay the same.
     */
    private void setHeader() {
        cardViewimg=(ImageView)findViewById(R.id.cardViewimg) ;
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);

        if (AppUtil.isArabicLanguage())
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");


        cardViewtxtClikable= (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = (TextView) findViewById(R.id.cardViewtxt);


        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View view) {
                // Opens the same service card popup as the line below.
                AppUtil.showCardPopup1("ETRS", ExtensionTemporaryResidenceApplication.this,true,false);

            }
        });

        if (AppUtil.isArabicLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة") ;
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }
        TextView cardViewtxtLine=(TextView)findViewById(R.id.cardViewtxtLine);
        // Copies the link's text so the line always shows the same words.
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View view) {
                AppUtil.showCardPopup1("ETRS", ExtensionTemporaryResidenceApplication.this,true,false);

            }
        });
    }

    /**
     * Shows a message that can't be cancelled, with subject title and body title1. The close
     * button is hidden, so OK is the only way out, and OK always goes to MainScreen and finishes
     * this activity. If this activity's window is no longer valid, show throws BadTokenException,
     * which is caught.
     */
    public void showSaveAndExit(String title, String title1, Context context) {
        //open dailog
        View view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog d = new Dialog(context, R.style.DoNotDim);
        d.setContentView(view);
        // With cancel disabled and the close button hidden, back and outside taps can't dismiss
        // the dialog.
        d.setCancelable(false);
        Button btnRate = (Button) d.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
        // The close button is hidden, so setting its icon has no visible effect.
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) d.findViewById(R.id.message);
        TextView subject = (TextView) d.findViewById(R.id.subject);

        message.setText(title1);
        subject.setText(title);

        //Ok button returns to the main screen
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                ExtensionTemporaryResidenceApplication.this.finish();
            }
        });
        //Close Dialog
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        try {
            d.show();
        } catch (WindowManager.BadTokenException e) {
            d.dismiss();
        }
    }


    /**
     * Receiver registered in onCreate for ACTION_CLOSE and unregistered in onDestroy.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_CLOSE finishes the activity; the filter delivers no other action here.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

}
