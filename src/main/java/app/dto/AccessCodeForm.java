/*
 * Carries one access code under the JSON key accesscode; by default Gson drops the key when the
 * code is null.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessCodeForm {

    @SerializedName("accesscode")
    @Expose
    private String accessCode;

    public AccessCodeForm(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
