/*
 * Binds the payment block of a QueryApp Application: category names, a payment number, three pay
 * URLs and a list of Detail line items. Every value is taken as text, including the payment
 * number, and nothing is defaulted, so a field stays null when its key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.QueryApp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class PaymentDetails implements Serializable {
    private String paymentCategoryEn;
    /**
     * Items are Detail, not Details, so omitted item keys come back null rather than as empty
     * strings; the list itself is null when "Details" is missing and is never created on demand.
     */
    private List<Detail> details;
    /**
     * Each pay URL is stored as received, and nothing here checks or builds it. The three are
     * independent, so any of them may be null while the others are set.
     */
    private String efawateercomDirectPayURL;
    private String visaMasterPayURL;
    private String visaMasterPayURLLocal;
    private String paymentCategoryAr;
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
