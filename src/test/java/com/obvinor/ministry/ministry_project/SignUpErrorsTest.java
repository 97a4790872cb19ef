/*
 * Walks the sign-up screens into each refusal and checks the message shown, using helpers from the
 * other sign-up tests. Those helpers open a screen, type into or click list rows by position,
 * answer pickers, and read the latest message. The government and individual forms are ListViews;
 * step(list) reports which step a form is on, and a refusal leaves it on the same step. The server
 * refusals are awaited because they arrive in a response, while the screen's own checks are
 * asserted right after the click.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.SignUpOrganisationsTest.PASSWORD;
import static com.obvinor.ministry.ministry_project.SignUpOrganisationsTest.screen;
import static com.obvinor.ministry.ministry_project.SignUpOrganisationsTest.step;
import static com.obvinor.ministry.ministry_project.SignUpTest.click;
import static com.obvinor.ministry.ministry_project.SignUpTest.type;
import static com.obvinor.ministry.ministry_project.UpdateProfileTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.FirstStepRegistration;
import com.obvinor.ministry.ministry_project.Activity.SignUpActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpGovernmentActivity;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Main;

/** The sign-up rules: the screen's own checks of each step, and the server's refusals shown as they come. */
@RunWith(RobolectricTestRunner.class)
public class SignUpErrorsTest extends AppTest {

    /**
     * The last test registers this mail before signing up, so the sign-up meets a taken user name.
     */
    static final String MAIL = "gov@mail.example";

    @Test
    public void emptyNameInvalidMailAndInvalidMobileStopTheirStep() {
        SignUpGovernmentActivity s = screen(R.id.government_linear, SignUpGovernmentActivity.class);
        ListView list = s.findViewById(R.id.list);
        // Row 4 moves the first step on; clicked with the name empty, the company-name check stops
        // it.
        click(list, 4);
        assertEquals(s.getString(R.string.message_SignUp_fill_Company_Name_ar), shown());
        accountStep(list);
        // gov@mail has no dot after the @, and it is refused with the example format added to the
        // message.
        account(list, "gov@mail", "00962791234567", Main.lastCaptcha());
        assertEquals(s.getString(R.string.message_SignUp_wrong_userName_ar) + " Example: (name@domain.com) ", shown());
        // Without the leading 00 the mobile is refused, though the mail is now valid.
        account(list, MAIL, "962791234567", Main.lastCaptcha());
        assertEquals(s.getString(R.string.message_SignUp_wrong_mobileNumber), shown());
        type(list, 3, PASSWORD.toLowerCase());                  // the confirmation differs from the password in letter case only
        // A valid mobile again, so only the password rule is left to refuse the step.
        type(list, 4, "00962791234567");
        click(list, 6);
        assertEquals(s.getString(R.string.message_SignUp_pass_validation_ar), shown());
        // Each refusal kept the form on step 1, the account step.
        assertEquals(1, step(list));
    }

    @Test
    public void individualStepsStopAtAnEmptyRequiredQuestionNotTheUnmarkedAddressAndAMobileOfLetters() {
        SignUpActivity s = SignUpTest.signUpScreen(true);
        ListView list = s.findViewById(R.id.list);
        // Answering no to question 12 keeps the investor rows 13 to 16 hidden, so they are not
        // required.
        SignUpTest.row(list, s.getQuestionPos(0, 12)).findViewById(R.id.no).performClick();
        click(list, list.getAdapter().getCount() - 1);          // the registry leaves the address and the mother's nationality empty
        assertEquals(s.getString(R.string.please_fill_mother_nationality), shown());
        // pick opens the mother's nationality picker from its row and answers it with code 103.
        SignUpTest.pick(s, () -> SignUpTest.row(list, s.getQuestionPos(0, 10)).findViewById(R.id.motherNationality).performClick(), "103", "Egyptian");
        click(list, list.getAdapter().getCount() - 1);          // the address has no '*': it may stay empty
        await(() -> step(list) == 1);
        type(list, 4, "");                                       // the passport's number
        click(list, 6);
        // The message names the missing field by its title, with the required mark stripped by
        // title().
        assertEquals(s.getString(R.string.please_fill) + " " + title(list, 4), shown());
        type(list, 4, "A9988776");
        click(list, 6);
        await(() -> step(list) == 2);
        // Letters in the mobile pass both earlier steps and are refused only when row 8 sends step
        // 2.
        SignUpTest.fillAccount(list, "omar@mail.example", PASSWORD, "abc", Main.lastCaptcha());
        click(list, 8);
        assertEquals(s.getString(R.string.message_SignUp_wrong_mobileNumber), shown());
        assertEquals(View.VISIBLE, list.getVisibility());          // no account
    }

    @Test
    public void anEmptyFirstOrFamilyNameIsRefusedWithTheFirstCommitsMessage() {
        SignUpActivity s = SignUpTest.signUpScreen(false);
        ListView list = s.findViewById(R.id.list);
        // The last row moves the step on; with both names empty the first-name message comes
        // first.
        click(list, list.getAdapter().getCount() - 1);
        assertEquals(s.getString(R.string.please_fill_first_Nmae), shown());
        // A first name with an empty family name gets the family-name message instead.
        SignUpTest.name(list, s.getQuestionPos(0, 3), "عمر", "");
        click(list, list.getAdapter().getCount() - 1);
        assertEquals(s.getString(R.string.please_fill_first_NameFamily), shown());
        // Both refusals kept the form on step 0.
        assertEquals(0, step(list));
    }

    @Test
    public void yesToTheInvestorQuestionShowsItsFourRowsAndAsksForTheRegistrationNumber() {
        SignUpActivity s = SignUpTest.signUpScreen(true);
        ListView list = s.findViewById(R.id.list);
        // Fills everything the registry leaves empty, so only the investor rows can block the
        // step.
        SignUpTest.fillWhatTheRegistryLeaves(s, list);
        // Yes shows the four investor rows, found by their question ids through getQuestionPos.
        SignUpTest.row(list, s.getQuestionPos(0, 12)).findViewById(R.id.yes).performClick();
        for (int id = 13; id <= 16; id++)
            assertEquals(View.VISIBLE, SignUpTest.row(list, s.getQuestionPos(0, id)).getVisibility());
        click(list, list.getAdapter().getCount() - 1);
        // Row 13 is the first empty required question of the four, so the message names it.
        assertEquals(s.getString(R.string.please_fill) + " " + title(list, s.getQuestionPos(0, 13)), shown());
        SignUpTest.row(list, s.getQuestionPos(0, 12)).findViewById(R.id.no).performClick();
        // No hides them again.
        assertEquals(View.GONE, SignUpTest.row(list, s.getQuestionPos(0, 13)).getVisibility());
    }

    @Test
    public void aRestrictedNationalityOfCodeZeroIsAskedForItsOriginalNationalityBeforeItMovesOn() {
        FirstStepRegistration first = SignUpTest.firstStep();
        SignUpTest.pick(first, () -> first.findViewById(R.id.nationalityCotegoryEdit).performClick(), "3", "جنسيات مقيدة");
        // Category 3 with nationality 104 keeps the original-nationality fields hidden.
        SignUpTest.pick(first, () -> first.findViewById(R.id.nationalityEdit).performClick(), "104", "سوري");
        assertEquals(View.GONE, first.findViewById(R.id.orgNationLayout).getVisibility());
        first.onNextpageCall(null);                              // no original fields shown: none asked for
        assertEquals(SignUpActivity.class.getName(), next(first).getComponent().getClassName());
        // Nationality code 0 shows the original-nationality layout, whose fields must then be
        // filled.
        SignUpTest.pick(first, () -> first.findViewById(R.id.nationalityEdit).performClick(), "0", "بدون جنسية");
        assertEquals(View.VISIBLE, first.findViewById(R.id.orgNationLayout).getVisibility());
        ((EditText) first.findViewById(R.id.firstName)).setText("سمير");
        // The document nationality is chosen here; the original nationality is not.
        SignUpTest.pick(first, () -> first.findViewById(R.id.orgDocEdit).performClick(), "104", "سوريا");
        first.onNextpageCall(null);                              // the original nationality left unchosen
        assertEquals(first.getString(R.string.firstRegOrgNat), shown());
        // The step started nothing, so the form did not move on.
        assertNull(next(first));
        SignUpTest.pick(first, () -> first.findViewById(R.id.orgNatEdit).performClick(), "105", "العراق");
        first.onNextpageCall(null);
        Intent signUp = next(first);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // The signUpModel extra carries both picks: 105 as the original nationality and 104 as the
        // document's.
        signUpModel data = (signUpModel) signUp.getSerializableExtra("IntegrationData");
        assertEquals("105", data.getOrg_NationalityCategory());
        assertEquals("104", data.getDoc_NationalityCategory());
    }

    @Test
    public void wrongCaptchaAndTakenUserNameAreTheServersErrors() throws Exception {
        // The mail is registered beforehand, so the attempt with the right captcha meets a taken
        // user name.
        LoginTest.register(MAIL, PASSWORD);
        SignUpGovernmentActivity s = screen(R.id.government_linear, SignUpGovernmentActivity.class);
        ListView list = s.findViewById(R.id.list);
        accountStep(list);
        // A code that always differs from the real answer: 11111 when the answer happens to be
        // 99999, otherwise 99999.
        account(list, MAIL, "00962791234567", "99999".equals(Main.lastCaptcha()) ? "11111" : "99999");
        await(() -> "رمز الصورة غير صحيح".equals(shown()));
        // The real answer passes the captcha check, which leaves the taken mail as the server's
        // refusal.
        account(list, MAIL, "00962791234567", Main.lastCaptcha());
        await(() -> "البريد الإلكتروني مسجل مسبقاً".equals(shown()));
        assertEquals(View.VISIBLE, list.getVisibility());          // no confirmation
    }

    /** The question a row shows, without its required mark. */
    static String title(ListView list, int position) {
        // The * that marks a required question is removed, so the text matches the name the form's
        // own message uses.
        return ((TextView) SignUpTest.row(list, position).findViewById(R.id.title_tv)).getText().toString().replace("*", "").trim();
    }

    /** Fills the organisation's name and address and moves on to the account step. */
    static void accountStep(ListView list) {
        // Row 0 is the organisation's name and row 3 its address; row 4 moves on, and the change
        // of step is awaited.
        type(list, 0, "وزارة الصحة");
        type(list, 3, "عمان");
        click(list, 4);
        await(() -> step(list) == 1);
    }

    /**
     * Fills the account step, sending the same mail twice and the shared PASSWORD twice, then the
     * mobile and captcha, and sends with row 6; only the mail, mobile and captcha vary between
     * calls.
     */
    static void account(ListView list, String mail, String mobile, String captcha) {
        type(list, 0, mail);
        type(list, 1, mail);
        type(list, 2, PASSWORD);
        type(list, 3, PASSWORD);
        type(list, 4, mobile);
        type(list, 5, captcha);
        click(list, 6);
    }
}
