package app.garredex.response;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ListResponse {
    @a_2
    @c_2("status")
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    @a_2
    @c_2("status_code")
    private Integer statusCode;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("result")
    private List<List<Object>> result = null;
}
