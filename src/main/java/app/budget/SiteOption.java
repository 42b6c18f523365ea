package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A site or scope of work that can be picked in a budget form: value, label and a site's location
 * (a scope of work has none: it stays "").
 */
public class SiteOption {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("location")
    @Expose
    private String location = "";

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getLocation() {
        return location;
    }
}
