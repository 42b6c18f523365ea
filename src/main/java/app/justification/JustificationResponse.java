package app.justification;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Envelope holding status, code, message and a JustificationItem list; getStatus may return null.
 */
public class JustificationResponse {
    @c_2("status")
    @a_2
    private Boolean status;
    @c_2("status_code")
    @a_2
    private Integer statusCode;
    @c_2("message")
    @a_2
    private String message;
    @c_2("result")
    @a_2
    private List<JustificationItem> result = null;

    public List<JustificationItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
