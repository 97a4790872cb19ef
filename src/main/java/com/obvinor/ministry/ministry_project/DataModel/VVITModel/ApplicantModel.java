/*
 * Jackson binds the reply's "Applicant" object through the accessors named with that key, and a
 * reply without it leaves applicant null.
 */
package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This wraps a single Applicant object under the "Applicant" key.
 */
public class ApplicantModel {
    private Applicant applicant;

    @JsonProperty("Applicant")
    public Applicant getApplicant() {
        return applicant;
    }

    @JsonProperty("Applicant")
    public void setApplicant(Applicant applicant) {
        this.applicant = applicant;
    }
}
