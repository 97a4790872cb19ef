/*
 * Builds the question rows for a tourism office signup form as a list of sections, each section
 * being a list of QuestionModel entries. The single static method creates an office section of
 * eleven labelled fields plus a blank spacer. When a national number is required it adds an ID
 * section of two unnamed questions tagged 18 and 19, and in both cases it adds an account section.
 * Each labelled question picks its Arabic or English label by calling
 * AppUtil.isArabicEnglishLanguage() again. Every call returns freshly built lists and keeps no
 * state between calls.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no fields; all work happens in the static factory method below, so the class is never
 * instantiated here.
 */
public class GenerateSignupTourismOfficesDataClass {

    /**
     * The flag decides how many sections come back. With false the result has two sections
     * (office, account); with true it has three (office, ID, account), so index 1 means the
     * account section in one case and the ID section in the other.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean mustEnterNationalNumber) {
        // Outer list order is the section order seen by the caller: office first, then the
        // branch-dependent sections appended below.
        ArrayList<ArrayList<QuestionModel>> allData = new ArrayList<>();

        ArrayList<QuestionModel> officeData = new ArrayList<>();

        // This is the only question that calls setRequiredField; it sets the value to false even
        // though both labels end with an asterisk.
        QuestionModel data1 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data1.setQuestionName("الرقم الوطني للمنشأه *");
        else
            data1.setQuestionName("Establishment National Number *");

        data1.setClickable(true);
        // Every office field calls setVisibility(false), while the account fields below never call
        // it and keep whatever default QuestionModel provides.
        data1.setVisibility(false);
        data1.setRequiredField(false);
        data1.setInputType(InputType.TYPE_CLASS_TEXT);
        officeData.add(data1);

        QuestionModel data2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data2.setQuestionName("اسم المنشأة");
        else
            data2.setQuestionName("Tourism Office Name");

        data2.setClickable(true);
        data2.setVisibility(false);
        data2.setInputType(InputType.TYPE_CLASS_TEXT);
        officeData.add(data2);

        QuestionModel data3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data3.setQuestionName("الإسم التجاري للمنشأة *");
        else
            data3.setQuestionName("Organization Trade Name");

        data3.setInputType(InputType.TYPE_CLASS_TEXT);
        data3.setVisibility(false);
        // The trade name and category questions are set non-clickable, unlike the other office
        // fields, which are all set clickable.
        data3.setClickable(false);
        officeData.add(data3);

        QuestionModel data4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data4.setQuestionName("تصنيف المنشأة *");
        else
            data4.setQuestionName("Organization Category");

        // TYPE_CLASS_NUMBER requests a numeric keyboard for the category field.
        data4.setInputType(InputType.TYPE_CLASS_NUMBER);
        data4.setClickable(false);
        data4.setVisibility(false);
        officeData.add(data4);

        QuestionModel data5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data5.setQuestionName("نوع ملكية المكتب");
        else
            data5.setQuestionName("Tourism Office Type");

        // Questions five through eleven pass TYPE_TEXT_FLAG_MULTI_LINE on its own as the input
        // type value, without a TYPE_CLASS bit combined with it.
        data5.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data5.setClickable(true);
        data5.setVisibility(false);
        officeData.add(data5);

        QuestionModel data6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data6.setQuestionName("تاريخ انتهاء الترخيص");
        else
            data6.setQuestionName("License Expiry Date");

        data6.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data6.setClickable(true);
        data6.setVisibility(false);
        officeData.add(data6);

        QuestionModel data7 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data7.setQuestionName("رقم المنشأة في وزارة السياحة");
        else
            data7.setQuestionName("Organization License Number");

        data7.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data7.setClickable(true);
        data7.setVisibility(false);
        officeData.add(data7);

        QuestionModel data8 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data8.setQuestionName("اسم المالك");
        else
            data8.setQuestionName("Organization Owner Name");

        data8.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data8.setClickable(true);
        data8.setVisibility(false);
        officeData.add(data8);

        QuestionModel data9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data9.setQuestionName("رقم السجل التجاري للمنشأة");
        else
            data9.setQuestionName("Organization Commercial ID");

        data9.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data9.setClickable(true);
        data9.setVisibility(false);
        officeData.add(data9);

        QuestionModel data10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data10.setQuestionName("اسم المفوض بالتوقيع");
        else
            data10.setQuestionName("Organization Representative");

        data10.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data10.setClickable(true);
        data10.setVisibility(false);
        officeData.add(data10);

        QuestionModel data11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            data11.setQuestionName("رأس المال");
        else
            data11.setQuestionName("Capital");

        data11.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        data11.setClickable(true);
        data11.setVisibility(false);
        officeData.add(data11);

        // The spacer has a single-space label, no language check, and TYPE_NULL, so it asks for no
        // keyboard input.
        QuestionModel empty = new QuestionModel();
        empty.setInputType(InputType.TYPE_NULL);
        empty.setQuestionName(" ");
        officeData.add(empty);
        // Although this runs after the add, the change still shows in the list because the list
        // holds a reference to the same object.
        empty.setVisibility(false);

        allData.add(officeData);

        // The false branch builds only the account section; the true branch builds an ID section
        // first and then its own account section.
        if (!mustEnterNationalNumber) {
            ArrayList<QuestionModel> accountData = new ArrayList<>();

            // The email question is clickable, while its confirmation and the two password
            // questions are set non-clickable.
            QuestionModel data12 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data12.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                data12.setQuestionName("Email");

            data12.setClickable(true);
            // TYPE_TEXT_VARIATION_EMAIL_ADDRESS is passed alone here, without TYPE_CLASS_TEXT,
            // unlike the password fields below.
            data12.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            accountData.add(data12);


            QuestionModel data13 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data13.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                data13.setQuestionName("Confirm Email");

            data13.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            data13.setClickable(false);
            accountData.add(data13);


            QuestionModel data14 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data14.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                data14.setQuestionName("New password (password for this system)");

            // The password input type ORs the text class with the password variation, so the value
            // carries both bits.
            data14.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            data14.setClickable(false);
            accountData.add(data14);


            QuestionModel data15 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data15.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                data15.setQuestionName("Confirm new password*");

            data15.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            data15.setClickable(false);
            accountData.add(data15);


            QuestionModel data16 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data16.setQuestionName("رقم الموبايل *");
            else
                data16.setQuestionName("Mobile Number");

            data16.setInputType(InputType.TYPE_CLASS_NUMBER);
            data16.setClickable(true);
            accountData.add(data16);

            // This branch appends two spacers, giving an account section of seven entries (five
            // fields plus two spacers); the other branch appends one, giving six.
            QuestionModel empty16 = new QuestionModel();
            empty16.setInputType(InputType.TYPE_NULL);
            empty16.setQuestionName(" ");
            accountData.add(empty16);


            QuestionModel empty16_2 = new QuestionModel();
            empty16_2.setInputType(InputType.TYPE_NULL);
            empty16_2.setQuestionName(" ");
            accountData.add(empty16_2);

            allData.add(accountData);
        } else
        {
            // The ID section's two questions use empty labels and no language check. They are the
            // only questions in this method given a question ID (18 and 19), which a caller can
            // use to tell them apart.
            ArrayList<QuestionModel> idData = new ArrayList<>();

            QuestionModel data18 = new QuestionModel();
            data18.setQuestionName("");
            data18.setQuesID(18);
            idData.add(data18);


            QuestionModel data19 = new QuestionModel();
            data19.setQuestionName("");
            data19.setQuesID(19);
            idData.add(data19);

            allData.add(idData);



            // The account questions are built again as new objects with the same labels and
            // settings as the other branch, so the two branches never share QuestionModel
            // instances.
            ArrayList<QuestionModel> accountData = new ArrayList<>();

            QuestionModel data12 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data12.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                data12.setQuestionName("Email");

            data12.setClickable(true);
            data12.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            accountData.add(data12);


            QuestionModel data13 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data13.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                data13.setQuestionName("Confirm Email");

            data13.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            data13.setClickable(false);
            accountData.add(data13);


            QuestionModel data14 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data14.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");
            else
                data14.setQuestionName("New password (password for this system)");

            data14.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            data14.setClickable(false);
            accountData.add(data14);


            QuestionModel data15 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data15.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                data15.setQuestionName("Confirm new password*");

            data15.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            data15.setClickable(false);
            accountData.add(data15);


            QuestionModel data16 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                data16.setQuestionName("رقم الموبايل *");
            else
                data16.setQuestionName("Mobile Number");
            // The mobile number uses a numeric keyboard and stays clickable, like the email field.
            data16.setInputType(InputType.TYPE_CLASS_NUMBER);
            data16.setClickable(true);
            accountData.add(data16);

            // Only one spacer follows the mobile field here, so with the flag set the account
            // section ends one entry shorter than without it.
            QuestionModel empty16 = new QuestionModel();
            empty16.setInputType(InputType.TYPE_NULL);
            empty16.setQuestionName(" ");
            accountData.add(empty16);

            allData.add(accountData);
        }

        // Returns the nested list directly: two sections when the flag is false, three when it is
        // true.
        return allData;
    }
}
