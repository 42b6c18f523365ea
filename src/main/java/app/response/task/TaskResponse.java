package app.response.task;

import java.util.List;

public class TaskResponse {
    @vb.a_2
    @vb.c_2("status")
    private Boolean status;

    @vb.a_2
    @vb.c_2("status_code")
    private Integer statusCode;

    @vb.a_2
    @vb.c_2("message")
    private String message;

    /**
     * Starts null, so getResult returns null unless the field is populated; check before
     * iterating.
     */
    @vb.a_2
    @vb.c_2("result")
    private List<TaskPlatform> result = null;

    public String getMessage() {
        return message;
    }

    public List<TaskPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
