/*
 * Wraps the "data" array of approval items. getData returns null when that key is absent from the
 * JSON.
 */
package app.items.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalList {

    @SerializedName("data")
    @Expose
    private List<ApprovalItem> data;

    public List<ApprovalItem> getData() {
        return data;
    }
}
