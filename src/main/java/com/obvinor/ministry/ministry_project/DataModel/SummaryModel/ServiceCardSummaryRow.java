/*
 * One section of a service card summary: an order value, a header in English and Arabic, and a
 * ServiceCardSummaryRowDetails holding the section's PurpleDetail lines.
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ServiceCardSummaryRow implements Serializable {

    /**
     * Has no default value, unlike the fields in FluffyDetail and PurpleDetail, so a missing
     * "Order" leaves null here; it is also a string, so it compares lexically, with "10" before
     * "2".
     */
    private String order;
    private ServiceCardSummaryRowDetails details;
    private String headerEn;
    private String headerAr;

    @JsonProperty("Order")
    public String getOrder() {
        return order;
    }

    @JsonProperty("Order")
    public void setOrder(String value) {
        this.order = value;
    }

    @JsonProperty("Details")
    public ServiceCardSummaryRowDetails getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(ServiceCardSummaryRowDetails value) {
        this.details = value;
    }

    @JsonProperty("HeaderEn")
    public String getHeaderEn() {
        return headerEn;
    }

    @JsonProperty("HeaderEn")
    public void setHeaderEn(String value) {
        this.headerEn = value;
    }

    @JsonProperty("HeaderAr")
    public String getHeaderAr() {
        return headerAr;
    }

    @JsonProperty("HeaderAr")
    public void setHeaderAr(String value) {
        this.headerAr = value;
    }

}
