/*
 * Callback passing group position, image value, button object and position to an implementer.
 */
package com.obvinor.ministry.ministry_project.InterFace;

public interface SetAdapterInterFace {



    void  setValueGroup(int groupPosition,int img,Object buttonRole,int position);

}
