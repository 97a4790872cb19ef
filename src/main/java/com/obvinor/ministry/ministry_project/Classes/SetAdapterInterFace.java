/*
 * Callback reporting a chosen value with its group, item, type code and text.
 */
package com.obvinor.ministry.ministry_project.Classes;

public interface SetAdapterInterFace {

    public void setValueGroup(int group, int item, Object value, int type,String textvalue);

}
