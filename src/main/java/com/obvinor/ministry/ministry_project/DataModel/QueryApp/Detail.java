/*
 * Binds one labeled amount from the "Details" array inside PaymentDetails, keyed LabelAr, Amount
 * and LabelEn. Amount stays text with no numeric parsing, and any key the response omits leaves
 * its field null.
 */
package com.obvinor.ministry.ministry_project.DataModel.QueryApp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Detail implements Serializable {
    private String labelAr;
    private String amount;
    private String labelEn;

    @JsonProperty("LabelAr")
    public String getLabelAr() {
        return labelAr;
    }

    @JsonProperty("LabelAr")
    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    @JsonProperty("Amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("Amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    @JsonProperty("LabelEn")
    public String getLabelEn() {
        return labelEn;
    }

    @JsonProperty("LabelEn")
    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }
}
