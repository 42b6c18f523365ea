// Stand-in for Volley's com.android.volley.toolbox.Volley (obfuscated name p2.n_2): makes a
// started RequestQueue that sends over HttpURLConnection.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(new NoCache());
        queue.start();
        return queue;
    }
}
