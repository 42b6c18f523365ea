package app.exitreason;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Envelope holding status, code, message and an ExitReasonItem list; getStatus returns a boxed
 * Boolean that may be null.
 */
public class ExitReasonResponse {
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
    private List<ExitReasonItem> result = null;

    public String getMessage() {
        return message;
    }

    public List<ExitReasonItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
