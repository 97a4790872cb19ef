/*
 * Builds a multi-step visa application form as question descriptors and returns them grouped into
 * five ordered lists. Each QuestionModel gets a label in one of two languages, chosen per question
 * by AppUtil.isArabicEnglishLanguage(). It also gets flags for clickable, enabled, required and
 * visible, an optional Android input type and a numeric question ID. One local variable q is given
 * a fresh model before every block, and each finished model goes into the current inner list
 * before the next is made. Inner lists join the outer list in code order, so that order fixes
 * their index in the result.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no state. Its single static method is the only entry point, so nothing needs to be
 * constructed or set up before calling it.
 */
public class VVITDataClass {
    /**
     * Returns a new outer list of exactly five inner lists, sized 30, 40, 58, 1 and 2 in index
     * order. Positions follow the order of the add calls, so inserting or removing a block shifts
     * the index of every later question in that list, while the quesID values stay as written.
     * Code that reads entries by position and code that reads them by ID therefore react
     * differently to the same edit.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        // Reused for every question. Each block reassigns it with new QuestionModel() before any
        // setter runs. The list keeps a reference to the object, not a copy, so calling setters
        // without that fresh instance would change the question that was already added.
        QuestionModel q;
        // Outer container returned at the end. It receives the current inner list each time a
        // section is complete.
        ArrayList<ArrayList<QuestionModel>> data = new ArrayList<>();

        // First section, 30 entries: the purpose of the visa, the visitor's nationality, a block
        // of establishment details, and application settings such as type, urgency, country,
        // embassy, period and reason.
        ArrayList<QuestionModel> questionModels = new ArrayList<>();
        q = new QuestionModel();

        // ID 100 is the entry at index 0. IDs in this section do not follow list order: for
        // example, ID 0 sits at index 20 and ID 999 at index 29.
        q =new QuestionModel();

        // The language check runs separately for each question rather than once for the whole
        // method, so each label reflects what AppUtil reports when that block runs. A true result
        // stores the Arabic text; otherwise the English text is stored.
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* سيتم تقديم طلب التأشره ل ");
        else
            q.setQuestionName("Visa Application is Applied for *");

        // Clickable, enabled and required are all set true. Visibility is not set, so this entry
        // keeps whatever visibility a new QuestionModel starts with.
        q.setClickable(true);
        q.setEnabled(true);
        q.setRequiredField(true);
        // IDs for the visa purpose and visitor entries start at 100 and step by 100. The
        // application settings further down use the small numbers 0 to 7 instead.
        q.setQuesID(100);
        questionModels.add(q);


        // Starts hidden through setVisibility(false) but is still marked required. Nothing in this
        // method makes it visible again, and the required flag is stored whatever the visibility.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* الرجاء تحديد درجة القرابة ");
        else
            q.setQuestionName("Relation *");

        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(200);
        questionModels.add(q);


        // The asterisk is only part of the label text. Whether an entry is required is recorded
        // solely by the setRequiredField call, which is true here.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("فئة الجنسية ");
        else
            q.setQuestionName("Visitor Nationality Category *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setVisibility(false);
        q.setQuesID(300);
        questionModels.add(q);


        // Unlike the nationality category entry before it, this entry leaves visibility at the
        // model default instead of hiding it.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الجنسية الحالية");
        else
            q.setQuestionName(" Visitor Current Nationality *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setQuesID(400);
        questionModels.add(q);


        // The question about earlier visits starts hidden yet required, like the relation and
        // nationality category entries above it.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل قام الزائر بزيارة الاردن سابقا");
        else
            q.setQuestionName("Has the visitor visited Jordan Before? *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(500);
        questionModels.add(q);


        // A typed field: clickable is false and the input type is TYPE_CLASS_NUMBER, Android's
        // numeric input class, so it is set up for entering digits rather than for reacting to a
        // click. It also starts hidden but required.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الرقم الشخصي للزائر");
        else
            q.setQuestionName("Visitor Foreign ID ");
        q.setClickable(false);
        q.setEnabled(true);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setRequiredField(true);
        q.setQuesID(600);
        q.setVisibility(false);
        questionModels.add(q);


        // From here through ID 2001, the entries share one setup: clickable true, enabled false,
        // required false and hidden. IDs run 800, 900 and onward by 100 to 2000, then 2001. ID 700
        // is not in this run; it appears later, after the application type entry.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الرقم الوطني للمنشأة");
        else
            q.setQuestionName("Establishment National Number ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(800);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("اسم المؤسسة");
        else
            q.setQuestionName("Establishment Name ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(900);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم التسجيل ");
        else
            q.setQuestionName("Registration Number ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1000);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("قطاع العمل ");
        else
            q.setQuestionName("Business Sector ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1100);
        questionModels.add(q);


        // The worker count entries for Jordanian and non-Jordanian workers use the same disabled,
        // hidden setup as the text entries around them and set no input type. The worker counts in
        // the later sections use TYPE_CLASS_NUMBER.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد العاملين الأردنيين ");
        else
            q.setQuestionName("Number of Jordanian Workers");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1200);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد العاملين غير الأردنيين ");
        else
            q.setQuestionName("Number of Non-Jordanian Workers ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1300);
        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("جهة التسجيل ");
        else
            q.setQuestionName("Registered In ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1400);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("نوع الحساب ");
        else
            q.setQuestionName("Profile Type");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1500);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الدولة التابعة لها ");
        else
            q.setQuestionName("Country Of Origin ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1600);
        questionModels.add(q);

        // The licensing entries with IDs 1700, 1800 and 1900 continue the same disabled, hidden,
        // optional pattern. The expiry date entry sets no input type.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("جهة الترخيص ");
        else
            q.setQuestionName("Licensed From");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1700);
        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم المنشأة في وزارة السياحة");
        else
            q.setQuestionName("Organization License Number");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1800);
        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ انتهاء الترخيص");
        else
            q.setQuestionName("License Expiry Date");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(1900);
        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الإسم التجاري للمنشأة");
        else
            q.setQuestionName("Organization  Trade Name");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(2000);
        questionModels.add(q);

        // ID 2001 follows 2000 directly instead of keeping the step of 100 used by the
        // establishment entries before it.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("اسم المفوض بالتوقيع");
        else
            q.setQuestionName("Organization Representative ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setVisibility(false);
        q.setQuesID(2001);
        questionModels.add(q);

        // The English label carries an asterisk, but required is set false; the stored flag, not
        // the label, is what the model records. This entry takes ID 0, which the full name entries
        // in sections two and three also use.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("إسم مقدم الطلب");
        else
            q.setQuestionName("Application Owner Name *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setRequiredField(false);
        q.setQuesID(0);
        questionModels.add(q);



        // ID 1 is required and numeric, but it is neither clickable nor enabled, and it starts
        // hidden.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الرقم الشخصي / التسلسلي *");
        else
            q.setQuestionName("Foreign ID/Serial Number *");

        q.setQuesID(1);
        q.setRequiredField(true);
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModels.add(q);


        // The application type is enabled, required and clickable, and also stores a numeric input
        // type. Its ID 2 is reused in sections two and three for the date of birth entry.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* نوع الطلب");
        else
            q.setQuestionName("Application Type *");

        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);

        q.setClickable(true);
        q.setQuesID(2);

        questionModels.add(q);

        // The previous application number takes ID 700 and sits between IDs 2 and 3 in list order.
        // It is typed text (clickable false, TYPE_CLASS_TEXT), required and hidden at the start.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* رقم الطلب السابق");
        else
            q.setQuestionName("Previous Application Number *");
        q.setClickable(false);
        q.setEnabled(true);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setRequiredField(true);
        q.setQuesID(700);
        q.setVisibility(false);
        questionModels.add(q);


        // The urgent question pairs TYPE_NULL, Android's input type for no text input, with
        // clickable true. It is the only entry in this section made explicitly visible. Enabled is
        // not set.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مستعجل؟ *");
        else
            q.setQuestionName("Urgent? *");

        q.setClickable(true);
        q.setVisibility(true);
        q.setQuesID(3);
        q.setRequiredField(true);
        q.setInputType(InputType.TYPE_NULL);
        questionModels.add(q);


        // Country of submission, follow-up embassy, visa period and visa reason (IDs 4 to 7) all
        // have the same setup: numeric input type, enabled, required and clickable.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* بلد تقديم الطلب ");
        else
            q.setQuestionName("Country of Submission *");

        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);

        q.setClickable(true);
        q.setQuesID(4);

        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* سفارة متابعة الطلب");
        else
            q.setQuestionName("Preferred Follow Up Embassy *");

        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);

        q.setClickable(true);
        q.setQuesID(5);

        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* مدة التأشيرة");
        else
            q.setQuestionName("Visa Period *");

        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);

        q.setClickable(true);
        q.setQuesID(6);

        questionModels.add(q);

        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("* سبب التأشيرة ");
        else
            q.setQuestionName("Visa Reason *");

        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);

        q.setClickable(true);
        q.setQuesID(7);

        questionModels.add(q);

        // The closing entry has ID 999 and the same label in both branches, so the language check
        // does not change the result. Only the label and ID are set; every flag stays at the
        // QuestionModel default.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("");
        else
            q.setQuestionName("");
        q.setQuesID(999);
        questionModels.add(q);


        // The first section is complete and becomes index 0 of the result.
        data.add(questionModels);


        // A new list is needed here. Reusing the old reference would append the next questions to
        // the list already stored at index 0, and that same list would be added to the outer list
        // a second time.
        questionModels = new ArrayList<>();

        // Second section, 40 entries: the applicant's identity, employment, investor cards,
        // address, passport, residency and workforce details. Its first entry, ID 111, is a
        // required text field that is neither clickable nor enabled.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الرقم الوطني /الشخصي /التسلسلي");
        else
            q.setQuestionName("National ID for Jordanians/Application Owner Serial Number/Foreign ID " +
                    "for Non Jordanians  *");

        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(false);
        q.setRequiredField(true);
        q.setQuesID(111);
        questionModels.add(q);


        // Nationality category and current nationality take IDs 12 and 13. After them, IDs restart
        // at 0 and count upward, and 0 to 7 are also used in section one. An ID therefore only
        // identifies a question once the section index is known.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("فئة الجنسية ");
        else
            q.setQuestionName("Nationality Category *");
        q.setClickable(true);
        q.setEnabled(false);
        // Both nationality entries are clickable but disabled, and neither sets a required flag in
        // this section.
        q.setQuesID(12);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الجنسية الحالية ");
        else
            q.setQuestionName("Current Nationality *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(13);
        questionModels.add(q);


        // Full name is typed text, but it is disabled and sets no required flag here. The matching
        // entry in section three sets required true.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الاسم الرباعي ");
        else
            q.setQuestionName("Full Name *");
        q.setClickable(false);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(false);
        q.setQuesID(0);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مكان الولادة");
        else
            q.setQuestionName("Place of Birth *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(1);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الولادة");
        else
            q.setQuestionName("Date of Birth *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(2);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName(" الجنس ");
        else
            q.setQuestionName("Gender *");
        q.setClickable(true);
        q.setEnabled(false);
        // Gender is explicitly made visible. The identity entries around it leave visibility at
        // the default.
        q.setVisibility(true);
        q.setQuesID(3);
        questionModels.add(q);


        // Unlike the disabled identity entries around it, marital status is enabled and required.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName(" الحالة الإجتماعية *");
        else
            q.setQuestionName("Marital Status *");
        q.setClickable(true);
        q.setRequiredField(true);
        q.setEnabled(true);

        q.setQuesID(4);
        questionModels.add(q);

        // Mother name is required, yet it is disabled and not clickable, with a text input type.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("  اسم الام ");
        else
            q.setQuestionName("Mother Name *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(false);
        q.setRequiredField(true);
        q.setQuesID(5);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("جنسية الأم*");
        else
            q.setQuestionName("Mother Nationality *");

        q.setRequiredField(true);
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(6);
       questionModels.add(q);


        // Education and occupation (IDs 7 and 8) start hidden here. The same IDs in section three
        // are set visible.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("المؤهل العلمي *");
        else
            q.setQuestionName("Education Degree *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(7);
        q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("المهنة *");
        else
            q.setQuestionName("Occupation *");
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setClickable(true);
        q.setEnabled(true);


        q.setQuesID(8);
        questionModels.add(q);


        // Employer, company name and company activity (IDs 9 to 11) are enabled, hidden, typed
        // text fields, and none of them sets a required flag.
        q = new QuestionModel();
        q.setVisibility(false);
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مكان العمل ");
        else
            q.setQuestionName("Employer ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setQuesID(9);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("إسم الشركة *");
        else
            q.setQuestionName("Company Name *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(10);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الغاية التي تزاولها الشركة ");
        else
            q.setQuestionName("Company Activity ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(11);
        questionModels.add(q);

        // Two investor card questions follow, with IDs 123321 and 123322. Each is visible,
        // enabled, required and not clickable, with a text input type. Each block calls
        // setVisibility(true) twice with the same value. Section three repeats this pair with the
        // same IDs.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر (أ،ب) صادرة عن وزارة الاستثمار؟ *");
        else
            q.setQuestionName("Does the visitor have an investor or investor family card (A, B) issued by the Ministry of Investment? *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setClickable(false);
        q.setQuesID(123321);
        questionModels.add(q);

        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر صادرة عن المجموعة الأردنية للمناطق الحرة والتنموية؟ *");
        else
            q.setQuestionName("Does the visitor have an investor or investor family card issued by Jordan Free and Development Zones Group?*");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setClickable(false);
        q.setQuesID(123322);
        questionModels.add(q);

        // Address, ID 991, is an enabled, required, typed text field. Its last visibility call
        // passes false.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("العنوان *");
        else
            q.setQuestionName("Address *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(false);
        q.setClickable(false);
        q.setQuesID(991);
        questionModels.add(q);

        // Passport data, ID 1818, is a hidden, clickable entry with no input type and no required
        // flag. It comes before the passport detail entries with IDs 14 to 21.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("بيانات جواز السفر ");
        else
            q.setQuestionName("Passport data ");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(1818);
        questionModels.add(q);


        // Section three repeats the passport block from ID 14 through 21 with the same IDs, labels
        // and flags. An edit to one copy does not change the other, so keeping them alike means
        // editing both.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("نوع الجواز/الوثيقة *");
        else
            q.setQuestionName("Passport/Travel Document Type *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(14);
        questionModels.add(q);


        // The passport number is the only typed field in this passport group (clickable false,
        // text input). The other entries in the group are clickable.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم الجواز /الوثيقة *");
        else
            q.setQuestionName("ID Number  *");
        q.setClickable(false);
        q.setQuesID(15);
        q.setEnabled(true);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(q);


        // The issue place pairs TYPE_NULL with clickable true, the same pairing as the urgent
        // question in section one.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مكان الإصدار *");
        else
            q.setQuestionName("Issue Place *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(16);
        q.setInputType(InputType.TYPE_NULL);
        questionModels.add(q);


        // The issue and expiry dates (IDs 17 and 18) set only clickable and enabled. They set no
        // input type and no required flag, so both keep the QuestionModel defaults for those.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الإصدار *");
        else
            q.setQuestionName("Issue Date *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(17);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الإنتهاء *");
        else
            q.setQuestionName("Expiry Date *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(18);
        questionModels.add(q);



        // Original nationality, document issue country and the full name under the original
        // nationality (IDs 19 to 21) all start hidden. Only the name is a typed field.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الجنسية الأصلية *");
        else
            q.setQuestionName("Original Nationality *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(19);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("البلد المصدر للوثيقة *");
        else
            q.setQuestionName("Document Issue Country *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(20);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الإسم الرباعي حسب الجنسية الأصلية *");
        else
            q.setQuestionName("Original Nationality Full Name *");
        q.setClickable(false);
        q.setVisibility(false);
        q.setEnabled(true);
        q.setQuesID(21);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(q);


        // Residency period, ID 22, is a hidden, required, clickable entry. In list order it comes
        // before IDs 801 to 803, and only after those comes ID 23.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مدة الإقامة *");
        else
            q.setQuestionName("Residency Period *");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setQuesID(22);
        questionModels.add(q);


        // The approval book number, date and applicant count use IDs 801, 802 and 803, and all are
        // hidden and required. The number and count are numeric typed fields; the date is
        // clickable.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم كتاب موافقة الامن العام *");
        else
            q.setQuestionName("PSD Approval Book Number *");
        q.setClickable(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(801);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ كتاب موافقة الامن العام *");
        else
            q.setQuestionName("PSD Approval Book Date *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(802);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد المستدعى لهم في كتاب موافقة الامن العام *");
        else
            q.setQuestionName("Number of Applicants in PSD Approval Book *");
        q.setClickable(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setQuesID(803);
        questionModels.add(q);


        // Previous residency number, sponsor, issue date, expiry date and type (IDs 23 to 27) are
        // all disabled and hidden, and none of them sets a required flag.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم إذن الإقامة السابق");
        else
            q.setQuestionName("Previous Residency Number ");
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setQuesID(23);
        questionModels.add(q);




        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("إسم كفيل الإقامة السابقة");
        else
            q.setQuestionName("Previous Sponsor Name");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setQuesID(24);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ إصدار الإقامة السابقة");
        else
            q.setQuestionName("Previous Residency Issue Date ");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(false);
        q.setQuesID(25);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ إنتهاء الإقامة السابقة");
        else
            q.setQuestionName("Previous Residency Expiry Date ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setQuesID(26);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("نوع الإقامة السابقة");
        else
            q.setQuestionName("Previous Residency Type ");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(false);
        q.setQuesID(27);
        questionModels.add(q);



        // The total and Jordanian worker counts (IDs 28 and 29) are numeric typed fields, disabled
        // and hidden.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد الموظفين الكلي");
        else
            q.setQuestionName("Total Number of Workers *");
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setQuesID(28);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد الموظفين الاردنيين");
        else
            q.setQuestionName("Number of Jordanian Workers *");
        q.setClickable(false);
        q.setVisibility(false);
        q.setEnabled(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setQuesID(29);
        questionModels.add(q);


        // IDs 30 and 31 close the section with the same label in both branches. ID 30 is hidden,
        // and ID 31 leaves visibility at the default. Both are clickable and enabled.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("");
        else
            q.setQuestionName("");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(true);

        q.setQuesID(30);
        questionModels.add(q);

        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("");
        else
            q.setQuestionName("");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(31);
        questionModels.add(q);

        // The second section becomes index 1 of the result.
        data.add(questionModels);


        // Third section, 58 entries. It contains every ID from section two plus 18 more: 808, 112
        // to 118, 992 to 995, 123323, 123324, 88002 and 119 to 121. That gives 40 plus 18, which
        // is 58.
        questionModels = new ArrayList<>();


        // ID 111 is hidden here. Its counterpart at the start of section two leaves visibility at
        // the default.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الرقم الوطني /الشخصي /التسلسلي");
        else
            q.setQuestionName("Mother Name *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(111);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("فئة الجنسية *");
        else
            q.setQuestionName("Nationality Category *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(12);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الجنسية الحالية *");
        else
            q.setQuestionName("Current Nationality *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(13);
        questionModels.add(q);


        // In this section, full name, place of birth, date of birth and gender (IDs 0 to 3) are
        // marked required; section two sets no required flag on them.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الاسم الرباعي *");
        else
            q.setQuestionName("Full Name *");
        q.setClickable(false);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(false);
        q.setQuesID(0);
        q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مكان الولادة*");
        else
            q.setQuestionName("Place of Birth *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(1);
       q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الولادة *");
        else
            q.setQuestionName("Date of Birth *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(2);
        q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الجنس *");
        else
            q.setQuestionName("Gender *");
        q.setClickable(true);
        q.setEnabled(false);
        q.setVisibility(true);
        q.setQuesID(3);
        q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName(" الحالة الإجتماعية *");
        else
            q.setQuestionName("Marital Status *");
        q.setClickable(true);
        q.setRequiredField(true);
        q.setEnabled(true);
        q.setQuesID(4);
       questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("اسم الام *");
        else
            q.setQuestionName("Mother Name *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(false);
        q.setRequiredField(true);
        q.setQuesID(5);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("جنسية الأم*");
        else
            q.setQuestionName("Mother Nationality *");
        q.setRequiredField(true);
        q.setClickable(true);
        q.setEnabled(false);
        q.setQuesID(6);
        questionModels.add(q);



        // Education and occupation are visible here. Occupation is followed by an Occupation/Other
        // text entry, ID 808, which exists only in this section.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("المؤهل العلمي *");
        else
            q.setQuestionName("Education Degree *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setQuesID(7);
        q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("المهنة *");
        else
            q.setQuestionName("Occupation *");
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(8);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("المهنة/اخرى *");
        else
            q.setQuestionName("Occupation/Other *");
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setClickable(false);
        q.setEnabled(true);
        q.setQuesID(808);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(q);




        // Employer is visible here and explicitly not required. In section two it is hidden and
        // its required flag is left unset.
        q = new QuestionModel();
        q.setVisibility(true);
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مكان العمل ");
        else
            q.setQuestionName("Employer ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setQuesID(9);
        q.setRequiredField(false);
       questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("إسم الشركة *");
        else
            q.setQuestionName("Company Name *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(10);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الغاية التي تزاولها الشركة ");
        else
            q.setQuestionName("Company Activity ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(11);
        questionModels.add(q);

        // Departure country, residency country and residency expiry date (IDs 112 to 114) are
        // visible, required and clickable, while also carrying TYPE_CLASS_TEXT.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("بلد القدوم *");
        else
            q.setQuestionName("Departure Country *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setQuesID(112);
        q.setRequiredField(true);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("بلد الإقامة");
        else
            q.setQuestionName("Residency Country  ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setQuesID(113);
        questionModels.add(q);


        // The braces around these branches behave the same as the single-statement branches
        // elsewhere, since each branch holds one call.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage()) {
            q.setQuestionName("تاريخ إانتهاء الإقامة في بلد الإقامة ");
        }
        else {
            q.setQuestionName("Residency Expiry Date in Residency Country  ");
        }
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setQuesID(114);
        q.setRequiredField(true);
        questionModels.add(q);



        // Spouse nationality, full name, birth date and mother name take IDs 115 to 118, and all
        // are visible and required. Only the two name fields are typed (clickable false).
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("جنسية الزوج / الزوجة");
        else
            q.setQuestionName("Spouse Nationality ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setQuesID(115);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الإسم الرباعي");
        else
            q.setQuestionName("Spouse Full Name");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setQuesID(116);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الميلاد ");
        else
            q.setQuestionName("Spouse Birth Date  ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(true);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setQuesID(117);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("اسم الأم ");
        else
            q.setQuestionName("Spouse Mother Name ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setQuesID(118);
        q.setRequiredField(true);
        questionModels.add(q);


        // The question about earlier residence, ID 992, is hidden and clickable and sets no
        // enabled or required flag. The entry method, departure document and departure method
        // questions after it (IDs 993 to 995) are visible and likewise set only visibility and
        // clickable.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل سبق للمستدعى له الإقامة على أرض المملكة *");
        else
            q.setQuestionName("Did the applicant reside in jordan *");
        q.setVisibility(false);
        q.setClickable(true);
        q.setQuesID(992);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("طريقة الدخول لأراضي المملكة *");
        else
            q.setQuestionName("Entry method  *");
        q.setVisibility(true);
        q.setClickable(true);
        q.setQuesID(993);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الوثيقة المستخدمة عند مغادرة المملكة *");
        else
            q.setQuestionName("Document used upon departure *");
        q.setVisibility(true);
        q.setClickable(true);
        q.setQuesID(994);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("طريقة مغادرة المملكة *");
        else
            q.setQuestionName("Departure method *");
        q.setVisibility(true);
        q.setClickable(true);
        q.setQuesID(995);
        questionModels.add(q);


        // The investor card pair repeats section two's IDs 123321 and 123322 with the same flags.
        // It is followed by a Schengen or USA visa question (123323) and its expiry date (123324);
        // the expiry date is the only clickable one of the four.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر (أ،ب) صادرة عن وزارة الاستثمار؟ *");
        else
            q.setQuestionName("Does the visitor have an investor or investor family card (A, B) issued by the Ministry of Investment? *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setClickable(false);
        q.setQuesID(123321);
        questionModels.add(q);

        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر صادرة عن المجموعة الأردنية للمناطق الحرة والتنموية؟ *");
        else
            q.setQuestionName("Does the visitor have an investor or investor family card issued by Jordan Free and Development Zones Group?*");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setClickable(false);
        q.setQuesID(123322);
        questionModels.add(q);

        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("هل تمتلك تأشيرة شنغن او تأشيرة للولايات المتحدة الأمريكية ؟ *");
        else
            q.setQuestionName("Do you have a Schengen visa or a visa for the USA ?*");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setClickable(false);
        q.setQuesID(123323);
        questionModels.add(q);

        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName(" تاريخ انتهاء التأشيرة *");
        else
            q.setQuestionName("Visa Expiry Date *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(true);
        q.setClickable(true);
        q.setQuesID(123324);
        questionModels.add(q);

        // Address, ID 991, repeats section two's block, including the final visibility call that
        // passes false.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("العنوان *");
        else
            q.setQuestionName("Address *");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setEnabled(true);
        q.setVisibility(true);
        q.setRequiredField(true);
        q.setVisibility(false);
        q.setClickable(false);
        q.setQuesID(991);
        questionModels.add(q);

        // The passport data entry and the passport block with IDs 14 to 21 below it match section
        // two entry for entry.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("بيانات جواز السفر ");
        else
            q.setQuestionName("Passport data ");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(1818);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("نوع الجواز/الوثيقة *");
        else
            q.setQuestionName("Passport/Travel Document Type *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(14);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم الجواز /الوثيقة *");
        else
            q.setQuestionName("ID Number  *");
        q.setClickable(false);
        q.setQuesID(15);
        q.setEnabled(true);
        q.setInputType(InputType.TYPE_CLASS_TEXT);

        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مكان الإصدار *");
        else
            q.setQuestionName("Issue Place *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(16);
        q.setInputType(InputType.TYPE_NULL);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الإصدار *");
        else
            q.setQuestionName("Issue Date *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(17);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ الإنتهاء *");
        else
            q.setQuestionName("Expiry Date *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(18);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الجنسية الأصلية *");
        else
            q.setQuestionName("Original Nationality *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(19);;
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("البلد المصدر للوثيقة *");
        else
            q.setQuestionName("Document Issue Country *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(20);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الإسم الرباعي حسب الجنسية الأصلية *");
        else
            q.setQuestionName("Original Nationality Full Name *");
        q.setClickable(false);
        q.setVisibility(false);
        q.setEnabled(true);
        q.setQuesID(21);
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(q);


        // ID number in passport, ID 88002, appears only in this section. It is a hidden, required,
        // numeric typed field whose enabled flag is not set, unlike the enabled entries around it.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم الهوية في الجواز *");
        else
            q.setQuestionName("ID Number in Passport *");
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setClickable(false);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(88002);
        questionModels.add(q);



        // From here through ID 29, the residency period, approval book and previous residency
        // entries repeat section two's blocks with matching IDs and flags.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("مدة الإقامة *");
        else
            q.setQuestionName("Residency Period *");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setQuesID(22);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم كتاب موافقة الامن العام *");
        else
            q.setQuestionName("PSD Approval Book Number *");
        q.setClickable(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(801);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ كتاب موافقة الامن العام *");
        else
            q.setQuestionName("PSD Approval Book Date *");
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setRequiredField(true);
        q.setQuesID(802);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد المستدعى لهم في كتاب موافقة الامن العام *");
        else
            q.setQuestionName("Number of Applicants in PSD Approval Book *");
        q.setClickable(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setEnabled(true);
        q.setRequiredField(true);
        q.setQuesID(803);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("رقم إذن الإقامة السابق");
        else
            q.setQuestionName("Previous Residency Number ");
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setQuesID(23);
        questionModels.add(q);




        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("إسم كفيل الإقامة السابقة");
        else
            q.setQuestionName("Previous Sponsor Name");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setQuesID(24);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ إصدار الإقامة السابقة");
        else
            q.setQuestionName("Previous Residency Issue Date ");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(false);
        q.setQuesID(25);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("تاريخ إنتهاء الإقامة السابقة");
        else
            q.setQuestionName("Previous Residency Expiry Date ");
        q.setClickable(true);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setQuesID(26);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("نوع الإقامة السابقة");
        else
            q.setQuestionName("Previous Residency Type ");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(false);
        q.setQuesID(27);
        questionModels.add(q);



        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد الموظفين الكلي");
        else
            q.setQuestionName("Total Number of Workers *");
        q.setClickable(false);
        q.setEnabled(false);
        q.setVisibility(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setQuesID(28);
        questionModels.add(q);


        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("عدد الموظفين الاردنيين");
        else
            q.setQuestionName("Number of Jordanian Workers *");
        q.setClickable(false);
        q.setVisibility(false);
        q.setEnabled(false);
        q.setInputType(InputType.TYPE_CLASS_NUMBER);
        q.setQuesID(29);
        questionModels.add(q);


        // ID 30 ends the repeated part. Unlike section two, the companion entries come next,
        // before the final ID 31.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("");
        else
            q.setQuestionName("");
        q.setClickable(true);
        q.setVisibility(false);
        q.setEnabled(true);
        q.setQuesID(30);
        questionModels.add(q);


        // Companion name (ID 119) and relation (other) (ID 121) are hidden typed text fields.
        // Relation to companion (ID 120) is a hidden clickable entry. None of the three sets a
        // required flag.
        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("الإسم الرباعي للمرافق");
        else
            q.setQuestionName("Visitor’s Companion Name  ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(119);
        questionModels.add(q);



        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("درجة قرابة الزئر بالمرافق");
        else
            q.setQuestionName("Visitor Relation to Companion  ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(true);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(120);
        questionModels.add(q);


        q =new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("درجة قرابة الزئر بالمرافق (اخرى)");
        else
            q.setQuestionName("Relation (Other)  ");
        q.setInputType(InputType.TYPE_CLASS_TEXT);
        q.setClickable(false);
        q.setEnabled(true);
        q.setVisibility(false);
        q.setQuesID(121);
        questionModels.add(q);


        // ID 31 is the last entry of section three, at index 57.
        q = new QuestionModel();
        if(AppUtil.isArabicEnglishLanguage())
            q.setQuestionName("");
        else
            q.setQuestionName("");
        q.setClickable(true);
        q.setEnabled(true);
        q.setQuesID(31);
        questionModels.add(q);




        // The third section becomes index 2 of the result.
        data.add(questionModels);



        // Section four holds a single model with ID 18. It sets the label directly, with no
        // language check, and sets no flags.
        questionModels = new ArrayList<>();

        q = new QuestionModel();

        q.setQuestionName("");
        // ID 18 is also the passport expiry date ID in sections two and three. They are separate
        // objects, so a change to one does not reach the others.
        q.setQuesID(18);
        questionModels.add(q);


        // Stored at index 3.
        data.add(questionModels);



        // Section five holds two models, IDs 18 and 19, built in the same bare way as section
        // four.
        questionModels = new ArrayList<>();

        q = new QuestionModel();

        q.setQuestionName("");
        q.setQuesID(18);
        questionModels.add(q);



        // Because q is reassigned first, the ID 18 model already in this list keeps its own values
        // when this second model is set up.
        q = new QuestionModel();

        q.setQuestionName("");
        q.setQuesID(19);
        questionModels.add(q);


        // Section five becomes index 4, the last entry of the outer list.
        data.add(questionModels);
        // Returns the outer list built during this call. Nothing is cached, so each call creates
        // new lists and new models, and a caller changing one result does not affect another.
        return data;
    }
}
