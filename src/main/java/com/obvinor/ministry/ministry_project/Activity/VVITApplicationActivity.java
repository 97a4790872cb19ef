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
import android.annotation.SuppressLint;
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
import android.widget.DatePicker;
import android.widget.EditText;
import androidx.appcompat.content.res.AppCompatResources;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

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

    @Override
    public void setValueGroup2(int Id, Object Value, int pos) {

        // 100, 200 and 300 are action codes; anything else is a row index in group 2
        if(Id != 100 && Id != 200 && Id != 300){
            // Before this line Id is a row index into group 2, which is element 1 of
            // questionGroupArrList. After it, Id is that row's question ID. The index must be
            // within the group, or get() throws IndexOutOfBoundsException.
            Id = questionGroupArrList.get(1).get(Id).getQuesID();
        }
        switch (Id) {
            case 1:
                // Several cases use getCountries. Each uses its own request code, for example
                // 2021, 2004, 2005 or 2006, so the result can be matched to the field that asked
                // for it.
                showListActivitySingleParam("getCountries", null, 2021);
                break;
            case 2:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 3:
                // Gender

                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name","getGender");

                // This is a fixed two-entry list with codes "1" and "2", passed in with
                // showListDirect. The picked gender returns under 2022, or 3022 in group 3.
                ArrayList<ListOfDataDataModel> list = new ArrayList<>();

                ListOfDataDataModel dataModel = new ListOfDataDataModel();
                dataModel.setCode("1");
                dataModel.setDesc_ar("ذكر");
                dataModel.setDesc_en("Male");
                list.add(dataModel);

                ListOfDataDataModel dataModel1 = new ListOfDataDataModel();
                dataModel1.setCode("2");
                dataModel1.setDesc_ar("انثى");
                dataModel1.setDesc_en("Female");
                list.add(dataModel1);

                intent.putExtra("showListDirect", true);
                intent.putExtra("list",list);

                startActivityForResult(intent, 2022);
                break;
            case 8:

                // The visa periods in case 22 and the occupation list here are both filtered by
                // ServiceCode "VVIT".
                Param param =new Param();
                param.setKey("ServiceCode");
                param.setValue("VVIT");

                showListActivitySingleParam("getOccupations", param, 2002);
                break;
            case 7:

                showListActivitySingleParam("getEducationDegrees", null, 2001);
                break;

            case 6:
                showListActivitySingleParam("getNationalities", null, 2020);
                break;

            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 2000);
                break;
            case 15:

                // (String) Value throws ClassCastException if the adapter passes anything other
                // than a String. The same holds for every text case below.
                applicationModelData.getApplication().getOwnerData().setIDNumber((String) Value);
                break;

            case 21: // 4 Text View -- (OriginalFirstName ---- OriginalFatherName ---- OriginalGrandName ---- OriginalFamilyName)

                // pos picks one of the four original-name parts, numbered 1 to 4. Any other pos
                // leaves the model unchanged.
                if(pos == 1)
                    applicationModelData.getApplication().getOwnerData().setOriginalFirstName((String) Value);
                if(pos == 2)
                    applicationModelData.getApplication().getOwnerData().setOriginalFatherName((String) Value);
                if(pos == 3)
                    applicationModelData.getApplication().getOwnerData().setOriginalGrandName((String) Value);
                if(pos == 4)
                    applicationModelData.getApplication().getOwnerData().setOriginalFamilyName((String) Value);

                break;

            case 5:
                applicationModelData.getApplication().getOwnerData().setMotherName((String) Value);
                break;


            case 16: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 2004);
                break;
            case 19: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 2005);
                break;

            case 20:
                showListActivitySingleParam("getCountries", null, 2006);

                break;
            case 22:

                Param param3 =new Param();
                param3.setKey("ServiceCode");
                param3.setValue("VVIT");
                showListActivitySingleParam("getServiceVisaPeriods", param3,2007);

                break;
            case 25:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 26:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 17:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 18:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            case 991:
                 applicationModelData.getApplication().getOwnerData().setAddress((String) Value);
                break;

            case 802:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            case 100:
                // Request 2009 is kept apart from 2010, which case 300 uses, so the two attendant
                // flows can be told apart when results come back.
                Intent intent1 = new Intent(VVITApplicationActivity.this, AddNewAttendant.class);
                intent1.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent1, 2009);
                break;

            case 111:
                applicationModelData.getApplication().getOwnerData().setForeignID((String) Value);
                break;

            case 27:
                showListActivitySingleParam("getPrevResidencyServices", null, 2008);
                break;
            case 14:
                // Two arguments are sent, in this order: the service code, then the nationality
                // code.
                ArrayList<Param> list1  = new ArrayList<>();
                Param param1 =new Param();
                param1.setKey("ServiceCode");
                param1.setValue("VVIT");
                list1.add(param1);

                Param param2 =new Param();
                param2.setKey("NationalityCode");
                // This reads the owner nationality already chosen through case 6. If none has been
                // picked yet, the NationalityCode value is whatever the getter returns, which may
                // be null.
                param2.setValue(applicationModelData.getApplication().getOwnerData().getNationalityCode());
                list1.add(param2);

                showListActivityListOfParam("getPassportTypeByNat", list1, 2003);
                break;
            // This does the same as case 31. When getStatusRule() holds, it moves to the next step
            // without sending. Otherwise it sends only if the group 2 rule check passes.
            case 160://btnSubmit
                if (getStatusRule()) {
                    goToNext("2");
                }
                else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) Value, "0");
                }
                break;


            case 200: // Remove attendant
                // Value must be a number in text form, for example "3". A non-numeric string
                // throws NumberFormatException and null throws NullPointerException.
                onRemove((int) Integer.valueOf(Value.toString())); //get selected item pos in Adapter
                break;

            case 300: //Add

                newAttendantModel attendantObject = new newAttendantModel();
                Intent intent11 = new Intent(getApplicationContext(), AddNewAttendant.class);
                intent11.putExtra("AttendantObject", attendantObject);
                // The attendant position is parsed from Value.toString(), so the same numeric-text
                // rule applies. The result comes back under request 2010, which is kept apart from
                // 2009 for case 100.
                intent11.putExtra("pos", (int) Integer.valueOf(Value.toString()));
                intent11.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                intent11.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                intent11.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                intent11.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent11, 2010);
                break;
            case 31: //NextBtn
                if (getStatusRule()) {
                    goToNext("2");
                }
                else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) Value, "0");
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void setValueGroup3(int Id, Object Value, int pos) {
        // 100, 200 and 300 are action codes; anything else is a row index in group 3
        if(Id != 100 && Id != 200 && Id != 300){
            // Group 3 is element 2 of questionGroupArrList. The same row-index-to-question-ID
            // mapping and bounds rule apply as in setValueGroup2.
            Id = questionGroupArrList.get(2).get(Id).getQuesID();
        }
        switch (Id) {
            case 300: //Add
                newAttendantModel attendantObject = new newAttendantModel();
                Intent intent11 = new Intent(getApplicationContext(), AddNewAttendant.class);
                intent11.putExtra("AttendantObject", attendantObject);
                // The result comes back under 3010, the group 3 counterpart of 2010.
                intent11.putExtra("pos", (int) Integer.valueOf(Value.toString()));
                intent11.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                intent11.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                intent11.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                intent11.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent11, 3010);
                break;
            case 200: // Remove attendant
                onRemove((int) Integer.valueOf(Value.toString())); //get selected item pos in Adapter
                break;
            // This sends "" as the third argument to sendDataToServer, while case 160 in this
            // group sends "0". Keep that difference in mind if the two buttons are merged.
            case 31: //NextBtn
                if (getStatusRule()) {
                    goToNext("3");
                }
                else {
                    if (checkGrpOThreeRule())
                        sendDataToServer("3", (String) Value, "");
                }
                break;
            case 0:  // Text view edit - [Full name]
                // Full-name parts arrive with pos 101 to 104. Any other pos is ignored.
                if(pos == 101)
                    applicationModelData.getApplication().getVisitorData().setFirstName((String) Value);
                if(pos == 102)
                    applicationModelData.getApplication().getVisitorData().setFatherName((String) Value);
                if(pos == 103)
                    applicationModelData.getApplication().getVisitorData().setGrandName((String) Value);
                if(pos == 104)
                    applicationModelData.getApplication().getVisitorData().setFamilyName((String) Value);

                break;
            case 1:
                showListActivitySingleParam("getCountries", null, 3021);
                break;
            case 2:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 3:
                // Gender
                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name","getGender");

                ArrayList<ListOfDataDataModel> list = new ArrayList<>();

                ListOfDataDataModel dataModel = new ListOfDataDataModel();
                dataModel.setCode("1");
                dataModel.setDesc_ar("ذكر");
                dataModel.setDesc_en("Male");
                list.add(dataModel);

                ListOfDataDataModel dataModel1 = new ListOfDataDataModel();
                dataModel1.setCode("2");
                dataModel1.setDesc_ar("انثى");
                dataModel1.setDesc_en("Female");
                list.add(dataModel1);

                intent.putExtra("showListDirect", true);
                intent.putExtra("list",list);

                startActivityForResult(intent, 3022);
                break;
            case 9:
                // Text view edit
                applicationModelData.getApplication().getVisitorData().setWorkLocation((String) Value);
                break;

            case 8:

                Param param =new Param();
                param.setKey("ServiceCode");
                param.setValue("VVIT");

                showListActivitySingleParam("getOccupations", param, 3002);
                break;
            case 7:
                showListActivitySingleParam("getEducationDegrees", null, 3001);
                break;

            case 6:
                showListActivitySingleParam("getNationalities", null, 3020);
                break;

            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 3000);
                break;
            case 15:
                // Text view edit
                applicationModelData.getApplication().getVisitorData().setIDNumber((String) Value);
                break;

            case 21: // 4 Text View -- (OriginalFirstName ---- OriginalFatherName ---- OriginalGrandName ---- OriginalFamilyName)

                if(pos == 1)
                    applicationModelData.getApplication().getVisitorData().setOriginalFirstName((String) Value);
                if(pos == 2)
                    applicationModelData.getApplication().getVisitorData().setOriginalFatherName((String) Value);
                if(pos == 3)
                    applicationModelData.getApplication().getVisitorData().setOriginalGrandName((String) Value);
                if(pos == 4)
                    applicationModelData.getApplication().getVisitorData().setOriginalFamilyName((String) Value);

                break;

            case 5:
                // Text view edit
                applicationModelData.getApplication().getVisitorData().setMotherName((String) Value);
                break;


            case 16: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 3004);
                break;
            case 19: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 3005);
                break;

            case 20:
                showListActivitySingleParam("getCountries", null, 3006);

                break;
            case 25:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 26:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 17:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 18:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 160:

                if (getStatusRule()) {
                    goToNext("3");
                }
                else {
                    if (checkGrpOThreeRule())
                        sendDataToServer("3", (String) Value, "0");
                }

                break;

            case 991:
                applicationModelData.getApplication().getVisitorData().setAddress((String) Value);
                break;

            case 802:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            case 808:
                applicationModelData.getApplication().getVisitorData().setOccupationOther((String) Value);
                break;

            case 88002: //Visitor Palestinian Id Number Text box
                applicationModelData.getApplication().getVisitorData().setPalestIdNumber((String) Value);
                break;

            case 112:
                showListActivitySingleParam("getCountries", null, 3023);
                break;
            case 113:
                showListActivitySingleParam("getCountries", null, 3024);
                break;
            case 114:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 115:
                showListActivitySingleParam("getNationalities", null, 3025);
                break;
            case 116:
                applicationModelData.getApplication().getVisitorData().setPassSpouseName((String) Value);
                break;
            case 117:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 118:
                applicationModelData.getApplication().getVisitorData().setSpouseMotherName((String) Value);
                break;
            case 119:
                applicationModelData.getApplication().getVisitorData().setAccompaniedByName((String) Value);
                break;
            case 120:
                showListActivitySingleParam("getRelations", null, 3026);
                break;
            case 121:
                applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationOther((String) Value);
                break;

            case 100:
                // Request 3009 is the group 3 counterpart of 2009.
                Intent intent1 = new Intent(VVITApplicationActivity.this, AddNewAttendant.class);
                intent1.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent1, 3009);
                break;

            case 111:
                applicationModelData.getApplication().getVisitorData().setForeignID((String) Value);
                break;

            case 27:
                showListActivitySingleParam("getPrevResidencyServices", null, 3008);
                break;
            case 14:
                ArrayList<Param> list1  = new ArrayList<>();
                Param param1 =new Param();
                param1.setKey("ServiceCode");
                param1.setValue("VVIT");
                list1.add(param1);

                Param param2 =new Param();
                param2.setKey("NationalityCode");
                // This reads the visitor nationality picked earlier, so passport types follow that
                // choice.
                param2.setValue(applicationModelData.getApplication().getVisitorData().getNationalityCode());
                list1.add(param2);

                showListActivityListOfParam("getPassportTypeByNat", list1, 3003);
                break;
            case 12: // Visitor Nationality Category
                Param param0 =new Param();
                param0.setKey("ServiceCode");
                param0.setValue("VVIT");
                showListActivitySingleParam("getNationalitiesCategories", param0,3343);
                break;
            case 13: // Visitor Nationality Country

                ArrayList<Param> list2  = new ArrayList<>();
                Param param_1 =new Param();
                param_1.setKey("ServiceCode");
                param_1.setValue("VVIT");
                list2.add(param_1);

                Param param_2 =new Param();
                param_2.setKey("nationalityCategory");
                // This depends on the category chosen through case 12 (request 3343). The country
                // list is filtered by that category code, so case 12 must be answered first.
                param_2.setValue(applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode());
                list2.add(param_2);

                showListActivityListOfParam("getNationalitiesByCategory", list2, 3344);
                break;
            case 22:

                Param param3 =new Param();
                param3.setKey("ServiceCode");
                param3.setValue("VVIT");
                showListActivitySingleParam("getServiceVisaPeriods", param3,3007);

                break;
            // The model is updated first so that ApplySyrianNewRule sees the new answer. Only
            // after that does notifyDataSetChanged redraw the rows the rule may have changed.
            case 992:
                applicationModelData.getApplication().getVisitorData().setResidedInTheKingdom((String)Value);
                ApplySyrianNewRule();
               adapter.notifyDataSetChanged();
                break;
            case 993:
               showListActivitySingleParam("getEntryChannel",null,3123);
                break;
            case 994:
                showListActivitySingleParam("getDepartureDoc",null,3124);
                break;
            case 995:
                showListActivitySingleParam("getDepartureChannel",null,3125);
                break;
            // The same order applies here: store the answer, apply the rule, then redraw.
            case 123321:
                applicationModelData.getApplication().getVisitorData().setHasInvestorAB((String) Value);
                ApplySyrianNewRule();
               adapter.notifyDataSetChanged();
                break;

            case 123322:
                applicationModelData.getApplication().getVisitorData().setHasInvestorFZ((String) Value);
                ApplySyrianNewRule();
                adapter.notifyDataSetChanged();
                break;

            // The flag is stored first, and then both rules run, before the redraw. Calling notify
            // earlier would show rows based on the old answer.
            case 123323:
                applicationModelData.getApplication().getVisitorData().setHasSchengenVisa((String) Value);
                ApplySyrianNewRule();

                applySchengenAndInvestment();
               adapter.notifyDataSetChanged();
                break;

            case 123324:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            default:
                break;
        }
    }

    @Override
    public void setValueGroup5(int groupPosition1, String data) {
        if (groupPosition1 == 4) {
            // Group 4 submits to the integration endpoint, but only when the submission country
            // differs from the Jordan code "101". Otherwise a message is shown and nothing is
            // sent.
            if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                if (AppUtil.isArabicEnglishLanguage())
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون بلد تقديم الطلب  الاردن", VVITApplicationActivity.this);
                else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Country of Submission should not be Jordan", VVITApplicationActivity.this);

            } else
                sendDataToServerIntegration("1");
        } else if (groupPosition1 == 3) {
            if (AppUtil.isArabicEnglishLanguage())
                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), this);
            else
                showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), this);
        } else if (groupPosition1 == 1) {
            // When getStatusRule() is true the step is passed without the applicant check.
            // Otherwise at least one applicant is required before moving on.
            if (getStatusRule())
                goToNext("4");
            else {
                if (applicationModelData.getApplication().getApplicants().size() == 0) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.at_least_one_applicant), VVITApplicationActivity.this);
                } else {
                    goToNext("4");
                }
            }
        } else if (groupPosition1 == 2) {
            Intent intent = new Intent(this, UserRecall.class);
            intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());
            intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
            intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
            intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
            // The same getStatusRule() flag is handed on so the called screen can decide its own
            // editability.
            intent.putExtra("MyAppStatus", getStatusRule());
            intent.putExtra("IsAppOwner", "0");
            intent.putExtra("showRelationField", adapter.isHideShowApplicantAsHimself());
            intent.putExtra("AppCategory_VVIT", applicationModelData.getApplication().getApplicationData().getAppGroupCode());
            intent.putExtra("CountryCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
            // Request code 9874 is matched in onActivityResult, which replaces the whole applicant
            // list with the returned one.
            startActivityForResult(intent, 9874);
        }

    }

    @Override
    public void setValueGroupDocuments(int groupPosition) {
        if (groupPosition == 1) {
            // When getStatusRule() is true the documents are opened read-only on the send screen.
            // Otherwise the attachments are uploaded.
            if (getStatusRule()) {
                Intent intent = new Intent(this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "VVIT");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                if (applicationModelData.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                // Request code 990 is not handled in onActivityResult. 296: request 99 is what
                // leads to this same send screen in editable mode.
                startActivityForResult(intent, 990);
            } else {
                if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                    // step and hasError are reset before each upload run, since uploadPhoto keeps
                    // its progress and failure state in these fields.
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "");
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", this);
                    else
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", this);
                }
            }
        } else if (groupPosition == 2) {
            Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "VVIT");
            intent.putExtra("showRequiredDocFromCardView", "VVIT");
            intent.putExtra("isArabic", false);
            // Read URI permission is granted so the picker can return a content URI this activity
            // can open. It is made persistent on return for request 2222.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 2222);
        }
    }

    @Override
    public void onRemoveDocument(int pos) {
        if (!getStatusRule()) {
            // Removal is offered only while getStatusRule() is false. In the other state
            // attachments stay fixed.
            @SuppressLint("InflateParams") final View viewDlg = View.inflate(VVITApplicationActivity.this, R.layout.dialog, null);
            // The confirm dialog is forced right-to-left whatever the current language.
            viewDlg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(viewDlg);
            Button yesButton = d.findViewById(R.id.yesBtn);
            ImageView closeButton = d.findViewById(R.id.closeDlgBtn);
            Button noButton = d.findViewById(R.id.noBtn);
            TextView messageView = d.findViewById(R.id.message);

            if (AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                messageView.setText("Are You Sure You Want to Delete?");

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    // An attachment with an empty ID has not been uploaded yet, so it is only
                    // dropped from the list. Otherwise the server copy is deleted first and the
                    // row is removed only after a success reply.
                    if (applicationModelData.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        // Remove Locally
                        adapter.removeDocument(pos);

                    } else {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("DocumentId", applicationModelData.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, "deleteDocument", object, VVITApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onError(String error) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), VVITApplicationActivity.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);

                                    } else if (response.has("DeleteDocument") && response.getJSONObject("DeleteDocument").has("Result")) {
                                        adapter.removeDocument(pos);
                                    }

                                } catch (JSONException e) {
                                    e.getMessage();
                                }

                            }
                        });
                    }
                }
            });
            // Exit
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            // Close
            closeButton.setOnClickListener(new View.OnClickListener() {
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
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The extension comes from the content resolver's MIME type for the stored URI. When no
        // type can be resolved, the file is still opened as an image below.
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL())));
        if (type != null) {
            // PDF attachments are skipped here, and nothing opens for them. Only non-PDF or
            // unknown types go to ShowImage.
            if (!type.contains("pdf")) {
                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
                intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
                intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
            intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
            intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
            startActivity(intent);
        }
    }

    public void showDateDialog(final int group, final int item) {
        int[] date = null;
        if (group == 1 && item == 2 && applicationModelData.getApplication().getOwnerData().getDataOfBirth() != null)
            date = convertDate(applicationModelData.getApplication().getOwnerData().getDataOfBirth());
        if (group == 1 && item == 3 && applicationModelData.getApplication().getVisitorData().getDataOfBirth() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getDataOfBirth());
        if (group == 1 && item == 17 && applicationModelData.getApplication().getOwnerData().getIssueDate() != null)
            date = convertDate(applicationModelData.getApplication().getOwnerData().getIssueDate());
        if (group == 1 && item == 18 && applicationModelData.getApplication().getOwnerData().getExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getOwnerData().getExpiryDate());
        if (group == 2 && item == 2 && applicationModelData.getApplication().getVisitorData().getDataOfBirth() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getDataOfBirth());
        if (group == 2 && item == 17 && applicationModelData.getApplication().getVisitorData().getIssueDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getIssueDate());
        if (group == 2 && item == 18 && applicationModelData.getApplication().getVisitorData().getExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getExpiryDate());
        if (group == 2 && item == 123324 && applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate());
        if (group == 2 && item == 114 && applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate());
        if (group == 2 && item == 117 && applicationModelData.getApplication().getVisitorData().getSpouseBirthDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getSpouseBirthDate());

        // date stays null when no branch above matched or the stored value is null, so an unlisted
        // group/item pair or an empty field ends in a NullPointerException here. Callers must pass
        // one of the listed pairs with a value already set.
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, so March arrives as 2 and is stored as
                        // "03". Locale.ENGLISH keeps Western digits under an Arabic UI.
                        String strMonthOfYear = String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1));
                        String strDAy = String.format(Locale.ENGLISH, "%02d", (dayOfMonth));

                        // Stored as dd-MM-yyyy, for example 5 March 2024 becomes "05-03-2024".
                        // convertDate is read back as [day, month, year], so both sides must agree
                        // on this order.
                        @SuppressLint("DefaultLocale") String tempDate = strDAy + "-" + strMonthOfYear + "-" + year;
                        if (group == 1 && item == 2)
                            applicationModelData.getApplication().getOwnerData().setDataOfBirth(tempDate);
                        if (group == 1 && item == 3)
                            applicationModelData.getApplication().getVisitorData().setDataOfBirth(tempDate);
                        if (group == 1 && item == 17)
                            applicationModelData.getApplication().getOwnerData().setIssueDate(tempDate);
                        if (group == 1 && item == 18)
                            applicationModelData.getApplication().getOwnerData().setExpiryDate(tempDate);

                        if (group == 2 && item == 2)
                            applicationModelData.getApplication().getVisitorData().setDataOfBirth(tempDate);
                        if (group == 2 && item == 123324)
                            applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate(tempDate);
                        if (group == 2 && item == 17)
                            applicationModelData.getApplication().getVisitorData().setIssueDate(tempDate);
                        if (group == 2 && item == 18)
                            applicationModelData.getApplication().getVisitorData().setExpiryDate(tempDate);

                        if (group == 2 && item == 114)
                            applicationModelData.getApplication().getVisitorData().setResidencyExpiryDate(tempDate);
                        if (group == 2 && item == 117)
                            applicationModelData.getApplication().getVisitorData().setSpouseBirthDate(tempDate);

                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9874 && resultCode == RESULT_OK) {
            // The applicant list comes back untyped from the serialized extra and replaces the
            // model's list as is.
            ArrayList list = (ArrayList) data.getSerializableExtra("result");
            applicationModelData.getApplication().setApplicants(list);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            // Remarks from the returned screen override the stored value only when present. The
            // null fallback to "" keeps the extra always set.
            if (data.hasExtra("Remarks"))
                applicationModelData.getApplication().setRemarks(data.getStringExtra(("Remarks")));

            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "VVIT");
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
                ApplicationAttachment doc = (ApplicationAttachment) data.getSerializableExtra("result");
                if (doc.getDocURL() != null && !doc.getDocURL().equalsIgnoreCase("")) {
                    Uri uri = Uri.parse(doc.getDocURL());
                    // From Android 10 on, read access to the picked document is made persistent so
                    // its URI can still be opened after this activity or process is gone. A
                    // failure here is swallowed and the attachment is still added.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException crap) {
                            crap.getMessage();
                        } catch (Exception ex) {
                        }
                    }
                }
                // The attachment is added even when its URI is empty or the permission call
                // failed. Any exception in this block, including a null doc, is silently dropped.
                applicationModelData.getApplication().getApplicationAttachments().add(doc);
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
            }
        }

        // Request codes are grouped by thousands: 1000–1999 for group 0 pickers, 2000–2999 for
        // group 1, and 3000–3999 for the third handler. New codes must stay within their group's
        // range to be routed.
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

    public void showListActivity(int group, int item, String webMethodName) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);

        // Request 4000 falls outside every routed range, so its result is never handled here. This
        // check also does not exclude the later branches.
        if (group == 222)
            startActivityForResult(intent, 4000);
        if (group == 0 && item == 1) {
            intent.putExtra("service", "VVIT");
            startActivityForResult(intent, 1000);
        } else if (group == 0 && item == 2) {
            // The user type is added only when the preference, the loaded info and its type are
            // all non-null. Otherwise the list opens without it.
            if (AppUtil.getUserLoginInfoPreferance() != null)
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null)
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null)
                        intent.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());

            startActivityForResult(intent, 1003);
        }
        if (group == 0 && item == 8) {
            intent.putExtra("App_Service_code", "VVIT");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }
        if (group == 1 && item == 8) {
            intent.putExtra("ServiceCode", "VVIT");
            startActivityForResult(intent, 2010);
        }

        if (group == 1 && item == 3)
            startActivityForResult(intent, 2000);

        if (group == 1 && item == 5)
            startActivityForResult(intent, 2001);

        if (group == 1 && item == 7) {
            // The gender list is built locally and shown directly instead of being fetched. Codes
            // "1" and "2" are the values stored for the selection.
            ArrayList<ListOfDataDataModel> arrayList = new ArrayList<>();
            ListOfDataDataModel model1 = new ListOfDataDataModel();
            model1.setCode("1");
            model1.setDesc_ar("ذكر");
            model1.setDesc_en("Male");
            arrayList.add(model1);

            ListOfDataDataModel model2 = new ListOfDataDataModel();
            model2.setCode("2");
            model2.setDesc_ar("انثى");
            model2.setDesc_en("Female");
            arrayList.add(model2);

            intent.putExtra("showListDirect", true);
            intent.putExtra("list", arrayList);
            startActivityForResult(intent, 2009);
        }

        if (group == 1 && item == 11)
            startActivityForResult(intent, 2006);

        if (group == 1 && item == 13)
            startActivityForResult(intent, 2007);

    }

    @Override
    public void onBackPressed() {
        // Back behaves differently depending on which adapter the list currently shows. In the
        // form, only the first group asks to confirm exit, and later groups step back.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();

        } else if (mlistView.getAdapter() instanceof VVITAdapter) {
            if (adapter.getGroupPosition() == 0)
                showExitDialog();
            else
                onBack();
        }
    }

    /**
     * Back navigation. From the first group it leaves the screen. From later groups it steps back
     * by an amount that depends on the app group code and, for code "22", on the user's profile
     * type, so groups skipped going forward are skipped going back too. Any exception, including a
     * null adapter or a null model field, is swallowed, and the press then does nothing.
     */
    public void onBack() {
        try {
            if (adapter.getGroupPosition() == 0) {
                // Only a newly started application reopens the NewApplication screen. The four
                // category and service extras are passed along so that screen can restore its
                // selection.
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
                if (adapter.getGroupPosition()==1) {
                    adapter.updateGroupPosition("decrement", 1);
                } else if (adapter.getGroupPosition() == 2) {
                    // Group code "22" depends on checkIfUserIndividualProfile(). At group 2 an
                    // individual profile steps back 1 and any other profile steps back 2. At group
                    // 4 these amounts are reversed.
                    if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")){
                    if (checkIfUserIndividualProfile()) {
                        adapter.updateGroupPosition("decrement", 1);
                    } else {
                        adapter.updateGroupPosition("decrement", 2);
                    }
                    }else  if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
                        adapter.updateGroupPosition("decrement", 2);
                    }else  if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                        adapter.updateGroupPosition("decrement", 2);
                    }
                } else if (adapter.getGroupPosition() == 3) {
                        // From group 3 it always returns to group 0, whatever the app group code.
                        adapter.updateGroupPosition("decrement", 3);
                } else if (adapter.getGroupPosition() == 4) {
                    if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")){
                        if (checkIfUserIndividualProfile()) {
                            adapter.updateGroupPosition("decrement", 2);
                    } else {
                        adapter.updateGroupPosition("decrement", 1);
                    }
                    }else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")){
                        adapter.updateGroupPosition("decrement", 2);
                    }else  if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                        adapter.updateGroupPosition("decrement", 1);
                    }
                }
                // The timeline image must be refreshed after every decrement so it matches the new
                // group position. It is skipped only on the exit path, where the screen finishes.
                setTimeLineImage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Compares two dates in dd-MM-yyyy form and returns "after", "before" or "equals" from d1's
     * point of view. For example, "02-01-2020" against "01-01-2020" gives "after". When either
     * string fails to parse, the result is "". SimpleDateFormat is lenient by default, so an
     * out-of-range day such as "32-01-2020" rolls over into the next month instead of failing.
     */
    public static String compareDates(String d1, String d2) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            //checks if date1 is after date2 or not
            if (date1.after(date2)) {
                return "after";
            }
            //checks if date1 is before date2 or not
            else if (date1.before(date2)) {
                return "before";
            }
            //checks if date1 is equals to date2 or not
            else if (date1.equals(date2)) {
                return "equals";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is reached only after a ParseException. Callers that test for "after" treat this
        // result as not in the future.
        return "";
    }

    /**
     * Validates the owner fields in question group 1 before the user moves past that group. The
     * first missing required field shows a toast and returns false. In developer mode every check
     * is skipped and the method returns true.
     */
    public boolean checkGrpOTwoRule() {
        String nationalityCode = applicationModelData.getApplication().getVisitorData().getNationalityCode();
        String nationalityCategoryCode = applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode();

        if (!devloperModer) {

            // Each question is checked only when it is visible, enabled and required, so the
            // server-driven question flags decide which fields are mandatory. The order of the
            // three flag checks varies from block to block but gives the same result. Question
            // code 4 skips the enabled check, so it counts as required even when disabled.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 2)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 2)).isEnabled()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 2)).isRequiredField()) {
                        // An empty value is judged after trim, so a value of only whitespace
                        // counts as missing. A null getter result would throw a
                        // NullPointerException here, which nothing in this method catches.
                        if (applicationModelData.getApplication().getOwnerData().getDataOfBirth().trim().equalsIgnoreCase("")) {
                            // The toast builds its label from the question's own name, with the
                            // "*" marker and the optional-field phrase removed. The field the user
                            // is told to fill therefore matches the label on screen.
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,2)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            // The future-birth-date check runs even when the date question is hidden or optional.
            // An empty or unparsable date makes compareDates return "", so it passes this check.
            if (compareDates(applicationModelData.getApplication().getOwnerData().getDataOfBirth(), currentDate).equalsIgnoreCase("after")) {
                // The message language follows AppUtil.isArabicEnglishLanguage(), but the title
                // always uses the message_title_ar resource.
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }
                return false;
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField()) {
                    if (applicationModelData.getApplication().getOwnerData().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                " " + questionGroupArrList.get(1).get(getQuestionPos(1,4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isEnabled()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isRequiredField()) {
                        if (applicationModelData.getApplication().getOwnerData().getMotherName().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isEnabled()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField()) {
                        if (applicationModelData.getApplication().getOwnerData().getMotherNationality().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getAddress().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,991)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getPassportType().trim().equalsIgnoreCase("")){
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getIDNumber().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getIssuePlace().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getIssueDate().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getExpiryDate().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            // The nationality decides which parts of the original full name are required. Parts
            // "1" to "4" map to first, father, grand and family name. All four parts share
            // question 21 for their visibility and required flags and for the label in the
            // message.
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "1")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalFirstName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "2")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "3")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "4")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "")+ getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    // Validates the visitor questions of group 3; shows a toast and returns false on the first failing field
    public boolean checkGrpOThreeRule() {

        // The nationality codes are read once, before any check runs. The name part checks later
        // in the method use these values, not values re-read from the model, so a change to the
        // model during validation would not reach them.
        String visitorNationalityCode = applicationModelData.getApplication().getVisitorData().getNationalityCode();
        String visitorNationalityCategoryCode = applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode();
        // All validation sits inside this branch. With devloperModer set to true the method
        // returns true without looking at any field, so every group 3 answer is accepted as it
        // stands.
        if (!devloperModer) { // devloper Mode



            // Every check below follows one pattern. The question at position getQuestionPos(2,
            // id) in group index 2 must be visible, enabled and required, and the trimmed model
            // value must be empty. The first failure shows a toast and returns false, so only one
            // message appears per call, and the order of the checks sets which field the user is
            // asked about first.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 111)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 111)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 111)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getForeignID().trim().equalsIgnoreCase("")) {
                // The message joins please_fill, a space and the question label. Every "*" and the
                // literal "(ان وجد)" suffix are removed from the label so that these marks do not
                // appear in the toast.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 111)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 12)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 12)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 12)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 12)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 13)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 13)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 13)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 13)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }
            // checkFullNameDependOnNationality decides from the category and nationality codes
            // whether name part "1" applies to this visitor. When it returns false, the first name
            // may stay empty even if its question is required.
            if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "1")) {
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isEnabled()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isRequiredField()
                        && applicationModelData.getApplication().getVisitorData().getFirstName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
            }

            // Father name is required only for nationality categories 1, 4 and 5
            if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "2")) {
                // Beyond the nationality rule for name part "2", the father name is required only
                // when the category code is exactly "1", "4" or "5", compared without regard to
                // case and without trimming. This is read again from the model rather than from
                // visitorNationalityCategoryCode.
                if (applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("1") || applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("4") || applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("5")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isEnabled()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isRequiredField()
                            && applicationModelData.getApplication().getVisitorData().getFatherName().trim().equalsIgnoreCase("")) {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Father_Name_visitor), this);
                        return false;

                    }

                }
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 2)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 2)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 2)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getDataOfBirth().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 2)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }
            // This date check does not depend on the visibility, enabled or required flags of
            // question 2. It runs for every applicant, and it runs after the empty check, so an
            // empty birth date on a required, visible, enabled question is reported as missing
            // before it is compared. The result is taken as before or after the current date only
            // by its text "after", matched without regard to case.
            if (compareDates(applicationModelData.getApplication().getVisitorData().getDataOfBirth(), currentDate).equalsIgnoreCase("after")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Custom messages choose Arabic or English text through
                    // AppUtil.isArabicEnglishLanguage. The title always comes from
                    // message_title_ar, whatever the language.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getGenderCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getMotherNationality().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getOccupationCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 808)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 808)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 808)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getOccupationOther().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 808)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getWorkLocation().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getComingFrom().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 112)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // The same question 112 is checked twice. The first check rejects an empty value and
            // the second rejects the Jordan code. The empty check must stay first, or an empty
            // value would pass through to later checks. The comparison trims the stored value and
            // ignores case against jordanCountryCode.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getComingFrom().trim().equalsIgnoreCase(jordanCountryCode)) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " بلد القدوم لا يجوز ان تكون الاردن", this);

                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Departure Country should not be Jordan", this);

                }
                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getResidenceCountry().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 113)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // Like the pair on question 112, residence country is tested for empty first and for
            // the Jordan code second. Both tests need the question to be visible, enabled and
            // required. A hidden or optional question 113 lets Jordan through.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getResidenceCountry().trim().equalsIgnoreCase(jordanCountryCode)) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " بلد الاقامه لا يجوز ان تكون الاردن", this);

                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Residency Country  should not be Jordan", this);

                }

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 114)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 114)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 114)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 114)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 115)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 115)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 115)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getSpouseNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 115)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 116)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 116)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 116)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getPassSpouseName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 116)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 117)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 117)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 117)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getSpouseBirthDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 117)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // Like the visitor birth date check, this spouse birth date check ignores the flags of
            // question 117 and runs for every applicant. It comes after the empty check on 117, so
            // the missing message wins over the future date message.
            if (compareDates(applicationModelData.getApplication().getVisitorData().getSpouseBirthDate(), currentDate).equalsIgnoreCase("after")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " تاريخ الولادة لمعلومات الزوج /الزوجة لا يجوز ان يكون في المستقبل", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Birth date for husband/wife information may not be in the future", this);
                }
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 118)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 118)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 118)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getSpouseMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 118)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // The checks on questions 992, 993 and 994 test only visibility. A visible question
            // must be answered even if it is marked optional or disabled. These values are not
            // trimmed, so a value made only of spaces counts as filled here, while the trimmed
            // checks above would reject it.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 992)).isVisibility()
                    && applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 992)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 993)).isVisibility()
                    && applicationModelData.getApplication().getVisitorData().getEntryChannel().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 993)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 994)).isVisibility()
                    && applicationModelData.getApplication().getVisitorData().getDepartureDoc().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 994)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            // When question 995 is visible, only the departure channel is checked and every
            // remaining check in the else branch is skipped, so the passport fields, the original
            // name parts, question 88002 and the questions from 123321 to 123324 are never
            // validated. A field added to the else branch is reached only when question 995 is
            // hidden.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 995)).isVisibility()) {
                if ((applicationModelData.getApplication().getVisitorData().getDepartureChannel().equalsIgnoreCase(""))) {

                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 995)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
            } else {
                // Question 14 and the checks after it in this branch test required before enabled.
                // All three flags must be true, so the order does not change the result.
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getPassportType().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getIDNumber().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getIssuePlace().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getIssueDate().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getExpiryDate().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 19)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 19)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 19)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 20)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 20)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 20)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }


                // Original name parts, each required depending on the nationality
                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "1")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalFirstName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }

                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "2")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalFatherName().trim().equalsIgnoreCase("")) {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }

                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "3")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }

                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "4")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }


                if (questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getPalestIdNumber().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                // The investor and Schengen questions from 123321 to 123324 also test only
                // visibility, and their values are not trimmed. A visible question with a blank
                // answer fails however its required and enabled flags are set.
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getHasInvestorAB().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getHasInvestorFZ().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                 if (questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
            }

        }
        // This is reached only when every applicable check has passed.
        return true;
    }

    /**
     * Validates group 0 in a fixed order and stops at the first failure. It shows one toast naming
     * that question and returns false. A check applies only when its question is visible, required
     * and enabled, so hidden or disabled questions never block. Reordering the checks changes
     * which message the user sees first.
     */
    public boolean checkGrpOneRule() {
        // Loaded once up front, even in developer mode, for the own-ID comparison below.
        String idNumber = AppUtil.getUserLoginInfoPreferance()
                .loadUserInfo(getApplicationContext())
                .getIdentification_Number();
        if (!devloperModer) {
            // getQuestionPos(0, code) finds the question by its code inside group 0. The same
            // lookup runs for each condition and for the toast text.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getAppGroupCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getAppGroupCode().trim().equalsIgnoreCase(""))) {
                // The asterisk that marks a required question is removed from its name before it
                // is shown in the message.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 100)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 200)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 200)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 200)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getRelationCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getRelationCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 200)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 300)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 300)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 300)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getNationalityCategoryCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getNationalityCategoryCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 300)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 400)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 400)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 400)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getNationalityCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getNationalityCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 400)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getVisitJorBefore() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getVisitJorBefore().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 500)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            // If the foreign ID is required and null or blank, this returns first. The length and
            // prefix checks below can then read it without a null test.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && (applicationModelData.getApplication().getApplicationData()
                    .getForeignID() == null ||
                    applicationModelData.getApplication().getApplicationData()
                            .getForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 600)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            // Rejects a foreign ID equal to the logged-in user's own identification number. It
            // runs only when both values are non-blank, and the match ignores case.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && applicationModelData.getApplication().getApplicationData()
                    .getForeignID() != null &&
                    !applicationModelData.getApplication().getApplicationData()
                            .getForeignID().trim().equalsIgnoreCase("")
                    && idNumber != null &&
                    !idNumber.trim().equalsIgnoreCase("")
                    && applicationModelData.getApplication().getApplicationData()
                    .getForeignID().equalsIgnoreCase(idNumber)) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.error_vvit1), this);
                return false;
            }
            // Requires at least 10 characters. For example, "801234567" (9 characters) is rejected
            // and "8012345678" passes.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && applicationModelData.getApplication().getApplicationData().getForeignID().length() < 10) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.personalNumber_length_visitor), this);
                return false;
            }
            // The ID must begin with "80" or "10". For example, "1012345678" passes and
            // "2012345678" is rejected.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && (!applicationModelData.getApplication().getApplicationData().getForeignID().startsWith("80") &&
                    !applicationModelData.getApplication().getApplicationData().getForeignID().startsWith("10"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.personalNumber_500_900), this);
                return false;
            }
            // From here the codes 2 to 7 are checked, after the 100 to 700 series, except that 700
            // comes between 2 and 3. This order sets which message appears first.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getAppType() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getAppType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 700)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 700)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 700)).isEnabled()
                    && (applicationModelData.getApplication().getApplicationData()
                    .getPrevApplicationNumber() == null ||
                    applicationModelData.getApplication().getApplicationData()
                            .getPrevApplicationNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 700)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            // IsUrgent, the country of submission and the embassy code are read from the
            // application itself, not from its ApplicationData.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getIsUrgent() == null ||
                    applicationModelData.getApplication()
                            .getIsUrgent().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getCountryOfSubmitionCode() == null ||
                    applicationModelData.getApplication()
                            .getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getEmbassyNameCode() == null ||
                    applicationModelData.getApplication()
                            .getEmbassyNameCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 5)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getVisaPeriodCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getVisaPeriodCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isEnabled()
                    && (
                    applicationModelData.getApplication().getApplicationData().getVisaType() == null ||
                            applicationModelData.getApplication().getApplicationData().getVisaType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
        }
        // Also reached at once when developer mode is on.
        return true;
    }

    /**
     * True only for a non-empty string of Arabic letters in the range U+0621 to U+064A, Latin A to
     * Z or a to z, and spaces. Digits and punctuation fail. "Ali Hassan" matches, while "Ali2" and
     * "" do not.
     */
    public boolean isAlpha(String name) {
        // The character class holds a space twice; one would be enough for the match.
        String regex = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(name).matches();
    }

    /**
     * Builds the request body for one section. Mode 1 is application data, mode 2 is owner data
     * and mode 3 is visitor data. Any other mode returns an empty object. With org.json, putting a
     * null value removes the key, so empty model fields are left out of the body rather than sent
     * as null.
     */
    public JSONObject generateJsonParam(int mode, String confirmInvalidRemoval) {
        // Returned in every case. On a JSONException, whatever was added so far is returned and
        // nothing is logged.
        JSONObject parms = new JSONObject();
        if (mode == 1) {
            try {
                // Mode 1 it is Application Data Mode
                parms.put("VersionNumber", AppUtil.gerVerNumber());
                parms.put("DeviceType", "Android");
                // ApplicationId is sent only once the application has an ID, so a new application
                // goes out without the key.
                if (applicationModelData.getApplication() != null
                        && applicationModelData.getApplication().getApplicationID() != null)
                    parms.put("ApplicationId",
                            applicationModelData.getApplication().getApplicationID());
                parms.put("CountryOfSubmissionCode",
                        applicationModelData.getApplication().getCountryOfSubmitionCode());
                parms.put("EmbassyCode",
                        applicationModelData.getApplication().getEmbassyNameCode());
                // For a profile that is not individual, group code "22" is sent as "23". The app
                // group code must not be null here, because equalsIgnoreCase is called on it.
                if (!checkIfUserIndividualProfile()
                        && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22"))
                    parms.put("AppGroupCode", "23");
                else
                    parms.put("AppGroupCode",
                            applicationModelData.getApplication().getApplicationData().getAppGroupCode());
                parms.put("RelationCode",
                        applicationModelData.getApplication().getApplicationData().getRelationCode());
                parms.put("NationalityCode",
                        applicationModelData.getApplication().getApplicationData().getNationalityCode());
                parms.put("VisitJorBefore",
                        applicationModelData.getApplication().getApplicationData().getVisitJorBefore());
                parms.put("ForeignId",
                        applicationModelData.getApplication().getApplicationData().getForeignID());
                parms.put("AppType",
                        applicationModelData.getApplication().getApplicationData().getAppType());
                parms.put("PrevApplicationNumber",
                        applicationModelData.getApplication().getApplicationData().getPrevApplicationNumber());
                parms.put("IsUrgent",
                        applicationModelData.getApplication().getIsUrgent());
                parms.put("VisaType",
                        applicationModelData.getApplication().getApplicationData().getVisaType());
                parms.put("VisaPeriodCode",
                        applicationModelData.getApplication().getApplicationData().getVisaPeriodCode());
                // Passed through unchanged from the caller.
                parms.put("ConfirmInvalidRemoval", confirmInvalidRemoval);
            } catch (JSONException ex) {
                return parms;
            }
        } else if (mode == 2) { // Mode 2 it is Owner Data Mode
            try {
                // Owner and visitor data send the application ID under the key "ApplicantId".
                parms.put("ApplicantId", applicationModelData.getApplication().getApplicationID());
                parms.put("MaritalStatusCode",
                        applicationModelData.getApplication().getOwnerData().getMaritalStatusCode());
                parms.put("MotherNationality",
                        applicationModelData.getApplication().getOwnerData().getMotherNationality());
                parms.put("Address",
                        applicationModelData.getApplication().getOwnerData().getAddress());
                parms.put("PassportType",
                        applicationModelData.getApplication().getOwnerData().getPassportType());
                parms.put("OtherPassportType",
                        applicationModelData.getApplication().getOwnerData().getOtherPassportType());
                parms.put("IdNumber",
                        applicationModelData.getApplication().getOwnerData().getIDNumber());
                parms.put("IssueDate",
                        applicationModelData.getApplication().getOwnerData().getIssueDate());
                parms.put("ExpiryDate",
                        applicationModelData.getApplication().getOwnerData().getExpiryDate());
                parms.put("IssuePlace",
                        applicationModelData.getApplication().getOwnerData().getIssuePlace());
                parms.put("OriginalNationalityCode",
                        applicationModelData.getApplication().getOwnerData().getOriginalNationalityCode());
                parms.put("DocumentIssueCountry",
                        applicationModelData.getApplication().getOwnerData().getDocumentIssueCountry());
                parms.put("OriginalFirstName",
                        applicationModelData.getApplication().getOwnerData().getOriginalFirstName());
                parms.put("OriginalFatherName",
                        applicationModelData.getApplication().getOwnerData().getOriginalFatherName());
                parms.put("OriginalGrandName",
                        applicationModelData.getApplication().getOwnerData().getOriginalGrandName());
                parms.put("OriginalFamilyName",
                        applicationModelData.getApplication().getOwnerData().getOriginalFamilyName());
            } catch (JSONException ex) {
                return parms;
            }
        } else if (mode == 3) { // Mode 3 it is Visitor Data Mode
            try {
                parms.put("ApplicantId", applicationModelData.getApplication().getApplicationID());
                parms.put("FirstName",
                        applicationModelData.getApplication().getVisitorData().getFirstName());
                parms.put("FatherName",
                        applicationModelData.getApplication().getVisitorData().getFatherName());
                parms.put("GrandName",
                        applicationModelData.getApplication().getVisitorData().getGrandName());
                parms.put("FamilyName",
                        applicationModelData.getApplication().getVisitorData().getFamilyName());
                parms.put("PlaceOfBirthCode",
                        applicationModelData.getApplication().getVisitorData().getPlaceOfBirthCode());
                parms.put("DataOfBirth",
                        applicationModelData.getApplication().getVisitorData().getDataOfBirth());
                parms.put("GenderCode",
                        applicationModelData.getApplication().getVisitorData().getGenderCode());
                parms.put("MaritalStatusCode",
                        applicationModelData.getApplication().getVisitorData().getMaritalStatusCode());
                parms.put("MotherName",
                        applicationModelData.getApplication().getVisitorData().getMotherName());
                parms.put("MotherNationality",
                        applicationModelData.getApplication().getVisitorData().getMotherNationality());
                parms.put("Address",
                        applicationModelData.getApplication().getVisitorData().getAddress());
                parms.put("PassportType",
                        applicationModelData.getApplication().getVisitorData().getPassportType());
                parms.put("OtherPassportType",
                        applicationModelData.getApplication().getVisitorData().getOtherPassportType());
                parms.put("IdNumber",
                        applicationModelData.getApplication().getVisitorData().getIDNumber());
                parms.put("IssueDate",
                        applicationModelData.getApplication().getVisitorData().getIssueDate());
                parms.put("ExpiryDate",
                        applicationModelData.getApplication().getVisitorData().getExpiryDate());
                parms.put("IssuePlace",
                        applicationModelData.getApplication().getVisitorData().getIssuePlace());
                parms.put("OriginalNationalityCode",
                        applicationModelData.getApplication().getVisitorData().getOriginalNationalityCode());
                parms.put("DocumentIssueCountry",
                        applicationModelData.getApplication().getVisitorData().getDocumentIssueCountry());
                parms.put("OriginalFirstName",
                        applicationModelData.getApplication().getVisitorData().getOriginalFirstName());
                parms.put("OriginalFatherName",
                        applicationModelData.getApplication().getVisitorData().getOriginalFatherName());
                parms.put("OriginalGrandName",
                        applicationModelData.getApplication().getVisitorData().getOriginalGrandName());
                parms.put("OriginalFamilyName",
                        applicationModelData.getApplication().getVisitorData().getOriginalFamilyName());
                parms.put("EducationDegreeCode",
                        applicationModelData.getApplication().getVisitorData().getEducationDegreeCode());
                parms.put("WorkLocation",
                        applicationModelData.getApplication().getVisitorData().getWorkLocation());
                parms.put("ResidenceCountry",
                        applicationModelData.getApplication().getVisitorData().getResidenceCountry());
                parms.put("ComingFrom",
                        applicationModelData.getApplication().getVisitorData().getComingFrom());
                parms.put("ResidencyExpiryDate",
                        applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate());
                parms.put("AccompaniedByName",
                        applicationModelData.getApplication().getVisitorData().getAccompaniedByName());
                parms.put("AccompaniedByRelationCode",
                        applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationCode());
                parms.put("AccompaniedByRelationOther",
                        applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationOther());
                parms.put("SpouseNationalityCode",
                        applicationModelData.getApplication().getVisitorData().getSpouseNationalityCode());
                parms.put("SpouseMotherName",
                        applicationModelData.getApplication().getVisitorData().getSpouseMotherName());
                parms.put("PassSpouseName",
                        applicationModelData.getApplication().getVisitorData().getPassSpouseName());
                // The three spouse name parts after PassSpouseName are always sent as empty
                // strings, whatever the model holds.
                parms.put("PassSpouseFatherName", "");
                parms.put("PassSpouseGrandName", "");
                parms.put("PassSpouseFamilyName", "");
                parms.put("OccupationCode",
                        applicationModelData.getApplication().getVisitorData().getOccupationCode());
                parms.put("OccupationOther",
                        applicationModelData.getApplication().getVisitorData().getOccupationOther());
                parms.put("SpouseBirthDate",
                        applicationModelData.getApplication().getVisitorData().getSpouseBirthDate());
                parms.put("PalestIdNumber",
                        applicationModelData.getApplication().getVisitorData().getPalestIdNumber());
                parms.put("ResidedInTheKingdom",
                        applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom());
                parms.put("EntryChannel",
                        applicationModelData.getApplication().getVisitorData().getEntryChannel());
                parms.put("DepartureDoc",
                        applicationModelData.getApplication().getVisitorData().getDepartureDoc());
                parms.put("DepartureChannel",
                        applicationModelData.getApplication().getVisitorData().getDepartureChannel());
                parms.put("HasSchengenVisa",
                        applicationModelData.getApplication().getVisitorData().getHasSchengenVisa());
                parms.put("SchengenExpiryDate",
                        applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate());
                parms.put("HasInvestorAB",
                        applicationModelData.getApplication().getVisitorData().getHasInvestorAB());
                parms.put("HasInvestorFZ",
                        applicationModelData.getApplication().getVisitorData().getHasInvestorFZ());
            } catch (JSONException JE) {
                return parms;
            }
        }
        // Logs the full body only when the build finished without a JSONException.
        Log.i("JSON_To_Send", parms.toString());
        return parms;
    }

    //Save Application To Server
    private void sendDataToServer(final String step, final String type, String incidentCode) {
        String logic;
        logic = "VVITStep";

        // Only step "1" keeps the "VVITStep" prefix and gets the step appended, giving
        // "VVITStep1". Steps "2" and "3" replace the whole name with "VVITOwner" and
        // "VVITVisitor". Any other step leaves an empty name.
        if (step.equalsIgnoreCase("1"))
            logic += step;
        else if (step.equalsIgnoreCase("2")) {
            logic = "VVITOwner";
        } else if (step.equalsIgnoreCase("3")) {
            logic = "VVITVisitor";
        } else {
            logic = "";
        }

        AppUtil.getServerData(true, logic,
                generateJsonParam(Integer.valueOf(step), incidentCode), VVITApplicationActivity.this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            if (result.has("error")) {
                                // Error code "2589" is the only server error shown through the
                                // confirm dialog. Every other error code ends as a toast.
                                if (result.getJSONObject("error").getString("code").equalsIgnoreCase("2589")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        showConfirmDialog(result.getJSONObject("error").getString("aMsg"));
                                    else
                                        showConfirmDialog(result.getJSONObject("error").getString("eMsg"));
                                } else {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);
                                }
                            } else if (result.has("Application")) {
                                try {
                                    // The reply is parsed into a fresh model, but only its
                                    // Application part is copied into the shared static model. Any
                                    // other state held in applicationModelData stays as it was.
                                    VVITDataModel data = Converter.fromJsonString(result.toString());
                                    // The raw reply text is stored on the application as well as
                                    // the parsed fields, so the full server JSON stays with it.
                                    data.getApplication().setFlatApplicant(result.toString());
                                    // applicationModelData is static. Every screen that reads it
                                    // sees this new application as soon as the line runs, before
                                    // goToNext or the save dialog.
                                    applicationModelData.setApplication(data.getApplication());
                                    // Any type other than "exit", compared without case, moves on
                                    // to the next step. Only "exit" stays here and shows the
                                    // reference number from the stored application code.
                                    if (!type.equalsIgnoreCase("exit")) {
                                        goToNext(step);
                                    } else {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                                        else
                                            showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                                    }

                                } catch (Exception e) {
                                    // A parse failure here is only printed. The step does not
                                    // advance and no message reaches the user.
                                    e.printStackTrace();
                                }
                            }

                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onError(String result) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                                , getResources().getString(R.string.message_login_error_text_ar),
                                VVITApplicationActivity.this);
                    }
                });
    }

    /**
     * Returns the index of the question with this id inside group groupPos, or -1 when none
     * matches. The group position must be a valid index into questionGroupArrList.
     */
    public int getQuestionPos(int groupPos, int questionId) {
        for (int i = 0; i < questionGroupArrList.get(groupPos).size(); i++) {
            if (questionGroupArrList.get(groupPos).get(i).getQuesID() == questionId) {
                return i;
            }
        }
        return -1;
    }

    //Set Time Line Image
    public void setTimeLineImage() {

        // The delete button is shown only when the status code is exactly "1", ignoring case. A
        // null status code hides it, the same as any other value.
        if (applicationModelData.getApplication().getStatusCode() != null) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }

        // The list is scrolled back to the top on every timeline refresh, so a newly shown step
        // opens at its first item.
        mlistView.setSelectionAfterHeaderView();

        // The image depends on the language, the adapter's current group position and the app
        // group code. For "22" it also depends on whether the profile is individual. A position
        // that matches no branch leaves the previous image in place. For example, code "21" at
        // position 1 keeps whatever image was already shown.
        if (AppUtil.isArabicEnglishLanguage()) {
            // Group position 0 always shows the first step image, whatever the group code is. This
            // check runs before the group code is read.
            if (adapter.getGroupPosition() == 0) {
                Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step1);
                timeLineImg.setImageDrawable(image);
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
                if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 1) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step3);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step4);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (!checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 3) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                if (adapter.getGroupPosition() == 3) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step3);
                    timeLineImg.setImageDrawable(image);
                }
            }
        } else {

            // The English branch mirrors the Arabic one with the "_en" images. For non-individual
            // code "22" it tests position 2, where the Arabic branch tests position 3. Keep both
            // branches in step when changing the positions.
            if (adapter.getGroupPosition() == 0) {
                Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step1_en);
                timeLineImg.setImageDrawable(image);
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
                if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3_en);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 1) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step3_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step4_en);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (!checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3_en);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                if (adapter.getGroupPosition() == 3) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step3_en);
                    timeLineImg.setImageDrawable(image);
                }
            }
        }
        // Show and hide rules are applied again after every timeline change, so the buttons match
        // the group now on screen.
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered on every destroy. It must have been registered earlier in
        // the activity's lifetime, or Android throws IllegalArgumentException.
        unregisterReceiver(firstReceiver);
    }

    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        // Any change reported by the card adapter makes the save button visible and rebuilds the
        // list from the application data.
        setAppDataToListView();
    }

    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //Only hide the keyboard when some view has focus
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        // The app language is applied before super.onResume(), so resources read during resume use
        // the chosen locale.
        AppUtil.setLocalLanguage(VVITApplicationActivity.this);
        super.onResume();
    }

    /**
     * Builds the service card for "VVIT" into the list view, in place of the application
     * questions.
     */
    public void getAppCard(){
        titleTextview.setText(getResources().getString(R.string.service_info11));
        JSONObject param = new JSONObject();
        try {
            param.put("ServiceCode","VVIT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", param,
                VVITApplicationActivity.this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject resultJsonObj) {
                        try {
                            if (!resultJsonObj.has("error")) {
                                CardAppAdapter custom=null;
                                try {
                                    ServiceCardModel servicCardData =
                                            CardConverter.fromJsonString(resultJsonObj.toString());
                                    // The adapter rows are built in order, each with a marker
                                    // string. "-1" is the first section header, "-2" marks later
                                    // headers, "-5" an app type, "-4" a group, and "1".."n" the
                                    // records numbered within their group. "-3" is a closing empty
                                    // header.
                                    custom=new CardAppAdapter(getApplicationContext(), VVITApplicationActivity.this
                                            , "VVIT");
                                    // A null info list, app type list or group list is skipped.
                                    // The record list inside each group is iterated with no null
                                    // check, so it must always be present.
                                    if(servicCardData.getServiceCard().getInfo()!=null) {
                                        for (int i = 0; i < servicCardData.getServiceCard().
                                                getInfo().size(); i++) {
                                            if (AppUtil.isArabicEnglishLanguage()){
                                                if (i==0)
                                                    custom.addSectionHeaderItem(servicCardData.
                                                            getServiceCard().getInfo().get(i).getTitleAr(),"-1");
                                                else
                                                    custom.addSectionHeaderItem(servicCardData.
                                                            getServiceCard().getInfo().get(i).getTitleAr(),"-2");
                                            }
                                            else {
                                                if (i==0)
                                                    custom.addSectionHeaderItem(servicCardData.getServiceCard().
                                                            getInfo().get(i).getTitleEn(),"-1");
                                                else
                                                    custom.addSectionHeaderItem(servicCardData.getServiceCard().
                                                            getInfo().get(i).getTitleEn(),"-2");
                                            }
                                            if (servicCardData.getServiceCard().getInfo().get(i).getAppType()!=null){
                                                for (int j=0;j<servicCardData.getServiceCard().getInfo().get(i).getAppType().size();j++){
                                                    if (AppUtil.isArabicEnglishLanguage())
                                                        custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                get(j).getAppTypeAr(),"-5");
                                                    else
                                                        custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                get(j).getAppTypeEn(),"-5");
                                                    if (servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup()!=null) {
                                                        for (int k = 0; k < servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++) {
                                                            if (AppUtil.isArabicEnglishLanguage())
                                                                custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                        get(j).getGroup().get(k).getGroupAr(),"-4");
                                                            else
                                                                custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                        get(j).getGroup().get(k).getGroupEn(),"-4");

                                                            // Record numbers start again at 1 for each group.
                                                            // For example, three records show as "1", "2" and
                                                            // "3".
                                                            for (int o = 0; o < servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); o++) {
                                                                if (AppUtil.isArabicEnglishLanguage())
                                                                    custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).
                                                                            getGroup().get(k).getRec().get(o).getAname(), String.valueOf(o+1));
                                                                else
                                                                    custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).
                                                                            getGroup().get(k).getRec().get(o).getEmane(), String.valueOf(o+1));
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // The empty "-3" header is always added last, even when the
                                    // card has no info at all, so the list is never left without
                                    // rows.
                                    custom.addSectionHeaderItem("","-3");


                                    // The list shows the card only after every row has been added.
                                    // An IOException while parsing leaves the previous adapter in
                                    // place.
                                    mlistView.setAdapter(custom);
                                    handleShowHide();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else if (resultJsonObj.has("error")) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), resultJsonObj.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), resultJsonObj.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);

                                }
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onError(String result) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                                , getResources().getString(R.string.message_login_error_text_ar),
                                VVITApplicationActivity.this);
                    }
                });
    }

    // Uploads the attachment at index "step", then continues with the next one until all are sent.
    private void uploadPhoto(final String appId, final String action) {
        try {

            // A new dialog is created on every step. It is not cancelable, so the user cannot
            // leave while a request is pending. Each response dismisses it before the next step
            // shows another.
            loading = new Dialog(VVITApplicationActivity.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView loadingText = loading.findViewById(R.id.textView);
            loadingText.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<>();
            // The token is loaded from preferences up to four times. The Authorization header is
            // added only when every link in the chain is non-null, so without a login the request
            // goes out with no header.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(VVITApplicationActivity.this);
            multipart.addParam("ApplicationtId", appId);
            // step must be a valid index into the attachment list. An out-of-range step throws,
            // and the final catch shows it as a toast.
            multipart.addParam("FileDescription", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());
            // A file part is added only for attachments with an empty Id and status "0", meaning
            // not yet uploaded. Other attachments still send a request carrying only the ID and
            // description params. getId() or getStatus() returning null would throw here and be
            // caught by the generic handler.
            if (applicationModelData.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationModelData.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0"))
                multipart.addFile("image/jpeg", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocURL()));

            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String responseStr = "";
                    if (null != response.data) {
                        try {
                            responseStr = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is detected by substring, so a body holding both "SUCCESS" and a
                    // failure text below runs both branches; the failure branch runs last and
                    // leaves status "2".
                    if (responseStr.contains("SUCCESS")) {
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            org.json.JSONObject jsonObj = new JSONObject(responseStr);
                            // The server's attachment Id and FileName overwrite the local entry. A
                            // JSONException here is only logged, after status "1" and valid are
                            // already set, so the upload still counts as done.
                            applicationModelData.getApplication().getApplicationAttachments().get(step).setID(jsonObj.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationModelData.getApplication().getApplicationAttachments().get(step).setFileName(jsonObj.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationModelData.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Any of these three server texts marks the attachment failed (status "2",
                    // invalid) and sets hasError, which stops the chain at this step.
                    if (responseStr.contains("General Fail") || responseStr.contains("Invalid File Type") || responseStr.contains("You have an error with this page. Please contact the system admin")) {
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();

                        hasError = true;
                    }
                    // hasError is never reset in this method, so once one upload fails, later
                    // calls to uploadPhoto stop after their first response until the field is
                    // cleared elsewhere.
                    if (hasError) {
                        AppUtil.showErrorTypeAttatchment(VVITApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());
                    } else {
                        // The chain moves one index per response, so attachments upload strictly
                        // in order and the next request starts only after the previous one
                        // answers. With 3 attachments, steps 0, 1 and 2 each trigger one request.
                        if (step < applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                            step++;
                            // The recursive call passes the model's application ID rather than the
                            // appId argument, so later steps use whatever ID the model holds at
                            // that moment.
                            uploadPhoto(applicationModelData.getApplication().getApplicationID(), action);
                        } else {
                            // Only the last attachment's success leads on, either to the
                            // save-and-exit message or to the send screen.
                            if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                                if (action.equalsIgnoreCase("exit")) {
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                                } else {


                                    Intent i = new Intent(VVITApplicationActivity.this, NewSendApplication.class);
                                    i.putExtra("ServiceCode", "VVIT");
                                    i.putExtra("type", "1");
                                    i.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                                    i.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                                    if (applicationModelData.getApplication().getRemarks() != null) {
                                        i.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                                    } else {
                                        i.putExtra("Remarks", "");

                                    }
                                    // Request code 99 identifies the result coming back from the
                                    // send screen.
                                    startActivityForResult(i, 99);

                                }
                            } else {
                                // This branch cannot be reached, because hasError is already
                                // handled above. It repeats the same error message.
                                if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                                    AppUtil.showErrorTypeAttatchment(VVITApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());

                                }
                            }
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures dismiss the loader and show a retry message. step and
                    // hasError are left unchanged, so a later call resumes at the same attachment.
                    loading.dismiss();

                    View view = View.inflate(VVITApplicationActivity.this, R.layout.message_dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
                    d.setContentView(view);
                    Button b = d.findViewById(R.id.button1);
                    ImageView closeImg = d.findViewById(R.id.closeDlgBtn);

                    TextView subjec = d.findViewById(R.id.subject);
                    subjec.setText(R.string.error_ar);

                    TextView tx = d.findViewById(R.id.message);
                    if (AppUtil.isArabicEnglishLanguage())
                        tx.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        tx.setText("Network error, please try again");
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View View) {
                            d.dismiss();
                        }
                    });
                    closeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View View) {
                            d.dismiss();
                        }
                    });
                    d.show();
                }
            });
        } catch (NumberFormatException ex) {
            loading.dismiss();
            View view = View.inflate(VVITApplicationActivity.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(view);
            Button b = d.findViewById(R.id.button1);
            ImageView closeIamge = d.findViewById(R.id.closeDlgBtn);
            TextView title = d.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView tv = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                tv.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                tv.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            closeIamge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            d.show();
        } catch (IllegalArgumentException ex) {
            loading.dismiss();
            View view = View.inflate(VVITApplicationActivity.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(view);
            Button b = d.findViewById(R.id.button1);
            ImageView closeIamge = d.findViewById(R.id.closeDlgBtn);
            TextView title = d.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView tv = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                tv.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                tv.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            closeIamge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            d.show();

        } catch (Exception ex) {
            AppUtil.showToast("E1", ex.getMessage(), VVITApplicationActivity.this);
            loading.dismiss();
        }
    }

    public void setAppDataToListView() {
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);

        // Clearing the adapter first forces the list to rebuild every row, even when the same
        // adapter is set again.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

        // A recycled row that still holds focus would keep the keyboard open on a view that is no
        // longer shown, so focus is cleared and, for text fields, the keyboard is closed.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {

            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if(view instanceof EditText)
                        closeKeyBoard();
                }
            }
        });

        titleTextview.setText(getResources().getString(R.string.service_info11));
    }

    /**
     * Returns false, meaning not restricted, for a new application, an empty or null status,
     * status "1", or status "44" with role "1". Any other status returns true. getRoleCode() must
     * be non-null when the status is "44".
     */
    private boolean getStatusRule() {
        if (isNewApp) {
            return false;
        } else {
            if (applicationModelData.getApplication().getStatusCode() == null || applicationModelData.getApplication().getStatusCode().isEmpty()) {
                return false;
            } else {
                if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                    return false;
                } else {
                    if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationModelData.getApplication().getRoleCode().equalsIgnoreCase("1")) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    private void disableAllField() {
        // Every question in every group is disabled, including groups not currently shown.
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int i2 = 0; i2 < questionGroupArrList.get(i).size(); i2++) {
                questionGroupArrList.get(i).get(i2).setEnabled(false);
            }
        }
    }

    /**
     * The step size in the group position depends on the selected group code, "21", "22" or "23",
     * and on the current id. A group code outside these three leaves the position unchanged for
     * ids "1" and "3".
     */
    private void goToNext(String id) {
        adapter.setHideShowApplicantAsHimself(true);
        applyRuleOnLoad();
        if (id.equalsIgnoreCase("1")) {
            if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                // For group "22", a user without an individual profile skips three groups instead
                // of one, and the applicant-as-himself option is hidden.
                if(checkIfUserIndividualProfile()) {
                    adapter.updateGroupPosition("increament", 1);
                } else {
                    adapter.updateGroupPosition("increament", 3);
                    adapter.setHideShowApplicantAsHimself(false);
                }


            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21"))
                adapter.updateGroupPosition("increament", 2);
            else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23"))
                adapter.updateGroupPosition("increament", 3);
        } else {
            if (id.equalsIgnoreCase("3")) {
                if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                    if(!checkIfUserIndividualProfile())
                        adapter.setHideShowApplicantAsHimself(false);
                    adapter.updateGroupPosition("increament", 2);
                }
                else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21"))
                    adapter.updateGroupPosition("increament", 2);
                else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23"))
                    adapter.updateGroupPosition("increament", 1);
            } else {
                if(!checkIfUserIndividualProfile())
                    adapter.setHideShowApplicantAsHimself(false);
                adapter.updateGroupPosition("increament", 1);
            }
        }
        setTimeLineImage();

    }

    public void fillDataOnViewMode() {
        // A fresh model replaces the static one, and only the Application part is copied from the
        // intent extra. The extra must be present, or cocabObject is null and this throws.
        applicationModelData = new VVITDataModel();
        VVITDataModel cocabObject = (VVITDataModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationModelData.setApplication(cocabObject.getApplication());
        Log.i("ApplicationID", cocabObject.getApplication().getApplicationID());
        Log.i("ApplicationCode", cocabObject.getApplication().getApplicationCode());
        // Deletion is offered only for status "1". A null status code throws here.
        if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1"))
            deleteApplication.setVisibility(View.VISIBLE);
        else
            deleteApplication.setVisibility(View.GONE);
    }

    public void handleResult1(int requestCode, int resultCode, Intent data) {
        // data is read only when the result is RESULT_OK. The rules are reapplied and the list is
        // refreshed for any result, including a cancel.
        if (resultCode == RESULT_OK) {

            String desc = data.getStringExtra("desc");
            String code = data.getStringExtra("code");
            if (requestCode == 1341) {
                // Changing the app group clears dependent answers through
                // clearDataOnSelectedChange.
                applicationModelData.getApplication().getApplicationData().setAppGroupCode(code);
                // Only the description for the current language is stored. The other language's
                // field keeps its old value.
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setAppGroupAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setAppGroupEn(desc);
                }

                clearDataOnSelectedChange();
            } else if (requestCode == 1342) {
                applicationModelData.getApplication().getApplicationData().setRelationCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setRelationAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setRelationEn(desc);
                }

            } else if (requestCode == 1343) {
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn(desc);
                }
                // A new nationality category invalidates the chosen nationality, so all three
                // nationality fields are blanked.
                applicationModelData.getApplication().getApplicationData().setNationalityEn("");
                applicationModelData.getApplication().getApplicationData().setNationalityCode("");
                applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            } else if (requestCode == 1344) {
                applicationModelData.getApplication().getApplicationData().setNationalityCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setNationalityAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setNationalityEn(desc);
                }
            }


            // This is a second, independent if-chain, so codes 1000 to 1004 are checked even after
            // a 134x code has matched. The codes do not overlap, so at most one branch runs.
            if (requestCode == 1000) {
                applicationModelData.getApplication().getApplicationData().getAppType();
                applicationModelData.getApplication().getApplicationData().setAppType(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setAppTypeAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setAppTypeEn(desc);
                }

            } else if (requestCode == 1001) {
                applicationModelData.getApplication().setCountryOfSubmitionCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setCountryOfSubmitionAr(desc);
                } else {
                    applicationModelData.getApplication().setCountryOfSubmitionEn(desc);
                }

            } else if (requestCode == 1002) {
                applicationModelData.getApplication().setEmbassyNameCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setEmbassyNameAr(desc);
                } else {
                    applicationModelData.getApplication().setEmbassyNameEn(desc);
                }

            } else if (requestCode == 1003) {
                applicationModelData.getApplication().getApplicationData().setVisaPeriodCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setVisaPeriodAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setVisaPeriodEn(desc);
                }

            } else if (requestCode == 1004) {
                applicationModelData.getApplication().getApplicationData().setVisaType(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setVisaTypeAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setVisaTypeEn(desc);
                }

            }
        }
        applyRuleOnLoad();
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles picker results for the owner section. Request codes 2000–2022 each map to one owner
     * field. The "desc" extra goes into the Arabic or English field depending on
     * AppUtil.isArabicEnglishLanguage(), and the "code" extra always goes into the
     * language-neutral code field. Results that are not RESULT_OK, and codes with empty branches,
     * leave the model unchanged.
     */
    public void handleResult2(int code, int resultCode, Intent data) {
        if (code == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                // Only the field for the current language is overwritten, so the other language's
                // description can keep a value from an earlier selection.
                applicationModelData.getApplication().getOwnerData().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2001 && resultCode == RESULT_OK) {

        } else if (code == 2002 && resultCode == RESULT_OK) {
        } else if (code == 2003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setPassportType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setOriginalNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setDocumentIssueCountry(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2007 && resultCode == RESULT_OK) {
        } else if (code == 2008 && resultCode == RESULT_OK) {
        } else if (code == 2009 && resultCode == RESULT_OK) {
            // Copies the returned attendant field by field into the application's Accompanying
            // model. The "result" extra must hold a newAttendantModel: a missing extra fails at
            // getId(), and a different type fails at the cast.
            Accompanying attendantDataModel = new Accompanying();
            newAttendantModel attendantModel = ((newAttendantModel) data.getSerializableExtra("result"));
            attendantDataModel.setID(attendantModel.getId());
            attendantDataModel.setFirstName(attendantModel.getFirst_Name());
            // The second, third and family names map to father, grand and family name in that
            // order. Keep this mapping aligned with the attendant form that produces the result.
            attendantDataModel.setFatherName(attendantModel.getSecond_Name());
            attendantDataModel.setGandName(attendantModel.getThird_Name());
            attendantDataModel.setFamilyName(attendantModel.getFamily_Name());
            attendantDataModel.setGenderCode(attendantModel.getGender());
            attendantDataModel.setRelationCode(attendantModel.getRelationship_Code());
            attendantDataModel.setRelation(attendantModel.getRelationship());
            attendantDataModel.setBirthDate(attendantModel.getBirth_Day());
            // The adapter is given the new attendant directly, with no notifyDataSetChanged here.
            // Refreshing the list is left to addAttendant.
            adapter.addAttendant(attendantDataModel);
        } else if (code == 2010 && resultCode == RESULT_OK) {
        } else if (code == 2020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles picker results for the visitor section, codes 3000–3344. Unlike handleResult2, most
     * branches do not refresh on their own. Instead applyRuleOnLoad() and notifyDataSetChanged()
     * run after the chain for every call, even when resultCode is not RESULT_OK or the code
     * matches no branch.
     */
    public void handleResult3(int code, int resultCode, Intent data) {
        if (code == 3000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setMaritalStatusCode(data.getStringExtra("code"));
        } else if (code == 3001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setEducationDegreeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setEducationDegreeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setEducationDegreeCode(data.getStringExtra("code"));
        } else if (code == 3002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setOccupationAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setOccupationEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setOccupationCode(data.getStringExtra("code"));
        } else if (code == 3003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setPassportType(data.getStringExtra("code"));
        } else if (code == 3004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setIssuePlace(data.getStringExtra("code"));
        } else if (code == 3005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setOriginalNationalityCode(data.getStringExtra("code"));
        } else if (code == 3006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setDocumentIssueCountry(data.getStringExtra("code"));
        } else if (code == 3007 && resultCode == RESULT_OK) {
        } else if (code == 3008 && resultCode == RESULT_OK) {
        } else if (code == 3009 && resultCode == RESULT_OK) {
            Accompanying attendantDataModel = new Accompanying();
            newAttendantModel attendantModel = ((newAttendantModel) data.getSerializableExtra("result"));
            attendantDataModel.setID(attendantModel.getId());
            attendantDataModel.setFirstName(attendantModel.getFirst_Name());
            attendantDataModel.setFatherName(attendantModel.getSecond_Name());
            attendantDataModel.setGandName(attendantModel.getThird_Name());
            attendantDataModel.setFamilyName(attendantModel.getFamily_Name());
            attendantDataModel.setGenderCode(attendantModel.getGender());
            attendantDataModel.setRelationCode(attendantModel.getRelationship_Code());
            attendantDataModel.setRelation(attendantModel.getRelationship());
            attendantDataModel.setBirthDate(attendantModel.getBirth_Day());
            adapter.addAttendant(attendantDataModel);
        } else if (code == 3010 && resultCode == RESULT_OK) {
        } else if (code == 3020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setMotherNationality(data.getStringExtra("code"));

        } else if (code == 3021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setPlaceOfBirthCode(data.getStringExtra("code"));
        } else if (code == 3022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setGenderCode(data.getStringExtra("code"));
        } else if (code == 3023 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setComingFromAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setComingFromEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setComingFrom(data.getStringExtra("code"));
        } else if (code == 3024 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setResidenceCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setResidenceCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setResidenceCountry(data.getStringExtra("code"));
        } else if (code == 3025 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setSpouseNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setSpouseNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityCode(data.getStringExtra("code"));
        } else if (code == 3026 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationCode(data.getStringExtra("code"));


        } else if (code == 3343 && resultCode == RESULT_OK) {
            // Choosing a nationality category wipes the nationality, its restricted flag and the
            // residency flag. A nationality picked under the previous category therefore never
            // survives a category change, and the user must pick it again (code 3344).
            applicationModelData.getApplication().getVisitorData().setNationalityCategoryCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setNationalityCategoryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setNationalityCategoryEn(data.getStringExtra("desc"));
            }
            // The fields are cleared to "" rather than null, so later equalsIgnoreCase checks on
            // them stay null-safe.
            applicationModelData.getApplication().getVisitorData().setNationalityEn("");
            applicationModelData.getApplication().getVisitorData().setNationalityCode("");
            applicationModelData.getApplication().getVisitorData().setNationalityAr("");
            applicationModelData.getApplication().getVisitorData().setNationalityRestricted("");
            applicationModelData.getApplication().getVisitorData().setShowResidencyInfo("");

        } else if (code == 3344 && resultCode == RESULT_OK) {
            // The nationality picker also returns "showResidencyInfo" and "restricted". They are
            // stored as given and can be null if the picker omits them. Rules applied afterwards
            // in applyRuleOnLoad may read these flags.
            applicationModelData.getApplication().getVisitorData().setShowResidencyInfo(data.getStringExtra("showResidencyInfo"));
            applicationModelData.getApplication().getVisitorData().setNationalityRestricted(data.getStringExtra("restricted"));
            applicationModelData.getApplication().getVisitorData().setNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setNationalityEn(data.getStringExtra("desc"));
            }
        } else if (code == 3123 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setEntryChannel(data.getStringExtra("code"));
            // These three branches refresh immediately and then again after applyRuleOnLoad() at
            // the end. The first refresh is redundant but does no harm.
            adapter.notifyDataSetChanged();
        } else if (code == 3124 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setDepartureDoc(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 3125 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setDepartureChannel(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        // Runs after the model update so that visibility rules see the value just picked. Moving
        // it above the branch chain would apply the rules to the old value.
        applyRuleOnLoad();
        adapter.notifyDataSetChanged();

    }

    /**
     * Splits a "dd-MM-yyyy" string into {day, month, year} for date pickers. The month is
     * zero-based to match Calendar.MONTH. For example, day 05, month 03, year 2020 gives {5, 2,
     * 2020}. Null, empty or unparseable input falls back to today's date, so callers always get
     * three valid fields.
     */
    public int[] convertDate(String dateString) {

        int[] dateArr = new int[3];

        // Locale.US keeps the fallback values in the Gregorian calendar regardless of device
        // locale.
        Calendar cal = Calendar.getInstance(Locale.US);

        if (dateString == null)
            dateString = "";

        if (dateString.equalsIgnoreCase("")) {

            dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
            dateArr[1] = cal.get(Calendar.MONTH);
            dateArr[2] = cal.get(Calendar.YEAR);

        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
            // into the next month or year instead of throwing. For example, day 32 of month 01
            // parses as day 1 of month 02.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            try {
                Date d = sdf.parse(dateString);

                String viewDateFormat = "dd";
                // Re-formatting each part as digits and parsing it back yields plain ints. The
                // month is then shifted down by one to become the zero-based value.
                dateArr[0] = Integer.valueOf((String) DateFormat.format(viewDateFormat, d));
            /*Find Month*/
                viewDateFormat = "MM";
                dateArr[1] = Integer.valueOf((String) DateFormat.format(viewDateFormat, d)) - 1;
            /*Find Year*/
                viewDateFormat = "yyyy";
                dateArr[2] = Integer.valueOf((String) DateFormat.format(viewDateFormat, d));


            } catch (ParseException ex) {

                /*Find Date*/
                dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = cal.get(Calendar.MONTH);
                dateArr[2] = cal.get(Calendar.YEAR);


            } catch (Exception ex) {

                /*Find Date*/
                dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = cal.get(Calendar.MONTH);
                dateArr[2] = cal.get(Calendar.YEAR);


            }
        }

        return dateArr;

    }

    /**
     * True only when the stored login info has an identification number that is non-null and not
     * blank after trimming. Whitespace alone counts as having no profile ID. loadUserInfo must not
     * return null.
     */
    public boolean checkUserHasProfileID() {
        return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() != null && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().trim().equalsIgnoreCase("");
    }

    /**
     * Showing hiding embassy question
     * If no country is selected, hide the embassy and the following questions
     * If Jordan is selected, hide and clear the embassy but show the following questions
     * Otherwise show and enable them
     */
    public void showHideEmbassyAndApplyVisaRule() {
        // getCountryOfSubmitionCode() must be non-null here. The empty string means no country has
        // been chosen yet.
        if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase("")) {
            // Questions are found by id through getQuestionPos(0, id) in group 0, so their order
            // within the group does not matter. The ids must exist there, though.
            questionGroupArrList.get(0).get(getQuestionPos(0, 5)).setVisibility(false);
            // Hiding the embassy question also clears its stored values, so a stale embassy is not
            // kept or submitted after the country changes.
            applicationModelData.getApplication().setEmbassyNameEn("");
            applicationModelData.getApplication().setEmbassyNameAr("");
            applicationModelData.getApplication().setEmbassyNameCode("");
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
        } else if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 5)).setVisibility(false);
            applicationModelData.getApplication().setEmbassyNameEn("");
            applicationModelData.getApplication().setEmbassyNameAr("");
            applicationModelData.getApplication().setEmbassyNameCode("");
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 5)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
            // Only this branch re-enables question 6. The other branches change visibility alone
            // and leave its enabled state as it was.
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
        }

    }

    /**
     * Show or hide the foreign ID question
     * For groups 21 and 23 only when the user is an individual without a profile ID
     * and the related question is visible; for group 22 always.
     * It is shown only when the visitor has visited Jordan before, otherwise it is cleared.
     */
    public void showHideForignID() {
        // Group codes other than "21", "22" and "23" leave question 600 and the foreign ID
        // untouched.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21") ||
                applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {

            // For groups 21 and 23, a user who is not an individual, or who already has a profile
            // ID, gets no change here. Question 600 then keeps whatever visibility it had before.
            if (checkIfUserIndividualProfile() && !checkUserHasProfileID()) {
                // Question 600 follows question 500. When 500 is hidden, 600 is hidden too and the
                // foreign ID is cleared, whatever the visit answer.
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isVisibility()) {

                    // "1" is the only value that shows the question. Any other value, including
                    // "", hides it and clears the foreign ID. getVisitJorBefore() must be
                    // non-null.
                    if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase("1")) {
                        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(true);

                    } else {
                        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                        applicationModelData.getApplication().getApplicationData().setForeignID("");
                    }
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                    applicationModelData.getApplication().getApplicationData().setForeignID("");
                }
            }


        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {


            // Group 22 applies the visit rule with no profile or question-500 conditions.
            if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(true);

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                applicationModelData.getApplication().getApplicationData().setForeignID("");
            }

        }
    }

    // The numbers passed to getQuestionPos are question codes of the first question group.
    public void onAppTypeChange() {
        if (applicationModelData.getApplication().getApplicationData().getAppType().equalsIgnoreCase("2")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 700)).setVisibility(true);
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 700)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setPrevApplicationNumber("");
        }
    }

    public void onNationalityCategoryChange() {
        // Question 400 is shown only when a nationality category code is set; an empty code hides
        // it. The code must not be null, or equalsIgnoreCase throws.
        questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(!applicationModelData.getApplication().getApplicationData().getNationalityCategoryCode().equalsIgnoreCase(""));
        // For group "22" with a non-individual user, the nationality questions are hidden again
        // and their values cleared, overriding the visibility set just above.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22") && !checkIfUserIndividualProfile()) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
        }
    }

    /**
     * Individual users may change the app group (question 100). Others get it disabled and fixed
     * to "22" with both language labels, matching what applyRuleOnLoad forces.
     */
    public void setAppGroupRuleDependOnUserType() {
        if (checkIfUserIndividualProfile()) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setEnabled(true);
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setEnabled(false);
            applicationModelData.getApplication().getApplicationData().setAppGroupCode("22");
            applicationModelData.getApplication().getApplicationData().setAppGroupAr("زائر آخر");
            applicationModelData.getApplication().getApplicationData().setAppGroupEn("Another visitor");

        }

    }

    /**
     * Returns true only when stored login info exists and its user type is "1". A missing
     * preference, missing user info or null user type all count as not individual.
     */
    public boolean checkIfUserIndividualProfile() {
        if (AppUtil.getUserLoginInfoPreferance() != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
            return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1");
        } else {
            return false;
        }

    }

    /**
     * Returns the stored user type, or "" when any part of the login info is missing, so callers
     * never receive null.
     */
    public String getUserProfileType() {
        if (AppUtil.getUserLoginInfoPreferance() != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
            return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType();
        } else {
            return "";
        }
    }

    /**
     * Rules for questions 500 and 600 by app group.
     */
    public void setShowHideVisitJorBeforeRule() {

        // Non-individual users in these groups get both questions hidden and their values cleared.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21") || applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
            if (checkIfUserIndividualProfile()) {
                if (!checkUserHasProfileID()) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(true);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(true);
                    applicationModelData.getApplication().getApplicationData().setVisitJorBefore("");
                    // This reads login info without the null checks used in
                    // checkIfUserIndividualProfile. It is reached only after that method returned
                    // true, which already required the info to be non-null.
                    applicationModelData.getApplication().getApplicationData().setForeignID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
                }


            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                applicationModelData.getApplication().getApplicationData().setVisitJorBefore("");
                applicationModelData.getApplication().getApplicationData().setForeignID("");
            }
        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
            if (checkIfUserIndividualProfile()) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(true);

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(false);
            }
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(false);
        }

    }

    /**
     * The relation question (200) is shown only to individual users. For others it is hidden and
     * all three relation fields are emptied, so the hidden question leaves no value behind.
     */
    public void setShowHideRelationRule() {
        if (checkIfUserIndividualProfile()) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(true);

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");

        }
    }

    /**
     * Resets every dependent answer to "", including submission country and embassy, which sit on
     * the application rather than on application data. Group, user and attachments are kept.
     */
    public void clearDataOnSelectedChange() {
        applicationModelData.getApplication().getApplicationData().setRelationCode("");
        applicationModelData.getApplication().getApplicationData().setRelationEn("");
        applicationModelData.getApplication().getApplicationData().setRelationAr("");
        applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
        applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
        applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
        applicationModelData.getApplication().getApplicationData().setNationalityCode("");
        applicationModelData.getApplication().getApplicationData().setNationalityAr("");
        applicationModelData.getApplication().getApplicationData().setNationalityEn("");
        applicationModelData.getApplication().getApplicationData().setVisitJorBefore("");
        applicationModelData.getApplication().getApplicationData().setVisitJorBeforeEn("");
        applicationModelData.getApplication().getApplicationData().setVisitJorBeforeAr("");
        applicationModelData.getApplication().getApplicationData().setForeignID("");
        applicationModelData.getApplication().getApplicationData().setVisaType("");
        applicationModelData.getApplication().getApplicationData().setVisaTypeEn("");
        applicationModelData.getApplication().getApplicationData().setVisaTypeAr("");
        applicationModelData.getApplication().getApplicationData().setVisaPeriodCode("");
        applicationModelData.getApplication().getApplicationData().setVisaPeriodAr("");
        applicationModelData.getApplication().getApplicationData().setVisaPeriodEn("");
        applicationModelData.getApplication().getApplicationData().setAppType("");
        applicationModelData.getApplication().getApplicationData().setAppTypeAr("");
        applicationModelData.getApplication().getApplicationData().setAppTypeEn("");
        applicationModelData.getApplication().getApplicationData().setPrevApplicationNumber("");
        applicationModelData.getApplication().getApplicationData().setIsUrgent("");
        applicationModelData.getApplication().setCountryOfSubmitionAr("");
        applicationModelData.getApplication().setCountryOfSubmitionEn("");
        applicationModelData.getApplication().setCountryOfSubmitionCode("");
        applicationModelData.getApplication().setEmbassyNameCode("");
        applicationModelData.getApplication().setEmbassyNameAr("");
        applicationModelData.getApplication().setEmbassyNameEn("");

    }

    /**
     * 500 and 600 are hidden first in every branch. setShowHideVisitJorBeforeRule decides later
     * whether to show them again.
     */
    public void onAppGroupChange() {
        questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);


        // Groups "21", "23" and any unknown code hide relation and nationality questions (200,
        // 300, 400) and clear their values. Only "22" keeps them.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {

            // For "22", relation visibility depends on user type. Questions 300 and 400 are shown,
            // then hidden again with their values cleared for non-individual users.
            setShowHideRelationRule();
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(true);

            if (!checkIfUserIndividualProfile()) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
                applicationModelData.getApplication().getApplicationData().setNationalityCode("");
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
                applicationModelData.getApplication().getApplicationData().setNationalityAr("");
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
                applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            }

        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
        }


    }

    /**
     * Titles for 500 and 600 refer to the applicant for groups "21" and "23", and to the visitor
     * otherwise. The language is picked by AppUtil.isArabicEnglishLanguage.
     */
    public void setTitleonAppGroupChange() {
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21") || applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                questionVistJordanTitle = "هل قمت بزيارة الأردن سابقا؟";
                questionForienTitle = "الرقم الشخصي لمقدم الطلب ";
            } else {
                questionVistJordanTitle = "Have you visited Jordan Before?";
                questionForienTitle = "Application Owner Foreign ID ";
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                questionVistJordanTitle = "هل قام الزائر بزيارة الأردن سابقا؟";
                questionForienTitle = "الرقم الشخصي للزائر ";
            } else {
                questionVistJordanTitle = "Has the visitor visited Jordan Before? *";
                questionForienTitle = "Visitor Foreign ID";
            }
        }

        // The titles are written into the question models. Changing the group alone does not
        // relabel the questions until this method runs.
        questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setQuestionName(questionVistJordanTitle);
        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setQuestionName(questionForienTitle);


    }

    /**
     * Order matters. The group rules (setAppGroupRuleDependOnUserType, onAppGroupChange) run
     * before setTitleonAppGroupChange and setShowHideVisitJorBeforeRule, which read the same group
     * code and overwrite visibility of questions 500 and 600. Moving a later call earlier lets the
     * earlier rule undo it.
     */
    public void applyRuleOnLoad() {

        // Non-individual users are forced into app group "22" before any rule runs; the rules
        // below read getAppGroupCode, so this must come first or they would branch on the stored
        // group.
        if (!checkIfUserIndividualProfile()) {
            applicationModelData.getApplication().getApplicationData().setAppGroupCode("22");
            applicationModelData.getApplication().getApplicationData().setAppGroupAr("زائر آخر");
            applicationModelData.getApplication().getApplicationData().setAppGroupEn("Another visitor");
        }
        hideShowOtherControlAfterFillSomeControlData();
        setAppGroupRuleDependOnUserType();
        onAppGroupChange();
        setTitleonAppGroupChange();
        setShowHideVisitJorBeforeRule();
        onNationalityCategoryChange();
        showHideForignID();
        showHideEmbassyAndApplyVisaRule();
        applyOwnerStepRule();
        applyVisitorStepRule();
        applyNewRestrectedOnVVIT();
        applySchengenAndInvestment();
        ApplySyrianNewRule();
        // When getStatusRule is true every field is disabled after the show/hide rules, so the
        // enabled flags they set do not survive.
        if (getStatusRule()) {
            disableAllField();
        }
        // Attachments without a document name fall back to their file name
        for (int i = 0; i < applicationModelData.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationModelData.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationModelData.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase("")) {
                applicationModelData.getApplication().getApplicationAttachments().get(i).setDocName(applicationModelData.getApplication().getApplicationAttachments().get(i).getFileName());
            }
        }
        // ApplySyrianNewRule runs a second time after the attachment loop, so whatever it sets is
        // the final state after load, even if earlier rules in the chain changed the same fields.
        ApplySyrianNewRule();

    }

    /**
     * The save button opens the exit dialog rather than saving directly.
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
     * Shows the exit confirmation dialog. Its text, its close icon and the direction of both the
     * dialog and the main layout follow the current language.
     */
    private void showExitDialog() {

        final View mView = View.inflate(this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {
            mView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(mView);
        final Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);

        // This sets the direction of the activity's main layout, not the dialog view, and picks
        // the close icon that matches the language direction.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView tv = (TextView) dialog.findViewById(R.id.message);
        // The prompt depends on getStatusRule(): true asks only about exiting, false asks about
        // saving first, matching the two paths in the "yes" handler.
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                tv.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                tv.setText("Do you want to exit the application?");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                tv.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            } else {
                tv.setText("Do you want to save changes before exiting the application?");
            }
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                // This JSONObject is never read in the shown code.
                JSONObject Json = new JSONObject();
                try {

                    // When getStatusRule() is true there is nothing to save, so "yes" goes
                    // straight back to MainScreen and finishes this activity.
                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // Each branch saves the group currently shown, passing "exit" so the save
                        // path knows to leave afterwards; groups 0 to 2 pass their last question
                        // index, so an empty group gives -1 here.
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1((questionGroupArrList.get(0).size() - 1), "exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2((questionGroupArrList.get(1).size() - 1), "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) {
                            setValueGroup3((questionGroupArrList.get(2).size() - 1), "exit", -1);
                        } else if (adapter.getGroupPosition() == 3) {
                            // Group 3 is saved with a fixed index of 3 rather than the size of its
                            // question list.
                            setValueGroup5(3, "exit");
                        } else if (adapter.getGroupPosition() == 4) {

                            // Group 4 uploads attachments, and only when at least one exists; with
                            // none, a toast asks for documents and the dialog stays dismissed
                            // without exiting.
                            if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                                try {
                                    // Reset the upload state before starting, because uploadPhoto
                                    // is entered fresh each time and relies on hasError being
                                    // false and step starting at 0.
                                    hasError = false;
                                    step = 0;
                                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "exit");

                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", VVITApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", VVITApplicationActivity.this);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while saving, such as an index error on an empty group
                    // list, is reported as a toast tagged "E2" instead of crashing the click
                    // handler.
                    AppUtil.showToast("E2", e.getMessage(), VVITApplicationActivity.this);
                }
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With getStatusRule() true, "no" only closes the dialog and the user stays in the
                // application.
                if (getStatusRule()) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();

                    // The reference number is shown only when the application already has a
                    // non-empty code; otherwise the user just hears that nothing was saved.
                    if (applicationModelData != null && applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationCode() != null && !applicationModelData.getApplication().getApplicationCode().equalsIgnoreCase("")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                        }

                    } else {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", VVITApplicationActivity.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", VVITApplicationActivity.this);
                        }
                    }
                }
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
     * Sets which identity questions in group 1 are enabled, required, visible and labelled, based
     * on the selected identity type, then applies the owner's per-field enable flags. Questions
     * are looked up by id through getQuestionPos, so each id used here must exist in group 1.
     */
    public void enableDisableDependOnIntegrationOwner(String nationalIdentitySelection, boolean isMandatory) {

        // Selections "1" to "3" show the header on question 14; only "4" hides it.
        Boolean showHideHeaderTitle = true;
        // A null selection skips all identity handling, including the "*" labels, but the owner
        // flags below are still applied.
        if (nationalIdentitySelection != null) {
            // For selections "1" and "4" questions 14 to 18 are disabled, and for "2" and "3" they
            // are editable. Their required flag always follows isMandatory, whatever the
            // selection.
            if (nationalIdentitySelection.equalsIgnoreCase("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);
                // Question 1818 is shown only for selection "4", which hides questions 14 to 18
                // instead; the other selections show 14 to 18 and hide 1818.
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (nationalIdentitySelection.equalsIgnoreCase("2")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (nationalIdentitySelection.equalsIgnoreCase("3")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (nationalIdentitySelection.equalsIgnoreCase("4")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(true);

            }


            // Mark the identity questions with "*" only when they are mandatory
            if (!isMandatory) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", ""));
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().trim().replace("*", "") + "* ");
            }
        }

        // EnableMaritalStatus
        if (applicationModelData.getApplication().getOwnerData().getEnableMaritalStatus().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
        }
        // EnablePlaceOfBirth
        if (applicationModelData.getApplication().getOwnerData().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
            // Place of birth is never required; its flag only controls whether the field is
            // enabled.
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        }
        // EnableMotherNationality
        if (applicationModelData.getApplication().getOwnerData().getEnableMotherNationality().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
        }
        // EnableMotherName
        if (applicationModelData.getApplication().getOwnerData().getEnableMotherName().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
        }

    }

    /**
     * Asks for confirmation before removing the applicant at the given position.
     * */
    private void onRemove(final int pos) {

        final View mView = View.inflate(this, R.layout.dialog, null);
        mView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(mView);
        final Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = (Button) dialog.findViewById(R.id.noBtn);

        TextView tv = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            tv.setText("هل أنت متأكد من الحذف ؟");
        } else {
            tv.setText("Are you sure to delete ?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismiss first, then remove, so the dialog is closed before the list changes.
                onRemoveApplicant(pos);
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

    /**
     * Sets the back button from the adapter currently attached to the list. The card adapter
     * always shows it, while the RIIR adapter hides it only on the first group. Any other adapter
     * leaves it as it is.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof RIIRAdapter) {
            // This reads the group position from the VVIT adapter field, not from the RIIR adapter
            // attached to the list.
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a message whose OK button leaves for MainScreen and ends this activity. The close icon
     * is hidden, so OK is the only way out, and the dialog cannot be cancelled.
     */
    public void showSaveAndExit(String titl,String msg,Context ctx) {
        View messageView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(ctx,R.style.DoNotDim);
        dialog.setContentView(messageView);
        dialog.setCancelable(false);
        Button okBtn = (Button) dialog.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        message.setText(msg);
        subject.setText(titl);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // show() can throw BadTokenException when the window this dialog attaches to is no longer
        // valid; the exception is caught and the dialog dismissed instead of crashing.
        try{
            dialog.show();
        } catch(WindowManager.BadTokenException e){
            dialog.dismiss();
        }

    }

    /**
     * Each Param becomes one string extra beside web_method_name. Keys are used as given, so a
     * duplicate key keeps only the last value.
     */
    public void showListActivityListOfParam(String methodName, ArrayList<Param> param, int reqCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);
        for (int i = 0; i < param.size(); i++) {

            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
        }
        startActivityForResult(intent, reqCode);
    }

    /**
     * A null param starts the list screen with the method name alone.
     */
    public void showListActivitySingleParam(String methodName, Param param, int reqCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);
        if (param != null )
            intent.putExtra( param.getKey(), param.getValue());

        startActivityForResult(intent, reqCode);
    }

    private void setHeader(){
        cardViewimg=findViewById(R.id.cardViewimg);
        infoTextRelativeLayout =findViewById(R.id.infoTextRelativeLayout);
        cardView=findViewById(R.id.cardView);
        confirmInfo=findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicEnglishLanguage())
        {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }
        else
        {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");

        }

        cardViewtxtClikable = findViewById(R.id.cardViewtxtClikable);

        cardViewtxt = findViewById(R.id.cardViewtxt);

        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.getAppCard("VVIT", VVITApplicationActivity.this);
            }
        });

        if (AppUtil.isArabicEnglishLanguage())
        {cardViewtxt.setText("لمراجعة بطاقة الخدمة");
        cardViewtxtClikable.setText(" إضغط هنا ");
        }
        else
        {
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }

        TextView cardViewtxtLine =  findViewById(R.id.cardViewtxtLine);
        // THIS IS FOR THE LINE BELOW THE CLICKABLE TEXT
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());

        // The underline line opens the same service card as the text above it, so tapping either
        // works.
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.getAppCard("VVIT", VVITApplicationActivity.this);
            }
        });
    }

    /**
     * Opens the applicant screen for the row at position, passing the application's codes and that
     * applicant's holder object; the result comes back under request code 9874.
     */
    @Override
    public void onViewApplicant(int position) {

        Intent intent = new Intent(getApplicationContext(), UserRecall.class);
        intent.putExtra("AppCategory_VVIT", applicationModelData.getApplication().getApplicationData().getAppGroupCode());
        intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
        intent.putExtra("CountryCode", applicationModelData
                .getApplication().getCountryOfSubmitionCode());
        intent.putExtra("ServiceCode", applicationModelData
                .getApplication().getServiceCode());
        intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
        // The applicants list is cast to ExpandapleResultHolderModel here and in the delete path,
        // so every item in it must be of that type.
        intent.putExtra("IsAppOwner", applicationModelData.getApplication().getApplicants().get(position).getUserInfoQuestionDataModel().getIsAppOwner());
        intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
        intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
        // The holder is sent as a Serializable extra, so the screen that opens gets its own copy;
        // changes made there come back only through the activity result.
        intent.putExtra("data", (Serializable) applicationModelData.getApplication().getApplicants().get(position));
        // adapter must already be set by the time a row is tapped, or this line throws.
        intent.putExtra("showRelationField", adapter.isHideShowApplicantAsHimself());

        startActivityForResult(intent, 9874);
    }

    @Override
    public void onRemoveApplicant(int pos) {
        // When getStatusRule() is true the delete dialog is never shown, so no applicant can be
        // removed in that status.
        if(getStatusRule())
            return;
        final View view = View.inflate(this, R.layout.dialog, null);
        // The dialog layout is forced right-to-left even when the message text is English.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);
        final Button yesBtn = dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {

            message.setText("هل أنت متأكد من عملية الحذف؟");
        } else {

            message.setText("Are You Sure You Want to Delete?");

        }
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the delete starts, so the user gets no waiting state;
                // the server call passes true as its first argument.
                dialog.dismiss();
                // an applicant without an id was never saved, so it is only removed locally
                if (applicationModelData.getApplication().getApplicants().get(
                        pos).getUserInfoQuestionDataModel().getId().equalsIgnoreCase(
                        "")) {
                    adapter.removeApplicant(pos);
                } else {
                    // Saved applicant: the server must confirm the delete before the row leaves
                    // the adapter, so local and server lists stay in step.
                    JSONObject request = new JSONObject();
                    try {
                        request.put(
                                "ApplicantId",
                                applicationModelData.getApplication().getApplicants().get(
                                       pos ).getUserInfoQuestionDataModel().getId());
                    } catch (JSONException e
                    )

                    {
                        e.printStackTrace(

                        );
                    }
                    // The server method name must match the remote endpoint name exactly.
                    String method = "deleteApplicant";
                    AppUtil.getServerData(true,
                            method,
                            request, VVITApplicationActivity.this,
                            new VolleyCallback(

                            ) {
                                // Transport failure only shows a toast; the applicant stays in the
                                // list, so the user can try the delete again.
                                @Override
                                public void onError(String response
                                ) {
                                    AppUtil.showToast(
                                            VVITApplicationActivity.this.getResources(
                                            ).getString(R.string.message_login_error_title_ar),
                                            VVITApplicationActivity.this.getResources(
                                            ).getString(R.string.message_login_error_text_ar
                                            ),
                                           VVITApplicationActivity.this
                                    );
                                }

                                @Override
                                public void onSuccess(JSONObject response
                                ) {
                                    try {
                                        // An "error" object wins over any other content; its
                                        // message is taken in the current language, from aMsg for
                                        // Arabic and eMsg otherwise, while the title resource is
                                        // the same in both branches.
                                        if(response.has("error")  ){
                                            String errorMessage;
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                errorMessage = response.getJSONObject("error").getString("aMsg");
                                                AppUtil.showToast(
                                                        VVITApplicationActivity.this.getResources(
                                                        ).getString(R.string.error_ar),errorMessage,
                                                        VVITApplicationActivity.this
                                                );
                                            } else {
                                                errorMessage = response.getJSONObject("error").getString("eMsg");
                                                AppUtil.showToast(
                                                        VVITApplicationActivity.this.getResources(
                                                        ).getString(R.string.error_ar),errorMessage,
                                                        VVITApplicationActivity.this
                                                );
                                            }

                                        } else{
                                            // The row is removed only when the reply holds
                                            // DeleteApplicant with a Result key; a reply with
                                            // neither error nor that shape leaves the list
                                            // unchanged and shows nothing.
                                            if(response.has("DeleteApplicant")&&response.getJSONObject("DeleteApplicant").has("Result")){
                                                adapter.removeApplicant(pos);
                                            }

                                        }

                                    } catch (JSONException e) {
                                        e.getMessage(
                                        );
                                    }
                                }
                            }
                    );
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

    /**
     * Questions 19, 20 and 21 of group 1 are always handled as a set: each branch sets all three
     * the same way. With nationality "0" or "1" they are shown; any other non-empty nationality
     * hides, disables and un-requires them.
     */
    public void applyOriginalNationalityRuleOwner(){
        if(!applicationModelData.getApplication().getOwnerData().getNationalityCode().equalsIgnoreCase("") ){
            if(applicationModelData.getApplication().getOwnerData().getNationalityCode().equals("0")
                    ||
                    applicationModelData.getApplication().getOwnerData().getNationalityCode().equals("1")
            ){
                // visible
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);
                // A section flag of "0" makes the shown questions read-only and optional; any
                // other value makes them editable and required, so the user must fill them before
                // the step passes.
                if(applicationModelData.getApplication().getOwnerData().getEnableOriginalInfoSection().equalsIgnoreCase("0")){
                    // disabled
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                    // not required
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                }else{
                    // enabled
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                    // required
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);
                }
            }else{
                // gone
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);
                // disabled
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                // not required
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
            }
        }else{
            // With no nationality chosen, visibility is left as it was and only enabled and
            // required follow the section flag.
            if(applicationModelData.getApplication().getOwnerData().getEnableOriginalInfoSection().equalsIgnoreCase("0")){
                // disabled
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                // not required
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
            }else{
                // enabled
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                // required
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);
            }
        }
    }

    /**
     * Question 991 of group 1 is shown and required only when the submission country equals
     * jordanCountryCode ("101"); the comparison ignores case.
     */
    public void setshowAddressRuleStep1(){
        if(this.applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {
            questionGroupArrList.get(1).get(getQuestionPos
                    (1, 991))
                    .setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos
                    (1, 991))
                    .setRequiredField(true);
        }else {
            // Outside that country the stored owner address is cleared before the question is
            // hidden, so a value typed earlier is not kept in the model behind a hidden field.
            applicationModelData.getApplication().getOwnerData().setAddress("");
            questionGroupArrList.get(1).get(getQuestionPos(1,991)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,991)).setRequiredField(false);
        }
    }

    /**
     * Sets the profile questions in step 0 for the current profile type. The individual check
     * comes first, so an individual profile never reaches the type-code branches. Each branch sets
     * every question from 800 to 2001 plus question 0, so the result does not depend on what was
     * shown before.
     */
    public void hideShowProfileInformationControl() {

        // For an individual profile, every profile question is hidden and only question 0 is
        // shown.
        if(checkIfUserIndividualProfile())
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            // Question 0 is shown only in the individual branch, and every other branch hides it.
            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( true);

        }
       else if(getUserProfileType().equalsIgnoreCase("2"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);

        }
        else if(getUserProfileType().equalsIgnoreCase("3"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);

        }
        else if(getUserProfileType().equalsIgnoreCase("4"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);

        }
        else if(getUserProfileType().equalsIgnoreCase("5"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);


        }
        else if(getUserProfileType().equalsIgnoreCase("6"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
        }
        else if(getUserProfileType().equalsIgnoreCase("7"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
        }
        else if(getUserProfileType().equalsIgnoreCase("12"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
        }
    }

    /**
     * Returns false while a required first-step choice is still empty, which hides the dependent
     * step-0 questions. A blank group code fails only when question 100 is visible, so a hidden
     * group selector never blocks the form.
     */
    public boolean checkOtherControlAfterFillSomeControlData(){
        boolean returnFlag=true;

            // The trim applies only here, so a group code of spaces counts as empty for this
            // check. The later comparisons against "22", "21" and "23" use the untrimmed value.
            if(questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isVisibility() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().trim().equalsIgnoreCase(""))
            {
                return false;
            }
        else if(applicationModelData.getApplication().getApplicationData().getAppGroupCode()
                .equalsIgnoreCase("22"))
            {
            // This relation check trims the value, but the three checks below it compare untrimmed
            // values with "". A value of spaces passes them and fails this one.
            if (checkIfUserIndividualProfile() &&
            applicationModelData.getApplication().getApplicationData().getRelationCode().trim().equalsIgnoreCase(""))//RelationCode
                {
                return false;
            }
            if (applicationModelData.getApplication().getApplicationData().getNationalityCategoryCode()
                    .equalsIgnoreCase(""))//getNationalityCategoryCode
                {
                    if(checkIfUserIndividualProfile())
                    {
                        return false;
                    }
            }
            if (applicationModelData.getApplication().getApplicationData().getNationalityCode().equalsIgnoreCase(""))//getNationalityCode
            {
                if(checkIfUserIndividualProfile())
                {
                    return false;
                }
            }
            if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase(""))
            {
                if(checkIfUserIndividualProfile())
                {
                    return false;
                }
            }

        }

        // This block is reached after the group "22" block finishes without returning, and it also
        // runs when the group is neither. For groups "21" and "23" without a profile ID, the
        // visited-before answer is still required.
        if(applicationModelData.getApplication().getApplicationData().getAppGroupCode().
                equalsIgnoreCase("21") || applicationModelData.getApplication().getApplicationData().getAppGroupCode().
                equalsIgnoreCase("23"))
        {
            if(!checkUserHasProfileID()) {
                if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase(""))
                {
                    return false;
                }
            }
        }



        return returnFlag;
    }

    /**
     * Recomputes the step-0 visibility from the current answers. Call it again after any answer
     * that checkOtherControlAfterFillSomeControlData reads, or the shown questions will lag behind
     * the data.
     */
    public void hideShowOtherControlAfterFillSomeControlData(){

        if(checkOtherControlAfterFillSomeControlData())
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,3)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,4)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setVisibility( true);

            // These three calls must run after the block above. hideShowProfileInformationControl
            // can hide question 0 again for a non-individual profile, and hideShowEmbassy
            // overrides the visibility of question 5 that was just set.
            hideShowProfileInformationControl();
            hideShowEmbassy();
            onAppTypeChange();
        }
        else
        {
            // Questions 700 through 2001 are hidden here, but only 800 through 2001 are shown
            // again by hideShowProfileInformationControl. Question 700 is never made visible in
            // this class.
            questionGroupArrList.get(0).get(getQuestionPos(0,700)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,3)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,4)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setVisibility( false);
        }

        // The free-text occupation in step 2 appears only for occupation code otherOccubationCode.
        // Any other code also erases the stored text, so a stale entry is not kept after switching
        // away.
        if(applicationModelData.getApplication().getVisitorData().getOccupationCode().equalsIgnoreCase(otherOccubationCode)){
            questionGroupArrList.get(2).get(getQuestionPos(2,808)).setVisibility(true);

        }else{
            applicationModelData.getApplication().getVisitorData().setOccupationOther("");
            questionGroupArrList.get(2).get(getQuestionPos(2,808)).setVisibility(false);
        }



    }

    /**
     * Question 5 in step 0 is shown only when the country of submission is not jordanCountryCode.
     * When it is hidden, all three embassy fields are cleared so that no stale embassy is kept.
     */
    public void hideShowEmbassy() {
        if(!applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( true);
        }
        else
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( false);
            applicationModelData.getApplication().setEmbassyNameEn("");
            applicationModelData.getApplication().setEmbassyNameAr("");
            applicationModelData.getApplication().setEmbassyNameCode("");
        }
    }

    /**
     * Applies the owner step rules in order: the address rules first, then whether question 111
     * can be edited, then the original-nationality and integration rules. The integration call
     * runs last, so it may override the enabled state set earlier.
     */
    private void applyOwnerStepRule(){
        setshowAddressRuleStep1();



        // Question 111 stays editable only while the owner has no foreign ID. A null value, the
        // literal text "null" and a blank value all count as having none.
        questionGroupArrList.get(1).get(getQuestionPos(1,111)).setEnabled(applicationModelData.getApplication().getOwnerData().getForeignID()==null
                ||applicationModelData.getApplication().getOwnerData().getForeignID().trim().equalsIgnoreCase("null")
                ||applicationModelData.getApplication().getOwnerData().getForeignID().trim().equalsIgnoreCase(""));

        applyOriginalNationalityRuleOwner();

        enableDisableDependOnIntegrationOwner( applicationModelData.getApplication().getOwnerData().getCspdIntegStatus(),
                applicationModelData.getApplication().getOwnerData().getIsPassportMandatory().equalsIgnoreCase("1"));
    }

    /**
     * Applies the visitor step rules in step 2. Each hidden question also has its dependent fields
     * cleared, so values from an earlier choice are not kept.
     */
    private void applyVisitorStepRule(){

        // The nationality question (13) appears only after a nationality category is chosen.
        // Clearing the category also erases the nationality code and names, the restriction flag
        // and the residency-info flag.
        if(!applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase(""))
        {
            questionGroupArrList.get(2).get(getQuestionPos(2,13)).setVisibility( true) ;
        }
        else{
            questionGroupArrList.get(2).get(getQuestionPos(2,13)).setVisibility( false) ;
            applicationModelData.getApplication().getVisitorData().setNationalityCode("");
            applicationModelData.getApplication().getVisitorData().setNationalityAr("");
            applicationModelData.getApplication().getVisitorData().setNationalityEn("");
            applicationModelData.getApplication().getVisitorData().setNationalityRestricted("");
            applicationModelData.getApplication().getVisitorData().setShowResidencyInfo("");
        }

        // The free-text relation question (121) appears only for accompanied-by relation code
        // "32". Any other code clears its text.
        if(applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationCode().equalsIgnoreCase("32")) {
            questionGroupArrList.get(2).get(getQuestionPos(2 ,121)).setVisibility( true);
        }
        else{
            questionGroupArrList.get(2).get(getQuestionPos(2 ,121)).setVisibility( false);
            applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationOther("");
        }

        hideShowSpousControlDependOnMaritalStatus();

        // The original-nationality rule receives the raw integration status, which may be empty,
        // while the next call replaces an empty status with "3".
        applyOriginalNationalityRuleVisitor( applicationModelData.getApplication().getVisitorData().getCspdIntegStatus());

        // Without an integration status the visitor fields fall back to status "3"
        if (applicationModelData.getApplication().getVisitorData().getCspdIntegStatus().equalsIgnoreCase("")) {

            // With no status, the passport is treated as mandatory and the stored passport flag is
            // ignored.
            enableDisableDependOnIntegrationVisitor("3",true);
        } else {
            enableDisableDependOnIntegrationVisitor(applicationModelData.getApplication().getVisitorData().getCspdIntegStatus(),
                    applicationModelData.getApplication().getVisitorData().getIsPassportMandatory().equalsIgnoreCase("1"));

        }

        hideShowIDNumberPassportPalestinians();
    }

    /**
     * This sets visibility, enabled state and required state for fields 19 to 21. Neither
     * integrationCode nor the visitor's nationality code may be null, because equalsIgnoreCase is
     * called on both.
     */
    public void applyOriginalNationalityRuleVisitor(String integrationCode) {
        // With an empty nationality code, the three fields are hidden, disabled and not required,
        // the same as for any code other than "0" or "1".
        if (!applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("")) {
            if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equals("0") || applicationModelData.getApplication().getVisitorData().getNationalityCode().equals("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setVisibility(true);

                // An empty integration code is handled like "3": the fields are always editable
                // and required.
                if (integrationCode.equalsIgnoreCase("3") || integrationCode.equalsIgnoreCase("")) {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(true);
                } else {
                    // For any other integration code, the visitor's EnableOriginalInfoSection flag
                    // decides. "0" locks the fields, and any other value opens them and makes them
                    // required.
                    if (applicationModelData.getApplication().getVisitorData().getEnableOriginalInfoSection().equalsIgnoreCase("0")) {
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(false);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(false);
                    } else {
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(true);
                        questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(true);
                    }
                }
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(false);
            }
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 19)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 20)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 21)).setRequiredField(false);
        }
    }

    /**
     * Fields 14 to 18 take their required state from isStatusInPending in every branch. Only
     * enabled state and visibility vary by code. A null code changes nothing, not even the
     * question names. A code outside "1" to "4" leaves field state untouched, but still rewrites
     * the names below.
     */
    public void enableDisableDependOnIntegrationVisitor(String code, boolean isStatusInPending) {
        if (code != null) {
            if (code.equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                // In codes "1" to "3", fields 14 to 18 and the header on 14 are shown, and field
                // 1818 is hidden. Code "4" does the reverse.
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
                // This must run after the block above. It first disables every field in the
                // personal section and then re-enables only what the visitor flags allow. Any rule
                // placed earlier for those fields would be overwritten.
                applyVisistorEnableDisable();
            } else if (code.equalsIgnoreCase("2")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
                applyVisistorEnableDisable();
            } else if (code.equalsIgnoreCase("3")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(true);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(true);
                // Code "3" opens the personal section instead of applying the visitor flags. This
                // is the only branch that skips applyVisistorEnableDisable.
                openAllFieldToEdit();
            } else if (code.equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setEnabled(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setEnabled(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setRequiredField(isStatusInPending);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setRequiredField(isStatusInPending);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setVisibility(false);

                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1818)).setVisibility(true);
                applyVisistorEnableDisable();
            }

            // Required fields carry a trailing "*" in their question name
            if (!isStatusInPending) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", ""));
            } else {
                // The name is trimmed, every "*" is removed, then "* " is appended. For example,
                // "Name * " becomes "Name", then "Name* ", and a second call gives "Name* " again.
                questionGroupArrList.get(2).get(getQuestionPos(2, 14)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 15)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 16)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 17)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 18)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().trim().replace("*", "") + "* ");
            }
        }

    }

    /**
     * Every field in the personal section is disabled and marked not required.
     * applyVisistorEnableDisable relies on this as its starting point.
     */
    private void disableAllFieldToEdit() {
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(false); //place of birth
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(false); //marital status
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(false); //mother nationality
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(false); //mother name
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(false);
    }

    /**
     * Fields 12 and 13 stay disabled and not required even here. All the other personal fields
     * become editable and required.
     */
    private void openAllFieldToEdit() {
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 111)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setEnabled(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 13)).setRequiredField(false);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(true); //place of birth
        questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setEnabled(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(true); //marital status
        questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(true); //mother nationality
        questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(true);
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(true); //mother name
        questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(true);
    }

    /**
     * The order matters: everything is reset by disableAllFieldToEdit, then each visitor flag
     * equal to "1" reopens its own field. Each flag getter must return non-null.
     */
    private void applyVisistorEnableDisable() {
        disableAllFieldToEdit();
        if (applicationModelData.getApplication().getVisitorData().getEnableMaritalStatus().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(true); //marital status
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setEnabled(false); //marital status
            questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setRequiredField(false);
        }
        // Place of birth becomes editable when its flag is "1", but it is never made required in
        // either branch.
        if (applicationModelData.getApplication().getVisitorData().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(true); //place of birth
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setEnabled(false); //place of birth
            questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setRequiredField(false);
        }
        if (applicationModelData.getApplication().getVisitorData().getEnableMotherNationality().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(true); //mother Nationality
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setEnabled(false); //mother Nationality
            questionGroupArrList.get(2).get(getQuestionPos(2, 6)).setRequiredField(false);
        }

        if (applicationModelData.getApplication().getVisitorData().getEnableMotherName().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(true); //mother Name
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(true);
            // Mother name is the only field here whose "*" marker follows its required state. It
            // uses the same strip-then-append rule as fields 14 to 18.
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().trim().replace("*", "") + "* ");

        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setEnabled(false); //mother Name
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", ""));
        }

    }

    /**
     * Spouse fields 115 to 118 are shown only for marital status code "2". The marital status code
     * must be non-null.
     */
    private void hideShowSpousControlDependOnMaritalStatus() {
        if (applicationModelData.getApplication().getVisitorData().getMaritalStatusCode().equalsIgnoreCase("2")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 115)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 116)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 117)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 118)).setVisibility(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 115)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 116)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 117)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 118)).setVisibility(false);
            // Hiding the spouse fields also clears their stored values to empty strings. Without
            // this, data entered before the marital status changed would stay in the model while
            // its fields are hidden.
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityCode("");
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityAr("");
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityEn("");
            applicationModelData.getApplication().getVisitorData().setPassSpouseName("");
            applicationModelData.getApplication().getVisitorData().setSpouseBirthDate("");
            applicationModelData.getApplication().getVisitorData().setSpouseMotherName("");
        }
    }

    /**
     * Only question 88002 in group 2 is touched. It is shown only when the nationality category
     * code is "1" and the nationality code is "108". In every other case it is hidden and the
     * stored Palestinian ID number is cleared, so a value entered earlier is not kept once the
     * question is hidden.
     */
    private void hideShowIDNumberPassportPalestinians() {
        // depending on the nationality, hide or show the passport/ID number
        if (!applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("1")) {

            // Group index 2 and question code 88002 must match how questionGroupArrList was built.
            // getQuestionPos maps the code to its index within that group.
            questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).setVisibility(false);// Passport/ID number
            applicationModelData.getApplication().getVisitorData().setPalestIdNumber("");

        } else {
            if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("108")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).setVisibility(true);// Passport /ID number

            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).setVisibility(false);// Passport/ID number
                applicationModelData.getApplication().getVisitorData().setPalestIdNumber("");

            }

        }

    }

    /**
     * Builds a yes/no dialog in the current language. Only Yes triggers sendDataToServer("1", "",
     * "1"). The No and close buttons just dismiss it. Any failure while building the dialog is
     * swallowed, so no dialog appears.
     */
    private void showConfirmDialog(String msg) {
        try {
            View mView = View.inflate(this, R.layout.dialog, null);

            final Dialog ConfirmDialog = new Dialog(this, R.style.DoNotDim);

            ConfirmDialog.setContentView(mView);


            Button yesBtn = (Button) ConfirmDialog.findViewById(R.id.yesBtn);

            ImageView yesCancel = (ImageView) ConfirmDialog.findViewById(R.id.closeDlgBtn);

            Button cancelbtn = (Button) ConfirmDialog.findViewById(R.id.noBtn);

            TextView txtMessage = (TextView) ConfirmDialog.findViewById(R.id.message);
            txtMessage.setText(msg);

            // Button labels are set in code, so they do not depend on the layout's own strings.
            if (AppUtil.isArabicEnglishLanguage()) {
                yesBtn.setText("نعم");
                cancelbtn.setText("لا");
            } else {
                yesBtn.setText("Yes");
                cancelbtn.setText("No");
            }

            yesBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ConfirmDialog.dismiss();

                    sendDataToServer("1", "", "1");

                }
            });

            cancelbtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ConfirmDialog.dismiss();// dismiss the dialog

                }
            });

            yesCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ConfirmDialog.dismiss();// dismiss the dialog

                }
            });


            ConfirmDialog.show();
        } catch (Exception e) {

        }
    }

    public void onGetResidencyViaChange(String positionObject) {

    }

    /**
     * Questions 113 and 114 are required only when the nationality-restricted flag equals "1".
     * This method must call hieShowResidencyExpiryDate afterwards, because that call can hide 114
     * and drop its required flag again.
     */
    public void applyNewRestrectedOnVVIT() {
        if (applicationModelData.getApplication().getVisitorData().getNationalityRestricted().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 113)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setRequiredField(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 113)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setRequiredField(false);

        }


        // This runs after the required flags are set so that the residency rule wins for question
        // 114. If nationality equals the residence country, 114 ends up hidden and not required,
        // even when the restricted flag asked for it.
        hieShowResidencyExpiryDate();
    }

    /*
     * residency expiry date doesn't show if the residency is the same as the nationality
     * */
    private void hieShowResidencyExpiryDate() {
        // Nationality code and residence country are compared case-insensitively as plain strings.
        // If they match, the expiry date question is hidden. The else branch only shows 114 and
        // leaves its required flag as applyNewRestrectedOnVVIT set it.
        if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase(applicationModelData.getApplication().getVisitorData().getResidenceCountry())) {
            //need to remove required
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setVisibility(false);//residence expiry date
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setRequiredField(false);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setVisibility(true);

        }

    }

    /**
     * Gets the logged-in user's personal data for the VVIT service, then opens UserRecall with
     * request code 9874. That code must match the result handling for this activity. IsAppOwner is
     * passed on unchanged in both the request and the intent.
     */
    private void sendDataToServerIntegration(final String IsAppOwner) {//send Data To Server
        String persNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("PersonalNumber", persNo);
            jsonData.put("ServiceCode", "VVIT");
            jsonData.put("IsAppOwner", IsAppOwner);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(true, "GetPersonalData", jsonData, VVITApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {


                try {
                    // A response that has an "error" object is shown as a toast using aMsg or eMsg
                    // depending on language. In that case no screen is opened. The title string is
                    // the same in both branches.
                    if (response.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);

                        }
                    } else {

                        // The response is re-parsed from its string form before it is converted
                        // into the model passed as UTDI_Data. The converted result must be
                        // Serializable or Parcelable to go into the intent.
                        ExpandapleResultHolderModel ownerInfo = ApplicantParserClass.convertMapToDataModel(new JSONObject(response.toString()));


                        Intent intent = new Intent(getApplicationContext(), UserRecall.class);
                        intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
                        intent.putExtra("CountryCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
                        intent.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());

                        intent.putExtra("key", "hasInfo");
                        intent.putExtra("IsAppOwner", IsAppOwner);
                        intent.putExtra("UTDI_Data", ownerInfo);
                        intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                        intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
                        intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                        // This reads the adapter, so adapter must already be set up before the
                        // server reply arrives.
                        intent.putExtra("showRelationField", adapter.isHideShowApplicantAsHimself());

                        startActivityForResult(intent, 9874);
                    }
                } catch (JSONException e) {

                }

            }


            @Override
            public void onError(String errorMessage) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), VVITApplicationActivity.this);

            }
        });
    }

    // decides from the application category, nationality and name field code whether the name field applies
    private boolean checkFullNameDependOnNationality(String appCatCode, String naCode, String nameCode) {

        if (appCatCode.equalsIgnoreCase("5")) {
            if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("2") || nameCode.equalsIgnoreCase("4")) {
                return true;

            } else {
                return false;

            }
        } else if (appCatCode.equalsIgnoreCase("1")) {
            if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("4")) {
                return true;

            } else {
                return false;

            }

        } else if (appCatCode.equalsIgnoreCase("2")) {
            if (nameCode.equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;

            }
        } else if (appCatCode.equalsIgnoreCase("4")) {
            if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("2") || nameCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;

            }
        } else if (appCatCode.equalsIgnoreCase("3")) {

            if (naCode.equalsIgnoreCase("0")) {
                if (nameCode.equalsIgnoreCase("1")) {
                    return true;
                } else {
                    return false;

                }

            } else if (naCode.equalsIgnoreCase("1") || naCode.equalsIgnoreCase("170") || naCode.equalsIgnoreCase("171") || naCode.equalsIgnoreCase("172")
                    || naCode.equalsIgnoreCase("173") || naCode.equalsIgnoreCase("174") || naCode.equalsIgnoreCase("175") || naCode.equalsIgnoreCase("176")) {

                if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("4")) {
                    return true;
                } else {
                    return false;

                }

            }

        }


        return false;

    }

    // for some nationalities need to apply a new rule
    private void ApplySyrianNewRule() {
        //case-1 when Appgroup code =21 and nationality=105
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")
                && applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("105")) {
            //1-resided in the kingdom question is shown
            questionGroupArrList.get(2).get(getQuestionPos(2, 992)).setVisibility(true);

            if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                //2.entry channel shown; departure doc shown only for entry channel 1

                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(true);
                if (applicationModelData.getApplication().getVisitorData().getEntryChannel().equalsIgnoreCase("1")) {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(true);
                    if (applicationModelData.getApplication().getVisitorData().getDepartureDoc().equalsIgnoreCase("1")) {//if departure doc exist --> show
                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(true);


                    } else {

                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);

                        applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

                    }

                } else {

                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                    applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                    applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

                }


            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                applicationModelData.getApplication().getVisitorData().setEntryChannel("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


                applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

            }


            //case-2 when Appgroup code =22 and nationality=105

        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22") &&
                applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("105")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 992)).setVisibility(false);

            // For group 22, the resided value "1" opens the chain. "0" and any other value,
            // including an empty string, both hide and clear everything below it.
            if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("1")) {//yes
                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(true);
                if (applicationModelData.getApplication().getVisitorData().getEntryChannel().equalsIgnoreCase("1")) {//if Entry document exist --> show  if not exist don't show
                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(true);
                    if (applicationModelData.getApplication().getVisitorData().getDepartureDoc().equalsIgnoreCase("1")) {//if Departure document exist --> show  if not exist don't show
                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(true);

                    } else {


                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);
                        applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");
                    }


                } else {

                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                    applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                    applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

                }


            } else if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("0")) {//No

                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                applicationModelData.getApplication().getVisitorData().setEntryChannel("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


                applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

            } else {


                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                applicationModelData.getApplication().getVisitorData().setEntryChannel("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


                applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

            }

        } else {

            questionGroupArrList.get(2).get(getQuestionPos(2, 992)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


            applicationModelData.getApplication().getVisitorData().setResidedInTheKingdom("");
            applicationModelData.getApplication().getVisitorData().setResidedInTheKingdomAr("");
            applicationModelData.getApplication().getVisitorData().setResidedInTheKingdomEn("");


            applicationModelData.getApplication().getVisitorData().setEntryChannel("");
            applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
            applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


            applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
            applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
            applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

            applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
            applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
            applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");


        }

    }

    //Handel schengen visa  and Investment(Additional Information)
    private void applySchengenAndInvestment() {

        if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("105")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).setVisibility(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).setVisibility(false);

            applicationModelData.getApplication().getVisitorData().setHasInvestorAB("");
            applicationModelData.getApplication().getVisitorData().setHasInvestorFZ("");

        }


        //India

        if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("145")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setQuestionName(getResources().getString(R.string.indiaQestion));

            if (applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(true);

            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(false);
                applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate("");

            }


        } else if (!applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("145") &&
                applicationModelData.getApplication().getVisitorData().getShowResidencyInf().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setQuestionName(getResources().getString(R.string.restrictedQestion));
            if (applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(true);

            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(false);
                applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate("");

            }
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(false);
            applicationModelData.getApplication().getVisitorData().setHasSchengenVisa("");

            applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate("");

        }


    }
}
