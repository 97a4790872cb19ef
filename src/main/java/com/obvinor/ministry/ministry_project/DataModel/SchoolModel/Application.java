/*
 * Holds one school-service application as a JSON-bound bean. Each property has a getter and setter
 * annotated with the JSON key it reads and writes, so a Jackson ObjectMapper fills it when parsing
 * and reads it back when writing. Text fields start as empty strings. The nested ApplicationData,
 * FatherInfo, MotherInfo, attachment list and children list are created by their getters on first
 * read when unset, so callers can read or add to them without a null check. StakeholderDetails and
 * PaymentDetails get no such default.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Application implements Serializable {
    /**
     * Every String property starts as an empty string, so its getter returns "" rather than null
     * until something else is stored. A setter given null, including through a JSON null value,
     * stores null.
     */
    private String CategoryCode = "";

    private String EmbassyNameAr = "";

    private String SubmitFrom = "";

    private String ModifyApplicationRemarks = "";

    private String StatusNameAr = "";

    private String EmbassyNameEn = "";

    private String ServiceNameEN = "";

    private String RoleCode = "";

    private String StatusCode = "";

    private String ApplicationCode = "";

    private String IsUrgent = "";

    private String EmbassyNameCode = "";

    private String StatusNameEn = "";

    private String ServiceCode = "";

    private String RejectReasonRemarks = "";

    private String Remarks = "";

    private String CountryOfSubmitionEn = "";

    private String CountryOfSubmitionCode = "";

    private String ServiceNameAr = "";

    private String CategoryAr = "";

    private String AppTypeEn = "";

    private String CountryOfSubmitionAr = "";

    private String ApplicationID = "";

    private String AppType = "";

    private String CategoryEn = "";

    private String AppTypeAr = "";

    /**
     * These three start with no value and are filled from the keys ApplicationAttachments,
     * StakeholderDetails and PaymentDetails; of the three, only the attachment list is created on
     * demand by its getter.
     */
    private List<ApplicationAttachment> ApplicationAttachments;
    private List<StakeholderDetail> StakeholderDetails;
    private PaymentDetails PaymentDetails;

    /**
     * The two parent records, the children list and ApplicationData also start null here; their
     * getters create them the first time they are read.
     */
    private FatherInfo fatherInfo;
    private MotherInfo motherInfo;
    private List<Child> children;
    private ApplicationData applicationData;

    /**
     * Creates and keeps an empty ApplicationData on the first call when none is set, so later
     * calls return the same object and changes made through it stay on this Application. Jackson
     * writes this key by calling the getter, so with default settings ApplicationData is written
     * as an object and never as null.
     */
    @JsonProperty("ApplicationData")
    public ApplicationData getApplicationData() {
        if (applicationData==null){
            applicationData=new ApplicationData();
        }
        return applicationData;
    }

    /**
     * Null is accepted here, but the next getApplicationData call replaces it with a fresh empty
     * ApplicationData, so any earlier contents are gone.
     */
    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }

    /**
     * No default is created, so this returns null when the JSON had no StakeholderDetails key and
     * no setter was called; callers must check before iterating.
     */
    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        return StakeholderDetails;
    }

    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(List<StakeholderDetail> stakeholderDetails) {
        StakeholderDetails = stakeholderDetails;
    }

    /**
     * Returns null until set, like StakeholderDetails. The return type is the imported
     * PaymentDetails, written with its full package name.
     */
    @JsonProperty("PaymentDetails")
    public com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails getPaymentDetails() {
        return PaymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails paymentDetails) {
        PaymentDetails = paymentDetails;
    }

    /**
     * Creates and keeps an empty ArrayList on the first call when none is set, so callers can add
     * attachments straight to the returned list. After setApplicationAttachments, the caller's own
     * list object is kept, so later changes to that list show up here too.
     */
    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        if (ApplicationAttachments==null){
            ApplicationAttachments =new ArrayList<>();
        }
        return ApplicationAttachments;
    }

    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments(List<ApplicationAttachment> applicationAttachments) {
        ApplicationAttachments = applicationAttachments;
    }

    @JsonProperty("CategoryCode")
    public String getCategoryCode() {
        return CategoryCode;
    }

    @JsonProperty("CategoryCode")
    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    @JsonProperty("EmbassyNameAr")
    public String getEmbassyNameAr() {
        return EmbassyNameAr;
    }

    @JsonProperty("EmbassyNameAr")
    public void setEmbassyNameAr(String embassyNameAr) {
        EmbassyNameAr = embassyNameAr;
    }

    @JsonProperty("SubmitFrom")
    public String getSubmitFrom() {
        return SubmitFrom;
    }

    @JsonProperty("SubmitFrom")
    public void setSubmitFrom(String submitFrom) {
        SubmitFrom = submitFrom;
    }

    @JsonProperty("StatusNameAr")
    public String getStatusNameAr() {
        return StatusNameAr;
    }

    @JsonProperty("StatusNameAr")
    public void setStatusNameAr(String statusNameAr) {
        StatusNameAr = statusNameAr;
    }

    @JsonProperty("EmbassyNameEn")
    public String getEmbassyNameEn() {
        return EmbassyNameEn;
    }

    @JsonProperty("EmbassyNameEn")
    public void setEmbassyNameEn(String embassyNameEn) {
        EmbassyNameEn = embassyNameEn;
    }

    /**
     * This key ends in EN in capitals, unlike the En used by StatusNameEn and the other
     * English-text keys; with Jackson's default case-sensitive matching, input must use this exact
     * spelling.
     */
    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN() {
        return ServiceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN(String serviceNameEN) {
        ServiceNameEN = serviceNameEN;
    }

    @JsonProperty("RoleCode")
    public String getRoleCode() {
        return RoleCode;
    }

    @JsonProperty("RoleCode")
    public void setRoleCode(String roleCode) {
        RoleCode = roleCode;
    }

    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return StatusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    @JsonProperty("ApplicationCode")
    public String getApplicationCode() {
        return ApplicationCode;
    }

    @JsonProperty("ApplicationCode")
    public void setApplicationCode(String applicationCode) {
        ApplicationCode = applicationCode;
    }

    /**
     * IsUrgent is held as text, not as a boolean, so whatever string the JSON carries is stored
     * without conversion.
     */
    @JsonProperty("IsUrgent")
    public String getIsUrgent() {
        return IsUrgent;
    }

    @JsonProperty("IsUrgent")
    public void setIsUrgent(String isUrgent) {
        IsUrgent = isUrgent;
    }

    @JsonProperty("EmbassyNameCode")
    public String getEmbassyNameCode() {
        return EmbassyNameCode;
    }

    @JsonProperty("EmbassyNameCode")
    public void setEmbassyNameCode(String embassyNameCode) {
        EmbassyNameCode = embassyNameCode;
    }

    @JsonProperty("StatusNameEn")
    public String getStatusNameEn() {
        return StatusNameEn;
    }

    @JsonProperty("StatusNameEn")
    public void setStatusNameEn(String statusNameEn) {
        StatusNameEn = statusNameEn;
    }

    @JsonProperty("ServiceCode")
    public String getServiceCode() {
        return ServiceCode;
    }

    @JsonProperty("ServiceCode")
    public void setServiceCode(String serviceCode) {
        ServiceCode = serviceCode;
    }

    @JsonProperty("RejectReasonRemarks")
    public String getRejectReasonRemarks() {
        return RejectReasonRemarks;
    }

    @JsonProperty("RejectReasonRemarks")
    public void setRejectReasonRemarks(String rejectReasonRemarks) {
        RejectReasonRemarks = rejectReasonRemarks;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public String getModifyApplicationRemarks() {
        return ModifyApplicationRemarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        ModifyApplicationRemarks = modifyApplicationRemarks;
    }

    /**
     * The CountryOfSubmition keys keep this spelling, and input must use it for these three fields
     * to be filled.
     */
    @JsonProperty("CountryOfSubmitionEn")
    public String getCountryOfSubmitionEn() {
        return CountryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionEn")
    public void setCountryOfSubmitionEn(String countryOfSubmitionEn) {
        CountryOfSubmitionEn = countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public String getCountryOfSubmitionCode() {
        return CountryOfSubmitionCode;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public void setCountryOfSubmitionCode(String countryOfSubmitionCode) {
        CountryOfSubmitionCode = countryOfSubmitionCode;
    }

    @JsonProperty("ServiceNameAr")
    public String getServiceNameAr() {
        return ServiceNameAr;
    }

    @JsonProperty("ServiceNameAr")
    public void setServiceNameAr(String serviceNameAr) {
        ServiceNameAr = serviceNameAr;
    }

    @JsonProperty("CategoryAr")
    public String getCategoryAr() {
        return CategoryAr;
    }

    @JsonProperty("CategoryAr")
    public void setCategoryAr(String categoryAr) {
        CategoryAr = categoryAr;
    }

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return AppTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        AppTypeEn = appTypeEn;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public String getCountryOfSubmitionAr() {
        return CountryOfSubmitionAr;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public void setCountryOfSubmitionAr(String countryOfSubmitionAr) {
        CountryOfSubmitionAr = countryOfSubmitionAr;
    }

    /**
     * The JSON key is ApplicationId, not the field's spelling ApplicationID, so an input key
     * written as ApplicationID is not mapped to this property.
     */
    @JsonProperty("ApplicationId")
    public String getApplicationID() {
        return ApplicationID;
    }

    @JsonProperty("ApplicationId")
    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    @JsonProperty("AppType")
    public String getAppType() {
        return AppType;
    }

    @JsonProperty("AppType")
    public void setAppType(String appType) {
        AppType = appType;
    }

    @JsonProperty("CategoryEn")
    public String getCategoryEn() {
        return CategoryEn;
    }

    @JsonProperty("CategoryEn")
    public void setCategoryEn(String categoryEn) {
        CategoryEn = categoryEn;
    }

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return AppTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        AppTypeAr = appTypeAr;
    }

    /**
     * Like getApplicationData, this creates and keeps an empty MotherInfo on first read when
     * unset, so neither callers nor the written JSON see null here.
     */
    @JsonProperty("MotherInfo")
    public MotherInfo getMotherInfo() {
        if (motherInfo==null){
            motherInfo=new MotherInfo();
        }
        return motherInfo;
    }

    @JsonProperty("MotherInfo")
    public void setMotherInfo(MotherInfo motherInfo) {
        this.motherInfo = motherInfo;
    }

    /**
     * Creates and keeps an empty FatherInfo on first read when unset, the same way as
     * getMotherInfo.
     */
    @JsonProperty("FatherInfo")
    public FatherInfo getFatherInfo() {
        if (fatherInfo==null){
            fatherInfo=new FatherInfo();
        }
        return fatherInfo;
    }

    @JsonProperty("FatherInfo")
    public void setFatherInfo(FatherInfo fatherInfo) {
        this.fatherInfo = fatherInfo;
    }

    /**
     * This key is lowercase, unlike the other keys in this class, so the JSON must use children;
     * an input key Children would not fill this list. When unset, the getter creates and keeps an
     * empty list, so a write with no children produces an empty array rather than null.
     */
    @JsonProperty("children")
    public List<Child> getChildren() {
        if (children==null){
            children=new ArrayList<>();
        }
        return children;
    }

    @JsonProperty("children")
    public void setChildren(List<Child> children) {
        this.children = children;
    }
}
