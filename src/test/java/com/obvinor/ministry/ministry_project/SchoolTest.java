/*
 * Covers the school approval wizard SchoolApprovalsServiceApplication with the father or the
 * mother as the applicant. start logs in as that parent and answers step 1's lists; the tests then
 * fill rows by step group and question id, save each step through its save row, and add children
 * through AddChidSchoolActivity. Results are checked in the server's stored record and in the
 * static applicationDataModel. The step timeline image is sampled by pixel to count finished
 * steps.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.AddChidSchoolActivity;
import com.obvinor.ministry.ministry_project.Activity.SchoolApprovalsServiceApplication;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** SAAR, the school approval: parents from the registry, two children found by their national number, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest extends WizardTest {

    /**
     * The model is static, so this reads the application of the most recently opened wizard.
     */
    private static Application app() { return SchoolApprovalsServiceApplication.applicationDataModel.getApplication(); }

    private static int pos(SchoolApprovalsServiceApplication w, int group, int quesId) { return w.getQuestionPos(group, quesId); }

    private static void press(SchoolApprovalsServiceApplication w, int group, int quesId) {
        row(w, pos(w, group, quesId)).findViewById(R.id.save_linear).performClick();
        settle();
    }

    /** Logs in as the parent with that gender and number and starts SAAR from its card: country, the individual group, the relation to the children. */
    private SchoolApprovalsServiceApplication start(String gender, String number, String relation) throws Exception {
        logIn("101", gender, number);
        SchoolApprovalsServiceApplication w = open(SchoolApprovalsServiceApplication.class, service(SchoolApprovalsServiceApplication.class, "SAAR"));
        createFromCard(w);
        pick(w, pos(w, 0, 3), "101", "الأردن");
        pick(w, pos(w, 0, 6), "21", "فردي");
        pick(w, pos(w, 0, 1), relation, relation);
        return w;
    }

    /**
     * Searches the view tree depth first and returns the first Button whose text equals the given
     * text, or null if there is none.
     */
    private static View button(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The "+" of the children step opens AddChidSchoolActivity: search the number, pick a grade, save. */
    private static void addChild(SchoolApprovalsServiceApplication w, String number, String grade) {
        // The children step's add button starts AddChidSchoolActivity; the test opens it and
        // returns its result by hand.
        row(w, pos(w, 2, 19)).findViewById(R.id.fabBtn).performClick();
        Intent add = next(w);
        AddChidSchoolActivity child = open(AddChidSchoolActivity.class, add);
        View screen = child.getWindow().getDecorView();
        ((EditText) child.findViewById(R.id.childIDText)).setText(number);
        // The search result must arrive before a grade can be picked, hence settle().
        button(screen, child.getString(R.string.searchTitleID)).performClick();
        settle();
        button(screen, "Class list").performClick();
        // The grade list's result goes straight back with the grade as both code and desc, so the
        // list screen itself never opens.
        shadowOf(child).receiveResult(next(child), Activity.RESULT_OK, new Intent().putExtra("code", grade).putExtra("desc", grade));
        child.findViewById(R.id.saveBtn).performClick();
        shadowOf(w).receiveResult(add, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** How many of the four segments of the step image are marked done. */
    private static int stepsMarked(SchoolApprovalsServiceApplication w) {
        // Samples the vertical middle at the centre of each quarter, x = width*(2i+1)/8: for a
        // width of 800 that is 100, 300, 500 and 700. A segment counts only if its pixel equals
        // the given opaque color exactly.
        Bitmap b = ((BitmapDrawable) ((ImageView) w.findViewById(R.id.timeLineImg)).getDrawable()).getBitmap();
        int marked = 0;
        for (int i = 0; i < 4; i++) if (b.getPixel(b.getWidth() * (2 * i + 1) / 8, b.getHeight() / 2) == 0xFF00897B) marked++;
        return marked;
    }

    /**
     * Native graphics mode gives the timeline bitmap real pixels to sample.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        SchoolApprovalsServiceApplication w = start("1", "9851012345", "47");
        // Only the first segment is marked before anything is saved; saving step 1 marks the
        // second.
        assertEquals(1, stepsMarked(w));
        // Question 2 holds the other parent's national number; it is typed here, while for the
        // mother as applicant it holds her own number, locked.
        type(w, pos(w, 0, 2), "9882023456");
        date(w, pos(w, 0, 7), 2008, 6, 1);
        press(w, 0, 5);
        assertEquals(2, stepsMarked(w));
        String id = app().getApplicationID();
        assertEquals(message(), "9851012345", stored(id).getJSONObject("ApplicationData").getString("FatherNatNo"));

        assertEquals("أحمد", ((TextView) row(w, pos(w, 1, 0)).findViewById(R.id.firstName)).getText().toString());
        assertEquals("سارة", ((TextView) row(w, pos(w, 1, 17)).findViewById(R.id.firstName)).getText().toString());
        pick(w, pos(w, 1, 8), "1", "البطاقة الصفراء");
        type(w, pos(w, 1, 9), "C1");
        pick(w, pos(w, 1, 25), "1", "البطاقة الصفراء");
        type(w, pos(w, 1, 26), "C2");
        press(w, 1, 16);
        assertEquals(message(), "سارة", stored(id).getJSONObject("MotherInfo").getString("FirstName"));

        addChild(w, "2011512345", "5");
        addChild(w, "2013612345", "3");
        press(w, 2, 19);
        // The array may hold other children, so only its last two entries are checked: each must
        // be marked selected and have one of the two searched numbers, so picked must reach 2.
        JSONArray kids = stored(id).getJSONArray("children");
        int picked = 0;
        for (JSONObject k : new JSONObject[]{kids.optJSONObject(kids.length() - 2), kids.optJSONObject(kids.length() - 1)})
            if (k != null && "1".equals(k.optString("IsSelected")) && k.optString("ForeignId").matches("2011512345|2013612345")) picked++;
        assertEquals(message() + kids, 2, picked);

        // After sending, the status returned for this service must be 2.
        assertEquals("2", attachAndSend(w, pos(w, 3, 19), "4", id));

        w = open(SchoolApprovalsServiceApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("سارة", app().getMotherInfo().getFirstName());
        assertEquals("أحمد محمد علي الخطيب", ((TextView) row(w, pos(w, 0, 0)).findViewById(R.id.row_value)).getText().toString());
        // After reopening, steps 1 and 2 are saved again to reach the children step, which lists
        // each child's grade label in the order the children were added.
        press(w, 0, 5);
        press(w, 1, 16);
        ViewGroup children = row(w, pos(w, 2, 18)).findViewById(R.id.linearUsersLayout);
        assertEquals("الصف الخامس", ((TextView) children.getChildAt(0).findViewById(R.id.SchoolValue)).getText().toString());
        assertEquals("الصف الثالث", ((TextView) children.getChildAt(1).findViewById(R.id.SchoolValue)).getText().toString());
    }

    @Test
    public void theMotherAsApplicantHasHerOwnNumberLockedAndGetsTheFatherFromTheRegistry() throws Exception {
        SchoolApprovalsServiceApplication w = start("2", "9882023456", "48");
        EditText mine = row(w, pos(w, 0, 2)).findViewById(R.id.row_value);
        assertEquals("9882023456", mine.getText().toString());
        // Her number comes from the login and the field is disabled, so she cannot change it.
        assertEquals(false, mine.isEnabled());
        date(w, pos(w, 0, 7), 2008, 6, 1);
        press(w, 0, 5);
        // The father's data is filled from the registry when step 1 is saved, and it is stored
        // under FatherInfo.
        assertEquals(message(), "أحمد", stored(app().getApplicationID()).getJSONObject("FatherInfo").getString("FirstName"));
        assertEquals("أحمد", ((TextView) row(w, pos(w, 1, 0)).findViewById(R.id.firstName)).getText().toString());
    }
}
