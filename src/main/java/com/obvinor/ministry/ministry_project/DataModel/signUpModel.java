/*
 * Holds the data gathered for one user account or registration as a single mutable, Serializable
 * object: personal names, identity document, contact details, marital details, organization and
 * investor values, and text flags and a token. Nearly every field is a String that starts as empty
 * text. Most fields are read and written through a plain getter and setter pair with no validation
 * and no link between fields. The real logic sits in three methods that turn a stored "dd-MM-yyyy"
 * date string into a day, zero-based month and year int array, falling back to today's date. The
 * attachment list getter also creates an empty list on first use.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import android.text.format.DateFormat;
import android.view.View;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The class keeps no invariants between fields: setters accept any value, including null, and no
 * field is derived from another except the date arrays, which are computed on demand. Because it
 * implements Serializable, default Java serialization writes every non-transient field, so the row
 * object and the attachment list are written along with the strings and must themselves be
 * serializable for that to succeed.
 */
public class signUpModel implements Serializable {
    /**
     * A single attachment held apart from the applicationAttachments list; it starts null and is
     * reached only through getRow and setRow, which never touch the list.
     */
    ApplicationAttachment row = null;

    /**
     * Kept separately from the user_Invstor string further down; neither is updated when the other
     * changes, so callers must keep them in step themselves.
     */
    boolean user_Invstor_bool;
    /**
     * Text fields start as empty strings, so their getters return "" rather than null until a
     * setter stores something else, null included.
     */
    String Username = "";
    /**
     * Has no initializer, so getUserType returns null until setUserType is called, unlike the
     * empty-string fields around it.
     */
    String userType;
    String userImge = "";

    String userImgeCode = "";
    String userGuid ="";
    /**
     * Each TOrg value, including the expiry date and the capital, is kept as raw text; no date
     * parsing or numeric check is applied, unlike the three dd-MM-yyyy fields handled by the
     * getArrInt methods.
     */
    String TOrgLicenseExpiryDate = "";
    String TOrgRepresentative = "";
    String TOrgCategoryCode = "";
    String TOrgCapital = "";
    String TOrgCategory = "";
    String TOrgCommercialId = "";
    String TOrgName = "";
    String TOrgTradeName = "";
    String TOrgStopStatus = "";
    String TOrgSubType = "";
    String TOrgOwnerName = "";
    String TOrgStatus = "";
    String TOrgAddress = "";
    String TOrgLicenceNumber = "";
    String TOrgNumber = "";
    /**
     * The base TOrgSubType and its En and Ar variants are three independent strings; setting one
     * does not fill the others.
     */
    String TOrgSubTypeEn = "";
    String TOrgSubTypeAr = "";
    /**
     * These flags are strings rather than booleans, so callers compare text; an unset flag reads
     * as "".
     */
    String MustRedirectToUserInfo = "";
    String DisableUserActions = "";
    /**
     * Stored as an ordinary field, so it is included whenever the object is serialized.
     */
    String Token = "";
    String OrgStatusEn = "";
    String OrgStatusAr = "";
    String OrgStopStatusAr = "";
    String OrgStopStatusEn = "";
    /**
     * A four-part name held apart from first_Name to family_Name; writing one set never updates
     * the other.
     */
    String first_Name_En = "";
    String second_Name_En = "";
    String third_Name_En = "";
    String family_Name_En = "";
    /**
     * Boxed Boolean starting false; setUserInLogin can store null, and unboxing that result into a
     * boolean then throws NullPointerException.
     */
    Boolean userInLogin = false;
    String profileId = "";
    String otherPassportType = "";
    String userId = "";
    /**
     * Stored independently; nothing in this class combines them with mobileNumber.
     */
    String phoneCountryCode = "";
    String phoneCountry = "";
    String inJordan = "";

    /**
     * Another four-part name, separate from first_Name to family_Name and from the _En names; each
     * set is written only by its own setters.
     */
    String org_first_Name = "";
    String org_second_Name = "";
    String org_third_Name = "";
    String org_family_Name = "";
    /**
     * Nationality category appears in three groups (org_, doc_ and current_), each as a base value
     * plus _EN and _Ar forms; the groups are independent and none is filled from another.
     */
    String org_NationalityCategory = "";
    String org_NationalityCategory_EN = "";
    String org_NationalityCategory_Ar = "";

    /**
     * Reads a field declared just below; it has no initializer, so this returns null until the
     * setter runs.
     */
    public String getVIRTSyrianEmbassyVisitAllowed() {
        return VIRTSyrianEmbassyVisitAllowed;
    }

    public void setVIRTSyrianEmbassyVisitAllowed(String VIRTSyrianEmbassyVisitAllowed) {
        this.VIRTSyrianEmbassyVisitAllowed = VIRTSyrianEmbassyVisitAllowed;
    }

    String VIRTSyrianEmbassyVisitAllowed;
    String doc_NationalityCategory = "";
    String doc_NationalityCategory_EN = "";
    String doc_NationalityCategory_Ar = "";
    String current_NationalityCategory = "";
    String current_NationalityCategory_EN = "";
    String current_NationalityCategory_Ar = "";
    /**
     * Private and lazily created, so inside the object it may be null until
     * getApplicationAttachments is first called, even though callers of that getter never receive
     * null.
     */
    private ArrayList<ApplicationAttachment> applicationAttachments;

    /**
     * Creates and keeps an empty list on the first call and returns that same list afterwards; the
     * caller gets the live list, so adding or removing items changes this model directly. After
     * setApplicationAttachments(null), the next call creates a fresh empty list.
     */
    public ArrayList<ApplicationAttachment> getApplicationAttachments() {
        if (applicationAttachments == null) {
            applicationAttachments = new ArrayList<>();
        }
        return applicationAttachments;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public void setApplicationAttachments(ArrayList<ApplicationAttachment> applicationAttachments) {
        this.applicationAttachments = applicationAttachments;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getInJordan() {
        return inJordan;
    }

    public void setInJordan(String inJordan) {
        this.inJordan = inJordan;
    }

    /**
     * Integrated and dataIntegrated are two separate flags, both starting false; setting one has
     * no effect on the other.
     */
    public boolean isIntegrated() {
        return Integrated;
    }

    public void setIntegrated(boolean integrated) {
        Integrated = integrated;
    }

    public boolean isDataIntegrated() {
        return dataIntegrated;
    }

    public void setDataIntegrated(boolean dataIntegrated) {
        this.dataIntegrated = dataIntegrated;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }


    /**
     * A string flag like MustRedirectToUserInfo, starting as "" rather than a boolean.
     */
    public String getRequirePasswordReset() {
        return RequirePasswordReset;
    }

    public void setRequirePasswordReset(String requirePasswordReset) {
        RequirePasswordReset = requirePasswordReset;
    }


    /**
     * Many location and nationality values come as triples of base text, _en text and a code, for
     * example current_Nationality, current_Nationality_en and current_Nationality_code; callers
     * must set all three to keep them consistent.
     */
    String current_Location = "";
    String current_Location_code = "";
    String current_Nationality = "";
    String current_Nationality_en = "";
    String current_Nationality_code = "";
    String identification_Number = "";
    String first_Name = "";
    String second_Name = "";
    String third_Name = "";
    String family_Name = "";
    String gender = "";
    /**
     * Expected in dd-MM-yyyy form, the pattern getArrInt_birth_Day parses; any other text is
     * stored without complaint but makes that getter return today's date.
     */
    String birth_Day = "";
    /**
     * Starts null and is written only by setArrInt_birth_Day; getArrInt_birth_Day builds its
     * result from the birth_Day text instead of reading this field.
     */
    int[] arrInt_birth_Day = null;
    String place_Of_Birth = "";
    String place_Of_Birth_en = "";
    String place_Of_Birth_Code = "";
    String mother_Nationality = "";
    String mother_Nationality_en = "";
    String mother_Nationality_Code = "";
    String mother_Name = "";
    String place_Info = "";
    /**
     * Investor values are stored as strings, including amounts and share capital, so formatting
     * and numeric checks are left to whoever sets them.
     */
    String user_Invstor = "";
    String invstor_Registration_Number = "";
    String invstor_Amount_Of_PartnerShip = "";
    String invstor_Company_Name = "";
    String invstor_Share_Capital = "";
    boolean dataIntegrated = false;
    boolean Integrated = false;


    // Document
    String identification_Type = "";
    String identification_Type_en = "";
    String identification_Type_Code = "";
    /**
     * Start and end dates use the same dd-MM-yyyy form that getArrInt_Identification_StartDate and
     * getArrInt_Identification_EndDate parse.
     */
    String identification_StartDate = "";
    String identification_EndDate = "";
    String document_Number = "";
    String document_Place = "";
    String document_Place_en = "";
    String document_Place_Code = "";

    // contact Details
    String email = "";
    /**
     * Confirmation copies sit beside email and password; nothing in this class compares them with
     * those fields.
     */
    String confirmEmail = "";
    String password = "";
    String confirmPassword = "";
    String mobileNumber = "";

    // Personal Details
    String materialStatus = "";
    /**
     * The marital status follows the base, _en and code pattern, with the code in
     * materialStatusCode.
     */
    String materialStatus_en = "";
    String materialStatusCode = "";
    String SpouseName = "";
    String SpouseNationality = "";
    /**
     * Declared among the spouse fields but read and written through getRequirePasswordReset and
     * setRequirePasswordReset.
     */
    String RequirePasswordReset="";
    String SpouseNationality_en = "";
    String SpouseNationality_Code = "";

    /**
     * Organization details, including worker counts and the registration date, are stored as
     * strings with no parsing.
     */
    String organizationName = "";
    String organizationNumber = "";
    String businessSector = "";
    String businessSector_en = "";
    String registrationDate = "";
    String licensedFrom = "";
    String mofawadPhoneNumber = "";
    String mofawadName = "";
    String InstituteType = "";
    String InstituteType_en = "";
    String InstituteTypeCode = "";
    String businessSectorCode = "";
    String jordanianWorkers = "";
    String nonJordanianWorkers = "";
    String registrationNumber = "";
    String registeredIn = "";
    String registeredIn_en = "";
    String UserSubType = "";
    String UserSubType_en = "";
    String UserSubType_Code = "";
    String registeredInCode = "";
    String addressInformation = "";


    /**
     * Holds an Android View visibility constant, starting at View.GONE; getInvestorVisibility and
     * isInvestorVisibility both return it unchanged, so a layout can pass it straight to
     * View.setVisibility.
     */
    int investorVisibility = View.GONE;

    public String getMofawadPhoneNumber() {
        return mofawadPhoneNumber;
    }

    public void setMofawadPhoneNumber(String mofawadPhoneNumber) {
        this.mofawadPhoneNumber = mofawadPhoneNumber;
    }

    public String getMofawadName() {
        return mofawadName;
    }

    public void setMofawadName(String mofawadName) {
        this.mofawadName = mofawadName;
    }

    public String getInstituteType() {
        return InstituteType;
    }

    public void setInstituteType(String instituteType) {
        InstituteType = instituteType;
    }

    public String getInstituteType_en() {
        return InstituteType_en;
    }

    public void setInstituteType_en(String instituteType_en) {
        InstituteType_en = instituteType_en;
    }

    public String getInstituteTypeCode() {
        return InstituteTypeCode;
    }

    public void setInstituteTypeCode(String instituteTypeCode) {
        InstituteTypeCode = instituteTypeCode;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getLicensedFrom() {
        return licensedFrom;
    }

    public void setLicensedFrom(String licensedFrom) {
        this.licensedFrom = licensedFrom;
    }

    public String getBusinessSectorCode() {
        return businessSectorCode;
    }

    public void setBusinessSectorCode(String businessSectorCode) {
        this.businessSectorCode = businessSectorCode;
    }


    public String getBusinessSector_en() {
        return businessSector_en;
    }

    public void setBusinessSector_en(String businessSector_en) {
        this.businessSector_en = businessSector_en;
    }

    public String getRegisteredIn_en() {
        return registeredIn_en;
    }

    public void setRegisteredIn_en(String registeredIn_en) {
        this.registeredIn_en = registeredIn_en;
    }

    public String getRegisteredInCode() {
        return registeredInCode;
    }

    public void setRegisteredInCode(String registeredInCode) {
        this.registeredInCode = registeredInCode;
    }

    /**
     * Only assigns the field; birth_Day is unchanged, so the next getArrInt_birth_Day call returns
     * the same result as before.
     */
    public void setArrInt_birth_Day(int[] arrInt_birth_Day) {
        this.arrInt_birth_Day = arrInt_birth_Day;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationNumber() {
        return organizationNumber;
    }

    public void setOrganizationNumber(String organizationNumber) {
        this.organizationNumber = organizationNumber;
    }

    public String getBusinessSector() {
        return businessSector;
    }

    public void setBusinessSector(String businessSector) {
        this.businessSector = businessSector;
    }

    public String getJordanianWorkers() {
        return jordanianWorkers;
    }

    public void setJordanianWorkers(String jordanianWorkers) {
        this.jordanianWorkers = jordanianWorkers;
    }

    public String getNonJordanianWorkers() {
        return nonJordanianWorkers;
    }

    public void setNonJordanianWorkers(String nonJordanianWorkers) {
        this.nonJordanianWorkers = nonJordanianWorkers;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getRegisteredIn() {
        return registeredIn;
    }

    public void setRegisteredIn(String registeredIn) {
        this.registeredIn = registeredIn;
    }

    public String getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(String addressInformation) {
        this.addressInformation = addressInformation;
    }

    /**
     * Returns the same value as isInvestorVisibility; both read investorVisibility.
     */
    public int getInvestorVisibility() {
        return investorVisibility;
    }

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

    /**
     * Returns the raw text; getArrInt_birth_Day gives the numeric day, month and year.
     */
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

    /**
     * Builds a new three-element array {day, month, year} on each call, with the month zero-based
     * to match Calendar.MONTH. Empty text gives today's date. Otherwise the text is parsed as
     * dd-MM-yyyy and each part is read back through Android's DateFormat, so "15-03-1990" yields
     * {15, 2, 1990}. A parse or conversion failure also yields today.
     */
    public int[] getArrInt_birth_Day() {
        // Index 0 holds the day, 1 the zero-based month and 2 the year; every branch below fills
        // all three slots.
        int[] arr_int = new int[3];

        // The locale only shapes calendar conventions; the fields read come from the default time
        // zone, so "today" is the device's local date.
        Calendar currentDate = Calendar.getInstance(Locale.US);
        // Only empty text counts as missing; whitespace goes to the parser, and a null birth_Day
        // throws NullPointerException here, outside the try.
        if (getBirth_Day().equalsIgnoreCase("")) {

            arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is already zero-based, so March gives 2 and no adjustment is needed,
            // unlike the parsed branch.
            arr_int[1] = currentDate.get(Calendar.MONTH);
            arr_int[2] = currentDate.get(Calendar.YEAR);
        } else {

            // No Locale is passed, so the default locale applies. The parser is lenient by
            // default, so "32-01-2000" rolls over to 1 February 2000 and yields {1, 1, 2000}
            // instead of failing.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {

                // Parsing starts at the beginning of the string and may stop early, so trailing
                // text after a valid date, as in "15-03-1990x", is ignored. Text that runs out
                // before the year, such as "15-03", throws ParseException.
                Date mDate = dateFormat.parse(getBirth_Day());
                // Android's DateFormat.format returns a CharSequence, which is cast to String and
                // converted to int, so "05" becomes 5.
                arr_int[0] = Integer.valueOf((String) DateFormat.format("dd", mDate));
                // Subtracting one turns the 1-based "MM" text into the zero-based month the
                // fallback branches use, so "15-03-1990" yields month 2.
                arr_int[1] = Integer.valueOf((String) DateFormat.format("MM", mDate)) - 1;
                arr_int[2] = Integer.valueOf((String) DateFormat.format("yyyy", mDate));


            } catch (ParseException e) {
                // Unparseable text falls back to today, the same result as an empty birth_Day, so
                // callers cannot tell a bad value from a missing one.
                arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
                arr_int[1] = currentDate.get(Calendar.MONTH);
                arr_int[2] = currentDate.get(Calendar.YEAR);
            } catch (Exception e) {

                // Any other exception during formatting or integer conversion also falls back to
                // today, so once birth_Day is non-null the method returns a filled array instead
                // of throwing.
                arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
                arr_int[1] = currentDate.get(Calendar.MONTH);
                arr_int[2] = currentDate.get(Calendar.YEAR);
            }

        }

        return arr_int;
    }

    /**
     * Applies the same steps as getArrInt_birth_Day to identification_StartDate: empty or
     * unparseable text gives today, otherwise {day, zero-based month, year}; for example
     * "01-12-2020" yields {1, 11, 2020}.
     */
    public int[] getArrInt_Identification_StartDate() {
        int[] arr_int = new int[3];

        Calendar currentDate = Calendar.getInstance(Locale.US);
        // A null start date throws NullPointerException here, before the try is reached.
        if (getIdentification_StartDate().equalsIgnoreCase("")) {

            arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
            arr_int[1] = currentDate.get(Calendar.MONTH);
            arr_int[2] = currentDate.get(Calendar.YEAR);
        } else {

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date mDate = dateFormat.parse(getIdentification_StartDate());
                arr_int[0] = Integer.valueOf((String) DateFormat.format("dd", mDate));
                // December's "12" becomes 11 after the subtraction, matching the zero-based month
                // from Calendar in the other branches.
                arr_int[1] = Integer.valueOf((String) DateFormat.format("MM", mDate)) - 1;
                arr_int[2] = Integer.valueOf((String) DateFormat.format("yyyy", mDate));


            } catch (ParseException e) {
                // A malformed start date silently becomes today's date.
                arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
                arr_int[1] = currentDate.get(Calendar.MONTH);
                arr_int[2] = currentDate.get(Calendar.YEAR);
            } catch (Exception e) {

                // Other runtime failures while formatting or converting also yield today rather
                // than propagating.
                arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
                arr_int[1] = currentDate.get(Calendar.MONTH);
                arr_int[2] = currentDate.get(Calendar.YEAR);
            }

        }

        return arr_int;
    }

    /**
     * Applies the same steps to identification_EndDate; "31-01-2030" yields {31, 0, 2030}, and
     * because parsing is lenient "30-02-2030" rolls over to 2 March 2030 and yields {2, 2, 2030}.
     */
    public int[] getArrInt_Identification_EndDate() {
        int[] arr_int = new int[3];

        Calendar currentDate = Calendar.getInstance(Locale.US);
        // Empty text gives today, so an end date that was never entered reads the same as one set
        // to today.
        if (getIdentification_EndDate().equalsIgnoreCase("")) {

            arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
            arr_int[1] = currentDate.get(Calendar.MONTH);
            arr_int[2] = currentDate.get(Calendar.YEAR);
        } else {

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date mDate = dateFormat.parse(getIdentification_EndDate());
                arr_int[0] = Integer.valueOf((String) DateFormat.format("dd", mDate));
                // January's "01" becomes 0 after the subtraction.
                arr_int[1] = Integer.valueOf((String) DateFormat.format("MM", mDate)) - 1;
                arr_int[2] = Integer.valueOf((String) DateFormat.format("yyyy", mDate));


            } catch (ParseException e) {
                // A malformed end date silently becomes today's date.
                arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
                arr_int[1] = currentDate.get(Calendar.MONTH);
                arr_int[2] = currentDate.get(Calendar.YEAR);
            } catch (Exception e) {

                // Other runtime failures while formatting or converting also yield today rather
                // than propagating.
                arr_int[0] = currentDate.get(Calendar.DAY_OF_MONTH);
                arr_int[1] = currentDate.get(Calendar.MONTH);
                arr_int[2] = currentDate.get(Calendar.YEAR);
            }

        }

        return arr_int;
    }

    /**
     * Codes are stored apart from their text values; setting a code does not update
     * current_Location or current_Location_en.
     */
    public String getCurrent_Location_code() {
        return current_Location_code;
    }

    public void setCurrent_Location_code(String current_Location_code) {
        this.current_Location_code = current_Location_code;
    }

    public String getCurrent_Nationality_code() {
        return current_Nationality_code;
    }

    public void setCurrent_Nationality_code(String current_Nationality_code) {
        this.current_Nationality_code = current_Nationality_code;
    }

    public String getPlace_Of_Birth_Code() {
        return place_Of_Birth_Code;
    }

    public void setPlace_Of_Birth_Code(String place_Of_Birth_Code) {
        this.place_Of_Birth_Code = place_Of_Birth_Code;
    }

    public String getMother_Nationality_Code() {
        return mother_Nationality_Code;
    }

    public void setMother_Nationality_Code(String mother_Nationality_Code) {
        this.mother_Nationality_Code = mother_Nationality_Code;
    }

    public String getDocument_Place_Code() {
        return document_Place_Code;
    }

    public void setDocument_Place_Code(String document_Place_Code) {
        this.document_Place_Code = document_Place_Code;
    }

    public String getIdentification_Type_Code() {
        return identification_Type_Code;
    }

    public void setIdentification_Type_Code(String identification_Type_Code) {
        this.identification_Type_Code = identification_Type_Code;
    }


    public String getCurrent_Nationality_en() {
        return current_Nationality_en;
    }

    public void setCurrent_Nationality_en(String current_Nationality_en) {
        this.current_Nationality_en = current_Nationality_en;
    }


    public String getPlace_Of_Birth_en() {
        return place_Of_Birth_en;
    }

    public void setPlace_Of_Birth_en(String place_Of_Birth_en) {
        this.place_Of_Birth_en = place_Of_Birth_en;
    }

    public String getMother_Nationality_en() {
        return mother_Nationality_en;
    }

    public void setMother_Nationality_en(String mother_Nationality_en) {
        this.mother_Nationality_en = mother_Nationality_en;
    }

    public String getIdentification_Type_en() {
        return identification_Type_en;
    }

    public void setIdentification_Type_en(String identification_Type_en) {
        this.identification_Type_en = identification_Type_en;
    }

    public String getDocument_Place_en() {
        return document_Place_en;
    }

    public void setDocument_Place_en(String document_Place_en) {
        this.document_Place_en = document_Place_en;
    }


    /**
     * Despite the is prefix this returns the int visibility constant, the same value as
     * getInvestorVisibility.
     */
    public int isInvestorVisibility() {
        return investorVisibility;
    }

    /**
     * Accepts any int; View.setVisibility only recognizes View.VISIBLE, View.INVISIBLE and
     * View.GONE.
     */
    public void setInvestorVisibility(int investorVisibility) {
        this.investorVisibility = investorVisibility;
    }

    public String getMaterialStatus() {
        return materialStatus;
    }

    public void setMaterialStatus(String materialStatus) {
        this.materialStatus = materialStatus;
    }

    public String getMaterialStatus_en() {
        return materialStatus_en;
    }

    public void setMaterialStatus_en(String materialStatus_en) {
        this.materialStatus_en = materialStatus_en;
    }

    public String getMaterialStatusCode() {
        return materialStatusCode;
    }

    public void setMaterialStatusCode(String materialStatusCode) {
        this.materialStatusCode = materialStatusCode;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtherPassportType() {
        return otherPassportType;
    }

    public void setOtherPassportType(String otherPassportType) {
        this.otherPassportType = otherPassportType;
    }

    /**
     * Returns null if setUserInLogin(null) was called; otherwise false until set.
     */
    public Boolean getUserInLogin() {
        return userInLogin;
    }

    public void setUserInLogin(Boolean userInLogin) {
        this.userInLogin = userInLogin;
    }

    public String getSpouseNationality_en() {
        return SpouseNationality_en;
    }

    public void setSpouseNationality_en(String spouseNationality_en) {
        SpouseNationality_en = spouseNationality_en;
    }

    public String getSpouseNationality_Code() {
        return SpouseNationality_Code;
    }

    public void setSpouseNationality_Code(String spouseNationality_Code) {
        SpouseNationality_Code = spouseNationality_Code;
    }

    public String getSpouseName() {
        return SpouseName;
    }

    public void setSpouseName(String spouseName) {
        SpouseName = spouseName;
    }

    public String getSpouseNationality() {
        return SpouseNationality;
    }

    public void setSpouseNationality(String spouseNationality) {
        SpouseNationality = spouseNationality;
    }

    public String getUserSubType() {
        return UserSubType;
    }

    public void setUserSubType(String userSubType) {
        UserSubType = userSubType;
    }

    public String getUserSubType_en() {
        return UserSubType_en;
    }

    public void setUserSubType_en(String userSubType_en) {
        UserSubType_en = userSubType_en;
    }

    public String getUserSubType_Code() {
        return UserSubType_Code;
    }

    public void setUserSubType_Code(String userSubType_Code) {
        UserSubType_Code = userSubType_Code;
    }

    public String getCurrent_NationalityCategory() {
        return current_NationalityCategory;
    }

    public void setCurrent_NationalityCategory(String current_NationalityCategory) {
        this.current_NationalityCategory = current_NationalityCategory;
    }

    public String getCurrent_NationalityCategory_EN() {
        return current_NationalityCategory_EN;
    }

    public void setCurrent_NationalityCategory_EN(String current_NationalityCategory_EN) {
        this.current_NationalityCategory_EN = current_NationalityCategory_EN;
    }

    public String getCurrent_NationalityCategory_Ar() {
        return current_NationalityCategory_Ar;
    }

    public void setCurrent_NationalityCategory_Ar(String current_NationalityCategory_Ar) {
        this.current_NationalityCategory_Ar = current_NationalityCategory_Ar;
    }

    public String getOrg_NationalityCategory() {
        return org_NationalityCategory;
    }

    public void setOrg_NationalityCategory(String org_NationalityCategory) {
        this.org_NationalityCategory = org_NationalityCategory;
    }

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

    /**
     * Returned as stored; no date parsing is done for this value, unlike the three getArrInt
     * methods.
     */
    public String getTOrgLicenseExpiryDate() {
        return TOrgLicenseExpiryDate;
    }

    public void setTOrgLicenseExpiryDate(String tOrgLicenseExpiryDate) {
        TOrgLicenseExpiryDate = tOrgLicenseExpiryDate;
    }

    public String getTOrgRepresentative() {
        return TOrgRepresentative;
    }

    public void setTOrgRepresentative(String tOrgRepresentative) {
        TOrgRepresentative = tOrgRepresentative;
    }

    public String getTOrgCategoryCode() {
        return TOrgCategoryCode;
    }

    public void setTOrgCategoryCode(String tOrgCategoryCode) {
        TOrgCategoryCode = tOrgCategoryCode;
    }

    public String getTOrgCapital() {
        return TOrgCapital;
    }

    public void setTOrgCapital(String tOrgCapital) {
        TOrgCapital = tOrgCapital;
    }

    public String getTOrgCategory() {
        return TOrgCategory;
    }

    public void setTOrgCategory(String tOrgCategory) {
        TOrgCategory = tOrgCategory;
    }

    public String getTOrgCommercialId() {
        return TOrgCommercialId;
    }

    public void setTOrgCommercialId(String tOrgCommercialId) {
        TOrgCommercialId = tOrgCommercialId;
    }

    public String getTOrgName() {
        return TOrgName;
    }

    public void setTOrgName(String tOrgName) {
        TOrgName = tOrgName;
    }

    public String getTOrgTradeName() {
        return TOrgTradeName;
    }

    public void setTOrgTradeName(String tOrgTradeName) {
        TOrgTradeName = tOrgTradeName;
    }

    public String getTOrgStopStatus() {
        return TOrgStopStatus;
    }

    public void setTOrgStopStatus(String tOrgStopStatus) {
        TOrgStopStatus = tOrgStopStatus;
    }

    public String getTOrgSubType() {
        return TOrgSubType;
    }

    public void setTOrgSubType(String tOrgSubType) {
        TOrgSubType = tOrgSubType;
    }

    public String getTOrgOwnerName() {
        return TOrgOwnerName;
    }

    public void setTOrgOwnerName(String tOrgOwnerName) {
        TOrgOwnerName = tOrgOwnerName;
    }

    public String getTOrgStatus() {
        return TOrgStatus;
    }

    public void setTOrgStatus(String tOrgStatus) {
        TOrgStatus = tOrgStatus;
    }

    public String getTOrgAddress() {
        return TOrgAddress;
    }

    public void setTOrgAddress(String tOrgAddress) {
        TOrgAddress = tOrgAddress;
    }

    public String getTOrgLicenceNumber() {
        return TOrgLicenceNumber;
    }

    public void setTOrgLicenceNumber(String tOrgLicenceNumber) {
        TOrgLicenceNumber = tOrgLicenceNumber;
    }

    public String getTOrgNumber() {
        return TOrgNumber;
    }

    public void setTOrgNumber(String tOrgNumber) {
        TOrgNumber = tOrgNumber;
    }

    public String getTOrgSubTypeEn() {
        return TOrgSubTypeEn;
    }

    public void setTOrgSubTypeEn(String tOrgSubTypeEn) {
        TOrgSubTypeEn = tOrgSubTypeEn;
    }

    public String getTOrgSubTypeAr() {
        return TOrgSubTypeAr;
    }

    public void setTOrgSubTypeAr(String tOrgSubTypeAr) {
        TOrgSubTypeAr = tOrgSubTypeAr;
    }

    public String getOrgStatusEn() {
        return OrgStatusEn;
    }

    public void setOrgStatusEn(String orgStatusEn) {
        OrgStatusEn = orgStatusEn;
    }

    public String getOrgStatusAr() {
        return OrgStatusAr;
    }

    public void setOrgStatusAr(String orgStatusAr) {
        OrgStatusAr = orgStatusAr;
    }

    public String getOrgStopStatusAr() {
        return OrgStopStatusAr;
    }

    public void setOrgStopStatusAr(String orgStopStatusAr) {
        OrgStopStatusAr = orgStopStatusAr;
    }

    public String getOrgStopStatusEn() {
        return OrgStopStatusEn;
    }

    public void setOrgStopStatusEn(String orgStopStatusEn) {
        OrgStopStatusEn = orgStopStatusEn;
    }

    public String getMustRedirectToUserInfo() {
        return MustRedirectToUserInfo;
    }

    public void setMustRedirectToUserInfo(String mustRedirectToUserInfo) {
        MustRedirectToUserInfo = mustRedirectToUserInfo;
    }

    public String getDisableUserActions() {
        return DisableUserActions;
    }

    public void setDisableUserActions(String disableUserActions) {
        DisableUserActions = disableUserActions;
    }

    /**
     * Returns the token exactly as stored, or "" if it was never set.
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }



    /**
     * userImge and userImgeCode are separate strings; setting the image does not set its code.
     */
    public String getUserImge() {
        return userImge;
    }

    public void setUserImge(String userImge) {
        this.userImge = userImge;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getUserImgeCode() {
        return userImgeCode;
    }

    public void setUserImgeCode(String userImgeCode) {
        this.userImgeCode = userImgeCode;
    }

    /**
     * Returns null until setRow is called; the row is independent of getApplicationAttachments and
     * is not in that list unless a caller adds it.
     */
    public ApplicationAttachment getRow() {
        return row;
    }

    /**
     * Stores the reference as given, so changes to that attachment object are visible through
     * getRow.
     */
    public void setRow(ApplicationAttachment row) {
        this.row = row;
    }
}
