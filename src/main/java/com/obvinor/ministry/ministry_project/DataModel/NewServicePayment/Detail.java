/*
 * One fee line of a service payment: English and Arabic labels plus an amount. These are bound to
 * the keys "LabelEn", "LabelAr" and "Amount", and PaymentDetails lists them.
 */
package com.obvinor.ministry.ministry_project.DataModel.NewServicePayment;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Detail implements Serializable {
    private String labelAr;
    /**
     * This is a primitive long, so a missing "Amount" key reads as 0 and cannot be told apart from
     * a real zero.
     */
    private long amount;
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
    public long getAmount() {
        return amount;
    }

    @JsonProperty("Amount")
    public void setAmount(long amount) {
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
