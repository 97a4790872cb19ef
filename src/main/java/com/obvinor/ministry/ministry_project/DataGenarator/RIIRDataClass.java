/*
 * Builds, on every call, a new nested list of question descriptors for a form with several
 * sections. The outer list holds four sections in a fixed order. Each inner list holds
 * QuestionModel entries in the order they were added. Each entry gets its label, identifier, input
 * type and some of its clickable, enabled, required and visibility flags through setters, and is
 * then appended to its section. Labels are picked entry by entry through
 * AppUtil.isArabicEnglishLanguage(), so the result reflects the language setting only at the
 * moment of the call. Nothing is kept between calls, so two calls never share lists or entries.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Has no fields of its own and only one static factory method, so callers never need to create or
 * keep an instance.
 */
public class RIIRDataClass {
    /**
     * Returns four sections. Index 0 holds 15 entries, index 1 holds 37 entries, and indices 2 and
     * 3 hold two entries each. An entry's place within its section comes from the order of add
     * calls, not from quesID. quesID values are unique inside each section but repeat across
     * sections: 12 and 13 appear in sections 0 and 1, and 18 and 19 appear in sections 2 and 3.
     * Any lookup by ID must therefore pick the section first.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {

        // Sections are appended in order 0, 1, 2, 3, and callers reach them by position. Adding or
        // removing a section here would shift the index of every later section.
        ArrayList<ArrayList<QuestionModel>> appObject = new ArrayList<>();

        // This section's entries carry IDs 0 to 13 in the same order as they are added, followed
        // by one closing entry with ID 999.
        ArrayList<QuestionModel> firstObject = new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();
        questionModel = new QuestionModel();
        // The language check is repeated for each entry rather than read once. When it returns
        // true the Arabic-script label is stored, otherwise the English one.
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إسم مقدم الطلب");
        else
            questionModel.setQuestionName("Application Owner Name *");
        // This entry is clickable but not enabled and not required. It sets no input type, so that
        // property keeps whatever value a new QuestionModel starts with.
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setRequiredField(false);
        questionModel.setQuesID(0);
        firstObject.add(questionModel);


        // questionModel is one reused variable, and the list stores references. Each entry must
        // therefore begin with its own new QuestionModel(). Otherwise the setters below would
        // overwrite the entry that was just added, and the same object would appear twice in the
        // list.
        questionModel = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الرقم الشخصي / التسلسلي *");
        else
            questionModel.setQuestionName("Foreign ID/Serial Number *");

        // ID 1 is marked required and takes numeric input, yet it is neither clickable nor
        // enabled.
        questionModel.setQuesID(1);
        questionModel.setRequiredField(true);
        questionModel.setClickable(false);
        questionModel.setEnabled(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        firstObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الطلب لمقدم الطلب * ");
        else
            questionModel.setQuestionName("Owner Application Type*");
        // IDs 2, 4, 5 and 6 share one profile: numeric input type, enabled, required and
        // clickable. Changing that profile for one of them means editing each block separately,
        // because nothing here shares the settings.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setClickable(true);
        questionModel.setQuesID(2);
        firstObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مستعجل؟ *");
        else
            questionModel.setQuestionName("Urgent? *");
        // ID 3 is the only entry in this section that sets visibility to true explicitly, and the
        // only one using TYPE_NULL, Android's input type with no content class. Its enabled and
        // required flags are left unset.
        questionModel.setClickable(true);
        questionModel.setVisibility(true);
        questionModel.setQuesID(3);
        questionModel.setInputType(InputType.TYPE_NULL);
        firstObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("بلد تقديم الطلب * ");
        else
            questionModel.setQuestionName("Country of Submission *");
        // Same flag set as IDs 2, 5 and 6. The ID follows list order, so this entry sits at index
        // 4.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setClickable(true);
        questionModel.setQuesID(4);
        firstObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الإقامة بموجب *");
        else
            questionModel.setQuestionName("Residency Via *");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setClickable(true);
        questionModel.setQuesID(5);

        firstObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("جهة تسجيل الشركة *");
        else
            questionModel.setQuestionName("Organization Registered In *");

        // ID 6 has the same settings as IDs 2, 4 and 5.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setClickable(true);
        questionModel.setQuesID(6);
        firstObject.add(questionModel);





        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الرقم الوطني للشركة *");
        else
            questionModel.setQuestionName("Organization National ID*");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        // ID 7 differs from ID 6 only in being not clickable. It keeps numeric input, enabled and
        // required.
        questionModel.setClickable(false);
        questionModel.setQuesID(7);
        firstObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("البنك *");
        else
            questionModel.setQuestionName("Bank *");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(false);
        // IDs 8 to 13 all start hidden (visibility false), not required, enabled and with numeric
        // input. Among them, IDs 8, 9 and 12 are clickable and IDs 10, 11 and 13 are not.
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModel.setQuesID(8);
        firstObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("فرع البنك *");
        else
            questionModel.setQuestionName("Bank Branch *");


        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(false);
        questionModel.setVisibility(false);
        // ID 9 repeats ID 8's settings exactly, including the hidden and clickable combination.
        questionModel.setClickable(true);
        questionModel.setQuesID(9);
        firstObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إجمالي الرصيد *");
        else
            questionModel.setQuestionName("Total Balance Amount *");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(false);
        questionModel.setVisibility(false);
        // IDs 10 and 11 are hidden, enabled and numeric but not clickable, unlike their neighbours
        // 8, 9 and 12.
        questionModel.setClickable(false);
        questionModel.setQuesID(10);

        firstObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم الوثيقة البنكية *");
        else
            questionModel.setQuestionName("Bank Certificate Number*");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setEnabled(true);
        questionModel.setRequiredField(false);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModel.setQuesID(11);

        firstObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الوثيقه البنكية *");
        else
            questionModel.setQuestionName("Bank Certificate Date*");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(false);
        questionModel.setVisibility(false);
        // ID 12 is hidden and clickable with numeric input, matching IDs 8 and 9.
        questionModel.setClickable(true);
        questionModel.setQuesID(12);


        firstObject.add(questionModel);




        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم إشتراك الضمان الإجتماعي للشركة  *");
        else
            questionModel.setQuestionName("Social Security Subscription Number *");

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(false);
        questionModel.setVisibility(false);
        // ID 13 closes the run of hidden entries. It is not clickable and not required.
        questionModel.setClickable(false);
        questionModel.setQuesID(13);
        firstObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("");
        else
            questionModel.setQuestionName("");

        // ID 999 lies outside the 0 to 13 run and is always the last entry of section 0. Both
        // branches of the language check above store the same label, so the language setting makes
        // no difference for this entry.
        questionModel.setQuesID(999);

        firstObject.add(questionModel);


        // Section 0 is appended before section 1 is built, which fixes it at index 0 of the
        // result.
        appObject.add(firstObject);
        //app object ends here//

        //app workers object starts here//

        ArrayList<QuestionModel> secondObject = new ArrayList<>();
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("فئة الجنسية ");
        else
            questionModel.setQuestionName("Nationality Category *");


        // Like the first entry of section 0, this one is clickable but not enabled, and its
        // required flag is not set.
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        // Section 1 starts with IDs 12 and 13 and then restarts at 0, so an ID here does not equal
        // the position. For example, ID 0 sits at index 2 and ID 11 at index 13.
        questionModel.setQuesID(12);
        secondObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنسية الحالية ");
        else
            questionModel.setQuestionName("Current Nationality *");


        questionModel.setClickable(true);
        questionModel.setEnabled(false);

        questionModel.setQuesID(13);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الاسم الرباعي ");
        else
            questionModel.setQuestionName("Full Name *");

        // ID 0 in this section takes text input and is neither clickable nor enabled.
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setEnabled(false);
        questionModel.setQuesID(0);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان الولادة");
        else
            questionModel.setQuestionName("Place of Birth *");

        // IDs 1, 2 and 3 are all clickable but not enabled. None of them sets an input type or a
        // required flag.
        questionModel.setClickable(true);

        questionModel.setEnabled(false);

        questionModel.setQuesID(1);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الولادة");
        else
            questionModel.setQuestionName("Date of Birth *");

        questionModel.setClickable(true);

        questionModel.setEnabled(false);

        questionModel.setQuesID(2);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName(" الجنس ");
        else
            questionModel.setQuestionName("Gender *");

        questionModel.setClickable(true);

        questionModel.setEnabled(false);
        // ID 3 sets visibility to true explicitly. IDs 1 and 2 leave it unset.
        questionModel.setVisibility(true);

        questionModel.setQuesID(3);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName(" الحالة الإجتماعية *");
        else
            questionModel.setQuestionName("Marital Status *");


        // ID 4 is the first entry in this section that is both enabled and required. Every entry
        // before it (12, 13, 0, 1, 2, 3) is disabled, and none of them sets required.
        questionModel.setClickable(true);
        questionModel.setRequiredField(true);
        questionModel.setEnabled(true);
        questionModel.setQuesID(4);
        secondObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("  اسم الام ");
        else
            questionModel.setQuestionName("Mother Name *");


        // ID 5 is required but disabled and not clickable, with text input.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setEnabled(false);
        questionModel.setRequiredField(true);
        questionModel.setQuesID(5);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("جنسية الأم*");
        else
            questionModel.setQuestionName("Mother Nationality *");

        // ID 6 is required and clickable while not enabled, the same combination of clickable and
        // enabled used by IDs 1 to 3.
        questionModel.setRequiredField(true);

        questionModel.setClickable(true);

        questionModel.setEnabled(false);
        questionModel.setQuesID(6);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المؤهل العلمي *");
        else
            questionModel.setQuestionName("Education Degree *");


        // IDs 7 and 8 are clickable, enabled and required, and neither sets an input type.
        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setQuesID(7);
        questionModel.setRequiredField(true);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة *");
        else
            questionModel.setQuestionName("Occupation *");
        questionModel.setRequiredField(true);

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setQuesID(8);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان العمل ");
        else
            questionModel.setQuestionName("Employer ");
        // IDs 9, 10 and 11 share one profile: text input, enabled, not clickable, and required
        // left unset.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);

        questionModel.setClickable(false);

        questionModel.setEnabled(true);
        questionModel.setQuesID(9);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إسم الشركة *");
        else
            questionModel.setQuestionName("Company Name *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);

        questionModel.setClickable(false);

        questionModel.setEnabled(true);
        questionModel.setQuesID(10);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الغاية التي تزاولها الشركة ");
        else
            questionModel.setQuestionName("Company Activity ");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);

        questionModel.setClickable(false);

        questionModel.setEnabled(true);
        questionModel.setQuesID(11);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("العنوان *");
        else
            questionModel.setQuestionName("Address *");

        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        // ID 991 breaks the numeric sequence between 11 and 14. The entry starts hidden, yet it is
        // marked enabled and required, with text input.
        questionModel.setQuesID(991);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("بيانات جواز السفر ");
        else
            questionModel.setQuestionName("Passport data ");
        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setVisibility(false);
        // ID 1818 is hidden, clickable and enabled. It sets no input type and no required flag.
        questionModel.setQuesID(1818);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الجواز/الوثيقة *");
        else
            questionModel.setQuestionName("Passport/Travel Document Type *");

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        // From here, IDs 14 to 22 run in order. Of these, 15 and 21 take typed text and are not
        // clickable, 16 uses TYPE_NULL and is clickable, and the rest are clickable with no input
        // type set.
        questionModel.setQuesID(14);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم الجواز /الوثيقة *");
        else
            questionModel.setQuestionName("ID Number  *");

        questionModel.setClickable(false);
        questionModel.setQuesID(15);
        questionModel.setEnabled(true);

        // ID 15 takes text input and is not clickable, unlike the clickable entries 14 and 16
        // around it.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان الإصدار *");
        else
            questionModel.setQuestionName("Issue Place *");

        questionModel.setClickable(true);


        questionModel.setEnabled(true);
        questionModel.setQuesID(16);
        // ID 16 is the only entry in this section that uses TYPE_NULL.
        questionModel.setInputType(InputType.TYPE_NULL);
        secondObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الإصدار *");
        else
            questionModel.setQuestionName("Issue Date *");

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        // IDs 17 and 18 are both clickable and enabled, with no input type or required flag set.
        questionModel.setQuesID(17);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الإنتهاء *");
        else
            questionModel.setQuestionName("Expiry Date *");

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setQuesID(18);
        secondObject.add(questionModel);




        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنسية الأصلية *");
        else
            questionModel.setQuestionName("Original Nationality *");

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        // IDs 19 and 20 repeat the clickable and enabled profile of IDs 17 and 18.
        questionModel.setQuesID(19);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("البلد المصدر للوثيقة *");
        else
            questionModel.setQuestionName("Document Issue Country *");

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setQuesID(20);
        secondObject.add(questionModel);





        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الإسم الرباعي حسب الجنسية الأصلية *");
        else
            questionModel.setQuestionName("Original Nationality Full Name *");

        questionModel.setClickable(false);

        questionModel.setEnabled(true);
        questionModel.setQuesID(21);
        // ID 21 takes text input and is not clickable, like ID 15.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مدة الإقامة *");
        else
            questionModel.setQuestionName("Residency Period *");


        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        // ID 22 is clickable, enabled and required, the last of the 14 to 22 run.
        questionModel.setRequiredField(true);

        questionModel.setQuesID(22);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم كتاب موافقة الامن العام *");
        else
            questionModel.setQuestionName("PSD Approval Book Number *");

        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        // IDs 801 to 803 are inserted between IDs 22 and 23. Their place in the section comes only
        // from where they are added here. IDs 801 and 803 take numeric input and are not
        // clickable, and 802 is clickable. All three are enabled and required.
        questionModel.setQuesID(801);
        secondObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ كتاب موافقة الامن العام *");
        else
            questionModel.setQuestionName("PSD Approval Book Date *");


        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        // ID 802 is clickable and sets no input type, unlike its numeric neighbours 801 and 803.
        questionModel.setQuesID(802);
        secondObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("عدد المستدعى لهم في كتاب موافقة الامن العام *");
        else
            questionModel.setQuestionName("Number of Applicants in PSD Approval Book *");

        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        // ID 803 follows the same numeric, not-clickable, required profile as ID 801.
        questionModel.setQuesID(803);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم إذن الإقامة السابق");
        else
            questionModel.setQuestionName("Previous Residency Number ");

        questionModel.setClickable(false);
        // IDs 23 to 29 are all disabled and none sets required. IDs 23, 24, 28 and 29 take typed
        // input and are not clickable, while IDs 25, 26 and 27 are clickable with no input type.
        questionModel.setEnabled(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setQuesID(23);
        secondObject.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إسم كفيل الإقامة السابقة");
        else
            questionModel.setQuestionName("Previous Sponsor Name");
        // ID 24 uses text input where ID 23 uses numeric input. Otherwise the two have the same
        // flags.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setEnabled(false);
        questionModel.setQuesID(24);
        secondObject.add(questionModel);




        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ إصدار الإقامة السابقة");
        else
            questionModel.setQuestionName("Previous Residency Issue Date ");

        // IDs 25, 26 and 27 each set only clickable true and enabled false.
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setQuesID(25);
        secondObject.add(questionModel);




        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ إنتهاء الإقامة السابقة");
        else
            questionModel.setQuestionName("Previous Residency Expiry Date ");

        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setQuesID(26);
        secondObject.add(questionModel);




        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الإقامة السابقة");
        else
            questionModel.setQuestionName("Previous Residency Type ");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setQuesID(27);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("عدد الموظفين الكلي");
        else
            questionModel.setQuestionName("Total Number of Workers *");

        questionModel.setClickable(false);

        questionModel.setEnabled(false);
        // IDs 28 and 29 both take numeric input and are neither clickable nor enabled.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setQuesID(28);
        secondObject.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("عدد الموظفين الاردنيين");
        else
            questionModel.setQuestionName("Number of Jordanian Workers *");

        questionModel.setClickable(false);

        questionModel.setEnabled(false);

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        questionModel.setQuesID(29);
        secondObject.add(questionModel);



        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("");
        else
            questionModel.setQuestionName("");

        // IDs 30 and 31 close section 1. Both branches of the language check store the same label
        // for them. Both are clickable and enabled. ID 30 starts hidden, and ID 31 leaves
        // visibility unset.
        questionModel.setClickable(true);
        questionModel.setVisibility(false);

        questionModel.setEnabled(true);
        questionModel.setQuesID(30);
        secondObject.add(questionModel);




        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("");
        else
            questionModel.setQuestionName("");

        questionModel.setClickable(true);

        questionModel.setEnabled(true);
        questionModel.setQuesID(31);
        secondObject.add(questionModel);



        // Section 1 is appended second, at index 1, with its 37 entries in the order they were
        // added.
        appObject.add(secondObject);

        //app qualifiers starts here//

        ArrayList<QuestionModel> thirdObject = new ArrayList<>();


        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        // Sections 2 and 3 each hold two entries that get only a label and an ID. No language
        // check runs and no flag or input type is set, so every other property keeps the value a
        // new QuestionModel starts with.
        questionModel.setQuesID(18);

        thirdObject.add(questionModel);


        questionModel = new QuestionModel();

        questionModel.setQuestionName("");

        questionModel.setQuesID(19);
        thirdObject.add(questionModel);




        // Section 2 is appended at index 2.
        appObject.add(thirdObject);


        //app Documents Starts here


        ArrayList<QuestionModel> documentsObject = new ArrayList<>();


        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        // Section 3 reuses IDs 18 and 19 from section 2 but builds separate objects. Changing an
        // entry in one section therefore never changes the matching entry in the other.
        questionModel.setQuesID(18);

        documentsObject.add(questionModel);


        questionModel = new QuestionModel();

        questionModel.setQuestionName("");

        questionModel.setQuesID(19);
        documentsObject.add(questionModel);



        // Section 3 is appended last, at index 3.
        appObject.add(documentsObject);
        // The returned list, its four sections and all entries are created during this call. A
        // later call builds a new set, with labels chosen again by the current language check.
        return appObject;
    }
}
