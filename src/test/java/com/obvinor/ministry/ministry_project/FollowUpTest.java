/*
 * Follows the ministry's requests on a sent visa. asked() logs in through SearchTest, sends a
 * visa, records the ministry's request with Main.ministryAsks, and waits until "my applications"
 * lists it. The token and app fields are set there and read later, so each test calls asked() or
 * askedAndOpened() first. Replies are written in ShowStakeholderDetails, attachments come through
 * the DetailsDocument popup fed by DocumentsTest.fromGallery, and each reply is confirmed in a
 * dialog. The result is checked by the return to ApplicationsSearch and the application's status
 * on the server.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.ApplicationsSearch;
import com.obvinor.ministry.ministry_project.Activity.DetailsActivity;
import com.obvinor.ministry.ministry_project.Activity.DetailsDocument;
import com.obvinor.ministry.ministry_project.Activity.ShowStakeholderDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** Follow-up requests: the ministry asks for documents, the user answers from the status history with remarks and documents. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest extends AppTest {

    /**
     * The session token from SearchTest.logIn, needed for every later server call made by the test
     * itself.
     */
    String token;
    /**
     * The sent visa as the server returned it, giving its ApplicationCode for the ministry's
     * request and its ApplicationId for status checks.
     */
    JSONObject app;

    /** The user's sent visa, which the ministry asks about with the code and remarks, listed in "my applications". */
    ApplicationsSearch asked(String code, String remarks) throws Exception {
        token = SearchTest.logIn();
        app = SearchTest.sentVisa(token, "Sara");
        Main.ministryAsks(app.getString("ApplicationCode"), code, remarks);
        ApplicationsSearch s = SearchTest.searchScreen();
        // The request is saved on the server before the search screen loads, so the test waits for
        // its one row.
        await(() -> SearchTest.rows(s) == 1);
        return s;
    }

    /** My applications → the row's "upload document" → DetailsActivity (status history) → the entry the ministry can be answered on. */
    ShowStakeholderDetails askedAndOpened() throws Exception {
        ApplicationsSearch s = asked("37", "Attach the lease");
        // The row's paymentNum view opens a different screen depending on the request: the status
        // history here, the ministry's notes for "76" and the pledge for "77".
        SearchTest.row(s, 0).findViewById(R.id.paymentNum).performClick();
        DetailsActivity history = open(DetailsActivity.class, next(s));
        ListView list = history.findViewById(R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);   // draft, choose payment, documents requested
        // Position 2 is the third history entry, the documents request, which carries the reply
        // link.
        list.getAdapter().getView(2, null, list).findViewById(R.id.showReq_tv).performClick();
        Intent reply = next(history);
        assertEquals("Attach the lease", reply.getStringExtra("remarks"));
        assertEquals("كشف حساب بنكي", reply.getStringExtra("AttachmentTypeAr"));     // the document asked for, named
        return open(ShowStakeholderDetails.class, reply);
    }

    @Test
    public void aReplyNeedsRemarksOrDocumentsAndRemarksAloneAnswer() throws Exception {
        ShowStakeholderDetails d = askedAndOpened();
        // Saving with neither remarks nor documents is refused with a dialog, and nothing is sent.
        d.findViewById(R.id.save_linear).performClick();
        assertEquals(" يرجى اضافة ملاحظات أو/و المرفقات", SearchTest.dialogText());

        ((EditText) d.findViewById(R.id.reply_editText)).setText("The lease follows by post");
        d.findViewById(R.id.save_linear).performClick();
        // The yes button of the confirmation dialog sends the reply; the send is asynchronous,
        // hence the await.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals(ApplicationsSearch.class.getName(), next(d).getComponent().getClassName());
        // Status "2" on the server shows that the reply was recorded.
        assertEquals("2", SearchTest.status(token, app.getString("ApplicationId")));
    }

    @Test
    public void aReplyWithADocumentOpensARequestUploadsAndConfirms() throws Exception {
        ShowStakeholderDetails d = askedAndOpened();
        // Opens the document popup for service VIRS with attachment type "231" and its Arabic and
        // English names.
        d.onCallDocDialog("VIRS", "231", "أخرى", "Other");
        Intent pick = next(d);
        assertEquals(DetailsDocument.class.getName(), pick.getComponent().getClassName());
        DetailsDocument popup = open(DetailsDocument.class, pick);
        ((EditText) popup.findViewById(R.id.row_value)).setText("The lease");
        // The file's 8 bytes are enough; what matters is that the popup takes it and finishes.
        assertTrue(DocumentsTest.fromGallery(popup, DocumentsTest.file("lease.jpg", 8)));
        shadowOf(d).receiveResult(pick, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        while (next(d) != null) ;   // the gallery's chooser

        d.findViewById(R.id.save_linear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals(ApplicationsSearch.class.getName(), next(d).getComponent().getClassName());
        // The status is read from a full viewApplication call with the user's token, not through
        // SearchTest.status.
        JSONObject after = SearchTest.call("viewApplication", new JSONObject().put("ApplicationId", app.getString("ApplicationId")), token).getJSONObject("Application");
        assertEquals("2", after.getString("StatusCode"));
    }

    @Test
    public void aRejectedDocumentIsReplacedAndTheReplySentWithNoSpinnerLeft() throws Exception {
        ShowStakeholderDetails d = askedAndOpened();
        // Two attachments are added in order: the accepted jpg at index 0 and the gif at index 1.
        attach(d, "lease.jpg");
        attach(d, "lease.gif");
        d.findViewById(R.id.save_linear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // The gif is refused only when the reply is sent, so the test waits for the dialog whose
        // message starts with the refusal text.
        await(() -> { android.widget.TextView t = ShadowDialog.getLatestDialog().findViewById(R.id.message); return t != null && t.getText().toString().startsWith("صيغة ملف غير مقبولة"); });

        // Index 1 is the gif, and its deletion needs the dialog's yes.
        d.onDeleteAttendantDocument(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        attach(d, "deed.jpg");
        d.findViewById(R.id.save_linear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals(ApplicationsSearch.class.getName(), next(d).getComponent().getClassName());
        // Any dialog still showing must be cancelable; a non-cancelable one left on screen counts
        // as the spinner the assertion names.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs())
            assertTrue("a spinner is left on the screen", !shown.isShowing() || shadowOf(shown).isCancelable());
    }

    /** The "add document" of the reply: a photo from the gallery. */
    private static void attach(ShowStakeholderDetails d, String file) throws Exception {
        // Same steps as the second test's attachment, reused so that one reply can carry several
        // files.
        d.onCallDocDialog("VIRS", "231", "أخرى", "Other");
        Intent pick = next(d);
        DetailsDocument popup = open(DetailsDocument.class, pick);
        ((EditText) popup.findViewById(R.id.row_value)).setText("The lease");
        assertTrue(DocumentsTest.fromGallery(popup, DocumentsTest.file(file, 8)));
        shadowOf(d).receiveResult(pick, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        while (next(d) != null) ;   // the gallery's chooser
    }

    @Test
    public void aReturnedApplicationShowsWhatToCorrect() throws Exception {
        ApplicationsSearch s = asked("44", "Correct the passport number");
        // For this request the row shows the other-requirements link, which is not hidden.
        android.view.View link = SearchTest.row(s, 0).findViewById(R.id.LayoutotherReq_tv);
        assertEquals(android.view.View.VISIBLE, link.getVisibility());
        link.performClick();
        // The link passes the ministry's remarks to the next screen as "extra".
        assertEquals("Correct the passport number", next(s).getStringExtra("extra"));
    }

    @Test
    public void theMinistrysNotesShowFromTheRowsDetails() throws Exception {
        ApplicationsSearch s = asked("76", "Visit the directorate with the original passport");
        SearchTest.row(s, 0).findViewById(R.id.paymentNum).performClick();
        // Here the same paymentNum view opens the notes screen with the remarks as "extra" instead
        // of the history.
        assertEquals("Visit the directorate with the original passport", next(s).getStringExtra("extra"));
    }

    @Test
    public void thePledgeDownloadsAndIsAccepted() throws Exception {
        // Granted up front, so the pledge screen never stops to ask for image or phone
        // permissions.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CALL_PHONE);
        ApplicationsSearch s = asked("77", "Sign the personal pledge");
        SearchTest.row(s, 0).findViewById(R.id.paymentNum).performClick();
        Intent toPledge = next(s);
        // The pledge opens from a report address built from the application and ending in the
        // fixed rid and flat parameters.
        assertTrue(toPledge.getStringExtra("url").contains("/MOI_EVISA/faces/reports?aid=") && toPledge.getStringExtra("url").endsWith("&rid=6&flat=0"));
        com.obvinor.ministry.ministry_project.Activity.PledgeActivity pledge = open(com.obvinor.ministry.ministry_project.Activity.PledgeActivity.class, toPledge);
        android.view.View progress = pledge.findViewById(R.id.progressBar1);
        // the PDF bytes are handed to PDFView 1.2 s after they arrive: let the clock run
        await(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); return progress.getVisibility() == android.view.View.GONE; });

        ((android.widget.CompoundButton) pledge.findViewById(R.id.conditionSwitch)).setChecked(true);
        pledge.findViewById(R.id.okBtn).performClick();
        await(pledge::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pledge).getResultCode());
        // Accepting the pledge moves the application to status "2" on the server, as a reply does.
        assertEquals("2", SearchTest.status(token, app.getString("ApplicationId")));
    }
}
