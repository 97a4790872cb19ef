package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.AddBrotherWifePopupActivity;
import com.obvinor.ministry.ministry_project.Activity.AnnualResidencyGreenCard;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Application;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.ApplicationData;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Step2Data;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Step3Data;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Step4Data;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** GCRR and BCRR: the annual residency wizard, green or blue by the "color" extra. */
@RunWith(RobolectricTestRunner.class)
public class ResidencyCardTest extends WizardTest {

    private static Application app() { return AnnualResidencyGreenCard.applicationDataModel.getApplication(); }

    private AnnualResidencyGreenCard start(String code, String color) throws Exception {
        logIn("101", "1", "9851012345");
        AnnualResidencyGreenCard w = open(AnnualResidencyGreenCard.class, service(AnnualResidencyGreenCard.class, code).putExtra("color", color));
        createFromCard(w);
        return w;
    }

    private String stepOne(AnnualResidencyGreenCard w) {
        app().setCountryOfSubmitionCode("101");
        app().setAppType("1");
        app().getApplicationData().setAppGroupCode("21");
        app().getApplicationData().setRelationCode("1");
        w.setValueGroup1(w.getQuestionPos(0, 9), "");
        settle();
        return app().getApplicationID();
    }

    private static void fillApplicant(Step2Data s) {
        s.setFirstName("أحمد"); s.setFatherName("محمد"); s.setGrandName("علي"); s.setFamilyName("الخطيب");
        s.setPlaceOfBirthCode("101"); s.setDataOfBirth("15-03-1985"); s.setGenderCode("1"); s.setMaritalStatusCode("2"); s.setMotherName("فاطمة");
        s.setResidenceCountryCode("101"); s.setEducationDegreeCode("1"); s.setOccupationCode("1"); s.setAddress("عمان");
        s.setCardType("1"); s.setCardNumber("C123"); s.setCardDate("01-01-2020");
        s.setPassportTypeCode("1"); s.setIDNumber("N123456"); s.setIssuePlace("101"); s.setIssueDate("01-01-2020"); s.setExpiryDate("01-01-2030");
    }

    @Test
    public void greenRunsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        AnnualResidencyGreenCard w = start("GCRR", "Green");
        String id = stepOne(w);
        assertEquals(message(), "GCRR", stored(id).getString("ServiceCode"));
        fillApplicant(app().getStep2Data());
        w.setValueGroup2(w.getQuestionPos(1, 101), "", 0);
        settle();
        assertEquals(message(), "N123456", stored(id).getJSONObject("Step2Data").getString("IdNumber"));

        w.setValueGroup4(2);
        attach(w, "4");
        w.setValueGroup4(1);
        assertEquals("105", sendFrom(w, id));

        open(AnnualResidencyGreenCard.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("N123456", app().getStep2Data().getIDNumber());
    }

    @Test
    public void theBlueColourSavesABlueCardApplication() throws Exception {
        AnnualResidencyGreenCard w = start("BCRR", "Blue");
        assertEquals(message(), "BCRR", stored(stepOne(w)).getString("ServiceCode"));
    }

    @Test
    public void blueChildrenOfTheFatherGoThroughStepsThreeAndFourToSending() throws Exception {
        AnnualResidencyGreenCard w = start("BCRR", "Blue");
        app().setCountryOfSubmitionCode("101");
        app().setAppType("1");
        ApplicationData d = app().getApplicationData();
        d.setAppGroupCode("20"); d.setRelationCode("47"); d.setFatherNatNo("9851012345"); d.setChildForeignID("2011512345"); d.setMotherNatNo("9882023456");
        w.setValueGroup1(w.getQuestionPos(0, 9), "");
        settle();
        String id = app().getApplicationID();

        fillApplicant(app().getStep2Data());
        w.setValueGroup2(400, "", 0);
        newAttendantModel child = new newAttendantModel();
        child.setId("2013612345"); child.setFullName("ليلى أحمد محمد الخطيب"); child.setRelationship_Code("4"); child.setBirth_Day("11-04-2013");
        shadowOf(w).receiveResult(next(w), Activity.RESULT_OK, new Intent().putExtra("result", child));
        w.setValueGroup2(w.getQuestionPos(1, 101), "", 0);
        settle();
        assertEquals(message(), "2013612345", stored(id).getJSONObject("Step2Data").getJSONArray("PalestineChildren").getJSONObject(0).getString("id"));

        Step3Data s3 = app().getStep3Data();
        s3.setResidenceCountryCode("101"); s3.setEducationDegreeCode("4"); s3.setOccupationCode("1"); s3.setCardType("3"); s3.setCardNumber("B778899"); s3.setCardDate("01-01-2015");
        w.setValueGroup3(w.getQuestionPos(2, 19), "");
        settle();
        assertEquals(message(), "B778899", stored(id).getJSONObject("Step3Data").getString("CardNumber"));
        assertEquals(3, ((AnnualResidencyGreenCardAdapter) ((ListView) w.findViewById(R.id.list)).getAdapter()).getGroupPosition());

        Step4Data s4 = app().getStep4Data();
        s4.setBirthPlaceCode("101"); s4.setMotherName("سارة"); s4.setPalestanianIDNumber("401234567"); s4.setCardType("3"); s4.setCardNumber("G5566");
        w.setValueGroup5(w.getQuestionPos(3, 8), "");
        settle();
        assertEquals(message(), "401234567", stored(id).getJSONObject("Step4Data").getString("PalestanianIdNumber"));

        w.setValueGroup4(2);
        attach(w, "4");
        w.setValueGroup4(1);
        assertEquals("105", sendFrom(w, id));
    }

    @Test
    public void greenAddsABrothersWifeInStepTwoAndSavesIt() throws Exception {
        AnnualResidencyGreenCard w = start("GCRR", "Green");
        String id = stepOne(w);
        fillApplicant(app().getStep2Data());
        w.setValueGroup2(100, "", 0);
        Intent popup = next(w);
        assertEquals(AddBrotherWifePopupActivity.class.getName(), popup.getComponent().getClassName());
        AddBrotherWifePopupActivity p = open(AddBrotherWifePopupActivity.class, popup);
        ListView list = p.findViewById(R.id.list);
        ListAdapter rows = list.getAdapter();
        ((EditText) rows.getView(0, null, list).findViewById(R.id.row_value)).setText("سلمى خالد محمد الخطيب");
        rows.getView(1, null, list).findViewById(R.id.row_value).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows.getView(2, null, list).findViewById(R.id.save_linear).performClick();
        shadowOf(w).receiveResult(popup, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("15-03-1990", app().getStep2Data().getFamilyMembers().get(0).getBirthDate());

        w.setValueGroup2(w.getQuestionPos(1, 101), "", 0);
        settle();
        assertEquals(message(), "سلمى خالد محمد الخطيب", stored(id).getJSONObject("Step2Data").getJSONArray("FamilyMembers").getJSONObject(0).getString("FullName"));
    }
}
