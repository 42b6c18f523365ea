package app.request;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * Wraps the "data" array, which is null unless supplied.
 */
public class RequestList {

    @SerializedName("data")
    @Expose
    private List<RequestRecord> data;

    public List<RequestRecord> getData() {
        return data;
    }

}
