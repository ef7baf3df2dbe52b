/*
 * Draws the selection drawable on the chosen date, except when that date is today, which
 * TodayIsSelectedDecorator covers instead; setDate replaces the chosen date for later
 * shouldDecorate checks.
 */
package com.vallevex.multiflavortmpl.utils.view.calendardecorators

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.vallevex.multiflavortmpl.R
import org.threeten.bp.LocalDate

class SelectedDateDecorator(context: Context, private var date: CalendarDay?) : DayViewDecorator {

    /**
     * Loaded once from the context at construction; if it is null, decorate does nothing.
     */
    private var drawable = ContextCompat.getDrawable(context, R.drawable.selector_calendar_date_selected)

    override fun shouldDecorate(day: CalendarDay): Boolean = date != null && day == date && day != CalendarDay.today()

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }

    fun setDate(date: LocalDate?) {
        this.date = CalendarDay.from(date)
    }
}
