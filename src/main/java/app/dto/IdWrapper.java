/*
 * Wraps one id string for Gson, written under the key id; it has no setter after construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdWrapper {

    @SerializedName("id")
    @Expose
    private String id;

    public IdWrapper(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
