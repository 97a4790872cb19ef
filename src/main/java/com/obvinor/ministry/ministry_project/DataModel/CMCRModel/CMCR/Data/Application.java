/*
 * Holds one application record read from or written to JSON, with each PascalCase key bound to a
 * getter and setter pair through @JsonProperty. Plain text fields start as empty strings, so a key
 * missing from the input leaves "" rather than null. The nested MaleData, FemaleData,
 * ApplicationData and the attachment list are built lazily by their getters, so reading them never
 * yields null. Stakeholder and payment details have no such default and can stay null. CMCRModel
 * reaches this object through its own lazy getter, and ApplicationData is nested here the same
 * way.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * With ignoreUnknown set, keys in the incoming JSON that match no property here are dropped
 * instead of failing the read. ApplicationData and CMCRModel do not carry this annotation, so
 * under Jackson's default settings an unexpected key inside those objects still makes
 * deserialization throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Application implements Serializable {

    /**
     * The same key is placed on both the getter and the setter, so reading and writing use one
     * JSON name; changing it on only one side would make Jackson treat them as two different
     * properties.
     */
    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        // Returns the stored reference as is, which is null until a setter call or a
        // "StakeholderDetails" key in the input supplies a list, so callers must null-check before
        // iterating.
        return stakeholderDetails;
    }
    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        this.stakeholderDetails = stakeholderDetails;
    }

    /**
     * There is no initializer, so this stays null when the key is absent; this differs from the
     * attachment list, which its getter creates on demand.
     */
    private List<StakeholderDetail> stakeholderDetails;


    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }
    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Also left null by default, so getPaymentDetails can return null even after a successful
     * read.
     */
    private PaymentDetails paymentDetails;

    /**
     * Declared as the concrete ArrayList type, so Jackson builds an ArrayList here and any list
     * given to the setter must be an ArrayList.
     */
    private ArrayList<ApplicationAttachment> applicationAttachments;

    @JsonProperty("ApplicationAttachments")
    public ArrayList<ApplicationAttachment> getApplicationAttachments() {
        // On the first call with no list set, an empty list is created and stored in the field, so
        // items added to the returned list stay on this object. For example, input with
        // "ApplicationAttachments": null stores null through the setter, and the next getter call
        // replaces it with []. When written back out, the key therefore appears as an empty array,
        // never as null.
        if(applicationAttachments == null ){
            applicationAttachments = new ArrayList<>();
        }
        return applicationAttachments;
    }
    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(ArrayList<ApplicationAttachment> applicationAttachments) {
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

    /**
     * The empty-string default means a field absent from the input reads back as "" and is written
     * out as "". An explicit JSON null still overwrites it with null through the setter.
     */
    private String categoryCode="";

    @JsonProperty("EmbassyNameAr")
    public String getEmbassyNameAr() {
        return embassyNameAr;
    }

    @JsonProperty("EmbassyNameAr")
    public void setEmbassyNameAr(String embassyNameAr) {
        this.embassyNameAr = embassyNameAr;
    }

    private String embassyNameAr="";

    @JsonProperty("SubmitFrom")
    public String getSubmitFrom() {
        return submitFrom;
    }

    @JsonProperty("SubmitFrom")
    public void setSubmitFrom(String submitFrom) {
        this.submitFrom = submitFrom;
    }

    private String submitFrom ="";

    @JsonProperty("MaleData")
    public MaleData getMaleData() {
        // MaleData is created the first time it is read when none has been set, so
        // getMaleData().someSetter(...) works on a fresh Application. Serialization goes through
        // this getter too, so an Application that never had MaleData is written with an empty
        // MaleData object rather than null.
        if(maleData == null ){
            maleData =  new MaleData();
        }
        return maleData;
    }

    @JsonProperty("MaleData")
    public void setMaleData(MaleData maleData) {
        this.maleData = maleData;
    }

    private MaleData maleData;

    @JsonProperty("StatusNameAr")
    public String getStatusNameAr() {
        return statusNameAr;
    }

    @JsonProperty("StatusNameAr")
    public void setStatusNameAr(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    private String statusNameAr="";

    @JsonProperty("EmbassyNameEn")
    public String getEmbassyNameEn() {
        return embassyNameEn;
    }

    @JsonProperty("EmbassyNameEn")
    public void setEmbassyNameEn(String embassyNameEn) {
        this.embassyNameEn = embassyNameEn;
    }

    private String embassyNameEn="";

    @JsonProperty("ApplicationData")
    public ApplicationData getApplicationData() {
        // This follows the same lazy pattern, so a missing "ApplicationData" key produces an empty
        // ApplicationData on first access, with its owner-type fields set to "" and its other
        // fields null.
        if(applicationData == null){
            applicationData = new ApplicationData();
        }
        return applicationData;
    }

    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }

    private ApplicationData applicationData;

    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN() {
        return serviceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        this.serviceNameEN = serviceNameEN;
    }

    private String serviceNameEN="";

    @JsonProperty("RoleCode")
    public String getRoleCode() {
        return roleCode;
    }

    @JsonProperty("RoleCode")
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    private String roleCode="";
    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    private String statusCode="";

    @JsonProperty("ApplicationCode")
    public String getApplicationCode() {
        return applicationCode;
    }

    @JsonProperty("ApplicationCode")
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    private String applicationCode = "";

    /**
     * The flag is held as text, not as a boolean, so callers compare its string value and the
     * setter does not check it.
     */
    @JsonProperty("IsUrgent")
    public String getIsUrgent() {
        return isUrgent;
    }

    @JsonProperty("IsUrgent")
    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    private String isUrgent="";

    @JsonProperty("EmbassyNameCode")
    public String getEmbassyNameCode() {
        return embassyNameCode;
    }

    @JsonProperty("EmbassyNameCode")
    public void setEmbassyNameCode(String embassyNameCode) {
        this.embassyNameCode = embassyNameCode;
    }

    private String embassyNameCode="";


    @JsonProperty("StatusNameEn")
    public String getStatusNameEn() {
        return statusNameEn;
    }

    @JsonProperty("StatusNameEn")
    public void setStatusNameEn(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    private String statusNameEn="";

    @JsonProperty("ServiceCode")
    public String getServiceCode() {
        return serviceCode;
    }

    @JsonProperty("ServiceCode")
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    private String serviceCode="";

    @JsonProperty("RejectReasonRemarks")
    public String getRejectReasonRemarks() {
        return rejectReasonRemarks;
    }

    @JsonProperty("RejectReasonRemarks")
    public void setRejectReasonRemarks(String rejectReasonRemarks) {
        this.rejectReasonRemarks = rejectReasonRemarks;
    }

    private String rejectReasonRemarks="";

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    private String remarks="";

    @JsonProperty("FemaleData")
    public FemaleData getFemaleData() {
        // This is the same lazy creation as MaleData: the getter never returns null, and the new
        // object is kept in the field for later calls.
        if(femaleData == null){
            femaleData = new FemaleData();
        }
        return femaleData;
    }

    @JsonProperty("FemaleData")
    public void setFemaleData(FemaleData femaleData) {
        this.femaleData = femaleData;
    }

    private FemaleData femaleData;


    @JsonProperty("ModifyApplicationRemarks")
    public String getModifyApplicationRemarks() {
        return modifyApplicationRemarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }

    private String modifyApplicationRemarks="";

    /**
     * The JSON key must be used exactly as spelled here, because the annotation, not the Java
     * name, decides the name on the wire.
     */
    @JsonProperty("CountryOfSubmitionEn")
    public String getCountryOfSubmitionEn() {
        return countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionEn")
    public void setCountryOfSubmitionEn(String countryOfSubmitionEn) {
        this.countryOfSubmitionEn = countryOfSubmitionEn;
    }

    private String countryOfSubmitionEn="";

    @JsonProperty("CountryOfSubmitionCode")
    public String getCountryOfSubmitionCode() {
        return countryOfSubmitionCode;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public void setCountryOfSubmitionCode(String countryOfSubmitionCode) {
        this.countryOfSubmitionCode = countryOfSubmitionCode;
    }

    private String countryOfSubmitionCode="";

    @JsonProperty("ServiceNameAr")
    public String getServiceNameAr() {
        return serviceNameAr;
    }

    @JsonProperty("ServiceNameAr")
    public void setServiceNameAr(String serviceNameAr) {
        this.serviceNameAr = serviceNameAr;
    }

    private String serviceNameAr="";

    @JsonProperty("CategoryAr")
    public String getCategoryAr() {
        return categoryAr;
    }

    @JsonProperty("CategoryAr")
    public void setCategoryAr(String categoryAr) {
        this.categoryAr = categoryAr;
    }

    private String categoryAr="";

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    private String appTypeEn="";

    @JsonProperty("CountryOfSubmitionAr")
    public String getCountryOfSubmitionAr() {
        return countryOfSubmitionAr;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public void setCountryOfSubmitionAr(String countryOfSubmitionAr) {
        this.countryOfSubmitionAr = countryOfSubmitionAr;
    }

    private String countryOfSubmitionAr="";

    /**
     * The Java name ends in "ID" but the JSON key is "ApplicationId"; the annotation decides the
     * key, so renaming the methods does not change the JSON.
     */
    @JsonProperty("ApplicationId")
    public String getApplicationID() {
        return applicationID;
    }

    @JsonProperty("ApplicationId")
    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    private String applicationID="";

    @JsonProperty("AppType")
    public String getAppType() {
        return appType;
    }

    @JsonProperty("AppType")
    public void setAppType(String appType) {
        this.appType = appType;
    }

    private String appType="";

    @JsonProperty("CategoryEn")
    public String getCategoryEn() {
        return categoryEn;
    }

    @JsonProperty("CategoryEn")
    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    private String categoryEn="";

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }

    private String appTypeAr="";

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    private String x ="";

}
