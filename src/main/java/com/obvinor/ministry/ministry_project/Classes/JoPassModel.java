/*
 * Serializable holder of one applicant's names, nationality in Arabic and English, nationality
 * category and two JoPass text fields, read and written only through plain getters and setters.
 * Because it is Serializable it can travel inside a Bundle or Intent extra as a whole.
 */
package com.obvinor.ministry.ministry_project.Classes;

import java.io.Serializable;

/**
 * No setter validates its input, so a null passed in replaces the empty default and getters then
 * return null.
 */
public class JoPassModel implements Serializable {

    /**
     * Every field starts as an empty string, so an unset value reads back as "" rather than null.
     */
    String NationalityCategoryCode="";
    String NationalityAr="";
    /**
     * Kept as a String, not a boolean, so callers compare text to decide whether the JoPass fields
     * are enabled.
     */
    String EnableJopassFields ="";
    String FamilyName="";
    String NationalityCategoryAr="";
    /**
     * The fields have package access, so other classes in this package can read or write them
     * directly without the accessors.
     */
    String ApplicantId="";
    String FirstName="";
    String NationalityCode ="";
    String NationalityEn="";
    String NationalityCategoryEn="";
    /**
     * The name parts FirstName, FatherName, GrandName and FamilyName are stored separately and
     * never combined here.
     */
    String FatherName="";
    String GrandName="";
    /**
     * Also a String flag, stored as given without any parsing.
     */
    String checkUserHasJoPass="";
    /**
     * Stored as text, so leading zeros or letters in the number are kept.
     */
    String joPassNumber="";

    public String getNationalityCategoryCode() {
        return NationalityCategoryCode;
    }

    public void setNationalityCategoryCode(String NationalityCategoryCode) {
        this.NationalityCategoryCode = NationalityCategoryCode;
    }

    public String getNationalityAr() {
        return NationalityAr;
    }

    public void setNationalityAr(String NationalityAr) {
        this.NationalityAr = NationalityAr;
    }

    public String getEnableJopassFields() {
        return EnableJopassFields;
    }

    public void setEnableJopassFields(String EnableJopassFields) {
        this.EnableJopassFields = EnableJopassFields;
    }

    public String getFamilyName() {
        return FamilyName;
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = FamilyName;
    }

    public String getNationalityCategoryAr() {
        return NationalityCategoryAr;
    }

    public void setNationalityCategoryAr(String NationalityCategoryAr) {
        this.NationalityCategoryAr = NationalityCategoryAr;
    }

    public String getApplicantId() {
        return ApplicantId;
    }

    public void setApplicantId(String ApplicantId) {
        this.ApplicantId = ApplicantId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getNationalityCode() {
        return NationalityCode;
    }

    public void setNationalityCode(String NationalityCode) {
        this.NationalityCode = NationalityCode;
    }

    public String getNationalityEn() {
        return NationalityEn;
    }

    public void setNationalityEn(String NationalityEn) {
        this.NationalityEn = NationalityEn;
    }

    public String getNationalityCategoryEn() {
        return NationalityCategoryEn;
    }

    public void setNationalityCategoryEn(String NationalityCategoryEn) {
        this.NationalityCategoryEn = NationalityCategoryEn;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String FatherName) {
        this.FatherName = FatherName;
    }

    public String getGrandName() {
        return GrandName;
    }

    public void setGrandName(String GrandName) {
        this.GrandName = GrandName;
    }

    public String getCheckUserHasJoPass() {
        return checkUserHasJoPass;
    }

    public void setCheckUserHasJoPass(String checkUserHasJoPass) {
        this.checkUserHasJoPass = checkUserHasJoPass;
    }

    public String getJoPassNumber() {
        return joPassNumber;
    }

    public void setJoPassNumber(String joPassNumber) {
        this.joPassNumber = joPassNumber;
    }
}
