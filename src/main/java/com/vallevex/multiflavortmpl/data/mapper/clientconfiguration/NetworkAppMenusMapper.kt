/*
 * Maps the app menus aggregate by handing each of its four sub-menus to a dedicated injected
 * mapper. The results are assembled in the same order, and both directions use the same four
 * mappers.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppMenus
import com.vallevex.multiflavortmpl.domain.entities.AppMenus

class NetworkAppMenusMapper(
    private val mainMenuMapper: NetworkMainMenuMapper,
    private val homeScreenMenuMapper: NetworkHomeScreenMenuMapper,
    private val contactsMenuMapper: NetworkContactsMenuMapper,
    private val navBarMenuMapper: NetworkNavBarMenuItemMapper
) : Mapper<AppMenus, NetworkAppMenus> {

    override fun fromEntity(value: AppMenus): NetworkAppMenus {
        return NetworkAppMenus(
            mainMenuMapper.fromEntity(value.mainMenu),
            homeScreenMenuMapper.fromEntity(value.homeScreenMenu),
            contactsMenuMapper.fromEntity(value.contactsMenu),
            navBarMenuMapper.fromEntity(value.navBarMenu)
        )
    }

    /**
     * Null input is passed on as null to each sub-mapper through safe calls, so each one supplies
     * its own defaults. The nav bar value is read from the network field navbarMenu.
     */
    override fun toEntity(value: NetworkAppMenus?): AppMenus {
        return AppMenus(
            mainMenuMapper.toEntity(value?.mainMenu),
            homeScreenMenuMapper.toEntity(value?.homeScreenMenu),
            contactsMenuMapper.toEntity(value?.contactsMenu),
            navBarMenuMapper.toEntity(value?.navbarMenu)
        )
    }
}
