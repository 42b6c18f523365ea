package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A site or scope of work that can be picked in a budget form: value and label.
 */
public class SiteOption {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("label")
    @Expose
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
