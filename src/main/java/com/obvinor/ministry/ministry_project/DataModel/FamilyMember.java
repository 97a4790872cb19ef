/*
 * Holds one family member's record for Jackson JSON binding, with each property tied to a
 * capitalised JSON key by @JsonProperty on both its getter and setter, so reading and writing use
 * the same key. Every field is a String that starts as the empty string. The one computed accessor
 * turns the stored dd-MM-yyyy birth date into day, zero-based month and year numbers, and uses
 * today's date whenever the text is empty or cannot be read.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import android.text.format.DateFormat;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FamilyMember implements Serializable {

    /**
     * These "" defaults stay in place when Jackson finds no matching key, because the setter is
     * then not called; an explicit JSON null still sets the field to null.
     */
    private String placeOfBirthEn = "";
    private String occupationAr = "";
    private String residencyCountryEn = "";
    private String relationAr = "";
    private String occupationEn = "";
    private String residencyCountryAr = "";
    private String relationEn = "";
    private String occupationCode = "";
    private String spouseName = "";
    private String relationCode = "";
    private String motherName = "";
    private String fullName = "";
    private String placeOfBirthCode = "";
    private String residencyCountryCode = "";
    private String placeOfBirthAr = "";
    private String id = "";
    private String birthDate = "";
    /**
     * The Java name is spelled occupationOhter, but the annotations below bind it to the JSON key
     * OccupationOther, so renaming the Java members does not change the JSON format.
     */
    private String occupationOhter = "";

    @JsonProperty("OccupationOther")
    public String getOccupationOhter() {
        return occupationOhter;
    }

    @JsonProperty("OccupationOther")
    public void setOccupationOhter(String occupationOhter) {
        this.occupationOhter = occupationOhter;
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

    @JsonProperty("ResidencyCountryEn")
    public String getResidencyCountryEn() {
        return residencyCountryEn;
    }

    @JsonProperty("ResidencyCountryEn")
    public void setResidencyCountryEn(String residencyCountryEn) {
        this.residencyCountryEn = residencyCountryEn;
    }

    @JsonProperty("RelationAr")
    public String getRelationAr() {
        return relationAr;
    }

    @JsonProperty("RelationAr")
    public void setRelationAr(String relationAr) {
        this.relationAr = relationAr;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return occupationEn;
    }

    @JsonProperty("OccupationEn")
    public void setOccupationEn(String occupationEn) {
        this.occupationEn = occupationEn;
    }

    @JsonProperty("ResidencyCountryAr")
    public String getResidencyCountryAr() {
        return residencyCountryAr;
    }

    @JsonProperty("ResidencyCountryAr")
    public void setResidencyCountryAr(String residencyCountryAr) {
        this.residencyCountryAr = residencyCountryAr;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return relationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
    }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    @JsonProperty("SpouseName")
    public String getSpouseName() {
        return spouseName;
    }

    @JsonProperty("SpouseName")
    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    @JsonProperty("RelationCode")
    public String getRelationCode() {
        return relationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    @JsonProperty("MotherName")
    public String getMotherName() {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    @JsonProperty("FullName")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("FullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("ResidencyCountryCode")
    public String getResidencyCountryCode() {
        return residencyCountryCode;
    }

    @JsonProperty("ResidencyCountryCode")
    public void setResidencyCountryCode(String residencyCountryCode) {
        this.residencyCountryCode = residencyCountryCode;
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
     * Unlike the other keys, this one is the lower-case id, and the accessors are named getID and
     * setID; only the annotation ties them to that key.
     */
    @JsonProperty("id")
    public String getID() {
        return id;
    }

    @JsonProperty("id")
    public void setID(String id) {
        this.id = id;
    }

    @JsonProperty("BirthDate")
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * The text is stored as given and is parsed only when getArrInt_birth_Day runs, so a malformed
     * value is accepted here.
     */
    @JsonProperty("BirthDate")
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
    /**
     * Returns {day, month, year} with a zero-based month, matching Calendar.MONTH, so the parsed
     * branch and every fallback branch give numbers on the same scale; for example "05-03-1990"
     * gives {5, 2, 1990}.
     */
    public int[] getArrInt_birth_Day() {
        //3 means day month year;
        int arrBirthInt[] = new int[3];
        // BirthDate format dd-MM-yyyy
        Calendar calendar = Calendar.getInstance(Locale.US);
        // This call sits outside the try, so a null birth date throws NullPointerException instead
        // of falling back; an empty string takes today's date in the default time zone.
        if (getBirthDate().equalsIgnoreCase("")) {
            arrBirthInt[0] = calendar.get(Calendar.DAY_OF_MONTH);
            arrBirthInt[1] = calendar.get(Calendar.MONTH);
            arrBirthInt[2] = calendar.get(Calendar.YEAR);
        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range value such as
            // "32-01-2000" rolls over to 1 February 2000 instead of failing. parse reads from the
            // start of the text, so trailing characters after the year are ignored.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date = dateFormat.parse(getBirthDate());
                arrBirthInt[0] = Integer.valueOf((String) DateFormat.format("dd", date));
                // Subtracting 1 turns the 1-based MM text into Calendar's 0-based month; for
                // example "03" becomes 2.
                arrBirthInt[1] = Integer.valueOf((String) DateFormat.format("MM", date)) - 1;
                arrBirthInt[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));
            } catch (ParseException e) {
                // Text that does not fit dd-MM-yyyy at all, such as "abc", ends here and yields
                // today's date.
                arrBirthInt[0] = calendar.get(Calendar.DAY_OF_MONTH);
                arrBirthInt[1] = calendar.get(Calendar.MONTH);
                arrBirthInt[2] = calendar.get(Calendar.YEAR);
            } catch (Exception e) {
                // Any other failure while turning the parsed date into numbers also falls back to
                // today's date, so no Exception escapes from this branch.
                arrBirthInt[0] = calendar.get(Calendar.DAY_OF_MONTH);
                arrBirthInt[1] = calendar.get(Calendar.MONTH);
                arrBirthInt[2] = calendar.get(Calendar.YEAR);
            }

        }

        return arrBirthInt;
    }
}
