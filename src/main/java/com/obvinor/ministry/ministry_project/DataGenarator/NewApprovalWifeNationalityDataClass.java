/*
 * Builds, fresh on every call, the questions of a five-page form as a list of pages, each page an
 * ArrayList of QuestionModel entries in the order they are added. Every entry takes its label from
 * a pair of literals: the Arabic one when AppUtil.isArabicEnglishLanguage() returns true, the
 * English one otherwise. It then gets a QuesID and, for some entries, clickable, enabled, required
 * and visibility flags and an Android InputType constant. The single static method keeps no state
 * beyond its locals: one working list collects a page, is stored in the outer list, and is then
 * replaced by a new list for the next page. QuesID values are unique within a page but reused
 * across pages, and they do not follow list positions.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds only the static builder; the class declares no fields, so nothing is kept between calls
 * and no instance is needed.
 */
public class NewApprovalWifeNationalityDataClass {


    /**
     * Returns five pages at outer indexes 0 to 4, matching the page markers 1 to 5, holding 11,
     * 23, 18, 21 and 2 entries in that order. Every QuestionModel is constructed inside this call,
     * so a caller may edit what it receives without changing what a later call returns. The
     * language check runs again for every label, so a call made after the language changes yields
     * labels in the new language.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {

        // One element per page, appended in page order, so an element's index is its page
        // position.
        ArrayList<ArrayList<QuestionModel>> currentQuestionObject = new ArrayList<>();


        // Collects the entries of the page under construction; once the page is finished it goes
        // into the outer list, and the variable is then given a new list rather than being
        // cleared.
        ArrayList<QuestionModel> currentQuestionModels = new ArrayList<>();


        //Page 1
        QuestionModel questionModel = new QuestionModel();
        // Position and QuesID part ways from the start: index 0 holds ID 2, index 1 holds ID 1 and
        // index 2 holds ID 0, so looking an entry up by ID and by index give different entries.
        QuestionModel questionModel2 = new QuestionModel();
        // Every label follows this pattern, and the label is the only part of an entry that
        // depends on the language; IDs and flags are set the same way in both cases.
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel2.setQuestionName("اسم مقدم الطلب");
        } else {
            questionModel2.setQuestionName("Application Owner Name");
        }
        // Neither clickable nor enabled, and no input type is set, so that value stays at whatever
        // a new QuestionModel starts with.
        questionModel2.setClickable(false);
        questionModel2.setQuesID(2);
        questionModel2.setEnabled(false);
        currentQuestionModels.add(questionModel2);


        // Optional field: unlike the husband ID two entries below, it is never flagged as
        // required, which matches its "if available" wording.
        QuestionModel questionModel0 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel0.setQuestionName(" الرقم الشخصي /التسلسلي للزوجة (ان وجد)");
        } else {
            questionModel0.setQuestionName("Wife Foreign ID (if Available) ");
        }
        // TYPE_CLASS_NUMBER is Android's plain numeric class, with no signed or decimal flag ORed
        // in.
        questionModel0.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel0.setEnabled(true);
        questionModel0.setClickable(false);
        questionModel0.setQuesID(1);
        currentQuestionModels.add(questionModel0);


        // ID 0 on this page; the same ID also marks the first entry of pages 2, 3 and 4, so an ID
        // identifies an entry only together with its page index.
        QuestionModel questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel3.setQuestionName("الرقم الوطني للزوج *");
        } else {
            questionModel3.setQuestionName("Husband National ID  *");
        }
        questionModel3.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel3.setEnabled(true);
        questionModel3.setClickable(false);
        questionModel3.setQuesID(0);
        // Page 1 has six required entries: this one, the marriage date, address, mobile number,
        // country of submission and follow-up embassy.
        questionModel3.setRequiredField(true);
        currentQuestionModels.add(questionModel3);


        // A clickable date entry given TYPE_NULL, Android's constant for no explicit content type,
        // instead of a text or number class.
        QuestionModel questionModel4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel4.setQuestionName("تاريخ عقد الزواج *");
        } else {
            questionModel4.setQuestionName("Marriage date *");
        }
        questionModel4.setQuesID(5);
        questionModel4.setRequiredField(true);
        questionModel4.setClickable(true);
        questionModel4.setInputType(InputType.TYPE_NULL);
        currentQuestionModels.add(questionModel4);



        // Fifth in the list but ID 7; the eleven IDs on this page cover 0 to 11 with 6 unused.
        QuestionModel questionModel1 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel1.setQuestionName("العنوان الكامل\u00a0*");
        } else {
            questionModel1.setQuestionName("Full Address *");
        }
        questionModel1.setClickable(false);
        questionModel1.setQuesID(7);
        questionModel1.setRequiredField(true);
        // This field uses an address-style text input type, matching the label.
        questionModel1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        // The input type set just above ORs two constants into one int: the text class and the
        // postal-address variation sit in separate bit ranges (TYPE_MASK_CLASS and
        // TYPE_MASK_VARIATION), so neither overwrites the other.
        currentQuestionModels.add(questionModel1);

        QuestionModel questionModel6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel6.setQuestionName("رقم الهاتف *");
        } else {
            questionModel6.setQuestionName("Mobile Number*");
        }
        questionModel6.setRequiredField(true);
        questionModel6.setClickable(false);
        questionModel6.setQuesID(8);
        questionModel6.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel6);


        //Submission Country
        QuestionModel questionModel45 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel45.setQuestionName("بلد تقديم الطلب *");
        } else {
            questionModel45.setQuestionName("Country  of Submission * ");
        }
        // Clickable and required but given no input type, like the embassy entry that follows; it
        // is seventh in the list and carries ID 3.
        questionModel45.setClickable(true);
        questionModel45.setQuesID(3);
        questionModel45.setRequiredField(true);
        currentQuestionModels.add(questionModel45);

        // Follow up Embassy
        QuestionModel questionModel47 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel47.setQuestionName("سفارة متابعة الطلب *");
        } else {
            questionModel47.setQuestionName("Preferred Follow Up Embassy *");
        }
        questionModel47.setClickable(true);
        questionModel47.setRequiredField(true);
        // Built hidden while still flagged as required; nothing in this method makes it visible
        // again.
        questionModel47.setVisibility(false);
        questionModel47.setQuesID(4);
        currentQuestionModels.add(questionModel47);

        QuestionModel questionModel5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel5.setQuestionName("الرقم المرجعي لشهادة عدم المحكومية *");
        } else {
            questionModel5.setQuestionName("Non-Criminal Certificate Reference Number *");
        }
        // This entry and the next are built hidden with the required flag set to false, unlike the
        // embassy entry above, which is hidden but required.
        questionModel5.setClickable(false);
        questionModel5.setRequiredField(false);
        questionModel5.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel5.setVisibility(false);
        questionModel5.setQuesID(9);
        currentQuestionModels.add(questionModel5);

        QuestionModel questionModel51= new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel51.setQuestionName("رقم الوثيقة المستخدمة لإصدار شهادة عدم المحكومية *");
        } else {
            questionModel51.setQuestionName("Document Number Available on Non-Criminal Certificate *");
        }
        questionModel51.setClickable(false);
        // Text class instead of number, so this document number can hold letters, unlike the
        // certificate reference number above.
        questionModel51.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel51.setRequiredField(false);
        questionModel51.setVisibility(false);
        questionModel51.setQuesID(10);
        currentQuestionModels.add(questionModel51);

        QuestionModel questionModel52= new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            // Both branches give the same empty label, so this entry comes out identical in either
            // language; apart from the label, only its ID is set.
            questionModel52.setQuestionName("");
        } else {
            questionModel52.setQuestionName("");
        }
        questionModel52.setQuesID(11);
        currentQuestionModels.add(questionModel52);






        // The finished page goes in at outer index 0. ArrayList.add stores the list object itself,
        // not a copy, which is why the variable is pointed at a new list before page 2 is filled
        // instead of being cleared.
        currentQuestionObject.add(currentQuestionModels);
        //End of page 1


        //start of page 2
        currentQuestionModels = new ArrayList<>();


        // The 23 IDs on page 2 are a permutation of 0 to 22, each used once, in an order unrelated
        // to position; for example, the sixth entry carries ID 20.
        QuestionModel questionModel7 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel7.setQuestionName("الاسم الرباعي للزوجة ");
        } else {
            questionModel7.setQuestionName("Wife's full name ");
        }
        questionModel7.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel7.setClickable(false);
        questionModel7.setQuesID(0);
        // The first eleven entries of this page, down to the name in original nationality, are all
        // built disabled, while the travel-document entries further down are built enabled.
        questionModel7.setEnabled(false);
        currentQuestionModels.add(questionModel7);

        QuestionModel questionModel13 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel13.setQuestionName("مكان الولادة");
        } else {
            questionModel13.setQuestionName("Place of Birth");
        }
        questionModel13.setClickable(false);
        // Place of birth, date of birth and mother name are disabled, non-clickable and use the
        // number class; their IDs 6, 7 and 9 are followed by marital status at ID 8.
        questionModel13.setQuesID(6);
        questionModel13.setEnabled(false);
        questionModel13.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel13);

        QuestionModel questionModel9 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel9.setQuestionName("تاريخ الولادة");
        } else {
            questionModel9.setQuestionName("Date of Birth");
        }
        questionModel9.setClickable(false);
        questionModel9.setQuesID(7);
        questionModel9.setEnabled(false);
        questionModel9.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel9);

        QuestionModel questionModel30 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel30.setQuestionName("  اسم الام ");
        } else {
            questionModel30.setQuestionName(" Mother Name ");
        }
        questionModel30.setEnabled(false);
        questionModel30.setClickable(false);
        questionModel30.setQuesID(9);
        questionModel30.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel30);




        QuestionModel questionModel40 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel40.setQuestionName(" الحالة الإجتماعية *");
        } else {
            questionModel40.setQuestionName("Marital Status *");
        }
        questionModel40.setClickable(true);
        questionModel40.setQuesID(8);
        questionModel40.setEnabled(false);
        // Within the first eleven entries of this page, only marital status and original
        // nationality are flagged required.
        questionModel40.setRequiredField(true);
        questionModel40.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel40);



        QuestionModel questionModel133 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel133.setQuestionName("مكان عقد الزواج *");
        } else {
            questionModel133.setQuestionName("Marriage Contract Place *");
        }
        questionModel133.setClickable(true);
        questionModel133.setEnabled(false);
        questionModel133.setQuesID(20);
        // TYPE_NULL on a clickable entry, the same pairing used for the marriage date on page 1.
        questionModel133.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel133);



        // The label and ID 1 reappear on page 3 for the husband; the two entries are told apart
        // only by the page they sit in.
        QuestionModel question11 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            question11.setQuestionName("فئة الجنسية ");
        } else {
            question11.setQuestionName("Nationality Category");
        }
        // Clickable but given no input type, as is the issuance-country entry two below.
        question11.setClickable(true);
        question11.setQuesID(1);
        question11.setEnabled(false);
        currentQuestionModels.add(question11);


        QuestionModel questionModel441 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel441.setQuestionName("الجنسية الحالية");
        } else {
            questionModel441.setQuestionName("Current Nationality");
        }
        questionModel441.setQuesID(2);
        questionModel441.setClickable(true);
        questionModel441.setInputType(InputType.TYPE_NULL);
        questionModel441.setEnabled(false);
        currentQuestionModels.add(questionModel441);



        QuestionModel questionModel46 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel46.setQuestionName( "البلد المصدر للوثيقة");
        } else {
            questionModel46.setQuestionName( "Travel Document Issuance Country");
        }
        questionModel46.setClickable(true);
        questionModel46.setQuesID(4);
        questionModel46.setEnabled(false);
        currentQuestionModels.add(questionModel46);



        QuestionModel questionModel98 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel98.setQuestionName("الجنسية الأصلية ");
        } else {
            questionModel98.setQuestionName("Original Nationality");
        }
        questionModel98.setClickable(true);
        questionModel98.setRequiredField(true);
        questionModel98.setEnabled(false);
        // Original Nationality takes ID 3 yet is added after the entry with ID 4.
        questionModel98.setQuesID(3);
        questionModel98.setInputType(InputType.TYPE_NULL);
        currentQuestionModels.add(questionModel98);




        QuestionModel questionModeltdg = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModeltdg.setQuestionName( "الاسم حسب الجنسية الأصلية");
        } else {
            questionModeltdg.setQuestionName( "Name in original nationality");
        }
        questionModeltdg.setClickable(false);
        questionModeltdg.setQuesID(5);
        questionModeltdg.setEnabled(false);
        questionModeltdg.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModeltdg);





        QuestionModel questionModel15 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel15.setQuestionName(" نوع الجواز أو الوثيقة*");
        } else {
            questionModel15.setQuestionName("Passport/Travel Document Type *");
        }
        questionModel15.setClickable(true);
        // Travel-document block: type, number, issue place, issue date and expiry date carry IDs
        // 13, 14, 18, 15 and 16 in list order, and all five are built enabled.
        questionModel15.setQuesID(13);
        questionModel15.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel15.setEnabled(true);
        currentQuestionModels.add(questionModel15);
        QuestionModel questionModel16 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel16.setQuestionName(" رقم الجواز /الوثيقة*");
        } else {
            questionModel16.setQuestionName("ID Number *");
        }
        questionModel16.setClickable(false);
        questionModel16.setQuesID(14);
        questionModel16.setEnabled(true);
        // The document number is the only entry of this block with the text class, so letters can
        // be entered; the other four use the number class.
        questionModel16.setInputType(InputType.TYPE_CLASS_TEXT);
        currentQuestionModels.add(questionModel16);

        QuestionModel questionModel162 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel162.setQuestionName("مكان الإصدار *");
        } else {
            questionModel162.setQuestionName("Issue Place *");
        }
        questionModel162.setClickable(true);
        // Issue place takes ID 18, outside the 13 to 16 run the rest of the block uses.
        questionModel162.setQuesID(18);
        questionModel162.setEnabled(true);
        questionModel162.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel162);

        QuestionModel questionModel17 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel17.setQuestionName("تاريخ الإصدار *");
        } else {
            questionModel17.setQuestionName("Issue Date *");
        }
        questionModel17.setClickable(true);
        questionModel17.setQuesID(15);
        questionModel17.setEnabled(true);
        questionModel17.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel17);
        QuestionModel questionModel18 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel18.setQuestionName("تاريخ الإنتهاء *");
        } else {
            questionModel18.setQuestionName("Expiry Date *");
        }
        questionModel18.setClickable(true);
        questionModel18.setQuesID(16);
        questionModel18.setEnabled(true);
        questionModel18.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel18);



        QuestionModel questionModel310 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel310.setQuestionName("  نوع بطاقة احصاء الجسور (ان وجد) *");
        } else {
            questionModel310.setQuestionName("Bridge Card Type *");
        }
        questionModel310.setClickable(true);
        // Bridge card type, bridge card number and Palestinian ID (IDs 10, 11 and 12) set neither
        // an enabled nor a required flag, unlike the entries around them.
        questionModel310.setQuesID(10);
        questionModel310.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel310);



        QuestionModel questionModel33 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel33.setQuestionName("  رقم بطاقة احصاء الجسور(ان وجد)");
        } else {
            questionModel33.setQuestionName("Bridge Card Number");
        }
        questionModel33.setClickable(false);
        questionModel33.setQuesID(11);
        questionModel33.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel33);




        QuestionModel questionModel512 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel512.setQuestionName( " رقم الهوية الفلسطينية(ان وجد)");
        } else {
            questionModel512.setQuestionName( "Palestinian ID Number");
        }
        questionModel512.setClickable(false);
        questionModel512.setQuesID(12);
        questionModel512.setInputType(InputType.TYPE_CLASS_NUMBER);


        currentQuestionModels.add(questionModel512);




        QuestionModel questionModel99 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel99.setQuestionName("الاسم حسب شهادة عدم المحكومية *");
        } else {
            questionModel99.setQuestionName("Name as Available in Certificate *");
        }
        questionModel99.setClickable(false);
        // Required and shown yet disabled; this name and the certificate issue date below are the
        // only entries on page 2 that call setVisibility, both with true.
        questionModel99.setRequiredField(true);
        questionModel99.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel99.setVisibility(true);
        questionModel99.setEnabled(false);
        questionModel99.setQuesID(21);


        currentQuestionModels.add(questionModel99);
        QuestionModel questionModel991 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel991.setQuestionName("تاريخ إصدار الشهادة *");
        } else {
            questionModel991.setQuestionName("Non-Criminal Certificate Issue Date*");
        }
        // The certificate issue date gets no input type, unlike the travel-document dates above,
        // which use the number class.
        questionModel991.setClickable(true);
        questionModel991.setEnabled(false);
        questionModel991.setRequiredField(true);
        questionModel991.setVisibility(true);
        questionModel991.setQuesID(22);

        currentQuestionModels.add(questionModel991);


        // Like the last entry of page 1, these two carry only an empty label and an ID, with no
        // flags set; 19 is added before 17.
        QuestionModel questionModel126= new QuestionModel();
        questionModel126.setQuestionName("");
        questionModel126.setQuesID(19);
        currentQuestionModels.add(questionModel126);


        QuestionModel questionModel125= new QuestionModel();
        questionModel125.setQuestionName("");
        questionModel125.setQuesID(17);
        currentQuestionModels.add(questionModel125);




        // Page 2 becomes outer index 1, and the new list assigned right after receives page 3.
        currentQuestionObject.add(currentQuestionModels);
        currentQuestionModels = new ArrayList<>();


        // Start of page 3
       QuestionModel questionModel20 = new QuestionModel();
        // Page 3's 18 entries carry IDs 0 to 17, each used once, with the same low IDs that page 2
        // gave the wife's nationality entries.
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel20.setQuestionName("الاسم الرباعي للزوج");
        } else {
            questionModel20.setQuestionName("Full name of a spouse *");
        }
        questionModel20.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel20.setClickable(false);
        // The husband's identity entries, from the name through the death date, are all built
        // disabled.
        questionModel20.setEnabled(false);
        questionModel20.setQuesID(0);

        currentQuestionModels.add(questionModel20);


        QuestionModel questionModel10 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel10.setQuestionName("فئة الجنسية");
        } else {
            questionModel10.setQuestionName("Nationality Category");
        }
        questionModel10.setClickable(true);
        questionModel10.setQuesID(1);
        questionModel10.setEnabled(false);
        currentQuestionModels.add(questionModel10);


        QuestionModel questionModel21 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel21.setQuestionName("الجنسية الحالية ");
        } else {
            questionModel21.setQuestionName("Current Nationality");
        }
        questionModel21.setQuesID(2);
        questionModel21.setClickable(true);
        questionModel21.setEnabled(false);
        questionModel21.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel21);

        QuestionModel questionModel31 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel31.setQuestionName("تاريخ الولادة ");
        } else {
            questionModel31.setQuestionName("Date of Birth");
        }
        // Unlike the wife's date of birth on page 2, which is non-clickable with the number class,
        // this one is clickable with TYPE_NULL.
        questionModel31.setClickable(true);
        questionModel31.setQuesID(3);
        questionModel31.setEnabled(false);
        questionModel31.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel31);


        QuestionModel question100 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            question100.setQuestionName("مكان الولادة\u00a0");
        } else {
            question100.setQuestionName("Place of Birth");
        }
        question100.setClickable(true);
        question100.setEnabled(false);
        // This place of birth sets no input type, while the date of birth above uses TYPE_NULL.
        question100.setQuesID(4);
        currentQuestionModels.add(question100);




        QuestionModel questionModel111 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel111.setQuestionName("تاريخ الوفاة");
        } else {
            questionModel111.setQuestionName("Death Date");
        }
        // Of the four date entries on this page, only the death date is built non-clickable.
        questionModel111.setClickable(false);
        questionModel111.setQuesID(7);
        questionModel111.setEnabled(false);
        questionModel111.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel111);

        QuestionModel questionModel37 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel37.setQuestionName("المهنة * ");
        } else {
            questionModel37.setQuestionName("Occupation *");
        }
        // Occupation, employer and work type (IDs 5, 6 and 11) set no enabled flag, so the value a
        // new QuestionModel starts with applies.
        questionModel37.setClickable(true);
        questionModel37.setQuesID(5);
        questionModel37.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel37);





        QuestionModel questionModel120 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel120.setQuestionName("مكان العمل * ");
        } else {
            questionModel120.setQuestionName("Employer *");
        }
        questionModel120.setClickable(false);
        questionModel120.setQuesID(6);
        // The employer is the only free-text entry of this trio; occupation and work type are
        // clickable with the number class.
        questionModel120.setInputType(InputType.TYPE_CLASS_TEXT);

        currentQuestionModels.add(questionModel120);


        QuestionModel questionModel24 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel24.setQuestionName("طبيعة العمل*");
        } else {
            questionModel24.setQuestionName("Work Type  *");
        }
        questionModel24.setClickable(true);
        questionModel24.setQuesID(11);
        questionModel24.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel24);



        QuestionModel questionModel32 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel32.setQuestionName(" نوع الجواز أو الوثيقة");
        } else {
            questionModel32.setQuestionName("Passport/Travel Document Type *");
        }
        questionModel32.setClickable(true);
        questionModel32.setQuesID(12);
        // On this page, only the issue place (ID 14) among the five document entries is enabled,
        // whereas page 2 enables all five.
        questionModel32.setEnabled(false);
        questionModel32.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel32);
        QuestionModel questionModel338 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel338.setQuestionName(" رقم الجواز /الوثيقة");
        } else {
            questionModel338.setQuestionName("ID Number *");
        }
        questionModel338.setClickable(false);
        questionModel338.setQuesID(13);
        questionModel338.setEnabled(false);

        // This document number uses the number class, whereas the wife's document number on page 2
        // uses the text class.
        questionModel338.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel338);

        QuestionModel questionModel255 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel255.setQuestionName("مكان الإصدار *");
        } else {
            questionModel255.setQuestionName("Issue Place *");
        }
        questionModel255.setClickable(true);
        questionModel255.setQuesID(14);
        questionModel255.setEnabled(true);
        questionModel255.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel255);

        QuestionModel questionModel89 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel89.setQuestionName("تاريخ الإصدار ");
        } else {
            questionModel89.setQuestionName("Issue Date ");
        }
        questionModel89.setEnabled(false);
        questionModel89.setClickable(true);
        questionModel89.setQuesID(15);
        questionModel89.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel89);
        QuestionModel questionModel90 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel90.setQuestionName("تاريخ الإنتهاء ");
        } else {
            questionModel90.setQuestionName("Expiry Date");
        }
        questionModel90.setClickable(true);
        questionModel90.setQuesID(16);
        questionModel90.setEnabled(false);
        questionModel90.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel90);


        QuestionModel questionModel101 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel101.setQuestionName("  نوع بطاقة احصاء الجسور (ان وجد) *");
        } else {
            questionModel101.setQuestionName("Bridge Card Type - if Available *");
        }
        questionModel101.setClickable(true);
        // Bridge card and Palestinian ID entries take IDs 8, 9 and 10 here, after the document
        // entries received 12 to 16, so ID order again differs from list order.
        questionModel101.setQuesID(8);
        questionModel101.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel101);



        QuestionModel questionModel333 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel333.setQuestionName("  رقم بطاقة احصاء الجسور (ان وجد)");
        } else {
            questionModel333.setQuestionName("Bridge Card Number - if Available ");
        }
        questionModel333.setClickable(false);
        questionModel333.setQuesID(9);
        questionModel333.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel333);




        QuestionModel questionModel511 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel511.setQuestionName( " رقم الهوية الفلسطينية(ان وجد)");
        } else {
            questionModel511.setQuestionName( "Palestinian ID Number - if Available ");
        }
        questionModel511.setClickable(false);
        questionModel511.setQuesID(10);
        questionModel511.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel511);




        // One empty-label entry with ID 17, the highest ID on this page, ends page 3.
        QuestionModel questionModel127= new QuestionModel();
        questionModel127.setQuestionName("");
        questionModel127.setQuesID(17);
        currentQuestionModels.add(questionModel127);


        // Page 3 is outer index 2.
        currentQuestionObject.add(currentQuestionModels);


        // A fresh list for page 4; adding to the previous list would also change page 3, which the
        // outer list still references.
        currentQuestionModels = new ArrayList<>();



        //start of page 4
        QuestionModel questionModel70 = new QuestionModel();
        // Page 4 is built as two blocks of ten and nine entries: the first uses IDs 0 to 9, the
        // second uses 10 to 17 plus 1212, and two empty-label entries with IDs 19 and 18 follow.
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel70.setQuestionName("اسم والد الزوج *");
        } else {
            questionModel70.setQuestionName("Husband Father Name *");
        }
        questionModel70.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel70.setClickable(false);
        // No entry on page 4 calls setEnabled or setVisibility, and only Work Type calls
        // setRequiredField, so the rest keep a new QuestionModel's starting values for those
        // flags.
        questionModel70.setQuesID(0);

        currentQuestionModels.add(questionModel70);


        QuestionModel questionModel71 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel71.setQuestionName("اسم الام  *");
        } else {
            questionModel71.setQuestionName("Mother Name  *");
        }
        questionModel71.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel71.setClickable(false);
        questionModel71.setQuesID(1);

        currentQuestionModels.add(questionModel71);


        QuestionModel questionModel72 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel72.setQuestionName("مكان الولادة *");
        } else {
            questionModel72.setQuestionName("Place of Birth *");
        }
        questionModel72.setQuesID(5);
        // Clickable with TYPE_NULL, unlike the wife's place of birth on page 2, which is
        // non-clickable with the number class.
        questionModel72.setClickable(true);
        questionModel72.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel72);


        QuestionModel questionModel721 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel721.setQuestionName("تاريخ الولادة*");
        } else {
            questionModel721.setQuestionName("Birth of Date *");
        }
        questionModel721.setClickable(true);
        // This birth date sets no input type, unlike the birth date in the second block, which
        // uses TYPE_NULL.
        questionModel721.setQuesID(4);

        currentQuestionModels.add(questionModel721);

        QuestionModel questionModel73 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel73.setQuestionName("الجنسية الحالية");
        } else {
            questionModel73.setQuestionName("Current Nationality ");
        }
        // Only clickable and the ID are set here; the second block's nationality entry also gets
        // TYPE_NULL.
        questionModel73.setClickable(true);
        questionModel73.setQuesID(3);
        currentQuestionModels.add(questionModel73);


        QuestionModel questionModel74 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel74.setQuestionName("متوفى؟ *");
        } else {
            questionModel74.setQuestionName("Is he dead ? *");
        }
        // A yes/no question set up as a clickable TYPE_NULL entry, the same setup as its
        // counterpart in the second block, which carries ID 13.
        questionModel74.setClickable(true);
        questionModel74.setQuesID(6);
        questionModel74.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel74);


        QuestionModel questionModel75 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel75.setQuestionName("طبيعة العمل * ");
        } else {
            questionModel75.setQuestionName("Work Type *");
        }
        questionModel75.setClickable(true);
        questionModel75.setQuesID(2);
        // Work Type takes ID 2 although it is the seventh entry of this block.
        questionModel75.setRequiredField(true);

        currentQuestionModels.add(questionModel75);


        QuestionModel questionModel79 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel79.setQuestionName(" رقم الهوية الفلسطينية (ان وجد)");
        } else {
            questionModel79.setQuestionName("Palestinian ID Number - if Available ");
        }
        questionModel79.setClickable(false);
        // The Palestinian ID takes ID 9 and is added before the bridge card entries, which take
        // IDs 7 and 8.
        questionModel79.setQuesID(9);
        questionModel79.setInputType(InputType.TYPE_CLASS_NUMBER);


        currentQuestionModels.add(questionModel79);


        QuestionModel questionModel76 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel76.setQuestionName("  نوع بطاقة احصاء الجسور (ان وجد) *");
        } else {
            questionModel76.setQuestionName("Bridge Card Type - if Available ");
        }
        questionModel76.setClickable(true);
        questionModel76.setQuesID(7);
        questionModel76.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel76);

        QuestionModel questionModel77 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel77.setQuestionName("  رقم بطاقة احصاء الجسور (ان وجد)");
        } else {
            questionModel77.setQuestionName("Bridge Card Number - if Available");
        }
        questionModel77.setClickable(false);
        questionModel77.setQuesID(8);
        questionModel77.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel77);




        QuestionModel questionModel78 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel78.setQuestionName("اسم والدة الزوج *");
        } else {
            questionModel78.setQuestionName("Husband Mother Name *");
        }
        questionModel78.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel78.setClickable(false);
        // Second block: this entry and the next differ in wording, but both set only the text
        // class, non-clickable and an ID (10 and 11).
        questionModel78.setQuesID(10);

        currentQuestionModels.add(questionModel78);


        QuestionModel questionModel80 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel80.setQuestionName("اسم الام  *");
        } else {
            questionModel80.setQuestionName("Mother Name  *");
        }
        questionModel80.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModel80.setClickable(false);
        questionModel80.setQuesID(11);

        currentQuestionModels.add(questionModel80);


        QuestionModel questionModel81 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel81.setQuestionName("مكان ولادة *");
        } else {
            questionModel81.setQuestionName("Place of Birth *");
        }
        questionModel81.setClickable(true);
        questionModel81.setQuesID(12);
        questionModel81.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel81);


        QuestionModel questionModel82 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel82.setQuestionName("تاريخ الولادة *");
        } else {
            questionModel82.setQuestionName("Birth of Date  *");
        }
        questionModel82.setClickable(true);
        // This birth date takes ID 1212 instead of a value in the 10 to 17 run of its block, so
        // any lookup of this entry by ID has to use 1212.
        questionModel82.setQuesID(1212);
        questionModel82.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel82);


        QuestionModel questionModel83 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel83.setQuestionName("الجنسية *");
        } else {
            questionModel83.setQuestionName("Husband Mother Nationality *");
        }
        questionModel83.setClickable(true);
        // Nationality is ID 14 and the question after it is ID 13, another place where ID order
        // runs against list order.
        questionModel83.setQuesID(14);
        questionModel83.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel83);

        QuestionModel questionModel84 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel84.setQuestionName("متوفاه ؟ *");
        } else {
            questionModel84.setQuestionName("Is she dead ? *");
        }
        questionModel84.setClickable(true);
        questionModel84.setQuesID(13);
        questionModel84.setInputType(InputType.TYPE_NULL);

        currentQuestionModels.add(questionModel84);

        QuestionModel questionModel85 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel85.setQuestionName(" رقم الهوية الفلسطينية (ان وجد)");
        } else {
            questionModel85.setQuestionName("Palestinian ID Number - if Available ");
        }
        questionModel85.setClickable(false);
        // The Palestinian ID (17) comes before the bridge card type and number (15 and 16) in list
        // order.
        questionModel85.setQuesID(17);
        questionModel85.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel85);



        QuestionModel questionModel86 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel86.setQuestionName("  نوع بطاقة احصاء الجسور (ان وجد) *");
        } else {
            questionModel86.setQuestionName("Bridge Card Type - if Available *");
        }
        questionModel86.setClickable(true);
        questionModel86.setQuesID(15);
        questionModel86.setInputType(InputType.TYPE_CLASS_NUMBER);

        currentQuestionModels.add(questionModel86);



        QuestionModel questionModel87 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel87.setQuestionName("  رقم بطاقة احصاء الجسور (ان وجد)");
        } else {
            questionModel87.setQuestionName("Bridge Card Number - if Available ");
        }
        questionModel87.setClickable(false);
        questionModel87.setQuesID(16);
        questionModel87.setInputType(InputType.TYPE_CLASS_NUMBER);
        currentQuestionModels.add(questionModel87);

        // Two empty-label entries end the page, with ID 19 first and then 18.
        QuestionModel questionModel128= new QuestionModel();
        questionModel128.setQuestionName("");
        questionModel128.setQuesID(19);
        currentQuestionModels.add(questionModel128);

        QuestionModel questionModel129= new QuestionModel();
        questionModel129.setQuestionName("");
        questionModel129.setQuesID(18);
        currentQuestionModels.add(questionModel129);

        // Page 4 is outer index 3.
        currentQuestionObject.add(currentQuestionModels);


        // start of page 5
        currentQuestionModels = new ArrayList<>();




        // Page 5 holds nothing but two empty-label entries, IDs 18 then 19, the reverse of the
        // order that ends page 4.
        QuestionModel questionModel130= new QuestionModel();
        questionModel130.setQuestionName("");
        questionModel130.setQuesID(18);
        currentQuestionModels.add(questionModel130);

        QuestionModel questionModel131= new QuestionModel();
        questionModel131.setQuestionName("");
        questionModel131.setQuesID(19);
        currentQuestionModels.add(questionModel131);







        // Page 5 is outer index 4, giving the outer list its fifth and last element.
        currentQuestionObject.add(currentQuestionModels);



        // The returned lists are plain ArrayLists with no unmodifiable wrapper, so callers can
        // add, remove or reorder entries.
        return currentQuestionObject;


    }


}
