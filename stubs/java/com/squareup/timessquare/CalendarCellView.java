/*
 * Stand-in for com.squareup.timessquare.CalendarCellView (Square times-square): one day cell of a
 * CalendarPickerView. It shows the day of the month in its day text view, which a decorator may
 * replace with one of its own.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CalendarCellView extends FrameLayout {

    private TextView dayOfMonthTextView;

    public CalendarCellView(Context context) {
        super(context);
        TextView day = new TextView(context);
        day.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        day.setPadding(0, pad, 0, pad);
        addView(day, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dayOfMonthTextView = day;
    }

    /** The text view that shows the day number from now on; it takes over the current text. */
    public void setDayOfMonthTextView(TextView textView) {
        TextView previous = dayOfMonthTextView;
        dayOfMonthTextView = textView;
        if (previous != null && previous != textView) {
            textView.setText(previous.getText());
            textView.setTextColor(previous.getCurrentTextColor());
            if (previous.getParent() == this) {
                removeView(previous);
            }
        }
    }

    TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }
}
