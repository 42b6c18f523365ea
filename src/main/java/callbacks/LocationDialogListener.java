package callbacks;

import android.widget.CheckBox;

/**
 * The buttons of the location prompt on the attendance screen: open the settings, cancel, and the
 * "don't show again" box.
 */
public interface LocationDialogListener {
    void openLocationSettings();

    void onCancel();

    void onCheckToggled(CheckBox checkbox);
}
