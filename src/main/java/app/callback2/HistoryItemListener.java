/*
 * Asks the implementer to open a history detail by its string id.
 */
package app.callback2;

public interface HistoryItemListener {

    void openDetail(String id);
}
