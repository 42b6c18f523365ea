/*
 * Reports a picked LocationItem; every other method has a default, and the default onClose hands
 * on to onCancel, which does nothing.
 */
package app.callback2;

import app.location.LocationItem;
import app.page.PageItem;

public interface LocationListener {
    void onSelected(LocationItem item);

    default void onAction() {
    }

    default void onClose() {
        onCancel();
    }

    default void onCancel() {
    }

    default void onSubmit(PageItem item) {
    }
}
