/*
 * Maps a premise's main entrance in both directions between network and domain form.
 * Domain-to-network copies every field straight across, while network-to-domain returns the shared
 * EMPTY entrance for a null input and otherwise turns each null text field into an empty string.
 */
package com.vallevex.multiflavortmpl.data.mapper.premise

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPremise
import com.vallevex.multiflavortmpl.domain.entities.Premise

class NetworkMainEntranceMapper: Mapper<Premise.MainEntrance, NetworkPremise.MainEntrance> {

    override fun fromEntity(value: Premise.MainEntrance): NetworkPremise.MainEntrance {
        // No defaults are applied in this direction, so whatever the domain entrance holds,
        // including empty strings, is sent as is.
        return NetworkPremise.MainEntrance(
            city = value.city,
            littera = value.littera,
            number = value.number,
            street = value.street,
            streetAddress = value.streetAddress,
            zipCode = value.zipCode,
            longitude = value.longitude,
            latitude = value.latitude,
            created = value.created,
            updated = value.updated,
            building = value.building,
            uuid = value.uuid
        )
    }

    override fun toEntity(value: NetworkPremise.MainEntrance?): Premise.MainEntrance {
        return if (value==null) {
            Premise.MainEntrance.EMPTY
        } else {
            Premise.MainEntrance(
                uuid = value.uuid,
                city = value.city ?: "",
                littera = value.littera ?: "",
                number = value.number ?: "",
                street = value.street ?: "",
                streetAddress = value.streetAddress ?: "",
                zipCode = value.zipCode ?: "",
                longitude = value.longitude ?: "",
                latitude = value.latitude ?: "",
                created = value.created ?: "",
                updated = value.updated ?: "",
                building = value.building ?: ""
            )
        }
    }
}
