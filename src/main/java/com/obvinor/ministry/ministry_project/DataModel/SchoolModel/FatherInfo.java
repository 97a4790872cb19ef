/*
 * Holds one person's identity record as a flat set of String properties that Jackson reads from
 * and writes to JSON, with each getter and setter pair bound to the same PascalCase key through
 * @JsonProperty. The no-argument constructor sets every field to the empty string, so a property
 * missing from the incoming JSON reads back as "" rather than null. No getter or setter converts,
 * validates or trims anything: values pass through exactly as received, including dates and codes.
 * Most values come as a group of three fields (a Code or plain field plus Ar and En variants), and
 * the class never checks that the three agree.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The class is Serializable and holds only String fields, so default Java serialization carries
 * every property listed below along with the object.
 */
public class FatherInfo implements Serializable {

    /**
     * The four name parts are stored separately and never joined; any code that needs a full name
     * must concatenate them itself.
     */
    private String firstName;
    private String fatherName;
    private String grandName;
    private String familyName;
    /**
     * The field and its JSON key are spelled DataOfBirth, so a payload that sends DateOfBirth will
     * not reach this field and it stays "". The value is kept as a raw String, so whatever date
     * format the source uses is passed on unchanged.
     */
    private String dataOfBirth;
    private String placeOfBirthCode;
    private String placeOfBirthAr;
    private String placeOfBirthEn;
    private String maritalStatusCode;
    private String maritalStatusAr;
    private String maritalStatusEn;
    private String motherName;
    private String cardType;
    private String cardTypeAr;
    private String cardTypeEn;
    private String cardNumber;
    private String cardDate;
    private String genderCode;
    private String genderAr;
    private String genderEn;
    private String nationalityCategoryCode;
    private String nationalityCategoryAr;
    private String nationalityCategoryEn;
    /**
     * Unlike its neighbours, this field's JSON key does not follow its Java name: the accessors
     * bind it to NationalityCode, and the Ar and En fields below bind to NationalityAr and
     * NationalityEn.
     */
    private String fatherNationality;
    private String fatherNationalityAr;
    private String fatherNationalityEn;
    private String originalNationalityEn;
    private String originalNationalityAr;
    private String originalNationalityCode;
    private String documentIssueCountryEn;
    private String documentIssueCountryAr;
    private String documentIssueCountry;
    /**
     * The JSON key for this field is OriginalName, not OriginalFirstName, while the other three
     * original name parts keep their own names as keys.
     */
    private String originalFirstName;
    private String originalFatherName;
    private String originalGrandName;
    private String originalFamilyName;
    /**
     * Each of the 36 fields is set to "" here because Jackson calls a setter only for keys present
     * in the input; without these lines every absent key would leave its field null. An explicit
     * JSON null still reaches the setter and replaces the "" with null, so callers cannot assume a
     * non-null value after deserialization.
     */
    public FatherInfo() {
        firstName ="";
        fatherName ="";
        grandName ="";
        familyName ="";
        dataOfBirth ="";
        placeOfBirthCode ="";
        placeOfBirthAr ="";
        placeOfBirthEn ="";
        maritalStatusCode ="";
        maritalStatusAr ="";
        maritalStatusEn ="";
        motherName ="";
        cardType ="";
        cardTypeAr ="";
        cardTypeEn ="";
        cardNumber ="";
        cardDate ="";
        genderCode ="";
        genderAr ="";
        genderEn ="";
        nationalityCategoryCode ="";
        nationalityCategoryAr ="";
        nationalityCategoryEn ="";
        fatherNationality ="";
        fatherNationalityAr ="";
        fatherNationalityEn ="";
        originalNationalityEn ="";
        originalNationalityAr ="";
        originalNationalityCode ="";
        documentIssueCountryEn ="";
        documentIssueCountryAr ="";
        documentIssueCountry ="";
        originalFirstName ="";
        originalFatherName ="";
        originalGrandName ="";
        originalFamilyName ="";

    }


    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    /**
     * Stores the argument as given, null included, with no check against the Ar and En variants
     * below.
     */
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
     * Returns the stored text as is; an empty string means either that the key was absent on input
     * or that it was sent as "".
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    /**
     * Accepts any string, so an unparseable or differently formatted date is stored without error
     * and any failure shows up only in the code that later parses it.
     */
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

    /**
     * Kept as a String, so leading zeros and non-digit characters survive a round trip through
     * JSON unchanged.
     */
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
     * The method name says FatherNationality but the JSON key is NationalityCode; changing this
     * annotation changes the wire format for both reading and writing.
     */
    @JsonProperty("NationalityCode")
    public String getFatherNationality() {
        return fatherNationality;
    }

    /**
     * Must carry the same key as the getter above so that deserialized input and serialized output
     * stay under NationalityCode.
     */
    @JsonProperty("NationalityCode")
    public void setFatherNationality(String fatherNationality) {
        this.fatherNationality = fatherNationality;
    }

    /**
     * Bound to NationalityAr, so it pairs with the NationalityCode value above rather than with
     * any key containing Father.
     */
    @JsonProperty("NationalityAr")
    public String getFatherNationalityAr() {
        return fatherNationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setFatherNationalityAr(String fatherNationalityAr) {
        this.fatherNationalityAr = fatherNationalityAr;
    }

    /**
     * Bound to NationalityEn, the third member of the group whose code is read and written under
     * NationalityCode.
     */
    @JsonProperty("NationalityEn")
    public String getFatherNationalityEn() {
        return fatherNationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setFatherNationalityEn(String fatherNationalityEn) {
        this.fatherNationalityEn = fatherNationalityEn;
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

    /**
     * This plain-named field sits alongside the En and Ar variants above and takes the place that
     * a Code field holds in the other groups; nothing here links the three values.
     */
    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        this.documentIssueCountry = documentIssueCountry;
    }

    /**
     * Serializes under OriginalName; renaming the annotation to match the method name would stop
     * existing payloads from filling this field.
     */
    @JsonProperty("OriginalName")
    public String getOriginalFirstName() {
        return originalFirstName;
    }

    /**
     * Reads the OriginalName key, keeping input and output symmetric with the getter above.
     */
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
     * Like the other original name parts, it defaults to "" and is never derived from FamilyName;
     * both fields are filled only from their own JSON keys.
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
