/*
 * Runs the RNAT wizard, NewWifeNationalityAprovalApplication, through the WizardTest helpers. Most
 * answers are written straight into the static WifeDataModel; a step handler is then called on one
 * question to save the step, settle() lets it finish, and stored(id) reads the backend's copy to
 * compare. The steps are: group 0 for the husband's number and the profile contacts, group 1 for
 * the wife, group 2 for the husband, group 3 for his parents, and then the documents through
 * setValueGroup5. After sending, the test reopens the application from search and checks that the
 * saved answers come back. A second test checks that each section of the older approval form gives
 * each of its questions its own id.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.NewWifeNationalityAprovalApplication;
import com.obvinor.ministry.ministry_project.DataGenarator.ApprovalWifeNationalityDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.HusbandInformation;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeContactsListModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeInfoemation;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** RNAT, the foreign wife's nationality approval: wife, husband, his parents, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class WifeNationalityTest extends WizardTest {

    /**
     * The wizard keeps its data in this static field, which is also the instance that later
     * reopened wizards fill again.
     */
    private static WifeDataModel model() { return NewWifeNationalityAprovalApplication.applicationDataModel; }

    /**
     * Builds a parent with an empty ID and a name made from the relation code, so each member
     * added is told apart by its code.
     */
    private static FamilyMember member(String relation) {
        FamilyMember f = new FamilyMember();
        f.setID(""); f.setRelationCode(relation); f.setFullName("والد " + relation); f.setBirthDate("01-01-1960"); f.setPlaceOfBirthCode("103");
        f.setOccupationCode("1"); f.setResidencyCountryCode("103"); f.setMotherName("أم"); f.setSpouseName("زوج");
        return f;
    }

    /** The wife's date row with this question id, then the picker's date and its OK. */
    private static void pickDate(NewWifeNationalityAprovalApplication w, int question, int year, int month, int day) {
        // An empty value on a date question opens the picker; question is a question id, turned
        // into a position within group 1.
        w.setValueGroup2(w.getQuestionPos(1, question), "", 0);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // OK's listener may post work, so the main looper is idled before the model is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("103", "2", "8000456789");
        // service() builds the RNAT intent, and createFromCard goes through the service card to
        // create the application.
        NewWifeNationalityAprovalApplication w = open(NewWifeNationalityAprovalApplication.class, service(NewWifeNationalityAprovalApplication.class, "RNAT"));
        createFromCard(w);
        WifeDataModel m = model();
        m.setCountryOfSubmissionCode("101");
        m.setMarriageDate("01-06-2015");
        w.setValueGroup1(w.getQuestionPos(0, 0), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 7), "عمان");
        w.setValueGroup1(w.getQuestionPos(0, 8), "00962791234567");
        // Question 11 with an empty value makes the wizard save step 0, so the husband's number
        // must be set before it.
        w.setValueGroup1(w.getQuestionPos(0, 11), "");
        settle();
        String id = m.getApplication().getApplicationID();
        // message() is used as the failure text, so a save that failed shows what the screen
        // reported.
        assertEquals(message(), "9851012345", stored(id).getJSONObject("WifeInfoemation").getString("HusbandNatNo"));
        // These husband values are filled in by the wizard from the lookup, not typed by the test.
        assertEquals("5", model().getHusbandInformation().getNationalityCategoryCode());     // the locked husband: his category and passport too
        assertEquals("N123456", model().getHusbandInformation().getIDNumber());

        // The text is committed through an input connection rather than setText, so it goes in as
        // typed input would, after the field is cleared.
        EditText passport = row(w, w.getQuestionPos(1, 14)).findViewById(R.id.row_value);     // her passport number, typed: letters and digits
        passport.setText("");
        passport.onCreateInputConnection(new EditorInfo()).commitText("B1234567", 1);
        model().getWifeInfoemation().setCardType("1"); model().getWifeInfoemation().setCardNumber("W1");
        model().getWifeInfoemation().setMaritalStatusCode("2"); model().getWifeInfoemation().setOriginalNationalityCode("103");
        model().getWifeInfoemation().setPassportTypeCode("2");
        for (String relation : new String[]{"47", "48"}) {     // her father and mother, from AddBrotherWifePopupActivity
            // Position 100 is used as it is, not through getQuestionPos; it opens the
            // family-member popup, whose "result" extra is answered once for each parent.
            w.setValueGroup2(100, "", 0);
            shadowOf(w).receiveResult(next(w), Activity.RESULT_OK, new Intent().putExtra("result", member(relation)));
        }
        // Months are zero-based: 3 is stored as April (05-04-2016) and 0 as January (10-01-2024).
        pickDate(w, 15, 2016, 3, 5);      // her passport's issue date, then the non-criminal certificate's
        pickDate(w, 22, 2024, 0, 10);
        assertEquals("10-01-2024", model().getWifeInfoemation().getNonCriminalDate());
        // Question 17 with an empty value saves the wife step.
        w.setValueGroup2(w.getQuestionPos(1, 17), "", 0);
        settle();
        assertEquals(message(), "W1", stored(id).getJSONObject("WifeInfoemation").optString("CardNumber"));
        assertEquals("05-04-2016", stored(id).getJSONObject("WifeInfoemation").getString("IssueDate"));
        assertEquals("B1234567", stored(id).getJSONObject("WifeInfoemation").getString("IdNumber"));

        HusbandInformation h = model().getHusbandInformation();
        h.setCardType("1"); h.setCardNumber("H1"); h.setEmployer("الوزارة"); h.setIsDead("0"); h.setOccupationCode("1"); h.setWorkType("1");
        // Question 17 of group 2 saves the husband step with the values set on the model above.
        w.setValueGroup3(w.getQuestionPos(2, 17), "");
        settle();
        assertEquals(message(), "H1", stored(id).getJSONObject("HusbandInformation").getString("CardNumber"));

        h = model().getHusbandInformation();
        h.setHusFatherName("محمد"); h.setHusFatherMotherName("زينب"); h.setHusFatherBirthPlaceCode("101"); h.setHusFatherBirthDate("01-01-1950");
        h.setHusFatherIsDead("0"); h.setHusFatherNationalityCode("101"); h.setHusFatherCardType("1"); h.setHusFatherCardNumber("F1"); h.setHusFatherWorkType("1");
        h.setHusMotherName("فاطمة"); h.setHusMotherMotherName("عائشة"); h.setHusMotherBirthPlaceCode("101"); h.setHusMotherBirthDate("01-01-1955");
        h.setHusMotherIsDead("0"); h.setHusMotherNationalityCode("101"); h.setHusMotherCardType("1"); h.setHusMotherCardNumber("M1");
        // Question 18 of group 3 saves the step with the husband's parents.
        w.setValueGroup4(w.getQuestionPos(3, 18), "");
        settle();
        assertEquals(message(), "F1", stored(id).getJSONObject("HusbandInformation").getString("HusFatherCardNumber"));

        // setValueGroup5(2) opens the document-type picker, and (1) moves on once a document of
        // type 5 has been chosen; sendFrom returns the status after sending.
        w.setValueGroup5(2);
        shadowOf(w).receiveResult(next(w), Activity.RESULT_OK, pickedDocumentType("5"));
        w.setValueGroup5(1);
        assertEquals("2", sendFrom(w, id));

        Intent reopen = reopenFromSearch();      // what search hands over: the wizard itself shows the marital status of the login's profile
        WifeInfoemation sent = ((WifeContactsListModel) reopen.getSerializableExtra("ApplicationObject")).getApplication().getWifeInfoemation();
        // The search result carries the marital status code together with its Arabic description.
        assertEquals("2 متزوج", sent.getMaritalStatusCode() + " " + sent.getMaritalStatusAr());
        w = open(NewWifeNationalityAprovalApplication.class, reopen);
        assertEquals(id, model().getApplication().getApplicationID());
        // On the reopened wizard, question 11 is answered again to move past step 0 before the
        // later answers are checked.
        w.setValueGroup1(w.getQuestionPos(0, 11), "");
        assertEquals("2", model().getWifeInfoemation().getPassportTypeCode());
        // The passport type code 2 must come back as its description in the row.
        assertEquals("جواز دبلوماسي", ((TextView) row(w, w.getQuestionPos(1, 13)).findViewById(R.id.row_value)).getText().toString());
        assertEquals("H1", model().getHusbandInformation().getCardNumber());
        assertEquals("10-01-2024", model().getWifeInfoemation().getNonCriminalDate());
        assertEquals("01-06-2015", model().getMarriageDate());
        assertEquals("عمان", model().getProfileUserAddress());
        assertEquals("00962791234567", model().getProfileUserPhone());
    }

    /** The older wife approval form: answers are kept by question id, so no section may give one id twice. */
    @Test
    public void olderWifeApprovalFormGivesEachQuestionOfASectionItsOwnId() {
        // Set.add returns false for an id already seen in the same section, which makes the
        // assertion fail and name both the section and the id.
        for (ExpandapleQuestionModel section : ApprovalWifeNationalityDataClass.getQuestions().getQuestionArrList()) {
            Set<Integer> ids = new HashSet<>();
            for (QuestionModel q : section.getQuestionArrList())
                assertTrue(section.getHeaderName() + ": id " + q.getQuesID() + " twice", ids.add(q.getQuesID()));
        }
    }
}
