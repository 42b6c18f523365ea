/*
 * Request with one field, masterId, which SerializedName maps to the JSON key master_id.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterIdRequest {

    @SerializedName("master_id")
    @Expose
    private String masterId;

    public MasterIdRequest(String masterId) {
        this.masterId = masterId;
    }

    public String getMasterId() {
        return masterId;
    }
}
