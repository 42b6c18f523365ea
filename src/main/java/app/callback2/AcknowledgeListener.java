package app.callback2;

import android.widget.CheckBox;

/**
 * A notice with a check box the user ticks before confirming.
 */
public interface AcknowledgeListener {
    void onConfirm();

    default void onCheckChanged(CheckBox checkBox) {
    }
}
