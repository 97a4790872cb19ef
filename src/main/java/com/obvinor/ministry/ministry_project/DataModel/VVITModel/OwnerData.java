/*
 * Holds one owner's identity, document, nationality, name and display-flag values as plain strings
 * that Jackson reads from and writes to JSON. Each private field has a getter and a setter, and
 * both carry the same @JsonProperty key, so that key decides which JSON entry fills which field,
 * not the Java property name. Every field starts as an empty string, so a key missing from the
 * incoming JSON leaves "" rather than null, and serializing a fresh instance writes "" for every
 * key. No method converts, validates or cross-checks anything: codes, localized texts and flags
 * are stored exactly as given.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Java serialization works for this class because every field is a String. No writeObject or
 * readObject is defined, so default serialization copies all fields as they are.
 */
public class OwnerData implements Serializable {

    /**
     * This field, the Enable fields and IsPassportMandatory are flags kept as strings. Callers
     * must compare text rather than test a boolean, and the class gives no meaning to any
     * particular value.
     */
    private String showResidencyInfo = "";

    private String enableMaritalStatus = "";

    private String enablePlaceOfBirth = "";

    /**
     * The Original nationality fields form a second group, separate from the current nationality
     * fields further down. Setting one group never touches the other.
     */
    private String originalNationalityCategoryCode = "";

    /**
     * Each localized pair, such as NationalityAr with NationalityEn, is two independent strings
     * that sit beside a Code field. Nothing keeps the texts consistent with the code, so a caller
     * that changes a code must update both texts itself.
     */
    private String nationalityAr = "";

    private String expiryDate = "";

    private String originalNationalityCode = "";

    private String address = "";

    private String idNumber = "";

    private String enableOriginalInfoSection = "";

    private String nationalityEn = "";

    private String motherNationalityAr = "";

    private String applicantID = "";

    private String motherName = "";

    private String isPassportMandatory = "";

    private String motherNationalityEn = "";

    private String genderCode = "";

    private String documentIssueCountryEn = "";

    private String documentIssueCountryAr = "";

    private String maritalStatusEn = "";

    /**
     * This field is bound to the JSON key DataOfBirth exactly as spelled in the annotations below.
     * A payload that spells the key any other way never reaches this field and leaves it as "".
     */
    private String dataOfBirth = "";

    private String otherPassportType = "";

    private String maritalStatusAr = "";

    private String maritalStatusCode = "";

    private String originalNationalityCategoryAr = "";

    private String originalNationalityCategoryEn = "";

    private String nationalityCategoryCode = "";

    private String originalNationalityEn = "";

    private String genderEn = "";

    private String passportTypeAr = "";

    /**
     * The Original name fields (first, father, grand, family) are stored next to the plain name
     * fields as a second set. No method copies or compares values between the two sets.
     */
    private String originalFirstName = "";

    private String familyName = "";

    private String motherNationality = "";

    private String nationalityCode = "";

    private String documentIssueCountry = "";

    private String originalNationalityAr = "";

    private String passportTypeEn = "";

    private String issuePlace = "";

    private String grandName = "";

    private String issuePlaceEn = "";

    private String placeOfBirthCode = "";

    private String genderAr = "";

    private String issuePlaceAr = "";

    private String passportType = "";

    private String enableMotherNationality = "";

    /**
     * This id is held beside idNumber and applicantID as its own string. The class never relates
     * the three identifiers to each other.
     */
    private String foreignID = "";

    private String originalFamilyName = "";

    private String placeOfBirthEn = "";

    private String nationalityCategoryAr = "";

    private String firstName = "";

    private String issueDate = "";

    private String nationalityCategoryEn = "";

    private String originalGrandName = "";

    /**
     * The Java name is cspdIntegStatus, but the JSON key is the all-caps CSPDIntegStatus set by
     * the annotations on its accessors.
     */
    private String cspdIntegStatus = "";

    private String originalFatherName = "";

    private String placeOfBirthAr = "";

    private String enableMotherName = "";

    private String fatherName = "";

    /**
     * Like every other field it starts as "", so a payload without NationalityRestricted yields ""
     * and not null.
     */
    private String nationalityRestricted = "";


    /**
     * Jackson uses this public no-argument constructor to create the object before it calls the
     * annotated setters. If it were removed while another constructor was added, deserialization
     * would fail unless some other creator were annotated.
     */
    public OwnerData() {
    }


    /**
     * The getter and the setter both carry the same key, so reading and writing JSON use one name.
     * Every accessor pair in this class follows this pattern.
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
     * Setters store their argument unchanged. An explicit JSON null therefore replaces the ""
     * default with null, so code that reads any getter must still handle null.
     */
    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return this.enableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String value) {
        this.enableMaritalStatus = value;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return this.enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String value) {
        this.enablePlaceOfBirth = value;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return this.originalNationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String value) {
        this.originalNationalityCategoryCode = value;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return this.nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String value) {
        this.nationalityAr = value;
    }

    /**
     * ExpiryDate and IssueDate are raw strings in whatever format the JSON carries. Nothing parses
     * them or checks their order, so a malformed date, or an expiry earlier than the issue date,
     * is accepted.
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return this.expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String value) {
        this.expiryDate = value;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return this.originalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String value) {
        this.originalNationalityCode = value;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return this.address;
    }

    @JsonProperty("Address")
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * The methods are named getIDNumber and setIDNumber, but the annotation binds them to the key
     * IdNumber. Without it Jackson would derive the name from the method, so renaming the methods
     * does not change the JSON name as long as the annotation stays.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return this.idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String value) {
        this.idNumber = value;
    }

    @JsonProperty("EnableOriginalInfoSection")
    public String getEnableOriginalInfoSection() {
        return this.enableOriginalInfoSection;
    }

    @JsonProperty("EnableOriginalInfoSection")
    public void setEnableOriginalInfoSection(String value) {
        this.enableOriginalInfoSection = value;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return this.nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String value) {
        this.nationalityEn = value;
    }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() {
        return this.motherNationalityAr;
    }

    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String value) {
        this.motherNationalityAr = value;
    }

    /**
     * The key ApplicantId is matched with this exact capitalization. The default name Jackson
     * would derive from getApplicantID differs, so the annotation is what links this key to the
     * field.
     */
    @JsonProperty("ApplicantId")
    public String getApplicantID() {
        return this.applicantID;
    }

    @JsonProperty("ApplicantId")
    public void setApplicantID(String value) {
        this.applicantID = value;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return this.motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String value) {
        this.motherName = value;
    }

    /**
     * The value is returned as a string, not a boolean. The caller decides what text means
     * mandatory, because the class never interprets it.
     */
    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return this.isPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String value) {
        this.isPassportMandatory = value;
    }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return this.motherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String value) {
        this.motherNationalityEn = value;
    }

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return this.genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String value) {
        this.genderCode = value;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return this.documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String value) {
        this.documentIssueCountryEn = value;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() {
        return this.documentIssueCountryAr;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String value) {
        this.documentIssueCountryAr = value;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return this.maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String value) {
        this.maritalStatusEn = value;
    }

    /**
     * The key here is spelled DataOfBirth. Changing the spelling on one annotation but not the
     * other would split reading and writing across two different JSON names.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return this.dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) {
        this.dataOfBirth = value;
    }

    /**
     * OtherPassportType is stored apart from PassportType and its localized texts. The class does
     * not require one to be empty when the other is set.
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return this.otherPassportType;
    }

    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String value) {
        this.otherPassportType = value;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return this.maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String value) {
        this.maritalStatusAr = value;
    }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return this.maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String value) {
        this.maritalStatusCode = value;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() {
        return this.originalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String value) {
        this.originalNationalityCategoryAr = value;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return this.originalNationalityCategoryEn;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String value) {
        this.originalNationalityCategoryEn = value;
    }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return this.nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String value) {
        this.nationalityCategoryCode = value;
    }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return this.originalNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String value) {
        this.originalNationalityEn = value;
    }

    @JsonProperty("GenderEn")
    public String getGenderEn() {
        return this.genderEn;
    }

    @JsonProperty("GenderEn")
    public void setGenderEn(String value) {
        this.genderEn = value;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return this.passportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String value) {
        this.passportTypeAr = value;
    }

    @JsonProperty("OriginalFirstName")
    public String getOriginalFirstName() {
        return this.originalFirstName;
    }

    @JsonProperty("OriginalFirstName")
    public void setOriginalFirstName(String value) {
        this.originalFirstName = value;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return this.familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String value) {
        this.familyName = value;
    }

    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return this.motherNationality;
    }

    @JsonProperty("MotherNationality")
    public void setMotherNationality(String value) {
        this.motherNationality = value;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return this.nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String value) {
        this.nationalityCode = value;
    }

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return this.documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String value) {
        this.documentIssueCountry = value;
    }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return this.originalNationalityAr;
    }

    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String value) {
        this.originalNationalityAr = value;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return this.passportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String value) {
        this.passportTypeEn = value;
    }

    /**
     * IssuePlace, IssuePlaceEn and IssuePlaceAr form another value-plus-texts group. No method
     * keeps the three in step.
     */
    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return this.issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String value) {
        this.issuePlace = value;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return this.grandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String value) {
        this.grandName = value;
    }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() {
        return this.issuePlaceEn;
    }

    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String value) {
        this.issuePlaceEn = value;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return this.placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String value) {
        this.placeOfBirthCode = value;
    }

    @JsonProperty("GenderAr")
    public String getGenderAr() {
        return this.genderAr;
    }

    @JsonProperty("GenderAr")
    public void setGenderAr(String value) {
        this.genderAr = value;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return this.issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String value) {
        this.issuePlaceAr = value;
    }

    /**
     * PassportType is stored without any link to PassportTypeEn or PassportTypeAr. Each is set on
     * its own.
     */
    @JsonProperty("PassportType")
    public String getPassportType() {
        return this.passportType;
    }

    @JsonProperty("PassportType")
    public void setPassportType(String value) {
        this.passportType = value;
    }

    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return this.enableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String value) {
        this.enableMotherNationality = value;
    }

    /**
     * The key ForeignId is spelled in mixed case, while the method names use ForeignID. The
     * annotation, not the method name, sets the JSON key.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return this.foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String value) {
        this.foreignID = value;
    }

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return this.originalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String value) {
        this.originalFamilyName = value;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return this.placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String value) {
        this.placeOfBirthEn = value;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return this.nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String value) {
        this.nationalityCategoryAr = value;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return this.firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * IssueDate is a plain string, just like ExpiryDate. No parsing or format check happens on the
     * way in or out.
     */
    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return this.issueDate;
    }

    @JsonProperty("IssueDate")
    public void setIssueDate(String value) {
        this.issueDate = value;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return this.nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String value) {
        this.nationalityCategoryEn = value;
    }

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return this.originalGrandName;
    }

    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String value) {
        this.originalGrandName = value;
    }

    /**
     * The key CSPDIntegStatus differs in case from the default name Jackson would derive from
     * getCspdIntegStatus. The explicit annotation keeps the all-caps key on both reads and writes.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() {
        return this.cspdIntegStatus;
    }

    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String value) {
        this.cspdIntegStatus = value;
    }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return this.originalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String value) {
        this.originalFatherName = value;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return this.placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String value) {
        this.placeOfBirthAr = value;
    }

    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return this.enableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String value) {
        this.enableMotherName = value;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return this.fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String value) {
        this.fatherName = value;
    }

    /**
     * The getter is named getShowResidencyInf, but the annotation binds it to ShowResidencyInfo,
     * so it pairs with setShowResidencyInfo as one JSON property. Without the annotation Jackson
     * would derive two differently named properties from these two methods.
     */
    @JsonProperty("ShowResidencyInfo")
    public String getShowResidencyInf() {
        return showResidencyInfo;
    }

    /**
     * Like the other setters, this one accepts null or any text without checking it.
     */
    @JsonProperty("ShowResidencyInfo")
    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }
}
