package app.callback2;

/**
 * Opens the detail of one leave (permission) request, with its start and end date.
 */
public interface LeaveItemListener {
    void onLeaveSelected(int idLeave, String startDate, String endDate);
}
