/*
 * Helpers that the service wizard tests share under Robolectric. They sign up a fresh user whose
 * token post uses, build the Intent that starts a wizard, and press its service card. They also
 * reach rows through the list adapter and answer the list, date and document screens by handing
 * results back to the shadow activity. Finally they run the conditions screen and then the send
 * screen. Rows come from the adapter's getView with no view to reuse, so checks see what the
 * adapter would draw for that position. Waiting for a request means waiting on AppUtil.loading,
 * the progress dialog. The usual order is logIn, open with service(), createFromCard, the steps'
 * saves, the documents, and sendFrom.
 */
package com.obvinor.ministry.ministry_project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.ApplicationsSearch;
import com.obvinor.ministry.ministry_project.Activity.ListOfDataActivity;
import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.NewSendApplication;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** What the service wizards share: a user logged in at the stand-in, the Intent NewApplication sends, the card, documents and sending. */
public abstract class WizardTest extends AppTest {
    /**
     * This token is set by logIn and sent by post, so post and stored need logIn first.
     */
    protected String token;

    /** Signs up and logs in through the stand-in's own requests; the user is stored as LoginActivity stores it. */
    protected void logIn(String nationality, String gender, String foreignId) throws Exception {
        // nanoTime makes the address different on every call, so repeated sign-ups do not clash.
        String mail = "user" + System.nanoTime() + "@mail.jo";
        token = signUpAndLogIn(new JSONObject().put("Username", mail).put("Email", mail).put("Password", "Secret#2024a")
                .put("FirstName", "أحمد").put("FatherName", "محمد").put("GrandName", "علي").put("FamilyName", "الخطيب")
                .put("NationalityCode", nationality).put("Gender", gender).put("ForeignId", foreignId).put("MobileNumber", "0791234567")).getToken();
    }

    /** A request to the stand-in as the logged-in user. */
    protected JSONObject post(String method, JSONObject body) throws Exception {
        return callBackend(method, body, token);
    }

    /** The application as the stand-in holds it. */
    protected JSONObject stored(String applicationId) throws Exception {
        JSONObject r = post("viewApplication", new JSONObject().put("ApplicationId", applicationId));
        // A response without Application fails with both the screen's last message and the raw
        // response.
        if (!r.has("Application")) throw new AssertionError("on screen: " + message() + "; stand-in: " + r);
        return r.getJSONObject("Application");
    }

    /** The Intent NewApplication sends to a service's wizard. */
    protected static Intent service(Class<? extends Activity> wizard, String code) {
        // The component is set by name inside the app's package, with CategoryCode 2 and
        // ServiceName equal to the code.
        return new Intent(Intent.ACTION_VIEW).setClassName("com.obvinor.ministry.ministry_project", wizard.getName())
                .putExtra("ServiceCode", code).putExtra("CategoryCode", "2").putExtra("ServiceName", code).putExtra("CategoryName", "residency");
    }

    /** Taps a row's field, shown and enabled, and picks the line with the code in the list screen it opens (that screen's own result). */
    protected static void choose(Activity wizard, int position, String code) {
        View row = row(wizard, position), field = row.findViewById(R.id.row_value);
        // A hidden or disabled field could take the click without opening anything, so that case
        // fails here.
        org.junit.Assert.assertTrue("row " + position + " shown and enabled", row.getVisibility() == View.VISIBLE && field.isEnabled());
        field.performClick();
        NewApplicationTest.pick(wizard, code);
    }

    /** Presses the step's save button row, shown, and waits for the stand-in's answer. */
    protected static void save(Activity wizard, int position) {
        View row = row(wizard, position);
        org.junit.Assert.assertTrue("row " + position + " shown", row.getVisibility() == View.VISIBLE);
        row.findViewById(R.id.save_linear).performClick();
        // The button only starts the request, and settle waits for its answer.
        settle();
    }

    /** Idles until the request in flight (shown by the progress dialog) has its answer. */
    protected static void settle() {
        // A null dialog counts as no request in flight, so a request that never shows the dialog
        // is not waited for.
        await(() -> AppUtil.loading == null || !AppUtil.loading.isShowing());
    }

    /** Waits for the service card the wizard asks for, then presses its "create application" button. */
    protected static void createFromCard(Activity wizard) {
        ListView list = wizard.findViewById(R.id.list);
        // The card adapter appears only after the wizard's request for the card returns.
        await(() -> list.getAdapter() instanceof CardAppAdapter);
        ListAdapter card = list.getAdapter();
        // The create button sits on the card's last item.
        card.getView(card.getCount() - 1, null, list).findViewById(R.id.save_linear).performClick();
    }

    /** The row the wizard's list draws at a position, as the screen gets it from the adapter; shown (a hidden row takes no input). */
    protected static View row(Activity wizard, int position) {
        ListView list = wizard.findViewById(R.id.list);
        // A fresh view is built for the position, so clicks and text act on that view's listeners,
        // not on a view on screen.
        View row = list.getAdapter().getView(position, null, list);
        org.junit.Assert.assertEquals("row " + position + " shown", View.VISIBLE, row.getVisibility());
        return row;
    }

    /** Types into a row's field. */
    protected static void type(Activity wizard, int position, String text) {
        ((EditText) row(wizard, position).findViewById(R.id.row_value)).setText(text);
    }

    /** Taps a row's field and picks an entry of the list screen it opens, as that screen returns it. */
    protected static void pick(Activity wizard, int position, String code, String name) {
        row(wizard, position).findViewById(R.id.row_value).performClick();
        Intent list = next(wizard);
        // The test fails if no screen opened or the one that opened is not ListOfDataActivity.
        if (list == null || !ListOfDataActivity.class.getName().equals(list.getComponent().getClassName()))
            throw new AssertionError("row " + position + " opened no list: " + list);
        // The result carries the code and its desc, as the list screen returns them.
        shadowOf(wizard).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("code", code).putExtra("desc", name));
    }

    /** Taps a row's date field and sets the date (month 1-12) in the dialog it opens. */
    protected static void date(Activity wizard, int position, int year, int month, int day) {
        row(wizard, position).findViewById(R.id.row_value).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The 1-12 month becomes DatePicker's month, which starts at 0, so month 4 is passed as 3.
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback the OK button posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the message dialog shown last (AppUtil.showToast). */
    protected static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // When no dialog or no message view exists, the result is an empty string.
        TextView t = d == null ? null : d.findViewById(R.id.message);
        return t == null ? "" : t.getText().toString();
    }

    /** What the document picker (DocumentWithSelectionPopupActivity) returns for a photo taken. */
    protected static Intent pickedDocument(String docTypeCode) throws Exception {
        File f = File.createTempFile("doc", ".jpg");
        // This writes a small temporary .jpg file, whose URI becomes DocURL.
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}); }
        ApplicationAttachment a = new ApplicationAttachment();
        // An empty ID, status 0 and valid mark the document as new.
        a.setID("");
        a.setStatus("0");
        a.setValid(true);
        a.setDocTypeCode(docTypeCode);
        a.setDocName("passport");
        a.setDocNameWithExtention("passport.jpg");
        a.setDocURL(Uri.fromFile(f).toString());
        return new Intent().putExtra("result", a).putExtra("sender", "Camera");
    }

    /** The same photo as AttendanteDocumentWithSelection (RNAT's picker) returns it. */
    protected static Intent pickedDocumentType(String docTypeCode) throws Exception {
        // The file and names are taken from pickedDocument and copied into the model RNAT's picker
        // returns, using its setDocUril setter.
        ApplicationAttachment a = (ApplicationAttachment) pickedDocument(docTypeCode).getSerializableExtra("result");
        com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel d = new com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel();
        d.setId("");
        d.setStatus("0");
        d.setValid(true);
        d.setDocTypeCode(docTypeCode);
        d.setDocName(a.getDocName());
        d.setDocNameWithExtention(a.getDocNameWithExtention());
        d.setDocUril(a.getDocURL());
        return new Intent().putExtra("result", d).putExtra("sender", "Camera");
    }

    /** Answers the picker the wizard opened last with a document. */
    protected static void attach(Activity wizard, String docTypeCode) throws Exception {
        Intent picker = next(wizard);
        // The picker always answers RESULT_OK with a camera photo.
        shadowOf(wizard).receiveResult(picker, Activity.RESULT_OK, pickedDocument(docTypeCode));
    }

    /**
     * After the uploads the wizard opens the conditions screen (type 1); accepting it brings the send
     * screen (type 2), whose send button and confirmation send the application. Returns the stand-in's status.
     */
    protected String sendFrom(Activity wizard, String applicationId) throws Exception {
        Intent conditions = null;
        long deadline = System.currentTimeMillis() + 15_000;
        // This polls for up to 15 seconds: await(() -> true) lets pending main-thread work run,
        // then next is checked for the conditions Intent.
        while (conditions == null && System.currentTimeMillis() < deadline) { await(() -> true); conditions = next(wizard); Thread.sleep(10); }
        if (conditions == null) throw new AssertionError("no conditions screen; message: " + message());
        NewSendApplication accept = open(NewSendApplication.class, conditions);
        ((TextView) accept.findViewById(R.id.mtitle)).performClick();
        // OK is pressed after the title view has been tapped.
        accept.findViewById(R.id.okBtn).performClick();
        // RESULT_OK is always passed back, together with the screen's own result Intent.
        shadowOf(wizard).receiveResult(conditions, Activity.RESULT_OK, shadowOf(accept).getResultIntent());
        // Accepting the conditions brings the send screen, whose Intent comes next.
        NewSendApplication send = open(NewSendApplication.class, next(wizard));
        send.findViewById(R.id.save_linear).performClick();
        // The send button asks for confirmation first, and yes sends.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        settle();
        return stored(applicationId).getString("StatusCode");
    }

    /** The documents' row: its "+" and a photo of the document, its "save and next", then sending as above. Returns the stand-in's status. */
    protected String attachAndSend(Activity wizard, int position, String docTypeCode, String applicationId) throws Exception {
        // The row's "+" opens the picker that attach answers.
        row(wizard, position).findViewById(R.id.fabBtn).performClick();
        attach(wizard, docTypeCode);
        // Save and next uploads the document, and the conditions screen follows.
        row(wizard, position).findViewById(R.id.save_linear).performClick();
        return sendFrom(wizard, applicationId);
    }

    /** Opens "my applications" (the user's only one listed) and presses "view": the Intent it sends. */
    protected static Intent reopenFromSearch() {
        ApplicationsSearch search = open(ApplicationsSearch.class, new Intent());
        ListView list = search.findViewById(R.id.list);
        // The list fills only after the search request returns.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Position 0 is the application, because each logIn creates a new user.
        search.onViewAppClick(0);
        settle();
        return next(search);
    }
}
