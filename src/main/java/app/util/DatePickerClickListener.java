/*
 * Click listener that keeps the edit field, activity, date-set listener, calendar and selection
 * callback given at construction and, on every click, hands all of them plus the clicked view to
 * DialogFactory.openDatePickerWithLimit.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import app.callback2.DateSelectionCallback;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Activity activity;
    public final DatePickerDialog.OnDateSetListener listener;
    public final Calendar calendar;
    public final DateSelectionCallback callback;

    public DatePickerClickListener(EditText editText, Activity activity, DatePickerDialog.OnDateSetListener listener, Calendar calendar, DateSelectionCallback callback){
        this.editText = editText;
        this.activity = activity;
        this.listener = listener;
        this.calendar = calendar;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The fields are final, so every click reuses the same objects, including the one
        // Calendar.
        DialogFactory.openDatePickerWithLimit(editText, this.activity, this.listener, this.calendar, this.callback, view);

    }

}
