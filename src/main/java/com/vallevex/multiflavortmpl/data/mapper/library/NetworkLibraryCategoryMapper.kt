/*
 * Converts library categories in both directions, recursing through children each way. Toward the
 * domain, a missing position defaults to -1, not 0. Toward the network, fields are copied as they
 * are.
 */
package com.vallevex.multiflavortmpl.data.mapper.library

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory

class NetworkLibraryCategoryMapper : Mapper<LibraryCategory, NetworkLibraryCategory?> {

    /**
     * A category whose parent was missing on input comes back out as "", not null.
     */
    override fun fromEntity(value: LibraryCategory): NetworkLibraryCategory = NetworkLibraryCategory(
        uuid = value.uuid,
        name = value.name,
        parent = value.parent,
        position = value.position,
        children = value.children.map { fromEntity(it) })

    override fun toEntity(value: NetworkLibraryCategory?): LibraryCategory = LibraryCategory(
        uuid = value?.uuid ?: "",
        name = value?.name ?: "",
        parent = value?.parent ?: "",
        children = value?.children?.map { toEntity(it) } ?: emptyList(),
        position = value?.position ?: -1,
    )
}
