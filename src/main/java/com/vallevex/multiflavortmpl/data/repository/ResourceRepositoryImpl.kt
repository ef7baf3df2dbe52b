/*
 * Loads pages of resource categories. getResourceCategories forwards the paging and filter
 * arguments to ApiInterface, and mapResourceCategory turns each returned Page into a PaginatedList
 * of domain categories.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory
import com.vallevex.multiflavortmpl.domain.repository.ResourceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class ResourceRepositoryImpl @Inject constructor(
  private val apiInterface: ApiInterface,
  private var listMapper: ListMapper<ResourceCategory, NetworkResourceCategory>
) : ResourceRepository {

  override fun getResourceCategories(url: String, sort: String, hideEmpty: Int, page: Int, pageSize: Int,
      expand: String): Flowable<PaginatedList<ResourceCategory>> {
    // The API call takes expand before hideEmpty, page and pageSize, an order that differs from
    // this method's parameter list. Any reordering on either side must keep the arguments aligned.
    return apiInterface.getSharingCategories(url, expand, hideEmpty, page, pageSize)
        .map { mapResourceCategory(it, url) }
  }

  private fun mapResourceCategory(paginatedNetworkSharing: Page<List<NetworkResourceCategory>>, url: String): PaginatedList<ResourceCategory> {
    val data = paginatedNetworkSharing.results
    // A missing previous or next link becomes an empty string, and the list records the url the
    // caller passed in.
    val previousUrl = paginatedNetworkSharing.previous ?: ""
    val nextUrl = paginatedNetworkSharing.next ?: ""
    val listPlant = listMapper.toEntity(data)
    return PaginatedList(previousUrl, nextUrl, url, listPlant)
  }

}
