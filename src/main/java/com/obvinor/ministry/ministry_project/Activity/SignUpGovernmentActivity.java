/*
 * Runs a multi-step sign-up or profile-edit form for a governmental organization, shown as groups
 * of questions in one ListView through signUpGovernmentAdapter. The adapter sends each field edit
 * back through setValueGroup1 and setValueGroup2 into the shared userInfoDataModel. Its next row
 * runs local checks, then a ValidateRegistrationData call, and finally createProfileOnServer or
 * updateProfileOnServer. When the document section is on, an extra group collects attachments,
 * which are uploaded one at a time through the shared step, hasError and errorDecription fields
 * before the form moves on. Server replies are stored through the user-info preference, and the
 * header image, download panel and back navigation all follow the adapter's current group
 * position.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvinor.ministry.ministry_project.Adapter.signUpGovernmentAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupGovernmentDataClass;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpGovernmentActivity extends AppCompatActivity implements signUpGovernmentAdapter.SetAdapterInterFace, signUpGovernmentAdapter.SetPhoneCodeInterFace {


    /**
     * Root layout (touching it hides the keyboard, and its direction is set per language), the
     * confirmation panel shown after a profile is created, and the login panel shown next to it.
     */
    RelativeLayout mainRelativeLayout, confirmRegistration_linear, login_linear;
    /**
     * Built once in onCreate; hideShowDownloadLayout, onBackPressed and both advance paths read
     * its group position, so they must run after it is created.
     */
    signUpGovernmentAdapter adapter = null;
    ListView list;
    Toolbar toolbar;
    View v;
    TextView identificationNumberLabel, toolbar_title, confirmRegistration_tv, newAlertTitle, newAlertTitle2;
    EditText userNameTextView;
    /**
     * Service method shared by createProfileOnServer and updateProfileOnServer; the two differ
     * only in how they handle the reply.
     */
    String mWebMethodNameCreateProfile = "createProfile";
    /**
     * Question rows per form group. The outer index is the group and the inner index is the
     * question position the adapter reports back. The account group is index 2 when the document
     * section is shown and index 1 otherwise.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ImageButton onBackImageBtn;
    /**
     * Single model shared by every step: field edits, captcha data, attachments and picker results
     * all write into it, and generateJsonParam reads from it.
     */
    signUpModel userInfoDataModel;
    /**
     * Index of the last group the adapter may advance to: 1 without the document section, 2 with
     * it. Both advance paths compare the current position against it before incrementing.
     */
    int maxNumberOfGroup = 0;
    LinearLayout downloadLinearLayout, saveAppPhoto_linear;
    ImageView img;
    /**
     * Captcha image and GUID passed in by the caller. They are copied into the model at the end of
     * onCreate and replaced by imageCaptha on refresh.
     */
    private String setimg = "";
    private String setguid = "";
    /**
     * Progress dialog created lazily by uploadPhoto and reused for every attachment in a chain, so
     * it stays open between uploads.
     */
    Dialog loading = null;
    /**
     * Today's date as dd-MM-yyyy, the same pattern compareDates parses.
     */
    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets how many groups the form walks through; see maxNumberOfGroup.
        if (!AppUtil.isShowDocumentSection) {
            maxNumberOfGroup = 1;
        } else {
            maxNumberOfGroup = 2;
        }

        // Applies the saved language before setContentView, so the inflated layout and the string
        // lookups below use it.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.regestration);
        // Either extra is null when the caller passed none; both go straight into the model at the
        // end of onCreate.
        setimg = getIntent().getStringExtra("Img");
        setguid = getIntent().getStringExtra("Guid");
        downloadLinearLayout = findViewById(R.id.downloadId);
        newAlertTitle = findViewById(R.id.newAlertTitle);
        newAlertTitle2 = findViewById(R.id.newAlertTitle2);
        img = (ImageView) findViewById(R.id.img);
        toolbar_title = findViewById(R.id.toolbar_title);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        confirmRegistration_tv = findViewById(R.id.confirmRegistration_tv);
        // Picks the group 0 header image by language; updateImageStatus repeats this choice
        // whenever the group changes.
        if (AppUtil.isArabicEnglishLanguage()) {

            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Governmental_Institutions));
        } else {

            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Governmental_Institutions));
        }

        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        list = findViewById(R.id.list);

        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // In left-to-right layout the back arrow is turned 180 degrees so it points the other
            // way.
            onBackImageBtn.setRotation(180);
        }

        // Builds the question groups. The index-based toggles below assume the first and last
        // groups have at least five rows each.
        questionGroupArrList = GenerateSignupGovernmentDataClass.initializeData(AppUtil.isShowDocumentSection);


        // Touching empty space hides the keyboard; returning false lets the touch go on to normal
        // handling.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });


        // Logged-in users edit an existing profile. The intro titles are hidden and only the first
        // row of the account group stays visible. The first three organization fields are locked,
        // while the address row (position 3) and row 4 of the account group stay clickable.
        if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);

            // The stored profile becomes the working model, so edits change that object. If it
            // already carries a ProfileId, checkValidation skips the email and password rules.
            userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(1).get(0).setVisibility(true);
                questionGroupArrList.get(1).get(1).setVisibility(false);
                questionGroupArrList.get(1).get(2).setVisibility(false);
                questionGroupArrList.get(1).get(3).setVisibility(false);
            } else {
                questionGroupArrList.get(2).get(0).setVisibility(true);
                questionGroupArrList.get(2).get(1).setVisibility(false);
                questionGroupArrList.get(2).get(2).setVisibility(false);
                questionGroupArrList.get(2).get(3).setVisibility(false);
            }

            questionGroupArrList.get(0).get(0).setClickable(false);
            questionGroupArrList.get(0).get(1).setClickable(false);
            questionGroupArrList.get(0).get(2).setClickable(false);
            questionGroupArrList.get(0).get(3).setClickable(true);
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(1).get(0).setClickable(false);
                questionGroupArrList.get(1).get(4).setClickable(true);
            } else {
                questionGroupArrList.get(2).get(0).setClickable(false);
                questionGroupArrList.get(2).get(4).setClickable(true);
            }


        } else {
            // New registration: a fresh model and every toggled field clickable, with row
            // visibility left as generated.
            userInfoDataModel = new signUpModel();
            questionGroupArrList.get(0).get(0).setClickable(true);
            questionGroupArrList.get(0).get(1).setClickable(true);
            questionGroupArrList.get(0).get(2).setClickable(true);
            questionGroupArrList.get(0).get(3).setClickable(true);
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(1).get(0).setClickable(true);
                questionGroupArrList.get(1).get(4).setClickable(true);
            } else {
                questionGroupArrList.get(2).get(0).setClickable(true);
                questionGroupArrList.get(2).get(4).setClickable(true);
            }
        }
        // The captcha from the intent replaces whatever the loaded profile held.
        userInfoDataModel.setUserImge(setimg);
        userInfoDataModel.setUserGuid(setguid);
        // The adapter gets the question groups and the shared model, and calls back into this
        // activity through both implemented interfaces.
        adapter = new signUpGovernmentAdapter(this, questionGroupArrList, userInfoDataModel, 0);
        // Lets editable rows inside the list take focus, so typing inside list items works.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        confirmRegistration_linear = findViewById(R.id.confirmRegistration_linear);
        userNameTextView = findViewById(R.id.userName_tv);
        list.setAdapter(adapter);
        login_linear = findViewById(R.id.login_linear);
        // Pans instead of resizing and starts with the keyboard hidden; the same flags are set
        // again further down.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        list.requestFocus();

        if (list != null)
            list.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    closeKeyBoard();
                    return false;
                }
            });

        // Calendar.MONTH is zero-based, hence the +1. For day 5 of the third month the text is
        // "05-03-" followed by the four-digit year.
        Calendar calendar = Calendar.getInstance(Locale.US);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        currentDate = String.format(Locale.ENGLISH, "%02d", day) + '-' + String.format(Locale.ENGLISH, "%02d", month) + '-' + year;


        identificationNumberLabel = (TextView) findViewById(R.id.title_tv);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        saveAppPhoto_linear = findViewById(R.id.saveAppPhoto_linear);
        saveAppPhoto_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                takeScreenshot();
            }
        });
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onBackPressed();
            }
        });

        // Reads the adapter's group position, so it must stay after the adapter is created above.
        hideShowDownloadLayout();

    }

    public void takeScreenshot() {
        // Flashes the root layout for 400 ms, captures the screen through SnapShopScreen and plays
        // the shutter sound, creating a new MediaPlayer on each call.
        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(this);
        final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
    }

    //    ###########################################################################################
    //    Step 1 : --------------------------------------------------------------------------------
    //    ###########################################################################################
    @Override
    public void setValueGroup1(int pos, Object newValue) {

        // Organization group: positions 0 to 3 store text in the model. Position 4 is the next
        // action: it runs the name checks and, only if they pass, asks the server to validate
        // before moving to the next group.
        switch (pos) {
            case 0:
                userInfoDataModel.setOrganizationName((String) newValue);
                break;
            case 1:
                userInfoDataModel.setOrganizationNumber((String) newValue);
                break;
            case 2:
                userInfoDataModel.setRegistrationNumber((String) newValue);
                break;
            case 3:
                userInfoDataModel.setAddressInformation((String) newValue);
                break;
            case 4:
                if (checkRequiredFieldsGroup1()) {
                    validateRegistrationDataService(1);
                }
                break;
        }
    }

    //    ###########################################################################################
    //    Step 2 : --------------------------------------------------------------------------------
    //    ###########################################################################################
    @Override
    public void setValueGroup2(int pos, Object newValue) {

        // Account group: positions 0 to 5 store the email, its confirmation, the password, its
        // confirmation, the mobile number and the typed captcha. Position 6 runs checkValidation
        // and then the server validation that ends in creating or updating the profile. Values are
        // cast to String, so the adapter must pass strings here.
        switch (pos) {
            case 0:
                userInfoDataModel.setEmail((String) newValue);
                break;
            case 1:
                userInfoDataModel.setConfirmEmail((String) newValue);
                break;
            case 2:
                userInfoDataModel.setPassword((String) newValue);
                break;
            case 3:
                userInfoDataModel.setConfirmPassword((String) newValue);
                break;
            case 4:
                userInfoDataModel.setMobileNumber((String) newValue);
                break;
            case 5:
                userInfoDataModel.setUserImgeCode((String) newValue);
                break;
            case 6:
                if (checkValidation()) {
                    validateRegistrationDataService(2);
                }
                break;
        }
    }

    /**
     * Only (group 0, question 8) and (group 0, question 2) start the pick list. They use request
     * codes 1001 and 1002, which onActivityResult maps to the registered-in and business-sector
     * fields. Any other pair builds the intent but starts nothing.
     */
    public void showListActivity(int groupIndex, int questionIndex, String serviceMethodName) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", serviceMethodName);
        if (groupIndex == 0 && questionIndex == 8) {
            startActivityForResult(intent, 1001);
        }
        if (groupIndex == 0 && questionIndex == 2) {
            startActivityForResult(intent, 1002);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2222 is the document picker opened by onAddNewDocument. The returned attachment is
        // appended without a duplicate check, so picking the same document twice adds two entries.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            ApplicationAttachment temp = (ApplicationAttachment) data.getSerializableExtra("result");
            userInfoDataModel.getApplicationAttachments().add(temp);
            adapter.notifyDataSetChanged();
        }
        // Request 10 with RESULT_OK goes straight to profile creation without running validation
        // again.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            createProfileOnServer();
        }
        // Pick-list replies carry display text in "desc" and a code in "code"; both are stored on
        // the model and the list is redrawn.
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

    //    ###########################################################################################
    //    getting the full number of the mobile
    //    ###########################################################################################
    @Override
    public void setPhoneCode(int groupIndex, CountryCodePicker countryCodePicker, int questionIndex) {
        // Stores the dialing prefix in "00" form: a picker code of 44 becomes "0044".
        // generateJsonParam later sends this prefix joined in front of the typed mobile number.
        userInfoDataModel.setPhoneCountryCode("00" + countryCodePicker.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(countryCodePicker.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // Back acts only while the form list is showing. After a successful registration the list
        // is hidden, so the system back does nothing.
        if (list.getVisibility() == View.VISIBLE) {
            // At the first group, a logged-in user just closes the screen and a new registrant is
            // sent to NewAccount. On later groups, back steps the adapter one group down.
            if (adapter.getGroupPosition() == 0) {
                if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
                    finish();
                } else {
                    Intent i = new Intent(getApplicationContext(), NewAccount.class);
                    startActivity(i);
                    finish();
                }
            } else {
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }
            // Runs after the decrement, so the header image and download panel match the new
            // group.
            updateImageStatus(adapter.getGroupPosition());


        }

    }

    /**
     * Only groups 0 and 1 have their own header images; at group 2 the image set for group 1
     * stays. Returning to group 0 shows the first alert title again, including for a logged-in
     * user whose titles were hidden in onCreate.
     */
    public void updateImageStatus(int groupPosition) {
        int selectedIndex = groupPosition;
        switch (selectedIndex) {
            case 0:
                if (AppUtil.isArabicEnglishLanguage()) {

                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
                    img.setImageDrawable(drawable);
                } else {

                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
                    img.setImageDrawable(drawable);
                }

                break;
            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {

                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond);
                    img.setImageDrawable(drawable);
                } else {

                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond_en);
                    img.setImageDrawable(drawable);
                }
                break;
        }
        if (groupPosition == 0) {

            newAlertTitle.setVisibility(View.VISIBLE);
        }
        hideShowDownloadLayout();

    }


    /**
     * Returns false at the first failing rule after showing its toast, so the user sees one
     * message at a time.
     */
    public boolean checkValidation() {

        // Email and password rules apply only while the model has no ProfileId; an existing
        // profile re-checks only the mobile number and captcha. Emails are compared ignoring case,
        // passwords exactly.
        if (userInfoDataModel.getProfileId().equalsIgnoreCase("")) {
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

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " " + "Example: (name@domain.com) ", this);
                return false;

            } else if (!AppUtil.isValidEmail(userInfoDataModel.getConfirmEmail())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " " + "Example: (name@domain.com) ", this);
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
            }
        }

        // The length check runs before substring(0, 2), so the substring always has at least 10
        // characters to read. A number must be 10 to 20 characters and start with "00":
        // "00123456789" (11 characters) passes, while "0123456789" fails on the prefix.
        if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), this);
            return false;
        } else if ((userInfoDataModel.getMobileNumber().length() < 10) || (userInfoDataModel.getMobileNumber().length() > 20)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
            return false;
        } else if (!userInfoDataModel.getMobileNumber().substring(0, 2).equalsIgnoreCase("00")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
            return false;
        } else if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), this);
            return false;
        }
        return true;
    }

    /**
     * An empty or "0" value clears the investor share capital and hides question 7 of the first
     * group; any other value shows it. The model's investor visibility holds a View constant, GONE
     * or VISIBLE.
     */
    public void InvstorVisiblityRule(String newDate) {
        if (newDate.equalsIgnoreCase("0") || newDate.equalsIgnoreCase("")) {

            userInfoDataModel.setInvstor_Share_Capital("");
            questionGroupArrList.get(0).get(7).setVisibility(false);
            userInfoDataModel.setInvestorVisibility(View.GONE);

        } else {
            userInfoDataModel.setInvestorVisibility(View.VISIBLE);
            questionGroupArrList.get(0).get(7).setVisibility(true);
        }

    }

    /**
     * Builds the request body shared by validation, creation and update. JSONObject.put replaces
     * an existing key, so the UserType from the intent overwrites the model's value written above
     * it. AttachmentMasterId is sent only when the caller passed UploadID. A JSONException stops
     * the filling, and the partly built object is still returned.
     */
    public JSONObject generateJsonParam() {

        JSONObject jsn = new JSONObject();
        try {
            jsn.put("CaptchaCode", userInfoDataModel.getUserImgeCode());
            jsn.put("CaptchaGUID", userInfoDataModel.getUserGuid());
            jsn.put("ProfileId", userInfoDataModel.getProfileId());
            jsn.put("UserType", userInfoDataModel.getUserType());
            jsn.put("OrganizationName", userInfoDataModel.getOrganizationName());
            jsn.put("Address", userInfoDataModel.getAddressInformation());
            jsn.put("Username", userInfoDataModel.getEmail());
            jsn.put("Password", userInfoDataModel.getPassword());
            // The country prefix comes first, then the typed number, with no separator.
            jsn.put("MobileNumber", userInfoDataModel.getPhoneCountryCode() + userInfoDataModel.getMobileNumber());
            jsn.put("UserType", getIntent().getStringExtra("UserType"));
            if (getIntent().hasExtra("UploadID"))
                jsn.put("AttachmentMasterId", getIntent().getStringExtra("UploadID"));

        } catch (JSONException e) {
            e.getMessage();
        }
        return jsn;
    }


    /**
     * Sends the edited profile. A reply containing UserProfile is merged into the stored profile
     * (mode 2) and the screen closes. A reply with neither error nor UserProfile leaves the screen
     * as it is.
     */
    private void updateProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onError(String error) {


                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpGovernmentActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {


                try {


                    if (jsonObject.has("error")) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), SignUpGovernmentActivity.this);
                    } else if (jsonObject.has("UserProfile")) {
                        saveSharedPreferance(jsonObject, 2);

                        finish();

                    }


                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Creates the account. Any reply without an error ends the form: the list is hidden, the
     * confirmation and login panels appear, the back button is hidden and the final header image
     * is shown.
     */
    private void createProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onError(String error) {


                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpGovernmentActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {


                try {


                    // Server errors arrive as an "error" object holding aMsg and eMsg, and the
                    // text is chosen by the current language.
                    if (jsonObject.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), SignUpGovernmentActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), SignUpGovernmentActivity.this);

                    } else {
                        if (jsonObject.has("UserProfile")) {
                            // Stored before the UI changes, so the new profile, including the
                            // password typed here, is kept even if reading a later field throws.
                            saveSharedPreferance(jsonObject, 1);

                            JSONObject userProfile = jsonObject.getJSONObject("UserProfile");
                            if (userProfile.has("Email")) {
                                // The username label takes Email from the profile and may then be
                                // replaced by CreateUser.Username below.
                                userNameTextView.setText(userProfile.getString("Email"));
                            }
                        }

                        // Hiding the list also makes onBackPressed do nothing, since it acts only
                        // while the list is visible.
                        list.setVisibility(View.GONE);
                        confirmRegistration_linear.setVisibility(View.VISIBLE);

                        if (jsonObject.has("CreateUser")) {
                            JSONObject createUser = jsonObject.getJSONObject("CreateUser");
                            // The confirmation text comes from ArMessage or EnMessage by language;
                            // if that key is missing, the text view keeps its layout text.
                            if (AppUtil.isArabicEnglishLanguage()) {

                                if (createUser.has("ArMessage"))
                                    confirmRegistration_tv.setText(createUser.getString("ArMessage"));
                            } else {
                                if (createUser.has("EnMessage"))
                                    confirmRegistration_tv.setText(createUser.getString("EnMessage"));
                            }
                            if (createUser.has("Username")) {
                                userNameTextView.setText(createUser.getString("Username"));
                            }
                        }


                        onBackImageBtn.setVisibility(View.INVISIBLE);
                        login_linear.setVisibility(View.VISIBLE);

                        if (AppUtil.isArabicEnglishLanguage()) {

                            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth);
                            img.setImageDrawable(drawable);
                        } else {

                            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth_en);
                            img.setImageDrawable(drawable);
                        }

                    }


                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Mode 1 starts from an empty model and copies the password typed in this session; any other
     * mode loads the stored profile and overwrites its fields. Every UserProfile field read below
     * is required: a missing one throws, the exception is swallowed and nothing is stored.
     */
    public void saveSharedPreferance(JSONObject jsonObject, int mode) {
        try {

            signUpModel signUp;
            if (mode == 1) {
                signUp = new signUpModel();
            } else {
                signUp = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            }

            signUp.setUserId(jsonObject.getJSONObject("UserProfile").getString("UserId"));

            signUp.setProfileId(jsonObject.getJSONObject("UserProfile").getString("ProfileId"));

            signUp.setUserType(jsonObject.getJSONObject("UserProfile").getString("UserType"));

            signUp.setOrganizationName(jsonObject.getJSONObject("UserProfile").getString("OrganizationName"));
            signUp.setAddressInformation(jsonObject.getJSONObject("UserProfile").getString("Address"));
            signUp.setEmail(jsonObject.getJSONObject("UserProfile").getString("Email"));
            // Apostrophes are stripped from the stored mobile number.
            signUp.setMobileNumber(jsonObject.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            ArrayList<ApplicationAttachment> temp = new ArrayList<>();
            // Only array items that are JSON objects with an Id become attachments. Each is marked
            // status "1" and valid, and because it has an Id, uploadPhoto later skips it. The
            // built list replaces any attachments the profile held before.
            if (jsonObject.getJSONObject("UserProfile").has("ProfileAttachments")) {

                for (int i = 0; i < jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); i++) {

                    if (jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null
                            && jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) instanceof JSONObject
                            && jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null
                            && ((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).has("Id")) {

                        ApplicationAttachment temp2 = new ApplicationAttachment();
                        temp2.setID(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("Id"));
                        temp2.setDocTypeAr(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeAr"));
                        temp2.setDocTypeEn(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeEn"));
                        temp2.setDocTypeCode(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeCode"));
                        temp2.setDocURL(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocURL"));
                        temp2.setDocName(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("FileName"));
                        temp2.setStatus("1");
                        temp2.setValid(true);
                        temp.add(temp2);
                    }
                }
            }


            signUp.setApplicationAttachments(temp);

            if (mode == 1) {
                signUp.setPassword(userInfoDataModel.getPassword());
            }


            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, signUp);

        } catch (JSONException e) {
        }
    }

    /**
     * Like takeScreenshot, but captures through HiddenShot, saves the bitmap under the given name
     * and confirms with a toast.
     */
    public void savePhotoClick(View view) {

        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainScreenRelative));
        Bitmap b = HiddenShot.getInstance().buildShot(SignUpGovernmentActivity.this);
        HiddenShot.getInstance().saveShot(this, b, "MOI");
        final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
        Toast.makeText(this, getResources().getString(R.string.message_SignUp_save_Photo), Toast.LENGTH_SHORT).show();
    }


    /**
     * Matches one or more characters that are Arabic letters in U+0621 to U+064A, ASCII letters or
     * spaces. "abc def" passes, "abc1" fails, and an empty string fails because of the +.
     */
    public boolean isAlpha(String name) {
        String regex = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a" + "" + " " + " ]+$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(name);
        return m.matches();
    }

//    ###########################################################################################
//    checking the validation of company name field
//    ###########################################################################################

    public boolean checkRequiredFieldsGroup1() {

        // The organization name must be non-empty and at most 50 characters: 50 passes, 51 fails.
        if (userInfoDataModel.getOrganizationName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Company_Name_ar), this);
            return false;
        } else if (userInfoDataModel.getOrganizationName().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_length), this);
            return false;
        }

        return true;
    }

    /**
     * Both strings must be dd-MM-yyyy. Returns "after" when fromDate is later, "before" when
     * earlier, "equals" for the same day, and "" when either string fails to parse.
     */
    public static String compareDates(String fromDate, String toDate) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            Date firstDate = sdf.parse(fromDate);
            Date secondDate = sdf.parse(toDate);
            if (firstDate.after(secondDate)) {
                return "after";
            } else if (firstDate.before(secondDate)) {
                return "before";
            } else if (firstDate.equals(secondDate)) {
                return "equals";
            }
        } catch (ParseException e) {
            e.printStackTrace();


        }
        return "";

    }

    /**
     * Expects day, month and year separated by dashes and parses each part; any other shape
     * throws. The age is the year difference, minus one while today's day of the year is still
     * before the birth day of the year. Born on day 200 of a year 30 years back, with today being
     * day 150, the result is "29".
     */
    public String getAge(String birthDate) {
        String[] result = birthDate.split("-");
        int year = Integer.parseInt(result[2]);
        int month = Integer.parseInt(result[1]);
        int day = Integer.parseInt(result[0]);

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based
        dob.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();

        return ageS;
    }

    /**
     * Requires at least one uppercase letter, one lowercase letter, one digit and one of
     * #.,?!@$%^&*-, with a total length of 8 or more. "Abcdef1!" passes; "abcdef1!" fails for lack
     * of an uppercase letter.
     */
    public boolean isValidPassword(String inputStr) {
        boolean valid = false;
        String expression = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";

        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }


    public void finishNow(android.view.View view) {

        // Opens the login screen and closes this one.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * Hides the keyboard only when some view has focus; HIDE_NOT_ALWAYS leaves it open if it was
     * shown with SHOW_FORCED.
     */
    public void closeKeyBoard() throws NullPointerException {
        //hide keyboard
        final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void downloadRestrationSteps(android.view.View view) {
        // Opens the registration-steps document in WebViewActivity only when the permissions are
        // already granted; otherwise this tap only triggers the permission request.
        if (haveStoragePermission()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", AppUtil.RegistrationSteps);
            intent.putExtra("name", getResources().getString(R.string.download1));
            startActivity(intent);
        }
    }

    public void downloadOrganizations_Manual(android.view.View view) {
        // Same permission gate, for the organizations manual.
        if (haveStoragePermission()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", AppUtil.organizationsManual);
            intent.putExtra("name", getResources().getString(R.string.download2));
            startActivity(intent);

        }
    }

    @Override
    protected void onResume() {
        // Applies the saved language again each time the activity resumes.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    public boolean haveStoragePermission() {
        // From API 23, both a media permission and CALL_PHONE must be granted:
        // READ_EXTERNAL_STORAGE below API 33, READ_MEDIA_IMAGES from 33. If either is missing,
        // both are requested with code 1 and false is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            String permission = Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
            if (ActivityCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {

                Log.e("Permission error", "You have asked for permission");
                ActivityCompat.requestPermissions(this, new String[]{permission,
                        Manifest.permission.CALL_PHONE}, 1);
                return false;
            }

        } else { //you dont need to worry about these stuff below api level 23
            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant result is not acted on here, so after granting, the user taps a download
        // button again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void hideShowDownloadLayout() {
        // Logged-in users never see the download panel; new registrants see it only on the first
        // group.
        if (null != AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            downloadLinearLayout.setVisibility(View.GONE);
        } else {

            if (adapter.getGroupPosition() == 0) {
                downloadLinearLayout.setVisibility(View.VISIBLE);
            } else {
                downloadLinearLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Upload chain state: step is the index of the attachment being uploaded, hasError records
     * whether any upload in the chain failed, and errorDecription keeps the last server error text
     * for the final dialog.
     */
    int step;
    boolean hasError = false;
    String errorDecription = "";

    @Override
    public void onNextDocumentPage() {
        // Resets the chain so it starts at the first attachment. With the UploadID extra, files go
        // to that registration master in Create mode and the adapter gets that id. Without it,
        // files go to the profile in Update mode, the id passed is null and the adapter's profile
        // id is cleared.
        step = 0;
        hasError = false;
        errorDecription = "";
        // At least one attachment is required; otherwise a localized message is shown and nothing
        // is uploaded.
        if (userInfoDataModel.getApplicationAttachments() != null && userInfoDataModel.getApplicationAttachments().size() > 0) {
            if (getIntent().hasExtra("UploadID")) {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));
            } else {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Update");
                adapter.setProfileID("");
            }


        } else {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "\u064a\u062c\u0628 \u0627\u0646 \u064a\u062a\u0645 \u062a\u062d\u0645\u064a\u0644 \u0645\u0631\u0641\u0642 \u0648\u0627\u062d\u062f \u0639\u0644\u0649 \u0627\u0644\u0627\u0642\u0644 \u0644\u0627\u062a\u0645\u0627\u0645  \u0627\u0644\u062a\u0633\u062c\u064a\u0644", this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "At least one attachment must be uploaded to complete the registration ", this);
        }
    }

    @Override
    public void onAddNewDocument() {
        // Opens the document picker, whose result arrives in onActivityResult under 2222.
        Intent i = new Intent(this, DocumentWithSelectionPopupActivity.class);
        i.putExtra("ServiceCode", "GOVI");
        i.putExtra("showRequiredDocFromCardView", "GOVI");
        i.putExtra("isArabic", false);
        startActivityForResult(i, 2222);

    }

    @Override
    public void onViewDocument(int pos) {

        // Finds the file type from the attachment's URI through the content resolver. Non-pdf
        // types and types that cannot be resolved open ShowImage with the URI, id and source; a
        // pdf type starts nothing.
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(userInfoDataModel.getApplicationAttachments().get(pos).getDocURL())));
        if (type != null) {
            if (!type.contains("pdf")) {
                //open image if file extention != "pdf"
                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(pos).getDocURL());
                intent.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
                intent.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(pos).getSource());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(pos).getDocURL());
            intent.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
            intent.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(pos).getSource());
            startActivity(intent);
        }
    }

    @Override
    public void onRemoveDocument(int pos) {
        // Confirmation dialog, always laid out right to left.
        final View dialogView = View.inflate(this, R.layout.dialog, null);
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        Button ok = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button cancelBtn = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            message.setText("هل أنت متأكد من عملية الحذف؟");
        } else {
            message.setText("Are You Sure You Want to Delete?");
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
                // An attachment without a server Id exists only locally and is removed at once.
                // One with an Id is deleted on the server first and removed locally only when the
                // reply has DeleteDocument.Result. pos is the index captured when the dialog
                // opened, and it is used again when the reply arrives.
                if (userInfoDataModel.getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                    userInfoDataModel.getApplicationAttachments().remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("DocumentId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", jsonObject, SignUpGovernmentActivity.this, new VolleyCallback() {
                        @Override
                        public void onError(String error) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpGovernmentActivity.this);
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            try {
                                if (jsonObject.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), SignUpGovernmentActivity.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), SignUpGovernmentActivity.this);
                                } else {
                                    if (jsonObject.has("DeleteDocument")) {
                                        if (jsonObject.getJSONObject("DeleteDocument").has("Result")) {
                                            userInfoDataModel.getApplicationAttachments().remove(pos);
                                            adapter.notifyDataSetChanged();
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
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();

            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uploads the attachment at index step, then hands over to
     * handleOnNextStepForUploadAttatchment, which moves step forward and calls back here. The
     * attachments therefore go out one at a time in list order. A network failure dismisses the
     * progress dialog, shows a retry message and ends the chain.
     */
    private void uploadPhoto(String id, String mode) {
        try {
            // The dialog is created once and reused across the chain and any later attempt.
            if (loading == null) {
                loading = new Dialog(SignUpGovernmentActivity.this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView loadingMessageText = (TextView) loading.findViewById(R.id.textView);
                loadingMessageText.setText("");
            }
            if (!loading.isShowing())
                loading.show();

            HashMap<String, String> headers = new HashMap<>();
            // The Authorization header is added only when a stored profile with a token exists.
            if (AppUtil.getUserLoginInfoPreferance() != null) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null) {
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                        headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                    }
                }
            }


            Multipart multipartRequest = new Multipart(SignUpGovernmentActivity.this);
            String url = "";
            // Create mode posts to AddRegistrationAttachment with the MasterId; any other mode
            // posts to AddProfileAttachment without it.
            if (mode.equalsIgnoreCase("Create")) {
                multipartRequest.addParam("MasterId", id);
                url = "AddRegistrationAttachment";
            } else {
                url = "AddProfileAttachment";
            }
            multipartRequest.addParam("FileDescription", userInfoDataModel.getApplicationAttachments().get(step).getDocName());
            // Only items with no server Id and status "0" or "2" are sent. Items already uploaded
            // (status "1" or carrying an Id) go straight to the next step.
            if ((userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("")) && (userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0") || userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("2"))) {


                multipartRequest.addFile("image/jpeg", userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL()));
                // The request URL is the service base address plus the endpoint chosen above.
                multipartRequest.launchRequest(AppUtil.serviceIp + url, headers, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {


                        String resultResponse = "";
                        // The body is read as UTF-8. In Update mode the reply is also parsed and
                        // added to the stored profile's attachments.
                        if (response.data != null) {
                            String data = new String(response.data, StandardCharsets.UTF_8);
                            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);

                            String utf8EncodedString = new String(bytes);
                            resultResponse = utf8EncodedString;
                            try {
                                if (mode.equalsIgnoreCase("Update")) {
                                    JSONObject jsonObject = new JSONObject(utf8EncodedString);
                                    saveSharedPreferanceAttatchment(jsonObject);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                        // Success and error are found by searching, ignoring case, for SUCCESS or
                        // ERROR anywhere in the body. A reply containing neither leaves the
                        // attachment unchanged, but the chain still continues.
                        if (resultResponse.toUpperCase().contains("SUCCESS")) {

                            // Status "1" marks the item uploaded, so a later run skips it. The
                            // returned Id and FileName are then copied from
                            // RegistrationAttachments or ProfileAttachments, whichever is present.
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(true);
                            adapter.notifyDataSetChanged();

                            try {
                                JSONObject result = new JSONObject(resultResponse);
                                if (result.has("RegistrationAttachments")) {
                                    userInfoDataModel.getApplicationAttachments().get(step).setID(result.getJSONObject("RegistrationAttachments").get("Id").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocType(result.getJSONObject("RegistrationAttachments").get("FileName").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");

                                } else if (result.has("ProfileAttachments") && result.getJSONObject("ProfileAttachments") != null && result.getJSONObject("ProfileAttachments") instanceof JSONObject && result.getJSONObject("ProfileAttachments") != null && result.getJSONObject("ProfileAttachments").has("Id")) {
                                    userInfoDataModel.getApplicationAttachments().get(step).setID(result.getJSONObject("ProfileAttachments").get("Id").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocType(result.getJSONObject("ProfileAttachments").get("FileName").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (resultResponse.toUpperCase().contains("ERROR")) {
                            // Status "2" keeps the item eligible for the next attempt. The
                            // localized error text goes into errorDecription; if it cannot be
                            // read, the previous text stays. hasError makes the chain end with a
                            // dialog instead of advancing.
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(false);
                            adapter.notifyDataSetChanged();


                            try {
                                JSONObject errorJson = new JSONObject(resultResponse);
                                if (AppUtil.isArabicEnglishLanguage())
                                    errorDecription = errorJson.getJSONObject("error").getString("aMsg");

                                else
                                    errorDecription = errorJson.getJSONObject("error").getString("eMsg");

                            } catch (Throwable t) {

                            }
                            hasError = true;

                        }
                        // Called for both outcomes, so one failed file does not stop the remaining
                        // files from being sent.
                        handleOnNextStepForUploadAttatchment(id, true, mode);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Dismisses the dialog and ends the chain at the failed index. The next
                        // tap on the next action starts again from index 0 through
                        // onNextDocumentPage.
                        loading.dismiss();
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                        } else {
                            showUloadImageDialog("Network error, please try again");
                        }
                    }
                });


            } else {
                // Skipped items advance the chain without a network call.
                handleOnNextStepForUploadAttatchment(id, true, mode);
            }


        } catch (NumberFormatException e) {
            // Exceptions thrown while building the request end the chain the same way as a network
            // failure.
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


    public void handleOnNextStepForUploadAttatchment(String id, boolean isCreate, String mode) {
        // Moves step forward while more items remain: with 3 attachments the chain runs steps 0, 1
        // and 2 and acts at step 2. At the last item it dismisses the dialog, then either advances
        // the form one group or shows the saved error text, which can be empty when the server
        // text could not be read.
        if (step < userInfoDataModel.getApplicationAttachments().size() - 1) {
            step++;
            uploadPhoto(id, mode);

        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && !hasError) {
            if (isCreate) {
                if (loading != null)
                    loading.dismiss();
            }
            // At the last group no further advance happens; the dialog simply closes.
            if (adapter.getGroupPosition() < maxNumberOfGroup) {

                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();
                updateImageStatus(adapter.getGroupPosition());
                // Scrolls back to the top so the new group starts at its first row.
                list.smoothScrollToPosition(0);
                newAlertTitle.setVisibility(View.GONE);
            }

        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && hasError) {
            if (isCreate) {
                if (loading != null)
                    loading.dismiss();
            }
            showUloadImageDialog(errorDecription);

        }

    }


    /**
     * One-button error dialog titled with the error string. Any exception while building it is
     * swallowed, and then no dialog appears.
     */
    public void showUloadImageDialog(String message) {
        try {
            final View dialogView = View.inflate(this, R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(dialogView);
            Button ok = (Button) dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView title = (TextView) dialog.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));
            TextView votingResultMessage = (TextView) dialog.findViewById(R.id.message);
            votingResultMessage.setText(message);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    dialog.dismiss();

                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {

        }
    }


    /**
     * The step parameter hides the upload field of the same name. Sends the whole form to
     * ValidateRegistrationData; an error reply shows its localized message and stops. Otherwise
     * step 1 advances to the next group, and step 2 creates the profile when the model has no
     * UserId or updates it when it has one.
     */
    public void validateRegistrationDataService(int step) {
        ArrayList<Object> attatchmentImages = new ArrayList<>();
        AppUtil.getServerData(true, "ValidateRegistrationData", generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonResult) {
                try {


                    if (jsonResult.has("error")) {

                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonResult.getJSONObject("error").getString("aMsg"), SignUpGovernmentActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonResult.getJSONObject("error").getString("eMsg"), SignUpGovernmentActivity.this);
                    } else {
                        if (step == 1) {
                            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                                adapter.updateGroupPosition("increament");
                                adapter.notifyDataSetChanged();
                                updateImageStatus(adapter.getGroupPosition());
                                newAlertTitle.setVisibility(View.GONE);
                                list.smoothScrollToPosition(0);
                            }
                        } else if (step == 2) {
                            if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                                createProfileOnServer();
                            } else {
                                updateProfileOnServer();
                            }
                        }
                    }


                } catch (JSONException e) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpGovernmentActivity.this);
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpGovernmentActivity.this);
            }
        });
    }


    /**
     * Appends the attachment returned by an Update upload to the stored profile's list and writes
     * the profile back, marked status "1" and valid as in saveSharedPreferance. A missing field
     * throws before anything is added, and the stored profile is left as it was.
     */
    public void saveSharedPreferanceAttatchment(JSONObject jsonObject) {
        try {


            signUpModel signUp = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            if (jsonObject.has("ProfileAttachments") && jsonObject.getJSONObject("ProfileAttachments") != null && jsonObject.getJSONObject("ProfileAttachments") instanceof JSONObject && jsonObject.getJSONObject("ProfileAttachments") != null && jsonObject.getJSONObject("ProfileAttachments").has("Id")) {
                ApplicationAttachment temp2 = new ApplicationAttachment();
                temp2.setID(jsonObject.getJSONObject("ProfileAttachments").getString("Id"));
                temp2.setDocTypeAr(jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeAr"));
                temp2.setDocTypeEn(jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeEn"));
                temp2.setDocTypeCode(jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeCode"));
                temp2.setDocURL(jsonObject.getJSONObject("ProfileAttachments").getString("DocURL"));
                temp2.setDocName(jsonObject.getJSONObject("ProfileAttachments").getString("FileName"));
                temp2.setStatus("1");
                temp2.setValid(true);
                signUp.getApplicationAttachments().add(temp2);

            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, signUp);


            adapter.notifyDataSetChanged();

        } catch (JSONException e) {

        }
    }

    public void downloadPledge(View view) {


    }

    @Override
    public void onRefershImage() {
        // Refresh on the captcha row fetches a new captcha.
        imageCaptha();
    }

    /**
     * Requests a registration captcha. On success the image and GUID in the model are replaced and
     * the typed code is cleared, so an old answer is not sent with the new GUID. The list then
     * scrolls to its last row.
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
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpGovernmentActivity.this);
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {

                    if (response.has("error")) {
                        // The error text is chosen with isArabicLanguage.
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), SignUpGovernmentActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), SignUpGovernmentActivity.this);
                        }
                    } else {
                        try {

                            ImageDataModel model = Converter.fromJsonString(response.toString());
                            userInfoDataModel.setUserImge(model.getImg());
                            userInfoDataModel.setUserGuid(model.getGUID());
                            userInfoDataModel.setUserImgeCode("");
                            adapter.notifyDataSetChanged();
                            list.smoothScrollToPosition(adapter.getCount() - 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException e) {
                }
            }
        });


    }
}
