/*
 * Collects the values of a multi-part form in one mutable object, held as Strings plus one
 * boolean, each with a plain getter and setter. Nothing is validated, converted or cross-checked,
 * so whatever a caller stores is returned unchanged. Fields have no access modifier, so classes in
 * this package can also read and write them directly, bypassing the accessors.
 */
package com.obvinor.ministry.ministry_project.DataModel;

/**
 * There is only the implicit no-argument constructor, so a new instance starts with the defaults
 * below: empty strings, "1" for gender and user_Invstor, and false for user_Invstor_bool. Unlike
 * FamilyMember, it has no JSON annotations and does not implement Serializable.
 */
public class FormModel {

    /**
     * The empty-string defaults mean a getter returns "" rather than null for a field that was
     * never set; only an explicit call such as setCurrent_Location(null) makes it null.
     */
    String current_Location = "";
    String current_Nationality = "";
    String identification_Number = "";

    String first_Name = "";
    String second_Name = "";
    String third_Name = "";
    String family_Name = "";
    /**
     * This starts as "1" rather than empty, so a form that never sets gender still reports "1".
     */
    String gender = "1";
    String birth_Day = "";
    String place_Of_Birth = "";
    String mother_Nationality = "";
    String mother_Name = "";
    String place_Info = "";

    /**
     * This is kept apart from the String user_Invstor below, which defaults to "1" while this
     * starts false. Neither setter updates the other, so a caller that relies on both must set
     * both.
     */
    boolean user_Invstor_bool;
    String user_Invstor = "1";
    String invstor_Registration_Number = "";
    /**
     * Amounts and capital are held as text, with no number parsing here, so values such as "1,000"
     * or "abc" are stored as given.
     */
    String invstor_Amount_Of_PartnerShip = "";
    String invstor_Company_Name = "";
    String invstor_Share_Capital = "";

    String identification_Type = "";
    /**
     * The start and end dates are plain strings with no format or order enforced, so an end date
     * earlier than the start date is stored as it is.
     */
    String identification_StartDate = "";
    String identification_EndDate = "";
    String document_Number = "";
    String document_Place = "";
    String email = "";
    /**
     * The confirmation fields sit beside email and password, but no method here compares them, so
     * a mismatch is stored without complaint.
     */
    String confirmEmail = "";
    /**
     * The password stays a plain String in this object for as long as the object lives, and
     * getPassword returns it unchanged.
     */
    String password = "";
    String confirmPassword = "";
    String mobileNumber = "";
    /**
     * None of the accessors trims or normalises its input, so leading and trailing spaces are
     * kept.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
    public String getIdentification_Type() {
        return identification_Type;
    }

    public void setIdentification_Type(String identification_Type) {
        this.identification_Type = identification_Type;
    }
    public String getIdentification_StartDate() {
        return identification_StartDate;
    }

    public void setIdentification_StartDate(String identification_StartDate) {
        this.identification_StartDate = identification_StartDate;
    }
    public String getIdentification_EndDate() {
        return identification_EndDate;
    }

    public void setIdentification_EndDate(String identification_EndDate) {
        this.identification_EndDate = identification_EndDate;
    }
    public String getDocument_Number() {
        return document_Number;
    }

    public void setDocument_Number(String document_Number) {
        this.document_Number = document_Number;
    }
    public String getDocument_Place() {
        return document_Place;
    }

    public void setDocument_Place(String document_Place) {
        this.document_Place = document_Place;
    }

    public String getCurrent_Location() {
        return current_Location;
    }

    public void setCurrent_Location(String current_Location) {
        this.current_Location = current_Location;
    }

    public String getCurrent_Nationality() {
        return current_Nationality;
    }

    public void setCurrent_Nationality(String current_Nationality) {
        this.current_Nationality = current_Nationality;
    }

    public String getIdentification_Number() {
        return identification_Number;
    }

    public void setIdentification_Number(String identification_Number) {
        this.identification_Number = identification_Number;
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

    public String getPlace_Of_Birth() {
        return place_Of_Birth;
    }

    public void setPlace_Of_Birth(String place_Of_Birth) {
        this.place_Of_Birth = place_Of_Birth;
    }

    public String getMother_Nationality() {
        return mother_Nationality;
    }

    public void setMother_Nationality(String mother_Nationality) {
        this.mother_Nationality = mother_Nationality;
    }

    public String getMother_Name() {
        return mother_Name;
    }

    public void setMother_Name(String mother_Name) {
        this.mother_Name = mother_Name;
    }

    public String getPlace_Info() {
        return place_Info;
    }

    public void setPlace_Info(String place_Info) {
        this.place_Info = place_Info;
    }

    public boolean isUser_Invstor_bool() {
        return user_Invstor_bool;
    }

    public void setUser_Invstor_bool(boolean user_Invstor_bool) {
        this.user_Invstor_bool = user_Invstor_bool;
    }

    public String getUser_Invstor() {
        return user_Invstor;
    }

    public void setUser_Invstor(String user_Invstor) {
        this.user_Invstor = user_Invstor;
    }

    public String getInvstor_Registration_Number() {
        return invstor_Registration_Number;
    }

    public void setInvstor_Registration_Number(String invstor_Registration_Number) {
        this.invstor_Registration_Number = invstor_Registration_Number;
    }

    public String getInvstor_Amount_Of_PartnerShip() {
        return invstor_Amount_Of_PartnerShip;
    }

    public void setInvstor_Amount_Of_PartnerShip(String invstor_Amount_Of_PartnerShip) {
        this.invstor_Amount_Of_PartnerShip = invstor_Amount_Of_PartnerShip;
    }

    public String getInvstor_Company_Name() {
        return invstor_Company_Name;
    }

    public void setInvstor_Company_Name(String invstor_Company_Name) {
        this.invstor_Company_Name = invstor_Company_Name;
    }

    public String getInvstor_Share_Capital() {
        return invstor_Share_Capital;
    }

    public void setInvstor_Share_Capital(String invstor_Share_Capital) {
        this.invstor_Share_Capital = invstor_Share_Capital;
    }
}
