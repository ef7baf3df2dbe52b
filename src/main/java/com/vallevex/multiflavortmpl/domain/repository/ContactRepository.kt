/*
 * Declares paged streams for contact categories and for contacts; the two mirror each other, with
 * categories filtered by parent and contacts by category.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.ContactCategory

import io.reactivex.Flowable

interface ContactRepository {
    fun getContactCategories(
        url: String,
        search: String?,
        expand: String?,
        parent: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<ContactCategory>>

    /**
     * Unlike getContactCategories this also accepts sort; all arguments besides url are nullable.
     */
    fun getContacts(
        url: String,
        sort: String?,
        search: String?,
        expand: String?,
        category: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<Contact>>
}
