/*
 * Represents one line of a payment breakdown as a Jackson bean, with two label fields and an
 * amount, all kept as Strings.
 */
package com.obvinor.ministry.ministry_project.DataModel.VIRIModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Detail implements Serializable {

    private String labelAr;
    /**
     * The amount is text, not a number, so no parsing or rounding happens here. Summing the lines
     * means converting each value first, and "10.50" stays exactly as received.
     */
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
