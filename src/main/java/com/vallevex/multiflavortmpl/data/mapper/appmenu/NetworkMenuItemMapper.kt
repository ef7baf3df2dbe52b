/*
 * Converts app menu items in both directions between the domain MenuItem and the network
 * NetworkAppMenuItem, including the optional external-link pop-up nested inside each item. Going
 * to the network model copies every field as it is. Coming back, every missing field is replaced
 * by a default, so externalLink is the only field of the domain item that can stay null.
 */
package com.vallevex.multiflavortmpl.data.mapper.appmenu

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.ExternalLink
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem
import com.vallevex.tmplcommons.library.models.NetworkExternalLinkPopUp

class NetworkMenuItemMapper :
    Mapper<MenuItem, NetworkAppMenuItem> {
    /**
     * A null item yields null. Otherwise each field is copied unchanged, and externalLink is
     * rebuilt as a NetworkExternalLinkPopUp only when it is present.
     */
    override fun fromEntity(value: MenuItem?): NetworkAppMenuItem? {
        return value?.run {
            NetworkAppMenuItem(
                title = title,
                icon = icon,
                identifier = identifier,
                enabled = enabled,
                row = row,
                col = col,
                url = url,
                queryParams = queryParams,
                externalLink = externalLink?.let {
                    NetworkExternalLinkPopUp(
                        it.id,
                        message = it.message,
                        fields = it.fields
                    )
                },
                page = page
            )
        }
    }

    /**
     * A null input yields null. Missing strings become empty, a missing enabled becomes false, and
     * a missing row or col becomes -1, which is the value a caller sees when no grid position was
     * sent. A present pop-up has each of its missing fields emptied, but an absent pop-up stays
     * null.
     */
    override fun toEntity(value: NetworkAppMenuItem?): MenuItem? {
        return value?.run {
            MenuItem(
                title = title ?: "",
                icon = icon ?: "",
                identifier = identifier ?: "",
                enabled = enabled ?: false,
                row = row ?: -1,
                col = col ?: -1,
                url = url ?: "",
                queryParams = queryParams ?: "",
                externalLink = externalLink?.let { externalLinkPopUp ->
                    ExternalLink(
                        externalLinkPopUp.id ?: "",
                        message = externalLinkPopUp.message ?: "",
                        fields = externalLinkPopUp.fields ?: ""
                    )
                },
                page = page ?: ""
            )
        }
    }
}
