/*
 * Gson model of a user whose Java names differ from its JSON keys: name is read from "nama" and
 * username from "Username", and keys are matched case-sensitively.
 */
package user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @Expose
    @SerializedName("nama")
    private String name;
    @Expose
    @SerializedName("Username")
    private String username;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
