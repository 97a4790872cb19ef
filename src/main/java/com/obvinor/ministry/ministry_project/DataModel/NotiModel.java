/*
 * Holds an immutable notification row: a profile name, a username and an int icon id, all set once
 * by the constructor and exposed only through getters.
 */
package com.obvinor.ministry.ministry_project.DataModel;

public class NotiModel {
    private final String profileName;
    private final String username;
    private final int iconId;

    public NotiModel(String profileName, String username, int iconId) {
        this.profileName = profileName;
        this.username = username;
        this.iconId = iconId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getUsername() {
        return username;
    }

    public int getIconId() {
        return iconId;
    }
}
