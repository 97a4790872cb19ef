package com.obvinor.ministry.ministry_project.Classes;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Volley policy with a 200000 ms (200 s) timeout and no retries. retry() rethrows the error at
 * once, so Volley never retries.
 */
public class MyRetryPolicyWithoutRetry implements RetryPolicy {
    @Override
    public int getCurrentTimeout() {
        return 200000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
