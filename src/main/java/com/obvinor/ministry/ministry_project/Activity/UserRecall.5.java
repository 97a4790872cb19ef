package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import java.util.Calendar;
import java.util.regex.Pattern;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    protected ExpandapleResultHolderModel expandapleResultHolderModel;

    // Expects a date in day-month-year form, separated by '-'.
    public int getAge2(String datedb) {

        String[] parts = datedb.split("-");

        int start_year = Integer.parseInt(parts[2]);
        int start_month = Integer.parseInt(parts[1]);
        int start_day = Integer.parseInt(parts[0]);


        final Calendar c = Calendar.getInstance();
        int YEAR = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to compare it with the month in the
        // string.
        int MONTH = c.get(Calendar.MONTH) + 1;
        int DATE = c.get(Calendar.DATE);

        // Counts only completed years: born 15-08-2000, on 10-08-2024 this gives 24, then one
        // less, 23, because the birthday has not come yet.
        int sub_year = YEAR - start_year;
        if (start_month > MONTH) {
            sub_year = sub_year - 1;
        } else if (start_month == MONTH) {
            if (start_day > DATE) {
                sub_year = sub_year - 1;
            }
        }

        return sub_year;
    }

    // Opens the list screen with a request code chosen by group and row.
    @Override
    public void showListActivity(int GroupPosition, int action, String methodName) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        if (GroupPosition == 0 && action == 17) {
            // The service code is passed on only for visa services.
            if (isVisaServices(getIntent().getStringExtra("ServiceCode"))) {
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }
            startActivityForResult(intent, 1033);
        }

        // Two different pairs share request code 1034, and likewise 1035 below, so their results
        // are handled alike.
        if (GroupPosition == 0 && action == 19 || GroupPosition == 2 && action == 8) {
            startActivityForResult(intent, 1034);
        }
        if (GroupPosition == 0 && action == 20 || GroupPosition == 2 && action == 9) {
            startActivityForResult(intent, 1035);
        }
        if (GroupPosition == 0 && action == 0) {
            if (isVisaServices(getIntent().getStringExtra("ServiceCode"))) {
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }
            // Needs the user info model to be loaded, or this call fails.
            intent.putExtra("nationalityCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory());
            startActivityForResult(intent, 1002);
        }

        if (GroupPosition == 0 && action == 15) {

            startActivityForResult(intent, 1003);
        }
        if (GroupPosition == 0 && action == 14) {

            startActivityForResult(intent, 1012);
        }
        if (GroupPosition == 0 && action == 22) {

            startActivityForResult(intent, 10121);
        }


        if (GroupPosition == 0 && action == 7) {

            startActivityForResult(intent, 1004);
        }
        if (GroupPosition == 0 && action == 6) {

            intent.putExtra("owner", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner());

            // Only user type "7" forwards the showUserType extra.
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7"))
                intent.putExtra("showUserType", getIntent().getStringExtra("showUserType"));
            startActivityForResult(intent, 400);
        }
        if (GroupPosition == 0 && action == 8) {

            startActivityForResult(intent, 1044);
        }
        if (GroupPosition == 0 && action == 10) {

            startActivityForResult(intent, 1045);
        }


        if (GroupPosition == 1 && action == 10) {

            startActivityForResult(intent, 300);
        }
        if (GroupPosition == 1 && action == 11) {

            // Category "3" sends the code under a different extra key than the others.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {

                intent.putExtra("App_Category_code", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            } else {
                intent.putExtra("ApplicantCategories", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            }

            startActivityForResult(intent, 301);
        }

        if (GroupPosition == 1 && action == 12) {

            startActivityForResult(intent, 304);
        }

        if (GroupPosition == 1 && action == 13) {

            intent.putExtra("ApplicantCategories", "4");
            startActivityForResult(intent, 303);
        } else if (GroupPosition == 1 && action == 17) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(intent, 302);
        }


        if (GroupPosition == 1 && action == 0) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            // The caller must supply ServiceCode here, or this comparison fails on a null string.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                intent.putExtra("AppCategory_VVIT", getIntent().getStringExtra("AppCategory_VVIT"));
            }
            startActivityForResult(intent, 1005);
        }

        if (GroupPosition == 1 && action == 2) {

            startActivityForResult(intent, 1006);
        }
        if (GroupPosition == 1 && action == 3) {

            startActivityForResult(intent, 1007);
        }
        if (GroupPosition == 1 && action == 4) {

            startActivityForResult(intent, 1008);
        }
        if (GroupPosition == 1 && action == 5) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(intent, 1009);
        }
        if (GroupPosition == 1 && action == 8) {

            startActivityForResult(intent, 1013);
        }
        if (GroupPosition == 1 && action == 9) {

            startActivityForResult(intent, 1014);
        }


        // Nationality code is sent so the list can depend on the applicant's nationality.
        if (GroupPosition == 2 && action == 0) {

            intent.putExtra("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            if (isVisaServices(getIntent().getStringExtra("ServiceCode"))) {
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }
            startActivityForResult(intent, 1010);
        }
        if (GroupPosition == 2 && action == 5) {

            startActivityForResult(intent, 1011);
        }
        if (GroupPosition == 2 && action == 6) {

            startActivityForResult(intent, 1015);
        }


        if (GroupPosition == 3 && action == 1) {

            intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(intent, 2020);
        }
        if (GroupPosition == 1 && action == 24) {

            startActivityForResult(intent, 10131);
        }
        if (GroupPosition == 1 && action == 25) {

            startActivityForResult(intent, 10132);
        }
        if (GroupPosition == 1 && action == 26) {

            startActivityForResult(intent, 10133);
        }
    }

    /**
     * Accepts only Arabic letters from U+0621 to U+064A, Latin A-Z and a-z, and spaces; digits,
     * punctuation or an empty string do not match.
     */
    public boolean isAlpha(String name) {
        return Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }

}
