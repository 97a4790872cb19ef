package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One entry of a VVIT applicant's "ApplicantAttachments".
 */
public class ApplicantAttachment implements Serializable {
    private String id;
    private String docTypeCode;
    private String docTypeAr;
    private String docTypeEn;
    private String docURL;
    private String fileName;

    @JsonProperty("Id")
    public String getID() { return id; }
    @JsonProperty("Id")
    public void setID(String value) { this.id = value; }

    @JsonProperty("DocTypeCode")
    public String getDocTypeCode() { return docTypeCode; }
    @JsonProperty("DocTypeCode")
    public void setDocTypeCode(String value) { this.docTypeCode = value; }

    @JsonProperty("DocTypeAr")
    public String getDocTypeAr() { return docTypeAr; }
    @JsonProperty("DocTypeAr")
    public void setDocTypeAr(String value) { this.docTypeAr = value; }

    @JsonProperty("DocTypeEn")
    public String getDocTypeEn() { return docTypeEn; }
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
}
