package callback;

import app.callback2.CheckboxDialogListener;

/**
 * The location hint: the "don't show again" box changed, OK was pressed, or the location settings
 * were asked for.
 */
public interface SettingsDialogListener extends CheckboxDialogListener {
}
