/*
 * Declares reading a signatory, a paged list of signable documents, and one signable document.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.entities.Signatory
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable
import io.reactivex.Single

interface SignableDocumentsRepository {
    fun getSignatory(url: String): Single<Signatory>

    /**
     * All filters, including omit and signedByMe, are nullable; omit also appears on
     * getSignableDocument.
     */
    fun getSignableDocuments(
        url: String,
        withAuxiliaryData: Boolean?,
        isActive: Boolean?,
        signedByMe: Boolean?,
        expand: String?,
        omit: String?,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<SignableDocument>>

    /**
     * Returns a Single, unlike the streamed list.
     */
    fun getSignableDocument(
        url: String,
        withAuxiliaryData: Boolean?,
        omit: String?
    ): Single<SignableDocument>

}
