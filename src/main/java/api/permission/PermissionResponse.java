package api.permission;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PermissionResponse {

    @c_2("status")
    @a_2
    private Boolean status;
    @c_2("status_code")
    @a_2
    private Integer statusCode;
    @c_2("message")
    @a_2
    private String message;
    /**
     * Resolves to api.permission.PlatformConfig in this package.
     */
    @c_2("result")
    @a_2
    private List<PlatformConfig> result = null;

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
