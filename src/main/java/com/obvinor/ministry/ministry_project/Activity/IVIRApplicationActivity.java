/*
 * Runs a one-screen visa application form. IVIRDataClass.initializeData supplies the questions,
 * the activity keeps the answers in the static applicationModelData, and IVIRAdapter draws them in
 * a ListView. When a row is touched, the adapter calls setValueGroup2 with the row index and
 * value. That call either stores the value or opens a picker screen, and the picker's result comes
 * back through onActivityResult into handleResult2. After each change, applyRuleOnLoad recomputes
 * which questions are visible, required and enabled, then the list is refreshed. The submit row
 * runs checkGrpOTwoRule and then sendDataToServer, whose reply leads to an alert, a services
 * popup, a report page or a payment screen.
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
import android.text.format.DateFormat;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.IVIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.IVIRDataClass;
import com.obvinor.ministry.ministry_project.DataModel.IVIRDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VIRIModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.VIRIModel.VIRIModel;
import com.obvinor.ministry.ministry_project.DataModel.VisaFees.VisaFeesServiceModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IVIRApplicationActivity extends AppCompatActivity implements IVIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    DatePickerDialog picker;
    ListView mlistView;
    int step;
    String oldPervNumber = "";
    ImageButton onBackImageBtn;
    boolean flag = true;
    TextView titleTextview, title;
    /**
     * Question groups built by IVIRDataClass.initializeData. Only group 0 is read or changed here,
     * and rows are looked up by question id through getQuestionPos rather than by fixed index, so
     * reordering the rows does not break the rules.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    LinearLayout next_layout;
    ImageView deleteApplication;
    RelativeLayout confirmRegistration_linear, fab_linear, infoTextRelativeLayout, cardView;
    ImageView timeLineImg, saveApplication, cardViewimg;
    String mKey = "Application";
    View v;
    String otherOccubationCode = "3413";
    Dialog loading = null;
    /**
     * Today's date as dd-MM-yyyy, filled in onCreate. checkGrpOTwoRule compares the birth date
     * against it through compareDates, so it must keep the same pattern that compareDates parses.
     */
    String currentDate;
    boolean hasError = false;
    /**
     * When true, checkGrpOTwoRule skips its first block of checks (application group, nationality,
     * name parts and empty birth date). All checks from the future-birth-date test onward still
     * run.
     */
    boolean devloperModer = false;
    TextView editfileds, AddNewAttendantTextView, cardViewtxt, cardViewtxtClikable;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    /**
     * Built in onCreate once the rules have run. setValueGroup2, handleResult2, the date dialog
     * and the fee and captcha callbacks all call notifyDataSetChanged on it after changing
     * applicationModelData or question flags.
     */
    IVIRAdapter adapter = null;
    String buttonItem1Visibility = "visible";
    FloatingActionMenu menu;
    boolean showHide = true;
    String jordanCountryCode = "101";
    String noarmalPassport = "2";
    String currAppId = "";
    int count = 0;
    String JordanCountryCode = "101";
    TextView confirmInfo;
    final ArrayList<String> arrVisa = new ArrayList<String>();
    final ArrayList<String> arrResidence = new ArrayList<String>();
    RelativeLayout mainRelativeLayout;
    /**
     * Day, zero-based month and year last used to preselect a date in showDateDialog. They are
     * filled from convertDate just before each dialog opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Action that FirstReceiver listens for. The receiver is registered as not exported on newer
     * Android versions, so sending this action from within the app closes the activity.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    private BroadcastReceiver firstReceiver;
    /**
     * True when no ApplicationObject extra was passed and the model was built from intent extras.
     * It decides whether the delete and save icons are hidden at start.
     */
    boolean isNewApp = false;
    /**
     * Static, so one instance holds the form state that the adapter and every callback in this
     * activity read and write. onCreate replaces it only for a new application. Otherwise it keeps
     * whatever was last stored in it.
     */
    public static IVIRDataModel applicationModelData;
    /**
     * Taken from the "uerType" extra. generateJsonParam sends it as ApplicationOwnerType only when
     * the user is not already logged in.
     */
    String userType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every setup step below runs inside one try with an empty catch. If one step throws, the
        // steps after it are skipped without a message, so steps that bind views must stay ahead
        // of the steps that use them.
        super.onCreate(savedInstanceState);
        try {

            userType = getIntent().getStringExtra("uerType");
            setInfoDataDependOnLangaug();
            // The slide direction follows the language check, so the screen enters from the side
            // that matches the reading direction.
            if (AppUtil.isArabicEnglishLanguage()) {
                Animatoo.animateSlideRight(this);
            } else {
                Animatoo.animateSlideLeft(this);
            }
            AppUtil.setLocalLanguage(this);

            // The receiver is registered here and unregistered in onDestroy. From Android 13
            // (TIRAMISU) a runtime receiver needs an export flag; RECEIVER_NOT_EXPORTED limits it
            // to broadcasts from this app.
            IntentFilter filter = new IntentFilter(ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(firstReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(firstReceiver, filter);

            }
            if (AppUtil.isArabicEnglishLanguage()) {
                // The layout must be set before any findViewById below. The launcher registration
                // that follows must also happen in onCreate, because registerForActivityResult has
                // to be called before the activity starts.
                setContentView(R.layout.activity_new_application_new);

            } else {
                setContentView(R.layout.activity_new_application_new);

            }
             // Receives the result of AvailableServicesActivity, which openSomeActivityForResult
             // starts for a PopUp info reply. In either branch, a RESULT_OK is passed back to this
             // screen's caller with action "login" and this screen closes. Any other result leaves
             // the form open.
             someActivityResultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                                if (result.getResultCode() == RESULT_OK) {
                                    Intent in = new Intent();
                                    in.putExtra("action", "login");
                                    IVIRApplicationActivity.this.setResult(RESULT_OK, in);
                                    IVIRApplicationActivity.this.finish();
                                }
                            } else {
                                if (result.getResultCode() == RESULT_OK) {
                                    Intent in = new Intent();
                                    in.putExtra("action", "login");
                                    IVIRApplicationActivity.this.setResult(RESULT_OK, in);
                                    IVIRApplicationActivity.this.finish();
                                }
                            }
                        }
                    });
            cardViewimg = findViewById(R.id.cardViewimg);
            cardViewimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Calendar.MONTH is zero-based, hence the +1. For example, day 5 of the third month
            // gives "05-03-" followed by the four-digit year. The Locale.ENGLISH format keeps the
            // digits Latin whatever the device language.
            Calendar calendar = Calendar.getInstance(Locale.US);
            currentDate = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DATE)) + "-"
                    + String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH) + 1)) + "-"
                    + String.valueOf(calendar.get(Calendar.YEAR));

            // The enter transition is held back until the decor view has finished its first
            // layout. The one-shot pre-draw listener then releases it, so the fade never starts on
            // an empty, unmeasured window.
            postponeEnterTransition();

            final View decor = getWindow().getDecorView();
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Remove so that this listener is only called once
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    ;

                    // Start the transition once all views have been
                    // measured and laid out
                    startPostponedEnterTransition();
                    return true;
                }
            });

            // The fade excludes the status and navigation bar backgrounds, so the system bars stay
            // steady while the content fades in and out.
            Transition trans = new Fade();
            trans.excludeTarget(android.R.id.statusBarBackground, true);
            trans.excludeTarget(android.R.id.navigationBarBackground, true);

            getWindow().setExitTransition(trans);
            getWindow().setEnterTransition(trans);
            // Binds saveApplication. It must run before the new-application branch below calls
            // saveApplication.setVisibility, or that call would throw and end setup early.
            setOnSaveAndExit();
            // delete application
            deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
            // Opens a confirmation dialog built from R.layout.dialog with a right-to-left layout
            // in both languages. Only the message text changes with the language; the no and close
            // buttons just dismiss the dialog.
            deleteApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View dailogView = View.inflate(IVIRApplicationActivity.this, R.layout.dialog, null);
                    dailogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(IVIRApplicationActivity.this, R.style.DoNotDim);
                    dialog.setContentView(dailogView);
                    Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
                    final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
                    TextView message = (TextView) dialog.findViewById(R.id.message);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        message.setText("هل أنت متأكد من حذف الطلب؟");
                    } else {
                        message.setText("Are You Sure You Want to Delete Application?");
                    }


                    yesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            JSONObject postparams = new JSONObject();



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
                }
            });

            editfileds = (TextView) findViewById(R.id.editfileds);
            AddNewAttendantTextView = (TextView) findViewById(R.id.AddNewAttendantTextView);
            //
            setHeader();
            titleTextview = (TextView) findViewById(R.id.toolbar_title);
            onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
            timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

            // The captcha question (id 300) is shown only when the screen was not opened with the
            // UserIsAlreadyLogin extra. If id 300 were not in group 0, getQuestionPos would return
            // -1, get(-1) would throw, and the rest of setup would be skipped.
            questionGroupArrList = IVIRDataClass.initializeData();
            QuestionModel getCodeImageQuestion=questionGroupArrList.get(0).get(getQuestionPos(0,300));
             getCodeImageQuestion.setVisibility(!(getIntent().hasExtra("UserIsAlreadyLogin")));

            mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
            mainRelativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
            // In left-to-right mode the back arrow is turned 180 degrees, so the same drawable
            // points the right way in both directions.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                onBackImageBtn.setRotation(180);
            }
            mlistView = (ListView) findViewById(R.id.list);

            // Both touch listeners hide the keyboard and return false, so the touch still reaches
            // the normal scrolling and click handling.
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


            // Without an ApplicationObject extra, a new model is seeded from the extras passed by
            // the previous screen: captcha image and GUID, nationality, arrival and residency
            // data, and Schengen details.
            if (getIntent().getSerializableExtra("ApplicationObject") == null) {
                applicationModelData = new IVIRDataModel();
                isNewApp = true;
                applicationModelData.setImg(getIntent().getStringExtra("Img"));
                applicationModelData.setGuid(getIntent().getStringExtra("Guid"));
                applicationModelData.setShowJopassFields(getIntent().getStringExtra("ShowJopassFields"));
                applicationModelData.setNationalityCategoryCode(getIntent().getStringExtra("NationalityCategoryCode"));
                applicationModelData.setNationalityCode(getIntent().getStringExtra("NationalityCode"));
                applicationModelData.setRistrictedNationality(getIntent().getBooleanExtra("isRestricted", false));
                applicationModelData.setComingFrom(getIntent().getStringExtra("ArrivalCountry"));
                applicationModelData.setResidencyExpiryDate(getIntent().getStringExtra("ResidencyExpiry"));
                applicationModelData.setResidenceCountry(getIntent().getStringExtra("ResidencyCountry"));

                // For nationality code 208, the birth date comes from the "BirhtDate" extra and
                // questions 4 and 5 are hidden. Because they are hidden, the birth-date checks in
                // checkGrpOTwoRule, which look at visibility first, are skipped.
                if (applicationModelData.getNationalityCode().equalsIgnoreCase("208")) {
                    applicationModelData.setDataOfBirth(getIntent().getStringExtra("BirhtDate"));


                    questionGroupArrList.get(0).get(getQuestionPos(0,4)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility(false);
                }

                applicationModelData.setSchengenExpiryDate(getIntent().getStringExtra("SchengenExpiryDate"));
                applicationModelData.setHasSchengenVisa(getIntent().getStringExtra("HasSchengenVisa"));

                // A logged-in user does not re-enter contact data. Questions 14 to 16 are hidden
                // and filled from the stored login info, so the request still carries email and
                // mobile number.
                if (getIntent().hasExtra("UserIsAlreadyLogin")) {

                    questionGroupArrList.get(0).get(getQuestionPos(0,14)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,15)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,16)).setVisibility(false);
                    applicationModelData.setEmailAddress(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getEmail());
                    applicationModelData.setConfirmEmailAddress(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getEmail());
                    applicationModelData.setMobileNumber(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMobileNumber());
                }
                // A new application has nothing on the server yet, so its delete icon is removed
                // from the layout.
                deleteApplication.setVisibility(View.GONE);


            } else {
                isNewApp = false;
            }

            // The rules run before the adapter is built, so the first drawing already shows only
            // the questions that fit the seeded group and nationality.
            applyRuleOnLoad();

            applyRuleOnLoad();


            // The adapter gets group index 0 and the "language" extra, or an empty string when
            // that extra is absent.
            if (getIntent().hasExtra("language"))
                adapter = new IVIRAdapter(this, questionGroupArrList, 0, applicationModelData, getIntent().getStringExtra("language"));
            else
                adapter = new IVIRAdapter(this, questionGroupArrList, 0, applicationModelData, "");
            mlistView = (ListView) findViewById(R.id.list);

            // FOCUS_AFTER_DESCENDANTS together with setItemsCanFocus lets the EditText fields
            // inside rows take focus instead of the list rows themselves.
            mlistView.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
            mlistView.setItemsCanFocus(true);

            confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
            fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

            timeLineImg.setVisibility(View.GONE);
            infoTextRelativeLayout.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);

            // Both branches load the list. A new application also hides the save icon with
            // INVISIBLE, which keeps its space in the header; onDataChanged makes it visible
            // again.
            if (!isNewApp) {

                setAppDataToListView();
            } else {
                saveApplication.setVisibility(View.INVISIBLE);
                setAppDataToListView();
            }
            // Focus is cleared after loading so no row field opens the keyboard as soon as the
            // screen appears.
            mlistView.clearFocus();
            deleteApplication.findFocus();
        } catch (Exception ex) {

        }
    }

    /**
     * Called by the adapter for every interaction. iPosition is the row index in group 0 and is
     * turned into a question id. value and sublabelId mean different things per id: typed text, a
     * checkbox state, or a name part. Ids that open pickers use request codes 211 to 218, which
     * handleResult2 turns back into model fields.
     */
    @Override
    public void setValueGroup2(int iPosition, String value, int sublabelId) {

        int questionId = questionGroupArrList.get(0).get(iPosition).getQuesID();

        switch (questionId) {

            // Nationality categories are fetched for service code IVIR. The chosen code returns as
            // request 211, and the nationality list in case 1 is then filtered by it.
            case 0: {

                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                showListActivitySingleParam("getNationalitiesCategories", param1, 211);
            }
            break;
            case 1: {
                // The stored category code is sent as "nationalityCategory", so the category must
                // be picked first; otherwise the list request carries an empty or missing value.
                ArrayList<Param> params = new ArrayList<>();
                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                params.add(param1);

                Param param2 = new Param();
                param2.setKey("nationalityCategory");
                param2.setValue(applicationModelData.getNationalityCategoryCode());
                params.add(param2);

                showListActivityListOfParam("getNationalitiesByCategory", params, 212);
            }
            break;
            case 2: {
                // The name row reports each part separately: sublabel 101 is the first name, 102
                // the father's name, 103 the grandfather's name and 104 the family name. Any other
                // sublabel is ignored.
                if (sublabelId == 101) {
                    applicationModelData.setFirstName(value);
                }
                if (sublabelId == 102) {
                    applicationModelData.setFatherName(value);
                }
                if (sublabelId == 103) {
                    applicationModelData.setGrandName(value);
                }
                if (sublabelId == 104) {
                    applicationModelData.setFamilyName(value);
                }
            }
            break;
            case 300: {

                applicationModelData.setImgCode(value);

            }
            break;
            // Ids 4, 8 and 17 all open showDateDialog. It pairs the adapter's current group
            // position with the id to choose which model date to preload and write.
            case 4: {

                showDateDialog(adapter.getGroupPosition(), questionId);
            }
            break;
            // Gender choices are built locally and passed with showListDirect, so the list screen
            // shows them without a server call. Request code 2022 has no branch of its own in
            // handleResult2, so only the shared rule pass and refresh run after it.
            case 5: {

                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name", "getGender");

                // show list of Gender without go to server
                ArrayList<ListOfDataDataModel> list=new ArrayList<ListOfDataDataModel>();
                ListOfDataDataModel dataModel1=new ListOfDataDataModel();
                dataModel1.setCode("1");
                dataModel1.setDesc_ar("ذكر");
                dataModel1.setDesc_en("ذكر");
                list.add(dataModel1);
                dataModel1=new ListOfDataDataModel();
                dataModel1.setCode("2");
                dataModel1.setDesc_ar("انثى");
                dataModel1.setDesc_en("انثى");
                list.add(dataModel1);
                intent.putExtra("showListDirect", true);
                intent.putExtra("list",list);
                startActivityForResult(intent, 2022);

            }
            break;
            case 6: {
                applicationModelData.setIdNumber(value);
            }
            break;
            case 7: {
                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                showListActivitySingleParam("getComingFromCountries", param1, 214);

            }
            break;
            case 8: {
                showDateDialog(adapter.getGroupPosition(), questionId);
            }
            break;
            case 9: {
                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                showListActivitySingleParam("getResidencyCountries", param1, 215);
            }
            break;
            case 10: {
                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                showListActivitySingleParam("getVisaTypes", param1, 216);
            }
            break;
            // Visa periods depend on the application group (AppCategory) and nationality already
            // chosen. The pick returns as request 217, which also starts a fee lookup.
            case 11: {


                ArrayList<Param> params = new ArrayList<>();
                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                params.add(param1);

                Param param2 = new Param();
                param2.setKey("AppCategory");
                param2.setValue(applicationModelData.getApplicationGroupsCode());
                params.add(param2);

                Param param3 = new Param();
                param3.setKey("NationalityCode");
                param3.setValue(applicationModelData.getNationalityCode());
                params.add(param3);

                showListActivityListOfParam("getServiceVisaPeriods", params, 217);
            }
            break;
            // The passport answer decides whether question 13 is shown. The rules rerun at once
            // and the list is refreshed so that row appears or disappears.
            case 12: {
                applicationModelData.setHasPass(value);
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
            }
            break;
            case 13: {
                applicationModelData.setJoPassNo(value);
            }
            break;
            case 17: {
                showDateDialog(adapter.getGroupPosition(), questionId);

            }
            break;
            // The submit row sends the form only when every check in checkGrpOTwoRule passes. On
            // the first failure a toast names the missing or invalid field and nothing is sent.
            case 22: {

                if (checkGrpOTwoRule()) {
                    sendDataToServer();

                }

            }
            break;
            case 14: {
                applicationModelData.setEmailAddress(value);
            }
            break;
            case 15: {
                applicationModelData.setConfirmEmailAddress(value);
            }
            break;
            case 16: {
                applicationModelData.setMobileNumber(value);
            }
            break;
            // The checkbox value arrives as text and is parsed with Boolean.valueOf, so anything
            // other than "true" (ignoring case) counts as unchecked. The last step of
            // applyRuleOnLoad makes the submit row clickable only when it is checked.
            case 200: {
                applicationModelData.setCheccked(Boolean.valueOf(value));
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
            }
            break;
            case 1212: {
                applicationModelData.setReturnTravelCard(value);
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
                if (applicationModelData.getReturnTravelCard().equalsIgnoreCase("1")) {

                } else {

                }
            }
            break;
            // The picked application group returns as request 218. In handleResult2 it resets the
            // visa period and can force a fixed period.
            case 505: {
                Param param1 = new Param();
                param1.setKey("ServiceCode");
                param1.setValue("IVIR");
                showListActivitySingleParam("getApplicationGroups", param1, 218);
            }
            break;
        }

    }

    /**
     * Called by the adapter to fetch a new captcha image; imageCaptha also clears the code typed
     * for the old one.
     */
    @Override
    public void onRefershImage() {
        imageCaptha();
    }

    /**
     * pos is the adapter's group position. Only group 0 with ids 4 (birth date), 8 (residency
     * expiry) and 17 (expiry date) read or write a model field. When the stored date is null or
     * unparseable, convertDate preselects today.
     */
    public void showDateDialog(int pos, int labelId) {
        int[] dArry=convertDate("");
        if(pos==0 && labelId==4){
            if(applicationModelData.getDataOfBirth()!=null)
                dArry =  convertDate(applicationModelData.getDataOfBirth());
        }
        else if(pos==0 && labelId==8) {
            if(applicationModelData.getResidencyExpiryDate()!=null)
                dArry = convertDate(applicationModelData.getResidencyExpiryDate());
        }
        else if(pos==0 && labelId==17){
            if(applicationModelData.getExpiryDate()!=null)
                dArry = convertDate(applicationModelData.getExpiryDate());
        }
        mDay=dArry[0];
        mMonth=dArry[1];
        mYear=dArry[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                       // The picked date is stored as dd-MM-yyyy with Latin digits, the same
                       // pattern convertDate and compareDates parse. DatePicker months start at 0,
                       // hence the +1.
                       String  strDate = String.format(Locale.ENGLISH, "%02d", dayOfMonth)+



                                "-" + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1)+ "-" + year;
                        if (pos == 0 && labelId == 4) {

                            applicationModelData.setDataOfBirth(strDate);
                        }
                        else if(pos == 0 && labelId == 8)
                            applicationModelData.setResidencyExpiryDate(strDate);
                        else if(pos == 0 && labelId == 17)
                            applicationModelData.setExpiryDate(strDate);

                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }
    /**
     * Registered in onCreate and used only by openSomeActivityForResult. Its results go to the
     * callback given at registration, not to onActivityResult.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Every list picker here is started with startActivityForResult, so all their results arrive
     * here and are passed to handleResult2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleResult2(requestCode, resultCode, data);
    }


    /**
     * Opens ListOfDataActivity for a web method, with extras and a request code that depend on the
     * pair (pos, labelId). For pos 1 and labelId 7 it passes a local gender list with
     * showListDirect instead of fetching one. Pairs not listed start nothing.
     */
    public void showListActivity(int pos, int labelId, String Url) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", Url);


        if (pos == 0 && labelId == 1) {
            intent.putExtra("service", "CMRP");
            startActivityForResult(intent, 1000);
        }
        if (pos == 0 && labelId == 8) {

            intent.putExtra("App_Service_code", "CMRP");
            intent.putExtra("ListId", "1");

            startActivityForResult(intent, 1001);
        }
        if (pos == 1 && labelId == 8) {
            intent.putExtra("ServiceCode", "CMRP");
            startActivityForResult(intent, 2010);
        }

        if (pos == 1 && labelId == 3) {

            startActivityForResult(intent, 2000);
        }

        if (pos == 1 && labelId == 5) {

            startActivityForResult(intent, 2001);
        }
        if (pos == 1 && labelId == 7) {

            ArrayList<ListOfDataDataModel> list = new ArrayList<ListOfDataDataModel>();
            ListOfDataDataModel dataModel = new ListOfDataDataModel();
            dataModel.setCode("1");
            dataModel.setDesc_ar("ذكر");
            dataModel.setDesc_en("ذكر");

            list.add(dataModel);

            dataModel = new ListOfDataDataModel();
            dataModel.setCode("2");
            dataModel.setDesc_ar("انثى");
            dataModel.setDesc_en("انثى");
            list.add(dataModel);
            intent.putExtra("showListDirect", true);
            intent.putExtra("list", list);

            startActivityForResult(intent, 2009);
        }

        if (pos == 1 && labelId == 11) {
            startActivityForResult(intent, 2006);
        }


        if (pos == 1 && labelId == 13) {
            startActivityForResult(intent, 2007);
        }


    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Both branches just finish this screen; no result is set here.
     */
    public void onBack() {
        try {
            if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                finish();
            } else {
                finish();
            }

        } catch (Exception e) {
            String s = e.getMessage();
        }

    }

    /**
     * Parses both strings as dd-MM-yyyy and reports how the first relates to the second. For
     * example, day 10 against day 5 of the same month and year gives "after". Only ParseException
     * is caught, and it makes the method return an empty string, which no caller treats as
     * "after".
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

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast and returns
     * false. Most checks apply only while the matching question is visible, so fields hidden by
     * applyRuleOnLoad are never demanded. Returns true only when every check passes.
     */
    public boolean checkGrpOTwoRule() {
        if (!devloperModer) {
            // The application group is checked first, then the nationality category and the
            // nationality, because the later list requests and name rules depend on these codes.
            if (questionGroupArrList.get(0).get(getQuestionPos(0,505)).isVisibility() && applicationModelData.getApplicationGroupsCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,505)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0,0)).isVisibility() && applicationModelData.getNationalityCategoryCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,0)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0,1)).isVisibility() && applicationModelData.getNationalityCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,1)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
                return false;
            }  else if (applicationModelData.getNationalityCategoryCode().equalsIgnoreCase("1")) {
                if (applicationModelData.getFirstName().equalsIgnoreCase("") && applicationModelData.getFatherName().equalsIgnoreCase("") && applicationModelData.getFamilyName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_name3part).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }
               else if (applicationModelData.getFirstName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }
                else if (applicationModelData.getFatherName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFather).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }
                else if (applicationModelData.getFamilyName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFamily).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }

            }
            else if (applicationModelData.getNationalityCategoryCode().equalsIgnoreCase("2")) {

                // Category "2" needs only the first and family names. When both are empty, the
                // combined two-part message is shown. Any other category code skips the name
                // checks.
                if (applicationModelData.getFirstName().equalsIgnoreCase("") && applicationModelData.getFamilyName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_name2part).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }
                else if (applicationModelData.getFirstName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_Nmae).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }

                else if (applicationModelData.getFamilyName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill_first_NameFamily).trim().replace("*", ""), IVIRApplicationActivity.this);
                    return false;
                }
            }
            // This check is a separate if, outside the chain above, so it still runs after the
            // name checks pass. It is the last check skipped by devloperModer.
            if (questionGroupArrList.get(0).get(getQuestionPos(0,4)).isVisibility() && applicationModelData.getDataOfBirth().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,4)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
                return false;
            }

        }

        // Runs even in developer mode. A birth date later than currentDate is rejected, with the
        // message chosen by language.
        if ((questionGroupArrList.get(0).get(getQuestionPos(0,4)).isVisibility() && compareDates(applicationModelData.getDataOfBirth(), currentDate).equalsIgnoreCase("after"))) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", IVIRApplicationActivity.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", IVIRApplicationActivity.this);
            return false;
        }
        else if (questionGroupArrList.get(0).get(getQuestionPos(0,6)).isVisibility() && applicationModelData.getIdNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,6)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        }
        else if (questionGroupArrList.get(0).get(getQuestionPos(0,17)).isVisibility() && applicationModelData.getExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,17)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        }

        else if (questionGroupArrList.get(0).get(getQuestionPos(0,7)).isVisibility() && applicationModelData.getComingFrom().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,8)).isVisibility() && applicationModelData.getResidencyExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,8)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,9)).isVisibility() && applicationModelData.getResidenceCountry().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,9)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,11)).isVisibility() && applicationModelData.getVisaPeriodCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,11)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,10)).isVisibility() && applicationModelData.getVisaType().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,10)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,1212)).isVisibility() && applicationModelData.getReturnTravelCard().equalsIgnoreCase("")) {
            // Questions 1212 and 12 are choices rather than typed fields, which is why their
            // message uses please_fill2 instead of please_fill.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill2) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,1212)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,12)).isVisibility() && applicationModelData.getHasPass().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill2) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,12)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,13)).isVisibility() && (applicationModelData.getJoPassNo() == null || applicationModelData.getJoPassNo().equalsIgnoreCase(""))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,13)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,14)).isVisibility() && applicationModelData.getEmailAddress().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,14)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,15)).isVisibility() && applicationModelData.getConfirmEmailAddress().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,15)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;
        } else if ((questionGroupArrList.get(0).get(getQuestionPos(0,14)).isVisibility() & questionGroupArrList.get(0).get(getQuestionPos(0,15)).isVisibility() && !applicationModelData.getEmailAddress().equalsIgnoreCase(applicationModelData.getConfirmEmailAddress()))) {

            // Runs only when both email questions are visible. The match ignores case, so
            // addresses differing only in letter case count as equal.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_email_validation_ar), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,14)).isVisibility() & !AppUtil.isValidEmail(applicationModelData.getEmailAddress())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_email), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,15)).isVisibility() & !AppUtil.isValidEmail(applicationModelData.getConfirmEmailAddress())) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,16)).isVisibility() & applicationModelData.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,16)).getQuestionName().replace("*", ""), IVIRApplicationActivity.this);
            return false;

        } else if ((questionGroupArrList.get(0).get(getQuestionPos(0,16)).isVisibility() & applicationModelData.getMobileNumber().length() < 10) || applicationModelData.getMobileNumber().length() > 20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,16)).isVisibility() & (!applicationModelData.getMobileNumber().substring(0, 2).equalsIgnoreCase("00"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), IVIRApplicationActivity.this);
            return false;
        } else if (questionGroupArrList.get(0).get(getQuestionPos(0,300)).isVisibility() & applicationModelData.getImgCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), IVIRApplicationActivity.this);
            return false;
        }

        return true;
    }


    /**
     * The pattern allows only the Arabic letter range U+0621 to U+064A, Latin A–Z and a–z, and
     * spaces, with at least one character. An empty name or one containing digits does not match.
     */
    public boolean isAlpha(String name) {
        String regex = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(name);

        return m.matches();
    }




    /**
     * Builds the SendIVIRApplication body from applicationModelData plus the app version and
     * device type. If a put throws JSONException, the fields added so far are returned without the
     * rest.
     */
    public JSONObject generateJsonParam() {

        JSONObject postParams = new JSONObject();
        try {

            postParams.put("VersionNumber", AppUtil.gerVerNumber());
            postParams.put("DeviceType", "Android");
            postParams.put("NationalityCode", applicationModelData.getNationalityCode());
            postParams.put("FirstName", applicationModelData.getFirstName());
            postParams.put("FatherName", applicationModelData.getFatherName());
            postParams.put("GrandName", applicationModelData.getGrandName());
            postParams.put("FamilyName", applicationModelData.getFamilyName());
            postParams.put("DataOfBirth", applicationModelData.getDataOfBirth());
            postParams.put("IdNumber", applicationModelData.getIdNumber());
            postParams.put("ExpiryDate", applicationModelData.getExpiryDate());
            postParams.put("ComingFrom", applicationModelData.getComingFrom());
            postParams.put("ResidencyExpiryDate", applicationModelData.getResidencyExpiryDate());
            postParams.put("ResidenceCountry", applicationModelData.getResidenceCountry());
            postParams.put("VisaType", applicationModelData.getVisaType());
            postParams.put("VisaPeriodCode", applicationModelData.getVisaPeriodCode());
            postParams.put("HasPass", applicationModelData.getHasPass());
            postParams.put("JoPassNo", applicationModelData.getJoPassNo());
            postParams.put("MobileNumber", applicationModelData.getMobileNumber());
            postParams.put("EmailAddress", applicationModelData.getEmailAddress());
            // ApplicationOwnerType is empty for a logged-in user and otherwise carries the
            // "uerType" extra.
            if (getIntent().hasExtra("UserIsAlreadyLogin")) {

                postParams.put("ApplicationOwnerType", "");
            } else {

                postParams.put("ApplicationOwnerType", userType);
            }


            // Gender comes from the intent extra, not from the form, and is added only when that
            // extra is present and not empty.
            if (getIntent().hasExtra("Gender"))
                if (getIntent().getExtras().getString("Gender") != null && !getIntent().getExtras().getString("Gender").equalsIgnoreCase(""))
                    postParams.put("Gender", getIntent().getExtras().getString("Gender"));

            postParams.put("AppCategory", applicationModelData.getApplicationGroupsCode());
            postParams.put("HasReturnTicket", applicationModelData.getReturnTravelCard());
            postParams.put("HasSchengenVisa", applicationModelData.getHasSchengenVisa());
            postParams.put("SchengenExpiryDate", applicationModelData.getSchengenExpiryDate());
            // The typed captcha code goes with the GUID of the image it answers; imageCaptha
            // replaces both together, so they stay paired.
            postParams.put("CaptchaCode", applicationModelData.getImgCode());
            postParams.put("CaptchaGUID", applicationModelData.getGuid());


        } catch (JSONException ex) {
            return postParams;


        }
        Log.i("JSON_To_Send", postParams.toString());
        return postParams;
    }

    /**
     * Posts the form and routes on the reply's top-level key. "info" goes to infoData, "error"
     * shows the localized aMsg or eMsg, and "Application" is parsed into a VIRIModel that opens
     * either the report page or payment.
     */
    private void sendDataToServer() {

        AppUtil.getServerData(true, "SendIVIRApplication", generateJsonParam(), IVIRApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onError(String response) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), IVIRApplicationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    Log.i("Rami JSON", response.toString());


                    if (response.has("info")) {
                        infoData(response);


                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), IVIRApplicationActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), IVIRApplicationActivity.this);
                        }
                    } else if (response.has("Application")) {
                        {
                            try {
                                VIRIModel model = null;
                                try {

                                    model = Converter.fromJsonString(response.toString());
                                    // Status code "17" opens WebViewActivity on the report API
                                    // with the value of getEncApplicationString and rid 5, instead
                                    // of going to payment.
                                    if (model.getApplication().getStatusCode().equalsIgnoreCase("17")) {
                                        Intent intent = new Intent(IVIRApplicationActivity.this, WebViewActivity.class);
                                        intent.putExtra("fullPage", "1");
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            intent.putExtra("name", "إشعار موافقة");
                                        } else {
                                            intent.putExtra("name", "Approval form");

                                        }
                                        intent.putExtra("id", model.getApplication().getApplicationCode());
                                        String sUrl = AppUtil.getReportApiUrl() + "?aid=" + model.getApplication().getApplicationData().getEncApplicationString() + "&rid=" + "5";

                                        intent.putExtra("url", sUrl);
                                        // The UserIsAlreadyLogin marker is passed on so the next
                                        // screen knows how this one was opened.
                                        if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                                            intent.putExtra("UserIsAlreadyLogin", "Yes");
                                        }
                                        startActivity(intent);
                                        // The next screen starts first, then this screen returns
                                        // action "home" to its caller and closes, so the form is
                                        // not left on the back stack.
                                        Intent in = new Intent();
                                        in.putExtra("action", "home");
                                        IVIRApplicationActivity.this.setResult(RESULT_OK, in);
                                        IVIRApplicationActivity.this.finish();

                                        // call page to show report
                                    } else {
                                        // go to visa payment
                                        String amount = "";
                                        // The amount is taken from the first payment detail whose
                                        // English label is "Total Amount", ignoring case. If no
                                        // such row exists, Amount is sent as an empty string.
                                        if (model.getApplication().getPaymentDetails() != null && model.getApplication().getPaymentDetails().getDetails() != null && model.getApplication().getPaymentDetails().getDetails().size() > 0) {
                                            for (int c = 0; c < model.getApplication().getPaymentDetails().getDetails().size(); c++) {
                                                if (model.getApplication().getPaymentDetails().getDetails().get(c).getLabelEn().equalsIgnoreCase("Total Amount")) {
                                                    amount = model.getApplication().getPaymentDetails().getDetails().get(c).getAmount();
                                                    break;
                                                }
                                            }
                                        }

                                        // Hands the payment URLs and number, the chosen
                                        // nationality and the application code to
                                        // PaymentDetailsActivity, then closes like the report
                                        // path.
                                        Intent intent = new Intent(IVIRApplicationActivity.this, PaymentDetailsActivity.class);

                                        intent.putExtra("EfawateercomDirectPayURL", model.getApplication().getPaymentDetails().getEfawateercomDirectPayURL());
                                        intent.putExtra("VisaMasterPayURL", model.getApplication().getPaymentDetails().getVisaMasterPayURL());
                                        intent.putExtra("VisaMasterPayURLLocal", model.getApplication().getPaymentDetails().getVisaMasterPayURLLocal());
                                        intent.putExtra("PaymentNumber", model.getApplication().getPaymentDetails().getPaymentNumber());
                                        intent.putExtra("Amount", amount);
                                        intent.putExtra("NationalityCode", applicationModelData.getNationalityCode());
                                        intent.putExtra("AppID", model.getApplication().getApplicationCode());
                                        if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                                            intent.putExtra("UserIsAlreadyLogin", "Yes");
                                        }
                                        startActivity(intent);

                                        Intent in = new Intent();
                                        in.putExtra("action", "home");
                                        IVIRApplicationActivity.this.setResult(RESULT_OK, in);
                                        IVIRApplicationActivity.this.finish();

                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.i("Rami", e.getMessage());
                                }


                            } catch (Exception excpt) {
                                Log.i("Rami", excpt.getMessage());
                            }

                        }
                    }
                } catch (JSONException ee) {

                    Log.i("Rami", ee.getMessage());
                }


            }
        });
    }

    /**
     * Linear search of group gPos for the row with question id Id; returns -1 when it is missing.
     * For example, if id 300 sits in the fourth row, it returns 3. Callers pass the result
     * straight to get, so a missing id throws.
     */
    public int getQuestionPos(int gPos, int Id) {
        for (int i = 0; i < questionGroupArrList.get(gPos).size(); i++) {

            if (questionGroupArrList.get(gPos).get(i).getQuesID() == Id)
                return i;
        }
        return -1;
    }

    /**
     * Unregisters the receiver registered in onCreate, so the receiver does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }

    /**
     * Called by CardAppAdapter after its data changes. It shows the save icon and rebinds the
     * list.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    /**
     * Hides the keyboard using the window token of the view that has focus. When nothing has
     * focus, it does nothing.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();

        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The locale is applied on every resume, before super.onResume, so texts built from resources
     * use the app language even after the device setting changes.
     */
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(IVIRApplicationActivity.this);
        super.onResume();

    }


    /**
     * Clearing the adapter before setting it again makes the list drop and rebuild all its rows.
     * The recycler listener clears focus on a row when it scrolls off screen, and closes the
     * keyboard if that row was an EditText.
     */
    public void setAppDataToListView() {
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if (view instanceof EditText) {
                        // close Keybord
                        closeKeyBoard();
                    }
                }
            }
        });
        titleTextview.setText(getResources().getString(R.string.homeInstantVisa));

    }

    /**
     * Sets enabled to false on every question of every group; the adapter is not refreshed here.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int q = 0; q < questionGroupArrList.get(i).size(); q++) {
                questionGroupArrList.get(i).get(q).setEnabled(false);
            }
        }
    }

    /**
     * Reruns the rules and then asks the adapter to move its group position forward by one.
     */
    private void goToNext(String value) {
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
    }

    /**
     * Key/value pair copied into the intent extras of the list picker; the key becomes the extra
     * name.
     */
    class Param {
        String key, value;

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
     * Each pair becomes a string extra. If two pairs share a key, putExtra keeps only the later
     * value.
     */
    public void showListActivityListOfParam(String webMeyhodName, ArrayList<Param> params, int requestCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMeyhodName);
        for (int i = 0; i < params.size(); i++) {
            intent.putExtra(params.get(i).getKey(), params.get(i).getValue());
        }
        startActivityForResult(intent, requestCode);

    }

    /**
     * Same as the list version for a single pair; a null param starts the picker with only the web
     * method name.
     */
    public void showListActivitySingleParam(String webMeyhodName, Param param, int requestCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMeyhodName);
        if (param != null)
            intent.putExtra(param.getKey(), param.getValue());

        startActivityForResult(intent, requestCode);

    }

    /**
     * Maps request codes 211 to 218 back to model fields, only on RESULT_OK. The description goes
     * into the Arabic or English field depending on the language, and the code always goes into
     * the code field. Every call, including a cancelled one, ends with a rule pass and a list
     * refresh.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 211) {

            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.setNationalityCategoryAr(data.getStringExtra("desc"));
                else
                    applicationModelData.setNationalityCategoryEn(data.getStringExtra("desc"));

                applicationModelData.setNationalityCategoryCode(data.getStringExtra("code"));
            }

        }
       else  if (requestCode == 212) {

            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.setNationalityAr(data.getStringExtra("desc"));
                else
                    applicationModelData.setNationalityAr(data.getStringExtra("desc"));

                applicationModelData.setNationalityCode(data.getStringExtra("code"));
                // The "restricted" extra of the picked nationality is read as a flag: "1" gives
                // true and anything else false. applyRuleOnLoad uses this flag to force a fixed
                // visa period.
                applicationModelData.setRistrictedNationality(data.getStringExtra("restricted").equalsIgnoreCase("1") ? true : false);
            }

        }

       else if (requestCode == 214) {


            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.setComingFromAr(data.getStringExtra("desc"));
                else
                    applicationModelData.setComingFromEn(data.getStringExtra("desc"));

                applicationModelData.setComingFrom(data.getStringExtra("code"));
            }


        }

       else if (requestCode == 215) {


            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.setResidenceCountryAr(data.getStringExtra("desc"));
                else
                    applicationModelData.setResidenceCountryEn(data.getStringExtra("desc"));

                applicationModelData.setResidenceCountry(data.getStringExtra("code"));
            }


        }
        else if (requestCode == 216) {


            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.setVisaTypeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.setVisaTypeEn(data.getStringExtra("desc"));

                applicationModelData.setVisaType(data.getStringExtra("code"));
            }


        }
        else if (requestCode == 217) {


            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.setVisaPeriodAr(data.getStringExtra("desc"));
                else
                    applicationModelData.setVisaPeriodEn(data.getStringExtra("desc"));

                applicationModelData.setVisaPeriodCode(data.getStringExtra("code"));
                // Picking a period starts a fee lookup whose text goes into VisaPeriodMoreInfo;
                // false means no extra note is added.
                GetVisaFeesService(false);

            }


        }
        else if (requestCode == 218) {

            if (resultCode == RESULT_OK) {
                // The group change only matters when the picked code differs from the stored one.
                // Picking the same group again keeps the chosen period and its fee text.
                if (!applicationModelData.getApplicationGroupsCode().equalsIgnoreCase(data.getStringExtra("code"))) {
                    if (AppUtil.isArabicEnglishLanguage())
                        applicationModelData.setApplicationGroupsAr(data.getStringExtra("desc"));
                    else
                        applicationModelData.setApplicationGroupsEn(data.getStringExtra("desc"));

                    // After the new group is stored, the previous period and its fee text are
                    // cleared, because the allowed periods depend on the group.
                    applicationModelData.setApplicationGroupsCode(data.getStringExtra("code"));

                    // Rules
                    applicationModelData.setVisaPeriodCode("");
                    applicationModelData.setVisaPeriodAr("");
                    applicationModelData.setVisaPeriodEn("");
                    applicationModelData.setVisaPeriodMoreInfo("");
                    // Group "41" gets a fixed period: code "5" with a localized label. Question 11
                    // is shown, required and locked, and its fee is fetched at once.
                    if (applicationModelData.getApplicationGroupsCode().equalsIgnoreCase("41")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            applicationModelData.setVisaPeriodAr("72 ساعة من لحظة الدخول ولا تمدد");
                        else
                            applicationModelData.setVisaPeriodEn("72 Hours From Entry Not Extendible");

                        applicationModelData.setVisaPeriodCode("5");
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setVisibility(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);


                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                        GetVisaFeesService(false);

                    }


                }

            }

        }

        // Rules
        applyRuleOnLoad();
        // The shared rule pass runs for every result, and the list is refreshed so the rows match
        // the updated model and flags.
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns {day, zero-based month, year} in the order showDateDialog and DatePickerDialog use.
     * For example, "07-11-" followed by a year gives {7, 10, year}. Null, empty or unparseable
     * input falls back to today's date.
     */
    public int[] convertDate(String dateOfbirth) {

        int[] dateArray = new int[3];
        Calendar c = Calendar.getInstance(Locale.US);
        if (dateOfbirth == null)
            dateOfbirth = "";
        if (dateOfbirth.equalsIgnoreCase("")) {

            dateArray[0] = c.get(Calendar.DAY_OF_MONTH);
            dateArray[1] = c.get(Calendar.MONTH);
            dateArray[2] = c.get(Calendar.YEAR);

        } else {
            SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date dateObj = curFormater.parse(dateOfbirth);
                dateArray[0] = Integer.valueOf((String) DateFormat.format("dd", dateObj));
                dateArray[1] = Integer.valueOf((String) DateFormat.format("MM", dateObj)) - 1;
                dateArray[2] = Integer.valueOf((String) DateFormat.format("yyyy", dateObj));

            } catch (ParseException e) {
                dateArray[0] = c.get(Calendar.DAY_OF_MONTH);
                dateArray[1] = c.get(Calendar.MONTH);
                dateArray[2] = c.get(Calendar.YEAR);

            } catch (Exception e) {
                dateArray[0] = c.get(Calendar.DAY_OF_MONTH);
                dateArray[1] = c.get(Calendar.MONTH);
                dateArray[2] = c.get(Calendar.YEAR);

            }

        }
        return dateArray;
    }

    /**
     * Recomputes the visible, required and enabled state of the questions, and clears the answers
     * of questions it hides so stale values are not sent. Everything sits in a try with an empty
     * catch, so a missing question id stops the remaining rules silently. Callers refresh the
     * adapter afterwards.
     */
    public void applyRuleOnLoad() {
        try {
            // Group "40" shows and requires visa type (10) and visa period (11), with the period
            // editable until the nationality rules below lock it.
            if (applicationModelData.getApplicationGroupsCode().equalsIgnoreCase("40")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0,10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0,10)).setRequiredField(true);

                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                // The group-40 nationality rules apply only once a nationality code is chosen; the
                // else branch below hides and clears all dependent questions.
                if (applicationModelData.getNationalityCode() != null && !applicationModelData.getNationalityCode().equalsIgnoreCase("")) {

                    // A restricted nationality gets a fixed period, code "60", with a localized
                    // label. Question 11 is locked and the return-ticket question ends up hidden
                    // and cleared.
                    if (applicationModelData.isRistrictedNationality()) {
                        questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setRequiredField(true);

                        questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                        applicationModelData.setReturnTravelCard("");
                        if (AppUtil.isArabicEnglishLanguage())
                            applicationModelData.setVisaPeriodAr("ثلاث اشهر - سفرة واحدة");
                        else
                            applicationModelData.setVisaPeriodEn("Three Months - Single Entry");
                        applicationModelData.setVisaPeriodCode("60");
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setVisibility(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);

                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                        // true adds the note about longer visas to the fee text. A fee request is
                        // sent on every rule pass that reaches this line, including passes
                        // triggered by unrelated picks.
                        GetVisaFeesService(true);


                    } else {
                        // For other nationalities, the return-ticket question is hidden and not
                        // required, and its answer is cleared.
                        questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                        questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setRequiredField(false);
                        applicationModelData.setReturnTravelCard("");
                        questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                        applicationModelData.setReturnTravelCard("");

                    }
                    // Jordanian passport fields only for visa period codes 6 and 60

                    if (applicationModelData.getShowJopassFields().equalsIgnoreCase("1") && (applicationModelData.getVisaPeriodCode().equalsIgnoreCase("6") || applicationModelData.getVisaPeriodCode().equalsIgnoreCase("60"))) {
                        // Question 12 becomes required and row 100 is shown. Question 13 appears
                        // and is required only after the answer to question 12 is "1".
                        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setVisibility(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setRequiredField(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0,100)).setVisibility(true);
                        if (applicationModelData.getHasPass().equalsIgnoreCase("1")) {
                            questionGroupArrList.get(0).get(getQuestionPos(0,13)).setVisibility(true);
                            questionGroupArrList.get(0).get(getQuestionPos(0,13)).setRequiredField(true);
                        } else {
                            questionGroupArrList.get(0).get(getQuestionPos(0,13)).setVisibility(false);
                            questionGroupArrList.get(0).get(getQuestionPos(0,13)).setRequiredField(false);
                            applicationModelData.setJoPassNo("");
                        }
                    } else {
                        // When the flag or the period does not allow these questions, they are
                        // hidden and both the passport answer and the passport number are cleared.
                        questionGroupArrList.get(0).get(getQuestionPos(0,100)).setVisibility(false);
                        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setVisibility(false);
                        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setRequiredField(false);
                        questionGroupArrList.get(0).get(getQuestionPos(0,13)).setVisibility(false);
                        questionGroupArrList.get(0).get(getQuestionPos(0,13)).setRequiredField(false);
                        applicationModelData.setJoPassNo("");
                        applicationModelData.setHasPass("");
                    }
                } else {
                    // No nationality yet: the passport and return-ticket questions are hidden and
                    // not required, and their answers are cleared.
                    questionGroupArrList.get(0).get(getQuestionPos(0,100)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,12)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,12)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,13)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,13)).setRequiredField(false);
                    applicationModelData.setJoPassNo("");
                    applicationModelData.setReturnTravelCard("");
                    applicationModelData.setHasPass("");
                    questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                    applicationModelData.setReturnTravelCard("");

                }
            } else {
                // Any group other than "40". With no group chosen, the period question is hidden
                // and the period and its fee text are cleared.
                if (applicationModelData.getApplicationGroupsCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(false);
                    applicationModelData.setVisaPeriodCode("");
                    applicationModelData.setVisaPeriodAr("");
                    applicationModelData.setVisaPeriodEn("");
                    applicationModelData.setVisaPeriodMoreInfo("");
                } else {
                    // With a group chosen, the period is shown and required, but it is locked for
                    // group "41", whose period handleResult2 fills automatically.
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(!applicationModelData.getApplicationGroupsCode().equalsIgnoreCase("41"));
                }
                // Groups other than "40" never use the visa type or passport questions, so these
                // are hidden and their answers cleared.
                questionGroupArrList.get(0).get(getQuestionPos(0,100)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,10)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,10)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,12)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,12)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0,13)).setVisibility(false);
                applicationModelData.setJoPassNo("");
                applicationModelData.setReturnTravelCard("");
                applicationModelData.setHasPass("");
                applicationModelData.setVisaTypeAr("");
                applicationModelData.setVisaTypeEn("");
                applicationModelData.setVisaType("");
                questionGroupArrList.get(0).get(getQuestionPos(0,1212)).setVisibility(false);
                applicationModelData.setReturnTravelCard("");

            }

            // The submit row (22) is clickable only while the checkbox (200) is checked.
            questionGroupArrList.get(0).get(getQuestionPos(0,22)).setClickable(applicationModelData.isCheccked());

        } catch (Exception ex) {

        }
    }

    /**
     * Binds saveApplication and makes its click open showExitDialog. onCreate must call this
     * before it touches saveApplication.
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
// header

    private void setHeader() {
        // Binds the header views, sets the localized responsibility note and the service-card
        // texts, and makes both card texts open the service-card popup for "IVIR".
        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo= findViewById(R.id.confirmInfo);
        if(AppUtil.isArabicEnglishLanguage()){
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }else {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }

        cardViewtxtClikable = (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt  = (TextView) findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.showCardPopup1("IVIR", IVIRApplicationActivity.this, false, false);

            }
        });

        if (AppUtil.isArabicEnglishLanguage()) {

            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {

            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }
        final TextView textViewtext = findViewById(R.id.cardViewtxtLine);
        // The line under the card copies the text of the clickable label and opens the same popup.
        textViewtext.setText(cardViewtxtClikable.getText().toString());
        textViewtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.showCardPopup1("IVIR", IVIRApplicationActivity.this, false, false);

            }
        });
    }
// show the dialog
    public void showSaveAndExit(String headerString, String messageString, final Context mContext) {

        // Shows a dialog that cannot be cancelled and has its close button hidden, so its button
        // is the only way out. The button opens MainScreen and closes this screen.
        View dailogView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.DoNotDim);
        dialog.setContentView(dailogView);
        dialog.setCancelable(false);
        Button button = (Button) dialog.findViewById(R.id.button1);
        final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView header = (TextView) dialog.findViewById(R.id.subject);

        message.setText(messageString);
        header.setText(headerString);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent i = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(i);
                finish();


            }
        });


        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // show can throw BadTokenException when the activity window is already gone. The exception
        // is caught so it does not crash the app.
        try {
            dialog.show();

        } catch (WindowManager.BadTokenException e) {

            dialog.dismiss();

        }


    }

    /**
     * Asks GetVisaFees for the current period and nationality and stores a localized fee text in
     * VisaPeriodMoreInfo. isTrouble adds the note about applying for longer visas after logging
     * in. On an error key, the server message is shown and the text is left as it was.
     */
    private void GetVisaFeesService(boolean isTrouble) {
        AppUtil.getServerData(true, "GetVisaFees", generateJsonParamForGetVisaFees(), IVIRApplicationActivity.this, new VolleyCallback() {

            @Override
            public void onError(String response) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), IVIRApplicationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    Log.i("Rami JSON", response.toString());


                    if (response.has("error")) {
                        // ERROR
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), IVIRApplicationActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), IVIRApplicationActivity.this);
                        }

                    }
                    else

                    {

                        {
                            VisaFeesServiceModel model = null;
                            try {
                                model = com.obvinor.ministry.ministry_project.DataModel.VisaFees.Converter.fromJsonString(response.toString());
                                // A fee of "0" gives the exempt text. Any other value gives "visa
                                // fees : " plus the value and the currency in the current
                                // language. For example, fees "40" with currency text C give "
                                // visa fees : 40 C".
                                if (model.getGetVisaFees().getVisaFees().equalsIgnoreCase("0")) {
                                    if (!isTrouble) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            applicationModelData.setVisaPeriodMoreInfo("التأشيرة معفاه من الرسوم");
                                        } else {
                                            applicationModelData.setVisaPeriodMoreInfo("Visa fees are exempted");
                                        }
                                    } else {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            applicationModelData.setVisaPeriodMoreInfo("التأشيرة معفاه من الرسوم \n  في حال الرغبة بتقديم تأشيرة لمدة تتجاوز ال3 أشهر/ سفرة واحدة، يرجى تسجيل الدخول وتقديم طلب تأشيرة زيارة");
                                        } else {
                                            applicationModelData.setVisaPeriodMoreInfo("Visa fees are exempted \n If you wish to submit a visa for a period exceeding three months/single entry, please log in and apply for a visit visa application.");
                                        }


                                    }

                                } else {
                                    if (!isTrouble) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            applicationModelData.setVisaPeriodMoreInfo(" رسوم التأشيرة : " + model.getGetVisaFees().getVisaFees() + " " + model.getGetVisaFees().getCurrencyAr());
                                        } else {
                                            applicationModelData.setVisaPeriodMoreInfo(" visa fees : " + model.getGetVisaFees().getVisaFees() + " " + model.getGetVisaFees().getCurrencyEn());

                                        }
                                    } else {

                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            applicationModelData.setVisaPeriodMoreInfo(" رسوم التأشيرة : " + model.getGetVisaFees().getVisaFees() + " " + model.getGetVisaFees().getCurrencyAr() + " \n  في حال الرغبة بتقديم تأشيرة لمدة تتجاوز ال3 أشهر/ سفرة واحدة، يرجى تسجيل الدخول وتقديم طلب تأشيرة زيارة");
                                        } else {
                                            applicationModelData.setVisaPeriodMoreInfo(" visa fees : " + model.getGetVisaFees().getVisaFees() + " " + model.getGetVisaFees().getCurrencyEn() + " \n If you wish to submit a visa for a period exceeding three months/single entry, please log in and apply for a visit visa application.");
                                        }

                                    }

                                }
                                // The list is refreshed so the period row shows the new text.
                                adapter.notifyDataSetChanged();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                } catch (JSONException ee) {
                    Log.i("Rami", ee.getMessage());
                }


            }


        });


    }

    /**
     * Sends only the visa period code and nationality code; a JSONException returns whatever was
     * added before it.
     */
    public JSONObject generateJsonParamForGetVisaFees() {

        JSONObject postParams = new JSONObject();
        try {


            postParams.put("VisaPeriodCode", applicationModelData.getVisaPeriodCode());
            postParams.put("NationalityCode", applicationModelData.getNationalityCode());


        } catch (JSONException ex) {
            return postParams;


        }
        Log.i("JSON_To_Send", postParams.toString());
        return postParams;
    }

    /**
     * Closes this activity when a broadcast with ACTION_CLOSE arrives; other actions are ignored.
     */
    class FirstReceiver extends BroadcastReceiver {

        //  Broadcast receiver to receive the signal from other method
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_CLOSE)) {

                IVIRApplicationActivity.this.finish();
            }
        }

    }

    // handle the "info" response: Alert/Onscreen show a message, PopUp opens the list of services

    private void infoData(JSONObject response) {
        // The info Type decides the reaction: "Alert" and "Onscreen" show a message, "PopUp" opens
        // the services list, and any other type does nothing.
        try {
            String type = response.getJSONObject("info").getString("Type");
            if (type.equalsIgnoreCase("Alert") || type.equalsIgnoreCase("Onscreen")) {
                handleOnAlert(response);
            } else if (type.equalsIgnoreCase("PopUp")) {
                openSomeActivityForResult(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes both languages' header and message plus the service list. The launcher's callback
     * returns action "login" to this screen's caller if that screen ends with RESULT_OK.
     */
    public void openSomeActivityForResult(JSONObject response) {
        try {
            Intent intent = new Intent(IVIRApplicationActivity.this, AvailableServicesActivity.class);
            intent.putExtra("aMsg", response.getJSONObject("info").getString("aMsg"));
            intent.putExtra("eMsg", response.getJSONObject("info").getString("eMsg"));
            intent.putExtra("aHeader", response.getJSONObject("info").getString("aHeader"));
            intent.putExtra("eHeader", response.getJSONObject("info").getString("eHeader"));

            intent.putExtra("list", converJsonArrayToArrayList(response));
            someActivityResultLauncher.launch(intent);
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * Reads info.Services.Service as an array and turns each entry's Code, Aname and Ename into a
     * list item. A reply without that path gives an empty list. If parsing fails part way, the
     * items read so far are returned.
     */
    private ArrayList<ListOfDataDataModel> converJsonArrayToArrayList(JSONObject response) {
        ArrayList<ListOfDataDataModel> list=new ArrayList<ListOfDataDataModel>();
        try {
            JSONArray serviceJsonArray=null;
        if(response.has("info") && response.getJSONObject("info").has("Services") &&response.getJSONObject("info").has("Services") && response.getJSONObject("info").getJSONObject("Services").has("Service") ){
            serviceJsonArray=response.getJSONObject("info").getJSONObject("Services").getJSONArray("Service");
        }
        if(serviceJsonArray!=null){
            for(int i=0;i<serviceJsonArray.length();i++){
                ListOfDataDataModel dataModel=new ListOfDataDataModel();
                dataModel.setCode(serviceJsonArray.getJSONObject(i).getString("Code"));
                dataModel.setDesc_ar(serviceJsonArray.getJSONObject(i).getString("Aname"));
                dataModel.setDesc_en(serviceJsonArray.getJSONObject(i).getString("Ename"));
                list.add(dataModel);
            }
        }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return list;
    }

    /**
     * Picks the header and message for the current language. ButtonCode is read and passed on, but
     * showAlert shows only the header and message as a toast.
     */
    private void handleOnAlert(JSONObject jsonObject) {
        try {
            if (AppUtil.isArabicEnglishLanguage())
                showAlert(jsonObject.getJSONObject("info").getString("aHeader"), jsonObject.getJSONObject("info").getString("aMsg"), jsonObject.getJSONObject("info").getString("ButtonCode"));
            else
                showAlert(jsonObject.getJSONObject("info").getString("eHeader"), jsonObject.getJSONObject("info").getString("eMsg"), jsonObject.getJSONObject("info").getString("ButtonCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void showAlert(String header, String msg, String ButtonCode) {
        AppUtil.showToast(header, msg, IVIRApplicationActivity.this);


    }

    /**
     * Asks GenerateCaptcha for a new image with an empty body. On success, it stores the image and
     * its GUID and clears the typed code, so a code for the old image is never sent with the new
     * GUID.
     */
    private void imageCaptha() {
        AppUtil.getServerData(true, "GenerateCaptcha", new JSONObject(), IVIRApplicationActivity.this, new VolleyCallback() {

            @Override
            public void onError(String response) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), IVIRApplicationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject response) {

                try {

                    if (response.has("error")) {
                        // ERROR
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), IVIRApplicationActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), IVIRApplicationActivity.this);
                        }

                    } else {
                        {
                            ImageDataModel model = null;
                            try {
                                model = com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter.fromJsonString(response.toString());
                                applicationModelData.setImg(model.getImg());
                                applicationModelData.setGuid(model.getGUID());
                                applicationModelData.setImgCode("");
                                adapter.notifyDataSetChanged();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } catch (JSONException ee) {

                }


            }


        });


    }


    private void setInfoDataDependOnLangaug() {

        if ("1".equalsIgnoreCase(getIntent().getStringExtra("language"))) {


        } else if ("2".equalsIgnoreCase(getIntent().getStringExtra("language"))) {

        }
    }
    private void showExitDialog() {
    }

}
