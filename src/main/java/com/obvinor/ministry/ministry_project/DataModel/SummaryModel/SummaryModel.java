/*
 * Root of the summary tree, which nests ServiceCardSummary, then rows, then PurpleDetail lines,
 * then FluffyDetail lines; nothing below is filled unless the input carries "ServiceCardSummary".
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SummaryModel implements Serializable {

    private ServiceCardSummary serviceCardSummary;

    @JsonProperty("ServiceCardSummary")
    public ServiceCardSummary getServiceCardSummary() {
        return serviceCardSummary;
    }

    @JsonProperty("ServiceCardSummary")
    public void setServiceCardSummary(ServiceCardSummary value) {
        this.serviceCardSummary = value;
    }
}
