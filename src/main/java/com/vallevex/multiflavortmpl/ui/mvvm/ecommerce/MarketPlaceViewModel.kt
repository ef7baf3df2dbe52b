/*
 * Loads a marketplace partner's details, its product list with further pages, and a product's
 * offsite click URL, and exposes each result as a Resource through read-only LiveData getters.
 * Each request builds its URL from the base string returned by getECommerceUrlUseCase, runs a use
 * case, and adds the subscription to compositeDisposable from BaseViewModel. Loading is posted
 * when a request subscribes, then success, empty or error is posted from the callbacks. Product
 * pages and the first product load write to the same LiveData, so the latest posted value wins.
 * Content height is kept separately and only grows.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceOffsiteClickUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceProductsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetPaginatedMarketplaceProductsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives all use cases by injection and passes the coroutine scope on to BaseViewModel.
 */
class MarketPlaceViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase,
    private val getProductsUseCase: GetMarketplaceProductsUseCase,
    private val getPaginatedProductsUseCase: GetPaginatedMarketplaceProductsUseCase,
    private val getMarketPlaceUseCase: GetMarketplaceUseCase,
    private val getMarketplaceOffsiteClickUrlUseCase: GetMarketplaceOffsiteClickUrlUseCase
) : BaseViewModel(appCoroutineScope) {

    /**
     * Starts the details and products requests together; they run independently, so their results
     * may arrive in either order.
     */
    fun onRefresh(marketPlaceId: String?) {
        getMarketPlace(marketPlaceId)
        getProducts(marketPlaceId)
    }

    private val marketPlaceLiveData = MutableLiveData<Resource<MarketPlace>>()
    fun fetchMarketPlace(): LiveData<Resource<MarketPlace>> {
        return marketPlaceLiveData
    }

    /**
     * Holds the largest height reported so far and starts with no value.
     */
    private val contentHeightLiveData = MutableLiveData<Int>()
    fun contentHeight(): LiveData<Int> {
        return contentHeightLiveData
    }
    fun setContentHeight(height: Int) {
        // A missing value counts as 0. For example, from 300 a call with 250 is ignored and a call
        // with 400 stores 400. Zero or negative heights are never stored.
        val currentHeight = contentHeightLiveData.value ?: 0
        if (height > currentHeight)
            contentHeightLiveData.value = height
    }

    /**
     * Get "marketPlace" details
     * @param marketPlaceId String - from "Partners"
     */
    fun getMarketPlace(marketPlaceId: String?) {
        // With id 42 the request goes to the base string plus "partners/42/"; a null id is written
        // into the path as the text null.
        compositeDisposable.add(
            getMarketPlaceUseCase.execute(
                GetMarketplaceUseCase.Params(
                    "${getECommerceUrl("")}partners/$marketPlaceId/"
                )
            )
                .doOnSubscribe { marketPlaceLiveData.postValue(Resource.loading()) }
                .subscribe(
                    {
                        marketPlaceLiveData.postValue(Resource.success(it))
                    },
                    {
                        marketPlaceLiveData.postValue(
                            Resource.error(it)
                        )
                    }
                )
        )
    }

    /**
     * Shared by getProducts and getPaginatedProducts, so a page result replaces whatever the first
     * load posted.
     */
    private val productsLiveData = MutableLiveData<Resource<PaginatedList<MarketPlace.Product>>>()
    fun fetchProducts(): LiveData<Resource<PaginatedList<MarketPlace.Product>>> {
        return productsLiveData
    }
    fun getProducts(marketPlaceId: String?) {
        compositeDisposable.add(
            getProductsUseCase.execute(
                GetMarketplaceProductsUseCase.Params(
                    "${getECommerceUrl("")}partners/$marketPlaceId/products/"
                )
            )
                .doOnSubscribe { productsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    {
                        // A null or empty product list is posted as Resource.empty instead of
                        // success, so observers can tell an empty partner apart from a loaded one.
                        if (it.data == null || it.data == emptyList<MarketPlace.Product>()) {
                            productsLiveData.postValue(
                                Resource.empty<PaginatedList<MarketPlace.Product>>()
                            )
                        } else {
                            productsLiveData.postValue(Resource.success(it))
                        }
                    },
                    { productsLiveData.postValue(Resource.error(it)) }
                )
        )
    }
    /**
     * A null nextPage does nothing. The URL is used exactly as given, without the e-commerce base
     * prefix.
     */
    fun getPaginatedProducts(nextPage: String?){
        nextPage?.let { url->
            compositeDisposable.add(
                getPaginatedProductsUseCase.execute(
                    GetPaginatedMarketplaceProductsUseCase.Params(
                        url
                    )
                )
                    .doOnSubscribe {  }
                    .subscribe(
                        {
                            // An empty page is only logged and the LiveData keeps its current
                            // value.
                            if (it.data == null || it.data == emptyList<MarketPlace.Product>()) {
                                Timber.e(
                                    "Pagination Url has returned a null or empty result response. Url: %s",
                                    url
                                )
                            } else {
                                // The posted value holds only this page's result; no merging with
                                // earlier pages happens here.
                                productsLiveData.postValue(Resource.success(it))
                            }
                        },
                        { productsLiveData.postValue(Resource.error(it)) }
                    )
            )
        }

    }

    /**
     * Holds the result of the most recent offsite click request.
     */
    private val productOffsiteUrlLiveData = MutableLiveData<Resource<MarketPlace.ProductOffsiteUrl>>()
    fun fetchOffsiteClickUrl(): LiveData<Resource<MarketPlace.ProductOffsiteUrl>> {
        return productOffsiteUrlLiveData
    }
    /**
     * Requests base plus "products/{id}/add-offsite-click/" and posts loading, then success or
     * error.
     */
    fun getOffsiteClickUrl(productId: String) {
        compositeDisposable.add(
            getMarketplaceOffsiteClickUrlUseCase.execute(
                GetMarketplaceOffsiteClickUrlUseCase.Params(
                    "${getECommerceUrl("")}products/$productId/add-offsite-click/"
                )
            )
                .doOnSubscribe { productOffsiteUrlLiveData.postValue(Resource.loading()) }
                .subscribe(
                    {
                        productOffsiteUrlLiveData.postValue(Resource.success(it))
                    },
                    {
                        productOffsiteUrlLiveData.postValue(
                            Resource.error(it)
                        )
                    }
                )
        )
    }

    /**
     * Passes url to the use case and converts whatever it returns to a string; every caller
     * appends its own path to this result.
     */
    private fun getECommerceUrl(url:String): String = getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()

    companion object
}
