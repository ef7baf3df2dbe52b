/*
 * Converts the bottom navigation bar menu between its domain and network forms. Like the main menu
 * mapper, it carries only a list of menu items, and their conversion is left to the injected
 * nullable list mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkBottomNavBarMenu
import com.vallevex.multiflavortmpl.domain.entities.BottomNavBarMenu
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

class NetworkNavBarMenuItemMapper(
    private val itemListMapper: NullableDtoListMapper<MenuItem, NetworkAppMenuItem>
) : Mapper<BottomNavBarMenu, NetworkBottomNavBarMenu> {

    override fun fromEntity(value: BottomNavBarMenu): NetworkBottomNavBarMenu {
        return NetworkBottomNavBarMenu(menuItems = itemListMapper.fromEntity(value.menuItems))
    }

    /**
     * A null network menu passes null items on to the list mapper unchanged.
     */
    override fun toEntity(value: NetworkBottomNavBarMenu?): BottomNavBarMenu {
        return BottomNavBarMenu(
            menuItems = itemListMapper.toEntity(value?.menuItems),
        )
    }
}
