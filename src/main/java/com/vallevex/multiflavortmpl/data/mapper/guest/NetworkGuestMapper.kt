/*
 * Converts guest records between the domain Guest and the network NetworkGuest. The source type
 * changes form between the two: it is an enum in the domain and a lowercase string on the network,
 * and a when translates it in each direction. Incoming data also has its activation and expiry
 * strings parsed to epoch milliseconds through DateUtils, stored next to the raw strings.
 */
package com.vallevex.multiflavortmpl.data.mapper.guest

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuest
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkGuestMapper : Mapper<Guest, NetworkGuest>{
    override fun fromEntity(value: Guest): NetworkGuest {
        return NetworkGuest(
            uuid = value.uuid,
            email = value.email,
            activates = value.activates,
            expires = value.expires,
            comment = value.comments,
            host = value.host,
            hostGroup = value.hostGroup,
            community = value.community,
            source_type = when(value.sourceType){
                // The when is an expression over the enum, so it must stay exhaustive and a new
                // SourceType constant needs a branch here; UNKNOWN is sent as a null source_type.
                Guest.SourceType.BOOKING->"booking"
                Guest.SourceType.ORDER->"order"
                Guest.SourceType.HOST->"host"
                Guest.SourceType.UNKNOWN->null
            },
            sourceUuid = value.sourceUuid,
            created = value.activates,
            updated = value.expires
        )
    }

    override fun toEntity(value: NetworkGuest?): Guest {
        // Any other string, including null or a different case such as "Host", falls to UNKNOWN,
        // so UNKNOWN round-trips through a null source_type.
        val sourceType = when(value?.source_type){
            "host"->Guest.SourceType.HOST
            "booking"->Guest.SourceType.BOOKING
            "order"->Guest.SourceType.ORDER
            else->Guest.SourceType.UNKNOWN
        }
        // A null value still yields a Guest: all string fields become "", and DateUtils receives
        // null for both timestamps.
        return Guest(
            uuid = value?.uuid ?: "",
            email = value?.email ?: "",
            activates = value?.activates ?: "",
            expires = value?.expires ?: "",
            comments = value?.comment ?: "",
            host = value?.host ?: "",
            hostGroup = value?.hostGroup ?: "",
            community = value?.community ?: "",
            sourceType = sourceType,
            sourceUuid = value?.sourceUuid ?: "",
            created = value?.created ?: "",
            updated = value?.updated ?: "",
            activatesLong = DateUtils.parseToEpochMilli(value?.activates),
            expiresLong = DateUtils.parseToEpochMilli(value?.expires)
        )
    }
}
