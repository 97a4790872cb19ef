/*
 * Carries the extra details that Application exposes under its ApplicationData key: AppGroup and
 * Relation values, each as a code with Arabic and English text, plus MarriageDate, MotherNatNo,
 * FatherNatNo and OwnerName. Every field is a string that starts empty. Jackson reads and writes
 * each field through its annotated getter and setter, whose keys match the field names exactly.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicationData implements Serializable {
    /**
     * Because of these empty defaults, an ApplicationData created by
     * Application.getApplicationData and then written out gives "" for every key instead of null.
     */
    private String AppGroupCode="";
    private String AppGroupAr="";
    private String AppGroupEn="";
    private String RelationCode="";
    private String RelationAr="";
    private String RelationEn="";
    private String MarriageDate="";
    private String MotherNatNo="";
    private String FatherNatNo="";
    private String OwnerName="";

    @JsonProperty("AppGroupCode")
    public String getAppGroupCode() {
        return AppGroupCode;
    }

    @JsonProperty("AppGroupCode")
    public void setAppGroupCode(String appGroupCode) {
        AppGroupCode = appGroupCode;
    }

    @JsonProperty("AppGroupAr")
    public String getAppGroupAr() {
        return AppGroupAr;
    }

    @JsonProperty("AppGroupAr")
    public void setAppGroupAr(String appGroupAr) {
        AppGroupAr = appGroupAr;
    }

    @JsonProperty("AppGroupEn")
    public String getAppGroupEn() {
        return AppGroupEn;
    }

    @JsonProperty("AppGroupEn")
    public void setAppGroupEn(String appGroupEn) {
        AppGroupEn = appGroupEn;
    }

    @JsonProperty("RelationCode")
    public String getRelationCode() {
        return RelationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(String relationCode) {
        RelationCode = relationCode;
    }

    @JsonProperty("RelationAr")
    public String getRelationAr() {
        return RelationAr;
    }

    @JsonProperty("RelationAr")
    public void setRelationAr(String relationAr) {
        RelationAr = relationAr;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return RelationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        RelationEn = relationEn;
    }

    /**
     * MarriageDate is plain text and is not parsed or checked here, so any date format, or "" when
     * unset, passes through unchanged.
     */
    @JsonProperty("MarriageDate")
    public String getMarriageDate() {
        return MarriageDate;
    }

    @JsonProperty("MarriageDate")
    public void setMarriageDate(String marriageDate) {
        MarriageDate = marriageDate;
    }

    /**
     * Both NatNo values are strings, so leading zeros or non-digit characters survive a round
     * trip. Nothing in this class ties them to the FatherInfo or MotherInfo held by Application.
     */
    @JsonProperty("MotherNatNo")
    public String getMotherNatNo() {
        return MotherNatNo;
    }

    @JsonProperty("MotherNatNo")
    public void setMotherNatNo(String motherNatNo) {
        MotherNatNo = motherNatNo;
    }

    @JsonProperty("FatherNatNo")
    public String getFatherNatNo() {
        return FatherNatNo;
    }

    @JsonProperty("FatherNatNo")
    public void setFatherNatNo(String fatherNatNo) {
        FatherNatNo = fatherNatNo;
    }

    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return OwnerName;
    }

    @JsonProperty("OwnerName")
    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }
}
