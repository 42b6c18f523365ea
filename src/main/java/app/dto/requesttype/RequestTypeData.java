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

    /** What the user has used of the total (the module counts answer none used). */
    @SerializedName("usage")
    @Expose
    private Usage usage;

    public Usage getUsage() {
        return usage;
    }

    /** The tab the status call selects (My Assets), 0 when absent. */
    @SerializedName("angular")
    @Expose
    private Integer angular;

    public int getAngular() {
        return angular == null ? 0 : angular;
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
