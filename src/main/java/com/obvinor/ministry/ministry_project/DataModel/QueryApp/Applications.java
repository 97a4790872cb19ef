/*
 * Wraps the "Application" JSON array of a search response as a list of Application records; the
 * list stays null when the key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.QueryApp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class Applications implements Serializable {
    private List<Application> application;

    @JsonProperty("Application")
    public List<Application> getApplication() {
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(List<Application> application) {
        this.application = application;
    }
}
