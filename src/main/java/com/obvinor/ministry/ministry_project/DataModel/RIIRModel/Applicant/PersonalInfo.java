/*
 * Holds an applicant's personal details as a flat set of String properties that Jackson maps to
 * and from JSON keys written with a leading capital, such as FirstName or NationalityCode. Each
 * field starts as an empty string and is written through its setter. Each getter and setter pair
 * carries the same @JsonProperty name, so one key is used for both input and output. No value is
 * parsed, checked or converted: dates, codes and enable flags all pass through as raw text. Every
 * field is a String, so the whole object can also go through Java serialization via Serializable.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Declares no constructor, so Java supplies the public no-argument one that Jackson uses to build
 * an instance before calling setters for the keys present in the input. Keys absent from the JSON
 * leave the matching field at its empty-string start value.
 */
public class PersonalInfo implements Serializable {
    /**
     * This flag, like the other enable fields and isPassportMandatory, is held as text rather than
     * boolean, so callers must compare the string themselves. The empty default matches no
     * particular flag value by any check in this class.
     */
    private String enablePlaceOfBirth = "";
    private String originalNationalityCategoryCode = "";
    /**
     * Several concepts come as a group of related fields, for instance nationalityCode,
     * nationalityAr and nationalityEn. Nothing here keeps a group in step, so setting the code
     * leaves the other two unchanged.
     */
    private String nationalityAr = "";
    /**
     * Expiry and issue dates, like dataOfBirth and the prevResidency dates, are kept as unparsed
     * strings whose format is whatever the sender supplies. An empty string stands for a date not
     * given.
     */
    private String expiryDate = "";
    private String originalNationalityCode = "";
    private String address = "";
    /**
     * Exposed under the JSON key IdNumber through getIDNumber and setIDNumber, spelled with an
     * upper-case D. It is not reached through getIdNumber, which reads palestIdNumber.
     */
    private String idNumber = "";
    private String workLocation = "";
    private String nationalityEn = "";
    private String occupationCode = "";
    private String motherNationalityAr = "";
    private String motherName = "";
    private String educationDegreeAr = "";
    private String enableMaritalStatus = "";
    private String motherNationalityEn = "";
    private String applicantDataSource = "";
    private String genderCode = "";
    private String documentIssueCountryEn = "";
    private String prevResidencyTypeEn = "";
    private String documentIssueCountryAr = "";
    private String maritalStatusEn = "";
    /**
     * The field, its accessors and the JSON key all use the spelling DataOfBirth, so input sent
     * under any other spelling of that key does not reach this field.
     */
    private String dataOfBirth = "";
    private String originalName = "";
    private String prevResidencyIssueDate = "";
    private String otherPassportType = "";
    private String maritalStatusAr = "";
    private String maritalStatusCode = "";
    private String originalNationalityCategoryAr = "";
    private String prevResidencyTypeAr = "";
    private String originalNationalityCategoryEn = "";
    private String nationalityCategoryCode = "";
    private String originalNationalityEn = "";
    private String genderEn = "";
    private String passportTypeAr = "";
    private String familyName = "";
    /**
     * Holds the plain motherNationality value beside motherNationalityAr and motherNationalityEn,
     * each with its own key; no code here derives one from another.
     */
    private String motherNationality = "";
    private String nationalityCode = "";
    private String educationDegreeCode = "";
    private String documentIssueCountry = "";
    private String originalNationalityAr = "";
    private String occupationOther = "";
    private String passportTypeEn = "";
    private String issuePlace = "";
    private String grandName = "";
    private String issuePlaceEn = "";
    private String placeOfBirthCode = "";
    private String genderAr = "";
    private String issuePlaceAr = "";
    private String prevResidencyExpiryDate = "";
    private String enablePrevResidencySection = "";
    private String passportType = "";
    private String enableMotherNationality = "";
    /**
     * The Java name ends in upper-case ID but the JSON key is ForeignId, so input must use
     * ForeignId exactly as annotated.
     */
    private String foreignID = "";
    private String originalFamilyName = "";
    private String placeOfBirthEn = "";
    private String prevResidencyType = "";
    private String educationDegreeEn = "";
    private String occupationAr = "";
    private String prevResidencyNumber = "";
    private String nationalityCategoryAr = "";
    private String firstName = "";
    private String issueDate = "";
    private String occupationEn = "";
    private String nationalityCategoryEn = "";
    private String originalGrandName = "";
    /**
     * Sponser is spelled this way in the field, the accessors and the JSON key
     * PrevResidencySponserName. Changing the annotation changes the key that input and output use.
     */
    private String prevResidencySponserName = "";
    private String cspdIntegStatus = "";
    private String originalFatherName = "";
    private String placeOfBirthAr = "";
    private String fatherName = "";
    private String enableOriginalSection = "";
    private String isPassportMandatory = "";
    private String enableMotherName = "";
    /**
     * Backs getIdNumber, setIdNumber and the JSON key PalestIdNumber, even though those accessor
     * names match the idNumber field.
     */
    private String palestIdNumber = "";




    /**
     * Returns palestIdNumber, not idNumber. A caller wanting the IdNumber value must use
     * getIDNumber instead.
     */
    @JsonProperty("PalestIdNumber")
    public String getIdNumber() {
        return palestIdNumber;
    }
    /**
     * Writes palestIdNumber, and Jackson calls it when the input has a PalestIdNumber key. The
     * accessor name and the key it serves therefore differ.
     */
    @JsonProperty("PalestIdNumber")
    public void setIdNumber(String value) {
        this.palestIdNumber = value;
    }

    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return enableMotherName;
    }
    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String value) {
        this.enableMotherName = value;
    }

    /**
     * Like the other enable flags, this is a string, so a caller deciding whether a passport is
     * required compares the returned text. An unset value comes back as the empty string, not
     * null.
     */
    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return isPassportMandatory;
    }
    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String value) {
        this.isPassportMandatory = value;
    }

    @JsonProperty("EnableOriginalSection")
    public String getEnableOriginalSection() {
        return enableOriginalSection;
    }
    @JsonProperty("EnableOriginalSection")
    public void setEnableOriginalSection(String value) {
        this.enableOriginalSection = value;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }
    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String value) {
        this.enablePlaceOfBirth = value;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return originalNationalityCategoryCode;
    }
    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String value) {
        this.originalNationalityCategoryCode = value;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }
    @JsonProperty("NationalityAr")
    public void setNationalityAr(String value) {
        this.nationalityAr = value;
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }
    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String value) {
        this.expiryDate = value;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return originalNationalityCode;
    }
    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String value) {
        this.originalNationalityCode = value;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }
    @JsonProperty("Address")
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * The upper-case ID keeps this accessor distinct from getIdNumber. The two ids are separate
     * properties with separate keys, each backed by its own field.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }
    @JsonProperty("IdNumber")
    public void setIDNumber(String value) {
        this.idNumber = value;
    }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() {
        return workLocation;
    }
    @JsonProperty("WorkLocation")
    public void setWorkLocation(String value) {
        this.workLocation = value;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }
    @JsonProperty("NationalityEn")
    public void setNationalityEn(String value) {
        this.nationalityEn = value;
    }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }
    @JsonProperty("OccupationCode")
    public void setOccupationCode(String value) {
        this.occupationCode = value;
    }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() {
        return motherNationalityAr;
    }
    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String value) {
        this.motherNationalityAr = value;
    }

    /**
     * The mother fields sit beside the enableMotherName and enableMotherNationality flags. The
     * setters accept values whatever those flags hold, so a section flagged off may still carry
     * data.
     */
    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }
    @JsonProperty("MotherName")
    public void setMotherName(String value) {
        this.motherName = value;
    }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() {
        return educationDegreeAr;
    }
    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String value) {
        this.educationDegreeAr = value;
    }

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return enableMaritalStatus;
    }
    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String value) {
        this.enableMaritalStatus = value;
    }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }
    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String value) {
        this.motherNationalityEn = value;
    }

    /**
     * Stored as free text; this class holds no list of allowed values for ApplicantDataSource.
     */
    @JsonProperty("ApplicantDataSource")
    public String getApplicantDataSource() {
        return applicantDataSource;
    }
    @JsonProperty("ApplicantDataSource")
    public void setApplicantDataSource(String value) {
        this.applicantDataSource = value;
    }

    /**
     * Gender, marital status, education degree and occupation each store a code plus separate Ar
     * and En text. Set all three when changing one, since none is derived from another.
     */
    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }
    @JsonProperty("GenderCode")
    public void setGenderCode(String value) {
        this.genderCode = value;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return documentIssueCountryEn;
    }
    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String value) {
        this.documentIssueCountryEn = value;
    }

    @JsonProperty("PrevResidencyTypeEn")
    public String getPrevResidencyTypeEn() {
        return prevResidencyTypeEn;
    }
    @JsonProperty("PrevResidencyTypeEn")
    public void setPrevResidencyTypeEn(String value) {
        this.prevResidencyTypeEn = value;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() {
        return documentIssueCountryAr;
    }
    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String value) {
        this.documentIssueCountryAr = value;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return maritalStatusEn;
    }
    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String value) {
        this.maritalStatusEn = value;
    }

    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }
    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) {
        this.dataOfBirth = value;
    }

    @JsonProperty("OriginalName")
    public String getOriginalName() {
        return originalName;
    }
    @JsonProperty("OriginalName")
    public void setOriginalName(String value) {
        this.originalName = value;
    }

    @JsonProperty("PrevResidencyIssueDate")
    public String getPrevResidencyIssueDate() {
        return prevResidencyIssueDate;
    }
    @JsonProperty("PrevResidencyIssueDate")
    public void setPrevResidencyIssueDate(String value) {
        this.prevResidencyIssueDate = value;
    }

    /**
     * Sits beside passportType, passportTypeAr and passportTypeEn as a separate free-text value.
     * Nothing here ties it to a particular passportType code.
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return otherPassportType;
    }
    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String value) {
        this.otherPassportType = value;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return maritalStatusAr;
    }
    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String value) {
        this.maritalStatusAr = value;
    }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }
    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String value) {
        this.maritalStatusCode = value;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() {
        return originalNationalityCategoryAr;
    }
    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String value) {
        this.originalNationalityCategoryAr = value;
    }

    @JsonProperty("PrevResidencyTypeAr")
    public String getPrevResidencyTypeAr() {
        return prevResidencyTypeAr;
    }
    @JsonProperty("PrevResidencyTypeAr")
    public void setPrevResidencyTypeAr(String value) {
        this.prevResidencyTypeAr = value;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return originalNationalityCategoryEn;
    }
    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String value) {
        this.originalNationalityCategoryEn = value;
    }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }
    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String value) {
        this.nationalityCategoryCode = value;
    }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return originalNationalityEn;
    }
    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String value) {
        this.originalNationalityEn = value;
    }

    @JsonProperty("GenderEn")
    public String getGenderEn() {
        return genderEn;
    }
    @JsonProperty("GenderEn")
    public void setGenderEn(String value) {
        this.genderEn = value;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return passportTypeAr;
    }
    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String value) {
        this.passportTypeAr = value;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }
    @JsonProperty("FamilyName")
    public void setFamilyName(String value) {
        this.familyName = value;
    }

    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return motherNationality;
    }
    @JsonProperty("MotherNationality")
    public void setMotherNationality(String value) {
        this.motherNationality = value;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }
    @JsonProperty("NationalityCode")
    public void setNationalityCode(String value) {
        this.nationalityCode = value;
    }

    @JsonProperty("EducationDegreeCode")
    public String getEducationDegreeCode() {
        return educationDegreeCode;
    }
    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(String value) {
        this.educationDegreeCode = value;
    }

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }
    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String value) {
        this.documentIssueCountry = value;
    }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return originalNationalityAr;
    }
    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String value) {
        this.originalNationalityAr = value;
    }

    /**
     * Kept apart from occupationCode, occupationAr and occupationEn, and no code here clears it
     * when the occupation code changes.
     */
    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return occupationOther;
    }
    @JsonProperty("OccupationOther")
    public void setOccupationOther(String value) {
        this.occupationOther = value;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return passportTypeEn;
    }
    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String value) {
        this.passportTypeEn = value;
    }

    /**
     * Issue place appears in three forms, issuePlace, issuePlaceEn and issuePlaceAr, each with its
     * own key. A consumer reading only one form will miss data supplied only in another.
     */
    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }
    @JsonProperty("IssuePlace")
    public void setIssuePlace(String value) {
        this.issuePlace = value;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return grandName;
    }
    @JsonProperty("GrandName")
    public void setGrandName(String value) {
        this.grandName = value;
    }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() {
        return issuePlaceEn;
    }
    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String value) {
        this.issuePlaceEn = value;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }
    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String value) {
        this.placeOfBirthCode = value;
    }

    @JsonProperty("GenderAr")
    public String getGenderAr() {
        return genderAr;
    }
    @JsonProperty("GenderAr")
    public void setGenderAr(String value) {
        this.genderAr = value;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }
    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String value) {
        this.issuePlaceAr = value;
    }

    @JsonProperty("PrevResidencyExpiryDate")
    public String getPrevResidencyExpiryDate() {
        return prevResidencyExpiryDate;
    }
    @JsonProperty("PrevResidencyExpiryDate")
    public void setPrevResidencyExpiryDate(String value) {
        this.prevResidencyExpiryDate = value;
    }

    /**
     * This flag and the prevResidency fields are independent. Setting the flag to any text does
     * not clear or require the number, type, dates or sponsor name.
     */
    @JsonProperty("EnablePrevResidencySection")
    public String getEnablePrevResidencySection() {
        return enablePrevResidencySection;
    }
    @JsonProperty("EnablePrevResidencySection")
    public void setEnablePrevResidencySection(String value) {
        this.enablePrevResidencySection = value;
    }

    @JsonProperty("PassportType")
    public String getPassportType() {
        return passportType;
    }
    @JsonProperty("PassportType")
    public void setPassportType(String value) {
        this.passportType = value;
    }

    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return enableMotherNationality;
    }
    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String value) {
        this.enableMotherNationality = value;
    }

    /**
     * Returns the value read from the ForeignId key. The capital ID in the method name has no
     * effect on that key.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }
    @JsonProperty("ForeignId")
    public void setForeignID(String value) {
        this.foreignID = value;
    }

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return originalFamilyName;
    }
    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String value) {
        this.originalFamilyName = value;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }
    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String value) {
        this.placeOfBirthEn = value;
    }

    @JsonProperty("PrevResidencyType")
    public String getPrevResidencyType() {
        return prevResidencyType;
    }
    @JsonProperty("PrevResidencyType")
    public void setPrevResidencyType(String value) {
        this.prevResidencyType = value;
    }

    @JsonProperty("EducationDegreeEn")
    public String getEducationDegreeEn() {
        return educationDegreeEn;
    }
    @JsonProperty("EducationDegreeEn")
    public void setEducationDegreeEn(String value) {
        this.educationDegreeEn = value;
    }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return occupationAr;
    }
    @JsonProperty("OccupationAr")
    public void setOccupationAr(String value) {
        this.occupationAr = value;
    }

    @JsonProperty("PrevResidencyNumber")
    public String getPrevResidencyNumber() {
        return prevResidencyNumber;
    }
    @JsonProperty("PrevResidencyNumber")
    public void setPrevResidencyNumber(String value) {
        this.prevResidencyNumber = value;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }
    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String value) {
        this.nationalityCategoryAr = value;
    }

    /**
     * First, father, grand and family names are separate fields, with no combined full-name
     * accessor in this class. Callers assemble the full name themselves in whatever order they
     * need.
     */
    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }
    @JsonProperty("FirstName")
    public void setFirstName(String value) {
        this.firstName = value;
    }

    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return issueDate;
    }
    @JsonProperty("IssueDate")
    public void setIssueDate(String value) {
        this.issueDate = value;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return occupationEn;
    }
    @JsonProperty("OccupationEn")
    public void setOccupationEn(String value) {
        this.occupationEn = value;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }
    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String value) {
        this.nationalityCategoryEn = value;
    }

    /**
     * Together with originalName, originalFatherName and originalFamilyName, this forms a second
     * set of name parts. Filling the plain name fields leaves these at their own values.
     */
    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return originalGrandName;
    }
    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String value) {
        this.originalGrandName = value;
    }

    @JsonProperty("PrevResidencySponserName")
    public String getPrevResidencySponserName() {
        return prevResidencySponserName;
    }
    @JsonProperty("PrevResidencySponserName")
    public void setPrevResidencySponserName(String value) {
        this.prevResidencySponserName = value;
    }

    /**
     * Keyed CSPDIntegStatus in JSON. The value is plain text that this class never sets on its
     * own, so any change comes from a setter call or from the input.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() {
        return cspdIntegStatus;
    }
    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String value) {
        this.cspdIntegStatus = value;
    }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return originalFatherName;
    }
    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String value) {
        this.originalFatherName = value;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }
    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String value) {
        this.placeOfBirthAr = value;
    }

    /**
     * Returns the stored text directly. It gives the empty string when no FatherName key was read
     * and no setter was called.
     */
    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }
    @JsonProperty("FatherName")
    public void setFatherName(String value) {
        this.fatherName = value;
    }
}
