// Stand-in for material-calendarview 2.x (no registry here serves it): told when the user pages to another month.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
