package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obvinor.ministry.ministry_project.Activity.AddChidSchoolActivity;
import com.obvinor.ministry.ministry_project.Activity.SchoolApprovalsServiceApplication;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Application;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.FatherInfo;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.MotherInfo;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SAAR, the school approval: parents, children found by their national number, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest extends WizardTest {

    private static Application app() { return SchoolApprovalsServiceApplication.applicationDataModel.getApplication(); }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("101", "1", "9851012345");
        SchoolApprovalsServiceApplication w = open(SchoolApprovalsServiceApplication.class, service(SchoolApprovalsServiceApplication.class, "SAAR"));
        createFromCard(w);
        app().setCountryOfSubmitionCode("101");
        app().getApplicationData().setRelationCode("1");
        app().getApplicationData().setAppGroupCode("21");
        w.setValueGroup1(w.getQuestionPos(0, 2), "9882023456");
        w.setValueGroup1(w.getQuestionPos(0, 8), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        settle();
        String id = app().getApplicationID();
        assertEquals(message(), "9851012345", stored(id).getJSONObject("ApplicationData").getString("FatherNatNo"));

        MotherInfo m = app().getMotherInfo();
        m.setFirstName("سارة"); m.setFatherName("خالد"); m.setGrandName("حسن"); m.setFamilyName("العلي"); m.setDataOfBirth("20-07-1988");
        m.setPlaceOfBirthCode("101"); m.setMaritalStatusCode("2"); m.setMotherName("مريم"); m.setMotherNationality("101");
        m.setCardType("1"); m.setCardNumber("C1"); m.setCardDate("01-01-2020");
        FatherInfo f = app().getFatherInfo();
        f.setFirstName("أحمد"); f.setFatherName("محمد"); f.setGrandName("علي"); f.setFamilyName("الخطيب"); f.setDataOfBirth("15-03-1985");
        f.setPlaceOfBirthCode("101"); f.setMaritalStatusCode("2"); f.setMotherName("فاطمة"); f.setCardType("1"); f.setCardNumber("C2"); f.setCardDate("01-01-2020");
        w.setValueGroup2(w.getQuestionPos(1, 16), "", 0);
        settle();
        org.junit.Assert.assertTrue(message(), String.valueOf(stored(id).optJSONObject("MotherInfo")).contains("سارة"));

        // a child added by its national number, found by GetPersonalData, with a grade picked
        w.setValueGroup3(-2, null, "");
        Intent add = next(w);
        AddChidSchoolActivity child = open(AddChidSchoolActivity.class, add);
        ((EditText) child.findViewById(R.id.childIDText)).setText("2013612345");
        child.onSearch(null);
        settle();
        child.onCallClassList(null);
        shadowOf(child).receiveResult(next(child), Activity.RESULT_OK, new Intent().putExtra("code", "5").putExtra("desc", "الخامس"));
        child.findViewById(R.id.saveBtn).performClick();
        shadowOf(w).receiveResult(add, Activity.RESULT_OK, shadowOf(child).getResultIntent());
        w.setValueGroup3(-1, null, "");
        settle();
        JSONArray kids = stored(id).getJSONArray("children");
        boolean picked = false;
        for (int i = 0; i < kids.length(); i++)
            picked |= "2013612345".equals(kids.getJSONObject(i).optString("ForeignId")) && "1".equals(kids.getJSONObject(i).optString("IsSelected"));
        assertEquals(message() + kids, true, picked);

        w.setValueGroup5(2);
        attach(w, "4");
        w.setValueGroup5(1);
        assertEquals("2", sendFrom(w, id));

        open(SchoolApprovalsServiceApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("سارة", app().getMotherInfo().getFirstName());
    }
}
