/*
 * Backs a product list screen by turning e-commerce requests into LiveData streams that a view
 * observes. Each fetch method builds a relative path, resolves it to a full URL through
 * getECommerceUrl, runs a use case, and posts loading, then success, empty or error into one
 * LiveData. Its subscription is added to compositeDisposable. Product loading has two steps: after
 * the parent list arrives, any child ids it lists are fetched in one batch request and attached
 * before success is posted. One set of methods takes a partnerPK and another takes a
 * marketPlaceId, and both write to the same products and marketplace streams.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetBasketUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceOffsiteClickUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceProductsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetPaginatedMarketplaceProductsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetServiceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

import timber.log.Timber

/**
 * Both getMarketPlaceProductsUseCase and getProductsUseCase have the same type. The partnerPK
 * methods use the first and getProducts uses the second.
 */
class ProductListViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getMarketPlaceUseCase: GetMarketplaceUseCase,
    private val getBasketUseCase: GetBasketUseCase,
    private val getServiceUseCase: GetServiceUseCase,
    private val getMarketPlaceProductsUseCase: GetMarketplaceProductsUseCase,
    private val getProductsUseCase: GetMarketplaceProductsUseCase,
    private val getPaginatedProductsUseCase: GetPaginatedMarketplaceProductsUseCase,
    private val getMarketplaceOffsiteClickUrlUseCase: GetMarketplaceOffsiteClickUrlUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Holds the basket wrapped in a Resource. It is written by fetchBasket and replaced directly
     * by setBasket.
     */
    private val basketLiveData = MutableLiveData<Resource<Basket>>()
    /**
     * Holds a plain count set by updateBasketCount. Nothing here derives it from basketLiveData.
     */
    private val basketCountLiveData = MutableLiveData<Int>()
    private val marketPlaceLiveData = MutableLiveData<Resource<MarketPlace>>()
    /**
     * Shared by fetchProducts, refreshProducts, both getPaginatedProducts overloads and
     * getProducts. Whichever request finishes last decides what observers see.
     */
    private val productsLiveData = MutableLiveData<Resource<PaginatedList<MarketPlace.Product>>>()
    /**
     * Only ever grows; see setContentHeight.
     */
    private val contentHeightLiveData = MutableLiveData<Int>()
    private val productOffsiteUrlLiveData = MutableLiveData<Resource<MarketPlace.ProductOffsiteUrl>>()
    private val toolbarTitleLiveData = MutableLiveData<String>()
    private val recyclerViewScrollableLiveData = MutableLiveData<Boolean>()
    private val productAddedMessageLiveData = MutableLiveData<MarketPlace.Product>()

    fun marketPlace(): LiveData<Resource<MarketPlace>> = marketPlaceLiveData
    fun basket(): LiveData<Resource<Basket>> = basketLiveData
    fun basketCount(): LiveData<Int> = basketCountLiveData
    fun products(): LiveData<Resource<PaginatedList<MarketPlace.Product>>> = productsLiveData
    fun toolbarTitle(): LiveData<String> = toolbarTitleLiveData
    fun recyclerViewScrollable(): LiveData<Boolean> = recyclerViewScrollableLiveData
    fun productAddedMessage(): LiveData<MarketPlace.Product> = productAddedMessageLiveData

    /**
     * BASKET_URL with partnerPK filled in, for example "42", gives "partners/42/basket/", which
     * getECommerceUrl then resolves.
     */
    fun fetchBasket(partnerPK: String) {
        val basketURL = String.format(BASKET_URL, partnerPK)
        compositeDisposable.add(getBasketUseCase.execute(GetBasketUseCase.Params(getECommerceUrl(basketURL)))
            .doOnSubscribe { basketLiveData.postValue(Resource.loading()) }
            .subscribe(
                {
                    // A null basket is reported as empty rather than success, so observers never
                    // receive a success holding null.
                    if (it == null) {
                        basketLiveData.postValue(Resource.empty())
                    } else {
                        basketLiveData.postValue(Resource.success(it))
                    }
                },
                { basketLiveData.postValue(Resource.error(it)) })
        )
    }

    /**
     * Posts loading, then hands a non-empty page to fetchProductsAttributes. It does not post
     * success itself, because the child products still have to be attached.
     */
    fun fetchProducts(partnerPK: String) {
        val partnerProductURL = String.format(PARTNER_PRODUCTS_URL, partnerPK)
        compositeDisposable.add(getMarketPlaceProductsUseCase.execute(GetMarketplaceProductsUseCase.Params(getECommerceUrl(partnerProductURL), children = false))
            .doOnSubscribe { productsLiveData.postValue(Resource.loading()) }
            .subscribe(
                { if (it.data == null || it.data == emptyList<MarketPlace.Product>()) productsLiveData.postValue(Resource.empty()) else fetchProductsAttributes(it) },
                { productsLiveData.postValue(Resource.error(it)) })
        )
    }

    /**
     * For partnerPK "42" and nextPage "abc", this becomes the resolved "partners/42/products/"
     * followed by "?cursor=abc". Unlike fetchProducts, no children flag is set.
     */
    fun getPaginatedProducts(partnerPK: String, nextPage: String?) {
        var partnerProductURL = String.format(PARTNER_PRODUCTS_URL, partnerPK)
        partnerProductURL = getECommerceUrl(partnerProductURL) + "?cursor=" + nextPage
        // A null cursor means there is no next page, so nothing is requested and productsLiveData
        // is left as it was.
        if (nextPage != null) {
            compositeDisposable.add(getMarketPlaceProductsUseCase.execute(GetMarketplaceProductsUseCase.Params(partnerProductURL))
                .doOnSubscribe { }
                .subscribe(
                    {
                        // The list equality check matches any empty list, so null data and an
                        // empty page are both reported as empty.
                        if (it.data == null || it.data == emptyList<MarketPlace.Product>()) {
                            productsLiveData.postValue(Resource.empty())
                        } else {
                            fetchProductsAttributes(it)
                        }
                    },
                    { productsLiveData.postValue(Resource.error(it)) })
            )
        }
    }

    /**
     * Second step of a product load. It gathers child ids from the page and fetches them in one
     * request. If no product lists child ids, the page is posted as success with no further
     * request.
     */
    private fun fetchProductsAttributes(productList: PaginatedList<MarketPlace.Product>) {
        val listOfChildIds = getListOfChildIds(productList)
        if(listOfChildIds.isNotEmpty()) {
            // Sends the comma-joined id string from getListOfChildIds to the resolved "products/"
            // path with children = true.
            compositeDisposable.add(getMarketPlaceProductsUseCase.execute(GetMarketplaceProductsUseCase.Params(
                getECommerceUrl(PRODUCTS_URL), 100, listOfChildIds, children = true
            ))
                .doOnSubscribe { productsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    {
                        // If the child request returns nothing, empty is posted for the whole list
                        // and the parent page is not posted.
                        if (it.data == null || it.data == emptyList<MarketPlace.Product>()) productsLiveData.postValue(
                            Resource.empty()
                        ) else goThroughProductsAddingChildren(productList, it.data)
                    },
                    { productsLiveData.postValue(Resource.error(it)) })
            )
        } else {
            productsLiveData.postValue(Resource.success(productList))
        }
    }

    /**
     * Resolves "partners/<partnerPK>/" and writes to marketPlaceLiveData, the same stream that
     * getMarketPlace fills.
     */
    fun fetchService(partnerPK: String) {
        val serviceURL = String.format(SERVICE_URL, partnerPK)
        compositeDisposable.add(getServiceUseCase.execute(GetServiceUseCase.Params(getECommerceUrl(serviceURL)))
            .doOnSubscribe { marketPlaceLiveData.postValue(Resource.loading()) }
            .subscribe(
                { if (it == null) marketPlaceLiveData.postValue(Resource.empty()) else marketPlaceLiveData.postValue(Resource.success(it)) },
                { marketPlaceLiveData.postValue(Resource.error(it)) })
        )
    }

    fun refreshProducts(partnerPK: String) {
        // LiveData.postValue delivers only the latest value posted before the main thread runs.
        // Observers may therefore see this empty value replaced at once by the loading state from
        // fetchProducts.
        productsLiveData.postValue(Resource.empty())
        fetchProducts(partnerPK)
    }

    fun contentHeight(): LiveData<Int> = contentHeightLiveData
    fun setContentHeight(value: Int) {
        // Uses getValue and setValue, so this must run on the main thread. Calls with 300 and then
        // 200 leave 300 stored; the smaller height is ignored.
        val previousContentHeight = contentHeightLiveData.value ?: 0
        if (value > previousContentHeight) {
            contentHeightLiveData.value = value
        }
    }

    fun updateBasketCount(count: Int) {
        basketCountLiveData.postValue(count)
    }

    /**
     * Starts both marketplace and product requests independently. Their results arrive on separate
     * streams in any order.
     */
    fun onRefresh(marketPlaceId: String?) {
        getMarketPlace(marketPlaceId)
        getProducts(marketPlaceId)
    }

    fun setBasket(basket: Basket) {
        basketLiveData.postValue(Resource.success(basket))
    }

    /**
     * Returns the same LiveData as marketPlace(); calling it does not start a request.
     */
    fun fetchMarketPlace(): LiveData<Resource<MarketPlace>> {
        return marketPlaceLiveData
    }

    fun getMarketPlace(marketPlaceId: String?) {
        compositeDisposable.add(getMarketPlaceUseCase.execute(GetMarketplaceUseCase.Params(getECommerceUrl("") + "partners/$marketPlaceId/"))
            .doOnSubscribe { marketPlaceLiveData.postValue(Resource.loading()) }
            .subscribe(
                { marketPlaceLiveData.postValue(Resource.success(it)) },
                { marketPlaceLiveData.postValue(Resource.error(it)) })
        )
    }

    /**
     * Returns the same LiveData as products(); calling it does not trigger fetchProducts.
     */
    fun fetchProducts(): LiveData<Resource<PaginatedList<MarketPlace.Product>>> {
        return productsLiveData
    }

    fun getProducts(marketPlaceId: String?) {
        // Unlike fetchProducts, the result is posted as success directly, with no child-id lookup.
        compositeDisposable.add(getProductsUseCase.execute(GetMarketplaceProductsUseCase.Params(getECommerceUrl("") + "partners/$marketPlaceId/products/"))
            .doOnSubscribe { productsLiveData.postValue(Resource.loading()) }
            .subscribe(
                { if (it.data == null || it.data == emptyList<MarketPlace.Product>()) productsLiveData.postValue(Resource.empty()) else productsLiveData.postValue(Resource.success(it)) },
                { productsLiveData.postValue(Resource.error(it)) })
        )
    }

    /**
     * nextPage is passed to the use case as is, so it is expected to be a complete pagination URL,
     * not a cursor.
     */
    fun getPaginatedProducts(nextPage: String?) {
        if (nextPage != null) {
            compositeDisposable.add(getPaginatedProductsUseCase.execute(GetPaginatedMarketplaceProductsUseCase.Params(nextPage))
                .doOnSubscribe { }
                .subscribe(
                    {  if (it.data == null || it.data == emptyList<MarketPlace.Product>()) {
                        // An empty follow-up page is only logged. The products stream keeps its
                        // previous value, so the list is not cleared.
                        Timber.e("Pagination Url has returned a null or empty result response. Url: %s", nextPage)
                    } else {
                        productsLiveData.postValue(Resource.success(it))
                    }
                    },
                    { productsLiveData.postValue(Resource.error(it)) })
            )
        }
    }

    fun fetchOffsiteClickUrl(): LiveData<Resource<MarketPlace.ProductOffsiteUrl>> {
        return productOffsiteUrlLiveData
    }

    fun getOffsiteClickUrl(productId: String?) {
        // Builds the resolved "products/<productId>/add-offsite-click/" path for the product and
        // publishes the result on productOffsiteUrlLiveData.
        compositeDisposable.add(getMarketplaceOffsiteClickUrlUseCase.execute(GetMarketplaceOffsiteClickUrlUseCase.Params(getECommerceUrl("") + "products/" + productId + "/add-offsite-click/"))
            .doOnSubscribe { productOffsiteUrlLiveData.postValue(Resource.loading()) }
            .subscribe(
                { productOffsiteUrlLiveData.postValue(Resource.success(it)) },
                { productOffsiteUrlLiveData.postValue(Resource.error(it)) }
            )
        )
    }

    fun setToolbarTitle(title: String) {
        toolbarTitleLiveData.postValue(title)
    }

    /**
     * Mutates the parent products in place. For each id in a parent's listOfChildIds, every child
     * whose id string equals it is appended to that parent's children. An id listed twice adds the
     * child twice, and ids with no matching child are skipped silently.
     */
    private fun goThroughProductsAddingChildren(productsParent: PaginatedList<MarketPlace.Product>, childProducts: List<MarketPlace.Product>?) {
        productsParent.data?.forEach { products ->
            if(products.listOfChildIds?.isNotEmpty() == true) {
                products.listOfChildIds?.forEach { parentId ->
                    childProducts?.forEach { product ->
                        if (parentId.toString() == product.id) products.children.add(product)
                    }
                }
            }
        }
        productsLiveData.postValue(Resource.success(productsParent))
    }

    /**
     * Flattens all parents' child ids into one comma-separated string in list order. For example,
     * parents with [3, 5] and [7] give "3,5,7", and a page with no child ids gives an empty
     * string.
     */
    private fun getListOfChildIds(products: PaginatedList<MarketPlace.Product>): String {
        var listOfChildIds = ""
        products.data?.forEach { products ->
            if (products.listOfChildIds?.isNotEmpty() == true) {
                products.listOfChildIds?.forEach { parentId ->
                    if (listOfChildIds.isNotEmpty()) {
                        listOfChildIds = "$listOfChildIds,$parentId"
                    } else {
                        listOfChildIds = parentId.toString()
                    }
                }
            }
        }
        return listOfChildIds
    }

    /**
     * Every request path goes through here to become a full URL. The other methods pass "" to get
     * the base and append their own path.
     */
    private fun getECommerceUrl(url: String) =
        getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()

    fun setRecyclerViewScrollable(enabled: Boolean) {
        // Uses setValue, so the caller must be on the main thread.
        recyclerViewScrollableLiveData.value = enabled
    }

    fun productAddedMessage(product: MarketPlace.Product) {
        productAddedMessageLiveData.postValue(product)
    }

    /**
     * Relative paths whose %s placeholder is filled with partnerPK via String.format before the
     * path is resolved by getECommerceUrl.
     */
    companion object {
        const val BASKET_URL = "partners/%s/basket/"
        const val PARTNER_PRODUCTS_URL = "partners/%s/products/"
        const val PRODUCTS_URL = "products/"
        const val SERVICE_URL = "partners/%s/"
    }
}
