/*
 * Checks where each start-screen button and each bottom navigation tab leads, through the intents
 * the screens start, and that the start-up lookups fill AppUtil's static values. Button 0 asks
 * UserTypeActivity for a result, and only the "login" answer leads on to LoginActivity. A fresh
 * HomeActivity is then opened for the other buttons. The tab test moves along the screens, opening
 * each started intent in turn.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvinor.ministry.ministry_project.Activity.ContactUsActivity;
import com.obvinor.ministry.ministry_project.Activity.FacilitiesGrantedInvestorsActivity;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.NewAccount;
import com.obvinor.ministry.ministry_project.Activity.NotificationsActivity;
import com.obvinor.ministry.ministry_project.Activity.SearchMyApplications;
import com.obvinor.ministry.ministry_project.Activity.UserTypeActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start screen's five XML-bound buttons and BaseActivity's bottom navigation. The application is created
 * lazily, after the stand-in is up, so AppUtil.onCreate's start-up lookups reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = home();
        // The container's first child holds the five buttons in order, addressed by index below.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) home.findViewById(R.id.container)).getChildAt(0);

        buttons.getChildAt(0).performClick();
        ShadowActivity.IntentForResult visa = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UserTypeActivity.class.getName(), visa.intent.getComponent().getClassName());
        // UserTypeActivity is started for a result with request code 7001, and the answer below is
        // matched to it.
        assertEquals(7001, visa.requestCode);
        // An "action" of "login" in the answer makes home start LoginActivity.
        shadowOf(home).receiveResult(visa.intent, Activity.RESULT_OK, new Intent().putExtra("action", "login"));
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        // Clears the intents left by the first flow before a new home screen is opened for the
        // remaining buttons.
        shadowOf(home).clearNextStartedActivities();

        home = home();
        buttons = (ViewGroup) ((ViewGroup) home.findViewById(R.id.container)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        assertEquals(SearchMyApplications.class.getName(), next(home).getComponent().getClassName());

        buttons.getChildAt(4).performClick();
        // The investors page opens only after its content is loaded, so LoginTest.awaitNext waits
        // for the intent; the content arrives as a non-empty extra.
        Intent investors = LoginTest.awaitNext(home);
        assertEquals(FacilitiesGrantedInvestorsActivity.class.getName(), investors.getComponent().getClassName());
        assertFalse(investors.getStringExtra("content").isEmpty());

        buttons.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        buttons.getChildAt(3).performClick();
        assertEquals(NewAccount.class.getName(), next(home).getComponent().getClassName());
        // By this point the home screen is finishing, after the login and new-account buttons
        // started their screens.
        assertTrue(home.isFinishing());

        // AppUtil.onCreate's start-up lookups (sent before any progress dialog) each arrived once.
        await(() -> Arrays.asList("102", "201", "202", "301").equals(AppUtil.getArrNatonalityNoVisa()));
        assertEquals("3000", AppUtil.getSysValue22());
    }

    @Test
    public void bottomNavigationMovesBetweenTheFourTabs() {
        HomeActivity home = home();
        tab(home, R.id.navigation_home);
        // Choosing the home tab on the home screen starts nothing.
        assertEquals(null, next(home));
        tab(home, R.id.navigation_notifications);
        Intent settings = next(home);
        assertEquals(NotificationsActivity.class.getName(), settings.getComponent().getClassName());
        // Leaving home for another tab finishes the home screen.
        assertTrue(home.isFinishing());

        NotificationsActivity notifications = open(NotificationsActivity.class, settings);
        // The navigation_music item opens ContactUsActivity, and navigation_dashboard opens
        // SearchMyApplications; the ids do not follow the screens' names.
        tab(notifications, R.id.navigation_music);
        Intent contact = next(notifications);
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());

        ContactUsActivity contactUs = open(ContactUsActivity.class, contact);
        tab(contactUs, R.id.navigation_dashboard);
        assertEquals(SearchMyApplications.class.getName(), next(contactUs).getComponent().getClassName());
        tab(contactUs, R.id.navigation_home);
        assertEquals(HomeActivity.class.getName(), next(contactUs).getComponent().getClassName());
    }

    private static HomeActivity home() {
        // An explicit intent naming HomeActivity, so the screen starts without needing anything
        // from a caller.
        return open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * Setting the selected item runs the navigation's listener as a tap would.
     */
    private static void tab(Activity screen, int item) {
        ((BottomNavigationView) screen.findViewById(R.id.navigation)).setSelectedItemId(item);
    }
}
