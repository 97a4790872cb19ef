/*
 * Volley request whose result is the unparsed body bytes. parseNetworkResponse runs first: it
 * stores the reply headers and wraps the bytes. deliverResponse then hands those bytes to the
 * listener. The params map passed to the constructor is returned by getParams, which Volley uses
 * as the form body.
 */
package com.obvinor.ministry.ministry_project.Classes;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request that hands back the raw reply bytes (a PDF download, for example). The reply
 * headers are kept in responseHeaders. Never cached.
 */
public class InputStreamVolleyRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> mListener;
    private final Map<String, String> mParams;
    /**
     * Written in parseNetworkResponse before delivery, so it is already set when the listener
     * runs. It is null until a reply arrives.
     */
    public Map<String, String> responseHeaders;

    public InputStreamVolleyRequest(int method, String url, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener, HashMap<String, String> params) {
        super(method, url, errorListener);
        // Keeps Volley's disk cache out of it, so each call downloads fresh bytes.
        setShouldCache(false);
        mListener = listener;
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // When this map is null, Volley sends no form body.
        return mParams;
    }

    @Override
    protected void deliverResponse(byte[] response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        responseHeaders = response.headers;
        // The body is passed through unchanged, with no charset decoding. Cache headers are still
        // parsed even though caching is off.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }
}
