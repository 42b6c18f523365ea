package app.model.user;

public class UserProfile {

    @vb.c_2("username")
    @vb.a_2
    private String username;
    @vb.c_2("user_id")
    @vb.a_2
    private Integer userId;
    @vb.c_2("fullname")
    @vb.a_2
    private String fullname;
    /**
     * Primitive boolean, so it is false rather than null when never set.
     */
    @vb.c_2("is_subcon")
    @vb.a_2
    private boolean isSubcon;
    @vb.c_2("position")
    @vb.a_2
    private String position;
    /**
     * isFo is an Integer flag, not a boolean, and may be null.
     */
    @vb.c_2("is_fo")
    @vb.a_2
    private Integer isFo;

    public Integer getIsFo() {
        return isFo;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSubcon() {
        return isSubcon;
    }
}
