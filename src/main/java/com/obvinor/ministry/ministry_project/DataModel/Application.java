/*
 * Holds one application record that Jackson reads from and writes to JSON. Each getter and setter
 * pair carries the same @JsonProperty key, so a value read under a key is written back under that
 * same key. Most values are plain strings, including codes and flags, and display names come in
 * paired En and Ar variants. Nested records are held as stakeholder and attachment lists plus
 * single payment, wife and husband objects. No field has a default, so any key missing from the
 * input stays null.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetails_new.StakeholderDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable so an instance can go through Java serialization whole. That works only as
 * far as every non-null nested object it holds can be serialized too.
 */
public class Application implements Serializable {
    /**
     * Null until set. An empty JSON array gives an empty list rather than null, so code that
     * iterates should check for both.
     */
    private List<StakeholderDetail> stakeholderDetails;
    private PaymentDetails paymentDetails;
    private String categoryCode;
    private String embassyNameAr;
    private String submitFrom;
    private String statusNameAr;
    private String embassyNameEn;
    private String serviceNameEN;
    private WifeInfoemation wifeInfoemation;
    private String roleCode;
    private String statusCode;
    private String applicationCode;
    /**
     * Kept as the raw string that was sent, so checks must compare its exact text rather than
     * treat it as a boolean.
     */
    private String isUrgent;
    private String embassyNameCode;
    private String statusNameEn;
    private String serviceCode;
    private String rejectReasonRemarks;
    private String remarks;
    private List<ApplicationAttachment> applicationAttachments;
    private String modifyApplicationRemarks;
    private String countryOfSubmitionEn;
    private String countryOfSubmitionCode;
    private String serviceNameAr;
    private String categoryAr;
    private String appTypeEn;
    private String countryOfSubmitionAr;
    private HusbandInformation husbandInformation;
    /**
     * Read and written under the key ApplicationId rather than this field's own spelling; see its
     * accessors below.
     */
    private String applicationID;
    private String appType;
    private String categoryEn;
    private String appTypeAr;

    /**
     * The annotation name, not the method name, decides the JSON key. Getter and setter must carry
     * the same string, or reading and writing would use different keys.
     */
    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        return stakeholderDetails;
    }

    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        this.stakeholderDetails = stakeholderDetails;
    }

    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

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

    /**
     * This key ends in upper-case EN, unlike the other En keys here. Jackson matches keys
     * case-sensitively by default, so the spelling must stay exactly as written.
     */
    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN() {
        return serviceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        this.serviceNameEN = serviceNameEN;
    }

    /**
     * The key is spelled WifeInfoemation, exactly like the type name. Changing the spelling here
     * alone would stop the nested object from being read.
     */
    @JsonProperty("WifeInfoemation")
    public WifeInfoemation getWifeInfoemation() {
        return wifeInfoemation;
    }

    @JsonProperty("WifeInfoemation")
    public void setWifeInfoemation(WifeInfoemation wifeInfoemation) {
        this.wifeInfoemation = wifeInfoemation;
    }

    @JsonProperty("RoleCode")
    public String getRoleCode() {
        return roleCode;
    }

    @JsonProperty("RoleCode")
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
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

    /**
     * Each entry of the ApplicationAttachments array is bound to an ApplicationAttachment. The
     * field stays null when the key is absent.
     */
    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        return applicationAttachments;
    }

    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(List<ApplicationAttachment> applicationAttachments) {
        this.applicationAttachments = applicationAttachments;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public String getModifyApplicationRemarks() {
        return modifyApplicationRemarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }

    /**
     * This key keeps the CountryOfSubmition spelling, and the Code and Ar variants use the same
     * stem. Input spelled any other way is not matched to these fields.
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

    @JsonProperty("HusbandInformation")
    public HusbandInformation getHusbandInformation() {
        return husbandInformation;
    }

    @JsonProperty("HusbandInformation")
    public void setHusbandInformation(HusbandInformation husbandInformation) {
        this.husbandInformation = husbandInformation;
    }

    /**
     * The getter name ends in ID, but the annotation fixes the JSON key as ApplicationId. Under
     * default settings a payload that uses ApplicationID would not fill this field.
     */
    @JsonProperty("ApplicationId")
    public String getApplicationID() {
        return applicationID;
    }

    @JsonProperty("ApplicationId")
    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    /**
     * AppType holds the bare value, while AppTypeEn and AppTypeAr hold its En and Ar variants.
     * These are separate keys, and none of them is derived from the others.
     */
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
