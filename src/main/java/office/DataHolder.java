/*
 * Gson model that wraps a single string read from the JSON key "data".
 */
package office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHolder {

    @Expose
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
