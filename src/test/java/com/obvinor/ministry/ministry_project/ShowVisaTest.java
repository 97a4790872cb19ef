/*
 * Follows the visa card from the link on UserTypeActivity to ShowVisaDetails, then checks its
 * sections, its ##n## links and its two buttons. The card model arrives in the Card extra. The
 * test edits a detail of it and reopens the screen with a copied intent. tapLink is shared with
 * ServiceCardsTest.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.ListOfDataActivity;
import com.obvinor.ministry.ministry_project.Activity.ShowVisaDetails;
import com.obvinor.ministry.ministry_project.Activity.UserTypeActivity;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.PurpleDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The visa card (getServiceCardNew "VISA") from the eligibility questions' link to ShowVisaDetails. */
@RunWith(RobolectricTestRunner.class)
public class ShowVisaTest extends AppTest {

    /**
     * Runs the first ClickableSpan's onClick directly; it throws ClassCastException when the text
     * is not Spanned, and ArrayIndexOutOfBoundsException when the text holds no clickable span.
     */
    static void tapLink(TextView view) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[0].onClick(view);
    }

    private static TextView section(Activity a, int layout, int id) {
        // Searches one include layout first, because firstLayout and secondLayout reuse the same
        // inner ids.
        return a.findViewById(layout).findViewById(id);
    }

    @Test
    public void visaCardShowsItsSectionsAndLinks() {
        UserTypeActivity userType = open(UserTypeActivity.class, new Intent());
        // The info link fetches the VISA card before starting ShowVisaDetails, so the started
        // intent is awaited.
        tapLink(userType.findViewById(R.id.showInfoTextView));
        Intent[] card = new Intent[1];
        await(() -> (card[0] = next(userType)) != null);
        assertEquals(ShowVisaDetails.class.getName(), card[0].getComponent().getClassName());

        ShowVisaDetails visa = open(ShowVisaDetails.class, card[0]);
        assertTrue(section(visa, R.id.firstLayout, R.id.headetTitle1).getText().toString().contains("التأشيرة الإلكترونية للزوار"));
        TextView about = section(visa, R.id.firstLayout, R.id.content);
        assertTrue(about.getText().toString().contains("راجع  بوابة الوزارة"));
        // The first section has no sub content, so its subContent view is gone.
        assertEquals(View.GONE, section(visa, R.id.firstLayout, R.id.subContent).getVisibility());
        assertEquals(" • الوثائق المطلوبة", section(visa, R.id.secondLayout, R.id.headetTitle1).getText().toString());
        assertTrue(section(visa, R.id.secondLayout, R.id.content).getText().toString().contains("صورة جواز السفر"));

        tapLink(about);
        // The portal link opens ListOfDataActivity to load getLinkList for list key 1 of service
        // IVIR.
        Intent list = next(visa);
        assertEquals(ListOfDataActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("getLinkList", list.getStringExtra("web_method_name"));
        assertEquals("1", list.getStringExtra("ListKey"));
        assertEquals("IVIR", list.getStringExtra("ServiceCode"));

        visa.findViewById(R.id.startServiceButton).performClick();
        // On this card both start and back only finish the screen; a second copy is opened to try
        // back.
        assertTrue(visa.isFinishing());
        ShowVisaDetails again = open(ShowVisaDetails.class, card[0]);
        again.findViewById(R.id.backImageView).performClick();
        assertTrue(again.isFinishing());

        // a linked text of a numbered item, "1) ...", is shown as written
        NewCardDataModel numbered = (NewCardDataModel) card[0].getSerializableExtra("Card");
        // The first detail of the first section holds the ##1## portal link tapped above.
        PurpleDetail portal = numbered.getServiceCardNew().getDetails().get(0).getDetails().get(0);
        // Only the link text gains the 1) prefix; both markers stay in place.
        portal.setDescrAr(portal.getDescrAr().replace("##1##بوابة", "##1##1) بوابة"));
        ShowVisaDetails linked = open(ShowVisaDetails.class, new Intent(card[0]).putExtra("Card", numbered));
        assertTrue(section(linked, R.id.firstLayout, R.id.content).getText().toString().contains("1) بوابة الوزارة"));

        // two links, the first one's text broken over two lines: the second link still sends its own key
        portal.setDescrAr("راجع ##1##بوابة\nالوزارة##1## أو ##2##قائمة الدول##2##");
        ShowVisaDetails twoLinks = open(ShowVisaDetails.class, new Intent(card[0]).putExtra("Card", numbered));
        tapLink(section(twoLinks, R.id.firstLayout, R.id.content));
        assertEquals("2", next(twoLinks).getStringExtra("ListKey"));
    }
}
