/*
 * Tests the family visit visa wizard, VVITApplicationActivity, by calling its setValueGroupN
 * handlers directly with positions from getQuestionPos(group, question id), without touching any
 * views. answer() first notes whether an activity is already pending; if a handler then starts
 * one, that was a list, and NewApplicationTest.pick returns the same value as the chosen code.
 * After each step's "next", the tests read the static applicationModelData and, through
 * call("viewApplication"), the backend's stored copy. The current step is read from the private
 * adapter field by reflection. The documents step and sending go through
 * DocumentWithSelectionPopupActivity and two NewSendApplication screens (type 1, then type 2), and
 * their results are handed back by hand with receiveResult.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.call;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.DocumentWithSelectionPopupActivity;
import com.obvinor.ministry.ministry_project.Activity.NewSendApplication;
import com.obvinor.ministry.ministry_project.Activity.UserRecall;
import com.obvinor.ministry.ministry_project.Activity.VVITApplicationActivity;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The family visit visa wizard (VVIT): step 1, the owner and the visitor, the documents and sending. */
@RunWith(RobolectricTestRunner.class)
public class VvitTest extends AppTest {

    @Test
    public void fromTheFirstStepToSending() throws Exception {
        // The user must be logged in before the service opens, because the backend saves the
        // application for that user.
        logIn();
        // These are the extras NewApplication uses to open the service.
        VVITApplicationActivity vvit = open(VVITApplicationActivity.class, new Intent().putExtra("ServiceCode", "VVIT")
                .putExtra("CategoryCode", "1").putExtra("ServiceName", "تأشيرة زيارة عائلية").putExtra("CategoryName", "التأشيرات"));
        // Pressing "next" with nothing answered must fail validation and show this exact message,
        // including its double space.
        answer(vvit, 0, 999, "next");
        assertEquals("Please fill  سيتم تقديم طلب التأشره ل ", message());
        // Question 100 takes the group code; 22 is the group in which the owner step, the visitor
        // step and the nationality question 400 all appear.
        answer(vvit, 0, 100, "22");
        answer(vvit, 0, 200, "7");
        answer(vvit, 0, 300, "1");
        answer(vvit, 0, 400, "103");
        answer(vvit, 0, 2, "1");
        answer(vvit, 0, 3, "0");
        answer(vvit, 0, 4, "103");
        answer(vvit, 0, 5, "2");
        answer(vvit, 0, 500, "0");
        answer(vvit, 0, 7, "1");
        answer(vvit, 0, 6, "1");
        answer(vvit, 0, 999, "next");
        // The application id stays empty until the first step has been saved on the backend.
        await(() -> !VVITApplicationActivity.applicationModelData.getApplication().getApplicationID().isEmpty());
        String id = VVITApplicationActivity.applicationModelData.getApplication().getApplicationID();
        // Reads the backend's copy to confirm that the step-one answers were saved, not only kept
        // in the model.
        JSONObject saved = call("viewApplication", new JSONObject().put("ApplicationId", id)).getJSONObject("Application");
        assertEquals("103", saved.getJSONObject("ApplicationData").getString("NationalityCode"));
        assertEquals("22", saved.getJSONObject("ApplicationData").getString("AppGroupCode"));

        // Step 1 is the owner step; "next" without the passport type must name that question.
        answer(vvit, 1, 31, "next");
        assertEquals("Please fill نوع الجواز/الوثيقة", message().trim());
        answer(vvit, 1, 14, "1");
        answer(vvit, 1, 15, "J7654321");
        answer(vvit, 1, 16, "101");
        // date() answers the question with an empty value to open its picker, then sets the given
        // year on 15 January.
        date(vvit, 1, 17, 2020);
        date(vvit, 1, 18, 2030);
        answer(vvit, 1, 31, "next");
        // After step 1 the wizard moves to step 2, the visitor step.
        await(() -> group(vvit) == 2);
        answer(vvit, 2, 12, "1");
        answer(vvit, 2, 13, "103");
        String[] name = {"Khaled", "Omar", "Hassan", "Mansour"};
        // The name question takes its four parts through the third argument, 101 to 104; 101 ends
        // up as the visitor's FirstName, as the last check below shows.
        for (int i = 0; i < 4; i++) vvit.setValueGroup3(vvit.getQuestionPos(2, 0), name[i], 101 + i);
        answer(vvit, 2, 1, "103");
        date(vvit, 2, 2, 1980);
        answer(vvit, 2, 3, "1");
        answer(vvit, 2, 4, "1");
        answer(vvit, 2, 5, "Amina");
        answer(vvit, 2, 6, "103");
        answer(vvit, 2, 7, "1");
        answer(vvit, 2, 8, "1");
        answer(vvit, 2, 9, "Nile Co");
        answer(vvit, 2, 112, "103");
        answer(vvit, 2, 113, "103");
        date(vvit, 2, 114, 2027);
        answer(vvit, 2, 14, "1");
        answer(vvit, 2, 15, "A1234567");
        answer(vvit, 2, 16, "103");
        date(vvit, 2, 17, 2020);
        date(vvit, 2, 18, 2030);
        answer(vvit, 2, 123323, "0");
        answer(vvit, 2, 31, "next");
        // For group 22 the wizard goes from the visitor step straight to step 4, the documents
        // step, skipping step 3.
        await(() -> group(vvit) == 4);

        // setValueGroupDocuments(1) is "next", which fails while nothing is attached; (2) opens
        // the document picker.
        vvit.setValueGroupDocuments(1);
        assertEquals("الرجاء ارفاق الوثائق المطلوبة", message());
        vvit.setValueGroupDocuments(2);
        Intent docs = next(vvit);
        assertEquals(DocumentWithSelectionPopupActivity.class.getName(), docs.getComponent().getClassName());
        // A temporary file that starts and ends with the JPEG start and end markers stands in for
        // the scanned passport.
        java.io.File jpg = java.io.File.createTempFile("passport", ".jpg");
        java.nio.file.Files.write(jpg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ApplicationAttachment doc = new ApplicationAttachment();
        doc.setDocTypeCode("1");
        doc.setDocName("جواز السفر");
        doc.setDocNameWithExtention("passport.jpg");
        doc.setDocURL(android.net.Uri.fromFile(jpg).toString());
        // The picker's result carries the attachment under "result" and its source under "sender".
        shadowOf(vvit).receiveResult(docs, android.app.Activity.RESULT_OK, new Intent().putExtra("result", doc).putExtra("sender", "File"));
        vvit.setValueGroupDocuments(1);
        // With a document attached, "next" starts NewSendApplication, possibly after a backend
        // call, so the test waits for it.
        await(() -> shadowOf(vvit).peekNextStartedActivity() != null);
        Intent send = next(vvit);
        assertEquals(NewSendApplication.class.getName(), send.getComponent().getClassName());
        // Type "1" is the pledge screen, and its result decides whether the summary follows.
        assertEquals("1", send.getStringExtra("type"));
        NewSendApplication pledge = open(NewSendApplication.class, send);
        ((android.widget.CheckBox) pledge.findViewById(R.id.conditionSwitch)).setChecked(true);
        pledge.findViewById(R.id.okBtn).performClick();
        // Robolectric does not pass the pledge's result back on its own, so it is forwarded from
        // the pledge's shadow.
        shadowOf(vvit).receiveResult(send, shadowOf(pledge).getResultCode(), shadowOf(pledge).getResultIntent());
        Intent summary = next(vvit);
        assertEquals("2", summary.getStringExtra("type"));
        NewSendApplication sending = open(NewSendApplication.class, summary);
        sending.findViewById(R.id.save_linear).performClick();
        // Saving on the summary asks for confirmation first, and only the dialog's yes button
        // sends the application.
        assertEquals("هل أنت متأكد من ارسال الطلب؟", message());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // The status changes away from "1" only after sending has finished on the backend.
        await(() -> !"1".equals(application(id).optString("StatusCode")));
        JSONObject sent = application(id);
        assertEquals("105", sent.getString("StatusCode"));
        assertEquals("J7654321", sent.getJSONObject("OwnerData").getString("IdNumber"));
        assertEquals("Khaled", sent.getJSONObject("VisitorData").getString("FirstName"));
        assertEquals(1, sent.getJSONArray("ApplicationAttachments").length());
    }

    /** Opens VVIT as NewApplication does and answers its first step for the group, then "next". */
    private static VVITApplicationActivity firstStep(String group) {
        // Answers only the questions that groups 21 and 23 ask; the ids 200, 300 and 400 from the
        // full test are left out.
        VVITApplicationActivity vvit = open(VVITApplicationActivity.class, new Intent().putExtra("ServiceCode", "VVIT")
                .putExtra("CategoryCode", "1").putExtra("ServiceName", "تأشيرة زيارة عائلية").putExtra("CategoryName", "التأشيرات"));
        answer(vvit, 0, 100, group);
        answer(vvit, 0, 2, "1");
        answer(vvit, 0, 3, "0");
        answer(vvit, 0, 4, "103");
        answer(vvit, 0, 5, "2");
        answer(vvit, 0, 500, "0");
        answer(vvit, 0, 7, "1");
        answer(vvit, 0, 6, "1");
        answer(vvit, 0, 999, "next");
        return vvit;
    }

    @Test
    public void anIndividualVisitAsksNoNationalityAndSkipsTheOwnerStep() throws Exception {
        logIn();
        // Group 21 goes from step 0 directly to step 2, without the owner step.
        VVITApplicationActivity vvit = firstStep("21");
        await(() -> group(vvit) == 2);
        JSONObject saved = application(VVITApplicationActivity.applicationModelData.getApplication().getApplicationID()).getJSONObject("ApplicationData");
        assertEquals("21", saved.getString("AppGroupCode"));
        // Question 400 was never answered, so the stored nationality code stays empty.
        assertEquals("", saved.getString("NationalityCode"));
    }

    @Test
    public void anOrganisationVisitAddsItsApplicantThroughTheApplicantsPage() throws Exception {
        logIn();
        VVITApplicationActivity vvit = firstStep("23");
        await(() -> group(vvit) == 3);
        // setValueGroup5(1, ...) is "next", which is refused while the applicant list is empty;
        // (2, ...) opens UserRecall to add one.
        vvit.setValueGroup5(1, "");
        assertEquals("Please add at least one applicant", message());
        vvit.setValueGroup5(2, "");
        Intent asked = next(vvit);
        // The applicant is added as someone other than the application's owner.
        assertEquals("0", asked.getStringExtra("IsAppOwner"));
        UserRecall recall = open(UserRecall.class, asked);
        ((android.view.ViewGroup) recall.findViewById(R.id.segmented_control)).getChildAt(0).performClick();
        // The answers are set on the form's model directly; the first save below is made with the
        // model still empty.
        com.obvinor.ministry.ministry_project.DataModel.UserInfoQuestionDataModel m = NewApplicationTest.form(recall).getUserInfoQuestionDataModel();
        recall.findViewById(R.id.save_linear).performClick();
        // The first missing required answer that the validator reports is the relationship degree.
        assertEquals("Please fill درجة القرابة  in the Personal Information section", message());
        m.setRelationship_Degree("أخ");
        m.setRelationship_Degree_Code("7");
        m.setCurrent_NationalityCategory("1");
        m.setCurrent_Nationality_code("103");
        m.setFirst_Name("Sami");
        m.setSecond_Name("Omar");
        m.setThird_Name("Hassan");
        m.setFamily_Name("Mansour");
        m.setPlace_Of_Birth("مصر");
        m.setPlace_Of_Birth_Code("103");
        m.setBirth_Day("01-01-1990");
        m.setGender("1");
        m.setSocial_Status("أعزب");
        m.setSocial_Status_Code("1");
        m.setQualification_Code("1");
        m.setJob_Code("1");
        m.setDepartureCountry_Code("103");
        m.setCountry_Of_Residence_Code("103");
        m.setPassport_Document_Type_Code("1");
        m.setStart_date("01-01-2020");
        m.setEnd_date("01-01-2030");
        m.setDocument_Number("B7654321");
        m.setDocument_Place_Code("103");
        m.setMother_Name("Huda");
        m.setMother_Nationality_Code("103");
        m.setHasInvestorAB("0");
        m.setHasInvestorFZ("0");
        m.setHasSchengenVisa("0");
        recall.findViewById(R.id.save_linear).performClick();
        // UserRecall saves asynchronously and finishes only on success; its result is then
        // forwarded to the wizard by hand.
        await(recall::isFinishing);
        shadowOf(vvit).receiveResult(asked, shadowOf(recall).getResultCode(), shadowOf(recall).getResultIntent());
        assertEquals("Sami", VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(0).getUserInfoQuestionDataModel().getFirst_Name());
        // The backend keeps each applicant as Applicants[i].Applicant[0], with PersonalInfo and
        // DocumentInfo objects.
        JSONObject held = application(VVITApplicationActivity.applicationModelData.getApplication().getApplicationID())
                .getJSONArray("Applicants").getJSONObject(0).getJSONArray("Applicant").getJSONObject(0);
        assertEquals("Sami", held.getJSONObject("PersonalInfo").getString("FirstName"));
        assertEquals("B7654321", held.getJSONObject("DocumentInfo").getString("IdNumber"));
        // With one applicant added, "next" now leads to step 4.
        vvit.setValueGroup5(1, "");
        assertEquals(4, group(vvit));
    }

    /** A visitor found in the civil registry: her mother's name and nationality come locked. */
    @Test
    public void aRegistryVisitorsMotherComesLocked() throws Exception {
        logIn();
        VVITApplicationActivity vvit = firstStep("23");
        await(() -> group(vvit) == 3);
        vvit.setValueGroup5(2, "");
        UserRecall recall = open(UserRecall.class, next(vvit));
        ((android.view.ViewGroup) recall.findViewById(R.id.segmented_control)).getChildAt(0).performClick();
        com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel form = NewApplicationTest.form(recall);
        // Status "1" marks the person as found in the registry; enableDisableDependOnIntegration
        // then applies the locks to the form again.
        form.getUserInfoQuestionDataModel().setCSPDIntegStatus("1");
        recall.enableDisableDependOnIntegration(form);
        android.widget.ExpandableListView list = recall.findViewById(R.id.simple_expandable_listview);
        // Builds the child view for question 15 of section 0 fresh from the adapter, so it
        // reflects the locks just applied.
        android.view.View mother = list.getExpandableListAdapter().getChildView(0, recall.getQuestionPos(0, 15), false, null, list);
        assertEquals(android.text.InputType.TYPE_NULL, ((android.widget.EditText) mother.findViewById(R.id.motherName)).getInputType());
        assertEquals(false, mother.findViewById(R.id.motherNationality).isEnabled());
    }

    private static JSONObject application(String id) {
        // Wraps checked exceptions as AssertionError so the method can be used inside await
        // lambdas.
        try { return call("viewApplication", new JSONObject().put("ApplicationId", id)).getJSONObject("Application"); }
        catch (Exception e) { throw new AssertionError(e); }
    }

    /**
     * Reads the private adapter field by reflection, so renaming the field or changing its type
     * breaks every test that checks the step.
     */
    private static int group(VVITApplicationActivity vvit) {
        try {
            java.lang.reflect.Field f = VVITApplicationActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            return ((com.obvinor.ministry.ministry_project.Adapter.VVITAdapter) f.get(vvit)).getGroupPosition();
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    /** Answers a question of the step: a text, or the code picked from the list it opens. */
    private static void answer(VVITApplicationActivity vvit, int group, int id, String value) {
        // Notes whether no activity was pending before the handler runs, so that an older pending
        // intent is not mistaken for a list this answer opened.
        boolean list = shadowOf(vvit).peekNextStartedActivity() == null;
        int at = vvit.getQuestionPos(group, id);
        // Each group has its own handler; groups 1 and above take an extra 0 argument, and every
        // group from 2 up goes to setValueGroup3.
        if (group == 0) vvit.setValueGroup1(at, value);
        else if (group == 1) vvit.setValueGroup2(at, value, 0);
        else vvit.setValueGroup3(at, value, 0);
        // For list questions, the value itself is returned as the picked code.
        if (list && shadowOf(vvit).peekNextStartedActivity() != null) pick(vvit, value);
    }

    private static void date(VVITApplicationActivity vvit, int group, int id, int year) {
        // An empty answer on a date question opens its DatePickerDialog.
        answer(vvit, group, id, "");
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.updateDate(year, 0, 15);
        // Clicking the real OK button runs the dialog's listener, and idling the main looper runs
        // whatever that listener posted.
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
