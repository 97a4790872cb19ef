/*
 * End-to-end run of the CBCR wizard in CardReplacementApplication, answering through the
 * WizardTest helpers choose, type, date and save at question positions. After each save, stored
 * shows which JSON fields the backend now holds for the application. Type 15 makes the wizard
 * include the reunion step. The last step attaches a document and sends, and reopening from search
 * must restore both the owner's card and the typed document name.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obvinor.ministry.ministry_project.Activity.CardReplacementApplication;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CBCR, the card replacement: the type with a reunion step, the owner's card, the reunion, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class CardReplacementTest extends WizardTest {

    /**
     * Static model shared by all instances; it holds whichever application was opened last.
     */
    private static Application app() { return CardReplacementApplication.applicationDataModel.getApplication(); }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("101", "1", "9851012345");
        CardReplacementApplication w = open(CardReplacementApplication.class, service(CardReplacementApplication.class, "CBCR"));
        createFromCard(w);
        choose(w, w.getQuestionPos(0, 0), "15");                 // the type with a reunion step
        choose(w, w.getQuestionPos(0, 1), "101");
        save(w, w.getQuestionPos(0, 5));
        String id = app().getApplicationID();
        // The application id exists only after the first save, and the backend keeps the chosen
        // type under AppType.
        assertEquals(message(), "15", stored(id).getString("AppType"));

        // step 2: the owner, from the civil registry, shown locked; the person gives the cards
        assertEquals("أحمد", ((EditText) row(w, w.getQuestionPos(1, 0)).findViewById(R.id.firstName)).getText().toString());
        // The gender comes from the civil registry record and is shown as a label, not typed by
        // the person.
        assertEquals("ذكر", ((EditText) row(w, w.getQuestionPos(1, 7)).findViewById(R.id.row_value)).getText().toString());
        choose(w, w.getQuestionPos(1, 8), "1");
        type(w, w.getQuestionPos(1, 9), "C77");
        choose(w, w.getQuestionPos(1, 11), "2");
        choose(w, w.getQuestionPos(1, 12), "3");
        save(w, w.getQuestionPos(1, 18));
        // The backend stores the owner under the key OwnerInfomation, spelled as written here.
        JSONObject owner = stored(id).getJSONObject("OwnerInfomation");
        assertEquals(message(), "C77", owner.getString("CardNumber"));
        assertEquals("3", owner.getString("MotherCardType"));

        // step 3: the reunion, by birth (by marriage first: the spouse's birth date, still empty, opens on today)
        choose(w, w.getQuestionPos(2, 1), "1");
        // date(…, 1990, 5, 4) is stored as 04-05-1990: day first, then the month as passed, then
        // the year.
        date(w, w.getQuestionPos(2, 6), 1990, 5, 4);
        assertEquals("04-05-1990", app().getReunionInformation().getDataOfBirth());
        date(w, w.getQuestionPos(2, 0), 2010, 1, 1);
        // The spouse's date is entered while by marriage is chosen; switching to by birth
        // afterwards must still save reunionDate.
        choose(w, w.getQuestionPos(2, 1), "2");
        save(w, w.getQuestionPos(2, 18));
        assertEquals(message(), "01-01-2010", stored(id).getJSONObject("reunionInformation").getString("reunionDate"));

        // Attaches a document of type 4 and sends; the backend answers code 105.
        assertEquals("105", attachAndSend(w, w.getQuestionPos(3, 19), "4", id));

        open(CardReplacementApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("C77", app().getOwnerInfomation().getCardNumber());
        assertEquals("passport", app().getApplicationAttachments().get(0).getDocName());     // the name typed, not the file's
    }
}
