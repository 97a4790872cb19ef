/*
 * Wraps the single "PaymentDetails" object of a search row, which is null when the row lacks that
 * key; serialising this object works only if the held value is itself serializable.
 */
package com.obvinor.ministry.ministry_project.DataModel.Search;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Holds the "PaymentDetails" block of a search result row.
 */
public class SearchPaymentDetailsModel implements Serializable {
    private PaymentDetails paymentDetails;

    @JsonProperty("PaymentDetails")
    public PaymentDetails getPaymentDetails() { return paymentDetails; }
    @JsonProperty("PaymentDetails")
    public void setPaymentDetails(PaymentDetails value) { this.paymentDetails = value; }
}
