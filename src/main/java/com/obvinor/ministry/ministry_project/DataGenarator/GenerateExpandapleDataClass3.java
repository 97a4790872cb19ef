/*
 * Builds a fixed application form in memory: six named sections of labelled question entries,
 * wrapped in one group object. getQuestions creates each section, picks its header text from the
 * result of AppUtil.isArabicEnglishLanguage(), and fills the section from one of four list
 * builders. getOtherInfo fills three of the six sections. Every builder constructs new
 * QuestionModel objects on each call and appends them in a fixed order. Each entry gets a label in
 * the current language plus flags such as clickable, enabled, visibility, input type and, in
 * places, a numeric ID. The class holds no fields and caches nothing, so a language change only
 * shows after getQuestions is called again.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Only static builders and no state. Each call returns newly constructed lists and models, so
 * edits a caller makes to one result are not seen in the objects of a later call.
 */
public class GenerateExpandapleDataClass3 {


    /**
     * Returns six sections in this order: personal details, residency, passport, then three
     * sections that are all filled by getOtherInfo. When the language check returns true the
     * Arabic header is used, otherwise the English one; for example, the first header becomes
     * "Personal Information" when the check is false. Only the residency section (true) and the
     * accompanying section (false) get an explicit visibility value. The other four keep whatever
     * default ExpandapleQuestionModel has.
     */
    public static GroupOfExpandapleQuestionModel getQuestions() {
        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel = new GroupOfExpandapleQuestionModel();
        ArrayList<ExpandapleQuestionModel> expandapleQuestionModelArrayList;
        expandapleQuestionModelArrayList = new ArrayList<>();

        // The language check runs again for every label, and the chosen text is stored in the
        // model at build time. A group that was already returned keeps its old text after a
        // language switch.
        ExpandapleQuestionModel expandapleQuestionModel = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("المعلومات الشخصية");
        else
            expandapleQuestionModel.setHeaderName("Personal Information");
        expandapleQuestionModel.setQuestionArrList(getUserInfoQuestion());
        expandapleQuestionModelArrayList.add(expandapleQuestionModel);

        expandapleQuestionModel = new ExpandapleQuestionModel();
        // The one section given visibility true explicitly rather than relying on the model's
        // default.
        expandapleQuestionModel.setVisibility(true);
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("معلومات خاصة بالإقامة");
        else
            expandapleQuestionModel.setHeaderName("Residency Information");
        expandapleQuestionModel.setQuestionArrList(getSeperatedPersonsInfo1());
        expandapleQuestionModelArrayList.add(expandapleQuestionModel);

        expandapleQuestionModel = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("معلومات جواز السفر");
        else
            expandapleQuestionModel.setHeaderName("Passport Information");
        expandapleQuestionModel.setQuestionArrList(getPassportDocumentInfo());
        expandapleQuestionModelArrayList.add(expandapleQuestionModel);

        expandapleQuestionModel = new ExpandapleQuestionModel();
        // Visibility false is set here and nowhere else among the six sections, so at build time
        // this is the one section marked that way.
        expandapleQuestionModel.setVisibility(false);
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("معلومات المرافقين");
        else
            expandapleQuestionModel.setHeaderName("Accompanying Information(Under 16 Years)");
        // getOtherInfo is called three times, and each call builds its own list of new
        // QuestionModel objects. The accompanying, attachments and additional sections therefore
        // share no entries, and changing a question in one section does not change it in the other
        // two.
        expandapleQuestionModel.setQuestionArrList(getOtherInfo());
        expandapleQuestionModelArrayList.add(expandapleQuestionModel);

        expandapleQuestionModel = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("مرفقات المستدعى له");
        else
            expandapleQuestionModel.setHeaderName("Applicant Attachments");
        // Same builder as the section above but a separate list instance, with no visibility set
        // on the section.
        expandapleQuestionModel.setQuestionArrList(getOtherInfo());
        expandapleQuestionModelArrayList.add(expandapleQuestionModel);

        expandapleQuestionModel = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("معلومات اضافية");
        else
            expandapleQuestionModel.setHeaderName("Additional Information");
        expandapleQuestionModel.setQuestionArrList(getOtherInfo());
        expandapleQuestionModelArrayList.add(expandapleQuestionModel);

        // Set only after all six sections have been appended, so the group receives them in the
        // order added above.
        groupOfExpandapleQuestionModel.setQuestionArrList(expandapleQuestionModelArrayList);

        return groupOfExpandapleQuestionModel;
    }


    /**
     * Builds the 32 personal-detail entries, and every one gets an ID through setQuesID. The IDs
     * do not follow list position: index 0 has ID 17, index 1 has ID 0, index 2 has ID 1, and the
     * last entry has ID 16. Inserting an entry here shifts every later index while the IDs stay
     * the same, so code that needs a particular entry must match on the ID rather than the index.
     */
    public static ArrayList<QuestionModel> getUserInfoQuestion() {
        QuestionModel questionModel;
        ArrayList<QuestionModel> questionModels = new ArrayList<>();

        // IDs 17 and 0 start clickable, not enabled and with visibility true.
        // getPassportDocumentInfo builds entries with the same IDs and labels but visibility
        // false. They are separate objects, so a value set on one copy is not on the other.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("فئة الجنسية *");
        else
            questionModel.setQuestionName("Nationality category *");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setVisibility(true);
        questionModel.setQuesID(17);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنسية الحالية *");
        else
            questionModel.setQuestionName("Current nationality *");
        questionModel.setClickable(true);
        questionModel.setVisibility(true);
        questionModel.setEnabled(false);
        questionModel.setQuesID(0);
        questionModels.add(questionModel);

        // Unlike the two entries above, this one is not clickable and carries the numeric input
        // class, so its value is typed as digits rather than chosen.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الرقم التسلسلي/الشخصي *");
        else
            questionModel.setQuestionName("Foreign ID/Serial Number *");
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setClickable(false);
        questionModel.setEnabled(false);
        questionModel.setQuesID(1);
        questionModels.add(questionModel);



        // The asterisk in labels is plain text; the entry's required flag is set through
        // setRequiredField, which this method calls only for ID 12. This label and the Employer
        // label (ID 107) have a trailing space and no asterisk.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الإسم الرباعي  ");
        else
            questionModel.setQuestionName("Full Name ");
        questionModel.setClickable(false);
        questionModel.setEnabled(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setQuesID(2);
        questionModels.add(questionModel);


        // Clickable with visibility false and no input type set, so it keeps QuestionModel's
        // default input type.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الإسم الرباعي باللغة الانجليزية *");
        else
            questionModel.setQuestionName("Full Name in English *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(3);
        questionModels.add(questionModel);

        // IDs 19, 20 and 21 are set with visibility false here, while the copies in
        // getPassportDocumentInfo use the same IDs and labels with visibility true. setQuesID is
        // called before the label here, which makes no difference because each setter touches its
        // own property.
        questionModel = new QuestionModel();
        questionModel.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنسية الأصلية *");
        else
            questionModel.setQuestionName("Original Nationality *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        // TYPE_NULL carries no input class. It is paired with clickable true, as on the other
        // country entries (ID 102 below and Residency Country in getOtherInfo).
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("البلد المصدرة للوثيقة *");
        else
            questionModel.setQuestionName("Document Issue Country *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModel);


        // The flags differ from the passport copy of ID 21. This one is clickable and gets the
        // person-name variation on its own; the passport copy is not clickable and combines that
        // variation with TYPE_CLASS_TEXT.
        questionModel = new QuestionModel();
        questionModel.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");
        else
            questionModel.setQuestionName("Name in original nationality");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        questionModels.add(questionModel);


        // Gender (ID 4), date of birth (ID 5) and marital status (ID 7) are clickable but start
        // with enabled false. They set no visibility, so they keep the model's default.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنس *");
        else
            questionModel.setQuestionName("Gender *");
        questionModel.setClickable(true);
        questionModel.setQuesID(4);
        questionModel.setEnabled(false);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الولادة *");
        else
            questionModel.setQuestionName("Date of Birth *");
        questionModel.setEnabled(false);
        questionModel.setClickable(true);
        questionModel.setQuesID(5);
        questionModels.add(questionModel);


        // ID 6 is the only entry in this run set with visibility false.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع المستدعى له *");
        else
            questionModel.setQuestionName("Applicant type *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(6);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الحالة الاجتماعية *");
        else
            questionModel.setQuestionName("Marital Status *");
        questionModel.setClickable(true);
        questionModel.setQuesID(7);
        questionModel.setEnabled(false);
        questionModels.add(questionModel);

        // An entry with an empty label and ID 15, placed between marital status and the spouse
        // entries. It is clickable, not enabled and carries the person-name variation.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        questionModel.setQuesID(15);
        questionModels.add(questionModel);

        // The spouse entries with IDs 8 to 12 are all set with visibility false. Clickable ones
        // (8, 10) set no input type; typed ones (9, 11, 12) use TYPE_CLASS_TEXT.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("بلد الإقامة للزوج *");
        else
            questionModel.setQuestionName("Spouse Residency Country *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(8);
        questionModels.add(questionModel);

        // The English label "Spouse Name *" appears twice, here with ID 9 and below with ID 13.
        // "Spouse Nationality *" likewise appears as IDs 22 and 14. The Arabic labels of each pair
        // differ, and only the later entries get setWeCanInserData(true), so in English mode the
        // ID is what tells the pairs apart.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إسم الزوج *");
        else
            questionModel.setQuestionName("Spouse Name *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModel.setQuesID(9);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("جنسية الزوج *");
        else
            questionModel.setQuestionName("Spouse Nationality *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModel.setQuesID(22);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المؤهل العلمي للزوج *");
        else
            questionModel.setQuestionName("Spouse Education Degree *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setQuesID(10);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة  للزوج *");
        else
            questionModel.setQuestionName("Spouse Occupation *");
        questionModel.setClickable(false);
        questionModel.setQuesID(11);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);

        // The only entry in this method with an explicit required flag. It is false even though
        // the label still ends with an asterisk, because the asterisk is fixed text and not
        // derived from the flag.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة الاخرى  للزوج *");
        else
            questionModel.setQuestionName("Spouse Other Occupation *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(12);
        questionModel.setRequiredField(false);
        questionModels.add(questionModel);


        // IDs 13, 14, 23 and 24 are the only entries in this class given setWeCanInserData(true).
        // All four start with visibility false.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("اسم الزوج/ة *");
        else
            questionModel.setQuestionName("Spouse Name *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(13);
        questionModel.setWeCanInserData(true);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("جنسية الزوج/ة *");
        else
            questionModel.setQuestionName("Spouse Nationality *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setWeCanInserData(true);
        questionModel.setQuesID(14);
        questionModels.add(questionModel);


        // A typed text entry in the same group. The birth-date entry after it is clickable and has
        // no input type set.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("اسم الأم للزوج/ة *");
        else
            questionModel.setQuestionName("Spouse Mother Name *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setWeCanInserData(true);
        questionModel.setQuesID(23);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الميلاد للزوج/ة *");
        else
            questionModel.setQuestionName("Spouse Birth Date *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setWeCanInserData(true);
        questionModel.setQuesID(24);
        questionModels.add(questionModel);


        // IDs jump to 100 here. Entries 100 to 107 carry the same labels, in the same order, as
        // the first eight entries of getOtherInfo. The copies there have no IDs and different
        // flags. For example, Relation is clickable here but a non-clickable text field there, and
        // Residency Country has visibility false here but is left at the default there.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("درجة القرابة *");
        else
            questionModel.setQuestionName("Relation *");
        questionModel.setClickable(true);
        questionModel.setQuesID(100);
        questionModels.add(questionModel);


        // Set with visibility false and typed as text, like Other Occupation (ID 106) further
        // down.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("درجة القرابة/أخرى *");
        else
            questionModel.setQuestionName("Other Relation *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setQuesID(101);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("بلد الاقامة *");
        else
            questionModel.setQuestionName("Residency Country *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModel.setQuesID(102);
        questionModels.add(questionModel);


        // Place of birth starts clickable but not enabled. The education and occupation entries
        // after it set neither enabled nor visibility, so both stay at the defaults.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان الولادة *");
        else
            questionModel.setQuestionName("Place of Birth *");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setQuesID(103);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المؤهل العلمي *");
        else
            questionModel.setQuestionName("Education Degree *");
        questionModel.setClickable(true);
        questionModel.setQuesID(104);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة *");
        else
            questionModel.setQuestionName("Occupation *");
        questionModel.setClickable(true);
        questionModel.setQuesID(105);
        questionModels.add(questionModel);

        // Typed text with visibility false; it is the only one of IDs 104 to 106 marked this way.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة/أخرى *");
        else
            questionModel.setQuestionName("Other Occupation *");
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setQuesID(106);
        questionModels.add(questionModel);

        // Non-clickable text entry with default visibility and enabled state.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان العمل");
        else
            questionModel.setQuestionName("Employer ");
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setQuesID(107);
        questionModels.add(questionModel);

        // The closing entry has an empty label and ID 16. Each of the four builders ends with a
        // non-clickable entry whose label is empty, and this is the only one of those given an ID.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        questionModel.setQuesID(16);
        questionModels.add(questionModel);


        return questionModels;
    }

    /**
     * Builds 24 entries, and none of them is given an ID through setQuesID or an enabled value
     * through setEnabled. Those properties stay as QuestionModel's constructor leaves them, so
     * list position is the only key this method provides. The first eight mirror IDs 100 to 107 of
     * getUserInfoQuestion. Every entry from Departure Country through Deportation Reason is set
     * with visibility false.
     */
    public static ArrayList<QuestionModel> getOtherInfo() {
        QuestionModel questionModel;
        ArrayList<QuestionModel> questionModels = new ArrayList<>();

        // Here Relation is a non-clickable TYPE_CLASS_TEXT field, unlike the clickable ID 100
        // copy.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("درجة القرابة *");
        else
            questionModel.setQuestionName("Relation *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModels.add(questionModel);

        // Visibility false with no input type set, so the default input type applies.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("درجة القرابة/أخرى *");
        else
            questionModel.setQuestionName("Other Relation *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);

        // Clickable with TYPE_NULL and no visibility call, so its visibility is the model's
        // default, unlike ID 102.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("بلد الاقامة *");
        else
            questionModel.setQuestionName("Residency Country *");
        questionModel.setClickable(true);
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModel);


        // Place of birth, education and occupation are clickable and set nothing else. Unlike IDs
        // 103 to 105, Place of Birth is not set to enabled false here.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان الولادة *");
        else
            questionModel.setQuestionName("Place of Birth *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المؤهل العلمي *");
        else
            questionModel.setQuestionName("Education Degree *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة *");
        else
            questionModel.setQuestionName("Occupation *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);

        // Non-clickable with visibility false and no input type.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("المهنة/أخرى *");
        else
            questionModel.setQuestionName("Other Occupation *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);

        // Employer is non-clickable and has neither an input type nor a visibility call, so both
        // keep their defaults.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان العمل");
        else
            questionModel.setQuestionName("Employer ");
        questionModel.setClickable(false);
        questionModels.add(questionModel);


        // The entries from here down to Deportation Reason all start with visibility false.
        // Clickable ones set no input type. Several labels carry leading or trailing spaces as
        // part of the fixed text.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName(" بلد القدوم *");
        else
            questionModel.setQuestionName("Departure Country * ");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("البلد المنوي زيارته *");
        else
            questionModel.setQuestionName("Destination Country * ");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("فئة الطلب السابق *");
        else
            questionModel.setQuestionName("Previous Application Category *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الخدمة السابقة * ");
        else
            questionModel.setQuestionName(" Previous Service Type *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("القصد من التأشيرة السابقة *");
        else
            questionModel.setQuestionName(" Visa Reason * ");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الإقامة *");
        else
            questionModel.setQuestionName("Residency Type *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        // Not clickable and, unlike the reason entries further down, given no input type, so it
        // keeps QuestionModel's default.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم الموافقة السابقة * ");
        else
            questionModel.setQuestionName("Previous Approval Number *");
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModels.add(questionModel);


        // From expiry through extension expiry, each entry is clickable with no input type set.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ إنتهاء الإقامة *");
        else
            questionModel.setQuestionName("Expiry Date *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ اخر زيارة *");
        else
            questionModel.setQuestionName("Last Visit Date *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مدة التمديد *");
        else
            questionModel.setQuestionName("Extension Period *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ انتهاء التمديد *");
        else
            questionModel.setQuestionName("Extension Expiry Date *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        // Cancellation reason and the reason entry after it are both non-clickable TYPE_CLASS_TEXT
        // fields with visibility false.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("سبب طلب الغاء الاقامة *");
        else
            questionModel.setQuestionName("Cancellation  Reason *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("سبب التمديد *");
        else
            questionModel.setQuestionName("Reason *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModels.add(questionModel);

        // Clickable with no input type, like the other date entries in this method.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الإبعاد *");
        else
            questionModel.setQuestionName("Deportation Date *");
        questionModel.setVisibility(false);
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        // The last labelled entry; a typed text field with visibility false.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("سبب الإبعاد *");
        else
            questionModel.setQuestionName("Deportation Reason *");
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(false);
        questionModel.setClickable(false);
        questionModels.add(questionModel);


        // Closing entry with an empty label and no ID.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        questionModels.add(questionModel);

        return questionModels;
    }


    /**
     * Builds 13 passport entries. Only five get IDs (17, 0, 19, 20 and 21), and all five also
     * appear in getUserInfoQuestion. The visibility values here are the reverse of that method:
     * IDs 17 and 0 start with visibility false, and IDs 19 to 21 with visibility true.
     */
    public static ArrayList<QuestionModel> getPassportDocumentInfo() {
        QuestionModel questionModel;
        ArrayList<QuestionModel> questionModels = new ArrayList<>();


        // setEnabled(false) is called on IDs 17 and 0 in both lists.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("فئة الجنسية *");
        else
            questionModel.setQuestionName("Nationality category *");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setVisibility(false);
        questionModel.setQuesID(17);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنسية الحالية *");
        else
            questionModel.setQuestionName("Current nationality *");
        questionModel.setClickable(true);
        questionModel.setVisibility(false);
        questionModel.setEnabled(false);
        questionModel.setQuesID(0);
        questionModels.add(questionModel);


        // Clickable document-type entry. The "other" entry after it is not clickable, has
        // visibility false and no input type.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الجواز او الوثيقة *");
        else
            questionModel.setQuestionName("Passport/Travel Document Type *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع وثيقة السفر/أخرى *");
        else
            questionModel.setQuestionName("Other Passport/Travel Document Type *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);

        // Issue and expiry dates are clickable and set no input type, enabled or visibility.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الاصدار *");
        else
            questionModel.setQuestionName("Issue Date *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ الانتهاء *");
        else
            questionModel.setQuestionName("Expiry Date *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);


        // Visibility true is set explicitly here even though the neighbouring entries leave it at
        // the default.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم الوثيقة/الجواز *");
        else
            questionModel.setQuestionName("Document/Passport Number *");
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setVisibility(true);
        questionModels.add(questionModel);


        // Issue place is clickable with default enabled and visibility.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مكان الاصدار *");
        else
            questionModel.setQuestionName("Issue Place *");
        questionModel.setClickable(true);
        questionModels.add(questionModel);

        // The only entry in this class with an explicit setEnabled(true) outside the PSD approval
        // entries. It is clickable, starts with visibility false, and its label has no asterisk.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("بيانات جواز السفر ");
        else
            questionModel.setQuestionName("Passport data ");
        questionModel.setClickable(true);
        questionModel.setEnabled(true);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);


        // The passport copies of IDs 19 and 20 mirror those in getUserInfoQuestion (clickable,
        // TYPE_NULL) except that visibility is true here.
        questionModel = new QuestionModel();
        questionModel.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الجنسية الأصلية *");
        else
            questionModel.setQuestionName("Original Nationality *");
        questionModel.setClickable(true);
        questionModel.setVisibility(true);
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        questionModel.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("البلد المصدرة للوثيقة *");
        else
            questionModel.setQuestionName("Document Issue Country *");
        questionModel.setClickable(true);
        questionModel.setVisibility(true);
        questionModel.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        questionModel.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");
        else
            questionModel.setQuestionName("Name in original nationality");
        questionModel.setClickable(false);
        questionModel.setVisibility(true);
        // OR-ing TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PERSON_NAME gives one value with both
        // the text class bits and the person-name variation bits set.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        questionModels.add(questionModel);

        // Closing entry with an empty label and no ID.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        questionModels.add(questionModel);

        return questionModels;
    }



    /**
     * Builds 11 residency entries. Only the three PSD approval entries get IDs (801, 802 and 803),
     * an explicit required flag (true) and enabled true; no other entry in this method is set
     * enabled true. The five previous-residency entries after them are all set with visibility
     * false and enabled false.
     */
    public static ArrayList<QuestionModel> getSeperatedPersonsInfo1() {
        QuestionModel questionModel;
        ArrayList<QuestionModel> questionModels = new ArrayList<>();

        // Clickable but starts with enabled false. It also carries TYPE_CLASS_TEXT, unlike most
        // clickable entries in this class, which set no input type.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("نوع الطلب  *");
        else
            questionModel.setQuestionName("Application Type *");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(questionModel);


        // Clickable and carries the numeric input class. No enabled call, so the model's default
        // applies.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("مدة الإقامة *");
        else
            questionModel.setQuestionName("Residency Period *");
        questionModel.setClickable(true);
        questionModel.setVisibility(true);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModels.add(questionModel);


        // Number class for the PSD book number (801) and for the applicant count (803). The book
        // date (802) between them is clickable with no input type.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم كتاب موافقة الامن العام");
        else
            questionModel.setQuestionName("PSD Approval Book Number *");
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setQuesID(801);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ كتاب موافقة الامن العام");
        else
            questionModel.setQuestionName("PSD Approval Book Date *");
        questionModel.setClickable(true);
        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setQuesID(802);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("عدد المستدعى لهم في كتاب موافقة الامن العام");
        else
            questionModel.setQuestionName("Number of Applicants in PSD Approval Book *");
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setEnabled(true);
        questionModel.setRequiredField(true);
        questionModel.setQuesID(803);
        questionModels.add(questionModel);

        // The previous residency number is a numeric field and starts with visibility false and
        // enabled false, as do the four previous-residency entries after it.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("رقم اذن الاقامة السابقة *");
        else
            questionModel.setQuestionName("Previous Residency Number *");
        questionModel.setClickable(false);
        questionModel.setEnabled(false);
        questionModel.setVisibility(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModels.add(questionModel);


        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("إسم كفيل الاقامة السابقة *");
        else
            questionModel.setQuestionName("Previous Sponsor Name *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setEnabled(false);
        // The text input type is set on a field that is hidden and disabled. It has an effect
        // only after both of those are switched on.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(questionModel);


        // Non-clickable with a numeric input class. The expiry entry after it is clickable and has
        // no input type set.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ إصدار اذن الاقامة *");
        else
            questionModel.setQuestionName("Previous Residency Issue Date *");
        questionModel.setClickable(false);
        questionModel.setVisibility(false);
        questionModel.setEnabled(false);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModels.add(questionModel);

        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("تاريخ انتهاء اذن الاقامة *");
        else
            questionModel.setQuestionName("Previous Residency Expiry Date *");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);


        // Clickable but starts with enabled false and visibility false.
        questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName(" نوع الإقامة السابقة *");
        else
            questionModel.setQuestionName("Previous Residency Type *");
        questionModel.setClickable(true);
        questionModel.setEnabled(false);
        questionModel.setVisibility(false);
        questionModels.add(questionModel);

        // Closing entry with an empty label and no ID.
        questionModel = new QuestionModel();
        questionModel.setQuestionName("");
        questionModel.setClickable(false);
        questionModels.add(questionModel);


        return questionModels;
    }



}
