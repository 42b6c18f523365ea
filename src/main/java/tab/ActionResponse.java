package tab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the attendance tab reply; the counts sit under "android".
 */
public class ActionResponse {

    @SerializedName("android")
    @Expose
    private Counts android;

    public Counts getResult() {
        return android;
    }

    /**
     * The number of unread items.
     */
    public static class Counts {

        @SerializedName("unread")
        @Expose
        private int unread;

        public int getUnread() {
            return unread;
        }
    }
}
