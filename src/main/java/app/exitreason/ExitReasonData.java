package app.exitreason;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Holds the exit reason list; getExitReasons returns null when nothing was set.
 */
public class ExitReasonData {
    @c_2("data_list_exit_reason")
    @a_2
    private List<ExitReason> exitReasons;

    public List<ExitReason> getExitReasons() {
        return exitReasons;
    }

}
