/*
 * Maps a payment record from a search response: category text in Arabic and English, a payment
 * number, three payment URLs and a list of Detail entries. Jackson reads and writes each field
 * through its annotated getter and setter, so the JSON keys come from the annotations, not from
 * the field names. Nothing here links the fields to one another or checks them.
 */
package com.obvinor.ministry.ministry_project.DataModel.Search;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class PaymentDetails {

    private String paymentCategoryEn;
    /**
     * Built from the "Details" array, one Detail per element; it stays null when the key is
     * absent, so check it before iterating.
     */
    private ArrayList<Detail> details;
    /**
     * The URLs are plain strings; nothing here parses or validates them.
     */
    private String efawateercomDirectPayURL;
    private String visaMasterPayURL;
    /**
     * Set under its own key, independently of visaMasterPayURL; neither one falls back to the
     * other.
     */
    private String visaMasterPayURLLocal;
    private String paymentCategoryAr;
    /**
     * Text, so any leading zeros in the received number are kept.
     */
    private String paymentNumber;

    @JsonProperty("PaymentCategoryEn")
    public String getPaymentCategoryEn() {
        return paymentCategoryEn;
    }

    @JsonProperty("PaymentCategoryEn")
    public void setPaymentCategoryEn(String paymentCategoryEn) {
        this.paymentCategoryEn = paymentCategoryEn;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    @JsonProperty("Details")
    public ArrayList<Detail> getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    @JsonProperty("EfawateercomDirectPayURL")
    public String getEfawateercomDirectPayURL() {
        return efawateercomDirectPayURL;
    }

    @JsonProperty("EfawateercomDirectPayURL")
    public void setEfawateercomDirectPayURL(String efawateercomDirectPayURL) {
        this.efawateercomDirectPayURL = efawateercomDirectPayURL;
    }

    @JsonProperty("VisaMasterPayURL")
    public String getVisaMasterPayURL() {
        return visaMasterPayURL;
    }

    @JsonProperty("VisaMasterPayURL")
    public void setVisaMasterPayURL(String visaMasterPayURL) {
        this.visaMasterPayURL = visaMasterPayURL;
    }

    @JsonProperty("VisaMasterPayURLLocal")
    public String getVisaMasterPayURLLocal() {
        return visaMasterPayURLLocal;
    }

    @JsonProperty("VisaMasterPayURLLocal")
    public void setVisaMasterPayURLLocal(String visaMasterPayURLLocal) {
        this.visaMasterPayURLLocal = visaMasterPayURLLocal;
    }

    @JsonProperty("PaymentCategoryAr")
    public String getPaymentCategoryAr() {
        return paymentCategoryAr;
    }

    @JsonProperty("PaymentCategoryAr")
    public void setPaymentCategoryAr(String paymentCategoryAr) {
        this.paymentCategoryAr = paymentCategoryAr;
    }

    @JsonProperty("PaymentNumber")
    public String getPaymentNumber() {
        return paymentNumber;
    }

    @JsonProperty("PaymentNumber")
    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

}
