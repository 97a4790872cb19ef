/*
 * Holds one application record as a flat set of string properties that Jackson reads from and
 * writes to JSON. Each field has a getter and a setter annotated with the same capitalized JSON
 * key, so the JSON names, not the Java names, decide the wire format. Many values come in groups
 * of a code plus Ar and En variants, such as NationalityCode, NationalityAr and NationalityEn, and
 * nothing in the class ties the members of a group together. Every field starts as an empty
 * string, so a key missing from the input reads back as "" rather than null. The class does no
 * validation or parsing, and callers interpret the text themselves.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes one from the class
 * structure. Adding, removing or retyping members changes that value, and instances serialized
 * before the change then fail to deserialize with InvalidClassException.
 */
public class ApplicationData implements Serializable {


    /**
     * Every field below is set to "" before any setter runs, so a getter returns "" for a key the
     * JSON did not contain. An explicit JSON null is still passed to the setter and replaces the
     * default with null, so callers can see either value.
     */
    private String showResidencyInfo = "";
    private String appGroupAr = "";
    private String organizationName = "";
    private String nationalityCategoryCode = "";
    private String relationAr = "";
    private String nationalityAr = "";
    private String ownerName = "";
    private String businessSectorEn = "";
    private String nationalityCode = "";
    private String visitJorBeforeEn = "";
    private String appGroupEn = "";
    private String relationEn = "";
    private String nationalityEn = "";
    private String businessSector = "";
    private String organizationID = "";
    private String visaPeriodAr = "";
    /**
     * The flag is kept as text rather than a boolean, so any string the source sends is accepted
     * unchanged.
     */
    private String isUrgent = "";
    private String visaTypeEn = "";
    private String visaPeriodEn = "";
    private String visaTypeAr = "";
    private String registrationNumber = "";
    private String appGroupCode = "";
    private String businessSectorAr = "";
    /**
     * Both worker counts are strings and are not parsed here, so an empty or non-numeric value
     * only shows up when some caller converts it.
     */
    private String numberOfNonJorWorkers = "";
    private String visitJorBeforeAr = "";
    private String foreignID = "";
    private String nationalityCategoryAr = "";
    private String registeredInAr = "";
    private String visaPeriodCode = "";
    private String nationalityCategoryEn = "";
    private String registeredInEn = "";
    private String numberOfJorWorkers = "";
    private String registeredIn = "";
    private String visitJorBefore = "";
    private String relationCode = "";
    /**
     * Kept as text, so leading zeros or other formatting in the source number survive unchanged.
     */
    private String prevApplicationNumber = "";
    private String visaType = "";
    private String appTypeEn = "";
    private String appType = "";
    private String appTypeAr = "";
    private String nationalityRestricted = "";
    private String organizationCountry = "";
    private String organizationCountryAr = "";
    private String organizationCountryEn = "";
    private String instituteType = "";
    private String instituteTypeAr = "";
    private String instituteTypeEn = "";
    /**
     * The date is stored as an unparsed string with no format check.
     */
    private String licenseExpiryDate = "";
    private String orgTradeName = "";
    private String licensedFrom = "";


    /**
     * Jackson creates instances through this no-argument constructor and then calls the annotated
     * setters. The field initializers have already run by then, and that is what gives absent keys
     * their "" value.
     */
    public ApplicationData() {
    }

    @JsonProperty("LicensedFrom")
    public String getLicensedFrom() {
        return licensedFrom;
    }

    @JsonProperty("LicensedFrom")
    public void setLicensedFrom(String licensedFrom) {
        // Each setter stores its argument as given, with no trimming, copying or null check.
        this.licensedFrom = licensedFrom;
    }

    @JsonProperty("OrgTradeName")
    public String getOrgTradeName() {
        return orgTradeName;
    }

    @JsonProperty("OrgTradeName")
    public void setOrgTradeName(String orgTradeName) {
        this.orgTradeName = orgTradeName;
    }

    @JsonProperty("LicenseExpiryDate")
    public String getLicenseExpiryDate() {
        return licenseExpiryDate;
    }

    @JsonProperty("LicenseExpiryDate")
    public void setLicenseExpiryDate(String licenseExpiryDate) {
        this.licenseExpiryDate = licenseExpiryDate;
    }

    /**
     * OrganizationCountry, OrganizationCountryAr and OrganizationCountryEn are set independently,
     * and updating one does not change the other two.
     */
    @JsonProperty("OrganizationCountry")
    public String getOrganizationCountry() {
        return organizationCountry;
    }

    @JsonProperty("OrganizationCountry")
    public void setOrganizationCountry(String organizationCountry) {
        this.organizationCountry = organizationCountry;
    }

    @JsonProperty("OrganizationCountryAr")
    public String getOrganizationCountryAr() {
        return organizationCountryAr;
    }

    @JsonProperty("OrganizationCountryAr")
    public void setOrganizationCountryAr(String organizationCountryAr) {
        this.organizationCountryAr = organizationCountryAr;
    }

    @JsonProperty("OrganizationCountryEn")
    public String getOrganizationCountryEn() {
        return organizationCountryEn;
    }

    @JsonProperty("OrganizationCountryEn")
    public void setOrganizationCountryEn(String organizationCountryEn) {
        this.organizationCountryEn = organizationCountryEn;
    }

    @JsonProperty("InstituteType")
    public String getInstituteType() {
        return instituteType;
    }

    @JsonProperty("InstituteType")
    public void setInstituteType(String instituteType) {
        this.instituteType = instituteType;
    }

    @JsonProperty("InstituteTypeAr")
    public String getInstituteTypeAr() {
        return instituteTypeAr;
    }

    @JsonProperty("InstituteTypeAr")
    public void setInstituteTypeAr(String instituteTypeAr) {
        this.instituteTypeAr = instituteTypeAr;
    }

    @JsonProperty("InstituteTypeEn")
    public String getInstituteTypeEn() {
        return instituteTypeEn;
    }

    @JsonProperty("InstituteTypeEn")
    public void setInstituteTypeEn(String instituteTypeEn) {
        this.instituteTypeEn = instituteTypeEn;
    }

    /**
     * Held as free text; the class does not restrict which values can appear here.
     */
    @JsonProperty("NationalityRestricted")
    public String getNationalityRestricted() {
        return nationalityRestricted;
    }

    @JsonProperty("NationalityRestricted")
    public void setNationalityRestricted(String nationalityRestricted) {
        this.nationalityRestricted = nationalityRestricted;
    }

    @JsonProperty("AppGroupAr")
    public String getAppGroupAr() {
        return appGroupAr;
    }

    @JsonProperty("AppGroupAr")
    public void setAppGroupAr(String appGroupAr) {
        this.appGroupAr = appGroupAr;
    }

    @JsonProperty("OrganizationName")
    public String getOrganizationName() {
        return organizationName;
    }

    @JsonProperty("OrganizationName")
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * This code field pairs with NationalityCategoryAr and NationalityCategoryEn further down. The
     * class never derives one of them from another.
     */
    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        this.nationalityCategoryCode = nationalityCategoryCode;
    }

    @JsonProperty("RelationAr")
    public String getRelationAr() {
        return relationAr;
    }

    @JsonProperty("RelationAr")
    public void setRelationAr(String relationAr) {
        this.relationAr = relationAr;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }

    /**
     * Stored verbatim as the source sends it; no length or content rule is applied.
     */
    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return ownerName;
    }

    @JsonProperty("OwnerName")
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @JsonProperty("BusinessSectorEn")
    public String getBusinessSectorEn() {
        return businessSectorEn;
    }

    @JsonProperty("BusinessSectorEn")
    public void setBusinessSectorEn(String businessSectorEn) {
        this.businessSectorEn = businessSectorEn;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    /**
     * VisitJorBeforeEn belongs with VisitJorBefore and VisitJorBeforeAr, declared later, and each
     * of the three is set separately.
     */
    @JsonProperty("VisitJorBeforeEn")
    public String getVisitJorBeforeEn() {
        return visitJorBeforeEn;
    }

    @JsonProperty("VisitJorBeforeEn")
    public void setVisitJorBeforeEn(String visitJorBeforeEn) {
        this.visitJorBeforeEn = visitJorBeforeEn;
    }

    @JsonProperty("AppGroupEn")
    public String getAppGroupEn() {
        return appGroupEn;
    }

    @JsonProperty("AppGroupEn")
    public void setAppGroupEn(String appGroupEn) {
        this.appGroupEn = appGroupEn;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return relationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    @JsonProperty("BusinessSector")
    public String getBusinessSector() {
        return businessSector;
    }

    @JsonProperty("BusinessSector")
    public void setBusinessSector(String businessSector) {
        this.businessSector = businessSector;
    }

    /**
     * The JSON key is OrganizationId, while the field and accessors use organizationID. The
     * annotation maps the two, so the Java name can change without affecting the wire format, but
     * the annotation value cannot.
     */
    @JsonProperty("OrganizationId")
    public String getOrganizationID() {
        return organizationID;
    }

    @JsonProperty("OrganizationId")
    public void setOrganizationID(String organizationID) {
        this.organizationID = organizationID;
    }

    @JsonProperty("VisaPeriodAr")
    public String getVisaPeriodAr() {
        return visaPeriodAr;
    }

    @JsonProperty("VisaPeriodAr")
    public void setVisaPeriodAr(String visaPeriodAr) {
        this.visaPeriodAr = visaPeriodAr;
    }

    /**
     * Returns the raw text of the flag, so callers must compare strings. An absent key yields "",
     * which differs from any value the source itself sends.
     */
    @JsonProperty("IsUrgent")
    public String getIsUrgent() {
        return isUrgent;
    }

    @JsonProperty("IsUrgent")
    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    @JsonProperty("VisaTypeEn")
    public String getVisaTypeEn() {
        return visaTypeEn;
    }

    @JsonProperty("VisaTypeEn")
    public void setVisaTypeEn(String visaTypeEn) {
        this.visaTypeEn = visaTypeEn;
    }

    @JsonProperty("VisaPeriodEn")
    public String getVisaPeriodEn() {
        return visaPeriodEn;
    }

    @JsonProperty("VisaPeriodEn")
    public void setVisaPeriodEn(String visaPeriodEn) {
        this.visaPeriodEn = visaPeriodEn;
    }

    @JsonProperty("VisaTypeAr")
    public String getVisaTypeAr() {
        return visaTypeAr;
    }

    @JsonProperty("VisaTypeAr")
    public void setVisaTypeAr(String visaTypeAr) {
        this.visaTypeAr = visaTypeAr;
    }

    /**
     * Kept as text, so the registration number is never reformatted or range-checked here.
     */
    @JsonProperty("RegistrationNumber")
    public String getRegistrationNumber() {
        return registrationNumber;
    }

    @JsonProperty("RegistrationNumber")
    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    @JsonProperty("AppGroupCode")
    public String getAppGroupCode() {
        return appGroupCode;
    }

    @JsonProperty("AppGroupCode")
    public void setAppGroupCode(String appGroupCode) {
        this.appGroupCode = appGroupCode;
    }

    @JsonProperty("BusinessSectorAr")
    public String getBusinessSectorAr() {
        return businessSectorAr;
    }

    @JsonProperty("BusinessSectorAr")
    public void setBusinessSectorAr(String businessSectorAr) {
        this.businessSectorAr = businessSectorAr;
    }

    /**
     * Returns "" when the key was absent, and Integer.parseInt rejects "" with
     * NumberFormatException. Convert the value only after checking for empty text or null.
     */
    @JsonProperty("NumberOfNonJorWorkers")
    public String getNumberOfNonJorWorkers() {
        return numberOfNonJorWorkers;
    }

    @JsonProperty("NumberOfNonJorWorkers")
    public void setNumberOfNonJorWorkers(String numberOfNonJorWorkers) {
        this.numberOfNonJorWorkers = numberOfNonJorWorkers;
    }

    @JsonProperty("VisitJorBeforeAr")
    public String getVisitJorBeforeAr() {
        return visitJorBeforeAr;
    }

    @JsonProperty("VisitJorBeforeAr")
    public void setVisitJorBeforeAr(String visitJorBeforeAr) {
        this.visitJorBeforeAr = visitJorBeforeAr;
    }

    /**
     * Bound to the JSON key ForeignId; the field spelling foreignID has no effect on
     * serialization.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        this.nationalityCategoryAr = nationalityCategoryAr;
    }

    @JsonProperty("RegisteredInAr")
    public String getRegisteredInAr() {
        return registeredInAr;
    }

    @JsonProperty("RegisteredInAr")
    public void setRegisteredInAr(String registeredInAr) {
        this.registeredInAr = registeredInAr;
    }

    /**
     * This is the code member of the VisaPeriod group. VisaPeriodAr and VisaPeriodEn are stored
     * separately and may disagree with it.
     */
    @JsonProperty("VisaPeriodCode")
    public String getVisaPeriodCode() {
        return visaPeriodCode;
    }

    @JsonProperty("VisaPeriodCode")
    public void setVisaPeriodCode(String visaPeriodCode) {
        this.visaPeriodCode = visaPeriodCode;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        this.nationalityCategoryEn = nationalityCategoryEn;
    }

    @JsonProperty("RegisteredInEn")
    public String getRegisteredInEn() {
        return registeredInEn;
    }

    @JsonProperty("RegisteredInEn")
    public void setRegisteredInEn(String registeredInEn) {
        this.registeredInEn = registeredInEn;
    }

    @JsonProperty("NumberOfJorWorkers")
    public String getNumberOfJorWorkers() {
        return numberOfJorWorkers;
    }

    @JsonProperty("NumberOfJorWorkers")
    public void setNumberOfJorWorkers(String numberOfJorWorkers) {
        this.numberOfJorWorkers = numberOfJorWorkers;
    }

    /**
     * RegisteredIn, RegisteredInAr and RegisteredInEn follow the same pattern of a code plus
     * variants, and no link between them is enforced.
     */
    @JsonProperty("RegisteredIn")
    public String getRegisteredIn() {
        return registeredIn;
    }

    @JsonProperty("RegisteredIn")
    public void setRegisteredIn(String registeredIn) {
        this.registeredIn = registeredIn;
    }

    @JsonProperty("VisitJorBefore")
    public String getVisitJorBefore() {
        return visitJorBefore;
    }

    @JsonProperty("VisitJorBefore")
    public void setVisitJorBefore(String visitJorBefore) {
        this.visitJorBefore = visitJorBefore;
    }

    @JsonProperty("RelationCode")
    public String getRelationCode() {
        return relationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    /**
     * Returns "" when the record carries no previous application number, so test for empty text,
     * not only null.
     */
    @JsonProperty("PrevApplicationNumber")
    public String getPrevApplicationNumber() {
        return prevApplicationNumber;
    }

    @JsonProperty("PrevApplicationNumber")
    public void setPrevApplicationNumber(String prevApplicationNumber) {
        this.prevApplicationNumber = prevApplicationNumber;
    }

    @JsonProperty("VisaType")
    public String getVisaType() {
        return visaType;
    }

    @JsonProperty("VisaType")
    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    /**
     * AppType is the counterpart of AppTypeAr and AppTypeEn, and the three hold independent
     * values.
     */
    @JsonProperty("AppType")
    public String getAppType() {
        return appType;
    }

    @JsonProperty("AppType")
    public void setAppType(String appType) {
        this.appType = appType;
    }

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }

    @JsonProperty("ShowResidencyInfo")
    public String getShowResidencyInf() {
        return showResidencyInfo;
    }

    /**
     * Stores the value read from ShowResidencyInfo. As with every field, the value stays "" unless
     * the key is present.
     */
    @JsonProperty("ShowResidencyInfo")
    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }



}
