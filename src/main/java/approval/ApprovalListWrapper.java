/*
 * Gson holder that maps the "list_request" array to ApprovalRequest objects; getListRequest
 * returns null if the key is missing.
 */
package approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalListWrapper {

    @SerializedName("list_request")
    @Expose
    private List<ApprovalRequest> listRequest;

    public List<ApprovalRequest> getListRequest() {
        return listRequest;
    }
}
