/*
 * Exercises the annual residency wizard AnnualResidencyGreenCard for the green service GCRR and
 * the blue service BCRR. Each test logs in, opens the service from its card and fills rows
 * addressed by a step group and a question id, then presses that step's save row. Results are
 * checked in two places: the record stored on the server, fetched by application id, and the
 * static applicationDataModel that the activity fills. Family-member and child popups are opened
 * from the Intent the wizard started, and their results are handed back by hand.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.AddBrotherWifePopupActivity;
import com.obvinor.ministry.ministry_project.Activity.AddNewAttendant;
import com.obvinor.ministry.ministry_project.Activity.AnnualResidencyGreenCard;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Application;

import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** GCRR and BCRR: the annual residency wizard, green or blue by the "color" extra, filled through its rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
public class ResidencyCardTest extends WizardTest {

    /**
     * The wizard keeps its model in a static field, so this returns the application of the most
     * recently opened wizard, including one reopened from search.
     */
    private static Application app() { return AnnualResidencyGreenCard.applicationDataModel.getApplication(); }

    /**
     * Logs in as the registry user, opens the service with its color extra and creates the
     * application from the card, so callers start at step 1 with nothing saved.
     */
    private AnnualResidencyGreenCard start(String code, String color) throws Exception {
        logIn("101", "1", "9851012345");
        AnnualResidencyGreenCard w = open(AnnualResidencyGreenCard.class, service(AnnualResidencyGreenCard.class, code).putExtra("color", color));
        createFromCard(w);
        return w;
    }

    /**
     * getQuestionPos maps a step group and question id to the adapter position that row() and the
     * fill helpers expect.
     */
    private static int pos(AnnualResidencyGreenCard w, int group, int quesId) { return w.getQuestionPos(group, quesId); }

    private static void press(AnnualResidencyGreenCard w, int group, int quesId) {
        // settle() runs after the click so the save request and the next step's rows are done
        // before the test reads stored data or headers.
        row(w, pos(w, group, quesId)).findViewById(R.id.save_linear).performClick();
        settle();
    }

    /** Step 1: country, group, request type, then "save and next". */
    private static void stepOne(AnnualResidencyGreenCard w, String group) {
        // Each list is picked by its code and the label it shows; the group code is passed as
        // both.
        pick(w, pos(w, 0, 1), "101", "الأردن");
        pick(w, pos(w, 0, 3), group, group);
        pick(w, pos(w, 0, 5), "1", "جديد");
    }

    /** A person's open fields (step 2 the card's holder, step 3 the Jordanian); the name, birth, gender and mother come locked from the registry. */
    private static void holder(AnnualResidencyGreenCard w, int group, String cardType, String card) {
        // Group 1 is the holder in step 2 and group 2 the Jordanian in step 3, and both keep these
        // open questions under the same ids.
        pick(w, pos(w, group, 3), "101", "الأردن");
        pick(w, pos(w, group, 7), "1", "ثانوي");
        pick(w, pos(w, group, 8), "1", "مهندس");
        pick(w, pos(w, group, 10), cardType, cardType);
        type(w, pos(w, group, 11), card);
    }

    /** Step 2's open fields: the holder's and the address. */
    private static void stepTwo(AnnualResidencyGreenCard w) {
        holder(w, 1, "1", "C123");
        type(w, pos(w, 1, 13), "عمان");
    }

    private static String shownName(AnnualResidencyGreenCard w, int group) {
        // Joins the header row's first and family name labels with one space, so a registry person
        // shows as a two-part name.
        View r = row(w, pos(w, group, 0));
        return ((TextView) r.findViewById(R.id.firstName)).getText() + " " + ((TextView) r.findViewById(R.id.familyName)).getText();
    }

    /**
     * Draws the decor view into an ARGB bitmap of the view's own size and writes it as a PNG under
     * target; the view must already be laid out with a nonzero size and the directory must exist.
     */
    private static void screenshot(android.app.Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void greenWithAFamilyMemberRunsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        AnnualResidencyGreenCard w = start("GCRR", "Green");
        stepOne(w, "21");
        // Question 9 is step 1's save, which creates the application; the id exists only after
        // this press.
        press(w, 0, 9);
        String id = app().getApplicationID();
        // message() is the assertion text, so any message the app showed explains a failed check.
        assertEquals(message(), "GCRR", stored(id).getString("ServiceCode"));
        assertEquals("أحمد الخطيب", shownName(w, 1));
        screenshot(w, "gcrr-step2");

        stepTwo(w);
        // The expand icon starts AddBrotherWifePopupActivity; the test opens that Intent itself
        // and returns its result with receiveResult, which makes the wizard add the member.
        row(w, pos(w, 1, 19)).findViewById(R.id.expandIcon).performClick();
        Intent popup = next(w);
        AddBrotherWifePopupActivity p = open(AddBrotherWifePopupActivity.class, popup);
        ((EditText) row(p, 0).findViewById(R.id.row_value)).setText("سلمى خالد محمد الخطيب");
        date(p, 1, 1990, 3, 15);
        row(p, 2).findViewById(R.id.save_linear).performClick();
        shadowOf(w).receiveResult(popup, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // Question 101 is step 2's save; it stores the holder's open fields and the member list
        // together.
        press(w, 1, 101);
        JSONObject s2 = stored(id).getJSONObject("Step2Data");
        assertEquals(message(), "C123", s2.getString("CardNumber"));
        assertEquals("سلمى خالد محمد الخطيب", s2.getJSONArray("FamilyMembers").getJSONObject(0).getString("FullName"));

        // attachAndSend attaches a document through the step-4 row at group 4 and sends; the
        // returned status must be 105.
        assertEquals("105", attachAndSend(w, pos(w, 4, 19), "4", id));

        // Reopening from search reloads the stored record into the static model, so app() now
        // reflects the server and not the values typed in this test.
        AnnualResidencyGreenCard view = open(AnnualResidencyGreenCard.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("C123", app().getStep2Data().getCardNumber());
        // Step 1's first row shows the full four-part name, while the step headers show only the
        // first and family names.
        assertEquals("أحمد محمد علي الخطيب", ((TextView) row(view, pos(view, 0, 0)).findViewById(R.id.row_value)).getText().toString());
    }

    @Test
    public void husbandCategoryOnANewApplicationTakesTheMarriageDate() throws Exception {
        AnnualResidencyGreenCard w = start("GCRR", "Green");
        stepOne(w, "1");
        // With relation code 5 in question 4, the date at question 7 is stored as MarriageDate in
        // day-month-year form: 1 June 2015 becomes 01-06-2015.
        pick(w, pos(w, 0, 4), "5", "زوج");
        date(w, pos(w, 0, 7), 2015, 6, 1);
        press(w, 0, 9);
        assertEquals(message(), "01-06-2015", stored(app().getApplicationID()).getJSONObject("ApplicationData").getString("MarriageDate"));
    }

    @Test
    public void aUserTheRegistryLacksGoesThroughStepTwoWithHerOwnRecord() throws Exception {
        // nanoTime keeps the address unique on every run, so sign-up never meets an existing
        // account.
        String mail = "own" + System.nanoTime() + "@mail.jo";     // the record she signed up with, without a birth date
        // The new account's token replaces the default login, so the wizard loads her signed-up
        // record and not the registry user's.
        token = signUpAndLogIn(new JSONObject().put("Username", mail).put("Email", mail).put("Password", "Secret#2024a").put("FirstName", "ليلى")
                .put("FatherName", "سمير").put("GrandName", "علي").put("FamilyName", "حداد").put("NationalityCode", "101").put("Gender", "2")
                .put("ForeignId", "9990001111").put("MobileNumber", "0791234567").put("PlaceOfBirth", "101").put("MaritalStatus", "2").put("MotherName", "سعاد")
                .put("PassportType", "1").put("IdNumber", "P998877").put("IssueDate", "01-01-2020").put("ExpiryDate", "01-01-2030").put("IssuePlace", "101")).getToken();
        AnnualResidencyGreenCard w = open(AnnualResidencyGreenCard.class, service(AnnualResidencyGreenCard.class, "GCRR").putExtra("color", "Green"));
        createFromCard(w);
        stepOne(w, "21");
        press(w, 0, 9);
        String id = app().getApplicationID();
        assertEquals(message(), "ليلى حداد", shownName(w, 1));

        // Her record has no birth date, so the birth row in step 2 is open and must be filled; 15
        // March 1985 is stored as 15-03-1985 under DataOfBirth.
        date(w, pos(w, 1, 2), 1985, 3, 15);
        stepTwo(w);
        press(w, 1, 101);
        assertEquals(message(), "15-03-1985", stored(id).getJSONObject("Step2Data").getString("DataOfBirth"));
    }

    /** BCRR's step 1 saved for the child (group 20) with the given number, the father's national number beside it. */
    private AnnualResidencyGreenCard blueChildOfTheFather(String childNumber) throws Exception {
        AnnualResidencyGreenCard w = start("BCRR", "Blue");
        stepOne(w, "20");
        // Relation code 47 adds the child's number at question 11 and the father's national number
        // at question 12; both are saved with step 1.
        pick(w, pos(w, 0, 4), "47", "الأب");
        type(w, pos(w, 0, 11), childNumber);
        type(w, pos(w, 0, 12), "9882023456");
        press(w, 0, 9);
        return w;
    }

    @Test
    public void aChildTheRegistryLacksIsAskedForInStepTwo() throws Exception {
        // The registry does not know this child number, so the four-part name in step 2 stays
        // empty and saving step 2 shows the fill-in message for that field.
        AnnualResidencyGreenCard w = blueChildOfTheFather("2000000001");
        stepTwo(w);
        press(w, 1, 101);
        assertEquals("Please fill الاسم الرباعي ", message());
    }

    @Test
    public void blueChildOfTheFatherWithPalestinianChildrenGoesThroughStepsThreeAndFourToSending() throws Exception {
        AnnualResidencyGreenCard w = blueChildOfTheFather("2011512345");
        String id = app().getApplicationID();
        assertEquals(message(), "2011512345", stored(id).getJSONObject("ApplicationData").getString("ChildForeignId"));
        assertEquals("يوسف الخطيب", shownName(w, 1));

        stepTwo(w);
        // Question 100's expand icon starts AddNewAttendant; its result, returned by hand, adds a
        // child that step 2's save stores under PalestineChildren.
        row(w, pos(w, 1, 100)).findViewById(R.id.expandIcon).performClick();
        Intent add = next(w);
        AddNewAttendant child = open(AddNewAttendant.class, add);
        type(child, 1, "ليلى أحمد محمد الخطيب");
        date(child, 3, 2013, 4, 11);
        pick(child, 5, "4", "ابنة");
        row(child, 6).findViewById(R.id.save_linear).performClick();
        shadowOf(w).receiveResult(add, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        press(w, 1, 101);
        assertEquals(message(), "ليلى أحمد محمد الخطيب", stored(id).getJSONObject("Step2Data").getJSONArray("PalestineChildren").getJSONObject(0).getString("FullName"));

        // Step 3 shows the Jordanian from the registry and is saved by question 19; step 4 follows
        // at group 3 and is saved by question 8.
        assertEquals("أحمد الخطيب", shownName(w, 2));
        holder(w, 2, "3", "B778899");
        press(w, 2, 19);
        assertEquals(message(), "B778899", stored(id).getJSONObject("Step3Data").getString("CardNumber"));

        assertEquals("سارة العلي", shownName(w, 3));
        pick(w, pos(w, 3, 1), "101", "الأردن");
        type(w, pos(w, 3, 5), "401234567");
        pick(w, pos(w, 3, 6), "3", "البطاقة الزرقاء");
        type(w, pos(w, 3, 7), "G5566");
        press(w, 3, 8);
        assertEquals(message(), "401234567", stored(id).getJSONObject("Step4Data").getString("PalestanianIdNumber"));

        assertEquals("105", attachAndSend(w, pos(w, 4, 19), "4", id));

        // The step-4 number must survive the round trip through sending and search.
        open(AnnualResidencyGreenCard.class, reopenFromSearch());
        assertEquals("401234567", app().getStep4Data().getPalestanianIDNumber());
    }
}
