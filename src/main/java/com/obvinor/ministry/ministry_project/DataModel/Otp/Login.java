/*
 * Holds a login response: two login secret strings, English and Arabic labels and a numeric result
 * code. Each is bound to its capitalised JSON key through Jackson. The class implements
 * Serializable, so the secret fields are included whenever an instance is serialized.
 */
package com.obvinor.ministry.ministry_project.DataModel.Otp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Login implements Serializable {
    private String loginSecret2;
    private String enLabel;
    private String loginSecret1;
    private String arLabel;
    /**
     * This is a primitive long, so an absent "ResultCode" leaves 0, the same value as an explicit
     * 0 in the JSON.
     */
    private long resultCode;

    @JsonProperty("LoginSecret2")
    public String getLoginSecret2() {
        return loginSecret2;
    }

    @JsonProperty("LoginSecret2")
    public void setLoginSecret2(String loginSecret2) {
        this.loginSecret2 = loginSecret2;
    }

    @JsonProperty("EnLabel")
    public String getEnLabel() {
        return enLabel;
    }

    @JsonProperty("EnLabel")
    public void setEnLabel(String enLabel) {
        this.enLabel = enLabel;
    }

    @JsonProperty("LoginSecret1")
    public String getLoginSecret1() {
        return loginSecret1;
    }

    @JsonProperty("LoginSecret1")
    public void setLoginSecret1(String loginSecret1) {
        this.loginSecret1 = loginSecret1;
    }

    @JsonProperty("ArLabel")
    public String getArLabel() {
        return arLabel;
    }

    @JsonProperty("ArLabel")
    public void setArLabel(String arLabel) {
        this.arLabel = arLabel;
    }

    @JsonProperty("ResultCode")
    public long getResultCode() {
        return resultCode;
    }

    @JsonProperty("ResultCode")
    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }
}
