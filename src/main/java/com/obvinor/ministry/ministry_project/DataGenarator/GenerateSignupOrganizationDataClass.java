/*
 * Builds the question layout for an organization sign-up form as a list of sections. Each section
 * is an ordered list of QuestionModel entries, and each entry carries a label, an Android input
 * type, a clickable flag, an optional visibility flag and a numeric ID. Every call creates all
 * entries anew, and each entry's label is picked as Arabic or English from
 * AppUtil.isArabicEnglishLanguage(). Sections 1 and 2 are built the same way on every call. The
 * boolean argument only decides how the account-credential part at the end is laid out.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no state; the class only groups the static factory method below, so calls never share
 * objects.
 */
public class GenerateSignupOrganizationDataClass {

    /**
     * Generate Data Flow Organization Sign Up
     * @param flagEmailAsUsername whether the email is used as the user name
     * @return the question sections of the sign up flow
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData(boolean  flagEmailAsUsername) {

        // Outer list order is the section order. Index 0 holds the registration and
        // authorized-person questions and index 1 the organization details. After them come one
        // more section when flagEmailAsUsername is false, or two when it is true, for 3 or 4
        // sections in all.
        ArrayList<ArrayList<QuestionModel>> initializeData = new ArrayList<>();


        ///////---------------- Section 1
        ArrayList<QuestionModel> arrayList = new ArrayList<>();
        // The language check runs again for every entry. Labels within one result share a language
        // only if AppUtil.isArabicEnglishLanguage() returns the same value throughout the call.
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName(" جهة التسجيل *");
        else
            questionModel.setQuestionName("Registered In *");

        // TYPE_NULL asks Android not to show a text keyboard for the field, yet the entry is still
        // marked clickable. A tap is therefore the only way to act on it, and the business-sector
        // entry with ID 3 in section 2 follows the same pattern.
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModel.setClickable(true);
        // IDs do not follow list position: this section holds IDs 9, 2, 12, 13, 11 at positions 0
        // to 4. Code that looks up an entry by ID cannot use its index in place of the ID.
        questionModel.setQuesID(9);
        arrayList.add(questionModel);


        QuestionModel questionModel1 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel1.setQuestionName("الرقم الوطني للمنشأة");
        else
            questionModel1.setQuestionName("Establishment National Number *");

        questionModel1.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel1.setClickable(true);
        questionModel1.setQuesID(2);
        arrayList.add(questionModel1);


        QuestionModel questionModel_3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_3.setQuestionName(" اسم المفوض للمؤسسه *");
        else
            questionModel_3.setQuestionName("Authorized Person Name *");

        questionModel_3.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel_3.setClickable(true);
        questionModel_3.setQuesID(12);
        arrayList.add(questionModel_3);





        QuestionModel questionModel_4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_4.setQuestionName("رقم الهاتف للمفوض *");
        else
            questionModel_4.setQuestionName("Authorized Person Phone Number *");

        // TYPE_CLASS_NUMBER gives a numeric keypad for the phone number instead of a full text
        // keyboard.
        questionModel_4.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel_4.setClickable(true);
        questionModel_4.setQuesID(13);
        arrayList.add(questionModel_4);



        // This entry has a single-space label, TYPE_NULL and no clickable call, and it closes the
        // section. The same kind of blank entry ends section 2 and both layouts of the credential
        // part.
        QuestionModel questionModel_11 = new QuestionModel();
        questionModel_11.setInputType(InputType.TYPE_NULL);
        questionModel_11.setQuestionName(" ");
        // ID 11 also appears at the end of section 2 and on the user name entry of the flag-false
        // section 3. An ID alone does not pick out one entry; the section index is needed as well.
        questionModel_11.setQuesID(11);
        arrayList.add(questionModel_11);

        // Section 1 is complete with 5 entries.
        initializeData.add(arrayList);




        ///////---------------- Section 2
        arrayList = new ArrayList<>();
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إسم المؤسسة *");
        else
            questionModel.setQuestionName("Organization Name *");
        questionModel.setClickable(true);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setQuesID(1);
        arrayList.add(questionModel);

        QuestionModel questionModel_5_6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_5_6.setQuestionName("هل أنت مستثمر؟ *");
        else
            questionModel_5_6.setQuestionName("Investor *");

        // This entry is both TYPE_NULL and not clickable. Unlike the TYPE_NULL entries with IDs 9
        // and 3, it can be neither typed into nor tapped.
        questionModel_5_6.setInputType(InputType.TYPE_NULL);
        questionModel_5_6.setClickable(false);
        questionModel_5_6.setQuesID(7);
        arrayList.add(questionModel_5_6);


        QuestionModel questionModel_6_7 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_6_7.setQuestionName(" رأس المال *");
        else
            questionModel_6_7.setQuestionName("Capital *");

        // The capital is entered with the numeric keypad, like the phone and worker-count entries.
        questionModel_6_7.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel_6_7.setClickable(true);
        questionModel_6_7.setQuesID(8);
        arrayList.add(questionModel_6_7);


        QuestionModel questionModel_7 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_7.setQuestionName(" رقم التسجيل *");
        else
            questionModel_7.setQuestionName("Registration Number *");

        questionModel_7.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel_7.setClickable(true);
        questionModel_7.setQuesID(6);
        arrayList.add(questionModel_7);

        QuestionModel questionModel_9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_9.setQuestionName("قطاع العمل * ");
        else
            questionModel_9.setQuestionName("Business Sector *");
        questionModel_9.setInputType(InputType.TYPE_NULL);
         questionModel_9.setClickable(true);
        questionModel_9.setQuesID(3);
        arrayList.add(questionModel_9);


        QuestionModel questionModel_10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_10.setQuestionName("عدد العمال الأردنيين * ");
        else
            questionModel_10.setQuestionName("Number of Jordanian Workers");

        questionModel_10.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel_10.setClickable(true);
        // The two worker-count entries with IDs 4 and 5 start hidden. No other entry in any
        // section has its visibility set.
        questionModel_10.setVisibility(false);
        questionModel_10.setQuesID(4);
        arrayList.add(questionModel_10);


        QuestionModel questionModel_11_11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel_11_11.setQuestionName("عدد العمال غير الأردنيين * ");
        else
            questionModel_11_11.setQuestionName("Number of Non-Jordanian Workers *");
        questionModel_11_11.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel_11_11.setClickable(true);
        questionModel_11_11.setQuesID(5);
        questionModel_11_11.setVisibility(false);
        arrayList.add(questionModel_11_11);


        // This blank trailer reuses ID 11, the same ID as the last entry of section 1.
        QuestionModel questionModel_11_12 = new QuestionModel();
        questionModel_11_12.setInputType(InputType.TYPE_NULL);
        questionModel_11_12.setQuestionName(" ");
        questionModel_11_12.setQuesID(11);
        arrayList.add(questionModel_11_12);

        // Section 2 is complete with 8 entries.
        initializeData.add(arrayList);


        //——////// FLAG username email
        if(!flagEmailAsUsername) {
        ///////---------------- Section 3
        ArrayList<QuestionModel> arrayList2 = new ArrayList<>();
        QuestionModel questionModel2_0 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_0.setQuestionName("معلومات العنوان *");
        else
            questionModel2_0.setQuestionName("Address Information");
        // This entry uses the text class with the multi-line flag and is not clickable. It acts as
        // the heading for the address and credential block.
        questionModel2_0.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        questionModel2_0.setClickable(false);
        // The heading takes ID 10, while the email entry below it takes ID 0. As in the earlier
        // sections, IDs here are not positions.
        questionModel2_0.setQuesID(10);
        arrayList2.add(questionModel2_0);

        QuestionModel questionModel2_1 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_1.setQuestionName("البريد الإلكتروني *");
        else
            questionModel2_1.setQuestionName("Email *");

        // Within this section only the email entry is clickable. The heading and the
        // confirm-email, user name, password, confirm-password and mobile entries all set
        // clickable to false.
        questionModel2_1.setClickable(true);
        questionModel2_1.setQuesID(0);
        // The email-address variation on the text class gives a keyboard suited to email input.
        // The confirm entry uses the same type, so both fields take input the same way.
        questionModel2_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        arrayList2.add(questionModel2_1);

        QuestionModel questionModel2_2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_2.setQuestionName("تأكيد البريد الإلكتروني *");
        else
            questionModel2_2.setQuestionName("Confirm Email *");
        questionModel2_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        questionModel2_2.setClickable(false);
        questionModel2_2.setQuesID(1);
        arrayList2.add(questionModel2_2);


        QuestionModel questionModel2_3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_3.setQuestionName(" اسم المستخدم *");
        else
            questionModel2_3.setQuestionName("User Name *");

        questionModel2_3.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel2_3.setClickable(false);
        questionModel2_3.setQuesID(11);
        arrayList2.add(questionModel2_3);



        QuestionModel questionModel2_4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_4.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) *");
        else
            questionModel2_4.setQuestionName("New password (password for this system)");

        // The password variation masks the typed characters. The confirm-password entry below uses
        // the identical type.
        questionModel2_4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        questionModel2_4.setClickable(false);
        questionModel2_4.setQuesID(2);
        arrayList2.add(questionModel2_4);


        QuestionModel questionModel2_5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_5.setQuestionName("تأكيد رمز المرور الجديد * ");
        else
            questionModel2_5.setQuestionName("Confirm new password*");
        questionModel2_5.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        questionModel2_5.setClickable(false);
        questionModel2_5.setQuesID(3);
        arrayList2.add(questionModel2_5);



        QuestionModel questionModel2_6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2_6.setQuestionName("رقم الموبايل * ");
        else
            questionModel2_6.setQuestionName("Mobile Number *");

        // The mobile number uses the numeric class, like the phone number of the authorized person
        // in section 1.
        questionModel2_6.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel2_6.setClickable(false);
        questionModel2_6.setQuesID(4);
        arrayList2.add(questionModel2_6);

        // This layout ends with two blank TYPE_NULL entries, IDs 5 and 6, where the other sections
        // end with one.
        QuestionModel questionModel_2_54 = new QuestionModel();
        questionModel_2_54.setInputType(InputType.TYPE_NULL);
        questionModel_2_54.setQuestionName(" ");
        questionModel_2_54.setQuesID(5);
        arrayList2.add(questionModel_2_54);


        QuestionModel questionModel_2_6_5 = new QuestionModel();
        questionModel_2_6_5.setInputType(InputType.TYPE_NULL);
        questionModel_2_6_5.setQuestionName(" ");
        questionModel_2_6_5.setQuesID(6);
        arrayList2.add(questionModel_2_6_5);



        // The flag-false credential section is complete with 9 entries, giving 3 sections in all.
        initializeData.add(arrayList2);

        }
        else {
            ///////---------------- Section 3
            ArrayList<QuestionModel> arrayList2 = new ArrayList<>();
            // The first section of this branch holds only two entries with empty labels and IDs 18
            // and 19. Neither input type nor clickable is set on them.
            QuestionModel questionModel2_0 = new QuestionModel();
            questionModel2_0.setQuestionName("");
            questionModel2_0.setQuesID(18);
            arrayList2.add(questionModel2_0);

            QuestionModel questionModel2_0_1 = new QuestionModel();
            questionModel2_0_1.setQuestionName("");
            questionModel2_0_1.setQuesID(19);
            arrayList2.add(questionModel2_0_1);
            // The first section is added before the second is built, so the two keep this order in
            // the result.
            initializeData.add(arrayList2);

            ///////---------------- Section 4
            ArrayList<QuestionModel> arrayList3 = new ArrayList<>();
            // No entry in this section calls setQuesID, unlike every other entry the method
            // builds. The order is email, confirm email, new password, confirm password, mobile,
            // then a blank trailer.
            QuestionModel questionModel2_1 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                questionModel2_1.setQuestionName("البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel2_1.setQuestionName("Email *");

            // As in the other layout, the email entry is the only clickable one here.
            questionModel2_1.setClickable(true);
            questionModel2_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            arrayList3.add(questionModel2_1);

            QuestionModel questionModel2_2 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                questionModel2_2.setQuestionName("تأكيد البريد الإلكتروني (اسم المستخدم) *");
            else
                questionModel2_2.setQuestionName("Confirm Email *");
            // The confirm fields reuse the input types of the fields they repeat, so both members
            // of each pair take input alike.
            questionModel2_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            questionModel2_2.setClickable(false);
            arrayList3.add(questionModel2_2);


            QuestionModel questionModel2_3 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                questionModel2_3.setQuestionName("رمز المرور الجديد (رمز المرور الخاصة بهذا النظام) *");
            else
                questionModel2_3.setQuestionName("New password (password for this system)");

            questionModel2_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            questionModel2_3.setClickable(false);
            arrayList3.add(questionModel2_3);


            QuestionModel questionModel2_4 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                questionModel2_4.setQuestionName("تأكيد رمز المرور الجديد * ");
            else
                questionModel2_4.setQuestionName("Confirm new password*");
            questionModel2_4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            questionModel2_4.setClickable(false);
            arrayList3.add(questionModel2_4);



            QuestionModel questionModel2_5 = new QuestionModel();
            if (AppUtil.isArabicEnglishLanguage())
                questionModel2_5.setQuestionName("رقم الموبايل * ");
            else
                questionModel2_5.setQuestionName("Mobile Number *");

            // The mobile number again uses the numeric keypad.
            questionModel2_5.setInputType(InputType.TYPE_CLASS_NUMBER);
            questionModel2_5.setClickable(false);
            arrayList3.add(questionModel2_5);

            // This single blank trailer has a space label and TYPE_NULL and, like its neighbours,
            // no ID.
            QuestionModel questionModel_2_6 = new QuestionModel();
            questionModel_2_6.setInputType(InputType.TYPE_NULL);
            questionModel_2_6.setQuestionName(" ");
            arrayList3.add(questionModel_2_6);


            // This section is complete with 6 entries, giving 4 sections in all for this branch.
            initializeData.add(arrayList3);
        }







        // The result holds 3 sections when flagEmailAsUsername is false and 4 when it is true. It
        // is never empty, and no entry in it is null.
        return initializeData;
    }
}
