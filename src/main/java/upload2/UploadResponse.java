/*
 * Top level of the upload JSON reply: status, code, message, and a result list of UploadItem
 * entries, each leading through android to the upload information.
 */
package upload2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadResponse {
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
    private List<UploadItem> result = null;

    /**
     * Returns the reply's message text, or null when the reply omits the message key.
     */
    public String getMessage(){
        return message;
    }
    public List<UploadItem> getResult(){
        return result;
    }
    public Boolean getStatus() {
        return status;
    }
}
