// Stand-in for Volley's com.android.volley.ClientError: the server answered with a client error status (HTTP 4xx other than 401/403).
package com.android.volley;

public class ClientError extends ServerError {
    public ClientError() {
    }

    public ClientError(NetworkResponse response) {
        super(response);
    }

    public ClientError(Throwable cause) {
        super(cause);
    }

    public ClientError(String message) {
        super(message);
    }

    public ClientError(String message, Throwable cause) {
        super(message, cause);
    }
}
