/*
 * Loads ongoing and history orders page by page and exposes each list as observable Resource
 * state. Each fetch resolves a relative path through the e-commerce URL use case, runs the orders
 * use case, and posts loading, then success, empty or error. Successful pages are appended to a
 * per-list accumulator, so each success carries every item loaded so far along with the latest
 * page's pagination fields. The no-argument fetches reset the accumulator and start over, while
 * the overloads taking a next token append to it, so a first-page fetch should come before them.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrdersUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.utils.DateUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class OrderListViewModel @Inject constructor(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver{

    /**
     * Backing state for the two lists; the getters below expose them as read-only LiveData.
     */
    private val _ongoingOrders = MutableLiveData<Resource<PaginatedList<WalletListItem>>>()
    private val _historyOrders = MutableLiveData<Resource<PaginatedList<WalletListItem>>>()

    fun getOngoingOrders(): LiveData<Resource<PaginatedList<WalletListItem>>> = _ongoingOrders
    fun getHistoryOrders(): LiveData<Resource<PaginatedList<WalletListItem>>> = _historyOrders

    /**
     * Accumulators that grow with each successful page and are emptied only by the clear methods,
     * which the no-argument fetches and every empty result call.
     */
    private var allOngoingOrders: ArrayList<WalletListItem> = ArrayList()
    private var allHistoryOrders: ArrayList<WalletListItem> = ArrayList()

    /**
     * Ongoing orders start loading at construction; history orders load only when
     * fetchHistoryOrderList is called.
     */
    init {
        // Initial fetch
        fetchOrderList()
    }

    /**
     * First page of ongoing orders. On a non-empty result, a header item built from 3, no payload
     * and the localized ongoing-orders text goes ahead of the orders, so a first page of 5 orders
     * publishes 6 items.
     */
    fun fetchOrderList(){
        clearOngoingOrders()
        // Loading is posted when the subscription starts. Errors use setValue, which LiveData
        // allows only on the main thread, while success and empty results use postValue.
        compositeDisposable.add(
            getOrdersUseCase.execute(
                GetOrdersUseCase.Params(getEcommerceUrl(ORDER_ONGOING_URL))
            )
                    .doOnSubscribe { _ongoingOrders.postValue(Resource.loading()) }
                    .subscribe(
                            { orders: PaginatedList<WalletListItem> ->
                                    if (!orders.data.isNullOrEmpty()){
                                        //Create first category
                                        val category = WalletListItem(
                                            3,
                                            null,
                                            getApplication<Application>().resources.getText(R.string.tmpl_my_wallet_orders_ongoing).toString()
                                        )
                                        // The header is added before the orders so that it stays
                                        // the first item of the accumulated list.
                                        allOngoingOrders.add(category)
                                        processOngoingOrders(_ongoingOrders, orders)
                                    } else {
                                        clearOngoingOrders()
                                        _ongoingOrders.postValue(Resource.empty())
                                    }

                            }) { throwable: Throwable? ->
                        _ongoingOrders.setValue(Resource.error(throwable))
                    }
        )
    }

    /**
     * Next page of ongoing orders: nothing is cleared and no header is added, so these items
     * follow the earlier pages.
     */
    fun fetchOrderList(next : String){
        compositeDisposable.add(
            getOrdersUseCase.execute(
                GetOrdersUseCase.Params(getEcommerceUrl(ORDER_ONGOING_URL), next)
            )
                    .doOnSubscribe { _ongoingOrders.postValue(Resource.loading()) }
                    .subscribe(
                            { orders: PaginatedList<WalletListItem> ->
                                if (!orders.data.isNullOrEmpty()){
                                    processOngoingOrders(_ongoingOrders, orders)
                                } else {
                                    // An empty page also discards the pages already loaded, and
                                    // observers then receive empty instead of the earlier list.
                                    clearOngoingOrders()
                                    _ongoingOrders.postValue(Resource.empty())
                                }
                            }) { throwable: Throwable? ->
                        _ongoingOrders.setValue(Resource.error(throwable))
                    }
        )
    }

    /**
     * History orders get no header. The month grouping below is not applied here.
     */
    fun fetchHistoryOrderList(){
        clearHistoryOrders()
        compositeDisposable.add(
            getOrdersUseCase.execute(
                GetOrdersUseCase.Params(getEcommerceUrl(ORDER_HISTORY_URL))
            )
                    .doOnSubscribe { _historyOrders.postValue(Resource.loading()) }
                    .subscribe(
                            { list: PaginatedList<WalletListItem> ->
                                    if (!list.data.isNullOrEmpty()){
                                        processHistoryOrders(_historyOrders, list)
                                    } else {
                                        clearHistoryOrders()
                                        _historyOrders.postValue(Resource.empty())
                                    }
                            }) { throwable: Throwable? ->
                        _historyOrders.setValue(Resource.error(throwable))
                    }
        )
    }

    /**
     * Appends the next history page after the ones already loaded; an empty page clears them all.
     */
    fun fetchHistoryOrderList(next : String){
        compositeDisposable.add(
            getOrdersUseCase.execute(
                GetOrdersUseCase.Params(getEcommerceUrl(ORDER_HISTORY_URL), next)
            )
                    .doOnSubscribe { _historyOrders.postValue(Resource.loading()) }
                    .subscribe({ list: PaginatedList<WalletListItem> ->
                        if (!list.data.isNullOrEmpty()){
                                        processHistoryOrders(_historyOrders, list)
                                    } else {
                                        clearHistoryOrders()
                                        _historyOrders.postValue(Resource.empty())
                                    }
                    }) { throwable: Throwable? ->
                        _historyOrders.setValue(Resource.error(throwable))
                    }
        )
    }

    /**
     * Inserts a month header, built from 2, no payload and the month text, ahead of the first
     * order of each run of orders that share a month. Only neighbouring orders are compared. For
     * example, orders in months A, A, B give header A, order, order, header B, order, and A, B, A
     * gives three headers. Every item's item must be an Order or the cast throws.
     */
    fun goThroughAndAddGroupsForMonths(orders: List<WalletListItem>): List<WalletListItem> {
        var dateOfLastOrder: String? = null
        var dateOfCurrentOrder: String? = null

        val mutableList = orders.toMutableList()
        val listIterator = mutableList.listIterator()

        while (listIterator.hasNext()){
            val order = listIterator.next().item as Order
            // Turns a yyyy-MM-dd creation date into a full month name and year, which serves both
            // as the comparison key and as the header text.
            dateOfCurrentOrder = DateUtils.formatDateString(order.created, "yyyy-MM-dd", "MMMM yyyy")

            // Insert a month header before the first order of each new month
            if (dateOfLastOrder == null || !StringUtils.equals(dateOfLastOrder, dateOfCurrentOrder)) {
                // Steps back before the current order so that add puts the header ahead of it. add
                // leaves the cursor after the header, and next then passes the order again, so the
                // loop resumes after it. Without previous, the header would land after the order.
                listIterator.previous()
                val category =
                    WalletListItem(
                        2,
                        null,
                        dateOfCurrentOrder
                    )

                listIterator.add(category)
                listIterator.next()
            }
            dateOfLastOrder = dateOfCurrentOrder
        }
        // The input list is left unchanged, because toMutableList worked on a new list.
        return mutableList.toList()
    }

    fun clearOngoingOrders(){
        allOngoingOrders.clear()
    }

    fun clearHistoryOrders(){
        allHistoryOrders.clear()
    }

    /**
     * Callers reach this only after checking that data is non-null and non-empty. It posts the
     * previous, next and current fields of the newest page with the whole accumulated list.
     */
    private fun processOngoingOrders(observable : MutableLiveData<Resource<PaginatedList<WalletListItem>>>, orders: PaginatedList<WalletListItem>){
            allOngoingOrders.addAll(orders.data!!)
            observable.postValue(
                Resource.success(
                    PaginatedList(
                        orders.previous,
                        orders.next,
                        orders.current,
                        allOngoingOrders
                    )
                )
            )
    }

    private fun processHistoryOrders(observable : MutableLiveData<Resource<PaginatedList<WalletListItem>>>, orders: PaginatedList<WalletListItem>){
            allHistoryOrders.addAll(orders.data!!)
            observable.postValue(
                Resource.success(
                    PaginatedList(
                        orders.previous,
                        orders.next,
                        orders.current,
                        allHistoryOrders
                    )
                )
            )
    }

    /**
     * Builds the full endpoint string from a relative path on each call.
     */
    private fun getEcommerceUrl(subUrl: String) = getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(subUrl)).toString()

    companion object {
        // Relative order paths that getEcommerceUrl resolves.
        const val ORDER_ONGOING_URL = "orders/ongoing/"
        const val ORDER_HISTORY_URL = "orders/history/"
    }
}
