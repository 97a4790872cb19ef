/*
 * Holds one applicant record as a Jackson-bound bean whose fields are named for identity,
 * passport, card, nationality and extension-period data. Each private field is reached only
 * through a getter and setter pair, and the @JsonProperty on that pair names the exact JSON key.
 * Every scalar, including dates, codes and the Enable values, is kept as a plain string, so
 * nothing here parses or validates input. Nested accompanying entries and other document types
 * arrive as lists. Most strings start as "", so keys missing from the input read back as empty
 * text, with the exceptions noted on their fields.
 */
package com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, which Jackson uses before calling the setter
 * for each key present in the input.
 */
public class ApplicantInfo implements Serializable {
    /**
     * This has no initializer, so it stays null when the input has no Accompanying key, and
     * callers that iterate it must handle null.
     */
    private List<Accompanying> accompanying;
    /**
     * The element type is Object, so Jackson fills it with whatever the JSON holds: maps for
     * objects, lists for arrays, and strings, numbers, booleans or null for scalars. It stays null
     * when the key is absent.
     */
    private List<Object> documentTypeOther;
    /**
     * Unlike the other strings, this has no "" initializer, so an absent PassportTypeEn key leaves
     * it null while its Ar and Code siblings read as "".
     */
    private String passportTypeEn;
    /**
     * Every field from here down starts as "", so a missing key reads back as an empty string,
     * while an explicit JSON null still goes through the setter and replaces it with null.
     */
    private String cardNumber = "";
    private String nationalityCategoryCode = "";
    /**
     * This date, like IssueDate, CardDate and DataOfBirth, is held as a raw string; its format is
     * whatever the sender used, and nothing here parses or checks it.
     */
    private String expiryDate = "";
    private String nationalityAr = "";
    private String cardTypeEn = "";
    private String passportTypeAr = "";
    private String familyName = "";
    private String idNumber = "";
    /**
     * Nationality, like gender, marital status, place of birth, issue place, card type, passport
     * type and extension period, comes as a code plus Arabic and English strings. The setters
     * store each one independently, so nothing keeps the three in agreement.
     */
    private String nationalityCode = "";
    private String passportTypeCode = "";
    private String nationalityEn = "";
    private String cardTypeAr = "";
    private String issuePlace = "";
    private String grandName = "";
    private String issuePlaceEn = "";
    private String motherName = "";
    private String cardType = "";
    private String placeOfBirthCode = "";
    private String issuePlaceAr = "";
    private String genderCode = "";
    private String genderAr = "";
    private String genderEn = "";
    private String forienID = "";
    private String placeOfBirthEn = "";
    private String nationalityCategoryAr = "";
    private String firstName = "";
    private String issueDate = "";
    private String maritalStatusEn = "";
    private String dataOfBirth = "";
    private String cardDate = "";
    private String nationalityCategoryEn = "";
    private String maritalStatusAr = "";
    private String maritalStatusCode = "";
    private String placeOfBirthAr = "";
    private String id = "";
    private String fatherName = "";
    private String extensionPeriodCode = "";
    private String extensionPeriodAr = "";
    private String extensionPeriodEn = "";
    /**
     * PassportFromCSPD and CSPDIntegStatus are opaque strings here, and any meaning is decided by
     * whoever reads them.
     */
    private String passportFromCSPD = "";
    private String cSPDIntegStatus = "";
    /**
     * The three Enable values are kept as strings rather than booleans, so callers compare text,
     * and an unset one reads as "".
     */
    private String enablePlaceOfBirth = "";
    private String enableMaritalStatus = "";
    private String enableMotherName = "";


    /**
     * The getter and the setter both name the key, so it is EnableMotherName on both input and
     * output.
     */
    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() { return enableMotherName; }
    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String value) { this.enableMotherName = value; }

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() { return enableMaritalStatus; }
    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String value) { this.enableMaritalStatus = value; }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() { return enablePlaceOfBirth; }
    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String value) { this.enablePlaceOfBirth = value; }

    /**
     * The accessor names use the CSPD capitals while the field is cSPDIntegStatus. The annotation
     * on both accessors, not the field name, fixes the key as CSPDIntegStatus.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCSPDIntegStatus() { return cSPDIntegStatus; }
    @JsonProperty("CSPDIntegStatus")
    public void setCSPDIntegStatus(String value) { this.cSPDIntegStatus = value; }

    @JsonProperty("PassportFromCSPD")
    public String getPassportFromCSPD() { return passportFromCSPD; }
    @JsonProperty("PassportFromCSPD")
    public void setPassportFromCSPD(String value) { this.passportFromCSPD = value; }

    @JsonProperty("ExtensionPeriodCode")
    public String getExtensionPeriodCode() { return extensionPeriodCode; }
    @JsonProperty("ExtensionPeriodCode")
    public void setExtensionPeriodCode(String value) { this.extensionPeriodCode = value; }

    @JsonProperty("ExtensionPeriodAr")
    public String getExtensionPeriodAr() { return extensionPeriodAr; }
    @JsonProperty("ExtensionPeriodAr")
    public void setExtensionPeriodAr(String value) { this.extensionPeriodAr = value; }

    @JsonProperty("ExtensionPeriodEn")
    public String getExtensionPeriodEn() { return extensionPeriodEn; }
    @JsonProperty("ExtensionPeriodEn")
    public void setExtensionPeriodEn(String value) { this.extensionPeriodEn = value; }

    @JsonProperty("CardNumber")
    public String getCardNumber() { return cardNumber; }
    @JsonProperty("CardNumber")
    public void setCardNumber(String value) { this.cardNumber = value; }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() { return nationalityCategoryCode; }
    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String value) { this.nationalityCategoryCode = value; }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() { return expiryDate; }
    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String value) { this.expiryDate = value; }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() { return nationalityAr; }
    @JsonProperty("NationalityAr")
    public void setNationalityAr(String value) { this.nationalityAr = value; }

    /**
     * This returns the stored list itself, not a copy, so changes a caller makes to it change this
     * object; the setter likewise keeps the caller's reference.
     */
    @JsonProperty("Accompanying")
    public List<Accompanying> getAccompanying() { return accompanying; }
    @JsonProperty("Accompanying")
    public void setAccompanying(List<Accompanying> value) { this.accompanying = value; }

    @JsonProperty("CardTypeEn")
    public String getCardTypeEn() { return cardTypeEn; }
    @JsonProperty("CardTypeEn")
    public void setCardTypeEn(String value) { this.cardTypeEn = value; }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() { return passportTypeAr; }
    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String value) { this.passportTypeAr = value; }

    @JsonProperty("FamilyName")
    public String getFamilyName() { return familyName; }
    @JsonProperty("FamilyName")
    public void setFamilyName(String value) { this.familyName = value; }

    /**
     * The accessors are spelled getIDNumber and setIDNumber, yet the annotation keeps the key as
     * IdNumber, so Java callers must use the ID spelling.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() { return idNumber; }
    @JsonProperty("IdNumber")
    public void setIDNumber(String value) { this.idNumber = value; }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() { return nationalityCode; }
    @JsonProperty("NationalityCode")
    public void setNationalityCode(String value) { this.nationalityCode = value; }

    @JsonProperty("PassportTypeCode")
    public String getPassportTypeCode() { return passportTypeCode; }
    @JsonProperty("PassportTypeCode")
    public void setPassportTypeCode(String value) { this.passportTypeCode = value; }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() { return nationalityEn; }
    @JsonProperty("NationalityEn")
    public void setNationalityEn(String value) { this.nationalityEn = value; }

    @JsonProperty("CardTypeAr")
    public String getCardTypeAr() { return cardTypeAr; }
    @JsonProperty("CardTypeAr")
    public void setCardTypeAr(String value) { this.cardTypeAr = value; }

    @JsonProperty("IssuePlace")
    public String getIssuePlace() { return issuePlace; }
    @JsonProperty("IssuePlace")
    public void setIssuePlace(String value) { this.issuePlace = value; }

    /**
     * This may return null when PassportTypeEn was never set, unlike the neighboring passport type
     * getters, which default to "".
     */
    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() { return passportTypeEn; }
    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String value) { this.passportTypeEn = value; }

    @JsonProperty("GrandName")
    public String getGrandName() { return grandName; }
    @JsonProperty("GrandName")
    public void setGrandName(String value) { this.grandName = value; }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() { return issuePlaceEn; }
    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String value) { this.issuePlaceEn = value; }

    @JsonProperty("MotherName")
    public String getMotherName() { return motherName; }
    @JsonProperty("MotherName")
    public void setMotherName(String value) { this.motherName = value; }

    @JsonProperty("CardType")
    public String getCardType() { return cardType; }
    @JsonProperty("CardType")
    public void setCardType(String value) { this.cardType = value; }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() { return placeOfBirthCode; }
    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String value) { this.placeOfBirthCode = value; }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() { return issuePlaceAr; }
    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String value) { this.issuePlaceAr = value; }

    @JsonProperty("GenderCode")
    public String getGenderCode() { return genderCode; }
    @JsonProperty("GenderCode")
    public void setGenderCode(String value) { this.genderCode = value; }

    @JsonProperty("GenderEn")
    public String getGenderEn() { return genderEn; }
    @JsonProperty("GenderEn")
    public void setGenderEn(String value) { this.genderEn = value; }

    @JsonProperty("GenderAr")
    public String getGenderAr() { return genderAr; }
    @JsonProperty("GenderAr")
    public void setGenderAr(String value) { this.genderAr = value; }

    /**
     * The key is ForienId, the accessors are getForienID and setForienID, and the field is
     * forienID. Only the annotation decides the JSON side, and that key must match the incoming
     * data character for character.
     */
    @JsonProperty("ForienId")
    public String getForienID() { return forienID; }
    @JsonProperty("ForienId")
    public void setForienID(String value) { this.forienID = value; }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() { return placeOfBirthEn; }
    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String value) { this.placeOfBirthEn = value; }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() { return nationalityCategoryAr; }
    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String value) { this.nationalityCategoryAr = value; }

    @JsonProperty("FirstName")
    public String getFirstName() { return firstName; }
    @JsonProperty("FirstName")
    public void setFirstName(String value) { this.firstName = value; }

    @JsonProperty("IssueDate")
    public String getIssueDate() { return issueDate; }
    @JsonProperty("IssueDate")
    public void setIssueDate(String value) { this.issueDate = value; }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() { return maritalStatusEn; }
    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String value) { this.maritalStatusEn = value; }

    /**
     * The key is DataOfBirth exactly as spelled in the annotation, so a payload using any other
     * key never reaches this setter.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() { return dataOfBirth; }
    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) { this.dataOfBirth = value; }

    @JsonProperty("CardDate")
    public String getCardDate() { return cardDate; }
    @JsonProperty("CardDate")
    public void setCardDate(String value) { this.cardDate = value; }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() { return nationalityCategoryEn; }
    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String value) { this.nationalityCategoryEn = value; }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() { return maritalStatusAr; }
    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String value) { this.maritalStatusAr = value; }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() { return maritalStatusCode; }
    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String value) { this.maritalStatusCode = value; }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() { return placeOfBirthAr; }
    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String value) { this.placeOfBirthAr = value; }

    /**
     * Id maps to getID and setID. It is stored separately from IdNumber and ForienId, and this
     * class does not relate the three.
     */
    @JsonProperty("Id")
    public String getID() { return id; }
    @JsonProperty("Id")
    public void setID(String value) { this.id = value; }

    /**
     * This returns the stored list reference, and because its elements are untyped, callers must
     * check each element's runtime type before casting.
     */
    @JsonProperty("DocumentTypeOther")
    public List<Object> getDocumentTypeOther() { return documentTypeOther; }
    @JsonProperty("DocumentTypeOther")
    public void setDocumentTypeOther(List<Object> value) { this.documentTypeOther = value; }

    /**
     * FatherName, like FirstName, GrandName, FamilyName and MotherName, is stored as given, and
     * nothing in the class joins the name parts into a full name.
     */
    @JsonProperty("FatherName")
    public String getFatherName() { return fatherName; }
    @JsonProperty("FatherName")
    public void setFatherName(String value) { this.fatherName = value; }
}
