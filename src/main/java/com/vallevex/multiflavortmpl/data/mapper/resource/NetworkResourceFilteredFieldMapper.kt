/*
 * Maps a filter field between domain and network form as the middle step of the category mapping
 * chain, passing each of its options to the injected option mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.resource

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory

class NetworkResourceFilteredFieldMapper(private val networkSharingUserMapper: NetworkResourceFilterFieldOptionMapper) :
    Mapper<ResourceCategory.ResourceFilterField, NetworkResourceCategory.NetworkResourceFilterField> {

    /**
     * Six values are sent, so the domain field's seventh property is not carried into the network
     * model.
     */
    override fun fromEntity(value: ResourceCategory.ResourceFilterField): NetworkResourceCategory.NetworkResourceFilterField {
        return NetworkResourceCategory.NetworkResourceFilterField(
            value.uuid,
            value.type,
            value.filterLabel,
            value.inputLabel,
            value.options.map { networkSharingUserMapper.fromEntity(it) },
            value.category
        )

    }

    /**
     * A null options list becomes an empty list and a null category becomes an empty string, while
     * the last property always starts as null.
     */
    override fun toEntity(value: NetworkResourceCategory.NetworkResourceFilterField): ResourceCategory.ResourceFilterField {
        return ResourceCategory.ResourceFilterField(
            value.uuid,
            value.type,
            value.filterLabel,
            value.inputLabel,
            value.options?.map { networkSharingUserMapper.toEntity(it) }?: listOf(),
            value.category ?: "",
            null
        )
    }
}
