/*
 * Carries one image entry read from JSON. Jackson fills it through the annotated setters and
 * writes the keys "Img" and "Guid" back through the getters.
 */
package com.obvinor.ministry.ministry_project.DataModel.ImageModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ImageDataModel implements Serializable {
    private String img;
    private String guid;

    @JsonProperty("Img")
    public String getImg() {
        return img;
    }

    @JsonProperty("Img")
    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The annotation, not the getGUID method name, fixes the JSON key as "Guid".
     */
    @JsonProperty("Guid")
    public String getGUID() {
        return guid;
    }

    @JsonProperty("Guid")
    public void setGUID(String guid) {
        this.guid = guid;
    }
}
