/*
 * Converts a signatory record between its network and domain forms. It keeps the three timestamps
 * as strings and adds epoch-millisecond copies parsed with DateUtils.parseToEpochMilli.
 */
package com.vallevex.multiflavortmpl.data.mapper.signableDocument

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignatory
import com.vallevex.multiflavortmpl.domain.entities.Signatory
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkSignatoryMapper(): Mapper<Signatory, NetworkSignatory> {

    /**
     * Unlike most mappers here, toEntity takes a non-null input, and user is copied across without
     * conversion.
     */
    override fun toEntity(value: NetworkSignatory): Signatory {
        // The *Long values are parsed from the raw nullable strings, not from the empty-string
        // defaults used for the text fields.
        val signatory = Signatory(
            user = value.user,
            signedAt = value.signedAt ?: "",
            created = value.created ?: "",
            updated = value.updated ?: "",
            signedAtLong = DateUtils.parseToEpochMilli(value.signedAt),
            createdLong = DateUtils.parseToEpochMilli(value.created),
            updatedLong = DateUtils.parseToEpochMilli(value.updated)
        )
        return signatory
    }

    /**
     * The *Long fields are dropped on the way out, and the next toEntity call parses them again
     * from the strings.
     */
    override fun fromEntity(value: Signatory): NetworkSignatory {
        return NetworkSignatory(
            user = value.user,
            signedAt = value.signedAt,
            created = value.created,
            updated = value.updated
        )
    }

}
