package api.user;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class UserResponse {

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
     * Unlike the other responses, result holds UserInfo entries directly, with no PlatformConfig
     * wrapper in between.
     */
    @c_2("result")
    @a_2
    private List<UserInfo> result = null;

    public List<UserInfo> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
