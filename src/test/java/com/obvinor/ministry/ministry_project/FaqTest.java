/*
 * Opens FaqActivity from the NotificationsActivity tab and waits for its questions to load into
 * dynamicLayoutContainer, where each question adds an ExpansionHeader followed by its
 * ExpansionLayout answer. Answers start hidden; clicking a header opens its own answer and leaves
 * the others alone, and a second click closes it again.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.obvinor.ministry.ministry_project.Activity.FaqActivity;
import com.obvinor.ministry.ministry_project.Activity.NotificationsActivity;
import com.obvinor.ministry.ministry_project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ, opened from the NotificationsActivity tab, builds one expansion panel per question of GetFaq; a header opens and shuts its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest extends AppTest {

    @Test
    public void faqBuildsOnePanelPerQuestionThatOpensAndShuts() {
        NotificationsActivity tab = open(NotificationsActivity.class, new Intent());
        // The handler takes a view it does not need, so null is enough to start FaqActivity.
        tab.OnShowQuestion(null);
        FaqActivity faq = open(FaqActivity.class, next(tab));
        ViewGroup panels = faq.findViewById(R.id.dynamicLayoutContainer);
        // The questions arrive in the background, so the test waits until the first panel is
        // added.
        await(() -> panels.getChildCount() > 0);

        // Six children means three questions, each a header followed by its answer.
        assertEquals(6, panels.getChildCount());   // each header, then its answer
        ExpansionHeader first = (ExpansionHeader) panels.getChildAt(0);
        assertEquals("كيف أنشئ حساباً؟", ((TextView) first.findViewById(R.id.headetTitle1)).getText().toString());
        // Each answer line is built as a bullet, the text, then two line separators.
        String answer = " •  من الشاشة الرئيسية اختر إنشاء حساب ثم نوع المستخدم " + System.lineSeparator() + System.lineSeparator();
        assertEquals(answer, ((TextView) first.findViewById(R.id.content)).getText().toString());
        ExpansionLayout firstAnswer = (ExpansionLayout) panels.getChildAt(1);
        // Inside the expansion layout the answer's TextView is found under id 0.
        assertEquals(answer, ((TextView) firstAnswer.findViewById(0)).getText().toString());
        // The odd positions 1, 3 and 5 are the answers, and all start hidden.
        for (int i = 1; i < 6; i += 2) assertEquals(View.GONE, panels.getChildAt(i).getVisibility());

        first.performClick();
        assertEquals(View.VISIBLE, firstAnswer.getVisibility());
        // Opening the first answer leaves the second question's answer, at index 3, closed.
        assertEquals(View.GONE, panels.getChildAt(3).getVisibility());
        first.performClick();
        assertEquals(View.GONE, firstAnswer.getVisibility());
        faq.findViewById(R.id.backImageView).performClick();
        assertTrue(faq.isFinishing());
    }
}
