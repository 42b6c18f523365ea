package callback;

import app.callback2.OfficeListener;

/**
 * An office was picked from the list, the list was refreshed, or it was closed.
 */
public interface OfficeSelectionListener extends OfficeListener {
    @Override
    default void onClose() {
        onRefresh();
    }

    default void onRefresh() {
    }
}
