/*
 * Jackson bean for one accompanying person, bound to the reply keys "Id" and "FullName".
 */
package com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An accompanying person of an ETRS applicant: {"Id", "FullName"}.
 */
public class Accompanying implements Serializable {
    /**
     * The id is kept as the string the reply gives, with no default, so it is null when the key is
     * missing.
     */
    private String ID;
    private String fullName;

    @JsonProperty("Id")
    public String getID() { return ID; }
    @JsonProperty("Id")
    public void setID(String value) { this.ID = value; }

    @JsonProperty("FullName")
    public String getFullName() { return fullName; }
    @JsonProperty("FullName")
    public void setFullName(String value) { this.fullName = value; }
}
