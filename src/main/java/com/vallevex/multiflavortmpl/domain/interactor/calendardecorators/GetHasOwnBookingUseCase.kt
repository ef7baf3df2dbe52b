package com.vallevex.multiflavortmpl.domain.interactor.calendardecorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings

/**
 * Retrieves a list of all the [CalendarDay] corresponding to the days that
 * the user has booking, that are within 1 to 31.
 * The date is calculated based on the [CalendarDayBookings] that have
 * the [CalendarDayBookings.fullyBooked] value equals to false and the
 * the [CalendarDayBookings.currentUserHasBooking] equals to true and
 * the [CalendarDayBookings.noBookings] equals to false
 *
 * @Constructor initializes a [SynchronousUseCase] with [GetHasOwnBookingUseCase.Params]
 */
class GetHasOwnBookingUseCase : SynchronousUseCase<List<CalendarDay>, GetHasOwnBookingUseCase.Params> {

    class Params(val dailyBookingsList: List<CalendarDayBookings>)

    override fun execute(params: Params?): List<CalendarDay> {
        val hasOwnBooking = mutableListOf<CalendarDay>()
        params?.let { nonNullParams ->
            nonNullParams.dailyBookingsList.forEach { day ->
                if (!day.noBookings && !day.fullyBooked && day.currentUserHasBooking && day.day in 1..31) {
                    // Differs from GetFullyBookedWithOwnBookingUseCase only in requiring
                    // fullyBooked false, so a day lands in at most one of the two lists.
                    val calendarDay = CalendarDay.from(day.year, day.month, day.day)
                    hasOwnBooking.add(calendarDay)
                }
            }
        }
        /**
         * Empty when params is null or nothing matches; input order and duplicates are kept.
         */
        return hasOwnBooking
    }

}
