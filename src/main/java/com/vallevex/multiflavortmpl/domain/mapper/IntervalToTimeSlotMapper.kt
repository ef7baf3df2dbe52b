/*
 * Places a sharing interval's ISO start and end times on a given date to make a bookable slot
 * carrying only times and a price.
 */
package com.vallevex.multiflavortmpl.domain.mapper

import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.LocalDate

class IntervalToTimeSlotMapper {
    fun toTimeSlot(interval: Sharing.Interval, date: LocalDate, price: String?): BookableTimeSlot {
        val startTime = DateUtils.parseIsoTime(interval.startTime)
        val endTime = DateUtils.parseIsoTime(interval.endTime)
        val priceOrEmpty = price ?: ""
        // A null from parseIsoTime leaves that end of the slot null instead of failing, and a
        // missing price becomes an empty string.
        val dateStartTime = if (startTime != null) date.atTime(startTime) else null
        val dateEndTime = if (endTime != null) date.atTime(endTime) else null
        return BookableTimeSlot(dateStartTime, dateEndTime, priceOrEmpty)
    }
}
