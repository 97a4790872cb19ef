/*
 * Wraps the "Detail" array at the deepest level of the summary tree, under each PurpleDetail's
 * "Details" key; each element becomes a FluffyDetail.
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class DetailDetails implements Serializable {

    private List<FluffyDetail> detail;

    @JsonProperty("Detail")
    public List<FluffyDetail> getDetail() {
        return detail;
    }

    @JsonProperty("Detail")
    public void setDetail(List<FluffyDetail> value) {
        this.detail = value;
    }
}
