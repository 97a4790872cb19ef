/*
 * Holds one item of the investor page's detail list, as three strings bound to the JSON keys
 * "Aname", "URL" and "Ename". Details collects these items in order.
 */
package com.obvinor.ministry.ministry_project.DataModel.Invistor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Detail implements Serializable {
    private String aname;
    private String url;
    private String ename;

    @JsonProperty("Aname")
    public String getAname() {
        return aname;
    }

    @JsonProperty("Aname")
    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * The key is the all-caps "URL". Jackson matches keys case-sensitively by default, so a key
     * spelled "Url" would not bind here.
     */
    @JsonProperty("URL")
    public String getURL() {
        return url;
    }

    @JsonProperty("URL")
    public void setURL(String url) {
        this.url = url;
    }

    @JsonProperty("Ename")
    public String getEname() {
        return ename;
    }

    @JsonProperty("Ename")
    public void setEname(String ename) {
        this.ename = ename;
    }
}
