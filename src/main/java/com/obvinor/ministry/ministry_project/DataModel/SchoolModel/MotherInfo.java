/*
 * Holds one mother's personal, identity-document and nationality details as a Serializable Jackson
 * bean whose JSON keys come from @JsonProperty on each getter and setter pair rather than from
 * field names. Every String field starts as an empty string, so a key absent from incoming JSON
 * leaves "" in place, while an explicit JSON null is passed to the setter and stored as null. The
 * only non-String member is the SSCInfo list, which its getter creates on first read. Several keys
 * differ from the Java names, so JSON and code must be matched through the annotations, not the
 * accessor names.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one, which Jackson uses to build
 * the object before calling the annotated setters.
 */
public class MotherInfo implements Serializable{

    /**
     * The "" initialiser applies only at construction; no setter in this class checks its
     * argument, so null or blank values can replace it at any time.
     */
    private String firstName = "";

    private String fatherName = "";

    private String grandName = "";

    private String familyName = "";

    /**
     * Kept and exchanged as a plain String under the key DataOfBirth, so no date format is parsed
     * or checked here; the same holds for cardDate, issueDate and expiryDate.
     */
    private String dataOfBirth = "";

    private String placeOfBirthCode = "";

    private String placeOfBirthAr ="";

    private String placeOfBirthEn = "";

    /**
     * Code, Ar and En variants such as these three are independent fields; nothing in this class
     * derives one from another or keeps them consistent, so a caller changing the code must also
     * set the matching Ar and En values.
     */
    private String maritalStatusCode = "";

    private String maritalStatusAr = "";

    private String maritalStatusEn = "";

    private String motherName = "";

    private String cardType = "";

    private String cardTypeAr = "";

    private String cardTypeEn = "";

    private String cardNumber = "";

    private String cardDate = "";

    /**
     * Left null on construction, unlike the String fields; getSscInfo replaces null with an empty
     * ArrayList, so readers going through the getter never see null. For Java serialization of a
     * populated list, its elements must themselves be Serializable.
     */
    private List<SSCInfo> sscInfo ;

    private String retirementNo = "";

    /**
     * Has no Code suffix, yet sits beside its own Ar and En variants; each of the three is read
     * and written through its own key.
     */
    private String issuePlace = "";

    private String issuePlaceAr = "";

    private String issuePlaceEn = "";

    private String passportTypeCode = "";

    private String passportTypeAr = "";

    private String passportTypeEn = "";

    private String documentTypeOther = "";

    private String idNumber = "";

    private String issueDate = "";

    private String expiryDate = "";

    private String genderCode = "";

    private String genderAr = "";

    private String genderEn = "";

    private String nationalityCategoryCode = "";

    private String nationalityCategoryAr ="";

    private String nationalityCategoryEn = "";

    private String motherNationality = "";

    private String motherNationalityAr = "";

    private String motherNationalityEn = "";

    /**
     * This original nationality trio is separate from the motherNationality trio, and setting one
     * group leaves the other unchanged.
     */
    private String originalNationalityEn = "";

    private String originalNationalityAr = "";

    private String originalNationalityCode = "";

    private String documentIssueCountryEn = "";

    private String documentIssueCountryAr = "";

    /**
     * Unlike most code-like fields this one has no Code suffix, and its key DocumentIssueCountry
     * matches the field name; its Ar and En variants are the two fields above.
     */
    private String documentIssueCountry = "";

    /**
     * These four original name parts are kept apart from firstName, fatherName, grandName and
     * familyName; no method here copies values between the two sets.
     */
    private String originalFirstName = "";

    private String originalFatherName = "";

    private String originalGrandName = "";

    private String originalFamilyName = "";


    /**
     * Each property is annotated on both getter and setter with the same key so that writing and
     * reading JSON use one name; renaming only one side would make output and input use different
     * keys.
     */
    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("GenderAr")
    public String getGenderAr() {
        return genderAr;
    }

    @JsonProperty("GenderAr")
    public void setGenderAr(String genderAr) {
        this.genderAr = genderAr;
    }

    @JsonProperty("GenderEn")
    public String getGenderEn() {
        return genderEn;
    }

    @JsonProperty("GenderEn")
    public void setGenderEn(String genderEn) {
        this.genderEn = genderEn;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return grandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String grandName) {
        this.grandName = grandName;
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
     * The key DataOfBirth is spelled exactly as the field is, and incoming JSON must use this key
     * for the value to reach setDataOfBirth.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        this.placeOfBirthAr = placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        this.placeOfBirthEn = placeOfBirthEn;
    }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    @JsonProperty("CardType")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("CardType")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("CardTypeAr")
    public String getCardTypeAr() {
        return cardTypeAr;
    }

    @JsonProperty("CardTypeAr")
    public void setCardTypeAr(String cardTypeAr) {
        this.cardTypeAr = cardTypeAr;
    }

    @JsonProperty("CardTypeEn")
    public String getCardTypeEn() {
        return cardTypeEn;
    }

    @JsonProperty("CardTypeEn")
    public void setCardTypeEn(String cardTypeEn) {
        this.cardTypeEn = cardTypeEn;
    }

    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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
     * Creates and stores an empty ArrayList the first time it finds the field null, then returns
     * the stored list itself, so items a caller adds to the result are kept in this object.
     * Because serialization reads through this getter, an unset list is written as an empty array
     * rather than null.
     */
    @JsonProperty("SSCInfo")
    public List<SSCInfo> getSscInfo() {
        // Null arises both before any set and after setSscInfo(null); in either case this call
        // swaps in a new empty list instead of returning null.
        if (sscInfo == null) {
            sscInfo = new ArrayList<>();
        }
        return sscInfo;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show through getSscInfo.
     */
    @JsonProperty("SSCInfo")
    public void setSscInfo(List<SSCInfo> sscInfo) {
        this.sscInfo = sscInfo;
    }

    @JsonProperty("RetirementNo")
    public String getRetirementNo() {
        return retirementNo;
    }

    @JsonProperty("RetirementNo")
    public void setRetirementNo(String retirementNo) {
        this.retirementNo = retirementNo;
    }

    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() {
        return issuePlaceEn;
    }

    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String issuePlaceEn) {
        this.issuePlaceEn = issuePlaceEn;
    }

    @JsonProperty("PassportTypeCode")
    public String getPassportTypeCode() {
        return passportTypeCode;
    }

    @JsonProperty("PassportTypeCode")
    public void setPassportTypeCode(String passportTypeCode) {
        this.passportTypeCode = passportTypeCode;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return passportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String passportTypeAr) {
        this.passportTypeAr = passportTypeAr;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return passportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String passportTypeEn) {
        this.passportTypeEn = passportTypeEn;
    }

    @JsonProperty("DocumentTypeOther")
    public String getDocumentTypeOther() {
        return documentTypeOther;
    }

    @JsonProperty("DocumentTypeOther")
    public void setDocumentTypeOther(String documentTypeOther) {
        this.documentTypeOther = documentTypeOther;
    }

    /**
     * The accessors are named getIDNumber and setIDNumber, but the annotations fix the JSON key as
     * IdNumber, so the accessor capitalisation has no effect on the key used.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return issueDate;
    }

    @JsonProperty("IssueDate")
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        this.nationalityCategoryCode = nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        this.nationalityCategoryAr = nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        this.nationalityCategoryEn = nationalityCategoryEn;
    }

    /**
     * This pair reads and writes the key NationalityCode, not a name containing Mother; the next
     * two pairs likewise map motherNationalityAr and motherNationalityEn to NationalityAr and
     * NationalityEn.
     */
    @JsonProperty("NationalityCode")
    public String getMotherNationality() {
        return motherNationality;
    }

    @JsonProperty("NationalityCode")
    public void setMotherNationality(String motherNationality) {
        this.motherNationality = motherNationality;
    }

    @JsonProperty("NationalityAr")
    public String getMotherNationalityAr() {
        return motherNationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setMotherNationalityAr(String motherNationalityAr) {
        this.motherNationalityAr = motherNationalityAr;
    }

    @JsonProperty("NationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        this.motherNationalityEn = motherNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return originalNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String originalNationalityEn) {
        this.originalNationalityEn = originalNationalityEn;
    }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return originalNationalityAr;
    }

    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String originalNationalityAr) {
        this.originalNationalityAr = originalNationalityAr;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return originalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String originalNationalityCode) {
        this.originalNationalityCode = originalNationalityCode;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String documentIssueCountryEn) {
        this.documentIssueCountryEn = documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() {
        return documentIssueCountryAr;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String documentIssueCountryAr) {
        this.documentIssueCountryAr = documentIssueCountryAr;
    }

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        this.documentIssueCountry = documentIssueCountry;
    }

    /**
     * Uses the key OriginalName rather than OriginalFirstName, so JSON carrying OriginalFirstName
     * would not reach this setter, while the other three original name parts use keys matching
     * their field names.
     */
    @JsonProperty("OriginalName")
    public String getOriginalFirstName() {
        return originalFirstName;
    }

    @JsonProperty("OriginalName")
    public void setOriginalFirstName(String originalFirstName) {
        this.originalFirstName = originalFirstName;
    }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return originalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String originalFatherName) {
        this.originalFatherName = originalFatherName;
    }

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return originalGrandName;
    }

    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String originalGrandName) {
        this.originalGrandName = originalGrandName;
    }

    /**
     * Last of the original name parts; like every setter here, its partner stores whatever String
     * it is given, including null.
     */
    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return originalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String originalFamilyName) {
        this.originalFamilyName = originalFamilyName;
    }
}
