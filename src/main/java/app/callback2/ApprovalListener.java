/*
 * Asks the implementer to open an attendance detail for the given date range.
 */
package app.callback2;

public interface ApprovalListener {
    void openDetail(int idAttendance, String dateStart, String dateEnd);
}
