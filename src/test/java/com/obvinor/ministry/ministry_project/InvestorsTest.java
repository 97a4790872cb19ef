/*
 * Opens the investors page from HomeActivity and checks what FacilitiesGrantedInvestorsActivity
 * shows: its loaded text, cut short with a "read more" ending, and one button per link. Clicking a
 * link button starts an ACTION_VIEW intent with that link's address.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.FacilitiesGrantedInvestorsActivity;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home -> facilities for investors: the page text in the current language and one button per link. */
@RunWith(RobolectricTestRunner.class)
public class InvestorsTest extends AppTest {

    @Test
    public void investorPageShowsTextAndOpensEachLink() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The handler does not use its view, so null is enough to start loading the page.
        home.onFacilitiesGrantedInvestorsClicked(null);
        Intent[] page = new Intent[1];
        // A one-element array lets the lambda keep the intent, which appears only after the page's
        // content has loaded.
        await(() -> (page[0] = next(home)) != null);
        assertEquals(FacilitiesGrantedInvestorsActivity.class.getName(), page[0].getComponent().getClassName());

        FacilitiesGrantedInvestorsActivity investors = open(FacilitiesGrantedInvestorsActivity.class, page[0]);
        TextView text = investors.findViewById(R.id.headerTextDecriptionTextView);
        await(() -> text.getText().toString().endsWith(" إاقرا المزيد ..."));     // longer than ten lines: cut, with "read more"
        assertTrue(text.getText().toString().startsWith("تسهيلات خاصة بالمستثمرين: إقامة للمستثمر وعائلته"));
        ViewGroup links = investors.findViewById(R.id.units_group);
        // The page has two links, and the second one is checked by its label and then clicked.
        assertEquals(2, links.getChildCount());
        Button second = (Button) links.getChildAt(1);
        assertEquals("وزارة الصناعة والتجارة", second.getText().toString());
        second.performClick();
        Intent view = next(investors);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The intent carries the link's own address as its data, for whatever app handles viewing
        // it.
        assertEquals("https://www.mit.gov.jo", view.getDataString());
    }
}
