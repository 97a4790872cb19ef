/*
 * Holds a second Jackson-mapped set of personal and identity details: names, birth date and place,
 * nationality, card type and two identity numbers. Each property is exposed through a getter and
 * setter that share one @JsonProperty key. Values are kept as plain strings with no parsing or
 * cross-checks, and the Code, Ar and En fields for nationality, birth place and card type are set
 * independently. Only enableMotherName starts with a non-null default.
 */
package com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Step4Data implements Serializable {
    /**
     * Starts as "", so a missing EnableMotherName key reads back as an empty string.
     * enablePlaceOfBirth has no initializer and reads back as null in the same case, so code
     * testing these flags must allow for both.
     */
    private String enableMotherName = "";
    private String motherName;
    /**
     * Bound to DateOfBirth, while Step3Data uses DataOfBirth and PlaceOfBirth keys for the
     * matching data. Moving values between the two classes needs explicit getter-to-setter
     * copying, not key-based mapping.
     */
    private String dateOfBirth;
    private String enablePlaceOfBirth;
    private String cardNumber;
    private String nationalityAr;
    private String cardTypeEn;
    private String familyName;
    private String firstName;
    /**
     * nationalityCode, nationalityEn and nationalityAr are separate strings. Changing the code
     * leaves the two texts as they were.
     */
    private String nationalityCode;
    private String nationalityEn;
    private String cardTypeAr;
    private String birthPlaceCode;
    private String grandName;
    private String palestanianIDNumber;
    private String cardType;
    private String birthPlaceAr;
    private String foreignID;
    private String fatherName;
    private String birthPlaceEn;

    @JsonProperty("EnableMotherName")
    public String getEnableMotherName() {
        return enableMotherName;
    }

    @JsonProperty("EnableMotherName")
    public void setEnableMotherName(String enableMotherName) {
        this.enableMotherName = enableMotherName;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    @JsonProperty("DateOfBirth")
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    @JsonProperty("DateOfBirth")
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public String getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(String enablePlaceOfBirth) {
        this.enablePlaceOfBirth = enablePlaceOfBirth;
    }

    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("NationalityAr")
    public String getNationalityAr() {
        return nationalityAr;
    }

    @JsonProperty("NationalityAr")
    public void setNationalityAr(String nationalityAr) {
        this.nationalityAr = nationalityAr;
    }

    @JsonProperty("CardTypeEn")
    public String getCardTypeEn() {
        return cardTypeEn;
    }

    @JsonProperty("CardTypeEn")
    public void setCardTypeEn(String cardTypeEn) {
        this.cardTypeEn = cardTypeEn;
    }

    @JsonProperty("FamilyName")
    public String getFamilyName() {
        return familyName;
    }

    @JsonProperty("FamilyName")
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("NationalityCode")
    public String getNationalityCode() {
        return nationalityCode;
    }

    @JsonProperty("NationalityCode")
    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    @JsonProperty("NationalityEn")
    public String getNationalityEn() {
        return nationalityEn;
    }

    @JsonProperty("NationalityEn")
    public void setNationalityEn(String nationalityEn) {
        this.nationalityEn = nationalityEn;
    }

    @JsonProperty("CardTypeAr")
    public String getCardTypeAr() {
        return cardTypeAr;
    }

    @JsonProperty("CardTypeAr")
    public void setCardTypeAr(String cardTypeAr) {
        this.cardTypeAr = cardTypeAr;
    }

    @JsonProperty("BirthPlaceCode")
    public String getBirthPlaceCode() {
        return birthPlaceCode;
    }

    @JsonProperty("BirthPlaceCode")
    public void setBirthPlaceCode(String birthPlaceCode) {
        this.birthPlaceCode = birthPlaceCode;
    }

    @JsonProperty("GrandName")
    public String getGrandName() {
        return grandName;
    }

    @JsonProperty("GrandName")
    public void setGrandName(String grandName) {
        this.grandName = grandName;
    }

    /**
     * The annotation string PalestanianIdNumber, not the method name, sets the JSON key. Getter
     * and setter carry the same string, so Jackson sees one property.
     */
    @JsonProperty("PalestanianIdNumber")
    public String getPalestanianIDNumber() {
        return palestanianIDNumber;
    }

    @JsonProperty("PalestanianIdNumber")
    public void setPalestanianIDNumber(String palestanianIDNumber) {
        this.palestanianIDNumber = palestanianIDNumber;
    }

    /**
     * Unlike Step3Data, cardType here has no empty-string default, so it reads back as null when
     * the JSON has no CardType key.
     */
    @JsonProperty("CardType")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("CardType")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("BirthPlaceAr")
    public String getBirthPlaceAr() {
        return birthPlaceAr;
    }

    @JsonProperty("BirthPlaceAr")
    public void setBirthPlaceAr(String birthPlaceAr) {
        this.birthPlaceAr = birthPlaceAr;
    }

    /**
     * Bound to ForeignId through the annotation. The method name's differing case has no effect on
     * the JSON key.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    @JsonProperty("FatherName")
    public String getFatherName() {
        return fatherName;
    }

    @JsonProperty("FatherName")
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * BirthPlaceCode, BirthPlaceAr and BirthPlaceEn are each written separately as their keys
     * arrive. Nothing here derives the two texts from the code.
     */
    @JsonProperty("BirthPlaceEn")
    public String getBirthPlaceEn() {
        return birthPlaceEn;
    }

    @JsonProperty("BirthPlaceEn")
    public void setBirthPlaceEn(String birthPlaceEn) {
        this.birthPlaceEn = birthPlaceEn;
    }

}
