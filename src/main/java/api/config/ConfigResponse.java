package api.config;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ConfigResponse {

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
     * Starts as null, so getResult returns null rather than an empty list when nothing is set.
     */
    @c_2("result")
    @a_2
    private List<PlatformConfig> result = null;

    /**
     * Resolves to api.config.PlatformConfig in the same package. Callers must check for null.
     */
    public List<PlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
