/*
 * Runs a multi-step sign-up and profile-edit form whose rows are drawn by signUpAdapter from one
 * list of QuestionModel per step. The adapter reports each answer or tap back through the
 * interface callbacks, by question id for the first step and by row position for the others. Every
 * callback writes into the one shared userInfoDataModel. Picker screens return through
 * onActivityResult, keyed by request code. Each step's button runs a local check, then a server
 * validation, then either advances the adapter's group position or sends the whole model as the
 * profile. The adapter's group position alone decides which step is shown, and the header image
 * and the back button both follow it.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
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

import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Adapter.signUpAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateSignupDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Individual (UserType "1") sign-up and profile update, on the pattern of the SignUp*Activity
 * screens: personal information (group 0, by question id), passport information (group 1), the
 * optional document section, then the account (user name, email, password, mobile, captcha).
 * Each step's required questions are checked on the screen, then with ValidateRegistrationData;
 * the last one calls createProfile (new account) or updates the profile ("MustUpdate", a
 * logged-in user). "IntegrationData" is the signUpModel prepared by FirstStepRegistration.
 */
public class SignUpActivity extends AppCompatActivity implements signUpAdapter.SetAdapterInterFace, signUpAdapter.SetNameInfoInterFace, signUpAdapter.SetMotherInfoInterFace, signUpAdapter.SetPhoneCodeInterFace {
    ListView list;
    /**
     * One inner list per step, indexed by the adapter's group position: 0 personal, 1 passport,
     * then the document step when it is shown, and last the account step at index
     * maxNumberOfGroup.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    signUpAdapter adapter;
    /**
     * The single model that every callback writes into and generateJsonParam reads. It is passed
     * to the adapter in onCreate, so calling notifyDataSetChanged redraws the rows from these
     * values.
     */
    signUpModel userInfoDataModel;
    String mWebMethodNameCreateProfile = "createProfile";
    /**
     * Index of the last (account) step: 3 when the document section is shown, else 2.
     * validateRegistrationDataService advances only while the group position is below it.
     */
    int maxNumberOfGroup;
    TextView confirmRegistration_tv, toolbar_title, newAlertTitle, newAlertTitle2;
    EditText userNameTextView;
    /**
     * The confirmation and login panels appear only after a new account is created, in
     * sendProfile, when the list is hidden.
     */
    RelativeLayout mainRelativeLayout, confirmRegistration_linear, login_linear;
    ImageButton onBackImageBtn;
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before setContentView, so the layout and every string looked up
        // afterwards use the chosen language.
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        // With the document section on, the steps are personal, passport, documents and account (0
        // to 3). With it off there are three steps (0 to 2).
        maxNumberOfGroup = AppUtil.isShowDocumentSection ? 3 : 2;
        setContentView(R.layout.regestration);

        newAlertTitle = (TextView) findViewById(R.id.newAlertTitle);
        newAlertTitle2 = (TextView) findViewById(R.id.newAlertTitle2);
        img = (ImageView) findViewById(R.id.img);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        confirmRegistration_tv = findViewById(R.id.confirmRegistration_tv);
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);
        login_linear = (RelativeLayout) findViewById(R.id.login_linear);
        userNameTextView = (EditText) findViewById(R.id.userName_tv);
        list = (ListView) findViewById(R.id.list);
        toolbar_title.setText(getResources().getString(R.string.newAcount_Individuals));
        findViewById(R.id.downloadId).setVisibility(View.GONE);
        findViewById(R.id.saveAppPhoto_linear).setVisibility(View.GONE);
        // Arabic gets a right-to-left layout. Otherwise the layout is left-to-right and the back
        // arrow is rotated half a turn so it still points backwards.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }
        // The first step always starts with the first header image.
        updateImageStatus(0);

        // The question groups must exist before the getQuestionPos and get(maxNumberOfGroup)
        // lookups below, which change their clickable and visibility flags.
        questionGroupArrList = GenerateSignupDataClass.initializeData(AppUtil.isShowDocumentSection);
        // A logged-in user edits the stored profile; otherwise the data prepared by
        // FirstStepRegistration is used, or an empty model.
        if (isUserInLogin()) {
            newAlertTitle.setVisibility(View.GONE);
            newAlertTitle2.setVisibility(View.GONE);
            // When editing, the form starts from the stored profile, so its ProfileId is filled
            // in. That makes checkValidation skip the email and password rules and makes the last
            // step update rather than create.
            userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this);
        } else if (getIntent().getSerializableExtra("IntegrationData") != null) {
            // A Serializable extra comes back as Object and must be cast to signUpModel.
            userInfoDataModel = (signUpModel) getIntent().getSerializableExtra("IntegrationData");
        } else {
            userInfoDataModel = new signUpModel();
        }
        // An ID already given (or a profile being edited) cannot be retyped; data read from the
        // civil registry locks the name as well.
        if (isUserInLogin() || "1".equalsIgnoreCase(getIntent().getStringExtra("HaveID")))
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
        // The user name and e-mail are typed for a new account only.
        questionGroupArrList.get(maxNumberOfGroup).get(0).setClickable(isUserInLogin());
        if (userInfoDataModel.isDataIntegrated())
            questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setClickable(false);
        // As FirstStepRegistration: only category "5" gives a Jordanian national number. A new
        // account answers the investor question, as the organisation screens let it.
        questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility("5".equals(userInfoDataModel.getCurrent_NationalityCategory()));
        questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setClickable(!isUserInLogin());
        // The captcha image and its Guid handed over by the previous screen are kept with the
        // model. onRefershImage replaces both when a new captcha is asked for.
        if (getIntent().hasExtra("Img")) {
            userInfoDataModel.setUserImge(getIntent().getStringExtra("Img"));
            userInfoDataModel.setUserGuid(getIntent().getStringExtra("Guid"));
        }

        // The adapter starts at group position 0, the personal step.
        adapter = new signUpAdapter(this, questionGroupArrList, userInfoDataModel, 0, AppUtil.isShowDocumentSection);
        // FOCUS_AFTER_DESCENDANTS together with setItemsCanFocus lets the EditText rows inside the
        // ListView take focus and keyboard input instead of the list itself.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);
        list.setAdapter(adapter);
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private boolean isUserInLogin() {
        // True only when a stored profile exists and it is flagged as logged in. With nothing
        // stored, this returns false and the screen acts as a new sign-up.
        return AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserInLogin();
    }

    public int getQuestionPos(int groupIndex, int quesId) {
        // A linear search for the row whose question id matches within a group. When no row
        // matches it returns 0, so the callers then change the group's first row.
        for (int i = 0; i < questionGroupArrList.get(groupIndex).size(); i++)
            if (questionGroupArrList.get(groupIndex).get(i).getQuesID() == quesId)
                return i;
        return 0;
    }

    /**
     * Group 0 reports the question id.
     */
    @Override
    public void setValueGroup1(int quesID, Object value) {
        // Text answers are stored without a redraw. List questions open ListOfDataActivity with
        // request code 1000 plus the id, and onActivityResult maps that code back to a field. For
        // example, question 5 opens marital statuses as 1005 and sets the MaterialStatus fields.
        switch (quesID) {
            case 0:
                // String.valueOf takes the answer whatever its type, whereas the text cases cast
                // it to String. The redraw that follows shows the chosen yes/no or gender answer.
                userInfoDataModel.setInJordan(String.valueOf(value));
                adapter.notifyDataSetChanged();
                break;
            case 2:
                userInfoDataModel.setIdentification_Number((String) value);
                break;
            case 4:
                userInfoDataModel.setGender(String.valueOf(value));
                adapter.notifyDataSetChanged();
                break;
            case 6:
                userInfoDataModel.setSpouseName((String) value);
                break;
            case 8:
                // The birth date is not set here; it is written in the picker's onDateSet under
                // dateID 8.
                showDateDialog(quesID);
                break;
            case 11:
                userInfoDataModel.setPlace_Info((String) value);
                break;
            case 12:
                userInfoDataModel.setUser_Invstor(String.valueOf(value));
                // As the organisation screens' InvstorVisiblityRule: "Yes" shows the rows 13-16.
                userInfoDataModel.setInvestorVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                break;
            case 13:
                userInfoDataModel.setInvstor_Registration_Number((String) value);
                break;
            case 14:
                userInfoDataModel.setInvstor_Amount_Of_PartnerShip((String) value);
                break;
            case 15:
                userInfoDataModel.setInvstor_Company_Name((String) value);
                break;
            case 16:
                userInfoDataModel.setInvstor_Share_Capital((String) value);
                break;
            case 17:
                // Question 17 is the personal step's next button. The server is asked only when
                // the local required-field check passes, and a server success moves to the next
                // group.
                if (checkRequiredFields(0))
                    validateRegistrationDataService(1);
                break;
            case 1:
                showListActivity("getNationalitiesByCategory", 1000 + quesID);
                break;
            case 5:
                showListActivity("getMaritalStatuses", 1000 + quesID);
                break;
            case 7:
            case 10:
            case 19:
                showListActivity("getNationalities", 1000 + quesID);
                break;
            case 9:
            case 20:
                showListActivity("getCountries", 1000 + quesID);
                break;
            case 18:
                showListActivity("getNationalitiesCategories", 1000 + quesID);
                break;
        }
    }

    /**
     * Group 1 (passport information) reports the row position.
     */
    @Override
    public void setValueGroup2(int position, Object value) {
        // Positions 2 and 3 become date ids 102 and 103, the issue and expiry dates, which match
        // the ids that checkRequiredFields and requiredValue use for this group.
        switch (position) {
            case 0:
                // Request code 1100 is read back in onActivityResult as the identification
                // (passport) type.
                showListActivity("getPassportTypes", 1100);
                break;
            case 1:
                userInfoDataModel.setOtherPassportType((String) value);
                break;
            case 2:
            case 3:
                showDateDialog(100 + position);
                break;
            case 4:
                userInfoDataModel.setDocument_Number((String) value);
                break;
            case 5:
                showListActivity("getCountries", 1105);
                break;
            case 6:
                // Position 6 is the passport step's next button, with the same check-then-validate
                // path as question 17.
                if (checkRequiredFields(1))
                    validateRegistrationDataService(1);
                break;
        }
    }

    /**
     * The account group reports the row position.
     */
    @Override
    public void setValueGroup3(int position, Object value) {
        // Positions without a case, such as 6, are ignored here.
        switch (position) {
            case 0:
                userInfoDataModel.setUsername((String) value);
                break;
            case 1:
                userInfoDataModel.setEmail((String) value);
                break;
            case 2:
                userInfoDataModel.setConfirmEmail((String) value);
                break;
            case 3:
                userInfoDataModel.setPassword((String) value);
                break;
            case 4:
                userInfoDataModel.setConfirmPassword((String) value);
                break;
            case 5:
                userInfoDataModel.setMobileNumber((String) value);
                break;
            case 7:
                userInfoDataModel.setUserImgeCode((String) value);
                break;
            // The account step's button runs checkValidation and then validation with keyUID 2,
            // which ends in creating or updating the profile.
            case 8:
                if (checkValidation())
                    validateRegistrationDataService(2);
                break;
        }
    }

    /**
     * flag 1 to 4 is the name part; question 21 is the name in the original nationality.
     */
    @Override
    public void setValueNameInfo(int quesID, Object value, int flag) {
        // Flags outside 1 to 4 store nothing. Any id other than 21 fills the main name, which
        // checkRequiredFields checks under question 3.
        String text = (String) value;
        if (quesID == 21) {
            if (flag == 1) userInfoDataModel.setOrg_first_Name(text);
            if (flag == 2) userInfoDataModel.setOrg_second_Name(text);
            if (flag == 3) userInfoDataModel.setOrg_third_Name(text);
            if (flag == 4) userInfoDataModel.setOrg_family_Name(text);
        } else {
            if (flag == 1) userInfoDataModel.setFirst_Name(text);
            if (flag == 2) userInfoDataModel.setSecond_Name(text);
            if (flag == 3) userInfoDataModel.setThird_Name(text);
            if (flag == 4) userInfoDataModel.setFamily_Name(text);
        }
    }

    @Override
    public void setValueMotherInfo(int quesID, Object value, int flag) {
        // Only the mother's name is stored here; quesID and flag are not used.
        userInfoDataModel.setMother_Name((String) value);
    }

    @Override
    public void setPhoneCode(int position, CountryCodePicker ccp, int flag) {
        // The picker's code is prefixed with "00", so a selected code of 962 is stored as "00962".
        // generateJsonParam puts this in front of the mobile number.
        userInfoDataModel.setPhoneCountryCode("00" + ccp.getSelectedCountryCode());
        userInfoDataModel.setPhoneCountry(ccp.getSelectedCountryNameCode());
        adapter.notifyDataSetChanged();
    }

    public void showListActivity(String webMethod, int requestCode) {
        // Every list screen also receives the current nationality category. The chosen code and
        // description return as the "code" and "desc" extras in onActivityResult.
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethod);
        intent.putExtra("nationalityCategory", userInfoDataModel.getCurrent_NationalityCategory());
        startActivityForResult(intent, requestCode);
    }

    /**
     * 8 is the birth date, 102/103 the passport issue/expiry dates; dates are dd-MM-yyyy.
     */
    public void showDateDialog(final int dateID) {
        // The dialog opens on today's date.
        Calendar c = Calendar.getInstance(Locale.US);
        new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The month from the picker starts at 0, hence the +1. Day 5 and month index 2
                // give "05-03-" followed by the year. Any dateID other than 8, 102 or 103 stores
                // nothing.
                String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1) + "-" + year;
                if (dateID == 8) userInfoDataModel.setBirth_Day(date);
                if (dateID == 102) userInfoDataModel.setIdentification_StartDate(date);
                if (dateID == 103) userInfoDataModel.setIdentification_EndDate(date);
                adapter.notifyDataSetChanged();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or document screen leaves the model as it was. Past this point the
        // code relies on the result Intent carrying its extras.
        if (resultCode != Activity.RESULT_OK)
            return;
        // Request code 2222 comes from onAddNewDocument. The returned attachment is appended to
        // the model's list, which onNextDocumentPage then counts.
        if (requestCode == 2222) {
            userInfoDataModel.getApplicationAttachments().add((ApplicationAttachment) data.getSerializableExtra("result"));
            adapter.notifyDataSetChanged();
            return;
        }
        String code = data.getStringExtra("code");
        String desc = data.getStringExtra("desc");
        switch (requestCode) {
            case 1001:
                userInfoDataModel.setCurrent_Nationality_code(code);
                userInfoDataModel.setCurrent_Nationality(desc);
                // The same description is written to both the local and the English field of each
                // pair.
                userInfoDataModel.setCurrent_Nationality_en(desc);
                break;
            case 1005:
                userInfoDataModel.setMaterialStatusCode(code);
                userInfoDataModel.setMaterialStatus(desc);
                userInfoDataModel.setMaterialStatus_en(desc);
                break;
            case 1007:
                userInfoDataModel.setSpouseNationality_Code(code);
                userInfoDataModel.setSpouseNationality(desc);
                userInfoDataModel.setSpouseNationality_en(desc);
                break;
            case 1009:
                userInfoDataModel.setPlace_Of_Birth_Code(code);
                userInfoDataModel.setPlace_Of_Birth(desc);
                userInfoDataModel.setPlace_Of_Birth_en(desc);
                break;
            case 1010:
                userInfoDataModel.setMother_Nationality_Code(code);
                userInfoDataModel.setMother_Nationality(desc);
                userInfoDataModel.setMother_Nationality_en(desc);
                break;
            case 1018:
                userInfoDataModel.setCurrent_NationalityCategory(code);
                userInfoDataModel.setCurrent_NationalityCategory_Ar(desc);
                userInfoDataModel.setCurrent_NationalityCategory_EN(desc);
                // Choosing a category recomputes whether the ID-number row is shown, using the
                // same rule as onCreate, so choosing category "5" reveals it.
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility("5".equals(code));
                break;
            case 1019:
                userInfoDataModel.setOrg_NationalityCategory(code);
                userInfoDataModel.setOrg_NationalityCategory_Ar(desc);
                userInfoDataModel.setOrg_NationalityCategory_EN(desc);
                break;
            case 1020:
                userInfoDataModel.setDoc_NationalityCategory(code);
                userInfoDataModel.setDoc_NationalityCategory_Ar(desc);
                userInfoDataModel.setDoc_NationalityCategory_EN(desc);
                break;
            case 1100:
                userInfoDataModel.setIdentification_Type_Code(code);
                userInfoDataModel.setIdentification_Type(desc);
                userInfoDataModel.setIdentification_Type_en(desc);
                break;
            case 1105:
                userInfoDataModel.setDocument_Place_Code(code);
                userInfoDataModel.setDocument_Place(desc);
                userInfoDataModel.setDocument_Place_en(desc);
                break;
        }
        // A single redraw shows whichever field the request code set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Inside the form, back steps to the previous group and its header image. From the first
        // group, or once the list is hidden after creation, back leaves the screen.
        if (list.getVisibility() == View.VISIBLE && adapter.getGroupPosition() > 0) {
            adapter.updateGroupPosition("decrement");
            adapter.notifyDataSetChanged();
            updateImageStatus(adapter.getGroupPosition());
        } else {
            // Only a new sign-up returns to NewAccount; a logged-in user simply closes the screen.
            if (!isUserInLogin())
                startActivity(new Intent(getApplicationContext(), NewAccount.class));
            finish();
        }
    }

    public void updateImageStatus(int group) {
        // Only two step images per language: the first for group 0, and the second for every later
        // group.
        int[] images = AppUtil.isArabicEnglishLanguage() ? new int[]{R.drawable.orgfirst, R.drawable.orgsecond} : new int[]{R.drawable.orgfirst_en, R.drawable.orgsecond_en};
        // For example, group 2 (documents) or group 3 (account) both show the second image.
        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), images[group == 0 ? 0 : 1]);
        img.setImageDrawable(drawable);
    }

    private void nextGroup() {
        // Moves the adapter one step forward and redraws it, updates the header, hides the first
        // step's alert and scrolls to the top so the new group starts at its first row.
        adapter.updateGroupPosition("increament");
        adapter.notifyDataSetChanged();
        updateImageStatus(adapter.getGroupPosition());
        newAlertTitle.setVisibility(View.GONE);
        list.smoothScrollToPosition(0);
    }

    public boolean checkValidation() {
        // Rules are checked in order and the first failure wins, and only that message is shown as
        // a toast.
        String error = null;
        // Email and password are checked only for a new account (empty ProfileId). Mobile and
        // captcha are checked for both new accounts and updates.
        if (userInfoDataModel.getProfileId().equalsIgnoreCase("")) {
            if (userInfoDataModel.getEmail().equalsIgnoreCase(""))
                error = getResources().getString(R.string.message_SignUp_fill_email_ar);
            else if (!userInfoDataModel.getEmail().equalsIgnoreCase(userInfoDataModel.getConfirmEmail()) || !AppUtil.isValidEmail(userInfoDataModel.getEmail()))
                error = getResources().getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ";
            else if (!isValidPassword(userInfoDataModel.getPassword()))
                error = getResources().getString(R.string.pass_validation);
            else if (!userInfoDataModel.getPassword().equals(userInfoDataModel.getConfirmPassword()))
                error = getResources().getString(R.string.message_SignUp_pass_validation_ar);
        }
        String mobile = userInfoDataModel.getMobileNumber();
        // The mobile number must itself start with "00" and be 10 to 20 characters long. A
        // 14-character number starting with 00 passes, while a 10-digit number starting with 07
        // fails on the prefix.
        if (error == null && mobile.equalsIgnoreCase(""))
            error = getResources().getString(R.string.message_SignUp_fill_mobileNumber_ar);
        else if (error == null && (mobile.length() < 10 || mobile.length() > 20 || !mobile.startsWith("00")))
            error = getResources().getString(R.string.message_SignUp_wrong_mobileNumber);
        else if (error == null && userInfoDataModel.getUserImgeCode().trim().equalsIgnoreCase(""))
            error = getResources().getString(R.string.enterCode);
        if (error != null)
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), error, this);
        return error == null;
    }

    /**
     * As the organisation screens check a step before they send it: each visible question of the
     * group (0 by question id, 1 by position) that the form marks required, with a '*' in its
     * label, must have its value; the mother's row (10) goes by her own required flags, and the
     * name (3) needs its four parts, each with its own message.
     */
    public boolean checkRequiredFields(int group) {
        String error = null;
        // The error == null condition stops the loop at the first missing answer, so the user sees
        // one message at a time in row order.
        for (int i = 0; i < questionGroupArrList.get(group).size() && error == null; i++) {
            QuestionModel q = questionGroupArrList.get(group).get(i);
            // Group 1 rows map to ids by position: row 3 becomes 103, the expiry date, so
            // requiredValue can serve both groups from one switch.
            int id = group == 0 ? q.getQuesID() : 100 + i;
            // The name is checked before the filter below, so it needs only to be visible. It does
            // not need a '*' in its label.
            if (id == 3 && q.isVisibility())
                error = isEmpty(userInfoDataModel.getFirst_Name()) ? getString(R.string.please_fill_first_Nmae)
                        : isEmpty(userInfoDataModel.getSecond_Name()) ? getString(R.string.please_fill_first_NameFather)
                        : isEmpty(userInfoDataModel.getThird_Name()) ? getString(R.string.message_SignUp_fill_Grandfather_Name_ar)
                        : isEmpty(userInfoDataModel.getFamily_Name()) ? getString(R.string.please_fill_first_NameFamily) : null;
            // The yes/no answers (0, 12) can be tapped only where the question is clickable; the
            // investor's questions (13-16) show as the model's investor visibility says.
            if (!q.isVisibility() || (id != 10 && !q.getQuestionName().contains("*")) || ((id == 0 || id == 12) && !q.isClickable())
                    || (id >= 13 && id <= 16 && userInfoDataModel.isInvestorVisibility() != View.VISIBLE))
                continue;
            // The mother's row is checked only for the parts its model marks both enabled and
            // required.
            if (id == 10 && q.isMotherNameEnabled() && q.isRequiredFieldMotherName() && isEmpty(userInfoDataModel.getMother_Name()))
                error = getString(R.string.please_fill_mother_name);
            else if (id == 10 && q.isMotherNationalityEnabled() && q.isRequiredFieldMotherNationality() && isEmpty(userInfoDataModel.getMother_Nationality_Code()))
                error = getString(R.string.please_fill_mother_nationality);
            else if (requiredValue(id) != null && isEmpty(requiredValue(id)))
                error = getString(q.getInputType() == InputType.TYPE_NULL ? R.string.please_fill2 : R.string.please_fill) + " " + q.getQuestionName().replace("*", "").trim();
        }
        if (error != null)
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), error, this);
        return error == null;
    }

    private static boolean isEmpty(String value) {
        // Null and whitespace-only values both count as empty.
        return value == null || value.trim().isEmpty();
    }

    /**
     * The value a required question holds: group 0 by question id, group 1 (passport) as 100 +
     * position; null for the rows that hold none (the buttons).
     */
    private String requiredValue(int id) {
        // Ids with no case here (3, 10, 17 and any other) fall through to null, which the caller
        // treats as holding no value to check.
        switch (id) {
            case 0: return userInfoDataModel.getInJordan();
            case 1: return userInfoDataModel.getCurrent_Nationality_code();
            case 2: return userInfoDataModel.getIdentification_Number();
            case 4: return userInfoDataModel.getGender();
            case 5: return userInfoDataModel.getMaterialStatusCode();
            case 6: return userInfoDataModel.getSpouseName();
            case 7: return userInfoDataModel.getSpouseNationality_Code();
            case 8: return userInfoDataModel.getBirth_Day();
            case 9: return userInfoDataModel.getPlace_Of_Birth_Code();
            case 11: return userInfoDataModel.getPlace_Info();
            case 12: return userInfoDataModel.getUser_Invstor();
            case 13: return userInfoDataModel.getInvstor_Registration_Number();
            case 14: return userInfoDataModel.getInvstor_Amount_Of_PartnerShip();
            case 15: return userInfoDataModel.getInvstor_Company_Name();
            case 16: return userInfoDataModel.getInvstor_Share_Capital();
            case 18: return userInfoDataModel.getCurrent_NationalityCategory();
            case 19: return userInfoDataModel.getOrg_NationalityCategory();
            case 20: return userInfoDataModel.getDoc_NationalityCategory();
            case 100: return userInfoDataModel.getIdentification_Type_Code();
            case 101: return userInfoDataModel.getOtherPassportType();
            case 102: return userInfoDataModel.getIdentification_StartDate();
            case 103: return userInfoDataModel.getIdentification_EndDate();
            case 104: return userInfoDataModel.getDocument_Number();
            case 105: return userInfoDataModel.getDocument_Place_Code();
        }
        return null;
    }

    public boolean isValidPassword(String passWord) {
        // At least 8 characters with an upper-case letter, a lower-case letter, a digit and one of
        // the listed symbols. "Abcdefg1!" passes, while "abcdefg1!" fails for lacking an
        // upper-case letter.
        return Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$").matcher(passWord).matches();
    }

    /**
     * The request body; its keys are the ones the server returns in the individual UserProfile.
     */
    public JSONObject generateJsonParam() {
        // The same body is built for every step's validation and for the final create or update,
        // so later steps also resend the earlier answers.
        JSONObject obj = new JSONObject();
        try {
            obj.put("CaptchaCode", userInfoDataModel.getUserImgeCode());
            obj.put("CaptchaGUID", userInfoDataModel.getUserGuid());
            obj.put("ProfileId", userInfoDataModel.getProfileId());
            obj.put("UserType", getIntent().getStringExtra("UserType"));
            obj.put("InJordan", userInfoDataModel.getInJordan());
            obj.put("NationalityCategoryCode", userInfoDataModel.getCurrent_NationalityCategory());
            obj.put("NationalityCode", userInfoDataModel.getCurrent_Nationality_code());
            obj.put("OriginalNationalityCode", userInfoDataModel.getOrg_NationalityCategory());
            obj.put("DocumentIssueCountry", userInfoDataModel.getDoc_NationalityCategory());
            obj.put("OriginalName", userInfoDataModel.getOrg_first_Name());
            obj.put("OriginalFatherName", userInfoDataModel.getOrg_second_Name());
            obj.put("OriginalGrandName", userInfoDataModel.getOrg_third_Name());
            obj.put("OriginalFamilyName", userInfoDataModel.getOrg_family_Name());
            obj.put("ForeignId", userInfoDataModel.getIdentification_Number());
            obj.put("FirstName", userInfoDataModel.getFirst_Name());
            obj.put("FatherName", userInfoDataModel.getSecond_Name());
            obj.put("GrandName", userInfoDataModel.getThird_Name());
            obj.put("FamilyName", userInfoDataModel.getFamily_Name());
            obj.put("Gender", userInfoDataModel.getGender());
            obj.put("MaritalStatus", userInfoDataModel.getMaterialStatusCode());
            obj.put("PassSpouseName", userInfoDataModel.getSpouseName());
            obj.put("SpouseNationalityCode", userInfoDataModel.getSpouseNationality_Code());
            obj.put("DateOfBirth", userInfoDataModel.getBirth_Day());
            obj.put("PlaceOfBirth", userInfoDataModel.getPlace_Of_Birth_Code());
            obj.put("MotherName", userInfoDataModel.getMother_Name());
            obj.put("MotherNationality", userInfoDataModel.getMother_Nationality_Code());
            obj.put("Address", userInfoDataModel.getPlace_Info());
            obj.put("Investment", userInfoDataModel.getUser_Invstor());
            obj.put("RegistrationNumber", userInfoDataModel.getInvstor_Registration_Number());
            obj.put("PartnershipShareAmpunt", userInfoDataModel.getInvstor_Amount_Of_PartnerShip());
            obj.put("OrganizationName", userInfoDataModel.getInvstor_Company_Name());
            obj.put("Capital", userInfoDataModel.getInvstor_Share_Capital());
            obj.put("PassportType", userInfoDataModel.getIdentification_Type_Code());
            obj.put("OtherPassportType", userInfoDataModel.getOtherPassportType());
            obj.put("IdNumber", userInfoDataModel.getDocument_Number());
            obj.put("IssueDate", userInfoDataModel.getIdentification_StartDate());
            obj.put("ExpiryDate", userInfoDataModel.getIdentification_EndDate());
            obj.put("IssuePlace", userInfoDataModel.getDocument_Place_Code());
            // An empty user name falls back to the email.
            obj.put("Username", userInfoDataModel.getUsername().equalsIgnoreCase("") ? userInfoDataModel.getEmail() : userInfoDataModel.getUsername());
            obj.put("Email", userInfoDataModel.getEmail());
            obj.put("Password", userInfoDataModel.getPassword());
            // The country prefix is joined straight to the number, so "00962" and the typed number
            // become one string.
            obj.put("MobileNumber", userInfoDataModel.getPhoneCountryCode() + userInfoDataModel.getMobileNumber());
            // The upload id is sent only when the launching screen supplied it.
            if (getIntent().hasExtra("UploadID"))
                obj.put("AttachmentMasterId", getIntent().getStringExtra("UploadID"));
        } catch (JSONException e) {
        }
        return obj;
    }

    /**
     * keyUID 1 moves to the next group; 2 creates or updates the profile.
     */
    public void validateRegistrationDataService(final int keyUID) {
        // keyUID decides what a successful validation does; an error reply only shows the server's
        // message.
        AppUtil.getServerData(true, "ValidateRegistrationData", generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        showError(result);
                    } else if (keyUID == 1) {
                        // The group position never moves past the last step, even if the
                        // validation succeeds again.
                        if (adapter.getGroupPosition() < maxNumberOfGroup)
                            nextGroup();
                    } else {
                        // An empty ProfileId means a new account.
                        sendProfile(userInfoDataModel.getProfileId().equalsIgnoreCase(""));
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed is ignored, and the form stays on its step.
                    e.getMessage();
                }
            }

            @Override
            public void onError(String errorText) {
                // A failed request shows a fixed error message rather than errorText.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpActivity.this);
            }
        });
    }

    private void showError(JSONObject result) throws JSONException {
        // The server error object carries both languages, and the current language picks aMsg or
        // eMsg.
        AppUtil.showToast(getResources().getString(R.string.error_ar),
                result.getJSONObject("error").getString(AppUtil.isArabicEnglishLanguage() ? "aMsg" : "eMsg"), SignUpActivity.this);
    }

    /**
     * A new account shows the confirmation (CreateUser message and user name); an update stores
     * the profile and closes the screen.
     */
    private void sendProfile(final boolean isNew) {
        // The same web method serves both creating and updating; the ProfileId in the body tells
        // the two apart.
        AppUtil.getServerData(true, mWebMethodNameCreateProfile, generateJsonParam(), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        showError(result);
                        return;
                    }
                    // When a profile comes back, its ids are kept in the model, the user type from
                    // the launching Intent is set, and the model is stored as the saved user info.
                    if (result.has("UserProfile")) {
                        JSONObject profile = result.getJSONObject("UserProfile");
                        if (profile.has("ProfileId"))
                            userInfoDataModel.setProfileId(profile.getString("ProfileId"));
                        if (profile.has("UserId"))
                            userInfoDataModel.setUserId(profile.getString("UserId"));
                        if (profile.has("Email"))
                            userNameTextView.setText(profile.getString("Email"));
                        userInfoDataModel.setUserType(getIntent().getStringExtra("UserType"));
                        AppUtil.getUserLoginInfoPreferance().storeUserInfo(SignUpActivity.this, userInfoDataModel);
                    }
                    // An update ends here by closing the screen; only a new account goes on to the
                    // confirmation.
                    if (!isNew) {
                        finish();
                        return;
                    }
                    // For a new account the form is replaced by the confirmation panel, showing
                    // the server's message in the current language and the returned user name.
                    list.setVisibility(View.GONE);
                    confirmRegistration_linear.setVisibility(View.VISIBLE);
                    if (result.has("CreateUser")) {
                        JSONObject temp = result.getJSONObject("CreateUser");
                        String message = AppUtil.isArabicEnglishLanguage() ? "ArMessage" : "EnMessage";
                        if (temp.has(message))
                            confirmRegistration_tv.setText(temp.getString(message));
                        if (temp.has("Username"))
                            userNameTextView.setText(temp.getString("Username"));
                    }
                    // The back button is hidden, leaving the login link as the way out, and the
                    // header shows the final image.
                    onBackImageBtn.setVisibility(View.INVISIBLE);
                    login_linear.setVisibility(View.VISIBLE);
                    img.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), AppUtil.isArabicEnglishLanguage() ? R.drawable.fourth : R.drawable.fourth_en));
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpActivity.this);
            }
        });
    }

    public void finishNow(View view) {
        // Opens the login screen and closes this one.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void onCallAttatchment() {
        // Shares the same document-picker path as onAddNewDocument.
        onAddNewDocument();
    }

    @Override
    public void onShowImage() {
        // Shows the single document held in the model's row, if there is one.
        if (userInfoDataModel.getRow() != null)
            showDocument(userInfoDataModel.getRow());
    }

    @Override
    public void onDeleteImage() {
        // Clears the single row document and redraws.
        userInfoDataModel.setRow(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefershImage() {
        // Asks the server for a new registration captcha.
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
                    if (result.has("error")) {
                        showError(result);
                    } else {
                        userInfoDataModel.setUserImge(result.getString("Img"));
                        userInfoDataModel.setUserGuid(result.getString("Guid"));
                        // The typed code is cleared because it belonged to the previous image.
                        userInfoDataModel.setUserImgeCode("");
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), SignUpActivity.this);
            }
        });
    }

    @Override
    public void onAddNewDocument() {
        // The result returns under request code 2222 and is appended in onActivityResult.
        Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
        intent.putExtra("ServiceCode", "PERS");
        intent.putExtra("showRequiredDocFromCardView", "PERS");
        intent.putExtra("isArabic", AppUtil.isArabicEnglishLanguage());
        startActivityForResult(intent, 2222);
    }

    @Override
    public void onViewDocument(int pos) {
        // pos indexes the model's attachment list.
        showDocument(userInfoDataModel.getApplicationAttachments().get(pos));
    }

    private void showDocument(ApplicationAttachment attachment) {
        // The viewer receives the attachment's URL, id and source.
        Intent showImage = new Intent(getApplicationContext(), ShowImage.class);
        showImage.putExtra("ImageUri", attachment.getDocURL());
        showImage.putExtra("ImageId", attachment.getID());
        showImage.putExtra("Source", attachment.getSource());
        startActivity(showImage);
    }

    @Override
    public void onRemoveDocument(int pos) {
        // pos indexes the same list that onViewDocument reads.
        userInfoDataModel.getApplicationAttachments().remove(pos);
        adapter.notifyDataSetChanged();
    }

    /**
     * The documents are kept with the profile; the step needs at least one.
     */
    @Override
    public void onNextDocumentPage() {
        // The document step moves on only when at least one attachment was added; otherwise it
        // shows a message in the current language.
        if (userInfoDataModel.getApplicationAttachments().size() > 0)
            nextGroup();
        else
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), AppUtil.isArabicEnglishLanguage()
                    ? "يجب ان يتم تحميل مرفق واحد على الاقل لاتمام  التسجيل" : "At least one attachment must be uploaded to complete the registration ", this);
    }

    @Override
    protected void onResume() {
        // The locale is reapplied before super.onResume, so the screen returns in the chosen
        // language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }
}
