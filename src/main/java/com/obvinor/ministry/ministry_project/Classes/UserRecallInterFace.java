/*
 * Receives a chosen value with its group, item and type, and requests a selection popup.
 */
package com.obvinor.ministry.ministry_project.Classes;

public interface UserRecallInterFace {

    public void setValueGroup(int group, int item, Object value, int type, String idTypeexample);

    public void onShowSelectPopup1();
}
