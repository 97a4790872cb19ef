/*
 * Wraps a single Application under the JSON key "Application" as the outermost object of this
 * model. getApplication creates an empty Application on its first read, so callers can reach
 * nested fields without null checks.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CMRPModel implements Serializable {

    private Application application;

    @JsonProperty("Application")
    public Application getApplication() {
        if (application == null){
            application = new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application application) {
        this.application = application;
    }
}
