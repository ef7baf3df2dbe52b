/*
 * Converts the library module between entity and network form, nesting a settings object that
 * carries only a version number.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLibraryModule
import com.vallevex.multiflavortmpl.domain.entities.LibraryModule

class NetworkLibraryModuleMapper: Mapper<LibraryModule, NetworkLibraryModule> {

    override fun fromEntity(value: LibraryModule): NetworkLibraryModule {
        val networkSettings = NetworkLibraryModule.Settings(
            value.settings.version
        )
        return NetworkLibraryModule(
            value.isActive,
            networkSettings
        )
    }

    /**
     * A missing version defaults to 1 and a missing flag to inactive, so a null payload maps to an
     * inactive version-1 module.
     */
    override fun toEntity(value: NetworkLibraryModule?): LibraryModule {
        val settings = LibraryModule.Settings(
            value?.settings?.version ?: 1,
        )
        return LibraryModule(
            value?.isActive ?: false,
            settings
        )
    }
}
