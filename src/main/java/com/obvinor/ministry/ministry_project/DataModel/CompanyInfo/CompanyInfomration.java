/*
 * Jackson bean for the company data in the reply. Both values are bound to capitalised keys and
 * kept as the text the reply gives.
 */
package com.obvinor.ministry.ministry_project.DataModel.CompanyInfo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The registered company found by GetRegistrationCompanyData.
 */
public class CompanyInfomration implements Serializable {
    private String organizationName;
    private String registrationNumber;

    /**
     * The getter and setter share one capitalised key, so reading and writing agree.
     */
    @JsonProperty("OrganizationName")
    public String getOrganizationName() { return organizationName; }
    @JsonProperty("OrganizationName")
    public void setOrganizationName(String value) { this.organizationName = value; }

    @JsonProperty("RegistrationNumber")
    public String getRegistrationNumber() { return registrationNumber; }
    @JsonProperty("RegistrationNumber")
    public void setRegistrationNumber(String value) { this.registrationNumber = value; }
}
