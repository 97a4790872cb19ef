/*
 * Runs a registration form for diplomatic missions and international organizations, shown in a
 * ListView whose adapter displays one question group at a time and calls back here with each field
 * value and button tap. Every value lands in one shared signUpModel. Group 0 is checked locally
 * and then by the ValidateRegistrationData service before the form moves on. When the document
 * section is enabled, a middle group uploads attachments one at a time through the shared step
 * counter. The last group's check leads to createProfile, whose reply is stored through
 * storeUserInfo and switches the screen to a confirmation view. Picker screens report back through
 * onActivityResult, keyed by request code.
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
import com.obvinor.ministry.ministry_project.Adapter.signUpDiplomacyAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupDiplomacyDataClass;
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

/**
 * Implements both adapter callback interfaces, so the adapter reaches the field setters, the
 * document actions, the captcha refresh and the phone code updates through this one activity
 * instance.
 */
public class SignUpDiplomacyActivity extends AppCompatActivity implements signUpDiplomacyAdapter.SetAdapterInterFace, signUpDiplomacyAdapter.SetPhoneCodeInterFace{
    Toolbar toolbar;
    LinearLayout saveAppPhoto_linear, downloadLinearLayout;
    RelativeLayout login_linear, mainRelativeLayout;
    RelativeLayout confirmRegistration_linear;
    ImageButton onBackImageBtn;
    TextView toolbar_title;
    TextView confirmRegistration_tv;
    TextView identificationNumberLabel, newAlertTitle;
    TextView newAlertTitle2;
    ImageView img;
    View v;
    /**
     * Filled once in onCreate as a zero-padded day-month-year string separated by dashes, the same
     * pattern that compareDates parses.
     */
    String currentDate;
    EditText userNameTextView;
    /**
     * Holds every answer from every group. The same instance is handed to the adapter's
     * constructor, so notifyDataSetChanged redraws rows from whatever the setters and server
     * replies have written into it.
     */
    signUpModel userInfoDataModel;
    ListView list;
    /**
     * Outer index is the question group and inner index is the question within it. Group 0 holds
     * the organization details. The account group (email, password, mobile, captcha) sits at index
     * 1, or at index 2 when isShowDocumentSection adds a group before it.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    signUpDiplomacyAdapter adapter=null;
    /**
     * Used for both createProfileOnServer and updateProfileOnServer; the two differ only in how
     * they handle the reply.
     */
    String mWebMethodNameCreateProfile = "createProfile";
    /**
     * Read from the "Img" and "Guid" intent extras and seeded into the model as the captcha image
     * and GUID. imageCaptha later overwrites both.
     */
    private String setimg="", setguid="";
    /**
     * Progress dialog for attachment uploads. uploadPhoto builds it on first use and reuses it on
     * every later call.
     */
    Dialog loading = null;
    /**
     * step is the index of the attachment being uploaded in the current chain. maxNumberOfGroup is
     * the last group index the upload chain may advance to: 1 without the document section, 2 with
     * it.
     */
    int step, maxNumberOfGroup = 0;
    /**
     * errorDecription and hasError collect the outcome of one upload chain. onNextDocumentPage
     * clears them, a failed upload sets them, and handleOnNextStepForUploadAttatchment reads them
     * after the last attachment.
     */
    String errorDecription="";
    boolean  hasError= false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Matches maxNumberOfGroup to the number of groups initializeData builds for the same
        // flag, so the index of the last group is known before any navigation.
        if (AppUtil.isShowDocumentSection == false){
            maxNumberOfGroup = 1;
        }else{
            maxNumberOfGroup = 2;
        }

        // Runs before setContentView, so whatever it changes is already in place when the layout
        // is inflated and the string resources below are read.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.regestration);
        // getStringExtra returns null when the launching intent carries no such extra, and that
        // null is what gets seeded into the model further down.
        setimg=getIntent().getStringExtra("Img");
        setguid=getIntent().getStringExtra("Guid");
        downloadLinearLayout = findViewById(R.id.downloadId);
        newAlertTitle = findViewById(R.id.newAlertTitle);
        newAlertTitle2 = findViewById(R.id.newAlertTitle2);

        img = findViewById(R.id.img);
        toolbar_title=findViewById(R.id.toolbar_title);
        onBackImageBtn=findViewById(R.id.onBackImageBtn);
        confirmRegistration_tv = findViewById(R.id.confirmRegistration_tv);
        // Picks the language-specific progress image for step one; both branches set the same
        // toolbar title.
        if(AppUtil.isArabicEnglishLanguage()) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Diplomatic_Missions));
        }else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Diplomatic_Missions));
        }
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        list = findViewById(R.id.list);
        if(AppUtil.isArabicEnglishLanguage()) {

            mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);

        }else {
            mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
            // For left-to-right layouts the back arrow is rotated half a turn so it still points
            // toward the start edge.
            onBackImageBtn.setRotation(180);

        }

        // get questions data

        questionGroupArrList = GenerateSignupDiplomacyDataClass.initializeData(AppUtil.isShowDocumentSection);
        // Tapping the background closes the soft keyboard. Returning false leaves the touch
        // unconsumed, so child views still receive it.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });

        //check if user is login or not
        if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this).getUserInLogin()) {
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);
            userInfoDataModel =  AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this);

            // Relabels question 1 of group 0 from the stored subtype code. Code 3 gets the
            // diplomatic mission label and code 4 the organization label; any other code keeps the
            // label from initializeData.
            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("3")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(0).get(1).setQuestionName("اسم البعثة الدبلوماسية *");
                } else {
                    questionGroupArrList.get(0).get(1).setQuestionName("Diplomatic Mission Name *");
                }
            } else if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("4")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(0).get(1).setQuestionName("اسم المنظمة الدولية والإقليمية *");
                } else {
                    questionGroupArrList.get(0).get(1).setQuestionName("International and Regional Organization Name*");
                }
            }

            // In the account group only entry 0 stays visible for a logged-in user; entries 1 to 3
            // are hidden. checkValidation skips the email and password checks for an existing
            // profile, which matches this.
            if (AppUtil.isShowDocumentSection == false){
                questionGroupArrList.get(1).get(0).setVisibility(true);
                questionGroupArrList.get(1).get(1).setVisibility(false);
                questionGroupArrList.get(1).get(2).setVisibility(false);
                questionGroupArrList.get(1).get(3).setVisibility(false);

            }else{
                questionGroupArrList.get(2).get(0).setVisibility(true);
                questionGroupArrList.get(2).get(1).setVisibility(false);
                questionGroupArrList.get(2).get(2).setVisibility(false);
                questionGroupArrList.get(2).get(3).setVisibility(false);
            }

            // Locks the stored organization details and the account group's first entry, so a
            // logged-in user can view these values but not edit them here.
            questionGroupArrList.get(0).get(1).setClickable(false);
            questionGroupArrList.get(0).get(2).setClickable(false);
            questionGroupArrList.get(0).get(3).setClickable(false);
            questionGroupArrList.get(0).get(4).setClickable(false);

            if (AppUtil.isShowDocumentSection == false){
                questionGroupArrList.get(1).get(0).setClickable(false);
            }else{
                questionGroupArrList.get(2).get(0).setClickable(false);
            }

        } else {
            // A guest starts from an empty model with the same entries unlocked. Entry 5 of group
            // 0 is also made clickable.
            userInfoDataModel = new signUpModel();

            if (AppUtil.isShowDocumentSection == false){
                questionGroupArrList.get(1).get(0).setClickable(true);
            }else{
                questionGroupArrList.get(2).get(0).setClickable(true);
            }

            questionGroupArrList.get(0).get(1).setClickable(true);
            questionGroupArrList.get(0).get(2).setClickable(true);
            questionGroupArrList.get(0).get(3).setClickable(true);
            questionGroupArrList.get(0).get(4).setClickable(true);
            questionGroupArrList.get(0).get(5).setClickable(true);

        }

        // Overwrites the captcha fields of whichever model was chosen above, including a stored
        // one, with the values from the launching intent.
        userInfoDataModel.setUserImge(setimg);
        userInfoDataModel.setUserGuid(setguid);

        // The final argument starts the adapter at group 0. Navigation from here on goes through
        // updateGroupPosition, with getGroupPosition reporting the current group.
        adapter = new signUpDiplomacyAdapter(this, questionGroupArrList, userInfoDataModel, 0);
        // let the edit texts inside the list rows take focus
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        confirmRegistration_linear=findViewById(R.id.confirmRegistration_linear);
        userNameTextView= findViewById(R.id.userName_tv);
        list.setAdapter(adapter);

        login_linear=findViewById(R.id.login_linear);
        // Pan mode keeps the focused field visible without resizing the list, and the keyboard
        // starts hidden even though the list requests focus right after.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        list.requestFocus();

        if (list != null) {

            // Same keyboard-closing behaviour as the background listener, so scrolling or tapping
            // the list also dismisses the keyboard.
            list.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        // Calendar.MONTH is zero-based, hence the +1; for example a month index of 2 becomes "03".
        // Locale.ENGLISH keeps the digits Western even under an Arabic locale.
        Calendar c = Calendar.getInstance(Locale.US);
        currentDate = String.format(Locale.ENGLISH,"%02d",c.get(Calendar.DAY_OF_MONTH)) + "-"
                + String.format(Locale.ENGLISH,"%02d",(c.get(Calendar.MONTH) + 1)) + "-"
                + c.get(Calendar.YEAR);

        identificationNumberLabel=findViewById(R.id.title_tv);
        toolbar = findViewById(R.id.toolbar);



        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        saveAppPhoto_linear = findViewById(R.id.saveAppPhoto_linear);
        // Both the save-photo strip and savePhotoClick capture the screen, each through a
        // different helper.
        saveAppPhoto_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();
            }
        });

        // Routes the toolbar arrow through onBackPressed, so it steps back through the groups in
        // the same way as the system back key.
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Must run after the adapter is created, because the method reads
        // adapter.getGroupPosition.
        hideShowDownloadLayout();
    }
    /**
     * Flashes the main layout for 400 ms as visual feedback, saves the capture through
     * SnapShopScreen, and plays the shutter sound from res/raw.
     */
    public void takeScreenshot(){

        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));

        SnapShopScreen.screenShot(SignUpDiplomacyActivity.this);

        // For play sound
        MediaPlayer mp_one = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp_one.start();
    }

    /**
     * Receives group 0 events by question position. Positions 0 and 4 open pickers whose results
     * arrive in onActivityResult, text positions 1, 2, 3 and 5 write straight into the model, and
     * position 6 is the next button.
     */
    @Override
    public void setValueGroup1(int groupPosition, Object valueCurr) {
        switch (groupPosition) {
            case 0:
                showListActivity(adapter.getGroupPosition(),groupPosition, "getUserSubType1");
                break;
            case 1:
                userInfoDataModel.setOrganizationName((String) valueCurr);
                break;
            case 2:
                userInfoDataModel.setOrganizationNumber((String) valueCurr);
                break;
            case 3:
                userInfoDataModel.setRegistrationNumber((String) valueCurr);
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), groupPosition, "getNationalities");
                break;
            case 5:
                userInfoDataModel.setAddressInformation((String) valueCurr);
                break;
            case 6:
                // The server-side check runs only after the local checks pass. validationType 1
                // tells the callback to advance the group instead of creating a profile.
                if(checkRequiredFieldsGroup1()){
                    validateRegistrationDataService(1);
                }
                break;
        }
    }

    /**
     * Receives account group events by question position. The setters store raw text only;
     * comparing email with its confirmation and password with its confirmation happens in
     * checkValidation.
     */
    @Override
    public void setValueGroup2(int groupPosition, Object valueCurr) {
        switch (groupPosition){
            case 0:
                userInfoDataModel.setEmail((String) valueCurr);
                break;
            case 1:

                userInfoDataModel.setConfirmEmail((String) valueCurr);   break;
            case 2:

                userInfoDataModel.setPassword((String) valueCurr);   break;
            case 3:

                userInfoDataModel.setConfirmPassword((String) valueCurr);   break;
            case 4:
                userInfoDataModel.setMobileNumber((String) valueCurr);   break;
            case 5:
                // Stores the captcha text the user typed. generateJsonParam sends it as
                // CaptchaCode next to the GUID from the same challenge.
                userInfoDataModel.setUserImgeCode((String) valueCurr);   break;
            case 6:
                // validationType 2 makes the validation callback go on to create or update the
                // profile.
                if(checkValidation()){
                    validateRegistrationDataService(2);
                }
                break;
        }
    }

    /**
     * Always builds the intent, but launches it only for group 0, child 4 (request 1001,
     * nationality) or child 0 (request 1122, subtype). Any other pair returns without starting an
     * activity.
     */
    public void showListActivity(int groupPosition, int chield, String methodName) {
        Intent intent = new Intent(SignUpDiplomacyActivity.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        if(groupPosition== 0 && chield == 4){
            startActivityForResult(intent,1001);
        }
        if(groupPosition== 0 && chield == 0){
            startActivityForResult(intent,1122);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A document picked in the document popup arrives as the serializable "result" extra. It
        // is appended to the model's attachment list and shown by the adapter; nothing is uploaded
        // until onNextDocumentPage.
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            ApplicationAttachment myApplicationAttachment =
                    (ApplicationAttachment) data.getSerializableExtra("result");
            userInfoDataModel.getApplicationAttachments().add(myApplicationAttachment);
            adapter.notifyDataSetChanged();
        }

        // An OK result for request 10 goes straight to profile creation, skipping the validation
        // call.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            createProfileOnServer();
        }

        // The picker returns one description, and it is stored in both the Arabic and English
        // nationality fields along with the code.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

            userInfoDataModel.setCurrent_Nationality(data.getStringExtra("desc"));
            userInfoDataModel.setCurrent_Nationality_en(data.getStringExtra("desc"));
            userInfoDataModel.setCurrent_Nationality_code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        // The subtype description is likewise copied into both language fields. The code is the
        // value checked by checkRequiredFieldsGroup1 and sent as UserSubType.
        if (requestCode == 1122 && resultCode == RESULT_OK) {

            userInfoDataModel.setUserSubType(data.getStringExtra("desc"));
            userInfoDataModel.setUserSubType_en(data.getStringExtra("desc"));
            userInfoDataModel.setUserSubType_Code(data.getStringExtra("code"));

            // Same relabelling rule as in onCreate, applied to the newly picked code so the name
            // question matches the chosen subtype before the redraw.
            if (data.getStringExtra("code").equalsIgnoreCase("3")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(0).get(1).setQuestionName("اسم البعثة الدبلوماسية *");
                } else {
                    questionGroupArrList.get(0).get(1).setQuestionName("Diplomatic Mission Name *");
                }
            } else if (data.getStringExtra("code").equalsIgnoreCase("4")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(0).get(1).setQuestionName("اسم المنظمة الدولية والإقليمية *");
                } else {
                    questionGroupArrList.get(0).get(1).setQuestionName("International and Regional Organization Name*");
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setPhoneCode(int position, CountryCodePicker countryCodePicker, int ccp) {
        // The model keeps the dialing code with a "00" prefix; for example a selected code of 44
        // is stored as "0044". The two-letter country code is stored alongside it.
        userInfoDataModel.setPhoneCountryCode("00"+countryCodePicker.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(countryCodePicker.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        // Works only while the form list is visible. Once createProfileOnServer hides the list for
        // the confirmation view, back presses do nothing here, because super is never called.
        if(list.getVisibility() == View.VISIBLE) {
            // From the first group, a logged-in user simply leaves. A guest is sent to NewAccount
            // first, so back returns to the account-type choice rather than to whatever was below.
            if (adapter.getGroupPosition() == 0) {
                if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null &&
                        AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()){
                    finish();
                }else {
                    startActivity(new Intent(getApplicationContext(), NewAccount.class));
                    finish();
                }
            } else {
                // From any later group, back steps one group down and redraws. The image and the
                // download strip are then refreshed for the new position.
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }
            updateImageStatus(adapter.getGroupPosition());
        }
    }

    /**
     * Only positions 0 and 1 have images here; for any other position the current image stays. The
     * confirmation image is set separately in createProfileOnServer.
     */
    public void updateImageStatus(int position){

        switch (position){

            case 0:
                if(AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(),R.drawable.orgfirst);
                    img.setImageDrawable(drawable);
                }else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(),R.drawable.orgfirst_en);
                    img.setImageDrawable(drawable);
                }
                break;
            case 1:
                if(AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(),R.drawable.orgsecond);
                    img.setImageDrawable(drawable);
                }else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(),R.drawable.orgsecond_en);
                    img.setImageDrawable(drawable);
                }
                break;
        }
        // The alert hidden on forward navigation reappears on group 0. The second alert title is
        // not touched here.
        if(position == 0) {
            newAlertTitle.setVisibility(View.VISIBLE);
        }
        hideShowDownloadLayout();

    }
    public boolean checkValidation(){
        // Email and password are checked only while the profile id is empty, that is, for a
        // profile not yet created. For an existing profile the checks start at the mobile number.
        if(userInfoDataModel.getProfileId().equalsIgnoreCase(""))
        {
            if(userInfoDataModel.getEmail().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_ar), SignUpDiplomacyActivity.this);
                return false;
            }
            if(userInfoDataModel.getConfirmEmail().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_validation_ar), SignUpDiplomacyActivity.this);

                return false;
            }
            // The emails are compared ignoring case and format-checked afterwards, so a mismatch
            // is reported before a malformed address.
            if(!userInfoDataModel.getEmail().equalsIgnoreCase(userInfoDataModel.getConfirmEmail())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_email_validation_ar), SignUpDiplomacyActivity.this);
                return false;
            }
            if(!AppUtil.isValidEmail(userInfoDataModel.getEmail())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", SignUpDiplomacyActivity.this);
                return false;
            }
            if(!AppUtil.isValidEmail(userInfoDataModel.getConfirmEmail())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", SignUpDiplomacyActivity.this);
                return false;
            }
            if(userInfoDataModel.getPassword().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_pass_ar), SignUpDiplomacyActivity.this);
                return false;
            }
            if(!isValidPassword(userInfoDataModel.getPassword())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.pass_validation), SignUpDiplomacyActivity.this);
                return false;
            }
            if(userInfoDataModel.getConfirmPassword().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_pass_validation_ar), SignUpDiplomacyActivity.this);
                return false;
            }
            // Password comparison is case-sensitive, unlike the email comparison above.
            if(!userInfoDataModel.getPassword().equals(userInfoDataModel.getConfirmPassword())){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_pass_validation_ar), SignUpDiplomacyActivity.this);
                return false;
            }
        }
        // The mobile number and captcha checks run for new and existing profiles alike.
        if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), SignUpDiplomacyActivity.this);
            return false;
        }
        String photoCountry = userInfoDataModel.getPhoneCountryCode();
        String photoNumber = userInfoDataModel.getMobileNumber();
        // Accepts 10 to 20 characters that start with "00". For example "00" followed by eight
        // digits passes, while a number starting "05" fails. The else-if guarantees at least 10
        // characters before substring(0,2) runs.
        if (userInfoDataModel.getMobileNumber().length() < 10 || userInfoDataModel.getMobileNumber().length() > 20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), SignUpDiplomacyActivity.this);
            return false;
        } else if(!userInfoDataModel.getMobileNumber().substring(0,2).equalsIgnoreCase("00")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), SignUpDiplomacyActivity.this);
            return false;
        }

        // The captcha code is trimmed first, so input made only of spaces counts as empty.
        if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), SignUpDiplomacyActivity.this);
            return false;
        }
        return true;
    }

    /**
     * Subtype code "1" clears the registration number and hides question 3 of group 0; any other
     * code shows it. checkRequiredFieldsGroup1 checks that question only while it is visible.
     */
    public void RegistrationNumberVisibiltyRule(String code){
        if (code.equalsIgnoreCase("1")){
            userInfoDataModel.setRegistrationNumber("");
            questionGroupArrList.get(0).get(3).setVisibility(false);
        } else{
            questionGroupArrList.get(0).get(3).setVisibility(true);
        }
    }

    /**
     * Builds the same request body for validation, creation and update from the current model. If
     * put throws, the exception is swallowed and the fields added so far are returned.
     */
    public JSONObject generateJsonParam(){
        //send data to server
        JSONObject jsonParamObj=new JSONObject();
        try {

            jsonParamObj.put("CaptchaCode",userInfoDataModel.getUserImgeCode());
            jsonParamObj.put("CaptchaGUID",userInfoDataModel.getUserGuid());
            jsonParamObj.put("ProfileId",userInfoDataModel.getProfileId());
            // "UserType" is put again further down; JSONObject.put replaces the earlier value, so
            // the intent's "UserType" extra is what the server receives.
            jsonParamObj.put("UserType",userInfoDataModel.getUserType());
            jsonParamObj.put("OrganizationName",userInfoDataModel.getOrganizationName());
            jsonParamObj.put("OrganizationId",userInfoDataModel.getOrganizationNumber());
            jsonParamObj.put("RegistrationNumber",userInfoDataModel.getRegistrationNumber());
            jsonParamObj.put("NationalityCode",userInfoDataModel.getCurrent_Nationality_code());
            jsonParamObj.put("Address",userInfoDataModel.getAddressInformation());
            jsonParamObj.put("Username",userInfoDataModel.getEmail());
            jsonParamObj.put("Password",userInfoDataModel.getPassword());
            jsonParamObj.put("UserSubType",userInfoDataModel.getUserSubType_Code());
            // The number is sent as entered; it already starts with "00" and the country code.
            jsonParamObj.put("MobileNumber",userInfoDataModel.getMobileNumber());
            jsonParamObj.put("UserType", getIntent().getStringExtra("UserType"));
            // With the "UploadID" extra the request is tied to an attachment master id; without it
            // no AttachmentMasterId key is sent.
            if (getIntent().hasExtra("UploadID")){
                jsonParamObj.put("AttachmentMasterId",getIntent().getStringExtra("UploadID"));
            }
        } catch (JSONException e) {
        }

        return jsonParamObj;
    }

    /**
     * Sends the profile to createProfile for an existing user. A reply containing UserProfile is
     * merged into the stored profile (caseType 2) and the screen closes.
     */
    private void updateProfileOnServer() {


        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), SignUpDiplomacyActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {

                    // An error reply shows the aMsg text in a toast and the screen stays open for
                    // correction.
                    if(result.has("error")){
                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpDiplomacyActivity.this);
                        return;
                    }
                    if (result.has("UserProfile")){
                        saveSharedPreferance(result,2);
                        finish();
                    }
                } catch (JSONException e) {
                    String errorMsg = e.getMessage();
                }


            }

            @Override
            public void onError(String error) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpDiplomacyActivity.this);
            }

        });
    }

    /**
     * Sends the profile to createProfile for a new user. On success it stores the profile and
     * replaces the form with the confirmation view.
     */
    private void createProfileOnServer() {

        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), SignUpDiplomacyActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {

                    // A server error shows the Arabic or English message in a toast and returns
                    // before the confirmation view, so the form stays editable.
                    if(result.has("error")){
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpDiplomacyActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpDiplomacyActivity.this);
                        }
                        return;
                    }

                    // caseType 1 saves a fresh model built from the reply, including the password
                    // typed here.
                    if (result.has("UserProfile")){
                        saveSharedPreferance(result,1);
                        JSONObject jsonObject = result.getJSONObject("UserProfile");

                        if (jsonObject.has("Email")){
                            userNameTextView.setText(jsonObject.getString("Email"));
                        }
                    }

                    // Runs for any reply without "error", even one without UserProfile. From here
                    // onBackPressed is inert because the list is gone.
                    list.setVisibility(View.GONE);
                    confirmRegistration_linear.setVisibility(View.VISIBLE);

                    if (result.has("CreateUser")){
                        JSONObject jsonObject = result.getJSONObject("CreateUser");
                        if(AppUtil.isArabicEnglishLanguage()){
                            if (jsonObject.has("ArMessage")){
                                confirmRegistration_tv.setText(jsonObject.getString("ArMessage"));
                            }
                        } else {
                            if (jsonObject.has("EnMessage")){
                                confirmRegistration_tv.setText(jsonObject.getString("EnMessage"));
                            }
                        }

                        // Set after the Email value above, so when CreateUser carries a Username
                        // it replaces the email in this label.
                        if (jsonObject.has("Username")){
                            userNameTextView.setText(jsonObject.getString("Username"));
                        }
                    }


                    // Hides the back arrow and shows the login strip, whose click handler
                    // finishNow opens LoginActivity.
                    onBackImageBtn.setVisibility(View.INVISIBLE);
                    login_linear.setVisibility(View.VISIBLE);
                    if(AppUtil.isArabicEnglishLanguage()) {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth);
                        img.setImageDrawable(drawable);
                    }else {
                        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth_en);
                        img.setImageDrawable(drawable);
                    }

                } catch (JSONException e) {
                    String errorMsg = e.getMessage();
                }


            }

            @Override
            public void onError(String error) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpDiplomacyActivity.this);
            }

        });
    }

    /**
     * caseType 1 starts a new model; any other value updates the model already stored. A
     * JSONException from any missing key skips the final storeUserInfo, so nothing is saved.
     */
    public void saveSharedPreferance(JSONObject jsonO, int caseType) {
        try {

            signUpModel mySignUpModel;

            if (caseType == 1){
                mySignUpModel = new signUpModel();
            } else {
                mySignUpModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this);
            }

            // Every listed key must be present in UserProfile, because getString throws on a
            // missing key and aborts the save.
            mySignUpModel.setProfileId(jsonO.getJSONObject("UserProfile").getString("ProfileId"));
            mySignUpModel.setUserType(jsonO.getJSONObject("UserProfile").getString("UserType"));
            mySignUpModel.setOrganizationName(jsonO.getJSONObject("UserProfile").getString("OrganizationName"));
            mySignUpModel.setOrganizationNumber(jsonO.getJSONObject("UserProfile").getString("OrganizationId"));
            mySignUpModel.setRegistrationNumber(jsonO.getJSONObject("UserProfile").getString("RegistrationNumber"));
            mySignUpModel.setCurrent_Nationality_code(jsonO.getJSONObject("UserProfile").getString("NationalityCode"));
            mySignUpModel.setCurrent_Nationality(jsonO.getJSONObject("UserProfile").getString("NationalityAr"));
            mySignUpModel.setCurrent_Nationality_en(jsonO.getJSONObject("UserProfile").getString("NationalityEn"));
            mySignUpModel.setAddressInformation(jsonO.getJSONObject("UserProfile").getString("Address"));
            mySignUpModel.setEmail(jsonO.getJSONObject("UserProfile").getString("Email"));
            // Single quotes are removed from the returned mobile number before it is stored.
            mySignUpModel.setMobileNumber(jsonO.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            mySignUpModel.setUserSubType(jsonO.getJSONObject("UserProfile").getString("UserSubTypeAr"));
            mySignUpModel.setUserSubType_en(jsonO.getJSONObject("UserProfile").getString("UserSubTypeEn"));
            mySignUpModel.setUserSubType_Code(jsonO.getJSONObject("UserProfile").getString("UserSubType"));

            // The stored attachment list is rebuilt from the reply rather than appended to, so it
            // ends up matching the server's ProfileAttachments array.
            ArrayList<ApplicationAttachment> applicationAttachmentArrayList = new ArrayList<>();

            if (jsonO.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int i = 0; i < jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); i++) {
                    // Entries that are not JSON objects, or that have no "Id", are skipped. Kept
                    // entries are marked status "1" and valid, the same marks a successful upload
                    // sets.
                    if (jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null &&
                            (jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) instanceof JSONObject) &&
                            jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null &&
                            ((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).has("Id")) {

                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeCode"));
                        applicationAttachment.setDocURL(((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocURL"));
                        applicationAttachment.setDocName(((JSONObject) jsonO.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        applicationAttachmentArrayList.add(applicationAttachment);
                    }
                }
            }
            mySignUpModel.setApplicationAttachments(applicationAttachmentArrayList);

            // Only a new profile takes the password from the form; an update keeps what the stored
            // model already holds.
            if (caseType == 1){

                mySignUpModel.setPassword(userInfoDataModel.getPassword());
            }

            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, mySignUpModel);

        } catch (JSONException e) {


        }
    }
    /**
     * Click handler named in a layout. It flashes mainScreenRelative, saves a capture through
     * HiddenShot, plays the shutter sound and confirms with a short toast.
     */
    public void savePhotoClick(View v){

        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainScreenRelative));
        Bitmap img= HiddenShot.getInstance().buildShot(SignUpDiplomacyActivity.this);
        HiddenShot.getInstance().saveShot(SignUpDiplomacyActivity.this,img,"MOI");

        // For play sound
        MediaPlayer mp_one = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp_one.start();
        Toast.makeText(SignUpDiplomacyActivity.this,getResources().getString(R.string.message_SignUp_save_Photo),Toast.LENGTH_SHORT).show();
    }
    public boolean isAlpha(String name) {
        String enRegex="a-z A-Z";
        String arRegex="\\u0621-\\u064A";
        // Builds a character class from English letters, a space, the range in arRegex and another
        // space, matched against the whole string. Spaces are allowed anywhere, including a string
        // made only of spaces.
        String regex= "^["+enRegex+arRegex+" ]+$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
    boolean isAlphanumeric(String str)
    {
        for (int i=0;i<str.length();i++)
        {
            char ch=str.charAt(i);
            // The bounds are ASCII neighbours: ':' follows '9', '@' precedes 'A' and '`' precedes
            // 'a'. The test therefore accepts only 0-9, A-Z and a-z. For example "AB12" passes and
            // "AB-12" fails. An empty string passes because the loop never runs.
            if (!(ch >= '0' && ch < ':' || ch > '@' && ch <= 'Z' || ch > '`' && ch <= 'z'))
                return false;
        }
        return true;
    }
    /**
     * The checks run in a fixed order and stop at the first failure: subtype, organization name,
     * name length, organization number, registration number, then nationality.
     */
    public boolean checkRequiredFieldsGroup1(){

        if(userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_Profile_Type), SignUpDiplomacyActivity.this);
            return false;
        }

        // An empty name always fails, but a toast appears only for subtype codes 3 and 4; any
        // other code fails without a message.
        if(userInfoDataModel.getOrganizationName().equalsIgnoreCase("")){
            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("3")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Company_Name_ar3), SignUpDiplomacyActivity.this);
            }else if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("4")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Company_Name_ar4), SignUpDiplomacyActivity.this);
            }

            return false;
        }

        // Names longer than 50 characters are rejected, with the same subtype-dependent message
        // choice as above.
        if(userInfoDataModel.getOrganizationName().length() > 50){

            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("3")){
                 AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_length3), SignUpDiplomacyActivity.this);
            }else if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("4")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_length4), SignUpDiplomacyActivity.this);
            }

            return false;
        }
        // The organization number and registration number are required only while their questions
        // are visible, so RegistrationNumberVisibiltyRule controls whether both registration
        // checks apply.
        if(userInfoDataModel.getOrganizationNumber().equalsIgnoreCase("")
                && questionGroupArrList.get(0).get(2).isVisibility()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Company_Number), SignUpDiplomacyActivity.this);
            return false;
        }

        if(userInfoDataModel.getRegistrationNumber().equalsIgnoreCase("")
                && questionGroupArrList.get(0).get(3).isVisibility()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_ar), SignUpDiplomacyActivity.this);
            return false;
        }

        // The empty case is caught just above, so this check only sees non-empty values containing
        // something outside ASCII letters and digits.
        if(!isAlphanumeric(userInfoDataModel.getRegistrationNumber())
                && questionGroupArrList.get(0).get(3).isVisibility()){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_Validation), SignUpDiplomacyActivity.this);
            return false;
        }

        // Checks the nationality description, which the picker result in onActivityResult fills.
        if(userInfoDataModel.getCurrent_Nationality().equalsIgnoreCase("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_ar33), SignUpDiplomacyActivity.this);
            return false;
        }

        return true;
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns "after" when d1 is later than d2, "before"
     * when it is earlier, and "equals" when they are the same.
     */
    public static String compareDates(String d1, String d2)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if(date1.after(date2)){ return "after"; }
            if(date1.before(date2)){ return "before"; }
            if(date1.equals(date2)){ return "equals"; }


        }catch(ParseException ex){
            ex.printStackTrace();
        }
        // Reached only when either string fails to parse, so an empty result means bad input
        // rather than a comparison.
        return "";
    }
    /**
     * Splits a day-month-year string on dashes and reads its parts in the order year, month, day.
     * The parse throws if there are fewer than three parts or a part is not a number.
     */
    public String getAge(String dataStr)
    {
        String[] dobStr = dataStr.split("-");
        int dobYear = Integer.parseInt(dobStr[2]);
        int dobMonth = Integer.parseInt(dobStr[1]);
        int dobDay = Integer.parseInt(dobStr[0]);
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(dobYear,dobMonth,dobDay);
        // Takes the year difference and subtracts one when today's day of the year comes before
        // the birth date's, meaning this year's birthday has not yet arrived.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR))
        {
            age--;
        }
        Integer ageInt = Integer.valueOf(age);
        String ageS = ageInt.toString();

        return  ageS;
    }
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Requires at least eight characters, with at least one uppercase letter, one lowercase
        // letter, one digit and one character from the listed symbols. For example "Abcdef1!"
        // passes, while "abcdef1!" fails for lack of an uppercase letter.
        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);

        matcher = pattern.matcher(password);

        return matcher.matches();

    }
    /**
     * Click handler for the login strip on the confirmation view. It opens LoginActivity and
     * closes this screen so back does not return to the finished form.
     */
    public void finishNow(View V){

        Intent intent= new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Does nothing when no view has focus, since there is no window token to hide the keyboard
     * from.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens the registration steps document in WebViewActivity, but only once the permission check
     * passes.
     */
    public void downloadRestrationSteps(View view){
        if (haveStoragePermission())
        {
            Intent q = new Intent(this, WebViewActivity.class);
            q.putExtra("url", AppUtil.RegistrationSteps);
            q.putExtra("name", getResources().getString(R.string.download1));
            startActivity(q);
        }
    }

    public void downloadOrganizations_Manual(View view){
        if(haveStoragePermission()){
            Intent q = new Intent(this, WebViewActivity.class);
            q.putExtra("url", AppUtil.organizationsManual);
            q.putExtra("name", getResources().getString(R.string.download2));
            startActivity(q);
        }

    }
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }
    public  boolean haveStoragePermission() {
        // Below API 23 permissions are granted at install time, so the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error","You have permission");
                    return true;
                } else {

                    Log.e("Permission error","You have asked for permission");
                    // Inside this branch the SDK is below TIRAMISU, so the ternary always requests
                    // READ_EXTERNAL_STORAGE. The method returns false straight after asking, so
                    // the caller does not open the page on this tap.
                    ActivityCompat.requestPermissions(this, new String[]{(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)? Manifest.permission.READ_EXTERNAL_STORAGE: Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            }
            // On TIRAMISU and later, media images permission replaces the storage permission;
            // CALL_PHONE is required at every level checked here.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error","You have permission");
                return true;
            } else {

                Log.e("Permission error","You have asked for permission");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else {

            Log.e("Permission error","You already have the permission");
            return true;
        }
    }
    /**
     * The download strip is never shown to a logged-in user. For a guest it is shown only on group
     * 0, so every caller that changes the group calls this afterwards.
     */
    private  void  hideShowDownloadLayout(){
        if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this).getUserInLogin()){

            downloadLinearLayout.setVisibility(View.GONE);

        } else {
            if(adapter.getGroupPosition() == 0) {
                downloadLinearLayout.setVisibility(View.VISIBLE);
            }else{
                downloadLinearLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Starts a fresh upload chain from the first attachment, clearing any error left by an earlier
     * attempt. Attachments already uploaded are skipped inside uploadPhoto, so retrying resends
     * only the pending or failed ones.
     */
    @Override
    public void onNextDocumentPage() {
        step = 0;
        hasError = false;
        errorDecription = "";

        if (userInfoDataModel.getApplicationAttachments() != null &&
                userInfoDataModel.getApplicationAttachments().size() > 0){

            // With "UploadID" the chain runs in Create mode against the registration master id.
            // Without it, Update mode sends a null id, which uploadPhoto does not use in that
            // mode.
            if (getIntent().hasExtra("UploadID")){
                uploadPhoto(getIntent().getStringExtra("UploadID"),"Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));
            }else{

                uploadPhoto(getIntent().getStringExtra("UploadID"),"Update");
                adapter.setProfileID("");
            }

        }else{
            if(AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  "يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل", SignUpDiplomacyActivity.this);
            }else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  "At least one attachment must be uploaded to complete the registration ", SignUpDiplomacyActivity.this);
            }
        }

    }

    /**
     * Opens the document popup with request 2222. onActivityResult appends the chosen document to
     * the model without uploading it.
     */
    @Override
    public void onAddNewDocument() {
        Intent intent = new Intent(SignUpDiplomacyActivity.this, DocumentWithSelectionPopupActivity.class);
        intent.putExtra("ServiceCode", "GOVI");
        intent.putExtra("showRequiredDocFromCardView", "GOVI");
        intent.putExtra("isArabic", false);
        startActivityForResult(intent, 2222);
    }

    @Override
    public void onViewDocument(int position) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Resolves the MIME type of the document URI and maps it to a file extension. Documents
        // whose extension contains "pdf" are not opened; all others, and any with no known
        // extension, open in ShowImage.
        String type = cR.getType(Uri.parse(userInfoDataModel.getApplicationAttachments().get(position).getDocURL()));
        String mimetype = mime.getExtensionFromMimeType(type);
        if (mimetype != null){
            if (!mimetype.contains("pdf")){
                Intent refresh = new Intent(getApplicationContext(), ShowImage.class);
                refresh.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
                refresh.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(position).getID());
                refresh.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(position).getSource());
                startActivity(refresh);
            }
        }else{
            Intent refresh = new Intent(getApplicationContext(), ShowImage.class);
            refresh.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
            refresh.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(position).getID());
            refresh.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(position).getSource());
            startActivity(refresh);
        }
    }

    @Override
    public void onRemoveDocument(int pos) {
        View v = View.inflate(this, R.layout.dialog, null);
        // The confirmation dialog is laid out right-to-left in both languages; only its text
        // changes with the language.
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog myDialog = new Dialog(this, R.style.DoNotDim);

        myDialog.setContentView(v);


        Button yesBtn = myDialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = myDialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = myDialog.findViewById(R.id.noBtn);
        TextView tv = myDialog.findViewById(R.id.message);

        if(AppUtil.isArabicEnglishLanguage()) {
            tv.setText("هل أنت متأكد من عملية الحذف؟");
        }else {
            tv.setText("Are You Sure You Want to Delete?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();

                // An attachment with no server id has not been uploaded, so it is only removed
                // from the list. One with an id is removed only after the server confirms the
                // delete.
                if (userInfoDataModel.getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")){
                    userInfoDataModel.getApplicationAttachments().remove(pos);
                    adapter.notifyDataSetChanged();
                }else{
                    JSONObject jsonParamObj = new JSONObject();
                    try {
                        jsonParamObj.put("DocumentId", userInfoDataModel.getApplicationAttachments().get(pos).getID());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", jsonParamObj, SignUpDiplomacyActivity.this, new VolleyCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            try {

                                if (result.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpDiplomacyActivity.this);
                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpDiplomacyActivity.this);
                                    }
                                } else {

                                    // The local entry is removed only when the reply carries
                                    // DeleteDocument with a Result key; any other reply without
                                    // "error" leaves the list unchanged.
                                    if (result.has("DeleteDocument") && result.getJSONObject("DeleteDocument").has("Result")) {
                                        userInfoDataModel.getApplicationAttachments().remove(pos);
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                            } catch (JSONException e) {
                                String errorMsg = e.getMessage();
                            }

                        }

                        @Override
                        public void onError(String error) {

                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpDiplomacyActivity.this);

                        }

                    });
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Handles the attachment at index step, then hands off to
     * handleOnNextStepForUploadAttatchment, which calls back here for the next index. The chain is
     * therefore sequential: each request starts only after the previous reply.
     */
    private void uploadPhoto(final String UploadID, final String createUpdate) {
        try {

            // Shown before the first request and left open through the chain. It is dismissed only
            // at the end of the chain or on a network or setup error.
            if (loading == null) {
                loading = new Dialog(this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView loadingText = loading.findViewById(R.id.textView);
                loadingText.setText("");
            }
            if (!loading.isShowing()) {
                loading.show();
            }

            // The stored token, when present, is sent as the Authorization header; without a
            // stored profile the request goes out without it.
            final HashMap<String, String> myheaders = new HashMap<String, String>();
            if (AppUtil.getUserLoginInfoPreferance() != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                myheaders.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(SignUpDiplomacyActivity.this);
            String webMethoed = "AddProfileAttachment";

            // Create mode posts to AddRegistrationAttachment with the master id; Update mode keeps
            // AddProfileAttachment and sends no MasterId.
            if(createUpdate.equalsIgnoreCase("Create")){
                multipart.addParam("MasterId", UploadID);
                webMethoed =  "AddRegistrationAttachment";
            }


            multipart.addParam("FileDescription", userInfoDataModel.getApplicationAttachments().get(step).getDocName());

            // Uploads only entries without a server id whose status is "0" or "2" (this code sets
            // "2" for a failed upload). Every other entry goes straight to the next step.
            if (userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("")
                    && (userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")
                    || userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("2"))){


                // The file part is labelled with the document type code and the file name
                // converted by toEnglishCharachter, and its bytes are read from the stored
                // document URI.
                multipart.addFile("image/jpeg",
                        userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL()));

                multipart.launchRequest(AppUtil.serviceIp + webMethoed, myheaders, AppUtil.mRequestQueue,
                        new Response.Listener<NetworkResponse>() {
                            @Override
                            public void onResponse(NetworkResponse response) {
                                String s = "";
                                // A response with no body leaves s empty, so neither the success
                                // nor the error branch matches; the entry keeps its status and the
                                // chain still moves on.
                                if (response.data != null) {
                                    String responseString = new String(response.data, StandardCharsets.UTF_8);
                                    String result = responseString;
                                    byte[] byteArray = result.getBytes(StandardCharsets.UTF_8);
                                    s = new String(byteArray);
                                    try {
                                        // In Update mode the reply is also merged into the stored
                                        // profile through saveSharedPreferanceAttatchment, so the
                                        // cached attachment list follows the server.
                                        if(createUpdate.equalsIgnoreCase("Update")){
                                            JSONObject attachmentObj = new JSONObject(s);
                                            saveSharedPreferanceAttatchment(attachmentObj);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Success is detected by finding "SUCCESS" anywhere in the
                                // upper-cased body. The entry is then marked status "1" and valid,
                                // which makes later chains skip it.
                                if (s.toUpperCase().contains("SUCCESS")) {
                                    userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                                    userInfoDataModel.getApplicationAttachments().get(step).setValid(true);
                                    adapter.notifyDataSetChanged();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        if (jsonObject.has("RegistrationAttachments")) {
                                            // The new server id is taken from
                                            // RegistrationAttachments in Create replies or
                                            // ProfileAttachments in Update replies, and
                                            // DocTypeCode is set to the fixed value 231 in both
                                            // cases.
                                            userInfoDataModel.getApplicationAttachments().get(step).setID(jsonObject.getJSONObject("RegistrationAttachments").get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocType(jsonObject.getJSONObject("RegistrationAttachments").get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                        } else if (jsonObject.has("ProfileAttachments") && jsonObject.getJSONObject("ProfileAttachments") != null &&
                                                (jsonObject.getJSONObject("ProfileAttachments") instanceof JSONObject) &&
                                                jsonObject.getJSONObject("ProfileAttachments") != null &&
                                                jsonObject.getJSONObject("ProfileAttachments").has("Id")) {
                                            userInfoDataModel.getApplicationAttachments().get(step).setID(jsonObject.getJSONObject("ProfileAttachments").get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocType(jsonObject.getJSONObject("ProfileAttachments").get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } else if (s.toUpperCase().contains("ERROR")) {
                                    // A failed upload is marked status "2" so a retry resends it.
                                    // The server message in the current language is kept for the
                                    // dialog at the end of the chain; if parsing fails, the
                                    // previous text stays.
                                    userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                                    userInfoDataModel.getApplicationAttachments().get(step).setValid(false);
                                    adapter.notifyDataSetChanged();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        if(AppUtil.isArabicEnglishLanguage()) {
                                            errorDecription = jsonObject.getJSONObject("error").getString("aMsg");
                                        }else {
                                            errorDecription = jsonObject.getJSONObject("error").getString("eMsg");
                                        }
                                    }catch (Throwable th){

                                    }

                                    hasError = true;
                                }


                                // Runs after both success and error replies, so one failed
                                // attachment does not stop the remaining ones from uploading.
                                handleOnNextStepForUploadAttatchment(UploadID, true, createUpdate);

                            }
                        },
                        new Response.ErrorListener() {
                            // A transport failure stops the chain at this attachment, since no
                            // next step is scheduled. The user retries through onNextDocumentPage,
                            // which starts again from index 0.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                loading.dismiss();
                                if(AppUtil.isArabicEnglishLanguage()) {
                                    showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                                }else{
                                    showUloadImageDialog("Network error, please try again");
                                }
                            }
                        });

            }else{
                // Skipped entries advance the chain without a request, through the same handoff as
                // a completed upload.
                handleOnNextStepForUploadAttatchment(UploadID, true, createUpdate);
            }

        } catch (NumberFormatException nfe) {
            // Setup failures, such as an index past the attachment list, close the progress dialog
            // and show the network error dialog; the chain stops here.
            if (loading != null) {
                loading.dismiss();
            }
            if(AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            }else{
                showUloadImageDialog("Network error, please try again");
            }
        } catch (IllegalArgumentException e) {
            if (loading != null) {
                loading.dismiss();
            }
            if(AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            }else{
                showUloadImageDialog("Network error, please try again");
            }
        } catch (Exception e) {
            if (loading != null) {
                loading.dismiss();
            }
            if(AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            }else{
                showUloadImageDialog("Network error, please try again");
            }
        }

    }

    public void handleOnNextStepForUploadAttatchment(String UploadID, boolean dismissLoading, String createUpdate){
        // While attachments remain, it moves to the next index and uploads again. With three
        // attachments, steps 0 and 1 recurse, and step 2 reaches one of the final branches below.
        if( (step < (userInfoDataModel.getApplicationAttachments().size() - 1)) ){

            step = step+1;
            uploadPhoto(UploadID, createUpdate);

        }else if(step == (userInfoDataModel.getApplicationAttachments().size() - 1) && !hasError){

            if (dismissLoading && loading != null){
                loading.dismiss();
            }

            // A clean chain advances one group, bounded by maxNumberOfGroup, then refreshes the
            // progress image, scrolls to the top and hides the alert.
            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();
                updateImageStatus(adapter.getGroupPosition());
                list.smoothScrollToPosition(0);
                newAlertTitle.setVisibility(View.GONE);
            }

        }else if(step == (userInfoDataModel.getApplicationAttachments().size() - 1) && hasError){

            if (dismissLoading && loading != null){
                loading.dismiss();
            }
            // Any failure in the chain keeps the user on the document group and shows the last
            // stored server message.
            showUloadImageDialog(errorDecription);

        }

    }

    public void showUloadImageDialog(String errorTxt){
        try {
            View v = View.inflate(SignUpDiplomacyActivity.this, R.layout.message_dialog, null);
            // Builds a one-button error dialog laid out right-to-left. Any exception during
            // construction is swallowed, so no dialog appears in that case.
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog myDialog = new Dialog(SignUpDiplomacyActivity.this, R.style.DoNotDim);

            myDialog.setContentView(v);

            TextView subject;
            TextView message;

            Button btn1 = myDialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = myDialog.findViewById(R.id.closeDlgBtn);
            subject = myDialog.findViewById(R.id.subject);
            message = myDialog.findViewById(R.id.message);
            subject.setText(getResources().getString(R.string.error_ar));
            message.setText(errorTxt);

            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    myDialog.dismiss();
                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            myDialog.show();
        }catch (Exception ex){
        }
    }

    /**
     * Sends the full form to ValidateRegistrationData. A reply containing "error" shows its
     * message and stops, so the user stays on the current group.
     */
    public void validateRegistrationDataService(final int validationType) {

        AppUtil.getServerData(true, "ValidateRegistrationData", generateJsonParam(), SignUpDiplomacyActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpDiplomacyActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpDiplomacyActivity.this);
                        }

                    } else {

                            switch (validationType){

                              case  1:
                                // Type 1 advances from group 0 to the next group; the bound of 2
                                // is fixed here rather than taken from maxNumberOfGroup.
                                if (adapter.getGroupPosition() < 2) {
                                    adapter.updateGroupPosition("increament");
                                    adapter.notifyDataSetChanged();
                                    updateImageStatus(adapter.getGroupPosition());
                                    newAlertTitle.setVisibility(View.GONE);
                                    list.smoothScrollToPosition(0);

                                }
                                break;
                                case 2:
                                    // Type 2 creates a profile when the model has no user id,
                                    // otherwise it updates the existing one.
                                    if(userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                                        createProfileOnServer();
                                    }else{
                                        updateProfileOnServer();
                                    }
                                    break;
                            }

                    }

                } catch (JSONException e) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                            getResources().getString(R.string.message_login_error_text_ar), SignUpDiplomacyActivity.this);

                }
            }

            @Override
            public void onError(String error) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpDiplomacyActivity.this);
            }
        });
    }

    /**
     * Appends the uploaded attachment from an AddProfileAttachment reply to the stored profile and
     * saves it. If a required key is missing, the JSONException skips the save.
     */
    public void saveSharedPreferanceAttatchment(JSONObject jsonO) {
        try {

            // Reads the stored profile, not the working model, so only the cached copy gains the
            // entry here; the working list was already updated in uploadPhoto.
            signUpModel mySignUpModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(SignUpDiplomacyActivity.this);

            if (jsonO.has("ProfileAttachments") && jsonO.getJSONObject("ProfileAttachments") != null &&
                    (jsonO.getJSONObject("ProfileAttachments") instanceof JSONObject) &&
                    jsonO.getJSONObject("ProfileAttachments") != null &&
                    jsonO.getJSONObject("ProfileAttachments").has("Id")) {

                ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                applicationAttachment.setID(jsonO.getJSONObject("ProfileAttachments").getString("Id"));
                applicationAttachment.setDocTypeAr(jsonO.getJSONObject("ProfileAttachments").getString("DocTypeAr"));
                applicationAttachment.setDocTypeEn(jsonO.getJSONObject("ProfileAttachments").getString("DocTypeEn"));
                applicationAttachment.setDocTypeCode(jsonO.getJSONObject("ProfileAttachments").getString("DocTypeCode"));
                applicationAttachment.setDocURL(jsonO.getJSONObject("ProfileAttachments").getString("DocURL"));
                applicationAttachment.setDocName(jsonO.getJSONObject("ProfileAttachments").getString("FileName"));
                applicationAttachment.setStatus("1");
                applicationAttachment.setValid(true);
                mySignUpModel.getApplicationAttachments().add(applicationAttachment);
            }

            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, mySignUpModel);
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {


        }
    }

    /**
     * The adapter calls this when the user asks for a new captcha image.
     */
    @Override
    public void onRefershImage() {
        imageCaptha();
    }

    private void imageCaptha(){
        JSONObject jsonParamObj = new JSONObject();
        try {
            // The usage value tells GenerateCaptcha which flow the challenge is for.
            jsonParamObj.put("CaptchaUsage", "REGISTRATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", jsonParamObj, SignUpDiplomacyActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    if(result.has("error")){
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpDiplomacyActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpDiplomacyActivity.this);
                        }
                    }else{
                        try {
                            // The reply is parsed by Converter into the image and GUID. The typed
                            // code is cleared because it belonged to the previous challenge, and
                            // the list scrolls to its last row, where the captcha is shown.
                            ImageDataModel captchaImg = Converter.fromJsonString(result.toString());
                            userInfoDataModel.setUserImge(captchaImg.getImg());
                            userInfoDataModel.setUserGuid(captchaImg.getGUID());
                            userInfoDataModel.setUserImgeCode("");
                            adapter.notifyDataSetChanged();
                            list.smoothScrollToPosition(adapter.getCount()-1);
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
                        getResources().getString(R.string.message_login_error_text_ar), SignUpDiplomacyActivity.this);

            }

        });
    }

    public void downloadPledge(View view){
    }
}
