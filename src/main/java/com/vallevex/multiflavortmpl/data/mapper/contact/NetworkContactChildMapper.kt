/*
 * Converts contacts between the domain Contact and NetworkContactChild, copying fields one to one
 * and converting type through UserTypesMapper in both directions. Children are written out inline
 * rather than by calling this mapper again, so each direction carries exactly one level of
 * nesting: each child's own children are replaced with a new empty list. NetworkContactMapper uses
 * this mapper for each of its children, so this sets how deep a contact tree survives conversion.
 */
package com.vallevex.multiflavortmpl.data.mapper.contact

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.NetworkContactChild

/**
 * The same injected UserTypesMapper converts the type of the contact and of every inlined child,
 * so both levels map types the same way.
 */
class NetworkContactChildMapper(
    private val userTypesMapper: UserTypesMapper,
) : Mapper<Contact, NetworkContactChild> {

    /**
     * Example: a contact A with child B, where B has child C, maps to A holding B, and B holds an
     * empty children list, so C is dropped. Fields are copied as they are with no defaults; only
     * type is converted.
     */
    override fun fromEntity(value: Contact): NetworkContactChild {
        return NetworkContactChild(
            uuid = value.uuid,
            firstName = value.firstName,
            lastName = value.lastName,
            title = value.title,
            description = value.description,
            phone = value.phone,
            category = value.category,
            phoneSecondary = value.phoneSecondary,
            email = value.email,
            emailSecondary = value.emailSecondary,
            profileImage = value.profileImage,
            files = value.files,
            file = value.file,
            url = value.url,
            urlTitle = value.urlTitle,
            children = value.children.map { contact ->
                NetworkContactChild(
                    uuid = contact.uuid,
                    firstName = contact.firstName,
                    lastName = contact.lastName,
                    title = contact.title,
                    description = contact.description,
                    phone = contact.phone,
                    category = contact.category,
                    phoneSecondary = contact.phoneSecondary,
                    email = contact.email,
                    emailSecondary = contact.emailSecondary,
                    profileImage = contact.profileImage,
                    files = contact.files,
                    file = contact.file,
                    url = contact.url,
                    urlTitle = contact.urlTitle,
                    children = ArrayList(),
                    type = userTypesMapper.fromEntity(contact.type),
                    organizationName = contact.organizationName,
                )
            },
            type = userTypesMapper.fromEntity(value.type),
            organizationName = value.organizationName,
        )
    }

    /**
     * In this direction every nullable text field and the files list default through orEmpty,
     * while uuid and file are copied unchanged. A null children list becomes an empty list. Each
     * child gets the same defaults, but its own children are again emptied, so only one level is
     * kept.
     */
    override fun toEntity(value: NetworkContactChild): Contact {
        return Contact(
            uuid = value.uuid,
            firstName = value.firstName.orEmpty(),
            lastName = value.lastName.orEmpty(),
            title = value.title.orEmpty(),
            description = value.description.orEmpty(),
            phone = value.phone.orEmpty(),
            category = value.category.orEmpty(),
            phoneSecondary = value.phoneSecondary.orEmpty(),
            email = value.email.orEmpty(),
            emailSecondary = value.emailSecondary.orEmpty(),
            profileImage = value.profileImage.orEmpty(),
            files = value.files.orEmpty(),
            file = value.file,
            url = value.url.orEmpty(),
            urlTitle = value.urlTitle.orEmpty(),
            children = value.children?.map { contact ->
                Contact(
                    uuid = contact.uuid,
                    firstName = contact.firstName.orEmpty(),
                    lastName = contact.lastName.orEmpty(),
                    title = contact.title.orEmpty(),
                    description = contact.description.orEmpty(),
                    phone = contact.phone.orEmpty(),
                    category = contact.category.orEmpty(),
                    phoneSecondary = contact.phoneSecondary.orEmpty(),
                    email = contact.email.orEmpty(),
                    emailSecondary = contact.emailSecondary.orEmpty(),
                    profileImage = contact.profileImage.orEmpty(),
                    files = contact.files.orEmpty(),
                    file = contact.file,
                    url = contact.url.orEmpty(),
                    urlTitle = contact.urlTitle.orEmpty(),
                    children = ArrayList(),
                    type = userTypesMapper.toEntity(contact.type),
                    organizationName = contact.organizationName.orEmpty(),
                )
            }.orEmpty(),
            type = userTypesMapper.toEntity(value.type),
            organizationName = value.organizationName.orEmpty(),
        )
    }
}
