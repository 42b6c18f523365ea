package dto;

/**
 * The id of an exit reason.
 */
public class ExitReasonQuery {
    private final Integer exitReason;

    public ExitReasonQuery(Integer exitReason) {
        this.exitReason = exitReason;
    }

    public Integer getExitReason() {
        return exitReason;
    }
}
