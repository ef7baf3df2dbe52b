/*
 * Fetches contact categories and contacts from the API. Each response page is wrapped in a
 * PaginatedList holding the previous and next page links, the requested URL and the mapped domain
 * items. Both getters convert through a private helper. Every call is one request with no caching.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.ContactCategory
import com.vallevex.tmplcommons.library.models.NetworkContact
import com.vallevex.tmplcommons.library.models.NetworkContactCategory
import io.reactivex.Flowable
import javax.inject.Inject

class ContactRepositoryImpl
@Inject
constructor(
    private val apiInterface: ApiInterface,
    private var listContactCategoryListMapper: ListMapper<ContactCategory, NetworkContactCategory>,
    private var listContactListMapper: ListMapper<Contact, NetworkContact>
) :
    ContactRepository {

    // All query parameters go to ApiInterface as given, including nulls, and each emitted page is
    // mapped as it arrives.
    override fun getContactCategories(
            url: String,
            search: String?,
            expand: String?,
            parent: String?,
            page: Int?,
            pageSize: Int?
        ): Flowable<PaginatedList<ContactCategory>> =
            apiInterface.getContactCategories(url, search, expand, parent, page, pageSize)
                    .map { mapContactCategories(it, url) }

    override fun getContacts(
            url: String,
            sort: String?,
            search: String?,
            expand: String?,
            category: String?,
            page: Int?,
            pageSize: Int?
    ): Flowable<PaginatedList<Contact>> =
            apiInterface.getContacts(url, sort, search, expand, category, page, pageSize).map {
                mapContacts(it, url)
            }

    // A null previous or next link becomes "", so a page without a following page stores next as
    // "". The url stored is the one requested, not a link from the response.
    private fun mapContactCategories(
            networkCategories: Page<List<NetworkContactCategory>>,
            url: String
    ): PaginatedList<ContactCategory> {

        return PaginatedList(
                networkCategories.previous.orEmpty(),
                networkCategories.next.orEmpty(),
                url,
                listContactCategoryListMapper.toEntity(networkCategories.results))
    }

    // Follows the same rules as mapContactCategories: null links become "", and the requested url
    // is kept.
    private fun mapContacts(networkContacts: Page<List<NetworkContact>>, url: String): PaginatedList<Contact> =
            PaginatedList(
                    networkContacts.previous.orEmpty(),
                    networkContacts.next.orEmpty(),
                    url,
                    listContactListMapper.toEntity(networkContacts.results)
            )

}
