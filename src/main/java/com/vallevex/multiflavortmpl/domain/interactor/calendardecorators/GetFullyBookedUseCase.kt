package com.vallevex.multiflavortmpl.domain.interactor.calendardecorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings

/**
 * Retrieves a list of all the [CalendarDay] corresponding to the full booked days,
 * that are within 1 to 31.
 * The date is calculated based on the [CalendarDayBookings] that have
 * the [CalendarDayBookings.fullyBooked] value equals to true and the
 * the [CalendarDayBookings.currentUserHasBooking] equals to false
 *
 * @Constructor initializes a [SynchronousUseCase] with [GetFullyBookedUseCase.Params]
 */
class GetFullyBookedUseCase : SynchronousUseCase<List<CalendarDay>, GetFullyBookedUseCase.Params> {

    class Params(val dailyBookingsList: List<CalendarDayBookings>)

    override fun execute(params: Params?): List<CalendarDay> {
        val invalidDaysList = mutableListOf<CalendarDay>()
        params?.let { nonNullParams ->
            nonNullParams.dailyBookingsList.forEach { day ->
                if (day.fullyBooked && !day.currentUserHasBooking && day.day in 1..31) {
                    // The 1..31 check keeps the day in month range only loosely: day 31 of a
                    // 30-day month still passes.
                    val calendarDay = CalendarDay.from(day.year, day.month, day.day)
                    invalidDaysList.add(calendarDay)
                }
            }
        }
        /**
         * Empty when params is null or nothing matches; input order is kept and duplicates are not
         * removed.
         */
        return invalidDaysList
    }


}
