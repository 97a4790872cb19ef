/*
 * Builds the question definitions for a school approvals form as four tabs, each a list of
 * QuestionModel entries, and returns them together as one nested list. Each entry gets a label
 * picked by a language check on AppUtil, an ID, and, where set, an Android input type and
 * clickable, enabled, visible and required flags. Everything is created in local variables on each
 * call to initializeData, so no state is shared between calls and the labels follow the language
 * reported at the moment of the call. Tab order, and entry order inside each tab, is exactly the
 * order of the add calls.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no fields; its only member is static, so the data is built without creating an instance.
 */
public class SchoolApprovalsDataClass {

    /**
     * Returns four tabs: the first with nine entries, the second with thirty-nine, and the third
     * and fourth with two each. A question's position in its tab is its insertion order, not its
     * ID. For example, index 1 of the first tab holds ID 3 and index 4 holds ID 1.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        // Reused for every tab. After a tab list is added to the result, this variable is pointed
        // at a new list, so the tab already added is never changed again.
        ArrayList<QuestionModel> personalQuestions;
        // Outer list whose indexes 0 to 3 are the tabs, in the order they are added below.
        ArrayList<ArrayList<QuestionModel>> questionListFinal;


        //Start of the First Tab
        questionListFinal = new ArrayList<>();
        personalQuestions = new ArrayList<QuestionModel>();
        // One variable is reused for every entry. Each entry must begin with a new QuestionModel
        // before its setters run. Otherwise the setters would change the object that is already in
        // the list, and the same object would appear twice.
        QuestionModel newQuestion = new QuestionModel();
        newQuestion = new QuestionModel();
        // The language is checked again for every entry rather than once per call, so each label
        // follows whatever AppUtil reports at that point of the build.
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("إسم مقدم الطلب");

        } else {
            newQuestion.setQuestionName("Full Name in English *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // In this tab, the entries switched off with setEnabled(false) (IDs 0, 2 and 8) are also
        // marked not required, while the two required entries (IDs 1 and 7) are enabled. Keep the
        // two flags consistent when editing an entry here.
        newQuestion.setRequiredField(false);
        // IDs in this tab are unique but not in list order. The list holds 0, 3, 4, 6, 1, 2, 8, 7,
        // 5, so an ID cannot be used as an index into the tab.
        newQuestion.setQuesID(0);
        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("بلد تقديم الطلب * ");

        } else {
            newQuestion.setQuestionName("Current nationality *");

        }
        // Numeric input. requiredField is never set for this entry, so it keeps whatever default
        // QuestionModel gives.
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);

        newQuestion.setEnabled(true);
        newQuestion.setClickable(true);
        newQuestion.setQuesID(3);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("سفارة متابعة الطلب *");

        } else {
            newQuestion.setQuestionName("National ID for Jordanians *");
        }
        newQuestion.setClickable(true);
        newQuestion.setQuesID(4);
        // Hidden when created, but it stays in the list. It still counts toward the tab's size and
        // shifts the positions of every later entry.
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(true);
        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("فئة الطلب * ");

        } else {
            newQuestion.setQuestionName("Current nationality *");

        }
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);

        newQuestion.setEnabled(true);
        newQuestion.setClickable(true);
        newQuestion.setQuesID(6);

        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("علاقة مقدم الطلب بالأبناء *");

        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        // Required entry with TYPE_NULL, Android's constant for no specific content type, unlike
        // the numeric entries that follow it.
        newQuestion.setQuesID(1);
        newQuestion.setRequiredField(true);

        newQuestion.setClickable(true);
        newQuestion.setEnabled(true);
        newQuestion.setInputType(InputType.TYPE_NULL);


        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الرقم الوطني للأم *");

        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        newQuestion.setQuesID(2);
        newQuestion.setRequiredField(false);

        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);


        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الرقم الوطني للأب *");

        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        newQuestion.setQuesID(8);
        newQuestion.setRequiredField(false);

        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);


        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ عقد الزواج *");

        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        newQuestion.setQuesID(7);
        newQuestion.setRequiredField(true);

        newQuestion.setClickable(true);
        newQuestion.setEnabled(true);
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);


        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {

            newQuestion.setQuestionName("");
        } else {
            newQuestion.setQuestionName("");

        }
        // Closes the first tab. Only a label and an ID are set, so every flag and the input type
        // keep QuestionModel's defaults. Both branches assign the same label, so the language
        // check changes nothing here.
        newQuestion.setQuesID(5);

        personalQuestions.add(newQuestion);

        // The first tab is complete and becomes index 0 of the result.
        questionListFinal.add(personalQuestions);

        // A fresh list is needed here. Clearing and refilling the old one would also change the
        // tab just added, because the outer list holds a reference to that same list object.
        personalQuestions = new ArrayList<QuestionModel>();

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("فئة الجنسية ");

        } else {
            newQuestion.setQuestionName("Full Name in English *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // The second tab opens with IDs 18 and 19. The third and fourth tabs use the same two IDs,
        // so an ID identifies a question only together with its tab.
        newQuestion.setQuesID(18);
        newQuestion.setVisibility(false);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الجنسية الحالية");
        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        newQuestion.setQuesID(19);
        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        // This entry and the next two use AppUtil.isArabicEnglishLanguage() instead of
        // isArabicLanguage(). Their labels can therefore switch under a different condition than
        // the entries around them.
        if (AppUtil.isArabicEnglishLanguage()) {
            newQuestion.setQuestionName("الجنسية الأصلية *");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        newQuestion.setQuesID(31);
        // TYPE_NULL on a hidden, disabled entry. It is the only setting here besides the flags.
        newQuestion.setInputType(InputType.TYPE_NULL);
        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        personalQuestions.add(newQuestion);


        newQuestion = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            newQuestion.setQuestionName("البلد المصدر للوثيقة");
        } else {
            newQuestion.setQuestionName("Name in original nationality");

        }
        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(32);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            newQuestion.setQuestionName("الاسم حسب الجنسية الأصلية *");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        // Not clickable but enabled, with text input. This is the reverse of most entries in this
        // tab, which are clickable and disabled.
        newQuestion.setClickable(false);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(true);
        newQuestion.setQuesID(33);
        newQuestion.setInputType(InputType.TYPE_CLASS_TEXT);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الاسم الرباعي  ");

        } else {
            newQuestion.setQuestionName("Nationality category *");

        }
        newQuestion.setClickable(false);
        newQuestion.setInputType(InputType.TYPE_CLASS_TEXT);
        newQuestion.setEnabled(false);
        // ID 17 sits after 33 in the list. As in the first tab, position and ID do not line up.
        newQuestion.setQuesID(17);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("مكان الولادة");
        } else {
            newQuestion.setQuestionName("Place of birth");

        }
        // The entries with IDs 20 to 23 all follow the same pattern: clickable, disabled and
        // visibility left at its default. Only ID 23 also sets text input.
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(20);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ الولادة");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(21);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName(" الحالة الإجتماعية");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(22);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("  اسم الام ");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setInputType(InputType.TYPE_CLASS_TEXT);
        newQuestion.setQuesID(23);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName(" الجنس ");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // Unlike its neighbours, this entry is also hidden on creation.
        newQuestion.setVisibility(false);
        newQuestion.setQuesID(24);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("  نوع بطاقة احصاء الجسور *");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        // Only clickable and the ID are set. Enabled, visibility, required and input type all keep
        // QuestionModel's defaults, unlike the disabled entries before it.
        newQuestion.setClickable(true);
        newQuestion.setQuesID(25);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("  رقم البطاقة");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        // Hidden, not clickable, not required and numeric. Only its ID separates it from the
        // matching entry with ID 9 further down.
        newQuestion.setClickable(false);
        newQuestion.setVisibility(false);
        newQuestion.setRequiredField(false);
        newQuestion.setQuesID(26);
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ إصدار البطاقة");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        // Hidden and not required, but clickable. The enabled flag is left at its default.
        newQuestion.setVisibility(false);
        newQuestion.setRequiredField(false);
        newQuestion.setClickable(true);
        newQuestion.setQuesID(27);
        personalQuestions.add(newQuestion);


        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("فئة الجنسية ");

        } else {
            newQuestion.setQuestionName("Full Name in English *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // IDs 181, 191, 311, 321 and 331 carry the same labels and flags as IDs 18, 19, 31, 32 and
        // 33 above. Each new ID is the earlier one with a 1 appended, which keeps every ID in this
        // tab distinct.
        newQuestion.setQuesID(181);
        newQuestion.setVisibility(false);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الجنسية الحالية");
        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        newQuestion.setQuesID(191);
        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            newQuestion.setQuestionName("الجنسية الأصلية *");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        // Same settings as the entry with ID 31, including TYPE_NULL and the
        // isArabicEnglishLanguage() check.
        newQuestion.setQuesID(311);
        newQuestion.setInputType(InputType.TYPE_NULL);

        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        personalQuestions.add(newQuestion);


        newQuestion = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            newQuestion.setQuestionName("البلد المصدر للوثيقة");
        } else {
            newQuestion.setQuestionName("Name in original nationality");

        }
        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(321);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            newQuestion.setQuestionName("الاسم حسب الجنسية الأصلية *");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(false);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(true);
        newQuestion.setQuesID(331);
        newQuestion.setInputType(InputType.TYPE_CLASS_TEXT);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الاسم الرباعي  ");

        } else {
            newQuestion.setQuestionName("Nationality category *");

        }
        // Unlike the entry with ID 17, which has the same label, this one is clickable. Changing
        // one of the pair does not change the other.
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setInputType(InputType.TYPE_CLASS_TEXT);
        // From here the IDs restart at 0 and run to 10. Within this tab they do not clash, because
        // the earlier entries all use 17 or higher. They do repeat IDs 0 to 8 of the first tab.
        newQuestion.setQuesID(0);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("فئة الجنسية ");

        } else {
            newQuestion.setQuestionName("Full Name in English *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // A second copy of the label used by IDs 18 and 181, again hidden and disabled.
        newQuestion.setQuesID(1);
        newQuestion.setVisibility(false);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("الجنسية الحالية");
        } else {
            newQuestion.setQuestionName("Original Nationality *");

        }
        newQuestion.setQuesID(2);
        newQuestion.setClickable(true);
        newQuestion.setVisibility(false);
        newQuestion.setEnabled(false);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("مكان الولادة");
        } else {
            // The English branch gives the label "Gender *" to this entry and to most of the
            // entries that follow. Only the Arabic branch distinguishes them.
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(3);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ الولادة");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(4);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName(" الحالة الإجتماعية");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(5);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("  اسم الام ");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(6);
        newQuestion.setInputType(InputType.TYPE_CLASS_TEXT);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName(" الجنس ");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // The only entry in the 0 to 10 run, besides IDs 9 and 10, that is hidden on creation.
        newQuestion.setVisibility(false);
        newQuestion.setQuesID(7);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("  نوع بطاقة احصاء الجسور *");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        // As with ID 25, only clickable and the ID are set, so the remaining flags keep
        // QuestionModel's defaults.
        newQuestion.setQuesID(8);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("  رقم البطاقة");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(false);
        newQuestion.setVisibility(false);
        newQuestion.setRequiredField(false);
        newQuestion.setQuesID(9);
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ إصدار البطاقة");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setVisibility(false);
        newQuestion.setRequiredField(false);
        newQuestion.setClickable(true);
        newQuestion.setQuesID(10);
        personalQuestions.add(newQuestion);


        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("معلومات جواز سفر الأم");
        } else {
            // Both branches set the same label, so this entry shows identical text in either
            // language.
            newQuestion.setQuestionName("معلومات جواز سفر الأم");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // ID 1111 sits between IDs 10 and 11 in the list. It sets visibility to true explicitly,
        // as IDs 28 and 29 below also do; the other visible entries rely on the default.
        newQuestion.setQuesID(1111);
        newQuestion.setVisibility(true);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("نوع الجواز");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // IDs 11 to 15 continue the run after 1111. All of them are disabled, and only ID 12 is
        // not clickable.
        newQuestion.setQuesID(11);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("رقم الجواز");
        } else {
            newQuestion.setQuestionName("Gender *");

        }
        newQuestion.setClickable(false);
        newQuestion.setQuesID(12);
        newQuestion.setEnabled(false);
        // Numeric input on a disabled entry. The type is stored even though the entry is not
        // enabled.
        newQuestion.setInputType(InputType.TYPE_CLASS_NUMBER);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("مكان الإصدار");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(13);
        // Text input is not requested here. TYPE_NULL is set, as on the other entry in this group
        // that uses the same English label.
        newQuestion.setInputType(InputType.TYPE_NULL);


        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ الإصدار");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(14);
        personalQuestions.add(newQuestion);


        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("تاريخ الإنتهاء");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setQuesID(15);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("رقم التقاعد");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        // ID 28 follows 15 in the list, skipping IDs 16 and 17. ID 16 is added last and ID 17
        // appears earlier in the tab.
        newQuestion.setQuesID(28);
        newQuestion.setVisibility(true);

        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            newQuestion.setQuestionName("بيانات الضمان الاجتماعي");
        } else {
            newQuestion.setQuestionName("Document Issue Country *");

        }
        newQuestion.setClickable(true);
        newQuestion.setEnabled(false);
        newQuestion.setVisibility(true);
        // Visible, clickable and disabled, with the same flags as ID 28.
        newQuestion.setQuesID(29);
        personalQuestions.add(newQuestion);

        newQuestion = new QuestionModel();
        // No language check: the label and ID are set directly, as they are for every entry in the
        // two tabs that follow.
        newQuestion.setQuestionName("");
        // ID 16 closes the second tab after IDs 28 and 29, so list order again differs from ID
        // order.
        newQuestion.setQuesID(16);
        personalQuestions.add(newQuestion);

        // The second tab is complete and becomes index 1, holding thirty-nine entries.
        questionListFinal.add(personalQuestions);

        // A new list for the third tab, for the same reason as the one for the second tab.
        personalQuestions = new ArrayList<QuestionModel>();

        newQuestion = new QuestionModel();
        newQuestion.setQuestionName("");
        // Like the other label-only entries, this one has every flag and the input type at
        // QuestionModel's defaults.
        newQuestion.setQuesID(18);

        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        newQuestion.setQuestionName("");
        newQuestion.setQuesID(19);

        personalQuestions.add(newQuestion);

        // The third tab becomes index 2, with entries for IDs 18 and 19.
        questionListFinal.add(personalQuestions);

        // The fourth tab is built the same way as the third but from new objects. The two tabs
        // hold equal content yet share no QuestionModel instance, so a change made to one does not
        // appear in the other.
        personalQuestions = new ArrayList<QuestionModel>();
        newQuestion = new QuestionModel();
        newQuestion.setQuestionName("");
        newQuestion.setQuesID(18);

        personalQuestions.add(newQuestion);
        newQuestion = new QuestionModel();
        newQuestion.setQuestionName("");
        newQuestion.setQuesID(19);

        personalQuestions.add(newQuestion);

        // The fourth tab becomes index 3, the last one, giving the outer list a size of four.
        questionListFinal.add(personalQuestions);

        // A new outer list is returned on every call. Nothing is cached, so each caller gets its
        // own objects and can change them without affecting other callers.
        return questionListFinal;
    }
}
