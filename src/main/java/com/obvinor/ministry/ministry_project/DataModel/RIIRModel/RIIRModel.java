/*
 * Wraps a single Application under the JSON key "Application". Its getter creates and stores a new
 * Application whenever the field is null, so it never returns null.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class RIIRModel implements Serializable {

    private Application application;

    @JsonProperty("Application")
    public Application getApplication() {

        if (application==null){

            application=new Application();
        }

        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application application) {
        this.application = application;
    }
}
