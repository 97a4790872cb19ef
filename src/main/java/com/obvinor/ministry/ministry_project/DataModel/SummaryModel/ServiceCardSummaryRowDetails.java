/*
 * Wraps the "Detail" array of a summary row; each element becomes a PurpleDetail, and the list is
 * null when the key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.SummaryModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ServiceCardSummaryRowDetails implements Serializable {

    private List<PurpleDetail> detail;

    @JsonProperty("Detail")
    public List<PurpleDetail> getDetail() {
        return detail;
    }

    @JsonProperty("Detail")
    public void setDetail(List<PurpleDetail> value) {
        this.detail = value;
    }
}
