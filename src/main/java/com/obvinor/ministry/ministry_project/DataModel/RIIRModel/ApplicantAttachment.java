/*
 * Bean for one attachment entry: Jackson fills the keyed fields (Id, DocTypeCode, DocTypeAr,
 * DocTypeEn, DocURL, FileName) from the reply, while source, status, docName and valid carry no
 * key name of their own. Because ID and status have defaults, an entry built without a reply
 * already reads as not uploaded.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One entry of an applicant's "ApplicantAttachments". As with ApplicationAttachment, an empty id
 * with status "0" marks a file not uploaded yet; the unannotated fields are set by the screens.
 */
public class ApplicantAttachment implements Serializable {
    /**
     * A reply that omits "Id" keeps the "" default, while an explicit "Id": null replaces it with
     * null.
     */
    private String ID = "";
    private String docTypeCode;
    private String docTypeAr;
    private String docTypeEn;
    private String docURL;
    private String fileName;
    private String docName;
    private String docNameWithExtention;
    private String fullPath;
    private String source;
    /**
     * Stays "0" until setStatus is called; nothing in this class changes it when other fields are
     * set.
     */
    private String status = "0";
    /**
     * size and valid start at 0 and false, the Java defaults, until their setters are called.
     */
    private long size;
    private boolean valid;

    @JsonProperty("Id")
    public String getID() { return ID; }
    @JsonProperty("Id")
    public void setID(String value) { this.ID = value; }

    @JsonProperty("DocTypeCode")
    public String getDocTypeCode() { return docTypeCode; }
    @JsonProperty("DocTypeCode")
    public void setDocTypeCode(String value) { this.docTypeCode = value; }

    @JsonProperty("DocTypeAr")
    public String getDocTypeAr() { return docTypeAr; }
    @JsonProperty("DocTypeAr")
    public void setDocTypeAr(String value) { this.docTypeAr = value; }

    @JsonProperty("DocTypeEn")
    public void setDocTypeEn(String value) { this.docTypeEn = value; }

    @JsonProperty("DocURL")
    public String getDocURL() { return docURL; }
    @JsonProperty("DocURL")
    public void setDocURL(String value) { this.docURL = value; }

    @JsonProperty("FileName")
    public String getFileName() { return fileName; }
    @JsonProperty("FileName")
    public void setFileName(String value) { this.fileName = value; }

    public String getDocName() { return docName; }
    public void setDocName(String value) { this.docName = value; }

    public String getDocNameWithExtention() { return docNameWithExtention; }
    public void setDocNameWithExtention(String value) { this.docNameWithExtention = value; }

    public void setFullPath(String value) { this.fullPath = value; }

    public String getSource() { return source; }
    public void setSource(String value) { this.source = value; }

    public String getStatus() { return status; }
    public void setStatus(String value) { this.status = value; }

    public void setSize(long value) { this.size = value; }

    public boolean isValid() { return valid; }
    public void setValid(boolean value) { this.valid = value; }
}
