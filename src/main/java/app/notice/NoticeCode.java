/*
 * Holds the "code" string of a notice entry; it is null when the key is absent.
 */
package app.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeCode {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }

}
