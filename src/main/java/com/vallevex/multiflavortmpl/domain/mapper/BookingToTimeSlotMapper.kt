/*
 * Converts a sharing booking and its user into a BookableTimeSlot. It maps the booking status to a
 * slot status, turns the epoch-millisecond dates into UTC local times, and copies the price, tax
 * and company fields across unchanged.
 */
package com.vallevex.multiflavortmpl.domain.mapper

import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class BookingToTimeSlotMapper {
    fun toTimeSlot(bookingExpandUser: SharingBookingExpandUser): BookableTimeSlot {
        // Confirmed and pending bookings both block the slot, a declined booking frees it, and
        // exception or unknown statuses become EXCEPTION; the when has no else, so any new status
        // value must be handled here.
        val status = when (bookingExpandUser.status) {
            SharingBookingStatus.CONFIRMED, SharingBookingStatus.PENDING -> BookableTimeSlot.Status.BOOKED
            SharingBookingStatus.DECLINED -> BookableTimeSlot.Status.AVAILABLE
            SharingBookingStatus.EXCEPTION, SharingBookingStatus.UNKNOWN -> BookableTimeSlot.Status.EXCEPTION
        }
        // Only whole seconds survive the date conversion and are read as UTC wall time, so a
        // startDate of 90500 ms becomes 00:01:30 on the epoch day.
        return BookableTimeSlot(
                Instant.ofEpochMilli(bookingExpandUser.startDate).run { LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC) },
                Instant.ofEpochMilli(bookingExpandUser.endDate).run { LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC) },
                bookingExpandUser.price,
                bookingExpandUser.taxLevel,
                bookingExpandUser.taxedPrice,
                bookingExpandUser.taxedPriceFrom,
                bookingExpandUser.priceCurrency,
                status,
                bookingExpandUser.exceptionDescription,
                "${bookingExpandUser.user?.firstName} ${bookingExpandUser.user?.lastName}",
                bookingExpandUser.user?.uuid ?: "",
                bookingExpandUser.publicName,
                bookingExpandUser.company
        )
    }
}
