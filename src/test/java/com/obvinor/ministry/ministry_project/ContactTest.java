/*
 * Drives two contact screens under Robolectric and checks the Intents their click handlers start.
 * One screen is reached from the home screen's bottom navigation and the other from the login
 * screen. Each step fires a handler and then takes the started Intent with next, so every
 * assertion reads the Intent from the step just before it. Before the telephony feature is
 * switched on, a call shows a message dialog. Once it is on, a call asks for confirmation and then
 * for CALL_PHONE, and both a refusal and a grant end in a dial Intent.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvinor.ministry.ministry_project.Activity.ContactUsActivity;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.ShowContactInfoActivity;
import com.obvinor.ministry.ministry_project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The contact tab and the contact popup open WhatsApp, e-mail and the dialer with the app's numbers and address. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends AppTest {

    @Test
    public void contactTabOpensWhatsAppMailAndDialerAfterPermission() {
        // Selecting the music item in the bottom navigation starts ContactUsActivity. next(home)
        // picks up that Intent, so the selection must come first.
        HomeActivity home = open(HomeActivity.class, new Intent());
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_music);
        ContactUsActivity contact = open(ContactUsActivity.class, next(home));

        // The handlers are called directly with a null View, so they must not read their argument.
        // Each assertion consumes the Intent the handler just started.
        contact.onWhatsAppClicked2(null);
        assertEquals("https://api.whatsapp.com/send?phone=+962790000000", next(contact).getDataString());
        contact.onEmailClicked2(null);
        assertEquals("info@example.com", mailTo(next(contact)));

        // The telephony feature has not been declared yet, so the call handler shows the message
        // dialog instead of asking to call.
        contact.onCallClicked2(null);
        assertEquals("هذا الجهاز لا يدعم المكالمات الهاتفية.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        // With telephony declared, the same handler shows a confirmation dialog, and tapping yes
        // requests CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        contact.onCallClicked2(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 2 is passed the way the activity's permission callback would receive it.
        // Even with a denial, the handler still starts the dial Intent.
        contact.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("tel:00962790000000", next(contact).getDataString());     // refused: the dialer needs no permission
        // The grant is recorded on the application before the callback, so any permission check
        // inside it sees CALL_PHONE as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = next(contact);
        // Even after the grant the action is ACTION_DIAL, so granting the permission does not
        // switch to a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00962790000000", dial.getDataString());
    }

    @Test
    public void contactPopupFromLoginOpensMailWhatsAppAndDialer() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // Tapping the new-account row on the login screen starts ShowContactInfoActivity, and the
        // popup is opened from that exact Intent.
        login.findViewById(R.id.login_newAccLinear1).performClick();
        ShowContactInfoActivity popup = open(ShowContactInfoActivity.class, next(login));

        // The first and second labels each pair an e-mail handler with a WhatsApp handler. The
        // second pair must yield values different from the first.
        popup.OnFirstLabelClick(null);
        assertEquals("info@example.com", mailTo(next(popup)));
        popup.OnFirstLabelPhoneClick(null);
        assertEquals("https://api.whatsapp.com/send?phone=+962790000000", next(popup).getDataString());
        popup.OnSecondLabelClick(null);
        assertEquals("support@example.com", mailTo(next(popup)));
        popup.OnSecondLabelPhoneClick(null);
        assertEquals("https://api.whatsapp.com/send?phone=+962790000001", next(popup).getDataString());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        popup.OnThirdLabelPhoneClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(popup).getLastRequestedPermission().requestedPermissions[0]);
        popup.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("tel:00962790000000", next(popup).getDataString());     // refused: the dialer needs no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // After the grant, the third label again asks for confirmation. The new dialog is fetched
        // fresh because the earlier one was already used.
        popup.OnThirdLabelPhoneClick(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yesBtn).performClick();
        assertEquals("tel:00962790000000", next(popup).getDataString());
        // The close view finishes the popup rather than starting anything.
        popup.findViewById(R.id.close).performClick();
        assertEquals(true, popup.isFinishing());
    }

    /**
     * Unwraps a chooser Intent: it asserts ACTION_CHOOSER, takes the wrapped Intent from
     * EXTRA_INTENT and returns its first EXTRA_EMAIL recipient. It fails with an exception if
     * either extra is absent.
     */
    private static String mailTo(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0];
    }
}
