/*
 * Holds one applicant's personal, travel and contact data as strings, each bound to a capitalized
 * JSON key by annotations on both its getter and setter, so Jackson reads and writes the same key
 * names. Many facts come as a triple, a value field plus Ar and En text fields: nationality,
 * nationality category, residence country, coming-from, pass, Schengen visa and return ticket.
 * Each field is set on its own, and nothing here keeps a triple consistent or checks formats, so
 * agreement between fields depends entirely on the incoming data. Fields absent from the input
 * stay null.
 */
package com.obvinor.ministry.ministry_project.DataModel.VIRIModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicantData implements Serializable {


    /**
     * Code part of the nationality category triple; its Ar and En labels arrive under separate
     * keys and are not derived from it here.
     */
    private String nationalityCategoryCode;
    private String nationalityAr;
    /**
     * The four dates in this class (expiryDate, schengenExpiryDate, residencyExpiryDate,
     * dataOfBirth) are kept as strings, so no date format is enforced and any comparison between
     * them would be textual, not chronological.
     */
    private String expiryDate;
    /**
     * The has-flags (hasSchengenVisa, hasPass, hasReturnTicket) are strings, not booleans, so
     * whatever value the source sends is stored as it is; their Ar and En fields carry display
     * text separately.
     */
    private String hasSchengenVisa;
    /**
     * The name is held as four separate parts: firstName, fatherName, grandName and familyName. No
     * combined name is built here, so callers assemble it and must handle any part being null.
     */
    private String familyName;
    /**
     * Kept as text, so leading zeros survive, which a numeric type would drop.
     */
    private String idNumber;
    private String nationalityCode;
    private String nationalityEn;
    private String hasReturnTicketAr;
    private String residenceCountryAr;
    private String joPassNo;
    private String grandName;
    private String hasSchengenVisaAr;
    private String hasSchengenVisaEn;
    private String comingFrom;
    /**
     * Stored independently of hasSchengenVisa; nothing here clears or requires it, whatever that
     * flag holds.
     */
    private String schengenExpiryDate;
    private String residenceCountry;
    private String nationalityCategoryAr;
    private String firstName;
    private String hasPass;
    /**
     * The field, the methods and the key all use the spelling DataOfBirth, so the input key must
     * read "DataOfBirth" exactly for the value to be filled.
     */
    private String dataOfBirth;
    private String nationalityCategoryEn;
    private String residencyExpiryDate;
    /**
     * emailAddress and mobileNumber are free text; neither is checked for format here.
     */
    private String emailAddress;
    private String hasPassAr;
    private String mobileNumber;
    private String hasReturnTicketEn;
    private String comingFromAr;
    private String residenceCountryEn;
    private String hasPassEn;
    private String comingFromEn;
    private String hasReturnTicket;
    private String fatherName;

    /**
     * Key matching is case-sensitive under Jackson's default settings, so an input key written as
     * "nationalityCategoryCode" would not fill this property.
     */
    @JsonProperty("NationalityCategoryCode")
    public String getNationalityCategoryCode() {
        return nationalityCategoryCode;
    }

    @JsonProperty("NationalityCategoryCode")
    public void setNationalityCategoryCode(String value) {
        this.nationalityCategoryCode = value;
    }

    /**
     * NationalityAr and NationalityEn pair with nationalityCode, not with nationalityCategoryCode,
     * which has its own Ar and En fields.
     */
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

    @JsonProperty("HasSchengenVisa")
    public String getHasSchengenVisa() {
        return hasSchengenVisa;
    }

    @JsonProperty("HasSchengenVisa")
    public void setHasSchengenVisa(String value) {
        this.hasSchengenVisa = value;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String value) {
        this.familyName = value;
    }

    /**
     * The methods spell IDNumber while the field is idNumber; the annotation fixes the JSON name
     * as "IdNumber", so the method spelling does not change what is read or written.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() {
        return idNumber;
    }

    @JsonProperty("IdNumber")
    public void setIDNumber(String value) {
        this.idNumber = value;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String value) {
        this.nationalityCode = value;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String value) {
        this.nationalityEn = value;
    }

    @JsonProperty("HasReturnTicketAr")
    public String getHasReturnTicketAr() {
        return hasReturnTicketAr;
    }

    @JsonProperty("HasReturnTicketAr")
    public void setHasReturnTicketAr(String value) {
        this.hasReturnTicketAr = value;
    }

    @JsonProperty("ResidenceCountryAr")
    public String getResidenceCountryAr() {
        return residenceCountryAr;
    }

    @JsonProperty("ResidenceCountryAr")
    public void setResidenceCountryAr(String value) {
        this.residenceCountryAr = value;
    }

    @JsonProperty("JoPassNo")
    public String getJoPassNo() {
        return joPassNo;
    }

    @JsonProperty("JoPassNo")
    public void setJoPassNo(String value) {
        this.joPassNo = value;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return grandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String value) {
        this.grandName = value;
    }

    @JsonProperty("HasSchengenVisaAr")
    public String getHasSchengenVisaAr() {
        return hasSchengenVisaAr;
    }

    @JsonProperty("HasSchengenVisaAr")
    public void setHasSchengenVisaAr(String value) {
        this.hasSchengenVisaAr = value;
    }

    @JsonProperty("HasSchengenVisaEn")
    public String getHasSchengenVisaEn() {
        return hasSchengenVisaEn;
    }

    @JsonProperty("HasSchengenVisaEn")
    public void setHasSchengenVisaEn(String value) {
        this.hasSchengenVisaEn = value;
    }

    /**
     * comingFrom holds the value, while comingFromAr and comingFromEn hold its labels; setting one
     * of the three leaves the other two unchanged.
     */
    @JsonProperty("ComingFrom")
    public String getComingFrom() {
        return comingFrom;
    }

    @JsonProperty("ComingFrom")
    public void setComingFrom(String value) {
        this.comingFrom = value;
    }

    @JsonProperty("SchengenExpiryDate")
    public String getSchengenExpiryDate() {
        return schengenExpiryDate;
    }

    @JsonProperty("SchengenExpiryDate")
    public void setSchengenExpiryDate(String value) {
        this.schengenExpiryDate = value;
    }

    /**
     * Same pattern as comingFrom: residenceCountryAr and residenceCountryEn are separate fields
     * and are not derived from this value.
     */
    @JsonProperty("ResidenceCountry")
    public String getResidenceCountry() {
        return residenceCountry;
    }

    @JsonProperty("ResidenceCountry")
    public void setResidenceCountry(String value) {
        this.residenceCountry = value;
    }

    @JsonProperty("NationalityCategoryAr")
    public String getNationalityCategoryAr() {
        return nationalityCategoryAr;
    }

    @JsonProperty("NationalityCategoryAr")
    public void setNationalityCategoryAr(String value) {
        this.nationalityCategoryAr = value;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Value part of the pass triple; hasPassAr and hasPassEn carry its display text and are filled
     * only from their own keys.
     */
    @JsonProperty("HasPass")
    public String getHasPass() {
        return hasPass;
    }

    @JsonProperty("HasPass")
    public void setHasPass(String value) {
        this.hasPass = value;
    }

    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) {
        this.dataOfBirth = value;
    }

    @JsonProperty("NationalityCategoryEn")
    public String getNationalityCategoryEn() {
        return nationalityCategoryEn;
    }

    @JsonProperty("NationalityCategoryEn")
    public void setNationalityCategoryEn(String value) {
        this.nationalityCategoryEn = value;
    }

    @JsonProperty("ResidencyExpiryDate")
    public String getResidencyExpiryDate() {
        return residencyExpiryDate;
    }

    @JsonProperty("ResidencyExpiryDate")
    public void setResidencyExpiryDate(String value) {
        this.residencyExpiryDate = value;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    @JsonProperty("HasPassAr")
    public String getHasPassAr() {
        return hasPassAr;
    }

    @JsonProperty("HasPassAr")
    public void setHasPassAr(String value) {
        this.hasPassAr = value;
    }

    @JsonProperty("MobileNumber")
    public String getMobileNumber() {
        return mobileNumber;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String value) {
        this.mobileNumber = value;
    }

    @JsonProperty("HasReturnTicketEn")
    public String getHasReturnTicketEn() {
        return hasReturnTicketEn;
    }

    @JsonProperty("HasReturnTicketEn")
    public void setHasReturnTicketEn(String value) {
        this.hasReturnTicketEn = value;
    }

    @JsonProperty("ComingFromAr")
    public String getComingFromAr() {
        return comingFromAr;
    }

    @JsonProperty("ComingFromAr")
    public void setComingFromAr(String value) {
        this.comingFromAr = value;
    }

    @JsonProperty("ResidenceCountryEn")
    public String getResidenceCountryEn() {
        return residenceCountryEn;
    }

    @JsonProperty("ResidenceCountryEn")
    public void setResidenceCountryEn(String value) {
        this.residenceCountryEn = value;
    }

    @JsonProperty("HasPassEn")
    public String getHasPassEn() {
        return hasPassEn;
    }

    @JsonProperty("HasPassEn")
    public void setHasPassEn(String value) {
        this.hasPassEn = value;
    }

    @JsonProperty("ComingFromEn")
    public String getComingFromEn() {
        return comingFromEn;
    }

    @JsonProperty("ComingFromEn")
    public void setComingFromEn(String value) {
        this.comingFromEn = value;
    }

    /**
     * Value part of the return ticket triple; like the other has-flags it is a string, so any
     * boolean meaning is left to the caller.
     */
    @JsonProperty("HasReturnTicket")
    public String getHasReturnTicket() {
        return hasReturnTicket;
    }

    @JsonProperty("HasReturnTicket")
    public void setHasReturnTicket(String value) {
        this.hasReturnTicket = value;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String value) {
        this.fatherName = value;
    }

}
