/*
 * Holds one application record as a Jackson-bound bean, mapping PascalCase JSON keys onto fields
 * through paired @JsonProperty getters and setters. Most values are plain strings that start
 * empty. Alongside them sit nested payment, application-data, applicant, attachment and
 * stakeholder objects. Three getters create their object on first read, so callers and Jackson
 * serialization see an empty instance there instead of null. Payment details and the stakeholder
 * list stay null until set. ETRSSModel wraps one instance and creates it lazily in the same way.
 */
package com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Application implements Serializable {

    /**
     * Has no default, so getPaymentDetails returns null until a setter or Jackson supplies a
     * value.
     */
    private PaymentDetails paymentDetails;
    private ApplicationData applicationData;
    private List<ApplicationAttachment> applicationAttachments;
    /**
     * Also has no default and, unlike the attachments list, is never created on read.
     */
    private List<StakeholderDetail> stakeholderDetails;
    /**
     * String fields start as empty strings, so JSON that omits a key leaves "" in place. An
     * explicit JSON null passes through the setter and replaces the default with null.
     */
    private String categoryCode = "";
    private String embassyNameAr = "";
    private String submitFrom = "";
    private String statusNameAr = "";
    private String embassyNameEn = "";
    private String serviceNameEN = "";
    private String roleCode = "";
    private String statusCode = "";
    private String statusAr = "";
    private String statusEn = "";
    private String applicationCode = "";
    /**
     * Kept as text exactly as received; nothing here parses it into a boolean.
     */
    private String isUrgent = "";
    private String embassyNameCode = "";
    private String statusNameEn = "";
    private String serviceCode = "";
    /**
     * Left null here and created by getApplicantInfo on first read.
     */
    private ApplicantInfo applicantInfo;
    private String rejectReasonRemarks = "";
    private String remarks = "";
    private String modifyApplicationRemarks = "";
    private String countryOfSubmitionEn = "";
    private String countryOfSubmitionCode = "";
    private String serviceNameAr = "";
    private String categoryAr = "";
    private String appTypeEn = "";
    private String countryOfSubmitionAr = "";
    private String applicationID = "";
    private String appType = "";
    private String categoryEn = "";
    private String appTypeAr = "";

    /**
     * Getter and setter carry the same key, so reading and writing use one JSON name for the
     * property.
     */
    @JsonProperty(value = "PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    @JsonProperty(value = "PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @JsonProperty(value = "ApplicationData")
    public ApplicationData getApplicationData() {
        // A fresh ApplicationData is stored on the first call, and later calls return that same
        // instance, so edits made through it persist. Serializing an Application therefore emits
        // an ApplicationData object of empty strings rather than null.
        if (applicationData == null) {
            applicationData = new ApplicationData();
        }
        return applicationData;
    }

    @JsonProperty(value = "ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        // Null is accepted here. For example, after setApplicationData(null) the next
        // getApplicationData call stores and returns a new empty instance.
        this.applicationData = applicationData;
    }

    @JsonProperty(value = "ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        // Creates an empty ArrayList on first read and returns the stored list itself, so items a
        // caller adds through this getter become part of the application.
        if (applicationAttachments == null) {
            applicationAttachments = new ArrayList<>();
        }
        return applicationAttachments;
    }

    @JsonProperty(value = "ApplicationAttachments")
    public void setApplicationAttachments(List<ApplicationAttachment> applicationAttachments) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // this object.
        this.applicationAttachments = applicationAttachments;
    }

    @JsonProperty(value = "StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        // Callers must handle null here when StakeholderDetails was absent from the JSON, because
        // this getter does not create a list.
        return stakeholderDetails;
    }

    @JsonProperty(value = "StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        this.stakeholderDetails = stakeholderDetails;
    }

    @JsonProperty(value = "CategoryCode")
    public String getCategoryCode() {
        return categoryCode;
    }

    @JsonProperty(value = "CategoryCode")
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @JsonProperty(value = "EmbassyNameAr")
    public String getEmbassyNameAr() {
        return embassyNameAr;
    }

    @JsonProperty(value = "EmbassyNameAr")
    public void setEmbassyNameAr(String embassyNameAr) {
        this.embassyNameAr = embassyNameAr;
    }

    @JsonProperty(value = "SubmitFrom")
    public String getSubmitFrom() {
        return submitFrom;
    }

    @JsonProperty(value = "SubmitFrom")
    public void setSubmitFrom(String submitFrom) {
        this.submitFrom = submitFrom;
    }

    @JsonProperty(value = "StatusNameAr")
    public String getStatusNameAr() {
        return statusNameAr;
    }

    @JsonProperty(value = "StatusNameAr")
    public void setStatusNameAr(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    @JsonProperty(value = "EmbassyNameEn")
    public String getEmbassyNameEn() {
        return embassyNameEn;
    }

    @JsonProperty(value = "EmbassyNameEn")
    public void setEmbassyNameEn(String embassyNameEn) {
        this.embassyNameEn = embassyNameEn;
    }

    /**
     * This key ends in uppercase EN, unlike the En suffix on the other English keys. Incoming JSON
     * must use exactly this spelling to bind.
     */
    @JsonProperty(value = "ServiceNameEN")
    public String getServiceNameEN() {
        return serviceNameEN;
    }

    @JsonProperty(value = "ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        this.serviceNameEN = serviceNameEN;
    }

    @JsonProperty(value = "RoleCode")
    public String getRoleCode() {
        return roleCode;
    }

    @JsonProperty(value = "RoleCode")
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    /**
     * StatusCode is stored apart from StatusAr, StatusEn, StatusNameAr and StatusNameEn, and
     * setting one does not update the others.
     */
    @JsonProperty(value = "StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    @JsonProperty(value = "StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty(value = "StatusAr")
    public String getStatusAr() {
        return statusAr;
    }

    @JsonProperty(value = "StatusAr")
    public void setStatusAr(String statusAr) {
        this.statusAr = statusAr;
    }

    @JsonProperty(value = "StatusEn")
    public String getStatusEn() {
        return statusEn;
    }

    @JsonProperty(value = "StatusEn")
    public void setStatusEn(String statusEn) {
        this.statusEn = statusEn;
    }

    @JsonProperty(value = "ApplicationCode")
    public String getApplicationCode() {
        return applicationCode;
    }

    @JsonProperty(value = "ApplicationCode")
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    @JsonProperty(value = "IsUrgent")
    public String getIsUrgent() {
        return isUrgent;
    }

    @JsonProperty(value = "IsUrgent")
    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    @JsonProperty(value = "EmbassyNameCode")
    public String getEmbassyNameCode() {
        return embassyNameCode;
    }

    @JsonProperty(value = "EmbassyNameCode")
    public void setEmbassyNameCode(String embassyNameCode) {
        this.embassyNameCode = embassyNameCode;
    }

    @JsonProperty(value = "StatusNameEn")
    public String getStatusNameEn() {
        return statusNameEn;
    }

    @JsonProperty(value = "StatusNameEn")
    public void setStatusNameEn(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    /**
     * ServiceCode and the two service names are independent fields; nothing here derives one from
     * another.
     */
    @JsonProperty(value = "ServiceCode")
    public String getServiceCode() {
        return serviceCode;
    }

    @JsonProperty(value = "ServiceCode")
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @JsonProperty(value = "ApplicantInfo")
    public ApplicantInfo getApplicantInfo() {
        // Same lazy pattern as getApplicationData: the first read stores a new ApplicantInfo, so
        // serialized output always contains an ApplicantInfo object.
        if (applicantInfo == null) {
            applicantInfo = new ApplicantInfo();
        }
        return applicantInfo;
    }

    @JsonProperty(value = "ApplicantInfo")
    public void setApplicantInfo(ApplicantInfo applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    @JsonProperty(value = "RejectReasonRemarks")
    public String getRejectReasonRemarks() {
        return rejectReasonRemarks;
    }

    @JsonProperty(value = "RejectReasonRemarks")
    public void setRejectReasonRemarks(String rejectReasonRemarks) {
        this.rejectReasonRemarks = rejectReasonRemarks;
    }

    @JsonProperty(value = "Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty(value = "Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty(value = "ModifyApplicationRemarks")
    public String getModifyApplicationRemarks() {
        return modifyApplicationRemarks;
    }

    @JsonProperty(value = "ModifyApplicationRemarks")
    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }

    /**
     * The CountryOfSubmition spelling is part of the JSON key. Renaming it here would stop
     * incoming values from binding.
     */
    @JsonProperty(value = "CountryOfSubmitionEn")
    public String getCountryOfSubmitionEn() {
        return countryOfSubmitionEn;
    }

    @JsonProperty(value = "CountryOfSubmitionEn")
    public void setCountryOfSubmitionEn(String countryOfSubmitionEn) {
        this.countryOfSubmitionEn = countryOfSubmitionEn;
    }

    @JsonProperty(value = "CountryOfSubmitionCode")
    public String getCountryOfSubmitionCode() {
        return countryOfSubmitionCode;
    }

    @JsonProperty(value = "CountryOfSubmitionCode")
    public void setCountryOfSubmitionCode(String countryOfSubmitionCode) {
        this.countryOfSubmitionCode = countryOfSubmitionCode;
    }

    @JsonProperty(value = "ServiceNameAr")
    public String getServiceNameAr() {
        return serviceNameAr;
    }

    @JsonProperty(value = "ServiceNameAr")
    public void setServiceNameAr(String serviceNameAr) {
        this.serviceNameAr = serviceNameAr;
    }

    @JsonProperty(value = "CategoryAr")
    public String getCategoryAr() {
        return categoryAr;
    }

    @JsonProperty(value = "CategoryAr")
    public void setCategoryAr(String categoryAr) {
        this.categoryAr = categoryAr;
    }

    @JsonProperty(value = "AppTypeEn")
    public String getAppTypeEn() {
        return appTypeEn;
    }

    @JsonProperty(value = "AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    @JsonProperty(value = "CountryOfSubmitionAr")
    public String getCountryOfSubmitionAr() {
        return countryOfSubmitionAr;
    }

    @JsonProperty(value = "CountryOfSubmitionAr")
    public void setCountryOfSubmitionAr(String countryOfSubmitionAr) {
        this.countryOfSubmitionAr = countryOfSubmitionAr;
    }

    /**
     * The bound JSON key is ApplicationId, while the field and accessors end in ID. Only the
     * annotation value decides what Jackson reads and writes.
     */
    @JsonProperty(value = "ApplicationId")
    public String getApplicationID() {
        return applicationID;
    }

    @JsonProperty(value = "ApplicationId")
    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    @JsonProperty(value = "AppType")
    public String getAppType() {
        return appType;
    }

    @JsonProperty(value = "AppType")
    public void setAppType(String appType) {
        this.appType = appType;
    }

    @JsonProperty(value = "CategoryEn")
    public String getCategoryEn() {
        return categoryEn;
    }

    @JsonProperty(value = "CategoryEn")
    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    @JsonProperty(value = "AppTypeAr")
    public String getAppTypeAr() {
        return appTypeAr;
    }

    /**
     * Like every string setter in this class, it stores the value without trimming or validation.
     */
    @JsonProperty(value = "AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }


}
