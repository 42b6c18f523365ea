/*
 * Click listener that stores an edit text, an activity, a date-set callback, a calendar, a title
 * and a date when it is built. On each click it passes them, together with the clicked view, to
 * DialogFactory.openDatePickerWithRule. The fields are final, so every click passes the same
 * objects.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final EditText editText;
    public final Activity activity;
    public final DatePickerDialog.OnDateSetListener dateSetListener;
    public final Calendar calendar;
    public final String title;
    public final Date date;

    public DatePickerClickListener2(
            EditText editText,
            Activity activity,
            DatePickerDialog.OnDateSetListener dateSetListener,
            Calendar calendar,
            String title,
            Date date
    ) {
        this.editText = editText;
        this.activity = activity;
        this.dateSetListener = dateSetListener;
        this.calendar = calendar;
        this.title = title;
        this.date = date;
    }

    @Override
    public final void onClick(View v) {
        DialogFactory.openDatePickerWithRule(
                this.editText, this.activity, this.dateSetListener, this.calendar, this.title, this.date, v
        );
    }
}
