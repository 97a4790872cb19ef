/*
 * Forms one level of a service card tree, where each entry has a bullet, English and Arabic
 * descriptions, an order string and its own list of ServiceCardNewDetail children.
 * ServiceCardNewDetail in turn lists PurpleDetail items, so the two types alternate and the JSON
 * can nest to any depth. Jackson builds each level through the setters.
 */
package com.obvinor.ministry.ministry_project.DataModel.NewCardModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class PurpleDetail implements Serializable {
    private String bullet;
    private ArrayList<ServiceCardNewDetail> details;
    private String descrEn;
    private String descrAr;
    /**
     * Kept as text, so comparing two values as strings puts "10" before "9".
     */
    private String order;

    @JsonProperty("Order")
    public String getOrder() {
        return order;
    }

    @JsonProperty("Order")
    public void setOrder(String order) {
        this.order = order;
    }

    @JsonProperty("Bullet")
    public String getBullet() {
        return bullet;
    }

    @JsonProperty("Bullet")
    public void setBullet(String bullet) {
        this.bullet = bullet;
    }

    @JsonProperty("DescrAr")
    public String getDescrAr() {
        return descrAr;
    }

    @JsonProperty("DescrAr")
    public void setDescrAr(String descrAr) {
        this.descrAr = descrAr;
    }

    @JsonProperty("DescrEn")
    public String getDescrEn() {
        return descrEn;
    }

    @JsonProperty("DescrEn")
    public void setDescrEn(String descrEn) {
        this.descrEn = descrEn;
    }

    @JsonProperty("Details")
    public ArrayList<ServiceCardNewDetail> getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(ArrayList<ServiceCardNewDetail> details) {
        this.details = details;
    }
}
