/*
 * Declares sharing queries: private and public paged lists, a list filtered by auxiliary data, and
 * one sharing with optional start and end dates.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

interface SharingsRepository {
    /**
     * Private lists filter by type and owner; every argument besides url is nullable.
     */
    fun getPrivateSharings(url: String, sort: String?, type: String?, owner: String?, page: Int?, pageSize: Int?, expand: String?): Flowable<PaginatedList<Sharing>>
    /**
     * Availability bounds and length are passed as Strings, so this interface checks no format;
     * all filters and paging are nullable.
     */
    fun getPublicSharings(url: String, sort: String?, type: String?, category: String?, withAuxiliaryData: Boolean?, search: String?, availableBefore: String?, availableAfter: String?, availableLength: String?, filterOnField: String?, page: Int?, pageSize: Int?): Flowable<PaginatedList<Sharing>>
    fun getSharings(url: String, withAuxiliaryData: Boolean?, auxiliaryDataMatches: String?): Flowable<PaginatedList<Sharing>>
    /**
     * startDate and endDate are nullable Strings, as is expand.
     */
    fun getSharing(url: String, expand: String?, withAuxiliaryData: Boolean?, startDate: String?, endDate: String?): Flowable<Sharing>
}
