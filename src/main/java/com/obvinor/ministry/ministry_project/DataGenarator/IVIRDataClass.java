/*
 * Builds the question list for a visa application form and returns it as one inner list of
 * QuestionModel entries inside an outer list. Each entry gets an Arabic or English label, chosen
 * by calling isArabicEnglishLanguage again for every item. The language in effect while
 * initializeData runs therefore fixes every label in the result. Entries also carry a numeric
 * question ID and flags for clickability, enabled state and visibility, and typed fields get an
 * Android InputType. Nothing is cached, so each call builds new objects that the caller may change
 * freely.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

import static com.obvinor.ministry.ministry_project.Classes.AppUtil.isArabicEnglishLanguage;

public class IVIRDataClass {
    /**
     * Returns an outer list holding one inner list of 24 items. List position and question ID are
     * separate keys because the IDs do not follow list order: ID 17 sits at index 8, between IDs 6
     * and 7, and ID 11 comes before ID 10.
     */
    public  static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<ArrayList<QuestionModel>>();

        ArrayList<QuestionModel> list =new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();

        // One variable is reused for every item. Each block assigns a new QuestionModel before
        // calling setters, so later setters never change items already added to the list.
        QuestionModel item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("نوع التأشيرة * ");
        }else{
            item.setQuestionName("Visa Type *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        // Each item's ID is set by hand; 505 here and 1212 further down lie outside the run 0 to
        // 17 that the form fields in between use.
        item.setQuesID(505);
        item.setVisibility(true);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("فئة الجنسية *");
        }else{
            item.setQuestionName("Nationality Category *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(0);
        // Visibility and enabled state are separate flags: this item starts hidden but is still
        // enabled and clickable.
        item.setVisibility(false);
        list.add(item);



        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("الجنسية الحالية *");
        }else{
            item.setQuestionName("Current Nationality *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setVisibility(false);
        item.setQuesID(1);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("الإسم  حسب  جواز السفر *");
        }else{
            item.setQuestionName("Name according to the passport *");
        }

        // Each non-clickable item in this list sets an InputType, while the clickable ones set
        // none and keep whatever QuestionModel holds by default.
        item.setClickable(false);
        item.setInputType(InputType.TYPE_CLASS_TEXT);
        item.setEnabled(true);
        item.setQuesID(2);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("مكان الولادة *");
        }else{
            item.setQuestionName("Place of Birth *");
        }

        item.setClickable(true);
        // Place of Birth starts both hidden and disabled, unlike the two hidden items above it,
        // which stay enabled; Gender below is set up the same way.
        item.setEnabled(false);
        item.setVisibility(false);
        item.setQuesID(3);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("تاريخ الولادة *");
        }else{
            item.setQuestionName("Date of Birth *");
        }

        // Items that never call setVisibility, such as this one, keep the QuestionModel default
        // for that flag.
        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(4);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName(" الجنس ");
        }else{
            item.setQuestionName("Gender *");
        }

        item.setClickable(true);
        item.setEnabled(false);
        item.setVisibility(false);
        item.setQuesID(5);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("رقم الجواز /الوثيقة *");
        }else{
            item.setQuestionName("Passport Number *");
        }

        item.setClickable(false);
        item.setQuesID(6);
        item.setEnabled(true);
        item.setInputType(InputType.TYPE_CLASS_TEXT);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("تاريخ إنتهاء الجواز *");
        }else{
            item.setQuestionName("Passport Expiry Date *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        // ID 17 is placed here in list order, so any code that walks the list by index reaches it
        // before IDs 7 to 16.
        item.setQuesID(17);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("بلد القدوم * ");
        }else{
            item.setQuestionName("Country of arrival *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        // Country of arrival, Residency Expiration Date and Country of residence all start hidden
        // but stay enabled, so whatever shows them later only has to change visibility.
        item.setVisibility(false);
        item.setQuesID(7);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("تاريخ إنتهاء الإقامة *");
        }else{
            item.setQuestionName("Residency Expiration Date *");
        }

        item.setClickable(true);
        item.setVisibility(false);
        item.setEnabled(true);
        item.setQuesID(8);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("بلد الإقامة * ");
        }else{
            item.setQuestionName("Country of residence *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setVisibility(false);
        item.setQuesID(9);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("مدة التأشيرة * ");
        }else{
            item.setQuestionName("Visa Period *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        // Visa Period (ID 11) is added before Visa Purpose (ID 10), so index order and ID order
        // differ here as well.
        item.setQuesID(11);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("الغاية من التأشيرة * ");
        }else{
            item.setQuestionName("Visa Purpose*");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(10);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("هل تمتلك تذكرة عودة ؟ * ");
        }else{
            item.setQuestionName("Do You Have a Return Ticket? *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        // This question has ID 1212 and the one after it has ID 12, so they are two separate IDs.
        item.setQuesID(1212);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("هل تمتلك تذكرة موحدة ؟ * ");
        }else{
            item.setQuestionName("Do You Have Jordan Pass? *");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(12);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("رقم التذكرة الموحدة * ");
        }else{
            item.setQuestionName("Jordan Pass Number *");
        }

        item.setClickable(false);
        item.setQuesID(13);
        item.setEnabled(true);
        item.setInputType(InputType.TYPE_CLASS_TEXT);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            // Both branches assign the same label, so the language check has no effect on this
            // item; the same holds for the items with IDs 300, 200 and 22 further down.
            item.setQuestionName("");
        }else{
            item.setQuestionName("");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(100);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("البريد الإلكتروني * ");
        }else{
            item.setQuestionName("Email  *");
        }

        item.setClickable(false);
        item.setQuesID(14);
        item.setEnabled(true);
        // The two constants are OR-ed into a single int, so the field carries the no-suggestions
        // flag and the email-address variation together; Confirm Email below uses the same value.
        item.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("تأكيد البريد الإلكتروني * ");
        }else{
            item.setQuestionName("Confirm Email *");
        }

        item.setClickable(false);
        item.setQuesID(15);
        item.setEnabled(true);
        item.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("رقم الموبايل * ");
        }else{
            item.setQuestionName("Mobile Number *");
        }

        item.setClickable(false);
        item.setQuesID(16);
        item.setEnabled(true);
        // TYPE_CLASS_NUMBER asks for numeric input on the mobile field, unlike the text class used
        // for name, passport and pass numbers.
        item.setInputType(InputType.TYPE_CLASS_NUMBER);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("");
        }else{
            item.setQuestionName("");
        }

        item.setClickable(true);
        item.setEnabled(true);
        // ID 300 starts hidden, while IDs 200 and 22 after it set no visibility and keep the
        // default.
        item.setVisibility(false);
        item.setQuesID(300);
        list.add(item);

        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("");
        }else{
            item.setQuestionName("");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(200);
        list.add(item);


        item = new QuestionModel();
        if (isArabicEnglishLanguage()){
            item.setQuestionName("");
        }else{
            item.setQuestionName("");
        }

        item.setClickable(true);
        item.setEnabled(true);
        item.setQuesID(22);
        list.add(item);


        // Only this one inner list is added, so 0 is the only valid index into the outer list.
        arrayList.add(list);
        return arrayList;
    }
}
