package events;

/**
 * Posted (sticky) when the attendance status changed without a code, e.g. "excused_absence".
 */
public class StatusEvent {

    private final String status;

    public StatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
