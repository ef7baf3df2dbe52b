/*
 * Converts a plain user booking between domain and network forms, copying resource and user as raw
 * values and translating the status enum to and from lowercase strings.
 */
package com.vallevex.multiflavortmpl.data.mapper.booking

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.UserBooking
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkUserBookingMapper : Mapper<UserBooking, NetworkUserBooking> {

    override fun fromEntity(value: UserBooking): NetworkUserBooking {
        // Arguments are positional, and the network form carries only these seven fields, so the
        // epoch-millisecond values on UserBooking are dropped here and rebuilt from the date
        // strings in toEntity.
        return NetworkUserBooking(
            value.uuid,
            value.startDate,
            value.endDate,
            when (value.status) {
                SharingBookingStatus.CONFIRMED -> "confirmed"
                SharingBookingStatus.PENDING -> "pending"
                SharingBookingStatus.DECLINED -> "declined"
                SharingBookingStatus.EXCEPTION -> "exception"
                // UNKNOWN is written as an empty string, which toEntity reads back as UNKNOWN, so
                // it survives a round trip.
                SharingBookingStatus.UNKNOWN -> ""
            },
                value.resource,
                value.image,
            value.user,
            value.price
            )
    }

    /**
     * Missing strings default to empty, but user is passed through as is, and the epoch-millisecond
     * fields are parsed from the raw, possibly null, dates.
     */
    override fun toEntity(value: NetworkUserBooking): UserBooking {
        return UserBooking(
            value.uuid,
            value.startDate ?: "",
            value.endDate ?: "",
            when (value.status) {
                "confirmed" -> SharingBookingStatus.CONFIRMED
                "pending" -> SharingBookingStatus.PENDING
                "declined" -> SharingBookingStatus.DECLINED
                "exception" -> SharingBookingStatus.EXCEPTION
                else -> {
                    // Any status other than the four exact lowercase strings lands here, including
                    // differently cased text and the empty string.
                    SharingBookingStatus.UNKNOWN
                }
            },
            value.resource ?: "",
            value.image ?: "",
            value.user,
            value.price ?: "",
            DateUtils.parseToEpochMilli(value.startDate),
            DateUtils.parseToEpochMilli(value.endDate)
        )
    }
}
