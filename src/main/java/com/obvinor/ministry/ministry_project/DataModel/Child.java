/*
 * Holds one child entry bound to JSON by Jackson, with each key set by the @JsonProperty on both
 * its getter and setter. The codes, the selection flag and both identifiers are primitive longs,
 * so a missing key leaves 0 rather than null. The birth date stays an unparsed string.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Child {
    private String placeOfBirthEn;
    private String motherName;
    private String fullName;
    /**
     * This is a primitive, so under Jackson's default settings a JSON null also becomes 0. A zero
     * code therefore can't be told apart from an absent one.
     */
    private long placeOfBirthCode;
    private String placeOfBirthAr;
    /**
     * Stored as a number rather than a boolean, so whatever numeric value arrives in the JSON is
     * kept as it was sent.
     */
    private long isSelected;
    private long id;
    private String dataOfBirth;
    private long foreignID;

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        this.placeOfBirthEn = placeOfBirthEn;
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
    public long getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(long placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        this.placeOfBirthAr = placeOfBirthAr;
    }

    @JsonProperty("IsSelected")
    public long getIsSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setIsSelected(long isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The key Id maps to getID because the annotation, not the method name, sets the JSON key.
     */
    @JsonProperty("Id")
    public long getID() {
        return id;
    }

    @JsonProperty("Id")
    public void setID(long id) {
        this.id = id;
    }

    /**
     * The key is spelled DataOfBirth and must match that exactly. The value is kept as text, so
     * its format is whatever the sender used.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    @JsonProperty("ForeignId")
    public long getForeignID() {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID(long foreignID) {
        this.foreignID = foreignID;
    }
}
