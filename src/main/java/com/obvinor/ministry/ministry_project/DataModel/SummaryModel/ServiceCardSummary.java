/*
 * Holds the list of rows under the "ServiceCardSummaryRow" key; the getter returns the stored list
 * itself and the setter keeps the reference it is given, without copying.
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ServiceCardSummary implements Serializable {

    private List<ServiceCardSummaryRow> serviceCardSummaryRow;

    @JsonProperty("ServiceCardSummaryRow")
    public List<ServiceCardSummaryRow> getServiceCardSummaryRow() {
        return serviceCardSummaryRow;
    }

    @JsonProperty("ServiceCardSummaryRow")
    public void setServiceCardSummaryRow(List<ServiceCardSummaryRow> value) {
        this.serviceCardSummaryRow = value;
    }

}
