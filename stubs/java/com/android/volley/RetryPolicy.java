// Stand-in for Volley's com.android.volley.RetryPolicy: timeout and retry budget of a request.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Counts one more attempt; throws the error when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
