/*
 * One entry of a service card tree, with a bullet, English and Arabic descriptions, an order
 * string and a list of PurpleDetail children. PurpleDetail lists this type again, so a walk over
 * the tree must recurse through both types. Fields are set only through the setters, and each one
 * is null when its key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.NewCardModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceCardNewDetail implements Serializable {
    private String bullet;
    /**
     * Null when the JSON omits "Details", which ends that branch of the tree.
     */
    private ArrayList<PurpleDetail> details;
    private String descrEn;
    private String descrAr;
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

    @JsonProperty("Details")
    public ArrayList<PurpleDetail> getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(ArrayList<PurpleDetail> details) {
        this.details = details;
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
}
