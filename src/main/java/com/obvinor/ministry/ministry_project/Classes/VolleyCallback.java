/*
 * Result callback: onSuccess gets a JSONObject, onError a message string.
 */
package com.obvinor.ministry.ministry_project.Classes;

import org.json.JSONObject;

public interface VolleyCallback {

    void onSuccess(JSONObject Json);

    void onError(String msg);

}
