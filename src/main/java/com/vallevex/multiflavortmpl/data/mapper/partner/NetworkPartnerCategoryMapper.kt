/*
 * Converts a possibly null network category into a domain PartnerCategory, and the reverse
 * direction always returns null.
 */
package com.vallevex.multiflavortmpl.data.mapper.partner

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartnerCategory
import com.vallevex.multiflavortmpl.domain.entities.PartnerCategory

class NetworkPartnerCategoryMapper : Mapper<PartnerCategory, NetworkPartnerCategory?> {

    override fun fromEntity(value: PartnerCategory): NetworkPartnerCategory? = null

    /**
     * A null input or missing fields give id 0 and an empty name, so callers always get a non-null
     * category.
     */
    override fun toEntity(value: NetworkPartnerCategory?) = PartnerCategory(
        id = value?.id ?: 0,
        name = value?.name.orEmpty()
    )
}
