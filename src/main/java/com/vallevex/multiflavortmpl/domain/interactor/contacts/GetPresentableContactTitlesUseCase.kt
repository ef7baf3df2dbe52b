/*
 * Turns a Contact into a (display name, title) pair. The name is chosen by the contact's type, and
 * any case it cannot handle yields a pair of empty strings.
 */
package com.vallevex.multiflavortmpl.domain.interactor.contacts

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.utils.CommonUtils

class GetPresentableContactTitlesUseCase : SynchronousUseCase<Pair<String, String>, GetPresentableContactTitlesUseCase.Params> {

    override fun execute(params: Params?): Pair<String, String> {
        return params?.let {
            when(params.contact.type) {
                ListUser.UserType.PERSON -> {
                    Pair(CommonUtils.getFullName(params.contact.firstName, params.contact.lastName), params.contact.title)
                }
                ListUser.UserType.ORGANIZATION -> {
                    // isBlank also matches whitespace-only names. An organization with
                    // organizationName "  " therefore falls back to getFullName(firstName,
                    // lastName).
                    val name = if (params.contact.organizationName.isBlank()) {
                        CommonUtils.getFullName(params.contact.firstName, params.contact.lastName)
                    } else {
                        params.contact.organizationName
                    }
                    Pair(name, params.contact.title)
                }
                else -> {
                    // Any other user type, like the null-params branch below, returns ("", "").
                    // Callers always get non-null strings.
                    Pair("", "")
                }
            }
        } ?: Pair("", "")
    }

    class Params(val contact: Contact)
}
