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

    /** What the user has used of the total (absent in the module counts). */
    @SerializedName("usage")
    @Expose
    private Usage usage;

    public Usage getUsage() {
        return usage;
    }

    public static class Usage {
        @SerializedName("used")
        @Expose
        private Integer used;

        public Integer getUsed() {
            return used;
        }
    }
}
