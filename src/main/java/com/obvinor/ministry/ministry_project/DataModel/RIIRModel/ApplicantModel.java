/*
 * Wraps the single "Applicant" JSON key in an Applicants object; the wrapped value stays null when
 * the key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ApplicantModel {
    private Applicants applicant;

    @JsonProperty("Applicant")
    public Applicants getApplicant() {
        return applicant;
    }

    @JsonProperty("Applicant")
    public void setApplicant(Applicants applicant) {
        this.applicant = applicant;
    }
}
