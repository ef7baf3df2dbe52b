/*
 * Turns a User into an Author that carries only the user's identity, so a user can be shown
 * wherever an Author is expected.
 */
package com.vallevex.multiflavortmpl.domain.interactor.author

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.entities.UserMini
import com.vallevex.tmplcommons.library.models.ListUser

class GetUserAsAuthorUseCase : SynchronousUseCase<Author?, GetUserAsAuthorUseCase.Params> {
    class Params(val user: User?)

    /**
     * Builds a new Author on each call and keeps no state between calls.
     */
    override fun execute(params: Params?): Author? {
        /**
         * A missing Params and a Params with a null user both give a null result, so callers must
         * handle the absence of an Author.
         */
        params ?: return null
        val user = params.user ?: return null
        /**
         * Only identity fields come from the user. profileImage reaches only the profile, and every
         * other field is empty, false or PERSON.
         */
        return Author(
            uuid = user.uuid,
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            phone = user.phone,
            communities = listOf(),
            created = "",
            updated = "",
            profile = UserMini(
                uuid = user.uuid,
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email,
                phone = user.phone,
                profileImage = user.profileImage
            ),
            streetAddress = "",
            apartmentNumber = "",
            groups = listOf(),
            revokedPermissions = listOf(),
            absent = false,
            leasePublicName = "",
            premisesInternalNumber = "",
            premisesLfrApartmentNumber = "",
            type = ListUser.UserType.PERSON
        )
    }
}
