/*
 * Carries one NumberInfo under the JSON key NumberInfo; unlike SchoolDataModel's getter, this one
 * returns null when nothing was set.
 */
package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchChidSchoolModel {

    private NumberInfo numberInfo;

    @JsonProperty("NumberInfo")
    public NumberInfo getNumberInfo() {
        return numberInfo;
    }

    @JsonProperty("NumberInfo")
    public void setNumberInfo(NumberInfo numberInfo) {
        this.numberInfo = numberInfo;
    }

}
