/*
 * Describes one entry in an Application's children list. It holds only text fields with
 * empty-string defaults, read and written through Jackson-annotated accessors.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Child implements Serializable{
    private String ID="";
    private String ForeignID="";
    private String FullName="";
    private String IsSelected="";
    private String DataOfBirth="";
    private String ClassID="";
    private String ClassAr="";
    private String ClassEn="";

    /**
     * The JSON keys Id, ForeignId and ClassId differ in case from the fields ID, ForeignID and
     * ClassID. Matching uses the annotated key, so input must use the mixed-case form for these
     * fields to be filled.
     */
    @JsonProperty("Id")
    public String getID() {
        return ID;
    }

    @JsonProperty("Id")
    public void setID(String ID) {
        this.ID = ID;
    }

    @JsonProperty("ForeignId")
    public String getForeignID() {
        return ForeignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        ForeignID = foreignID;
    }

    @JsonProperty("FullName")
    public String getFullName() {
        return FullName;
    }

    @JsonProperty("FullName")
    public void setFullName(String fullName) {
        FullName = fullName;
    }

    /**
     * IsSelected is held as a string, not a boolean, and is stored without conversion.
     */
    @JsonProperty("IsSelected")
    public String getIsSelected() {
        return IsSelected;
    }

    @JsonProperty("IsSelected")
    public void setIsSelected(String isSelected) {
        IsSelected = isSelected;
    }

    /**
     * The key is DataOfBirth, spelled the same as the field. Its value is kept as unparsed text,
     * so no date format is enforced.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return DataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        DataOfBirth = dataOfBirth;
    }

    @JsonProperty("ClassId")
    public String getClassID() {
        return ClassID;
    }

    @JsonProperty("ClassId")
    public void setClassID(String classID) {
        ClassID = classID;
    }

    @JsonProperty("ClassAr")
    public String getClassAr() {
        return ClassAr;
    }

    @JsonProperty("ClassAr")
    public void setClassAr(String classAr) {
        ClassAr = classAr;
    }

    @JsonProperty("ClassEn")
    public String getClassEn() {
        return ClassEn;
    }

    @JsonProperty("ClassEn")
    public void setClassEn(String classEn) {
        ClassEn = classEn;
    }
}
