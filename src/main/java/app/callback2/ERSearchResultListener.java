package app.callback2;

import app.model2.KeyValue;

/**
 * A search list hands the picked entry back to its screen; each list calls its screen's method
 * under that screen's name.
 */
public interface ERSearchResultListener {

    default void onKeyValueSelected(KeyValue item) {
    }

    default void returnResult(KeyValue item) {
    }

    default void returnSelection(KeyValue item) {
    }

    default void onLocationSelected(KeyValue item) {
    }

    default void onResultSelected(KeyValue item) {
    }

    default void onInterviewerSelected(KeyValue item) {
    }
}
