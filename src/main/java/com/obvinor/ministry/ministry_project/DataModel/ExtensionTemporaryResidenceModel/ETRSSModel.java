/*
 * A top-level wrapper that binds the JSON key Application to one Application object. The object is
 * created on first read, so callers can chain into nested getters without null checks.
 */
package com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ETRSSModel implements Serializable {
    private Application application;

    @JsonProperty(value = "Application")
    public Application getApplication() {
        if (application == null) {
            application = new Application();
        }
        return application;
    }

    @JsonProperty(value = "Application")
    public void setApplication(Application application) {
        this.application = application;
    }

}
