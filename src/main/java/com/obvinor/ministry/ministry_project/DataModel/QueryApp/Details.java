/*
 * Binds the same three keys as Detail (LabelAr, Amount, LabelEn), but each field starts as an
 * empty string.
 */
package com.obvinor.ministry.ministry_project.DataModel.QueryApp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Details implements Serializable{
    /**
     * Because of these defaults, an omitted key reads back as "" rather than null, but an explicit
     * JSON null still reaches the setter and stores null.
     */
    private String labelAr ="";
    private String amount="";
    private String labelEn="";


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
