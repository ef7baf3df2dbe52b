// Stand-in for material-calendarview 2.x (no registry here serves it): a month title with paging buttons over a plain grid of day cells.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

/** Weeks start on Monday; days outside the minimum and maximum dates are disabled. */
public class MaterialCalendarView extends LinearLayout {

    private final TextView title;
    private final LinearLayout weeks;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private State state = new State(null, null, false);
    /** First day of the month shown. */
    private LocalDate shownMonth = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selectedDate;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(pageButton("<", -1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(pageButton(">", 1));
        addView(header);
        LinearLayout weekDays = new LinearLayout(context);
        for (DayOfWeek day : DayOfWeek.values()) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        showMonth();
    }

    public State state() {
        return state;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the date, or nothing for null, and shows its month; no listener is told. */
    public void setSelectedDate(LocalDate date) {
        selectedDate = CalendarDay.from(date);
        if (date != null) {
            shownMonth = date.withDayOfMonth(1);
        }
        showMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        invalidateDecorators();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        invalidateDecorators();
    }

    /** Asks every decorator again about every day shown. */
    public void invalidateDecorators() {
        showMonth();
    }

    private Button pageButton(String label, int months) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> pageTo(shownMonth.plusMonths(months)));
        return button;
    }

    private void pageTo(LocalDate month) {
        LocalDate lastDay = month.plusMonths(1).minusDays(1);
        // Paging out of the range is refused here with no other sign, and both buttons stay
        // enabled. The library's view disables the arrow that would leave the range.
        if ((state.minimumDate != null && lastDay.isBefore(state.minimumDate))
                || (state.maximumDate != null && month.isAfter(state.maximumDate))) {
            return;
        }
        shownMonth = month;
        showMonth();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, CalendarDay.from(month));
        }
    }

    private boolean inRange(LocalDate date) {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate));
    }

    private void showMonth() {
        title.setText(shownMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        weeks.removeAllViews();
        int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        LinearLayout week = null;
        int leadingBlanks = shownMonth.getDayOfWeek().getValue() - 1;
        int cells = leadingBlanks + shownMonth.lengthOfMonth();
        for (int i = 0; i < (cells + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                weeks.addView(week);
            }
            CheckedTextView cell = new CheckedTextView(getContext());
            int dayOfMonth = i - leadingBlanks + 1;
            if (dayOfMonth >= 1 && dayOfMonth <= shownMonth.lengthOfMonth()) {
                showDay(cell, CalendarDay.from(shownMonth.withDayOfMonth(dayOfMonth)));
            }
            week.addView(cell, new LayoutParams(0, cellHeight, 1f));
        }
    }

    private void showDay(CheckedTextView cell, CalendarDay day) {
        cell.setGravity(Gravity.CENTER);
        cell.setChecked(day.equals(selectedDate));
        cell.setEnabled(inRange(day.getDate()));
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        List<Drawable> layers = new ArrayList<>();
        // Both drawables are stacked as plain layers here. A selection drawable that does not
        // react to the checked state therefore shows on every cell it decorates. The library's day
        // view puts the selection drawable in a state list, so it shows only while the day is
        // checked or pressed.
        for (Drawable drawable : new Drawable[] {facade.backgroundDrawable, facade.selectionDrawable}) {
            if (drawable != null) {
                // Each cell gets its own copy, so that one cell's state does not change another's.
                Drawable.ConstantState constantState = drawable.getConstantState();
                layers.add(constantState == null ? drawable : constantState.newDrawable(getResources()).mutate());
            }
        }
        cell.setBackground(layers.isEmpty() ? null : layers.size() == 1 ? layers.get(0) : new LayerDrawable(layers.toArray(new Drawable[0])));
        if (cell.isEnabled()) {
            cell.setOnClickListener(v -> {
                selectedDate = day;
                showMonth();
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(this, day, true);
                }
            });
        }
    }

    /** The calendar's settings: the range of selectable dates and whether commits keep the month shown. */
    public class State {
        final LocalDate minimumDate;
        final LocalDate maximumDate;
        final boolean cacheCalendarPosition;

        State(LocalDate minimumDate, LocalDate maximumDate, boolean cacheCalendarPosition) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
            this.cacheCalendarPosition = cacheCalendarPosition;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private LocalDate minimumDate;
        private LocalDate maximumDate;
        private boolean cacheCalendarPosition;

        StateBuilder(State from) {
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
            cacheCalendarPosition = from.cacheCalendarPosition;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maximumDate = date;
            return this;
        }

        public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
            cacheCalendarPosition = enabled;
            return this;
        }

        /** Applies the settings; without a cached position the selected date's month, or today's, is shown. */
        public void commit() {
            state = new State(minimumDate, maximumDate, cacheCalendarPosition);
            if (!cacheCalendarPosition) {
                shownMonth = (selectedDate == null ? LocalDate.now() : selectedDate.getDate()).withDayOfMonth(1);
            }
            showMonth();
        }
    }
}
