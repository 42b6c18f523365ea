package timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result of the time-zone refresh: its android object holds the time zone the server keeps
 * for the user.
 */
public class TokenResponse {

    @SerializedName("android")
    @Expose
    private Value android;

    public Value getResult() {
        return android;
    }

    public static class Value {
        @SerializedName("timezone")
        @Expose
        private String timezone;

        public String getValue() {
            return timezone;
        }
    }
}
