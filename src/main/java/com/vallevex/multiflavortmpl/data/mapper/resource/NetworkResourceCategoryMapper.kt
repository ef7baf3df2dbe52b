/*
 * Maps a resource category between domain and network form and hands each filter field to the
 * injected filter field mapper, which in turn maps that field's options.
 */
package com.vallevex.multiflavortmpl.data.mapper.resource

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory

class NetworkResourceCategoryMapper(private val networkSharingUserMapper: NetworkResourceFilteredFieldMapper) :
    Mapper<ResourceCategory, NetworkResourceCategory> {

    override fun fromEntity(value: ResourceCategory): NetworkResourceCategory {
        return NetworkResourceCategory(
            value.uuid,
            value.identifier,
            value.label,
            value.filterFields.map { networkSharingUserMapper.fromEntity(it) }
        )
    }

    /**
     * A null filterFields list from the network becomes an empty list, so the domain entity always
     * carries a non-null list.
     */
    override fun toEntity(value: NetworkResourceCategory): ResourceCategory {
        return ResourceCategory(
            value.uuid,
            value.identifier,
            value.label,
            value.filterFields?.map { networkSharingUserMapper.toEntity(it) } ?: listOf()
        )
    }
}
