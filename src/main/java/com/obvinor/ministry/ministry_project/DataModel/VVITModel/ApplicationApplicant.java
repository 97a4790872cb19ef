/*
 * Wraps the list of ApplicantApplicant records bound to the JSON key "Applicant"; the getter
 * creates no default, so it returns null until set.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ApplicationApplicant implements Serializable {

    private List<ApplicantApplicant> applicant;

    @JsonProperty("Applicant")
    public List<ApplicantApplicant> getApplicant() {
        return applicant;
    }

    @JsonProperty("Applicant")
    public void setApplicant(List<ApplicantApplicant> applicant) {
        this.applicant = applicant;
    }

}
