/*
 * Holds one applicant's PersonalInfo under the JSON key "PersonalInfo"; the getter creates and
 * stores an empty PersonalInfo whenever the field is null, so reads never return null.
 */
package com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class RIIRModelApplicant implements Serializable {

    private PersonalInfo personalInfo;

    @JsonProperty("PersonalInfo")
    public PersonalInfo getPersonalInfo ()
    {
        if(personalInfo==null)
        {
            personalInfo = new PersonalInfo();
        }
        return personalInfo;
    }

    @JsonProperty("PersonalInfo")
    public void setPersonalInfo (PersonalInfo personalInfo)
    {
        this.personalInfo = personalInfo;
    }

}
