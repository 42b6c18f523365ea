package user;

import vb.a_2;
import vb.c_2;

public class User {

    @a_2
    @c_2("nama")
    private String name;
    @a_2
    @c_2("Username")
    private String username;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
