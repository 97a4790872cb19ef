package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Child;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

/**
 * Activity that holds one school-approvals application and drives its question form. Group 0 holds
 * the application and relation questions, and group 1 holds the child, mother and father
 * questions. Every rule below reads and writes the shared static applicationDataModel.
 */
public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * This is static, so it outlives any single instance of the activity, and every method here
     * assumes it and its getApplication() chain are already filled.
     */
    public static SchoolDataModel applicationDataModel;
    RelativeLayout mainRelativeLayout;
    SchoolApparovalsServiceAdapter adapter = null;

    /**
     * Working copy of the form. The outer index is the question group, and each inner list is
     * searched by question id through getQuestionPos.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * Reference copy of the question titles. setOtherCategoryTitle restores from it, so it must
     * line up index by index with questionGroupArrList.
     */
    ArrayList<ArrayList<QuestionModel>> tempQuestion;

    /**
     * Only "All" and "NotAll" have any effect, and any other code leaves the form and model
     * unchanged. A null categoryCode throws, and so does a null removeNationality when the code is
     * "All".
     */
    private void clearOtherCategory(String categoryCode, Boolean removeNationality) {
        if (categoryCode.equalsIgnoreCase("All")) {
            if (removeNationality) {
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryAr("");
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryEn("");
                applicationDataModel.getApplication().getMotherInfo().setNationalityCategoryCode("");
                // Questions are always looked up by id through getQuestionPos and never by list
                // index, so reordering a group does not break these rules.
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);
            }
            // The mother's nationality is cleared whether or not removeNationality is set. Only
            // the nationality category depends on that flag.
            applicationDataModel.getApplication().getMotherInfo().setMotherNationality("");
            applicationDataModel.getApplication().getMotherInfo().setMotherNationalityAr("");
            applicationDataModel.getApplication().getMotherInfo().setMotherNationalityEn("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);

            // Hiding alone is not enough. The fields are also disabled and made optional, so
            // hidden questions cannot block submission.
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(false);//"الجنسية الأصلية "
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(false);//إقليم الدولة "
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(false);//جهة إصدار الوثيقة
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setRequiredField(false);

            // The model values are cleared together with the hidden questions, so stale
            // original-name and document data is not kept for fields the user can no longer see.
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn("");

        }
        // This branch does the same original-nationality reset as "All" but keeps the mother's
        // nationality and its category.
        if (categoryCode.equalsIgnoreCase("NotAll")) {

            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(false);//"الجنسية الأصلية "
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(false);//إقليم الدولة "
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(false);//جهة إصدار الوثيقة
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setRequiredField(false);
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn("");
        }
    }

    /**
     * Closes this activity when the ACTION_CLOSE broadcast arrives. A broadcast with no action
     * makes getAction() return null and throws here.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {
                finish();
            }
        }
    }

    /**
     * Enables the mother and child questions in group 1. A few of them are enabled but set not
     * clickable, which leaves them displayed as filled values rather than free input.
     */
    public void applyOtherCategoryEnable() {
        //Mother data
        questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 23)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 23)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 24)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setEnabled(true);

        //Child Data

        questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setClickable(false);
        questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);

    }

    /**
     * Re-opens child questions 3 to 6 so the user can fill them in. Question 6 stays not
     * clickable, matching applyOtherCategoryEnable.
     */
    public void enableFiledForEmptyValue() {
        questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setClickable(false);

        questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
        questionGroupArrList.get(1).get(getQuestionPos(1, 3)).setEnabled(true);
    }

    /**
     * Father questions use ids 181, 191, 311, 321 and 331. Each is the matching mother id (18, 19,
     * 31, 32, 33) with a trailing 1, so both sets can live in the same group 1.
     */
    public void applyOtherCategoryEnableForFather() {
        questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setEnabled(true);

        questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setEnabled(true);//الجنسية الأصلية
        questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setEnabled(true);//إقليم الدولة
        questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setEnabled(true);//جهة إصدار الوثيقة

    }

    /**
     * Asks before removing the child at position from the application. The position must be a
     * valid index into getChildren(), because it is read for the message as soon as the dialog is
     * built.
     */
    private void confirmDeleteChildDialog(int position) {
        View view = View.inflate(this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);

        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);

        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);


        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);

        // This sets the direction of the activity's main layout, not the dialog's view. The
        // dialog's own direction is set above.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));

        }

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            message.setText(" هل انت متأكد من حذف بيانات " + ((Child) applicationDataModel.getApplication().getChildren().get(position)).getFullName() + " ? ");
        } else {
            message.setText("Are you sure you want to delete the data of " + ((Child) applicationDataModel.getApplication().getChildren().get(position)).getFullName() + " ? ");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Removing first and then notifying keeps the adapter's rows in step with the
                // shortened children list.
                applicationDataModel.getApplication().getChildren().remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }

        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * Shows the parent ID questions for the chosen group. Question 2 is the mother's number, 8 the
     * father's and 7 the marriage date. isModiefd is passed on so the login ID is copied into the
     * model only when the user actually changed something.
     */
    private void applyCategoryAndRelationEnableAndVisibility(boolean isModiefd) {
        // If the group or the relation is missing, all three questions are hidden and their model
        // values are blanked, so nothing half-entered is sent.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() == null || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("") ||
                applicationDataModel.getApplication().getApplicationData().getRelationCode() == null || applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {

            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
            applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
            applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
        } else {
            // Group "42" asks for the father's number instead of the marriage date. Any other
            // group asks for the marriage date and drops the father's number.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applyRelationRule(isModiefd);
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
                applyRelationRule(isModiefd);

            }
        }
    }

    /**
     * Relation "48" means the applicant is the mother and "47" the father. The applicant's own ID
     * question is locked to the login ID when one is stored. Otherwise it becomes a required
     * manual entry. Any other relation code changes nothing.
     */
    private void applyRelationRule(boolean isModiefd) {
        // An empty or blank stored ID counts as having no login ID.
        String currentIdNumber = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();

        if (applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("48")) {// الأم
            if (currentIdNumber != null && !currentIdNumber.trim().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(true);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo(currentIdNumber);
                }
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
            }
            // The other parent's number is touched only if it is visible. For a group without
            // question 8 this step is skipped, so a hidden field is not enabled.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility()) // Check Father No Visibility
            {
                // The other parent's number stays optional, and it is cleared only on
                // modification, so an existing saved value survives a reload.
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setClickable(false);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
                }

            }

        } else if (applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("47")) { //الأب
            if (currentIdNumber != null && !currentIdNumber.trim().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setClickable(true);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setFatherNatNo(currentIdNumber);
                }
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setClickable(false);
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isVisibility()) // Check Mother No Visibility
            {
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setEnabled(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setClickable(false);
                if (isModiefd) {
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                }
            }

        }
    }

    /**
     * Tells whether the full-name format fullNameCategoryCode is allowed for the nationality type
     * countryCode. Type "3" also depends on nationalityCategoryCode. Any pair not listed returns
     * false, and a null argument that is reached throws.
     */
    private boolean checkFullNameDependOnNationality(String countryCode, String nationalityCategoryCode, String fullNameCategoryCode) {
        boolean result = false;
        // Types "5" and "4" accept formats 1, 2 and 4. Type "1" accepts 1 and 4, and type "2"
        // accepts only 1.
        if (countryCode.equalsIgnoreCase("5")) {// الجنسية " - "الجنسية الأصلية "- "الجنسية مزدوج عند الميلاد"- "الجنسية مزدوج عند البلوغ"= السمات التالية"
            if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("2") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("1")) {
            //السعودي الأصل = الرباعي , الجنسية مزدوج عند البلوغ = الخماسي
            if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("4")) {

                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("2")) {
            ///.أجنبي كل الفئات تصير الخماسي إجبارية.
            if (fullNameCategoryCode.equalsIgnoreCase("1")) {
                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("4")) {
            // تجنيس  = الرابعي, الخماسي , الثلاثي
            if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("2") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                result = true;
            } else {
                result = false;
            }
        } else if (countryCode.equalsIgnoreCase("3")) {
            // السمات تتغير بعبارة أدق حسب طبيعة الإقامة

            if (nationalityCategoryCode.equalsIgnoreCase("0")) {
                //1. سفارة / . الخماسي
                if (fullNameCategoryCode.equalsIgnoreCase("1"))
                    result = true;
                else
                    result = false;

            } else if (nationalityCategoryCode.equalsIgnoreCase("1")) {
                if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                    result = true;
                } else {
                    result = false;
                }
            } else if (nationalityCategoryCode.equalsIgnoreCase("170")
                    || nationalityCategoryCode.equalsIgnoreCase("171")
                    || nationalityCategoryCode.equalsIgnoreCase("172")
                    || nationalityCategoryCode.equalsIgnoreCase("173")
                    || nationalityCategoryCode.equalsIgnoreCase("174")
                    || nationalityCategoryCode.equalsIgnoreCase("175")
                    || nationalityCategoryCode.equalsIgnoreCase("176")

            ) {
                if (fullNameCategoryCode.equalsIgnoreCase("1") || fullNameCategoryCode.equalsIgnoreCase("4")) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;

    }

    /**
     * For group "42", the two parent-number questions get their own titles, and every named
     * group-1 question outside ids 11 to 15 gets a " * " mark. The contains("*") check stops the
     * mark from being added twice on repeated calls.
     */
    private void setOtherCategoryTitle() {
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName("الرقم الوطني/الشخصي/التسلسلي للأم");
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setQuestionName("الرقم الشخصي/التسلسلي للأب");
            for (int index = 0; index < questionGroupArrList.get(1).size(); index++) {
                if (questionGroupArrList.get(1).get(index).getQuesID() == 11 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 12 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 13 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 14 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 15
                ) {

                } else {
                    String nameQuestion = questionGroupArrList.get(1).get(index).getQuestionName();
                    // Blank titles are left unmarked so that empty header rows stay empty.
                    if (!nameQuestion.trim().equalsIgnoreCase("") && !nameQuestion.contains("*")) {
                        questionGroupArrList.get(1).get(index).setQuestionName(nameQuestion.trim() + " * ");
                    }
                }

            }

        } else {
            // For other groups, the titles are copied back from tempQuestion, which removes any
            // marks added earlier. This relies on the positions in group 1 matching those in
            // tempQuestion.
            questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setQuestionName(tempQuestion.get(0).get(getQuestionPos(0, 2)).getQuestionName());
            questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setQuestionName(tempQuestion.get(0).get(getQuestionPos(0, 8)).getQuestionName());
            for (int index = 0; index < questionGroupArrList.get(1).size(); index++) {
                if (questionGroupArrList.get(1).get(index).getQuesID() == 11 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 12 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 13 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 14 ||
                        questionGroupArrList.get(1).get(index).getQuesID() == 15
                ) {

                } else {
                    questionGroupArrList.get(1).get(index).setQuestionName(tempQuestion.get(1).get(index).getQuestionName());

                }

            }
        }
    }
}
