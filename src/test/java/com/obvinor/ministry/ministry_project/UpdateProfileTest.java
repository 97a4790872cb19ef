/*
 * Creates an individual account through direct createProfile calls that leave out the address, and
 * calls Main.mustUpdate for it. The user then logs in: the OTP result is handed back to the login
 * screen by hand, and a message dialog asks for the profile to be completed. Confirming starts
 * SignUpActivity with MustUpdate "1", where the address is added and the three steps are saved
 * with a refreshed captcha. The screen finishes, a fresh login reaches MainScreen, and the stored
 * Place_Info must equal the typed address.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.SignUpOrganisationsTest.step;
import static com.obvinor.ministry.ministry_project.SignUpTest.click;
import static com.obvinor.ministry.ministry_project.SignUpTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.OTPActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** A user whose profile must be completed is sent from the login to the sign-up screen in update mode and saves it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest extends AppTest {

    static final String USER = "sara@mail.example", PASSWORD = "Secret#2024a", ADDRESS = "جبل عمان، الدوار الثالث";

    @Test
    public void loginAsksToCompleteTheProfileWhichIsSavedThroughCreateProfile() throws Exception {
        registerAllButTheAddress();
        // The login below is expected to end in the complete-your-profile dialog only after this
        // call.
        Main.mustUpdate(USER);
        LoginActivity login = LoginTest.loginScreen();
        LoginTest.fill(login, USER, PASSWORD, Main.lastCaptcha());
        Intent otpIntent = LoginTest.awaitNext(login);
        OTPActivity otp = open(OTPActivity.class, otpIntent);
        ((EditText) otp.findViewById(R.id.otpEditText)).setText(Main.lastOtp());
        otp.onVerify(otp.findViewById(R.id.otpEditText));
        // The result intent set by the OTP screen is delivered to the login screen's
        // onActivityResult here; without it the login never continues.
        shadowOf(login).receiveResult(otpIntent, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        // shown() gives null while no message dialog is up, so the wait ends only once this exact
        // message appears.
        await(() -> "الرجاء إستكمال بيانات ملفك لكي تتمكن من تقديم الطلبات".equals(shown()));
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent update = next(login);
        // The confirm button must start the update with MustUpdate "1", which opens SignUpActivity
        // in update mode.
        assertEquals("1", update.getStringExtra("MustUpdate"));

        SignUpActivity s = open(SignUpActivity.class, update);
        ListView list = s.findViewById(R.id.list);
        // Only the address, question 11, is typed; every other answer comes from the stored
        // profile.
        type(list, s.getQuestionPos(0, 11), ADDRESS);
        click(list, list.getAdapter().getCount() - 1);           // ValidateRegistrationData (update)
        await(() -> step(list) == 1);
        click(list, 6);
        await(() -> step(list) == 2);
        // The captcha is refreshed first. The code is typed only after CaptchaGUID is set, so
        // Main.lastCaptcha() gives the code of that fresh captcha.
        SignUpTest.row(list, 7).findViewById(R.id.refershBtn).performClick();
        await(() -> !s.generateJsonParam().optString("CaptchaGUID").isEmpty());
        type(list, 7, Main.lastCaptcha());
        click(list, 8);                                          // createProfile with the ProfileId
        // In update mode a successful save finishes the screen rather than showing the
        // confirmation view.
        await(s::isFinishing);

        assertEquals(MainScreen.class.getName(), LoginTest.logIn(USER, PASSWORD).getComponent().getClassName());
        assertEquals(ADDRESS, AppUtil.getUserLoginInfoPreferance().loadUserInfo(s).getPlace_Info());
    }

    /** An individual account whose profile answers each required question but the address, which the user adds. */
    static void registerAllButTheAddress() throws Exception {
        // The Guid of this captcha and Main.lastCaptcha() go together into createProfile, so this
        // call must come first.
        JSONObject captcha = LoginTest.call("GenerateCaptcha", new JSONObject().put("CaptchaUsage", "REGISTRATION"));
        JSONObject reply = LoginTest.call("createProfile", new JSONObject().put("Username", USER).put("Password", PASSWORD)
                .put("MobileNumber", "00962791234567").put("UserType", "1").put("NationalityCategoryCode", "1").put("NationalityCode", "103")
                .put("ForeignId", "3000456789").put("FirstName", "Sara").put("FatherName", "Omar").put("GrandName", "Ali").put("FamilyName", "Haddad")
                .put("Gender", "2").put("MaritalStatus", "1").put("DateOfBirth", "01-02-1990").put("PlaceOfBirth", "103")
                .put("MotherName", "Huda").put("MotherNationality", "103").put("PassportType", "1").put("IdNumber", "A1234567")
                .put("IssueDate", "10-10-2019").put("ExpiryDate", "10-10-2029").put("IssuePlace", "103")
                .put("CaptchaGUID", captcha.getString("Guid")).put("CaptchaCode", Main.lastCaptcha()));
        // The reply must contain UserProfile; the whole reply is used as the failure message.
        assertTrue(reply.toString(), reply.has("UserProfile"));
    }

    /** The text of the latest dialog, if it is a message dialog (not the progress one). */
    static String shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // d is null before any dialog has opened, and message is null for a dialog without
        // R.id.message, such as the progress one.
        TextView message = d == null ? null : d.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
