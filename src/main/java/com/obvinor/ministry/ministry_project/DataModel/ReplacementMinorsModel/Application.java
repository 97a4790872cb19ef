/*
 * Models one replacement-minors application as JSON-mapped strings plus nested payment details, a
 * stakeholder list, an attachment list and father information. Most accessor pairs bind a property
 * to a capitalised JSON key with @JsonProperty; the owner full name pair has none, so Jackson
 * names it from the accessors. The getters for attachments and father information create and store
 * an empty value on first read. The other getters return whatever was set, including null.
 * CardReplacementMinorsModel wraps an instance under the key "Application".
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.NewServicePayment.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All state is in private fields reached through paired getters and setters. Serializable lets an
 * instance be Java-serialized only if its nested lists and objects are serializable too.
 */
public class Application implements Serializable{

    private String serviceNameAr;

    /**
     * statusCode starts as an empty string, not null, so getStatusCode returns "" until something
     * is set. JSON that omits StatusCode keeps "", while an explicit null in the JSON replaces it
     * through the setter.
     */
    private String statusCode="";

    /**
     * Country of submission is held as three independent strings (Code, En, Ar). Nothing here
     * keeps them in step, so setting one leaves the others untouched.
     */
    private String countryOfSubmitionAr;

    private String applicationCode;

    /**
     * IsUrgent is kept as free text rather than a boolean; no value is parsed or checked here.
     */
    private String isUrgent;

    /**
     * The embassy, like the country, category, status, service and app type, is carried as
     * separate code or English and Arabic strings, each filled only by its own setter.
     */
    private String embassyNameCode;

    private String categoryCode;

    private String embassyNameAr;

    private String submitFrom;

    private String statusNameAr;

    private String countryOfSubmitionCode;

    private String embassyNameEn;

    private String categoryEn;

    private String serviceNameEN;

    private String roleCode;

    private String statusNameEn;

    /**
     * paymentDetails has no default and stays null until set.
     */
    private PaymentDetails paymentDetails;

    private String serviceCode;

    /**
     * There are three separate remark fields: general, rejection reason and modification. Each
     * maps to its own JSON key, and setting one never fills another.
     */
    private String rejectReasonRemarks;

    private String remarks;

    private String categoryAr;

    private String countryOfSubmitionEn;

    private String appTypeEn;

    private String ApplicationOwnerFullName;

    /**
     * Its accessors bind applicationID to the JSON key "ApplicationId" with a lower-case d, not
     * "ApplicationID".
     */
    private String applicationID;

    private String appType;

    private String appTypeAr;

    /**
     * stakeholderDetails has no lazy default: getStakeholderDetails returns null until set, so
     * callers need a null check before iterating, unlike with applicationAttachments.
     */
    private List<StakeholderDetail> stakeholderDetails;

    /**
     * applicationAttachments is created as an empty ArrayList on first get and stored in the
     * field, so items added to the returned list stay in this model.
     */
    private List<ApplicationAttachment> applicationAttachments;

    /**
     * fatherInformation is created on first get, so getFatherInformation never returns null, and
     * output written through that getter holds an object rather than null.
     */
    private FatherInformation fatherInformation;

    private String modifyApplicationRemarks;

    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails ()
    {
        return paymentDetails;
    }

    @JsonProperty("PaymentDetails")
    public void setPaymentDetails (PaymentDetails paymentDetails)
    {
        this.paymentDetails = paymentDetails;
    }


    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails ()
    {
        return stakeholderDetails;
    }

    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails (List<StakeholderDetail> stakeholderDetails)
    {
        // The given list is stored by reference, and no copy is made.
        this.stakeholderDetails = stakeholderDetails;
    }


    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments ()
    {
        if(applicationAttachments==null)
        {
            // Because the list is created here rather than at declaration,
            // setApplicationAttachments(null) is undone on the next read: the getter puts a fresh
            // empty list in its place.
            applicationAttachments = new ArrayList<>();
        }
        return applicationAttachments;
    }

    @JsonProperty("ApplicationAttachments")
    public void setApplicationAttachments (List<ApplicationAttachment> applicationAttachments)
    {
        // The setter keeps the caller's list itself, so later changes to that list show through
        // this model.
        this.applicationAttachments = applicationAttachments;
    }


    @JsonProperty("CategoryCode")
    public String getCategoryCode ()
    {
        return categoryCode;
    }

    @JsonProperty("CategoryCode")
    public void setCategoryCode (String categoryCode)
    {
        this.categoryCode = categoryCode;
    }


    @JsonProperty("EmbassyNameAr")
    public String getEmbassyNameAr ()
    {
        return embassyNameAr;
    }

    @JsonProperty("EmbassyNameAr")
    public void setEmbassyNameAr (String embassyNameAr)
    {
        this.embassyNameAr = embassyNameAr;
    }


    @JsonProperty("SubmitFrom")
    public String getSubmitFrom ()
    {
        return submitFrom;
    }

    @JsonProperty("SubmitFrom")
    public void setSubmitFrom (String submitFrom)
    {
        this.submitFrom = submitFrom;
    }


    @JsonProperty("StatusNameAr")
    public String getStatusNameAr ()
    {
        return statusNameAr;
    }

    @JsonProperty("StatusNameAr")
    public void setStatusNameAr (String statusNameAr)
    {
        this.statusNameAr = statusNameAr;
    }


    @JsonProperty("EmbassyNameEn")
    public String getEmbassyNameEn ()
    {
        return embassyNameEn;
    }

    @JsonProperty("EmbassyNameEn")
    public void setEmbassyNameEn (String embassyNameEn)
    {
        this.embassyNameEn = embassyNameEn;
    }


    @JsonProperty("ServiceNameEN")
    public String getServiceNameEN ()
    {
        return serviceNameEN;
    }

    @JsonProperty("ServiceNameEN")
    public void setServiceNameEN (String serviceNameEN)
    {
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
    public String getStatusCode ()
    {
        return statusCode;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    @JsonProperty("StatusCode")
    public void setStatusCode (String statusCode)
    {
        this.statusCode = statusCode;
    }

    @JsonProperty("ApplicationCode")
    public String getApplicationCode ()
    {
        return applicationCode;
    }

    @JsonProperty("ApplicationCode")
    public void setApplicationCode (String applicationCode)
    {
        this.applicationCode = applicationCode;
    }

    @JsonProperty("IsUrgent")
    public String getIsUrgent ()
    {
        return isUrgent;
    }

    @JsonProperty("IsUrgent")
    public void setIsUrgent (String isUrgent)
    {
        this.isUrgent = isUrgent;
    }



    @JsonProperty("EmbassyNameCode")
    public String getEmbassyNameCode ()
    {
        return embassyNameCode;
    }

    @JsonProperty("EmbassyNameCode")
    public void setEmbassyNameCode (String embassyNameCode)
    {
        this.embassyNameCode = embassyNameCode;
    }

    @JsonProperty("StatusNameEn")
    public String getStatusNameEn ()
    {
        return statusNameEn;
    }

    @JsonProperty("StatusNameEn")
    public void setStatusNameEn (String statusNameEn)
    {
        this.statusNameEn = statusNameEn;
    }

    @JsonProperty("ServiceCode")
    public String getServiceCode ()
    {
        return serviceCode;
    }

    @JsonProperty("ServiceCode")
    public void setServiceCode (String serviceCode)
    {
        this.serviceCode = serviceCode;
    }

    @JsonProperty("RejectReasonRemarks")
    public String getRejectReasonRemarks ()
    {
        return rejectReasonRemarks;
    }

    @JsonProperty("RejectReasonRemarks")
    public void setRejectReasonRemarks (String rejectReasonRemarks)
    {
        this.rejectReasonRemarks = rejectReasonRemarks;
    }

    @JsonProperty("Remarks")
    public String getRemarks ()
    {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks (String remarks)
    {
        this.remarks = remarks;
    }


    @JsonProperty("FatherInformation")
    public FatherInformation getFatherInformation ()
    {
        // setFatherInformation(null) followed by a get yields a new empty FatherInformation, which
        // is then stored and returned on later reads.
        if(fatherInformation==null)
        {
            fatherInformation = new FatherInformation();
        }
        return fatherInformation;
    }

    @JsonProperty("FatherInformation")
    public void setFatherInformation (FatherInformation fatherInformation)
    {
        this.fatherInformation = fatherInformation;
    }


    @JsonProperty("ModifyApplicationRemarks")
    public String getModifyApplicationRemarks ()
    {
        return modifyApplicationRemarks;
    }

    @JsonProperty("ModifyApplicationRemarks")
    public void setModifyApplicationRemarks (String modifyApplicationRemarks)
    {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }


    @JsonProperty("CountryOfSubmitionEn")
    public String getCountryOfSubmitionEn ()
    {
        return countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionEn")
    public void setCountryOfSubmitionEn (String countryOfSubmitionEn)
    {
        this.countryOfSubmitionEn = countryOfSubmitionEn;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public String getCountryOfSubmitionCode ()
    {
        return countryOfSubmitionCode;
    }

    @JsonProperty("CountryOfSubmitionCode")
    public void setCountryOfSubmitionCode (String countryOfSubmitionCode)
    {
        this.countryOfSubmitionCode = countryOfSubmitionCode;
    }

    @JsonProperty("ServiceNameAr")
    public String getServiceNameAr ()
    {
        return serviceNameAr;
    }

    @JsonProperty("ServiceNameAr")
    public void setServiceNameAr (String serviceNameAr)
    {
        this.serviceNameAr = serviceNameAr;
    }


    @JsonProperty("CategoryAr")
    public String getCategoryAr ()
    {
        return categoryAr;
    }

    @JsonProperty("CategoryAr")
    public void setCategoryAr (String categoryAr)
    {
        this.categoryAr = categoryAr;
    }


    @JsonProperty("AppTypeEn")
    public String getAppTypeEn ()
    {
        return appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn (String appTypeEn)
    {
        this.appTypeEn = appTypeEn;
    }



    @JsonProperty("CountryOfSubmitionAr")
    public String getCountryOfSubmitionAr ()
    {
        return countryOfSubmitionAr;
    }

    @JsonProperty("CountryOfSubmitionAr")
    public void setCountryOfSubmitionAr (String countryOfSubmitionAr)
    {
        this.countryOfSubmitionAr = countryOfSubmitionAr;
    }

    @JsonProperty("ApplicationId")
    public String getApplicationID ()
    {
        return applicationID;
    }

    @JsonProperty("ApplicationId")
    public void setApplicationID (String applicationID)
    {
        this.applicationID = applicationID;
    }


    @JsonProperty("AppType")
    public String getAppType ()
    {
        return appType;
    }

    @JsonProperty("AppType")
    public void setAppType (String appType)
    {
        this.appType = appType;
    }

    @JsonProperty("CategoryEn")
    public String getCategoryEn ()
    {
        return categoryEn;
    }

    @JsonProperty("CategoryEn")
    public void setCategoryEn (String categoryEn)
    {
        this.categoryEn = categoryEn;
    }


    @JsonProperty("AppTypeAr")
    public String getAppTypeAr ()
    {
        return appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr (String appTypeAr)
    {
        this.appTypeAr = appTypeAr;
    }


    public String getApplicationOwnerFullName() {
        return ApplicationOwnerFullName;
    }

    public void setApplicationOwnerFullName(String applicationOwnerFullName) {
        ApplicationOwnerFullName = applicationOwnerFullName;
    }

}
