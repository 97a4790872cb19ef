/*
 * Walks the investor residency wizard RIIRApplicationActivity through every group by calling its
 * setValueGroup methods directly instead of clicking rows. Step 1's "next" creates the
 * application, step 2 is filled and saved, an applicant is added through UserRecallRIIR, and an
 * attachment is required before NewSendApplication runs twice, once for the pledge and once for
 * the summary that sends. Each started activity is opened from its Intent, and its result goes
 * back through receiveResult. The final state is read from the server with viewApplication.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.call;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.DocumentWithSelectionPopupActivity;
import com.obvinor.ministry.ministry_project.Activity.NewSendApplication;
import com.obvinor.ministry.ministry_project.Activity.RIIRApplicationActivity;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.Activity.UserRecallRIIR;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The investor residency wizard (RIIR): its steps, its applicants and accompanying persons, and sending. */
@RunWith(RobolectricTestRunner.class)
public class RiirTest extends AppTest {

    @Test
    public void fromTheFirstStepToSending() throws Exception {
        logIn();
        RIIRApplicationActivity riir = open(RIIRApplicationActivity.class, new Intent().putExtra("ServiceCode", "RIIR")
                .putExtra("CategoryCode", "2").putExtra("ServiceName", "إقامة مستثمر").putExtra("CategoryName", "الإقامة"));
        // The model is prefilled from the logged-in user's registry record before anything is
        // entered.
        assertEquals("9851012345", RIIRApplicationActivity.applicationModelData.getApplication().getApplicationData().getForeignID());
        // Question 999 is "next"; with nothing filled it must stop at the first required field,
        // the applicant's request type.
        riir.setValueGroup1(riir.getQuestionPos(0, 999), "next");
        assertEquals("Please fill نوع الطلب لمقدم الطلب", message().trim());
        // An empty value on a list question opens its picker, and pick answers it with the code.
        riir.setValueGroup1(riir.getQuestionPos(0, 2), "");
        pick(riir, "1");
        riir.setValueGroup1(riir.getQuestionPos(0, 3), "0");
        riir.setValueGroup1(riir.getQuestionPos(0, 4), "");
        pick(riir, "101");
        riir.setValueGroup1(riir.getQuestionPos(0, 5), "");
        pick(riir, "1");
        riir.setValueGroup1(riir.getQuestionPos(0, 6), "");
        pick(riir, "2");
        riir.setValueGroup1(riir.getQuestionPos(0, 8), "");
        pick(riir, "1");
        riir.setValueGroup1(riir.getQuestionPos(0, 9), "");
        pick(riir, "11");
        riir.setValueGroup1(riir.getQuestionPos(0, 10), "150000");
        riir.setValueGroup1(riir.getQuestionPos(0, 11), "BC-889");
        riir.setValueGroup1(riir.getQuestionPos(0, 12), "");
        // Question 12 opened a date dialog, and setDate confirms 15 January of that year.
        setDate(2024);
        riir.setValueGroup1(riir.getQuestionPos(0, 999), "next");
        // The step-1 save is asynchronous; the application id stays empty until the server
        // responds.
        await(() -> !RIIRApplicationActivity.applicationModelData.getApplication().getApplicationID().isEmpty());

        step2(riir, 4, "1");
        step2(riir, 5, "فاطمة");
        step2(riir, 6, "102");
        step2(riir, 7, "4");
        step2(riir, 8, "6");
        step2(riir, 10, "شركة الأفق");
        step2(riir, 14, "1");
        step2(riir, 15, "N1234567");
        step2(riir, 16, "102");
        date(riir, 17, 2020);
        date(riir, 18, 2030);
        step2(riir, 19, "102");
        step2(riir, 20, "102");
        String[] original = {"Ahmad", "Mohammad", "Ali", "Khatib"};
        // Question 21 holds four name parts in one row; the last argument is the part index, 1 to
        // 4.
        for (int i = 0; i < 4; i++) riir.setValueGroup2(riir.getQuestionPos(1, 21), original[i], i + 1);
        step2(riir, 22, "12");
        step2(riir, 801, "PSD-77");
        date(riir, 802, 2024);
        step2(riir, 803, "1");
        step2(riir, 991, "عمان، الشميساني");
        // Step 2's save question is 160 when getQuestionPos finds it and 31 otherwise, because a
        // negative position means the question is not in this layout.
        riir.setValueGroup2(riir.getQuestionPos(1, 160) >= 0 ? riir.getQuestionPos(1, 160) : riir.getQuestionPos(1, 31), "next", 0);
        // Group 2 is the applicants step, shown only once step 2 has saved.
        await(() -> riirGroup(riir) == 2);

        // With 2, setValueGroup5 starts UserRecallRIIR to add an applicant; with 1, as later, it
        // moves on to group 3.
        riir.setValueGroup5(2);
        Intent add = next(riir);
        assertEquals(UserRecallRIIR.class.getName(), add.getComponent().getClassName());
        // storage granted, so the applicant screen asks nothing that could stand before the send screen's Intent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserRecallRIIR recall = open(UserRecallRIIR.class, add);
        ((android.widget.EditText) recall.findViewById(R.id.searchNumberEdit)).setText("8000456789");
        recall.findViewById(R.id.serviceTypEdit).performClick();
        pick(recall, "1");
        recall.findViewById(R.id.searchButton).performClick();
        // The search answers asynchronously; the first name filled from the registry shows that it
        // finished.
        await(() -> "عمر".equals(applicant(recall).getFirstName()));
        answer(recall, 0, 100, "7");
        answer(recall, 0, 104, "4");
        answer(recall, 0, 105, "1");
        answer(recall, 1, 1, "12");
        recall.findViewById(R.id.save_linear).performClick();
        await(recall::isFinishing);
        // Returning the recall screen's result by hand is what puts the applicant into Step3Data.
        shadowOf(riir).receiveResult(add, shadowOf(recall).getResultCode(), shadowOf(recall).getResultIntent());
        assertEquals("عمر", RIIRApplicationActivity.applicationModelData.getApplication().getStep3Data().getApplicant().get(0).getFirstName());
        riir.setValueGroup5(1);
        assertEquals(3, riirGroup(riir));

        // Continuing with no attachment only shows the required-documents message; 2 opens the
        // document picker.
        riir.setValueGroupDocuments(1);
        assertEquals("الرجاء ارفاق الوثائق المطلوبة", message());
        riir.setValueGroupDocuments(2);
        Intent docs = next(riir);
        assertEquals(DocumentWithSelectionPopupActivity.class.getName(), docs.getComponent().getClassName());
        // The result carries an ApplicationAttachment whose URL points at a temporary file of a
        // few bytes, with the sender set to File.
        java.io.File jpg = java.io.File.createTempFile("register", ".jpg");
        java.nio.file.Files.write(jpg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ApplicationAttachment doc = new ApplicationAttachment();
        doc.setDocTypeCode("6");
        doc.setDocName("سجل تجاري");
        doc.setDocNameWithExtention("register.jpg");
        doc.setDocURL(android.net.Uri.fromFile(jpg).toString());
        shadowOf(riir).receiveResult(docs, android.app.Activity.RESULT_OK, new Intent().putExtra("result", doc).putExtra("sender", "File"));
        riir.setValueGroupDocuments(1);
        // With an attachment present, continuing starts the send screen asynchronously, hence the
        // wait.
        await(() -> shadowOf(riir).peekNextStartedActivity() != null);
        Intent send = next(riir);
        assertEquals(NewSendApplication.class.getName(), send.getComponent().getClassName());
        assertEquals(RIIRApplicationActivity.applicationModelData.getApplication().getApplicationID(), send.getStringExtra("ApplicationID"));
        // The first send screen is the pledge: ticking the condition and pressing OK returns a
        // result that makes the wizard start a second one with type "2", the summary.
        NewSendApplication pledge = open(NewSendApplication.class, send);
        ((android.widget.CheckBox) pledge.findViewById(R.id.conditionSwitch)).setChecked(true);
        pledge.findViewById(R.id.okBtn).performClick();
        shadowOf(riir).receiveResult(send, shadowOf(pledge).getResultCode(), shadowOf(pledge).getResultIntent());
        Intent summary = next(riir);
        assertEquals("2", summary.getStringExtra("type"));
        NewSendApplication sending = open(NewSendApplication.class, summary);
        sending.findViewById(R.id.save_linear).performClick();
        assertEquals("هل أنت متأكد من ارسال الطلب؟", message());
        // Only confirming this dialog sends the application.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        String id = summary.getStringExtra("ApplicationID");
        // Sending is asynchronous, so the test polls viewApplication until the status is no longer
        // 1, then expects 105; checked exceptions are rethrown as AssertionError so the lambda
        // fails the test.
        await(() -> { try { return !"1".equals(call("viewApplication", new JSONObject().put("ApplicationId", id)).getJSONObject("Application").getString("StatusCode")); } catch (Exception e) { throw new AssertionError(e); } });
        JSONObject sent = call("viewApplication", new JSONObject().put("ApplicationId", id)).getJSONObject("Application");
        assertEquals("105", sent.getString("StatusCode"));
        assertEquals("عمر", sent.getJSONObject("Step3Data").getJSONArray("Applicant").getJSONObject(0).getString("FirstName"));
    }

    /**
     * The adapter is private; its current group position tells which step is showing, and
     * reflection failures become assertion errors.
     */
    private static int riirGroup(RIIRApplicationActivity riir) {
        try {
            java.lang.reflect.Field f = RIIRApplicationActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            return ((com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter) f.get(riir)).getGroupPosition();
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    /**
     * The applicant found by the search is held in a private field, read here to tell when the
     * search is done.
     */
    private static com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants applicant(UserRecallRIIR recall) {
        try {
            java.lang.reflect.Field f = UserRecallRIIR.class.getDeclaredField("expandapleResultHolderModel");
            f.setAccessible(true);
            return (com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants) f.get(recall);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    /** Answers an applicant question: a text, or the code picked from the list it opens. */
    private static void answer(UserRecallRIIR recall, int group, int id, String value) {
        recall.setValueGroup(group, id, value, 0, "");
        // If setting the value started an activity with a component, the question is a list, and
        // the same value is then picked as its code.
        Intent asked = shadowOf(recall).peekNextStartedActivity();
        if (asked != null && asked.getComponent() != null) pick(recall, value);
    }

    /** Answers a step-2 question: a text, or the code picked from the list it opens. */
    private static void step2(RIIRApplicationActivity riir, int id, String value) {
        // Only an activity started by this call counts as this question's list, so an Intent
        // already pending is not picked again.
        boolean list = shadowOf(riir).peekNextStartedActivity() == null;
        riir.setValueGroup2(riir.getQuestionPos(1, id), value, id);
        if (list && shadowOf(riir).peekNextStartedActivity() != null) pick(riir, value);
    }

    private static void date(RIIRApplicationActivity riir, int id, int year) {
        // A date question takes an empty value, which opens the dialog that setDate then answers.
        riir.setValueGroup2(riir.getQuestionPos(1, id), "", id);
        setDate(year);
    }

    private static void setDate(int year) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 0 is January, with the day fixed at 15.
        d.updateDate(year, 0, 15);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date listener and any posted work before the next
        // question.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
