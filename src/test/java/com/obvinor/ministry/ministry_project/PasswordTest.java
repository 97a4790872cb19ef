/*
 * Checks the password flows end to end, reading the last OTP, mail and captcha from backend.Main
 * to act as the user. The first test resets a forgotten password by user name and emailed code,
 * then logs in with the mailed password and is told to change it. It changes the password in
 * ChangePassword, hands the result back to the login screen, and reaches OTPActivity with the new
 * password. The second test opens ChangePassword from MainScreen's drawer and checks that each
 * weak password is refused with the validation text. It then changes the password and confirms
 * that both the stored user and a direct login call accept it. The change helper does the shared
 * typing, saving and confirming.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.obvinor.ministry.ministry_project.Activity.ChangePassword;
import com.obvinor.ministry.ministry_project.Activity.ChangePasswordReset;
import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.OTPActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** Passwords: reset through ChangePasswordReset, the forced change at login error 205, the change from MainScreen and the client rule. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AppTest {

    /**
     * Eleven characters mixing upper case, lower case, digits and a symbol, so it passes every
     * rule that the weak candidates below each break.
     */
    static final String NEW = "Fresh#2025b";

    @Test
    public void forgottenPasswordIsResetThenMustBeChangedBeforeLoggingIn() throws Exception {
        LoginTest.register(LoginTest.USER, LoginTest.PASSWORD);
        LoginActivity login = LoginTest.loginScreen();
        login.findViewById(R.id.login_forgetPassword_tv).performClick();
        ChangePasswordReset reset = open(ChangePasswordReset.class, next(login));
        ((EditText) reset.findViewById(R.id.userName_edit)).setText(LoginTest.USER);
        // The first save sends only the user name; the code field appears after the reply, and the
        // second save sends the code taken from Main.lastOtp.
        reset.findViewById(R.id.save_new_pass_linear).performClick();
        LoginTest.awaitMessage(reset);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.code_edit).getVisibility());
        ((EditText) reset.findViewById(R.id.code_edit)).setText(Main.lastOtp());
        reset.findViewById(R.id.save_new_pass_linear).performClick();
        assertEquals("تم إرسال كلمة المرور الجديده عبر البريد الإلكتروني", LoginTest.awaitMessage(reset));
        // The new password is the last space-separated word of the latest mail, so a mail ending
        // "is Ab#123456" yields "Ab#123456".
        String mailed = Main.lastMail().substring(Main.lastMail().lastIndexOf(' ') + 1);

        // A captcha has to be loaded before the form is filled; Main.lastCaptcha supplies its
        // code.
        LoginTest.awaitCaptcha(login);
        LoginTest.fill(login, LoginTest.USER, mailed, Main.lastCaptcha());
        assertEquals("يجب تغيير كلمة المرور قبل المتابعة", LoginTest.awaitMessage(login));
        // Tapping OK on the message starts ChangePassword, which hides the previous-password field
        // for this forced change.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent forced = next(login);
        assertEquals(ChangePassword.class.getName(), forced.getComponent().getClassName());
        ChangePassword change = open(ChangePassword.class, forced);
        assertEquals(View.GONE, change.findViewById(R.id.prev_pass_edit).getVisibility());
        change(change, NEW);
        // Robolectric does not deliver activity results by itself, so the result is passed to the
        // login screen by hand; the login screen then clears its password field.
        shadowOf(login).receiveResult(forced, shadowOf(change).getResultCode(), null);
        assertEquals("", ((EditText) login.findViewById(R.id.login_password)).getText().toString());

        // A fresh captcha is awaited because the earlier one was spent on the refused login.
        LoginTest.awaitCaptcha(login);
        LoginTest.fill(login, LoginTest.USER, NEW, Main.lastCaptcha());
        assertEquals(OTPActivity.class.getName(), LoginTest.awaitNext(login).getComponent().getClassName());
    }

    @Test
    public void loggedInUserChangesItFromMainScreenAndWeakOnesAreRefused() throws Exception {
        LoginTest.register(LoginTest.USER, LoginTest.PASSWORD);
        MainScreen screen = open(MainScreen.class, LoginTest.logIn(LoginTest.USER, LoginTest.PASSWORD));
        // The item is selected through the listener directly, without opening the drawer.
        screen.onNavigationItemSelected(((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().findItem(R.id.change_password));
        ChangePassword change = open(ChangePassword.class, next(screen));
        ((EditText) change.findViewById(R.id.prev_pass_edit)).setText(LoginTest.PASSWORD);
        // Each candidate breaks one rule: "Ab#1xyz" has seven characters, "abcdef#1" no upper
        // case, "ABCDEF#1" no lower case, "Abcdefg#" no digit, "Abcdefg1" no symbol. Each weak
        // value is used as the assertion message so that a failure names it.
        for (String weak : new String[]{"Ab#1xyz", "abcdef#1", "ABCDEF#1", "Abcdefg#", "Abcdefg1"}) {
            ((EditText) change.findViewById(R.id.new_pass_edit)).setText(weak);
            change.findViewById(R.id.save_new_pass_linear).performClick();
            assertEquals(weak, change.getString(R.string.pass_validation), LoginTest.message());
        }
        change(change, NEW);
        // The stored user and a fresh captcha-checked login call must both accept the new
        // password.
        assertEquals(NEW, MainScreenTest.user().getPassword());
        JSONObject captcha = LoginTest.call("GenerateCaptcha", new JSONObject().put("CaptchaUsage", "LOGIN"));
        JSONObject reply = LoginTest.call("login", new JSONObject().put("Username", LoginTest.USER).put("Password", NEW)
                .put("CaptchaGUID", captcha.getString("Guid")).put("CaptchaCode", Main.lastCaptcha()));
        assertTrue(reply.toString(), reply.has("Login"));
    }

    /** Types the new password twice, saves, and taps OK on the success message. */
    private static void change(ChangePassword change, String password) {
        ((EditText) change.findViewById(R.id.new_pass_edit)).setText(password);
        ((EditText) change.findViewById(R.id.confirm_new_pass_edit)).setText(password);
        change.findViewById(R.id.save_new_pass_linear).performClick();
        assertEquals("تم تغيير رمز المرور الخاصة بك بنجاح", LoginTest.awaitMessage(change));
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        // The login screen's receiveResult in the reset test depends on this RESULT_OK and on the
        // activity finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
    }
}
