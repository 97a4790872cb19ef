/*
 * Recursively converts org.json values into HashMap and ArrayList trees. getMap and getMapArr pick
 * the child under a key and pass it to toMap or toList. Those call fromJson on every value, and
 * fromJson calls back into toMap or toList for nested containers. Nesting depth is therefore
 * bounded only by the input.
 */
package com.obvinor.ministry.ministry_project.Classes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns org.json trees into plain collections for the parser classes: every JSONObject becomes a
 * HashMap, every JSONArray an ArrayList, and JSON null becomes null.
 */
public class JsonHelper {

    /**
     * The object under key as a HashMap; throws JSONException when the key is missing or is not
     * an object.
     */
    public static Map<String, Object> getMap(JSONObject object, String key) throws JSONException {
        return toMap(object.getJSONObject(key));
    }

    /**
     * The array under key as an ArrayList of converted elements (maps for objects). Raw, so it can
     * be assigned to the different list types the callers declare.
     */
    public static ArrayList getMapArr(JSONObject object, String key) throws JSONException {
        return toList(object.getJSONArray(key));
    }

    /**
     * The result is a HashMap, so the key order of the JSON is not kept.
     */
    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key that holds JSON null yields JSONObject.NULL here, not Java null; fromJson maps
            // it.
            map.put(key, fromJson(object.get(key)));
        }
        return map;
    }

    private static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }

    private static Object fromJson(Object json) throws JSONException {
        // Compared by identity because JSONObject.NULL is a single shared sentinel. Without this
        // branch the sentinel object would end up in the map instead of null.
        if (json == JSONObject.NULL) {
            return null;
        } else if (json instanceof JSONObject) {
            return toMap((JSONObject) json);
        } else if (json instanceof JSONArray) {
            return toList((JSONArray) json);
        }
        // Strings, Booleans and numbers pass through as org.json produced them; for example 5
        // stays an Integer and 5.5 a Double.
        return json;
    }
}
