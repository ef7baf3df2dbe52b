/*
 * Turns a possibly null network partner type into a domain PartnerType, and fromEntity returns
 * null.
 */
package com.vallevex.multiflavortmpl.data.mapper.partner

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartnerType
import com.vallevex.multiflavortmpl.domain.entities.PartnerType

class NetworkPartnerTypeMapper : Mapper<PartnerType, NetworkPartnerType?> {

    override fun fromEntity(value: PartnerType): NetworkPartnerType? = null

    /**
     * NetworkPartnerMapper calls this for each partner's type, and a null input gives slug, name
     * and icon all empty.
     */
    override fun toEntity(value: NetworkPartnerType?) = PartnerType(
        slug = value?.slug.orEmpty(),
        name = value?.name.orEmpty(),
        icon = value?.icon.orEmpty()
    )
}
