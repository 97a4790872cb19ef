/*
 * Flat bean of string-valued personal and document details that Jackson reads from and writes to
 * JSON; RegistrationPersonalModel nests one under its "PersonalInfo" key. The annotated accessor
 * pairs fix exact capitalised key names, while the fields from doYouHaveForignText onward have no
 * annotations and take keys that Jackson derives from their getter names. Every field starts as an
 * empty string, so a property absent from the input reads back as "" rather than null. No accessor
 * validates, trims or converts its value; each setter stores what it is given and each getter
 * returns it.
 */
package com.obvinor.ministry.ministry_project.DataModel.FirstRegister;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields and no serialVersionUID, so the JVM computes the
 * stream version from the class shape; adding, removing or renaming a member changes that value,
 * and streams written before the change then fail to deserialize.
 */
public class PersonalInfo  implements Serializable {

    /**
     * Every property defaults to an empty string. Jackson only calls a setter for keys present in
     * the input, so missing keys keep "", while an explicit JSON null replaces the default with
     * null.
     */
    private String aFatherName = "";
    private String nationalityCategoryCode = "";
    private String nationalityAr = "";
    private String expiryDate = "";
    private String genderEn = "";
    private String passportTypeAr = "";
    private String idNumber = "";
    private String nationalityCode = "";
    private String aGrandName = "";
    private String nationalityEn = "";
    private String aFamilyName = "";
    private String passportTypeEn = "";
    private String issuePlace = "";
    private String eFatherName = "";
    private String eGrandName = "";
    private String issuePlaceEn = "";
    private String motherName = "";
    private String placeOfBirthCode = "";
    private String aFirstName = "";
    private String genderAr = "";
    private String issuePlaceAr = "";
    private String passportType = "";
    private String foreignID = "";
    private String genderCode = "";
    private String placeOfBirthEn = "";
    private String nationalityCategoryAr = "";
    private String issueDate = "";
    private String maritalStatusEn = "";
    private String dataOfBirth = "";
    private String nationalityCategoryEn = "";
    private String otherPassportType = "";
    private String maritalStatusAr = "";
    private String maritalStatusCode = "";
    private String placeOfBirthAr = "";
    private String eFamilyName = "";
    private String eFirstName = "";
    private String doYouHaveForignText = "";
    private String doYouHaveForignValue = "";
    /**
     * Package-private, unlike the fields above, so classes in this package can read or assign them
     * directly without going through the setters; Jackson still maps them through the public
     * accessors.
     */
    String org_first_Name = "";
    String org_second_Name = "";
    String org_third_Name = "";
    String org_family_Name = "";
    String org_NationalityCategory = "";
    String org_NationalityCategory_EN = "";
    String org_NationalityCategory_Ar = "";

    /**
     * Parallel to the org_ nationality-category group above but held in separate fields; nothing
     * here copies values from one group into the other.
     */
    String doc_NationalityCategory = "";
    String doc_NationalityCategory_EN = "";
    String doc_NationalityCategory_Ar = "";

    /**
     * The annotation pins the key to "AFatherName". Without it, Jackson would lowercase the
     * getter's leading capitals and derive "afatherName". The setter carries the same name, so
     * reading and writing use one key.
     */
    @JsonProperty("AFatherName")
    public String getAFatherName() {
        return aFatherName;
    }

    /**
     * Stores whatever is passed, including null, which then replaces the empty-string default for
     * every later getter call.
     */
    @JsonProperty("AFatherName")
    public void setAFatherName(String aFatherName) {
        this.aFatherName = aFatherName;
    }

    /**
     * The Code, Ar and En variants of nationality, nationality category, gender, marital status,
     * passport type, place of birth and issue place are separate properties. No accessor derives
     * one from another, so each must arrive in the input on its own.
     */
    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        this.nationalityCategoryCode = nationalityCategoryCode;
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
     * Dates such as this one, IssueDate and DataOfBirth are kept as raw strings, so no format is
     * checked and a malformed value passes through unchanged.
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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

    /**
     * The JSON key is "IdNumber" while the methods spell "IDNumber". Without the annotation,
     * Jackson would lowercase the leading capitals "IDN" and derive "idnumber", so input keyed
     * "IdNumber" would no longer reach this setter.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    @JsonProperty("AGrandName")
    public String getAGrandName() {
        return aGrandName;
    }

    @JsonProperty("AGrandName")
    public void setAGrandName(String aGrandName) {
        this.aGrandName = aGrandName;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    @JsonProperty("AFamilyName")
    public String getAFamilyName() {
        return aFamilyName;
    }

    @JsonProperty("AFamilyName")
    public void setAFamilyName(String aFamilyName) {
        this.aFamilyName = aFamilyName;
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

    @JsonProperty("EFatherName")
    public String getEFatherName() {
        return eFatherName;
    }

    @JsonProperty("EFatherName")
    public void setEFatherName(String eFatherName) {
        this.eFatherName = eFatherName;
    }

    @JsonProperty("EGrandName")
    public String getEGrandName() {
        return eGrandName;
    }

    @JsonProperty("EGrandName")
    public void setEGrandName(String eGrandName) {
        this.eGrandName = eGrandName;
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

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("AFirstName")
    public String getAFirstName() {
        return aFirstName;
    }

    @JsonProperty("AFirstName")
    public void setAFirstName(String aFirstName) {
        this.aFirstName = aFirstName;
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
     * The key is "ForeignId" even though the field and methods spell foreignID. Without the
     * annotation, the derived key would be "foreignID", and the two spellings would not match.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    @JsonProperty("GenderCode")
    public String getGenderCode() {
        return genderCode;
    }

    @JsonProperty("GenderCode")
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        this.placeOfBirthEn = placeOfBirthEn;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        this.nationalityCategoryAr = nationalityCategoryAr;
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

    /**
     * The key is spelled "DataOfBirth" exactly as written here; input using any other spelling
     * does not reach this property.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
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
     * Held apart from PassportType and its Ar and En forms; nothing here fills one from another.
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

    @JsonProperty("EFamilyName")
    public String getEFamilyName() {
        return eFamilyName;
    }

    @JsonProperty("EFamilyName")
    public void setEFamilyName(String eFamilyName) {
        this.eFamilyName = eFamilyName;
    }

    @JsonProperty("EFirstName")
    public String getEFirstName() {
        return eFirstName;
    }

    @JsonProperty("EFirstName")
    public void setEFirstName(String eFirstName) {
        this.eFirstName = eFirstName;
    }

    /**
     * Unannotated, so Jackson links this getter and setter only through their shared name.
     * Renaming either method changes the key or splits it into two properties.
     */
    public String getDoYouHaveForignText() {
        return doYouHaveForignText;
    }

    public void setDoYouHaveForignText(String doYouHaveForignText) {
        this.doYouHaveForignText = doYouHaveForignText;
    }

    /**
     * The Text and Value strings are set independently; no accessor keeps them consistent with
     * each other.
     */
    public String getDoYouHaveForignValue() {
        return doYouHaveForignValue;
    }

    public void setDoYouHaveForignValue(String doYouHaveForignValue) {
        this.doYouHaveForignValue = doYouHaveForignValue;
    }

    /**
     * Only the capital after "get" is lowercased and the underscores stay, so this property is
     * written and read as "org_first_Name".
     */
    public String getOrg_first_Name() {
        return org_first_Name;
    }

    public void setOrg_first_Name(String org_first_Name) {
        this.org_first_Name = org_first_Name;
    }

    public String getOrg_second_Name() {
        return org_second_Name;
    }

    public void setOrg_second_Name(String org_second_Name) {
        this.org_second_Name = org_second_Name;
    }

    public String getOrg_third_Name() {
        return org_third_Name;
    }

    public void setOrg_third_Name(String org_third_Name) {
        this.org_third_Name = org_third_Name;
    }

    public String getOrg_family_Name() {
        return org_family_Name;
    }

    public void setOrg_family_Name(String org_family_Name) {
        this.org_family_Name = org_family_Name;
    }

    public String getOrg_NationalityCategory() {
        return org_NationalityCategory;
    }

    public void setOrg_NationalityCategory(String org_NationalityCategory) {
        this.org_NationalityCategory = org_NationalityCategory;
    }

    /**
     * The suffix capitals survive in the derived keys, giving "org_NationalityCategory_EN" here
     * and "org_NationalityCategory_Ar" below.
     */
    public String getOrg_NationalityCategory_EN() {
        return org_NationalityCategory_EN;
    }

    public void setOrg_NationalityCategory_EN(String org_NationalityCategory_EN) {
        this.org_NationalityCategory_EN = org_NationalityCategory_EN;
    }

    public String getOrg_NationalityCategory_Ar() {
        return org_NationalityCategory_Ar;
    }

    public void setOrg_NationalityCategory_Ar(String org_NationalityCategory_Ar) {
        this.org_NationalityCategory_Ar = org_NationalityCategory_Ar;
    }

    /**
     * The derived key is "doc_NationalityCategory". These accessors mirror the org_ ones but read
     * and write their own fields.
     */
    public String getDoc_NationalityCategory() {
        return doc_NationalityCategory;
    }

    public void setDoc_NationalityCategory(String doc_NationalityCategory) {
        this.doc_NationalityCategory = doc_NationalityCategory;
    }

    public String getDoc_NationalityCategory_EN() {
        return doc_NationalityCategory_EN;
    }

    public void setDoc_NationalityCategory_EN(String doc_NationalityCategory_EN) {
        this.doc_NationalityCategory_EN = doc_NationalityCategory_EN;
    }

    public String getDoc_NationalityCategory_Ar() {
        return doc_NationalityCategory_Ar;
    }

    public void setDoc_NationalityCategory_Ar(String doc_NationalityCategory_Ar) {
        this.doc_NationalityCategory_Ar = doc_NationalityCategory_Ar;
    }
}
