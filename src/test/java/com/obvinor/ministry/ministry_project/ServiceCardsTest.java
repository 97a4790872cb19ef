/*
 * Checks the service card screens and the small info popups under Robolectric. Each test triggers
 * a card from the screen or the AppUtil call that asks for it, catches the started intent, and
 * opens the target activity with that same intent. Sections are read by include layout and inner
 * view id. The card travels as a serialized NewCardDataModel in the Card extra. Tests edit a
 * detail's Arabic description, then reopen the card with a copy of the intent to try the ##n##
 * link markup.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.AvailableServicesActivity;
import com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup;
import com.obvinor.ministry.ministry_project.Activity.FirstStepRegistration;
import com.obvinor.ministry.ministry_project.Activity.NewAccount;
import com.obvinor.ministry.ministry_project.Activity.RegistrationAppCard;
import com.obvinor.ministry.ministry_project.Activity.ShowAppCardPopupActivity;
import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivity;
import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivityWithExtra;
import com.obvinor.ministry.ministry_project.Activity.ShowInfoNationalityDialogActivity;
import com.obvinor.ministry.ministry_project.Activity.UserTypeActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.PurpleDetail;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Service cards (getServiceCard, getServiceCardNew, getServiceCardSummary) and the info popups. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCardsTest extends AppTest {

    /**
     * Polls until next() yields an intent; the one-element array keeps the intent found inside the
     * lambda, so next() is not called a second time to fetch it.
     */
    private static Intent awaitNext(Activity from) {
        Intent[] got = new Intent[1];
        await(() -> (got[0] = next(from)) != null);
        return got[0];
    }

    /**
     * Looks inside one include layout first, because several includes reuse the same inner ids
     * such as headetTitle1 and content.
     */
    private static String text(Activity a, int layout, int id) {
        return ((TextView) a.findViewById(layout).findViewById(id)).getText().toString();
    }

    @Test
    public void registrationCardFromNewAccountLeadsToTheFirstStep() {
        NewAccount account = open(NewAccount.class, new Intent());
        // The person entry starts the registration card only after its card data arrives, so the
        // intent is awaited rather than read at once.
        account.findViewById(R.id.person_linear).performClick();
        Intent card = awaitNext(account);
        assertEquals(RegistrationAppCard.class.getName(), card.getComponent().getClassName());

        RegistrationAppCard registration = open(RegistrationAppCard.class, card);
        assertEquals(" • الوثائق المطلوبة", text(registration, R.id.secondLayout, R.id.headetTitle1));
        assertTrue(text(registration, R.id.secondLayout, R.id.content).startsWith(" • صورة جواز السفر"));
        registration.findViewById(R.id.startServiceButton).performClick();
        // The start button leads on to FirstStepRegistration and passes the card's Guid extra
        // through unchanged.
        Intent first = next(registration);
        assertEquals(FirstStepRegistration.class.getName(), first.getComponent().getClassName());
        assertEquals(card.getStringExtra("Guid"), first.getStringExtra("Guid"));

        // A second screen opened from the same intent is used to try the back arrow, which starts
        // NewAccount.
        RegistrationAppCard again = open(RegistrationAppCard.class, card);
        again.findViewById(R.id.backImageView).performClick();
        assertEquals(NewAccount.class.getName(), next(again).getComponent().getClassName());

        // a linked text of a numbered item, "1) ...", is shown as written
        NewCardDataModel numbered = (NewCardDataModel) card.getSerializableExtra("Card");
        // The first detail of the second section is the passport item that the content view showed
        // above.
        PurpleDetail passport = numbered.getServiceCardNew().getDetails().get(1).getDetails().get(0);
        // ##1## markers around the whole text make it one link with key 1; the test checks that
        // the 1) numbering prefix is still shown.
        passport.setDescrAr("##1##1) " + passport.getDescrAr() + "##1##");
        // new Intent(card) copies every extra, and only Card is replaced by the edited model.
        RegistrationAppCard linked = open(RegistrationAppCard.class, new Intent(card).putExtra("Card", numbered));
        assertTrue(text(linked, R.id.secondLayout, R.id.content).contains("1) صورة جواز السفر"));

        // two links, the first one's text broken over two lines: the second link still sends its own key
        passport.setDescrAr("##1##صورة\nجواز السفر##1## أو ##2##وثيقة السفر##2##");
        RegistrationAppCard twoLinks = open(RegistrationAppCard.class, new Intent(card).putExtra("Card", numbered));
        ShowVisaTest.tapLink(twoLinks.findViewById(R.id.secondLayout).findViewById(R.id.content));
        assertEquals("2", next(twoLinks).getStringExtra("ListKey"));
    }

    @Test
    public void cardWithSummarySlidesAndFinishesAsPopup() {
        Activity wizard = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is enough as the caller, because the test only reads the intent that
        // getAppCard starts once the VVIT card has loaded.
        AppUtil.getAppCard("VVIT", wizard);
        Intent card = awaitNext(wizard);
        assertEquals(ExpansionPanelSampleActivityViewGroup.class.getName(), card.getComponent().getClassName());

        ExpansionPanelSampleActivityViewGroup panels = open(ExpansionPanelSampleActivityViewGroup.class, card);
        assertEquals(" • تأشيرة زيارة للمستثمرين والسياح", text(panels, R.id.firstLayout, R.id.headetTitle1));
        assertEquals(" • الوثائق المطلوبة", text(panels, R.id.secondLayout, R.id.headetTitle1));
        assertTrue(text(panels, R.id.secondLayout, R.id.content).contains(" • صورة شخصية"));
        // With a summary, the fee appears as a slide: the title view carries the fee heading and
        // the subtitle the amount in dinars.
        assertEquals("الرسوم", text(panels, R.id.imageSlider, R.id.titleText));
        assertTrue(text(panels, R.id.imageSlider, R.id.subTitleText).contains("دينار أردني"));
        Button start = panels.findViewById(R.id.startServiceButton);
        // Opened from getAppCard, the start button reads finish, and clicking it only closes the
        // card.
        assertEquals(panels.getString(R.string.finish), start.getText().toString());
        start.performClick();
        assertTrue(panels.isFinishing());

        // two links, the first one's text broken over two lines: the second link still sends its own key
        NewCardDataModel linked = (NewCardDataModel) card.getSerializableExtra("Card");
        // The same edit as the registration test makes, applied to the first detail of this card's
        // second section.
        linked.getServiceCardNew().getDetails().get(1).getDetails().get(0).setDescrAr("##1##صورة\nشخصية##1## أو ##2##جواز السفر##2##");
        ExpansionPanelSampleActivityViewGroup twoLinks = open(ExpansionPanelSampleActivityViewGroup.class, new Intent(card).putExtra("Card", linked));
        ShowVisaTest.tapLink(twoLinks.findViewById(R.id.secondLayout).findViewById(R.id.content));
        assertEquals("2", next(twoLinks).getStringExtra("ListKey"));
    }

    @Test
    public void cardPopupListsTheServiceDocuments() {
        Activity wizard = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtil.showCardPopup1("RIIR", wizard, false, true);
        // The popup's intent is read at once, with no await, so it is started before its documents
        // load.
        ShowAppCardPopupActivity popup = open(ShowAppCardPopupActivity.class, next(wizard));
        ListView list = popup.findViewById(R.id.list);
        // The adapter is set only once the documents arrive; its first item then begins with the
        // required-documents heading and a dash.
        await(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getCount() > 4);
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("الوثائق المطلوبة - "));
    }

    @Test
    public void availableServicesShowTheRefusalAndReturnLogin() throws Exception {
        // The IVIR validation response for nationality 104 is handed straight to UserTypeActivity,
        // as its own call would hand it.
        JSONObject refusal = NotificationsTest.post("IVIRValidation", new JSONObject().put("NationalityCode", "104"), null);
        UserTypeActivity userType = open(UserTypeActivity.class, new Intent());
        // This starts AvailableServicesActivity with the response, whose info message and one
        // listed service are checked below.
        userType.openSomeActivityForResult(refusal);
        AvailableServicesActivity services = open(AvailableServicesActivity.class, next(userType));
        assertEquals(refusal.getJSONObject("info").getString("aMsg"), text(services, R.id.infoViewInclude, R.id.rowInfoDescriptionTetview));
        assertEquals(1, ((ListView) services.findViewById(R.id.listview)).getAdapter().getCount());
        // The handler is given a null view, since it does not use one; it ends the screen with
        // RESULT_OK and the action extra login.
        services.onRequestLoginClicked(null);
        assertEquals(Activity.RESULT_OK, shadowOf(services).getResultCode());
        assertEquals("login", shadowOf(services).getResultIntent().getStringExtra("action"));
    }

    @Test
    public void infoPopupsShowWhatTheCallerPassesAndClose() {
        ShowInfoDialogActivityWithExtra notes = open(ShowInfoDialogActivityWithExtra.class, new Intent().putExtra("extra", "Bring the original passport"));
        // The extra string is shown exactly as passed.
        assertEquals("Bring the original passport", ((TextView) notes.findViewById(R.id.infoText)).getText().toString());
        notes.findViewById(R.id.exitImageView).performClick();
        assertTrue(notes.isFinishing());

        String foreignId = ((TextView) open(ShowInfoNationalityDialogActivity.class, new Intent()).findViewById(R.id.infoText)).getText().toString();
        // Without an extra the nationality popup shows the foreign-number text; with the extra 666
        // it shows the passport-serial text, so the extra selects the explanation.
        String serial = ((TextView) open(ShowInfoNationalityDialogActivity.class, new Intent().putExtra("extra", "666")).findViewById(R.id.infoText)).getText().toString();
        assertTrue(foreignId.startsWith("الرقم الشخصي للأجانب") && serial.startsWith("الرقم التسلسلي للجواز"));

        ShowInfoDialogActivity residency = open(ShowInfoDialogActivity.class, new Intent());
        // The residency popup needs no extra and always shows its fixed text.
        assertTrue(((TextView) residency.findViewById(R.id.infoText)).getText().toString().startsWith("رقم اذن الاقامة"));
    }
}
