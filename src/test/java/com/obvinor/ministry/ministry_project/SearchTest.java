/*
 * Drives the applications search screen under Robolectric against the backend that
 * AppTest.callBackend reaches. Static helpers first log a user in and create sent applications
 * through JSON calls. Then ApplicationsSearch is opened, and its list rows are counted or clicked.
 * Every fixture must exist before a screen is opened: the row-buttons test opens a new screen to
 * see applications made after the previous one opened. search clears the adapter before each
 * click, so await only sees the new result. pickType answers the type picker's started-for-result
 * intent directly, without driving ListOfDataActivity.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.ApplicationsSearch;
import com.obvinor.ministry.ministry_project.Activity.DetailsActivity;
import com.obvinor.ministry.ministry_project.Activity.ListOfDataActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewApplication;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** My applications: MainScreen opens the search, each search type filters, a row's buttons act on the application. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    // ---- setup through the stand-in's own JSON endpoints (what the sign-up, log-in and wizard screens send)

    static JSONObject call(String method, JSONObject body, String token) throws Exception {
        // Passes straight through to callBackend so the setup helpers read like the screens'
        // requests; the token is null for calls made before sign-in, as eVisa's GenerateCaptcha
        // call shows.
        return callBackend(method, body, token);
    }

    /** Sara, signed up and logged in (AppTest.signUpAndLogIn); returns her token. */
    static String logIn() throws Exception {
        // Every test calls this first, and the no-applications test expects an empty list right
        // after it, so each test must begin with no applications for this fixed user.
        return signUpAndLogIn(new JSONObject().put("Username", "sara@mail.example").put("Password", "Secret#123").put("MobileNumber", "0790000001")
                .put("NationalityCode", "102").put("FirstName", "Sara").put("FamilyName", "Haddad")).getToken();
    }

    /** A visit visa with one applicant, sent to the ministry; returns its Application (status 105: payment way pending). */
    static JSONObject sentVisa(String token, String firstName) throws Exception {
        // Gives the applicant the same nationality code, 102, that logIn signs the user up with.
        return sentVisa(token, firstName, "102");
    }

    static JSONObject sentVisa(String token, String firstName, String nationality) throws Exception {
        // Creates an empty VIRS draft at stage 1 with an empty ApplicationId, then reads back the
        // id the server assigned; the next two calls need that id.
        String id = call("createApplication", new JSONObject().put("ServiceCode", "VIRS").put("ApplicationId", "").put("Stage", "1"), token)
                .getJSONObject("Application").getString("ApplicationId");
        // Adds the single applicant, marked as owner with IsAppOwner 1; its first name is what the
        // name searches in the first test match.
        call("createApplicant", new JSONObject().put("ApplicationId", id).put("PersonalInfo", new JSONObject().put("FirstName", firstName)
                .put("FamilyName", "Haddad").put("NationalityCode", nationality).put("IsAppOwner", "1")), token);
        // The returned Application carries the ApplicationCode that the number search and
        // Main.ministryAsks use.
        return call("SendApplication", new JSONObject().put("ApplicationId", id).put("Remarks", ""), token).getJSONObject("Application");
    }

    /** An e-visa as the IVIR screen sends it (captcha solved); with a token the user owns it. Status 4, awaiting payment. */
    static JSONObject eVisa(String token) throws Exception {
        // The captcha answer is read back from Main.lastCaptcha, so no other captcha may be
        // generated between this call and the send below.
        String guid = call("GenerateCaptcha", new JSONObject(), null).getString("Guid");
        // Nationality 103 and the applicant Mona differ from the VIRS fixtures, so this
        // application appears as a row of its own.
        return call("SendIVIRApplication", new JSONObject().put("NationalityCode", "103").put("FirstName", "Mona").put("FamilyName", "Adel")
                .put("DataOfBirth", "02-02-1990").put("IdNumber", "A7654321").put("ExpiryDate", "01-01-2035").put("VisaPeriodCode", "1")
                .put("MobileNumber", "00201000000000").put("EmailAddress", "mona@mail.example").put("CaptchaGUID", guid)
                .put("CaptchaCode", Main.lastCaptcha()), token).getJSONObject("Application");
    }

    static String status(String token, String id) throws Exception {
        // The close test polls this, because the screen's close request completes after the click
        // returns.
        return call("viewApplication", new JSONObject().put("ApplicationId", id), token).getJSONObject("Application").getString("StatusCode");
    }

    static Dialog shownDialog() {
        // Robolectric keeps only the latest dialog, and that may be a progress dialog, so callers
        // check for R.id.message before reading a message.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        // Throws a NullPointerException when no dialog has been shown or the latest one has no
        // R.id.message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    static ApplicationsSearch searchScreen() {
        // Opens a new search screen with an explicit intent, skipping MainScreen; it loads the
        // user's applications as it opens.
        return open(ApplicationsSearch.class, new Intent(RuntimeEnvironment.getApplication(), ApplicationsSearch.class));
    }

    static int rows(ApplicationsSearch s) {
        ListView list = s.findViewById(R.id.list);
        // A null adapter counts as zero, which is the state search sets before every click.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static View row(ApplicationsSearch s, int pos) {
        ListView list = s.findViewById(R.id.list);
        // Builds the row view straight from the adapter, passing no recycled view, so the row
        // exists without the ListView laying it out; clicks on it run the adapter's listeners.
        return list.getAdapter().getView(pos, null, list);
    }

    /** The search type picker (ListOfDataActivity, request 1001) answers with a code. */
    static void pickType(ApplicationsSearch s, String code) {
        // Clicking the type field starts the picker for a result; that intent is taken off the
        // queue here, so later next() calls do not see it.
        s.findViewById(R.id.searchType_editText).performClick();
        // Answers with RESULT_OK plus desc and code extras, the shape of the picker's reply, so
        // the screen's result handler records the chosen type.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("desc", "type " + code).putExtra("code", code));
    }

    /**
     * Cannot be used for a search expected to find nothing: await also needs a count above zero.
     */
    static void search(ApplicationsSearch s, int expectedRows) {
        ((ListView) s.findViewById(R.id.list)).setAdapter(null);
        // The adapter was cleared just before this click, so rows() reads 0 until this search's
        // result arrives.
        s.findViewById(R.id.search_Linear).performClick();
        await(() -> rows(s) == expectedRows && rows(s) > 0);
    }

    @Test
    public void mainScreenOpensMyApplicationsAndEachSearchTypeFilters() throws Exception {
        String token = logIn();
        // Two visas, with applicants Sara and Omar and both at status 105, give each search type
        // one case that keeps a single row and one that keeps both.
        JSONObject a = sentVisa(token, "Sara");
        sentVisa(token, "Omar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE);

        MainScreen main = open(MainScreen.class, new Intent(RuntimeEnvironment.getApplication(), MainScreen.class));
        // The my-applications entry starts ApplicationsSearch; that same intent is used to open
        // the screen, so any extras MainScreen sets reach it.
        main.findViewById(R.id.main_linear2).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toSearch = next(main);
        assertEquals(ApplicationsSearch.class.getName(), toSearch.getComponent().getClassName());

        ApplicationsSearch s = open(ApplicationsSearch.class, toSearch);
        // Before any type is chosen, the screen lists all of the user's applications: two here.
        await(() -> rows(s) == 2);

        EditText input = s.findViewById(R.id.enterReqNumber_editText);
        // The real picker is opened once, and a filter is typed into it before its list loads, to
        // exercise that path; its answer is not used, because pickType replies for it.
        s.findViewById(R.id.searchType_editText).performClick();
        ListOfDataActivity types = open(ListOfDataActivity.class, shadowOf(s).getNextStartedActivityForResult().intent);
        ((EditText) types.findViewById(R.id.searchEdit)).setText("0");     // typed before the list arrives
        pickType(s, "0");
        // Type 0 matches the application code, so Sara's visa code leaves one row.
        input.setText(a.getString("ApplicationCode"));
        search(s, 1);
        pickType(s, "1");
        input.setText("Visit visa");
        // The service code goes in the tag next to the label, as a picker would set both; both
        // visas are VIRS, so two rows remain.
        input.setTag("VIRS");
        search(s, 2);
        pickType(s, "2");
        input.setText("Omar");
        // Type 2 with Omar keeps only Omar's visa.
        search(s, 1);
        pickType(s, "3");
        input.setText("pending");
        // Type 3 takes the status code from the tag; both visas were sent and sit at 105, so both
        // stay.
        input.setTag("105");
        search(s, 2);
        pickType(s, "4");
        input.setText("Sara");
        // Type 4 with Sara keeps only Sara's visa.
        search(s, 1);
        pickType(s, "5");
        ((EditText) s.findViewById(R.id.startDate_edit)).setText("01-01-2000");
        // Type 5 searches from a start date; 01-01-2000 lies before both applications were made,
        // so both rows stay.
        search(s, 2);
    }

    @Test
    public void noApplicationsShowsNoneAndATypedSearchNeedsItsInput() throws Exception {
        logIn();
        ApplicationsSearch s = searchScreen();
        await(() -> shownDialog() != null && shownDialog().findViewById(R.id.message) != null);   // the message, not the progress dialog
        // The screen shows this message once its load returns with no applications.
        assertEquals("لا يوجد طلبات لهذا المستخدم", dialogText());
        shownDialog().dismiss();

        pickType(s, "0");
        // No await follows the click, so the empty-number check runs on the click itself and sends
        // no search.
        s.findViewById(R.id.search_Linear).performClick();
        assertEquals(s.getString(R.string.choose_reqNumber_first), dialogText());
        pickType(s, "5");
        // Type 5 with no start date is refused in the same way, with the choose-date message.
        s.findViewById(R.id.search_Linear).performClick();
        assertEquals(s.getString(R.string.choose_date_first), dialogText());
    }

    @Test
    public void backArrowReturnsToMainScreen() throws Exception {
        logIn();
        ApplicationsSearch s = searchScreen();
        // The back arrow both starts MainScreen and finishes the search screen.
        s.findViewById(R.id.onBackImageBtn).performClick();
        assertEquals(MainScreen.class.getName(), next(s).getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void rowButtonsViewCopyCloseAndDetails() throws Exception {
        String token = logIn();
        // A draft left at stage 1 and never sent; its code is compared with what the show button
        // passes on.
        String draft = call("createApplication", new JSONObject().put("ServiceCode", "VIRS").put("ApplicationId", "").put("Stage", "1"), token)
                .getJSONObject("Application").getString("ApplicationCode");
        JSONObject asked = sentVisa(token, "Sara");
        // Status 37 with a remark is the state whose row the test later uses for the upload
        // action.
        Main.ministryAsks(asked.getString("ApplicationCode"), "37", "Attach the lease");
        JSONObject ivir = eVisa(token);

        ApplicationsSearch s = searchScreen();
        await(() -> rows(s) == 3);
        // rows come in creation order: the draft, the visa the ministry asks documents for, the e-visa
        row(s, 0).findViewById(R.id.showReq_tv).performClick();
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent view = next(s);
        assertEquals(NewApplication.class.getName(), view.getComponent().getClassName());
        com.obvinor.ministry.ministry_project.DataModel.newApplicationModel opened =
                (com.obvinor.ministry.ministry_project.DataModel.newApplicationModel) view.getSerializableExtra("ApplicationObject");
        assertEquals(draft, opened.getCode());
        assertEquals("0", opened.getInstant());     // the draft is not urgent; its encoded id is not the urgent flag

        // Each action gets a new screen, so its started intent is the only one on that activity's
        // queue.
        ApplicationsSearch s2 = searchScreen();
        await(() -> rows(s2) == 3);
        row(s2, 1).findViewById(R.id.copyReq_tv).performClick();     // the adapter keeps this button hidden; its listener is what runs
        await(() -> shadowOf(s2).peekNextStartedActivity() != null);
        assertEquals(NewApplication.class.getName(), next(s2).getComponent().getClassName());

        ApplicationsSearch s3 = searchScreen();
        // Four rows now: the copy made above was added as an application, and it sorts after the
        // three earlier ones, so rows 1 and 2 are unchanged.
        await(() -> rows(s3) == 4);
        row(s3, 1).findViewById(R.id.paymentNum).performClick();   // "upload document" of status 37
        Intent details = next(s3);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // AppID carries the application's id, not its ApplicationCode.
        assertEquals(asked.getString("ApplicationId"), details.getStringExtra("AppID"));

        row(s3, 2).findViewById(R.id.deleteReq_tv).performClick();  // the e-visa awaiting payment may be closed
        // Closing asks for confirmation first; yes sends the close request.
        shownDialog().findViewById(R.id.yesBtn).performClick();
        // Polls viewApplication until the e-visa's status reads 30; a checked exception becomes an
        // AssertionError, because the await lambda cannot throw it.
        await(() -> { try { return status(token, ivir.getString("ApplicationId")).equals("30"); } catch (Exception e) { throw new AssertionError(e); } });
    }
}
