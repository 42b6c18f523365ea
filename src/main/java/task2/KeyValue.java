/*
 * Holds one key and val string pair; the query list in TaskDetail is made of these.
 */
package task2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValue {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("val")
    @Expose
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
