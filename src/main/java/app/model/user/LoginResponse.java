package app.model.user;

import java.util.List;

public class LoginResponse {
    @vb.c_2("status")
    @vb.a_2
    private Boolean status;
    @vb.c_2("status_code")
    @vb.a_2
    private Integer statusCode;
    @vb.c_2("message")
    @vb.a_2
    private String message;
    /**
     * result starts null; check getStatus and null before reading its first element.
     */
    @vb.c_2("result")
    @vb.a_2
    private List<LoginResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<LoginResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
