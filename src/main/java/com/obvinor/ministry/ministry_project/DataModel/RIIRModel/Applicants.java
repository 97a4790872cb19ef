/*
 * Holds one applicant's record as a mutable Serializable bean that Jackson maps to and from a JSON
 * object with PascalCase keys such as FirstName, PassportType and ApplicantId. Each property is a
 * private field with a getter and a setter, and both carry the same @JsonProperty key, so reading
 * and writing use one JSON name. Every field except the two lists is a String that starts as the
 * empty string, including dates, counts and Enable flags. The two lists start null and are created
 * empty by their getters on first read. No method validates, parses or cross-links values: each
 * setter stores its argument as given, null included, and each getter returns the stored value or
 * reference.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Suppresses the IDE inspection named CanBeFinal. The fields must stay non-final because every
 * setter reassigns them and Jackson fills them through those setters after using the implicit
 * public no-arg constructor. The class implements Serializable without declaring serialVersionUID,
 * so Java computes one from the class structure. Adding, removing or retyping a field changes that
 * value, and instances serialized before the change can no longer be read back.
 */
@SuppressWarnings("CanBeFinal")
public class Applicants implements Serializable {

    /**
     * Unlike the String fields this starts null. getApplicantAttachments replaces null with a new
     * empty list on first read, so other code should read it through the getter and not the field.
     * The list is Java-serialized along with this object, so each element's class must implement
     * Serializable, or writing the object throws NotSerializableException.
     */
    private ArrayList<ApplicantAttachment> applicantAttachments;
    /**
     * Each String field starts as "", so a fresh instance returns "" from its getter. An instance
     * deserialized from JSON that omits the key also returns "", because Jackson calls setters
     * only for keys that are present. A getter returns null only after a setter call with null,
     * which includes an explicit JSON null in the input.
     */
    private String enablePlaceOfBirth="";
    /**
     * This field and originalNationalityCategoryEn and originalNationalityCategoryAr, declared
     * further down, form a Code/En/Ar group. The three are stored independently, so nothing here
     * keeps a code and its two label fields in step when only one of them is set.
     */
    private String originalNationalityCategoryCode="";
    private String nationalityAr="";
    /**
     * Dates here are plain Strings with no parsing or format check. Any text, including "", is
     * accepted and returned unchanged, and any comparison or arithmetic on the value needs a parse
     * outside this class.
     */
    private String expiryDate="";
    /**
     * Explicitly null, like applicantAttachments. getAccompanying creates the list lazily.
     * setAccompanying can store null again, and the next read then creates and stores a fresh
     * empty list, losing nothing that was not already dropped by the setter.
     */
    private ArrayList<Accompanying> accompanying = null;
    private String originalNationalityCode="";
    private String residencyAppType="";
    /**
     * Holds the value bound to JSON key IdNumber and is reached through getIDNumber and
     * setIDNumber. getIdNumber, with a lowercase d, reads palestIdNumber instead.
     */
    private String idNumber="";
    private String workLocation="";
    private String relationOther="";
    private String nationalityEn="";
    private String occupationCode="";
    private String residencyPeriodAr="";
    private String psdBookNumber="";
    private String motherNationalityAr="";
    /**
     * Bound to JSON key ApplicantId, whose casing differs from the field and accessor spelling
     * applicantID. Jackson matches keys case-sensitively unless configured otherwise, so an input
     * key spelled ApplicantID would not reach this field.
     */
    private String applicantID="";
    private String motherName="";
    private String educationDegreeAr="";
    private String residencyPeriodEn="";
    /**
     * The Enable and Is values are Strings, not booleans, and the class never parses them.
     * Whatever text the JSON carries is stored and returned as is, and any interpretation happens
     * outside this class.
     */
    private String enableMaritalStatus="";
    private String motherNationalityEn="";
    private String applicantDataSource="";
    private String genderCode="";
    private String documentIssueCountryEn="";
    private String prevResidencyTypeEn="";
    private String documentIssueCountryAr="";
    private String maritalStatusEn="";
    /**
     * Exposed under the JSON key DataOfBirth. Because the key comes from the annotations on the
     * accessors, renaming this private field alone leaves the wire name unchanged.
     */
    private String dataOfBirth="";
    private String prevResidencyIssueDate="";
    private String otherPassportType="";
    private String maritalStatusAr="";
    private String relationCode="";
    private String maritalStatusCode="";
    private String originalNationalityCategoryAr="";
    private String prevResidencyTypeAr="";
    private String residencyPeriod="";
    private String psdBookDate="";
    private String originalNationalityCategoryEn="";
    private String nationalityCategoryCode="";
    private String relationAr="";
    private String originalNationalityEn="";
    private String genderEn="";
    private String passportTypeAr="";
    private String originalFirstName="";
    private String familyName="";
    private String motherNationality="";
    private String nationalityCode="";
    private String educationDegreeCode="";
    private String documentIssueCountry="";
    private String relationEn="";
    private String originalNationalityAr="";
    private String occupationOther="";
    private String passportTypeEn="";
    private String issuePlace="";
    private String residencyAppTypeEn="";
    private String grandName="";
    private String issuePlaceEn="";
    private String residencyAppTypeAr="";
    private String placeOfBirthCode="";
    private String enablePrevResidencySection="";
    private String genderAr="";
    private String issuePlaceAr="";
    private String prevResidencyExpiryDate="";
    private String passportType="";
    private String enableMotherNationality="";
    private String foreignID="";
    private String originalFamilyName="";
    private String placeOfBirthEn="";
    private String prevResidencyType="";
    private String educationDegreeEn="";
    private String occupationAr="";
    private String prevResidencyNumber="";
    private String nationalityCategoryAr="";
    private String firstName="";
    private String issueDate="";
    private String occupationEn="";
    private String nationalityCategoryEn="";
    private String originalGrandName="";
    private String prevResidencySponserName="";
    /**
     * Exposed under JSON key CSPDIntegStatus. Like the other status and flag values it is free
     * text that this class neither checks nor updates.
     */
    private String cspdIntegStatus="";
    private String originalFatherName="";
    private String placeOfBirthAr="";
    /**
     * A count held as a String with no numeric conversion. An unset count reads as "" rather than
     * 0, and non-numeric text is stored unchanged.
     */
    private String psdApplicansCount="";
    private String fatherName="";
    private String address="";
    private String remarks="";
    private String enableOriginalSection="";
    private String isPassportMandatory="";
    private String enableMotherName="";
    private String country_Of_Residence="";
    private String country_Of_Residence_Code="";
    private String spouseNationalityCategoryAr="";
    private String spouseNationalityCategoryEn="";
    private String spouseNationalityCategoryCode="";
    private String spouseNationalityAr="";
    private String spouseNationalityEn="";
    private String spouseNationalityCode="";
    private String spouseMotherName="";
    /**
     * A restriction marker held as text. No getter in this class consults it before returning the
     * nationality fields.
     */
    private String nationalityRestricted="";
    private String passSpouseName="";
    /**
     * Stored under JSON key PalestIdNumber but read and written by getIdNumber and setIdNumber,
     * whose names do not mention it. setIdNumber's parameter is named idnumber, yet the method
     * assigns this field and not idNumber.
     */
    private String palestIdNumber="";
    private String passSpouseFatherName="";
    private String passSpouseGrandName="";
    private String passSpouseFamilyName="";
    private String spouseBirthDate="";
    /**
     * The five accompaniedBy fields hold a relation Code with En and Ar label fields, free text in
     * accompaniedByRelationOther, and a name. Their accessors are the first ones declared below.
     */
    private String accompaniedByRelationOther="";
    private String accompaniedByName="";
    private String accompaniedByRelationAr="";
    private String accompaniedByRelationEn="";
    private String accompaniedByRelationCode="";



    /**
     * The getter and setter share the key AccompaniedByRelationCode. If the two annotations ever
     * carried different strings, Jackson would treat them as two properties, one readable only and
     * one writable only, and round trips would lose the value.
     */
    @JsonProperty("AccompaniedByRelationCode")
    public String getAccompaniedByRelationCode() {
        return accompaniedByRelationCode;
    }

    /**
     * Stores the argument with no trimming or null check, as every setter in this class does. A
     * null stored here is written back out as JSON null, not "", under Jackson's default inclusion
     * settings.
     */
    @JsonProperty("AccompaniedByRelationCode")
    public void setAccompaniedByRelationCode(String accompaniedByRelationCode) {
        this.accompaniedByRelationCode = accompaniedByRelationCode;
    }

    @JsonProperty("AccompaniedByRelationEn")
    public String getAccompaniedByRelationEn() {
        return accompaniedByRelationEn;
    }

    @JsonProperty("AccompaniedByRelationEn")
    public void setAccompaniedByRelationEn(String accompaniedByRelationEn) {
        this.accompaniedByRelationEn = accompaniedByRelationEn;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public String getAccompaniedByRelationAr() {
        return accompaniedByRelationAr;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public void setAccompaniedByRelationAr(String accompaniedByRelationAr) {
        this.accompaniedByRelationAr = accompaniedByRelationAr;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public String getAccompaniedByRelationOther() {
        return accompaniedByRelationOther;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public void setAccompaniedByRelationOther(String accompaniedByRelationOther) {
        this.accompaniedByRelationOther = accompaniedByRelationOther;
    }

    @JsonProperty("AccompaniedByName")
    public String getAccompaniedByName() {
        return accompaniedByName;
    }

    @JsonProperty("AccompaniedByName")
    public void setAccompaniedByName(String accompaniedByName) {
        this.accompaniedByName = accompaniedByName;
    }

    /**
     * The spouse nationality properties follow the same Category plus nationality Code/En/Ar
     * layout as the applicant's own nationality, but in separate fields. Setting one set never
     * changes the other.
     */
    @JsonProperty("SpouseNationalityCategoryAr")
    public String getSpouseNationalityCategoryAr() {
        return spouseNationalityCategoryAr;
    }

    @JsonProperty("SpouseNationalityCategoryAr")
    public void setSpouseNationalityCategoryAr(String spouseNationalityCategoryAr) {
        this.spouseNationalityCategoryAr = spouseNationalityCategoryAr;
    }

    @JsonProperty("SpouseNationalityCategoryEn")
    public String getSpouseNationalityCategoryEn() {
        return spouseNationalityCategoryEn;
    }

    @JsonProperty("SpouseNationalityCategoryEn")
    public void setSpouseNationalityCategoryEn(String spouseNationalityCategoryEn) {
        this.spouseNationalityCategoryEn = spouseNationalityCategoryEn;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public String getSpouseNationalityCategoryCode() {
        return spouseNationalityCategoryCode;
    }

    @JsonProperty("SpouseNationalityCategoryCode")
    public void setSpouseNationalityCategoryCode(String spouseNationalityCategoryCode) {
        this.spouseNationalityCategoryCode = spouseNationalityCategoryCode;
    }

    @JsonProperty("SpouseNationalityAr")
    public String getSpouseNationalityAr() {
        return spouseNationalityAr;
    }

    @JsonProperty("SpouseNationalityAr")
    public void setSpouseNationalityAr(String spouseNationalityAr) {
        this.spouseNationalityAr = spouseNationalityAr;
    }

    @JsonProperty("SpouseNationalityEn")
    public String getSpouseNationalityEn() {
        return spouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityEn")
    public void setSpouseNationalityEn(String spouseNationalityEn) {
        this.spouseNationalityEn = spouseNationalityEn;
    }

    @JsonProperty("SpouseNationalityCode")
    public String getSpouseNationalityCode() {
        return spouseNationalityCode;
    }

    @JsonProperty("SpouseNationalityCode")
    public void setSpouseNationalityCode(String spouseNationalityCode) {
        this.spouseNationalityCode = spouseNationalityCode;
    }

    /**
     * NationalityRestricted is text, not a boolean. The class attaches no meaning to its value and
     * returns it exactly as set.
     */
    @JsonProperty("NationalityRestricted")
    public String getNationalityRestricted() {
        return nationalityRestricted;
    }

    @JsonProperty("NationalityRestricted")
    public void setNationalityRestricted(String nationalityRestricted) {
        this.nationalityRestricted = nationalityRestricted;
    }

    @JsonProperty("SpouseMotherName")
    public String getSpouseMotherName() {
        return spouseMotherName;
    }

    @JsonProperty("SpouseMotherName")
    public void setSpouseMotherName(String spouseMotherName) {
        this.spouseMotherName = spouseMotherName;
    }

    /**
     * PassSpouseName, PassSpouseFatherName, PassSpouseGrandName and PassSpouseFamilyName are four
     * separate fields, and the class has no combined full-name accessor. Joining the parts is left
     * to code outside this class.
     */
    @JsonProperty("PassSpouseName")
    public String getPassSpouseName() {
        return passSpouseName;
    }

    @JsonProperty("PassSpouseName")
    public void setPassSpouseName(String passSpouseName) {
        this.passSpouseName = passSpouseName;
    }

    @JsonProperty("PassSpouseFatherName")
    public String getPassSpouseFatherName() {
        return passSpouseFatherName;
    }

    @JsonProperty("PassSpouseFatherName")
    public void setPassSpouseFatherName(String passSpouseFatherName) {
        this.passSpouseFatherName = passSpouseFatherName;
    }

    @JsonProperty("PassSpouseGrandName")
    public String getPassSpouseGrandName() {
        return passSpouseGrandName;
    }

    @JsonProperty("PassSpouseGrandName")
    public void setPassSpouseGrandName(String passSpouseGrandName) {
        this.passSpouseGrandName = passSpouseGrandName;
    }

    @JsonProperty("PassSpouseFamilyName")
    public String getPassSpouseFamilyName() {
        return passSpouseFamilyName;
    }

    @JsonProperty("PassSpouseFamilyName")
    public void setPassSpouseFamilyName(String passSpouseFamilyName) {
        this.passSpouseFamilyName = passSpouseFamilyName;
    }

    @JsonProperty("SpouseBirthDate")
    public String getSpouseBirthDate() {
        return spouseBirthDate;
    }

    @JsonProperty("SpouseBirthDate")
    public void setSpouseBirthDate(String spouseBirthDate) {
        this.spouseBirthDate = spouseBirthDate;
    }

    /**
     * Despite its name, this getter returns palestIdNumber under JSON key PalestIdNumber. The
     * idNumber field is exposed by getIDNumber at key IdNumber. The two method names differ only
     * in the case of one letter, so each call site must use the spelling that matches the field it
     * wants.
     */
    @JsonProperty("PalestIdNumber")
    public String getIdNumber() {
        return palestIdNumber;
    }

    /**
     * Assigns palestIdNumber, not idNumber. Code that wants the IdNumber key must call setIDNumber
     * instead.
     */
    @JsonProperty("PalestIdNumber")
    public void setIdNumber(String idnumber) {
        this.palestIdNumber = idnumber;
    }

    /**
     * With no annotation, Jackson derives this property's key from the method name. Renaming this
     * getter or its setter therefore changes the JSON key, and renaming only one of them splits
     * the property in two.
     */
    public String getCountry_Of_Residence_Code() {
        return country_Of_Residence_Code;
    }

    public void setCountry_Of_Residence_Code(String country_Of_Residence_Code) {
        this.country_Of_Residence_Code = country_Of_Residence_Code;
    }

    /**
     * Follows the same unannotated naming as country_Of_Residence_Code. Its value is independent
     * of the code field, and neither setter updates the other.
     */
    public String getCountry_Of_Residence() {
        return country_Of_Residence;
    }

    public void setCountry_Of_Residence(String country_Of_Residence) {
        this.country_Of_Residence = country_Of_Residence;
    }


    /**
     * EnableMotherName does not gate getMotherName. motherName stays readable and writable
     * whatever text this flag holds.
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
     * The class does not enforce this value. passportType and the related passport fields may be
     * "" whatever IsPassportMandatory contains.
     */
    @JsonProperty("IsPassportMandatory")
    public String getIsPassportMandatory() {
        return isPassportMandatory;
    }

    @JsonProperty("IsPassportMandatory")
    public void setIsPassportMandatory(String isPassportMandatory) {
        this.isPassportMandatory = isPassportMandatory;
    }

    /**
     * The original name and nationality fields are kept and serialized regardless of
     * EnableOriginalSection. Emptying them when the section is off has to be done by the caller.
     */
    @JsonProperty("EnableOriginalSection")
    public String getEnableOriginalSection() {
        return enableOriginalSection;
    }

    @JsonProperty("EnableOriginalSection")
    public void setEnableOriginalSection(String enableOriginalSection) {
        this.enableOriginalSection = enableOriginalSection;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the stored list, not a copy, so callers can add attachments straight to the result
     * without a null check, and any change made through it changes this object.
     */
    @JsonProperty("ApplicantAttachments")
    public ArrayList<ApplicantAttachment> getApplicantAttachments() {
        // Jackson calls this getter while serializing. An instance with no attachments is
        // therefore written with an empty array rather than null, and the new list has been stored
        // in the field by the time output is produced.
        if(applicantAttachments ==null)//check if the list is initialized
            applicantAttachments=new ArrayList<>();
        return applicantAttachments;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this object. Passing null is allowed, and the next getApplicantAttachments call replaces it
     * with an empty list.
     */
    @JsonProperty("ApplicantAttachments")
    public void setApplicantAttachments(ArrayList<ApplicantAttachment> applicantAttachments) {
        this.applicantAttachments = applicantAttachments;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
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
     * Uses the same lazy pattern as getApplicantAttachments. Two reads on an instance whose list
     * was null return the same list, because the first read stores the one it creates.
     */
    @JsonProperty("Accompanying")
    public ArrayList<Accompanying> getAccompanying() {
        if(accompanying ==null)
            accompanying=new ArrayList<>();// create the list on first access
        return accompanying;
    }

    /**
     * Replaces the whole list. Items added earlier through the list returned by getAccompanying
     * are no longer part of this object unless the new list is that same list.
     */
    @JsonProperty("Accompanying")
    public void setAccompanying(ArrayList<Accompanying> accompanying) {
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

    @JsonProperty("ResidencyAppType")
    public String getResidencyAppType() {
        return residencyAppType;
    }

    @JsonProperty("ResidencyAppType")
    public void setResidencyAppType(String residencyAppType) {
        this.residencyAppType = residencyAppType;
    }

    /**
     * Jackson uses the explicit key IdNumber here and PalestIdNumber on getIdNumber. The two
     * accessors therefore map to distinct keys, even though their method names differ only in
     * letter case.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    /**
     * The parameter is named IDNumber but is a plain String assigned to idNumber with no format or
     * length check.
     */
    @JsonProperty("IdNumber")
    public void setIDNumber(String IDNumber) {
        this.idNumber = IDNumber;
    }

    @JsonProperty("WorkLocation")
    public String getWorkLocation() {
        return workLocation;
    }

    @JsonProperty("WorkLocation")
    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    @JsonProperty("RelationOther")
    public String getRelationOther() {
        return relationOther;
    }

    @JsonProperty("RelationOther")
    public void setRelationOther(String relationOther) {
        this.relationOther = relationOther;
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

    @JsonProperty("ResidencyPeriodAr")
    public String getResidencyPeriodAr() {
        return residencyPeriodAr;
    }

    @JsonProperty("ResidencyPeriodAr")
    public void setResidencyPeriodAr(String residencyPeriodAr) {
        this.residencyPeriodAr = residencyPeriodAr;
    }

    /**
     * The wire key begins with the uppercase run PSD, while the Java names use psd. Only the
     * annotation string sets the JSON key, so editing it changes what incoming JSON fills this
     * field.
     */
    @JsonProperty("PSDBookNumber")
    public String getPsdBookNumber() {
        return psdBookNumber;
    }

    @JsonProperty("PSDBookNumber")
    public void setPsdBookNumber(String psdBookNumber) {
        this.psdBookNumber = psdBookNumber;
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
     * The identifier is kept as a String, so leading zeros, spacing and letters survive exactly as
     * received, and equality checks on it are textual.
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

    @JsonProperty("ResidencyPeriodEn")
    public String getResidencyPeriodEn() {
        return residencyPeriodEn;
    }

    @JsonProperty("ResidencyPeriodEn")
    public void setResidencyPeriodEn(String residencyPeriodEn) {
        this.residencyPeriodEn = residencyPeriodEn;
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

    @JsonProperty("ApplicantDataSource")
    public String getApplicantDataSource() {
        return applicantDataSource;
    }

    @JsonProperty("ApplicantDataSource")
    public void setApplicantDataSource(String applicantDataSource) {
        this.applicantDataSource = applicantDataSource;
    }

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() {
        return documentIssueCountryEn;
    }

    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String documentIssueCountryEn) {
        this.documentIssueCountryEn = documentIssueCountryEn;
    }

    @JsonProperty("PrevResidencyTypeEn")
    public String getPrevResidencyTypeEn() {
        return prevResidencyTypeEn;
    }

    @JsonProperty("PrevResidencyTypeEn")
    public void setPrevResidencyTypeEn(String prevResidencyTypeEn) {
        this.prevResidencyTypeEn = prevResidencyTypeEn;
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

    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("PrevResidencyIssueDate")
    public String getPrevResidencyIssueDate() {
        return prevResidencyIssueDate;
    }

    @JsonProperty("PrevResidencyIssueDate")
    public void setPrevResidencyIssueDate(String prevResidencyIssueDate) {
        this.prevResidencyIssueDate = prevResidencyIssueDate;
    }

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

    @JsonProperty("RelationCode")
    public String getRelationCode() {
        return relationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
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

    @JsonProperty("PrevResidencyTypeAr")
    public String getPrevResidencyTypeAr() {
        return prevResidencyTypeAr;
    }

    @JsonProperty("PrevResidencyTypeAr")
    public void setPrevResidencyTypeAr(String prevResidencyTypeAr) {
        this.prevResidencyTypeAr = prevResidencyTypeAr;
    }

    @JsonProperty("ResidencyPeriod")
    public String getResidencyPeriod() {
        return residencyPeriod;
    }

    @JsonProperty("ResidencyPeriod")
    public void setResidencyPeriod(String residencyPeriod) {
        this.residencyPeriod = residencyPeriod;
    }

    /**
     * Another date held as text. Its format is whatever the JSON supplied, and this class has no
     * comparison against psdBookNumber or any other field.
     */
    @JsonProperty("PSDBookDate")
    public String getPsdBookDate() {
        return psdBookDate;
    }

    @JsonProperty("PSDBookDate")
    public void setPsdBookDate(String psdBookDate) {
        this.psdBookDate = psdBookDate;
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

    @JsonProperty("RelationAr")
    public String getRelationAr() {
        return relationAr;
    }

    @JsonProperty("RelationAr")
    public void setRelationAr(String relationAr) {
        this.relationAr = relationAr;
    }

    @JsonProperty("OriginalNationalityEn")
    public String getOriginalNationalityEn() {
        return originalNationalityEn;
    }

    @JsonProperty("OriginalNationalityEn")
    public void setOriginalNationalityEn(String originalNationalityEn) {
        this.originalNationalityEn = originalNationalityEn;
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

    @JsonProperty("MotherNationality")
    public String getMotherNationality() {
        return motherNationality;
    }

    @JsonProperty("MotherNationality")
    public void setMotherNationality(String motherNationality) {
        this.motherNationality = motherNationality;
    }

    /**
     * Setting the code leaves nationalityEn, nationalityAr and the original nationality fields
     * untouched. Each field must be set on its own for a record to stay consistent.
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

    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() {
        return documentIssueCountry;
    }

    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String documentIssueCountry) {
        this.documentIssueCountry = documentIssueCountry;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return relationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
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

    @JsonProperty("IssuePlace")
    public String getIssuePlace() {
        return issuePlace;
    }

    @JsonProperty("IssuePlace")
    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    @JsonProperty("ResidencyAppTypeEn")
    public String getResidencyAppTypeEn() {
        return residencyAppTypeEn;
    }

    @JsonProperty("ResidencyAppTypeEn")
    public void setResidencyAppTypeEn(String residencyAppTypeEn) {
        this.residencyAppTypeEn = residencyAppTypeEn;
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

    @JsonProperty("ResidencyAppTypeAr")
    public String getResidencyAppTypeAr() {
        return residencyAppTypeAr;
    }

    @JsonProperty("ResidencyAppTypeAr")
    public void setResidencyAppTypeAr(String residencyAppTypeAr) {
        this.residencyAppTypeAr = residencyAppTypeAr;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    /**
     * The prevResidency fields remain readable and are serialized whatever this flag holds.
     * Clearing them when the section is disabled is not done here.
     */
    @JsonProperty("EnablePrevResidencySection")
    public String getEnablePrevResidencySection() {
        return enablePrevResidencySection;
    }

    @JsonProperty("EnablePrevResidencySection")
    public void setEnablePrevResidencySection(String enablePrevResidencySection) {
        this.enablePrevResidencySection = enablePrevResidencySection;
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

    @JsonProperty("PrevResidencyExpiryDate")
    public String getPrevResidencyExpiryDate() {
        return prevResidencyExpiryDate;
    }

    @JsonProperty("PrevResidencyExpiryDate")
    public void setPrevResidencyExpiryDate(String prevResidencyExpiryDate) {
        this.prevResidencyExpiryDate = prevResidencyExpiryDate;
    }

    /**
     * Returns passportType only. otherPassportType is a separate field, and this getter does not
     * fall back to it when passportType is "".
     */
    @JsonProperty("PassportType")
    public String getPassportType() {
        return passportType;
    }

    @JsonProperty("PassportType")
    public void setPassportType(String passportType) {
        this.passportType = passportType;
    }

    @JsonProperty("EnableMotherNationality")
    public String getEnableMotherNationality() {
        return enableMotherNationality;
    }

    @JsonProperty("EnableMotherNationality")
    public void setEnableMotherNationality(String enableMotherNationality) {
        this.enableMotherNationality = enableMotherNationality;
    }

    /**
     * The key is ForeignId while the field and accessors use foreignID. As with ApplicantId,
     * renaming the accessors does not change the JSON key, but editing the annotation does.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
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

    @JsonProperty("PrevResidencyType")
    public String getPrevResidencyType() {
        return prevResidencyType;
    }

    @JsonProperty("PrevResidencyType")
    public void setPrevResidencyType(String prevResidencyType) {
        this.prevResidencyType = prevResidencyType;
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
     * The annotation spells the key PrevResidencySponserName. Incoming JSON must use exactly that
     * spelling for the value to land in this field, and output uses it too.
     */
    @JsonProperty("PrevResidencySponserName")
    public String getPrevResidencySponserName() {
        return prevResidencySponserName;
    }

    @JsonProperty("PrevResidencySponserName")
    public void setPrevResidencySponserName(String prevResidencySponserName) {
        this.prevResidencySponserName = prevResidencySponserName;
    }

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
     * The key is PSDApplicansCount exactly as written. The value is a String, so any numeric use
     * needs a parse outside this class, where "" has to be handled as no count supplied.
     */
    @JsonProperty("PSDApplicansCount")
    public String getPsdApplicansCount() {
        return psdApplicansCount;
    }

    @JsonProperty("PSDApplicansCount")
    public void setPsdApplicansCount(String psdApplicansCount) {
        this.psdApplicansCount = psdApplicansCount;
    }

    /**
     * fatherName is separate from originalFatherName. Neither getter falls back to the other when
     * its own field is "".
     */
    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }


    /**
     * Like every setter here, it overwrites without checking. A partial update that passes "" or
     * null clears the stored name rather than leaving it as it was.
     */
    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }
}
