/*
 * Android payload of a notification reply, carrying an unread count and an id string. Both are
 * wrapper or reference types that stay null when their key is absent.
 */
package api.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationCount {

    @SerializedName("unread")
    @Expose
    private Integer unread;

    public Integer getUnread() {
        return unread;
    }


    /** The id the server gave this device's registration. */
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
