/*
 * Holds a result returned for a request-approval email: English and Arabic messages plus a numeric
 * code, each bound to its JSON key.
 */
package com.obvinor.ministry.ministry_project.DataModel.RequestApprovalEmailModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestApprovalEmail {
    private String resultEn;
    private String resultAr;
    /**
     * A primitive long, so a missing "ResultCode" leaves 0 and Jackson's default turns an explicit
     * null into 0 too; 0 cannot tell absent from sent.
     */
    private long resultCode;

    @JsonProperty("ResultEn")
    public String getResultEn() { return resultEn; }
    @JsonProperty("ResultEn")
    public void setResultEn(String value) { this.resultEn = value; }

    @JsonProperty("ResultAr")
    public String getResultAr() { return resultAr; }
    @JsonProperty("ResultAr")
    public void setResultAr(String value) { this.resultAr = value; }

    @JsonProperty("ResultCode")
    public long getResultCode() { return resultCode; }
    @JsonProperty("ResultCode")
    public void setResultCode(long value) { this.resultCode = value; }
}
