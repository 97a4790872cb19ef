/*
 * Builds, on every call, the question definitions for a form of five sections, as a list of lists
 * of QuestionModel objects in display order. Each entry gets a label chosen at build time from
 * AppUtil's language check, an integer quesID, and some of the flags for clickable, enabled,
 * visibility, required and Android keyboard input type. Flags an entry does not set keep whatever
 * QuestionModel's constructor gives. One local variable is reused for each entry, and each
 * finished section list is appended to the outer list, so list positions follow source order.
 * quesID often differs from list position and is reused across sections, so a lookup must name the
 * section and whether it goes by index or by ID.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Has no fields and no state; its only member is the static builder below, so callers never need
 * an instance.
 */
public class AnnualResidencyBlueCardDataClass {
    /**
     * Returns the sections in a fixed order: index 0 holds 13 requestor entries, index 1 holds 31
     * personal-data entries, index 2 holds a 25-entry variant of that block, index 3 holds 9
     * entries and index 4 holds 2. These counts come straight from the add calls, so inserting or
     * removing an entry shifts every later index in that section but leaves other sections
     * untouched.
     */
    public  static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<QuestionModel> requestingInformation;
        // Outer list whose index is the section number; blocks are appended in source order, so
        // moving a block below renumbers the sections for every caller.
        ArrayList<ArrayList<QuestionModel>> allQuestiones = new ArrayList<ArrayList<QuestionModel>>();

        //      requestorInformation section
        requestingInformation = new ArrayList<>();

        // Reused for every entry, so each block must begin with new QuestionModel(); otherwise the
        // following setters would change the object already added, and the same instance would sit
        // in the list twice with the later block's values.
        QuestionModel question;

        question = new QuestionModel();

        // Requestor entry ID 0 is clickable but disabled and not required, even though the English
        // label ends in an asterisk; the required flag is set separately from the label text, so
        // the two can disagree, as they do here.
        question = new QuestionModel();
        // The language is read once per entry, while the list is built; the label is stored as a
        // fixed string, so after a language switch the data must be rebuilt to show the other
        // language's labels.
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("إسم مقدم الطلب");
        } else {
            question.setQuestionName("Full Name in English *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setRequiredField(false);
        question.setQuesID(0);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("بلد تقديم الطلب * ");
        } else {
            question.setQuestionName("Current nationality *");
        }
        // TYPE_NULL is Android's value for no explicit input class; this entry pairs it with
        // clickable true, unlike the typed number and text entries further down, which are set
        // non-clickable.
        question.setInputType(InputType.TYPE_NULL);
        question.setEnabled(true);
        question.setClickable(true);
        question.setQuesID(1);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("سفارة متابعة الطلب *");
        } else {
            question.setQuestionName("Embassy following up the request *");
        }
        question.setClickable(true);
        question.setQuesID(2);
        // Of the first six entries, only IDs 3 and 5 are created with visibility true, IDs 2 and 4
        // start hidden, and IDs 0 and 1 never set visibility and so keep the model default.
        question.setVisibility(false);
        question.setEnabled(true);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("فئة الطلب *");
        } else {
            question.setQuestionName("Request category *");
        }
        question.setClickable(true);
        question.setQuesID(3);
        question.setVisibility(true);
        question.setEnabled(true);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("علاقة مقدم الطلب بمتلقي الخدمة *");
        } else {
            question.setQuestionName("Relationship of requester to service recipient *");
        }
        question.setClickable(true);
        question.setQuesID(4);
        question.setVisibility(false);
        // ID 4 is both hidden and not required, so its asterisk-marked label is not matched by the
        // required flag either.
        question.setRequiredField(false);
        question.setEnabled(true);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع الطلب *");
        } else {
            question.setQuestionName("Request type *");
        }
        question.setClickable(true);
        question.setQuesID(5);
        question.setVisibility(true);
        question.setEnabled(true);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("الرقم الوطني *");
        } else {
            question.setQuestionName("National ID for Jordanians *");
        }
        // IDs 6, 8, 10, 11 and 12 follow one pattern: not clickable, hidden and given a keyboard
        // class, number for 6, 8, 11 and 12 and text for 10.
        question.setClickable(false);
        question.setQuesID(6);
        question.setVisibility(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ عقد الزواج *");
        } else {
            question.setQuestionName("Marriage contract date *");
        }
        // ID 7 breaks that pattern: it is hidden but clickable and sets no input type.
        question.setClickable(true);
        question.setQuesID(7);
        question.setVisibility(false);
        question.setEnabled(true);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("الرقم التسلسلي/ الشخصي للابن  *");
        } else {
            question.setQuestionName("Son's serial/personal number *");
        }
        question.setClickable(false);
        question.setQuesID(8);
        question.setVisibility(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);
        // Position and ID part ways from here: this entry is the tenth (index 9) yet carries ID
        // 10, so get(9) returns ID 10, get(10) returns ID 11, and the entry with ID 9 is only
        // reached at get(12), the last position.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم جواز السفر المعتمد لمزاولة المهنة *");
        } else {
            question.setQuestionName("Passport number approved for practicing the profession *");
        }
        question.setClickable(false);
        question.setQuesID(10);
        question.setVisibility(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            // This entry and the next have an empty label in both branches.
            question.setQuestionName("");
        } else {
            question.setQuestionName("");
        }
        // IDs 11 and 12 carry identical flags: not clickable, hidden, not required, enabled and
        // numeric; only the ID tells them apart.
        question.setClickable(false);
        question.setQuesID(11);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("");
        } else {
            question.setQuestionName("");
        }
        question.setClickable(false);
        question.setQuesID(12);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("");
        } else {
            question.setQuestionName("");
        }
        // The last requestor entry sets nothing but an empty name and ID 9, so clickable, enabled,
        // visibility, required and input type all stay at the model defaults, unlike its
        // neighbours.
        question.setQuesID(9);
        requestingInformation.add(question);
        // Closes section 0 at 13 entries; the variable is then pointed at a fresh list, so later
        // adds cannot reach this section.
        allQuestiones.add(requestingInformation);

//           personal information section
        requestingInformation = new ArrayList<>();


        // Section 1 restarts IDs at 0, so a quesID is unique only inside its section: ID 0 here is
        // a different object from ID 0 in section 0. Several entries here share the same English
        // label, so code that finds an entry should go by quesID or position, not by label text.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("الاسم الرباعي *");
        } else {
            question.setQuestionName("Nationality category *");
        }
        // ID 0 here is the only non-clickable disabled entry marked required among the first five;
        // it also takes text input.
        question.setClickable(false);
        question.setEnabled(false);
        question.setRequiredField(true);
        question.setQuesID(0);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        requestingInformation.add(question);

        // IDs 1, 2, 4 and 6 are clickable, required and disabled, while IDs 3, 7 and 8 are
        // clickable, required and enabled; none of these seven set an input type.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الولادة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(1);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الولادة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(2);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("بلد الإقامة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(3);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الحالة الإجتماعية *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(4);
        requestingInformation.add(question);


        // ID 5 is typed text rather than clickable, and is disabled yet required, so it relies on
        // a value being supplied other than by typing into an enabled field.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("  اسم الام *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(false);
        question.setEnabled(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(5);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الجنس *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(6);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("المؤهل العلمي *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(7);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("المهنة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setRequiredField(true);
        question.setEnabled(true);
        question.setQuesID(8);
        requestingInformation.add(question);


        // ID 25 is inserted between IDs 8 and 9, so index 9 holds ID 25 and index 10 holds ID 9;
        // from here every entry up to ID 18 sits exactly one index above its ID, e.g. ID 13 at
        // index 14. The Arabic label carries an asterisk but the entry is hidden and not required.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("حدد المهنة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(25);
        requestingInformation.add(question);
        // ID 9 sets no required or visibility flag and is enabled for text input; its Arabic label
        // has no asterisk.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان العمل");
        } else {
            question.setQuestionName("Gender *");
        }

        question.setClickable(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setEnabled(true);
        question.setQuesID(9);
        requestingInformation.add(question);

        // ID 10 is visible, clickable and required; IDs 11 and 12 after it start hidden and not
        // required, with 11 taking numeric input and 12 clickable with no input type.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("  نوع بطاقة احصاء الجسور *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setRequiredField(true);
        question.setVisibility(true);
        question.setQuesID(10);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName(" رقم البطاقة * ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setQuesID(11);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);



        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إصدار البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }


        question.setVisibility(false);
        question.setRequiredField(false);
        question.setClickable(true);
        question.setQuesID(12);
        requestingInformation.add(question);

        // ID 13 is a required typed-text entry that leaves visibility at the default, so it starts
        // out shown unless the model default says otherwise.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("العنوان *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(13);
        requestingInformation.add(question);
        question = new QuestionModel();

        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع الجواز");
        } else {
            question.setQuestionName("Gender *");
        }
        // IDs 14 to 18 form one enabled group: 14, 16, 17 and 18 are clickable, 15 is typed
        // numeric, and 16 alone also sets TYPE_NULL.
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(14);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم الجواز");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setQuesID(15);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الإصدار");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(16);
        question.setInputType(InputType.TYPE_NULL);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الإصدار");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(17);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الإنتهاء");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(18);
        requestingInformation.add(question);



        // ID 29 is placed after ID 18 and before ID 21, and no entry in this section uses ID 20,
        // so IDs here are not a contiguous range and the largest ID (101) bears no relation to the
        // list size of 31.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("معلومات جواز السفر الاردني");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(true);
        question.setVisibility(false);
        question.setQuesID(29);
        requestingInformation.add(question);
        // IDs 21, 22, 23, 24 and 26 are clickable but disabled and leave visibility at the
        // default; IDs 27, 28 and 29 share the clickable flag but are created hidden.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("إسم المستشفى");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(21);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ مزاولة المهنة");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
            question.setQuesID(22);
        requestingInformation.add(question);
        // ID 27 sits at index 23, between IDs 22 and 23, so this tail is ordered neither by ID nor
        // by index.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("بيانات  مزاولة المهنة");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setVisibility(false);

        question.setQuesID(27);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إنتهاء التصريح");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);

        question.setQuesID(23);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("اسم المنشأة");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(26);

        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("المهنة");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(24);

        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("بيانات وزارة العمل");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setVisibility(false);
        question.setQuesID(28);

        requestingInformation.add(question);

        // ID 19 has an empty Arabic label but a non-empty English one, and is clickable yet
        // disabled.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("");
        } else
        {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);

        question.setQuesID(19);
        requestingInformation.add(question);

        // IDs 100 and 101 set only an empty name and an ID; they occupy indexes 29 and 30, the
        // last two positions of the 31-entry section.
        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(100);
        requestingInformation.add(question);

        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(101);
        requestingInformation.add(question);

        // Closes section 1 at 31 entries.
        allQuestiones.add(requestingInformation);

        // Section 2 repeats section 1's first fourteen entries (IDs 0 to 12 plus ID 25 at index 9)
        // with the same flags, then differs: ID 13 is hidden and not required, ID 29 comes before
        // the document group, IDs 14 to 18 are disabled, IDs 21 to 23 are hidden, and IDs 24, 26,
        // 27, 28, 100 and 101 are not built at all.
        requestingInformation = new ArrayList<>();

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("الاسم الرباعي *");
        } else {
            question.setQuestionName("Nationality category *");
        }
        question.setClickable(false);
        question.setEnabled(false);
        question.setRequiredField(true);
        question.setQuesID(0);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الولادة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(1);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الولادة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(2);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("بلد الإقامة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(3);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الحالة الإجتماعية *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(4);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("  اسم الام *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(false);
        question.setEnabled(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(5);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName(" الجنس *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(6);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("المؤهل العلمي *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(true);
        question.setQuesID(7);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("المهنة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setRequiredField(true);
        question.setEnabled(true);
        question.setQuesID(8);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            // Unlike the matching entry in section 1, this Arabic label for ID 25 has no asterisk;
            // the flags are the same.
            question.setQuestionName("حدد المهنة");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setEnabled(true);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(25);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان العمل");
        } else {
            question.setQuestionName("Gender *");
        }

        question.setClickable(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setEnabled(true);
        question.setQuesID(9);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("  نوع بطاقة احصاء الجسور *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setRequiredField(true);
        question.setVisibility(true);
        question.setQuesID(10);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم البطاقة * ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setQuesID(11);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);



        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ إصدار البطاقة");
        } else {
            question.setQuestionName("Gender *");
        }


        question.setVisibility(false);
        question.setRequiredField(false);
        question.setClickable(true);
        question.setQuesID(12);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("العنوان *");
        } else {
            question.setQuestionName("Gender *");
        }
        // ID 13 here is hidden and not required, while section 1 builds the same ID visible by
        // default and required, so code treating ID 13 alike in both sections would see different
        // states.
        question.setRequiredField(false);
        question.setClickable(false);
        question.setVisibility(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(13);
        requestingInformation.add(question);



        // ID 29 sits at index 15 here, ahead of ID 14, whereas in section 1 it comes after ID 18,
        // so its index differs between the two sections.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("معلومات جواز السفر الاردني");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(true);
        question.setVisibility(false);
        question.setQuesID(29);
        requestingInformation.add(question);

        // The group IDs 14 to 18 repeats section 1's clickable and input-type settings, but every
        // one is set disabled here instead of enabled.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("نوع الجواز");
        } else
        {
            question.setQuestionName("Gender *");
        }
        question.setClickable(true);
        question.setEnabled(false);

        question.setQuesID(14);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم الجواز");
        } else
        {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setQuesID(15);
        question.setEnabled(false);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الإصدار");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(16);
        question.setInputType(InputType.TYPE_NULL);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الإصدار");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(17);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الإنتهاء");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(18);
        requestingInformation.add(question);
        // IDs 21, 22 and 23 are all clickable, disabled and hidden in this section; in section 1
        // the same three IDs leave visibility at the default.
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("إسم المستشفى");
        } else
        {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setVisibility(false);

        question.setQuesID(21);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("رقم التقاعد");
        } else
        {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);

        question.setQuesID(22);
        question.setVisibility(false);
        requestingInformation.add(question);
        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("بيانات الضمان الإجتماعي");
        } else {
            question.setQuestionName("Document Issue Country *");
        }
        question.setClickable(true);
        question.setEnabled(false);
        question.setVisibility(false);

        question.setQuesID(23);
        requestingInformation.add(question);
        // ID 19 here sets only an empty name and the ID, leaving clickable and enabled at the
        // defaults, unlike section 1's ID 19, which sets clickable true and enabled false; it is
        // the last entry, at index 24.
        question = new QuestionModel();

        question.setQuestionName("");
        question.setQuesID(19);
        requestingInformation.add(question);



    // Closes section 2 at 25 entries.
    allQuestiones.add(requestingInformation);

        // Section 3 numbers its nine entries 0 to 8 in list order, so here index equals quesID.
        // The same label can carry a different ID than elsewhere: the entry with section 1's ID 5
        // Arabic label is ID 3 here, so IDs cannot be carried over between sections.
        requestingInformation = new ArrayList<>();


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("الاسم الرباعي *");
        } else {
            question.setQuestionName("Nationality category *");
        }
        question.setClickable(false);
        question.setEnabled(false);
        // ID 0 here is not required, while sections 1 and 2 build the same label with required
        // true.
        question.setRequiredField(false);
        question.setQuesID(0);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("مكان الولادة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        // ID 1 is enabled here, whereas sections 1 and 2 set the same label disabled.
        question.setEnabled(true);
        question.setQuesID(1);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("تاريخ الولادة *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(true);
        question.setEnabled(false);
        question.setQuesID(2);
        requestingInformation.add(question);



        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("  اسم الام *");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setRequiredField(true);
        question.setClickable(false);
        question.setEnabled(false);
        question.setInputType(InputType.TYPE_CLASS_TEXT);
        question.setQuesID(3);
        requestingInformation.add(question);



        question = new QuestionModel();
        // IDs 4 and 5 choose their label through AppUtil.isArabicEnglishLanguage rather than
        // isArabicLanguage, so their language follows that check and can differ from the other
        // entries whenever the two calls return different values.
        if(AppUtil.isArabicEnglishLanguage()) {
            question.setQuestionName("الجنسية الحالية *");
        } else {
            question.setQuestionName("Original Nationality *");
        }

        // ID 4 is clickable, disabled and TYPE_NULL, the same combination the requestor section
        // uses for ID 1.
        question.setQuesID(4);
        question.setEnabled(false);
        question.setClickable(true);
        question.setInputType(InputType.TYPE_NULL);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage()) {
            question.setQuestionName(" رقم الهوية الفلسطينية*");
        } else {
            question.setQuestionName("Gender *");
        }
        // ID 5 is typed numeric and sets no required or visibility flag, so both stay at the model
        // defaults.
        question.setClickable(false);
        question.setQuesID(5);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);


        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName("  نوع بطاقة احصاء الجسور *");
        } else {
            question.setQuestionName("Gender *");
        }
        // ID 6 is visible, clickable and required, and ID 7 after it starts hidden, not required
        // and numeric, matching the IDs 10 and 11 pair in sections 1 and 2 under different
        // numbers.
        question.setClickable(true);
        question.setRequiredField(true);
        question.setVisibility(true);
        question.setQuesID(6);
        requestingInformation.add(question);

        question = new QuestionModel();
        if(AppUtil.isArabicLanguage()) {
            question.setQuestionName(" رقم البطاقة * ");
        } else {
            question.setQuestionName("Gender *");
        }
        question.setClickable(false);
        question.setVisibility(false);
        question.setRequiredField(false);
        question.setQuesID(7);
        question.setInputType(InputType.TYPE_CLASS_NUMBER);
        requestingInformation.add(question);


        // ID 8 sets only an empty name and the ID, closing the section with every flag at its
        // default.
        question = new QuestionModel();

        question.setQuestionName("");
        question.setQuesID(8);
        requestingInformation.add(question);


        // Closes section 3 at 9 entries.
        allQuestiones.add(requestingInformation);



//       final sending section

        requestingInformation = new ArrayList<>();
        // Section 4 holds only two name-only entries, ID 18 at index 0 and ID 19 at index 1; both
        // numbers also occur in sections 1 and 2, so the section index is needed to tell them
        // apart.
        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(18);
        requestingInformation.add(question);

        question = new QuestionModel();
        question.setQuestionName("");
        question.setQuesID(19);
        requestingInformation.add(question);

        allQuestiones.add(requestingInformation);
       // The outer list and every QuestionModel in it are created during this call and no
       // reference is kept here, so changes a caller makes to the result never reach later calls,
       // which build everything again.
       return  allQuestiones;
    }

}
