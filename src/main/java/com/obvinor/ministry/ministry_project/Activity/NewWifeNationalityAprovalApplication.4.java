package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {


    newWifeNationalityApprovalApplicationAdapter adapter = null;
    ListView mlistView;
    /**
     * This field is static, so the application being edited is shared with every other class that
     * reads NewWifeNationalityAprovalApplication.applicationDataModel.
     */
    public static WifeDataModel applicationDataModel;
    boolean isNewApp = false;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * When this flag is true, both rule checks accept any input.
     */
    boolean devloperModer = false;




    // Opens the list picker for the given question; the request code identifies the question in onActivityResult.
    public void showListActivity(int groupPosition, int itemPosition, String textName) {

        Intent intent = new Intent(this, ListOfDataActivity.class);

        intent.putExtra("web_method_name", textName);

        if (groupPosition == 0 && 3 == itemPosition) {

            startActivityForResult(intent, 1001);

        } else if (groupPosition == 0 && 4 == itemPosition) {

            startActivityForResult(intent, 1002);

        }
        else if (groupPosition == 1 && 10 == itemPosition) {//نوع البطاقة

            intent.putExtra("App_Service_code", "RNAT");
            intent.putExtra("ListId", "1");

            startActivityForResult(intent, 1003);

        } else if (groupPosition == 1 && 1 == itemPosition) {

            startActivityForResult(intent, 2004);

        } else if (groupPosition == 1 && 2 == itemPosition) {

            startActivityForResult(intent, 2005);

        } else if (groupPosition == 1 && 8 == itemPosition) {

            startActivityForResult(intent, 2012);

        } else if (groupPosition == 1 && 13 == itemPosition) {

            intent.putExtra("NationalityCode", applicationDataModel.getWifeInfoemation().getNationalityCode());
            startActivityForResult(intent, 2013);

        } else if (groupPosition == 1 && 18 == itemPosition) {

            startActivityForResult(intent, 2014);

        } else if (groupPosition == 1 && 3 == itemPosition) {//الجنسية الاصلية

            startActivityForResult(intent, 2020);

        } else if (groupPosition == 2 && 5 == itemPosition) {

            startActivityForResult(intent, 1004);

        } else if (groupPosition == 2 && 11 == itemPosition) {

            startActivityForResult(intent, 1005);

        } else if (groupPosition == 2 && 1 == itemPosition) {

            startActivityForResult(intent, 2006);

        } else if (groupPosition == 2 && 2 == itemPosition) {

            startActivityForResult(intent, 2007);

        } else if (groupPosition == 2 && 4 == itemPosition) {

            startActivityForResult(intent, 2008);

        } else if (groupPosition == 2 && 8 == itemPosition) {

            intent.putExtra("App_Service_code", "RNAT");
            intent.putExtra("ListId", "2");
            startActivityForResult(intent, 2009);

        } else if (groupPosition == 2 && 12 == itemPosition) {

            intent.putExtra("NationalityCode", applicationDataModel.getHusbandInformation().getNationalityCode());
            startActivityForResult(intent, 2010);

        } else if (groupPosition == 2 && 14 == itemPosition) {

            startActivityForResult(intent, 2011);

        } else if (groupPosition == 3 && 2 == itemPosition) {

            startActivityForResult(intent, 1006);

        } else if (groupPosition == 3 && 3 == itemPosition) {

            startActivityForResult(intent, 1007);

        } else if (groupPosition == 3 && 5 == itemPosition) {

            startActivityForResult(intent, 1008);

        } else if (groupPosition == 3 && 7 == itemPosition) {//بطاقة الأب

            startActivityForResult(intent, 1009);

        } else if (groupPosition == 3 && 12 == itemPosition) {//مكان الميلاد

            startActivityForResult(intent, 2001);

        } else if (groupPosition == 3 && 14 == itemPosition) {//جنسية الأم

            startActivityForResult(intent, 2002);

        } else if (groupPosition == 3 && 15 == itemPosition) {//بطاقة الأم

            startActivityForResult(intent, 2003);
        }

    }

    /**
     * When the card list is showing, back always goes through onBack. In the question pages, back
     * on the first group asks before leaving, and back on any later group steps to the previous
     * group.
     */
    @Override
    public void onBackPressed() {

        if(mlistView.getAdapter() instanceof CardAppAdapter){
            onBack();
        }else  if(mlistView.getAdapter() instanceof newWifeNationalityApprovalApplicationAdapter) {

            switch (adapter.getGroupPosition()) {
                case 0:

                    showExitDialog();

                    break;
                default:

                    onBack();
            }
        }

    }

    /**
     * On the first group this closes the screen. For a new application it first reopens
     * NewApplication with the same category and service extras this screen received. On any other
     * group it moves back exactly one group. The timeline image is refreshed afterwards in both
     * cases.
     */
    public void onBack() {

        if (adapter.getGroupPosition() == 0) {
            if (isNewApp) {
                Intent intent = new Intent(getApplicationContext(), NewApplication.class);
                intent.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                intent.putExtra("CategoryCode", getIntent().getStringExtra("CategoryCode"));
                intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                intent.putExtra("ServiceName", getIntent().getStringExtra("ServiceName"));
                startActivity(intent);
            }
            finish();
        } else
            adapter.updateGroupPosition("decrement", 1);
        setTimeLineImage();
    }

    /**
     * Both strings are parsed with the "dd-MM-yyyy" pattern and the result is returned as a word
     * rather than a number. For example, "01-02-2020" against "31-01-2020" gives "after". A parse
     * failure is only logged, and the method then returns "", so callers must treat "" as "could
     * not compare" and not as any ordering. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared between callers.
     */
    public static String compareDates(String date1, String date2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date firstDate = sdf.parse(date1);
            Date secondDate = sdf.parse(date2);

            if (firstDate.after(secondDate)) {
                return "after";
            } else if (firstDate.before(secondDate)) {
                return "before";
            } else if (firstDate.equals(secondDate)) {
                return "equals";
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        // This line is reached only when parsing fails; the three comparisons above cover every
        // outcome for two parsed dates.
        return "";
    }
    /**
     * Validates the wife's page, which is question group 1. The checks run in a fixed order, and
     * the first failure shows a single toast and returns false, so the user fixes one field at a
     * time. When devloperModer is set, every check is skipped and the method returns true.
     */
    public boolean checkGrpOTwoRule() {
        if (!devloperModer) {

            // getQuestionPos maps a question id to its index in the group. Each question is
            // therefore looked up by id and not by a fixed list position.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getMaritalStatusCode() == null || applicationDataModel.getWifeInfoemation().getMaritalStatusCode().trim().equalsIgnoreCase(""))) {
                // The label shown in the toast is the question name with the "*" marker and the
                // parenthesised optional suffix removed.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                // A null or blank marital status stops here only when the question is marked
                // required.
                return false;
            } else if (applicationDataModel.getWifeInfoemation().getMaritalStatusCode() == null || (!applicationDataModel.getWifeInfoemation().getMaritalStatusCode().trim().equalsIgnoreCase("2") && !applicationDataModel.getWifeInfoemation().getMaritalStatusCode().trim().equalsIgnoreCase("4"))) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.error_ar)+" يجب ان تكون الحالة الإجتماعية لمقدم الطلب متزوجة او أرملة", this);
                }else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.error_ar)+" The marital status of the applicant must be married or widowed", this);

                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isEnabled() && questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getOriginalNationalityCode() == null || applicationDataModel.getWifeInfoemation().getOriginalNationalityCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getCardType() == null || applicationDataModel.getWifeInfoemation().getCardType().trim().equalsIgnoreCase(""))) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 11)).isRequiredField() && (applicationDataModel.getWifeInfoemation().getCardNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else {
                // both parents (relation codes 47 and 48) must be entered
                int counter = 0;
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {
                    // getRelationCode() is called on every member, so each FamilyMember in the
                    // list must carry a non-null relation code.
                    if (((FamilyMember) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i)).getRelationCode().equalsIgnoreCase("47") || ((FamilyMember) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i)).getRelationCode().equalsIgnoreCase("48")) {
                        counter = counter + 1;
                    }
                }

                if (counter != 2) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.must_enter_both_parent_error), this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates the husband's parents page, which is question group 3. As with group 1, the first
     * failing check shows a toast and returns false, and devloperModer bypasses every check. The
     * husband getters are trimmed without a null check, so they must return non-null strings.
     */
    public boolean checkGrpFourdRule() {
        if (!devloperModer) {
            // The card type and card number checks for each parent apply only while the question
            // is visible. The remaining checks below look only at whether the question is
            // required.
            if (questionGroupArrList.get(3).get(getQuestionPos(3, 7)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 7)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherCardType().trim().equalsIgnoreCase("")) {
                // Here the "*" is replaced by a phrase naming the husband's father's information,
                // not simply removed. This is because the same card type question also appears for
                // the mother.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace("*", " في معلومات والد الزوج ").replace("(ان وجد)", ""), this);
                return false;
            }
            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 8)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 8)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);                return false;
            }
            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 15)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 15)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherCardType().trim().equalsIgnoreCase("")) {
                // For the mother's card type, the "*" is replaced by a phrase naming the husband's
                // mother's information.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 15)).getQuestionName().replace("*", " في معلومات والدة الزوج ").replace("(ان وجد)", ""), this);                return false;
            }
            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 16)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 16)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);                return false;
            }

            else if (questionGroupArrList.get(3).get(getQuestionPos(3, 2)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherWorkType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 2)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 0)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 4)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherBirthDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 5)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherBirthPlaceCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " " +  questionGroupArrList.get(3).get(getQuestionPos(3, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 6)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusFatherIsDead().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 10)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 11)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+ " "  + questionGroupArrList.get(3).get(getQuestionPos(3, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 12)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherBirthPlaceCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 12)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherBirthDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 13)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherIsDead().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 13)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            } else if (questionGroupArrList.get(3).get(getQuestionPos(3, 14)).isRequiredField() && applicationDataModel.getHusbandInformation().getHusMotherNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

        }
        return true;
    }

}
