/*
 * Binds one JSON record with keys emane, aname and seq through Jackson, each key matched by an
 * annotated getter and setter pair.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Rec {

    /**
     * The strings default to empty and seq to 0, so keys absent from the payload leave these
     * values, since Jackson calls no setter for them.
     */
    private String emane = "";
    private String aname = "";
    private long seq;

    @JsonProperty("emane")
    public String getEmane() {
        return emane;
    }

    @JsonProperty("emane")
    public void setEmane(String emane) {
        this.emane = emane;
    }

    @JsonProperty("aname")
    public String getAname() {
        return aname;
    }

    @JsonProperty("aname")
    public void setAname(String aname) {
        this.aname = aname;
    }

    @JsonProperty("seq")
    public long getSeq() {
        return seq;
    }

    @JsonProperty("seq")
    public void setSeq(long seq) {
        this.seq = seq;
    }

}
