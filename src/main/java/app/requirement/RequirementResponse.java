package app.requirement;

import vb.a_2;
import vb.c_2;

/**
 * Unlike the other envelopes, result here is a single Requirement, not a list.
 */
public class RequirementResponse {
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
    private Requirement result;

    public String getMessage() {
        return message;
    }

    public Requirement getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
