/*
 * Maps a visa application to and from JSON through Jackson, binding each field to a capitalized
 * key with @JsonProperty on its getter and setter. Most fields are strings that start as "", so
 * unset keys read back as empty text rather than null. The nested ApplicationData, VisitorData and
 * OwnerData, and the attachment and group-applicant lists, are built lazily by their getters;
 * stakeholderDetails is not. Separately, setFlatApplicant parses raw JSON text with org.json and
 * passes the first applicant through JsonHelper and ApplicantParserClass, storing the resulting
 * items in applicants for getApplicants to return.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Application implements Serializable {

    /**
     * The "" defaults only cover fields never set; a setter given null, for example from a JSON
     * null, stores null and the getter then returns it.
     */
    private String categoryCode="";
    private String embassyNameAr="";
    private String submitFrom="";
    /**
     * No initializer here; getApplicationData creates the object on first read.
     */
    private ApplicationData applicationData;
    private String statusNameAr="";
    private String embassyNameEn="";
    private String serviceNameEN="";
    private String roleCode="";
    private String statusCode="";
    private String applicationCode="";
    private String isUrgent="";
    private String embassyNameCode="";
    private String statusNameEn="";
    private String serviceCode="";
    private String rejectReasonRemarks="";
    private String remarks="";
    private String countryOfSubmitionEn="";
    private String countryOfSubmitionCode="";
    private String serviceNameAr="";
    private String categoryAr="";
    private String appTypeEn="";
    private String countryOfSubmitionAr="";
    private String applicationID="";
    private String appType="";
    private String categoryEn="";
    private String appTypeAr="";
    private String modifyApplicationRemarks="";
    private String showResidencyInfo="";
    /**
     * VisitorData and OwnerData are likewise built on first read by their getters.
     */
    private VisitorData visitorData;
    private OwnerData ownerData;
    /**
     * These fields start with a capital letter, so their setters assign them without "this."
     * because the lower-case parameter names never clash with them.
     */
    private String DepartureChannel="";
    private String DepartureChannelAr="";
    private String DepartureChannelEn="";
    private String EntryChannel="";
    private String EntryChannelAr="";
    private String EntryChannelEn="";
    private String DepartureDoc="";
    private String DepartureDocAr="";
    private String DepartureDocEn="";
    private String ResidedInTheKingdom="";
    private String ResidedInTheKingdomAr="";
    private String ResidedInTheKingdomEn="";
    /**
     * Unlike the other collections, this one is never created on demand and reads as null until
     * set.
     */
    private ArrayList<StakeholderDetail> stakeholderDetails;
    /**
     * Filled from the JSON key "Applicants"; this is a separate store from the applicants field
     * below, which holds parsed flat items instead.
     */
    private ArrayList<ApplicationApplicant> groupApplicants;
    private String visaSubTypeEn="";
    private String visaSubTypeAr="";
    private String visaSubType="";

    /**
     * Created lazily by getApplicationAttachments, so callers can append without a null check.
     */
    private ArrayList<ApplicationAttachment> applicationAttachments;

    /**
     * VisaSubType is held as three strings: a code plus English and Arabic labels, each with its
     * own JSON key.
     */
    @JsonProperty("VisaSubTypeEn")
    public String getVisaSubTypeEn() {
        return visaSubTypeEn;
    }

    @JsonProperty("VisaSubTypeEn")
    public void setVisaSubTypeEn(String visaSubTypeEn) {
        this.visaSubTypeEn = visaSubTypeEn;
    }


    @JsonProperty("VisaSubTypeAr")
    public String getVisaSubTypeAr() {
        return visaSubTypeAr;
    }

    @JsonProperty("VisaSubTypeAr")
    public void setVisaSubTypeAr(String visaSubTypeAr) {
        this.visaSubTypeAr = visaSubTypeAr;
    }

    @JsonProperty("VisaSubType")
    public String getVisaSubType() {
        return visaSubType;
    }

    @JsonProperty("VisaSubType")
    public void setVisaSubType(String visaSubType) {
        this.visaSubType = visaSubType;
    }


    /**
     * The ResidedInTheKingdom, DepartureChannel, EntryChannel and DepartureDoc groups follow the
     * same code, Arabic and English pattern.
     */
    @JsonProperty("ResidedInTheKingdomAr")
    public String getResidedInTheKingdomAr() {
        return ResidedInTheKingdomAr;
    }

    @JsonProperty("ResidedInTheKingdomAr")
    public void setResidedInTheKingdomAr(String residedInTheKingdomAr) {
        ResidedInTheKingdomAr = residedInTheKingdomAr;
    }

    @JsonProperty("ResidedInTheKingdomEn")
    public String getResidedInTheKingdomEn() {
        return ResidedInTheKingdomEn;
    }

    @JsonProperty("ResidedInTheKingdomEn")
    public void setResidedInTheKingdomEn(String residedInTheKingdomEn) {
        ResidedInTheKingdomEn = residedInTheKingdomEn;
    }

    @JsonProperty("ResidedInTheKingdom")
    public String getResidedInTheKingdom() {
        return ResidedInTheKingdom;
    }

    @JsonProperty("ResidedInTheKingdom")
    public void setResidedInTheKingdom(String residedInTheKingdom) {
        ResidedInTheKingdom = residedInTheKingdom;
    }

    @JsonProperty("DepartureChannel")
    public String getDepartureChannel() {
        return DepartureChannel;
    }

    @JsonProperty("DepartureChannel")
    public void setDepartureChannel(String departureChannel) {
        DepartureChannel = departureChannel;
    }

    @JsonProperty("DepartureChannelAr")
    public String getDepartureChannelAr() {
        return DepartureChannelAr;
    }

    @JsonProperty("DepartureChannelAr")
    public void setDepartureChannelAr(String departureChannelAr) {
        DepartureChannelAr = departureChannelAr;
    }

    @JsonProperty("DepartureChannelEn")
    public String getDepartureChannelEn() {
        return DepartureChannelEn;
    }

    @JsonProperty("DepartureChannelEn")
    public void setDepartureChannelEn(String departureChannelEn) {
        DepartureChannelEn = departureChannelEn;
    }

    @JsonProperty("EntryChannel")
    public String getEntryChannel() {
        return EntryChannel;
    }

    @JsonProperty("EntryChannel")
    public void setEntryChannel(String entryChannel) {
        EntryChannel = entryChannel;
    }
    @JsonProperty("EntryChannelAr")
    public String getEntryChannelAr() {
        return EntryChannelAr;
    }
    @JsonProperty("EntryChannelAr")
    public void setEntryChannelAr(String entryChannelAr) {
        EntryChannelAr = entryChannelAr;
    }

    @JsonProperty("EntryChannelEn")
    public String getEntryChannelEn() {
        return EntryChannelEn;
    }

    @JsonProperty("EntryChannelEn")
    public void setEntryChannelEn(String entryChannelEn) {
        EntryChannelEn = entryChannelEn;
    }

    @JsonProperty("DepartureDoc")
    public String getDepartureDoc() {
        return DepartureDoc;
    }

    @JsonProperty("DepartureDoc")
    public void setDepartureDoc(String departureDoc) {
        DepartureDoc = departureDoc;
    }
    @JsonProperty("DepartureDocAr")
    public String getDepartureDocAr() {
        return DepartureDocAr;
    }

    @JsonProperty("DepartureDocAr")
    public void setDepartureDocAr(String departureDocAr) {
        DepartureDocAr = departureDocAr;
    }

    @JsonProperty("DepartureDocEn")
    public String getDepartureDocEn() {
        return DepartureDocEn;
    }

    @JsonProperty("DepartureDocEn")
    public void setDepartureDocEn(String departureDocEn) {
        DepartureDocEn = departureDocEn;
    }

    /**
     * Returns null if neither Jackson nor a caller has set the list.
     */
    @JsonProperty("StakeholderDetails")
    public List<StakeholderDetail> getStakeholderDetails() {
        return stakeholderDetails;
    }

    /**
     * Takes an ArrayList although the getter exposes only List, so a caller holding another List
     * type must copy it into an ArrayList first.
     */
    @JsonProperty("StakeholderDetails")
    public void setStakeholderDetails(ArrayList<StakeholderDetail> stakeholderDetails) {
        this.stakeholderDetails = stakeholderDetails;
    }

    @JsonProperty("ApplicationAttachments")
    public List<ApplicationAttachment> getApplicationAttachments() {
        // The empty list is created once and kept, so later calls return the same instance that
        // earlier callers may have filled.
        if (applicationAttachments==null)
            applicationAttachments=new ArrayList<>();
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
        // Because Jackson reads through the getter when writing JSON, an unset ApplicationData is
        // written as a new instance rather than null.
        if (applicationData==null)
            applicationData=new ApplicationData();
        return applicationData;
    }

    @JsonProperty("ApplicationData")
    public void setApplicationData(ApplicationData ApplicationData) {
        this.applicationData = ApplicationData;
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
     * Bound to "Applicants" even though the method name says GroupApplicants; returns the concrete
     * ArrayList, created empty on first call.
     */
    @JsonProperty("Applicants")
    public ArrayList<ApplicationApplicant> getGroupApplicants() {
        if (groupApplicants==null)
            groupApplicants=new ArrayList<ApplicationApplicant>();
        return groupApplicants;
    }

    @JsonProperty("Applicants")
    public void setGroupApplicants(ArrayList<ApplicationApplicant> groupApplicants) {
        this.groupApplicants = groupApplicants;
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
     * The JSON key is spelled "ApplicationId" while the field uses "ID"; the annotation keeps the
     * mapping correct.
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

    /**
     * The annotation binds this getter to "ShowResidencyInfo" regardless of its own method name.
     */
    @JsonProperty("ShowResidencyInfo")
    public String getShowResidencyInf() {
        return showResidencyInfo;
    }

    @JsonProperty("ShowResidencyInfo")
    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }

    /**
     * Setters for VisitorData and OwnerData accept null, but the matching getters then replace
     * null with a new empty object.
     */
    @JsonProperty("VisitorData")
    public void setVisitorData(VisitorData visitorData) {
        this.visitorData = visitorData;
    }

    @JsonProperty("OwnerData")
    public void setOwnerData(OwnerData ownerData) {
        this.ownerData = ownerData;
    }

    @JsonProperty("VisitorData")
    public VisitorData getVisitorData() {
        // Lazy creation means an application without visitor data still hands callers a usable
        // object.
        if (visitorData==null)
            visitorData=new VisitorData();
        return visitorData;
    }

    @JsonProperty("OwnerData")
    public OwnerData getOwnerData() {
        if (ownerData==null)
            ownerData=new OwnerData();
        return ownerData;
    }

    private ArrayList<ExpandapleResultHolderModel> applicants;
    // Parses the first entry of "Application"/"Applicants" in the raw JSON into flat applicant items
    public void setFlatApplicant(String data) {
        // This placeholder is replaced before use; if parsing fails, it is dropped and applicants
        // keeps its previous value.
        ArrayList<ExpandapleResultHolderModel> singleData = new ArrayList<>();
        JSONObject response = null;
        try {
            // Malformed text makes the JSONObject constructor throw JSONException, which the empty
            // catch swallows, so the method returns quietly without touching applicants; only
            // JSONException is caught, and other exceptions propagate.
            response = new JSONObject(data);
            List map;
            JSONArray appesl = null;
            // Without an "Application" key appesl stays null, so item becomes null and that null
            // is passed on to JsonHelper.getMapArr.
            if (response.has("Application")) {
                // Throws JSONException if "Application" is not an object or "Applicants" is
                // missing or not an array, ending the method through the catch.
                appesl = response.getJSONObject("Application").getJSONArray("Applicants");
            }
            JSONObject item = null;
            // Only index 0 is read: with three entries in Applicants, the second and third are
            // ignored; an empty array makes getJSONObject(0) throw JSONException.
            item = appesl != null ? appesl.getJSONObject(0) : null;
            // Pulls the value under "Applicant" inside that first entry as the list handed to the
            // parser.
            map = JsonHelper.getMapArr(item, "Applicant");
            singleData = ApplicantParserClass.convertMapToDataModel(map);
            // Replaces the whole list instead of appending, so repeated calls keep only the latest
            // parse.
            setApplicants(singleData);
        } catch (JSONException jsonException) {
        }

    }

    /**
     * Returns an empty list, created once and kept, when nothing has been parsed or set.
     */
    public ArrayList<ExpandapleResultHolderModel> getApplicants() {
        if (applicants==null)
            applicants=new ArrayList<>();
        return applicants;
    }

    /**
     * Null is allowed here; the next getApplicants call turns it into a new empty list.
     */
    public void setApplicants(ArrayList<ExpandapleResultHolderModel> applicants) {
        this.applicants = applicants;
    }
}
