/*
 * Jackson-mapped detail block of an application: national numbers of father, mother, husband and
 * wife, foreign ids, a document number, group and relation in code, English and Arabic forms,
 * owner name and marriage date. Every accessor pair is pinned to a capitalised JSON key with
 * @JsonProperty. All fields are plain strings with no validation or parsing. Only appGroupCode has
 * a non-null default.
 */
package com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicationData implements Serializable {

    /**
     * National numbers are kept as strings, so any leading zeros survive and no numeric range
     * applies.
     */
    private String fatherNatNo;

    /**
     * Mapped to the key "ChidForeignId", which is separate from childForeignID ("ChildForeignId")
     * below; each is read and written only through its own key.
     */
    private String chidForeignId;

    /**
     * The accessors pin this to the key "MOHDocNo" regardless of the field's lowercase first
     * letter.
     */
    private String mOHDocNo;

    /**
     * Starts as "", so a fresh instance returns "" rather than null. Jackson leaves it as "" when
     * the key is absent and overwrites it when JSON sends null.
     */
    private String appGroupCode="";

    private String appGroupAr;

    private String relationAr;

    private String ownerName;
    private String appGroupEn;

    /**
     * The field name is capitalised, so the setter assigns it without "this.".
     */
    private String RelationEn;

    private String motherNatNo;

    private String childForeignID;

    private String husbandNatNo;

    private String relationCode;

    /**
     * The date is stored as given; no format is checked or converted here.
     */
    private String marriageDate;

    private String wifeNatNo;

    /**
     * Mapped to "ForeignId", separate from both child foreign id fields.
     */
    private String foreignID;



    @JsonProperty("FatherNatNo")
    public String getFatherNatNo() {
        return fatherNatNo;
    }

    @JsonProperty("FatherNatNo")
    public void setFatherNatNo(String fatherNatNo) {
        this.fatherNatNo = fatherNatNo;
    }

    @JsonProperty("ChidForeignId")
    public String getChidForeignId() {
        return chidForeignId;
    }

    @JsonProperty("ChidForeignId")
    public void setChidForeignId(String chidForeignId) {
        this.chidForeignId = chidForeignId;
    }

    @JsonProperty("MOHDocNo")
    public String getMOHDocNo() {
        return mOHDocNo;
    }

    @JsonProperty("MOHDocNo")
    public void setMOHDocNo(String mOHDocNo) {
        this.mOHDocNo = mOHDocNo;
    }

    @JsonProperty("AppGroupAr")
    public String getAppGroupAr() {
        return appGroupAr;
    }

    @JsonProperty("AppGroupAr")
    public void setAppGroupAr(String appGroupAr) {
        this.appGroupAr = appGroupAr;
    }

    @JsonProperty("RelationAr")
    public String getRelationAr() {
        return relationAr;
    }

    @JsonProperty("RelationAr")
    public void setRelationAr(String relationAr) {
        this.relationAr = relationAr;
    }


    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return ownerName;
    }

    @JsonProperty("OwnerName")
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @JsonProperty("AppGroupEn")
    public String getAppGroupEn() {
        return appGroupEn;
    }

    @JsonProperty("AppGroupEn")
    public void setAppGroupEn(String appGroupEn) {
        this.appGroupEn = appGroupEn;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return RelationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        RelationEn = relationEn;
    }

    @JsonProperty("MotherNatNo")
    public String getMotherNatNo() {
        return motherNatNo;
    }

    @JsonProperty("MotherNatNo")
    public void setMotherNatNo(String motherNatNo) {
        this.motherNatNo = motherNatNo;
    }

    @JsonProperty("ChildForeignId")
    public String getChildForeignID() {
        return childForeignID;
    }

    @JsonProperty("ChildForeignId")
    public void setChildForeignID(String childForeignID) {
        this.childForeignID = childForeignID;
    }

    @JsonProperty("HusbandNatNo")
    public String getHusbandNatNo() {
        return husbandNatNo;
    }

    @JsonProperty("HusbandNatNo")
    public void setHusbandNatNo(String husbandNatNo) {
        this.husbandNatNo = husbandNatNo;
    }

    @JsonProperty("RelationCode")
    public String getRelationCode() {
        return relationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    @JsonProperty("MarriageDate")
    public String getMarriageDate() {
        return marriageDate;
    }

    @JsonProperty("MarriageDate")
    public void setMarriageDate(String marriageDate) {
        this.marriageDate = marriageDate;
    }

    @JsonProperty("WifeNatNo")
    public String getWifeNatNo() {
        return wifeNatNo;
    }

    @JsonProperty("WifeNatNo")
    public void setWifeNatNo(String wifeNatNo) {
        this.wifeNatNo = wifeNatNo;
    }

    @JsonProperty("AppGroupCode")
    public String getAppGroupCode() {
        return appGroupCode;
    }

    @JsonProperty("AppGroupCode")
    public void setAppGroupCode(String appGroupCode) {
        this.appGroupCode = appGroupCode;
    }

    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }
}
