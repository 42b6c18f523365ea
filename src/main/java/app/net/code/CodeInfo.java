/*
 * Holds the single "code" string from the android payload of a code reply.
 */
package app.net.code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeInfo {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
