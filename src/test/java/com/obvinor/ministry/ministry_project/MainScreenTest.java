/*
 * Tests MainScreen against the backend whose state lives in backend.Main, with a user registered
 * and logged in before each test. Every test therefore starts from the same logged-in Intent. The
 * tests tap drawer, header and tile views, then read outcomes from three shared places: the Intent
 * the screen started, the user record stored through AppUtil's preference helper, and the language
 * preference. A tile tap refreshes the login token before opening its screen. A version mismatch
 * stops that at the update dialog and leaves the token unchanged. The version is altered through
 * reflection on backend.Main's fields.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.obvinor.ministry.ministry_project.Activity.ApplicationsSearch;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewApplication;
import com.obvinor.ministry.ministry_project.Activity.NotificationsActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** MainScreen: drawer and toolbar, the version check, the chain to its two actions, the silent re-login, log out; the language switch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * The logged-in MainScreen Intent returned by LoginTest.logIn. Each test reuses it to open the
     * screen.
     */
    Intent main;

    @Before
    public void logIn() throws Exception {
        LoginTest.register(LoginTest.USER, LoginTest.PASSWORD);
        main = LoginTest.logIn(LoginTest.USER, LoginTest.PASSWORD);
        // The grants are made on the application before any screen opens, so permission checks for
        // READ_MEDIA_IMAGES and CALL_PHONE pass unless a test denies one again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE);
    }

    @Test
    public void drawerToolbarAndTheChainToNewApplicationAndSearch() {
        MainScreen screen = mainScreen();
        assertNotNull(screen.getSupportActionBar());
        NavigationView drawer = screen.findViewById(R.id.nav_view);
        // Drawer menu item 3 carries the language switch as its action view, with the Arabic and
        // English choices as views inside it.
        TextView arabic = drawer.getMenu().getItem(3).getActionView().findViewById(R.id.arabic);
        assertEquals(0xFF871619, ((GradientDrawable) arabic.getBackground()).getColor().getDefaultColor());   // Arabic, the language in use, is marked
        assertEquals(0xFFFFFFFF, arabic.getCurrentTextColor());
        // The header shows the stored name cut short with a trailing ellipsis, so the expected
        // text is the shortened form.
        assertEquals("Sara Hadda...", ((TextView) drawer.getHeaderView(0).findViewById(R.id.userName)).getText().toString());
        // With the backend's version left as set, no update dialog shows when the screen opens.
        assertNull(updateDialog());
        // The token is read before the tap so the refresh the tile triggers can be detected.
        String token = user().getToken();

        screen.findViewById(R.id.main_linear1).performClick();
        // The tile's chain can finish after the click returns, so awaitNext polls for the Intent
        // where a plain next could see nothing yet.
        Intent apply = LoginTest.awaitNext(screen);
        assertEquals(NewApplication.class.getName(), apply.getComponent().getClassName());
        assertEquals("1", apply.getStringExtra("UserType"));
        // A different token proves the tap logged in again before opening NewApplication.
        assertNotEquals(token, user().getToken());

        // A fresh MainScreen is opened for the second tile, because the first screen has already
        // started NewApplication.
        screen = mainScreen();
        screen.findViewById(R.id.main_linear2).performClick();
        assertEquals(ApplicationsSearch.class.getName(), LoginTest.awaitNext(screen).getComponent().getClassName());
    }

    @Test
    public void anotherVersionShowsTheUpdateDialogAndStopsTheChain() throws Exception {
        // Reads the backend's current object through a static field, then its data JSONObject. It
        // then sets appVersion to another value so MainScreen's version check fails.
        Object ministry = field(Main.class, null, "current");
        ((JSONObject) field(ministry.getClass(), ministry, "data")).put("appVersion", "1.64");
        MainScreen screen = mainScreen();
        assertNotNull(updateDialog());
        String token = user().getToken();
        // The dialog shown on open is dismissed so the one the tap shows can be told apart, since
        // updateDialog only returns a showing dialog.
        updateDialog().dismiss();

        screen.findViewById(R.id.main_linear2).performClick();
        await(() -> updateDialog() != null);
        // No Intent was started and the token is unchanged: the version check stopped the chain
        // before the re-login and the navigation.
        assertNull(next(screen));
        assertEquals(token, user().getToken());
    }

    @Test
    public void resumeLogsInAgainSilentlyAndLogOutReturnsHome() throws Exception {
        // The controller is kept so this same instance can be paused and resumed later.
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class, main).setup();
        // The first name is changed directly on the backend with the current token. Only a new
        // login on resume can bring the change into the stored user.
        JSONObject changed = LoginTest.call("createProfile", new JSONObject().put("ProfileId", user().getProfileId()).put("Username", LoginTest.USER)
                .put("Password", LoginTest.PASSWORD).put("MobileNumber", "0791234567").put("UserType", "1").put("FirstName", "Salma"), user().getToken());
        assertTrue(changed.toString(), changed.has("UserProfile"));
        controller.pause().resume();
        // Resume logs in again in the background. The stored first name changes only once that
        // login returns, hence the wait.
        await(() -> "Salma".equals(user().getFirst_Name()));

        MainScreen screen = controller.get();
        ((NavigationView) screen.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.logout_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertNull(user());
        assertEquals(HomeActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageSwitchInTheDrawerAndTheSettingsTab() {
        MainScreen screen = mainScreen();
        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().getItem(3).getActionView().findViewById(R.id.english).performClick();
        assertEquals("false", language());
        Intent reload = next(screen);
        assertEquals(MainScreen.class.getName(), reload.getComponent().getClassName());
        // The restarted screen, opened from that Intent, lays out left to right and AppUtil
        // reports the English setting.
        MainScreen english = open(MainScreen.class, reload);
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.findViewById(R.id.drawer_layout).getLayoutDirection());
        assertEquals(false, AppUtil.isArabicEnglishLanguage());

        // The settings screen's yes view sets the language back, stored as "true", and restarts
        // itself in a right-to-left layout.
        NotificationsActivity settings = open(NotificationsActivity.class, new Intent(english, NotificationsActivity.class));
        settings.findViewById(R.id.yes).performClick();
        assertEquals("true", language());
        assertEquals(true, AppUtil.isArabicEnglishLanguage());
        Intent again = next(settings);
        assertEquals(NotificationsActivity.class.getName(), again.getComponent().getClassName());
        NotificationsActivity arabic = open(NotificationsActivity.class, again);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void aCallWithTheRefusedPhonePermissionStillOpensTheDialer() {
        // CALL_PHONE is denied here, overriding the grant made in the setup method.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MainScreen screen = mainScreen();
        screen.findViewById(R.id.call_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The denial still ends in ACTION_DIAL with the number MainScreen dials, which differs
        // from the contact screens' number.
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent dial = next(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0096200000000", dial.getDataString());
    }

    private MainScreen mainScreen() {
        return open(MainScreen.class, main);
    }

    /**
     * Reads the logged-in user from the app's preference storage. It is null after logout, which
     * the logout test relies on.
     */
    static signUpModel user() {
        return AppUtil.getUserLoginInfoPreferance().loadUserInfo(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the stored language flag: "true" for the Arabic setting, "false" for English, and null
     * if it was never set.
     */
    private static String language() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myLanguage", Context.MODE_PRIVATE).getString("language", null);
    }

    /** The update dialog (showNotValidVersion) if it is on screen. */
    private static Dialog updateDialog() {
        // Scans every dialog shown so far and returns the first one still showing whose message
        // view contains the expected Arabic text. Dismissed dialogs and dialogs without a message
        // view are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(R.id.message);
            if (d.isShowing() && m != null && m.getText().toString().contains("غير محدثة")) return d;
        }
        return null;
    }

    /**
     * Reads a declared field by reflection, as a static field when of is null. getDeclaredField
     * does not find fields inherited from a superclass.
     */
    private static Object field(Class<?> type, Object of, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }
}
