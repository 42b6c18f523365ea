package user;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class UserList {

    @a_2
    @c_2("tl")
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
