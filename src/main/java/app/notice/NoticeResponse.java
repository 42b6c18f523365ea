/*
 * Top-level notice reply. Unlike the other response types here, it also exposes the server message
 * through getMessage. The result list and the boxed status may be null, so check them before
 * indexing or unboxing.
 */
package app.notice;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeResponse {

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
    private List<NoticeItem> result = null;

    public String getMessage() {
        return message;
    }

    public List<NoticeItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
