package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvinor.ministry.ministry_project.Activity.CMRPApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.Application;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.Step2Data;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.Step3Data;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** CMRP, the domestic worker's sponsorship transfer: three steps, documents, sending; reopened from search. */
@RunWith(RobolectricTestRunner.class)
public class CmrpTest extends WizardTest {

    private static Application app() { return CMRPApplicationActivity.applicationModelData.getApplication(); }

    private CMRPApplicationActivity start() throws Exception {
        logIn("101", "1", "9851012345");
        CMRPApplicationActivity w = open(CMRPApplicationActivity.class, service(CMRPApplicationActivity.class, "CMRP"));
        createFromCard(w);
        return w;
    }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        CMRPApplicationActivity w = start();
        w.setValueGroup1(w.getQuestionPos(0, 2), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 3), "9882023456");
        w.setValueGroup1(w.getQuestionPos(0, 4), "8000456789");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        settle();
        String id = app().getApplicationID();
        assertEquals("8000456789", stored(id).getJSONObject("ApplicationData").getString("MaidForeignId"));

        Step2Data s2 = app().getStep2Data();
        s2.setPlaceOfBirthCode("101"); s2.setMaritalStatusCode("2"); s2.setMotherName("فاطمة"); s2.setMotherNationality("101");
        s2.setAddress("عمان"); s2.setOriginalNationalityCode("101"); s2.setDocumentIssueCountry("101");
        s2.setOriginalFirstName("Ahmad"); s2.setOriginalFatherName("Mohammad"); s2.setOriginalGrandName("Ali"); s2.setOriginalFamilyName("Khatib");
        s2.setPassportType("1"); s2.setIDNumber("N123456"); s2.setIssuePlace("101"); s2.setIssueDate("01-01-2020"); s2.setExpiryDate("01-01-2030");
        w.setValueGroup2(w.getQuestionPos(1, 22) >= 0 ? w.getQuestionPos(1, 22) : w.getQuestionPos(1, 160), "", 0);
        settle();
        assertEquals("N123456", stored(id).getJSONObject("Step2Data").getString("IdNumber"));

        Step3Data s3 = app().getStep3Data();
        s3.setPlaceOfBirthCode("103"); s3.setMaritalStatusCode("1"); s3.setMotherName("هدى"); s3.setMotherNationality("103");
        s3.setEducationDegreeCode("1"); s3.setIDNumber("A9988776"); s3.setIssuePlace("103"); s3.setIssueDate("10-10-2019"); s3.setExpiryDate("10-10-2029");
        s3.setAddress("عمان");
        w.setValueGroup3(w.getQuestionPos(2, 22), "", 0);
        settle();
        assertEquals("A9988776", stored(id).getJSONObject("Step3Data").getString("IdNumber"));

        w.setValueGroupDocuments(2);
        attach(w, "5");
        w.setValueGroupDocuments(1);
        assertEquals("105", sendFrom(w, id));

        CMRPApplicationActivity view = open(CMRPApplicationActivity.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("A9988776", app().getStep3Data().getIDNumber());
        assertTrue(view.findViewById(R.id.deleteApplication).getVisibility() != View.VISIBLE);
    }

    @Test
    public void stepOneNeedsTheThreeIdsAndSendingNeedsADocument() throws Exception {
        CMRPApplicationActivity w = start();
        w.setValueGroup1(w.getQuestionPos(0, 2), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 3), "9882023456");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        assertTrue(message(), message().contains(w.getString(R.string.please_fill)));
        assertEquals("103", post("queryApplications", new JSONObject()).getJSONObject("error").getString("code"));

        w.setValueGroup1(w.getQuestionPos(0, 4), "8000456789");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        settle();
        w.setValueGroupDocuments(1);
        assertEquals("الرجاء ارفاق الوثائق المطلوبة", message());
    }

    @Test
    public void aDraftReopenedFromSearchCanBeDeleted() throws Exception {
        CMRPApplicationActivity w = start();
        w.setValueGroup1(w.getQuestionPos(0, 2), "9851012345");
        w.setValueGroup1(w.getQuestionPos(0, 3), "9882023456");
        w.setValueGroup1(w.getQuestionPos(0, 4), "8000456789");
        w.setValueGroup1(w.getQuestionPos(0, 5), "");
        settle();

        CMRPApplicationActivity draft = open(CMRPApplicationActivity.class, reopenFromSearch());
        draft.findViewById(R.id.deleteApplication).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        settle();
        assertEquals(MainScreen.class.getName(), next(draft).getComponent().getClassName());
        assertEquals("103", post("queryApplications", new JSONObject()).getJSONObject("error").getString("code"));
    }
}
