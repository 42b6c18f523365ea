/*
 * Carries a single id under the JSON key id; the id stays a string and is never parsed as a
 * number.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdQuery {

    @SerializedName("id")
    @Expose
    private String id;

    public IdQuery(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
