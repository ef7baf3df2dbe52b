/*
 * Builds a domain Partner from a possibly null NetworkPartner. The category list goes to an
 * injected list mapper and the partner type to NetworkPartnerTypeMapper, while every other field
 * is filled directly with a default. fromEntity always returns null, so a value comes back only
 * from network to domain.
 */
package com.vallevex.multiflavortmpl.data.mapper.partner

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartner
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartnerCategory
import com.vallevex.multiflavortmpl.domain.entities.Partner
import com.vallevex.multiflavortmpl.domain.entities.PartnerCategory

class NetworkPartnerMapper(
    private val categoryListMapper: NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory>,
    private val partnerTypeMapper: NetworkPartnerTypeMapper
) : Mapper<Partner, NetworkPartner?> {

    override fun fromEntity(value: Partner): NetworkPartner? = null

    /**
     * A null partner still yields a Partner, with empty strings and false flags. The nested
     * mappers then receive null, so their own null handling decides the categories and the partner
     * type, such as a PartnerType with empty slug, name and icon.
     */
    override fun toEntity(value: NetworkPartner?) = Partner(
        id = value?.id.orEmpty(),
        alwaysOpen = value?.alwaysOpen ?: false,
        categories = categoryListMapper.toEntity(value?.categories),
        description = value?.description.orEmpty(),
        hasProducts = value?.hasProducts ?: false,
        hasVisibleProducts = value?.hasVisibleProducts ?: false,
        image = value?.image.orEmpty(),
        integrityPolicy = value?.integrityPolicy.orEmpty(),
        name = value?.name.orEmpty(),
        partnerType = partnerTypeMapper.toEntity(value?.partnerType),
        termsOfPurchase = value?.termsOfPurchase.orEmpty()
    )
}
