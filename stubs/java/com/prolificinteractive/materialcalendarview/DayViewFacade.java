// Stand-in for material-calendarview 2.x (no registry here serves it): what decorators set on one day cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;
    Drawable selectionDrawable;

    DayViewFacade() {
    }

    /** A span laid over the day's number. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** Drawn behind the day whether or not it is selected. */
    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** Drawn behind the day in its checked state when it is the selected day. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }
}
