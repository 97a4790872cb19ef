/*
 * Describes one payment: a category in English and Arabic, a payment number and a list of Detail
 * fee lines from the same package. Jackson reads the capitalised keys into the fields through the
 * annotated setters and writes them back out through the getters. The class must keep its implicit
 * no-argument constructor for that binding to work.
 */
package com.obvinor.ministry.ministry_project.DataModel.NewServicePayment;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class PaymentDetails implements Serializable {
    private String paymentCategoryEn;
    private List<Detail> details;
    private String paymentCategoryAr;
    /**
     * Defaults to 0 when the key is absent.
     */
    private long paymentNumber;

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

    @JsonProperty("PaymentCategoryAr")
    public String getPaymentCategoryAr() {
        return paymentCategoryAr;
    }

    @JsonProperty("PaymentCategoryAr")
    public void setPaymentCategoryAr(String paymentCategoryAr) {
        this.paymentCategoryAr = paymentCategoryAr;
    }

    @JsonProperty("PaymentNumber")
    public long getPaymentNumber() {
        return paymentNumber;
    }

    @JsonProperty("PaymentNumber")
    public void setPaymentNumber(long paymentNumber) {
        this.paymentNumber = paymentNumber;
    }
}
