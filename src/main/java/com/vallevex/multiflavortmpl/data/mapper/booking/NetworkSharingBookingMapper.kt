/*
 * Converts a sharing booking between its domain form and its network form by copying each field in
 * turn; only the network-to-domain direction fills in nulls.
 */
package com.vallevex.multiflavortmpl.data.mapper.booking

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking

class NetworkSharingBookingMapper : Mapper<SharingBooking, NetworkSharingBooking> {

    override fun fromEntity(value: SharingBooking): NetworkSharingBooking {
        // Arguments are positional, so their order must follow NetworkSharingBooking's
        // constructor; resourceUuid is the value carried into the network model.
        return NetworkSharingBooking(
            value.uuid,
            value.startDateTime,
            value.endDateTime,
            value.status,
            value.resourceUuid,
            value.image,
            value.user,
            value.price,
            value.eCommerceBasketId)
    }

    override fun toEntity(value: NetworkSharingBooking): SharingBooking {
        // Each nullable field except uuid falls back to an empty string, or to 0 for
        // eCommerceBasketId; uuid is passed through unchanged.
        return SharingBooking(
            value.uuid,
            value.startDateTime ?: "",
            value.endDateTime ?: "",
            value.status ?: "",
            value.resource ?: "",
            value.image ?: "",
            value.user ?: "",
            value.price ?: "",
            value.eCommerceBasketId ?: 0
        )
    }
}
