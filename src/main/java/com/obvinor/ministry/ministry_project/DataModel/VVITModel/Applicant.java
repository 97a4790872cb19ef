/*
 * Holds one applicant's record as a flat Jackson-bound bean, where each value is a String except
 * the accompanying list and the attachment list. Each property is read and written through a
 * getter and setter whose @JsonProperty value fixes the JSON key in both directions. Jackson
 * builds an instance with the implicit no-arg constructor, which runs the field initializers, then
 * calls setters only for keys present in the input; on output it calls the getters. No method
 * checks a value or reads another property, so codes, flags, dates and counts pass through as
 * text. The attachment getter is the one method with logic: it replaces a null list with an empty
 * one, so reading it changes state.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-arg one, and that is how
 * Jackson and Java callers create instances. equals, hashCode and toString are inherited from
 * Object, so two applicants holding identical values are not equal and cannot be matched by
 * content in sets or maps. The instance is mutable and has no synchronization, so sharing one
 * across threads needs outside coordination.
 */
public class Applicant {

    /**
     * The JSON key for this value is "ApplicantId", set by the annotations on its accessors and
     * not by this field name. Private fields are not picked up by Jackson's default visibility, so
     * the annotation is what names the key. Renaming the field or its methods leaves the wire
     * format alone, but editing an annotation value changes it for both reading and writing.
     */
    private String applicantID;
    private String relationCode;
    private String relationAr;
    private String relationEn;
    /**
     * Bound to the key "IdNumber", while Java code reaches it through getIDNumber and setIDNumber.
     * Keep the key and method spellings as they stand, since payloads and callers depend on each
     * of them separately.
     */
    private String idNumber;
    private String passportType;
    private String passportTypeAr;
    private String passportTypeEn;
    private String documentIssueCountry;
    private String documentIssueCountryAr;
    private String documentIssueCountryEn;
    private String issuePlace;
    private String issuePlaceAr;
    private String issuePlaceEn;
    /**
     * issueDate and expiryDate are kept as plain text with no parsing or format check. Any
     * ordering or expiry test done on them as strings is lexical, so "2" sorts after "10".
     */
    private String issueDate;
    private String expiryDate;
    private String firstName;
    private String fatherName;
    private String grandName;
    private String familyName;
    private String originalFirstName;
    private String originalFatherName;
    private String originalFamilyName;
    private String originalGrandName;
    private String motherName;
    private String motherNationality;
    private String motherNationalityAr;
    private String motherNationalityEn;
    private String nationalityCode;
    private String nationalityAr;
    private String nationalityEn;
    private String nationalityCategoryCode;
    private String nationalityCategoryAr;
    private String nationalityCategoryEn;
    private String originalNationalityCode;
    private String originalNationalityAr;
    private String originalNationalityEn;
    private String originalNationalityCategoryCode;
    private String originalNationalityCategoryAr;
    private String originalNationalityCategoryEn;
    /**
     * Bound to the key "DataOfBirth" exactly as spelled. Changing either the key or the
     * getDataOfBirth/setDataOfBirth names breaks payloads or callers that already use those
     * spellings.
     */
    private String dataOfBirth;
    private String genderCode;
    private String genderAr;
    private String genderEn;
    private String occupationCode;
    private String occupationAr;
    private String occupationEn;
    /**
     * occupationOther, relationOther and accompaniedByRelationOther are free-text companions to
     * the matching code fields. The class never links a code to its free-text value, so nothing
     * here requires one when the other is set.
     */
    private String occupationOther;
    private String educationDegreeCode;
    private String educationDegreeAr;
    private String educationDegreeEn;
    private String placeOfBirthCode;
    private String placeOfBirthAr;
    private String placeOfBirthEn;
    private String relationOther;
    /**
     * Stored and returned as given. No value of this field changes how any other property is read
     * or written in this class.
     */
    private String applicantDataSource;
    /**
     * Unlike the fields above it, this one starts as "" rather than null. On a fresh instance
     * getNationalityRestricted returns "". A payload that omits the key leaves it "", while a
     * payload that sends an explicit JSON null calls the setter and stores null. Code reading it
     * should handle both cases.
     */
    private String nationalityRestricted = "";

    private String maritalStatusCode;
    private String maritalStatusAr;
    private String maritalStatusEn;
    private String foreignID;
    private String palestIdNumber;
    private String workLocation;
    private String remarks;
    /**
     * The isPassportMandatory and enable* values are flags held as Strings, not booleans. The
     * class stores whatever text arrives, including "" or null, and never interprets it, so the
     * accepted spellings are decided by whatever code reads these values.
     */
    private String isPassportMandatory;
    private String enableOriginalSection;
    private String enableMaritalStatus;
    private String enableMotherName;
    private String enableMotherNationality;
    private String enablePlaceOfBirth;
    private String cspdIntegStatus;
    /**
     * The count is a String, so a non-numeric or very large value is stored unchanged and no
     * overflow can occur here. Any arithmetic on it has to parse it first and must cope with a
     * parse failure.
     */
    private String psdApplicansCount;
    private String psdBookNumber;
    private String psdBookDate;
    private String prevResidencyNumber;
    private String prevResidencyIssueDate;
    private String prevResidencyExpiryDate;
    private String prevResidencyType;
    private String prevResidencyTypeAr;
    private String prevResidencyTypeEn;
    private String prevResidencySponserName;
    private String enablePrevResidencySection;
    /**
     * Declared as List<Object>, so Jackson fills it with untyped values: JSON objects become maps,
     * arrays become lists, and scalars become String, Number or Boolean. It has no lazy
     * initialization, unlike the attachment list, so getAccompanying returns null until something
     * sets it.
     */
    private List<Object> accompanying;
    private String otherPassportType;
    private String accompaniedByName;
    private String accompaniedByRelationCode;
    private String accompaniedByRelationAr;
    private String accompaniedByRelationEn;
    private String accompaniedByRelationOther;
    private String residencyPeriod;
    private String residencyPeriodAr;
    private String residencyPeriodEn;
    private String residencyAppType;
    private String residencyAppTypeAr;
    private String residencyAppTypeEn;
    /**
     * These capitalized fields and the ones after them start as "", so a freshly built applicant
     * reports empty text for them and null for the earlier uninitialized fields. setIsAppOwner
     * needs "this." because its parameter has the same name as the field. The spouse setters
     * assign directly because their parameters differ from the fields in case.
     */
    private String IsAppOwner = "";
    private String SpouseNationalityCode = "";
    private String PassSpouseName = "";
    private String SpouseMotherName = "";
    private String SpouseBirthDate = "";
    private String SpouseNationalityCategoryEn = "";
    private String SpouseNationalityCategoryAr = "";
    private String SpouseNationalityAr = "";
    private String SpouseNationalityEn = "";
    private String SpouseNationalityCategoryCode = "";
    /**
     * Null until the setter runs or getApplicationAttachments is first called. It is typed as
     * ArrayList, which is why the setter accepts only an ArrayList, while the getter hands it out
     * as a List.
     */
    private ArrayList<ApplicantAttachment> applicantAttachment;


    /**
     * Starts as "", like the channel and document fields declared further down. The getter returns
     * empty text rather than null when a payload omits "DepartureChannel".
     */
    private String DepartureChannel = "";

    /**
     * The getter is named getShowResidencyInf and the setter setShowResidencyInfo. Both carry the
     * key "ShowResidencyInfo", so Jackson treats them as one property. Java callers must use the
     * shorter getter name, and changing the annotation on only one of the pair would split the
     * JSON into two keys.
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
     * Declared after its accessors. Java runs every instance field initializer at construction in
     * textual order, whatever methods sit between them, so this "" default is already set before
     * Jackson calls any setter.
     */
    private String showResidencyInfo = "";

    /**
     * ResidedInTheKingdom has Ar and En variants, each with its own key and accessor pair. The
     * three values are independent: setting the base value does not fill or clear the variants.
     * Their "" defaults are declared below the accessors.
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

    /**
     * All three default to "". A payload carrying only "ResidedInTheKingdom" leaves the Ar and En
     * values as empty text, not null.
     */
    private String ResidedInTheKingdom = "";
    private String ResidedInTheKingdomAr = "";
    private String ResidedInTheKingdomEn = "";

    /**
     * The DepartureChannel accessors follow the same base/Ar/En pattern. Each is bound to its own
     * key and copies nothing into the others.
     */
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

    /**
     * The Ar and En defaults are declared here, after their accessors. Placement does not affect
     * when they are initialized.
     */
    private String DepartureChannelAr = "";
    private String DepartureChannelEn = "";


    /**
     * EntryChannel and its Ar/En variants are three separate keys. Reading one never consults
     * another, and all three start as "".
     */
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

    private String EntryChannel = "";
    private String EntryChannelAr = "";
    private String EntryChannelEn = "";


    /**
     * DepartureDoc and its Ar/En variants work like the channel groups above: separate keys, ""
     * defaults, and no cross-checking between them.
     */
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

    private String DepartureDoc = "";
    private String DepartureDocAr = "";
    private String DepartureDocEn = "";

    /**
     * Lazily creates the list. On a fresh instance the field is null, so the first call stores a
     * new ArrayList and returns it, and later calls return that same object. The caller gets the
     * live list, so adding to it changes this applicant. Jackson calls this getter when
     * serializing, so output shows an empty array rather than null, and serializing also leaves
     * the field set.
     */
    @JsonProperty("ApplicantAttachments")
    public List<ApplicantAttachment> getApplicationAttachments() {
        if (applicantAttachment == null) {
            applicantAttachment = new ArrayList<>();
        }
        return applicantAttachment;

    }

    /**
     * Stores the given ArrayList reference directly, so later changes the caller makes to that
     * list show up here. It accepts only an ArrayList; other List types must be copied into one
     * first. Passing null is allowed, and the next get call then replaces it with a new empty
     * list.
     */
    @JsonProperty("ApplicantAttachments")
    public void setApplicationAttachments(ArrayList<ApplicantAttachment> applicantAttachment) {
        this.applicantAttachment = applicantAttachment;
    }


    /**
     * The flag is passed through untouched. This class does not consult it to decide whether the
     * place-of-birth values are kept or emitted.
     */
    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String enablePlaceOfBirth) {
        this.enablePlaceOfBirth = enablePlaceOfBirth;
    }

    /**
     * The original-nationality values, category values and their Ar/En variants are bound one key
     * per accessor pair. They are not derived from the current-nationality values or checked
     * against them.
     */
    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return originalNationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String originalNationalityCategoryCode) {
        this.originalNationalityCategoryCode = originalNationalityCategoryCode;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns the stored reference, possibly null, with no defaulting. Callers iterating the
     * result must check for null first, unlike with getApplicationAttachments.
     */
    @JsonProperty("Accompanying")
    public List<Object> getAccompanying() {
        return accompanying;
    }

    @JsonProperty("Accompanying")
    public void setAccompanying(List<Object> accompanying) {
        this.accompanying = accompanying;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return originalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String originalNationalityCode) {
        this.originalNationalityCode = originalNationalityCode;
    }

    @JsonProperty("ResidencyAppType")
    public String getResidencyAppType() {
        return residencyAppType;
    }

    @JsonProperty("ResidencyAppType")
    public void setResidencyAppType(String residencyAppType) {
        this.residencyAppType = residencyAppType;
    }

    /**
     * The key "IdNumber" is independent of the method spelling getIDNumber. Renaming the methods
     * does not change the JSON, but editing this string does.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() {
        return workLocation;
    }

    @JsonProperty("WorkLocation")
    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    /**
     * Returns "" on a new instance because of the field initializer, not null. This is one of the
     * few early fields whose default differs from its neighbours.
     */
    @JsonProperty("NationalityRestricted")
    public String getNationalityRestricted() {
        return nationalityRestricted;
    }

    @JsonProperty("NationalityRestricted")
    public void setNationalityRestricted(String nationalityRestricted) {
        this.nationalityRestricted = nationalityRestricted;
    }

    @JsonProperty("RelationOther")
    public String getRelationOther() {
        return relationOther;
    }

    @JsonProperty("RelationOther")
    public void setRelationOther(String relationOther) {
        this.relationOther = relationOther;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    @JsonProperty("ResidencyPeriodAr")
    public String getResidencyPeriodAr() {
        return residencyPeriodAr;
    }

    @JsonProperty("ResidencyPeriodAr")
    public void setResidencyPeriodAr(String residencyPeriodAr) {
        this.residencyPeriodAr = residencyPeriodAr;
    }

    /**
     * The key starts with "PSD" in capitals while the Java members use "psd". Lookups by JSON key
     * must use the annotated spelling.
     */
    @JsonProperty("PSDBookNumber")
    public String getPsdBookNumber() {
        return psdBookNumber;
    }

    @JsonProperty("PSDBookNumber")
    public void setPsdBookNumber(String psdBookNumber) {
        this.psdBookNumber = psdBookNumber;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() {
        return motherNationalityAr;
    }

    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String motherNationalityAr) {
        this.motherNationalityAr = motherNationalityAr;
    }

    /**
     * The key "ApplicantId" differs from the field and method case "applicantID". Payloads must
     * use the annotated form.
     */
    @JsonProperty("ApplicantId")
    public String getApplicantID() {
        return applicantID;
    }

    @JsonProperty("ApplicantId")
    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * Although the name reads like a boolean accessor, this returns a String bound to
     * "IsPassportMandatory". Any text or null is returned exactly as it was stored.
     */
    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return isPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String isPassportMandatory) {
        this.isPassportMandatory = isPassportMandatory;
    }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() {
        return educationDegreeAr;
    }

    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String educationDegreeAr) {
        this.educationDegreeAr = educationDegreeAr;
    }

    @JsonProperty("ResidencyPeriodEn")
    public String getResidencyPeriodEn() {
        return residencyPeriodEn;
    }

    @JsonProperty("ResidencyPeriodEn")
    public void setResidencyPeriodEn(String residencyPeriodEn) {
        this.residencyPeriodEn = residencyPeriodEn;
    }

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return enableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String enableMaritalStatus) {
        this.enableMaritalStatus = enableMaritalStatus;
    }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        this.motherNationalityEn = motherNationalityEn;
    }

    @JsonProperty("ApplicantDataSource")
    public String getApplicantDataSource() {
        return applicantDataSource;
    }

    @JsonProperty("ApplicantDataSource")
    public void setApplicantDataSource(String applicantDataSource) {
        this.applicantDataSource = applicantDataSource;
    }

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String documentIssueCountryEn) {
        this.documentIssueCountryEn = documentIssueCountryEn;
    }

    @JsonProperty("PrevResidencyTypeEn")
    public String getPrevResidencyTypeEn() {
        return prevResidencyTypeEn;
    }

    @JsonProperty("PrevResidencyTypeEn")
    public void setPrevResidencyTypeEn(String prevResidencyTypeEn) {
        this.prevResidencyTypeEn = prevResidencyTypeEn;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public String getAccompaniedByRelationAr() {
        return accompaniedByRelationAr;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public void setAccompaniedByRelationAr(String accompaniedByRelationAr) {
        this.accompaniedByRelationAr = accompaniedByRelationAr;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() {
        return documentIssueCountryAr;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String documentIssueCountryAr) {
        this.documentIssueCountryAr = documentIssueCountryAr;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }

    /**
     * Keep the key "DataOfBirth" and these method names in step with existing payloads and
     * callers. A rename on either side drops the value silently during binding.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("AccompaniedByRelationEn")
    public String getAccompaniedByRelationEn() {
        return accompaniedByRelationEn;
    }

    @JsonProperty("AccompaniedByRelationEn")
    public void setAccompaniedByRelationEn(String accompaniedByRelationEn) {
        this.accompaniedByRelationEn = accompaniedByRelationEn;
    }

    @JsonProperty("PrevResidencyIssueDate")
    public String getPrevResidencyIssueDate() {
        return prevResidencyIssueDate;
    }

    @JsonProperty("PrevResidencyIssueDate")
    public void setPrevResidencyIssueDate(String prevResidencyIssueDate) {
        this.prevResidencyIssueDate = prevResidencyIssueDate;
    }

    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return otherPassportType;
    }

    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String otherPassportType) {
        this.otherPassportType = otherPassportType;
    }

    @JsonProperty("EnableOriginalSection")
    public String getEnableOriginalSection() {
        return enableOriginalSection;
    }

    @JsonProperty("EnableOriginalSection")
    public void setEnableOriginalSection(String enableOriginalSection) {
        this.enableOriginalSection = enableOriginalSection;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    @JsonProperty("AccompaniedByRelationCode")
    public String getAccompaniedByRelationCode() {
        return accompaniedByRelationCode;
    }

    @JsonProperty("AccompaniedByRelationCode")
    public void setAccompaniedByRelationCode(String accompaniedByRelationCode) {
        this.accompaniedByRelationCode = accompaniedByRelationCode;
    }

    @JsonProperty("RelationCode")
    public String getRelationCode() {
        return relationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() {
        return originalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String originalNationalityCategoryAr) {
        this.originalNationalityCategoryAr = originalNationalityCategoryAr;
    }

    @JsonProperty("PrevResidencyTypeAr")
    public String getPrevResidencyTypeAr() {
        return prevResidencyTypeAr;
    }

    @JsonProperty("PrevResidencyTypeAr")
    public void setPrevResidencyTypeAr(String prevResidencyTypeAr) {
        this.prevResidencyTypeAr = prevResidencyTypeAr;
    }

    @JsonProperty("ResidencyPeriod")
    public String getResidencyPeriod() {
        return residencyPeriod;
    }

    @JsonProperty("ResidencyPeriod")
    public void setResidencyPeriod(String residencyPeriod) {
        this.residencyPeriod = residencyPeriod;
    }

    @JsonProperty("PSDBookDate")
    public String getPsdBookDate() {
        return psdBookDate;
    }

    @JsonProperty("PSDBookDate")
    public void setPsdBookDate(String psdBookDate) {
        this.psdBookDate = psdBookDate;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return originalNationalityCategoryEn;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String originalNationalityCategoryEn) {
        this.originalNationalityCategoryEn = originalNationalityCategoryEn;
    }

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

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return originalNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String originalNationalityEn) {
        this.originalNationalityEn = originalNationalityEn;
    }

    @JsonProperty("GenderEn")
    public String getGenderEn() {
        return genderEn;
    }

    @JsonProperty("GenderEn")
    public void setGenderEn(String genderEn) {
        this.genderEn = genderEn;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return passportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String passportTypeAr) {
        this.passportTypeAr = passportTypeAr;
    }

    @JsonProperty("OriginalFirstName")
    public String getOriginalFirstName() {
        return originalFirstName;
    }

    @JsonProperty("OriginalFirstName")
    public void setOriginalFirstName(String originalFirstName) {
        this.originalFirstName = originalFirstName;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return motherNationality;
    }

    @JsonProperty("MotherNationality")
    public void setMotherNationality(String motherNationality) {
        this.motherNationality = motherNationality;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    @JsonProperty("EducationDegreeCode")
    public String getEducationDegreeCode() {
        return educationDegreeCode;
    }

    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(String educationDegreeCode) {
        this.educationDegreeCode = educationDegreeCode;
    }

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        this.documentIssueCountry = documentIssueCountry;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return relationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
    }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return originalNationalityAr;
    }

    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String originalNationalityAr) {
        this.originalNationalityAr = originalNationalityAr;
    }

    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return occupationOther;
    }

    @JsonProperty("OccupationOther")
    public void setOccupationOther(String occupationOther) {
        this.occupationOther = occupationOther;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return passportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String passportTypeEn) {
        this.passportTypeEn = passportTypeEn;
    }

    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    @JsonProperty("ResidencyAppTypeEn")
    public String getResidencyAppTypeEn() {
        return residencyAppTypeEn;
    }

    @JsonProperty("ResidencyAppTypeEn")
    public void setResidencyAppTypeEn(String residencyAppTypeEn) {
        this.residencyAppTypeEn = residencyAppTypeEn;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return grandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String grandName) {
        this.grandName = grandName;
    }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() {
        return issuePlaceEn;
    }

    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String issuePlaceEn) {
        this.issuePlaceEn = issuePlaceEn;
    }

    @JsonProperty("ResidencyAppTypeAr")
    public String getResidencyAppTypeAr() {
        return residencyAppTypeAr;
    }

    @JsonProperty("ResidencyAppTypeAr")
    public void setResidencyAppTypeAr(String residencyAppTypeAr) {
        this.residencyAppTypeAr = residencyAppTypeAr;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public String getAccompaniedByRelationOther() {
        return accompaniedByRelationOther;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public void setAccompaniedByRelationOther(String accompaniedByRelationOther) {
        this.accompaniedByRelationOther = accompaniedByRelationOther;
    }

    @JsonProperty("EnablePrevResidencySection")
    public String getEnablePrevResidencySection() {
        return enablePrevResidencySection;
    }

    @JsonProperty("EnablePrevResidencySection")
    public void setEnablePrevResidencySection(String enablePrevResidencySection) {
        this.enablePrevResidencySection = enablePrevResidencySection;
    }

    @JsonProperty("GenderAr")
    public String getGenderAr() {
        return genderAr;
    }

    @JsonProperty("GenderAr")
    public void setGenderAr(String genderAr) {
        this.genderAr = genderAr;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }

    @JsonProperty("PrevResidencyExpiryDate")
    public String getPrevResidencyExpiryDate() {
        return prevResidencyExpiryDate;
    }

    @JsonProperty("PrevResidencyExpiryDate")
    public void setPrevResidencyExpiryDate(String prevResidencyExpiryDate) {
        this.prevResidencyExpiryDate = prevResidencyExpiryDate;
    }

    @JsonProperty("PassportType")
    public String getPassportType() {
        return passportType;
    }

    @JsonProperty("PassportType")
    public void setPassportType(String passportType) {
        this.passportType = passportType;
    }

    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return enableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String enableMotherNationality) {
        this.enableMotherNationality = enableMotherNationality;
    }

    /**
     * Bound to "ForeignId" while the Java members use "foreignID". The annotation is what defines
     * the wire name.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    @JsonProperty("PalestIdNumber")
    public String getPalestIdNumber() {
        return palestIdNumber;
    }

    @JsonProperty("PalestIdNumber")
    public void setPalestIdNumber(String palestIdNumber) {
        this.palestIdNumber = palestIdNumber;
    }

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return originalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String originalFamilyName) {
        this.originalFamilyName = originalFamilyName;
    }

    @JsonProperty("AccompaniedByName")
    public String getAccompaniedByName() {
        return accompaniedByName;
    }

    @JsonProperty("AccompaniedByName")
    public void setAccompaniedByName(String accompaniedByName) {
        this.accompaniedByName = accompaniedByName;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        this.placeOfBirthEn = placeOfBirthEn;
    }

    @JsonProperty("PrevResidencyType")
    public String getPrevResidencyType() {
        return prevResidencyType;
    }

    @JsonProperty("PrevResidencyType")
    public void setPrevResidencyType(String prevResidencyType) {
        this.prevResidencyType = prevResidencyType;
    }

    @JsonProperty("EducationDegreeEn")
    public String getEducationDegreeEn() {
        return educationDegreeEn;
    }

    @JsonProperty("EducationDegreeEn")
    public void setEducationDegreeEn(String educationDegreeEn) {
        this.educationDegreeEn = educationDegreeEn;
    }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return occupationAr;
    }

    @JsonProperty("OccupationAr")
    public void setOccupationAr(String occupationAr) {
        this.occupationAr = occupationAr;
    }

    @JsonProperty("PrevResidencyNumber")
    public String getPrevResidencyNumber() {
        return prevResidencyNumber;
    }

    @JsonProperty("PrevResidencyNumber")
    public void setPrevResidencyNumber(String prevResidencyNumber) {
        this.prevResidencyNumber = prevResidencyNumber;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        this.nationalityCategoryAr = nationalityCategoryAr;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return issueDate;
    }

    @JsonProperty("IssueDate")
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return occupationEn;
    }

    @JsonProperty("OccupationEn")
    public void setOccupationEn(String occupationEn) {
        this.occupationEn = occupationEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        this.nationalityCategoryEn = nationalityCategoryEn;
    }

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return originalGrandName;
    }

    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String originalGrandName) {
        this.originalGrandName = originalGrandName;
    }

    @JsonProperty("PrevResidencySponserName")
    public String getPrevResidencySponserName() {
        return prevResidencySponserName;
    }

    @JsonProperty("PrevResidencySponserName")
    public void setPrevResidencySponserName(String prevResidencySponserName) {
        this.prevResidencySponserName = prevResidencySponserName;
    }

    /**
     * The key is spelled "CSPDIntegStatus" in capitals. The value is stored as received and this
     * class does not inspect it.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() {
        return cspdIntegStatus;
    }

    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String cspdIntegStatus) {
        this.cspdIntegStatus = cspdIntegStatus;
    }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return originalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String originalFatherName) {
        this.originalFatherName = originalFatherName;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        this.placeOfBirthAr = placeOfBirthAr;
    }

    /**
     * Bound to the key "PSDApplicansCount" exactly as spelled. The count travels as text, and this
     * class never converts it to a number.
     */
    @JsonProperty("PSDApplicansCount")
    public String getPsdApplicansCount() {
        return psdApplicansCount;
    }

    @JsonProperty("PSDApplicansCount")
    public void setPsdApplicansCount(String psdApplicansCount) {
        this.psdApplicansCount = psdApplicansCount;
    }

    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return enableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String enableMotherName) {
        this.enableMotherName = enableMotherName;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * The parameter shadows the field because both are named IsAppOwner, which is why this setter
     * writes through "this.". Without that prefix the assignment would only reassign the
     * parameter.
     */
    @JsonProperty("IsAppOwner")
    public String getIsAppOwner() {
        return IsAppOwner;
    }

    @JsonProperty("IsAppOwner")
    public void setIsAppOwner(String IsAppOwner) {
        this.IsAppOwner = IsAppOwner;
    }

    /**
     * The spouse values start as "". A payload without spouse keys therefore yields empty strings
     * for all of them rather than nulls, while an explicit JSON null still stores null.
     */
    @JsonProperty("SpouseNationalityCode")
    public String getSpouseNationalityCode() {
        return SpouseNationalityCode;
    }

    @JsonProperty("SpouseNationalityCode")
    public void setSpouseNationalityCode(String spouseNationalityCode) {
        SpouseNationalityCode = spouseNationalityCode;
    }

    @JsonProperty("PassSpouseName")
    public String getPassSpouseName() {
        return PassSpouseName;
    }

    @JsonProperty("PassSpouseName")
    public void setPassSpouseName(String passSpouseName) {
        PassSpouseName = passSpouseName;
    }

    @JsonProperty("SpouseMotherName")
    public String getSpouseMotherName() {
        return SpouseMotherName;
    }

    @JsonProperty("SpouseMotherName")
    public void setSpouseMotherName(String spouseMotherName) {
        SpouseMotherName = spouseMotherName;
    }

    @JsonProperty("SpouseBirthDate")
    public String getSpouseBirthDate() {
        return SpouseBirthDate;
    }

    @JsonProperty("SpouseBirthDate")
    public void setSpouseBirthDate(String spouseBirthDate) {
        SpouseBirthDate = spouseBirthDate;
    }

    @JsonProperty("SpouseNationalityCategoryEn")
    public String getSpouseNationalityCategoryEn() {
        return SpouseNationalityCategoryEn;
    }

    @JsonProperty("SpouseNationalityCategoryEn")
    public void setSpouseNationalityCategoryEn(String spouseNationalityCategoryEn) {
        SpouseNationalityCategoryEn = spouseNationalityCategoryEn;
    }

    /**
     * The methods use the uppercase suffix AR while the key and field use "Ar". Java callers must
     * write getSpouseNationalityCategoryAR, but JSON still carries "SpouseNationalityCategoryAr".
     */
    @JsonProperty("SpouseNationalityCategoryAr")
    public String getSpouseNationalityCategoryAR() {
        return SpouseNationalityCategoryAr;
    }

    @JsonProperty("SpouseNationalityCategoryAr")
    public void setSpouseNationalityCategoryAR(String spouseNationalityCategoryAr) {
        SpouseNationalityCategoryAr = spouseNationalityCategoryAr;
    }

    @JsonProperty("SpouseNationalityAr")
    public String getSpouseNationalityAr() {
        return SpouseNationalityAr;
    }

    @JsonProperty("SpouseNationalityAr")
    public void setSpouseNationalityAr(String spouseNationalityAr) {
        SpouseNationalityAr = spouseNationalityAr;
    }

    @JsonProperty("SpouseNationalityEn")
    public String getSpouseNationalityEn() {
        return SpouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityEn")
    public void setSpouseNationalityEn(String spouseNationalityEn) {
        SpouseNationalityEn = spouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public String getSpouseNationalityCategoryCode() {
        return SpouseNationalityCategoryCode;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public void setSpouseNationalityCategoryCode(String spouseNationalityCategoryCode) {
        SpouseNationalityCategoryCode = spouseNationalityCategoryCode;
    }

    /**
     * HasInvestorFZ, HasInvestorAB, HasSchengenVisa and HasReturnTicket each have their own key
     * and paired Ar/En accessors. No accessor fills or checks another. Their fields are declared
     * at the end of the class with "" defaults.
     */
    @JsonProperty("HasInvestorFZAr")
    public String getHasInvestorFZAr() {
        return hasInvestorFZAr;
    }

    @JsonProperty("HasInvestorFZAr")
    public void setHasInvestorFZAr(String hasInvestorFZAr) {
        this.hasInvestorFZAr = hasInvestorFZAr;
    }

    @JsonProperty("HasSchengenVisaEn")
    public String getHasSchengenVisaEn() {
        return hasSchengenVisaEn;
    }

    @JsonProperty("HasSchengenVisaEn")
    public void setHasSchengenVisaEn(String hasSchengenVisaEn) {
        this.hasSchengenVisaEn = hasSchengenVisaEn;
    }

    @JsonProperty("HasInvestorABAr")
    public String getHasInvestorABAr() {
        return hasInvestorABAr;
    }

    @JsonProperty("HasInvestorABAr")
    public void setHasInvestorABAr(String hasInvestorABAr) {
        this.hasInvestorABAr = hasInvestorABAr;
    }

    @JsonProperty("HasInvestorABEn")
    public String getHasInvestorABEn() {
        return hasInvestorABEn;
    }

    @JsonProperty("HasInvestorABEn")
    public void setHasInvestorABEn(String hasInvestorABEn) {
        this.hasInvestorABEn = hasInvestorABEn;
    }

    @JsonProperty("HasSchengenVisaAr")
    public String getHasSchengenVisaAr() {
        return hasSchengenVisaAr;
    }

    @JsonProperty("HasSchengenVisaAr")
    public void setHasSchengenVisaAr(String hasSchengenVisaAr) {
        this.hasSchengenVisaAr = hasSchengenVisaAr;
    }

    @JsonProperty("HasSchengenVisa")
    public String getHasSchengenVisa() {
        return hasSchengenVisa;
    }

    @JsonProperty("HasSchengenVisa")
    public void setHasSchengenVisa(String hasSchengenVisa) {
        this.hasSchengenVisa = hasSchengenVisa;
    }

    @JsonProperty("HasInvestorFZEn")
    public String getHasInvestorFZEn() {
        return hasInvestorFZEn;
    }

    @JsonProperty("HasInvestorFZEn")
    public void setHasInvestorFZEn(String hasInvestorFZEn) {
        this.hasInvestorFZEn = hasInvestorFZEn;
    }

    /**
     * The expiry value is plain text with no date parsing. It is not tied to the HasSchengenVisa
     * values, so it can be set or empty independently of them.
     */
    @JsonProperty("SchengenExpiryDate")
    public String getSchengenExpiryDate() {
        return schengenExpiryDate;
    }

    @JsonProperty("SchengenExpiryDate")
    public void setSchengenExpiryDate(String schengenExpiryDate) {
        this.schengenExpiryDate = schengenExpiryDate;
    }

    @JsonProperty("HasReturnTicketAr")
    public String getHasReturnTicketAr() {
        return hasReturnTicketAr;
    }

    @JsonProperty("HasReturnTicketAr")
    public void setHasReturnTicketAr(String hasReturnTicketAr) {
        this.hasReturnTicketAr = hasReturnTicketAr;
    }

    @JsonProperty("HasReturnTicketEn")
    public String getHasReturnTicketEn() {
        return hasReturnTicketEn;
    }

    @JsonProperty("HasReturnTicketEn")
    public void setHasReturnTicketEn(String hasReturnTicketEn) {
        this.hasReturnTicketEn = hasReturnTicketEn;
    }

    @JsonProperty("HasReturnTicket")
    public String getHasReturnTicket() {
        return hasReturnTicket;
    }

    @JsonProperty("HasReturnTicket")
    public void setHasReturnTicket(String hasReturnTicket) {
        this.hasReturnTicket = hasReturnTicket;
    }

    @JsonProperty("HasInvestorFZ")
    public String getHasInvestorFZ() {
        return hasInvestorFZ;
    }

    @JsonProperty("HasInvestorFZ")
    public void setHasInvestorFZ(String hasInvestorFZ) {
        this.hasInvestorFZ = hasInvestorFZ;
    }

    @JsonProperty("HasInvestorAB")
    public String getHasInvestorAB() {
        return hasInvestorAB;
    }

    @JsonProperty("HasInvestorAB")
    public void setHasInvestorAB(String hasInvestorAB) {
        this.hasInvestorAB = hasInvestorAB;
    }

    /**
     * Every field in this block starts as "", so a new applicant returns empty text from each of
     * these getters. Their declaration order differs from the accessor order above, which does not
     * matter because each getter reads only its own field.
     */
    private String hasSchengenVisa = "";
    private String hasSchengenVisaAr = "";
    private String hasInvestorABEn = "";
    private String hasInvestorFZAr = "";
    private String hasInvestorFZEn = "";
    private String schengenExpiryDate = "";
    private String hasSchengenVisaEn = "";
    private String hasInvestorABAr = "";
    private String hasReturnTicketAr = "";
    private String hasReturnTicketEn = "";
    private String hasReturnTicket = "";
    private String hasInvestorFZ = "";
    private String hasInvestorAB = "";


}
