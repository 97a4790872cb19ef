/*
 * Holds the payment block of an Application: a category in Ar and En form, a payment number, three
 * URL strings and a list of Detail lines. Each value is bound to its JSON key through paired
 * @JsonProperty accessors. Values pass through unchanged, and the class builds no URLs and totals
 * no amounts.
 */
package com.obvinor.ministry.ministry_project.DataModel.VIRIModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class PaymentDetails implements Serializable {

    private String paymentCategoryEn;
    /**
     * Filled from the JSON array under Details. It is null when the key is absent and an empty
     * list when the array is empty. getDetails returns this same list object, so callers who edit
     * it change this instance.
     */
    private List<Detail> details;
    /**
     * All three URL fields are plain strings that are never parsed or validated.
     * VisaMasterPayURLLocal is a separate key from VisaMasterPayURL, so each must be read and set
     * on its own.
     */
    private String efawateercomDirectPayURL;
    private String visaMasterPayURL;
    private String visaMasterPayURLLocal;
    private String paymentCategoryAr;
    /**
     * Kept as a String, so leading zeros or separators in the payment number survive a read and
     * write unchanged.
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

    @JsonProperty("Details")
    public List<Detail> getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(List<Detail> details) {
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
