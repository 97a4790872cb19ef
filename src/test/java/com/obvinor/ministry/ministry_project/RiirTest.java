package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.RIIRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.UserRecallRIIR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The investor residency wizard (RIIR): its steps, its applicants and accompanying persons, and sending. */
@RunWith(RobolectricTestRunner.class)
public class RiirTest extends AppTest {

    @Test
    public void fromTheFirstStepToSending() throws Exception {
        logIn();
        RIIRApplicationActivity riir = open(RIIRApplicationActivity.class, new Intent().putExtra("ServiceCode", "RIIR")
                .putExtra("CategoryCode", "2").putExtra("ServiceName", "إقامة مستثمر").putExtra("CategoryName", "الإقامة"));
        assertEquals("9851012345", RIIRApplicationActivity.applicationModelData.getApplication().getApplicationData().getForeignID());
        riir.setValueGroup1(riir.getQuestionPos(0, 999), "next");
        System.out.println("MSG " + message());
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
        setDate(2024);
        System.out.println("DATE " + RIIRApplicationActivity.applicationModelData.getApplication().getApplicationData().getBankCertificateDate()+" "+org.robolectric.shadows.ShadowDialog.getLatestDialog());
        riir.setValueGroup1(riir.getQuestionPos(0, 999), "next");
        await(() -> RIIRApplicationActivity.applicationModelData.getApplication().getApplicationID() != null);
        System.out.println("MSG " + message());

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
        step2(riir, 22, "12");
        step2(riir, 801, "PSD-77");
        date(riir, 802, 2024);
        step2(riir, 803, "1");
        riir.setValueGroup2(riir.getQuestionPos(1, 160) >= 0 ? riir.getQuestionPos(1, 160) : riir.getQuestionPos(1, 31), "next", 0);
        System.out.println("MSG2 " + message());
        await(() -> riirGroup(riir) == 2);

        riir.setValueGroup5(2);
        Intent add = next(riir);
        assertEquals(UserRecallRIIR.class.getName(), add.getComponent().getClassName());
        UserRecallRIIR recall = open(UserRecallRIIR.class, add);
        ((android.widget.EditText) recall.findViewById(R.id.searchNumberEdit)).setText("3000456789");
        recall.onGetServiceType(null);
        pick(recall, "1");
        recall.onSearch(null);
        await(() -> message() != null || "عمر".equals(applicant(recall).getFirstName()));
        System.out.println("MSG3 " + message()+ " " + applicant(recall).getFirstName());
        recall.findViewById(R.id.save_linear).performClick();
        System.out.println("MSG4 " + message());
    }

    private static int riirGroup(RIIRApplicationActivity riir) {
        try {
            java.lang.reflect.Field f = RIIRApplicationActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            return ((com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter) f.get(riir)).getGroupPosition();
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    private static com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants applicant(UserRecallRIIR recall) {
        try {
            java.lang.reflect.Field f = UserRecallRIIR.class.getDeclaredField("expandapleResultHolderModel");
            f.setAccessible(true);
            return (com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants) f.get(recall);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    /** Answers a step-2 question: a text, or the code picked from the list it opens. */
    private static void step2(RIIRApplicationActivity riir, int id, String value) {
        boolean list = shadowOf(riir).peekNextStartedActivity() == null;
        riir.setValueGroup2(riir.getQuestionPos(1, id), value, id);
        if (list && shadowOf(riir).peekNextStartedActivity() != null) pick(riir, value);
    }

    private static void date(RIIRApplicationActivity riir, int id, int year) {
        riir.setValueGroup2(riir.getQuestionPos(1, id), "", id);
        setDate(year);
    }

    private static void setDate(int year) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.updateDate(year, 0, 15);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
