/*
 * Root object for the investor page response. The top-level "InvestorPageContent" key is bound to
 * one InvestorPageContent, which holds the page texts and the Details list.
 */
package com.obvinor.ministry.ministry_project.DataModel.Invistor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class InvestorDataModel implements Serializable {
    private InvestorPageContent investorPageContent;

    @JsonProperty("InvestorPageContent")
    public InvestorPageContent getInvestorPageContent() {
        return investorPageContent;
    }

    @JsonProperty("InvestorPageContent")
    public void setInvestorPageContent(InvestorPageContent investorPageContent) {
        this.investorPageContent = investorPageContent;
    }
}
