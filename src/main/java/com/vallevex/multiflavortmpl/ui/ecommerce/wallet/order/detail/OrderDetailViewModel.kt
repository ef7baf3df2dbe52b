/*
 * Loads one order for a detail screen, starting from either an order id or a notification event id
 * passed as navigation arguments. The init block picks the path: with an order id it fetches the
 * order directly; otherwise it fetches the event and then the order its relatedObjectId names.
 * Each request is an Rx subscription kept in compositeDisposable, and its results are posted to
 * LiveData as Resource loading, success or error states.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.NotificationEvent
import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.interactor.notificationEvents.GetNotificationEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OrderDetailViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val getOrderUseCase: GetOrderUseCase,
    private val getNotificationEventUseCase: GetNotificationEventUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseViewModel(appCoroutineScope),
    LifecycleObserver {

    private val _order = MutableLiveData<Resource<Order>>()
    val order: LiveData<Resource<Order>>
        get() = _order

    private val _notificationEvent = MutableLiveData<Event<Resource<NotificationEvent>>>()
    val notificationEvent: LiveData<Event<Resource<NotificationEvent>>>
        get() = _notificationEvent

    init {
        // A missing argument becomes an empty string, so only a non-empty order id selects the
        // order path; with neither argument, the event request runs with an empty id.
        val orderId = savedStateHandle.get<String>(NAV_ARGS_ORDER_ID) ?: ""
        val eventUuid = savedStateHandle.get<String>(NAV_ARGS_EVENT_ID) ?: ""

        if (orderId.isNotEmpty()) {
            getOrder(orderId)
        } else {
            getNotificationEvent(eventUuid)
        }
    }

    /**
     * Example: id "42" gives getECommerceUrl("orders/") followed by "42/". Loading is posted on
     * subscribe, then success or error replaces it; postValue lets the callbacks run off the main
     * thread.
     */
    private fun getOrder(id: String) {
        compositeDisposable.add(
            getOrderUseCase
                .execute(GetOrderUseCase.Params(
                    getECommerceUrl(ORDERS_URL) + "$id/"
                ))
                .doOnSubscribe { _order.postValue(Resource.loading()) }
                .subscribe(
                    { data: Order ->
                        _order.postValue(Resource.success(data))
                    },
                    { throwable ->
                        _order.postValue(Resource.error(throwable))
                    }
                )
        )
    }

    /**
     * On success this starts the order request for the event's relatedObjectId before it posts the
     * event's own success.
     */
    private fun getNotificationEvent(id: String) {
        compositeDisposable.add(
            getNotificationEventUseCase
                .execute(GetNotificationEventUseCase.Params(
                    getBaseUrl(EVENTS_URL) + "$id/"
                ))
                .doOnSubscribe { _notificationEvent.postValue(Event(Resource.loading())) }
                .subscribe(
                    { data: NotificationEvent ->
                        getOrder(data.relatedObjectId.toString())
                        _notificationEvent.postValue(Event(Resource.success(data)))
                    },
                    { throwable ->
                        _notificationEvent.postValue(Event(Resource.error(throwable)))
                    }
                )
        )
    }

    /**
     * Dagger supplies the use cases and scope; the caller supplies only the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory: AssistedSavedStateViewModelFactory<OrderDetailViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): OrderDetailViewModel
    }

    /**
     * The URL use case's result is turned into a string with toString, then joined with the id by
     * the callers.
     */
    private fun getBaseUrl(url: String) : String {
        return getBaseUrlUseCase.execute(
            GetBaseUrlUseCase.Params(url)
        ).toString()
    }

    private fun getECommerceUrl(url: String) : String {
        return getECommerceUrlUseCase.execute(
            GetECommerceUrlUseCase.Params(url)
        ).toString()
    }

    companion object {
        const val ORDERS_URL = "orders/"
        const val EVENTS_URL = "/api/v1/events/"

        private const val NAV_ARGS_ORDER_ID = "orderId"
        private const val NAV_ARGS_EVENT_ID = "eventUuid"
    }
}
