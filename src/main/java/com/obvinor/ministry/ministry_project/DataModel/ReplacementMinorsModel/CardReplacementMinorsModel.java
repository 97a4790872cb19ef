/*
 * Wraps one Application under the JSON key "Application"; the getter creates and stores an empty
 * Application when none is set, so callers can fill nested fields without a null check.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CardReplacementMinorsModel implements Serializable{

    private Application application;

    @JsonProperty("Application")
    public Application getApplication ()
    {
        if(application==null)
        {
            application = new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication (Application application)
    {
        this.application = application;
    }
}
