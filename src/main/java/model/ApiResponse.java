package model;

import java.util.Map;

/**
 * One reply of a request built by ApiRequestBuilder: the HTTP status, the headers and the body as
 * text (the JSON envelope the presenters parse).
 */
public class ApiResponse {
    private final int statusCode;
    private final Map<String, String> headers;
    private final String body;

    public ApiResponse(int statusCode, Map<String, String> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}
