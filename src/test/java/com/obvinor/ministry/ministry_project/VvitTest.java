package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.call;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.VVITApplicationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The family visit visa wizard (VVIT): step 1 saved on the stand-in, then the owner step's required-field rule. */
@RunWith(RobolectricTestRunner.class)
public class VvitTest extends AppTest {

    @Test
    public void stepOneIsSavedAndTheOwnerStepAsksForItsFields() throws Exception {
        logIn();
        VVITApplicationActivity vvit = open(VVITApplicationActivity.class, new Intent().putExtra("ServiceCode", "VVIT")
                .putExtra("CategoryCode", "1").putExtra("ServiceName", "تأشيرة زيارة عائلية").putExtra("CategoryName", "التأشيرات"));
        step1(vvit, 999, "next");
        assertEquals("Please fill  سيتم تقديم طلب التأشره ل ", message());
        step1(vvit, 100, "22");
        step1(vvit, 200, "7");
        step1(vvit, 300, "1");
        step1(vvit, 400, "103");
        step1(vvit, 2, "1");
        step1(vvit, 3, "0");
        step1(vvit, 4, "103");
        step1(vvit, 5, "2");
        step1(vvit, 500, "0");
        step1(vvit, 7, "1");
        step1(vvit, 6, "1");
        step1(vvit, 999, "next");
        await(() -> !VVITApplicationActivity.applicationModelData.getApplication().getApplicationID().isEmpty());
        JSONObject saved = call("viewApplication", new JSONObject().put("ApplicationId", VVITApplicationActivity.applicationModelData.getApplication().getApplicationID())).getJSONObject("Application");
        assertEquals("103", saved.getJSONObject("ApplicationData").getString("NationalityCode"));
        assertEquals("22", saved.getJSONObject("ApplicationData").getString("AppGroupCode"));
        int owner = pos(vvit, 1, 31) >= 0 ? pos(vvit, 1, 31) : pos(vvit, 1, 160);
        vvit.setValueGroup2(owner, "next", 0);
        assertEquals("Please fill نوع الجواز/الوثيقة", message().trim());
    }

    /** The row of the question with this id in the given group (the list the adapter shows). */
    @SuppressWarnings("unchecked")
    static int pos(VVITApplicationActivity vvit, int group, int id) {
        try {
            java.lang.reflect.Field f = VVITApplicationActivity.class.getDeclaredField("questionGroupArrList");
            f.setAccessible(true);
            java.util.List<com.obvinor.ministry.ministry_project.DataModel.QuestionModel> g = ((java.util.List<java.util.ArrayList<com.obvinor.ministry.ministry_project.DataModel.QuestionModel>>) f.get(vvit)).get(group);
            for (int i = 0; i < g.size(); i++) if (g.get(i).getQuesID() == id) return i;
            return -1;
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    private static void step1(VVITApplicationActivity vvit, int id, String value) {
        vvit.setValueGroup1(pos(vvit, 0, id), value);
        Intent asked = shadowOf(vvit).peekNextStartedActivity();
        if (asked != null && asked.getComponent() != null) pick(vvit, value);
    }
}
