/*
 * Wraps a single Application under the JSON key Application so Jackson can map it.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VVITDataModel implements Serializable {
    private Application application;

    @JsonProperty("Application")
    public Application getApplication() {
        // Creates an empty Application on first access, so this getter never returns null. As a
        // result, a model serialized before any set writes an empty Application object instead of
        // null.
        if (this.application == null) {
            this.application = new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application value) {
        this.application = value;
    }
}
