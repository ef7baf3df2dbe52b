/*
 * Builds a domain file-category tree from a network category, recursing through children so that
 * nesting depth follows the network data. Missing text becomes "", missing flags become false and
 * a missing position becomes 0. The reverse direction always returns null.
 */
package com.vallevex.multiflavortmpl.data.mapper.library

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.FileCategory
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory

class NetworkFileCategoryMapper : Mapper<FileCategory, NetworkFileCategory?> {

    // Mapping back to the network model is not supported.
    override fun fromEntity(value: FileCategory): NetworkFileCategory? {

        return null
    }

    /**
     * Null children give an empty list. Each child is mapped by this same method, so null entries
     * in the list become fully defaulted categories.
     */
    override fun toEntity(value: NetworkFileCategory?): FileCategory = FileCategory(
        uuid = value?.uuid ?: "",
        name = value?.name ?: "",
        parent = value?.parent ?: "",
        children = value?.children?.map { toEntity(it) } ?: emptyList(),
        boardMembersCanReadAndWrite = value?.boardMembersCanReadAndWrite ?: false,
        allowUserUpload = value?.allowUserUpload ?: false,
        icon = value?.icon ?: "",
        description = value?.description ?: "",
        position = value?.position ?: 0,
    )
}
