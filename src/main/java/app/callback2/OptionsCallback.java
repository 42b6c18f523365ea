/*
 * Reports a selected OptionItem; onClose and onOption are optional and default to doing nothing.
 */
package app.callback2;

import attachment2.OptionItem;

public interface OptionsCallback {
    void onSelected(OptionItem item);

    default void onClose() {
    }

    default void onOption(int type, int default_) {
    }
}
