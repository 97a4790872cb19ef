/*
 * Holds one person's identity, card, passport, residence, education, occupation and family details
 * as a Jackson-mapped, serializable bean, together with two lists of related people. Each value
 * has a getter and setter pair that both carry the same @JsonProperty name, so reading and writing
 * JSON use that exact PascalCase key. Values are stored exactly as received, with no parsing or
 * checks. The two list getters create an empty list on demand, so callers never get null from
 * them.
 */
package com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Jackson builds instances through the implicit no-argument
 * constructor and then fills each value through the annotated setters.
 */
public class Step2Data implements Serializable {
    /**
     * Starts as an empty string rather than null, so the getter returns "" when the JSON has no
     * EnableMotherName key; the other Enable* fields have no initializer and stay null in that
     * case.
     */
    private String  enableMotherName="";
    /**
     * With the annotation on both getter and setter, the key stays "EnableMotherName" in both
     * directions, whatever name Jackson would otherwise derive from the method name.
     */
    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return enableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String enableMotherName) {
        this.enableMotherName = enableMotherName;
    }

    /**
     * Has no initializer, so it stays null until set, and by default Jackson writes it out as
     * null.
     */
    private String enablePlaceOfBirth;

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String EnablePlaceOfBirth) {
        this.enablePlaceOfBirth = EnablePlaceOfBirth;
    }

    private String enableMaritalStatus;

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return enableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String EnableMaritalStatus) {
        this.enableMaritalStatus = EnableMaritalStatus;
    }
    /**
     * The annotations pin the key to "CSPDIntegStatus" regardless of how Jackson would derive a
     * name from getCSPDIntegStatus.
     */
    private String  cSPDIntegStatus;
    @JsonProperty("CSPDIntegStatus")
    public String getCSPDIntegStatus() {
        return cSPDIntegStatus;
    }

    @JsonProperty("CSPDIntegStatus")
    public void setCSPDIntegStatus(String cSPDIntegStatus) {
        this.cSPDIntegStatus = cSPDIntegStatus;
    }

    /**
     * All fields from here on are plain strings, the date fields included (expiryDate, issueDate,
     * permitExpiryDate, cardDate, practicingDate, dataOfBirth), so any text the JSON carries is
     * kept unchanged, whatever its format.
     */
    private String cardNumber;

    private String expiryDate;


    /**
     * Declared as ArrayList to match the setter's parameter type, so Jackson deserializes this key
     * into an ArrayList, while the getter exposes it only as List.
     */
    private ArrayList<Accompanying> accompanying;
    /**
     * Can hold any List implementation the setter is given, because here both the field and the
     * setter parameter are typed as List.
     */
    private List<FamilyMember> familyMembers;


    /**
     * Many values come as separate Code, En and Ar fields (card type, passport type, marital
     * status, occupation and others), and nothing in this class keeps a code consistent with its
     * two texts.
     */
    private String cardTypeEn;

    private String passportTypeAr;

    private String address;

    private String familyName;

    private String idNumber;

    private String educationDegreeCode;

    private String passportTypeCode;

    private String permitExpiryDate;

    private String residenceCountryAr;

    private String occupationCode;

    private String occupationOther;

    private String cardTypeAr;

    private String issuePlace;
    private String passportTypeEn;

    private String grandName;

    private String companyName;

    private String issuePlaceEn;

    private String motherName;

    private String cardType;

    private String placeOfBirthCode;

    private String educationDegreeAr;

    private String issuePlaceAr;

    private String hospitalName;

    /**
     * Like enableMotherName, defaults to "" instead of null when the key is absent from the input.
     */
    private String genderCode = "";

    private String residenceCountryCode;

    private String placeOfBirthEn;

    private String educationDegreeEn;

    private String occupationAr;

    private String practicingDate;

    private String firstName;

    private String employer;

    private String issueDate;

    private String maritalStatusEn;

    private String occupationEn;

    private String dataOfBirth;

    private String cardDate;

    private String maritalStatusAr;

    private String profession;

    private String residenceCountryEn;

    private String maritalStatusCode;

    private String placeOfBirthAr;

    private String documentTypeOther;

    private String fatherName;


    /**
     * If a key is renamed, change the getter and setter annotations together, or reading and
     * writing will use different JSON names.
     */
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

    /**
     * Mapped to "PalestineChildren", not to a key derived from the method name.
     */
    @JsonProperty("PalestineChildren")
    public List<Accompanying> getAccompanying() {
        // Lazy creation: if the JSON had no "PalestineChildren" key, the field is null, so the
        // first call stores a new empty list and later calls return that same instance. Items a
        // caller adds to the returned list therefore become part of this object, and serialization
        // writes [] instead of null.
        if (accompanying==null){
            accompanying=new ArrayList<>();
        }
        return accompanying;
    }

    @JsonProperty("PalestineChildren")
    public void setAccompanying(ArrayList<Accompanying> accompanying) {
        // Stores the caller's list by reference, so later changes to that list show up here.
        this.accompanying = accompanying;
    }


    @JsonProperty("FamilyMembers")
    public List<FamilyMember> getFamilyMembers() {
        // Same lazy creation as getAccompanying: a missing "FamilyMembers" key gives an empty list
        // that is stored and reused, never null.
        if (familyMembers == null) {
            familyMembers = new ArrayList<>();
        }
        return familyMembers;
    }

    @JsonProperty("FamilyMembers")
    public void setFamilyMembers(List<FamilyMember> familyMembers) {
        // Keeps the given reference directly. Setting null is undone by the next getter call,
        // which creates an empty list.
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

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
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
     * The method names use "ID" but the annotation fixes the key to "IdNumber", and the field is
     * idNumber; the annotation alone decides the JSON name.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String iDNumber) {
        this.idNumber = iDNumber;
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

    @JsonProperty("PermitExpiryDate")
    public String getPermitExpiryDate() {
        return permitExpiryDate;
    }

    @JsonProperty("PermitExpiryDate")
    public void setPermitExpiryDate(String permitExpiryDate) {
        this.permitExpiryDate = permitExpiryDate;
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

    /**
     * issuePlace, issuePlaceEn and issuePlaceAr are three separate keys, and setting one leaves
     * the others unchanged.
     */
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

    @JsonProperty("CompanyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("CompanyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    @JsonProperty("HospitalName")
    public String getHospitalName() {
        return hospitalName;
    }

    @JsonProperty("HospitalName")
    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Returns "" when the key never arrived, but an explicit JSON null calls the setter with null,
     * after which this returns null.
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

    /**
     * Like the other date fields, stored as text only; comparing or sorting these values would be
     * by string, not by date.
     */
    @JsonProperty("PracticingDate")
    public String getPracticingDate() {
        return practicingDate;
    }

    @JsonProperty("PracticingDate")
    public void setPracticingDate(String practicingDate) {
        this.practicingDate = practicingDate;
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

    /**
     * The key is spelled "DataOfBirth", as the field is, so JSON senders must use that spelling
     * for the value to be picked up.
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

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        this.maritalStatusAr = maritalStatusAr;
    }

    @JsonProperty("Profession")
    public String getProfession() {
        return profession;
    }

    @JsonProperty("Profession")
    public void setProfession(String profession) {
        this.profession = profession;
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
     * Setting the code does not update maritalStatusEn or maritalStatusAr; each of the three must
     * be set on its own.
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
     * Free-text companion with no code or En/Ar variants in this class, stored as given.
     */
    @JsonProperty("DocumentTypeOther")
    public String getDocumentTypeOther() {
        return documentTypeOther;
    }

    @JsonProperty("DocumentTypeOther")
    public void setDocumentTypeOther(String documentTypeOther) {
        this.documentTypeOther = documentTypeOther;
    }

    /**
     * firstName, fatherName, grandName, familyName and motherName are kept as separate parts, and
     * no combined full name is built anywhere in this class.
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
