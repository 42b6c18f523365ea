package records;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the attendance summary request: a status flag and the result items.
 */
public class RecordsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<RecordResult> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<RecordResult> getResult() {
        return result;
    }
}
