/*
 * Holds the "list_reason" array of Reason entries from the android section.
 */
package app.response.reason;

import java.util.List;

public class ReasonList {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("list_reason")
    private List<Reason> listReason;

    public List<Reason> getListReason() {
        return listReason;
    }
}
