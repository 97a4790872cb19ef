/*
 * Holds one status entry for a stakeholder: status text in Arabic and English, a status date,
 * remarks, and numeric flow, reply and status codes. Jackson maps each field through its annotated
 * accessor pair.
 */
package com.obvinor.ministry.ministry_project.DataModel.StakeholderDetails_new;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StakeholderDetail implements Serializable {

	/**
	 * The annotations bind this to "FlowId" rather than the field's flowID spelling, so renaming
	 * the field or its methods keeps the JSON key.
	 */
	private long flowID;
	private String statusDate;
	private String remarks;
	private String statusAr;
	/**
	 * Like flowID and statusCode, this is a primitive long, so a missing key leaves 0, which
	 * cannot be told apart from a 0 that was actually sent.
	 */
	private long canReply;
	private long statusCode;
	private String statusEn;

	@JsonProperty("FlowId")
	public long getFlowID() {
		return flowID;
	}

	@JsonProperty("FlowId")
	public void setFlowID(long value) {
		this.flowID = value;
	}

	@JsonProperty("StatusDate")
	public String getStatusDate() {
		return statusDate;
	}

	@JsonProperty("StatusDate")
	public void setStatusDate(String value) {
		this.statusDate = value;
	}

	@JsonProperty("Remarks")
	public String getRemarks() {
		return remarks;
	}

	@JsonProperty("Remarks")
	public void setRemarks(String value) {
		this.remarks = value;
	}

	@JsonProperty("StatusAr")
	public String getStatusAr() {
		return statusAr;
	}

	@JsonProperty("StatusAr")
	public void setStatusAr(String value) {
		this.statusAr = value;
	}

	@JsonProperty("CanReply")
	public long getCanReply() {
		return canReply;
	}

	@JsonProperty("CanReply")
	public void setCanReply(long value) {
		this.canReply = value;
	}

	@JsonProperty("StatusCode")
	public long getStatusCode() {
		return statusCode;
	}

	@JsonProperty("StatusCode")
	public void setStatusCode(long value) {
		this.statusCode = value;
	}

	@JsonProperty("StatusEn")
	public String getStatusEn() {
		return statusEn;
	}

	@JsonProperty("StatusEn")
	public void setStatusEn(String value) {
		this.statusEn = value;
	}

}
