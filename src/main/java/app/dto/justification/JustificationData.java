/*
 * Holds the object found under each justification result's android key and unwraps its nested
 * justification_request object into a JustificationRequest.
 */
package app.dto.justification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationData {

    @Expose
    @SerializedName("justification_request")
    private JustificationRequest justificationRequest;

    public JustificationRequest getJustificationRequest() {
        return justificationRequest;
    }
}
