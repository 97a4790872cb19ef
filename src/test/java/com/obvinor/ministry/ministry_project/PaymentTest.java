/*
 * Pays for applications through the app's payment activities, while backend.Main changes backend
 * state between steps. The first test sends two applications and has the ministry move one of them
 * to status 104. From the search list it picks the electronic way for the first and enters a pass
 * number for the second's only applicant, checking both statuses afterwards. The second test
 * follows an e-visa from "Pay" through the terms switch to the bank page. It checks that an unpaid
 * load leaves the page open and survives a pause and resume. Once the application is marked paid,
 * the page finishes and the details screen opens the approval page.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.ApplicantPaymentDetailsActivity;
import com.obvinor.ministry.ministry_project.Activity.ApplicationsSearch;
import com.obvinor.ministry.ministry_project.Activity.PayWay;
import com.obvinor.ministry.ministry_project.Activity.PayWebViewActivity;
import com.obvinor.ministry.ministry_project.Activity.PaymentDetailsActivity;
import com.obvinor.ministry.ministry_project.Activity.PaymentDetailsInfoActivity;
import com.obvinor.ministry.ministry_project.Activity.WebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** Paying: the payment way, Jordan Pass per applicant, and the bank's page in PayWebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTest {

    /** What the WebView engine does with the page it was told to load: fetch it, follow the bank's redirect through the client, finish. */
    static String browse(PayWebViewActivity pay) throws Exception {
        WebView web = pay.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // Robolectric's WebView only records the URL it was asked to load, so the page is fetched
        // over HTTP here.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // With redirects off, any 3xx status (for example 302 / 100 == 3) reaches the client's
        // shouldOverrideUrlLoading, which chooses the next URL as a real engine would; only one
        // redirect is followed.
        c.setInstanceFollowRedirects(false);
        if (c.getResponseCode() / 100 == 3) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, c.getHeaderField("Location"));
            url = shadowOf(web).getLastLoadedUrl();
            c = (HttpURLConnection) new URL(url).openConnection();
        }
        String page = new String(c.getInputStream().readAllBytes());
        // onPageFinished is called with the final URL after the body is read, so the activity
        // reacts to the page actually served.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        return page;
    }

    @Test
    public void payWayIsSpecifiedAndJordanPassIsSavedPerApplicant() throws Exception {
        String token = SearchTest.logIn();
        JSONObject sent = SearchTest.sentVisa(token, "Sara");
        JSONObject calc = SearchTest.sentVisa(token, "Omar", "201");   // British: asked for a Jordan Pass
        Main.ministryAsks(calc.getString("ApplicationCode"), "104", "Tell us who holds a Jordan Pass");

        ApplicationsSearch s = SearchTest.searchScreen();
        // The search rows arrive asynchronously, and both applications must be listed before one
        // is tapped.
        await(() -> SearchTest.rows(s) == 2);
        SearchTest.row(s, 0).findViewById(R.id.showReq_tv).performClick();   // status 105: specify the payment way
        PayWay way = open(PayWay.class, next(s));
        way.onPayElectronic(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(way::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(way).getResultCode());
        assertTrue(shadowOf(way).getResultIntent().getStringExtra("Msg").contains("700"));
        // After the electronic way is chosen, the first application reports status "4".
        assertEquals("4", SearchTest.status(token, sent.getString("ApplicationId")));

        SearchTest.row(s, 1).findViewById(R.id.showReq_tv).performClick();   // status 104: calculate the fees
        ApplicantPaymentDetailsActivity jo = open(ApplicantPaymentDetailsActivity.class, next(s));
        ListView list = jo.findViewById(R.id.list);
        // The row is built by asking the adapter directly, because the ListView is never laid out.
        android.view.View row = list.getAdapter().getView(0, null, list);
        // Sending before yes is chosen only shows the required-fields message.
        jo.onSendData(null);
        assertEquals("يرجى ادخال جميع البيانات المطلوبة ", SearchTest.dialogText());
        row.findViewById(R.id.yes).performClick();
        ((EditText) row.findViewById(R.id.jordanPassEditText)).setText("JP-55501");
        // Redrawing row 0 without a recycled view must still show the typed number, so the adapter
        // keeps the entry in its data and not only in the view.
        assertEquals("JP-55501", ((EditText) list.getAdapter().getView(0, null, list).findViewById(R.id.jordanPassEditText)).getText().toString());   // drawn again, as after scrolling
        jo.onSendData(null);
        // The confirmation dialog appears after an asynchronous reply, so the test waits until it
        // is showing with its yes button.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn) != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertTrue(jo.isFinishing());
        JSONObject applicant = SearchTest.call("viewApplication", new JSONObject().put("ApplicationId", calc.getString("ApplicationId")), token)
                .getJSONObject("Application").getJSONArray("Applicants").getJSONObject(0).getJSONObject("PersonalInfo");
        assertEquals("JP-55501", applicant.getString("JopassNumber"));
        assertEquals("2", SearchTest.status(token, calc.getString("ApplicationId")));     // the only applicant holds a Jordan Pass: no fee
    }

    @Test
    public void theBankPageLeavesItUnpaidUntilTheBankConfirmsThenTheApprovalOpens() throws Exception {
        String token = SearchTest.logIn();
        JSONObject visa = SearchTest.eVisa(token);
        ApplicationsSearch s = SearchTest.searchScreen();
        await(() -> SearchTest.rows(s) == 1);
        SearchTest.row(s, 0).findViewById(R.id.paymentNum).performClick();   // e-visa awaiting payment: "Pay"
        // The tap starts PaymentDetailsInfoActivity only after an asynchronous step.
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        PaymentDetailsInfoActivity info = open(PaymentDetailsInfoActivity.class, next(s));
        info.onPayButton(null);
        PaymentDetailsActivity details = open(PaymentDetailsActivity.class, next(info));
        details.onE_FawttercomClicked(null);
        assertFalse(details.findViewById(R.id.payButton).isEnabled());   // pay stays off until the conditions are ticked
        ((android.widget.CompoundButton) details.findViewById(R.id.conditionSwitch)).setChecked(true);
        assertTrue(details.findViewById(R.id.payButton).isEnabled());
        details.findViewById(R.id.payButton).performClick();
        Intent toBank = next(details);
        // The URL extra leads to the backend's pay path carrying a ref parameter, and the bank
        // page starts from it.
        assertTrue(toBank.getStringExtra("URL").contains("/MOI_PAY/pay?ref="));

        // A controller is kept so that this same instance can be paused, stopped, restarted and
        // resumed below.
        ActivityController<PayWebViewActivity> first = Robolectric.buildActivity(PayWebViewActivity.class, toBank).setup();
        PayWebViewActivity bank = first.get();
        assertTrue(browse(bank).contains("not paid yet"));
        // on in the bank's page, away for a moment (its text message) and back: the page is not loaded afresh
        WebView web = bank.findViewById(R.id.webView);
        String onPage = toBank.getStringExtra("URL") + "&step=card";
        // A link followed inside the bank page becomes the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, onPage);
        first.pause().stop().restart().start().resume();
        // After the lifecycle round trip the last loaded URL is still the in-page one, so
        // returning did not reload the starting URL.
        assertEquals(onPage, shadowOf(web).getLastLoadedUrl());
        assertFalse(bank.isFinishing());
        // Status "4" confirms that the application is still unpaid.
        assertEquals("4", SearchTest.status(token, visa.getString("ApplicationId")));

        // After markPaid, a fresh activity from the same intent gets the confirmation page,
        // finishes and returns RESULT_OK.
        Main.markPaid(visa.getString("ApplicationCode"));
        bank = open(PayWebViewActivity.class, toBank);
        assertTrue(browse(bank).contains("was received"));
        assertTrue(bank.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bank).getResultCode());

        // The result is handed to the details screen by hand. It then starts WebViewActivity
        // asynchronously with an approval url ending "&rid=5".
        shadowOf(details).receiveResult(toBank, Activity.RESULT_OK, new Intent());
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent approval = next(details);
        assertEquals(WebViewActivity.class.getName(), approval.getComponent().getClassName());
        assertTrue(approval.getStringExtra("url").endsWith("&rid=5"));
    }
}
