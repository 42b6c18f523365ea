package selectable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One result of a nearest-site reply: its android part lists the sites. */
public class SelectableDetailResponse {
    @SerializedName("android")
    private Data data;

    public Data getData() {
        return data;
    }

    /** The sites of the reply, nearest first. */
    public static class Data {
        @SerializedName("data")
        private List<SelectableItem> items;

        public List<SelectableItem> getItems() {
            return items;
        }
    }
}
