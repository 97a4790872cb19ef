/*
 * Binds one status entry of a stakeholder flow from JSON through Jackson: a flow id, a status
 * code, English and Arabic status text, a date, remarks and a reply indicator. Each getter and
 * setter pair shares a capitalized JSON key such as FlowId or CanReply, while the Java names
 * differ, for example flowID. It is Serializable, so instances can also go through Java
 * serialization.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StakeholderDetail implements Serializable {

    private String statusAr;
    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    private String statusDate;
    private String remarks;
    /**
     * The numeric fields are long primitives, so an absent key leaves 0, while the string fields
     * stay null when their key is absent.
     */
    private long flowID;
    private long canReply;
    private long statusCode;
    private String statusEn;


    @JsonProperty("FlowId")
    public long getFlowID() {
        return flowID;
    }

    @JsonProperty("FlowId")
    public void setFlowID(long flowID) {
        this.flowID = flowID;
    }

    @JsonProperty("StatusDate")
    public String getStatusDate() {
        return statusDate;
    }

    @JsonProperty("StatusDate")
    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @JsonProperty("StatusAr")
    public String getStatusAr() {
        return statusAr;
    }

    @JsonProperty("StatusAr")
    public void setStatusAr(String statusAr) {
        this.statusAr = statusAr;
    }

    /**
     * CanReply is read as a long number rather than a boolean, so callers test its numeric value.
     */
    @JsonProperty("CanReply")
    public long getCanReply() {
        return canReply;
    }

    @JsonProperty("CanReply")
    public void setCanReply(long canReply) {
        this.canReply = canReply;
    }

    @JsonProperty("StatusCode")
    public long getStatusCode() {
        return statusCode;
    }

    @JsonProperty("StatusCode")
    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }


    @JsonProperty("StatusEn")
    public String getStatusEn() {
        return statusEn;
    }

    @JsonProperty("StatusEn")
    public void setStatusEn(String statusEn) {
        this.statusEn = statusEn;
    }

}
