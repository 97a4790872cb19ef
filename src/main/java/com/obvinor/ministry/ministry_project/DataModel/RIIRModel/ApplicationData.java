/*
 * Holds one application's flat set of text values, each bound to a PascalCase JSON key through
 * @JsonProperty on its getter and setter, so Jackson reads and writes the object through these
 * accessors rather than the private fields. Every field starts as an empty string, so a property
 * absent from incoming JSON stays "" rather than null. No method validates, parses or links one
 * value to another: each getter returns exactly what its setter last stored.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can pass through Java serialization; all of its state is
 * String fields, and String is itself serializable.
 */
public class ApplicationData implements Serializable
{
    /**
     * Each field starts as "" so its getter returns an empty string, not null, until a setter
     * runs. A setter passed null, as from a JSON null, does replace the default with null.
     */
    private String ownerName = "";
    private String companySSCNumber = "";
    /**
     * Several values come as a base field plus En and Ar variants (ResidencyVia, RegisteredIn,
     * AppType, and Bank and BankBranch alongside their codes). Each is a separate field, and
     * setting one never updates the others.
     */
    private String residencyViaEn = "";
    private String bankAr = "";
    /**
     * Flag-like values such as this one and EnableCompanyName are strings, so whatever text the
     * JSON holds is stored unchanged, with no conversion to boolean.
     */
    private String sscIntegFlag = "";
    private String bankEn = "";
    private String companyNationalNumber = "";
    /**
     * Counts such as this total and the two nationality counts are kept as text; no code here
     * parses them or checks that the two counts add up to the total.
     */
    private String totalNumberOfEmployees = "";
    private String bankBranchEn = "";
    private String nonJordanianEmployeesCount = "";
    private String bankBranchCode = "";
    private String bankBranchAr = "";
    private String jordanianEmployeesCount = "";
    private String foreignID = "";
    /**
     * The amount is a string, so no number format, currency or scale is enforced here, and "" is a
     * possible value when the JSON omits it.
     */
    private String balanceAmount = "";
    private String registeredInAr = "";
    private String residencyVia = "";
    private String bankCode = "";
    /**
     * The certificate date is also plain text, with no date format checked or converted by this
     * class.
     */
    private String bankCertificateDate = "";
    private String registeredInEn = "";
    private String bankCertificateNumber = "";
    private String registeredIn = "";
    private String enableCompanyName = "";
    private String appTypeEn = "";
    private String residencyViaAr = "";
    private String appType = "";
    private String appTypeAr = "";

    /**
     * Getter and setter carry the same key, so the name written on output matches the one read on
     * input. Callers exchanging JSON must use this key, not the Java property name.
     */
    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return this.ownerName;
    }

    @JsonProperty("OwnerName")
    public void setOwnerName(String ownerName) {
        // Setters store the reference as given, with no trimming, null check or validation.
        this.ownerName = ownerName;
    }

    @JsonProperty("CompanySSCNumber")
    public String getCompanySSCNumber() {
        return this.companySSCNumber;
    }

    @JsonProperty("CompanySSCNumber")
    public void setCompanySSCNumber(String companySSCNumber) {
        this.companySSCNumber = companySSCNumber;
    }

    @JsonProperty("ResidencyViaEn")
    public String getResidencyViaEn() {
        return this.residencyViaEn;
    }

    @JsonProperty("ResidencyViaEn")
    public void setResidencyViaEn(String residencyViaEn) {
        this.residencyViaEn = residencyViaEn;
    }

    @JsonProperty("BankAr")
    public String getBankAr() {
        return this.bankAr;
    }

    @JsonProperty("BankAr")
    public void setBankAr(String bankAr) {
        this.bankAr = bankAr;
    }

    /**
     * The JSON key is "SSCIntegFlag" while the Java property is sscIntegFlag; the annotation, not
     * the method name, decides the key.
     */
    @JsonProperty("SSCIntegFlag")
    public String getSscIntegFlag() {
        return this.sscIntegFlag;
    }

    @JsonProperty("SSCIntegFlag")
    public void setSscIntegFlag(String sscIntegFlag) {
        this.sscIntegFlag = sscIntegFlag;
    }

    @JsonProperty("BankEn")
    public String getBankEn() {
        return this.bankEn;
    }

    @JsonProperty("BankEn")
    public void setBankEn(String bankEn) {
        this.bankEn = bankEn;
    }

    @JsonProperty("CompanyNationalNumber")
    public String getCompanyNationalNumber() {
        return this.companyNationalNumber;
    }

    @JsonProperty("CompanyNationalNumber")
    public void setCompanyNationalNumber(String companyNationalNumber) {
        this.companyNationalNumber = companyNationalNumber;
    }

    @JsonProperty("TotalNumberOfEmployees")
    public String getTotalNumberOfEmployees() {
        return this.totalNumberOfEmployees;
    }

    @JsonProperty("TotalNumberOfEmployees")
    public void setTotalNumberOfEmployees(String totalNumberOfEmployees) {
        this.totalNumberOfEmployees = totalNumberOfEmployees;
    }

    @JsonProperty("BankBranchEn")
    public String getBankBranchEn() {
        return this.bankBranchEn;
    }

    @JsonProperty("BankBranchEn")
    public void setBankBranchEn(String bankBranchEn) {
        this.bankBranchEn = bankBranchEn;
    }

    @JsonProperty("NonJordanianEmployeesCount")
    public String getNonJordanianEmployeesCount() {
        return this.nonJordanianEmployeesCount;
    }

    @JsonProperty("NonJordanianEmployeesCount")
    public void setNonJordanianEmployeesCount(String nonJordanianEmployeesCount) {
        this.nonJordanianEmployeesCount = nonJordanianEmployeesCount;
    }

    @JsonProperty("BankBranchCode")
    public String getBankBranchCode() {
        return this.bankBranchCode;
    }

    @JsonProperty("BankBranchCode")
    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    @JsonProperty("BankBranchAr")
    public String getBankBranchAr() {
        return this.bankBranchAr;
    }

    @JsonProperty("BankBranchAr")
    public void setBankBranchAr(String bankBranchAr) {
        this.bankBranchAr = bankBranchAr;
    }

    @JsonProperty("JordanianEmployeesCount")
    public String getJordanianEmployeesCount() {
        return this.jordanianEmployeesCount;
    }

    @JsonProperty("JordanianEmployeesCount")
    public void setJordanianEmployeesCount(String jordanianEmployeesCount) {
        this.jordanianEmployeesCount = jordanianEmployeesCount;
    }

    /**
     * The JSON key is "ForeignId" with a lowercase d, unlike the field and methods, which spell
     * ID. Renaming the Java members leaves the key unchanged, while editing the annotation changes
     * which JSON value maps here.
     */
    @JsonProperty("ForeignId")
    public String getForeignID() {
        return this.foreignID;
    }

    /**
     * Both ForeignId annotations have to change together to keep input and output on the same key.
     */
    @JsonProperty("ForeignId")
    public void setForeignID(String foreignID) {
        this.foreignID = foreignID;
    }

    @JsonProperty("BalanceAmount")
    public String getBalanceAmount() {
        return this.balanceAmount;
    }

    @JsonProperty("BalanceAmount")
    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    @JsonProperty("RegisteredInAr")
    public String getRegisteredInAr() {
        return this.registeredInAr;
    }

    @JsonProperty("RegisteredInAr")
    public void setRegisteredInAr(String registeredInAr) {
        this.registeredInAr = registeredInAr;
    }

    @JsonProperty("ResidencyVia")
    public String getResidencyVia() {
        return this.residencyVia;
    }

    @JsonProperty("ResidencyVia")
    public void setResidencyVia(String residencyVia) {
        this.residencyVia = residencyVia;
    }

    @JsonProperty("BankCode")
    public String getBankCode() {
        return this.bankCode;
    }

    @JsonProperty("BankCode")
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @JsonProperty("BankCertificateDate")
    public String getBankCertificateDate() {
        return this.bankCertificateDate;
    }

    @JsonProperty("BankCertificateDate")
    public void setBankCertificateDate(String bankCertificateDate) {
        this.bankCertificateDate = bankCertificateDate;
    }

    @JsonProperty("RegisteredInEn")
    public String getRegisteredInEn() {
        return this.registeredInEn;
    }

    @JsonProperty("RegisteredInEn")
    public void setRegisteredInEn(String registeredInEn) {
        this.registeredInEn = registeredInEn;
    }

    @JsonProperty("BankCertificateNumber")
    public String getBankCertificateNumber() {
        return this.bankCertificateNumber;
    }

    @JsonProperty("BankCertificateNumber")
    public void setBankCertificateNumber(String bankCertificateNumber) {
        this.bankCertificateNumber = bankCertificateNumber;
    }

    @JsonProperty("RegisteredIn")
    public String getRegisteredIn() {
        return this.registeredIn;
    }

    @JsonProperty("RegisteredIn")
    public void setRegisteredIn(String registeredIn) {
        this.registeredIn = registeredIn;
    }

    /**
     * Despite the name suggesting a switch, this holds text, and whatever the JSON sends,
     * including values other than true or false, is kept as is.
     */
    @JsonProperty("EnableCompanyName")
    public String getEnableCompanyName() {
        return this.enableCompanyName;
    }

    @JsonProperty("EnableCompanyName")
    public void setEnableCompanyName(String enableCompanyName) {
        this.enableCompanyName = enableCompanyName;
    }

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return this.appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    @JsonProperty("ResidencyViaAr")
    public String getResidencyViaAr() {
        return this.residencyViaAr;
    }

    @JsonProperty("ResidencyViaAr")
    public void setResidencyViaAr(String residencyViaAr) {
        this.residencyViaAr = residencyViaAr;
    }

    /**
     * AppType has its own value separate from AppTypeEn and AppTypeAr; nothing derives the
     * localized texts from it or checks that they agree.
     */
    @JsonProperty("AppType")
    public String getAppType() {
        return this.appType;
    }

    @JsonProperty("AppType")
    public void setAppType(String appType) {
        this.appType = appType;
    }

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return this.appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }
}
