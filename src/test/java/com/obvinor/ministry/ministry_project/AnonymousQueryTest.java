/*
 * Tests the anonymous status search on SearchMyApplications against the local backend that Main
 * runs. Each search fills the form with the captcha text that Main.lastCaptcha reports, clicks
 * Search, and uses await to wait until the list holds exactly one row. That row's next-action
 * button then opens the screen that fits the application's state: payment details, sending the
 * visa, or login. Tests that change an application's state do so in Main before searching or
 * re-searching, so the status found reflects it.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.PaymentDetailsInfoActivity;
import com.obvinor.ministry.ministry_project.Activity.SearchMyApplications;
import com.obvinor.ministry.ministry_project.Activity.SendVisaToEmailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Main;

/** Anonymous status query: Home's e-services button and the dashboard tab open it; captcha ANONQUERY; by number or by passport and birth date. */
@RunWith(RobolectricTestRunner.class)
public class AnonymousQueryTest extends AppTest {

    /**
     * Returns 0 while the list has no adapter yet, so await conditions can poll this before the
     * first search answer has arrived.
     */
    static int rows(SearchMyApplications s) {
        ListView list = s.findViewById(R.id.list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void homeAndDashboardOpenTheQueryWhichFindsAnEVisaAndSendsItsApproval() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.onEserviceClicked(null);
        // next removes the started Intent from the queue, so the tab's Intent fetched below is the
        // only one left.
        assertEquals(SearchMyApplications.class.getName(), next(home).getComponent().getClassName());
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        Intent tab = next(home);
        assertEquals(SearchMyApplications.class.getName(), tab.getComponent().getClassName());

        // Only the code is kept, so the approval mail at the end can be matched against it.
        JSONObject visa = SearchTest.eVisa(null);
        String code = visa.getString("ApplicationCode");
        // Opened from the tab's own Intent, so the screen starts exactly as the dashboard starts
        // it.
        SearchMyApplications s = open(SearchMyApplications.class, tab);
        byNumber(s, visa.getString("ApplicationCode"));
        ListView list = s.findViewById(R.id.list);
        // A freshly made e-visa is awaiting payment, so its row's button leads to
        // PaymentDetailsInfoActivity with the code as AppID.
        list.getAdapter().getView(0, null, list).findViewById(R.id.nextActionButton).performClick();   // awaiting payment: payment details
        Intent pay = next(s);
        assertEquals(PaymentDetailsInfoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(visa.getString("ApplicationCode"), pay.getStringExtra("AppID"));

        // Paying changes the status that the next search finds from awaiting payment to approved.
        Main.markPaid(visa.getString("ApplicationCode"));
        s._onUserPronfileInfo(null);
        // The await shows that this call empties the captcha field and the result list, so the
        // passport search below starts from a clean form.
        await(() -> ((EditText) s.findViewById(R.id.row_value)).getText().length() == 0 && rows(s) == 0);
        ((EditText) s.findViewById(R.id.contactus_searchPassport_EditText)).setText("A7654321");
        ((EditText) s.findViewById(R.id.contactus_searchByPassportDateOFBirth_EditText)).setText("02-02-1990");
        ((EditText) s.findViewById(R.id.row_value)).setText(Main.lastCaptcha());
        s.findViewById(R.id.startServiceButton).performClick();   // "Search"
        // The same list object fetched earlier is read again; it now holds the passport search's
        // single result.
        await(() -> rows(s) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.nextActionButton).performClick();   // approved: send the visa
        Intent mail = next(s);
        assertEquals(SendVisaToEmailActivity.class.getName(), mail.getComponent().getClassName());
        SendVisaToEmailActivity send = open(SendVisaToEmailActivity.class, mail);
        send.onPayButton(null);
        // The mail goes out asynchronously, so await polls Main.lastMail until it names the code
        // kept at the start.
        await(() -> Main.lastMail().contains("approval of application " + code));
    }

    @Test
    public void aPaidVisitVisaIsFoundByItsNumberApprovedAndAsksToLogIn() throws Exception {
        // The visa is made by a logged-in user, but the search below runs from an empty Intent
        // with no login, as an anonymous search.
        String token = SearchTest.logIn();
        JSONObject visa = SearchTest.sentVisa(token, "Sara");
        // Both the payment-status call and Main.markPaid are needed for the row to show the
        // approved label checked below.
        SearchTest.call("SpecifyPaymentStatus", new JSONObject().put("ApplicationId", visa.getString("ApplicationId")).put("PaymentType", "2"), token);
        Main.markPaid(visa.getString("ApplicationCode"));
        SearchMyApplications s = open(SearchMyApplications.class, new Intent());
        byNumber(s, visa.getString("ApplicationCode"));
        ListView list = s.findViewById(R.id.list);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("موافق عليه", ((android.widget.TextView) row.findViewById(R.id.statusTextView)).getText().toString());
        row.findViewById(R.id.nextActionButton).performClick();   // not an e-visa: the rest after logging in
        // Unlike an e-visa, an approved visit visa leads to LoginActivity, not to the send-visa
        // screen.
        assertEquals(com.obvinor.ministry.ministry_project.Activity.LoginActivity.class.getName(), next(s).getComponent().getClassName());
    }

    @Test
    public void aRowDrawnAgainForAnotherApplicationShowsThatApplicationsStatusAndNextStep() throws Exception {
        JSONObject visa = SearchTest.eVisa(null), asked = SearchTest.eVisa(null);
        // Only the second e-visa gets a ministry request, so the two applications show different
        // statuses and different next steps.
        Main.ministryAsks(asked.getString("ApplicationCode"), "37", "Attach the lease");   // nothing to do on this screen
        SearchMyApplications s = open(SearchMyApplications.class, new Intent());
        ListView list = s.findViewById(R.id.list);
        byNumber(s, visa.getString("ApplicationCode"));
        android.view.View row = list.getAdapter().getView(0, null, list);
        // The first application's status text is the baseline that the loop compares each redrawn
        // row against.
        String paying = ((android.widget.TextView) row.findViewById(R.id.statusTextView)).getText().toString();
        // Order matters: the asked application is drawn into the reused row first and the paying
        // one second, so the row must change state and then change back.
        for (String code : new String[]{asked.getString("ApplicationCode"), visa.getString("ApplicationCode")}) {
            // The shown image is kept so the await below can tell when a new captcha has loaded,
            // rather than using an old one.
            android.graphics.drawable.Drawable shown = ((android.widget.ImageView) s.findViewById(R.id.img)).getDrawable();
            s.onAppNoClicked(null);
            await(() -> ((android.widget.ImageView) s.findViewById(R.id.img)).getDrawable() != shown);   // a new captcha
            ((EditText) s.findViewById(R.id.contactus_searchByAppNo_EditText)).setText(code);
            ((EditText) s.findViewById(R.id.row_value)).setText(Main.lastCaptcha());
            s.findViewById(R.id.startServiceButton).performClick();   // "Search"
            await(() -> rows(s) == 1);
            // Passing the old row as the reused view checks that the adapter resets the button's
            // visibility and the status text, instead of keeping the previous application's
            // values.
            row = list.getAdapter().getView(0, row, list);   // the row the list had, drawn again for this application
            boolean hasNextStep = code.equals(visa.getString("ApplicationCode"));
            // The application with a pending ministry request shows no next step here, and its
            // button is INVISIBLE rather than GONE.
            assertEquals(hasNextStep ? android.view.View.VISIBLE : android.view.View.INVISIBLE, row.findViewById(R.id.nextActionButton).getVisibility());
            assertEquals(hasNextStep, ((android.widget.TextView) row.findViewById(R.id.statusTextView)).getText().toString().equals(paying));
        }
    }

    /** Asks by application number, with the captcha the screen shows; the one row found. */
    private static void byNumber(SearchMyApplications s, String code) {
        s.onAppNoClicked(null);
        // The captcha image becomes a BitmapDrawable only once it has loaded, so Main.lastCaptcha
        // is read after the matching captcha has been issued.
        await(() -> ((android.widget.ImageView) s.findViewById(R.id.img)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        ((EditText) s.findViewById(R.id.contactus_searchByAppNo_EditText)).setText(code);
        ((EditText) s.findViewById(R.id.row_value)).setText(Main.lastCaptcha());
        // The Search button must be enabled once both the number and the captcha are typed.
        assertTrue(s.findViewById(R.id.startServiceButton).isEnabled());
        s.findViewById(R.id.startServiceButton).performClick();   // "Search"
        await(() -> rows(s) == 1);
    }
}
