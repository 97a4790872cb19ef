/*
 * End-to-end tests of the CMCR wizard in CMCRApplicationActivity, which has four steps:
 * application data, husband, wife, and documents. Rows are located with pos, which finds a
 * question id's index in CMCRDataClass's groups. List answers come from pick, which replies to the
 * list screen the wizard has just started. stepOne creates the draft, and the other tests build on
 * it to send, to check that an empty first step is refused, and to delete a reopened draft. An
 * error code 103 from queryApplications is what the tests expect when no application is stored.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.CMCRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.DataGenarator.CMCRDataClass;
import com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data.CMCRModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** CMCR, the status correction: application data, the husband, the wife, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class CmcrTest extends WizardTest {

    private static int pos(int group, int quesID) {
        // Scans the group's questions for the id and returns its row index; an id missing from the
        // group ends with an IndexOutOfBoundsException from get.
        for (int i = 0; ; i++) if (CMCRDataClass.initializeData().get(group).get(i).getQuesID() == quesID) return i;
    }

    private static void pick(CMCRApplicationActivity w, String code) {
        // Answers the last activity the wizard started, removing its Intent from the queue, with
        // the same value as both code and description.
        shadowOf(w).receiveResult(next(w), Activity.RESULT_OK, new Intent().putExtra("code", code).putExtra("desc", code));
    }

    private static void person(CMCRApplicationActivity w, int group, String first, String id) {
        String[] name = {first, "محمد", "علي", "الخطيب"};
        // The four name parts go to question 0 as field ids 101 to 104: first name, then the fixed
        // father, grandfather and family names.
        for (int f = 0; f < 4; f++) {
            if (group == 1) w.setValueGroup2(pos(1, 0), name[f], 101 + f); else w.setValueGroup3(pos(2, 0), name[f], 101 + f);
        }
        // Typing the id at question 15 and then triggering question 29 makes the wizard save that
        // person's step.
        if (group == 1) { w.setValueGroup2(pos(1, 15), id, 0); w.setValueGroup2(pos(1, 29), "", 0); }
        else { w.setValueGroup3(pos(2, 15), id, 0); w.setValueGroup3(pos(2, 29), "", 0); }
        settle();
    }

    /** From the service card, the application data (step 1), under the user's name as applicant, the applicant's role picked from its list; returns the new application's id. */
    private String stepOne(CMCRApplicationActivity w) throws Exception {
        createFromCard(w);
        // The applicant's name is filled in from the logged-in user's four-part name.
        assertEquals("أحمد محمد علي الخطيب", ((TextView) row(w, pos(0, 0)).findViewById(R.id.row_value)).getText().toString());
        // Each value call here opens a list screen, and the pick right after it answers that list.
        w.setValueGroup1(pos(0, 1), "");
        pick(w, "101");
        w.setValueGroup1(pos(0, 3), "");
        pick(w, "1");
        w.setValueGroup1(pos(0, 2), "");
        // The applicant's role is answered with NewApplicationTest.pick rather than the local
        // pick.
        NewApplicationTest.pick(w, "1");
        w.setValueGroup1(pos(0, 4), "9851012345");
        w.setValueGroup1(pos(0, 5), "9882023456");
        w.setValueGroup1(pos(0, 8), "");
        settle();
        // The id comes from the first row of the user's applications, which in a fresh backend is
        // the draft just created.
        return post("queryApplications", new JSONObject()).getJSONObject("QueryApplciationsSet").getJSONArray("QueryApplciationsRow").getJSONObject(0).getString("ID");
    }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("101", "1", "9851012345");
        CMCRApplicationActivity w = open(CMCRApplicationActivity.class, service(CMCRApplicationActivity.class, "CMCR"));
        String id = stepOne(w);
        // The second foreign id typed in step one is stored as FeMaleForeignId.
        assertEquals(message(), "9882023456", stored(id).getJSONObject("ApplicationData").getString("FeMaleForeignId"));

        person(w, 1, "أحمد", "N123456");
        assertEquals(message(), "N123456", stored(id).getJSONObject("MaleData").getString("IdNumber"));
        person(w, 2, "سارة", "N654321");
        assertEquals(message(), "N654321", stored(id).getJSONObject("FemaleData").getString("IdNumber"));

        // The documents step is switched to 2 for the attachment and back to 1 for sending;
        // exactly one attachment must be stored.
        w.setValueGroupDocuments(2);
        attach(w, "1");
        w.setValueGroupDocuments(1);
        assertEquals("2", sendFrom(w, id));
        assertEquals(1, stored(id).getJSONArray("ApplicationAttachments").length());

        Intent view = reopenFromSearch();
        // The search hands the whole application to the wizard as the Serializable extra
        // ApplicationObject, not just its id.
        CMCRModel model = (CMCRModel) view.getSerializableExtra("ApplicationObject");
        assertEquals("N654321", model.getApplication().getFemaleData().getIDNumber());
        assertEquals(CMCRApplicationActivity.class.getName(), view.getComponent().getClassName());
        // The role picked in step one must come back as the role list's description, not its code.
        View role = row(open(CMCRApplicationActivity.class, view), pos(0, 2));
        assertEquals("صفة مقدم الطلب *", ((TextView) role.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("مالك الطلب", ((TextView) role.findViewById(R.id.row_value)).getText().toString());
    }

    @Test
    public void anEmptyFirstStepIsRefused() throws Exception {
        logIn("101", "1", "9851012345");
        CMCRApplicationActivity w = open(CMCRApplicationActivity.class, service(CMCRApplicationActivity.class, "CMCR"));
        createFromCard(w);
        w.setValueGroup1(pos(0, 8), "");
        settle();
        // Saving step one empty is refused with a please-fill message naming the first missing
        // field.
        assertEquals("Please fill الرقم الوطني /التسلسلي / الشخصي للخاطب ", message());
        // Code 103 here shows the refused step left nothing stored.
        assertEquals("103", post("queryApplications", new JSONObject()).getJSONObject("error").getString("code"));
    }

    @Test
    public void aReopenedDraftCanBeDeleted() throws Exception {
        logIn("101", "1", "9851012345");
        CMCRApplicationActivity w = open(CMCRApplicationActivity.class, service(CMCRApplicationActivity.class, "CMCR"));
        // A new application has no delete button; only the reopened draft below shows one.
        assertEquals(View.GONE, w.findViewById(R.id.deleteApplication).getVisibility());
        stepOne(w);

        CMCRApplicationActivity draft = open(CMCRApplicationActivity.class, reopenFromSearch());
        draft.findViewById(R.id.deleteApplication).performClick();
        // Deleting asks for confirmation, and the dialog's yes button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        settle();
        // After deleting, the wizard returns to MainScreen, and the user has no applications left.
        assertEquals(MainScreen.class.getName(), next(draft).getComponent().getClassName());
        assertEquals("103", post("queryApplications", new JSONObject()).getJSONObject("error").getString("code"));
    }
}
