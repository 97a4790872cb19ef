/*
 * Holds the state of one application form as a serializable bean whose many String fields start as
 * the empty string and often come in pairs of a text value and a matching _Code value. Three lists
 * (payment details, documents, applicants) are created lazily by their getters. Those getters
 * return the model's own list, so callers edit its contents directly, and the payment getter also
 * keeps at least one entry in its list. getArrInt_Document_Date turns a dd-MM-yyyy string into
 * day, zero-based month and year, falling back to today's date. clear() blanks most form fields
 * and empties the payment and applicant lists in place, while several other groups keep their
 * values.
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
 * Implements Serializable so the whole object, lists included, can go through Java serialization;
 * that succeeds only if every element stored in the lists is serializable as well.
 */
public class newApplicationModel implements Serializable{

    /**
     * The four fields up to roleCode start as null, unlike the String fields below that start
     * empty. The two list fields become non-null once their getter runs, but applicationID and
     * roleCode stay null until set, so callers must check them before calling String methods on
     * them.
     */
    String applicationID;
    ArrayList<PaymentDetailsDataModel> PaymentDetailsArr;
    ArrayList<DocumentTypeDataModel>    docArr;
    String roleCode;
    /**
     * Starts as an empty string rather than null, and clear() leaves it as it is.
     */
    String code = "";

    /**
     * Nothing keeps a text value and its _Code twin in step: each setter writes only its own
     * field, so a caller that changes app_Category must also set app_Category_Code itself.
     */
    String app_Category             = "";
    String app_Category_Code        = "";
    String service_Type             = "";
    String service_Type_Code        = "";
    String app_Type                 = "";
    String app_Type_Code            = "";
    String previus_App_number       = "";
    String instant                  = "";
    String EncApplicationString     = "";

    String app_country              = "";
    String app_country_Code         = "";
    String bank                     = "";
    String bank_Code                = "";
    String bank_Branch              = "";
    String bank_Branch_Code         = "";
    String have_appartment          = "";
    String isSyrianVIRTApp          = "";

    String total_credit             = "";
    String bank_Document_Number     = "";
    /**
     * The date is kept here as a plain string. getArrInt_Document_Date takes a date string as its
     * parameter rather than reading this field, so a caller passes it in, e.g.
     * getArrInt_Document_Date(getBank_Document_Date()).
     */
    String bank_Document_Date       = "";
    int[]  arrInt_Document_Date     = null;

    /**
     * Stays null until getApplicantrr or setApplicantrr runs; remove() uses it directly.
     */
    ArrayList<ExpandapleResultHolderModel> applicantrr;

    String AllowedNumberOfWorkers = "";
    String CommitteeNumber = "";
    String CommitteeDecisionDate = "";

    String PreviousApplicantNumber = "";
    String PreviousApplicantName = "";
    String PreviousIssueDate = "";
    String PreviousExpiryDate = "";
    String PreviousApplicationService = "";
    String NewApplicationService = "";
    String PreviousApplicationServiceCode = "";
    String NewApplicationServiceCode = "";

    String PreferredFollowUpEmbassy = "";
    String VisaPeriod = "";
    String VisaReason = "";

    String PreferredFollowUpEmbassy_Code = "";
    String VisaPeriod_Code = "";
    String visaSubType = "";
    String visaSubTypeAr = "";
    String visaSubTypeEn = "";
    String VisaReason_Code = "";
    String vIRTSyrianEmbassyVisitAllowed = "";

    public String getvIRTSyrianEmbassyVisitAllowed() {
        return vIRTSyrianEmbassyVisitAllowed;
    }

    public void setvIRTSyrianEmbassyVisitAllowed(String vIRTSyrianEmbassyVisitAllowed) {
        this.vIRTSyrianEmbassyVisitAllowed = vIRTSyrianEmbassyVisitAllowed;
    }

    public String getIsSyrianVIRTApp() {
        return isSyrianVIRTApp;
    }

    public void setIsSyrianVIRTApp(String isSyrianVIRTApp) {
        this.isSyrianVIRTApp = isSyrianVIRTApp;
    }

    public String getVisaSubType() {
        return visaSubType;
    }

    public void setVisaSubType(String visaSubType) {
        this.visaSubType = visaSubType;
    }

    public String getVisaSubTypeAr() {
        return visaSubTypeAr;
    }

    public void setVisaSubTypeAr(String visaSubTypeAr) {
        this.visaSubTypeAr = visaSubTypeAr;
    }

    public String getVisaSubTypeEn() {
        return visaSubTypeEn;
    }

    public void setVisaSubTypeEn(String visaSubTypeEn) {
        this.visaSubTypeEn = visaSubTypeEn;
    }

    String appStatus                = "";
    String appStatusCode            = "";
    String paymentNumber            = "";
    String ModifyApplicationRemarks = "";
    String rejectReason             = "";

    String ExtensionPeriod          = "";
    String ExtensionPeriodCode      = "";
    String ExtensionExpiryDate      = "";
    String ownerAddres              = "";

    /**
     * Unlike the other flag-like fields, isAppOwner starts as the string "0" instead of empty, and
     * clear() leaves it as it is.
     */
    String isAppOwner               = "0";
    String residencyPeriod          = "";
    String residencyPeriodCode      = "";

    String Entry_Date               = "";
    String Exit_Date                = "";
    String ArrivingFromCountry      = "";
    String ArrivingFromCountry_Code = "";
    String NumberOfTourists         = "";
    String Itinerary                = "";
    String Entry_Port               = "";
    String Exit_Port                = "";
    String Entry_Port_code          = "";
    String Exit_Port_code           = "";

    String PsdBookNo        = "";
    String PsdBookDate      = "";
    String PsdBookApplicants= "";

    public String getOwnerAddres() {
        return ownerAddres;
    }

    public void setOwnerAddres(String ownerAddres) {
        this.ownerAddres = ownerAddres;
    }

    public String getEncApplicationString() {
        return EncApplicationString;
    }

    public void setEncApplicationString(String encApplicationString) {
        EncApplicationString = encApplicationString;
    }

    public String getExtensionPeriodCode() {
        return ExtensionPeriodCode;
    }

    public void setExtensionPeriodCode(String extensionPeriodCode) {
        ExtensionPeriodCode = extensionPeriodCode;
    }

    public String getExtensionPeriod() {
        return ExtensionPeriod;
    }

    public void setExtensionPeriod(String extensionPeriod) {
        ExtensionPeriod = extensionPeriod;
    }

    public String getExtensionExpiryDate() {
        return ExtensionExpiryDate;
    }

    public void setExtensionExpiryDate(String extensionExpiryDate) {
        ExtensionExpiryDate = extensionExpiryDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getModifyApplicationRemarks() {
        return ModifyApplicationRemarks;
    }

    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        ModifyApplicationRemarks = modifyApplicationRemarks;
    }



    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppStatusCode() {
        return appStatusCode;
    }

    public void setAppStatusCode(String appStatusCode) {
        this.appStatusCode = appStatusCode;
    }

    public String getResidencyPeriodCode() {
        return residencyPeriodCode;
    }

    public void setResidencyPeriodCode(String residencyPeriodCode) {
        this.residencyPeriodCode = residencyPeriodCode;
    }

    public String getPsdBookNo() {
        return PsdBookNo;
    }

    public void setPsdBookNo(String psdBookNo) {
        PsdBookNo = psdBookNo;
    }

    public String getPsdBookDate() {
        return PsdBookDate;
    }

    public void setPsdBookDate(String psdBookDate) {
        PsdBookDate = psdBookDate;
    }

    public String getPsdBookApplicants() {
        return PsdBookApplicants;
    }

    public void setPsdBookApplicants(String psdBookApplicants) {
        PsdBookApplicants = psdBookApplicants;
    }

    public String getResidencyPeriod() {
        return residencyPeriod;
    }

    public void setResidencyPeriod(String residencyPeriod) {
        this.residencyPeriod = residencyPeriod;
    }

    public String getIsAppOwner() {
        return isAppOwner;
    }

    public void setIsAppOwner(String isAppOwner) {
        this.isAppOwner = isAppOwner;
    }

    /**
     * Creates an empty list on first use, or after setDocArr(null), so the result is never null.
     * The returned list is the model's own, so adding to it changes the model; clear() does not
     * empty this list.
     */
    public ArrayList<DocumentTypeDataModel> getDocArr() {

        if(this.docArr == null){
            docArr = new ArrayList<>();
        }

        return docArr;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * are shared.
     */
    public void setDocArr(ArrayList<DocumentTypeDataModel> docArr) {
        this.docArr = docArr;
    }


    public String getApp_Category_Code() {
        return app_Category_Code;
    }

    public void setApp_Category_Code(String app_Category_Code) {
        this.app_Category_Code = app_Category_Code;
    }

    public String getService_Type_Code() {
        return service_Type_Code;
    }

    public void setService_Type_Code(String service_Type_Code) {
        this.service_Type_Code = service_Type_Code;
    }

    public String getApp_Type_Code() {
        return app_Type_Code;
    }

    public void setApp_Type_Code(String app_Type_Code) {
        this.app_Type_Code = app_Type_Code;
    }

    public String getApp_country_Code() {
        return app_country_Code;
    }

    public void setApp_country_Code(String app_country_Code) {
        this.app_country_Code = app_country_Code;
    }

    public String getBank_Code() {
        return bank_Code;
    }

    public void setBank_Code(String bank_Code) {
        this.bank_Code = bank_Code;
    }

    public String getBank_Branch_Code() {
        return bank_Branch_Code;
    }

    public void setBank_Branch_Code(String bank_Branch_Code) {
        this.bank_Branch_Code = bank_Branch_Code;
    }

    /**
     * Converts dateString into {day, month, year} with a zero-based month as in Calendar.MONTH,
     * e.g. "05-03-2024" gives {5, 2, 2024}. An empty string, an unparseable one, or any Exception
     * while converting gives today's day, month and year instead, so the caller gets a filled
     * three-element array. A null dateString throws NullPointerException, because the empty check
     * runs outside the try.
     */
    public int[] getArrInt_Document_Date(String dateString)
    {
        int[] intR = new int[3];

        // Locale.US yields a Gregorian calendar in the default time zone, so the fallback values
        // are the plain Gregorian day, zero-based month and year of the current moment; it is read
        // once and shared by every fallback branch.
        Calendar mcurrentTime = Calendar.getInstance(Locale.US);

        if(dateString.equalsIgnoreCase(""))
        {
            intR[0] = mcurrentTime.get(Calendar.DAY_OF_MONTH);
            intR[1] = mcurrentTime.get(Calendar.MONTH);
            intR[2] = mcurrentTime.get(Calendar.YEAR);
            return intR;
        }

        else
        {
            try {
                // The parser is lenient by default, so out-of-range parts roll over: "31-02-2024"
                // parses as 2 March 2024 and returns {2, 2, 2024}. parse also ignores text after
                // the year, so "05-03-2024 10:00" still gives {5, 2, 2024}.
                SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");

                Date d = s.parse(dateString);

                intR[0] = Integer.valueOf( (String) DateFormat.format("dd", d));
                // Subtracting one turns the 1-12 month from the "MM" text into Calendar's 0-11
                // scale, so this branch and the fallback branches return months in the same form:
                // "03" becomes 2.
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

    public void setArrInt_Document_Date(int[] arrInt_Document_Date) {
        this.arrInt_Document_Date = arrInt_Document_Date;
    }

    public String getApp_Category() {
        return app_Category;
    }

    public void setApp_Category(String app_Category) {
        this.app_Category = app_Category;
    }

    public String getService_Type() {
        return service_Type;
    }

    public void setService_Type(String service_Type) {
        this.service_Type = service_Type;
    }

    public String getApp_Type() {
        return app_Type;
    }

    public void setApp_Type(String app_Type) {
        this.app_Type = app_Type;
    }

    public String getPrevius_App_number() {
        return previus_App_number;
    }

    public void setPrevius_App_number(String previus_App_number) {
        this.previus_App_number = previus_App_number;
    }

    public String getInstant() {
        return instant;
    }

    public void setInstant(String instant) {
        this.instant = instant;
    }

    public String getApp_country() {
        return app_country;
    }

    public void setApp_country(String app_country) {
        this.app_country = app_country;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank_Branch() {
        return bank_Branch;
    }

    public void setBank_Branch(String bank_Branch) {
        this.bank_Branch = bank_Branch;
    }

    public String getHave_appartment() {
        return have_appartment;
    }

    public void setHave_appartment(String have_appartment) {
        this.have_appartment = have_appartment;
    }

    public String getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }

    public String getBank_Document_Number() {
        return bank_Document_Number;
    }

    public void setBank_Document_Number(String bank_Document_Number) {
        this.bank_Document_Number = bank_Document_Number;
    }

    public String getBank_Document_Date() {
        return bank_Document_Date;
    }

    public void setBank_Document_Date(String bank_Document_Date) {
        this.bank_Document_Date = bank_Document_Date;
    }

    public String getAllowedNumberOfWorkers() {
        return AllowedNumberOfWorkers;
    }

    public void setAllowedNumberOfWorkers(String allowedNumberOfWorkers) {
        AllowedNumberOfWorkers = allowedNumberOfWorkers;
    }

    public String getCommitteeNumber() {
        return CommitteeNumber;
    }

    public void setCommitteeNumber(String committeeNumber) {
        CommitteeNumber = committeeNumber;
    }

    public String getCommitteeDecisionDate() {
        return CommitteeDecisionDate;
    }

    public void setCommitteeDecisionDate(String committeeDecisionDate) {
        CommitteeDecisionDate = committeeDecisionDate;
    }



    public String getPreviousApplicantName() {
        return PreviousApplicantName;
    }

    public void setPreviousApplicantName(String previousApplicantName) {
        PreviousApplicantName = previousApplicantName;
    }

    public String getPreviousIssueDate() {
        return PreviousIssueDate;
    }

    public void setPreviousIssueDate(String previousIssueDate) {
        PreviousIssueDate = previousIssueDate;
    }

    public String getPreviousExpiryDate() {
        return PreviousExpiryDate;
    }

    public void setPreviousExpiryDate(String previousExpiryDate) {
        PreviousExpiryDate = previousExpiryDate;
    }

    public String getPreviousApplicationService() {
        return PreviousApplicationService;
    }

    public void setPreviousApplicationService(String previousApplicationService) {
        PreviousApplicationService = previousApplicationService;
    }

    public String getNewApplicationService() {
        return NewApplicationService;
    }

    public void setNewApplicationService(String newApplicationService) {
        NewApplicationService = newApplicationService;
    }

    public String getPreviousApplicationServiceCode() {
        return PreviousApplicationServiceCode;
    }

    public void setPreviousApplicationServiceCode(String previousApplicationServiceCode) {
        PreviousApplicationServiceCode = previousApplicationServiceCode;
    }

    public String getNewApplicationServiceCode() {
        return NewApplicationServiceCode;
    }

    public void setNewApplicationServiceCode(String newApplicationServiceCode) {
        NewApplicationServiceCode = newApplicationServiceCode;
    }

    public String getPreferredFollowUpEmbassy() {
        return PreferredFollowUpEmbassy;
    }

    public void setPreferredFollowUpEmbassy(String preferredFollowUpEmbassy) {
        PreferredFollowUpEmbassy = preferredFollowUpEmbassy;
    }

    public String getVisaPeriod() {
        return VisaPeriod;
    }

    public void setVisaPeriod(String visaPeriod) {
        VisaPeriod = visaPeriod;
    }

    public String getVisaReason() {
        return VisaReason;
    }

    public void setVisaReason(String visaReason) {
        VisaReason = visaReason;
    }

    public String getPreferredFollowUpEmbassy_Code() {
        return PreferredFollowUpEmbassy_Code;
    }

    public void setPreferredFollowUpEmbassy_Code(String preferredFollowUpEmbassy_Code) {
        PreferredFollowUpEmbassy_Code = preferredFollowUpEmbassy_Code;
    }

    public String getVisaPeriod_Code() {
        return VisaPeriod_Code;
    }

    public void setVisaPeriod_Code(String visaPeriod_Code) {
        VisaPeriod_Code = visaPeriod_Code;
    }

    public String getVisaReason_Code() {
        return VisaReason_Code;
    }

    public void setVisaReason_Code(String visaReason_Code) {
        VisaReason_Code = visaReason_Code;
    }


    public String getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    /**
     * Never returns null or an empty list: it creates the list if needed and adds one blank
     * PaymentDetailsDataModel when the list has no entries, so get(0) on the result always
     * succeeds.
     */
    public ArrayList<PaymentDetailsDataModel> getPaymentDetailsArr() {


        if(PaymentDetailsArr == null){
            PaymentDetailsArr = new ArrayList<>();
        }

        // This runs inside a getter, so reading the list has a side effect. After
        // setPaymentDetailsArr with an empty list, the blank entry goes into that caller's list,
        // and after clear() the next call puts a new blank entry back.
        if(PaymentDetailsArr.size() == 0){
            PaymentDetailsArr.add(new PaymentDetailsDataModel());
        }

        return PaymentDetailsArr;
    }

    /**
     * Accepts null, in which case the getter rebuilds a list holding one blank entry. The
     * reference is stored as given, not copied.
     */
    public void setPaymentDetailsArr(ArrayList<PaymentDetailsDataModel> paymentDetailsArr) {
        PaymentDetailsArr = paymentDetailsArr;
    }

    public String getPreviousApplicantNumber() {
        return PreviousApplicantNumber;
    }

    public void setPreviousApplicantNumber(String previousApplicantNumber) {
        PreviousApplicantNumber = previousApplicantNumber;
    }

    /**
     * Creates the list on first access so the result is never null; it is the model's own list, so
     * adds and removes through it affect the model.
     */
    public ArrayList<ExpandapleResultHolderModel> getApplicantrr() {

        if(applicantrr == null) {
            applicantrr = new ArrayList<>();
        }

        return applicantrr;
    }

    /**
     * Passing null makes remove() throw until getApplicantrr is called again and recreates the
     * list.
     */
    public void setApplicantrr(ArrayList<ExpandapleResultHolderModel> applicantrr) {
        this.applicantrr = applicantrr;
    }

    /**
     * Removes the applicant at index pos using the index overload of ArrayList.remove. pos must
     * lie between 0 and size-1 or ArrayList throws IndexOutOfBoundsException, and the list must
     * already exist.
     */
    public void remove(int pos)
    {
        applicantrr.remove(pos);
    }

    /**
     * Resets to empty the category, service, type, previous application number, instant, country,
     * bank, apartment, credit and bank document fields, the workers and committee fields, the
     * previous/new application fields, and the embassy and visa period and reason fields; it also
     * empties the applicant and payment lists. applicationID, roleCode, code,
     * EncApplicationString, docArr, isSyrianVIRTApp, the visa sub-type fields, status, payment
     * number, remarks, reject reason, extension, owner, residency, entry and exit, tourist,
     * itinerary, port and Psd fields all keep their values.
     */
    public void clear()
    {
        app_Category             = "";
        app_Category_Code        = "";
        service_Type             = "";
        service_Type_Code        = "";
        app_Type                 = "";
        app_Type_Code            = "";
        previus_App_number       = "";
        instant                  = "";

        app_country              = "";
        app_country_Code         = "";
        bank                     = "";
        bank_Code                = "";
        bank_Branch              = "";
        bank_Branch_Code         = "";
        have_appartment          = "";
        total_credit             = "";
        bank_Document_Number     = "";
        bank_Document_Date       = "";
        arrInt_Document_Date     = null;


        // Empties the existing list object instead of replacing it, so a reference obtained
        // earlier from getApplicantrr now sees an empty list; the null check skips a list that was
        // never created.
        if(applicantrr != null)
            applicantrr.clear();

        AllowedNumberOfWorkers = "";
        CommitteeNumber = "";
        CommitteeDecisionDate = "";


        // Empties the payment list in place, so the next getPaymentDetailsArr call adds one fresh
        // blank entry to it.
        if(PaymentDetailsArr != null)
            PaymentDetailsArr.clear();

        PreviousApplicantNumber = "";
        PreviousApplicantName = "";
        PreviousIssueDate = "";
        PreviousExpiryDate = "";
        PreviousApplicationService = "";
        NewApplicationService = "";
        PreviousApplicationServiceCode = "";
        NewApplicationServiceCode = "";

        PreferredFollowUpEmbassy = "";
        VisaPeriod = "";
        VisaReason = "";

        PreferredFollowUpEmbassy_Code = "";
        VisaPeriod_Code = "";
        VisaReason_Code = "";
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }



    public String getEntry_Date() {
        return Entry_Date;
    }

    public void setEntry_Date(String entry_Date) {
        Entry_Date = entry_Date;
    }

    public String getExit_Date() {
        return Exit_Date;
    }

    public void setExit_Date(String exit_Date) {
        Exit_Date = exit_Date;
    }

    public String getArrivingFromCountry() {
        return ArrivingFromCountry;
    }

    public void setArrivingFromCountry(String arrivingFromCountry) {
        ArrivingFromCountry = arrivingFromCountry;
    }

    public String getArrivingFromCountry_Code() {
        return ArrivingFromCountry_Code;
    }

    public void setArrivingFromCountry_Code(String arrivingFromCountry_Code) {
        ArrivingFromCountry_Code = arrivingFromCountry_Code;
    }

    public String getNumberOfTourists() {
        return NumberOfTourists;
    }

    public void setNumberOfTourists(String numberOfTourists) {
        NumberOfTourists = numberOfTourists;
    }

    public String getItinerary() {
        return Itinerary;
    }

    public void setItinerary(String itinerary) {
        Itinerary = itinerary;
    }

    public String getEntry_Port() {
        return Entry_Port;
    }

    public void setEntry_Port(String entry_Port) {
        Entry_Port = entry_Port;
    }

    public String getExit_Port() {
        return Exit_Port;
    }

    public void setExit_Port(String exit_Port) {
        Exit_Port = exit_Port;
    }

    public String getEntry_Port_code() {
        return Entry_Port_code;
    }

    public void setEntry_Port_code(String entry_Port_code) {
        Entry_Port_code = entry_Port_code;
    }

    public String getExit_Port_code() {
        return Exit_Port_code;
    }

    public void setExit_Port_code(String exit_Port_code) {
        Exit_Port_code = exit_Port_code;
    }
}
