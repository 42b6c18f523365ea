/*
 * Wraps one result entry of a notification reply. The angular list is parsed but has no getter, so
 * only the NotificationCount is reachable.
 */
package api.notification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
    @SerializedName("android")
    @Expose
    private NotificationCount android;

    public NotificationCount getAndroid() {
        return android;
    }
}
