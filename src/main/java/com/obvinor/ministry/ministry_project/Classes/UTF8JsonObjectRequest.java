/*
 * Overrides only the body decoding of JsonObjectRequest: the bytes are decoded as UTF-8, parsed
 * into a JSONObject and paired with cache headers. The constructor passes every argument through
 * unchanged.
 */
package com.obvinor.ministry.ministry_project.Classes;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A JsonObjectRequest that always decodes the reply body as UTF-8, whatever charset the server
 * names (Volley's default is ISO-8859-1, which garbles Arabic text).
 */
public class UTF8JsonObjectRequest extends JsonObjectRequest {

    public UTF8JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The Content-Type charset is never consulted, so a UTF-8 body labelled with another
            // charset still decodes correctly.
            String json = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // A malformed or empty body reaches the error listener as a ParseError that wraps the
            // JSONException.
            return Response.error(new ParseError(e));
        }
    }
}
