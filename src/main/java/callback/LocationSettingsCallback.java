package callback;

import android.widget.CheckBox;

/**
 * The buttons of the location settings prompt: open the settings, dismiss, and the "don't show
 * again" box.
 */
public interface LocationSettingsCallback {
    void onOpenLocationSettings();

    void onDismiss();

    void onDontShowAgainChecked(CheckBox cbDontShowAgain);
}
