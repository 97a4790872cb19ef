/*
 * Holds one Application under the JSON key "Application". The getter creates an empty Application
 * whenever the field is null, so it never returns null.
 */
package com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class AnnualGreenModel implements Serializable {
    private Application application;

    @JsonProperty("Application")
    public Application getApplication() {
        if(application==null){
            application=new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application application) {
        this.application = application;
    }


}
