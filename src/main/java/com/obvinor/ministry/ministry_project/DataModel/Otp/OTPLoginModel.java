/*
 * Wraps the login reply's single "Login" object; the field stays null when the reply lacks that
 * key, so callers must check getLogin before use.
 */
package com.obvinor.ministry.ministry_project.DataModel.Otp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Root of the login reply: {"Login": {...}}. Serializable, as it is handed to the OTP screen.
 */
public class OTPLoginModel implements Serializable {
    private Login login;

    @JsonProperty("Login")
    public Login getLogin() { return login; }
    @JsonProperty("Login")
    public void setLogin(Login value) { this.login = value; }
}
