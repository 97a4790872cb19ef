/*
 * Builds the question lists for the brother and wife forms, in four sizes. The full list has ten
 * questions and the shortest has two. Each method creates fresh QuestionModel objects and picks
 * Arabic or English label text by calling AppUtil.isArabicEnglishLanguage() once per question. It
 * puts all of a method's questions into one inner list, which is wrapped in an outer list. Callers
 * therefore always get a single screen, and the labels match the language setting at the time of
 * the call. Every method ends its screen with a non-clickable question whose label is a single
 * space and whose ID is 5.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds only static factory methods and no state, so each call returns new, independent lists that
 * the caller may change freely.
 */
public class BrotherWifeDataClass {

    /**
     * Builds the ten-question screen in display order, with IDs 0, 3, 2, 6, 66, 7, 8, 9, 4, 5. A
     * question's ID is therefore not its position: "Place of Birth" sits at index 1 with ID 3, and
     * "Date of Birth" sits at index 2 with ID 2.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();
        ArrayList<QuestionModel> arrayList0 = new ArrayList<>();
        QuestionModel questionModel1 = new QuestionModel();
        QuestionModel questionModel2;
        QuestionModel questionModel3;
        QuestionModel questionModel4;
        QuestionModel questionModel5;
        QuestionModel questionModel6;
        QuestionModel questionModel7;
        QuestionModel questionModel8;
        QuestionModel questionModel9;
        QuestionModel questionModel14;
        // The language check runs again for every question instead of once per method. Whichever
        // branch runs sets the only label the question gets, so a screen built in one language
        // never holds the other language's text.
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel1.setQuestionName("الاسم الرباعي *");
        }else {
            questionModel1.setQuestionName("Full Name ");
        }
        questionModel1.setClickable( true);
        // Code that looks up answers should match on this ID rather than on the list index,
        // because the order of the list and the numbering of the IDs differ.
        questionModel1.setQuesID(0);
        questionModel1.setRequiredField(true);
        arrayList0.add(questionModel1);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel2.setQuestionName("مكان الولادة * ");
        }else {
            questionModel2.setQuestionName("Place of Birth *");
        }
        questionModel2.setClickable( true);
        questionModel2.setRequiredField (true);
        questionModel2.setQuesID(3);
        arrayList0.add(questionModel2);

        questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel3.setQuestionName("تاريخ الولادة *");
        }else {
            questionModel3.setQuestionName("Date of Birth *");
        }
        questionModel3.setQuesID(2);
        questionModel3.setRequiredField (true);
        questionModel3.setClickable(true);
        arrayList0.add(questionModel3);

        questionModel4 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel4.setQuestionName("المهنة *");
        }else {
            questionModel4.setQuestionName("Occupation *");
        }
        questionModel4.setRequiredField (true);
        questionModel4.setQuesID(6);
        questionModel4.setClickable(true);
        arrayList0.add(questionModel4);

        // "Occupation - Other" gets ID 66 and is the only question here that is both required and
        // not clickable. It is placed right after the occupation question, which has ID 6.
        questionModel14 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel14.setQuestionName("المهنة - اخرى *");
        }else {
            questionModel14.setQuestionName("Occupation - Other *");
        }
        questionModel14.setRequiredField(true);
        questionModel14.setQuesID(66);
        questionModel14.setClickable(false);
        arrayList0.add(questionModel14);

        questionModel5 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel5.setQuestionName("مكان الإقامة *");
        }else {
            questionModel5.setQuestionName("Residency Country *");
        }
        questionModel5.setQuesID(7);
        questionModel5.setRequiredField (true);
        questionModel5.setClickable(true);
        arrayList0.add(questionModel5);

        questionModel6 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel6.setQuestionName("اسم الزوج /الزوجة ");
        }else {
            questionModel6.setQuestionName("Spouse Name *");
        }
        // The spouse question never calls setRequiredField. Whatever QuestionModel uses by default
        // applies, unlike its neighbours, which set the flag to true.
        questionModel6.setClickable(false);
        questionModel6.setQuesID(8);
        arrayList0.add(questionModel6);

        questionModel7 = new QuestionModel();
        questionModel7.setRequiredField (true);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel7.setQuestionName("اسم الأم *");
        }else {
            questionModel7.setQuestionName("Mother Name *");
        }
        questionModel7.setClickable(false);
        questionModel7.setQuesID(9);
        arrayList0.add(questionModel7);

        questionModel8 = new QuestionModel();
        questionModel8.setRequiredField (true);
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel8.setQuestionName("درجة القرابة * ");
        }else {
            questionModel8.setQuestionName("Relation *");
        }
        questionModel8.setClickable(true);
        questionModel8.setQuesID(4);
        arrayList0.add(questionModel8);

        // This closing entry has a one-space label and is not clickable. All four methods append
        // such an entry with ID 5 as the last item of their screen.
        questionModel9 = new QuestionModel();
        questionModel9.setQuestionName(" ");
        questionModel9.setClickable(false);
        questionModel9.setQuesID(5);
        arrayList0.add(questionModel9);

        // The outer list holds exactly one inner list here, so index 0 is the only screen.
        arrayList.add(arrayList0);

        return arrayList;
    }

    /**
     * Builds the four-question version with IDs 0, 3, 2, 5. Unlike initializeData, no question
     * here calls setRequiredField, so every required flag keeps its default.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData2() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();
        ArrayList<QuestionModel> arrayList0 = new ArrayList<>();
        QuestionModel questionModel1 = new QuestionModel();
        QuestionModel questionModel2;
        QuestionModel questionModel3;
        QuestionModel questionModel5;
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel1.setQuestionName("الاسم الرباعي *");
        }else {
            questionModel1.setQuestionName("Full Name ");
        }
        questionModel1.setClickable( true);
        questionModel1.setQuesID(0);
        arrayList0.add(questionModel1);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel2.setQuestionName("مكان الولادة * ");
        }else {
            questionModel2.setQuestionName("Place of Birth *");
        }
        questionModel2.setClickable( true);
        questionModel2.setQuesID(3);
        arrayList0.add(questionModel2);

        questionModel3 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel3.setQuestionName("تاريخ الولادة *");
        }else {
            questionModel3.setQuestionName("Date of Birth *");
        }
        questionModel3.setQuesID(2);
        questionModel3.setClickable(true);
        arrayList0.add(questionModel3);

        questionModel5 = new QuestionModel();
        questionModel5.setQuestionName(" ");
        questionModel5.setClickable(false);
        questionModel5.setQuesID(5);
        arrayList0.add(questionModel5);

        arrayList.add(arrayList0);

        return arrayList;
    }

    /**
     * Builds the three-question version with name (ID 0), date of birth (ID 2) and the closing
     * entry (ID 5). Place of birth is left out.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData3() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();
        ArrayList<QuestionModel> arrayList0 = new ArrayList<>();
        QuestionModel questionModel1 = new QuestionModel();
        QuestionModel questionModel2;
        QuestionModel questionModel3;
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel1.setQuestionName("الاسم الرباعي *");
        }else {
            questionModel1.setQuestionName("Full Name ");
        }
        questionModel1.setClickable( true);
        questionModel1.setQuesID(0);
        arrayList0.add(questionModel1);

        questionModel2 = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionModel2.setQuestionName("تاريخ الولادة *");
        }else {
            questionModel2.setQuestionName("Date of Birth *");
        }
        questionModel2.setQuesID(2);
        questionModel2.setClickable(true);
        arrayList0.add(questionModel2);

        questionModel3 = new QuestionModel();
        questionModel3.setQuestionName(" ");
        questionModel3.setClickable(false);
        questionModel3.setQuesID(5);
        arrayList0.add(questionModel3);

        arrayList.add(arrayList0);

        return arrayList;
    }

    /**
     * Builds the smallest version: only the name question with ID 0 and the closing one-space
     * entry with ID 5.
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData4() {
        ArrayList<ArrayList<QuestionModel>> arrayList = new ArrayList<>();
        ArrayList<QuestionModel> arrayList0 = new ArrayList<>();
        QuestionModel questionModel1 = new QuestionModel();
        QuestionModel questionModel2;
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel1.setQuestionName("الاسم الرباعي *");
        }else {
            questionModel1.setQuestionName("Full Name ");
        }
        questionModel1.setClickable( true);
        questionModel1.setQuesID(0);
        arrayList0.add(questionModel1);

        questionModel2 = new QuestionModel();
        questionModel2.setQuestionName(" ");
        questionModel2.setClickable(false);
        questionModel2.setQuesID(5);
        arrayList0.add(questionModel2);
        arrayList.add(arrayList0);
        return arrayList;
    }

}
