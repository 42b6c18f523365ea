package app.dto.requesttype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inner "android" payload of the request-type call: one flag set plus a total, each null when its
 * key is absent.
 */
public class RequestTypeData {

    @Expose
    @SerializedName("data")
    private RequestTypeFlags data;

    @Expose
    @SerializedName("total")
    private Integer total;

    public RequestTypeFlags getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }
}
