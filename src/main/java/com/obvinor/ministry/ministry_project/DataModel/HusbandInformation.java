/*
 * Holds one person's registration data as a plain JavaBean that Jackson maps to and from JSON,
 * with every key spelled in leading-capital form through @JsonProperty annotations that give a
 * getter and its setter the same key. Apart from a FamilyMember list, all data is kept as String,
 * including dates, codes, flags and Arabic and English label variants, so nothing is parsed,
 * converted or checked on the way in or out. Several fields start as an empty string while the
 * rest start null, which decides what a caller sees when a JSON key is absent. The family member
 * list is created on first read, so its getter never returns null.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, which Jackson
 * uses to create an instance before calling the annotated setters for keys present in the input.
 * No serialVersionUID is declared, so the JVM computes one from the class's structure; adding,
 * removing or retyping a field changes that value, and instances written earlier by
 * ObjectOutputStream then fail to read back with InvalidClassException.
 */
public class HusbandInformation implements Serializable{

    /**
     * Fields with no initializer, like this one, stay null when the incoming JSON has no matching
     * key, because Jackson only calls setters for keys it finds; by default the getter then emits
     * null on serialization unless the mapper is set to skip nulls.
     */
    private String marriagePlace;
    /**
     * Starts as an empty string, so an instance built from JSON that lacks "CardNumber" reports ""
     * rather than null, and code calling methods on the result does not hit a NullPointerException
     * in that case. An explicit JSON null still reaches the setter and replaces the default with
     * null.
     */
    private String cardNumber = "";
    private String nationalityAr;
    private String expiryDate;
    private String husMotherIntegrated;
    private String address;
    private String idNumber;
    private String husMotherCardNumber;
    private String nationalityEn;
    private String occupationCode;
    private String husMotherBirthPlaceEn;
    private String husMotherNationalityEn;
    private String husFatherIsDeadAr;
    private String husFatherCardTypeEn;
    /**
     * Empty-string default like cardNumber, while the Ar and En variants of the same flag have
     * none and stay null; a record missing all three keys therefore yields "" here and null for
     * both labels. The flag is free text, so whatever value the sender uses is kept unchanged.
     */
    private String husFatherIsDead = "";
    private String palestanianIDNumber;
    private String husFatherName;
    private String deathDate;
    private String husFatherWorkTypeAr;
    private String husFatherCardTypeAr;
    private String husFatherWorkTypeEn;
    private String genderCode;
    private String husMotherIsDeadAr;
    private String employer;
    private String husFatherBirthPlaceCode;
    /**
     * Same empty-string default as husFatherIsDead, applied to the HusMother flag;
     * husMotherIsDeadAr and husMotherIsDeadEn start null.
     */
    private String husMotherIsDead = "";
    private String maritalStatusEn;
    private String husMotherIsDeadEn;
    /**
     * Kept as raw text under the key "DataOfBirth"; no date format is enforced, so the value comes
     * back exactly as it was supplied, and any date comparison must be done by the caller after
     * parsing.
     */
    private String dataOfBirth;
    private String husMotherName;
    private String husFatherPalestanianIDNumber;
    private String husMotherPalestanianIDNumber;
    private String husFatherBirthPlaceAr;
    private String maritalStatusAr;
    /**
     * Starts as "", whereas husMotherNationalityCode and nationalityCode have no initializer and
     * start null; code comparing these codes for a record without the keys will see "" on one side
     * and null on the other.
     */
    private String husFatherNationalityCode = "";
    private String maritalStatusCode;
    private String husFatherBirthPlaceEn;
    private String id;
    private String husMotherMotherName;
    private String nationalityCategoryCode;
    private String workTypeEn;
    /**
     * Null until getFamilyMembers or setFamilyMembers runs; read it only through the getter, which
     * replaces null with an empty list.
     */
    private List<FamilyMember> familyMembers;
    private String cardTypeEn;
    private String passportTypeAr;
    private String familyName;
    private String husMotherCardTypeAr;
    private String nationalityCode;
    private String passportTypeCode;
    /**
     * Empty-string default, so a missing "IsDead" key reads as "" while deathDate, which has no
     * initializer, reads as null.
     */
    private String isDead = "";
    private String workTypeAr;
    private String occupationOther;
    private String cardTypeAr;
    private String issuePlace;

    private String passportTypeEn;
    private String grandName;
    /**
     * Both HusFather and HusMother birth dates default to "", unlike dataOfBirth, which starts
     * null, so absence looks different between the record's own date and these two.
     */
    private String husFatherBirthDate = "";
    private String husMotherBirthDate = "";
    private String husMotherBirthPlaceCode;
    private String issuePlaceEn;
    private String cardType;
    private String husFatherCardNumber;
    private String placeOfBirthCode;
    private String husFatherNationalityEn;
    private String husFatherIntegrated;
    private String issuePlaceAr;
    private String husFatherMotherName;
    private String husFatherNationalityAr;
    private String forienID;
    private String placeOfBirthEn;
    private String occupationAr;
    private String nationalityCategoryAr;
    /**
     * workType starts "" but workTypeAr and workTypeEn start null; the same split holds for
     * husFatherWorkType and its Ar and En labels.
     */
    private String workType = "";
    private String firstName;
    private String issueDate;
    private String occupationEn;
    private String nationalityCategoryEn;
    /**
     * Both HusMother and HusFather card type codes default to "", while their Ar and En label
     * fields and the record's own cardType start null.
     */
    private String husMotherCardType = "";
    private String husFatherCardType = "";
    private String mobileNumber;
    private String husMotherBirthPlaceAr;
    private String husMotherNationalityAr;
    private String marriageDate;
    private String husFatherIsDeadEn;
    private String husFatherWorkType = "";
    private String placeOfBirthAr;
    private String husMotherNationalityCode;
    private String documentTypeOther;
    private String husMotherCardTypeEn;
    private String fatherName;

    /**
     * The same key on getter and setter makes Jackson write and read the property under
     * "MarriagePlace" regardless of the Java method name, so a JSON round trip returns the value
     * to the same field; changing the key on only one side would make output and input use
     * different keys.
     */
    @JsonProperty("MarriagePlace")
    public String getMarriagePlace() {
        return marriagePlace;
    }

    @JsonProperty("MarriagePlace")
    public void setMarriagePlace(String marriagePlace) {
        this.marriagePlace = marriagePlace;
    }

    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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

    @JsonProperty("HusMotherIntegrated")
    public String getHusMotherIntegrated() {
        return husMotherIntegrated;
    }

    @JsonProperty("HusMotherIntegrated")
    public void setHusMotherIntegrated(String husMotherIntegrated) {
        this.husMotherIntegrated = husMotherIntegrated;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The Java accessor is spelled getIDNumber, from which Jackson's default naming would not
     * produce "IdNumber"; the annotation is what ties this field to that exact key, so removing it
     * changes the JSON shape. "IdNumber" and "Id" are separate keys stored in separate fields.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("HusMotherCardNumber")
    public String getHusMotherCardNumber() {
        return husMotherCardNumber;
    }

    @JsonProperty("HusMotherCardNumber")
    public void setHusMotherCardNumber(String husMotherCardNumber) {
        this.husMotherCardNumber = husMotherCardNumber;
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

    @JsonProperty("HusMotherBirthPlaceEn")
    public String getHusMotherBirthPlaceEn() {
        return husMotherBirthPlaceEn;
    }

    @JsonProperty("HusMotherBirthPlaceEn")
    public void setHusMotherBirthPlaceEn(String husMotherBirthPlaceEn) {
        this.husMotherBirthPlaceEn = husMotherBirthPlaceEn;
    }

    @JsonProperty("HusMotherNationalityEn")
    public String getHusMotherNationalityEn() {
        return husMotherNationalityEn;
    }

    @JsonProperty("HusMotherNationalityEn")
    public void setHusMotherNationalityEn(String husMotherNationalityEn) {
        this.husMotherNationalityEn = husMotherNationalityEn;
    }

    @JsonProperty("HusFatherIsDeadAr")
    public String getHusFatherIsDeadAr() {
        return husFatherIsDeadAr;
    }

    @JsonProperty("HusFatherIsDeadAr")
    public void setHusFatherIsDeadAr(String husFatherIsDeadAr) {
        this.husFatherIsDeadAr = husFatherIsDeadAr;
    }

    @JsonProperty("HusFatherCardTypeEn")
    public String getHusFatherCardTypeEn() {
        return husFatherCardTypeEn;
    }

    @JsonProperty("HusFatherCardTypeEn")
    public void setHusFatherCardTypeEn(String husFatherCardTypeEn) {
        this.husFatherCardTypeEn = husFatherCardTypeEn;
    }

    /**
     * Passing null, including an explicit JSON null, overwrites the "" default, so after that
     * getHusFatherIsDead can return null.
     */
    @JsonProperty("HusFatherIsDead")
    public String getHusFatherIsDead() {
        return husFatherIsDead;
    }

    @JsonProperty("HusFatherIsDead")
    public void setHusFatherIsDead(String husFatherIsDead) {
        this.husFatherIsDead = husFatherIsDead;
    }

    /**
     * The key is spelled "PalestanianIdNumber" exactly as written here; Jackson matches names
     * case-sensitively by default, so input with any other spelling or casing is not routed to
     * this setter.
     */
    @JsonProperty("PalestanianIdNumber")
    public String getPalestanianIDNumber() {
        return palestanianIDNumber;
    }

    @JsonProperty("PalestanianIdNumber")
    public void setPalestanianIDNumber(String palestanianIDNumber) {
        this.palestanianIDNumber = palestanianIDNumber;
    }

    @JsonProperty("HusFatherName")
    public String getHusFatherName() {
        return husFatherName;
    }

    @JsonProperty("HusFatherName")
    public void setHusFatherName(String husFatherName) {
        this.husFatherName = husFatherName;
    }

    @JsonProperty("DeathDate")
    public String getDeathDate() {
        return deathDate;
    }

    /**
     * Stores the value without looking at isDead, so a record can hold a DeathDate while IsDead is
     * still "" or any other text; any consistency between the two is up to the caller.
     */
    @JsonProperty("DeathDate")
    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    @JsonProperty("HusFatherWorkTypeAr")
    public String getHusFatherWorkTypeAr() {
        return husFatherWorkTypeAr;
    }

    @JsonProperty("HusFatherWorkTypeAr")
    public void setHusFatherWorkTypeAr(String husFatherWorkTypeAr) {
        this.husFatherWorkTypeAr = husFatherWorkTypeAr;
    }

    @JsonProperty("HusFatherCardTypeAr")
    public String getHusFatherCardTypeAr() {
        return husFatherCardTypeAr;
    }

    @JsonProperty("HusFatherCardTypeAr")
    public void setHusFatherCardTypeAr(String husFatherCardTypeAr) {
        this.husFatherCardTypeAr = husFatherCardTypeAr;
    }

    @JsonProperty("HusFatherWorkTypeEn")
    public String getHusFatherWorkTypeEn() {
        return husFatherWorkTypeEn;
    }

    @JsonProperty("HusFatherWorkTypeEn")
    public void setHusFatherWorkTypeEn(String husFatherWorkTypeEn) {
        this.husFatherWorkTypeEn = husFatherWorkTypeEn;
    }

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("HusMotherIsDeadAr")
    public String getHusMotherIsDeadAr() {
        return husMotherIsDeadAr;
    }

    @JsonProperty("HusMotherIsDeadAr")
    public void setHusMotherIsDeadAr(String husMotherIsDeadAr) {
        this.husMotherIsDeadAr = husMotherIsDeadAr;
    }

    @JsonProperty("Employer")
    public String getEmployer() {
        return employer;
    }

    @JsonProperty("Employer")
    public void setEmployer(String employer) {
        this.employer = employer;
    }

    @JsonProperty("HusFatherBirthPlaceCode")
    public String getHusFatherBirthPlaceCode() {
        return husFatherBirthPlaceCode;
    }

    @JsonProperty("HusFatherBirthPlaceCode")
    public void setHusFatherBirthPlaceCode(String husFatherBirthPlaceCode) {
        this.husFatherBirthPlaceCode = husFatherBirthPlaceCode;
    }

    @JsonProperty("HusMotherIsDead")
    public String getHusMotherIsDead() {
        return husMotherIsDead;
    }

    @JsonProperty("HusMotherIsDead")
    public void setHusMotherIsDead(String husMotherIsDead) {
        this.husMotherIsDead = husMotherIsDead;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        this.maritalStatusEn = maritalStatusEn;
    }

    @JsonProperty("HusMotherIsDeadEn")
    public String getHusMotherIsDeadEn() {
        return husMotherIsDeadEn;
    }

    @JsonProperty("HusMotherIsDeadEn")
    public void setHusMotherIsDeadEn(String husMotherIsDeadEn) {
        this.husMotherIsDeadEn = husMotherIsDeadEn;
    }

    /**
     * Serialized and read under "DataOfBirth", spelled as it stands; the accessor names follow
     * that spelling, and renaming the key changes which input key fills this field.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("HusMotherName")
    public String getHusMotherName() {
        return husMotherName;
    }

    @JsonProperty("HusMotherName")
    public void setHusMotherName(String husMotherName) {
        this.husMotherName = husMotherName;
    }

    @JsonProperty("HusFatherPalestanianIdNumber")
    public String getHusFatherPalestanianIDNumber() {
        return husFatherPalestanianIDNumber;
    }

    @JsonProperty("HusFatherPalestanianIdNumber")
    public void setHusFatherPalestanianIDNumber(String husFatherPalestanianIDNumber) {
        this.husFatherPalestanianIDNumber = husFatherPalestanianIDNumber;
    }

    @JsonProperty("HusMotherPalestanianIdNumber")
    public String getHusMotherPalestanianIDNumber() {
        return husMotherPalestanianIDNumber;
    }

    @JsonProperty("HusMotherPalestanianIdNumber")
    public void setHusMotherPalestanianIDNumber(String husMotherPalestanianIDNumber) {
        this.husMotherPalestanianIDNumber = husMotherPalestanianIDNumber;
    }

    @JsonProperty("HusFatherBirthPlaceAr")
    public String getHusFatherBirthPlaceAr() {
        return husFatherBirthPlaceAr;
    }

    @JsonProperty("HusFatherBirthPlaceAr")
    public void setHusFatherBirthPlaceAr(String husFatherBirthPlaceAr) {
        this.husFatherBirthPlaceAr = husFatherBirthPlaceAr;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    @JsonProperty("HusFatherNationalityCode")
    public String getHusFatherNationalityCode() {
        return husFatherNationalityCode;
    }

    @JsonProperty("HusFatherNationalityCode")
    public void setHusFatherNationalityCode(String husFatherNationalityCode) {
        this.husFatherNationalityCode = husFatherNationalityCode;
    }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    @JsonProperty("HusFatherBirthPlaceEn")
    public String getHusFatherBirthPlaceEn() {
        return husFatherBirthPlaceEn;
    }

    @JsonProperty("HusFatherBirthPlaceEn")
    public void setHusFatherBirthPlaceEn(String husFatherBirthPlaceEn) {
        this.husFatherBirthPlaceEn = husFatherBirthPlaceEn;
    }

    /**
     * Maps the "Id" key to the id field, which is separate from idNumber, palestanianIDNumber and
     * forienID; setting one leaves the others untouched.
     */
    @JsonProperty("Id")
    public String getID() {
        return id;
    }

    @JsonProperty("Id")
    public void setID(String id) {
        this.id = id;
    }

    @JsonProperty("HusMotherMotherName")
    public String getHusMotherMotherName() {
        return husMotherMotherName;
    }

    @JsonProperty("HusMotherMotherName")
    public void setHusMotherMotherName(String husMotherMotherName) {
        this.husMotherMotherName = husMotherMotherName;
    }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        this.nationalityCategoryCode = nationalityCategoryCode;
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
     * Creates and stores an empty ArrayList the first time it finds the field null, then returns
     * the stored list itself rather than a copy, so elements a caller adds stay in this object.
     * For example, on a fresh instance getFamilyMembers().add(m) followed by
     * getFamilyMembers().size() gives 1, because both calls return the same list. A side effect is
     * that serializing an instance whose list was never set writes "FamilyMembers" as an empty
     * array, not null, and leaves the field non-null afterwards.
     */
    @JsonProperty("FamilyMembers")
    public List<FamilyMember> getFamilyMembers() {
        if (familyMembers == null){
            familyMembers = new ArrayList<>();
        }
        return familyMembers;
    }

    /**
     * Stores the given reference directly, so later changes the caller makes to that list show
     * through this object. A null argument puts the field back to null, and the next
     * getFamilyMembers call replaces it with a new empty list. For Java serialization, every
     * element must itself be serializable or ObjectOutputStream throws NotSerializableException.
     */
    @JsonProperty("FamilyMembers")
    public void setFamilyMembers(List<FamilyMember> familyMembers) {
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

    @JsonProperty("HusMotherCardTypeAr")
    public String getHusMotherCardTypeAr() {
        return husMotherCardTypeAr;
    }

    @JsonProperty("HusMotherCardTypeAr")
    public void setHusMotherCardTypeAr(String husMotherCardTypeAr) {
        this.husMotherCardTypeAr = husMotherCardTypeAr;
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
     * Returns "" for records built without an "IsDead" key, because of the field default, and null
     * only after a null was set.
     */
    @JsonProperty("IsDead")
    public String getIsDead() {
        return isDead;
    }

    @JsonProperty("IsDead")
    public void setIsDead(String isDead) {
        this.isDead = isDead;
    }

    @JsonProperty("WorkTypeAr")
    public String getWorkTypeAr() {
        return workTypeAr;
    }

    @JsonProperty("WorkTypeAr")
    public void setWorkTypeAr(String workTypeAr) {
        this.workTypeAr = workTypeAr;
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

    /**
     * Defaults to "" like husMotherBirthDate; the value is not parsed, so an empty string and a
     * real date are both accepted and returned unchanged.
     */
    @JsonProperty("HusFatherBirthDate")
    public String getHusFatherBirthDate() {
        return husFatherBirthDate;
    }

    @JsonProperty("HusFatherBirthDate")
    public void setHusFatherBirthDate(String husFatherBirthDate) {
        this.husFatherBirthDate = husFatherBirthDate;
    }

    @JsonProperty("HusMotherBirthDate")
    public String getHusMotherBirthDate() {
        return husMotherBirthDate;
    }

    @JsonProperty("HusMotherBirthDate")
    public void setHusMotherBirthDate(String husMotherBirthDate) {
        this.husMotherBirthDate = husMotherBirthDate;
    }

    @JsonProperty("HusMotherBirthPlaceCode")
    public String getHusMotherBirthPlaceCode() {
        return husMotherBirthPlaceCode;
    }

    @JsonProperty("HusMotherBirthPlaceCode")
    public void setHusMotherBirthPlaceCode(String husMotherBirthPlaceCode) {
        this.husMotherBirthPlaceCode = husMotherBirthPlaceCode;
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

    @JsonProperty("HusFatherCardNumber")
    public String getHusFatherCardNumber() {
        return husFatherCardNumber;
    }

    @JsonProperty("HusFatherCardNumber")
    public void setHusFatherCardNumber(String husFatherCardNumber) {
        this.husFatherCardNumber = husFatherCardNumber;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("HusFatherNationalityEn")
    public String getHusFatherNationalityEn() {
        return husFatherNationalityEn;
    }

    @JsonProperty("HusFatherNationalityEn")
    public void setHusFatherNationalityEn(String husFatherNationalityEn) {
        this.husFatherNationalityEn = husFatherNationalityEn;
    }

    @JsonProperty("HusFatherIntegrated")
    public String getHusFatherIntegrated() {
        return husFatherIntegrated;
    }

    @JsonProperty("HusFatherIntegrated")
    public void setHusFatherIntegrated(String husFatherIntegrated) {
        this.husFatherIntegrated = husFatherIntegrated;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }

    @JsonProperty("HusFatherMotherName")
    public String getHusFatherMotherName() {
        return husFatherMotherName;
    }

    @JsonProperty("HusFatherMotherName")
    public void setHusFatherMotherName(String husFatherMotherName) {
        this.husFatherMotherName = husFatherMotherName;
    }

    @JsonProperty("HusFatherNationalityAr")
    public String getHusFatherNationalityAr() {
        return husFatherNationalityAr;
    }

    @JsonProperty("HusFatherNationalityAr")
    public void setHusFatherNationalityAr(String husFatherNationalityAr) {
        this.husFatherNationalityAr = husFatherNationalityAr;
    }

    /**
     * Key spelled "ForienId" as written; the accessor names use ForienID with a capital D, which
     * the annotation bridges.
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

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return occupationAr;
    }

    @JsonProperty("OccupationAr")
    public void setOccupationAr(String occupationAr) {
        this.occupationAr = occupationAr;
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
     * Returns "" when "WorkType" was never supplied, while getWorkTypeAr and getWorkTypeEn return
     * null in that case, because only this field of the three has an initializer.
     */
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

    /**
     * Like getHusFatherCardType, returns "" when the key was absent; its Ar and En label getters
     * return null in the same situation.
     */
    @JsonProperty("HusMotherCardType")
    public String getHusMotherCardType() {
        return husMotherCardType;
    }

    @JsonProperty("HusMotherCardType")
    public void setHusMotherCardType(String husMotherCardType) {
        this.husMotherCardType = husMotherCardType;
    }

    @JsonProperty("HusFatherCardType")
    public String getHusFatherCardType() {
        return husFatherCardType;
    }

    @JsonProperty("HusFatherCardType")
    public void setHusFatherCardType(String husFatherCardType) {
        this.husFatherCardType = husFatherCardType;
    }

    @JsonProperty("MobileNumber")
    public String getMobileNumber() {
        return mobileNumber;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @JsonProperty("HusMotherBirthPlaceAr")
    public String getHusMotherBirthPlaceAr() {
        return husMotherBirthPlaceAr;
    }

    @JsonProperty("HusMotherBirthPlaceAr")
    public void setHusMotherBirthPlaceAr(String husMotherBirthPlaceAr) {
        this.husMotherBirthPlaceAr = husMotherBirthPlaceAr;
    }

    @JsonProperty("HusMotherNationalityAr")
    public String getHusMotherNationalityAr() {
        return husMotherNationalityAr;
    }

    @JsonProperty("HusMotherNationalityAr")
    public void setHusMotherNationalityAr(String husMotherNationalityAr) {
        this.husMotherNationalityAr = husMotherNationalityAr;
    }

    /**
     * Stored as supplied text; MarriagePlace and MarriageDate are independent, so setting one does
     * not check or change the other.
     */
    @JsonProperty("MarriageDate")
    public String getMarriageDate() {
        return marriageDate;
    }

    @JsonProperty("MarriageDate")
    public void setMarriageDate(String marriageDate) {
        this.marriageDate = marriageDate;
    }

    @JsonProperty("HusFatherIsDeadEn")
    public String getHusFatherIsDeadEn() {
        return husFatherIsDeadEn;
    }

    @JsonProperty("HusFatherIsDeadEn")
    public void setHusFatherIsDeadEn(String husFatherIsDeadEn) {
        this.husFatherIsDeadEn = husFatherIsDeadEn;
    }

    /**
     * Returns "" by default, unlike getHusFatherWorkTypeAr and getHusFatherWorkTypeEn, which
     * return null until set.
     */
    @JsonProperty("HusFatherWorkType")
    public String getHusFatherWorkType() {
        return husFatherWorkType;
    }

    @JsonProperty("HusFatherWorkType")
    public void setHusFatherWorkType(String husFatherWorkType) {
        this.husFatherWorkType = husFatherWorkType;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        this.placeOfBirthAr = placeOfBirthAr;
    }

    @JsonProperty("HusMotherNationalityCode")
    public String getHusMotherNationalityCode() {
        return husMotherNationalityCode;
    }

    @JsonProperty("HusMotherNationalityCode")
    public void setHusMotherNationalityCode(String husMotherNationalityCode) {
        this.husMotherNationalityCode = husMotherNationalityCode;
    }

    @JsonProperty("DocumentTypeOther")
    public String getDocumentTypeOther() {
        return documentTypeOther;
    }

    @JsonProperty("DocumentTypeOther")
    public void setDocumentTypeOther(String documentTypeOther) {
        this.documentTypeOther = documentTypeOther;
    }

    @JsonProperty("HusMotherCardTypeEn")
    public String getHusMotherCardTypeEn() {
        return husMotherCardTypeEn;
    }

    @JsonProperty("HusMotherCardTypeEn")
    public void setHusMotherCardTypeEn(String husMotherCardTypeEn) {
        this.husMotherCardTypeEn = husMotherCardTypeEn;
    }

    /**
     * Maps "FatherName", which is separate from "HusFatherName"; the two fields are filled from
     * different keys and neither is derived from the other.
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
