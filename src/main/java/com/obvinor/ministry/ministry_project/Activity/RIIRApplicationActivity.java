/*
 * Runs a multi-step application form. RIIRDataClass supplies the questions as groups, and
 * RIIRAdapter shows one group at a time, calling back into this activity through the setValueGroup
 * methods and the view and remove hooks. The application lives in the static applicationModelData.
 * Adapter callbacks and list-screen results in onActivityResult write into it, and applyRuleOnLoad
 * reads it to set each question's visible, enabled and required flags. A new application starts on
 * the service card list from getAppCard and switches to the form when onDataChanged is called; a
 * loaded one opens the form directly. Each step is validated, sent as RIIRStep1 or RIIRStep2 JSON
 * and replaced by the server's copy before goToNext advances, and uploadPhoto then sends the
 * attachments one after another.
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
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.RIIRDataClass;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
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
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;
import org.json.JSONArray;

public class RIIRApplicationActivity  extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * Index into the application's attachment list of the file uploadPhoto is sending now. Callers
     * reset it to 0 before a run, and uploadPhoto advances it after each accepted file, so it also
     * counts the files accepted so far in the current run.
     */
    int step;
    String oldPervNumber = "";
    DatePickerDialog picker;
    ImageView saveApplication;

    /**
     * The form adapter for all question groups. It stays null until onCreate builds it after
     * applyRuleOnLoad, which is why onGetResidencyViaChange checks for null before refreshing. Its
     * group position decides which step is on screen, and so drives the timeline image and the
     * back behaviour.
     */
    RIIRAdapter adapter = null;
    /**
     * Registered in onCreate and unregistered in onDestroy, so one registration lives exactly as
     * long as the activity.
     */
    private BroadcastReceiver firstReceiver;
    /**
     * Broadcast action that makes FirstReceiver finish this activity. On API 33 and later the
     * receiver is registered as not exported, so only broadcasts from this app reach it there.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    int count = 0;


    /**
     * mYear, mDay and mMonth seed the date picker and are filled by showDateDialog from
     * convertDate just before the dialog is built. mMonth is zero-based, matching
     * DatePickerDialog.
     */
    private int mYear;
    private int mDay;
    private int mMonth;
    private int mHour;
    private int mMinute;
    /**
     * Today's date as dd-MM-yyyy, built once in onCreate. checkGrpOTwoRule compares the PSD book
     * date against it, so a form left open past midnight keeps the earlier day.
     */
    String currentDate;
    /**
     * The application being edited. It is static, so it is shared by every instance of this
     * activity and replaced on each onCreate, either with an empty model or through
     * fillDataOnViewMode. Every adapter callback, picker result and rule method reads and writes
     * this one object, and the adapter receives the same reference.
     */
    public static RIIRModel applicationModelData;
    /**
     * Questions of the form. The outer index is the step group (0 for the first step, 1 for the
     * second and so on), and the inner list holds that group's questions in display order.
     * Questions are found by ID through getQuestionPos, and the rule methods change their visible,
     * enabled and required flags in place. The adapter shares these lists, so changes appear after
     * notifyDataSetChanged.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    TextView AddNewAttendantTextView;
    RelativeLayout cardView;
    ImageView cardViewimg;
    TextView cardViewtxt;
    TextView cardViewtxtClikable;
    TextView confirmInfo;
    RelativeLayout confirmRegistration_linear;
    ImageView deleteApplication;
    TextView editfileds;
    RelativeLayout fab_linear;
    RelativeLayout infoTextRelativeLayout;
    RelativeLayout mainRelativeLayout;
    FloatingActionMenu menu;
    ListView mlistView;
    LinearLayout next_layout;
    ImageButton onBackImageBtn;
    ImageView timeLineImg;
    TextView title;
    TextView titleTextview;
    View v;
    boolean flag = true;
    String mKey = "Application";
    Dialog loading = null;
    /**
     * Set by uploadPhoto when the server rejects a file; while it is true the upload chain stops
     * at the failing attachment. Callers clear it before starting a new run.
     */
    boolean hasError = false;
    /**
     * When true, checkGrpOneRule and checkGrpOTwoRule skip all their checks and return true.
     */
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    /**
     * Country code written as the country of submission whenever that country is forced to Jordan.
     * setshowAddressRule compares against it to decide whether the address question applies.
     */
    String jordanCountryCode = "101";
    String currAppId = "";
    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    /**
     * True when the activity started without an ApplicationObject extra. getStatusRule then always
     * reports an editable application, and onBack returns to NewApplication instead of only
     * finishing.
     */
    boolean isNewApp = false;


    /**
     * Receiver that closes this screen when the app broadcasts ACTION_CLOSE.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent filter only admits ACTION_CLOSE, but the action is still compared before
            // finishing.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

    /**
     * Key and value of one intent extra. showListActivitySingleParam puts it as a single string
     * extra on the ListOfDataActivity intent, for example Bank_Code with the chosen bank's code so
     * that only that bank's branches are listed.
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

    /**
     * Sets up the screen in a fixed order: locale and close receiver, layout and fade transitions,
     * header views, fresh question groups, then either an empty model for a new application or the
     * model from the ApplicationObject extra. Rules are applied before the adapter is built, so
     * its first draw already reflects them. A new application first shows the service card list; a
     * loaded one opens the form directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout and the resources use the
        // chosen language.
        AppUtil.setLocalLanguage(this);
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new RIIRApplicationActivity.FirstReceiver();
        // From API 33 a receiver can be registered with an export flag, and RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out. Older versions use the two-argument call, which
        // has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(firstReceiver,  intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            registerReceiver(firstReceiver,  intentFilter);
        }
        if (AppUtil.isArabicEnglishLanguage())
            setContentView(R.layout.activity_new_application_new);
        else
            setContentView(R.layout.activity_new_application_new);

        ImageView cardViewimg =(ImageView)findViewById(R.id.cardViewimg);
        cardViewimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        final Calendar c = Calendar.getInstance(Locale.US);
        // Builds dd-MM-yyyy with a two-digit day and month. Calendar.MONTH is zero-based, hence
        // the +1: day 7 with MONTH 0 gives "07-01-" followed by the four-digit year.
        // Locale.ENGLISH keeps the digits Latin even when the app runs in Arabic, so compareDates
        // can parse the text.
        currentDate =(String.format(Locale.ENGLISH,"%02d",c.get(Calendar.DAY_OF_MONTH))) + "-" +  String.format(Locale.ENGLISH,"%02d",(c.get(Calendar.MONTH) + 1) ) + "-" + c.get(Calendar.YEAR);

        // The enter transition waits for the first pre-draw pass, when the views have been laid
        // out. The listener removes itself so the transition starts only once.
        postponeEnterTransition();
        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });


        // The same fade is used for enter and exit. Excluding the status and navigation bar
        // backgrounds keeps those bars from fading with the content.
        Transition fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        // Assigns saveApplication, which later in onCreate is made invisible for a new
        // application, so this call has to come first.
        setOnSaveAndExit();
        // Delete asks for confirmation first. Only the yes button calls the deleteApplication
        // service, and the screen moves to MainScreen only when the response carries
        // DeleteAppliction.
        deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View dialogView = View.inflate(RIIRApplicationActivity.this, R.layout.dialog, null);
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog = new Dialog(RIIRApplicationActivity.this, R.style.DoNotDim);
                dialog.setContentView(dialogView);
                final Button yesBtn = dialog.findViewById(R.id.yesBtn);
                final ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
                final Button noBtn = dialog.findViewById(R.id.noBtn);
                final TextView meesage = dialog.findViewById(R.id.message);
                if (AppUtil.isArabicEnglishLanguage())
                    meesage.setText("هل أنت متأكد من حذف الطلب؟");
                else
                    meesage.setText("Are You Sure You Want to Delete Application?");
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        JSONObject inputParam = new JSONObject();
                        try {
                            // The ID comes from the static model. The delete button is hidden here
                            // for a new application, and setTimeLineImage shows it only for status
                            // code "1".
                            inputParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                            AppUtil.getServerData(true, "deleteApplication", inputParam, RIIRApplicationActivity.this, new VolleyCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        // Server errors arrive as an error object with an Arabic
                                        // text in aMsg and an English one in eMsg; the text shown
                                        // follows the app language.
                                        if (response.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage())
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                            else
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                        } else {
                                            // Success is recognised only by the DeleteAppliction
                                            // key in the response. MainScreen is started and this
                                            // activity finished, so back does not return to the
                                            // deleted application.
                                            if (response.has("DeleteAppliction")) {
                                                Intent intent = new Intent(RIIRApplicationActivity.this, MainScreen.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                if (AppUtil.isArabicEnglishLanguage())
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                                else
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                            }
                                        }
                                    } catch (JSONException ex) {
                                        String message = ex.getMessage();
                                    }

                                }

                                @Override
                                public void onError(String message) {
                                    // Transport failures show the generic error strings, not a
                                    // server message.
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);

                                }
                            });
                        } catch (Exception ex) {
                            AppUtil.showToast("E2",(ex.getMessage()),RIIRApplicationActivity.this);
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
        editfileds = (TextView) findViewById(R.id.editfileds);
        AddNewAttendantTextView = (TextView) findViewById(R.id.AddNewAttendantTextView);
            // setHeader assigns cardViewimg, infoTextRelativeLayout and cardView, which onCreate
            // hides further down, so it must run before those calls.
            setHeader();
        titleTextview = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

        // A new set of question groups is built on each creation. The rule methods below change
        // these objects in place, so flags set on one screen do not carry over to the next.
        questionGroupArrList = RIIRDataClass.initializeData();

        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        // Arabic uses a right-to-left layout. In left-to-right mode the back arrow is rotated half
        // a turn so it still points backwards.
        if (AppUtil.isArabicEnglishLanguage())
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else{
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180.0f);}
        mlistView = (ListView) findViewById(R.id.list);
        if (mainRelativeLayout != null) {
            // Touches on the background or the list close the soft keyboard. Returning false lets
            // the touch carry on to the views underneath.
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }

        if (mlistView != null) {
            mlistView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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

        // No serialized application in the intent means a new application, built empty here and
        // prefilled from the logged-in user's stored profile.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationModelData = new RIIRModel();

            // A stored identification number is copied into ForeignID and its question (ID 1) is
            // locked. For user type "7" the question stays editable instead.
            if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")){

                if(!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                    applicationModelData.getApplication().getApplicationData().setForeignID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
                    questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
                }
                 else
                     questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(true);
            }

            // The owner name joins the four stored name parts with single spaces.
            applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;
             // fillDataOnViewMode replaces the static model with the one from the extra, so the
             // ForeignID check below reads the loaded application.
             fillDataOnViewMode();
            // Question 1 is locked only when the loaded ForeignID equals the logged-in user's
            // identification number.
            if(!applicationModelData.getApplication().getApplicationData().getForeignID().equalsIgnoreCase("")) {
                if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("") && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase(applicationModelData.getApplication().getApplicationData().getForeignID()))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
            }
        }



        // Flags are set before the adapter exists. adapter is still null here, so
        // onGetResidencyViaChange skips its refresh.
        applyRuleOnLoad();
        // The adapter starts on group 0. It receives the shared question lists, the shared model
        // and whether the application is read-only.
        adapter = new RIIRAdapter(this, questionGroupArrList, 0, getStatusRule(), applicationModelData);
        mlistView = (ListView) findViewById(R.id.list);
        // Together with setItemsCanFocus, this lets text fields inside list rows take focus and
        // keyboard input.
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);
          confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        fab_linear = findViewById(R.id.fab_linear);

        // The timeline, info text and card link stay hidden while the service card list is shown;
        // setAppDataToListView makes them visible when the form appears.
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
         // A new application first shows the service card fetched by getAppCard, with the save
         // icon invisible. CardAppAdapter later calls onDataChanged, which reveals the icon and
         // switches to the form.
         if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
             getAppCard();
        } else {
            setAppDataToListView();
          }

        // Besides choosing the step image, this sets the visibility of the delete and back buttons
        // for the current state.
        setTimeLineImage();
        mlistView.clearFocus();
        deleteApplication.findFocus();
    }

    /**
     * Called by the adapter for rows of the first step. The row position is mapped to its question
     * ID. List questions open ListOfDataActivity with request codes 1000 to 1005, whose answers
     * handleResult1 stores; text questions write value straight into the model. For example, the
     * row whose ID is 9 sends the current bank code so only that bank's branches are listed.
     */
    @Override
    public void setValueGroup1(int position,String value) {
        switch (questionGroupArrList.get(0).get(position).getQuesID()){


            // The submission country list is filtered by service RIIR; the choice returns under
            // request code 1001.
            case 4:
                // open the list of submitting countries
                Param sendingFromCountries = new Param();
                sendingFromCountries.setKey("service");
                sendingFromCountries.setValue("RIIR");
                showListActivitySingleParam("getSubmitFromCountries",sendingFromCountries, 1001);
                break;
            case 5:
                // open the list of residency types
                showListActivitySingleParam("getResidencyVia",null, 1002);
                break;
            case 6:
                // open the list of registration places
                showListActivitySingleParam("getOrgRegistrationPlaces",null, 1003);
                break;

            // Text input for the company national number. checkGrpOneRule requires it only for
            // registration types "1" and "6".
            case 7:
                applicationModelData.getApplication().getApplicationData().setCompanyNationalNumber(value);
                break;
            // The bank choice returns under 1004. handleResult1 then shows the branch question and
            // clears a branch that belonged to a different bank.
            case 8:

                showListActivitySingleParam("getBanks",null, 1004);
                break;
            case 9:
                // open the list of branches of the selected bank
                Param branchOfBank = new Param();
                branchOfBank.setKey("Bank_Code");
                branchOfBank.setValue(applicationModelData.getApplication().getApplicationData().getBankCode());
                showListActivitySingleParam("getBankBranches",branchOfBank, 1005);
                break;
            case 10:
                applicationModelData.getApplication().getApplicationData().setBalanceAmount(value);
                break;
            case 11:
                applicationModelData.getApplication().getApplicationData().setBankCertificateNumber(value);
                break;
            // The adapter's current group (0 here) and question ID 12 select the bank certificate
            // date inside showDateDialog.
            case 12:
                // open the date picker dialog
                showDateDialog(adapter.getGroupPosition(),questionGroupArrList.get(0).get(position).getQuesID());
                break;
            case 13:
                applicationModelData.getApplication().getApplicationData().setCompanySSCNumber(value);
                break;

            // Save-and-next row. A read-only application moves on without sending anything.
            // Otherwise the first step must pass checkGrpOneRule, and value travels to
            // sendDataToServer as the button type, where "exit" shows the saved dialog instead of
            // advancing.
            case 999:
                // check rule and will go to second group or not
                 if(getStatusRule()){
                    goToNext("1");
                }
                else{
                   if(checkGrpOneRule())
                       sendDataToServer("1",value);

                }
                break;

            // Application type list, filtered by service code RIIR. The answer returns under 1000
            // and may force the country of submission to Jordan.
            case 2:

                // open the list of service application types
                Param appServiceType = new Param();
                appServiceType.setKey("App_Service_code");
                appServiceType.setValue("RIIR");
                showListActivitySingleParam("getServiceAppType",appServiceType, 1000);
                break;
            // Urgency is stored at once and the list redrawn so the selection shows.
            case 3:
                applicationModelData.getApplication().setIsUrgent(value);
                adapter.notifyDataSetChanged();
                break;


        }
    }

    /**
     * Called from the third step. childPosition 3 shows the saved-for-later dialog with the
     * application code, 1 advances to the next group, and 2 opens UserRecallRIIR under request
     * 9874, whose result replaces the step-three applicant list.
     */
    @Override
    public void setValueGroup5(int childPosition) {
        if (childPosition == 3) {
            //Save For Later
            if (AppUtil.isArabicEnglishLanguage()) {
                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), this);
            } else {
                showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : "
                        + applicationModelData.getApplication().getApplicationCode(), this);
            }
        } else if (childPosition == 1) { //Save and next button
            if (getStatusRule()) {
                goToNext("1");
            } else {
                goToNext("1");
            }
        } else if (childPosition == 2) {
            // View user recalls
            Intent detailsActivity = new Intent(RIIRApplicationActivity.this, UserRecallRIIR.class);
            detailsActivity.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
            detailsActivity.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());
            detailsActivity.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
            detailsActivity.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
            detailsActivity.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
            detailsActivity.putExtra("MyAppStatus", getStatusRule());
            detailsActivity.putExtra("IsAppOwner", "0");
            startActivityForResult(detailsActivity, 9874);
        }
    }

    /**
     * Called for rows of the second step. The values 100, 200 and 300 are action codes (add,
     * remove and edit an accompanying person) and pass through unchanged; any other value is a row
     * index mapped to its question ID. questionID picks the part of a multi-part name question.
     * Answers from list screens come back through handleResult2 under request codes 2000 to 2022.
     */
    @Override
    public void setValueGroup2(int childPosition, Object data, int questionID) {
        if (childPosition != 100 && childPosition != 200 && childPosition != 300) {
            childPosition = questionGroupArrList.get(1).get(childPosition).getQuesID();
        }
        switch (childPosition) {
            // The name question has four parts, told apart by question IDs 101 to 104 for the
            // first, father, grand and family name.
            case 0:
                if (questionID == 101)
                    applicationModelData.getApplication().getStep2Data().setFirstName((String) data);
                if (questionID == 102)
                    applicationModelData.getApplication().getStep2Data().setFatherName((String) data);
                if (questionID == 103)
                    applicationModelData.getApplication().getStep2Data().setGrandName((String) data);
                if (questionID == 104)
                    applicationModelData.getApplication().getStep2Data().setFamilyName((String) data);
                break;
            case 1:
                // Place of birth uses the country list; request 2021 stores the pick in the
                // PlaceOfBirth fields.
                showListActivitySingleParam("getCountries", null, 2021);
                break;
            case 2:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            // Gender uses a two-entry list built here (codes "1" and "2") and passed with
            // showListDirect, so ListOfDataActivity receives the entries in the intent. The pick
            // returns under 2022.
            case 3: {
                Intent listDataActivityIntent = new Intent(RIIRApplicationActivity.this, ListOfDataActivity.class);
                listDataActivityIntent.putExtra("web_method_name", "getGender");

                ArrayList<ListOfDataDataModel> list = new ArrayList<>();
                ListOfDataDataModel model = new ListOfDataDataModel();
                model.setCode("1");
                model.setDesc_ar("ذكر");
                model.setDesc_en("Male");
                list.add(model);

                model = new ListOfDataDataModel();
                model.setCode("2");
                model.setDesc_ar("انثى");
                model.setDesc_en("Female");
                list.add(model);

                listDataActivityIntent.putExtra("showListDirect", true);
                listDataActivityIntent.putExtra("list", list);

                startActivityForResult(listDataActivityIntent, 2022);
            }
            break;
            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 2000);
                break;
            case 5:
                applicationModelData.getApplication().getStep2Data().setMotherName((String) data);
                break;
            // The nationality list returns under 2020 and fills the MotherNationality fields.
            case 6:
                showListActivitySingleParam("getNationalities", null, 2020);
                break;
            case 7:
                showListActivitySingleParam("getEducationDegrees", null, 2001);
                break;
            // Occupations are filtered by ServiceCode RIIR; the pick returns under 2002.
            case 8: {
                Param p = new Param();
                p.setKey("ServiceCode");
                p.setValue("RIIR");
                showListActivitySingleParam("getOccupations", p, 2002);
                break;
            }
            case 9:
                applicationModelData.getApplication().getStep2Data().setWorkLocation((String) data);
                break;
            case 10:
                applicationModelData.getApplication().getStep2Data().setCompanyName((String) data);
                break;
            case 11:
                applicationModelData.getApplication().getStep2Data().setCompanyPurpose((String) data);
                break;
            // Passport types depend on the stored nationality code, so they are requested with
            // NationalityCode set to that code.
            case 14:
                Param p = new Param();
                p.setKey("NationalityCode");
                p.setValue(applicationModelData.getApplication().getStep2Data().getNationalityCode());
                showListActivitySingleParam("getPassportTypeByNat", p, 2003);
                break;
            case 15:
                applicationModelData.getApplication().getStep2Data().setIDNumber((String) data);
                break;
            // Cases 16, 19 and 20 all use the country list. Their request codes 2004, 2005 and
            // 2006 decide whether the pick fills the issue place, the OriginalNationality fields
            // or the document issue country.
            case 16:
                showListActivitySingleParam("getCountries", null, 2004);
                break;
            case 17:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 18:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 19:
                showListActivitySingleParam("getCountries", null, 2005);
                break;
            case 20:
                showListActivitySingleParam("getCountries", null, 2006);
                break;
            // The names as written in the document come in four parts, told apart by question IDs
            // 1 to 4.
            case 21:
                if (questionID == 1)
                    applicationModelData.getApplication().getStep2Data().setOriginalFirstName((String) data);
                if (questionID == 2)
                    applicationModelData.getApplication().getStep2Data().setOriginalFatherName((String) data);
                if (questionID == 3)
                    applicationModelData.getApplication().getStep2Data().setOriginalGrandName((String) data);
                if (questionID == 4)
                    applicationModelData.getApplication().getStep2Data().setOriginalFamilyName((String) data);
                break;
            // Residency periods return under 2007. A period code of "8" makes handleResult2 show
            // the PSD questions 801 to 803.
            case 22: {
                Param p2 = new Param();
                p2.setKey("ServiceCode");
                p2.setValue("RIIR");
                showListActivitySingleParam("getServiceVisaPeriods", p2, 2007);
                break;
            }
            case 23:
                applicationModelData.getApplication().getStep2Data().setPrevResidencyNumber((String) data);
                break;
            case 24:
                applicationModelData.getApplication().getStep2Data().setPrevResidencySponserName((String) data);
                break;
            case 25:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 26:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;

            // Request 2008 fills the PrevResidencyType fields.
            case 27:
                showListActivitySingleParam("getPrevResidencyServices", null, 2008);
                break;
            // Cases 28 and 29 store the two employee counts in the first-step data, although the
            // questions sit in the second group.
            case 28:
                applicationModelData.getApplication().getApplicationData().setJordanianEmployeesCount((String) data);
                break;
            case 29:
                applicationModelData.getApplication().getApplicationData().setNonJordanianEmployeesCount((String) data);
                break;
            // Save-and-next of the second step. A read-only application moves on; an editable one
            // must pass checkGrpOTwoRule before data, cast to String, is sent as the button type
            // to sendDataToServer.
            case 31:
            case 160: //savebutton
                if (getStatusRule()) {
                    goToNext("2");
                } else if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) data);
                }
                break;
            // AddNewAttendant returns a new accompanying person under 2009, which handleResult2
            // appends through the adapter.
            case 100: {
                Intent addAttendant = new Intent(this, AddNewAttendant.class);
                addAttendant.putExtra("ServiceName", "RIIR");
                startActivityForResult(addAttendant, 2009);
                break;
            }
            case 801:
                applicationModelData.getApplication().getStep2Data().setPsdBookNumber((String) data);
                break;
            case 802:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 803:
                applicationModelData.getApplication().getStep2Data().setPsdApplicansCount((String) data);
                break;
            case 991:
                applicationModelData.getApplication().getStep2Data().setAddress((String) data);
                break;
            // data holds the accompanying person's index as text. onRemove asks for confirmation
            // before the adapter removes the entry.
            case 200:
                onRemove(Integer.valueOf(data.toString()));
                break;
            // Copies the accompanying person at the given index into a newAttendantModel for
            // editing. The index is sent as pos, so handleResult2 can put the edited entry back at
            // the same place under request 2010.
            case 300:
                newAttendantModel model = new newAttendantModel();
                model.setFirst_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getFirstName());
                model.setSecond_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getFatherName());
                model.setThird_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getGandName());
                model.setFamily_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getFamilyName());
                model.setId(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getID());
                model.setGender(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getGenderCode());
                model.setRelationship_Code(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getRelationCode());
                // Both branches read the Relation text, which applyRuleOnLoad has already set to
                // the Arabic or English relation for the current language.
                if (AppUtil.isArabicEnglishLanguage()) {
                    model.setRelationship(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getRelation());
                } else {
                    model.setRelationship(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getRelation());
                }
                model.setBirth_Day(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getBirthDate());

                Intent AddAttendantView = new Intent(getApplicationContext(), AddNewAttendant.class);
                AddAttendantView.putExtra("AttendantObject", model);
                AddAttendantView.putExtra("pos", Integer.valueOf(data.toString()));
                AddAttendantView.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                AddAttendantView.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                AddAttendantView.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                AddAttendantView.putExtra("ServiceName", "RIIR");
                startActivityForResult(AddAttendantView, 2010);
                break;
        }
    }

    /**
     * mode 1 is save-and-next of the documents step and mode 2 adds a document. For mode 1 a
     * read-only application opens NewSendApplication in view-only mode under 990. An editable one
     * needs at least one attachment and starts uploadPhoto at index 0 with hasError cleared. mode
     * 2 opens DocumentWithSelectionPopupActivity under 2222, whose result appends the attachment.
     */
    @Override
    public void setValueGroupDocuments(int mode) {
        if (mode == 1) {
            //Save And Next Button
            if (getStatusRule()) {
                Intent send_new = new Intent(this, NewSendApplication.class);
                send_new.putExtra("ServiceCode", "RIIR");
                send_new.putExtra("type", "2");
                send_new.putExtra("viewOnlyMode", "true");
                send_new.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                send_new.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                if (applicationModelData.getApplication().getRemarks() != null) {
                    send_new.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                } else {
                    send_new.putExtra("Remarks", "");
                }
                startActivityForResult(send_new, 990);
            } else {
                // Attachments are checked only for presence here; the server's answer to each
                // upload decides whether a file is accepted.
                if (this.applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "");
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", this);
                    }
                }
            }
        } else if (mode == 2) {
            Intent documentActivityIntent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            documentActivityIntent.putExtra("ServiceCode", "RIIR");
            documentActivityIntent.putExtra("showRequiredDocFromCardView", "RIIR");
            documentActivityIntent.putExtra("isArabic", false);
            startActivityForResult(documentActivityIntent, 2222);
        }
    }

    /**
     * Removal is offered only while the application is editable. An attachment with an empty ID
     * exists only on the device and is removed from the adapter at once. Otherwise deleteDocument
     * is called, and the entry is removed only when the response holds DeleteDocument with a
     * Result field.
     */
    @Override
    public void onRemoveDocument(final int pos) {
        if (!getStatusRule()) {
            View v = View.inflate(this, R.layout.dialog, null);
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(this, R.style.DoNotDim);
            d.setContentView(v);
            Button yesBtn = d.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);
            TextView txtMessage = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                txtMessage.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                txtMessage.setText("Are You Sure You Want to Delete?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //delete
                    d.dismiss();
                    // An empty ID means the server never received this file, so no server call is
                    // needed.
                    if (applicationModelData.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {
                        JSONObject o = new JSONObject();
                        try {
                            o.put("DocumentId", applicationModelData.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, "deleteDocument", o, RIIRApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onError(String responseString) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                //Check JSONObject has return Result field
                                try {
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                        }
                                    } else {
                                        if (response.has("DeleteDocument")) {
                                            if (response.getJSONObject("DeleteDocument").has("Result")) {
                                                adapter.removeDocument(pos);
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
                public void onClick(View v) {
                    //Dismiss Dialog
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
    }

    /**
     * The MIME type is read through the content resolver and turned into a file extension. When an
     * extension is known, ShowImage opens only if it does not contain "pdf". An unknown type (null
     * extension) also opens ShowImage, with the document URI, its ID and its source.
     */
    @Override
    public void onViewApplicatoionDocument(int position) {
        String ext = null;

        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        ext = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL())));

        if (ext != null) {
            if (!ext.contains("pdf")) {
                Intent i = new Intent(getApplicationContext(), ShowImage.class);
                i.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
                i.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
                i.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
                startActivity(i);
            }
        } else {
            Intent i = new Intent(getApplicationContext(), ShowImage.class);
            i.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
            i.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
            i.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
            startActivity(i);
        }

    }

    /**
     * Opens a date picker seeded from the stored date of the question chosen by the group and
     * question ID pair, and writes the chosen date back as dd-MM-yyyy. convertDate turns an empty
     * stored date into today.
     */
    public void showDateDialog(final int groupPos, final int questionID) {

        int fullDate[] = null;

        if (groupPos == 0 && questionID == 12 && applicationModelData.getApplication().getApplicationData().getBankCertificateDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getApplicationData().getBankCertificateDate());
        }

        if (groupPos == 1 && questionID == 2 && applicationModelData.getApplication().getStep2Data().getDataOfBirth() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getDataOfBirth());
        }

        if (groupPos == 1 && questionID == 17 && applicationModelData.getApplication().getStep2Data().getIssueDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getIssueDate());
        }

        if (groupPos == 1 && questionID == 18 && applicationModelData.getApplication().getStep2Data().getExpiryDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getExpiryDate());
        }
        ////previous issue date
        if (groupPos == 1 && questionID == 25 && applicationModelData.getApplication().getStep2Data().getPrevResidencyIssueDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getPrevResidencyIssueDate());
        }
        ////previous expiry date
        if (groupPos == 1 && questionID == 26 && applicationModelData.getApplication().getStep2Data().getPrevResidencyExpiryDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getPrevResidencyExpiryDate());
        }
        if (groupPos == 1 && questionID == 802 && applicationModelData.getApplication().getStep2Data().getPsdBookDate() != null) {
            fullDate = convertDate(applicationModelData.getApplication().getStep2Data().getPsdBookDate());
        }



        // convertDate returns {day, zero-based month, year}, which is the month convention
        // DatePickerDialog expects, so no conversion is needed here.
        mDay = fullDate[0];
        mMonth = fullDate[1];
        mYear = fullDate[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // monthOfYear is zero-based, so 1 is added: dayOfMonth 3 with monthOfYear
                        // 0 gives "03-01-" followed by the year. Locale.ENGLISH keeps Latin digits
                        // so the text parses again in convertDate and compareDates.
                        String dtSatart = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;
                        if (groupPos == 0 && questionID == 12) {
                            applicationModelData.getApplication().getApplicationData().setBankCertificateDate(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 2) {
                            applicationModelData.getApplication().getStep2Data().setDataOfBirth(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 802) {
                            applicationModelData.getApplication().getStep2Data().setPsdBookDate(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 17) {
                            applicationModelData.getApplication().getStep2Data().setIssueDate(dtSatart);
                        }
                        if (groupPos == 1 && questionID == 18) {
                            applicationModelData.getApplication().getStep2Data().setExpiryDate(dtSatart);

                        }
                        if (groupPos == 1 && questionID == 25) {
                            applicationModelData.getApplication().getStep2Data().setPrevResidencyIssueDate(dtSatart);

                        }
                        if (groupPos == 1 && questionID == 26) {
                            applicationModelData.getApplication().getStep2Data().setPrevResidencyExpiryDate(dtSatart);

                        }


                        // Redraws the list so the new date shows in its row.
                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    //////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code: 9874 is the applicant list, 99 comes from the first
        // send screen and 2222 brings a new attachment. Codes 1000 to 1999 go to handleResult1 and
        // 2000 to 2999 to handleResult2. The range calls also happen for cancelled results,
        // because the handlers check resultCode themselves.
        super.onActivityResult(requestCode, resultCode, data);
        // The applicant list from UserRecallRIIR replaces the step-three list as a whole.
        if (requestCode == 9874 && resultCode == RESULT_OK) {
            ArrayList applicanList = (ArrayList) data.getSerializableExtra("result");
            applicationModelData.getApplication().getStep3Data().setApplicant(applicanList);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 99 && resultCode == RESULT_OK) {

            // Request 99 comes from NewSendApplication, started with type "1" after the last
            // upload. On OK any returned Remarks are kept, and the same screen is opened again
            // with type "2" under 990, with an empty Remarks text when none is stored.
            if (data.hasExtra("Remarks")) {
                applicationModelData.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }

            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "RIIR");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());

            if (applicationModelData.getApplication().getRemarks() != null) {
                intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
            } else {
                intent.putExtra("Remarks", "");
            }
            startActivityForResult(intent, 990);
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            try {
                // The picked attachment arrives as a serialized ApplicationAttachment; any failure
                // while reading or adding it is swallowed, and the list stays unchanged.
                ApplicationAttachment mp = (ApplicationAttachment) data.getSerializableExtra("result");

                // Only picks that did not come from the camera ask for a persistable read grant. A
                // failure to take it is swallowed, and the attachment is still added.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri path = Uri.parse(mp.getDocURL());
                    // Keep read access to the picked document across restarts
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            this.getContentResolver().takePersistableUriPermission(path, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.getMessage();
                        } catch (Exception e) {

                        }
                    }
                }
                // The attachment is appended to the model's list, which the adapter shows, so a
                // refresh is enough.
                applicationModelData.getApplication().getApplicationAttachments().add(mp);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

        }

        if (requestCode >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode, resultCode, data);
        }
        if (requestCode >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode, data);
        }
    }

    /**
     * Starts ListOfDataActivity for a group and question pair, choosing the request code and
     * extras for each pair. groupPos 222 always goes to 4000. Pairs with no branch build the
     * intent but start nothing.
     */
    public void showListActivity(int groupPos, int questionID, String webApi) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webApi);
        if (groupPos == 222) {
            startActivityForResult(intent, 4000);

        }
        if (groupPos == 0 && questionID == 1) {
            intent.putExtra("service", "RIIR");
            startActivityForResult(intent, 1000);
        } else if (groupPos == 0 && questionID == 2) {
            // The user type is passed only when the stored login info and its user type exist.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
                intent.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());
            }
            startActivityForResult(intent, 1003);
        }
        if (groupPos == 0 && questionID == 8) {
            intent.putExtra("App_Service_code", "RIIR");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }
        if (groupPos == 1 && questionID == 8) {
            intent.putExtra("ServiceCode", "RIIR");
            startActivityForResult(intent, 2010);
        }
        if (groupPos == 1 && questionID == 3) {
            startActivityForResult(intent, 2000);
        }
        if (groupPos == 1 && questionID == 5) {
            startActivityForResult(intent, 2001);
        }
        // The gender entries are supplied in the intent with showListDirect, so the list screen
        // gets its two entries directly.
        if (groupPos == 1 && questionID == 7) {
            ArrayList<ListOfDataDataModel> arrayList = new ArrayList<ListOfDataDataModel>();
            ListOfDataDataModel dataModel = new ListOfDataDataModel();
            dataModel.setCode("1");
            dataModel.setDesc_ar("ذكر");
            dataModel.setDesc_en("Male");
            arrayList.add(dataModel);

            ListOfDataDataModel dataModel2 = new ListOfDataDataModel();
            dataModel2.setCode("2");
            dataModel2.setDesc_ar("انثى");
            dataModel2.setDesc_en("Female");
            arrayList.add(dataModel2);
            intent.putExtra("showListDirect", true);
            intent.putExtra("list", arrayList);
            startActivityForResult(intent, 2009);
        }

        if (groupPos == 1 && questionID == 11) {
            startActivityForResult(intent, 2006);
        }
        if (groupPos == 1 && questionID == 13) {
            startActivityForResult(intent, 2007);
        }

    }

    /**
     * On the service card list, back leaves through onBack. On the form, the first step asks
     * through the exit dialog whether to save, and later steps go back one group. With no adapter
     * set yet, back does nothing.
     */
    @Override
    public void onBackPressed() {
        // The list's current adapter tells which screen is showing: the card list or the form.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();
        } else if (mlistView.getAdapter() instanceof RIIRAdapter) {
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();

            }
        }
    }

    /**
     * On the first group, a new application returns to NewApplication with the category and
     * service extras this activity was started with, and the screen finishes in either case. On
     * later groups the adapter moves back one group and the timeline is redrawn. Any exception is
     * swallowed.
     */
    public void onBack() {

        try {
            if (adapter.getGroupPosition() == 0) {
                if (isNewApp) {
                    Intent i = new Intent(getApplicationContext(), NewApplication.class);
                    i.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                    i.putExtra("CategoryCode", getIntent().getStringExtra("CategoryCode"));
                    i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                    i.putExtra("ServiceName", getIntent().getStringExtra("ServiceName"));
                    startActivity(i);
                }
                finish();
            } else {
                // The adapter's decrement action moves the form one group back.
                adapter.updateGroupPosition("decrement", 1);
                setTimeLineImage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Parses both texts as dd-MM-yyyy and reports where d1 lies relative to d2: "after", "before"
     * or "equals". For day 2 against day 1 of the same month and year it returns "after".
     * Unparsable text gives "". The parser is lenient, so day 32 of month 01 rolls into the next
     * month instead of failing.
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
            } else {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Validates the second step before it is sent. The checks run in a fixed order. The first
     * failing one shows a toast naming the question, with its "*" and its Arabic "if any" suffix
     * removed, and returns false, so later checks are not reached. Each check needs the question
     * to be visible and required, and some also need it enabled, so hidden or optional questions
     * never block the step.
     */
    public boolean checkGrpOTwoRule() {
        // With devloperModer set, every check is skipped.
        if (!devloperModer) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isEnabled()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getMotherNationality().trim().equalsIgnoreCase("")) {
                // The question name is cleaned for the message; "Occupation*" would be shown as
                // "Occupation" after the please-fill text.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                // Marital status, education, occupation, residency period and the PSD questions
                // are checked without the enabled flag, so a disabled but visible required
                // question still blocks the step.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 7)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 7)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getOccupationCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getCompanyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getAddress().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 991)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalFirstName().trim().equalsIgnoreCase("")) {
                // The four parts of the document name share question 21 and are checked in turn.
                // The message appends the fullName text to show that the whole name is needed.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getPassportType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isRequiredField()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isEnabled()
                    && applicationModelData.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 22)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 22)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getResidencyPeriod().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 22)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 801)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 801)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getPsdBookNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 801)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getPsdBookDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 802)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 802)).isRequiredField()
                    && !applicationModelData.getApplication().getStep2Data().getPsdBookDate().trim().equalsIgnoreCase("")
                    && compareDates(applicationModelData.getApplication().getStep2Data().getPsdBookDate(), currentDate).equalsIgnoreCase("after")) {
                // Once the book date is present, it must not be later than today's currentDate.
                // compareDates returning "equals" or "before" passes; "after" fails.
                if (AppUtil.isArabicEnglishLanguage())
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ كتاب موافقة الأمن العام يجب أن لا يكون في المستقبل", RIIRApplicationActivity.this);
                else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "PSD Approval Book Date Should Not Be In The Future", RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 803)).isVisibility()
                    && questionGroupArrList.get(1).get(getQuestionPos(1, 803)).isRequiredField()
                    && applicationModelData.getApplication().getStep2Data().getPsdApplicansCount().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 803)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), RIIRApplicationActivity.this);
                return false;
            }
        }
        // Reached when no check failed or when devloperModer is on.
        return true;
    }

    /**
     * Validates the first step in order and stops at the first empty required value, showing its
     * question name without "*". A null value and a blank value both count as empty. Questions 1
     * to 6 are checked whenever they are required. The company national number is checked only for
     * registration types "1" and "6". Bank and SSC questions 8 to 13 are checked only while
     * visible, and onGetResidencyViaChange sets their visibility by residency route.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer) {
          if (questionGroupArrList.get(0).get(getQuestionPos(0, 1)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getForeignID() == null || applicationModelData.getApplication().getApplicationData().getForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 1)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getAppType() == null || applicationModelData.getApplication().getApplicationData().getAppType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField() && (applicationModelData.getApplication().getIsUrgent() == null || applicationModelData.getApplication().getIsUrgent().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField() && (applicationModelData.getApplication().getCountryOfSubmitionCode() == null || applicationModelData.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isRequiredField() &&  (applicationModelData.getApplication().getApplicationData().getResidencyVia() == null || applicationModelData.getApplication().getApplicationData().getResidencyVia().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 5)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() &&  (applicationModelData.getApplication().getApplicationData().getRegisteredIn() == null || applicationModelData.getApplication().getApplicationData().getRegisteredIn().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if ((applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("1") || applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("6")) && questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber() == null || applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankCode() == null || applicationModelData.getApplication().getApplicationData().getBankCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankBranchCode() == null || applicationModelData.getApplication().getApplicationData().getBankBranchCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 9)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBalanceAmount() == null || applicationModelData.getApplication().getApplicationData().getBalanceAmount().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 10)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankCertificateNumber() == null || applicationModelData.getApplication().getApplicationData().getBankCertificateNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankCertificateDate() == null || applicationModelData.getApplication().getApplicationData().getBankCertificateDate().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 12)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 13)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 13)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getCompanySSCNumber() == null || applicationModelData.getApplication().getApplicationData().getCompanySSCNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 13)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }

            return true;
        }
        return true;
    }

    /**
     * True when the text is one or more characters from the Arabic letters U+0621 to U+064A, ASCII
     * letters or spaces. A digit or punctuation makes it false, and the + quantifier makes the
     * empty text false too.
     */
    public boolean isAlpha(String name) {
        return Pattern
                .compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE)
                .matcher(name).matches();
    }

    /**
     * Builds the request body for a step from the model. Step 1 sends the application data with
     * version and device type; step 2 sends the personal data plus every accompanying person as an
     * array. Any other step number gives an empty object. The Android JSONObject drops a key whose
     * value is put as null, so unset fields are left out of the body rather than sent as null.
     */
    public JSONObject generateJsonParam(int stepNo) {
        JSONObject mainjsonObject = new JSONObject();
        try {
            if (stepNo == 1) {
                mainjsonObject.put("VersionNumber", AppUtil.gerVerNumber());
                mainjsonObject.put("DeviceType", "Android");
                // ApplicationId is included only when the model has one.
                if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationID() != null) {
                    mainjsonObject.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                }
                mainjsonObject.put("ForeignId", applicationModelData.getApplication().getApplicationData().getForeignID());
                mainjsonObject.put("AppType", applicationModelData.getApplication().getApplicationData().getAppType());
                mainjsonObject.put("IsUrgent", applicationModelData.getApplication().getIsUrgent());
                mainjsonObject.put("CountryOfSubmissionCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
                mainjsonObject.put("EmbassyCode", applicationModelData.getApplication().getEmbassyNameCode());
                mainjsonObject.put("ResidencyVia", applicationModelData.getApplication().getApplicationData().getResidencyVia());
                mainjsonObject.put("RegisteredIn", applicationModelData.getApplication().getApplicationData().getRegisteredIn());
                mainjsonObject.put("CompanyNationalNumber", applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber());
                mainjsonObject.put("CompanySSCNumber", applicationModelData.getApplication().getApplicationData().getCompanySSCNumber());
                mainjsonObject.put("BankCode", applicationModelData.getApplication().getApplicationData().getBankCode());
                mainjsonObject.put("BankBranchCode", applicationModelData.getApplication().getApplicationData().getBankBranchCode());
                mainjsonObject.put("BalanceAmount", applicationModelData.getApplication().getApplicationData().getBalanceAmount());
                mainjsonObject.put("BankCertificateNumber", applicationModelData.getApplication().getApplicationData().getBankCertificateNumber());
                mainjsonObject.put("BankCertificateDate", applicationModelData.getApplication().getApplicationData().getBankCertificateDate());
            } else if (stepNo == 2) {
                mainjsonObject.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                mainjsonObject.put("MaritalStatusCode", applicationModelData.getApplication().getStep2Data().getMaritalStatusCode());
                mainjsonObject.put("MotherNationality", applicationModelData.getApplication().getStep2Data().getMotherNationality());
                mainjsonObject.put("EducationDegreeCode", applicationModelData.getApplication().getStep2Data().getEducationDegreeCode());
                mainjsonObject.put("OccupationCode", applicationModelData.getApplication().getStep2Data().getOccupationCode());
                mainjsonObject.put("WorkLocation", applicationModelData.getApplication().getStep2Data().getWorkLocation());
                mainjsonObject.put("CompanyName", applicationModelData.getApplication().getStep2Data().getCompanyName());
                mainjsonObject.put("CompanyPurpose", applicationModelData.getApplication().getStep2Data().getCompanyPurpose());
                mainjsonObject.put("PassportType", applicationModelData.getApplication().getStep2Data().getPassportType());
                mainjsonObject.put("OtherPassportType", applicationModelData.getApplication().getStep2Data().getOtherPassportType());
                mainjsonObject.put("IdNumber", applicationModelData.getApplication().getStep2Data().getIDNumber());
                mainjsonObject.put("IssueDate", applicationModelData.getApplication().getStep2Data().getIssueDate());
                mainjsonObject.put("ExpiryDate", applicationModelData.getApplication().getStep2Data().getExpiryDate());
                mainjsonObject.put("OriginalNationalityCode", applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode());
                mainjsonObject.put("IssuePlace", applicationModelData.getApplication().getStep2Data().getIssuePlace());
                mainjsonObject.put("DocumentIssueCountry", applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry());
                mainjsonObject.put("OriginalFirstName", applicationModelData.getApplication().getStep2Data().getOriginalFirstName());
                mainjsonObject.put("OriginalFatherName", applicationModelData.getApplication().getStep2Data().getOriginalFatherName());
                mainjsonObject.put("OriginalGrandName", applicationModelData.getApplication().getStep2Data().getOriginalGrandName());
                mainjsonObject.put("OriginalFamilyName", applicationModelData.getApplication().getStep2Data().getOriginalFamilyName());
                mainjsonObject.put("ResidencyPeriod", applicationModelData.getApplication().getStep2Data().getResidencyPeriod());
                mainjsonObject.put("PSDBookNumber", applicationModelData.getApplication().getStep2Data().getPsdBookNumber());
                mainjsonObject.put("PSDBookDate", applicationModelData.getApplication().getStep2Data().getPsdBookDate());
                mainjsonObject.put("PSDApplicansCount", applicationModelData.getApplication().getStep2Data().getPsdApplicansCount());
                mainjsonObject.put("Address", applicationModelData.getApplication().getStep2Data().getAddress());
                // Each accompanying person becomes one object with id, birth date, gender,
                // relation and the four name parts, in list order.
                JSONArray parray=new JSONArray();
                for (int i=0;i<applicationModelData.getApplication().getStep2Data().getAccompanying().size();i++){
                    JSONObject itemObj = new JSONObject();
                    itemObj.put("id",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getID());
                    itemObj.put("BirthDate",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getBirthDate());
                    itemObj.put("GenderCode",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getGenderCode());
                    itemObj.put("RelationCode",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getRelationCode());
                    itemObj.put("FirstName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFirstName());
                    itemObj.put("FatherName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFatherName());
                    itemObj.put("GrandName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getGandName());
                    itemObj.put("FamilyName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFamilyName());
                    parray.put(itemObj);
                }
                mainjsonObject.put("Accompanying", parray);
            }
        } catch (JSONException e) {
            // A JSONException returns the fields added so far, skipping the log call.
            return mainjsonObject;

        }
        Log.i("JSON_To_Send", mainjsonObject.toString());
        return mainjsonObject;
    }

    /**
     * Sends a step to the service named "RIIRStep" plus the step number, for example "RIIRStep2",
     * with the body generateJsonParam builds for the same number. A response with Application is
     * converted, and its Application object replaces the one in the static model, so IDs and codes
     * set by the server are kept for later steps. btnType "exit" then shows the saved dialog; any
     * other value advances the form. A response with neither error nor Application changes
     * nothing.
     */
    private void sendDataToServer(final String step, final String btnType) {
        AppUtil.getServerData(true, "RIIRStep" + step, generateJsonParam(Integer.valueOf(step)), RIIRApplicationActivity.this,
                new VolleyCallback() {
                    @Override
                    public void onError(String msg) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.has("error")) {
                                 if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                }
                            } else if (response.has("Application")) {
                                try {
                                    RIIRModel newApplicationModelData = Converter.fromJsonString(response.toString());
                                    // Only the inner Application is swapped. The outer model
                                    // object stays the same, so the adapter's reference to it
                                    // remains valid.
                                    applicationModelData.setApplication(newApplicationModelData.getApplication());
                                    if (btnType.equalsIgnoreCase("exit")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);

                                        } else {
                                            showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);
                                        }
                                    } else {
                                        goToNext(step);
                                    }


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                });


    }

    /**
     * Returns the index of the first question in the group whose ID equals QuesPos, or -1 when
     * none matches. Callers pass the result straight to get(), so every ID they use must exist in
     * that group.
     */
    public int getQuestionPos(int grpPos, int QuesPos) {
        for (int i = 0; i < questionGroupArrList.get(grpPos).size(); i++) {
            if (questionGroupArrList.get(grpPos).get(i).getQuesID() == QuesPos) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Refreshes the state tied to the current step. The delete button is visible only for status
     * code "1", the list scrolls back to the top, and the timeline picture for groups 0 to 3 is
     * taken from the Arabic or the English set. Groups above 3 keep the previous picture.
     * handleShowHide then sets the back button.
     */
    public void setTimeLineImage() {
        if (applicationModelData.getApplication().getStatusCode()!=null) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }
        // The list returns to its first row, so a new step opens at its first question.
        mlistView.setSelectionAfterHeaderView();
        if (AppUtil.isArabicEnglishLanguage()) {
            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_4);
                timeLineImg.setImageDrawable(drawable);

            }

        } else {

            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_4);
                timeLineImg.setImageDrawable(drawable);

            }
        }
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        unregisterReceiver(firstReceiver);
    }

    /**
     * Called by CardAppAdapter when the user continues from the service card. It shows the save
     * icon and replaces the card list with the form adapter.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();

    }

    /**
     * Hides the soft keyboard for the view holding focus; without a focused view nothing happens.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fetches the service card for RIIR and flattens it into list rows. Each Info entry becomes a
     * section header (tag "-1" for the first, "-2" for the rest), each application type a "-5"
     * row, each group a "-4" row, and each record a row numbered from "1" within its group. An
     * empty "-3" header ends the list. For one info with one type, one group and two records, the
     * row tags are -1, -5, -4, 1, 2, -3.
     */
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info8));
        JSONObject jResult = new JSONObject();
        try {
            jResult.put("ServiceCode", "RIIR");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", jResult, RIIRApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),
                        RIIRApplicationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (!response.has("error")) {
                        try {
                            ServiceCardModel res = CardConverter.fromJsonString(response.toString());
                            // This local adapter hides the field of the same name, so the form
                            // adapter stored in the field is left as it is.
                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), RIIRApplicationActivity.this, "RIIR");
                            if (res.getServiceCard().getInfo() != null) {
                                for (int i = 0; i < res.getServiceCard().getInfo().size(); i++) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleAr(), "-1");

                                        } else {
                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleAr(), "-2");

                                        }


                                    } else {
                                        if (i == 0) {

                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleEn(), "-1");

                                        } else {
                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleEn(), "-2");

                                        }
                                    }
                                    if (res.getServiceCard().getInfo().get(i).getAppType() != null) {
                                        for (int j = 0; j < res.getServiceCard().getInfo().get(i).getAppType().size(); j++) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");

                                            } else {

                                                adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");

                                            }
                                            if (res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup() != null) {
                                                for (int x = 0; x < res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); x++) {


                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getGroupAr(), "-4");
                                                    } else {
                                                        adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getGroupEn(), "-4");

                                                    }
                                                    for (int y = 0; y < res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getRec().size(); y++) {

                                                        if (AppUtil.isArabicEnglishLanguage()) {
                                                            // y + 1 restarts at 1 for each group, so record
                                                            // numbers are positions within their group.
                                                            adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getRec().get(y).getAname(), String.valueOf(y + 1));
                                                        } else {
                                                            adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getRec().get(y).getEmane(), String.valueOf(y + 1));
                                                        }
                                                    }


                                                }


                                            }
                                        }
                                    }

                                }


                            }

                            // The closing "-3" header is added even when the card has no Info
                            // entries, so the list always has at least one row.
                            adapter.addSectionHeaderItem("", "-3");
                            mlistView.setAdapter(adapter);
                            // The card list shows the back button, because handleShowHide treats a
                            // CardAppAdapter screen as one the user can leave.
                            handleShowHide();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);

                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);

                        }
                    }
                } catch (JSONException e) {

                }


            }


        });
    }

    @Override
    protected void onResume() {
        // The locale is applied again before super.onResume, so returning from other screens keeps
        // the chosen language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * Uploads the attachment at index step as a multipart request, then decides the next move from
     * the response: stop with an error dialog, upload the next index, or, after the last file,
     * show the saved dialog (responseToAppCode "exit") or open NewSendApplication with type "1"
     * under request 99. With three attachments and no errors it runs for steps 0, 1 and 2, each
     * call started from the previous response.
     */
    private void uploadPhoto(String appID, String responseToAppCode) {
        try {
            // A new full-screen progress dialog is built for each call and cannot be cancelled;
            // every response path dismisses it first.
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView loadingnumber = loading.findViewById(R.id.textView);
            loadingnumber.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<>();
            // The stored token is sent as the Authorization header only when the login info and
            // the token exist.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());

            }

            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", appID);
            multipart.addParam("FileDescription", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());

            // A file part is added only for attachments with an empty ID and status "0". Other
            // attachments send only the ID and description parameters.
            if (applicationModelData.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationModelData.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0"))
                multipart.addFile("image/jpeg", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocURL()));

            // The request goes to AppUtil.serviceIp plus UploadAttachmentsNew on the shared
            // request queue. The first lambda handles any response, the second network errors.
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, response -> {
                loading.dismiss();

                String json = "";
                // The body is decoded with the charset named in the response headers. With no
                // body, json stays empty and neither marker below matches.
                if (response.data != null) {
                    try {
                        json = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Success is detected by the text SUCCESS in the body. The attachment is marked
                // status "1" and valid, then takes its ID and file name from the
                // ApplicantAttachments object and the doc type code "231".
                if (json.contains("SUCCESS")) {
                    applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("1");
                    applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(true);
                    adapter.notifyDataSetChanged();

                    try {
                        JSONObject obj = new JSONObject(json);
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setID(obj.getJSONObject("ApplicantAttachments").get("Id").toString());
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setFileName(obj.getJSONObject("ApplicantAttachments").get("FileName").toString());
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Any of these texts marks the attachment as status "2" and invalid, and sets
                // hasError, which ends the chain below.
                if (json.contains("General Fail") || json.contains("Invalid File Type") || json.contains("You have an error with this page. Please contact the system admin")) {

                    applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("2");
                    applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(false);
                    adapter.notifyDataSetChanged();
                    hasError = true;
                }
                // When hasError is set, the failing file is reported with its 1-based position.
                // Otherwise step is compared with the last index to either continue or finish.
                if (hasError) {
                    AppUtil.showErrorTypeAttatchment(this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());


                } else if (step < applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                    // The next upload starts inside this response callback, so files are sent
                    // strictly one after another.
                    step++;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), responseToAppCode);

                } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                    if (responseToAppCode.equalsIgnoreCase("exit")) {
                        showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);

                    } else {
                        Intent mIntent = new Intent(this, NewSendApplication.class);
                        mIntent.putExtra("ServiceCode", "RIIR");
                        mIntent.putExtra("type", "1");
                        mIntent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                        mIntent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                        if (applicationModelData.getApplication().getRemarks() != null)
                            mIntent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                        else
                            mIntent.putExtra("Remarks", "");
                        startActivityForResult(mIntent, 99);
                    }

                } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                    AppUtil.showErrorTypeAttatchment(this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());

                }


            }, error -> {
                // A network error stops the chain at the current index without changing that
                // attachment's status. The next attempt from the documents step or the exit dialog
                // starts again at index 0.
                loading.dismiss();
                final View view = View.inflate(RIIRApplicationActivity.this, R.layout.message_dialog, null);
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog = new Dialog(RIIRApplicationActivity.this, R.style.DoNotDim);
                dialog.setContentView(view);
                Button btnOk = (Button) dialog.findViewById(R.id.button1);
                ImageView btnClose = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                TextView text = (TextView) dialog.findViewById(R.id.message);
                TextView title = dialog.findViewById(R.id.subject);
                title.setText(R.string.error_ar);
                if (AppUtil.isArabicEnglishLanguage()) {
                    text.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");

                } else {
                    text.setText("Network error, please try again");

                }
                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            });
        } catch (NumberFormatException e) {
            // NumberFormatException is a subclass of IllegalArgumentException, so it must be
            // caught first. Both show the invalid file type dialog, which lists jpg, jpeg, tiff
            // and tif.
            loading.dismiss();
            final View view = View.inflate(this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button btnOk = (Button) dialog.findViewById(R.id.button1);
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView title = dialog.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView text = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                text.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                text.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (IllegalArgumentException e) {
            loading.dismiss();
            final View view = View.inflate(this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button btnOk = (Button) dialog.findViewById(R.id.button1);
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView title = dialog.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView text = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                text.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                text.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (Exception e) {

            // Any other exception shows its message in a toast and closes the progress dialog.
            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }

    }

    /**
     * Switches the screen to the form: shows the header parts, binds the form adapter again and
     * updates the back button.
     */
    public void setAppDataToListView() {

        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        // Setting the adapter to null first makes the list drop and rebuild every row view from
        // the current question flags.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

        // hide the keyboard when a focused text field is scrolled out of view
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
        titleTextview.setText(getResources().getString(R.string.service_info8));
    }

    // true when the existing application's status no longer allows editing
    private boolean getStatusRule() {
        // A new application is always editable. For a loaded one, a null or empty status or status
        // "1" is editable. Status "44" is editable only for role "1", and every other status is
        // read-only. For example, status "44" with role "2" gives true.
        if (isNewApp == true) {
            return false;
        } else if (applicationModelData.getApplication().getStatusCode() != null
                && !applicationModelData.getApplication().getStatusCode().equals("")
                && !applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("44")) {
                if (applicationModelData.getApplication().getRoleCode().equalsIgnoreCase("1")) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Disables every question in every group. applyRuleOnLoad calls it after all other toggles, so
     * a read-only application ends up fully disabled.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++)
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++)
                questionGroupArrList.get(i).get(j).setEnabled(false);
    }

    /**
     * Rules are applied again because the server response may have replaced the model. The adapter
     * then moves one group forward, and the timeline and buttons are refreshed.
     */
    private void goToNext(String viaMode) {
        applyRuleOnLoad();
        // The adapter moves forward by one group on the "increament" action text.
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }

    /**
     * Wraps the Application from the ApplicationObject extra in a new model, which becomes the
     * static shared one, and shows the delete button only for status code "1".
     */
    public void fillDataOnViewMode() {
        applicationModelData = new RIIRModel();
        RIIRModel tempApplicationData = (RIIRModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationModelData.setApplication(tempApplicationData.getApplication());
        Log.i("ApplicationID", tempApplicationData.getApplication().getApplicationID());
        Log.i("ApplicationCode", tempApplicationData.getApplication().getApplicationCode());
        if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1"))
            deleteApplication.setVisibility(View.VISIBLE);
        else
            deleteApplication.setVisibility(View.GONE);
    }

    /**
     * Stores the answer of a first-step list screen, chosen by request code. The description goes
     * into the Arabic or the English field depending on the current language, and the code into
     * its own field. The list is redrawn even when the result was cancelled.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String desc = data.getStringExtra("desc");
            String code = data.getStringExtra("code");
            // Application type. For type "1" the country of submission is forced to Jordan and
            // locked. For other types the country becomes editable, and it is reset to Jordan when
            // there was no previous type or the type changed. For example, a change from "2" to
            // "3" resets it, while choosing "2" again keeps the stored country.
            if (requestCode == 1000) {
                String oldAppTypeValue = applicationModelData.getApplication().getApplicationData().getAppType();
                applicationModelData.getApplication().getApplicationData().setAppType(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setAppTypeAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setAppTypeEn(desc);

                // Type "1" has the country of submission set to Jordan and its question locked.
                if (applicationModelData.getApplication().getApplicationData().getAppType().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        applicationModelData.getApplication().setCountryOfSubmitionAr("الارد" + "ن");
                    else
                        applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                    applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setEnabled(false);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setEnabled(true);
                    if (oldAppTypeValue != null && !oldAppTypeValue.equalsIgnoreCase("")) {
                        if (!oldAppTypeValue.equalsIgnoreCase(applicationModelData.getApplication().getApplicationData().getAppType())) {
                            if (AppUtil.isArabicEnglishLanguage())
                                applicationModelData.getApplication().setCountryOfSubmitionAr("الارد" + "ن");
                            else
                                applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                            applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            applicationModelData.getApplication().setCountryOfSubmitionAr("الارد" + "ن");
                        else
                            applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                        applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                    }
                }
                // The country may have changed, so the address rule for the second step is applied
                // again.
                setshowAddressRule();
            } else if (requestCode == 1001) {
                applicationModelData.getApplication().setCountryOfSubmitionCode(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().setCountryOfSubmitionAr(desc);
                else
                    applicationModelData.getApplication().setCountryOfSubmitionEn(desc);
            } else if (requestCode == 1002) {
                // When the residency route changes, all bank fields and the SSC number are cleared
                // so values for the previous route are not sent. onGetResidencyViaChange then
                // shows and requires the questions of the new route.
                if (!applicationModelData.getApplication().getApplicationData().getResidencyVia().equalsIgnoreCase(code)) {
                    applicationModelData.getApplication().getApplicationData().setBankCertificateNumber("");
                    applicationModelData.getApplication().getApplicationData().setBankCertificateDate("");
                    applicationModelData.getApplication().getApplicationData().setCompanySSCNumber("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchCode("");
                    applicationModelData.getApplication().getApplicationData().setBalanceAmount("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchEn("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchAr("");
                    applicationModelData.getApplication().getApplicationData().setBankCode("");
                    applicationModelData.getApplication().getApplicationData().setBankEn("");
                    applicationModelData.getApplication().getApplicationData().setBankAr("");
                }
                applicationModelData.getApplication().getApplicationData().setResidencyVia(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setResidencyViaAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setResidencyViaEn(desc);
                onGetResidencyViaChange(code);
            } else if (requestCode == 1003) {
                // Registration place. The company national number question gets one trailing "*"
                // for types "1" and "6" and none otherwise. Removing the stars first keeps a
                // repeated choice from adding a second one, so "Number" becomes "Number*" and
                // stays that way.
                applicationModelData.getApplication().getApplicationData().setRegisteredIn(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setRegisteredInAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setRegisteredInEn(desc);
                if (applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("1") || applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("6"))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", "") + "*");
                else
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", ""));
            } else if (requestCode == 1004) {
                // Bank. Once a bank is set, the branch question is shown and required. If a
                // previous non-empty bank differs from the new one, the stored branch is cleared
                // because it belongs to the old bank.
                String oldCode = applicationModelData.getApplication().getApplicationData().getBankCode();
                applicationModelData.getApplication().getApplicationData().setBankCode(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setBankAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setBankEn(desc);
                if (applicationModelData.getApplication().getApplicationData().getBankCode() != null && !applicationModelData.getApplication().getApplicationData().getBankCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);
                }
                if (!oldCode.equalsIgnoreCase("") && !oldCode.equalsIgnoreCase(code)) {
                    applicationModelData.getApplication().getApplicationData().setBankBranchCode("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchAr("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchEn("");
                }
            } else if (requestCode == 1005) {
                applicationModelData.getApplication().getApplicationData().setBankBranchCode(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setBankBranchAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setBankBranchEn(desc);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the answer of a second-step list or attendant screen, chosen by request code, and
     * only when the result is OK. Descriptions go into the Arabic or the English field by current
     * language.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setMaritalStatusAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setMaritalStatusEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setMaritalStatusCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setEducationDegreeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setEducationDegreeEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setEducationDegreeCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2002) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setOccupationAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setOccupationEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setOccupationCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2003) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setPassportTypeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setPassportTypeEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setPassportType(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2004) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setIssuePlaceAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setIssuePlaceEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setIssuePlace(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2005) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setOriginalNationalityAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setOriginalNationalityEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setOriginalNationalityCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2006) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setDocumentIssueCountry(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2007) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setResidencyPeriodAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setResidencyPeriodEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setResidencyPeriod(data.getStringExtra("code"));
                // Residency period "8" shows the PSD book number, date and count questions. Any
                // other period hides them and clears their values; applyRuleOnLoad applies the
                // same rule on load.
                if (applicationModelData.getApplication().getStep2Data().getResidencyPeriod().equalsIgnoreCase("8")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 801)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 802)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 803)).setVisibility(true);
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 801)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 802)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 803)).setVisibility(false);
                    applicationModelData.getApplication().getStep2Data().setPsdApplicansCount("");
                    applicationModelData.getApplication().getStep2Data().setPsdBookNumber("");
                    applicationModelData.getApplication().getStep2Data().setPsdBookDate("");
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2008) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setPrevResidencyTypeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setPrevResidencyTypeEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setPrevResidencyType(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2009) {
            // A new accompanying person from AddNewAttendant is converted field by field into an
            // Accompanying entry and appended through the adapter.
            if (resultCode == RESULT_OK) {
                Accompanying attendantObject = new Accompanying();
                newAttendantModel attendantData = (newAttendantModel) data.getSerializableExtra("result");
                attendantObject.setID(attendantData.getId());
                attendantObject.setFirstName(attendantData.getFirst_Name());
                attendantObject.setFatherName(attendantData.getSecond_Name());
                attendantObject.setGandName(attendantData.getThird_Name());
                attendantObject.setFamilyName(attendantData.getFamily_Name());
                attendantObject.setGenderCode(attendantData.getGender());
                attendantObject.setRelationCode(attendantData.getRelationship_Code());
                attendantObject.setRelation(attendantData.getRelationship());
                attendantObject.setBirthDate(attendantData.getBirth_Day());
                adapter.addAttendant(attendantObject);
            }
        } else if (requestCode == 2010) {
            // An edited person replaces the entry at the pos index that setValueGroup2 sent with
            // the edit request.
            if (resultCode == RESULT_OK) {
                Accompanying attendantObject = new Accompanying();
                newAttendantModel attendantData = (newAttendantModel) data.getSerializableExtra("result");
                attendantObject.setID(attendantData.getId());
                attendantObject.setFirstName(attendantData.getFirst_Name());
                attendantObject.setFatherName(attendantData.getSecond_Name());
                attendantObject.setGandName(attendantData.getThird_Name());
                attendantObject.setFamilyName(attendantData.getFamily_Name());
                attendantObject.setGenderCode(attendantData.getGender());
                attendantObject.setRelationCode(attendantData.getRelationship_Code());
                attendantObject.setRelation(attendantData.getRelationship());
                attendantObject.setBirthDate(attendantData.getBirth_Day());
                applicationModelData.getApplication().getStep2Data().getAccompanying().set(data.getIntExtra("pos", -1), attendantObject);
            }
        } else if (requestCode == 2020) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setMotherNationalityAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setMotherNationalityEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setMotherNationality(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2021) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setPlaceOfBirthCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2022) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setGenderAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setGenderEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setGenderCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    // returns {day, zero-based month, year}; falls back to today when the text is empty or unparsable
    public int[] convertDate(String dateInSTR) {
        int[] date = new int[3];
        Calendar cal = Calendar.getInstance(Locale.US);
        if (dateInSTR == null) {
            dateInSTR = "";
        }

        if (dateInSTR.equalsIgnoreCase("")) {
            date[0] = cal.get(Calendar.DAY_OF_MONTH);
            date[1] = cal.get(Calendar.MONTH);
            date[2] = cal.get(Calendar.YEAR);
        } else {
            SimpleDateFormat sdf;
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date mDate;
            try {
                mDate = sdf.parse(dateInSTR);
                // DateFormat.format produces text that is parsed back into numbers, and the month
                // is reduced by one. The text "09-11-" plus a year gives day 9 and month index 10.
                date[0] = Integer.valueOf((String) DateFormat.format("dd", mDate));
                date[1] = Integer.valueOf((String) DateFormat.format("MM", mDate)) - 1;
                date[2] = Integer.valueOf((String) DateFormat.format("yyyy", mDate));
            } catch (ParseException e) {
                date[0] = cal.get(Calendar.DAY_OF_MONTH);
                date[1] = cal.get(Calendar.MONTH);
                date[2] = cal.get(Calendar.YEAR);
            } catch (Exception e) {
                date[0] = cal.get(Calendar.DAY_OF_MONTH);
                date[1] = cal.get(Calendar.MONTH);
                date[2] = cal.get(Calendar.YEAR);
            }
        }
        return date;
    }

    /**
     * Recomputes the visible, enabled and required flags of every dependent question from the
     * model, and fills derived values such as the relation text and ForeignID. It runs in onCreate
     * before the adapter is built and again in goToNext after each save. The order matters:
     * disableAllField runs after all other toggles, so a read-only application ends up fully
     * disabled.
     */
    public   void applyRuleOnLoad() {
        // The Relation text of each accompanying person is set to its Arabic or English version
        // for display.
        for(int up=0;up<applicationModelData.getApplication().getStep2Data().getAccompanying().size();up++) {
            if(AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).setRelation(applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).getRelationAr());
            } else {
                applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).setRelation(applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).getRelationEn());
            }
        }

            // App type "1": the country of submission is fixed to Jordan
            if(applicationModelData.getApplication().getApplicationData().getAppType() != null && applicationModelData.getApplication().getApplicationData().getAppType().equalsIgnoreCase("1"))
            {
                if(AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setCountryOfSubmitionAr("الاردن");
                } else {
                    applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                }
                applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                questionGroupArrList.get(0).get(getQuestionPos(0,4)).setEnabled(false);
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0,4)).setEnabled(true);
            }

        // Question 991 (address) is shown and required only for the Jordan country code; otherwise
        // it is hidden and the stored address cleared.
        setshowAddressRule();

        // Residency route "2" shows the two employee count questions, which are always optional;
        // other routes hide them.
        if(applicationModelData.getApplication().getApplicationData().getResidencyVia() != null && applicationModelData.getApplication().getApplicationData().getResidencyVia().equalsIgnoreCase("2"))
            {

                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setRequiredField(false);


            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setRequiredField(false);


                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setRequiredField(false);


            }



            // With a bank already chosen, the branch question is shown and required.
            if(applicationModelData.getApplication().getApplicationData().getBankCode() != null && !applicationModelData.getApplication().getApplicationData().getBankCode().equalsIgnoreCase(""))  {

                questionGroupArrList.get(0).get(getQuestionPos(0,9)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0,9)).setRequiredField(true);

            }


            // A stored residency route restores the first-step bank or SSC questions that belong
            // to it.
            if(applicationModelData.getApplication().getApplicationData().getResidencyVia() != null && !applicationModelData.getApplication().getApplicationData().getResidencyVia().equalsIgnoreCase("")) {

                onGetResidencyViaChange(applicationModelData.getApplication().getApplicationData().getResidencyVia());
            }


        // ForeignID: a stored value locks its question. Otherwise the user's identification
        // number, when present, is copied in and locks it. Only with neither does the question
        // stay editable.
        String passport=AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();


        if(applicationModelData.getApplication().getApplicationData().getForeignID() != null && !applicationModelData.getApplication().getApplicationData().getForeignID().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,1)).setEnabled(false);
        } else if(passport != null && !passport.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
                applicationModelData.getApplication().getApplicationData().setForeignID(passport);
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0,1)).setEnabled(true);
        }


        // Same PSD rule as for request 2007: hidden questions also lose their stored values.
        if (applicationModelData.getApplication().getStep2Data().getResidencyPeriod().equalsIgnoreCase("8")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,801)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,802)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,803)).setVisibility(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1,801)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,802)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,803)).setVisibility(false);
            applicationModelData.getApplication().getStep2Data().setPsdApplicansCount("");
            applicationModelData.getApplication().getStep2Data().setPsdBookNumber("");
            applicationModelData.getApplication().getStep2Data().setPsdBookDate("");
        }


        // EnablePrevResidencySection "0" hides questions 23 to 27, "2" shows all five, and "1"
        // shows only 23. Any other value leaves their visibility unchanged.
        if (applicationModelData.getApplication().getStep2Data().getEnablePrevResidencySection().equalsIgnoreCase("0")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
        } else if (applicationModelData.getApplication().getStep2Data().getEnablePrevResidencySection().equalsIgnoreCase("2")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(true);
        } else if (applicationModelData.getApplication().getStep2Data().getEnablePrevResidencySection().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
        }

        // Questions 19 to 21 depend on the stored nationality code and the EnableOriginalSection
        // flag.
        applyOriginalNationalityRule();

        // EnableCompanyName "0" makes the company name question disabled and optional; any other
        // value makes it editable and required.
        if(applicationModelData.getApplication().getApplicationData().getEnableCompanyName().equalsIgnoreCase("0")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,10)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,10)).setRequiredField(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(true);
        }


        // The integration status and the passport-mandatory flag ("1") decide the state of the
        // document questions 14 to 18.
        enableDisableDependOnIntegration(applicationModelData.getApplication().getStep2Data().getCspdIntegStatus(),applicationModelData.getApplication().getStep2Data().getIsPassportMandatory().equalsIgnoreCase("1"));


        // The question is marked required ("*") only for registration types "1" and "6"
        if(applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("1")  ||
                applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("6")
        ) {
            // Stripping the stars first and then appending one keeps exactly one "*", however
            // often this runs.
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""));
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName() + "*");
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""));
        }
        // A read-only application has every question disabled last, overriding the enable toggles
        // above.
        if(getStatusRule()) {
            disableAllField();
        }

        // Attachments without a name take their file name, so the documents step always has a
        // label to show.
        for (int key_attachment = 0; key_attachment < applicationModelData.getApplication().getApplicationAttachments().size(); key_attachment++) {

            if (applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).getDocName()==null || applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).getDocName().equalsIgnoreCase(""))
                applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).setDocName(applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).getFileName());
        }
    }

    /**
     * Binds the save icon to the exit dialog.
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
     * Asks whether to save before leaving; a read-only application is only offered to leave. For
     * an editable one, yes saves the current step in its own way. Groups 0 and 1 call their
     * adapter callbacks with row indices 14 and 36 and the button type "exit", group 2 shows the
     * saved dialog, and group 3 uploads the attachments with "exit". No leaves without saving and
     * shows the application code when one exists.
     */
    private void showExitDialog() {
        View view = View.inflate(this, R.layout.dialog_save, null);
        if(AppUtil.isArabicEnglishLanguage()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }  else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(view);

        Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) d.findViewById(R.id.noBtn);
        ImageView exitImageView =(ImageView) d.findViewById(R.id.exitImageView) ;
        if(AppUtil.isArabicEnglishLanguage()) {
            // The main layout direction is reset to follow the language each time the dialog
            // opens.
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner)) ;
        }  else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en)) ;

        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();            }
        });
        TextView message = (TextView) d.findViewById(R.id.message);

        if (getStatusRule()) {
            if(AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                message.setText("Do you want to exit the application?");
            }
        } else {
            if(AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            } else {
                message.setText("Do you want to save changes before exiting the application?");
            }
        }


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                JSONObject jsonObject1 = new JSONObject();
                try {


                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        RIIRApplicationActivity.this.finish();
                    } else {
                        if (adapter.getGroupPosition() == 0) {
                            // 14 is a row index that setValueGroup1 maps to a question ID before
                            // choosing the action, and "exit" becomes the button type for
                            // sendDataToServer.
                            setValueGroup1(14,"exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            // 36 is likewise a row index that setValueGroup2 maps to a question
                            // ID, and "exit" is passed on as the button type.
                            setValueGroup2(36, "exit",-1);
                        } else if (adapter.getGroupPosition() == 2) {
                            setValueGroup5(3);
                        }  else if (adapter.getGroupPosition() == 3) {


                                if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                                    try{
                                        hasError = false;
                                        RIIRApplicationActivity.this.step = 0;
                                        uploadPhoto(applicationModelData.getApplication().getApplicationID(),"exit");
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                    }
                                } else {

                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", RIIRApplicationActivity.this);
                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", RIIRApplicationActivity.this);
                                    }

                                }


                        }

                    }

                } catch (Exception ex) {
                    AppUtil.showToast("E2", ex.getMessage(), RIIRApplicationActivity.this);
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
                    // With an application code the message gives the reference number; without one
                    // only the exit notice is shown.
                    if(applicationModelData != null && applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationCode() != null && !applicationModelData.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", RIIRApplicationActivity.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", RIIRApplicationActivity.this);
                        }
                    }
                }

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
     * Sets the document questions 14 to 18 by integration status. "1" and "4" lock them, while "2"
     * and "3" unlock them. "4" also hides them with their header and shows question 1818 instead;
     * the other three show them and hide 1818. All four statuses take the required flag from
     * required and add or strip the "*" on the names, and a null status leaves these questions
     * alone. The marital status, place of birth and mother nationality questions are then set from
     * their Enable flags.
     */
    public void enableDisableDependOnIntegration(String integration, boolean required) {
        boolean requiredField = required;
        //if integration is selected
        Boolean showHideHeaderTitle = true;
        if (integration != null) {
            if (integration.equalsIgnoreCase("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);


                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);

                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (integration.equalsIgnoreCase("2")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);


                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (integration.equalsIgnoreCase("3")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);

                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (integration.equalsIgnoreCase("4")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //hide the fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);


                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(true);

            }


            // Without the mandatory flag the stars are stripped; with it, "* " is appended to each
            // name after stripping.
            if (requiredField == false) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", ""));

            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "") + "* ");
            }

        }

        // Enable or disable Marital Status, Place of Birth and Mother Nationality
        if (applicationModelData.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("1")) { //Marital Status
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
        } else { //Disabled -- not required
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
        }
        // Place of birth becomes editable with "1" but is never required in either branch.
        if (applicationModelData.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("1")) { //PlaceOfBirth

            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        } else { //Disabled -- not required
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        }
        if (applicationModelData.getApplication().getStep2Data().getEnableMotherNationality().equalsIgnoreCase("1")) { //Mother Nationality

            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
        } else { //Disabled -- not required
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
        }


    }

    /**
     * Asks for confirmation and then removes the accompanying person at pos through the adapter;
     * no server call is made here.
     */
    private void onRemove(int pos) {
        View view = View.inflate(this, R.layout.dialog, null);

        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);

        if (AppUtil.isArabicEnglishLanguage())
            message.setText("هل أنت متأكد من الحذف ؟");
        else
            message.setText("Are you sure to delete ?");

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                adapter.removeAttendant(pos);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * The back button is hidden on the first form group, where back goes through the exit dialog
     * instead. It is shown on later groups and on the service card list.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof RIIRAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finds the header views and sets their texts by language. The clickable label and its
     * underline view both open the RIIR service card popup.
     */
    private void setHeader() {

        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicEnglishLanguage())
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        cardViewtxtClikable = (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = (TextView) findViewById(R.id.cardViewtxt);


        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.showCardPopup1("RIIR", RIIRApplicationActivity.this, false, false);
            }
        });


        if (AppUtil.isArabicEnglishLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }
        TextView cardViewtxtLine = (TextView) findViewById(R.id.cardViewtxtLine);
        // The underline view shows the same text as the clickable label.
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());


        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.showCardPopup1("RIIR", RIIRApplicationActivity.this, false, false);

            }
        });


    }

    /**
     * Shows a dialog that cannot be cancelled. The close icon is hidden, so its only usable button
     * returns to MainScreen and finishes this activity. message fills R.id.message and subject
     * fills R.id.subject.
     */
    public void showSaveAndExit(String subject, String message, Context ctx) {
        View view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(ctx, R.style.DoNotDim);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Button closeBtn = (Button) dialog.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_danger));
        TextView title = (TextView) dialog.findViewById(R.id.message);
        TextView body = (TextView) dialog.findViewById(R.id.subject);
        title.setText(message);
        body.setText(subject);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        closeDlgBtn.setOnClickListener( (view1) -> {
            dialog.dismiss();
        });
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException error) {
            // BadTokenException means the window can no longer host a dialog, for example when the
            // activity is already finishing; the dialog is then dropped.
            dialog.dismiss();
        }
    }

    /**
     * Adds each Param as its own string extra before starting the list screen; the pick returns
     * under reqCode.
     */
    public void showListActivityListOfParam(String methodName, ArrayList<Param> listOfParam, int reqCode) {

        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        for (int i = 0; i < listOfParam.size(); i++) {
            intent.putExtra(listOfParam.get(i).getKey(), listOfParam.get(i).getValue());
        }


        startActivityForResult(intent, reqCode);
    }

    /**
     * Starts the list screen for methodName, adding param as one extra when it is given. The pick
     * comes back to onActivityResult under reqCode.
     */
    public void showListActivitySingleParam(String methodName, Param param, int reqCode) {

        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        if (param != null)
            intent.putExtra(param.getKey(), param.getValue());

        startActivityForResult(intent, reqCode);
    }

    /**
     * Shows the first-step questions of a residency route. Route "1" requires questions 8, 10, 11
     * and 12, requires the branch question 9 only once a bank is chosen, and hides question 13.
     * Route "2" hides 8 to 12 and requires 13. Route "3" hides all six. Other codes leave the
     * flags unchanged.
     */
    public void onGetResidencyViaChange(String residencyViaCode) {
            if (residencyViaCode.equalsIgnoreCase("1")) {
                {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                    if(applicationModelData.getApplication().getApplicationData().getBankCode() != null && !applicationModelData.getApplication().getApplicationData().getBankCode().equalsIgnoreCase(""))
                    {
                        questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                    }
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setVisibility(false);
                }
            }
            else if (residencyViaCode.equalsIgnoreCase("2")) {

                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setVisibility(true);

            }
            else if (residencyViaCode.equalsIgnoreCase("3")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setVisibility(false);
            }
            // adapter is still null during the first applyRuleOnLoad in onCreate.
            if(adapter!=null)
                adapter.notifyDataSetChanged();
    }

    /**
     * Opens UserRecallRIIR for one applicant under 9874; the list it returns replaces the
     * step-three applicants.
     */
    @Override
    public void onViewApplicant(int pos) {
        Intent intent = new Intent(getApplicationContext(), UserRecallRIIR.class);
        intent.putExtra("data", (Serializable)applicationModelData.getApplication().getStep3Data().getApplicant().get(pos));
        intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
        intent.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());
        intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
        intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
        intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
        intent.putExtra("MyAppStatus", getStatusRule());
        intent.putExtra("IsAppOwner", "0");
        startActivityForResult(intent, 9874);
    }

    /**
     * Removal is offered only while editable. An applicant with an empty ID is removed locally.
     * Otherwise deleteApplicant is called, and the entry is removed only when the response holds
     * DeleteApplicant with Result.
     */
    @Override
    public void onRemoveApplicant(final int pos) {
        if(getStatusRule()== false) {
            View dialogView = View.inflate(RIIRApplicationActivity.this, R.layout.dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(RIIRApplicationActivity.this, R.style.DoNotDim);
            dialog.setContentView(dialogView);
            final Button yesButton = dialog.findViewById(R.id.yesBtn);
            final ImageView closeButton = dialog.findViewById(R.id.closeDlgBtn);
            final Button noButton = dialog.findViewById(R.id.noBtn);
            final TextView messageView = dialog.findViewById(R.id.message);
            if(AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                messageView.setText("Are You Sure You Want to Delete?");
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // An empty applicant ID means the applicant was never stored on the server.
                    if (applicationModelData.getApplication().getStep3Data().getApplicant().get(pos).getApplicantID().equalsIgnoreCase("")) {
                        adapter.removeApplicant(pos);
                    } else
                    {
                        JSONObject serviceParams = new JSONObject();
                        try {
                            serviceParams.put("ApplicantId", applicationModelData.getApplication().getStep3Data().getApplicant().get(pos).getApplicantID());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, "deleteApplicant", serviceParams, RIIRApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onError(String response) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                    } else if (response.has("DeleteApplicant")) {
                                        if (response.getJSONObject("DeleteApplicant").has("Result")) {
                                            adapter.removeApplicant(pos);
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

            noButton.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * Sets questions 19 to 21. With nationality "0" or "1" they are shown, and unless
     * EnableOriginalSection is "0" they are enabled and required. Any other non-empty nationality
     * hides, disables and unrequires them. With no nationality yet, their visibility stays as it
     * was and only the enabled and required flags follow EnableOriginalSection.
     */
    public void applyOriginalNationalityRule() {
            if (!applicationModelData.getApplication().getStep2Data().getNationalityCode().equalsIgnoreCase("") )
            {
                if ((applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("0") || applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("1")) )
                {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);

                    if (applicationModelData.getApplication().getStep2Data().getEnableOriginalSection().equalsIgnoreCase("0")  ) {
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                    } else {
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);

                    }

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                }

            }
            else
            {

                if (applicationModelData.getApplication().getStep2Data().getEnableOriginalSection().equalsIgnoreCase("0"))
                 {
                          questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                 }
                 else
                 {
                         questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);

                 }

            }
        }

    /**
     * Called from applyRuleOnLoad and after each application type choice, because both can change
     * the country of submission.
     */
    public void setshowAddressRule()
    {
        if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {

                questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setRequiredField(true);
        }
        else
        {
            applicationModelData.getApplication().getStep2Data().setAddress("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setRequiredField(false);
        }
    }
}
