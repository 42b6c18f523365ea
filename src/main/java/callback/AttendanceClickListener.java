package callback;

/**
 * Opens the detail of one attendance record: its photo, status, office, date and time, and
 * reason. The attendance lists call onDetailClick; the attendance screen implements
 * onAttendanceClick.
 */
public interface AttendanceClickListener {
    void onAttendanceClick(String file, String status, String officeName, String dateTime, String reason);

    default void onDetailClick(String file, String status, String officeName, String dateTime, String reason) {
        onAttendanceClick(file, status, officeName, dateTime, reason);
    }
}
