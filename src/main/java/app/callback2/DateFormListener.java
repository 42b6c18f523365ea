package app.callback2;

import android.widget.EditText;

/**
 * A form with a reason and a start and end date: submitted, cancelled, the reason too short, or
 * the start date missing.
 */
public interface DateFormListener {
    void onSubmit(EditText reason, EditText startDate, EditText endDate);

    default void onCancel() {
    }

    default void onReasonTooShort() {
    }

    default void onStartDateMissing() {
    }
}
