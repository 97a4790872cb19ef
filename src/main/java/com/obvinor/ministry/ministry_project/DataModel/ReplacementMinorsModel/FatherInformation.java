/*
 * Carries one person's identity record for Jackson to read from and write to JSON: a flat set of
 * String fields plus a list of Child entries. Most attributes come as an Arabic text, an English
 * text and a code, for nationality, gender, relation, marital status, passport type and place of
 * birth. The class keeps these side by side and never checks that they agree. Each getter and
 * setter pair carries the same @JsonProperty name, so that name, not the Java field name, is the
 * JSON key in both directions. Apart from one field, nothing is validated, converted or defaulted,
 * so any value the JSON holds, null included, is stored as given.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization of an instance also writes the
 * children list and each Child in it, so those must be serializable too for it to succeed.
 */
public class FatherInformation  implements Serializable {
    private  String relationAr ;
    private  String nationalityAr ;
    private  String cardTypeEn ;
    private  String genderEn ;
    private  String passportTypeAr ;
    private  String familyName ;
    private  String idNumber ;
    private  String nationalityCode ;
    private  String applicationOwnerName ;
    private  String passportTypeCode ;
    private  String relationEn ;
    private  String nationalityEn ;
    private  String cardTypeAr ;
    private  String passportTypeEn ;
    private  String issuePlace ;
    private  String grandName ;
    private  String issuePlaceEn ;
    /**
     * Has no initial value, so getChildren returns null until setChildren is called or the JSON
     * carries a children key. Callers that iterate it must handle null.
     */
    private List<Child> children ;
    private  String motherName ;
    /**
     * This is the only field with an initial value. A fresh instance returns an empty string from
     * getCardType, while every other String getter returns null until set. A JSON null for
     * CardType still replaces it with null, because the setter stores whatever it receives.
     */
    private  String cardType = "";
    private  String placeOfBirthCode ;
    private  String genderAr ;
    private  String issuePlaceAr ;
    private  String genderCode ;
    private  String forienID ;
    private  String placeOfBirthEn ;
    private  String nationalityCategoryAr ;
    private  String firstName ;
    private  String issueDate ;
    private  String maritalStatusEn ;
    /**
     * Dates here, like issueDate, expiryDate and cardDate, are kept as raw strings. No format is
     * parsed or checked, so the text from the JSON comes back unchanged.
     */
    private  String dataOfBirth ;
    private  String cardDate ;
    private  String nationalityCategoryEn ;
    private  String maritalStatusAr ;
    private  String relationCode ;
    private  String maritalStatusCode ;
    private  String placeOfBirthAr ;
    private  String documentTypeOther ;
    private  String fatherName ;
    private  String expiryDate ;
    private  String cardNumber ;
    private  String nationalityCategoryCode ;


    /**
     * The key is PascalCase CardNumber. With Jackson's default case-sensitive matching, a payload
     * using cardNumber would not be bound to this setter. The same holds for every PascalCase key
     * below.
     */
    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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

    @JsonProperty("CardTypeEn")
    public String getCardTypeEn() {
        return cardTypeEn;
    }

    @JsonProperty("CardTypeEn")
    public void setCardTypeEn(String cardTypeEn) {
        this.cardTypeEn = cardTypeEn;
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

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * The methods are named getIDNumber and setIDNumber, and Jackson would derive a different
     * property name from them on its own. The annotation pins both methods to IdNumber, so reading
     * and writing use the same key.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    @JsonProperty("ApplicationOwnerName")
    public String getApplicationOwnerName() {
        return applicationOwnerName;
    }

    @JsonProperty("ApplicationOwnerName")
    public void setApplicationOwnerName(String applicationOwnerName) {
        this.applicationOwnerName = applicationOwnerName;
    }

    @JsonProperty("PassportTypeCode")
    public String getPassportTypeCode() {
        return passportTypeCode;
    }

    @JsonProperty("PassportTypeCode")
    public void setPassportTypeCode(String passportTypeCode) {
        this.passportTypeCode = passportTypeCode;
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

    @JsonProperty("CardTypeAr")
    public String getCardTypeAr() {
        return cardTypeAr;
    }

    @JsonProperty("CardTypeAr")
    public void setCardTypeAr(String cardTypeAr) {
        this.cardTypeAr = cardTypeAr;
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
     * IssuePlace is a separate key from IssuePlaceEn and IssuePlaceAr. The three are set
     * independently, and nothing here keeps them consistent.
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

    /**
     * Unlike the other keys, this one is lowercase. The setter stores the list reference and the
     * getter returns that same reference, so changes a caller makes to the returned list show up
     * in this object.
     */
    @JsonProperty("children")
    public List<Child> getChildren() {
        return children;
    }

    @JsonProperty("children")
    public void setChildren(List<Child> children) {
        this.children = children;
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

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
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

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("ForienId")
    public String getForienID() {
        return forienID;
    }

    @JsonProperty("ForienId")
    public void setForienID(String forienID) {
        this.forienID = forienID;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        this.placeOfBirthEn = placeOfBirthEn;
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

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }

    /**
     * The key is DataOfBirth, matching the field's spelling. A payload that uses any other
     * spelling for this value is not bound to this field, which then stays null.
     */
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

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        this.nationalityCategoryEn = nationalityCategoryEn;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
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

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        this.placeOfBirthAr = placeOfBirthAr;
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
     * The father's, grandfather's, family, first and mother names are kept as separate strings. No
     * full name is assembled here, so callers must combine them themselves.
     */
    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }
}
