/*
 * Holds one entry of a service-card JSON payload for Jackson binding: a section flag, an English
 * and an Arabic title, and a list of AppType entries. Each getter and setter pair carries the same
 * @JsonProperty key, so reading and writing JSON use identical names.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Info {

    /**
     * The strings default to empty, so a payload that omits a key leaves an empty string rather
     * than null; appType has no default and stays null when AppType is absent.
     */
    private String IsDocSection = "";
    private String titleEn = "";
    private String titleAr = "";
    private List<AppType> appType;

    @JsonProperty("IsDocSection")
    public String getIsDocSection() {
        return IsDocSection;
    }

    @JsonProperty("IsDocSection")
    public void setIsDocSection(String isDocSection) {
        IsDocSection = isDocSection;
    }

    @JsonProperty("titleEn")
    public String getTitleEn() {
        return titleEn;
    }

    @JsonProperty("titleEn")
    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    @JsonProperty("titleAr")
    public String getTitleAr() {
        return titleAr;
    }

    @JsonProperty("titleAr")
    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    /**
     * Maps the capitalized JSON key AppType onto the camel-case field appType.
     */
    @JsonProperty("AppType")
    public List<AppType> getAppType() {
        return appType;
    }

    @JsonProperty("AppType")
    public void setAppType(List<AppType> appType) {
        this.appType = appType;
    }

}
