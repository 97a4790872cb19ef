/*
 * Drives an individual's account creation in Robolectric, from NewAccount through
 * RegistrationAppCard and FirstStepRegistration to SignUpActivity. Depending on the first step's
 * answers, SignUpActivity opens either pre-filled from the civil registry or blank. The tests fill
 * SignUpActivity's ListView through row views that its adapter builds on demand, press each step's
 * save row, and wait for the step index to advance before touching the next step. List questions
 * are answered by returning a code and description to the screen that opened the list, and dates
 * by setting the latest DatePickerDialog. The account step types the backend's last captcha, and
 * the new account is then used to log in.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.FirstStepRegistration;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewAccount;
import com.obvinor.ministry.ministry_project.Activity.RegistrationAppCard;
import com.obvinor.ministry.ministry_project.Activity.SignUpActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** An individual creates an account: NewAccount, the service card, the civil-registry pre-fill, the sign-up steps; then logs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppTest {

    /**
     * Both values fill the account step and are used again for the final login, and MAIL is also
     * the user name the success panel must show.
     */
    static final String MAIL = "omar@mail.example", PASSWORD = "Secret#2024a";

    @Test
    public void individualSignsUpWithRegistryDataAndThenLogsIn() {
        // With a personal number, the registry lookup runs, so the first name is already filled
        // before anything is typed.
        SignUpActivity signUp = signUpScreen(true);
        ListView list = signUp.findViewById(R.id.list);
        // generateJsonParam builds the request body from the current answers, so this shows the
        // registry data reached the model and not only the views.
        assertEquals("عمر", signUp.generateJsonParam().optString("FirstName"));
        fillWhatTheRegistryLeaves(signUp, list);
        // The first step's save row is the last row of the list, so its position is the adapter
        // count minus one.
        click(list, list.getAdapter().getCount() - 1);          // personal data -> ValidateRegistrationData
        // SignUpOrganisationsTest.step reads the current step index; 1 is the passport step, which
        // is shown only after the personal data has been validated.
        await(() -> SignUpOrganisationsTest.step(list) == 1);
        // The passport step's save row sits at position 6, and its fields keep what the registry
        // supplied.
        click(list, 6);                                         // passport data -> ValidateRegistrationData
        createAccountAndLogIn(signUp, list);
    }

    @Test
    public void anArabWithNoPersonalNumberIsAskedNoNationalNumberAndLogsIn() {
        // Without a personal number there is no lookup, so every personal question below is
        // answered by hand.
        SignUpActivity s = signUpScreen(false);
        ListView list = s.findViewById(R.id.list);
        // The national-number question stays in the list but is hidden for this nationality.
        assertEquals(View.GONE, row(list, s.getQuestionPos(0, 2)).getVisibility());
        name(list, s.getQuestionPos(0, 3), "عمر", "حداد");
        row(list, s.getQuestionPos(0, 4)).findViewById(R.id.male).performClick();
        pick(s, () -> row(list, s.getQuestionPos(0, 5)).findViewById(R.id.row_value).performClick(), "1", "أعزب");
        // Clicking the birth-date row opens a DatePickerDialog that date() then fills; its month
        // is zero-based, so 10 means November.
        row(list, s.getQuestionPos(0, 8)).findViewById(R.id.row_value).performClick();
        date(1995, 10, 9);
        pick(s, () -> row(list, s.getQuestionPos(0, 9)).findViewById(R.id.row_value).performClick(), "103", "مصر");
        ((EditText) row(list, s.getQuestionPos(0, 10)).findViewById(R.id.motherName)).setText("هدى");
        // The mother's name was typed above, and the mother's nationality picker still comes from
        // the shared helper.
        fillWhatTheRegistryLeaves(s, list);
        click(list, list.getAdapter().getCount() - 1);
        await(() -> SignUpOrganisationsTest.step(list) == 1);
        // The passport step is addressed by fixed row positions: 0 type, 2 issue date, 3 expiry
        // date, 4 number, 5 place, and 6 save.
        pick(s, () -> row(list, 0).findViewById(R.id.row_value).performClick(), "1", "جواز عادي");
        row(list, 2).findViewById(R.id.row_value).performClick();
        date(2019, 9, 10);
        row(list, 3).findViewById(R.id.row_value).performClick();
        date(2029, 9, 10);
        type(list, 4, "A7654321");
        pick(s, () -> row(list, 5).findViewById(R.id.row_value).performClick(), "103", "مصر");
        click(list, 6);
        createAccountAndLogIn(s, list);
    }

    /** From the passport step's check to the account, created with the shown captcha; the account then logs in. */
    static void createAccountAndLogIn(SignUpActivity signUp, ListView list) {
        // Step 2 is the account step, shown once the passport data has passed validation.
        await(() -> SignUpOrganisationsTest.step(list) == 2);
        // Main.lastCaptcha returns the captcha that the in-process backend last produced, so
        // typing it satisfies the captcha check.
        fillAccount(list, MAIL, PASSWORD, "00962791234567", Main.lastCaptcha());
        // Position 8 is the account step's save row; fillAccount leaves rows 0 and 6 untouched.
        click(list, 8);
        // Success is detected when the login panel's user-name field shows the new e-mail.
        await(() -> MAIL.equals(((TextView) signUp.findViewById(R.id.userName_tv)).getText().toString()));
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.login_linear).getVisibility());

        // finishNow is a click handler that takes a View, so it is called with null; it must start
        // LoginActivity.
        signUp.finishNow(null);
        assertEquals(LoginActivity.class.getName(), next(signUp).getComponent().getClassName());
        // A login with the new credentials has to lead to MainScreen, which proves the account was
        // stored.
        assertEquals(MainScreen.class.getName(), LoginTest.logIn(MAIL, PASSWORD).getComponent().getClassName());
    }

    @Test
    public void backArrowOfNewAccountReturnsHome() {
        NewAccount account = open(NewAccount.class, new Intent(RuntimeEnvironment.getApplication(), NewAccount.class));
        account.findViewById(R.id.onBackImageBtn).performClick();
        assertEquals(HomeActivity.class.getName(), next(account).getComponent().getClassName());
        // The back arrow has to finish NewAccount as well as start HomeActivity.
        assertTrue(account.isFinishing());
    }

    /** From NewAccount (as HomeActivity opens it) through the individual's service card to the first sign-up step. */
    static FirstStepRegistration firstStep() {
        NewAccount account = open(NewAccount.class, new Intent(RuntimeEnvironment.getApplication(), NewAccount.class));
        account.findViewById(R.id.person_linear).performClick();
        // NewAccount starts the card screen asynchronously, so its intent is awaited rather than
        // taken at once with next.
        RegistrationAppCard cardScreen = open(RegistrationAppCard.class, LoginTest.awaitNext(account));
        cardScreen.findViewById(R.id.startServiceButton).performClick();
        return open(FirstStepRegistration.class, next(cardScreen));
    }

    @Test
    public void aJordanianCategoryPersonIsFoundByNationalNumberAndCard() {
        FirstStepRegistration first = firstStep();
        // Category 5 with nationality 101 makes the first step ask for a national number and a
        // card number, not a personal number.
        pick(first, () -> first.findViewById(R.id.nationalityCotegoryEdit).performClick(), "5", "أبناء الأردنيات");
        pick(first, () -> first.findViewById(R.id.nationalityEdit).performClick(), "101", "أردني");
        ((EditText) first.findViewById(R.id.NumberEdit)).setText("9882023456");
        ((EditText) first.findViewById(R.id.IDNumberEdit)).setText("RAC22334");
        // onNextpageCall is a click handler, so it is called with a null view.
        first.onNextpageCall(null);
        SignUpActivity signUp = open(SignUpActivity.class, LoginTest.awaitNext(first));
        // The registry lookup by that national number and card supplies this first name.
        assertEquals("سارة", signUp.generateJsonParam().optString("FirstName"));
        ListView list = signUp.findViewById(R.id.list);
        // The national-number row is shown here, unlike the Egyptian case, and it carries the
        // number typed in the first step.
        assertEquals(View.VISIBLE, row(list, signUp.getQuestionPos(0, 2)).getVisibility());
        assertEquals("9882023456", ((EditText) row(list, signUp.getQuestionPos(0, 2)).findViewById(R.id.row_value)).getText().toString());
        fillWhatTheRegistryLeaves(signUp, list);
        click(list, list.getAdapter().getCount() - 1);
        await(() -> SignUpOrganisationsTest.step(list) == 1);
        click(list, 6);
        createAccountAndLogIn(signUp, list);
        // After login, the stored user info keeps the national number as its identification
        // number.
        assertEquals("9882023456", AppUtil.getUserLoginInfoPreferance().loadUserInfo(signUp).getIdentification_Number());
    }

    /** From NewAccount (as HomeActivity opens it) to the sign-up screen of an Egyptian, who has a personal number (looked up in the registry) or has none. */
    static SignUpActivity signUpScreen(boolean hasNumber) {
        NewAccount account = open(NewAccount.class, new Intent(RuntimeEnvironment.getApplication(), NewAccount.class));
        account.findViewById(R.id.person_linear).performClick();
        Intent card = LoginTest.awaitNext(account);
        assertEquals(RegistrationAppCard.class.getName(), card.getComponent().getClassName());
        RegistrationAppCard cardScreen = open(RegistrationAppCard.class, card);
        cardScreen.findViewById(R.id.startServiceButton).performClick();
        FirstStepRegistration first = open(FirstStepRegistration.class, next(cardScreen));
        pick(first, () -> first.findViewById(R.id.nationalityCotegoryEdit).performClick(), "1", "Arab");
        pick(first, () -> first.findViewById(R.id.nationalityEdit).performClick(), "103", "Egyptian");
        // The yes/no choice decides whether the personal-number and birth-date fields are used at
        // all.
        first.findViewById(hasNumber ? R.id.yes : R.id.no).performClick();
        if (hasNumber) {
            ((EditText) first.findViewById(R.id.NotJordanNumberEdit)).setText("8000456789");
            // The birth-date field opens a date dialog rather than taking typed text.
            first.findViewById(R.id.NotJordanIDNumberEdit).performClick();
            date(1995, 10, 9);
            // The chosen date 1995, 10 (zero-based month), 9 is written as dd-MM-yyyy, with the
            // month shifted by one to 11.
            assertEquals("09-11-1995", ((EditText) first.findViewById(R.id.NotJordanIDNumberEdit)).getText().toString());
        }
        first.onNextpageCall(null);
        Intent signUp = LoginTest.awaitNext(first);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        return open(SignUpActivity.class, signUp);
    }

    /** The questions of the first step that the registry data leaves empty: address, investor (no), mother's nationality. */
    static void fillWhatTheRegistryLeaves(SignUpActivity signUp, ListView list) {
        // Positions come from getQuestionPos(step, question id), so these rows are found even when
        // hidden rows come before them.
        type(list, signUp.getQuestionPos(0, 11), "عمان");
        row(list, signUp.getQuestionPos(0, 12)).findViewById(R.id.no).performClick();
        pick(signUp, () -> row(list, signUp.getQuestionPos(0, 10)).findViewById(R.id.motherNationality).performClick(), "103", "Egyptian");
    }

    /** The full name's four parts, the father's and grandfather's given. */
    static void name(ListView list, int position, String first, String family) {
        // Writes into a freshly built row view, so the entries only count through whatever
        // listeners the adapter attaches to its fields.
        View name = row(list, position);
        ((EditText) name.findViewById(R.id.firstName)).setText(first);
        ((EditText) name.findViewById(R.id.secondName)).setText("سمير");
        ((EditText) name.findViewById(R.id.thirdName)).setText("يوسف");
        ((EditText) name.findViewById(R.id.familyName)).setText(family);
    }

    /** Sets the date on the date dialog on screen and confirms it. */
    static void date(int year, int month, int day) {
        // The cast fails if a dialog other than a date picker was opened last. updateDate takes a
        // zero-based month.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        // Calling onClick with the positive button applies the date through the dialog's listener,
        // just as pressing OK would.
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
    }

    /** Opens a list the way the screen does and hands back the row the user picks. */
    static void pick(Activity on, Runnable opener, String code, String desc) {
        // The opener has to start the list activity; next(on) then takes that intent, and
        // receiveResult returns it as an OK result carrying "code" and "desc" extras.
        opener.run();
        Intent list = next(on);
        shadowOf(on).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("code", code).putExtra("desc", desc));
    }

    /** The row the list shows at a position, as its adapter builds it. */
    static View row(ListView list, int position) {
        // Passing null as convertView makes the adapter build a new row on every call, even for
        // positions that are not on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Types into the row's row_value field.
     */
    static void type(ListView list, int position, String text) {
        ((EditText) row(list, position).findViewById(R.id.row_value)).setText(text);
    }

    /**
     * Each step's save button is the save_linear view inside its last row.
     */
    static void click(ListView list, int position) {
        row(list, position).findViewById(R.id.save_linear).performClick();
    }

    /** User name, e-mail twice, password twice, mobile number and the captcha code of the account step. */
    static void fillAccount(ListView list, String mail, String password, String mobile, String captcha) {
        // The e-mail and the password are each typed twice as confirmations, and the captcha goes
        // to row 7, skipping row 6.
        type(list, 1, mail);
        type(list, 2, mail);
        type(list, 3, password);
        type(list, 4, password);
        type(list, 5, mobile);
        type(list, 7, captcha);
    }
}
