/*
 * Copies a contact category field for field between the domain ContactCategory and the network
 * NetworkContactCategory, in both directions, with no defaults or conversions.
 */
package com.vallevex.multiflavortmpl.data.mapper.contactCategory

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.tmplcommons.library.models.ContactCategory
import com.vallevex.tmplcommons.library.models.NetworkContactCategory

class NetworkContactCategoryMapper : Mapper<ContactCategory, NetworkContactCategory>{

    override fun fromEntity(value: ContactCategory): NetworkContactCategory {
        return NetworkContactCategory(
            uuid = value.uuid,
            code = value.code,
            title = value.title,
            contacts = value.contacts,
            nextUrl = value.nextUrl
        )
    }

    /**
     * The parameter is non-null, so no defaults are needed; the contacts value is handed over as
     * the same reference, not a new list.
     */
    override fun toEntity(value: NetworkContactCategory): ContactCategory {
        return ContactCategory(
            uuid = value.uuid,
            code = value.code,
            title = value.title,
            contacts = value.contacts,
            nextUrl = value.nextUrl
        )
    }
}
