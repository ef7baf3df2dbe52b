/*
 * Loads marketplace products, baskets, marketplaces and product offsite URLs through ApiInterface,
 * and turns each network response into a domain entity with one of the injected mappers. Both
 * getProducts overloads share mapProducts, which converts a network Page into a PaginatedList.
 * clearBasket returns the API's Completable unchanged. Nothing is cached or kept between calls, so
 * each method returns the API stream with a mapping step added.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkBasketMapper
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductOffsiteUrlMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class MarketplaceRepositoryImpl @Inject constructor(
        private val apiInterface: ApiInterface,
        private var basketMapper: NetworkBasketMapper,
        private var marketPlaceMapper: NetworkMarketplaceMapper,
        private var productOffsiteClickUrlMapper: NetworkMarketplaceProductOffsiteUrlMapper,
        private var listMapper: ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct>)
: MarketplaceRepository {

    override fun getProducts(url: String, pageSize: Int?, idInList: String?, children: Boolean?): Flowable<PaginatedList<MarketPlace.Product>> {
        // The API method takes children before idInList, which is the reverse of this method's
        // parameter order, so the arguments are reordered here.
        return apiInterface.getMarketplaceProducts(url, pageSize, children, idInList).map { networkProducts ->
            mapProducts(networkProducts, url)
        }
    }

    override fun getProducts(url: String): Flowable<PaginatedList<MarketPlace.Product>> {
        // Requests a page by its full URL only, for example a next link from an earlier
        // PaginatedList, with no page size or filters added.
        return apiInterface.getPaginatedMarketplaceProducts(url).map { networkProducts ->
            mapProducts(networkProducts, url)
        }
    }

        override fun getBasket(url: String): Single<Basket> {
        return apiInterface.getBasket(url).map {networkBasket ->
            basketMapper.toEntity(networkBasket)
        }
    }

    override fun clearBasket(url: String, truncate: Boolean): Completable {
        return apiInterface.clearBasket(url, truncate)
    }

    override fun getMarketPlace(url: String): Single<MarketPlace> {
        return apiInterface.getMarketPlace(url).map { networkMarketPlace ->
            marketPlaceMapper.toEntity(networkMarketPlace)
        }
    }

    override fun getProductOffsiteClickUrl(url: String): Single<MarketPlace.ProductOffsiteUrl> {
        return apiInterface.getMarketPlaceProductOffsiteUrl(url).map { networkOffsiteClickUrl ->
            productOffsiteClickUrlMapper.toEntity(networkOffsiteClickUrl)
        }
    }

    /**
     * Shared by both product queries so that their pages are built the same way.
     */
    private fun mapProducts(
        paginatedNetworkMarketplaceProducts: Page<List<NetworkMarketplace.NetworkMarketplaceProduct>>,
        url: String
    ): PaginatedList<MarketPlace.Product> {
        // A null previous or next becomes "", so callers test for an empty string rather than
        // null. For example, a page with previous "p1" and next null gives previous "p1", next ""
        // and current set to the requested url.
        return PaginatedList(
            previous = paginatedNetworkMarketplaceProducts.previous ?: "",
            next = paginatedNetworkMarketplaceProducts.next ?: "",
            current = url,
            data = listMapper.toEntity(paginatedNetworkMarketplaceProducts.results),
        )
    }
}
