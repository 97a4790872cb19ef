/*
 * Callback that receives either a parsed JSON object on success or an error string.
 */
package com.obvinor.ministry.ministry_project.InterFace;

import org.json.JSONObject;

public interface VolleyCallback {
    void onSuccess(JSONObject s);
    void onError(String s);
}
