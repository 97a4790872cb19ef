/*
 * Serializable form model for one separated person: name parts, foreign id, residency separation
 * number and expiry, gender, id, birth date, birth place and relationship with their codes. String
 * fields start as "" so getters return empty text until set. getArrInt_birth_Day turns the stored
 * birth date string into day, month and year numbers, falling back to today's date. It does not
 * read the stored int array.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import android.text.format.DateFormat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class newSeperatedPersonModel implements Serializable {

    /**
     * Every String field defaults to "", so emptiness checks such as the one in
     * getArrInt_birth_Day work on a new object; only an explicit null from a setter makes a getter
     * return null.
     */
    String first_Name = "";
    String second_Name = "";
    String third_Name = "";
    String family_Name = "";
    String forignId="";
    String ResidencySeperationNumber="";
    String ResidencyExpiryDate="";
    public newSeperatedPersonModel() {
    }
    public String getForignId() {
        return forignId;
    }

    public void setForignId(String forignId) {
        this.forignId = forignId;
    }

    public String getResidencySeperationNumber() {
        return ResidencySeperationNumber;
    }

    public void setResidencySeperationNumber(String residencySeperationNumber) {
        ResidencySeperationNumber = residencySeperationNumber;
    }

    public String getResidencyExpiryDate() {
        return ResidencyExpiryDate;
    }

    public void setResidencyExpiryDate(String residencyExpiryDate) {
        ResidencyExpiryDate = residencyExpiryDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    String gender = "";
    /**
     * Written only by setArrInt_birth_Day; the matching getter computes its result from birth_Day
     * and never returns this field.
     */
    int arrInt_birth_Day [] = null;

    String id="";
    String birth_Day = "";
    String birth_Place = "";
    String birth_Place_Code = "";
    String relationship = "";
    String relationship_Code = "";

    /**
     * Returns {day, zero-based month, year}. Example: birth_Day "05-03-1990" gives {5, 2, 1990}.
     * An empty or unparsable birth_Day gives today's values, so the result always has three
     * entries.
     */
    public int[] getArrInt_birth_Day() {
        int[] CurrnetDate = new int[3];
        // Locale.US gives a Gregorian calendar for the fallback date, whatever the device locale
        // is.
        Calendar calendar = Calendar.getInstance(Locale.US);
        // birth_Day must not be null, because this check runs outside the try block and would
        // throw a NullPointerException.
        if(getBirth_Day().equalsIgnoreCase("")) {
            CurrnetDate[0] = calendar.get(Calendar.DAY_OF_MONTH);
            CurrnetDate[1] = calendar.get(Calendar.MONTH);
            CurrnetDate[2] = calendar.get(Calendar.YEAR);
        }else {
            // Expects "dd-MM-yyyy" in the default locale. The formatter is lenient, so
            // out-of-range parts roll over instead of failing; for example, "32-01-2000" becomes
            // {1, 1, 2000}.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date = formatter.parse(getBirth_Day());

                CurrnetDate[0] = Integer.valueOf((String) DateFormat.format("dd", date));
                // Subtracting 1 matches Calendar.MONTH, which counts January as 0, so both
                // branches return months on the same scale.
                CurrnetDate[1] = Integer.valueOf((String) DateFormat.format("MM", date)) - 1;
                CurrnetDate[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));
            } catch (ParseException e) {
                CurrnetDate[0] = calendar.get(Calendar.DAY_OF_MONTH);
                CurrnetDate[1] = calendar.get(Calendar.MONTH);
                CurrnetDate[2] = calendar.get(Calendar.YEAR);
            } catch (Exception ex) {
                CurrnetDate[0] = calendar.get(Calendar.DAY_OF_MONTH);
                CurrnetDate[1] = calendar.get(Calendar.MONTH);
                CurrnetDate[2] = calendar.get(Calendar.YEAR);
            }
        }
        return CurrnetDate;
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
}
