/*
 * Root of the notifications response. It binds the top-level "Inbox" key to one Inbox object,
 * which holds the message list.
 */
package com.obvinor.ministry.ministry_project.DataModel.NotificationModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class InboxNotificationsModel implements Serializable {
    private Inbox inbox;

    @JsonProperty("Inbox")
    public Inbox getInbox() {
        return inbox;
    }

    @JsonProperty("Inbox")
    public void setInbox(Inbox inbox) {
        this.inbox = inbox;
    }
}
