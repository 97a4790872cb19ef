/*
 * Wraps a single WifeApplication under the JSON key "Application". The getter creates an empty one
 * when none is set, so reads never return null and serializing an unset wrapper emits a default
 * WifeApplication.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WifeContactsListModel implements Serializable
{
    private WifeApplication application;

    @JsonProperty("Application")
    public WifeApplication getApplication() {
        if (application == null)
        {
            application=new WifeApplication();
        }
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(WifeApplication application) {
        this.application = application;
    }

}
