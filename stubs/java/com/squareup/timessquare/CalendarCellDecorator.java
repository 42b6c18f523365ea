/*
 * Stand-in for com.squareup.timessquare.CalendarCellDecorator (Square times-square): called for
 * each day cell after the calendar has drawn it, to change how it looks.
 */
package com.squareup.timessquare;

import java.util.Date;

public interface CalendarCellDecorator {

    void decorate(CalendarCellView cellView, Date date);
}
