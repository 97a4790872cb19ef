package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One social-security employment record: company and period.
 */
public class SSCInfo implements Serializable {
    private String companyName;
    private String startDate;
    private String endDate;

    @JsonProperty("CompanyName")
    public String getCompanyName() { return companyName; }
    @JsonProperty("CompanyName")
    public void setCompanyName(String value) { this.companyName = value; }

    @JsonProperty("StartDate")
    public String getStartDate() { return startDate; }
    @JsonProperty("StartDate")
    public void setStartDate(String value) { this.startDate = value; }

    @JsonProperty("EndDate")
    public String getEndDate() { return endDate; }
    @JsonProperty("EndDate")
    public void setEndDate(String value) { this.endDate = value; }
}
