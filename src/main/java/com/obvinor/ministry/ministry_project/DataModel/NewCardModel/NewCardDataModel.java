/*
 * Root of the service card response. It binds the top-level "ServiceCardNew" key to one
 * ServiceCardNew, whose list starts the nested card tree.
 */
package com.obvinor.ministry.ministry_project.DataModel.NewCardModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class NewCardDataModel implements Serializable {
    private ServiceCardNew serviceCardNew;

    @JsonProperty("ServiceCardNew")
    public ServiceCardNew getServiceCardNew() {
        return serviceCardNew;
    }

    @JsonProperty("ServiceCardNew")
    public void setServiceCardNew(ServiceCardNew serviceCardNew) {
        this.serviceCardNew = serviceCardNew;
    }
}
