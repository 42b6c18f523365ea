package app.response.request;

import java.util.List;

/**
 * Envelope for request lists; message has no getter, so only status and result are readable.
 */
public class RequestResponse {
    @vb.a_2
    @vb.c_2("status")
    private Boolean status;

    @vb.a_2
    @vb.c_2("status_code")
    private Integer statusCode;

    @vb.a_2
    @vb.c_2("message")
    private String message;

    @vb.a_2
    @vb.c_2("result")
    private List<RequestPlatform> result = null;

    public List<RequestPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
