/*
 * Body of the investor page: an English text, an Arabic text and a nested Details wrapper. Each is
 * bound to its capitalised JSON key and is left null when that key is missing.
 */
package com.obvinor.ministry.ministry_project.DataModel.Invistor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class InvestorPageContent implements Serializable {
    private String enContent;
    /**
     * This is a nested object, so reaching one item takes getDetails().getDetail().get(i), with a
     * null check at each step.
     */
    private Details details;
    private String arContent;

    @JsonProperty("EnContent")
    public String getEnContent() {
        return enContent;
    }

    @JsonProperty("EnContent")
    public void setEnContent(String enContent) {
        this.enContent = enContent;
    }

    @JsonProperty("Details")
    public Details getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(Details details) {
        this.details = details;
    }

    @JsonProperty("ArContent")
    public String getArContent() {
        return arContent;
    }

    @JsonProperty("ArContent")
    public void setArContent(String arContent) {
        this.arContent = arContent;
    }
}
