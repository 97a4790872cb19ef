/*
 * Runs a multi-step organization sign-up form inside one ListView fed by signUpCommunityAdapter,
 * which shows one question group at a time and calls back into this activity when rows are edited
 * or action rows are pressed. Every callback writes into the shared signUpModel userInfoDataModel,
 * and every server request is built from that model by generateJsonParam. Group 0 is checked
 * locally and then by ValidateRegistrationData before the adapter moves on. The account group is
 * checked and sent to createProfile, and the document group uploads its attachments one after
 * another, using the step field as a cursor. The adapter owns the current group index; the step
 * image and the download bar follow it.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.DatePickerDialog;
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
import com.obvinor.ministry.ministry_project.Adapter.signUpCommunityAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupCommunityDataClass;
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
 * Implements both adapter callback interfaces, so the adapter never changes the model itself. It
 * reports positions and values here, and this class decides what to store, what to validate and
 * when to move the adapter to another group.
 */
public class SignUpCommunityActivity extends AppCompatActivity implements signUpCommunityAdapter.SetAdapterInterFace, signUpCommunityAdapter.SetPhoneCodeInterFace {
    /**
     * Single model shared by reference with the adapter: the setters below change it,
     * notifyDataSetChanged shows the changes, and generateJsonParam reads it for every request.
     */
    signUpModel userInfoDataModel;
    /**
     * Rows for each question group. Group 0 holds the organization fields; the document rows sit
     * at index 1 when isShowDocumentSection is false and at index 2 when it is true, which is why
     * onCreate branches on that flag before touching them.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ListView list;
    /**
     * Highest group index the adapter may be advanced to: 1 without the document section, 2 with
     * it. Both forward paths compare against it before incrementing.
     */
    int maxNumberOfGroup=0;
    signUpCommunityAdapter adapter = null;
    /**
     * The same web method name serves both createProfileOnServer and updateProfileOnServer.
     */
    String mWebMethodNameCreateProfile = "createProfile";
    /**
     * Today's date as dd-MM-yyyy, built in onCreate and used as the upper bound for the
     * registration date.
     */
    String currentDate;
    TextView title_tv;
    /**
     * Index of the attachment that uploadPhoto is currently handling. onNextDocumentPage sets it
     * to 0, and handleOnNextStepForUploadAttatchment advances it one attachment at a time.
     */
    int step;
    /**
     * Seed values for the date picker; only mYear, mMonth and mDay are assigned in this class.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    EditText userName_tv;
    ImageButton backImg;
    Toolbar toolbar;
    ImageView img;
    TextView newAlertTitle;
    TextView newAlertTitle2;
    TextView toolbar_title;
    /**
     * Progress dialog created once by uploadPhoto and reused on later runs; the end of the upload
     * chain or a failure path dismisses it.
     */
    Dialog loading = null;
    /**
     * Error state for one upload run: hasError stays true once any attachment fails, and
     * errorDecription keeps the message of the most recent failure.
     */
    String errorDecription = "";
    boolean hasError = false;
    View rootView;
    LinearLayout save_linear,downloadId;
    RelativeLayout login_linear,confirm_linear;
    TextView confirm_tv;
    RelativeLayout registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be applied before setContentView, so the layout and string lookups below
        // resolve in the chosen language.
        AppUtil.setLocalLanguage(getApplicationContext());
        // The document section adds one more group, so the last reachable group index is 1 or 2.
        if (AppUtil.isShowDocumentSection==false){
            maxNumberOfGroup=1;
        }
        else {
            maxNumberOfGroup=2;
        }

        setContentView(R.layout.regestration);

        // Captcha image and GUID handed over by the starting activity; they are copied into the
        // model after the model is chosen below.
        String setimg = getIntent().getStringExtra("Img");
        String setguid = getIntent().getStringExtra("Guid");


        downloadId = findViewById(R.id.downloadId);
        img = findViewById(R.id.img);
        newAlertTitle = findViewById(R.id.newAlertTitle);
        newAlertTitle2 = findViewById(R.id.newAlertTitle2);
        toolbar_title = findViewById(R.id.toolbar_title);
        backImg = findViewById(R.id.onBackImageBtn);
        confirm_tv = findViewById(R.id.confirmRegistration_tv);

        // Both branches set the same title; only the first-step image differs between the
        // Arabic-style and English artwork.
        if (AppUtil.isArabicEnglishLanguage()) {

            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Institutions_of_Civil_Society));

        }
        else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
            img.setImageDrawable(drawable);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Institutions_of_Civil_Society));
        }

        registration = findViewById(R.id.mainRelativeLayout);
        list = (ListView) findViewById(R.id.list);

        // Arabic-style languages lay the screen out right to left. In left-to-right mode the back
        // arrow is rotated 180 degrees so it still points backwards.
        if (AppUtil.isArabicEnglishLanguage())
            registration.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else {
            registration.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            backImg.setRotation(180);
        }


        //to genrate data for listview which contain moreData about (phoneData,locationData,mail data...etc) and set few feild as non-editable
        questionGroupArrList = GenerateSignupCommunityDataClass.initializeData(AppUtil.isShowDocumentSection);

        // Touching the background hides the keyboard. Returning false leaves the touch unconsumed,
        // so normal handling still happens.
        registration.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });

        // A stored user marked as logged in means the form is editing an existing profile. The
        // alert titles are hidden, the document group shows only its add-document row, and the
        // first five organization rows are made non-clickable.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin() == true) { // user is already logged in

            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);

            userInfoDataModel =AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            if (AppUtil.isShowDocumentSection==false){
                questionGroupArrList.get(1).get(0).setVisibility(true);// the new add Document (Button) is visible
                questionGroupArrList.get(1).get(1).setVisibility(false);
                questionGroupArrList.get(1).get(2).setVisibility(false);
                questionGroupArrList.get(1).get(3).setVisibility(false);
            }
            else {
                questionGroupArrList.get(2).get(0).setVisibility(true);// the new add Document (Button) is visible
                questionGroupArrList.get(2).get(1).setVisibility(false);
                questionGroupArrList.get(2).get(2).setVisibility(false);
                questionGroupArrList.get(2).get(3).setVisibility(false);
            }
            questionGroupArrList.get(0).get(0).setClickable(false);
            questionGroupArrList.get(0).get(1).setClickable(false);
            questionGroupArrList.get(0).get(2).setClickable(false);
            questionGroupArrList.get(0).get(3).setClickable(false);
            questionGroupArrList.get(0).get(4).setClickable(false);
            if (AppUtil.isShowDocumentSection==false){
                questionGroupArrList.get(1).get(0).setClickable(false);
            }
            else {
                questionGroupArrList.get(2).get(0).setClickable(false);
            }

        } else {
            // A new registrant starts with an empty model. The organization rows and two rows of
            // the document group are made clickable so they can be filled in.
            userInfoDataModel =new signUpModel();

            questionGroupArrList.get(0).get(0).setClickable(true);
            questionGroupArrList.get(0).get(1).setClickable(true);
            questionGroupArrList.get(0).get(2).setClickable(true);
            questionGroupArrList.get(0).get(3).setClickable(true);
            questionGroupArrList.get(0).get(4).setClickable(true);
            questionGroupArrList.get(0).get(5).setClickable(true);
            if (AppUtil.isShowDocumentSection==false){
                questionGroupArrList.get(1).get(0).setClickable(true);
                questionGroupArrList.get(1).get(4).setClickable(true);
            }
            else {
                questionGroupArrList.get(2).get(0).setClickable(true);
                questionGroupArrList.get(2).get(4).setClickable(true);
            }
        }

        // Captcha data is set after the branch above, so it lands in whichever model was chosen,
        // whether the stored one or the new one.
        userInfoDataModel.setUserImge (setimg);
        userInfoDataModel.setUserGuid (setguid);
        // The adapter receives the same list and model objects, so later changes made here become
        // visible after notifyDataSetChanged.
        adapter = new signUpCommunityAdapter(SignUpCommunityActivity.this, questionGroupArrList, userInfoDataModel,0);
        // These two settings let EditText views inside list rows take focus, so the form fields
        // can be typed into.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        confirm_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);

        userName_tv = (EditText) findViewById(R.id.userName_tv);

        list.setAdapter(adapter);
        list.requestFocus();

        // When a focused row scrolls off and is recycled, its focus is cleared and the keyboard is
        // closed, so typing cannot continue into a view that is about to be reused for another
        // row.
        list.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if(view.hasFocus()){
                    view.clearFocus();
                    if(view instanceof EditText){
                        closeKeyBoard();
                    }
                }
            }
        });
        // The keyboard starts hidden, and the window pans instead of resizing when the keyboard
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        list.requestFocus();
        if (list != null){
            list.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        // Calendar.MONTH is zero-based, hence the +1 below. For example, day 5 with MONTH 2
        // becomes "05-03-" followed by the four-digit year.
        Calendar c = Calendar.getInstance(Locale.US);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        month += 1;

        // Locale.ENGLISH keeps the digits ASCII, so compareDates can parse the string with its
        // dd-MM-yyyy pattern.
        currentDate = String.format(Locale.ENGLISH,"%02d", day) + "-" + String.format(Locale.ENGLISH, "%02d", month) + "-" + year;
        title_tv = (TextView) findViewById(R.id.title_tv);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        login_linear = (RelativeLayout) findViewById(R.id.login_linear);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The save-photo row captures the current screen through takeScreenshot.
        save_linear = findViewById(R.id.saveAppPhoto_linear);
        save_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                takeScreenshot();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Download-bar visibility depends on the adapter's group position, so this call must
        // follow the adapter's creation above.
        hideShowDownloadLayout();
        list.clearFocus();
        backImg.findFocus();
    }

    /**
     * Flashes the main layout for 400 ms, has SnapShopScreen capture the activity, and plays the
     * shutter sound. A new MediaPlayer is created on every call.
     */
    public void takeScreenshot() {
        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));

        SnapShopScreen.screenShot(SignUpCommunityActivity.this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();


    }
    //----------------------------Implement Interface-----------------
    @Override
    public void setValueGroup1(int position,Object model) {
        // Maps row positions of the organization group to model fields. Position 3 is the date
        // row, which carries no value and opens a picker instead, and position 6 is the next
        // button.
        switch (position) {
            case 0:
                userInfoDataModel.setOrganizationName((String)model);
                break;
            case 1:
                userInfoDataModel.setOrganizationNumber((String)model);
                break;

            case 2:
                userInfoDataModel.setRegistrationNumber((String)model);
                break;

            case 3:
                // The picked date is written later in onDateSet, not here; the adapter's current
                // group is passed so showDateDialog can match group 0, row 3.
                showDateDialog(adapter.getGroupPosition(),3);
                break;

            case 4:
                userInfoDataModel.setLicensedFrom((String) model);
                break;
            case 5:
                userInfoDataModel.setAddressInformation((String)model);
                break;
            case 6:
                // Local checks run first, and the server is contacted only when they pass.
                // validateRegistrationDataService with step 1 advances to the next group on
                // success.
                if (checkRequiredFieldsGroup1()){
                    validateRegistrationDataService(1);
                }
                break;

            default:
                break;
        }

    }


    @Override
    public void setValueGroup2(int position,Object model) {
        // Maps row positions of the account group to model fields. Position 5 is the captcha
        // answer typed by the user, and position 6 is the submit button.
        switch (position) {
            case 0:
                userInfoDataModel.setEmail ((String) model);
                break;
            case 1:
                userInfoDataModel.setConfirmEmail((String) model);
                break;
            case 2:
                userInfoDataModel.setPassword((String) model);
                break;
            case 3:
                userInfoDataModel.setConfirmPassword((String)model);
                break;
            case 4:
                userInfoDataModel.setMobileNumber((String)model);
                break;
            case 5:
                userInfoDataModel.setUserImgeCode ((String)model);
                break;
            case 6:
                // Passing local checks leads to server validation with step 2, which then creates
                // the profile when no user id exists, or otherwise updates it.
                if (checkValidation()){
                    validateRegistrationDataService(2);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Opens ListOfDataActivity with the given service code for a lookup list. Row (0, 8) uses
     * request code 1001 and row (0, 2) uses 1002; any other pair builds the intent but starts
     * nothing. onActivityResult stores the choice.
     */
    public void showListActivity(int groupPosition,int childPosition,String serviceCode) {

        Intent intent=new Intent(SignUpCommunityActivity.this,  ListOfDataActivity.class);
        intent.putExtra("web_method_name", serviceCode);

        if (groupPosition == 0 && childPosition == 8) {
            startActivityForResult(intent, 1001);
        }
        if (groupPosition == 0 && childPosition == 2) {
            startActivityForResult(intent, 1002);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 2222 returns a new attachment from the document picker, 10 triggers
        // profile creation, 1001 fills registered-in and 1002 fills business sector. Each lookup
        // result provides both a description and a code, which are stored together.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2222 && resultCode == RESULT_OK)
        {
            ApplicationAttachment addDoc =(ApplicationAttachment) data.getSerializableExtra("result");
            // The picked attachment is appended to the model's list, which is the list the upload
            // chain walks through with step.
            userInfoDataModel.getApplicationAttachments().add(addDoc);
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 10 && resultCode == RESULT_OK)
        {
            createProfileOnServer();

        }
        if (requestCode==1001 && resultCode==RESULT_OK){
           userInfoDataModel.setRegisteredIn(data.getStringExtra("desc"));
           userInfoDataModel.setRegisteredInCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        if (requestCode==1002 && resultCode==RESULT_OK){
           userInfoDataModel.setBusinessSector(data.getStringExtra("desc"));
           userInfoDataModel.setBusinessSectorCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Seeds the picker from the model's date array, read as day, month, year, and passes the month
     * straight to DatePickerDialog, whose month argument is zero-based. Only group 0, row 3 maps
     * to a field.
     */
    public void showDateDialog(int groupPos,int pos) {

        int[] arrInt_birth_Day=null;
        if (groupPos==0 && pos==3){
            arrInt_birth_Day=userInfoDataModel.getArrInt_birth_Day();
        }

        mDay = arrInt_birth_Day[0];
        mMonth = arrInt_birth_Day[1];
        mYear = arrInt_birth_Day[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(SignUpCommunityActivity.this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int _year, int monthOfYear,
                                          int dayOfMonth) {
                        // The picker's month is zero-based, so it is shifted by one. Choosing day
                        // 7 with monthOfYear 0 gives "07-01-" followed by the year, the same
                        // dd-MM-yyyy form that compareDates parses.
                        String strDate = String.format(Locale.ENGLISH, "%02d", dayOfMonth)
                                + "-" + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1) + "-" + _year;

                        if (groupPos==0 && pos==3){
                           userInfoDataModel.setRegistrationDate(strDate);
                        }
                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();

    }

    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for d1 against
     * d2. For example, "10-02-" versus "09-02-" in the same year gives "after". If either string
     * fails to parse, the stack trace is printed and "" is returned.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
            Date date1=sdf.parse(d1);
            Date date2=sdf.parse(d2);

            if(date1.after(date2))
            {
                return "after";
            }

            if(date1.before(date2))
            {
                return "before";
            }

            if(date1.equals(date2))
            {
                return "equals";
            }

        }catch(ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }


    /**
     * Expects dd-MM-yyyy with three numeric parts; anything else makes parseInt or the array index
     * throw. Returns the age in whole years as a decimal string.
     */
    public String getAge(String date) {

        String[] ageArray = date.split("-");
        int year = Integer.parseInt(ageArray[2]);
        int month = Integer.parseInt(ageArray[1]);
        int day = Integer.parseInt(ageArray[0]);

        int age = 0;

        Calendar dateOfBirth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based; the date string is dd-MM-yyyy
        dateOfBirth.set(year, month - 1, day);

        // The year difference alone overcounts by one when the birthday has not yet come round
        // this year; the check below corrects that.
        age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);

        // Subtract one year if this year's anniversary is still ahead
        if (today.get(Calendar.DAY_OF_YEAR) < dateOfBirth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();

        return ageS;
    }



    @Override
    public void setPhoneCode(int groupPos,CountryCodePicker phn,int pos) {
        // The picker returns a numeric dialling code without a prefix, so "00" is added: code 44
        // is stored as "0044". The ISO name code is stored alongside it. generateJsonParam later
        // joins this prefix to the mobile number.
        userInfoDataModel.setPhoneCountryCode("00"+phn.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(phn.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        if (list.getVisibility()==View.VISIBLE ) {

            if (adapter.getGroupPosition()==0){
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this)!=null &&
                        AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()==true){
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(),NewAccount.class);
                    startActivity(intent);
                    finish();
                }

            }else {
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }

            // Runs after any group change so the step image, alert title and download bar match
            // the new position.
            updateImageStatus(adapter.getGroupPosition());

        }

    }

    /**
     * Only groups 0 and 1 have step images; any other position keeps the current image. Returning
     * to group 0 shows the alert title again, since moving forward hides it.
     */
    public void updateImageStatus(int groupPosition){
        switch (groupPosition){
            case 0:
                if (AppUtil.isArabicEnglishLanguage()){

                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst);
                    img.setImageDrawable(drawable);
                }
                else {

                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgfirst_en);
                    img.setImageDrawable(drawable);
                }
                break;
            case 1:
                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond);
                    img.setImageDrawable(drawable);
                }
                else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.orgsecond_en);
                    img.setImageDrawable(drawable);
                }
                break;
        }

        if(groupPosition==0){
            newAlertTitle.setVisibility(View.VISIBLE);
        }
        hideShowDownloadLayout();
    }


    /**
     * Accepts one or more characters from the Arabic letter range, ASCII letters and spaces.
     * "North Office" passes, while "Office 2" fails on the digit.
     */
    public boolean isAlpha(String name) {
        Pattern pattern = Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }


    /**
     * Checks run in order and the first failure shows a toast and returns false. The email and
     * password checks apply only while the model has no profile id, that is for a new account; the
     * mobile number and captcha answer are always checked.
     */
    public boolean checkValidation(){
        if (userInfoDataModel.getProfileId().equalsIgnoreCase("")) {
            if ( userInfoDataModel.getEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_email_ar), SignUpCommunityActivity.this);
                return false;
            } else if (userInfoDataModel.getConfirmEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_email_validation_ar), SignUpCommunityActivity.this);

                return false;
            } else if (!userInfoDataModel.getEmail().equalsIgnoreCase(userInfoDataModel.getConfirmEmail())) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_email_validation_ar), SignUpCommunityActivity.this);

                return false;

            }
            else if (!AppUtil.isValidEmail(userInfoDataModel.getEmail())) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_userName_ar) +" Example: (name@domain.com) " , SignUpCommunityActivity.this);
                return false;
            }
            else if (!AppUtil.isValidEmail(userInfoDataModel.getConfirmEmail())) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_userName_ar) +" Example: (name@domain.com) " , SignUpCommunityActivity.this);
                return false;
            }
            else if (userInfoDataModel.getPassword().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_pass_ar), SignUpCommunityActivity.this);

                return false;
            }
            else if (!isValidPassword(userInfoDataModel.getPassword())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.pass_validation), SignUpCommunityActivity.this);

                return false;
            }

            else if (userInfoDataModel.getConfirmPassword().equalsIgnoreCase("")) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_fill_pass_validation_ar), SignUpCommunityActivity.this);

                return false;
            } else if (!userInfoDataModel.getPassword().equals(userInfoDataModel.getConfirmPassword())) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_pass_validation_ar), SignUpCommunityActivity.this);

                return false;
            }
        }

        // The mobile number must be 10 to 20 characters long and begin with "00". For example
        // "00123456789" (11 characters) passes, while "0123456789" has the right length but fails
        // the prefix check.
        if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), SignUpCommunityActivity.this);

            return false;
        }
        String mobileNumberLength = userInfoDataModel.getPhoneCountryCode() + userInfoDataModel.getMobileNumber();

        if (userInfoDataModel.getMobileNumber().length()<10 ||
                userInfoDataModel.getMobileNumber().length()>20)
        {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_wrong_mobileNumber), SignUpCommunityActivity.this);

            return false;
        }
        else {
            // The length check above guarantees at least 10 characters, so taking the first two
            // cannot go out of range here.
            String numbercheck = userInfoDataModel.getMobileNumber().substring(0,2);

            if (!numbercheck.equalsIgnoreCase("00"))
            {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_wrong_mobileNumber), SignUpCommunityActivity.this);

                return false;
            }else
            {
                // The captcha answer is trimmed first, so an answer of spaces only counts as
                // empty.
                if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.enterCode), SignUpCommunityActivity.this);
                    return false;
                }
            }
        }
        return true;

    }


    /**
     * Status "0" or empty hides row 7 of group 0, marks the investor part as gone and clears the
     * share capital. Any other status shows that row again.
     */
    public void InvstorVisiblityRule(String status){
        if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("")){
            userInfoDataModel.setInvestorVisibility(View.GONE);
            userInfoDataModel.setInvstor_Share_Capital("");
            questionGroupArrList.get(0).get(7).setVisibility(false);
        }
        else {
            questionGroupArrList.get(0).get(7).setVisibility(true);
            userInfoDataModel.setInvestorVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the fields of both groups on every call, whichever step is being validated, together
     * with the captcha answer and GUID.
     */
    public JSONObject generateJsonParam(){

        JSONObject param = new JSONObject();

        try {

            param.put("CaptchaCode",userInfoDataModel.getUserImgeCode());
            param.put("CaptchaGUID",userInfoDataModel.getUserGuid());
            param.put("ProfileId", userInfoDataModel.getProfileId());

            // step one
            param.put("UserType", userInfoDataModel.getUserType());
            param.put("OrganizationName",userInfoDataModel.getOrganizationName());
            param.put("OrganizationId", userInfoDataModel.getOrganizationNumber());
            param.put("RegistrationNumber",userInfoDataModel.getRegistrationNumber());
            param.put("RegistrationDate",userInfoDataModel.getRegistrationDate());
            param.put("LicensedFrom",userInfoDataModel.getLicensedFrom());
            param.put("Address",userInfoDataModel.getAddressInformation());

            // step two
            param.put("Username", userInfoDataModel.getEmail());
            param.put("Password",userInfoDataModel.getPassword());
            param.put("MobileNumber", userInfoDataModel.getPhoneCountryCode()+userInfoDataModel.getMobileNumber());
            // JSONObject.put replaces an existing key, so this intent value overrides the UserType
            // taken from the model above.
            param.put("UserType",getIntent().getStringExtra("UserType"));
            // AttachmentMasterId is sent only when the activity was started with an UploadID
            // extra.
            if(getIntent().hasExtra("UploadID")){
                param.put("AttachmentMasterId",getIntent().getStringExtra("UploadID"));
            }
            
        }catch (JSONException e){

        }

        return param;

    }

    /**
     * Uses the same createProfile method and payload as creation. On a UserProfile reply it merges
     * the data into the stored user (type 2) and closes the activity; an "error" reply shows its
     * Arabic message.
     */
    private void updateProfileOnServer() {

        AppUtil.getServerData(true,mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                        , getResources().getString(R.string.message_login_error_text_ar)
                        , SignUpCommunityActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("error")) {
                        AppUtil.showToast(
                                getResources().getString(R.string.error_ar),
                                jsonObject.getJSONObject("error").getString("aMsg"), SignUpCommunityActivity.this);
                    } else if (jsonObject.has("UserProfile")) {
                        saveSharedPreferance(jsonObject,2);
                        finish();
                    }

                } catch (JSONException e) {
                    String ee = e.getMessage();
                }
            }
        });
    }


    /**
     * On success it stores the new profile, hides the form, and shows the confirmation panel with
     * the server's message in the current language and the username. It also hides the back arrow,
     * shows the login panel and switches to the final step image.
     */
    private void createProfileOnServer() {

        AppUtil.getServerData(true,mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                        , getResources().getString(R.string.message_login_error_text_ar)
                        , SignUpCommunityActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("error")) {
                        // Server errors carry aMsg and eMsg, and the message matching the current
                        // language is shown.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(
                                    getResources().getString(R.string.error_ar),
                                    jsonObject.getJSONObject("error").getString("aMsg"), SignUpCommunityActivity.this);
                        } else {

                            AppUtil.showToast(
                                    getResources().getString(R.string.error_ar),
                                    jsonObject.getJSONObject("error").getString("eMsg"), SignUpCommunityActivity.this);

                        }
                    } else {

                        if (jsonObject.has("UserProfile")) {
                            saveSharedPreferance(jsonObject,1);
                            JSONObject user_profile_object=jsonObject.getJSONObject("UserProfile");

                            if (user_profile_object.has("Email")){
                                userName_tv.setText(user_profile_object.getString("Email"));
                            }
                        }


                        // The list is hidden before the confirmation panel is shown, which also
                        // disables onBackPressed, since that handler requires a visible list.
                        list.setVisibility(View.GONE);
                        confirm_linear.setVisibility(View.VISIBLE);
                        if (jsonObject.has("CreateUser")){
                            JSONObject create_user_object =jsonObject.getJSONObject("CreateUser");

                            if (AppUtil.isArabicEnglishLanguage()) {
                                if(create_user_object.has("ArMessage")){
                                    confirm_tv.setText(create_user_object.getString("ArMessage"));
                                }
                            }else{
                                if(create_user_object.has("EnMessage")){
                                    confirm_tv.setText(create_user_object.getString("EnMessage"));
                                }
                            }

                            if (create_user_object.has("Username")){
                                userName_tv.setText(create_user_object.getString("Username"));
                            }
                        }

                        backImg.setVisibility(View.INVISIBLE);
                        login_linear.setVisibility(View.VISIBLE);


                        if (AppUtil.isArabicEnglishLanguage()) {

                            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth);
                            img.setImageDrawable(drawable);
                        }
                        else {

                            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth_en);
                            img.setImageDrawable(drawable);

                        }


                    }

                } catch (JSONException e) {
                    String ee = e.getMessage();

                }
            }
        });


    }

    /**
     * Type 1 builds a new model for a fresh account and keeps the password just entered; type 2
     * loads the stored model and overwrites its fields. A missing key throws JSONException, which
     * ends the method before anything is stored.
     */
    public void  saveSharedPreferance(JSONObject jsonObject,int type){
        try {
            signUpModel userInfo;
            if (type==1){
                 userInfo = new signUpModel();
            }
            else {
                userInfo =AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            }

            userInfo.setProfileId(jsonObject.getJSONObject("UserProfile").getString("ProfileId"));
            userInfo.setUserType(jsonObject.getJSONObject("UserProfile").getString("UserType"));
            userInfo.setOrganizationName(jsonObject.getJSONObject("UserProfile").getString("OrganizationName"));
            userInfo.setOrganizationNumber(jsonObject.getJSONObject("UserProfile").getString("OrganizationId"));
            userInfo.setRegistrationNumber(jsonObject.getJSONObject("UserProfile").getString("RegistrationNumber"));
            userInfo.setRegistrationDate(jsonObject.getJSONObject("UserProfile").getString("RegistrationDate"));
            userInfo.setLicensedFrom(jsonObject.getJSONObject("UserProfile").getString("LicensedFrom"));
            userInfo.setAddressInformation(jsonObject.getJSONObject("UserProfile").getString("Address"));
            userInfo.setEmail(jsonObject.getJSONObject("UserProfile").getString("Email"));
            // Single quotes are removed from the mobile number before it is stored.
            userInfo.setMobileNumber(jsonObject.getJSONObject("UserProfile").getString("MobileNumber").replace("'",""));

            ArrayList<ApplicationAttachment> mApplicationAttachments=new ArrayList();

            // Attachments are rebuilt from the reply. Only entries that are JSON objects with an
            // "Id" are kept, and each is marked with status "1" and as valid, the same state a
            // successful upload leaves.
            if (jsonObject.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int i = 0; i < jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); i++) {
                    if (jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null && jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) instanceof JSONObject &&
                            jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i) != null &&
                            ((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).has("Id")) {
                        ApplicationAttachment mApplicationAttachment = new ApplicationAttachment();
                        mApplicationAttachment.setID(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("Id"));
                        mApplicationAttachment.setDocTypeAr(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeAr"));
                        mApplicationAttachment.setDocTypeEn(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeEn"));
                        mApplicationAttachment.setDocTypeCode(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocTypeCode"));
                        mApplicationAttachment.setDocURL(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("DocURL"));
                        mApplicationAttachment.setDocName(((JSONObject) jsonObject.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(i)).getString("FileName"));
                        mApplicationAttachment.setStatus("1");
                        mApplicationAttachment.setValid(true);
                        mApplicationAttachments.add(mApplicationAttachment);
                    }
                }
            }
            userInfo.setApplicationAttachments(mApplicationAttachments);
            if (type==1){
                userInfo.setPassword(userInfoDataModel.getPassword());
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, userInfo);
        }catch (JSONException e){

        }

    }

    /**
     * Click handler set from the layout: flashes mainScreenRelative, captures the activity with
     * HiddenShot, saves the image under the "MOI" name, plays the shutter sound and shows a
     * confirmation toast.
     */
    public void savePhotoClick(View view) {

        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainScreenRelative));


        Bitmap bitmap = HiddenShot.getInstance().buildShot(this);
        HiddenShot.getInstance().saveShot(this, bitmap, "MOI");
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
        Toast.makeText(this, getResources().getString(R.string.message_SignUp_save_Photo), Toast.LENGTH_SHORT).show();


    }


    /**
     * Only the ASCII ranges 0-9, A-Z and a-z pass, so "AB12" is true and "AB-12" is false. An
     * empty string returns true, which is why the caller checks for emptiness first.
     */
    boolean isAlphanumeric(String str){
        for(int i=0; i<str.length();i++){
            char c = str.charAt(i);
            if (c>= 0x30 && c<= 0x39) continue;
            if (c>= 0x41 && c<= 0x5A) continue;
            if (c>= 0x61 && c<= 0x7A) continue;
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. The registration
     * number and date are checked only while their rows are visible. Name and licensed-from are
     * each limited to 50 characters, so a 51-character name is rejected.
     */
    public boolean checkRequiredFieldsGroup1(){

        if (userInfoDataModel.getOrganizationName().equalsIgnoreCase("")) {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Company_Name_ar), SignUpCommunityActivity.this);
            return false;
        }else if (userInfoDataModel.getOrganizationName().length()>50) {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.CompanyName_length), SignUpCommunityActivity.this);
            return false;
        }

         else if (userInfoDataModel.getOrganizationNumber().equalsIgnoreCase("")) {
             AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.Company_Number), SignUpCommunityActivity.this);
            return false;
        }

        else if (userInfoDataModel.getRegistrationNumber().equalsIgnoreCase("") && questionGroupArrList.get(0).get(2).isVisibility())
        {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_ar), SignUpCommunityActivity.this);
            return false;
        }
       else if(!isAlphanumeric(userInfoDataModel.getRegistrationNumber()) && questionGroupArrList.get(0).get(2).isVisibility()){
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_Validation), SignUpCommunityActivity.this);
            return false;
        }

        else if (userInfoDataModel.getRegistrationDate().equalsIgnoreCase("") && questionGroupArrList.get(0).get(3).isVisibility())
        {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.RegistrationDate), SignUpCommunityActivity.this);
            return false;
        }
        else if (compareDates(userInfoDataModel.getRegistrationDate(),currentDate).equalsIgnoreCase("after") && questionGroupArrList.get(0).get(3).isVisibility())
        {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        "تاريخ تسجيل المؤسسة يجب ان يكون اليوم او في الماضي", SignUpCommunityActivity.this);
            }
            else{
                AppUtil.showToast(
                        getResources().getString(R.string.message_title_ar),
                        "Registration Date Should Be Today Or Previous Date", SignUpCommunityActivity.this);
            }
            return false;
        }

        else if (!userInfoDataModel.getLicensedFrom().trim().equalsIgnoreCase("") && !isAlpha(userInfoDataModel.getLicensedFrom()))
        {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.LicensedFrom_text), SignUpCommunityActivity.this);
            return false;
        }
        else if (userInfoDataModel.getLicensedFrom().length()>50) {
            AppUtil.showToast(
                    getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.LicensedFrom_length), SignUpCommunityActivity.this);
            return false;
        }

        return true;

    }

    /**
     * Hides the keyboard from whichever view has focus; with no focused view nothing happens.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();

        if (v != null)
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

    }



    /**
     * Requires at least 8 characters including an uppercase letter, a lowercase letter, a digit
     * and one of the listed symbols. "Abcdef1!" passes, while "abcdef1!" fails for lack of an
     * uppercase letter.
     */
    public boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;

        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }


    /**
     * Click handler from the confirmation screen: opens LoginActivity and closes this activity.
     */
    public void finishNow(View view) {
        Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Opens the registration-steps document in WebViewActivity only if the permissions are already
     * granted. Otherwise a request is made and the user must tap again, since this class does not
     * react to the permission result.
     */
    public void downloadRestrationSteps(View view) {
        if (haveStoragePermission()){
            Intent intent = new Intent(SignUpCommunityActivity.this,WebViewActivity.class);
            intent.putExtra("url",AppUtil.RegistrationSteps);
            intent.putExtra("name",getResources().getString(R.string.download1));
            startActivity(intent);
        }

    }
    /**
     * Same flow as downloadRestrationSteps, but for the organizations manual.
     */
    public void downloadOrganizations_Manual(View view){

        if (haveStoragePermission()){
            Intent intent = new Intent(SignUpCommunityActivity.this,WebViewActivity.class);
            intent.putExtra("url",AppUtil.organizationsManual);
            intent.putExtra("name",getResources().getString(R.string.download2));
            startActivity(intent);
        }

    }
    public void downloadPledge(View view){
    }


    @Override
    protected void onResume() {
        // The locale is reapplied on every resume, before super.onResume, in case the language
        // changed while the activity was in the background.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * True only when both the image-reading permission and CALL_PHONE are granted. API 33 and
     * above use READ_MEDIA_IMAGES, API 23 to 32 use READ_EXTERNAL_STORAGE, and below 23 the method
     * returns true. A missing permission triggers a request with code 1 and returns false.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {

            if (Build.VERSION.SDK_INT >=33){
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {

                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{(Build.VERSION.SDK_INT < 33) ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;

                }

            }
            else {

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {

                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{(Build.VERSION.SDK_INT < 33) ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;

                }
            }

        } //you dont need to worry about these stuff below api level 23
        else {


            Log.e("Permission error", "You already have the permission");
            return true;




        }
    }

    /**
     * The download bar appears only for users who are not logged in, and only on the first group.
     */
    private void hideShowDownloadLayout(){
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this)!=null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()==true){
            downloadId.setVisibility(View.GONE);
        }
        else {

            if (adapter.getGroupPosition()==0){
                downloadId.setVisibility(View.VISIBLE);
            }
            else {
                downloadId.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onNextDocumentPage() {
        // Resets the upload cursor and error state so each run starts again from the first
        // attachment.
        step=0;
        hasError=false;
        errorDecription="";

        // At least one attachment is required. With an UploadID extra the chain uses the Create
        // path, which sends that id as MasterId; without it the Update path adds the attachments
        // to the existing profile.
        if (userInfoDataModel.getApplicationAttachments()!=null && userInfoDataModel.getApplicationAttachments().size()>0) {
            if(getIntent().hasExtra("UploadID")){
                uploadPhoto(getIntent().getStringExtra("UploadID"),"Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));
            }
            else {
                uploadPhoto(getIntent().getStringExtra("UploadID"),"Update");
                adapter.setProfileID("");

            }
        }else {

            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل", SignUpCommunityActivity.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "At least one attachment must be uploaded to complete the registration ", SignUpCommunityActivity.this);
            }
        }
    }

    @Override
    public void onAddNewDocument() {
        // Opens the document picker; the chosen attachment returns under request code 2222 and is
        // appended in onActivityResult.
        Intent addPhotoIntent = new Intent(SignUpCommunityActivity.this, DocumentWithSelectionPopupActivity.class);
        addPhotoIntent.putExtra("ServiceCode", "GOVI");
        addPhotoIntent.putExtra( "showRequiredDocFromCardView", "GOVI");
        addPhotoIntent.putExtra( "isArabic", false);

        startActivityForResult(addPhotoIntent,2222);
    }

    @Override
    public void onViewDocument(final int step) {
        // The parameter named step hides the upload-cursor field, so this method reads the
        // attachment at the given index. The extension comes from the ContentResolver MIME type of
        // the document URI. A pdf does nothing, while other types and unknown types open
        // ShowImage.
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL())));

        if (type!=null){
            if (type.contains("pdf")){

            }
            else {
                Intent view_photo = new Intent(getApplicationContext(), ShowImage.class);
                view_photo.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(step).getDocURL());
                view_photo.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(step).getID());
                view_photo.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(step).getSource());
                startActivity(view_photo);
            }

        }
        else {
            Intent view_photo = new Intent(getApplicationContext(), ShowImage.class);
            view_photo.putExtra("ImageUri", userInfoDataModel.getApplicationAttachments().get(step).getDocURL());
            view_photo.putExtra("ImageId", userInfoDataModel.getApplicationAttachments().get(step).getID());
            view_photo.putExtra("Source", userInfoDataModel.getApplicationAttachments().get(step).getSource());
            startActivity(view_photo);
        }

    }

    @Override
    public void onRemoveDocument(int position) {
        // Asks for confirmation before deleting. The dialog is always laid out right to left, and
        // its text follows the current language.
        View dialogView = View.inflate(SignUpCommunityActivity.this, R.layout.dialog, null);
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Dialog customDlg = new Dialog(SignUpCommunityActivity.this, R.style.DoNotDim);
        customDlg.setContentView(dialogView);
        Button yesBtn = (Button) customDlg.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) customDlg.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) customDlg.findViewById(R.id.noBtn);

        TextView message = (TextView) customDlg.findViewById(R.id.message);


        if (AppUtil.isArabicEnglishLanguage()) {
            message.setText("هل أنت متأكد من عملية الحذف؟");
        } else {
            message.setText("Are You Sure You Want to Delete?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                customDlg.dismiss();

                // An attachment with no server id was never uploaded, so it is removed locally
                // only. Otherwise the server deletes it by DocumentId, and the local entry is
                // removed only when the reply holds DeleteDocument.Result.
                if (userInfoDataModel.getApplicationAttachments().get(position).getID().equalsIgnoreCase("")){
                    userInfoDataModel.getApplicationAttachments().remove(position);
                    adapter.notifyDataSetChanged();
                }
                else {

                    JSONObject param= new JSONObject();
                    try {
                        param.put("DocumentId",userInfoDataModel.getApplicationAttachments().get(position).getID());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", param, SignUpCommunityActivity.this, new VolleyCallback() {
                        @Override
                        public void onError(String error) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                                    , getResources().getString(R.string.message_login_error_text_ar)
                                    , SignUpCommunityActivity.this);
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            try {
                                if (jsonObject.has("error")) {

                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(
                                                getResources().getString(R.string.error_ar),
                                                jsonObject.getJSONObject("error").getString("aMsg"), SignUpCommunityActivity.this);
                                    } else {

                                        AppUtil.showToast(
                                                getResources().getString(R.string.error_ar),
                                                jsonObject.getJSONObject("error").getString("eMsg"), SignUpCommunityActivity.this);
                                    }
                                } else {
                                    if (jsonObject.has("DeleteDocument")) {
                                        if (jsonObject.getJSONObject("DeleteDocument").has("Result")) {

                                            userInfoDataModel.getApplicationAttachments().remove(position);
                                            adapter.notifyDataSetChanged();

                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                String ee = e.getMessage();
                            }

                        }

                    });



                }

            }

        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                customDlg.dismiss();

            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View v) {

                customDlg.dismiss();

            }

        });

        customDlg.show();

    }

    /**
     * Handles the attachment at index step, then hands over to
     * handleOnNextStepForUploadAttatchment. Together the two methods upload one file at a time
     * until the list is exhausted, so step must stay unchanged while a request is in flight.
     */
    private void uploadPhoto(final String ID, final String profileStatus) {

        final String serviceType=profileStatus;

        try{
            // The loading dialog is built once and then only reshown, so every attachment in a run
            // shares one dialog.
            if (loading == null) {
                loading = new Dialog(SignUpCommunityActivity.this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView textView = loading.findViewById(R.id.textView);
                textView.setText("");
            }
            if (!loading.isShowing()) {
                loading.show();
            }

            HashMap<String, String> headerMap = new HashMap<String, String>();
            // The stored login token, when there is one, is sent as the Authorization header.
            if (AppUtil.getUserLoginInfoPreferance()!=null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext())!=null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken()!=null){
                headerMap.put("Authorization",AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(this);

            String ServiceCode="";

            // Create uploads to AddRegistrationAttachment together with the master id. Update
            // uploads to AddProfileAttachment, which needs no id because the token identifies the
            // profile.
            if (profileStatus.equalsIgnoreCase("Create")){
                ServiceCode="AddRegistrationAttachment";
                multipart.addParam("MasterId", ID);
            }else {
                ServiceCode="AddProfileAttachment";
            }

            multipart.addParam("FileDescription",userInfoDataModel.getApplicationAttachments().get(step).getDocName());

            // An attachment that already has a server id, or whose status is neither "0" nor "2",
            // is skipped without a request. Since a failed upload leaves status "2", failed items
            // are sent again on the next run.
            if (!userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("") || (!userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0") && !userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("2"))){

                handleOnNextStepForUploadAttatchment(ID, true,serviceType);

            }
            else {


                multipart.addFile("image/jpeg", userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL()));
                multipart.launchRequest(AppUtil.serviceIp + ServiceCode, headerMap, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String resultResponse ="";
                        if (response.data!=null){
                            // On Android the default charset is UTF-8, so decoding, re-encoding
                            // and decoding again yields the same text as utf8String.
                            String utf8String = new String(response.data, StandardCharsets.UTF_8);
                            byte[] utf8Bytes = utf8String.getBytes(StandardCharsets.UTF_8);
                            resultResponse = new String(utf8Bytes);


                            try {
                                // On the Update path the returned attachment is also added to the
                                // stored profile through saveSharedPreferanceAttatchment.
                                if (serviceType.equalsIgnoreCase("Update")){

                                    JSONObject result=new JSONObject(resultResponse);
                                    saveSharedPreferanceAttatchment(result);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // parse success output
                        if (resultResponse.toUpperCase().contains("SUCCESS")) {
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(true);

                            adapter.notifyDataSetChanged();
                            try {
                                JSONObject result=new JSONObject(resultResponse);
                                if (result.has("RegistrationAttachments")){


                                    // The server id is written back to the item, so later runs
                                    // skip it and onRemoveDocument deletes it on the server.
                                    userInfoDataModel.getApplicationAttachments().get(step).setID(result.getJSONObject("RegistrationAttachments").get("Id").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocType(result.getJSONObject("RegistrationAttachments").get("FileName").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");

                                }
                                else if (result.has("ProfileAttachments") && result.getJSONObject("ProfileAttachments") != null && result.getJSONObject("ProfileAttachments") instanceof JSONObject &&
                                        result.getJSONObject("ProfileAttachments") != null &&
                                        result.getJSONObject("ProfileAttachments").has("Id")){

                                    userInfoDataModel.getApplicationAttachments().get(step).setID(result.getJSONObject("ProfileAttachments").get("Id").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocType(result.getJSONObject("ProfileAttachments").get("FileName").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // parse error output
                        } else if (resultResponse.toUpperCase().contains("ERROR")) {

                            // Status "2" marks the failure. The localized error message is kept
                            // for the end of the chain; if it cannot be read, the previous text
                            // stays.
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(false);

                            adapter.notifyDataSetChanged();
                            try {
                                JSONObject result=new JSONObject(resultResponse);
                                if (AppUtil.isArabicEnglishLanguage()) {
                                   errorDecription=result.getJSONObject("error").getString("aMsg");
                                } else {
                                    errorDecription=result.getJSONObject("error").getString("eMsg");
                                }

                            } catch (Throwable tx) {
                            }
                            hasError = true;
                        }

                        // Every response, whether it succeeded, failed or matched neither marker,
                        // moves the chain on to the next attachment.
                        handleOnNextStepForUploadAttatchment(ID, true,serviceType);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        loading.dismiss();

                        if (AppUtil.isArabicEnglishLanguage()) {
                            showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                        } else {
                            showUloadImageDialog("Network error, please try again");
                        }


                    }
                });
            }

        }
        catch (NumberFormatException ex) {
            // Exceptions thrown while building the request, such as a bad URI or a missing
            // attachment field, are handled the same way as a network failure.
            if (loading !=null)
                loading.dismiss();

            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }

        }
        catch (IllegalArgumentException ex) {
            if (loading !=null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }

        }
        catch (Exception ex) {
            if (loading !=null)
                loading.dismiss();
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }

        }

    }



    public void handleOnNextStepForUploadAttatchment(String ID,boolean hide_dilog,String serviceType) {
        // While attachments remain, the cursor advances and the next upload starts. With three
        // attachments, steps 0 and 1 continue, and step 2 decides the outcome: advance to the next
        // group when no error occurred, or otherwise show the last error message.
        if (step < userInfoDataModel.getApplicationAttachments().size() - 1) {
            step += 1;
            uploadPhoto(ID,serviceType);
        } else if (step==userInfoDataModel.getApplicationAttachments().size() - 1 && hasError==false) {
            if (hide_dilog){
                if (loading!=null)
                    loading.dismiss();
            }
            // The group advances only below maxNumberOfGroup. The list scrolls back to the top and
            // the alert title is hidden, as with the other forward path.
            if (adapter.getGroupPosition()<maxNumberOfGroup){
                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();
                updateImageStatus(adapter.getGroupPosition());
                list.smoothScrollToPosition(0);
                newAlertTitle.setVisibility(View.GONE);

            }
        } else if (step==userInfoDataModel.getApplicationAttachments().size() - 1 && hasError==true) {
            if (hide_dilog){
                if (loading!=null)
                    loading.dismiss();
            }
            showUloadImageDialog(errorDecription);
        }
    }


    /**
     * Shows a message dialog titled with the error string. Both the button and the close icon
     * dismiss it. Any exception while building or showing it is ignored.
     */
    public void showUloadImageDialog(String errorMessage){
        try {
            View dialogView = View.inflate(SignUpCommunityActivity.this, R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            Dialog customDlg = new Dialog(SignUpCommunityActivity.this, R.style.DoNotDim);
            customDlg.setContentView(dialogView);
            Button Btn = (Button) customDlg.findViewById(R.id.button1);
            ImageView close_img = (ImageView) customDlg.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) customDlg.findViewById(R.id.subject);
            TextView message = (TextView) customDlg.findViewById(R.id.message);
            subject.setText(getResources().getString(R.string.error_ar));
            message.setText(errorMessage);



            Btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDlg.dismiss();
                }
            });
            close_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDlg.dismiss();
                }
            });

            customDlg.show();

        }catch (Exception e){

        }
    }

    /**
     * Sends the full form to ValidateRegistrationData. After a clean reply, step 1 advances one
     * group, and step 2 creates the profile when the model has no user id or otherwise updates it.
     * An error reply shows its localized message and nothing moves.
     */
    public void validateRegistrationDataService(final int serviceStep) {
        JSONObject param = generateJsonParam();

        ArrayList<ApplicationAttachment> mApplicationAttachments = new ArrayList();

        AppUtil.getServerData(true, "ValidateRegistrationData", param, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("error")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), SignUpCommunityActivity.this);

                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), SignUpCommunityActivity.this);

                        }

                    } else {

                        if (serviceStep==1) {

                            // The bound keeps the adapter from advancing past the last group
                            // configured in onCreate.
                            if (adapter.getGroupPosition()<maxNumberOfGroup){
                                adapter.updateGroupPosition("increament");
                                adapter.notifyDataSetChanged();
                                updateImageStatus(adapter.getGroupPosition());
                                newAlertTitle.setVisibility(View.GONE);
                                list.smoothScrollToPosition(0);

                            }

                        }else if (serviceStep==2){

                            if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                                createProfileOnServer();
                            } else {
                                updateProfileOnServer();
                            }


                        }
                    }

                } catch (JSONException e) {
                    AppUtil.showToast(
                            getResources().getString(R.string.message_login_error_title_ar)
                            , getResources().getString(R.string.message_login_error_text_ar)
                            , SignUpCommunityActivity.this);


                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_login_error_title_ar)
                        , getResources().getString(R.string.message_login_error_text_ar)
                        , SignUpCommunityActivity.this);

            }
        });

    }

    /**
     * Loads the stored user and appends the attachment from the reply when ProfileAttachments has
     * an "Id", marked with status "1" and as valid. The user is stored again even when nothing was
     * appended.
     */
    public void  saveSharedPreferanceAttatchment(JSONObject jsonObject){
        try {
            signUpModel userInfo = null;

            userInfo =AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            if (jsonObject.has("ProfileAttachments") && jsonObject.getJSONObject("ProfileAttachments")  != null && jsonObject.getJSONObject("ProfileAttachments")  instanceof JSONObject &&
                    jsonObject.getJSONObject("ProfileAttachments") != null &&
                    jsonObject.getJSONObject("ProfileAttachments").has("Id")) {
                ApplicationAttachment mApplicationAttachment = new ApplicationAttachment();
                mApplicationAttachment.setID(jsonObject.getJSONObject("ProfileAttachments").getString("Id"));
                mApplicationAttachment.setDocTypeAr(jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeAr"));
                mApplicationAttachment.setDocTypeEn(jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeEn"));
                mApplicationAttachment.setDocTypeCode(jsonObject.getJSONObject("ProfileAttachments").getString("DocTypeCode"));
                mApplicationAttachment.setDocURL(jsonObject.getJSONObject("ProfileAttachments").getString("DocURL"));
                mApplicationAttachment.setDocName(jsonObject.getJSONObject("ProfileAttachments").getString("FileName"));
                mApplicationAttachment.setStatus("1");
                mApplicationAttachment.setValid(true);

                    userInfo.getApplicationAttachments().add(mApplicationAttachment);
            }


                AppUtil.getUserLoginInfoPreferance().storeUserInfo(SignUpCommunityActivity.this, userInfo);
                adapter.notifyDataSetChanged();


        }catch (JSONException e){

        }

    }

    @Override
    public void onRefershImage() {
        imageCaptha();
    }

    /**
     * Requests a captcha for REGISTRATION usage. On success the whole reply is converted to
     * ImageDataModel, the new image and GUID are stored, and the typed answer is cleared so an
     * answer to the old image is not sent. Error messages here are chosen by isArabicLanguage.
     */
    private void  imageCaptha(){
        JSONObject param = new JSONObject();
        try {
            param.put("CaptchaUsage", "REGISTRATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true,"GenerateCaptcha", param, this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpCommunityActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {


                try {

                    if (jsonObject.has("error")) {

                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(
                                    getResources().getString(R.string.error_ar),
                                    jsonObject.getJSONObject("error").getString("aMsg"), SignUpCommunityActivity.this);


                        } else {
                            AppUtil.showToast(
                                    getResources().getString(R.string.error_ar),
                                    jsonObject.getJSONObject("error").getString("eMsg"), SignUpCommunityActivity.this);

                        }
                    } else {
                        try {
                            ImageDataModel Image = Converter.fromJsonString(jsonObject.toString());
                            userInfoDataModel.setUserImge (Image.getImg ());
                            userInfoDataModel.setUserGuid (Image.getGUID ());
                            userInfoDataModel.setUserImgeCode (  "");
                            adapter.notifyDataSetChanged();
                            // After the refresh the list scrolls to its last row.
                            list.smoothScrollToPosition (adapter.getCount ()-1);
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
