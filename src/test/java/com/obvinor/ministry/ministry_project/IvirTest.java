/*
 * Runs the e-visa screens under Robolectric, opening each screen by hand from the Intent the
 * previous one started and handing child results back with receiveResult. The questions screen is
 * answered through list pickers (NewApplicationTest.pick) and date dialogs (setDate). Its start
 * button opens IVIRApplicationActivity with the answers as extras. fillAndSend then answers the
 * form question by question through setValueGroup2 at the list position getQuestionPos gives. It
 * reads the fee from the static IVIRApplicationActivity.applicationModelData, checks whether the
 * captcha row shows and returns the Intent that sending starts. settle and await keep the tests
 * from acting before backend replies arrive.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.AvailableServicesActivity;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.IVIRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.UserTypeActivity;
import com.obvinor.ministry.ministry_project.Activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-visa (IVIR): the eligibility questions, the form with its captcha and fee, and sending (a fee-exempt visa to its report, a paid one to payment). */
@RunWith(RobolectricTestRunner.class)
public class IvirTest extends AppTest {

    @Test
    public void eligibleVisitorGetsTheFormAndSends() throws Exception {
        // A stored, logged-in user is needed; chosen then walks NewApplication's category and
        // service rows, which for IVIR starts UserTypeActivity.
        logIn();
        UserTypeActivity questions = open(UserTypeActivity.class, NewApplicationTest.awaitNext(NewApplicationTest.chosen("1", "IVIR")));
        // The handler is called directly with a null view and starts the list screen that pick
        // then answers with category 1.
        questions.onNationalityCategoryClick(null);
        pick(questions, "1");
        // Runs the main looper's posted work for half a second so the category's reply is handled
        // before the nationality question is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        questions.onNationalityClick(null);
        pick(questions, "102");
        android.widget.Button go = questions.findViewById(R.id.startServiceButton);
        // The start button both shows and enables only once the nationality's answer is back, so
        // the test waits for both before clicking.
        await(() -> go.getVisibility() == android.view.View.VISIBLE && go.isEnabled());
        go.performClick();
        await(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent form = next(questions);
        assertEquals(IVIRApplicationActivity.class.getName(), form.getComponent().getClassName());
        IVIRApplicationActivity ivir = open(IVIRApplicationActivity.class, form);
        // A logged-in visitor gets no captcha, and the fee text must be the exempt notice, so
        // sending goes straight to the report.
        Intent report = fillAndSend(ivir, "التأشيرة معفاه من الرسوم", false);
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report URL handed to WebViewActivity must end with the rid parameter the sending
        // path adds.
        assertTrue(report.getStringExtra("url").endsWith("&rid=5"));
        assertTrue(ivir.isFinishing());
    }

    @Test
    public void anEgyptianVisitorFromHomeAnswersTheShownFieldsThenPaysTheFee() throws Exception {
        // No logIn here: the flow starts from HomeActivity as a visitor without an account. The
        // first tile is the first child of the container's first child, so a change to that
        // nesting breaks the cast chain below.
        HomeActivity home = open(HomeActivity.class, new Intent());
        ((android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.container)).getChildAt(0)).getChildAt(0).performClick();
        UserTypeActivity questions = open(UserTypeActivity.class, next(home));
        // before a choice, and for organisations, no nationality question shows; individuals get them
        assertFalse(questions.findViewById(R.id.individualNationalityCategoryEdit).isShown());
        press(questions, R.id.firstChoiceRelative);
        assertTrue(questions.findViewById(R.id.startServiceButton2).isShown());
        assertFalse(questions.findViewById(R.id.individualNationalityCategoryEdit).isShown());
        // Switching to the second choice hides the organisation's button again.
        press(questions, R.id.secondChoiceRelative);
        assertFalse(questions.findViewById(R.id.startServiceButton2).isShown());
        press(questions, R.id.individualNationalityCategoryEdit);
        pick(questions, "1");
        // settle gives the category's reply time to arrive, so the null message check below cannot
        // pass only because the reply is late.
        settle();
        assertNull(message());
        press(questions, R.id.individualNationalityEdit);
        pick(questions, "103");
        android.widget.Button go = questions.findViewById(R.id.startServiceButton);
        // the residency questions come with the nationality's answer, the other modes' fields stay hidden; the button waits for them
        await(() -> questions.findViewById(R.id.individualResidencyEdit).isShown() && go.isShown() && !go.isEnabled());
        for (int other : new int[]{R.id.individualDateOfBirthEdit, R.id.genderSwitchInclude, R.id.KingdomEntryEdit, R.id.infoViewInclude})
            assertFalse(questions.findViewById(other).isShown());
        press(questions, R.id.individualResidencyEdit);
        // The residency tap starts the list screen, and its Intent names the web method the list
        // loads from; pick then consumes that Intent.
        assertEquals("getResidencyCountries", shadowOf(questions).peekNextStartedActivity().getStringExtra("web_method_name"));
        pick(questions, "102");
        press(questions, R.id.individualCountryOfArrivalEdit);
        pick(questions, "102");
        press(questions, R.id.individualResidencyExpiryDateEdit);
        // The expiry question opens a DatePickerDialog rather than a list, so setDate answers it.
        setDate(2031);
        // Answering no is the last answer the button waits for, and it keeps the follow-up expiry
        // question hidden.
        press(questions, R.id.no);
        assertFalse(questions.findViewById(R.id.youHaveExpiryDateEdit).isShown());
        assertTrue(go.isEnabled());
        go.performClick();
        await(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent form = next(questions);
        assertEquals(IVIRApplicationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("103", form.getStringExtra("NationalityCode"));
        assertEquals("102", form.getStringExtra("ResidencyCountry"));
        // After settle, a late reply must not have started a second screen.
        settle();
        assertNull(next(questions));

        // no account: the visitor gives the address and number the form asks for
        IVIRApplicationActivity ivir = open(IVIRApplicationActivity.class, form);
        // Without an account the form asks for contact details itself: questions 14 and 15 get the
        // same address and 16 the number, each as part 0.
        fill(ivir, 14, "visitor@example.com", 0);
        fill(ivir, 15, "visitor@example.com", 0);
        fill(ivir, 16, "00201001234567", 0);
        // As a visitor the captcha shows and the fee is charged, so sending opens payment instead
        // of the report.
        Intent pay = fillAndSend(ivir, " رسوم التأشيرة : 60 دينار أردني", true);
        assertEquals(com.obvinor.ministry.ministry_project.Activity.PaymentDetailsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("60", pay.getStringExtra("Amount"));
        // The payment link must carry, as its ref parameter, the same payment number the extras
        // give.
        assertTrue(pay.getStringExtra("VisaMasterPayURL").contains("ref=" + pay.getStringExtra("PaymentNumber")));
    }

    @Test
    public void eachFilledFieldShowsItsOwnLabelAboveIt() throws Exception {
        logIn();
        UserTypeActivity questions = questions();
        press(questions, R.id.individualNationalityCategoryEdit);
        pick(questions, "1");
        settle();
        press(questions, R.id.individualNationalityEdit);
        pick(questions, "103");
        await(() -> questions.findViewById(R.id.individualResidencyEdit).isShown());
        press(questions, R.id.individualResidencyEdit);
        pick(questions, "102");
        press(questions, R.id.individualCountryOfArrivalEdit);
        pick(questions, "102");
        // Each pair holds a field's view id and the string its label must show; the expiry field
        // is included because the residency answer shows it too.
        int[][] fieldAndLabel = {{R.id.individualNationalityCategoryEdit, R.string.firstRegNatCat}, {R.id.individualNationalityEdit, R.string.firstRegNatCur},
                {R.id.individualResidencyEdit, R.string.ivir_residencyCountry}, {R.id.individualResidencyExpiryDateEdit, R.string.ivir_residencyExpiryDate},
                {R.id.individualCountryOfArrivalEdit, R.string.ivir_comingFrom}};
        for (int[] fl : fieldAndLabel) {
            android.view.View field = questions.findViewById(fl[0]);
            android.view.ViewGroup box = (android.view.ViewGroup) field.getParent();
            // The label is the sibling just before the field in its parent. If the field were the
            // first child, getChildAt(-1) returns null and the instanceof check fails the test.
            android.view.View label = box.getChildAt(box.indexOfChild(field) - 1);
            assertTrue(field.isShown() && label instanceof android.widget.TextView && label.isShown());
            assertEquals(questions.getString(fl[1]), ((android.widget.TextView) label).getText().toString());
        }
    }

    @Test
    public void aRestrictedCategoryOffersOtherServices() throws Exception {
        logIn();
        UserTypeActivity questions = questions();
        // Category 3 does not lead on to the nationality question; it starts
        // AvailableServicesActivity at once.
        questions.onNationalityCategoryClick(null);
        pick(questions, "3");
        await(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent offer = next(questions);
        assertEquals(AvailableServicesActivity.class.getName(), offer.getComponent().getClassName());
        AvailableServicesActivity services = open(AvailableServicesActivity.class, offer);
        android.widget.ListView list = services.findViewById(R.id.listview);
        assertEquals("VIRS", ((com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel) list.getAdapter().getItem(0)).getCode());
        // The nationality question stays disabled while the other services are offered.
        assertFalse(questions.findViewById(R.id.individualNationalityEdit).isEnabled());
        services.onRequestLoginClicked(null);
        // The request-login choice sets the services screen's result. Passing it back by hand
        // finishes the questions screen with action login for its caller.
        shadowOf(questions).receiveResult(offer, shadowOf(services).getResultCode(), shadowOf(services).getResultIntent());
        assertTrue(questions.isFinishing());
        assertEquals("login", shadowOf(questions).getResultIntent().getStringExtra("action"));
    }

    /** A person's tap on a view of the screen: it must show. */
    private static void press(android.app.Activity screen, int id) {
        android.view.View v = screen.findViewById(id);
        // isShown fails for a hidden view or one under a hidden parent, and performClick returns
        // false when no click listener is set. Both cases fail the test.
        assertTrue(v.isShown());
        assertTrue(v.performClick());
    }

    /** Lets any answer still on its way arrive (a second one would start a second screen). */
    private static void settle() {
        // Wall-clock time, not looper time: the wait ends 800 ms of real time after the call.
        long until = System.currentTimeMillis() + 800;
        await(() -> System.currentTimeMillis() > until);
    }

    private UserTypeActivity questions() {
        // These are the extras that lead to UserTypeActivity for IVIR, including
        // UserIsAlreadyLogin Yes, as NewApplication sends them for a logged-in user.
        return open(UserTypeActivity.class, new Intent().putExtra("ServiceCode", "IVIR").putExtra("CategoryCode", "1")
                .putExtra("ServiceName", "التأشيرة الإلكترونية").putExtra("CategoryName", "التأشيرات").putExtra("UserIsAlreadyLogin", "Yes"));
    }

    /** Fills the form (the same answers for either visa), checks the fee and whether the captcha shows, and sends it: the screen it opens next. */
    private static Intent fillAndSend(IVIRApplicationActivity ivir, String fee, boolean captcha) {
        fill(ivir, 505, "21", 0);
        String[] name = {"Faisal", "Saad", "Nasser", "Alotaibi"};
        // Question 2 takes the name in four parts, numbered 101 to 104, with one call each.
        for (int i = 0; i < 4; i++) fill(ivir, 2, name[i], 101 + i);
        // An empty value on a date question opens a DatePickerDialog instead of a list, which
        // setDate then answers; question 17 below works the same way.
        fill(ivir, 4, "", 0);
        setDate(1990);
        fill(ivir, 6, "K1234567", 0);
        fill(ivir, 17, "", 0);
        setDate(2031);
        fill(ivir, 10, "1", 0);
        fill(ivir, 11, "3", 0);
        // The fee text arrives asynchronously in the static model, so the test waits until it is
        // set and non-empty before comparing it exactly.
        await(() -> IVIRApplicationActivity.applicationModelData.getVisaPeriodMoreInfo() != null && !IVIRApplicationActivity.applicationModelData.getVisaPeriodMoreInfo().isEmpty());
        assertEquals(fee, IVIRApplicationActivity.applicationModelData.getVisaPeriodMoreInfo());
        fill(ivir, 1212, "1", 0);
        fill(ivir, 12, "0", 0);
        android.widget.ListView list = ivir.findViewById(R.id.list);
        // The captcha is question 300. Its row view, drawn by the adapter at that question's
        // position, is visible only when a captcha is required.
        assertEquals(captcha, list.getAdapter().getView(ivir.getQuestionPos(0, 300), null, list).getVisibility() == android.view.View.VISIBLE);
        // The answer is the code the backend last issued.
        if (captcha) fill(ivir, 300, backend.Main.lastCaptcha(), 0);
        fill(ivir, 200, "true", 0);
        // Question 22 is the last one answered; the test then waits for the screen that sending
        // starts.
        fill(ivir, 22, "", 0);
        await(() -> shadowOf(ivir).peekNextStartedActivity() != null);
        return next(ivir);
    }

    /** Answers a form question: a text, or the code picked from the list it opens. */
    private static void fill(IVIRApplicationActivity ivir, int id, String value, int part) {
        // getQuestionPos maps group 0 and the question id to the list position setValueGroup2
        // expects.
        ivir.setValueGroup2(ivir.getQuestionPos(0, id), value, part);
        Intent asked = shadowOf(ivir).peekNextStartedActivity();
        // A screen started with an explicit component is the list picker, so the same value is
        // picked there as a code. Date dialogs start no activity and are left to setDate.
        if (asked != null && asked.getComponent() != null) pick(ivir, value);
    }

    private static void setDate(int year) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so 0 is the first month.
        d.updateDate(year, 0, 15);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener may post work, so the main looper is idled before the
        // next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
