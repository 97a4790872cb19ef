/*
 * Lets a user look up applications without logging in, either by application number or by ID
 * number plus birth date, with each search gated by a server-issued captcha. Choosing a mode
 * through doActionOnRadioChange resets the form, sets currentSelection and calls imageCaptha,
 * which stores the captcha GUID in setGuid. Every edit to the four input fields runs
 * enableDisableSendQueryButton, which reads currentSelection to decide which fields must be
 * filled. doSearch posts the fields and setGuid to QueryApplicationAnonymous, parses the reply
 * into resultList and hands it to the list adapter; after an error reply, an empty result or a
 * failed parse it requests a new captcha. Row buttons open a payment or send-visa screen based on
 * flags in resultList, and the adapter's delete callback sends closeApplication.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Adapter.NewListListViewAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.Application;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.Converter;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.NewSearchParserClass;
import com.obvinor.ministry.ministry_project.DataModel.RequestApprovalEmailModel.RequestApprovalEmailModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;


public class SearchMyApplications extends BaseActivity
        implements KeyboardWatcher.OnKeyboardToggleListener, NewListListViewAdapter.SetAdapterInterFace {


    /**
     * The four inputs share one TextWatcher, so an edit to any of them re-evaluates the query
     * button.
     */
    EditText appNoEditText, passportNoEditText, birthDateEditText, userImageCapthaEditText;
    /**
     * A single holder instance is reused for every row: addItem rebinds its fields to each newly
     * inflated row, and setItemsValue writes into whichever row was bound last.
     */
    ViewHolder holder;
    AppCompatRadioButton searchUserInfoRadioButton, searchAppNoRadioButton;
    ListView list;
    AppCompatTextView searchUserInfoTextView, searchAppNoTextView, dummyTextView;
    RelativeLayout searchUserInfoRelativeLayout, searchAppNoTextRelativeLayout, subContainer,
            searchByAppNoRelativeLayout, searchByPassportNoRelativeLayout, scrollView;
    Button refreshButton;
    /**
     * Holds the most recent parsed search reply; the row click handler and onDeleteApp look
     * applications up in it by position.
     */
    NewSearchParserClass resultList;
    ImageView imgCaptha;
    /**
     * setImg holds the Base64 text of the latest captcha image and setGuid its GUID, which
     * doSearch sends as CaptchaGUID; both stay empty until a GenerateCaptcha call succeeds.
     */
    String setImg = "", setGuid = "";
    /**
     * Created on the first parsed search reply and reused afterwards, which is why callers check
     * it for null before clearing it.
     */
    NewListListViewAdapter searchListAdapter = null;
    Button queryButton = null;
    LinearLayout includeContainer = null, units_group = null;
    RelativeLayout imgCaptachID;

    /**
     * 0 means no mode chosen yet, 1 means search by application number, 2 means search by ID
     * number and birth date; while it is 0, doSearch adds none of the search keys and the button
     * logic changes nothing.
     */
    int currentSelection = 0;

    private KeyboardWatcher keyboardWatcher;
    /**
     * mDay, mMonth and mYear hold the date the picker opens on, with the month zero-based as
     * DatePickerDialog expects.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    int getContentViewId() {
        // The app locale is applied before the layout id is handed back.
        AppUtil.setLocalLanguage(this);
        return R.layout.activity_dashboard;
    }

    @Override
    int getNavigationMenuItemId() {
        AppUtil.setLocalLanguage(this);
        return R.id.navigation_dashboard;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);

        holder = new ViewHolder();
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);


        // The slide direction of the entry animation is picked from the language flag.
        if (AppUtil.isArabicEnglishLanguage()) {
            Animatoo.animateSlideRight(this);
        } else {
            Animatoo.animateSlideLeft(this);
        }


        units_group = (LinearLayout) findViewById(R.id.units_group);
        list = findViewById(R.id.list);
        scrollView = findViewById(R.id.scrollView);
        includeContainer = (LinearLayout) findViewById(R.id.includeContainer);

        // Touching the list hides the keyboard; returning false lets the ListView still handle the
        // touch for scrolling and taps.
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean
            onTouch(View v, MotionEvent event) {

                closeKeyBoard();
                return false;
            }
        });

        queryButton = findViewById(R.id.startServiceButton);
        appNoEditText = findViewById(R.id.contactus_searchByAppNo_EditText);
        passportNoEditText = findViewById(R.id.contactus_searchPassport_EditText);
        birthDateEditText = findViewById(R.id.contactus_searchByPassportDateOFBirth_EditText);
        userImageCapthaEditText = findViewById(R.id.row_value);

        appNoEditText.addTextChangedListener(watcher);
        passportNoEditText.addTextChangedListener(watcher);
        birthDateEditText.addTextChangedListener(watcher);
        userImageCapthaEditText.addTextChangedListener(watcher);


        refreshButton = (Button) findViewById(R.id.refershBtn);
        imgCaptha = (ImageView) findViewById(R.id.img);

        imgCaptachID = (RelativeLayout) findViewById(R.id.imgCaptachID);
        // Kept hidden until a search mode is picked, because a captcha is only fetched at that
        // point.
        imgCaptachID.setVisibility(View.GONE);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches a new captcha, which replaces setGuid and setImg and clears the typed
                // code.
                imageCaptha();
            }
        });

        // Tapping the birth date field opens the picker, which writes the chosen date back as
        // dd-MM-yyyy text.
        birthDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        searchUserInfoRadioButton = findViewById(R.id.search_onUserPronfileInfo_RadioButton);
        searchAppNoRadioButton = findViewById(R.id.search_onAppNo_RadioButton);

        dummyTextView = findViewById(R.id.dummyTextview);

        searchUserInfoTextView = findViewById(R.id.search_onUserPronfileInfo_TextView);
        searchAppNoTextView = findViewById(R.id.search_onAppNo_TextView);

        searchUserInfoRelativeLayout = findViewById(R.id.secondChoiceRelative);
        searchAppNoTextRelativeLayout = findViewById(R.id.firstChoiceRelative);

        subContainer = findViewById(R.id.subContainer);

        searchByAppNoRelativeLayout = findViewById(R.id.contactus_searchByAppNo_RelativeLayout);
        searchByPassportNoRelativeLayout = findViewById(R.id.contactus_searchByPassport_RelativeLayout);


        searchAppNoRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 1 selects search by application number; action 2 below selects search by
                // ID number and birth date.
                doActionOnRadioChange(1);
            }
        });

        searchUserInfoRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doActionOnRadioChange(2);
            }
        });

        list.setNestedScrollingEnabled(false);
    }


    /**
     * Resets both tiles, hides both input groups and clears results, then turns on only the chosen
     * mode and fetches a captcha for it.
     */
    private void doActionOnRadioChange(int action) {


        // Drops rows from any earlier search so results from the other mode do not stay visible.
        if (searchListAdapter != null) {
            searchListAdapter.clear();
        }

        imgCaptachID.setVisibility(View.GONE);

        searchAppNoRadioButton.setChecked(false);
        searchUserInfoRadioButton.setChecked(false);

        searchUserInfoTextView.setTextColor(getResources().getColor(R.color.newDisableTextGrey));
        searchAppNoTextView.setTextColor(getResources().getColor(R.color.newDisableTextGrey));

        searchAppNoTextRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle);

        searchUserInfoRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle);


        searchByAppNoRelativeLayout.setVisibility(View.GONE);
        searchByPassportNoRelativeLayout.setVisibility(View.GONE);

        // Clearing these fires the shared watcher while currentSelection still holds the old mode;
        // for example, switching from 1 to 2 runs the check for mode 1, finds appNoEditText empty
        // and disables the button.
        appNoEditText.setText("");
        passportNoEditText.setText("");
        birthDateEditText.setText("");

        // Any value other than 1 or 2 leaves the form fully reset and currentSelection unchanged.
        if (action == 1) {
            currentSelection = 1;
            imgCaptachID.setVisibility(View.VISIBLE);
            // Each mode switch gets a fresh captcha; its reply clears the typed code, which runs
            // the button check again under the new mode.
            this.imageCaptha();


            searchAppNoRadioButton.setChecked(true);
            searchUserInfoRadioButton.setChecked(false);

            searchAppNoTextView.setTextColor(getResources().getColor(R.color.titleBackColor));
            searchAppNoTextRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle_active);

            searchByAppNoRelativeLayout.setVisibility(View.VISIBLE);

            // The chosen tile bounces for 1.5 s and its input group fades in over 1 s, each played
            // once.
            YoYo.with(Techniques.Bounce)
                    .duration(1500)
                    .repeat(0)
                    .playOn(searchAppNoTextRelativeLayout);

            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .repeat(0)
                    .playOn(searchByAppNoRelativeLayout);

        } else if (action == 2) {
            currentSelection = 2;
            imgCaptachID.setVisibility(View.VISIBLE);
            this.imageCaptha();


            searchAppNoRadioButton.setChecked(false);
            searchUserInfoRadioButton.setChecked(true);

            searchUserInfoTextView.setTextColor(getResources().getColor(R.color.titleBackColor));
            searchUserInfoRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle_active);

            searchByPassportNoRelativeLayout.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.Bounce)
                    .duration(1500)
                    .repeat(0)
                    .playOn(searchUserInfoRelativeLayout);

            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .repeat(0)
                    .playOn(searchByPassportNoRelativeLayout);


        }
    }



    @Override
    public void onPause() {
        // Moves focus off the application number field and onto the list when the screen is
        // paused.
        super.onPause();
        appNoEditText.clearFocus();
        list.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The locale is applied before closing the keyboard and resetting focus, so the resumed
        // screen shows the current language.
        AppUtil.setLocalLanguage(this);
        closeKeyBoard();
        appNoEditText.clearFocus();
        list.requestFocus();
        AppUtil.setLocalLanguage(this);


    }


    /**
     * Public handlers that take a View, like this one, have the signature Android uses for layout
     * onClick attributes.
     */
    public void onAppNoClicked(View view) {
        closeKeyBoard();
        doActionOnRadioChange(1);
    }


    public void _onUserPronfileInfo(View view) {
        closeKeyBoard();
        doActionOnRadioChange(2);
    }


    /**
     * Old rows are cleared before the request, so a search that fails leaves the list empty.
     */
    public void onQueryRequestClicked(View view) {
        closeKeyBoard();
        if (searchListAdapter != null) {
            searchListAdapter.clear();
        }

        doSearch(false);

    }


    /**
     * isFromRefresh suppresses the error toasts, and its negation is passed as the first argument
     * to AppUtil.getServerData.
     */
    public void doSearch(boolean isFromRefresh) {

        JSONObject sentDataAsJson = new JSONObject();

        try {

            sentDataAsJson.put("VersionNumber", AppUtil.gerVerNumber());
            sentDataAsJson.put("DeviceType", "Android");
            // The captcha code is sent as typed, without trimming, even though the button check
            // trims it.
            sentDataAsJson.put("CaptchaCode", userImageCapthaEditText.getText().toString());
            sentDataAsJson.put("CaptchaGUID", setGuid);

            // Only the active mode's keys carry values; the other mode's keys are sent as empty
            // strings. With currentSelection 0, none of these keys are added.
            if (currentSelection == 1) {
                sentDataAsJson.put("AppId", appNoEditText.getText().toString());
                sentDataAsJson.put("IdNumber", "");
                sentDataAsJson.put("DateOfBirth", "");

            } else if (currentSelection == 2) {
                sentDataAsJson.put("AppId", "");
                sentDataAsJson.put("IdNumber", passportNoEditText.getText().toString());
                sentDataAsJson.put("DateOfBirth", birthDateEditText.getText().toString());

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(!isFromRefresh, "QueryApplicationAnonymous", sentDataAsJson,
                SearchMyApplications.this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            // An error object marks the reply as a failure; a new captcha is
                            // requested so the next attempt has a fresh GUID.
                            if (response.has("error")) {
                                imageCaptha();

                                if (!isFromRefresh) {

                                    // The language flag chooses the aMsg or eMsg text; both toasts
                                    // use the error_ar string as their title.
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(
                                                SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                                response.getJSONObject("error").getString("aMsg"), SearchMyApplications.this);
                                    } else {
                                        AppUtil.showToast(
                                                SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                                response.getJSONObject("error").getString("eMsg"), SearchMyApplications.this);
                                    }
                                }

                            } else {
                                try {
                                    // Parses the whole reply into the QueryApp model; an
                                    // IOException means the body could not be mapped and is
                                    // handled by the catch below.
                                    resultList = Converter.fromJsonString(response.toString());

                                    // A null model or a missing or empty application list counts
                                    // as no result: a new captcha is requested and a localized
                                    // message is shown. Execution then goes on to update the
                                    // adapter with this empty result.
                                    if (resultList == null
                                            || resultList.getApplications() == null
                                            || resultList.getApplications().getApplication() == null
                                            || resultList.getApplications().getApplication().size() == 0) {

                                        imageCaptha();

                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(
                                                    "",
                                                    "لا توجد نتائج لهذا البحث , رجى التأكد من البيانات المدخلة والمحاولة مرة أخرى",
                                                    SearchMyApplications.this);
                                        } else {
                                            AppUtil.showToast(
                                                    "",
                                                    "There are no results for this search, please check the entered data and try again.",
                                                    SearchMyApplications.this);
                                        }

                                    }

                                    // The adapter is built once from the first result; later
                                    // searches only swap its data through updateCurrentData, which
                                    // also runs right after construction.
                                    if (searchListAdapter == null) {
                                        searchListAdapter = new NewListListViewAdapter(SearchMyApplications.this
                                                , resultList);
                                        list.setAdapter(searchListAdapter);
                                    }
                                    //add items
                                    searchListAdapter.updateCurrentData(resultList);


                                } catch (IOException e) {
                                    imageCaptha();
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            imageCaptha();
                        }
                    }

                    @Override
                    public void onError(String result) {

                        // On a transport failure the captcha is renewed, and the generic error
                        // toast appears only for searches started by the user.
                        imageCaptha();

                        if (!isFromRefresh) {
                            AppUtil.showToast(
                                    getResources().getString(R.string.message_login_error_title_ar),
                                    getResources().getString(R.string.message_login_error_text_ar), SearchMyApplications.this);
                        }

                    }
                });


    }


    /**
     * Posts version, device type and a literal application id to RequestApprovalEmail, then shows
     * the localized result text under the approvalRequest title.
     */
    public void RequestApprovalEmail(String action) {
        JSONObject sentDataAsJson = new JSONObject();

        try {

            sentDataAsJson.put("VersionNumber", AppUtil.gerVerNumber());
            sentDataAsJson.put("DeviceType", "Android");


            sentDataAsJson.put("AppId", "RCBR2000116522");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(true, "RequestApprovalEmail", sentDataAsJson,
                SearchMyApplications.this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            // An error reply shows the server's aMsg or eMsg text, chosen by the
                            // language flag.
                            if (response.has("error")) {

                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(
                                            SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                            response.getJSONObject("error").getString("aMsg"), SearchMyApplications.this);
                                } else {
                                    AppUtil.showToast(
                                            SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                            response.getJSONObject("error").getString("eMsg"), SearchMyApplications.this);
                                }


                            } else {
                                try {

                                    // Uses the Converter from the RequestApprovalEmailModel
                                    // package, written fully qualified because the QueryApp
                                    // Converter is the one imported.
                                    RequestApprovalEmailModel dataModel = com.obvinor.ministry.ministry_project.DataModel.RequestApprovalEmailModel.Converter.fromJsonString(response.toString());
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        // Each level is checked for null; if any is missing, no
                                        // message is shown at all.
                                        if (dataModel != null
                                                && dataModel.getRequestApprovalEmail() != null
                                                && dataModel.getRequestApprovalEmail().getResultAr() != null) {
                                            AppUtil.showToast(SearchMyApplications.this.getResources().getString(R.string.approvalRequest), dataModel.getRequestApprovalEmail().getResultAr(), SearchMyApplications.this);
                                        }
                                    } else {
                                        if (dataModel != null
                                                && dataModel.getRequestApprovalEmail() != null
                                                && dataModel.getRequestApprovalEmail().getResultEn() != null) {
                                            AppUtil.showToast(SearchMyApplications.this.getResources().getString(R.string.approvalRequest), dataModel.getRequestApprovalEmail().getResultEn(), SearchMyApplications.this);
                                        }
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onError(String result) {
                        // A transport failure always shows the generic error toast, since this
                        // request has no refresh flag.
                        AppUtil.showToast(
                                getResources().getString(R.string.message_login_error_title_ar),
                                getResources().getString(R.string.message_login_error_text_ar), SearchMyApplications.this);

                    }
                });

    }

    /**
     * Opens a date picker on the date already in the field, as returned by convertDate, and writes
     * the chosen date back in dd-MM-yyyy form.
     */
    public void showDateDialog() {
        final int[] DateTime;

        if (birthDateEditText.getText() != null) {
            DateTime = convertDate(birthDateEditText.getText().toString());

        } else
            DateTime = null;

        // Entered date, or today when empty or invalid
        mDay = DateTime[0];
        mMonth = DateTime[1];
        mYear = DateTime[2];


        DatePickerDialog datePickerDialog = new DatePickerDialog(SearchMyApplications.this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // For example, picking 5 March 1990 gives monthOfYear 2 and the text
                        // "05-03-1990". Locale.ENGLISH keeps Western digits under an Arabic
                        // locale, and the format matches what convertDate parses, so reopening the
                        // picker starts on the same date.
                        String date = (String.format(Locale.ENGLISH, "%02d", dayOfMonth)
                                + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year);
                        birthDateEditText.setText(date);
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();

    }


    /**
     * Returns {day, zero-based month, year}, falling back to today for null, empty or unparsable
     * text. For example, "05-03-1990" gives {5, 2, 1990}.
     */
    public int[] convertDate(String dateToConvert) {

        int[] DateTime = new int[3];
        // Supplies today's date for every fallback branch below.
        Calendar c = Calendar.getInstance(Locale.US);

        if (dateToConvert == null)
            dateToConvert = "";

        if (dateToConvert.equalsIgnoreCase("")) {

            DateTime[0] = c.get(Calendar.DAY_OF_MONTH);
            DateTime[1] = c.get(Calendar.MONTH);
            DateTime[2] = c.get(Calendar.YEAR);
        } else {


            String OLD_FORMAT = "dd-MM-yyyy";

            // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
            // failing; for example, "32-01-2000" parses as 1 February 2000 and gives {1, 1, 2000}.
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
            Date d;
            try {
                d = sdf.parse(dateToConvert);
                // Each field is formatted back to text and parsed as an integer; "MM" is
                // one-based, so 1 is subtracted for the picker.
                String sendDay = (String) DateFormat.format("dd", d);
                String sendMonth = (String) DateFormat.format("MM", d);
                String sendYear = (String) DateFormat.format("yyyy", d);

                DateTime[0] = Integer.valueOf(sendDay);
                DateTime[1] = Integer.valueOf(sendMonth) - 1;
                DateTime[2] = Integer.valueOf(sendYear);

            } catch (ParseException e) {
                DateTime[0] = c.get(Calendar.DAY_OF_MONTH);
                DateTime[1] = c.get(Calendar.MONTH);
                DateTime[2] = c.get(Calendar.YEAR);
            } catch (Exception e) {
                DateTime[0] = c.get(Calendar.DAY_OF_MONTH);
                DateTime[1] = c.get(Calendar.MONTH);
                DateTime[2] = c.get(Calendar.YEAR);
            }
        }

        return DateTime;
    }


    /**
     * Only onTextChanged does work; it re-checks the query button after every character change in
     * any of the four fields.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            enableDisableSendQueryButton();
        }
    };


    /**
     * Enables the query button only when every field the active mode needs is non-blank after
     * trimming. For example, in mode 2 with ID and date filled but a captcha of "  ", the button
     * stays grey and disabled. With currentSelection 0, the button is left unchanged.
     */
    private void enableDisableSendQueryButton() {
        if (currentSelection == 1) {
            if (appNoEditText.getText().toString().trim().equalsIgnoreCase("") ||
                    userImageCapthaEditText.getText().toString().trim().equalsIgnoreCase("")) {
                // Swapping the background, clickable state and enabled state together keeps the
                // look in step with whether taps are accepted.
                queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
                queryButton.setClickable(false);
                queryButton.setEnabled(false);

            } else {
                queryButton.setBackgroundResource(R.drawable.new_btn_curve);
                queryButton.setClickable(true);
                queryButton.setEnabled(true);
            }
        } else if (currentSelection == 2) {
            if (passportNoEditText.getText().toString().trim().equalsIgnoreCase("")
                    || birthDateEditText.getText().toString().trim().equalsIgnoreCase("")
                    || userImageCapthaEditText.getText().toString().trim().equalsIgnoreCase("")
                    ) {
                queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
                queryButton.setClickable(false);
                queryButton.setEnabled(false);

            } else {
                queryButton.setBackgroundResource(R.drawable.new_btn_curve);
                queryButton.setClickable(true);
                queryButton.setEnabled(true);
            }
        }
    }


    /**
     * Hides the soft keyboard only when some view has focus; HIDE_NOT_ALWAYS leaves a keyboard
     * that was forced open. Focus then moves from the application number field to the list.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View vi = this.getCurrentFocus();
        if (vi != null) {
            inputManager.hideSoftInputFromWindow(vi.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        appNoEditText.clearFocus();
        list.requestFocus();
    }


    public void OnCloseKeyboard(View v) {
        closeKeyBoard();
    }

    @Override
    protected void onDestroy() {
        // Releases the keyboard watcher before the activity is torn down.
        keyboardWatcher.destroy();
        super.onDestroy();
    }

    @Override
    public void onKeyboardShown(int i) {

        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 30);
    }

    @Override
    public void onKeyboardClosed() {
        queryButton.findFocus();

    }

    /**
     * Holds references to one row's views; addItem fills them for each row it inflates.
     */
    public class ViewHolder {
        TextView appOwnerName, appDate, appNo, statusTextView;
        Button nextActionButton;
    }

    /**
     * Inflates one row per application into units_group, binds the shared holder to it, tags its
     * button with the row index and fills it through setItemsValue, which relies on the holder
     * fields assigned just before.
     */
    private void addItem(NewSearchParserClass searchParserClass) {
        for (int i = 0; i < searchParserClass.getApplications().getApplication().size(); i++) {

            View componentsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listview_items_services, null);

            holder.appOwnerName = componentsView.findViewById(R.id.appOwner);
            holder.appDate = componentsView.findViewById(R.id.appDate);
            holder.appNo = componentsView.findViewById(R.id.appNo);
            holder.statusTextView = componentsView.findViewById(R.id.statusTextView);
            holder.nextActionButton = componentsView.findViewById(R.id.nextActionButton);


            // The index is stored as a String; the click listener parses it back with
            // Integer.parseInt and looks it up in resultList.
            holder.nextActionButton.setTag(Integer.toString(i));

            holder.nextActionButton.setOnClickListener(clickInLinearLayout());

            setItemsValue(searchParserClass.getApplications().getApplication().get(i));

            units_group.addView(componentsView);
        }
    }


    /**
     * Fills the row currently bound to holder. The appDate view receives the nationality name in
     * the active language, and the status text and button label depend on the application's flags.
     */
    public void setItemsValue(Application application) {

        if (AppUtil.isArabicEnglishLanguage()) {

            holder.appOwnerName.setText(application.getApplicantName());
            holder.appDate.setText(application.getNationalityAr());
            holder.appNo.setText(application.getAppID());

        } else {
            holder.appOwnerName.setText(application.getApplicantName());
            holder.appDate.setText(application.getNationalityEn());
            holder.appNo.setText(application.getAppID());

        }

        // Print approval is checked first, so an application with both flags set to "1" gets the
        // send-visa label.
        if (application.getPrintApplicationApproval().equalsIgnoreCase("1")) {

            if (AppUtil.isArabicEnglishLanguage()) {

                holder.statusTextView.setText(application.getStatusNameAr());
                holder.nextActionButton.setText("إرسال التأشيرة");

            } else {
                holder.statusTextView.setText(application.getStatusNameEN());
                holder.nextActionButton.setText("Send Visa");
            }

        } else if (application.getShowPaymentDetails().equalsIgnoreCase("1")) {

            if (AppUtil.isArabicEnglishLanguage()) {

                holder.statusTextView.setText(application.getStatusNameAr());
                holder.nextActionButton.setText("تفاصيل الدفع");

            } else {

                holder.statusTextView.setText(application.getStatusNameEN());
                holder.nextActionButton.setText("Payment Details");
            }

        } else {
            // INVISIBLE keeps the button's space so rows keep the same layout; the status text is
            // not set in this case.
            holder.nextActionButton.setVisibility(View.INVISIBLE);

        }

        // Every status uses the same brown text and waiting background, whatever its value.
        holder.statusTextView.setTextColor(Color.parseColor("#916642"));
        holder.statusTextView.setBackgroundResource(R.drawable.new_btn_curve_waiting);


    }


    /**
     * Each call returns a new listener that reads the row index from the tag and opens the payment
     * screen when ShowPaymentDetails is "1", otherwise the send-visa screen when
     * PrintApplicationApproval is "1", and otherwise does nothing.
     */
    private View.OnClickListener clickInLinearLayout() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                Integer position = Integer.parseInt(v.getTag().toString());
                System.out.println("Clicked item at position: " + position);


                if (resultList.getApplications().getApplication()
                        .get(position).getShowPaymentDetails().equalsIgnoreCase("1")) {

                    // Show the bill data to the user on the payment screen
                    Intent intent = new Intent(getApplicationContext(), PaymentDetailsInfoActivity.class);
                    // The payment screen receives the payment links, payment number, amount,
                    // nationality code, application id and a localized payment category under
                    // these extra keys.
                    intent.putExtra("EfawateercomDirectPayURL", resultList.getApplications().getApplication()
                            .get(position).getPaymentDetails().getEfawateercomDirectPayURL());
                    intent.putExtra("VisaMasterPayURL", resultList.getApplications().getApplication()
                            .get(position).getPaymentDetails().getVisaMasterPayURL());
                    intent.putExtra("VisaMasterPayURLLocal", resultList.getApplications().getApplication()
                            .get(position).getPaymentDetails().getVisaMasterPayURLLocal());
                    intent.putExtra("PaymentNumber", resultList.getApplications().getApplication()
                            .get(position).getPaymentDetails().getPaymentNumber());
                    // The amount comes from the first entry of the payment details list, so that
                    // list must contain at least one entry.
                    intent.putExtra("Amount", resultList.getApplications().getApplication()
                            .get(position).getPaymentDetails().getDetails().get(0).getAmount());
                    intent.putExtra("NationalityCode", resultList.getApplications().getApplication()
                            .get(position).getNationality());
                    intent.putExtra("AppID", resultList.getApplications().getApplication()
                            .get(position).getAppID());


                    if (AppUtil.isArabicEnglishLanguage()) {
                        intent.putExtra("Type", resultList.getApplications().getApplication()
                                .get(position).getPaymentDetails().getPaymentCategoryAr());
                    } else {
                        intent.putExtra("Type", resultList.getApplications().getApplication()
                                .get(position).getPaymentDetails().getPaymentCategoryEn());
                    }

                    startActivity(intent);


                } else if (resultList.getApplications().getApplication()
                        .get(position).getPrintApplicationApproval().equalsIgnoreCase("1")) {

                    //Send application visa to user
                    Intent intent = new Intent(getApplicationContext(), SendVisaToEmailActivity.class);
                    intent.putExtra("Email", resultList.getApplications().getApplication()
                            .get(position).getEmailAddress());
                    // The send-visa screen receives the application's email address and id.
                    intent.putExtra("AppID", resultList.getApplications().getApplication()
                            .get(position).getAppID());

                    startActivity(intent);

                }
            }
        };
    }

    /**
     * Called by the adapter with a row position; it asks for confirmation and, on a confirmed tap,
     * sends closeApplication for that row's application id.
     */
    @Override
    public void onDeleteApp(int pos) {

        final View dialogView = View.inflate(this, R.layout.dialog,
                null);
        // The dialog is always laid out right-to-left, whatever the language.
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        final Dialog dialog = new Dialog(this, R.style.DoNotDim);

        dialog.setContentView(dialogView);

        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        ImageView closeDlg = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

        TextView Message = (TextView) dialog.findViewById(R.id.message);

        if (AppUtil.isArabicEnglishLanguage()) {
            Message.setText("هل أنت متأكد من حذف الطلب " + " " + resultList.getApplications().getApplication()
                    .get(pos).getAppID() + " ؟ ");
        } else {
            Message.setText("Are You Sure You Want to Delete Application " + resultList.getApplications().getApplication()
                    .get(pos).getAppID() + " ? ");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                JSONObject sentDataAsJson = new JSONObject();

                try {
                    // The application id is read from resultList at tap time, using the same
                    // position the adapter passed in.
                    sentDataAsJson.put("AppId", resultList.getApplications().getApplication()
                            .get(pos).getAppID());


                    AppUtil.getServerData(true, "closeApplication", sentDataAsJson, SearchMyApplications.this,
                            new VolleyCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        // The reply has three outcomes: an error object, a Result
                                        // key, or neither. Only a Result removes the row.
                                        if (response.has("error")) {

                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(
                                                            SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                                            response.getJSONObject("error").getString("aMsg"), SearchMyApplications.this);
                                                } else {
                                                    AppUtil.showToast(
                                                            SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                                            response.getJSONObject("error").getString("eMsg"), SearchMyApplications.this);
                                                }
                                            }

                                        } else if (response.has("Result")) {

                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                AppUtil.showToast("", "تم حذف الطلب بنجاح ", SearchMyApplications.this);
                                            } else {
                                                AppUtil.showToast("", "The application has been successfully deleted . ", SearchMyApplications.this);
                                            }
                                            // Only the adapter row at pos is removed after a
                                            // successful delete.
                                            searchListAdapter.remove(pos);

                                        } else {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                AppUtil.showToast(SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                                        response.getJSONObject("error").getString("aMsg"), SearchMyApplications.this);
                                            } else {
                                                AppUtil.showToast(SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                                        response.getJSONObject("error").getString("eMsg"), SearchMyApplications.this);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // A JSONException while reading message fields only has
                                        // getMessage called on it, and no toast is shown.
                                        e.getMessage();
                                    }
                                }

                                @Override
                                public void onError(String error) {

                                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                            getResources().getString(R.string.message_login_error_text_ar), SearchMyApplications.this);


                                }
                            });
                } catch (Exception e) {
                    // Any exception while building or sending the request is shown as a toast
                    // titled "E2" with the exception's message.
                    AppUtil.showToast("E2", e.getMessage(), SearchMyApplications.this);
                }

            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        closeDlg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Requests a captcha for usage ANONQUERY. On success it clears the typed code, which disables
     * the query button through the watcher, stores the new GUID and image, and decodes the image
     * into imgCaptha.
     */
    private void imageCaptha() {

        JSONObject sentDataAsJson = new JSONObject();
        try {
            sentDataAsJson.put("CaptchaUsage", "ANONQUERY");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", sentDataAsJson, SearchMyApplications.this,
                new VolleyCallback() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.has("error")) {

                                // This handler picks the message language with
                                // AppUtil.isArabicLanguage.
                                if (AppUtil.isArabicLanguage()) {
                                    AppUtil.showToast(
                                            SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                            response.getJSONObject("error").getString("aMsg"), SearchMyApplications.this);
                                } else {
                                    AppUtil.showToast(
                                            SearchMyApplications.this.getResources().getString(R.string.error_ar),
                                            response.getJSONObject("error").getString("eMsg"), SearchMyApplications.this);
                                }

                            } else {
                                try {

                                    ImageDataModel dataModel = com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter.fromJsonString(response.toString());
                                    // When parsing yields null, the earlier GUID and image stay in
                                    // place and the method returns early.
                                    if (dataModel != null) {
                                        // keep guid && image to display
                                        userImageCapthaEditText.setText("");
                                        setGuid = dataModel.getGUID();
                                        setImg = dataModel.getImg();
                                    } else {
                                        //  failed
                                        return;
                                    }
                                } catch (Exception e) {
                                    // failed parse
                                    e.printStackTrace();
                                    return;
                                }


                                try {
                                    // The Base64 text is decoded with DEFAULT flags; BitmapFactory
                                    // returns null for bytes it cannot decode, which leaves the
                                    // ImageView without a bitmap.
                                    byte[] decodedString = Base64.decode(setImg, Base64.DEFAULT);
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    imgCaptha.setImageBitmap(decodedByte);
                                } catch (Exception e) {

                                }
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onError(String result) {
                        // A transport failure shows the generic error toast and keeps the previous
                        // captcha.
                        AppUtil.showToast(
                                getResources().getString(R.string.message_login_error_title_ar),
                                getResources().getString(R.string.message_login_error_text_ar), SearchMyApplications.this);

                    }
                });

    }

    @Override
    protected void onStart() {
        // Only defers to the base class.
        super.onStart();
    }
}
