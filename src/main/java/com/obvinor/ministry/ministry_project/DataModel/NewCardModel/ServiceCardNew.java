/*
 * Holds the top-level list of ServiceCardNewDetail entries read from the "Details" key. Each entry
 * may carry further nested items.
 */
package com.obvinor.ministry.ministry_project.DataModel.NewCardModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceCardNew implements Serializable {
    /**
     * Null, not empty, when the key is missing.
     */
    private ArrayList<ServiceCardNewDetail> details;

    @JsonProperty("Details")
    public ArrayList<ServiceCardNewDetail> getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(ArrayList<ServiceCardNewDetail> details) {
        this.details = details;
    }
}
