/*
 * Holds one person's record as a plain data object moving between JSON and Java: fifty-nine string
 * fields and one list of FamilyMember entries, each with a getter and setter pair. Jackson binds
 * every pair to a fixed JSON key through the @JsonProperty on both methods. When a document is
 * read, the setters run for the keys it contains; when an object is written, the getters supply
 * the values. No method checks, converts or links values, so dates, codes, flags and the Ar, En
 * and Code variants are kept exactly as the strings received. The only state is the private fields
 * at the end of the class, which the accessors read and write directly.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No constructor is declared, so the compiler adds a public no-argument one, which Jackson needs
 * to create an empty instance before calling the setters. Serializable lets the object go through
 * Java serialization as well as JSON.
 */
public class WifeInfoemation implements Serializable {

    /**
     * These four keys start with a lower-case letter, unlike almost every other key here, which
     * starts with a capital. Jackson matches names case-sensitively by default, so a payload
     * spelling this key "NonCriminalCertRefNo" would not reach this property.
     */
    @JsonProperty("nonCriminalCertRefNo")
    public String getNonCriminalCertRefNo() {
        return nonCriminalCertRefNo;
    }

    /**
     * The setter carries the same key as its getter so one key works for both reading and writing.
     * If the annotation is changed on only one of the two methods, the object is read from one key
     * and written back under another.
     */
    @JsonProperty("nonCriminalCertRefNo")
    public void setNonCriminalCertRefNo(String nonCriminalCertRefNo) {
        this.nonCriminalCertRefNo = nonCriminalCertRefNo;
    }

    @JsonProperty("nonCriminalDocNo")
    public String getNonCriminalDocNo() {
        return nonCriminalDocNo;
    }

    @JsonProperty("nonCriminalDocNo")
    public void setNonCriminalDocNo(String nonCriminalDocNo) {
        this.nonCriminalDocNo = nonCriminalDocNo;
    }

    @JsonProperty("nonCriminalName")
    public String getNonCriminalName() {
        return nonCriminalName;
    }

    @JsonProperty("nonCriminalName")
    public void setNonCriminalName(String nonCriminalName) {
        this.nonCriminalName = nonCriminalName;
    }

    /**
     * The date is stored as raw text, with no parsing or format check. An empty string, any date
     * layout, or a value that is not a date at all is kept unchanged and returned by the getter.
     */
    @JsonProperty("nonCriminalDate")
    public String getNonCriminalDate() {
        return nonCriminalDate;
    }

    @JsonProperty("nonCriminalDate")
    public void setNonCriminalDate(String nonCriminalDate) {
        this.nonCriminalDate = nonCriminalDate;
    }

    /**
     * The key starts with a capital O while the field starts with a lower-case o. The annotation
     * alone sets the JSON spelling, so the field can be renamed freely but the annotation text
     * must stay as it is to match existing payloads.
     */
    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return originalNationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String originalNationalityCategoryCode) {
        this.originalNationalityCategoryCode = originalNationalityCategoryCode;
    }



    @JsonProperty("MarriagePlace")
    public String getMarriagePlace() {
        return marriagePlace;
    }

    @JsonProperty("MarriagePlace")
    public void setMarriagePlace(String marriagePlace) {
        this.marriagePlace = marriagePlace;
    }




    /**
     * Card number is a String, so leading zeros or separators in the incoming value survive a
     * round trip, which a numeric type would not guarantee.
     */
    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }




    /**
     * Each Ar, En and Code group, such as NationalityAr, NationalityEn and NationalityCode, is a
     * set of separate fields. Nothing here derives one from another or keeps them in step, so
     * setting one leaves the others as they were.
     */
    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }




    /**
     * Expiry is another plain string; comparing it with the current date needs parsing done
     * somewhere else, because this class gives no date value.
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
     * Three spellings meet here: the key "IdNumber", the accessors getIDNumber and setIDNumber,
     * and the field idNumber. For example, {"IdNumber":"X"} calls setIDNumber("X"), stores "X" in
     * idNumber, and writes back as "IdNumber":"X". Without the annotations, Jackson would derive
     * the property name from the accessor spelling instead.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String iDNumber) {
        this.idNumber = iDNumber;
    }





    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }




    /**
     * As with IdNumber, the key uses "Id" while the accessors use "ID". The annotation keeps the
     * key fixed whatever the methods are called.
     */
    @JsonProperty("PalestanianIdNumber")
    public String getPalestanianIDNumber() {
        return palestanianIDNumber;
    }

    @JsonProperty("PalestanianIdNumber")
    public void setPalestanianIDNumber(String palestanianIDNumber) {
        this.palestanianIDNumber = palestanianIDNumber;
    }




    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }


    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }


    /**
     * DocumentIssueCountryEn, DocumentIssueCountryAr and the plain DocumentIssueCountry further
     * down are three separate keys and fields, not views of one value.
     */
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


    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }


    /**
     * The key is "DataOfBirth" exactly as written. Changing the annotation text to any other
     * spelling would stop existing payloads from filling this field.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }


    @JsonProperty("OriginalName")
    public String getOriginalName() {
        return originalName;
    }

    @JsonProperty("OriginalName")
    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }


    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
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


    /**
     * Key "Id" maps to getID, setID and the field id. This is a different property from IdNumber
     * and ForienId, and each keeps its own value.
     */
    @JsonProperty("Id")
    public String getID() {
        return id;
    }

    /**
     * The parameter is named iD while the field is id. The explicit this. on the assignment is
     * what makes the value reach the field.
     */
    @JsonProperty("Id")
    public void setID(String iD) {
        this.id = iD;
    }


    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return originalNationalityCategoryEn;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String originalNationalityCategoryEn) {
        this.originalNationalityCategoryEn = originalNationalityCategoryEn;
    }



    /**
     * NationalityCategoryCode sits beside OriginalNationalityCategoryCode; the class keeps a
     * current and an original set of nationality fields that are not tied to each other.
     */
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



    @JsonProperty("WorkTypeEn")
    public String getWorkTypeEn() {
        return workTypeEn;
    }

    @JsonProperty("WorkTypeEn")
    public void setWorkTypeEn(String workTypeEn) {
        this.workTypeEn = workTypeEn;
    }




    /**
     * Returns the stored list itself, not a copy, so anything added to or removed from the result
     * also changes this object. The result is null if the setter was never called or the JSON
     * value was null.
     */
    @JsonProperty("FamilyMembers")
    public ArrayList<FamilyMember> getFamilyMembers() {
        return familyMembers;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here. A JSON empty array gives an empty list, while a missing key leaves the field null.
     */
    @JsonProperty("FamilyMembers")
    public void setFamilyMembers(ArrayList<FamilyMember> familyMembers) {
        this.familyMembers = familyMembers;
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




    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }





    @JsonProperty("PassportTypeCode")
    public String getPassportTypeCode() {
        return passportTypeCode;
    }

    @JsonProperty("PassportTypeCode")
    public void setPassportTypeCode(String passportTypeCode) {
        this.passportTypeCode = passportTypeCode;
    }





    /**
     * The flag is kept as a String and never turned into a boolean, so any test of it has to
     * compare text and must allow for null when the key is absent.
     */
    @JsonProperty("IsDead")
    public String getIsDead() {
        return isDead;
    }

    @JsonProperty("IsDead")
    public void setIsDead(String isDead) {
        this.isDead = isDead;
    }





    /**
     * DocumentIssueCountry is a third field alongside the En and Ar versions above. Jackson fills
     * only the keys present, so any of the three may be null while the others are set.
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




    @JsonProperty("WorkTypeAr")
    public String getWorkTypeAr() {
        return workTypeAr;
    }

    @JsonProperty("WorkTypeAr")
    public void setWorkTypeAr(String workTypeAr) {
        this.workTypeAr = workTypeAr;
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




    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }





    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return originalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String originalFamilyName) {
        this.originalFamilyName = originalFamilyName;
    }


    /**
     * The key is "ForienId" as spelled, while the accessors use "ID"; as with the other Id keys,
     * the annotation sets the JSON name.
     */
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







    @JsonProperty("WorkType")
    public String getWorkType() {
        return workType;
    }

    @JsonProperty("WorkType")
    public void setWorkType(String workType) {
        this.workType = workType;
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




    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return originalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String originalFatherName) {
        this.originalFatherName = originalFatherName;
    }





    /**
     * Marriage date, like every other date here, is an unparsed string, so its layout is whatever
     * the JSON supplied.
     */
    @JsonProperty("MarriageDate")
    public String getMarriageDate() {
        return marriageDate;
    }

    @JsonProperty("MarriageDate")
    public void setMarriageDate(String marriageDate) {
        this.marriageDate = marriageDate;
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
     * DocumentTypeOther is free text with no matching Code or Ar/En fields in this class.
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

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }













    /**
     * No field has an initializer, so each stays null until its setter runs. Reading a JSON object
     * sets only the keys it contains and leaves the rest null.
     */
    private String nonCriminalCertRefNo;
    private String nonCriminalDocNo;
    private String nonCriminalName;
    private String nonCriminalDate;
    private String originalNationalityCategoryCode;
    private String marriagePlace;
    private String cardNumber;
    private String nationalityAr;
    private String expiryDate;
    private String originalNationalityCode;
    /**
     * The field name differs from the accessors (idNumber against getIDNumber); the annotations on
     * the accessors, not this name, fix the JSON key.
     */
    private String idNumber;
    private String nationalityEn;
    private String palestanianIDNumber;
    private String motherName;
    private String genderCode;
    private String documentIssueCountryEn;
    private String documentIssueCountryAr;
    private String maritalStatusEn;
    private String dataOfBirth;
    private String originalName;
    private String maritalStatusAr;
    private String maritalStatusCode;
    private String originalNationalityCategoryAr;
    /**
     * Holds the value bound to the "Id" key, separate from idNumber and forienID.
     */
    private String id;
    private String originalNationalityCategoryEn;
    private String nationalityCategoryCode;
    private String originalNationalityEn;
    private String workTypeEn;
    /**
     * The only field that is not a String. It holds the same ArrayList instance passed to the
     * setter, and its elements are FamilyMember objects built by Jackson from the "FamilyMembers"
     * array.
     */
    private ArrayList<FamilyMember>  familyMembers;
    private String cardTypeEn;
    private String passportTypeAr;
    private String familyName;
    private String nationalityCode;
    private String passportTypeCode;
    /**
     * A text value rather than a boolean, so no true/false check is applied to what is stored.
     */
    private String isDead;
    private String documentIssueCountry;
    private String originalNationalityAr;
    private String workTypeAr;
    private String cardTypeAr;
    private String issuePlace;
    private String passportTypeEn;
    private String grandName;
    private String issuePlaceEn;
    private String cardType;
    private String placeOfBirthCode;
    private String issuePlaceAr;
    private String originalFamilyName;
    /**
     * Bound to the "ForienId" key; the field name keeps the accessors' spelling with ID in upper
     * case.
     */
    private String forienID;
    private String placeOfBirthEn;
    private String nationalityCategoryAr;
    private String workType;
    private String firstName;
    private String issueDate;
    private String nationalityCategoryEn;
    private String originalGrandName;
    private String originalFatherName;
    private String marriageDate;
    private String placeOfBirthAr;
    private String documentTypeOther;
    /**
     * The last field; like the others, it is written only by its setter and read only by its
     * getter.
     */
    private String fatherName;
























}
