package approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One result item of the asset request list reply; the requests sit under "android".
 */
public class ApprovalEvent {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getAndroid() {
        return android;
    }

    public Data getResponse() {
        return android;
    }

    /**
     * The asset requests of this page.
     */
    public static class Data {

        @SerializedName("data")
        @Expose
        private List<ApprovalItem> items = null;

        public List<ApprovalItem> getItems() {
            return items;
        }
    }
}
