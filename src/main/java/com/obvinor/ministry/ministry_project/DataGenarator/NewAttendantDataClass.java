/*
 * Builds the question list for adding an attendant: one inner list of seven QuestionModel entries
 * inside an outer list, matching the shape the other generators return. Most labels are chosen by
 * isArabicEnglishLanguage. Apart from a few click, visibility and input-type flags, the entries
 * keep QuestionModel's defaults, and no question IDs are set, so list position is the only way to
 * tell items apart.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

import static com.obvinor.ministry.ministry_project.Classes.AppUtil.isArabicEnglishLanguage;

public class NewAttendantDataClass {
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<ArrayList<QuestionModel>>();
        // Declared without a value and then given a new object before each add, so every list slot
        // holds its own instance.
        QuestionModel questionModel;
        ArrayList<QuestionModel> list = new ArrayList<QuestionModel>();


        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الاسم الرباعي ");
        } else {
            questionModel.setQuestionName("Full Name ");
        }
        questionModel.setClickable(true);
        list.add(questionModel);

        // The first two entries share the Full Name label. The first is clickable and has no input
        // type, while the second is not clickable and takes text input.
        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الاسم الرباعي ");
        } else {
            questionModel.setQuestionName("Full Name ");
        }
        questionModel.setClickable(false);
        questionModel.setInputType(InputType.TYPE_CLASS_TEXT);
        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("الجنس *");
        } else {
            questionModel.setQuestionName("Gender *");
        }
        questionModel.setClickable(true);
        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("تاريخ الولادة *");
        } else {
            questionModel.setQuestionName("Date of Birth *");
        }
        questionModel.setClickable(true);
        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("مكان الولادة * ");
        } else {
            questionModel.setQuestionName("Place of Birth *");
        }
        questionModel.setClickable(true);
        // Place of Birth is the only entry in this list that sets visibility; it starts hidden.
        questionModel.setVisibility(false);
        list.add(questionModel);

        questionModel = new QuestionModel();
        if (isArabicEnglishLanguage()) {
            questionModel.setQuestionName("درجة القرابة * ");
        } else {
            questionModel.setQuestionName("Relation *");
        }
        questionModel.setClickable(true);
        list.add(questionModel);

        questionModel = new QuestionModel();
        // The last entry's label is a single space and is not checked against the language, so it
        // is the same in Arabic and English.
        questionModel.setQuestionName(" ");
        questionModel.setClickable(false);
        list.add(questionModel);

        // Only one inner list is added, so callers index the outer list at 0.
        arrayList.add(list);
        return arrayList;
    }
}
