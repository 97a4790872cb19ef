package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;

import com.obvinor.ministry.ministry_project.Activity.CardReplacementApplication;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.Application;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.OwnerInfomation;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.ReunionInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CBCR, the card replacement: the husband, the owner's card, the reunion, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class CardReplacementTest extends WizardTest {

    private static Application app() { return CardReplacementApplication.applicationDataModel.getApplication(); }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("101", "1", "9851012345");
        CardReplacementApplication w = open(CardReplacementApplication.class, service(CardReplacementApplication.class, "CBCR"));
        createFromCard(w);
        app().setAppType("15");                     // the type with a reunion step
        app().setCountryOfSubmitionCode("101");
        w.setValueGroup1(w.getQuestionPos(0, 6), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        settle();
        String id = app().getApplicationID();
        assertEquals(message(), "9851012345", stored(id).getJSONObject("husbandInformation").getString("HusbandNatNo"));

        OwnerInfomation o = app().getOwnerInfomation();
        o.setCardType("1"); o.setCardNumber("C77"); o.setCardDate("01-01-2020"); o.setFatherCardType("1"); o.setMotherCardType("1");
        app().getHusbandInformation().setCardType("1");
        w.setValueGroup2(w.getQuestionPos(1, 18), "", 1);
        settle();
        assertEquals(message(), "C77", stored(id).getJSONObject("OwnerInfomation").getString("CardNumber"));

        ReunionInformation r = app().getReunionInformation();
        r.setReunionDate("01-01-2010"); r.setReunionMethodCode("1"); r.setFullName("يوسف أحمد"); r.setRelationCode("1");
        r.setPlaceOfBirthCode("101"); r.setDataOfBirth("02-09-2011");
        w.setValueGroup3(w.getQuestionPos(2, 18), "");
        settle();
        assertEquals(message(), "يوسف أحمد", stored(id).getJSONObject("reunionInformation").getString("FullName"));

        w.setValueGroup5(2);
        attach(w, "4");
        w.setValueGroup5(1);
        assertEquals("105", sendFrom(w, id));

        open(CardReplacementApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("C77", app().getOwnerInfomation().getCardNumber());
    }
}
