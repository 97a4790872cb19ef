/*
 * Builds the question layout for a temporary-residence extension form as a list of three sections:
 * applicant details, passport and personal details, and an acknowledgment pair. Each section is a
 * list of QuestionModel rows. Every call creates fresh model objects and reads
 * AppUtil.isArabicLanguage() once for each labelled row to pick the Arabic or English label, so a
 * list built before a language switch keeps its old labels until initializeData runs again. Each
 * row is configured through setters for label, input type, enabled, clickable, required,
 * visibility and quesID, and any property a row does not set keeps QuestionModel's constructor
 * default. Section order and row order follow list order, while quesID is assigned separately and
 * does not follow position.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no state; its single static method is the whole interface and can be called any number of
 * times with independent results.
 */
public class ExtensionTemporaryResidenceDataClass {



    /**
     * Returns a new outer list of exactly three sections in fixed order: index 0 holds 6 applicant
     * rows, index 1 holds 19 passport rows and index 2 holds 2 acknowledgment rows. Because every
     * call builds new QuestionModel objects, changing a returned row (for example toggling its
     * visibility) does not carry into a later call.
     */
    public  static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();

        //applicant information
        ArrayList<QuestionModel> Applicant_information = new ArrayList<QuestionModel>();
        QuestionModel applicant_information = new QuestionModel();
        applicant_information = new QuestionModel();
        // The language check is repeated for every labelled row rather than stored once, so each
        // row follows whatever AppUtil reports at the moment that row is built.
        if (AppUtil.isArabicLanguage()) {
            applicant_information.setQuestionName("إسم مقدم الطلب");

        } else {
            applicant_information.setQuestionName("Full Name in English *");

        }
        applicant_information.setClickable(true);
        applicant_information.setEnabled(false);
        // Required status is carried by setRequiredField, not by the asterisk in the label text;
        // this first row is marked not required while still clickable and disabled.
        applicant_information.setRequiredField(false);
        applicant_information.setQuesID(0);
        Applicant_information.add(applicant_information);

        // Each block starts from a new QuestionModel, so no flag carries over from the previous
        // row; anything not set below falls back to the model's default.
        applicant_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            applicant_information.setQuestionName("بلد تقديم الطلب * ");

        } else {
            applicant_information.setQuestionName("Current nationality *");

        }
        // TYPE_CLASS_NUMBER selects the numeric input class for any text field built from this
        // row; the row is also disabled but clickable.
        applicant_information.setInputType(InputType.TYPE_CLASS_NUMBER);
        applicant_information.setEnabled(false);
        applicant_information.setRequiredField(true);
        applicant_information.setClickable(true);
        applicant_information.setQuesID(1);
        Applicant_information.add(applicant_information);


        applicant_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            applicant_information.setQuestionName("سبب التمديد * ");
        } else {
            applicant_information.setQuestionName("Reason for extension *");
        }
        applicant_information.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Unlike the two rows before it, this one is enabled as well as clickable and required.
        applicant_information.setEnabled(true);
        applicant_information.setClickable(true);
        applicant_information.setQuesID(2);
        applicant_information.setRequiredField(true);
        Applicant_information.add(applicant_information);

        applicant_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            applicant_information.setQuestionName("  نوع بطاقة احصاء الجسور *");

        } else {
            applicant_information.setQuestionName("Bridges statistics card type *");

        }
        applicant_information.setClickable(true);
        // Position and ID diverge from here. This row sits at index 3 of the section but carries
        // quesID 8, and the next row at index 4 carries quesID 3, so index-based and ID-based
        // access to this section reach different rows.
        applicant_information.setQuesID(8);
        Applicant_information.add(applicant_information);

        applicant_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            applicant_information.setQuestionName("الرقم التسلسلي/الشخصي *");

        } else {
            applicant_information.setQuestionName("Serial/Personal number *");

        }
        // Numeric, enabled and required, but set not clickable, the opposite of the rows above.
        applicant_information.setQuesID(3);
        applicant_information.setRequiredField(true);
        applicant_information.setClickable(false);
        applicant_information.setEnabled(true);
        applicant_information.setInputType(InputType.TYPE_CLASS_NUMBER);
        Applicant_information.add(applicant_information);

        applicant_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            applicant_information.setQuestionName("");

        } else {
            applicant_information.setQuestionName("");

        }
        // Only the ID distinguishes this last applicant row; its label is empty in both language
        // branches and every other property keeps the model's default.
        applicant_information.setQuesID(4);
        Applicant_information.add(applicant_information);


        // Added first, so the applicant section is always index 0 of the result.
        arrayList.add(Applicant_information);

        // Passport_information
        ArrayList<QuestionModel> Passport_information = new ArrayList<QuestionModel>();
        QuestionModel passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("الاسم الرباعي  ");

        } else {
            passport_information.setQuestionName("Nationality category *");

        }
        // Text input class, not clickable and disabled; no quesID below 0 is used, and this
        // section's IDs start again at 0, independent of the applicant section.
        passport_information.setClickable(false);
        passport_information.setInputType(InputType.TYPE_CLASS_TEXT);
        passport_information.setEnabled(false);
        passport_information.setQuesID(0);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("فئة الجنسية ");

        } else {
            passport_information.setQuestionName("Full Name in English *");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(false);
        passport_information.setQuesID(1);
        // Starts hidden. Visibility is a per-row flag, so showing this row later means changing
        // this model object, not the section list.
        passport_information.setVisibility(false);
        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("الجنسية الحالية");

        } else {
            passport_information.setQuestionName("Original Nationality *");

        }
        passport_information.setQuesID(2);
        passport_information.setClickable(true);
        passport_information.setVisibility(false);
        passport_information.setEnabled(false);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("مكان الولادة");

        } else {
            passport_information.setQuestionName("Place of birth");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(false);
        passport_information.setQuesID(3);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("تاريخ الولادة");

        } else {
            passport_information.setQuestionName("Date of birth");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(false);
        passport_information.setQuesID(4);
        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName(" الحالة الإجتماعية");

        } else {
            passport_information.setQuestionName("Marital status");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(false);
        passport_information.setQuesID(5);
        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("  اسم الام ");

        } else {
            passport_information.setQuestionName("Mother's name");

        }
        // Like the first passport row, this one takes plain text input but is neither clickable
        // nor enabled.
        passport_information.setInputType(InputType.TYPE_CLASS_TEXT);
        passport_information.setClickable(false);
        passport_information.setEnabled(false);
        passport_information.setQuesID(6);
        Passport_information.add(passport_information);
        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName(" الجنس ");
        } else {
            passport_information.setQuestionName("Gender *");
        }
        passport_information.setClickable(true);
        passport_information.setEnabled(false);
        // Visibility is set true explicitly here, whereas most rows leave it at the model default.
        passport_information.setVisibility(true);
        passport_information.setQuesID(7);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName(" رقم بطاقة إحصاء الجسور");

        } else {
            passport_information.setQuestionName("Bridges statistics card number");

        }
        passport_information.setClickable(false);
        // The card-number and card-date rows (IDs 9 and 10) both start hidden and not required.
        passport_information.setVisibility(false);
        passport_information.setRequiredField(false);
        passport_information.setQuesID(9);
        passport_information.setInputType(InputType.TYPE_CLASS_NUMBER);

        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("تاريخ بطاقة إحصاء الجسور");

        } else {
            passport_information.setQuestionName("Bridges statistics card date");

        }
        passport_information.setVisibility(false);
        passport_information.setRequiredField(false);
        passport_information.setClickable(true);
        passport_information.setQuesID(10);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName(" مدة التمديد *");

        } else {
            passport_information.setQuestionName("Extension period *");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(true);
        passport_information.setVisibility(true);
        passport_information.setRequiredField(true);
        // quesID 8 also appears in the applicant section, so an ID identifies a row only together
        // with its section index. Within this section the IDs run 7, 9, 10, then 8, so row order
        // and ID order differ.
        passport_information.setQuesID(8);
        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("نوع الجواز");

        } else {
            passport_information.setQuestionName("Passport type");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(true);
        passport_information.setQuesID(11);
        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("رقم الجواز");

        } else {
            passport_information.setQuestionName("Passport number");

        }
        passport_information.setClickable(false);
        // Not clickable but enabled with numeric input, the same combination as the applicant
        // serial-number row.
        passport_information.setQuesID(12);
        passport_information.setEnabled(true);
        passport_information.setInputType(InputType.TYPE_CLASS_NUMBER);
        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("مكان الإصدار");

        } else {
            passport_information.setQuestionName("Document Issue Country *");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(true);
        passport_information.setQuesID(13);
        // TYPE_NULL sets no input class, unlike the numeric and text rows around it.
        passport_information.setInputType(InputType.TYPE_NULL);


        Passport_information.add(passport_information);


        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("تاريخ الإصدار");

        } else {
            passport_information.setQuestionName("Document Issue Country *");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(true);
        passport_information.setQuesID(14);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("تاريخ الإنتهاء");

        } else {
            passport_information.setQuestionName("Document Issue Country *");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(true);
        passport_information.setQuesID(15);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        if (AppUtil.isArabicLanguage()) {
            passport_information.setQuestionName("معلومات جواز السفر الاردني");

        } else {
            passport_information.setQuestionName("Document Issue Country *");

        }
        passport_information.setClickable(true);
        passport_information.setEnabled(true);
        // Hidden at build time and given ID 29, well outside the 0 to 16 run of its neighbours, so
        // the IDs in this section are not contiguous.
        passport_information.setVisibility(false);
        passport_information.setQuesID(29);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        passport_information.setQuestionName("");
        // The last two passport rows carry only an ID (101 and 16) and an empty label; all their
        // flags stay at the defaults.
        passport_information.setQuesID(101);
        Passport_information.add(passport_information);

        passport_information = new QuestionModel();
        passport_information.setQuestionName("");
        passport_information.setQuesID(16);
        Passport_information.add(passport_information);

        // Second section added, so it is index 1 of the result.
        arrayList.add(Passport_information);

        //acknowledgment

        ArrayList<QuestionModel> Acknowledgment = new ArrayList<QuestionModel>();
        QuestionModel acknowledgment = new QuestionModel();
        // The acknowledgment rows use no language branch at all: both labels are empty regardless
        // of AppUtil, and only IDs 18 and 19 tell them apart.
        acknowledgment.setQuestionName("");
        acknowledgment.setQuesID(18);
        Acknowledgment.add(acknowledgment);

        acknowledgment = new QuestionModel();
        acknowledgment.setQuestionName("");
        acknowledgment.setQuesID(19);
        Acknowledgment.add(acknowledgment);

        // Last section added, so it is index 2 and the outer list ends with exactly three entries.
        arrayList.add(Acknowledgment);


        return arrayList;
    }
}
