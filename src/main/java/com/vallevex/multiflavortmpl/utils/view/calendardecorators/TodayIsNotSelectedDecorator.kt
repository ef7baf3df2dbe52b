/*
 * Colors today's number with text_danger whenever the stored date is anything other than today,
 * including null, so today stands out while another day is selected.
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

class TodayIsNotSelectedDecorator(private val context: Context, private var date: CalendarDay?) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Complements TodayIsSelectedDecorator: for today's cell, exactly one of the two
        // conditions holds.
        return day == CalendarDay.today() && date != CalendarDay.today()
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_danger)))
    }

    fun setDate(date: LocalDate?) {
        this.date = CalendarDay.from(date)
    }
}
