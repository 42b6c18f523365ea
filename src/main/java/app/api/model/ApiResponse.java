package app.api.model;

import vb.a_2;
import vb.c_2;

import java.util.List;

@SuppressWarnings("unused")
public class ApiResponse {

    @c_2("status_code")
    @a_2
    private Integer statusCode;

    @c_2("status")
    @a_2
    private Boolean status;

    @c_2("message")
    @a_2
    private String message;

    @c_2("result")
    @a_2
    private List<RecordList> result = null;

    public String getMessage() {
        return message;
    }

    public List<RecordList> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
