/*
 * Top-level Jackson binding for a payload whose ServiceCard object holds a list of Info entries,
 * each with its own AppType list.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServiceCardModel {

    private ServiceCard serviceCard;

    @JsonProperty("ServiceCard")
    public ServiceCard getServiceCard() {
        return serviceCard;
    }

    @JsonProperty("ServiceCard")
    public void setServiceCard(ServiceCard serviceCard) {
        this.serviceCard = serviceCard;
    }

}
