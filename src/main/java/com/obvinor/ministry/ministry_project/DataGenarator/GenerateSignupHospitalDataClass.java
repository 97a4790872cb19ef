/*
 * Builds the question layout for a medical organization's signup or profile-edit form: an outer
 * list of sections, each an ordered list of QuestionModel entries. The one static method always
 * adds a basic-information section, then uses its edit flag to choose between two tails. Editing
 * appends a section of two unlabelled entries identified only by question ids 18 and 19, plus an
 * account section ending in one blank entry. Signup appends only the account section, ending in
 * two blank entries. Each label is chosen at call time between Arabic and English through
 * AppUtil.isArabicEnglishLanguage().
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Has no fields; each call to initializeData builds new lists and models, so nothing is shared
 * between calls.
 */
public class GenerateSignupHospitalDataClass {


    /**
     * Tracing the sizes: with edit=true the result holds three sections of 5, 2 and 6 entries, and
     * with edit=false it holds two sections of 5 and 7. Code that reads the account section by
     * index therefore finds it at index 2 when editing and at index 1 when signing up.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean edit) {
        ArrayList<ArrayList<QuestionModel>> allListData = new ArrayList<>();

        /*Basic Information*/
        ArrayList<QuestionModel> listBasicInfoQ = new ArrayList<>();

        QuestionModel questionModel1 = new QuestionModel();

        // Arabic text is used when the language check returns true and English otherwise; every
        // labelled entry repeats this check on its own.
        if (AppUtil.isArabicEnglishLanguage())
            questionModel1.setQuestionName("إسم المؤسسة الطبية *");
        else
            questionModel1.setQuestionName("Medical Organization Name *");

        questionModel1.setClickable(true);
        questionModel1.setInputType(InputType.TYPE_CLASS_TEXT);
        listBasicInfoQ.add(questionModel1);


        QuestionModel questionModel2 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("الرقم الوطني للمنشأة *");
        else
            questionModel2.setQuestionName("Establishment National Number*");

        questionModel2.setInputType(InputType.TYPE_CLASS_TEXT);

        // The national-number entry is explicitly made visible but not clickable, while the
        // registration number below is clickable but hidden.
        questionModel2.setVisibility(true);
        questionModel2.setClickable(false);
        listBasicInfoQ.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel3.setQuestionName(" رقم التسجيل *");
        else
            questionModel3.setQuestionName("Registration Number *");

        // The registration number uses plain text input, so letters as well as digits can be typed
        // if the field is shown.
        questionModel3.setInputType(InputType.TYPE_CLASS_TEXT);

        questionModel3.setClickable(true);
        questionModel3.setVisibility(false);
        listBasicInfoQ.add(questionModel3);

        QuestionModel questionModel6 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel6.setQuestionName("معلومات العنوان");
        else
            questionModel6.setQuestionName("Address Information");

        // TYPE_TEXT_FLAG_MULTI_LINE is combined with the TYPE_CLASS_TEXT class bit.
        questionModel6.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        questionModel6.setClickable(true);
        listBasicInfoQ.add(questionModel6);

        // A closing blank entry with TYPE_NULL input and a one-space label; clickable and
        // visibility are left at QuestionModel's defaults.
        QuestionModel lastEmptyQuestion = new QuestionModel();

        lastEmptyQuestion.setInputType(InputType.TYPE_NULL);
        lastEmptyQuestion.setQuestionName(" ");
        listBasicInfoQ.add(lastEmptyQuestion);

        allListData.add(listBasicInfoQ);

        if (edit) {

            ArrayList<QuestionModel> listEditQ = new ArrayList<>();

            // Both entries of this edit-only section have empty labels and carry only the fixed
            // question ids 18 and 19, so they are distinguished by id, not by label.
            QuestionModel questionModel7 = new QuestionModel();
            questionModel7.setQuestionName("");
            questionModel7.setQuesID(18);
            listEditQ.add(questionModel7);

            QuestionModel questionModel8 = new QuestionModel();
            questionModel8.setQuestionName("");
            questionModel8.setQuesID(19);
            listEditQ.add(questionModel8);
            allListData.add(listEditQ);

            ArrayList<QuestionModel> listAdditionQ = new ArrayList<>();

            QuestionModel questionModel9 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel9.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel9.setQuestionName("Email *");

            questionModel9.setClickable(true);
            // The email fields OR TYPE_CLASS_TEXT with the email variation, because a variation
            // only refines the class given in the low bits and does not select a class by itself.
            questionModel9.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            listAdditionQ.add(questionModel9);

            QuestionModel questionModel10 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel10.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel10.setQuestionName("Confirm Email *");

            questionModel10.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            questionModel10.setClickable(false);
            listAdditionQ.add(questionModel10);

            QuestionModel questionModel11 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel11.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                questionModel11.setQuestionName("New password (password for this system)");

            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD masks the password input.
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
                questionModel13.setQuestionName("رقم الموبايل * ");
            else
                questionModel13.setQuestionName("Mobile Number *");

            // The mobile number uses the numeric input class and is marked clickable, like the
            // name and email entries.
            questionModel13.setInputType(InputType.TYPE_CLASS_NUMBER);
            questionModel13.setClickable(true);
            listAdditionQ.add(questionModel13);


            // Edit mode ends the account section with a single blank TYPE_NULL entry, giving six
            // entries.
            QuestionModel questionModel14 = new QuestionModel();
            questionModel14.setInputType(InputType.TYPE_NULL);
            questionModel14.setQuestionName(" ");
            listAdditionQ.add(questionModel14);

            allListData.add(listAdditionQ);
        } else {

            ArrayList<QuestionModel> listAdditionQ = new ArrayList<>();

            // questionModel6 is reused for the email entry; the address entry added earlier stays
            // in listBasicInfoQ because the list holds that earlier object, not the variable.
            questionModel6 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel6.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel6.setQuestionName("Email *");

            questionModel6.setClickable(true);
            questionModel6.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            listAdditionQ.add(questionModel6);

            QuestionModel questionModel7 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage())
                questionModel7.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel7.setQuestionName("Confirm Email *");

            questionModel7.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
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
                questionModel10.setQuestionName("رقم الموبايل * ");
            else
                questionModel10.setQuestionName("Mobile Number *");

            questionModel10.setInputType(InputType.TYPE_CLASS_NUMBER);
            questionModel10.setClickable(true);
            listAdditionQ.add(questionModel10);

            // Signup mode appends two blank TYPE_NULL entries here rather than one, making the
            // account section seven entries long.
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
