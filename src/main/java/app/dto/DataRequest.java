/*
 * Request body with one string field, data, passed unchanged from the constructor to
 * serialization.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataRequest {

    @SerializedName("data")
    @Expose
    private String data;

    public DataRequest(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
