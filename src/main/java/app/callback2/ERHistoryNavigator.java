package app.callback2;

/**
 * Opens the detail of a history row by its id. The lists call it under the name their screen
 * implements; each name hands on to the next.
 */
public interface ERHistoryNavigator {

    default void openOrderDetail(int id) {
        openDetail(id);
    }

    default void openDetail(int id) {
        onItemClick(id);
    }

    default void onItemClick(int id) {
        openHistory(id);
    }

    default void openHistory(int id) {
    }
}
