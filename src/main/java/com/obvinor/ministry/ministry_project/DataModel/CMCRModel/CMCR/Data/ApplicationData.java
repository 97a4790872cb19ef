/*
 * Carries the detail block nested under "ApplicationData" in an Application, with each PascalCase
 * JSON key bound to a getter and setter pair. Most fields have no initializer and stay null when
 * their key is absent. The three owner-type fields start as "". The class lacks
 * @JsonIgnoreProperties, so under Jackson's default settings an unknown key in this block makes
 * the whole read fail.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicationData implements Serializable {

    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return ownerName;
    }

    @JsonProperty("OwnerName")
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * There is no default value, so this reads null unless the input or a setter provides one,
     * unlike the owner-type fields below.
     */
    private String ownerName;
    @JsonProperty("ApplicationSourceEn")
    public String getApplicationSourceEn() {
        return applicationSourceEn;
    }

    @JsonProperty("ApplicationSourceEn")
    public void setApplicationSourceEn(String applicationSourceEn) {
        this.applicationSourceEn = applicationSourceEn;
    }

    private String applicationSourceEn;

    @JsonProperty("CourtCSPDEn")
    public String getCourtCSPDEn() {
        return courtCSPDEn;
    }

    @JsonProperty("CourtCSPDEn")
    public void setCourtCSPDEn(String courtCSPDEn) {
        this.courtCSPDEn = courtCSPDEn;
    }

    private String courtCSPDEn;

    @JsonProperty("ApplicationSourceAr")
    public String getApplicationSourceAr() {
        return applicationSourceAr;
    }

    @JsonProperty("ApplicationSourceAr")
    public void setApplicationSourceAr(String applicationSourceAr) {
        this.applicationSourceAr = applicationSourceAr;
    }

    private String applicationSourceAr;


    @JsonProperty("MaleForeignId")
    public String getMaleForeignID() {
        return maleForeignID;
    }

    @JsonProperty("MaleForeignId")
    public void setMaleForeignID(String maleForeignID) {
        this.maleForeignID = maleForeignID;
    }

    private String maleForeignID;


    /**
     * The key's mixed capitals ("FeMale") must match the incoming JSON exactly, because Jackson
     * matches property names case-sensitively by default.
     */
    @JsonProperty("FeMaleForeignId")
    public String getFeMaleForeignID() {
        return feMaleForeignID;
    }

    @JsonProperty("FeMaleForeignId")
    public void setFeMaleForeignID(String feMaleForeignID) {
        this.feMaleForeignID = feMaleForeignID;
    }

    private String feMaleForeignID;

    @JsonProperty("ApplicationSourceCode")
    public String getApplicationSourceCode() {
        return applicationSourceCode;
    }

    @JsonProperty("ApplicationSourceCode")
    public void setApplicationSourceCode(String applicationSourceCode) {
        this.applicationSourceCode = applicationSourceCode;
    }

    private String applicationSourceCode;

    @JsonProperty("CourtCSPDAr")
    public String getCourtCSPDAr() {
        return courtCSPDAr;
    }

    @JsonProperty("CourtCSPDAr")
    public void setCourtCSPDAr(String courtCSPDAr) {
        this.courtCSPDAr = courtCSPDAr;
    }

    private String courtCSPDAr;

    @JsonProperty("CourtCSPDCode")
    public String getCourtCSPDCode() {
        return courtCSPDCode;
    }

    @JsonProperty("CourtCSPDCode")
    public void setCourtCSPDCode(String courtCSPDCode) {
        this.courtCSPDCode = courtCSPDCode;
    }

    private String courtCSPDCode;

    /**
     * The backing field is named with a capital letter, so Jackson could also see it as a property
     * by its own name; the annotations on the getter and setter keep the single key "OwnerType".
     */
    @JsonProperty("OwnerType")
    public String getOwnerType() {
        return OwnerType;
    }

    @JsonProperty("OwnerType")
    public void setOwnerType(String ownerType) {
        // The parameter ownerType and the field OwnerType differ only in case, so they are
        // distinct names and the assignment needs no "this." to reach the field.
        OwnerType = ownerType;
    }

    /**
     * This starts as "" rather than null, like OwnerTypeAr and OwnerTypeEn, so a freshly created
     * ApplicationData reports empty owner types while its other fields report null.
     */
    private String OwnerType="";

    @JsonProperty("OwnerTypeAr")
    public String getOwnerTypeAr() {
        return OwnerTypeAr;
    }

    @JsonProperty("OwnerTypeAr")
    public void setOwnerTypeAr(String ownerTypeAr) {
        OwnerTypeAr = ownerTypeAr;
    }

    private String OwnerTypeAr="";

    @JsonProperty("OwnerTypeEn")
    public String getOwnerTypeEn() {
        return OwnerTypeEn;
    }

    @JsonProperty("OwnerTypeEn")
    public void setOwnerTypeEn(String ownerTypeEn) {
        OwnerTypeEn = ownerTypeEn;
    }

    private String OwnerTypeEn="";

}
