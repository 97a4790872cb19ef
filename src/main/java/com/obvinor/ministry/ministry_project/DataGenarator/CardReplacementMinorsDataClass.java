/*
 * Builds the card replacement form for minors as four screens of QuestionModel entries. Each
 * screen is an inner list inside one outer list. The first screen covers the applicant, the second
 * shows the child's personal, bridge card and passport details, and the last two hold only
 * empty-label entries. Labels come from AppUtil.isArabicLanguage(), which is checked once per
 * question. Each question also gets flags for clickable, enabled, required and visible, and some
 * get an Android InputType. Question IDs restart on each screen, so an answer is identified by its
 * screen index and its ID together.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Has no fields. Every call to initializeData builds a new set of screens.
 */
public class CardReplacementMinorsDataClass {


    /**
     * Returns four inner lists in this order: six applicant questions with IDs 0 to 5, seventeen
     * detail questions with IDs 0 to 16, and two more screens that each use IDs 18 and 19. The one
     * questionModel1 variable is reused for each applicant question, and the new object is added
     * before the variable is reassigned.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();
        ArrayList<QuestionModel> arrayList0 = new ArrayList<>();

        QuestionModel questionModel1 = new QuestionModel();
        questionModel1 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel1.setQuestionName("إسم مقدم الطلب");
        }
        else {
            questionModel1.setQuestionName("Application Owner Name");
        }
        questionModel1.setClickable( true);
        // The applicant's name is clickable but disabled and not required. The row is shown but
        // not meant to be edited from this screen.
        questionModel1.setEnabled(false);
        questionModel1.setRequiredField(false);
        questionModel1.setQuesID(0);
        arrayList0.add(questionModel1);

        questionModel1 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel1.setQuestionName("علاقة مقدم الطلب بالأبناء *");
        }
        else {
            questionModel1.setQuestionName("Applicant Relationship with Children *");
        }
        questionModel1.setQuesID( 1);
        questionModel1.setRequiredField(true);
        questionModel1.setClickable(true);
        questionModel1.setEnabled(true);
        // InputType.TYPE_NULL means the field takes no typed text. The relationship value has to
        // come from the click action instead of the keyboard.
        questionModel1.setInputType(InputType.TYPE_NULL);
        arrayList0.add(questionModel1);



        questionModel1 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel1.setQuestionName("الرقم الوطني لوالد متلقي الخدمة *");
        }
        else {
            questionModel1.setQuestionName("Father National ID *");
        }
        questionModel1.setQuesID(2);
        questionModel1.setRequiredField(false);
        questionModel1.setClickable(true);
        questionModel1.setEnabled(false);
        // TYPE_CLASS_NUMBER asks Android for a numeric keyboard. This has no visible effect while
        // the field is disabled, but it applies as soon as setEnabled(true) is called on it.
        questionModel1.setInputType(InputType.TYPE_CLASS_NUMBER);

        arrayList0.add(questionModel1);


        questionModel1 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel1.setQuestionName("بلد تقديم الطلب * ");
        }
        else {
            questionModel1.setQuestionName("Contry of Submission  *");
        }

        questionModel1.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModel1.setEnabled(true);
        questionModel1.setClickable(true);
        questionModel1.setQuesID(3);
        arrayList0.add(questionModel1);

        questionModel1 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel1.setQuestionName("سفارة متابعة الطلب *");
        }
        else {
            questionModel1.setQuestionName("Preferred Follow Up Embassy *");
        }
        questionModel1.setClickable(true);
        questionModel1.setQuesID(4);
        // The follow-up embassy question is created hidden. Nothing in this method makes it
        // visible, so any code that needs it shown must change its visibility later.
        questionModel1.setVisibility(false);
        questionModel1.setEnabled(true);
        arrayList0.add(questionModel1);

        questionModel1 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel1.setQuestionName("");
        }
        else {
            questionModel1.setQuestionName("");
        }

        // The closing entry of the first screen has an empty label in both language branches.
        // Apart from its ID of 5, it sets no flags, so every property keeps the QuestionModel
        // default.
        questionModel1.setQuesID(5);
        arrayList0.add(questionModel1);

        arrayList.add(arrayList0);

        //2nd Screen
        ArrayList<QuestionModel> arrayList1 = new ArrayList<>();
        QuestionModel questionModel2;

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("الاسم الرباعي  ");
        }
        else {
            questionModel2.setQuestionName("Full Name");
        }
        questionModel2.setClickable( true);
        // IDs 0 to 7 and 11 to 15 on this screen are all clickable but disabled. They show the
        // child's existing details and are not edited in this form.
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(0);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("فئة الجنسية ");
        }
        else {
            questionModel2.setQuestionName("Nationality category  ");
        }
        questionModel2.setClickable( true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(1);
        arrayList1.add(questionModel2);



        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("الجنسية الحالية");
        }
        else {
            questionModel2.setQuestionName("Current Nationality ");
        }
        questionModel2.setQuesID(2);
        questionModel2.setClickable( true);
        questionModel2.setEnabled(false);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("مكان الولادة");
        }
        else {
            questionModel2.setQuestionName("Place of Birth");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(3);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("تاريخ الولادة");
        }
        else {
            questionModel2.setQuestionName("Date of Birth ");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(4);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName(" الحالة الإجتماعية");
        }
        else {
            questionModel2.setQuestionName("Marital Status");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(5);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("  اسم الام ");
        }
        else {
            questionModel2.setQuestionName("Mother Name");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(6);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName(" الجنس ");
        }
        else {
            questionModel2.setQuestionName("Gender ");
        }
        questionModel2.setClickable( true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(7);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("  نوع بطاقة احصاء الجسور *");
        }
        else {
            questionModel2.setQuestionName("Father Bridge Card Type *");
        }
        // The bridge card type (ID 8) is the only clickable question on this screen that does not
        // call setEnabled. It keeps the default enabled state, which makes it the screen's main
        // input.
        questionModel2.setClickable(true);
        questionModel2.setQuesID(8);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("  رقم البطاقة");
        }
        else {
            questionModel2.setQuestionName("Bridge Card Number");
        }
        // The card number (ID 9) starts hidden, is not clickable and is not required. Its numeric
        // input type only matters once other code shows it.
        questionModel2.setClickable(false);
       questionModel2.setVisibility(false);
       questionModel2.setRequiredField(false);
        questionModel2.setQuesID(9);
        questionModel2.setInputType(InputType.TYPE_CLASS_NUMBER);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("تاريخ إصدار البطاقة");
        }
        else {
            questionModel2.setQuestionName("Bridge Card Issue Date");
        }
       // The card issue date (ID 10) also starts hidden and not required. Unlike the card number,
       // it stays clickable.
       questionModel2.setVisibility(false);
       questionModel2.setRequiredField(false);
        questionModel2.setClickable(true);
        questionModel2.setQuesID(10);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("نوع الجواز");
        }
        else {
            questionModel2.setQuestionName("Passport/Travel Document Type");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(11);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("رقم الجواز");
        }
        else {
            questionModel2.setQuestionName("ID Number ");
        }
        questionModel2.setClickable(false);
        questionModel2.setQuesID(12);
        questionModel2.setEnabled(false);
        questionModel2.setInputType(InputType.TYPE_CLASS_NUMBER);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("مكان الإصدار");
        }
        else {
            questionModel2.setQuestionName("Issue Place");
        }
       questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(13);
        // TYPE_NULL on a clickable, disabled row means the issue place is never typed in. It keeps
        // whatever value is supplied from outside.
        questionModel2.setInputType(InputType.TYPE_NULL);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("تاريخ الإصدار");
        }
        else {
            questionModel2.setQuestionName("Issue Date");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(14);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            questionModel2.setQuestionName("تاريخ الإنتهاء");
        }
        else {
            questionModel2.setQuestionName("Expiry Date");
        }
        questionModel2.setClickable(true);
        questionModel2.setEnabled(false);
        questionModel2.setQuesID(15);
        arrayList1.add(questionModel2);

        questionModel2 = new QuestionModel();
        // The last entry of the second screen, ID 16, has only an empty label. Like ID 5 on the
        // first screen, it sets no other flags.
        questionModel2.setQuestionName("");
        questionModel2.setQuesID(16);
        arrayList1.add(questionModel2);
        arrayList.add(arrayList1);
//        Set 3rd Screen
        ArrayList<QuestionModel> arrayList3 = new ArrayList<>();
        QuestionModel questionModel3;
        questionModel3 = new QuestionModel();
        questionModel3.setQuestionName("");
        questionModel3.setQuesID(18);
        arrayList3.add(questionModel3);
        questionModel3 = new QuestionModel();
        questionModel3.setQuestionName("");
        questionModel3.setQuesID(19);
        arrayList3.add(questionModel3);
        arrayList.add(arrayList3);
//        set Last Screen
        ArrayList<QuestionModel> arrayList4 = new ArrayList<>();
        QuestionModel questionModel4;
        questionModel4 = new QuestionModel();
        questionModel4.setQuestionName("");
        questionModel4.setQuesID(18);
        arrayList4.add(questionModel4);
        questionModel4 = new QuestionModel();
        questionModel4.setQuestionName("");
        questionModel4.setQuesID(19);
        arrayList4.add(questionModel4);
        arrayList.add(arrayList4);

        // The outer list has exactly four screens, so valid indexes are 0 to 3.
        return arrayList;

    }
}
