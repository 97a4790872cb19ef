/*
 * Holds one application record from a search response as a Jackson-bound bean.
 * NewSearchParserClass wraps Applications, whose "Application" list holds these records, and each
 * record may carry a PaymentDetails with its own list of Detail items. Every property has a
 * @JsonProperty on both its getter and its setter, so the JSON key, not the Java field name,
 * decides where a value lands. No field has a default or any check, so whatever the response omits
 * stays null, or 0 for the one numeric field.
 */
package com.obvinor.ministry.ministry_project.DataModel.QueryApp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Application implements Serializable {
    /**
     * Fields are written only through the annotated setters, which tell Jackson which capitalized
     * key feeds each one during deserialization.
     */
    private String nationalityAr;
    private String encApplicationString;
    private String idNumber;
    private String printApplicationApproval;
    /**
     * Dates are kept as the raw text from the response and are never parsed here, so any ordering
     * or comparison on them is a string comparison unless a caller parses them first.
     */
    private String dateOfbirth;
    private String statusNameAr;
    private String applicantName;
    private String nationalityEn;
    private String showPaymentDetails;
    private String serviceNameEN;
    private String submissionDate;
    /**
     * This is a primitive long, so when the response has no StatusCode key it stays 0, and a
     * caller cannot tell that apart from a real code of 0; the String fields stay null instead.
     */
    private long statusCode;
    private String emailAddress;
    private String nationality;
    private String statusNameEN;
    private String mobileNumber;
    private String serviceCode;
    private String serviceNameAr;
    private String appID;
    private String maskedMobileNumber;
    /**
     * Bound from the "PaymentDetails" key and null when that key is absent, so callers must check
     * it before reading its pay URLs or detail list.
     */
    private PaymentDetails paymentDetails;
    private String maskedEmailAddress;

    /**
     * The getter and setter annotations must name the same key; if only one were renamed, writing
     * would use one JSON key while reading used another.
     */
    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }

    @JsonProperty("EncApplicationString")
    public String getEncApplicationString() {
        return encApplicationString;
    }

    @JsonProperty("EncApplicationString")
    public void setEncApplicationString(String encApplicationString) {
        this.encApplicationString = encApplicationString;
    }

    /**
     * The accessor is spelled getIDNumber while the JSON key is "IdNumber"; the annotation fixes
     * the key, so renaming the method does not change the wire format.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("PrintApplicationApproval")
    public String getPrintApplicationApproval() {
        return printApplicationApproval;
    }

    @JsonProperty("PrintApplicationApproval")
    public void setPrintApplicationApproval(String printApplicationApproval) {
        this.printApplicationApproval = printApplicationApproval;
    }

    @JsonProperty("DateOfbirth")
    public String getDateOfbirth() {
        return dateOfbirth;
    }

    @JsonProperty("DateOfbirth")
    public void setDateOfbirth(String dateOfbirth) {
        this.dateOfbirth = dateOfbirth;
    }

    @JsonProperty("StatusNameAr")
    public String getStatusNameAr() {
        return statusNameAr;
    }

    @JsonProperty("StatusNameAr")
    public void setStatusNameAr(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    @JsonProperty("ApplicantName")
    public String getApplicantName() {
        return applicantName;
    }

    @JsonProperty("ApplicantName")
    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    @JsonProperty("ShowPaymentDetails")
    public String getShowPaymentDetails() {
        return showPaymentDetails;
    }

    @JsonProperty("ShowPaymentDetails")
    public void setShowPaymentDetails(String showPaymentDetails) {
        this.showPaymentDetails = showPaymentDetails;
    }

    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN() {
        return serviceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        this.serviceNameEN = serviceNameEN;
    }

    @JsonProperty("SubmissionDate")
    public String getSubmissionDate() {
        return submissionDate;
    }

    @JsonProperty("SubmissionDate")
    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    /**
     * Unlike the status name fields, the code is numeric, so callers compare it as a number rather
     * than as text.
     */
    @JsonProperty("StatusCode")
    public long getStatusCode() {
        return statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @JsonProperty("Nationality")
    public String getNationality() {
        return nationality;
    }

    @JsonProperty("Nationality")
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    @JsonProperty("StatusNameEN")
    public String getStatusNameEN() {
        return statusNameEN;
    }

    @JsonProperty("StatusNameEN")
    public void setStatusNameEN(String statusNameEN) {
        this.statusNameEN = statusNameEN;
    }

    @JsonProperty("MobileNumber")
    public String getMobileNumber() {
        return mobileNumber;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @JsonProperty("ServiceCode")
    public String getServiceCode() {
        return serviceCode;
    }

    @JsonProperty("ServiceCode")
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @JsonProperty("ServiceNameAr")
    public String getServiceNameAr() {
        return serviceNameAr;
    }

    @JsonProperty("ServiceNameAr")
    public void setServiceNameAr(String serviceNameAr) {
        this.serviceNameAr = serviceNameAr;
    }

    /**
     * The JSON key "AppId" backs the getAppID/setAppID pair; the different casing in the method
     * names has no effect on the key.
     */
    @JsonProperty("AppId")
    public String getAppID() {
        return appID;
    }

    @JsonProperty("AppId")
    public void setAppID(String appID) {
        this.appID = appID;
    }

    @JsonProperty("MaskedMobileNumber")
    public String getMaskedMobileNumber() {
        return maskedMobileNumber;
    }

    @JsonProperty("MaskedMobileNumber")
    public void setMaskedMobileNumber(String maskedMobileNumber) {
        this.maskedMobileNumber = maskedMobileNumber;
    }

    /**
     * Returns the held reference, so changes a caller makes to the returned object are seen
     * through this Application too.
     */
    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @JsonProperty("MaskedEmailAddress")
    public String getMaskedEmailAddress() {
        return maskedEmailAddress;
    }

    @JsonProperty("MaskedEmailAddress")
    public void setMaskedEmailAddress(String maskedEmailAddress) {
        this.maskedEmailAddress = maskedEmailAddress;
    }
}
