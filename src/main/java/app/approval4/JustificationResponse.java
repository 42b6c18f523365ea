/*
 * Top-level justification reply: a status flag plus a result list, reached as
 * getResult().get(i).getDetail().getJustificationDetail(). The list and the boxed Boolean status
 * can each be null, so check them before indexing or unboxing.
 */
package app.approval4;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<JustificationItem> result = null;

    public List<JustificationItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
