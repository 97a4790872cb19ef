/*
 * Holds the values of one applicant entry as a flat, mutable set of Strings plus two booleans,
 * each with a plain getter and setter. There are no JSON annotations, no validation and no
 * conversion, so every value is returned exactly as it was stored. Dates, yes/no-style markers and
 * code-plus-text pairs are all kept as unrelated Strings, and any rules that link them belong to
 * the callers.
 */
package com.obvinor.ministry.ministry_project.DataModel;

/**
 * There is only the implicit no-argument constructor, so a new instance has "" in every String
 * field and false in both booleans; it does not implement Serializable.
 */
public class IVIRDataModel {
    String imgCode = "";
    /**
     * HasSchengenVisa, HasPass, ReturnTravelCard and showJopassFields are Strings rather than
     * booleans, so callers compare their text; this class gives no meaning to any value, and each
     * starts empty.
     */
    String HasSchengenVisa = "";
    String img = "";
    String guid = "";
    /**
     * SchengenExpiryDate, DataOfBirth, ExpiryDate and ResidencyExpiryDate are unparsed text with
     * no format enforced. Unlike FamilyMember's birth date, nothing here turns them into numbers.
     */
    String SchengenExpiryDate = "";
    /**
     * This starts false and, like isRistrictedNationality, is a primitive boolean, so unlike the
     * String fields around it, it can never be null.
     */
    boolean isCheccked = false;
    /**
     * Each Code, Ar and En field is stored on its own. Setting a code does not update the matching
     * Ar or En text, and the reverse is also true, so a caller that changes one must set the
     * others itself.
     */
    String NationalityCategoryCode = "";
    String NationalityCategoryAr = "";
    String NationalityCategoryEn = "";
    String NationalityCode = "";
    boolean isRistrictedNationality = false;
    String NationalityAr = "";
    String NationalityEn = "";
    String FirstName = "";
    String FatherName = "";
    String GrandName = "";
    String FamilyName = "";
    String DataOfBirth = "";
    String IdNumber = "";
    String ExpiryDate = "";
    String ComingFrom = "";
    String ComingFromAr = "";
    String ComingFromEn = "";
    String ResidencyExpiryDate = "";
    String ResidenceCountry = "";
    String ResidenceCountryAr = "";
    String ResidenceCountryEn = "";
    String VisaType = "";
    String VisaTypeAr = "";
    String VisaTypeEn = "";
    String VisaPeriodCode = "";
    String VisaPeriodAr = "";
    String VisaPeriodEn = "";
    String HasPass = "";
    String JoPassNo = "";
    String MobileNumber = "";
    /**
     * EmailAddress and ConfirmEmailAddress are held side by side, but no method here compares
     * them, so a mismatch is stored as it is.
     */
    String EmailAddress = "";
    String ConfirmEmailAddress = "";
    String applicationGroupsCode = "";
    String applicationGroupsAr = "";
    String applicationGroupsEn = "";
    String ReturnTravelCard = "";
    String VisaPeriodMoreInfo = "";
    String showJopassFields = "";

    public String getVisaPeriodMoreInfo() {
        return VisaPeriodMoreInfo;
    }

    /**
     * The capitalised fields are assigned without this, which works only because each parameter
     * starts with a lower-case letter. A parameter renamed to match its field exactly would shadow
     * the field, and the assignment would then set the parameter to itself.
     */
    public void setVisaPeriodMoreInfo(String visaPeriodMoreInfo) {
        VisaPeriodMoreInfo = visaPeriodMoreInfo;
    }

    public String getHasPass() {
        return HasPass;
    }

    public void setHasPass(String hasPass) {
        HasPass = hasPass;
    }

    public String getReturnTravelCard() {
        return ReturnTravelCard;
    }

    public void setReturnTravelCard(String returnTravelCard) {
        ReturnTravelCard = returnTravelCard;
    }

    public String getApplicationGroupsCode() {
        return applicationGroupsCode;
    }

    public void setApplicationGroupsCode(String applicationGroupsCode) {
        this.applicationGroupsCode = applicationGroupsCode;
    }

    public String getApplicationGroupsAr() {
        return applicationGroupsAr;
    }

    public void setApplicationGroupsAr(String applicationGroupsAr) {
        this.applicationGroupsAr = applicationGroupsAr;
    }

    public String getApplicationGroupsEn() {
        return applicationGroupsEn;
    }

    public void setApplicationGroupsEn(String applicationGroupsEn) {
        this.applicationGroupsEn = applicationGroupsEn;
    }

    public String getNationalityCategoryAr() {
        return NationalityCategoryAr;
    }

    public void setNationalityCategoryAr(String nationalityCategoryAr) {
        NationalityCategoryAr = nationalityCategoryAr;
    }

    public String getNationalityCategoryEn() {
        return NationalityCategoryEn;
    }

    public void setNationalityCategoryEn(String nationalityCategoryEn) {
        NationalityCategoryEn = nationalityCategoryEn;
    }

    public String getNationalityAr() {
        return NationalityAr;
    }

    public void setNationalityAr(String nationalityAr) {
        NationalityAr = nationalityAr;
    }

    public String getNationalityEn() {
        return NationalityEn;
    }

    public void setNationalityEn(String nationalityEn) {
        NationalityEn = nationalityEn;
    }

    public String getComingFromAr() {
        return ComingFromAr;
    }

    public void setComingFromAr(String comingFromAr) {
        ComingFromAr = comingFromAr;
    }

    public String getComingFromEn() {
        return ComingFromEn;
    }

    public void setComingFromEn(String comingFromEn) {
        ComingFromEn = comingFromEn;
    }

    public String getResidenceCountryAr() {
        return ResidenceCountryAr;
    }

    public void setResidenceCountryAr(String residenceCountryAr) {
        ResidenceCountryAr = residenceCountryAr;
    }

    public String getResidenceCountryEn() {
        return ResidenceCountryEn;
    }

    public void setResidenceCountryEn(String residenceCountryEn) {
        ResidenceCountryEn = residenceCountryEn;
    }

    public String getVisaTypeAr() {
        return VisaTypeAr;
    }

    public void setVisaTypeAr(String visaTypeAr) {
        VisaTypeAr = visaTypeAr;
    }

    public String getVisaTypeEn() {
        return VisaTypeEn;
    }

    public void setVisaTypeEn(String visaTypeEn) {
        VisaTypeEn = visaTypeEn;
    }

    public String getVisaPeriodAr() {
        return VisaPeriodAr;
    }

    public void setVisaPeriodAr(String visaPeriodAr) {
        VisaPeriodAr = visaPeriodAr;
    }

    public String getVisaPeriodEn() {
        return VisaPeriodEn;
    }

    public void setVisaPeriodEn(String visaPeriodEn) {
        VisaPeriodEn = visaPeriodEn;
    }

    public String getConfirmEmailAddress() {
        return ConfirmEmailAddress;
    }

    public void setConfirmEmailAddress(String confirmEmailAddress) {
        ConfirmEmailAddress = confirmEmailAddress;
    }

    public String getNationalityCode() {
        return NationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        NationalityCode = nationalityCode;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getGrandName() {
        return GrandName;
    }

    public void setGrandName(String grandName) {
        GrandName = grandName;
    }

    public String getFamilyName() {
        return FamilyName;
    }

    public void setFamilyName(String familyName) {
        FamilyName = familyName;
    }

    public String getDataOfBirth() {
        return DataOfBirth;
    }

    public void setDataOfBirth(String dataOfBirth) {
        DataOfBirth = dataOfBirth;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getComingFrom() {
        return ComingFrom;
    }

    public void setComingFrom(String comingFrom) {
        ComingFrom = comingFrom;
    }

    public String getResidencyExpiryDate() {
        return ResidencyExpiryDate;
    }

    public void setResidencyExpiryDate(String residencyExpiryDate) {
        ResidencyExpiryDate = residencyExpiryDate;
    }

    public String getResidenceCountry() {
        return ResidenceCountry;
    }

    public void setResidenceCountry(String residenceCountry) {
        ResidenceCountry = residenceCountry;
    }

    public String getVisaType() {
        return VisaType;
    }

    public void setVisaType(String visaType) {
        VisaType = visaType;
    }

    public String getVisaPeriodCode() {
        return VisaPeriodCode;
    }

    public void setVisaPeriodCode(String visaPeriodCode) {
        VisaPeriodCode = visaPeriodCode;
    }

    public String getJoPassNo() {
        return JoPassNo;
    }

    public void setJoPassNo(String joPassNo) {
        JoPassNo = joPassNo;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getNationalityCategoryCode() {
        return NationalityCategoryCode;
    }

    public void setNationalityCategoryCode(String nationalityCategoryCode) {
        NationalityCategoryCode = nationalityCategoryCode;
    }

    /**
     * The field itself is named isCheccked, so the accessor pair isCheccked and setCheccked
     * describes a bean property called checcked. Tools that work from field names and tools that
     * work from accessors will therefore see different names.
     */
    public boolean isCheccked() {
        return isCheccked;
    }
    public void setCheccked(boolean checcked) {
        isCheccked = checcked;
    }

    public boolean isRistrictedNationality() {
        return isRistrictedNationality;
    }

    /**
     * This writes the field isRistrictedNationality, following the same is-prefix pattern, so its
     * bean property name is ristrictedNationality.
     */
    public void setRistrictedNationality(boolean ristrictedNationality) {
        isRistrictedNationality = ristrictedNationality;
    }

    public String getHasSchengenVisa() {
        return HasSchengenVisa;
    }

    public void setHasSchengenVisa(String hasSchengenVisa) {
        HasSchengenVisa = hasSchengenVisa;
    }

    public String getSchengenExpiryDate() {
        return SchengenExpiryDate;
    }

    public void setSchengenExpiryDate(String schengenExpiryDate) {
        SchengenExpiryDate = schengenExpiryDate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public String getShowJopassFields() {
        return showJopassFields;
    }

    /**
     * As with the other String markers, the value is stored as given; nothing here derives it from
     * HasPass or JoPassNo.
     */
    public void setShowJopassFields(String showJopassFields) {
        this.showJopassFields = showJopassFields;
    }
}
