/*
 * Gson model for one detail item cost choice, a label and value pair, both kept as strings as they
 * arrive in the JSON.
 */
package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailItemCostOption {

    
    @Expose
    @SerializedName("label")
    private String label;
    
    @Expose
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

}
