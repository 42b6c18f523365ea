/*
 * Request body holding just an id string, serialized under the key id and set only by the
 * constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdOnlyRequest {

    @SerializedName("id")
    @Expose
    private String id;

    public IdOnlyRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
