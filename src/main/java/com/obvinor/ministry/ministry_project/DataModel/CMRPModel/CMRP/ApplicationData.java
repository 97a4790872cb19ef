/*
 * Holds the four strings of an application's data block, each bound to a PascalCase JSON key such
 * as "MaidForeignId" through @JsonProperty on its getter and setter. All fields start as "", so
 * the instance that Application.getApplicationData creates lazily serializes with empty strings
 * rather than nulls. The setters store whatever they are given, null included.
 */
package com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicationData  implements Serializable {

    private String newSponserForeignID = "";
    private String ownerName = "";
    private String oldSponserForeignID = "";
    private String maidForeignID = "";

    /**
     * The JSON key ends in "Id" while the Java names end in "ID". The annotation decides the key,
     * so renaming the method does not change it.
     */
    @JsonProperty("NewSponserForeignId")
    public String getNewSponserForeignID() {
        return newSponserForeignID;
    }

    @JsonProperty("NewSponserForeignId")
    public void setNewSponserForeignID(String newSponserForeignID) {
        this.newSponserForeignID = newSponserForeignID;
    }

    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return ownerName;
    }

    @JsonProperty("OwnerName")
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @JsonProperty("OldSponserForeignId")
    public String getOldSponserForeignID() {
        return oldSponserForeignID;
    }

    @JsonProperty("OldSponserForeignId")
    public void setOldSponserForeignID(String oldSponserForeignID) {
        this.oldSponserForeignID = oldSponserForeignID;
    }

    @JsonProperty("MaidForeignId")
    public String getMaidForeignID() {
        return maidForeignID;
    }

    @JsonProperty("MaidForeignId")
    public void setMaidForeignID(String maidForeignID) {
        this.maidForeignID = maidForeignID;
    }

}
