package price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.task2.TaskItem;

/**
 * The reply to the transport price list: a status flag and the result items.
 */
public class PriceResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<TaskItem> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<TaskItem> getResult() {
        return result;
    }
}
