/*
 * Wrapper that Jackson maps to a single "PersonalInfo" key, creating the nested bean on first
 * read.
 */
package com.obvinor.ministry.ministry_project.DataModel.FirstRegister;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class RegistrationPersonalModel implements Serializable {

    private PersonalInfo personalInfo;

    @JsonProperty("PersonalInfo")
    public PersonalInfo getPersonalInfo() {
        // Never returns null. The new empty instance is stored, so later reads share it, and a
        // null passed to the setter is replaced on the next read.
        if(personalInfo == null){
            this.personalInfo = new PersonalInfo();
        }
        return this.personalInfo;
    }

    @JsonProperty("PersonalInfo")
    public void setPersonalInfo(PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

}
