/*
 * Maps the home-screen menu by running its item list through an injected list mapper. The wrapper
 * carries only menuItems and holds no state.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkHomeScreenMenu
import com.vallevex.multiflavortmpl.domain.entities.HomeScreenMenu
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

class NetworkHomeScreenMenuMapper(
    private val itemListMapper: NullableDtoListMapper<MenuItem, NetworkAppMenuItem>
) : Mapper<HomeScreenMenu, NetworkHomeScreenMenu> {

    override fun fromEntity(value: HomeScreenMenu): NetworkHomeScreenMenu {
        return NetworkHomeScreenMenu(
            itemListMapper.fromEntity(value.menuItems)
        )
    }

    /**
     * Null input reaches the list mapper as null, so the resulting item list depends wholly on how
     * that mapper treats null.
     */
    override fun toEntity(value: NetworkHomeScreenMenu?): HomeScreenMenu {
        return HomeScreenMenu(
            itemListMapper.toEntity(value?.menuItems)
        )
    }
}
