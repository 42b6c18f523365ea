/*
 * Gson holder for the "data" array of request records.
 */
package app.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestList {

    @SerializedName("data")
    @Expose
    private List<RequestRecord> data;

    public List<RequestRecord> getData() {
        return data;
    }

}
