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

/**
 * Form screen for a wife-nationality approval application. It serves both a new application and an
 * existing one passed in through the "ApplicationObject" extra. The shared model is held in a
 * static field, so only one such application can be edited at a time per process.
 */
public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    private BroadcastReceiver firstReceiver;
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";


    ImageView deleteApplication;
    /**
     * Static and replaced on every onCreate. Anything that holds the previous instance keeps stale
     * data after this screen is recreated.
     */
    public static WifeDataModel applicationDataModel;


    ImageButton onBackImageBtn;
    ListView mlistView;
    RelativeLayout mainRelativeLayout;

    TextView AddNewAttendantTextView;

    FloatingActionMenu menu;

    TextView title;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    TextView titleTextview;

    ImageView saveApplication;
    private int mYear, mMonth, mDay, mHour, mMinute;
    DatePickerDialog picker;
    String currentDate;
    ImageView timeLineImg;
    TextView editfileds;
    View v;
    RelativeLayout fab_linear;
    RelativeLayout confirmRegistration_linear;
    Dialog loading = null;
    boolean hasError = false;

    TextView confirmInfo;
    RelativeLayout cardView, infoTextRelativeLayout;
    ImageView cardViewimg;
    TextView cardViewtxtClikable;
    TextView cardViewtxt;

    String oldPervNumber = "";
    boolean isAddMother = false;
    boolean isAddFather = false;

    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";

    boolean flag = true;
    String mKey = "Application";
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    int step;

    newWifeNationalityApprovalApplicationAdapter adapter = null;
    LinearLayout next_layout;
    String buttonItem1Visibility = "visible";

    boolean showHide = true;
    String jordanCountryCode = "101";
    String currAppId = "";

    int count = 0;

    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    boolean isNewApp = false;
    boolean devloperModer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        // Any component that sends ACTION_CLOSE makes this screen finish, for example when the
        // flow is closed from elsewhere.
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();
        // From Android 13 a dynamically registered receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(firstReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, intentFilter);
        }

        if (AppUtil.isArabicEnglishLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);
        }
        // The enter transition is held back until the first pre-draw, so the fade runs on a
        // laid-out window instead of an empty one.
        postponeEnterTransition();
        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself, so startPostponedEnterTransition runs only
                        // once even though pre-draw fires on every frame.
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
        Transition fade = new Fade();
        // The status and navigation bar backgrounds are excluded so the system bars do not fade
        // with the content.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);


        // Transition
        getWindow().setExitTransition(fade);
        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);
        setOnSaveAndExit();

        deleteApplication = findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogView = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.dialog, null);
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


                // Deletion uses the ApplicationID of the current model. The delete button is shown
                // only for a loaded application whose status code is "1", and it is hidden for new
                // ones.
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                            AppUtil.getServerData(true, "deleteApplication", jsonObject, NewWifeNationalityAprovalApplication.this, new VolleyCallback() {
                                @Override
                                public void onError(String Err) {
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewWifeNationalityAprovalApplication.this);
                                }

                                @Override
                                public void onSuccess(JSONObject resultObj) {

                                    try {
                                        // An "error" key takes priority. A reply without "error"
                                        // and without "DeleteAppliction" still reads "error",
                                        // which throws JSONException and is caught below.
                                        if (resultObj.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), resultObj.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                                            } else {
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), resultObj.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                                            }
                                        } else {
                                            // On success the screen goes to MainScreen and
                                            // finishes, so the deleted application cannot be
                                            // reached with Back.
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
                                        err.getMessage();
                                    }

                                }
                            });
                        } catch (Exception exp) {
                            // This catches failures while building the request, such as a null
                            // application on the model.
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

        setHeader();
        titleTextview = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

        // Question groups are rebuilt here on every create. The visibility and required flags set
        // below change this fresh copy only.
        questionGroupArrList = NewApprovalWifeNationalityDataClass.initializeData();
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage()) {

            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // The dimension resource comes back in pixels. It is divided by density because
            // setTextSize without a unit takes scaled pixels. For example, 30px at density 2.0
            // gives 15.
            float pixels = getResources().getDimension(R.dimen.font_15);
            int dp = (int) (pixels / getResources().getDisplayMetrics().density);
            titleTextview.setTextSize(dp);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            float pixels = getResources().getDimension(R.dimen.font_14);
            int dp = (int) (pixels / getResources().getDisplayMetrics().density);
            titleTextview.setTextSize(dp);
            // The back arrow is flipped for left-to-right layouts, so the same drawable points the
            // right way in both directions.
            onBackImageBtn.setRotation(180);
        }

        mlistView = (ListView) findViewById(R.id.list);

        if (mainRelativeLayout != null) {
            // Returning false leaves the touch unconsumed, so the keyboard closes and the list and
            // fields still get the event.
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

        // A missing extra means a new application. The profile fields are then filled from the
        // stored login info instead of from a server record.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new WifeDataModel();

            applicationDataModel.setProfileUserPhone(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMobileNumber());
            applicationDataModel.setProfileNatNo(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
            applicationDataModel.setProfileUserAddress(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getPlace_Info());
            // The full name joins four name parts with single spaces. An empty part leaves a
            // double space in the result.
            applicationDataModel.setProfileUserFullName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());

            deleteApplication.setVisibility(View.GONE);
        } else {

            isNewApp = false;
            // A loaded application still gets a new WifeDataModel. Husband, wife and application
            // data are copied in from the list item, field by field.
            applicationDataModel = new WifeDataModel();
            WifeContactsListModel wifeContactsListModel = (WifeContactsListModel) getIntent().getSerializableExtra("ApplicationObject");
            // Husband Data
            applicationDataModel.setHusbandInformation(wifeContactsListModel.getApplication().getHusbandInformation());
            // Wife Data
            applicationDataModel.setWifeInfoemation(wifeContactsListModel.getApplication().getWifeInfoemation());
            // Application Info
            applicationDataModel.setApplication(wifeContactsListModel.getApplication());

            applicationDataModel.setProfileUserAddress((wifeContactsListModel.getApplication().getHusbandInformation().getAddress()));
            // A "00" prefix is added to the stored mobile number to form the displayed phone.
            applicationDataModel.setProfileUserPhone("00" + (wifeContactsListModel.getApplication().getHusbandInformation().getMobileNumber()));
            applicationDataModel.setProfileNatNo(wifeContactsListModel.getApplication().getWifeInfoemation().getForienID());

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

                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);

                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);

                // Show Jordan Cert No and Jordan Cert Ref no
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);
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
            // A null attachment list leaves an empty document list rather than null, so later code
            // can iterate it directly.
            if (wifeContactsListModel.getApplication().getApplicationAttachments() != null) {
                for (int x = 0; x < wifeContactsListModel.getApplication().getApplicationAttachments().size(); x++) {
                    DocumentTypeDataModel documentTypeDataModel = new DocumentTypeDataModel();
                    documentTypeDataModel.setId(((ApplicationAttachment) wifeContactsListModel.getApplication().getApplicationAttachments().get(x)).getID());
                    documentTypeDataModel.setDocName(((ApplicationAttachment) wifeContactsListModel.getApplication().getApplicationAttachments().get(x)).getFileName());
                    documentTypeDataModel.setDocTypeCode(((ApplicationAttachment) wifeContactsListModel.getApplication().getApplicationAttachments().get(x)).getDocTypeCode());
                    if (AppUtil.isArabicEnglishLanguage()) {
                        documentTypeDataModel.setDocType(((ApplicationAttachment) wifeContactsListModel.getApplication().getApplicationAttachments().get(x)).getDocTypeAr());
                    } else {
                        documentTypeDataModel.setDocType(((ApplicationAttachment) wifeContactsListModel.getApplication().getApplicationAttachments().get(x)).getDocTypeEn());
                    }
                    documentTypeDataModel.setDocUril(((ApplicationAttachment) wifeContactsListModel.getApplication().getApplicationAttachments().get(x)).getDocURL());
                    list.add(documentTypeDataModel);
                }
            }
            applicationDataModel.setDocList(list);

            Log.i("ApplicationID", wifeContactsListModel.getApplication().getApplicationID());
            Log.i("ApplicationCode", wifeContactsListModel.getApplication().getApplicationCode());
            // Rules run after the model and document list are filled, because they read those
            // values.
            applyWideRule();
            applyRuleOnLoad();
            // Only status "1" allows deletion. The status code must not be null here.
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        }
        // When the status rule holds, every field is disabled before the adapter is built. The
        // same flag is also passed to the adapter so it renders read-only.
        if (getStatusRule()) {
            disableAllField();

        }

        adapter = new newWifeNationalityApprovalApplicationAdapter(this, questionGroupArrList, applicationDataModel, 0, getStatusRule());


        mlistView = (ListView) findViewById(R.id.list);
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);


        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

        // applyRuleOnLoad runs again here for loaded applications. It must stay safe to repeat and
        // must tolerate a new, empty model.
        applyRuleOnLoad();

        if (AppUtil.isArabicEnglishLanguage()) {
            drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1);
            timeLineImg.setImageDrawable(drawable);
        } else {
            drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1_en);
            timeLineImg.setImageDrawable(drawable);
        }


        timeLineImg.setVisibility(View.GONE);
        // infoTextRelativeLayout and cardView must already be bound by this point, presumably in
        // setHeader or setOnSaveAndExit. Otherwise this line throws a NullPointerException.
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        // A new application starts from the card step with save hidden. An existing one goes
        // straight to its data in the list.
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

    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction() can be null for an explicit intent without an action, so this comparison
            // would throw on such an intent.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

}
