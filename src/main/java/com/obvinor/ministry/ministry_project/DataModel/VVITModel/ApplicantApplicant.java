/*
 * Holds one applicant's record as read from or written to JSON by Jackson: a list of attachments
 * plus four sections (personal, extra, other and document info), each tied to a capitalized JSON
 * key by the @JsonProperty on both its getter and setter. The attachments getter creates an empty
 * list on first use, so it never returns null. The four sections have no such default and stay
 * null until set.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicantApplicant implements Serializable
{

    /**
     * Field name differs from the accessor names and from the JSON key "ApplicantAttachments"; the
     * annotations, not the names, decide the mapping.
     */
    private ArrayList<ApplicantAttachment> applicantAttachment;
    private PersonalInfo personalInfo;
    private ExtraInformation extraInformation;
    private OtherInfo otherInfo;
    private DocumentInfo documentInfo;

    @JsonProperty("ApplicantAttachments")
    public List<ApplicantAttachment> getApplicationAttachments() {
        // Lazy creation lets callers add to the list straight away without a null check.
        if (applicantAttachment==null)
            applicantAttachment=new ArrayList<ApplicantAttachment>();
        return applicantAttachment;
    }

    @JsonProperty("ApplicantAttachments")
    public void setApplicationAttachments(ArrayList<ApplicantAttachment> applicationAttachments) {
        this.applicantAttachment = applicationAttachments;
    }



    @JsonProperty("PersonalInfo")
    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    @JsonProperty("PersonalInfo")
    public void setPersonalInfo(PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    @JsonProperty("ExtraInformation")
    public ExtraInformation getExtraInformation() {
        return extraInformation;
    }

    @JsonProperty("ExtraInformation")
    public void setExtraInformation(ExtraInformation extraInformation) {
        this.extraInformation = extraInformation;
    }

    @JsonProperty("OtherInfo")
    public OtherInfo getOtherInfo() {
        return otherInfo;
    }

    @JsonProperty("OtherInfo")
    public void setOtherInfo(OtherInfo otherInfo) {
        this.otherInfo = otherInfo;
    }

    @JsonProperty("DocumentInfo")
    public DocumentInfo getDocumentInfo() {
        return documentInfo;
    }

    @JsonProperty("DocumentInfo")
    public void setDocumentInfo(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
    }
}
