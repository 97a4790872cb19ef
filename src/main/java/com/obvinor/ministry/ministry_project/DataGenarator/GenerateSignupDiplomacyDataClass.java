/*
 * Builds the question pages for an organization sign-up form as lists of QuestionModel entries.
 * Page 0 always holds the organization details: profile type, name, a hidden ID and a hidden
 * registration number, country, a multi-line address and a blank trailing row. When isExisting is
 * false, page 1 asks for login email, password and mobile number. When isExisting is true, page 1
 * is a two-entry page that carries only question IDs 18 and 19, and the credential page moves to
 * page 2. Each label is picked from AppUtil.isArabicEnglishLanguage() at call time, so the Arabic
 * or English text is fixed when the lists are built.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

public class GenerateSignupDiplomacyDataClass {
    /**
     * Every call creates new lists and new model objects, so changing the result does not affect
     * later calls. A new account gets 2 pages of 7 and 7 entries. An existing account gets 3 pages
     * of 7, 2 and 6 entries.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean isExisting) {
        ArrayList<ArrayList<QuestionModel>> allData = new ArrayList<>();
        ArrayList<QuestionModel> signUpQestion = new ArrayList<>();

        QuestionModel profileType = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            profileType.setQuestionName("نوع الحساب *");
        else
            profileType.setQuestionName("Profile Type *");

        profileType.setClickable(true);
        // TYPE_NULL stops the keyboard from entering text here, so the clickable flag is the only
        // way the field is reached.
        profileType.setInputType(InputType.TYPE_NULL);
        profileType.setClickable(true);
        signUpQestion.add(profileType);

        QuestionModel orgName = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            orgName.setQuestionName("إسم المؤسسة *");
        else
            orgName.setQuestionName("Organization Name *");

        orgName.setClickable(true);
        orgName.setInputType(InputType.TYPE_CLASS_TEXT);
        signUpQestion.add(orgName);

        QuestionModel orgID = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            orgID.setQuestionName("رقم المؤسسة *");
        else
            orgID.setQuestionName("Organization ID *");

        orgID.setInputType(InputType.TYPE_CLASS_TEXT);
        orgID.setClickable(true);
        // This entry is hidden with setVisibility(false) but still takes index 2 of page 0, so the
        // later entries keep fixed positions whether or not it is shown.
        orgID.setVisibility(false);
        signUpQestion.add(orgID);
        QuestionModel registrationNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            registrationNumber.setQuestionName(" رقم التسجيل *");
        else
            registrationNumber.setQuestionName("Registration Number *");

        registrationNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        registrationNumber.setClickable(true);
        // Also hidden, at index 3. Country follows at index 4 and address at index 5.
        registrationNumber.setVisibility(false);
        signUpQestion.add(registrationNumber);

        QuestionModel countryName = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            countryName.setQuestionName(" الدولة التابعة لها *");
        else
            countryName.setQuestionName("Country of Origin *");

        // Like profile type, country takes no typed input (TYPE_NULL) but stays clickable.
        countryName.setInputType(InputType.TYPE_NULL);
        countryName.setClickable(true);
        signUpQestion.add(countryName);

        QuestionModel address = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            address.setQuestionName("معلومات العنوان");
        else
            address.setQuestionName("Address Information");

        // 131073 is text with the multi-line flag, so the address field can span several lines.
        address.setInputType(131073);
        address.setClickable(true);

        signUpQestion.add(address);
        // A blank entry with TYPE_NULL, a single-space name and no clickable flag. It ends page 0
        // at index 6.
        QuestionModel divider1 = new QuestionModel();
        divider1.setInputType(InputType.TYPE_NULL);
        divider1.setQuestionName(" ");
        signUpQestion.add(divider1);


        // The organization page is added before the branch, so index 0 of the result is always
        // this list.
        allData.add(signUpQestion);

        // A new account gets its credential fields at index 1. An existing account gets a
        // placeholder page at index 1 and the credentials at index 2.
        if (!isExisting) {
            ArrayList<QuestionModel> signUpQestion1 = new ArrayList<>();

            QuestionModel email = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                email.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                email.setQuestionName("Email *");

            email.setClickable(true);
            // Email and its confirmation use the same raw input type 33, so both fields behave
            // alike when typed into.
            email.setInputType(33);
            signUpQestion1.add(email);

            QuestionModel emailConfirm = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                emailConfirm.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                emailConfirm.setQuestionName("Confirm Email *");
            emailConfirm.setInputType(33);
            // On this page only email and mobile are clickable. Both confirmation fields and the
            // password are set non-clickable.
            emailConfirm.setClickable(false);
            signUpQestion1.add(emailConfirm);

            QuestionModel password = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                password.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                password.setQuestionName("New password (password for this system)");

            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128 = 129) masks the typed
            // characters. The confirmation field below uses the same value.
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

            // TYPE_CLASS_NUMBER brings up a numeric keyboard for the mobile number.
            mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
            mobile.setClickable(true);

            signUpQestion1.add(mobile);

            // Two blank rows end this page, one more than the credential page in the
            // existing-account branch.
            QuestionModel divider = new QuestionModel();
            divider.setInputType(InputType.TYPE_NULL);
            divider.setQuestionName(" ");

            signUpQestion1.add(divider);
            QuestionModel divider5 = new QuestionModel();
            divider5.setInputType(InputType.TYPE_NULL);
            divider5.setQuestionName(" ");

            signUpQestion1.add(divider5);


            // Second and last page of the new-account result.
            allData.add(signUpQestion1);
        } else {
            ArrayList<QuestionModel> signUpQestion1 = new ArrayList<>();
            QuestionModel email = new QuestionModel();
            // These entries have empty names and no input type or clickable flag. They differ only
            // by question ID: 18 here and 19 below.
            email.setQuestionName("");
            email.setQuesID(18);
            signUpQestion1.add(email);

            QuestionModel emailConfirm = new QuestionModel();
            emailConfirm.setQuestionName("");
            emailConfirm.setQuesID(19);
            signUpQestion1.add(emailConfirm);

            // This placeholder page sits at index 1, which pushes the credential page to index 2.
            allData.add(signUpQestion1);

            ArrayList<QuestionModel> signUpQestion2 = new ArrayList<>();
            // The credential entries below repeat the new-account page field for field, with the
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
            QuestionModel divider13 = new QuestionModel();
            divider13.setInputType(InputType.TYPE_NULL);
            divider13.setQuestionName(" ");

            // This page has a single blank row, so it holds 6 entries instead of 7.
            signUpQestion2.add(divider13);
            allData.add(signUpQestion2);

        }
        // The result has 2 pages for a new account and 3 for an existing one.
        return allData;
    }

}
