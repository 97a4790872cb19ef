/*
 * Holds one applicant's record as flat text fields plus a list of Accompanying entries, exchanged
 * with JSON through Jackson. Each getter and setter pair carries the same @JsonProperty key, so
 * reading JSON fills a new instance through the setters and writing JSON emits the getters' values
 * under those keys. Every text field starts as an empty string, so a key missing from the input
 * reads back as "" rather than null. Many values come as a code plus English and Arabic labels,
 * stored as separate fields with nothing here keeping them consistent. The accompanying list is
 * created on first read, so callers can add to it without a null check.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Jackson creates instances through the implicit no-argument one
 * and then calls a setter for each recognised key. Serializable lets the whole object,
 * accompanying list included, pass through Java object streams, which also requires every element
 * stored in that list to be serializable.
 */
public class Step2Data implements Serializable {
    /**
     * Every value here, including dates, counts and the Enable and IsPassportMandatory flags, is
     * kept as unparsed text, and nothing in this class checks format or range. The "" default only
     * covers keys absent from the input. A JSON key sent with an explicit null value makes Jackson
     * call the setter with null, and the getter then returns null. For example, input
     * {"FirstName":"X"} leaves getFamilyName() returning "", but input {"FamilyName":null} makes
     * it return null.
     */
    private String enablePlaceOfBirth = "", originalNationalityCategoryCode = "", nationalityAr = "", expiryDate = "",
            originalNationalityCode = "", idNumber = "", workLocation = "", nationalityEn = "", occupationCode = "",
            companyName = "", residencyPeriodAr = "", psdBookNumber = "", motherNationalityAr = "", applicantID = "",
            motherName = "", educationDegreeAr = "", residencyPeriodEn = "", enableMaritalStatus = "",
            motherNationalityEn = "", genderCode = "", documentIssueCountryEn = "", prevResidencyTypeEn = "",
            documentIssueCountryAr = "", maritalStatusEn = "", dataOfBirth = "", prevResidencyIssueDate = "",
            otherPassportType = "", maritalStatusAr = "", maritalStatusCode = "", originalNationalityCategoryAr = "",
            prevResidencyTypeAr = "", residencyPeriod = "", psdBookDate = "", originalNationalityCategoryEn = "",
            nationalityCategoryCode = "", originalNationalityEn = "", genderEn = "", passportTypeAr = "",
            originalFirstName = "", familyName = "", motherNationality = "", nationalityCode = "", educationDegreeCode = "",
            documentIssueCountry = "", companyPurpose = "", originalNationalityAr = "", passportTypeEn = "", issuePlace = "",
            grandName = "", issuePlaceEn = "", placeOfBirthCode = "", genderAr = "", issuePlaceAr = "",
            prevResidencyExpiryDate = "", passportType = "", foreignID = "", enableMotherNationality = "",
            originalFamilyName = "", placeOfBirthEn = "", prevResidencyType = "", educationDegreeEn = "", occupationAr = "",
            prevResidencyNumber = "", nationalityCategoryAr = "", firstName = "", issueDate = "", occupationEn = "",
            nationalityCategoryEn = "", originalGrandName = "", prevResidencySponserName = "", cspdIntegStatus = "",
            originalFatherName = "", placeOfBirthAr = "", psdApplicansCount = "", fatherName = "", address = "",
            enablePrevResidencySection = "", enableOriginalSection = "", remarks = "", isPassportMandatory = "";

    /**
     * Unlike the text fields this starts as null, so read it only through getAccompanying(), which
     * replaces null with an empty list.
     */
    private List<Accompanying> accompanying;

    /**
     * The annotation fixes the key as "IsPassportMandatory" with a capital I, whatever Jackson
     * would infer from the method name. The value stays text, so callers must compare its string
     * content rather than test a boolean.
     */
    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() { return isPassportMandatory; }
    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String value) { this.isPassportMandatory = value; }

    /**
     * Free text passed through unchanged; it is "" when the input has no Remarks key.
     */
    @JsonProperty("Remarks")
    public String getRemarks() { return remarks; }
    @JsonProperty("Remarks")
    public void setRemarks(String value) { this.remarks = value; }

    /**
     * Like every Enable value, this is stored as text with no link to the fields of the section it
     * names. Setting it leaves originalFirstName, originalFamilyName and the other Original values
     * exactly as they were, and clearing it does not blank them.
     */
    @JsonProperty("EnableOriginalSection")
    public String getEnableOriginalSection() { return enableOriginalSection; }
    @JsonProperty("EnableOriginalSection")
    public void setEnableOriginalSection(String value) { this.enableOriginalSection = value; }

    /**
     * Independent of prevResidencyNumber, prevResidencyType, the two prevResidency dates and the
     * sponsor name. Those keep whatever the input supplied regardless of this value.
     */
    @JsonProperty("EnablePrevResidencySection")
    public String getEnablePrevResidencySection() { return enablePrevResidencySection; }
    @JsonProperty("EnablePrevResidencySection")
    public void setEnablePrevResidencySection(String value) { this.enablePrevResidencySection = value; }

    @JsonProperty("Address")
    public String getAddress() { return address; }
    @JsonProperty("Address")
    public void setAddress(String value) { this.address = value; }

    /**
     * Has no effect on placeOfBirthCode, placeOfBirthEn or placeOfBirthAr. Any rule that hides or
     * requires those fields must be applied by the caller.
     */
    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() { return enablePlaceOfBirth; }
    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String value) { this.enablePlaceOfBirth = value; }

    /**
     * One of a code, En and Ar triple whose label setters appear further down. Updating the code
     * alone leaves the two labels describing the old value, so a caller changing the category must
     * set all three.
     */
    @JsonProperty("OriginalNationalityCategoryCode")
    public String getOriginalNationalityCategoryCode() { return originalNationalityCategoryCode; }
    @JsonProperty("OriginalNationalityCategoryCode")
    public void setOriginalNationalityCategoryCode(String value) { this.originalNationalityCategoryCode = value; }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() { return nationalityAr; }
    @JsonProperty("NationalityAr")
    public void setNationalityAr(String value) { this.nationalityAr = value; }

    /**
     * Held as received. Comparing it with another date means parsing it first, and the format is
     * whatever the JSON source used, since no pattern is declared here.
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() { return expiryDate; }
    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String value) { this.expiryDate = value; }

    /**
     * The getter has a side effect: on a null field it stores a new ArrayList before returning it.
     * It returns the live list, so getAccompanying().add(x) changes this object directly. Because
     * Jackson writes through this getter, a fresh instance serialises "Accompanying":[] rather
     * than null.
     */
    @JsonProperty("Accompanying")
    public List<Accompanying> getAccompanying() { if (accompanying == null) { accompanying = new ArrayList<>(); } return accompanying; }
    /**
     * Stores the caller's reference as given, without copying it, so later changes the caller
     * makes to that list show up here. A null is accepted, and the next getAccompanying() call
     * swaps it for a new empty list.
     */
    @JsonProperty("Accompanying")
    public void setAccompanying(List<Accompanying> value) { this.accompanying = value; }

    @JsonProperty("OriginalNationalityCode")
    public String getOriginalNationalityCode() { return originalNationalityCode; }
    @JsonProperty("OriginalNationalityCode")
    public void setOriginalNationalityCode(String value) { this.originalNationalityCode = value; }

    /**
     * The method name says IDNumber while the key is "IdNumber"; the annotation, not the method
     * name, decides the JSON key. Both annotations of a pair must stay identical, otherwise
     * reading and writing would use different keys.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() { return idNumber; }
    @JsonProperty("IdNumber")
    public void setIDNumber(String value) { this.idNumber = value; }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() { return workLocation; }
    @JsonProperty("WorkLocation")
    public void setWorkLocation(String value) { this.workLocation = value; }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() { return nationalityEn; }
    @JsonProperty("NationalityEn")
    public void setNationalityEn(String value) { this.nationalityEn = value; }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() { return occupationCode; }
    @JsonProperty("OccupationCode")
    public void setOccupationCode(String value) { this.occupationCode = value; }

    @JsonProperty("CompanyName")
    public String getCompanyName() { return companyName; }
    @JsonProperty("CompanyName")
    public void setCompanyName(String value) { this.companyName = value; }

    /**
     * The period is kept three times: here in Arabic, in residencyPeriodEn, and as the plain
     * residencyPeriod value. Each has its own setter and none is derived from another.
     */
    @JsonProperty("ResidencyPeriodAr")
    public String getResidencyPeriodAr() { return residencyPeriodAr; }
    @JsonProperty("ResidencyPeriodAr")
    public void setResidencyPeriodAr(String value) { this.residencyPeriodAr = value; }

    /**
     * The upper-case "PSD" spelling exists only in the annotation. Renaming the Java field or
     * methods does not change the key, but editing the annotation string would stop existing input
     * from filling psdBookNumber.
     */
    @JsonProperty("PSDBookNumber")
    public String getPsdBookNumber() { return psdBookNumber; }
    @JsonProperty("PSDBookNumber")
    public void setPsdBookNumber(String value) { this.psdBookNumber = value; }

    @JsonProperty("MotherNationalityAr")
    public String getMotherNationalityAr() { return motherNationalityAr; }
    @JsonProperty("MotherNationalityAr")
    public void setMotherNationalityAr(String value) { this.motherNationalityAr = value; }

    /**
     * Another case where the method name (ApplicantID) and the key ("ApplicantId") differ in
     * letter case. The key must match the input exactly, so keep the annotation text as it is when
     * refactoring.
     */
    @JsonProperty("ApplicantId")
    public String getApplicantID() { return applicantID; }
    @JsonProperty("ApplicantId")
    public void setApplicantID(String value) { this.applicantID = value; }

    @JsonProperty("MotherName")
    public String getMotherName() { return motherName; }
    @JsonProperty("MotherName")
    public void setMotherName(String value) { this.motherName = value; }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() { return educationDegreeAr; }
    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String value) { this.educationDegreeAr = value; }

    @JsonProperty("ResidencyPeriodEn")
    public String getResidencyPeriodEn() { return residencyPeriodEn; }
    @JsonProperty("ResidencyPeriodEn")
    public void setResidencyPeriodEn(String value) { this.residencyPeriodEn = value; }

    @JsonProperty("EnableMaritalStatus")
    public String getEnableMaritalStatus() { return enableMaritalStatus; }
    @JsonProperty("EnableMaritalStatus")
    public void setEnableMaritalStatus(String value) { this.enableMaritalStatus = value; }

    @JsonProperty("MotherNationalityEn")
    public String getMotherNationalityEn() { return motherNationalityEn; }
    @JsonProperty("MotherNationalityEn")
    public void setMotherNationalityEn(String value) { this.motherNationalityEn = value; }

    /**
     * Gender follows the code plus English and Arabic label pattern, with genderEn and genderAr
     * set separately further down.
     */
    @JsonProperty("GenderCode")
    public String getGenderCode() { return genderCode; }
    @JsonProperty("GenderCode")
    public void setGenderCode(String value) { this.genderCode = value; }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() { return documentIssueCountryEn; }
    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String value) { this.documentIssueCountryEn = value; }

    @JsonProperty("PrevResidencyTypeEn")
    public String getPrevResidencyTypeEn() { return prevResidencyTypeEn; }
    @JsonProperty("PrevResidencyTypeEn")
    public void setPrevResidencyTypeEn(String value) { this.prevResidencyTypeEn = value; }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() { return documentIssueCountryAr; }
    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String value) { this.documentIssueCountryAr = value; }

    @JsonProperty("MaritalStatusEn")
    public String getMaritalStatusEn() { return maritalStatusEn; }
    @JsonProperty("MaritalStatusEn")
    public void setMaritalStatusEn(String value) { this.maritalStatusEn = value; }

    /**
     * The key is matched against the input character for character. Changing its spelling here
     * would leave dataOfBirth at "" for every existing payload.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() { return dataOfBirth; }
    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) { this.dataOfBirth = value; }

    @JsonProperty("PrevResidencyIssueDate")
    public String getPrevResidencyIssueDate() { return prevResidencyIssueDate; }
    @JsonProperty("PrevResidencyIssueDate")
    public void setPrevResidencyIssueDate(String value) { this.prevResidencyIssueDate = value; }

    /**
     * Stored apart from passportType and its two labels. Nothing here checks whether both are
     * filled or which one applies.
     */
    @JsonProperty("OtherPassportType")
    public String getOtherPassportType() { return otherPassportType; }
    @JsonProperty("OtherPassportType")
    public void setOtherPassportType(String value) { this.otherPassportType = value; }

    @JsonProperty("MaritalStatusAr")
    public String getMaritalStatusAr() { return maritalStatusAr; }
    @JsonProperty("MaritalStatusAr")
    public void setMaritalStatusAr(String value) { this.maritalStatusAr = value; }

    @JsonProperty("MaritalStatusCode")
    public String getMaritalStatusCode() { return maritalStatusCode; }
    @JsonProperty("MaritalStatusCode")
    public void setMaritalStatusCode(String value) { this.maritalStatusCode = value; }

    @JsonProperty("OriginalNationalityCategoryAr")
    public String getOriginalNationalityCategoryAr() { return originalNationalityCategoryAr; }
    @JsonProperty("OriginalNationalityCategoryAr")
    public void setOriginalNationalityCategoryAr(String value) { this.originalNationalityCategoryAr = value; }

    @JsonProperty("PrevResidencyTypeAr")
    public String getPrevResidencyTypeAr() { return prevResidencyTypeAr; }
    @JsonProperty("PrevResidencyTypeAr")
    public void setPrevResidencyTypeAr(String value) { this.prevResidencyTypeAr = value; }

    /**
     * The plain member of the residencyPeriod triple. Nothing here makes it agree with the En and
     * Ar variants above.
     */
    @JsonProperty("ResidencyPeriod")
    public String getResidencyPeriod() { return residencyPeriod; }
    @JsonProperty("ResidencyPeriod")
    public void setResidencyPeriod(String value) { this.residencyPeriod = value; }

    @JsonProperty("PSDBookDate")
    public String getPsdBookDate() { return psdBookDate; }
    @JsonProperty("PSDBookDate")
    public void setPsdBookDate(String value) { this.psdBookDate = value; }

    @JsonProperty("OriginalNationalityCategoryEn")
    public String getOriginalNationalityCategoryEn() { return originalNationalityCategoryEn; }
    @JsonProperty("OriginalNationalityCategoryEn")
    public void setOriginalNationalityCategoryEn(String value) { this.originalNationalityCategoryEn = value; }

    /**
     * nationalityCategoryCode, nationalityCategoryEn and nationalityCategoryAr describe the
     * current category, separate from the originalNationalityCategory triple. The two sets are
     * never copied into each other.
     */
    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() { return nationalityCategoryCode; }
    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String value) { this.nationalityCategoryCode = value; }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() { return originalNationalityEn; }
    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String value) { this.originalNationalityEn = value; }

    @JsonProperty("GenderEn")
    public String getGenderEn() { return genderEn; }
    @JsonProperty("GenderEn")
    public void setGenderEn(String value) { this.genderEn = value; }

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

    /**
     * Mother nationality is spread over this field, motherNationalityEn, motherNationalityAr and
     * the enableMotherNationality flag. All four are set independently, so a cleared flag can sit
     * alongside filled nationality values.
     */
    @JsonProperty("MotherNationality")
    public String getMotherNationality() { return motherNationality; }
    @JsonProperty("MotherNationality")
    public void setMotherNationality(String value) { this.motherNationality = value; }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() { return nationalityCode; }
    @JsonProperty("NationalityCode")
    public void setNationalityCode(String value) { this.nationalityCode = value; }

    @JsonProperty("EducationDegreeCode")
    public String getEducationDegreeCode() { return educationDegreeCode; }
    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(String value) { this.educationDegreeCode = value; }

    /**
     * The plain documentIssueCountry value, alongside the En and Ar labels. All three arrive as
     * separate keys.
     */
    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() { return documentIssueCountry; }
    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String value) { this.documentIssueCountry = value; }

    @JsonProperty("CompanyPurpose")
    public String getCompanyPurpose() { return companyPurpose; }
    @JsonProperty("CompanyPurpose")
    public void setCompanyPurpose(String value) { this.companyPurpose = value; }

    @JsonProperty("OriginalNationalityAr")
    public String getOriginalNationalityAr() { return originalNationalityAr; }
    @JsonProperty("OriginalNationalityAr")
    public void setOriginalNationalityAr(String value) { this.originalNationalityAr = value; }

    @JsonProperty("PassportTypeEn")
    public String getPassportTypeEn() { return passportTypeEn; }
    @JsonProperty("PassportTypeEn")
    public void setPassportTypeEn(String value) { this.passportTypeEn = value; }

    /**
     * issuePlace, issuePlaceEn and issuePlaceAr are three unrelated fields as far as this class is
     * concerned. Each is filled only if its own key appears in the input.
     */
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

    @JsonProperty("GenderAr")
    public String getGenderAr() { return genderAr; }
    @JsonProperty("GenderAr")
    public void setGenderAr(String value) { this.genderAr = value; }

    @JsonProperty("IssuePlaceAr")
    public String getIssuePlaceAr() { return issuePlaceAr; }
    @JsonProperty("IssuePlaceAr")
    public void setIssuePlaceAr(String value) { this.issuePlaceAr = value; }

    @JsonProperty("PrevResidencyExpiryDate")
    public String getPrevResidencyExpiryDate() { return prevResidencyExpiryDate; }
    @JsonProperty("PrevResidencyExpiryDate")
    public void setPrevResidencyExpiryDate(String value) { this.prevResidencyExpiryDate = value; }

    @JsonProperty("PassportType")
    public String getPassportType() { return passportType; }
    @JsonProperty("PassportType")
    public void setPassportType(String value) { this.passportType = value; }

    /**
     * The key is "ForeignId" while the accessors say ForeignID. As with IdNumber, the annotation
     * alone sets the key.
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

    @JsonProperty("PrevResidencyType")
    public String getPrevResidencyType() { return prevResidencyType; }
    @JsonProperty("PrevResidencyType")
    public void setPrevResidencyType(String value) { this.prevResidencyType = value; }

    @JsonProperty("EducationDegreeEn")
    public String getEducationDegreeEn() { return educationDegreeEn; }
    @JsonProperty("EducationDegreeEn")
    public void setEducationDegreeEn(String value) { this.educationDegreeEn = value; }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() { return occupationAr; }
    @JsonProperty("OccupationAr")
    public void setOccupationAr(String value) { this.occupationAr = value; }

    /**
     * Part of the previous-residency group, which together with the type triple, the issue and
     * expiry dates and the sponsor name makes up six separate text values.
     */
    @JsonProperty("PrevResidencyNumber")
    public String getPrevResidencyNumber() { return prevResidencyNumber; }
    @JsonProperty("PrevResidencyNumber")
    public void setPrevResidencyNumber(String value) { this.prevResidencyNumber = value; }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() { return nationalityCategoryAr; }
    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String value) { this.nationalityCategoryAr = value; }

    /**
     * Name parts, first, father, grand and family, each have their own field, with an Original
     * counterpart for each. No combined full name is built here, so callers join the parts
     * themselves.
     */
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

    /**
     * The key must stay spelled exactly as in the incoming JSON, or prevResidencySponserName will
     * stay "".
     */
    @JsonProperty("PrevResidencySponserName")
    public String getPrevResidencySponserName() { return prevResidencySponserName; }
    @JsonProperty("PrevResidencySponserName")
    public void setPrevResidencySponserName(String value) { this.prevResidencySponserName = value; }

    /**
     * A status value passed through as text. The upper-case "CSPD" prefix appears only in the key,
     * and the class attaches no meaning to the value.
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
     * Although it holds a count, the value is text and defaults to "". A caller doing
     * Integer.parseInt(getPsdApplicansCount()) on an instance whose input lacked this key gets a
     * NumberFormatException, so check for an empty string before parsing.
     */
    @JsonProperty("PSDApplicansCount")
    public String getPsdApplicansCount() { return psdApplicansCount; }
    @JsonProperty("PSDApplicansCount")
    public void setPsdApplicansCount(String value) { this.psdApplicansCount = value; }

    @JsonProperty("FatherName")
    public String getFatherName() { return fatherName; }
    @JsonProperty("FatherName")
    public void setFatherName(String value) { this.fatherName = value; }
}
