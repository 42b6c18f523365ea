/*
 * Gson model for one PA choice in the form lists: a display label and an integer value that reads
 * as null when its key is absent.
 */
package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaOption {

    
    @Expose
    @SerializedName("label")
    private String label;
    
    @Expose
    @SerializedName("value")
    private Integer value;

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }

}
