/*
 * A key and value pair used for task queries and the employee list; the value comes from the JSON
 * key val.
 */
package app.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValue {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("val")
    @Expose
    private String value;

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
