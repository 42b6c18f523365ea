package app.callback2;

import android.widget.CheckBox;

/**
 * A dialog offering two ways to capture (first and second option), or one capture action after a
 * check box.
 */
public interface CaptureDialogCallback {
    default void onFirstOptionClick() {
    }

    default void onSecondOptionClick() {
    }

    default void onCancel() {
    }

    default void onCapture() {
    }

    default void onCheckedChanged(CheckBox checkBox) {
    }
}
