package api.user;

import vb.a_2;
import vb.c_2;

public class UserInfo {

    @c_2("userid")
    @a_2
    private Integer userId;
    @c_2("name")
    @a_2
    private String name;

    /**
     * userId is a boxed Integer and may be null. Check before unboxing.
     */
    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
