package permission;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PermissionResponse {

    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("status_code")
    private Integer statusCode;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
    private List<PermissionResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<PermissionResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
