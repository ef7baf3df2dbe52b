/*
 * Calendar decorator that marks each day in the given dates with a CustomDoubleDotSpan carrying
 * two colors, light_grey_generic then button_alert, with the same 2 and 8 dp pixel values as the
 * single-dot decorators.
 */
package com.vallevex.multiflavortmpl.utils.view.calendardecorators

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.spans.CustomDoubleDotSpan
import com.vallevex.tmplcommons.library.utils.CommonUtils

class FullyOwnBookingDecorator(
    private val context: Context,
    private val dates: Collection<CalendarDay>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return dates.contains(day)
    }

    /**
     * A new span is built on each decorate call, with its pixel sizes and colors resolved from the
     * stored context every time.
     */
    override fun decorate(view: DayViewFacade) {
        view.addSpan(
            CustomDoubleDotSpan(
                CommonUtils.getPixelsFromDp(context, 2f),
                CommonUtils.getPixelsFromDp(context, 8f),
                ContextCompat.getColor(context, R.color.light_grey_generic),
                ContextCompat.getColor(context, R.color.button_alert)
            )
        )
    }
}
