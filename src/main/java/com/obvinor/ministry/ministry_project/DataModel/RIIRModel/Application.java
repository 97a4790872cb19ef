/*
 * Holds a full application record bound from JSON by Jackson, with each property tied to a
 * capitalized key by @JsonProperty on its getter and setter. Plain text fields start as empty
 * strings. The nested parts (ApplicationData, Step2Data, Step3Data and the attachment list) are
 * created on first read by their getters, so callers can chain into them without null checks. The
 * payment details and stakeholder list get neither treatment and can be null. Its PaymentDetails
 * type comes from the NewServicePayment package, not QueryApp, so the two Application classes do
 * not share a payment model.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Application implements Serializable {
    /**
     * With empty-string defaults, an omitted key reads back as "" rather than null. An explicit
     * JSON null still goes through the setter and stores null, so callers cannot rely on these
     * fields being non-null.
     */
    private String categoryCode = "";
    private String embassyNameAr = "";
    private String submitFrom = "";
    private String statusNameAr = "";
    private String embassyNameEn = "";
    /**
     * This field stays null until getApplicationData is first called; code inside the class that
     * reads the field directly instead of through the getter can still see null.
     */
    private ApplicationData applicationData;
    private String serviceNameEN = "";
    private String roleCode = "";
    /**
     * This is text here, unlike the long StatusCode in the QueryApp Application, so status
     * comparisons are string comparisons and a missing code reads as "".
     */
    private String statusCode = "";
    private String applicationCode = "";
    /**
     * Flags such as IsUrgent and IsPassportMandatory are strings, not booleans, so their meaning
     * depends on the exact text the response sends, and by default they hold "".
     */
    private String isUrgent = "";
    private String embassyNameCode = "";
    private String statusNameEn = "";
    private String serviceCode = "";
    private Step3Data step3Data;
    private String rejectReasonRemarks = "";
    private String remarks = "";
    private Step2Data step2Data;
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
    private List<ApplicationAttachment> applicationAttachments;
    private String palestIdNumber = "";
    private String isPassportMandatory = "";
    private PaymentDetails paymentDetails;
    /**
     * The element types StakeholderDetail and ApplicationAttachment come from the parent DataModel
     * package.
     */
    private List<StakeholderDetail> stakeholderDetails;


    /**
     * The accessor pair is named getIdNumber/setIdNumber, but the JSON key is "PalestIdNumber".
     * Code calling getIdNumber therefore reads that key's value, and renaming the methods leaves
     * the key unchanged.
     */
    @JsonProperty("PalestIdNumber")
    public String getIdNumber() {
        return palestIdNumber;
    }

    @JsonProperty("PalestIdNumber")
    public void setIdNumber(String palestIdNumber) {
        this.palestIdNumber = palestIdNumber;
    }

    /**
     * Returns the stored list or null. Unlike the attachment list, it is not created on demand, so
     * a caller must check for null before iterating it or adding to it.
     */
    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        return stakeholderDetails;
    }

    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        this.stakeholderDetails = stakeholderDetails;
    }

    /**
     * May return null when the response has no PaymentDetails key, since the field has no default
     * and this getter creates nothing.
     */
    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return isPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String isPassportMandatory) {
        this.isPassportMandatory = isPassportMandatory;
    }

    /**
     * Creates and keeps an empty ArrayList the first time it finds null, so the returned list is
     * never null and items a caller adds to it stay in this object. Because Jackson uses this
     * getter when writing JSON, a record with no attachments is written with an empty array rather
     * than null.
     */
    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        if (applicationAttachments == null)
            applicationAttachments = new ArrayList<>();
        return applicationAttachments;
    }

    /**
     * Passing null resets the field, and the next getApplicationAttachments call then replaces it
     * with a new empty list.
     */
    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(List<ApplicationAttachment> applicationAttachments) {
        this.applicationAttachments = applicationAttachments;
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

    @JsonProperty("ApplicationData")
    public ApplicationData getApplicationData() {
        // With lazy creation, even a plain read changes this object: after the first call, the
        // field holds a new empty ApplicationData that later serialization will include.
        if (applicationData == null)
            applicationData = new ApplicationData();
        return applicationData;
    }


    /**
     * Replaces the reference wholesale; setting null makes the next getApplicationData call build
     * a new empty instance.
     */
    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }

    /**
     * Same lazy pattern as getApplicationData: a missing Step3Data yields a fresh empty instance
     * that is stored and returned, so repeated calls return the same object.
     */
    @JsonProperty("Step3Data")
    public Step3Data getStep3Data() {
        if (step3Data == null)
            step3Data = new Step3Data();
        return step3Data;

    }

    @JsonProperty("Step3Data")
    public void setStep3Data(Step3Data step3Data) {
        this.step3Data = step3Data;
    }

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
     * As with the Step3Data getter, a null field is replaced by a stored new Step2Data, so a
     * caller that edits the returned object is editing this application's own step data.
     */
    @JsonProperty("Step2Data")
    public Step2Data getStep2Data() {
        if (step2Data == null)
            step2Data = new Step2Data();
        return step2Data;
    }

    @JsonProperty("Step2Data")
    public void setStep2Data(Step2Data step2Data) {
        this.step2Data = step2Data;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public String getModifyApplicationRemarks() {
        return modifyApplicationRemarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }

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
     * The JSON key "ApplicationId" backs the getApplicationID/setApplicationID pair; the casing of
     * the method names does not affect the key.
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
