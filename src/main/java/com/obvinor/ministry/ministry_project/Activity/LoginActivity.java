/*
 * Login screen that signs a user in over two server calls and then routes them by account type.
 * The user types a username, a password and the code shown in a captcha image. imageCaptha()
 * fetches that image and keeps its GUID in setGuid, and createProfileOnServer() sends all four to
 * the "login" method. The reply is parsed into otpLoginModel and handed to OTPActivity for a
 * one-time code. When OTPActivity returns the code, onActivityResult calls
 * createProfileOnServerNew(), which sends the two login secrets and the code to "login2". It
 * builds a signUpModel for the returned UserType, stores it, and then shows the must-update
 * dialog, the disabled notice, or passes a MainScreen intent on. The same screen also switches
 * between Arabic and English by restarting itself, and can show a permission dialog driven by
 * delayed Handler posts.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.Otp.Converter;
import com.obvinor.ministry.ministry_project.DataModel.Otp.OTPLoginModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on BaseActivity by overriding getContentViewId and getNavigationMenuItemId. Field state
 * is shared across the asynchronous callbacks: setGuid links the captcha to the login request,
 * otpLoginModel links step one to step two, and currentVerCode links a rejected code back to
 * OTPActivity.
 */
public class LoginActivity extends BaseActivity {

    /**
     * arabic_english_rec_tv shows the name of the language the user can switch to, not the active
     * one. Its current text decides which branch its click listener takes.
     */
    TextView login_forgetPassword_tv, arabic_english_rec_tv;
    /**
     * Receives the bitmap decoded from the Base64 captcha image in imageCaptha(). The image is
     * replaced each time a new captcha arrives.
     */
    ImageView imgCaptha;
    EditText userNameEditText, passwordEditText;
    /**
     * Field for the typed captcha code. It must be non-blank before login is sent, and
     * imageCaptha() clears it whenever a new image and GUID arrive, so an old code is never sent
     * with a new GUID.
     */
    EditText userImageCapthaEditText;
    RelativeLayout mainRelativeLayout;
    /**
     * The storage and location buttons, their layouts and the four texts below exist only inside
     * the permission dialog. They are assigned in showPermission(), so setInitialValueLocation,
     * setInitialValueLocationStorage and the click handlers must not run before that dialog has
     * been built.
     */
    ImageButton storage, location;
    LinearLayout locationLayout, storageLayout;
    /**
     * One drawable reference reused by every permission-state update. Each update loads a fresh
     * checked or unchecked icon into it before setting it as a button background.
     */
    Drawable img;
    TextView locationTextDesc, locationTextGoToSetting,
            storageTextDesc, storageTextGoToSetting;
    /**
     * The permission dialog, null until showPermission() first runs. showPermisionDialog() reads
     * its null and isShowing state to decide whether to build a new dialog or only refresh the
     * rows.
     */
    Dialog d;
    /**
     * Set from the "login" reply and read again in onActivityResult when OTPActivity returns. Step
     * two needs this exact object, because its getLogin() secrets are what "login2" expects.
     */
    OTPLoginModel otpLoginModel;
    /**
     * Delay in milliseconds for both Handler posts in showPermisionDialog(): 1000 ms, so the
     * launcher or the dialog runs about one second after the call.
     */
    private static final int SPLASH_DELAY = 1000;
    /**
     * setImg holds the raw Base64 image text and setGuid the captcha identifier, both from the
     * latest GenerateCaptcha reply. setGuid is sent as CaptchaGUID with the login request, so it
     * must belong to the image the user is reading.
     */
    String setImg = "";
    String setGuid = "";
    /**
     * Server method names passed to AppUtil.getServerData: "login" for the password-and-captcha
     * step, "login2" for the one-time-code step.
     */
    String mWebMethodNameLogin = "login";
    String mWebMethodNameLogin2 = "login2";
    Button refreshButton;
    ImageView backImageView;
    AppCompatImageView login_img;

    /**
     * The Handler and both Runnables are created once per activity instance. Each post in
     * showPermisionDialog reuses the same Runnable object.
     */
    private final Handler mHandler = new Handler();
    private final Launcher mLauncher = new Launcher();
    private final LauncherDialog mLauncherDialog = new LauncherDialog();
    /**
     * True when at least one of CALL_PHONE or WRITE_EXTERNAL_STORAGE is missing, so true means
     * "still needs permission". Below API 23 getPermissionEnable() never updates it, so it keeps
     * its initial false.
     */
    boolean permissionEnable = false;
    /**
     * The last one-time code returned by OTPActivity. When "login2" rejects a code with 1502 or
     * 1503, it is passed back to OTPActivity as the "Code" extra.
     */
    String currentVerCode = "";

    /**
     * A fresh captcha is requested every time the screen becomes visible, including after
     * returning from OTPActivity or another screen. That way the GUID sent with the next login is
     * always recent.
     */
    @Override
    protected void onStart() {

        imageCaptha();

        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored language on every return to the foreground, so a language choice
        // made while this screen was in the back stack shows up here too.
        AppUtil.setLocalLanguage(LoginActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the views below are looked up and labelled, so texts
        // chosen by isArabicEnglishLanguage() match the active resources.
        AppUtil.setLocalLanguage(LoginActivity.this);
        // The entry animation direction follows the language flag: slide right when
        // isArabicEnglishLanguage() is true, slide left otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            Animatoo.animateSlideRight(LoginActivity.this);
        } else {
            Animatoo.animateSlideLeft(LoginActivity.this);
        }

        refreshButton = findViewById(R.id.refershBtn);
        imgCaptha = (ImageView) findViewById(R.id.img);
        backImageView = findViewById(R.id.backImageView);
        // The back arrow keeps its drawable orientation when the flag is true and is turned 180
        // degrees when it is false, matching the layout direction set on mainRelativeLayout
        // further down.
        if (AppUtil.isArabicEnglishLanguage())
        {
        }
        else
        {
            backImageView.setRotation(180);
        }
        // The refresh button asks for a new captcha. That replaces both the image and setGuid and
        // clears whatever code was typed.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageCaptha();
            }
        });

        // The locale is also set on the application context, not only on this activity.
        AppUtil.setLocalLanguage(getApplicationContext());

        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo((Context) this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo((Context) this).getDisableUserActions() != null) {
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo((Context) this).getDisableUserActions().equalsIgnoreCase("1"))
            {
            }
        }
        // The label names the other language: "English" while the Arabic flag is set, the Arabic
        // label otherwise. Tapping it switches to the language it names.
        arabic_english_rec_tv = findViewById(R.id.arabic_english_rec_tv);
        if (AppUtil.isArabicEnglishLanguage()) {
            arabic_english_rec_tv.setText("English");
        } else {
            arabic_english_rec_tv.setText("عربي");
        }

        // The branch depends on the label text, not on the flag. Both onArabicClick and
        // onEnglishClick start a new LoginActivity and finish this one, so the setText after each
        // call only changes the instance that is closing.
        arabic_english_rec_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arabic_english_rec_tv.getText().toString().equalsIgnoreCase("عربي")) {
                    onArabicClick();
                    arabic_english_rec_tv.setText("English");
                } else if (arabic_english_rec_tv.getText().toString().equalsIgnoreCase("English")) {
                    onEnglishClick();
                    arabic_english_rec_tv.setText("عربي");
                }
            }
        });


        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo((Context) this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo((Context) this).getMustRedirectToUserInfo() != null) {
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo((Context) this).getMustRedirectToUserInfo().equalsIgnoreCase("1"))
            {
            }
        }

        login_forgetPassword_tv = findViewById(R.id.login_forgetPassword_tv);
        login_forgetPassword_tv.getPaint().setUnderlineText(true);
        // Opens the password reset screen without finishing this one, so going back returns to the
        // login form as the user left it.
        login_forgetPassword_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChangePasswordReset.class);
                startActivity(intent);
            }

        });

        // row_value is the captcha entry field. It is checked for blank input before login and
        // cleared by imageCaptha.
        userImageCapthaEditText = (EditText) findViewById(R.id.row_value);
        userNameEditText = (EditText) findViewById(R.id.login_userName);
        passwordEditText = (EditText) findViewById(R.id.login_password);
        // Trimming for the request happens in createProfileOnServer and the click validation. The
        // field's content is not changed by this watcher.
        userNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userNameEditText.getText().toString().trim();
            }
        });
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        // The whole form is laid out right-to-left when the Arabic flag is set and left-to-right
        // otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Any touch on the background hides the soft keyboard. Returning false leaves the event
        // unconsumed, so normal touch handling still takes place.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });
        // Validation runs in a fixed order, and only the first failing check is reported. Both
        // fields blank gives one combined message; then a blank username, then a blank password,
        // then a blank captcha. Example: username "a" and password of three spaces trims to "" and
        // reports the password message. Only when all four are non-blank after trimming does
        // createProfileOnServer run.
        LinearLayout loginBtn = (LinearLayout) findViewById(R.id.login_loginLinear);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userNameEditText.getText().toString().trim().equals("") && passwordEditText.getText().toString().trim().equals("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_login_fill_User_Pass_ar), LoginActivity.this);
                } else if (userNameEditText.getText().toString().trim().equals("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_login_fill_User_ar), LoginActivity.this);
                } else if (passwordEditText.getText().toString().trim().equals("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_login_fill_Pass_ar), LoginActivity.this);
                } else if (userImageCapthaEditText.getText().toString().trim().equals("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), LoginActivity.this);
                } else {
                    createProfileOnServer();
                }
            }
        });
        // The new-account link opens NewAccount with Sender "NewLoginPage" and finishes this
        // activity. Unlike the other links, back from there does not return to this instance.
        RelativeLayout newAccountLinearLayout = (RelativeLayout) findViewById(R.id.login_newAccLinear);
        newAccountLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NewAccount.class);
                intent.putExtra("Sender", "NewLoginPage");
                startActivity(intent);
                finish();
            }
        });
        // Opens the contact information screen on top of the login form, which stays in the back
        // stack.
        RelativeLayout newAccountLinearLayout1 = (RelativeLayout) findViewById(R.id.login_newAccLinear1);
        newAccountLinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ShowContactInfoActivity.class);
                startActivity(intent);
            }
        });

        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    int getContentViewId() {
        AppUtil.setLocalLanguage(LoginActivity.this);
        return R.layout.new_activity_login;
    }

    @Override
    int getNavigationMenuItemId() {
        AppUtil.setLocalLanguage(LoginActivity.this);
        return R.id.navigation_home;
    }

    /**
     * Switches to English in four steps. It writes "false" under "language" in the "myLanguage"
     * preferences (apply() writes in the background), clears AppUtil's Arabic flag, and sets the
     * resources' configuration locale to "en". It then starts a new LoginActivity and finishes
     * this one, so onCreate runs again and picks left-to-right layout and English labels.
     */
    public void onEnglishClick() {
        SharedPreferences.Editor editor = getSharedPreferences("myLanguage", MODE_PRIVATE).edit();
        editor.putString("language", "false");
        editor.apply();
        AppUtil.setArabicEnglishLanguage(false);
        String languageToLoad = "en";
        Locale locale = new Locale(languageToLoad);
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        Intent refresh = new Intent(this, LoginActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * Mirror of onEnglishClick. It stores "true", sets the Arabic flag and the "ar" locale, then
     * restarts this screen so the right-to-left layout and Arabic texts are chosen in onCreate.
     */
    public void onArabicClick() {
        SharedPreferences.Editor editor = getSharedPreferences("myLanguage", MODE_PRIVATE).edit();
        editor.putString("language", "true");
        editor.apply();
        AppUtil.setArabicEnglishLanguage(true);
        String languageToLoad = "ar";
        Locale locale = new Locale(languageToLoad);
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        Intent refresh = new Intent(this, LoginActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * First login step. It posts username, password and captcha to "login". On success it only
     * opens OTPActivity; the account is not signed in until createProfileOnServerNew succeeds.
     */
    private void createProfileOnServer() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Username and password are sent trimmed. The captcha code is sent exactly as typed,
            // while the click validation only checked that its trimmed form is non-blank.
            jsonObject.put("Username", userNameEditText.getText().toString().trim());
            jsonObject.put("Password", passwordEditText.getText().toString().trim());
            jsonObject.put("CaptchaCode", userImageCapthaEditText.getText().toString());
            // The GUID from the latest imageCaptha reply. The server can only match the typed code
            // against the image it belongs to, which is why every failure path below requests a
            // new captcha.
            jsonObject.put("CaptchaGUID", setGuid);
            // The app version number and the fixed device type "Android" travel with every login
            // request.
            jsonObject.put("VersionNumber", AppUtil.gerVerNumber());
            jsonObject.put("DeviceType", "Android");

        } catch (JSONException e) {

        }

        // The reply arrives through the VolleyCallback. A reply without an "error" key is treated
        // as success, and any reply with one goes down the error branch; the second condition
        // below always holds when reached.
        AppUtil.getServerData(true, mWebMethodNameLogin, jsonObject, LoginActivity.this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            // The whole reply is turned back into a string and parsed into
                            // OTPLoginModel. A parse failure raises IOException, which is handled
                            // below by a new captcha and the generic error text.
                            otpLoginModel = Converter.fromJsonString(result.toString());

                            // When the converter returns null, nothing happens: no captcha refresh
                            // and no message.
                            if (otpLoginModel != null)
                            {
                                Intent intent = new Intent(getApplicationContext(), OTPActivity.class);
                                intent.putExtra("LoginModel", otpLoginModel);
                                // The model goes to OTPActivity as the "LoginModel" extra. The
                                // request code 200220551 is what onActivityResult matches to start
                                // step two with the returned code.
                                startActivityForResult(intent, 200220551);
                            }
                        } catch (IOException e) {
                            imageCaptha();
                            AppUtil.showToast(getResources().getString(R.string.error_ar),getResources().getString(R.string.message_login_error_text_ar),LoginActivity.this);
                        }
                    } else if (result.has("error")) {
                        // A new captcha is requested before the error is shown, so the next
                        // attempt carries a new GUID.
                        imageCaptha();
                        // Code "205" goes to AppUtil.showToastRechangePassword, which also
                        // receives the typed username and password. Any other or missing code goes
                        // to a plain message. The text is aMsg when the Arabic flag is set and
                        // eMsg otherwise. Example: {"error":{"code":"205","aMsg":"x","eMsg":"y"}}
                        // with English active passes "y".
                        if (result.getJSONObject("error").has("code") && result.getJSONObject("error").getString("code").equalsIgnoreCase("205")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToastRechangePassword(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), LoginActivity.this, userNameEditText.getText().toString(), passwordEditText.getText().toString());
                            } else {
                                AppUtil.showToastRechangePassword(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), LoginActivity.this, userNameEditText.getText().toString(), passwordEditText.getText().toString());
                            }
                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), LoginActivity.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), LoginActivity.this);
                            }
                        }
                    }

                } catch (JSONException e) {

                    // Reached when "error" is not an object or lacks the language field being
                    // read. getJSONObject and getString throw JSONException in those cases. The
                    // user gets a new captcha and the generic login error text.
                    imageCaptha();

                    AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
                }
            }

            @Override
            public void onError(String result) {
                // Transport-level failure: a new captcha and the login error title and text from
                // resources.
                imageCaptha();
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
            }
        });
    }

    /**
     * Second login step. It needs otpLoginModel from step one with a non-null getLogin(), plus the
     * code typed in OTPActivity. It sends both secrets and the code to "login2" and turns the
     * reply into a stored profile.
     */
    private void createProfileOnServerNew(OTPLoginModel otpLoginModel, String OTPCODE) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LoginSecret1", otpLoginModel.getLogin().getLoginSecret1());
            jsonObject.put("LoginSecret2", otpLoginModel.getLogin().getLoginSecret2());
            jsonObject.put("OTP", OTPCODE);

        } catch (JSONException e) {

        }

        // The reply takes one of three paths: an "error" object, a "UserProfile" object, or
        // neither. A reply with neither key is ignored without any message.
        AppUtil.getServerData(true, mWebMethodNameLogin2, jsonObject, LoginActivity.this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        // Every error reply requests a new captcha first, since a rejected second
                        // step sends the user back through the first step's form.
                        imageCaptha();
                        // Same "205" handling as in createProfileOnServer. It hands the currently
                        // typed username and password to showToastRechangePassword.
                        if (result.getJSONObject("error").has("code") && result.getJSONObject("error").getString("code").equalsIgnoreCase("205")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToastRechangePassword(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), LoginActivity.this, userNameEditText.getText().toString(), passwordEditText.getText().toString());
                            } else {
                                AppUtil.showToastRechangePassword(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), LoginActivity.this, userNameEditText.getText().toString(), passwordEditText.getText().toString());
                            }
                        } else if (result.getJSONObject("error").has("code") && (result.getJSONObject("error").getString("code").equalsIgnoreCase("1502") || result.getJSONObject("error").getString("code").equalsIgnoreCase("1503"))) {
                            Intent intent = new Intent(getApplicationContext(), OTPActivity.class);
                            intent.putExtra("LoginModel", otpLoginModel);
                            if (AppUtil.isArabicEnglishLanguage()) {
                                intent.putExtra("Msg", result.getJSONObject("error").getString("aMsg"));
                            } else {
                                intent.putExtra("Msg", result.getJSONObject("error").getString("eMsg"));

                            }
                            intent.putExtra("Code", currentVerCode);
                            startActivityForResult(intent, 200220551);
                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), LoginActivity.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), LoginActivity.this);
                            }
                        }
                    } else {
                        if (result.has("UserProfile")) {
                            // Only UserType "1" to "7" and "12", compared as strings, may sign in
                            // here. Any other value, for example "8", skips profile building and
                            // shows the cannot-login message further down.
                            if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("1")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("2")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("3")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("4")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("5")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("6")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("7")
                                    || result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("12")) {
                                // Maps each allowed type to its profile builder: 1 person, 2
                                // organization, 3 government, 4 education, 7 hospital, 5
                                // diplomacy, 6 community, 12 tourism. The outer condition
                                // guarantees one of these branches runs.
                                signUpModel gotUserInfo;
                                if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("1")) {
                                    gotUserInfo = createPersonProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("2")) {
                                    gotUserInfo = createOrganizationProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("3")) {
                                    gotUserInfo = createGovernmentProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("4")) {
                                    gotUserInfo = createEducationProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("7")) {
                                    gotUserInfo = createHospitalProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("5")) {
                                    gotUserInfo = createDiplomacyProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("6")) {
                                    gotUserInfo = createCommunityProfile(result);
                                } else if (result.getJSONObject("UserProfile").getString("UserType").equalsIgnoreCase("12")) {
                                    gotUserInfo = createTourismProfile(result);
                                } else {
                                    gotUserInfo = null;
                                }

                                // The profile is stored before the redirect, disabled and
                                // main-screen checks, so it is saved on all three paths. A builder
                                // that hit a JSONException still returns its partly filled model,
                                // and that is what gets stored.
                                AppUtil.getUserLoginInfoPreferance().storeUserInfo((Context) LoginActivity.this, gotUserInfo);
                                // MustRedirectToUserInfo takes precedence over DisableUserActions.
                                // If both are "1", the must-update dialog appears and the disabled
                                // notice does not. Each flag is only checked when its key is
                                // present.
                                if (result.getJSONObject("UserProfile").has("MustRedirectToUserInfo") && result.getJSONObject("UserProfile").getString("MustRedirectToUserInfo").equalsIgnoreCase("1")) {
                                    showMustUpdateProfile(gotUserInfo.getUserType());
                                } else if (result.getJSONObject("UserProfile").has("DisableUserActions") && result.getJSONObject("UserProfile").getString("DisableUserActions").equalsIgnoreCase("1")) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "هذا الحساب موقوف", LoginActivity.this);

                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "this account is disabled", LoginActivity.this);
                                    }

                                } else {
                                    // The MainScreen intent carries UserType and an empty
                                    // "NewLoginPage" extra and has FLAG_ACTIVITY_NEW_TASK set.
                                    // This method never starts it; it is handed to
                                    // AppUtil.getInboxNotifications, and any exception from that
                                    // call is absorbed.
                                    Intent mainIntent = new Intent(getApplicationContext(), MainScreen.class);
                                    mainIntent.putExtra("UserType", gotUserInfo.getUserType());
                                    mainIntent.putExtra("NewLoginPage", "");
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        AppUtil.getInboxNotifications(LoginActivity.this, mainIntent);
                                    } catch (Exception e) {
                                        e.getMessage();

                                        // If passing the intent on throws, a new captcha is
                                        // requested so the login form is ready for another
                                        // attempt.
                                        imageCaptha();
                                    }
                                }

                            } else {

                                // Reached for a UserType outside the allowed set. A fixed
                                // cannot-login message is shown in the active language and nothing
                                // is stored.
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا تستطيع الدخول الى التطبيق", LoginActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "You Can not Login", LoginActivity.this);
                                }
                            }

                        }

                    }

                } catch (JSONException e) {
                    // Any JSONException while reading the error or profile keys lands here. That
                    // includes UserProfile lacking "UserType", or an error object without the
                    // needed message field.
                    imageCaptha();
                    AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
                }
            }

            @Override
            public void onError(String result) {
                // Transport-level failure of step two: a new captcha and the generic login error,
                // the same as step one.
                imageCaptha();
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
            }
        });
    }

    /**
     * Copies a person account (UserType "1") from reply.UserProfile into a new signUpModel. Every
     * plain getString key is required: the first missing one throws, the catch shows the generic
     * error, and the model is returned with only the fields set before that point. Example:
     * without "MotherName", UserType, Token and everything after it stay unset.
     */
    public signUpModel createPersonProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            // Marks the model as coming from a login rather than a sign-up form. Every builder
            // sets this first.
            gotUserInfo.setUserInLogin(true);

            gotUserInfo.setOtherPassportType(userProfile.getJSONObject("UserProfile").getString("OtherPassportType"));
            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));
            gotUserInfo.setInJordan(userProfile.getJSONObject("UserProfile").getString("InJordan"));
            // Names such as nationality come in three forms: the code, the Arabic text and the
            // English text, each in its own setter. The same pattern repeats for place of birth,
            // passport type, issue place, marital status and the categories below.
            gotUserInfo.setCurrent_Nationality(userProfile.getJSONObject("UserProfile").getString("NationalityAr"));
            gotUserInfo.setCurrent_Nationality_en(userProfile.getJSONObject("UserProfile").getString("NationalityEn"));
            gotUserInfo.setCurrent_Nationality_code(userProfile.getJSONObject("UserProfile").getString("NationalityCode"));
            gotUserInfo.setIdentification_Number(userProfile.getJSONObject("UserProfile").getString("ForeignId"));
            gotUserInfo.setFirst_Name(userProfile.getJSONObject("UserProfile").getString("FirstName"));
            gotUserInfo.setSecond_Name(userProfile.getJSONObject("UserProfile").getString("FatherName"));
            gotUserInfo.setThird_Name(userProfile.getJSONObject("UserProfile").getString("GrandName"));
            gotUserInfo.setFamily_Name(userProfile.getJSONObject("UserProfile").getString("FamilyName"));
            gotUserInfo.setGender(userProfile.getJSONObject("UserProfile").getString("Gender"));
            gotUserInfo.setBirth_Day(userProfile.getJSONObject("UserProfile").getString("DateOfBirth"));
            gotUserInfo.setPlace_Of_Birth(userProfile.getJSONObject("UserProfile").getString("PlaceOfBirthAr"));
            gotUserInfo.setPlace_Of_Birth_en(userProfile.getJSONObject("UserProfile").getString("PlaceOfBirthEn"));
            gotUserInfo.setPlace_Of_Birth_Code(userProfile.getJSONObject("UserProfile").getString("PlaceOfBirth"));
            gotUserInfo.setMother_Nationality_Code(userProfile.getJSONObject("UserProfile").getString("MotherNationality"));
            gotUserInfo.setMother_Nationality(userProfile.getJSONObject("UserProfile").getString("MotherNationalityAr"));
            gotUserInfo.setMother_Nationality_en(userProfile.getJSONObject("UserProfile").getString("MotherNationalityEn"));
            gotUserInfo.setMother_Name(userProfile.getJSONObject("UserProfile").getString("MotherName"));
            gotUserInfo.setPlace_Info(userProfile.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setUser_Invstor(userProfile.getJSONObject("UserProfile").getString("Investment"));
            gotUserInfo.setInvstor_Registration_Number(userProfile.getJSONObject("UserProfile").getString("RegistrationNumber"));
            gotUserInfo.setInvstor_Amount_Of_PartnerShip(userProfile.getJSONObject("UserProfile").getString("PartnershipShareAmpunt"));
            gotUserInfo.setInvstor_Company_Name(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setInvstor_Share_Capital(userProfile.getJSONObject("UserProfile").getString("Capital"));
            gotUserInfo.setIdentification_Type(userProfile.getJSONObject("UserProfile").getString("PassportTypeAr"));
            gotUserInfo.setIdentification_Type_en(userProfile.getJSONObject("UserProfile").getString("PassportTypeEn"));
            gotUserInfo.setIdentification_Type_Code(userProfile.getJSONObject("UserProfile").getString("PassportType"));
            gotUserInfo.setIdentification_StartDate(userProfile.getJSONObject("UserProfile").getString("IssueDate"));
            gotUserInfo.setIdentification_EndDate(userProfile.getJSONObject("UserProfile").getString("ExpiryDate"));
            gotUserInfo.setDocument_Number(userProfile.getJSONObject("UserProfile").getString("IdNumber"));
            gotUserInfo.setDocument_Place(userProfile.getJSONObject("UserProfile").getString("IssuePlaceAr"));
            gotUserInfo.setDocument_Place_en(userProfile.getJSONObject("UserProfile").getString("IssuePlaceEn"));
            gotUserInfo.setDocument_Place_Code(userProfile.getJSONObject("UserProfile").getString("IssuePlace"));
            gotUserInfo.setUsername(userProfile.getJSONObject("UserProfile").getString("Username"));
            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            // ConfirmEmail is filled from the same "Email" value, so the stored model starts with
            // both fields equal.
            gotUserInfo.setConfirmEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            // Apostrophes are stripped from the mobile number, for example "'123'" becomes "123".
            // Every builder does the same.
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setMaterialStatusCode(userProfile.getJSONObject("UserProfile").getString("MaritalStatus"));
            gotUserInfo.setMaterialStatus(userProfile.getJSONObject("UserProfile").getString("MaritalStatusAr"));
            gotUserInfo.setMaterialStatus_en(userProfile.getJSONObject("UserProfile").getString("MaritalStatusEn"));
            gotUserInfo.setSpouseName(userProfile.getJSONObject("UserProfile").getString("PassSpouseName"));
            gotUserInfo.setSpouseNationality_Code(userProfile.getJSONObject("UserProfile").getString("SpouseNationalityCode"));
            gotUserInfo.setSpouseNationality(userProfile.getJSONObject("UserProfile").getString("SpouseNationalityAr"));
            gotUserInfo.setSpouseNationality_en(userProfile.getJSONObject("UserProfile").getString("SpouseNationalityEn"));

            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));
            // The password is copied from the login field, not from the reply. The field must
            // still hold what was typed for step one when this runs after OTPActivity returns.
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setCurrent_NationalityCategory(userProfile.getJSONObject("UserProfile").getString("NationalityCategoryCode"));
            gotUserInfo.setCurrent_NationalityCategory_Ar(userProfile.getJSONObject("UserProfile").getString("NationalityCategoryAr"));
            gotUserInfo.setCurrent_NationalityCategory_EN(userProfile.getJSONObject("UserProfile").getString("NationalityCategoryEn"));

            gotUserInfo.setOrg_NationalityCategory(userProfile.getJSONObject("UserProfile").getString("OriginalNationalityCode"));
            gotUserInfo.setOrg_NationalityCategory_Ar(userProfile.getJSONObject("UserProfile").getString("OriginalNationalityAr"));
            gotUserInfo.setOrg_NationalityCategory_EN(userProfile.getJSONObject("UserProfile").getString("OriginalNationalityEn"));

            gotUserInfo.setDoc_NationalityCategory(userProfile.getJSONObject("UserProfile").getString("DocumentIssueCountry"));
            gotUserInfo.setDoc_NationalityCategory_Ar(userProfile.getJSONObject("UserProfile").getString("DocumentIssueCountryAr"));
            gotUserInfo.setDoc_NationalityCategory_EN(userProfile.getJSONObject("UserProfile").getString("DocumentIssueCountryEn"));

            gotUserInfo.setOrg_first_Name(userProfile.getJSONObject("UserProfile").getString("OriginalName"));
            gotUserInfo.setOrg_second_Name(userProfile.getJSONObject("UserProfile").getString("OriginalFatherName"));
            gotUserInfo.setOrg_third_Name(userProfile.getJSONObject("UserProfile").getString("OriginalGrandName"));
            gotUserInfo.setOrg_family_Name(userProfile.getJSONObject("UserProfile").getString("OriginalFamilyName"));

            // Only array entries that are JSONObjects with an "Id" key become attachments; other
            // entries are skipped. Each kept entry must also have DocTypeAr, DocTypeEn,
            // DocTypeCode, DocURL and FileName, or the whole builder stops. Kept attachments get
            // status "1" and are marked valid. A missing "ProfileAttachments" key stores an empty
            // list.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1)
                    {
                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);
            // DisableUserActions is read only when MustRedirectToUserInfo exists, and it is then
            // required. A reply with the first key but not the second throws and ends the builder
            // here.
            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }

            // "Token" is read from the top level of the reply, not from UserProfile, as an array
            // whose first element is stored. An empty array throws JSONException and the token
            // stays unset.
            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);

        }
        return gotUserInfo;
    }

    /**
     * Builder for organization accounts (UserType "2"). MofawadName and MofawadPhoneNumber are
     * optional; the other plain keys are required, with the same partial-model behaviour on a
     * missing key as createPersonProfile.
     */
    public signUpModel createOrganizationProfile(JSONObject userWebProfileObj) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);
            if (userWebProfileObj.getJSONObject("UserProfile").has("MofawadName"))
                gotUserInfo.setMofawadName(userWebProfileObj.getJSONObject("UserProfile").getString("MofawadName"));
            if (userWebProfileObj.getJSONObject("UserProfile").has("MofawadPhoneNumber"))
                gotUserInfo.setMofawadPhoneNumber(userWebProfileObj.getJSONObject("UserProfile").getString("MofawadPhoneNumber"));
            gotUserInfo.setUserId(userWebProfileObj.getJSONObject("UserProfile").getString("UserId"));

            gotUserInfo.setProfileId(userWebProfileObj.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userWebProfileObj.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setOrganizationName(userWebProfileObj.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setOrganizationNumber(userWebProfileObj.getJSONObject("UserProfile").getString("OrganizationId"));
            gotUserInfo.setBusinessSectorCode(userWebProfileObj.getJSONObject("UserProfile").getString("BusinessSector"));
            gotUserInfo.setBusinessSector(userWebProfileObj.getJSONObject("UserProfile").getString("BusinessSectorAr"));
            gotUserInfo.setBusinessSector_en(userWebProfileObj.getJSONObject("UserProfile").getString("BusinessSectorEn"));
            gotUserInfo.setJordanianWorkers(userWebProfileObj.getJSONObject("UserProfile").getString("NumberOfJorWorkers"));
            gotUserInfo.setNonJordanianWorkers(userWebProfileObj.getJSONObject("UserProfile").getString("NumberOfNonJorWorkers"));
            gotUserInfo.setRegistrationNumber(userWebProfileObj.getJSONObject("UserProfile").getString("RegistrationNumber"));

            gotUserInfo.setUser_Invstor(userWebProfileObj.getJSONObject("UserProfile").getString("Investment"));
            if (userWebProfileObj.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userWebProfileObj.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userWebProfileObj.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            // Investor visibility is derived from "Investment": "1" gives View.VISIBLE, any other
            // value, for example "0", gives View.GONE. It must run after setUser_Invstor above,
            // since it reads that value back.
            if (gotUserInfo.getUser_Invstor().equalsIgnoreCase("1")) {
                gotUserInfo.setInvestorVisibility(View.VISIBLE);
            } else {
                gotUserInfo.setInvestorVisibility(View.GONE);
            }
            gotUserInfo.setInvstor_Share_Capital(userWebProfileObj.getJSONObject("UserProfile").getString("Capital"));
            gotUserInfo.setRegisteredInCode(userWebProfileObj.getJSONObject("UserProfile").getString("RegisteredIn"));
            gotUserInfo.setRegisteredIn(userWebProfileObj.getJSONObject("UserProfile").getString("RegisteredInAr"));
            gotUserInfo.setRegisteredIn_en(userWebProfileObj.getJSONObject("UserProfile").getString("RegisteredInEn"));
            gotUserInfo.setAddressInformation(userWebProfileObj.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setEmail(userWebProfileObj.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setUsername(userWebProfileObj.getJSONObject("UserProfile").getString("Username"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userWebProfileObj.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userWebProfileObj.getJSONObject("UserProfile").getString("RequiresPasswordReset"));

            gotUserInfo.setRequirePasswordReset(userWebProfileObj.getJSONObject("UserProfile").getString("RequiresPasswordReset"));

            // Sub-type is stored three ways: Arabic text, English text and the raw code under
            // "UserSubType".
            gotUserInfo.setUserSubType(userWebProfileObj.getJSONObject("UserProfile").getString("UserSubTypeAr"));
            gotUserInfo.setUserSubType_en(userWebProfileObj.getJSONObject("UserProfile").getString("UserSubTypeEn"));
            gotUserInfo.setUserSubType_Code(userWebProfileObj.getJSONObject("UserProfile").getString("UserSubType"));

            // Same attachment filter and token rules as createPersonProfile: entries need to be
            // objects with "Id", and the token comes from the top-level "Token" array.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userWebProfileObj.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {

                    if (userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userWebProfileObj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            if (userWebProfileObj.has("Token")) {
                gotUserInfo.setToken(userWebProfileObj.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Builder for government accounts (UserType "3"), with only identity, organization name,
     * address and contact fields. The redirect flags are read before the attachments here, so an
     * attachment failure still leaves them set.
     */
    public signUpModel createGovernmentProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);

            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));

            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setOrganizationName(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setAddressInformation(userProfile.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));
            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            // Attachments follow the same filter as the other builders: non-object entries or
            // entries without "Id" are dropped without an error.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {

                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));

                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            // Token handling matches the other builders: first element of the top-level "Token"
            // array, when that key exists.
            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Builder for education accounts (UserType "4"). It adds the institute type as code, Arabic
     * and English text on top of the common organization fields.
     */
    public signUpModel createEducationProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);
            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));
            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setOrganizationName(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setInstituteTypeCode(userProfile.getJSONObject("UserProfile").getString("InstituteType"));
            gotUserInfo.setInstituteType(userProfile.getJSONObject("UserProfile").getString("InstituteTypeAr"));
            gotUserInfo.setInstituteType_en(userProfile.getJSONObject("UserProfile").getString("InstituteTypeEn"));
            gotUserInfo.setRegistrationNumber(userProfile.getJSONObject("UserProfile").getString("RegistrationNumber"));
            gotUserInfo.setAddressInformation(userProfile.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));
            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            // Attachment loop identical to the other builders; any kept entry missing one of the
            // document keys ends the whole builder.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {

                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {

                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Builder for hospital accounts (UserType "7"). Here the redirect flags are read after the
     * attachments, so a failing attachment leaves MustRedirectToUserInfo and DisableUserActions
     * unset, and createProfileOnServerNew then goes by the raw reply for its checks.
     */
    public signUpModel createHospitalProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);
            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));
            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setOrganizationName(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setOrganizationNumber(userProfile.getJSONObject("UserProfile").getString("OrganizationId"));
            gotUserInfo.setRegistrationNumber(userProfile.getJSONObject("UserProfile").getString("RegistrationNumber"));
            gotUserInfo.setAddressInformation(userProfile.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));
            // Attachments use the same object-with-Id filter and fixed status "1" as every other
            // builder.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {

                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));

                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            // Both flags come from UserProfile; DisableUserActions is required whenever
            // MustRedirectToUserInfo is present.
            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Builder for diplomacy accounts (UserType "5"), with organization, registration and
     * nationality fields plus the user sub-type.
     */
    public signUpModel createDiplomacyProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);

            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));
            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setOrganizationName(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setOrganizationNumber(userProfile.getJSONObject("UserProfile").getString("OrganizationId"));
            gotUserInfo.setRegistrationNumber(userProfile.getJSONObject("UserProfile").getString("RegistrationNumber"));
            gotUserInfo.setCurrent_Nationality_code(userProfile.getJSONObject("UserProfile").getString("NationalityCode"));
            // Only the nationality name for the active language is copied: Arabic into
            // setCurrent_Nationality when the flag is set, English into setCurrent_Nationality_en
            // otherwise. The other one stays unset, while the code is always stored.
            if (AppUtil.isArabicEnglishLanguage()) {
                gotUserInfo.setCurrent_Nationality(userProfile.getJSONObject("UserProfile").getString("NationalityAr"));
            } else {
                gotUserInfo.setCurrent_Nationality_en(userProfile.getJSONObject("UserProfile").getString("NationalityEn"));
            }
            gotUserInfo.setAddressInformation(userProfile.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));


            gotUserInfo.setUserSubType(userProfile.getJSONObject("UserProfile").getString("UserSubTypeAr"));
            gotUserInfo.setUserSubType_en(userProfile.getJSONObject("UserProfile").getString("UserSubTypeEn"));
            gotUserInfo.setUserSubType_Code(userProfile.getJSONObject("UserProfile").getString("UserSubType"));

            // Same attachment rules as the other builders.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {
                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            // Redirect flags and token are read last here, after the attachments, as in the
            // hospital builder.
            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Builder for tourism office accounts (UserType "12"). Apart from UserId, ProfileId, UserType,
     * OrgLicenceNumber, Email, MobileNumber and RequiresPasswordReset, every field is optional.
     * Each optional key is checked with has() before reading, so a missing optional key never ends
     * the builder.
     */
    public signUpModel createTourismProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);

            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));
            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));

            // OrgLicenceNumber is required: without it the builder stops right after UserType, and
            // everything below stays unset.
            gotUserInfo.setTOrgLicenceNumber(userProfile.getJSONObject("UserProfile").getString("OrgLicenceNumber"));

            if (userProfile.getJSONObject("UserProfile").has("OrganizationId"))
                gotUserInfo.setTOrgNumber(userProfile.getJSONObject("UserProfile").getString("OrganizationId"));
            if (userProfile.getJSONObject("UserProfile").has("Address"))
                gotUserInfo.setTOrgAddress(userProfile.getJSONObject("UserProfile").getString("Address"));
            if (userProfile.getJSONObject("UserProfile").has("OrgStatus"))
                gotUserInfo.setTOrgStatus(userProfile.getJSONObject("UserProfile").getString("OrgStatus"));
            if (userProfile.getJSONObject("UserProfile").has("OrgOwnerName"))
                gotUserInfo.setTOrgOwnerName(userProfile.getJSONObject("UserProfile").getString("OrgOwnerName"));
            // The tourism model keeps the sub-type in its own TOrg setters, separate from the
            // UserSubType setters used by the organization and diplomacy builders.
            if (userProfile.getJSONObject("UserProfile").has("UserSubType"))
                gotUserInfo.setTOrgSubType(userProfile.getJSONObject("UserProfile").getString("UserSubType"));
            if (userProfile.getJSONObject("UserProfile").has("UserSubTypeEn"))
                gotUserInfo.setTOrgSubTypeEn(userProfile.getJSONObject("UserProfile").getString("UserSubTypeEn"));
            if (userProfile.getJSONObject("UserProfile").has("UserSubTypeAr"))
                gotUserInfo.setTOrgSubTypeAr(userProfile.getJSONObject("UserProfile").getString("UserSubTypeAr"));
            if (userProfile.getJSONObject("UserProfile").has("OrgStopStatus"))
                gotUserInfo.setTOrgStopStatus(userProfile.getJSONObject("UserProfile").getString("OrgStopStatus"));
            if (userProfile.getJSONObject("UserProfile").has("OrgTradeName"))
                gotUserInfo.setTOrgTradeName(userProfile.getJSONObject("UserProfile").getString("OrgTradeName"));
            if (userProfile.getJSONObject("UserProfile").has("OrganizationName"))
                gotUserInfo.setTOrgName(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            if (userProfile.getJSONObject("UserProfile").has("OrgCommercialId"))
                gotUserInfo.setTOrgCommercialId(userProfile.getJSONObject("UserProfile").getString("OrgCommercialId"));
            if (userProfile.getJSONObject("UserProfile").has("OrgCategory"))
                gotUserInfo.setTOrgCategory(userProfile.getJSONObject("UserProfile").getString("OrgCategory"));
            if (userProfile.getJSONObject("UserProfile").has("OrgCategoryCode"))
                gotUserInfo.setTOrgCategoryCode(userProfile.getJSONObject("UserProfile").getString("OrgCategoryCode"));
            if (userProfile.getJSONObject("UserProfile").has("OrgRepresentative"))
                gotUserInfo.setTOrgRepresentative(userProfile.getJSONObject("UserProfile").getString("OrgRepresentative"));
            if (userProfile.getJSONObject("UserProfile").has("Capital"))
                gotUserInfo.setTOrgCapital(userProfile.getJSONObject("UserProfile").getString("Capital"));
            if (userProfile.getJSONObject("UserProfile").has("OrgLicenseExpiryDate"))
                gotUserInfo.setTOrgLicenseExpiryDate(userProfile.getJSONObject("UserProfile").getString("OrgLicenseExpiryDate"));

            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));

            // Optional flag copied as the raw string from the reply.
            if (userProfile.getJSONObject("UserProfile").has("VIRTSyrianEmbassyVisitAllowed"))
                gotUserInfo.setVIRTSyrianEmbassyVisitAllowed(userProfile.getJSONObject("UserProfile").getString("VIRTSyrianEmbassyVisitAllowed"));

            // Attachment loop identical to the other builders.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {
                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Builder for community accounts (UserType "6"). Besides the common organization fields it
     * requires RegistrationDate and LicensedFrom.
     */
    public signUpModel createCommunityProfile(JSONObject userProfile) {
        signUpModel gotUserInfo = new signUpModel();
        try {
            gotUserInfo.setUserInLogin(true);

            gotUserInfo.setUserId(userProfile.getJSONObject("UserProfile").getString("UserId"));
            gotUserInfo.setProfileId(userProfile.getJSONObject("UserProfile").getString("ProfileId"));
            gotUserInfo.setUserType(userProfile.getJSONObject("UserProfile").getString("UserType"));
            gotUserInfo.setOrganizationName(userProfile.getJSONObject("UserProfile").getString("OrganizationName"));
            gotUserInfo.setOrganizationNumber(userProfile.getJSONObject("UserProfile").getString("OrganizationId"));
            gotUserInfo.setRegistrationNumber(userProfile.getJSONObject("UserProfile").getString("RegistrationNumber"));
            gotUserInfo.setRegistrationDate(userProfile.getJSONObject("UserProfile").getString("RegistrationDate"));
            gotUserInfo.setLicensedFrom(userProfile.getJSONObject("UserProfile").getString("LicensedFrom"));
            gotUserInfo.setAddressInformation(userProfile.getJSONObject("UserProfile").getString("Address"));
            gotUserInfo.setEmail(userProfile.getJSONObject("UserProfile").getString("Email"));
            gotUserInfo.setPassword(passwordEditText.getText().toString());
            gotUserInfo.setMobileNumber(userProfile.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            gotUserInfo.setRequirePasswordReset(userProfile.getJSONObject("UserProfile").getString("RequiresPasswordReset"));

            // Same attachment rules as the other builders.
            ArrayList<ApplicationAttachment> loadedAppAttachments = new ArrayList<ApplicationAttachment>();
            if (userProfile.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int in = 0; in < userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); in += 1) {
                    if (userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) instanceof JSONObject && userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in) != null
                            && ((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).has("Id")) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocTypeCode"));

                        applicationAttachment.setDocURL(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("DocURL"));

                        applicationAttachment.setDocName(((JSONObject) userProfile.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(in)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        loadedAppAttachments.add(applicationAttachment);
                    }

                }
            }
            gotUserInfo.setApplicationAttachments(loadedAppAttachments);

            // As in the hospital and diplomacy builders, the flags are read after the attachments,
            // so they are only set when the attachment loop completed.
            if (userProfile.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                gotUserInfo.setMustRedirectToUserInfo(userProfile.getJSONObject("UserProfile").getString("MustRedirectToUserInfo"));
                gotUserInfo.setDisableUserActions(userProfile.getJSONObject("UserProfile").getString("DisableUserActions"));
            }
            if (userProfile.has("Token")) {
                gotUserInfo.setToken(userProfile.getJSONArray("Token").get(0).toString());
            }
        } catch (JSONException e) {
            AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), LoginActivity.this);
        }

        return gotUserInfo;
    }

    /**
     * Hides the soft keyboard from the focused view. When nothing has focus there is no window
     * token to use, and nothing happens.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        View timeView = getCurrentFocus();
        if (timeView != null)
            imm.hideSoftInputFromWindow(timeView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Turns the screen size bits into a name. screenLayout is masked with SCREENLAYOUT_SIZE_MASK
     * first, so other layout bits are ignored. Example: size bits equal to
     * SCREENLAYOUT_SIZE_NORMAL return "normal". The value 4 is the extra-large size bucket in
     * Configuration, and anything else, including 0, returns "undefined".
     */
    private String getSizeName(Context context)
    {
        int screenLayout = context.getResources().getConfiguration().screenLayout;

        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (screenLayout) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case 4:
                return "xlarge";
            default:
                return "undefined";
        }
    }

    /**
     * Decides what to show about the two permissions. With both granted, any open permission
     * dialog is dismissed and mLauncher is posted after SPLASH_DELAY. With one missing: no dialog
     * yet, or a dialog that is hidden, posts mLauncherDialog to build and show one; a dialog
     * already showing only has its rows refreshed.
     */
    public void showPermisionDialog() {

        if (!getPermissionEnable()) {
            if (d != null) {
                if (d.isShowing()) {
                    d.dismiss();
                }
            }
            // Posting instead of running directly means the launcher runs about one second later
            // on the main thread. It is not cancelled if the permission state changes in the
            // meantime.
            mHandler.postDelayed(mLauncher, SPLASH_DELAY);
        } else {
            if (d == null) {
                mHandler.postDelayed(mLauncherDialog, SPLASH_DELAY);
            } else {
                if (d.isShowing()) {
                    setInitialValueLocation();
                } else {
                    mHandler.postDelayed(mLauncherDialog, SPLASH_DELAY);
                }
            }
        }

    }

    /**
     * Refreshes the CALL_PHONE row of the permission dialog and needs the views bound in
     * showPermission. Not granted gives the unchecked icon. If the system would not show a
     * rationale, the description stays visible; otherwise the settings link replaces it. Granted
     * gives the checked icon with the description. Below API 23 nothing changes.
     */
    public void setInitialValueLocation() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                // The 12 by 12 bounds are set on the drawable before it becomes the button
                // background.
                img = getResources().getDrawable(R.drawable.ic_unchecked);
                img.setBounds(0, 0, 12, 12);
                location.setBackground(img);
                // Rationale is false both before the first request and after a refusal the system
                // will not ask about again, which is why the description and settings link are
                // chosen by combining it with the grant check.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Marshmallow+
                    if (this.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                            && !this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                        locationTextDesc.setVisibility(View.VISIBLE);
                        locationTextGoToSetting.setVisibility(View.GONE);
                    } else {

                        locationTextDesc.setVisibility(View.GONE);
                        locationTextGoToSetting.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Pre-Marshmallow
                    img = getResources().getDrawable(R.drawable.ic_checked);
                    img.setBounds(0, 0, 12, 12);
                    location.setBackground(img);
                    locationTextDesc.setVisibility(View.VISIBLE);
                    locationTextGoToSetting.setVisibility(View.GONE);


                }

            } else {
                img = getResources().getDrawable(R.drawable.ic_checked);
                img.setBounds(0, 0, 12, 12);
                location.setBackground(img);
                locationTextDesc.setVisibility(View.VISIBLE);
                locationTextGoToSetting.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Same logic as setInitialValueLocation for WRITE_EXTERNAL_STORAGE, driving the storage button
     * and its two texts. The dialog must have been built by showPermission first.
     */
    public void setInitialValueLocationStorage() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                img = getResources().getDrawable(R.drawable.ic_unchecked);
                img.setBounds(0, 0, 12, 12);
                storage.setBackground(img);
                // With the permission missing, the description shows when no rationale is offered
                // and the settings link shows when one is.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Marshmallow+
                    if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && !this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        storageTextDesc.setVisibility(View.VISIBLE);
                        storageTextGoToSetting.setVisibility(View.GONE);
                    } else {
                        storageTextDesc.setVisibility(View.GONE);
                        storageTextGoToSetting.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Pre-Marshmallow
                    img = getResources().getDrawable(R.drawable.ic_checked);
                    img.setBounds(0, 0, 12, 12);
                    storage.setBackground(img);
                    storageTextDesc.setVisibility(View.VISIBLE);
                    storageTextGoToSetting.setVisibility(View.GONE);


                }

            } else {

                img = getResources().getDrawable(R.drawable.ic_checked);
                img.setBounds(0, 0, 12, 12);
                storage.setBackground(img);
                storageTextDesc.setVisibility(View.VISIBLE);
                storageTextGoToSetting.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Returns true when either CALL_PHONE or WRITE_EXTERNAL_STORAGE is not granted, storing the
     * answer in permissionEnable as well. Below API 23 it just returns the field's last value.
     */
    public boolean getPermissionEnable() {

        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionEnable = true;
            } else
                permissionEnable = false;
        }
        return permissionEnable;
    }

    /**
     * Runnable posted by showPermisionDialog once both permissions are granted; it calls launch().
     */
    private final class Launcher implements Runnable {
        @Override
        public void run() {
            launch();
        }
    }

    /**
     * Runnable posted by showPermisionDialog when a permission is missing and no dialog is
     * showing; it builds and shows the permission dialog.
     */
    private final class LauncherDialog implements Runnable {
        @Override
        public void run() {
            showPermission();
        }
    }

    /**
     * Builds the permission dialog, binds its views to the fields the state methods use, sets the
     * initial row states and attaches the click handlers. The early return stops several delayed
     * posts from stacking dialogs. Any exception while building is absorbed, and then no dialog
     * appears.
     */
    public void showPermission() {
        try {
            if (d != null) {
                if (d.isShowing()) {
                    return;
                }
            }
            final View view = LinearLayout.inflate(this, R.layout.permission, null);

            // The dialog cannot be cancelled by back or an outside tap, so it only closes through
            // showPermisionDialog once both permissions are granted.
            d = new Dialog(LoginActivity.this, R.style.DoNotDim);
            d.setCancelable(false);

            d.setContentView(view);
            storageLayout = (LinearLayout) d.findViewById(R.id.storageLayout);
            locationLayout = (LinearLayout) d.findViewById(R.id.locationLayout);
            storage = (ImageButton) d.findViewById(R.id.storageRadio);
            location = (ImageButton) d.findViewById(R.id.locationRadio);
            locationTextGoToSetting = (TextView) d.findViewById(R.id.locationTextGoToSetting);
            locationTextDesc = (TextView) d.findViewById(R.id.locationTextDesc);
            storageTextDesc = (TextView) d.findViewById(R.id.storageTextDesc);
            storageTextGoToSetting = (TextView) d.findViewById(R.id.storageTextGoToSetting);

            // Both settings links get the same fixed underlined Arabic text, whatever language is
            // active.
            SpannableString content = new SpannableString("الذهاب للإعدادات");
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

            locationTextGoToSetting.setText(content);
            storageTextGoToSetting.setText(content);

            // The initial states are set after all view fields are assigned, because both methods
            // dereference them.
            setInitialValueLocation();
            setInitialValueLocationStorage();
            storageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleStorageClick();
                }
            });

            locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleLocationClick();
                }
            });
            // The dialog is shown only after its rows reflect the current grant state.
            d.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Handles a tap on the storage row. If the permission is missing and the system would show a
     * rationale, the app details settings screen opens with request code 101. Otherwise the
     * request goes through Permissions.check, whose callbacks update the row. Below API 23 a tap
     * does nothing.
     */
    public void handleStorageClick() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" Uri with this app's package name makes the settings screen open on
                // this app's own details page.
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);
            } else {
                Permissions.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Granted: checked icon, description visible, settings link hidden.
                        img = getResources().getDrawable(R.drawable.ic_checked);
                        img.setBounds(0, 0, 12, 12);
                        storage.setBackground(img);
                        storageTextDesc.setVisibility(View.VISIBLE);
                        storageTextGoToSetting.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // Denied: unchecked icon, then the same rationale test as
                        // setInitialValueLocationStorage picks between the description and the
                        // settings link.
                        img = getResources().getDrawable(R.drawable.ic_unchecked);
                        img.setBounds(0, 0, 12, 12);
                        storage.setBackground(img);
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Marshmallow+
                            if (LoginActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    && !LoginActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                storageTextDesc.setVisibility(View.VISIBLE);
                                storageTextGoToSetting.setVisibility(View.GONE);
                            } else {
                                storageTextDesc.setVisibility(View.GONE);
                                storageTextGoToSetting.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });

            }
        }
    }

    /**
     * Same flow as handleStorageClick for CALL_PHONE: the settings screen when a rationale is
     * offered while not granted, otherwise Permissions.check with callbacks that update the
     * location row.
     */
    public void handleLocationClick() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (this.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    && this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {

                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);
            } else {
                Permissions.check(this, Manifest.permission.CALL_PHONE, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // On grant the location row shows the checked icon and its description.
                        img = getResources().getDrawable(R.drawable.ic_checked);
                        img.setBounds(0, 0, 12, 12);
                        location.setBackground(img);
                        locationTextDesc.setVisibility(View.VISIBLE);
                        locationTextGoToSetting.setVisibility(View.GONE);

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // On denial the row goes back to unchecked, and the rationale test picks
                        // which text is visible.
                        img = getResources().getDrawable(R.drawable.ic_unchecked);
                        img.setBounds(0, 0, 12, 12);
                        location.setBackground(img);
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Marshmallow+
                            if (LoginActivity.this.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                                    && !LoginActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                                locationTextDesc.setVisibility(View.VISIBLE);
                                locationTextGoToSetting.setVisibility(View.GONE);

                            } else {
                                locationTextDesc.setVisibility(View.GONE);
                                locationTextGoToSetting.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                });

            }
        }
    }

    private void launch() {
    }

    /**
     * Opens the sign-up screen for the given account type so its data can be completed. Only type
     * "1" also gets the "MustUpdate" extra, with the type string as its value. A type outside the
     * listed ones does nothing, and this screen is never finished here.
     */
    public void openSignUpActivityToChangeData(String userType) {

        if (userType.equalsIgnoreCase("1")) {

            Intent signInIntent = new Intent(getApplicationContext(), SignUpActivity.class);
            signInIntent.putExtra("UserType", userType);
            signInIntent.putExtra("MustUpdate", userType);
            startActivity(signInIntent);

        } else if (userType.equalsIgnoreCase("2")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpOrganizationActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        } else if (userType.equalsIgnoreCase("3")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpGovernmentActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        } else if (userType.equalsIgnoreCase("4")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpEducationActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        } else if (userType.equalsIgnoreCase("5")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpDiplomacyActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        } else if (userType.equalsIgnoreCase("6")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpCommunityActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        } else if (userType.equalsIgnoreCase("7")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpHospitalActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        } else if (userType.equalsIgnoreCase("12")) {
            Intent signInIntent = new Intent(getApplicationContext(), SignUpTourismOfficesActivity.class);
            signInIntent.putExtra("UserType", userType);
            startActivity(signInIntent);
        }
    }

    /**
     * Shows the complete-your-profile dialog for the given type. The local dialog d shadows the
     * field d, so this dialog does not affect the permission dialog's state checks.
     */
    public void showMustUpdateProfile(final String userType) {
        final View view = LinearLayout.inflate(this, R.layout.message_dialog, null);
        // The dialog is laid out right-to-left whatever language is active; only its texts follow
        // the language flag.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(view);
        Button okbtn = d.findViewById(R.id.button1);
        ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
        TextView message = d.findViewById(R.id.message);
        TextView subject = d.findViewById(R.id.subject);
        if (AppUtil.isArabicEnglishLanguage()) {
            subject.setText("تحذير!");
            message.setText("الرجاء إستكمال بيانات ملفك لكي تتمكن من تقديم الطلبات");
        } else {
            subject.setText("Warning!");
            message.setText("Please complete your profile information in order to be able to submit applications ");
        }
        // OK dismisses the dialog and opens the matching sign-up screen. The close icon only
        // dismisses it and leaves the user on the login form, with the profile already stored.
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                openSignUpActivityToChangeData(userType);
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        // Any exception from show() is absorbed, so a failed dialog leaves the user on the login
        // form.
        try {
            d.show();
        } catch (Exception e) {
        }
    }

    /**
     * Handles returning screens. Request 190 with RESULT_OK clears the password field. Request
     * 200220551 with RESULT_OK reads "Code" from data, which must then be non-null, and starts
     * step two. The same request cancelled asks for a new captcha. Example: OTPActivity returns
     * RESULT_OK with Code "1234": currentVerCode becomes "1234" and login2 is sent with it. Other
     * combinations only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 190 && resultCode == RESULT_OK) {
            passwordEditText.setText("");
        } else if (requestCode == 200220551 && resultCode == RESULT_OK) {
            //proceed with otpCode
            String code = data.getStringExtra("Code");
            // The code is kept so it can be passed back to OTPActivity if login2 answers 1502 or
            // 1503.
            currentVerCode = code;
            createProfileOnServerNew(otpLoginModel, code);
        } else if (requestCode == 200220551 && resultCode == RESULT_CANCELED) {
            imageCaptha();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back from the on-screen arrow and the system back key both open HomeActivity and finish this
     * screen, instead of returning to whatever was below it.
     */
    public void onBackClicked(View view) {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * Requests a login captcha from "GenerateCaptcha" with CaptchaUsage "LOGIN". On success it
     * clears the typed code, stores the new GUID and image text, and shows the decoded image.
     * Error replies only produce a message and keep the previous GUID.
     */
    private void imageCaptha()
    {
        JSONObject data = new JSONObject();
        try {
            data.put("CaptchaUsage", "LOGIN");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", data, LoginActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if(result.has("error"))
                    {
                        // The message language here is chosen by AppUtil.isArabicLanguage(), not
                        // by the isArabicEnglishLanguage() flag used by the login handlers.
                        if(AppUtil.isArabicLanguage())
                        {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("aMsg"),LoginActivity.this);
                        }
                        else
                        {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("eMsg"),LoginActivity.this);
                        }
                    }
                    else
                    {
                        ImageDataModel imageDataModel = null;
                        try {
                            // The Converter from the ImageModel package is written out in full
                            // because the Otp Converter is imported under the same simple name.
                            imageDataModel = com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter.fromJsonString(result.toString());
                            // A null model returns before anything changes, so the old image, GUID
                            // and typed code stay as they were.
                            if (imageDataModel == null)return;
                            // The code field is cleared and the GUID replaced before the image is
                            // decoded. A later decode failure still leaves the new GUID paired
                            // with the previous picture.
                            userImageCapthaEditText.setText("");
                            setGuid = imageDataModel.getGUID();
                            setImg = imageDataModel.getImg();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // The Base64 text is decoded into bytes, then into a bitmap.
                            // decodeByteArray returns null for bytes that are not an image, and
                            // setting that null clears the picture; a malformed Base64 string
                            // throws, and the catch leaves the old picture.
                            byte[] data2 = Base64.decode(setImg, Base64.DEFAULT);
                            Bitmap bmp = BitmapFactory.decodeByteArray(data2, 0, data2.length);
                            imgCaptha.setImageBitmap(bmp);
                        } catch (Exception e) {
                        }
                    }

                } catch (JSONException e) {

                }
            }

            @Override
            public void onError(String result) {
                // A transport failure only shows the login error message. No new captcha is
                // requested here, so repeated failures cannot make this method call itself in a
                // loop.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),getResources().getString(R.string.message_login_error_text_ar),LoginActivity.this);
            }
        });
    }

}
