/*
 * Binds the "Msgs" JSON array of an inbox to a list of Msg entries in array order. The list is
 * null when the key is absent.
 */
package com.obvinor.ministry.ministry_project.DataModel.NotificationModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class Inbox implements Serializable {
    private ArrayList<Msg> msgs;

    @JsonProperty("Msgs")
    public ArrayList<Msg> getMsgs() {
        return msgs;
    }

    @JsonProperty("Msgs")
    public void setMsgs(ArrayList<Msg> msgs) {
        this.msgs = msgs;
    }
}
