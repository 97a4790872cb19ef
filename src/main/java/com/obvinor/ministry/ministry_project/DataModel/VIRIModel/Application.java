/*
 * Holds one application record as a Jackson-bound bean. Each private field is read from and
 * written to a PascalCase JSON key through a getter and setter that carry the same @JsonProperty
 * name. The nested ApplicationData, ApplicantData and PaymentDetails objects are bound the same
 * way, so a single JSON read fills the whole tree of beans. No value is checked or converted:
 * every scalar, including flags and codes, stays a String, and any key missing from the input
 * leaves its field null. The class is marked Serializable so it can also go through Java
 * serialization.
 */
package com.obvinor.ministry.ministry_project.DataModel.VIRIModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The fields carry no annotations of their own. Jackson reaches each property through its
 * annotated public accessors, so the JSON key is whatever the annotation says and can differ from
 * the field name.
 */
public class Application implements Serializable {

    /**
     * The three Category fields are set independently, so nothing keeps this code in step with
     * CategoryAr and CategoryEn.
     */
    private String categoryCode;
    private String embassyNameAr;
    private String submitFrom;
    private String statusNameAr;
    private String embassyNameEn;
    /**
     * Bound from the JSON object under ApplicationData and null when that key is absent, so
     * callers must test it before reading its fields.
     */
    private ApplicationData applicationData;
    private String serviceNameEN;
    private String roleCode;
    private String statusCode;
    /**
     * The nested object is stored exactly as given by the setter. Like the other nested fields, it
     * is null until the input supplies its key.
     */
    private ApplicantData applicantData;
    private String applicationCode;
    /**
     * Kept as a String, not a boolean, so the flag's text is stored unchanged. Any truth test has
     * to compare that text, since "Y", "true" and "1" would all be distinct values here.
     */
    private String isUrgent;
    private String embassyNameCode;
    private String statusNameEn;
    private String serviceCode;
    private String rejectReasonRemarks;
    private String remarks;
    private String visaSubTypeEn;
    private String visaSubType;
    private String modifyApplicationRemarks;
    private String visaSubTypeAr;
    private String countryOfSubmitionEn;
    private String countryOfSubmitionCode;
    private String serviceNameAr;
    private String categoryAr;
    private String appTypeEn;
    private String countryOfSubmitionAr;
    /**
     * Holds the whole payment block, including its Detail lines. It is null when the input has no
     * PaymentDetails key.
     */
    private PaymentDetails paymentDetails;
    /**
     * The field is spelled applicationID, but the JSON key it binds to is ApplicationId.
     */
    private String applicationID;
    private String appType;
    private String categoryEn;
    private String appTypeAr;

    /**
     * The getter's annotation sets the key that is written on output, and the setter's annotation
     * sets the key that is accepted on input. Each pair in this class repeats the same text, so a
     * record that is read and then written keeps its keys. If only one annotation of a pair were
     * changed, reading and writing would use two different keys.
     */
    @JsonProperty("CategoryCode")
    public String getCategoryCode() {
        return categoryCode;
    }

    @JsonProperty("CategoryCode")
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @JsonProperty("EmbassyNameAr")
    public String getEmbassyNameAr() {
        return embassyNameAr;
    }

    @JsonProperty("EmbassyNameAr")
    public void setEmbassyNameAr(String embassyNameAr) {
        this.embassyNameAr = embassyNameAr;
    }

    @JsonProperty("SubmitFrom")
    public String getSubmitFrom() {
        return submitFrom;
    }

    @JsonProperty("SubmitFrom")
    public void setSubmitFrom(String submitFrom) {
        this.submitFrom = submitFrom;
    }

    @JsonProperty("StatusNameAr")
    public String getStatusNameAr() {
        return statusNameAr;
    }

    @JsonProperty("StatusNameAr")
    public void setStatusNameAr(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    @JsonProperty("EmbassyNameEn")
    public String getEmbassyNameEn() {
        return embassyNameEn;
    }

    @JsonProperty("EmbassyNameEn")
    public void setEmbassyNameEn(String embassyNameEn) {
        this.embassyNameEn = embassyNameEn;
    }

    @JsonProperty("ApplicationData")
    public ApplicationData getApplicationData() {
        return applicationData;
    }

    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }

    /**
     * This key ends in a capital EN, unlike the En suffix on the other keys. Jackson matches names
     * case-sensitively by default, so an input key written ServiceNameEn would not fill this
     * field.
     */
    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN() {
        return serviceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        this.serviceNameEN = serviceNameEN;
    }

    @JsonProperty("RoleCode")
    public String getRoleCode() {
        return roleCode;
    }

    @JsonProperty("RoleCode")
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    /**
     * StatusCode, StatusNameAr and StatusNameEn are separate keys with separate setters. Updating
     * the code here leaves the two name fields holding their old text.
     */
    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("ApplicantData")
    public ApplicantData getApplicantData() {
        return applicantData;
    }

    @JsonProperty("ApplicantData")
    public void setApplicantData(ApplicantData applicantData) {
        this.applicantData = applicantData;
    }

    @JsonProperty("ApplicationCode")
    public String getApplicationCode() {
        return applicationCode;
    }

    @JsonProperty("ApplicationCode")
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    @JsonProperty("IsUrgent")
    public String getIsUrgent() {
        return isUrgent;
    }

    @JsonProperty("IsUrgent")
    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    @JsonProperty("EmbassyNameCode")
    public String getEmbassyNameCode() {
        return embassyNameCode;
    }

    @JsonProperty("EmbassyNameCode")
    public void setEmbassyNameCode(String embassyNameCode) {
        this.embassyNameCode = embassyNameCode;
    }

    @JsonProperty("StatusNameEn")
    public String getStatusNameEn() {
        return statusNameEn;
    }

    @JsonProperty("StatusNameEn")
    public void setStatusNameEn(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    @JsonProperty("ServiceCode")
    public String getServiceCode() {
        return serviceCode;
    }

    @JsonProperty("ServiceCode")
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * RejectReasonRemarks, Remarks and ModifyApplicationRemarks are three unrelated fields. Each
     * is filled only from its own key, and none falls back to another.
     */
    @JsonProperty("RejectReasonRemarks")
    public String getRejectReasonRemarks() {
        return rejectReasonRemarks;
    }

    @JsonProperty("RejectReasonRemarks")
    public void setRejectReasonRemarks(String rejectReasonRemarks) {
        this.rejectReasonRemarks = rejectReasonRemarks;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty("VisaSubTypeEn")
    public String getVisaSubTypeEn() {
        return visaSubTypeEn;
    }

    @JsonProperty("VisaSubTypeEn")
    public void setVisaSubTypeEn(String visaSubTypeEn) {
        this.visaSubTypeEn = visaSubTypeEn;
    }

    /**
     * VisaSubType, VisaSubTypeEn and VisaSubTypeAr are filled independently. The class does not
     * derive any one of them from the others.
     */
    @JsonProperty("VisaSubType")
    public String getVisaSubType() {
        return visaSubType;
    }

    @JsonProperty("VisaSubType")
    public void setVisaSubType(String visaSubType) {
        this.visaSubType = visaSubType;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public String getModifyApplicationRemarks() {
        return modifyApplicationRemarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }

    @JsonProperty("VisaSubTypeAr")
    public String getVisaSubTypeAr() {
        return visaSubTypeAr;
    }

    @JsonProperty("VisaSubTypeAr")
    public void setVisaSubTypeAr(String visaSubTypeAr) {
        this.visaSubTypeAr = visaSubTypeAr;
    }

    /**
     * These keys must be spelled exactly as CountryOfSubmition in the input, or the matching
     * fields stay null.
     */
    @JsonProperty("CountryOfSubmitionEn")
    public String getCountryOfSubmitionEn() {
        return countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionEn")
    public void setCountryOfSubmitionEn(String countryOfSubmitionEn) {
        this.countryOfSubmitionEn = countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public String getCountryOfSubmitionCode() {
        return countryOfSubmitionCode;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public void setCountryOfSubmitionCode(String countryOfSubmitionCode) {
        this.countryOfSubmitionCode = countryOfSubmitionCode;
    }

    @JsonProperty("ServiceNameAr")
    public String getServiceNameAr() {
        return serviceNameAr;
    }

    @JsonProperty("ServiceNameAr")
    public void setServiceNameAr(String serviceNameAr) {
        this.serviceNameAr = serviceNameAr;
    }

    @JsonProperty("CategoryAr")
    public String getCategoryAr() {
        return categoryAr;
    }

    @JsonProperty("CategoryAr")
    public void setCategoryAr(String categoryAr) {
        this.categoryAr = categoryAr;
    }

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public String getCountryOfSubmitionAr() {
        return countryOfSubmitionAr;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public void setCountryOfSubmitionAr(String countryOfSubmitionAr) {
        this.countryOfSubmitionAr = countryOfSubmitionAr;
    }

    /**
     * Returns the stored reference rather than a copy, so any change made through it alters this
     * Application's payment data.
     */
    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * The key is ApplicationId with a lower-case d, while the accessor names end in ID. Renaming
     * the accessors leaves the JSON key unchanged as long as this annotation stays.
     */
    @JsonProperty("ApplicationId")
    public String getApplicationID() {
        return applicationID;
    }

    @JsonProperty("ApplicationId")
    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    @JsonProperty("AppType")
    public String getAppType() {
        return appType;
    }

    @JsonProperty("AppType")
    public void setAppType(String appType) {
        this.appType = appType;
    }

    @JsonProperty("CategoryEn")
    public String getCategoryEn() {
        return categoryEn;
    }

    @JsonProperty("CategoryEn")
    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }

}
