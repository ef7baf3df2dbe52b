/*
 * Converts a main menu between its domain and network forms in both directions. The only field is
 * the item list, and its conversion is left entirely to the injected list mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMainMenu
import com.vallevex.multiflavortmpl.domain.entities.MainMenu
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

class NetworkMainMenuMapper(
    private val itemListMapper: NullableDtoListMapper<MenuItem, NetworkAppMenuItem>
) : Mapper<MainMenu, NetworkMainMenu> {

    override fun fromEntity(value: MainMenu): NetworkMainMenu {
        return NetworkMainMenu(menuItems = itemListMapper.fromEntity(value.menuItems))
    }

    /**
     * A null network menu passes null items on to the list mapper, so the items that come back in
     * that case depend on that mapper.
     */
    override fun toEntity(value: NetworkMainMenu?): MainMenu {
        return MainMenu(
            menuItems = itemListMapper.toEntity(value?.menuItems),
        )
    }
}
