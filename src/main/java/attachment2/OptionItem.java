/*
 * One choice in an attachment's option list: a value string paired with a label string. Gson reads
 * both, and each is null when its key is absent.
 */
package attachment2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionItem {

    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("label")
    private String label;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
