package app.callback2;

/**
 * Opens the detail of a list row, given its id and a second value (status, SIP number or task
 * name). The lists call it under the name their screen implements; each name hands on to the next.
 */
public interface ClearanceActionListener {
    default void openDetail(String id, String value) {
        onItemClick(id, value);
    }

    default void onItemClick(String id, String value) {
        onTaskClicked(id, value);
    }

    default void onTaskClicked(String id, String value) {
        showTaskDetail(id, value);
    }

    default void showTaskDetail(String id, String value) {
    }
}
