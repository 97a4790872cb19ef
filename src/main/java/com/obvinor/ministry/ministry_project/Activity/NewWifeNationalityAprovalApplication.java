/*
 * Drives a paged form for an application under service code RNAT. It either starts a new
 * application from the logged-in user's stored profile, showing a service card list first, or
 * loads an existing application passed in the ApplicationObject extra. The static
 * applicationDataModel holds the answers, and questionGroupArrList holds per-page question flags
 * (visible, required, enabled) that the form adapter renders and the validators read. The adapter
 * calls back through setValueGroup1 to setValueGroup5; picker questions open ListOfDataActivity or
 * a date dialog, and onActivityResult copies the chosen code and description into the model by
 * request code. Each page's next action validates, posts that page as RNATStep1 to RNATStep4 and
 * advances only after the server replies; the documents page uploads attachments one by one, then
 * opens the send screen.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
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
import androidx.appcompat.content.res.AppCompatResources;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.NewApprovalWifeNationalityDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeContactsListModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeConverterModel;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import org.json.JSONArray;

/**
 * Implements two adapter callbacks: SetAdapterInterFace delivers form answers, row actions and
 * button presses from the form adapter, and CardAppAdapter.OnDataChangeListener reports when the
 * user moves on from the service card list to the form.
 */
public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired; it
     * finishes this screen when an ACTION_CLOSE broadcast arrives.
     */
    private BroadcastReceiver firstReceiver;
    /**
     * Action string the close receiver filters on; on API 33 and later the receiver is registered
     * as not exported, so broadcasts from other apps are not delivered to it.
     */
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";


    ImageView deleteApplication;
    /**
     * Static, so the model outlives this activity and is read through the class name as well
     * (onDeleteAttendantDocument does so); every onCreate replaces it with a fresh WifeDataModel,
     * and later instances overwrite it.
     */
    public static WifeDataModel applicationDataModel;


    ImageButton onBackImageBtn;
    ListView mlistView;
    RelativeLayout mainRelativeLayout;

    TextView AddNewAttendantTextView;

    FloatingActionMenu menu;

    TextView title;
    /**
     * One list of questions per form page, index 0 to 3. Rows are found by question id through
     * getQuestionPos, and their visibility, required and enabled flags are what the validators and
     * the adapter read.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    TextView titleTextview;

    ImageView saveApplication;
    /**
     * Only mDay, mMonth and mYear are written, by showDateDialog, as the starting date of the
     * picker.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    DatePickerDialog picker;
    String currentDate;
    ImageView timeLineImg;
    TextView editfileds;
    View v;
    RelativeLayout fab_linear;
    RelativeLayout confirmRegistration_linear;
    /**
     * Progress dialog shown while one attachment uploads; uploadPhoto creates a new one for every
     * file in the chain and dismisses it in each response, error and catch path.
     */
    Dialog loading = null;
    /**
     * Set when any upload in the current chain fails; uploadPhoto never clears it, so each caller
     * resets it to false before starting a new chain, or the first file would already be reported
     * as failed.
     */
    boolean hasError = false;

    TextView confirmInfo;
    RelativeLayout cardView, infoTextRelativeLayout;
    ImageView cardViewimg;
    TextView cardViewtxtClikable;
    TextView cardViewtxt;

    String oldPervNumber = "";
    /**
     * Filled just before the family member popup opens, telling it whether a member with relation
     * code 47 (isAddFather) or 48 (isAddMother) already exists in the wife's family list.
     */
    boolean isAddMother = false;
    boolean isAddFather = false;

    /**
     * Web method used to delete an attachment that already has a server id; attachments without an
     * id are removed locally only.
     */
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";

    boolean flag = true;
    String mKey = "Application";
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    /**
     * Zero-based index into docList of the attachment being uploaded; uploadPhoto advances it
     * after each success and callers set it to 0 before a chain.
     */
    int step;

    /**
     * Form adapter; its group position is the current page index that onBack, onBackPressed,
     * handleShowHide, setTimeLineImage and showExitDialog all branch on.
     */
    newWifeNationalityApprovalApplicationAdapter adapter = null;
    LinearLayout next_layout;
    String buttonItem1Visibility = "visible";

    boolean showHide = true;
    /**
     * Compared against the country of submission to choose between the two sets of first-page
     * document questions and whether an embassy is needed.
     */
    String jordanCountryCode = "101";
    String currAppId = "";

    int count = 0;

    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    /**
     * True when no ApplicationObject extra was passed; such an application is never read-only,
     * starts on the service card list and reopens NewApplication when the user backs out.
     */
    boolean isNewApp = false;
    /**
     * When true every checkGrp validator returns true without checking anything; here it is fixed
     * at false.
     */
    boolean devloperModer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the locale is applied and the content view set; the receiver
        // registered below must be matched by the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();
        // The overload taking RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU); older releases
        // only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(firstReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, intentFilter);
        }

        // Both branches inflate the same layout; language only changes direction and text further
        // down.
        if (AppUtil.isArabicEnglishLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);
        }
        // Holds the window enter transition until the decor view's first pre-draw pass; the
        // listener removes itself so it runs once, starts the held transition, and returns true so
        // that frame is drawn.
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
        // A fade that excludes the status and navigation bar backgrounds, so the system bars are
        // not faded along with the content.
        Transition fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);


        // Transition
        getWindow().setExitTransition(fade);
        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);
        // Binds saveApplication and its click handler early, because the new-application branch
        // below and onDataChanged change its visibility.
        setOnSaveAndExit();

        // The delete button asks for confirmation, then calls deleteApplication with the current
        // application id; a reply holding DeleteAppliction returns to MainScreen and finishes this
        // screen, and an error object shows its aMsg or eMsg by language.
        deleteApplication = findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogView = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.dialog, null);
                // The confirmation dialog is laid out right to left in both languages.
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                Dialog dialog = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
                dialog.setContentView(dialogView);
                Button yes = (Button) dialog.findViewById(R.id.yesBtn);
                ImageView close = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

                Button no = (Button) dialog.findViewById(R.id.noBtn);
                TextView message = (TextView) dialog.findViewById(R.id.message);
                if (AppUtil.isArabicEnglishLanguage()) {
                    message.setText("هل أنت متأكد من حذف الطلب؟");
                } else {
                    message.setText("Are You Sure You Want to Delete Application?");
                }


                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Needs applicationDataModel.getApplication(); the button is only made
                            // visible from a loaded application's status code, here and in
                            // setTimeLineImage.
                            jsonObject.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                            AppUtil.getServerData(true, "deleteApplication", jsonObject, NewWifeNationalityAprovalApplication.this, new VolleyCallback() {
                                @Override
                                public void onError(String Err) {
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewWifeNationalityAprovalApplication.this);
                                }

                                @Override
                                public void onSuccess(JSONObject resultObj) {

                                    try {
                                        if (resultObj.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), resultObj.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                                            } else {
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), resultObj.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                                            }
                                        } else {
                                            // Success is signalled only by a DeleteAppliction key
                                            // in the reply; any other reply is treated as an error
                                            // and its message read from the error object.
                                            if (resultObj.has("DeleteAppliction")) {
                                                Intent intent = new Intent(NewWifeNationalityAprovalApplication.this, MainScreen.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), resultObj.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                                                } else {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), resultObj.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                                                }

                                            }

                                        }
                                    } catch (JSONException err) {
                                        // A reply that cannot be read as expected is swallowed
                                        // here, and nothing is shown to the user.
                                        err.getMessage();
                                    }

                                }
                            });
                        } catch (Exception exp) {
                            // Any exception while building or sending the request is shown as a
                            // toast titled E2.
                            AppUtil.showToast("E2", exp.getMessage(), NewWifeNationalityAprovalApplication.this);
                        }
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        editfileds = findViewById(R.id.editfileds);

        AddNewAttendantTextView = (TextView) findViewById(R.id.AddNewAttendantTextView);

        // setHeader must run before the visibility calls at the end of onCreate, because it binds
        // infoTextRelativeLayout and cardView.
        setHeader();
        titleTextview = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

        // Fresh question groups from the data generator; the rest of onCreate edits their flags
        // before the adapter is built over the same lists.
        questionGroupArrList = NewApprovalWifeNationalityDataClass.initializeData();
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage()) {

            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // The dimension comes back in pixels; dividing by display density gives the number
            // setTextSize reads as scaled pixels, for example 30 px at density 2 gives 15, and the
            // int cast drops any fraction.
            float pixels = getResources().getDimension(R.dimen.font_15);
            int dp = (int) (pixels / getResources().getDisplayMetrics().density);
            titleTextview.setTextSize(dp);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            float pixels = getResources().getDimension(R.dimen.font_14);
            int dp = (int) (pixels / getResources().getDisplayMetrics().density);
            titleTextview.setTextSize(dp);
            // In left-to-right layouts the back arrow is rotated half a turn so it points the
            // other way.
            onBackImageBtn.setRotation(180);
        }

        mlistView = (ListView) findViewById(R.id.list);

        // Touching the background or the list hides the keyboard; returning false leaves the touch
        // to normal handling, so scrolling and taps still work.
        if (mainRelativeLayout != null) {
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
            public void onClick(View view) {

                onBack();


            }
        });
        Drawable drawable;
        if (AppUtil.isArabicEnglishLanguage()) {
            drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
            timeLineImg.setImageDrawable(drawable);
        } else {
            drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
            timeLineImg.setImageDrawable(drawable);
        }

        // No ApplicationObject extra means a new application: the model starts with only the
        // profile phone, national number and address, and the four name parts joined with single
        // spaces, all read from the stored login info.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new WifeDataModel();

            applicationDataModel.setProfileUserPhone(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMobileNumber());
            applicationDataModel.setProfileNatNo(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
            applicationDataModel.setProfileUserAddress(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getPlace_Info());
            applicationDataModel.setProfileUserFullName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());

            deleteApplication.setVisibility(View.GONE);
        } else {

            // An existing application: its husband, wife and application objects are copied by
            // reference from the extra into a new model, and the country of submission and embassy
            // are taken from it.
            isNewApp = false;
            applicationDataModel = new WifeDataModel();
            WifeContactsListModel wifeContactsListModel = (WifeContactsListModel) getIntent().getSerializableExtra("ApplicationObject");
            // Husband Data
            applicationDataModel.setHusbandInformation(wifeContactsListModel.getApplication().getHusbandInformation());
            // Wife Data
            applicationDataModel.setWifeInfoemation(wifeContactsListModel.getApplication().getWifeInfoemation());
            // Application Info
            applicationDataModel.setApplication(wifeContactsListModel.getApplication());

            applicationDataModel.setProfileUserAddress((wifeContactsListModel.getApplication().getHusbandInformation().getAddress()));
            // The stored mobile number gets a "00" prefix, the form the first-page phone check in
            // checkGrpOneRule requires.
            applicationDataModel.setProfileUserPhone("00" + (wifeContactsListModel.getApplication().getHusbandInformation().getMobileNumber()));
            applicationDataModel.setProfileNatNo(wifeContactsListModel.getApplication().getWifeInfoemation().getForienID());

            // The profile full name is taken from the logged-in user even for a loaded
            // application.
            applicationDataModel.setProfileUserFullName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            applicationDataModel.setHusbandNatNo(wifeContactsListModel.getApplication().getHusbandInformation().getForienID());
            applicationDataModel.setCountryOfSubmissionCode(wifeContactsListModel.getApplication().getCountryOfSubmitionCode());
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationDataModel.setCountryOfSubmissionDesc(wifeContactsListModel.getApplication().getCountryOfSubmitionAr());
            } else {
                applicationDataModel.setCountryOfSubmissionDesc(wifeContactsListModel.getApplication().getCountryOfSubmitionEn());
            }


            // Show Jordan Document
            if (applicationDataModel.getCountryOfSubmissionCode().equalsIgnoreCase(jordanCountryCode)) {
                // Show Jordan Criminal record
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);

                // For the Jordan code, question 4 (the embassy picker) is hidden and optional
                // while questions 9 and 10 (the non-criminal reference and document numbers)
                // become visible and required; the embassy code and text are blanked.
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);

                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);

                // Show Jordan Cert No and Jordan Cert Ref no
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);
                // Page-two questions 21 and 22 follow the same switch, but only their visibility
                // changes, not their required flag.
                questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(true);


                // Embassy Code and Embassy Desc
                applicationDataModel.setEmbassyCode("");
                applicationDataModel.setEmbassyDesc("");

            } else {
                // Hide Jordan Cert No and Jordan Cert Ref no
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(false);

                // Hide Jordan Criminal & Form Record
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);

                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);

                // Blanking the two numbers keeps step one from posting values for questions the
                // user can no longer see.
                applicationDataModel.getWifeInfoemation().setNonCriminalDocNo("");
                applicationDataModel.getWifeInfoemation().setNonCriminalCertRefNo("");

                // Show criminal record
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);

                // Embassy Code and Embassy Desc
                applicationDataModel.setEmbassyCode(wifeContactsListModel.getApplication().getEmbassyNameCode());
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationDataModel.setEmbassyDesc(wifeContactsListModel.getApplication().getEmbassyNameAr());
                } else {
                    applicationDataModel.setEmbassyDesc(wifeContactsListModel.getApplication().getEmbassyNameEn());
                }
            }


            // Marriage Date
            applicationDataModel.setMarriageDate(wifeContactsListModel.getApplication().getWifeInfoemation().getMarriageDate());
            // Attachments
            ArrayList<DocumentTypeDataModel> list = new ArrayList<>();
            // Each server attachment becomes a DocumentTypeDataModel with its id set; uploadPhoto
            // then sends no file for it and onDeleteAttendantDocument deletes it on the server. A
            // null attachment list leaves docList empty.
            if (wifeContactsListModel.getApplication().getApplicationAttachments() != null) {
                for (int x = 0; x < wifeContactsListModel.getApplication().getApplicationAttachments().size(); x++) {
                    DocumentTypeDataModel documentTypeDataModel = new DocumentTypeDataModel();
                    documentTypeDataModel.setId(wifeContactsListModel.getApplication().getApplicationAttachments().get(x).getID());
                    documentTypeDataModel.setDocName(wifeContactsListModel.getApplication().getApplicationAttachments().get(x).getFileName());
                    documentTypeDataModel.setDocTypeCode(wifeContactsListModel.getApplication().getApplicationAttachments().get(x).getDocTypeCode());
                    if (AppUtil.isArabicEnglishLanguage()) {
                        // The document type text is kept in the current language only.
                        documentTypeDataModel.setDocType(wifeContactsListModel.getApplication().getApplicationAttachments().get(x).getDocTypeAr());
                    } else {
                        documentTypeDataModel.setDocType(wifeContactsListModel.getApplication().getApplicationAttachments().get(x).getDocTypeEn());
                    }
                    documentTypeDataModel.setDocUril(wifeContactsListModel.getApplication().getApplicationAttachments().get(x).getDocURL());
                    list.add(documentTypeDataModel);
                }
            }
            applicationDataModel.setDocList(list);

            Log.i("ApplicationID", wifeContactsListModel.getApplication().getApplicationID());
            Log.i("ApplicationCode", wifeContactsListModel.getApplication().getApplicationCode());
            // Order matters: applyWideRule sets nationality-driven rows and fills blanks from the
            // profile, then applyRuleOnLoad sets the card-number and husband rows from the values
            // now in the model.
            applyWideRule();
            applyRuleOnLoad();
            // Deleting is offered only while the status code is "1".
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        }
        // Read-only applications have every question disabled before the adapter is built, so no
        // row accepts edits.
        if (getStatusRule()) {
            disableAllField();

        }

        // The adapter shares questionGroupArrList and applicationDataModel by reference and starts
        // on page 0, so later flag and value changes appear after notifyDataSetChanged.
        adapter = new newWifeNationalityApprovalApplicationAdapter(this, questionGroupArrList, applicationDataModel, 0, getStatusRule());


        mlistView = (ListView) findViewById(R.id.list);
        // FOCUS_AFTER_DESCENDANTS with focusable items lets edit texts inside rows take focus
        // instead of the list itself.
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);


        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

        // Runs for every application; it dereferences the wife and husband objects, so a new
        // WifeDataModel must already hold both.
        applyRuleOnLoad();

        if (AppUtil.isArabicEnglishLanguage()) {
            drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1);
            timeLineImg.setImageDrawable(drawable);
        } else {
            drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1_en);
            timeLineImg.setImageDrawable(drawable);
        }


        // The header views stay hidden while the card list shows; setAppDataToListView makes them
        // visible.
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        // A new application shows the service card list first and hides save until onDataChanged;
        // an existing one goes straight to the form.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();

        } else {
            // Set App Data to list view
            setAppDataToListView();

        }
        mlistView.clearFocus();
        deleteApplication.findFocus();
    }

    /**
     * Finishes the activity when the close action arrives; the intent filter already limits
     * deliveries to that action.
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
     * Adapter request to remove an attachment; it goes through the confirmation and server rules
     * of onDeleteAttendantDocument.
     */
    @Override
    public void onRemoveDocument(int pos) {
        onDeleteAttendantDocument(pos);
    }

    /**
     * Page-one callback. The row position is first mapped to its question id, so the cases follow
     * ids, not row order; text answers go straight into the model, picker questions open a list or
     * the date dialog, and id 11 is the page's next action.
     */
    @Override
    public void setValueGroup1(int position, Object object) {

        //get id question
        int idQuest = questionGroupArrList.get(0).get(position).getQuesID();

        switch (idQuest) {


            case 0:
                applicationDataModel.setHusbandNatNo((String) object);
                break;
            case 1:
                applicationDataModel.setProfileNatNo((String)object);
                break;
            case 3:
                showListActivity(adapter.getGroupPosition(), idQuest, "getSubmitFromCountries");
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), idQuest, "getEmbassies");
                break;
            case 5:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;

            case 7:
                applicationDataModel.setProfileUserAddress((String)object);
                break;
            case 8:
                applicationDataModel.setProfileUserPhone((String)object);
                break;
            case 9:
                applicationDataModel.getWifeInfoemation().setNonCriminalCertRefNo((String)object);
                break;

            case 10:
                applicationDataModel.getWifeInfoemation().setNonCriminalDocNo((String)object);
                break;


            case 11:


                // Next action: a read-only application just moves forward; an editable one must
                // pass checkGrpOneRule before step 1 is posted, and the page only advances from
                // the server reply.
                if (getStatusRule()) {
                    goToNext("1");
                    return;
                }
                if (checkGrpOneRule()) {
                    // The value is passed on as the button type: "exit" makes sendDataToServer
                    // show the saved dialog instead of advancing.
                    sendDataToServer("1", (String) object);
                }

                break;


        }

    }

    /**
     * Page-two callback for the wife's details; ids 100, 200 and 300 pass through unmapped as
     * family member actions, and state is not read.
     */
    @Override
    public void setValueGroup2(int position, Object object, int state) {

        // 100, 200 and 300 are add, remove and edit actions rather than question positions
        if (position != 100 && position != 200 && position != 300) {
            // A real row index becomes its question id; for example a row whose question id is 8
            // lands in the marital-status picker case.
            position = questionGroupArrList.get(1).get(position).getQuesID();
        }


        switch (position) {


            case 3:
                showListActivity(adapter.getGroupPosition(), position, "getNationalities");
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), position, "getMaritalStatuses");
                break;

            case 10:
                showListActivity(adapter.getGroupPosition(), position, "getServiceCardTypeById");
                break;

            case 11:
                applicationDataModel.getWifeInfoemation().setCardNumber((String) object);
                break;
            case 21:
                applicationDataModel.getWifeInfoemation().setCardNumber((String) object);
                break;
            case 22:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 12:
                applicationDataModel.getWifeInfoemation().setPalestanianIDNumber((String) object);
                break;
            case 14:
                applicationDataModel.getWifeInfoemation().setIDNumber((String) object);
                break;

            case 13:
                showListActivity(adapter.getGroupPosition(), position, "getPassportTypeByNat");

                break;
            case 15:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 16:
                showDateDialog(adapter.getGroupPosition(), position);
                break;

            case 18:
                showListActivity(adapter.getGroupPosition(), position, "getCountries");
                break;

            case 17:


                // Page-two next action, same pattern as page one: read-only advances, otherwise
                // checkGrpOTwoRule must pass before step 2 is posted.
                if (getStatusRule()) {
                    goToNext("2");
                    return;
                }
                if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) object);
                }
                break;


            case 100:
                // add a wife family member; father and mother may be added only once
                isAddMother=false;
                isAddFather=false;
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {
                    if (applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getRelationCode().equalsIgnoreCase("47")) {
                        isAddFather = true;
                    }
                    if (applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getRelationCode().equalsIgnoreCase("48")) {
                        isAddMother = true;
                    }

                }


                // The popup gets param "1" and both parent flags; its result returns under request
                // code 1010 and is appended through adapter.addWifeBrother.
                Intent intent = new Intent(this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "1");
                intent.putExtra("isAddFather", isAddFather);
                intent.putExtra("isAddMother",isAddMother);
                startActivityForResult(intent, 1010);


                break;
            // For remove and edit, object carries the list index as text; it is parsed with
            // Integer.valueOf, so a non-numeric value throws NumberFormatException.
            case 200:
                // remove a wife family member
                adapter.removeWifeBrother(Integer.valueOf(object.toString()));

                break;

            case 300:
                // edit a wife family member
                isAddMother=false;
                isAddFather=false;
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {
                    if (applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getRelationCode().equalsIgnoreCase("47")) {
                        isAddFather = true;
                    }
                    if (applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getRelationCode().equalsIgnoreCase("48")) {
                        isAddMother = true;
                    }

                }


                // Editing passes the index as pos and the member itself; onActivityResult for 1110
                // replaces the member at the returned pos, which reads as -1 when absent and is
                // then rejected by set().
                Intent intent2 = new Intent(this, AddBrotherWifePopupActivity.class);
                intent2.putExtra("param", "1");
                intent2.putExtra("pos", Integer.valueOf(object.toString()));
                intent2.putExtra("isAddFather", isAddFather);
                intent2.putExtra("isAddMother",isAddMother);
                intent2.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent2.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                intent2.putExtra("AttendantObject", (Serializable) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(Integer.valueOf(object.toString())));

                startActivityForResult(intent2, 1110);

                break;


        }
    }

    /**
     * Page-three callback for the husband's own details, with the same row-to-id mapping as page
     * one; id 17 is the page's next action.
     */
    @Override
    public void setValueGroup3(int position, Object object) {


        int idQuest = questionGroupArrList.get(2).get(position).getQuesID();

        switch (idQuest) {
            case 1:
                showListActivity(adapter.getGroupPosition(), idQuest, "getNationalitiesCategories");

                break;
            case 2:
                showListActivity(adapter.getGroupPosition(), idQuest, "getNationalities");

                break;
            case 3:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), idQuest, "getCountries");
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), idQuest, "getOccupations");
                break;

            case 6:
                applicationDataModel.getHusbandInformation().setEmployer((String) object);
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), idQuest, "getServiceCardTypeById");

                break;
            case 9:

                applicationDataModel.getHusbandInformation().setCardNumber((String) object);

                break;
            case 10:
                applicationDataModel.getHusbandInformation().setPalestanianIDNumber((String) object);
                break;
            case 11:
                showListActivity(adapter.getGroupPosition(), idQuest, "getWorkTypes");
                break;

            case 12:
                showListActivity(adapter.getGroupPosition(), idQuest, "getPassportTypeByNat");

                break;

            case 13:

                applicationDataModel.getHusbandInformation().setIDNumber((String) object);


                break;
            case 14:
                showListActivity(adapter.getGroupPosition(), idQuest, "getCountries");
                break;
            case 15:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;

            case 16:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;
            case 17:


                // Page-three next action: read-only advances, otherwise checkGrpOThirdRule must
                // pass before step 3 is posted.
                if (getStatusRule()) {
                    goToNext("3");
                    return;
                }
                if (checkGrpOThirdRule()) {
                    sendDataToServer("3", (String) object);
                }
                break;

        }

    }

    /**
     * Page-four callback for the husband's parents and family; ids 100, 200 and 300 add, remove
     * and edit husband family members as on page two, through request codes 1011 and 1111.
     */
    @Override
    public void setValueGroup4(int position, Object object) {

        // 100, 200 and 300 are add, remove and edit actions rather than question positions
        if (position != 100 && position != 200 && position != 300) {
            position = questionGroupArrList.get(3).get(position).getQuesID();
        }


        switch (position) {
            case 0:
                applicationDataModel.getHusbandInformation().setHusFatherName((String) object);
                break;
            case 1:

                applicationDataModel.getHusbandInformation().setHusFatherMotherName((String) object);
                break;
            case 2:
                showListActivity(adapter.getGroupPosition(), position, "getWorkTypes");

                break;
            case 3:
                showListActivity(adapter.getGroupPosition(), position, "getNationalities");

                break;
            // Question id 1212 is the row showDateDialog and checkGrpFourdRule tie to the
            // husband's mother's birth date.
            case 1212:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 4:         showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), position, "getCountries");
                break;

            // The father's dead flag is followed by a full refresh, unlike the plain text answers,
            // so every row is redrawn with the new value.
            case 6:
                applicationDataModel.getHusbandInformation().setHusFatherIsDead((String)object);
                adapter.notifyDataSetChanged();
                break;

            case 7:

                showListActivity(adapter.getGroupPosition(), position, "getCardTypes");


                break;

            case 8:
                applicationDataModel.getHusbandInformation().setHusFatherCardNumber((String) object);

                break;
            case 9:
                applicationDataModel.getHusbandInformation().setHusFatherPalestanianIDNumber((String) object);

                break;
            case 10:
                applicationDataModel.getHusbandInformation().setHusMotherName((String) object);

                break;
            case 11:
                applicationDataModel.getHusbandInformation().setHusMotherMotherName((String) object);

                break;
            case 12:
                showListActivity(adapter.getGroupPosition(), position, "getCountries");

                break;
            case 13:
                applicationDataModel.getHusbandInformation().setHusMotherIsDead((String) object);
                adapter.notifyDataSetChanged();
                break;

            case 14:
                showListActivity(adapter.getGroupPosition(), position, "getNationalities");
                break;
            case 15:
                showListActivity(adapter.getGroupPosition(), position, "getCardTypes");

                break;
            case 16:
                applicationDataModel.getHusbandInformation().setHusMotherCardNumber((String) object);
                break;
            case 17:
                applicationDataModel.getHusbandInformation().setHusMotherPalestanianIDNumber((String) object);
                break;

            case 18:
                // Page-four next action: read-only advances, otherwise checkGrpFourdRule must pass
                // before step 4 is posted.
                if (getStatusRule()) {
                    goToNext("4");
                    return;
                }
                if (checkGrpFourdRule()) {
                    sendDataToServer("4", (String) object);
                }
                break;


            case 300:
                // edit a husband family member
                Intent intent2 = new Intent(this, AddBrotherWifePopupActivity.class);
                // Unlike the wife popup, no parent flags go along for husband family members;
                // status and role codes are passed instead.
                intent2.putExtra("param", "2");
                intent2.putExtra("pos", Integer.valueOf(object.toString()));
                intent2.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent2.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                intent2.putExtra("AttendantObject", (Serializable) applicationDataModel.getHusbandInformation().getFamilyMembers().get(Integer.valueOf(object.toString())));

                startActivityForResult(intent2, 1111);
                break;

            case 100:
                // add a husband family member
                Intent intent = new Intent(this, AddBrotherWifePopupActivity.class);
                // The add popup uses param "2" for the husband's family; its result under 1011 is
                // appended through adapter.addHusbandBrother.
                intent.putExtra("param", "2");
                startActivityForResult(intent, 1011);

                break;
            case 200:
                // remove a husband family member
                adapter.removeHusbandBrother(Integer.valueOf(object.toString()));

                break;


        }
    }

    /**
     * Documents page callback: position 1 is submit and position 2 adds a document.
     */
    @Override
    public void setValueGroup5(int position) {



        if(position==1) {


            // Read-only applications open the send screen in view-only mode with type "2",
            // carrying id, code and remarks, where empty text replaces null remarks.
            if (getStatusRule()) {
                Intent intent = new Intent(this, NewSendApplication.class);

                intent.putExtra("ServiceCode", "RNAT");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode","true");
                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks() != null) {
                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                } else {
                    intent.putExtra("Remarks", "");

                }
                startActivityForResult(intent, 990);


            } else {



                // An editable application needs at least one attachment; the upload chain starts
                // at index 0 with hasError cleared, and the send screen opens only after the last
                // file succeeds.
                if(applicationDataModel.getDocList().size()>0)
                {
                    try {
                        hasError = false;

                        step = 0;

                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "");

                    } catch (Exception ex) {
                        ex.getMessage();

                    }
                }else
                {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", this);

                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", this);

                    }
                }




            }
        }
        else if (position==2)
        {
            // Opens the document picker for RNAT; the chosen document comes back under request
            // code 2222 and is appended to docList.
            Intent intent = new Intent(this, AttendanteDocumentWithSelection.class);
            intent.putExtra("ServiceCode", "RNAT");
            intent.putExtra("showRequiredDocFromCardView", "RNAT");
            intent.putExtra("isArabic",AppUtil.isArabicEnglishLanguage());

            startActivityForResult(intent, 2222);
        }

    }

    /**
     * Opens a date picker for one date question, identified by page index and question id. The
     * starting date is read from the model as day, month and year in that order from convertDate,
     * and the picked date is written back as dd-MM-yyyy into the field tied to the same pair
     * before the list is redrawn.
     */
    public void showDateDialog(int grpIndex, int question) {

        int[] date = null;
        if (grpIndex == 0 && question == 5)
            date = applicationDataModel.convertDate(applicationDataModel.getMarriageDate());


        if (grpIndex == 3 && question == 4)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getHusFatherBirthDate());


        if (grpIndex == 3 && question == 1212)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getHusMotherBirthDate());


        if (grpIndex == 2 && question == 3)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getDataOfBirth());

        if (grpIndex == 2 && question == 15)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getIssueDate());

        if (grpIndex == 2 && question == 16)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getExpiryDate());

        if (grpIndex == 1 && question == 15)
            date = applicationDataModel.convertDate(applicationDataModel.getWifeInfoemation().getIssueDate());

        if (grpIndex == 1 && question == 16)
            date = applicationDataModel.convertDate(applicationDataModel.getWifeInfoemation().getExpiryDate());

        if (grpIndex == 1 && question == 22)
            date = applicationDataModel.convertDate(applicationDataModel.getWifeInfoemation().getExpiryDate());


        // date stays null for a pair not listed above, so callers must pass one of these pairs.
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];

        // DatePickerDialog reads the month argument as 0 to 11.
        new DatePickerDialog(this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int
                            year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1: day 7 in monthOfYear 0
                        // formats as "07-01-" followed by the year. Locale.ENGLISH keeps the
                        // digits Latin under an Arabic locale.
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-"
                                + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                        if (grpIndex == 0 && question == 5)
                            applicationDataModel.setMarriageDate(date);


                        if (grpIndex == 3 && question == 4)
                            applicationDataModel.getHusbandInformation().setHusFatherBirthDate(date);

                        if (grpIndex == 3 && question == 1212)
                            applicationDataModel.getHusbandInformation().setHusMotherBirthDate(date);

                        if (grpIndex == 2 && question == 3)
                            applicationDataModel.getHusbandInformation().setDataOfBirth(date);

                        if (grpIndex == 2 && question == 15)
                            applicationDataModel.getHusbandInformation().setIssueDate(date);

                        if (grpIndex == 2 && question == 16)
                            applicationDataModel.getHusbandInformation().setExpiryDate(date);

                        if (grpIndex == 1 && question == 15)
                            applicationDataModel.getWifeInfoemation().setIssueDate(date);

                        if (grpIndex == 1 && question == 22)
                            applicationDataModel.getWifeInfoemation().setNonCriminalDate(date);
                        if (grpIndex == 1 && question == 16)
                            applicationDataModel.getWifeInfoemation().setExpiryDate(date);



                        // Redraws the rows so the new date shows.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay).show();

    }

     /**
      * Routes every child screen's result by request code. Picker branches copy the "code" extra
      * and the "desc" text, the latter into the Arabic or English field by current language, then
      * redraw the list; results other than RESULT_OK change nothing.
      */
     @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 is the send screen opened after a successful upload; on OK any returned
        // remarks are kept and the send screen is opened again with type "2" under request 990.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data.hasExtra("Remarks")) {
                applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }
            Intent i = new Intent(this, NewSendApplication.class);
            i.putExtra("ServiceCode","RNAT");
            i.putExtra("type", "2");
            i.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
            i.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
            if (applicationDataModel.getApplication().getRemarks()!=null)
                i.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
            else
                i.putExtra("Remarks", "");
            startActivityForResult(i, 990);
        }
        // Request 2222 adds the document picked in AttendanteDocumentWithSelection to docList; the
        // sender extra says whether it came from the camera.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            DocumentTypeDataModel item = (DocumentTypeDataModel) data.getSerializableExtra("result");
            applicationDataModel.getDocList().add(item);
            String sender = data.getStringExtra("sender");
            Uri uri = Uri.parse(item.getDocUril());
            // For documents not from the camera, on API 29 and later, a persistable read grant is
            // taken so the content URI can still be read when the upload runs; a
            // SecurityException, thrown when the URI offers no persistable grant, is ignored.
            if (!sender.equalsIgnoreCase("Camera") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException se) {
                    se.getMessage();
                } catch (Exception e) {

                }
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            // Requests 1010 and 1011 append a new wife or husband family member through the
            // adapter; 1110 and 1111 replace the member at the returned pos.
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            adapter.addWifeBrother(item);
        } else if (requestCode == 1110 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            int pos = data.getIntExtra("pos", -1);
            applicationDataModel.getWifeInfoemation().getFamilyMembers().set(pos, item);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1111 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            int pos = data.getIntExtra("pos", -1);
            applicationDataModel.getHusbandInformation().getFamilyMembers().set(pos, item);
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 1011 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            adapter.addHusbandBrother(item);
        }
        else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Request 1001, the country of submission, repeats the onCreate Jordan switch so the
            // first page's questions follow the new choice right away.
            applicationDataModel.setCountryOfSubmissionDesc(data.getStringExtra("desc"));
            applicationDataModel.setCountryOfSubmissionCode(data.getStringExtra("code"));

            // The country of submission decides which questions apply.
            if (applicationDataModel.getCountryOfSubmissionCode().equalsIgnoreCase(jordanCountryCode)) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(true);

                applicationDataModel.setEmbassyCode("");
                applicationDataModel.setEmbassyDesc("");
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(false);

                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);

                // Leaving the Jordan branch clears both non-criminal numbers so stale values are
                // not posted with step 1.
                applicationDataModel.getWifeInfoemation().setNonCriminalDocNo("");
                applicationDataModel.getWifeInfoemation().setNonCriminalCertRefNo("");
            }
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1002 && resultCode == RESULT_OK) {
            applicationDataModel.setEmbassyDesc(data.getStringExtra("desc"));
            applicationDataModel.setEmbassyCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1003 && resultCode == RESULT_OK) {
           // Request 1003 is the wife's card type; any value other than empty or "4" shows and
           // requires the card number row, otherwise the row is hidden and optional and the number
           // cleared.
           applicationDataModel.getWifeInfoemation().setCardType(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getWifeInfoemation().setCardTypeAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getWifeInfoemation().setCardTypeEn(data.getStringExtra("desc"));
            if (!applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("4") && !applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("")) {
                // The name is stripped of " * " before it is appended, so repeated selections keep
                // one marker: "Card No" becomes "Card No * " however often this runs.
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                applicationDataModel.getWifeInfoemation().setCardNumber("");
            }
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // Requests 1004 and 1005 fill the husband's occupation and work type, both of which
            // checkGrpOThirdRule can require.
            applicationDataModel.getHusbandInformation().setOccupationCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setOccupationAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setOccupationEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1005 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setWorkType(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getHusbandInformation().setWorkTypeAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getHusbandInformation().setWorkTypeEn(data.getStringExtra("desc"));
           adapter.notifyDataSetChanged();
       }
        else if (requestCode == 1006 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setHusFatherWorkType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusFatherWorkTypeAr(data.getStringExtra("desc"));
            else
               applicationDataModel.getHusbandInformation().setHusFatherWorkTypeEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1007 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setHusFatherNationalityCode(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getHusbandInformation().setHusFatherNationalityAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getHusbandInformation().setHusFatherNationalityEn(data.getStringExtra("desc"));
           adapter.notifyDataSetChanged();
       }
       else if (requestCode == 1008 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setHusFatherBirthPlaceCode(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getHusbandInformation().setHusFatherBirthPlaceAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getHusbandInformation().setHusFatherBirthPlaceEn(data.getStringExtra("desc"));
           adapter.notifyDataSetChanged();
       }
        else if (requestCode == 1009 && resultCode == RESULT_OK) {
            // Requests 1009 and 2003 apply the same card-number rule to the husband's father
            // (question 8) and mother (question 16) in group 3, and 2009 to the husband's own card
            // number in group 2.
            applicationDataModel.getHusbandInformation().setHusFatherCardType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusFatherCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusFatherCardTypeEn(data.getStringExtra("desc"));

            if (!applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 8)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setVisibility(true);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 8)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setVisibility(false);
                applicationDataModel.getHusbandInformation().setHusFatherCardNumber("");
            }

            adapter.notifyDataSetChanged();
        }

     else if (requestCode == 2001 && resultCode == RESULT_OK) {

         applicationDataModel.getHusbandInformation().setHusMotherBirthPlaceCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusMotherBirthPlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusMotherBirthPlaceEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2002 && resultCode == RESULT_OK) {
         
            applicationDataModel.getHusbandInformation().setHusMotherNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusMotherNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusMotherNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2003 && resultCode == RESULT_OK) {
           
            applicationDataModel.getHusbandInformation().setHusMotherCardType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusMotherCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusMotherCardTypeEn(data.getStringExtra("desc"));

            if (!applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 16)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setVisibility(true);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 16)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setVisibility(false);
                applicationDataModel.getHusbandInformation().setHusMotherCardNumber("");
            }
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2004 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setNationalityCategoryCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setNationalityCategoryAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setNationalityCategoryEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }


       else if (requestCode == 2005 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
     else if (requestCode == 2006 && resultCode == RESULT_OK) {
         applicationDataModel.getHusbandInformation().setNationalityCategoryCode(data.getStringExtra("code"));
         if (AppUtil.isArabicEnglishLanguage())
             applicationDataModel.getHusbandInformation().setNationalityCategoryAr(data.getStringExtra("desc"));
         else
             applicationDataModel.getHusbandInformation().setNationalityCategoryEn(data.getStringExtra("desc"));
         adapter.notifyDataSetChanged();
     }
        else if (requestCode == 2007 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
     else if (requestCode == 2008 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setPlaceOfBirthCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setPlaceOfBirthAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setPlaceOfBirthEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
    else if (requestCode == 2009 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setCardType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setCardTypeEn(data.getStringExtra("desc"));

            if (!applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setRequiredField(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setVisibility(true);
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setRequiredField(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setVisibility(false);
                applicationDataModel.getHusbandInformation().setCardNumber("");
            }
            adapter.notifyDataSetChanged();
        }
     else if (requestCode == 2010 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setPassportTypeCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setPassportTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setPassportTypeEn(data.getStringExtra("desc"));

            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2011 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setIssuePlace(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setIssuePlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setIssuePlaceEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2012 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setMaritalStatusCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setMaritalStatusAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setMaritalStatusEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2013 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setPassportTypeCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setPassportTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setPassportTypeEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2014 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setIssuePlace(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setIssuePlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setIssuePlaceEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }

       else if (requestCode == 2020 && resultCode == RESULT_OK) {

            // Request 2020, the wife's original nationality, fills the field checkGrpOTwoRule
            // requires when its row is visible, enabled and required.
            applicationDataModel.getWifeInfoemation().setOriginalNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setOriginalNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setOriginalNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        
        

    }

    // Opens the list picker for the given question; the request code identifies the question in onActivityResult.
    public void showListActivity(int groupPosition, int itemPosition, String textName) {

        // Every list opens ListOfDataActivity with the web method to load; the group and question
        // pair picks the request code, and a pair not listed here builds the intent but launches
        // nothing.
        Intent intent = new Intent(this, ListOfDataActivity.class);

        intent.putExtra("web_method_name", textName);

        // For example group 0 question 3 uses request 1001, which onActivityResult answers by
        // storing the country of submission and switching the Jordan questions.
        if (groupPosition == 0 && 3 == itemPosition) {

            startActivityForResult(intent, 1001);

        } else if (groupPosition == 0 && 4 == itemPosition) {

            startActivityForResult(intent, 1002);

        }
        else if (groupPosition == 1 && 10 == itemPosition) {//نوع البطاقة

            // Card type lists also send the service code and a ListId, "1" for the wife here and
            // "2" for the husband's list below.
            intent.putExtra("App_Service_code", "RNAT");
            intent.putExtra("ListId", "1");

            startActivityForResult(intent, 1003);

        } else if (groupPosition == 1 && 1 == itemPosition) {

            startActivityForResult(intent, 2004);

        } else if (groupPosition == 1 && 2 == itemPosition) {

            startActivityForResult(intent, 2005);

        } else if (groupPosition == 1 && 8 == itemPosition) {

            startActivityForResult(intent, 2012);

        } else if (groupPosition == 1 && 13 == itemPosition) {

            // Passport types are filtered by the nationality already chosen, so the nationality
            // should be picked first; a blank one is sent as is.
            intent.putExtra("NationalityCode", applicationDataModel.getWifeInfoemation().getNationalityCode());
            startActivityForResult(intent, 2013);

        } else if (groupPosition == 1 && 18 == itemPosition) {

            startActivityForResult(intent, 2014);

        } else if (groupPosition == 1 && 3 == itemPosition) {//الجنسية الاصلية

            startActivityForResult(intent, 2020);

        } else if (groupPosition == 2 && 5 == itemPosition) {

            startActivityForResult(intent, 1004);

        } else if (groupPosition == 2 && 11 == itemPosition) {

            startActivityForResult(intent, 1005);

        } else if (groupPosition == 2 && 1 == itemPosition) {

            startActivityForResult(intent, 2006);

        } else if (groupPosition == 2 && 2 == itemPosition) {

            startActivityForResult(intent, 2007);

        } else if (groupPosition == 2 && 4 == itemPosition) {

            startActivityForResult(intent, 2008);

        } else if (groupPosition == 2 && 8 == itemPosition) {

            intent.putExtra("App_Service_code", "RNAT");
            intent.putExtra("ListId", "2");
            startActivityForResult(intent, 2009);

        } else if (groupPosition == 2 && 12 == itemPosition) {

            intent.putExtra("NationalityCode", applicationDataModel.getHusbandInformation().getNationalityCode());
            startActivityForResult(intent, 2010);

        } else if (groupPosition == 2 && 14 == itemPosition) {

            startActivityForResult(intent, 2011);

        } else if (groupPosition == 3 && 2 == itemPosition) {

            startActivityForResult(intent, 1006);

        } else if (groupPosition == 3 && 3 == itemPosition) {

            startActivityForResult(intent, 1007);

        } else if (groupPosition == 3 && 5 == itemPosition) {

            startActivityForResult(intent, 1008);

        } else if (groupPosition == 3 && 7 == itemPosition) {//بطاقة الأب

            startActivityForResult(intent, 1009);

        } else if (groupPosition == 3 && 12 == itemPosition) {//مكان الميلاد

            startActivityForResult(intent, 2001);

        } else if (groupPosition == 3 && 14 == itemPosition) {//جنسية الأم

            startActivityForResult(intent, 2002);

        } else if (groupPosition == 3 && 15 == itemPosition) {//بطاقة الأم

            startActivityForResult(intent, 2003);
        }

    }

    /**
     * On the service card list back leaves through onBack; on the form's first page it opens the
     * save-before-exit dialog, and on later pages it steps back one page.
     */
    @Override
    public void onBackPressed() {

        if(mlistView.getAdapter() instanceof CardAppAdapter){
            onBack();
        }else  if(mlistView.getAdapter() instanceof newWifeNationalityApprovalApplicationAdapter) {

            switch (adapter.getGroupPosition()) {
                case 0:

                    showExitDialog();

                    break;
                default:

                    onBack();
            }
        }

    }

    /**
     * On page 0, which includes the card list since the form adapter is still on page 0 then, it
     * finishes the screen, first reopening NewApplication with this screen's category and service
     * extras for a new application; on later pages it steps back one page.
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
        } else
            adapter.updateGroupPosition("decrement", 1);
        // Refreshes delete visibility, timeline image, scroll position and back button for the
        // page now shown.
        setTimeLineImage();
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for the first
     * against the second; an unparsable string returns an empty string. Parsing is lenient by
     * default, so a day of 32 rolls into the next month instead of failing.
     */
    public static String compareDates(String date1, String date2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date firstDate = sdf.parse(date1);
            Date secondDate = sdf.parse(date2);

            if (firstDate.after(secondDate)) {
                return "after";
            } else if (firstDate.before(secondDate)) {
                return "before";
            } else if (firstDate.equals(secondDate)) {
                return "equals";
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Validates group 1 in order and stops at the first failure, showing a toast built from the
     * question name with "*" and a fixed Arabic suffix removed.
     */
    public boolean checkGrpOTwoRule() {
        if (!devloperModer) {

            // Marital status is checked first, only while its row is marked required.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getMaritalStatusCode() == null || applicationDataModel.getWifeInfoemation().getMaritalStatusCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (applicationDataModel.getWifeInfoemation().getMaritalStatusCode() == null || (!applicationDataModel.getWifeInfoemation().getMaritalStatusCode().trim().equalsIgnoreCase("2") && !applicationDataModel.getWifeInfoemation().getMaritalStatusCode().trim().equalsIgnoreCase("4"))) {
                // The status must then be "2" or "4", checked whether or not the row is required;
                // the messages state that married or widowed is needed.
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.error_ar)+" يجب ان تكون الحالة الإجتماعية لمقدم الطلب متزوجة او أرملة", this);
                }else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.error_ar)+" The marital status of the applicant must be married or widowed", this);

                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getOriginalNationalityCode() == null || applicationDataModel.getWifeInfoemation().getOriginalNationalityCode().trim().equalsIgnoreCase(""))) {
                // Original nationality counts only while its row is visible, enabled and required,
                // flags that applyWideRule sets from the nationality code.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getCardType() == null || applicationDataModel.getWifeInfoemation().getCardType().trim().equalsIgnoreCase(""))) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getCardNumber().trim().equalsIgnoreCase(""))) {
                // The card number is required only when applyRuleOnLoad or the 1003 result made
                // its row visible and required.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else {
                // both parents (relation codes 47 and 48) must be entered
                int counter = 0;
                // Relation codes 47 and 48 are counted together and must total exactly 2: with
                // only a member coded 47 the count is 1 and the page is refused, and members with
                // other codes do not count.
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {
                    if (applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getRelationCode().equalsIgnoreCase("47") || applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getRelationCode().equalsIgnoreCase("48")) {
                        counter = counter + 1;
                    }
                }

                if (counter != 2) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.must_enter_both_parent_error), this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates group 3 top to bottom, first failure wins; parent rows that applyFamilyRule made
     * optional for an integrated parent are passed over because their required flag is false.
     */
    public boolean checkGrpFourdRule() {
        if (!devloperModer) {
            // The card type and number rows count only while visible and required; the two card
            // type messages replace "*" with an Arabic phrase naming the parent.
            if (questionGroupArrList.get(3).get(getQuestionPos(3, 7)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 7)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace("*", " في معلومات والد الزوج ").replace("(ان وجد)", ""), this);
                return false;
            }
            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 8)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 8)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);                return false;
            }
            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 15)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 15)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 15)).getQuestionName().replace("*", " في معلومات والدة الزوج ").replace("(ان وجد)", ""), this);                return false;
            }
            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 16)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 16)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);                return false;
            }

            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 2)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherWorkType().trim().equalsIgnoreCase("")) {
                // The remaining checks read only the required flag, not visibility, and call
                // trim() on the model strings, so those fields must be non-null.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 2)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 0)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 4)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherBirthDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 5)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherBirthPlaceCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " " +  questionGroupArrList.get(3).get(getQuestionPos(3, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 6)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherIsDead().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 10)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 11)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 12)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherBirthPlaceCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 12)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherBirthDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 13)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherIsDead().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 13)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 14)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

        }
        return true;
    }

    /**
     * Validates group 2: card type and number while their rows are visible and required, work type
     * while required, and occupation and employer whenever IsDead is "0", regardless of those
     * rows' flags.
     */
    public boolean checkGrpOThirdRule() {

        if (!devloperModer) {

            // The card type check accepts neither null nor blank text.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isVisibility()) {
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isRequiredField()) {
                    if (applicationDataModel.getHusbandInformation().getCardType() == null || (applicationDataModel.getHusbandInformation().getCardType().trim().equalsIgnoreCase(""))) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isVisibility()) {
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isRequiredField()) {
                    if (applicationDataModel.getHusbandInformation().getCardNumber().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 11)).isRequiredField()) {
                if (applicationDataModel.getHusbandInformation().getWorkType().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            // With IsDead "0" and an empty occupation code the page fails naming the occupation
            // question; with IsDead "1" both checks are skipped.
            if (applicationDataModel.getHusbandInformation().getIsDead().trim().equalsIgnoreCase("0")) {      // لا
                if (applicationDataModel.getHusbandInformation().getOccupationCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }

                if (applicationDataModel.getHusbandInformation().getEmployer().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates group 0 in order, returning false after one toast at the first failure.
     */
    public boolean checkGrpOneRule() {

        if (!devloperModer) {

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 0)).isRequiredField()) {
                if (applicationDataModel.getHusbandNatNo().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 0)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField()) {
                if (applicationDataModel.getCountryOfSubmissionCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            // A non-empty national number must be exactly 10 characters; an empty one passes.
            if (!applicationDataModel.getProfileNatNo().equalsIgnoreCase("")) {
                if (applicationDataModel.getProfileNatNo().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_length), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isVisibility()) {
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField()) {
                    if (applicationDataModel.getEmbassyCode().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isRequiredField()) {
                if (applicationDataModel.getMarriageDate().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 5)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isRequiredField()) {
                if (applicationDataModel.getProfileUserAddress().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField()) {
                if (applicationDataModel.getProfileUserPhone().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isRequiredField()) {
                if (applicationDataModel.getProfileUserPhone().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 9)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isRequiredField()) {
                if (applicationDataModel.getProfileUserPhone().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 10)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            // The phone must be 10 to 20 characters and start with "00": a 9-character number
            // fails here and a 12-character one starting "07" fails the next check. Checking
            // length first keeps substring(0, 2) in range.
            if (applicationDataModel.getProfileUserPhone().length() < 10 || applicationDataModel.getProfileUserPhone().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), NewWifeNationalityAprovalApplication.this);
                return false;
            }

            if (!applicationDataModel.getProfileUserPhone().equalsIgnoreCase("")) {
                if (!applicationDataModel.getProfileUserPhone().substring(0, 2).equalsIgnoreCase("00")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }


            // The non-criminal numbers are enforced only while the Jordan branch keeps questions 9
            // and 10 visible and required.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isVisibility()) {
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isRequiredField()) {
                    if (applicationDataModel.getWifeInfoemation().getNonCriminalCertRefNo().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 9)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isVisibility()) {
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isRequiredField()) {
                    if (applicationDataModel.getWifeInfoemation().getNonCriminalDocNo().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 10)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the request body for one page: step 1 carries device info and first-page answers,
     * step 2 the wife's document details, marital status and family list, step 3 the husband's
     * card and work answers, step 4 his parents and family list; any other step gives an empty
     * object.
     */
    public JSONObject generateJsonParam(int step) {

        JSONObject jsonParam = new JSONObject();
        try {
            if (step == 1) {
                jsonParam.put("VersionNumber", AppUtil.gerVerNumber());
                jsonParam.put("DeviceType", "Android");
                // The application id is sent only once one exists; a new application posts step 1
                // without it and takes its id from the reply.
                if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationID() != null) {
                    jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                }
                jsonParam.put("HusbandNatNo", applicationDataModel.getHusbandNatNo());
                jsonParam.put("marriageDate", applicationDataModel.getMarriageDate());
                jsonParam.put("CountryOfSubmissionCode", applicationDataModel.getCountryOfSubmissionCode());
                jsonParam.put("EmbassyCode", applicationDataModel.getEmbassyCode());
                jsonParam.put("MobileNumber", applicationDataModel.getProfileUserPhone());
                jsonParam.put("Address", applicationDataModel.getProfileUserAddress());
                jsonParam.put("ForeignId", applicationDataModel.getProfileNatNo());
                jsonParam.put("nonCriminalCertRefNo", applicationDataModel.getWifeInfoemation().getNonCriminalCertRefNo());
                jsonParam.put("nonCriminalDocNo", applicationDataModel.getWifeInfoemation().getNonCriminalDocNo());

            } else if (step == 2) {

                JSONArray jsonArrayFamilyMember = new JSONArray();
                // Each wife family member becomes one JSON object; an empty list is sent as an
                // empty array.
                for (int x = 0; x < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); x++) {

                    JSONObject jsonDraftObj2 = new JSONObject();
                    jsonDraftObj2.put("id", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getID());
                    jsonDraftObj2.put("PlaceOfBirthCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getPlaceOfBirthCode());
                    jsonDraftObj2.put("BirthDate", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getBirthDate());
                    jsonDraftObj2.put("OccupationCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getOccupationCode());
                    jsonDraftObj2.put("ResidencyCountryCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getResidencyCountryCode());
                    jsonDraftObj2.put("SpouseName", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getSpouseName());
                    jsonDraftObj2.put("MotherName", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getMotherName());
                    jsonDraftObj2.put("RelationCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getRelationCode());
                    jsonDraftObj2.put("FullName", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getFullName());

                    jsonArrayFamilyMember.put(jsonDraftObj2);
                }

                // Steps 2 to 4 read the application id without a null check, so they depend on an
                // application set by an earlier step 1 reply or by loading.
                jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonParam.put("CardType", applicationDataModel.getWifeInfoemation().getCardType());
                jsonParam.put("CardNumber", applicationDataModel.getWifeInfoemation().getCardNumber());
                jsonParam.put("PalestanianIdNumber", applicationDataModel.getWifeInfoemation().getPalestanianIDNumber());
                jsonParam.put("PassportType", applicationDataModel.getWifeInfoemation().getPassportTypeCode());
                jsonParam.put("IdNumber", applicationDataModel.getWifeInfoemation().getIDNumber());
                jsonParam.put("IssuePlace", applicationDataModel.getWifeInfoemation().getIssuePlace());
                jsonParam.put("IssueDate", applicationDataModel.getWifeInfoemation().getIssueDate());
                jsonParam.put("ExpiryDate", applicationDataModel.getWifeInfoemation().getExpiryDate());
                jsonParam.put("MaritalStatus", applicationDataModel.getWifeInfoemation().getMaritalStatusCode());
                jsonParam.put("OriginalNationalityCode", applicationDataModel.getWifeInfoemation().getOriginalNationalityCode());
                jsonParam.put("nonCriminalDate", applicationDataModel.getWifeInfoemation().getNonCriminalDate());
                jsonParam.put("FamilyMembers", jsonArrayFamilyMember);

            } else if (step == 3) {


                jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonParam.put("CardType", applicationDataModel.getHusbandInformation().getCardType());
                jsonParam.put("CardNumber", applicationDataModel.getHusbandInformation().getCardNumber());
                jsonParam.put("PalestanianIdNumber", applicationDataModel.getHusbandInformation().getPalestanianIDNumber());
                jsonParam.put("WorkType", applicationDataModel.getHusbandInformation().getWorkType());
                jsonParam.put("OccupationCode", applicationDataModel.getHusbandInformation().getOccupationCode());
                // OccupationOther is always sent empty.
                jsonParam.put("OccupationOther", "");
                jsonParam.put("Employer", applicationDataModel.getHusbandInformation().getEmployer());

            } else if (step == 4) {

                JSONArray jsonArrayFamilyMember = new JSONArray();
                // Husband family members carry fewer fields than the wife's: id, birth place,
                // birth date and full name.
                for (int x = 0; x < applicationDataModel.getHusbandInformation().getFamilyMembers().size(); x++) {

                    JSONObject jsonDraftObj3 = new JSONObject();
                    jsonDraftObj3.put("id", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getID());
                    jsonDraftObj3.put("PlaceOfBirthCode", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getPlaceOfBirthCode());
                    jsonDraftObj3.put("BirthDate", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getBirthDate());
                    jsonDraftObj3.put("FullName", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getFullName());

                    jsonArrayFamilyMember.put(jsonDraftObj3);
                }

                jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonParam.put("HusFatherName", applicationDataModel.getHusbandInformation().getHusFatherName());
                jsonParam.put("HusFatherMotherName", applicationDataModel.getHusbandInformation().getHusFatherMotherName());
                jsonParam.put("HusFatherBirthPlaceCode", applicationDataModel.getHusbandInformation().getHusFatherBirthPlaceCode());
                jsonParam.put("HusFatherBirthDate", applicationDataModel.getHusbandInformation().getHusFatherBirthDate());
                jsonParam.put("HusFatherIsDead", applicationDataModel.getHusbandInformation().getHusFatherIsDead());
                jsonParam.put("HusFatherNationalityCode", applicationDataModel.getHusbandInformation().getHusFatherNationalityCode());
                jsonParam.put("HusFatherCardType", applicationDataModel.getHusbandInformation().getHusFatherCardType());
                jsonParam.put("HusFatherCardNumber", applicationDataModel.getHusbandInformation().getHusFatherCardNumber());
                jsonParam.put("HusFatherPalestanianIdNumber", applicationDataModel.getHusbandInformation().getHusFatherPalestanianIDNumber());
                jsonParam.put("HusFatherWorkType", applicationDataModel.getHusbandInformation().getHusFatherWorkType());
                jsonParam.put("HusMotherBirthDate", applicationDataModel.getHusbandInformation().getHusMotherBirthDate());
                jsonParam.put("HusMotherName", applicationDataModel.getHusbandInformation().getHusMotherName());
                jsonParam.put("HusMotherMotherName", applicationDataModel.getHusbandInformation().getHusMotherMotherName());
                jsonParam.put("HusMotherBirthPlaceCode", applicationDataModel.getHusbandInformation().getHusMotherBirthPlaceCode());
                jsonParam.put("HusMotherIsDead", applicationDataModel.getHusbandInformation().getHusMotherIsDead());
                jsonParam.put("HusMotherNationalityCode", applicationDataModel.getHusbandInformation().getHusMotherNationalityCode());
                jsonParam.put("HusMotherCardType", applicationDataModel.getHusbandInformation().getHusMotherCardType());
                jsonParam.put("HusMotherCardNumber", applicationDataModel.getHusbandInformation().getHusMotherCardNumber());
                jsonParam.put("HusMotherPalestanianIdNumber", applicationDataModel.getHusbandInformation().getHusMotherPalestanianIDNumber());
                jsonParam.put("FamilyMembers", jsonArrayFamilyMember);
            }
        } catch (JSONException e) {
            // On a JSON error the partly built object is returned as it is, and it is not logged.
            return jsonParam;
        }

        Log.i("JSON_To_Send", jsonParam.toString());
        return jsonParam;
    }

    /**
     * Posts one page to RNATStep plus the step, so step "3" calls RNATStep3 with
     * generateJsonParam(3). A reply holding Application replaces the model's husband, wife and
     * application objects with the server's, so server ids are used from then on; docList and the
     * profile fields are kept.
     */
    private void sendDataToServer(String step, String btntype) {
        AppUtil.getServerData(true, "RNATStep" + step, generateJsonParam(Integer.valueOf(step)), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // An error object shows aMsg or eMsg by language and the page stays where it
                    // is.
                    if (jsonObject.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                    } else if (jsonObject.has("Application")) {

                        try {
                            WifeContactsListModel wifeContactsListModel = WifeConverterModel.fromJsonString(jsonObject.toString());
                            applicationDataModel.setHusbandInformation(wifeContactsListModel.getApplication().getHusbandInformation());
                            applicationDataModel.setWifeInfoemation(wifeContactsListModel.getApplication().getWifeInfoemation());
                            applicationDataModel.setApplication(wifeContactsListModel.getApplication());
                            Log.i("ApplicationID", wifeContactsListModel.getApplication().getApplicationID());
                            Log.i("ApplicationCode", wifeContactsListModel.getApplication().getApplicationCode());
                            // Any button type other than "exit" advances the page; "exit" shows
                            // the saved dialog with the reference code instead.
                            if (!btntype.equalsIgnoreCase("exit")) {
                                goToNext(step);
                            } else {

                                if (AppUtil.isArabicEnglishLanguage())
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                                else
                                    showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                            }
                        } catch (IOException e) {
                            // A reply that cannot be converted is only printed, and the page does
                            // not advance.
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String response) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewWifeNationalityAprovalApplication.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the screen is gone.
        unregisterReceiver(firstReceiver);
    }

    @Override
    public void onDataChanged()
    {
        // Called by CardAppAdapter when the user leaves the card list: save becomes available and
        // the form replaces the card list.
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    @Override
    protected void onResume()
    {
        // The locale is applied again on every resume, before super.onResume.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * Loads the RNAT service card and shows it in the list through a CardAppAdapter, flattening
     * info, app type, group and record levels into rows. Tags are "-1" for the first info header,
     * "-2" for later ones, "-5" for app types, "-4" for groups and "1", "2" and so on for records,
     * with an empty "-3" header closing the list.
     */
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info1));

        JSONObject parentObj1 = new JSONObject();
        try {
            parentObj1.put("ServiceCode", "RNAT");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback mCallback = new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (!response.has("error")) {
                    try {
                        ServiceCardModel scm = CardConverter.fromJsonString(response.toString());
                        // This local adapter is only set on the list; the adapter field stays the
                        // form adapter.
                        CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), NewWifeNationalityAprovalApplication.this, "RNAT");

                        for (int i = 0; i < scm.getServiceCard().getInfo().size(); i++) {

                            if (AppUtil.isArabicEnglishLanguage()) {
                                if (i == 0) {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                } else {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                }
                            } else {
                                if (i == 0) {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                } else {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleEn(), "-2");
                                }
                            }


                            // App types are walked only when every level down to getAppType is
                            // non-null; the info header above is added even when they are missing.
                            if (scm != null && scm.getServiceCard() != null && scm.getServiceCard().getInfo() != null && scm.getServiceCard().getInfo().get(i) != null && scm.getServiceCard().getInfo().get(i).getAppType() != null) {
                                for (int appType = 0; appType < scm.getServiceCard().getInfo().get(i).getAppType().size(); appType++) {


                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getAppTypeAr(), "-5");
                                    } else {
                                        adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getAppTypeEn(), "-5");
                                    }


                                    for (int groupCounter = 0; groupCounter < scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().size(); groupCounter++) {

                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getGroupAr(), "-4");
                                        } else {
                                            adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getGroupEn(), "-4");
                                        }

                                        for (int recCounter = 0; recCounter < scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getRec().size(); recCounter++) {

                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                // Record numbers restart at 1 in every group: three
                                                // records give tags "1", "2" and "3".
                                                adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getRec().get(recCounter).getAname(), String.valueOf(recCounter + 1));

                                            } else {
                                                adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getRec().get(recCounter).getEmane(), String.valueOf(recCounter + 1));

                                            }

                                        }
                                    }
                                }
                            }


                        }
                        adapter.addSectionHeaderItem("", "-3");
                        mlistView.setAdapter(adapter);
                        // With the card adapter set, the back button is shown.
                        handleShowHide();

                    } catch (IOException ee) {

                        ee.printStackTrace();

                    }

                } else if (response.has("error"))

                {

                    try {
                        if (AppUtil.isArabicEnglishLanguage()) {

                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);

                        }
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),
                        NewWifeNationalityAprovalApplication.this);
            }
        };

        AppUtil.getServerData(true, "getServiceCard", parentObj1, this, mCallback);
    }

    /**
     * Linear search for the first row in a group whose question id matches, returning its index or
     * -1. Callers index with the result directly, so the id must exist in that group or get(-1)
     * throws.
     */
    public int getQuestionPos(int groupID , int quID)
    {  int currentPosition = -1;

        for (int i = 0 ; i < questionGroupArrList.get(groupID).size() ; i++)
        {
            if (questionGroupArrList.get(groupID).get(i).getQuesID() == quID)
            {
                currentPosition = i;
                break;
            }
            else
            {currentPosition = -1;}
        }
        return currentPosition;
    }

    /**
     * Syncs the screen to the current page: delete button shown only for status "1", list scrolled
     * back to the top, step image for pages 0 to 4 in the current language, and back button
     * visibility.
     */
    public void setTimeLineImage()
    {
        // Dereferences getApplication(), so an application object must exist; a null status hides
        // delete.
        if(applicationDataModel.getApplication().getStatusCode() != null) {
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") ) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        }
        else {

            deleteApplication.setVisibility(View.GONE);
        }




        // Scrolls to the top so a newly shown page opens at its first question.
        mlistView.setSelectionAfterHeaderView();
        if(adapter.getGroupPosition() == 0)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 1)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp2);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp2_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 2)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp3);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp3_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 3)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp4);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp4_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 4)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp5);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp5_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }

        handleShowHide();
    }

    /**
     * Hides the soft keyboard using the focused view's window token; with nothing focused it does
     * nothing.
     */
    public void closeKeyBoard()throws NullPointerException
    {
        InputMethodManager imm =(InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets the group 1 nationality rows from the wife's nationality code and fills her document
     * details from the login profile, then applies the husband and family rules.
     */
    public void applyWideRule()
    {
        if(applicationDataModel.getWifeInfoemation().getNationalityCode() != null)
        {
            // Codes "0" or "1" show rows 3, 4 and 5; "666" shows only row 3, enabled unless
            // read-only; any other code, or null, hides all three.
            if(applicationDataModel.getWifeInfoemation().getNationalityCode().equalsIgnoreCase("0") ||
                    applicationDataModel.getWifeInfoemation().getNationalityCode().equalsIgnoreCase("1"))
            {

                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(true);

            }
            else if(applicationDataModel.getWifeInfoemation().getNationalityCode().equalsIgnoreCase("666"))
            {

                // hide document
                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(false);


                if(getStatusRule())
                {
                    questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setEnabled(false);

                }

            }
            else
            {

                // hide all data nationality
                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(false);

            }
        }
        else
        {
            questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(false);
        }
        // Marital status is overwritten from the profile on every call, while the document fields
        // below are filled only when null or blank, so edits to those survive goToNext.
        applicationDataModel.getWifeInfoemation().setMaritalStatusCode(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMaterialStatusCode());
        applicationDataModel.getWifeInfoemation().setMaritalStatusAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMaterialStatus());
        applicationDataModel.getWifeInfoemation().setMaritalStatusEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMaterialStatus_en());

        if(applicationDataModel.getWifeInfoemation().getPassportTypeCode() == null ||
                applicationDataModel.getWifeInfoemation().getPassportTypeCode().trim()
                .equalsIgnoreCase(""))
        {
            applicationDataModel.getWifeInfoemation().setPassportTypeCode(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type_Code());
            applicationDataModel.getWifeInfoemation().setPassportTypeAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type());
            applicationDataModel.getWifeInfoemation().setPassportTypeEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type_en());
        }

        if(applicationDataModel.getWifeInfoemation().getIDNumber() == null  ||
                applicationDataModel.getWifeInfoemation().getIDNumber().trim().equalsIgnoreCase(""))
        {
            applicationDataModel.getWifeInfoemation().setIDNumber(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Number());
        }

        if(applicationDataModel.getWifeInfoemation().getIssuePlace() == null ||
                applicationDataModel.getWifeInfoemation().getIssuePlace().trim().equalsIgnoreCase(""))
        {

            applicationDataModel.getWifeInfoemation().setIssuePlace(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Place_Code());
            applicationDataModel.getWifeInfoemation().setIssuePlaceAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Place());
            applicationDataModel.getWifeInfoemation().setIssuePlaceEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Place_en());

        }
        if(applicationDataModel.getWifeInfoemation().getIssueDate() == null  ||
                applicationDataModel.getWifeInfoemation().getIssueDate().trim().equalsIgnoreCase(""))
        {
            applicationDataModel.getWifeInfoemation().setIssueDate(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_StartDate());

        }

        if(applicationDataModel.getWifeInfoemation().getExpiryDate() == null ||
                applicationDataModel.getWifeInfoemation().getExpiryDate().trim()
                        .equalsIgnoreCase(""))
        {

            applicationDataModel.getWifeInfoemation().setExpiryDate(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_EndDate());

        }

        applyHusbandRule();
        applyFamilyRule();
    }

    /**
     * When the husband's father is marked integrated ("1"), his six group 3 rows are disabled and
     * made optional; otherwise they are made required. The mother's six rows follow the same rule.
     * The else branches set only the required flag and leave enabled as it was.
     */
    public void applyFamilyRule()
    {
        // Nothing changes when there is no husband object.
        if (applicationDataModel.getHusbandInformation() != null) {
            if (applicationDataModel.getHusbandInformation().getHusFatherIntegrated() != null &&
                    applicationDataModel.getHusbandInformation()
                            .getHusFatherIntegrated()
                            .trim()
                            .equalsIgnoreCase("1")) {


                // Rows 0, 1, 3, 4, 5 and 6 here match the father's fields in checkGrpFourdRule;
                // rows 10, 11, 12, 1212, 13 and 14 below match the mother's.
                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 5)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 6)).setEnabled(false);


                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 5)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 6)).setRequiredField(false);


            } else {

                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 5)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 6)).setRequiredField(true);


            }

            if (applicationDataModel.getHusbandInformation().getHusMotherIntegrated() != null &&
                    applicationDataModel.getHusbandInformation()
                            .getHusMotherIntegrated()
                            .trim()
                            .equalsIgnoreCase("1")) {


                questionGroupArrList.get(3).get(getQuestionPos(3, 10)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 11)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 12)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 13)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 14)).setEnabled(false);


                questionGroupArrList.get(3).get(getQuestionPos(3, 10)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 11)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 12)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 13)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 14)).setRequiredField(false);


            } else {

                questionGroupArrList.get(3).get(getQuestionPos(3, 10)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 11)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 12)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 13)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 14)).setRequiredField(true);


            }
        }
    }

    /**
     * Reapplies the rules that depend on saved values: card number rows for the wife (group 1),
     * husband (group 2) and his father and mother (group 3), group 2 row 7 shown only when IsDead
     * is "1", and the " * " marker on occupation and employer.
     */
    public void applyRuleOnLoad(){
        //card number
      if(applicationDataModel.getWifeInfoemation().getCardType() != null && !applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("") && !applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("4")){
          // Stripping " * " before appending keeps a single marker however often this runs.
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ","")+" * ");
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(true);
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(true);
      }else{

          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ",""));
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(false);
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(false);
          // A hidden card number is cleared so it is not posted with its page.
          applicationDataModel.getWifeInfoemation().setCardNumber("");
      }
      // check husband is alive
        questionGroupArrList.get(2).get(getQuestionPos(2,7)).setVisibility(applicationDataModel.getHusbandInformation().getIsDead() != null && applicationDataModel.getHusbandInformation().getIsDead().equalsIgnoreCase("1"));
   // husband card
        if(applicationDataModel.getHusbandInformation().getCardType() != null && !applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("4")){
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,9)).getQuestionName().replace(" * ","")+" * ");
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setVisibility(true);
        }else{

            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,9)).getQuestionName().replace(" * ",""));
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setVisibility(false);
            applicationDataModel.getHusbandInformation().setCardNumber("");
        }
        // husband father card
        if(applicationDataModel.getHusbandInformation().getHusFatherCardType()!= null && !applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("4")){
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,8)).getQuestionName().replace(" * ","")+" * ");
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setRequiredField(true);
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setVisibility(true);
        }else{

            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,8)).getQuestionName().replace(" * ",""));
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setRequiredField(false);
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setVisibility(false);
            applicationDataModel.getHusbandInformation().setHusFatherCardNumber("");
        }

        // husband mother card
        if(applicationDataModel.getHusbandInformation().getHusMotherCardType()!= null && !applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("4")){
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,16)).getQuestionName().replace(" * ","")+" * ");
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setRequiredField(true);
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setVisibility(true);
        }else{

            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,16)).getQuestionName().replace(" * ",""));
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setRequiredField(false);
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setVisibility(false);
            applicationDataModel.getHusbandInformation().setHusMotherCardNumber("");
        }
        // IsDead "1" removes the marker from rows 5 and 6, and any other value adds it; null
        // leaves both names as they are.
        if(applicationDataModel.getHusbandInformation().getIsDead() != null ){
            if(applicationDataModel.getHusbandInformation().getIsDead().equalsIgnoreCase("1")){
                questionGroupArrList.get(2).get(getQuestionPos(2,5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,5)).getQuestionName().replace(" * ",""));
                questionGroupArrList.get(2).get(getQuestionPos(2,6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,6)).getQuestionName().replace(" * ",""));
            }else{
                questionGroupArrList.get(2).get(getQuestionPos(2,5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,5)).getQuestionName().replace(" * ","")+" * ");
                questionGroupArrList.get(2).get(getQuestionPos(2,6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,6)).getQuestionName().replace(" * ","")+" * ");
            }
        }

    }

    /**
     * Uploads the document at index step, then calls itself from the response for the next index,
     * so files go one at a time in list order. Callers set step to 0 and hasError to false first.
     * After the last file succeeds, action "exit" shows the saved dialog and any other action
     * opens NewSendApplication with type "1" under request 99.
     */
    private void uploadPhoto(final String applicationId, final  String action) {

        try {
            // Guard for an index past the end; with 3 documents the valid steps are 0 to 2, and an
            // empty list returns at once.
            if(step > applicationDataModel.getDocList().size()-1)
                return;


            final Multipart mr;
            // A full-screen, non-cancelable progress dialog covers the screen until the response
            // or error arrives.
            loading = new Dialog(this,R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView text = (TextView) loading.findViewById(R.id.textView);
            text.setText("");
            loading.show();

            HashMap<String, String> params = new HashMap<>();

            // The stored login token, when present, is sent as the Authorization header.
            if(AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null){
                params.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            mr = new Multipart(this);
            mr.addParam("ApplicationtId", applicationId);
            mr.addParam("FileDescription" , applicationDataModel.getDocList().get(step).getDocName());
            // upload from mobile
            if(applicationDataModel.getDocList().get(step).getId().equalsIgnoreCase("") && applicationDataModel.getDocList().get(step).getStatus().equalsIgnoreCase("0")) {
                // A file part is added only for a document with an empty id and status "0"; a
                // document already uploaded is sent with the parameters alone. The content type is
                // given as image/jpeg for every file.
                mr.addFile("image/jpeg", applicationDataModel.getDocList().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationDataModel.getDocList().get(step).getDocNameWithExtention()), Uri.parse(applicationDataModel.getDocList().get(step).getDocUril()));
            }


            mr.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", params, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String resultResponse="";
                    if (response.data != null) {
                        try {
                            // The body is decoded with the charset named in the response headers.
                            resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }
                    // Success is any body containing SUCCESS: the document gets status "1", is
                    // marked valid, and takes the server's Id and FileName, so later chains send
                    // no file for it.
                    if ( resultResponse.contains("SUCCESS")) {
                        applicationDataModel.getDocList().get(step).setStatus("1");
                        applicationDataModel.getDocList().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try{
                            JSONObject jObject = new JSONObject(resultResponse);
                            applicationDataModel.getDocList().get(step).setId(jObject.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getDocList().get(step).setDocType(jObject.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getDocList().get(step).setDocTypeCode("231");

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // These failure texts mark the file status "2" and invalid and set hasError; a
                    // body matching neither set leaves the status unchanged and the chain carries
                    // on.
                    if (resultResponse.contains("General Fail") || resultResponse.contains("Invalid File Type") || resultResponse.contains("You have an error with this page. Please contact the system admin")) {
                        applicationDataModel.getDocList().get(step).setStatus("2");
                        applicationDataModel.getDocList().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true ;

                    }

                    // With hasError set the chain stops and the error dialog names the file by its
                    // 1-based position, so a failure at step 2 reports file 3.
                    if(hasError ){
                        AppUtil.showErrorTypeAttatchment(NewWifeNationalityAprovalApplication.this , step + 1 ,  applicationDataModel.getDocList().get(step).getDocName() );
                    }else {
                        // More files remain: step moves to the next index and the same action is
                        // passed on.
                        if (step < applicationDataModel.getDocList().size() - 1 && !hasError) {
                            step++;
                            uploadPhoto(applicationDataModel.getApplication().getApplicationID(), action);

                        } else if (step == applicationDataModel.getDocList().size() - 1 && !hasError) {
                            if(action.equalsIgnoreCase("exit")){
                                if(AppUtil.isArabicEnglishLanguage())
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح" , "رقم الطلب الإلكتروني : "+applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                                else
                                    showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : "+applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                            }else {
                                Intent myIn = new Intent(NewWifeNationalityAprovalApplication.this, NewSendApplication.class);
                                myIn.putExtra("ServiceCode", "RNAT");
                                myIn.putExtra("type", "1");
                                myIn.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                                myIn.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());

                                if (applicationDataModel.getApplication().getRemarks() != null) {
                                    myIn.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                                } else {
                                    myIn.putExtra("Remarks", "");
                                }
                                // Request 99 comes back to onActivityResult, which opens the send
                                // screen again with type "2".
                                startActivityForResult(myIn, 99);
                            }
                        } else if (step == applicationDataModel.getDocList().size() - 1 && hasError) {
                            AppUtil.showErrorTypeAttatchment(NewWifeNationalityAprovalApplication.this , step + 1 ,  applicationDataModel.getDocList().get(step).getDocName() );
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // A network error dismisses the progress dialog and shows a retry message; the
                // chain stops at this file.
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();
                    View view = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.message_dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog d = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
                    d.setContentView(view);
                    Button confirmBtn = (Button) d.findViewById(R.id.button1);
                    ImageView closeBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
                    TextView message = (TextView) d.findViewById(R.id.message);
                    TextView subject = (TextView) d.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);

                    if(AppUtil.isArabicEnglishLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى" );
                    else
                        message.setText("Network error, please try again");

                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            });
        } catch (NumberFormatException e) {
            // NumberFormatException must be caught before IllegalArgumentException, its
            // superclass, for this to compile; both paths show the invalid file type dialog.
            loading.dismiss();
            View view = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button confirmBtn = (Button) d.findViewById(R.id.button1);
            ImageView closeBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة "+"الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type "+"Allowed Types Are :jpg,jpeg,tiff,tif");

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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


        } catch (IllegalArgumentException e) {
            loading.dismiss();
            View view = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button confirmBtn = (Button) d.findViewById(R.id.button1);
            ImageView closeBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة "+"الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type "+"Allowed Types Are :jpg,jpeg,tiff,tif");

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        } catch (Exception e) {
            // Any other exception is shown as a toast titled E1.
            AppUtil.showToast("E1", e.getMessage(), NewWifeNationalityAprovalApplication.this);
            loading.dismiss();

        }

    }

    /**
     * Switches the list from the card list to the form: header views shown, the adapter set to
     * null and back so the list rebuilds, back button updated and a recycler listener added.
     */
    public void setAppDataToListView(){
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();

        handleShowHide();
        // When a row holding focus is recycled, focus is dropped and, for an edit text, the
        // keyboard hidden, so typing cannot continue into a view that now shows another question.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if (view instanceof EditText)
                        closeKeyBoard();
                }
            }
        });
        titleTextview.setText(getResources().getString(R.string.service_info1));
    }

    /*-*****************************************************************Methods**********************************************************************************-*/





    private boolean getStatusRule(){
        // Read-only rule: a new application is always editable; a loaded one is read-only when its
        // status is set, not empty and not "1", unless it is "44" with role "1". Status "44" with
        // role "2" is read-only, "44" with role "1" is editable, and "1" is editable with any
        // role.
        if(isNewApp){
            return false;
        }else{
            return applicationDataModel.getApplication().getStatusCode() != null && applicationDataModel.getApplication().getStatusCode() != "" &&!applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")
                    &&  (!applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") || !applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"));
        }
    }

    /**
     * Clears the enabled flag on every question of every group; nothing in this method turns them
     * back on.
     */
    private void disableAllField(){
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int k = 0; k < questionGroupArrList.get(i).size() ; k++) {
                questionGroupArrList.get(i).get(k).setEnabled(false);
            }
        }
    }

    /**
     * Sets the next button text: "Save and Continue" or its Arabic text when the app status is
     * empty, when the status is "1", or when it is "44" with role "1"; "Next" or its Arabic text
     * otherwise.
     */
    private void ApplyStatusRuleText(){
        if(applicationDataModel.getAppStatusCode()!=""){
            if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44")
                    && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"))) {
                if(AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.next_tv)).setText("حفظ ومتابعة");
                }else {
                    ((TextView) findViewById(R.id.next_tv)).setText("Save and Continue");
                }
            }else{
                if(AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.next_tv)).setText("التالي");
                }else {
                    ((TextView) findViewById(R.id.next_tv)).setText("Next");
                }
            }

        }else {
            if(AppUtil.isArabicEnglishLanguage()) {
                ((TextView) findViewById(R.id.next_tv)).setText("حفظ ومتابعة");
            }else {
                ((TextView) findViewById(R.id.next_tv)).setText("Save and Continue");
            }
        }

    }

    /**
     * Rules are reapplied first because sendDataToServer has just replaced the wife and husband
     * objects; then the page index goes up by one and the page views are updated. fromStep is not
     * read.
     */
    private void goToNext(String fromStep){
        applyWideRule();
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament",1);
        setTimeLineImage();
    }

    /**
     * Opens an attachment for viewing: the content resolver's MIME type is mapped to an extension;
     * a pdf type opens nothing, and any other type, or an unknown one, opens ShowImage with the
     * document's URI, id and source.
     */
    @Override
    public void onViewApplicatoionDocument(int position) {


        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationDataModel.getDocList().get(position).getDocUril())));

        if (type != null)
        {
            if (type.contains("pdf"))
            {
                // PDF documents are not opened here

            }else
            {
                Intent myIntent = new Intent(getApplicationContext(), ShowImage.class);
                myIntent.putExtra("ImageUri", applicationDataModel.getDocList().get(position).getDocUril());
                myIntent.putExtra("ImageId", applicationDataModel.getDocList().get(position).getId());
                myIntent.putExtra("Source", applicationDataModel.getDocList().get(position).getSource());
                startActivity(myIntent);
            }



        }else
        {
            Intent myIntent = new Intent(getApplicationContext(), ShowImage.class);
            myIntent.putExtra("ImageUri", applicationDataModel.getDocList().get(position).getDocUril());
            myIntent.putExtra("ImageId", applicationDataModel.getDocList().get(position).getId());
            myIntent.putExtra("Source", applicationDataModel.getDocList().get(position).getSource());
            startActivity(myIntent);
        }




    }

    /**
     * Deletes an attachment after confirmation, and only for editable applications: a document
     * never uploaded (empty id) is just removed from the list, while an uploaded one is removed
     * only after deleteDocument returns DeleteDocument with a Result.
     */
    public void onDeleteAttendantDocument(final int pos) {
        if(!getStatusRule()) {

            View promptsView = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.dialog, null);
            promptsView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog alert = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
            alert.setContentView(promptsView);
            final Button yesBtn = alert.findViewById(R.id.yesBtn);
            final ImageView closeBtn = alert.findViewById(R.id.closeDlgBtn);
            final Button noBtn = alert.findViewById(R.id.noBtn);

            TextView dialogMessage = alert.findViewById(R.id.message);

            if (AppUtil.isArabicEnglishLanguage()) {
                dialogMessage.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                dialogMessage.setText("Are You Sure You Want to Delete?");
            }



            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();

                    if (applicationDataModel.getDocList().get(pos).getId().equalsIgnoreCase("")) { // if the document is not uploaded
                        adapter.removeDocument(pos);
                    } else {
                        JSONObject request = new JSONObject();

                        try {
                            request.put("DocumentId", NewWifeNationalityAprovalApplication.applicationDataModel.getDocList().get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, request, NewWifeNationalityAprovalApplication.this, new VolleyCallback() {
                            @Override
                            public void onError(String json) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewWifeNationalityAprovalApplication.this);
                            }


                            @Override
                            public void onSuccess(JSONObject json) {
                                try {
                                    if (json.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                                        }
                                    } else {
                                        // Without the Result key nothing is removed and no message
                                        // is shown.
                                        if (json.has("DeleteDocument")) {
                                            if (json.getJSONObject("DeleteDocument").has("Result")) {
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
                    alert.dismiss();
                }
            });

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
            alert.show();
        }
    }

    /**
     * Asks whether to save before leaving. For read-only applications yes goes to MainScreen; for
     * editable ones yes saves the current page by calling its handler with "exit" as the value, or
     * on the documents page runs the upload chain with action "exit". No leaves without saving
     * through showSaveAndExit.
     */
    private void showExitDialog() {
        View promptsView = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.dialog_save, null);


        if(AppUtil.isArabicEnglishLanguage()){
            promptsView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            promptsView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        final Dialog alert = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
        alert.setContentView(promptsView);
        final Button yesBtn = alert.findViewById(R.id.yesBtn);
        final ImageView closeBtn = alert.findViewById(R.id.closeDlgBtn);
        final Button noBtn = alert.findViewById(R.id.noBtn);
        final ImageView exitImageView = alert.findViewById(R.id.exitImageView);



        if(AppUtil.isArabicEnglishLanguage()){
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        }else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        TextView dialogMessage = alert.findViewById(R.id.message);

        // The message depends on the read-only rule: read-only applications are only asked whether
        // to exit, editable ones whether to save first.
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                dialogMessage.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                dialogMessage.setText("Do you want to exit the application?");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                dialogMessage.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب  ؟");
            } else {
                dialogMessage.setText("Do you want to save changes before exiting the application?");
            }

        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                JSONObject body = new JSONObject();

                try {
                    if (getStatusRule()) {
                        Intent i = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(i);
                        finish();

                    } else { //save changes
                        if (adapter.getGroupPosition() == 0) { // the first page
                            // The first argument is a row index that the handler maps to a
                            // question id, and "exit" reaches sendDataToServer as the button type
                            // only when that id is the page's next case.
                            setValueGroup1(10, "exit");



                        } else if (adapter.getGroupPosition() == 1) { // the second page
                            setValueGroup2(22, "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) { // the third page
                            setValueGroup3(17, "exit");

                        } else if (adapter.getGroupPosition() == 3) { // the fourth page
                            setValueGroup4(20, "exit");
                             } else if (adapter.getGroupPosition() == 4) { // the documents page


                            // The documents page saves by uploading, so it needs at least one
                            // attachment, as the submit path does.
                            if (applicationDataModel.getDocList().size() > 0) {
                                try {
                                    hasError = false;
                                    step= 0;
                                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");


                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", NewWifeNationalityAprovalApplication.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", NewWifeNationalityAprovalApplication.this);
                                }
                            }
                        }
                    }




                } catch (Exception e) {
                    AppUtil.showToast(("E2"), e.getMessage(), NewWifeNationalityAprovalApplication.this);
                }
            }
        });


        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getStatusRule()) {
                    alert.dismiss();
                } else {


                    alert.dismiss();
                    // Without an application code the dialog has no subject and only says the
                    // application closes unsaved; with one it also shows the reference code.
                    if (applicationDataModel == null || applicationDataModel.getApplication() == null ||
                            applicationDataModel.getApplication().getApplicationCode() == null || applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("" , "سيتم الخروج من الطلب دون الحفظ "  , NewWifeNationalityAprovalApplication.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", NewWifeNationalityAprovalApplication.this);
                        }

                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً " , "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(),NewWifeNationalityAprovalApplication.this);
                        } else {
                            showSaveAndExit(("The application will be exited without saving for later completion"), "Your Application Reference Number is : " + applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                        }

                    }
                }
            }
        });


        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Binds the save icon to the same exit dialog that back opens on the first page.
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
     * Back is always shown over the card list; on the form it is hidden on page 0, where leaving
     * goes through the exit dialog instead.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof newWifeNationalityApprovalApplicationAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the header views and sets their texts, choosing language through
     * AppUtil.isArabicLanguage where the rest of the class uses isArabicEnglishLanguage. Both the
     * clickable text and the line view open the RNAT service card popup.
     */
    private void setHeader()
    {
        cardViewimg     =  findViewById(R.id.cardViewimg);
        infoTextRelativeLayout =  findViewById(R.id.infoTextRelativeLayout);

        cardView=  findViewById(R.id.cardView);

        confirmInfo =  findViewById(R.id.confirmInfo);
        if(AppUtil.isArabicLanguage()){
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }else{
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }

        cardViewtxtClikable =  findViewById(R.id.cardViewtxtClikable);
        cardViewtxt=  findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("RNAT",NewWifeNationalityAprovalApplication.this,true,false);
            }
        });



        if(AppUtil.isArabicLanguage()){
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }else{
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }

        TextView cardViewtxtLine=  findViewById(R.id.cardViewtxtLine);
        // The line view copies the clickable text so both read the same.
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("RNAT",NewWifeNationalityAprovalApplication.this,true,false);
            }
        });


    }

    /**
     * Shows a non-cancelable message whose close icon is hidden, so its button is the way out: it
     * goes to MainScreen and finishes this screen. The view is inflated with the application
     * context and the dialog is built on the given context.
     */
    public void showSaveAndExit(String s,String p, Context activity) {
        View promptsView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);


        final Dialog alert = new Dialog(activity, R.style.DoNotDim);
        alert.setContentView(promptsView);
        alert.setCancelable(false);
        final Button dialogButton = alert.findViewById(R.id.button1);
        final ImageView closeDlgImg = alert.findViewById(R.id.closeDlgBtn);
        closeDlgImg.setVisibility(View.GONE);
        closeDlgImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_danger));
        TextView dialogMessage = alert.findViewById(R.id.message);
        TextView dialogSubject = alert.findViewById(R.id.subject);
        dialogMessage.setText(p);
        dialogSubject.setText(s);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent i = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(i);
                finish();
            }
        });

        closeDlgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // If the window is no longer valid, show throws BadTokenException and the dialog is
        // dismissed instead.
        try{
            alert.show();
        }catch (WindowManager.BadTokenException e){
            alert.dismiss();
        }
    }

    /**
     * Has no statements, so the call from applyWideRule changes nothing.
     */
    public void applyHusbandRule() {

    }
}
