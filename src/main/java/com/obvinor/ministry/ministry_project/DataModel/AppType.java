/*
 * Holds one application type as bound by Jackson: a list of groups plus En and Ar labels, each
 * read and written under the key named in its getter and setter annotations.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AppType {
    /**
     * Stays null until the Group key is read or the setter is called.
     */
    private List<Group> group;

    /**
     * Both labels start as empty strings, so a missing key reads as empty rather than null; an
     * explicit JSON null still replaces them through the setter.
     */
    private String appTypeEn = "";
    private String appTypeAr = "";

    @JsonProperty("Group")
    public List<Group> getGroup() {
        return group;
    }

    @JsonProperty("Group")
    public void setGroup(List<Group> group) {
        this.group = group;
    }

    @JsonProperty("AppTypeEn")
    public String getAppTypeEn() {
        return appTypeEn;
    }

    @JsonProperty("AppTypeEn")
    public void setAppTypeEn(String appTypeEn) {
        this.appTypeEn = appTypeEn;
    }

    @JsonProperty("AppTypeAr")
    public String getAppTypeAr() {
        return appTypeAr;
    }

    @JsonProperty("AppTypeAr")
    public void setAppTypeAr(String appTypeAr) {
        this.appTypeAr = appTypeAr;
    }
}
