package wj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.ReasonItem;

/**
 * One result item of the funds request history detail; the detail sits under "android".
 */
public class RequestTypesResponse {

    @SerializedName("android")
    @Expose
    private ReasonItem android;

    public ReasonItem getRequestTypes() {
        return android;
    }
}
