package api.employee;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class EmployeeResponse {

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
    private List<PlatformConfig> result = null;

    /**
     * Among the response envelopes, only this one exposes message, for example to show why status
     * is false.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns null rather than an empty list when result is unset.
     */
    public List<PlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
