/*
 * Base class for the Robolectric tests: before each test it starts a new backend from Main and
 * points the app at it through the ministry.host system property, and stops it after the test.
 * Tests reach that backend directly with callBackend and signUpAndLogIn, drive screens with open
 * and next, and wait for asynchronous answers with await. With LazyApplication, the application
 * object is created only when first needed, after startBackend has set the host.
 */
package com.obvinor.ministry.ministry_project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.Main;

/**
 * Each test runs the app against a fresh backend stand-in on a free port of this machine. The application
 * (and its start-up lookups) is created only once the stand-in is up.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {
    /**
     * Set anew for every test by startBackend and stopped by stopBackend, so no state carries over
     * between tests.
     */
    protected Main.Server server;

    @Before
    public void startBackend() {
        // The port the server actually got is read back from server.port() for the host property.
        server = Main.start(0);
        // This must be set before any activity or the application is built, since the app and
        // callBackend both read their host from this property.
        System.setProperty("ministry.host", "127.0.0.1:" + server.port());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** One JSON call to the stand-in, as the app sends it (with the user's token, if any). */
    protected static JSONObject callBackend(String method, JSONObject body, String token) throws Exception {
        // Uses the same host property and path as the app, so a direct call reaches the same
        // backend the screens talk to.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("ministry.host")
                + "/MOBILE_SERVICES/resources/moi_services/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Calls made before login pass a null token and send no Authorization header.
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        // The whole reply body is parsed as one JSON object; an HTTP error status makes
        // getInputStream throw instead of returning a body.
        try (InputStream in = c.getInputStream()) { return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
    }

    /**
     * Signs up with the profile's fields (Username and Password among them) and logs in with captcha and OTP through the
     * stand-in's own requests; the user is stored as LoginActivity stores it, and returned.
     */
    protected static signUpModel signUpAndLogIn(JSONObject profile) throws Exception {
        String user = profile.getString("Username"), password = profile.getString("Password");
        // Main.lastCaptcha is read right after each GenerateCaptcha, so the code sent matches the
        // captcha just issued.
        JSONObject captcha = callBackend("GenerateCaptcha", new JSONObject().put("CaptchaUsage", "LOGIN"), null);
        // put changes the caller's profile object itself, adding UserType and the captcha fields
        // to it.
        callBackend("createProfile", profile.put("UserType", "1").put("CaptchaGUID", captcha.getString("Guid")).put("CaptchaCode", Main.lastCaptcha()), null);
        // A new captcha is requested for the login, rather than reusing the sign-up one.
        captcha = callBackend("GenerateCaptcha", new JSONObject().put("CaptchaUsage", "LOGIN"), null);
        JSONObject secrets = callBackend("login", new JSONObject().put("Username", user).put("Password", password)
                .put("CaptchaGUID", captcha.getString("Guid")).put("CaptchaCode", Main.lastCaptcha()), null).getJSONObject("Login");
        // The second login step sends back both secrets from the first step, together with the OTP
        // that Main last issued.
        JSONObject reply = callBackend("login2", new JSONObject().put("LoginSecret1", secrets.getString("LoginSecret1"))
                .put("LoginSecret2", secrets.getString("LoginSecret2")).put("OTP", Main.lastOtp()), null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        signUpModel person = login.createPersonProfile(reply);
        // The user is stored in the app's preferences, so later screens start already logged in as
        // this person.
        AppUtil.getUserLoginInfoPreferance().storeUserInfo(RuntimeEnvironment.getApplication(), person);
        return person;
    }

    /** Runs the main looper (where Volley delivers the stand-in's answers) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // If the condition is still false after 15 seconds, the test fails with "timed out".
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // idle runs the tasks already queued on the main looper, such as delivered network
            // answers; the sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // One more idle runs anything posted along with the answer that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the way the screen before it does: from the Intent it sends. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup moves the activity through create, start and resume until visible, so its views
        // exist and the start-up requests have been sent.
        return controller.setup().get();
    }

    /** The next activity the given one started, with the Intent it sent. */
    protected static Intent next(Activity from) {
        // getNextStartedActivity removes that Intent from the queue and returns null when nothing
        // was started.
        return shadowOf(from).getNextStartedActivity();
    }
}
