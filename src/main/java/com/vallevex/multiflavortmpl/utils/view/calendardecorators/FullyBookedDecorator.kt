/*
 * Calendar decorator that marks each day found in the given dates with one CustomDotSpan in the
 * button_alert color, sized from CommonUtils.getPixelsFromDp values for 2 and 8 dp.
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

class FullyBookedDecorator(
    private val context: Context,
    private val dates: Collection<CalendarDay>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Plain membership test on the supplied collection, so days match by CalendarDay equality;
        // a null day matches only if the collection holds null.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(
            CustomDotSpan(
                CommonUtils.getPixelsFromDp(context, 2f),
                CommonUtils.getPixelsFromDp(context, 8f),
                ContextCompat.getColor(context, R.color.button_alert)
            )
        )
    }
}
