package history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.JustificationHistoryItem;

/**
 * One result item of the attendance history reply; the days sit under "android".
 */
public class ItemsResult {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getData() {
        return android;
    }

    /**
     * The attendance history rows.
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
