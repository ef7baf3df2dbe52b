/*
 * Builds, synchronously, the list of time intervals a sharing offers on a chosen date. A weekly
 * sharing always yields one fixed whole-day interval. A daily or dynamic sharing yields those of
 * its stored intervals whose weekday matches the date. Null params, a null sharing or any other
 * time unit yields an empty list.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharinginterval

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class GetSharingIntervalsUseCase: SynchronousUseCase<List<Sharing.Interval>, GetSharingIntervalsUseCase.Params?> {
    companion object {
        /**
         * LocalTime.toString renders these as "00:00" and "23:59", the bounds of the single weekly
         * interval.
         */
        private val WHOLE_DAY_INTERVAL_START_TIME = LocalTime.of(0, 0).toString()
        private val WHOLE_DAY_INTERVAL_END_TIME = LocalTime.of(23, 59).toString()
    }

    override fun execute(params: Params?): List<Sharing.Interval> = ArrayList<Sharing.Interval>().apply {
        params?.apply {
            when(sharing?.timeUnit) {
                Sharing.TimeUnit.WEEKLY -> add(Sharing.Interval(WHOLE_DAY_INTERVAL_START_TIME, WHOLE_DAY_INTERVAL_END_TIME, 1, 0))
                // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so a Wednesday date
                // keeps only intervals with weekday 3. The !! cannot throw, because a null sharing
                // makes timeUnit null and lands in else.
                Sharing.TimeUnit.DAILY,
                Sharing.TimeUnit.DYNAMIC -> addAll(sharing!!.intervals.filter { it.weekday == selectedDate.dayOfWeek.value })
                else -> {}
            }
        }
    }

    class Params(val sharing: Sharing?, val selectedDate: LocalDate)
}
