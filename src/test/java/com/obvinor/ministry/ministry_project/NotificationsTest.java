/*
 * Drives the app under Robolectric through helpers inherited from AppTest to check two
 * notification flows. The first test signs up and fetches the inbox through AppUtil, passing the
 * intent for MainScreen. It then follows MainScreen's bell to the list activity and reads the
 * list's adapter. The second test switches HomeActivity's bottom navigation to the notifications
 * tab and works its language buttons and links. Both depend on process-wide state held in AppUtil
 * and in the "myLanguage" preferences, so the order of steps inside each test matters.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.FCM_NotificationListActivity;
import com.obvinor.ministry.ministry_project.Activity.FaqActivity;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NotificationsActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The inbox fetched after login and listed from MainScreen's bell; the NotificationsActivity tab. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTest {

    @Test
    public void inboxFetchedAfterLoginIsListedFromTheBell() throws Exception {
        signUpAndLogIn(new JSONObject().put("Username", "inbox@mail.jo").put("Password", "Secret#123a").put("MobileNumber", "0790000001")
                .put("FirstName", "Sami").put("FamilyName", "Haddad"));
        // Clearing the cached model first makes the await below wait for this fetch, rather than
        // pass at once on a model left by an earlier test.
        AppUtil.setInboxNotificationsModel(null);
        // A plain Activity acts as the caller, so the test can check that the fetch finishes it
        // once MainScreen has been started.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Intent mainIntent = new Intent(login.getApplicationContext(), MainScreen.class).putExtra("UserType", "1").putExtra("NewLoginPage", "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtil.getInboxNotifications(login, mainIntent);
        // The fetch completes asynchronously, so the started activity is only inspected after the
        // model is set.
        await(() -> AppUtil.getInboxNotificationsModel() != null);
        assertEquals(MainScreen.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // getNextStartedActivity consumes what it returns, so a second call giving null proves
        // that MainScreen was started only once.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        MainScreen main = open(MainScreen.class, mainIntent);
        main.findViewById(R.id.notiButton).performClick();
        Intent list = next(main);
        assertEquals(FCM_NotificationListActivity.class.getName(), list.getComponent().getClassName());
        // The ListView is the first child of the content view, and rows are read through its
        // adapter rather than as drawn views.
        ListView rows = (ListView) ((ViewGroup) open(FCM_NotificationListActivity.class, list).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, rows.getAdapter().getCount());
        // The single entry is the welcome text, a newline, and today's date written dd-MM-yyyy
        // with English digits whatever the device locale.
        assertEquals("مرحباً بك في الخدمات الإلكترونية\n" + new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new Date()), rows.getAdapter().getItem(0));
    }

    /** The language toggle stores the choice and restarts the tab; the links open Jordan Pass and the FAQ. */
    @Test
    public void notificationsTabTogglesLanguageAndOpensLinks() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        Intent tab = next(home);
        assertEquals(NotificationsActivity.class.getName(), tab.getComponent().getClassName());

        NotificationsActivity notifications = open(NotificationsActivity.class, tab);
        // Tapping no stores "false" under "language", turns the app language off and restarts the
        // tab: the activity finishes and starts a new NotificationsActivity.
        notifications.findViewById(R.id.no).performClick();
        assertEquals("false", notifications.getSharedPreferences("myLanguage", Context.MODE_PRIVATE).getString("language", null));
        assertTrue(!AppUtil.isArabicEnglishLanguage() && notifications.isFinishing());
        assertEquals(NotificationsActivity.class.getName(), next(notifications).getComponent().getClassName());

        // The English instance is opened from the same tab intent, just as the restart does.
        NotificationsActivity english = open(NotificationsActivity.class, tab);
        english.OnJordanPassClicked(null);
        assertEquals("https://www.jordanpass.jo/", next(english).getDataString());
        english.OnShowQuestion(null);
        assertEquals(FaqActivity.class.getName(), next(english).getComponent().getClassName());
        // Tapping yes stores "true" again, which also leaves the language switched back for
        // whatever runs next.
        english.findViewById(R.id.yes).performClick();
        assertEquals("true", english.getSharedPreferences("myLanguage", Context.MODE_PRIVATE).getString("language", null));
        assertTrue(AppUtil.isArabicEnglishLanguage());
    }

    /**
     * Returns the reply untouched unless it has an "error" key; in that case it fails with the
     * method name and the whole reply, so callers can chain on the result without checking it.
     */
    static JSONObject post(String method, JSONObject body, String token) throws Exception {
        JSONObject reply = callBackend(method, body, token);
        if (reply.has("error")) throw new AssertionError(method + ": " + reply);
        return reply;
    }
}
