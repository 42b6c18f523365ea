/*
 * Gson key/value pair offered as one filter choice.
 */
package app.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterOption {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Renders only the value, so a text view of this option shows the value rather than the key; a
     * null value gives a null string.
     */
    @Override
    public String toString() {
        return value;
    }

}
