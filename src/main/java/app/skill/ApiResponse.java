package app.skill;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * status_code has no getter. Status is a boxed Boolean, so unboxing it when absent throws.
 */
public class ApiResponse {

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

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
    private List<ResultItem> result = null;
}
