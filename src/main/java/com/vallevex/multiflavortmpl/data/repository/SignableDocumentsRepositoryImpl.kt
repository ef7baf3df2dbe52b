/*
 * Exposes signable documents and signatories from ApiInterface as domain entities through
 * SignableDocumentsRepository. The list call returns a Flowable of pages built by
 * mapSignableDocuments, while single documents and signatories are fetched as Single, which emits
 * one mapped value or an error. Each result type has its own mapper, and withAuxiliaryData is sent
 * to the API as includeAux.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoryMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.entities.Signatory
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class SignableDocumentsRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val mapper: NetworkSignableDocumentMapper,
    private var listMapper: ListMapper<SignableDocument, NetworkSignableDocument>,
    private val signatoryMapper: NetworkSignatoryMapper,

    ) : SignableDocumentsRepository {

    /**
     * All filters are nullable and forwarded unchanged; signedByMe and isActive keep their names,
     * while withAuxiliaryData becomes includeAux.
     */
    override fun getSignableDocuments(
        url: String,
        withAuxiliaryData: Boolean?,
        isActive: Boolean?,
        signedByMe: Boolean?,
        expand: String?,
        omit: String?,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<SignableDocument>> = apiInterface.getSignableDocuments(
        url = url,
        includeAux = withAuxiliaryData,
        isActive = isActive,
        signedByMe = signedByMe,
        expand = expand,
        omit = omit,
        sort = sort,
        page = page,
        pageSize = pageSize
    ).map {
        mapSignableDocuments(it, url)
    }

    /**
     * Fetches one document as a Single and converts it with mapper rather than listMapper; omit is
     * forwarded unchanged.
     */
    override fun getSignableDocument(
        url: String,
        withAuxiliaryData: Boolean?,
        omit: String?,
    ): Single<SignableDocument> = apiInterface.getSignableDocument(
        url = url,
        includeAux = withAuxiliaryData,
        omit = omit
    ).map {
        mapper.toEntity(it)
    }

    /**
     * Takes only a url and converts the response with signatoryMapper.
     */
    override fun getSignatory(url: String): Single<Signatory> = apiInterface.getSignatory(
        url = url,
    ).map {
        signatoryMapper.toEntity(it)
    }

    /**
     * Null previous or next links become empty strings, and the requested url is stored in the
     * page; for example, a first page with previous null gives a previous link of "".
     */
    private fun mapSignableDocuments(
        paginatedSignableDocuments: Page<List<NetworkSignableDocument>>,
        url: String,
    ): PaginatedList<SignableDocument> = PaginatedList(
        paginatedSignableDocuments.previous.orEmpty(),
        paginatedSignableDocuments.next.orEmpty(),
        url,
        listMapper.toEntity(paginatedSignableDocuments.results)
    )
}
