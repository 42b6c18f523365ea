/*
 * Gson model for one entry of the list_sip_budget list: a label, an integer value and a maingroup
 * string.
 */
package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TalroFenOption {

    
    @Expose
    @SerializedName("label")
    private String label;
    
    /**
     * Boxed, so it reads as null when the value key is absent.
     */
    @Expose
    @SerializedName("value")
    private Integer value;
    
    @Expose
    @SerializedName("maingroup")
    private String maingroup;

    public String getLabel() {
        return label;
    }

    public String getMaingroup() {
        return maingroup;
    }

    public Integer getValue() {
        return value;
    }

}
