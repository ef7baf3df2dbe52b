/*
 * Converts issue categories in their second form between domain and network models. This form adds
 * a description, a custom field with label, placeholder and options, and notification and
 * auto-allocation settings.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategoryV2
import com.vallevex.multiflavortmpl.domain.entities.CustomFieldOptions
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2

/**
 * Mapper between network and domain entities for issue categories
 **/
class NetworkIssueCategoryV2Mapper : Mapper<IssueCategoryV2, NetworkIssueCategoryV2?> {
    /**
     * Each custom field option is reduced to its value, so the network side holds a list of those
     * values.
     */
    override fun fromEntity(value: IssueCategoryV2) =
        NetworkIssueCategoryV2(
            value.uuid,
            value.title,
            value.description,
            value.url,
            value.icon,
            value.customFieldLabel,
            value.customFieldPlaceholder,
            value.customFieldOptions.map { it.value },
            value.notificationScope,
            value.autoAllocationType,
            value.autoAllocationHandler,
            value.mailTo
        )

    /**
     * A null category still returns an IssueCategoryV2, with every string empty and no options.
     * Each absent field on its own likewise falls back to an empty string, and each option value
     * is wrapped back into CustomFieldOptions.
     */
    override fun toEntity(value: NetworkIssueCategoryV2?) =
        IssueCategoryV2(
            value?.uuid ?: "",
            value?.title ?: "",
            value?.description ?: "",
            value?.url ?: "",
            value?.icon ?: "",
            value?.customFieldLabel ?: "",
            value?.customFieldPlaceholder ?: "",
            value?.customFieldOptions
                ?.map { CustomFieldOptions(it) }
                ?: emptyList(),
            value?.notificationScope ?: "",
            value?.autoAllocationType ?: "",
            value?.autoAllocationHandler ?: "",
            value?.mailTo ?: ""
        )
}
