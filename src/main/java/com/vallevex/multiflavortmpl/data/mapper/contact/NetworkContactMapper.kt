/*
 * Converts contacts between the domain Contact and NetworkContact, copying scalar fields directly
 * and converting type with UserTypesMapper. Children are passed to NetworkContactChildMapper, one
 * call per child, so a top-level contact keeps its children and their children; anything deeper is
 * emptied by that mapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.contact

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.NetworkContact

class NetworkContactMapper(
    val networkContactChildMapper: NetworkContactChildMapper,
    val userTypesMapper: UserTypesMapper
) : Mapper<Contact, NetworkContact> {

    /**
     * Example: A → B → C → D maps to A holding B and B holding C, while C has no children, since
     * NetworkContactChildMapper clears the list at C and D is lost.
     */
    override fun fromEntity(value: Contact): NetworkContact {
        return NetworkContact(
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
            children = value.children.map { networkContactChildMapper.fromEntity(it)},
            type = userTypesMapper.fromEntity(value.type),
            organizationName = value.organizationName
        )
    }

    /**
     * Nullable text fields fall back to empty strings and files to an empty list, while uuid and
     * file pass through. A null children list becomes empty instead of being mapped child by
     * child.
     */
    override fun toEntity(value: NetworkContact): Contact {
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
            organizationName = value.organizationName.orEmpty(),
            type = userTypesMapper.toEntity(value.type),
            children = value.children?.map{ networkContactChildMapper.toEntity(it)}.orEmpty(),
        )
    }
}
