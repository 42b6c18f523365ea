package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the car history detail request: a status flag and the result items.
 */
public class DetailResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<DetailResult> result = null;

    public boolean isSuccessful() {
        return status != null && status;
    }

    public List<DetailResult> getBody() {
        return result;
    }
}
