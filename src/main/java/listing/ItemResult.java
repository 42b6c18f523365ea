package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lists.ListItem;

/**
 * One result item of a pick list reply; the lists sit under "android".
 */
public class ItemResult {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getData() {
        return android;
    }

    /**
     * The users and the categories to choose from.
     */
    public static class Data {

        @SerializedName("user")
        @Expose
        private List<ListItem> userItems = null;
        @SerializedName("category")
        @Expose
        private List<ListItem> categoryItems = null;

        public List<ListItem> getUserItems() {
            return userItems;
        }

        public List<ListItem> getCategoryItems() {
            return categoryItems;
        }
    }
}
