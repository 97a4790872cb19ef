/*
 * Runs the multi-step form for hospital-type organizations, either creating a new account or
 * editing a stored profile, in a ListView whose adapter pages through groups of questions. The
 * adapter calls back with each edited value, and those callbacks write into the shared
 * userInfoDataModel. Group 0 is checked locally and then by the ValidateRegistrationData service
 * before the adapter moves on. When the document section is on, the next group uploads attachments
 * one at a time through the uploadPhoto / handleOnNextStepForUploadAttatchment chain. The last
 * group is validated and then sent to createProfile, and the server's reply is saved to the stored
 * login info.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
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
import com.obvinor.ministry.ministry_project.Adapter.signUpHospitalAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupHospitalDataClass;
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
 * Implements both adapter callback interfaces, so list rows report field edits, button presses,
 * phone-code picks, document actions and captcha refreshes back to this activity.
 */
public class SignUpHospitalActivity extends AppCompatActivity implements signUpHospitalAdapter.SetAdapterInterFace,signUpHospitalAdapter.SetPhoneCodeInterFace
{
    signUpHospitalAdapter adapter = null;
    Toolbar toolbar;
    TextView identificationNumberLabel ;
    RelativeLayout confirmRegistration_linear;
    EditText userNameTextView;
    ListView list;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    RelativeLayout login_linear , mainRelativeLayout;
    LinearLayout saveAppPhoto_linear;
    View view;
    TextView newAlertTitle , toolbar_title, confirmRegistration_tv,newAlertTitle2;
    ImageView img;
    ImageButton onBackImageBtn;
    /**
     * Index of the last question group the adapter may advance to: 1 when the document section is
     * off (groups 0 and 1), 2 when it is on (groups 0, 1 and 2).
     */
    int maxNumberOfGroup = 0 ;
    /**
     * Create and update both post to this same method name and differ only in how the reply is
     * handled.
     */
    String mWebMethodNameCreateProfile = "createProfile";
    String currentDate;
    /**
     * Progress dialog for attachment uploads, built on first use in uploadPhoto and reused by
     * later runs.
     */
    Dialog loading = null;
    /**
     * Upload-run state: step is the index of the attachment being sent, hasError sticks once any
     * upload reports an error, and errorDecription keeps the last server error message;
     * onNextDocumentPage resets all three before each run.
     */
    String errorDecription="";
    boolean hasError=false;
    int step;
    /**
     * Captcha image and GUID passed in by the launching screen; both are copied into the model so
     * the captcha row can show them and the GUID can be sent with CaptchaCode.
     */
    private String setimg = "";
    private String setguid = "";
    LinearLayout downloadLinearLayout;
    /**
     * The single model behind the whole form; the adapter renders from it and every callback below
     * reads or writes it.
     */
    signUpModel userInfoDataModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any advance, because both advance paths compare the adapter's group
        // position against this limit.
        if (!AppUtil.isShowDocumentSection)
            maxNumberOfGroup = 1;
        else
            maxNumberOfGroup = 2;


        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.regestration);
        // These extras may be absent, in which case both fields become null and are copied into
        // the model as null.
        setimg = getIntent().getStringExtra("Img");
        setguid = getIntent().getStringExtra("Guid");
        downloadLinearLayout = findViewById(R.id.downloadId);
        newAlertTitle = findViewById(R.id.newAlertTitle);
        newAlertTitle2 = findViewById(R.id.newAlertTitle2);
        img = findViewById(R.id.img);
        toolbar_title = findViewById(R.id.toolbar_title);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        confirmRegistration_tv = findViewById(R.id.confirmRegistration_tv);
        // Both branches show the same title and pick only the language variant of the first step
        // image.
        if (AppUtil.isArabicEnglishLanguage()) {

            Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
            img.setImageDrawable(vectorDrawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Hospitals));

        }else{
            Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
            img.setImageDrawable(vectorDrawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Hospitals));
        }
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        list = findViewById(R.id.list);


        // Arabic gets a right-to-left layout; otherwise the layout is left-to-right and the back
        // arrow is turned 180 degrees so it points the other way.
        if (AppUtil.isArabicEnglishLanguage()) {

            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else{

            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }

       // Groups of question rows whose per-row visibility and clickability are changed below,
       // before the adapter is created.
       questionGroupArrList = GenerateSignupHospitalDataClass.initializeData(AppUtil.isShowDocumentSection);

        // Returning false hides the keyboard without consuming the touch, so child views still get
        // the event.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });

        // case update
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            // Reaching here means stored user info exists and is flagged as logged in, so the
            // screen edits an existing profile. The null check comes first in the condition so
            // that getUserInLogin is never called on null.
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);


             userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

             // In the last group (index 1 or 2, depending on the document section) only row 0
             // stays visible and rows 1 to 3 are hidden while editing.
             if (!AppUtil.isShowDocumentSection){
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
             // The first three rows of group 0 and row 0 of the last group are made non-clickable
             // in edit mode; group 0 row 3 is left unchanged here.
             questionGroupArrList.get(0).get(0).setClickable(false);
             questionGroupArrList.get(0).get(1).setClickable(false);
             questionGroupArrList.get(0).get(2).setClickable(false);


             if (!AppUtil.isShowDocumentSection)
                 questionGroupArrList.get(1).get(0).setClickable(false);
             else
                 questionGroupArrList.get(2).get(0).setClickable(false);
        }

        else{
              // New registration starts from an empty model and makes group 0 rows 0 to 3 and
              // last-group rows 0 and 4 clickable.
              userInfoDataModel = new signUpModel();
            questionGroupArrList.get(0).get(0).setClickable(true);
            questionGroupArrList.get(0).get(1).setClickable(true);
            questionGroupArrList.get(0).get(2).setClickable(true);
            questionGroupArrList.get(0).get(3).setClickable(true);


            if (!AppUtil.isShowDocumentSection)
            {
                questionGroupArrList.get(1).get(0).setClickable(true);
                questionGroupArrList.get(1).get(4).setClickable(true);
            }
            else
            {
                questionGroupArrList.get(2).get(0).setClickable(true);
                questionGroupArrList.get(2).get(4).setClickable(true);

            }


        }

        // Runs in both modes, so the intent's captcha values replace whatever image and GUID the
        // stored profile held.
        userInfoDataModel.setUserImge(setimg);
        userInfoDataModel.setUserGuid(setguid);
       // The adapter starts at group 0 and keeps its own group position, which onBackPressed, the
       // advance paths and hideShowDownloadLayout all read.
       adapter = new signUpHospitalAdapter(this  ,questionGroupArrList ,userInfoDataModel ,0);
        // Lets EditText rows inside the list take focus; without this, ListView rows can swallow
        // focus and typing into the rows fails.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        confirmRegistration_linear = findViewById(R.id.confirmRegistration_linear);
        userNameTextView = findViewById(R.id.userName_tv);
        list.setAdapter(adapter);
        login_linear = findViewById(R.id.login_linear);
        // Keeps the keyboard closed on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        list.requestFocus();

        if (list != null)
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });

        Calendar myCalendar = Calendar.getInstance(java.util.Locale.US);
        // Builds a zero-padded day-month-year string in English digits; a day of 5 and a Calendar
        // month of 0 give "05-01-" followed by the four-digit year, the same dd-MM-yyyy form that
        // compareDates parses.
        currentDate =   String.format(Locale.ENGLISH,"%02d",myCalendar.get(Calendar.DATE)) + "-" + String.format(Locale.ENGLISH,"%02d",myCalendar.get(Calendar.MONTH) + 1) + "-" + myCalendar.get(Calendar.YEAR);
        identificationNumberLabel = (TextView) findViewById(R.id.title_tv);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        saveAppPhoto_linear = findViewById(R.id.saveAppPhoto_linear);
        // Tapping the save-photo area calls takeScreenshot.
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

        // Has to run after the adapter exists, because it reads adapter.getGroupPosition().
        hideShowDownloadLayout();
    }

    /**
     * Flashes the main layout for 400 ms, lets SnapShopScreen capture the screen, and plays the
     * shutter sound so the user sees and hears the capture.
     */
    public void takeScreenshot() {

        YoYo.with(Techniques.Flash).duration(400).playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(this);
        MediaPlayer.create(getApplicationContext(), R.raw.shot).start();
    }

    /**
     * Receives group 0 rows by position: 0 to 3 store text into the model, and 4 is the next
     * button. Values are cast to String, so the adapter must pass strings for these positions.
     */
    @Override
    public void setValueGroup1(int position, Object value) {
        switch (position){
            case 0:
            userInfoDataModel.setOrganizationName((String)value);
                break;

            case 1:
            userInfoDataModel.setOrganizationNumber((String)value);
            break;

            case 2:
            userInfoDataModel.setRegistrationNumber((String)value);
            break;


            case 3:
            userInfoDataModel.setAddressInformation((String)value);
            break;

            // validate first group and move to the next one
            case 4:

            // Only when the local checks pass is the server asked to validate; its success
            // callback (case 1) advances the adapter to the next group.
            if (checkRequiredFieldsGroup1())
            {
                validateRegistrationDataService(1);
            }
            break;

        }
    }

    /**
     * Receives last-group rows by position: 0 to 4 are the email, password and mobile fields, 5 is
     * the typed captcha and 6 is the register button.
     */
    @Override
    public void setValueGroup2(int position, Object value) {
        switch (position) {
            case 0:
                userInfoDataModel.setEmail((String) value);
                break;

            case 1:
                userInfoDataModel.setConfirmEmail((String) value);
                break;


            case 2:
                userInfoDataModel.setPassword((String) value);
                break;

            case 3:
                userInfoDataModel.setConfirmPassword((String) value);
                break;

            case 4:
                userInfoDataModel.setMobileNumber((String) value);
                break;

            case 5:
                // Stored as the captcha code that generateJsonParam sends as CaptchaCode alongside
                // the GUID.
                userInfoDataModel.setUserImgeCode((String) value);

                break;

            //register
            case 6:
                // Local validation first, then server validation with case 2, which goes on to
                // create or update the profile.
                if (checkValidation())
                {
                    validateRegistrationDataService(2);
                }
                break;
        }
    }

    /**
     * Only group 0 rows 8 and 2 open the picker, with request codes 1001 and 1002; any other pair
     * starts nothing. The picker returns "desc" and "code" extras, which onActivityResult stores.
     */
    public  void showListActivity(int mainPosition  ,int subPosition  , String requestType)
    {
        Intent listofDataActivity = new Intent(this , ListOfDataActivity.class);
        listofDataActivity.putExtra("web_method_name" ,requestType);

        if (mainPosition == 0 && subPosition ==8) {
            startActivityForResult(listofDataActivity, 1001);
        }


        if (mainPosition == 0 && subPosition ==2)
        {
            startActivityForResult(listofDataActivity, 1002);
        }
    }

    /**
     * Every branch requires RESULT_OK, so a cancelled child activity leaves the model untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent results) {
        super.onActivityResult(requestCode, resultCode, results);
        // 2222 is the document picker started by onAddNewDocument; the returned attachment is
        // appended to the model's list and the list redrawn so it shows as a new row.
        if (requestCode ==2222 && resultCode == RESULT_OK) {
            ApplicationAttachment applicationAttachment = (ApplicationAttachment) results.getSerializableExtra("result");
            userInfoDataModel.getApplicationAttachments().add(applicationAttachment);
            adapter.notifyDataSetChanged();
        }


        // A result for request code 10 goes straight to profile creation, with no new validation.
        if (requestCode ==10 && resultCode == RESULT_OK)
            createProfileOnServer();


        // 1001 and 1002 store the picked description for display and its code for the server, then
        // redraw the list to show them.
        if (requestCode ==1001 && resultCode == RESULT_OK)
        {
           userInfoDataModel.setRegisteredIn(results.getStringExtra("desc"));
           userInfoDataModel.setRegisteredInCode(results.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode ==1002 && resultCode == RESULT_OK)
        {
            userInfoDataModel.setBusinessSector(results.getStringExtra("desc"));
            userInfoDataModel.setBusinessSectorCode(results.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPhoneCode(int groupPosition  , CountryCodePicker ccp , int subPosition) {

        // Stores the country calling code with a "00" prefix, so a picker code of 44 becomes
        // "0044", along with the country's letter code.
        userInfoDataModel.setPhoneCountryCode( "00" + ccp.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(ccp.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();
    }

    /**
     * Back walks the groups in reverse instead of leaving at once, and leaves only from group 0.
     */
    @Override
    public void onBackPressed() {

        // After a successful create the list is hidden, so from then on back does nothing; the
        // confirmation view is left through finishNow.
        if (list.getVisibility() == View.VISIBLE) {

            if  (adapter.getGroupPosition() == 0) {
                // In edit mode back simply closes; a new registration returns to NewAccount, which
                // is started before this screen finishes.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin())// شاشة تحديث الملف الشخصي تحديث
                    finish();
                else{
                    Intent intent = new Intent(getApplicationContext() , NewAccount.class);
                    startActivity(intent);
                    finish();
                }
            }else {
                // Moves the adapter to the previous group and redraws it.
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }

            // Reads the adapter's group position after any decrement so the step image and
            // download area match the group now shown.
            updateImageStatus(adapter.getGroupPosition());
        }
    }

    /**
     * Sets the step image for groups 0 and 1 in the current language; for group 2 the image is
     * left unchanged.
     */
    public void updateImageStatus( int position)
    {

        switch (position)
        {
            case  0:
                if (AppUtil.isArabicEnglishLanguage()) {

                    Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
                    img.setImageDrawable(vectorDrawable);
                }else{
                    Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
                    img.setImageDrawable(vectorDrawable);

                }
                break;

            case  1:

                if (AppUtil.isArabicEnglishLanguage()) {

                    Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond);
                    img.setImageDrawable(vectorDrawable);
                }else{
                    Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond_en);
                    img.setImageDrawable(vectorDrawable);
                }
                break;
        }


        // Brings the alert title back whenever group 0 is shown again, in edit mode too, even
        // though onCreate hid it there.
        if (position ==0) {
            newAlertTitle.setVisibility(View.VISIBLE);

        }

        hideShowDownloadLayout();
    }
    /*********************************CREATE PROFILE****************************************/

    public  boolean checkValidation()
    {
        // Credentials are checked only when there is no profile id, that is for a new
        // registration; edits skip straight to the mobile check. The getters are expected to
        // return non-null strings.
        if (userInfoDataModel.getProfileId().equalsIgnoreCase(""))
        {
            if (userInfoDataModel.getEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_ar), this);
                return false;
            }

            if (userInfoDataModel.getConfirmEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_validation_ar), this);
                return false;
            }

            // The email match ignores case, but the password match further down uses exact equals.
            if (!(userInfoDataModel.getEmail().equalsIgnoreCase( userInfoDataModel.getConfirmEmail()))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_email_validation_ar), this);
                return false;
            }

            if (!AppUtil.isValidEmail(userInfoDataModel.getEmail())) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar)+" "+"Example: (name@domain.com) ", this);
                return false;
            }

            if (!AppUtil.isValidEmail(userInfoDataModel.getConfirmEmail())) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_userName_ar)+" "+"Example: (name@domain.com) ", this);
                return false;
            }


            if (userInfoDataModel.getPassword().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_pass_ar), this);
                return false;
            }

            // See isValidPassword for the rules; "abcdefg1!" fails for lack of an uppercase
            // letter.
            if (!isValidPassword(userInfoDataModel.getPassword())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.pass_validation), this);
                return false;
            }

            if (userInfoDataModel.getConfirmPassword().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_pass_validation_ar), this);
                return false;
            }



            if (!userInfoDataModel.getPassword().equals(userInfoDataModel.getConfirmPassword())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_pass_validation_ar), this);
                return false;
            }
        }

        // Checks the mobile number and captcha in both modes.
        if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), this);
            return false;
        }
        else {
            String phoneCountry = userInfoDataModel.getPhoneCountryCode();
            String mobileNumber = userInfoDataModel.getMobileNumber();

            // Allows 10 to 20 characters inclusive, and the number must start with "00":
            // "00441234567" (11 characters) passes, while "441234567890" fails the prefix check
            // and "00123" fails the length check.
            if (userInfoDataModel.getMobileNumber().length() >=10 && userInfoDataModel.getMobileNumber().length() <=20  ) {
                // phone number must start with the 00 prefix
                String prefixPhoneNumber = userInfoDataModel.getMobileNumber().substring(0, 2);
                if (!prefixPhoneNumber.equalsIgnoreCase("00")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                    return false;
                }

                // The captcha is checked only inside the valid-length branch; other lengths are
                // rejected before this point anyway.
                if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), this);
                    return false;
                }
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                return false;

            }

        }

        return  true;
    }

    /**
     * A key of "0" or empty hides group 0 row 7, clears the share-capital value so a hidden value
     * is not kept, and marks the investor part as GONE; any other key shows the row.
     */
    public void InvstorVisiblityRule(String key)
    {
        if (key.equalsIgnoreCase("0") || key.equalsIgnoreCase("")) {
            userInfoDataModel.setInvstor_Share_Capital("");
            questionGroupArrList.get(0).get(7).setVisibility(false);
            userInfoDataModel.setInvestorVisibility(View.GONE);
        }else{

            userInfoDataModel.setInvestorVisibility(View.VISIBLE);
            questionGroupArrList.get(0).get(7).setVisibility(true);

        }
    }


    /**
     * Builds the request body shared by ValidateRegistrationData, createProfile and the update. A
     * JSONException stops filling and returns the fields put so far.
     */
    public JSONObject generateJsonParam ()
    {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("CaptchaCode" , userInfoDataModel.getUserImgeCode());
            jsonObj.put("CaptchaGUID" , userInfoDataModel.getUserGuid());


            jsonObj.put("ProfileId", userInfoDataModel.getProfileId());
            jsonObj.put("UserType", userInfoDataModel.getUserType());

            jsonObj.put("OrganizationName", userInfoDataModel.getOrganizationName());
            jsonObj.put("OrganizationId", userInfoDataModel.getOrganizationNumber());
            jsonObj.put("RegistrationNumber", userInfoDataModel.getRegistrationNumber());
            jsonObj.put("Address", userInfoDataModel.getAddressInformation());



            jsonObj.put("Username", userInfoDataModel.getEmail());
            jsonObj.put("Password", userInfoDataModel.getPassword());

            jsonObj.put("MobileNumber", userInfoDataModel.getMobileNumber());
            // A second put for the same key replaces the first, so the UserType sent is always the
            // intent's extra and not the model's value.
            jsonObj.put("UserType", (getIntent().getStringExtra("UserType")));

            // The upload id is added only when the launching screen supplied one; the same extra
            // chooses the Create or Update upload mode in onNextDocumentPage.
            if (getIntent().hasExtra("UploadID")) {
                jsonObj.put("AttachmentMasterId", (getIntent().getStringExtra("UploadID")));
            }

        }catch (JSONException e)
        {

        }

        return  jsonObj;
    }

    /**
     * On success the reply's UserProfile is merged into the stored info (type 2) and the screen
     * closes. A reply with neither "error" nor UserProfile leaves the screen as it is.
     */
    private void updateProfileOnServer() {

        AppUtil.getServerData(true,mWebMethodNameCreateProfile, generateJsonParam(),this, new VolleyCallback() {
            @Override
            public void onError(String errorCode) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar),SignUpHospitalActivity.this);
            }
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // This path always shows the Arabic message, while the create path chooses by
                    // language.
                    if (result.has("error")) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpHospitalActivity.this);
                    }

                    else {

                        if (result.has("UserProfile")) {
                            // save user profile locally
                            saveSharedPreferance(result , 2);
                            finish();
                        }
                    }
                }catch (JSONException e)
                {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Creates the account. On any reply without "error", the form is swapped for the confirmation
     * view, whether or not a profile came back.
     */
    private void createProfileOnServer()  {

        AppUtil.getServerData(true,mWebMethodNameCreateProfile, generateJsonParam(),this, new VolleyCallback() {
            @Override
            public void onError(String errorCode) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar),SignUpHospitalActivity.this);
            }
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpHospitalActivity.this);
                         else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpHospitalActivity.this);
                    }

                    else {

                        // Type 1 stores a fresh model made from the reply, and the registered
                        // email is shown as the user name.
                        if (result.has("UserProfile")) {
                            // save user profile locally
                            saveSharedPreferance(result , 1);
                            // show the registered email
                            JSONObject userProfile = result.getJSONObject("UserProfile");
                            if (userProfile.has("Email")) {
                                userNameTextView.setText(userProfile.getString("Email"));
                            }
                        }
                        // Hides the form and shows the confirmation, which also makes
                        // onBackPressed do nothing from now on.
                        list.setVisibility(View.GONE);
                        confirmRegistration_linear.setVisibility(View.VISIBLE);

                        // info data
                        if (result.has("CreateUser")) {
                            JSONObject createUserInfo = result.getJSONObject("CreateUser");

                            if (AppUtil.isArabicEnglishLanguage()) {

                                if (createUserInfo.has("ArMessage"))
                                    confirmRegistration_tv.setText(createUserInfo.getString("ArMessage"));
                            } else {
                                if (createUserInfo.has("EnMessage"))
                                    confirmRegistration_tv.setText(createUserInfo.getString("EnMessage"));
                            }

                            // Runs after the Email assignment, so when present CreateUser's
                            // Username is what is finally shown.
                            if (createUserInfo.has("Username"))
                                userNameTextView.setText(createUserInfo.getString("Username"));
                        }


                        // Hides the back button, shows the login link, and sets the final step
                        // image for the current language.
                        onBackImageBtn.setVisibility(View.INVISIBLE);
                        login_linear.setVisibility(View.VISIBLE);
                        if (AppUtil.isArabicEnglishLanguage()) {

                            Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth);
                            img.setImageDrawable(vectorDrawable);
                        }else{

                            Drawable vectorDrawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth_en);
                            img.setImageDrawable(vectorDrawable);
                        }


                    }
                }catch (JSONException e)
                {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Copies the UserProfile part of a server reply into stored login info. Type 1 starts from a
     * new model; any other type loads the stored one, which must exist, and overwrites its fields.
     */
    public void saveSharedPreferance( JSONObject result  , int type)
    {
        try {
            signUpModel userInfoModel;

            if (type == 1) {
                 userInfoModel = new signUpModel();
            }else{
                userInfoModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

            }
            userInfoModel.setProfileId(result.getJSONObject("UserProfile").getString("ProfileId"));
            userInfoModel.setUserType(result.getJSONObject("UserProfile").getString("UserType"));


            userInfoModel.setOrganizationName(result.getJSONObject("UserProfile").getString("OrganizationName"));
            userInfoModel.setOrganizationNumber(result.getJSONObject("UserProfile").getString("OrganizationId"));
            userInfoModel.setRegistrationNumber(result.getJSONObject("UserProfile").getString("RegistrationNumber"));
            userInfoModel.setAddressInformation(result.getJSONObject("UserProfile").getString("Address"));


            userInfoModel.setEmail(result.getJSONObject("UserProfile").getString("Email"));
            // Apostrophes are stripped from the stored mobile number, so "'0044123'" is saved as
            // "0044123".
            userInfoModel.setMobileNumber(result.getJSONObject("UserProfile").getString("MobileNumber").replace("'",""));

            ArrayList<ApplicationAttachment> tempApplicationAttachments = new ArrayList<>();

            // The attachment list is rebuilt from scratch; only entries that are JSON objects with
            // an "Id" are kept, and each is marked as uploaded (status "1", valid). If any kept
            // entry lacks a doc-type, URL or FileName key, the JSONException aborts the whole save
            // and nothing is stored.
            if (result.getJSONObject("UserProfile").has("ProfileAttachments"))
            {
                for (int i = 0; i < result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); i++) {
                    if (result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)!=null && result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) instanceof JSONObject
                            && result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)!=null && (((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).has("Id"))) {
                        ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                        applicationAttachment.setID(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("Id"));
                        applicationAttachment.setDocTypeAr(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeAr"));
                        applicationAttachment.setDocTypeEn(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeEn"));
                        applicationAttachment.setDocTypeCode(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeCode"));
                        applicationAttachment.setDocURL(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocURL"));
                        applicationAttachment.setDocName(((JSONObject) result.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("FileName"));
                        applicationAttachment.setStatus("1");
                        applicationAttachment.setValid(true);
                        tempApplicationAttachments.add(applicationAttachment);
                    }
                }
            }
            userInfoModel.setApplicationAttachments(tempApplicationAttachments);

            // Only a new registration copies the typed password from the form; an update keeps
            // whatever password the loaded model already held.
            if (type ==1) {
                userInfoModel.setPassword(userInfoDataModel.getPassword());
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this,userInfoModel);
        }catch (JSONException e)
        {
            e.getMessage();
        }
    }


    /**
     * Takes a View, matching an XML onClick handler; it flashes the screen, captures it with
     * HiddenShot, saves the image under the given name, plays the shutter sound and confirms with
     * a toast.
     */
    public void savePhotoClick(final View v){
        YoYo.with(Techniques.Flash).duration(400).playOn(findViewById(R.id.mainScreenRelative));
        Bitmap bitmap = HiddenShot.getInstance().buildShot(this);
        HiddenShot.getInstance().saveShot(this, bitmap, "MOI");
        MediaPlayer.create(getApplicationContext(), R.raw.shot).start();
        Toast.makeText(this, getResources().getString(R.string.message_SignUp_save_Photo), Toast.LENGTH_SHORT).show();
    }

    /**
     * Matches one or more characters that are Arabic letters in the range U+0621 to U+064A, ASCII
     * letters or spaces; an empty string does not match.
     */
    public boolean isAlpha(String name) {
        String arabicPattern = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern pattern = Pattern.compile(arabicPattern , Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * Passes only ASCII 0 to 9, A to Z and a to z by rejecting everything below '0', the ':' to
     * '@' and '[' to '`' gaps, and everything above 'z'. "AB12" passes, "AB-12" fails on '-', and
     * an empty string passes because the loop never runs.
     */
    boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 0x30 || (c >= 0x3a && c <= 0x40) || (c > 0x5a && c <= 0x60) || c > 0x7a)
                return false;
        }
        return true;
    }


    /**
     * Checks group 0 in order and stops at the first failure with its toast: a name that is
     * present and at most 50 characters, a present organization number, and a registration number.
     */
    public boolean checkRequiredFieldsGroup1() {
        if (userInfoDataModel.getOrganizationName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Company_Name_h), this);
            return false;
        }else if (userInfoDataModel.getOrganizationName().length() >50){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_length_h), this);
            return false;
        }

        if (userInfoDataModel.getOrganizationNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Company_Number), this);
            return false;
        }

        // The registration number is required only while its row (group 0 row 2) is visible.
        if (userInfoDataModel.getRegistrationNumber().equalsIgnoreCase("") && questionGroupArrList.get(0).get(2).isVisibility()) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_ar), this);
            return false;
        }

        // This runs even when the field is hidden; an empty value passes because isAlphanumeric
        // returns true for an empty string.
        if (!isAlphanumeric(userInfoDataModel.getRegistrationNumber())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_Validation), this);
            return false;
        }


      return true;
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for d1 against
     * d2, or "" if either fails to parse. SimpleDateFormat is lenient by default, so "32-01-" plus
     * a year rolls over into February.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if(date1.after(date2))
            {
                return "after";
            }

            else if(date1.before(date2))
            {
                return "before";
            }

            else if(date1.equals(date2))
            {
                return "equals";
            }
        }catch(ParseException e)
        {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Expects dd-MM-yyyy. It counts the year difference and subtracts one if today's day-of-year
     * is still before the birth day-of-year; a birth day-of-year of 200 against today's 150
     * therefore lowers the count by one. Fewer than three parts or non-digits throw.
     */
    public String getAge( String enteredDate ){
        String[] parts = enteredDate.split("-");
        int year = Integer.parseInt(parts[2]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[0]);

        // Create calendars
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Set dob year, month, day (Calendar months are zero-based)
        dob.set(year, month - 1, day);

        // Get age based on year
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // If birthday hasn't occurred yet this year, subtract 1 from age
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
            age--;
        }

        return  Integer.valueOf(age).toString();
    }

    // validation for regstration password
    public boolean isValidPassword(final String password) {
        // Needs at least 8 characters with an uppercase letter, a lowercase letter, a digit and
        // one of #.,?!@$%^&*-; "Abcdef1!" passes and "Abcdefgh" fails.
        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";

        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(password);

        return matcher.matches();

    }

    /**
     * XML click handler on the confirmation view that opens login and closes this screen.
     */
    public  void finishNow( View  view)
    {
        Intent  loginIntent = new Intent(getApplicationContext() , LoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    public  void closeKeyBoard() throws NullPointerException
    {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
         if (v!=null)
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
        );
    }

    /**
     * Opens the document in WebViewActivity only when permissions are already granted; otherwise
     * haveStoragePermission asks for them and the user has to tap again.
     */
    public  void downloadRestrationSteps( View view)
    {
        if (haveStoragePermission()) {
            Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra("url", AppUtil.RegistrationSteps);
            webIntent.putExtra("name", getResources().getString(R.string.download1));
            startActivity(webIntent);
        }
    }

    public  void downloadOrganizations_Manual( View view)
    {
        if (haveStoragePermission()) {
            Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra("url", AppUtil.organizationsManual);
            webIntent.putExtra("name", getResources().getString(R.string.download2));
            startActivity(webIntent);
        }
    }

    public  void downloadPledge( View view)
    {

    }

    /****************PERMISSION****************/
    public boolean haveStoragePermission() {
        // The media permission depends on the API level (READ_MEDIA_IMAGES from API 33,
        // READ_EXTERNAL_STORAGE below it), and CALL_PHONE is always requested together with it.
        String[] PERMISSIONS = { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE };

        // Both permissions must be granted to return true. If not, a request with code 1 is
        // started and false is returned at once, so the caller does not wait for the user's
        // answer.
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // < API33
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {
                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 1);

                    return false;
                }
            } else {
                // >= API33
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {
                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 1);

                    return false;
                }
            }
        }
        else { //you dont need to worry about these stuff below api level 23
            // Below API 23 permissions are granted at install time, so this branch always reports
            // true.
            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }

    /***********************/

    @Override
    protected void onResume() {
        // Reapplies the chosen locale before super.onResume so that strings loaded on return use
        // the app language.
        AppUtil.setLocalLanguage(SignUpHospitalActivity.this);
        super.onResume();
    }

    /**
     * The download links show only for a new registration on group 0; edit mode always hides them.
     */
    private void hideShowDownloadLayout()
    {
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin())
            downloadLinearLayout.setVisibility(View.GONE);
        else {
            if (adapter.getGroupPosition() ==0)
                downloadLinearLayout.setVisibility(View.VISIBLE);
            else
                downloadLinearLayout.setVisibility(View.GONE);
        }
    }

    /******************** Application Attatchment ********************/
    @Override
    public void onNextDocumentPage() {

        // Resets the upload-run state so each press of next starts from the first attachment.
        // Attachments that already have an id and status are skipped by uploadPhoto, so a retry
        // resends only pending or failed ones.
        step = 0;
        hasError=false;
        errorDecription="";

        if (userInfoDataModel.getApplicationAttachments() != null && userInfoDataModel.getApplicationAttachments().size() > 0) {
            // With an UploadID extra, uploads go in Create mode against that master id; without
            // one they go in Update mode and the id passed is null, which Update mode does not
            // send.
            if (getIntent().hasExtra("UploadID")) {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));

            } else {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Update");
                adapter.setProfileID("");
            }
        } else {
            // At least one attachment is required before the group can advance.
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),"يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل",this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),"At least one attachment must be uploaded to complete the registration ",this);


        }
    }

    @Override
    public void onAddNewDocument() {

        // Opens the document picker for service code "GOVI" with request code 2222;
        // onActivityResult appends the returned attachment.
        Intent documentActivity = new Intent(SignUpHospitalActivity.this , DocumentWithSelectionPopupActivity.class);
        documentActivity.putExtra("ServiceCode" , "GOVI");
        documentActivity.putExtra("showRequiredDocFromCardView" , "GOVI");

        documentActivity.putExtra("isArabic" ,false);
        startActivityForResult(documentActivity , 2222);
    }

    @Override
    public void onViewDocument(int position) {
        // Gets the MIME type from the content resolver and turns it into a file extension. A
        // non-PDF extension opens ShowImage, a PDF opens nothing, and a missing extension also
        // opens ShowImage.
        ContentResolver cr = getContentResolver();
        Uri uri = Uri.parse(userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
        String fileType = cr.getType(uri);
        String mimetype = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);
        if (mimetype != null) {
            if (!(mimetype.contains("pdf"))) {

                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
                intent.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(position).getID());
                intent.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(position).getSource());
                startActivity(intent);
            }
        }else{

            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(position).getDocURL());
            intent.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(position).getID());
            intent.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(position).getSource());
            startActivity(intent);
        }
    }

    @Override
    public void onRemoveDocument(int position) {
        // Asks for confirmation in a right-to-left dialog whatever the language. Attachments
        // without an id exist only on the device and are dropped at once; others are deleted on
        // the server first.
        View customPopUp = View.inflate(this,R.layout.dialog, null);
        customPopUp.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this,R.style.DoNotDim);
        dialog.setContentView(customPopUp);


        Button yesBtn = dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = dialog.findViewById(R.id.noBtn);
        TextView sendFromButton = dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage())
            sendFromButton.setText("هل أنت متأكد من عملية الحذف؟");
        else
            sendFromButton.setText("Are You Sure You Want to Delete?");
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // An empty id means the file was never uploaded, so removing it from the list is
                // enough.
                if (userInfoDataModel.getApplicationAttachments().get(position).getID().equalsIgnoreCase("")) {
                    userInfoDataModel.getApplicationAttachments().remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("DocumentId", userInfoDataModel.getApplicationAttachments().get(position).getID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", jsonObject, SignUpHospitalActivity.this, new VolleyCallback() {
                        @Override
                        public void onError(String errorCode) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpHospitalActivity.this);
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            try {

                                if (result.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpHospitalActivity.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpHospitalActivity.this);
                                }

                                else {
                                    // The row is removed only when the reply has DeleteDocument
                                    // with a Result key; a reply with neither an error nor that
                                    // key leaves the list unchanged.
                                    if (result.has("DeleteDocument") && result.getJSONObject("DeleteDocument").has("Result")) {
                                        userInfoDataModel.getApplicationAttachments().remove(position);
                                        adapter.notifyDataSetChanged();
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
     * Sends the attachment at index step and relies on handleOnNextStepForUploadAttatchment to
     * move to the next one, so a run is a chain of calls with one request in flight at a time.
     * Create mode posts to AddRegistrationAttachment with MasterId; Update mode posts to
     * AddProfileAttachment.
     */
    private void uploadPhoto(String masterId,  String creation){
        try {
            // The dialog cannot be cancelled and is shown only if not already showing, so the
            // chain keeps one dialog up across all steps until the end or an error.
            if (loading == null) {
                loading = new Dialog(SignUpHospitalActivity.this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                ((TextView) loading.findViewById(R.id.textView)).setText("");
            }
            if (!loading.isShowing()) {
                loading.show();
            }

            // Adds an Authorization header only when stored login info holds a token, as in edit
            // mode; a new registration sends no header.
            HashMap<String, String> header = new HashMap<String, String>();
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext())!=null
                    && AppUtil.getUserLoginInfoPreferance().
                    loadUserInfo(getApplicationContext()).getToken() != null) {
                header.put("Authorization", AppUtil.getUserLoginInfoPreferance()
                        .loadUserInfo(getApplicationContext()).getToken());
            }
            Multipart multipart = new Multipart(SignUpHospitalActivity.this);
            String serviceName ="";
            if (creation.equalsIgnoreCase("Create")){

                multipart.addParam("MasterId" , masterId);
                serviceName ="AddRegistrationAttachment";
            }else{
                serviceName = "AddProfileAttachment";
            }
            multipart.addParam("FileDescription" , userInfoDataModel.getApplicationAttachments().get(step)
                    .getDocName());
            // Uploads only attachments without a server id whose status is "0" or "2", read here
            // as not yet sent or failed; anything else skips straight to the next step without a
            // request.
            if (userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("")&&
                    (userInfoDataModel.getApplicationAttachments().get(step).getStatus()
                            .equalsIgnoreCase("0")||userInfoDataModel.getApplicationAttachments().get(step).getStatus()
                            .equalsIgnoreCase("2"))) {
                multipart.addFile("image/jpeg",
                        userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL()));
                multipart.launchRequest(AppUtil.serviceIp + serviceName,
                        header, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                            @Override
                            public void onResponse(NetworkResponse arg0) {


                                String response = "";
                                // The body is decoded as UTF-8. In Update mode the reply is also
                                // parsed and its attachment appended to the stored login info.
                                if (arg0.data != null) {
                                    byte[] utf8Bytes = new String(arg0.data, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
                                    response = new String(utf8Bytes);
                                    if (creation.equalsIgnoreCase("Update"))
                                    {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            saveSharedPreferanceAttatchment(jsonObject);
                                        } catch (JSONException err) {
                                            err.printStackTrace();

                                        }
                                    }
                                }
                                // The outcome is chosen by a case-insensitive search for "SUCCESS"
                                // or else "ERROR" anywhere in the body. Success sets status "1"
                                // and valid, error sets status "2" and invalid, and a body with
                                // neither leaves the attachment unchanged.
                                if (response.toUpperCase().contains("SUCCESS")) {
                                    userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                                    userInfoDataModel.getApplicationAttachments().get(step).setValid(true);
                                    adapter.notifyDataSetChanged();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // Copies the server id and file name from whichever
                                        // attachment object the reply has, so a later retry skips
                                        // this attachment through the empty-id check.
                                        if (jsonObject.has("RegistrationAttachments")) {
                                            userInfoDataModel.getApplicationAttachments().get(step)
                                                    .setID(jsonObject.getJSONObject("RegistrationAttachments")
                                                            .get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step)
                                                    .setDocType(jsonObject.getJSONObject("RegistrationAttachments")
                                                            .get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step)
                                                    .setDocTypeCode("231");
                                        } else if (jsonObject.has("ProfileAttachments")) {
                                            if (jsonObject.getJSONObject("ProfileAttachments")!=null && jsonObject.getJSONObject("ProfileAttachments") instanceof JSONObject
                                                    && jsonObject.getJSONObject("ProfileAttachments")!=null && (jsonObject.getJSONObject("ProfileAttachments").has("Id")))
                                            {
                                            userInfoDataModel.getApplicationAttachments().get(step)
                                                    .setID(jsonObject.getJSONObject("ProfileAttachments")
                                                            .get("Id").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step)
                                                    .setDocType(jsonObject.getJSONObject("ProfileAttachments")
                                                            .get("FileName").toString());
                                            userInfoDataModel.getApplicationAttachments().get(step)
                                                    .setDocTypeCode("231");
                                            }


                                        }
                                    } catch (JSONException err) {
                                        err.printStackTrace();
                                    }
                                }

                                else if (response.toUpperCase().contains("ERROR")) {
                                    // Records the failure and keeps going; the error message, if
                                    // present, replaces any earlier one, so only the last
                                    // failure's text is shown at the end.
                                    userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                                    userInfoDataModel.getApplicationAttachments().get(step).setValid(false);
                                    adapter.notifyDataSetChanged();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        if (AppUtil.isArabicEnglishLanguage())
                                            errorDecription=jsonObject.getJSONObject("error").getString("aMsg");
                                        else
                                            errorDecription=jsonObject.getJSONObject("error").getString("eMsg");

                                    } catch (Throwable tx) {
                                    }
                                    hasError=true;
                                }

                                // Every parsed response moves on, whatever its outcome, so one
                                // failed file does not stop the rest.
                                handleOnNextStepForUploadAttatchment(masterId , true,  creation);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A network failure dismisses the dialog and stops the chain here;
                                // later attachments are not tried until the user presses next
                                // again.
                                loading.dismiss();
                                if (AppUtil.isArabicEnglishLanguage())
                                    showUloadImageDialog( "حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                                else
                                    showUloadImageDialog("Network error, please try again");
                            }
                        });
            }else{


                // Skipped attachments recurse synchronously, so a run of already-uploaded files is
                // walked through within this same call.
                handleOnNextStepForUploadAttatchment(masterId , true , creation);
            }
        }catch (NumberFormatException exc)
        {

            // Any exception while building or launching the request closes the dialog and shows
            // the same network message, which also stops the chain.
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage())
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            else
                showUloadImageDialog("Network error, please try again");
        }
        catch (IllegalArgumentException arc)
        {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage())
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            else
                showUloadImageDialog("Network error, please try again");
        }
        catch (Exception ac)
        {
            if (loading != null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage())
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            else
                showUloadImageDialog("Network error, please try again");
        }
    }

    /**
     * Decides what follows each step. With three attachments, steps 0 and 1 increment and upload
     * again; at step 2 (size minus 1) the run ends and either advances the group or shows the
     * error. The showDia argument is always true from the shown callers.
     */
    public void handleOnNextStepForUploadAttatchment(String masterId ,boolean showDia ,  String creation) {

        // While attachments remain, the step advances and the next upload starts.
        if (step < userInfoDataModel.getApplicationAttachments().size() - 1) {
            step += 1;

            uploadPhoto(masterId ,creation);
        }

        else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && !hasError) {
            // A clean run closes the dialog and, if the adapter is below the last group, advances
            // it and scrolls back to the top.
            if (showDia) {
                if (loading != null)
                    loading.dismiss();
            }

            if (adapter.getGroupPosition() < maxNumberOfGroup ) {
                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();
                updateImageStatus(adapter.getGroupPosition());
                list.smoothScrollToPosition(0);
                 newAlertTitle.setVisibility(View.GONE);

            }

        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && hasError) {
            // A run with any failure stays on this group and shows the last recorded error
            // message.
            if (showDia) {
                if (loading != null)
                    loading.dismiss();
            }
            showUloadImageDialog(errorDecription);
        }


    }

    /**
     * Shows errorMessage in a right-to-left dialog with an error title; if building the dialog
     * throws, the exception is swallowed and nothing is shown.
     */
    public void showUloadImageDialog(String  errorMessage) {

        try {
            View customPopUp = View.inflate(this,R.layout.message_dialog, null);
            customPopUp.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this,R.style.DoNotDim);
            dialog.setContentView(customPopUp);

            Button button1 = dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = dialog.findViewById(R.id.subject);
            TextView message = dialog.findViewById(R.id.message);
            subject.setText(getResources().getString(R.string.error_ar));

            message.setText(errorMessage);

            button1.setOnClickListener(new View.OnClickListener() {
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
        }catch (Exception exp)
        {

        }
    }

    /************************* Validation Service if no error  we will call create profile service***************************/
    public void  validateRegistrationDataService(int validateCase)
    {
        ArrayList<ApplicationAttachment> docAttachments = new ArrayList<>();

        // Server-side check of the same payload generateJsonParam builds; no change happens on an
        // error reply or a network failure beyond the toast.
        AppUtil.getServerData(true,"ValidateRegistrationData", generateJsonParam(),this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpHospitalActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpHospitalActivity.this);
                    }

                    else {
                       // Case 1 comes from group 0's next button and only advances the adapter,
                       // never beyond maxNumberOfGroup.
                       if (validateCase==1){

                           if (adapter.getGroupPosition() < maxNumberOfGroup) {
                               adapter.updateGroupPosition("increament");
                               adapter.notifyDataSetChanged();
                               updateImageStatus(adapter.getGroupPosition());
                               newAlertTitle.setVisibility(View.GONE);

                               list.smoothScrollToPosition(0);
                           }

                       }
                       else if(validateCase==2){


                           // Case 2 comes from the register button; an empty user id means create
                           // and anything else means update.
                           if (userInfoDataModel.getUserId().equalsIgnoreCase(""))// id from api == ""
                           {
                               createProfileOnServer();
                           } else {
                               updateProfileOnServer();
                           }
                       }
                    }
                } catch (JSONException e) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpHospitalActivity.this);
                }
            }

            @Override
            public void onError(String errorCode) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpHospitalActivity.this);
            }
        });
    }

    /**
     * Appends the single attachment returned by an Update-mode upload to the stored login info,
     * which must already exist, and saves it. A reply without an "Id" stores the info unchanged.
     */
    public void saveSharedPreferanceAttatchment( JSONObject result )
    {
        try {
            signUpModel userInfoModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

            if (result.has("ProfileAttachments"))
            {
                if (result.getJSONObject("ProfileAttachments")!=null && result.getJSONObject("ProfileAttachments") instanceof JSONObject
                        && result.getJSONObject("ProfileAttachments")!=null&& (result.getJSONObject("ProfileAttachments").has("Id")))
                {
                    ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                    applicationAttachment.setID(result.getJSONObject("ProfileAttachments").getString("Id"));
                    applicationAttachment.setDocTypeAr(result.getJSONObject("ProfileAttachments").getString("DocTypeAr"));
                    applicationAttachment.setDocTypeEn(result.getJSONObject("ProfileAttachments").getString("DocTypeEn"));
                    applicationAttachment.setDocTypeCode(result.getJSONObject("ProfileAttachments").getString("DocTypeCode"));
                    applicationAttachment.setDocURL(result.getJSONObject("ProfileAttachments").getString("DocURL"));
                    applicationAttachment.setDocName(result.getJSONObject("ProfileAttachments").getString("FileName"));
                    applicationAttachment.setStatus("1");
                    applicationAttachment.setValid(true);
                    userInfoModel.getApplicationAttachments().add(applicationAttachment);

                }
            }


            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this,userInfoModel);
            adapter.notifyDataSetChanged();

        }catch (JSONException e)
        {
            e.getMessage();
        }
    }

    @Override
    public void onRefershImage() {
        imageCaptha();
    }

    /**
     * Asks the GenerateCaptcha service for a new registration captcha. This method chooses the
     * message language with isArabicLanguage, where the rest of the class uses
     * isArabicEnglishLanguage.
     */
    private void imageCaptha() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CaptchaUsage","REGISTRATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", jsonObject, this, new VolleyCallback() {

            @Override
            public void onError(String errorCode) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpHospitalActivity.this);
            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {

                        if (AppUtil.isArabicLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("aMsg"), SignUpHospitalActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    result.getJSONObject("error").getString("eMsg"), SignUpHospitalActivity.this);

                    } else {
                        try {

                            // Replaces both image and GUID together so that the code typed next is
                            // checked against the new challenge.
                            ImageDataModel imageResult = Converter.fromJsonString(result.toString());
                            userInfoDataModel.setUserImge(imageResult.getImg());
                            userInfoDataModel.setUserGuid(imageResult.getGUID());
                            // Clears the typed code so an answer to the old image is not sent with
                            // the new GUID.
                            userInfoDataModel.setUserImgeCode("");
                            adapter.notifyDataSetChanged();
                            // Scrolls to the last row so the refreshed captcha comes into view.
                            list.smoothScrollToPosition(adapter.getCount() -1);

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
