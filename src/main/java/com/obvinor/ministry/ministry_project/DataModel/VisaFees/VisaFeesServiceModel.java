/*
 * Wraps one GetVisaFees object under the JSON key getVisaFees, so Jackson can map a response whose
 * fee data sits one level down inside that key.
 */
package com.obvinor.ministry.ministry_project.DataModel.VisaFees;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VisaFeesServiceModel implements Serializable {

    private GetVisaFees getVisaFees;

    @JsonProperty("getVisaFees")
    public GetVisaFees getGetVisaFees() {
        return getVisaFees;
    }

    @JsonProperty("getVisaFees")
    public void setGetVisaFees(GetVisaFees getVisaFees) {
        this.getVisaFees = getVisaFees;
    }

}
