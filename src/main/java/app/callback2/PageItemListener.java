package app.callback2;

import app.page.PageItem;

/**
 * An item of a list dialog was picked, or the dialog was closed.
 */
public interface PageItemListener {
    void onSelected(PageItem item);

    default void onClose() {
    }
}
