/*
 * Checks the handling of an expired session. The user logs in, the token is ended on the server,
 * and the next server call from a screen, or a direct AppUtil.getServerData call, must clear the
 * stored user and restart at HomeActivity in a new, cleared task. The second half repeats this
 * with AppUtil.loading set to null and a callback that records any answer. Neither callback may
 * run.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Session expiry: a reply with error 987600 clears the stored user and restarts at HomeActivity, without the screen's callback. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AppTest {

    @Test
    public void expiredSessionClearsTheUserAndRestartsAtHome() throws Exception {
        // A registered user is logged in, and MainScreen opens from the log-in result.
        LoginTest.register(LoginTest.USER, LoginTest.PASSWORD);
        MainScreen screen = open(MainScreen.class, LoginTest.logIn(LoginTest.USER, LoginTest.PASSWORD));
        // The two permissions are granted once MainScreen is open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE);
        String token = MainScreenTest.user().getToken();
        // Refreshing the token on the server ends the session the app holds, so the app's next
        // call gets the expiry error.
        LoginTest.call("RefreshExpiredToken", new JSONObject().put("TokenToRefresh", token), token);   // the session ends elsewhere

        // Opening the search makes a server call. Instead of showing the list, the app restarts at
        // HomeActivity.
        screen.findViewById(R.id.main_linear2).performClick();
        Intent restart = LoginTest.awaitNext(screen);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Both flags are masked out and compared, so the restart must start a new task and clear
        // the old back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The stored user is cleared.
        assertNull(MainScreenTest.user());

        // The same without a progress dialog ever shown (AppUtil.loading unset, as for the start-up lookups).
        LoginTest.register("omar@mail.example", LoginTest.PASSWORD);
        // A second user is needed because the first one's stored session is already gone.
        LoginTest.logIn("omar@mail.example", LoginTest.PASSWORD);
        token = MainScreenTest.user().getToken();
        LoginTest.call("RefreshExpiredToken", new JSONObject().put("TokenToRefresh", token), token);
        // Setting loading to null makes the expiry path run without a progress dialog to dismiss.
        AppUtil.loading = null;
        // Any success or error callback adds an entry. An empty list proves the callback was
        // skipped.
        List<JSONObject> answered = new ArrayList<>();
        // Called with false as its first argument on the still-open MainScreen, which is where the
        // restart is expected from.
        AppUtil.getServerData(false, "viewProfile", new JSONObject().put("ProfileId", MainScreenTest.user().getProfileId()), screen, new VolleyCallback() {
            @Override public void onSuccess(JSONObject result) { answered.add(result); }
            @Override public void onError(String result) { answered.add(null); }
        });
        assertEquals(HomeActivity.class.getName(), LoginTest.awaitNext(screen).getComponent().getClassName());
        assertNull(MainScreenTest.user());
        assertEquals(0, answered.size());
        // After the expiry the app no longer counts a user as logged in.
        assertFalse(AppUtil.isUserLogin());
    }
}
