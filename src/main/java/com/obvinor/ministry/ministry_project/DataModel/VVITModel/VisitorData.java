/*
 * Carries one visitor's record as flat String fields that Jackson maps to and from JSON objects
 * with capitalised keys such as "FirstName" or "HasSchengenVisa". Every field starts as "", so a
 * new or partly filled instance returns empty strings for keys never supplied. A setter handed
 * null stores null. Each getter and its setter carry the same @JsonProperty key, which joins them
 * into one property even where the method, the field and the key differ in spelling or case. No
 * value is checked, converted or derived: codes, Ar and En labels, dates and flags all pass
 * through unchanged.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization can write the whole record, including the ""
 * defaults and any nulls a setter stored.
 */
public class VisitorData implements Serializable {

    /**
     * Occupation is kept as a code, Ar and En text, and a free-text Other value. Nothing here
     * keeps the four consistent, so a caller that changes OccupationCode must set the matching
     * text fields itself, or readers will see mixed values.
     */
    private String occupationAr = "";
    private String occupationEn = "";
    private String occupationCode = "";
    private String occupationOther = "";
    /**
     * This field is read by getShowResidencyInf and written by setShowResidencyInfo. Both methods
     * carry the key "ShowResidencyInfo", so JSON in either direction reaches this one field
     * despite the differing method names.
     */
    private String showResidencyInfo = "";
    /**
     * The spouse's nationality category and nationality each come as a code plus Ar and En text,
     * which makes six keys set independently. A code sent without its labels is stored as is, and
     * the labels stay at "".
     */
    private String spouseNationalityCategoryAr = "";
    private String spouseNationalityCategoryEn = "";
    private String spouseNationalityCategoryCode = "";
    private String spouseNationalityAr = "";
    private String spouseNationalityEn = "";
    private String spouseNationalityCode = "";
    /**
     * SpouseMotherName is independent of the visitor's own motherName further down; filling one
     * never touches the other.
     */
    private String spouseMotherName = "";
    /**
     * This value is held as free text rather than a boolean. Whatever the JSON sends, including ""
     * when the key is absent, is what readers must interpret.
     */
    private String nationalityRestricted = "";
    /**
     * The four PassSpouse fields split the spouse's name into name, father, grand and family
     * parts, mirroring the visitor's firstName, fatherName, grandName and familyName. Each part is
     * a separate key, so a partial name leaves the other parts at "".
     */
    private String passSpouseName = "";
    private String palestIdNumber = "";
    private String passSpouseFatherName = "";
    private String passSpouseGrandName = "";
    private String passSpouseFamilyName = "";
    /**
     * The date is stored as text with no parsing, so any format, or "", is accepted. Comparing
     * dates as plain strings only orders them correctly if every producer writes the same
     * fixed-width layout; as text, "9" sorts after "10".
     */
    private String spouseBirthDate = "";
    /**
     * The Enable flags for marital status, place of birth, original info section, mother
     * nationality and mother name are Strings, not booleans. The class stores the received text as
     * is, and a flag that was never sent reads as "", not false.
     */
    private String enableMaritalStatus = "";
    private String enablePlaceOfBirth = "";
    /**
     * The Original fields form a second nationality and name set beside the current ones. It holds
     * a category code with Ar and En text, a nationality code with Ar and En text, and first,
     * father, grand and family name parts, all settable one key at a time.
     */
    private String originalNationalityCategoryCode = "";
    private String nationalityAr = "";
    /**
     * ExpiryDate, ResidencyExpiryDate and SchengenExpiryDate are three unrelated keys. Nothing
     * copies or compares them, so each must be set from its own JSON field.
     */
    private String expiryDate = "";
    private String originalNationalityCode = "";
    private String address = "";
    /**
     * Identifiers such as idNumber, applicantID, foreignID and palestIdNumber are Strings. A value
     * like "00123" therefore keeps its leading zeros through a JSON round trip, where a numeric
     * type would turn it into 123.
     */
    private String idNumber = "";
    private String workLocation = "";
    private String enableOriginalInfoSection = "";
    private String nationalityEn = "";
    private String motherNationalityAr = "";
    private String applicantID = "";
    private String motherName = "";
    private String isPassportMandatory = "";
    private String educationDegreeAr = "";
    private String motherNationalityEn = "";
    /**
     * ComingFrom, residenceCountry and documentIssueCountry each pair a base value with separate
     * Ar and En fields, and these are declared apart from one another. To edit one, find its Ar
     * and En siblings by key, not by position.
     */
    private String comingFrom = "";
    /**
     * Gender is a code plus separate GenderEn and GenderAr text; setting the code never fills the
     * text.
     */
    private String genderCode = "";
    private String documentIssueCountryEn = "";
    private String residenceCountry = "";
    private String documentIssueCountryAr = "";
    private String maritalStatusEn = "";
    private String dataOfBirth = "";
    /**
     * OtherPassportType sits beside passportType and its Ar and En text. Each is kept regardless
     * of the others, so the free text remains after passportType changes.
     */
    private String otherPassportType = "";
    private String residencyExpiryDate = "";
    private String maritalStatusAr = "";
    private String maritalStatusCode = "";
    private String originalNationalityCategoryAr = "";
    private String originalNationalityCategoryEn = "";
    private String nationalityCategoryCode = "";
    private String originalNationalityEn = "";
    private String genderEn = "";
    private String passportTypeAr = "";
    private String originalFirstName = "";
    private String familyName = "";
    private String motherNationality = "";
    private String nationalityCode = "";
    private String educationDegreeCode = "";
    private String documentIssueCountry = "";
    private String originalNationalityAr = "";
    private String residenceCountryAr = "";
    private String passportTypeEn = "";
    private String issuePlace = "";
    private String grandName = "";
    private String issuePlaceEn = "";
    private String placeOfBirthCode = "";
    private String genderAr = "";
    private String issuePlaceAr = "";
    private String passportType = "";
    private String enableMotherNationality = "";
    private String foreignID = "";
    private String originalFamilyName = "";
    private String placeOfBirthEn = "";
    private String educationDegreeEn = "";
    private String nationalityCategoryAr = "";
    private String firstName = "";
    private String issueDate = "";
    private String nationalityCategoryEn = "";
    private String originalGrandName = "";
    private String residenceCountryEn = "";
    private String comingFromAr = "";
    private String cspdIntegStatus = "";
    private String originalFatherName = "";
    private String placeOfBirthAr = "";
    private String comingFromEn = "";
    private String enableMotherName = "";
    private String fatherName = "";
    /**
     * The accompanying person is described by a name, a relation code, Ar and En relation text,
     * and a free-text Other relation. As with occupation, these five keys are filled
     * independently.
     */
    private String accompaniedByRelationOther = "";
    private String accompaniedByName = "";
    private String accompaniedByRelationAr = "";
    private String accompaniedByRelationEn = "";
    private String accompaniedByRelationCode = "";
    /**
     * The Departure, Entry and ResidedInTheKingdom fields start with a capital letter, unlike the
     * rest. Their setters can assign without this. because the lowercase parameter is a different
     * identifier. The annotations fix the JSON keys, so the field spelling never reaches JSON.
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
    private String ResidedInTheKingdom = "";
    private String ResidedInTheKingdomAr = "";
    private String ResidedInTheKingdomEn = "";
    /**
     * The Schengen, investor AB, investor FZ and return-ticket answers each come as a base value
     * with Ar and En text, plus SchengenExpiryDate. They are declared out of group order, so find
     * siblings by key.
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


    /**
     * Jackson takes the key from the annotation, not from the method name. Without the annotation,
     * the name derived from getResidedInTheKingdomAr would begin with a lowercase letter and would
     * no longer match the incoming key.
     */
    @JsonProperty("ResidedInTheKingdomAr")
    public String getResidedInTheKingdomAr() {
        return ResidedInTheKingdomAr;
    }

    /**
     * The parameter differs from the capitalised field only in its first letter, so the
     * unqualified assignment targets the field. If the field were renamed to match the parameter,
     * this line would assign the parameter to itself and the field would stay "".
     */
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

    /**
     * Returns the base ResidedInTheKingdom value, which is separate from its Ar and En text. With
     * nothing set, it returns the "" from the field initializer.
     */
    @JsonProperty("ResidedInTheKingdom")
    public String getResidedInTheKingdom() {
        return ResidedInTheKingdom;
    }

    @JsonProperty("ResidedInTheKingdom")
    public void setResidedInTheKingdom(String residedInTheKingdom) {
        ResidedInTheKingdom = residedInTheKingdom;
    }

    /**
     * The getter and setter share one key. If the two annotations ever differed, Jackson would
     * read the value under the setter's key and write it under the getter's, splitting one field
     * into two JSON properties.
     */
    @JsonProperty("DepartureChannel")
    public String getDepartureChannel() {
        return DepartureChannel;
    }

    /**
     * Under Jackson's default null handling, a JSON null for "DepartureChannel" reaches this
     * setter as null and replaces the "" default. Readers of this field therefore cannot assume a
     * non-null value once JSON has been bound.
     */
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
     * EntryChannel follows the DepartureChannel layout: the base value here, and Ar and En text in
     * the next two pairs, each filled only by its own key.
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

    /**
     * DepartureDoc is independent of DepartureChannel. Setting one leaves the other, and its Ar
     * and En text, unchanged.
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

    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return occupationOther;
    }

    /**
     * From the occupation fields onward, names start lowercase and the parameter shadows the
     * field, so this. is required. Without it, the parameter would be assigned to itself and the
     * field would keep its old value.
     */
    @JsonProperty("OccupationOther")
    public void setOccupationOther(String occupationOther) {
        this.occupationOther = occupationOther;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return occupationEn;
    }

    @JsonProperty("OccupationEn")
    public void setOccupationEn(String occupationEn) {
        this.occupationEn = occupationEn;
    }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return occupationAr;
    }

    @JsonProperty("OccupationAr")
    public void setOccupationAr(String occupationAr) {
        this.occupationAr = occupationAr;
    }

    /**
     * OccupationCode is not used to look up OccupationAr or OccupationEn; all three are copied in
     * from JSON or from callers as given.
     */
    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    /**
     * The spouse category keys are bound whether or not any other spouse data is present. A record
     * without spouse values simply leaves them at "".
     */
    @JsonProperty("SpouseNationalityCategoryAr")
    public String getSpouseNationalityCategoryAr() {
        return spouseNationalityCategoryAr;
    }

    @JsonProperty("SpouseNationalityCategoryAr")
    public void setSpouseNationalityCategoryAr(String spouseNationalityCategoryAr) {
        this.spouseNationalityCategoryAr = spouseNationalityCategoryAr;
    }


    @JsonProperty("SpouseNationalityCategoryEn")
    public String getSpouseNationalityCategoryEn() {
        return spouseNationalityCategoryEn;
    }

    @JsonProperty("SpouseNationalityCategoryEn")
    public void setSpouseNationalityCategoryEn(String spouseNationalityCategoryEn) {
        this.spouseNationalityCategoryEn = spouseNationalityCategoryEn;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public String getSpouseNationalityCategoryCode() {
        return spouseNationalityCategoryCode;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public void setSpouseNationalityCategoryCode(String spouseNationalityCategoryCode) {
        this.spouseNationalityCategoryCode = spouseNationalityCategoryCode;
    }

    /**
     * Returns the stored text exactly. No length or digit check runs, so the result can be "" or
     * non-numeric text.
     */
    @JsonProperty("PalestIdNumber")
    public String getPalestIdNumber() {
        return palestIdNumber;
    }

    @JsonProperty("PalestIdNumber")
    public void setPalestIdNumber(String palestIdNumber) {
        this.palestIdNumber = palestIdNumber;
    }

    @JsonProperty("SpouseNationalityAr")
    public String getSpouseNationalityAr() {
        return spouseNationalityAr;
    }

    @JsonProperty("SpouseNationalityAr")
    public void setSpouseNationalityAr(String spouseNationalityAr) {
        this.spouseNationalityAr = spouseNationalityAr;
    }


    @JsonProperty("SpouseNationalityEn")
    public String getSpouseNationalityEn() {
        return spouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityEn")
    public void setSpouseNationalityEn(String spouseNationalityEn) {
        this.spouseNationalityEn = spouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityCode")
    public String getSpouseNationalityCode() {
        return spouseNationalityCode;
    }

    @JsonProperty("SpouseNationalityCode")
    public void setSpouseNationalityCode(String spouseNationalityCode) {
        this.spouseNationalityCode = spouseNationalityCode;
    }

    /**
     * Returns the restriction value exactly as received. The class never derives it from
     * nationalityCode or nationalityCategoryCode, so it can disagree with them when they are set
     * separately.
     */
    @JsonProperty("NationalityRestricted")
    public String getNationalityRestricted() {
        return nationalityRestricted;
    }

    @JsonProperty("NationalityRestricted")
    public void setNationalityRestricted(String nationalityRestricted) {
        this.nationalityRestricted = nationalityRestricted;
    }

    @JsonProperty("SpouseMotherName")
    public String getSpouseMotherName() {
        return spouseMotherName;
    }

    @JsonProperty("SpouseMotherName")
    public void setSpouseMotherName(String spouseMotherName) {
        this.spouseMotherName = spouseMotherName;
    }

    /**
     * PassSpouseName is the first part of the spouse's split name. The full name is never
     * assembled here, so a caller that displays it must join the four PassSpouse parts itself.
     */
    @JsonProperty("PassSpouseName")
    public String getPassSpouseName() {
        return passSpouseName;
    }

    @JsonProperty("PassSpouseName")
    public void setPassSpouseName(String passSpouseName) {
        this.passSpouseName = passSpouseName;
    }

    @JsonProperty("PassSpouseFatherName")
    public String getPassSpouseFatherName() {
        return passSpouseFatherName;
    }

    @JsonProperty("PassSpouseFatherName")
    public void setPassSpouseFatherName(String passSpouseFatherName) {
        this.passSpouseFatherName = passSpouseFatherName;
    }

    @JsonProperty("PassSpouseGrandName")
    public String getPassSpouseGrandName() {
        return passSpouseGrandName;
    }

    @JsonProperty("PassSpouseGrandName")
    public void setPassSpouseGrandName(String passSpouseGrandName) {
        this.passSpouseGrandName = passSpouseGrandName;
    }

    @JsonProperty("PassSpouseFamilyName")
    public String getPassSpouseFamilyName() {
        return passSpouseFamilyName;
    }

    @JsonProperty("PassSpouseFamilyName")
    public void setPassSpouseFamilyName(String passSpouseFamilyName) {
        this.passSpouseFamilyName = passSpouseFamilyName;
    }

    @JsonProperty("SpouseBirthDate")
    public String getSpouseBirthDate() {
        return spouseBirthDate;
    }

    @JsonProperty("SpouseBirthDate")
    public void setSpouseBirthDate(String spouseBirthDate) {
        this.spouseBirthDate = spouseBirthDate;
    }

    /**
     * Returns the flag text as stored. When the key is absent this is "", which callers must treat
     * as distinct from any explicit value the JSON might carry.
     */
    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return enableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String enableMaritalStatus) {
        this.enableMaritalStatus = enableMaritalStatus;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String enablePlaceOfBirth) {
        this.enablePlaceOfBirth = enablePlaceOfBirth;
    }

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

    /**
     * ExpiryDate is read and written only under its own key. Nothing here compares it with
     * IssueDate, so an expiry earlier than the issue date is stored as given.
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return originalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String originalNationalityCode) {
        this.originalNationalityCode = originalNationalityCode;
    }

    /**
     * Address and WorkLocation are single free-text keys with no Ar and En variants, unlike most
     * place fields here.
     */
    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The key "IdNumber" comes from the annotation. Default Jackson naming would lowercase the
     * leading capitals of getIDNumber and produce "idnumber", which would not match the JSON
     * spelling used here.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    /**
     * The setter and getter spell ID in capitals while the field is idNumber; the shared
     * annotation is what ties the pair to one JSON property.
     */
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

    @JsonProperty("EnableOriginalInfoSection")
    public String getEnableOriginalInfoSection() {
        return enableOriginalInfoSection;
    }

    @JsonProperty("EnableOriginalInfoSection")
    public void setEnableOriginalInfoSection(String enableOriginalInfoSection) {
        this.enableOriginalInfoSection = enableOriginalInfoSection;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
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
     * getApplicantID and setApplicantID map to "ApplicantId", whose case differs from the method
     * names. Code that builds this JSON by hand must use the annotated key, not one derived from
     * the methods.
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
     * Default naming would give this String getter the key "isPassportMandatory"; the annotation
     * capitalises it to "IsPassportMandatory", matching the other keys.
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

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        this.motherNationalityEn = motherNationalityEn;
    }

    /**
     * ComingFrom returns the base value. ComingFromAr and ComingFromEn are separate properties
     * further down, each filled only by its own key.
     */
    @JsonProperty("ComingFrom")
    public String getComingFrom() {
        return comingFrom;
    }

    @JsonProperty("ComingFrom")
    public void setComingFrom(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    /**
     * GenderCode is a separate property from GenderEn and GenderAr, and none is derived from
     * another. A record may therefore carry a code with empty text, or the reverse.
     */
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

    @JsonProperty("AccompaniedByRelationAr")
    public String getAccompaniedByRelationAr() {
        return accompaniedByRelationAr;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public void setAccompaniedByRelationAr(String accompaniedByRelationAr) {
        this.accompaniedByRelationAr = accompaniedByRelationAr;
    }

    @JsonProperty("ResidenceCountry")
    public String getResidenceCountry() {
        return residenceCountry;
    }

    @JsonProperty("ResidenceCountry")
    public void setResidenceCountry(String residenceCountry) {
        this.residenceCountry = residenceCountry;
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
     * The key is "DataOfBirth", spelled like the field and the method. A value sent under any
     * other key name does not reach this setter, and the field stays at "".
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

    /**
     * OtherPassportType is returned independently of PassportType and is not cleared when
     * PassportType changes.
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return otherPassportType;
    }

    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String otherPassportType) {
        this.otherPassportType = otherPassportType;
    }

    /**
     * ResidencyExpiryDate is plain text like the other dates. It is stored even when
     * ShowResidencyInfo is "", since the class ties no field to any flag.
     */
    @JsonProperty("ResidencyExpiryDate")
    public String getResidencyExpiryDate() {
        return residencyExpiryDate;
    }

    @JsonProperty("ResidencyExpiryDate")
    public void setResidencyExpiryDate(String residencyExpiryDate) {
        this.residencyExpiryDate = residencyExpiryDate;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    /**
     * AccompaniedByRelationCode is not checked against AccompaniedByRelationOther; both can be set
     * at once, and both are kept.
     */
    @JsonProperty("AccompaniedByRelationCode")
    public String getAccompaniedByRelationCode() {
        return accompaniedByRelationCode;
    }

    @JsonProperty("AccompaniedByRelationCode")
    public void setAccompaniedByRelationCode(String accompaniedByRelationCode) {
        this.accompaniedByRelationCode = accompaniedByRelationCode;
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

    /**
     * FamilyName is one of the visitor's four name parts, with FirstName, FatherName and
     * GrandName. No full-name getter exists in this class, so display code joins the parts.
     */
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

    /**
     * NationalityCode is the base value for NationalityAr and NationalityEn. Together with
     * NationalityCategoryCode and its text, it makes six independent keys for the current
     * nationality.
     */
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

    /**
     * DocumentIssueCountry is the base value. Its Ar and En text sit in separate properties
     * declared far apart, and all three are set independently.
     */
    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        this.documentIssueCountry = documentIssueCountry;
    }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return originalNationalityAr;
    }

    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String originalNationalityAr) {
        this.originalNationalityAr = originalNationalityAr;
    }

    @JsonProperty("ResidenceCountryAr")
    public String getResidenceCountryAr() {
        return residenceCountryAr;
    }

    @JsonProperty("ResidenceCountryAr")
    public void setResidenceCountryAr(String residenceCountryAr) {
        this.residenceCountryAr = residenceCountryAr;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return passportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String passportTypeEn) {
        this.passportTypeEn = passportTypeEn;
    }

    /**
     * IssuePlace, IssuePlaceEn and IssuePlaceAr are three keys stored separately, so a record can
     * hold the base value with no text.
     */
    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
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

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    /**
     * AccompaniedByRelationOther holds free text beside the relation code, and nothing clears it
     * when the code is replaced.
     */
    @JsonProperty("AccompaniedByRelationOther")
    public String getAccompaniedByRelationOther() {
        return accompaniedByRelationOther;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public void setAccompaniedByRelationOther(String accompaniedByRelationOther) {
        this.accompaniedByRelationOther = accompaniedByRelationOther;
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
     * getForeignID and setForeignID bind to "ForeignId". Default naming would lowercase only the
     * leading capital and give "foreignID", so the annotation is what fixes the key.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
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

    @JsonProperty("EducationDegreeEn")
    public String getEducationDegreeEn() {
        return educationDegreeEn;
    }

    @JsonProperty("EducationDegreeEn")
    public void setEducationDegreeEn(String educationDegreeEn) {
        this.educationDegreeEn = educationDegreeEn;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        this.nationalityCategoryAr = nationalityCategoryAr;
    }

    /**
     * FirstName is returned as stored, with no trimming, so any surrounding spaces in the JSON
     * value remain.
     */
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

    @JsonProperty("ResidenceCountryEn")
    public String getResidenceCountryEn() {
        return residenceCountryEn;
    }

    @JsonProperty("ResidenceCountryEn")
    public void setResidenceCountryEn(String residenceCountryEn) {
        this.residenceCountryEn = residenceCountryEn;
    }

    @JsonProperty("ComingFromAr")
    public String getComingFromAr() {
        return comingFromAr;
    }

    @JsonProperty("ComingFromAr")
    public void setComingFromAr(String comingFromAr) {
        this.comingFromAr = comingFromAr;
    }

    /**
     * The key "CSPDIntegStatus" differs in case from the field cspdIntegStatus. As with the ID
     * keys, only the annotation keeps this JSON spelling, and the status text is stored without
     * checks.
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

    @JsonProperty("ComingFromEn")
    public String getComingFromEn() {
        return comingFromEn;
    }

    @JsonProperty("ComingFromEn")
    public void setComingFromEn(String comingFromEn) {
        this.comingFromEn = comingFromEn;
    }

    /**
     * EnableMotherName is stored separately from MotherName. A "" flag does not clear MotherName,
     * so both are returned exactly as set.
     */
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
     * HasInvestorFZAr is the Ar text for the HasInvestorFZ answer near the end of the class. The
     * properties for one answer are scattered, so edit them by key.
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

    /**
     * HasSchengenVisa is the base value for the Schengen answer. Its text is in HasSchengenVisaAr
     * and HasSchengenVisaEn above, and the expiry is in SchengenExpiryDate below.
     */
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
     * SchengenExpiryDate is stored even when HasSchengenVisa is ""; no rule here links the date to
     * the answer.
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

    /**
     * HasReturnTicket, like the other Has answers, is a String. The class can only tell an unset
     * answer ("") from a sent one by comparing strings.
     */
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

    /**
     * HasInvestorAB and HasInvestorFZ are separate answers, each with its own Ar and En text, and
     * neither is derived from the other.
     */
    @JsonProperty("HasInvestorAB")
    public String getHasInvestorAB() {
        return hasInvestorAB;
    }

    @JsonProperty("HasInvestorAB")
    public void setHasInvestorAB(String hasInvestorAB) {
        this.hasInvestorAB = hasInvestorAB;
    }

    /**
     * The getter is named getShowResidencyInf while its setter is setShowResidencyInfo. The shared
     * key "ShowResidencyInfo" is what joins them, so renaming either method leaves the JSON
     * unchanged as long as the annotation stays.
     */
    @JsonProperty("ShowResidencyInfo")
    public String getShowResidencyInf() {
        return showResidencyInfo;
    }

    /**
     * Writes the field read by getShowResidencyInf. A JSON null here stores null, and an absent
     * key leaves the "" default.
     */
    @JsonProperty("ShowResidencyInfo")
    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }
}
