// Stand-in for material-calendarview 2.x (no registry here serves it): decides which day cells to decorate, and how.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
