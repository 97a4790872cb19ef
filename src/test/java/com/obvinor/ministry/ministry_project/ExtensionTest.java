package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;

import com.obvinor.ministry.ministry_project.Activity.ExtensionTemporaryResidenceApplication;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.ApplicantInfo;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ETRS, the temporary residence extension: the reason, the applicant, documents, sending. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest extends WizardTest {

    private static Application app() { return ExtensionTemporaryResidenceApplication.applicationDataModel.getApplication(); }

    @Test
    public void runsFromFirstStepToSendingAndReopensFromSearch() throws Exception {
        logIn("103", "1", "8000456789");
        ExtensionTemporaryResidenceApplication w = open(ExtensionTemporaryResidenceApplication.class, service(ExtensionTemporaryResidenceApplication.class, "ETRS"));
        createFromCard(w);
        app().setCountryOfSubmitionCode("101");
        app().getApplicationData().setExtensionReasonCode("1");
        app().getApplicantInfo().setCardType("1");
        w.setValueGroup1(w.getQuestionPos(0, 3), "8000456789");
        w.setValueGroup1(w.getQuestionPos(0, 4), "");
        settle();
        String id = app().getApplicationID();
        assertEquals(message(), "8000456789", stored(id).getJSONObject("ApplicationData").getString("ForeignId"));

        ApplicantInfo a = app().getApplicantInfo();
        a.setFirstName("عمر"); a.setFatherName("سمير"); a.setGrandName("يوسف"); a.setFamilyName("حداد"); a.setPlaceOfBirthCode("103");
        a.setDataOfBirth("09-11-1995"); a.setMaritalStatusCode("1"); a.setGenderCode("1"); a.setMotherName("هدى"); a.setExtensionPeriodCode("1");
        a.setCardType("1"); a.setCardNumber("JC778899"); a.setCardDate("01-01-2020");
        a.setPassportTypeCode("2"); a.setIDNumber("A9988776"); a.setIssueDate("10-10-2019"); a.setExpiryDate("10-10-2029"); a.setIssuePlace("103");
        w.setValueGroup2(w.getQuestionPos(1, 16), "", 0);
        settle();
        assertEquals(message(), "A9988776", stored(id).getJSONObject("ApplicantInfo").getString("IdNumber"));

        w.setValueGroup5(2);
        attach(w, "1");
        w.setValueGroup5(1);
        assertEquals("105", sendFrom(w, id));

        open(ExtensionTemporaryResidenceApplication.class, reopenFromSearch());
        assertEquals(id, app().getApplicationID());
        assertEquals("A9988776", app().getApplicantInfo().getIDNumber());
    }
}
