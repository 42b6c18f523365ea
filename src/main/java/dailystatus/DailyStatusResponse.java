package dailystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sync.SyncItem;

/**
 * The reply to the attendance status of today: a status flag, a code telling the state (200 or
 * 204: see the item's name, 202 working, 203 returned) and the items.
 */
public class DailyStatusResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private int code;
    @SerializedName("result")
    @Expose
    private List<SyncItem> items = null;

    public boolean isSuccess() {
        return status != null && status;
    }

    public int getCode() {
        return code;
    }

    public List<SyncItem> getItems() {
        return items;
    }

    public int getStatusCode() {
        return code;
    }

    public List<SyncItem> getResults() {
        return items;
    }
}
