/*
 * One exit factor from JSON, with an id, a key and a display value.
 */
package app.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FactorItem {

    @SerializedName("id_factor")
    @Expose
    private Integer idFactor;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getIdFactor() {
        return idFactor;
    }

    /**
     * Returns value, so text rendering shows it rather than the key or id; it is null when the
     * JSON had no value.
     */
    @Override
    public String toString() {
        return value;
    }

}
