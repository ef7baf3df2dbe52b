/*
 * Converts a menu page between its domain and network forms. The uuid and title are copied as they
 * are, and the list of page items goes through the injected list mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMenuPages
import com.vallevex.multiflavortmpl.data.model.network.NetworkPageItem
import com.vallevex.multiflavortmpl.domain.entities.MenuPages
import com.vallevex.multiflavortmpl.domain.entities.PageItem

class NetworkMenuPagesMapper(
    private val itemListMapper: ListMapper<PageItem, NetworkPageItem>
) : Mapper<MenuPages, NetworkMenuPages> {

    override fun fromEntity(value: MenuPages): NetworkMenuPages {
        return NetworkMenuPages(
            uuid = value.uuid,
            title = value.title,
            items = itemListMapper.fromEntity(value.items)
        )
    }

    /**
     * A null page or null fields become empty strings and an empty item list. Items are defaulted
     * with orEmpty before the list mapper sees them, so that mapper never receives null from here.
     */
    override fun toEntity(value: NetworkMenuPages?): MenuPages {
        return MenuPages(
            uuid = value?.uuid.orEmpty(),
            title = value?.title.orEmpty(),
            items = itemListMapper.toEntity(value?.items.orEmpty())
        )
    }
}
