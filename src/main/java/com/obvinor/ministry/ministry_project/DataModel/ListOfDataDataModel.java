/*
 * Plain bean for one lookup row: eight String fields, each with a getter and setter that store and
 * return the value unchanged, with no checks between them.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import java.io.Serializable;

/**
 * One row of a lookup list (code with Arabic and English labels). Serializable, since whole lists
 * of rows travel to the picker screen as an Intent extra. Text fields default to "".
 */
public class ListOfDataDataModel implements Serializable {

    /**
     * The "" defaults mean a row whose setters were never called still returns non-null strings,
     * but passing null to a setter does store null.
     */
    String id = "";
    String code = "";
    String desc_ar = "";
    String desc_en = "";
    /**
     * restricted, language and the two show flags are free-form strings that this class gives no
     * meaning, so their values are whatever the list source and its readers agree on.
     */
    String restricted = "";
    String language = "";
    String showJopassFields = "";
    String showResidencyInfo = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc_ar() {
        return desc_ar;
    }

    public void setDesc_ar(String desc_ar) {
        this.desc_ar = desc_ar;
    }

    public String getDesc_en() {
        return desc_en;
    }

    public void setDesc_en(String desc_en) {
        this.desc_en = desc_en;
    }

    public String getRestricted() {
        return restricted;
    }

    public void setRestricted(String restricted) {
        this.restricted = restricted;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getShowJopassFields() {
        return showJopassFields;
    }

    public void setShowJopassFields(String showJopassFields) {
        this.showJopassFields = showJopassFields;
    }

    public String getShowResidencyInfo() {
        return showResidencyInfo;
    }

    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }
}
