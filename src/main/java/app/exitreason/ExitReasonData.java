package app.exitreason;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the exit reason list; getExitReasons returns null when nothing was set.
 */
public class ExitReasonData {
    @SerializedName("data_list_exit_reason")
    @Expose
    private List<ExitReason> exitReasons;

    public List<ExitReason> getExitReasons() {
        return exitReasons;
    }

    /** The reasons, under the name the exit clearance form reads them. */
    public List<ExitReason> getItems() {
        return exitReasons;
    }

}
