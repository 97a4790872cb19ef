/*
 * Holds one named group of Rec entries for Jackson, mapping the JSON keys REC, GroupAr and GroupEn
 * onto its getters and setters. The two names start as empty strings, but the list has no default,
 * so getRec returns null until a value is set.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Group {

    private List<Rec> rec;
    private String groupAr = "";
    private String groupEn = "";

    @JsonProperty("REC")
    public List<Rec> getRec() {
        return rec;
    }

    @JsonProperty("REC")
    public void setRec(List<Rec> rec) {
        this.rec = rec;
    }

    @JsonProperty("GroupAr")
    public String getGroupAr() {
        return groupAr;
    }

    @JsonProperty("GroupAr")
    public void setGroupAr(String groupAr) {
        this.groupAr = groupAr;
    }

    @JsonProperty("GroupEn")
    public String getGroupEn() {
        return groupEn;
    }

    @JsonProperty("GroupEn")
    public void setGroupEn(String groupEn) {
        this.groupEn = groupEn;
    }

}
