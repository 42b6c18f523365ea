/*
 * Wraps the "data" array of master records found in a platform section.
 */
package app.response.master;

import java.util.List;

public class MasterList {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    private List<Master> data;

    public List<Master> getData() {
        return data;
    }
}
