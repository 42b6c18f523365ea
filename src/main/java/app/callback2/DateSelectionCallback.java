package app.callback2;

import android.widget.EditText;

/**
 * A date dialog: one date field (onSubmit with one field), or a reason with a start and end date
 * (onSubmit with three fields), cancelled, empty, or with an invalid date. The names below hand on
 * to the ones implementers override.
 */
public interface DateSelectionCallback {
    default void onDateSelected(int field, String value) {
    }

    default void onSubmit(EditText date) {
    }

    default void onSubmit(EditText reason, EditText startDate, EditText endDate) {
        onConfirm(reason, startDate, endDate);
    }

    default void onConfirm(EditText reason, EditText startDate, EditText endDate) {
    }

    default void onCancel() {
        onReset();
    }

    default void onReset() {
    }

    default void onEmpty() {
        onEmptyInput();
    }

    default void onEmptyInput() {
    }

    default void onInvalidDate() {
        onInvalidInput();
    }

    default void onInvalidInput() {
    }
}
