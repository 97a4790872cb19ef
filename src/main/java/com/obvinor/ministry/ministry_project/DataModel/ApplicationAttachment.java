/*
 * Holds one attachment's server fields, which Jackson reads under the capitalised JsonProperty
 * names, along with local fields filled for a file picked on the device. The accessors without
 * JsonProperty are matched by bean name, for example docName or fullPath, not by any capitalised
 * key. Callers read the upload state from ID and status.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One entry of an "ApplicationAttachments" list, read by Jackson or filled by hand from a picked
 * file. getID and getId are the same server id: an empty id with status "0" marks a file that is
 * not uploaded yet ("1" uploaded, "2" failed). Serializable, as it travels in Intents.
 */
public class ApplicationAttachment implements Serializable {

    /**
     * Starts empty rather than null, so a new attachment reads as not uploaded and comparisons on
     * the id do not meet null.
     */
    private String ID = "";
    private String docTypeCode;
    private String docTypeAr;
    private String docTypeEn;
    private String docURL;
    private String fileName;
    private String docName;
    private String docNameWithExtention;
    private String docType;
    private String fullPath;
    private String imageBase64;
    private String source;
    /**
     * Starts at the not-uploaded code until an upload outcome replaces it. Codes are strings, so
     * compare them with equals.
     */
    private String status = "0";
    /**
     * A primitive long, so an unset size reads as 0 rather than null.
     */
    private long size;
    private boolean valid;

    @JsonProperty("Id")
    public String getID() { return ID; }
    @JsonProperty("Id")
    public void setID(String value) { this.ID = value; }

    /**
     * Returns the same field as getID, for callers that use this spelling.
     */
    @JsonIgnore
    public String getId() { return ID; }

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

    /**
     * From here on, the accessors carry no JsonProperty.
     */
    public String getDocName() { return docName; }
    public void setDocName(String value) { this.docName = value; }

    public String getDocNameWithExtention() { return docNameWithExtention; }
    public void setDocNameWithExtention(String value) { this.docNameWithExtention = value; }

    public String getDocType() { return docType; }
    public void setDocType(String value) { this.docType = value; }

    public String getFullPath() { return fullPath; }
    public void setFullPath(String value) { this.fullPath = value; }

    public String getImageBase64() { return imageBase64; }

    public String getSource() { return source; }
    public void setSource(String value) { this.source = value; }

    public String getStatus() { return status; }
    public void setStatus(String value) { this.status = value; }

    public long getSize() { return size; }
    public void setSize(long value) { this.size = value; }

    public boolean isValid() { return valid; }
    public void setValid(boolean value) { this.valid = value; }
}
