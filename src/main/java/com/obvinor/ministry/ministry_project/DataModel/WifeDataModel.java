/*
 * Gathers the state of one wife application in memory, holding a WifeApplication, a
 * WifeInfoemation and a HusbandInformation plus document and brother lists. Alongside these it
 * keeps flat string fields for the husband's parents, occupation, submission country and embassy,
 * and profile details. Unlike WifeApplication it carries no Jackson annotations, so any JSON
 * mapping uses default bean naming. The nested objects and docList are created lazily by their
 * getters, so callers can write into them without first checking for null. The one piece of logic
 * is convertDate, which turns a "dd-MM-yyyy" string into day, zero-based month and year integers.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import android.text.format.DateFormat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WifeDataModel implements Serializable {


    /**
     * Fields have package access, so same-package code reading them directly bypasses the lazy
     * creation in getApplication, getWifeInfoemation, getHusbandInformation and getDocList and may
     * see null.
     */
    WifeApplication application;
    WifeInfoemation wifeInfoemation;
    /**
     * Created empty on first getDocList call; setDocList may replace it with a caller-owned list.
     */
    ArrayList<DocumentTypeDataModel> docList;
    /**
     * Both brother lists have no lazy creation and return null until set, unlike docList.
     */
    ArrayList<newApplicationModel> wifeBrotherList;
    ArrayList<newApplicationModel> hasbandBrotherList;
    HusbandInformation husbandInformation;



    /**
     * String fields start as "" so their getters return empty text rather than null, unless a
     * setter is passed null.
     */
    String AppStatusCode = "";

    String VersionNumber = "";
    String DeviceType = "";
    String HusbandNatNo = "";
    String marriageDate = "";
    String CountryOfSubmissionCode = "";
    String CountryOfSubmissionDesc = "";
    String EmbassyCode = "";
    String EmbassyDesc = "";


    String WorkType = "";
    String OccupationCode = "";
    String OccupationOther = "";
    String Employer = "";

    String HusFatherName = "";
    String HusFatherMotherName = "";
    String HusFatherBirthPlaceCode = "";
    String HusFatherBirthDate = "";
    String HusFatherIsDead = "";
    String HusFatherNationalityCode = "";
    String HusFatherCardType = "";
    String HusFatherCardNumber = "";
    String HusFatherPalestanianIdNumber = "";
    String HusFatherWorkType = "";


    String HusMotherName = "";
    String HusMotherMotherName = "";
    String HusMotherBirthPlaceCode = "";
    String HusMotherIsDead = "";
    String HusMotherNationalityCode = "";
    String HusMotherCardType = "";
    String HusMotherCardNumber = "";
    String HusMotherPalestanianIdNumber = "";



    String profileNatNo = "";
    String profileUserFullName = "";
    String profileUserPhone = "";
    String profileUserAddress = "";

    /**
     * The capitalised field names differ from the setter parameters only by case, which is why
     * setters assign without "this.". Renaming a parameter to match its field would turn that line
     * into a self-assignment.
     */
    public String getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        VersionNumber = versionNumber;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getHusbandNatNo() {
        return HusbandNatNo;
    }

    public void setHusbandNatNo(String husbandNatNo) {
        HusbandNatNo = husbandNatNo;
    }

    public String getMarriageDate() {
        return marriageDate;
    }

    public void setMarriageDate(String marriageDate) {
        this.marriageDate = marriageDate;
    }

    public String getCountryOfSubmissionCode() {
        return CountryOfSubmissionCode;
    }

    public void setCountryOfSubmissionCode(String countryOfSubmissionCode) {
        CountryOfSubmissionCode = countryOfSubmissionCode;
    }

    public String getEmbassyCode() {
        return EmbassyCode;
    }

    public void setEmbassyCode(String embassyCode) {
        EmbassyCode = embassyCode;
    }

    public String getWorkType() {
        return WorkType;
    }

    public void setWorkType(String workType) {
        WorkType = workType;
    }

    public String getOccupationCode() {
        return OccupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        OccupationCode = occupationCode;
    }

    public String getOccupationOther() {
        return OccupationOther;
    }

    public void setOccupationOther(String occupationOther) {
        OccupationOther = occupationOther;
    }

    public String getEmployer() {
        return Employer;
    }

    public void setEmployer(String employer) {
        Employer = employer;
    }

    public String getHusFatherName() {
        return HusFatherName;
    }

    public void setHusFatherName(String husFatherName) {
        HusFatherName = husFatherName;
    }

    public String getHusFatherMotherName() {
        return HusFatherMotherName;
    }

    public void setHusFatherMotherName(String husFatherMotherName) {
        HusFatherMotherName = husFatherMotherName;
    }

    public String getHusFatherBirthPlaceCode() {
        return HusFatherBirthPlaceCode;
    }

    public void setHusFatherBirthPlaceCode(String husFatherBirthPlaceCode) {
        HusFatherBirthPlaceCode = husFatherBirthPlaceCode;
    }

    public String getHusFatherBirthDate() {
        return HusFatherBirthDate;
    }

    public void setHusFatherBirthDate(String husFatherBirthDate) {
        HusFatherBirthDate = husFatherBirthDate;
    }

    public String getHusFatherIsDead() {
        return HusFatherIsDead;
    }

    public void setHusFatherIsDead(String husFatherIsDead) {
        HusFatherIsDead = husFatherIsDead;
    }

    /**
     * The first call stores a new WifeApplication and later calls return that same instance, so
     * changes made through the returned object persist here.
     */
    public WifeApplication getApplication() {
        if (application == null)
        {
            application=new WifeApplication();
        }
        return application;
    }

    public void setApplication(WifeApplication application) {
        this.application = application;
    }


    public String getHusFatherNationalityCode() {
        return HusFatherNationalityCode;
    }

    public void setHusFatherNationalityCode(String husFatherNationalityCode) {
        HusFatherNationalityCode = husFatherNationalityCode;
    }

    public String getHusFatherCardType() {
        return HusFatherCardType;
    }

    public void setHusFatherCardType(String husFatherCardType) {
        HusFatherCardType = husFatherCardType;
    }

    public String getHusFatherCardNumber() {
        return HusFatherCardNumber;
    }

    public void setHusFatherCardNumber(String husFatherCardNumber) {
        HusFatherCardNumber = husFatherCardNumber;
    }

    public String getHusFatherPalestanianIdNumber() {
        return HusFatherPalestanianIdNumber;
    }

    public void setHusFatherPalestanianIdNumber(String husFatherPalestanianIdNumber) {
        HusFatherPalestanianIdNumber = husFatherPalestanianIdNumber;
    }

    public String getHusFatherWorkType() {
        return HusFatherWorkType;
    }

    public void setHusFatherWorkType(String husFatherWorkType) {
        HusFatherWorkType = husFatherWorkType;
    }

    public String getHusMotherName() {
        return HusMotherName;
    }

    public void setHusMotherName(String husMotherName) {
        HusMotherName = husMotherName;
    }

    public String getHusMotherMotherName() {
        return HusMotherMotherName;
    }

    public void setHusMotherMotherName(String husMotherMotherName) {
        HusMotherMotherName = husMotherMotherName;
    }

    public String getHusMotherBirthPlaceCode() {
        return HusMotherBirthPlaceCode;
    }

    public void setHusMotherBirthPlaceCode(String husMotherBirthPlaceCode) {
        HusMotherBirthPlaceCode = husMotherBirthPlaceCode;
    }

    public String getHusMotherIsDead() {
        return HusMotherIsDead;
    }

    public void setHusMotherIsDead(String husMotherIsDead) {
        HusMotherIsDead = husMotherIsDead;
    }

    public String getHusMotherNationalityCode() {
        return HusMotherNationalityCode;
    }

    public void setHusMotherNationalityCode(String husMotherNationalityCode) {
        HusMotherNationalityCode = husMotherNationalityCode;
    }

    public String getHusMotherCardType() {
        return HusMotherCardType;
    }

    public void setHusMotherCardType(String husMotherCardType) {
        HusMotherCardType = husMotherCardType;
    }

    public String getHusMotherCardNumber() {
        return HusMotherCardNumber;
    }

    public void setHusMotherCardNumber(String husMotherCardNumber) {
        HusMotherCardNumber = husMotherCardNumber;
    }

    public String getHusMotherPalestanianIdNumber() {
        return HusMotherPalestanianIdNumber;
    }

    public void setHusMotherPalestanianIdNumber(String husMotherPalestanianIdNumber) {
        HusMotherPalestanianIdNumber = husMotherPalestanianIdNumber;
    }

    public ArrayList<newApplicationModel> getWifeBrotherList() {
        return wifeBrotherList;
    }

    public void setWifeBrotherList(ArrayList<newApplicationModel> wifeBrotherList) {
        this.wifeBrotherList = wifeBrotherList;
    }

    public ArrayList<newApplicationModel> getHasbandBrotherList() {
        return hasbandBrotherList;
    }

    public void setHasbandBrotherList(ArrayList<newApplicationModel> hasbandBrotherList) {
        this.hasbandBrotherList = hasbandBrotherList;
    }

    /**
     * An empty list is made and kept on first access, so callers can add documents straight away.
     * After setDocList(null) the next call replaces it with a fresh empty list.
     */
    public ArrayList<DocumentTypeDataModel> getDocList() {
        if (docList == null) {
            docList = new ArrayList<>();
        }
        return docList;
    }

    public void setDocList(ArrayList<DocumentTypeDataModel> docList) {

        this.docList = docList;
    }


    public String getAppStatusCode() {
        return AppStatusCode;
    }

    public void setAppStatusCode(String appStatusCode) {
        AppStatusCode = appStatusCode;
    }

    public String getProfileNatNo() {
        return profileNatNo;
    }

    public void setProfileNatNo(String profileNatNo) {
        this.profileNatNo = profileNatNo;
    }

    public String getProfileUserFullName() {
        return profileUserFullName;
    }

    public void setProfileUserFullName(String profileUserFullName) {
        this.profileUserFullName = profileUserFullName;
    }

    public String getProfileUserPhone() {
        return profileUserPhone;
    }

    public void setProfileUserPhone(String profileUserPhone) {
        this.profileUserPhone = profileUserPhone;
    }

    public String getProfileUserAddress() {
        return profileUserAddress;
    }

    public void setProfileUserAddress(String profileUserAddress) {
        this.profileUserAddress = profileUserAddress;
    }

    public String getCountryOfSubmissionDesc() {
        return CountryOfSubmissionDesc;
    }

    public void setCountryOfSubmissionDesc(String countryOfSubmissionDesc) {
        CountryOfSubmissionDesc = countryOfSubmissionDesc;
    }

    public String getEmbassyDesc() {
        return EmbassyDesc;
    }

    public void setEmbassyDesc(String embassyDesc) {
        EmbassyDesc = embassyDesc;
    }

    // Splits a "dd-MM-yyyy" date into {day, zero-based month, year}; falls back to today.
    public int[] convertDate(String mydate) {
        // Index 0 holds the day, index 1 the zero-based month, matching Calendar.MONTH, and index
        // 2 the year.
        int[] dateArray = new int[3];

        // Captures the current date in the default time zone; it is used only by the fallback
        // branches.
        Calendar calendar = Calendar.getInstance(Locale.US);
        // Null is folded into the empty case so both lead to today's date instead of a
        // NullPointerException.
        if (mydate == null) {
            mydate = "";
        }
        if (mydate.equalsIgnoreCase("")) {
            dateArray[0] = calendar.get(Calendar.DAY_OF_MONTH);
            dateArray[1] = calendar.get(Calendar.MONTH);
            dateArray[2] = calendar.get(Calendar.YEAR);
        } else {
            // The parse uses SimpleDateFormat's default lenient mode, so out-of-range parts roll
            // over; for example "32-01-2021" parses as 1 February 2021.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date createdDate = sdf.parse(mydate);

                // DateFormat.format renders each field of the parsed Date back to text, which is
                // then turned into an int. For "05-03-2021" this gives 5, then 3 - 1 = 2, then
                // 2021, so the result is {5, 2, 2021}.
                dateArray[0] = Integer.valueOf((String) DateFormat.format("dd", createdDate));
                // The subtraction makes the month zero-based, the same as the Calendar.MONTH value
                // used in the fallbacks.
                dateArray[1] = Integer.valueOf((String) DateFormat.format("MM", createdDate)) - 1;
                dateArray[2] = Integer.valueOf((String) DateFormat.format("yyyy", createdDate));

            } catch (ParseException ex) {
                dateArray[0] = calendar.get(Calendar.DAY_OF_MONTH);
                dateArray[1] = calendar.get(Calendar.MONTH);
                dateArray[2] = calendar.get(Calendar.YEAR);
                return dateArray;
            } catch (Exception e) {
                // Any other failure while parsing or converting also falls back to today, so the
                // method never throws.
                dateArray[0] = calendar.get(Calendar.DAY_OF_MONTH);
                dateArray[1] = calendar.get(Calendar.MONTH);
                dateArray[2] = calendar.get(Calendar.YEAR);
                return dateArray;
            }

        }
        return dateArray;
    }

    /**
     * Lazily created and then reused, so repeated calls return the same HusbandInformation
     * instance.
     */
    public HusbandInformation getHusbandInformation() {
        if (husbandInformation == null) {
            husbandInformation = new HusbandInformation();
        }
        return husbandInformation;
    }

    public void setHusbandInformation(HusbandInformation husbandInformation) {
        this.husbandInformation = husbandInformation;
    }

    /**
     * Same lazy creation as getHusbandInformation; it never returns null unless the field is read
     * directly.
     */
    public WifeInfoemation getWifeInfoemation() {
        if (wifeInfoemation == null) {
            wifeInfoemation = new WifeInfoemation();
        }
        return wifeInfoemation;
    }

    public void setWifeInfoemation(WifeInfoemation wifeInfoemation) {
        this.wifeInfoemation = wifeInfoemation;
    }
}
