/*
 * Plain mutable bean for one applicant document, with no JSON annotations. Callers fill it through
 * the setters and judge upload state from id and status. The defaults make a new instance read as
 * a document not yet uploaded.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import java.io.Serializable;

/**
 * A document attached to an applicant. An empty id with status "0" marks a document that is not
 * uploaded yet; "1" is uploaded, "2" failed. Serializable, as it comes back from the document
 * screens as an Intent extra.
 */
public class DocumentTypeDataModel implements Serializable {

    /**
     * The fields are package-private, so classes in this package can also reach them without the
     * accessors. The empty default keeps getId non-null until it is set.
     */
    String id = "";
    String docName;
    String docNameWithExtention;
    String docType;
    String docTypeCode;
    String docUril;
    String source;
    /**
     * Status codes are strings, so compare them with equals, not ==.
     */
    String status = "0";
    /**
     * Defaults to false, so a document counts as invalid until a caller marks it.
     */
    boolean valid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocNameWithExtention() {
        return docNameWithExtention;
    }

    public void setDocNameWithExtention(String docNameWithExtention) {
        this.docNameWithExtention = docNameWithExtention;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocTypeCode() {
        return docTypeCode;
    }

    public void setDocTypeCode(String docTypeCode) {
        this.docTypeCode = docTypeCode;
    }

    public String getDocUril() {
        return docUril;
    }

    public void setDocUril(String docUril) {
        this.docUril = docUril;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
