/*
 * Wraps the list under the JSON key data; getData returns null if the key is absent.
 */
package app.model.advance;

import java.util.List;

public class AdvanceList {
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private List<AdvanceItem> data;

    public List<AdvanceItem> getData() {
        return data;
    }
}
