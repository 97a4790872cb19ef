/*
 * Holds one male applicant's record as a flat set of strings plus a list of FamilyMember entries,
 * and gives each one a PascalCase JSON key through Jackson annotations placed on its getter and
 * setter. Jackson reads JSON through the setters and writes JSON through the getters, so the
 * accessors, not the private fields, define the wire format. No field is validated, parsed or
 * derived from another field: codes, English and Arabic labels, dates and switch values all pass
 * through as given. Every string starts empty and the family list is created on first read, so an
 * instance only hands back null if a setter was given null.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so instances can go through Java object serialization. No
 * serialVersionUID is declared, so the JVM derives one from the class structure: adding, removing
 * or retyping a field changes it, and older serialized copies can then no longer be read back.
 * Serializing a non-empty accompanying list also requires each FamilyMember in it to be
 * serializable, or writing fails with NotSerializableException.
 */
public class MaleData implements Serializable {
    /**
     * Each String field starts as an empty string, so a JSON payload that omits a key leaves ""
     * rather than null. An explicit JSON null still reaches the setter and is stored as null, so
     * callers cannot assume a non-null value after deserialization. The Enable and Is fields are
     * plain text, not booleans, and nothing in this class interprets them.
     */
    private String enableMotherName = "";
    private String isPassportMandatory = "";
    private String enablePlaceOfBirth = "";
    /**
     * Code, English and Arabic variants of a value are separate fields. This covers nationality,
     * nationality category, passport type, place of birth, occupation, document issue country and
     * issue place. Nothing here keeps the variants in step, so setting a code leaves its labels
     * unchanged.
     */
    private String originalNationalityCategoryCode = "";
    private String nationalityAr = "";
    /**
     * This date, like permitExpiryDate, issueDate, prevResidencyExpiryDate and the birth date, is
     * kept as a raw string with no parsing or format check, so any format the sender uses is
     * stored unchanged.
     */
    private String expiryDate = "";
    /**
     * Unlike the strings, this field is left null at construction. getAccompanying creates the
     * list lazily, so the field itself may be null while the getter never returns null.
     */
    private ArrayList<FamilyMember> accompanying;
    private String originalNationalityCode = "";
    private String address = "";
    private String idNumber = "";
    private String workLocation = "";
    private String enableOriginalInfoSection = "";
    private String nationalityEn = "";
    private String occupationCode = "";
    private String motherNationalityAr = "";
    private String applicantID = "";
    private String motherName = "";
    private String motherNationalityEn = "";
    private String enableWorkPermitSection = "";
    private String documentIssueCountryEn = "";
    private String documentIssueCountryAr = "";
    private String dataOfBirth = "";
    private String otherPassportType = "";
    private String originalNationalityCategoryAr = "";
    private String originalNationalityCategoryEn = "";
    private String nationalityCategoryCode = "";
    private String originalNationalityEn = "";
    private String passportTypeAr = "";
    private String originalFirstName = "";
    private String familyName = "";
    private String motherNationality = "";
    private String nationalityCode = "";
    private String permitExpiryDate = "";
    private String documentIssueCountry = "";
    private String originalNationalityAr = "";
    private String occupationOther = "";
    private String passportTypeEn = "";
    private String issuePlace = "";
    private String grandName = "";
    private String issuePlaceEn = "";
    private String placeOfBirthCode = "";
    private String enablePrevResidencySection = "";
    private String issuePlaceAr = "";
    private String prevResidencyExpiryDate = "";
    private String passportType = "";
    private String foreignID = "";
    private String enableMotherNationality = "";
    private String originalFamilyName = "";
    private String placeOfBirthEn = "";
    private String occupationAr = "";
    private String prevResidencyNumber = "";
    private String nationalityCategoryAr = "";
    private String firstName = "";
    private String issueDate = "";
    private String occupationEn = "";
    private String nationalityCategoryEn = "";
    private String originalGrandName = "";
    private String prevResidencySponserName = "";
    private String cspdIntegStatus = "";
    private String originalFatherName = "";
    private String placeOfBirthAr = "";
    private String fatherName = "";

    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return enableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String enableMotherName) {
        this.enableMotherName = enableMotherName;
    }

    /**
     * Despite the Is prefix, the value is a String. Jackson by default turns a JSON boolean true
     * into the text "true" here, and on output writes it back as a JSON string rather than a
     * boolean.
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

    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() {
        return originalNationalityCategoryCode;
    }

    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String originalNationalityCategoryCode) {
        this.originalNationalityCategoryCode = originalNationalityCategoryCode;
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

    /**
     * Returns the live list, not a copy, so items a caller adds or removes change this object
     * directly. Adding to the returned list builds the family list without calling the setter.
     */
    @JsonProperty("Accompanying")
    public ArrayList<FamilyMember> getAccompanying() {
        // Creates the empty list on first read, including after setAccompanying(null). Because
        // Jackson serializes through this getter, a null field is written out as an empty JSON
        // array. Serializing also stores that new list in the field as a side effect.
        if (accompanying == null) {
            accompanying = new ArrayList<>();
        }
        return accompanying;
    }

    @JsonProperty("Accompanying")
    public void setAccompanying(ArrayList<FamilyMember> accompanying) {
        this.accompanying = accompanying;
    }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() {
        return originalNationalityCode;
    }

    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String originalNationalityCode) {
        this.originalNationalityCode = originalNationalityCode;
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
     * The Java accessors are named getIDNumber and setIDNumber, while the key is "IdNumber". The
     * annotation, not the method name, fixes the key, so renaming these methods leaves the JSON
     * unchanged as long as both annotations stay the same.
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

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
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
     * This follows the same pattern as IdNumber: the field and accessors use applicantID, but the
     * JSON key is "ApplicantId", set only by the annotation.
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

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() {
        return motherNationalityEn;
    }

    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String motherNationalityEn) {
        this.motherNationalityEn = motherNationalityEn;
    }

    /**
     * The section flags only carry text. Changing or blanking one does not clear or check any
     * other field in this class.
     */
    @JsonProperty("EnableWorkPermitSection")
    public String getEnableWorkPermitSection() {
        return enableWorkPermitSection;
    }

    @JsonProperty("EnableWorkPermitSection")
    public void setEnableWorkPermitSection(String enableWorkPermitSection) {
        this.enableWorkPermitSection = enableWorkPermitSection;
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
     * The key is "DataOfBirth" exactly as written. Changing the annotation changes the JSON
     * contract, and a payload keyed the old way would no longer fill this field.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    /**
     * Stored whatever passportType holds; nothing here ties this value to a particular passport
     * type.
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() {
        return otherPassportType;
    }

    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String otherPassportType) {
        this.otherPassportType = otherPassportType;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() {
        return originalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String originalNationalityCategoryAr) {
        this.originalNationalityCategoryAr = originalNationalityCategoryAr;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() {
        return originalNationalityCategoryEn;
    }

    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String originalNationalityCategoryEn) {
        this.originalNationalityCategoryEn = originalNationalityCategoryEn;
    }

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

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() {
        return passportTypeAr;
    }

    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String passportTypeAr) {
        this.passportTypeAr = passportTypeAr;
    }

    @JsonProperty("OriginalFirstName")
    public String getOriginalFirstName() {
        return originalFirstName;
    }

    @JsonProperty("OriginalFirstName")
    public void setOriginalFirstName(String originalFirstName) {
        this.originalFirstName = originalFirstName;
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
     * Kept even if EnableMotherNationality is empty; the getter returns whatever was last set.
     */
    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return motherNationality;
    }

    @JsonProperty("MotherNationality")
    public void setMotherNationality(String motherNationality) {
        this.motherNationality = motherNationality;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    @JsonProperty("PermitExpiryDate")
    public String getPermitExpiryDate() {
        return permitExpiryDate;
    }

    @JsonProperty("PermitExpiryDate")
    public void setPermitExpiryDate(String permitExpiryDate) {
        this.permitExpiryDate = permitExpiryDate;
    }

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

    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return occupationOther;
    }

    @JsonProperty("OccupationOther")
    public void setOccupationOther(String occupationOther) {
        this.occupationOther = occupationOther;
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
     * To Jackson, IssuePlace, IssuePlaceEn and IssuePlaceAr are three unrelated keys. A payload
     * that fills only one leaves the others at their previous values, which is "" on a new object.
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

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("EnablePrevResidencySection")
    public String getEnablePrevResidencySection() {
        return enablePrevResidencySection;
    }

    @JsonProperty("EnablePrevResidencySection")
    public void setEnablePrevResidencySection(String enablePrevResidencySection) {
        this.enablePrevResidencySection = enablePrevResidencySection;
    }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() {
        return issuePlaceAr;
    }

    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String issuePlaceAr) {
        this.issuePlaceAr = issuePlaceAr;
    }

    @JsonProperty("PrevResidencyExpiryDate")
    public String getPrevResidencyExpiryDate() {
        return prevResidencyExpiryDate;
    }

    @JsonProperty("PrevResidencyExpiryDate")
    public void setPrevResidencyExpiryDate(String prevResidencyExpiryDate) {
        this.prevResidencyExpiryDate = prevResidencyExpiryDate;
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
     * Here too the casing of the Java name differs from the key: foreignID in code, "ForeignId" in
     * JSON, fixed by the annotation on both accessors.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return enableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String enableMotherNationality) {
        this.enableMotherNationality = enableMotherNationality;
    }

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() {
        return originalFamilyName;
    }

    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String originalFamilyName) {
        this.originalFamilyName = originalFamilyName;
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

    @JsonProperty("PrevResidencyNumber")
    public String getPrevResidencyNumber() {
        return prevResidencyNumber;
    }

    @JsonProperty("PrevResidencyNumber")
    public void setPrevResidencyNumber(String prevResidencyNumber) {
        this.prevResidencyNumber = prevResidencyNumber;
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

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() {
        return originalGrandName;
    }

    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String originalGrandName) {
        this.originalGrandName = originalGrandName;
    }

    /**
     * The key "PrevResidencySponserName" is used exactly as spelled on both accessors. Like
     * PrevResidencyNumber and PrevResidencyExpiryDate, this value is stored whatever
     * EnablePrevResidencySection holds, because the flag does not gate it in this class.
     */
    @JsonProperty("PrevResidencySponserName")
    public String getPrevResidencySponserName() {
        return prevResidencySponserName;
    }

    @JsonProperty("PrevResidencySponserName")
    public void setPrevResidencySponserName(String prevResidencySponserName) {
        this.prevResidencySponserName = prevResidencySponserName;
    }

    /**
     * The JSON key "CSPDIntegStatus" starts in capitals, while the field and accessors use
     * cspdIntegStatus. Without the annotation, Jackson would derive a different key from
     * getCspdIntegStatus, so the annotation must stay on both methods for this key to be read and
     * written.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() {
        return cspdIntegStatus;
    }

    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String cspdIntegStatus) {
        this.cspdIntegStatus = cspdIntegStatus;
    }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() {
        return originalFatherName;
    }

    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String originalFatherName) {
        this.originalFatherName = originalFatherName;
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
     * fatherName, grandName and familyName each have an Original counterpart. The two sets are
     * stored independently, and no accessor copies one into the other or compares them.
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
