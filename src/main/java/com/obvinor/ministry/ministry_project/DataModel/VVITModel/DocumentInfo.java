/*
 * Holds the details of one identity document as JSON-bound properties, each exposed by a getter
 * and a setter that share one @JsonProperty key. Unlike the application record, these fields have
 * no initializers, so absent string keys read back as null and absent numeric keys as 0.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Serializable with a computed serialVersionUID, so any change to the members changes the identity
 * that serialized instances are checked against.
 */
public class DocumentInfo implements Serializable {


    private String expiryDate;
    private String passportTypeAr;
    private String issuePlaceEn;
    private String idNumber;
    /**
     * Both codes are primitive longs and can never be null. An absent key leaves 0, which cannot
     * be told apart from a real code of 0.
     */
    private long passportTypeCode;
    private String issueDate;
    private String passportTypeEn;
    private String documentTypeOther;
    private String issuePlaceAr;
    private long issuePlaceCode;

    public DocumentInfo() {
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return passportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String passportTypeAr) {
        this.passportTypeAr = passportTypeAr;
    }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() {
        return issuePlaceEn;
    }

    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String issuePlaceEn) {
        this.issuePlaceEn = issuePlaceEn;
    }

    /**
     * The JSON key is IdNumber, while the accessors are spelled getIDNumber and setIDNumber. The
     * annotation keeps the key fixed regardless of the method names.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("PassportTypeCode")
    public long getPassportTypeCode() {
        return passportTypeCode;
    }

    /**
     * Jackson has to convert the JSON value into a long, and a non-numeric string makes
     * deserialization of the object fail.
     */
    @JsonProperty("PassportTypeCode")
    public void setPassportTypeCode(long passportTypeCode) {
        this.passportTypeCode = passportTypeCode;
    }

    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return issueDate;
    }

    @JsonProperty("IssueDate")
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return passportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String passportTypeEn) {
        this.passportTypeEn = passportTypeEn;
    }

    @JsonProperty("DocumentTypeOther")
    public String getDocumentTypeOther() {
        return documentTypeOther;
    }

    @JsonProperty("DocumentTypeOther")
    public void setDocumentTypeOther(String documentTypeOther) {
        this.documentTypeOther = documentTypeOther;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }

    @JsonProperty("IssuePlaceCode")
    public long getIssuePlaceCode() {
        return issuePlaceCode;
    }

    /**
     * Handled like PassportTypeCode: the value is 0 when absent, and non-numeric input fails
     * binding.
     */
    @JsonProperty("IssuePlaceCode")
    public void setIssuePlaceCode(long issuePlaceCode) {
        this.issuePlaceCode = issuePlaceCode;
    }




}
