/*
 * Builds the sorted list of bookable time slots for one selected date by merging free weekday
 * intervals with existing bookings. executeAsync runs its work as a background task on the
 * caller's scope. It first drops null, zero-length and declined bookings and narrows the intervals
 * by date. It then removes every interval whose clock-time range overlaps a kept booking. The
 * injected mappers turn the remaining intervals and the kept bookings into BookableTimeSlot
 * values, which are merged and sorted by start time.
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

class GetIntervalTimeSlotsUseCase @Inject constructor(
    private val intervalToTimeSlotMapper: IntervalToTimeSlotMapper,
    private val bookingToTimeSlotMapper: BookingToTimeSlotMapper
) : TaskUseCase() {

    fun executeAsync(
        parentScope: CoroutineScope,
        bookingExpandUsers: List<SharingBookingExpandUser?>,
        weekDayIntervals: List<Sharing.Interval>,
        sharing: Sharing?,
        selectedDate: LocalDate
    ): Deferred<List<BookableTimeSlot>> {
        return parentScope.backgroundTaskAsync {
            // Bookings whose start equals their end span no time, so they are not shown and cannot
            // block an interval.
            val bookings = bookingExpandUsers.filterNotNull().filter { it.startDate != it.endDate }
                .filter { it.status != SharingBookingStatus.DECLINED }

            // An end time that cannot be parsed falls back to one hour before now, which is never
            // after now, so such an interval is dropped for today.
            val timeCheckPredicate: (Sharing.Interval) -> Boolean = { interval ->
                (DateUtils.parseIsoTime(interval.endTime)
                    ?: LocalTime.now().minusHours(1))
                    .isAfter(LocalTime.now())
            }

            // Past dates get no free intervals. Today keeps only intervals that have not yet
            // ended. Future dates keep all of them.
            val currentIntervals = when {
                selectedDate.isBefore(LocalDate.now()) -> {
                    mutableListOf()
                }
                selectedDate == LocalDate.now() -> {
                    weekDayIntervals.filter(timeCheckPredicate).toMutableList()
                }
                else -> weekDayIntervals.toMutableList()
            }

            val overlappingIntervals = mutableListOf<Sharing.Interval>()
            val remainingIntervals = CopyOnWriteArrayList(currentIntervals)

            if (currentIntervals.any()) {
                // Drop every interval that overlaps the time range of a booking
                bookings.forEach { booking ->
                    for (interval in remainingIntervals) {
                        // Booking epoch milliseconds become a UTC time of day, so the booking's
                        // date is discarded and only clock times are compared.
                        val startDate = LocalDateTime
                            .ofEpochSecond(
                                Instant.ofEpochMilli(booking.startDate).epochSecond,
                                0,
                                ZoneOffset.UTC
                            )
                            .toLocalTime()
                        val endDate =
                            LocalDateTime.ofEpochSecond(
                                Instant.ofEpochMilli(booking.endDate).epochSecond,
                                0,
                                ZoneOffset.UTC
                            ).toLocalTime()
                        val startTime = DateUtils.parseIsoTime(interval.startTime)
                        val endTime = DateUtils.parseIsoTime(interval.endTime)
                        // An interval with an unparseable start or end is skipped here, so it is
                        // never removed.
                        if (startTime == null || endTime == null) continue

                        // Ranges that only touch do not count as overlapping. A booking from 10:00
                        // to 11:00 leaves an interval from 11:00 to 12:00 in place because its end
                        // equals the interval's start.
                        if (endDate.isBefore(startTime) || endDate.compareTo(startTime) == 0 ||
                            startDate.isAfter(endTime) || startDate.compareTo(endTime) == 0
                        ) {
                            continue
                        }
                        overlappingIntervals.add(interval)
                    }
                    // overlappingIntervals keeps growing across bookings, so each removeAll also
                    // removes intervals matched by earlier bookings.
                    remainingIntervals.removeAll(overlappingIntervals)
                }
            }

            // Kept bookings are listed as slots next to the free intervals, and the sort by
            // startTime interleaves them.
            listOf(
                remainingIntervals.map {
                    intervalToTimeSlotMapper.toTimeSlot(
                        interval = it,
                        date = selectedDate,
                        price = sharing?.priceFrom
                    )
                },
                bookings.map { bookingToTimeSlotMapper.toTimeSlot(it) }
            )
                .flatten()
                .sortedBy { it.startTime }
        }
    }
}
