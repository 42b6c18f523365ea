/*
 * Groups the parts of a postpaid request from the "android" object: one master record under
 * "postpaidmaster", a list of totals and a list of line items under "postpaid".
 */
package postpaid2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PostpaidEnvelope {

    @SerializedName("postpaidmaster")
    @Expose
    private PostpaidMaster postpaidMaster;
    @SerializedName("total")
    @Expose
    private List<PostpaidTotal> total;
    @SerializedName("postpaid")
    @Expose
    private List<PostpaidItem> postpaid;

    public List<PostpaidItem> getPostpaid() {
        return postpaid;
    }

    public PostpaidMaster getPostpaidMaster() {
        return postpaidMaster;
    }

    public List<PostpaidTotal> getTotal() {
        return total;
    }
}
