/*
 * Builds, on each call, a fixed question form for a wife approval request as one group of five
 * expandable sections, each holding a header label and an ordered list of QuestionModel entries.
 * getQuestions creates the group, makes each section, picks its header from
 * AppUtil.isArabicEnglishLanguage() and fills it from one of the five static list builders below,
 * so section order follows call order. Each builder makes fresh QuestionModel objects, picking the
 * label the same way and setting a quesID, a clickable flag and usually an input type, then
 * appends them in display order. No fields or state are kept between calls, and no method needs
 * another to be called first.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds only static methods and declares no fields, so callers use it without an instance and
 * repeated calls cannot see each other's results.
 */
public class ApprovalWifeNationalityDataClass {
    //for wife approval
    public static GroupOfExpandapleQuestionModel getQuestions() {

        // The outer container gets its section list only at the end, after all five sections are
        // fully built and added.
        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel = new GroupOfExpandapleQuestionModel();

        // Sections are shown in the order they are appended here, so the add calls below fix the
        // layout: Personal, Other, Passport and ID, Accompanying Persons, Attachments.
        ArrayList<ExpandapleQuestionModel> expandapleQuestionModels = new ArrayList<>();

        // When AppUtil.isArabicEnglishLanguage() returns true the Arabic header is used, otherwise
        // the English one; the same test picks every header and question label in this class.
        ExpandapleQuestionModel expandapleQuestionModel = new ExpandapleQuestionModel();
       //personal info
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel.setHeaderName("المعلومات الشخصية");
        else
            expandapleQuestionModel.setHeaderName("Personal Information");


        // This first section takes its nine questions from getAppInformation, whose quesIDs do not
        // follow list positions.
        expandapleQuestionModel.setQuestionArrList(getAppInformation());
        expandapleQuestionModels.add(expandapleQuestionModel);




        ExpandapleQuestionModel expandapleQuestionModel3 = new ExpandapleQuestionModel();
        //wife info
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel3.setHeaderName("معلومات اخرى");
        else
            expandapleQuestionModel3.setHeaderName("Other Information");
        // The "Other Information" section is filled by getWifeInformation, which returns 18
        // entries.
        expandapleQuestionModel3.setQuestionArrList(getWifeInformation());
        expandapleQuestionModels.add(expandapleQuestionModel3);

        ExpandapleQuestionModel expandapleQuestionModel4 = new ExpandapleQuestionModel();
        //passport and ID info
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel4.setHeaderName("معلومات الوثيقة");
        else
            expandapleQuestionModel4.setHeaderName("Passport and ID Information");
        // The "Passport and ID Information" section is filled by getHusbandInformation, the only
        // builder here that returns 17 entries with quesID equal to list index throughout.
        expandapleQuestionModel4.setQuestionArrList(getHusbandInformation());
        expandapleQuestionModels.add(expandapleQuestionModel4);



        ExpandapleQuestionModel expandapleQuestionModel6 = new ExpandapleQuestionModel();
        //accompanying persons
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel6.setHeaderName("المرافقون(تحت سن ال 16 سنة)");
        else
            expandapleQuestionModel6.setHeaderName("Accompanying Persons(Under 16 Years)");
        // The "Accompanying Persons(Under 16 Years)" section is filled by
        // getHasbandFatherInformation, giving 10 entries with IDs 0 to 9.
        expandapleQuestionModel6.setQuestionArrList(getHasbandFatherInformation());
        expandapleQuestionModels.add(expandapleQuestionModel6);


        ExpandapleQuestionModel expandapleQuestionModel7 = new ExpandapleQuestionModel();
        //applicant attachments
        if (AppUtil.isArabicEnglishLanguage())
            expandapleQuestionModel7.setHeaderName("مرفقات المستدعى له");
        else
            expandapleQuestionModel7.setHeaderName("Applicant Attachments");
        // The last section, "Applicant Attachments", is filled by getHasbandMotherInformation,
        // giving 8 entries with IDs 0 to 7.
        expandapleQuestionModel7.setQuestionArrList(getHasbandMotherInformation());
        expandapleQuestionModels.add(expandapleQuestionModel7);




        // Attaching the list after the last add means the group always holds exactly five
        // sections; adding a section means building it and appending it before this line.
        groupOfExpandapleQuestionModel.setQuestionArrList(expandapleQuestionModels);

        // Every object in the result is new, so a caller that changes answers or labels in it does
        // not affect the next call.
        return groupOfExpandapleQuestionModel;

    }

    /**
     * Returns nine questions whose quesIDs in list order are 0, 1, 2, 8, 3, 4, 5, 6, 7. A lookup
     * that treats quesID as a position goes wrong from index 3 on: quesID 3 sits at index 4, and
     * index 3 holds quesID 8.
     */
    public static ArrayList<QuestionModel> getAppInformation() {

        ArrayList<QuestionModel> QuestionModelArrList = new ArrayList<>();


        // Each entry follows the same steps: create, choose the label by language, set input type
        // and clickable flag, set quesID, append; the append order, not the variable name, sets
        // its place in the list.
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الرقم الوطني للزوج *");
        else
            questionModel.setQuestionName("Nationality category *");

        // TYPE_CLASS_NUMBER asks the Android soft keyboard for numeric entry; this entry and the
        // next two are the only ones here marked not clickable apart from the last one.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setClickable(false);
        questionModel.setQuesID(0);
        QuestionModelArrList.add(questionModel);

        QuestionModel questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("الرقم الشخصي/الرقم التسلسلي  *");
        else
            questionModel2.setQuestionName("Current nationality *");
        questionModel2.setClickable(false);
        questionModel2.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel2.setQuesID(1);
        QuestionModelArrList.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel3.setQuestionName("اسم مقدم الطلب * ");
        else
            questionModel3.setQuestionName("National ID for Jordanians *");
        questionModel3.setClickable(false);
        // TYPE_CLASS_TEXT requests a plain text keyboard, unlike the two numeric entries before
        // it.
        questionModel3.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel3.setQuesID(2);
        QuestionModelArrList.add(questionModel3);


        // This entry uses quesID 8, after the section's last ID, so it does not share ID 2 with
        // the entry above.
        QuestionModel questionModel11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel11.setQuestionName("بلد تقديم الطلب");
        else
            questionModel11.setQuestionName("Full Name ");
        // No setInputType call is made here or on the next entry, so both keep whatever input type
        // QuestionModel starts with.
        questionModel11.setClickable(true);
        questionModel11.setQuesID(8);
        QuestionModelArrList.add(questionModel11);

        QuestionModel questionModel12 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel12.setQuestionName("سفارة متابعة الطلب *");
        else
            questionModel12.setQuestionName("Full Name in English *");
        questionModel12.setClickable(true);
        // quesID 3 is given to the entry at list index 4, directly after the quesID 8 entry.
        questionModel12.setQuesID(3);
        QuestionModelArrList.add(questionModel12);


        QuestionModel questionModel4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel4.setQuestionName("تاريخ عقد الزواج *");
        else
            questionModel4.setQuestionName("Original Nationality *");
        // This entry and the next carry quesIDs 4 and 5 at indexes 5 and 6, each one position
        // behind its ID.
        questionModel4.setQuesID(4);
        questionModel4.setClickable(true);
        // TYPE_NULL is Android's value for no specific input type; in this section it is only used
        // together with clickable true.
        questionModel4.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel4);



        QuestionModel questionModel6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel6.setQuestionName("مكان عقد الزواج *");
        else
            questionModel6.setQuestionName("Document Issue Country *");

        questionModel6.setClickable(true);
        questionModel6.setQuesID(5);
        questionModel6.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel6);


        QuestionModel questionModel14 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel14.setQuestionName("الاسم الكامل");
        else
            questionModel14.setQuestionName("Name in original nationality");
        // Clickable true, quesID 6 at index 7, with the person-name text variation constant as its
        // input type.
        questionModel14.setClickable(true);
        questionModel14.setQuesID(6);
        questionModel14.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        QuestionModelArrList.add(questionModel14);





        // This is the last question in the section, at index 8 with ID 7. The country entry above
        // holds ID 8, so IDs here do not follow list positions.
        QuestionModel questionModel53 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel53.setQuestionName("رقم الهاتف *");
        else
            questionModel53.setQuestionName("Gender *");
        // Not clickable and numeric, like the first two entries; clickable entries in this section
        // are the four IDs 8, 3, 4, 5 and ID 6.
        questionModel53.setClickable(false);
        questionModel53.setQuesID(7);
        questionModel53.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel53);




        // The list always has nine entries; quesIDs 0 to 8 each appear once.
        return QuestionModelArrList;
    }



    /**
     * Questions for the "Other Information" section. IDs run from 0 upward in list order, except
     * for the place of issue entry, which uses 17.
     */
    public static ArrayList<QuestionModel> getWifeInformation() {

        // A new list on every call, so entries are never shared between sections or between calls.
        ArrayList<QuestionModel> QuestionModelArrList = new ArrayList<>();


        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الاسم الأول للزوجة *");
        else
            questionModel.setQuestionName("Nationality category *");

        // The first entry takes text input and is not clickable; only quesIDs 1, 2 and 4 in this
        // section are marked clickable.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setQuesID(0);
        QuestionModelArrList.add(questionModel);

        QuestionModel questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("فئة الجنسية *");
        else
            questionModel2.setQuestionName("Full Name in English *");
        // No input type is set here, so this entry keeps the QuestionModel starting value.
        questionModel2.setClickable(true);
        questionModel2.setQuesID(1);
        QuestionModelArrList.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel3.setQuestionName("الجنسية الحالية *");
        else
            questionModel3.setQuestionName("Original Nationality *");
        questionModel3.setQuesID(2);
        questionModel3.setClickable(true);
        questionModel3.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel3);


        QuestionModel questionModel4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel4.setQuestionName("الجنسية الأصلية *");
        else
            questionModel4.setQuestionName("Document Issue Country *");

        // TYPE_NULL with clickable false, unlike quesID 2 just above, which pairs TYPE_NULL with
        // clickable true.
        questionModel4.setClickable(false);
        questionModel4.setQuesID(3);
        questionModel4.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel4);





        QuestionModel questionfour = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionfour.setQuestionName("البلد المصدر للوثيقة");
        else
            questionfour.setQuestionName("Name in original nationality");
        // Clickable with no input type set, the last clickable entry in this section.
        questionfour.setClickable(true);
        questionfour.setQuesID(4);
        QuestionModelArrList.add(questionfour);


        QuestionModel questionModel5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel5.setQuestionName("الاسم حسب الجنسية الأصلية *");
        else
            questionModel5.setQuestionName("Gender *");
        // From quesID 5 to the end every entry is numeric and not clickable, and the English label
        // repeats, so only quesID tells these entries apart in English.
        questionModel5.setClickable(false);
        questionModel5.setQuesID(5);
        questionModel5.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel5);




        // quesIDs 6 to 14 continue one per entry, each at the list index equal to its ID.
        QuestionModel questionModel6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel6.setQuestionName("مكان الولادة *");
        else
            questionModel6.setQuestionName("Gender *");
        questionModel6.setClickable(false);
        questionModel6.setQuesID(6);
        questionModel6.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel6);

        QuestionModel questionModel7 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel7.setQuestionName("تاريخ الولادة *");
        else
            questionModel7.setQuestionName("Gender *");
        questionModel7.setClickable(false);
        questionModel7.setQuesID(7);
        questionModel7.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel7);

        QuestionModel questionModel8 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel8.setQuestionName(" الحالة الإجتماعية *");
        else
            questionModel8.setQuestionName("Gender *");
        questionModel8.setClickable(false);
        questionModel8.setQuesID(8);
        questionModel8.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel8);


        QuestionModel questionfive = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionfive.setQuestionName("  اسم الام *");
        else
            questionfive.setQuestionName("Gender *");
        questionfive.setClickable(false);
        questionfive.setQuesID(9);
        questionfive.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionfive);

        QuestionModel questionModel9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel9.setQuestionName("  نوع بطاقة احصاء الجسور*");
        else
            questionModel9.setQuestionName("Gender *");
        questionModel9.setClickable(false);
        questionModel9.setQuesID(10);
        questionModel9.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel9);

        QuestionModel questionModel10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel10.setQuestionName("  رقم بطاقة احصاء الجسور*");
        else
            questionModel10.setQuestionName("Gender *");
        questionModel10.setClickable(false);
        questionModel10.setQuesID(11);
        questionModel10.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel10);

        // quesID 12 at index 12; the pattern of ID equal to index still holds up to quesID 14.
        QuestionModel questionModel11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel11.setQuestionName(" رقم الهوية الفلسطينية*");
        else
            questionModel11.setQuestionName("Gender *");
        questionModel11.setClickable(false);
        questionModel11.setQuesID(12);
        questionModel11.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel11);

        QuestionModel questionModel12 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel12.setQuestionName(" نوع الجواز أو الوثيقة*");
        else
            questionModel12.setQuestionName("Gender *");
        questionModel12.setClickable(false);
        questionModel12.setQuesID(13);
        questionModel12.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel12);

        QuestionModel questionModel13 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel13.setQuestionName(" رقم الجواز /الوثيقة*");
        else
            questionModel13.setQuestionName("Gender *");
        questionModel13.setClickable(false);
        questionModel13.setQuesID(14);
        questionModel13.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel13);

        // This entry uses quesID 17, after the last entry's ID. After it, IDs continue at 15, so
        // there are 18 entries and the highest ID is 17.
        QuestionModel questionModel14 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel14.setQuestionName("مكان الإصدار *");
        else
            questionModel14.setQuestionName("Gender *");
        questionModel14.setClickable(false);
        questionModel14.setQuesID(17);
        questionModel14.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel14);

        QuestionModel questionModel15 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel15.setQuestionName("تاريخ الإصدار *");
        else
            questionModel15.setQuestionName("Gender *");
        questionModel15.setClickable(false);
        // quesID 15 sits at index 16 and index 15 holds quesID 17, so answers must be matched by
        // quesID, not by position, from here to the end.
        questionModel15.setQuesID(15);
        questionModel15.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel15);

        QuestionModel questionModel16 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel16.setQuestionName("تاريخ الإنتهاء *");
        else
            questionModel16.setQuestionName("Gender *");
        questionModel16.setClickable(false);
        questionModel16.setQuesID(16);
        questionModel16.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel16);

        // Returns 18 entries: quesIDs 0 to 17, each used once.
        return QuestionModelArrList;
    }




    /**
     * Returns 17 questions with quesIDs 0 to 16 in list order, so here quesID equals list index
     * for every entry.
     */
    public static ArrayList<QuestionModel> getHusbandInformation() {
        ArrayList<QuestionModel> QuestionModelArrList = new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("الاسم الأول للزوج *");
        else
            questionModel.setQuestionName("Nationality category *");
        // Text input, not clickable; the next four entries, quesIDs 1 to 4, are the only clickable
        // ones in this section.
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel.setClickable(false);
        questionModel.setQuesID(0);
        QuestionModelArrList.add(questionModel);

        QuestionModel questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("فئة الجنسية *");
        else
            questionModel2.setQuestionName("Full Name in English *");
        // No input type set, so the QuestionModel starting value stays in place.
        questionModel2.setClickable(true);
        questionModel2.setQuesID(1);
        QuestionModelArrList.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel3.setQuestionName("الجنسية الحالية *");
        else
            questionModel3.setQuestionName("Original Nationality *");
        questionModel3.setQuesID(2);
        questionModel3.setClickable(true);
        questionModel3.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel3);

        QuestionModel questionModel4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel4.setQuestionName("تاريخ الولادة *");
        else
            questionModel4.setQuestionName("Document Issue Country *");
        // TYPE_NULL with clickable true, the same pairing as quesID 2 above.
        questionModel4.setClickable(true);
        questionModel4.setQuesID(3);
        questionModel4.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel4);

        QuestionModel questionModel5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel5.setQuestionName("مكان الولادة\u00a0");
        else
            questionModel5.setQuestionName("Name in original nationality");
        questionModel5.setClickable(true);
        questionModel5.setQuesID(4);
        QuestionModelArrList.add(questionModel5);

        QuestionModel questionModel6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel6.setQuestionName("المهنة *");
        else
            questionModel6.setQuestionName("Gender *");
        // From quesID 5 to 16 all entries are numeric and not clickable, and the English label
        // repeats, so quesID is what identifies each.
        questionModel6.setClickable(false);
        questionModel6.setQuesID(5);
        questionModel6.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel6);

        QuestionModel questionModel7 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel7.setQuestionName("مكان العمل *");
        else
            questionModel7.setQuestionName("Gender *");
        questionModel7.setClickable(false);
        questionModel7.setQuesID(6);
        questionModel7.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel7);

        QuestionModel questionModel8 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel8.setQuestionName("تاريخ وفاة الزوج *");
        else
            questionModel8.setQuestionName("Gender *");
        questionModel8.setClickable(false);
        questionModel8.setQuesID(7);
        questionModel8.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel8);


        // The locals named with letter suffixes carry quesIDs 8 to 11, continuing the sequence
        // without gaps.
        QuestionModel questionModel7a = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel7a.setQuestionName("  نوع بطاقة احصاء الجسور*");
        else
            questionModel7a.setQuestionName("Gender *");
        questionModel7a.setClickable(false);
        questionModel7a.setQuesID(8);
        questionModel7a.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel7a);

        QuestionModel questionModel7b = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel7b.setQuestionName("  رقم بطاقة احصاء الجسور*");
        else
            questionModel7b.setQuestionName("Gender *");
        questionModel7b.setClickable(false);
        questionModel7b.setQuesID(9);
        questionModel7b.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel7b);

        QuestionModel questionModel7c = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel7c.setQuestionName(" رقم الهوية الفلسطينية*");
        else
            questionModel7c.setQuestionName("Gender *");
        questionModel7c.setClickable(false);
        questionModel7c.setQuesID(10);
        questionModel7c.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel7c);

        QuestionModel questionModel7d = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel7d.setQuestionName("طبيعة العمل*");
        else
            questionModel7d.setQuestionName("Gender *");
        questionModel7d.setClickable(false);
        questionModel7d.setQuesID(11);
        questionModel7d.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel7d);

        QuestionModel questionModel9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel9.setQuestionName(" نوع الجواز أو الوثيقة*");
        else
            questionModel9.setQuestionName("Gender *");
        questionModel9.setClickable(false);
        questionModel9.setQuesID(12);
        questionModel9.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel9);

        QuestionModel questionModel10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel10.setQuestionName(" رقم الجواز /الوثيقة*");
        else
            questionModel10.setQuestionName("Gender *");
        questionModel10.setClickable(false);
        questionModel10.setQuesID(13);
        questionModel10.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel10);

        QuestionModel questionModel11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel11.setQuestionName("مكان الإصدار *");
        else
            questionModel11.setQuestionName("Gender *");
        questionModel11.setClickable(false);
        questionModel11.setQuesID(14);
        questionModel11.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel11);

        // This local, questionModel13, is appended before questionModel12; the append order puts
        // quesID 15 before 16, which keeps ID equal to index.
        QuestionModel questionModel13 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel13.setQuestionName("تاريخ الإصدار *");
        else
            questionModel13.setQuestionName("Gender *");
        questionModel13.setClickable(false);
        questionModel13.setQuesID(15);
        questionModel13.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel13);

        QuestionModel questionModel12 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel12.setQuestionName("تاريخ الإنتهاء *");
        else
            questionModel12.setQuestionName("Gender *");
        questionModel12.setClickable(false);
        questionModel12.setQuesID(16);
        questionModel12.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel12);

        // Always 17 entries; no quesID repeats.
        return QuestionModelArrList;
    }



    /**
     * Returns 10 questions with quesIDs 0 to 9 in list order; only quesIDs 3 to 6 are marked
     * clickable.
     */
    public static ArrayList<QuestionModel> getHasbandFatherInformation() {
        ArrayList<QuestionModel> QuestionModelArrList = new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("اسم والد الزوج *");
        else
            questionModel.setQuestionName("Nationality category *");
        // Numeric input and not clickable, the same as the next entry.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setClickable(false);
        questionModel.setQuesID(0);
        QuestionModelArrList.add(questionModel);

        QuestionModel questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("اسم الام  *");
        else
            questionModel2.setQuestionName("Current nationality *");

        questionModel2.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel2.setClickable(false);
        questionModel2.setQuesID(1);
        QuestionModelArrList.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel3.setQuestionName("طبيعة العمل * ");
        else
            questionModel3.setQuestionName("National ID for Jordanians *");
        // Not clickable and with no input type set, so this entry keeps the QuestionModel starting
        // value.
        questionModel3.setClickable(false);
        questionModel3.setQuesID(2);
        QuestionModelArrList.add(questionModel3);

        QuestionModel questionModel4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel4.setQuestionName("الجنسية الحالية");
        else
            questionModel4.setQuestionName("Full Name ");
        // The clickable run begins here: quesIDs 3 and 4 set no input type, quesIDs 5 and 6 set
        // TYPE_NULL.
        questionModel4.setClickable(true);
        questionModel4.setQuesID(3);
        QuestionModelArrList.add(questionModel4);

        QuestionModel questionModel5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel5.setQuestionName("تاريخ الولادة*");
        else
            questionModel5.setQuestionName("Full Name in English *");
        questionModel5.setClickable(true);
        questionModel5.setQuesID(4);
        QuestionModelArrList.add(questionModel5);


        QuestionModel questionModel6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel6.setQuestionName("مكان الولادة *");
        else
            questionModel6.setQuestionName("Original Nationality *");
        // TYPE_NULL with clickable true, matching the entry after it.
        questionModel6.setQuesID(5);
        questionModel6.setClickable(true);
        questionModel6.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel6);


        QuestionModel questionfour = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionfour.setQuestionName("تاريخ الوفاه*");
        else
            questionfour.setQuestionName("Document Issue Country *");

        questionfour.setClickable(true);
        questionfour.setQuesID(6);
        questionfour.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionfour);


        QuestionModel questionModel8 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel8.setQuestionName("  نوع بطاقة احصاء الجسور*");
        else
            questionModel8.setQuestionName("Gender *");
        // The last three entries, quesIDs 7 to 9, are numeric and not clickable and share one
        // English label.
        questionModel8.setClickable(false);
        questionModel8.setQuesID(7);
        questionModel8.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel8);

        QuestionModel questionModel9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel9.setQuestionName("  رقم بطاقة احصاء الجسور*");
        else
            questionModel9.setQuestionName("Gender *");
        questionModel9.setClickable(false);
        questionModel9.setQuesID(8);
        questionModel9.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel9);

        QuestionModel questionModel10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel10.setQuestionName(" رقم الهوية الفلسطينية*");
        else
            questionModel10.setQuestionName("Gender *");
        questionModel10.setClickable(false);
        questionModel10.setQuesID(9);
        questionModel10.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel10);

        // Always 10 entries, with quesID equal to index for each.
        return QuestionModelArrList;
    }






    /**
     * Returns 8 questions with quesIDs 0 to 7 in list order; the first two Arabic labels match
     * those that open getHasbandFatherInformation.
     */
    public static ArrayList<QuestionModel> getHasbandMotherInformation() {
        ArrayList<QuestionModel> QuestionModelArrList = new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel.setQuestionName("اسم والد الزوج *");
        else
            questionModel.setQuestionName("Nationality category *");
        // Numeric input and not clickable for quesIDs 0 and 1.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel.setClickable(false);
        questionModel.setQuesID(0);
        QuestionModelArrList.add(questionModel);

        QuestionModel questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel2.setQuestionName("اسم الام  *");
        else
            questionModel2.setQuestionName("Current nationality *");

        questionModel2.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel2.setClickable(false);
        questionModel2.setQuesID(1);
        QuestionModelArrList.add(questionModel2);

        // quesIDs 2, 3 and 4 all use TYPE_NULL with clickable true and share one English label, so
        // in English only quesID tells them apart.
        QuestionModel questionModel4 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel4.setQuestionName("مكان ولادة *");
        else
            questionModel4.setQuestionName("Document Issue Country *");

        questionModel4.setClickable(true);
        questionModel4.setQuesID(2);
        questionModel4.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel4);


        QuestionModel questionfour = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionfour.setQuestionName("تاريخ الوفاه*");
        else
            questionfour.setQuestionName("Document Issue Country *");

        questionfour.setClickable(true);
        questionfour.setQuesID(3);
        questionfour.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionfour);


        // The third of the TYPE_NULL clickable entries, with quesID 4 at index 4.
        QuestionModel questionModel8 = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage())
            questionModel8.setQuestionName("الجنسية *");
        else
            questionModel8.setQuestionName("Document Issue Country *");


        questionModel8.setClickable(true);
        questionModel8.setQuesID(4);
        questionModel8.setInputType(InputType.TYPE_NULL);
        QuestionModelArrList.add(questionModel8);


        QuestionModel questionModel9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel9.setQuestionName("  نوع بطاقة احصاء الجسور*");
        else
            questionModel9.setQuestionName("Gender *");
        // quesIDs 5 to 7 are numeric, not clickable and share one English label.
        questionModel9.setClickable(false);
        questionModel9.setQuesID(5);
        questionModel9.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel9);

        QuestionModel questionModel10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel10.setQuestionName("  رقم بطاقة احصاء الجسور*");
        else
            questionModel10.setQuestionName("Gender *");
        questionModel10.setClickable(false);
        questionModel10.setQuesID(6);
        questionModel10.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel10);

        QuestionModel questionModel11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage())
            questionModel11.setQuestionName(" رقم الهوية الفلسطينية*");
        else
            questionModel11.setQuestionName("Gender *");
        questionModel11.setClickable(false);
        questionModel11.setQuesID(7);
        questionModel11.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelArrList.add(questionModel11);

        // Always 8 entries, with quesID equal to index for each.
        return QuestionModelArrList;
    }

}
