/*
 * Builds the question-form data for a multi-section application screen. getQuestions creates each
 * section model, gives it a header label and fills it from one of five static list builders, with
 * getOtherInfo feeding three sections. Each label is picked when it is built: the Arabic text when
 * AppUtil.isArabicEnglishLanguage() returns true, the English text otherwise, so a built structure
 * keeps the language that was active when it was made. The class declares no fields, and each call
 * allocates new lists and QuestionModel objects.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * All members are static and there is no shared state, so the builders can be called in any order
 * and any number of times; the only input is the language check, which is made again for every
 * label.
 */
public class GenerateExpandapleDataClassVVIT {

    //builds all sections with their initial questions
    public static GroupOfExpandapleQuestionModel getQuestions() {

        // The group gets its sections in a fixed order: personal, other, passport/ID, companion,
        // attachments, additional and separated-person owner. Code that reaches a section by its
        // list index depends on this order, so inserting a section here shifts every later index
        // by one.
        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel = new GroupOfExpandapleQuestionModel();
        ArrayList<ExpandapleQuestionModel> expandapleQuestionModels = new ArrayList<>();

        // This section, like the passport, attachment and additional sections, never calls
        // setVisibility, so it keeps whatever the ExpandapleQuestionModel constructor sets. Only
        // three sections are explicitly made not visible.
        ExpandapleQuestionModel obj = new ExpandapleQuestionModel();

        // Each header resolves its language on its own branch rather than once per method, so
        // every label reflects the language setting at the moment that line runs.
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setHeaderName("المعلومات الشخصية");//Personal Information
        } else {
            obj.setHeaderName("Personal Information");//Personal Information
        }
        // getUserInfoQuestion is the only builder in this class that gives every entry a quesID;
        // its 44 entries carry 44 distinct IDs.
        obj.setQuestionArrList(getUserInfoQuestion());
        expandapleQuestionModels.add(obj);


        ExpandapleQuestionModel otherInfo = new ExpandapleQuestionModel();
        // Other Information starts with setVisibility(false), one of the three sections that begin
        // not visible.
        otherInfo.setVisibility(false);
        if (AppUtil.isArabicEnglishLanguage()) {
            otherInfo.setHeaderName("معلومات اخرى");//Other Information
        } else {
            otherInfo.setHeaderName("Other Information");
        }
        // This getOtherInfo call builds its own list. Attachments and Additional call the same
        // builder again, so the three sections hold equal content in separate objects.
        otherInfo.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(otherInfo);


        ExpandapleQuestionModel passportAndDocumentId = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            passportAndDocumentId.setHeaderName("معلومات جواز السفر");
        } else {
            passportAndDocumentId.setHeaderName("Passport and ID Information");
        }
        // The passport section's questions come from getPassportDocumentInfo, which sets no quesID
        // on any entry.
        passportAndDocumentId.setQuestionArrList(getPassportDocumentInfo());
        expandapleQuestionModels.add(passportAndDocumentId);


        ExpandapleQuestionModel accompanying = new ExpandapleQuestionModel();
        // The companion section starts not visible, like Other Information and the
        // separated-person section.
        accompanying.setVisibility(false);
        if (AppUtil.isArabicEnglishLanguage()) {
            accompanying.setHeaderName("الزائر قادم برفقة");//Accompanying Data
        } else {
            accompanying.setHeaderName("Visitor’s Companion Information ");//Accompanying Data
        }
        accompanying.setQuestionArrList(getAccompanyingInfo());
        // This is the only section in the group that calls setChangeICon(true); the other six
        // never call it and keep the model's own value.
        accompanying.setChangeICon(true);
        expandapleQuestionModels.add(accompanying);


        ExpandapleQuestionModel attachment = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            attachment.setHeaderName("مرفقات المستدعى له");//Attachments
        } else {
            attachment.setHeaderName("Applicant Attachments");//Attachments
        }
        // Attachments gets a fresh getOtherInfo list rather than reusing otherInfo's list. Setting
        // a flag on one of its QuestionModel entries therefore leaves the matching entry in Other
        // Information and Additional unchanged.
        attachment.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(attachment);

        ExpandapleQuestionModel additional = new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            additional.setHeaderName("معلومات اضافية");//Additional Info
        } else {
            additional.setHeaderName("Additional Information");//Additional Info
        }
        // Additional Information is the third section filled by getOtherInfo. Its labels match the
        // other two, and its objects are new.
        additional.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(additional);


        ExpandapleQuestionModel seperatedPersonOwnerInfo = new ExpandapleQuestionModel();
        // The separated-person owner section is the last one added and the third that starts not
        // visible.
        seperatedPersonOwnerInfo.setVisibility(false);
        if (AppUtil.isArabicEnglishLanguage()) {
            seperatedPersonOwnerInfo.setHeaderName("معلومات الشخص المراد الفصل عن إذن إقامته");
        } else {
            seperatedPersonOwnerInfo.setHeaderName("“Separated from” Residency Owner Information");
        }
        seperatedPersonOwnerInfo.setQuestionArrList(getSeperatedPersonsInfo());
        expandapleQuestionModels.add(seperatedPersonOwnerInfo);


        // The group receives the section list only after all seven sections have been added.
        groupOfExpandapleQuestionModel.setQuestionArrList(expandapleQuestionModels);

        return groupOfExpandapleQuestionModel;
    }


    ///////////////////////////////////////UserInfoQuestion /////////////////////////////////////////
    public static ArrayList<QuestionModel> getUserInfoQuestion() {

        // Entries are appended in list order, and each one gets an explicit quesID that does not
        // follow its position. For example, ID 200 sits at index 0, ID 1 at index 2 and ID 0 at
        // index 4, so an ID and an index cannot stand in for each other.
        ArrayList<QuestionModel> arrayList = new ArrayList<QuestionModel>();
        // A single variable is reused for every entry. Each block must end with arrayList.add(obj)
        // before obj is reassigned, or the entry it built never reaches the list.
        QuestionModel obj;

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("درجة القرابة *");
        } else {
            obj.setQuestionName("Relation *");
        }
        // The clickable relation entry (ID 200) is followed by ID 201, a free-text "other
        // relation" entry that starts hidden. The same clickable-then-hidden-text pairing appears
        // for relation and occupation in getOtherInfo and for document type in the passport list.
        obj.setQuesID(200);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("درجة القرابة/أخرى *");
        } else {
            obj.setQuestionName("Other Relation *");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setQuesID(201);
        // TYPE_CLASS_TEXT asks for a plain text keyboard. Entries that take typed text set an
        // input type, while most clickable picker entries leave it unset.
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الرقم الوطني للأردنيين * ");
        } else {
            obj.setQuestionName("National ID for Jordanians *");
        }
        obj.setInputType(InputType.TYPE_CLASS_NUMBER);
        obj.setClickable(false);
        // In this list setRequiredField(true) is called on IDs 1, 208, 202, 299 and 2727 through
        // 3030, and setRequiredField(false) only on ID 12. Every other entry keeps the model's
        // value even when its label ends with an asterisk.
        obj.setRequiredField(true);
        obj.setQuesID(1);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("فئة الجنسية *");
        } else {
            obj.setQuestionName("Nationality category *");
        }
        obj.setClickable(true);
        // Nationality category (ID 17) is clickable and visible by default. It sets no input type,
        // so it keeps the model's initial one.
        obj.setQuesID(17);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الجنسية الحالية *");
        } else {
            obj.setQuestionName("Current nationality *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        // ID 0 belongs to this fifth entry, not the first. getAccompanyingInfo also uses IDs 0 to
        // 3 for its own entries, so a quesID is distinct only within one list.
        obj.setQuesID(0);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName(" رقم الهوية في الجواز * ");
        } else {
            // English label for the passport ID-number field (88002).
            obj.setQuestionName("ID Number in Passport  *");
        }
        // The numeric class gives a digits keyboard. The passport section's entry with the same
        // English label uses TYPE_CLASS_TEXT instead.
        obj.setInputType(InputType.TYPE_CLASS_NUMBER);
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setQuesID(88002);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الإسم الرباعي حسب وثيقة جواز السفر ");
        } else {
            obj.setQuestionName("Full Name ");
        }
        obj.setClickable(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        // Full Name (ID 2) is typed text and visible, and its labels in both languages lack the
        // trailing asterisk that most labels here carry.
        obj.setQuesID(2);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الإسم الرباعي باللغة الانجليزية *");
        } else {
            obj.setQuestionName("Full Name in English *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        // ID 3 is clickable and also given a text input type, and it starts hidden.
        obj.setQuesID(3);
        arrayList.add(obj);

        obj = new QuestionModel();
        obj.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الجنسية الأصلية *");
        } else {
            obj.setQuestionName("Original Nationality *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        // TYPE_NULL is the zero, no-class input type. It is used here and on ID 20 and ID 202, all
        // of them clickable entries.
        obj.setInputType(InputType.TYPE_NULL);
        arrayList.add(obj);

        obj = new QuestionModel();
        obj.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("البلد المصدرة للوثيقة *");
        } else {
            obj.setQuestionName("Document Issue Country *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_NULL);
        arrayList.add(obj);


        obj = new QuestionModel();
        obj.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");
        } else {
            obj.setQuestionName("Name in original nationality");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        // Input-type constants are bit fields, so OR-ing the text class with the person-name
        // variation yields one value that carries both.
        obj.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("مكان الولادة *");
        } else {
            obj.setQuestionName("Place of Birth *");
        }
        obj.setClickable(true);
        // Place of birth (ID 203) is a visible clickable entry. Its ID sits in the 200 range with
        // 200 to 208, while the entries around it use small IDs.
        obj.setQuesID(203);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ الولادة *");
        } else {
            obj.setQuestionName("Date of Birth *");
        }
        obj.setClickable(true);
        // Date of birth (ID 5) comes before gender (ID 4), another place where list order and ID
        // order differ.
        obj.setQuesID(5);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الجنس *");
        } else {
            obj.setQuestionName("Gender *");
        }
        obj.setClickable(true);
        obj.setQuesID(4);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("نوع المستدعى له *");
        } else {
            obj.setQuestionName("Applicant type *");
        }
        obj.setClickable(true);
        obj.setVisibility(true);
        // ID 6 calls setVisibility(true) explicitly, while most visible entries in this list rely
        // on the constructor's value.
        obj.setQuesID(6);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الحالة الاجتماعية *");
        } else {
            obj.setQuestionName("Marital Status *");
        }
        obj.setClickable(true);
        obj.setQuesID(7);
        arrayList.add(obj);

        obj = new QuestionModel();
        // ID 15 has an empty name in both languages, so it needs no language branch. It is still
        // clickable and has a text input type.
        obj.setQuestionName("");
        obj.setClickable(true);
        obj.setQuesID(15);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("بلد الإقامة للزوج *");
        } else {
            obj.setQuestionName("Spouse Residency Country *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        // Spouse entries IDs 8 through 12 all start hidden. 8 and 10 are clickable pickers; 9, 11
        // and 12 take typed text.
        obj.setQuesID(8);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("إسم الزوج *");
        } else {
            obj.setQuestionName("Spouse Name *");
        }

        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        obj.setClickable(false);
        // The English labels "Spouse Name *" and "Spouse Nationality *" each occur twice, for IDs
        // 9 and 13 and for IDs 22 and 14. The Arabic labels differ by the /ة suffix, so in English
        // only the quesID tells these entries apart.
        obj.setQuesID(9);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("جنسية الزوج *");
        } else {
            obj.setQuestionName("Spouse Nationality *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        obj.setClickable(false);
        // ID 22, the first spouse-nationality entry, takes typed text and is not clickable. The
        // later ID 14 with the same English label is clickable.
        obj.setQuesID(22);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المؤهل العلمي للزوج *");
        } else {
            obj.setQuestionName("Spouse Education Degree *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        obj.setQuesID(10);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المهنة  للزوج *");
        } else {
            obj.setQuestionName("Spouse Occupation *");
        }
        obj.setClickable(false);
        obj.setQuesID(11);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المهنة الاخرى  للزوج *");
        } else {
            obj.setQuestionName("Spouse Other Occupation *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setQuesID(12);
        // ID 12 is the only entry in this list that explicitly sets setRequiredField(false), even
        // though its label ends with an asterisk.
        obj.setRequiredField(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("اسم الزوج/ة *");
        } else {
            obj.setQuestionName("Spouse Name *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setQuesID(13);
        // Only five entries in the whole class call setWeCanInserData(true): IDs 13, 14, 23, 24
        // and 100. All of them are in this list, and all start hidden.
        obj.setWeCanInserData(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("جنسية الزوج/ة *");
        } else {
            obj.setQuestionName("Spouse Nationality *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        obj.setWeCanInserData(true);
        obj.setQuesID(14);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("اسم الأم للزوج/ة *");
        } else {
            obj.setQuestionName("Spouse mother's name *");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setWeCanInserData(true);
        obj.setQuesID(23);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ الميلاد للزوج/ة *");
        } else {
            obj.setQuestionName("Spouse date of birth *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        obj.setWeCanInserData(true);
        obj.setQuesID(24);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("العنوان *");
        } else {
            obj.setQuestionName("Address*");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setWeCanInserData(true);
        // Address (ID 100) closes the run of setWeCanInserData entries. It is hidden typed text,
        // and its English label has no space before the asterisk.
        obj.setQuesID(100);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المؤهل العلمي *");
        } else {
            obj.setQuestionName("Education Degree *");
        }
        obj.setClickable(true);
        // Education degree (ID 204) is a visible clickable picker with no input type set.
        obj.setQuesID(204);
        arrayList.add(obj);




        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName(" بلد القدوم *");
        } else {
            obj.setQuestionName("Departure Country * ");
        }
        obj.setVisibility(true);
        // Departure country (ID 208) is visible, clickable and required here. The same label in
        // getOtherInfo starts hidden and has no ID.
        obj.setQuesID(208);
        obj.setClickable(true);
        obj.setRequiredField(true);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("بلد الاقامة *");
        } else {
            obj.setQuestionName("Residency Country *");
        }
        obj.setClickable(true);
        obj.setRequiredField(true);
        // Residency country (ID 202) is required and uses TYPE_NULL. Its counterpart in
        // getOtherInfo has the same input type but no ID.
        obj.setInputType(InputType.TYPE_NULL);
        obj.setQuesID(202);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المهنة *");
        } else {
            obj.setQuestionName("Occupation *");
        }
        // Occupation (ID 205) is hidden and not clickable, and it sets no input type. In
        // getOtherInfo the occupation entry is clickable instead.
        obj.setQuesID(205);
        obj.setVisibility(false);
        obj.setClickable(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المهنة/أخرى *");
        } else {
            obj.setQuestionName("Other Occupation *");
        }
        obj.setClickable(false);
        obj.setQuesID(206);
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("مكان العمل");
        } else {
            obj.setQuestionName("Employer ");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        // Employer (ID 207) is hidden typed text here. The employer entry in getOtherInfo keeps
        // the constructor's visibility.
        obj.setQuesID(207);
        obj.setClickable(false);
        obj.setVisibility(false);
        arrayList.add(obj);




        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ إنتهاء الإقامة *");
        } else {
            obj.setQuestionName("Residency Expiry Date *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        // Residency expiry date (ID 299) is visible, clickable and required. Its ID falls outside
        // the 200 to 208 run that surrounds it.
        obj.setQuesID(299);
        obj.setRequiredField(true);
        arrayList.add(obj);



        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {

            obj.setQuestionName("هل سبق للمستدعى له الإقامة على أرض المملكة *");
        } else {
            obj.setQuestionName("Did the applicant reside in jordan? *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        // IDs 2323, 2424, 2525 and 2626 are four visible clickable entries with no input type.
        // getOtherInfo repeats the same four labels and flags without any quesID.
        obj.setQuesID(2323);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {

            obj.setQuestionName("طريقة الدخول لأراضي المملكة *");
        } else {
            obj.setQuestionName("Entry method  *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        obj.setQuesID(2424);
        arrayList.add(obj);





        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {

            obj.setQuestionName("الوثيقة المستخدمة عند مغادرة المملكة *");
        } else {
            obj.setQuestionName("Document used upon departure *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        obj.setQuesID(2525);
        arrayList.add(obj);




        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("طريقة مغادرة المملكة *");
        } else {
            obj.setQuestionName("Departure method *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        obj.setQuesID(2626);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر (أ،ب) صادرة عن وزارة الاستثمار؟ *");
        } else {
            obj.setQuestionName("Does the visitor have an investor or investor family card (A, B) issued by the Ministry of Investment? *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        // IDs 2727 through 3030 are the only entries in this list that call setEnabled(true). Each
        // of them is required and has a text input type.
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        // IDs 2727 to 2929 are not clickable and take typed answers, while ID 3030 below is the
        // clickable one of the four.
        obj.setClickable(false);
        obj.setQuesID(2727);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر صادرة عن المجموعة الأردنية للمناطق الحرة والتنموية؟ *");
        } else {
            obj.setQuestionName("Does the visitor have an investor or investor family card issued by Jordan Free and Development Zones Group?*");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        obj.setClickable(false);
        obj.setQuesID(2828);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل تمتلك تأشيرة شنغن او تأشيرة للولايات المتحدة الأمريكية ؟ *");
        } else {
            obj.setQuestionName("Do you have a Schengen visa or a visa for the USA ?*");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        obj.setClickable(false);
        obj.setQuesID(2929);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName(" تاريخ انتهاء التأشيرة *");
        } else {
            // English label for the visa expiry date (ID 3030).
            obj.setQuestionName("Visa Expiry Date *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        // The visa expiry entry (ID 3030) is clickable and still has TYPE_CLASS_TEXT, so it
        // carries both a click action and a text type.
        obj.setClickable(true);
        obj.setQuesID(3030);
        arrayList.add(obj);


        obj = new QuestionModel();
        obj.setQuestionName("");
        obj.setClickable(false);
        // The list ends with ID 16, an entry with an empty name that is not clickable. Every list
        // builder in this class closes with an empty-name entry.
        obj.setQuesID(16);
        arrayList.add(obj);

        // The caller gets a new ArrayList with 44 new entries on every call.
        return arrayList;
    }


    ///////////////////////////////////////OtherInfo /////////////////////////////////////////
    public static ArrayList<QuestionModel> getOtherInfo() {

        // Only the four entries near the end get a quesID here, 123321 to 123324. The other 28,
        // including the closing empty-name entry, are never given one, so within this list they
        // are identified by position and label.
        ArrayList<QuestionModel> arrayList = new ArrayList<QuestionModel>();
        QuestionModel obj;


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("درجة القرابة *");
        } else {
            obj.setQuestionName("Relation *");
        }
        obj.setClickable(true);
        // Relation is clickable with no ID, unlike its ID-200 counterpart in the personal list.
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("درجة القرابة/أخرى *");
        } else {
            obj.setQuestionName("Other Relation *");
        }
        obj.setClickable(false);
        // The "other relation" text entry starts hidden, right after the clickable relation
        // picker.
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("بلد الاقامة *");
        } else {
            obj.setQuestionName("Residency Country *");
        }
        obj.setClickable(true);
        // Residency country again uses TYPE_NULL on a clickable entry, as ID 202 does.
        obj.setInputType(InputType.TYPE_NULL);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("مكان الولادة *");
        } else {
            obj.setQuestionName("Place of Birth *");
        }
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المؤهل العلمي *");
        } else {
            obj.setQuestionName("Education Degree *");
        }
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المهنة *");
        } else {
            obj.setQuestionName("Occupation *");
        }
        obj.setClickable(true);
        // Occupation is clickable here, while the personal list's occupation (ID 205) is not. The
        // hidden "other occupation" text entry follows it.
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("المهنة/أخرى *");
        } else {
            obj.setQuestionName("Other Occupation *");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("مكان العمل");
        } else {
            obj.setQuestionName("Employer ");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setClickable(false);
        // Employer here never calls setVisibility, so it keeps the constructor's value, while the
        // personal list hides ID 207.
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName(" بلد القدوم *");
        } else {
            obj.setQuestionName("Departure Country * ");
        }
        // From departure country through deportation reason, every entry starts hidden. The
        // clickable ones set no input type; the typed ones (approval number, cancellation reason,
        // extension reason, deportation reason) set one.
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("البلد المنوي زيارته *");
        } else {
            obj.setQuestionName("Destination Country * ");
        }
        // Destination country has no counterpart in the personal list. It is a hidden clickable
        // picker like its neighbours.
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("فئة الطلب السابق *");
        } else {
            obj.setQuestionName("Previous Application Category *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        // Previous application category, service type, visa reason and residency type form four
        // consecutive hidden clickable pickers.
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("نوع الخدمة السابقة * ");
        } else {
            obj.setQuestionName(" Previous Service Type *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("القصد من التأشيرة السابقة *");
        } else {
            obj.setQuestionName(" Visa Reason * ");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("نوع الإقامة *");
        } else {
            obj.setQuestionName("Residency Type *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("رقم الموافقة السابقة * ");
        } else {
            obj.setQuestionName("Previous Approval Number *");
        }
        obj.setVisibility(false);
        // The previous approval number is the only numeric entry in this list, so it gets the
        // digits keyboard.
        obj.setInputType(InputType.TYPE_CLASS_NUMBER);
        obj.setClickable(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ إنتهاء الإقامة *");
        } else {
            // The Arabic label matches ID 299's, while the English label is the shorter "Expiry
            // Date *".
            obj.setQuestionName("Expiry Date *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ اخر زيارة *");
        } else {
            obj.setQuestionName("Last Visit Date *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        // Last visit date, extension period and extension expiry date are hidden clickable entries
        // with no input type.
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("مدة التمديد *");
        } else {
            obj.setQuestionName("Extension Period *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ انتهاء التمديد *");
        } else {
            obj.setQuestionName("Extension Expiry Date *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("سبب طلب الغاء الاقامة *");
        } else {
            obj.setQuestionName("Cancellation  Reason *");
        }
        // The cancellation reason is hidden free text and not clickable.
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        obj.setClickable(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("سبب التمديد *");
        } else {
            obj.setQuestionName("Reason *");
        }
        // The extension reason has the short English label "Reason *" and, like the cancellation
        // reason, is hidden free text.
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        obj.setClickable(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ الإبعاد *");
        } else {
            // English label for the deportation date; the next entry holds the deportation
            // reason.
            obj.setQuestionName("Deportation Date *");
        }
        obj.setVisibility(false);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("سبب الإبعاد *");
        } else {
            obj.setQuestionName("Deportation Reason *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        obj.setClickable(false);
        // Deportation reason is the last hidden entry before the visible block that mirrors the
        // personal list's IDs 2323 to 2626.
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل سبق للمستدعى له الإقامة على أرض المملكة *");
        } else {
            obj.setQuestionName("Did the applicant reside in jordan? *");
        }
        // These four residence and travel entries call setVisibility(true), but unlike their
        // personal-list twins they get no quesID.
        obj.setVisibility(true);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("طريقة الدخول لأراضي المملكة *");
        } else {
            obj.setQuestionName("Entry method  *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الوثيقة المستخدمة عند مغادرة المملكة *");
        } else {
            obj.setQuestionName("Document used upon departure *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("طريقة مغادرة المملكة *");
        } else {
            obj.setQuestionName("Departure method *");
        }
        obj.setVisibility(true);
        obj.setClickable(true);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر (أ،ب) صادرة عن وزارة الاستثمار؟ *");
        } else {
            obj.setQuestionName("Does the visitor have an investor or investor family card (A, B) issued by the Ministry of Investment? *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        obj.setClickable(false);
        // IDs 123321 to 123324 repeat the labels and flags of the personal list's 2727 to 3030
        // under different IDs, so each investor and visa question is identified differently in
        // each list.
        obj.setQuesID(123321);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر صادرة عن المجموعة الأردنية للمناطق الحرة والتنموية؟ *");
        } else {
            obj.setQuestionName("Does the visitor have an investor or investor family card issued by Jordan Free and Development Zones Group?*");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        obj.setClickable(false);
        obj.setQuesID(123322);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("هل تمتلك تأشيرة شنغن او تأشيرة للولايات المتحدة الأمريكية ؟ *");
        } else {
            obj.setQuestionName("Do you have a Schengen visa or a visa for the USA ?*");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        obj.setClickable(false);
        obj.setQuesID(123323);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName(" تاريخ انتهاء التأشيرة *");
        } else {
            // Same English label as ID 3030: the visa expiry date.
            obj.setQuestionName("Visa Expiry Date *");
        }
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setEnabled(true);
        obj.setVisibility(true);
        obj.setRequiredField(true);
        obj.setVisibility(true);
        // The last of the four is clickable with a text input type, matching ID 3030.
        obj.setClickable(true);
        obj.setQuesID(123324);
        arrayList.add(obj);


        obj = new QuestionModel();
        // The closing entry has an empty name and is not clickable, and it keeps the constructor's
        // visibility.
        obj.setQuestionName("");
        obj.setClickable(false);
        arrayList.add(obj);

        // Every call returns a new list of 32 new entries, which is why the three sections that
        // share this builder do not share objects.
        return arrayList;
    }

    ///////////////////////////////////////Passport and ID Document Info  /////////////////////////////////////////
    public static ArrayList<QuestionModel> getPassportDocumentInfo() {

        // No setQuesID call is made in this method. Its 13 entries, two of them with empty names,
        // are set apart only by position, label and flags.
        ArrayList<QuestionModel> arrayList = new ArrayList<QuestionModel>();
        QuestionModel obj;

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("نوع الجواز او الوثيقة *");
        } else {
            obj.setQuestionName("Passport/Travel Document Type *");
        }
        // The clickable document-type picker comes first, followed by a hidden free-text "other"
        // type, as relation is paired in the other lists.
        obj.setClickable(true);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("نوع وثيقة السفر/أخرى *");
        } else {
            obj.setQuestionName("Other Passport/Travel Document Type *");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ الاصدار *");
        } else {
            obj.setQuestionName("Issue Date *");
        }
        // Issue date and expiry date are clickable entries with no input type set.
        obj.setClickable(true);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ الانتهاء *");
        } else {
            obj.setQuestionName("Expiry Date *");
        }
        obj.setClickable(true);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("رقم الوثيقة/الجواز *");
        } else {
            obj.setQuestionName("Document/Passport Number *");
        }
        obj.setClickable(false);
        // The document number takes general text rather than digits only.
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("مكان الاصدار *");
        } else {
            obj.setQuestionName("Issue Place *");
        }
        obj.setClickable(true);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("البلد المصدر للوثيقة *");
        } else {
            obj.setQuestionName("Travel Document Issuance Country *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        // The issuance-country entry starts hidden and explicitly sets required to false, the only
        // required setting in this method.
        obj.setRequiredField(false);
        arrayList.add(obj);



        obj = new QuestionModel();
        // A hidden entry with an empty name sits here, in the middle of the list, so the entries
        // after it are one index further along than their order among labelled entries.
        obj.setVisibility(false);
        obj.setQuestionName("");
        obj.setClickable(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الجنسية الأصلية *");
        } else {
            obj.setQuestionName("Original Nationality *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        // Original nationality and document issue country copy the labels and flags of the
        // personal list's IDs 19 and 20, but here they get no ID.
        obj.setInputType(InputType.TYPE_NULL);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("البلد المصدرة للوثيقة *");
        } else {
            obj.setQuestionName("Document Issue Country *");
        }
        obj.setClickable(true);
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_NULL);
        // This second issuing-country entry uses the "Document Issue Country" label, while the one
        // above uses "Travel Document Issuance Country", so the list holds two hidden
        // issuing-country pickers.
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");
        } else {
            obj.setQuestionName("Name in original nationality");
        }
        obj.setClickable(false);
        obj.setVisibility(false);
        // Person-name text, as in the personal section's ID 21.
        obj.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        arrayList.add(obj);

        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("رقم الهوية في جواز السفر *");
        } else {
            obj.setQuestionName("ID Number in Passport  *");
        }
        obj.setClickable(false);
        // The passport ID number here takes general text, while the personal list's ID 88002 uses
        // the numeric class.
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setVisibility(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        // The closing empty-name entry is hidden, unlike the closing entries of the other lists,
        // which leave visibility alone.
        obj.setQuestionName("");
        obj.setClickable(false);
        obj.setVisibility(false);
        arrayList.add(obj);

        return arrayList;
    }

    ///////////////////////////////////////Seperated Persons Owner  /////////////////////////////////////////
    public static ArrayList<QuestionModel> getSeperatedPersonsInfo() {

        // Five entries, none with a quesID: full name, foreign ID, residency number, residency
        // expiry and a closing entry with an empty name.
        ArrayList<QuestionModel> arrayList = new ArrayList<QuestionModel>();
        QuestionModel obj;


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الاسم الرباعي  *");
        } else {
            obj.setQuestionName("Full Name *");
        }
        // Full name is visible typed text, the first field of the separated-person section.
        obj.setClickable(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الرقم الشخصي للأجانب *");
        } else {
            obj.setQuestionName("Foreign ID *");
        }
        obj.setClickable(false);
        obj.setVisibility(true);
        // The foreign ID is visible and numeric, and it calls setVisibility(true) explicitly.
        obj.setInputType(InputType.TYPE_CLASS_NUMBER);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("رقم اذن الاقامة المراد الفصل عنه *");
        } else {
            obj.setQuestionName("Number of residency *");
        }
        obj.setClickable(false);
        // The residency number is numeric too but starts hidden, together with the expiry entry
        // after it.
        obj.setVisibility(false);
        obj.setInputType(InputType.TYPE_CLASS_NUMBER);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("تاريخ انتهاء اذن الاقامة *");
        } else {
            obj.setQuestionName("Residency Expiry Date *");
        }
        // The residency expiry date is a hidden clickable picker with no input type.
        obj.setClickable(true);
        obj.setVisibility(false);
        arrayList.add(obj);


        obj = new QuestionModel();
        // As in each builder here, an entry with an empty name closes the list.
        obj.setQuestionName("");
        obj.setClickable(false);
        arrayList.add(obj);

        return arrayList;
    }


    ///////////////////////////////////////Accompanying Data /////////////////////////////////////////
    public static ArrayList<QuestionModel> getAccompanyingInfo() {

        // Here the quesIDs 0 to 3 equal each entry's list index; for example, the companion name
        // is index 0 and ID 0. These IDs overlap with IDs 0 to 3 in the personal list.
        ArrayList<QuestionModel> arrayList = new ArrayList<QuestionModel>();
        QuestionModel obj;


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("الاسم الرباعي للمرافق *");
        } else {
            obj.setQuestionName("Visitor’s Companion Name *");
        }
        // The companion's name is typed text and not clickable.
        obj.setClickable(false);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        obj.setQuesID(0);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            obj.setQuestionName("درجة قرابة الزائر بالمرافق *");
        } else {
            obj.setQuestionName("Visitor Relation to Companion  *");
        }
        // The relation entry is clickable and still has TYPE_CLASS_TEXT, and it explicitly calls
        // setVisibility(true).
        obj.setClickable(true);
        obj.setVisibility(true);
        obj.setQuesID(1);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {

            obj.setQuestionName("درجة قرابة الزائر بالمرافق/أخرى *");
        } else {
            obj.setQuestionName("Relation (Other) *");
        }
        obj.setClickable(false);
        // This "other" relation entry is set visible, while every other "other" entry in this
        // class starts hidden.
        obj.setVisibility(true);
        obj.setQuesID(2);
        obj.setInputType(InputType.TYPE_CLASS_TEXT);
        arrayList.add(obj);


        obj = new QuestionModel();
        // ID 3 is the closing entry with an empty name, so its ID matches its index 3.
        obj.setQuestionName("");
        obj.setClickable(false);
        obj.setQuesID(3);
        arrayList.add(obj);

        // Each call returns four new entries, which getQuestions places in the companion section.
        return arrayList;
    }




}
