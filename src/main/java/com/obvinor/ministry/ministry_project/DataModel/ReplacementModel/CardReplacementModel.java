/*
 * Wraps one application under the JSON key Application.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CardReplacementModel  implements Serializable {
    private Application application;

    @JsonProperty("Application")
    public Application getApplication() {

        // Creates an empty application when none is set, so this getter never returns null.
        if (application ==null){
            application = new Application();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(Application application) {
        this.application = application;
    }
}
