/*
 * Declares a marketplace read, paged product lists, basket access, offsite product click urls and
 * basket clearing.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MarketplaceRepository {

    fun getMarketPlace(url: String): Single<MarketPlace>

    /**
     * This overload takes only url; the one below adds pageSize, idInList and children filters,
     * all nullable.
     */
    fun getProducts(url: String): Flowable<PaginatedList<MarketPlace.Product>>

    fun getProducts(
        url: String,
        pageSize: Int?,
        idInList: String?,
        children: Boolean?
    ): Flowable<PaginatedList<MarketPlace.Product>>

    fun getBasket(url: String): Single<Basket>

    fun getProductOffsiteClickUrl(url: String): Single<MarketPlace.ProductOffsiteUrl>

    /**
     * truncate is a required flag, and only completion is reported.
     */
    fun clearBasket(url: String, truncate: Boolean): Completable

}
