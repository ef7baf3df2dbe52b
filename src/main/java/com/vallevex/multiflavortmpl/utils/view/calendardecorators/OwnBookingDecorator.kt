/*
 * Calendar decorator that marks each day in the given dates with one CustomDotSpan in
 * light_grey_generic; it otherwise matches FullyBookedDecorator, which uses button_alert instead.
 */
package com.vallevex.multiflavortmpl.utils.view.calendardecorators

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.spans.CustomDotSpan
import com.vallevex.tmplcommons.library.utils.CommonUtils

class OwnBookingDecorator(
    private val context: Context,
    private val dates: Collection<CalendarDay>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Matches by CalendarDay equality against the collection as passed, which this class keeps
        // by reference without copying or changing it.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(CustomDotSpan(CommonUtils.getPixelsFromDp(context, 2f), CommonUtils.getPixelsFromDp(context, 8f), ContextCompat.getColor(context, R.color.light_grey_generic)))
    }
}
