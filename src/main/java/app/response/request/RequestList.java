/*
 * Holds the "data" array of request rows from the android section.
 */
package app.response.request;

import java.util.List;

public class RequestList {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    private List<RequestItem> data;

    public List<RequestItem> getData() {
        return data;
    }
}
