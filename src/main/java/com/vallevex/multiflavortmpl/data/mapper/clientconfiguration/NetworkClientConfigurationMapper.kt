/*
 * Builds the full client configuration from its network form and back by handing each section
 * (versions, modules, assets, menus, pages) to an injected mapper. This top-level mapper holds no
 * state and only places the five results into the target constructor. Because the arguments are
 * positional, their order here must match the parameter order of both models.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion
import com.vallevex.multiflavortmpl.data.model.network.NetworkClientConfiguration
import com.vallevex.multiflavortmpl.data.model.network.NetworkMenuPages
import com.vallevex.multiflavortmpl.domain.entities.AppVersion
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.MenuPages

class NetworkClientConfigurationMapper(
    private val appVersionListMapper: NullableDtoListMapper<AppVersion, NetworkAppVersion>,
    private val modulesMapper: NetworkModulesMapper,
    private val networkAssetsMapper: NetworkAssetsMapper,
    private val networkAppMenusMapper: NetworkAppMenusMapper,
    private val networkMenuPagesMapper: ListMapper<MenuPages, NetworkMenuPages>
): Mapper<ClientConfiguration, NetworkClientConfiguration> {

    override fun fromEntity(value: ClientConfiguration): NetworkClientConfiguration {
        return NetworkClientConfiguration(
            appVersionListMapper.fromEntity(value.versions),
            modulesMapper.fromEntity(value.modules),
            networkAssetsMapper.fromEntity(value.assets),
            networkAppMenusMapper.fromEntity(value.menus),
            networkMenuPagesMapper.fromEntity(value.pages)
        )
    }

    /**
     * A null configuration is spread to every section as null. Pages alone are replaced by an
     * empty list before mapping, whereas versions go to the nullable list mapper as null.
     */
    override fun toEntity(value: NetworkClientConfiguration?): ClientConfiguration {
        return ClientConfiguration(
            appVersionListMapper.toEntity(value?.versions),
            modulesMapper.toEntity(value?.modules),
            networkAssetsMapper.toEntity(value?.assets),
            networkAppMenusMapper.toEntity(value?.menus),
            networkMenuPagesMapper.toEntity(value?.pages ?: emptyList())
        )
    }
}
