/*
 * Runs a multi-step form for the "CBCC" service, with one question group per step, shown by
 * CardReplacementApplicationMinorsAdapter; the adapter's group position is the current step. A new
 * application first shows a service-card list fetched from the server through CardAppAdapter, and
 * onDataChanged then swaps in the form. Each step's next action checks the group with a checkGrp
 * rule, posts it to the server method "CBCCStep" plus the step number, and puts the returned
 * Application into the static applicationDataModel before advancing. Picker screens report back
 * through onActivityResult, grouped by request-code range. The last step uploads attachments one
 * at a time before opening NewSendApplication. When getStatusRule reports read-only, fields are
 * disabled and the steps only navigate.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardReplacementApplicationMinorsAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.CardReplacementMinorsDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.CardReplacementMinorsConverter;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.CardReplacementMinorsModel;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.Child;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements two callback interfaces: the question adapter reports answers, next and attach
 * actions, and document taps through the setValueGroup and document methods, and the service-card
 * adapter reports through onDataChanged.
 */
public class CardReplacementMinorsApplication extends AppCompatActivity implements CardReplacementApplicationMinorsAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    RelativeLayout mainRelativeLayout, fab_linear;
    /**
     * Shared by every method here and handed to the adapter in onCreate. Later server responses
     * call setApplication on this same object rather than reassigning the field, so the adapter
     * keeps reading the current data.
     */
    public static CardReplacementMinorsModel applicationDataModel;
    /**
     * The outer index is the step (group 0 to 3) and the inner list holds that step's questions.
     * Questions are found by id through getQuestionPos. The rule methods change their visibility,
     * required, enabled and clickable flags in place, and the adapter then redraws from them.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    CardReplacementApplicationMinorsAdapter adapter;
    ListView mlistView;
    Dialog loading =null;
    ImageView saveApplication, timeLineImg;
    /**
     * Reset to false before each upload run. Set to true when any attachment response contains a
     * failure text, and from then on it stops the upload chain.
     */
    boolean hasError=false;
    FloatingActionMenu menu;
    TextView editfileds,AddNewAttendantTextView, confirmInfo;
    DatePickerDialog picker;
    String oldPervNumber="";
    /**
     * The server method that onRemoveDocument calls to delete an attachment that has already been
     * uploaded.
     */
    String mWebMethodNameDeleteAttendantDocument="deleteDocument";
    boolean flag=true;
    ImageView cardViewimg;
    TextView cardViewtxtClikable,cardViewtxt;
    RelativeLayout infoTextRelativeLayout,cardView;
    LinearLayout next_layout;
    /**
     * The broadcast action that FirstReceiver listens for. Sending it finishes this screen.
     */
    public  static  final String ACTION_CLOSE = "com.obvinor.ministry.ministry_project.ACTION_CLOSE" ;
    private BroadcastReceiver firstReceiver;
    RelativeLayout confirmRegistration_linear;
    ImageButton onBackImageBtn;
    String mKey = "Application", mWebMethodGetApplicant="viewApplicant", mWebMethodNameDeleteAttendant="deleteApplicant";
    TextView title ;
    View v;
    /**
     * mDay, mMonth and mYear hold the date loaded by convertDate just before the date picker
     * opens. mMonth is 0-based, as DatePickerDialog expects.
     */
    private int mYear, mMonth, mDay , mHour, mMinute;
    /**
     * The index of the attachment being uploaded. uploadPhoto reads it and moves it forward one
     * response at a time. Callers reset it to 0 before starting a run.
     */
    int step;
    ImageView deleteApplication ;
    /**
     * Today's date as dd-MM-yyyy, set once in onCreate. checkGrpOTwoRule compares the card date
     * against it.
     */
    String currentDate;
    /**
     * Order matters here. setHeader must bind infoTextRelativeLayout and cardView before they are
     * hidden further down. applicationDataModel must be set before applyRuleOnLoad and before the
     * adapter is built. The adapter must exist before setTimeLineImage, which reads its group
     * position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same call is made again in onResume, so the forced language is reapplied each time
        // the screen returns to the front.
        AppUtil.setForceArabicLanguage(getApplicationContext());

        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        firstReceiver = new FirstReceiver();
        // From API 33, a receiver for broadcasts that are not system broadcasts must state whether
        // it is exported. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within
        // this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(firstReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, intentFilter);
        }
        // Both languages inflate the same layout. Direction is set later on mainRelativeLayout
        // instead.
        if (AppUtil.isArabicLanguage())
            setContentView(R.layout.activity_new_application_new);
        else
            setContentView(R.layout.activity_new_application_new);

        Calendar calendar = Calendar.getInstance(Locale.US);
        // Calendar.MONTH is 0-based, hence the +1. For example, day 5 with MONTH 2 gives "05-03-"
        // followed by the four-digit year, which matches the dd-MM-yyyy pattern that compareDates
        // parses.
        currentDate = String.format(Locale.ENGLISH,"%02d",calendar.get(Calendar.DAY_OF_MONTH)) + "-" + String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" + calendar.get(Calendar.YEAR);
        // The enter transition waits until the first pre-draw pass, so the fade starts only after
        // the layout has been measured. The listener removes itself, so it fires only once.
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

        // Leaving out the status and navigation bar backgrounds keeps those bars from fading along
        // with the content.
        Transition transition = new Fade();
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(transition);
        getWindow().setEnterTransition(transition);
        // This binds saveApplication, which the new-application branch below hides. It must run
        // before that branch.
        setOnSaveAndExit();

        deleteApplication=findViewById(R.id.deleteApplication);
        // On confirmation, calls "deleteApplication" with the current ApplicationId. If the reply
        // has the "DeleteAppliction" key, the screen goes to MainScreen and finishes. The button
        // is only visible for an application with status "1".
        deleteApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    final View dlg = View.inflate(CardReplacementMinorsApplication.this, R.layout.dialog, null);
                    dlg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog d = new Dialog(CardReplacementMinorsApplication.this, R.style.DoNotDim);

                    d.setContentView(dlg);
                    Button okBtn = d.findViewById(R.id.yesBtn);
                    ImageView cancelBtn = d.findViewById(R.id.closeDlgBtn);
                    Button noBtn = d.findViewById(R.id.noBtn);

                    TextView message = d.findViewById(R.id.message);
                    if(AppUtil.isArabicLanguage())
                        message.setText("هل أنت متأكد من حذف الطلب؟");
                    else
                        message.setText("Are You Sure You Want to Delete Application?");

                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            d.dismiss();
                            JSONObject params = new JSONObject();
                            try {
                                // The application id exists only for an application already saved
                                // on the server. For a new application this button is hidden in
                                // the branch further down.
                                params.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());

                                AppUtil.getServerData(true, "deleteApplication", params, CardReplacementMinorsApplication.this, new VolleyCallback() {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        try {
                                            if (result.has("error")) {
                                                if (AppUtil.isArabicLanguage()) {
                                                    if (AppUtil.isArabicLanguage())
                                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CardReplacementMinorsApplication.this);
                                                    else
                                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CardReplacementMinorsApplication.this);
                                                }
                                            } else {
                                                // Success is recognised only by the presence of this
                                                // exact key name in the reply.
                                                if (result.has("DeleteAppliction")) {

                                                    Intent in = new Intent(CardReplacementMinorsApplication.this, MainScreen.class);
                                                    startActivity(in);
                                                    finish();
                                                } else {
                                                    if (AppUtil.isArabicLanguage())
                                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CardReplacementMinorsApplication.this);
                                                    else
                                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CardReplacementMinorsApplication.this);
                                                }
                                            }

                                        } catch (JSONException e) {

                                            e.getMessage();
                                        }

                                    }

                                    @Override
                                    public void onError(String error) {
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CardReplacementMinorsApplication.this);

                                    }
                                });
                            } catch (Exception e) {
                                // Any exception thrown while building or sending the request is
                                // shown as a toast titled "E2".
                                AppUtil.showToast("E2", e.getMessage(), CardReplacementMinorsApplication.this);
                            }
                        }
                    });
                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });
                    d.show();

            }
        });


        editfileds = findViewById(R.id.editfileds);
        AddNewAttendantTextView = findViewById(R.id.AddNewAttendantTextView);
        setHeader();
        titleTextview = findViewById(R.id.toolbar_title);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        timeLineImg = findViewById(R.id.timeLineImg);
        // Builds a fresh set of question groups each time the screen is created. The rule methods
        // below then change their flags for this instance.
        questionGroupArrList = CardReplacementMinorsDataClass.initializeData();
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        // In the left-to-right layout the back arrow is turned 180 degrees so it points the other
        // way.
        if (AppUtil.isArabicLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }
        mlistView = findViewById(R.id.list);
        if (mainRelativeLayout != null) {
            // Touches on the background or the list hide the keyboard. Returning false lets the
            // touch continue to the views underneath.
            mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        } if (mlistView != null) {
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

        // With no "ApplicationObject" extra the screen starts a new, empty application and hides
        // deletion. Otherwise fillDataOnViewMode wraps the passed Application. In both cases the
        // owner name is rebuilt from the four stored login name parts, joined by single spaces.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            isNewApp = true;
            applicationDataModel = new CardReplacementMinorsModel();
            applicationDataModel.getApplication().setApplicationOwnerFullName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
            deleteApplication.setVisibility(View.GONE);

        } else {
            isNewApp = false;
            fillDataOnViewMode();
            applicationDataModel.getApplication().setApplicationOwnerFullName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
        }
        // Runs before the adapter is built, so the first render already reflects the model. For
        // example, the embassy question is hidden when no country has been picked yet.
        applyRuleOnLoad();
        // The adapter starts at group 0, and the read-only flag from getStatusRule is passed to
        // it.
        adapter = new CardReplacementApplicationMinorsAdapter(this, questionGroupArrList, applicationDataModel, 0,getStatusRule());
        mlistView = findViewById(R.id.list);
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);

        confirmRegistration_linear=findViewById(R.id.confirmRegistration_linear);
        fab_linear=findViewById(R.id.fab_linear);
        // These header parts stay hidden while the service-card list is shown.
        // setAppDataToListView makes them visible: right away for an existing application, or
        // after onDataChanged for a new one.
        timeLineImg.setVisibility(View.GONE);
        infoTextRelativeLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        // A new application shows the service card first, and saving stays hidden until the card
        // adapter reports onDataChanged.
        if (isNewApp){
            saveApplication.setVisibility(View.INVISIBLE);
            getAppCard();
        }else
            setAppDataToListView();
        // Besides choosing the timeline image, this also sets delete-button and back-button
        // visibility for the starting group.
        setTimeLineImage();
    }

    /**
     * Handles callbacks from group 0. questionPositionID is a list index, which is turned into a
     * question id. Ids 1, 3 and 4 open pickers whose results come back as 1000, 1001 and 1002. Id
     * 2 stores the typed foreign id. Id 5 is the step's next action, and its value is the addType:
     * "exit" saves and leaves, and any other value saves and advances.
     */
    @Override
    public void setValueGroup1(int questionPositionID, Object value) {

        switch (questionGroupArrList.get(0).get(questionPositionID).getQuesID()) {
            case 1://1
                showListActivity(adapter.getGroupPosition(), questionGroupArrList.get(0).get(questionPositionID).getQuesID(), "getFirstDegreeRelation");
                break;
            case 2:
                applicationDataModel.getApplication().getFatherInformation().setForienID((String)value);
                break;
            case 3://2
                showListActivity(adapter.getGroupPosition(), questionGroupArrList.get(0).get(questionPositionID).getQuesID(), "getSubmitFromCountries");
                break;
            case 4://3
                showListActivity(adapter.getGroupPosition(), questionGroupArrList.get(0).get(questionPositionID).getQuesID(), "getEmbassies");
                break;
            case 5:
                // In read-only mode, next only moves forward. Nothing is checked or sent.
                if (getStatusRule()) {
                    goToNext("1");
                } else {
                    if (checkGrpOneRule())
                        sendDataToServer("1", (String) value);
                }

                break;
        }
    }

    /**
     * Handles callbacks from group 1. Positions 100 and 200 are used directly as question ids; any
     * other position is an index turned into an id. Id 10 opens the card-date picker, 9 stores the
     * card number, 8 opens the card-type list (result 2000), and 16 is next, which saves and
     * advances or, with "exit", saves and leaves.
     */
    @Override
    public void setValueGroup2(int position, Object value,int x) {
        int questionId;
        if(position==100|| position==200)
            questionId=position;
        else
            questionId=questionGroupArrList.get(1).get(position).getQuesID();
        switch (questionId) {
            case 10:
                showDateDialog(adapter.getGroupPosition(), questionId);
                break;
            case 9:
                applicationDataModel.getApplication().getFatherInformation().setCardNumber((String) value);
                break;
            case 8:
                showListActivity(adapter.getGroupPosition(), position, "getServiceCardTypeById");
                break;
            case 16:
                if (getStatusRule()) {
                    goToNext("2");
                } else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) value);
                }
                break;
        }

    }

    /**
     * Handles callbacks from group 2. Position -1 is the save action, and addType is passed on so
     * "exit" can end the flow. Any other position is a child index whose selection flag is stored
     * as "1" or "0". generateJsonParam sends only children whose flag is "1".
     */
    @Override
    public void setValueGroup3(int position, Object value, String addType) {
        if (position == -1) {
            // checkGrpOThirdRule always returns true, so step 3 is posted without any check.
            if (checkGrpOThirdRule()) {

                sendDataToServer("3", addType);

            }
        } else {
            boolean isSelected = (boolean) value;
            if (isSelected)
                applicationDataModel.getApplication().getFatherInformation().getChildren().get(position).setIsSelected("1");
            else
                applicationDataModel.getApplication().getFatherInformation().getChildren().get(position).setIsSelected("0");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setValueGroup4(int position, Object value) {

    }

    /**
     * Handles callbacks from the attachments step. Case 1 (next) either opens the read-only
     * summary, or needs at least one attachment and then starts the sequential upload from index
     * 0. Case 2 opens the document picker, and the chosen attachment is added in onActivityResult
     * under 2222.
     */
    @Override
    public void setValueGroup5(int questionPositionID) {
        switch (questionPositionID) {
            case 1: // next
                if (getStatusRule()) {
                    Intent intent = new Intent(this, NewSendApplication.class);
                    intent.putExtra("ServiceCode", "CBCC");
                    intent.putExtra("type", "2");
                    intent.putExtra("viewOnlyMode","true");
                    intent.putExtra("forceArabic", "");
                    intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                    intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());

                    if(applicationDataModel.getApplication().getRemarks()!=null)
                        intent.putExtra("Remarks",applicationDataModel.getApplication().getRemarks());
                    else
                        intent.putExtra("Remarks","");
                    // onActivityResult has no branch for 990, and 990 is outside every range it
                    // forwards, so this result is not handled here.
                    startActivityForResult(intent, 990);
                }else
                {
                    if(applicationDataModel.getApplication().getApplicationAttachments().size()>0)
                    {
                        hasError=false;
                        // Both must be reset before each run. Otherwise a failure left over from
                        // an earlier run would stop the chain at once, and it would start partway
                        // through the list.
                        step=0;
                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(),"");
                    }else
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة",this);
                }

                break;
            case 2: // attach a document
                Intent intent1 = new Intent(this, DocumentWithSelectionPopupActivity.class);
                intent1.putExtra("ServiceCode", "CBCC");
                intent1.putExtra("forceArabic", "");
                intent1.putExtra("showRequiredDocFromCardView", "CBCC");
                intent1.putExtra("isArabic",true);
                startActivityForResult(intent1, 2222);
                break;
        }


    }

    /**
     * Works only when the application is editable. After confirmation, an attachment with an empty
     * ID has never reached the server and is dropped from the adapter only. Otherwise the server
     * deletes it by DocumentId, and the row is removed only when the reply contains
     * DeleteDocument.Result.
     */
    @Override
    public void onRemoveDocument(int pos) {
        if (!getStatusRule()) {
            final View dlg = View.inflate(CardReplacementMinorsApplication.this, R.layout.dialog, null);
            dlg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(CardReplacementMinorsApplication.this, R.style.DoNotDim);

            d.setContentView(dlg);
            Button okBtn = d.findViewById(R.id.yesBtn);
            ImageView cancelBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);

            TextView message = d.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();


                    if (applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {
                        JSONObject params = new JSONObject();
                        try {
                            params.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());

                          } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, params, CardReplacementMinorsApplication.this, new VolleyCallback() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                try {
                                    if (result.has("error")) {
                                        if (AppUtil.isArabicLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CardReplacementMinorsApplication.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CardReplacementMinorsApplication.this);
                                    } else if (result.has("DeleteDocument")){
                                        if (result.getJSONObject("DeleteDocument").has("Result")) {

                                            adapter.removeDocument(pos);
                                        }
                                    }



                                } catch (JSONException e) {
                                    e.getMessage();
                                }

                            }

                            @Override
                            public void onError(String error) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CardReplacementMinorsApplication.this);

                            }
                        });
                    }

                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
            d.show();
        }
    }

    /**
     * Finds the attachment's MIME type through the content resolver and turns it into a file
     * extension. For example, "image/jpeg" gives "jpg", which opens in ShowImage, while
     * "application/pdf" gives "pdf", which opens nothing here. An unknown type gives null, and
     * that also opens ShowImage with the URI, id and source.
     */
    @Override
    public void onViewApplicatoionDocument(int pos) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL())));
        if(type!=null) {
            if (!type.contains("pdf")) {
                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
                intent.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
                intent.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
                startActivity(intent);
            }
        }else
        {
            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
            intent.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
            intent.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
            startActivity(intent);
        }

    }

    /**
     * Only the group 1 card-date question (id 10) is handled. The stored card date, or today's
     * date when convertDate cannot use the stored value, is preselected, and the picked date is
     * written back as dd-MM-yyyy.
     */
    public void showDateDialog(int groupPos, int quesId) {
        int[] dateArr = null;
        if (groupPos == 1 && quesId == 10) {
            if (applicationDataModel.getApplication().getFatherInformation().getCardDate() != null)
                dateArr = convertDate(applicationDataModel.getApplication().getFatherInformation().getCardDate());
        }

        mDay = dateArr[0];
        mMonth = dateArr[1];
        mYear = dateArr[2];
        //////////////////////////DatePicker DialogBox
        DatePickerDialog             mDatePicker = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String fromDate = "";
                // The picker's month is 0-based. For example, day 7 with month index 0 gives
                // "07-01-" followed by the year.
                fromDate = String.format(Locale.ENGLISH, "%02d", selectedday) + "-" + String.format(Locale.ENGLISH, "%02d", (selectedmonth + 1)) + "-" + selectedyear;
                if (groupPos == 1 && quesId == 10) {
                    applicationDataModel.getApplication().getFatherInformation().setCardDate(fromDate);
                }

                adapter.notifyDataSetChanged();
            }
        }, mYear, mMonth, mDay);
        //////////////////////////DatePicker DialogBox
        mDatePicker.show();
    }


    /**
     * Request 99 comes back from the NewSendApplication screen that uploadPhoto opens after the
     * last upload. When it returns OK, that screen is reopened as type "2" (request 990), with any
     * Remarks it returned. Request 2222 adds a picked attachment. The numbered ranges go to the
     * handleResult methods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if( data.hasExtra("Remarks"))
                applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));

            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "CBCC");
            intent.putExtra("type", "2");
            intent.putExtra("forceArabic", "");
            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
            if(applicationDataModel.getApplication().getRemarks()!=null)
                intent.putExtra("Remarks",applicationDataModel.getApplication().getRemarks());
            else
                intent.putExtra("Remarks","");
            startActivityForResult(intent, 990);
        }

        if (requestCode == 2222 && resultCode == RESULT_OK) {

            try{
                ApplicationAttachment result;
                result = (ApplicationAttachment) data.getSerializableExtra("result");
                // For files picked through the document provider (anything except the camera), a
                // persistable read grant keeps the URI readable after the picker's temporary grant
                // ends, which the later upload relies on. Failures here are ignored, and the
                // attachment is still added.
                if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                    Uri uriData = Uri.parse(result.getDocURL());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            this.getContentResolver().takePersistableUriPermission(uriData, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException ex) {
                              ex.getMessage();
                        } catch (Exception ex) {}
                    }
                }
                applicationDataModel.getApplication().getApplicationAttachments().add(result);

                adapter.notifyDataSetChanged();
            }catch (Exception ex){}

        }

        //for request from 1000-1999 --
        if(requestCode >= 1000 && requestCode <=1999){
            handleResult1(requestCode, resultCode, data);
        }
        //for request from 2000-2999 --
        if(requestCode >= 2000 && requestCode <=2999){
            handleResult2(requestCode, resultCode, data);
        }
        //for request from 3000-3999 --
        if(requestCode >= 3000 && requestCode <=3999){
            handleResult3(requestCode, resultCode, data);
        }

    }

    /**
     * Stores picker results for group 0. Each description goes into the Arabic or English field,
     * depending on the current language, and the code is always stored. Choosing the country whose
     * code equals jordanCountryCode hides the embassy question, makes it optional and clears it.
     * Any other country shows it and makes it required.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == RESULT_OK) { // countries which have submited the request
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));

            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) { // embassies
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().setEmbassyNameAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().setEmbassyNameEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().setEmbassyNameCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) { // Relation
            applicationDataModel.getApplication().getFatherInformation().setRelationCode(data.getStringExtra("code"));
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInformation().setRelationAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInformation().setRelationEn(data.getStringExtra("desc"));
            }
            if (applicationDataModel.getApplication().getFatherInformation().getRelationCode().equalsIgnoreCase("47")) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() != null && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().trim().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
                    applicationDataModel.getApplication().getFatherInformation().setForienID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
                }
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
                applicationDataModel.getApplication().getFatherInformation().setForienID("");
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Applies the card type picked under request 2000. An empty code or "4" hides the card number
     * and date questions, makes them optional, strips their " * " marker and clears their values.
     * Any other code shows the card number as required. The card date stays hidden and optional in
     * both branches; only its label marker changes.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data){
        if (requestCode == 2000 && resultCode == RESULT_OK) { // type of the card
            if (AppUtil.isArabicLanguage()) {
                applicationDataModel.getApplication().getFatherInformation().setCardTypeAr(data.getStringExtra("desc"));
            } else {
                applicationDataModel.getApplication().getFatherInformation().setCardTypeEn(data.getStringExtra("desc"));
            }
            applicationDataModel.getApplication().getFatherInformation().setCardType(data.getStringExtra("code"));

            if (applicationDataModel.getApplication().getFatherInformation().getCardType().equalsIgnoreCase("") || applicationDataModel.getApplication().getFatherInformation().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);

                applicationDataModel.getApplication().getFatherInformation().setCardDate("");
                applicationDataModel.getApplication().getFatherInformation().setCardNumber("");
            } else {
                // The existing " * " is removed before one is added, so picking several times
                // never stacks markers. For example, "Number * " becomes "Number" and then "Number
                // * ".
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);

            }
            adapter.notifyDataSetChanged();
        }

    }
    public void handleResult3(int requestCode, int resultCode, Intent data){

    }

    /**
     * Maps a (group, question id) pair to a request code: group 0 gives 1000 to 1002, group 1
     * question 8 gives 2000 along with the service code and list id, and group 2 gives 3000 to
     * 3006, which handleResult3 ignores. Any pair not listed here starts nothing.
     */
    public void showListActivity(int groupID, int questID, String webMethodName) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);
        intent.putExtra("showOnlyArabic", true);
        if (groupID == 0 && questID == 1) {
            startActivityForResult(intent, 1000);
        }
        if (groupID == 0 && questID == 3) {
            startActivityForResult(intent, 1001);
        }
        if (groupID == 0 && questID == 4) {
            startActivityForResult(intent, 1002);
        }

        if (groupID == 1 && questID == 8) {
            intent.putExtra("App_Service_code", "CBCC");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 2000);//Card Type
        }
        if (groupID == 2 && questID == 1) {
            startActivityForResult(intent, 3000);

        }
        if (groupID == 2 && questID == 4) {
            startActivityForResult(intent, 3001);
        }

        if (groupID == 2 && questID == 5) {
            startActivityForResult(intent, 3002);
        }

        if (groupID == 2 && questID == 15) {
            startActivityForResult(intent, 3003);
        }

        if (groupID == 2 && questID == 8) {
            startActivityForResult(intent, 3004);

        }
        if (groupID == 2 && questID == 10) {
            startActivityForResult(intent, 3005);

        }

        if (groupID == 2 && questID == 13) {
            startActivityForResult(intent, 3006);

        }
    }

    /**
     * On the service-card list, back runs onBack. On the form's first group it asks whether to
     * save and leave, and on later groups it steps back one group. With any other adapter,
     * including none while the card is still loading, nothing happens.
     */
    @Override
    public void onBackPressed() {
        if(mlistView.getAdapter() instanceof CardAppAdapter)
        {
            onBack();
        }  else if(mlistView.getAdapter() instanceof CardReplacementApplicationMinorsAdapter){
            if (adapter.getGroupPosition() == 0) {
                showExitDialog();
            } else {
                onBack();
            }
        }
    }

    /**
     * On group 0, a new application goes back to NewApplication and passes on the category and
     * service extras it was started with, and the screen finishes. The service-card list also
     * reports group 0, so back from there leaves the same way. On any later group it only steps
     * back one group.
     */
    public void onBack(){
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
        }
        else {
            adapter.updateGroupPosition("decrement", 1);
        }
        setTimeLineImage();
    }

    /**
     * Returns {day, month 0-11, year}. For example, a string with day 05 and month 03 gives {5, 2,
     * year}. Null, empty or unparsable input gives today's date. SimpleDateFormat is lenient by
     * default, so an out-of-range day rolls over into the next month rather than failing.
     */
    public int[] convertDate(String dateString){
        //mDay --- mMonth --- mYear
        int[] dateArr = new int[3];

        final Calendar c = Calendar.getInstance(Locale.US);
        if (dateString == null)
            dateString = "";
        if (dateString.equalsIgnoreCase("")) {
            dateArr[0] = c.get(Calendar.DAY_OF_MONTH);
            dateArr[1] = c.get(Calendar.MONTH);
            dateArr[2] = c.get(Calendar.YEAR);
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date d = formatter.parse(dateString);
                dateArr[0] = Integer.valueOf((String) DateFormat.format("dd", d));
                // 01-31
                dateArr[1] = Integer.valueOf((String) DateFormat.format("MM", d)) - 1;
                // 00-11
                dateArr[2] = Integer.valueOf((String) DateFormat.format("yyyy", d));
            } catch (ParseException ex) {
                dateArr[0] = c.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = c.get(Calendar.MONTH);
                dateArr[2] = c.get(Calendar.YEAR);
            } catch (Exception e) {
                dateArr[0] = c.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = c.get(Calendar.MONTH);
                dateArr[2] = c.get(Calendar.YEAR);
            }
        }

        return dateArr;

    }

    /**
     * Returns "after", "before" or "equals" for d1 compared with d2, both in dd-MM-yyyy. A
     * ParseException leaves the result as the empty string.
     */
    public static String compareDates(String d1, String d2) {
        String cond = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2)) {
                cond = "after";
            } else if (date1.before(date2)) {
                cond = "before";
            } else if (date1.equals(date2)) {
                cond = "equals";
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return cond;
    }

    public void clearGrp3Value() {
    }

    /**
     * Skipped entirely when devloperModer is true. Checks relation, foreign id, country and then
     * embassy, in that order; the embassy is checked only while its question is visible. The first
     * required field that is empty shows a toast naming the question, with "*" removed, and
     * returns false.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 1)).isRequiredField() && (applicationDataModel.getApplication().getFatherInformation().getRelationCode() == null || applicationDataModel.getApplication().getFatherInformation().getRelationCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 1)).getQuestionName().replace("*", ""), CardReplacementMinorsApplication.this);
                return false;
            }else if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() && (applicationDataModel.getApplication().getFatherInformation().getForienID() == null || applicationDataModel.getApplication().getFatherInformation().getForienID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), CardReplacementMinorsApplication.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField() && (applicationDataModel.getApplication().getCountryOfSubmitionCode() == null || applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName().replace("*", ""), CardReplacementMinorsApplication.this);
                return false;
            }else if(questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField() &&
                    (applicationDataModel.getApplication().getEmbassyNameCode() == null ||
                            applicationDataModel.getApplication().getEmbassyNameCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), CardReplacementMinorsApplication.this);
                return false;
            }
        }
        return true;

    }

    /**
     * Checks card type, number and date the same way as group 0, stripping "*" and the bracketed
     * Arabic suffix from the label. It then rejects a visible, required, non-empty card date that
     * compareDates finds later than currentDate.
     */
    public boolean checkGrpOTwoRule() {
        if (!devloperModer) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField() && applicationDataModel.getApplication().getFatherInformation().getCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementMinorsApplication.this);
                return false;
            }else if(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isRequiredField() && applicationDataModel.getApplication().getFatherInformation().getCardNumber().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementMinorsApplication.this);
                return false;
            }else if(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() && applicationDataModel.getApplication().getFatherInformation().getCardDate().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), CardReplacementMinorsApplication.this);
                return false;
            }else if (
                    (questionGroupArrList.get(1).get(getQuestionPos(1,10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,10)).isRequiredField() &&
                            applicationDataModel.getApplication().getFatherInformation().getCardDate()!=null && !applicationDataModel.getApplication().getFatherInformation().getCardDate().trim().equalsIgnoreCase("") &&
                            compareDates(applicationDataModel.getApplication().getFatherInformation().getCardDate(), currentDate).equalsIgnoreCase("after"))||
                            compareDates(applicationDataModel.getApplication().getFatherInformation().getCardDate(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar2) , CardReplacementMinorsApplication.this);
                return false;
            }
        }
        return true;

    }

    /**
     * Groups 2 and 3 have no checks, so their saves always go ahead.
     */
    public boolean checkGrpOThirdRule() {
        return true;
    }

    public boolean checkGrpFourdRule() {

        return true;
    }



  /**
   * Linear search that returns the index of the first question with questID, or -1. Callers pass
   * the result straight to get(), so every id they ask for must exist in that group.
   */
  public int getQuestionPos(int groupID, int questID) {
        int questionPos = -1;
        for (int i = 0; i < questionGroupArrList.get(groupID).size(); i++) {
            if (questionGroupArrList.get(groupID).get(i).getQuesID() == questID) {
                questionPos = i;
                break;
            }
        }

        return questionPos;
    }

    /**
     * Shows deletion only for status "1", scrolls the list back to the top, and picks the timeline
     * drawable for groups 0 to 3. Any other group position keeps the previous image. It ends by
     * updating back-button visibility.
     */
    public void setTimeLineImage() {
        if(applicationDataModel.getApplication().getStatusCode() != null){
            if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1"))
            {
                deleteApplication.setVisibility(View.VISIBLE);
            }
            else{
                deleteApplication.setVisibility(View.GONE);

            }
        }else{
            deleteApplication.setVisibility(View.GONE);
        }
        mlistView.setSelectionAfterHeaderView();
        if (adapter.getGroupPosition() == 0) {

            Drawable YourDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcc1);
            timeLineImg.setImageDrawable(YourDrawable);


        } else if (adapter.getGroupPosition() == 1) {
            Drawable YourDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcc2);
            timeLineImg.setImageDrawable(YourDrawable);
        } else if (adapter.getGroupPosition() == 2) {
            Drawable YourDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcc3);
            timeLineImg.setImageDrawable(YourDrawable);
        } else if (adapter.getGroupPosition() == 3) {
            Drawable YourDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cbcc4);
            timeLineImg.setImageDrawable(YourDrawable);
        }
        handleShowHide();
    }
    /**
     * Pairs with the registerReceiver call in onCreate, so the receiver is removed once per
     * creation.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }
    /**
     * The service-card adapter calls this to move from the card to the form. It reveals saving and
     * sets the question adapter on the list.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }
    /**
     * The keyboard is hidden only when some view has focus, because its window token is needed.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Fetches the "CBCC" service card and flattens its info, app types, groups and records into
     * CardAppAdapter rows with these tags: "-1" for the first header, "-2" for later headers, "-5"
     * for an app type, "-4" for a group, and "1", "2" and so on for records, followed by a final
     * empty "-3" header. For example, one info with one type, one group and two records gives -1,
     * -5, -4, 1, 2, -3.
     */
    public void getAppCard(){
        titleTextview.setText(getResources().getString(R.string.service_info3));
        JSONObject obj = new JSONObject();
        try {
            obj.put("ServiceCode", "CBCC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", obj,CardReplacementMinorsApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result)
            {
                try {
                    if (!result.has("error"))
                    {
                        try {

                            ServiceCardModel list = CardConverter.fromJsonString(result.toString());
                            CardAppAdapter cardAppAdapter = new CardAppAdapter(getApplicationContext(),CardReplacementMinorsApplication.this,"AAA");
                            if (list.getServiceCard().getInfo()!=null){
                                for (int i = 0; i < list.getServiceCard().getInfo().size(); i++) {
                                    if(AppUtil.isArabicLanguage()){
                                        if (i==0){
                                            cardAppAdapter.addSectionHeaderItem(list.getServiceCard().getInfo().get(i).getTitleAr(),"-1");
                                        }else {
                                            cardAppAdapter.addSectionHeaderItem(list.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                        }
                                    }else{
                                        if (i==0){
                                            cardAppAdapter.addSectionHeaderItem(list.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                        }else {
                                            cardAppAdapter.addSectionHeaderItem(list.getServiceCard().getInfo().get(i).getTitleEn(), "-2");
                                        }
                                    }
                                    if(list.getServiceCard().getInfo().get(i).getAppType()!=null) {
                                        for (int x = 0; x < list.getServiceCard().getInfo().get(i).getAppType().size(); x++) {
                                            if(AppUtil.isArabicLanguage()){
                                                cardAppAdapter.addItem(list.getServiceCard().getInfo().get(i).getAppType().get(x).getAppTypeAr(),"-5");
                                            }else{
                                                cardAppAdapter.addItem(list.getServiceCard().getInfo().get(i).getAppType().get(x).getAppTypeEn(),"-5");
                                            }
                                            if(list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup()!=null){
                                                for (int j = 0; j < list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup().size(); j++){
                                                    if(AppUtil.isArabicLanguage()){
                                                        cardAppAdapter.addItem(list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup().get(j).getGroupAr(),"-4");
                                                    }else{
                                                        cardAppAdapter.addItem(list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup().get(j).getGroupEn(),"-4");
                                                    }
                                                    for (int k = 0; k < list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup().get(j).getRec().size(); k++){
                                                        if(AppUtil.isArabicLanguage()){
                                                            cardAppAdapter.addItem(list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup().get(j).getRec().get(k).getAname(),String.valueOf(k+1));
                                                        }else{
                                                            cardAppAdapter.addItem(list.getServiceCard().getInfo().get(i).getAppType().get(x).getGroup().get(j).getRec().get(k).getEmane(),String.valueOf(k+1));
                                                        }
                                                    }

                                                }

                                            }


                                        }
                                    }


                            }
                            }
                            cardAppAdapter.addSectionHeaderItem("","-3");
                            mlistView.setAdapter(cardAppAdapter);
                            handleShowHide();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (result.has("error")) {
                            if (AppUtil.isArabicLanguage())
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CardReplacementMinorsApplication.this);
                            else
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CardReplacementMinorsApplication.this);
                        }
                    }
                } catch (JSONException e) {
                }
            }
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar),CardReplacementMinorsApplication.this);
            }
        });
    }

    /**
     * The language is forced before super.onResume, so it is already set while the rest of resume
     * runs.
     */
    @Override
    protected void onResume()
    {
        AppUtil.setForceArabicLanguage(this);
        super.onResume();
    }



    /**
     * Uploads the attachment at index step, and from its response either stops, uploads the next
     * one or finishes. Uploads run one after another: each request starts only in the previous
     * one's response. For example, with three attachments step goes 0, 1, 2, and at index 2 (size
     * minus 1) the run ends with the save dialog for "exit" or NewSendApplication (request 99).
     */
    private void uploadPhoto(String id,String addType) {
        try {
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView textView = loading.findViewById(R.id.textView);
            textView.setText("");
            loading.show();
            Map<String, String> params = new HashMap<>();
            // The Authorization header is added only when login info and its token can be loaded.
            // Otherwise the request goes without it.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                params.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());

            }

            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", id);
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

            // only a new, not yet uploaded attachment carries its file
            if(applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
                multipart.addFile("image/jpeg", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));
            }

            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", params, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String resultResponse = "";
                    if (response.data != null) {
                        try {
                            resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // On success, the attachment is marked uploaded with status "1" and valid. The
                    // server's Id is stored, which keeps removal from treating the file as new.
                    // The stored type becomes the returned FileName, and the code becomes "231".
                    if (resultResponse.contains("SUCCESS")) {
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();

                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(resultResponse);

                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID(obj.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocType(obj.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Any of these failure texts marks the attachment status "2" and invalid, and
                    // sets hasError, so the check below shows the error with its 1-based position
                    // instead of continuing.
                    if (resultResponse.contains("General Fail") || resultResponse.contains("Invalid File Type")|| resultResponse.contains("You have an error with this page. Please contact the system admin")) {
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError=true;
                    }
                    if (hasError){
                        AppUtil.showErrorTypeAttatchment(CardReplacementMinorsApplication.this, (step+1), applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }else if (step < applicationDataModel.getApplication().getApplicationAttachments().size()-1 && !hasError ){
                        step++;
                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), addType);
                    }else if(step ==  applicationDataModel.getApplication().getApplicationAttachments().size()-1 && !hasError ){
                        if (addType.equalsIgnoreCase("exit")) {
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), CardReplacementMinorsApplication.this);
                        }else {
                            Intent intent = new Intent(CardReplacementMinorsApplication.this, NewSendApplication.class);
                            intent.putExtra("ServiceCode", "CBCC");
                            intent.putExtra("type", "1");
                            intent.putExtra("forceArabic", "");
                            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                            if(applicationDataModel.getApplication().getRemarks()!=null)
                                intent.putExtra("Remarks",applicationDataModel.getApplication().getRemarks());
                            else
                                intent.putExtra("Remarks","");
                            startActivityForResult(intent, 99);
                        }

                    }else if(step ==  applicationDataModel.getApplication().getApplicationAttachments().size()-1 && hasError ){
                        AppUtil.showErrorTypeAttatchment(CardReplacementMinorsApplication.this, (step+1), applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error stops the chain at the current attachment. The next upload
                    // run resets step and hasError and starts again from the first attachment.
                    loading.dismiss();
                    final View dlg1 = View.inflate(CardReplacementMinorsApplication.this, R.layout.message_dialog, null);
                    dlg1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog d1 = new Dialog(CardReplacementMinorsApplication.this, R.style.DoNotDim);

                    d1.setContentView(dlg1);
                    Button okBtn = d1.findViewById(R.id.button1);
                    ImageView cancelBtn = d1.findViewById(R.id.closeDlgBtn);
                    TextView subject = d1.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    TextView message = d1.findViewById(R.id.message);
                    if (AppUtil.isArabicLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else message.setText("Network error, please try again");
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d1.dismiss();
                        }
                    });
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d1.dismiss();
                        }
                    });
                    d1.show();


                }
            });
        }catch (NumberFormatException nume){
            loading.dismiss();
            final View dlg1 = View.inflate(CardReplacementMinorsApplication.this, R.layout.message_dialog, null);
            dlg1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d1 = new Dialog(CardReplacementMinorsApplication.this, R.style.DoNotDim);
            d1.setContentView(dlg1);
            Button okBtn = d1.findViewById(R.id.button1);
            ImageView cancelBtn = d1.findViewById(R.id.closeDlgBtn);
            TextView subject = d1.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = d1.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage()) {
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            }
            else {
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            }
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d1.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d1.dismiss();
                }
            });
            d1.show();
        }catch (IllegalArgumentException ille){
            loading.dismiss();
            final View dlg1 = View.inflate(CardReplacementMinorsApplication.this, R.layout.message_dialog, null);
            dlg1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d1 = new Dialog(CardReplacementMinorsApplication.this, R.style.DoNotDim);
            d1.setContentView(dlg1);
            Button okBtn = d1.findViewById(R.id.button1);
            ImageView cancelBtn = d1.findViewById(R.id.closeDlgBtn);
            TextView subject = d1.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = d1.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage()) {
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            }
            else {
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            }
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d1.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d1.dismiss();
                }
            });
            d1.show();
        } catch (Exception e) {
            AppUtil.showToast("E1", e.getMessage(),CardReplacementMinorsApplication.this);
            loading.dismiss();
        }
    }

    /**
     * Shows the header parts and sets the question adapter, clearing the old one first so the list
     * is rebuilt from scratch. When a focused row is recycled, its focus is cleared, and the
     * keyboard is hidden if it was an EditText, so focus does not stay on a row that will be
     * rebound to another question.
     */
    public void setAppDataToListView() {
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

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
        titleTextview.setText(getResources().getString(R.string.service_info3));
    }

    /**
     * True means read-only. New applications are always editable. An existing one is editable when
     * its status is null, empty or "1", or when the status is "44" and the role is "1". Every
     * other status is read-only.
     */
    private boolean getStatusRule() {
        if (isNewApp) {
            return false;
        }
        if (applicationDataModel.getApplication().getStatusCode() == null || applicationDataModel.getApplication().getStatusCode() == "" ||
                applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") ||
                (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"))) {
            return false;
        }else
        return true;
    }

    /**
     * Turns off every question in every group. Only applyRuleOnLoad calls this, for read-only
     * applications.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
                questionGroupArrList.get(i).get(j).setEnabled(false);
            }
        }
    }
    /**
     * The rules are applied again before advancing, because a server response may have replaced
     * values that decide visibility, such as country or card type.
     */
    private void goToNext(String step) {
        applyRuleOnLoad();

        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }


    /**
     * Set in onCreate from whether an application object was passed. getStatusRule returns false
     * early for new applications.
     */
    boolean isNewApp = false;
    /**
     * When true, the checkGrpOneRule and checkGrpOTwoRule checks are skipped.
     */
    boolean devloperModer = false;

    TextView titleTextview;


    String currAppId = "";
    int count = 0;

    boolean showHide = true;

    String JordanCountryCode = "101";
    /**
     * Country code compared against the chosen country to decide whether the embassy question is
     * shown.
     */
    String jordanCountryCode = "101";
    String buttonItem1Visibility = "visible";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();



    /**
     * Wraps the Application from the "ApplicationObject" extra in a new model. Its status code is
     * read directly, so the passed application must carry one; status "1" shows the delete button.
     */
    public void fillDataOnViewMode() {

        applicationDataModel = new CardReplacementMinorsModel();
        CardReplacementMinorsModel appMasterModel = (CardReplacementMinorsModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(appMasterModel.getApplication());
        Log.i("ApplicationID", appMasterModel.getApplication().getApplicationID());
        Log.i("ApplicationCode", appMasterModel.getApplication().getApplicationCode());
        if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            deleteApplication.setVisibility(View.VISIBLE);
        } else {
            deleteApplication.setVisibility(View.GONE);

        }
    }
    /**
     * Builds the payload for steps 1 to 3. Any other counter gives an empty object. Step 1 adds
     * ApplicationId only once one exists, since the first save has none yet. With org.json,
     * putting a null value removes the key, so empty codes are simply left out. If put throws, the
     * fields added so far are returned.
     */
    public JSONObject generateJsonParam(final int counter) {
        JSONObject params = new JSONObject();
        try {
            if (counter == 1) {

                params.put("VersionNumber", AppUtil.gerVerNumber());
                params.put("DeviceType", "Android");
                if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationID() != null) {
                    params.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                }
                params.put("RelationCode", applicationDataModel.getApplication().getFatherInformation().getRelationCode());
                params.put("CountryOfSubmissionCode", applicationDataModel.getApplication().getCountryOfSubmitionCode());
                params.put("EmbassyCode", applicationDataModel.getApplication().getEmbassyNameCode());
                params.put("ForienId", applicationDataModel.getApplication().getFatherInformation().getForienID());
            } else if (counter == 2) {
                params.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                params.put("CardType", applicationDataModel.getApplication().getFatherInformation().getCardType());
                params.put("CardNumber", applicationDataModel.getApplication().getFatherInformation().getCardNumber());
                params.put("CardDate", applicationDataModel.getApplication().getFatherInformation().getCardDate());


            } else if (counter == 3) {
                // Collects the IDs of children flagged "1". For example, flags "1", "0", "1" on
                // children a, b, c send ["a","c"].
                JSONArray chids = new JSONArray();
                for (int i = 0; i < applicationDataModel.getApplication().getFatherInformation().getChildren().size(); i++) {
                    if(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getIsSelected().equalsIgnoreCase("1"))
                    {
                        chids.put(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getID());
                    }
                }
                params.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                params.put("SelectedChilds", chids);

            }

        } catch (JSONException ex) {
            return params;
        }
        Log.i("JSON_To_Send", params.toString());
        return params;
    }
    /**
     * Calls "CBCCStep" followed by the counter, so "2" calls "CBCCStep2". The counter must be a
     * number because Integer.valueOf parses it. A reply with "Application" replaces the model's
     * Application, and then the flow either advances or, for "exit", shows the saved dialog with
     * the application code. A reply that has neither "error" nor "Application" changes nothing.
     */
    private void sendDataToServer(final String counter, final String addType) {

        AppUtil.getServerData(true, "CBCCStep" + counter, generateJsonParam(Integer.valueOf(counter)), CardReplacementMinorsApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), CardReplacementMinorsApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), CardReplacementMinorsApplication.this);
                    } else {
                        if (result.has("Application")) {
                            try {
                                CardReplacementMinorsModel appMasterModel = CardReplacementMinorsConverter.fromJsonString(result.toString());
                                applicationDataModel.setApplication(appMasterModel.getApplication());
                                if (!addType.equalsIgnoreCase("exit")) {
                                    goToNext(counter);
                                }else
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), CardReplacementMinorsApplication.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CardReplacementMinorsApplication.this);
            }
        });
    }
    /**
     * Works out question flags from the current model. The embassy question (4) is hidden and
     * cleared when there is no country or the country equals jordanCountryCode. The foreign-id
     * question (2) is disabled when there is no relation, editable and required for other
     * relations, and for "47" it is editable only while no foreign id is stored. Card number and
     * date follow the same card-type rule as handleResult2.
     */
    public void applyRuleOnLoad() {

        if (applicationDataModel.getApplication().getCountryOfSubmitionCode() == null || applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase("")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
            applicationDataModel.getApplication().setEmbassyNameCode("");
            applicationDataModel.getApplication().setEmbassyNameAr("");
            applicationDataModel.getApplication().setEmbassyNameEn("");
        } else {
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
            }
        }

        if (applicationDataModel.getApplication().getFatherInformation().getRelationCode() == null || applicationDataModel.getApplication().getFatherInformation().getRelationCode().equalsIgnoreCase("")) {

            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
        } else {
            if (applicationDataModel.getApplication().getFatherInformation().getRelationCode().equalsIgnoreCase("47")) {
                if (applicationDataModel.getApplication().getFatherInformation().getForienID() == null || applicationDataModel.getApplication().getFatherInformation().getForienID().trim().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(true);
                }else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                }
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(true);
            }
        }
        if (applicationDataModel.getApplication().getFatherInformation().getCardType() == null || applicationDataModel.getApplication().getFatherInformation().getCardType().equalsIgnoreCase("") || applicationDataModel.getApplication().getFatherInformation().getCardType().equalsIgnoreCase("4")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(9).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(10).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);

            applicationDataModel.getApplication().getFatherInformation().setCardNumber("");
            applicationDataModel.getApplication().getFatherInformation().setCardDate("");

        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(9).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);

            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(10).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
        }
        if (getStatusRule()) {
            // Read-only screens drop children that were not selected. The loop walks backwards so
            // each removal only shifts indices that have already been visited; with three
            // children, removing index 1 leaves index 0 where it was.
            for (int i = applicationDataModel.getApplication().getFatherInformation().getChildren().size() - 1; i >= 0; i--) {
                if (!applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getIsSelected().equalsIgnoreCase("1")) {
                    applicationDataModel.getApplication().getFatherInformation().getChildren().remove(i);
                }
            }
        }
        if (getStatusRule()) {
            disableAllField();
        }
        // Attachments returned without a display name take their FileName, so the list and upload
        // descriptions have text.
        for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationAttachments().get(i).setDocName(applicationDataModel.getApplication().getApplicationAttachments().get(i).getFileName());
            }
        }
        applicationDataModel.getApplication().setApplicationOwnerFullName(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getSecond_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getThird_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getFamily_Name());
    }
    /**
     * In read-only mode the dialog only offers to leave to MainScreen. In edit mode, yes saves the
     * current group with addType "exit": groups 0 to 2 go through their setValueGroup save path,
     * and group 3 runs the upload chain. No leaves without saving, and names the application code
     * when one exists.
     */
    private void showExitDialog() {
        final View dlg = View.inflate(CardReplacementMinorsApplication.this, R.layout.dialog_save, null);
        dlg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(CardReplacementMinorsApplication.this, R.style.DoNotDim);

        d.setContentView(dlg);
        Button okBtn = d.findViewById(R.id.yesBtn);
        ImageView cancelBtn = d.findViewById(R.id.closeDlgBtn);
        Button noBtn = d.findViewById(R.id.noBtn);
        ImageView exitImageView = d.findViewById(R.id.exitImageView);
        exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        TextView message = d.findViewById(R.id.message);
        if (getStatusRule()) {
            if (AppUtil.isArabicLanguage())
                message.setText("هل ترغب في الخروج من الطلب  ؟");
            else
                message.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicLanguage())
                message.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else
                message.setText("Do you want to save the current data before exiting the application?");
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                JSONObject params = new JSONObject();
                try {

                    if (getStatusRule()) {
                        Intent in = new Intent(getApplicationContext(), MainScreen.class);

                        startActivity(in);
                        finish();
                    }else {
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1(5, "exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2(16, "exit",-1);
                        } else if (adapter.getGroupPosition() == 2) {
                            setValueGroup3(-1, -1, "exit");
                        } else if (adapter.getGroupPosition() == 3) {

                            // Saving from the attachments step needs at least one attachment, the
                            // same as its next action.
                            if(applicationDataModel.getApplication().getApplicationAttachments().size()>0)
                            {
                                step=0;
                                hasError=false;
                                uploadPhoto(applicationDataModel.getApplication().getApplicationID(),"exit");
                            }else
                            {
                                if (AppUtil.isArabicEnglishLanguage())
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CardReplacementMinorsApplication.this);
                                else
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", CardReplacementMinorsApplication.this);
                            }


                        }
                    }




                } catch (Exception e) {
                    AppUtil.showToast("E2", e.getMessage(), CardReplacementMinorsApplication.this);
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
                    if (applicationDataModel == null || applicationDataModel.getApplication() == null || applicationDataModel.getApplication().getApplicationCode() == null || applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ  ", CardReplacementMinorsApplication.this);
                    }else
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), CardReplacementMinorsApplication.this);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }
    /**
     * Binds saveApplication and makes it open the same save-or-leave dialog that back shows on the
     * first group.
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
     * On the form's first group the back button is made invisible, and hardware back shows the
     * exit dialog there instead. The card list and later groups show it.
     */
    private void handleShowHide() {

        if(mlistView.getAdapter() instanceof CardAppAdapter)
        {
            onBackImageBtn.setVisibility(View.VISIBLE);
        }else if(mlistView.getAdapter() instanceof CardReplacementApplicationMinorsAdapter){
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * Binds the header views. Both language branches set the same Arabic prompt texts. The
     * clickable label and its underline copy both open the "CBCC" service-card popup.
     */
    private void setHeader() {
        cardViewimg = findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = findViewById(R.id.infoTextRelativeLayout);
        cardView = findViewById(R.id.cardView);
        confirmInfo  = findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicLanguage())
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        cardViewtxtClikable = findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.showCardPopup1("CBCC",CardReplacementMinorsApplication.this,true,false);
            }
        });
        if(AppUtil.isArabicLanguage())
        {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }

        TextView cardViewtxtLine = findViewById(R.id.cardViewtxtLine);
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                AppUtil.showCardPopup1("CBCC",CardReplacementMinorsApplication.this,true,false);
            }
        });
    }
    /**
     * Shows a message dialog that cannot be cancelled and whose close icon is hidden, so OK is the
     * only way out: it opens MainScreen and finishes this screen. If the window token is no longer
     * valid, for example when a server reply arrives after the screen has gone, show throws
     * BadTokenException, which is caught here.
     */
    public void showSaveAndExit(String subjectMsg, String message, Context context) {
        final View dlg = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog d = new Dialog(context, R.style.DoNotDim);
        d.setContentView(dlg);
        d.setCancelable(false);
        Button okBtn = d.findViewById(R.id.button1);


        ImageView cancelBtn = d.findViewById(R.id.closeDlgBtn);
        cancelBtn.setVisibility(View.GONE);
        cancelBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));


        TextView messageText = d.findViewById(R.id.message);
        TextView subject = d.findViewById(R.id.subject);
        messageText.setText(message);
        subject.setText(subjectMsg);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                Intent in = new Intent(getApplicationContext(), MainScreen.class);

                startActivity(in);
                finish();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        try {
            d.show();
        } catch (WindowManager.BadTokenException ex) {
            d.dismiss();
        }
    }

    /**
     * Finishes this screen when an ACTION_CLOSE broadcast arrives. From API 33 it is registered as
     * not exported, so only broadcasts sent within this app reach it.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_CLOSE)) {
                //Close this activity
                finish();
            }
        }
    }


}
