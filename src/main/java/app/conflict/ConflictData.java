/*
 * Holds a code string and the "conflict_date" list; the Java name conflictDates differs from that
 * key, so only the SerializedName value controls binding.
 */
package app.conflict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ConflictData {
    public String getCode() {
        return code;
    }

    @Expose
    @SerializedName("code")
    private String code;

    public List<ConflictItem> getConflictDates() {
        return conflictDates;
    }

    @Expose
    @SerializedName("conflict_date")
    private List<ConflictItem> conflictDates;
}
