/*
 * End-to-end run of the CBCC wizard in CardReplacementMinorsApplication through the WizardTest
 * helpers. The test writes some answers straight into the static data model, then calls
 * setValueGroupN with a question position. After settle waits, stored shows what the backend kept
 * for the application. Sending returns code 105, and reopening from search loads the same
 * application back into the static model.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;

import com.obvinor.ministry.ministry_project.Activity.CardReplacementMinorsApplication;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.Application;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.FatherInformation;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CBCC, the card replacement for minors: the father, his card, the children picked, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class CardReplacementMinorsTest extends WizardTest {

    /**
     * The model is static and shared by every instance; opening the reopened wizard replaces it,
     * so app() then reads the reopened application.
     */
    private static Application app() { return CardReplacementMinorsApplication.applicationDataModel.getApplication(); }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("101", "1", "9851012345");
        CardReplacementMinorsApplication w = open(CardReplacementMinorsApplication.class, service(CardReplacementMinorsApplication.class, "CBCC"));
        createFromCard(w);
        app().setCountryOfSubmitionCode("101");
        app().getFatherInformation().setRelationCode("47");
        w.setValueGroup1(w.getQuestionPos(0, 2), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        settle();
        String id = app().getApplicationID();
        // After the first step the backend holds both children of the father entered above.
        assertEquals(message(), 2, stored(id).getJSONObject("FatherInformation").getJSONArray("children").length());
        assertEquals("5", app().getFatherInformation().getNationalityCategoryCode());     // the locked father: his category and passport too
        assertEquals("N123456", app().getFatherInformation().getIDNumber());

        FatherInformation f = app().getFatherInformation();
        // The card fields are set on the model directly; the group-2 call below makes the wizard
        // store them.
        f.setCardType("1"); f.setCardNumber("C9"); f.setCardDate("01-01-2020");
        w.setValueGroup2(w.getQuestionPos(1, 16), "", 0);
        settle();
        assertEquals(message(), "C9", stored(id).getJSONObject("FatherInformation").getString("CardNumber"));

        // Index 1 is the second child in the children list; the call with index -1 and null ticks
        // no child, and only after it and settle does the backend show IsSelected as 1.
        w.setValueGroup3(1, true, "");          // the second child ticked
        w.setValueGroup3(-1, null, "");
        settle();
        JSONObject second = stored(id).getJSONObject("FatherInformation").getJSONArray("children").getJSONObject(1);
        assertEquals(message(), "1", second.getString("IsSelected"));

        // The documents step is switched to 2 for the attachment and back to 1 before sending.
        w.setValueGroup5(2);
        attach(w, "1");
        w.setValueGroup5(1);
        assertEquals("105", sendFrom(w, id));

        // Opening the wizard from search refills the static model, so the checks below read the
        // stored application, not what was left in memory.
        open(CardReplacementMinorsApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("C9", app().getFatherInformation().getCardNumber());
    }
}
