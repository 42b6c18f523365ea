/*
 * Single-field request: the id string given to the constructor is what Gson writes under id.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdRequest {

    @SerializedName("id")
    @Expose
    private String id;

    public IdRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
