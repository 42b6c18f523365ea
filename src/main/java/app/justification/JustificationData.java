/*
 * Lists the requests found under the "justification_request" key of the android payload; the list
 * is null when the key is missing.
 */
package app.justification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationData {

    @SerializedName("justification_request")
    @Expose
    private List<Justification> justificationRequests;

    public List<Justification> getJustificationRequests() {
        return justificationRequests;
    }

}
