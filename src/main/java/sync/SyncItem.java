package sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the attendance status reply; its name is the attendance status.
 */
public class SyncItem {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public String getValue() {
        return name;
    }
}
