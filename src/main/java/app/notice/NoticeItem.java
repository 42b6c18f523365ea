/*
 * One notice result entry whose "android" object is exposed as a NoticeCode through getDetail. The
 * entry's "date" is parsed alongside it as a plain string.
 */
package app.notice;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeItem {
    @SerializedName("android")
    @Expose
    private NoticeCode detail;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("angular")
    @Expose
    private List<Object> extras = null;

    public NoticeCode getDetail() {
        return detail;
    }
}
