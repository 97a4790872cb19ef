/*
 * Builds, on each call, the fixed question layout of a four-page form as a list of pages, where
 * each page is a list of QuestionModel entries. Every entry takes one of two hard-coded labels,
 * chosen by AppUtil.isArabicEnglishLanguage() at the moment that entry is built. It then gets
 * flags for clickability, enabled state, required status and visibility, an Android InputType
 * where one is set, and a numeric question ID. IDs are set apart from list position, so the two do
 * not line up, and some IDs such as 8080 and 1818 fall outside the running sequence. Pages two and
 * three are built by identical code from separate objects, and page four holds only two unlabeled
 * entries.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no state of its own. Its one static method builds a fresh structure on every call, so a
 * caller may change the returned lists and models without affecting what a later call returns.
 */
public class CMCRDataClass {

    /**
     * Returns four pages in order: index 0 has 9 entries, indices 1 and 2 have 32 entries each,
     * and index 3 has 2. The language check runs once per entry while building, so labels match
     * the language setting at call time. To show labels in another language the method must be
     * called again; an earlier result keeps its old labels.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        // Outer list indexed by page. Each page is appended once its block is complete, so a
        // page's index is the order of its add call: 0, 1, 2, 3.
        ArrayList<ArrayList<QuestionModel>> holdPage = new ArrayList<>();
        // Entries go into this list in the order they are built. That order, not the IDs, decides
        // each entry's index within page one.
        ArrayList<QuestionModel> defaultData1 = new ArrayList<>();
        new QuestionModel();
        // Every entry starts from a new QuestionModel. Any property this code does not set keeps
        // whatever the QuestionModel constructor gives it, which is why the blocks differ in which
        // setters they call.
        QuestionModel question = new QuestionModel();
        // The branch picks only the label. Every setter after it runs the same way in both
        // languages.
        if (AppUtil.isArabicEnglishLanguage())
            question.setQuestionName("إسم مقدم الطلب");
        else question.setQuestionName("Application Owner Name *");
        // Clickable but disabled and not required. With no setInputType call, this entry's input
        // type stays at the model's default.
        question.setClickable(true);
        question.setEnabled(false);
        question.setRequiredField(false);
        question.setQuesID(0);
        defaultData1.add(question);
        // The variable is pointed at a new object before each later entry. The object already
        // added stays in the list, so reusing the name does not overwrite earlier entries.
        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question.setQuestionName("بلد تقديم الطلب * ");
        else question.setQuestionName("Country of Submission *");
        // InputType.TYPE_CLASS_NUMBER is Android's numeric input class. It is stored on the model
        // for whatever code renders the entry.
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setRequiredField(true);
        question.setClickable(true);
        question.setQuesID(1);
        defaultData1.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question.setQuestionName("نوع المعاملة *");
        else question.setQuestionName("Application Type *");
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setRequiredField(true);
        question.setClickable(true);
        question.setVisibility(true);
        // Added third but given ID 3, while the next entry gets ID 2. List index 2 holds ID 3 and
        // index 3 holds ID 2, so code that locates these questions must use the same key, position
        // or ID, that the consumer of the page uses.
        question.setQuesID(3);
        defaultData1.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question.setQuestionName("صفة مقدم الطلب *");
        else question.setQuestionName("Applicant Type *");
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Disabled yet required and clickable. These flags are independent values on the model,
        // and nothing in this method ties one to another.
        question.setEnabled(false);
        question.setRequiredField(true);
        question.setClickable(true);
        question.setQuesID(2);
        question.setVisibility(true);
        defaultData1.add(question);

        // IDs 4 and 5 are enabled and required but not clickable, which sets them apart from the
        // clickable entries above them.
        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question.setQuestionName("الرقم الوطني /التسلسلي / الشخصي للخاطب *");
        else question.setQuestionName("Groom-to-be National/ Foreign ID *");
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setRequiredField(true);
        question.setClickable(false);
        question.setQuesID(4);
        defaultData1.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question.setQuestionName("الرقم الوطني /التسلسلي / الشخصي للمخطوبة *");
        else question.setQuestionName("National / Foreign ID Bride-to-be *");
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setRequiredField(true);
        question.setClickable(false);
        question.setQuesID(5);
        defaultData1.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question.setQuestionName("مصدر المعلومة *");
        else question.setQuestionName("Application Source *");
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        // ID 6 starts disabled, not clickable and hidden, while still required. The visibility
        // value set here is only the starting state stored on the model.
        question.setEnabled(false);
        question.setRequiredField(true);
        question.setClickable(false);
        question.setVisibility(false);
        question.setQuesID(6);
        defaultData1.add(question);

        question = new QuestionModel();
        // ID 7 is enabled, required and clickable but starts hidden, the same starting visibility
        // as ID 6 just before it.
        if (AppUtil.isArabicEnglishLanguage()) question.setQuestionName("إسم المحكمة الشرعية /مكتب الأحوال *");
        else question.setQuestionName("Sharia court Name *");
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setRequiredField(true);
        question.setClickable(true);
        question.setVisibility(false);
        question.setQuesID(7);
        defaultData1.add(question);

        // The ninth entry of page one, ID 8, has an empty name in both branches and no other
        // setter calls. All its other properties keep their constructor defaults, and here its
        // list index and ID are both 8.
        question = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question.setQuestionName("");
        else question.setQuestionName("");
        question.setQuesID(8);
        defaultData1.add(question);

        // Page one is done, with IDs in list order 0, 1, 3, 2, 4, 5, 6, 7, 8.
        holdPage.add(defaultData1);

        // Page two uses its own list and its own variable, question2, so no object from page one
        // is shared with it.
        ArrayList<QuestionModel> defaultData2 = new ArrayList<>();
        QuestionModel question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("فئة الجنسية ");
        else question2.setQuestionName("Nationality Category *");
        question2.setClickable(true);
        question2.setEnabled(false);
        // This page starts with IDs 12 and 13 and then restarts at 0. ID 0 therefore sits at list
        // index 2, and IDs 0 to 8 sit two places after their own number.
        question2.setQuesID(12);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("الجنسية الحالية ");
        else question2.setQuestionName("Current Nationality *");
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setQuesID(13);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("الاسم الرباعي ");
        else question2.setQuestionName("Full Name *");
        question2.setClickable(false);
        // TYPE_CLASS_TEXT is Android's general text input class. It is set on the free-text
        // entries of this page, while entries that set no type keep the model default.
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setEnabled(false);
        question2.setQuesID(0);
        defaultData2.add(question2);

        // Place and Date of Birth are clickable but disabled and have no input type set. Page
        // three repeats the same pairing for these IDs.
        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("مكان الولادة");
        else question2.setQuestionName("Place of Birth *");
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setQuesID(1);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("تاريخ الولادة");
        else question2.setQuestionName("Date of Birth *");
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setQuesID(2);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName(" الجنس ");
        else question2.setQuestionName("Gender *");
        // Gender starts hidden as well as disabled, so its visibility has to be changed elsewhere
        // before it can appear.
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setVisibility(false);
        question2.setQuesID(3);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName(" الحالة الإجتماعية *");
        else question2.setQuestionName("Marital Status *");
        // Marital Status is the first entry on this page that is both required and enabled. It
        // also starts hidden.
        question2.setClickable(true);
        question2.setRequiredField(true);
        question2.setEnabled(true);
        question2.setQuesID(4);
        question2.setVisibility(false);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("  اسم الام ");
        else question2.setQuestionName("Mother Name *");
        // Mother Name is text input, not clickable, disabled and required. The next entry, Mother
        // Nationality, is also required but clickable.
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setClickable(false);
        question2.setEnabled(false);
        question2.setRequiredField(true);
        question2.setQuesID(5);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("جنسية الأم*");
        else question2.setQuestionName("Mother Nationality *");
        question2.setRequiredField(true);
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setQuesID(6);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question2.setQuestionName("المؤهل العلمي *");
        else question2.setQuestionName("Education Degree *");
        // Education Degree is enabled, required and clickable but starts hidden, like Marital
        // Status.
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(7);
        question2.setVisibility(false);
        question2.setRequiredField(true);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("المهنة *");
        else question2.setQuestionName("Occupation *");
        // The first Occupation entry has ID 8 and sits at list index 10. A second entry with the
        // same label appears later under ID 22.
        question2.setRequiredField(true);
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(8);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("المهنة /أخرى *");
        else question2.setQuestionName("Occupation/Other  * ");
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setClickable(false);
        question2.setEnabled(true);
        // ID 8080 lies outside the 0–29 run used by the rest of this page and sits between IDs 8
        // and 9 at list index 11. A lookup by ID must use this exact value.
        question2.setQuesID(8080);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("مكان العمل");
        else question2.setQuestionName("Employer");
        // From ID 9 onward, IDs sit three places after their number, because 8080 was inserted
        // before them. For example, ID 9 is at index 12 and ID 11 at index 14.
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setClickable(false);
        question2.setEnabled(true);
        question2.setQuesID(9);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("إسم الشركة *");
        else question2.setQuestionName("Company Name *");
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        // Company Name is enabled text input that starts hidden. Address after it has the same
        // state, with required set explicitly to false.
        question2.setClickable(false);
        question2.setEnabled(true);
        question2.setQuesID(10);
        question2.setVisibility(false);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("العنوان *");
        else question2.setQuestionName("Address *");
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setEnabled(true);
        question2.setRequiredField(false);
        question2.setVisibility(false);
        question2.setClickable(false);
        question2.setQuesID(11);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("بيانات جواز السفر ");
        else question2.setQuestionName("Passport data ");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setVisibility(false);
        // ID 1818 is another out-of-sequence value, at list index 15 between IDs 11 and 14. It is
        // clickable and enabled but starts hidden.
        question2.setQuesID(1818);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("نوع الجواز/الوثيقة *");
        else question2.setQuestionName("Passport/Travel Document Type *");
        question2.setClickable(true);
        question2.setEnabled(true);
        // From ID 14 on, the offset falls back to two, since 1818 takes the place an ID 12 or 13
        // would have filled. For example, ID 14 is at index 16 and ID 25 at index 27.
        question2.setQuesID(14);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("رقم الجواز /الوثيقة *");
        else question2.setQuestionName("ID Number  *");
        question2.setClickable(false);
        question2.setQuesID(15);
        question2.setEnabled(true);
        // The document number entry uses text input, not numeric, and is not clickable, unlike the
        // clickable document type entry just before it.
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("مكان الإصدار *");
        else question2.setQuestionName("Issue Place *");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(16);
        // TYPE_NULL is Android's value for no input class. Here it is paired with a clickable,
        // enabled entry.
        question2.setInputType(InputType.TYPE_NULL);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("تاريخ الإصدار *");
        else question2.setQuestionName("Issue Date *");
        // Issue Date, Expiry Date, Original Nationality and Document Issue Country, IDs 17 to 20,
        // share the same setup: clickable, enabled, no input type set.
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(17);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("تاريخ الإنتهاء *");
        else question2.setQuestionName("Expiry Date *");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(18);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("الجنسية الأصلية *");
        else question2.setQuestionName("Original Nationality *");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(19);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("البلد المصدر للوثيقة *");
        else question2.setQuestionName("Document Issue Country *");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(20);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("الإسم الرباعي حسب الجنسية الأصلية *");
        else question2.setQuestionName("Original Nationality Full Name *");
        // The name-by-original-nationality entry is the only enabled, non-clickable text entry in
        // the run of IDs 14 to 21 besides the document number.
        question2.setClickable(false);
        question2.setEnabled(true);
        question2.setQuesID(21);
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("المهنة *");
        else question2.setQuestionName("Occupation *");
        // This second Occupation entry shares its label with ID 8 but has ID 22 and starts
        // disabled. Code that tells the two apart must go by ID, since the labels match in both
        // languages.
        question2.setRequiredField(true);
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setQuesID(22);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("مكان العمل ");
        else question2.setQuestionName("Employer ");
        // IDs 23 and 24 are disabled, non-clickable text entries. ID 24 sets visibility to true
        // explicitly instead of relying on the default.
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setClickable(false);
        question2.setEnabled(false);
        question2.setQuesID(23);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("تاريخ انتهاء تصريح العمل *");
        else question2.setQuestionName("Work Permit Expiry Date *");
        question2.setInputType(InputType.TYPE_CLASS_TEXT);
        question2.setClickable(false);
        question2.setEnabled(false);
        question2.setQuesID(24);
        question2.setVisibility(true);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("رقم اذن الإقامة *");
        else question2.setQuestionName("Residency Number *");
        // IDs 25, 26 and 27 are all required, clickable and disabled. Only 25 and 26 set
        // visibility explicitly.
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setVisibility(true);
        question2.setQuesID(25);
        question2.setRequiredField(true);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("إسم الكفيل  *");
        else question2.setQuestionName("Sponsor Name *");
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setVisibility(true);
        question2.setQuesID(26);
        question2.setRequiredField(true);
        defaultData2.add(question2);

        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("تاريخ إنتهاء الإقامة *");
        else question2.setQuestionName("Residency Expiry Date *");
        question2.setRequiredField(true);
        question2.setClickable(true);
        question2.setEnabled(false);
        question2.setQuesID(27);
        defaultData2.add(question2);


        // IDs 28 and 29 close the page with empty names, clickable and enabled. They still count
        // toward the page's 32 entries, at indices 30 and 31.
        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("");
        else question2.setQuestionName("");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(28);
        defaultData2.add(question2);


        question2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question2.setQuestionName("");
        else question2.setQuestionName("");
        question2.setClickable(true);
        question2.setEnabled(true);
        question2.setQuesID(29);
        defaultData2.add(question2);
        // Page two becomes index 1 of the outer list.
        holdPage.add(defaultData2);


        // Page three repeats page two exactly, with the same labels, flags, IDs and order, but
        // builds new QuestionModel objects. A run-time change to a model on one of these pages
        // does not show up on the other. A layout edit made here must be made in both blocks if
        // the two pages are to stay alike.
        ArrayList<QuestionModel> defaultData3 = new ArrayList<>();
        QuestionModel question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("فئة الجنسية ");
        else question3.setQuestionName("Nationality Category *");
        question3.setClickable(true);
        question3.setEnabled(false);
        // As on page two, IDs 12 and 13 lead the page, so ID 0 is again at list index 2.
        question3.setQuesID(12);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("الجنسية الحالية ");
        else question3.setQuestionName("Current Nationality *");
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setQuesID(13);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("الاسم الرباعي ");
        else question3.setQuestionName("Full Name *");
        question3.setClickable(false);
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setEnabled(false);
        question3.setQuesID(0);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("مكان الولادة");
        else question3.setQuestionName("Place of Birth *");
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setQuesID(1);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("تاريخ الولادة");
        else question3.setQuestionName("Date of Birth *");
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setQuesID(2);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName(" الجنس ");
        else question3.setQuestionName("Gender *");
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setVisibility(false);
        question3.setQuesID(3);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName(" الحالة الإجتماعية *");
        else question3.setQuestionName("Marital Status *");
        question3.setClickable(true);
        question3.setRequiredField(true);
        question3.setEnabled(true);
        question3.setQuesID(4);
        question3.setVisibility(false);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("  اسم الام ");
        else question3.setQuestionName("Mother Name *");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setClickable(false);
        question3.setEnabled(false);
        question3.setRequiredField(true);
        question3.setQuesID(5);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("جنسية الأم*");
        else question3.setQuestionName("Mother Nationality *");
        question3.setRequiredField(true);
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setQuesID(6);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) question3.setQuestionName("المؤهل العلمي *");
        else question3.setQuestionName("Education Degree *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(7);
        question3.setVisibility(false);
        question3.setRequiredField(true);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())  question3.setQuestionName("المهنة *");
        else question3.setQuestionName("Occupation *");
        question3.setRequiredField(true);
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(8);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())  question3.setQuestionName("المهنة /أخرى *");
        else question3.setQuestionName("Occupation/Other  * ");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setClickable(false);
        question3.setEnabled(true);
        // Same out-of-sequence ID 8080 as on page two, at index 11. IDs are unique within a page
        // but repeat from page to page.
        question3.setQuesID(8080);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("مكان العمل ");
        else question3.setQuestionName("Employer");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setClickable(false);
        question3.setEnabled(true);
        question3.setQuesID(9);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("إسم الشركة *");
        else question3.setQuestionName("Company Name *");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setClickable(false);
        question3.setEnabled(true);
        question3.setQuesID(10);
        question3.setVisibility(false);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("العنوان *");
        else question3.setQuestionName("Address *");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setEnabled(true);
        question3.setRequiredField(false);
        question3.setVisibility(false);
        question3.setClickable(false);
        question3.setQuesID(11);
        defaultData3.add(question3);


        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("بيانات جواز السفر ");
        else question3.setQuestionName("Passport data ");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setVisibility(false);
        // ID 1818 again at index 15. It is clickable and enabled but starts hidden.
        question3.setQuesID(1818);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("نوع الجواز/الوثيقة *");
        else question3.setQuestionName("Passport/Travel Document Type *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(14);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("رقم الجواز /الوثيقة *");
        else question3.setQuestionName("ID Number  *");
        question3.setClickable(false);
        question3.setQuesID(15);
        question3.setEnabled(true);
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("مكان الإصدار *");
        else question3.setQuestionName("Issue Place *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(16);
        // Same TYPE_NULL setting as page two's Issue Place, paired with a clickable, enabled
        // entry.
        question3.setInputType(InputType.TYPE_NULL);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("تاريخ الإصدار *");
        else question3.setQuestionName("Issue Date *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(17);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("تاريخ الإنتهاء *");
        else question3.setQuestionName("Expiry Date *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(18);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("الجنسية الأصلية *");
        else question3.setQuestionName("Original Nationality *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(19);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("البلد المصدر للوثيقة *");
        else question3.setQuestionName("Document Issue Country *");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(20);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("الإسم الرباعي حسب الجنسية الأصلية *");
        else question3.setQuestionName("Original Nationality Full Name *");
        question3.setClickable(false);
        question3.setEnabled(true);
        question3.setQuesID(21);
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("المهنة *");
        else question3.setQuestionName("Occupation *");
        // Second Occupation entry under ID 22, disabled, mirroring page two so both pages keep ID
        // 8 and ID 22 separate.
        question3.setRequiredField(true);
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setQuesID(22);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("مكان العمل ");
        else question3.setQuestionName("Employer ");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setClickable(false);
        question3.setEnabled(false);
        question3.setQuesID(23);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("تاريخ انتهاء تصريح العمل *");
        else question3.setQuestionName("Work Permit Expiry Date *");
        question3.setInputType(InputType.TYPE_CLASS_TEXT);
        question3.setClickable(false);
        question3.setEnabled(false);
        // Work Permit Expiry Date, ID 24, sets visibility to true explicitly, exactly as on page
        // two.
        question3.setQuesID(24);
        question3.setVisibility(true);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("رقم اذن الإقامة *");
        else question3.setQuestionName("Residency Number *");
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setVisibility(true);
        question3.setQuesID(25);
        // IDs 25 and 26 on this page are required, clickable, disabled and explicitly visible,
        // exactly as on page two.
        question3.setRequiredField(true);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("إسم الكفيل  *");
        else question3.setQuestionName("Sponsor Name *");
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setVisibility(true);
        question3.setQuesID(26);
        question3.setRequiredField(true);
        defaultData3.add(question3);

        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("تاريخ إنتهاء الإقامة *");
        else question3.setQuestionName("Residency Expiry Date *");
        question3.setRequiredField(true);
        question3.setClickable(true);
        question3.setEnabled(false);
        question3.setQuesID(27);
        defaultData3.add(question3);

        // IDs 28 and 29 again close the page with empty names, at indices 30 and 31, keeping this
        // page at 32 entries like page two.
        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("");
        else question3.setQuestionName("");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(28);
        defaultData3.add(question3);


        question3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            question3.setQuestionName("");
        else question3.setQuestionName("");
        question3.setClickable(true);
        question3.setEnabled(true);
        question3.setQuesID(29);
        defaultData3.add(question3);
        // Page three becomes index 2 of the outer list.
        holdPage.add(defaultData3);

        // Page four holds two entries with empty names and IDs 18 and 19, and sets no flags or
        // input type. All their other properties keep constructor defaults. The same IDs also
        // appear on pages two and three, so an ID alone does not tell which page an entry belongs
        // to.
        ArrayList<QuestionModel> defaultData4 = new ArrayList<>();
        QuestionModel question4 = new QuestionModel();
        question4.setQuestionName("");
        question4.setQuesID(18);
        defaultData4.add(question4);

        question4 = new QuestionModel();
        question4.setQuestionName("");
        question4.setQuesID(19);
        defaultData4.add(question4);

        // Page four becomes index 3, making the outer list four pages long.
        holdPage.add(defaultData4);

        // The caller gets the only reference to the built structure, since this class keeps no
        // copy.
        return holdPage;
    }
}
