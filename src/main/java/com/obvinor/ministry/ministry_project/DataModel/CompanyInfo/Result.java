/*
 * Holds one deserialized result made of a nested CompanyInfomration object and a numeric
 * FieldsEnabled value. Each value is bound to its JSON key by the same @JsonProperty name on both
 * its getter and its setter.
 */
package com.obvinor.ministry.ministry_project.DataModel.CompanyInfo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Result implements Serializable {
    private CompanyInfomration companyInfomration;
    /**
     * This is a primitive, so a payload without a FieldsEnabled key leaves it at 0.
     */
    private long fieldsEnabled;

    @JsonProperty("CompanyInfomration")
    public CompanyInfomration getCompanyInfomration() { return companyInfomration; }
    @JsonProperty("CompanyInfomration")
    public void setCompanyInfomration(CompanyInfomration value) { this.companyInfomration = value; }

    @JsonProperty("FieldsEnabled")
    public long getFieldsEnabled() { return fieldsEnabled; }
    @JsonProperty("FieldsEnabled")
    public void setFieldsEnabled(long value) { this.fieldsEnabled = value; }
}
