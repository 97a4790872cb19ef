/*
 * Holds one attendant's personal details as a serializable bean: name parts, gender, birth date
 * and place, occupation, residence, mother_name, husband_wife_name and relationship. All are
 * Strings that start empty, several with a matching _code or _Code field. getArrInt_birth_Day
 * derives day, zero-based month and year from the stored birth_Day string in dd-MM-yyyy form. It
 * uses today's date when that string is empty or cannot be parsed.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import android.text.format.DateFormat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class newAttendantModel implements Serializable
{

    String id = "";
    String first_Name   = "";
    String second_Name  = "";
    String third_Name   = "";
    String family_Name  = "";
    String gender       = "";
    int[]  arrInt_birth_Day = null;
    String birth_Day        = "";
    String birth_Place      = "";
    String birth_Place_Code = "";
    String occupation       = "";
    String occupation_code  = "";
    String residence        = "";
    String residence_code   = "";
    String mother_name      = "";
    String husband_wife_name= "";
    /**
     * fullName is stored on its own: nothing in this class builds it from the first, second, third
     * and family name fields, so it holds whatever was last set and does not follow changes to
     * those fields.
     */
    String fullName         = "";
    String relationship     = "";
    String relationship_Code= "";

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads birth_Day through getBirth_Day on each call and returns {day, month, year} with a
     * zero-based month, e.g. "17-11-1990" gives {17, 10, 1990}. An empty birth_Day or one that
     * fails to parse yields today's date. A birth_Day set to null throws NullPointerException at
     * the empty check, which sits outside the try.
     */
    public int[] getArrInt_birth_Day() {

        int[] intR = new int[3];

        Calendar mcurrentTime = Calendar.getInstance(Locale.US);

        if(getBirth_Day().equalsIgnoreCase(""))
        {
            intR[0] = mcurrentTime.get(Calendar.DAY_OF_MONTH);
            intR[1] = mcurrentTime.get(Calendar.MONTH);
            intR[2] = mcurrentTime.get(Calendar.YEAR);
            return intR;
        }

        else
        {
            try {
                // Lenient by default, so out-of-range days roll forward: "30-02-1990" parses as 2
                // March 1990 and returns {2, 2, 1990}.
                SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");

                Date d = s.parse(getBirth_Day());

                intR[0] = Integer.valueOf( (String) DateFormat.format("dd", d));
                // Minus one maps the 1-12 "MM" value onto the 0-11 scale of Calendar.MONTH,
                // matching the fallback branches.
                intR[1] = Integer.valueOf( (String) DateFormat.format("MM", d)) -1;
                intR[2] = Integer.valueOf( (String) DateFormat.format("yyyy", d));
                return intR;

            } catch (ParseException e) {
                intR[0] = mcurrentTime.get(Calendar.DAY_OF_MONTH);
                intR[1] = mcurrentTime.get(Calendar.MONTH);
                intR[2] = mcurrentTime.get(Calendar.YEAR);
                return intR;

            }catch (Exception e)
            {
                intR[0] = mcurrentTime.get(Calendar.DAY_OF_MONTH);
                intR[1] = mcurrentTime.get(Calendar.MONTH);
                intR[2] = mcurrentTime.get(Calendar.YEAR);
                return intR;
            }

        }


    }

    public void setArrInt_birth_Day(int[] arrInt_birth_Day) {
        this.arrInt_birth_Day = arrInt_birth_Day;
    }

    public String getFirst_Name() {
        return first_Name;
    }

    public void setFirst_Name(String first_Name) {
        this.first_Name = first_Name;
    }

    public String getSecond_Name() {
        return second_Name;
    }

    public void setSecond_Name(String second_Name) {
        this.second_Name = second_Name;
    }

    public String getThird_Name() {
        return third_Name;
    }

    public void setThird_Name(String third_Name) {
        this.third_Name = third_Name;
    }

    public String getFamily_Name() {
        return family_Name;
    }

    public void setFamily_Name(String family_Name) {
        this.family_Name = family_Name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirth_Day() {
        return birth_Day;
    }

    /**
     * Changing this string changes what getArrInt_birth_Day returns next, since that method parses
     * it again on every call.
     */
    public void setBirth_Day(String birth_Day) {
        this.birth_Day = birth_Day;
    }

    public String getBirth_Place() {
        return birth_Place;
    }

    public void setBirth_Place(String birth_Place) {
        this.birth_Place = birth_Place;
    }


    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getBirth_Place_Code() {
        return birth_Place_Code;
    }

    public void setBirth_Place_Code(String birth_Place_Code) {
        this.birth_Place_Code = birth_Place_Code;
    }

    public String getRelationship_Code() {
        return relationship_Code;
    }

    public void setRelationship_Code(String relationship_Code) {
        this.relationship_Code = relationship_Code;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation_code() {
        return occupation_code;
    }

    public void setOccupation_code(String occupation_code) {
        this.occupation_code = occupation_code;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getResidence_code() {
        return residence_code;
    }

    public void setResidence_code(String residence_code) {
        this.residence_code = residence_code;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getHusband_wife_name() {
        return husband_wife_name;
    }

    public void setHusband_wife_name(String husband_wife_name) {
        this.husband_wife_name = husband_wife_name;
    }
}
