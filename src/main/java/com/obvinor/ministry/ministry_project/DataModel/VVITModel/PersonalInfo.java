/*
 * Holds one applicant's personal record as a flat bean bound to JSON by Jackson. Each private
 * field has a getter and setter pair that carry the same @JsonProperty key, so a JSON object with
 * PascalCase keys is read into the fields through the setters and written back out through the
 * getters under those same keys. No method reads or changes anything but its own field, and
 * nothing validates or links fields, so calls may come in any order and values are kept exactly as
 * the input carries them. Three String fields start as empty strings, the other Strings start as
 * null, and the long fields start as 0.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Java serialization works here because every field is a String or a primitive long; adding a
 * field whose type is not Serializable would make writing an instance throw
 * NotSerializableException unless that field is marked transient.
 */
public class PersonalInfo implements Serializable {

    /**
     * Starts as an empty string instead of null, so a record read from JSON without "DataOfBirth"
     * still returns "" from the getter; an explicit JSON null does reach the setter and replaces
     * it, so callers cannot assume a non-null value after reading.
     */
    private String dataOfBirth = "";
    /**
     * Shares the empty-string start of the field above, and keeps that default only while the
     * "NationalityRestricted" key is absent from the input.
     */
    private String nationalityRestricted = "";
    /**
     * Also starts as "", and is bound to the key "ShowResidencyInfo" through the annotated
     * accessors just below rather than through its own name.
     */
    private String showResidencyInfo = "";

    /**
     * Jackson takes the property name from the annotation, not from the method name, so this
     * getter ending in Inf and the setter below ending in Info both map to the single JSON key
     * "ShowResidencyInfo".
     */
    @JsonProperty("ShowResidencyInfo")
    public String getShowResidencyInf() {
        return showResidencyInfo;
    }

    /**
     * Example: input {"ShowResidencyInfo":"1"} calls this with "1", and serializing the object
     * afterwards writes "ShowResidencyInfo":"1" back through the getter above.
     */
    @JsonProperty("ShowResidencyInfo")
    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }

    /**
     * Kept as text and never parsed, so whatever string arrives under "NationalityRestricted"
     * comes back unchanged.
     */
    @JsonProperty("NationalityRestricted")
    public String getNationalityRestricted() {
        return nationalityRestricted;
    }

    @JsonProperty("NationalityRestricted")
    public void setNationalityRestricted(String nationalityRestricted) {
        this.nationalityRestricted = nationalityRestricted;
    }


    /**
     * Declared without an initializer, so unlike the three fields at the top it stays null when
     * the input lacks its key; the String fields declared after it follow the same null default.
     */
    private String originalNationalityCategoryCode;

    /**
     * This category code is a String, while NationalityCategoryCode and
     * MotherNationalityCategoryCode further down are longs, so code that compares these categories
     * has to convert one side first.
     */
    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return originalNationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String originalNationalityCategoryCode) {
        this.originalNationalityCategoryCode = originalNationalityCategoryCode;
    }


    /**
     * Each Ar and En pair, such as this field and nationalityEn, is set from its own key; nothing
     * keeps the two in step or fills one from the other.
     */
    private String nationalityAr;

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }

    /**
     * Stored as a String while nationalityCode is a long, so the original and current nationality
     * codes cannot be compared directly without a conversion.
     */
    private String originalNationalityCode;

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return originalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String originalNationalityCode) {
        this.originalNationalityCode = originalNationalityCode;
    }

    /**
     * Free text; the setter applies no length or format rule.
     */
    private String address;

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A numeric flag, not a boolean: a JSON number under "EnableOriginalInfoSection" is stored as
     * given, and an absent key leaves Java's default of 0, so a getter result of 0 cannot tell a
     * missing key from one sent as 0.
     */
    private long enableOriginalInfoSection;

    @JsonProperty("EnableOriginalInfoSection")
    public long getEnableOriginalInfoSection() {
        return enableOriginalInfoSection;
    }

    /**
     * Any long is accepted; nothing limits the value to 0 or 1, so code that treats it as a switch
     * must decide what other numbers mean.
     */
    @JsonProperty("EnableOriginalInfoSection")
    public void setEnableOriginalInfoSection(long enableOriginalInfoSection) {
        this.enableOriginalInfoSection = enableOriginalInfoSection;
    }

    private String nationalityEn;

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    /**
     * The spouse fields spread through the class (nationality, category, occupation, residency,
     * names, education, birth date) are each filled from their own key; a record with no spouse
     * data leaves them all null.
     */
    private String spouseNationalityCategoryAr;

    @JsonProperty("SpouseNationalityCategoryAr")
    public String getSpouseNationalityCategoryAr() {
        return spouseNationalityCategoryAr;
    }

    @JsonProperty("SpouseNationalityCategoryAr")
    public void setSpouseNationalityCategoryAr(String spouseNationalityCategoryAr) {
        this.spouseNationalityCategoryAr = spouseNationalityCategoryAr;
    }

    private String spouseNationalityCategoryEn;

    @JsonProperty("SpouseNationalityCategoryEn")
    public String getSpouseNationalityCategoryEn() {
        return spouseNationalityCategoryEn;
    }

    @JsonProperty("SpouseNationalityCategoryEn")
    public void setSpouseNationalityCategoryEn(String spouseNationalityCategoryEn) {
        this.spouseNationalityCategoryEn = spouseNationalityCategoryEn;
    }

    private String motherNationalityAr;

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() {
        return motherNationalityAr;
    }

    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String motherNationalityAr) {
        this.motherNationalityAr = motherNationalityAr;
    }

    /**
     * ApplicantType, ApplicantTypeAr and ApplicantTypeEn are three separate keys and fields, and
     * setting one does not touch the others.
     */
    private String applicantType;

    @JsonProperty("ApplicantType")
    public String getApplicantType() {
        return applicantType;
    }

    @JsonProperty("ApplicantType")
    public void setApplicantType(String applicantType) {
        this.applicantType = applicantType;
    }

    private String motherName;

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * Another long flag that is 0 when "IsPassportMandatory" is missing; nothing in this class
     * acts on its value.
     */
    private long isPassportMandatory;

    @JsonProperty("IsPassportMandatory")
    public long getIsPassportMandatory() {
        return isPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(long isPassportMandatory) {
        this.isPassportMandatory = isPassportMandatory;
    }

    private String spouseOccupation;

    @JsonProperty("SpouseOccupation")
    public String getSpouseOccupation() {
        return spouseOccupation;
    }

    @JsonProperty("SpouseOccupation")
    public void setSpouseOccupation(String spouseOccupation) {
        this.spouseOccupation = spouseOccupation;
    }

    /**
     * Follows the same long-flag pattern as EnableOriginalInfoSection: 0 when absent, any number
     * accepted.
     */
    private long enableMaritalStatus;

    @JsonProperty("EnableMaritalStatus")
    public long getEnableMaritalStatus() {
        return enableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(long enableMaritalStatus) {
        this.enableMaritalStatus = enableMaritalStatus;
    }

    /**
     * The JSON key is spelled "DataOfBirth", matching the field; input that sends the birth date
     * under any other key never reaches this setter.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    /**
     * Stored as text with no date parsing, so the format is whatever the source sends.
     */
    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    /**
     * SpouseResidencyCountry, SpouseResidencyCountryAr and SpouseResidencyCountryEn are three
     * distinct keys, and setting one leaves the other two as they were.
     */
    private String spouseResidencyCountry;

    @JsonProperty("SpouseResidencyCountry")
    public String getSpouseResidencyCountry() {
        return spouseResidencyCountry;
    }

    @JsonProperty("SpouseResidencyCountry")
    public void setSpouseResidencyCountry(String spouseResidencyCountry) {
        this.spouseResidencyCountry = spouseResidencyCountry;
    }

    private String motherNationalityEn;

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        this.motherNationalityEn = motherNationalityEn;
    }

    private String applicantDataSource;

    @JsonProperty("ApplicantDataSource")
    public String getApplicantDataSource() {
        return applicantDataSource;
    }

    @JsonProperty("ApplicantDataSource")
    public void setApplicantDataSource(String applicantDataSource) {
        this.applicantDataSource = applicantDataSource;
    }

    /**
     * Gender is held as a long code. For example, {"GenderCode":2} stores 2, and a missing key
     * leaves 0.
     */
    private long genderCode;

    @JsonProperty("GenderCode")
    public long getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(long genderCode) {
        this.genderCode = genderCode;
    }

    /**
     * DocumentIssueCountry and its Ar and En variants are filled independently, so any of them may
     * be null while the others hold values.
     */
    private String documentIssueCountryEn;

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String documentIssueCountryEn) {
        this.documentIssueCountryEn = documentIssueCountryEn;
    }

    private String applicantStatusEn;

    @JsonProperty("ApplicantStatusEn")
    public String getApplicantStatusEn() {
        return applicantStatusEn;
    }

    @JsonProperty("ApplicantStatusEn")
    public void setApplicantStatusEn(String applicantStatusEn) {
        this.applicantStatusEn = applicantStatusEn;
    }

    private String motherNationalityCategoryAr;

    @JsonProperty("MotherNationalityCategoryAr")
    public String getMotherNationalityCategoryAr() {
        return motherNationalityCategoryAr;
    }

    @JsonProperty("MotherNationalityCategoryAr")
    public void setMotherNationalityCategoryAr(String motherNationalityCategoryAr) {
        this.motherNationalityCategoryAr = motherNationalityCategoryAr;
    }

    private String documentIssueCountryAr;

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() {
        return documentIssueCountryAr;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String documentIssueCountryAr) {
        this.documentIssueCountryAr = documentIssueCountryAr;
    }

    private String spouseFatherName;

    @JsonProperty("SpouseFatherName")
    public String getSpouseFatherName() {
        return spouseFatherName;
    }

    @JsonProperty("SpouseFatherName")
    public void setSpouseFatherName(String spouseFatherName) {
        this.spouseFatherName = spouseFatherName;
    }

    private String spouseResidencyCountryAr;

    @JsonProperty("SpouseResidencyCountryAr")
    public String getSpouseResidencyCountryAr() {
        return spouseResidencyCountryAr;
    }

    @JsonProperty("SpouseResidencyCountryAr")
    public void setSpouseResidencyCountryAr(String spouseResidencyCountryAr) {
        this.spouseResidencyCountryAr = spouseResidencyCountryAr;
    }

    private String maritalStatusEn;

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }

    /**
     * The Original name fields (OriginalName, OriginalFatherName, OriginalGrandName,
     * OriginalFamilyName) are kept apart from FirstName, FatherName, GrandName and FamilyName;
     * neither set is copied from the other.
     */
    private String originalName;

    @JsonProperty("OriginalName")
    public String getOriginalName() {
        return originalName;
    }

    @JsonProperty("OriginalName")
    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    private String motherNationalityCategoryEn;

    @JsonProperty("MotherNationalityCategoryEn")
    public String getMotherNationalityCategoryEn() {
        return motherNationalityCategoryEn;
    }

    @JsonProperty("MotherNationalityCategoryEn")
    public void setMotherNationalityCategoryEn(String motherNationalityCategoryEn) {
        this.motherNationalityCategoryEn = motherNationalityCategoryEn;
    }

    private String maritalStatusAr;

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    private String spouseNationalityEn;

    @JsonProperty("SpouseNationalityEn")
    public String getSpouseNationalityEn() {
        return spouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityEn")
    public void setSpouseNationalityEn(String spouseNationalityEn) {
        this.spouseNationalityEn = spouseNationalityEn;
    }

    /**
     * This numeric code sits beside the MaritalStatusAr and MaritalStatusEn texts. All three are
     * set independently, and the code reads 0 when its key is absent.
     */
    private long maritalStatusCode;

    @JsonProperty("MaritalStatusCode")
    public long getMaritalStatusCode() {
        return maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(long maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    private String originalNationalityCategoryAr;

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() {
        return originalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String originalNationalityCategoryAr) {
        this.originalNationalityCategoryAr = originalNationalityCategoryAr;
    }

    private String spouseGrandName;

    @JsonProperty("SpouseGrandName")
    public String getSpouseGrandName() {
        return spouseGrandName;
    }

    @JsonProperty("SpouseGrandName")
    public void setSpouseGrandName(String spouseGrandName) {
        this.spouseGrandName = spouseGrandName;
    }

    /**
     * A long flag that reads 0 when "IsAppOwner" is absent.
     */
    private long isAppOwner;

    @JsonProperty("IsAppOwner")
    public long getIsAppOwner() {
        return isAppOwner;
    }

    @JsonProperty("IsAppOwner")
    public void setIsAppOwner(long isAppOwner) {
        this.isAppOwner = isAppOwner;
    }

    /**
     * A primitive long, so a record read without an "Id" key reports 0 rather than null.
     */
    private long id;

    /**
     * The accessors are spelled getID and setID but bind to the key "Id" through the annotation;
     * Java callers must use the ID spelling.
     */
    @JsonProperty("Id")
    public long getID() {
        return id;
    }

    @JsonProperty("Id")
    public void setID(long id) {
        this.id = id;
    }

    private String spouseNationalityAr;

    @JsonProperty("SpouseNationalityAr")
    public String getSpouseNationalityAr() {
        return spouseNationalityAr;
    }

    @JsonProperty("SpouseNationalityAr")
    public void setSpouseNationalityAr(String spouseNationalityAr) {
        this.spouseNationalityAr = spouseNationalityAr;
    }

    private String familyNameEn;

    @JsonProperty("FamilyNameEn")
    public String getFamilyNameEn() {
        return familyNameEn;
    }

    @JsonProperty("FamilyNameEn")
    public void setFamilyNameEn(String familyNameEn) {
        this.familyNameEn = familyNameEn;
    }

    private String originalNationalityCategoryEn;

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return originalNationalityCategoryEn;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String originalNationalityCategoryEn) {
        this.originalNationalityCategoryEn = originalNationalityCategoryEn;
    }

    /**
     * The applicant's own category code is a long, unlike the String category codes kept for the
     * original and spouse nationalities.
     */
    private long nationalityCategoryCode;

    @JsonProperty("NationalityCategoryCode")
    public long getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(long nationalityCategoryCode) {
        this.nationalityCategoryCode = nationalityCategoryCode;
    }

    private String originalNationalityEn;

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return originalNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String originalNationalityEn) {
        this.originalNationalityEn = originalNationalityEn;
    }

    private String grandNameEn;

    @JsonProperty("GrandNameEn")
    public String getGrandNameEn() {
        return grandNameEn;
    }

    @JsonProperty("GrandNameEn")
    public void setGrandNameEn(String grandNameEn) {
        this.grandNameEn = grandNameEn;
    }

    private String familyName;

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * A long code that pairs with the NationalityAr and NationalityEn texts above; each of the
     * three is set from its own key.
     */
    private long nationalityCode;

    @JsonProperty("NationalityCode")
    public long getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(long nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    private String documentIssueCountry;

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        this.documentIssueCountry = documentIssueCountry;
    }

    private String originalNationalityAr;

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return originalNationalityAr;
    }

    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String originalNationalityAr) {
        this.originalNationalityAr = originalNationalityAr;
    }

    private String grandName;

    @JsonProperty("GrandName")
    public String getGrandName() {
        return grandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String grandName) {
        this.grandName = grandName;
    }

    private String spouseResidencyCountryEn;

    @JsonProperty("SpouseResidencyCountryEn")
    public String getSpouseResidencyCountryEn() {
        return spouseResidencyCountryEn;
    }

    @JsonProperty("SpouseResidencyCountryEn")
    public void setSpouseResidencyCountryEn(String spouseResidencyCountryEn) {
        this.spouseResidencyCountryEn = spouseResidencyCountryEn;
    }

    /**
     * Held as a String rather than a long flag, so its value is whatever text the source sends
     * under "VisitJordanBefore".
     */
    private String visitJordanBefore;

    @JsonProperty("VisitJordanBefore")
    public String getVisitJordanBefore() {
        return visitJordanBefore;
    }

    @JsonProperty("VisitJordanBefore")
    public void setVisitJordanBefore(String visitJordanBefore) {
        this.visitJordanBefore = visitJordanBefore;
    }

    /**
     * Kept apart from SpouseFatherName, SpouseGrandName, SpouseFamilyName and SpouseMotherName; no
     * full spouse name is built in this class.
     */
    private String passSpouseName;

    @JsonProperty("PassSpouseName")
    public String getPassSpouseName() {
        return passSpouseName;
    }

    @JsonProperty("PassSpouseName")
    public void setPassSpouseName(String passSpouseName) {
        this.passSpouseName = passSpouseName;
    }

    private String applicantStatusAr;

    @JsonProperty("ApplicantStatusAr")
    public String getApplicantStatusAr() {
        return applicantStatusAr;
    }

    @JsonProperty("ApplicantStatusAr")
    public void setApplicantStatusAr(String applicantStatusAr) {
        this.applicantStatusAr = applicantStatusAr;
    }

    /**
     * A String code, like spouseNationalityCode further down, whereas the mother's nationality and
     * category codes are longs.
     */
    private String spouseNationalityCategoryCode;

    @JsonProperty("SpouseNationalityCategoryCode")
    public String getSpouseNationalityCategoryCode() {
        return spouseNationalityCategoryCode;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public void setSpouseNationalityCategoryCode(String spouseNationalityCategoryCode) {
        this.spouseNationalityCategoryCode = spouseNationalityCategoryCode;
    }

    /**
     * A long flag that reads 0 when its key is absent.
     */
    private long enableMotherNationality;

    @JsonProperty("EnableMotherNationality")
    public long getEnableMotherNationality() {
        return enableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(long enableMotherNationality) {
        this.enableMotherNationality = enableMotherNationality;
    }

    private String originalFamilyName;

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return originalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String originalFamilyName) {
        this.originalFamilyName = originalFamilyName;
    }

    private String fatherNameEn;

    @JsonProperty("FatherNameEn")
    public String getFatherNameEn() {
        return fatherNameEn;
    }

    @JsonProperty("FatherNameEn")
    public void setFatherNameEn(String fatherNameEn) {
        this.fatherNameEn = fatherNameEn;
    }

    private String applicantTypeAr;

    @JsonProperty("ApplicantTypeAr")
    public String getApplicantTypeAr() {
        return applicantTypeAr;
    }

    @JsonProperty("ApplicantTypeAr")
    public void setApplicantTypeAr(String applicantTypeAr) {
        this.applicantTypeAr = applicantTypeAr;
    }

    /**
     * The field and accessors use the forienID spelling and the JSON key is "ForienId"; input that
     * spells the key any other way leaves this at 0.
     */
    private long forienID;

    @JsonProperty("ForienId")
    public long getForienID() {
        return forienID;
    }

    @JsonProperty("ForienId")
    public void setForienID(long forienID) {
        this.forienID = forienID;
    }

    /**
     * Kept as a String, so leading zeros or non-digit characters in the value survive unchanged,
     * unlike in the long id fields.
     */
    private String palestIdNumber;

    @JsonProperty("PalestIdNumber")
    public String getPalestIdNumber() {
        return palestIdNumber;
    }

    @JsonProperty("PalestIdNumber")
    public void setPalestIdNumber(String palestIdNumber) {
        this.palestIdNumber = palestIdNumber;
    }

    /**
     * A numeric status next to the ApplicantStatusAr and ApplicantStatusEn texts; nothing here
     * maps the code to either text.
     */
    private long applicantStatusCode;

    @JsonProperty("ApplicantStatusCode")
    public long getApplicantStatusCode() {
        return applicantStatusCode;
    }

    @JsonProperty("ApplicantStatusCode")
    public void setApplicantStatusCode(long applicantStatusCode) {
        this.applicantStatusCode = applicantStatusCode;
    }

    private String nationalityCategoryAr;

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        this.nationalityCategoryAr = nationalityCategoryAr;
    }

    private String firstName;

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    private String spouseEducationDegreeAr;

    @JsonProperty("SpouseEducationDegreeAr")
    public String getSpouseEducationDegreeAr() {
        return spouseEducationDegreeAr;
    }

    @JsonProperty("SpouseEducationDegreeAr")
    public void setSpouseEducationDegreeAr(String spouseEducationDegreeAr) {
        this.spouseEducationDegreeAr = spouseEducationDegreeAr;
    }

    private String applicantTypeEn;

    @JsonProperty("ApplicantTypeEn")
    public String getApplicantTypeEn() {
        return applicantTypeEn;
    }

    @JsonProperty("ApplicantTypeEn")
    public void setApplicantTypeEn(String applicantTypeEn) {
        this.applicantTypeEn = applicantTypeEn;
    }

    /**
     * A long code, while the mother's nationality texts are Strings; it reads 0 when absent.
     */
    private long motherNationalityCode;

    @JsonProperty("MotherNationalityCode")
    public long getMotherNationalityCode() {
        return motherNationalityCode;
    }

    @JsonProperty("MotherNationalityCode")
    public void setMotherNationalityCode(long motherNationalityCode) {
        this.motherNationalityCode = motherNationalityCode;
    }

    private String spouseFamilyName;

    @JsonProperty("SpouseFamilyName")
    public String getSpouseFamilyName() {
        return spouseFamilyName;
    }

    @JsonProperty("SpouseFamilyName")
    public void setSpouseFamilyName(String spouseFamilyName) {
        this.spouseFamilyName = spouseFamilyName;
    }

    private String spouseBirthDate;

    @JsonProperty("SpouseBirthDate")
    public String getSpouseBirthDate() {
        return spouseBirthDate;
    }

    @JsonProperty("SpouseBirthDate")
    public void setSpouseBirthDate(String spouseBirthDate) {
        this.spouseBirthDate = spouseBirthDate;
    }

    private String nationalityCategoryEn;

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        this.nationalityCategoryEn = nationalityCategoryEn;
    }

    /**
     * A String, unlike the long nationalityCode held for the applicant.
     */
    private String spouseNationalityCode;

    @JsonProperty("SpouseNationalityCode")
    public String getSpouseNationalityCode() {
        return spouseNationalityCode;
    }

    @JsonProperty("SpouseNationalityCode")
    public void setSpouseNationalityCode(String spouseNationalityCode) {
        this.spouseNationalityCode = spouseNationalityCode;
    }

    private String originalGrandName;

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return originalGrandName;
    }

    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String originalGrandName) {
        this.originalGrandName = originalGrandName;
    }

    /**
     * A long, unlike the String category codes held for the spouse and original nationalities.
     */
    private long motherNationalityCategoryCode;

    @JsonProperty("MotherNationalityCategoryCode")
    public long getMotherNationalityCategoryCode() {
        return motherNationalityCategoryCode;
    }

    @JsonProperty("MotherNationalityCategoryCode")
    public void setMotherNationalityCategoryCode(long motherNationalityCategoryCode) {
        this.motherNationalityCategoryCode = motherNationalityCategoryCode;
    }

    /**
     * The field and accessors use lower-case cspd, but the annotation fixes the JSON key as
     * "CSPDIntegStatus"; renaming the Java members leaves the key unchanged.
     */
    private long cspdIntegStatus;

    @JsonProperty("CSPDIntegStatus")
    public long getCspdIntegStatus() {
        return cspdIntegStatus;
    }

    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(long cspdIntegStatus) {
        this.cspdIntegStatus = cspdIntegStatus;
    }

    private String originalFatherName;

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return originalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String originalFatherName) {
        this.originalFatherName = originalFatherName;
    }

    private String spouseMotherName;

    @JsonProperty("SpouseMotherName")
    public String getSpouseMotherName() {
        return spouseMotherName;
    }

    @JsonProperty("SpouseMotherName")
    public void setSpouseMotherName(String spouseMotherName) {
        this.spouseMotherName = spouseMotherName;
    }

    private String firstNameEn;

    @JsonProperty("FirstNameEn")
    public String getFirstNameEn() {
        return firstNameEn;
    }

    @JsonProperty("FirstNameEn")
    public void setFirstNameEn(String firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    /**
     * The education degree code is a String that sits beside its Ar and En texts, each filled
     * separately.
     */
    private String spouseEducationDegreeCode;

    @JsonProperty("SpouseEducationDegreeCode")
    public String getSpouseEducationDegreeCode() {
        return spouseEducationDegreeCode;
    }

    @JsonProperty("SpouseEducationDegreeCode")
    public void setSpouseEducationDegreeCode(String spouseEducationDegreeCode) {
        this.spouseEducationDegreeCode = spouseEducationDegreeCode;
    }

    /**
     * A long flag that reads 0 when "EnableMotherName" is absent.
     */
    private long enableMotherName;

    @JsonProperty("EnableMotherName")
    public long getEnableMotherName() {
        return enableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(long enableMotherName) {
        this.enableMotherName = enableMotherName;
    }

    /**
     * Distinct from FatherNameEn and OriginalFatherName; each of the three is set only from its
     * own key.
     */
    private String fatherName;

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    private String spouseEducationDegreeEn;

    @JsonProperty("SpouseEducationDegreeEn")
    public String getSpouseEducationDegreeEn() {
        return spouseEducationDegreeEn;
    }

    /**
     * Like every setter in this class, it stores the argument as given, including null or an empty
     * string, and it returns nothing.
     */
    @JsonProperty("SpouseEducationDegreeEn")
    public void setSpouseEducationDegreeEn(String spouseEducationDegreeEn) {
        this.spouseEducationDegreeEn = spouseEducationDegreeEn;
    }

}
