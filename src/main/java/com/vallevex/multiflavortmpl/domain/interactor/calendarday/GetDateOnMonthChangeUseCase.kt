package com.vallevex.multiflavortmpl.domain.interactor.calendarday

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.LocalDate

/**
 *  Calculates a [LocalDate] from a [CalendarDay] according to the following Logic:
 *  * If the given month and year are of the current date the returned date is the current date
 *  * In any other case it returns the given month and year with the first day of the month.
 */
class GetDateOnMonthChangeUseCase : SynchronousUseCase<LocalDate?, GetDateOnMonthChangeUseCase.Params> {

    class Params(val calendarDay : CalendarDay?)

    override fun execute(params: Params?): LocalDate? {
        return params?.let { nonNullParams ->
            when {
                // A null calendarDay is checked as year 0, month 0; if that is not the current
                // month, the else branch returns null.
                DateUtils.isCurrentMonth(nonNullParams.calendarDay?.year ?: 0, nonNullParams.calendarDay?.month ?: 0) ->
                    LocalDate.now()
                else -> {
                    nonNullParams.calendarDay?.let {
                        // it.month goes straight to LocalDate.of, which accepts only 1..12.
                        LocalDate.of(it.year, it.month, 1)
                    }
                }
            }
        }
    }
}
