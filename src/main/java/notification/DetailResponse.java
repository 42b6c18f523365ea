package notification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply that carries the user's notification counts: under result, an android object with the
 * unread and total numbers.
 */
public class DetailResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The android object of the first result; null when there is none. */
    public Counts getData() {
        return result == null || result.isEmpty() ? null : result.get(0).android;
    }

    static class Result {
        @SerializedName("android")
        @Expose
        Counts android;
    }

    public static class Counts {
        @SerializedName("unread")
        @Expose
        private Integer unread;
        @SerializedName("total")
        @Expose
        private Integer total;

        public int getUnread() {
            return unread == null ? 0 : unread;
        }

        public int getTotal() {
            return total == null ? 0 : total;
        }
    }
}
