/*
 * Request body with a single accesscode field; the stored string goes out as given, with no
 * trimming or validation.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessCodeRequest {

    @SerializedName("accesscode")
    @Expose
    private String accessCode;

    public AccessCodeRequest(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
