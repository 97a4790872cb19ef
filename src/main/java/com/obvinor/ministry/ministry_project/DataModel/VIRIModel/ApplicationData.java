/*
 * Carries the ApplicationData block nested in an Application as a Jackson bean. Each String field
 * is tied to its PascalCase key by matching @JsonProperty names on its getter and setter. The visa
 * type, visa period and app group values come as separate Code, Ar, En or unsuffixed fields, each
 * filled independently with no check that they agree.
 */
package com.obvinor.ministry.ministry_project.DataModel.VIRIModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicationData implements Serializable {

    private String appGroupAr;
    private String visaTypeEn;
    /**
     * The unsuffixed VisaType sits beside VisaTypeEn and VisaTypeAr as its own key. Whatever text
     * the input gives is stored as-is.
     */
    private String visaType;
    /**
     * Held as an opaque String. This class neither decodes nor checks it, and it passes through
     * unchanged on both read and write.
     */
    private String encApplicationString;
    private String visaPeriodEn;
    private String appGroupEn;
    /**
     * Stored as text with no numeric parsing, so input values "07" and "7" stay distinct and
     * compare unequal.
     */
    private String visaPeriodCode;
    private String visaTypeAr;
    /**
     * Only AppGroupCode is a code; AppGroupEn and AppGroupAr are filled from their own keys and
     * are never looked up from it.
     */
    private String appGroupCode;
    private String visaPeriodAr;

    @JsonProperty("AppGroupAr")
    public String getAppGroupAr() {
        return appGroupAr;
    }

    @JsonProperty("AppGroupAr")
    public void setAppGroupAr(String appGroupAr) {
        this.appGroupAr = appGroupAr;
    }

    @JsonProperty("VisaTypeEn")
    public String getVisaTypeEn() {
        return visaTypeEn;
    }

    @JsonProperty("VisaTypeEn")
    public void setVisaTypeEn(String visaTypeEn) {
        this.visaTypeEn = visaTypeEn;
    }

    @JsonProperty("VisaType")
    public String getVisaType() {
        return visaType;
    }

    @JsonProperty("VisaType")
    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    @JsonProperty("EncApplicationString")
    public String getEncApplicationString() {
        return encApplicationString;
    }

    @JsonProperty("EncApplicationString")
    public void setEncApplicationString(String encApplicationString) {
        this.encApplicationString = encApplicationString;
    }

    @JsonProperty("VisaPeriodEn")
    public String getVisaPeriodEn() {
        return visaPeriodEn;
    }

    @JsonProperty("VisaPeriodEn")
    public void setVisaPeriodEn(String visaPeriodEn) {
        this.visaPeriodEn = visaPeriodEn;
    }

    @JsonProperty("AppGroupEn")
    public String getAppGroupEn() {
        return appGroupEn;
    }

    @JsonProperty("AppGroupEn")
    public void setAppGroupEn(String appGroupEn) {
        this.appGroupEn = appGroupEn;
    }

    @JsonProperty("VisaPeriodCode")
    public String getVisaPeriodCode() {
        return visaPeriodCode;
    }

    @JsonProperty("VisaPeriodCode")
    public void setVisaPeriodCode(String visaPeriodCode) {
        this.visaPeriodCode = visaPeriodCode;
    }

    @JsonProperty("VisaTypeAr")
    public String getVisaTypeAr() {
        return visaTypeAr;
    }

    @JsonProperty("VisaTypeAr")
    public void setVisaTypeAr(String visaTypeAr) {
        this.visaTypeAr = visaTypeAr;
    }

    @JsonProperty("AppGroupCode")
    public String getAppGroupCode() {
        return appGroupCode;
    }

    @JsonProperty("AppGroupCode")
    public void setAppGroupCode(String appGroupCode) {
        this.appGroupCode = appGroupCode;
    }

    @JsonProperty("VisaPeriodAr")
    public String getVisaPeriodAr() {
        return visaPeriodAr;
    }

    @JsonProperty("VisaPeriodAr")
    public void setVisaPeriodAr(String visaPeriodAr) {
        this.visaPeriodAr = visaPeriodAr;
    }

}
