package events;

/**
 * Posted (sticky) when an attendance was recorded: its status ("work", ...) and the attendance
 * code the home screen shows and saves.
 */
public class AttendanceEvent {

    private final String status;
    private final String code;

    public AttendanceEvent(String status, String code) {
        this.status = status;
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
