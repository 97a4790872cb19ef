/*
 * Wraps a single RequestApprovalEmail under the JSON key "RequestApprovalEmail", matching a body
 * shaped {"RequestApprovalEmail": {...}}; without that key the getter returns null.
 */
package com.obvinor.ministry.ministry_project.DataModel.RequestApprovalEmailModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestApprovalEmailModel {
    private RequestApprovalEmail requestApprovalEmail;

    @JsonProperty("RequestApprovalEmail")
    public RequestApprovalEmail getRequestApprovalEmail() { return requestApprovalEmail; }
    @JsonProperty("RequestApprovalEmail")
    public void setRequestApprovalEmail(RequestApprovalEmail value) { this.requestApprovalEmail = value; }
}
