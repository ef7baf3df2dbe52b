package com.vallevex.multiflavortmpl.domain.interactor.calendardecorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings

/**
 * Retrieves a list of all the [CalendarDay] corresponding to the full booked days,
 * that are within 1 to 31.
 * The date is calculated based on the [CalendarDayBookings] that have
 * the [CalendarDayBookings.fullyBooked] value equals to true and the
 * the [CalendarDayBookings.currentUserHasBooking] equals to true and
 * the [CalendarDayBookings.noBookings] equals to false
 *
 * @Constructor initializes a [SynchronousUseCase] with [GetFullyBookedWithOwnBookingUseCase.Params]
 */
class GetFullyBookedWithOwnBookingUseCase : SynchronousUseCase<List<CalendarDay>, GetFullyBookedWithOwnBookingUseCase.Params> {

    class Params(val dailyBookingsList: List<CalendarDayBookings>)

    override fun execute(params: Params?): List<CalendarDay> {
        val fullyBookedWithOwnList = mutableListOf<CalendarDay>()
        params?.let { nonNullParams ->
            nonNullParams.dailyBookingsList.forEach { day ->
                if (!day.noBookings && day.fullyBooked && day.currentUserHasBooking && day.day in 1..31) {
                    // Requires currentUserHasBooking true, while GetFullyBookedUseCase requires it
                    // false, so a day never appears in both lists. Day 31 of a shorter month still
                    // passes the range check.
                    val calendarDay = CalendarDay.from(day.year, day.month, day.day)
                    fullyBookedWithOwnList.add(calendarDay)
                }
            }
        }
        /**
         * Empty when params is null or nothing matches; input order and duplicates are kept.
         */
        return fullyBookedWithOwnList
    }

}
