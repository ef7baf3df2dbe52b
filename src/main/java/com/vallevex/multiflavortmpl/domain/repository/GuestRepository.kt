/*
 * Declares guest operations: a paged, filtered list, creating, reading, resending an invitation,
 * deleting, and patching a guest's source.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface GuestRepository {
    /**
     * page and pageSize are non-null Ints here, so callers must always supply paging, unlike the
     * nullable filters.
     */
    fun getGuests(
        url: String,
        sort: String?,
        search: String?,
        sourceType: String?,
        isActive: Boolean?,
        isExpired: Boolean?,
        page: Int,
        pageSize: Int
    ): Flowable<PaginatedList<Guest>>

    fun postGuest(
        url: String,
        email: String,
        activates: String?,
        expires: String?,
        comment: String?,
        ecommercePartnerId: Int?,
        ecommerceStockRecordId: Int?
    ): Single<Guest>

    fun getGuest(url: String): Single<Guest>
    /**
     * Takes the same email, activates, expires and comment fields as postGuest but not the
     * ecommerce ids, and returns only completion.
     */
    fun resendGuestInvitation(
        url: String,
        email: String,
        activates: String?,
        expires: String?,
        comment: String?
    ): Completable

    fun deleteGuest(url: String): Completable
    /**
     * sourceUuid may be null, while sourceType is required.
     */
    fun patchGuest(url: String, sourceType: String, sourceUuid: String?): Completable
}
