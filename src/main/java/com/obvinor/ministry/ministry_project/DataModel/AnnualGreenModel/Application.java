/*
 * Jackson-mapped record of one application: identifiers, service, category, status, embassy and
 * country fields in code, English and Arabic forms, free-text remarks, nested ApplicationData,
 * Step2/3/4 data, attachments, payment details and stakeholder details. Each accessor pair carries
 * an explicit @JsonProperty, so the capitalised JSON keys stay fixed whatever the Java names are.
 * The getters for ApplicationData, the three Step objects and the attachment list create an empty
 * value on first read, so callers can chain into them without null checks. Payment details,
 * stakeholder details and every String field stay null until set.
 */
package com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Being Serializable lets the whole tree go through Java serialization, which only succeeds if
 * every object it reaches (ApplicationData, Step data, attachments, payment and stakeholder
 * objects) is serializable as well; otherwise writing throws NotSerializableException.
 */
public class Application implements Serializable {

    /**
     * The Java name ends in "ID", but the accessors map it to the JSON key "ApplicationId", so
     * renaming the field does not change the wire format.
     */
    private String applicationID;

    /**
     * appType and its En/Ar forms are independent strings; nothing here keeps them in step with
     * each other.
     */
    private String appType;

    private String appTypeEn;

    private String appTypeAr;

    private String categoryEn;

    private String categoryCode;

    private String categoryAr;

    private String serviceNameAr;

    /**
     * The country of submission is kept as code, Arabic and English strings that are set
     * separately.
     */
    private String countryOfSubmitionCode;

    private String countryOfSubmitionAr;

    private String statusNameAr;

    /**
     * Rejection remarks, modification remarks and general remarks are three separate texts, each
     * null until set.
     */
    private String rejectReasonRemarks;

    private String countryOfSubmitionEn;

    private String modifyApplicationRemarks;

    private String remarks;

    /**
     * May be null internally, but getApplicationData replaces null with a new empty instance
     * before returning.
     */
    private ApplicationData applicationData;

    private String serviceCode;

    private String statusNameEn;

    private String embassyNameCode;

    /**
     * Urgency is carried as text, not a boolean, so callers compare strings, and null means it was
     * never set.
     */
    private String isUrgent;

    private String applicationCode;


    private String embassyNameAr;

    private String embassyNameEn;

    private String statusCode;
    private String roleCode;

    private String serviceNameEN;

    private String submitFrom;

    /**
     * Step2Data, Step3Data and Step4Data follow the same lazy-creation rule as applicationData.
     */
    private Step2Data step2Data;

    private Step3Data step3Data;

    private Step4Data step4Data;

    /**
     * Created on first read as an empty ArrayList.
     */
    private List<ApplicationAttachment> applicationAttachments;

    /**
     * No lazy creation: getPaymentDetails returns null until a value is set.
     */
    private PaymentDetails paymentDetails;

    /**
     * The field name is capitalised and has no lazy creation, so getStakeholderDetails can return
     * null.
     */
    private List<StakeholderDetail> StakeholderDetails;

    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        return StakeholderDetails;
    }

    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        // No "this." is needed because the parameter name differs from the capitalised field name
        // in case.
        StakeholderDetails = stakeholderDetails;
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

    @JsonProperty("ApplicationData")
    public ApplicationData getApplicationData() {

        // Any read, including Jackson serialization, which calls the getters, stores an empty
        // ApplicationData here; serialized output then shows an empty object rather than null.
        // Passing null to the setter only lasts until the next read.
        if(applicationData==null){
            applicationData=new ApplicationData();
        }
        return applicationData;
    }

    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }

    @JsonProperty("Step3Data")
    public Step3Data getStep3Data() {
        // Same pattern: a fresh Step3Data is stored and returned when the field is null.
        if(step3Data==null){
            step3Data=new Step3Data();
        }
        return step3Data;
    }

    @JsonProperty("Step3Data")
    public void setStep3Data(Step3Data step3Data) {
        this.step3Data = step3Data;
    }

    @JsonProperty("Step4Data")
    public Step4Data getStep4Data() {
        if(step4Data==null){
            step4Data=new Step4Data();
        }
        return step4Data;
    }

    @JsonProperty("Step4Data")
    public void setStep4Data(Step4Data step4Data) {
        this.step4Data = step4Data;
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

    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        // The field itself is returned, not a copy, so items a caller adds to the returned list
        // are kept in this Application.
        if(applicationAttachments==null){
            applicationAttachments=new ArrayList<>();
        }
        return applicationAttachments;
    }

    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(List<ApplicationAttachment> applicationAttachments) {
        // The given list is stored by reference; passing null makes the next getter call install a
        // new empty list.
        this.applicationAttachments = applicationAttachments;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty("Step2Data")
    public Step2Data getStep2Data() {
        if(step2Data==null){
            step2Data=new Step2Data();
        }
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
     * The JSON key is "ApplicationId", not "ApplicationID", which matters to any code that builds
     * or reads this JSON by hand.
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
