package com.vallevex.multiflavortmpl.data.mapper.library

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkLibraryEntryMapper : Mapper<LibraryEntry, NetworkLibraryEntry?> {

    /**
     * The network model uses content_type and object_uuid. updatedLong is not sent because it
     * is derived from updated.
     */
    override fun fromEntity(value: LibraryEntry): NetworkLibraryEntry = NetworkLibraryEntry(
        uuid = value.uuid,
        content_type = value.contentType,
        object_uuid = value.objectUuid,
        category = value.category,
        title = value.title,
        fileSize = value.fileSize,
        url = value.url,
        updated = value.updated
    )

    /**
     * updatedLong is parsed from the raw value, not the defaulted one, so a missing date
     * reaches DateUtils as null.
     */
    override fun toEntity(value: NetworkLibraryEntry?) = LibraryEntry(
        uuid = value?.uuid ?: "",
        contentType = value?.content_type ?: "",
        objectUuid = value?.object_uuid ?: "",
        category = value?.category ?: "",
        title = value?.title ?: "",
        fileSize = value?.fileSize ?: 0L,
        url = value?.url ?: "",
        updated = value?.updated ?: "",
        updatedLong = DateUtils.parseToEpochMilli(value?.updated)
    )
}
