/*
 * Asks the implementer to open a history detail by id, with its start and end dates.
 */
package app.callback2;

public interface JustificationHistoryListener {
    void openDetail(int id, String startDate, String endDate);
}
