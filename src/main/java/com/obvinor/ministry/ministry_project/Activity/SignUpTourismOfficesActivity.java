/*
 * Runs the sign-up and profile-edit screen for tourism offices as a series of question groups
 * shown in a single ListView. The user first enters an establishment national number, and the
 * IntegrateWithMota service fills in the organization fields. Account details and a captcha
 * follow, and when AppUtil.isShowDocumentSection is set there are also attachments, each on later
 * groups. signUpTourismAdapter draws the current group from questionGroupArrList and reports edits
 * and button presses through the interface callbacks below, all of which write into the shared
 * userInfoDataModel that generateJsonParam later serializes. ValidateRegistrationData must accept
 * a step before the adapter's group position is incremented, and the last step creates or updates
 * the profile through createProfile. Attachments are uploaded one per request by a chain of
 * uploadPhoto and handleOnNextStepForUploadAttatchment calls that share the step, hasError and
 * errorDecription fields.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bikomobile.multipart.Multipart;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Adapter.signUpTourismAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupTourismOfficesDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;
import com.veer.hiddenshot.HiddenShot;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both adapter callback interfaces, because the adapter built in onCreate is handed
 * this activity and calls back into it for row values, phone codes, searches, document actions and
 * captcha refreshes.
 */
public class SignUpTourismOfficesActivity extends AppCompatActivity implements signUpTourismAdapter.SetAdapterInterFace, signUpTourismAdapter.SetPhoneCodeInterFace {
    ListView list;
    /**
     * The outer index is the question group the adapter is showing, where 0 is the organization
     * group. The inner index is the row inside that group. Rows 1 to 11 of group 0 hold the
     * looked-up organization details and are always shown or hidden together.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    signUpTourismAdapter adapter = null;
    View v;
    /**
     * Created or loaded in onCreate and passed to the adapter. The callbacks write into it, and
     * generateJsonParam, checkValidation and the upload chain read from it.
     */
    signUpModel userInfoDataModel;
    /**
     * Both createProfileOnServer and updateProfileOnServer call this same web method. Both send
     * the body built by generateJsonParam.
     */
    String mWebMethodNameCreateProfile = "createProfile";
    /**
     * Captcha image and GUID taken from the "Img" and "Guid" intent extras. They are copied into
     * the model in onCreate and are null when the extras are absent.
     */
    private String setimg = "";
    private String setguid = "";
    ImageView img;
    Toolbar toolbar;
    TextView toolbar_title;
    TextView title_tv;
    LinearLayout saveAppPhoto_linear;
    RelativeLayout mainRelativeLayout;
    RelativeLayout login_linear;
    EditText userNameTextView;
    RelativeLayout confirmRegistration_linear;
    TextView confirmRegistration_tv;
    private final Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Set to true only after a successful organization lookup. The next edit of the number field
     * then wipes the fetched details and hides their rows, so stale data cannot go forward with a
     * changed number.
     */
    boolean doClear = false;
    /**
     * Stays false while onCreate runs and becomes true at its end. Because of this, the setText
     * call that pre-fills the number for a logged-in user cannot trigger the clearing in
     * handleEditText.
     */
    boolean doOnOncreate = false;
    /**
     * Index into the attachment list for the upload chain. onNextDocumentPage resets it to 0 and
     * handleOnNextStepForUploadAttatchment advances it one at a time.
     * validateRegistrationDataService has a parameter of the same name that hides this field
     * there.
     */
    int step;
    /**
     * Highest group position the forward steps may reach. It is 1 without the document section and
     * 2 with it, and it is compared before each updateGroupPosition("increament").
     */
    int maxNumberOfGroup = 0;
    /**
     * Built on the first uploadPhoto call and reused afterwards. It is dismissed when the chain
     * ends or a request fails.
     */
    Dialog loading = null;
    ImageButton onBackImageBtn;
    TextView newAlertTitle, newAlertTitle2;
    TextView identificationNumberLabel;
    String currentDate;
    LinearLayout downloadLinearLayout;
    EditText row_value;
    LinearLayout editLayout;
    ImageView row_info;
    /**
     * Server message from the most recent ERROR upload response in the current chain, picked in
     * Arabic or English. It is shown after the last attachment has been handled.
     */
    String errorDecription = "";
    /**
     * Set when any attachment in the current chain returns an ERROR body. When set, the screen
     * stays on the document group and the error dialog is shown instead of advancing.
     */
    boolean hasError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        doOnOncreate = false;
        super.onCreate(savedInstanceState);
        // The number of question groups depends on the global document-section switch. That switch
        // must match the one passed to GenerateSignupTourismOfficesDataClass.initializeData below,
        // or the group indices used here would point at the wrong lists.
        if (AppUtil.isShowDocumentSection == false) {
            maxNumberOfGroup = 1;
        } else {
            maxNumberOfGroup = 2;
        }
        /**********language*****************/
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.regestration_new);
        // Read before the views are bound, so that both values exist by the time they are copied
        // into whichever model is chosen further down.
        setimg = getIntent().getStringExtra("Img");
        setguid = getIntent().getStringExtra("Guid");

        downloadLinearLayout = (LinearLayout) findViewById(R.id.downloadId);
        newAlertTitle = (TextView) findViewById(R.id.newAlertTitle);
        newAlertTitle2 = (TextView) findViewById(R.id.newAlertTitle2);
        row_info = (ImageView) findViewById(R.id.row_info);
        row_value = (EditText) findViewById(R.id.row_value);
        title_tv = (TextView) findViewById(R.id.title_tv);
        editLayout = (LinearLayout) findViewById(R.id.editLayout);
        if (AppUtil.isArabicEnglishLanguage()) {
            row_info.setBackgroundResource(R.drawable.ic_ar_search);
        } else {
            row_info.setBackgroundResource(R.drawable.ic_en_search);
        }
        // Attaches the watcher that copies every change in the number field into TOrgNumber
        // through setValueGroup1 row 0. It also clears fetched data after a lookup.
        handleEditText(row_value, 0, 0);
        if (AppUtil.isArabicEnglishLanguage()) {
            // The field label is set directly in Arabic or English here instead of from a string
            // resource.
            title_tv.setText("الرقم الوطني للمنشأه *");
        } else {
            title_tv.setText("Establishment National Number *");
        }
        // The search icon runs the same lookup as the adapter's onSearch callback.
        row_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                findData();
            }
        });

        img = (ImageView) findViewById(R.id.img);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        confirmRegistration_tv = (TextView) findViewById(R.id.confirmRegistration_tv);

        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable res = AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.orgfirst);
            img.setImageDrawable(res);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Tourism_Offices));
        } else {
            Drawable res = AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.orgfirst_en);
            img.setImageDrawable(res);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Tourism_Offices));
        }
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        list = (ListView) findViewById(R.id.list);


        // Arabic uses right-to-left layout. In left-to-right mode the back arrow is rotated 180
        // degrees so that it points toward the start edge.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }


        /***********initialize data model******************************/
        questionGroupArrList = GenerateSignupTourismOfficesDataClass.initializeData(AppUtil.isShowDocumentSection);

        // Any touch on the background hides the soft keyboard. Returning false lets the touch
        // continue to its normal handling.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });

        /***********saved user model******************************/
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);
            userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            row_value.setBackgroundResource(R.drawable.user_pass_rect_disable);
            row_info.setVisibility(View.GONE);
            row_value.setText(userInfoDataModel.getTOrgNumber());
            row_value.setFocusable(false);
            row_value.setFocusableInTouchMode(false);
            row_value.setCursorVisible(false);
            row_value.setClickable(true);
            questionGroupArrList.get(0).get(1).setVisibility(true);
            questionGroupArrList.get(0).get(2).setVisibility(true);
            questionGroupArrList.get(0).get(3).setVisibility(true);
            questionGroupArrList.get(0).get(4).setVisibility(true);
            questionGroupArrList.get(0).get(5).setVisibility(true);
            questionGroupArrList.get(0).get(6).setVisibility(true);
            questionGroupArrList.get(0).get(7).setVisibility(true);
            questionGroupArrList.get(0).get(8).setVisibility(true);
            questionGroupArrList.get(0).get(9).setVisibility(true);
            questionGroupArrList.get(0).get(10).setVisibility(true);
            questionGroupArrList.get(0).get(11).setVisibility(true);
            questionGroupArrList.get(0).get(1).setClickable(true);
            questionGroupArrList.get(0).get(2).setClickable(true);
            questionGroupArrList.get(0).get(3).setClickable(true);
            questionGroupArrList.get(0).get(4).setClickable(true);
            questionGroupArrList.get(0).get(5).setClickable(true);
            questionGroupArrList.get(0).get(6).setClickable(true);
            questionGroupArrList.get(0).get(7).setClickable(true);
            questionGroupArrList.get(0).get(8).setClickable(true);
            questionGroupArrList.get(0).get(9).setClickable(true);
            questionGroupArrList.get(0).get(10).setClickable(true);
            questionGroupArrList.get(0).get(11).setClickable(true);
            // The account group is index 1 without the document section and index 2 with it. In
            // that group row 0 stays visible but not clickable, rows 1 to 3 are hidden and row 4
            // is clickable.
            if (AppUtil.isShowDocumentSection == false) {
                questionGroupArrList.get(1).get(0).setVisibility(true);
                questionGroupArrList.get(1).get(1).setVisibility(false);
                questionGroupArrList.get(1).get(2).setVisibility(false);
                questionGroupArrList.get(1).get(3).setVisibility(false);
                questionGroupArrList.get(1).get(0).setClickable(false);
                questionGroupArrList.get(1).get(4).setClickable(true);
            } else {
                questionGroupArrList.get(2).get(0).setVisibility(true);
                questionGroupArrList.get(2).get(1).setVisibility(false);
                questionGroupArrList.get(2).get(2).setVisibility(false);
                questionGroupArrList.get(2).get(3).setVisibility(false);
                questionGroupArrList.get(2).get(0).setClickable(false);
                questionGroupArrList.get(2).get(4).setClickable(true);
            }
        } else {
            // A new registration starts from an empty model, so every getter compared with ""
            // later relies on the model's own defaults.
            userInfoDataModel = new signUpModel();
        }
        // Both the saved and the new model get the captcha from the intent, which replaces any
        // image and GUID stored before.
        userInfoDataModel.setUserImge(setimg);
        userInfoDataModel.setUserGuid(setguid);

        /***********************************************************/
        adapter = new signUpTourismAdapter(this, questionGroupArrList, userInfoDataModel
                , 0);
        // These two settings let EditText widgets inside list rows take focus. Without them the
        // ListView would keep focus for itself.
        list.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        userNameTextView = (EditText) findViewById(R.id.userName_tv);
        list.setAdapter(adapter);
        login_linear = (RelativeLayout) findViewById(R.id.login_linear);
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        list.requestFocus();

        if (list != null) {
            list.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    closeKeyBoard();
                    return false;
                }
            });
        }

        final Calendar c = Calendar.getInstance(Locale.US);
        // Builds the date as day-month-year with two-digit day and month and English digits. For
        // example, day 5 with Calendar.MONTH 2 gives "05-03-" followed by the year. The +1 is
        // needed because Calendar months start at 0.
        currentDate = String.format(Locale.ENGLISH,"%02d",c.get(Calendar.DAY_OF_MONTH)) + "-" + String.format(Locale.ENGLISH,"%02d",c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);

        // This points to the same view as title_tv.
        identificationNumberLabel = (TextView) findViewById(R.id.title_tv);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        saveAppPhoto_linear = (LinearLayout) findViewById(R.id.saveAppPhoto_linear);

        saveAppPhoto_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });

        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // From here on, text changes typed by the user may clear fetched organization data.
        doOnOncreate = true;

        // Called after the adapter exists, because hideShowDownloadLayout reads the adapter's
        // group position.
        hideShowDownloadLayout();
    }


    /**
     * Flashes the main layout for 400 ms, hands the capture to SnapShopScreen and plays the
     * shutter sound from the raw resources.
     */
    public void takeScreenshot() {
        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(SignUpTourismOfficesActivity.this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
    }

    /**
     * Group 0 callback from the adapter. Row 0 carries the typed number and row 11 is that group's
     * next action. Any other row is ignored.
     */
    @Override
    public void setValueGroup1(int row, Object userVal) {
        switch (row) {
            case 0:
                userInfoDataModel.setTOrgNumber((String) userVal);

                break;
            case 11: {
                // checkRequiredFieldsGroup1 has no checks, so this path always goes to the server
                // validation with step 1.
                if (checkRequiredFieldsGroup1()) {
                    validateRegistrationDataService(1);
                }
                break;
            }
        }
    }

    /**
     * Callback for the account group. Rows 0 to 5 copy the typed value into the model as a String,
     * and row 6 is the submit action.
     */
    @Override
    public void setValueGroup2(int row, Object userVal) {
        switch (row) {
            case 0:
                userInfoDataModel.setEmail((String) userVal);

                break;
            case 1:
                userInfoDataModel.setConfirmEmail((String) userVal);

                break;
            case 2:
                userInfoDataModel.setPassword((String) userVal);

                break;
            case 3:
                userInfoDataModel.setConfirmPassword((String) userVal);

                break;
            case 4:
                userInfoDataModel.setMobileNumber((String) userVal);
                break;
            case 5:
                userInfoDataModel.setUserImgeCode((String) userVal);

                break;


            case 6: {
                // Local checks run first. Only if they pass does ValidateRegistrationData run with
                // step 2, which then creates or updates the profile.
                if (checkValidation())
                    validateRegistrationDataService(2);
                break;
            }
        }
    }


    /**
     * Opens the lookup list for a web method. Only question 0 with cat_Id 8 (request 1001) or
     * cat_Id 2 (request 1002) starts anything; every other pair does nothing.
     */
    public void showListActivity(int question, int cat_Id , String url)
    {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", url);
        if (question == 0 && cat_Id == 8)
            startActivityForResult(intent, 1001);
        if (question == 0 && cat_Id == 2)
            startActivityForResult(intent, 1002);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request 2222 comes from onAddNewDocument. The returned attachment is appended to the
        // model's list and the list is redrawn. With RESULT_OK the data intent is assumed to be
        // present.
        if (requestCode == 2222)
            if (resultCode == RESULT_OK) {
                ApplicationAttachment fee = (ApplicationAttachment) data.getSerializableExtra("result");
                userInfoDataModel.getApplicationAttachments().add(fee);
                adapter.notifyDataSetChanged();
            }

        // Request 10 goes straight to profile creation without calling ValidateRegistrationData
        // again.
        if (requestCode == 10)
            if (resultCode == RESULT_OK) {
                createProfileOnServer();
            }

        // Both lookup results store the chosen description for display and the code to send, then
        // redraw the rows that show them.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            userInfoDataModel.setRegisteredIn(data.getStringExtra("desc"));
            userInfoDataModel.setRegisteredInCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            userInfoDataModel.setBusinessSector(data.getStringExtra("desc"));
            userInfoDataModel.setBusinessSectorCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The picker gives the calling code without a plus sign, so "00" is added in front. For
     * example, code "44" becomes "0044". generateJsonParam later puts this value before the mobile
     * number.
     */
    @Override
    public void setPhoneCode(int row, CountryCodePicker ccp, int cd) {
        userInfoDataModel.setPhoneCountryCode("00" + ccp.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(ccp.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();

    }

    /**
     * Back walks the groups backwards. Leaving from group 0 either closes the screen for a
     * logged-in user or returns a new user to NewAccount. Nothing happens while the list is hidden
     * after a successful registration.
     */
    public void onBackPressed() {

        if (list.getVisibility() == View.VISIBLE) {
            if (adapter.getGroupPosition() == 0) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), NewAccount.class));
                    finish();
                }

            } else {
                // Going back restores the number search box that step 1 of
                // validateRegistrationDataService hid.
                editLayout.setVisibility(View.VISIBLE);
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }
            // Runs after the group position changes so that the header image, alert title and
            // download links match the group now shown.
            updateImageStatus(adapter.getGroupPosition());
        }
    }


    /**
     * Only groups 0 and 1 have their own header image in each language. For any higher step the
     * current image is left as it is.
     */
    public void updateImageStatus(int step) {
        switch (step) {
            case 0:
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.orgfirst);
                    img.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.orgfirst_en);
                    img.setImageDrawable(res);
                }
                break;

            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.orgsecond);
                    img.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.orgsecond_en);
                    img.setImageDrawable(res);
                }
                break;
        }

        // The new-account alert is shown again only when the user comes back to the first group.
        if (step == 0) {
            newAlertTitle.setVisibility(View.VISIBLE);
        }
        hideShowDownloadLayout();
    }


    /**
     * Checks account fields before submission. The result is chosen by whether the model already
     * has a ProfileId: an existing profile only needs a valid mobile number and captcha code,
     * while a new one needs the full email and password checks as well.
     */
    public boolean checkValidation() {
//updating a user
        if (!userInfoDataModel.getProfileId().equalsIgnoreCase("")) {
            if (!userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
                // The mobile number must be 10 to 20 characters long. For example, "0012345678"
                // has 10 characters and passes this check.
                if (userInfoDataModel.getMobileNumber() == null || userInfoDataModel.getMobileNumber().length() < 10 || userInfoDataModel.getMobileNumber().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);

                    return false;
                } else {
                    // The number must also start with "00", so "12345678901" fails here even
                    // though its length is fine. substring(0, 2) cannot go out of range because
                    // the length check above guarantees at least 10 characters.
                    if (!userInfoDataModel.getMobileNumber().substring(0, 2).equalsIgnoreCase("00")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                        return false;
                    }
                    if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), this);
                        return false;
                    } else {
                        return true;
                    }
                }

            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), this);
                return false;
            }
        }

//creating a user
        if (userInfoDataModel.getEmail().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_ar), this);
            return false;
        } else if (userInfoDataModel.getConfirmEmail().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_validation_ar), this);
            return false;
        } else if (!userInfoDataModel.getEmail().equalsIgnoreCase(userInfoDataModel.getConfirmEmail())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_email_validation_ar), this);
            return false;
        } else if (!AppUtil.isValidEmail(userInfoDataModel.getEmail())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", this);
            return false;
        } else if (!AppUtil.isValidEmail(userInfoDataModel.getConfirmEmail())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", this);
            return false;

        } else if (userInfoDataModel.getPassword().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_pass_ar), this);
            return false;
        } else if (!isValidPassword(userInfoDataModel.getPassword())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.pass_validation), this);
            return false;
        } else if (userInfoDataModel.getConfirmPassword().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_pass_validation_ar), this);
            return false;
        } else if (!userInfoDataModel.getPassword().equals(userInfoDataModel.getConfirmPassword())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_pass_validation_ar), this);
            return false;
        } else if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), this);
            return false;
        } else if (userInfoDataModel.getMobileNumber() == null || userInfoDataModel.getMobileNumber().length() < 10 || userInfoDataModel.getMobileNumber().length() > 20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);

            return false;
        } else if (!userInfoDataModel.getMobileNumber().substring(0, 2).equalsIgnoreCase("00")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
            return false;
        } else if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {

            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), this);
            return false;
        } else {

            return true;
        }
    }

    /**
     * Contains no checks and returns true.
     */
    public boolean checkRequiredFieldsGroup1() {
        return true;

    }

    /**
     * A value of "0" or an empty value clears the investor share capital and hides row 7 of group
     * 0. Any other value shows that row again.
     */
    public void InvstorVisiblityRule(String val) {

        if (val.equalsIgnoreCase("0") || val.equalsIgnoreCase("")) {
            userInfoDataModel.setInvstor_Share_Capital("");
            questionGroupArrList.get(0).get(7).setVisibility(false);
            userInfoDataModel.setInvestorVisibility(View.GONE);

        } else {
            userInfoDataModel.setInvestorVisibility(View.VISIBLE);
            questionGroupArrList.get(0).get(7).setVisibility(true);

        }

    }


    /**
     * Builds the request body shared by ValidateRegistrationData, createProfile and the update
     * call. Every value comes from userInfoDataModel except UserType and AttachmentMasterId, which
     * come from the intent.
     */
    public JSONObject generateJsonParam() {
        JSONObject j = new JSONObject();

        try {
            j.put("CaptchaCode", userInfoDataModel.getUserImgeCode());
            j.put("CaptchaGUID", userInfoDataModel.getUserGuid());
            j.put("ProfileId", userInfoDataModel.getProfileId());
            j.put("UserType", userInfoDataModel.getUserType());
            j.put("OrganizationId", userInfoDataModel.getTOrgNumber());
            j.put("OrganizationName", userInfoDataModel.getTOrgName());
            j.put("Capital", userInfoDataModel.getTOrgCapital());
            j.put("OrgOwnerName", userInfoDataModel.getTOrgOwnerName());
            j.put("OrgLicenceNumber", userInfoDataModel.getTOrgLicenceNumber());
            j.put("OrgCommercialId", userInfoDataModel.getTOrgCommercialId());
            j.put("OrgRepresentative", userInfoDataModel.getTOrgRepresentative());
            j.put("OrgStopStatus", userInfoDataModel.getTOrgStopStatus());
            j.put("OrgCategory", userInfoDataModel.getTOrgCategory());
            j.put("OrgCategoryCode", userInfoDataModel.getTOrgCategoryCode());
            j.put("OrgLicenseExpiryDate", userInfoDataModel.getTOrgLicenseExpiryDate());
            j.put("OrgStatus", userInfoDataModel.getTOrgStatus());
            j.put("OrgTradeName", userInfoDataModel.getTOrgTradeName());
            j.put("UserSubType", userInfoDataModel.getTOrgSubType());
            j.put("Address", userInfoDataModel.getTOrgAddress());
            j.put("Username", userInfoDataModel.getEmail());
            j.put("Password", userInfoDataModel.getPassword());
            // The country prefix and the number are sent as one string. For example, "0044" and
            // "0012345678" give "00440012345678".
            j.put("MobileNumber", this.userInfoDataModel.getPhoneCountryCode() + this.userInfoDataModel.getMobileNumber());
            // JSONObject.put replaces an existing key, so the UserType intent extra replaces the
            // model's UserType added earlier in this method.
            j.put("UserType",getIntent().getStringExtra("UserType"));
            // Sent only when the screen was opened with an UploadID extra.
            if(getIntent().hasExtra("UploadID"))
                j.put("AttachmentMasterId",getIntent().getStringExtra("UploadID"));

        } catch (JSONException e) {
        }
        return j;
    }


    /**
     * Submits changes to an existing profile. It is reached from step 2 when the model already has
     * a UserId. On success the stored profile is updated and the screen closes.
     */
    private void updateProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    // Unlike the other handlers, this one always shows the Arabic aMsg text,
                    // whatever the chosen language.
                    if (result.has("error")) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                result.getJSONObject("error").getString("aMsg"), SignUpTourismOfficesActivity.this);


                    } else {
                        // A response with neither "error" nor "UserProfile" leaves the screen open
                        // and shows no message.
                        if (result.has("UserProfile"))
                        {
                            saveSharedPreferance(result, 2);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {

                AppUtil.showToast(SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_title_ar), SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_text_ar), SignUpTourismOfficesActivity.this);

            }
        });
    }


    /**
     * Creates a new account. On success it swaps the question list for the confirmation panel
     * showing the login name, and it hides the back button so the finished steps cannot be opened
     * again.
     */
    private void createProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("aMsg"), SignUpTourismOfficesActivity.this);
                        } else {

                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("eMsg"), SignUpTourismOfficesActivity.this);
                        }

                    } else {


                        if (result.has("UserProfile"))
                        {
                            // The returned profile is stored as a fresh model (case 1), and the
                            // password the user typed is kept with it.
                            saveSharedPreferance(result, 1);
                            JSONObject UserProfile=result.getJSONObject("UserProfile");
                            if(UserProfile.has("Email"))
                                userNameTextView.setText(UserProfile.getString("Email"));
                        }
                        list.setVisibility(View.GONE);
                        confirmRegistration_linear.setVisibility(View.VISIBLE);

                        // The CreateUser block supplies the confirmation text in the chosen
                        // language. Its Username, read after the profile Email above, takes
                        // precedence in the login-name field.
                        if(result.has("CreateUser"))
                        {
                            JSONObject jsonObject=result.getJSONObject("CreateUser");
                            if (AppUtil.isArabicEnglishLanguage()) {
                                if(jsonObject.has("ArMessage"))
                                    confirmRegistration_tv.setText(jsonObject.getString("ArMessage"));
                            } else{
                                if(jsonObject.has("EnMessage"))
                                    confirmRegistration_tv.setText(jsonObject.getString("EnMessage"));
                            }
                            if(jsonObject.has("Username"))
                                userNameTextView.setText(jsonObject.getString("Username"));

                        }
                        onBackImageBtn.setVisibility(View.INVISIBLE);

                        login_linear.setVisibility(View.VISIBLE);

                        // Shows the final step's header image in the chosen language.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            Drawable res = AppCompatResources.getDrawable(SignUpTourismOfficesActivity.this.getApplicationContext(), R.drawable.fourth);
                            img.setImageDrawable(res);
                        } else {
                            Drawable res = AppCompatResources.getDrawable(SignUpTourismOfficesActivity.this.getApplicationContext(), R.drawable.fourth_en);
                            img.setImageDrawable(res);
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_title_ar), SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_text_ar), SignUpTourismOfficesActivity.this);
            }
        });
    }

    /**
     * Copies the UserProfile block of a server response into the stored login model. With cases 1
     * a new model is filled; with any other value the stored model is loaded and updated.
     */
    public void saveSharedPreferance(JSONObject jsonObject, int cases) {
        try {
            signUpModel userInfo;
            //create
            if (cases == 1) {
                userInfo = new signUpModel();
            } else//update
            {
                userInfo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            }
            // UserId, ProfileId, UserType, OrgLicenceNumber, Email, MobileNumber and
            // RequiresPasswordReset are read without a has() check. If any of them is missing, a
            // JSONException is thrown, caught at the end, and nothing is stored. The organization
            // fields guarded by has() are optional.
            userInfo.setUserId(jsonObject.getJSONObject("UserProfile").getString("UserId"));
            userInfo.setProfileId(jsonObject.getJSONObject("UserProfile").getString("ProfileId"));
            userInfo.setUserType(jsonObject.getJSONObject("UserProfile").getString("UserType"));
            userInfo.setTOrgLicenceNumber(jsonObject.getJSONObject("UserProfile").getString("OrgLicenceNumber"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgAddress"))
                userInfo.setTOrgAddress(jsonObject.getJSONObject("UserProfile").getString("OrgAddress"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgStatus"))
                userInfo.setTOrgStatus(jsonObject.getJSONObject("UserProfile").getString("OrgStatus"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgOwnerName"))
                userInfo.setTOrgOwnerName(jsonObject.getJSONObject("UserProfile").getString("OrgOwnerName"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgSubType"))
                userInfo.setTOrgSubType(jsonObject.getJSONObject("UserProfile").getString("OrgSubType"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgStopStatus"))
                userInfo.setTOrgStopStatus(jsonObject.getJSONObject("UserProfile").getString("OrgStopStatus"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgTradeName"))
                userInfo.setTOrgTradeName(jsonObject.getJSONObject("UserProfile").getString("OrgTradeName"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgName"))
                userInfo.setTOrgName(jsonObject.getJSONObject("UserProfile").getString("OrgName"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgCommercialId"))
                userInfo.setTOrgCommercialId(jsonObject.getJSONObject("UserProfile").getString("OrgCommercialId"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgCategory"))
                userInfo.setTOrgCategory(jsonObject.getJSONObject("UserProfile").getString("OrgCategory"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgCategoryCode"))
                userInfo.setTOrgCategoryCode(jsonObject.getJSONObject("UserProfile").getString("OrgCategoryCode"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgRepresentative"))
                userInfo.setTOrgRepresentative(jsonObject.getJSONObject("UserProfile").getString("OrgRepresentative"));
            if (jsonObject.getJSONObject("UserProfile").has("Capital"))
                userInfo.setTOrgCapital(jsonObject.getJSONObject("UserProfile").getString("Capital"));
            if (jsonObject.getJSONObject("UserProfile").has("OrgLicenseExpiryDate"))
                userInfo.setTOrgLicenseExpiryDate(jsonObject.getJSONObject("UserProfile").getString("OrgLicenseExpiryDate"));

            userInfo.setEmail(jsonObject.getJSONObject("UserProfile").getString("Email"));
            // Single quotes are removed from the stored mobile number. For example, "'00123'" is
            // stored as "00123".
            userInfo.setMobileNumber(jsonObject.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));

            userInfo.setRequirePasswordReset(jsonObject.getJSONObject("UserProfile").getString("RequiresPasswordReset"));
            if (jsonObject.getJSONObject("UserProfile").has("VIRTSyrianEmbassyVisitAllowed"))
                userInfo.setVIRTSyrianEmbassyVisitAllowed(jsonObject.getJSONObject("UserProfile").getString("VIRTSyrianEmbassyVisitAllowed"));

            /*****************************************************************/
            /********************ProfileAttachments**************************/
            ArrayList<ApplicationAttachment> applicationAttachmentArrayList = new ArrayList<ApplicationAttachment>();

            // The saved attachment list is always rebuilt from the response. Only array entries
            // that are JSON objects with an "Id" are kept, and each is marked uploaded and valid.
            // Any of its other keys that is missing aborts the whole save.
            if (jsonObject.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int i = 0; i < jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); i++) {
                    if (jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null           // Not null
                            && jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) instanceof JSONObject // It's an object.
                            && jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null
                            && ((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeCode"));
                        applicationAttachment.setDocURL(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocURL"));
                        applicationAttachment.setDocName(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        applicationAttachmentArrayList.add(applicationAttachment);
                    }
                }
            }
            userInfo.setApplicationAttachments(applicationAttachmentArrayList);
            /*****************************************************************/
            /****** las step i have to save password in my preferance*********/
            /*****************************************************************/
            if (cases == 1) {
                userInfo.setPassword(userInfoDataModel.getPassword());
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, userInfo);
        } catch (JSONException e) {
        }
    }

    /**
     * Captures the screen with HiddenShot, saves it under the name "MOI", then plays the shutter
     * sound and confirms with a toast. The flash animation targets the mainScreenRelative view.
     */
    public void savePhotoClick(View view) {
        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainScreenRelative));
        Bitmap bmp = HiddenShot.getInstance().buildShot(this);
        Bitmap imageWithBG = bmp;
        HiddenShot.getInstance().saveShot(this, imageWithBG, "MOI");
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();

        Toast.makeText(SignUpTourismOfficesActivity.this, getResources().getString(R.string.message_SignUp_save_Photo), Toast.LENGTH_SHORT).show();

    }


    /**
     * Matches one or more characters, each being a Latin letter, a character in the given Arabic
     * range or a space. An empty string fails because of the + quantifier.
     */
    public boolean isAlpha(String name) {
        String expression = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        CharSequence inputStr = name;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * Both strings must use day-month-year with dashes. The result is "after", "before" or
     * "equals" when d1 is later than, earlier than or the same as d2, and "" if either string
     * fails to parse.
     */
    public static String compareDates(String d1, String d2) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");


            Date date1 = sdf1.parse(d1);
            Date date2 = sdf1.parse(d2);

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
     * Expects a day-month-year string split on dashes. The age is the difference in years, reduced
     * by one when today's day of the year is still before the birthday's. For example, a birthday
     * on day 200 checked on day 150 gives one year less than the plain difference.
     */
    public String getAge(String str_date) {
        String[] splitDate = str_date.split("-");
        int year = Integer.parseInt(splitDate[2]);
        int month = Integer.parseInt(splitDate[1]);
        int day = Integer.parseInt(splitDate[0]);
        Calendar dateOfBirth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based
        dateOfBirth.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dateOfBirth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Integer.valueOf(age).toString();

    }

    /**
     * The lookaheads require at least one uppercase letter, one lowercase letter, one digit and
     * one of # . , ? ! @ $ % ^ & * -, and .{8,} sets the minimum length. "Abcdef1!" matches, while
     * "abcdef1!" fails because it has no uppercase letter.
     */
    public boolean isValidPassword(String pass) {

        Pattern strongPasswordPattern =
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$");
        Matcher matcher = strongPasswordPattern.matcher(pass);
        return matcher.matches();
    }

    /**
     * Button handler from the confirmation panel. It opens the login screen and closes this one,
     * so back does not return to the finished registration.
     */
    public void finishNow(View view) {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The keyboard can only be hidden through the window token of the focused view. When nothing
     * has focus there is nothing to hide, and the call is skipped.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens the registration-steps document in WebViewActivity. If the permissions are not yet
     * granted, a request is made and nothing opens until the user taps again.
     */
    public void downloadRestrationSteps(View view) {
        if (haveStoragePermission()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", AppUtil.RegistrationSteps);
            intent.putExtra("name", getResources().getString(R.string.download1));
            startActivity(intent);

        }
    }

    public void downloadOrganizations_Manual(View view) {
        if (haveStoragePermission()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", AppUtil.organizationsManual);
            intent.putExtra("name", getResources().getString(R.string.download2));
            startActivity(intent);
        }
    }

    /**
     * The language is set before super.onResume so that views refreshed on resume use the chosen
     * locale.
     */
    @Override
    protected void onResume() {

        AppUtil.setLocalLanguage(this);

        super.onResume();
    }

    /**
     * Returns true only when both the image-reading permission and CALL_PHONE are granted. From
     * API 33 the check uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE. Below API 23
     * permissions are granted at install time, so it returns true.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String permissionToCheck = Manifest.permission.READ_EXTERNAL_STORAGE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionToCheck = Manifest.permission.READ_MEDIA_IMAGES;
            }
            
            String permissionToCheck2 = Manifest.permission.CALL_PHONE;
            if (ContextCompat.checkSelfPermission(this, permissionToCheck) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permissionToCheck2) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {

                Log.e("Permission error", "You have asked for permission");
                // Asks for both permissions with request code 1 and returns false.
                // onRequestPermissionsResult below does not retry the action.
                ActivityCompat.requestPermissions(this, new String[]{Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //you dont need to worry about these stuff below api level 23
            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Search callback from the adapter. It runs the same lookup as the search icon.
     */
    @Override
    public void onSearch(int index) {
        findData();
    }

    /**
     * Looks up the establishment by TOrgNumber. The number must not be empty; the toast names row
     * 0 of group 0 with its "*" marker removed.
     */
    public void findData() {
        if (userInfoDataModel.getTOrgNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " +
                    questionGroupArrList.get(0).get(0).getQuestionName().replace("*", ""), this);
            return;
        }


        JSONObject params = new JSONObject();
        try {
            params.put("OrgId", userInfoDataModel.getTOrgNumber());
        } catch (JSONException e) {
        }
        AppUtil.getServerData(true, "IntegrateWithMota", params, this, new VolleyCallback() {
            public void onSuccess(JSONObject response) {
                try {

                    // Each field is read with getString, so a missing key throws and the catch
                    // below shows a generic error. Any fields already copied stay in the model.
                    if (response.has("IntegrateWithMota")) {
                        userInfoDataModel.setTOrgLicenceNumber(response.getJSONObject("IntegrateWithMota").getString("OrgLicenceNumber"));
                        userInfoDataModel.setTOrgAddress(response.getJSONObject("IntegrateWithMota").getString("OrgAddress"));
                        userInfoDataModel.setTOrgStatus(response.getJSONObject("IntegrateWithMota").getString("OrgStatus"));
                        userInfoDataModel.setTOrgOwnerName(response.getJSONObject("IntegrateWithMota").getString("OrgOwnerName"));
                        userInfoDataModel.setTOrgSubType(response.getJSONObject("IntegrateWithMota").getString("OrgSubType"));
                        userInfoDataModel.setTOrgSubTypeEn(response.getJSONObject("IntegrateWithMota").getString("OrgSubTypeEn"));
                        userInfoDataModel.setTOrgSubTypeAr(response.getJSONObject("IntegrateWithMota").getString("OrgSubTypeAr"));
                        userInfoDataModel.setTOrgStopStatus(response.getJSONObject("IntegrateWithMota").getString("OrgStopStatus"));
                        userInfoDataModel.setTOrgTradeName(response.getJSONObject("IntegrateWithMota").getString("OrgTradeName"));
                        userInfoDataModel.setTOrgName(response.getJSONObject("IntegrateWithMota").getString("OrgName"));
                        userInfoDataModel.setTOrgCommercialId(response.getJSONObject("IntegrateWithMota").getString("OrgCommercialId"));
                        userInfoDataModel.setTOrgCategory(response.getJSONObject("IntegrateWithMota").getString("OrgCategory"));
                        userInfoDataModel.setTOrgCategoryCode(response.getJSONObject("IntegrateWithMota").getString("OrgCategoryCode"));
                        userInfoDataModel.setTOrgRepresentative(response.getJSONObject("IntegrateWithMota").getString("OrgRepresentative"));
                        userInfoDataModel.setTOrgCapital(response.getJSONObject("IntegrateWithMota").getString("OrgCapital"));
                        userInfoDataModel.setTOrgLicenseExpiryDate(response.getJSONObject("IntegrateWithMota").getString("OrgLicenseExpiryDate"));
                        userInfoDataModel.setOrgStatusEn(response.getJSONObject("IntegrateWithMota").getString("OrgStatusEn"));
                        userInfoDataModel.setOrgStatusAr(response.getJSONObject("IntegrateWithMota").getString("OrgStatusAr"));
                        userInfoDataModel.setOrgStopStatusEn(response.getJSONObject("IntegrateWithMota").getString("OrgStopStatusEn"));
                        userInfoDataModel.setOrgStopStatusAr(response.getJSONObject("IntegrateWithMota").getString("OrgStopStatusAr"));




                        questionGroupArrList.get(0).get(1).setVisibility(true);
                        questionGroupArrList.get(0).get(2).setVisibility(true);
                        questionGroupArrList.get(0).get(3).setVisibility(true);
                        questionGroupArrList.get(0).get(4).setVisibility(true);
                        questionGroupArrList.get(0).get(5).setVisibility(true);
                        questionGroupArrList.get(0).get(6).setVisibility(true);
                        questionGroupArrList.get(0).get(7).setVisibility(true);
                        questionGroupArrList.get(0).get(8).setVisibility(true);
                        questionGroupArrList.get(0).get(9).setVisibility(true);
                        questionGroupArrList.get(0).get(10).setVisibility(true);
                        questionGroupArrList.get(0).get(11).setVisibility(true);
                        // Arms the clear-on-edit rule in handleEditText for the number just looked
                        // up.
                        doClear = true;
                        adapter.notifyDataSetChanged();
                    } else {
                        questionGroupArrList.get(0).get(1).setVisibility(false);
                        questionGroupArrList.get(0).get(2).setVisibility(false);
                        questionGroupArrList.get(0).get(3).setVisibility(false);
                        questionGroupArrList.get(0).get(4).setVisibility(false);
                        questionGroupArrList.get(0).get(5).setVisibility(false);
                        questionGroupArrList.get(0).get(6).setVisibility(false);
                        questionGroupArrList.get(0).get(7).setVisibility(false);
                        questionGroupArrList.get(0).get(8).setVisibility(false);
                        questionGroupArrList.get(0).get(9).setVisibility(false);
                        questionGroupArrList.get(0).get(10).setVisibility(false);
                        questionGroupArrList.get(0).get(11).setVisibility(false);
                        adapter.notifyDataSetChanged();
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("aMsg"),
                                    SignUpTourismOfficesActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("eMsg"),
                                    SignUpTourismOfficesActivity.this);
                        }

                    }


                } catch (JSONException e) {

                    AppUtil.showToast(SignUpTourismOfficesActivity.this.getResources().getString(R.string.error_ar),
                            SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_text_ar), SignUpTourismOfficesActivity.this);

                }
            }

            public void onError(String error) {
                AppUtil.showToast(SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_title_ar),
                        SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_text_ar), SignUpTourismOfficesActivity.this);
            }
        });

    }

    /**
     * Empties the fetched organization fields and hides rows 1 to 11 of group 0. It does not
     * redraw the list itself, so callers that need the change on screen call notifyDataSetChanged
     * afterwards.
     */
    public void freeControlData() {


        userInfoDataModel.setTOrgLicenceNumber("");
        userInfoDataModel.setTOrgAddress("");
        userInfoDataModel.setTOrgStatus("");
        userInfoDataModel.setTOrgOwnerName("");
        userInfoDataModel.setTOrgSubType("");
        userInfoDataModel.setTOrgStopStatus("");
        userInfoDataModel.setTOrgTradeName("");
        userInfoDataModel.setTOrgName("");
        userInfoDataModel.setTOrgCommercialId("");
        userInfoDataModel.setTOrgCategory("");
        userInfoDataModel.setTOrgCategoryCode("");
        userInfoDataModel.setTOrgRepresentative("");
        userInfoDataModel.setTOrgCapital("");
        userInfoDataModel.setTOrgLicenseExpiryDate("");
        questionGroupArrList.get(0).get(1).setVisibility(false);
        questionGroupArrList.get(0).get(2).setVisibility(false);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(false);
        questionGroupArrList.get(0).get(5).setVisibility(false);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(9).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
    }


    /**
     * Called by the adapter when the number field is edited there. It drops the fetched data
     * without redrawing.
     */
    @Override
    public void onFinishWrite(int index) {
        freeControlData();
    }

    /**
     * row and cat_Id are not used; the watcher always reports to group 0 row 0.
     */
    public void handleEditText(final EditText et, int row, int cat_Id) {

        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates TOrgNumber through setValueGroup1, so findData always
                // searches the text currently in the field.
                setValueGroup1(0, et.getText().toString());

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Runs once after each successful lookup. The first edit after the lookup clears
                // the fetched details and disarms the flag, so further typing does not clear
                // again.
                if (doClear && doOnOncreate) {
                    doClear = false;
                    freeControlData();
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Links for the registration guide show only to a user who is not logged in and is on the
     * first group.
     */
    private void hideShowDownloadLayout() {
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            downloadLinearLayout.setVisibility(View.GONE);
        } else if (adapter.getGroupPosition() == 0) {
            downloadLinearLayout.setVisibility(View.VISIBLE);

        } else {
            downloadLinearLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Document-group next action. It restarts the upload chain at the first attachment with no
     * error recorded, because the chain only checks step, hasError and errorDecription, which must
     * not carry over from an earlier attempt. At least one attachment is required.
     */
    @Override
    public void onNextDocumentPage() {
        step = 0;
        hasError = false;
        errorDecription = "";
        if (userInfoDataModel.getApplicationAttachments() != null &&
                userInfoDataModel.getApplicationAttachments().size() > 0) {
            // An UploadID extra marks a registration request, so files go to
            // AddRegistrationAttachment with that id as MasterId. Without it they go to
            // AddProfileAttachment and the id passed is null; uploadPhoto only uses it in the
            // Create branch.
            if(getIntent().hasExtra("UploadID")) {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));
            }
            else
            {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Update");
                adapter.setProfileID("");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل",
                        SignUpTourismOfficesActivity.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "At least one attachment must be uploaded to complete the registration ", SignUpTourismOfficesActivity.this);
            }
        }
    }

    /**
     * Opens the document picker with service code "GOVI". Its result comes back as request 2222 in
     * onActivityResult.
     */
    @Override
    public void onAddNewDocument() {
        Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
        intent.putExtra("ServiceCode", "GOVI");
        intent.putExtra("showRequiredDocFromCardView", "GOVI");
        intent.putExtra("isArabic", false);
        startActivityForResult(intent, 2222);
    }

    /**
     * Finds the file extension from the content MIME type of the attachment URI. PDFs are not
     * opened here. Every other type, and any URI whose type cannot be resolved, is opened in
     * ShowImage together with the attachment's id and source.
     */
    @Override
    public void onViewDocument(int pos) {
        String type = null;
        ContentResolver cR = this.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(userInfoDataModel.getApplicationAttachments().get(pos).getDocURL())));
        if (type != null) {
            if (!type.contains("pdf")) {
                Intent aho = new Intent(getApplicationContext(), ShowImage.class);
                aho.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(pos).getDocURL());
                aho.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
                aho.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(pos).getSource());
                startActivity(aho);
            }
        } else {
            Intent aho = new Intent(getApplicationContext(), ShowImage.class);
            aho.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(pos).getDocURL());
            aho.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
            aho.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(pos).getSource());
            startActivity(aho);
        }
    }

    /**
     * Asks for confirmation before removing the attachment at pos. Both the close icon and the no
     * button just dismiss the dialog.
     */
    @Override
    public void onRemoveDocument(final int pos) {
        View view = View.inflate(this, R.layout.dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesButton = dialog.findViewById(R.id.yesBtn);
        ImageView close = dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = dialog.findViewById(R.id.noBtn);
        TextView message = dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage())
            message.setText("هل أنت متأكد من عملية الحذف؟");
        else
            message.setText("Are You Sure You Want to Delete?");

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An attachment with a server id must first be deleted on the server. It is
                // removed from the local list only when the response has DeleteDocument.Result, so
                // a failed call leaves the list unchanged.
                if (!userInfoDataModel.getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("DocumentId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", params, SignUpTourismOfficesActivity.this, new VolleyCallback() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                response.getJSONObject("error").getString("aMsg"), SignUpTourismOfficesActivity.this);
                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                response.getJSONObject("error").getString("eMsg"), SignUpTourismOfficesActivity.this);
                                    }
                                } else {
                                    if (response.has("DeleteDocument"))
                                        if (response.getJSONObject("DeleteDocument").has("Result")) {
                                            userInfoDataModel.getApplicationAttachments().remove(pos);
                                            adapter.notifyDataSetChanged();
                                        }
                                }

                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(String error) {

                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    getResources().getString(R.string.message_login_error_text_ar), SignUpTourismOfficesActivity.this);
                        }
                    });


                } else {
                    // An attachment that was never uploaded has an empty id and is removed locally
                    // at once.
                    userInfoDataModel.getApplicationAttachments().remove(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /******************************************
     * uploads the attachment at index step, then moves on to the next one
     **********************************************/
    private void uploadPhoto(final String application_id, final String profile_status) {
        // Handles the attachment at index step. For a file it sends one request and lets the
        // response listener call handleOnNextStepForUploadAttatchment. So the requests run one
        // after another, never in parallel, and step must not change while a request is in flight.
        try {
            if (loading == null) {
                loading = new Dialog(this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                ((TextView) loading.findViewById(R.id.textView)).setText("");
            }
            // The same dialog stays up across the whole chain. It is only shown if it is not
            // already visible.
            if (!loading.isShowing())
                loading.show();
            final Map<String, String> headerMap = new HashMap<>();
            // A stored login token is sent as the Authorization header. A new user without a saved
            // profile sends no header.
            if (AppUtil.getUserLoginInfoPreferance() != null)
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()) != null)
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken() != null) {
                        headerMap.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken());
                    }

            Multipart multipart = new Multipart(SignUpTourismOfficesActivity.this);
            String url = null;
            if (profile_status.equalsIgnoreCase("Create")) {
                multipart.addParam("MasterId", application_id);
                url = "AddRegistrationAttachment";
            } else {
                url = "AddProfileAttachment";
            }
            // The description is added before the skip check below, so it is built even for
            // attachments that are not sent.
            multipart.addParam("FileDescription", userInfoDataModel.getApplicationAttachments().get(step).getDocName());
            /*****************************************************************/
            /**** upload only attachments without a server id whose status is "0" or "2" (failed before) ***/
            if (userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("") && (userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0") || userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("2"))) {

                // Every file is sent with type image/jpeg. The doc type code is the part name, and
                // the file name is passed through AppUtil.toEnglishCharachter.
                multipart.addFile("image/jpeg",
                        userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention())
                        , Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL())
                );
                String finalUrl = url;
                multipart.launchRequest(AppUtil.serviceIp + finalUrl, headerMap, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String responce;
                        if (response.data != null) {
                            byte[] respObj = new String(response.data, StandardCharsets.UTF_8)
                                    .getBytes(StandardCharsets.UTF_8);
                            responce = new String(respObj);
                            /****store the new attachment in the saved profile only when updating*/
                            if (profile_status.equalsIgnoreCase("Update")) {
                                try {
                                    JSONObject jsonResponce = new JSONObject(responce);
                                    saveSharedPreferanceAttatchment(jsonResponce);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            responce = "";
                        }

                        // The test is a case-insensitive substring search over the whole body. For
                        // example, a body containing "Success" anywhere counts as success. A body
                        // that contains neither SUCCESS nor ERROR leaves the status unchanged and
                        // the chain continues.
                        if (responce.toUpperCase().contains("SUCCESS")) {
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(true);
                            /***********************here we will set id  and status from the server***********************************/
                            adapter.notifyDataSetChanged();

                            try {
                                JSONObject jsonResponce = new JSONObject(responce);
                                // The new server id is taken from RegistrationAttachments in the
                                // Create flow or ProfileAttachments in the Update flow. Setting
                                // the id is what lets onRemoveDocument delete the file on the
                                // server later.
                                if (jsonResponce.has("RegistrationAttachments")) {
                                    userInfoDataModel.getApplicationAttachments().get(step).setID(jsonResponce.getJSONObject("RegistrationAttachments").get("Id").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocType(jsonResponce.getJSONObject("RegistrationAttachments").get("FileName").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                }

                                else if(jsonResponce.has("ProfileAttachments"))
                                {
                                    if (jsonResponce.getJSONObject("ProfileAttachments") != null           // Not null
                                            && jsonResponce.getJSONObject("ProfileAttachments") instanceof JSONObject // It's an object.
                                            && jsonResponce.getJSONObject("ProfileAttachments") != null
                                            && jsonResponce.getJSONObject("ProfileAttachments").has("Id"))
                                    {
                                            userInfoDataModel.getApplicationAttachments().get(step).setID(jsonResponce.getJSONObject("ProfileAttachments").get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocType(jsonResponce.getJSONObject("ProfileAttachments").get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                    }
                                }

                            } catch (JSONException err) {
                                err.printStackTrace();
                            }
                        } else if (responce.toUpperCase().contains("ERROR")) {
                            // Status "2" marks a failed upload. The skip rule above allows such an
                            // attachment to be sent again on the next attempt.
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(false);
                            adapter.notifyDataSetChanged();
                            try {
                                JSONObject jsonObject = new JSONObject(responce);
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    errorDecription = jsonObject.getJSONObject("error").getString("aMsg");
                                } else {
                                    errorDecription = jsonObject.getJSONObject("error").getString("eMsg");
                                }
                            } catch (Throwable tx) {
                            }
                            hasError = true;
                        }
                        // The chain moves on after both successes and ERROR bodies, so one failed
                        // file does not stop the others from being tried.
                        handleOnNextStepForUploadAttatchment(application_id, true, profile_status);
                    }


                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure ends the chain here, with step still on the failed
                        // attachment. The next onNextDocumentPage starts again from 0 and skips
                        // the files already uploaded.
                        loading.dismiss();

                        if (AppUtil.isArabicEnglishLanguage()) {
                            showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                        } else {
                            showUloadImageDialog("Network error, please try again");
                        }
                    }
                });
            } else {
                // An attachment that already has a server id, or whose status is not "0" or "2",
                // is passed over without a request.
                handleOnNextStepForUploadAttatchment(application_id, true, profile_status);
            }

        } catch (NumberFormatException e) {
            if (loading != null)
                loading.dismiss();

            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }
        } catch (IllegalArgumentException e) {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }

        } catch (Exception e) {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }

        }
    }

    /**
     * Either moves to the next attachment or finishes the chain. For example, with 3 attachments
     * it calls uploadPhoto for steps 1 and 2, and at step 2, which equals size - 1, it either
     * advances the group or shows the collected error. The only flag is always passed as true.
     */
    public void handleOnNextStepForUploadAttatchment(String application_id, boolean only, String profile_status) {
        if (step < userInfoDataModel.getApplicationAttachments().size() - 1) {
            step++;
            uploadPhoto(application_id, profile_status);

        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && !hasError) {
            if (only) {
                if (loading != null)
                    loading.dismiss();
            }
            // After a clean upload the adapter moves forward one group, but never past
            // maxNumberOfGroup. The list scrolls back to the top for the new group.
            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();
                updateImageStatus(adapter.getGroupPosition());
                list.smoothScrollToPosition(0);
                newAlertTitle.setVisibility(View.GONE);
            }
        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && hasError) {
            if (only) {
                if (loading != null)
                    loading.dismiss();
            }
            // If any file failed, the screen stays on the document group and shows the last
            // collected server message.
            showUloadImageDialog(errorDecription);
        }
    }

    /**
     * Shows a one-button message dialog with the error title. Any exception while building it is
     * ignored, so no dialog appears.
     */
    public void showUloadImageDialog(final String mes) {
        try {
            View view = View.inflate(this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button ok = (Button) dialog.findViewById(R.id.button1);
            ImageView close = dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = (TextView) dialog.findViewById(R.id.message);
            message.setText(mes);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Sends the current model to ValidateRegistrationData. Its step parameter decides what happens
     * after acceptance: 1 moves past the organization group and hides the number search box, and 2
     * submits the account. A server error stops the flow at the current group.
     */
    public void validateRegistrationDataService(final int step) {
        ArrayList<ApplicationAttachment> arrayList = new ArrayList<>();
        AppUtil.getServerData(true, "ValidateRegistrationData", generateJsonParam(), SignUpTourismOfficesActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("aMsg"), SignUpTourismOfficesActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("eMsg"), SignUpTourismOfficesActivity.this);
                        }


                    } else {
                        switch (step) {
                            case 1:
                                if (adapter.getGroupPosition() < maxNumberOfGroup) {
                                    adapter.updateGroupPosition("increament");
                                    adapter.notifyDataSetChanged();
                                    updateImageStatus(adapter.getGroupPosition());
                                    newAlertTitle.setVisibility(View.GONE);
                                    editLayout.setVisibility(View.GONE);
                                    list.smoothScrollToPosition(0);
                                }
                                break;
                            case 2:
                                // An empty UserId means the account does not exist yet, so it is
                                // created. Otherwise the existing profile is updated.
                                if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                                    createProfileOnServer();
                                } else {
                                    updateProfileOnServer();
                                }
                                break;
                        }

                    }
                } catch (JSONException e) {
                    AppUtil.showToast(SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_title_ar),
                            SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_text_ar)
                            , SignUpTourismOfficesActivity.this);

                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_title_ar),
                        SignUpTourismOfficesActivity.this.getResources().getString(R.string.message_login_error_text_ar)
                        , SignUpTourismOfficesActivity.this);
            }
        });
    }


    /**
     * Appends the single attachment from an Update upload response to the stored login profile and
     * saves it back. If the response has no ProfileAttachments with an Id, the profile is saved
     * unchanged.
     */
    public void saveSharedPreferanceAttatchment(JSONObject jsonObject) {
        try {
            signUpModel userInfo = null;
            userInfo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            /*****************************************************************/
            /********************ProfileAttachments**************************/

            if (jsonObject.has("ProfileAttachments") )
            {
                if (jsonObject.getJSONObject("ProfileAttachments") != null           // Not null
                        && jsonObject.getJSONObject("ProfileAttachments") instanceof JSONObject // It's an object.
                        && jsonObject.getJSONObject("ProfileAttachments") != null
                        && jsonObject.getJSONObject("ProfileAttachments").has("Id"))
                {
                    ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                    applicationAttachment.setID((jsonObject.getJSONObject("ProfileAttachments").getString("Id")));
                    applicationAttachment.setDocTypeAr((jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeAr")));
                    applicationAttachment.setDocTypeEn((jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeEn")));
                    applicationAttachment.setDocTypeCode((jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeCode")));
                    applicationAttachment.setDocURL((jsonObject.getJSONObject("ProfileAttachments").getString("DocURL")));
                    applicationAttachment.setDocName((jsonObject.getJSONObject("ProfileAttachments").getString("FileName")));
                    applicationAttachment.setStatus("1");
                    applicationAttachment.setValid(true);
                    userInfo.getApplicationAttachments().add(applicationAttachment);
                }
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, userInfo);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
        }
    }

    @Override
    public void onRefershImage() {
        imageCaptha();
    }

    /**
     * Requests a new registration captcha. On success the image and GUID in the model are replaced
     * and the typed code is cleared, so a code for the old image is not sent with the new GUID.
     */
    private void imageCaptha() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CaptchaUsage", "REGISTRATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "GenerateCaptcha", jsonObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        // The message language here is chosen with AppUtil.isArabicLanguage,
                        // unlike the other handlers, which use isArabicEnglishLanguage.
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("aMsg"), SignUpTourismOfficesActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("eMsg"), SignUpTourismOfficesActivity.this);
                        }
                    } else {
                        try {
                            // The whole response is parsed by Converter into an ImageDataModel. A
                            // parse failure is only logged, and the old captcha stays in place.
                            ImageDataModel rsp = Converter.fromJsonString(response.toString());
                            userInfoDataModel.setUserImge(rsp.getImg());
                            userInfoDataModel.setUserGuid(rsp.getGUID());
                            userInfoDataModel.setUserImgeCode("");
                            adapter.notifyDataSetChanged();
                            // Scrolls to the last row, where the new captcha image is shown.
                            list.smoothScrollToPosition(adapter.getCount() - 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpTourismOfficesActivity.this);
            }
        });
    }

    public void downloadPledge(View view) {

    }
}
