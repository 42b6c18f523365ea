/*
 * Holds an access code serialized as accesscode; it is set only in the constructor and has no
 * setter.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessCodeQuery {

    @SerializedName("accesscode")
    @Expose
    private String accessCode;

    public AccessCodeQuery(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
