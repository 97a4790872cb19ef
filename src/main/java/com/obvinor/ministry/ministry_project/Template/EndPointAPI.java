/*
 * Holds the HTTPS address of the report attachment upload web service.
 */
package com.obvinor.ministry.ministry_project.Template;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;

public interface EndPointAPI {

      /**
       * Host comes from AppUtil once, when the interface is initialized.
       */
      String PATH = "https://"+ AppUtil.getIpAddress() +"/MSO_MOBILEWS/resources/mso_ws/uploadReportAttachments";
}
