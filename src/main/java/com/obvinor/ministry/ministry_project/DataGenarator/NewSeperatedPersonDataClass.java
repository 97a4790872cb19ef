/*
 * Builds the question list for a separated-person form: five QuestionModel entries in one inner
 * list, wrapped in an outer list like the other data generators. Each label except the last is
 * chosen by isArabicEnglishLanguage. Every entry is set clickable, and none gets an ID, so callers
 * tell items apart only by index.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

import static com.obvinor.ministry.ministry_project.Classes.AppUtil.isArabicEnglishLanguage;

public class NewSeperatedPersonDataClass {
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<ArrayList<QuestionModel>>();
        QuestionModel questionModel;
        ArrayList<QuestionModel> list = new ArrayList<QuestionModel>();

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الاسم الرباعي *");
        } else {
            questionModel.setQuestionName("Full Name *");
        }
        questionModel.setClickable(true);
        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الرقم الشخصي للأجانب *");
        } else {
            questionModel.setQuestionName("Foreign ID *");
        }
        questionModel.setClickable(true);
        // The Foreign ID and residency-number entries ask for numeric input while also being
        // clickable, unlike the typed fields in IVIRDataClass and NewAttendantDataClass, which are
        // set non-clickable.
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("رقم اذن الاقامة المراد الفصل عنه *");
        } else {
            questionModel.setQuestionName("Number of residency *");
        }
        questionModel.setClickable(true);
        questionModel.setInputType(InputType.TYPE_CLASS_NUMBER);

        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ انتهاء اذن الاقامة * ");
        } else {
            questionModel.setQuestionName("Residency Expiry Date *");
        }
        // The expiry-date entry sets no input type, so it keeps the QuestionModel default.
        questionModel.setClickable(true);
        list.add(questionModel);


        questionModel = new QuestionModel();
        // The label is a single space in both languages, as in the last entry of
        // NewAttendantDataClass, but here the entry is clickable.
        questionModel.setQuestionName(" ");
        questionModel.setClickable(true);
        list.add(questionModel);

        // Only one inner list is added, so 0 is the only valid index into the outer list.
        arrayList.add(list);
        return arrayList;
    }
}
