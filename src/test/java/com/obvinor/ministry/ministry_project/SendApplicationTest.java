/*
 * Covers the last steps of the generic application. conditions() presses button 2 (next) on the
 * ApplicationDocument screen that DocumentsTest.documents returns, and opens the conditions screen
 * (SendApplication) that it starts. accept() ticks and confirms those conditions, hands their
 * result back to ApplicationDocument, and opens the type-2 send screen that it starts next. The
 * tests then send the application or keep it as a draft, and check the outcome through
 * queryApplications on the server. They also check which controls each mode shows. conditions()
 * must run before accept(), because accept() forwards the result of that same screen.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.DocumentsTest.button;
import static com.obvinor.ministry.ministry_project.DocumentsTest.documents;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.call;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.ApplicationDocument;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewApplication;
import com.obvinor.ministry.ministry_project.Activity.SendApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The generic application: its conditions (SendApplication type 1), then sent from SendApplication type 2 (or kept as a draft), then found in search with its status. */
@RunWith(RobolectricTestRunner.class)
public class SendApplicationTest extends AppTest {

    @Test
    public void theSentApplicationShowsInSearchWithItsNewStatus() throws Exception {
        // A fresh application reaches the send screen through documents, conditions and
        // acceptance.
        SendApplication send = sendScreen();
        send.findViewById(R.id.save_linear).performClick();
        // Sending first asks for confirmation; this is that question's exact text.
        assertEquals("هل أنت متأكد من ارسال الطلب؟", message());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yesBtn).performClick();
        // The wait is for a dialog other than the question that also has a yes button. It appears
        // only after the send is answered, and pressing it leads to MainScreen.
        await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertEquals(MainScreen.class.getName(), next(send).getComponent().getClassName());

        // Asks the server for the user's applications. Row 0's AppId is compared with the code
        // held in the static NewApplication.applicationDataModel.
        JSONObject row = call("queryApplications", new JSONObject()).getJSONObject("QueryApplciationsSet").getJSONArray("QueryApplciationsRow").getJSONObject(0);
        assertEquals(NewApplication.applicationDataModel.getCode(), row.getString("AppId"));
        // A sent application has status "105".
        assertEquals("105", row.getString("StatusCode"));
    }

    @Test
    public void keptAsADraftItStaysOpen() throws Exception {
        SendApplication send = sendScreen();
        // exitWithoutSave keeps the application as a draft after a confirmation with its own text.
        send.findViewById(R.id.exitWithoutSave).performClick();
        assertEquals("هل أنت متأكد من حفظ الطلب كمسودة؟", message());
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // The test waits for the screen to finish, because the save is answered asynchronously
        // before MainScreen starts.
        await(send::isFinishing);
        assertEquals(MainScreen.class.getName(), next(send).getComponent().getClassName());
        JSONObject row = call("queryApplications", new JSONObject()).getJSONObject("QueryApplciationsSet").getJSONArray("QueryApplciationsRow").getJSONObject(0);
        // A draft keeps status "1".
        assertEquals("1", row.getString("StatusCode"));
    }

    @Test
    public void theConditionsShowNoSendButtonAndTheSendScreenNoConditions() throws Exception {
        ApplicationDocument docs = documents();
        SendApplication conditions = conditions(docs);
        // In condition mode (type 1) the send control is not shown.
        assertFalse(conditions.findViewById(R.id.save_linear).isShown());   // nothing is sent before the conditions are ticked
        assertTrue(conditions.findViewById(R.id.conditionSwitch).isShown() && conditions.findViewById(R.id.okBtn).isShown());
        SendApplication send = accept(docs, conditions);
        // The send screen shows send and save-as-draft, and no OK button.
        assertTrue(send.findViewById(R.id.save_linear).isShown() && send.findViewById(R.id.exitWithoutSave).isShown());
        assertFalse(send.findViewById(R.id.okBtn).isShown());
    }

    /** The application with its owner, from ApplicationDocument's "next" (no documents to upload): its conditions, accepted, then the send screen. */
    static SendApplication sendScreen() throws Exception {
        // documents() starts a new application, so each call gives an independent send screen.
        ApplicationDocument docs = documents();
        return accept(docs, conditions(docs));
    }

    static SendApplication conditions(ApplicationDocument docs) {
        // Button 2 is ApplicationDocument's next. Since there are no documents to upload, it goes
        // straight to the conditions.
        button(docs, 2).performClick();
        Intent asked = next(docs);
        assertEquals(SendApplication.class.getName(), asked.getComponent().getClassName());
        return open(SendApplication.class, asked);
    }

    /** Ticks the conditions (by their text) and presses OK; the send screen that ApplicationDocument opens then. */
    static SendApplication accept(ApplicationDocument docs, SendApplication conditions) {
        // Tapping the conditions text ticks the switch. OK only returns an accepting result once
        // it is ticked.
        conditions.findViewById(R.id.mtitle).performClick();
        conditions.findViewById(R.id.okBtn).performClick();
        // The conditions screen's result is not delivered on its own. Its result code and intent
        // are handed back to ApplicationDocument, which then starts the send screen.
        shadowOf(docs).receiveResult(conditions.getIntent(), shadowOf(conditions).getResultCode(), shadowOf(conditions).getResultIntent());
        Intent send = next(docs);
        // The type extra "2" selects send mode; the conditions screen runs as type 1.
        assertEquals("2", send.getStringExtra("type"));
        return open(SendApplication.class, send);
    }
}
