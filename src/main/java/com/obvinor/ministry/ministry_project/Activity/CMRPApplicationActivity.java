/*
 * Runs a multi-step form for a CMRP application. A new application first shows a service card
 * list. The form steps come after it, and an existing application passed in the intent opens
 * straight on the form. Answers come in through adapter callbacks, picker activities (request
 * codes 1000s, 2000s and 3000s route results to steps 1, 2 and 3) and date dialogs, and all of
 * them are written into the static applicationModelData. Rule methods rewrite the visibility,
 * enabled, required and starred-name flags on questionGroupArrList from flags carried on the
 * model. Each step is validated and posted to the server before the adapter's group position
 * advances. On the last step the attachments are uploaded one at a time in a recursive multipart
 * chain before the send screen opens.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.CMRPDataClass;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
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
import android.widget.DatePicker;
import android.widget.EditText;
import androidx.appcompat.content.res.AppCompatResources;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.Converter;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Acts as the step callback target for CMRPAdapter (field values, step buttons, documents) and as
 * the listener CardAppAdapter calls when the user leaves the service card. The list view holds one
 * of these two adapters at a time, and back handling, the back icon and the timeline all branch on
 * which one is set.
 */
public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace , CardAppAdapter.OnDataChangeListener{

    /**
     * Closes this screen when a broadcast with ACTION_CLOSE arrives. onCreate registers it for
     * that action alone and onDestroy unregisters it, so it lives exactly as long as the activity.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only ACTION_CLOSE, so this check repeats the filter and any
            // delivered intent finishes the activity.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                CMRPApplicationActivity.this.finish();
            }
        }
    }

    /**
     * Static, so one application model is shared by every instance of this activity and by any
     * code that reads the field through the class. onCreate replaces it, either with a fresh
     * CMRPModel or through fillDataOnViewMode, and every setter, validator, rule method and JSON
     * builder below reads and writes this single object.
     */
    public static CMRPModel applicationModelData;

    /**
     * The view references below are bound in onCreate and setHeader. Several of them (cardView,
     * infoTextRelativeLayout, saveApplication, deleteApplication) must be bound before onCreate
     * reaches the lines that change their visibility.
     */
    RelativeLayout mainRelativeLayout;
    ImageButton onBackImageBtn;

    ImageView timeLineImg;
    LinearLayout next_layout;

    RelativeLayout fab_linear;
    RelativeLayout confirmRegistration_linear;
    ImageView cardViewimg;
    TextView cardViewtxt;
    TextView cardViewtxtClikable;
    RelativeLayout cardView;
    RelativeLayout infoTextRelativeLayout;
    TextView confirmInfo;

    ListView mlistView;
    TextView AddNewAttendantTextView;
    /**
     * Action string FirstReceiver listens for; it is public so any sender can use the same
     * constant to close this screen.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    /**
     * One list of QuestionModel per step, filled by CMRPDataClass.initializeData. Index 0, 1 and 2
     * hold the questions of steps 1 to 3. Questions are found by quesID through getQuestionPos,
     * and the rule methods change their visibility, enabled, required and name text in place; the
     * adapter reads the same lists.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    TextView titleTextview;
    TextView title;
    TextView editfileds;
    ImageView saveApplication;
    ImageView deleteApplication;
    /**
     * Today's date as dd-MM-yyyy, written once in onCreate with Western digits.
     */
    String currentDate;
    DatePickerDialog picker;
    /**
     * Initial values for the date picker; mMonth is zero-based, as DatePickerDialog and Calendar
     * expect.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    String oldPervNumber = "";
    boolean flag = true;
    String mKey = "Application";
    /**
     * Index of the attachment uploadPhoto is sending. Callers reset it to 0 before a chain starts,
     * and each successful response advances it by one until the last attachment.
     */
    int step;
    /**
     * Occupation code that, when picked in step 2, makes the free-text question 8080 visible and
     * required; any other code hides that question and clears its text.
     */
    String otherOccubationCode = "3413";
    /**
     * Progress dialog shown for each uploadPhoto request and dismissed in every response, error
     * and catch path.
     */
    Dialog loading = null;
    /**
     * Set to true when the server rejects an attachment; it stops the upload chain. Callers clear
     * it together with step before each new chain.
     */
    boolean hasError = false;
    /**
     * When true, the three group validators return true without checking any field.
     */
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    /**
     * Step form adapter created once in onCreate at group position 0. Its getGroupPosition (0 to
     * 3) selects the current step, and back, exit, timeline and date dialog logic all branch on
     * it.
     */
    CMRPAdapter adapter = null;
    FloatingActionMenu menu;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    /**
     * Written as the default country of submission for new applications, and compared by
     * setshowAddressRule to decide whether the address question shows.
     */
    String jordanCountryCode = "101";
    /**
     * Passport type code preset on step 3 data when a new application is created.
     */
    String noarmalPassport = "2";
    View v ;
    String currAppId ="";
    int count =0;
    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    /**
     * True when no ApplicationObject extra was passed. It makes getStatusRule return false, keeps
     * the save icon hidden until the card is left, and makes back at step 0 return to
     * NewApplication.
     */
    boolean isNewApp = false;
    private BroadcastReceiver firstReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {

            // The locale is applied before setContentView so the layout and strings inflate in the
            // chosen language.
            AppUtil.setLocalLanguage(CMRPApplicationActivity.this);

            // The receiver is registered before any view work, so a close broadcast arriving
            // during setup still finishes the activity.
            IntentFilter filter = new IntentFilter(ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            // From API 33 the overload with flags is used, so the receiver takes broadcasts only
            // from this app; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                // 4 = RECEIVER_NOT_EXPORTED
                this.registerReceiver(firstReceiver, filter, 4);
            } else {
                this.registerReceiver(firstReceiver, filter);
            }
            // Both branches inflate the same layout; the language difference is applied later
            // through the layout direction of mainRelativeLayout.
            if (AppUtil.isArabicEnglishLanguage()) {
                setContentView(R.layout.activity_new_application_new);

            } else {

                setContentView(R.layout.activity_new_application_new );
            }

            ((ImageView) findViewById(R.id.cardViewimg)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // Calendar with Locale.US and Locale.ENGLISH formatting keep the digits Western
            // whatever the app locale is. Day 5 with Calendar month 2 gives "05-03-" followed by
            // the year, since the month is zero-based and gets +1.
            final Calendar c = Calendar.getInstance(Locale.US);
            currentDate = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH)) + '-' + String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1) + '-' + c.get(Calendar.YEAR);
            // The enter transition waits for the first pre-draw pass, so the fade starts only once
            // the window has been laid out.
            postponeEnterTransition();
            final View decor = getWindow().getDecorView();
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first; without this,
                    // startPostponedEnterTransition would run on every frame.
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();

                    return true;
                }
            });

            // One Fade is used for enter and exit, and the status and navigation bar backgrounds
            // are excluded so they stay fixed while the content fades.
            final Transition transition = new Fade();
            transition.excludeTarget(android.R.id.statusBarBackground, true);
            transition.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(transition);
            getWindow().setEnterTransition(transition);

            // Binds saveApplication. It must run before the new-application branch hides that icon
            // and before onDataChanged shows it.
            setOnSaveAndExit();

            deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
            // Delete flow: a confirmation dialog, then the deleteApplication web method with the
            // current ApplicationId. A response carrying the DeleteAppliction key sends the user
            // to MainScreen and finishes this screen.
            deleteApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View customLayout = View.inflate(CMRPApplicationActivity.this, R.layout.dialog, null);
                    // The dialog layout is always right-to-left, while its message text follows
                    // the language.
                    customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
                    dialog.setContentView(customLayout);
                    Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
                    ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
                    TextView message = (TextView) dialog.findViewById(R.id.message);

                    if (AppUtil.isArabicEnglishLanguage()) {
                        message.setText("هل أنت متأكد من حذف الطلب؟");
                    } else {
                        message.setText("Are You Sure You Want to Delete Application?");
                    }
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                            JSONObject jsonObject = new JSONObject();

                            try {
                                // Uses the loaded application's ID. The delete icon is hidden for
                                // new applications and shown only while the status code is "1"
                                // (see setTimeLineImage and fillDataOnViewMode), so an ID is
                                // present whenever this runs from the visible icon.
                                jsonObject.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                                AppUtil.getServerData(true, "deleteApplication", jsonObject, CMRPApplicationActivity.this, new VolleyCallback() {
                                    @Override
                                    public void onSuccess(JSONObject result) {

                                        try {
                                            // A server-side error carries aMsg and eMsg; the
                                            // message matching the active language is shown and
                                            // the screen stays open.
                                            if (result.has("error")) {

                                                if (AppUtil.isArabicEnglishLanguage()){
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), (result.getJSONObject("error").getString("aMsg")), CMRPApplicationActivity.this);
                                                }else{
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), (result.getJSONObject("error").getString("eMsg")), CMRPApplicationActivity.this);
                                                }

                                            } else if (result.has("DeleteAppliction")) {

                                                Intent nextIntent = new Intent(CMRPApplicationActivity.this, MainScreen.class);
                                                startActivity(nextIntent);
                                                CMRPApplicationActivity.this.finish();

                                            } else {

                                                if (AppUtil.isArabicEnglishLanguage()){
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), (result.getJSONObject("error").getString("aMsg")), CMRPApplicationActivity.this);
                                                }else{
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), (result.getJSONObject("error").getString("eMsg")), CMRPApplicationActivity.this);
                                                }

                                            }
                                        } catch (JSONException e) {
                                            e.getMessage();
                                        }
                                    }

                                    @Override
                                    public void onError(String result) {
                                        // Transport failures show the shared login-error title and
                                        // text, whatever the request was.
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
                                    }
                                });
                            } catch (Exception e) {
                                // Any other failure while building or sending the request shows
                                // its raw message under the "E2" title.
                                AppUtil.showToast("E2", e.getMessage(), CMRPApplicationActivity.this);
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
            });

            editfileds = (TextView) findViewById(R.id.editfileds);

            AddNewAttendantTextView = (TextView) findViewById(R.id.AddNewAttendantTextView);

            // setHeader binds cardView, infoTextRelativeLayout and confirmInfo. onCreate changes
            // their visibility further down, so this call must stay above those lines.
            setHeader();

            titleTextview = (TextView) findViewById(R.id.toolbar_title);

            onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
            timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

            // Question groups are rebuilt fresh on every creation, so the rule methods always
            // start from the default flags.
            questionGroupArrList = CMRPDataClass.initializeData();

            mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
            // Arabic lays the screen out right-to-left. The LTR branch also rotates the back arrow
            // by 180 degrees so it mirrors the RTL orientation.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);

                onBackImageBtn.setRotation(180);
            }

            mlistView = (ListView) findViewById(R.id.list);

            if (mainRelativeLayout != null) {
                // Touching the background or the list hides the soft keyboard. Returning false
                // lets the touch continue to normal scrolling and clicks.
                mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        closeKeyBoard();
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
                public void onClick(View v) {

                    onBack();
                }
            });


            // A missing ApplicationObject extra marks a new application. A fresh model is then
            // created and given defaults before any rule or adapter reads it.
            if(getIntent().getSerializableExtra("ApplicationObject")==null){
                isNewApp =true;
                applicationModelData = new CMRPModel();

                // For user type "6" the owner name is the organization name. For other types it is
                // the four name parts of the logged-in user, joined by single spaces.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("6")){
                    applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getOrganizationName());
                }else{
                    applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name()+
                            " "+ AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name()+
                            " "+ AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name()+
                            " "+ AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
                }
                // Country of submission defaults to jordanCountryCode. Only the label field for
                // the active language is filled.
                applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);

                if (AppUtil.isArabicEnglishLanguage()){
                    applicationModelData.getApplication().setCountryOfSubmitionAr("الأردن");
                }else{
                    applicationModelData.getApplication().setCountryOfSubmitionEn("Jordan");
                }



                // Step 3 passport type starts as noarmalPassport, with its label in the active
                // language.
                applicationModelData.getApplication().getStep3Data().setPassportType(noarmalPassport);
                if (AppUtil.isArabicEnglishLanguage()){
                    applicationModelData.getApplication().getStep3Data().setPassportTypeAr("عادي");
                }else{
                    applicationModelData.getApplication().getStep3Data().setPassportTypeEn("Normal");
                }

                // A new application has no server record, so the delete icon is hidden.
                deleteApplication.setVisibility(View.GONE);

            }else{

                isNewApp = false;
                // For an existing application the model is rebuilt from the passed object, and the
                // delete icon follows its status code.
                fillDataOnViewMode();
            }

            // Rules run before the adapter is built so the first bind already sees the adjusted
            // question flags. The adapter receives the current getStatusRule result and the shared
            // model.
            applyRuleOnLoad();
            adapter = new CMRPAdapter(CMRPApplicationActivity.this, questionGroupArrList, 0, getStatusRule(), applicationModelData);

            // The list is looked up again. Focus settings let EditText rows inside the list take
            // focus and keyboard input.
            mlistView = (ListView) findViewById(R.id.list);
            mlistView.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
            mlistView.setItemsCanFocus(true);

            confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
            fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

            // Timeline, info text and card link stay hidden while the service card is shown;
            // setAppDataToListView makes them visible again when the form appears.
            timeLineImg.setVisibility(View.GONE);

            infoTextRelativeLayout.setVisibility(View.GONE);

            cardView.setVisibility(View.GONE);
            // New applications show the service card first, with saving hidden until
            // onDataChanged. Existing ones go straight to the step form.
            if(isNewApp){
                saveApplication.setVisibility(View.INVISIBLE);
                getAppCard();
            }else{
                setAppDataToListView();
            }

            // Sets the step image, the delete icon and the back icon for the current step, and
            // scrolls the list to the top.
            setTimeLineImage();
            mlistView.clearFocus();
            deleteApplication.findFocus();
        } catch (Exception e) {

        }
    }


    @Override
    public void setValueGroup1(int questionID, String key) {
        // questionID is a row index in group 0, translated to the question's quesID so the switch
        // stays valid if rows are reordered.
        int questionkey = questionGroupArrList.get(0).get(questionID).getQuesID();
        Param param;
        switch (questionkey) {
            case 0:

                applicationModelData.getApplication().getApplicationData().setOwnerName(key);
                break;
            // The picked country comes back with request code 1000, which onActivityResult sends
            // to handleResult1.
            case 1: // Select Submit Country
                param = new Param();
                param.setKey("service");
                param.setValue("CMRP");
                showListActivitySingleParam("getSubmitFromCountries", param, 1000);

                break;
            case 2:

                applicationModelData.getApplication().getApplicationData().setNewSponserForeignID(key);
                break;
            case 3:
                applicationModelData.getApplication().getApplicationData().setOldSponserForeignID(key);
                break;
            case 4:

                applicationModelData.getApplication().getApplicationData().setMaidForeignID(key);
                break;
            // Step 1 button. key is "exit" when showExitDialog calls this, and is passed on as
            // btnType, so the server response then ends in the save summary instead of the next
            // step.
            case 5:
                // Read-only applications skip validation and the server call and only move to the
                // next step.
                if (getStatusRule()) {
                    goToNext("1");
                } else {
                    // Editable applications must pass checkGrpOneRule, then post CMRPStep1; the
                    // step advances only after the server responds with an Application.
                    if (checkGrpOneRule()) {
                        sendDataToServer("1", key);
                    }
                }
                break;
        }
    }

    @Override
    public void setValueGroup2(int questionID, Object object, int subCode) {
        int questionkey;

        // Codes 100, 200 and 300 are button codes used as they are. Any other value is a row index
        // resolved to a quesID in group 1. showExitDialog passes 24, which goes through the row
        // lookup, so it saves only if that row's quesID is a step button (22 or 160).
        if(questionID==100||questionID==200||questionID==300){
            questionkey = questionID;
        }else{
            questionkey = questionGroupArrList.get(1).get(questionID).getQuesID();
        }


        switch (questionkey) {

            case 0:// set Owner owner


                // subCode selects the name part: 101 first, 102 father, 103 grand, 104 family.
                if (subCode == 101) {

                    applicationModelData.getApplication().getStep2Data().setFirstName((String) object);
                }
                if (subCode == 102) {

                    applicationModelData.getApplication().getStep2Data().setFatherName((String) object);
                }
                if (subCode == 103) {

                    applicationModelData.getApplication().getStep2Data().setGrandName((String) object);
                }
                if (subCode == 104) {

                    applicationModelData.getApplication().getStep2Data().setFamilyName((String) object);
                }

                break;
            case 1: // Select Nationality

                // Each picker uses its own 2000-range request code. handleResult2 uses that code
                // to decide which step 2 fields receive the returned desc and code (here 2021
                // fills place of birth).
                showListActivitySingleParam("getCountries", null, 2021);
                break;
            case 2: // set BirthDate

                // Group position 1 together with quesID 2 makes showDateDialog read and write the
                // step 2 date of birth.
                showDateDialog(adapter.getGroupPosition(), questionkey);
                break;
            case 3: // Select Gender
                // The two gender options are passed in the "list" extra with showListDirect set;
                // the choice returns under 2022 and is stored as step 2 gender.
                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name", "getGender");
                ArrayList<ListOfDataDataModel> arrayList = new ArrayList<>();
                ListOfDataDataModel item = new ListOfDataDataModel();

                item.setCode("1");
                item.setDesc_ar("ذكر");
                item.setDesc_en("ذكر");
                arrayList.add(item);
                ListOfDataDataModel item1 = new ListOfDataDataModel();

                item1.setCode("2");
                item1.setDesc_ar("انثى");
                item1.setDesc_en("انثى");
                arrayList.add(item1);

                intent.putExtra("showListDirect", true);
                intent.putExtra("list", arrayList);
                startActivityForResult(intent, 2022);
                break;
            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 2000);


                break;
            case 5:
                //set MotherName
                applicationModelData.getApplication().getStep2Data().setMotherName((String) object);

                break;
            case 6:
                // The nationality list returns under 2020, which handleResult2 stores as the step
                // 2 mother nationality.
                showListActivitySingleParam("getNationalities", null, 2020);

                break;
            case 7:
                // set Education Level
                showListActivitySingleParam("getEducationDegrees", null, 2001);

                break;
            case 8:
                //set Occupation
                Param param = new Param();
                param.setKey("ServiceCode");
                param.setValue("CMRP");
                showListActivitySingleParam("getOccupations", param, 2002);
                break;
            case 9:
                //set work location
                applicationModelData.getApplication().getStep2Data().setWorkLocation((String) object);

                break;
            case 11:
                applicationModelData.getApplication().getStep2Data().setAddress((String) object);

                break;
            case 14:

                // The passport type list is filtered by the step 2 nationality code; result code
                // 2003.
                param = new Param();
                param.setKey("NationalityCode");
                param.setValue(applicationModelData.getApplication().getStep2Data().getNationalityCode());
                showListActivitySingleParam("getPassportTypeByNat", param, 2003);
                break;
            case 15:
                applicationModelData.getApplication().getStep2Data().setIDNumber((String) object);
                break;
            case 16:
                // Three country pickers with separate codes: 2004 is the issue place, 2005 the
                // original nationality and 2006 the document issue country.
                showListActivitySingleParam("getCountries", null, 2004);
                break;
            case 17:

                // quesID 17 is the issue date and 18 the expiry date; both go through the same
                // dialog, which picks the field from groupPos and questionID.
                showDateDialog(adapter.getGroupPosition(), questionkey);
                break;
            case 18:
                // get Expire Date
                showDateDialog(adapter.getGroupPosition(), questionkey);

                break;
            case 19:
                showListActivitySingleParam("getCountries", null, 2005);
                break;
            case 20:
                showListActivitySingleParam("getCountries", null, 2006);
                break;
            case 21://set Non Arabic Name in passport


                // subCode 1 to 4 selects first, father, grand and family part of the non-Arabic
                // name.
                if (subCode == 1) {

                    applicationModelData.getApplication().getStep2Data().setOriginalFirstName((String) object);
                }
                if (subCode == 2) {

                    applicationModelData.getApplication().getStep2Data().setOriginalFatherName((String) object);
                }
                if (subCode == 3) {

                    applicationModelData.getApplication().getStep2Data().setOriginalGrandName((String) object);
                }
                if (subCode == 4) {

                    applicationModelData.getApplication().getStep2Data().setOriginalFamilyName((String) object);
                }


                break;
            case 22:
                // Step 2 button. Read-only applications advance at once; editable ones must pass
                // checkGrpOTwoRule before CMRPStep2 is posted with object as the button type.
                if (getStatusRule()) {
                    goToNext("2");
                } else if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) object);
                }
                break;

            // Further field codes from the adapter: 991 writes the address and 8080 the free-text
            // occupation.
            case 991:
                applicationModelData.getApplication().getStep2Data().setAddress((String) object);
                break;
            case 8080:
                applicationModelData.getApplication().getStep2Data().setOccupationOther((String) object);
                break;
            // A second step 2 button code with the same behaviour as 22.
            case 160:
                if (getStatusRule()) {
                    goToNext("2");
                } else if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) object);
                }
                break;
            // Opens AddNewAttendant for the CMRP service; its result comes back under 2009.
            case 100:
                // add record to table of ownerList
                Intent x = new Intent(this, AddNewAttendant.class);
                x.putExtra("ServiceName", "CMRP");
                startActivityForResult(x, 2009);

                break;
        }
    }




    /**
     * Key/value pair that becomes one intent extra on the picker activity;
     * showListActivitySingleParam and showListActivityListOfParam read it.
     */
    class Param {
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    @Override
    public void setValueGroup3(int position, String value, int subField) {
        // Positions other than the button codes are mapped to the question id of group 3
        if (position != 100 && position != 200 && position != 300) {
            // Same mapping as setValueGroup2, but for group 2 (step 3) and 3000-range request
            // codes.
            position = questionGroupArrList.get(2).get(position).getQuesID();
        }
        switch (position) {
            case 0:
                // subField 101 to 104 picks the step 3 name part, as subCode does for step 2.
                if (subField == 101) {
                    applicationModelData.getApplication().getStep3Data().setFirstName(value);
                }
                if (subField == 102) {
                    applicationModelData.getApplication().getStep3Data().setFatherName(value);
                }
                if (subField == 103) {
                    applicationModelData.getApplication().getStep3Data().setGrandName(value);
                }
                if (subField == 104) {
                    applicationModelData.getApplication().getStep3Data().setFamilyName(value);
                }
                break;
            case 1:
                // Place of birth returns under 3021 and is stored on step 3 by handleResult3.
                showListActivitySingleParam("getCountries", null, 3021);
                break;
            case 2:
                // Group position 2 makes showDateDialog read and write step 3 dates.
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 3: {
                //Gender
                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name", "getGender");
                ArrayList<ListOfDataDataModel> list = new ArrayList<>();
                ListOfDataDataModel m1 = new ListOfDataDataModel();
                m1.setCode("1");
                m1.setDesc_ar("ذكر");
                m1.setDesc_en("ذكر");
                list.add(m1);
                ListOfDataDataModel m2 = new ListOfDataDataModel();
                m2.setCode("2");
                m2.setDesc_ar("انثى");
                m2.setDesc_en("انثى");
                list.add(m2);
                intent.putExtra("showListDirect", true);
                intent.putExtra("list", list);
                // Step 3 gender returns under 3022.
                startActivityForResult(intent, 3022);
                break;
            }
            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 3000);
                break;
            case 5:
                applicationModelData.getApplication().getStep3Data().setMotherName(value);
                break;
            case 6:
                showListActivitySingleParam("getNationalities", null, 3020);
                break;
            case 7:
                showListActivitySingleParam("getEducationDegrees", null, 3001);
                break;
            case 8: {
                Param param = new Param();
                param.setKey("ServiceCode");
                param.setValue("CMRP");
                showListActivitySingleParam("getOccupations", param, 3002);
                break;
            }
            case 9:
                applicationModelData.getApplication().getStep3Data().setWorkLocation(value);
                break;
            case 11:
                applicationModelData.getApplication().getStep3Data().setAddress(value);
                break;
            case 14: {
                Param param = new Param();
                param.setKey("NationalityCode");
                // Passport types for step 3 are filtered by the step 2 nationality code, not by a
                // step 3 value.
                param.setValue(applicationModelData.getApplication().getStep2Data().getNationalityCode());
                showListActivitySingleParam("getPassportTypeByNat", param, 3003);
                break;
            }
            case 15:
                applicationModelData.getApplication().getStep3Data().setIDNumber(value);
                break;
            case 16:
                showListActivitySingleParam("getCountries", null, 3004);
                break;
            case 17:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 18:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            // Step 3 button: read-only applications advance without saving; editable ones must
            // pass checkGrpOThreeRule before CMRPStep3 is posted.
            case 22:
                if (getStatusRule()) {
                    goToNext("3");
                    break;
                }
                if (checkGrpOThreeRule()) {
                    sendDataToServer("3", value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRemoveDocument(final int pos) {

        // Deleting is offered only while the application is editable; in read-only mode the call
        // does nothing.
        if (!getStatusRule()) {
            View view = View.inflate(CMRPApplicationActivity.this, R.layout.dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(view);
            Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
            ImageView close = (ImageView) d.findViewById(R.id.closeDlgBtn);
            Button cancel = (Button) d.findViewById(R.id.noBtn);
            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                    // An empty ID marks an attachment that has not been uploaded yet, so it is
                    // removed locally with no server call.
                    if (applicationModelData.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {

                        JSONObject obj = new JSONObject();
                        try {
                            // Uploaded attachments are deleted on the server by their ID and
                            // removed from the list only after the response confirms it.
                            obj.put("DocumentId", applicationModelData.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, "deleteDocument", obj, CMRPApplicationActivity.this,
                                new VolleyCallback() {
                                    public void onSuccess(JSONObject result) {
                                        try {
                                            if (result.has("error")) {
                                                if (AppUtil.isArabicEnglishLanguage())
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CMRPApplicationActivity.this);
                                                else
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CMRPApplicationActivity.this);
                                            } else if (result.has("DeleteDocument")) {
                                                // The adapter entry is removed only when
                                                // DeleteDocument carries a Result. Because pos is
                                                // captured, it must still point to the same
                                                // attachment when the reply arrives.
                                                if (result.getJSONObject("DeleteDocument").has("Result")) {
                                                    adapter.removeDocument(pos);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.getMessage();
                                        }
                                    }

                                    @Override
                                    public void onError(String result) {
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
                                    }
                                });
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }

    }

    @Override
    public void onViewApplicatoionDocument(int position) {
        // The document's MIME type comes from the ContentResolver and is turned into a file
        // extension. For example "image/jpeg" gives "jpg" and opens ShowImage; an extension
        // containing "pdf" opens nothing. When no type or extension is found, ShowImage opens
        // anyway.
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = cR.getType(Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL()));
        String fileType = mime.getExtensionFromMimeType(type);
        if (fileType != null) {
            // PDF documents are not opened in the image viewer
            if (!fileType.contains("pdf")) {
                Intent intent = new Intent(this, ShowImage.class);
                intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
                intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
                intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
                // The viewer gets read access to the content URI through this flag.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);

            }
        } else {
            Intent intent = new Intent(this, ShowImage.class);
            intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
            intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
            intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }


    }

    @Override
    public void setValueGroupDocuments(int type) {

        // type 1 is the documents step button and type 2 adds a new attachment.
        if (type == 1) {
            // Read-only applications open NewSendApplication in view mode with request code 990,
            // passing remarks or an empty string.
            if (getStatusRule()) {
                Intent intent = new Intent(this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "CMRP");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                if (applicationModelData.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                startActivityForResult(intent, 990);
            } else {
                // Editable applications upload every attachment in order, starting at index 0 with
                // hasError cleared. An empty list shows a reminder and uploads nothing.
                if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "");
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CMRPApplicationActivity.this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", CMRPApplicationActivity.this);
                    }
                }
            }
        } else if (type == 2) {
            // The picker returns the chosen attachment under 2222; onActivityResult appends it to
            // the model.
            Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "CMRP");
            intent.putExtra("showRequiredDocFromCardView", "CMRP");
            intent.putExtra("isArabic", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 2222);
        }

    }

    public void showDateDialog(final int groupPos, final int questionID) {

        // groupPos 1 means step 2 data and 2 means step 3 data; questionID 2 is birth date, 17
        // issue date and 18 expiry date. date is read unconditionally below, so the pair must
        // match one of these six and the stored value must be non-null. An empty stored string
        // becomes today's date through convertDate.
        int[] date = null;

        if (groupPos == 1) {
            if (questionID == 2) {
                if (applicationModelData.getApplication().getStep2Data().getDataOfBirth() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep2Data().getDataOfBirth());
                }
            }
        }

        if (groupPos == 1) {
            if (questionID == 17) {
                if (applicationModelData.getApplication().getStep2Data().getIssueDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep2Data().getIssueDate());
                }
            }
        }

        if (groupPos == 1) {
            if (questionID == 18) {
                if (applicationModelData.getApplication().getStep2Data().getExpiryDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep2Data().getExpiryDate());
                }
            }
        }

        if (groupPos == 2) {
            if (questionID == 2) {
                if (applicationModelData.getApplication().getStep3Data().getDataOfBirth() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep3Data().getDataOfBirth());
                }
            }
        }

        if (groupPos == 2) {
            if (questionID == 17) {
                if (applicationModelData.getApplication().getStep3Data().getIssueDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep3Data().getIssueDate());
                }
            }
        }

        if (groupPos == 2) {
            if (questionID == 18) {
                if (applicationModelData.getApplication().getStep3Data().getExpiryDate() != null) {
                    date = convertDate(applicationModelData.getApplication().getStep3Data().getExpiryDate());
                }
            }
        }

        // convertDate returns {day, zero-based month, year}, which is the order the picker
        // constructor needs.
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];


        DatePickerDialog datePickerDialog = new DatePickerDialog(CMRPApplicationActivity.this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Stored as dd-MM-yyyy
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                        if (groupPos == 1) {
                            if (questionID == 2) {
                                applicationModelData.getApplication().getStep2Data().setDataOfBirth(date);
                            }
                        }

                        if (groupPos == 1) {
                            if (questionID == 17) {
                                applicationModelData.getApplication().getStep2Data().setIssueDate(date);
                            }
                        }

                        if (groupPos == 1) {
                            if (questionID == 18) {
                                applicationModelData.getApplication().getStep2Data().setExpiryDate(date);
                            }
                        }

                        if (groupPos == 2) {
                            if (questionID == 2) {
                                applicationModelData.getApplication().getStep3Data().setDataOfBirth(date);
                            }
                        }

                        if (groupPos == 2) {
                            if (questionID == 17) {
                                applicationModelData.getApplication().getStep3Data().setIssueDate(date);
                            }
                        }

                        if (groupPos == 2) {
                            if (questionID == 18) {
                                applicationModelData.getApplication().getStep3Data().setExpiryDate(date);
                            }
                        }

                        // Refreshes the list so the row shows the chosen date.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 99 comes back from NewSendApplication after uploads finish on an editable application.
        // It reopens that screen as type 2 with request code 990, carrying the remarks returned or
        // stored.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data.hasExtra("Remarks")) {
                // Remarks are stored on the model, so later openings of the send screen carry them
                // too.
                applicationModelData.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }
            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "CMRP");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
            if (applicationModelData.getApplication().getRemarks() != null)
                intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
            else
                intent.putExtra("Remarks", "");
            startActivityForResult(intent, 990);
        }

        if (requestCode == 2222 && resultCode == RESULT_OK) {

            try {

                // The picked attachment arrives as a serialized ApplicationAttachment under
                // "result", with its origin in "sender".
                ApplicationAttachment documentViewModel = (ApplicationAttachment) data.getSerializableExtra("result");


                // Files not from the camera get a persistable read grant on Android Q and later.
                // This keeps the URI readable when the upload runs later, and a refused grant is
                // ignored.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri imageUri = Uri.parse(documentViewModel.getDocURL());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e2) {

                        }
                    }
                }

                // New attachments are appended, so the upload order follows the order of picking.
                applicationModelData.getApplication().getApplicationAttachments().add(documentViewModel);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }

        // Picker results are routed by range: 1000s to step 1, 2000s to step 2 and 3000s to step 3
        // handlers.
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
     * Maps a (position, type) pair to a list web method and request code. A pair not listed here
     * builds the intent but starts nothing. Position 0 with type 1, for example, starts the list
     * with service CMRP under code 1000.
     */
    public void showListActivity(int postion, int type, String url) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", url);
        if (postion == 0 && type == 1) {
            intent.putExtra("service", "CMRP");
            startActivityForResult(intent, 1000);
        }
        if (postion == 0 && type == 8) {
            intent.putExtra("App_Service_code", "CMRP");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }

        if (postion == 1 && type == 8) {
            intent.putExtra("ServiceCode", "CMRP");
            startActivityForResult(intent, 2010);
        }
        if (postion == 1 && type == 3) {
            startActivityForResult(intent, 2000);
        }
        if (postion == 1 && type == 5) {
            startActivityForResult(intent, 2001);
        }
        if (postion == 1 && type == 7) {
            //Gender
            ArrayList<ListOfDataDataModel> list = new ArrayList<>();
            ListOfDataDataModel m1 = new ListOfDataDataModel();
            m1.setCode("1");
            m1.setDesc_ar("ذكر");
            m1.setDesc_en("ذكر");
            list.add(m1);
            ListOfDataDataModel m2 = new ListOfDataDataModel();
            m2.setCode("2");
            m2.setDesc_ar("انثى");
            m2.setDesc_en("انثى");
            list.add(m2);
            intent.putExtra("showListDirect", true);
            intent.putExtra("list", list);
            // Gender picked through this path returns under 2009.
            startActivityForResult(intent, 2009);
        }


        if (postion == 1 && type == 11) {
            startActivityForResult(intent, 2006);
        }
        if (postion == 1 && type == 13) {
            startActivityForResult(intent, 2007);
        }


    }

    @Override
    public void onBackPressed() {
        // On the service card, back leaves the screen through onBack. On the form, step 0 asks
        // about saving first and later steps go back one step. With no adapter set yet, back does
        // nothing.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof CMRPAdapter) {
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();
            }
        }
    }

    public void onBack() {
        try {
            // At step 0 a new application returns to NewApplication, with the category and service
            // extras this screen was started with; either way the screen then finishes. Later
            // steps move the adapter back one group and refresh the timeline.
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
                setTimeLineImage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Compares two dd-MM-yyyy strings and returns "after", "before" or "equals" for d1 relative to
     * d2, or "" when either fails to parse. SimpleDateFormat is lenient by default, so
     * out-of-range days roll over rather than fail.
     */
    public static String compareDates(String d1, String d2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2)) {
                return "after";
            }

            if (date1.before(date2)) {
                return "before";
            }

            if (date1.equals(date2)) {
                return "equals";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean checkGrpOTwoRule() {
        boolean is_check_rule;
        // Checks run in a fixed order and only the first failure is reported. Each check needs the
        // question to be visible, enabled and required and the stored value to be blank after
        // trim. The toast uses the question name with "*" and the "(ان وجد)" marker removed.
        if (devloperModer) {
            is_check_rule = true;
        } else {
            // Every question id used here must exist in group 1: getQuestionPos returns -1 for a
            // missing id and get(-1) throws.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 1)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 1)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 1)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMotherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check marital statuses identity
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check address
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isRequiredField() && applicationModelData.getApplication().getStep2Data().getAddress().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check passport identity
            //Original Nationality
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;

            }
            // Document Issue Country
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isEnabled() && applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Original First Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalFirstName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Original Father Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalFatherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Original Grand Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalGrandName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Original Family Name
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled() && applicationModelData.getApplication().getStep2Data().getOriginalFamilyName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                is_check_rule = false;

            }
            // Passport Type
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled() && applicationModelData.getApplication().getStep2Data().getPassportType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // ID Number
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isEnabled() && applicationModelData.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Place
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isEnabled() && applicationModelData.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Date
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isEnabled() && applicationModelData.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Expiry Date
            else if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isRequiredField() && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isEnabled() && applicationModelData.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else {
                is_check_rule = true;
            }

        }
        return is_check_rule;
    }

    public boolean checkGrpOThreeRule() {
        boolean is_check_rule;
        if (devloperModer) {
            is_check_rule = true;
        } else {
            // Same scheme as checkGrpOTwoRule, applied to group 2 questions and step 3 data.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isEnabled() && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMotherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField() && applicationModelData.getApplication().getStep3Data().getEducationDegreeCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // check passport identity
            // Passport Type
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isEnabled() && applicationModelData.getApplication().getStep3Data().getPassportType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // ID Number
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isEnabled() && applicationModelData.getApplication().getStep3Data().getIDNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Place
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isEnabled() && applicationModelData.getApplication().getStep3Data().getIssuePlace().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Issue Date
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isEnabled() && applicationModelData.getApplication().getStep3Data().getIssueDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            }
            // Expiry Date
            else if (questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isRequiredField() && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isEnabled() && applicationModelData.getApplication().getStep3Data().getExpiryDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                is_check_rule = false;
            } else {
                is_check_rule = true;
            }

        }
        return is_check_rule;
    }

    public boolean checkGrpOneRule() {
        // Step 1 checks only the required flag, not visibility or enabled. A null or blank ID
        // fails, in the order new sponsor, old sponsor, maid.
        if (!devloperModer) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getNewSponserForeignID() == null || applicationModelData.getApplication().getApplicationData().getNewSponserForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), CMRPApplicationActivity.this);
                return false;

            } else if (questionGroupArrList.get(0).get(getQuestionPos(0,3)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getOldSponserForeignID() == null || applicationModelData.getApplication().getApplicationData().getOldSponserForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,3)).getQuestionName().replace("*", ""), CMRPApplicationActivity.this);
                return false;

            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getMaidForeignID() == null || applicationModelData.getApplication().getApplicationData().getMaidForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), CMRPApplicationActivity.this);
                return false;

            } else  {
                return true;
            }
        }
        return true;
    }

    public boolean isAlpha(String name) {
        // Whole-string match against the Arabic letter range, A–Z, a–z and space. The "+" means an
        // empty string never matches.
        String expression = "^["+ "\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a" +"  ]+$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(name).matches();
    }

    public JSONObject generateJsonParam(int stepId) {
        JSONObject jsonParam = new JSONObject();
        try {
            // Step 1 sends the app version and device type along with the three IDs. ApplicationId
            // is added only once one exists, so the first save goes out without it.
            if (stepId == 1) {
                jsonParam.put("VersionNumber", AppUtil.gerVerNumber());
                jsonParam.put("DeviceType", "Android");

                if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationID() != null) {
                    jsonParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                }

                // With org.json, putting a null value removes the key, so null model fields are
                // left out of the request rather than sent as null.
                jsonParam.put("NewSponserForeignId", applicationModelData.getApplication().getApplicationData().getNewSponserForeignID());
                jsonParam.put("OldSponserForeignId", applicationModelData.getApplication().getApplicationData().getOldSponserForeignID());
                jsonParam.put("MaidForeignId", applicationModelData.getApplication().getApplicationData().getMaidForeignID());

            } else if (stepId == 2) {
                // Steps 2 and 3 always send the ApplicationId, which the step 1 response stored on
                // the model.
                jsonParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());

                jsonParam.put("MaritalStatusCode", applicationModelData.getApplication().getStep2Data().getMaritalStatusCode());
                jsonParam.put("MotherNationality", applicationModelData.getApplication().getStep2Data().getMotherNationality());
                jsonParam.put("EducationDegreeCode", applicationModelData.getApplication().getStep2Data().getEducationDegreeCode());
                jsonParam.put("OccupationCode", applicationModelData.getApplication().getStep2Data().getOccupationCode());
                jsonParam.put("WorkLocation", applicationModelData.getApplication().getStep2Data().getWorkLocation());
                jsonParam.put("PassportType", applicationModelData.getApplication().getStep2Data().getPassportType());
                jsonParam.put("OtherPassportType", applicationModelData.getApplication().getStep2Data().getOtherPassportType());
                jsonParam.put("IdNumber", applicationModelData.getApplication().getStep2Data().getIDNumber());
                jsonParam.put("IssueDate", applicationModelData.getApplication().getStep2Data().getIssueDate());
                jsonParam.put("ExpiryDate", applicationModelData.getApplication().getStep2Data().getExpiryDate());
                jsonParam.put("OriginalNationalityCode", applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode());
                jsonParam.put("IssuePlace", applicationModelData.getApplication().getStep2Data().getIssuePlace());
                jsonParam.put("DocumentIssueCountry", applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry());

                jsonParam.put("OriginalFirstName", applicationModelData.getApplication().getStep2Data().getOriginalFirstName());
                jsonParam.put("OriginalFatherName", applicationModelData.getApplication().getStep2Data().getOriginalFatherName());
                jsonParam.put("OriginalGrandName", applicationModelData.getApplication().getStep2Data().getOriginalGrandName());
                jsonParam.put("OriginalFamilyName", applicationModelData.getApplication().getStep2Data().getOriginalFamilyName());
                jsonParam.put("Address", applicationModelData.getApplication().getStep2Data().getAddress());
                jsonParam.put("PlaceOfBirthCode", applicationModelData.getApplication().getStep2Data().getPlaceOfBirthCode());
                jsonParam.put("OccupationOther", applicationModelData.getApplication().getStep2Data().getOccupationOther());
                jsonParam.put("MotherName", applicationModelData.getApplication().getStep2Data().getMotherName());

            } else if (stepId == 3) {
                jsonParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                jsonParam.put("PlaceOfBirthCode", applicationModelData.getApplication().getStep3Data().getPlaceOfBirthCode());
                jsonParam.put("MaritalStatusCode", applicationModelData.getApplication().getStep3Data().getMaritalStatusCode());
                jsonParam.put("MotherNationality", applicationModelData.getApplication().getStep3Data().getMotherNationality());
                jsonParam.put("IdNumber", applicationModelData.getApplication().getStep3Data().getIDNumber());
                jsonParam.put("IssueDate", applicationModelData.getApplication().getStep3Data().getIssueDate());
                jsonParam.put("ExpiryDate", applicationModelData.getApplication().getStep3Data().getExpiryDate());
                jsonParam.put("IssuePlace", applicationModelData.getApplication().getStep3Data().getIssuePlace());
                jsonParam.put("Address", applicationModelData.getApplication().getStep3Data().getAddress());
                jsonParam.put("MotherName", applicationModelData.getApplication().getStep3Data().getMotherName());
            }

        } catch (JSONException e) {
            // A JSONException returns whatever was added before it, without the log line.
            return jsonParam;
        }
        Log.i("JSON_To_Send", jsonParam.toString());
        return jsonParam;
    }

    private void sendDataToServer(String stepId, final String btnType) {
        // The web method name is built from the step: "2" becomes "CMRPStep2", and Integer.valueOf
        // turns the same string into the step id for generateJsonParam.
        AppUtil.getServerData(true, "CMRPStep" + stepId, generateJsonParam(Integer.valueOf(stepId)), CMRPApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), CMRPApplicationActivity.this);
                        } else {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), CMRPApplicationActivity.this);
                        }
                    } else if (response.has("Application")) {
                        try {
                            CMRPModel applicants = Converter.fromJsonString(response.toString());
                            // The server's application replaces the local one, so IDs, codes and
                            // the enable flags the rule methods read come from the server from
                            // this point on.
                            applicationModelData.setApplication(applicants.getApplication());
                            // Any btnType other than "exit" advances the step. "exit" shows the
                            // save summary with the application code, and its OK button returns to
                            // MainScreen.
                            if (!btnType.equalsIgnoreCase("exit")) {
                                goToNext(stepId);
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                                } else {
                                    showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_title_ar), CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
            }
        });
    }

    public int getQuestionPos(int groupPos, int qID) {
        // Returns the first row index in the group whose quesID equals qID, or -1 when none
        // matches.
        int lQuestPos = -1;
        for (int i = 0; i < questionGroupArrList.get(groupPos).size(); i++) {
            if (questionGroupArrList.get(groupPos).get(i).getQuesID() == qID) {
                lQuestPos = i;
                break;
            }
        }
        return lQuestPos;
    }

    public void setTimeLineImage() {
        // The delete icon shows only for status "1"; a null status hides it.
        if (applicationModelData.getApplication().getStatusCode() != null) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }
        // Scrolls back to the first row so each step starts at its top.
        mlistView.setSelectionAfterHeaderView();
        if (AppUtil.isArabicEnglishLanguage()) {
            // Picks the timeline image for group 0 to 3 in the active language; any other position
            // keeps the previous image.
            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_4);
                timeLineImg.setImageDrawable(drawable);
            }
        } else {
            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_4);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        // The back icon visibility depends on the adapter and step, so it is refreshed after every
        // step change.
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(firstReceiver);
    }

    /**
     * Called by CardAppAdapter when the user moves from the service card to the form: saving
     * becomes available and the list switches to the step adapter.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    public void closeKeyBoard() throws NullPointerException {
        // The keyboard is hidden through the window token of the focused view; with no focused
        // view nothing happens.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info9));
        JSONObject jsonParam = new JSONObject();
        try {
            // The card is requested for service CMRP; while it loads, the toolbar already shows
            // the form title.
            jsonParam.put("ServiceCode", "CMRP");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getServiceCard", jsonParam, CMRPApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), CMRPApplicationActivity.this);
                        } else {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), CMRPApplicationActivity.this);
                        }

                    } else {
                        try {
                            ServiceCardModel serviceCard = CardConverter.fromJsonString(response.toString());
                            // Flattens the response into adapter rows. Each info entry becomes a
                            // header, "-1" for the first and "-2" for later ones. Each app type
                            // adds a "-5" row, each group a "-4" row, and each record a row
                            // numbered from "1" within its group. One info with one app type and
                            // one group of two records gives rows -1, -5, -4, "1", "2", then the
                            // closing "-3".
                            CardAppAdapter mAdapter = new CardAppAdapter(getApplicationContext(), CMRPApplicationActivity.this, "CMRP");

                            if (serviceCard.getServiceCard().getInfo() != null) {
                                for (int j = 0; j < serviceCard.getServiceCard().getInfo().size(); j++) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        if (j == 0) {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleAr(), "-1");
                                        } else {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleAr(), "-2");

                                        }
                                    } else {
                                        if (j == 0) {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleEn(), "-1");
                                        } else {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleEn(), "-2");

                                        }
                                    }

                                    if (serviceCard.getServiceCard().getInfo().get(j).getAppType() != null) {
                                        for (int k = 0; k < serviceCard.getServiceCard().getInfo().get(j).getAppType().size(); k++) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getAppTypeAr(), "-5");
                                            } else {
                                                mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getAppTypeEn(), "-5");
                                            }

                                            if (serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup() != null) {
                                                for (int h = 0; h < serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().size(); h++) {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getGroupAr(), "-4");
                                                    } else {
                                                        mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getGroupEn(), "-4");
                                                    }

                                                    // Record numbering restarts at "1" for each group.
                                                    for (int r = 0; r < serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getRec().size(); r++) {
                                                        if (AppUtil.isArabicEnglishLanguage()) {
                                                            mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getRec().get(r).getAname(), String.valueOf(r + 1));
                                                        } else {
                                                            mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getRec().get(r).getEmane(), String.valueOf(r + 1));
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // An empty "-3" header closes the list after all info entries.
                            mAdapter.addSectionHeaderItem("", "-3");
                            mlistView.setAdapter(mAdapter);
                            // The card adapter is now set, so the back icon is made visible.
                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_title_ar), CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        // The locale is applied again on every resume, so returning from another screen keeps the
        // chosen language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    private void uploadPhoto(String applicationId, final String action) {
        try {
            // Each call shows a non-cancelable, full-screen progress dialog that the response or
            // error handler dismisses.
            loading = new Dialog(CMRPApplicationActivity.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView textView = loading.findViewById(R.id.textView);
            textView.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<String, String>();
            // The Authorization header is added only when the stored user info has a token.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(this);
            // Every attachment sends the application ID and its document name, whether or not a
            // file is attached.
            multipart.addParam("ApplicationtId", applicationId);
            multipart.addParam("FileDescription", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());
            // The file itself is added only for attachments with an empty id and status "0",
            // meaning not yet uploaded; already uploaded entries send just the parameters. The
            // file name passes through AppUtil.toEnglishCharachter, and the MIME type is always
            // "image/jpeg".
            if (applicationModelData.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationModelData.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
                multipart.addFile("image/jpeg", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocURL()));
            }
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            loading.dismiss();
                            String messageText = "";

                            if (response.data != null) {
                                try {
                                    // The body is decoded with the charset named in the response
                                    // headers.
                                    messageText = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Success is detected by the text "SUCCESS". The attachment is marked
                            // uploaded ("1") and valid, then the server's ApplicantAttachments Id
                            // and FileName are stored so a later delete or re-upload uses them.
                            if (messageText.contains("SUCCESS")) {
                                applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("1");
                                applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(true);
                                adapter.notifyDataSetChanged();


                                try {
                                    JSONObject obj = new JSONObject(messageText);
                                    applicationModelData.getApplication().getApplicationAttachments().get(step).setID(((obj.getJSONObject("ApplicantAttachments").get("Id")).toString()));
                                    applicationModelData.getApplication().getApplicationAttachments().get(step).setFileName((obj.getJSONObject("ApplicantAttachments").get("FileName")).toString());
                                    applicationModelData.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Any of these three failure texts marks the attachment as failed
                            // ("2"), invalid, and stops the chain through hasError.
                            if (messageText.contains("General Fail") || messageText.contains("Invalid File Type") || (messageText.contains("You have an error with this page. Please contact the system admin"))) {

                                applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("2");
                                applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(false);
                                adapter.notifyDataSetChanged();

                                hasError = true;
                            }
                            // After an error the chain stops and the 1-based position is reported;
                            // a failure at step 2 is shown as attachment 3.
                            if (hasError) {
                                AppUtil.showErrorTypeAttatchment(CMRPApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getFileName());

                            } else if ((step < applicationModelData.getApplication().getApplicationAttachments().size() - 1) && hasError == false) {
                                step++;
                                uploadPhoto(applicationModelData.getApplication().getApplicationID(), action);
                            } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError == false) {
                                // After the last upload, "exit" shows the save summary. Otherwise
                                // NewSendApplication opens as type 1 with request code 99, which
                                // onActivityResult then answers.
                                if (action.equalsIgnoreCase("exit")) {
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                                } else {
                                    Intent intent = new Intent(CMRPApplicationActivity.this, NewSendApplication.class);
                                    intent.putExtra("ServiceCode", "CMRP");
                                    intent.putExtra("type", "1");
                                    intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                                    intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());

                                    if (applicationModelData.getApplication().getRemarks() != null)
                                        intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                                    else intent.putExtra("Remarks", "");
                                    startActivityForResult(intent, 99);
                                }
                            } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError == true) {
                                AppUtil.showErrorTypeAttatchment(CMRPApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getFileName());
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();
                    View linearLayout = View.inflate(CMRPApplicationActivity.this, R.layout.message_dialog, null);
                    linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
                    dialog.setContentView(linearLayout);

                    Button button = dialog.findViewById(R.id.button1);
                    ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);

                    TextView subject = dialog.findViewById(R.id.subject);
                    TextView message = dialog.findViewById(R.id.message);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicEnglishLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else message.setText("Network error, please try again");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

            );
        } catch (NumberFormatException e) {
            // Number-format and illegal-argument errors while building the request are reported as
            // an unsupported file type, after dismissing the progress dialog.
            loading.dismiss();
            View linearLayout = View.inflate(CMRPApplicationActivity.this, R.layout.message_dialog, null);
            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog = new Dialog(this, R.style.DoNotDim);

            dialog.setContentView(linearLayout);


            Button button = dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        } catch (IllegalArgumentException e) {
            loading.dismiss();
            View linearLayout = View.inflate(CMRPApplicationActivity.this, R.layout.message_dialog, null);
            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog = new Dialog(this, R.style.DoNotDim);

            dialog.setContentView(linearLayout);


            Button button = dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        } catch (Exception e2) {
            // Any other exception shows its message under "E1" and dismisses the progress dialog.
            AppUtil.showToast("E1",e2.getMessage(), CMRPApplicationActivity.this);
            loading.dismiss();
        }

    }

    public void setAppDataToListView() {
        // Shows the form header parts hidden while the card was on screen.
        this.timeLineImg.setVisibility(View.VISIBLE);
        this.infoTextRelativeLayout.setVisibility(View.VISIBLE);

        this.cardView.setVisibility(View.VISIBLE);
        // Clearing the adapter before setting it again forces every row to rebind from the current
        // model.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        this.handleShowHide();
        // A row scrolled out of view drops its focus, and the keyboard closes when that row is an
        // EditText, so a recycled row does not keep keyboard input.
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
        titleTextview.setText(getResources().getString(R.string.service_info9));
    }

    /**
     * Checks the stored application's status and role codes; always false for a new application.
     *
     * @return true when a status is set that is not "1" and is not "44" with role "1".
     */
    private boolean getStatusRule() {
        // For example, status "5" returns true (read-only), status "1" returns false, and "44" is
        // editable only when the role code is "1".
        if (!isNewApp) {
            if (applicationModelData.getApplication().getStatusCode() != null && !applicationModelData.getApplication().getStatusCode().isEmpty()) {
                if (!applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                    if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationModelData.getApplication().getRoleCode().equalsIgnoreCase("1"))
                        return false;
                    else return true;
                } else return false;
            } else return false;
        } else return false;
    }

    private void disableAllField() {
        // Disables every question of every group; applyRuleOnLoad calls it last so read-only
        // status overrides any enable set before.
        for (int indx = 0; indx < questionGroupArrList.size(); indx++) {
            for (int indx2 = 0; indx2 < questionGroupArrList.get(indx).size(); indx2++) {
                questionGroupArrList.get(indx).get(indx2).setEnabled(false);
            }
        }
    }

    private void goToNext(String action) {
        // Rules run again before advancing because the server response may have replaced the model
        // and its enable flags. The step then moves forward by one group.
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }

    public void fillDataOnViewMode() {

        // Only the Application part of the passed object is copied into a new model. Its status
        // code must be non-null, since it is compared directly.
        applicationModelData = new CMRPModel();
        CMRPModel appData = (CMRPModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationModelData.setApplication(appData.getApplication());
        Log.i("ApplicationID", appData.getApplication().getApplicationID());
        Log.i("ApplicationCode", appData.getApplication().getApplicationCode());
        if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            deleteApplication.setVisibility(View.VISIBLE);
        } else deleteApplication.setVisibility(View.GONE);

    }

    public void handleResult1(int item, int code, Intent returnedIntent) {
        // Only request 1000 (submission country) is handled. The list is refreshed even when the
        // picker was cancelled.
        if (code == RESULT_OK) {
            String pickecDesc = returnedIntent.getStringExtra("desc");
            String pickecCode = returnedIntent.getStringExtra("code");
            // request 1000 returns the picked country of submission
            if (item == 1000) {
                applicationModelData.getApplication().setCountryOfSubmitionCode(pickecCode);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setCountryOfSubmitionAr(pickecDesc);

                } else
                    applicationModelData.getApplication().setCountryOfSubmitionEn(pickecDesc);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void handleResult2(int requestCode, int resultCode, Intent data) {
        // Each request code writes the picked description into the label field for the active
        // language and the code into the code field of step 2.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setEducationDegreeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setEducationDegreeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setEducationDegreeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setOccupationAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setOccupationEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setOccupationCode(data.getStringExtra("code"));

            // Picking the occupation that equals otherOccubationCode shows and requires question
            // 8080. Any other occupation hides it, clears the stored other-occupation text and
            // drops the requirement.
            if (applicationModelData.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(false);
                applicationModelData.getApplication().getStep2Data().setOccupationOther("");
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(false);

            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setPassportType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setOriginalNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setDocumentIssueCountry(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }else if (requestCode == 2020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    public void handleResult3(int requestCode, int resultCode, Intent data) {
        // Same pattern as handleResult2 for step 3 data under 3000-range codes.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 3001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setEducationDegreeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setEducationDegreeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setEducationDegreeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setProfession(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setProfession(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setProfession(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setPassportType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 3021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 3022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

    }

    public int[] convertDate(String date) {
        // Returns {day, zero-based month, year}. Null, empty or unparseable input gives today's
        // values, so the picker always has a start date. A stored "15-08-" date gives {15, 7,
        // year}.
        int[] dateList = new int[3];
        Calendar cal = Calendar.getInstance(Locale.US);
        Date d;
        if (date == null) date = "";
        if (date.equalsIgnoreCase("")) {
            dateList[0] = cal.get(Calendar.DAY_OF_MONTH);
            dateList[1] = cal.get(Calendar.MONTH);
            dateList[2] = cal.get(Calendar.YEAR);
        } else {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
            try {
                d = dateFormatter.parse(date);
                // DateFormat.format gives text parts that are parsed back to ints, with the month
                // reduced by one for the picker.
                dateList[0] = Integer.valueOf((String) DateFormat.format("dd", d));
                dateList[1] = Integer.valueOf((String) DateFormat.format("MM", d)) - 1;
                dateList[2] = Integer.valueOf((String) DateFormat.format("yyyy", d));
            } catch (ParseException e) {

                dateList[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateList[1] = cal.get(Calendar.MONTH);
                dateList[2] = cal.get(Calendar.YEAR);
            } catch (Exception ex) {
                dateList[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateList[1] = cal.get(Calendar.MONTH);
                dateList[2] = cal.get(Calendar.YEAR);
            }
        }
        return dateList;
    }

    public void applyRuleOnLoad() {
        try {
            // Order matters: profile ID, nationality visibility, step 2 integration, section
            // flags, then step 3. enableDisableFieldOnSection2 runs after
            // applyOriginalNationalityRule, so it can re-enable questions 19 to 21 while their
            // visibility stays as the nationality rule set it.
            handleProfileId();
            applyOriginalNationalityRule();
            // A null integration status leaves questions 14 to 18 unchanged, and
            // IsPassportMandatory "1" marks them required.
            enableDisableDependOnIntegration(applicationModelData.getApplication().getStep2Data().getCspdIntegStatus(),
                    applicationModelData.getApplication().getStep2Data().getIsPassportMandatory().equalsIgnoreCase("1"));
            enableDisableFieldOnSection2();
            enableDisableFieldOnSection3();
            enableDisableDependOnIntegrationSection3(applicationModelData.getApplication().getStep3Data().getCspdIntegStatus(),
                    applicationModelData.getApplication().getStep3Data().getIsPassportMandatory().equalsIgnoreCase("1"));
            if (applicationModelData.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(false);
                applicationModelData.getApplication().getStep2Data().setOccupationOther("");
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(false);
            }
            // Read-only applications have every question disabled last, after all enable rules
            // have run.
            if (getStatusRule()) {
                disableAllField();
            }

            // Attachments without a document name fall back to their file name
            for (int m = 0; m < applicationModelData.getApplication().getApplicationAttachments().size(); m++) {
                if (applicationModelData.getApplication().getApplicationAttachments().get(m).getDocName() == null || applicationModelData.getApplication().getApplicationAttachments().get(m).getDocName().equalsIgnoreCase(""))
                    applicationModelData.getApplication().getApplicationAttachments().get(m).setDocName(applicationModelData.getApplication().getApplicationAttachments().get(m).getFileName());
            }
        } catch (Exception ex) {
        }
    }

    public void setOnSaveAndExit() {
        saveApplication = findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }

    private void showExitDialog() {
        // One dialog serves both modes. Read-only applications are asked only about leaving;
        // editable ones are asked whether to save first.
        final View v = View.inflate(CMRPApplicationActivity.this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog d = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
        d.setContentView(v);
        final Button yesBtn = d.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
        final Button noBtn = d.findViewById(R.id.noBtn);
        final ImageView exitImageView = d.findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            // Also resets the main layout direction to match the language.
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

        TextView year = d.findViewById(R.id.message);
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) year.setText("هل ترغب في الخروج من الطلب  ؟");
            else year.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage()) year.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else year.setText("Do you want to save changes before exiting the application?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                JSONObject level4_atachFiles = new JSONObject();
                try {
                    // Read-only applications leave for MainScreen without saving.
                    if (getStatusRule()) {
                        Intent i = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(i);
                        finish();
                    } else {
                        // Editable applications save the current step through its step-button path
                        // with "exit" as the button type. Steps 0 to 2 post that step, step 3
                        // uploads the attachments, and each path ends in the save summary when it
                        // succeeds.
                        if (adapter.getGroupPosition() == 0) {
                            // Row 5 of group 0 is resolved to its quesID; the step is saved when
                            // that is the step 1 button code.
                            setValueGroup1(5, "exit");
                        }else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2(24, "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) {
                            // 22 is resolved as a row index of group 2, so the step 3 save runs
                            // only when that row's quesID is 22.
                            setValueGroup3(22, "exit", -1);
                        }
                        else if (adapter.getGroupPosition() == 3) {
                            if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                                try {
                                    hasError = false;
                                    // Starts a fresh upload chain from the first attachment;
                                    // "exit" makes its last response show the save summary.
                                    step = 0;
                                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "exit");

                                } catch (Exception ex) {
                                    ex.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CMRPApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", CMRPApplicationActivity.this);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    AppUtil.showToast("E2", ex.getMessage(), CMRPApplicationActivity.this);
                }
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getStatusRule()) {
                    d.dismiss();
                } else {
                    d.dismiss();
                    // Leaving without saving shows the application code when one exists, or a
                    // plain notice for an application that was never saved.
                    if (applicationModelData != null && applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationCode() != null && !applicationModelData.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", CMRPApplicationActivity.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", CMRPApplicationActivity.this);
                        }
                    }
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

    public void enableDisableFieldOnSection3() {
        // Each flag equal to "1" enables the question, makes it required and sets its name to a
        // trailing "* ". Any other value disables it, drops the requirement and removes stars.
        // Existing stars are stripped first, so repeated calls give "Mother Name* " rather than
        // stacking stars.
        String enableMaritalStatus = applicationModelData.getApplication().getStep3Data().getEnableMaritalStatus();
        String enablePlaceOfBirth = applicationModelData.getApplication().getStep3Data().getEnablePlaceOfBirth();
        String enableMotherNationality = applicationModelData.getApplication().getStep3Data().getEnableMotherNationality();
        String enableMotherName = applicationModelData.getApplication().getStep3Data().getEnableMotherName();


        if (enableMaritalStatus.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", ""));
        }


        if (enablePlaceOfBirth.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", ""));
        }


        if (enableMotherName.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", ""));
        }


        if (enableMotherNationality.equalsIgnoreCase("1")) {

            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", ""));
        }

    }

    public void enableDisableFieldOnSection2() {

        // Same scheme as enableDisableFieldOnSection3 for step 2. The original-info flag drives
        // questions 19, 20 and 21 together.
        String enableOriginalInfoSection = applicationModelData.getApplication().getStep2Data().getEnableOriginalInfoSection();
        String enableMaritalStatus = applicationModelData.getApplication().getStep2Data().getEnableMaritalStatus();
        String enablePlaceOfBirth = applicationModelData.getApplication().getStep2Data().getEnablePlaceOfBirth();
        String enableMotherNationality = applicationModelData.getApplication().getStep2Data().getEnableMotherNationality();
        String enableMotherName = applicationModelData.getApplication().getStep2Data().getEnableMotherName();

        // original information questions
        if (enableOriginalInfoSection.equalsIgnoreCase("1")) {

            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);

            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "") + "* ");


            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "") + "* ");


            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", ""));

            questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", ""));

            questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", ""));
        }

        if (enableMaritalStatus.equalsIgnoreCase("1")) {

            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", ""));
        }

        if (enablePlaceOfBirth.equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 1)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 1)).getQuestionName().replace("*", ""));
        }
        if (enableMotherName.equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", ""));
        }

        if (enableMotherNationality.equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "") + "* ");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", ""));
        }

    }

    // Enables, shows or hides questions 15-18 of step 3 depending on the integration value,
    // and marks them as required ("* ") or not.
    public void enableDisableDependOnIntegrationSection3(String Value, boolean isRequiredField) {
        // A null status leaves every flag unchanged. "1" and "4" disable questions 15 to 18, while
        // "2" and "3" enable them. "4" also hides them with the header of 14 and shows question
        // 1818; the other three values do the reverse.
        if (Value != null) {
            if (Value.equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);


                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);

            } else if (Value.equalsIgnoreCase("2")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);


                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
            } else if (Value.equalsIgnoreCase("3")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);

                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
            } else if (Value.equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);


                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isRequiredField);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isRequiredField);

                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(true);
            }


            // The star marking runs for any non-null status, including values other than 1 to 4,
            // and follows isRequiredField alone.
            if (isRequiredField == false) {

                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", ""));

                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", ""));

                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", ""));

                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", ""));
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "") + "* ");

                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "") + "* ");

                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "") + "* ");

                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", "") + "* ");
            }
        }
    }

    public void enableDisableDependOnIntegration(String EnterpriseType,boolean isRequired)
    {

        // Same cases as enableDisableDependOnIntegrationSection3, for step 2 and including
        // question 14 among the disabled, required and hidden questions.
        if(EnterpriseType != null)
        {
            if(EnterpriseType.equalsIgnoreCase("1"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
            }
            else if(EnterpriseType.equalsIgnoreCase("2"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
            }
            else if(EnterpriseType.equalsIgnoreCase("3"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setVisibility(true);
            }
            else if(EnterpriseType.equalsIgnoreCase("4"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(true);
            }
            // The required star is set or removed for questions 14 to 18 whatever the non-null
            // status value was.
            if(isRequired == false) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", ""));
            }
            else
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", "")+"* ");
            }
        }
    }

    private void handleShowHide()
    {
        // The back icon shows on the service card and on form steps after the first. At step 0 it
        // is invisible, not gone, so the toolbar layout keeps its space.
        if(mlistView.getAdapter() instanceof CardAppAdapter)
        {
            onBackImageBtn.setVisibility(View.VISIBLE);
        }
        else if(mlistView.getAdapter() instanceof CMRPAdapter)
        {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setHeader()
    {
        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        // The disclaimer and card link texts are set in the active language.
        if(AppUtil.isArabicEnglishLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");

        cardViewtxtClikable =(TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt =(TextView) findViewById(R.id.cardViewtxt);
        // Both the label and the line text open the CMRP service card popup.
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CMRP",CMRPApplicationActivity.this,false,false);
            }
        });
        if(AppUtil.isArabicEnglishLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }
        else {
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }
        TextView txt = (TextView) findViewById(R.id.cardViewtxtLine);
        // The line view repeats the clickable label text.
        txt.setText(cardViewtxtClikable.getText().toString());
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CMRP",CMRPApplicationActivity.this,false,false);
            }
        });
    }

    public void showSaveAndExit(String title, String msg, final Context ctx) {
        // The layout is inflated with the application context and the dialog is built with ctx.
        // The dialog cannot be cancelled and its close button is hidden, so OK, which returns to
        // MainScreen and finishes this screen, is the only way out.
        View v = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dlg = new Dialog(ctx, R.style.DoNotDim);
        dlg.setContentView(v);
        dlg.setCancelable(false);
        Button okBtn = (Button) dlg.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) dlg.findViewById(R.id.closeDlgBtn);
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_danger));
        TextView txtMsg = (TextView) dlg.findViewById(R.id.message);
        TextView txtTitle = (TextView) dlg.findViewById(R.id.subject);
        txtMsg.setText(msg);
        txtTitle.setText(title);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
                Intent intent = new Intent(getApplicationContext(),MainScreen.class);
                CMRPApplicationActivity.this.startActivity(intent);
                CMRPApplicationActivity.this.finish();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        try {
            dlg.show();
        } catch (WindowManager.BadTokenException e) {
            dlg.dismiss();
        }
    }

    public void showListActivityListOfParam(String TAG,ArrayList<Param> params,int requestCodeParam)
    {
        Intent i = new Intent(this, ListOfDataActivity.class);
        i.putExtra("web_method_name",TAG);
        // Each Param becomes one intent extra; a repeated key keeps the last value.
        for (int index=0 ; index < params.size();index++) {
            i.putExtra(params.get(index).getKey(),params.get(index).getValue());
        }
        startActivityForResult(i, requestCodeParam);
    }

    public void showListActivitySingleParam(String TAG,Param params,int requestCodeParam)
    {
        Intent i = new Intent(this, ListOfDataActivity.class);
        i.putExtra("web_method_name", TAG);
        // A null Param sends only the web method name.
        if(params !=null)
            i.putExtra(params.getKey(), params.getValue());
        startActivityForResult(i, requestCodeParam);
    }

    public void handleProfileId()
    {
        // Decides whether the new sponsor ID (question 2 of step 1) can be edited. User type "6"
        // always edits it. A stored ID stays editable only if it differs from the profile ID. With
        // nothing stored, a present profile ID is copied in and locked, and with no profile ID the
        // field stays editable.
        String ProfileID = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();

        if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("6"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(true);
        }
        else if((applicationModelData.getApplication().getApplicationData().getNewSponserForeignID() != null) &&
                (!applicationModelData.getApplication().getApplicationData().getNewSponserForeignID().equalsIgnoreCase(""))) {
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(!applicationModelData.getApplication().getApplicationData().getNewSponserForeignID().equalsIgnoreCase(ProfileID));
        }
        else if((ProfileID != null) && (!ProfileID.equalsIgnoreCase("")))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(false);
            applicationModelData.getApplication().getApplicationData().setNewSponserForeignID(ProfileID);
        }
        else
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(true);
    }

    public void applyOriginalNationalityRule()
    {
        // An empty nationality code leaves questions 19 to 21 as they are. Codes "0" and "1" show
        // them, and enable and required are left to enableDisableFieldOnSection2. Any other code
        // hides, disables and unrequires them.
        if(!applicationModelData.getApplication().getStep2Data().getNationalityCode().equalsIgnoreCase(""))
        {
            if(applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("0") || applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("1")){
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(true);
            }else
            {
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setRequiredField(false);
            }
        }
    }

    public void setshowAddressRule()
    {
        // The address question shows only when the submission country equals jordanCountryCode;
        // otherwise the stored address is cleared and the question hidden.
        if(applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(true);
        }else
        {
            applicationModelData.getApplication().getStep2Data().setAddress("");
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(false);
        }
    }
}
