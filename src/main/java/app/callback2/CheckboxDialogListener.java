package app.callback2;

import android.widget.CheckBox;

/**
 * A confirm dialog with a check box: the box changed, or one of the two buttons was pressed. The
 * positive button reaches onOk or onContinue, the negative one onSettings, when the screen uses
 * those names.
 */
public interface CheckboxDialogListener extends ConfirmDialogListener {
    default void onCheckChanged(CheckBox checkBox) {
    }

    @Override
    default void onPositive() {
        onOk();
    }

    default void onOk() {
        onContinue();
    }

    default void onContinue() {
        onConfirm();
    }

    @Override
    default void onNegative() {
        onSettings();
    }

    default void onSettings() {
        onCancel();
    }
}
