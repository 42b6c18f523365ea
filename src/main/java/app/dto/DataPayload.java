/*
 * Wraps one opaque string under the JSON key data; this class neither encodes nor inspects it.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPayload {

    @SerializedName("data")
    @Expose
    private String data;

    public DataPayload(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
