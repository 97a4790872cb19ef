/*
 * Wraps the list of Info entries found under the JSON key Info; the list stays null when that key
 * is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ServiceCard {

    private List<Info> info;


    @JsonProperty("Info")
    public List<Info> getInfo() {
        return info;
    }

    @JsonProperty("Info")
    public void setInfo(List<Info> info) {
        this.info = info;
    }

}
