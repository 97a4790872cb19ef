/*
 * Top-level wrapper that Jackson fills from the reply. The payload sits under the single "Result"
 * key, and result stays null when that key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.CompanyInfo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Root of the GetRegistrationCompanyData reply: {"Result": {...}}.
 */
public class CompanyInfomrationModel implements Serializable {
    private Result result;

    @JsonProperty("Result")
    public Result getResult() { return result; }
    @JsonProperty("Result")
    public void setResult(Result value) { this.result = value; }
}
