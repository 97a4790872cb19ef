/*
 * Jackson-mapped wrapper with a single property, read and written under the JSON key
 * "ServiceCardSummary"; nothing here creates it, so it stays null until a setter or the input
 * supplies it.
 */
package com.obvinor.ministry.ministry_project.DataModel.FAQModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FAQDataModel {

    private ServiceCardSummary serviceCardSummary;

    @JsonProperty("ServiceCardSummary")
    public ServiceCardSummary getServiceCardSummary() {
        return serviceCardSummary;
    }

    @JsonProperty("ServiceCardSummary")
    public void setServiceCardSummary(ServiceCardSummary serviceCardSummary) {
        this.serviceCardSummary = serviceCardSummary;
    }

}
