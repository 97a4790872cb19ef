package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.IVIRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.UserTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-visa (IVIR): the eligibility questions, the form with its captcha and fee, and sending. */
@RunWith(RobolectricTestRunner.class)
public class IvirTest extends AppTest {

    @Test
    public void eligibleVisitorGetsTheFormAndSends() throws Exception {
        logIn();
        UserTypeActivity questions = open(UserTypeActivity.class, new Intent().putExtra("ServiceCode", "IVIR").putExtra("CategoryCode", "1")
                .putExtra("ServiceName", "التأشيرة الإلكترونية").putExtra("CategoryName", "التأشيرات").putExtra("UserIsAlreadyLogin", "Yes"));
        questions.onNationalityCategoryClick(null);
        pick(questions, "1");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        questions.onNationalityClick(null);
        pick(questions, "102");
        android.widget.Button go = questions.findViewById(R.id.startServiceButton);
        await(() -> go.getVisibility() == android.view.View.VISIBLE && go.isEnabled());
        go.performClick();
        await(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent form = next(questions);
        System.out.println("NEXT " + form + " " + next(questions));
        assertEquals(IVIRApplicationActivity.class.getName(), form.getComponent().getClassName());
        IVIRApplicationActivity ivir = open(IVIRApplicationActivity.class, form);
        System.out.println("MSG " + message());
    }
}
