/*
 * Builds the question layout for an organization sign-up form and returns sections of
 * QuestionModel rows whose labels are picked row by row through AppUtil.isArabicEnglishLanguage().
 * The organization section always comes first. The isSectionNew flag then decides what follows:
 * three sections (organization, acknowledgment, email and password) when true, two (organization,
 * email and password) when false. Apart from the two acknowledgment rows, no row gets a quesID, so
 * rows are told apart only by their position within their section. Each call builds fresh objects,
 * and properties not set on a row keep QuestionModel's constructor defaults.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no state; the single static method builds and returns everything.
 */
public class GenerateSignupCommunityDataClass {
    /**
     * Worked cases: with isSectionNew true the result has size 3, index 1 holds the two
     * acknowledgment rows and index 2 holds six email and password rows. With false the result has
     * size 2 and index 1 holds seven email and password rows, the extra one being a second blank
     * trailing row. Any index beyond 0 therefore means a different section depending on the flag.
     */
    public  static ArrayList<ArrayList<QuestionModel>> initializeData(boolean isSectionNew) {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();
        //Organization information
        ArrayList<QuestionModel> Organization_information = new ArrayList<QuestionModel>();
        QuestionModel organization_information = new QuestionModel();
        // This form asks AppUtil.isArabicEnglishLanguage(), a different method from the one used
        // by the extension form, and reads it afresh for each labelled row.
        if (AppUtil.isArabicEnglishLanguage()) {
            organization_information.setQuestionName("إسم المؤسسة *");
        } else {
            organization_information.setQuestionName("Organization Name *");

        }
        // No quesID is set on any organization row, so this row is identified only as index 0 of
        // the first section.
        organization_information.setClickable(true);
        organization_information.setInputType(InputType.TYPE_CLASS_TEXT);

        Organization_information.add(organization_information);

        organization_information = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            organization_information.setQuestionName("الرقم الوطني للمنشأة *");
        } else {
            organization_information.setQuestionName("Establishment National Number *");

        }
        organization_information.setInputType(InputType.TYPE_CLASS_TEXT);
        // Visibility is set true explicitly here, while the registration number and registration
        // date rows that follow start hidden.
        organization_information.setVisibility(true);
        organization_information.setClickable(true);
        Organization_information.add(organization_information);
        //Component 3
        organization_information = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            organization_information.setQuestionName(" رقم التسجيل *");
        } else {
            organization_information.setQuestionName("Registration Number *");

        }
        organization_information.setInputType(InputType.TYPE_CLASS_TEXT);

        organization_information.setClickable(true);
        organization_information.setVisibility(false);

        Organization_information.add(organization_information);

        //Component 4
        organization_information = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            organization_information.setQuestionName(" تاريخ التسجيل *");
        } else {
            organization_information.setQuestionName("Registration Date *");

        }
        organization_information.setVisibility(false);
        // The date row uses TYPE_NULL, so no input class is set for it, unlike the text rows
        // around it.
        organization_information.setInputType(InputType.TYPE_NULL);

        organization_information.setClickable(true);

        Organization_information.add(organization_information);

        //Licensed From
        organization_information = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            organization_information.setQuestionName(" جهة الترخيص ");
        } else {
            organization_information.setQuestionName("Licensed From ");

        }
        organization_information.setInputType(InputType.TYPE_CLASS_TEXT);
        organization_information.setClickable(true);
        Organization_information.add(organization_information);
        //address information
        organization_information = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            organization_information.setQuestionName("معلومات العنوان");
        } else {
            organization_information.setQuestionName("Address Information");
        }
        // TYPE_TEXT_FLAG_MULTI_LINE is combined here with the TYPE_CLASS_TEXT class constant.
        organization_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // With the multi-line flag, text typed for this row may contain line breaks, so the
        // address can span several lines.
        organization_information.setClickable(true);
        Organization_information.add(organization_information);

        // Trailing placeholder row: its label is a single space and its input type is TYPE_NULL,
        // with no clickable flag set.
        organization_information = new QuestionModel();
        organization_information.setInputType(InputType.TYPE_NULL);
        organization_information.setQuestionName(" ");

        Organization_information.add(organization_information);


        // Added before the branch, so the organization section is index 0 in both cases.
        arrayList.add(Organization_information);

        if (isSectionNew) {

            // Acknowledgment and Remarks
            ArrayList<QuestionModel> Acknowledgment = new ArrayList<QuestionModel>();
            // These are the only rows in this file that carry IDs (18 and 19). Their labels are
            // empty in every language, matching the acknowledgment pair of the extension form.
            QuestionModel acknowledgment = new QuestionModel();
            acknowledgment.setQuestionName("");
            acknowledgment.setQuesID(18);
            Acknowledgment.add(acknowledgment);

            acknowledgment = new QuestionModel();
            acknowledgment.setQuestionName("");
            acknowledgment.setQuesID(19);
            Acknowledgment.add(acknowledgment);

            // Added before the email section, which pushes that section to index 2 in this branch.
            arrayList.add(Acknowledgment);
            //Email Information 2

            ArrayList<QuestionModel> Email_information = new ArrayList<QuestionModel>();
            QuestionModel email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            } else {
                email_information.setQuestionName("Email *");

            }
            email_information.setClickable(true);

            // TYPE_TEXT_VARIATION_EMAIL_ADDRESS is combined with TYPE_CLASS_TEXT in both
            // branches.
            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            Email_information.add(email_information);

            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            } else {
                email_information.setQuestionName("Confirm Email *");

            }

            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The confirm-email row is set not clickable, while the email row above it is
            // clickable; both use the same email input variation.
            email_information.setClickable(false);
            Email_information.add(email_information);


            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");

            } else {
                email_information.setQuestionName("New password (password for this system)");

            }
            // A variation only takes effect together with its class, so the password variation is
            // OR-ed with TYPE_CLASS_TEXT, which marks this as a password text field.
            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            email_information.setClickable(false);


            // setRequiredField is never called in this file, so required status here comes only
            // from the QuestionModel default; the asterisks are label text only.
            Email_information.add(email_information);

            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("تأكيد رمز المرور الجديد * ");

            } else {
                email_information.setQuestionName("Confirm new password*");

            }
            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            email_information.setClickable(false);

            Email_information.add(email_information);

            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("رقم الموبايل * ");
            } else {
                email_information.setQuestionName("Mobile Number *");

            }
            // The mobile number row takes the numeric input class and is clickable, like the email
            // row.
            email_information.setInputType(InputType.TYPE_CLASS_NUMBER);

            email_information.setClickable(true);
            Email_information.add(email_information);

            email_information = new QuestionModel();
            email_information.setInputType(InputType.TYPE_NULL);
            email_information.setQuestionName(" ");

            // A single one-space placeholder row ends this branch's email section, giving it six
            // rows.
            Email_information.add(email_information);


            // Third and last section in this branch, at index 2.
            arrayList.add(Email_information);

        }
        else
        {


            //Email information
            ArrayList<QuestionModel> Email_information = new ArrayList<QuestionModel>();
            // This branch repeats the same five labelled rows with the same input types and
            // clickable flags as the branch above, but skips the acknowledgment section.
            QuestionModel email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            } else {
                email_information.setQuestionName("Email *");

            }
            email_information.setClickable(true);

            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            Email_information.add(email_information);

            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            } else {
                email_information.setQuestionName("Confirm Email *");

            }

            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            email_information.setClickable(false);
            Email_information.add(email_information);


            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");

            } else {
                email_information.setQuestionName("New password (password for this system)");

            }
            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            email_information.setClickable(false);


            Email_information.add(email_information);

            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("تأكيد رمز المرور الجديد * ");

            } else {
                email_information.setQuestionName("Confirm new password*");

            }
            email_information.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            email_information.setClickable(false);

            Email_information.add(email_information);

            email_information = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                email_information.setQuestionName("رقم الموبايل * ");
            } else {
                email_information.setQuestionName("Mobile Number *");

            }
            email_information.setInputType(InputType.TYPE_CLASS_NUMBER);

            email_information.setClickable(true);
            Email_information.add(email_information);

            email_information = new QuestionModel();
            email_information.setInputType(InputType.TYPE_NULL);
            email_information.setQuestionName(" ");

            Email_information.add(email_information);

            // A second one-space TYPE_NULL placeholder is added only in this branch, so its email
            // section has seven rows against six in the other.
            email_information = new QuestionModel();
            email_information.setInputType(InputType.TYPE_NULL);
            email_information.setQuestionName(" ");

            Email_information.add(email_information);

            // Only two sections exist in this branch, so the email section lands at index 1.
            arrayList.add(Email_information);
        }
        // Every path returns the freshly built list; none returns null or an empty list, since the
        // organization section is always present.
        return  arrayList;
    }



}
