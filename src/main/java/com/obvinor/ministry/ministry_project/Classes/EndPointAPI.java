/*
 * Holds the HTTPS URL for uploading report attachments.
 */
package com.obvinor.ministry.ministry_project.Classes;

public interface EndPointAPI {
    /**
     * Computed once when the interface initializes; later address changes aren't picked up.
     */
    String PATH =  "https://"+ AppUtil.getIpAddress()+"/MSO_MOBILEWS/resources/mso_ws/uploadReportAttachments";
}
