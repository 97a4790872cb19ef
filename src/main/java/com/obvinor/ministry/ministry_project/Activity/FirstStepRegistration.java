/*
 * Drives the first registration step. The user picks a nationality category and a nationality and
 * answers a yes/no question, then enters an identity number and card number, a foreign number with
 * a birth date, or original names and countries, depending on the category code. Working state
 * lives in firstStepRegModel, and its category code and yes/no answer steer clearVisibility, the
 * validators and the Next path. On Next, checkPageBR validates the input, and the data either goes
 * through the GetRegistrationPersonalData server lookup or passes straight on. createSignUpModel
 * copies the result into the shared userInfoDataModel, which travels to SignUpActivity as the
 * IntegrationData extra. Back builds the same extra for RegistrationAppCard, and
 * applyRegistrationIntegration restores the screen from an incoming IntegrationData extra.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.FirstRegister.Converter;
import com.obvinor.ministry.ministry_project.DataModel.FirstRegister.RegistrationPersonalModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstStepRegistration extends AppCompatActivity {
    /**
     * Day, zero-based month and year handed to DatePickerDialog by showDateDialog; they are
     * refilled from convertDate just before each dialog opens.
     */
    int mDay;
    int mMonth;
    int mYear;
    int mHour;
    int mMinute;
    /**
     * Working copy of the form. It holds the category and nationality codes, the yes/no answer
     * ("1", "2" or empty), the birth date, the original-name and country fields and, after a
     * successful lookup, the server's personal data. Visibility, validation and navigation
     * decisions all read it.
     */
    RegistrationPersonalModel firstStepRegModel;
    /**
     * Sections that clearVisibility shows or hides according to the category code and the yes/no
     * answer.
     */
    RelativeLayout mainRelativeLayout, nationalityCotegoryLayout, nationalityLayout, JordanNumberLayout, NotJordanNumberLayout, doYouHaveForignLayout, origNameLayout, origDocLayout, orgNationLayout;
    ImageButton onBackImageBtn;
    TextView doYouHaveForignTextView, NotJordanNumberTextView, yesYouHaveTextview, noDontHaveTextview, nationalityTextView;
    EditText nationalityCategoryEdit, nationalityEdit, jordanNumberEdit, jordanIDNumberEdit, notJordanNumberEdit, notJordanBirthDateEdit, orgDocEdit, orgNatEdit;
    EditText orgFirstName, orgSecondName, orgThirdName, orgFamilyName;
    View youHaveSwitchInclude;
    /**
     * Outgoing record handed to the next screen. createSignUpModel fills and returns this same
     * instance rather than a new one, so each call overwrites what the previous call wrote, and
     * fields it does not set keep their earlier values.
     */
    signUpModel userInfoDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //set local language
        AppUtil.setLocalLanguage(getApplicationContext());
        // Both models are created before setContentView and initializeControl because
        // initializeControl already calls clearVisibility, which reads firstStepRegModel.
        // applyRegistrationIntegration runs last because it writes into views that
        // initializeControl looks up.
        firstStepRegModel = new RegistrationPersonalModel();
        userInfoDataModel = new signUpModel();
        //set local language
        AppUtil.setLocalLanguage(getApplicationContext());

        setContentView(R.layout.first_reg_step);
        initializeControl();
        enableDisableNationalityField();

        // Keeps the soft keyboard hidden when the screen first appears, even if an edit text takes
        // focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Restores the form from an IntegrationData extra if the launching intent carries one.
        applyRegistrationIntegration();
    }

    /**
     * Looks up the views, applies the initial layout for the model's current category, wires the
     * yes/no switch and the back button, and sets the layout direction.
     */
    public void initializeControl() {
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        onBackImageBtn = findViewById(R.id.onBackImageBtn);

        doYouHaveForignTextView = findViewById(R.id.doYouHaveForignTextView);
        NotJordanNumberTextView = findViewById(R.id.NotJordanNumberTextView);

        nationalityCategoryEdit = findViewById(R.id.nationalityCotegoryEdit);
        nationalityEdit = findViewById(R.id.nationalityEdit);
        nationalityEdit = findViewById(R.id.nationalityEdit);
        nationalityTextView = findViewById(R.id.nationalityTextView);

        nationalityCotegoryLayout = findViewById(R.id.nationalityCotegoryLayout);
        nationalityLayout = findViewById(R.id.nationalityLayout);
        doYouHaveForignLayout = findViewById(R.id.doYouHaveForignLayout);
        JordanNumberLayout = findViewById(R.id.JordanNumberLayout);
        NotJordanNumberLayout = findViewById(R.id.NotJordanNumberLayout);
        origNameLayout = findViewById(R.id.origNameLayout);
        origDocLayout = findViewById(R.id.origDocLayout);
        orgNationLayout = findViewById(R.id.orgNationLayout);

        jordanNumberEdit = findViewById(R.id.NumberEdit);
        jordanIDNumberEdit = findViewById(R.id.IDNumberEdit);

        notJordanNumberEdit = findViewById(R.id.NotJordanNumberEdit);
        notJordanBirthDateEdit = findViewById(R.id.NotJordanIDNumberEdit);

        orgFirstName = findViewById(R.id.firstName);
        orgSecondName = findViewById(R.id.secondName);
        orgThirdName = findViewById(R.id.thirdName);
        orgFamilyName = findViewById(R.id.familyName);

        orgDocEdit = findViewById(R.id.orgDocEdit);
        orgNatEdit = findViewById(R.id.orgNatEdit);


        youHaveSwitchInclude = findViewById(R.id.youHaveSwitchInclude);

        // Applies the layout for the category the new model holds. This runs before the yes/no
        // text views are looked up, so the switch is painted again by the handleYouHaveYesNoSwitch
        // call further down, once both views exist.
        clearVisibility("First");

        // The yes/no pair sits inside the included switch layout, so its two text views are looked
        // up under youHaveSwitchInclude rather than from the activity root.
        yesYouHaveTextview = youHaveSwitchInclude.findViewById(R.id.yes);
        noDontHaveTextview = youHaveSwitchInclude.findViewById(R.id.no);

        yesYouHaveTextview.setText(getResources().getString(R.string.yes));
        noDontHaveTextview.setText(getResources().getString(R.string.no));

        // Tapping yes stores "1" and tapping no stores "2" as the answer; both then rerun
        // clearVisibility("Second") and repaint the switch.
        handleYes2(yesYouHaveTextview);
        handleNo2(noDontHaveTextview);

        handleYouHaveYesNoSwitch();

        // When AppUtil.isArabicEnglishLanguage() is true the screen lays out right to left.
        // Otherwise it lays out left to right and the back arrow image is rotated 180 degrees.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }

        // The on-screen back button and the system back key both go through onBack, so both pass
        // the current input to RegistrationAppCard instead of simply closing this screen.
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.setLocalLanguage(getApplicationContext());
        closeKeyBoard();
        AppUtil.setLocalLanguage(getApplicationContext());
    }

    /**
     * Handler for the Next button; nothing happens unless checkPageBR passes. Category "5" and
     * answer "1" both need a server lookup through doSearch. Answer "2" or an empty answer skips
     * the lookup and goes straight to SignUpActivity with only the form's own data. Example:
     * category "3", whose answer clearVisibility fixes at "2", takes the direct path. Category
     * "4", whose answer is fixed at "1", always searches.
     */
    public void onNextpageCall(View view) {
        if (checkPageBR()) {

            if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("5")) {
                doSearch(false);
            } else if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                doSearch(false);
            } else if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("2") || firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("")) {

                // An earlier successful lookup may have filled userInfoDataModel with server data.
                // The direct path calls createSignUpModel without integration, which leaves those
                // fields untouched, so clearData empties them first to keep stale looked-up values
                // out of SignUpActivity.
                if (userInfoDataModel != null && userInfoDataModel.isDataIntegrated()) {
                    clearData();
                }

                // The original-name edits are read into the model here because createSignUpModel
                // copies the Org_ name fields from the model, not from the views.
                firstStepRegModel.getPersonalInfo().setOrg_first_Name(orgFirstName.getText().toString());
                firstStepRegModel.getPersonalInfo().setOrg_second_Name(orgSecondName.getText().toString());
                firstStepRegModel.getPersonalInfo().setOrg_third_Name(orgThirdName.getText().toString());
                firstStepRegModel.getPersonalInfo().setOrg_family_Name(orgFamilyName.getText().toString());


                createSignUpModel(firstStepRegModel, false);


                // The extras pass the caller's Img, Guid and Card values through unchanged,
                // together with the card number, the yes/no answer and the built record. finish()
                // closes this screen so it is not left beneath SignUpActivity.
                Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
                intent.putExtra("UserType", "1");
                intent.putExtra("Img", getIntent().getStringExtra("Img"));
                intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                intent.putExtra("JordanID", jordanIDNumberEdit.getText().toString());
                intent.putExtra("HaveID", firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue());
                intent.putExtra("IntegrationData", createSignUpModel(firstStepRegModel, false));
                intent.putExtra("Card", getIntent().getSerializableExtra("Card"));

                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Sends the entered identifiers to the GetRegistrationPersonalData server method. On success
     * it merges the returned personal data into firstStepRegModel and opens SignUpActivity with
     * integration data. When flag is true the error toasts are suppressed; both callers shown pass
     * false.
     */
    public void doSearch(boolean flag) {
        JSONObject requestData = new JSONObject();
        // Copy of flag read by the anonymous callback below.
        boolean finalFlag = flag;

        try {
            // Both request shapes send the version number, the device type and the nationality
            // code. Category "5" identifies the person by PersonalNumber and JorCardNumber from
            // the two number edits; any other category sends PersonalNumber and DateOfBirth from
            // the foreign-number and birth-date edits.
            if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("5")) {
                requestData.put("VersionNumber", AppUtil.gerVerNumber());
                requestData.put("DeviceType", "Android");
                requestData.put("NationalityCode", firstStepRegModel.getPersonalInfo().getNationalityCode());
                requestData.put("PersonalNumber", jordanNumberEdit.getText().toString());
                requestData.put("JorCardNumber", jordanIDNumberEdit.getText().toString());
            } else {
                requestData.put("VersionNumber", AppUtil.gerVerNumber());
                requestData.put("DeviceType", "Android");
                requestData.put("NationalityCode", firstStepRegModel.getPersonalInfo().getNationalityCode());
                requestData.put("PersonalNumber", notJordanNumberEdit.getText().toString());
                requestData.put("DateOfBirth", notJordanBirthDateEdit.getText().toString());
            }

        } catch (JSONException e) {
            // A JSONException while building the request is only logged, and the request is still
            // sent with whatever keys were put before the failure.
            e.printStackTrace();
        }
        // Success and failure are handled only inside this callback; doSearch itself returns
        // nothing either way.
        AppUtil.getServerData(!flag, "GetRegistrationPersonalData", requestData, FirstStepRegistration.this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                // A failed call shows the generic login error text unless flag asked for silence.
                if (!finalFlag) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), FirstStepRegistration.this);
                }

            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A reply that has an error key is handled as a server rejection; any other
                    // reply is parsed as personal data.
                    if (!result.has("error")) {
                        try {

                            // Converter builds a full model from the reply, and its fields are
                            // copied one by one into the existing firstStepRegModel instead of
                            // replacing it. That keeps the yes/no answer and the two
                            // original-country choices made on this screen, which are not among
                            // the copied fields. The category and nationality codes, however, are
                            // overwritten with the server's values.
                            RegistrationPersonalModel tempModel = Converter.fromJsonString(result.toString());
                            firstStepRegModel.getPersonalInfo().setAFatherName(tempModel.getPersonalInfo().getAFatherName());
                            firstStepRegModel.getPersonalInfo().setNationalityCategoryCode(tempModel.getPersonalInfo().getNationalityCategoryCode());
                            firstStepRegModel.getPersonalInfo().setNationalityAr(tempModel.getPersonalInfo().getNationalityAr());
                            firstStepRegModel.getPersonalInfo().setExpiryDate(tempModel.getPersonalInfo().getExpiryDate());
                            firstStepRegModel.getPersonalInfo().setGenderEn(tempModel.getPersonalInfo().getGenderEn());
                            firstStepRegModel.getPersonalInfo().setPassportTypeAr(tempModel.getPersonalInfo().getPassportTypeAr());
                            firstStepRegModel.getPersonalInfo().setIDNumber(tempModel.getPersonalInfo().getIDNumber());
                            firstStepRegModel.getPersonalInfo().setNationalityCode(tempModel.getPersonalInfo().getNationalityCode());
                            firstStepRegModel.getPersonalInfo().setAGrandName(tempModel.getPersonalInfo().getAGrandName());
                            firstStepRegModel.getPersonalInfo().setNationalityEn(tempModel.getPersonalInfo().getNationalityEn());
                            firstStepRegModel.getPersonalInfo().setAFamilyName(tempModel.getPersonalInfo().getAFamilyName());
                            firstStepRegModel.getPersonalInfo().setPassportTypeEn(tempModel.getPersonalInfo().getPassportTypeEn());
                            firstStepRegModel.getPersonalInfo().setIssuePlace(tempModel.getPersonalInfo().getIssuePlace());
                            firstStepRegModel.getPersonalInfo().setEFatherName(tempModel.getPersonalInfo().getEFatherName());
                            firstStepRegModel.getPersonalInfo().setEGrandName(tempModel.getPersonalInfo().getEGrandName());
                            firstStepRegModel.getPersonalInfo().setIssuePlaceEn(tempModel.getPersonalInfo().getIssuePlaceEn());
                            firstStepRegModel.getPersonalInfo().setMotherName(tempModel.getPersonalInfo().getMotherName());
                            firstStepRegModel.getPersonalInfo().setPlaceOfBirthCode(tempModel.getPersonalInfo().getPlaceOfBirthCode());
                            firstStepRegModel.getPersonalInfo().setAFirstName(tempModel.getPersonalInfo().getAFirstName());
                            firstStepRegModel.getPersonalInfo().setGenderAr(tempModel.getPersonalInfo().getGenderAr());
                            firstStepRegModel.getPersonalInfo().setIssuePlaceAr(tempModel.getPersonalInfo().getIssuePlaceAr());
                            firstStepRegModel.getPersonalInfo().setPassportType(tempModel.getPersonalInfo().getPassportType());
                            firstStepRegModel.getPersonalInfo().setForeignID(tempModel.getPersonalInfo().getForeignID());
                            firstStepRegModel.getPersonalInfo().setGenderCode(tempModel.getPersonalInfo().getGenderCode());
                            firstStepRegModel.getPersonalInfo().setPlaceOfBirthEn(tempModel.getPersonalInfo().getPlaceOfBirthEn());
                            firstStepRegModel.getPersonalInfo().setNationalityCategoryAr(tempModel.getPersonalInfo().getNationalityCategoryAr());
                            firstStepRegModel.getPersonalInfo().setIssueDate(tempModel.getPersonalInfo().getIssueDate());
                            firstStepRegModel.getPersonalInfo().setMaritalStatusEn(tempModel.getPersonalInfo().getMaritalStatusEn());
                            firstStepRegModel.getPersonalInfo().setDataOfBirth(tempModel.getPersonalInfo().getDataOfBirth());
                            firstStepRegModel.getPersonalInfo().setNationalityCategoryEn(tempModel.getPersonalInfo().getNationalityCategoryEn());
                            firstStepRegModel.getPersonalInfo().setOtherPassportType(tempModel.getPersonalInfo().getOtherPassportType());
                            firstStepRegModel.getPersonalInfo().setMaritalStatusAr(tempModel.getPersonalInfo().getMaritalStatusAr());
                            firstStepRegModel.getPersonalInfo().setMaritalStatusCode(tempModel.getPersonalInfo().getMaritalStatusCode());
                            firstStepRegModel.getPersonalInfo().setPlaceOfBirthAr(tempModel.getPersonalInfo().getPlaceOfBirthAr());
                            firstStepRegModel.getPersonalInfo().setEFamilyName(tempModel.getPersonalInfo().getEFamilyName());
                            firstStepRegModel.getPersonalInfo().setEFirstName(tempModel.getPersonalInfo().getEFirstName());

                            // Original names are read from the edits at the moment of success, as
                            // on the direct path in onNextpageCall.
                            firstStepRegModel.getPersonalInfo().setOrg_first_Name(orgFirstName.getText().toString());
                            firstStepRegModel.getPersonalInfo().setOrg_second_Name(orgSecondName.getText().toString());
                            firstStepRegModel.getPersonalInfo().setOrg_third_Name(orgThirdName.getText().toString());
                            firstStepRegModel.getPersonalInfo().setOrg_family_Name(orgFamilyName.getText().toString());


                            Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
                            intent.putExtra("UserType", "1");
                            intent.putExtra("Img", getIntent().getStringExtra("Img"));
                            intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                            intent.putExtra("JordanID", jordanIDNumberEdit.getText().toString());
                            intent.putExtra("HaveID", firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue());
                            // true marks the record as integrated and also copies the looked-up
                            // gender, birth, marital, document and name fields into it.
                            intent.putExtra("IntegrationData", createSignUpModel(firstStepRegModel, true));
                            intent.putExtra("Card", getIntent().getSerializableExtra("Card"));

                            startActivity(intent);
                            finish();

                        } catch (IOException e) {
                            // If Converter cannot read the reply, the error is only logged and the
                            // user stays on this screen without a message.
                            e.printStackTrace();
                        }
                    } else if (result.has("error") && !finalFlag) {
                        // The error object carries aMsg and eMsg texts. aMsg is shown when
                        // AppUtil.isArabicEnglishLanguage() is true and eMsg otherwise, the same
                        // rule the rest of the screen uses to pick Ar or En fields.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), FirstStepRegistration.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), FirstStepRegistration.this);
                        }
                    }
                } catch (JSONException e) {
                    // An error object missing the expected keys, or any other JSON failure in the
                    // reply, falls back to the generic error text.
                    AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.message_login_error_text_ar), FirstStepRegistration.this);
                }
            }
        });
    }

    /**
     * Opens the category list under request code 100; the choice comes back through
     * onActivityResult.
     */
    public void onNationalityCategoryCall(View view) {
        showListActivitySingleParam("getNationalitiesCategories", null, 100);
    }

    /**
     * Opens a date picker preset to the stored birth date, or to today's date when convertDate
     * cannot use it. The chosen date is written to both the birth-date edit and the model in
     * dd-MM-yyyy form, the same form convertDate parses.
     */
    public void showDateDialog(View v) {
        int dateTemp[] = null;
        if (firstStepRegModel.getPersonalInfo().getDataOfBirth() != null) {
            dateTemp = convertDate(firstStepRegModel.getPersonalInfo().getDataOfBirth());
        }
        mDay = dateTemp[0];
        mMonth = dateTemp[1];
        mYear = dateTemp[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                //here it is   month+1  to get the currData month correctly.
                String DOB = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                notJordanBirthDateEdit.setText(DOB);
                firstStepRegModel.getPersonalInfo().setDataOfBirth(DOB);
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    /**
     * Turns a dd-MM-yyyy string into {day, zero-based month, year} for DatePickerDialog. Null,
     * empty and unparseable input all fall back to today from a US-locale calendar. Example:
     * "07-03-1990" gives {7, 2, 1990}, the inverse of the string built in showDateDialog.
     */
    public int[] convertDate(String date) {
        int[] data = new int[3];
        final Calendar myCalendar = Calendar.getInstance(Locale.US);
        if (date == null) {
            date = "";
        }

        if (date.equalsIgnoreCase("")) {
            data[0] = myCalendar.get(Calendar.DAY_OF_MONTH);//mDay
            data[1] = myCalendar.get(Calendar.MONTH);//mMonth
            data[2] = myCalendar.get(Calendar.YEAR);//mYear
        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as "32-01-2000"
            // rolls over to 1 February instead of failing. Text after the year is ignored by
            // parse.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            try {

                // The parsed date is split back into fields by formatting it with dd, MM and yyyy.
                // The month value is then lowered by one because DatePickerDialog counts months
                // from 0.
                Date date2 = sdf.parse(date);
                //set data
                //mDay
                data[0] = Integer.valueOf((String) DateFormat.format("dd", date2));
                //mMonth
                data[1] = Integer.valueOf((String) DateFormat.format("MM", date2)) - 1;
                //mYear
                data[2] = Integer.valueOf((String) DateFormat.format("yyyy", date2));

            } catch (ParseException e) {
                //set data
                data[0] = myCalendar.get(Calendar.DAY_OF_MONTH);//mDay
                data[1] = myCalendar.get(Calendar.MONTH);//mMonth
                data[2] = myCalendar.get(Calendar.YEAR);//mYear
            } catch (Exception e) {
                //set data
                data[0] = myCalendar.get(Calendar.DAY_OF_MONTH);//mDay
                data[1] = myCalendar.get(Calendar.MONTH);//mMonth
                data[2] = myCalendar.get(Calendar.YEAR);//mYear
            }
        }
        return data;
    }

    /**
     * Hides the soft keyboard using the focused view's window token; if no view has focus there is
     * no token, so nothing is hidden.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();

        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * View-click form of closeKeyBoard, so it can be used as an onClick target.
     */
    public void OnCloseKeyboard(View v) {
        closeKeyBoard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Picks from ListOfDataActivity return desc as the display text and code as the id. Both
        // stay empty unless the result is RESULT_OK, and each branch below also requires
        // RESULT_OK, so a cancelled pick changes nothing. Request 100 is the category, 200 the
        // nationality, and 300 and 400 the two country pickers.
        String dataText = "";
        String dataId = "";

        if (resultCode == Activity.RESULT_OK) {
            dataText = data.getStringExtra("desc");
            dataId = data.getStringExtra("code");
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Compared before the new code is stored. Re-picking the same category keeps the
            // current answer and entered values, while a different category empties the answer and
            // reruns the First layout. enableDisableNationalityField runs first so the nationality
            // picker unlocks as soon as a category exists.
            boolean isEquals = firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase(dataId);
            nationalityCategoryEdit.setText(dataText);
            if (AppUtil.isArabicEnglishLanguage()) {
                firstStepRegModel.getPersonalInfo().setNationalityCategoryAr(dataText);
            } else {
                firstStepRegModel.getPersonalInfo().setNationalityCategoryEn(dataText);
            }
            firstStepRegModel.getPersonalInfo().setNationalityCategoryCode(dataId);

            enableDisableNationalityField();
            if (!isEquals) {
                firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("");
                clearVisibility("First");
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // For a changed nationality in categories other than "5" and "4", the answer is set to
            // "2" just long enough for clearVisibility("Second") to hide and empty the
            // foreign-number fields. It is then emptied so that neither switch button is
            // highlighted. Category "3" has its question hidden, so its answer goes back to "2".
            boolean isEquals = firstStepRegModel.getPersonalInfo().getNationalityCode().equalsIgnoreCase(dataId);
            nationalityEdit.setText(dataText);
            if (AppUtil.isArabicEnglishLanguage()) {
                firstStepRegModel.getPersonalInfo().setNationalityAr(dataText);
            } else {
                firstStepRegModel.getPersonalInfo().setNationalityEn(dataText);
            }
            firstStepRegModel.getPersonalInfo().setNationalityCode(dataId);
            if (!isEquals && !firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("5") && !firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("4")) {
                firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("2");
                clearVisibility("Second");
                firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("");
                handleYouHaveYesNoSwitch();
                if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("3")) {
                    firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("2");
                }
            }
            // For category "3", a changed nationality reruns the Second layout with the new code.
            // That shows the original-name and country sections only for nationality codes "0" and
            // "1", and hides and empties them otherwise.
            if (!isEquals && firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("3")) {
                clearVisibility("Second");
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Request 300 fills orgNatEdit and the Org_NationalityCategory fields. The display
            // text goes into the Ar or En slot according to the language check, and the code is
            // stored separately.
            orgNatEdit.setText(dataText);
            if (AppUtil.isArabicEnglishLanguage()) {
                firstStepRegModel.getPersonalInfo().setOrg_NationalityCategory_Ar(dataText);
            } else {
                firstStepRegModel.getPersonalInfo().setOrg_NationalityCategory_EN(dataText);
            }
            firstStepRegModel.getPersonalInfo().setOrg_NationalityCategory(dataId);
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            // Request 400 fills orgDocEdit and the Doc_NationalityCategory fields in the same way.
            orgDocEdit.setText(dataText);
            if (AppUtil.isArabicEnglishLanguage()) {
                firstStepRegModel.getPersonalInfo().setDoc_NationalityCategory_Ar(dataText);
            } else {
                firstStepRegModel.getPersonalInfo().setDoc_NationalityCategory_EN(dataText);
            }
            firstStepRegModel.getPersonalInfo().setDoc_NationalityCategory(dataId);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the country list under request code 400, whose result onActivityResult writes to
     * orgDocEdit and the Doc_NationalityCategory fields.
     */
    public void onOrgNationalityCall(View view) {
        showListActivitySingleParam("getCountries", null, 400);
    }


    /**
     * Opens the country list under request code 300, whose result onActivityResult writes to
     * orgNatEdit and the Org_NationalityCategory fields.
     */
    public void onOrgDocCall(View view) {
        showListActivitySingleParam("getCountries", null, 300);
    }

    /**
     * The nationality list is filtered by the chosen category: its code goes to ListOfDataActivity
     * as the nationalityCategory extra, and the pick returns under request code 200.
     */
    public void onNationalityCall(View view) {
        Param param = new Param();
        param.setKey("nationalityCategory");
        param.setValue(firstStepRegModel.getPersonalInfo().getNationalityCategoryCode());

        showListActivitySingleParam("getNationalitiesByCategory", param, 200);
    }


    /**
     * Starts ListOfDataActivity for the given web method and adds each Param as a string extra
     * under its key; an empty list sends only the method name.
     */
    public void showListActivityListOfParam(String webMethodName, ArrayList<Param> param, int requestId) {
        Intent i = new Intent(this, ListOfDataActivity.class);
        //web_method_name
        i.putExtra("web_method_name", webMethodName);
        for (int x = 0; x < param.size(); x++) {
            i.putExtra(param.get(x).getKey(), param.get(x).getValue());
        }
        startActivityForResult(i, requestId);
    }

    /**
     * Single-parameter form. A null param sends only the web_method_name extra, as the category
     * and country lists do.
     */
    public void showListActivitySingleParam(String webMethodName, Param param, int requestId) {
        Intent i = new Intent(this, ListOfDataActivity.class);
        //web_method_name
        i.putExtra("web_method_name", webMethodName);
        if (param != null) {
            i.putExtra(param.getKey(), param.getValue());
        }
        startActivityForResult(i, requestId);
    }

    /**
     * Layout switch driven by the category code. "First" is used when a category is picked or
     * restored: it resets the nationality, empties the entry fields and shows the sections for
     * that category. Any other flag, used after the answer or nationality changes, adjusts only
     * the foreign-number section and, for category "3", the original-name sections. Category "5"
     * and unknown or empty codes ignore the flag and always reset. The two label texts are chosen
     * at the end on every path.
     */
    private void clearVisibility(String flag) {
        String nCC = firstStepRegModel.getPersonalInfo().getNationalityCategoryCode();
        // Categories "1", "2" and "4" share one path. On First the yes/no question is shown and
        // the detail sections stay hidden until it is answered.
        if (nCC.equalsIgnoreCase("1") || nCC.equalsIgnoreCase("4") || nCC.equalsIgnoreCase("2")) {
            if (flag.equalsIgnoreCase("First")) {
                firstStepRegModel.getPersonalInfo().setNationalityCode("");
                firstStepRegModel.getPersonalInfo().setNationalityAr("");
                firstStepRegModel.getPersonalInfo().setNationalityEn("");
                nationalityEdit.setText("");
                doYouHaveForignLayout.setVisibility(View.VISIBLE);
                handleYouHaveYesNoSwitch();

                JordanNumberLayout.setVisibility(View.GONE);
                NotJordanNumberLayout.setVisibility(View.GONE);
                origNameLayout.setVisibility(View.GONE);
                origDocLayout.setVisibility(View.GONE);
                orgNationLayout.setVisibility(View.GONE);

                jordanNumberEdit.setText("");
                jordanIDNumberEdit.setText("");
                notJordanNumberEdit.setText("");
                notJordanBirthDateEdit.setText("");
                orgFirstName.setText("");
                orgSecondName.setText("");
                orgThirdName.setText("");
                orgFamilyName.setText("");
                orgDocEdit.setText("");
                orgNatEdit.setText("");

                // Category "4" never shows the question. Its answer is fixed at "1", and the
                // Second pass then shows the foreign-number section at once; that recursive call
                // takes the non-First branch, so it stops after one level.
                if (nCC.equalsIgnoreCase("4")) {
                    doYouHaveForignLayout.setVisibility(View.GONE);

                    firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("1");
                    clearVisibility("Second");
                    handleYouHaveYesNoSwitch();
                }
            } else {
                // Answer "1" shows the foreign-number section, "2" hides it and empties its two
                // fields, and an empty answer leaves it as it is.
                if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                    NotJordanNumberLayout.setVisibility(View.VISIBLE);
                } else if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("2")) {
                    NotJordanNumberLayout.setVisibility(View.GONE);
                    notJordanNumberEdit.setText("");
                    notJordanBirthDateEdit.setText("");
                }
            }
        } else if (nCC.equalsIgnoreCase("5")) {
            // Category "5" hides the question and empties the answer, so only the number and card
            // fields are shown; this branch does not look at flag.
            firstStepRegModel.getPersonalInfo().setNationalityCode("");
            firstStepRegModel.getPersonalInfo().setNationalityAr("");
            firstStepRegModel.getPersonalInfo().setNationalityEn("");
            nationalityEdit.setText("");
            doYouHaveForignLayout.setVisibility(View.GONE);
            firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("");
            handleYouHaveYesNoSwitch();

            JordanNumberLayout.setVisibility(View.VISIBLE);
            NotJordanNumberLayout.setVisibility(View.GONE);
            origNameLayout.setVisibility(View.GONE);
            origDocLayout.setVisibility(View.GONE);
            orgNationLayout.setVisibility(View.GONE);

            jordanNumberEdit.setText("");
            jordanIDNumberEdit.setText("");
            notJordanNumberEdit.setText("");
            notJordanBirthDateEdit.setText("");
            orgFirstName.setText("");
            orgSecondName.setText("");
            orgThirdName.setText("");
            orgFamilyName.setText("");
            orgDocEdit.setText("");
            orgNatEdit.setText("");

        } else if (nCC.equalsIgnoreCase("3")) {
            // Category "3" on First hides the question but fixes the answer at "2", so validation
            // and navigation treat it as having no foreign number. The original-name sections are
            // not touched here; the Second pass decides them once a nationality exists.
            if (flag.equalsIgnoreCase("First")) {
                firstStepRegModel.getPersonalInfo().setNationalityCode("");
                firstStepRegModel.getPersonalInfo().setNationalityAr("");
                firstStepRegModel.getPersonalInfo().setNationalityEn("");
                nationalityEdit.setText("");
                doYouHaveForignLayout.setVisibility(View.GONE);

                firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("2");
                handleYouHaveYesNoSwitch();

                JordanNumberLayout.setVisibility(View.GONE);
                NotJordanNumberLayout.setVisibility(View.GONE);

                jordanNumberEdit.setText("");
                jordanIDNumberEdit.setText("");
                notJordanNumberEdit.setText("");
                notJordanBirthDateEdit.setText("");
                orgFirstName.setText("");
                orgSecondName.setText("");
                orgThirdName.setText("");
                orgFamilyName.setText("");
                orgDocEdit.setText("");
                orgNatEdit.setText("");
            } else {
                if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                    NotJordanNumberLayout.setVisibility(View.VISIBLE);
                } else if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("2")) {
                    NotJordanNumberLayout.setVisibility(View.GONE);
                    notJordanNumberEdit.setText("");
                    notJordanBirthDateEdit.setText("");
                }
                // Only nationality codes "0" and "1" ask for original names and countries. For any
                // other code those sections are hidden and their edits emptied. checkThree tests
                // the same two codes.
                if (firstStepRegModel.getPersonalInfo().getNationalityCode().equalsIgnoreCase("0") || firstStepRegModel.getPersonalInfo().getNationalityCode().equalsIgnoreCase("1")) {
                    origNameLayout.setVisibility(View.VISIBLE);
                    origDocLayout.setVisibility(View.VISIBLE);
                    orgNationLayout.setVisibility(View.VISIBLE);
                } else {
                    origNameLayout.setVisibility(View.GONE);
                    origDocLayout.setVisibility(View.GONE);
                    orgNationLayout.setVisibility(View.GONE);
                    orgFirstName.setText("");
                    orgSecondName.setText("");
                    orgThirdName.setText("");
                    orgFamilyName.setText("");
                    orgDocEdit.setText("");
                    orgNatEdit.setText("");
                }
            }
        } else {
            // Unknown or empty category: every section below the two pickers is hidden and
            // emptied, and the answer is cleared.
            doYouHaveForignLayout.setVisibility(View.GONE);
            firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("");
            handleYouHaveYesNoSwitch();

            JordanNumberLayout.setVisibility(View.GONE);
            NotJordanNumberLayout.setVisibility(View.GONE);
            origNameLayout.setVisibility(View.GONE);
            origDocLayout.setVisibility(View.GONE);
            orgNationLayout.setVisibility(View.GONE);

            jordanNumberEdit.setText("");
            jordanIDNumberEdit.setText("");
            notJordanNumberEdit.setText("");
            notJordanBirthDateEdit.setText("");
            orgFirstName.setText("");
            orgSecondName.setText("");
            orgThirdName.setText("");
            orgFamilyName.setText("");
            orgDocEdit.setText("");
            orgNatEdit.setText("");
        }

        // Category "4" gets its own wording for the foreign-number label and the question; all
        // other categories share the default pair.
        if (nCC.equalsIgnoreCase("4")) {
            NotJordanNumberTextView.setText(getResources().getString(R.string.Foreign3));
            doYouHaveForignTextView.setText(getResources().getString(R.string.DoYouHaveForeign2));
        } else {
            NotJordanNumberTextView.setText(getResources().getString(R.string.Foreign2));
            doYouHaveForignTextView.setText(getResources().getString(R.string.DoYouHaveForeign1));
        }
    }


    /**
     * Validation for categories "1", "2" and "4". An empty answer fails, answer "2" passes with
     * nothing more to check, and answer "1" needs a foreign number and then a birth date. The
     * number is read from its edit text, but the birth date is read from the model, which the date
     * picker, the lookup and the restore path fill.
     */
    private boolean checkOneTwo() {
        if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegYouHave), this);
            return false;
        } else if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
            //notJordanNumberEdit
            if (notJordanNumberEdit.getText().toString().equalsIgnoreCase("")) {
                // Category "4" gets a different prompt for the missing number.
                if (!firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("4")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegNotJorNumber), this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegNotJorNumber2), this);
                }

                return false;
            } else {
                if (firstStepRegModel.getPersonalInfo().getDataOfBirth().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegNotJorBirth), this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validation for category "5": the number and the card number must both be non-blank after
     * trimming. They are checked in that order, so only the first gap is reported.
     */
    private boolean checkFourFive() {

        // jordanNumberEdit, jordanIDNumberEdit
        if (jordanNumberEdit.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegJorNumber), this);
            return false;
        } else {
            if (jordanIDNumberEdit.getText().toString().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegJorID), this);
                return false;
            }
        }
        return true;
    }

    /**
     * Validation for category "3". It applies only when the nationality code is "0" or "1", the
     * codes for which clearVisibility shows the original-name sections; other codes pass. The
     * first name is required. The other three names are optional, but when present they must be at
     * most 20 characters and pass isAlpha. Both original countries must then be chosen. Example:
     * first name "Ali", no other names and both countries picked passes; "Ali1" fails on isAlpha.
     */
    private boolean checkThree() {
        if (firstStepRegModel.getPersonalInfo().getNationalityCode().equalsIgnoreCase("0") || firstStepRegModel.getPersonalInfo().getNationalityCode().equalsIgnoreCase("1")) {
            // orgFirstName, orgSecondName, orgThirdName, orgFamilyName, orgDocEdit, orgNatEdit
            //orgFirstName
            if (orgFirstName.getText().toString().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), this);
                return false;
            } else {
                // The first name is trimmed before its length and letter checks. The optional
                // names below are checked untrimmed, so surrounding spaces count toward their 20
                // characters.
                if (orgFirstName.getText().toString().trim().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), this);
                    return false;
                } else {
                    if (!isAlpha(orgFirstName.getText().toString().trim())) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), this);
                        return false;
                    }
                }
            }
            //orgSecondName
            if (!orgSecondName.getText().toString().trim().equalsIgnoreCase("")) {
                if (orgSecondName.getText().toString().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), this);
                    return false;
                } else {
                    if (!isAlpha(orgSecondName.getText().toString())) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), this);
                        return false;
                    }
                }
            }
            //orgThirdName
            if (!orgThirdName.getText().toString().trim().equalsIgnoreCase("")) {
                if (orgThirdName.getText().toString().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), this);
                    return false;
                }
            }
            // This letter check needs only a non-empty untrimmed value, so a value of spaces alone
            // reaches isAlpha, which accepts it because space is in the allowed set.
            if (!orgThirdName.getText().toString().equalsIgnoreCase("")) {
                if (!isAlpha(orgThirdName.getText().toString())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), this);
                    return false;
                }
            }
            //orgFamilyName
            if (!orgFamilyName.getText().toString().trim().equalsIgnoreCase("")) {
                if (orgFamilyName.getText().toString().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), this);
                    return false;
                } else {
                    if (!isAlpha(orgFamilyName.getText().toString())) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), this);
                        return false;
                    }
                }
            }
            // The two countries are checked through the model's codes, which onActivityResult
            // sets, not through the edit texts.
            if (firstStepRegModel.getPersonalInfo().getOrg_NationalityCategory().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegOrgNat), this);
                return false;
            } else {
                if (firstStepRegModel.getPersonalInfo().getDoc_NationalityCategory().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegOrgDoc), this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validation for Next: a category must be chosen, then a nationality, and then the category's
     * own validator runs. Codes other than "1" to "5" pass once both pickers are set. Each failure
     * shows one toast and returns false.
     */
    private boolean checkPageBR() {
        String nCC = firstStepRegModel.getPersonalInfo().getNationalityCategoryCode();
        if (!nCC.equalsIgnoreCase("")) {
            if (!firstStepRegModel.getPersonalInfo().getNationalityCode().equalsIgnoreCase("")) {
                if (nCC.equalsIgnoreCase("1") || nCC.equalsIgnoreCase("4") || nCC.equalsIgnoreCase("2")) {
                    return checkOneTwo();
                } else if (nCC.equalsIgnoreCase("5")) {
                    return checkFourFive();
                } else if (nCC.equalsIgnoreCase("3")) {
                    return checkThree();
                } else {
                    return true;
                }
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegNatCur), this);
                return false;
            }
        } else {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstRegNatCat), this);
            return false;
        }
    }

    /**
     * Locks the nationality picker until a category exists, because onNationalityCall filters the
     * list by that category. The disabled state uses grey label text, the disabled background and
     * the disabled arrow; the enabled state uses black text, the normal background and the
     * more-arrow. The arrow goes on the left edge when the language check is true and on the right
     * otherwise. Any exception is ignored, leaving the field as it was.
     */
    private void enableDisableNationalityField() {
        try {
            if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("")) {
                nationalityTextView.setTextColor(getResources().getColor(R.color.grey_200));
                nationalityEdit.setBackground(getResources().getDrawable(R.drawable.user_pass_rect_dis));
                if (AppUtil.isArabicEnglishLanguage()) {
                    nationalityEdit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_down_disable), null, null, null);
                } else {
                    nationalityEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_disable), null);
                }
                nationalityEdit.setEnabled(false);
            } else {
                nationalityTextView.setTextColor(getResources().getColor(R.color.black));
                nationalityEdit.setBackground(getResources().getDrawable(R.drawable.user_pass_rect));
                Drawable img = getResources().getDrawable(R.drawable.ic_filed_more);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    nationalityEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    nationalityEdit.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                nationalityEdit.setEnabled(true);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Wires the no button: it stores answer "2", hides and empties the foreign-number section, and
     * repaints the switch.
     */
    public void handleNo2(TextView tv) {
        tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("2");
                clearVisibility("Second");
                handleYouHaveYesNoSwitch();
            }
        });
    }

    /**
     * Wires the yes button: it stores answer "1", shows the foreign-number section, and repaints
     * the switch.
     */
    public void handleYes2(TextView tv) {
        tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("1");
                clearVisibility("Second");
                handleYouHaveYesNoSwitch();
            }
        });
    }

    //handleYouHaveYesNoSwitch
    private void handleYouHaveYesNoSwitch() {
        // Repaints the two switch buttons from the stored answer. "1" fills yes with the accent
        // color and white text, any other non-empty value fills no that way, and an empty answer
        // leaves both white with accent-colored text. The background drawables are set first,
        // swapped between the buttons when the language check is false, and then their fills are
        // recolored. The casts expect GradientDrawable backgrounds, and any exception, including
        // views not yet looked up, is ignored.
        try {
            if (AppUtil.isArabicEnglishLanguage()) {
                yesYouHaveTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
                noDontHaveTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
            } else {
                yesYouHaveTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
                noDontHaveTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
            }
            if (!firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("")) {
                if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                    ((GradientDrawable) yesYouHaveTextview.getBackground()).setColor(Color.parseColor("#871619"));
                    yesYouHaveTextview.setTextColor(Color.parseColor("#ffffff"));
                    ((GradientDrawable) noDontHaveTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    noDontHaveTextview.setTextColor(Color.parseColor("#871619"));
                } else {
                    ((GradientDrawable) noDontHaveTextview.getBackground()).setColor(Color.parseColor("#871619"));
                    noDontHaveTextview.setTextColor(Color.parseColor("#ffffff"));
                    ((GradientDrawable) yesYouHaveTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    yesYouHaveTextview.setTextColor(Color.parseColor("#871619"));
                }
            } else {
                ((GradientDrawable) yesYouHaveTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                yesYouHaveTextview.setTextColor(Color.parseColor("#871619"));
                ((GradientDrawable) noDontHaveTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                noDontHaveTextview.setTextColor(Color.parseColor("#871619"));
            }
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Empties the userInfoDataModel fields that a lookup fills, plus the identification number,
     * current category and nationality, and the original-name and country fields, so the direct
     * path in onNextpageCall starts from a blank record. It leaves the DataIntegrated flag alone;
     * createSignUpModel clears that next. Exceptions are ignored.
     */
    private void clearData() {
        try {
            if (userInfoDataModel != null) {

                userInfoDataModel.setIdentification_Number("");
                userInfoDataModel.setCurrent_NationalityCategory("");
                userInfoDataModel.setCurrent_NationalityCategory_Ar("");
                userInfoDataModel.setCurrent_NationalityCategory_EN("");
                userInfoDataModel.setCurrent_Nationality_code("");
                userInfoDataModel.setCurrent_Nationality("");
                userInfoDataModel.setCurrent_Nationality_en("");

                userInfoDataModel.setGender("");

                userInfoDataModel.setPlace_Of_Birth_Code("");
                userInfoDataModel.setPlace_Of_Birth("");
                userInfoDataModel.setPlace_Of_Birth_en("");

                userInfoDataModel.setMaterialStatusCode("");
                userInfoDataModel.setMaterialStatus("");
                userInfoDataModel.setMaterialStatus_en("");

                userInfoDataModel.setMother_Name("");
                userInfoDataModel.setMother_Nationality("");
                userInfoDataModel.setMother_Nationality_Code("");
                userInfoDataModel.setMother_Nationality_en("");

                userInfoDataModel.setBirth_Day("");
                userInfoDataModel.setDocument_Number("");

                userInfoDataModel.setIdentification_Type_Code("");
                userInfoDataModel.setIdentification_Type("");
                userInfoDataModel.setIdentification_Type_en("");
                userInfoDataModel.setOtherPassportType("");
                userInfoDataModel.setDocument_Place_Code("");
                userInfoDataModel.setDocument_Place("");
                userInfoDataModel.setDocument_Place_en("");

                userInfoDataModel.setIdentification_StartDate("");
                userInfoDataModel.setIdentification_EndDate("");

                userInfoDataModel.setFirst_Name("");
                userInfoDataModel.setSecond_Name("");
                userInfoDataModel.setThird_Name("");
                userInfoDataModel.setFamily_Name("");


                userInfoDataModel.setFirst_Name("");
                userInfoDataModel.setSecond_Name("");
                userInfoDataModel.setThird_Name("");
                userInfoDataModel.setFamily_Name("");

                userInfoDataModel.setOrg_first_Name("");
                userInfoDataModel.setOrg_second_Name("");
                userInfoDataModel.setOrg_third_Name("");
                userInfoDataModel.setOrg_family_Name("");
                userInfoDataModel.setOrg_NationalityCategory("");
                userInfoDataModel.setOrg_NationalityCategory_Ar("");
                userInfoDataModel.setOrg_NationalityCategory_EN("");
                userInfoDataModel.setDoc_NationalityCategory("");
                userInfoDataModel.setDoc_NationalityCategory_Ar("");
                userInfoDataModel.setDoc_NationalityCategory_EN("");


            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies the form model into the shared userInfoDataModel and returns that same instance. The
     * identification number, the current category and nationality, and the original-name and
     * country fields are copied on every non-null call. With isIntegration true, the looked-up
     * gender, birth, marital, mother, document and name fields are copied as well and
     * DataIntegrated is set. Otherwise DataIntegrated is cleared and those fields keep their
     * existing values. A null model returns the record unchanged, and any exception returns null.
     */
    private signUpModel createSignUpModel(RegistrationPersonalModel model, boolean isIntegration) {
        try {
            if (model != null) {

                userInfoDataModel.setDataIntegrated(false);
                userInfoDataModel.setIdentification_Number(model.getPersonalInfo().getForeignID());
                userInfoDataModel.setCurrent_NationalityCategory(model.getPersonalInfo().getNationalityCategoryCode());
                userInfoDataModel.setCurrent_NationalityCategory_Ar(model.getPersonalInfo().getNationalityCategoryAr());
                userInfoDataModel.setCurrent_NationalityCategory_EN(model.getPersonalInfo().getNationalityCategoryEn());
                userInfoDataModel.setCurrent_Nationality_code(model.getPersonalInfo().getNationalityCode());
                userInfoDataModel.setCurrent_Nationality(model.getPersonalInfo().getNationalityAr());
                userInfoDataModel.setCurrent_Nationality_en(model.getPersonalInfo().getNationalityEn());

                if (isIntegration) {
                    userInfoDataModel.setDataIntegrated(true);
                    userInfoDataModel.setGender(model.getPersonalInfo().getGenderCode());//gender

                    userInfoDataModel.setPlace_Of_Birth_Code(model.getPersonalInfo().getPlaceOfBirthCode());
                    userInfoDataModel.setPlace_Of_Birth(model.getPersonalInfo().getPlaceOfBirthAr());
                    userInfoDataModel.setPlace_Of_Birth_en(model.getPersonalInfo().getPlaceOfBirthEn());

                    userInfoDataModel.setMaterialStatusCode(model.getPersonalInfo().getMaritalStatusCode());
                    userInfoDataModel.setMaterialStatus(model.getPersonalInfo().getMaritalStatusAr());
                    userInfoDataModel.setMaterialStatus_en(model.getPersonalInfo().getMaritalStatusEn());

                    userInfoDataModel.setMother_Name(model.getPersonalInfo().getMotherName());
                    // Mother nationality and its code are emptied on every integrated build rather
                    // than copied from the model.
                    userInfoDataModel.setMother_Nationality("");
                    userInfoDataModel.setMother_Nationality_Code("");
                    userInfoDataModel.setMother_Nationality_en("");

                    userInfoDataModel.setBirth_Day(model.getPersonalInfo().getDataOfBirth());
                    userInfoDataModel.setDocument_Number(model.getPersonalInfo().getIDNumber());

                    userInfoDataModel.setIdentification_Type_Code(model.getPersonalInfo().getPassportType());
                    userInfoDataModel.setIdentification_Type(model.getPersonalInfo().getPassportTypeAr());
                    userInfoDataModel.setIdentification_Type_en(model.getPersonalInfo().getPassportTypeEn());
                    userInfoDataModel.setOtherPassportType(model.getPersonalInfo().getOtherPassportType());

                    userInfoDataModel.setDocument_Place_Code(model.getPersonalInfo().getIssuePlace());
                    userInfoDataModel.setDocument_Place(model.getPersonalInfo().getIssuePlaceAr());
                    userInfoDataModel.setDocument_Place_en(model.getPersonalInfo().getIssuePlaceEn());

                    userInfoDataModel.setIdentification_StartDate(model.getPersonalInfo().getIssueDate());
                    userInfoDataModel.setIdentification_EndDate(model.getPersonalInfo().getExpiryDate());

                    // Names follow the screen language: the A-prefixed name fields when
                    // AppUtil.isArabicEnglishLanguage() is true, and the E-prefixed ones
                    // otherwise.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        userInfoDataModel.setFirst_Name(model.getPersonalInfo().getAFirstName());
                        userInfoDataModel.setSecond_Name(model.getPersonalInfo().getAFatherName());
                        userInfoDataModel.setThird_Name(model.getPersonalInfo().getAGrandName());
                        userInfoDataModel.setFamily_Name(model.getPersonalInfo().getAFamilyName());
                    } else {
                        userInfoDataModel.setFirst_Name(model.getPersonalInfo().getEFirstName());
                        userInfoDataModel.setSecond_Name(model.getPersonalInfo().getEFatherName());
                        userInfoDataModel.setThird_Name(model.getPersonalInfo().getEGrandName());
                        userInfoDataModel.setFamily_Name(model.getPersonalInfo().getEFamilyName());
                    }
                }
                userInfoDataModel.setOrg_first_Name(model.getPersonalInfo().getOrg_first_Name());
                userInfoDataModel.setOrg_second_Name(model.getPersonalInfo().getOrg_second_Name());
                userInfoDataModel.setOrg_third_Name(model.getPersonalInfo().getOrg_third_Name());
                userInfoDataModel.setOrg_family_Name(model.getPersonalInfo().getOrg_family_Name());

                userInfoDataModel.setOrg_NationalityCategory(model.getPersonalInfo().getOrg_NationalityCategory());
                userInfoDataModel.setOrg_NationalityCategory_Ar(model.getPersonalInfo().getOrg_NationalityCategory_Ar());
                userInfoDataModel.setOrg_NationalityCategory_EN(model.getPersonalInfo().getOrg_NationalityCategory_EN());
                userInfoDataModel.setDoc_NationalityCategory(model.getPersonalInfo().getDoc_NationalityCategory());
                userInfoDataModel.setDoc_NationalityCategory_Ar(model.getPersonalInfo().getDoc_NationalityCategory_Ar());
                userInfoDataModel.setDoc_NationalityCategory_EN(model.getPersonalInfo().getDoc_NationalityCategory_EN());
            }
            return userInfoDataModel;
        } catch (Exception e) {
            return null;
        }
    }

    private void applyRegistrationIntegration() {
        try {
            // Rebuilds the screen from an IntegrationData extra, and the order of steps matters.
            // The category is applied and clearVisibility("First") runs before anything else is
            // restored, because that call empties the nationality and the entry fields; the
            // nationality and the per-category values are written only afterwards. When the extra
            // is absent, model is null, copyFields throws on it, and the catch ends the method
            // with the screen left in its fresh state.
            signUpModel model = getIntent().hasExtra("IntegrationData") ? (signUpModel) getIntent().getSerializableExtra("IntegrationData") : null;
            // Reflection copies each field declared on the extra's class into the local
            // userInfoDataModel, so the getters below read the values that were sent with the
            // extra.
            copyFields(model, userInfoDataModel);
            //set nationality category
            if (AppUtil.isArabicEnglishLanguage()) {
                nationalityCategoryEdit.setText(userInfoDataModel.getCurrent_NationalityCategory_Ar());
            } else {
                nationalityCategoryEdit.setText(userInfoDataModel.getCurrent_NationalityCategory_EN());
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                firstStepRegModel.getPersonalInfo().setNationalityCategoryAr(userInfoDataModel.getCurrent_NationalityCategory_Ar());
            } else {
                firstStepRegModel.getPersonalInfo().setNationalityCategoryEn(userInfoDataModel.getCurrent_NationalityCategory_EN());
            }
            firstStepRegModel.getPersonalInfo().setNationalityCategoryCode(userInfoDataModel.getCurrent_NationalityCategory());

            enableDisableNationalityField();

            clearVisibility("First");
            //-----nationality
            if (AppUtil.isArabicEnglishLanguage()) {
                nationalityEdit.setText(userInfoDataModel.getCurrent_Nationality());
            } else {
                nationalityEdit.setText(userInfoDataModel.getCurrent_Nationality_en());
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                firstStepRegModel.getPersonalInfo().setNationalityAr(userInfoDataModel.getCurrent_Nationality());
            } else {
                firstStepRegModel.getPersonalInfo().setNationalityEn(userInfoDataModel.getCurrent_Nationality_en());
            }
            firstStepRegModel.getPersonalInfo().setNationalityCode(userInfoDataModel.getCurrent_Nationality_code());

            //---have foreign ID
            firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue(getIntent().getStringExtra("HaveID"));

            // Category "5" restores the number from the identification field and the card number
            // from its own JordanID extra.
            if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("5")) {
                jordanNumberEdit.setText(userInfoDataModel.getIdentification_Number());
                jordanIDNumberEdit.setText(getIntent().getStringExtra("JordanID"));
            } else {

                // Category "3" restores both original countries, display text and code, and the
                // four original names. They are set before the Second pass below, which empties
                // them again if the restored nationality code is not "0" or "1".
                if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("3")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        orgNatEdit.setText(userInfoDataModel.getOrg_NationalityCategory_Ar());
                    } else {
                        orgNatEdit.setText(userInfoDataModel.getOrg_NationalityCategory_EN());
                    }
                    if (AppUtil.isArabicEnglishLanguage()) {
                        firstStepRegModel.getPersonalInfo().setOrg_NationalityCategory_Ar(userInfoDataModel.getOrg_NationalityCategory_Ar());
                    } else {
                        firstStepRegModel.getPersonalInfo().setOrg_NationalityCategory_EN(userInfoDataModel.getOrg_NationalityCategory_EN());
                    }
                    firstStepRegModel.getPersonalInfo().setOrg_NationalityCategory(userInfoDataModel.getOrg_NationalityCategory());
                    if (AppUtil.isArabicEnglishLanguage()) {
                        orgDocEdit.setText(userInfoDataModel.getDoc_NationalityCategory_Ar());
                    } else {
                        orgDocEdit.setText(userInfoDataModel.getDoc_NationalityCategory_EN());
                    }
                    if (AppUtil.isArabicEnglishLanguage()) {
                        firstStepRegModel.getPersonalInfo().setDoc_NationalityCategory_Ar(userInfoDataModel.getDoc_NationalityCategory_Ar());
                    } else {
                        firstStepRegModel.getPersonalInfo().setDoc_NationalityCategory_EN(userInfoDataModel.getDoc_NationalityCategory_EN());
                    }
                    firstStepRegModel.getPersonalInfo().setDoc_NationalityCategory(userInfoDataModel.getDoc_NationalityCategory());

                    orgFirstName.setText(userInfoDataModel.getOrg_first_Name());
                    orgSecondName.setText(userInfoDataModel.getOrg_second_Name());
                    orgThirdName.setText(userInfoDataModel.getOrg_third_Name());
                    orgFamilyName.setText(userInfoDataModel.getOrg_family_Name());

                }
                // Answer "1" reopens the foreign-number section and refills its number and birth
                // date, also storing the date in the model for checkOneTwo. Any other answer is
                // set to "2", which hides that section.
                if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                    firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("1");
                    clearVisibility("Second");
                    handleYouHaveYesNoSwitch();
                    notJordanNumberEdit.setText(userInfoDataModel.getIdentification_Number());
                    notJordanBirthDateEdit.setText(userInfoDataModel.getBirth_Day());
                    firstStepRegModel.getPersonalInfo().setDataOfBirth(userInfoDataModel.getBirth_Day());
                } else {
                    firstStepRegModel.getPersonalInfo().setDoYouHaveForignValue("2");
                    clearVisibility("Second");
                    handleYouHaveYesNoSwitch();
                }
            }

        } catch (Exception e) {
            // Any exception stops the restore at the step where it occurred, and the steps already
            // done remain applied.
            e.getMessage();
        }
    }

    /**
     * Copies each field declared directly on src's runtime class into target by reflection,
     * private ones included, after making each accessible. Inherited fields are not copied, and
     * values are assigned by reference, so target shares any mutable objects with src. target must
     * have the same fields or Field.set throws, and a null src throws NullPointerException.
     */
    public void copyFields(Object src, Object target) throws IllegalAccessException {
        Field[] fields = src.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            f.set(target, f.get(src));
        }
    }

    /**
     * Accepts one or more characters taken only from the Arabic range U+0621 to U+064A, ASCII A-Z
     * and a-z, and spaces. Digits, punctuation and the empty string fail. Example: "Ali Hassan"
     * matches and "Ali-2" does not.
     */
    public boolean isAlpha(String name) {
        String tapNo = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern pattern = Pattern.compile(tapNo, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // Builds the outgoing record with the current integration state, then overrides the
        // identification number, and for answer "1" the birth date, from the edit texts, because
        // typed values may not have reached the model yet. Category "5" takes the Jordan number,
        // category "3" also takes the four original names, and the other categories take only the
        // foreign number and date. The record goes to RegistrationAppCard with the same extras
        // that applyRegistrationIntegration reads.
        signUpModel temp = createSignUpModel(firstStepRegModel, userInfoDataModel.isDataIntegrated());

        if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("5")) {
            temp.setIdentification_Number(jordanNumberEdit.getText().toString());
        } else if (firstStepRegModel.getPersonalInfo().getNationalityCategoryCode().equalsIgnoreCase("3")) {

            temp.setOrg_first_Name(orgFirstName.getText().toString());
            temp.setOrg_second_Name(orgSecondName.getText().toString());
            temp.setOrg_third_Name(orgThirdName.getText().toString());
            temp.setOrg_family_Name(orgFamilyName.getText().toString());
            if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                temp.setIdentification_Number(notJordanNumberEdit.getText().toString());
                temp.setBirth_Day(notJordanBirthDateEdit.getText().toString());
            }
        } else {

            if (firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue().equalsIgnoreCase("1")) {
                temp.setIdentification_Number(notJordanNumberEdit.getText().toString());
                temp.setBirth_Day(notJordanBirthDateEdit.getText().toString());
            }
        }

        Intent intent = new Intent(getApplicationContext(), RegistrationAppCard.class);
        intent.putExtra("UserType", "1");
        intent.putExtra("Img", getIntent().getStringExtra("Img"));
        intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
        intent.putExtra("JordanID", jordanIDNumberEdit.getText().toString());
        intent.putExtra("HaveID", firstStepRegModel.getPersonalInfo().getDoYouHaveForignValue());
        intent.putExtra("IntegrationData", temp);
        intent.putExtra("Card", getIntent().getSerializableExtra("Card"));

        startActivity(intent);
        finish();
    }


    /**
     * Key/value pair that showListActivitySingleParam and showListActivityListOfParam turn into a
     * string extra on the list intent.
     */
    class Param {
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
