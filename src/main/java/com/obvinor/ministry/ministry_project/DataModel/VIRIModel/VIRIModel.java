/*
 * Wraps the reply's single "Application" object under the capitalised key named on both accessors;
 * the field stays null when that key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.VIRIModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Root of the IVIR application reply: {"Application": {...}}.
 */
public class VIRIModel implements Serializable {
    private Application application;

    @JsonProperty("Application")
    public Application getApplication() { return application; }
    @JsonProperty("Application")
    public void setApplication(Application value) { this.application = value; }
}
