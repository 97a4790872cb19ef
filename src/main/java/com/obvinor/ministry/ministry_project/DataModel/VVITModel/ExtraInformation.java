/*
 * Holds four extra text attributes bound to JSON keys that begin with Extra, each with a matching
 * getter and setter. All four fields start as null.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Jackson uses before
 * it calls the setters.
 */
public class ExtraInformation implements Serializable {


    private String extraForeignID;
    private String extraApprovalNumber;
    private String extraName;
    private String extraExpiryDate;


    /**
     * The key is ExtraForeignId, while the Java name ends in ID; the annotation decides the key.
     */
    @JsonProperty("ExtraForeignId")
    public String getExtraForeignID() {
        return extraForeignID;
    }

    @JsonProperty("ExtraForeignId")
    public void setExtraForeignID(String extraForeignID) {
        this.extraForeignID = extraForeignID;
    }

    @JsonProperty("ExtraApprovalNumber")
    public String getExtraApprovalNumber() {
        return extraApprovalNumber;
    }

    @JsonProperty("ExtraApprovalNumber")
    public void setExtraApprovalNumber(String extraApprovalNumber) {
        this.extraApprovalNumber = extraApprovalNumber;
    }

    @JsonProperty("ExtraName")
    public String getExtraName() {
        return extraName;
    }

    @JsonProperty("ExtraName")
    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    /**
     * The date is kept as raw text, and nothing here parses or checks it.
     */
    @JsonProperty("ExtraExpiryDate")
    public String getExtraExpiryDate() {
        return extraExpiryDate;
    }

    @JsonProperty("ExtraExpiryDate")
    public void setExtraExpiryDate(String extraExpiryDate) {
        this.extraExpiryDate = extraExpiryDate;
    }


}
