package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

    public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

        public static AnnualGreenModel applicationDataModel;
        String greenBlueFlag = "";
        ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

        AnnualResidencyGreenCardAdapter adapter = null;

        String otherOccupationCode = "3413";

    // Stores the picked lookup values (description and code) in the application model

        public void handleResult3(int requestCode, int resultCode, Intent data) {
            // Every branch reads "desc" and "code" from the returned Intent. The description is
            // stored in the Arabic or English field to match the current UI language, and the code
            // is always stored. Results that are not RESULT_OK change nothing.
            if (requestCode==3000 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
                }
                else {
                    applicationDataModel.getApplication().getStep3Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setPlaceOfBirthCode(data.getStringExtra("code"));

                // The adapter is notified after each model change so the list shows the new
                // description.
                adapter.notifyDataSetChanged();

            }


            else if (requestCode==3001 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setResidenceCountryAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setResidenceCountryEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setResidenceCountryCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }


            else if (requestCode==3002 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setMaritalStatusAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setMaritalStatusEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setMaritalStatusCode( data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3003 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setEducationDegreeAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setEducationDegreeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setEducationDegreeCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3004 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setOccupationAr(data.getStringExtra("desc"));
                }
                else {
                    applicationDataModel.getApplication().getStep3Data().setOccupationEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setOccupationCode(data.getStringExtra("code"));


                // The free-text "other occupation" question (group 2, id 25) is shown and required
                // only when the picked code equals otherOccupationCode. In any other case it is
                // hidden and its text is cleared, so an old value is not kept.
                if (applicationDataModel.getApplication().getStep3Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {
                    // getQuestionPos maps a question id to its index inside the group. The group
                    // index here is 2, so this code depends on the group order in
                    // questionGroupArrList.
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setVisibility(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setRequiredField(true);
                }

                else {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setVisibility(false);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 25)).setRequiredField(false);
                    applicationDataModel.getApplication().getStep3Data().setOccupationOther("");

                }
                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3010 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep4Data().setBirthPlaceAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep4Data().setBirthPlaceEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep4Data().setBirthPlaceCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            // This is a plain "if", not "else if", so the card-type check runs after the chain
            // above has been tested. Each request code matches only one branch, so at most one
            // block runs.
            if (requestCode==3005 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setCardTypeAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setCardTypeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setCardType(data.getStringExtra("code"));

                if (applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("") ||
                        applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("4")) {

                    // Stripping " * " first means a repeated pick never stacks markers. The
                    // empty-code and "4" cases hide and un-require both card questions and clear
                    // their saved values, so stale data is not kept.
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 11)).getQuestionName().replace(" * ", ""));
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setRequiredField(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 12)).getQuestionName().replace(" * ", ""));
                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);
                    applicationDataModel.getApplication().getStep3Data().setCardDate("");
                    applicationDataModel.getApplication().getStep3Data().setCardNumber("");


                }

                else {
                    // The marker is removed and then appended again, so the name always ends with
                    // exactly one " * " however many times this branch runs.
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 11)).getQuestionName().replace(" * ", "") + " * ");
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setRequiredField(true);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(true);

                    // Question 12 gets the required marker in its name here, but it stays hidden
                    // and not required in both branches. Only question 11 changes with the card
                    // type.
                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 12)).getQuestionName().replace(" * ", "") + " * ");
                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);

                    questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);

                }
                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3006 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setPassportTypeAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setPassportTypeEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setPassportTypeCode( data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }

            else if (requestCode==3007 && resultCode==RESULT_OK) {
                if(AppUtil.isArabicLanguage())
                {
                    applicationDataModel.getApplication().getStep3Data().setIssuePlaceAr(data.getStringExtra("desc"));
                }
                else{
                    applicationDataModel.getApplication().getStep3Data().setIssuePlaceEn(data.getStringExtra("desc"));
                }
                applicationDataModel.getApplication().getStep3Data().setIssuePlace( data.getStringExtra("code"));

                adapter.notifyDataSetChanged();

            }
            else if (requestCode==3009 && resultCode==RESULT_OK) {
                applicationDataModel.getApplication().getStep3Data().setGenderCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();

            }
        }
        /**
         * Returns {day, 0-based month, year}. If the date is null, empty, or not in dd-MM-yyyy
         * form, today's date in the device time zone is returned instead, so the caller always
         * gets a usable date.
         */
        public int[] convertDate(String date) {
            int[] arr = new int[3];
            // 0 day, 1 month, 2 year

            Calendar cal = Calendar.getInstance(Locale.US);
            // A null date is treated as empty, so it falls back to today and does not throw.
            if (date == null) {
                date = "";
            }
            if (date.equalsIgnoreCase("")) {

                arr[0] = cal.get(Calendar.DAY_OF_MONTH);
                arr[1] = cal.get(Calendar.MONTH);
                arr[2] = cal.get(Calendar.YEAR);

            } else {
                // Parsing is lenient by default, so an out-of-range value like "32-01-2020" rolls
                // over to 1 February and does not fail.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date date1 = formatter.parse(date);
                    arr[0] = Integer.valueOf((String) DateFormat.format("dd", date1));//day
                    // Calendar months run from 0 to 11, so the parsed month is lowered by one to
                    // match. For example, "05-03-2021" gives {5, 2, 2021}.
                    arr[1] = Integer.valueOf((String) DateFormat.format("MM", date1)) - 1;//month
                    arr[2] = Integer.valueOf((String) DateFormat.format("yyyy", date1));//year

                } catch (ParseException e) {

                    arr[0] = cal.get(Calendar.DAY_OF_MONTH);
                    arr[1] = cal.get(Calendar.MONTH);
                    arr[2] = cal.get(Calendar.YEAR);

                } catch (Exception e) {

                    arr[0] = cal.get(Calendar.DAY_OF_MONTH);
                    arr[1] = cal.get(Calendar.MONTH);
                    arr[2] = cal.get(Calendar.YEAR);
                }
            }

            return arr;
        }
        /**
         * Only applies when greenBlueFlag is "Blue"; otherwise group 1 is left as it is. Questions
         * 14 to 18 are always made optional and disabled for this flag. Only their visibility
         * depends on the saved step 2 data.
         */
        public void applyRuleOnBluePassport() {
            if (greenBlueFlag.equalsIgnoreCase("Blue")) {

                questionGroupArrList.get(1).get(getQuestionPos(1,14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,14)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,15)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,16)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,17)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setEnabled(false);



                // If any one of the step 2 passport fields already holds a non-blank value, the
                // five questions are shown and question 29 is hidden. If all five are null or
                // blank, the opposite happens. Since && binds tighter than ||, the unbracketed
                // first pair still acts as one condition.
                if (applicationDataModel.getApplication().getStep2Data().getPassportTypeCode()!=null && !applicationDataModel.getApplication().getStep2Data().getPassportTypeCode().trim().equalsIgnoreCase("") ||
                        (applicationDataModel.getApplication().getStep2Data().getIssueDate()!=null && !applicationDataModel.getApplication().getStep2Data().getIssueDate().trim().equalsIgnoreCase(""))||
                        (applicationDataModel.getApplication().getStep2Data().getExpiryDate()!=null && !applicationDataModel.getApplication().getStep2Data().getExpiryDate().trim().equalsIgnoreCase(""))||
                        (applicationDataModel.getApplication().getStep2Data().getIssuePlace()!=null && !applicationDataModel.getApplication().getStep2Data().getIssuePlace().trim().equalsIgnoreCase(""))||
                        (applicationDataModel.getApplication().getStep2Data().getIDNumber()!=null && !applicationDataModel.getApplication().getStep2Data().getIDNumber().trim().equalsIgnoreCase(""))) {

                    questionGroupArrList.get(1).get(getQuestionPos(1,14)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,15)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,16)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,17)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1,18)).setVisibility(true);
                    // Question 29 is always shown in the opposite state to questions 14 to 18.
                    questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(false);

                }else {

                    questionGroupArrList.get(1).get(getQuestionPos(1,14)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,15)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,16)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,17)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,18)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(true);

                }
            }
        }

    }
