/*
 * Top-level target for deserializing a search response: its single "Applications" key leads to
 * Applications and then to the list of Application records.
 */
package com.obvinor.ministry.ministry_project.DataModel.QueryApp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class NewSearchParserClass implements Serializable {
    private Applications applications;

    @JsonProperty("Applications")
    public Applications getApplications() {
        return applications;
    }

    @JsonProperty("Applications")
    public void setApplications(Applications applications) {
        this.applications = applications;
    }
}
