/*
 * Wraps one notice result per platform key; only the android entry is typed and readable, while
 * the angular list stays untyped.
 */
package notice;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeItem {

    @SerializedName("android")
    @Expose
    private NoticeContent android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public NoticeContent getAndroid() {
        return android;
    }
}
