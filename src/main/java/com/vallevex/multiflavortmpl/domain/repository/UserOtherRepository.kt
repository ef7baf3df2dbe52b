/*
 * Reads other users by URL: a filtered, paged ListUser list, a single ListUser, or a user as an
 * Author entity, each as a Flowable.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.ListUser
import io.reactivex.Flowable

interface UserOtherRepository {

    /**
     * Unlike in the booking list, page and pageSize are nullable here, so paging can be left out.
     */
    fun getUsers(
        url: String,
        sort: String?,
        search: String?,
        expand: String?,
        created: String?,
        updated: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<ListUser>>

    fun getListUser(url: String): Flowable<ListUser>

    fun getUserOther(url: String): Flowable<Author>

}
