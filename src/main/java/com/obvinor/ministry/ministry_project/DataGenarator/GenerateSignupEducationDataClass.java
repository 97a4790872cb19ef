/*
 * Builds the question pages for an education-institution sign-up form as lists of QuestionModel
 * entries. Page 0 always holds the organization name, a tap-only institute type, a hidden
 * establishment national number, a multi-line address and a blank trailing row. With isExisting
 * false, page 1 collects email, password and mobile number. With isExisting true, page 1 is a
 * two-entry page that carries only question IDs 18 and 19, and the credential page becomes page 2.
 * Labels are Arabic or English depending on AppUtil.isArabicEnglishLanguage() at call time.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

public class GenerateSignupEducationDataClass {
    /**
     * Each call builds new objects. A new account gets 2 pages of 5 and 7 entries. An existing
     * account gets 3 pages of 5, 2 and 6 entries.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean isExisting) {
        ArrayList<ArrayList<QuestionModel>> allData = new ArrayList<>();
        ArrayList<QuestionModel> signUpQestion = new ArrayList<>();

        QuestionModel orgName = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            orgName.setQuestionName("إسم المؤسسة *");
        else
            orgName.setQuestionName("Organization Name *");

        orgName.setClickable(true);
        // Organization name is the first entry, at index 0. It accepts typed text and is
        // clickable.
        orgName.setInputType(InputType.TYPE_CLASS_TEXT);
        signUpQestion.add(orgName);

        QuestionModel instituteType = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            instituteType.setQuestionName("نوع المؤسسة *");
        else
            instituteType.setQuestionName("Institute Type *");

        // TYPE_NULL keeps the keyboard from entering text, so the clickable flag is how this field
        // is reached.
        instituteType.setInputType(InputType.TYPE_NULL);
        instituteType.setClickable(true);

        signUpQestion.add(instituteType);



        QuestionModel nationNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            nationNumber.setQuestionName(" الرقم الوطني للمنشأة *");
        else
            nationNumber.setQuestionName("Establishment National Number *");

        nationNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        nationNumber.setClickable(true);
        // Hidden at index 2 but kept in the list, so address stays at index 3 and the blank row at
        // index 4.
        nationNumber.setVisibility(false);
        signUpQestion.add(nationNumber);



        QuestionModel address = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            address.setQuestionName("معلومات العنوان");
        else
            address.setQuestionName("Address Information");

        // Text with the multi-line flag (131073), so the address can span several lines.
        address.setInputType(131073);
        address.setClickable(true);

        signUpQestion.add(address);

        // A blank row with a single-space name, TYPE_NULL and no clickable flag. It closes page 0.
        QuestionModel divider = new QuestionModel();
        divider.setInputType(InputType.TYPE_NULL);
        divider.setQuestionName(" ");

        signUpQestion.add(divider);


        // Added before the branch, so index 0 is always the organization page.
        allData.add(signUpQestion);

        // A new account gets its credentials at index 1. An existing account gets a placeholder
        // page at index 1 and the credentials at index 2.
        if (!isExisting) {
            ArrayList<QuestionModel> signUpQestion1 = new ArrayList<>();

            QuestionModel email = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                email.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                email.setQuestionName("Email *");

            email.setClickable(true);
            // Email and its confirmation share the raw input type 33.
            email.setInputType(33);
            signUpQestion1.add(email);

            QuestionModel emailConfirm = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                emailConfirm.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                emailConfirm.setQuestionName("Confirm Email *");
            emailConfirm.setInputType(33);
            // On this page only email and mobile are clickable. Both confirmations and the
            // password are not.
            emailConfirm.setClickable(false);
            signUpQestion1.add(emailConfirm);

            QuestionModel password = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                password.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                password.setQuestionName("New password (password for this system)");

            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128) masks the typed characters.
            // The confirmation field uses the same value.
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password.setClickable(false);

            signUpQestion1.add(password);

            QuestionModel passwordcChecking = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                passwordcChecking.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                passwordcChecking.setQuestionName("Confirm new password*");

            passwordcChecking.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordcChecking.setClickable(false);

            signUpQestion1.add(passwordcChecking);
            QuestionModel mobile = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                mobile.setQuestionName("رقم الموبايل * ");
            else
                mobile.setQuestionName("Mobile Number *");

            // TYPE_CLASS_NUMBER brings up a numeric keyboard.
            mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
            mobile.setClickable(true);

            signUpQestion1.add(mobile);

            // Two blank rows close this page, giving it 7 entries.
            QuestionModel divider1 = new QuestionModel();
            divider1.setInputType(InputType.TYPE_NULL);
            divider1.setQuestionName(" ");

            signUpQestion1.add(divider1);
            QuestionModel divider5 = new QuestionModel();
            divider5.setInputType(InputType.TYPE_NULL);
            divider5.setQuestionName(" ");

            signUpQestion1.add(divider5);


            allData.add(signUpQestion1);
        } else {
            ArrayList<QuestionModel> signUpQestion1 = new ArrayList<>();
            QuestionModel email = new QuestionModel();
            // These entries have empty names and no input type or clickable flag. They are told
            // apart only by question IDs 18 and 19.
            email.setQuestionName("");
            email.setQuesID(18);
            signUpQestion1.add(email);

            QuestionModel emailConfirm = new QuestionModel();
            emailConfirm.setQuestionName("");
            emailConfirm.setQuesID(19);
            signUpQestion1.add(emailConfirm);

            // The placeholder page takes index 1 and shifts the credential page to index 2.
            allData.add(signUpQestion1);

            ArrayList<QuestionModel> signUpQestion2 = new ArrayList<>();
            // The fields below repeat the new-account credential page entry for entry, with the
            // same input types and clickable flags.
            QuestionModel email2 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                email2.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                email2.setQuestionName("Email *");

            email2.setClickable(true);
            email2.setInputType(33);
            signUpQestion2.add(email2);

            QuestionModel emailConfirm2 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                emailConfirm2.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                emailConfirm2.setQuestionName("Confirm Email *");
            emailConfirm2.setInputType(33);
            emailConfirm2.setClickable(false);
            signUpQestion2.add(emailConfirm2);

            QuestionModel password2 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                password2.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                password2.setQuestionName("New password (password for this system)");

            password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password2.setClickable(false);

            signUpQestion2.add(password2);

            QuestionModel passwordcChecking2 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                passwordcChecking2.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                passwordcChecking2.setQuestionName("Confirm new password*");

            passwordcChecking2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordcChecking2.setClickable(false);

            signUpQestion2.add(passwordcChecking2);
            QuestionModel mobile2 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                mobile2.setQuestionName("رقم الموبايل * ");
            else
                mobile2.setQuestionName("Mobile Number *");

            mobile2.setInputType(InputType.TYPE_CLASS_NUMBER);
            mobile2.setClickable(true);

            signUpQestion2.add(mobile2);
            // A single blank row here, one fewer than on the new-account page, so this page has 6
            // entries.
            QuestionModel divider13 = new QuestionModel();
            divider13.setInputType(InputType.TYPE_NULL);
            divider13.setQuestionName(" ");

            signUpQestion2.add(divider13);
            allData.add(signUpQestion2);

        }
        // The result has 2 pages for a new account and 3 for an existing one.
        return allData;
    }

}
