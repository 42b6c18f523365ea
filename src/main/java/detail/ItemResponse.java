package detail;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to the device check of the main screen: the status, the message, and under result the
 * android object that holds the checked value.
 */
public class ItemResponse {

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
    public Value getData() {
        return result == null || result.isEmpty() ? null : result.get(0).android;
    }

    static class Result {
        @SerializedName("android")
        @Expose
        Value android;
    }

    public static class Value {
        @SerializedName("value")
        @Expose
        private String value;

        public String getValue() {
            return value;
        }
    }
}
