/*
 * Holds the list of Applicants under the JSON key "Applicant". Its getter stores a new empty
 * ArrayList when the field is null, so callers can add entries to it without a null check.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class Step3Data implements Serializable
{
    private ArrayList<Applicants> applicant;

    @JsonProperty("Applicant")
    public ArrayList<Applicants> getApplicant() {

        if (applicant==null){

            applicant=new ArrayList<>();
        }

        return applicant;
    }

    @JsonProperty("Applicant")
    public void setApplicant(ArrayList<Applicants> applicant) {
        this.applicant = applicant;
    }
}
