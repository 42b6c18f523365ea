/*
 * Sends one int reason code under the key reason; as a primitive it always appears in the JSON, 0
 * included.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonRequest {

    @SerializedName("reason")
    @Expose
    private int reason;

    public ReasonRequest(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
