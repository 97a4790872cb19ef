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

public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace , CardAppAdapter.OnDataChangeListener{

    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the close broadcast is handled, so any activity that sends ACTION_CLOSE can
            // shut this screen; a null action would throw here.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                CMRPApplicationActivity.this.finish();
            }
        }
    }

    public static CMRPModel applicationModelData;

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
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    TextView titleTextview;
    TextView title;
    TextView editfileds;
    ImageView saveApplication;
    ImageView deleteApplication;
    String currentDate;
    DatePickerDialog picker;
    private int mYear, mMonth, mDay, mHour, mMinute;
    String oldPervNumber = "";
    boolean flag = true;
    String mKey = "Application";
    int step;
    String otherOccubationCode = "3413";
    Dialog loading = null;
    boolean hasError = false;
    boolean devloperModer = false;
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    CMRPAdapter adapter = null;
    FloatingActionMenu menu;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    String jordanCountryCode = "101";
    String noarmalPassport = "2";
    View v ;
    String currAppId ="";
    int count =0;
    String JordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    boolean isNewApp = false;
    private BroadcastReceiver firstReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every step of setup runs inside this try, so a failure stops the rest of the setup
        // without any message.
        try {

            AppUtil.setLocalLanguage(CMRPApplicationActivity.this);

            IntentFilter filter = new IntentFilter(ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            // From API 33 a receiver registered at runtime must say whether other apps may reach
            // it, and the flag value 4 keeps it private to this app; older releases take only the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                // 4 = RECEIVER_NOT_EXPORTED
                this.registerReceiver(firstReceiver, filter, 4);
            } else {
                this.registerReceiver(firstReceiver, filter);
            }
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
            final Calendar c = Calendar.getInstance(Locale.US);
            // Builds today's date as dd-MM-yyyy with English digits, e.g. the 5th of March 2024
            // gives "05-03-2024"; Calendar months start at 0, hence the plus one.
            currentDate = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH)) + '-' + String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1) + '-' + c.get(Calendar.YEAR);
            // The enter transition is held back until the decor view is about to draw its first
            // frame, so the fade starts on a laid-out screen instead of an empty one.
            postponeEnterTransition();
            final View decor = getWindow().getDecorView();
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so the transition is started once only,
                    // not on every later redraw.
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();

                    // Returning true lets this first frame draw as normal.
                    return true;
                }
            });

            // Status and navigation bar backgrounds are excluded so they stay still while the
            // content fades.
            final Transition transition = new Fade();
            transition.excludeTarget(android.R.id.statusBarBackground, true);
            transition.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(transition);
            getWindow().setEnterTransition(transition);

            setOnSaveAndExit();

            deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
            deleteApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View customLayout = View.inflate(CMRPApplicationActivity.this, R.layout.dialog, null);
                    // The dialog is always laid out right to left, whatever the app language.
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
                                // The delete request carries only the application id of the shared
                                // model.
                                jsonObject.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                                AppUtil.getServerData(true, "deleteApplication", jsonObject, CMRPApplicationActivity.this, new VolleyCallback() {
                                    @Override
                                    public void onSuccess(JSONObject result) {

                                        try {
                                            // An "error" object in the reply is shown in the
                                            // user's language; a "DeleteAppliction" key means
                                            // success, after which the main screen is opened and
                                            // this one closed.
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

                                                // Any other reply is read as an error too; if it has
                                                // no "error" object the JSONException is caught and
                                                // nothing is shown.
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
                                        // Transport failures show a generic error rather than the
                                        // server text.
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
                                    }
                                });
                            } catch (Exception e) {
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

            setHeader();

            titleTextview = (TextView) findViewById(R.id.toolbar_title);

            onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
            timeLineImg = (ImageView) findViewById(R.id.timeLineImg);

            questionGroupArrList = CMRPDataClass.initializeData();

            mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);

                // In left-to-right mode the back arrow is turned 180 degrees so it points the
                // right way.
                onBackImageBtn.setRotation(180);
            }

            mlistView = (ListView) findViewById(R.id.list);

            if (mainRelativeLayout != null) {
                // Touching the layout or the list hides the keyboard; returning false lets the
                // touch go on to scroll and click handling.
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


            // No serialized application in the intent means a new application: the shared static
            // model is replaced and seeded with defaults; otherwise the existing data is loaded
            // for viewing or editing.
            if(getIntent().getSerializableExtra("ApplicationObject")==null){
                isNewApp =true;
                applicationModelData = new CMRPModel();

                // User type "6" takes the organization name as owner; any other type joins the
                // four name parts with single spaces.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("6")){
                    applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getOrganizationName());
                }else{
                    applicationModelData.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name()+
                            " "+ AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name()+
                            " "+ AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name()+
                            " "+ AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
                }
                // A new application defaults to the submitting country code held in
                // jordanCountryCode and the passport type held in noarmalPassport; only the label
                // for the current language is set.
                applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);

                if (AppUtil.isArabicEnglishLanguage()){
                    applicationModelData.getApplication().setCountryOfSubmitionAr("الأردن");
                }else{
                    applicationModelData.getApplication().setCountryOfSubmitionEn("Jordan");
                }



                applicationModelData.getApplication().getStep3Data().setPassportType(noarmalPassport);
                if (AppUtil.isArabicEnglishLanguage()){
                    applicationModelData.getApplication().getStep3Data().setPassportTypeAr("عادي");
                }else{
                    applicationModelData.getApplication().getStep3Data().setPassportTypeEn("Normal");
                }

                // A new application has nothing on the server yet, so the delete button is hidden.
                deleteApplication.setVisibility(View.GONE);

            }else{

                isNewApp = false;
                fillDataOnViewMode();
            }

            // Rules are applied before the adapter is built, and the adapter receives the same
            // static model, so edits in the list write straight into applicationModelData.
            applyRuleOnLoad();
            adapter = new CMRPAdapter(CMRPApplicationActivity.this, questionGroupArrList, 0, getStatusRule(), applicationModelData);

            // The list is looked up again after the adapter is built; FOCUS_AFTER_DESCENDANTS lets
            // edit fields inside rows take focus before the row itself.
            mlistView = (ListView) findViewById(R.id.list);
            mlistView.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
            mlistView.setItemsCanFocus(true);

            confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
            fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

            timeLineImg.setVisibility(View.GONE);

            // infoTextRelativeLayout, cardView and saveApplication are not looked up in this
            // method; these calls rely on setHeader or setOnSaveAndExit having assigned them, and
            // any exception here is swallowed by the outer catch.
            infoTextRelativeLayout.setVisibility(View.GONE);

            cardView.setVisibility(View.GONE);
            // New applications fetch the application card first; existing ones fill the list from
            // the loaded data.
            if(isNewApp){
                saveApplication.setVisibility(View.INVISIBLE);
                getAppCard();
            }else{
                setAppDataToListView();
            }

            setTimeLineImage();
            mlistView.clearFocus();
            deleteApplication.findFocus();
        } catch (Exception e) {

        }
    }


    /**
     * Maps a row of the first question group to its question id and stores the answer or opens a
     * picker; unknown ids do nothing.
     */
    @Override
    public void setValueGroup1(int questionID, String key) {
        int questionkey = questionGroupArrList.get(0).get(questionID).getQuesID();
        Param param;
        switch (questionkey) {
            case 0:

                applicationModelData.getApplication().getApplicationData().setOwnerName(key);
                break;
            // Opens the list screen for submitting countries filtered to this service; the result
            // comes back with request code 1000.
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
            // The last row of group one acts as the next button: in read-only status it only moves
            // on, otherwise it sends step 1 once the group rules pass.
            case 5:
                if (getStatusRule()) {
                    goToNext("1");
                } else {
                    if (checkGrpOneRule()) {
                        sendDataToServer("1", key);
                    }
                }
                break;
        }
    }

    /**
     * Ids 100, 200 and 300 are action codes passed straight through; any other value is a row
     * index of the second question group.
     */
    @Override
    public void setValueGroup2(int questionID, Object object, int subCode) {
        int questionkey;

        if(questionID==100||questionID==200||questionID==300){
            questionkey = questionID;
        }else{
            questionkey = questionGroupArrList.get(1).get(questionID).getQuesID();
        }


        switch (questionkey) {

            case 0:// set Owner owner


                // The name row sends each part with its own sub-code, 101 to 104 for first to
                // family name.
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

                showListActivitySingleParam("getCountries", null, 2021);
                break;
            case 2: // set BirthDate

                showDateDialog(adapter.getGroupPosition(), questionkey);
                break;
            case 3: // Select Gender
                // Gender uses a fixed two-item list shown directly, without a server call; the
                // choice returns with request code 2022.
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

                // Passport types depend on the chosen nationality, so the nationality code must be
                // set first or the request goes out with whatever value the model holds.
                param = new Param();
                param.setKey("NationalityCode");
                param.setValue(applicationModelData.getApplication().getStep2Data().getNationalityCode());
                showListActivitySingleParam("getPassportTypeByNat", param, 2003);
                break;
            case 15:
                applicationModelData.getApplication().getStep2Data().setIDNumber((String) object);
                break;
            case 16:
                showListActivitySingleParam("getCountries", null, 2004);
                break;
            case 17:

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


                // The non-Arabic passport name uses sub-codes 1 to 4 for first to family name.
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
            // Ids 22 and 160 both finish step 2: read-only status only moves on, otherwise the
            // group two rules must pass before the data is sent.
            case 22:
                if (getStatusRule()) {
                    goToNext("2");
                } else if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) object);
                }
                break;

            // Id 991 writes the same address field as id 11.
            case 991:
                applicationModelData.getApplication().getStep2Data().setAddress((String) object);
                break;
            case 8080:
                applicationModelData.getApplication().getStep2Data().setOccupationOther((String) object);
                break;
            case 160:
                if (getStatusRule()) {
                    goToNext("2");
                } else if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) object);
                }
                break;
            // Opens the screen to add a person for this service; the result returns with request
            // code 2009.
            case 100:
                // add record to table of ownerList
                Intent x = new Intent(this, AddNewAttendant.class);
                x.putExtra("ServiceName", "CMRP");
                startActivityForResult(x, 2009);

                break;
        }
    }




    /**
     * Holds one key and value pair sent with a list request, such as the service name or
     * nationality code.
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
}
