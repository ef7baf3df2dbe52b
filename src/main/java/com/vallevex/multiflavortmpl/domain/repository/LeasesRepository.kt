/*
 * Declares two paged lease streams, premise and membership, that take the same parameters: url
 * plus nullable user and expand.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.MembershipLease
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

interface LeasesRepository {
    fun getLeases(
        url: String,
        user: String?,
        expand: String?
    ): Flowable<PaginatedList<PremiseLease>>
    /**
     * Mirrors getLeases exactly except for the MembershipLease element type.
     */
    fun getMembershipLeases(
        url: String,
        user: String?,
        expand: String?
    ): Flowable<PaginatedList<MembershipLease>>
}
