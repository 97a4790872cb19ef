/*
 * Builds a new set of signup form sections on each call, each section an ordered list of
 * QuestionModel entries with a label, an ID, an Android input type, and clickable and visible
 * flags. Each label is chosen between an Arabic and an English string by asking
 * AppUtil.isArabicEnglishLanguage() again for that entry. The personal details section and the
 * travel document section are always built the same way. The boolean argument changes only the
 * account sections that follow them.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Builds the question sections of the signup form.
 */
public class GenerateSignupDataClass {

    /**
     * @param isEmailUserName true when the email address is used as the user name
     * @return the signup sections, each a list of questions
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean isEmailUserName) {

        // The outer list fills in the order of the questions.add calls below, so section positions
        // are fixed by that order: 0 is personal details, 1 is the travel document, and 2 (and 3
        // when isEmailUserName is true) hold the account data.
        ArrayList<ArrayList<QuestionModel>> questions = new ArrayList<>();

        // This section gets 22 entries whose IDs cover 0 to 21, each used once, but list order is
        // not ID order. For example, index 0 has ID 0, index 1 has ID 18 and index 2 has ID 1, so
        // moving an entry changes its index while its ID stays the same.
        ArrayList<QuestionModel> studentCustomerInfo = new ArrayList<>();
        QuestionModel model = new QuestionModel();
        model.setQuesID(0);
        // The language check runs once for every label rather than once per call, so each label
        // follows whatever AppUtil.isArabicEnglishLanguage() returns at the moment that entry is
        // built.
        if (AppUtil.isArabicEnglishLanguage()) {
            model.setQuestionName("هل أنت متواجد حاليا في الأردن : *");//Are You Currently In Jordan : *
        } else
            model.setQuestionName("Are You Currently In Jordan : *");
        // TYPE_NULL is the framework's input type for no text editing. This first entry is also
        // created neither clickable nor visible.
        model.setInputType(InputType.TYPE_NULL);
        model.setClickable(false);
        model.setVisibility(false);
        studentCustomerInfo.add(model);

        // Nationality category (ID 18) is clickable and its visibility is never set here. The
        // three nationality and document country entries after it are all explicitly set not
        // visible.
        QuestionModel model60 = new QuestionModel();
        model60.setQuesID(18);
        if (AppUtil.isArabicEnglishLanguage()) {
            model60.setQuestionName("فئة الجنسية *");//Nationality category *
        } else
            model60.setQuestionName("Nationality category *");
        model60.setClickable(true);
        model60.setInputType(InputType.TYPE_NULL);
        studentCustomerInfo.add(model60);

        QuestionModel model1 = new QuestionModel();
        model1.setQuesID(1);
        if (AppUtil.isArabicEnglishLanguage()) {
            model1.setQuestionName("الجنسية الحالية *");//Current Nationality *
        } else
            model1.setQuestionName("Current Nationality *");
        model1.setClickable(true);
        model1.setVisibility(false);
        model1.setInputType(InputType.TYPE_NULL);
        studentCustomerInfo.add(model1);

        QuestionModel model20 = new QuestionModel();
        model20.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage()) {
            model20.setQuestionName("الجنسية الأصلية *");//Original Nationality *
        } else
            model20.setQuestionName("Original Nationality *");
        model20.setClickable(true);
        model20.setVisibility(false);
        model20.setInputType(InputType.TYPE_NULL);
        studentCustomerInfo.add(model20);

        QuestionModel model61 = new QuestionModel();
        model61.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage()) {
            model61.setQuestionName("البلد المصدرة للوثيقة *");//Document Issue Country *
        } else
            model61.setQuestionName("Document Issue Country *");
        model61.setClickable(true);
        model61.setVisibility(false);
        model61.setInputType(InputType.TYPE_NULL);
        studentCustomerInfo.add(model61);


        QuestionModel model59 = new QuestionModel();
        model59.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage()) {
            model59.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");
            // Name in original nationality
        } else
            model59.setQuestionName("Name in original nationality");

        model59.setClickable(true);
        model59.setVisibility(false);
        model59.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        studentCustomerInfo.add(model59);


        QuestionModel model2 = new QuestionModel();
        model2.setQuesID(2);
        if (AppUtil.isArabicEnglishLanguage()) {
            model2.setQuestionName("الرقم الوطني للأردنيين *");//	National ID for Jordanians *
        } else
            model2.setQuestionName("National ID for Jordanians *");
        // TYPE_CLASS_NUMBER asks the framework for numeric input. The registration number,
        // partnership share, capital and mobile number entries use the same value.
        model2.setInputType(InputType.TYPE_CLASS_NUMBER);
        model2.setClickable(true);
        studentCustomerInfo.add(model2);
        QuestionModel model3 = new QuestionModel();
        model3.setQuesID(3);
        if (AppUtil.isArabicEnglishLanguage()) {
            model3.setQuestionName("الاسم الرباعي حسب وثيقة جواز السفر \u00a0"); //Full Name
        } else
            model3.setQuestionName("Full Name ");
        model3.setClickable(true);
        model3.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        studentCustomerInfo.add(model3);


        QuestionModel model4 = new QuestionModel();
        model4.setQuesID(4);
        if (AppUtil.isArabicEnglishLanguage()) {
            model4.setQuestionName("الجنس * ");//Gender *
        } else
            model4.setQuestionName("Gender *");
        model4.setClickable(true);
        model4.setInputType(InputType.TYPE_NULL);
        studentCustomerInfo.add(model4);


        QuestionModel model5 = new QuestionModel();
        model5.setQuesID(5);
        if (AppUtil.isArabicEnglishLanguage()) {
            model5.setQuestionName("الحالة الإجتماعية *");//Marital Status *
        } else
            model5.setQuestionName("Marital Status *");
        // No input type is set for Marital Status, so it keeps whatever QuestionModel starts with.
        // The same holds for Spouse Nationality further down.
        model5.setClickable(true);
        studentCustomerInfo.add(model5);


        QuestionModel m = new QuestionModel();
        m.setQuesID(8);
        if (AppUtil.isArabicEnglishLanguage()) {
            m.setQuestionName("تاريخ الميلاد *");//Date of Birth *
        } else
            m.setQuestionName("Date of Birth *");

        // Date of birth and place of birth take no typed text (TYPE_NULL) yet are clickable.
        // Gender, Nationality category, the document type selector, Issue Date, Expiry Date and
        // Issue Place use the same pairing.
        m.setInputType(InputType.TYPE_NULL);
        m.setClickable(true);

        studentCustomerInfo.add(m);

        QuestionModel model6 = new QuestionModel();
        model6.setQuesID(9);
        if (AppUtil.isArabicEnglishLanguage()) {
            model6.setQuestionName("مكان الولادة * ");//Place of Birth *
        } else
            model6.setQuestionName("Place of Birth *");
        model6.setInputType(InputType.TYPE_NULL);
        model6.setClickable(true);
        studentCustomerInfo.add(model6);

        QuestionModel qModelAddress = new QuestionModel();
        qModelAddress.setQuesID(11);
        if (AppUtil.isArabicEnglishLanguage()) {
            qModelAddress.setQuestionName("معلومات العنوان ");
        } else
            qModelAddress.setQuestionName("Address Information");

        // The address entry is the only one built with TYPE_TEXT_FLAG_MULTI_LINE, and it is set
        // not clickable.
        qModelAddress.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        qModelAddress.setClickable(false);
        studentCustomerInfo.add(qModelAddress);

        // The investor block, IDs 12 to 16, is created entirely not clickable, unlike the birth
        // entries before it. The investor question uses TYPE_NULL, and the four after it take a
        // registration number, a share amount, an organization name and a capital amount.
        QuestionModel model4300000 = new QuestionModel();
        model4300000.setQuesID(12);
        if (AppUtil.isArabicEnglishLanguage()) {
            model4300000.setQuestionName("هل أنت مستثمر؟  *");//Investor : *
        } else
            model4300000.setQuestionName("Investor *");
        model4300000.setInputType(InputType.TYPE_NULL);
        model4300000.setClickable(false);
        studentCustomerInfo.add(model4300000);

        QuestionModel model430000000 = new QuestionModel();
        model430000000.setQuesID(13);
        if (AppUtil.isArabicEnglishLanguage()) {
            model430000000.setQuestionName("رقم التسجيل *");//Registration Number :
        } else
            model430000000.setQuestionName("Registration Number *");
        model430000000.setClickable(false);

        model430000000.setInputType(InputType.TYPE_CLASS_NUMBER);
        studentCustomerInfo.add(model430000000);

        QuestionModel model4300000000 = new QuestionModel();
        model4300000000.setQuesID(14);
        if (AppUtil.isArabicEnglishLanguage()) {
            model4300000000.setQuestionName("مبلغ حصة الشراكة *");//Partnership Share Amount *
        } else
            model4300000000.setQuestionName("Partnership Share Amount *");

        model4300000000.setClickable(false);
        model4300000000.setInputType(InputType.TYPE_CLASS_NUMBER);
        studentCustomerInfo.add(model4300000000);

        QuestionModel model43000000000 = new QuestionModel();
        model43000000000.setQuesID(15);
        if (AppUtil.isArabicEnglishLanguage()) {
            model43000000000.setQuestionName("اسم المؤسسة *");// Organization Name *
        } else
            model43000000000.setQuestionName("Organization Name *");

        model43000000000.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        model43000000000.setClickable(false);
        studentCustomerInfo.add(model43000000000);

        QuestionModel model430000000000 = new QuestionModel();
        model430000000000.setQuesID(16);
        if (AppUtil.isArabicEnglishLanguage()) {
            model430000000000.setQuestionName(" رأس المال *");//Capital
        } else
            model430000000000.setQuestionName("Capital *");

        model430000000000.setInputType(InputType.TYPE_CLASS_NUMBER);
        model430000000000.setClickable(false);
        studentCustomerInfo.add(model430000000000);

        // ID 10 gets a single-space label in both languages because setQuestionName is called here
        // without the language check. It is clickable and uses a person-name input type.
        QuestionModel m222222 = new QuestionModel();
        m222222.setQuesID(10);

        m222222.setQuestionName(" ");
        m222222.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        m222222.setClickable(true);

        studentCustomerInfo.add(m222222);

        // Spouse Name and Spouse Nationality (IDs 6 and 7) come after the investor block and ID 10
        // even though their IDs are lower. Both start marked not visible.
        QuestionModel model43 = new QuestionModel();
        model43.setQuesID(6);
        if (AppUtil.isArabicEnglishLanguage()) {
            model43.setQuestionName("اسم الزوج/ة  *");//Spouse Name *
        } else
            model43.setQuestionName("Spouse Name *");

        model43.setClickable(true);
        model43.setVisibility(false);
        model43.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        studentCustomerInfo.add(model43);


        QuestionModel model1234 = new QuestionModel();
        model1234.setQuesID(7);
        if (AppUtil.isArabicEnglishLanguage()) {
            model1234.setQuestionName("جنسية الزوج/ة  *");//Spouse Nationality *
        } else
            model1234.setQuestionName("Spouse Nationality *");
        model1234.setClickable(true);
        model1234.setVisibility(false);
        studentCustomerInfo.add(model1234);

        // The section closes with ID 17, which has a single-space label and TYPE_NULL. Its
        // clickable and visible flags are left as QuestionModel sets them.
        QuestionModel model12345 = new QuestionModel();
        model12345.setQuesID(17);
        model12345.setQuestionName(" ");
        model12345.setInputType(InputType.TYPE_NULL);
        studentCustomerInfo.add(model12345);

        questions.add(studentCustomerInfo);


        // None of the seven travel document entries is given an ID through setQuesID, so each
        // keeps QuestionModel's default ID. Here they differ only by position and label: index 0
        // is the document type, 2 is Issue Date, 3 is Expiry Date, 4 is Document Number and 5 is
        // Issue Place.
        ArrayList<QuestionModel> stuPassportInfo = new ArrayList<>();
        QuestionModel model55 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            model55.setQuestionName("نوع الجواز أو الوثيقة *");//Passport / Travel Document Type
        } else
            model55.setQuestionName("Passport/Travel Document Type *");
        model55.setClickable(true);
        model55.setInputType(InputType.TYPE_NULL);
        stuPassportInfo.add(model55);

        QuestionModel otherDocTypeModel = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            otherDocTypeModel.setQuestionName("نوع وثيقة السفر/أخرى *");//Other Passport / Travel Document Type*
        } else
            otherDocTypeModel.setQuestionName("Other Passport/Travel Document Type *");

        // The other document type entry starts not clickable and not visible, and takes plain text
        // through TYPE_CLASS_TEXT, unlike the TYPE_NULL type selector above it.
        otherDocTypeModel.setClickable(false);
        otherDocTypeModel.setVisibility(false);
        otherDocTypeModel.setInputType(InputType.TYPE_CLASS_TEXT);
        stuPassportInfo.add(otherDocTypeModel);

        QuestionModel issueDateModel = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            issueDateModel.setQuestionName("تاريخ الاصدار *");//Issue Date*
        } else

            issueDateModel.setQuestionName("Issue Date *");

        issueDateModel.setInputType(InputType.TYPE_NULL);


        issueDateModel.setClickable(true);
        stuPassportInfo.add(issueDateModel);


        QuestionModel model7 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            model7.setQuestionName("تاريخ الانتهاء *");//Expiry Date*
        } else
            model7.setQuestionName("Expiry Date *");


        model7.setInputType(InputType.TYPE_NULL);

        model7.setClickable(true);
        stuPassportInfo.add(model7);


        QuestionModel mmoodel = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            mmoodel.setQuestionName("رقم الوثيقة *"); //Document Number *
        } else
            mmoodel.setQuestionName("Document Number *");
        // Document Number is the only entry in this section that is visible, takes TYPE_CLASS_TEXT
        // input and starts not clickable.
        mmoodel.setInputType(InputType.TYPE_CLASS_TEXT);

        mmoodel.setClickable(false);
        stuPassportInfo.add(mmoodel);


        QuestionModel mmoodel3 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            mmoodel3.setQuestionName("مكان الاصدار *");//Issue Place *
        } else
            mmoodel3.setQuestionName("Issue Place *");


        mmoodel3.setInputType(InputType.TYPE_NULL);
        mmoodel3.setClickable(true);
        stuPassportInfo.add(mmoodel3);


        // A single-space TYPE_NULL entry closes the section. The same kind of trailing entry ends
        // the first section and both variants of the account section.
        QuestionModel mmoodel2 = new QuestionModel();

        mmoodel2.setInputType(InputType.TYPE_NULL);
        mmoodel2.setQuestionName(" ");

        stuPassportInfo.add(mmoodel2);

        questions.add(stuPassportInfo);
        // With true, questions.size() ends up 4 and the account fields sit at index 3. With false,
        // it is 3 and they sit at index 2, so any code that reads sections by index must branch on
        // the same flag.
        if (isEmailUserName) {
            ArrayList<QuestionModel> stuRegistrationInfo = new ArrayList<>();

            // This two-entry section has empty labels and reuses IDs 18 and 19, which in the first
            // section belong to Nationality category and Original Nationality. An ID alone
            // therefore does not show which section an entry belongs to.
            QuestionModel model2000 = new QuestionModel();
            model2000.setQuestionName("");
            model2000.setQuesID(18);
            stuRegistrationInfo.add(model2000);


            QuestionModel MM22 = new QuestionModel();
            MM22.setQuestionName("");
            MM22.setQuesID(19);
            stuRegistrationInfo.add(MM22);

            questions.add(stuRegistrationInfo);

            ArrayList<QuestionModel> userNameData = new ArrayList<>();
            QuestionModel model000000 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage()) {
                model000000.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");//Email (User Name) *
            } else
                model000000.setQuestionName("Email *");
            model000000.setClickable(true);
            // OR-ing the email address variation with TYPE_TEXT_FLAG_NO_SUGGESTIONS sets both bits
            // in one int. The confirm email entry below uses the same value, so the two fields are
            // configured alike.
            model000000.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            userNameData.add(model000000);

            QuestionModel model1111001 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage()) {
                model1111001.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *"); //Confirm Email (User Name) *
            } else
                model1111001.setQuestionName("Confirm Email *");

            model1111001.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // In this section only the email field is created clickable. Confirm email, both
            // password fields and mobile number are set not clickable, and the trailing blank
            // entry has no flag set.
            model1111001.setClickable(false);
            userNameData.add(model1111001);


            QuestionModel model00001 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                model00001.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");//New password (password for this system)*
            } else
                model00001.setQuestionName("New password (password for this system)");
            // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD is the framework's masked
            // password type. The new password and its confirmation use it in both branches.
            model00001.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            model00001.setClickable(false);
            userNameData.add(model00001);


            QuestionModel model00000 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                model00000.setQuestionName("تأكيد رمز المرور الجديد * ");//Confirm new password*
            } else
                model00000.setQuestionName("Confirm new password*");
            model00000.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            model00000.setClickable(false);
            userNameData.add(model00000);


            QuestionModel model1111 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                model1111.setQuestionName("رقم الموبايل *");//Mobile Number*
            } else
                model1111.setQuestionName("Mobile Number *");


            model1111.setInputType(InputType.TYPE_CLASS_NUMBER);
            model1111.setClickable(false);

            userNameData.add(model1111);

            QuestionModel mmoodel212222 = new QuestionModel();

            mmoodel212222.setInputType(InputType.TYPE_NULL);
            mmoodel212222.setQuestionName(" ");

            userNameData.add(mmoodel212222);
            questions.add(userNameData);
        } else {

            // Without email as user name, the account section starts with a separate user name
            // field followed by its own email and confirm email fields. Only the first two fields
            // are made clickable.
            ArrayList<QuestionModel> userNameData = new ArrayList<>();
            QuestionModel model000 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage()) {
                model000.setQuestionName("اسم المستخدم *");//User Name *
            } else
                model000.setQuestionName("User Name *");
            model000.setClickable(true);
            // The user name uses the email variation without the no-suggestions flag, unlike the
            // two email fields after it.
            model000.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            userNameData.add(model000);

            QuestionModel model1111001 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage()) {
                model1111001.setQuestionName("البريد الإلكتروني  *"); //Email*
            } else
                model1111001.setQuestionName("Email *");
            model1111001.setClickable(true);
            model1111001.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            userNameData.add(model1111001);


            QuestionModel model00000 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                model00000.setQuestionName("تأكيد البريد الإلكتروني *"); //Confirm Email*
            } else
                model00000.setQuestionName("Confirm Email *");

            model00000.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            model00000.setClickable(false);
            userNameData.add(model00000);


            QuestionModel model00001 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                model00001.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) * ");//New password (password for this system)*
            } else
                model00001.setQuestionName("New password (password for this system)");

            model00001.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            model00001.setClickable(false);
            userNameData.add(model00001);


            QuestionModel model00002 = new QuestionModel();

            if (AppUtil.isArabicEnglishLanguage()) {
                model00002.setQuestionName("تأكيد رمز المرور الجديد * ");//Confirm new password*
            } else
                model00002.setQuestionName("Confirm new password*");
            model00002.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            model00002.setClickable(false);
            userNameData.add(model00002);


            QuestionModel model111114 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage()) {
                model111114.setQuestionName("رقم الموبايل *");//Mobile Number*
            } else
                model111114.setQuestionName("Mobile Number *");


            model111114.setInputType(InputType.TYPE_CLASS_NUMBER);
            model111114.setClickable(false);

            userNameData.add(model111114);


            QuestionModel model122 = new QuestionModel();

            model122.setInputType(InputType.TYPE_NULL);
            model122.setQuestionName(" ");

            // Three single-space TYPE_NULL entries end this variant, against one in the email
            // branch. This section therefore holds 9 entries here versus 6 there, and index-based
            // access to its blanks differs between the two.
            userNameData.add(model122);
            QuestionModel model00000000 = new QuestionModel();

            model00000000.setInputType(InputType.TYPE_NULL);
            model00000000.setQuestionName(" ");

            userNameData.add(model00000000);

            QuestionModel mmoodel21 = new QuestionModel();

            mmoodel21.setInputType(InputType.TYPE_NULL);
            mmoodel21.setQuestionName(" ");

            userNameData.add(mmoodel21);
            questions.add(userNameData);
        }
        // The result always holds three or four sections of non-null entries. Every list in it is
        // created during this call, so changes a caller makes do not reach later calls.
        return questions;
    }
}
