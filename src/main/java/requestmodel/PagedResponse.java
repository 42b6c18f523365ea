package requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.JustificationHistoryItem;

/**
 * One page of the justification history reply; the rows sit under "android".
 */
public class PagedResponse {

    @SerializedName("android")
    @Expose
    private Page android;

    public Page getData() {
        return android;
    }

    /**
     * The rows of this page.
     */
    public static class Page {

        @SerializedName("data")
        @Expose
        private List<JustificationHistoryItem> items = null;

        public List<JustificationHistoryItem> getItems() {
            return items;
        }
    }
}
