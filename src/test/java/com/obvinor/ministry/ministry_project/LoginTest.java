/*
 * Tests LoginActivity against the backend and supplies the login helpers MainScreenTest reuses.
 * register creates the account by calling the backend's methods directly, while logIn goes through
 * the screens. It waits for the captcha GUID, fills the three fields, opens the OTP screen from
 * the started Intent and verifies with the issued code. The OTP result is then handed back to the
 * login screen, which starts MainScreen. Screens are opened by hand, so every child result is
 * delivered with receiveResult.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.OTPActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** Log in: captcha, login, OTP screen, login2, the stored user, the inbox and MainScreen; and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /**
     * Shared with MainScreenTest, which registers and logs in with the same pair.
     */
    static final String USER = "sara@mail.example", PASSWORD = "Secret#2024a";

    @Test
    public void logInWithCaptchaAndOtpStoresTheUserAndOpensMainScreen() throws Exception {
        register(USER, PASSWORD);
        Intent main = logIn(USER, PASSWORD);
        assertEquals(MainScreen.class.getName(), main.getComponent().getClassName());
        signUpModel user = AppUtil.getUserLoginInfoPreferance().loadUserInfo(RuntimeEnvironment.getApplication());
        assertTrue(user.getUserInLogin());
        assertEquals(USER, user.getEmail());
        assertNotNull(user.getToken());
        assertNotNull(AppUtil.getInboxNotificationsModel());
    }

    @Test
    public void emptyFieldsWrongPasswordWrongCaptchaAndWrongOtpAreRefused() throws Exception {
        register(USER, PASSWORD);
        LoginActivity login = loginScreen();
        // With every field empty the tap is refused locally with the fill message.
        login.findViewById(R.id.login_loginLinear).performClick();
        assertEquals(login.getString(R.string.message_login_fill_User_Pass_ar), message());

        fill(login, USER, "Wrong#2024a", shownCaptcha(login));
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", awaitMessage(login));
        // A refusal brings a new captcha whose reply clears the code field; filling before that
        // reply would have the typed code wiped.
        awaitCaptcha(login);
        // This sends a code sure to differ from the issued one: if the backend issued 99999, 11111
        // is sent, otherwise 99999.
        fill(login, USER, PASSWORD, "99999".equals(Main.lastCaptcha()) ? "11111" : "99999");
        assertEquals("رمز الصورة غير صحيح", awaitMessage(login));
        awaitCaptcha(login);

        fill(login, USER, PASSWORD, Main.lastCaptcha());
        Intent otp = awaitNext(login);
        // The same approach for the OTP: 000000 is sent unless that is the issued code.
        String wrong = "000000".equals(Main.lastOtp()) ? "111111" : "000000";
        Intent again = verify(login, otp, wrong);
        // A wrong OTP reopens OTPActivity carrying the error and the typed code, and no user is
        // stored.
        assertEquals(OTPActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("رمز التحقق غير صحيح", again.getStringExtra("Msg"));
        assertEquals(wrong, again.getStringExtra("Code"));
        assertNull(AppUtil.getUserLoginInfoPreferance().loadUserInfo(login));
    }

    // ---------------------------------------------------------------- shared by the other tests

    /** Makes an account at the stand-in as the sign-up screens do (GenerateCaptcha, createProfile). */
    static void register(String user, String password) throws Exception {
        JSONObject captcha = call("GenerateCaptcha", new JSONObject().put("CaptchaUsage", "REGISTRATION"));
        JSONObject reply = call("createProfile", new JSONObject().put("Username", user).put("Password", password)
                .put("MobileNumber", "0791234567").put("UserType", "1").put("FirstName", "Sara").put("FamilyName", "Haddad")
                .put("CaptchaGUID", captcha.getString("Guid")).put("CaptchaCode", Main.lastCaptcha()));
        // The reply must hold UserProfile; otherwise the whole reply becomes the failure message.
        assertTrue(reply.toString(), reply.has("UserProfile"));
    }

    static JSONObject call(String method, JSONObject body) throws Exception {
        // No token is given, so the call is made as nobody logged in.
        return call(method, body, null);
    }

    static JSONObject call(String method, JSONObject body, String token) throws Exception {
        return callBackend(method, body, token);
    }

    /** LoginActivity as HomeActivity opens it, once its captcha image has arrived. */
    static LoginActivity loginScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // guid reads "" until the captcha reply arrives, so the form is never filled before the
        // screen has a captcha.
        await(() -> !guid(login).isEmpty());
        return login;
    }

    /** Waits for the new captcha the screen asks for after a refusal (its reply empties the code field). */
    static void awaitCaptcha(LoginActivity login) {
        await(() -> ((EditText) login.findViewById(R.id.row_value)).getText().length() == 0);
    }

    /** The code on the captcha image this login screen shows (another screen may have asked for a newer one). */
    static String shownCaptcha(LoginActivity login) {
        return Main.captcha(guid(login));
    }

    /** The GUID of the captcha the screen got from the stand-in ("" until it arrives). */
    private static String guid(LoginActivity login) {
        try {
            // setGuid is a private field read by reflection; if it is renamed the lookup fails
            // with an AssertionError.
            java.lang.reflect.Field guid = LoginActivity.class.getDeclaredField("setGuid");
            guid.setAccessible(true);
            return (String) guid.get(login);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void fill(LoginActivity login, String user, String password, String captcha) {
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((EditText) login.findViewById(R.id.row_value)).setText(captcha);
        login.findViewById(R.id.login_loginLinear).performClick();
    }

    /** Logs in through the screens and returns the Intent that opens MainScreen. */
    static Intent logIn(String user, String password) {
        LoginActivity login = loginScreen();
        fill(login, user, password, shownCaptcha(login));
        Intent otp = awaitNext(login);
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        // Main.lastOtp is the code the backend last issued, so this verifies with the right code.
        return verify(login, otp, Main.lastOtp());
    }

    /** Types the code on the OTP screen the login screen opened, taps verify and hands the result back; returns what opens next. */
    static Intent verify(LoginActivity login, Intent otpIntent, String code) {
        OTPActivity otp = open(OTPActivity.class, otpIntent);
        // The label must contain 4567, the last four digits of the mobile number register sends.
        assertTrue(((TextView) otp.findViewById(R.id.labelOtpTextView)).getText().toString().contains("4567"));
        ((EditText) otp.findViewById(R.id.otpEditText)).setText(code);
        otp.onVerify(otp.findViewById(R.id.otpEditText));
        // onVerify must finish the OTP screen with RESULT_OK. Its result Intent is then delivered
        // by hand to the login screen, which starts the next screen.
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        shadowOf(login).receiveResult(otpIntent, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        return awaitNext(login);
    }

    static Intent awaitNext(Activity from) {
        // next is only called once something has been started.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** The text of the message dialog (AppUtil.showToast) on screen. */
    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one was dismissed.
        return d == null || !d.isShowing() ? null : String.valueOf(((TextView) d.findViewById(R.id.message)).getText());
    }

    static String awaitMessage(Activity on) {
        // The dialog showing beforehand is remembered, so only a newer one with a message view
        // ends the wait and an older open message is not taken for the reply.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        return message();
    }
}
