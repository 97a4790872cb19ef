/*
 * Bean for one inbox message, bound by Jackson: each accessor pair names its capitalised reply
 * key, and a key missing from the reply leaves that field null.
 */
package com.obvinor.ministry.ministry_project.DataModel.NotificationModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One element of Inbox "Msgs": the message id, its title in both languages, its date and the
 * application it is about ("" when none). Serializable because the inbox travels as an Intent extra.
 */
public class Msg implements Serializable {
    /**
     * All five values, the date included, are kept as the strings sent; nothing here parses or
     * checks them.
     */
    private String msgId;
    private String titleAr;
    private String titleEn;
    private String msgDate;
    private String appId;

    /**
     * Default bean naming would look for "msgId" from getMsgId, so naming "MsgId" on both getter
     * and setter matches the reply's key when reading and when writing.
     */
    @JsonProperty("MsgId")
    public String getMsgId() {
        return msgId;
    }

    @JsonProperty("MsgId")
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @JsonProperty("TitleAr")
    public String getTitleAr() {
        return titleAr;
    }

    @JsonProperty("TitleAr")
    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    @JsonProperty("TitleEn")
    public String getTitleEn() {
        return titleEn;
    }

    @JsonProperty("TitleEn")
    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    @JsonProperty("MsgDate")
    public String getMsgDate() {
        return msgDate;
    }

    @JsonProperty("MsgDate")
    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    @JsonProperty("AppId")
    public String getAppId() {
        return appId;
    }

    @JsonProperty("AppId")
    public void setAppId(String appId) {
        this.appId = appId;
    }
}
