package tagged;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to a settings list request: a status flag and the result items.
 */
public class TaggedListResult {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<TaggedDetailResult> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<TaggedDetailResult> getResult() {
        return result;
    }
}
