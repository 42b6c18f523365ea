package app.response.reason;

import java.util.List;

public class ReasonResponse {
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
     * Starts null; getResult stays null when no result is set, so null-check before iterating.
     */
    @vb.a_2
    @vb.c_2("result")
    private List<ReasonPlatform> result = null;

    public String getMessage() {
        return message;
    }

    public List<ReasonPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
