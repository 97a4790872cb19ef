/*
 * Walks NewApplication's flows end to end against the backend: choosing a category and service,
 * saving stage one, adding and deleting applicants through UserRecall, and the screens some
 * services open. List fields all work one way: a setValueGroup1 or setValueGroup call starts
 * ListOfDataActivity, then pick finds the row with the wanted code, taps it and feeds the result
 * back to the caller. The helpers build on each other. logIn signs a user up; stageOne or chosen
 * fill the first rows; ownerForm and addOwner add to stageOne's saved application; applicants
 * reads the saved applicants back through viewApplication. Application state lives in the static
 * NewApplication.applicationDataModel, so assertions read that shared model.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.ListOfDataActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewApplication;
import com.obvinor.ministry.ministry_project.Activity.UserRecall;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Picking a service in NewApplication and the generic application's stages, applicants and deletion. */
@RunWith(RobolectricTestRunner.class)
public class NewApplicationTest extends AppTest {

    @Test
    public void pickAServiceCreateTheApplicationAndAddTheOwner() throws Exception {
        logIn();
        NewApplication app = stageOne();
        // The service code is read from the static model that the VIRS pick filled.
        assertEquals("VIRS", NewApplication.applicationDataModel.getService_Type_Code());

        // Menu item 1 adds the owner. Its UserRecall Intent sets IsAppOwner to "1" and carries the
        // logged-in user's data, so the first name matches the signup.
        app.findViewById(R.id.menu_item1).performClick();
        // The owner screen starts only after work that finishes later, so the start is awaited
        // instead of read at once.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent owner = next(app);
        assertEquals(UserRecall.class.getName(), owner.getComponent().getClassName());
        assertEquals("1", owner.getStringExtra("IsAppOwner"));
        assertEquals("أحمد", ((ExpandapleResultHolderModel) owner.getSerializableExtra("UTDI_Data")).getUserInfoQuestionDataModel().getFirst_Name());
    }

    @Test
    public void deletingTheApplicationAsksFirst() throws Exception {
        logIn();
        NewApplication app = stageOne();
        // The id is kept so the backend can be asked afterwards whether the application still
        // exists.
        String id = NewApplication.applicationDataModel.getApplicationID();
        app.findViewById(R.id.deleteApplication).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("هل أنت متأكد من حذف الطلب؟", ((android.widget.TextView) ask.findViewById(R.id.message)).getText().toString());
        // No leaves the application in place and starts nothing.
        ask.findViewById(R.id.noBtn).performClick();
        assertNull(shadowOf(app).peekNextStartedActivity());

        app.findViewById(R.id.deleteApplication).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainScreen.class.getName(), next(app).getComponent().getClassName());
        // After yes the app returns to MainScreen, and viewApplication on the kept id now answers
        // with an error.
        assertTrue(call("viewApplication", new JSONObject().put("ApplicationId", id)).has("error"));
    }

    @Test
    public void aNationalityTheServiceRefusesIsCleared() throws Exception {
        logIn();
        NewApplication app = stageOne();
        app.findViewById(R.id.menu_item2).performClick();
        Intent add = next(app);
        assertEquals(UserRecall.class.getName(), add.getComponent().getClassName());
        UserRecall recall = open(UserRecall.class, add);
        // The form model is taken by reflection before the nationality pick. The same object is
        // then checked for the code the pick stored or cleared.
        ExpandapleResultHolderModel applicant = form(recall);

        // Group 0, child 0 opens the nationality list for the VIRS service. Code 104 is one the
        // service refuses, so a message shows and the stored code is left empty.
        recall.setValueGroup(0, 0, "", 0, "VIRS");
        pick(recall, "104");
        await(() -> message() != null && message().contains("هذه الجنسية"));
        assertEquals("", applicant.getUserInfoQuestionDataModel().getCurrent_Nationality_code());

        // The same row again with an allowed code stores it. The wait covers the check that runs
        // before storing.
        recall.setValueGroup(0, 0, "", 0, "VIRS");
        pick(recall, "103");
        await(() -> "103".equals(applicant.getUserInfoQuestionDataModel().getCurrent_Nationality_code()));
    }

    @Test
    public void theApplicantScreenKnowsTheNationalitiesNotAllowedToApply() throws Exception {
        logIn();
        NewApplication app = stageOne();
        app.findViewById(R.id.menu_item2).performClick();
        UserRecall recall = open(UserRecall.class, next(app));
        // the start-up lookup of parameter 108 ("104,105" at the stand-in) fills the list this check reads
        await(() -> AppUtil.getArrNatonalityNotAllowedCreateApplication() != null);
        // checkNationalities returns false for a code in the refused list and true for a code
        // outside it.
        assertFalse(recall.checkNationalities("104"));
        assertTrue(recall.checkNationalities("101"));
    }

    @Test
    public void theSavedOwnerJoinsTheApplicantsAndNextOpensTheDocuments() throws Exception {
        logIn();
        NewApplication app = stageOne();
        // With no applicant yet, next only shows the message and starts nothing.
        app.findViewById(R.id.next_layout).performClick();
        assertEquals("Please add at least one applicant", message());
        assertNull(shadowOf(app).peekNextStartedActivity());

        addOwner(app);
        // After addOwner the applicant is both in the shared model and saved on the backend.
        assertEquals(1, NewApplication.applicationDataModel.getApplicantrr().size());
        assertEquals(1, applicants().length());
        app.findViewById(R.id.next_layout).performClick();
        assertEquals(com.obvinor.ministry.ministry_project.Activity.ApplicationDocument.class.getName(), next(app).getComponent().getClassName());
    }

    @Test
    public void anApplicantIsDeletedAfterAsking() throws Exception {
        logIn();
        NewApplication app = stageOne();
        addOwner(app);
        ListView list = app.findViewById(R.id.list);
        // A row for position 0 is built straight from the adapter, and its delete view acts on
        // that applicant.
        android.view.View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.delete).performClick();
        assertEquals("هل أنت متأكد من عملية الحذف؟", message());
        // No keeps the applicant in the model.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.noBtn).performClick();
        assertEquals(1, NewApplication.applicationDataModel.getApplicantrr().size());

        row.findViewById(R.id.delete).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // Yes deletes the applicant on the backend as well. The model empties once that call
        // returns.
        await(() -> NewApplication.applicationDataModel.getApplicantrr().isEmpty());
        assertEquals(0, applicants().length());
    }

    @Test
    public void changingTheApplicationTypeAfterApplicantsAsksThenResends() throws Exception {
        logIn();
        NewApplication app = stageOne();
        addOwner(app);
        app.onBackPressed();
        // The first-stage rows are edited again on the same instance: row 2 is picked, row 3 gets
        // an application number and row 23 saves. With an applicant already added, saving asks
        // before dropping them.
        app.setValueGroup1(2, "");
        pick(app, "2");
        app.setValueGroup1(3, "VIRS2025000777");
        app.setValueGroup1(23, "0");
        await(() -> "سيتم حذف مقدمي الطلب المضافين، هل تريد المتابعة؟".equals(message()));
        // Until yes is tapped, the backend still holds the applicant.
        assertEquals(1, applicants().length());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(() -> NewApplication.applicationDataModel.getApplicantrr().isEmpty());
        assertEquals(0, applicants().length());
    }

    @Test
    public void aRenewalOfAnApplicationNotApprovedYetIsConfirmedFirst() throws Exception {
        logIn();
        stageOne();
        // The first application's id and code are kept. The code is then given as the previous
        // application in a second one.
        String first = NewApplication.applicationDataModel.getApplicationID(), previous = NewApplication.applicationDataModel.getCode();
        // chosen opens a second NewApplication on the same service. Its save later puts a new id
        // in the shared model.
        NewApplication app = chosen("1", "VIRS");
        app.setValueGroup1(2, "");
        pick(app, "2");
        app.setValueGroup1(3, previous);
        app.setValueGroup1(4, "0");
        app.setValueGroup1(5, "");
        pick(app, "101");
        app.setValueGroup1(23, "0");
        // Saving with type 2 and the code of an application not yet approved shows a message
        // naming that code. Yes goes on and creates a new application.
        await(() -> message() != null && message().contains(previous));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        await(() -> NewApplication.applicationDataModel.getApplicationID() != null && !NewApplication.applicationDataModel.getApplicationID().isEmpty());
        assertTrue(!first.equals(NewApplication.applicationDataModel.getApplicationID()));
    }

    @Test
    public void anApplicantFoundByNumberIsReopenedAndSavedUnchanged() throws Exception {
        logIn();
        NewApplication app = stageOne();
        app.findViewById(R.id.menu_item2).performClick();
        Intent add = next(app);
        UserRecall recall = open(UserRecall.class, add);
        ((android.view.ViewGroup) recall.findViewById(R.id.segmented_control)).getChildAt(1).performClick();
        android.view.ViewGroup search = recall.findViewById(R.id.searchLayout);
        assertTrue(search.isShown());
        ((android.widget.EditText) search.findViewById(R.id.searchNumberEdit)).setText("8000456789");
        // Child 2 of the search layout runs the search. The save view shows once the found
        // applicant is loaded.
        search.getChildAt(2).performClick();
        await(() -> recall.findViewById(R.id.save_linear).isShown());
        com.obvinor.ministry.ministry_project.DataModel.UserInfoQuestionDataModel m = form(recall).getUserInfoQuestionDataModel();
        // The remaining codes are set directly on the form's model in place of using the form's
        // pickers.
        m.setMother_Nationality_Code("103");
        m.setCountry_Of_Residence_Code("103");
        m.setDepartureCountry_Code("103");
        m.setQualification_Code("1");
        m.setJob_Code("1");
        m.setRelationship_Degree_Code("7");
        m.setResidedInTheKingdom("1");     // two yes/no rows shown together: yes on the first, no on the second
        m.setHasInvestorAB("2");
        android.widget.ExpandableListView rows = recall.findViewById(R.id.simple_expandable_listview);
        // Building the child views at positions 23 and 27 of group 1 draws both yes/no rows. The
        // first shows yes as selected through the marked colour on its male view.
        android.view.View resided = rows.getExpandableListAdapter().getChildView(1, 23, false, null, rows);
        rows.getExpandableListAdapter().getChildView(1, 27, false, null, rows);
        assertEquals(0xFF871619, ((android.graphics.drawable.GradientDrawable) resided.findViewById(R.id.male).getBackground()).getColor().getDefaultColor());
        recall.findViewById(R.id.save_linear).performClick();
        await(recall::isFinishing);
        // The UserRecall result is fed back to NewApplication by hand, paired with the Intent that
        // started it.
        shadowOf(app).receiveResult(add, shadowOf(recall).getResultCode(), shadowOf(recall).getResultIntent());
        ListView list = app.findViewById(R.id.list);
        // The showApplicant view reopens the saved applicant. Saving it unchanged shows no message
        // and finishes.
        list.getAdapter().getView(0, null, list).findViewById(R.id.showApplicant).performClick();
        Intent again = next(app);
        UserRecall reopened = open(UserRecall.class, again);
        reopened.findViewById(R.id.save_linear).performClick();
        assertNull(message());
        await(reopened::isFinishing);
    }

    /**
     * Reads the saved application's applicants from the backend by the shared model's id. It
     * throws a JSONException if the answer has no Application object.
     */
    static org.json.JSONArray applicants() throws Exception {
        return call("viewApplication", new JSONObject().put("ApplicationId", NewApplication.applicationDataModel.getApplicationID()))
                .getJSONObject("Application").getJSONArray("Applicants");
    }

    @Test
    public void anAccompanyingChildIsAddedWithTheApplicant() throws Exception {
        logIn();
        NewApplication app = stageOne();
        UserRecall recall = ownerForm(app);
        android.widget.ExpandableListView groups = recall.findViewById(R.id.simple_expandable_listview);
        // The expand icon on group 3's header starts AddNewAttendant.
        groups.getExpandableListAdapter().getGroupView(3, false, null, groups).findViewById(R.id.expandIcon).performClick();
        Intent asked = next(recall);
        assertEquals(com.obvinor.ministry.ministry_project.Activity.AddNewAttendant.class.getName(), asked.getComponent().getClassName());
        com.obvinor.ministry.ministry_project.Activity.AddNewAttendant child = open(com.obvinor.ministry.ministry_project.Activity.AddNewAttendant.class, asked);
        // The attendant model is set by reflection, while the choice fields go through
        // setValueGroup as the screen's rows would.
        java.lang.reflect.Field f = child.getClass().getDeclaredField("attendantDataModel");
        f.setAccessible(true);
        com.obvinor.ministry.ministry_project.DataModel.newAttendantModel m = (com.obvinor.ministry.ministry_project.DataModel.newAttendantModel) f.get(child);
        m.setFirst_Name("ليلى");
        m.setFamily_Name("الخطيب");
        m.setFullName("ليلى أحمد الخطيب");
        // Group 2 takes a value directly and group 6 saves. Saving with no relationship shows a
        // message first.
        child.setValueGroup(2, "2");
        m.setBirth_Day("01-01-2018");
        child.setValueGroup(6, null);
        assertEquals("Please choose the relationship", message());
        // Group 5 opens the relationship list. With code 4 picked, saving finishes the screen.
        child.setValueGroup(5, "");
        pick(child, "4");
        child.setValueGroup(6, null);
        assertTrue(child.isFinishing());
        shadowOf(recall).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(3));
        android.widget.TextView listed = groups.getExpandableListAdapter().getChildView(3, 0, true, null, groups).findViewById(R.id.name);
        // The listed name joins the first and family names with three spaces, so the full name set
        // on the model is not what the row shows.
        assertEquals("ليلى   الخطيب", listed.getText().toString());

        recall.findViewById(R.id.save_linear).performClick();
        await(recall::isFinishing);
        // The accompanying child is saved inside the applicant on the backend, under Accompanyings
        // of applicant 0.
        org.json.JSONArray with = applicants().getJSONObject(0).getJSONArray("Accompanyings");
        assertEquals(1, with.length());
        assertEquals("ليلى", with.getJSONObject(0).getString("FirstName"));
    }

    @Test
    public void theWizardServicesOpenTheirOwnScreens() throws Exception {
        logIn();
        // VVIT first opens a panel screen with Card and Summary extras. Feeding back its start
        // button's result opens the VVIT wizard with the service code.
        NewApplication vvit = chosen("1", "VVIT");
        Intent card = awaitNext(vvit);
        assertEquals(com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup.class.getName(), card.getComponent().getClassName());
        assertTrue(card.hasExtra("Card") && card.hasExtra("Summary"));
        com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup panels = open(com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup.class, card);
        panels.findViewById(R.id.startServiceButton).performClick();
        shadowOf(vvit).receiveResult(card, shadowOf(panels).getResultCode(), shadowOf(panels).getResultIntent());
        Intent wizard = next(vvit);
        assertEquals(com.obvinor.ministry.ministry_project.Activity.VVITApplicationActivity.class.getName(), wizard.getComponent().getClassName());
        assertEquals("VVIT", wizard.getStringExtra("ServiceCode"));

        // IVIR opens UserTypeActivity and marks the user as already logged in.
        Intent userType = awaitNext(chosen("1", "IVIR"));
        assertEquals(com.obvinor.ministry.ministry_project.Activity.UserTypeActivity.class.getName(), userType.getComponent().getClassName());
        assertEquals("Yes", userType.getStringExtra("UserIsAlreadyLogin"));

        // RIIR under category 2 opens the residency screen with that category and finishes
        // NewApplication.
        NewApplication riir = chosen("2", "RIIR");
        Intent residency = awaitNext(riir);
        assertEquals(com.obvinor.ministry.ministry_project.Activity.RIIRApplicationActivity.class.getName(), residency.getComponent().getClassName());
        assertEquals("2", residency.getStringExtra("CategoryCode"));
        assertTrue(riir.isFinishing());
    }

    @Test
    public void aFamilyServiceIsChosenUnderItsNationalityCategory() throws Exception {
        NewApplication app = familyServices("3");
        // Row 1's value view opens the service list. The GCRR code reaches the shared model after
        // the pick, hence the wait.
        field(app, 1, R.id.row_value).performClick();
        pick(app, "GCRR");
        await(() -> "GCRR".equals(NewApplication.applicationDataModel.getService_Type_Code()));
        // Row 23's save view opens the green card screen with its colour extra.
        field(app, 23, R.id.save_linear).performClick();
        Intent wizard = awaitNext(app);
        assertEquals(com.obvinor.ministry.ministry_project.Activity.AnnualResidencyGreenCard.class.getName(), wizard.getComponent().getClassName());
        assertEquals("Green", wizard.getStringExtra("color"));
    }

    @Test
    public void theElectronicVisaSubTypeFixesTheServiceAndOpensItsQuestions() throws Exception {
        NewApplication app = familyServices("2");
        // Sub-type 2 sets IVIR before any service pick and disables the service row.
        assertEquals("IVIR", NewApplication.applicationDataModel.getService_Type_Code());
        assertFalse(field(app, 1, R.id.row_value).isEnabled());
        field(app, 23, R.id.save_linear).performClick();
        assertEquals(com.obvinor.ministry.ministry_project.Activity.UserTypeActivity.class.getName(), awaitNext(app).getComponent().getClassName());
    }

    /** A logged-in user's NewApplication with the family services and the nationality category picked through their shown fields. */
    static NewApplication familyServices(String subType) throws Exception {
        logIn();
        // The rows are tapped through their shown views rather than through setValueGroup1, so
        // field also asserts that each tapped view is visible.
        NewApplication app = open(NewApplication.class, new Intent().putExtra("UserType", "1"));
        field(app, 0, R.id.row_value).performClick();
        pick(app, "3");
        field(app, 0, R.id.row_value2).performClick();
        pick(app, subType);
        return app;
    }

    /** A view of the row NewApplication's list draws at a position; the row and the view must show. */
    static android.view.View field(NewApplication app, int position, int id) {
        ListView list = app.findViewById(R.id.list);
        // Builds a detached row for the position, then walks from the target view up through its
        // parents. It asserts VISIBLE on each one up to and including the row, and stops at the
        // row's own parent.
        android.view.View row = list.getAdapter().getView(position, null, list), v = row.findViewById(id);
        for (android.view.View p = v; p != row.getParent(); p = (android.view.View) p.getParent())
            assertEquals("row " + position + " shown", android.view.View.VISIBLE, p.getVisibility());
        return v;
    }

    /** NewApplication with the category and service picked, then its "next" row. */
    static NewApplication chosen(String category, String service) {
        NewApplication app = open(NewApplication.class, new Intent().putExtra("UserType", "1"));
        // Row 0 opens the category list, row 1 the service list, and row 23 is the next action.
        // The wait covers the service code arriving after the pick.
        app.setValueGroup1(0, "0");
        pick(app, category);
        app.setValueGroup1(1, "");
        pick(app, service);
        await(() -> service.equals(NewApplication.applicationDataModel.getService_Type_Code()));
        app.setValueGroup1(23, "0");
        return app;
    }

    static Intent awaitNext(Activity from) {
        // A one-slot array lets the lambda keep the Intent it polls for. Each poll consumes a
        // started Intent, so the first non-null one is returned.
        Intent[] got = new Intent[1];
        await(() -> (got[0] = next(from)) != null);
        return got[0];
    }

    /** The owner's form saved through createApplicant; the applicants it hands back go to NewApplication. */
    static void addOwner(NewApplication app) throws Exception {
        // After ownerForm fills the required fields, save creates the applicant and finishes the
        // screen. The result is then handed to NewApplication.
        UserRecall recall = ownerForm(app);
        recall.findViewById(R.id.save_linear).performClick();
        await(recall::isFinishing);
        // recall.getIntent() is the Intent NewApplication started, so the result is paired with
        // that request.
        shadowOf(app).receiveResult(recall.getIntent(), shadowOf(recall).getResultCode(), shadowOf(recall).getResultIntent());
    }

    /** The owner's UserRecall from item 1: saving with a required field empty names it; then the form is filled. */
    /** The applicant the add screen's form holds. */
    static ExpandapleResultHolderModel form(UserRecall recall) throws Exception {
        // Reads UserRecall's form model by reflection. Setting fields on the returned object
        // changes what the form saves.
        java.lang.reflect.Field f = UserRecall.class.getDeclaredField("expandapleResultHolderModel");
        f.setAccessible(true);
        return (ExpandapleResultHolderModel) f.get(recall);
    }

    static UserRecall ownerForm(NewApplication app) throws Exception {
        app.findViewById(R.id.menu_item1).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent asked = next(app);
        UserRecall recall = open(UserRecall.class, asked);
        com.obvinor.ministry.ministry_project.DataModel.UserInfoQuestionDataModel m = form(recall).getUserInfoQuestionDataModel();
        // Saving at once runs the required-field check, which names the first missing field. The
        // spouse and code fields are then filled on the model so the caller's save can pass.
        recall.findViewById(R.id.save_linear).performClick();
        assertEquals("Please fill اسم الزوجة  in the Personal Information section", message());
        m.setSpouseName("سلمى");
        m.setSpouseNationality_Code("101");
        m.setSpouseMotherName("هند");
        m.setSpouseBirthDate("01-01-1990");
        m.setMother_Nationality_Code("101");
        m.setCountry_Of_Residence_Code("101");
        m.setDepartureCountry_Code("101");
        m.setQualification_Code("1");
        m.setJob_Code("1");
        return recall;
    }

    /** Logged in, from MainScreen's Intent: category, service (VIRS), the required-field rule, then stage 1 saved. */
    static NewApplication stageOne() throws Exception {
        NewApplication app = open(NewApplication.class, new Intent().putExtra("UserType", "1"));
        // Saving at row 23 before row 2 is filled shows the required-field message naming it.
        // Filling rows 2, 4 and 5 and saving again creates the application, whose id then appears
        // in the shared model.
        app.setValueGroup1(0, "0");
        pick(app, "1");
        app.setValueGroup1(1, "");
        pick(app, "VIRS");
        await(() -> "VIRS".equals(NewApplication.applicationDataModel.getService_Type_Code()));
        app.setValueGroup1(23, "0");
        assertEquals("Please fill نوع الطلب ", message());
        app.setValueGroup1(2, "");
        pick(app, "1");
        // Row 4 takes its value directly, while row 5 opens a list.
        app.setValueGroup1(4, "0");
        app.setValueGroup1(5, "");
        pick(app, "101");
        app.setValueGroup1(23, "0");
        await(() -> NewApplication.applicationDataModel.getApplicationID() != null && !NewApplication.applicationDataModel.getApplicationID().isEmpty());
        return app;
    }

    /** The text of the message dialog shown last. */
    static String message() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest dialog has no message view.
        android.widget.TextView t = d == null ? null : d.findViewById(R.id.message);
        return t == null ? null : String.valueOf(t.getText());
    }

    /** Ahmad, signed up and logged in (AppTest.signUpAndLogIn). */
    static void logIn() throws Exception {
        // The signup body carries the account, identity and name fields. The first name is what
        // later owner forms carry.
        signUpAndLogIn(new JSONObject().put("Username", "ahmad@example.com").put("Password", "Secret#123").put("MobileNumber", "0791234567")
                .put("NationalityCode", "101").put("ForeignId", "9851012345").put("FirstName", "أحمد").put("FamilyName", "الخطيب")
                .put("Gender", "1").put("DateOfBirth", "15-03-1985"));
    }

    static JSONObject call(String method, JSONObject body) throws Exception {
        signUpModel user = AppUtil.getUserLoginInfoPreferance().loadUserInfo(RuntimeEnvironment.getApplication());
        // Sends the stored user's token, or null when no user is stored, so this can be called
        // with no one logged in.
        return callBackend(method, body, user == null ? null : user.getToken());
    }

    /** Takes the list screen the activity just opened, taps the row with the code and hands the result back. */
    static void pick(Activity from, String code) {
        Intent asked = next(from);
        assertEquals(ListOfDataActivity.class.getName(), asked.getComponent().getClassName());
        ListOfDataActivity list = open(ListOfDataActivity.class, asked);
        ListView rows = list.findViewById(R.id.resultListView);
        // Idling the main looper lets the list screen start its load. The wait then covers rows
        // that arrive later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        int at = -1;
        // If codes repeat, the last matching row wins.
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            if (code.equals(((com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel) rows.getAdapter().getItem(i)).getCode())) at = i;
        assertTrue("no row " + code, at >= 0);
        // An item click on that position makes the list screen finish with a result.
        rows.performItemClick(null, at, at);
        assertTrue(list.isFinishing());
        // The result is delivered with the Intent that started the list. The looper is then idled
        // so the caller's handling runs before the next step.
        shadowOf(from).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
