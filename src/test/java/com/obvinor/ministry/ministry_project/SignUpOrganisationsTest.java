/*
 * Drives each organisation kind's sign-up, from its tile on NewAccount through to a login that
 * reaches MainScreen. Most tests call screen() to open the activity the tapped tile leads to. They
 * fill the first step's ListView rows with type, click and pick borrowed from SignUpTest, then
 * hand over to finish(). finish() waits for the adapter's step to read 1, fills the account rows
 * with PASSWORD and the code Main.lastCaptcha() returns, and saves. confirmedThenLogsIn then
 * checks the confirmation view, the stored user type, one saved picture, the jump to LoginActivity
 * and a working login. The company kind instead passes RegistrationAppCard, has three steps and
 * lays out its account rows differently.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.SignUpTest.click;
import static com.obvinor.ministry.ministry_project.SignUpTest.pick;
import static com.obvinor.ministry.ministry_project.SignUpTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewAccount;
import com.obvinor.ministry.ministry_project.Activity.RegistrationAppCard;
import com.obvinor.ministry.ministry_project.Activity.SignUpCommunityActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpDiplomacyActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpEducationActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpGovernmentActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpHospitalActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpOrganizationActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpTourismOfficesActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Main;

/** Each kind of organisation creates its account through its own screen from NewAccount, then logs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpOrganisationsTest extends AppTest {

    /**
     * Typed twice on the account step and used again for the closing login, so both sides must
     * read this same value.
     */
    static final String PASSWORD = "Secret#2024a";

    @Test
    public void governmentSignsUpAndLogsIn() {
        SignUpGovernmentActivity s = screen(R.id.government_linear, SignUpGovernmentActivity.class);
        ListView list = s.findViewById(R.id.list);
        type(list, 0, "وزارة الصحة");
        type(list, 3, "عمان");
        click(list, 4);
        finish(s, list, "gov@mail.example", "3");
    }

    @Test
    public void hospitalSignsUpAndLogsIn() {
        SignUpHospitalActivity s = screen(R.id.hosbital_linear, SignUpHospitalActivity.class);
        ListView list = s.findViewById(R.id.list);
        type(list, 0, "مستشفى الأمل");
        type(list, 1, "300111");
        type(list, 2, "4455");
        type(list, 3, "إربد");
        click(list, 4);
        finish(s, list, "hospital@mail.example", "7");
    }

    @Test
    public void educationSignsUpAndLogsIn() {
        SignUpEducationActivity s = screen(R.id.education_linear, SignUpEducationActivity.class);
        ListView list = s.findViewById(R.id.list);
        type(list, 0, "مدرسة الريادة");
        // Row 1's value view opens a list screen, and pick answers it with code "2" as if the user
        // chose that row.
        pick(s, () -> row(list, 1).performClick(), "2", "School");
        type(list, 2, "7788");
        type(list, 3, "الزرقاء");
        click(list, 4);
        finish(s, list, "school@mail.example", "4");
    }

    @Test
    public void communitySignsUpAndLogsIn() {
        SignUpCommunityActivity s = screen(R.id.community_linear, SignUpCommunityActivity.class);
        ListView list = s.findViewById(R.id.list);
        type(list, 0, "جمعية الخير");
        type(list, 1, "400222");
        type(list, 2, "9911");
        // Row 3 is a date question that setValueGroup1 opens directly. The dialog is set to 20
        // January 2015, since DatePickerDialog months count from 0, and confirmed with the
        // positive button.
        s.setValueGroup1(3, "");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2015, 0, 20);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        type(list, 4, "وزارة التنمية الاجتماعية");
        type(list, 5, "السلط");
        // This kind has seven first-step rows, so its save area sits at row 6 rather than row 4.
        click(list, 6);
        finish(s, list, "charity@mail.example", "6");
    }

    @Test
    public void diplomacySignsUpAndLogsIn() {
        SignUpDiplomacyActivity s = screen(R.id.diplomacy_linear, SignUpDiplomacyActivity.class);
        ListView list = s.findViewById(R.id.list);
        // Rows 0 and 4 open their lists through setValueGroup1 on the activity rather than a tap
        // on the row.
        pick(s, () -> s.setValueGroup1(0, ""), "3", "Embassy");
        type(list, 1, "سفارة");
        type(list, 2, "500333");
        type(list, 3, "REG55");
        pick(s, () -> s.setValueGroup1(4, ""), "201", "British");
        type(list, 5, "عبدون");
        click(list, 6);
        finish(s, list, "embassy@mail.example", "5");
    }

    @Test
    public void tourismOfficeSignsUpWithItsLicenceAndLogsIn() {
        SignUpTourismOfficesActivity s = screen(R.id.Tourism_Offices_linear, SignUpTourismOfficesActivity.class);
        ((EditText) s.findViewById(R.id.row_value)).setText("300998877");
        s.findViewById(R.id.row_info).performClick();
        ListView list = s.findViewById(R.id.list);
        // The request built by generateJsonParam must carry OrgLicenceNumber "T-1201" before the
        // save at row 11 is tapped.
        await(() -> "T-1201".equals(s.generateJsonParam().optString("OrgLicenceNumber")));
        click(list, 11);
        finish(s, list, "petra@mail.example", "12");
    }

    @Test
    public void companySignsUpWithRegistryDataAndLogsIn() {
        NewAccount account = open(NewAccount.class, new Intent(RuntimeEnvironment.getApplication(), NewAccount.class));
        account.findViewById(R.id.companies_linear).performClick();
        Intent card = LoginTest.awaitNext(account);
        assertEquals(RegistrationAppCard.class.getName(), card.getComponent().getClassName());
        RegistrationAppCard cardScreen = open(RegistrationAppCard.class, card);
        cardScreen.findViewById(R.id.startServiceButton).performClick();
        SignUpOrganizationActivity s = open(SignUpOrganizationActivity.class, next(cardScreen));
        ListView list = s.findViewById(R.id.list);
        pick(s, () -> row(list, 0).performClick(), "1", "Amman Chamber");
        type(list, 1, "200112233");
        type(list, 2, "ليث حداد");
        type(list, 3, "00962791234567");
        click(list, 4);                                          // GetRegistrationCompanyData, then step 2
        // Step 1 shows only after the registry reply arrives. The RegistrationNumber asserted next
        // is a value the user never typed.
        await(() -> step(list) == 1);
        assertEquals("55123", s.generateJsonParam().optString("RegistrationNumber"));
        // SignUpTest.row is used because the local row() returns only the row_value child, which
        // has no "no" button.
        SignUpTest.row(list, 1).findViewById(R.id.no).performClick();
        pick(s, () -> row(list, 4).performClick(), "1", "Trade");
        click(list, 7);
        await(() -> step(list) == 2);
        // The company account step takes the city at row 0, the mail three times at rows 1 to 3,
        // the password twice, the mobile at row 6, the captcha at row 7 and saves at row 8.
        typable(list, 0, 1, 2, 3, 4, 5, 6);
        String mail = "company@mail.example";
        type(list, 0, "عمان");
        type(list, 1, mail);
        type(list, 2, mail);
        type(list, 3, mail);
        type(list, 4, PASSWORD);
        type(list, 5, PASSWORD);
        type(list, 6, "00962791234567");
        type(list, 7, Main.lastCaptcha());
        click(list, 8);
        confirmedThenLogsIn(s, mail, "2");
    }

    /** The sign-up screen NewAccount opens for the kind tapped, once its captcha has arrived. */
    static <T extends Activity> T screen(int kind, Class<T> type) {
        // Each call opens a fresh NewAccount. The assertion fails if the tile leads elsewhere, for
        // example to RegistrationAppCard as the company tile does.
        NewAccount account = open(NewAccount.class, new Intent(RuntimeEnvironment.getApplication(), NewAccount.class));
        account.findViewById(kind).performClick();
        Intent signUp = LoginTest.awaitNext(account);
        assertEquals(type.getName(), signUp.getComponent().getClassName());
        return open(type, signUp);
    }

    /** Taps the layout's "Finish" button (android:onClick="finishNow"). */
    static void finishNow(Activity s) {
        // The button is found by the text of R.string.finish, so the lookup follows the strings
        // the app loads.
        tap(s, s.getString(R.string.finish));
    }

    /** Taps the layout's button that shows the text (its android:onClick handler runs). */
    static void tap(Activity s, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case, so
        // a longer label holding it also matches.
        s.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is tapped. If no view shows the text, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    /** The step the screen's adapter shows. */
    static int step(ListView list) {
        try {
            // getGroupPosition is reached by reflection because the adapter's class is not known
            // here; getMethod finds only public methods. A missing method becomes an
            // AssertionError, so the test reports a failure rather than an error.
            return (Integer) list.getAdapter().getClass().getMethod("getGroupPosition").invoke(list.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static View row(ListView list, int position) {
        // Returns the field view itself, so openers, setText and the focus check in typable act on
        // it directly.
        return SignUpTest.row(list, position).findViewById(R.id.row_value);
    }

    /** The account step: e-mail twice, password twice, mobile, captcha; then the confirmation, the login screen and a login. */
    static void finish(Activity s, ListView list, String mail, String userType) {
        // This account step puts the mail at rows 0 and 1, the password at 2 and 3, the mobile at
        // 4, the captcha at 5, and saves at 6. SignUpTest.fillAccount uses a different row layout.
        await(() -> step(list) == 1);
        // Only the five typed rows are checked; the captcha row at 5 is left out.
        typable(list, 0, 1, 2, 3, 4);
        type(list, 0, mail);
        type(list, 1, mail);
        type(list, 2, PASSWORD);
        type(list, 3, PASSWORD);
        type(list, 4, "00962791234567");
        type(list, 5, Main.lastCaptcha());
        click(list, 6);
        confirmedThenLogsIn(s, mail, userType);
    }

    /** A new account's fields at these rows take the keyboard: they are not locked as read-only. */
    static void typable(ListView list, int... positions) {
        // isFocusableInTouchMode being false marks a locked field. The message names the first row
        // that fails.
        for (int position : positions)
            assertTrue("row " + position, row(list, position).isFocusableInTouchMode());
    }

    static void confirmedThenLogsIn(Activity s, String mail, String userType) {
        // The user name appearing in userName_tv is the sign that the account exists. Until then
        // the confirmation view is not checked.
        await(() -> mail.equals(((TextView) s.findViewById(R.id.userName_tv)).getText().toString()));
        assertEquals(View.VISIBLE, s.findViewById(R.id.login_linear).getVisibility());
        // The user type read back from the stored login info is the per-kind value each test
        // passes in.
        assertEquals(userType, AppUtil.getUserLoginInfoPreferance().loadUserInfo(s).getUserType());
        // Gives every data source a MediaInfo so the sound played on save can start under
        // ShadowMediaPlayer, which otherwise rejects a data source it knows nothing about.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(sound -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        tap(s, "Save photo");                                   // savePhotoClick: HiddenShot saves the confirmation, with its sound
        // Exactly one file must be in the pictures directory, so the count holds only while each
        // test starts with that directory empty.
        assertEquals(1, s.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).list().length);
        finishNow(s);
        // next(s) is the intent finishNow started, which must lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(s).getComponent().getClassName());
        assertEquals(MainScreen.class.getName(), LoginTest.logIn(mail, PASSWORD).getComponent().getClassName());
    }
}
