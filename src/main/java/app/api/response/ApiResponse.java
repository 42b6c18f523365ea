package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the device registration: status, message (the download url) and the result items,
 * each holding the account's username under "android".
 */
public class ApiResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<Item> result = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Item> getResult() {
        return result;
    }

    /**
     * One result item; the account sits under "android".
     */
    public static class Item {

        @SerializedName("android")
        @Expose
        private Account android;

        public Account getAndroid() {
            return android;
        }
    }

    /**
     * The account the device is registered to.
     */
    public static class Account {

        @SerializedName("username")
        @Expose
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
