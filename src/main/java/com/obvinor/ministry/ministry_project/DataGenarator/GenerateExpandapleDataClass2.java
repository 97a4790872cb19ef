/*
 * Builds, in memory, the question layout for a bilingual application form. The layout is a group
 * of titled sections, and each section holds an ordered list of QuestionModel rows. getQuestions
 * assembles six sections by calling getUserInfoQuestion, getPassportDocumentInfo and getOtherInfo.
 * Each label is chosen from an Arabic or English literal by asking
 * AppUtil.isArabicEnglishLanguage() at build time. Every builder allocates fresh lists and models
 * and the class keeps no static state, so the methods can be called in any order and as often as
 * needed. getUserInfoQuestion_new1 is a separate variant of the personal-information list with its
 * own ID numbering.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * The class only has static factory methods and no fields, so callers use it without an instance.
 * Each call returns new objects that the caller owns outright.
 */
public class GenerateExpandapleDataClass2 {

    /**
     * Returns the whole form as six sections in a fixed order: person to be added, personal,
     * other, passport and ID, applicant attachments, and additional information. Sections one,
     * three, five and six each get their own getOtherInfo() result. Each call there allocates new
     * models, so changing a row's state in one of these sections does not change the matching row
     * in another.
     */
    public static GroupOfExpandapleQuestionModel getQuestions() {
        GroupOfExpandapleQuestionModel listVersions = new GroupOfExpandapleQuestionModel();

        // Sections are appended in order, and this list's order is the order in which they reach
        // setQuestionArrList on the group.
        ArrayList<ExpandapleQuestionModel> bookings = new ArrayList<ExpandapleQuestionModel>();
        ExpandapleQuestionModel booking = new ExpandapleQuestionModel();
        booking = new ExpandapleQuestionModel();
        // The language flag is read separately for each header and label. The text stored in a
        // model is fixed when it is built, so a language switch afterwards is only reflected in a
        // newly built group.
        if (AppUtil.isArabicEnglishLanguage()) {
            booking.setHeaderName("معلومات الشخص المراد إضافتة ");

        } else {
            booking.setHeaderName("Person  -To be Added-  Information ");

        }
        booking.setQuestionArrList(getOtherInfo());
        bookings.add(booking);

        booking = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            booking.setHeaderName("المعلومات الشخصية");

        } else {
            booking.setHeaderName("Personal Information");

        }
        // Only this section uses getUserInfoQuestion(), so the IDs 0–24 and 100 set there appear
        // in this section alone. The getOtherInfo and passport sections set no IDs of their own.
        booking.setQuestionArrList(getUserInfoQuestion());
        bookings.add(booking);

        booking = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            booking.setHeaderName("معلومات اخرى");

        } else {
            booking.setHeaderName("Other Information");

        }
        booking.setQuestionArrList(getOtherInfo());
        bookings.add(booking);

        booking = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            booking.setHeaderName("معلومات الوثيقة");

        } else {
            booking.setHeaderName("Passport and ID Information");

        }
        // The passport and ID section is built from getPassportDocumentInfo(), which is called
        // once here.
        booking.setQuestionArrList(getPassportDocumentInfo());
        bookings.add(booking);

        booking = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            booking.setHeaderName("مرفقات المستدعى له");

        } else {
            booking.setHeaderName("Applicant Attachments");

        }
        booking.setQuestionArrList(getOtherInfo());
        bookings.add(booking);

        booking = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            booking.setHeaderName("معلومات اضافية");

        } else {
            booking.setHeaderName("Additional Information");
        }
        booking.setQuestionArrList(getOtherInfo());
        bookings.add(booking);


        // The group receives the list only after all six sections are added. Anything that reads
        // the group therefore sees the complete set.
        listVersions.setQuestionArrList(bookings);

        return listVersions;
    }


    /**
     * Builds the personal-information rows. Each row gets an explicit quesID, but the IDs do not
     * follow list position. For example, the row at index 7 (Full Name in English) has ID 10, and
     * the row at index 8 (Gender) has ID 3. Code that finds a row should match on getQuesID()
     * instead of its index, and adding or reordering rows leaves existing IDs unchanged. Rows that
     * start with visibility false are the nationality details, English name, applicant type, and
     * the spouse and address rows.
     */
    public static ArrayList<QuestionModel> getUserInfoQuestion() {
        ArrayList<QuestionModel> arrQues = new ArrayList<>();
        // A single variable is reused for every row, so each block must begin with new
        // QuestionModel(). Leaving out that call would make the next setters overwrite a row that
        // is already in the list.
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("فئة الجنسية *");

        } else {
            questionModel.setQuestionName("Nationality category *");
        }
        questionModel.setClickable(true);
        // ID 17 goes to the first row, and the row after it gets ID 0. The IDs are labels rather
        // than positions.
        questionModel.setQuesID(17);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنسية الحالية *");

        } else {
            questionModel.setQuestionName("Current Nationality *");
        }
        questionModel.setQuesID(0);
        questionModel.setClickable(true);
        // The current-nationality row starts hidden, while the nationality-category row above it
        // is visible.
        questionModel.setVisibility(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنسية الأصلية *");

        } else {
            questionModel.setQuestionName("Original Nationality *");
        }
        questionModel.setClickable(true);
        // The rows with IDs 19, 20 and 21 are the only ones in this method that call
        // setRequiredField(true). The trailing asterisk on other labels is display text and sets
        // no flag here.
        questionModel.setRequiredField(true);
        questionModel.setVisibility(false);

        // InputType.TYPE_NULL has the value 0 and gives no keyboard input class. Combined with
        // setClickable(true), this row is filled by a click instead of by typing. The same pairing
        // is used for ID 20.
        questionModel.setInputType(InputType.TYPE_NULL);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("البلد المصدرة للوثيقة *");

        } else {
            questionModel.setQuestionName("Document Issue Country *");
        }
        questionModel.setClickable(true);
        questionModel.setRequiredField(true);
        questionModel.setVisibility(false);

        questionModel.setInputType(InputType.TYPE_NULL);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage()) {
            // The Arabic label ends in a non-breaking space (U+00A0), not an ordinary space.
            // String.trim() does not remove it, so exact text comparisons against this label must
            // include it.
            questionModel.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");

        } else {
            questionModel.setQuestionName("Name in original nationality");

        }

        questionModel.setRequiredField(true);
        questionModel.setClickable(true);
        questionModel.setVisibility(false);

        // The person-name variation with no class bits, here and in getUserInfoQuestion_new1().
        questionModel.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الرقم الوطني للأردنيين * ");

        } else {
            questionModel.setQuestionName("National ID for Jordanians *");
        }

        // National ID is the only numeric row in this list. It is also one of the rows marked not
        // clickable, unlike the picker rows around it.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setQuesID(1);
        // Rows with setClickable(false) and a text or number input type, such as IDs 1, 6, 23 and
        // 100, take typed input. Clickable rows with no input type set are left to the model's
        // default.
        questionModel.setClickable(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الإسم الرباعي حسب وثيقة جواز السفر ");

        } else {
            // Both the Arabic and English labels for ID 2 end with a plain trailing space and have
            // no asterisk.
            questionModel.setQuestionName("Full Name ");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(2);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الإسم الرباعي باللغة الانجليزية *");

        } else {
            questionModel.setQuestionName("Full Name in English *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(10);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنس *");

        } else {
            questionModel.setQuestionName("Gender *");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(3);

        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ الولادة *");

        } else {
            questionModel.setQuestionName("Date of Birth *");

        }
        questionModel.setClickable(true);
        questionModel.setQuesID(4);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("نوع المستدعى له *");

        } else {
            questionModel.setQuestionName("Applicant type *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(9);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الحالة الاجتماعية *");

        } else {
            questionModel.setQuestionName("Marital Status *");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(5);
        arrQues.add(questionModel);

        // The row with ID 8 has no label text and is clickable with a text input class. Only its
        // ID and position identify it.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(true);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setQuesID(8);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("اسم الزوج/ة *");

        } else {
            questionModel.setQuestionName("Spouse Name *");

        }
        // The spouse rows (IDs 6, 7, 23 and 24) all start hidden. Name and mother name are typed
        // text, nationality is neither clickable nor given an input type, and birth date is
        // clickable.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(6);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("جنسية الزوج/ة *");

        } else {
            questionModel.setQuestionName("Spouse Nationality *");

        }
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(7);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("اسم الأم للزوج/ة *");

        } else {
            questionModel.setQuestionName("Spouse Mother Name *");

        }
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        // setWeCanInserData(true) is set only on IDs 23, 24 and 100 in this method.
        questionModel.setWeCanInserData(true);
        questionModel.setQuesID(23);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ الميلاد للزوج/ة *");

        } else {
            questionModel.setQuestionName("Spouse Birth Date *");
        }

        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setWeCanInserData(true);
        questionModel.setQuesID(24);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("العنوان *");

        } else {
            questionModel.setQuestionName("Address*");

        }
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setWeCanInserData(true);
        // The address row uses ID 100, which is outside the 0–24 range used by the other rows
        // here.
        questionModel.setQuesID(100);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        arrQues.add(questionModel);


        // The last row, ID 11, has no label and is neither clickable nor given an input type.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        questionModel.setQuesID(11);
        arrQues.add(questionModel);

        // The list holds 19 rows, in the order they were added.
        return arrQues;
    }

    /**
     * Variant personal-information list whose IDs run 17, 0, 19, 20, 21 for the first five rows
     * and then 1 through 16 in list order. Rows with the same label can have different IDs here
     * than in getUserInfoQuestion(). For example, Gender is ID 4 here but ID 3 there. Code that
     * reads IDs must know which builder produced the list. None of these rows call
     * setRequiredField.
     */
    public static ArrayList<QuestionModel> getUserInfoQuestion_new1() {
        ArrayList<QuestionModel> arrQues = new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("فئة الجنسية *");

        } else {
            // In the English branch of the first five rows, each label is fixed text and does not
            // vary with the row's ID.
            questionModel.setQuestionName("Current Nationality *");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(17);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنسية الحالية *");

        } else {
            questionModel.setQuestionName("Current Nationality *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        // The setter calls in each block are independent of each other, so their order inside a
        // block does not affect the result. Only the order of arrQues.add calls sets list order.
        questionModel.setQuesID(0);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنسية الأصلية *");

        } else {
            questionModel.setQuestionName("Current Nationality *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_NULL);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("البلد المصدرة للوثيقة *");

        } else {
            questionModel.setQuestionName("Current Nationality *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_NULL);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");

        } else {
            questionModel.setQuestionName("Full Name ");

        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        // Same input type as in getUserInfoQuestion().
        questionModel.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الرقم الوطني للأردنيين * ");

        } else {
            questionModel.setQuestionName("National ID for Jordanians *");
        }

        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setClickable(false);
        questionModel.setQuesID(1);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الإسم الرباعي حسب وثيقة جواز السفر ");

        } else {
            questionModel.setQuestionName("Full Name ");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(2);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الإسم الرباعي باللغة الانجليزية *");

        } else {
            questionModel.setQuestionName("Full Name in English *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        // From this row on, IDs follow list position: index 7 gets ID 3, index 8 gets ID 4, and so
        // on up to index 20 with ID 16.
        questionModel.setQuesID(3);
        arrQues.add(questionModel);
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنس *");

        } else {
            questionModel.setQuestionName("Gender *");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(4);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ الولادة *");

        } else {
            questionModel.setQuestionName("Date of Birth *");

        }
        questionModel.setClickable(true);
        questionModel.setQuesID(5);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("نوع المستدعى له *");

        } else {
            questionModel.setQuestionName("Applicant type *");
        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(6);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الحالة الاجتماعية *");

        } else {
            questionModel.setQuestionName("Marital Status *");
        }
        questionModel.setClickable(true);
        questionModel.setQuesID(7);
        arrQues.add(questionModel);


        // The spouse block in this variant, IDs 8 to 14, adds residency country, education and
        // occupation rows. Every one of them starts hidden.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("بلد الإقامة للزوج *");

        } else {
            questionModel.setQuestionName("Spouse Residency Country *");

        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(8);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("إسم الزوج *");

        } else {
            questionModel.setQuestionName("Spouse Name *");

        }
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModel.setQuesID(9);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("المؤهل العلمي للزوج *");

        } else {
            questionModel.setQuestionName("Spouse Education Degree *");

        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(10);
        arrQues.add(questionModel);
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("المهنة  للزوج *");

        } else {
            questionModel.setQuestionName("Spouse Occupation *");

        }
        questionModel.setClickable(false);
        questionModel.setQuesID(11);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);

        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("المهنة الاخرى  للزوج *");

        } else {
            questionModel.setQuestionName("Spouse Other Occupation *");

        }
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(12);

        arrQues.add(questionModel);


        // This row and the one with ID 9 above both carry a spouse-name label. They are told apart
        // only by ID, 13 versus 9.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("اسم الزوج/ة *");

        } else {
            questionModel.setQuestionName("Spouse Name *");

        }
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(13);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("جنسية الزوج/ة *");

        } else {
            questionModel.setQuestionName("Spouse Nationality *");

        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(14);
        arrQues.add(questionModel);

        // The list ends with two unlabelled rows. ID 15 is clickable and ID 16 is not, and neither
        // has an input type set.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(true);
        questionModel.setQuesID(15);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        questionModel.setQuesID(16);
        arrQues.add(questionModel);

        // The list holds 21 rows.
        return arrQues;
    }

    /**
     * Builds the relation, residence, education, occupation, travel-history, residency and
     * extension rows. Unlike the personal-information builders it sets no quesID at all, so every
     * row keeps the model's default ID. Callers can tell these rows apart only by their list
     * index. Inserting a row here shifts the index of every row after it, in each of the four
     * sections built from this method.
     */
    public static ArrayList<QuestionModel> getOtherInfo() {

        ArrayList<QuestionModel> arrQues = new ArrayList<>();

        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("درجة القرابة *");

        } else {
            questionModel.setQuestionName("Relation *");

        }
        // The relation row is a clickable picker and visible from the start. The other-relation
        // row after it starts hidden.
        questionModel.setClickable(true);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("درجة القرابة/أخرى *");

        } else {
            questionModel.setQuestionName("Other Relation *");

        }
        // The free-text other-relation row is neither clickable nor given an input type here, so
        // its keyboard class comes from the model's default.
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("بلد الاقامة *");

        } else {
            questionModel.setQuestionName("Residency Country *");
        }
        questionModel.setClickable(true);
        // TYPE_NULL (0) together with setClickable(true) means the residency country is chosen
        // rather than typed. It is the only row in this method with an explicit TYPE_NULL.
        questionModel.setInputType(InputType.TYPE_NULL);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("مكان الولادة *");

        } else {
            questionModel.setQuestionName("Place of Birth *");
        }
        questionModel.setClickable(true);

        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("المؤهل العلمي *");

        } else {
            questionModel.setQuestionName("Education Degree *");

        }
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("المهنة *");

        } else {
            questionModel.setQuestionName("Occupation *");

        }
        questionModel.setClickable(true);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("المهنة/أخرى *");
        } else {
            questionModel.setQuestionName("Other Occupation *");
        }
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("مكان العمل");

        } else {
            questionModel.setQuestionName("Employer ");

        }
        // Employer is visible, not clickable, and has no asterisk in either language.
        questionModel.setClickable(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName(" بلد القدوم *");

        } else {
            questionModel.setQuestionName("Departure Country * ");

        }
        // From departure country through the last labelled row, every row starts with visibility
        // false, so a new list shows only the first eight rows (one of which is hidden) until
        // something outside this class changes visibility.
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("البلد المنوي زيارته *");

        } else {
            questionModel.setQuestionName("Destination Country * ");
        }
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("فئة الطلب السابق *");

        } else {
            questionModel.setQuestionName("Previous Application Category *");

        }
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("نوع الخدمة السابقة * ");

        } else {
            questionModel.setQuestionName(" Previous Service Type *");

        }
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("القصد من التأشيرة السابقة *");

        } else {
            questionModel.setQuestionName(" Visa Reason * ");

        }
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("نوع الإقامة *");

        } else {
            questionModel.setQuestionName("Residency Type *");

        }
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("رقم الموافقة السابقة * ");

        } else {
            questionModel.setQuestionName("Previous Approval Number *");

        }
        questionModel.setVisibility(false);
        // Previous approval number is the only row in the hidden run, apart from the two reason
        // rows below, that is not clickable.
        questionModel.setClickable(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ إنتهاء الإقامة *");

        } else {
            questionModel.setQuestionName("Expiry Date *");

        }
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ اخر زيارة *");

        } else {
            questionModel.setQuestionName("Last Visit Date *");

        }

        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("مدة التمديد *");

        } else {
            questionModel.setQuestionName("Extension Period *");

        }

        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ انتهاء التمديد *");

        } else {
            questionModel.setQuestionName("Extension Expiry Date *");

        }

        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("سبب طلب الغاء الاقامة *");

        } else {
            questionModel.setQuestionName("Cancellation  Reason *");
        }

        // The cancellation-reason and extension-reason rows are the only ones in this method with
        // an explicit TYPE_CLASS_TEXT, and both are non-clickable typed fields.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("سبب التمديد *");

        } else {
            questionModel.setQuestionName("Reason *");
        }

        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        arrQues.add(questionModel);


        // The list ends with a row that has no label, is not clickable and keeps its default
        // visibility. That makes 21 rows in total.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        arrQues.add(questionModel);


        return arrQues;
    }


    /**
     * Builds the passport and travel-document rows. Like getOtherInfo(), it assigns no quesID, so
     * list index is the only thing that identifies each row. Document type, issue date, expiry
     * date, issue place and issuance country are clickable pickers. Only the document number is
     * typed.
     */
    public static ArrayList<QuestionModel> getPassportDocumentInfo() {


        ArrayList<QuestionModel> arrQues = new ArrayList<>();

        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("نوع الجواز او الوثيقة *");

        } else {
            questionModel.setQuestionName("Passport/Travel Document Type *");
        }

        questionModel.setClickable(true);
        arrQues.add(questionModel);

        // The row for an other document type starts hidden and is not clickable.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("نوع وثيقة السفر/أخرى *");

        } else {
            questionModel.setQuestionName("Other Passport/Travel Document Type *");
        }

        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ الاصدار *");

        } else {
            questionModel.setQuestionName("Issue Date *");
        }

        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ الانتهاء *");

        } else {
            questionModel.setQuestionName("Expiry Date *");
        }

        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("رقم الوثيقة/الجواز *");

        } else {
            questionModel.setQuestionName("Document/Passport Number *");
        }
        // The document number uses the general text class, because the value can contain letters
        // as well as digits.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);

        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("مكان الاصدار *");

        } else {
            questionModel.setQuestionName("Issue Place *");
        }
        questionModel.setClickable(true);
        arrQues.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel.setQuestionName("البلد المصدر للوثيقة *");

        } else {
            questionModel.setQuestionName("Travel Document Issuance Country *");

        }
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        // Issuance country is the only row in this method that calls setRequiredField, and it sets
        // the flag to false explicitly.
        questionModel.setRequiredField(false);
        arrQues.add(questionModel);


        // The list ends with two unlabelled, non-clickable rows that both start hidden, giving
        // nine rows in total.
        questionModel = new QuestionModel();
        questionModel.setVisibility(false);
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        arrQues.add(questionModel);


        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        arrQues.add(questionModel);


        return arrQues;
    }
}
