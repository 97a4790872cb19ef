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
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.VVITDataClass;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    private BroadcastReceiver firstReceiver;
    public static VVITDataModel applicationModelData;
    RelativeLayout confirmRegistration_linear, fab_linear, mainRelativeLayout;
    TextView titleTextview, confirmInfo;
    ImageButton onBackImageBtn;
    ImageView timeLineImg, cardViewimg, deleteApplication, saveApplication;
    TextView AddNewAttendantTextView, editfileds;
    RelativeLayout infoTextRelativeLayout, cardView;
    TextView cardViewtxt, cardViewtxtClikable;
    DatePickerDialog picker;
    ListView mlistView;
    String currentDate;
    String oldPervNumber = "";
    boolean flag = true;
    int step;
    String mKey = "Application";
    Dialog loading = null;
    boolean hasError = false;
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    VVITAdapter adapter = null;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    String jordanCountryCode = "101";
    String currAppId = "";
    int count = 0;
    LinearLayout next_layout;
    String JordanCountryCode = "101";
    /*for Date Picker*/
    private int mYear, mMonth, mDay, mHour, mMinute;
    final ArrayList<String> arrVisa = new ArrayList<String>();
    final ArrayList<String> arrResidence = new ArrayList<String>();
    View v;
    String otherOccubationCode = "3413";
    TextView title;
    FloatingActionMenu menu;
    boolean isNewApp = false;
    String questionVistJordanTitle = "";
    String questionForienTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);

        IntentFilter filter = new IntentFilter(ACTION_CLOSE);

        // The receiver is registered before any layout work, so a close broadcast sent while the
        // screen is still being built already finishes this activity.
        firstReceiver = new FirstReceiver();

        // Android 13 (API 33) and above
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(firstReceiver, filter, RECEIVER_NOT_EXPORTED);

        } else {
            registerReceiver(firstReceiver, filter);
        }
        if (AppUtil.isArabicEnglishLanguage()) {
            setContentView(R.layout.activity_new_application_new);
        } else {
            setContentView(R.layout.activity_new_application_new);
        }

        ((ImageView) findViewById(R.id.cardViewimg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The date is built from numeric fields with Locale.US and Locale.ENGLISH so the digits
        // stay Latin in an Arabic locale; for the 5th of March 2024 currentDate is "05-03-2024".
        Calendar calendar = Calendar.getInstance(Locale.US);
        // Format the date components
        String formattedDay = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH runs from 0 to 11, so March arrives as 2 and is stored as "03".
        String formattedMonth = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1); // Month is 0-based in Calendar
        String formattedYear = String.valueOf(calendar.get(Calendar.YEAR));

        // Construct the formatted date string
        currentDate = formattedDay + "-" + formattedMonth + "-" + formattedYear;
        // The enter transition is held until the first pre-draw, so the fade starts only once the
        // view tree has been measured and laid out.
        postponeEnterTransition();
        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so that later frames do not restart the
                // postponed transition.
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                startPostponedEnterTransition();
                // Returning true lets this first frame draw; returning false would cancel it.
                return true;
            }
        });
        Transition transition = new Fade();
        // The system bar backgrounds are excluded so they do not fade with the content during the
        // transition.
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setExitTransition(transition);
        getWindow().setEnterTransition(transition);

        setOnSaveAndExit();

        deleteApplication = findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View alertLayout = View.inflate(VVITApplicationActivity.this, R.layout.dialog, null);
                alertLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
                dialog.setContentView(alertLayout);
                Button yesBtn = dialog.findViewById(R.id.yesBtn);
                ImageView closebtn = dialog.findViewById(R.id.closeDlgBtn);
                Button noBtn = dialog.findViewById(R.id.noBtn);
                TextView message = dialog.findViewById(R.id.message);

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
                            // This dereferences the static applicationModelData, so it relies on
                            // onCreate having assigned it before the dialog can be opened.
                            jsonObject.put("ApplicationId", VVITApplicationActivity.applicationModelData.getApplication().getApplicationID());

                            AppUtil.getServerData(true, "deleteApplication", jsonObject, VVITApplicationActivity.this, new VolleyCallback() {
                                @Override
                                public void onError(String result) {
                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), VVITApplicationActivity.this);
                                }

                                @Override
                                public void onSuccess(JSONObject result) {
                                    try {
                                        // An "error" key takes priority over the result. The inner
                                        // language check repeats the outer one, so in English no
                                        // error toast is shown.
                                        if (result.has("error")) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                                } else {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);
                                                }
                                            }

                                        } else {
                                            // Only a response holding "DeleteAppliction" counts as
                                            // success. The activity then opens MainScreen and
                                            // finishes itself.
                                            if (result.has("DeleteAppliction")) {

                                                Intent i = new Intent(VVITApplicationActivity.this, MainScreen.class);
                                                startActivity(i);
                                                finish();


                                            } else {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    // If the response has neither key,
                                                    // getJSONObject("error") throws JSONException, and
                                                    // the catch below swallows it, so the user sees no
                                                    // message.
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                                } else {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.getMessage();
                                    }
                                }
                            });


                        } catch (Exception e) {
                            AppUtil.showToast("E2", e.getMessage(), VVITApplicationActivity.this);

                        }


                    }
                });
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                closebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        editfileds = findViewById(R.id.editfileds);
        AddNewAttendantTextView = findViewById(R.id.AddNewAttendantTextView);
        setHeader();
        //set Toolbar Title
        titleTextview = (TextView) findViewById(R.id.toolbar_title);

        //back Button Handle
        onBackImageBtn = findViewById(R.id.onBackImageBtn);

        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);


        //fill all Quetions Groups
        questionGroupArrList = VVITDataClass.initializeData();
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage()) {

            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {

            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }


        //set List View
        mlistView = (ListView) findViewById(R.id.list);
        //Hide keyboard while touch
        if (mainRelativeLayout != null) {
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();

                    // Returning false hides the keyboard without consuming the touch, so scrolling
                    // and taps still reach the views.
                    return false;
                }
            });

        }

        if (mlistView != null) {
            mlistView.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();

                    return false;
                }
            });

        }

        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View h) {
                // Back behaves differently depending on the adapter shown. The card list always
                // steps back, while the question list offers to exit only from the first group.
                if (mlistView.getAdapter() instanceof CardAppAdapter) {

                    onBack();

                } else if (mlistView.getAdapter() instanceof VVITAdapter) {
                    if (adapter.getGroupPosition() == 0) {

                        showExitDialog();
                    } else {

                        onBack();
                    }
                }


            }
        });

        // When no ApplicationObject extra is passed, this is a new application. The model is
        // seeded from the stored login profile, and the delete button is hidden because nothing
        // exists on the server yet.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationModelData = new VVITDataModel();
            applicationModelData.getApplication().getApplicationData().setOrganizationName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getOrganizationName());
            applicationModelData.getApplication().getApplicationData().setOrganizationID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getOrganizationNumber());

            applicationModelData.getApplication().getApplicationData().setBusinessSector(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getBusinessSectorCode());
            applicationModelData.getApplication().getApplicationData().setBusinessSectorAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getBusinessSector());
            applicationModelData.getApplication().getApplicationData().setBusinessSectorEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getBusinessSector_en());
            applicationModelData.getApplication().getApplicationData().setRegistrationNumber(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getRegistrationNumber());
            applicationModelData.getApplication().getApplicationData().setRegisteredIn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getRegisteredInCode());
            applicationModelData.getApplication().getApplicationData().setRegisteredInAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getRegisteredIn());
            applicationModelData.getApplication().getApplicationData().setRegisteredInEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getRegisteredIn_en());
            // The foreign ID is filled in and locked only when the profile holds a non-empty
            // identification number and the user type is not "7". For type "7" the question stays
            // editable and is not prefilled.
            if (!(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getIdentification_Number() == null) && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")) {
                if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                    applicationModelData.getApplication().getApplicationData().setForeignID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getIdentification_Number());

                    questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(true);
                }
            }
            // The owner name joins four name parts with single spaces; a null part appears as the
            // text "null".
            applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getFamily_Name());


            deleteApplication.setVisibility(View.GONE);
        } else {
            isNewApp = false;

            fillDataOnViewMode();
            // For an existing application, the foreign ID question is locked only when it matches
            // the logged-in user's own identification number, compared without regard to case.
            if (!applicationModelData.getApplication().getApplicationData().getForeignID().equalsIgnoreCase("") && !(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getIdentification_Number() == null) && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getIdentification_Number().equalsIgnoreCase("") && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getIdentification_Number().equalsIgnoreCase(applicationModelData.getApplication().getApplicationData().getForeignID())) {


                questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
            }


        }
        // The rules are applied before the adapter is built, so the first draw already reflects
        // the enabled and hidden state of each question.
        applyRuleOnLoad();
        // create initialze data
        adapter = new VVITAdapter(this, questionGroupArrList, 0, getStatusRule(), VVITApplicationActivity.applicationModelData);
        // The list is looked up again here. The touch listener set earlier is on the same view, so
        // it still applies.
        mlistView = (ListView) findViewById(R.id.list);
        // FOCUS_AFTER_DESCENDANTS with setItemsCanFocus lets edit fields inside rows take focus
        // before the row itself.
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        mlistView.setItemsCanFocus(true);


        //get Objeccts
        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);

        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);


        timeLineImg.setVisibility(View.GONE);
        // infoTextRelativeLayout and cardView are used without being found here, so they must be
        // assigned earlier, presumably in setHeader or setOnSaveAndExit, or these calls throw.
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);

        if (isNewApp) {
            setAppDataToListView();
        } else {
            setAppDataToListView();
        }


        setTimeLineImage();


        mlistView.clearFocus();

        deleteApplication.findFocus();
    }


    @Override
    public void setValueGroup1(int pos, String value) {
        //100 for getApplicationGroups using ServiceCode  and  UserType
        //2 for getServiceAppType using App_Service_code
        //3 for Purpose=رغب- دائم/مستعجل
        //5 for getEmbassies
        //6 for getServiceVisaPeriods
        //7 for getVisaTypes
        //Recived question id link to item clicked to get list details
        switch (questionGroupArrList.get(0).get(pos).getQuesID()) {
            case 2:

                Param appServiceCodeParam = new Param();
                appServiceCodeParam.setKey("App_Service_code");
                appServiceCodeParam.setValue("VVIT");

                showListActivitySingleParam("getServiceAppType", appServiceCodeParam, 1000);
                break;
            case 3:
                applicationModelData.getApplication().setIsUrgent(value);
                adapter.notifyDataSetChanged();
                break;
            case 4:

                Param serviceParam = new Param();
                serviceParam.setKey("service");
                serviceParam.setValue("VVIT");

                showListActivitySingleParam("getSubmitFromCountries", serviceParam, 1001);
                break;

            case 5:

                showListActivitySingleParam("getEmbassies", null, 1002);
                break;
            case 6:

                Param visaPeriodParam = new Param();
                visaPeriodParam.setKey("ServiceCode");
                visaPeriodParam.setValue("VVIT");

                showListActivitySingleParam("getServiceVisaPeriods", visaPeriodParam, 1003);
                break;
            case 7:


                showListActivitySingleParam("getVisaTypes", null, 1004);
                break;
            case 100:

                ArrayList<Param> listParam = new ArrayList<>();

                Param serviceCodeParam = new Param();
                serviceCodeParam.setKey("ServiceCode");
                serviceCodeParam.setValue("VVIT");
                listParam.add(serviceCodeParam);
                Param userTypeParam = new Param();
                userTypeParam.setKey("UserType");
                userTypeParam.setValue(AppUtil.getUserLoginInfoPreferance().loadUserInfo(VVITApplicationActivity.this).getUserType());

                listParam.add(userTypeParam);


                showListActivityListOfParam("getApplicationGroups", listParam, 1341);
                break;
            case 200:
                Param relationParam = new Param();
                relationParam.setKey("ServiceCode");
                relationParam.setValue("VVIT");
                showListActivitySingleParam("getServiceRelation", relationParam, 1342);
                break;
            case 300:
                showListActivitySingleParam("getNationalitiesCategories", null, 1343);
                break;
            case 400:
                Param categoryParam = new Param();
                categoryParam.setKey("nationalityCategory");
                // This query depends on the nationality category chosen through question 300, so
                // it uses whatever category code is currently stored.
                categoryParam.setValue(applicationModelData.getApplication().getApplicationData().getNationalityCategoryCode());
                showListActivitySingleParam("getNationalitiesByCategory", categoryParam, 1344);
                break;
            case 500:
                applicationModelData.getApplication().getApplicationData().setVisitJorBefore(value);

                // A change to the visit-before answer can show or hide dependent questions, so the
                // rules are run again before the list refreshes.
                applyRuleOnLoad();
                adapter.notifyDataSetChanged();
                break;
            case 600:
                applicationModelData.getApplication().getApplicationData().setForeignID(value);

                break;
            case 700:

                applicationModelData.getApplication().getApplicationData().setPrevApplicationNumber(value);

                break;
            case 999:

                // In the read-only status the step only moves forward. Otherwise group one is
                // validated and sent to the server before advancing.
                if (getStatusRule()) {

                    goToNext("1");

                } else {
                    if (checkGrpOneRule()) {

                        sendDataToServer("1", value, "0");
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * A key/value pair used as one web method parameter for the list lookups.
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

    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent that reaches this receiver always matches the filter registered above, so
            // this check acts as a guard.
            if (intent.getAction().equals(ACTION_CLOSE)) {

                finish();
            }
        }
    }
}
