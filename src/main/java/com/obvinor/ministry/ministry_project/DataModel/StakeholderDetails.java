/*
 * Carries a stakeholder status entry entirely as strings: status code, date, English and Arabic
 * status text, flow id, remarks, a reply indicator and an attachment type code with English and
 * Arabic names. Unlike StakeholderDetail it has no JSON annotations and holds FlowId, StatusCode
 * and canReply as text instead of long numbers.
 */
package com.obvinor.ministry.ministry_project.DataModel;

public class StakeholderDetails {

    /**
     * All fields start as empty strings and are package-private, so a new instance returns no null
     * unless a setter is passed null, and same-package code can reach them without the accessors.
     */
    String StatusCode ="";
    String StatusDate="";
    String StatusAr= "";
    String FlowId ="";
    String Remarks="";
    String StatusEn= "";
    /**
     * Held as text, so callers compare its string form rather than a number.
     */
    String canReply ="";
    /**
     * The attachment type follows the same pattern as the status: a code plus English and Arabic
     * names.
     */
    String AttachmentTypeCode ="";
    String AttachmentTypeAr= "";
    String AttachmentTypeEn= "";

    public String getAttachmentTypeCode() {
        return AttachmentTypeCode;
    }

    public void setAttachmentTypeCode(String attachmentTypeCode) {
        AttachmentTypeCode = attachmentTypeCode;
    }

    public String getAttachmentTypeAr() {
        return AttachmentTypeAr;
    }

    public void setAttachmentTypeAr(String attachmentTypeAr) {
        AttachmentTypeAr = attachmentTypeAr;
    }

    public String getAttachmentTypeEn() {
        return AttachmentTypeEn;
    }

    public void setAttachmentTypeEn(String attachmentTypeEn) {
        AttachmentTypeEn = attachmentTypeEn;
    }

    public String getCanReply() {
        return canReply;
    }

    public void setCanReply(String canReply) {
        this.canReply = canReply;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusDate() {
        return StatusDate;
    }

    public void setStatusDate(String statusDate) {
        StatusDate = statusDate;
    }

    public String getStatusAr() {
        return StatusAr;
    }

    public void setStatusAr(String statusAr) {
        StatusAr = statusAr;
    }

    public String getFlowId() {
        return FlowId;
    }

    public void setFlowId(String flowId) {
        FlowId = flowId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getStatusEn() {
        return StatusEn;
    }

    public void setStatusEn(String statusEn) {
        StatusEn = statusEn;
    }
}
