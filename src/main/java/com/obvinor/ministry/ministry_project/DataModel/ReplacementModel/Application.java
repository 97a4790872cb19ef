/*
 * Holds one application record for Jackson JSON binding. It has String codes with Arabic and
 * English texts for status, service, category, embassy and country of submission. It also holds
 * nested owner, husband and reunion sections, stakeholder and payment details, and a list of
 * attachments. Four getters create their object or list on first call when the field is null, so
 * those never return null and callers can fill them in place. Stakeholder and payment details have
 * no such default and stay null until set. Each getter and setter pair shares one @JsonProperty
 * key, so JSON is read and written under the same name.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested sections, lists and payment details, so
 * each of those types must be serializable for it to succeed.
 */
public class Application  implements Serializable {

    private String roleCode;
    private String statusNameAr;
    /**
     * Kept as text rather than a boolean. Nothing here interprets it, so whatever string the JSON
     * carries is returned as is.
     */
    private String isUrgent;

    private String serviceNameAr;
    private String rejectReasonRemarks;
    private String categoryAr;
    private String categoryCode;
    private String serviceCode;
    private String statusNameEn;

    private String appType;
    /**
     * Unlike the attachments list and the nested sections, stakeholderDetails and paymentDetails
     * have no lazy default. Their getters return null until a value is set.
     */
    private List<StakeholderDetail> stakeholderDetails;
    private PaymentDetails paymentDetails;

    private String appTypeAr;
    private String appTypeEn;
    private String applicationCode;
    private String countryOfSubmitionAr;
    private String serviceNameEN;
    private List<ApplicationAttachment> applicationAttachments;
    private String embassyNameCode;
    private ReunionInformation reunionInformation;
    private String modifyApplicationRemarks;
    private String countryOfSubmitionEn;
    private String categoryEn;
    private String embassyNameAr;
    private String embassyNameEn;
    private OwnerInfomation ownerInfomation;
    private String countryOfSubmitionCode;
    private String submitFrom;
    private HusbandInformation husbandInformation;
    private String applicationID;
    private String remarks;
    private String statusCode;

    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        return stakeholderDetails;
    }

    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        this.stakeholderDetails = stakeholderDetails;
    }

    /**
     * When the field is null, this getter creates and stores an empty HusbandInformation, so it
     * never returns null. Jackson calls getters when writing JSON, so serializing an instance
     * whose husband section was never set writes an empty HusbandInformation under
     * husbandInformation instead of null. As a side effect, the instance keeps that new object.
     */
    @JsonProperty("husbandInformation")
    public HusbandInformation getHusbandInformation() {
        if (husbandInformation == null){
            husbandInformation=new HusbandInformation();
        }
        return husbandInformation;
    }

    /**
     * The setter accepts null, but the next getHusbandInformation call replaces null with a new
     * empty instance, so null is never seen through the getter.
     */
    @JsonProperty("husbandInformation")
    public void setHusbandInformation(HusbandInformation husbandInformation) {
        this.husbandInformation = husbandInformation;
    }

    /**
     * Creates a mutable ArrayList on first access when none is set. Callers can add attachments to
     * the returned list without calling the setter first. A list passed to the setter is stored as
     * given and returned by reference.
     */
    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        if (applicationAttachments == null) {
            applicationAttachments = new ArrayList<>();
        }

        return applicationAttachments;
    }

    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(List<ApplicationAttachment> applicationAttachments) {
        this.applicationAttachments = applicationAttachments;
    }

    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("CategoryCode")
    public String getCategoryCode() {
        return categoryCode;
    }

    @JsonProperty("CategoryCode")
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @JsonProperty("RoleCode")
    public String getRoleCode() {
        return roleCode;
    }

    @JsonProperty("RoleCode")
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    @JsonProperty("StatusNameAr")
    public String getStatusNameAr() {
        return statusNameAr;
    }

    @JsonProperty("StatusNameAr")
    public void setStatusNameAr(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
     * The accessors are named getApplicationID and setApplicationID, but the annotation fixes the
     * key as ApplicationId in both directions. A payload must use exactly that key.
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
     * Remarks, RejectReasonRemarks and ModifyApplicationRemarks are three independent free-text
     * keys. None is derived from another.
     */
    @JsonProperty("RejectReasonRemarks")
    public String getRejectReasonRemarks() {
        return rejectReasonRemarks;
    }

    @JsonProperty("RejectReasonRemarks")
    public void setRejectReasonRemarks(String rejectReasonRemarks) {
        this.rejectReasonRemarks = rejectReasonRemarks;
    }

    @JsonProperty("CategoryAr")
    public String getCategoryAr() {
        return categoryAr;
    }

    @JsonProperty("CategoryAr")
    public void setCategoryAr(String categoryAr) {
        this.categoryAr = categoryAr;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public String getCountryOfSubmitionCode() {
        return countryOfSubmitionCode;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public void setCountryOfSubmitionCode(String countryOfSubmitionCode) {
        this.countryOfSubmitionCode = countryOfSubmitionCode;
    }

    @JsonProperty("SubmitFrom")
    public String getSubmitFrom() {
        return submitFrom;
    }

    @JsonProperty("SubmitFrom")
    public void setSubmitFrom(String submitFrom) {
        this.submitFrom = submitFrom;
    }

    @JsonProperty("ServiceCode")
    public String getServiceCode() {
        return serviceCode;
    }

    @JsonProperty("ServiceCode")
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @JsonProperty("StatusNameEn")
    public String getStatusNameEn() {
        return statusNameEn;
    }

    @JsonProperty("StatusNameEn")
    public void setStatusNameEn(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    @JsonProperty("IsUrgent")
    public String getIsUrgent() {
        return isUrgent;
    }

    @JsonProperty("IsUrgent")
    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    @JsonProperty("AppType")
    public String getAppType() {
        return appType;
    }

    @JsonProperty("AppType")
    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * Uses the same lazy creation as the husband section: a null field becomes a new empty
     * OwnerInfomation on first call. The JSON key must be spelled exactly OwnerInfomation to bind
     * here.
     */
    @JsonProperty("OwnerInfomation")
    public OwnerInfomation getOwnerInfomation() {
        if (ownerInfomation==null){
            ownerInfomation=new OwnerInfomation();
        }

        return ownerInfomation;
    }

    @JsonProperty("OwnerInfomation")
    public void setOwnerInfomation(OwnerInfomation ownerInfomation) {
        this.ownerInfomation = ownerInfomation;
    }

    @JsonProperty("EmbassyNameEn")
    public String getEmbassyNameEn() {
        return embassyNameEn;
    }

    @JsonProperty("EmbassyNameEn")
    public void setEmbassyNameEn(String embassyNameEn) {
        this.embassyNameEn = embassyNameEn;
    }

    @JsonProperty("EmbassyNameAr")
    public String getEmbassyNameAr() {
        return embassyNameAr;
    }

    @JsonProperty("EmbassyNameAr")
    public void setEmbassyNameAr(String embassyNameAr) {
        this.embassyNameAr = embassyNameAr;
    }

    @JsonProperty("CategoryEn")
    public String getCategoryEn() {
        return categoryEn;
    }

    @JsonProperty("CategoryEn")
    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    @JsonProperty("CountryOfSubmitionEn")
    public String getCountryOfSubmitionEn() {
        return countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionEn")
    public void setCountryOfSubmitionEn(String countryOfSubmitionEn) {
        this.countryOfSubmitionEn = countryOfSubmitionEn;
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
     * Uses the same lazy creation as the owner and husband sections. Its key, like
     * husbandInformation, is camelCase while the other keys here are PascalCase, and changing that
     * case changes the JSON this class reads and writes.
     */
    @JsonProperty("reunionInformation")
    public ReunionInformation getReunionInformation() {
        if (reunionInformation==null){
            reunionInformation=new ReunionInformation();
        }

        return reunionInformation;
    }

    @JsonProperty("reunionInformation")
    public void setReunionInformation(ReunionInformation reunionInformation) {
        this.reunionInformation = reunionInformation;
    }

    @JsonProperty("EmbassyNameCode")
    public String getEmbassyNameCode() {
        return embassyNameCode;
    }

    @JsonProperty("EmbassyNameCode")
    public void setEmbassyNameCode(String embassyNameCode) {
        this.embassyNameCode = embassyNameCode;
    }

    /**
     * This key ends in EN, while the other English keys here, such as StatusNameEn, CategoryEn and
     * AppTypeEn, end in En. Under case-sensitive matching the two forms are distinct keys.
     */
    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN() {
        return serviceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        this.serviceNameEN = serviceNameEN;
    }

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    @JsonProperty("ApplicationCode")
    public String getApplicationCode() {
        return applicationCode;
    }

    @JsonProperty("ApplicationCode")
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    /**
     * This is one of three country-of-submission keys, along with the Code and En forms, and each
     * is set independently. Nothing here keeps the texts in step with the code.
     */
    @JsonProperty("CountryOfSubmitionAr")
    public String getCountryOfSubmitionAr() {
        return countryOfSubmitionAr;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public void setCountryOfSubmitionAr(String countryOfSubmitionAr) {
        this.countryOfSubmitionAr = countryOfSubmitionAr;
    }

}
