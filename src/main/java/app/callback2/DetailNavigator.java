package app.callback2;

/**
 * Opens the detail screen of one approval list row, by the row's id. Most lists call openDetail;
 * the vendor self-pickup list calls showDetail, which its screen implements.
 */
public interface DetailNavigator {
    default void openDetail(String id) {
        showDetail(id);
    }

    default void showDetail(String id) {
    }
}
