package com.obvinor.ministry.ministry_project.DataModel.NotificationModel;

import java.io.Serializable;

/**
 * One element of Inbox "Msgs". The tree reads none of its fields, so none are mapped; Serializable
 * because the inbox travels as an Intent extra.
 */
public class Msg implements Serializable {
}
