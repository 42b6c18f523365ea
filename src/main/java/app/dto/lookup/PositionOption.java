/*
 * One position choice read from list_position: a category and a display label, both plain strings
 * and null when their key is absent.
 */
package app.dto.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PositionOption {

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("label")
    private String label;

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }
}
