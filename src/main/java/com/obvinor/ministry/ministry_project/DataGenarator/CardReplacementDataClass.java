/*
 * Builds the question layout for a form as a fresh list of sections, where each section is an
 * ordered list of QuestionModel entries. Every entry is configured through setters only: a label
 * chosen by AppUtil.isArabicLanguage(), a quesID, and optional flags for enabled, clickable,
 * visibility, required and keyboard input type. Any flag an entry never sets keeps whatever value
 * QuestionModel gives a new instance. The single static method shares no state between calls, so
 * each call returns new lists and new QuestionModel objects. A quesID is unique only within its
 * section, and in the first two sections list position and quesID do not line up.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no fields or instances; the only behaviour is the static builder below, so callers use it
 * without constructing this class.
 */
public class CardReplacementDataClass {

    /**
     * Builds four sections in a fixed order and returns them: 7, 30, 19 and 2 entries. A single
     * local list and a single local question variable are reassigned repeatedly, so each block's
     * setters only touch the object created at the top of that block. Consumers must match an
     * entry by section index plus quesID, or by list position, and must not assume the two agree.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {

        // Outer list whose indices are the section numbers 0 to 3, in the order each inner list is
        // added below.
        ArrayList<ArrayList<QuestionModel>> sectionsList = new ArrayList<>();
        // Collects one section at a time; after a section is added to sectionsList, this variable
        // is pointed at a new list, so later adds never change a section already stored.
        ArrayList<QuestionModel> quesList = new ArrayList<>();

        // A new QuestionModel is created before every entry; reusing the previous object would
        // make the list hold one object several times and later setters would overwrite earlier
        // entries.
        QuestionModel question = new QuestionModel();
        // The language check runs again for each entry, so every label follows the setting at the
        // moment that entry is built.
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع الطلب *");

        } else {
            question.setQuestionName("Nationality category *");
        }

        // TYPE_CLASS_NUMBER is Android's numeric input class; it is stored on the model for
        // whatever view later renders the entry.
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setClickable(true);
        question.setQuesID(0);
        // The first entry of this section is explicitly required; the next entry never calls
        // setRequiredField, so its required flag stays at the QuestionModel default.
        question.setRequiredField(true);

        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("بلد تقديم الطلب * ");
        } else {
            question.setQuestionName("Current nationality *");

        }
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        question.setEnabled(true);
        question.setClickable(true);
        question.setQuesID(1);

        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("سفارة متابعة الطلب *");
        } else {
            question.setQuestionName("National ID for Jordanians *");

        }
        question.setClickable(true);
        question.setQuesID(2);
        // Starts hidden while still enabled and clickable; whether it is shown later depends on
        // code that reads this model.
        question.setVisibility(false);
        question.setEnabled(true);

        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("إسم مقدم الطلب");
        } else {
            question.setQuestionName("Full Name in English *");
        }
        question.setClickable(true);
        // Clickable but not enabled, the same pairing used for the read-only style entries in the
        // second section.
        question.setEnabled(false);
        question.setRequiredField(false);
        question.setQuesID(3);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الرقم الوطني لمتلقي الخدمة");
        } else {
            question.setQuestionName("Original Nationality *");
        }
        question.setQuesID(4);
        question.setRequiredField(false);
        question.setClickable(true);
        question.setEnabled(false);
        // TYPE_NULL is Android's constant for content with no explicit editable text type, unlike
        // the numeric class used by neighbouring entries.
        question.setInputType(InputType.TYPE_NULL);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الرقم الوطني للزوج");
        } else {
            question.setQuestionName("Original Nationality *");
        }
        // ID 6 is added before ID 5, so in this section position 5 holds ID 6 and position 6 holds
        // ID 5; positions 0 to 4 match their IDs.
        question.setQuesID(6);
        question.setRequiredField(false);
        // Apart from IDs 0 and 1 of this first section, every entry in the file that uses
        // TYPE_CLASS_NUMBER also sets clickable false, as this one does.
        question.setClickable(false);
        question.setEnabled(true);
        question.setVisibility(false);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);

        quesList.add(question);




        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            // Both branches set the same label here, so the language check has no effect on this
            // entry.
            question.setQuestionName("");
        } else {
            question.setQuestionName("");
        }
        // Only the label and ID are set, so every other property of this last entry of section 0
        // keeps its QuestionModel default.
        question.setQuesID(5);
        quesList.add(question);


        // Stores section 0 with its seven entries before the list variable is replaced.
        sectionsList.add(quesList);
        quesList = new ArrayList<>();

        //////personal info

        question = new QuestionModel();
        // Section 1 starts here; IDs 0 to 7 are all clickable and set enabled false.
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الاسم الرباعي  ");
        } else {
            question.setQuestionName("Nationality category *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(0);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("فئة الجنسية ");
        } else {
            question.setQuestionName("Full Name in English *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(1);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الجنسية الحالية");
        } else {
            question.setQuestionName("Original Nationality *");
        }
        question.setQuesID(2);
        question.setClickable(true);
        question.setEnabled(false);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الولادة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(3);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الولادة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(4);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الحالة الإجتماعية");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(5);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("  اسم الام ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(6);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الجنس ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(7);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع الجواز");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        // The ID jumps from 7 to 13: positions 8 to 12 hold IDs 13 to 17, and positions 13 to 17
        // hold IDs 8 to 12. For example, list index 10 is ID 15 and list index 15 is ID 10.
        question.setQuesID(13);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم الجواز");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setQuesID(14);
        question.setEnabled(false);
        // Numeric input combined with clickable false and enabled false.
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الإصدار");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(15);
        // Another TYPE_NULL entry; its neighbours at IDs 16 and 17 set no input type and keep the
        // model default.
        question.setInputType(InputType.TYPE_NULL);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الإصدار");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(16);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الإنتهاء");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(17);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("  نوع بطاقة احصاء الجسور لمقدم الطلب *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        // ID 8 sits at list position 13. It sets no enabled flag, unlike IDs 0 to 7 and 13 to 17,
        // so its enabled state is the model default.
        question.setQuesID(8);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("  رقم البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        // IDs 9 and 10 are explicitly not required; ID 8 before them and IDs 11 and 12 after them
        // never call setRequiredField.
        question.setRequiredField(false);
        question.setQuesID(9);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إصدار البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(false);
        question.setClickable(true);
        question.setQuesID(10);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع بطاقة إحصاء الجسور للأب *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(11);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع بطاقة إحصاء الجسور للأم *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(12);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الاسم الرباعي  ");
        } else {
            question.setQuestionName("Nationality category *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        // IDs 19 to 29 fill positions 18 to 28. IDs 19 to 26 reuse the Arabic labels and the
        // clickable/enabled pairing of IDs 0 to 7, and IDs 28 and 29 reuse the labels of IDs 9 and
        // 10. IDs 20, 21, 24, 26, 28 and 29 start hidden.
        question.setQuesID(19);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("فئة الجنسية ");
        } else {
            question.setQuestionName("Full Name in English *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(20);
        // In this second group only some entries start hidden, so visible ones such as IDs 19, 22,
        // 23 and 25 stay at the model default.
        question.setVisibility(false);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الجنسية الحالية");
        } else {
            question.setQuestionName("Original Nationality *");
        }
        question.setQuesID(21);
        question.setClickable(true);
        question.setVisibility(false);
        question.setEnabled(false);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الولادة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(22);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الولادة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(23);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الحالة الإجتماعية");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setVisibility(false);
        question.setQuesID(24);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("  اسم الام ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(25);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الجنس ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setVisibility(false);
        question.setQuesID(26);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            // ID 27 has its own Arabic label rather than ID 8's, and like ID 8 it sets no enabled
            // or visibility flag.
            question.setQuestionName("  نوع بطاقة احصاء الجسور للزوج *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(27);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("  رقم البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setQuesID(28);
        // Same settings as ID 9 at position 14, plus starting hidden.
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إصدار البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setClickable(true);
        question.setQuesID(29);
        quesList.add(question);


        // ID 18 is added last, at position 29, with the same empty label in every language and no
        // other setters.
        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(18);
        quesList.add(question);
        // Section 1 is stored with 30 entries. It covers each ID from 0 to 29 once, but not in
        // position order.
        sectionsList.add(quesList);

        quesList = new ArrayList<>();

        // Section 2 starts here. Throughout this section list position equals quesID, from 0 to
        // 18. Only IDs 0, 1 and 18 never call setVisibility(false).
        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الحصول على لم الشمل");
        } else {
            question.setQuestionName("Nationality category *");
        }
        question.setClickable(true);
        question.setQuesID(0);
        // IDs 0 and 1 are the only entries in this section that are both required and not hidden
        // at build time.
        question.setRequiredField(true);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("طريقة الحصول على لم الشمل");
        } else {
            question.setQuestionName("Full Name in English *");
        }
        question.setClickable(true);
        question.setRequiredField(true);
        question.setQuesID(1);

        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الرقم الوطني (إن وجد)");
        } else {
            question.setQuestionName("Original Nationality *");
        }
        question.setQuesID(2);
        question.setClickable(false);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        // IDs 2 to 17 all start hidden; this one is also numeric and not clickable.
        question.setVisibility(false);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("الإسم الرباعي *");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(false);
        question.setQuesID(3);
        // TYPE_CLASS_TEXT is Android's plain-text input class, used here and at IDs 6 and 7 in
        // this section.
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setVisibility(false);
        // IDs 3 to 8 are marked required while starting hidden; any check of the required flag
        // that ignores visibility would also see them.
        question.setRequiredField(true);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("درجة القرابة *");
        } else {
            question.setQuestionName("Name in original nationality");
        }
        question.setClickable(true);
        question.setQuesID(4);
        question.setVisibility(false);
        question.setRequiredField(true);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الميلاد *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(5);
        question.setVisibility(false);
        question.setRequiredField(true);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الميلاد *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(6);
        question.setVisibility(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setRequiredField(true);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("إسم الأم *");
        } else {
            question.setQuestionName("Gender *");
        }
        // Text input with clickable false, like ID 3, while ID 6 before it is text input that is
        // clickable.
        question.setClickable(false);
        question.setQuesID(7);
        question.setVisibility(false);
        question.setRequiredField(true);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الإقامة الدائم *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(8);
        question.setVisibility(false);
        question.setRequiredField(true);
        quesList.add(question);

        // From ID 9 to ID 15 no entry calls setRequiredField, so each keeps the model default; IDs
        // 16 and 17 set it to false.
        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName(" رقم الجواز الاردني");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setQuesID(9);
        question.setVisibility(false);
        // Numeric entries in this section (IDs 2, 9, 12 and 16) are all clickable false.
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان إصدار الجواز الأردني");
        } else {
            question.setQuestionName("Gender *");
        }
        // IDs 10 and 11 and IDs 13 and 14 are clickable with no input type set, unlike the numeric
        // entries at IDs 9 and 12 that come before them.
        question.setClickable(true);
        question.setQuesID(10);
        question.setVisibility(false);
        quesList.add(question);

        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إصدار الجواز الأردني");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(11);
        question.setVisibility(false);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم الجواز الفلسطيني");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setQuesID(12);
        question.setVisibility(false);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان إصدار الجواز الفلسطيني");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(13);
        question.setVisibility(false);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إصدار الجواز الفلسطيني");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(14);
        question.setVisibility(false);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع بطاقة إحصاء الجسور *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        // ID 15 is clickable and hidden, with no input type or required flag set.
        question.setQuesID(15);
        question.setVisibility(false);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setQuesID(16);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        quesList.add(question);


        question = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ اصدار البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setQuesID(17);
        question.setRequiredField(false);
        question.setVisibility(false);
        quesList.add(question);

        // Trailing entry with an empty label and ID 18, the same ID as the last entry of section
        // 1; the ID alone does not identify an entry across sections.
        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(18);
        quesList.add(question);

        // Stores section 2 with 19 entries and starts a new list for the last section.
        sectionsList.add(quesList);
        quesList = new ArrayList<>();


        // Section 3 holds only two entries with empty labels and IDs 18 and 19. Every other
        // property of both keeps its QuestionModel default.
        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(18);
        quesList.add(question);

        question = new QuestionModel();
        question.setQuestionName("");
        // ID 19 also appears in section 1, so it repeats across sections too.
        question.setQuesID(19);
        quesList.add(question);

        sectionsList.add(quesList);

        // The caller owns the returned lists and models; each call builds new ones, so changes
        // made to one result do not reach the next call.
        return sectionsList;
    }
}
