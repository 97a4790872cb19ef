/*
 * Mutable state for one collapsible section of a form: its header, its list of questions, and
 * three display flags that callers flip as the form changes.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import java.util.ArrayList;

/**
 * One expandable section of a form: a header and its questions. A new section is visible and
 * enabled, with the normal icon.
 */
public class ExpandapleQuestionModel {

    String headerName;
    /**
     * Starts as an empty list, never null, so questions can be added at once. setQuestionArrList
     * stores the given list itself, so later changes to that list show here.
     */
    ArrayList<QuestionModel> questionArrList = new ArrayList<>();
    /**
     * false keeps the normal icon; true selects the other one.
     */
    boolean changeICon = false;
    boolean enable = true;
    boolean visibility = true;

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public ArrayList<QuestionModel> getQuestionArrList() {
        return questionArrList;
    }

    public void setQuestionArrList(ArrayList<QuestionModel> questionArrList) {
        this.questionArrList = questionArrList;
    }

    public boolean isChangeICon() {
        return changeICon;
    }

    public void setChangeICon(boolean changeICon) {
        this.changeICon = changeICon;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
