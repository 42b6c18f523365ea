/*
 * Gson holder for the "data" array of Notification entries; getData returns null when the key is
 * absent.
 */
package notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListResponse {

    @SerializedName("data")
    @Expose
    private List<Notification> data;

    public List<Notification> getData() {
        return data;
    }

}
