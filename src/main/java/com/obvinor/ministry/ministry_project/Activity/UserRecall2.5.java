package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    ExpandapleResultHolderModel expandapleResultHolderModel;

    // Opens the list screen for the selected group and item, with a request code per field.
    @Override
    public void showListActivity(int group, int item, String web_method_name) {
        Intent i = new Intent(UserRecall2.this, ListOfDataActivity.class);
        i.putExtra("web_method_name", web_method_name);
        if (group == 1 && item == 8)
            startActivityForResult(i, 1003);
        if (group == 1 && item == 7)
            startActivityForResult(i, 1012);
        if (group == 1 && item == 5)
            startActivityForResult(i, 1004);
        if (group == 1 && item == 9)
            startActivityForResult(i, 400);
        if (group == 1 && item == 17)
            startActivityForResult(i, 1033);
        if (group == 1 && item == 19)
            startActivityForResult(i, 1034);
        if (group == 1 && item == 20)
            startActivityForResult(i, 1035);
        if (group == 1 && item == 0) {// nationality
            // Only the nationality list gets the current nationality category as a filter.
            i.putExtra("nationalityCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory());
            startActivityForResult(i, 1002);
        }

        // Group 1 uses separate ifs while groups 2 and 3 use an else-if chain. A group-1 pair can
        // never match a group-2 or group-3 pair, so at most one screen starts per call. Each
        // request code is distinct, so a returned result can be told apart only by its code.
        // Reusing a code would make two fields indistinguishable.
        if (group == 2 && item == 10)
            startActivityForResult(i, 300);
        else if (group == 2 && item == 11) {
            // Category "3" is sent under App_Category_code; every other category goes under
            // ApplicantCategories. The list screen reads a different extra in each case.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3"))
                i.putExtra("App_Category_code", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            else
                i.putExtra("ApplicantCategories", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            startActivityForResult(i, 301);
        } else if (group == 2 && item == 12)
            startActivityForResult(i, 304);
        else if (group == 2 && item == 13) {
            i.putExtra("ApplicantCategories", "4");
            startActivityForResult(i, 303);
        } else if (group == 2 && item == 17) {
            // ServiceCode is forwarded from the intent that opened this screen. If that intent had
            // none, the extra is null.
            i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(i, 302);
        } else if (group == 2 && item == 0) {
            i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(i, 1005);
        } else if (group == 2 && item == 2)
            startActivityForResult(i, 1006);
        else if (group == 2 && item == 3)
            startActivityForResult(i, 1007);
        else if (group == 2 && item == 4)
            startActivityForResult(i, 1008);
        else if (group == 2 && item == 5) {
            i.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(i, 1009);
        } else if (group == 2 && item == 8)
            startActivityForResult(i, 1013);
        else if (group == 2 && item == 9)
            startActivityForResult(i, 1014);

        else if (group == 3 && item == 0) {
            // The list for group 3, item 0 is filtered by the current nationality code.
            i.putExtra("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            startActivityForResult(i, 1010);
        } else if (group == 3 && item == 5)
            startActivityForResult(i, 1011);
        else if (group == 3 && item == 6)
            startActivityForResult(i, 1015);
    }

    // Age in whole years from a date written as day-month-year.
    public int getAge2(String dobString) {
        // Expects exactly day-month-year separated by dashes. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String[] split = dobString.split("-");
        int year = Integer.parseInt(split[2]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[0]);
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the parsed month.
        int currentMonth = today.get(Calendar.MONTH)+1;
        int currentDay = today.get(Calendar.DAY_OF_MONTH);
        // Subtract one year if the birthday has not come yet this year. For example, a birth date
        // of 15-06-2000 checked on 10-06-2024 gives 24, then 23 because the day is still ahead.
        int age = currentYear-year;
        if (month>currentMonth) {
            age--;
        } else if (month==currentMonth) {
            if (day>currentDay) {
                age--;
            }
        }
        return age;
    }
    // Blank text passes; otherwise only Arabic and Latin letters and spaces are allowed.
    public boolean isAlpha(String name) {

        // Empty or whitespace-only input is accepted.
        if (name.trim().equalsIgnoreCase("")) {
            return true;
        } else {
            // Allows Arabic letters U+0621–U+064A, A–Z, a–z and spaces anywhere. Digits,
            // punctuation and other scripts fail the match.
            Pattern ps = Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a" + "  ]+$", Pattern.CASE_INSENSITIVE);

            Matcher usernameMatcher = ps.matcher(name);
            boolean valid = usernameMatcher.matches();
            return valid;
        }

    }
}
