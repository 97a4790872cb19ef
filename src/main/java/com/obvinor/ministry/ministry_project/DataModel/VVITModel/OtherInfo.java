/*
 * Holds one record of extra application details as plain properties, read from and written to JSON
 * by Jackson through the annotated getters and setters. Most values come as a group: a base or
 * Code value next to Ar and En variants. Each group is a separate field, and nothing here keeps
 * the values in a group consistent; the caller sets each one. The accessors only read or assign
 * their own field, with no checks or conversion. So the object holds exactly what was last set or
 * parsed. Callers can set fields in any order.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg constructor is the one Jackson uses before
 * calling the setters. Every field is a String or a long, so default Java serialization can write
 * the whole object without extra handling.
 */
public class OtherInfo implements Serializable {
    /**
     * The twelve fields up to ResidedInTheKingdomEn start as "" and not null. Jackson only calls a
     * setter for keys that are present in the JSON, so when a key is missing the getter still
     * returns "".
     */
    private String DepartureChannel="";
    private String DepartureChannelAr="";
    private String DepartureChannelEn="";
    private String EntryChannel="";
    private String EntryChannelAr="";
    private String EntryChannelEn="";
    private String DepartureDoc="";
    private String DepartureDocAr="";
    private String DepartureDocEn="";
    /**
     * These three follow the same pattern as the channel and document groups above them: one base
     * value plus its Ar and En variants, each with its own JSON key.
     */
    private String ResidedInTheKingdom="";
    private String ResidedInTheKingdomAr="";
    private String ResidedInTheKingdomEn="";

    /**
     * From here down to residencyCountryEn no initializer is given. A key missing from the JSON
     * therefore leaves a String field null and a long field 0, and readers must expect both.
     */
    private String accompaniedByName;

    private String prevServiceCode;

    private String departureCountryCode;

    private String lastVisitDate;

    private String educationDegreeEn;

    private String accompaniedByRelationEn;

    private String relationOther;

    private String prevServiceCodeAr;

    private String applicationReason;

    /**
     * As a primitive long this field can't hold null. With Jackson's default settings, a JSON null
     * or a missing key both leave 0, so 0 can't tell "absent" apart from a real code of 0.
     */
    private long accompaniedByRelationCode;

    private String relationEn;

    private String occupationOther;

    /**
     * Dates are kept as raw Strings and never parsed here, so whatever format the JSON carries
     * passes through unchanged. Sorting or comparing them works on the text, not on the calendar
     * value.
     */
    private String residencyExpiryDate;

    private String residencyNo;

    private long educationDegreeCode;

    private String relationAr;

    private String accompaniedByRelationAr;

    private long placeOfBirthCode;

    private String departureCountryAr;

    private String destinationCountryEn;

    private String prevApplicationCategoryEn;

    private String remarks;

    private String destinationCountryCode;

    private String placeOfBirthEn;

    /**
     * This flag is a long rather than a boolean, and it defaults to 0. The class gives no meaning
     * to any particular value; consumers decide what a nonzero value means.
     */
    private long enablePlaceOfBirth;

    private String occupationEn;

    private String prevApplicationCategory;

    private String accompaniedByRelationOther;

    private String deportationDate;

    private String departureCountryEn;

    private long relationCode;

    private String prevApplicationCategoryAr;

    private String occupationAr;

    /**
     * This code is a String, while relationCode, educationDegreeCode, placeOfBirthCode and
     * accompaniedByRelationCode are longs. Code fields therefore don't share one type, and
     * comparing or copying them across groups needs a conversion.
     */
    private String occupationCode;

    private String prevServiceCodeEn;

    private String extensionCodeAr;

    /**
     * The previous visa type group is declared together, but it is still three independent fields
     * with three separate JSON keys.
     */
    private String prevVisaType;
    private String prevVisaTypeAr;
    private String prevVisaTypeEn;

    private String employer;

    private String placeOfBirthAr;

    private String destinationCountryAr;

    private String extensionCodeEn;

    private String educationDegreeAr;

    private String extensionCode;

    private String extensionDate;

    private String residencyCountryAr;

    private String residencyCountryCode;

    private String residencyCountryEn;

    @JsonProperty("HasSchengenVisaEn")
    public String getHasSchengenVisaEn() {
        return hasSchengenVisaEn;
    }

    @JsonProperty("HasSchengenVisaEn")
    public void setHasSchengenVisaEn(String hasSchengenVisaEn) {
        this.hasSchengenVisaEn = hasSchengenVisaEn;
    }

    @JsonProperty("HasInvestorABAr")
    public String getHasInvestorABAr() {
        return hasInvestorABAr;
    }

    @JsonProperty("HasInvestorABAr")
    public void setHasInvestorABAr(String hasInvestorABAr) {
        this.hasInvestorABAr = hasInvestorABAr;
    }

    @JsonProperty("HasInvestorABEn")
    public String getHasInvestorABEn() {
        return hasInvestorABEn;
    }

    @JsonProperty("HasInvestorABEn")
    public void setHasInvestorABEn(String hasInvestorABEn) {
        this.hasInvestorABEn = hasInvestorABEn;
    }

    @JsonProperty("HasSchengenVisaAr")
    public String getHasSchengenVisaAr() {
        return hasSchengenVisaAr;
    }

    @JsonProperty("HasSchengenVisaAr")
    public void setHasSchengenVisaAr(String hasSchengenVisaAr) {
        this.hasSchengenVisaAr = hasSchengenVisaAr;
    }

    /**
     * These fields are declared below methods that already use them. Java lets methods refer to
     * fields declared later, so their position doesn't matter. Their "" initializers still run at
     * construction, before any setter can be called.
     */
    private String hasSchengenVisa="";
    private String hasSchengenVisaAr="";
    private String hasInvestorABEn="";
    private String hasInvestorFZAr="";
    private String hasInvestorFZEn="";
    /**
     * Unlike the other date-like fields, such as lastVisitDate and residencyExpiryDate, this one
     * starts as "" and not null. Code that checks for a missing date must handle both forms.
     */
    private String schengenExpiryDate="";
    private String hasSchengenVisaEn="";
    private String hasInvestorABAr="";
    private String hasReturnTicketAr="";
    private String hasReturnTicketEn="";
    private String hasReturnTicket="";
    private String hasInvestorFZ="";
    private String hasInvestorAB="";

    /**
     * The return-ticket group has three keys, HasReturnTicket, HasReturnTicketAr and
     * HasReturnTicketEn. Each one maps independently, so a JSON document may fill any subset of
     * them.
     */
    @JsonProperty("HasReturnTicketAr")
    public String getHasReturnTicketAr() {
        return hasReturnTicketAr;
    }

    @JsonProperty("HasReturnTicketAr")
    public void setHasReturnTicketAr(String hasReturnTicketAr) {
        this.hasReturnTicketAr = hasReturnTicketAr;
    }

    @JsonProperty("HasReturnTicketEn")
    public String getHasReturnTicketEn() {
        return hasReturnTicketEn;
    }

    @JsonProperty("HasReturnTicketEn")
    public void setHasReturnTicketEn(String hasReturnTicketEn) {
        this.hasReturnTicketEn = hasReturnTicketEn;
    }

    /**
     * A base value here does not fill its Ar or En variants; each of the three fields is set only
     * through its own setter.
     */
    @JsonProperty("HasReturnTicket")
    public String getHasReturnTicket() {
        return hasReturnTicket;
    }

    @JsonProperty("HasReturnTicket")
    public void setHasReturnTicket(String hasReturnTicket) {
        this.hasReturnTicket = hasReturnTicket;
    }

    @JsonProperty("HasInvestorFZ")
    public String getHasInvestorFZ() {
        return hasInvestorFZ;
    }

    @JsonProperty("HasInvestorFZ")
    public void setHasInvestorFZ(String hasInvestorFZ) {
        this.hasInvestorFZ = hasInvestorFZ;
    }

    @JsonProperty("HasInvestorAB")
    public String getHasInvestorAB() {
        return hasInvestorAB;
    }

    @JsonProperty("HasInvestorAB")
    public void setHasInvestorAB(String hasInvestorAB) {
        this.hasInvestorAB = hasInvestorAB;
    }

    @JsonProperty("ResidedInTheKingdomAr")
    public String getResidedInTheKingdomAr() {
        return ResidedInTheKingdomAr;
    }

    @JsonProperty("ResidedInTheKingdomAr")
    public void setResidedInTheKingdomAr(String residedInTheKingdomAr) {
        ResidedInTheKingdomAr = residedInTheKingdomAr;
    }

    @JsonProperty("ResidedInTheKingdomEn")
    public String getResidedInTheKingdomEn() {
        return ResidedInTheKingdomEn;
    }

    @JsonProperty("ResidedInTheKingdomEn")
    public void setResidedInTheKingdomEn(String residedInTheKingdomEn) {
        ResidedInTheKingdomEn = residedInTheKingdomEn;
    }

    @JsonProperty("ResidedInTheKingdom")
    public String getResidedInTheKingdom() {
        return ResidedInTheKingdom;
    }

    @JsonProperty("ResidedInTheKingdom")
    public void setResidedInTheKingdom(String residedInTheKingdom) {
        ResidedInTheKingdom = residedInTheKingdom;
    }

    /**
     * Like the other capitalized fields, DepartureChannel starts as "". When Jackson never sees
     * this key, the getter returns that default.
     */
    @JsonProperty("DepartureChannel")
    public String getDepartureChannel() {
        return DepartureChannel;
    }

    @JsonProperty("DepartureChannel")
    public void setDepartureChannel(String departureChannel) {
        DepartureChannel = departureChannel;
    }

    @JsonProperty("DepartureChannelAr")
    public String getDepartureChannelAr() {
        return DepartureChannelAr;
    }

    @JsonProperty("DepartureChannelAr")
    public void setDepartureChannelAr(String departureChannelAr) {
        DepartureChannelAr = departureChannelAr;
    }

    @JsonProperty("DepartureChannelEn")
    public String getDepartureChannelEn() {
        return DepartureChannelEn;
    }

    @JsonProperty("DepartureChannelEn")
    public void setDepartureChannelEn(String departureChannelEn) {
        DepartureChannelEn = departureChannelEn;
    }

    @JsonProperty("EntryChannel")
    public String getEntryChannel() {
        return EntryChannel;
    }

    @JsonProperty("EntryChannel")
    public void setEntryChannel(String entryChannel) {
        EntryChannel = entryChannel;
    }

    @JsonProperty("EntryChannelAr")
    public String getEntryChannelAr() {
        return EntryChannelAr;
    }

    @JsonProperty("EntryChannelAr")
    public void setEntryChannelAr(String entryChannelAr) {
        EntryChannelAr = entryChannelAr;
    }

    @JsonProperty("EntryChannelEn")
    public String getEntryChannelEn() {
        return EntryChannelEn;
    }

    @JsonProperty("EntryChannelEn")
    public void setEntryChannelEn(String entryChannelEn) {
        EntryChannelEn = entryChannelEn;
    }

    @JsonProperty("DepartureDoc")
    public String getDepartureDoc() {
        return DepartureDoc;
    }

    @JsonProperty("DepartureDoc")
    public void setDepartureDoc(String departureDoc) {
        DepartureDoc = departureDoc;
    }

    @JsonProperty("DepartureDocAr")
    public String getDepartureDocAr() {
        return DepartureDocAr;
    }

    @JsonProperty("DepartureDocAr")
    public void setDepartureDocAr(String departureDocAr) {
        DepartureDocAr = departureDocAr;
    }

    @JsonProperty("DepartureDocEn")
    public String getDepartureDocEn() {
        return DepartureDocEn;
    }

    @JsonProperty("DepartureDocEn")
    public void setDepartureDocEn(String departureDocEn) {
        DepartureDocEn = departureDocEn;
    }

    /**
     * This value is kept as the raw string from the JSON and is never parsed. An empty string is
     * the default when the key is absent.
     */
    @JsonProperty("SchengenExpiryDate")
    public String getSchengenExpiryDate() {
        return schengenExpiryDate;
    }

    @JsonProperty("SchengenExpiryDate")
    public void setSchengenExpiryDate(String schengenExpiryDate) {
        this.schengenExpiryDate = schengenExpiryDate;
    }


    @JsonProperty("HasSchengenVisa")
    public String getHasSchengenVisa() {
        return hasSchengenVisa;
    }

    @JsonProperty("HasSchengenVisa")
    public void setHasSchengenVisa(String hasSchengenVisa) {
        this.hasSchengenVisa = hasSchengenVisa;
    }

    @JsonProperty("HasInvestorFZEn")
    public String getHasInvestorFZEn() {
        return hasInvestorFZEn;
    }

    @JsonProperty("HasInvestorFZEn")
    public void setHasInvestorFZEn(String hasInvestorFZEn) {
        this.hasInvestorFZEn = hasInvestorFZEn;
    }

    /**
     * The value is returned as a long. 0 is both the default and what a JSON null produces under
     * Jackson's default settings.
     */
    @JsonProperty("EnablePlaceOfBirth")
    public long getEnablePlaceOfBirth() {
        return enablePlaceOfBirth;
    }

    @JsonProperty("EnablePlaceOfBirth")
    public void setEnablePlaceOfBirth(long enablePlaceOfBirth) {
        this.enablePlaceOfBirth = enablePlaceOfBirth;
    }

    /**
     * Stored as a String, so any leading zeros or non-digit characters in the number survive the
     * round trip unchanged.
     */
    @JsonProperty("ResidencyNo")
    public String getResidencyNo() {
        return residencyNo;
    }

    @JsonProperty("ResidencyNo")
    public void setResidencyNo(String residencyNo) {
        this.residencyNo = residencyNo;
    }

    @JsonProperty("DepartureCountryEn")
    public String getDepartureCountryEn() {
        return departureCountryEn;
    }

    @JsonProperty("DepartureCountryEn")
    public void setDepartureCountryEn(String departureCountryEn) {
        this.departureCountryEn = departureCountryEn;
    }

    /**
     * This String sits beside the long relationCode and the RelationAr and RelationEn labels.
     * Nothing in the class links it to them or checks which ones are filled.
     */
    @JsonProperty("RelationOther")
    public String getRelationOther() {
        return relationOther;
    }

    @JsonProperty("RelationOther")
    public void setRelationOther(String relationOther) {
        this.relationOther = relationOther;
    }

    @JsonProperty("OccupationCode")
    public String getOccupationCode() {
        return occupationCode;
    }

    @JsonProperty("OccupationCode")
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    @JsonProperty("DestinationCountryCode")
    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    @JsonProperty("DestinationCountryCode")
    public void setDestinationCountryCode(String destinationCountryCode) {
        this.destinationCountryCode = destinationCountryCode;
    }

    /**
     * The text is stored without any length limit or trimming; whatever the JSON holds is kept as
     * is.
     */
    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty("EducationDegreeAr")
    public String getEducationDegreeAr() {
        return educationDegreeAr;
    }

    @JsonProperty("EducationDegreeAr")
    public void setEducationDegreeAr(String educationDegreeAr) {
        this.educationDegreeAr = educationDegreeAr;
    }

    @JsonProperty("DepartureCountryAr")
    public String getDepartureCountryAr() {
        return departureCountryAr;
    }

    @JsonProperty("DepartureCountryAr")
    public void setDepartureCountryAr(String departureCountryAr) {
        this.departureCountryAr = departureCountryAr;
    }

    @JsonProperty("PrevVisaType")
    public String getPrevVisaType() {
        return prevVisaType;
    }

    @JsonProperty("PrevVisaType")
    public void setPrevVisaType(String prevVisaType) {
        this.prevVisaType = prevVisaType;
    }

    @JsonProperty("PrevVisaTypeAr")
    public String getPrevVisaTypeAr() {
        return prevVisaTypeAr;
    }

    @JsonProperty("PrevVisaTypeAr")
    public void setPrevVisaTypeAr(String prevVisaTypeAr) {
        this.prevVisaTypeAr = prevVisaTypeAr;
    }

    @JsonProperty("ResidencyCountryEn")
    public String getResidencyCountryEn() {
        return residencyCountryEn;
    }

    @JsonProperty("ResidencyCountryEn")
    public void setResidencyCountryEn(String residencyCountryEn) {
        this.residencyCountryEn = residencyCountryEn;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public String getAccompaniedByRelationAr() {
        return accompaniedByRelationAr;
    }

    @JsonProperty("AccompaniedByRelationAr")
    public void setAccompaniedByRelationAr(String accompaniedByRelationAr) {
        this.accompaniedByRelationAr = accompaniedByRelationAr;
    }

    @JsonProperty("Employer")
    public String getEmployer() {
        return employer;
    }

    @JsonProperty("Employer")
    public void setEmployer(String employer) {
        this.employer = employer;
    }

    @JsonProperty("PrevVisaTypeEn")
    public String getPrevVisaTypeEn() {
        return prevVisaTypeEn;
    }

    @JsonProperty("PrevVisaTypeEn")
    public void setPrevVisaTypeEn(String prevVisaTypeEn) {
        this.prevVisaTypeEn = prevVisaTypeEn;
    }

    @JsonProperty("ResidencyCountryAr")
    public String getResidencyCountryAr() {
        return residencyCountryAr;
    }

    @JsonProperty("ResidencyCountryAr")
    public void setResidencyCountryAr(String residencyCountryAr) {
        this.residencyCountryAr = residencyCountryAr;
    }

    @JsonProperty("AccompaniedByRelationEn")
    public String getAccompaniedByRelationEn() {
        return accompaniedByRelationEn;
    }

    @JsonProperty("AccompaniedByRelationEn")
    public void setAccompaniedByRelationEn(String accompaniedByRelationEn) {
        this.accompaniedByRelationEn = accompaniedByRelationEn;
    }

    /**
     * The extension date is paired with the ExtensionCode group only by name. Setting one does not
     * touch the other.
     */
    @JsonProperty("ExtensionDate")
    public String getExtensionDate() {
        return extensionDate;
    }

    @JsonProperty("ExtensionDate")
    public void setExtensionDate(String extensionDate) {
        this.extensionDate = extensionDate;
    }

    @JsonProperty("LastVisitDate")
    public String getLastVisitDate() {
        return lastVisitDate;
    }

    @JsonProperty("LastVisitDate")
    public void setLastVisitDate(String lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    @JsonProperty("ResidencyExpiryDate")
    public String getResidencyExpiryDate() {
        return residencyExpiryDate;
    }

    @JsonProperty("ResidencyExpiryDate")
    public void setResidencyExpiryDate(String residencyExpiryDate) {
        this.residencyExpiryDate = residencyExpiryDate;
    }

    /**
     * Returns 0 when the key was never supplied, because the primitive field can't be null.
     */
    @JsonProperty("AccompaniedByRelationCode")
    public long getAccompaniedByRelationCode() {
        return accompaniedByRelationCode;
    }

    @JsonProperty("AccompaniedByRelationCode")
    public void setAccompaniedByRelationCode(long accompaniedByRelationCode) {
        this.accompaniedByRelationCode = accompaniedByRelationCode;
    }

    /**
     * RelationCode is a long, while RelationOther, RelationAr and RelationEn are Strings. A JSON
     * value for this key must fit in a long, but the labels accept any text.
     */
    @JsonProperty("RelationCode")
    public long getRelationCode() {
        return relationCode;
    }

    @JsonProperty("RelationCode")
    public void setRelationCode(long relationCode) {
        this.relationCode = relationCode;
    }

    @JsonProperty("PrevServiceCodeAr")
    public String getPrevServiceCodeAr() {
        return prevServiceCodeAr;
    }

    @JsonProperty("PrevServiceCodeAr")
    public void setPrevServiceCodeAr(String prevServiceCodeAr) {
        this.prevServiceCodeAr = prevServiceCodeAr;
    }

    @JsonProperty("PrevServiceCode")
    public String getPrevServiceCode() {
        return prevServiceCode;
    }

    @JsonProperty("PrevServiceCode")
    public void setPrevServiceCode(String prevServiceCode) {
        this.prevServiceCode = prevServiceCode;
    }

    @JsonProperty("PrevApplicationCategoryEn")
    public String getPrevApplicationCategoryEn() {
        return prevApplicationCategoryEn;
    }

    @JsonProperty("PrevApplicationCategoryEn")
    public void setPrevApplicationCategoryEn(String prevApplicationCategoryEn) {
        this.prevApplicationCategoryEn = prevApplicationCategoryEn;
    }

    @JsonProperty("ApplicationReason")
    public String getApplicationReason() {
        return applicationReason;
    }

    @JsonProperty("ApplicationReason")
    public void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    @JsonProperty("PrevApplicationCategoryAr")
    public String getPrevApplicationCategoryAr() {
        return prevApplicationCategoryAr;
    }

    @JsonProperty("PrevApplicationCategoryAr")
    public void setPrevApplicationCategoryAr(String prevApplicationCategoryAr) {
        this.prevApplicationCategoryAr = prevApplicationCategoryAr;
    }

    @JsonProperty("RelationAr")
    public String getRelationAr() {
        return relationAr;
    }

    @JsonProperty("RelationAr")
    public void setRelationAr(String relationAr) {
        this.relationAr = relationAr;
    }

    /**
     * 0 here may mean either a supplied code of 0 or no code at all; the class can't tell which.
     */
    @JsonProperty("EducationDegreeCode")
    public long getEducationDegreeCode() {
        return educationDegreeCode;
    }

    @JsonProperty("EducationDegreeCode")
    public void setEducationDegreeCode(long educationDegreeCode) {
        this.educationDegreeCode = educationDegreeCode;
    }

    @JsonProperty("RelationEn")
    public String getRelationEn() {
        return relationEn;
    }

    @JsonProperty("RelationEn")
    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
    }

    @JsonProperty("OccupationOther")
    public String getOccupationOther() {
        return occupationOther;
    }

    @JsonProperty("OccupationOther")
    public void setOccupationOther(String occupationOther) {
        this.occupationOther = occupationOther;
    }

    @JsonProperty("PrevServiceCodeEn")
    public String getPrevServiceCodeEn() {
        return prevServiceCodeEn;
    }

    @JsonProperty("PrevServiceCodeEn")
    public void setPrevServiceCodeEn(String prevServiceCodeEn) {
        this.prevServiceCodeEn = prevServiceCodeEn;
    }

    @JsonProperty("ResidencyCountryCode")
    public String getResidencyCountryCode() {
        return residencyCountryCode;
    }

    @JsonProperty("ResidencyCountryCode")
    public void setResidencyCountryCode(String residencyCountryCode) {
        this.residencyCountryCode = residencyCountryCode;
    }

    /**
     * This is one of four long code fields. Its getter never returns null, which differs from the
     * String country codes such as DestinationCountryCode.
     */
    @JsonProperty("PlaceOfBirthCode")
    public long getPlaceOfBirthCode() {
        return placeOfBirthCode;
    }

    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(long placeOfBirthCode) {
        this.placeOfBirthCode = placeOfBirthCode;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public String getAccompaniedByRelationOther() {
        return accompaniedByRelationOther;
    }

    @JsonProperty("AccompaniedByRelationOther")
    public void setAccompaniedByRelationOther(String accompaniedByRelationOther) {
        this.accompaniedByRelationOther = accompaniedByRelationOther;
    }

    @JsonProperty("PrevApplicationCategory")
    public String getPrevApplicationCategory() {
        return prevApplicationCategory;
    }

    @JsonProperty("PrevApplicationCategory")
    public void setPrevApplicationCategory(String prevApplicationCategory) {
        this.prevApplicationCategory = prevApplicationCategory;
    }

    @JsonProperty("DepartureCountryCode")
    public String getDepartureCountryCode() {
        return departureCountryCode;
    }

    @JsonProperty("DepartureCountryCode")
    public void setDepartureCountryCode(String departureCountryCode) {
        this.departureCountryCode = departureCountryCode;
    }

    @JsonProperty("DeportationDate")
    public String getDeportationDate() {
        return deportationDate;
    }

    @JsonProperty("DeportationDate")
    public void setDeportationDate(String deportationDate) {
        this.deportationDate = deportationDate;
    }

    /**
     * Starts as null and stays null unless the JSON supplies AccompaniedByName or a caller sets
     * it.
     */
    @JsonProperty("AccompaniedByName")
    public String getAccompaniedByName() {
        return accompaniedByName;
    }

    @JsonProperty("AccompaniedByName")
    public void setAccompaniedByName(String accompaniedByName) {
        this.accompaniedByName = accompaniedByName;
    }

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() {
        return placeOfBirthEn;
    }

    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String placeOfBirthEn) {
        this.placeOfBirthEn = placeOfBirthEn;
    }

    @JsonProperty("EducationDegreeEn")
    public String getEducationDegreeEn() {
        return educationDegreeEn;
    }

    @JsonProperty("EducationDegreeEn")
    public void setEducationDegreeEn(String educationDegreeEn) {
        this.educationDegreeEn = educationDegreeEn;
    }

    @JsonProperty("OccupationAr")
    public String getOccupationAr() {
        return occupationAr;
    }

    @JsonProperty("OccupationAr")
    public void setOccupationAr(String occupationAr) {
        this.occupationAr = occupationAr;
    }

    @JsonProperty("ExtensionCodeEn")
    public String getExtensionCodeEn() {
        return extensionCodeEn;
    }

    @JsonProperty("ExtensionCodeEn")
    public void setExtensionCodeEn(String extensionCodeEn) {
        this.extensionCodeEn = extensionCodeEn;
    }

    @JsonProperty("OccupationEn")
    public String getOccupationEn() {
        return occupationEn;
    }

    @JsonProperty("OccupationEn")
    public void setOccupationEn(String occupationEn) {
        this.occupationEn = occupationEn;
    }

    /**
     * ExtensionCode is a String code, and its Ar and En variants are separate fields without
     * initializers. All three are null until they are set.
     */
    @JsonProperty("ExtensionCode")
    public String getExtensionCode() {
        return extensionCode;
    }

    @JsonProperty("ExtensionCode")
    public void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }

    @JsonProperty("ExtensionCodeAr")
    public String getExtensionCodeAr() {
        return extensionCodeAr;
    }

    @JsonProperty("ExtensionCodeAr")
    public void setExtensionCodeAr(String extensionCodeAr) {
        this.extensionCodeAr = extensionCodeAr;
    }

    @JsonProperty("DestinationCountryEn")
    public String getDestinationCountryEn() {
        return destinationCountryEn;
    }

    @JsonProperty("DestinationCountryEn")
    public void setDestinationCountryEn(String destinationCountryEn) {
        this.destinationCountryEn = destinationCountryEn;
    }

    @JsonProperty("DestinationCountryAr")
    public String getDestinationCountryAr() {
        return destinationCountryAr;
    }

    @JsonProperty("DestinationCountryAr")
    public void setDestinationCountryAr(String destinationCountryAr) {
        this.destinationCountryAr = destinationCountryAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() {
        return placeOfBirthAr;
    }

    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String placeOfBirthAr) {
        this.placeOfBirthAr = placeOfBirthAr;
    }

    /**
     * This is the last accessor pair. Its field, hasInvestorFZAr, is initialized to "" in the
     * block above, so the getter returns "" rather than null when the key is absent.
     */
    @JsonProperty("HasInvestorFZAr")
    public String getHasInvestorFZAr() {
        return hasInvestorFZAr;
    }

    @JsonProperty("HasInvestorFZAr")
    public void setHasInvestorFZAr(String hasInvestorFZAr) {
        this.hasInvestorFZAr = hasInvestorFZAr;
    }

}
