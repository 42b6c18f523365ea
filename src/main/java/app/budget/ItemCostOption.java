package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An item cost that can be picked in a budget form: value, label and category.
 */
public class ItemCostOption {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("category")
    @Expose
    private String category;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getCategory() {
        return category;
    }
}
