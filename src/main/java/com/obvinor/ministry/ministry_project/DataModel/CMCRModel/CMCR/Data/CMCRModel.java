/*
 * Root wrapper holding one Application under the "Application" key; the getter creates an empty
 * Application on first access, so callers can chain into it without null checks.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CMCRModel implements Serializable {

    @JsonProperty("Application")
    public Application getApplication() {
        if(application == null){
            application = new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application application) {
        this.application = application;
    }

    private Application application;

}
