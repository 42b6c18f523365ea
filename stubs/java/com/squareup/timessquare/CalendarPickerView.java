/*
 * Stand-in for com.squareup.timessquare.CalendarPickerView (Square times-square), written from the
 * project's calls: a month-by-month calendar from a first date up to (not including) a last date.
 * init(min, max) returns an initializer that sets the selection mode (inMode),
 * pre-selects dates (withSelectedDate) and can make the calendar display-only (displayOnly).
 * In RANGE mode two selected dates mark the first and last day and the days between are shaded.
 * Decorators are called for every day cell after it is drawn.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarPickerView extends LinearLayout {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    private static final int SELECTED = Color.rgb(0x19, 0x76, 0xD2);
    private static final int IN_RANGE = Color.rgb(0xBB, 0xDE, 0xFB);

    private Calendar minCal;
    private Calendar maxCal;
    private SelectionMode mode = SelectionMode.SINGLE;
    private final List<Calendar> selected = new ArrayList<>();
    private boolean displayOnly;
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private boolean renderPending;

    public CalendarPickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the months from minDate up to maxDate (maxDate itself excluded). */
    public FluentInitializer init(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null) {
            throw new IllegalArgumentException("minDate and maxDate must be non-null.");
        }
        if (!minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate.");
        }
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        mode = SelectionMode.SINGLE;
        selected.clear();
        displayOnly = false;
        render();
        return new FluentInitializer();
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators != null ? decorators : Collections.<CalendarCellDecorator>emptyList();
        if (minCal != null) {
            render();
        }
    }

    /** Selects the date as a tap would; false when it lies outside the calendar. */
    public boolean selectDate(Date date, boolean smoothScroll) {
        if (minCal == null || date == null) {
            return false;
        }
        Calendar day = dayOf(date);
        if (!selectable(day)) {
            return false;
        }
        select(day);
        render();
        return true;
    }

    private void select(Calendar day) {
        if (mode == SelectionMode.SINGLE) {
            selected.clear();
            selected.add(day);
            return;
        }
        if (selected.size() == 1 && day.after(selected.get(0))) {
            selected.add(day);
        } else {
            selected.clear();
            selected.add(day);
        }
    }

    private boolean selectable(Calendar day) {
        return !day.before(minCal) && day.before(maxCal);
    }

    /** Redraws the months once the current burst of changes is over. */
    private void render() {
        if (renderPending) {
            return;
        }
        renderPending = true;
        post(() -> {
            renderPending = false;
            renderNow();
        });
    }

    private void renderNow() {
        removeAllViews();
        if (minCal == null) {
            return;
        }
        Context context = getContext();
        Calendar month = (Calendar) minCal.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = (Calendar) maxCal.clone();
        last.add(Calendar.DAY_OF_MONTH, -1);
        int firstDayOfWeek = month.getFirstDayOfWeek();
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH))) {
            TextView title = new TextView(context);
            title.setText(DateFormat.format("MMMM yyyy", month.getTime()));
            title.setGravity(Gravity.CENTER);
            title.setTypeface(null, Typeface.BOLD);
            addView(title);

            LinearLayout header = row(context);
            Calendar dow = (Calendar) month.clone();
            dow.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
            for (int i = 0; i < 7; i++) {
                TextView name = new TextView(context);
                name.setGravity(Gravity.CENTER);
                name.setText(DateFormat.format("EEE", dow.getTime()));
                header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                dow.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(header);

            Calendar cell = (Calendar) month.clone();
            int offset = (cell.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
            cell.add(Calendar.DAY_OF_MONTH, -offset);
            int thisMonth = month.get(Calendar.MONTH);
            do {
                LinearLayout week = row(context);
                for (int i = 0; i < 7; i++) {
                    week.addView(dayCell(context, (Calendar) cell.clone(), cell.get(Calendar.MONTH) == thisMonth),
                            new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                    cell.add(Calendar.DAY_OF_MONTH, 1);
                }
                addView(week);
            } while (cell.get(Calendar.MONTH) == thisMonth);
            month.add(Calendar.MONTH, 1);
        }
    }

    private CalendarCellView dayCell(Context context, final Calendar day, boolean currentMonth) {
        CalendarCellView cellView = new CalendarCellView(context);
        TextView text = cellView.getDayOfMonthTextView();
        if (!currentMonth) {
            text.setText("");
            return cellView;
        }
        text.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        boolean canSelect = selectable(day);
        int state = selectionState(day);
        if (state == 2) {
            cellView.setBackgroundColor(SELECTED);
            text.setTextColor(Color.WHITE);
        } else if (state == 1) {
            cellView.setBackgroundColor(IN_RANGE);
        } else if (!canSelect) {
            text.setTextColor(Color.LTGRAY);
        }
        cellView.setSelected(state == 2);
        if (canSelect && !displayOnly) {
            cellView.setClickable(true);
            cellView.setOnClickListener(v -> {
                select(day);
                render();
            });
        }
        for (CalendarCellDecorator decorator : decorators) {
            decorator.decorate(cellView, day.getTime());
        }
        return cellView;
    }

    /** 2 for a selected day, 1 for a day inside a selected range, 0 otherwise. */
    private int selectionState(Calendar day) {
        for (Calendar s : selected) {
            if (s.equals(day)) {
                return 2;
            }
        }
        if (mode == SelectionMode.RANGE && selected.size() == 2
                && day.after(selected.get(0)) && day.before(selected.get(1))) {
            return 1;
        }
        return 0;
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Returned by init: sets the mode and selection of the calendar just set up. */
    public final class FluentInitializer {

        FluentInitializer() {
        }

        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            selected.clear();
            render();
            return this;
        }

        /** Selects the date; dates outside the calendar are left out. */
        public FluentInitializer withSelectedDate(Date date) {
            if (date != null) {
                Calendar day = dayOf(date);
                if (selectable(day)) {
                    select(day);
                    render();
                }
            }
            return this;
        }

        /** Days can no longer be tapped. */
        public FluentInitializer displayOnly() {
            displayOnly = true;
            render();
            return this;
        }
    }
}
