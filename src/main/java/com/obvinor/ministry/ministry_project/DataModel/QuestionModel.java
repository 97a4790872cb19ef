/*
 * Holds display and validation state for a form row with three question-name slots: a primary one,
 * a "Two" one and a "TwoQuestion" one, each with its own visibility and clickability flags.
 * Further flags cover enabling and requiring the mother-name and mother-nationality inputs, a
 * delete mark, a header-title toggle, an id and an int enable flag. The class only stores values:
 * every accessor reads or writes one field with no checks. Any rules that link the flags to each
 * other are enforced only by code outside this class.
 */
package com.obvinor.ministry.ministry_project.DataModel;

public class QuestionModel {
    /**
     * The three names have no initializer and stay null until set, unlike the flags below.
     */
    private String questionName ;
    private String questionNameTwo;
    private String questionNameTwoQuestion;
    /**
     * Both input types start at 0 until their setters run; this class gives the int values no
     * meaning.
     */
    int inputType;
    int inputTypeTwoQuestion;
    /**
     * Each primitive boolean flag starts true except markAsDelete, so a new row is visible,
     * clickable, enabled and required by default.
     */
    private boolean clickable = true;
    private boolean clickableTwo = true;
    /**
     * A boxed Boolean starting false, so unlike the primitive flags it can hold null if null is
     * passed to its setter.
     */
    Boolean showHideHeaderTitle  = false;
    private boolean enabled  =true;
    /**
     * Fields without the private modifier, such as this one, can also be read or written directly
     * by classes in the same package.
     */
    boolean visibility = true;
    boolean visibilityTwo = true;
    boolean enableTwo = true;
    boolean visibilityTwoQuestion = true;
    boolean requiredFieldTwoQuestion = true;
    private boolean clickableTwoQuestion = true;
    boolean requiredField = true;
    boolean markAsDelete = false;
    /**
     * Starts at 0 until setQuesID runs.
     */
    int QuesID;
    private boolean weCanInserData = true;
    private boolean motherNameEnabled = true;
    private boolean motherNationalityEnabled = true;
    boolean requiredFieldMotherName=true;
    boolean requiredFieldMotherNationality=true;
    /**
     * Starts at -1 rather than 0, so a fresh instance reports -1 from getEnableFlag until
     * setEnableFlag is called.
     */
    int enableFlag=-1;

    /**
     * Mother-name and mother-nationality each have a separate required flag and enabled flag, so
     * an input can be enabled but not required, or the reverse.
     */
    public boolean isRequiredFieldMotherName() {
        return requiredFieldMotherName;
    }

    public void setRequiredFieldMotherName(boolean requiredFieldMotherName) {
        this.requiredFieldMotherName = requiredFieldMotherName;
    }

    public boolean isRequiredFieldMotherNationality() {
        return requiredFieldMotherNationality;
    }

    public void setRequiredFieldMotherNationality(boolean requiredFieldMotherNationality) {
        this.requiredFieldMotherNationality = requiredFieldMotherNationality;
    }

    public boolean isMotherNameEnabled() {
        return motherNameEnabled;
    }

    public void setMotherNameEnabled(boolean motherNameEnabled) {
        this.motherNameEnabled = motherNameEnabled;
    }

    public boolean isMotherNationalityEnabled() {
        return motherNationalityEnabled;
    }

    public void setMotherNationalityEnabled(boolean motherNationalityEnabled) {
        this.motherNationalityEnabled = motherNationalityEnabled;
    }


    public int getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Accessors for the primary question name, which is null on a new instance.
     */
    public String getQuestionName() { return questionName; }

    public void setQuestionName(String questionName) { this.questionName = questionName; }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }


    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public boolean isRequiredField() {
        return requiredField;
    }

    public void setRequiredField(boolean requiredField) {
        this.requiredField = requiredField;
    }

    public boolean isMarkAsDelete() {
        return markAsDelete;
    }

    public void setMarkAsDelete(boolean markAsDelete) {
        this.markAsDelete = markAsDelete;
    }

    public int getQuesID() {
        return QuesID;
    }

    public void setQuesID(int quesID) {
        QuesID = quesID;
    }


    public boolean isWeCanInserData() {
        return weCanInserData;
    }

    public void setWeCanInserData(boolean weCanInserData) {
        this.weCanInserData = weCanInserData;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the boxed value as stored; if null was set, unboxing the result in a condition
     * throws NullPointerException.
     */
    public Boolean getShowHideHeaderTitle() {
        return showHideHeaderTitle;
    }

    public void setShowHideHeaderTitle(Boolean showHideHeaderTitle) {
        this.showHideHeaderTitle = showHideHeaderTitle;
    }

    /**
     * The "Two" entry has a name, clickable, visible and enable flags but no input type or
     * required flag of its own.
     */
    public String getQuestionNameTwo() {
        return questionNameTwo;
    }

    public void setQuestionNameTwo(String questionNameTwo) {
        this.questionNameTwo = questionNameTwo;
    }

    public boolean isClickableTwo() {
        return clickableTwo;
    }

    public void setClickableTwo(boolean clickableTwo) {
        this.clickableTwo = clickableTwo;
    }

    public boolean isVisibilityTwo() {
        return visibilityTwo;
    }

    public void setVisibilityTwo(boolean visibilityTwo) {
        this.visibilityTwo = visibilityTwo;
    }

    public boolean isEnableTwo() {
        return enableTwo;
    }

    public void setEnableTwo(boolean enableTwo) {
        this.enableTwo = enableTwo;
    }

    /**
     * Unlike "Two", the "TwoQuestion" entry has an input type and a required flag but no enable
     * flag.
     */
    public int getInputTypeTwoQuestion() {
        return inputTypeTwoQuestion;
    }

    public void setInputTypeTwoQuestion(int inputTypeTwoQuestion) {
        this.inputTypeTwoQuestion = inputTypeTwoQuestion;
    }

    public boolean isVisibilityTwoQuestion() {
        return visibilityTwoQuestion;
    }

    public void setVisibilityTwoQuestion(boolean visibilityTwoQuestion) {
        this.visibilityTwoQuestion = visibilityTwoQuestion;
    }

    public boolean isRequiredFieldTwoQuestion() {
        return requiredFieldTwoQuestion;
    }

    public void setRequiredFieldTwoQuestion(boolean requiredFieldTwoQuestion) {
        this.requiredFieldTwoQuestion = requiredFieldTwoQuestion;
    }

    public boolean isClickableTwoQuestion() {
        return clickableTwoQuestion;
    }

    public void setClickableTwoQuestion(boolean clickableTwoQuestion) {
        this.clickableTwoQuestion = clickableTwoQuestion;
    }

    public String getQuestionNameTwoQuestion() {
        return questionNameTwoQuestion;
    }

    public void setQuestionNameTwoQuestion(String questionNameTwoQuestion) {
        this.questionNameTwoQuestion = questionNameTwoQuestion;
    }
}
