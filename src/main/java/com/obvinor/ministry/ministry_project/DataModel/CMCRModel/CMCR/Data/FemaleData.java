/*
 * Holds one person's record as a flat set of text values plus a list of accompanying family
 * members, read from and written to JSON through Jackson. Jackson builds an instance with the
 * no-argument constructor, which sets every text field to the empty string. It then calls the
 * annotated setter for each key present in the input, so keys absent from the input keep that
 * empty default. On output Jackson reads the annotated getters, so JSON key names come from the
 * annotation strings, not from Java method names. No method checks or converts any value, so
 * codes, dates, flags and names pass through exactly as given.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A mutable bean with no logic beyond storage. Every setter overwrites its field with the
 * argument, null included. Nothing ties related fields together, such as a Code field and its En
 * and Ar variants, so callers must set each one themselves. Implementing Serializable lets the
 * object go through Java serialization. Writing a non-empty accompanying list that way also
 * requires each FamilyMember in it to be serializable; otherwise the write fails with
 * NotSerializableException.
 */
public class FemaleData implements Serializable {
    /**
     * This flag and the other enable fields, plus isPassportMandatory, are strings rather than
     * booleans. Whatever text arrives is kept unchanged, and the default is the empty string
     * rather than false, so every reader must decide how to interpret the value.
     */
    private String enablePlaceOfBirth;
    private String originalNationalityCategoryCode;
    private String nationalityAr;
    /**
     * This date and issueDate, permitExpiryDate, prevResidencyExpiryDate and dataOfBirth are plain
     * strings with no parsing or format check. Any comparison or date arithmetic has to parse them
     * first; comparing the raw text only orders them character by character.
     */
    private String expiryDate;
    /**
     * This is the only non-String field and the only one the constructor leaves null.
     * getAccompanying replaces that null with an empty list on first access.
     */
    private ArrayList<FamilyMember> accompanying;
    private String originalNationalityCode;
    private String address;
    private String idNumber;
    private String workLocation;
    /**
     * Nothing in this class links this flag to the original name and original nationality fields.
     * Those keep whatever values were set, whatever the flag holds.
     */
    private String enableOriginalInfoSection;
    private String nationalityEn;
    private String occupationCode;
    private String motherNationalityAr;
    private String applicantID;
    private String motherName;
    private String motherNationalityEn;
    private String enableWorkPermitSection;
    private String documentIssueCountryEn;
    private String documentIssueCountryAr;
    private String dataOfBirth;
    private String otherPassportType;
    private String originalNationalityCategoryAr;
    private String originalNationalityCategoryEn;
    private String nationalityCategoryCode;
    private String originalNationalityEn;
    private String passportTypeAr;
    private String originalFirstName;
    private String familyName;
    private String motherNationality;
    private String nationalityCode;
    private String permitExpiryDate;
    private String documentIssueCountry;
    private String originalNationalityAr;
    private String occupationOther;
    private String passportTypeEn;
    private String issuePlace;
    private String grandName;
    private String issuePlaceEn;
    private String placeOfBirthCode;
    private String enablePrevResidencySection;
    private String issuePlaceAr;
    private String prevResidencyExpiryDate;
    private String passportType;
    /**
     * Stored independently of idNumber and applicantID; none of the three is derived from or
     * checked against another.
     */
    private String foreignID;
    private String enableMotherNationality;
    private String originalFamilyName;
    private String placeOfBirthEn;
    private String occupationAr;
    private String prevResidencyNumber;
    private String nationalityCategoryAr;
    private String firstName;
    private String issueDate;
    private String occupationEn;
    private String nationalityCategoryEn;
    private String originalGrandName;
    private String prevResidencySponserName;
    private String cspdIntegStatus;
    private String originalFatherName;
    private String placeOfBirthAr;
    private String fatherName;
    /**
     * No setter consults this flag, so the passport fields may stay empty whatever it holds; any
     * enforcement has to happen in the code that reads this object.
     */
    private String isPassportMandatory;
    private String enableMotherName;

    /**
     * Sets every String field to the empty string, so a getter returns "" rather than null for any
     * key missing from the input. An empty value therefore cannot tell a missing key from one sent
     * as an empty string. Jackson also needs this no-argument constructor to create the object
     * before applying setters. A new String field left out of this list would default to null,
     * unlike the rest. accompanying gets no assignment here.
     */
    public FemaleData() {
        this.enableMotherName = "";
        this.isPassportMandatory = "";
        this.enablePlaceOfBirth = "";
        this.originalNationalityCategoryCode = "";
        this.nationalityAr = "";
        this.expiryDate = "";
        this.originalNationalityCode = "";
        this.address = "";
        this.idNumber = "";
        this.workLocation = "";
        this.enableOriginalInfoSection = "";
        this.nationalityEn = "";
        this.occupationCode = "";
        this.motherNationalityAr = "";
        this.applicantID = "";
        this.motherName = "";
        this.motherNationalityEn = "";
        this.enableWorkPermitSection = "";
        this.documentIssueCountryEn = "";
        this.documentIssueCountryAr = "";
        this.dataOfBirth = "";
        this.otherPassportType = "";
        this.originalNationalityCategoryAr = "";
        this.originalNationalityCategoryEn = "";
        this.nationalityCategoryCode = "";
        this.originalNationalityEn = "";
        this.passportTypeAr = "";
        this.originalFirstName = "";
        this.familyName = "";
        this.motherNationality = "";
        this.nationalityCode = "";
        this.permitExpiryDate = "";
        this.documentIssueCountry = "";
        this.originalNationalityAr = "";
        this.occupationOther = "";
        this.passportTypeEn = "";
        this.issuePlace = "";
        this.grandName = "";
        this.issuePlaceEn = "";
        this.placeOfBirthCode = "";
        this.enablePrevResidencySection = "";
        this.issuePlaceAr = "";
        this.prevResidencyExpiryDate = "";
        this.passportType = "";
        this.foreignID = "";
        this.enableMotherNationality = "";
        this.originalFamilyName = "";
        this.placeOfBirthEn = "";
        this.occupationAr = "";
        this.prevResidencyNumber = "";
        this.nationalityCategoryAr = "";
        this.firstName = "";
        this.issueDate = "";
        this.occupationEn = "";
        this.nationalityCategoryEn = "";
        this.originalGrandName = "";
        this.prevResidencySponserName = "";
        this.cspdIntegStatus = "";
        this.originalFatherName = "";
        this.placeOfBirthAr = "";
        this.fatherName = "";
    }

    /**
     * Each property carries the same annotation on both its getter and setter, so one JSON key is
     * used for reading and for writing. Changing the text on only one side would make the read key
     * and the written key differ.
     */
    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() { return enableMotherName; }
    /**
     * Null is stored as given. An explicit JSON null replaces the empty default, and the getter
     * then returns null instead of "".
     */
    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String value) { this.enableMotherName = value; }

    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() { return isPassportMandatory; }
    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String value) { this.isPassportMandatory = value; }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() { return enablePlaceOfBirth; }
    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String value) { this.enablePlaceOfBirth = value; }

    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() { return originalNationalityCategoryCode; }
    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String value) { this.originalNationalityCategoryCode = value; }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() { return nationalityAr; }
    @JsonProperty("NationalityAr")
    public void setNationalityAr(String value) { this.nationalityAr = value; }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() { return expiryDate; }
    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String value) { this.expiryDate = value; }

    /**
     * Creates and stores an empty list when the field is null, so callers can add to the returned
     * list directly and the additions stay attached to this object. For example, a fresh instance
     * returns an empty list; after one add, the next call returns a list of size 1. Because the
     * getter writes the field, Jackson's serialization also fills it: a null list is written as []
     * and the object keeps that new list afterwards.
     */
    @JsonProperty("Accompanying")
    public ArrayList<FamilyMember> getAccompanying() {
        if (accompanying == null) {
            accompanying = new ArrayList<>();
        }
        return accompanying; }
    /**
     * Stores the caller's list reference itself, not a copy, so later changes made through that
     * reference show up here. Passing null clears the field, and the next getAccompanying call
     * then creates a fresh empty list.
     */
    @JsonProperty("Accompanying")
    public void setAccompanying(ArrayList<FamilyMember> value) { this.accompanying = value; }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() { return originalNationalityCode; }
    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String value) { this.originalNationalityCode = value; }

    @JsonProperty("Address")
    public String getAddress() { return address; }
    @JsonProperty("Address")
    public void setAddress(String value) { this.address = value; }

    /**
     * The key is IdNumber while the accessors are named getIDNumber and setIDNumber. Jackson binds
     * them through the annotation, so removing the annotations would change the key to one derived
     * from the method names.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() { return idNumber; }
    @JsonProperty("IdNumber")
    public void setIDNumber(String value) { this.idNumber = value; }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() { return workLocation; }
    @JsonProperty("WorkLocation")
    public void setWorkLocation(String value) { this.workLocation = value; }

    @JsonProperty("EnableOriginalInfoSection")
    public String getEnableOriginalInfoSection() { return enableOriginalInfoSection; }
    @JsonProperty("EnableOriginalInfoSection")
    public void setEnableOriginalInfoSection(String value) { this.enableOriginalInfoSection = value; }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() { return nationalityEn; }
    @JsonProperty("NationalityEn")
    public void setNationalityEn(String value) { this.nationalityEn = value; }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() { return occupationCode; }
    @JsonProperty("OccupationCode")
    public void setOccupationCode(String value) { this.occupationCode = value; }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() { return motherNationalityAr; }
    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String value) { this.motherNationalityAr = value; }

    /**
     * As with IdNumber, the annotation fixes the key as ApplicantId regardless of the ID spelling
     * in the accessor names.
     */
    @JsonProperty("ApplicantId")
    public String getApplicantID() { return applicantID; }
    @JsonProperty("ApplicantId")
    public void setApplicantID(String value) { this.applicantID = value; }

    @JsonProperty("MotherName")
    public String getMotherName() { return motherName; }
    @JsonProperty("MotherName")
    public void setMotherName(String value) { this.motherName = value; }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() { return motherNationalityEn; }
    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String value) { this.motherNationalityEn = value; }

    /**
     * Like the other section flags, this value is not linked to workLocation, occupationCode or
     * permitExpiryDate; those are stored and returned whatever the flag holds.
     */
    @JsonProperty("EnableWorkPermitSection")
    public String getEnableWorkPermitSection() { return enableWorkPermitSection; }
    @JsonProperty("EnableWorkPermitSection")
    public void setEnableWorkPermitSection(String value) { this.enableWorkPermitSection = value; }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() { return documentIssueCountryEn; }
    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String value) { this.documentIssueCountryEn = value; }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() { return documentIssueCountryAr; }
    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String value) { this.documentIssueCountryAr = value; }

    /**
     * The key text DataOfBirth matches the field name as written. Changing the annotation string
     * changes the key Jackson reads and writes, independent of the Java name.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() { return dataOfBirth; }
    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) { this.dataOfBirth = value; }

    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() { return otherPassportType; }
    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String value) { this.otherPassportType = value; }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() { return originalNationalityCategoryAr; }
    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String value) { this.originalNationalityCategoryAr = value; }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() { return originalNationalityCategoryEn; }
    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String value) { this.originalNationalityCategoryEn = value; }

    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() { return nationalityCategoryCode; }
    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String value) { this.nationalityCategoryCode = value; }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() { return originalNationalityEn; }
    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String value) { this.originalNationalityEn = value; }

    @JsonProperty("PassportTypeAr")
    public String getPassportTypeAr() { return passportTypeAr; }
    @JsonProperty("PassportTypeAr")
    public void setPassportTypeAr(String value) { this.passportTypeAr = value; }

    @JsonProperty("OriginalFirstName")
    public String getOriginalFirstName() { return originalFirstName; }
    @JsonProperty("OriginalFirstName")
    public void setOriginalFirstName(String value) { this.originalFirstName = value; }

    @JsonProperty("FamilyName")
    public String getFamilyName() { return familyName; }
    @JsonProperty("FamilyName")
    public void setFamilyName(String value) { this.familyName = value; }

    @JsonProperty("MotherNationality")
    public String getMotherNationality() { return motherNationality; }
    @JsonProperty("MotherNationality")
    public void setMotherNationality(String value) { this.motherNationality = value; }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() { return nationalityCode; }
    @JsonProperty("NationalityCode")
    public void setNationalityCode(String value) { this.nationalityCode = value; }

    /**
     * Kept apart from expiryDate; the two strings are set and read independently, and no ordering
     * between them is checked.
     */
    @JsonProperty("PermitExpiryDate")
    public String getPermitExpiryDate() { return permitExpiryDate; }
    @JsonProperty("PermitExpiryDate")
    public void setPermitExpiryDate(String value) { this.permitExpiryDate = value; }

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() { return documentIssueCountry; }
    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String value) { this.documentIssueCountry = value; }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() { return originalNationalityAr; }
    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String value) { this.originalNationalityAr = value; }

    @JsonProperty("OccupationOther")
    public String getOccupationOther() { return occupationOther; }
    @JsonProperty("OccupationOther")
    public void setOccupationOther(String value) { this.occupationOther = value; }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() { return passportTypeEn; }
    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String value) { this.passportTypeEn = value; }

    @JsonProperty("IssuePlace")
    public String getIssuePlace() { return issuePlace; }
    @JsonProperty("IssuePlace")
    public void setIssuePlace(String value) { this.issuePlace = value; }

    @JsonProperty("GrandName")
    public String getGrandName() { return grandName; }
    @JsonProperty("GrandName")
    public void setGrandName(String value) { this.grandName = value; }

    @JsonProperty("IssuePlaceEn")
    public String getIssuePlaceEn() { return issuePlaceEn; }
    @JsonProperty("IssuePlaceEn")
    public void setIssuePlaceEn(String value) { this.issuePlaceEn = value; }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() { return placeOfBirthCode; }
    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String value) { this.placeOfBirthCode = value; }

    /**
     * Nothing here clears or validates prevResidencyNumber, prevResidencyExpiryDate or
     * prevResidencySponserName based on this flag. They keep their values even when the flag is
     * empty.
     */
    @JsonProperty("EnablePrevResidencySection")
    public String getEnablePrevResidencySection() { return enablePrevResidencySection; }
    @JsonProperty("EnablePrevResidencySection")
    public void setEnablePrevResidencySection(String value) { this.enablePrevResidencySection = value; }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() { return issuePlaceAr; }
    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String value) { this.issuePlaceAr = value; }

    @JsonProperty("PrevResidencyExpiryDate")
    public String getPrevResidencyExpiryDate() { return prevResidencyExpiryDate; }
    @JsonProperty("PrevResidencyExpiryDate")
    public void setPrevResidencyExpiryDate(String value) { this.prevResidencyExpiryDate = value; }

    /**
     * passportType, otherPassportType, passportTypeEn and passportTypeAr are four independent
     * strings. Setting one never updates the others.
     */
    @JsonProperty("PassportType")
    public String getPassportType() { return passportType; }
    @JsonProperty("PassportType")
    public void setPassportType(String value) { this.passportType = value; }

    /**
     * The annotation fixes the key as ForeignId, while the accessors spell it ForeignID.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() { return foreignID; }
    @JsonProperty("ForeignId")
    public void setForeignID(String value) { this.foreignID = value; }

    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() { return enableMotherNationality; }
    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String value) { this.enableMotherNationality = value; }

    @JsonProperty("OriginalFamilyName")
    public String getOriginalFamilyName() { return originalFamilyName; }
    @JsonProperty("OriginalFamilyName")
    public void setOriginalFamilyName(String value) { this.originalFamilyName = value; }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() { return placeOfBirthEn; }
    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String value) { this.placeOfBirthEn = value; }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() { return occupationAr; }
    @JsonProperty("OccupationAr")
    public void setOccupationAr(String value) { this.occupationAr = value; }

    @JsonProperty("PrevResidencyNumber")
    public String getPrevResidencyNumber() { return prevResidencyNumber; }
    @JsonProperty("PrevResidencyNumber")
    public void setPrevResidencyNumber(String value) { this.prevResidencyNumber = value; }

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

    @JsonProperty("OccupationEn")
    public String getOccupationEn() { return occupationEn; }
    @JsonProperty("OccupationEn")
    public void setOccupationEn(String value) { this.occupationEn = value; }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() { return nationalityCategoryEn; }
    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String value) { this.nationalityCategoryEn = value; }

    @JsonProperty("OriginalGrandName")
    public String getOriginalGrandName() { return originalGrandName; }
    @JsonProperty("OriginalGrandName")
    public void setOriginalGrandName(String value) { this.originalGrandName = value; }

    @JsonProperty("PrevResidencySponserName")
    public String getPrevResidencySponserName() { return prevResidencySponserName; }
    @JsonProperty("PrevResidencySponserName")
    public void setPrevResidencySponserName(String value) { this.prevResidencySponserName = value; }

    /**
     * Jackson matches keys case-sensitively by default, so input must use exactly CSPDIntegStatus
     * for this setter to run; otherwise the field keeps its empty default.
     */
    @JsonProperty("CSPDIntegStatus")
    public String getCspdIntegStatus() { return cspdIntegStatus; }
    @JsonProperty("CSPDIntegStatus")
    public void setCspdIntegStatus(String value) { this.cspdIntegStatus = value; }

    @JsonProperty("OriginalFatherName")
    public String getOriginalFatherName() { return originalFatherName; }
    @JsonProperty("OriginalFatherName")
    public void setOriginalFatherName(String value) { this.originalFatherName = value; }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() { return placeOfBirthAr; }
    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String value) { this.placeOfBirthAr = value; }

    /**
     * A new property follows the same pattern as the others: a field, an empty-string initialiser
     * in the constructor, and a getter and setter pair carrying the same key.
     */
    @JsonProperty("FatherName")
    public String getFatherName() { return fatherName; }
    @JsonProperty("FatherName")
    public void setFatherName(String value) { this.fatherName = value; }
}
