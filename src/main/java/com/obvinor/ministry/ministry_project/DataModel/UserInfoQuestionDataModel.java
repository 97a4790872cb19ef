/*
 * Holds one applicant's answers as a flat, serializable set of string fields, most with a plain
 * getter and setter that store and return the value unchanged, plus three lazily created lists of
 * related models. Text fields start as empty strings, so a field nobody has set reads as "" rather
 * than null. Several date fields are kept as "dd-MM-yyyy" strings. The getArrInt_ methods turn one
 * of them into a {day, zero-based month, year} int array, and fall back to today's date when the
 * string is empty or cannot be parsed. Nothing here validates fields or links them, so callers
 * decide which fields to fill and in what order.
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

/**
 * Serializable writes out every instance field, because none is transient, and that includes the
 * three ArrayLists. Serializing an instance therefore also serializes each list element, and it
 * fails with NotSerializableException if an element type is not Serializable.
 */
public class UserInfoQuestionDataModel implements Serializable {

    /**
     * showResidencyInfo and the has... fields are strings, not booleans. This class never compares
     * them to any value, so whatever text a caller stores is exactly what the getters return.
     */
    private String showResidencyInfo = "";
    private String hasSchengenVisa= "";
    private String hasSchengenVisaAr= "";
    private String hasInvestorABEn= "";
    private String hasInvestorFZAr= "";
    private String hasInvestorFZEn= "";
    /**
     * Kept as a "dd-MM-yyyy" string. getArrInt_SchengenExpiryDate reads it through
     * getSchengenExpiryDate and falls back to today when it is empty or unparsable.
     */
    private String schengenExpiryDate= "";

    /**
     * Accessors may come before the fields they use, because Java resolves instance fields
     * anywhere in the class body. This accessor and the next three rely on fields declared just
     * below them.
     */
    public String getHasSchengenVisaEn() {
        return hasSchengenVisaEn;
    }

    public void setHasSchengenVisaEn(String hasSchengenVisaEn) {
        this.hasSchengenVisaEn = hasSchengenVisaEn;
    }

    public String getHasInvestorABAr() {
        return hasInvestorABAr;
    }

    public void setHasInvestorABAr(String hasInvestorABAr) {
        this.hasInvestorABAr = hasInvestorABAr;
    }

    /**
     * Only the first two fields here are used by the accessors above. The rest pair with accessors
     * near the end of the class.
     */
    private String hasSchengenVisaEn= "";
    private String hasInvestorABAr= "";
    private String hasReturnTicketAr= "";
    private String hasReturnTicketEn= "";
    /**
     * The plain hasReturnTicket sits beside its Ar and En variants. The class keeps the three
     * apart: setting one never fills or clears another.
     */
    private String hasReturnTicket= "";
    private String hasInvestorFZ= "";
    private String hasInvestorAB= "";

    /**
     * This field and the others with no access modifier are package-private. Classes in the
     * DataModel package can read or write them directly, bypassing the accessors.
     */
    String seperatedResidencyExpiryDate = "";

    String ApplicantDataSource = "";
    String CSPDIntegStatus = "";

    /**
     * These Enable and Is fields are free-form strings that default to "". No method in this class
     * interprets them, so any flag logic lives with the callers.
     */
    String EnableMotherNationality = "";
    String EnableMaritalStatus = "";
    String EnablePlaceOfBirth = "";
    String EnablePrevResidencySection = "";
    String EnableMotherName = "";
    String EnableOriginalInfoSection = "";
    String IsPassportMandatory = "";

    /**
     * The org_, doc_ and current_ groups each hold a category and its EN and Ar forms as separate
     * fields. Updating one field in a group leaves the others unchanged.
     */
    String org_first_Name = "";
    String org_second_Name = "";
    String org_third_Name = "";
    String org_family_Name = "";
    String org_NationalityCategory = "";
    String org_NationalityCategory_EN = "";
    String org_NationalityCategory_Ar = "";
    String doc_NationalityCategory = "";
    String doc_NationalityCategory_EN = "";
    String doc_NationalityCategory_Ar = "";
    String current_NationalityCategory = "";
    String current_NationalityCategory_EN = "";
    String current_NationalityCategory_Ar = "";

    String id = "";
    /**
     * dataOfBirth is a different field from birth_Day below. Only birth_Day feeds
     * getArrInt_birth_Day, so a value stored here never reaches that array getter.
     */
    String dataOfBirth = "";
    String current_Nationality = "";
    String identification_Number = "";
    String palestIdNumber = "";
    String first_Name = "";
    String second_Name = "";
    String third_Name = "";
    String family_Name = "";
    String gender = "";
    /**
     * getArrInt_birth_Day expects this as "dd-MM-yyyy". Any other layout makes that method return
     * today's date.
     */
    String birth_Day = "";
    String mother_Nationality = "";
    String mother_Name = "";
    /**
     * Social_Status and Social_Status_Code are paired text and code fields. The class does not
     * keep them consistent with each other.
     */
    String Social_Status = "";
    String Social_Status_Code = "";
    String SpouseName = "";
    String SpouseNationality = "";

    String ApplicantType = "";
    String ApplicantTypeCode = "";
    String first_Name_En = "";
    String second_Name_En = "";
    String third_Name_En = "";
    String family_Name_En = "";
    String ApplicantStatusCode = "";
    String ExtensionReason = "";
    /**
     * The seperated... fields hold single values. The list of separated persons is kept apart in
     * SeperatedPersonsArr, and the two are not synchronised here.
     */
    String seperatedName = "";
    String seperatedForignId = "";
    String seperatedResidencyNumber = "";
    String husbandNameOfCounty = "";
    String husbandCodeOfCounty = "";
    String husbandJob = "";
    String husbandOtherJob = "";
    String husbandQualification = "";
    String husbandQualificationCode = "";
    String address = "";
    /**
     * getArrInt_Identification_SpouseBirthDate parses SpouseBirthDate as "dd-MM-yyyy".
     * SpouseMotherName next to it is plain text.
     */
    String SpouseBirthDate = "";
    String SpouseMotherName = "";

    /**
     * This accessor pair is declared ahead of the ApplicantStatusEn and ApplicantStatusAr fields
     * it uses. The fields sit right after the pair.
     */
    public String getApplicantStatusEn() {
        return ApplicantStatusEn;
    }

    public void setApplicantStatusEn(String applicantStatusEn) {
        ApplicantStatusEn = applicantStatusEn;
    }

    public String getApplicantStatusAr() {
        return ApplicantStatusAr;
    }

    public void setApplicantStatusAr(String applicantStatusAr) {
        ApplicantStatusAr = applicantStatusAr;
    }

    /**
     * These fields sit next to ApplicantStatusCode but are stored separately from it, so changing
     * the code does not change either text.
     */
    String ApplicantStatusEn = "";
    String ApplicantStatusAr = "";

    /**
     * The accompaniedBy fields keep the relation as a code plus Ar, En and free-text "Other"
     * values. None of them is derived from another.
     */
    private String accompaniedByRelationOther = "";
    private String accompaniedByName= "";
    private String accompaniedByRelationAr= "";
    private String accompaniedByRelationEn= "";
    private String accompaniedByRelationCode= "";

    /**
     * Each channel and document value comes in a base, Ar and En form. All twelve are private and
     * reachable only through the accessors below.
     */
    private String nationalityRestricted= "";
    private String DepartureChannel= "";
    private String DepartureChannelAr= "";
    private String DepartureChannelEn= "";
    private String EntryChannel= "";
    private String EntryChannelAr= "";
    private String EntryChannelEn= "";
    private String DepartureDoc= "";
    private String DepartureDocAr= "";
    private String DepartureDocEn= "";
    /**
     * ResidedInTheKingdom follows the same three-way split as the fields above, with its own
     * getters and setters.
     */
    private String ResidedInTheKingdom= "";
    private String ResidedInTheKingdomAr= "";
    private String ResidedInTheKingdomEn= "";

    /**
     * This getter returns the stored reference as is. It is null only if a caller passed null to
     * the setter.
     */
    public String getResidedInTheKingdom() {
        return ResidedInTheKingdom;
    }

    public void setResidedInTheKingdom(String residedInTheKingdom) {
        ResidedInTheKingdom = residedInTheKingdom;
    }

    public String getResidedInTheKingdomAr() {
        return ResidedInTheKingdomAr;
    }

    public void setResidedInTheKingdomAr(String residedInTheKingdomAr) {
        ResidedInTheKingdomAr = residedInTheKingdomAr;
    }

    public String getResidedInTheKingdomEn() {
        return ResidedInTheKingdomEn;
    }

    public void setResidedInTheKingdomEn(String residedInTheKingdomEn) {
        ResidedInTheKingdomEn = residedInTheKingdomEn;
    }


    /**
     * The channel and document accessors that follow copy nothing and check nothing. Any mapping
     * between the base value and its Ar or En text must be done by the caller.
     */
    public String getDepartureChannel() {
        return DepartureChannel;
    }

    public void setDepartureChannel(String departureChannel) {
        DepartureChannel = departureChannel;
    }

    public String getDepartureChannelAr() {
        return DepartureChannelAr;
    }

    public void setDepartureChannelAr(String departureChannelAr) {
        DepartureChannelAr = departureChannelAr;
    }

    public String getDepartureChannelEn() {
        return DepartureChannelEn;
    }

    public void setDepartureChannelEn(String departureChannelEn) {
        DepartureChannelEn = departureChannelEn;
    }

    public String getEntryChannel() {
        return EntryChannel;
    }

    public void setEntryChannel(String entryChannel) {
        EntryChannel = entryChannel;
    }

    public String getEntryChannelAr() {
        return EntryChannelAr;
    }

    public void setEntryChannelAr(String entryChannelAr) {
        EntryChannelAr = entryChannelAr;
    }

    public String getEntryChannelEn() {
        return EntryChannelEn;
    }

    public void setEntryChannelEn(String entryChannelEn) {
        EntryChannelEn = entryChannelEn;
    }

    public String getDepartureDoc() {
        return DepartureDoc;
    }

    public void setDepartureDoc(String departureDoc) {
        DepartureDoc = departureDoc;
    }

    public String getDepartureDocAr() {
        return DepartureDocAr;
    }

    public void setDepartureDocAr(String departureDocAr) {
        DepartureDocAr = departureDocAr;
    }

    public String getDepartureDocEn() {
        return DepartureDocEn;
    }

    public void setDepartureDocEn(String departureDocEn) {
        DepartureDocEn = departureDocEn;
    }



    /**
     * This field is private, unlike most fields in this class, so the accessors are the only way
     * in from outside the class.
     */
    public String getNationalityRestricted() {
        return nationalityRestricted;
    }

    public void setNationalityRestricted(String nationalityRestricted) {
        this.nationalityRestricted = nationalityRestricted;
    }

    /**
     * address is package-private, so same-package code may change it without calling setAddress.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The names follow the field spelling seperated and Forign. Renaming them changes the public
     * method names that callers use.
     */
    public String getSeperatedName() {
        return seperatedName;
    }

    public void setSeperatedName(String seperatedName) {
        this.seperatedName = seperatedName;
    }

    public String getSeperatedForignId() {
        return seperatedForignId;
    }

    public void setSeperatedForignId(String seperatedForignId) {
        this.seperatedForignId = seperatedForignId;
    }

    public String getSeperatedResidencyNumber() {
        return seperatedResidencyNumber;
    }

    public void setSeperatedResidencyNumber(String seperatedResidencyNumber) {
        this.seperatedResidencyNumber = seperatedResidencyNumber;
    }

    /**
     * No array getter exists for this date, so it is only ever handled as a string.
     */
    public String getSeperatedResidencyExpiryDate() {
        return seperatedResidencyExpiryDate;
    }

    public void setSeperatedResidencyExpiryDate(String seperatedResidencyExpiryDate) {
        this.seperatedResidencyExpiryDate = seperatedResidencyExpiryDate;
    }

    public String getExtensionReason() {
        return ExtensionReason;
    }

    public void setExtensionReason(String extensionReason) {
        ExtensionReason = extensionReason;
    }

    /**
     * ApplicantStatusCode is independent of the Ar and En status texts declared further up.
     */
    public String getApplicantStatusCode() {
        return ApplicantStatusCode;
    }

    public void setApplicantStatusCode(String applicantStatusCode) {
        ApplicantStatusCode = applicantStatusCode;
    }

    /**
     * The four _En name fields mirror first_Name through family_Name but are stored separately.
     * Neither set is filled from the other.
     */
    public String getFirst_Name_En() {
        return first_Name_En;
    }

    public void setFirst_Name_En(String first_Name_En) {
        this.first_Name_En = first_Name_En;
    }

    public String getSecond_Name_En() {
        return second_Name_En;
    }

    public void setSecond_Name_En(String second_Name_En) {
        this.second_Name_En = second_Name_En;
    }

    public String getThird_Name_En() {
        return third_Name_En;
    }

    public void setThird_Name_En(String third_Name_En) {
        this.third_Name_En = third_Name_En;
    }

    public String getFamily_Name_En() {
        return family_Name_En;
    }

    public void setFamily_Name_En(String family_Name_En) {
        this.family_Name_En = family_Name_En;
    }

    /**
     * ApplicantType and ApplicantTypeCode are set through separate setters. Setting one leaves the
     * other unchanged.
     */
    public String getApplicantType() {
        return ApplicantType;
    }

    public void setApplicantType(String applicantType) {
        ApplicantType = applicantType;
    }

    public String getApplicantTypeCode() {
        return ApplicantTypeCode;
    }

    public void setApplicantTypeCode(String applicantTypeCode) {
        ApplicantTypeCode = applicantTypeCode;
    }

    /**
     * SpouseName, SpouseNationality and SpouseNationality_Code together describe the spouse. Each
     * is set on its own.
     */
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

    /**
     * The SpouseNationality_Code field is declared just after this accessor pair and defaults to
     * "".
     */
    public String getSpouseNationality_Code() {
        return SpouseNationality_Code;
    }

    public void setSpouseNationality_Code(String spouseNationality_Code) {
        SpouseNationality_Code = spouseNationality_Code;
    }

    String SpouseNationality_Code = "";


    /**
     * IsAppOwner is declared among the fields further down. It is a string flag that this class
     * never interprets.
     */
    public String getIsAppOwner() {
        return IsAppOwner;
    }

    public void setIsAppOwner(String isAppOwner) {
        IsAppOwner = isAppOwner;
    }

    public String getAccompaniedByRelationOther() {
        return accompaniedByRelationOther;
    }

    public void setAccompaniedByRelationOther(String accompaniedByRelationOther) {
        this.accompaniedByRelationOther = accompaniedByRelationOther;
    }

    public String getAccompaniedByName() {
        return accompaniedByName;
    }

    /**
     * The parameter spelling differs from the field, so this assignment needs the this. prefix to
     * reach the field and does not shadow it.
     */
    public void setAccompaniedByName(String accomapnaiedByName) {
        this.accompaniedByName = accomapnaiedByName;
    }

    public String getAccompaniedByRelationAr() {
        return accompaniedByRelationAr;
    }

    public void setAccompaniedByRelationAr(String accompaniedByRelationAr) {
        this.accompaniedByRelationAr = accompaniedByRelationAr;
    }

    public String getAccompaniedByRelationEn() {
        return accompaniedByRelationEn;
    }

    public void setAccompaniedByRelationEn(String accompaniedByRelationEn) {
        this.accompaniedByRelationEn = accompaniedByRelationEn;
    }

    public String getAccompaniedByRelationCode() {
        return accompaniedByRelationCode;
    }

    public void setAccompaniedByRelationCode(String accompaniedByRelationCode) {
        this.accompaniedByRelationCode = accompaniedByRelationCode;
    }

    /**
     * A job, qualification, document or country name is usually stored beside a _Code field. The
     * two halves of each pair are stored on their own.
     */
    String work_Place = "";
    String job = "";
    String job_Code = "";
    String other_Occupation = "";
    /**
     * Starts null and is written only by setArrInt_birth_Day. getArrInt_birth_Day builds a new
     * array from birth_Day on every call and does not read this field.
     */
    int[] arrInt_birth_Day = null;
    String current_Nationality_code = "";
    String mother_Nationality_Code = "";
    String relationship_Degree = "";
    String relationship_Degree_Code = "";
    String other_Relation = "";
    String IsAppOwner = "";
    String country_Of_Residence = "";
    String country_Of_Residence_Code = "";
    String place_Of_Birth = "";
    /**
     * start_date and end_date are "dd-MM-yyyy" strings. They feed
     * getArrInt_Identification_StartDate and getArrInt_Identification_EndDate.
     */
    String start_date = "";
    String end_date = "";
    String document_Number = "";
    String document_Place = "";
    String document_Place_Code = "";
    /**
     * The three lists start null. Their getters replace null with a new empty list on access, so a
     * getter never returns null.
     */
    ArrayList<newSeperatedPersonModel> SeperatedPersonsArr = null;
    ArrayList<newAttendantModel> attendantArr = null;
    ArrayList<DocumentTypeDataModel> docArr = null;
    String additionalInfo = "";
    String place_Of_Birth_Code = "";
    String qualification = "";
    String qualification_Code = "";
    String passport_Document_Type = "";
    String passport_Document_Type_Code = "";
    String other_passport = "";
    String departureCountry = "";
    String departureCountry_Code = "";
    String TravelDocumentIssuanceCountry = "";
    String TravelDocumentIssuanceCountry_Code = "";
    String serviceCategory = "";
    String serviceCategoryCode = "";
    String serviceType = "";
    String serviceTypeCode = "";
    /**
     * cancelReason and the visa and extension fields that follow are plain strings. The three
     * Extension fields hold a value, a code and an "other" text.
     */
    String cancelReason = "";
    String visaReson = "";
    String visaReasonCode = "";
    String prevVisaResidenceNumber = "";
    /**
     * getArrInt_ResidenceExpiryDate and getArrInt_JordanLastVisitDate read these two fields
     * directly rather than through their getters.
     */
    String ResidenceExpiryDate = "";
    String JordanLastVisitDate = "";
    String ExtensionPeriod = "";
    String ExtensionPeriodCode = "";
    String ExtensionPeriodOther = "";
    /**
     * dateOfCancelation is parsed by getArrInt_DateOfCancelation in the same "dd-MM-yyyy" layout.
     */
    String dateOfCancelation= "";

    /**
     * DestinationCountry_Code is declared just below this pair, next to its text field
     * DestinationCountry.
     */
    public String getDestinationCountry_Code() {
        return DestinationCountry_Code;
    }

    public void setDestinationCountry_Code(String destinationCountry_Code) {
        DestinationCountry_Code = destinationCountry_Code;
    }

    String DestinationCountry ="";
    String DestinationCountry_Code ="";

    /**
     * Like the departure and destination country fields, the travel document issuance country is a
     * text and code pair with no link kept between them.
     */
    public String getTravelDocumentIssuanceCountry() {
        return TravelDocumentIssuanceCountry;
    }

    public void setTravelDocumentIssuanceCountry(String travelDocumentIssuanceCountry) {
        TravelDocumentIssuanceCountry = travelDocumentIssuanceCountry;
    }

    public String getTravelDocumentIssuanceCountry_Code() {
        return TravelDocumentIssuanceCountry_Code;
    }

    public void setTravelDocumentIssuanceCountry_Code(String travelDocumentIssuanceCountry_Code) {
        TravelDocumentIssuanceCountry_Code = travelDocumentIssuanceCountry_Code;
    }

    public String getDepartureCountry_Code() {
        return departureCountry_Code;
    }

    public void setDepartureCountry_Code(String departureCountry_Code) {
        this.departureCountry_Code = departureCountry_Code;
    }

    public String getDepartureCountry() {
        return departureCountry;
    }

    public void setDepartureCountry(String departureCountry) {
        this.departureCountry = departureCountry;
    }

    public String getDestinationCountry() {
        return DestinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        DestinationCountry = destinationCountry;
    }



    /**
     * id defaults to "" like the other text fields. Nothing in this class generates or checks it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOther_Relation() {
        return other_Relation;
    }

    public void setOther_Relation(String other_Relation) {
        this.other_Relation = other_Relation;
    }

    public String getOther_Occupation() {
        return other_Occupation;
    }

    public void setOther_Occupation(String other_Occupation) {
        this.other_Occupation = other_Occupation;
    }

    public String getOther_passport() {
        return other_passport;
    }

    public void setOther_passport(String other_passport) {
        this.other_passport = other_passport;
    }

    public String getSocial_Status_Code() {
        return Social_Status_Code;
    }

    public void setSocial_Status_Code(String social_Status_Code) {
        Social_Status_Code = social_Status_Code;
    }

    public String getMother_Nationality_Code() {
        return mother_Nationality_Code;
    }

    public void setMother_Nationality_Code(String mother_Nationality_Code) {
        this.mother_Nationality_Code = mother_Nationality_Code;
    }

    public String getCurrent_Nationality_code() {
        return current_Nationality_code;
    }

    public void setCurrent_Nationality_code(String current_Nationality_code) {
        this.current_Nationality_code = current_Nationality_code;
    }

    /**
     * Converts birth_Day into {day, month, year}, with the month counted from 0 as Calendar.MONTH
     * is. A new array is made on every call, so editing the returned array does not affect this
     * object. For example, "05-03-1990" gives {5, 2, 1990}, while "" or unparsable text gives
     * today's date.
     */
    public int[] getArrInt_birth_Day() {


        // Index 0 holds the day of month, 1 the zero-based month and 2 the year. Every getArrInt_
        // method in this class uses the same order.
        int[] arrDay = new int[3];

        // The current date is read before any parsing so that the empty case and both failure
        // cases can fall back to it. Calendar.getInstance still uses the device's default time
        // zone.
        Calendar cal = Calendar.getInstance(Locale.US);

        // This check runs outside the try, so a null birth_Day throws NullPointerException to the
        // caller instead of falling back. Only the empty string matches here: a string of spaces
        // goes on to parsing and falls back through the catch.
        if(getBirth_Day().equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            // SimpleDateFormat is lenient by default, so out-of-range parts roll over rather than
            // fail. "31-02-2001" becomes 3 March 2001 and gives {3, 2, 2001}. Text after a valid
            // date, as in "05-03-1990x", is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(getBirth_Day());

                // Each part is formatted back out of the parsed Date and read as an int. Parsing
                // and formatting both use the default time zone, so the day does not shift between
                // them.
                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                // Subtracting 1 turns the 1 to 12 month text into the 0 to 11 range that the
                // fallback branches get from Calendar.MONTH. March gives 3 - 1 = 2.
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                // A ParseException means the text does not begin with a date in the dd-MM-yyyy
                // pattern, so today's date is used.
                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                // Any other failure, such as a NumberFormatException while reading the formatted
                // parts, also falls back to today. All three slots are rewritten, so a slot
                // already filled from the parsed date is replaced and the result never mixes
                // parsed and current parts.
                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }

    /**
     * Applies the birth_Day conversion to start_date through getStart_date. For example,
     * "01-12-2020" gives {1, 11, 2020}.
     */
    public int[] getArrInt_Identification_StartDate() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // A null start_date fails here with NullPointerException, because this check sits outside
        // the try block.
        if(getStart_date().equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(getStart_date());

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                // December parses as "12", and 12 - 1 = 11 matches Calendar.DECEMBER.
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }

    /**
     * Same conversion for end_date. This method does not compare the result with the start date
     * array, so an end before the start is returned as is.
     */
    public int[] getArrInt_Identification_EndDate() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // An empty end_date yields today's date, the same result as an unparsable one.
        if(getEnd_date().equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(getEnd_date());

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }

    /**
     * Converts SpouseBirthDate. Because an empty value yields today's date, the array alone cannot
     * tell an unset date from one that really is today.
     */
    public int[] getArrInt_Identification_SpouseBirthDate() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // Reads through getSpouseBirthDate, so the value tested is the same one parsed inside the
        // try.
        if(getSpouseBirthDate().equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(getSpouseBirthDate());

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }

    /**
     * Converts dateOfCancelation. For example, "15-08-2023" gives {15, 7, 2023}.
     */
    public int[] getArrInt_DateOfCancelation() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // A null dateOfCancelation throws NullPointerException at this check rather than reaching
        // the fallback.
        if(getDateOfCancelation().equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(getDateOfCancelation());

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }
    /**
     * Stores the given array reference without copying it. getArrInt_birth_Day does not read this
     * field, so the value set here does not change that getter's result.
     */
    public void setArrInt_birth_Day(int[] arrInt_birth_Day) {
        this.arrInt_birth_Day = arrInt_birth_Day;
    }



    /**
     * This code is stored separately from relationship_Degree, and neither setter touches the
     * other field.
     */
    public String getRelationship_Degree_Code() {
        return relationship_Degree_Code;
    }

    public void setRelationship_Degree_Code(String relationship_Degree_Code) {
        this.relationship_Degree_Code = relationship_Degree_Code;
    }


    /**
     * country_Of_Residence_Code pairs with the country_Of_Residence text set by its own setter
     * further down.
     */
    public String getCountry_Of_Residence_Code() {
        return country_Of_Residence_Code;
    }

    public void setCountry_Of_Residence_Code(String country_Of_Residence_Code) {
        this.country_Of_Residence_Code = country_Of_Residence_Code;
    }



    /**
     * place_Of_Birth_Code is independent of place_Of_Birth, and both default to "".
     */
    public String getPlace_Of_Birth_Code() {
        return place_Of_Birth_Code;
    }

    public void setPlace_Of_Birth_Code(String place_Of_Birth_Code) {
        this.place_Of_Birth_Code = place_Of_Birth_Code;
    }

    public String getQualification_Code() {
        return qualification_Code;
    }

    public void setQualification_Code(String qualification_Code) {
        this.qualification_Code = qualification_Code;
    }

    /**
     * The document type code sits beside passport_Document_Type and other_passport. The class does
     * not decide which one applies.
     */
    public String getPassport_Document_Type_Code() {
        return passport_Document_Type_Code;
    }

    public void setPassport_Document_Type_Code(String passport_Document_Type_Code) {
        this.passport_Document_Type_Code = passport_Document_Type_Code;
    }



    /**
     * document_Place_Code pairs with the document_Place text accessors below.
     */
    public String getDocument_Place_Code() {
        return document_Place_Code;
    }

    public void setDocument_Place_Code(String document_Place_Code) {
        this.document_Place_Code = document_Place_Code;
    }



    public String getPassport_Document_Type() {
        return passport_Document_Type;
    }

    public void setPassport_Document_Type(String passport_Document_Type) {
        this.passport_Document_Type = passport_Document_Type;
    }
    /**
     * getArrInt_Identification_StartDate calls this getter to obtain the string it parses.
     */
    public String getStart_date() {
        return start_date;
    }

    /**
     * No format check happens here. A value that is not "dd-MM-yyyy" only shows up later, when the
     * array getter falls back to today.
     */
    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    /**
     * getArrInt_Identification_EndDate reads the date through this getter.
     */
    public String getEnd_date() {
        return end_date;
    }

    /**
     * Accepts any string, including null. A null makes the end date array getter throw rather than
     * fall back.
     */
    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * document_Number is kept as text, so leading zeros and letters are preserved.
     */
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

    /**
     * relationship_Degree is the text half of the relationship_Degree_Code pair.
     */
    public String getRelationship_Degree() {
        return relationship_Degree;
    }

    public void setRelationship_Degree(String relationship_Degree) {
        this.relationship_Degree = relationship_Degree;
    }

    public String getCountry_Of_Residence() {
        return country_Of_Residence;
    }

    public void setCountry_Of_Residence(String country_Of_Residence) {
        this.country_Of_Residence = country_Of_Residence;
    }

    public String getPlace_Of_Birth() {
        return place_Of_Birth;
    }

    public void setPlace_Of_Birth(String place_Of_Birth) {
        this.place_Of_Birth = place_Of_Birth;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * job is the text half of the job_Code pair. other_Occupation holds the free-text alternative.
     */
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getWork_Place() {
        return work_Place;
    }

    public void setWork_Place(String work_Place) {
        this.work_Place = work_Place;
    }

    public String getJob_Code() {
        return job_Code;
    }

    public void setJob_Code(String job_Code) {
        this.job_Code = job_Code;
    }

    /**
     * current_Nationality pairs with current_Nationality_code. Note the lower-case c in that
     * field's name.
     */
    public String getCurrent_Nationality() {
        return current_Nationality;
    }

    public void setCurrent_Nationality(String current_Nationality) {
        this.current_Nationality = current_Nationality;
    }

    /**
     * identification_Number and palestIdNumber are separate fields, and setting one does not
     * affect the other.
     */
    public String getIdentification_Number() {
        return identification_Number;
    }

    public void setIdentification_Number(String identification_Number) {
        this.identification_Number = identification_Number;
    }

    public String getPalestIdNumber() {
        return palestIdNumber;
    }

    public void setPalestIdNumber(String palestIdNumber) {
        this.palestIdNumber = palestIdNumber;
    }



    /**
     * The four Arabic-order name parts are set one by one. Nothing in this class joins them into a
     * full name.
     */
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

    /**
     * gender is an unchecked string, so any value a caller sets is returned as is.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * getArrInt_birth_Day reads its input through this getter, so a subclass overriding it would
     * also change what that method parses.
     */
    public String getBirth_Day() {
        return birth_Day;
    }

    /**
     * Stores the date string without validation. Passing null later makes getArrInt_birth_Day
     * throw NullPointerException.
     */
    public void setBirth_Day(String birth_Day) {
        this.birth_Day = birth_Day;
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

    /**
     * Social_Status holds the text and Social_Status_Code the code. Each has its own setter.
     */
    public String getSocial_Status() {
        return Social_Status;
    }

    public void setSocial_Status(String social_Status) {
        Social_Status = social_Status;
    }

    /**
     * Creates and keeps an empty list when none is set, then returns the stored list itself. Items
     * a caller adds stay in this object without a call to the setter.
     */
    public ArrayList<newAttendantModel> getAttendantArr() {
        if(attendantArr == null){
            attendantArr = new ArrayList<newAttendantModel>();
        }
        return attendantArr;
    }

    /**
     * Keeps the caller's list reference, so later changes through either reference are seen by
     * both. Passing null makes the next getAttendantArr call create a fresh empty list.
     */
    public void setAttendantArr(ArrayList<newAttendantModel> attendantArr) {
        this.attendantArr = attendantArr;
    }

    /**
     * Uses the same lazy creation as getAttendantArr. Repeated calls return the same list until
     * setDocArr replaces it.
     */
    public ArrayList<DocumentTypeDataModel> getDocArr() {
        if(docArr == null){
            docArr = new ArrayList<DocumentTypeDataModel>();
        }
        return docArr;
    }

    /**
     * Returns the stored list, creating it empty on first use. Clearing the returned list empties
     * this object's copy too.
     */
    public ArrayList<newSeperatedPersonModel> getSeperatedPersonsArr() {
        if(SeperatedPersonsArr == null){
            SeperatedPersonsArr = new ArrayList<newSeperatedPersonModel>();
        }
        return SeperatedPersonsArr;
    }

    /**
     * The field name starts with a capital letter, so it does not clash with the parameter and
     * needs no this. prefix.
     */
    public void setSeperatedPersonsArr(ArrayList<newSeperatedPersonModel> seperatedPersonsArr) {
        SeperatedPersonsArr = seperatedPersonsArr;
    }

    /**
     * Replaces the document list reference. Null is allowed and is turned into an empty list on
     * the next getDocArr call.
     */
    public void setDocArr(ArrayList<DocumentTypeDataModel> docArr) {
        this.docArr = docArr;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }



    /**
     * The husband fields repeat the text and code pattern for country and qualification.
     * husbandJob and husbandOtherJob hold separate texts.
     */
    public String getHusbandNameOfCounty() {
        return husbandNameOfCounty;
    }

    public void setHusbandNameOfCounty(String husbandNameOfCounty) {
        this.husbandNameOfCounty = husbandNameOfCounty;
    }

    public String getHusbandJob() {
        return husbandJob;
    }

    public void setHusbandJob(String husbandJob) {
        this.husbandJob = husbandJob;
    }

    public String getHusbandOtherJob() {
        return husbandOtherJob;
    }

    public void setHusbandOtherJob(String husbandOtherJob) {
        this.husbandOtherJob = husbandOtherJob;
    }

    public String getHusbandQualification() {
        return husbandQualification;
    }

    public void setHusbandQualification(String husbandQualification) {
        this.husbandQualification = husbandQualification;
    }

    public String getHusbandCodeOfCounty() {
        return husbandCodeOfCounty;
    }

    public void setHusbandCodeOfCounty(String husbandCodeOfCounty) {
        this.husbandCodeOfCounty = husbandCodeOfCounty;
    }

    public String getHusbandQualificationCode() {
        return husbandQualificationCode;
    }

    public void setHusbandQualificationCode(String husbandQualificationCode) {
        this.husbandQualificationCode = husbandQualificationCode;
    }

    /**
     * The org_ name parts are kept apart from first_Name and its siblings. Setting either set
     * leaves the other unchanged.
     */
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
     * The org_ nationality category has base, EN and Ar forms, each with its own accessor pair.
     */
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

    /**
     * The doc_ nationality category group mirrors the org_ group but is stored independently.
     */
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

    /**
     * The current_ nationality category group has the same three-field layout as the org_ and doc_
     * groups.
     */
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

    /**
     * getArrInt_DateOfCancelation reads the date through this getter.
     */
    public String getDateOfCancelation() {
        return dateOfCancelation;
    }

    public void setDateOfCancelation(String dateOfCancelation) {
        this.dateOfCancelation = dateOfCancelation;
    }

    /**
     * This getter supplies the string that getArrInt_Identification_SpouseBirthDate parses.
     */
    public String getSpouseBirthDate() {
        return SpouseBirthDate;
    }

    public void setSpouseBirthDate(String spouseBirthDate) {
        SpouseBirthDate = spouseBirthDate;
    }

    public String getSpouseMotherName() {
        return SpouseMotherName;
    }

    public void setSpouseMotherName(String spouseMotherName) {
        SpouseMotherName = spouseMotherName;
    }

    /**
     * Holds the status as plain text. The class performs no comparison on it.
     */
    public String getCSPDIntegStatus() {
        return CSPDIntegStatus;
    }

    public void setCSPDIntegStatus(String CSPDIntegStatus) {
        this.CSPDIntegStatus = CSPDIntegStatus;
    }

    /**
     * The Enable getters return the raw strings, and callers must interpret their values.
     */
    public String getEnableMotherNationality() {
        return EnableMotherNationality;
    }

    public void setEnableMotherNationality(String enableMotherNationality) {
        EnableMotherNationality = enableMotherNationality;
    }

    public String getEnableMaritalStatus() {
        return EnableMaritalStatus;
    }

    public void setEnableMaritalStatus(String enableMaritalStatus) {
        EnableMaritalStatus = enableMaritalStatus;
    }

    public String getEnablePlaceOfBirth() {
        return EnablePlaceOfBirth;
    }

    public void setEnablePlaceOfBirth(String enablePlaceOfBirth) {
        EnablePlaceOfBirth = enablePlaceOfBirth;
    }

    public String getEnablePrevResidencySection() {
        return EnablePrevResidencySection;
    }

    public void setEnablePrevResidencySection(String enablePrevResidencySection) {
        EnablePrevResidencySection = enablePrevResidencySection;
    }

    /**
     * No array getter reads dataOfBirth, so it stays a plain string in whatever format was stored.
     */
    public String getDataOfBirth() {
        return dataOfBirth;
    }

    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    public String getEnableMotherName() {
        return EnableMotherName;
    }

    /**
     * The parameter has the same name as the field, so this. is needed here. Without it the
     * assignment would only write to the parameter.
     */
    public void setEnableMotherName(String EnableMotherName) {
        this.EnableMotherName = EnableMotherName;
    }

    public String getEnableOriginalInfoSection() {
        return EnableOriginalInfoSection;
    }

    public void setEnableOriginalInfoSection(String enableOriginalInfoSection) {
        EnableOriginalInfoSection = enableOriginalInfoSection;
    }

    /**
     * IsPassportMandatory is stored as text rather than a boolean, so it defaults to "" rather
     * than false.
     */
    public String getIsPassportMandatory() {
        return IsPassportMandatory;
    }

    public void setIsPassportMandatory(String isPassportMandatory) {
        IsPassportMandatory = isPassportMandatory;
    }

    /**
     * ApplicantDataSource is free text set by callers. This class does not read it.
     */
    public String getApplicantDataSource() {
        return ApplicantDataSource;
    }

    public void setApplicantDataSource(String applicantDataSource) {
        ApplicantDataSource = applicantDataSource;
    }

    /**
     * Converts schengenExpiryDate with the same parsing and fallback rules as getArrInt_birth_Day.
     * For example, "30-06-2025" gives {30, 5, 2025}.
     */
    public int[] getArrInt_SchengenExpiryDate() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // An unset expiry date returns today's date, so a caller cannot tell it apart from a date
        // that expires today.
        if(getSchengenExpiryDate().equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(getSchengenExpiryDate());

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }
    /**
     * Reads the ResidenceExpiryDate field directly rather than through getResidenceExpiryDate. A
     * subclass override of that getter therefore does not change this result.
     */
    public int[] getArrInt_ResidenceExpiryDate() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // A null ResidenceExpiryDate throws NullPointerException here, outside the try block.
        if(ResidenceExpiryDate.equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(ResidenceExpiryDate);

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }
    /**
     * Converts JordanLastVisitDate, again reading the field directly. For example, "10-01-2019"
     * gives {10, 0, 2019}.
     */
    public int[] getArrInt_JordanLastVisitDate() {


        int[] arrDay = new int[3];

        Calendar cal = Calendar.getInstance(Locale.US);

        // An empty or unset last visit date gives today's date, the same result as a parse
        // failure.
        if(JordanLastVisitDate.equalsIgnoreCase("")){

            arrDay[0] = (cal.get(Calendar.DAY_OF_MONTH));
            arrDay[1] = (cal.get(Calendar.MONTH));
            arrDay[2] = (cal.get(Calendar.YEAR));

        } else{

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {

                Date date = sdf.parse(JordanLastVisitDate);

                arrDay[0] = Integer.valueOf((String) DateFormat.format("dd",   date));
                arrDay[1] = Integer.valueOf((String) DateFormat.format("MM",   date)) - 1;
                arrDay[2] = Integer.valueOf((String) DateFormat.format("yyyy", date));

            } catch (ParseException e1) {

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            } catch (Exception e){

                arrDay[0] = cal.get(Calendar.DAY_OF_MONTH);
                arrDay[1] = (cal.get(Calendar.MONTH));
                arrDay[2] = (cal.get(Calendar.YEAR));

            }
        }

        return arrDay;
    }

    /**
     * The has... accessors from here on return exactly what was last stored, with no defaulting
     * beyond the initial "".
     */
    public String getHasSchengenVisa() {
        return hasSchengenVisa;
    }

    public void setHasSchengenVisa(String hasSchengenVisa) {
        this.hasSchengenVisa = hasSchengenVisa;
    }

    public String getHasSchengenVisaAr() {
        return hasSchengenVisaAr;
    }

    public void setHasSchengenVisaAr(String hasSchengenVisaAr) {
        this.hasSchengenVisaAr = hasSchengenVisaAr;
    }

    /**
     * hasInvestorABEn pairs with hasInvestorABAr, which is declared and accessed near the top of
     * the class.
     */
    public String getHasInvestorABEn() {
        return hasInvestorABEn;
    }

    public void setHasInvestorABEn(String hasInvestorABEn) {
        this.hasInvestorABEn = hasInvestorABEn;
    }

    public String getHasInvestorFZAr() {
        return hasInvestorFZAr;
    }

    public void setHasInvestorFZAr(String hasInvestorFZAr) {
        this.hasInvestorFZAr = hasInvestorFZAr;
    }

    public String getHasInvestorFZEn() {
        return hasInvestorFZEn;
    }

    public void setHasInvestorFZEn(String hasInvestorFZEn) {
        this.hasInvestorFZEn = hasInvestorFZEn;
    }

    /**
     * getArrInt_SchengenExpiryDate reads the date through this getter.
     */
    public String getSchengenExpiryDate() {
        return schengenExpiryDate;
    }

    /**
     * No format check happens here. A wrong layout only leads to the today's-date fallback when
     * the array is requested.
     */
    public void setSchengenExpiryDate(String schengenExpiryDate) {
        this.schengenExpiryDate = schengenExpiryDate;
    }

    public String getHasReturnTicketAr() {
        return hasReturnTicketAr;
    }

    public void setHasReturnTicketAr(String hasReturnTicketAr) {
        this.hasReturnTicketAr = hasReturnTicketAr;
    }

    public String getHasReturnTicketEn() {
        return hasReturnTicketEn;
    }

    public void setHasReturnTicketEn(String hasReturnTicketEn) {
        this.hasReturnTicketEn = hasReturnTicketEn;
    }

    /**
     * The plain hasReturnTicket value is independent of its Ar and En texts.
     */
    public String getHasReturnTicket() {
        return hasReturnTicket;
    }

    public void setHasReturnTicket(String hasReturnTicket) {
        this.hasReturnTicket = hasReturnTicket;
    }

    public String getHasInvestorFZ() {
        return hasInvestorFZ;
    }

    public void setHasInvestorFZ(String hasInvestorFZ) {
        this.hasInvestorFZ = hasInvestorFZ;
    }

    public String getHasInvestorAB() {
        return hasInvestorAB;
    }

    public void setHasInvestorAB(String hasInvestorAB) {
        this.hasInvestorAB = hasInvestorAB;
    }

   /**
    * showResidencyInfo is a string flag, returned unchanged.
    */
   public String getShowResidencyInfo() {
        return showResidencyInfo;
    }

    public void setShowResidencyInfo(String showResidencyInfo) {
        this.showResidencyInfo = showResidencyInfo;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * ExtensionPeriod, ExtensionPeriodCode and ExtensionPeriodOther are set separately. None is
     * derived from another.
     */
    public String getExtensionPeriod() {
        return ExtensionPeriod;
    }

    public void setExtensionPeriod(String extensionPeriod) {
        ExtensionPeriod = extensionPeriod;
    }

    public String getExtensionPeriodCode() {
        return ExtensionPeriodCode;
    }

    public void setExtensionPeriodCode(String extensionPeriodCode) {
        ExtensionPeriodCode = extensionPeriodCode;
    }

    public String getExtensionPeriodOther() {
        return ExtensionPeriodOther;
    }

    public void setExtensionPeriodOther(String extensionPeriodOther) {
        ExtensionPeriodOther = extensionPeriodOther;
    }

    /**
     * Returns the raw string. getArrInt_JordanLastVisitDate parses the field itself rather than
     * calling this getter.
     */
    public String getJordanLastVisitDate() {
        return JordanLastVisitDate;
    }

    /**
     * Setting null here makes getArrInt_JordanLastVisitDate throw NullPointerException on its
     * empty check.
     */
    public void setJordanLastVisitDate(String jordanLastVisitDate) {
        JordanLastVisitDate = jordanLastVisitDate;
    }

    public String getPrevVisaResidenceNumber() {
        return prevVisaResidenceNumber;
    }

    public void setPrevVisaResidenceNumber(String prevVisaResidenceNumber) {
        this.prevVisaResidenceNumber = prevVisaResidenceNumber;
    }

    /**
     * Returns the raw string. getArrInt_ResidenceExpiryDate reads the field directly rather than
     * using this getter.
     */
    public String getResidenceExpiryDate() {
        return ResidenceExpiryDate;
    }

    /**
     * Stored without validation. The array getter falls back to today for anything it cannot
     * parse.
     */
    public void setResidenceExpiryDate(String residenceExpiryDate) {
        ResidenceExpiryDate = residenceExpiryDate;
    }

    /**
     * serviceCategory and serviceType each have a text field and a separate Code field.
     */
    public String getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public String getServiceCategoryCode() {
        return serviceCategoryCode;
    }

    public void setServiceCategoryCode(String serviceCategoryCode) {
        this.serviceCategoryCode = serviceCategoryCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    /**
     * visaReasonCode is the code half of the visa reason pair, and its text is held in visaReson.
     */
    public String getVisaReasonCode() {
        return visaReasonCode;
    }

    public void setVisaReasonCode(String visaReasonCode) {
        this.visaReasonCode = visaReasonCode;
    }

    /**
     * The method name keeps the field's spelling visaReson, which callers must use as written.
     */
    public String getVisaReson() {
        return visaReson;
    }

    public void setVisaReson(String visaReson) {
        this.visaReson = visaReson;
    }
}
