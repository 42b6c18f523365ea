/*
 * Holds the users found under the JSON key "tl"; getUsers returns null if that key is missing.
 */
package user;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserList {

    @Expose
    @SerializedName("tl")
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
