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

// Annual residency (green / blue card) application screen: routes field values from the
// question groups to the application model and to other screens.
public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace
        , AnnualResidencyGreenCardAdapter.SetFourPartName
        , CardAppAdapter.OnDataChangeListener
{
    public static final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE";

    String greenBlueFlag = "";
    String oldPervNumber = "";
    boolean flag = true;
    String mKey = "Application";
    String mWebMethodGetApplicant = "viewApplicant";
    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    View v;

    String currentDate;
    public static AnnualGreenModel applicationDataModel;
    AnnualResidencyGreenCardAdapter adapter = null;

    Dialog loading = null;
    boolean hasError = false;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    boolean devloperModer = false;


    int step;

    String jordanCountryCode = "101";
    String otherOccupationCode = "3413";

    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private BroadcastReceiver firstReceiver;
    DatePickerDialog picker;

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
    ImageView saveApplication;
    ImageButton onBackImageBtn;

    TextView cardViewtxt, cardViewtxtClikable;
    ImageView cardViewimg;
    ListView mlistView;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ImageView timeLineImg;
    LinearLayout next_layout;
    RelativeLayout mainRelativeLayout, infoTextRelativeLayout, fab_linear, cardView, confirmRegistration_linear;

    TextView confirmInfo;

    boolean isNewApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //======================= close activity from main ---- register receiver

        greenBlueFlag = getIntent().getStringExtra("color");

        AppUtil.setForceArabicLanguage(getApplicationContext());
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();
        // On API 33+ a receiver for a non-system broadcast must declare its export flag;
        // RECEIVER_NOT_EXPORTED keeps ACTION_CLOSE deliverable only from inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(firstReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, filter);
        }

        if (AppUtil.isArabicLanguage())
            setContentView(R.layout.activity_new_application_new);
        else
            setContentView(R.layout.activity_new_application_new);

        // Calendar is taken with Locale.US and digits are formatted with Locale.ENGLISH so the
        // date stays in Western digits even with Arabic forced; for example the 5th of March 2024
        // becomes "05-03-2024".
        Calendar calendar = Calendar.getInstance(Locale.US);
        String currentDay = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based, so one is added before padding to two digits.
        String currentMonth = String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH) + 1));
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));

        currentDate = currentDay + "-" + currentMonth + "-" + (currentYear);


        // The enter transition is held until the first pre-draw pass so it starts once the view
        // tree is laid out; the listener removes itself so it runs exactly once.
        postponeEnterTransition();
        final View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first keeps later frames from restarting the
                        // postponed transition.
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                }
        );

        Transition fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        setOnSaveAndExit();
        //========================= find view
        deleteApplication = (ImageView) findViewById(R.id.deleteApplication);
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteApplicationClick();

            }
        });
        editfileds = findViewById(R.id.editfileds);
        AddNewAttendantTextView = findViewById(R.id.AddNewAttendantTextView);

        setHeader();

        titleTextview = findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);

        timeLineImg = (ImageView) findViewById(R.id.timeLineImg);
        questionGroupArrList = AnnualResidencyBlueCardDataClass.initializeData();

        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);

        }
        mlistView = (ListView) findViewById(R.id.list);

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
            public void onClick(View view) {
                onBack();
            }
        });



        //============================ object data from application list
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {

            isNewApp = true;
            applicationDataModel = new AnnualGreenModel();
            // User type "4" takes the organization name as owner; any other type joins the four
            // name parts with single spaces.
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4")) {
                applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getOrganizationName());
            } else {
                applicationDataModel.getApplication().getApplicationData().setOwnerName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() +
                        " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() +
                        " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() +
                        " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());

            }

            deleteApplication.setVisibility(View.GONE);

        } else {

            isNewApp = false;
            fillDataOnViewMode();
        }

        // Rules are applied before the adapter is built, because the adapter receives the current
        // status rule and the model at construction.
        applyRuleOnLoad();
        // The adapter shares the static model, so values written here through the setValueGroup
        // callbacks are the same ones the list shows.
        adapter = new AnnualResidencyGreenCardAdapter(AnnualResidencyGreenCard.this, questionGroupArrList, applicationDataModel, 0, getStatusRule(), greenBlueFlag);

        mlistView = (ListView) findViewById(R.id.list);
        mlistView.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);

        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);

        fab_linear = (RelativeLayout) findViewById(R.id.fab_linear);

        timeLineImg.setVisibility(View.GONE);
        // infoTextRelativeLayout and cardView are used here without being assigned in this method;
        // they must already be set, for example inside setHeader or setOnSaveAndExit, or this line
        // throws.
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);

        // New applications hide the save button and first show the application-type card; existing
        // ones go straight to the question list.
        if (isNewApp) {
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();
        } else {
            setAppDataToListView();
        }

        setTimeLineImage();


    }

    @Override
    public void setValueGroup1(int spinnerItemPos, String spinnerItemText) {
        int quesID = questionGroupArrList.get(0).get(spinnerItemPos).getQuesID();

        switch (quesID) {
            case 1:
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

            case 6:
                setIDFromProfile(spinnerItemText);
                break;

            case 7:
                showDateDialog(adapter.getGroupPosition(), quesID);
                break;

            case 8:
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(spinnerItemText);
                break;

            // Question 9 is the step action: under the status rule it only moves on to step 1,
            // otherwise it sends step 1 to the server once the group-one rules pass.
            case 9:

                if (getStatusRule()) {
                    goToNext("1");
                } else {
                    if (checkGrpOneRule()) {
                        sendDataToServer("1", spinnerItemText);
                    }
                }
                break;

            case 10:
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo(spinnerItemText);
                break;

            // For group code "19" the value goes to ChildForeignID, but because the next check is
            // a separate if/else, a code other than "20" then also writes it to HusbandNatNo; only
            // "20" writes ChildForeignID alone.
            case 11:

                // getAppGroupCode() is dereferenced directly, so it must be non-null by the time
                // question 11 is answered.
                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(spinnerItemText);
                }

                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(spinnerItemText);
                } else
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(spinnerItemText);

                break;

            case 12:
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(spinnerItemText);

                break;


            default:
                break;
        }

    }

    @Override
    public void setValueGroup2(int spinnerItemPos, String spinnerItemText, int isSpinner) {
        int quesId = spinnerItemPos;

        // 100-600 are action codes from the list rows, not question positions
        if (quesId != 100 && quesId != 200 && quesId != 300 && quesId != 400 && quesId != 500 && quesId != 600) {
            // A position that is not an action code must be a valid index in group 1, or get
            // throws.
            quesId = questionGroupArrList.get(1).get(spinnerItemPos).getQuesID();
        }

        switch (quesId) {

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



            case 25:
                applicationDataModel.getApplication().getStep2Data().setOccupationOther(spinnerItemText);
                break;


            // Question 101 is the step action for group 2, following the same status-rule or
            // validate-and-send path as group 1.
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

            // Action codes carry the affected list index in spinnerItemText, parsed with
            // Integer.valueOf; a non-numeric text throws NumberFormatException.
            case 100: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "3");
                // Request codes 2008, 2023, 2013 and 2014 tell the results apart: 2008 adds a
                // family member, 2023 edits one, 2013 adds an accompanying person and 2014 edits
                // one.
                startActivityForResult(intent, 2008);
            }
            break;

            case 200: {

                onRemove(Integer.valueOf(spinnerItemText));

            }
            break;

            case 300: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "3");
                intent.putExtra("pos", Integer.valueOf(spinnerItemText));
                intent.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                // The family member at the given index is passed in full for editing, along with
                // the status and role codes of the application.
                intent.putExtra("AttendantObject", (Serializable) applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(Integer.valueOf(spinnerItemText)));
                startActivityForResult(intent, 2023);
            }
            break;

            case 400: {

                Intent intent = new Intent(AnnualResidencyGreenCard.this, AddNewAttendant.class);
                // Any flag other than "Green", including null from a missing extra, would throw
                // here on null or else select the "BCRR" service name.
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

            // An Accompanying entry is copied field by field into a newAttendantModel, since that
            // is the type the attendant screen takes; the list element is cast to Accompanying, so
            // it must hold that type.
            case 600: {

                newAttendantModel attendantModel = new newAttendantModel();

                attendantModel.setFullName(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getFullName());

                attendantModel.setFirst_Name(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getFirstName());

                attendantModel.setSecond_Name(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getFatherName());

                attendantModel.setThird_Name(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getGandName());

                attendantModel.setFamily_Name(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getFamilyName());

                attendantModel.setId(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getID());

                attendantModel.setGender(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getGenderCode());


                attendantModel.setRelationship_Code(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getRelationCode());

                // Both branches set the same relation text, so the language check does not change
                // the result.
                if (AppUtil.isArabicEnglishLanguage())
                    attendantModel.setRelationship(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getRelation());
                else
                    attendantModel.setRelationship(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getRelation());
                attendantModel.setBirth_Day(((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(spinnerItemText))).getBirthDate());

                Intent intent = new Intent(getApplicationContext(), AddNewAttendant.class);
                intent.putExtra("AttendantObject", attendantModel);
                intent.putExtra("pos", Integer.valueOf(spinnerItemText));
                intent.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                // The status rule is passed as the string "true" or "false", not as a boolean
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

    @Override
    public void setValueGroup3(int spinnerItemPos, String spinnerItemText) {
        int quesID = spinnerItemPos;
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

            // Question 19 is the step action for group 3, using the same rule as the other groups.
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

            case 200: {
                // Unlike group 2, removal here goes straight to the adapter's children rather than
                // through onRemove.
                adapter.removeChildren(Integer.valueOf(spinnerItemText));
            }
            break;

            default:
                break;

        }
    }

    // Closes this screen when the close action is broadcast.
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction() is dereferenced, so a broadcast with no action would throw; the filter
            // only lets ACTION_CLOSE through.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }
}
