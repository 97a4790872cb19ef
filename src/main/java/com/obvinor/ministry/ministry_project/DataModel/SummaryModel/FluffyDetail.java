/*
 * Leaf line of the summary tree: order, bullet and description text in Arabic and English, with no
 * nested entries below it.
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FluffyDetail implements Serializable {


    /**
     * Every field starts as an empty string, so a key missing from the input leaves "" rather than
     * null; an explicit JSON null still reaches the setter and stores null.
     */
    private String order="";
    private String bullet="";
    private String descrAr="";
    private String descrEn="";

    /**
     * Order is text, so sorting by it compares characters: "10" comes before "2".
     */
    @JsonProperty("Order")
    public String getOrder() {
        return order;
    }

    @JsonProperty("Order")
    public void setOrder(String value) {
        this.order = value;
    }

    @JsonProperty("Bullet")
    public String getBullet() {
        return bullet;
    }

    @JsonProperty("Bullet")
    public void setBullet(String value) {
        this.bullet = value;
    }

    @JsonProperty("DescrAr")
    public String getDescrAr() {
        return descrAr;
    }

    @JsonProperty("DescrAr")
    public void setDescrAr(String value) {
        this.descrAr = value;
    }

    @JsonProperty("DescrEn")
    public String getDescrEn() {
        return descrEn;
    }

    @JsonProperty("DescrEn")
    public void setDescrEn(String value) {
        this.descrEn = value;
    }
}
