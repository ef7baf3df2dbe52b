/*
 * Computes the bookable time slots for one day of a sharing on a background task. It takes the
 * weekday's open intervals, removes the time taken by active bookings, and adds the bookings
 * themselves. Bookings are cleaned first, and the intervals are trimmed by comparing the selected
 * date with today. Each booking then cuts its span out of the intervals that remain. The free
 * pieces and the bookings are mapped to BookableTimeSlot through the two injected mappers and
 * returned as one list sorted by start time.
 */
package com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot

import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.mapper.BookingToTimeSlotMapper
import com.vallevex.multiflavortmpl.domain.mapper.IntervalToTimeSlotMapper
import com.vallevex.multiflavortmpl.domain.task.TaskUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.backgroundTaskAsync
import com.vallevex.tmplcommons.library.utils.DateUtils

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset

class GetDynamicTimeSlotsUseCase @Inject constructor(
    private val intervalToTimeSlotMapper: IntervalToTimeSlotMapper,
    private val bookingToTimeSlotMapper: BookingToTimeSlotMapper
) : TaskUseCase() {

    /**
     * Returns a Deferred at once, and the work runs in backgroundTaskAsync under parentScope.
     * selectedDate decides which intervals are offered and is also passed to the interval mapper.
     */
    fun executeAsync(
        parentScope: CoroutineScope,
        bookingsExpandUser: List<SharingBookingExpandUser>,
        weekDayIntervals: List<Sharing.Interval>,
        sharing: Sharing?,
        selectedDate: LocalDate
    ): Deferred<List<BookableTimeSlot>> = backgroundTaskAsync(parentScope) {
        // Drops zero-length bookings, where start equals end, and DECLINED bookings, so they block
        // no time and produce no slot.
        val bookings = bookingsExpandUser
            .filterNotNull()
            .filter { bookingExpandUser ->
                bookingExpandUser.startDate.compareTo(bookingExpandUser.endDate) != 0
            }.filter { booking ->
            booking.status != SharingBookingStatus.DECLINED
        }

        // Used only for today: it keeps an interval whose end time is still after now. An end time
        // that fails to parse falls back to an hour before now, so that interval is dropped.
        val timeCheckPredicate: (interval: Sharing.Interval) -> Boolean = {
            val endTime =
                DateUtils.parseIsoTime(it.endTime) ?: LocalTime.now().minusHours(1)
            endTime.isAfter(LocalTime.now())
        }

        // A past date gets no free intervals, so only booking slots come out. Today keeps the
        // intervals that have not ended yet, and a later date keeps every weekday interval.
        val intervals: MutableList<Sharing.Interval> = if (selectedDate.isBefore(LocalDate.now())) {
            mutableListOf()
        } else if (selectedDate == LocalDate.now()) {
            weekDayIntervals.filter(timeCheckPredicate).toMutableList()
        } else {
            weekDayIntervals.toMutableList()
        }

        // Holds the free intervals while bookings are applied one at a time, so each booking cuts
        // from what earlier bookings left. Changes are collected in filteredIntervals and
        // tempBookings and applied only after the inner loop ends.
        val newIntervals = CopyOnWriteArrayList(intervals)
        // With no intervals there is nothing to cut, but the bookings are still returned as slots
        // below.
        if (intervals.any()) {
            for (booking in bookings) {
                val filteredIntervals = mutableListOf<Sharing.Interval>()
                val tempBookings = mutableListOf<Sharing.Interval>()
                for (interval in newIntervals) {
                    // Turns booking instants into UTC time of day, dropping the date and any
                    // milliseconds, so only clock times are compared with the interval.
                    val bookingStartTime = Instant.ofEpochMilli(booking.startDate).epochSecond.let {
                        LocalDateTime.ofEpochSecond(
                            it,
                            0,
                            ZoneOffset.UTC
                        ).toLocalTime()
                    }
                    val bookingEndTime = Instant.ofEpochMilli(booking.endDate).epochSecond.let {
                        LocalDateTime.ofEpochSecond(
                            it,
                            0,
                            ZoneOffset.UTC
                        ).toLocalTime()
                    }
                    val intervalStartTime = DateUtils.parseIsoTime(interval.startTime)
                    val intervalEndTime = DateUtils.parseIsoTime(interval.endTime)

                    // Touching ends do not count as overlap: a booking that ends exactly at the
                    // interval start, or starts exactly at its end, leaves the interval whole.
                    if (bookingEndTime.isBefore(intervalStartTime) || bookingEndTime.compareTo(
                            intervalStartTime
                        ) == 0 || bookingStartTime.isAfter(intervalEndTime) || bookingStartTime.compareTo(
                            intervalEndTime
                        ) == 0
                    ) {//no overlap with interval
                        //do nothing
                    } else {
                        // Every overlapping interval is removed, and the when below adds back the
                        // parts the booking leaves free. If no branch adds anything, the booking
                        // covers the whole interval and the interval disappears.
                        filteredIntervals.add(interval)
                        when {
                            // A booking strictly inside the interval splits it in two. For
                            // example, interval 08:00-12:00 with booking 09:00-10:00 gives
                            // 08:00-09:00 and 10:00-12:00.
                            bookingStartTime.isAfter(
                                intervalStartTime
                            ) && bookingEndTime.isBefore(intervalEndTime) -> {
                                val interval1StartTime =
                                    DateUtils.formatLocalTimeToIso(bookingEndTime)
                                val interval1EndTime =
                                    DateUtils.formatLocalTimeToIso(bookingStartTime)
                                val tmpInterval1 = Sharing.Interval(
                                    interval.startTime, interval1EndTime,
                                    interval.days, interval.weekday
                                )
                                val tmpInterval2 = Sharing.Interval(
                                    interval1StartTime, interval.endTime,
                                    interval.days, interval.weekday
                                )
                                tempBookings.add(tmpInterval1)
                                tempBookings.add(tmpInterval2)
                            }
                            // An exact match means the interval is fully booked, so nothing is
                            // added back.
                            bookingStartTime.compareTo(
                                intervalStartTime
                            ) == 0 && bookingEndTime.compareTo(
                                intervalEndTime
                            ) == 0 -> { //do nothing

                            }
                            // Same start: only the tail after the booking stays free. For example,
                            // 08:00-12:00 booked 08:00-10:00 leaves 10:00-12:00, and a booking
                            // that runs past the interval end leaves nothing.
                            bookingStartTime.compareTo(
                                intervalStartTime
                            ) == 0 -> //(A C) C
                                if (bookingEndTime.isBefore(intervalEndTime)) {
                                    val interval1StartTime =
                                        DateUtils.formatLocalTimeToIso(bookingEndTime)
                                    tempBookings.add(
                                        Sharing.Interval(
                                            interval1StartTime,
                                            interval.endTime,
                                            interval.days,
                                            interval.weekday
                                        )
                                    )
                                }
                            // Same end: only the head before the booking stays free. For example,
                            // 08:00-12:00 booked 10:00-12:00 leaves 08:00-10:00, and a booking
                            // that starts before the interval leaves nothing.
                            bookingEndTime.compareTo(
                                intervalEndTime
                            ) == 0 -> //(A B C) (B C)
                                if (bookingStartTime.isAfter(
                                        intervalStartTime
                                    )
                                ) {
                                    val interval1EndTime =
                                        DateUtils.formatLocalTimeToIso(bookingStartTime)
                                    tempBookings.add(
                                        Sharing.Interval(
                                            interval.startTime,
                                            interval1EndTime,
                                            interval.days,
                                            interval.weekday
                                        )
                                    )
                                }
                            // Reached only when the booking starts before the interval and ends
                            // inside it, so the tail from the booking end is kept. For example,
                            // 08:00-12:00 booked 07:00-09:00 leaves 09:00-12:00.
                            bookingEndTime.isBefore(
                                intervalEndTime
                            ) -> { //(A B) B C
                                val interval1StartTime =
                                    DateUtils.formatLocalTimeToIso(bookingEndTime)
                                tempBookings.add(
                                    Sharing.Interval(
                                        interval1StartTime,
                                        interval.endTime,
                                        interval.days,
                                        interval.weekday
                                    )
                                )
                            }
                            // Here the booking starts inside the interval and ends after it, so
                            // the head up to the booking start is kept. For example, 08:00-12:00
                            // booked 11:00-13:00 leaves 08:00-11:00. Any overlap that reaches no
                            // branch covers the whole interval.
                            bookingStartTime.isAfter(
                                intervalStartTime
                            ) -> { //A B (B C)
                                val interval1EndTime =
                                    DateUtils.formatLocalTimeToIso(bookingStartTime)
                                tempBookings.add(
                                    Sharing.Interval(
                                        interval.startTime,
                                        interval1EndTime,
                                        interval.days,
                                        interval.weekday
                                    )
                                )
                            }
                        }
                    }
                }
                // Overlapped intervals are removed before the pieces cut from them are added, so
                // the next booking sees only the pieces.
                newIntervals.removeAll(filteredIntervals)
                newIntervals.addAll(tempBookings)
            }
        }

        // Free intervals become slots on selectedDate, priced with priceFrom, which is null when
        // no sharing is given.
        val newIntervalTimeSlots =
            newIntervals.map {
                intervalToTimeSlotMapper.toTimeSlot(
                    it,
                    selectedDate,
                    price = sharing?.priceFrom
                )
            }
        // Each kept booking also becomes a slot, so booked time appears next to free time.
        val bookingTimeSlots = bookings.map { bookingToTimeSlotMapper.toTimeSlot(it) }
        // Free and booked slots are merged into one list ordered by startTime, and this list is
        // the Deferred's result.
        listOf(newIntervalTimeSlots, bookingTimeSlots).flatten().sortedBy { it.startTime }
    }
}
