/*
 * Holds one status record for Jackson to map to and from JSON: a flow id, a numeric status code,
 * localized status texts, remarks, a status date and a reply indicator. Each getter and setter
 * pair carries the same @JsonProperty key. Unlike OwnerData, the String fields have no
 * initializer, so keys missing from the JSON leave them null, while the long fields stay 0.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StakeholderDetail implements Serializable {


    private long flowID;
    private String statusDate;
    private String remarks;
    private String statusAr;
    private long canReply;
    private long statusCode;
    private String statusEn;

    @JsonProperty("FlowId")
    public long getFlowID() {
        return this.flowID;
    }

    @JsonProperty("FlowId")
    public void setFlowID(long value) {
        this.flowID = value;
    }

    @JsonProperty("StatusDate")
    public String getStatusDate() {
        return this.statusDate;
    }

    @JsonProperty("StatusDate")
    public void setStatusDate(String value) {
        this.statusDate = value;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return this.remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String value) {
        this.remarks = value;
    }

    @JsonProperty("StatusAr")
    public String getStatusAr() {
        return this.statusAr;
    }

    @JsonProperty("StatusAr")
    public void setStatusAr(String value) {
        this.statusAr = value;
    }

    /**
     * CanReply is a number, not a boolean, and any value that arrives is stored. A missing key
     * also leaves 0, so an absent key and an explicit 0 cannot be told apart.
     */
    @JsonProperty("CanReply")
    public long getCanReply() {
        return this.canReply;
    }

    @JsonProperty("CanReply")
    public void setCanReply(long value) {
        this.canReply = value;
    }

    @JsonProperty("StatusCode")
    public long getStatusCode() {
        return this.statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(long value) {
        this.statusCode = value;
    }

    @JsonProperty("StatusEn")
    public String getStatusEn() {
        return this.statusEn;
    }

    @JsonProperty("StatusEn")
    public void setStatusEn(String value) {
        this.statusEn = value;
    }
}
