/*
 * Runs the multi-step sign-up and profile-edit form for an institution account, built as one
 * ListView whose signUpEducationAdapter shows one group of question rows at a time. The adapter
 * reports each edited value or button press back through the setValueGroup and document callbacks,
 * which write into one shared signUpModel. Moving forward needs local checks, then the
 * ValidateRegistrationData service, and, when documents are enabled, a chained upload of each
 * attachment. The final step creates or updates the profile with the createProfile service, stores
 * the returned profile in saved user info, and switches to a confirmation panel. Other screens are
 * launched for results that come back in onActivityResult.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Activity;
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

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bikomobile.multipart.Multipart;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Adapter.signUpEducationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupEducationDataClass;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's callback target: the adapter's rows call setValueGroup1, setValueGroup2,
 * setPhoneCode, onRefershImage and the document callbacks here, and this activity moves the
 * adapter between groups with updateGroupPosition followed by notifyDataSetChanged.
 */
public class SignUpEducationActivity extends AppCompatActivity implements signUpEducationAdapter.SetAdapterInterFace, signUpEducationAdapter.SetPhoneCodeInterFace {
    TextView identificationNumberLabel;
    Toolbar toolbar;
    EditText userNameTextView;
    ListView list;
    View v;
    RelativeLayout mainRelativeLayout;
    /**
     * Groups of question rows, indexed by the adapter's group position. Group 0 holds the
     * organization fields. The account fields (email, password, mobile, captcha) are in group 1
     * when the document section is off and in group 2 when it is on, which is why the code below
     * switches between index 1 and 2.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    signUpEducationAdapter adapter = null;
    /**
     * The one model that every edit writes into and that generateJsonParam reads when building
     * requests. It is either the stored logged-in user or a fresh signUpModel, chosen in onCreate.
     */
    signUpModel userInfoDataModel;
    /**
     * Filled in onCreate as day-month-year with a zero-padded day and month.
     */
    String currentDate;

    /**
     * Both createProfileOnServer and updateProfileOnServer post to this same method; only the
     * handling of the reply differs.
     */
    String mWebMethodNameCreateProfile = "createProfile";

    TextView confirmRegistration_tv;
    RelativeLayout confirmRegistration_linear, login_linear;

    /**
     * Highest group index the adapter may advance to: 1 without the document step, 2 with it.
     * Forward moves in validateRegistrationDataService and handleOnNextStepForUploadAttatchment
     * stop here.
     */
    int maxNumberOfGroup = 0;
    LinearLayout saveAppPhoto_linear;
    ImageButton onBackImageBtn;
    ImageView img;
    /**
     * Captcha image and GUID taken from the launching intent and copied into the model.
     * imageCaptha later replaces both when the user asks for a new captcha.
     */
    private String setimg = "";
    private String setguid = "";
    TextView toolbar_title;
    TextView newAlertTitle, newAlertTitle2;
    LinearLayout downloadLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and before any string resource is read below; onResume
        // repeats it each time the screen returns.
        AppUtil.setLocalLanguage(getApplicationContext());

        // The group count must be set before the adapter exists, because the forward-navigation
        // checks compare against it.
        if (!AppUtil.isShowDocumentSection)
            maxNumberOfGroup = 1;
        else
            maxNumberOfGroup = 2;

        setContentView(R.layout.regestration);
        // getStringExtra returns null when an extra is absent, so without these extras the model's
        // captcha image and GUID are set to null.
        setimg = getIntent().getStringExtra("Img");
        setguid = getIntent().getStringExtra("Guid");

        newAlertTitle = (TextView) findViewById(R.id.newAlertTitle);
        newAlertTitle2 = (TextView) findViewById(R.id.newAlertTitle2);
        downloadLinearLayout = (LinearLayout) findViewById(R.id.downloadId);

        img = (ImageView) findViewById(R.id.img);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        confirmRegistration_tv =  findViewById(R.id.confirmRegistration_tv);
        // Both branches set the same title; only the first-step image differs between the Arabic
        // and English drawables.
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Educational_Institutions));
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Educational_Institutions));
        }
        mainRelativeLayout  = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        list = (ListView) findViewById(R.id.list);
        // Arabic mirrors the whole screen right-to-left. In left-to-right mode the back button is
        // turned 180 degrees so its arrow still points toward the start edge.
        if(AppUtil.isArabicEnglishLanguage()){
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);

        }
        // Builds the question groups; the flag decides whether the document group is included
        // between the organization and account groups.
        questionGroupArrList = GenerateSignupEducationDataClass.initializeData(AppUtil.isShowDocumentSection);

        // Any touch on the background hides the keyboard. Returning false lets the touch continue
        // to the touched view.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });

        // Logged-in user, meaning the form edits an existing profile. The stored model is loaded,
        // the alert titles are hidden, the account group shows only its first row (email) and
        // hides rows 1 to 3 (confirm email, password, confirm password), and the email and first
        // two organization rows are locked. loadUserInfo is called again for each check, and the
        // null test comes first so getUserInLogin is never called on null.
        if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin() == true) {
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);
            userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(1).get(0).setVisibility(true);
                questionGroupArrList.get(1).get(1).setVisibility(false);
                questionGroupArrList.get(1).get(2).setVisibility(false);
                questionGroupArrList.get(1).get(3).setVisibility(false);

                questionGroupArrList.get(1).get(0).setClickable(false);
            } else {
                questionGroupArrList.get(2).get(0).setVisibility(true);
                questionGroupArrList.get(2).get(1).setVisibility(false);
                questionGroupArrList.get(2).get(2).setVisibility(false);
                questionGroupArrList.get(2).get(3).setVisibility(false);

                questionGroupArrList.get(2).get(0).setClickable(false);
            }
            questionGroupArrList.get(0).get(0).setClickable(false);
            questionGroupArrList.get(0).get(1).setClickable(false);
        }
        else{
            // New registration: a fresh empty model, and the rows the user must fill or pick are
            // left clickable.
            userInfoDataModel = new signUpModel();
            questionGroupArrList.get(0).get(0).setClickable(true);
            questionGroupArrList.get(0).get(1).setClickable(false);
            questionGroupArrList.get(0).get(3).setClickable(true);
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(1).get(0).setClickable(true);
                questionGroupArrList.get(1).get(4).setClickable(true);

            } else {
                questionGroupArrList.get(2).get(0).setClickable(true);
                questionGroupArrList.get(2).get(4).setClickable(true);

            }
        }



        // Institution type code "2" shows row 2 of group 0, the same rule that
        // RegistrationNumberVisibiltyRule applies after a type is picked. getInstituteTypeCode
        // must not return null here, including on a fresh model.
        if (userInfoDataModel.getInstituteTypeCode().equalsIgnoreCase("2")) {
            questionGroupArrList.get(0).get(2).setVisibility(true);
        }

        // The intent's captcha values overwrite the model's values in both cases, including the
        // stored user's model, before the adapter first draws.
        userInfoDataModel.setUserImge(setimg);
        userInfoDataModel.setUserGuid(setguid);
        adapter = new signUpEducationAdapter(this, questionGroupArrList, userInfoDataModel, 0);



        // Lets EditTexts inside list rows take focus. Without this, the ListView keeps focus and
        // typing into rows does not work.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        confirmRegistration_linear  = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        userNameTextView = (EditText)findViewById(R.id.userName_tv);
        list.setAdapter(adapter);

        login_linear = (RelativeLayout)findViewById(R.id.login_linear);


        // Keyboard starts hidden, and the window pans instead of resizing when it opens, so the
        // list layout is not squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        list.requestFocus();
        // Same keyboard-hiding behavior as the background listener, here for touches on the list
        // itself.
        if (list != null) {
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        Calendar c = Calendar.getInstance(Locale.US);
        // Calendar.MONTH is zero-based, hence the +1. For example, day 5 with month index 2 gives
        // "05-03-" followed by the four-digit year. Locale.ENGLISH keeps the digits ASCII whatever
        // the app language is.
        currentDate = String.format(Locale.ENGLISH, "%02d",c.get(Calendar.DAY_OF_MONTH)) + "-" +   String.format(Locale.ENGLISH, "%02d",c.get(Calendar.MONTH)+1) + "-" + c.get(Calendar.YEAR);

        identificationNumberLabel = (TextView)findViewById(R.id.title_tv);

        toolbar = (Toolbar) findViewById(R.id.toolbar);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);



        saveAppPhoto_linear = (LinearLayout)findViewById(R.id.saveAppPhoto_linear);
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

        // Must run after the adapter is created, because it reads the adapter's group position for
        // users who are not logged in.
        hideShowDownloadLayout();

    }

    /**
     * Flashes the main layout, saves a screenshot through SnapShopScreen, and plays the shutter
     * sound from R.raw.shot. Each call creates a new MediaPlayer.
     */
    public void takeScreenshot() {
        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(this);
        MediaPlayer shotSound = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        shotSound.start();
    }

    /**
     * Called by group-0 rows. keyUID is the row: 0 name, 1 institution-type picker, 2 registration
     * number, 3 address, 4 the next button. The next button runs the local checks first and calls
     * the server only when they pass. The value is cast to String for text rows, so rows 0, 2 and
     * 3 must pass a String.
     */
    @Override
    public void setValueGroup1(int keyUID,  Object value) {
        switch (keyUID) {
            case 0:
                userInfoDataModel.setOrganizationName((String)value);
                break;

            case 1:
                // Opens the list picker for institution types; the choice comes back through
                // onActivityResult with request code 1001.
                showListActivity(adapter.getGroupPosition(), keyUID, "getInstituteTypes");
                break;

            case 2:
                userInfoDataModel.setRegistrationNumber((String)value);
                break;

            case 3:
                userInfoDataModel.setAddressInformation((String)value);
                break;
            case 4:
                if(checkRequiredFieldsGroup1())
                    validateRegistrationDataService(1);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the account-group rows. keys 0 to 5 store email, confirm email, password, confirm
     * password, mobile and the typed captcha code. Key 6 is the submit button: it runs
     * checkValidation and then the server validation, which leads on to create or update.
     */
    @Override
    public void setValueGroup2(int keyUID,  Object value) {
        switch (keyUID) {
            case 0:
                userInfoDataModel.setEmail((String)value);
                break;
            case 1:
                userInfoDataModel.setConfirmEmail((String)value);
                break;
            case 2:
                userInfoDataModel.setPassword((String)value);
                break;
            case 3:
                userInfoDataModel.setConfirmPassword((String)value);
                break;

            case 4:
                userInfoDataModel.setMobileNumber((String)value);
                break;
            case 5:
                userInfoDataModel.setUserImgeCode((String)value);
                break;

            case 6:
                if (checkValidation()) {
                    validateRegistrationDataService(2);
                }
                break;
            default:
                break;
        }
    }




    /**
     * Only group 0, row 1 launches anything, with request code 1001; every other combination
     * returns without starting an activity. The web method name is passed so the list screen knows
     * which data to load.
     */
    public void showListActivity(int groupID, int keyUID, String webMethod) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethod);

        switch (groupID) {
            case 0:
                switch (keyUID) {
                    case 1:
                        startActivityForResult(intent, 1001);
                        break;
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2222 is the request code used by onAddNewDocument. The returned attachment is added to
        // the model's list so the adapter shows it and the next upload run includes it. data is
        // assumed present whenever the result is OK.
        if (requestCode == 2222) {// for back from Documents Activity
            if (resultCode == Activity.RESULT_OK) {

                ApplicationAttachment obj = (ApplicationAttachment) data.getSerializableExtra("result");
                userInfoDataModel.getApplicationAttachments().add(obj);
                adapter.notifyDataSetChanged();

            }
        }

        // An OK result for request code 10 goes straight to creating the profile, without running
        // checkValidation again.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                createProfileOnServer();
            }
        }

        if (requestCode == 1001) {// for back from ListOfData Activity
            if (resultCode == Activity.RESULT_OK) {
                // The single "desc" value fills both the Arabic and English type fields. The code
                // then drives the registration-number row visibility before the list is redrawn.
                userInfoDataModel.setInstituteType(data.getStringExtra("desc"));
                userInfoDataModel.setInstituteType_en(data.getStringExtra("desc"));

                userInfoDataModel.setInstituteTypeCode(data.getStringExtra("code"));
                RegistrationNumberVisibiltyRule(userInfoDataModel.getInstituteTypeCode());
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * The picker's code comes without a leading zero pair, so "00" is added; for example, a
     * selected code of "44" is stored as "0044". generateJsonParam later puts this prefix in front
     * of the typed mobile number.
     */
    @Override
    public void setPhoneCode(int groupID, CountryCodePicker ccp, int keyUID) {
        userInfoDataModel.setPhoneCountryCode("00" + ccp.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(ccp.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();
    }

    /**
     * Back does nothing once the list is hidden, that is, after a successful registration shows
     * the confirmation panel. On the first group, a logged-in user just closes the screen and a
     * new user is sent to NewAccount. Later groups step back one group, then the step image and
     * download links are refreshed.
     */
    @Override
    public void onBackPressed() {
        if (list.getVisibility() == View.VISIBLE) {
            if (adapter.getGroupPosition() == 0) {
                if ((AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin() == true)) {
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), NewAccount.class));
                    finish();
                }
            } else {
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }
            updateImageStatus(adapter.getGroupPosition());
        }
    }

    /**
     * Chooses the progress image for the given group position in the current language. Group 0
     * also shows the alert title again. Positions other than 0 and 1 leave the image as it is. The
     * download links are refreshed for every position.
     */
    public void updateImageStatus(int signUpSelected) {
        switch (signUpSelected) {
            case 0:
                if(AppUtil.isArabicEnglishLanguage()){
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
                    img.setImageDrawable(drawable);}
                else{
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
                    img.setImageDrawable(drawable);}
                break;
            case 1:
                if (!AppUtil.isShowDocumentSection){
                    if (AppUtil.isArabicEnglishLanguage()) {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond);
                        img.setImageDrawable(drawable);
                    } else {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond_en);
                        img.setImageDrawable(drawable);
                    }
                }
                else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond);
                        img.setImageDrawable(drawable);
                    } else {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond_en);
                        img.setImageDrawable(drawable);
                    }
                }
                break;
        }
        if (signUpSelected == 0)
            newAlertTitle.setVisibility(View.VISIBLE);

        hideShowDownloadLayout();
    }

    /**
     * Returns false and shows a toast at the first rule that fails, so the user sees one message
     * at a time. The email and password rules run only when the model has no ProfileId, that is,
     * for a new registration. The mobile and captcha rules always run.
     */
    public boolean checkValidation() {

        //Group two
        if (userInfoDataModel.getProfileId().equalsIgnoreCase("")){ // if it's new register (if yes, need to validate if fields is empty or not)
            if (userInfoDataModel.getEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_email_ar), this);
                return false;
            }

            if (userInfoDataModel.getConfirmEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_email_validation_ar), this);
                return false;
            }
            // The two email comparisons ignore case, but the password pair below must match
            // exactly.
            if (!userInfoDataModel.getEmail().equalsIgnoreCase(userInfoDataModel.getConfirmEmail())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_email_validation_ar), this);
                return false;
            }
            if (!AppUtil.isValidEmail(userInfoDataModel.getEmail())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", this);
                return false;
            }

            if (!AppUtil.isValidEmail(userInfoDataModel.getConfirmEmail())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", this);
                return false;
            }
            if (userInfoDataModel.getPassword().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_pass_ar), this);
                return false;
            }

            // Checked before the confirm field, so a weak password is reported even when the
            // confirmation is still empty.
            if (!isValidPassword(userInfoDataModel.getPassword())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.pass_validation), this);
                return false;
            }

            if (userInfoDataModel.getConfirmPassword().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_pass_validation_ar), this);
                return false;
            }
            if (!userInfoDataModel.getPassword().equals(userInfoDataModel.getConfirmPassword())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_pass_validation_ar), this);
                return false;
            }
        }

        if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), this);
            return false;
        } else {
            String countryCode = userInfoDataModel.getPhoneCountryCode();
            String mobileNumber = userInfoDataModel.getMobileNumber();

            // The length check comes first, which keeps substring(0, 2) below from failing. For
            // example, "0044123456" (10 characters starting with "00") passes both checks, while
            // "123456789012" passes the length check but fails the prefix check.
            if (userInfoDataModel.getMobileNumber().length() < 10 || userInfoDataModel.getMobileNumber().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                return false;
            } else if (!userInfoDataModel.getMobileNumber().substring(0, 2).equalsIgnoreCase("00")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                return false;
            }

            // The captcha code is checked after trimming, so a code of only spaces counts as
            // empty.
            if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.enterCode), this);
                return false;
            }

        }

        return true;
    }

    /**
     * Code "1" hides the registration-number row and clears any value already typed, so a value
     * left over from another type is never sent. Every other code, including an empty one, shows
     * the row.
     */
    public void RegistrationNumberVisibiltyRule(String InstituteTypeCode) {

        if (InstituteTypeCode.equalsIgnoreCase("1")) {
            userInfoDataModel.setRegistrationNumber("");
            questionGroupArrList.get(0).get(2).setVisibility(false);
        } else {
            questionGroupArrList.get(0).get(2).setVisibility(true);
        }
    }

    /**
     * Builds the request body shared by validation, create and update. "UserType" is put twice and
     * JSONObject.put replaces the earlier value, so the intent's UserType extra is the one sent.
     * MobileNumber is the country-code prefix followed by the typed number. A JSONException leaves
     * the object with whatever keys were already added, and that object is still returned.
     */
    public JSONObject generateJsonParam() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("CaptchaCode", userInfoDataModel.getUserImgeCode());
            obj.put("CaptchaGUID", userInfoDataModel.getUserGuid());
            obj.put("ProfileId", userInfoDataModel.getProfileId());
            obj.put("UserType", userInfoDataModel.getUserType());
            obj.put("OrganizationName", userInfoDataModel.getOrganizationName());
            obj.put("InstituteType", userInfoDataModel.getInstituteTypeCode());
            obj.put("RegistrationNumber", userInfoDataModel.getRegistrationNumber());
            obj.put("Address", userInfoDataModel.getAddressInformation());
            obj.put("Username", userInfoDataModel.getEmail());
            obj.put("Password", userInfoDataModel.getPassword());
            obj.put("MobileNumber", userInfoDataModel.getPhoneCountryCode()+userInfoDataModel.getMobileNumber());
            obj.put("UserType", getIntent().getStringExtra("UserType"));
            if (getIntent().hasExtra("UploadID"))
                obj.put("AttachmentMasterId", getIntent().getStringExtra("UploadID"));

        } catch (JSONException e) {
        }
        return obj;
    }

    /**
     * Update path for an existing user. A server error always shows the Arabic message field. A
     * reply with UserProfile merges it into the stored user (status 2) and closes the screen. Any
     * other reply does nothing visible.
     */
    private void updateProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpEducationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // There is an error?
                    if (result.has("error")) {
                        // there is an error
                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpEducationActivity.this);
                    }

                    // there is UserProfile result
                    else {
                        if (result.has("UserProfile")) {
                            saveSharedPreferance(result, 2);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    String msg = e.getMessage();
                }
            }
        });
    }

    /**
     * Create path for a new registration. A server error shows aMsg or eMsg according to the
     * language. Otherwise the reply is stored as a new user when UserProfile is present, and the
     * list is swapped for the confirmation panel.
     */
    private void createProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpEducationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // There is an error?
                    if (result.has("error")) {
                        // there is an error

                        if(AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpEducationActivity.this);
                        } else{
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpEducationActivity.this);
                        }
                    }

                    // there is UserProfile result
                    else {
                        // Status 1 tells saveSharedPreferance to start from a fresh model and to
                        // keep the password typed in this form.
                        if (result.has("UserProfile")) {
                            // 1 mean new sucsses registration 2 mean update
                            saveSharedPreferance(result, 1);
                            JSONObject temp = result.getJSONObject("UserProfile");
                            if(temp.has("Email"))
                                userNameTextView.setText(temp.getString("Email"));
                        }
                        // Runs on every non-error reply, even one without UserProfile, so the
                        // confirmation panel appears whenever the server does not report an error.
                        list.setVisibility(View.GONE);
                        confirmRegistration_linear.setVisibility(View.VISIBLE);
                        // CreateUser, when present, supplies the localized confirmation text and
                        // overrides the username shown from UserProfile above.
                        if (result.has("CreateUser"))
                        {
                            JSONObject temp = result.getJSONObject("CreateUser");
                            if(AppUtil.isArabicEnglishLanguage()) {
                                if (temp.has("ArMessage"))
                                    confirmRegistration_tv.setText(temp.getString("ArMessage"));
                            } else {
                                if (temp.has("EnMessage"))
                                    confirmRegistration_tv.setText(temp.getString("EnMessage"));
                            }
                            if(temp.has("Username"))
                                userNameTextView.setText(temp.getString("Username"));
                        }
                        // Hiding the back button leaves the login button as the way out, since
                        // onBackPressed also ignores back once the list is hidden.
                        onBackImageBtn.setVisibility(View.INVISIBLE);
                        login_linear.setVisibility(View.VISIBLE);
                        if(AppUtil.isArabicEnglishLanguage()){
                            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth);
                            img.setImageDrawable(drawable);}
                        else{
                            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth_en);
                            img.setImageDrawable(drawable);}
                    }
                } catch (JSONException e) {
                    String msg = e.getMessage();
                }
            }
        });
    }

    /**
     * Copies the server's UserProfile into a model and saves it as the logged-in user. Status 1
     * starts from a new model; any other status edits the stored user, which must already exist.
     * Every field is read with getString, so one missing key throws JSONException before
     * storeUserInfo runs, and nothing is saved.
     */
    public void saveSharedPreferance(JSONObject result, int status) {


        try {

            signUpModel userInfoModel;
            if (status == 1)
                userInfoModel = new signUpModel();
            else
                userInfoModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

            userInfoModel.setProfileId(result.getJSONObject("UserProfile").getString("ProfileId"));
            userInfoModel.setUserType(result.getJSONObject("UserProfile").getString("UserType"));
            userInfoModel.setOrganizationName(result.getJSONObject("UserProfile").getString("OrganizationName"));
            userInfoModel.setInstituteTypeCode(result.getJSONObject("UserProfile").getString("InstituteType"));
            userInfoModel.setInstituteType(result.getJSONObject("UserProfile").getString("InstituteTypeAr"));
            userInfoModel.setInstituteType_en(result.getJSONObject("UserProfile").getString("InstituteTypeEn"));
            userInfoModel.setRegistrationNumber(result.getJSONObject("UserProfile").getString("RegistrationNumber"));
            userInfoModel.setAddressInformation(result.getJSONObject("UserProfile").getString("Address"));
            userInfoModel.setEmail(result.getJSONObject("UserProfile").getString("Email"));


            // get Mobile
            userInfoModel.setMobileNumber(result.getJSONObject("UserProfile").getString("MobileNumber").replace("\'",""));

            //set Attachment if exist
            ArrayList<ApplicationAttachment> arrApplicationAttachment = new ArrayList<ApplicationAttachment>();

            // Only array entries that are JSON objects with an "Id" become attachments. Each one
            // is marked as status "1" and valid, so later upload runs skip it.
            if (result.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int i = 0; i < result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); i++) {
                    if(result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null && result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) instanceof JSONObject) {
                        if(result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null && (((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).has("Id"))) {

                            ApplicationAttachment obj = new ApplicationAttachment();
                            obj.setID(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("Id"));
                            obj.setDocTypeAr(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeAr"));
                            obj.setDocTypeEn(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeEn"));
                            obj.setDocTypeCode(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeCode"));
                            obj.setDocURL(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocURL"));
                            obj.setDocName(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("FileName"));

                            obj.setStatus("1");
                            obj.setValid(true);
                            arrApplicationAttachment.add(obj);
                        }
                    }
                }
            }
            userInfoModel.setApplicationAttachments(arrApplicationAttachment);

            // register success password
            if (status == 1)
                userInfoModel.setPassword(userInfoDataModel.getPassword());

            // The attachment list built above replaces the stored one, so attachments the server
            // no longer returns are dropped.
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, userInfoModel);

        } catch (JSONException e) {
        }
    }

    /**
     * Flashes the layout with id mainScreenRelative, captures the activity with HiddenShot, saves
     * it through saveShot with the name "MOI", then plays the shutter sound and shows a saved
     * message.
     */
    public void savePhotoClick(View view) {
        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainScreenRelative));
        //The HiddenShot library Method to take screenshot
        Bitmap bitmap = HiddenShot.getInstance().buildShot(SignUpEducationActivity.this);

        //The HiddenShot library Method to save screenshot to specified location
        HiddenShot.getInstance().saveShot(SignUpEducationActivity.this, bitmap, "MOI");
        MediaPlayer shotSound = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        shotSound.start();
        Toast.makeText(this, getResources().getString(R.string.message_SignUp_save_Photo), Toast.LENGTH_SHORT).show();
    }

    public boolean isAlpha(String name) {
        // Matches one or more characters taken only from the Arabic letter range, ASCII A–Z and
        // a–z, and spaces. An empty string does not match, because of the + quantifier.
        Pattern ptn = Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE);
        Matcher mtch = ptn.matcher(name);
        if(mtch.matches())
            return true;
        else
            return false;
    }

    /**
     * Checks for the organization group, each showing its own toast: the name must be non-empty
     * and at most 50 characters, and an institution type must be chosen. A registration number is
     * required only for type code "2", but any non-empty number, whatever the type, must be ASCII
     * letters and digits only.
     */
    public boolean checkRequiredFieldsGroup1() {

        if (userInfoDataModel.getOrganizationName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Company_Name_ar), this);
            return false;
        }
        if (userInfoDataModel.getOrganizationName().length() > 50) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.CompanyName_length), this);
            return false;
        }
        if (userInfoDataModel.getInstituteType().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.Company_Type), this);
            return false;
        }
        if(userInfoDataModel.getRegistrationNumber().equalsIgnoreCase("") && userInfoDataModel.getInstituteTypeCode().equalsIgnoreCase("2")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_ar), this);
            return false;}
        else if((!userInfoDataModel.getRegistrationNumber().equalsIgnoreCase(""))) {
            if (!isAlphanumeric(userInfoDataModel.getRegistrationNumber())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_Validation), this);
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts only ASCII letters and digits, so Arabic-Indic digits or spaces fail. An empty
     * string returns true because the loop never runs.
     */
    boolean isAlphanumeric(String s) {
        int n=s.length();
        for( int i=0;i<n;i++)
        {
            if((s.charAt(i)>='A' && s.charAt(i)<='Z' )||
                    (s.charAt(i)>='a' && s.charAt(i)<='z')||
                    (s.charAt(i)>='0' && s.charAt(i)<='9'))
            {}
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for the first
     * date compared with the second. A parse failure is printed and "" is returned, so callers
     * must handle the empty result.
     */
    public static String compareDates(String d1, String d2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2))
                return "after";
            else if (date1.before(date2))
                return "before";
            else if (date1.equals(date2))
                return "equals";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Expects three dash-separated numeric parts and reads them as year, month, day from left to
     * right. A string with fewer parts or non-digits throws ArrayIndexOutOfBoundsException or
     * NumberFormatException. The result is the year difference, lowered by one while the current
     * day of year is still earlier.
     */
    public String getAge(String stringDate) {
        String[] str = stringDate.split("-");
        int day = Integer.parseInt(str[2]);
        int month = Integer.parseInt(str[1]);
        int year = Integer.parseInt(str[0]);

        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        a.set(day, month, year);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (b.get(Calendar.DAY_OF_YEAR) < a.get(Calendar.DAY_OF_YEAR)) {
            diff--;
        }
        Integer ageInt = new Integer(diff);
        String ageS = ageInt.toString();
        return ageS;
    }

    public boolean isValidPassword(final String passWord) {

        // Needs at least 8 characters containing an uppercase letter, a lowercase letter, a digit
        // and one of the symbols in the last class. For example, "Abcdef1!" passes, while
        // "abcdef1!" fails for lacking an uppercase letter.
        String passPattern = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";
        String pwd = passWord;

        Pattern pattern = Pattern.compile(passPattern);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.matches();
    }

    @Override
    protected void onResume() {
        // The language is reapplied before super.onResume, so a language change made on another
        // screen is in place when this one returns.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * Opens the login screen and closes this one, so back from login does not return to the
     * finished form.
     */
    public void finishNow(View view) {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * Hides the soft keyboard only if some view currently has focus, because
     * hideSoftInputFromWindow needs that view's window token.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

// Check if a view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void downloadRestrationSteps(View view) {
        // Opens the registration-steps document in WebViewActivity only when permissions are
        // already held. If they are not, haveStoragePermission asks for them and this tap does
        // nothing; a later tap opens the document once they are granted.
        if (haveStoragePermission()){
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url",
                    AppUtil.RegistrationSteps); // RegistrationSteps
            intent.putExtra("name", getResources().getString(R.string.download1));
            startActivity(intent);
        }
    }

    public void downloadOrganizations_Manual(View view) {
        // Same permission gate as above, for the organizations manual link.
        if (haveStoragePermission()){
            Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url",
                AppUtil.organizationsManual);
        intent.putExtra("name", getResources().getString(R.string.download2));
        startActivity(intent);}
    }

    public void downloadPledge(View view) {
        if (haveStoragePermission()){

        }
    }

    /**
     * Returns true only when both the media or storage read permission and CALL_PHONE are granted;
     * otherwise it requests both with request code 1 and returns false. From API 33 the media
     * permission is READ_MEDIA_IMAGES, and from API 23 to 32 it is READ_EXTERNAL_STORAGE. Below
     * API 23 permissions come with the install, so it returns true without checking.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error","You have permission");
                    return true;
                } else {

                    Log.e("Permission error","You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{(Build.VERSION.SDK_INT < 33)?Manifest.permission.READ_EXTERNAL_STORAGE:Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            }else{
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error","You have permission");
                    return true;
                } else {

                    Log.e("Permission error","You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{(Build.VERSION.SDK_INT < 33)?Manifest.permission.READ_EXTERNAL_STORAGE:Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            }
        }else { //you dont need to worry about these stuff below api level 23
            Log.e("Permission error","You already have the permission");
            return true;
        }
    }

    /**
     * The download links appear only to users who are not logged in and only on the first group; a
     * logged-in user never sees them.
     */
    private void hideShowDownloadLayout(){
        if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin() == true) {
            downloadLinearLayout.setVisibility(View.GONE);
        }else {
            if(adapter.getGroupPosition() == 0)
                downloadLinearLayout.setVisibility(View.VISIBLE);
            else
                downloadLinearLayout.setVisibility(View.GONE);
        }
    }

    //================================================================
    //******************************** Upload Image  *******************
    //================================================================
    int step ;

    /**
     * Progress dialog built once on first upload and reused for later runs; it cannot be
     * cancelled, so the user waits until the chain ends.
     */
    Dialog loading = null;
    /**
     * Holds the server's error text from the last failed upload in the current run; shown once the
     * run ends.
     */
    String errorDecription = "";
    /**
     * Set when any file in the current run fails. The chain still continues to the end, and this
     * flag then decides between moving forward and showing the error.
     */
    boolean hasError = false;

    /**
     * Starts an upload run at the first attachment, with the error state cleared. With an UploadID
     * extra, files go to the registration endpoint linked to that ID (Create). Without it, they go
     * to the profile endpoint (Update), and the profile ID passed is null. With no attachments,
     * the run is refused with a localized message.
     */
    @Override
    public void onNextDocumentPage() {
        step = 0;
        hasError = false;
        errorDecription = "";
        if (userInfoDataModel.getApplicationAttachments() != null && userInfoDataModel.getApplicationAttachments().size() > 0) {
            if (getIntent().hasExtra("UploadID")) {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));
            }
            else {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Update");
                adapter.setProfileID("");
            }
        }
        else {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل" , this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "At least one attachment must be uploaded to complete the registration ", this);

        }
    }

    @Override
    public void onAddNewDocument() {
        // Opens the document picker for service code "GOVI". The chosen attachment comes back
        // under request code 2222 and is added in onActivityResult.
        Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
        intent.putExtra("ServiceCode", "GOVI");
        intent.putExtra("showRequiredDocFromCardView", "GOVI");
        intent.putExtra("isArabic", false);
        startActivityForResult(intent, 2222);
    }

    @Override
    public void onViewDocument(int position) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The extension is derived from the MIME type the ContentResolver reports for the stored
        // URI. A type containing "pdf" opens nothing. When no type can be found, the file is still
        // sent to ShowImage.
        String type = mime.getExtensionFromMimeType(cR.getType((Uri.parse(userInfoDataModel.getApplicationAttachments().get(position).getDocURL()))));
        if (type != null) {
            if (!type.contains("pdf")) // pdf files are not shown
            {
                Intent showImage = new Intent(getApplicationContext(), ShowImage.class);
                showImage.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
                showImage.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(position).getID());
                showImage.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(position).getSource());
                startActivity(showImage);
            }
        } else {
            Intent showImage = new Intent(getApplicationContext(), ShowImage.class);
            showImage.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
            showImage.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(position).getID());
            showImage.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(position).getSource());
            startActivity(showImage);
        }
    }

    @Override
    public void onRemoveDocument(final int pos) {
        // Asks for confirmation before removing attachment pos. The dialog layout is always
        // right-to-left, while the message text follows the app language.
        final View dlgView = View.inflate(this, R.layout.dialog, null);
        dlgView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(dlgView);
        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage())
            message.setText("هل أنت متأكد من عملية الحذف؟");
        else
            message.setText("Are You Sure You Want to Delete?");
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An attachment with no ID was never uploaded, so it is removed locally at once.
                if (userInfoDataModel.getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                    userInfoDataModel.getApplicationAttachments().remove(pos);
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    // already uploaded, delete it on the server first
                    JSONObject req = new JSONObject();
                    try {
                        req.put("DocumentId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An uploaded attachment is removed from the list only after the server reply
                    // contains DeleteDocument with a Result key. An error reply or a network
                    // failure leaves it in place.
                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", req, SignUpEducationActivity.this, new VolleyCallback() {
                        @Override
                        public void onError(String errorText) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    getResources().getString(R.string.message_login_error_text_ar), SignUpEducationActivity.this);
                        }

                        @Override
                        public void onSuccess(JSONObject result) {

                            try {
                                // There is an error?
                                if (result.has("error")) {
                                    // there is an error

                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                result.getJSONObject("error").getString("aMsg"), SignUpEducationActivity.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                result.getJSONObject("error").getString("eMsg"), SignUpEducationActivity.this);
                                } else {
                                    if (result.has("DeleteDocument") && result.getJSONObject("DeleteDocument").has("Result")) {
                                        userInfoDataModel.getApplicationAttachments().remove(pos);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                String msg = e.getMessage();
                            }
                        }
                    });
                }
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
     * Uploads the attachment at index step, then continues through
     * handleOnNextStepForUploadAttatchment, which raises step and calls this method again. The
     * result is a chain of one request at a time rather than parallel uploads. Any stored login
     * token is sent as the Authorization header.
     */
    private void uploadPhoto(final String profileID, final String task) {

        try {
            if (loading == null) {
                loading = new Dialog(this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView textView =(TextView) loading.findViewById(R.id.textView);
                textView.setText("");
            }

            if (!loading.isShowing())
                loading.show();

            Map<String, String> params = new HashMap<String, String>();

            if ((AppUtil.getUserLoginInfoPreferance() != null) && (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null)) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                    params.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                }
            }

            Multipart multipart = new Multipart(this);
// Update runs post to the profile endpoint; Create runs switch to the registration endpoint and
// also send MasterId.
String name = "AddProfileAttachment";
            if (task.equalsIgnoreCase("Create")){
                multipart.addParam("MasterId",  profileID);
                name = "AddRegistrationAttachment";
            }
            multipart.addParam("FileDescription", userInfoDataModel.getApplicationAttachments().get(step).getDocName());

            // Only entries without a server ID whose status is "0" or "2" are sent, so a retry
            // resends the ones that failed. Entries already uploaded go straight to the next step
            // without a request.
            if (userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("") &&
                    (userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0") ||
                            userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("2"))) {
                // Every file is sent with the image/jpeg MIME type, its doc type code as the part
                // name, and a file name passed through AppUtil.toEnglishCharachter.
                multipart.addFile("image/jpeg", userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode()  , AppUtil.toEnglishCharachter(userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL()));

                final String finalTask = task;
                multipart.launchRequest(AppUtil.serviceIp + name, params, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                            @Override
                            public void onResponse(NetworkResponse result) {
                                String resultResponseStr = "";
                                if (result.data != null) {
                                    // The response bytes are turned into text. On Update runs the
                                    // reply is also parsed, and its ProfileAttachments entry is
                                    // added to the stored user.
                                    byte[] wrongDataByte = new String(result.data, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
                                    resultResponseStr = new String(wrongDataByte);
                                    if (finalTask.equalsIgnoreCase("Update")){
                                        JSONObject json = null;
                                        try {
                                            json = new JSONObject(resultResponseStr);
                                            saveSharedPreferanceAttatchment(json);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // Success and error are found by searching the whole body for
                                // "SUCCESS" or "ERROR", in any letter case. A body containing
                                // neither leaves the entry's status unchanged, but the chain still
                                // moves on.
                                if (resultResponseStr.toUpperCase().contains("SUCCESS"))
                                {
                                    userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                                    userInfoDataModel.getApplicationAttachments().get(step).setValid(true);
                                    adapter.notifyDataSetChanged();
                                    try {
                                        JSONObject json = new JSONObject(resultResponseStr);
                                        // A server ID is copied onto the entry from whichever
                                        // attachment object the reply holds, so later runs skip
                                        // this file and deletion goes through the server.
                                        if (json.has("RegistrationAttachments")) {
                                            userInfoDataModel.getApplicationAttachments().get(step).setID(json.getJSONObject("RegistrationAttachments").get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocType(json.getJSONObject("RegistrationAttachments").get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                        } else if (json.has("ProfileAttachments") && json.getJSONObject("ProfileAttachments") != null && json.getJSONObject("ProfileAttachments") instanceof JSONObject && (json.getJSONObject("ProfileAttachments") != null && (json.getJSONObject("ProfileAttachments").has("Id")))) {
                                            userInfoDataModel.getApplicationAttachments().get(step).setID(json.getJSONObject("ProfileAttachments").get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocType(json.getJSONObject("ProfileAttachments").get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                else if (resultResponseStr.toUpperCase().contains("ERROR")) {
                                    // Status "2" with valid set to false marks the entry for
                                    // resending; on the next run the upload check above picks it
                                    // up again.
                                    userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                                    userInfoDataModel.getApplicationAttachments().get(step).setValid(false);
                                    adapter.notifyDataSetChanged();

                                    try {
                                        JSONObject json = new JSONObject(resultResponseStr);
                                            if (AppUtil.isArabicEnglishLanguage())
                                                errorDecription = json.getJSONObject("error").getString("aMsg");
                                            else
                                                errorDecription = json.getJSONObject("error").getString("eMsg");
                                    } catch (Throwable tx) {
                                    }
                                    hasError = true;
                                }

                                // Called after every reply, success or not, so one failed file
                                // does not stop the others; the collected error is reported at the
                                // end.
                                handleOnNextStepForUploadAttatchment(profileID, true, task);
                            }
                        },
                        new Response.ErrorListener() {
                            // A network failure ends the run at the current file without
                            // advancing. The next tap restarts at index 0, and files that already
                            // have IDs are skipped.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                loading.dismiss();
                                if (AppUtil.isArabicEnglishLanguage())
                                    showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                                else
                                    showUloadImageDialog("Network error, please try again");
                            }
                        });

            } else
                handleOnNextStepForUploadAttatchment(profileID, true, task);

        } catch (final NumberFormatException e) {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage())
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            else
                showUloadImageDialog("Network error, please try again");
        }
        catch (final IllegalArgumentException e) {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage())
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            else
                showUloadImageDialog("Network error, please try again");
        }
        catch (final Exception e) {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage())
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            else
                showUloadImageDialog("Network error, please try again");

        }
    }

    /**
     * With 3 attachments, steps 0 and 1 each move to the next file. At step 2, the last index, the
     * run either advances to the next group when hasError is false or shows errorDecription when
     * it is true. The hideKeyboard flag decides whether the progress dialog is dismissed.
     * onNextDocumentPage never starts a run with an empty list, so size - 1 is at least 0.
     */
    public void handleOnNextStepForUploadAttatchment(String profileID, boolean hideKeyboard, String task){
        if (step < userInfoDataModel.getApplicationAttachments().size() - 1 ) {
            step++;
            uploadPhoto(profileID, task);
        }
        else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && !hasError)
        {
            if (hideKeyboard && loading != null) {
                loading.dismiss();
            }
            // The group advances only while below maxNumberOfGroup, so the last group cannot be
            // passed; the list is then scrolled back to its top.
            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();

                updateImageStatus(adapter.getGroupPosition());
                list.smoothScrollToPosition(0);
                newAlertTitle.setVisibility(View.GONE);
            }
        }
        else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && hasError)
        {
            if (hideKeyboard && loading != null) {
                loading.dismiss();
            }
            showUloadImageDialog(errorDecription);
        }
    }

    /**
     * Shows msg in a one-button dialog with the error title. The layout direction is always
     * right-to-left. Any exception while building the dialog is swallowed, so a failure here shows
     * nothing.
     */
    public void showUloadImageDialog(String msg) {
        try {
            final View dlgView = View.inflate(this, R.layout.message_dialog, null);
            dlgView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(dlgView);
            Button bfbtn = (Button) dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView dialogMsgSubject = (TextView) dialog.findViewById(R.id.subject);
            dialogMsgSubject.setText(getResources().getString(R.string.error_ar));

            TextView dialogMsgContent = (TextView) dialog.findViewById(R.id.message);
            dialogMsgContent.setText(msg);

            bfbtn.setOnClickListener(new View.OnClickListener() {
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
        } catch (Exception e) {

        }
    }
    //================================================================
    //******************************** END Image *******************
    //================================================================

    public void validateRegistrationDataService(final int keyUID) {
        new ArrayList<>();

        // Sends the full request body even when only the organization group is being checked; any
        // reply without "error" counts as valid.
        AppUtil.getServerData(true, "ValidateRegistrationData", generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("aMsg"), SignUpEducationActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("eMsg"), SignUpEducationActivity.this);
                    } else {
                        // keyUID 1 comes from the organization group and advances one group.
                        // keyUID 2 comes from the account group and creates a profile when the
                        // model has no user ID, or updates it otherwise.
                        switch (keyUID) {
                            case 1:
                                if (adapter.getGroupPosition() < maxNumberOfGroup) {
                                    adapter.updateGroupPosition("increament");
                                    adapter.notifyDataSetChanged();
                                    updateImageStatus(adapter.getGroupPosition());
                                    newAlertTitle.setVisibility(View.GONE);
                                    list.smoothScrollToPosition(0);
                                }
                                break;

                            case 2:
                                if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                                    createProfileOnServer();
                                } else {
                                    updateProfileOnServer();
                                }
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // A reply that cannot be read is treated like a network failure, with the
                    // generic error toast.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                            getResources().getString(R.string.message_login_error_text_ar), SignUpEducationActivity.this);
                }
            }

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpEducationActivity.this);
            }

        });

    }

    /**
     * Adds the single attachment object from an Update upload reply to the stored user's
     * attachment list and saves it back. A stored user must exist. A ProfileAttachments entry
     * without "Id" leaves the list unchanged, but the model is still stored again.
     */
    public void saveSharedPreferanceAttatchment(JSONObject result) {
        try {
            signUpModel userInfoModel;
            userInfoModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

            //set Attachment if exist
            if (result.has("ProfileAttachments") && result.getJSONObject("ProfileAttachments") != null && result.getJSONObject("ProfileAttachments") instanceof JSONObject) {
                if(result.getJSONObject("ProfileAttachments") != null && (result.getJSONObject("ProfileAttachments").has("Id"))) {

                    ApplicationAttachment obj = new ApplicationAttachment();
                    obj.setID(result.getJSONObject("ProfileAttachments").getString("Id"));
                    obj.setDocTypeAr(result.getJSONObject("ProfileAttachments").getString("DocTypeAr"));
                    obj.setDocTypeEn(result.getJSONObject("ProfileAttachments").getString("DocTypeEn"));
                    obj.setDocTypeCode(result.getJSONObject("ProfileAttachments").getString("DocTypeCode"));
                    obj.setDocURL(result.getJSONObject("ProfileAttachments").getString("DocURL"));
                    obj.setDocName(result.getJSONObject("ProfileAttachments").getString("FileName"));

                    obj.setStatus("1");
                    obj.setValid(true);
                    userInfoModel.getApplicationAttachments().add(obj);
                }
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, userInfoModel);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
        }
    }


    //================================================================
    //******************************** Refersh Captcha image *******************
    //================================================================
    @Override
    public void onRefershImage(){
            // Called by the adapter's captcha row when the user asks for a new image.
            imageCaptha();
    }

    /**
     * Requests a new registration captcha. On success it replaces the image and GUID, clears the
     * typed code so the old answer cannot be sent with the new GUID, and scrolls to the last row.
     * Error text is chosen with AppUtil.isArabicLanguage, not the isArabicEnglishLanguage test
     * used elsewhere in this class.
     */
    private void imageCaptha() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("CaptchaUsage", "REGISTRATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", obj, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // There is an error?
                    if (result.has("error")) {
                        // there is error

                        if(AppUtil.isArabicLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpEducationActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpEducationActivity.this);

                    } else {
                        try {
                            // Converter.fromJsonString parses the whole reply; an IOException is
                            // only printed, which leaves the current captcha in place.
                            ImageDataModel imageModel =  Converter.fromJsonString(result.toString());
                            userInfoDataModel.setUserImge(imageModel.getImg());
                            userInfoDataModel.setUserGuid(imageModel.getGUID());
                            userInfoDataModel.setUserImgeCode("");
                            adapter.notifyDataSetChanged();
                            list.smoothScrollToPosition(adapter.getCount()  - 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    String msg = e.getMessage();
                }
            }

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpEducationActivity.this);
            }
        });
    }
}
