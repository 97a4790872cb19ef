/*
 * Carries one child's record as JSON-mapped strings: names, birth place as code plus English and
 * Arabic forms, a selection flag, identifiers and birth date. @JsonProperty ties each accessor
 * pair to a capitalised JSON key. No value is checked, converted or defaulted, so every field
 * reads null until set.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Child  implements Serializable {

    private String placeOfBirthEn;

    private String motherName;

    private String fullName;

    private String placeOfBirthCode;

    private String placeOfBirthAr;

    /**
     * The selection flag is kept as a String, not a boolean, so whatever text the JSON carries is
     * stored unchanged and never parsed here.
     */
    private String isSelected;

    private String id;

    private String dataOfBirth;

    private String foreignID;

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn ()
    {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn (String placeOfBirthEn)
    {
        this.placeOfBirthEn = placeOfBirthEn;
    }


    @JsonProperty("MotherName")
    public String getMotherName ()
    {
        return motherName;
    }

    @JsonProperty("MotherName")
    public void setMotherName (String motherName)
    {
        this.motherName = motherName;
    }


    @JsonProperty("FullName")
    public String getFullName ()
    {
        return fullName;
    }

    @JsonProperty("FullName")
    public void setFullName (String fullName)
    {
        this.fullName = fullName;
    }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode ()
    {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode (String placeOfBirthCode)
    {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr ()
    {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr (String placeOfBirthAr)
    {
        this.placeOfBirthAr = placeOfBirthAr;
    }

    @JsonProperty("IsSelected")
    public String getIsSelected ()
    {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setIsSelected (String isSelected)
    {
        this.isSelected = isSelected;
    }

    /**
     * The accessors are named getID and setID but are bound to the key "Id"; the annotation, not
     * the method name, decides the JSON key.
     */
    @JsonProperty("Id")
    public String getID ()
    {
        return id;
    }

    @JsonProperty("Id")
    public void setID (String id)
    {
        this.id = id;
    }

    /**
     * The JSON key is spelled "DataOfBirth", matching the field, and the date stays an unparsed
     * string in whatever format the JSON supplies.
     */
    @JsonProperty("DataOfBirth")
    public String getDataOfBirth ()
    {
        return dataOfBirth;
    }

    @JsonProperty("DataOfBirth")
    public void setDataOfBirth (String dataOfBirth)
    {
        this.dataOfBirth = dataOfBirth;
    }

    /**
     * Bound to "ForeignId" with a lower-case d; a payload using "ForeignID" would not fill this
     * field.
     */
    @JsonProperty("ForeignId")
    public String getForeignID ()
    {
        return foreignID;
    }

    @JsonProperty("ForeignId")
    public void setForeignID (String foreignID)
    {
        this.foreignID = foreignID;
    }
}
