/*
 * Gson fills name from the key nama and username from Username; Gson matches key names
 * case-sensitively, so the capital U must stay.
 */
package spm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpmUser {

    @SerializedName("nama")
    @Expose
    private String name;

    @SerializedName("Username")
    @Expose
    private String username;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
