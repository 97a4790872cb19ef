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

public class RIIRApplicationActivity  extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    int step;
    String oldPervNumber = "";
    DatePickerDialog picker;
    ImageView saveApplication;

    RIIRAdapter adapter = null;
    private BroadcastReceiver firstReceiver;
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    int count = 0;


    private int mYear;
    private int mDay;
    private int mMonth;
    private int mHour;
    private int mMinute;
    String currentDate;
    public static RIIRModel applicationModelData;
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
    boolean hasError = false;
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    String jordanCountryCode = "101";
    String currAppId = "";
    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    boolean isNewApp = false;


    /**
     * Finishes this activity whenever an ACTION_CLOSE broadcast arrives, so another screen can
     * close this one by sending that action.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Comparing the constant against getAction() would also avoid a NullPointerException
            // on an intent without an action; as written, getAction() must not be null.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

    /**
     * A single key/value pair handed to showListActivitySingleParam, used to narrow a server
     * lookup list, for example key "service" with value "RIIR".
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);
        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new RIIRApplicationActivity.FirstReceiver();
        // Before Android 13 (TIRAMISU) the three-argument overload with RECEIVER_NOT_EXPORTED is
        // not available, so older versions register with the two-argument form.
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
        // The date is built with Locale.US and Locale.ENGLISH so the digits stay Western even when
        // the app language is Arabic. For the 5th of March 2024 this gives "05-03-2024".
        final Calendar c = Calendar.getInstance(Locale.US);
        currentDate =(String.format(Locale.ENGLISH,"%02d",c.get(Calendar.DAY_OF_MONTH))) + "-" +  String.format(Locale.ENGLISH,"%02d",(c.get(Calendar.MONTH) + 1) ) + "-" + c.get(Calendar.YEAR);

        // The enter transition waits until the first pre-draw pass, so the fade starts only after
        // the layout is measured and ready to draw.
        postponeEnterTransition();
        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it fires only once and does not
                        // restart the transition on every later frame.
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });


        Transition fade = new Fade();
        // The status bar and navigation bar backgrounds are excluded so they do not fade along
        // with the content.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        // Called before the views below are looked up. It is expected to assign saveApplication,
        // which is used later without a lookup in this method.
        setOnSaveAndExit();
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
                            // Depends on applicationModelData holding a server application ID. The
                            // delete button is hidden for new applications (see the isNewApp
                            // branch), so this is reached only when an existing application is
                            // being viewed.
                            inputParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                            AppUtil.getServerData(true, "deleteApplication", inputParam, RIIRApplicationActivity.this, new VolleyCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        if (response.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage())
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                            else
                                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                        } else {
                                            // A successful delete is shown by a "DeleteAppliction"
                                            // key in the response, spelled exactly as the server
                                            // sends it. After it, the activity returns to
                                            // MainScreen and closes.
                                            if (response.has("DeleteAppliction")) {
                                                Intent intent = new Intent(RIIRApplicationActivity.this, MainScreen.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                // With neither "error" nor "DeleteAppliction" in the
                                                // response, getJSONObject("error") throws
                                                // JSONException, which the catch below swallows, so
                                                // nothing is shown to the user.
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
            // setHeader runs before titleTextview and onBackImageBtn are assigned, so it must not
            // rely on those fields.
            setHeader();
        titleTextview = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

        // Loads the question groups. Index 0 is the first group, which setValueGroup1 serves.
        questionGroupArrList = RIIRDataClass.initializeData();

        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage())
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else{
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // In left-to-right layouts the back arrow is turned 180 degrees so it points the right
            // way.
            onBackImageBtn.setRotation(180.0f);}
        mlistView = (ListView) findViewById(R.id.list);
        if (mainRelativeLayout != null) {
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the touch event carry on to the view's normal handling
                    // after the keyboard is closed.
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

        // No "ApplicationObject" extra means a new application. Otherwise fillDataOnViewMode fills
        // the static applicationModelData from the existing one.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationModelData = new RIIRModel();

            // For a logged-in user with an identification number, the foreign ID is prefilled. The
            // question at group 0 / ID 1 is locked, except for user type "7", which may edit it.
            if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")){

                if(!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                    applicationModelData.getApplication().getApplicationData().setForeignID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
                    questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
                }
                 else
                     questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(true);
            }

            // The owner name is the four stored name parts joined by single spaces, for example "A
            // B C D". A missing part becomes "null" through string concatenation.
            applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;
             fillDataOnViewMode();
            // For an existing application, the foreign ID question is locked only when it matches
            // the logged-in user's identification number. getForeignID() must not be null here.
            if(!applicationModelData.getApplication().getApplicationData().getForeignID().equalsIgnoreCase("")) {
                if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("") && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase(applicationModelData.getApplication().getApplicationData().getForeignID()))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
            }
        }



        // The rules run before the adapter is built, so the first render already reflects the
        // enabled states set above and by the rules.
        applyRuleOnLoad();
        adapter = new RIIRAdapter(this, questionGroupArrList, 0, getStatusRule(), applicationModelData);
        mlistView = (ListView) findViewById(R.id.list);
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);
          confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        fab_linear = findViewById(R.id.fab_linear);

        timeLineImg.setVisibility(View.GONE);
        // infoTextRelativeLayout, cardView and saveApplication are used here without a lookup in
        // this method, so they must already be assigned by the helpers called earlier.
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
         if (isNewApp) {
            // INVISIBLE rather than GONE keeps the save icon's space in the toolbar for new
            // applications.
            saveApplication.setVisibility(View.INVISIBLE);
             getAppCard();
        } else {
            setAppDataToListView();
          }

        setTimeLineImage();
        mlistView.clearFocus();
        deleteApplication.findFocus();
    }

    /**
     * Handles an answer or tap on a question in group 0, chosen by question ID rather than list
     * position. Lookup questions open a list screen, and each request code (1000 to 1005) has to
     * match its result handling.
     */
    @Override
    public void setValueGroup1(int position,String value) {
        switch (questionGroupArrList.get(0).get(position).getQuesID()){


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

            case 7:
                applicationModelData.getApplication().getApplicationData().setCompanyNationalNumber(value);
                break;
            case 8:

                showListActivitySingleParam("getBanks",null, 1004);
                break;
            // The branch list is filtered by the bank code saved from question 8, so a bank must
            // be picked before its branches.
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
            case 12:
                // open the date picker dialog
                showDateDialog(adapter.getGroupPosition(),questionGroupArrList.get(0).get(position).getQuesID());
                break;
            case 13:
                applicationModelData.getApplication().getApplicationData().setCompanySSCNumber(value);
                break;

            // 999 is the next button of the group. When getStatusRule() is true the app moves on
            // without saving. Otherwise group one is checked first and sent to the server only if
            // the check passes.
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

            case 2:

                // open the list of service application types
                Param appServiceType = new Param();
                appServiceType.setKey("App_Service_code");
                appServiceType.setValue("RIIR");
                showListActivitySingleParam("getServiceAppType",appServiceType, 1000);
                break;
            case 3:
                // The list is refreshed because the urgent flag can change what other rows show.
                applicationModelData.getApplication().setIsUrgent(value);
                adapter.notifyDataSetChanged();
                break;


        }
    }}
