/*
 * Drives a paged sign-up and profile-edit wizard for organization accounts inside one ListView.
 * GenerateSignupOrganizationDataClass builds the question groups, and signUpOrganizationAdapter
 * renders the group at its current position and calls back into setValueGroup1/2/3, setPhoneCode
 * or the document callbacks. Those handlers write into the signUpModel held in userInfoDataModel,
 * or open picker screens whose answers come back through onActivityResult. Next buttons validate
 * the current group and step the adapter forward, and the final submit validates and then posts
 * the body built by generateJsonParam. When stored login info marks the user as logged in, fields
 * are locked and the group checks are skipped.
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

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bikomobile.multipart.Multipart;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Adapter.signUpOrganizationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupOrganizationDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CompanyInfo.CompanyInfomrationModel;
import com.obvinor.ministry.ministry_project.DataModel.CompanyInfo.Converter;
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
 * Implements both adapter callback interfaces, so the adapter reports answers and button presses
 * here. The question ID passed as aID, not the row position, selects what each handler does.
 */
public class SignUpOrganizationActivity extends AppCompatActivity implements signUpOrganizationAdapter.SetAdapterInterFace,
        signUpOrganizationAdapter.SetPhoneCodeInterFace {
    RelativeLayout login_linear, confirmRegistration_linear;
    ListView list;
    RelativeLayout mainRelativeLayout;

    /**
     * The outer index is the wizard group (page) and the inner list holds that group's questions.
     * Rows are reached through getQuestionPos by question ID, so this code does not depend on a
     * group's row order matching its ID order.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    View v = null;
    ImageView img;
    Toolbar toolbar;
    ImageButton onBackImageBtn;
    LinearLayout saveAppPhoto_linear;
    TextView toolbar_title, confirmRegistration_tv;
    LinearLayout downloadLinearLayout;
    signUpOrganizationAdapter adapter = null;
    EditText userNameTextView;
    TextView identificationNumberLabel;
    /**
     * Today's date as dd-MM-yyyy with English digits, set once in onCreate. compareDates and
     * getAge read the same dash-separated day-month-year layout.
     */
    String currentDate;
    /**
     * The same web method name is used by both createProfileOnServer and updateProfileOnServer;
     * only their response handling differs.
     */
    String mWebMethodNameCreateProfile = "createProfile";
    /**
     * Highest group index the Next handlers may move to: 2 when the document section is off
     * (groups 0 to 2) and 3 when it is on. The same flag is passed to
     * GenerateSignupOrganizationDataClass.initializeData.
     */
    int maxNumberOfGroup = 0;
    /**
     * Progress dialog created lazily on the first upload and reused afterwards, because the field
     * is never reset to null. It is dismissed when an upload run ends or fails.
     */
    Dialog loading = null;
    /**
     * Index into the model's attachment list of the file being uploaded. onNextDocumentPage resets
     * it to 0, and handleOnNextStepForUploadAttatchment advances it one file at a time.
     */
    int step;
    /**
     * hasError and errorDecription collect the outcome of one sequential upload run. Any file
     * answered with ERROR sets the flag, and the last server message read is what the closing
     * dialog shows.
     */
    boolean hasError = false;
    String errorDecription = "";
    /**
     * Holds the wizard's answers. The same reference is passed to the adapter constructor, and the
     * server payload and the validators are built from it.
     */
    signUpModel userInfoDataModel;
    TextView newAlertTitle, newAlertTitle2;

    /**
     * Sets up the wizard in a fixed order: group limit, language, layout, question data, per-mode
     * locking, then the model and adapter. Labels, visibility and clickability are adjusted before
     * list.setAdapter binds the adapter, so the first render already reflects them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the document section the wizard has groups 0 to 2. With it there is one more
        // group, so the last index is 3.
        if (!AppUtil.isShowDocumentSection) {
            maxNumberOfGroup = 2;
        } else {
            maxNumberOfGroup = 3;
        }
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.regestration);

        // Extras from the launching screen seed the model's image and GUID. generateJsonParam
        // sends that GUID as CaptchaGUID until imageCaptha replaces both.
        setimg = getIntent().getStringExtra("Img");
        setguid = getIntent().getStringExtra("Guid");

        newAlertTitle = findViewById(R.id.newAlertTitle);
        newAlertTitle2 = findViewById(R.id.newAlertTitle2);
        downloadLinearLayout = findViewById(R.id.downloadId);

        onBackImageBtn = findViewById(R.id.onBackImageBtn);
        img = findViewById(R.id.img);
        toolbar_title = findViewById(R.id.toolbar_title);
        confirmRegistration_tv = findViewById(R.id.confirmRegistration_tv);
        // The step-indicator image follows AppUtil.isArabicEnglishLanguage(): n_org_first when it
        // is true, en_n_org_first otherwise. The title string is the same in both branches.
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.n_org_first);
            img.setImageDrawable(draw);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Corporates_Organizations));
        } else {
            Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.en_n_org_first);
            img.setImageDrawable(draw);
            toolbar_title.setText(getResources().getString(R.string.newAcount_Corporates_Organizations));
        }
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        list = findViewById(R.id.list);
        // Mirrors the whole screen for that language. In the left-to-right case the back button is
        // rotated 180 degrees so its arrow points the other way.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }
        // The flag passed here decides how many groups exist, and it must agree with
        // maxNumberOfGroup set above.
        questionGroupArrList = GenerateSignupOrganizationDataClass.initializeData(AppUtil.isShowDocumentSection);
        // Tapping the background hides the keyboard. Returning false leaves the touch unconsumed,
        // so normal handling continues.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });
        // A stored user marked as logged in turns the wizard into an edit form for that profile,
        // and the loaded model becomes the wizard's model. loadUserInfo is called afresh for each
        // check.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);
            userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);

            // Subtype code "2" or an empty code gives question 1 of group 1 the organization
            // label, and any other code gives the corporate label. The same split drives the
            // messages in checkRequiredFieldsGroup2 and the relabel after request 1122.
            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("2") || userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("إسم المؤسسة *");
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("Organization Name *");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("إسم الشركة *");

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("Corporate Name *");
                }
            }

            // In the last group only question 0 stays visible. IDs 1 to 3, which setValueGroup3
            // stores as confirm email, password and confirm password, are hidden for an existing
            // account. The document flag decides whether that group sits at index 2 or 3.
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setVisibility(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 1)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 2)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 3)).setVisibility(false);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setVisibility(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setVisibility(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 2)).setVisibility(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setVisibility(false);
            }

            // The Mofawad name and phone are locked only when the stored profile already has a
            // non-empty value, so a profile missing them can still be completed here.
            if (userInfoDataModel.getMofawadName() != null && !userInfoDataModel.getMofawadName().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setClickable(false);
            }
            if (userInfoDataModel.getMofawadPhoneNumber() != null && !userInfoDataModel.getMofawadPhoneNumber().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setClickable(false);

            }
            // Hiding question 5 of group 2 also switches off the captcha check in checkValidation,
            // which reads this same visibility flag.
            questionGroupArrList.get(2).get(getQuestionPos(2, 5)).setVisibility(false);//captcha

            // Registration-derived fields in groups 0 and 1 become read-only when editing. Mobile
            // question 4 of the last group is explicitly made clickable below.
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setClickable(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setClickable(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setClickable(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setClickable(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setClickable(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setClickable(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setClickable(false);
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setClickable(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setClickable(true);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setClickable(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setClickable(true);
            }
        } else {
            // A new user's model is either fresh or the one passed as IntegrationData.
            // onBackPressed passes the model onward to RegistrationAppCard under that same key.
            if (!getIntent().hasExtra("IntegrationData")) {
                userInfoDataModel = new signUpModel();
            } else {
                userInfoDataModel = (signUpModel) getIntent().getSerializableExtra("IntegrationData");

            }
            // New users may type the organization name, registration number and related fields.
            // registerOrganization locks name and registration number again when a company lookup
            // fills them.
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setClickable(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setClickable(true);
            if (!AppUtil.isShowDocumentSection) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 0)).setClickable(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 4)).setClickable(true);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setClickable(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setClickable(true);
            }

            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setClickable(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 7)).setClickable(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setClickable(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setClickable(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setClickable(true);
        }
        // Overwrites any image and GUID an IntegrationData model carried with this launch's
        // extras. Either can be null when its extra is absent.
        userInfoDataModel.setUserImge(setimg);
        userInfoDataModel.setUserGuid(setguid);
        // Created before the label change below but bound to the list only afterwards, so the
        // first render shows the adjusted label.
        adapter = new signUpOrganizationAdapter(this, questionGroupArrList, userInfoDataModel, 0);
        // Rows contain editable fields. Letting descendants take focus before the list itself, and
        // allowing items to focus, keeps those fields typeable inside the ListView.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);

        confirmRegistration_linear = findViewById(R.id.confirmRegistration_linear);
        userNameTextView = findViewById(R.id.userName_tv);
        // Marks question 2 of group 0 as required only for registered-in codes 1 and 6. This
        // mirrors checkRequiredFieldsGroup1, which demands the organization number for exactly
        // those codes. Stripping " * " first keeps a single marker: "Number * " becomes "Number"
        // and then "Number * " again.
        if (userInfoDataModel.getRegisteredInCode() != null && (userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("1") || userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("6"))) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName(
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace(" * ", "") + " * ");
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName(
                    questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace(" * ", ""));
        }
        list.setAdapter(adapter);
        login_linear = findViewById(R.id.login_linear);
        // Keeps the keyboard closed on entry and pans the window instead of resizing it when the
        // keyboard opens. The same mode is set again further down.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        list.requestFocus();
        if (list != null) {
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        // Builds dd-MM-yyyy with two-digit day and month in English digits. Calendar.MONTH counts
        // from 0, hence the +1: day 5 of month index 2 gives "05-03-" followed by the year.
        Calendar calendar = Calendar.getInstance(Locale.US);
        currentDate =
                String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DATE)) + "-" +
                        String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
        identificationNumberLabel = findViewById(R.id.title_tv);
        toolbar = findViewById(R.id.toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        saveAppPhoto_linear = findViewById(R.id.saveAppPhoto_linear);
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


        // Needs the adapter created above, because for a guest it reads the adapter's group
        // position.
        hideShowDownloadLayout();
    }

    /**
     * Flashes the main layout, captures the screen through SnapShopScreen and plays the shutter
     * sound. It is bound to the save-photo row in onCreate.
     */
    public void takeScreenshot() {
        YoYo.with(Techniques.Flash).duration(400).playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(SignUpOrganizationActivity.this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
    }

    /**
     * Handles first-group callbacks by question ID. 2 stores the organization number, 9 opens the
     * registration-place list, 11 is the Next button, and 12 and 13 store the Mofawad name and
     * phone. Other IDs are ignored.
     */
    @Override
    public void setValueGroup1(int aID, Object usrValue) {
        switch (aID) {
            case 2: {
                userInfoDataModel.setOrganizationNumber((String) usrValue);
                break;
            }
            case 9: {//ListOfDataActivity.class
                // Passes the current group position, so showListActivity starts the picker
                // (request 1001) only when that position is 0.
                showListActivity(adapter.getGroupPosition(), aID, "getOrgRegistrationPlaces");
                break;
            }
            case 11: {//button
                // Editing users advance without running checkRequiredFieldsGroup1.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
                    if (adapter.getGroupPosition() < maxNumberOfGroup) {
                        adapter.updateGroupPosition("increament");
                        adapter.notifyDataSetChanged();
                        updateImageStatus(adapter.getGroupPosition());
                        list.smoothScrollToPosition(0);
                        newAlertTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Codes 1 and 6 go through the server lookup. registerOrganization with step 1
                    // fills the name and registration number and advances only if the lookup
                    // succeeds, so a failed lookup keeps the user on this group.
                    if (checkRequiredFieldsGroup1()) {
                        if (userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("1") || userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("6")) {
                            //get registration Number Data From service
                            registerOrganization(userInfoDataModel.getRegisteredInCode(), userInfoDataModel.getOrganizationNumber(), 1);
                        } else {
                            // Switching from a looked-up code to another code discards the
                            // server-filled name and registration number and unlocks both fields.
                            // Values from the earlier lookup are therefore not submitted under the
                            // new code.
                            if (userInfoDataModel.isIntegrated()) {
                                userInfoDataModel.setRegistrationNumber("");
                                userInfoDataModel.setOrganizationName("");
                                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setClickable(true);
                                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(true);
                            }
                            userInfoDataModel.setIntegrated(false);
                            // Guarded step forward: moves the adapter one group on, redraws,
                            // updates the indicator image, scrolls to the top and hides the
                            // first-group alert. The guard stops the position going past
                            // maxNumberOfGroup, and the same block recurs in the other advance
                            // paths.
                            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                                adapter.updateGroupPosition("increament");
                                adapter.notifyDataSetChanged();
                                updateImageStatus(adapter.getGroupPosition());
                                list.smoothScrollToPosition(0);
                                newAlertTitle.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            }
            case 12: {
                userInfoDataModel.setMofawadName((String) usrValue);
                break;
            }
            case 13: {
                userInfoDataModel.setMofawadPhoneNumber((String) usrValue);
                break;
            }
        }
    }

    /**
     * Handles second-group callbacks. 0 and 3 open the subtype and business-sector pickers
     * (requests 1122 and 1002), and 1, 4, 5, 6 and 8 store typed text. 7 stores the investor
     * choice and reapplies InvstorVisiblityRule, and 11 is Next.
     */
    @Override
    public void setValueGroup2(int aID, Object usrValue) {
        switch (aID) {
            case 0: {//ListOfDataActivity.class
                showListActivity(adapter.getGroupPosition(), aID, "getUserSubType");
                break;
            }
            case 1: {
                userInfoDataModel.setOrganizationName((String) usrValue);
                break;

            }
            case 3: {
                showListActivity(adapter.getGroupPosition(), aID, "getBusinessSector");
                break;
            }
            case 4: {
                userInfoDataModel.setJordanianWorkers((String) usrValue);
                break;
            }
            case 5: {
                userInfoDataModel.setNonJordanianWorkers((String) usrValue);
                break;
            }
            case 6: {
                userInfoDataModel.setRegistrationNumber((String) usrValue);
                break;
            }
            case 7: {
                userInfoDataModel.setUser_Invstor((String) usrValue);
                // The rule shows or hides the share-capital row, so the list has to be redrawn
                // straight away.
                InvstorVisiblityRule((String) usrValue);
                adapter.notifyDataSetChanged();
                break;
            }
            case 8: {
                userInfoDataModel.setInvstor_Share_Capital((String) usrValue);
                break;
            }

            case 11: {// in case of not in login check validation

                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
                    if (adapter.getGroupPosition() < maxNumberOfGroup) {
                        adapter.updateGroupPosition("increament");
                        adapter.notifyDataSetChanged();
                        updateImageStatus(adapter.getGroupPosition());
                        list.smoothScrollToPosition(0);
                        newAlertTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Guests must pass checkRequiredFieldsGroup2 before moving on. It shows a
                    // toast for the first failing field.
                    if (checkRequiredFieldsGroup2()) {
                        if (adapter.getGroupPosition() < maxNumberOfGroup) {
                            adapter.updateGroupPosition("increament");
                            adapter.notifyDataSetChanged();
                            updateImageStatus(adapter.getGroupPosition());
                            list.smoothScrollToPosition(0);
                            newAlertTitle.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
        }

    }

    /**
     * Handles last-group callbacks. IDs 0 to 5, 10 and 11 store email, confirmations, password,
     * mobile, captcha code, address and username, and ID 6 submits.
     */
    @Override
    public void setValueGroup3(int aID, Object usrValue) {
        switch (aID) {
            case 0: {
                userInfoDataModel.setEmail((String) usrValue);
                break;
            }
            case 1: {
                userInfoDataModel.setConfirmEmail((String) usrValue);
                break;
            }
            case 2: {
                userInfoDataModel.setPassword((String) usrValue);
                break;
            }
            case 3: {
                userInfoDataModel.setConfirmPassword((String) usrValue);
                break;
            }
            case 4: {
                userInfoDataModel.setMobileNumber((String) usrValue);
                break;
            }
            case 5: {
                userInfoDataModel.setUserImgeCode((String) usrValue);
                break;
            }

            case 6: {// submit registeration
                // Submit runs checkValidation, then creates the profile when the model has no user
                // ID yet and updates it otherwise. Both paths post to the same createProfile
                // method.
                if (checkValidation()) {

                    if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                        createProfileOnServer();
                    } else {
                        updateProfileOnServer();
                    }
                }
                break;
            }
            case 10: {
                userInfoDataModel.setAddressInformation((String) usrValue);
                break;
            }
            case 11: {
                userInfoDataModel.setUsername((String) usrValue);
                break;
            }
        }
    }

    /**
     * Opens ListOfDataActivity, passing url as the web method that supplies the list. The
     * group/question pair picks the request code: (0,9) gives 1001 for the registration place,
     * (1,3) 1002 for the business sector and (1,0) 1122 for the subtype. Any other pair builds the
     * intent but starts nothing.
     */
    public void showListActivity(int groupID, int questionID, String url) {
        Intent intent = new Intent(SignUpOrganizationActivity.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", url);
        if (groupID == 0 && questionID == 9) {
            startActivityForResult(intent, 1001);
        }

        if (groupID == 1 && questionID == 3) {
            startActivityForResult(intent, 1002);
        }
        if (groupID == 1 && questionID == 0) {
            startActivityForResult(intent, 1122);
        }
    }

    /**
     * Dispatches on request code and acts only on RESULT_OK. 2222 appends a chosen attachment and
     * 10 submits a new profile. 1001, 1002 and 1122 copy the picked item's desc and code into the
     * model and redraw.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            ApplicationAttachment applicationAttachment = (ApplicationAttachment) data.getSerializableExtra("result");
            // Appends to the model's attachment list. onNextDocumentPage later uploads the entries
            // that still have no ID.
            userInfoDataModel.getApplicationAttachments().add(applicationAttachment);
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 10 && resultCode == RESULT_OK) {
            createProfileOnServer();
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {  // Registration Place
            // The single desc extra fills both the Arabic and English fields, so the text is the
            // same in either language until saveSharedPreferance stores the server's separate
            // values.
            userInfoDataModel.setRegisteredIn(data.getStringExtra("desc"));
            userInfoDataModel.setRegisteredIn_en(data.getStringExtra("desc"));
            userInfoDataModel.setRegisteredInCode(data.getStringExtra("code"));
            // A new registration place reapplies the required marker on the organization-number
            // label, using the same rule as onCreate.
            if (userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("1") || userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("6")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName(
                        questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace(" * ", "") + " * ");
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName(
                        questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace(" * ", ""));
            }
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {

            userInfoDataModel.setBusinessSector(data.getStringExtra("desc"));
            userInfoDataModel.setBusinessSector_en(data.getStringExtra("desc"));
            userInfoDataModel.setBusinessSectorCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 1122 && resultCode == RESULT_OK) {

            userInfoDataModel.setUserSubType(data.getStringExtra("desc"));
            userInfoDataModel.setUserSubType_en(data.getStringExtra("desc"));
            userInfoDataModel.setUserSubType_Code(data.getStringExtra("code"));
            // Relabels the name question for the new subtype with the same "2"-or-empty split used
            // in onCreate.
            if (data.getStringExtra("code").equalsIgnoreCase("2") || data.getStringExtra("code").equalsIgnoreCase("")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("إسم المؤسسة *");
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("Organization Name *");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("إسم الشركة *");
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setQuestionName("Corporate Name *");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Stores the picker's dialling code with a "00" prefix, so code "44" becomes "0044", together
     * with the country name code. generateJsonParam prepends this prefix to the mobile number.
     */
    @Override
    public void setPhoneCode(int aID, CountryCodePicker pickerView, int longinPosion) {
        userInfoDataModel.setPhoneCountryCode("00" + pickerView.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(pickerView.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();
    }

    /**
     * Back acts only while the question list is visible; after createProfileOnServer succeeds the
     * list is hidden and back does nothing. Past group 0 it steps back one group. At group 0 an
     * editing user simply finishes, and a guest returns to RegistrationAppCard.
     */
    @Override
    public void onBackPressed() {
        // check if users last on the list or not
        if (list.getVisibility() == View.VISIBLE) {
            if (adapter.getGroupPosition() == 0) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), RegistrationAppCard.class);
                    // UserType "2" and the Img, Guid and Card extras are forwarded unchanged. The
                    // current model goes along as IntegrationData so the typed answers travel with
                    // it.
                    intent.putExtra("UserType", "2");
                    intent.putExtra("Img", getIntent().getStringExtra("Img"));
                    intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                    intent.putExtra("IntegrationData", userInfoDataModel);
                    intent.putExtra("Card", getIntent().getSerializableExtra("Card"));
                    startActivity(intent);
                    finish();
                }
            } else {
                adapter.updateGroupPosition("decrement");
                adapter.notifyDataSetChanged();
            }
            // Runs after either branch, so the indicator image and download row match the new
            // position.
            updateImageStatus(adapter.getGroupPosition());
        }
    }


    /**
     * Picks the step-indicator drawable for groups 0 to 2 in the current language. Any other
     * index, such as 3 when the document section exists, leaves the previous image. Group 0 also
     * shows the alert title, and the download row is re-evaluated each time.
     */
    public void updateImageStatus(int groupId) {
        if (groupId == 0) {
            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.n_org_first);
                img.setImageDrawable(draw);
            } else {
                Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.en_n_org_first);
                img.setImageDrawable(draw);
            }
        } else if (groupId == 1) {
            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.n_org_second);
                img.setImageDrawable(draw);
            } else {
                Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.en_n_org_second);
                img.setImageDrawable(draw);
            }
        } else if (groupId == 2) {
            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.n_org_third);
                img.setImageDrawable(draw);
            } else {
                Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.en_n_org_third);
                img.setImageDrawable(draw);
            }
        }
        if (groupId == 0) {
            newAlertTitle.setVisibility(View.VISIBLE);
        }
        hideShowDownloadLayout();
    }

    /**
     * Accepts one or more characters from the Arabic letter block U+0621 to U+064A, ASCII letters,
     * digits and spaces. An empty string fails. "Acme 2" matches, while "A-B" does not because of
     * the hyphen.
     */
    public boolean isAlphaNumeric2(String s) {
        String pattern = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a0-9 ]+$";
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(s).matches();
    }

    /**
     * Same character set without digits, so "Acme" matches and "Acme 2" does not. An empty string
     * fails.
     */
    public boolean isAlpha(String s) {
        String pattern = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";

        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(s).matches();
    }

    /**
     * Final-submit check in a fixed order; it toasts and returns false at the first problem. The
     * order is address, then the email and password rules only while the profile ID is empty (a
     * new profile), then the mobile number, then the captcha code when its row is visible.
     */
    public boolean checkValidation() {
        if (userInfoDataModel.getAddressInformation().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_address), this);
            return false;
        }
        // organization need and password in case of create
        if (userInfoDataModel.getProfileId().equalsIgnoreCase("")) {
            if (userInfoDataModel.getEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_ar), this);
                return false;
            } else if (userInfoDataModel.getConfirmEmail().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_email_validation_ar), this);
                return false;
            } else if (!userInfoDataModel.getEmail().equalsIgnoreCase(userInfoDataModel.getConfirmEmail())) {
                // Reached when the two emails differ even ignoring case. The password pair below
                // is compared with equals, so case matters there.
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
                // Password strength is checked by isValidPassword before the confirmation is
                // looked at, so a weak password is reported first.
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
        if (userInfoDataModel.getMobileNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar), this);
            return false;
        } else {
            String countryCode = userInfoDataModel.getPhoneCountryCode();
            String phone = userInfoDataModel.getMobileNumber();
            // The length check runs first, so substring(0, 2) below always has at least 10
            // characters to work on. "0044123456" (10 characters, starting 00) passes, while
            // "044123456789" fails the prefix test.
            if (userInfoDataModel.getMobileNumber().length() < 10 || userInfoDataModel.getMobileNumber().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                return false;
            } else if (!userInfoDataModel.getMobileNumber().substring(0, 2).equalsIgnoreCase("00")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
                return false;
            }
            // The captcha row's visibility, cleared in onCreate for logged-in users, decides
            // whether an empty code blocks submission. trim makes a code of only spaces count as
            // empty.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isVisibility()) {
                if (userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.enterCode), this);
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Any investor value other than "0" or empty shows the share-capital question and records
     * VISIBLE on the model. "0" or empty hides it and clears the capital, so a hidden old value is
     * neither length-checked by checkRequiredFieldsGroup2 nor sent as Capital.
     */
    public void InvstorVisiblityRule(String id) {
        if (!id.equalsIgnoreCase("0") && !id.equalsIgnoreCase("")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setVisibility(true);
            userInfoDataModel.setInvestorVisibility(View.VISIBLE);
        } else {
            userInfoDataModel.setInvstor_Share_Capital("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setVisibility(false);
            userInfoDataModel.setInvestorVisibility(View.GONE);

        }
    }


    /**
     * Builds the request body shared by createProfile and ValidateRegistrationData from the model
     * and the intent extras. On a JSONException the remaining keys are skipped and the partly
     * filled object is returned.
     */
    public JSONObject generateJsonParam() {
        JSONObject obj = new JSONObject();
        try {

            obj.put("CaptchaCode", userInfoDataModel.getUserImgeCode());
            obj.put("CaptchaGUID", userInfoDataModel.getUserGuid());
            obj.put("ProfileId", userInfoDataModel.getProfileId());
            // The UserType put later from the intent replaces this value, because JSONObject.put
            // overwrites an existing key.
            obj.put("UserType", userInfoDataModel.getUserType());
            obj.put("OrganizationName", userInfoDataModel.getOrganizationName());
            obj.put("OrganizationId", userInfoDataModel.getOrganizationNumber());
            obj.put("BusinessSector", userInfoDataModel.getBusinessSectorCode());
            obj.put("NumberOfJorWorkers", userInfoDataModel.getJordanianWorkers());
            obj.put("NumberOfNonJorWorkers", userInfoDataModel.getNonJordanianWorkers());
            obj.put("RegistrationNumber", userInfoDataModel.getRegistrationNumber());
            obj.put("Investment", userInfoDataModel.getUser_Invstor());
            obj.put("Capital", userInfoDataModel.getInvstor_Share_Capital());

            obj.put("RegisteredIn", userInfoDataModel.getRegisteredInCode());
            obj.put("Address", userInfoDataModel.getAddressInformation());
            obj.put("Username", userInfoDataModel.getUsername());

            obj.put("Email", userInfoDataModel.getEmail());
            obj.put("UserSubType", userInfoDataModel.getUserSubType_Code());
            obj.put("Password", userInfoDataModel.getPassword());
            // The stored "00" country prefix and the typed number are joined without a separator:
            // "0044" and "07123" give "004407123".
            obj.put("MobileNumber", userInfoDataModel.getPhoneCountryCode() + userInfoDataModel.getMobileNumber());
            obj.put("UserType", getIntent().getStringExtra("UserType"));
            obj.put("MofawadName", userInfoDataModel.getMofawadName());
            obj.put("MofawadPhoneNumber", userInfoDataModel.getMofawadPhoneNumber());
            // AttachmentMasterId is sent only when the launching intent carried UploadID, the same
            // extra that puts uploads into Create mode.
            if (getIntent().hasExtra("UploadID")) {
                obj.put("AttachmentMasterId", getIntent().getStringExtra("UploadID"));
            }


        } catch (JSONException e) {
        }
        return obj;
    }

    /**
     * Posts the registered-in code and national number, with app version and device type, to
     * GetRegistrationCompanyData and turns each reply into one CompanyInfoCallback call. A
     * transport failure or unparseable reply gives the generic error texts, and an "error" object
     * gives its aMsg or eMsg by language. Anything else is parsed by Converter into the company
     * model.
     */
    private void getRegistrationCompanyData(String str1, String str2, CompanyInfoCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RegisteredInCode", str1);
            jsonObject.put("OrgNationalNumber", str2);
            jsonObject.put("VersionNumber", AppUtil.gerVerNumber());
            jsonObject.put("DeviceType", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GetRegistrationCompanyData", jsonObject, this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                callback.onError(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar));
            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            callback.onError(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"));
                        } else {
                            callback.onError(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"));
                        }
                    } else {
                        CompanyInfomrationModel companyInfomrationModel = Converter.fromJsonString(result.toString());
                        callback.onCompanyInfoReceived(companyInfomrationModel);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    callback.onError(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar));
                }
            }
        });
    }

    // Define a callback interface to handle the response
    private interface CompanyInfoCallback {
        /**
         * getRegistrationCompanyData calls one of these two methods per reply: this one with the
         * parsed model, or onError with a title and message.
         */
        void onCompanyInfoReceived(CompanyInfomrationModel companyInfoModel);

        void onError(String errorTitle, String errorMessage);
    }

    /**
     * On a successful lookup, marks the model as integrated, copies the server's organization name
     * and registration number, and locks both fields. It then acts on step: 1 or 2 advance one
     * group, and 3 creates or updates the profile. A null model does nothing, and errors only show
     * a toast.
     */
    private void registerOrganization(String registeredInCode, String orgNationalNumber, int step) {
        getRegistrationCompanyData(registeredInCode, orgNationalNumber, new CompanyInfoCallback() {
            @Override
            public void onCompanyInfoReceived(CompanyInfomrationModel companyInfoModel) {

                if (companyInfoModel != null) {
                    String OrganizationName = companyInfoModel.getResult().getCompanyInfomration().getOrganizationName();
                    String RegistrationNumber = companyInfoModel.getResult().getCompanyInfomration().getRegistrationNumber();
                    userInfoDataModel.setIntegrated(true);
                    userInfoDataModel.setRegistrationNumber(RegistrationNumber);
                    userInfoDataModel.setOrganizationName(OrganizationName);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setClickable(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(false);
                    // Steps 1 and 2 take the same guarded advance.
                    if (step == 1) {
                        if (adapter.getGroupPosition() < maxNumberOfGroup) {
                            adapter.updateGroupPosition("increament");
                            adapter.notifyDataSetChanged();
                            updateImageStatus(adapter.getGroupPosition());
                            list.smoothScrollToPosition(0);
                            newAlertTitle.setVisibility(View.GONE);
                        }
                    } else if (step == 2) {
                        if (adapter.getGroupPosition() < maxNumberOfGroup) {
                            adapter.updateGroupPosition("increament");
                            adapter.notifyDataSetChanged();
                            updateImageStatus(adapter.getGroupPosition());
                            list.smoothScrollToPosition(0);
                            newAlertTitle.setVisibility(View.GONE);
                        }
                    } else if (step == 3) {
                        if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                            createProfileOnServer();
                        } else {
                            updateProfileOnServer();
                        }
                    }
                }
            }

            @Override
            public void onError(String errorTitle, String errorMessage) {
                AppUtil.showToast(errorTitle, errorMessage, SignUpOrganizationActivity.this);
            }
        });
    }

    /**
     * Sends the edited profile. A reply with UserProfile is merged into the stored login info
     * (typeCall 2) and the screen closes, and an "error" reply shows its aMsg text. A reply with
     * neither key leaves the screen as it is.
     */
    private void updateProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpOrganizationActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jobj) {
                try {
                    if (jobj.has("error")) {
                        AppUtil.showToast((getResources().getString(R.string.error_ar)), jobj.getJSONObject("error").getString("aMsg"), SignUpOrganizationActivity.this);
                    } else if (jobj.has("UserProfile")) {
                        saveSharedPreferance(jobj, 2);
                        finish();
                    }

                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        });
    }


    /**
     * On a reply without "error", stores the new profile if one came back and swaps the wizard for
     * the confirmation panel. The list is hidden, the server's message and username are shown, the
     * back button is hidden and the login row is revealed.
     */
    private void createProfileOnServer() {
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpOrganizationActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jobj) {
                try {
                    if (jobj.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast((getResources().getString(R.string.error_ar)), jobj.getJSONObject("error").getString("aMsg"), SignUpOrganizationActivity.this);
                        } else {
                            AppUtil.showToast((getResources().getString(R.string.error_ar)), jobj.getJSONObject("error").getString("eMsg"), SignUpOrganizationActivity.this);
                        }

                    } else {

                        if (jobj.has("UserProfile")) {
                            saveSharedPreferance(jobj, 1);
                            JSONObject profileObject = jobj.getJSONObject("UserProfile");
                            if (profileObject.has("Username")) {
                                userNameTextView.setText(profileObject.getString("Username"));
                            }
                        }
                        // Hiding the list also switches off onBackPressed, which acts only while
                        // the list is visible.
                        list.setVisibility(View.GONE);
                        confirmRegistration_linear.setVisibility(View.VISIBLE);
                        if (jobj.has("CreateUser")) {
                            JSONObject createUserMessage = jobj.getJSONObject("CreateUser");
                            if (AppUtil.isArabicEnglishLanguage()) {
                                if (createUserMessage.has("ArMessage")) {
                                    confirmRegistration_tv.setText(createUserMessage.getString("ArMessage"));
                                }

                            } else {
                                if (createUserMessage.has("EnMessage")) {
                                    confirmRegistration_tv.setText(createUserMessage.getString("EnMessage"));
                                }
                            }
                            // Set after the UserProfile username above, so this one wins when both
                            // are present.
                            if (createUserMessage.has("Username")) {
                                userNameTextView.setText(createUserMessage.getString("Username"));
                            }
                        }


                        onBackImageBtn.setVisibility(View.INVISIBLE);
                        login_linear.setVisibility(View.VISIBLE);
                        if (AppUtil.isArabicEnglishLanguage()) {
                            Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth);
                            img.setImageDrawable(draw);
                        } else {
                            Drawable draw = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.fourth_en);
                            img.setImageDrawable(draw);
                        }
                    }

                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        });

    }

    /**
     * Copies the server's UserProfile into login info and stores it. typeCall 1 starts from a new
     * model (creation), and any other value updates the stored model. getString throws on any
     * missing key, and the catch then skips the final store, so nothing partial is saved.
     */
    public void saveSharedPreferance(JSONObject jobj, int typeCall) {
        try {
            signUpModel info;

            if (typeCall == 1) {
                info = new signUpModel();
            } else {
                info = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            }

            info.setProfileId(jobj.getJSONObject("UserProfile").getString("ProfileId"));
            info.setUserType(jobj.getJSONObject("UserProfile").getString("UserType"));
            info.setUserId(jobj.getJSONObject("UserProfile").getString("UserId"));
            info.setOrganizationName(jobj.getJSONObject("UserProfile").getString("OrganizationName"));
            info.setOrganizationNumber(jobj.getJSONObject("UserProfile").getString("OrganizationId"));
            info.setBusinessSectorCode(jobj.getJSONObject("UserProfile").getString("BusinessSector"));
            info.setBusinessSector(jobj.getJSONObject("UserProfile").getString("BusinessSectorAr"));
            info.setBusinessSector_en(jobj.getJSONObject("UserProfile").getString("BusinessSectorEn"));
            info.setJordanianWorkers(jobj.getJSONObject("UserProfile").getString("NumberOfJorWorkers"));
            info.setNonJordanianWorkers(jobj.getJSONObject("UserProfile").getString("NumberOfNonJorWorkers"));
            info.setRegistrationNumber(jobj.getJSONObject("UserProfile").getString("RegistrationNumber"));
            info.setUser_Invstor(jobj.getJSONObject("UserProfile").getString("Investment"));
            info.setInvstor_Share_Capital(jobj.getJSONObject("UserProfile").getString("Capital"));

            info.setRegisteredInCode(jobj.getJSONObject("UserProfile").getString("RegisteredIn"));
            info.setRegisteredIn(jobj.getJSONObject("UserProfile").getString("RegisteredInAr"));
            info.setRegisteredIn_en(jobj.getJSONObject("UserProfile").getString("RegisteredInEn"));
            info.setAddressInformation(jobj.getJSONObject("UserProfile").getString("Address"));
            info.setEmail(jobj.getJSONObject("UserProfile").getString("Email"));
            // Apostrophes are stripped from the returned number, so "'0044123'" is stored as
            // "0044123".
            info.setMobileNumber(jobj.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
            info.setUserSubType(jobj.getJSONObject("UserProfile").getString("UserSubTypeAr"));
            info.setUserSubType_en(jobj.getJSONObject("UserProfile").getString("UserSubTypeEn"));
            info.setUserSubType_Code(jobj.getJSONObject("UserProfile").getString("UserSubType"));
            ArrayList<ApplicationAttachment> list = new ArrayList<>();
            // Only array entries that are JSON objects with an Id become attachments. Each is
            // marked status "1" and valid, the state a successful upload sets, so uploadPhoto will
            // not resend it.
            if (jobj.getJSONObject("UserProfile").has("ProfileAttachments")) {
                for (int k = 0; k < jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").length(); k++) {
                    if (jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k) != null
                            && jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k) instanceof JSONObject) {
                        if (jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k) != null
                                && ((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).has("Id")) {
                            ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                            applicationAttachment.setID(((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).getString("Id"));
                            applicationAttachment.setDocTypeAr(((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).getString("DocTypeAr"));
                            applicationAttachment.setDocTypeEn(((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).getString("DocTypeEn"));
                            applicationAttachment.setDocTypeCode(((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).getString("DocTypeCode"));
                            applicationAttachment.setDocURL(((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).getString("DocURL"));

                            applicationAttachment.setDocName(((JSONObject) jobj.getJSONObject("UserProfile").getJSONArray("ProfileAttachments").get(k)).getString("FileName"));
                            applicationAttachment.setStatus("1");
                            applicationAttachment.setValid(true);
                            list.add(applicationAttachment);
                        }
                    }
                }
            }

            info.setApplicationAttachments(list);
            // Only on creation is the typed password copied from the wizard model into the stored
            // info; an update keeps the stored value.
            if (typeCall == 1) {
                info.setPassword(userInfoDataModel.getPassword());
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, info);/* save new data in case update */
        } catch (JSONException e) {
            e.getMessage();
        }
    }


    /**
     * Its View parameter fits a layout onClick handler. It flashes the screen, builds a bitmap of
     * the activity with HiddenShot, saves it under the given name, plays the shutter sound and
     * confirms with a toast.
     */
    public void savePhotoClick(View view) {
        YoYo.with(Techniques.Flash).duration(400).playOn(findViewById(R.id.mainScreenRelative));
        Bitmap bitmap = HiddenShot.getInstance().buildShot(this);
        HiddenShot.getInstance().saveShot(this, bitmap, "MOI");
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
        Toast.makeText(this, getResources().getString(R.string.message_SignUp_save_Photo), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same pattern and result as isAlphaNumeric2.
     */
    public boolean isAlphaNumeric(String s) {
        String pattern = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a0-9 ]+$";
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(s).matches();
    }

    /**
     * Checks the first group in order and toasts the first failure. It requires a registered-in
     * code, the organization number when the code is 1 or 6, the Mofawad name, and a Mofawad phone
     * of 10 to 20 characters starting with "00" (the rule checkValidation uses for the mobile).
     */
    public boolean checkRequiredFieldsGroup1() {
        if (userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.LicensedFrom), this);
            return false;
        } else if ((userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("1") || userInfoDataModel.getRegisteredInCode().equalsIgnoreCase("6"))
                && userInfoDataModel.getOrganizationNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Company_Number), this);
            return false;
        } else if (userInfoDataModel.getMofawadName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.MofawadName), this);
            return false;
        } else if (userInfoDataModel.getMofawadPhoneNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.MofawadPhoneNumber), this);
            return false;
        }
        else if (userInfoDataModel.getMofawadPhoneNumber().length() < 10 || userInfoDataModel.getMofawadPhoneNumber().length() > 20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
            return false;
        } else if (!userInfoDataModel.getMofawadPhoneNumber().substring(0, 2).equalsIgnoreCase("00")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), this);
            return false;
        }
        return true;
    }

    /**
     * Second-group check in order. The organization name must be present, made of isAlphaNumeric2
     * characters and at most 75 long, with message wording that follows the subtype split. It then
     * requires an investor choice, share capital when that choice is "1", a registration number
     * that is present and alphanumeric, and a business sector.
     */
    public boolean checkRequiredFieldsGroup2() {
        if (userInfoDataModel.getOrganizationName().equalsIgnoreCase("")) {
            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("2") || userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Company_Name_ar), this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Company_Name_ar2), this);
            }
            return false;
        } else if (!isAlphaNumeric2(userInfoDataModel.getOrganizationName())) {
            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("2") || userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_letter11), this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_letter2), this);
            }
            return false;
        } else if (userInfoDataModel.getOrganizationName().length() > 75) {
            if (userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("2") || userInfoDataModel.getUserSubType_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_length), this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.CompanyName_length2), this);
            }
            return false;
        } else if (userInfoDataModel.getUser_Invstor().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.investor), this);
            return false;
        } else if (userInfoDataModel.getUser_Invstor().equalsIgnoreCase("1") && userInfoDataModel.getInvstor_Share_Capital().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Share_Capital_ar), this);
            return false;
        } else if (!userInfoDataModel.getInvstor_Share_Capital().equalsIgnoreCase("") && userInfoDataModel.getInvstor_Share_Capital().length() > 10) {
            // Capital is limited to 10 characters whenever it is filled, so "1234567890" passes
            // and "12345678901" fails. An empty capital skips this check.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.ShareCapital_length), this);
            return false;
        } else if (userInfoDataModel.getRegistrationNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_ar33), this);
            return false;
        } else if (!isAlphaNumeric2(userInfoDataModel.getRegistrationNumber())) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Invstor_Registration_Number_Validation), this);
            return false;

        } else if (userInfoDataModel.getBusinessSector().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.BusinessSector), this);
            return false;
        }
        return true;
    }

    /**
     * Parses both strings as dd-MM-yyyy and reports d1 relative to d2 as "after", "before" or
     * "equals". If either string fails to parse, it prints the stack trace and returns "".
     */
    public static String compareDates(String d1, String d2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.after(date2)) {
                return "after";
            } else if (date1.before(date2)) {
                return "before";
            } else if (date1.equals(date2)) {
                return "equals";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }


    /**
     * Splits a day-month-year string on "-" and returns the year difference to today as text. The
     * result is one less when today's day-of-year is earlier than the stored date's: with a
     * 30-year gap, today at day 100 and the stored date at day 200, it returns "29". Fewer than
     * three parts or non-numeric parts throw.
     */
    public String getAge(String mDate) {
        String[] separated = mDate.split("-");
        int year = Integer.parseInt(separated[2]);
        int month = Integer.parseInt(separated[1]);
        int day = Integer.parseInt(separated[0]);
        Calendar dateOfBirth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dateOfBirth.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);

        Integer ourAge = age;
        if (today.get(Calendar.DAY_OF_YEAR) < dateOfBirth.get(Calendar.DAY_OF_YEAR)) {
            age--;

            ourAge = age;
        }
        return ourAge.toString();
    }

    /**
     * Requires at least 8 characters, including an uppercase letter, a lowercase letter, a digit
     * and one of # . , ? ! @ $ % ^ & * -. "Abcdef1!" passes, while "abcdef1!" fails for lacking an
     * uppercase letter. The hyphen at the end of the class is a literal.
     */
    public boolean isValidPassword(String userPassword) {
        String theRegx = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";
        Pattern pt = Pattern.compile(theRegx);
        Matcher mt = pt.matcher(userPassword);
        return mt.matches();
    }

    /**
     * Filled from the Img and Guid extras in onCreate, so these empty initial values are replaced,
     * by null when an extra is missing.
     */
    private String setimg = "", setguid = "";

    /**
     * Opens LoginActivity and closes this screen.
     */
    public void finishNow(View view) {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the registration-steps document in WebViewActivity with its display name, but only
     * when haveStoragePermission reports both permissions granted. Otherwise that call requests
     * them and this tap opens nothing.
     */
    public void downloadRestrationSteps(View view) {
        if (haveStoragePermission()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", AppUtil.RegistrationSteps);
            intent.putExtra("name", getResources().getString(R.string.download1));
            startActivity(intent);
        }
    }

    public void downloadPledge(View view) {

    }

    /**
     * Same gate as downloadRestrationSteps; opens the organizations manual with its own display
     * name.
     */
    public void downloadOrganizations_Manual(View view) {
        if (haveStoragePermission()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", AppUtil.organizationsManual);
            intent.putExtra("name", getResources().getString(R.string.download2));
            startActivity(intent);
        }
    }

    /**
     * Reapplies the app language on every resume, before super.onResume() runs.
     */
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * Hides the soft keyboard from the focused view's window. With no focused view it does
     * nothing.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * From API 23, both an image-read permission and CALL_PHONE must be granted. The read
     * permission is READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE below that. Missing
     * ones are requested with code 1 and false is returned; below API 23 it returns true.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String READ_EXTERNAL_STORAGE = (Build.VERSION.SDK_INT < 33) ?
                    Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
            if (checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {
                Log.e("Permission error", "You have asked for permission");
                ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //you dont need to worry about these stuff below api level 23
            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }




    /**
     * The download row appears only for a guest on group 0. Editing users, and every later group,
     * hide it.
     */
    private void hideShowDownloadLayout() {
        if ((AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null) && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin()) {
            downloadLinearLayout.setVisibility(View.GONE);
        } else {
            if (adapter.getGroupPosition() == 0) {
                downloadLinearLayout.setVisibility(View.VISIBLE);
            } else {
                downloadLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    //Attatchment Group Logic
    @Override
    public void onNextDocumentPage() {
        // Starts the upload run for the document group. State is reset first so an earlier run's
        // index or error does not carry over, and at least one attachment is required. With an
        // UploadID extra the run uses Create mode, posting to AddRegistrationAttachment with that
        // ID as MasterId; otherwise Update mode posts to AddProfileAttachment.
        step = 0;
        hasError = false;
        errorDecription = "";
        if (userInfoDataModel.getApplicationAttachments() != null && userInfoDataModel.getApplicationAttachments().size() > 0) {
            if (getIntent().hasExtra("UploadID")) {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Create");
                adapter.setProfileID(getIntent().getStringExtra("UploadID"));
            } else {
                uploadPhoto(getIntent().getStringExtra("UploadID"), "Update");
                adapter.setProfileID("");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل", this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "At least one attachment must be uploaded to complete the registration ", this);
            }
        }
    }

    /**
     * Opens the document picker for service code GOVI. Its result returns as request 2222 and is
     * appended in onActivityResult.
     */
    @Override
    public void onAddNewDocument() {
        Intent i = new Intent(this, DocumentWithSelectionPopupActivity.class);
        i.putExtra("ServiceCode", "GOVI");
        i.putExtra("showRequiredDocFromCardView", "GOVI");
        i.putExtra("isArabic", false);
        startActivityForResult(i, 2222);
    }

    /**
     * Looks up the MIME type of the attachment's URL through the content resolver, and opens
     * ShowImage unless the extension contains "pdf", in which case nothing opens. When the type is
     * unknown, fileExtention stays "" and ShowImage opens. When the type maps to no extension, it
     * is null and ShowImage opens too.
     */
    @Override
    public void onViewDocument(int pos) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = null;
        Uri uri = Uri.parse(userInfoDataModel.getApplicationAttachments().get(pos).getDocURL());
        if (uri != null) {
            type = cR.getType(uri);
        }
        String fileExtention = "";
        if (type != null) {
            fileExtention = mime.getExtensionFromMimeType(cR.getType(Uri.parse(userInfoDataModel.getApplicationAttachments().get(pos).getDocURL())));
        }

        if (fileExtention != null) {
            if (!fileExtention.contains("pdf")) {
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

    /**
     * Asks for confirmation in a right-to-left dialog. On yes, an attachment without an ID exists
     * only locally and is removed at once. One with an ID is deleted on the server through
     * deleteRegistrationRequestDocument and dropped from the list only when the reply contains
     * DeleteDocument.Result.
     */
    @Override
    public void onRemoveDocument(int pos) {
        View d = View.inflate(this, R.layout.dialog, null);
        d.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(d);
        final Button yesBtn = dialog.findViewById(R.id.yesBtn);
        final ImageView cancel_dialog = dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = dialog.findViewById(R.id.noBtn);
        TextView message = dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            message.setText("هل أنت متأكد من عملية الحذف؟");
        } else {
            message.setText("Are You Sure You Want to Delete?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (userInfoDataModel.getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                    userInfoDataModel.getApplicationAttachments().remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("DocumentId", userInfoDataModel.getApplicationAttachments().get(pos).getID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtil.getServerData(true, "deleteRegistrationRequestDocument", obj, SignUpOrganizationActivity.this, new VolleyCallback() {
                        @Override
                        public void onError(String error) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpOrganizationActivity.this);

                        }

                        @Override
                        public void onSuccess(JSONObject res) {
                            try {
                                if (res.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), res.getJSONObject("error").getString("aMsg"), SignUpOrganizationActivity.this);
                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), res.getJSONObject("error").getString("eMsg"), SignUpOrganizationActivity.this);
                                    }
                                } else {
                                    if (res.has("DeleteDocument") && res.getJSONObject("DeleteDocument").has("Result")) {
                                        userInfoDataModel.getApplicationAttachments().remove(pos);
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
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Uploads the attachment at index step as a multipart request, then hands over to
     * handleOnNextStepForUploadAttatchment, which calls back here for the next index. The loading
     * dialog stays up for the run, and the stored token, when present, goes in the Authorization
     * header.
     */
    private void uploadPhoto(String id, String status) {
        try {
            if (loading == null) {
                loading = new Dialog(this, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView loadingMsg = loading.findViewById(R.id.textView);
                loadingMsg.setText("");
            }

            if (!loading.isShowing()) {
                loading.show();
            }
            Map<String, String> headerForPDF = new HashMap<>();
            if (AppUtil.getUserLoginInfoPreferance() != null) {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null) {
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                        headerForPDF.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                    }
                }
            }

            // Creating a new multipart request
            Multipart aServiceRequest;
            String webMethodName = "";
            aServiceRequest = new Multipart(this);
            if (status.equalsIgnoreCase("Create")) {
                aServiceRequest.addParam("MasterId", id);
                webMethodName = "AddRegistrationAttachment";
            } else {
                webMethodName = "AddProfileAttachment";
            }
            aServiceRequest.addParam("FileDescription", userInfoDataModel.getApplicationAttachments().get(step).getDocName());
            // Only attachments with no server ID and status "0" or "2" are sent. Others, such as
            // entries already uploaded with status "1", skip straight to the next step without a
            // request.
            if (userInfoDataModel.getApplicationAttachments().get(step).getID().equalsIgnoreCase("") && (userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0") || userInfoDataModel.getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("2"))) {
                aServiceRequest.addFile("image/jpeg", userInfoDataModel.getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter((userInfoDataModel.getApplicationAttachments().get(step).getDocNameWithExtention())),
                        Uri.parse(userInfoDataModel.getApplicationAttachments().get(step).getDocURL()));

                aServiceRequest.launchRequest(AppUtil.serviceIp + webMethodName, headerForPDF, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {

                    @Override
                    public void onResponse(NetworkResponse response) {
                        String strResponse = "";
                        if (response.data != null) {
                            // The body is decoded as UTF-8. In Update mode it is also merged into
                            // the stored login info through saveSharedPreferanceAttatchment.
                            byte[] bytes = new String(response.data, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
                            strResponse = new String(bytes);
                            try {
                                if (status.equalsIgnoreCase("Update")) {
                                    JSONObject result = new JSONObject(strResponse);
                                    saveSharedPreferanceAttatchment(result);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Success and failure are recognised by the words SUCCESS or ERROR
                        // anywhere in the upper-cased body. On success the entry becomes status
                        // "1" and valid, takes its new ID and file name from
                        // RegistrationAttachments or ProfileAttachments, and gets a fixed type
                        // code.
                        if (strResponse.toUpperCase().contains("SUCCESS")) {

                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("1");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(true);
                            adapter.notifyDataSetChanged();
                            try {
                                JSONObject object = new JSONObject(strResponse);
                                if (object.has("RegistrationAttachments")) {
                                    userInfoDataModel.getApplicationAttachments().get(step).setID(object.getJSONObject("RegistrationAttachments").get("Id").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocType(object.getJSONObject("RegistrationAttachments").get("FileName").toString());
                                    userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                } else if (object.has("ProfileAttachments") && object.getJSONObject("ProfileAttachments") != null
                                        && object.getJSONObject("ProfileAttachments") instanceof JSONObject) {
                                    if (object.getJSONObject("ProfileAttachments") != null && object.getJSONObject("ProfileAttachments").has("Id")) {
                                        userInfoDataModel.getApplicationAttachments().get(step).setID(object.getJSONObject("ProfileAttachments").get("Id").toString());
                                        userInfoDataModel.getApplicationAttachments().get(step).setDocType(object.getJSONObject("ProfileAttachments").get("FileName").toString());
                                        userInfoDataModel.getApplicationAttachments().get(step).setDocTypeCode("231");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (strResponse.toUpperCase().contains("ERROR")) {
                            // A failed file becomes status "2" and invalid, so the next run
                            // resends it. Its server message, when readable, becomes
                            // errorDecription, and hasError blocks the advance at the end of the
                            // run.
                            userInfoDataModel.getApplicationAttachments().get(step).setStatus("2");
                            userInfoDataModel.getApplicationAttachments().get(step).setValid(false);
                            adapter.notifyDataSetChanged();
                            try {
                                JSONObject object = new JSONObject(strResponse);
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    errorDecription = object.getJSONObject("error").getString("aMsg");
                                } else {
                                    errorDecription = object.getJSONObject("error").getString("eMsg");

                                }
                            } catch (Throwable t) {

                            }
                            hasError = true;
                        }
                        // The run continues after an ERROR reply, so later files are still
                        // attempted before the outcome is shown.
                        handleOnNextStepForUploadAttatchment(id, true, status);
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure ends the run here: the dialog closes, the error dialog
                        // appears and no further files are attempted in this run.
                        if (loading != null) {
                            loading.dismiss();
                        }
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                        } else {
                            showUloadImageDialog("Network error, please try again");
                        }
                    }
                });
            } else {
                handleOnNextStepForUploadAttatchment(id, true, status);
            }
        } catch (NumberFormatException e) {
            // Any exception while building or launching the request is reported the same way as a
            // network failure.
            if (loading != null) {
                loading.dismiss();
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }
        } catch (IllegalArgumentException e) {
            if (loading != null) {
                loading.dismiss();
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }
        } catch (Exception e) {
            if (loading != null) {
                loading.dismiss();
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                showUloadImageDialog("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
            } else {
                showUloadImageDialog("Network error, please try again");
            }
        }
    }

    /**
     * Moves the upload run along. With 3 attachments, steps 0 and 1 bump step and upload again. At
     * step 2 the run ends: it advances one group when no file failed, or shows the last error
     * message when one did. dialogLoading only decides whether the loading dialog is dismissed.
     */
    public void handleOnNextStepForUploadAttatchment(String id, boolean dialogLoading, String status) {
        if (step < userInfoDataModel.getApplicationAttachments().size() - 1) {
            step = step + 1;
            uploadPhoto(id, status);
        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && hasError == false) {
            if (dialogLoading && loading != null) {
                loading.dismiss();
            }
            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                adapter.updateGroupPosition("increament");
                adapter.notifyDataSetChanged();
                updateImageStatus(adapter.getGroupPosition());
                list.smoothScrollToPosition(0);
                newAlertTitle.setVisibility(View.GONE);
            }
        } else if (step == userInfoDataModel.getApplicationAttachments().size() - 1 && hasError == true) {
            if (dialogLoading && loading != null) {
                loading.dismiss();
            }
            showUloadImageDialog(errorDecription);
        }
    }

    /**
     * Shows a one-button error dialog with the given message under the error title. Exceptions
     * while building or showing it are caught and ignored here.
     */
    public void showUloadImageDialog(String Msg) {
        try {
            View d = View.inflate(this, R.layout.message_dialog, null);
            d.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(d);
            final Button ok_btn = dialog.findViewById(R.id.button1);
            final ImageView cancel_dialog = dialog.findViewById(R.id.closeDlgBtn);
            TextView txtTitle = dialog.findViewById(R.id.subject);
            txtTitle.setText(getResources().getString(R.string.error_ar));
            TextView txtMessage = dialog.findViewById(R.id.message);
            txtMessage.setText(Msg);

            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            cancel_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Posts the generateJsonParam body to ValidateRegistrationData. A reply without "error" either
     * advances one group (type 1) or creates or updates the profile (type 2). Transport and parse
     * failures show the generic error toast.
     */
    public void validateRegistrationDataService(int type) {
        ArrayList<ApplicationAttachment> attachmentArrayList = new ArrayList<>();
        AppUtil.getServerData(true, "ValidateRegistrationData", generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpOrganizationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject jobj) {
                try {
                    if (jobj.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), jobj.getJSONObject("error").getString("aMsg"), SignUpOrganizationActivity.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), jobj.getJSONObject("error").getString("eMsg"), SignUpOrganizationActivity.this);
                            }
                        }
                    } else {
                        if (type == 1) {
                            if (adapter.getGroupPosition() < maxNumberOfGroup) {
                                adapter.updateGroupPosition("increament");
                                adapter.notifyDataSetChanged();
                                updateImageStatus(adapter.getGroupPosition());
                                list.smoothScrollToPosition(0);
                                newAlertTitle.setVisibility(View.GONE);
                            }
                        } else if (type == 2) {
                            if (userInfoDataModel.getUserId().equalsIgnoreCase("")) {
                                createProfileOnServer();
                            } else {
                                updateProfileOnServer();
                            }
                        }
                    }
                } catch (JSONException e) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpOrganizationActivity.this);
                }

            }
        });


    }

    /**
     * Appends the ProfileAttachments object of an upload reply, when it carries an Id, to the
     * stored login info's attachments and stores the result. A missing field throws before the
     * store, so nothing is saved.
     */
    public void saveSharedPreferanceAttatchment(JSONObject jobj) {
        try {
            /*save new data in case update */
            signUpModel info = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
            if (jobj.has("ProfileAttachments") && jobj.getJSONObject("ProfileAttachments") != null
                    && jobj.getJSONObject("ProfileAttachments") instanceof JSONObject) {
                if (jobj.getJSONObject("ProfileAttachments") != null && jobj.getJSONObject("ProfileAttachments").has("Id")) {
                    ApplicationAttachment applicationAttachment = new ApplicationAttachment();
                    applicationAttachment.setID(jobj.getJSONObject("ProfileAttachments").getString("Id"));
                    applicationAttachment.setDocTypeAr(jobj.getJSONObject("ProfileAttachments").getString("DocTypeAr"));
                    applicationAttachment.setDocTypeEn(jobj.getJSONObject("ProfileAttachments").getString("DocTypeEn"));
                    applicationAttachment.setDocTypeCode(jobj.getJSONObject("ProfileAttachments").getString("DocTypeCode"));
                    applicationAttachment.setDocURL(jobj.getJSONObject("ProfileAttachments").getString("DocURL"));

                    applicationAttachment.setDocName(jobj.getJSONObject("ProfileAttachments").getString("FileName"));
                    applicationAttachment.setStatus("1");
                    applicationAttachment.setValid(true);
                    info.getApplicationAttachments().add(applicationAttachment);
                }
            }
            AppUtil.getUserLoginInfoPreferance().storeUserInfo(this, info);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {

        }

    }


    //refresh captcha main
    @Override
    public void onRefershImage() {
        // The adapter's refresh request fetches a new captcha through imageCaptha.
        imageCaptha();
    }

    /**
     * Requests a REGISTRATION captcha from GenerateCaptcha. On success the model gets the new
     * image and GUID, and the typed code is cleared so an answer to the old image is not sent with
     * the new GUID. The list then scrolls to its last row.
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
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SignUpOrganizationActivity.this);
            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SignUpOrganizationActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SignUpOrganizationActivity.this);
                        }
                    } else {
                        ImageDataModel imageDataModel = null;
                        try {
                            imageDataModel = com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter.fromJsonString(result.toString());
                            userInfoDataModel.setUserImge(imageDataModel.getImg());
                            userInfoDataModel.setUserGuid(imageDataModel.getGUID());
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

    /**
     * Linear search of one group for the row whose question ID equals qid, returning its index or
     * -1. Callers pass the result straight to get, so an ID absent from the group throws
     * IndexOutOfBoundsException there.
     */
    public int getQuestionPos(int id, int qid) {

        for (int i = 0; i < questionGroupArrList.get(id).size(); i++) {
            if (questionGroupArrList.get(id).get(i).getQuesID() == qid) return i;
        }
        return -1;
    }

}
