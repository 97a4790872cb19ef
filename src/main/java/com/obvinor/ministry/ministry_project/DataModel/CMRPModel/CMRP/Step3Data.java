/*
 * Holds one record of personal, passport, permit, family and old-sponsor details as plain Strings,
 * and maps it to and from JSON through Jackson. Every field has a getter and a setter, and both
 * carry the same @JsonProperty key, so reading and writing use one PascalCase name per field even
 * where the Java accessor name is spelled differently. The no-argument constructor sets every
 * field to an empty string, so a new or partly deserialized instance returns "" rather than null
 * for anything not supplied. No field is computed from another, and no accessor validates, trims
 * or converts its value.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization; every field is a String,
 * and String is itself Serializable, so no field prevents that.
 */
public class Step3Data implements Serializable {
    /**
     * In this multi-variable declaration the trailing = "" initializes only enableMotherName, and
     * every other name would start as null; that is why the constructor assigns each field
     * explicitly. Flag-like fields (the enable ones, isPassportMandatory) and date-like fields
     * (issueDate, expiryDate, permitExpiryDate, dataOfBirth) are kept as raw text, and nothing in
     * this class parses or interprets them.
     */
    private String enablePlaceOfBirth, nationalityAr, expiryDate, address,
            idNumber, workLocation, enableOriginalInfoSection, nationalityEn, motherNationalityAr, applicantID,
            motherName, educationDegreeAr, enableMaritalStatus, motherNationalityEn, genderCode, oldSponserNationalityCode,
            maritalStatusEn, dataOfBirth, oldSponserNationalityEn, otherPassportType, maritalStatusAr,
            profession, maritalStatusCode, oldSponserNationalityAr, nationalityCategoryCode, genderEn,
            passportTypeAr, familyName, motherNationality, nationalityCode, educationDegreeCode,
            permitExpiryDate, passportTypeEn, issuePlace, grandName, issuePlaceEn, placeOfBirthCode,
            genderAr, issuePlaceAr, passportType, foreignID, enableMotherNationality, placeOfBirthEn, educationDegreeEn,
            nationalityCategoryAr, firstName, issueDate, nationalityCategoryEn, cspdIntegStatus, placeOfBirthAr, oldSponserName,
            fatherName, isPassportMandatory, enableMotherName = "";

    /**
     * Jackson creates the object through this no-argument constructor and then calls setters only
     * for keys present in the input, so absent keys keep the "" set here. For example, reading
     * {"FirstName":"A"} gives getFirstName() == "A" and getFatherName() == "". A JSON null does
     * reach the setter and stores null. A new field needs its own line here, or it starts as null.
     */
    public Step3Data() {
        this.enablePlaceOfBirth = "";
        this.nationalityAr = "";
        this.expiryDate = "";
        this.address = "";
        this.idNumber = "";
        this.workLocation = "";
        this.enableOriginalInfoSection = "";
        this.nationalityEn = "";
        this.motherNationalityAr = "";
        this.applicantID = "";
        this.motherName = "";
        this.educationDegreeAr = "";
        this.enableMaritalStatus = "";
        this.motherNationalityEn = "";
        this.genderCode = "";
        this.oldSponserNationalityCode = "";
        this.maritalStatusEn = "";
        this.dataOfBirth = "";
        this.oldSponserNationalityEn = "";
        this.otherPassportType = "";
        this.maritalStatusAr = "";
        this.profession = "";
        this.maritalStatusCode = "";
        this.oldSponserNationalityAr = "";
        this.nationalityCategoryCode = "";
        this.genderEn = "";
        this.passportTypeAr = "";
        this.familyName = "";
        this.motherNationality = "";
        this.nationalityCode = "";
        this.educationDegreeCode = "";
        this.permitExpiryDate = "";
        this.passportTypeEn = "";
        this.issuePlace = "";
        this.grandName = "";
        this.issuePlaceEn = "";
        this.placeOfBirthCode = "";
        this.genderAr = "";
        this.issuePlaceAr = "";
        this.passportType = "";
        this.foreignID = "";
        this.enableMotherNationality = "";
        this.placeOfBirthEn = "";
        this.educationDegreeEn = "";
        this.nationalityCategoryAr = "";
        this.firstName = "";
        this.issueDate = "";
        this.nationalityCategoryEn = "";
        this.cspdIntegStatus = "";
        this.placeOfBirthAr = "";
        this.oldSponserName = "";
        this.fatherName = "";
        this.isPassportMandatory = "";
        this.enableMotherName = "";
    }

    /**
     * The annotation sits on both the getter and the setter so serialization and deserialization
     * agree on the key; most pairs below follow the same capitalized-field-name pattern.
     */
    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return enableMotherName;
    }

    /**
     * Stores the argument as given, including null or "", and replaces the constructor default.
     */
    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String enableMotherName) {
        this.enableMotherName = enableMotherName;
    }

    /**
     * The value is a String, not a boolean. Without the annotation Jackson would derive
     * "isPassportMandatory" from this getter, so the explicit key is what fixes the capitalized
     * name "IsPassportMandatory".
     */
    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return isPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String isPassportMandatory) {
        this.isPassportMandatory = isPassportMandatory;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String enablePlaceOfBirth) {
        this.enablePlaceOfBirth = enablePlaceOfBirth;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }

    /**
     * ExpiryDate and PermitExpiryDate are separate keys and fields; neither is compared with the
     * other or with IssueDate.
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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
     * The accessors are named getIDNumber and setIDNumber, while the key is "IdNumber". Jackson's
     * default naming from these accessors would not produce that key, so the annotation on both
     * sides keeps the wire name. ApplicantId and ForeignId below work the same way.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() {
        return workLocation;
    }

    @JsonProperty("WorkLocation")
    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    /**
     * Like the other enable fields, this value is only carried through. Nothing here ties it to
     * the fields it might govern.
     */
    @JsonProperty("EnableOriginalInfoSection")
    public String getEnableOriginalInfoSection() {
        return enableOriginalInfoSection;
    }

    @JsonProperty("EnableOriginalInfoSection")
    public void setEnableOriginalInfoSection(String enableOriginalInfoSection) {
        this.enableOriginalInfoSection = enableOriginalInfoSection;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() {
        return motherNationalityAr;
    }

    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String motherNationalityAr) {
        this.motherNationalityAr = motherNationalityAr;
    }

    /**
     * ApplicantId, IdNumber and ForeignId are three independent identifier fields. Setting one
     * neither fills nor clears the others.
     */
    @JsonProperty("ApplicantId")
    public String getApplicantID() {
        return applicantID;
    }

    @JsonProperty("ApplicantId")
    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() {
        return educationDegreeAr;
    }

    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String educationDegreeAr) {
        this.educationDegreeAr = educationDegreeAr;
    }

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return enableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String enableMaritalStatus) {
        this.enableMaritalStatus = enableMaritalStatus;
    }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        this.motherNationalityEn = motherNationalityEn;
    }

    /**
     * The Code, En and Ar variants of an attribute are stored separately. This holds for gender
     * and also for marital status, nationality, nationality category, education degree, place of
     * birth and old-sponsor nationality. Changing a code does not update its En or Ar text, so a
     * caller must set every variant it needs to match.
     */
    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("OldSponserNationalityCode")
    public String getOldSponserNationalityCode() {
        return oldSponserNationalityCode;
    }

    @JsonProperty("OldSponserNationalityCode")
    public void setOldSponserNationalityCode(String oldSponserNationalityCode) {
        this.oldSponserNationalityCode = oldSponserNationalityCode;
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
     * The key is "DataOfBirth", spelled exactly as the field and accessors are. Input that uses
     * any other spelling does not reach this setter, and the value stays "".
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("OldSponserNationalityEn")
    public String getOldSponserNationalityEn() {
        return oldSponserNationalityEn;
    }

    @JsonProperty("OldSponserNationalityEn")
    public void setOldSponserNationalityEn(String oldSponserNationalityEn) {
        this.oldSponserNationalityEn = oldSponserNationalityEn;
    }

    /**
     * OtherPassportType sits beside PassportType, PassportTypeEn and PassportTypeAr, and all four
     * are independent strings with no rule linking them. For example, setting PassportType alone
     * leaves OtherPassportType at "".
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return otherPassportType;
    }

    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String otherPassportType) {
        this.otherPassportType = otherPassportType;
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

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    @JsonProperty("OldSponserNationalityAr")
    public String getOldSponserNationalityAr() {
        return oldSponserNationalityAr;
    }

    @JsonProperty("OldSponserNationalityAr")
    public void setOldSponserNationalityAr(String oldSponserNationalityAr) {
        this.oldSponserNationalityAr = oldSponserNationalityAr;
    }

    /**
     * NationalityCategoryCode has En and Ar companions but is kept apart from NationalityCode.
     * Setting one category value leaves the nationality fields untouched.
     */
    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        this.nationalityCategoryCode = nationalityCategoryCode;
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
     * MotherNationality has a plain field plus En and Ar variants, but no Code field. Nationality,
     * by contrast, has Code, En and Ar. A caller mapping between the two groups must handle that
     * difference itself.
     */
    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return motherNationality;
    }

    @JsonProperty("MotherNationality")
    public void setMotherNationality(String motherNationality) {
        this.motherNationality = motherNationality;
    }

    /**
     * NationalityCode, NationalityEn and NationalityAr are filled independently. Supplying only
     * the code in JSON leaves both texts at "".
     */
    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    @JsonProperty("EducationDegreeCode")
    public String getEducationDegreeCode() {
        return educationDegreeCode;
    }

    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(String educationDegreeCode) {
        this.educationDegreeCode = educationDegreeCode;
    }

    /**
     * PermitExpiryDate is stored as text in whatever format the caller supplies. Comparing or
     * ordering it as a date is outside this class.
     */
    @JsonProperty("PermitExpiryDate")
    public String getPermitExpiryDate() {
        return permitExpiryDate;
    }

    @JsonProperty("PermitExpiryDate")
    public void setPermitExpiryDate(String permitExpiryDate) {
        this.permitExpiryDate = permitExpiryDate;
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
     * IssuePlace follows the same plain/En/Ar shape as MotherNationality, with no Code variant.
     */
    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    /**
     * The name parts FirstName, FatherName, GrandName, FamilyName and MotherName are separate
     * fields. No combined full name is built or stored here.
     */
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

    @JsonProperty("PassportType")
    public String getPassportType() {
        return passportType;
    }

    @JsonProperty("PassportType")
    public void setPassportType(String passportType) {
        this.passportType = passportType;
    }

    /**
     * As with IdNumber, the accessor spelling getForeignID differs from the key "ForeignId", so
     * both annotations are needed to keep that key in reading and writing.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    /**
     * EnableMotherNationality is stored apart from the MotherNationality values. Changing it does
     * not clear or fill them.
     */
    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return enableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String enableMotherNationality) {
        this.enableMotherNationality = enableMotherNationality;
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

    /**
     * IssueDate is free text like the other dates. An empty string means only that no value was
     * supplied or that "" was sent.
     */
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

    /**
     * Jackson's default name for getCspdIntegStatus would be "cspdIntegStatus", so the annotation
     * is what gives the all-capitals prefix in "CSPDIntegStatus". A client sending the lower-case
     * form would not reach this setter.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() {
        return cspdIntegStatus;
    }

    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String cspdIntegStatus) {
        this.cspdIntegStatus = cspdIntegStatus;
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
     * OldSponserName goes with the three OldSponserNationality fields. All four are independent
     * strings, and a name may be set without any nationality.
     */
    @JsonProperty("OldSponserName")
    public String getOldSponserName() {
        return oldSponserName;
    }

    @JsonProperty("OldSponserName")
    public void setOldSponserName(String oldSponserName) {
        this.oldSponserName = oldSponserName;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    /**
     * With Jackson's default inclusion, serializing writes every annotated getter, so the output
     * holds all keys. Fields never set appear as "" and fields set to null appear as null. For
     * example, a new instance after setFatherName("B") writes "FatherName":"B" and "FirstName":"".
     */
    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }
}
