/*
 * Runs the ETRS extension wizard from start to finish with WizardTest's helpers. Each question is
 * located by getQuestionPos(step, question), and row() gives its view for typing, choosing or
 * saving. After each step is saved, the server's stored copy is read back by stored(id). The
 * application is then reopened from search, and the test checks that the reloaded static model and
 * the fields show what was sent.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.AddBrotherWifePopupActivity;
import com.obvinor.ministry.ministry_project.Activity.ExtensionTemporaryResidenceApplication;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ETRS, the temporary residence extension: the reason, the applicant from the registry, two accompanying persons, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest extends WizardTest {

    /**
     * The logged-in user's personal number, expected both in the wizard's field and as the stored
     * ForienId.
     */
    private static final String OMAR = "8000456789";

    /**
     * Reads the application from the wizard's static model, so it reflects whichever wizard
     * instance last loaded it.
     */
    private static Application app() { return ExtensionTemporaryResidenceApplication.applicationDataModel.getApplication(); }

    /** The "add" of the accompanying persons' header opens the name form; the name typed and saved comes back to the wizard. */
    private static void accompany(ExtensionTemporaryResidenceApplication w, String name) {
        // Question 101 of step 1 is the accompanying persons' header, and its expand icon opens
        // the popup.
        row(w, w.getQuestionPos(1, 101)).findViewById(R.id.expandIcon).performClick();
        Intent asked = next(w);
        AddBrotherWifePopupActivity p = open(AddBrotherWifePopupActivity.class, asked);
        ListView list = p.findViewById(R.id.list);
        ((EditText) list.getAdapter().getView(0, null, list).findViewById(R.id.row_value)).setText(name);
        // The popup's list holds the name at row 0 and the save control at row 1.
        list.getAdapter().getView(1, null, list).findViewById(R.id.save_linear).performClick();
        // The saved name reaches the wizard only when the popup's result is delivered for the same
        // request intent.
        shadowOf(w).receiveResult(asked, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("103", "1", OMAR);
        // service() gives the intent that opens the wizard for the ETRS service code.
        ExtensionTemporaryResidenceApplication w = open(ExtensionTemporaryResidenceApplication.class, service(ExtensionTemporaryResidenceApplication.class, "ETRS"));
        createFromCard(w);
        choose(w, w.getQuestionPos(0, 2), "1");
        choose(w, w.getQuestionPos(0, 8), "1");                 // a yellow card: the personal number shows, the user's own
        assertEquals(OMAR, ((EditText) row(w, w.getQuestionPos(0, 3)).findViewById(R.id.row_value)).getText().toString());
        save(w, w.getQuestionPos(0, 4));
        String id = app().getApplicationID();
        // message() is passed as the assertion message, so a failure shows whatever the screen
        // last reported.
        assertEquals(message(), OMAR, stored(id).getJSONObject("ApplicantInfo").getString("ForienId"));

        // step 2: the applicant from the civil registry, shown locked; the person gives the period, the card and who comes along
        assertEquals("عمر", ((EditText) row(w, w.getQuestionPos(1, 0)).findViewById(R.id.firstName)).getText().toString());
        // These step 2 values come from the registry, not from typing, so they are checked before
        // anything is entered.
        assertEquals("A9988776", ((EditText) row(w, w.getQuestionPos(1, 12)).findViewById(R.id.row_value)).getText().toString());
        choose(w, w.getQuestionPos(1, 8), "3");
        type(w, w.getQuestionPos(1, 9), "JC778899");
        accompany(w, "هدى سمير يوسف حداد");
        accompany(w, "سمير عمر سمير حداد");
        save(w, w.getQuestionPos(1, 16));
        JSONObject applicant = stored(id).getJSONObject("ApplicantInfo");
        assertEquals(message(), "JC778899", applicant.getString("CardNumber"));
        JSONArray along = applicant.getJSONArray("Accompanying");
        assertEquals(2, along.length());
        // Persons are stored in the order they were added, so the second one added is at index 1.
        assertEquals("سمير عمر سمير حداد", along.getJSONObject(1).getString("FullName"));

        // attachAndSend, from WizardTest, attaches on step 2's question 19 and sends; its answer
        // must be "105".
        assertEquals("105", attachAndSend(w, w.getQuestionPos(2, 19), "1", id));

        // Reopening from search loads the application from the server again, so the checks below
        // read the reloaded model.
        w = open(ExtensionTemporaryResidenceApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals(2, app().getApplicantInfo().getAccompanying().size());
        assertEquals("JC778899", app().getApplicantInfo().getCardNumber());
        assertEquals("عمر سمير يوسف حداد", ((EditText) row(w, w.getQuestionPos(0, 0)).findViewById(R.id.row_value)).getText().toString());
        save(w, w.getQuestionPos(0, 4));
        // The card period, chosen as "3" earlier, shows again as its text label after the reload.
        assertEquals("ثلاثة أشهر", ((EditText) row(w, w.getQuestionPos(1, 8)).findViewById(R.id.row_value)).getText().toString());
    }
}
