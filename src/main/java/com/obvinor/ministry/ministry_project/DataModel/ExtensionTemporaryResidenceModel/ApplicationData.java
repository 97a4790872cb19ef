/*
 * Holds the owner name and the extension reason, given as a code plus Ar and En text, for the
 * nested ApplicationData JSON object inside Application. Each field starts as an empty string and
 * is bound to a PascalCase key through matching @JsonProperty accessors.
 */
package com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApplicationData implements Serializable {
    private String ownerName = "";
    /**
     * The reason code and its two text forms are set independently; nothing here keeps them
     * consistent.
     */
    private String extensionReasonCode = "";

    private String extensionReasonAr = "";
    private String extensionReasonEn = "";

    @JsonProperty(value = "OwnerName")
    public String getOwnerName() {
        return ownerName;
    }

    @JsonProperty(value = "OwnerName")
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @JsonProperty(value = "ExtensionReasonCode")
    public String getExtensionReasonCode() {
        return extensionReasonCode;
    }

    @JsonProperty(value = "ExtensionReasonCode")
    public void setExtensionReasonCode(String extensionReasonCode) {
        this.extensionReasonCode = extensionReasonCode;
    }

    @JsonProperty(value = "ExtensionReasonAr")
    public String getExtensionReasonAr() {
        return extensionReasonAr;
    }

    @JsonProperty(value = "ExtensionReasonAr")
    public void setExtensionReasonAr(String extensionReasonAr) {
        this.extensionReasonAr = extensionReasonAr;
    }

    @JsonProperty(value = "ExtensionReasonEn")
    public String getExtensionReasonEn() {
        return extensionReasonEn;
    }

    /**
     * Null is stored as given and replaces the empty-string default.
     */
    @JsonProperty(value = "ExtensionReasonEn")
    public void setExtensionReasonEn(String extensionReasonEn) {
        this.extensionReasonEn = extensionReasonEn;
    }

}
