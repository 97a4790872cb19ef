/*
 * Builds the question layout for an organization signup or profile-edit form as a list of
 * sections, each section an ordered list of QuestionModel entries. The single static method first
 * fills a basic-information section, then branches on its edit flag. Editing adds a section of two
 * label-less entries tagged only by question id, followed by an account section. Signup goes
 * straight to the account section, which then ends in two blank entries instead of one. Each
 * visible label is picked per entry between an Arabic and an English string by
 * AppUtil.isArabicEnglishLanguage(), so the language in effect at call time is fixed into the
 * returned models.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Has no fields; every call builds fresh lists and QuestionModel objects, so callers can change
 * the result without affecting later calls.
 */
public class GenerateSignupGovernmentDataClass {


    /**
     * Returns two sections when edit is false and three when it is true, so the account section
     * sits at index 1 for signup and at index 2 for editing. Tracing the adds: edit=true yields
     * section sizes 5, 2 and 6, and edit=false yields 5 and 7. Within each section, entries appear
     * in the order they are added, which is the only ordering the code defines.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean edit) {
        ArrayList<ArrayList<QuestionModel>> allListData = new ArrayList<>();

        /*Basic Information*/
        ArrayList<QuestionModel> listBasicInfoQ = new ArrayList<>();

        QuestionModel questionModel1 = new QuestionModel();

        // The Arabic label is used when the check returns true and the English one otherwise;
        // every labelled entry below repeats this check on its own.
        if (AppUtil.isArabicEnglishLanguage())
            questionModel1.setQuestionName("إسم المؤسسة *");
        else
            questionModel1.setQuestionName("Organization Name *");

        // The organization name is marked clickable, while the ID and registration-number entries
        // below are marked not clickable and hidden.
        questionModel1.setClickable(true);
        questionModel1.setInputType(InputType.TYPE_CLASS_TEXT);
        listBasicInfoQ.add(questionModel1);

        QuestionModel questionModel2 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("رقم المؤسسة *");
        else
            questionModel2.setQuestionName("Organization ID *");

        questionModel2.setInputType(InputType.TYPE_CLASS_TEXT);

        // Although hidden and not clickable, the ID entry still occupies position 1 of the
        // section, so hiding it does not shift the positions of later entries.
        questionModel2.setVisibility(false);
        questionModel2.setClickable(false);
        listBasicInfoQ.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel3.setQuestionName(" رقم التسجيل *");
        else
            questionModel3.setQuestionName("Registration Number *");

        // Unlike the ID entry, the registration number uses the numeric input class.
        questionModel3.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel3.setClickable(false);
        questionModel3.setVisibility(false);
        listBasicInfoQ.add(questionModel3);



        QuestionModel questionModel6 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel6.setQuestionName("معلومات العنوان");
        else
            questionModel6.setQuestionName("Address Information");

        // TYPE_TEXT_FLAG_MULTI_LINE is passed together with TYPE_CLASS_TEXT.
        questionModel6.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        questionModel6.setClickable(true);
        listBasicInfoQ.add(questionModel6);

        // A trailing entry with TYPE_NULL input and a single-space label closes the section; it
        // sets neither clickable nor visibility, so those keep whatever defaults QuestionModel
        // gives.
        QuestionModel lastEmptyQuestion = new QuestionModel();

        lastEmptyQuestion.setInputType(InputType.TYPE_NULL);
        lastEmptyQuestion.setQuestionName(" ");
        listBasicInfoQ.add(lastEmptyQuestion);

        allListData.add(listBasicInfoQ);


        if (edit) {

            ArrayList<QuestionModel> listEditQ = new ArrayList<>();

            // These two entries have empty labels and carry only the fixed question ids 18 and 19,
            // so anything telling them apart must go by id rather than by name.
            QuestionModel questionModel7 = new QuestionModel();
            questionModel7.setQuestionName("");
            questionModel7.setQuesID(18);
            listEditQ.add(questionModel7);

            QuestionModel questionModel8 = new QuestionModel();
            questionModel8.setQuestionName("");
            questionModel8.setQuesID(19);
            listEditQ.add(questionModel8);
            allListData.add(listEditQ);

            // The edit-mode account section holds email, confirm email, new password, confirm
            // password and mobile, then one blank entry, for six in all.
            ArrayList<QuestionModel> listAdditionQ = new ArrayList<>();

            QuestionModel questionModel9 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel9.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel9.setQuestionName("Email");

            questionModel9.setClickable(true);
            questionModel9.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            listAdditionQ.add(questionModel9);

            QuestionModel questionModel10 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel10.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel10.setQuestionName("Confirm Email");

            questionModel10.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            questionModel10.setClickable(false);
            listAdditionQ.add(questionModel10);

            QuestionModel questionModel11 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel11.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                questionModel11.setQuestionName("New password (password for this system)");

            // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD gives a masked text field.
            questionModel11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            questionModel11.setClickable(false);
            listAdditionQ.add(questionModel11);

            QuestionModel questionModel12 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel12.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                questionModel12.setQuestionName("Confirm new password*");

            questionModel12.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            questionModel12.setClickable(false);
            listAdditionQ.add(questionModel12);

            QuestionModel questionModel13 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel13.setQuestionName("رقم الموبايل *");
            else
                questionModel13.setQuestionName("Mobile Number");

            questionModel13.setInputType(InputType.TYPE_CLASS_NUMBER);
            questionModel13.setClickable(true);
            listAdditionQ.add(questionModel13);


            QuestionModel questionModel14 = new QuestionModel();
            questionModel14.setInputType(InputType.TYPE_NULL);
            questionModel14.setQuestionName(" ");
            listAdditionQ.add(questionModel14);

            allListData.add(listAdditionQ);

        } else {

            ArrayList<QuestionModel> listAdditionQ = new ArrayList<>();

            // Reassigning questionModel6 here does not touch the address entry already added to
            // listBasicInfoQ, because the list keeps a reference to the earlier object, not to the
            // variable.
            questionModel6 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel6.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel6.setQuestionName("Email");

            questionModel6.setClickable(true);
            questionModel6.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            listAdditionQ.add(questionModel6);

            QuestionModel questionModel7 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel7.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel7.setQuestionName("Confirm Email");

            questionModel7.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            questionModel7.setClickable(false);
            listAdditionQ.add(questionModel7);

            QuestionModel questionModel8 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel8.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                questionModel8.setQuestionName("New password (password for this system)");

            questionModel8.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            questionModel8.setClickable(false);
            listAdditionQ.add(questionModel8);

            QuestionModel questionModel9 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel9.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                questionModel9.setQuestionName("Confirm new password*");

            questionModel9.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            questionModel9.setClickable(false);
            listAdditionQ.add(questionModel9);

            QuestionModel questionModel10 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel10.setQuestionName("رقم الموبايل *");
            else
                questionModel10.setQuestionName("Mobile Number");

            questionModel10.setInputType(InputType.TYPE_CLASS_NUMBER);
            questionModel10.setClickable(true);
            listAdditionQ.add(questionModel10);

            // Signup mode ends the account section with two blank TYPE_NULL entries where edit
            // mode has one, so the section has seven entries instead of six.
            QuestionModel questionModel11 = new QuestionModel();
            questionModel11.setInputType(InputType.TYPE_NULL);
            questionModel11.setQuestionName(" ");
            listAdditionQ.add(questionModel11);


            QuestionModel questionModel12 = new QuestionModel();
            questionModel12.setInputType(InputType.TYPE_NULL);
            questionModel12.setQuestionName(" ");
            listAdditionQ.add(questionModel12);


            allListData.add(listAdditionQ);

        }

        return allListData;
    }

}
