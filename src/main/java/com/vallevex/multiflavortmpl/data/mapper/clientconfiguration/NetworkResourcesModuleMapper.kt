/*
 * Converts the resources module between its domain and network forms, copying the active flag, the
 * API URL and the private-resources setting field by field.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourcesModule
import com.vallevex.multiflavortmpl.domain.entities.ResourcesModule

class NetworkResourcesModuleMapper : Mapper<ResourcesModule, NetworkResourcesModule> {

    override fun fromEntity(value: ResourcesModule): NetworkResourcesModule {
        return NetworkResourcesModule(
            isActive = value.isActive,
            apiUrl = value.apiUrl,
            settings = NetworkResourcesModule.Settings(
                allowPrivateResources = value.settings.allowPrivateResources,
            )
        )
    }

    /**
     * Missing data defaults to an inactive module with an empty apiUrl and private resources not
     * allowed, so a null response turns the module off.
     */
    override fun toEntity(value: NetworkResourcesModule?): ResourcesModule {
        return ResourcesModule(
            isActive = value?.isActive ?: false,
            apiUrl = value?.apiUrl.orEmpty(),
            settings = ResourcesModule.Settings(
                allowPrivateResources = value?.settings?.allowPrivateResources ?: false
            )
        )
    }
}
