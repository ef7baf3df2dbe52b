/*
 * Styles today's cell only when the stored date is also today: the number turns white over the
 * today_circle_background drawable. Because SelectedDateDecorator skips today, this decorator
 * draws the selected state for that day.
 */
package com.vallevex.multiflavortmpl.utils.view.calendardecorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.vallevex.multiflavortmpl.R
import org.threeten.bp.LocalDate

class TodayIsSelectedDecorator(
    private val context: Context,
    private var date: CalendarDay?
) : DayViewDecorator {

    private var drawable = ContextCompat.getDrawable(context, R.drawable.today_circle_background)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == CalendarDay.today() && date == CalendarDay.today()
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white)))
        // The drawable is loaded once at construction; when it is null, only the white text is
        // applied.
        drawable?.let { view.setBackgroundDrawable(it) }
    }

    fun setDate(date: LocalDate?) {
        this.date = CalendarDay.from(date)
    }
}
