// Stand-in for Volley's com.android.volley.NoConnectionError: no connection to the server could be made.
package com.android.volley;

public class NoConnectionError extends NetworkError {
    public NoConnectionError() {
    }

    public NoConnectionError(NetworkResponse response) {
        super(response);
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }

    public NoConnectionError(String message) {
        super(message);
    }

    public NoConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
