package app.attendance;

import app.justification.Justification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of ItemsResponse's result: its "android" part holds the list under "data".
 */
public class ItemsWrapper {

    @Expose
    @SerializedName("android")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("data")
        private List<Justification> items = null;

        public List<Justification> getItems() {
            return items;
        }
    }
}
