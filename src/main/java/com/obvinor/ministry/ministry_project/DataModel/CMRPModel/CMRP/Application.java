/*
 * Holds one application record as Jackson reads and writes it from JSON. Each field is bound to a
 * PascalCase JSON key through the same @JsonProperty name on its getter and its setter, so
 * camelCase fields map to keys such as "StatusCode". String fields start as empty strings rather
 * than null. The ApplicationData, Step2Data and Step3Data objects and the attachment list are
 * created on first read by their getters, so callers can chain into them without null checks. The
 * stakeholder list and payment details get no such default and stay null until set. An instance is
 * usually reached through CMRPModel.getApplication, which also creates it lazily.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that id, and copies serialized before
 * the change will no longer deserialize.
 */
public class Application implements Serializable {

    /**
     * Has no lazy default, unlike the attachment list: getStakeholderDetails returns null until a
     * setter or JSON input supplies a list.
     */
    private List<StakeholderDetail> stakeholderDetails;
    /**
     * Also stays null until set, because its getter creates nothing.
     */
    private PaymentDetails paymentDetails;
    /**
     * Starting these strings as "" makes a freshly built Application serialize them as empty
     * strings instead of null. A setter call with null, or a JSON null, still stores null, and the
     * string getters never restore the default.
     */
    private String categoryCode = "";
    private String embassyNameAr = "";
    private String submitFrom = "";
    private String statusNameAr = "";
    private String embassyNameEn = "";
    /**
     * This field, step3Data, step2Data and applicationAttachments are left null at construction
     * and filled in by their getters on first read.
     */
    private ApplicationData applicationData;
    private Step3Data step3Data;
    private String serviceNameEN = "";
    private String roleCode = "";
    private String statusCode = "";
    private String applicationCode = "";
    private String isUrgent = "";
    private String embassyNameCode = "";
    private String statusNameEn = "";
    private String serviceCode = "";
    private String rejectReasonRemarks = "";
    private String remarks = "";
    private Step2Data step2Data;
    /**
     * Typed as the concrete ArrayList rather than List, so the setter and JSON binding expect that
     * type.
     */
    private ArrayList<ApplicationAttachment> applicationAttachments;
    private String modifyApplicationRemarks= "";
    private String countryOfSubmitionEn= "";
    private String countryOfSubmitionCode= "";
    private String serviceNameAr= "";
    private String categoryAr= "";
    private String appTypeEn= "";
    private String countryOfSubmitionAr= "";
    private String applicationID= "";
    private String appType= "";
    private String categoryEn= "";
    private String appTypeAr= "";

    /**
     * Using one key on both getter and setter makes Jackson treat them as a single property. Keys
     * match case-sensitively, so a JSON key spelled "stakeholderDetails" would not bind here.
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

    @JsonProperty("ApplicationData")
    public ApplicationData getApplicationData() {
        // Stores a new empty ApplicationData on the first read, so this getter never returns null.
        // Because Jackson serializes through the getter, the output always carries an
        // ApplicationData object; if nothing was set, its four strings are "".
        if (applicationData == null){
            applicationData  = new ApplicationData();
        }
        return applicationData;
    }

    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        // Null is accepted here, and the next get then replaces it with a new empty instance. Any
        // other instance is kept by reference, not copied.
        this.applicationData = applicationData;
    }

    @JsonProperty("Step3Data")
    public Step3Data getStep3Data() {
        // Uses the same lazy default as ApplicationData. The first get stores a new Step3Data, and
        // later gets return that same instance, so changes made through the returned object are
        // kept.
        if (step3Data == null){
            step3Data  = new Step3Data();
        }
        return step3Data;
    }

    @JsonProperty("Step3Data")
    public void setStep3Data(Step3Data step3Data) {
        this.step3Data = step3Data;
    }

    /**
     * The key ends in capital "EN", while the Arabic counterpart below uses "ServiceNameAr". JSON
     * input has to match each spelling exactly.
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

    /**
     * Holds the urgency flag as text rather than a boolean, so the string is stored exactly as
     * given.
     */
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


    @JsonProperty("Step2Data")
    public Step2Data getStep2Data() {
        // Creates a Step2Data on the first read and reuses it after that, as the other step
        // getters do.
        if (step2Data == null ){
            step2Data = new Step2Data();
        }
        return step2Data;
    }

    @JsonProperty("Step2Data")
    public void setStep2Data(Step2Data step2Data) {
        this.step2Data = step2Data;
    }



    @JsonProperty("ApplicationAttachments")
    public ArrayList<ApplicationAttachment> getApplicationAttachments() {
        // Returns the live list, creating it empty on the first read. Attachments that callers add
        // to the returned list stay in this Application.
        if (applicationAttachments== null ){
            applicationAttachments= new ArrayList<>();
        }
        return applicationAttachments;
    }

    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(ArrayList<ApplicationAttachment> applicationAttachments) {
        // Stores the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up here as well.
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
     * The annotation, not the method name, decides the JSON key. The field ends in "ID" but reads
     * and writes the key "ApplicationId".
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
