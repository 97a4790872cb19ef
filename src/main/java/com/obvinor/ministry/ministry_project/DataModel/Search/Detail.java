/*
 * Holds one labelled amount from a search payment response, with Arabic and English labels.
 * Jackson maps it through the annotated accessors to the keys "Amount", "LabelAr" and "LabelEn".
 */
package com.obvinor.ministry.ministry_project.DataModel.Search;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Detail {

    /**
     * Kept as text, so the amount is never parsed here and its formatting stays as received.
     */
    private String amount;
    private String labelAr;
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
