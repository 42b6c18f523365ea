package device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.JustificationHistoryItem;

/**
 * One result item of the reply loadDeviceList reads (home/list-attendance); the days sit under "android".
 */
public class DeviceResult {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getData() {
        return android;
    }

    /**
     * The records the list screen shows.
     */
    public static class Data {

        @SerializedName("data")
        @Expose
        private List<JustificationHistoryItem> items = null;

        public List<JustificationHistoryItem> getItems() {
            return items;
        }
    }
}
