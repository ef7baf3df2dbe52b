/*
 * Converts Scrive signing data, a document id plus a map of signing URLs, between its network and
 * domain forms. toEntity accepts a null input and fills in an empty id and an empty map, while
 * fromEntity copies both fields as they are.
 */
package com.vallevex.multiflavortmpl.data.mapper.signableDocument

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkScrive
import com.vallevex.multiflavortmpl.domain.entities.Scrive

class NetworkScriveMapper(): Mapper<Scrive, NetworkScrive> {

    override fun toEntity(value: NetworkScrive?): Scrive {
        return Scrive(
            documentId   = value?.documentId ?: "",
            signingUrls  = value?.signingUrls ?: HashMap()
        )
    }

    override fun fromEntity(value: Scrive): NetworkScrive {
        return NetworkScrive(
            documentId   = value.documentId,
            signingUrls  = value.signingUrls
        )
    }
}
