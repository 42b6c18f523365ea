/*
 * Top-level contact reply: a status flag and a list of entries, each leading to a ContactInfo
 * through getDetail. The result list and the boxed status may both be null, so check them before
 * indexing or unboxing.
 */
package app.contact;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactResponse {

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
    private List<ContactItem> result = null;

    public List<ContactItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
