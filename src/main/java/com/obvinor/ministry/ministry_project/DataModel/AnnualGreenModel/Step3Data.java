/*
 * Holds one Jackson-mapped record of personal details: names, birth data, identity card, passport,
 * education, occupation, marital status and residence. Each property is read and written through a
 * getter and setter pair whose @JsonProperty gives the PascalCase JSON key. Values are kept as
 * plain strings exactly as received, including dates and the Code, Ar and En variants of lookup
 * values, so no parsing or validation happens here. Two string properties start as empty strings
 * rather than null, and the SSCInfo list is created on first read. Both choices decide what
 * serialization emits for an object that was never filled in. The class implements Serializable,
 * so instances can also travel through Java serialization.
 */
package com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Step3Data implements Serializable {

    /**
     * Each field below is reached only through its annotated accessors. Jackson uses the key named
     * in the annotation, not the field or method name, so renaming a field or method leaves the
     * JSON format unchanged, while editing an annotation string changes it.
     */
    private String cardNumber;
    private String expiryDate;
    /**
     * The Code, Ar and En fields of a group, such as cardType, cardTypeEn and cardTypeAr, are
     * independent. Setting one never updates the others, so a caller that changes a code must also
     * set the matching English and Arabic texts itself.
     */
    private String cardTypeEn;
    private String passportTypeAr;
    private String familyName;
    private String idNumber;
    private String educationDegreeCode;
    private String passportTypeCode;
    private String residenceCountryAr;
    private String occupationCode;
    private String occupationOther;
    private String cardTypeAr;
    private String issuePlace;
    private String passportTypeEn;
    private String grandName;
    private String issuePlaceEn;
    private String motherName;
    /**
     * Starts as an empty string so getCardType returns "" instead of null when the JSON has no
     * CardType key. An explicit JSON null still passes through the setter and stores null.
     */
    private String cardType = "";
    private String placeOfBirthCode;
    private String educationDegreeAr;
    private String issuePlaceAr;
    /**
     * Same default as cardType: a missing GenderCode key reads back as "", but an explicit null is
     * stored as null.
     */
    private String genderCode = "";
    private String residenceCountryCode;
    private String placeOfBirthEn;
    private String educationDegreeEn;
    private String occupationAr;
    private String retirementNo;
    private String firstName;
    private String employer;
    /**
     * Kept as text in whatever format the JSON carried, so any date comparison or ordering needs
     * parsing first.
     */
    private String issueDate;
    private String maritalStatusEn;
    private String occupationEn;
    /**
     * Bound to the key DataOfBirth in both annotations below. Step4Data uses DateOfBirth, so birth
     * dates do not carry over between the two classes by key name.
     */
    private String dataOfBirth;
    private String cardDate;
    /**
     * Stays null until getSscInfo is first called, which then replaces it with an empty ArrayList.
     */
    private List<SSCInfo> sscInfo = null;
    private String maritalStatusAr;
    private String residenceCountryEn;
    private String maritalStatusCode;
    private String placeOfBirthAr;
    private String documentTypeOther;
    private String fatherName;
    private List<Object> sSCInfo = null;

    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonProperty("CardTypeEn")
    public String getCardTypeEn() {
        return cardTypeEn;
    }

    @JsonProperty("CardTypeEn")
    public void setCardTypeEn(String cardTypeEn) {
        this.cardTypeEn = cardTypeEn;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return passportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String passportTypeAr) {
        this.passportTypeAr = passportTypeAr;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * The method name differs from the field name idNumber, so the annotation alone binds this
     * getter and setIDNumber to the single key IdNumber. Both annotations must keep the same
     * string, or Jackson treats them as two separate properties.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("EducationDegreeCode")
    public String getEducationDegreeCode() {
        return educationDegreeCode;
    }

    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(String educationDegreeCode) {
        this.educationDegreeCode = educationDegreeCode;
    }

    @JsonProperty("PassportTypeCode")
    public String getPassportTypeCode() {
        return passportTypeCode;
    }

    @JsonProperty("PassportTypeCode")
    public void setPassportTypeCode(String passportTypeCode) {
        this.passportTypeCode = passportTypeCode;
    }

    @JsonProperty("ResidenceCountryAr")
    public String getResidenceCountryAr() {
        return residenceCountryAr;
    }

    @JsonProperty("ResidenceCountryAr")
    public void setResidenceCountryAr(String residenceCountryAr) {
        this.residenceCountryAr = residenceCountryAr;
    }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return occupationOther;
    }

    @JsonProperty("OccupationOther")
    public void setOccupationOther(String occupationOther) {
        this.occupationOther = occupationOther;
    }

    @JsonProperty("CardTypeAr")
    public String getCardTypeAr() {
        return cardTypeAr;
    }

    @JsonProperty("CardTypeAr")
    public void setCardTypeAr(String cardTypeAr) {
        this.cardTypeAr = cardTypeAr;
    }

    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return passportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String passportTypeEn) {
        this.passportTypeEn = passportTypeEn;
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

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * Returns "" for a new object or for JSON without CardType, so callers testing for "no card
     * type" must allow for both "" and null.
     */
    @JsonProperty("CardType")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("CardType")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() {
        return educationDegreeAr;
    }

    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String educationDegreeAr) {
        this.educationDegreeAr = educationDegreeAr;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }

    /**
     * Like getCardType, this yields "" when GenderCode was never set, and null only after an
     * explicit null was set.
     */
    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("ResidenceCountryCode")
    public String getResidenceCountryCode() {
        return residenceCountryCode;
    }

    @JsonProperty("ResidenceCountryCode")
    public void setResidenceCountryCode(String residenceCountryCode) {
        this.residenceCountryCode = residenceCountryCode;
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

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return occupationAr;
    }

    @JsonProperty("OccupationAr")
    public void setOccupationAr(String occupationAr) {
        this.occupationAr = occupationAr;
    }

    @JsonProperty("RetirementNo")
    public String getRetirementNo() {
        return retirementNo;
    }

    @JsonProperty("RetirementNo")
    public void setRetirementNo(String retirementNo) {
        this.retirementNo = retirementNo;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("Employer")
    public String getEmployer() {
        return employer;
    }

    @JsonProperty("Employer")
    public void setEmployer(String employer) {
        this.employer = employer;
    }

    /**
     * Returned exactly as stored. No date format is enforced, so two records may hold the same
     * date in different spellings.
     */
    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return issueDate;
    }

    @JsonProperty("IssueDate")
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return occupationEn;
    }

    @JsonProperty("OccupationEn")
    public void setOccupationEn(String occupationEn) {
        this.occupationEn = occupationEn;
    }

    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("CardDate")
    public String getCardDate() {
        return cardDate;
    }

    @JsonProperty("CardDate")
    public void setCardDate(String cardDate) {
        this.cardDate = cardDate;
    }

    /**
     * Never returns null. A null field, whether from construction or from setSscInfo(null), is
     * replaced with a new empty ArrayList that is stored back, so items a caller adds to the
     * returned list stay in this object. Jackson serializes through this getter, so an unfilled
     * object is written with SSCInfo as [] rather than null.
     */
    @JsonProperty("SSCInfo")
    public List<SSCInfo> getSscInfo() {
        if (sscInfo==null)
            sscInfo=new ArrayList<>();
        return sscInfo;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getSscInfo. A null argument is accepted and turned into an empty list on the next read.
     */
    @JsonProperty("SSCInfo")
    public void setSscInfo(List<SSCInfo> sscInfo) {
        this.sscInfo = sscInfo;
    }



    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    @JsonProperty("ResidenceCountryEn")
    public String getResidenceCountryEn() {
        return residenceCountryEn;
    }

    @JsonProperty("ResidenceCountryEn")
    public void setResidenceCountryEn(String residenceCountryEn) {
        this.residenceCountryEn = residenceCountryEn;
    }

    /**
     * MaritalStatusCode, MaritalStatusEn and MaritalStatusAr are filled separately, in the order
     * the JSON lists them, and nothing here checks that the code and the two texts agree.
     */
    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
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
     * Free text kept on its own. No other property in this class is read or changed when it is
     * set.
     */
    @JsonProperty("DocumentTypeOther")
    public String getDocumentTypeOther() {
        return documentTypeOther;
    }

    @JsonProperty("DocumentTypeOther")
    public void setDocumentTypeOther(String documentTypeOther) {
        this.documentTypeOther = documentTypeOther;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    /**
     * Like the other name parts (FirstName, GrandName, FamilyName, MotherName), this is stored
     * verbatim with no trimming or joining. Building a full name is left to the caller.
     */
    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

}
