/*
 * Holds a flat set of text values about a person and their identity document, and Jackson maps
 * them to and from JSON objects whose keys match the field names exactly. Every field is a String
 * that starts as an empty string. Each field has a getter and a setter carrying the same
 * @JsonProperty key, so the JSON names stay fixed even where the Java method names spell them
 * differently. No value is converted, validated or cross-checked here: dates, codes, flag-like
 * values and their English and Arabic labels pass through unchanged.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Properties are read and written only through the annotated accessors. The fields are private,
 * and Jackson by default does not pick up private fields by itself, so each JSON key maps to one
 * getter and setter pair. An object built with the implicit no-argument constructor keeps "" for
 * every property it is never given. So does an object read from JSON that lacks a key. An explicit
 * JSON null, however, reaches the setter and replaces the default with null. Implementing
 * Serializable works here because every field is a String.
 */
public class  Step2Data implements Serializable {

    /**
     * Flag-like values such as this one, EnableMaritalStatus, EnableMotherName and
     * IsPassportMandatory are plain text, not booleans. Any caller that acts on them has to
     * compare the text itself, and an unset flag reads as "" rather than false.
     */
    private String EnablePlaceOfBirth = "";
    /**
     * Several facts are stored as a code plus an English and an Arabic label, here with
     * OriginalNationalityCategoryEn and OriginalNationalityCategoryAr. The three are separate
     * fields, so setting the code never updates the labels. Whoever fills the object must keep
     * them consistent.
     */
    private String OriginalNationalityCategoryCode = "";
    private String NationalityAr = "";
    /**
     * Kept as raw text, like IssueDate and DataOfBirth. No date format is parsed or enforced, so
     * any string, including "", round-trips unchanged.
     */
    private String ExpiryDate = "";
    private String OriginalNationalityCode = "";
    private String Address = "";
    /**
     * The field is spelled IdNumber, but its accessors are getIDNumber and setIDNumber. The
     * annotations on those accessors keep the JSON key as "IdNumber".
     */
    private String IdNumber = "";
    private String WorkLocation = "";
    /**
     * Stored next to the Original* name and nationality fields, but this class never reads it.
     * Those fields keep whatever values they were given whether this flag is set or not.
     */
    private String EnableOriginalInfoSection = "";
    private String NationalityEn = "";
    private String OccupationCode = "";
    private String MotherNationalityAr = "";
    /**
     * Exposed through getApplicantID and setApplicantID. Like IdNumber, its JSON key comes from
     * the annotation rather than from the method name.
     */
    private String ApplicantId = "";
    private String MotherName = "";
    private String EducationDegreeAr = "";
    private String EnableMaritalStatus = "";
    private String MotherNationalityEn = "";
    private String GenderCode = "";
    private String DocumentIssueCountryEn = "";
    private String DocumentIssueCountryAr = "";
    private String MaritalStatusEn = "";
    /**
     * The JSON key is exactly "DataOfBirth", matching this field. Renaming the field, the
     * accessors or the annotation value would stop matching JSON that uses this key.
     */
    private String DataOfBirth = "";
    private String OtherPassportType = "";
    private String MaritalStatusAr = "";
    private String MaritalStatusCode = "";
    private String OriginalNationalityCategoryAr = "";
    private String OriginalNationalityCategoryEn = "";
    private String NationalityCategoryCode = "";
    private String OriginalNationalityEn = "";
    private String GenderEn = "";
    private String PassportTypeAr = "";
    private String OriginalFirstName = "";
    private String FamilyName = "";
    /**
     * Sits beside MotherNationalityEn and MotherNationalityAr without a Code suffix. The three
     * values are still independent, and none is derived from another.
     */
    private String MotherNationality = "";
    private String NationalityCode = "";
    private String EducationDegreeCode = "";
    private String DocumentIssueCountry = "";
    private String OriginalNationalityAr = "";
    private String OccupationOther = "";
    private String PassportTypeEn = "";
    private String IssuePlace = "";
    private String GrandName = "";
    private String IssuePlaceEn = "";
    private String PlaceOfBirthCode = "";
    private String GenderAr = "";
    private String IssuePlaceAr = "";
    private String PassportType = "";
    /**
     * Exposed through getForeignID and setForeignID. The annotation pins the key to "ForeignId".
     */
    private String ForeignId = "";
    private String EnableMotherNationality = "";
    private String OriginalFamilyName = "";
    private String PlaceOfBirthEn = "";
    private String EducationDegreeEn = "";
    private String OccupationAr = "";
    private String NationalityCategoryAr = "";
    private String FirstName = "";
    private String IssueDate = "";
    private String OccupationEn = "";
    private String NationalityCategoryEn = "";
    private String OriginalGrandName = "";
    /**
     * Its accessors are getCspdIntegStatus and setCspdIntegStatus. The annotated key
     * "CSPDIntegStatus" is the only thing tying them to this JSON name.
     */
    private String CSPDIntegStatus = "";
    private String OriginalFatherName = "";
    private String PlaceOfBirthAr = "";
    private String FatherName = "";
    private String IsPassportMandatory = "";
    private String EnableMotherName = "";

    /**
     * The getter and the setter of each pair carry the same key, so Jackson treats them as one
     * property for both writing and reading. If the two keys differed, a value written out under
     * one name would not be read back into the same field.
     */
    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return EnableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String enableMotherName) {
        // Setters assign the argument as given, with no trimming, defaulting or null check.
        // Passing null therefore leaves the field null, not "".
        EnableMotherName = enableMotherName;
    }

    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return IsPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String isPassportMandatory) {
        IsPassportMandatory = isPassportMandatory;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return EnablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String enablePlaceOfBirth) {
        EnablePlaceOfBirth = enablePlaceOfBirth;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return OriginalNationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String originalNationalityCategoryCode) {
        OriginalNationalityCategoryCode = originalNationalityCategoryCode;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return NationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        NationalityAr = nationalityAr;
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return ExpiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return OriginalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String originalNationalityCode) {
        OriginalNationalityCode = originalNationalityCode;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return Address;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Jackson builds a default property name from the method name. For getIDNumber that name would
     * not match the field's key "IdNumber", so the annotation is what keeps output and input
     * aligned.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return IdNumber;
    }

    /**
     * The parameter IDNumber differs from the field IdNumber only in letter case, so the names do
     * not clash. The "this." qualifier is not strictly needed, and removing it would not change
     * the assignment.
     */
    @JsonProperty("IdNumber")
    public void setIDNumber(String IDNumber) {
        this.IdNumber = IDNumber;
    }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() {
        return WorkLocation;
    }

    @JsonProperty("WorkLocation")
    public void setWorkLocation(String workLocation) {
        WorkLocation = workLocation;
    }

    @JsonProperty("EnableOriginalInfoSection")
    public String getEnableOriginalInfoSection() {
        return EnableOriginalInfoSection;
    }

    @JsonProperty("EnableOriginalInfoSection")
    public void setEnableOriginalInfoSection(String enableOriginalInfoSection) {
        EnableOriginalInfoSection = enableOriginalInfoSection;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return NationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        NationalityEn = nationalityEn;
    }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return OccupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        OccupationCode = occupationCode;
    }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() {
        return MotherNationalityAr;
    }

    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String motherNationalityAr) {
        MotherNationalityAr = motherNationalityAr;
    }

    /**
     * The key stays "ApplicantId" even though the method ends in "ID". Both this getter and
     * setApplicantID must keep that exact annotation value for round-trips to work.
     */
    @JsonProperty("ApplicantId")
    public String getApplicantID() {
        return ApplicantId;
    }

    @JsonProperty("ApplicantId")
    public void setApplicantID(String applicantId) {
        ApplicantId = applicantId;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return MotherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() {
        return EducationDegreeAr;
    }

    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String educationDegreeAr) {
        EducationDegreeAr = educationDegreeAr;
    }

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() {
        return EnableMaritalStatus;
    }

    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String enableMaritalStatus) {
        EnableMaritalStatus = enableMaritalStatus;
    }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return MotherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        MotherNationalityEn = motherNationalityEn;
    }

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return GenderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        GenderCode = genderCode;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return DocumentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String documentIssueCountryEn) {
        DocumentIssueCountryEn = documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() {
        return DocumentIssueCountryAr;
    }

    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String documentIssueCountryAr) {
        DocumentIssueCountryAr = documentIssueCountryAr;
    }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() {
        return MaritalStatusEn;
    }

    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String maritalStatusEn) {
        MaritalStatusEn = maritalStatusEn;
    }

    /**
     * Returns the raw text. A date-of-birth value set to "" or null comes back exactly that way.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return DataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        DataOfBirth = dataOfBirth;
    }

    /**
     * Pairs with PassportType, PassportTypeEn and PassportTypeAr below. This class never checks
     * whether this field should be filled for a given passport type; that logic has to live with
     * callers.
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return OtherPassportType;
    }

    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String otherPassportType) {
        OtherPassportType = otherPassportType;
    }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() {
        return MaritalStatusAr;
    }

    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String maritalStatusAr) {
        MaritalStatusAr = maritalStatusAr;
    }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() {
        return MaritalStatusCode;
    }

    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String maritalStatusCode) {
        MaritalStatusCode = maritalStatusCode;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() {
        return OriginalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String originalNationalityCategoryAr) {
        OriginalNationalityCategoryAr = originalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return OriginalNationalityCategoryEn;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String originalNationalityCategoryEn) {
        OriginalNationalityCategoryEn = originalNationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return NationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        NationalityCategoryCode = nationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return OriginalNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String originalNationalityEn) {
        OriginalNationalityEn = originalNationalityEn;
    }

    @JsonProperty("GenderEn")
    public String getGenderEn() {
        return GenderEn;
    }

    @JsonProperty("GenderEn")
    public void setGenderEn(String genderEn) {
        GenderEn = genderEn;
    }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return PassportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String passportTypeAr) {
        PassportTypeAr = passportTypeAr;
    }

    @JsonProperty("OriginalFirstName")
    public String getOriginalFirstName() {
        return OriginalFirstName;
    }

    @JsonProperty("OriginalFirstName")
    public void setOriginalFirstName(String originalFirstName) {
        OriginalFirstName = originalFirstName;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return FamilyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String familyName) {
        FamilyName = familyName;
    }

    /**
     * Returned as stored. It is not composed from MotherNationalityEn or MotherNationalityAr.
     */
    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return MotherNationality;
    }

    @JsonProperty("MotherNationality")
    public void setMotherNationality(String motherNationality) {
        MotherNationality = motherNationality;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return NationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        NationalityCode = nationalityCode;
    }

    @JsonProperty("EducationDegreeCode")
    public String getEducationDegreeCode() {
        return EducationDegreeCode;
    }

    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(String educationDegreeCode) {
        EducationDegreeCode = educationDegreeCode;
    }

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return DocumentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        DocumentIssueCountry = documentIssueCountry;
    }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() {
        return OriginalNationalityAr;
    }

    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String originalNationalityAr) {
        OriginalNationalityAr = originalNationalityAr;
    }

    /**
     * Stored separately from OccupationCode, OccupationEn and OccupationAr. Filling one does not
     * clear or change the others.
     */
    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return OccupationOther;
    }

    @JsonProperty("OccupationOther")
    public void setOccupationOther(String occupationOther) {
        OccupationOther = occupationOther;
    }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() {
        return PassportTypeEn;
    }

    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String passportTypeEn) {
        PassportTypeEn = passportTypeEn;
    }

    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return IssuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        IssuePlace = issuePlace;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return GrandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String grandName) {
        GrandName = grandName;
    }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() {
        return IssuePlaceEn;
    }

    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String issuePlaceEn) {
        IssuePlaceEn = issuePlaceEn;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return PlaceOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        PlaceOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("GenderAr")
    public String getGenderAr() {
        return GenderAr;
    }

    @JsonProperty("GenderAr")
    public void setGenderAr(String genderAr) {
        GenderAr = genderAr;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return IssuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        IssuePlaceAr = issuePlaceAr;
    }

    @JsonProperty("PassportType")
    public String getPassportType() {
        return PassportType;
    }

    @JsonProperty("PassportType")
    public void setPassportType(String passportType) {
        PassportType = passportType;
    }

    /**
     * The JSON key "ForeignId" must stay identical on this getter and on setForeignID, since the
     * method names alone would give a different property name.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return ForeignId;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignId) {
        ForeignId = foreignId;
    }

    /**
     * Returns the text as set. No rule here links this value to whether MotherNationality and its
     * labels are filled.
     */
    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return EnableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String enableMotherNationality) {
        EnableMotherNationality = enableMotherNationality;
    }

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return OriginalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String originalFamilyName) {
        OriginalFamilyName = originalFamilyName;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return PlaceOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        PlaceOfBirthEn = placeOfBirthEn;
    }

    @JsonProperty("EducationDegreeEn")
    public String getEducationDegreeEn() {
        return EducationDegreeEn;
    }

    @JsonProperty("EducationDegreeEn")
    public void setEducationDegreeEn(String educationDegreeEn) {
        EducationDegreeEn = educationDegreeEn;
    }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return OccupationAr;
    }

    @JsonProperty("OccupationAr")
    public void setOccupationAr(String occupationAr) {
        OccupationAr = occupationAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return NationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        NationalityCategoryAr = nationalityCategoryAr;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return FirstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    @JsonProperty("IssueDate")
    public String getIssueDate() {
        return IssueDate;
    }

    @JsonProperty("IssueDate")
    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return OccupationEn;
    }

    @JsonProperty("OccupationEn")
    public void setOccupationEn(String occupationEn) {
        OccupationEn = occupationEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return NationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        NationalityCategoryEn = nationalityCategoryEn;
    }

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return OriginalGrandName;
    }

    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String originalGrandName) {
        OriginalGrandName = originalGrandName;
    }

    /**
     * The annotation maps the all-capitals key "CSPDIntegStatus" onto this mixed-case method name.
     * Without it, Jackson would derive a name from getCspdIntegStatus instead.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() {
        return CSPDIntegStatus;
    }

    /**
     * The parameter name differs from the field in letter case, so the plain assignment writes the
     * field without needing "this.".
     */
    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String csPDIntegStatus) {
        CSPDIntegStatus = csPDIntegStatus;
    }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return OriginalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String originalFatherName) {
        OriginalFatherName = originalFatherName;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return PlaceOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        PlaceOfBirthAr = placeOfBirthAr;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return FatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }
}
