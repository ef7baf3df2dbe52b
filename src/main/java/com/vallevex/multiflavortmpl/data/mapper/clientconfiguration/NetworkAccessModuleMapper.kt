/*
 * Converts the access-module entity to and from its network model by copying the active flag and
 * the API URL in matching order.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessModule
import com.vallevex.multiflavortmpl.domain.entities.AccessModule

class NetworkAccessModuleMapper : Mapper<AccessModule, NetworkAccessModule> {

    override fun fromEntity(value: AccessModule): NetworkAccessModule {
        return NetworkAccessModule(
            value.isActive,
            value.apiUrl
        )
    }

    /**
     * Null input or null fields become false and an empty URL.
     */
    override fun toEntity(value: NetworkAccessModule?): AccessModule {
        return AccessModule(
            value?.isActive ?: false,
            value?.apiUrl ?: ""
        )
    }
}
