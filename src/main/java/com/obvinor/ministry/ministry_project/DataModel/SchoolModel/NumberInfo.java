/*
 * Bean for the person returned by a national-number lookup, bound by Jackson from the capitalised
 * FullName, PerNo and DateOfBirth keys named on each accessor. All three stay null when the reply
 * lacks the key, and DateOfBirth is kept as the text sent, unparsed.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The person found by a national-number lookup (GetPersonalData for SAAR).
 */
public class NumberInfo {
    private String fullName;
    private String perNo;
    private String dateOfBirth;

    @JsonProperty("FullName")
    public String getFullName() { return fullName; }
    @JsonProperty("FullName")
    public void setFullName(String value) { this.fullName = value; }

    @JsonProperty("PerNo")
    public String getPerNo() { return perNo; }
    @JsonProperty("PerNo")
    public void setPerNo(String value) { this.perNo = value; }

    @JsonProperty("DateOfBirth")
    public String getDateOfBirth() { return dateOfBirth; }
    @JsonProperty("DateOfBirth")
    public void setDateOfBirth(String value) { this.dateOfBirth = value; }
}
