/*
 * Converts the e-commerce module and its nested settings between entity and network form. The
 * settings are built first and then wrapped together with the active flag and the API URL.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule

class NetworkECommerceModuleMapper: Mapper<ECommerceModule, NetworkECommerceModule> {

    override fun fromEntity(value: ECommerceModule): NetworkECommerceModule {
        val networkSettings = NetworkECommerceModule.Settings(
            value.settings.includeVat,
            value.settings.integrityPolicy,
            value.settings.termsOfPurchase
        )
        return NetworkECommerceModule(
            value.isActive,
            value.apiUrl,
            networkSettings
        )
    }

    /**
     * Defaults differ by field. A missing payload gives an inactive module, an empty URL and empty
     * policy texts, but includeVat defaults to true, so absent settings still count VAT as
     * included.
     */
    override fun toEntity(value: NetworkECommerceModule?): ECommerceModule {
        val settings = ECommerceModule.Settings(
            value?.settings?.includeVat ?: true,
            value?.settings?.integrityPolicy ?: "",
            value?.settings?.termsOfPurchase ?: ""
        )
        return ECommerceModule(
            value?.isActive ?: false,
            value?.apiUrl ?: "",
            settings
        )
    }
}
