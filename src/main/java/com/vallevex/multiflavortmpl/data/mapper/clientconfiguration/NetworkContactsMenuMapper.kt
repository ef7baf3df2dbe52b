/*
 * Maps the contacts menu by passing its item list through an injected list mapper in each
 * direction. The wrapper adds nothing beyond the single menuItems field.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkContactsMenu
import com.vallevex.multiflavortmpl.domain.entities.ContactsMenu
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

class NetworkContactsMenuMapper(
    private val itemListMapper: NullableDtoListMapper<MenuItem, NetworkAppMenuItem>
): Mapper<ContactsMenu, NetworkContactsMenu> {

    override fun fromEntity(value: ContactsMenu): NetworkContactsMenu {
        return NetworkContactsMenu(
            itemListMapper.fromEntity(value.menuItems)
        )
    }

    /**
     * A null menu or a null item list is handed to the list mapper as null, which leaves any
     * default up to that mapper.
     */
    override fun toEntity(value: NetworkContactsMenu?): ContactsMenu {
        return ContactsMenu(
            itemListMapper.toEntity(value?.menuItems)
        )
    }
}
