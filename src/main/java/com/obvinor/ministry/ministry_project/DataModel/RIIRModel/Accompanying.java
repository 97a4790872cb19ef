/*
 * Bean for one accompanying person, bound by Jackson: each server key is named on both the getter
 * and the setter, so the capitalised keys are read and written as sent. All fields are Strings and
 * start null, so a key missing from the reply leaves its field null, and the object stays
 * Serializable only while any new field is Serializable too.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An accompanying person (RIIR applicants, AnnualGreen "PalestineChildren"). The id arrives as "Id"
 * or "id". relation and the gender labels are filled by the screens, not by the server.
 */
public class Accompanying implements Serializable {
    private String ID;
    private String firstName;
    private String fatherName;
    private String gandName;
    private String familyName;
    private String fullName;
    private String birthDate;
    private String genderCode;
    private String genderAr;
    private String genderEn;
    private String relation;
    private String relationCode;
    private String relationAr;
    private String relationEn;

    @JsonProperty("Id")
    public String getID() { return ID; }
    /**
     * The alias adds "id" as a second key for reading only; the getter writes the value back under
     * "Id" alone, and if a reply held both keys the later one would win.
     */
    @JsonProperty("Id")
    @JsonAlias("id")
    public void setID(String value) { this.ID = value; }

    @JsonProperty("FirstName")
    public String getFirstName() { return firstName; }
    @JsonProperty("FirstName")
    public void setFirstName(String value) { this.firstName = value; }

    @JsonProperty("FatherName")
    public String getFatherName() { return fatherName; }
    @JsonProperty("FatherName")
    public void setFatherName(String value) { this.fatherName = value; }

    /**
     * The "GrandName" key binds to the gandName field through these accessors.
     */
    @JsonProperty("GrandName")
    public String getGandName() { return gandName; }
    @JsonProperty("GrandName")
    public void setGandName(String value) { this.gandName = value; }

    @JsonProperty("FamilyName")
    public String getFamilyName() { return familyName; }
    @JsonProperty("FamilyName")
    public void setFamilyName(String value) { this.familyName = value; }

    /**
     * FullName is taken as sent; nothing here derives it from the four name parts, so it can
     * differ from them.
     */
    @JsonProperty("FullName")
    public String getFullName() { return fullName; }
    @JsonProperty("FullName")
    public void setFullName(String value) { this.fullName = value; }

    @JsonProperty("BirthDate")
    public String getBirthDate() { return birthDate; }
    @JsonProperty("BirthDate")
    public void setBirthDate(String value) { this.birthDate = value; }

    @JsonProperty("GenderCode")
    public String getGenderCode() { return genderCode; }
    @JsonProperty("GenderCode")
    public void setGenderCode(String value) { this.genderCode = value; }

    public void setGenderAr(String value) { this.genderAr = value; }
    public void setGenderEn(String value) { this.genderEn = value; }

    /**
     * relation is kept apart from relationCode, relationAr and relationEn, and nothing here keeps
     * it in step with them.
     */
    public String getRelation() { return relation; }
    public void setRelation(String value) { this.relation = value; }

    @JsonProperty("RelationCode")
    public String getRelationCode() { return relationCode; }
    @JsonProperty("RelationCode")
    public void setRelationCode(String value) { this.relationCode = value; }

    @JsonProperty("RelationAr")
    public String getRelationAr() { return relationAr; }
    @JsonProperty("RelationAr")
    public void setRelationAr(String value) { this.relationAr = value; }

    @JsonProperty("RelationEn")
    public String getRelationEn() { return relationEn; }
    @JsonProperty("RelationEn")
    public void setRelationEn(String value) { this.relationEn = value; }
}
