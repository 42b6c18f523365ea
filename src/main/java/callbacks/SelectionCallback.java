package callbacks;

import app.page.PageItem;

/**
 * An entry was picked from the list, or the list was dismissed.
 */
public interface SelectionCallback {
    void onSelected(PageItem item);

    default void onDismissed() {
    }
}
