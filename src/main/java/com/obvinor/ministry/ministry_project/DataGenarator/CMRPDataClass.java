/*
 * Builds the question definitions for a multi-section form as a list of four sections, each an
 * ordered list of QuestionModel entries: application data, a person's details, sponsor data, and a
 * short fourth section of two blank-labelled entries. The single static method creates each
 * QuestionModel and picks one of two fixed labels by calling isArabicEnglishLanguage once per
 * question. It then sets the entry's clickable, enabled and required flags, input type, visibility
 * and quesID, and appends it to the current section. Each section is added to the outer list once
 * its entries are in place. Every call allocates new lists and models, so the result reflects the
 * language setting at call time, and one caller's edits never reach another call's result.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

import static com.obvinor.ministry.ministry_project.Classes.AppUtil.isArabicEnglishLanguage;

/**
 * Holds no fields; its only member is the static initializeData, so it is used without creating
 * instances.
 */
public class CMRPDataClass {
    /**
     * Returns four sections in a fixed order: index 0 has 6 entries, index 1 has 25, index 2 has
     * 23 and index 3 has 2. The quesID is not the list index in sections 1 to 3. The same quesID
     * recurs across sections with different prompts, so an ID identifies a question only together
     * with its section. Any flag a question does not set keeps QuestionModel's own default.
     */
    public  static ArrayList<ArrayList<QuestionModel>> initializeData() {
        // Outer list indexed by section; each section is appended at the end of its block, so the
        // order is sect1, sect2, sect3, sect4.
        ArrayList<ArrayList<QuestionModel>> dataList = new ArrayList<>();




        //sect1 Application data

        final ArrayList<QuestionModel> sect1 = new ArrayList<>();

        new QuestionModel();
        // In this section quesID runs 0 to 5 in list order, so each entry's ID equals its index
        // here. The owner-name entry is clickable but not enabled, and is explicitly not required
        // even though its English label ends in an asterisk.
        QuestionModel ques1 = new QuestionModel();
        // The check picks between two fixed strings and the chosen label is stored on the model. A
        // later language switch therefore shows up only after a new call to initializeData.
        if (isArabicEnglishLanguage()) {
            ques1.setQuestionName("إسم مقدم الطلب");
        } else {
            ques1.setQuestionName("Application Owner Name *");
        }
        ques1.setClickable(true);
        ques1.setEnabled(false);
        ques1.setRequiredField(false);
        ques1.setQuesID(0);
        sect1.add(ques1);


        // Country of Submission uses the same clickable-but-not-enabled pairing as the owner
        // entry, but is marked required.
        QuestionModel ques2 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            ques2.setQuestionName("بلد تقديم الطلب * ");
        } else {
            ques2.setQuestionName("Country of Submission *");
        }
        // TYPE_CLASS_NUMBER is Android's numeric input class; it is stored here on an entry that
        // is not enabled.
        ques2.setInputType(InputType.TYPE_CLASS_NUMBER);
        ques2.setEnabled(false);
        ques2.setRequiredField(true);
        ques2.setClickable(true);
        ques2.setQuesID(1);
        sect1.add(ques2);


        // The three ID entries (IDs 2 to 4) share one pattern: numeric input, enabled, required
        // and not clickable. This is the opposite clickable/enabled pairing to the two entries
        // above.
        QuestionModel ques3 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            ques3.setQuestionName("الرقم الوطني /التسلسلي / الشخصي للكفيل الجديد *");
        } else {
            ques3.setQuestionName("New Sponsor National/Serial/Foreign ID *");
        }
        ques3.setInputType(InputType.TYPE_CLASS_NUMBER);
        ques3.setEnabled(true);
        ques3.setRequiredField(true);
        ques3.setClickable(false);
        ques3.setQuesID(2);
        sect1.add(ques3);


        QuestionModel ques4 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            ques4.setQuestionName("الرقم الوطني /التسلسلي / الشخصي للكفيل السابق *");
        } else {
            ques4.setQuestionName("Previous Sponsor National/Serial/Foreign ID *");
        }
        ques4.setInputType(InputType.TYPE_CLASS_NUMBER);
        ques4.setEnabled( true);
        ques4.setRequiredField(true);
        ques4.setClickable(false);
        ques4.setQuesID(3);
        sect1.add(ques4);


        QuestionModel ques5 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            ques5.setQuestionName("الرقم الشخصي للخادمة *");
        } else {
            ques5.setQuestionName("Maid Foreign ID *");
        }
        ques5.setInputType(InputType.TYPE_CLASS_NUMBER);
        ques5.setEnabled( true);
        ques5.setRequiredField(true);
        ques5.setClickable(false);
        ques5.setQuesID(4);
        sect1.add(ques5);


        // The last entry of this section has an empty label in both branches and sets only quesID
        // 5, leaving every flag at QuestionModel's default.
        QuestionModel ques6 = new QuestionModel();
        if (isArabicEnglishLanguage())
            ques6.setQuestionName("");
        else
            ques6.setQuestionName("");
        ques6.setQuesID(5);
        sect1.add(ques6);




        // Section 0 is complete with six entries, IDs 0 to 5.
        dataList.add(sect1);


        // sect2 person details data

        final ArrayList<QuestionModel> sect2 = new ArrayList<>();


        // Here list order and quesID differ. The two nationality entries with IDs 12 and 13 come
        // first, at indices 0 and 1. Full Name follows at index 2 with ID 0, so for IDs 0 to 8 the
        // index is quesID plus 2: Occupation, ID 8, sits at index 10.
        QuestionModel question2= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question2.setQuestionName("فئة الجنسية ");
        } else {
            question2.setQuestionName("Nationality Category *");
        }
        // The nationality entries are clickable but not enabled, and set no input type or required
        // flag.
        question2.setClickable(true);
        question2.setEnabled(false);

        question2.setQuesID(12);
        sect2.add(question2);

        QuestionModel question3= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question3.setQuestionName("الجنسية الحالية ");
        } else {
            question3.setQuestionName("Current Nationality *");
        }
        question3.setClickable(true);
        question3.setEnabled(false);

        question3.setQuesID(13);
        sect2.add(question3);


        // Full Name uses text input, is neither clickable nor enabled, and sets no required flag.
        QuestionModel question1 = new QuestionModel();
        if (isArabicEnglishLanguage())
            question1.setQuestionName("الاسم الرباعي ");
        else
            question1.setQuestionName("Full Name *");
        question1.setClickable(false);
        question1.setInputType(InputType.TYPE_CLASS_TEXT);
        question1.setEnabled(false);
        question1.setQuesID(0);
        sect2.add(question1);

        // Place of Birth and Date of Birth follow the same clickable, not-enabled pattern as the
        // nationality entries, with IDs 1 and 2 at indices 3 and 4.
        QuestionModel question2_new= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question2_new.setQuestionName("مكان الولادة");
        } else {
            question2_new.setQuestionName("Place of Birth *");
        }
        question2_new.setClickable(true);
        question2_new.setEnabled(false);

        question2_new.setQuesID(1);
        sect2.add(question2_new);

        QuestionModel question3_new= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question3_new.setQuestionName("تاريخ الولادة");
        } else {
            question3_new.setQuestionName("Date of Birth *");
        }
        question3_new.setClickable(true);
        question3_new.setEnabled(false);

        question3_new.setQuesID(2);
        sect2.add(question3_new);

        // Gender explicitly sets visibility true, while its neighbours leave visibility at the
        // default.
        QuestionModel question4 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question4.setQuestionName(" الجنس ");
        } else {
            question4.setQuestionName("Gender *");
        }
        question4.setClickable(true);
        question4.setEnabled(false);
        question4.setVisibility(true);

        question4.setQuesID(3);
        sect2.add(question4);

        // Marital Status is the first entry in this section that is both enabled and required.
        // Like the other clickable entries, it sets no input type.
        QuestionModel question5 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question5.setQuestionName(" الحالة الإجتماعية *");
        } else
            question5.setQuestionName("Marital Status *");

        question5.setClickable(true);
        question5.setRequiredField(true);
        question5.setEnabled(true);

        question5.setQuesID(4);
        sect2.add(question5);


        // Mother Name is required text input but neither clickable nor enabled. Mother
        // Nationality, next, is required, clickable and not enabled.
        QuestionModel question6 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question6.setQuestionName("اسم الام");
        } else
            question6.setQuestionName("Mother Name *");
        question6.setInputType(InputType.TYPE_CLASS_TEXT);
        question6.setClickable(false);
        question6.setEnabled(false);
        question6.setRequiredField(true);

        question6.setQuesID(5);
        sect2.add(question6);

        QuestionModel question7 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question7.setQuestionName("جنسية الأم*");
        } else
            question7.setQuestionName("Mother Nationality *");
        question7.setRequiredField(true);
        question7.setClickable(true);
        question7.setEnabled(false);

        question7.setQuesID(6);
        sect2.add(question7);


        // Education Degree and Occupation (IDs 7 and 8) are clickable, enabled and required.
        QuestionModel question8 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question8.setQuestionName("المؤهل العلمي ");
        } else
            question8.setQuestionName("Education Degree ");
        question8.setClickable(true);
        question8.setEnabled(true);
        question8.setQuesID(7);
        question8.setRequiredField(true);
        sect2.add(question8);


        QuestionModel question9= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question9.setQuestionName("المهنة ");
        } else
            question9.setQuestionName("Occupation ");
        question9.setRequiredField(true);
        question9.setClickable(true);
        question9.setEnabled(true);
        question9.setQuesID(8);
        sect2.add(question9);


        // quesID 8080 sits between IDs 8 and 9 in list order. From this entry on, the index-to-ID
        // offset grows from 2 to 3, so Employer with ID 9 is at index 12 and Address with ID 11 is
        // at index 14.
        QuestionModel question10= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question10.setQuestionName("المهنة /أخرى ");
        } else
            question10.setQuestionName("Occupation/Other  ");
        question10.setInputType(InputType.TYPE_CLASS_TEXT);
        question10.setClickable(false);
        question10.setEnabled(true);
        question10.setQuesID(8080);
        sect2.add(question10);


        // Employer is enabled text input, not clickable, with no required flag set.
        QuestionModel question11= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question11.setQuestionName("مكان العمل ");
        } else
            question11.setQuestionName("Employer ");
        question11.setInputType(InputType.TYPE_CLASS_TEXT);
        question11.setClickable(false);
        question11.setEnabled(true);
        question11.setQuesID(9);
        sect2.add(question11);

        // Company Name starts hidden through setVisibility(false). It is still added, so later
        // entries keep the same indices whether or not it is shown.
        QuestionModel question12= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question12.setQuestionName("إسم الشركة *");
        } else
            question12.setQuestionName("Company Name *");
        question12.setInputType(InputType.TYPE_CLASS_TEXT);
        question12.setClickable(false);
        question12.setEnabled(true);

        question12.setQuesID(10);
        question12.setVisibility(false);
        sect2.add(question12);


        // Address is visible, enabled, required text input, and is not clickable.
        QuestionModel question13= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question13.setQuestionName("العنوان *");
        } else
            question13.setQuestionName("Address *");
        question13.setInputType(InputType.TYPE_CLASS_TEXT);
        question13.setEnabled(true);
        question13.setRequiredField(true);
        question13.setVisibility(true);
        question13.setClickable(false);
        question13.setQuesID(11);
        sect2.add(question13);


        // The Passport data entry uses quesID 1818 and starts hidden. Past it, Document Type with
        // ID 14 sits at index 16, and IDs 15 to 22 follow at indices 17 to 24.
        QuestionModel question15= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question15.setQuestionName("بيانات جواز السفر ");
        } else
            question15.setQuestionName("Passport data ");
        question15.setClickable(true);
        question15.setEnabled(true);

        question15.setVisibility(false);
        question15.setQuesID(1818);
        sect2.add(question15);


        // Document Type is clickable and enabled with no input type, the pattern shared by the
        // other clickable entries in this block.
        QuestionModel question16= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question16.setQuestionName("نوع الجواز/الوثيقة *");
        } else
            question16.setQuestionName("Passport/Travel Document Type *");
        question16.setClickable(true);
        question16.setEnabled(true);
        question16.setQuesID(14);
        sect2.add(question16);


        // The ID number entry is enabled text input and not clickable, the same pattern as the
        // full-name field later in this section.
        QuestionModel question17= new QuestionModel();
        if (isArabicEnglishLanguage()){
            question17.setQuestionName("رقم الجواز /الوثيقة *");}
        else
            question17.setQuestionName("ID Number  *");
        question17.setClickable(false);
        question17.setQuesID(15);
        question17.setEnabled(true);
        question17.setInputType(InputType.TYPE_CLASS_TEXT);
        sect2.add(question17);


        QuestionModel question18= new QuestionModel();
        if (isArabicEnglishLanguage())
            question18.setQuestionName("مكان الإصدار *");
        else
            question18.setQuestionName("Issue Place *");
        // Issue Place is clickable and enabled but gets TYPE_NULL, Android's constant for no input
        // class, unlike the other clickable entries, which leave the input type unset.
        question18.setClickable(true);
        question18.setEnabled(true);
        question18.setQuesID(16);
        question18.setInputType(InputType.TYPE_NULL);  //set not editable
        sect2.add(question18);



        QuestionModel question19= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            question19.setQuestionName("تاريخ الإصدار *");

        } else
            question19.setQuestionName("Issue Date *");
        // Issue Date and Expiry Date (IDs 17 and 18) are clickable and enabled with no input type.
        question19.setClickable(true);
        question19.setEnabled(true);

        question19.setQuesID(17);
        sect2.add(question19);

        QuestionModel question20= new QuestionModel();
        if (isArabicEnglishLanguage()){
            question20.setQuestionName("تاريخ الإنتهاء *");}
        else
            question20.setQuestionName("Expiry Date *");
        question20.setClickable(true);
        question20.setEnabled(true);
        question20.setQuesID(18);
        sect2.add(question20);

        // Original Nationality and Document Issue Country (IDs 19 and 20) keep the same clickable,
        // enabled pattern.
        QuestionModel question21= new QuestionModel();
        if (isArabicEnglishLanguage()){
            question21.setQuestionName("الجنسية الأصلية *");}
        else
            question21.setQuestionName("Original Nationality *");
        question21.setClickable(true);
        question21.setEnabled(true);
        question21.setQuesID(19);
        sect2.add(question21);


        QuestionModel question22= new QuestionModel();
        if (isArabicEnglishLanguage()){
            question22.setQuestionName("البلد المصدر للوثيقة *");}
        else
            question22.setQuestionName("Document Issue Country *");
        question22.setClickable(true);
        question22.setEnabled(true);
        question22.setQuesID(20);
        sect2.add(question22);

        // The full name under the original nationality is enabled, non-clickable text input with
        // ID 21.
        QuestionModel question23= new QuestionModel();
        if (isArabicEnglishLanguage()){
            question23.setQuestionName("الإسم الرباعي حسب الجنسية الأصلية *");}
        else
            question23.setQuestionName("Original Nationality Full Name *");
        question23.setClickable(false);
        question23.setEnabled(true);
        question23.setQuesID(21);
        question23.setInputType(InputType.TYPE_CLASS_TEXT);
        sect2.add(question23);





        // Closing entry of this section: an empty label in both branches, clickable and enabled,
        // quesID 22. sect3 ends with an entry set up the same way.
        QuestionModel question24= new QuestionModel();
        if (isArabicEnglishLanguage())
            question24.setQuestionName("");
        else
            question24.setQuestionName("");
        question24.setClickable(true);
        question24.setEnabled(true);
        question24.setQuesID(22);
        sect2.add(question24);


        // Section 1 holds 25 entries.
        dataList.add(sect2);




        //sect3 sponsor data

        final ArrayList<QuestionModel> sect3 = new ArrayList<>();


        // The sponsor section repeats the first nine prompts of the person section with the same
        // IDs (12, 13, then 0 to 6) in the same order. Its indices therefore match section 1 up to
        // index 8.
        QuestionModel sponsorQues2= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues2.setQuestionName("فئة الجنسية ");
        } else {
            sponsorQues2.setQuestionName("Nationality Category *");
        }
        sponsorQues2.setClickable(true);
        sponsorQues2.setEnabled(false);

        sponsorQues2.setQuesID(12);
        sect3.add(sponsorQues2);

        QuestionModel sponsorQues3= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues3.setQuestionName("الجنسية الحالية ");
        } else {
            sponsorQues3.setQuestionName("Current Nationality *");
        }
        sponsorQues3.setClickable(true);
        sponsorQues3.setEnabled(false);

        sponsorQues3.setQuesID(13);
        sect3.add(sponsorQues3);


        QuestionModel sponsorQues1 = new QuestionModel();
        if (isArabicEnglishLanguage())
            sponsorQues1.setQuestionName("الاسم الرباعي ");
        else
            sponsorQues1.setQuestionName("Full Name *");
        sponsorQues1.setClickable(false);
        sponsorQues1.setInputType(InputType.TYPE_CLASS_TEXT);
        sponsorQues1.setEnabled(false);
        sponsorQues1.setQuesID(0);
        sect3.add(sponsorQues1);

        // Unlike in section 1, Place of Birth is enabled here. Date of Birth, next, stays not
        // enabled as before.
        QuestionModel sponsorQues2_new= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues2_new.setQuestionName("مكان الولادة");
        } else {
            sponsorQues2_new.setQuestionName("Place of Birth *");
        }
        sponsorQues2_new.setClickable(true);
        sponsorQues2_new.setEnabled(true);

        sponsorQues2_new.setQuesID(1);
        sect3.add(sponsorQues2_new);

        QuestionModel sponsorQues3_new= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues3_new.setQuestionName("تاريخ الولادة");
        } else {
            sponsorQues3_new.setQuestionName("Date of Birth *");
        }
        sponsorQues3_new.setClickable(true);
        sponsorQues3_new.setEnabled(false);

        sponsorQues3_new.setQuesID(2);
        sect3.add(sponsorQues3_new);

        QuestionModel sponsorQues4 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues4.setQuestionName(" الجنس ");
        } else {
            sponsorQues4.setQuestionName("Gender *");
        }
        sponsorQues4.setClickable(true);
        sponsorQues4.setEnabled(false);
        sponsorQues4.setVisibility(true);

        sponsorQues4.setQuesID(3);
        sect3.add(sponsorQues4);

        QuestionModel sponsorQues5 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues5.setQuestionName(" الحالة الإجتماعية *");
        } else
            sponsorQues5.setQuestionName("Marital Status *");

        sponsorQues5.setClickable(true);
        sponsorQues5.setRequiredField(true);
        sponsorQues5.setEnabled(true);

        sponsorQues5.setQuesID(4);
        sect3.add(sponsorQues5);


        // Mother Name again is required text input that is neither clickable nor enabled. Mother
        // Nationality, next, is enabled here but not in section 1.
        QuestionModel sponsorQues6 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues6.setQuestionName("  اسم الام ");
        } else
            sponsorQues6.setQuestionName("Mother Name *");
        sponsorQues6.setInputType(InputType.TYPE_CLASS_TEXT);
        sponsorQues6.setClickable(false);
        sponsorQues6.setEnabled(false);
        sponsorQues6.setRequiredField(true);

        sponsorQues6.setQuesID(5);
        sect3.add(sponsorQues6);

        QuestionModel sponsorQues7 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues7.setQuestionName("جنسية الأم*");
        } else
            sponsorQues7.setQuestionName("Mother Nationality *");
        sponsorQues7.setRequiredField(true);
        sponsorQues7.setClickable(true);
        sponsorQues7.setEnabled(true);

        sponsorQues7.setQuesID(6);
        sect3.add(sponsorQues7);


        // Address keeps ID 11 but moves to index 9. It is hidden and explicitly not required, the
        // opposite of section 1's visible, required Address at index 14.
        QuestionModel sponsorQues11= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues11.setQuestionName("العنوان *");
        } else
            sponsorQues11.setQuestionName("Address *");
        sponsorQues11.setInputType(InputType.TYPE_CLASS_TEXT);
        sponsorQues11.setEnabled(true);
        sponsorQues11.setRequiredField(false);
        sponsorQues11.setVisibility(false);
        sponsorQues11.setClickable(false);
        sponsorQues11.setQuesID(11);
        sect3.add(sponsorQues11);


        // Passport data keeps ID 1818 and starts hidden, now at index 10.
        QuestionModel sponsorQues15= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues15.setQuestionName("بيانات جواز السفر ");
        } else
            sponsorQues15.setQuestionName("Passport data ");
        sponsorQues15.setClickable(true);
        sponsorQues15.setEnabled(true);

        sponsorQues15.setVisibility(false);
        sponsorQues15.setQuesID(1818);
        sect3.add(sponsorQues15);


        // Document Type is not enabled here, unlike in section 1. The entries after it, IDs 15 to
        // 18, sit at indices 12 to 15.
        QuestionModel sponsorQues16= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues16.setQuestionName("نوع الجواز/الوثيقة *");
        } else
            sponsorQues16.setQuestionName("Passport/Travel Document Type *");
        sponsorQues16.setClickable(true);
        sponsorQues16.setEnabled(false);
        sponsorQues16.setQuesID(14);
        sect3.add(sponsorQues16);


        QuestionModel sponsorQues17= new QuestionModel();
        if (isArabicEnglishLanguage()){
            sponsorQues17.setQuestionName("رقم الجواز /الوثيقة *");}
        else
            sponsorQues17.setQuestionName("ID Number  *");
        sponsorQues17.setInputType(InputType.TYPE_CLASS_TEXT);
        sponsorQues17.setClickable(false);
        sponsorQues17.setQuesID(15);
        sponsorQues17.setEnabled(true);
        sect3.add(sponsorQues17);


        // Issue Place stores TYPE_NULL as in section 1.
        QuestionModel sponsorQues18= new QuestionModel();
        if (isArabicEnglishLanguage())
            sponsorQues18.setQuestionName("مكان الإصدار *");
        else
            sponsorQues18.setQuestionName("Issue Place *");
        sponsorQues18.setClickable(true);
        sponsorQues18.setEnabled(true);
        sponsorQues18.setQuesID(16);
        sponsorQues18.setInputType(InputType.TYPE_NULL);
        sect3.add(sponsorQues18);



        QuestionModel sponsorQues19= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues19.setQuestionName("تاريخ الإصدار *");

        } else
            sponsorQues19.setQuestionName("Issue Date *");
        sponsorQues19.setClickable(true);
        sponsorQues19.setEnabled(true);

        sponsorQues19.setQuesID(17);
        sect3.add(sponsorQues19);

        QuestionModel sponsorQues20= new QuestionModel();
        if (isArabicEnglishLanguage()){
            sponsorQues20.setQuestionName("تاريخ الإنتهاء *");}
        else
            sponsorQues20.setQuestionName("Expiry Date *");
        sponsorQues20.setClickable(true);
        sponsorQues20.setEnabled(true);
        sponsorQues20.setQuesID(18);
        sect3.add(sponsorQues20);






        // Education, Occupation and Employer (IDs 7 to 9, at indices 16 to 18) come after the
        // passport block in this section, not before it as in section 1. Education starts hidden
        // while marked required.
        QuestionModel sponsorQues8 = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues8.setQuestionName("المؤهل العلمي *");
        } else
            sponsorQues8.setQuestionName("Education Degree *");
        sponsorQues8.setClickable(true);
        sponsorQues8.setEnabled(true);
        sponsorQues8.setVisibility(false);
        sponsorQues8.setQuesID(7);
        sponsorQues8.setRequiredField(true);
        sect3.add(sponsorQues8);


        // Unlike in section 1, Occupation is not enabled here. Employer, next, is not enabled
        // either.
        QuestionModel sponsorQues9= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues9.setQuestionName("المهنة *");
        } else
            sponsorQues9.setQuestionName("Occupation *");
        sponsorQues9.setRequiredField(true);
        sponsorQues9.setClickable(true);
        sponsorQues9.setEnabled(false);
        sponsorQues9.setQuesID(8);
        sect3.add(sponsorQues9);


        QuestionModel sponsorQues10= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues10.setQuestionName("مكان العمل ");
        } else
            sponsorQues10.setQuestionName("Employer ");
        sponsorQues10.setInputType(InputType.TYPE_CLASS_TEXT);
        sponsorQues10.setClickable(false);
        sponsorQues10.setEnabled(false);
        sponsorQues10.setQuesID(9);
        sect3.add(sponsorQues10);



        // quesID 10 is reused with a different prompt than in section 1: Company Name there, Work
        // Permit Expiry Date here. Code keyed on ID 10 must therefore also know which section it
        // reads. Text input is stored, though the entry is neither clickable nor enabled.
        QuestionModel sponsorQues12= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues12.setQuestionName("تاريخ انتهاء تصريح العمل *");
        } else
            sponsorQues12.setQuestionName("Work Permit Expiry Date *");
        sponsorQues12.setInputType(InputType.TYPE_CLASS_TEXT);
        sponsorQues12.setClickable(false);
        sponsorQues12.setEnabled(false);
        sponsorQues12.setQuesID(10);
        sponsorQues12.setVisibility(true);
        sect3.add(sponsorQues12);



        // IDs 23 and 24 appear only in this section, at indices 20 and 21. Both previous-sponsor
        // entries are required, clickable and not enabled.
        QuestionModel sponsorQues13= new QuestionModel();
        if (isArabicEnglishLanguage()) {
            sponsorQues13.setQuestionName("إسم الكفيل السابق *");
        } else
            sponsorQues13.setQuestionName("Previous Sponsor Name *");
        sponsorQues13.setClickable(true);
        sponsorQues13.setEnabled(false);
        sponsorQues13.setVisibility(true);
        sponsorQues13.setQuesID(23);
        sponsorQues13.setRequiredField(true);
        sect3.add(sponsorQues13);


        QuestionModel sponsorQues14= new QuestionModel();
        if (isArabicEnglishLanguage()){
            sponsorQues14.setQuestionName("جنسية الكفيل السابق  *");}
        else
            sponsorQues14.setQuestionName("Previous Sponsor Nationality *");
        sponsorQues14.setRequiredField(true);
        sponsorQues14.setClickable(true);
        sponsorQues14.setEnabled(false);
        sponsorQues14.setQuesID(24);
        sect3.add(sponsorQues14);




        // Blank closing entry with quesID 22, clickable and enabled, matching the last entry of
        // section 1.
        QuestionModel sponsorQues_extra_1= new QuestionModel();
        if (isArabicEnglishLanguage())
            sponsorQues_extra_1.setQuestionName("");
        else
            sponsorQues_extra_1.setQuestionName("");
        sponsorQues_extra_1.setClickable(true);
        sponsorQues_extra_1.setEnabled(true);
        sponsorQues_extra_1.setQuesID(22);
        sect3.add(sponsorQues_extra_1);


        // Section 2 holds 23 entries.
        dataList.add(sect3);

        // sect4

        final ArrayList<QuestionModel> sect4 = new ArrayList<>();

        // This section sets only an empty label and an ID on each entry, with no language check.
        // IDs 18 and 19 repeat IDs used for other prompts in sections 1 and 2.
        QuestionModel q18= new QuestionModel();
        q18.setQuestionName("");
        q18.setQuesID(18);
        sect4.add(q18);

        QuestionModel q19= new QuestionModel();
        q19.setQuestionName("");
        q19.setQuesID(19);
        sect4.add(q19);

        // Section 3 holds two entries: ID 18 at index 0 and ID 19 at index 1.
        dataList.add(sect4);

        // The returned list always has exactly four sections, at indices 0 to 3 in the order they
        // were added.
        return dataList;

    }

}
