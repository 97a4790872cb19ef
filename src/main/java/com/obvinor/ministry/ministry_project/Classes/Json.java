/*
 * Loads a JSON array from an asset file or a raw resource. Any failure yields an empty array
 * instead of an exception.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;

public class Json {

    public static JSONArray readFromFile(Context context, String fileName) {
        try {
            return readFromInputStream(context.getAssets().open(fileName));
        } catch (Exception e) {
            // A missing asset, unreadable stream, malformed JSON or a top-level object all end
            // here, so callers can't tell an empty file from an error.
            return new JSONArray();
        }
    }

    public static JSONArray readFromResources(Context context, int resourceID) {
        try {
            return readFromInputStream(context.getResources().openRawResource(resourceID));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    private static JSONArray readFromInputStream(InputStream inputStream) throws JSONException {
        // Lines are joined with no separator, which drops newlines. This is harmless between JSON
        // tokens.
        String json = new BufferedReader(new InputStreamReader(inputStream)).lines()
                .collect(Collectors.joining());
        return new JSONArray(json);
    }

}
