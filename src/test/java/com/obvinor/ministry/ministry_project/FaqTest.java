package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.obvinor.ministry.ministry_project.Activity.FaqActivity;
import com.obvinor.ministry.ministry_project.Activity.NotificationsActivity;
import com.obvinor.ministry.ministry_project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ, opened from the NotificationsActivity tab, builds one expansion panel per question of GetFaq. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest extends AppTest {

    @Test
    public void faqBuildsOnePanelPerQuestion() {
        NotificationsActivity tab = open(NotificationsActivity.class, new Intent());
        tab.OnShowQuestion(null);
        FaqActivity faq = open(FaqActivity.class, next(tab));
        ViewGroup panels = faq.findViewById(R.id.dynamicLayoutContainer);
        await(() -> panels.getChildCount() > 0);

        assertEquals(3, panels.getChildCount());
        ExpansionHeader first = (ExpansionHeader) panels.getChildAt(0);
        assertEquals("كيف أنشئ حساباً؟", ((TextView) first.findViewById(R.id.headetTitle1)).getText().toString());
        assertEquals(" •  من الشاشة الرئيسية اختر إنشاء حساب ثم نوع المستخدم " + System.lineSeparator() + System.lineSeparator(),
                ((TextView) first.findViewById(R.id.content)).getText().toString());
        faq.findViewById(R.id.backImageView).performClick();
        assertTrue(faq.isFinishing());
    }
}
