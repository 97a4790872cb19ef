/*
 * Runs a paged residency-card application form. Each page is one group of questionGroupArrList,
 * and an adapter whose group position is the page index shows one page at a time. Adapter
 * callbacks either write typed text into the static applicationDataModel or open list, date and
 * popup screens, whose results come back through onActivityResult and go by request-code range to
 * handleResult1, handleResult2 or handleResult3. Rule methods rewrite each question's visible,
 * required and enabled flags from the model, and the checkGrp validators read those flags before
 * sendDataToServer posts a page. The last page uploads the attachments one at a time before the
 * send screen opens.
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
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataGenarator.AnnualResidencyBlueCardDataClass;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import androidx.appcompat.content.res.AppCompatResources;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Annual residency (green / blue card) application screen: routes field values from the
// question groups to the application model and to other screens.
public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace
        , AnnualResidencyGreenCardAdapter.SetFourPartName
        , CardAppAdapter.OnDataChangeListener
{
    /**
     * Broadcast action matched by FirstReceiver. Any intent with this action that the receiver
     * gets while the screen exists finishes it. On API 33 and later the receiver is registered as
     * not exported, so only this app's broadcasts can reach it there.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";

    /**
     * Read from the "color" extra in onCreate and compared case-insensitively with "Green" or
     * "Blue". It picks the GCRR or BCRR service code, the step web method names and the card
     * rules. Branches that test only for "Green" fall through to BCRR for any other value.
     * sendDataToServer, however, needs exactly "Green" or "Blue" to build a method name, and
     * otherwise sends an empty one.
     */
    String greenBlueFlag = "";
    String oldPervNumber = "";
    boolean flag = true;
    String mKey = "Application";
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    View v;

    /**
     * Today's date as dd-MM-yyyy, built once in onCreate. The card-date checks in checkGrpOTwoRule
     * and checkGrpOThirdRule compare against it through compareDates. Because it is fixed at
     * creation, a screen left open past midnight still compares against the earlier day.
     */
    String currentDate;
    /**
     * Static, so one model is shared by every instance of this class and is reachable from other
     * classes. onCreate either creates it or replaces it through fillDataOnViewMode, and then
     * passes the same reference to the form adapter. Setters called here take effect in the form
     * once notifyDataSetChanged runs.
     */
    public static AnnualGreenModel applicationDataModel;
    /**
     * Built in onCreate only after applyRuleOnLoad has set the question flags. Its group position
     * is the page index, 0 to 4 in this class, and it drives navigation, the timeline image, the
     * back button and the exit dialog.
     */
    AnnualResidencyGreenCardAdapter adapter = null;

    /**
     * Progress dialog recreated for every upload attempt in uploadPhoto. The response listener,
     * the error listener and each catch block dismiss it.
     */
    Dialog loading = null;
    /**
     * Set to true when an upload response contains one of the failure phrases, and it stops
     * uploadPhoto from chaining to the next attachment. Every caller that starts an upload run
     * resets it to false and resets step to 0 first.
     */
    boolean hasError = false;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    /**
     * When true, the checkGrp validators skip all field checks and return true. It starts as false
     * and nothing in this class sets it.
     */
    boolean devloperModer = false;


    /**
     * Index of the attachment currently being uploaded. The recursive uploadPhoto calls share it
     * through the response callback, so a second run started before the first finishes would move
     * the same index. generateJsonParam has a parameter with the same name that hides this field
     * inside that method.
     */
    int step;

    /**
     * Submission country code that applyRuleOnLoad writes into the model on every call, together
     * with the Arabic and English country names. handleResult1 also compares the code picked from
     * the list with it.
     */
    String jordanCountryCode = "101";
    /**
     * Occupation code that makes the free-text "other occupation" question, id 25, visible and
     * required on page 1 or page 2. Any other occupation hides that question and empties
     * OccupationOther.
     */
    String otherOccupationCode = "3413";

    /**
     * Start values for the date picker, filled from convertDate. mMonth is zero-based, as
     * DatePickerDialog expects, so January is 0.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * otherwise the receiver leaks or the unregister call throws.
     */
    private BroadcastReceiver firstReceiver;
    DatePickerDialog picker;

    /**
     * Shown only when the application's status code is "1". fillDataOnViewMode and
     * setTimeLineImage both recompute it, and new applications hide it in onCreate.
     */
    ImageView deleteApplication;
    TextView editfileds;
    TextView title;
    String currAppId = "";
    int count = 0;


    TextView AddNewAttendantTextView;
    FloatingActionMenu menu;
    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();


//toolBar
    TextView titleTextview;
    /**
     * Bound and given its click handler in setOnSaveAndExit, which onCreate calls before any code
     * reads this field. New applications hide it until onDataChanged switches from the service
     * card to the form.
     */
    ImageView saveApplication;
    ImageButton onBackImageBtn;

    TextView cardViewtxt, cardViewtxtClikable;
    ImageView cardViewimg;
    /**
     * Holds either the CardAppAdapter with the service card introduction or the form adapter.
     * onBackPressed and handleShowHide tell the two modes apart by the adapter's runtime type.
     */
    ListView mlistView;
    /**
     * The outer index is the page (0 to 3 here). Each inner list holds QuestionModel rows whose
     * ids differ from their list positions, so every rule first maps an id to a position with
     * getQuestionPos. The rule methods change these rows' visibility, required flag, enabled flag
     * and labels in place, and the form adapter reads the same lists.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ImageView timeLineImg;
    LinearLayout next_layout;
    /**
     * infoTextRelativeLayout and cardView are bound in setHeader, and onCreate hides them later.
     * confirmRegistration_linear and fab_linear are only looked up.
     */
    RelativeLayout mainRelativeLayout, infoTextRelativeLayout, fab_linear, cardView, confirmRegistration_linear;

    TextView confirmInfo;

    /**
     * True when the intent carries no ApplicationObject. getStatusRule returns false for new
     * applications, so they are never read-only. onBack on page 0 reopens NewApplication with the
     * original category and service extras before finishing.
     */
    boolean isNewApp = false;

    /**
     * Setup order matters. The layout is inflated before views are found. setHeader binds views
     * that are hidden further down. The model is created or loaded before applyRuleOnLoad reads
     * it. The form adapter is built only after the rules have set the question flags it shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //======================= close activity from main ---- register receiver

        greenBlueFlag = getIntent().getStringExtra("color");

        // Forced before the layout is inflated, and forced again in onResume, so both the first
        // inflation and later resumes use the Arabic setting.
        AppUtil.setForceArabicLanguage(getApplicationContext());
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();
        // From API 33 a receiver registered at runtime must say whether other apps may send to it.
        // RECEIVER_NOT_EXPORTED keeps it private. Older versions have no such flag, so they use
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(firstReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, filter);
        }

        // Both language branches inflate the same layout. Direction is chosen further down by
        // setting mainRelativeLayout to right-to-left or left-to-right.
        if (AppUtil.isArabicLanguage())
            setContentView(R.layout.activity_new_application_new);
        else
            setContentView(R.layout.activity_new_application_new);

        // A Calendar in Locale.US and formatting in Locale.ENGLISH keep the digits Western even
        // while Arabic is forced, so the dd-MM-yyyy parsers in compareDates and convertDate can
        // read the string.
        Calendar calendar = Calendar.getInstance(Locale.US);
        String currentDay = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based, so 1 is added. Month index 2 becomes "03".
        String currentMonth = String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH) + 1));
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));

        // Example: day 5 and month index 2 give "05-03-" followed by the four-digit year, the same
        // pattern the date picker writes into the model.
        currentDate = currentDay + "-" + currentMonth + "-" + (currentYear);


        // Holds the window enter transition until the decor view reaches its first pre-draw pass,
        // so the fade starts only once the layout exists.
        postponeEnterTransition();
        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself before it starts the transition, so it runs
                        // once and later redraws do not restart the fade. Returning true lets that
                        // first frame draw.
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                }
        );

        // One Fade serves as both enter and exit transition. The status bar and navigation bar
        // backgrounds are excluded so they stay out of the fade.
        Transition fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        // Binds saveApplication and its click handler. It must run before the isNewApp branch
        // below, which changes that view's visibility.
        setOnSaveAndExit();
        //========================= find view
        deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
        // Deleting asks for confirmation first and then calls the server. The icon is only visible
        // for status "1".
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteApplicationClick();

            }
        });
        editfileds = findViewById(R.id.editfileds);
        AddNewAttendantTextView = findViewById(R.id.AddNewAttendantTextView);

        // Binds infoTextRelativeLayout, cardView and the header texts. Moving this call below the
        // lines that hide those views would leave them null.
        setHeader();

        titleTextview = findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);

        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);
        // Both services start from the question groups of AnnualResidencyBlueCardDataClass. Green
        // behaviour comes later from rules such as setNewCardRuleForBlueAndGreen, which reads
        // greenBlueFlag.
        questionGroupArrList = AnnualResidencyBlueCardDataClass.initializeData();

        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        // Arabic uses right-to-left. Otherwise the layout is left-to-right and the back button is
        // turned 180 degrees so its arrow points the other way.
        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);

        }
        mlistView = (ListView) findViewById(R.id.list);

        // Touching the background hides the soft keyboard. Returning false leaves the touch
        // unconsumed, so normal handling still runs.
        if (mainRelativeLayout != null)
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    closeKeyBoard();
                    return false;
                }
            });
        // The same hide-on-touch applies to the list, so scrolling away from a text field also
        // drops the keyboard without blocking the scroll.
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
            public void onClick(View view) {
                onBack();
            }
        });



        //============================ object data from application list
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {

            // No incoming object means a fresh application. The owner name comes from the
            // logged-in profile and is never typed by the user.
            isNewApp = true;
            applicationDataModel = new AnnualGreenModel();
            // User type "4" takes the organization name as owner. Any other type joins the four
            // name parts from the profile with single spaces.
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4")) {
                applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getOrganizationName());
            } else {
                applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() +
                        " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() +
                        " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() +
                        " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());

            }
            // The marriage date's picker starts from the stored date, "" (today) until one is picked.
            applicationDataModel.getApplication().getApplicationData().setMarriageDate("");

            // A new application has nothing on the server to delete, so the delete icon is hidden.
            deleteApplication.setVisibility(View.GONE);

        } else {

            // Existing applications load their data from the intent. fillDataOnViewMode also
            // replaces the static model with a new wrapper.
            isNewApp = false;
            fillDataOnViewMode();
        }

        // The rules must run before the adapter is built, because they write default values into
        // the model (submission country, card types, group code) and set the flags the adapter
        // renders.
        applyRuleOnLoad();
        // The adapter gets the question groups, the shared model, a starting page value, the
        // read-only flag from getStatusRule and greenBlueFlag. The same model object is later
        // changed through applicationDataModel.
        adapter = new AnnualResidencyGreenCardAdapter(AnnualResidencyGreenCard.this, questionGroupArrList, applicationDataModel, 0, getStatusRule(), greenBlueFlag);

        mlistView = (ListView) findViewById(R.id.list);
        // FOCUS_AFTER_DESCENDANTS together with setItemsCanFocus lets text fields inside list rows
        // take focus instead of the list itself.
        mlistView.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);

        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);

        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

        // The timeline, the info text and the card link stay hidden while the service card is
        // shown. setAppDataToListView makes them visible when the form appears.
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);

        // A new application first shows the service card fetched by getAppCard, with the save
        // button hidden. The switch to the form happens through onDataChanged, which this activity
        // implements for CardAppAdapter. Existing applications go straight to the form.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();
        } else {
            setAppDataToListView();
        }

        // Sets the page 0 timeline image, the delete icon and the back button for the first page
        // shown.
        setTimeLineImage();


    }

    /**
     * Called by the adapter for page 0. The row position becomes a question id. List questions
     * open ListOfDataActivity with a web method name, date questions open a picker, and text
     * questions are stored directly. showExitDialog calls this with position 12 and "exit", so
     * saving on exit only works if row 12 of page 0 carries question id 9.
     */
    @Override
    public void setValueGroup1(int spinnerItemPos, String spinnerItemText) {
        // The position indexes page 0 directly. A position past the end of the list throws
        // IndexOutOfBoundsException.
        int quesID = questionGroupArrList.get(0).get(spinnerItemPos).getQuesID();

        switch (quesID) {
            case 1:
                // showListActivity turns the page and question pair into a request code. This
                // question on page 0 uses 1000, and handleResult1 stores the result.
                showListActivity(adapter.getGroupPosition(), quesID, "getSubmitFromCountries");
                break;

            case 2:
                showListActivity(adapter.getGroupPosition(), quesID, "getEmbassies");
                break;

            case 3:
                showListActivity(adapter.getGroupPosition(), quesID, "getApplicationGroups");
                break;

            case 4:
                showListActivity(adapter.getGroupPosition(), quesID, "getGroupRelations");
                break;

            case 5:
                showListActivity(adapter.getGroupPosition(), quesID, "getServiceAppType");
                break;

            // Typed ID numbers go to a different model field depending on the application group.
            // setIDFromProfile(String) chooses HusbandNatNo, WifeNatNo, MotherNatNo, FatherNatNo
            // or ForeignID.
            case 6:
                setIDFromProfile(spinnerItemText);
                break;

            // Marriage date picker. The current MarriageDate is its starting value, and an empty
            // or unreadable value starts it at today.
            case 7:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;

            case 8:
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(spinnerItemText);
                break;

            // The continue action. Read-only applications just move to the next page. Editable
            // ones must pass checkGrpOneRule before step 1 is posted. The button text is passed
            // on, and "exit" makes a successful save show the saved message instead of moving on.
            case 9:

                if (getStatusRule()) {
                    goToNext("1");
                } else {
                    if (checkGrpOneRule()) {
                        sendDataToServer("1", spinnerItemText);
                    }
                }
                break;

            // The typed document number is stored as typed; checkGrpOneRule later requires it when
            // question 10 is visible and required (group 6).
            case 10:
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo(spinnerItemText);
                break;

            // For group "19" the first test stores the value as ChildForeignID, and because 19 is
            // not 20 the else below then also stores it as HusbandNatNo. Group "20" stores only
            // ChildForeignID. Any other group stores only HusbandNatNo.
            case 11:

                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(spinnerItemText);
                }

                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(spinnerItemText);
                } else
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(spinnerItemText);

                break;

            // Question 12 is the third ID field, shown for group 20, and the value is kept as
            // MotherNatNo.
            case 12:
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(spinnerItemText);

                break;


            default:
                break;
        }

    }

    /**
     * Called by the adapter for page 1. Besides question positions it receives action codes: 100
     * and 300 add and edit a family member, 200 removes one, 400 and 600 add and edit an
     * accompanying person, 500 removes one. For those, spinnerItemText holds the list index.
     * showExitDialog passes 30 and "exit", so saving on exit needs row 30 to carry question id
     * 101.
     */
    @Override
    public void setValueGroup2(int spinnerItemPos, String spinnerItemText, int isSpinner) {
        int quesId = spinnerItemPos;

        // 100-600 are action codes from the list rows, not question positions
        if (quesId != 100 && quesId != 200 && quesId != 300 && quesId != 400 && quesId != 500 && quesId != 600) {
            // Any value outside the six action codes is a row position and is turned into the
            // question id of that row, so case 101 only matches through a row whose id is 101.
            quesId = questionGroupArrList.get(1).get(spinnerItemPos).getQuesID();
        }

        switch (quesId) {

            // Place of birth and residence country both use "getCountries" but get different
            // request codes, 2000 and 2001, so handleResult2 can tell them apart.
            case 1:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 2:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;
            case 3:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;

            case 4:
                showListActivity(adapter.getGroupPosition(), quesId, "getMaritalStatuses");
                break;

            // Free-text fields are written straight into Step2Data with no trimming. The
            // validators trim when they check for blanks.
            case 5:
                applicationDataModel.getApplication().getStep2Data().setMotherName(spinnerItemText);
                break;

            case 6:

                showListActivity(adapter.getGroupPosition(), quesId, "getGender");
                break;

            case 7:
                showListActivity(adapter.getGroupPosition(), quesId, "getEducationDegrees");

                break;
            case 8:
                showListActivity(adapter.getGroupPosition(), quesId, "getOccupations");

                break;
            case 9:
                applicationDataModel.getApplication().getStep2Data().setEmployer(spinnerItemText);
                break;
            // The card-type list gets the group code, the service code and ListId "1" from
            // showListActivity. handleResult2 request 2005 then shows or hides the card number and
            // date questions.
            case 10:
                showListActivity(adapter.getGroupPosition(), quesId, "getServiceCardTypeById");

                break;
            case 11:
                applicationDataModel.getApplication().getStep2Data().setCardNumber(spinnerItemText);

                break;
            case 12:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;
            case 13:
                applicationDataModel.getApplication().getStep2Data().setAddress(spinnerItemText);
                break;

            case 14:
                showListActivity(adapter.getGroupPosition(), quesId, "getPassportTypes");

                break;
            case 15:
                applicationDataModel.getApplication().getStep2Data().setIDNumber(spinnerItemText);

                break;

            case 16:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;

            case 17:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;
            case 18:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;



            // Free-text occupation, shown only while the occupation code equals
            // otherOccupationCode.
            case 25:
                applicationDataModel.getApplication().getStep2Data().setOccupationOther(spinnerItemText);
                break;


            // Continue on page 1. Read-only applications move on without saving. Editable ones
            // post step 2 only after checkGrpOTwoRule passes.
            case 101: {


                if (getStatusRule()) {
                    goToNext("2");
                } else {
                    if (checkGrpOTwoRule()) {
                        sendDataToServer("2", spinnerItemText);
                    }
                }

            }
            break;

            // Opens the family-member popup with param "3". Request 2008 comes back to
            // handleResult2, which builds a new FamilyMember and hands it to the adapter.
            case 100: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "3");
                startActivityForResult(intent, 2008);
            }
            break;

            // Removal asks for confirmation first. onRemove reads the member at this index to show
            // its name.
            case 200: {

                onRemove(Integer.valueOf(spinnerItemText));

            }
            break;

            // Editing passes the existing FamilyMember and its index. Request 2023 returns the
            // edited copy, which the adapter puts back at the same index, and the status and role
            // codes let the popup apply the same read-only rules.
            case 300: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "3");
                intent.putExtra("pos", Integer.valueOf(spinnerItemText));
                intent.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                // An index taken from the row text that is outside the family member list throws
                // here, before the popup opens.
                intent.putExtra("AttendantObject", (Serializable) applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(Integer.valueOf(spinnerItemText)));
                startActivityForResult(intent, 2023);
            }
            break;

            // Adds an accompanying person through AddNewAttendant. ServiceName is "GCRR" only for
            // the green flag, and any other flag sends "BCRR". handleResult2 request 2013 adds the
            // result.
            case 400: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddNewAttendant.class);
                if (greenBlueFlag.equalsIgnoreCase("Green")) {
                    intent.putExtra("ServiceName", "GCRR");
                } else {
                    intent.putExtra("ServiceName", "BCRR");
                }
                startActivityForResult(intent, 2013);

            }
            break;

            case 500: {

                onRemoveAccom(Integer.valueOf(spinnerItemText));
            }
            break;

            // Copies the Accompanying entry into a newAttendantModel field by field. FatherName
            // goes to Second_Name and GandName to Third_Name, and handleResult2 request 2014 maps
            // them back the same way, so the two mappings must change together.
            case 600: {

                newAttendantModel attendantModel = new newAttendantModel();

                // Each getter re-reads the entry by index. All of them read the same element
                // because nothing changes the list between these calls.
                attendantModel.setFullName(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getFullName());

                attendantModel.setFirst_Name(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getFirstName());

                attendantModel.setSecond_Name(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getFatherName());

                attendantModel.setThird_Name(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getGandName());

                attendantModel.setFamily_Name(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getFamilyName());

                attendantModel.setId(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getID());

                attendantModel.setGender(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getGenderCode());


                attendantModel.setRelationship_Code(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getRelationCode());

                // Both branches read getRelation, which applyRuleOnLoad has already filled with
                // the Arabic or English relation text.
                if (AppUtil.isArabicEnglishLanguage())
                    attendantModel.setRelationship(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getRelation());
                else
                    attendantModel.setRelationship(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getRelation());
                attendantModel.setBirth_Day(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText)).getBirthDate());

                Intent intent = new Intent(getApplicationContext(), AddNewAttendant.class);
                intent.putExtra("AttendantObject", attendantModel);
                intent.putExtra("pos", Integer.valueOf(spinnerItemText));
                intent.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                // The read-only flag travels as the string "true" or "false", not as a boolean
                // extra.
                intent.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                if (greenBlueFlag.equalsIgnoreCase("Green")) {
                    intent.putExtra("ServiceName", "GCRR");
                } else {
                    intent.putExtra("ServiceName", "BCRR");
                }
                startActivityForResult(intent, 2014);

            }
            break;

            default:
                break;
        }

    }

    /**
     * Called by the adapter for page 2. Codes 100 and 200 skip the position-to-id lookup.
     * showExitDialog passes 24 and "exit", so saving on exit needs row 24 of page 2 to carry
     * question id 19.
     */
    @Override
    public void setValueGroup3(int spinnerItemPos, String spinnerItemText) {
        int quesID = spinnerItemPos;
        // Only 100 and 200 are action codes here. Every other value must be a valid row position
        // on page 2.
        if (quesID != 100 && quesID != 200) {
            quesID = questionGroupArrList.get(2).get(spinnerItemPos).getQuesID();

        }
        switch (quesID) {
            case 1:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");
                break;
            case 2:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;
            case 3:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");
                break;

            case 4:
                // Page 2 question 4 opens "getRelations" with request 3002. handleResult3 stores
                // that result in the Step3Data marital status fields.
                showListActivity(adapter.getGroupPosition(), quesID, "getRelations");
                break;

            case 5:
                applicationDataModel.getApplication().getStep3Data().setMotherName(spinnerItemText);
                break;

            case 6:

                showListActivity(adapter.getGroupPosition(), quesID, "getGender");
                break;

            case 7:
                showListActivity(adapter.getGroupPosition(), quesID, "getEducationDegrees");

                break;
            case 8:
                showListActivity(adapter.getGroupPosition(), quesID, "getOccupations");

                break;
            case 9:
                applicationDataModel.getApplication().getStep3Data().setEmployer(spinnerItemText);
                break;
            case 10:
                showListActivity(adapter.getGroupPosition(), quesID, "getServiceCardTypeById");

                break;
            case 11:
                applicationDataModel.getApplication().getStep3Data().setCardNumber(spinnerItemText);
                break;
            case 12:
                showDateDialog(adapter.getGroupPosition(), quesID);

                break;

            case 14:
                showListActivity(adapter.getGroupPosition(), quesID, "getPassportTypes");

                break;
            case 15:
                applicationDataModel.getApplication().getStep3Data().setIDNumber(spinnerItemText);
                break;

            case 16:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");

                break;

            case 17:
                showDateDialog(adapter.getGroupPosition(), quesID);

                break;
            case 18:
                showDateDialog(adapter.getGroupPosition(), quesID);

                break;

            // Continue on page 2. Editable applications must pass checkGrpOThirdRule, which also
            // enforces the card type allowed for groups 2 and 3, before step 3 is posted.
            case 19:
                if (getStatusRule()) {
                    goToNext("3");
                } else {
                    if (checkGrpOThirdRule()) {
                        sendDataToServer("3", spinnerItemText);
                    }
                }
                break;


            case 25:
                applicationDataModel.getApplication().getStep3Data().setOccupationOther(spinnerItemText);
                break;

            case 100: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "3");
                startActivityForResult(intent, 2008);
            }
            break;

            // Unlike page 1, removing a family member here goes straight to the adapter without a
            // confirmation dialog.
            case 200: {
                adapter.removeChildren(Integer.valueOf(spinnerItemText));
            }
            break;

            default:
                break;

        }
    }

    // Closes this screen when the close action is broadcast.
    class FirstReceiver extends BroadcastReceiver {
        /**
         * Broadcasts reach this receiver only through the ACTION_CLOSE filter registered in
         * onCreate, so the action check matches them. Because it is an inner class, finish() acts
         * on the enclosing activity.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

    /**
     * Actions on the attachments page (page 4). 1 is continue and 2 adds a document. The adapter
     * passes only the action number.
     */
    @Override
    public void setValueGroup4(int s) {
        // Continue. Read-only applications open NewSendApplication in view-only mode with type "2"
        // and request 990, which onActivityResult does not handle. Editable ones start the upload
        // chain at attachment 0, or show a toast when the list is empty.
        if (s==1){

            //start new activity
            if (getStatusRule()){

                Intent int2 = new Intent(this,NewSendApplication.class);
                if(greenBlueFlag.equalsIgnoreCase("Green")){
                    int2.putExtra("ServiceCode","GCRR");
                }else {
                    int2.putExtra("ServiceCode","BCRR");
                }
                int2.putExtra("type","2");
                int2.putExtra("viewOnlyMode","true");
                int2.putExtra("ApplicationID",applicationDataModel.getApplication().getApplicationID());
                int2.putExtra("ApplicationCode",applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks()!=null){
                    int2.putExtra("Remarks",applicationDataModel.getApplication().getRemarks());

                }else{
                    int2.putExtra("Remarks","");

                }
                startActivityForResult(int2,990);

            }else {

                // step and hasError are reset before the first uploadPhoto call because the chain
                // keeps its position in these shared fields.
                if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {
                    step = 0;
                    hasError=false;
                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "");
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),"الرجاء ارفاق الوثائق المطلوبة",this);

                }


            }
        }else if (s==2){
            //view new activity
            Intent mint = new Intent(this, DocumentWithSelectionPopupActivity.class);
            // The document picker gets the service code twice, once as ServiceCode and once as
            // showRequiredDocFromCardView, and always isArabic true. The result comes back as
            // request 2222.
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                mint.putExtra("ServiceCode","GCRR");
                mint.putExtra("showRequiredDocFromCardView","GCRR");
                mint.putExtra("isArabic",true);

            }else {
                mint.putExtra("ServiceCode","BCRR");
                mint.putExtra("showRequiredDocFromCardView","BCRR");
                mint.putExtra("isArabic",true);

            }
            startActivityForResult(mint,2222);
        }
    }

    /**
     * Only editable applications can remove documents; for read-only ones this does nothing. The
     * position is kept from the click and used again when the user confirms.
     */
    @Override
    public void onRemoveDocument(final int pos) {

        if (!getStatusRule()){
            final View dialogView = View.inflate(this, R.layout.dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(dialogView);
            final Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noButton = (Button) dialog.findViewById(R.id.noBtn);
            TextView mTextView = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage()) {
                mTextView.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                mTextView.setText("Are You Sure You Want to Delete?");
            }

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // An attachment with an empty ID has not reached the server, so it is removed
                    // locally at once. An attachment with an ID is removed only after the server
                    // confirms.
                    if (applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {

                        // The request body is just the document ID. If put fails, the
                        // JSONException is printed and the empty object is sent anyway.
                        JSONObject jRequest = new JSONObject();
                        try {

                            jRequest.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, "deleteDocument", jRequest,
                                AnnualResidencyGreenCard.this,
                                new VolleyCallback() {
                                    @Override
                                    public void onError(String msg) {
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                                getResources().getString(R.string.message_login_error_text_ar),
                                                AnnualResidencyGreenCard.this);
                                    }

                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {
                                            if (response.has("error")) {
                                                if (AppUtil.isArabicLanguage()) {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                                } else {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);

                                                }
                                            } else if (response.has("DeleteDocument")) {
                                                // Removal happens only when the response has
                                                // DeleteDocument with a Result key. A response with
                                                // neither that key nor "error" leaves the list
                                                // unchanged and shows nothing.
                                                JSONObject obResult = response.getJSONObject("DeleteDocument");
                                                if (obResult.has("Result")) {
                                                    adapter.removeDocument(pos);

                                                }
                                            }
                                        } catch (JSONException ej) {
                                            ej.getMessage();
                                        }

                                    }
                                });
                    }

                }





            });

            noButton.setOnClickListener(new View.OnClickListener() {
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

    }

    /**
     * Works out whether an attachment can be previewed from the MIME type the content resolver
     * reports for its URL. When no extension can be derived the image viewer opens anyway. A known
     * extension opens it only if it does not contain "pdf".
     */
    @Override
    public void onViewApplicatoionDocument(int pos) {
        // Example: a content URI the resolver reports as image/jpeg maps to "jpg" and opens
        // ShowImage. One reported as application/pdf maps to "pdf" and nothing happens.
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = cR.getType(Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL()));
        String fileExtension = mime.getExtensionFromMimeType(type);
        // The extension comes without a dot, so the test is a substring check on "pdf".
        if (fileExtension!=null) {
            //fileExtension will have extension without dot; PDF files are not opened here
            if (!fileExtension.contains("pdf")) {
                Intent int1 = new Intent(getApplicationContext(), ShowImage.class);
                int1.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
                int1.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
                int1.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
                startActivity(int1);
            }
        }else {
            // The ID and Source extras go along with the URI, the same as in the branch above.
            Intent int1 = new Intent(getApplicationContext(), ShowImage.class);
            int1.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
            int1.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
            int1.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
            startActivity(int1);
        }
    }

    /**
     * Picks the stored date for the given page and question as the picker's start value, then
     * writes the chosen date back into the matching model field. Only page 0 question 7 and
     * questions 2, 12, 17 and 18 on pages 1 and 2 are mapped here.
     */
    public void showDateDialog(int groupPosition,int Position) {

        int[] arrayAndType = null;

        // Page 0 question 7 is the marriage date. Its field is set to "" for new applications, and
        // convertDate turns "" into today.
        if (groupPosition  ==0 && Position==7
                && applicationDataModel.getApplication().getApplicationData().getMarriageDate()!=null){
            arrayAndType = convertDate(applicationDataModel.getApplication().getApplicationData().getMarriageDate());
        }


        //step2
        if (groupPosition==1 && Position==2){

            // Page 1 (Step2Data) dates: 2 is date of birth, 12 the card date, 17 the issue date
            // and 18 the expiry date.
            if(applicationDataModel.getApplication().getStep2Data().getDataOfBirth() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getDataOfBirth());
            }
        }else if (groupPosition==1 && Position==12){
            //card date
            if(applicationDataModel.getApplication().getStep2Data().getCardDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getCardDate());
            }
        }else if (groupPosition==1 && Position==17){
            //issue date
            if(applicationDataModel.getApplication().getStep2Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getIssueDate());
            }
        }else if (groupPosition==1 && Position==18){
            //exp date
            if(applicationDataModel.getApplication().getStep2Data().getIssueDate() != null){
                // The expiry question starts its picker from the stored issue date, but the
                // listener below writes the picked value into ExpiryDate.
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getIssueDate());
            }
        }



        //step3
        if (groupPosition==2 && Position==2){

            if(applicationDataModel.getApplication().getStep3Data().getDataOfBirth() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getDataOfBirth());
            }
        }else if (groupPosition==2 && Position==12){
            //card date
            if(applicationDataModel.getApplication().getStep3Data().getCardDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getCardDate());
            }
        }else if (groupPosition==2 && Position==17){
            //issue date
            if(applicationDataModel.getApplication().getStep3Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getIssueDate());
            }
        }else if (groupPosition==2 && Position==18){
            //exp date
            if(applicationDataModel.getApplication().getStep3Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getIssueDate());
            }
        }

        // convertDate returns day, zero-based month and year in that order, so the array is
        // unpacked the same way.
        mDay = arrayAndType[0];
        mMonth = arrayAndType[1];
        mYear = arrayAndType[2];

        // date picker dialog

        DatePickerDialog picker = new DatePickerDialog(AnnualResidencyGreenCard.this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    // Runs when the user confirms. The same page and question pair that chose the
                    // start value now chooses the setter, so both blocks must cover the same
                    // pairs.
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Builds dd-MM-yyyy with Western digits and a month shifted back to
                        // 1-based. Example: dayOfMonth 7 and monthOfYear 0 give "07-01-" followed
                        // by the year.
                        String dateString = (String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-"+(String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1))) + "-" + year);
                        if (groupPosition  ==0 && Position==7){
                            applicationDataModel.getApplication().getApplicationData().setMarriageDate(dateString);
                        }

                        if (groupPosition  ==1 && Position==2) {
                            applicationDataModel.getApplication().getStep2Data().setDataOfBirth(dateString);
                        }else if (groupPosition  ==1 && Position==12) {
                            applicationDataModel.getApplication().getStep2Data().setCardDate(dateString);
                        }else if (groupPosition  ==1 && Position==17) {
                            applicationDataModel.getApplication().getStep2Data().setIssueDate(dateString);
                        }else if (groupPosition  ==1 && Position==18) {
                            applicationDataModel.getApplication().getStep2Data().setExpiryDate(dateString);

                        }
                        if (groupPosition  ==2 && Position==2) {
                            applicationDataModel.getApplication().getStep3Data().setDataOfBirth(dateString);
                        }else if (groupPosition  ==2 && Position==12) {
                            applicationDataModel.getApplication().getStep3Data().setCardDate(dateString);
                        }else if (groupPosition  ==2 && Position==17) {
                            applicationDataModel.getApplication().getStep3Data().setIssueDate(dateString);
                        }else if (groupPosition  ==2 && Position==18) {
                            applicationDataModel.getApplication().getStep3Data().setExpiryDate(dateString);
                        }

                        // Redraws the rows so the new date shows. No validation runs until the
                        // page's continue action.
                        adapter.notifyDataSetChanged();



                    }
                }, mYear, mMonth, mDay);
        picker.show();
    }

    //file work part

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests 99 and 2222 are handled here. The rest are sent to the result handlers by
        // range, and codes that match nothing, such as 990, are ignored.
        super.onActivityResult(requestCode, resultCode, data);

        // Request 99 is the send screen opened after a full upload. On RESULT_OK it stores any
        // returned remarks and opens NewSendApplication again with type "2" and request 990.
        if(requestCode == 99){
            if(resultCode == Activity.RESULT_OK){
                if (data.hasExtra("Remarks")){
                    applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
                }

                Intent i = new Intent(this, NewSendApplication.class);
                if(greenBlueFlag.equalsIgnoreCase("Green")){
                    i.putExtra("ServiceCode", "GCRR");
                }else{
                    i.putExtra("ServiceCode", "BCRR");
                }
                i.putExtra("type","2");
                i.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                i.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks()!=null){
                    i.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                }else{
                    i.putExtra("Remarks", "");
                }
                startActivityForResult(i,990);

            }
        }


        // Request 2222 returns a picked document. Any exception in this block, including a missing
        // result or a missing sender extra, is swallowed, so the attachment is then not added.
        if(requestCode == 2222){
            if(resultCode == Activity.RESULT_OK){

                try {

                    ApplicationAttachment attachment = (ApplicationAttachment) data.getSerializableExtra("result");



                    // Attachments from a picker, not from the camera, ask for a persistable read
                    // grant from API 29 on, so the URI can still be read when uploadPhoto runs
                    // later. A SecurityException means no persistable grant was offered and is
                    // ignored.
                    if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                        Uri uri = Uri.parse(attachment.getDocURL());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (SecurityException se) {
                                se.getMessage();
                            } catch (Exception ee) {

                            }
                        }
                    }
                    
                    // The new attachment goes to the end of the list. uploadPhoto walks the list
                    // in this order and reports a failure by 1-based position.
                    applicationDataModel.getApplication().getApplicationAttachments().add(attachment);

                    adapter.notifyDataSetChanged();
                }catch (Exception ignored){

                }


            }
        }


        // 1000 to 1999 are page 0 lists. handleResult1 ignores codes it does not know.
        if(requestCode >= 1000 && requestCode <= 1999)
            handleResult1(requestCode,resultCode,data);

        // 2000 to 2999 cover page 1 lists, family members, accompanying persons and the page 3
        // card type (2010). Request 2222 also falls in this range, but handleResult2 has no branch
        // for it.
        if(requestCode >= 2000 && requestCode <= 2999)
            handleResult2(requestCode,resultCode,data);

        // 3000 to 3999 cover page 2 lists and the page 3 birth place (3010).
        if(requestCode >= 3000 && requestCode <= 3999)
            handleResult3(requestCode,resultCode,data);


    }

    /**
     * Every list screen uses the same intent. Only the extras and the request code depend on the
     * page and question pair, and that code tells the result handlers which field to fill. A pair
     * with no branch opens nothing.
     */
    public void showListActivity(int groupPosition, int position, String type){
        Intent i = new Intent(this, ListOfDataActivity.class);
        i.putExtra("web_method_name",type);
        i.putExtra("showOnlyArabic",true);

        // Page 0: question 1 goes to 1000, 2 to 1001, 3 to 1002, 4 to 1003 and 5 to 1004.
        // Questions 1 and 5 add the service code under different extra names, and question 3 sends
        // it as ServiceCode.
        if(groupPosition == 0 && position == 1){
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("service","GCRR");
            }else{
                i.putExtra("service","BCRR");
            }
            startActivityForResult(i, 1000);
        }else if(groupPosition == 0 && position == 2){
            startActivityForResult(i, 1001);
        }else if(groupPosition == 0 && position == 3){
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("ServiceCode","GCRR");
            }else{
                i.putExtra("ServiceCode","BCRR");
            }

            // The user type is added only when the login info and its type are present, so a
            // missing profile opens the list without the UserType extra.
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
                i.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());
            }

            startActivityForResult(i, 1002);
        }else if(groupPosition == 0 && position == 4){
            i.putExtra("GroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
            startActivityForResult(i, 1003);
        }else if(groupPosition == 0 && position == 5){
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }
            startActivityForResult(i, 1004);
        }
        //step2

        if(groupPosition == 1 && position == 1){
            startActivityForResult(i, 2000);
        }

        if(groupPosition == 1 && position == 3){
            startActivityForResult(i, 2001);
        }

        if(groupPosition == 1 && position == 4){
            startActivityForResult(i, 2002);
        }

        if(groupPosition == 1 && position == 7){
            startActivityForResult(i, 2003);
        }

        // Gender is not fetched. A fixed list with codes "1" and "2" is built here and sent
        // directly, with the same text for both languages, and the result comes back as 2009.
        if(groupPosition == 1 && position == 6){

            ArrayList<ListOfDataDataModel> listOfDataDataModel = new ArrayList<>();
            ListOfDataDataModel data1 = new ListOfDataDataModel();
            data1.setCode("1");
            data1.setDesc_ar("ذكر");
            data1.setDesc_en("ذكر");
            listOfDataDataModel.add(data1);
            ListOfDataDataModel data2 = new ListOfDataDataModel();
            data2.setCode("2");
            data2.setDesc_ar("انثى");
            data2.setDesc_en("انثى");
            listOfDataDataModel.add(data2);


            // showListDirect tells ListOfDataActivity to use the list passed in the intent.
            i.putExtra("showListDirect", true);
            i.putExtra("list", listOfDataDataModel);

            startActivityForResult(i, 2009);
        }

        if(groupPosition == 1 && position == 8){
            startActivityForResult(i, 2004);
        }

        // Page 3 question 6 is the step 4 card type. It uses request 2010, so its result goes
        // through handleResult2 even though it belongs to page 3, and it sends AppGroupCode "1"
        // and ListId "3".
        if(groupPosition == 3 && position == 6){
            i.putExtra("AppGroupCode","1");
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }
           i.putExtra("ListId","3");

            startActivityForResult(i, 2010);
        }

        // Page 1 card type sends the current group code and ListId "1". Page 2 sends the same
        // extras with ListId "2" under request 3005.
        if(groupPosition == 1 && position == 10){

            i.putExtra("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());

            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }

            i.putExtra("ListId","1");

            startActivityForResult(i, 2005);
        }

        if(groupPosition == 1 && position == 14){
            startActivityForResult(i, 2006);
        }

        if(groupPosition == 1 && position == 16){
            startActivityForResult(i, 2007);
        }


        //step3

        if(groupPosition == 2 && position == 1){
            startActivityForResult(i, 3000);
        }

        // Page 3 question 1 is the step 4 birth place. Request 3010 is handled by handleResult3.
        if(groupPosition == 3 && position == 1){
            startActivityForResult(i, 3010);
        }

        if(groupPosition == 2 && position == 3){
            startActivityForResult(i, 3001);
        }

        if(groupPosition == 2 && position == 4){
            startActivityForResult(i, 3002);
        }

        if(groupPosition == 2 && position == 7){
            startActivityForResult(i, 3003);
        }

        if(groupPosition == 2 && position == 8){
            startActivityForResult(i, 3004);
        }

        if(groupPosition == 2 && position == 10){
            i.putExtra("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());

            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }
            i.putExtra("ListId","2");

            startActivityForResult(i, 3005);
        }

        if(groupPosition == 2 && position == 14){
            startActivityForResult(i, 3006);
        }

        if(groupPosition == 2 && position == 16){
            startActivityForResult(i, 3007);
        }
        // Page 2 gender uses the same fixed two-item list as page 1, with request 3009.
        if(groupPosition == 2 && position == 6){

            ArrayList<ListOfDataDataModel> listOfDataDataModel = new ArrayList<>();
            ListOfDataDataModel data1 = new ListOfDataDataModel();
            data1.setCode("1");
            data1.setDesc_ar("ذكر");
            data1.setDesc_en("ذكر");
            listOfDataDataModel.add(data1);
            ListOfDataDataModel data2 = new ListOfDataDataModel();
            data2.setCode("2");
            data2.setDesc_ar("انثى");
            data2.setDesc_en("انثى");
            listOfDataDataModel.add(data2);

            i.putExtra("showListDirect", true);
            i.putExtra("list", listOfDataDataModel);

            startActivityForResult(i, 3009);

        }
    }

    /**
     * In card mode back behaves like the toolbar back button. On the form, page 0 asks whether to
     * save first and later pages step back one page. With no adapter set yet, while the service
     * card is still loading, a back press does nothing.
     */
    @Override
    public void onBackPressed() {

        if (mlistView.getAdapter() instanceof CardAppAdapter){
            onBack();

        }else if (mlistView.getAdapter() instanceof AnnualResidencyGreenCardAdapter){
            // Page 0 is the last page that can be left without leaving the screen, so it goes
            // through the save/exit dialog instead of finishing at once.
            if (adapter.getGroupPosition()==0){
                showExitDialog();
            }else {
                onBack();
            }

        }
    }

    /**
     * From page 0, or from card mode where the form adapter is still at 0, this finishes the
     * screen. From page 4 it jumps back by the same distance goToNext used, based on the group
     * code. From any other page it steps back one.
     */
    public void onBack() {
        if (adapter.getGroupPosition()==0)
        {
            // A new application reopens NewApplication with its original category and service
            // extras, so the user returns to the service choice.
            if (isNewApp){
                Intent intent=new Intent(getApplicationContext(),NewApplication.class);
                intent.putExtra("CategoryName",getIntent().getStringExtra("CategoryName"));
                intent.putExtra("CategoryCode",getIntent().getStringExtra("CategoryCode"));
                intent.putExtra("ServiceCode",getIntent().getStringExtra("ServiceCode"));
                intent.putExtra("ServiceName",getIntent().getStringExtra("ServiceName"));
                startActivity(intent);
            }
            finish();
        } else if (adapter.getGroupPosition()==4)
        {

            // Example: group "1" on page 4 steps back 2 and lands on page 2, where goToNext had
            // moved it from page 2 to page 4. Group "20" steps back 1 to page 3. Any other group
            // steps back 3 to page 1, matching its jump from page 1 to page 4.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                adapter.updateGroupPosition("decrement",2);
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
            {
                adapter.updateGroupPosition("decrement",1);
            }
            else {
                adapter.updateGroupPosition("decrement",3);
            }

        } else {
            // Pages 1 to 3 step back one page. The timeline and back button are updated right
            // after.
            adapter.updateGroupPosition("decrement",1);
        }
        setTimeLineImage();
    }

    /**
     * Compares two dd-MM-yyyy strings and returns "after", "before" or "equals". If either string
     * fails to parse it returns "". SimpleDateFormat is lenient by default, so a value such as
     * "31-02-" plus a year rolls over into March rather than failing.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            // The format uses the default locale. The date strings built in this class use Western
            // digits, so they parse in either language.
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
        }catch (ParseException e){
            e.printStackTrace();

        }
        // Reached only after a ParseException. Callers compare the result with fixed words, so ""
        // matches none of their checks and the date passes.
        return "";
    }

    /**
     * Page 1 validation. The else-if chain shows a toast for the first failing question and
     * returns false. The label in the toast has "*" and the escaped bracketed suffix removed.
     * Every id checked must exist on page 1, because getQuestionPos returns -1 otherwise and
     * get(-1) throws.
     */
    public boolean checkGrpOTwoRule() {

        if (devloperModer==false) {
            // Question 0 holds the name parts, so the first and family name are both checked
            // against its flags and the same label is used in either toast.
            if (questionGroupArrList.get(1).get(getQuestionPos(1,0)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,0)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getFirstName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,0)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,0)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,0)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,0)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,1)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,1)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,1)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,2)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,2)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getDataOfBirth().trim().equalsIgnoreCase("")) {
                // Date of birth is required only when question 2 is visible and required.
                // enableDisableDependOnIntegration clears the flag for integration codes 1, 2 and
                // 4.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,2)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,3)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getResidenceCountryCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,3)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }
            else if (questionGroupArrList.get(1).get(getQuestionPos(1,4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,4)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,4)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,5)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,5)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,5)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,6)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,6)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getGenderCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,6)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,7)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,7)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,7)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,8)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,8)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getOccupationCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,8)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,25)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,25)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getOccupationOther().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,25)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,10)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,10)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,11)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,12)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getCardDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,12)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }else if (questionGroupArrList.get(1).get(getQuestionPos(1,12)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,12)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getCardDate() != null && !applicationDataModel.getApplication().getStep2Data().getCardDate().trim().equalsIgnoreCase("") && compareDates(applicationDataModel.getApplication().getStep2Data().getCardDate(),currentDate).equalsIgnoreCase("after") || compareDates(applicationDataModel.getApplication().getStep2Data().getCardDate(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar2), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,13)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,13)).isEnabled() && applicationDataModel.getApplication().getStep2Data().getAddress().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,13)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }
            if (!greenBlueFlag.equalsIgnoreCase("Green")) {
                greenBlueFlag.equalsIgnoreCase("Blue");
            }
            // Passport checks test the required flag too. The integration rules and the step 3 ID
            // rule may clear it, and then empty passport fields pass.
            if (questionGroupArrList.get(1).get(getQuestionPos(1,14)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,14)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getPassportTypeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,14)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,15)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,15)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,15)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,16)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,16)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,16)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,17)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,17)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,17)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,18)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,18)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }

        }
        return true;

    }

    /**
     * Page 0 validation. The else-if chain shows a toast for the first failing question and
     * returns false. Country (question 1) and group (question 3) are checked whenever they are
     * required, even while hidden. applyRuleOnLoad always fills the country with
     * jordanCountryCode, so that check passes after the rules run.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer){
            // Unlike the later pages, each check here also treats null as empty before trimming.
            if (questionGroupArrList.get(0).get(getQuestionPos(0,1)).isRequiredField() && (applicationDataModel.getApplication().getCountryOfSubmitionCode()==null || applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,1)).getQuestionName().replace("*",""), this);
                return false;
            }else if (questionGroupArrList.get(0).get(getQuestionPos(0,3)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getAppGroupCode()==null || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,3)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,4)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,4)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getRelationCode()==null || applicationDataModel.getApplication().getApplicationData().getRelationCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,4)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,5)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,5)).isRequiredField() && (applicationDataModel.getApplication().getAppType()==null || applicationDataModel.getApplication().getAppType().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,5)).getQuestionName().replace("*",""), this);
                return false;
            }

            else if (!checkIDFromProfile()){
                // checkIDFromProfile has already shown its own toast naming the missing or wrong
                // ID field, so this only returns false.
                return false;
            }

            else if (questionGroupArrList.get(0).get(getQuestionPos(0,7)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,7)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMarriageDate()==null || applicationDataModel.getApplication().getApplicationData().getMarriageDate().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,8)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getChildForeignID()==null || applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,8)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,10)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,10)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMOHDocNo()==null || applicationDataModel.getApplication().getApplicationData().getMOHDocNo().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,10)).getQuestionName().replace("*",""), this);
                return false;
            }
        }
        return true;

    }

    /**
     * Page 2 validation, in the same first-failure style, plus two card-type rules tied to the
     * application group.
     */
    public boolean checkGrpOThirdRule() {
        if (!devloperModer){
            // Residence country is required whenever it is visible, whatever its required flag
            // says.
            if (questionGroupArrList.get(2).get(getQuestionPos(2,3)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getResidenceCountryCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,3)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,7)).isVisibility()  && questionGroupArrList.get(2).get(getQuestionPos(2,7)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getEducationDegreeCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,7)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,8)).isVisibility()  && questionGroupArrList.get(2).get(getQuestionPos(2,8)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getOccupationCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,8)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,25)).isVisibility()  && questionGroupArrList.get(2).get(getQuestionPos(2,25)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getOccupationOther().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,25)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,10)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getCardType().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill) +" "+questionGroupArrList.get(2).get(getQuestionPos(2,10)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,11)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getCardNumber().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill) +" "+questionGroupArrList.get(2).get(getQuestionPos(2,11)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,12)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getCardDate().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill) +" "+questionGroupArrList.get(2).get(getQuestionPos(2,12)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,12)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2,12)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getCardDate()!=null && !applicationDataModel.getApplication().getStep3Data().getCardDate().trim().equalsIgnoreCase("") &&  compareDates(applicationDataModel.getApplication().getStep3Data().getCardDate(),currentDate).equalsIgnoreCase("after") ||  compareDates(applicationDataModel.getApplication().getStep3Data().getCardDate(),currentDate).equalsIgnoreCase("equals1")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.renion_Validation_ar2), this);
                return false;
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") && (applicationDataModel.getApplication().getStep3Data().getCardType()==null || !applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("2"))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.mustYellowCardType), this);
                return false;
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3") &&  applicationDataModel.getApplication().getStep3Data().getCardType()!=null &&  applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("2")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.notAllowYellowCardType), this);
                return false;
            }

        }
        return true;

    }

    /**
     * Builds the request body for one page. Step 1 sends the application header and ID fields,
     * step 2 the applicant's data and two people lists, step 3 the second person's residence, work
     * and card fields, and step 4 the page 3 fields. If a put throws JSONException, the fields
     * added so far are returned.
     */
    public JSONObject generateJsonParam(int step) {
        JSONObject params = new JSONObject();
        try {
            // Step 1 also carries the version and device type. ApplicationId is added only when
            // known, so the first save of a new application goes without it and the server's reply
            // supplies it.
            if (step==1){
                params.put("VersionNumber",AppUtil.gerVerNumber());
                params.put("DeviceType","Android");

                // Checks the ID before sending so a new application, whose ID is still null, posts
                // without the key.
                if (applicationDataModel.getApplication()!=null && applicationDataModel.getApplication().getApplicationID()!=null){
                    params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                }
                params.put("AppType",applicationDataModel.getApplication().getAppType());
                params.put("CountryOfSubmissionCode",applicationDataModel.getApplication().getCountryOfSubmitionCode());
                params.put("EmbassyCode",applicationDataModel.getApplication().getEmbassyNameCode());
                params.put("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
                params.put("RelationCode",applicationDataModel.getApplication().getApplicationData().getRelationCode());
                params.put("ForeignId",applicationDataModel.getApplication().getApplicationData().getForeignID());
                params.put("HusbandNatNo",applicationDataModel.getApplication().getApplicationData().getHusbandNatNo());
                params.put("WifeNatNo",applicationDataModel.getApplication().getApplicationData().getWifeNatNo());
                params.put("MarriageDate",applicationDataModel.getApplication().getApplicationData().getMarriageDate());
                params.put("MotherNatNo",applicationDataModel.getApplication().getApplicationData().getMotherNatNo());
                params.put("ChildForeignId",applicationDataModel.getApplication().getApplicationData().getChildForeignID());
                params.put("FatherNatNo",applicationDataModel.getApplication().getApplicationData().getFatherNatNo());
                params.put("MOHDocNo",applicationDataModel.getApplication().getApplicationData().getMOHDocNo());

            }else if (step==2){
                // Steps 2 to 4 send ApplicationId as it stands. They run only after step 1 has
                // replaced the application with the server's copy.
                params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                params.put("ResidenceCountryCode",applicationDataModel.getApplication().getStep2Data().getResidenceCountryCode());
                params.put("EducationDegreeCode",applicationDataModel.getApplication().getStep2Data().getEducationDegreeCode());
                params.put("OccupationCode",applicationDataModel.getApplication().getStep2Data().getOccupationCode());
                params.put("OccupationOther",applicationDataModel.getApplication().getStep2Data().getOccupationOther());
                params.put("Employer",applicationDataModel.getApplication().getStep2Data().getEmployer());
                params.put("CardType",applicationDataModel.getApplication().getStep2Data().getCardType());
                params.put("CardNumber",applicationDataModel.getApplication().getStep2Data().getCardNumber());
                params.put("CardDate",applicationDataModel.getApplication().getStep2Data().getCardDate());
                params.put("Address",applicationDataModel.getApplication().getStep2Data().getAddress());
                params.put("IssuePlace",applicationDataModel.getApplication().getStep2Data().getIssuePlace());
                params.put("PassportTypeCode",applicationDataModel.getApplication().getStep2Data().getPassportTypeCode());
                params.put("DocumentTypeOther","");
                params.put("IdNumber",applicationDataModel.getApplication().getStep2Data().getIDNumber());
                params.put("IssueDate",applicationDataModel.getApplication().getStep2Data().getIssueDate());
                params.put("ExpiryDate",applicationDataModel.getApplication().getStep2Data().getExpiryDate());
                params.put("FirstName",applicationDataModel.getApplication().getStep2Data().getFirstName());
                params.put("FatherName",applicationDataModel.getApplication().getStep2Data().getFatherName());
                params.put("GrandName",applicationDataModel.getApplication().getStep2Data().getGrandName());
                params.put("FamilyName",applicationDataModel.getApplication().getStep2Data().getFamilyName());
                params.put("PlaceOfBirthCode",applicationDataModel.getApplication().getStep2Data().getPlaceOfBirthCode());
                params.put("DataOfBirth",applicationDataModel.getApplication().getStep2Data().getDataOfBirth());
                params.put("MotherName",applicationDataModel.getApplication().getStep2Data().getMotherName());
                params.put("MaritalStatusCode",applicationDataModel.getApplication().getStep2Data().getMaritalStatusCode());
                params.put("GenderCode",applicationDataModel.getApplication().getStep2Data().getGenderCode());

                // family members are only sent for the green card
                JSONArray jsonArray=new JSONArray();
                // Only the green flag fills FamilyMembers. Other flags still send the key with an
                // empty array.
                if (greenBlueFlag.equalsIgnoreCase("Green")){
                    for (int a=0;a<applicationDataModel.getApplication().getStep2Data().getFamilyMembers().size();a++){
                        JSONObject jsonObj=new JSONObject();
                        jsonObj.put("id",applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(a).getID());
                        jsonObj.put("BirthDate",applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(a).getBirthDate());
                        jsonObj.put("FullName",applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(a).getFullName());
                        jsonArray.put(jsonObj);
                    }
                }
                params.put("FamilyMembers",jsonArray);

                JSONArray jsonArray2=new JSONArray();
                // Accompanying persons are sent for both services under the key PalestineChildren,
                // each with its relation code.
                for (int a=0;a<applicationDataModel.getApplication().getStep2Data().getAccompanying().size();a++){


                    JSONObject jsonObj2=new JSONObject();
                    jsonObj2.put("id",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getID());
                    jsonObj2.put("BirthDate",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getBirthDate());
                    jsonObj2.put("FullName",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getFullName());
                    jsonObj2.put("RelationCode",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getRelationCode());
                    jsonArray2.put(jsonObj2);
                }

                params.put("PalestineChildren",jsonArray2);
            }else if (step==3){
                params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                params.put("ResidenceCountryCode",applicationDataModel.getApplication().getStep3Data().getResidenceCountryCode());
                params.put("EducationDegreeCode",applicationDataModel.getApplication().getStep3Data().getEducationDegreeCode());
                params.put("OccupationCode",applicationDataModel.getApplication().getStep3Data().getOccupationCode());
                params.put("OccupationOther",applicationDataModel.getApplication().getStep3Data().getOccupationOther());
                params.put("Employer",applicationDataModel.getApplication().getStep3Data().getEmployer());
                params.put("CardType",applicationDataModel.getApplication().getStep3Data().getCardType());
                params.put("CardNumber",applicationDataModel.getApplication().getStep3Data().getCardNumber());
                params.put("CardDate",applicationDataModel.getApplication().getStep3Data().getCardDate());
            }else if (step==4){

                params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                params.put("BirthPlaceCode",applicationDataModel.getApplication().getStep4Data().getBirthPlaceCode());
                params.put("CardType",applicationDataModel.getApplication().getStep4Data().getCardType());
                params.put("CardNumber",applicationDataModel.getApplication().getStep4Data().getCardNumber());
                params.put("PalestanianIdNumber",applicationDataModel.getApplication().getStep4Data().getPalestanianIDNumber());
                params.put("MotherName",applicationDataModel.getApplication().getStep4Data().getMotherName());

            }
        }catch (JSONException err){
            // A JSONException leaves the fields put so far, which the server then receives as an
            // incomplete body.
            return params;
        }
        Log.i("JSON_To_Send",params.toString());
        return  params;
    }

    /**
     * Posts one page to the step web method and, on success, replaces the model's application with
     * the server's copy. Then it either moves to the next page or, when btnType is "exit", shows
     * the saved message with the application code.
     */
    private void sendDataToServer(String step, String btnType){

        // Example: greenBlueFlag "Green" and step "2" call GCRRStep2. "Blue" gives BCRRStep2. Any
        // other flag gives an empty method name. Integer.valueOf turns "2" into 2 for
        // generateJsonParam.
        AppUtil.getServerData(true,
                greenBlueFlag.equalsIgnoreCase("Green")? "GCRRStep"+step:
                        greenBlueFlag.equalsIgnoreCase("Blue")? "BCRRStep"+step:"",
                generateJsonParam(Integer.valueOf(step)),this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {

                        // An "error" object shows its aMsg or eMsg text by language, and the page
                        // stays where it is.
                        try {
                            if (result.has("error")){
                                if (AppUtil.isArabicLanguage()){
                                    AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                }else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);
                                }

                            }else {
                                // A successful reply must have an Application key. Without it
                                // nothing happens and no message is shown.
                                if (result.has("Application")){
                                    try {
                                        AnnualGreenModel objModel= Converter.fromJsonString(result.toString());
                                        // Only the inner application is swapped, so the static
                                        // wrapper object passed to the adapter stays the same.
                                        // Server-assigned values such as ApplicationID and
                                        // ApplicationCode are then available to later steps and to
                                        // the upload.
                                        applicationDataModel.setApplication(objModel.getApplication());


                                        // Every caller except the exit dialog passes the text from
                                        // the row, so the next page opens unless that text is
                                        // "exit" in some letter case.
                                        if(!btnType.equalsIgnoreCase("exit")){
                                            goToNext(step);
                                        }
                                        else {
                                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : "+applicationDataModel.getApplication().getApplicationCode(),AnnualResidencyGreenCard.this);
                                        }


                                    }catch (Exception e){
                                        e.printStackTrace();


                                    }

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                    @Override
                    public void onError(String result) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), AnnualResidencyGreenCard.this);
                    }

                });
    }

    /**
     * Linear search for the row with the given question id inside one page. Example: a page whose
     * rows carry ids 1, 2 and 4 gives 2 for id 4 and -1 for id 3.
     */
    public int getQuestionPos(int qroupPosition, int quesId) {



        for (int i = 0; i < questionGroupArrList.get(qroupPosition).size(); i++) {
            if (questionGroupArrList.get(qroupPosition).get(i).getQuesID() == quesId) {
                return i;
            }

        }

        // Callers pass this straight into get(), so an id that is not on the page throws
        // IndexOutOfBoundsException instead of being skipped.
        return -1;
    }

    /**
     * Refreshes the delete icon, scrolls the list to the top and sets the timeline image for the
     * current page and group code. Then it updates the back button through handleShowHide. Every
     * page change calls it.
     */
    public void setTimeLineImage() {


        // Delete is offered only while the status code is "1". A null status code hides it.
        if (applicationDataModel.getApplication().getStatusCode() != null) {
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }

        // Each page change returns the list to its first row so the new page starts at the top.
        mlistView.setSelectionAfterHeaderView();


        // timeline image depends on the adapter's group position and the application group code
        if (adapter.getGroupPosition() == 0) {
            // Pages 0 and 1 use the same image for every group. Page 2 depends on the group, and
            // page 4 uses the full images.
            Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1);
            timeLineImg.setImageDrawable(d);
        } else if (adapter.getGroupPosition() == 1) {
            Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_2);
            timeLineImg.setImageDrawable(d);
        } else if (adapter.getGroupPosition() == 2) {
            // Groups "1" and "17" use the husband image, "2", "18" and "3" the wife image, "4" and
            // "19" the mother image, and "20" the father image. Any other group keeps whatever
            // image was set before.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")){  //husband
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_husband);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")) {  //wife
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {  //mother
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_mother);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {  //father

                Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_father);
                timeLineImg.setImageDrawable(d);
            }
        } else if (adapter.getGroupPosition() == 3) {
            // Page 3 is reached only by the blue group 20 path in goToNext, so it has a single
            // image.
            Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_2_father);
            timeLineImg.setImageDrawable(d);

        } else if (adapter.getGroupPosition() == 4) {
            // The last page stacks rows from the bottom. No branch here turns this off again when
            // moving back.
            mlistView.setStackFromBottom(true);
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")){  //husband
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_husband_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")) {  //wife
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {  //mother
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_mother_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {  //father
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_3_father);
                    timeLineImg.setImageDrawable(d);

            } else {
                Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_3);
                timeLineImg.setImageDrawable(d);
            }
        }

        // The back button depends on both the adapter type and the page, so it is refreshed last.
        handleShowHide();
    }

    /**
     * Pairs with the registration in onCreate. Once the activity is destroyed, ACTION_CLOSE no
     * longer reaches it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(firstReceiver);

    }

    /**
     * Hides the soft keyboard through the window token of whichever view has focus. With no
     * focused view it does nothing.
     */
    public void closeKeyBoard() throws NullPointerException {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Switches from the service card to the form. The save button becomes visible and
     * setAppDataToListView puts the form adapter back on the list.
     */
    @Override
    public void onDataChanged() {

        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();

    }

    /**
     * Name parts typed on page 1 arrive with ids 101 to 104: first, father, grand and family name.
     * The position argument is not used, and any other id is ignored.
     */
    @Override
    public void setName(int pos, String name, int quesId) {

        if (quesId == 101)
            applicationDataModel.getApplication().getStep2Data().setFirstName(name);
        if (quesId == 102)
            applicationDataModel.getApplication().getStep2Data().setFatherName(name);
        if (quesId == 103)
            applicationDataModel.getApplication().getStep2Data().setGrandName(name);
        if (quesId == 104)
            applicationDataModel.getApplication().getStep2Data().setFamilyName(name);

    }

    /**
     * Fetches the service card and fills a CardAppAdapter with section headers and rows. The
     * second argument of each add call is a type tag: "-1" for the first header, "-2" for later
     * headers, "-5" for an application type, "-4" for a group, "1", "2"... for steps, and "-3" for
     * the closing footer.
     */
    public void getAppCard() {

        if(greenBlueFlag.equalsIgnoreCase("Green")){
            titleTextview.setText(getResources().getString(R.string.service_info4));

        }else{
            titleTextview.setText(getResources().getString(R.string.service_info5));

        }


        // The body holds only the service code, "GCRR" for the green flag and "BCRR" otherwise. A
        // JSONException leaves it empty and the request is sent anyway.
        JSONObject postData = new JSONObject();
        try {
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                postData.put("ServiceCode", "GCRR");
            }else {
                postData.put("ServiceCode", "BCRR");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success with an "error" key shows the localized message. A parse failure in
        // CardConverter is printed and leaves the list empty.
        AppUtil.getServerData(true, "getServiceCard", postData, AnnualResidencyGreenCard.this, new VolleyCallback() {
            @Override
            public void onSuccess(final JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            ServiceCardModel serviceCardModel = CardConverter.fromJsonString(result.toString());
                            // This local adapter hides the form adapter field within the callback.
                            // The field itself is untouched, and the list holds the card adapter
                            // until onDataChanged.
                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), AnnualResidencyGreenCard.this, "AAA");
                            if (serviceCardModel.getServiceCard().getInfo() != null) {
                                for (int i = 0; i < serviceCardModel.getServiceCard().getInfo().size(); i++) {

                                    if (AppUtil.isArabicLanguage()) {
                                        //1- different between first contain only paragraph and others contains appType (List)
                                        if (i == 0) {
                                            // The first info block is a paragraph-only header,
                                            // tagged "-1". Every later block is tagged "-2" and
                                            // may carry application types.
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                        }

                                    } else {
                                        //2- different between first contain only paragraph and others contains appType (List)
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleEn(), "-2");
                                        }
                                    }
                                    // Nested lists are optional at the type and group levels and
                                    // are skipped when null. The step list inside each group has
                                    // no null test.
                                    if (serviceCardModel.getServiceCard().getInfo().get(i).getAppType() != null) {   //appType
                                        for (int app_type_count = 0; app_type_count < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().size(); app_type_count++) {
                                            if (AppUtil.isArabicLanguage()) {
                                                adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getAppTypeAr(), "-5");
                                            } else {
                                                adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getAppTypeEn(), "-5");
                                            }
                                            if (serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup() != null) {  //group type list
                                                for (int list_count = 0; list_count < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().size(); list_count++) {
                                                    if (AppUtil.isArabicLanguage()) {
                                                        adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getGroupAr(), "-4");
                                                    } else {
                                                        adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getGroupEn(), "-4");
                                                    }
                                                    //group step list
                                                    for (int listStep_count = 0; listStep_count < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getRec().size(); listStep_count++) {
                                                        // Steps are numbered from 1 inside each group.
                                                        // Example: a group with three steps adds rows tagged
                                                        // "1", "2" and "3", and the next group starts again
                                                        // at "1".
                                                        if (AppUtil.isArabicLanguage()) {
                                                            adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getRec().get(listStep_count).getAname(), (listStep_count + 1) + "");
                                                        } else {
                                                            adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getRec().get(listStep_count).getEmane(), (listStep_count + 1) + "");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The empty "-3" header closes the card. It is added even when Info is
                            // null.
                            adapter.addSectionHeaderItem("", "-3");
                            // The card goes on the list, so back handling and the back button now
                            // follow card mode.
                            mlistView.setAdapter(adapter);
                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else if (result.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);

                        }
                    }
                } catch (JSONException je) {
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), AnnualResidencyGreenCard.this);


            }
        });
    }

    /**
     * Forces Arabic again before the superclass resumes, so returning from another screen keeps
     * the forced language.
     */
    @Override
    protected void onResume() {
        AppUtil.setForceArabicLanguage(this);
        super.onResume();
    }

    /**
     * Decides read-only mode. New applications are editable. Existing ones are read-only when the
     * status code is non-empty and not "1", unless the status is "44" with role "1".
     */
    private  boolean getStatusRule()
    {

        // Examples: status "1" is editable, "44" with role "1" is editable, "44" with role "2" is
        // read-only, "5" is read-only, and an empty or null status is editable.
        if(isNewApp) {
            return  false;
        }
        else
        {
            //read-only unless status is 1, or status 44 with role 1
            return applicationDataModel.getApplication().getStatusCode()!=null && !applicationDataModel.getApplication().getStatusCode().isEmpty()
                    &&  !applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") &&
                    !(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1")) ;
        }
    }

    /**
     * Turns off every question on every page. applyRuleOnLoad calls it in read-only mode, and
     * later rules there only disable fields or change visibility, so nothing is turned back on.
     */
    private  void disableAllField()
    {for (int i=0;i<questionGroupArrList.size();i++) {
        for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
            questionGroupArrList.get(i).get(j).setEnabled(false);
        }
    }
    }

    /**
     * Moves forward after a save, or directly in read-only mode. The size of the jump depends on
     * the page, the group code and, on page 2, the blue flag. The mode argument is not read.
     */
    private void goToNext(String mode) {
        // The rules run again first so the flags match the data the server just returned,
        // including card types and the ID prefills.
        applyRuleOnLoad();
        // Page 0 always goes to page 1.
        if (adapter.getGroupPosition()==0)
        {
            adapter.updateGroupPosition("increament",1);
        }
        else if (adapter.getGroupPosition()==1)
        {
            // listed application groups go to the next page, the others skip ahead
            if( applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
            {
                adapter.updateGroupPosition("increament",1);
            }
            else
            {
                // Example: group "5" on page 1 jumps 3 pages to page 4, skipping the pages for the
                // second person and the father.
                adapter.updateGroupPosition("increament",3);
            }
        }
        else if (adapter.getGroupPosition()==2)
        {
            // Page 2: the blue group "20" goes to page 3, and everything else jumps 2 to page 4.
            // onBack mirrors this by group code alone.
            if ( greenBlueFlag.equalsIgnoreCase("Blue")&& applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
            {
                adapter.updateGroupPosition("increament",1);
            }
            else
            {
                adapter.updateGroupPosition("increament",2);
            }
        }
        else if (adapter.getGroupPosition()==3)
        {
            adapter.updateGroupPosition("increament",1);
        }
        // Refreshes the timeline and the back button for the page just reached.
        setTimeLineImage();
    }

    /**
     * Uploads the attachment at index step. On success it calls itself with step plus one until
     * the last attachment, then either shows the saved message (mode "exit") or opens the send
     * screen. A failure phrase in the response or a network error stops the chain at the current
     * attachment.
     */
    private void uploadPhoto(final String applicationId,final String mode) {
        try {



            // A full-screen dialog that cannot be cancelled blocks the form while each attachment
            // uploads.
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);//set layout
            loading.setCancelable(false);//disable
            TextView progress=loading.findViewById(R.id.textView);
            progress.setText("");
            loading.show();//show loading dialog
            // The Authorization header carries the stored token when login info has one. Without a
            // token the request goes with no header.
            Map<String, String> headers = new HashMap<String, String>();
            if(AppUtil.getUserLoginInfoPreferance()!=null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext())!=null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken()!=null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                Log.i("Token",AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            // The form fields are the application ID and the attachment's document name. The file
            // part is added only for attachments not yet on the server.
            Multipart multipart = new Multipart(this);

           multipart.addParam("ApplicationtId", applicationId);
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

            // A new attachment has an empty ID and status "0". Attachments already uploaded go
            // without a file part, so the request only repeats their parameters.
            if(applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("")
                    && applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0"))
            {
                multipart.addFile("image/jpeg",applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));//image
            }
            // The URL is the service base plus UploadAttachmentsNew, sent on the shared request
            // queue. Both listeners continue or stop the chain.
            multipart.launchRequest(AppUtil.serviceIp+"UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String jsonString = "";
                    if (response.data != null) {
                        try {
                            // The body is decoded with the charset from the response headers, and
                            // an unknown charset leaves the string empty.
                            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    // Success is detected by substring, not by parsing. A body containing
                    // "SUCCESS" marks the attachment as uploaded (status "1", valid) before its ID
                    // is read.
                    if(jsonString.contains("SUCCESS")){//success
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // The server's Id becomes the attachment ID, so a later removal goes
                            // through deleteDocument and a later run skips the file part. The doc
                            // type code is then overwritten with a fixed value.
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID( jsonObject.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocType(jsonObject.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Three known failure phrases mark the attachment as failed (status "2",
                    // invalid) and set hasError. A body matching neither success nor failure
                    // leaves hasError false and the chain moves on.
                    if(jsonString.contains("General Fail")  || jsonString.contains("Invalid File Type")||jsonString.contains("You have an error with this page. Please contact the system admin")){//fail
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }
                    // Once an error is set, the dialog names the failing attachment by 1-based
                    // position (step + 1) and no further uploads start.
                    if( hasError)//exit loop
                    {
                        AppUtil.showErrorTypeAttatchment(AnnualResidencyGreenCard.this,step+1,applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }
                    else if (step < applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError)
                    {
                        // More attachments remain, so the index moves on and the next call uploads
                        // that one. Example: with 3 attachments the calls run at steps 0, 1 and 2.
                        step++;
                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), mode);
                    }
                    else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) // last step no error
                    {
                        // exit mode shows the saved message, otherwise go to the send page
                        if(mode.equalsIgnoreCase("exit"))//then show message
                        {
                            // Only after the last attachment succeeds. Example: with 3 attachments
                            // this happens at step 2, which is size minus 1.
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح"
                                    ,
                                    "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), AnnualResidencyGreenCard.this);
                        }else
                        {
                            // Type "1" marks a fresh send. Request 99 comes back to
                            // onActivityResult, which then opens the send screen again with type
                            // "2".
                            Intent intent = new Intent(AnnualResidencyGreenCard.this, NewSendApplication.class);
                            if (greenBlueFlag.equalsIgnoreCase("Green"))
                                 intent.putExtra("ServiceCode", "GCRR");
                            else
                                 intent.putExtra("ServiceCode", "BCRR");

                            intent.putExtra("type", "1");
                            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                            if(applicationDataModel.getApplication().getRemarks()!=null) {
                                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                            }
                            else{
                                intent.putExtra("Remarks", "");
                            }
                            // Remarks fall back to "" so the send screen always gets a string
                            // extra.
                            startActivityForResult(intent, 99);//send
                        }

                    }
                    else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && hasError) // last step and there is error
                    {
                        AppUtil.showErrorTypeAttatchment(AnnualResidencyGreenCard.this,step+1,applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures close the progress dialog and show a retry message. step
                    // keeps its value, but the next upload run started from the page resets it to
                    // 0.
                    loading.dismiss();
                    //error massage dialOg
                    final View dialogView = View.inflate(AnnualResidencyGreenCard.this,
                            R.layout.message_dialog, null);
                    dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dlgLogin = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
                    dlgLogin.setContentView(dialogView);
                    Button button = (Button) dlgLogin.findViewById(R.id.button1);
                    ImageView closeBtn=(ImageView) dlgLogin.findViewById(R.id.closeDlgBtn);

                    TextView subjectTxt=(TextView) dlgLogin.findViewById(R.id.subject);
                    subjectTxt.setText(R.string.error_ar);
                    TextView messageTxt=(TextView) dlgLogin.findViewById(R.id.message);
                    if(AppUtil.isArabicLanguage())
                        messageTxt.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        messageTxt.setText("Network error, please try again");

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlgLogin.dismiss();
                        }
                    });
                    closeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlgLogin.dismiss();                        }
                    });
                    dlgLogin.show();//show error dialog
                }
            });
        }
        catch (NumberFormatException e)
        {
            // NumberFormatException is caught before IllegalArgumentException because it is a
            // subclass of it. Reversing the two catches would not compile. Both show the invalid
            // file type message.
            loading.dismiss();
            final View dialogView = View.inflate(AnnualResidencyGreenCard.this,
                    R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dlgLogin = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
            dlgLogin.setContentView(dialogView);
            Button button = (Button) dlgLogin.findViewById(R.id.button1);
            ImageView closeBtn=(ImageView) dlgLogin.findViewById(R.id.closeDlgBtn);
            TextView subjectTxt=(TextView) dlgLogin.findViewById(R.id.subject);
            subjectTxt.setText(getResources().getString(R.string.error_ar));
            TextView messageTxt=(TextView) dlgLogin.findViewById(R.id.message);
            if(AppUtil.isArabicLanguage())
            {
                messageTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            }
            else
            {
                messageTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();                        }
            });
            dlgLogin.show();//show error dialog
        }
        catch (IllegalArgumentException e)
        {
            // Any other IllegalArgumentException, for example from building the multipart file
            // part, shows the same invalid file type dialog.
            loading.dismiss();
            final View dialogView = View.inflate(AnnualResidencyGreenCard.this,
                    R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dlgLogin = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
            dlgLogin.setContentView(dialogView);
            Button button = (Button) dlgLogin.findViewById(R.id.button1);
            ImageView closeBtn=(ImageView) dlgLogin.findViewById(R.id.closeDlgBtn);
            TextView subjectTxt=(TextView) dlgLogin.findViewById(R.id.subject);
            subjectTxt.setText(getResources().getString(R.string.error_ar));
            TextView messageTxt=(TextView) dlgLogin.findViewById(R.id.message);
            if(AppUtil.isArabicLanguage())
            {
                messageTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            }
            else
            {
                messageTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();                        }
            });
            dlgLogin.show();//show error dialog
        }
        catch (Exception e)
        {
            // The loading dialog is dismissed here as in the two catches above.
            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }
    }

    /**
     * Shows the form. The header views become visible, the form adapter is put back on the list,
     * and the title is set for the service.
     */
    public void setAppDataToListView()
    {
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);

        // Setting null first makes the list drop the card adapter's rows and views before the form
        // adapter is set.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

        // A recycled row that still has focus loses it, and the keyboard is closed if it was a
        // text field, so no off-screen EditText keeps taking keystrokes.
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
        // Title by service: service_info4 for the green flag, service_info5 for any other.
        if(greenBlueFlag.equalsIgnoreCase("Green"))
            titleTextview.setText(getResources().getString(R.string.service_info4));
        else
            titleTextview.setText(getResources().getString(R.string.service_info5));
    }

    /**
     * Builds a new wrapper around the application passed in the intent, so the static field is not
     * the intent's object. The delete icon is shown for status "1".
     */
    public void fillDataOnViewMode()
    {
        // Replacing the static field here means onCreate must call this before building the
        // adapter, which receives the new reference.
        applicationDataModel=new AnnualGreenModel();
        AnnualGreenModel annualGreenModel= (AnnualGreenModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(annualGreenModel.getApplication());
        Log.i("ApplicationID",annualGreenModel.getApplication().getApplicationID());
        Log.i("ApplicationCode",annualGreenModel.getApplication().getApplicationCode());

        // The status code is read without a null check, so an application passed in must carry
        // one.
        if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) // show delete only for status 1
        {
            deleteApplication.setVisibility(View.VISIBLE);
        }
        else
        {
            deleteApplication.setVisibility(View.GONE);
        }

    }

    /**
     * Results for page 0 lists. Each stores the description in the current language and always
     * stores the code. Some also change which questions are visible and which ID fields are kept.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        // The description goes only to the field for the current language. The other language's
        // field keeps its old text.
        if (requestCode == 1000 && resultCode == RESULT_OK) { //CountryOfSubmition
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));

            // Whatever country is picked, the embassy question (id 2) is hidden and made optional
            // and the embassy fields are emptied. applyRuleOnLoad later sets the country back to
            // jordanCountryCode.
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                //Jordan
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");
            } else {
//not Jordan
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");

            }

            // Refreshes the page so the new country shows and the embassy row disappears.
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1001 && resultCode == RESULT_OK) { //EmbassyName
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().setEmbassyNameAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().setEmbassyNameEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().setEmbassyNameCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1002 && resultCode == RESULT_OK) { //Category
            // Picking the group already set ends here, so the relation and ID fields keep their
            // values.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase(data.getStringExtra("code")))
                return;

            // With a different code, changeCategory is false, Employer is emptied and the rules
            // run with "category", which also empties the relation and the foreign keys of other
            // groups.
            boolean changeCategory = (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) && applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase(data.getStringExtra("code"));

            if (!changeCategory) {
                applicationDataModel.getApplication().getStep2Data().setEmployer("");
            }

            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getApplicationData().setAppGroupAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getApplicationData().setAppGroupEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getApplicationData().setAppGroupCode(data.getStringExtra("code"));

            // An empty group code hides and unmarks the relation (4) and ID (6) questions and
            // empties the relation and every foreign key. Any other code shows and requires both.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);
                applicationDataModel.getApplication().getApplicationData().setRelationCode("");
                applicationDataModel.getApplication().getApplicationData().setRelationAr("");
                applicationDataModel.getApplication().getApplicationData().setRelationEn("");
                clearForignKey();
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
            }
            // OnChangeRelation sets labels, visibility, ID prefills and the foreign rule.
            // "category" additionally empties the chosen relation.
            if (changeCategory)
                OnChangeRelation("categoryNoClearData");
            else
                OnChangeRelation("category");
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1003 && resultCode == RESULT_OK) { //Relation
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getApplicationData().setRelationAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getApplicationData().setRelationEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getApplicationData().setRelationCode(data.getStringExtra("code"));
            // "relation" keeps the chosen relation, so the ID handlers can use its code.
            OnChangeRelation("relation");
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1004 && resultCode == RESULT_OK) { //AppType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().setAppTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().setAppTypeEn(data.getStringExtra("desc"));

            // The application type is stored with no other rule tied to it.
            applicationDataModel.getApplication().setAppType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Results for page 1 lists and people, plus the page 3 card type. Each branch checks its own
     * request code together with RESULT_OK. Cancelled screens change nothing.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        // Request 2014 edits an accompanying person at the returned index. The popup must return
        // the same pos it received, because a missing pos reads as -1 and set() would throw.
        if (requestCode == 2014 && resultCode == RESULT_OK) {
            Accompanying accompanying = new Accompanying();
            newAttendantModel data1 = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(data1.getId());
            accompanying.setFirstName(data1.getFirst_Name());
            accompanying.setFullName(data1.getFullName());
            accompanying.setFatherName(data1.getSecond_Name());
            accompanying.setGandName(data1.getThird_Name());
            accompanying.setFamilyName(data1.getFamily_Name());
            accompanying.setGenderCode(data1.getGender());

            accompanying.setRelationCode(data1.getRelationship_Code());
            accompanying.setRelation(data1.getRelationship());
            accompanying.setBirthDate(data1.getBirth_Day());
            // The entry is replaced with a new object, so nothing else holding the old entry sees
            // the change.
            applicationDataModel.getApplication().getStep2Data().getAccompanying().set(data.getIntExtra("pos", -1), accompanying);
            adapter.notifyDataSetChanged();
        }


        // Request 2013 adds a new accompanying person through the adapter, which owns the list
        // change.
        if (requestCode == 2013 && resultCode == RESULT_OK) {
            Accompanying accompanying = new Accompanying();
            newAttendantModel data1 = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(data1.getId());
            accompanying.setFullName(data1.getFullName());
            accompanying.setFirstName(data1.getFirst_Name());
            accompanying.setFatherName(data1.getSecond_Name());
            accompanying.setGandName(data1.getThird_Name());
            accompanying.setFamilyName(data1.getFamily_Name());
            accompanying.setGenderCode(data1.getGender());

            accompanying.setRelationCode(data1.getRelationship_Code());
            accompanying.setRelation(data1.getRelationship());
            accompanying.setBirthDate(data1.getBirth_Day());
            // The adapter adds the entry. This branch does not call notifyDataSetChanged itself.
            adapter.addAccompanying(accompanying);
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            // Request 2008 adds a family member. Only ID, full name and birth date are copied from
            // the result.
            FamilyMember familyMember = new FamilyMember();
            FamilyMember data1 = (FamilyMember) data.getSerializableExtra("result");
            familyMember.setID(data1.getID());
            familyMember.setFullName(data1.getFullName());
            familyMember.setBirthDate(data1.getBirthDate());
            adapter.addChildren(familyMember);
        } else if (requestCode == 2023 && resultCode == RESULT_OK) {
            // Request 2023 edits a family member. The adapter replaces the entry at the returned
            // pos.
            FamilyMember familyMember = new FamilyMember();
            FamilyMember data1 = (FamilyMember) data.getSerializableExtra("result");
            familyMember.setID(data1.getID());
            familyMember.setFullName(data1.getFullName());
            familyMember.setBirthDate(data1.getBirthDate());
            adapter.updateChildren(data.getIntExtra("pos", -1), familyMember);
        }

        // Page 1 list results follow one pattern: the description in the current language, the
        // code, then a redraw.
        if (requestCode == 2000 && resultCode == RESULT_OK) { //PlaceOfBirth
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getStep2Data().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2001 && resultCode == RESULT_OK) { //ResidenceCountry
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setResidenceCountryAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setResidenceCountryEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setResidenceCountryCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2002 && resultCode == RESULT_OK) { //MaritalStatus
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setMaritalStatusAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setMaritalStatusEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2003 && resultCode == RESULT_OK) { //EducationDegree
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setEducationDegreeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setEducationDegreeEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setEducationDegreeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2004 && resultCode == RESULT_OK) { //Occupation
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setOccupationAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setOccupationEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setOccupationCode(data.getStringExtra("code"));
            // The occupation decides question 25. otherOccupationCode shows and requires it. Any
            // other code hides it and empties OccupationOther, so old free text is not posted.
            if (applicationDataModel.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setRequiredField(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setRequiredField(false);
                applicationDataModel.getApplication().getStep2Data().setOccupationOther("");
            }

            adapter.notifyDataSetChanged();
        }

        // Request 2005, page 1 card type. This result also sets the card number (11) and date (12)
        // questions.
        if (requestCode == 2005 && resultCode == RESULT_OK) { //CardType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setCardTypeEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getStep2Data().setCardType(data.getStringExtra("code"));
            // An empty code or "4" hides the number and date, removes their " * " marker, makes
            // them optional and empties CardDate and CardNumber so they are not posted.
            if (applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("")
                    || applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", "") + "");
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 12)).getQuestionName().replace(" * ", "") + "");
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
                applicationDataModel.getApplication().getStep2Data().setCardDate("");
                applicationDataModel.getApplication().getStep2Data().setCardNumber("");
            } else {
                // Any other card type shows and requires the number and adds the " * " label. The
                // replace first removes an existing marker, so it is never doubled.
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 12)).getQuestionName().replace(" * ", "") + " * ");
                // The date question gets the marker too but stays hidden and optional, and
                // checkGrpOTwoRule checks it only while visible.
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2006 && resultCode == RESULT_OK) { //PassportType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setPassportTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setPassportTypeEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setPassportTypeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2007 && resultCode == RESULT_OK) { //IssuePlace
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setIssuePlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setIssuePlaceEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2009 && resultCode == RESULT_OK) { //Gender
            // Gender keeps only the code. The fixed list already holds the same text in both
            // languages.
            applicationDataModel.getApplication().getStep2Data().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2010 && resultCode == RESULT_OK) { //CardType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep4Data().setCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep4Data().setCardTypeEn(data.getStringExtra("desc"));
            // Request 2010 is the page 3 card type even though it is handled here. It sets
            // question 7 on page 3 (group index 3).
            applicationDataModel.getApplication().getStep4Data().setCardType(data.getStringExtra("code"));
            if (applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("")
                    || applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("4")) {
                // An empty code or "4" hides question 7, makes it optional and empties CardNumber.
                // The label keeps its marker either way.
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setVisibility(false);
                applicationDataModel.getApplication().getStep4Data().setCardNumber("");
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setVisibility(true);
            }

            adapter.notifyDataSetChanged();

        }


    }

    // Stores the picked lookup values (description and code) in the application model

        public void handleResult3(int requestCode, int resultCode, Intent data) {
            // Request 3000, page 2 place of birth. Only one branch of this first else-if chain can
            // match.
            if (requestCode==3000 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
                }
                else {
                    applicationDataModel.getApplication().getStep3Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setPlaceOfBirthCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }


            else if (requestCode==3001 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setResidenceCountryAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setResidenceCountryEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setResidenceCountryCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }


            else if (requestCode==3002 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setMaritalStatusAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setMaritalStatusEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setMaritalStatusCode( data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3003 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setEducationDegreeAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setEducationDegreeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setEducationDegreeCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3004 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setOccupationAr(data.getStringExtra("desc"));
                }
                else {
                    applicationDataModel.getApplication().getStep3Data().setOccupationEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setOccupationCode(data.getStringExtra("code"));


                // Same occupation rule as page 1, applied to Step3Data and question 25 on page 2.
                if (applicationDataModel.getApplication().getStep3Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setVisibility(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setRequiredField(true);
                }

                else {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setVisibility(false);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setRequiredField(false);
                    applicationDataModel.getApplication().getStep3Data().setOccupationOther("");

                }
                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3010 && resultCode==RESULT_OK) {
                // Request 3010 fills the step 4 birth place even though it sits among the page 2
                // results.
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep4Data().setBirthPlaceAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep4Data().setBirthPlaceEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep4Data().setBirthPlaceCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            // A separate if: request 3005 is the page 2 card type, with the same hide-and-clear
            // rule as page 1.
            if (requestCode==3005 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setCardTypeAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setCardTypeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setCardType(data.getStringExtra("code"));

                // An empty code or "4" removes the marker, hides and unmarks questions 11 and 12
                // on page 2 and empties CardDate and CardNumber.
                if (applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("") ||
                        applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("4")) {

                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 11)).getQuestionName().replace(" * ", ""));
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setRequiredField(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 12)).getQuestionName().replace(" * ", ""));
                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);
                    applicationDataModel.getApplication().getStep3Data().setCardDate("");
                    applicationDataModel.getApplication().getStep3Data().setCardNumber("");


                }

                else {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 11)).getQuestionName().replace(" * ", "") + " * ");
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setRequiredField(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(true);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 12)).getQuestionName().replace(" * ", "") + " * ");
                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);

                }
                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3006 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setPassportTypeAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setPassportTypeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setPassportTypeCode( data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3007 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setIssuePlaceAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setIssuePlaceEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setIssuePlace( data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }
            else if (requestCode==3009 && resultCode==RESULT_OK) {
                // Page 2 gender also keeps only the code.
                applicationDataModel.getApplication().getStep3Data().setGenderCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();

            }
        }

        /**
         * Parses a dd-MM-yyyy string into day, zero-based month and year for DatePickerDialog.
         * Null, empty or unreadable input gives today's date instead.
         */
        public int[] convertDate(String date) {
            int[] arr = new int[3];
            // 0 day, 1 month, 2 year

            Calendar cal = Calendar.getInstance(Locale.US);
            // Null is treated as empty, so callers may pass fields that were never set.
            if (date == null) {
                date = "";
            }
            // Example: "" gives today's day, month index and year taken from a Calendar in
            // Locale.US.
            if (date.equalsIgnoreCase("")) {

                arr[0] = cal.get(Calendar.DAY_OF_MONTH);
                arr[1] = cal.get(Calendar.MONTH);
                arr[2] = cal.get(Calendar.YEAR);

            } else {
                // Example: "07-01-" followed by a year parses and formats back to day 7, month
                // index 0 and that year.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date date1 = formatter.parse(date);
                    arr[0] = Integer.valueOf((String) DateFormat.format("dd", date1));//day
                    // MM gives "01" for January, so 1 is subtracted to match Calendar's zero-based
                    // months.
                    arr[1] = Integer.valueOf((String) DateFormat.format("MM", date1)) - 1;//month
                    arr[2] = Integer.valueOf((String) DateFormat.format("yyyy", date1));//year

                } catch (ParseException e) {

                    arr[0] = cal.get(Calendar.DAY_OF_MONTH);
                    arr[1] = cal.get(Calendar.MONTH);
                    arr[2] = cal.get(Calendar.YEAR);

                } catch (Exception e) {

                    // Any other exception, such as a failed cast of the formatted text, also falls
                    // back to today, so the picker still opens.
                    arr[0] = cal.get(Calendar.DAY_OF_MONTH);
                    arr[1] = cal.get(Calendar.MONTH);
                    arr[2] = cal.get(Calendar.YEAR);
                }
            }

            return arr;
        }

        /**
         * For the blue flag, makes the page 1 passport questions 14 to 18 optional and read-only.
         * It shows them only when at least one passport value is already filled, and otherwise
         * shows question 29 in their place.
         */
        public void applyRuleOnBluePassport() {
            if (greenBlueFlag.equalsIgnoreCase("Blue")) {

                // The required flag is cleared first so hidden or locked passport fields cannot
                // block checkGrpOTwoRule.
                questionGroupArrList.get(1).get(getQuestionPos(1,14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,14)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,15)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,16)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,17)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setEnabled(false);



                // Any one non-blank value among passport type, issue date, expiry date, issue
                // place and ID number shows all five fields. The first test is not bracketed, but
                // && binds before ||, so it groups the same way.
                if (applicationDataModel.getApplication().getStep2Data().getPassportTypeCode()!=null && !applicationDataModel.getApplication().getStep2Data().getPassportTypeCode().trim().equalsIgnoreCase("") ||
                        (applicationDataModel.getApplication().getStep2Data().getIssueDate()!=null && !applicationDataModel.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase(""))||
                        (applicationDataModel.getApplication().getStep2Data().getExpiryDate()!=null && !applicationDataModel.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase(""))||
                        (applicationDataModel.getApplication().getStep2Data().getIssuePlace()!=null && !applicationDataModel.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase(""))||
                        (applicationDataModel.getApplication().getStep2Data().getIDNumber()!=null && !applicationDataModel.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase(""))) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,14)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,15)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,16)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,17)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,18)).setVisibility(true);
                    // Question 29 and the passport fields are shown in turn: exactly one of the
                    // two sets is visible.
                    questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(false);

                }else {

                    questionGroupArrList.get(1).get(getQuestionPos(1,14)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,15)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,16)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,17)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,18)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(true);

                }
            }
        }

    /*
     * Applies the form rules to the loaded application: relation labels, card fields,
     * occupation fields, required and enabled flags, and question visibility per group.
     */
    public void applyRuleOnLoad() {
        // Fills each accompanying person's display relation from the Arabic or English field, so
        // edits through case 600 show the right text.
        for (int i = 0; i < applicationDataModel.getApplication().getStep2Data().getAccompanying().size(); i++) {

            if (AppUtil.isArabicEnglishLanguage()) {
                applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).setRelation(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).getRelationAr());
            } else {
                applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).setRelation(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).getRelationEn());
            }

        }

        // The step 4 card type decides page 3 question 7 (card number). An empty code or "4" hides
        // it and empties the number. Any other value shows and requires it.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep4Data() != null && applicationDataModel.getApplication().getStep4Data().getCardType() != null) {


            if (applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("") || applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("4")) {


                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,7)).getQuestionName().replace(" * ", "") + " * ");

                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setVisibility(false);


                applicationDataModel.getApplication().getStep4Data().setCardNumber("");
            } else {

                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,7)).getQuestionName().replace(" * ", "") + " * ");

                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3,7)).setVisibility(true);


            }

        }
        // Group "6" hides page 1 question 9. Group "7" hides questions 8, 25 and 9 and empties all
        // occupation fields. Every other group shows those three.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")/*اولوية واستمرار*/) {

            questionGroupArrList.get(1).get(getQuestionPos(1,9)).setVisibility(false);
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7")/*صاحب عمل*/) {
            questionGroupArrList.get(1).get(getQuestionPos(1,8)).setVisibility(false);//جهة التوظيف
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);//مهنة اخرى
            questionGroupArrList.get(1).get(getQuestionPos(1,9)).setVisibility(false);//ارقام المهن
            applicationDataModel.getApplication().getStep2Data().setOccupationAr("");
            applicationDataModel.getApplication().getStep2Data().setOccupationEn("");
            applicationDataModel.getApplication().getStep2Data().setOccupationCode("");
            applicationDataModel.getApplication().getStep2Data().setOccupationOther("");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1,9)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,8)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(true);
        }
        // For user type "4" the group question is locked. An empty group code is set to "5" with a
        // fixed label in both languages, so these users start in group 5.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,3)).setEnabled(false);
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() == null || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setAppGroupCode("5");

                applicationDataModel.getApplication().getApplicationData().setAppGroupAr("طالب جامعة");
                applicationDataModel.getApplication().getApplicationData().setAppGroupEn("طالب جامعة");
            }

        }
        // The submission country question is locked, and every rule pass sets the country to
        // jordanCountryCode, overwriting any earlier choice.
        questionGroupArrList.get(0).get(getQuestionPos(0,1)).setEnabled(false);

        applicationDataModel.getApplication().setCountryOfSubmitionCode(jordanCountryCode);

        applicationDataModel.getApplication().setCountryOfSubmitionAr("الأردن");
        applicationDataModel.getApplication().setCountryOfSubmitionEn("Jordan");
        // Integration status sets page 1 identity and passport flags first. Later steps in this
        // method may override single questions.
        enableDisableDependOnIntegration(applicationDataModel.getApplication().getStep2Data().getCSPDIntegStatus());
        // Rebuilds page 0 relation and ID visibility from the stored group and relation without
        // emptying data, then prefills IDs through setIDFromProfile.
        hideShowOnChangeRelationOnLoad();
        // Occupation-other visibility is recomputed from the stored codes. Without the
        // other-occupation code, the free text is emptied on load too.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getOccupationCode() != null && applicationDataModel.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {

            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setRequiredField(true);
        } else {


            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setRequiredField(false);
            applicationDataModel.getApplication().getStep2Data().setOccupationOther("");
        }
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep3Data() != null && applicationDataModel.getApplication().getStep3Data().getOccupationCode() != null && applicationDataModel.getApplication().getStep3Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {


            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setRequiredField(true);
        } else {



            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,25)).setRequiredField(false);
            applicationDataModel.getApplication().getStep3Data().setOccupationOther("");
        }

        // The foreign rule runs after the ID handlers so it can make question 6 optional for green
        // groups 5, 6 and 8.
        setForienRule();
        // The group-specific questions 21 to 24, 26 to 28 on page 1 and 22 to 23 on page 2 are
        // hidden first. The group checks below show only those that apply.
        questionGroupArrList.get(2).get(getQuestionPos(2,23)).setVisibility(false);
        questionGroupArrList.get(2).get(getQuestionPos(2,22)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,22)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
        questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);

        // Group "2" shows page 2 questions 22 and 23. Groups 6 and 7 show their extra page 1
        // fields only when some of that data already exists, and otherwise show the placeholder
        // question (27 or 28).
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationData() != null && applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")/*عمل*/) {

                questionGroupArrList.get(2).get(getQuestionPos(2,23)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2,22)).setVisibility(true);
            }
            // Example: group "6" with a stored hospital name shows questions 21 and 22 and hides
            // 27. With neither hospital name nor practicing date, only 27 is shown.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")/*أولوية واستمرار*/) {

                if ((applicationDataModel.getApplication().getStep2Data().getHospitalName() != null && !applicationDataModel.getApplication().getStep2Data().getHospitalName().trim().equalsIgnoreCase(""))
                        || (applicationDataModel.getApplication().getStep2Data().getPracticingDate() != null && !applicationDataModel.getApplication().getStep2Data().getPracticingDate().trim().equalsIgnoreCase(""))) {


                    questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,22)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
                } else {

                    questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,22)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(true);
                }
            }
            // Group "7" works the same way with permit expiry, profession and company name. Any of
            // them shows 23, 24 and 26 and hides 28.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7")/*صاحب عمل*/) {
                if ((applicationDataModel.getApplication().getStep2Data().getPermitExpiryDate() != null && !applicationDataModel.getApplication().getStep2Data().getPermitExpiryDate().trim().equalsIgnoreCase(""))
                        || (applicationDataModel.getApplication().getStep2Data().getProfession() != null && !applicationDataModel.getApplication().getStep2Data().getProfession().trim().equalsIgnoreCase(""))
                        || (applicationDataModel.getApplication().getStep2Data().getCompanyName() != null && !applicationDataModel.getApplication().getStep2Data().getCompanyName().trim().equalsIgnoreCase(""))) {


                    questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(false);
                } else {

                    questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(true);
                }
            }

            // Groups "4" and "19" hide page 1 question 19.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19"))) {

                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setVisibility(false);
            }

        }
        if (greenBlueFlag.equalsIgnoreCase("Blue") && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationData() != null && applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null) {
            applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2");
        }


        // Integration status "3" requires and unlocks place of birth (1), marital status (4) and
        // mother's name (5). Any other status lets the Enable flags from the server decide these
        // three one by one.
        if (applicationDataModel.getApplication().getStep2Data().getCSPDIntegStatus() != null && applicationDataModel.getApplication().getStep2Data().getCSPDIntegStatus().equalsIgnoreCase("3")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,1)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,1)).setEnabled(true);

            questionGroupArrList.get(1).get(getQuestionPos(1,4)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,4)).setEnabled(true);


            questionGroupArrList.get(1).get(getQuestionPos(1,5)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,5)).setEnabled(true);
        } else {

            // "0" makes marital status optional and locked. "1" requires and unlocks it. A null or
            // empty flag leaves what enableDisableDependOnIntegration set.
            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus() != null&&!applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("")) {

                if (applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("0")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setRequiredField(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("1")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setRequiredField(true);

                    questionGroupArrList.get(1).get(getQuestionPos(1,4)).setEnabled(true);

                }
            }

            if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth() != null&&!applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("0")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setRequiredField(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setEnabled(false);
                } else if (applicationDataModel.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setRequiredField(true);

                    questionGroupArrList.get(1).get(getQuestionPos(1,1)).setEnabled(true);

                }
            }
            // Mother's name follows the same "0"/"1" switch, and values other than these two leave
            // question 5 as it was.
            if (applicationDataModel.getApplication().getStep2Data().getEnableMotherName().equalsIgnoreCase("0")) {

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setEnabled(false);
            } else if (applicationDataModel.getApplication().getStep2Data().getEnableMotherName().equalsIgnoreCase("1")) {

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1,5)).setEnabled(true);

            }
        }

        // Step 4 has its own Enable flags for place of birth (page 3 question 1) and mother's name
        // (page 3 question 3), with the same "0" and "1" meaning.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep4Data() != null && applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth() != null&&!applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth().equalsIgnoreCase("0")) {

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setEnabled(false);
            } else if (applicationDataModel.getApplication().getStep4Data().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3,1)).setEnabled(true);

            }
        }
        // checkGrpORule skips questions 1 and 3 of page 3 while they are disabled, so "0" here
        // also drops their check.
        if (applicationDataModel.getApplication().getStep4Data().getEnableMotherName().equalsIgnoreCase("0")) {

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setRequiredField(false);

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setEnabled(false);
        } else if (applicationDataModel.getApplication().getStep4Data().getEnableMotherName().equalsIgnoreCase("1")) {

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setRequiredField(true);

            questionGroupArrList.get(3).get(getQuestionPos(3,3)).setEnabled(true);

        }
        // Read-only mode locks every question after the enable rules above have run. Later steps
        // only lock fields or change visibility, so nothing reopens.
        if (getStatusRule()) {
            disableAllField();
        }
        // Attachments without a document name take their file name, so upload requests and error
        // dialogs have a label to show.
        for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationAttachments().get(i).setDocName(applicationDataModel.getApplication().getApplicationAttachments().get(i).getFileName());
            }
        }
        // Sets the service-specific card types before the card number rules below read them, so
        // green applications end up with a required card number.
        setNewCardRuleForBlueAndGreen();

        // A stored step 3 ID number shows page 2 passport questions 14 to 18 and hides 29. Without
        // one, only 29 is shown.
        if (applicationDataModel.getApplication().getStep3Data().getIDNumber() != null && !applicationDataModel.getApplication().getStep3Data().getIDNumber().equalsIgnoreCase("")) {
            questionGroupArrList.get(2).get(getQuestionPos(2,14)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,15)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,16)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,17)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,18)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,29)).setVisibility(false);


        } else {

            questionGroupArrList.get(2).get(getQuestionPos(2,14)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,15)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,16)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,17)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,18)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,29)).setVisibility(true);
        }
        // Page 1 card type other than empty or "4" shows and requires the number and keeps the
        // date hidden and optional. Otherwise both are hidden and their values emptied. Example:
        // green sets type "1" above, so the number becomes required.
        if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getStep2Data() != null && applicationDataModel.getApplication().getStep2Data().getCardType() != null && !applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("") && !applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("4")) {


            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ", "") + " * ");

            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(true);

            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(true);


            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,12)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setVisibility(false);


        } else {

            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ", ""));


            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,12)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,12)).setVisibility(false);
            applicationDataModel.getApplication().getStep2Data().setCardDate("");
            applicationDataModel.getApplication().getStep2Data().setCardNumber("");

        }
        // The same card rule for page 2. Group "3" gets type "4" from
        // setNewCardRuleForBlueAndGreen, so its number and date are hidden and emptied.
        if (!applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("") && !applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("4")) {


            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,11)).getQuestionName().replace(" * ", "") + " * ");

            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setRequiredField(true);

            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setVisibility(true);


            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,12)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setVisibility(false);


        } else {

            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,11)).getQuestionName().replace(" * ", ""));


            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,11)).setVisibility(false);

            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,12)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,12)).setVisibility(false);
            applicationDataModel.getApplication().getStep3Data().setCardDate("");
            applicationDataModel.getApplication().getStep3Data().setCardNumber("");

        }

    }

    /**
     * Set ID Card Logic using Profile
     * @param natNo
     */
    private void setIDFromProfile(String natNo) {
        // Nothing is stored while the group code is null or empty. The nested if without braces
        // guards the whole chain below.
        if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && ! applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase(""))
        if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {//Husband Green Card
            applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {//Mother
            applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {//Father
            applicationDataModel.getApplication().getApplicationData().setFatherNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {//Wife
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {//Wife
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);
        }  else {
            if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);
            }  else
                applicationDataModel.getApplication().getApplicationData().setForeignID(natNo);
        }
    }

    /**
     * Set ID Card Logic using Profile
     */
    private void setIDFromProfile() {
        // Dispatches on the group code and passes the relation code to the handler. The handlers
        // decide which ID question is required, which is prefilled from the profile and which is
        // locked.
        String natNo = applicationDataModel.getApplication().getApplicationData().getRelationCode();
        String appGrouCode = applicationDataModel.getApplication().getApplicationData().getAppGroupCode();
        // An empty group code skips every handler, so the ID question keeps its previous flags.
        if(appGrouCode != null && !appGrouCode.equalsIgnoreCase("")) {
            if (appGrouCode.equalsIgnoreCase("1")) {//Husband Green Card
                handleHusabandID(natNo);
            } else if (appGrouCode.equalsIgnoreCase("4")) {//Mother Green Card
                handleMotherChildID(natNo);
            } else if (appGrouCode.equalsIgnoreCase("2") || appGrouCode.equalsIgnoreCase("3")) {//Wife Green Card
                handleWifeYellowID(natNo);
            } else if (appGrouCode.equalsIgnoreCase("17")) {//Wife White Card
                handleWhiteCardWife(natNo);
            } else if (appGrouCode.equalsIgnoreCase("18")) {//Husband White Card
                handleWhiteCardHusband(natNo);
            } else if (appGrouCode.equalsIgnoreCase("19")) {//Child White Card
                handleWhiteCardChild(natNo);
            } else if (appGrouCode.equalsIgnoreCase("20")) {//Son White Card
                handleWhiteCardSon(natNo);
            }else {
                handleOtherTypeID();
            }
        }
    }

    /**
     * Handle ID Value for Other
     */
    public void handleOtherTypeID() {
        // Handles groups without a relation-based ID rule: question 6 holds ForeignID. An existing
        // value is kept, and when it equals the profile ID the question is locked. With no value
        // the profile ID is filled in and locked.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String foreignID = applicationDataModel.getApplication().getApplicationData().getForeignID();

        // Question 6 is required here. setForienRule may clear that later for green groups 5, 6
        // and 8.
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        // user types 4 and 7 keep question 6 editable
        if((AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) && questionGroupArrList.get(0).get(getQuestionPos(0,6)).getQuesID() == 6) {
            // User types "4" and "7" can always edit question 6, and their stored ForeignID stays
            // as it is.
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            applicationDataModel.getApplication().getApplicationData().setForeignID(foreignID);

        }else {
            // Example: stored ForeignID equal to the profile ID locks question 6. A different
            // value leaves it editable.
            if (foreignID != null && !foreignID.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID(foreignID);
                if (natNo != null && !natNo.equalsIgnoreCase(""))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(!foreignID.equalsIgnoreCase(natNo));
                else
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            } else {
                // With no stored value, a non-empty profile ID is copied in and locked. With no
                // profile ID the question stays editable and empty.
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setForeignID(natNo);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
                    applicationDataModel.getApplication().getApplicationData().setForeignID(foreignID);
                }

            }
        }
    }

    /**
     * Handle ID Value for Wife Green Card
     * @param relationCode
     */
    public void handleWifeYellowID(String relationCode) {
        // Wife ID for groups 2 and 3, in question 6. Relation "40" keeps the stored value and
        // leaves the question editable. Other relations go through handleID or a profile prefill.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();// Profile
        String wifeNatNo = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();

        //Set ID Value
        String natNoValue = natNo;
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);

        // Relation "40" makes no profile comparison, so the field stays as typed.
        if(relationCode.equalsIgnoreCase("40")) {
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);

        }else {
            // An existing value goes through handleID, which locks it only when it equals the
            // profile ID.
            if (wifeNatNo != null && !wifeNatNo.equalsIgnoreCase("")) {
                handleID(natNoValue, wifeNatNo, 6);
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);
                }
            }
        }
    }

    /**
     * Handle ID Value for Husband Green Card
     * @param relationCode
     */
    public void handleHusabandID(String relationCode) {
        // Husband ID for group 1, in question 6, with the same relation "40" and prefill logic as
        // the wife handler.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String husbandNatNo = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();

        //Set ID Value
        String natNoValue = natNo;
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);

        // Relation "40" keeps HusbandNatNo as typed, and question 6 stays enabled from the line
        // above.
        if(relationCode.equalsIgnoreCase("40")) {
            applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);

        } else {
            if (husbandNatNo != null && !husbandNatNo.equalsIgnoreCase("")) {
                handleID(natNoValue ,husbandNatNo , 6);
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);
                }
            }
        }
    }

    /**
     * Handle ID Value for Son White Card
     * @param relationCode
     */
    public void handleWhiteCardSon(String relationCode) {
        // Group 20 uses three ID questions: 6 for the father, 11 for the child and 12 for the
        // mother. The relation code decides which one is prefilled from the profile and may be
        // locked. Relations other than 40, 47 and 48 leave all three editable.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String childNatNo = applicationDataModel.getApplication().getApplicationData().getChildForeignID();
        String motherNatNo = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();
        String fatherNatNo = applicationDataModel.getApplication().getApplicationData().getFatherNatNo();

        // All three are required and editable first. The branches below lock at most one of them.
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);

        // Relation "40": the child ID (11) is the one tied to the profile. It is locked when the
        // stored value equals the profile ID or when the profile ID is filled in.
        if(relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);

            if (childNatNo != null && !childNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(childNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (childNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }else if(relationCode.equalsIgnoreCase("48")) {
            // Relation "48": the mother ID (12) is tied to the profile. Example: an empty
            // MotherNatNo and a non-empty profile ID copy that ID into MotherNatNo and lock
            // question 12.
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

            if (motherNatNo != null && !motherNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(motherNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (motherNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);
                }
            }
        }else if(relationCode.equalsIgnoreCase("47")) {
            // Relation "47": the father ID (6) is tied to the profile in the same way.
            questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

            if (fatherNatNo != null && !fatherNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo(fatherNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (fatherNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setFatherNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }

    }

    /**
     * Handle ID Value for Child White Card
     * @param relationCode
     */
    public void handleWhiteCardChild(String relationCode) {
        // Group 19: question 6 holds the mother ID and question 11 the child ID. Relation "40"
        // ties the child ID to the profile, and every other relation ties the mother ID.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String childNatNo = applicationDataModel.getApplication().getApplicationData().getChildForeignID();
        String motherNatNo = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();

        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

        // Relation "40": the stored child ID is kept and locked if it equals the profile ID. An
        // empty one is filled from the profile and locked.
        if(relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            if (childNatNo != null && !childNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(childNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (childNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }else{
            // Any other relation treats the user as the mother: question 6 is prefilled or locked
            // from the profile and the child question stays editable.
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
            if (motherNatNo != null && !motherNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(motherNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (motherNatNo.equalsIgnoreCase(natNo)) questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }

    }

    /**
     * Handle ID Value for Wife White Card
     * @param relationCode
     */
    public void handleWhiteCardWife(String relationCode) {
        // Group 17: question 6 holds the wife ID and question 11 the husband ID. Relation "40"
        // ties the wife ID to the profile, and other relations tie the husband ID.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String husbandNatNo = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();
        String wifeNatNo = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();

        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

        // Relation "40" keeps question 11 editable and applies the profile match or prefill to the
        // wife ID in question 6.
        if(relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

            if (wifeNatNo != null && !wifeNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (wifeNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }else{
            // Other relations keep question 6 editable and apply the profile match or prefill to
            // the husband ID in question 11.
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            if (husbandNatNo != null && !husbandNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (husbandNatNo.equalsIgnoreCase(natNo)) questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }

    }

    /**
     * Handle ID Value for Husband White Card
     * @param relationCode
     */
    public void handleWhiteCardHusband(String relationCode) {
        // Group 18 uses the same two questions as group 17 with the relation test reversed:
        // relation "40" ties the husband ID, every other relation the wife ID.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String husbandNatNo = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();
        String wifeNatNo = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();

        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

        // A relation other than "40" applies the profile match or prefill to WifeNatNo in question
        // 6.
        if(!relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
            if (wifeNatNo != null && !wifeNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (wifeNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }else{
            // Relation "40" applies the profile match or prefill to HusbandNatNo in question 11.
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            if (husbandNatNo != null && !husbandNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (husbandNatNo.equalsIgnoreCase(natNo)) questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }

    }

    /**
     * Locks the given page 0 question when the applicant number equals the profile ID, ignoring
     * case, and unlocks it otherwise. Example: both equal locks it, and an empty profile ID leaves
     * it editable.
     */
    public void handleID(String identification_Number, String applicantNo, int questionID) {
        if (identification_Number != null && !identification_Number.equalsIgnoreCase("")) {
            if (applicantNo.equalsIgnoreCase(identification_Number))
                questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(false);
            else
                questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(true);
        } else
            questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(true);

        // User types "4" and "7" get question 6 unlocked again even after a match above. Other
        // question ids stay as decided.
        if ((AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") ||
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) && questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).getQuesID() == 6) {
            questionGroupArrList.get(0).get(getQuestionPos(0, questionID)).setEnabled(true);
        }
    }

    /**
     * Group 4 uses question 6 for MotherNatNo and question 8 for ChildForeignID. A relation other
     * than "40" prefills the mother ID, and relation "40" prefills the child ID from the profile.
     */
    public void handleMotherChildID(String relationCode) {
        String identification_Number = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();
        // The local named fatherNo holds MotherNatNo. An existing value is locked first and then
        // compared by handleID. Without one, the profile ID is copied in and locked.
        if (!relationCode.equalsIgnoreCase("40")) {
            String fatherNo = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
            if (fatherNo != null && !fatherNo.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(fatherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
                handleID(identification_Number, fatherNo, 6);
            } else if (identification_Number != null && !identification_Number.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(identification_Number);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
            } else {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(fatherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            }
        } else {
            // Relation "40": ChildForeignID in question 8 follows the same pattern, while question
            // 6 stays required and editable.
            String motherNo = applicationDataModel.getApplication().getApplicationData().getChildForeignID();
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            if (motherNo != null && !motherNo.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(motherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(false);
                handleID(identification_Number, motherNo, 8);

            } else if (identification_Number != null && !identification_Number.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(identification_Number);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(false);
            } else {
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(motherNo);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
            }
        }
    }

    /**
     * ID prefills need a relation code, so a null relation leaves the ID questions as they were.
     */
    private void enableDisableRelation() {
        if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null) {
            setIDFromProfile();
        }

    }

    /**
     * Sets the label of ID question 6, and for groups 17 to 20 also 11 and 12, from the group
     * code. Only the first matching branch runs.
     */
    private void setTitle() {
        if (AppUtil.isArabicLanguage()) {
            // Group "5" is matched by its own branch before the "5/6/7/8" branch, so that later
            // branch applies only to 6, 7 and 8.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(" \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a / \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") && greenBlueFlag.equalsIgnoreCase("Green"))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""));
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c\u0629 * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0623\u0645 *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("8")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("(\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a *");

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/\u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0632\u0648\u062c\u0629 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0632\u0648\u062c *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0632\u0648\u062c\u0629 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/\u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0632\u0648\u062c *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0623\u0645 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0627\u0628\u0646 *");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(" \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a \u0644\u0644\u0623\u0628*");
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0627\u0628\u0646 *");
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/\u0627\u0644\u0634\u062e\u0635\u064a \u0644\u0644\u0623\u0645*");
            } else {
                // Unlisted groups get the default label. For the green flag the "*" is removed,
                // matching setForienRule, which makes question 6 optional for some green groups.
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                if (greenBlueFlag.equalsIgnoreCase("Green"))questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*",""));
            }

        } else {
            // The non-Arabic branch sets the same escaped labels but has no cases for 17 to 20, so
            // those groups get the default label here.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(" \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a / \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") && greenBlueFlag.equalsIgnoreCase("Green"))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""));
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0632\u0648\u062c\u0629 * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0648\u0637\u0646\u064a \u0644\u0644\u0623\u0645 * ");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("7") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("8")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("(\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a/ \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0634\u062e\u0635\u064a *");

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a *");
                if (greenBlueFlag.equalsIgnoreCase("Green"))questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*",""));
            }
        }
    }

    /**
     * Order matters: labels, then visibility and clearing, then the ID prefills that need the
     * relation, and the foreign rule last so its optional flag is not overwritten by the ID
     * handlers.
     */
    private void OnChangeRelation(String strWhoIsChange) {

        setTitle();
        hideShowOnChangeRelation(strWhoIsChange);
        enableDisableRelation();
        setForienRule();
    }

    /**
     * Hides every relation-dependent ID question, optionally empties the relation, clears foreign
     * keys not used by the group, and then shows the questions the group needs.
     */
    private void hideShowOnChangeRelation(String strWhoIsChange) {
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(false);

        // "category" empties the chosen relation, so relation-based groups show only the relation
        // question until a new relation is picked.
        if (strWhoIsChange.equalsIgnoreCase("category")) {
            applicationDataModel.getApplication().getApplicationData().setRelationCode("");
            applicationDataModel.getApplication().getApplicationData().setRelationAr("");
            applicationDataModel.getApplication().getApplicationData().setRelationEn("");
        }
        // Values belonging to the group are kept. Only the fields of other groups are emptied.
        clearForignKeyWithCondition();

        // Relation-based groups (1, 4, 2/3, 17 to 19, 20) show their ID questions only after a
        // relation is set. Required flags on question 6 come from the ID handlers that follow.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {// mother relation
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
            if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        } else {
            // Groups without relations show question 6 at once and hide the relation question.
            // Group "6" also shows and requires question 10.
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);
            }
        }
    }

    /**
     * Load-time version of hideShowOnChangeRelation. It hides the same questions and then shows
     * them for the stored group and relation, but empties no data except through the
     * setIDFromProfile prefills at the end.
     */
    private void hideShowOnChangeRelationOnLoad() {
        // hide all relation fields
        questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);

        // An empty group code leaves every ID question hidden and skips the labels and prefills.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(true);
                }
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                }
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
                // show pos 6
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                }
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);

                }
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                }
            } else {
                setTitle();
                // show pos 6
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                // hide pos 4
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                // group 6 also requires pos 10
                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);
                }
            }
            // The prefill and lock run after visibility is set, so they act on the questions just
            // shown.
            setIDFromProfile();
        }
    }

    /**
     * Empties every group-specific ID field except FatherNatNo, together with MarriageDate and
     * MOHDocNo. handleResult1 calls it when the group code becomes empty.
     */
    private void clearForignKey() {
        applicationDataModel.getApplication().getApplicationData().setForeignID("");
        applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
        applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
        applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
        applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
        applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
        applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
    }

    /**
     * Keeps only the fields the current group uses. Example: group "1" keeps HusbandNatNo and
     * MarriageDate, groups "17" and "18" keep HusbandNatNo and WifeNatNo, and group "20" keeps the
     * child, mother and father IDs.
     */
    private void clearForignKeyWithCondition() {

        // With no group code every foreign field is emptied, FatherNatNo included.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
            } else {
                // Groups without relation rules keep only ForeignID. Group "6" also keeps
                // MOHDocNo, which its question 10 requires.
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                // The if without braces covers only the MOHDocNo line. FatherNatNo is emptied for
                // every group in this branch.
                if (!applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6"))
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            }
        } else {
            applicationDataModel.getApplication().getApplicationData().setForeignID("");
            applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
            applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
            applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
            applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
            applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
            applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
        }
    }

    /**
     * Checks that the ID fields a group needs are filled, using the same field per question as the
     * handlers, and then checks their length. Each check applies only while its question is
     * visible and required.
     */
    private boolean checkIDFromProfile() {
        // Group "1" reads HusbandNatNo under question 6. Group "4" reads MotherNatNo there. Groups
        // 17 and 18 read WifeNatNo under 6 and HusbandNatNo under 11.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getHusbandNatNo() == null || applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMotherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getWifeNatNo() == null || applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getWifeNatNo() == null || applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
            // Groups 17 and 18 check the second ID only after the first passes, so one toast names
            // one field at a time.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getHusbandNatNo() == null || applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMotherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getChildForeignID() == null || applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getFatherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getFatherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getChildForeignID() == null || applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMotherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 12)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else {
            // Any other group checks ForeignID under question 6. For green groups 5, 6 and 8
            // setForienRule has made it optional, so an empty value passes.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getForeignID() == null || applicationDataModel.getApplication().getApplicationData().getForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        }
        // Presence is checked before length, so an empty field produces the "please fill" toast
        // rather than the length message.
        return checkIDLenghtFromProfile();
    }

    /**
     * Non-empty ID values must be exactly 10 characters after trimming. Example: a 9-character
     * husband ID shows the length toast and fails.
     */
    private boolean checkIDLenghtFromProfile() {
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getHusbandNatNo() != null && !applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().equalsIgnoreCase("")) {
                // Length is counted after trimming, so surrounding spaces neither add to it nor
                // cause a failure.
                if (applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getMotherNatNo() != null && !applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getChildForeignID() != null && !applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getWifeNatNo() != null && !applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        } else {
            // Groups 17 to 20 also reach this branch and test ForeignID, which
            // clearForignKeyWithCondition empties for them, so their own ID fields get no length
            // check.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getForeignID() != null && !applicationDataModel.getApplication().getApplicationData().getForeignID().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getForeignID().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks for confirmation and then deletes the whole application on the server. Success opens
     * MainScreen and finishes this screen.
     */
    private void onDeleteApplicationClick() {
        View view = View.inflate(this, R.layout.dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);


        Button yesButton = dialog.findViewById(R.id.yesBtn);
        ImageView closeImage = dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = dialog.findViewById(R.id.noBtn);
        TextView messageView = dialog.findViewById(R.id.message);

        if (AppUtil.isArabicLanguage()) {
            messageView.setText("هل أنت متأكد من حذف الطلب؟");
        } else {
            messageView.setText("Are You Sure You Want to Delete Application?");
        }
        // The dialog closes before the request, so the confirmation cannot be sent twice from the
        // same dialog.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    JSONObject send = new JSONObject();
                    send.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                    AppUtil.getServerData(true, "deleteApplication", send, AnnualResidencyGreenCard.this, new VolleyCallback() {
                        @Override
                        public void onError(String result) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), AnnualResidencyGreenCard.this);
                        }

                        @Override
                        public void onSuccess(JSONObject json) {
                            try {
                                if (json.has("error")) {
                                    if (AppUtil.isArabicLanguage()) {
                                        AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                    } else {
                                        AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);
                                    }
                                } else {
                                    // Success is recognised by the DeleteAppliction key. A reply
                                    // without it or "error" ends in the JSONException catch and
                                    // shows no message.
                                    if (json.has("DeleteAppliction")) {
                                        Intent myIntent = new Intent(AnnualResidencyGreenCard.this, MainScreen.class);
                                        startActivity(myIntent);
                                        finish(); // to remove the displayed activity and go back to the main page
                                    } else {

                                        if (AppUtil.isArabicLanguage()) {
                                            AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                        } else {
                                            AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    });
                } catch (Exception ex) {
                    AppUtil.showToast("E2", ex.getMessage(), AnnualResidencyGreenCard.this);
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Sets the enabled, required and visible states of the group-1 questions for the given integration code.
    public void enableDisableDependOnIntegration(String code) {
        // A null code changes nothing, and codes other than "1" to "4" are ignored.
        if (code != null) {
            // Code "1": identity questions 0, 1, 2, 4, 5, 6 and passport questions 14 to 18 are
            // locked and optional. The passport set is shown and 29 hidden.
            if (code.equalsIgnoreCase("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);

            } else if (code.equalsIgnoreCase("2")) {
                // Code "2": identity stays locked and optional, while the passport questions are
                // editable but optional and shown.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);
            } else if (code.equalsIgnoreCase("3")) {
                // Code "3": everything is editable. Identity questions are required and passport
                // questions optional. applyRuleOnLoad also uses status "3" to require 1, 4 and 5.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);
            } else if (code.equalsIgnoreCase("4")) {
                // Code "4": everything is locked and optional, the passport questions are hidden
                // and question 29 is shown instead.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(true);

            }
        }
    }

    /**
     * Writes fixed card types that the user cannot change. Green page 1 gets type "1", group "2"
     * page 2 gets "2" and group "3" page 2 gets "4". Each locks its card type question.
     */
    public void setNewCardRuleForBlueAndGreen() {

        // For green, card number (11) is shown and card date (12) hidden and optional.
        // applyRuleOnLoad later makes 11 required because "1" is neither empty nor "4".
        if (greenBlueFlag.equalsIgnoreCase("Green")) {
            applicationDataModel.getApplication().getStep2Data().setCardType("1");
            applicationDataModel.getApplication().getStep2Data().setCardTypeAr("بطاقة خضراء");
            applicationDataModel.getApplication().getStep2Data().setCardTypeEn("بطاقة خضراء");

            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);


        }

        // Group "2" must have type "2" on page 2, and checkGrpOThirdRule enforces the same rule.
        // The number is shown and the date hidden.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")) {
            applicationDataModel.getApplication().getStep3Data().setCardType("2");
            applicationDataModel.getApplication().getStep3Data().setCardTypeAr("بطاقة صفراء");
            applicationDataModel.getApplication().getStep3Data().setCardTypeEn("بطاقة صفراء");

            questionGroupArrList.get(2).get(getQuestionPos(2, 10)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            // Group "3" gets type "4", which the card rules treat as no card, so number and date
            // are hidden and emptied later in applyRuleOnLoad.
            applicationDataModel.getApplication().getStep3Data().setCardType("4");
            applicationDataModel.getApplication().getStep3Data().setCardTypeAr("لا يوجد");
            applicationDataModel.getApplication().getStep3Data().setCardTypeEn("لايوجد");

            questionGroupArrList.get(2).get(getQuestionPos(2, 10)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {

        }

    }

    /**
     * Binds the save icon. Saving goes through the same confirmation dialog as back on page 0.
     */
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
     * Confirmation before leaving. Read-only applications only ask whether to exit. Editable ones
     * ask whether to save first, and "yes" saves the current page through its continue handler
     * with "exit".
     */
    private void showExitDialog() {

        View view;
        view = View.inflate(AnnualResidencyGreenCard.this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage())
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        final Dialog dialog = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImage = dialog.findViewById(R.id.exitImageView);

        // This also changes the direction of the main layout, not only the dialog's.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));

        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        TextView messageView = (TextView) dialog.findViewById(R.id.message);


        // The wording depends on read-only mode because read-only applications have nothing to
        // save.
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل ترغب في الخروج من الطلب  ؟");
            else
                messageView.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟ ");
            else
                messageView.setText("Do you want to save changes before exiting the application?");
        }

        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                JSONObject mainJsonObject = new JSONObject();

                try {
                    // Read-only "yes" goes straight to MainScreen and finishes, with no save.
                    if (getStatusRule()) {

                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    // Each page's continue handler is called with a fixed row position and "exit".
                    // The save succeeds only if that row carries the continue question id, and
                    // then sendDataToServer shows the saved message instead of moving on.
                    if (adapter.getGroupPosition() == 0)
                        setValueGroup1(12, "exit");
                    else if (adapter.getGroupPosition() == 1)
                        setValueGroup2(30, "exit", -1);
                    else if (adapter.getGroupPosition() == 2)
                        setValueGroup3(24, "exit");
                    else if (adapter.getGroupPosition() == 3)
                        setValueGroup5(8, "exit");
                    else if (adapter.getGroupPosition() == 4) {

                        // On page 4 saving means uploading the attachments in "exit" mode, so the
                        // chain ends with the saved message instead of the send screen.
                        if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {

                            try {
                                hasError = false;
                                step = 0;
                                uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");

                            } catch (Exception ex) {
                                ex.getMessage();
                            }

                        } else {
                            if (AppUtil.isArabicEnglishLanguage())
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", AnnualResidencyGreenCard.this);
                            else
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", AnnualResidencyGreenCard.this);
                        }
                    }

                } catch (Exception ex) {
                    AppUtil.showToast("E2", ex.getMessage(), AnnualResidencyGreenCard.this);
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "No" on a read-only application only closes the dialog. On an editable one it
                // leaves without saving, through showSaveAndExit.
                if (getStatusRule()) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();

                    // An application that already has a code names it in the exit message. A new
                    // unsaved one shows only the leave-without-saving text.
                    if (applicationDataModel != null && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationCode() != null && !applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase(""))
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), AnnualResidencyGreenCard.this);
                    else
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ  ", AnnualResidencyGreenCard.this);
                }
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

    /**
     * For the green flag, groups "5", "6" and "8" make ID question 6 optional. It runs after the
     * ID handlers, which set it required.
     */
    public void setForienRule() {


        // Only the required flag changes. Visibility and enabled state stay as the handlers left
        // them.
        if (greenBlueFlag.equalsIgnoreCase("Green") && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationData() != null && applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("8")
        )) {

            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);

        }


    }

    /**
     * The back button is always visible on the service card. On the form it is hidden on page 0,
     * where leaving goes through the exit dialog, and shown on later pages.
     */
    private void handleShowHide() {

        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof AnnualResidencyGreenCardAdapter) {
            if (adapter.getGroupPosition() == 0)
                onBackImageBtn.setVisibility(View.INVISIBLE);
            else
                onBackImageBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the header views and sets the responsibility notice and the service card link. Both
     * links open the same card popup for the service.
     */
    private void setHeader() {
        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        } else {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }
        cardViewtxtClikable = (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = (TextView) findViewById(R.id.cardViewtxt);
        // Opens the card popup for "GCRR" with the green flag and "BCRR" otherwise, with the same
        // boolean arguments as the line link below.
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (greenBlueFlag.equalsIgnoreCase("Green"))
                    AppUtil.showCardPopup1("GCRR", AnnualResidencyGreenCard.this, true, false);
                else
                    AppUtil.showCardPopup1("BCRR", AnnualResidencyGreenCard.this, true, false);

            }
        });
        // The link texts are the same Arabic strings in both language branches.
        if (AppUtil.isArabicLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");

        } else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");

        }

        // The second link copies the first one's text, so a text change above also changes this
        // one.
        TextView cardViewtxtClikableLine = (TextView) findViewById(R.id.cardViewtxtLine);
        cardViewtxtClikableLine.setText(cardViewtxtClikable.getText().toString());

        cardViewtxtClikableLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (greenBlueFlag.equalsIgnoreCase("Green"))
                    AppUtil.showCardPopup1("GCRR", AnnualResidencyGreenCard.this, true, false);
                else
                    AppUtil.showCardPopup1("BCRR", AnnualResidencyGreenCard.this, true, false);

            }
        });

    }

    /**
     * Confirms removing a family member by name, then asks the adapter to remove the entry at that
     * index. The member is read before the dialog opens, so an invalid index throws before
     * anything is shown.
     */
    private void onRemove(int pos) {
        View view;
        view = View.inflate(AnnualResidencyGreenCard.this, R.layout.dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        FamilyMember child = applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(pos);
        String childName = child.getFullName();
        TextView messageView = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicLanguage())
            messageView.setText(" هل أنت متأكد من حذف " + childName + "  من الأبناء الغير مضافين على لم الشمل ؟");
        else
            messageView.setText(" هل أنت متأكد من حذف " + childName + "  من الأبناء الغير مضافين على لم الشمل ؟");


        // The index is captured when the dialog is built. The adapter removes by that index when
        // the user confirms.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                adapter.removeChildren(pos);

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });

        dialog.show();
    }

    /**
     * Shows a message dialog that cannot be cancelled. Its only button opens MainScreen and
     * finishes this screen, so every save-and-exit path ends here.
     */
    public void showSaveAndExit(String title, String message, Context context) {
        View view;
        // The view is inflated with the app context from AppUtil, while the dialog itself uses the
        // context that was passed in.
        view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(view);
        // Back cannot dismiss it and the close icon is hidden, so the button is the only way out.
        dialog.setCancelable(false);
        Button button1 = (Button) dialog.findViewById(R.id.button1);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeButton.setVisibility(View.GONE);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView text = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        text.setText(message);
        subject.setText(title);

        button1.setOnClickListener(new View.OnClickListener() {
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
        // If the window is no longer valid, for example because the activity is finishing when a
        // late callback arrives, show throws BadTokenException and the dialog is dismissed instead
        // of crashing.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException bete) {
            dialog.dismiss();
        }
    }

    /**
     * Called by the adapter for page 3 (group index 3), which holds the step 4 data. The position
     * is turned into a question id. showExitDialog passes 8 and "exit", so row 8 must carry
     * question id 8.
     */
    @Override
    public void setValueGroup5(int position, String value) {
        // Positions index page 3 directly. A position outside the page throws.
        int quesID = questionGroupArrList.get(3).get(position).getQuesID();

        switch (quesID) {
            case 1:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");
                break;
            case 3:
                applicationDataModel.getApplication().getStep4Data().setMotherName(value);
                break;
            case 5:
                applicationDataModel.getApplication().getStep4Data().setPalestanianIDNumber(value);
                break;
            case 6:
                showListActivity(adapter.getGroupPosition(), quesID, "getServiceCardTypeById");

                break;
            case 7:
                applicationDataModel.getApplication().getStep4Data().setCardNumber(value);
                break;

            // Continue on page 3. Editable applications must pass checkGrpORule before step 4 is
            // posted. Read-only ones move on at once.
            case 8:
                if (getStatusRule()) {
                    goToNext("4");
                } else {
                    if (checkGrpORule())
                        sendDataToServer("4", value);
                }
                break;
        }

    }

    /**
     * Page 3 validation in the same first-failure style. Birth place (1) and mother's name (3) are
     * checked only while visible, enabled and required. Questions 5, 6 and 7 are checked whenever
     * they are visible.
     */
    public boolean checkGrpORule() {


        if (devloperModer) {
            return true;
        }

        // Server Enable flags that lock question 1 or 3 also drop their check here.
        if (questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isEnabled()) {
            if (questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isRequiredField()
                    && applicationDataModel.getApplication().getStep4Data().getBirthPlaceCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        if (questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isEnabled()) {
            if (questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isRequiredField()
                    && applicationDataModel.getApplication().getStep4Data().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        // The ID number on page 3 is required whenever it is visible, with no required flag
        // involved.
        if (questionGroupArrList.get(3).get(getQuestionPos(3, 5)).isVisibility()
        ) {
            if (applicationDataModel.getApplication().getStep4Data().getPalestanianIDNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        if (questionGroupArrList.get(3).get(getQuestionPos(3, 6)).isVisibility()
        ) {
            if (applicationDataModel.getApplication().getStep4Data().getCardType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        // The card number is checked while question 7 is visible. The card type rules hide it, and
        // empty it, for an empty type or type "4".
        if (questionGroupArrList.get(3).get(getQuestionPos(3, 7)).isVisibility()
        ) {
            if (applicationDataModel.getApplication().getStep4Data().getCardNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }


        return true;

    }

    /**
     * Confirms removing an accompanying person by full name, then asks the adapter to remove that
     * index.
     */
    private void onRemoveAccom(int pos) {
        View dialogLayout = View.inflate(this, R.layout.dialog, null);
        // Right-to-left, matching the Arabic dialog text.
        dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(dialogLayout);
        Button btnYesDlg = dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
        Button btnNoDlg = dialog.findViewById(R.id.noBtn);

        TextView dialogText = dialog.findViewById(R.id.message);
        // The name is read before the dialog opens, so an invalid index throws here rather than
        // after confirmation.
        String txtName = applicationDataModel.getApplication().getStep2Data().getAccompanying().get(pos).getFullName();
        if (AppUtil.isArabicEnglishLanguage())
            dialogText.setText("هل أنت متأكد من حذف " + txtName + " " + " من الابناء المضافون على الهوية الفلسطينية " + "");
        else
            dialogText.setText("هل أنت متأكد من حذف " + txtName + " " + " من الابناء المضافون على الهوية الفلسطينية " + "");

        btnYesDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Removal goes through the adapter so the list and the rows stay in step.
                adapter.removeAccompanying(pos);

            }
        });
        btnNoDlg.setOnClickListener(new View.OnClickListener() {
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
