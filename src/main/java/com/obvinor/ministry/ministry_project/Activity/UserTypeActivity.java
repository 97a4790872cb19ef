/*
 * Drives a screen where a visitor picks one of two user-type options. For the second option, the
 * visitor then picks a nationality category and a nationality, and fills in residency, travel and
 * personal details before moving on to a visa application form. Every pick is written into the
 * shared DataHolder, and each change ends in enableDisableSendQueryButton, which reads DataHolder
 * and the visibility of the input views to decide whether the action button is hidden, greyed or
 * active. Nationality picks are checked with the "IVIRValidation" server call, whose reply either
 * reveals more entry fields or shows a panel, toast or popup and rewrites
 * DataHolder.nextButtonAction. onQueryRequestClicked dispatches on that action string, either
 * returning a result to the caller or fetching a captcha and starting IVIRApplicationActivity, and
 * results from pickers and follow-up screens come back through onActivityResult by request code.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.NewSearchParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Behaviour splits on whether the launching Intent carries the "UserIsAlreadyLogin" extra. With
 * it, the screen selects the second option straight away, hides the choice row and sends an empty
 * ApplicationOwnerType to the server. Without it, ApplicationOwnerType is "IND". Results go back
 * to the caller through setResult with an "action" extra.
 */
public class UserTypeActivity extends AppCompatActivity {
    ImageView backImageView;
    TextView femaleTextview;
    TextView maleTextview;
    TextView yesTextview;
    TextView noTextview;
    TextView yesYouHaveTextview;
    TextView noDontHaveTextview;
    TextView showInfoTextView;
    EditText individualNationalityCategoryEdit;
    EditText individualNationalityEdit;
    EditText individualResidencyEdit;
    EditText individualResidencyExpiryDateEdit;
    EditText individualCountryOfArrivalEdit;
    EditText individualVisaExpiryDateEdit;
    EditText KingdomEntryEdit;
    EditText individualDocumentUsedWhenLeavingKingdomEdit;
    EditText individualWayleaveKingdomEdit;
    EditText individualDateOfBirthEdit;
    TextView residencyExpiryTextView;
    TextView individualVisaExpiryDateTextView;
    TextView individualNationalityTextView;
    TextView youHaveVisaTextView;
    View infoViewInclude;
    View infoViewInclude2;
    View genderSwitchInclude;
    View youHaveSwitchInclude;
    TextView rowInfoDescriptionTetview;
    TextView rowInfoDescriptionTetview2;
    AppCompatTextView individualUserTypeTextView, companyUserTypeTextView;
    /**
     * queryButton is the main action button, whose label and meaning follow
     * dataHolder.nextButtonAction. queryButton2 belongs to the first option's panel and is shown
     * and enabled only while currentSelection is 1.
     */
    Button queryButton = null;
    Button queryButton2 = null;
    AppCompatRadioButton individualUserTypeRadioButton, companyUserTypeRadioButton;
    TextView alradyLoginTitle;
    NewSearchParserClass resultList;
    /**
     * mDay, mMonth and mYear hold the date the picker opens on. mMonth is zero-based, as
     * DatePickerDialog expects.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * userSendData and oldStatueString work as a pair. After a reply to a button tap has been
     * handled, userSendData is true and oldStatueString holds the nextButtonAction that was in
     * force at the tap. onDataChangeAfterSend uses them to put the button back to "Next" once the
     * user changes anything.
     */
    boolean userSendData = false;
    String oldStatueString = "";

    ActivityResultLauncher<Intent> someActivityResultLauncher;
    RelativeLayout RestrictedNotSyrianNationalityRelativeLayout, MoroccanNationalityRelativeLayout, InfoRelativeLayout,
            SyrianNationalityRelativeLayout,individualUserTypeeRelativeLayout,
            companUserTypeeRelativeLayout, individualUserTypeTextRelativeLayout, companyUserTypeRelativeLayout;
    /**
     * currentSelection is 0 before any option is chosen, 1 for the first option and 2 for the
     * second. enableDisableSendQueryButton branches on this value.
     */
    int currentSelection = 0;
    /**
     * usetType is passed as the "uerType" extra to IVIRApplicationActivity. Selection 1 sets "ORG"
     * and selection 2 sets "IND".
     */
    String usetType = "";

    LinearLayout ChoiceLinear;

    /**
     * The app language is applied again on each resume, as well as in onCreate, so returning to
     * this screen picks up the current language setting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.setLocalLanguage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);
        setContentView(R.layout.activity_usertype);

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it sits at the top of onCreate. When "UserIsAlreadyLogin" is present, the callback
        // ignores the result and opens MainScreen. Otherwise it passes RESULT_OK back up with an
        // empty Intent and closes, and it does nothing for other result codes.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Here, no request code
                        if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                            Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                            startActivity(intent);
                            finish();
                        } else {
                            if (result.getResultCode() == RESULT_OK) {
                                Intent data = new Intent();
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }
                    }
                });

        // DataHolder has to exist before the switch handlers below run, because
        // handleGenderSwitch, handleYesNoSwitch and enableDisableSendQueryButton all read it.
        // Creating it later would throw a NullPointerException on the first of those calls.
        dataHolder = new DataHolder();
        // The entry transition follows the language flag: true plays a right slide, false a left
        // slide.
        if (AppUtil.isArabicEnglishLanguage()) {
            Animatoo.animateSlideRight(this);
        } else {
            Animatoo.animateSlideLeft(this);
        }
        queryButton = findViewById(R.id.startServiceButton);
        queryButton2 = findViewById(R.id.startServiceButton2);
        showInfoTextView = findViewById(R.id.showInfoTextView);
        backImageView = findViewById(R.id.backImageView);
        ChoiceLinear = findViewById(R.id.ChoiceLinear);

        individualNationalityCategoryEdit = findViewById(R.id.individualNationalityCategoryEdit);
        individualNationalityEdit = findViewById(R.id.individualNationalityEdit);

        individualResidencyEdit = findViewById(R.id.individualResidencyEdit);
        individualResidencyExpiryDateEdit = findViewById(R.id.individualResidencyExpiryDateEdit);

        individualCountryOfArrivalEdit = findViewById(R.id.individualCountryOfArrivalEdit);
        KingdomEntryEdit = findViewById(R.id.KingdomEntryEdit);
        individualDocumentUsedWhenLeavingKingdomEdit = findViewById(R.id.individualDocumentUsedWhenLeavingKingdomEdit);
        individualWayleaveKingdomEdit = findViewById(R.id.individualWayleaveKingdomEdit);
        individualDateOfBirthEdit = findViewById(R.id.individualDateOfBirthEdit);

        individualVisaExpiryDateEdit = findViewById(R.id.youHaveExpiryDateEdit);
        individualVisaExpiryDateTextView = findViewById(R.id.youHaveExpiryDateTextView);
        individualNationalityTextView = findViewById(R.id.individualNationalityTextView);
        residencyExpiryTextView = findViewById(R.id.individualResidencyExpiryDateTextView);
        youHaveVisaTextView = findViewById(R.id.youHaveVisaTextView);
        infoViewInclude = findViewById(R.id.infoViewInclude);
        infoViewInclude2 = findViewById(R.id.infoViewInclude2);
        youHaveSwitchInclude = findViewById(R.id.youHaveSwitchInclude);
        genderSwitchInclude = findViewById(R.id.genderSwitchInclude);
        alradyLoginTitle = findViewById(R.id.alradyLoginTitle);

        // Both info includes use the same inner id, so the description view is looked up inside
        // each include. A lookup from the activity root would return only the first match.
        rowInfoDescriptionTetview = infoViewInclude.findViewById(R.id.rowInfoDescriptionTetview);
        rowInfoDescriptionTetview2 = infoViewInclude2.findViewById(R.id.rowInfoDescriptionTetview);

        RestrictedNotSyrianNationalityRelativeLayout = findViewById(R.id.RestrictedNotSyrianNationalityRelativeLayout);
        SyrianNationalityRelativeLayout = findViewById(R.id.SyrianNationalityRelativeLayout);
        MoroccanNationalityRelativeLayout = findViewById(R.id.MoroccanNationalityRelativeLayout);
        InfoRelativeLayout = findViewById(R.id.InfoRelativeLayout);

        companyUserTypeRadioButton = findViewById(R.id.company_userType_RadioButton);
        individualUserTypeRadioButton = findViewById(R.id.individual_userType_RadioButton);
        companyUserTypeTextView = findViewById(R.id.company_userType_TextView);
        individualUserTypeTextView = findViewById(R.id.individual_userType_TextView);
        companyUserTypeRelativeLayout = findViewById(R.id.secondChoiceRelative);
        individualUserTypeTextRelativeLayout = findViewById(R.id.firstChoiceRelative);
        individualUserTypeeRelativeLayout = findViewById(R.id.individualUserTypee_RelativeLayout);
        companUserTypeeRelativeLayout = findViewById(R.id.companyUserTypee_RelativeLayout);


        // The labels for all switches are set in code from string resources. The "you have" yes/no
        // pair is resolved inside youHaveSwitchInclude, so it is taken from that include rather
        // than from the first matching ids in the whole layout.
        maleTextview = genderSwitchInclude.findViewById(R.id.male);
        femaleTextview = genderSwitchInclude.findViewById(R.id.female);
        maleTextview.setText(getResources().getString(R.string.male));
        femaleTextview.setText(getResources().getString(R.string.female));

        yesTextview = findViewById(R.id.yes);
        noTextview = findViewById(R.id.no);
        yesTextview.setText(getResources().getString(R.string.yes));
        noTextview.setText(getResources().getString(R.string.no));

        yesYouHaveTextview = youHaveSwitchInclude.findViewById(R.id.yes);
        noDontHaveTextview = youHaveSwitchInclude.findViewById(R.id.no);
        yesYouHaveTextview.setText(getResources().getString(R.string.yes));
        noDontHaveTextview.setText(getResources().getString(R.string.no));

        // Click listeners are attached first. The three handle*Switch calls then paint the
        // starting state: every answer is empty in a fresh DataHolder, so each option gets a white
        // fill with #871619 text.
        handleFemale(femaleTextview);
        handleMale(maleTextview);
        handleYes(yesTextview);
        handleNo(noTextview);

        handleYes2(yesYouHaveTextview);
        handleNo2(noDontHaveTextview);

        // handleYesNoSwitch and handleYouHaveYesNoSwitch also call enableDisableSendQueryButton.
        // At this point it sees currentSelection 0 and hides both buttons.
        handleGenderSwitch();
        handleYesNoSwitch();
        handleYouHaveYesNoSwitch();

        // Tapping a radio button always rebuilds the state, even when the same option is tapped
        // again, and doActionOnRadioChange clears the nationality and all entered data first. The
        // public onAppNoClicked and _onUserPronfileInfo handlers skip the rebuild when the option
        // is already current.
        individualUserTypeRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doActionOnRadioChange(1);
            }
        });

        companyUserTypeRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doActionOnRadioChange(2);
            }
        });

        // This first pass runs with no category chosen. The nationality field is disabled, every
        // conditional section is hidden and, with currentSelection 0, both buttons stay hidden.
        enableDisableNationalityField();
        hideShowControls();
        enableDisableSendQueryButton();


        // With the "UserIsAlreadyLogin" extra, the second option is selected immediately and the
        // choice row is replaced by a title.
        if (getIntent().hasExtra("UserIsAlreadyLogin")) {
            doActionOnRadioChange(2);
            ChoiceLinear.setVisibility(View.GONE);
            alradyLoginTitle.setVisibility(View.VISIBLE);
        }
        // When the language flag is false, the back arrow is rotated 180 degrees so it points the
        // other way.
        if (!AppUtil.isArabicEnglishLanguage()) {
            backImageView.setRotation(180f);

        }
        // These four fields open list pickers and get the drop-down arrow.
        // individualNationalityEdit is restyled again by enableDisableNationalityField, which
        // swaps in the disabled arrow while no category is stored.
        setArrowWithLanguage(individualNationalityCategoryEdit);
        setArrowWithLanguage(individualNationalityEdit);
        setArrowWithLanguage(individualResidencyEdit);
        setArrowWithLanguage(individualCountryOfArrivalEdit);


        // LinkMovementMethod is what lets the ClickableSpan in this text receive taps. Without it
        // the link part would be drawn underlined but would not react.
        showInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        if (AppUtil.isArabicEnglishLanguage())
            showInfoTextView.setText(getSpannableAr());
        else
            showInfoTextView.setText(getSpannableEn());
    }

    /**
     * Rebuilds the screen for a user-type choice. It first clears the nationality choice and every
     * entered value, resets both options to the inactive look and runs the three refresh methods;
     * only then does it apply the chosen option. Selection 1 shows the first panel with a login
     * message through showInfo2, which sets nextButtonAction to "goToLogin". Selection 2 shows the
     * second panel and leaves nextButtonAction empty, so the main button stays hidden until a
     * nationality reply sets an action.
     */
    private void doActionOnRadioChange(int selection) {

        individualNationalityEdit.setText("");
        individualNationalityCategoryEdit.setText("");
        dataHolder.setNationalityCategoryCode("");
        dataHolder.setGetNationalityCode("");
        dataHolder.setLanguage("");
        dataHolder.setShowJopassFields("");

        individualUserTypeRadioButton.setChecked(false);
        companyUserTypeRadioButton.setChecked(false);

        companyUserTypeTextView.setTextColor(getResources().getColor(R.color.newDisableTextGrey));
        individualUserTypeTextView.setTextColor(getResources().getColor(R.color.newDisableTextGrey));
        individualUserTypeTextRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle);
        companyUserTypeRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle);
        individualUserTypeeRelativeLayout.setVisibility(View.GONE);
        companUserTypeeRelativeLayout.setVisibility(View.GONE);

        // These refresh calls still see the previous currentSelection, because the value is only
        // updated inside the branches below. hideShowControls also clears DataHolder, including
        // nextButtonAction. The last call of the method repaints the buttons for the new
        // selection.
        enableDisableNationalityField();
        hideShowControls();
        enableDisableSendQueryButton();
        if (selection == 1) {
            // Resetting userSendData and oldStatueString stops onDataChangeAfterSend from
            // restoring a "Next" state that belonged to the previous choice.
            userSendData = false;
            oldStatueString = "";
            usetType = "ORG";
            currentSelection = selection;
            individualUserTypeRadioButton.setChecked(true);
            companyUserTypeRadioButton.setChecked(false);
            individualUserTypeTextView.setTextColor(getResources().getColor(R.color.titleBackColor));
            individualUserTypeTextRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle_active);
            individualUserTypeeRelativeLayout.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.Bounce)
                    .duration(1500)
                    .repeat(0)
                    .playOn(individualUserTypeTextRelativeLayout);

            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .repeat(0)
                    .playOn(individualUserTypeeRelativeLayout);
            // The Arabic or English text is chosen with the same flag as the rest of the screen.
            // showInfo2 writes it into the first panel and relabels queryButton2 as login.
            if (AppUtil.isArabicEnglishLanguage()) {
                showInfo2("", "لتقديم خدمات التأشيرات يجب تسجيل الدخول إلى النظام");
            } else {
                showInfo2("", "Please login to apply for visa  services");
            }
        } else if (selection == 2) {
            userSendData = false;
            oldStatueString = "";
            usetType = "IND";
            currentSelection = selection;
            individualUserTypeRadioButton.setChecked(false);
            companyUserTypeRadioButton.setChecked(true);
            companyUserTypeTextView.setTextColor(getResources().getColor(R.color.titleBackColor));
            companyUserTypeRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle_active);
            companUserTypeeRelativeLayout.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Bounce)
                    .duration(1500)
                    .repeat(0)
                    .playOn(companyUserTypeRelativeLayout);

            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .repeat(0)
                    .playOn(companUserTypeeRelativeLayout);

        }

        // This refresh runs after currentSelection has changed. For selection 1 both buttons
        // become visible and enabled. For selection 2 nextButtonAction is empty, so the main
        // button is hidden.
        enableDisableSendQueryButton();
    }


    /**
     * Selects the first option, but does nothing when it is already current, so a repeated tap
     * does not wipe entered data.
     */
    public void onAppNoClicked(View view) {
        closeKeyBoard();
        if (currentSelection != 1) {
            doActionOnRadioChange(1);

        }
    }

    /**
     * Selects the second option, with the same guard against clearing data on a repeated tap.
     */
    public void _onUserPronfileInfo(View view) {
        closeKeyBoard();

        if (currentSelection != 2) {
            doActionOnRadioChange(2);

        }
    }

    /**
     * Dispatches the main button on dataHolder.nextButtonAction. "goToHome" and "goToLogin" end
     * the screen with RESULT_OK and an "action" extra of "home" or "login", the same in both
     * branches of the login check. "goToNextWithValidation" sends the whole form to the server and
     * proceeds only on an "IVIRValidation" reply. "goToNextFormWithoutValidation" skips the check
     * and fetches the captcha directly with sender "2". An empty or unknown action does nothing.
     */
    public void onQueryRequestClicked(View view) {
        closeKeyBoard();
        // This check is not part of the else-if chain below. After finish() the later comparisons
        // still run, but they cannot match because the action is "goToHome".
        if (dataHolder.nextButtonAction.equalsIgnoreCase("goToHome")) {
            if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                Intent intent = new Intent();
                intent.putExtra("action", "home");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("action", "home");
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        if (dataHolder.nextButtonAction.equalsIgnoreCase("goToLogin")) {
            if (getIntent().hasExtra("UserIsAlreadyLogin")) {

                Intent intent = new Intent();
                intent.putExtra("action", "login");
                setResult(RESULT_OK, intent);
                finish();
            } else {

                Intent intent = new Intent();
                intent.putExtra("action", "login");
                setResult(RESULT_OK, intent);
                finish();

            }
        } else if (dataHolder.nextButtonAction.equalsIgnoreCase("goToNextWithValidation")) {
            callCheckIVIRValidation("onClick", "Button");
        } else if (dataHolder.nextButtonAction.equalsIgnoreCase("goToNextFormWithoutValidation")) {
            imageCaptha("2");
        }
    }

    /**
     * Opens a date picker prefilled from the stored date for sender ("ResidencyExpiryDate",
     * "birthDate" or "VisaExpiry", compared ignoring case); an empty stored date opens on today.
     * The chosen date is written as dd-MM-yyyy to both the matching field and DataHolder. The
     * button state is then recomputed, since the birth date and the expiry dates can be required
     * fields.
     */
    public void showDateDialog(String sender) {

        int arr[] = null;

        if (sender.equalsIgnoreCase("ResidencyExpiryDate") && dataHolder.getResidencyExpiry() != null) {
            arr = convertDate(dataHolder.getResidencyExpiry());
        } else if (sender.equalsIgnoreCase("birthDate") && dataHolder.getBirthDate() != null) {
            arr = convertDate(dataHolder.getBirthDate());
        } else if (sender.equalsIgnoreCase("VisaExpiry") && dataHolder.getVisaExpiry() != null) {
            arr = convertDate(dataHolder.getVisaExpiry());
        }

        // arr holds the day, zero-based month and year in that order, as produced by convertDate.
        mDay = arr[0];
        mMonth = arr[1];
        mYear = arr[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(UserTypeActivity.this,
                R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year,
                                  int monthOfYear, int dayOfMonth) {


                // The picker's month is zero-based, hence the +1: dayOfMonth 5 with monthOfYear 2
                // gives the prefix "05-03-" followed by the four-digit year. Locale.ENGLISH keeps
                // the digits Latin whatever the device locale, so the text keeps matching the
                // dd-MM-yyyy pattern that convertDate parses.
                String date = String.format(Locale.ENGLISH,"%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH,"%02d", (monthOfYear + 1))
                        + "-" + year;

                if (sender.equalsIgnoreCase("ResidencyExpiryDate")) {
                    individualResidencyExpiryDateEdit.setText(date);
                    dataHolder.setResidencyExpiry(date);
                } else if (sender.equalsIgnoreCase("birthDate")) {
                    individualDateOfBirthEdit.setText(date);
                    dataHolder.setBirthDate(date);
                } else if (sender.equalsIgnoreCase("VisaExpiry")) {
                    individualVisaExpiryDateEdit.setText(date);
                    dataHolder.setVisaExpiry(date);
                }
                enableDisableSendQueryButton();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Turns a dd-MM-yyyy string into {day, month, year}, with the month zero-based for
     * DatePickerDialog. Null, empty and unparseable input all fall back to today's date from a
     * Calendar, so all three slots are always filled. For example, a string whose middle part is
     * "11" gives arrInt[1] = 10.
     */
    public int[] convertDate(String dateAsString) {
        Calendar now = Calendar.getInstance(Locale.US);
        int[] arrInt = new int[3];
        if (dateAsString == null) {
            dateAsString = "";
        }
        if (dateAsString.equalsIgnoreCase("")) {
            arrInt[0] = now.get(Calendar.DAY_OF_MONTH);
            arrInt[1] = now.get(Calendar.MONTH);
            arrInt[2] = now.get(Calendar.YEAR);
        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range value such as day 32
            // rolls over into the next month instead of failing. Only text that does not fit the
            // pattern at all reaches the ParseException branch.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date desadate = df.parse(dateAsString);
                arrInt[0] = Integer.valueOf((String) DateFormat.format("dd", desadate));
                arrInt[1] = Integer.valueOf((String) DateFormat.format("MM", desadate)) - 1;
                arrInt[2] = Integer.valueOf((String) DateFormat.format("yyyy", desadate));
            } catch (ParseException e) {
                arrInt[0] = now.get(Calendar.DAY_OF_MONTH);
                arrInt[1] = now.get(Calendar.MONTH);
                arrInt[2] = now.get(Calendar.YEAR);
            } catch (Exception e) {
                // This broad catch covers failures in the format-and-convert steps above, such as
                // a NumberFormatException, with the same fallback to today.
                arrInt[0] = now.get(Calendar.DAY_OF_MONTH);
                arrInt[1] = now.get(Calendar.MONTH);
                arrInt[2] = now.get(Calendar.YEAR);
            }
        }

        return arrInt;
    }

    /**
     * Central refresh for both buttons, called after nearly every change. queryButton2 is reset to
     * hidden first and re-shown only for currentSelection 1. For currentSelection 2 the main
     * button depends on nextButtonAction. An empty or unknown action hides it.
     * "goToNextFormWithoutValidation", "goToLogin" and "goToHome" make it active.
     * "goToNextWithValidation" keeps it visible but greyed until the required fields are filled.
     */
    private void enableDisableSendQueryButton() {
        queryButton2.setBackgroundResource(R.drawable.new_btn_curve_grey);
        queryButton2.setClickable(false);
        queryButton2.setEnabled(false);
        queryButton2.setVisibility(View.GONE);

        if (currentSelection == 0) {
            queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
            queryButton.setClickable(false);
            queryButton.setEnabled(false);
            queryButton.setVisibility(View.GONE);

        }
        if (currentSelection == 1) {
            queryButton.setBackgroundResource(R.drawable.new_btn_curve);
            queryButton.setClickable(true);
            queryButton.setEnabled(true);
            queryButton.setVisibility(View.VISIBLE);

            queryButton2.setBackgroundResource(R.drawable.new_btn_curve);
            queryButton2.setClickable(true);
            queryButton2.setEnabled(true);
            queryButton2.setVisibility(View.VISIBLE);

        } else if (currentSelection == 2) {

            if (dataHolder.nextButtonAction.equalsIgnoreCase("")) {
                queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
                queryButton.setClickable(false);
                queryButton.setEnabled(false);
                queryButton.setVisibility(View.GONE);

            } else {
                if (dataHolder.nextButtonAction.equalsIgnoreCase("goToNextFormWithoutValidation")
                        || dataHolder.nextButtonAction.equalsIgnoreCase("goToLogin") || dataHolder.nextButtonAction.equalsIgnoreCase("goToHome")) {
                    queryButton.setBackgroundResource(R.drawable.new_btn_curve);
                    queryButton.setClickable(true);
                    queryButton.setEnabled(true);
                    queryButton.setVisibility(View.VISIBLE);

                } else {
                    if (dataHolder.nextButtonAction.equalsIgnoreCase("goToNextWithValidation")) {
                        // For nationality code "208", gender and birth date are always required,
                        // plus each residency field that is currently visible. Visibility stands
                        // in for "required", so the methods that show or hide fields must run
                        // before this check for the result to be correct.
                        if (dataHolder.getGetNationalityCode().equalsIgnoreCase("208")) {
                            if (dataHolder.getGender().equalsIgnoreCase("")
                                    || dataHolder.getBirthDate().equalsIgnoreCase("")
                                    || (individualResidencyEdit.getVisibility() == View.VISIBLE && dataHolder.getResidencyCountry().equalsIgnoreCase(""))
                                    || (individualResidencyExpiryDateEdit.getVisibility() == View.VISIBLE && dataHolder.getResidencyExpiry().equalsIgnoreCase(""))
                                    || (individualCountryOfArrivalEdit.getVisibility() == View.VISIBLE && dataHolder.getArrivalCountry().equalsIgnoreCase(""))
                            ) {
                                // An incomplete form leaves the button visible but greyed and
                                // unclickable. This differs from the hidden state used when there
                                // is no action at all.
                                queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
                                queryButton.setClickable(false);
                                queryButton.setEnabled(false);
                                queryButton.setVisibility(View.VISIBLE);
                            } else {
                                queryButton.setBackgroundResource(R.drawable.new_btn_curve);
                                queryButton.setClickable(true);
                                queryButton.setEnabled(true);
                                queryButton.setVisibility(View.VISIBLE);

                            }
                        } else {
                            // For other nationalities, the visa question and its expiry date count
                            // only while they are visible, and the same holds for the residency
                            // fields. For example, if the visa switch is shown and answered "2",
                            // the expiry date is hidden and not required, so the visible residency
                            // and arrival fields decide the result.
                            if ((youHaveSwitchInclude.getVisibility() == View.VISIBLE && dataHolder.getYouHaveVisaYesNo().equalsIgnoreCase(""))
                                    || (individualVisaExpiryDateEdit.getVisibility() == View.VISIBLE && dataHolder.getVisaExpiry().equalsIgnoreCase(""))
                                    || (individualResidencyEdit.getVisibility() == View.VISIBLE && dataHolder.getResidencyCountry().equalsIgnoreCase(""))
                                    || (individualResidencyExpiryDateEdit.getVisibility() == View.VISIBLE && dataHolder.getResidencyExpiry().equalsIgnoreCase(""))
                                    || (individualCountryOfArrivalEdit.getVisibility() == View.VISIBLE && dataHolder.getArrivalCountry().equalsIgnoreCase(""))
                            ) {
                                queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
                                queryButton.setClickable(false);
                                queryButton.setEnabled(false);
                                queryButton.setVisibility(View.VISIBLE);
                            } else {
                                queryButton.setBackgroundResource(R.drawable.new_btn_curve);
                                queryButton.setClickable(true);
                                queryButton.setEnabled(true);
                                queryButton.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        queryButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
                        queryButton.setClickable(false);
                        queryButton.setEnabled(false);
                        queryButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        // This runs on every refresh. onDataChangeAfterSend clears userSendData before calling
        // back into this method, so the recursion stops after one extra pass.
        onDataChangeAfterSend();
    }

    /**
     * Hides the soft keyboard only when some view has focus; getCurrentFocus() returns null
     * otherwise and the hide call is skipped.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public void OnCloseKeyboard(View v) {
        closeKeyBoard();
    }

    /**
     * Each picker opens ListOfDataActivity with the server method name in "web_method_name" and
     * its parameters as extras. The request code tells onActivityResult which field the returned
     * "code" and "desc" belong to; categories use 210.
     */
    public void onNationalityCategoryClick(View view) {
        Param param = new Param();
        param.setKey("ServiceCode");
        param.setValue("IVIR");

        showListActivitySingleParam("getNationalitiesCategories", param, 210);
    }

    /**
     * The nationality list depends on the chosen category, so its code is passed as
     * "nationalityCategory". The field stays disabled by enableDisableNationalityField while that
     * code is empty. The request code is 211.
     */
    public void onNationalityClick(View view) {
        ArrayList<Param> arrayList = new ArrayList<>();

        Param param = new Param();
        param.setKey("ServiceCode");
        param.setValue("IVIR");
        arrayList.add(param);

        param = new Param();
        param.setKey("nationalityCategory");
        param.setValue(dataHolder.getNationalityCategoryCode());
        arrayList.add(param);

        showListActivityListOfParam("getNationalitiesByCategory", arrayList, 211);
    }

    /**
     * Request code 212. The returned code feeds the residency checks in
     * enableDisableSendQueryButton and showHideResidecnyExpiryDate.
     */
    public void onResidencyCountryClick(View view) {
        Param param = new Param();
        param.setKey("ServiceCode");
        param.setValue("IVIR");

        showListActivitySingleParam("getResidencyCountries", param, 212);
    }

    /**
     * Request code 213; the returned code is stored as the arrival country.
     */
    public void onCountryOfArrivalClick(View view) {
        Param param = new Param();
        param.setKey("ServiceCode");
        param.setValue("IVIR");
        showListActivitySingleParam("getComingFromCountries", param, 213);
    }

    /**
     * The entry channel, departure document and departure channel lists take no parameters. Their
     * results (214, 215 and 216) are stored without a button refresh.
     */
    public void onKingdomEntryClick(View view) {
        showListActivitySingleParam("getEntryChannel", null, 214);
    }

    public void onResidencyExpiryDateClick(View view) {
        showDateDialog("ResidencyExpiryDate");
    }

    public void onDocumentUsedWhenLeavingKingdomClick(View view) {
        showListActivitySingleParam("getDepartureDoc", null, 215);
    }

    public void onWayleaveKingdomClick(View view) {
        showListActivitySingleParam("getDepartureChannel", null, 216);
    }

    public void onGenderClick(View view) {

    }

    public void onResidenceKingdomClick(View view) {

    }

    public void onBirthDateClick(View view) {
        showDateDialog("birthDate");
    }

    public void onVisaExpiryDateClick(View view) {
        showDateDialog("VisaExpiry");
    }

    /**
     * Handles returns from every screen this activity starts. Request 7001 (the application form
     * or the available-services screen) forwards the returned "action" to this activity's caller
     * and finishes, the same in both branches. Codes 210 to 216 copy the picked code and
     * description into DataHolder and the matching field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7001) {
            if (resultCode == RESULT_OK) {
                if (getIntent().hasExtra("UserIsAlreadyLogin")) {

                    Intent intent = new Intent();
                    intent.putExtra("action", data.getStringExtra("action"));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("action", data.getStringExtra("action"));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }


        // A new category resets the nationality, language and extra flags, then asks the server to
        // validate the category alone (sender "onActivityResult", sub-sender
        // "getNationalitiesCategories"). Picking the same category again is ignored unless no
        // nationality is set yet, in which case that category is validated again.
        if (requestCode == 210 && resultCode == RESULT_OK) {
            userSendData = false;
            oldStatueString = "";
            if (dataHolder.getNationalityCode.equalsIgnoreCase("") || !dataHolder.getNationalityCategoryCode().equalsIgnoreCase(data.getStringExtra("code"))) {
                individualNationalityCategoryEdit.setText(data.getStringExtra("desc"));
                dataHolder.setNationalityCategoryCode(data.getStringExtra("code"));

                individualNationalityEdit.setText("");
                dataHolder.setGetNationalityCode("");
                dataHolder.setLanguage("");
                dataHolder.setShowJopassFields("");
                enableDisableNationalityField();
                hideShowControls();
                callCheckIVIRValidation("onActivityResult", "getNationalitiesCategories");
            }
        } else if (requestCode == 211 && resultCode == RESULT_OK) {
            // Clearing the send flags here keeps onDataChangeAfterSend from restoring an earlier
            // "Next" state for the new nationality.
            userSendData = false;
            oldStatueString = "";
            handleOnCurrentNationalityChange(data);
        } else if (requestCode == 212 && resultCode == RESULT_OK) {
            // Codes are compared ignoring case. Picking the same entry again leaves the field and
            // DataHolder untouched and skips the refresh.
            if (!dataHolder.getResidencyCountry().equalsIgnoreCase(data.getStringExtra("code"))) {
                individualResidencyEdit.setText(data.getStringExtra("desc"));
                dataHolder.setResidencyCountry(data.getStringExtra("code"));
                enableDisableSendQueryButton();
            }
        } else if (requestCode == 213 && resultCode == RESULT_OK) {
            if (!dataHolder.getArrivalCountry().equalsIgnoreCase(data.getStringExtra("code"))) {
                individualCountryOfArrivalEdit.setText(data.getStringExtra("desc"));
                dataHolder.setArrivalCountry(data.getStringExtra("code"));
                enableDisableSendQueryButton();
            }
        } else if (requestCode == 214 && resultCode == RESULT_OK) {
            // These three values are only stored; they play no part in enabling the button.
            if (!dataHolder.getEntryChannel().equalsIgnoreCase(data.getStringExtra("code"))) {
                KingdomEntryEdit.setText(data.getStringExtra("desc"));
                dataHolder.setEntryChannel(data.getStringExtra("code"));
            }
        } else if (requestCode == 215 && resultCode == RESULT_OK) {
            if (!dataHolder.getDepartureDoc().equalsIgnoreCase(data.getStringExtra("code"))) {
                individualDocumentUsedWhenLeavingKingdomEdit.setText(data.getStringExtra("desc"));
                dataHolder.setDepartureDoc(data.getStringExtra("code"));
            }
        } else if (requestCode == 216 && resultCode == RESULT_OK) {
            if (!dataHolder.getDepartureChannel().equalsIgnoreCase(data.getStringExtra("code"))) {
                individualWayleaveKingdomEdit.setText(data.getStringExtra("desc"));
                dataHolder.setDepartureChannel(data.getStringExtra("code"));
            }
        }
        // This runs even when resultCode is not RESULT_OK, so a cancelled picker still
        // re-evaluates the expiry field.
        showHideResidecnyExpiryDate();

    }

    /**
     * The residency expiry date is asked for only when the restricted section is visible, both
     * nationality and residency country are set, and the two codes differ. For example,
     * nationality code "X" with residency code "X" hides and clears the date, while residency code
     * "Y" shows it. Every hiding path also empties the stored value, so an old date is neither
     * counted nor sent.
     */
    public void showHideResidecnyExpiryDate() {
        if (RestrictedNotSyrianNationalityRelativeLayout.getVisibility() == View.VISIBLE) {
            if (!dataHolder.getNationalityCode.equalsIgnoreCase("") && !dataHolder.getResidencyCountry().equalsIgnoreCase("")) {
                if (dataHolder.getNationalityCode.equalsIgnoreCase(dataHolder.getResidencyCountry())) {
                    residencyExpiryTextView.setVisibility(View.GONE);
                    individualResidencyExpiryDateEdit.setVisibility(View.GONE);
                    individualResidencyExpiryDateEdit.setText("");
                    dataHolder.setResidencyExpiry("");
                } else {
                    residencyExpiryTextView.setVisibility(View.VISIBLE);
                    individualResidencyExpiryDateEdit.setVisibility(View.VISIBLE);
                }
            } else {
                residencyExpiryTextView.setVisibility(View.GONE);
                individualResidencyExpiryDateEdit.setVisibility(View.GONE);
                individualResidencyExpiryDateEdit.setText("");
                dataHolder.setResidencyExpiry("");
            }
        } else {
            residencyExpiryTextView.setVisibility(View.GONE);
            individualResidencyExpiryDateEdit.setVisibility(View.GONE);
            individualResidencyExpiryDateEdit.setText("");
            dataHolder.setResidencyExpiry("");
        }
        enableDisableSendQueryButton();
    }

    /**
     * Each Param becomes one String extra named by its key. params must not be null, since its
     * size is read directly.
     */
    public void showListActivityListOfParam(String webMethod, ArrayList<Param> params, int id) {
        Intent intent = new Intent(UserTypeActivity.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethod);
        for (int i = 0; i < params.size(); i++) {
            intent.putExtra(params.get(i).getKey(), params.get(i).getValue());
        }
        startActivityForResult(intent, id);
    }

    /**
     * Works like the list variant but for zero or one parameter. A null param just omits the
     * extra, as the entry and departure pickers do.
     */
    public void showListActivitySingleParam(String webMethod, Param param, int id) {
        Intent intent = new Intent(UserTypeActivity.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethod);
        if (param != null) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        startActivityForResult(intent, id);
    }

    /**
     * Plain key/value pair used only to turn picker parameters into Intent extras.
     */
    class Param {
        String key, value;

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

    /**
     * Paints the gender switch from dataHolder.gender. "1" fills the male option with #871619 and
     * white text, any other non-empty value fills the female option, and an empty value leaves
     * both white with #871619 text. Fresh backgrounds are set first and their fills then changed
     * through GradientDrawable. Any exception, including a background that is not a
     * GradientDrawable, is swallowed and leaves the switch painted as far as it got.
     */
    private void handleGenderSwitch() {
        try {
            // Which background each option gets is swapped by the language flag.
            if (AppUtil.isArabicEnglishLanguage()) {
                maleTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
                femaleTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
            } else {
                maleTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
                femaleTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
            }

            if (!dataHolder.gender.equalsIgnoreCase("")) {
                if (dataHolder.gender.equalsIgnoreCase("1")) {
                    ((GradientDrawable) maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                    maleTextview.setTextColor(Color.parseColor("#ffffff"));
                    ((GradientDrawable) femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    femaleTextview.setTextColor(Color.parseColor("#871619"));
                } else {
                    ((GradientDrawable) femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                    femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                    ((GradientDrawable) maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    maleTextview.setTextColor(Color.parseColor("#871619"));
                }
            } else {
                ((GradientDrawable) maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                maleTextview.setTextColor(Color.parseColor("#871619"));
                ((GradientDrawable) femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                femaleTextview.setTextColor(Color.parseColor("#871619"));
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Female stores "2" in dataHolder.gender and male stores "1". The value is sent as
     * "GenderCode" and passed on as "Gender". Each tap repaints the switch and recomputes the
     * button, because gender is required for code "208".
     */
    public void handleFemale(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHolder.setGender("2");
                handleGenderSwitch();
                enableDisableSendQueryButton();
            }
        });
    }

    public void handleMale(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHolder.setGender("1");
                handleGenderSwitch();
                enableDisableSendQueryButton();
            }
        });
    }

    /**
     * Uses the same painting scheme for the visa question, keyed on youHaveVisaYesNo: "1"
     * highlights yes and any other non-empty value highlights no. It also recomputes the button,
     * since the answer is required while the switch is visible.
     */
    private void handleYouHaveYesNoSwitch() {
        try {
            if (AppUtil.isArabicEnglishLanguage()) {
                yesYouHaveTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
                noDontHaveTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
            } else {
                yesYouHaveTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
                noDontHaveTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
            }

            if (!dataHolder.youHaveVisaYesNo.equalsIgnoreCase("")) {
                if (dataHolder.youHaveVisaYesNo.equalsIgnoreCase("1")) {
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
            enableDisableSendQueryButton();
        } catch (Exception exception) {
        }
    }

    /**
     * Uses the same painting scheme for the root-level yes/no pair, keyed on dataHolder.yesNo, and
     * ends with a button refresh like the other switches.
     */
    private void handleYesNoSwitch() {
        try {
            if (AppUtil.isArabicEnglishLanguage()) {
                yesTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
                noTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
            } else {
                yesTextview.setBackground(getResources().getDrawable(R.drawable.female_no_rec));
                noTextview.setBackground(getResources().getDrawable(R.drawable.male_yes_rec));
            }

            if (!dataHolder.yesNo.equalsIgnoreCase("")) {
                if (dataHolder.yesNo.equalsIgnoreCase("1")) {
                    ((GradientDrawable) yesTextview.getBackground()).setColor(Color.parseColor("#871619"));
                    yesTextview.setTextColor(Color.parseColor("#ffffff"));
                    ((GradientDrawable) noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    noTextview.setTextColor(Color.parseColor("#871619"));
                } else {
                    ((GradientDrawable) noTextview.getBackground()).setColor(Color.parseColor("#871619"));
                    noTextview.setTextColor(Color.parseColor("#ffffff"));
                    ((GradientDrawable) yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    yesTextview.setTextColor(Color.parseColor("#871619"));
                }
            } else {
                ((GradientDrawable) yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                yesTextview.setTextColor(Color.parseColor("#871619"));
                ((GradientDrawable) noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                noTextview.setTextColor(Color.parseColor("#871619"));
            }
            enableDisableSendQueryButton();
        } catch (Exception exception) {
        }
    }

    /**
     * Stores "2" or "1" in dataHolder.yesNo and repaints. This value is not part of the
     * required-field checks.
     */
    public void handleNo(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHolder.setYesNo("2");
                handleYesNoSwitch();
            }
        });
    }

    public void handleYes(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHolder.setYesNo("1");
                handleYesNoSwitch();
            }
        });
    }

    /**
     * Answering no hides the visa expiry field and clears its stored value before repainting. The
     * refresh that follows therefore no longer counts the expiry date as required.
     */
    public void handleNo2(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHolder.setYouHaveVisaYesNo("2");
                individualVisaExpiryDateTextView.setVisibility(View.GONE);
                individualVisaExpiryDateEdit.setVisibility(View.GONE);
                dataHolder.setVisaExpiry("");
                individualVisaExpiryDateEdit.setText("");
                handleYouHaveYesNoSwitch();
            }
        });
    }

    /**
     * Answering yes shows the expiry field first. The refresh inside handleYouHaveYesNoSwitch then
     * sees it visible and greys the button until a date is chosen.
     */
    public void handleYes2(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHolder.setYouHaveVisaYesNo("1");
                individualVisaExpiryDateTextView.setVisibility(View.VISIBLE);
                individualVisaExpiryDateEdit.setVisibility(View.VISIBLE);
                handleYouHaveYesNoSwitch();
            }
        });
    }

    /**
     * Resets the form below the nationality pickers. It clears DataHolder (the nationality codes
     * survive, see DataHolder.clear) and the text fields, and hides every conditional section and
     * the visa question. Because clear() also empties nextButtonAction, the main button for the
     * second option stays hidden until showEntryFiled or an info reply sets a new action.
     */
    public void hideShowControls() {
        clearData();
        RestrictedNotSyrianNationalityRelativeLayout.setVisibility(View.GONE);
        MoroccanNationalityRelativeLayout.setVisibility(View.GONE);
        SyrianNationalityRelativeLayout.setVisibility(View.GONE);
        MoroccanNationalityRelativeLayout.setVisibility(View.GONE);
        InfoRelativeLayout.setVisibility(View.GONE);
        // Calling hideShowIndiaField with GONE also clears the visa answer and expiry date and
        // repaints the visa switch.
        hideShowIndiaField(View.GONE, "");

    }

    /**
     * Reveals the entry fields after a positive nationality validation; it is skipped for the
     * category-only step, so fields appear only once a nationality is chosen. Code "208" shows
     * MoroccanNationalityRelativeLayout. A nationality with showResidencyInfo shows the restricted
     * section and the visa question, worded with R.string.indiaQestion for code "145" and
     * R.string.restrictedQestion otherwise. nextButtonAction is set last by the showResidencyInfo
     * test, so "208" without residency info ends as "goToNextFormWithoutValidation".
     */
    private void showEntryFiled(String sender) {
        if (!sender.equalsIgnoreCase("getNationalitiesCategories")) {


            queryButton.setText(getResources().getString(R.string.next));
            if (dataHolder.getGetNationalityCode().equalsIgnoreCase("208")) {
                MoroccanNationalityRelativeLayout.setVisibility(View.VISIBLE);
                hideShowIndiaField(View.GONE, "");
                dataHolder.nextButtonAction = "goToNextWithValidation";
            }

            if (dataHolder.isShowResidencyInfo()) {
                RestrictedNotSyrianNationalityRelativeLayout.setVisibility(View.VISIBLE);
                if (dataHolder.getGetNationalityCode().equalsIgnoreCase("145")) {
                    hideShowIndiaField(View.VISIBLE, getResources().getString(R.string.indiaQestion));
                } else {
                    hideShowIndiaField(View.VISIBLE, getResources().getString(R.string.restrictedQestion));
                }
                dataHolder.nextButtonAction = "goToNextWithValidation";
            } else {
                RestrictedNotSyrianNationalityRelativeLayout.setVisibility(View.GONE);
                dataHolder.nextButtonAction = "goToNextFormWithoutValidation";
            }
            enableDisableSendQueryButton();
        }
    }

    /**
     * Shows the server's message in the info panel and maps ButtonCode onto the main button. "0"
     * empties the label and the action, which hides the button for the second option; "1" turns it
     * into login and "2" into main screen. Any other code leaves the label and action as they
     * were.
     */
    private void showInfo(String header, String text, String buttonCode) {
        if (buttonCode.equalsIgnoreCase("0")) {
            queryButton.setText("");
        } else if (buttonCode.equalsIgnoreCase("1")) {
            queryButton.setText(getResources().getString(R.string.login_loginButton));
        } else if (buttonCode.equalsIgnoreCase("2")) {
            queryButton.setText(getResources().getString(R.string.main_mainScreen));
        }
        InfoRelativeLayout.setVisibility(View.VISIBLE);
        rowInfoDescriptionTetview.setText(text);
        if (buttonCode.equalsIgnoreCase("0")) {
            dataHolder.nextButtonAction = "";
        } else if (buttonCode.equalsIgnoreCase("1")) {
            dataHolder.nextButtonAction = "goToLogin";
        } else if (buttonCode.equalsIgnoreCase("2")) {
            dataHolder.nextButtonAction = "goToHome";
        }
        enableDisableSendQueryButton();
    }

    /**
     * Uses the same ButtonCode mapping as showInfo, but shows the header and message as a toast
     * instead of in the panel.
     */
    private void showAlert(String header, String text, String buttonCode) {
        if (buttonCode.equalsIgnoreCase("0")) {
            queryButton.setText("");
        } else if (buttonCode.equalsIgnoreCase("1")) {
            queryButton.setText(getResources().getString(R.string.login_loginButton));
        } else if (buttonCode.equalsIgnoreCase("2")) {
            queryButton.setText(getResources().getString(R.string.main_mainScreen));
        }


        if (buttonCode.equalsIgnoreCase("0")) {
            dataHolder.nextButtonAction = "";
        } else if (buttonCode.equalsIgnoreCase("1")) {
            dataHolder.nextButtonAction = "goToLogin";
        } else if (buttonCode.equalsIgnoreCase("2")) {
            dataHolder.nextButtonAction = "goToHome";
        }
        AppUtil.showToast(header, text, UserTypeActivity.this);


        enableDisableSendQueryButton();
    }

    /**
     * Used only for the first option. It labels queryButton2 as login, fills the first panel's
     * text and sets nextButtonAction to "goToLogin".
     */
    private void showInfo2(String header, String text) {

        queryButton2.setText(getResources().getString(R.string.login_loginButton));
        rowInfoDescriptionTetview2.setText(text);
        dataHolder.nextButtonAction = "goToLogin";
        enableDisableSendQueryButton();
    }

    /**
     * Holds every value chosen on the screen as a string, with empty meaning not chosen. Gender
     * and both yes/no answers use "1" and "2", dates use dd-MM-yyyy, and country and channel
     * fields hold the "code" returned by ListOfDataActivity. One instance lives for the whole
     * activity and is reset through clear() rather than replaced.
     */
    class DataHolder {
        String nationalityCategoryCode = "", getNationalityCode = "",
                language = "";
        String gender = "", yesNo = "", youHaveVisaYesNo = "", residencyCountry = "", residencyExpiry = "", visaExpiry = "", arrivalCountry = "",
                EntryChannel = "", DepartureDoc = "", DepartureChannel = "", birthDate = "";
        /**
         * isRestricted and showResidencyInfo come from the "restricted" and "showResidencyInfo"
         * picker extras and are true when those equal "1".
         */
        boolean isRestricted;
        boolean showResidencyInfo;
        /**
         * Action string read by onQueryRequestClicked and enableDisableSendQueryButton: "",
         * "goToLogin", "goToHome", "goToNextWithValidation" or "goToNextFormWithoutValidation".
         */
        String nextButtonAction = "";
        String showJopassFields = "";

        /**
         * Resets everything entered below the nationality picker but keeps
         * nationalityCategoryCode, getNationalityCode, language and showJopassFields. This lets
         * hideShowControls run after a nationality is stored without losing it. Those four fields
         * are cleared explicitly by doActionOnRadioChange and the category handlers.
         */
        public void clear() {
            isRestricted = false;
            showResidencyInfo = false;
            nextButtonAction = "";
            gender = "";
            yesNo = "";
            youHaveVisaYesNo = "";
            residencyCountry = "";
            residencyExpiry = "";
            visaExpiry = "";
            arrivalCountry = "";
            EntryChannel = "";
            DepartureDoc = "";
            DepartureChannel = "";
            birthDate = "";
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getVisaExpiry() {
            return visaExpiry;
        }

        public void setVisaExpiry(String visaExpiry) {
            this.visaExpiry = visaExpiry;
        }

        public String getYouHaveVisaYesNo() {
            return youHaveVisaYesNo;
        }

        public void setYouHaveVisaYesNo(String youHaveVisaYesNo) {
            this.youHaveVisaYesNo = youHaveVisaYesNo;
        }

        public boolean isShowResidencyInfo() {
            return showResidencyInfo;
        }

        public void setShowResidencyInfo(boolean showResidencyInfo) {
            this.showResidencyInfo = showResidencyInfo;
        }

        public boolean isRestricted() {
            return isRestricted;
        }

        public void setRestricted(boolean restricted) {
            isRestricted = restricted;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getEntryChannel() {
            return EntryChannel;
        }

        public void setEntryChannel(String entryChannel) {
            EntryChannel = entryChannel;
        }

        public String getDepartureDoc() {
            return DepartureDoc;
        }

        public void setDepartureDoc(String departureDoc) {
            DepartureDoc = departureDoc;
        }

        public String getDepartureChannel() {
            return DepartureChannel;
        }

        public void setDepartureChannel(String departureChannel) {
            DepartureChannel = departureChannel;
        }

        public String getResidencyCountry() {
            return residencyCountry;
        }

        public void setResidencyCountry(String residencyCountry) {
            this.residencyCountry = residencyCountry;
        }

        public String getResidencyExpiry() {
            return residencyExpiry;
        }

        public void setResidencyExpiry(String residencyExpiry) {
            this.residencyExpiry = residencyExpiry;
        }

        public String getArrivalCountry() {
            return arrivalCountry;
        }

        public void setArrivalCountry(String arrivalCountry) {
            this.arrivalCountry = arrivalCountry;
        }

        public String getYesNo() {
            return yesNo;
        }

        public void setYesNo(String yesNo) {
            this.yesNo = yesNo;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNationalityCategoryCode() {
            return nationalityCategoryCode;
        }

        public void setNationalityCategoryCode(String nationalityCategoryCode) {
            this.nationalityCategoryCode = nationalityCategoryCode;
        }

        /**
         * The getter name mirrors the field getNationalityCode; other methods also read that field
         * directly.
         */
        public String getGetNationalityCode() {
            return getNationalityCode;
        }

        public void setGetNationalityCode(String getNationalityCode) {
            this.getNationalityCode = getNationalityCode;
        }

        public String getShowJopassFields() {
            return showJopassFields;
        }

        public void setShowJopassFields(String showJopassFields) {
            this.showJopassFields = showJopassFields;
        }
    }

    /**
     * Created in onCreate before any view handler runs; every handler in the activity reads or
     * writes this one instance.
     */
    DataHolder dataHolder;

    /**
     * Puts the down arrow at the right end when the language flag is false and at the left end
     * when it is true.
     */
    public void setArrowWithLanguage(EditText editText) {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
        if (!AppUtil.isArabicEnglishLanguage()) {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Clears DataHolder and the entry fields, then repaints all three switches so no option stays
     * highlighted from earlier answers. Each repaint also triggers a button refresh.
     */
    public void clearData() {
        dataHolder.clear();
        individualResidencyEdit.setText("");
        individualResidencyExpiryDateEdit.setText("");
        individualCountryOfArrivalEdit.setText("");
        KingdomEntryEdit.setText("");
        individualDocumentUsedWhenLeavingKingdomEdit.setText("");
        individualWayleaveKingdomEdit.setText("");
        individualDateOfBirthEdit.setText("");
        handleGenderSwitch();
        handleYesNoSwitch();
        handleYouHaveYesNoSwitch();
    }

    /**
     * Enables the nationality field only once a category code is stored, with matching label
     * colour, background and arrow. While the code is empty, the field is disabled and greyed.
     * Exceptions from the resource lookups are swallowed.
     */
    private void enableDisableNationalityField() {
        try {

            if (dataHolder.nationalityCategoryCode.equalsIgnoreCase("")) {
                individualNationalityTextView.setTextColor(getResources().getColor(R.color.grey_200));
                individualNationalityEdit.setBackground(getResources().getDrawable(R.drawable.new_edit_rect_disable));
                if (AppUtil.isArabicEnglishLanguage()) {
                    individualNationalityEdit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_down_disable), null, null, null);
                } else {
                    individualNationalityEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_disable), null);
                }
                individualNationalityEdit.setEnabled(false);
            } else {
                individualNationalityTextView.setTextColor(getResources().getColor(R.color.black));
                individualNationalityEdit.setBackground(getResources().getDrawable(R.drawable.new_edit_rect));
                Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    individualNationalityEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    individualNationalityEdit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                individualNationalityEdit.setEnabled(true);
            }
        } catch (Exception exception) {
        }
    }


    /**
     * Posts the "IVIRValidation" request without a token. sender selects the payload:
     * "onActivityResult" sends only the nationality data, anything else sends the whole form.
     * subSender tells infoData which step the reply belongs to. An "IVIRValidation" key means
     * proceed, an "info" key carries a message to show, and an "error" key is shown as a toast in
     * the current language. A JSONException while reading the reply is ignored.
     */
    private void callCheckIVIRValidation(String sender, String subSender) {
        AppUtil.getServerDataWithoutToken2(true, "IVIRValidation", generateJsonParam(sender), UserTypeActivity.this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                        , getResources().getString(R.string.message_login_error_text_ar), UserTypeActivity.this);
            }

            @Override
            public void onSuccess(JSONObject resultJsonObj) {

                try {
                    if (resultJsonObj.has("IVIRValidation")) {
                        // For button taps, the current action is saved before the reply is
                        // handled, because showInfo or showAlert may overwrite it. userSendData is
                        // raised only after the handlers have run, so their own refreshes happen
                        // before this reply arms the revert in onDataChangeAfterSend.
                        if (sender.equalsIgnoreCase("onClick")) {
                            oldStatueString = dataHolder.nextButtonAction;
                        }
                        canproceed(resultJsonObj, sender, subSender);
                        if (sender.equalsIgnoreCase("onClick")) {
                            userSendData = true;
                        }
                    } else if (resultJsonObj.has("info")) {
                        if (sender.equalsIgnoreCase("onClick")) {
                            oldStatueString = dataHolder.nextButtonAction;
                        }
                        infoData(resultJsonObj, sender, subSender);
                        if (sender.equalsIgnoreCase("onClick")) {
                            userSendData = true;
                        }

                    } else if (resultJsonObj.has("error")) {


                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar)
                                    , resultJsonObj.getJSONObject("error").getString("aMsg"), UserTypeActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar)
                                    , resultJsonObj.getJSONObject("error").getString("eMsg"), UserTypeActivity.this);
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Builds the request body for callCheckIVIRValidation. Both variants carry version, device
     * type, owner type, nationality, language and category. The full variant adds arrival and
     * residency countries, residency expiry, birth date, gender, and the visa answer and expiry,
     * all as stored strings, empty when not chosen. On a JSONException the partly built object is
     * returned without being logged.
     */
    public JSONObject generateJsonParam(String sender) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (sender.equalsIgnoreCase("onActivityResult")) {
                jsonObject.put("VersionNumber", AppUtil.gerVerNumber());
                jsonObject.put("DeviceType", "Android");
                // In both variants, ApplicationOwnerType is empty when the caller passed
                // "UserIsAlreadyLogin" and "IND" otherwise.
                if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                    jsonObject.put("ApplicationOwnerType", "");
                } else {
                    jsonObject.put("ApplicationOwnerType", "IND");
                }
                jsonObject.put("NationalityCode", dataHolder.getNationalityCode);
                jsonObject.put("language", dataHolder.getLanguage());
                jsonObject.put("NatCatCode", dataHolder.getNationalityCategoryCode());

            } else {
                jsonObject.put("VersionNumber", AppUtil.gerVerNumber());
                jsonObject.put("DeviceType", "Android");
                jsonObject.put("NatCatCode", dataHolder.getNationalityCategoryCode());
                if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                    jsonObject.put("ApplicationOwnerType", "");
                } else {
                    jsonObject.put("ApplicationOwnerType", "IND");
                }
                jsonObject.put("NationalityCode", dataHolder.getNationalityCode);
                jsonObject.put("language", dataHolder.getLanguage());
                jsonObject.put("ComingFrom", dataHolder.getArrivalCountry());
                jsonObject.put("ResidencyExpiryDate", dataHolder.getResidencyExpiry());
                jsonObject.put("ResidenceCountry", dataHolder.getResidencyCountry());
                jsonObject.put("DataOfBirth", dataHolder.getBirthDate());
                jsonObject.put("GenderCode", dataHolder.getGender());
                jsonObject.put("HasSchengenVisa", dataHolder.getYouHaveVisaYesNo());
                jsonObject.put("SchengenExpiryDate", dataHolder.getVisaExpiry());


            }

        } catch (JSONException e) {
            return jsonObject;
        }
        Log.i("JSON_To_Send", jsonObject.toString());

        return jsonObject;
    }

    /**
     * Reads info.Services.Service into a list of entries with a code, an Arabic name and an
     * English name. A reply without that path yields an empty list. A JSONException partway
     * through keeps the entries already added.
     */
    private ArrayList<ListOfDataDataModel> converJsonArrayToArrayList(JSONObject jsonObject) {
        ArrayList<ListOfDataDataModel> listOfDataDataModelArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = null;
            if (jsonObject.has("info") && jsonObject.getJSONObject("info").has("Services") &&
                    jsonObject.getJSONObject("info").has("Services") && jsonObject.getJSONObject("info").getJSONObject("Services").has("Service")) {
                jsonArray = jsonObject.getJSONObject("info").getJSONObject("Services").getJSONArray("Service");
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ListOfDataDataModel listOfDataDataModel = new ListOfDataDataModel();
                    listOfDataDataModel.setCode(jsonArray.getJSONObject(i).getString("Code"));
                    listOfDataDataModel.setDesc_ar(jsonArray.getJSONObject(i).getString("Aname"));
                    listOfDataDataModel.setDesc_en(jsonArray.getJSONObject(i).getString("Ename"));
                    listOfDataDataModelArrayList.add(listOfDataDataModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return listOfDataDataModelArrayList;
    }

    /**
     * Opens AvailableServicesActivity with the info headers, messages and service list under
     * request code 7001, so onActivityResult forwards its result to the caller. If a header or
     * message field is missing, a JSONException is logged and nothing opens.
     */
    public void openSomeActivityForResult(JSONObject jsonObject) {
        try {
            Intent intent = new Intent(UserTypeActivity.this, AvailableServicesActivity.class);
            intent.putExtra("aMsg", jsonObject.getJSONObject("info").getString("aMsg"));
            intent.putExtra("eMsg", jsonObject.getJSONObject("info").getString("eMsg"));
            intent.putExtra("aHeader", jsonObject.getJSONObject("info").getString("aHeader"));
            intent.putExtra("eHeader", jsonObject.getJSONObject("info").getString("eHeader"));
            intent.putExtra("list", converJsonArrayToArrayList(jsonObject));
            startActivityForResult(intent, 7001);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * System back goes through the same handler as the on-screen back arrow.
     */
    @Override
    public void onBackPressed() {
        onBackClicked(null);
    }

    /**
     * Finishes in both cases without calling setResult.
     */
    public void onBackClicked(View view) {

        if (getIntent().hasExtra("UserIsAlreadyLogin")) {
            finish();
        } else {
            finish();
        }

    }

    /**
     * Handles an info reply to the category-only validation. It drops any chosen nationality,
     * disables and greys the nationality field with the disabled "more" icon and hides all
     * sections. It then shows the message as a popup screen, a toast or an on-screen panel,
     * according to action. The field stays disabled until a new category is picked, because
     * enableDisableNationalityField is not called here.
     */
    private void handleOnPopupOnGetNationalitiesCategories(JSONObject jsonObject, String action) {
        individualNationalityEdit.setText("");
        dataHolder.setLanguage("");
        dataHolder.setGetNationalityCode("");
        dataHolder.setShowJopassFields("");
        individualNationalityTextView.setTextColor(getResources().getColor(R.color.grey_200));
        individualNationalityEdit.setBackground(getResources().getDrawable(R.drawable.new_edit_rect_disable));
        if (AppUtil.isArabicEnglishLanguage()) {
            individualNationalityEdit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_filed_more_disable), null, null, null);
        } else {
            individualNationalityEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_filed_more_en_disable), null);
        }
        individualNationalityEdit.setEnabled(false);
        hideShowControls();
        if (action.equalsIgnoreCase("PopUp")) {
            openSomeActivityForResult(jsonObject);
        } else if (action.equalsIgnoreCase("Alert")) {
            handleOnAlert(jsonObject);
        } else if (action.equalsIgnoreCase("Onscreen")) {
            handleOnScreen(jsonObject);
        }
    }

    /**
     * Takes the header and message in the current language from the "info" object and passes them,
     * with ButtonCode, to showAlert.
     */
    private void handleOnAlert(JSONObject jsonObject) {
        try {
            if (AppUtil.isArabicEnglishLanguage()) {
                showAlert(jsonObject.getJSONObject("info").getString("aHeader"), jsonObject.getJSONObject("info").getString("aMsg"), jsonObject.getJSONObject("info").getString("ButtonCode"));
            } else {
                showAlert(jsonObject.getJSONObject("info").getString("eHeader"), jsonObject.getJSONObject("info").getString("eMsg"), jsonObject.getJSONObject("info").getString("ButtonCode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the same choice as handleOnAlert but shows the message in the on-screen panel through
     * showInfo.
     */
    private void handleOnScreen(JSONObject jsonObject) {
        try {
            if (AppUtil.isArabicEnglishLanguage()) {
                showInfo(jsonObject.getJSONObject("info").getString("aHeader"), jsonObject.getJSONObject("info").getString("aMsg"), jsonObject.getJSONObject("info").getString("ButtonCode"));
            } else {
                showInfo(jsonObject.getJSONObject("info").getString("eHeader"), jsonObject.getJSONObject("info").getString("eMsg"), jsonObject.getJSONObject("info").getString("ButtonCode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set after an alert or popup reply to a nationality step or a button tap. Picking the same
     * nationality again is then not ignored by handleOnCurrentNationalityChange, and the
     * validation runs once more.
     */
    boolean forceRefreshData = false;

    /**
     * Applies a nationality pick from request 211; the same code is ignored unless
     * forceRefreshData is set. The form below is reset first. Then the new code and description
     * are stored, together with the "ShowJopassFields", "language", "restricted" and
     * "showResidencyInfo" extras. Finally the nationality is validated with sub-sender
     * "getNationalitiesByCategory", whose reply decides which fields appear.
     */
    private void handleOnCurrentNationalityChange(Intent data) {

        if (forceRefreshData || !dataHolder.getGetNationalityCode().equalsIgnoreCase(data.getStringExtra("code"))) {
            forceRefreshData = false;
            hideShowControls();
            individualNationalityEdit.setText(data.getStringExtra("desc"));

            dataHolder.setGetNationalityCode(data.getStringExtra("code"));
            dataHolder.setShowJopassFields(data.getStringExtra("ShowJopassFields"));
            dataHolder.setLanguage(data.getStringExtra("language"));
            // "restricted" and "showResidencyInfo" are read as flags that are true only for the
            // string "1".
            dataHolder.setRestricted(data.getStringExtra("restricted").equalsIgnoreCase("1"));
            dataHolder.setShowResidencyInfo(data.getStringExtra("showResidencyInfo").equalsIgnoreCase("1"));

            callCheckIVIRValidation("onActivityResult", "getNationalitiesByCategory");
        }
    }

    /**
     * Routes an "info" reply by its Type ("Alert", "PopUp" or "Onscreen") and by subSender. For
     * the category step, all three types go through handleOnPopupOnGetNationalitiesCategories,
     * which also resets the nationality. For a nationality step or a button tap, the message is
     * shown as it is, and Alert and PopUp also set forceRefreshData. Other Type values are
     * ignored.
     */
    private void infoData(JSONObject resultJsonObj, String sender, String subSender) {
        try {
            String action = resultJsonObj.getJSONObject("info").getString("Type");
            if (action.equalsIgnoreCase("Alert")) {
                if (subSender.equalsIgnoreCase("getNationalitiesCategories")) {
                    handleOnPopupOnGetNationalitiesCategories(resultJsonObj, "Alert");
                } else if (subSender.equalsIgnoreCase("Button") || subSender.equalsIgnoreCase("getNationalitiesByCategory")) {
                    handleOnAlert(resultJsonObj);
                    forceRefreshData = true;
                }
            } else if (action.equalsIgnoreCase("PopUp")) {
                if (subSender.equalsIgnoreCase("getNationalitiesCategories")) {
                    handleOnPopupOnGetNationalitiesCategories(resultJsonObj, "PopUp");
                } else if (subSender.equalsIgnoreCase("Button") || subSender.equalsIgnoreCase("getNationalitiesByCategory")) {
                    openSomeActivityForResult(resultJsonObj);
                    forceRefreshData = true;
                }
            } else if (action.equalsIgnoreCase("Onscreen")) {
                if (subSender.equalsIgnoreCase("getNationalitiesCategories")) {
                    handleOnPopupOnGetNationalitiesCategories(resultJsonObj, "Onscreen");
                } else if (subSender.equalsIgnoreCase("Button") || subSender.equalsIgnoreCase("getNationalitiesByCategory")) {
                    handleOnScreen(resultJsonObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A positive validation reply either reveals the entry fields (for picker steps) or, for a
     * button tap, fetches the captcha with sender "1" and moves on to the application form.
     */
    private void canproceed(JSONObject resultJsonObj, String sender, String subSender) {
        if (!sender.equalsIgnoreCase("onClick")) {
            showEntryFiled(subSender);

        } else {
            imageCaptha("1");
        }
    }

    /**
     * Shows or hides the visa question with the given label. The text is set in both cases, so
     * hiding passes an empty label. When shown, the expiry field appears only if the stored answer
     * is "1"; otherwise, and always when hiding, the expiry is cleared. Hiding also clears the
     * answer itself. The method ends by repainting the switch, which refreshes the button.
     */
    private void hideShowIndiaField(int visible, String textKey) {
        youHaveVisaTextView.setText(textKey);
        if (visible == View.VISIBLE) {
            youHaveVisaTextView.setVisibility(View.VISIBLE);
            youHaveSwitchInclude.setVisibility(View.VISIBLE);
            if (dataHolder.getYouHaveVisaYesNo().equalsIgnoreCase("1")) {
                individualVisaExpiryDateTextView.setVisibility(View.VISIBLE);
                individualVisaExpiryDateEdit.setVisibility(View.VISIBLE);
            } else {
                individualVisaExpiryDateEdit.setVisibility(View.GONE);
                individualVisaExpiryDateTextView.setVisibility(View.GONE);
                individualVisaExpiryDateEdit.setText("");
                dataHolder.setVisaExpiry("");
            }
        } else {
            individualVisaExpiryDateEdit.setVisibility(View.GONE);
            individualVisaExpiryDateTextView.setVisibility(View.GONE);
            individualVisaExpiryDateEdit.setText("");
            youHaveVisaTextView.setVisibility(View.GONE);
            youHaveSwitchInclude.setVisibility(View.GONE);
            dataHolder.setVisaExpiry("");
            dataHolder.setYouHaveVisaYesNo("");
        }
        handleYouHaveYesNoSwitch();

    }

    /**
     * Restores the "Next" state after a reply to a button tap once the user changes anything. It
     * fires only if the tap happened under "goToNextWithValidation" and the main button is
     * visible. Example: the tap gets an on-screen reply with ButtonCode "2", so the button reads
     * main screen and acts as "goToHome". Picking a date then calls enableDisableSendQueryButton,
     * which lands here, relabels the button "Next", sets "goToNextWithValidation" and refreshes
     * again with userSendData already false.
     */
    private void onDataChangeAfterSend() {
        if (userSendData && oldStatueString.equalsIgnoreCase("goToNextWithValidation") && queryButton.getVisibility() == View.VISIBLE) {
            userSendData = false;
            oldStatueString = "";
            queryButton.setText(getResources().getString(R.string.next));
            dataHolder.nextButtonAction = "goToNextWithValidation";
            enableDisableSendQueryButton();
        }
    }

    /**
     * Requests a captcha with an empty body and, on success, parses it into ImageDataModel. It
     * then starts IVIRApplicationActivity under request code 7001 with every DataHolder value,
     * usetType, the captcha "Img" and "Guid", and "UserIsAlreadyLogin" when this screen received
     * it. Sender "1" and sender "2" build the same Intent. An error reply is shown as a toast
     * chosen by AppUtil.isArabicLanguage(), and an IOException from parsing is only logged.
     */
    private void imageCaptha(String sender) {
        AppUtil.getServerData(true, "GenerateCaptcha", new JSONObject(), UserTypeActivity.this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserTypeActivity.this);
            }

            @Override
            public void onSuccess(JSONObject resultJsonObj) {
                try {

                    if (resultJsonObj.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    resultJsonObj.getJSONObject("error").getString("aMsg"), UserTypeActivity.this);
                        } else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    resultJsonObj.getJSONObject("error").getString("eMsg"), UserTypeActivity.this);


                    } else {
                        try {
                            ImageDataModel imageDataModel = Converter.fromJsonString(resultJsonObj.toString());
                            if (sender.equalsIgnoreCase("1")) {
                                Intent intent = new Intent(UserTypeActivity.this, IVIRApplicationActivity.class);
                                intent.putExtra("NationalityCategoryCode", dataHolder.getNationalityCategoryCode());
                                intent.putExtra("NationalityCode", dataHolder.getGetNationalityCode());
                                intent.putExtra("language", dataHolder.getLanguage());
                                intent.putExtra("isRestricted", dataHolder.isRestricted());
                                intent.putExtra("ShowJopassFields", dataHolder.getShowJopassFields());
                                intent.putExtra("ArrivalCountry", dataHolder.getArrivalCountry());
                                intent.putExtra("ResidencyExpiry", dataHolder.getResidencyExpiry());
                                intent.putExtra("ResidencyCountry", dataHolder.getResidencyCountry());
                                intent.putExtra("Gender", dataHolder.getGender());
                                intent.putExtra("BirhtDate", dataHolder.getBirthDate());
                                intent.putExtra("uerType", usetType);
                                intent.putExtra("HasSchengenVisa", dataHolder.getYouHaveVisaYesNo());
                                intent.putExtra("SchengenExpiryDate", dataHolder.getVisaExpiry());
                                // The login marker is passed on only when this screen received it,
                                // so the form is opened with the same logged-in state.
                                if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                                    intent.putExtra("UserIsAlreadyLogin", "Yes");
                                }
                                intent.putExtra("Img", imageDataModel.getImg());
                                intent.putExtra("Guid", imageDataModel.getGUID());
                                startActivityForResult(intent, 7001);
                            } else if (sender.equalsIgnoreCase("2")) {
                                Intent intent = new Intent(UserTypeActivity.this, IVIRApplicationActivity.class);
                                intent.putExtra("NationalityCategoryCode", dataHolder.getNationalityCategoryCode());
                                intent.putExtra("NationalityCode", dataHolder.getGetNationalityCode());
                                intent.putExtra("language", dataHolder.getLanguage());
                                intent.putExtra("isRestricted", dataHolder.isRestricted());
                                intent.putExtra("ShowJopassFields", dataHolder.getShowJopassFields());
                                intent.putExtra("ArrivalCountry", dataHolder.getArrivalCountry());
                                intent.putExtra("ResidencyExpiry", dataHolder.getResidencyExpiry());
                                intent.putExtra("ResidencyCountry", dataHolder.getResidencyCountry());
                                intent.putExtra("Gender", dataHolder.getGender());
                                intent.putExtra("BirhtDate", dataHolder.getBirthDate());
                                intent.putExtra("uerType", usetType);
                                intent.putExtra("HasSchengenVisa", dataHolder.getYouHaveVisaYesNo());
                                intent.putExtra("SchengenExpiryDate", dataHolder.getVisaExpiry());

                                if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                                    intent.putExtra("UserIsAlreadyLogin", "Yes");
                                }
                                intent.putExtra("Img", imageDataModel.getImg());
                                intent.putExtra("Guid", imageDataModel.getGUID());
                                startActivityForResult(intent, 7001);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (
                        JSONException e) {

                }
            }
        });

    }

    /**
     * Builds the Arabic info sentence with its last two words, characters 77 to 85 at the end of
     * the 85-character text, as a link that loads the visa service card. The offsets are fixed
     * numbers, so any change to the text requires recomputing them.
     */
    private SpannableString getSpannableAr() {
        SpannableString string = new SpannableString("لمعرفة المزيد حول الجنسيات المستفيدة من خدمات التأشيرات وآلية تقديم الطلبات، اضغط هنا");
        // updateDrawState replaces the default link look with R.color.blue and an underline.
        ClickableSpan first = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getAppCardNew("VISA");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        };
        string.setSpan(first, 77, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * In the English variant, the span from 114 to 124 covers exactly "Click Here", the last ten
     * characters after the 114-character lead-in that ends in "procedure, ".
     */
    private SpannableString getSpannableEn() {
        SpannableString string = new SpannableString("To know more about the nationalities that can apply for this visa services and applications submission procedure, Click Here");
        ClickableSpan first = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getAppCardNew("VISA");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        };
        string.setSpan(first, 114, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }


    /**
     * Fetches the service card with the body {"ServiceCode":"VISA"}. On success it opens
     * ShowVisaDetails with the parsed NewCardDataModel as the "Card" extra, as a plain
     * startActivity with no result expected. An "error" reply is shown as a toast in the current
     * language. Failures while parsing the reply close the waiting dialog.
     */
    public void getAppCardNew(String serviceCode) {
        JSONObject param = new JSONObject();
        try {
            param.put("ServiceCode", "VISA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardNew", param, this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserTypeActivity.this);
            }

            @Override
            public void onSuccess(JSONObject resultJsonObj) {
                try {

                    if (!resultJsonObj.has("error")) {
                        try {
                            NewCardDataModel newCardDataModel = com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter.fromJsonString(resultJsonObj.toString());
                            Intent intent = new Intent(getApplicationContext(), ShowVisaDetails.class);
                            intent.putExtra("Card", newCardDataModel);
                            startActivity(intent);
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }

                    } else if (resultJsonObj.has("error")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar)
                                    , resultJsonObj.getJSONObject("error").getString("aMsg"), UserTypeActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar)
                                    , resultJsonObj.getJSONObject("error").getString("eMsg"), UserTypeActivity.this);
                        }
                    }
                } catch (
                        JSONException e) {
                    AppUtil.closeWatingDialog();
                }

            }

        });

    }
}
