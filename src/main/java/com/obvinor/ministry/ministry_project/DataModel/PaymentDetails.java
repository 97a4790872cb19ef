/*
 * Plain holder of three strings with matching accessors; no field has a default, so anything not
 * set reads as null.
 */
package com.obvinor.ministry.ministry_project.DataModel;

/**
 * One payment line (label in both languages and its amount), filled by PaymentDetailsParserClass.
 */
public class PaymentDetails {
    String labelAr;
    String labelEn;
    /**
     * The amount stays text exactly as set; nothing here parses, rounds or formats it.
     */
    String ammount;

    public String getLabelAr() {
        return labelAr;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }

    public String getAmmount() {
        return ammount;
    }

    public void setAmmount(String ammount) {
        this.ammount = ammount;
    }
}
