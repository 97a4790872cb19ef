/*
 * Wraps the "Detail" JSON array of the investor page into a list of Detail items, kept in array
 * order.
 */
package com.obvinor.ministry.ministry_project.DataModel.Invistor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class Details implements Serializable {
    /**
     * Stays null when the key is absent.
     */
    private ArrayList<Detail> detail;

    @JsonProperty("Detail")
    public ArrayList<Detail> getDetail() {
        return detail;
    }

    @JsonProperty("Detail")
    public void setDetail(ArrayList<Detail> detail) {
        this.detail = detail;
    }
}
