/*
 * Jackson-mapped holder for the rows found under the JSON key "ServiceCardSummaryRow"; the row
 * type comes from the SummaryModel package.
 */
package com.obvinor.ministry.ministry_project.DataModel.FAQModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.ServiceCardSummaryRow;

import java.util.List;

public class ServiceCardSummary {

    /**
     * Stays null, not an empty list, when the key is absent from the input, so callers must
     * null-check before iterating.
     */
    private List<ServiceCardSummaryRow> serviceCardSummaryRow = null;

    @JsonProperty("ServiceCardSummaryRow")
    public List<ServiceCardSummaryRow> getServiceCardSummaryRow() {
        return serviceCardSummaryRow;
    }

    @JsonProperty("ServiceCardSummaryRow")
    public void setServiceCardSummaryRow(List<ServiceCardSummaryRow> serviceCardSummaryRow) {
        this.serviceCardSummaryRow = serviceCardSummaryRow;
    }

}
