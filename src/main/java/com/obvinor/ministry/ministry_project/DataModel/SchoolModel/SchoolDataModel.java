/*
 * Wraps one Application under the JSON key Application, and its getter creates an empty
 * Application when none is set, so callers never receive null.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SchoolDataModel implements Serializable {

    private Application application;

    @JsonProperty("Application")
    public Application getApplication() {
        if (application==null) {
            application = new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application application) {
        this.application = application;
    }
}
