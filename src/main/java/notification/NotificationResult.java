/*
 * One result element of NotificationResponse: "android" carries the NotificationListResponse
 * returned by getPlatform, and "angular" is read as a list of untyped values.
 */
package notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResult {

    @SerializedName("angular")
    @Expose
    private List<Object> frameworks = null;
    @SerializedName("android")
    @Expose
    private NotificationListResponse platform;

    public NotificationListResponse getPlatform() {
        return platform;
    }
}
