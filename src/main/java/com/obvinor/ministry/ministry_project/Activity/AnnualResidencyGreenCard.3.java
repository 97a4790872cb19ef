package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Multi-group form screen for this application type. It handles back navigation between question
 * groups and validates group 1 before the user moves on.
 */
public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener{

    /**
     * Static field, so the model is shared by every instance of this activity and lives beyond any
     * one of them. The adapter callbacks and the validation both read it directly.
     */
    public static AnnualGreenModel applicationDataModel;
    /**
     * Used as the reference date in the card-date check and passed to compareDates, so it must use
     * the "dd-MM-yyyy" format.
     */
    String currentDate;
    /**
     * Outer index is the question group and inner index is the question position. Validation reads
     * group 1 only, through getQuestionPos.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String greenBlueFlag = "";

    AnnualResidencyGreenCardAdapter adapter=null;
    /**
     * When true, checkGrpOTwoRule skips every check and returns true.
     */
    boolean devloperModer=false;
    /**
     * Decides whether backing out of the first group reopens NewApplication.
     */
    boolean isNewApp=false;


    @Override
    public void onBack() {
        // Back navigation goes by the adapter's current group. In group 0 the screen closes, and
        // before that NewApplication is reopened when isNewApp is set. Any other group moves back
        // through the groups.
        if (adapter.getGroupPosition()==0)
        {
            if (isNewApp){
                // The category and service extras are copied from this screen's own intent so the
                // reopened NewApplication shows the same selection.
                Intent intent=new Intent(getApplicationContext(),NewApplication.class);
                intent.putExtra("CategoryName",getIntent().getStringExtra("CategoryName"));
                intent.putExtra("CategoryCode",getIntent().getStringExtra("CategoryCode"));
                intent.putExtra("ServiceCode",getIntent().getStringExtra("ServiceCode"));
                intent.putExtra("ServiceName",getIntent().getStringExtra("ServiceName"));
                startActivity(intent);
            }
            // finish() runs in group 0 whether or not NewApplication was started, so this screen
            // never stays on the back stack from here.
            finish();
        } else if (adapter.getGroupPosition()==4)
        {

            // At group 4 the step back depends on the application group code: codes 1, 2, 3, 4,
            // 17, 18 and 19 go back two groups, code 20 goes back one, and any other code goes
            // back three. The code is compared as text without regard to case, and a null code
            // would throw here.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                // The number passed with "decrement" is how many groups to step back. The group-4
                // branches use it to skip groups that were not shown on the way forward for that
                // group code.
                adapter.updateGroupPosition("decrement",2);
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
            {
                adapter.updateGroupPosition("decrement",1);
            }
            else {
                adapter.updateGroupPosition("decrement",3);
            }

        } else {
            // Every group other than 0 and 4 steps back exactly one group.
            adapter.updateGroupPosition("decrement",1);
        }
        // The timeline image is refreshed only after the group position has changed, so it shows
        // the new group.
        setTimeLineImage();
    }


    /**
     * Compares two "dd-MM-yyyy" strings and returns "after", "before" or "equals" for d1 relative
     * to d2. If either string cannot be parsed, the error is printed and an empty string is
     * returned, which matches none of those three words.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            // SimpleDateFormat is lenient by default, so an out-of-range value such as
            // "32-01-2024" rolls over to 01-02-2024 instead of failing to parse.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            if(date1.after(date2)){
                return "after";
            }
            else if(date1.before(date2)){
                return "before";
            }
            else if(date1.equals(date2)){
                return "equals";
            }
        }catch (ParseException e){
            e.printStackTrace();

        }
        // Also reached if none of the three branches matches. Callers must treat the empty string
        // as "not comparable", not as a date order.
        return "";
    }
    /**
     * Validates question group 1 field by field in a fixed order and stops at the first failure.
     * That field's label goes into a toast and the method returns false. When devloperModer is
     * true every check is skipped and the method returns true.
     */
    public boolean checkGrpOTwoRule() {

        if (devloperModer==false) {
            // Each check looks up its question through getQuestionPos(1, n), so the slot n, not a
            // list index, names the field. First name and family name both map to slot 0, so
            // either one being blank reports the same label.
            if (questionGroupArrList.get(1).get(getQuestionPos(1,0)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,0)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getFirstName().trim().equalsIgnoreCase("")) {
                // The label shown in the toast has every "*" removed, along with one fixed
                // parenthesised suffix. Only the first blank field found is reported.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,0)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,0)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,0)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,0)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,1)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,1)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,1)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,2)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,2)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getDataOfBirth().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,2)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,3)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getResidenceCountryCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,3)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }
            else if (questionGroupArrList.get(1).get(getQuestionPos(1,4)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,4)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,4)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,5)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,5)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,5)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,6)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,6)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getGenderCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,6)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,7)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,7)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,7)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,8)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,8)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getOccupationCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,8)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,25)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,25)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getOccupationOther().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,25)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,10)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getCardType().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,10)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,11)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,12)).isVisibility() && applicationDataModel.getApplication().getStep2Data().getCardDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,12)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }else if (questionGroupArrList.get(1).get(getQuestionPos(1,12)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,12)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getCardDate() != null && !applicationDataModel.getApplication().getStep2Data().getCardDate().trim().equalsIgnoreCase("") && compareDates(applicationDataModel.getApplication().getStep2Data().getCardDate(),currentDate).equalsIgnoreCase("after") || compareDates(applicationDataModel.getApplication().getStep2Data().getCardDate(), currentDate).equalsIgnoreCase("equals1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar2), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,13)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,13)).isEnabled() && applicationDataModel.getApplication().getStep2Data().getAddress().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,13)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }
            if (!greenBlueFlag.equalsIgnoreCase("Green")) {
                greenBlueFlag.equalsIgnoreCase("Blue");
            }
            // Passport fields in slots 14 to 18 are checked after the card and address fields. A
            // blank card field is therefore always reported before a blank passport field.
            if (questionGroupArrList.get(1).get(getQuestionPos(1,14)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,14)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getPassportTypeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,14)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,15)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,15)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,15)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,16)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,16)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,16)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,17)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,17)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,17)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            } else if (questionGroupArrList.get(1).get(getQuestionPos(1,18)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1,18)).isRequiredField() && applicationDataModel.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", "").replace("(" + "\u0627\u0646" + " " + "\u0648\u062c\u062f" + ")", ""), this);
                return false;
            }

        }
        // Reached when every visible, applicable field is filled, or at once in developer mode.
        return true;

    }


}
