/*
 * Middle level of the summary tree: one described line with its own order, bullet and Arabic and
 * English text. It can carry a nested group of FluffyDetail lines under "Details".
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PurpleDetail implements Serializable {

    private String order="";
    private String bullet="";
    private String descrAr="";
    private String descrEn="";
    /**
     * Unlike the string fields, which default to "", this stays null when "Details" is absent, so
     * check a line for null before calling getDetail on it.
     */
    private DetailDetails details;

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

    @JsonProperty("Details")
    public DetailDetails getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(DetailDetails value) {
        this.details = value;
    }
}
