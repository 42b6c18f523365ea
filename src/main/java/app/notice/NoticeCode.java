package app.notice;

import gson.Expose;
import gson.SerializedName;

/**
 * Holds a single code string from the "android" part of a notice.
 */
public class NoticeCode {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }

}
