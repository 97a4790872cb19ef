/*
 * Jackson-mapped, serializable holder for the result of a visa-fee lookup: the fee amount, its
 * currency label in Arabic and in English, and a result code, each kept as the string it arrives
 * as.
 */
package com.obvinor.ministry.ministry_project.DataModel.VisaFees;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GetVisaFees implements Serializable {

    private String visaFees;
    private String currencyAr;
    private String currencyEn;
    private String resultCode;

    @JsonProperty("VisaFees")
    public String getVisaFees() {
        return visaFees;
    }

    @JsonProperty("VisaFees")
    public void setVisaFees(String visaFees) {
        this.visaFees = visaFees;
    }

    @JsonProperty("CurrencyAr")
    public String getCurrencyAr() {
        return currencyAr;
    }

    @JsonProperty("CurrencyAr")
    public void setCurrencyAr(String currencyAr) {
        this.currencyAr = currencyAr;
    }

    @JsonProperty("CurrencyEn")
    public String getCurrencyEn() {
        return currencyEn;
    }

    @JsonProperty("CurrencyEn")
    public void setCurrencyEn(String currencyEn) {
        this.currencyEn = currencyEn;
    }

    @JsonProperty("ResultCode")
    public String getResultCode() {
        return resultCode;
    }

    @JsonProperty("ResultCode")
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

}
