/*
 * Backs the booking detail screen. It loads a booking, its guests and, for e-commerce bookings,
 * the order, its order lines and their refund status. Each result is published through LiveData
 * wrapped in Resource loading, success, empty or error states. Every network call is an Rx use
 * case held in compositeDisposable, and its URL is built from a relative path by the base-URL or
 * e-commerce-URL use case. Loading chains: getBooking stores the order id and calls
 * processBooking, which calls fetchOrder for e-commerce bookings, which calls getOrderLines, which
 * requests refund status for each order id. Cancellation and deletion read the booking, order
 * lines and guests already held in LiveData, so those loads must have finished first.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.entities.GuestsModule
import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.entities.OrderLinesRefundStatus
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.PatchGuestUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetBasketUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderLinesStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderLinesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetTotalRefundAmountUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.IsRefundableGroupOrderUseCase
import com.vallevex.multiflavortmpl.domain.interactor.orders.RefundOrderLineUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingDisplaySwishBtnUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.DeleteBookingUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetIsPastDateTimeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.wallet.GetOrderOldUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class MyBookingDetailViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val application: Application,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private var getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getSharingBookingExpandedUseCase: GetSharingBookingExpandedUseCase,
    private val getGuestsUseCase: GetGuestsUseCase,
    private val patchGuestUseCase: PatchGuestUseCase,
    private val deleteBookingUseCase: DeleteBookingUseCase,
    private val bookingVisibleStatusUseCase: BookingVisibleStatusUseCase,
    private val bookingDisplaySwishBtnUseCase: BookingDisplaySwishBtnUseCase,
    private val getIsPastDateTimeUseCase: GetIsPastDateTimeUseCase,
    private val isRefundableGroupOrderUseCase: IsRefundableGroupOrderUseCase,
    private val getOrderLinesUseCase: GetOrderLinesUseCase,
    private val getOrderLinesStatusUseCase: GetOrderLinesStatusUseCase,
    private val getTotalRefundAmountUseCase: GetTotalRefundAmountUseCase,
    private val getOrderOldUseCase: GetOrderOldUseCase,
    private val getBasketUseCase: GetBasketUseCase,
    private val refundOrderLineUseCase: RefundOrderLineUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) :
    BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Read-only views of the private MutableLiveData fields below, so only this class can publish
     * values.
     */
    fun price(): LiveData<String> = priceLiveData
    fun vat(): LiveData<String> = vatLiveData
    fun allowGuestInvitation(): LiveData<Boolean> = allowGuestInvitationLiveData
    fun booking(): LiveData<Resource<SharingBookingExpanded>> = bookingLiveData
    fun guests(): LiveData<Resource<List<Guest>>> = guestsLiveData
    fun updateGuests(): LiveData<Resource<Unit>> = patchGuestsLiveData
    fun deleteBooking(): LiveData<Resource<Any>> = deleteBookingLiveData
    fun toolBarTitle(): LiveData<String> = toolBarTitleLiveData
    fun displaySwishButton(): LiveData<Boolean> = displaySwishBtnLiveData
    fun isPastBooking(): LiveData<Boolean> = isPastBookingLiveData
    fun orderLines(): LiveData<Resource<List<OrderLine>>> = orderLinesLiveData
    fun basket(): LiveData<Resource<Basket>> = basketLiveData
    fun cancelBookingDialog(): LiveData<Event<Unit>> = cancelBookingDialogLiveData
    fun errorCancelingBooking(): LiveData<Event<List<OrderLine>>> = errorCancelingBookingLiveData
    fun refundAmount(): LiveData<Triple<Double?, Double?, String>> = refundOnBookingCancellationLiveData
    fun refundOrderLine() : LiveData<Resource<OrderLine>> = refundOrderLineLiveData
    fun getBookingStatusStringRes(): LiveData<Pair<SharingBookingStatus, Int>> = _bookingStatusStringRes
    fun getOrder(): LiveData<Resource<Order>> = _order

    private val priceLiveData = MutableLiveData<String>()
    private val vatLiveData = MutableLiveData<String>()
    private val allowGuestInvitationLiveData = MutableLiveData<Boolean>()
    private val bookingLiveData = MutableLiveData<Resource<SharingBookingExpanded>>()
    private val guestsLiveData = MutableLiveData<Resource<List<Guest>>>()
    private val patchGuestsLiveData = MutableLiveData<Resource<Unit>>()
    private val deleteBookingLiveData = MutableLiveData<Resource<Any>>()
    private val toolBarTitleLiveData = MutableLiveData<String>()
    private val displaySwishBtnLiveData = MutableLiveData<Boolean>()
    private val isPastBookingLiveData = MutableLiveData<Boolean>()
    private val orderLinesLiveData = MutableLiveData<Resource<List<OrderLine>>>()
    private val basketLiveData = MutableLiveData<Resource<Basket>>()
    private val refundOrderLineLiveData = MutableLiveData<Resource<OrderLine>>()
    private val refundOnBookingCancellationLiveData = MutableLiveData<Triple<Double?, Double?, String>>()
    private val cancelBookingDialogLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val errorCancelingBookingLiveData: MutableLiveData<Event<List<OrderLine>>> = MutableLiveData()
    private val _bookingStatusStringRes = MutableLiveData<Pair<SharingBookingStatus, Int>>()
    private val _order = MutableLiveData<Resource<Order>>()

    /**
     * Guests module from the client configuration; stays null until getClientConfiguration
     * resolves it, and then guest invitation stays disabled.
     */
    private var guestsModule: GuestsModule? = null
    /**
     * Null until processBooking runs. Only an explicit false, meaning a future booking, allows
     * guest invitation.
     */
    private var isPastBooking: Boolean? = null
    /**
     * Set from the loaded booking before processBooking runs, because fetchOrder reads it and
     * returns early while it is null.
     */
    private var orderId: Int? = null // to use to fetch order details

    /**
     * Starts loading the client configuration at construction, so the guests module is usually
     * known by the time a booking arrives.
     */
    init {
        getClientConfiguration()
    }

    /**
     * Uses setValue, so it must be called on the main thread. The Int is whatever the
     * visible-status use case returns for this status.
     */
    fun getStringResForStatus(status: SharingBookingStatus) {
        _bookingStatusStringRes.value = Pair(status,
            bookingVisibleStatusUseCase.execute(BookingVisibleStatusUseCase.Params(status))
        )
    }

    /**
     * The booking URL is the base URL of "/api/v1/bookings/" followed by the uuid and a slash. A
     * null uuid is concatenated as the text "null".
     */
    fun getBooking(bookingUuid: String?) {
        compositeDisposable.add(
            getSharingBookingExpandedUseCase.execute(
                GetSharingBookingExpandedUseCase.Params(
                    getBaseUrl(BOOKING_URL) + bookingUuid + "/"
                )
            ).doOnSubscribe {
                // Loading is posted on subscription, before any response, so the screen can show
                // progress.
                bookingLiveData.postValue(Resource.loading())
            }
                .subscribe(
                    {
                        // Success is published before processBooking derives the title, price and
                        // flags from the same booking.
                        bookingLiveData.postValue(Resource.success(it))
                        orderId = it.eCommerceOrderId
                        processBooking(it)
                    },
                    {
                        bookingLiveData.postValue(Resource.error(it))
                    }
                )
        )
    }

    /**
     * Guests come from the booking's "/guests/" sub-path; only the first page's data list is used
     * here.
     */
    fun getGuests(bookingUuid: String?) {
        compositeDisposable.add(
            getGuestsUseCase.execute(
                GetGuestsUseCase.Params(
                    getBaseUrl(BOOKING_URL) + bookingUuid + "/guests/",
                    null,
                    null,
                    null,
                    null,
                    false
                )
            ).doOnSubscribe {
                guestsLiveData.postValue(Resource.loading())
            }.subscribe(
                { paginatedGuests ->
                    if (paginatedGuests.data.isNullOrEmpty()) {
                        guestsLiveData.postValue(Resource.empty())
                    } else {
                        guestsLiveData.postValue(Resource.success(paginatedGuests.data))
                    }
                },
                {
                    guestsLiveData.postValue(Resource.error(it))
                }
            )
        )
    }

    /**
     * orderIds is a comma-and-space separated list such as "7, 9, 12", in the form fetchOrder
     * produces and fetchOrdersRefundStatus splits.
     */
    fun getOrderLines(orderIds: String) {
        compositeDisposable.add(
            getOrderLinesUseCase.execute(GetOrderLinesUseCase.Params(getECommerceUrl(ORDER_LINE_URL), orderIds))
                .doOnSubscribe {
                    orderLinesLiveData.postValue(Resource.loading())
                }
                .subscribe(
                    {
                        if (it.data.isNullOrEmpty()) {
                            orderLinesLiveData.postValue(Resource.empty())
                        } else {
                            // Lines with status "Cancelled" or "Refunded" are dropped. If every
                            // line is dropped, success is still posted with an empty list rather
                            // than Resource.empty.
                            val listOfItems = it.data?.filterNot { filterItem ->
                                filterItem.status == "Cancelled" || filterItem.status == "Refunded"
                            }
                            orderLinesLiveData.postValue(Resource.success(listOfItems))
                            // Refund status is fetched only after some lines exist. The results
                            // are merged into the lines held by orderLinesLiveData.
                            fetchOrdersRefundStatus(orderIds)
                        }
                    },
                    {
                        orderLinesLiveData.postValue(Resource.error(it))
                    }
                )
        )
    }

    /**
     * The URL is "order-lines/" + id + "/refund/", so line id 42 gives "order-lines/42/refund/"
     * under the e-commerce base.
     */
    fun refundOrderLine(line: OrderLine, refundAmount: Double) {
        val url = ORDER_LINE_URL + line.id + ORDER_REFUND_POSTFIX_URL
        compositeDisposable.add(
            refundOrderLineUseCase.execute(RefundOrderLineUseCase.Params(getECommerceUrl(url), refundAmount))
                .doOnSubscribe {
                    refundOrderLineLiveData.postValue(Resource.loading())
                }
                .subscribe(
                    {
                        refundOrderLineLiveData.postValue(Resource.success(it))
                        // After a successful refund the order is reloaded, which also refreshes
                        // the price, order lines and refund amounts.
                        fetchOrder()
                    },
                    { exception ->
                        refundOrderLineLiveData.postValue(Resource.error(exception))
                    }
                )
        )
    }

    /**
     * The partner key is placed into "partners/%s/basket/", so "5" gives "partners/5/basket/". A
     * null basket is posted as empty.
     */
    fun fetchBasket(partnerPK: String) {
        val url = String.format("partners/%s/basket/", partnerPK)
        compositeDisposable.add(
            getBasketUseCase.execute(GetBasketUseCase.Params(getECommerceUrl(url)))
                .doOnSubscribe {
                    basketLiveData.postValue(Resource.loading())
                }
                .subscribe(
                    { basket ->
                        if (basket == null) {
                            basketLiveData.postValue(Resource.empty())
                        } else {
                            basketLiveData.postValue(Resource.success(basket))
                        }
                    },
                    {
                        basketLiveData.postValue(Resource.error(it))
                    }
                )
        )
    }

    /**
     * Does nothing until a booking has loaded. E-commerce bookings check refundability first; the
     * others go straight to the confirmation dialog.
     */
    fun onClickCancelBooking() {
        val firstStep = bookingLiveData.value?.data
        firstStep?.let { booking ->
            if (isECommerceBooking(booking)) {
                processEcommerceCancellation()
            } else {
                showBookingCancellationDialog()
            }
        }
    }

    /**
     * With deleteGuests false and at least one loaded guest, every guest is patched before the
     * booking is deleted. With no guests or no loaded list, the booking is deleted directly.
     */
    fun deleteBooking(deleteGuests: Boolean) {
        bookingLiveData.value?.data?.uuid?.let { bookingUuid ->
            if (deleteGuests) {
                deleteBooking(bookingUuid)
            } else {
                val hostIsOnlyGuest = guestsLiveData.value?.data?.any()
                if (hostIsOnlyGuest == true) {
                    updateGuestsInParallel(bookingUuid)
                } else {
                    deleteBooking(bookingUuid)
                }
            }
        }
    }

    /**
     * Finds the booking's own order line by matching its product to the resource's
     * ecommerceProductId. A missing line counts as not refundable.
     */
    private fun processEcommerceCancellation() {
        var allLinesAreRefundable: Boolean? = null
        // More than one line means a group order, whose refundability comes from the group use
        // case instead of this line alone.
        val moreThanOneOrderLine = (orderLinesLiveData.value?.data?.size ?: 0) > 1
        val unitEcommerceId = bookingLiveData.value?.data?.resource?.ecommerceProductId
        val currentOrderLine = orderLinesLiveData.value?.data?.firstOrNull { it.product == unitEcommerceId}
        val isCurrentOrderLineRefundable = currentOrderLine?.refundStatus?.refundableExternal == true
        if(moreThanOneOrderLine) {
            // The use case returns a pair: first says whether every line is refundable, second is
            // the refundable lines passed on to the error event.
            val isRefundable=
                orderLinesLiveData.value?.data?.let { list->
                    val resultUseCase=isRefundableGroupOrderUseCase.execute(
                        IsRefundableGroupOrderUseCase.Params(list)
                    )
                    allLinesAreRefundable = resultUseCase.first
                    resultUseCase.second
                }
            // Example: two lines, current line refundable, but first is false. The error event
            // then carries the second list instead of opening the dialog.
            if (isCurrentOrderLineRefundable && allLinesAreRefundable == true) {
                showBookingCancellationDialog(allRefundable = true)
            } else {
                showBookingCancellationDialog(allRefundable = false, listOfRefundable = isRefundable)
            }
        } else {
            // With zero or one line, the current line's flag decides: true opens the dialog, false
            // sends an error event with an empty list.
            showBookingCancellationDialog(isCurrentOrderLineRefundable)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as the click handler does. Null is how
     * non-e-commerce bookings ask for the dialog.
     */
    private fun showBookingCancellationDialog(allRefundable: Boolean? = null,
                                               listOfRefundable: List<OrderLine>?=null) {
        // Null and true both open the confirmation dialog; only an explicit false reports the
        // refundable lines instead.
        if (allRefundable == true || allRefundable==null) {
            cancelBookingDialogLiveData.value = Event(Unit)
        } else {
            errorCancelingBookingLiveData.value = Event(listOfRefundable?: emptyList())
        }
    }

    /**
     * Uses the cached ClientConfigObject when it already has modules. Otherwise it fetches the
     * configuration, telling the use case whether a stored token exists. Errors are only logged,
     * so guestsModule stays null.
     */
    private fun getClientConfiguration() {
        val clientConf = ClientConfigObject.clientConf
        if (clientConf?.modules == null) {
            val hasToken = getToken() != null
            compositeDisposable.add(
                getClientConfigurationUseCase.execute(
                    GetClientConfigurationUseCase.Params(
                        getBaseUrl("/api/v1/client-configuration/"),
                        hasToken
                    )
                ).subscribe({ clientConfiguration ->
                    guestsModule = clientConfiguration.modules.guests
                    // Recomputed here and in processBooking because either result may arrive
                    // first, and both are needed.
                    setInviteGuestAvailability()
                }, {
                    Timber.e(it)
                })
            )
        } else {
            guestsModule = ClientConfigObject.clientConf?.modules?.guests
            setInviteGuestAvailability()
        }
    }

    /**
     * Splits on ", " to match joinToString's default separator, and de-duplicates so each order's
     * refund status is requested once.
     */
    private fun fetchOrdersRefundStatus(orderIds: String) {
        orderIds.split(", ").distinct().forEach { getOrderRefundStatus(it) }
    }

    /**
     * Loads the order stored by getBooking from "orders/<id>/" and then its lines and linked
     * orders' lines. Failures are only logged, and _order is left in the loading state.
     */
    private fun fetchOrder(){
        if (orderId == null) return
        val url = ORDER_URL + orderId +"/"
        compositeDisposable.add(
            getOrderOldUseCase.execute(GetOrderOldUseCase.Params(getECommerceUrl(url)))
                .doOnSubscribe {
                    _order.postValue(Resource.loading())
                }
                .subscribe(
                    { order ->
                        _order.postValue(Resource.success(order))
                        calculateECommercePrice(order)
                        // The order's own id is put first, so order 7 linked to 9 and 12 yields
                        // "7, 9, 12".
                        val ids = order.linkedOrders.toMutableList()
                        ids.add(0, order.id)
                        val linkedOrdersIds = ids.joinToString()
                        if (linkedOrdersIds.isNotEmpty())
                            getOrderLines(linkedOrdersIds)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Builds "orders/<id>/refund-status/". Each order id sends its own request, and each result is
     * merged on arrival, in any order.
     */
    private fun getOrderRefundStatus(orderId: String) {
        val url = "$ORDER_URL$orderId$ORDER_REFUND_STATUS_POSTFIX_URL"
        compositeDisposable.add(
            getOrderLinesStatusUseCase.execute(GetOrderLinesStatusUseCase.Params(getECommerceUrl(url)))
                .subscribe(
                    {
                        assignRefundToOrderLine(it)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Copies each matching refund status onto the order line objects held in orderLinesLiveData,
     * changing them in place. It then reposts the list and recomputes the refund total.
     */
    private fun assignRefundToOrderLine(refund: OrderLinesRefundStatus?){
        if (refund == null) return
        val listOfOrderlines = orderLinesLiveData.value?.data
        listOfOrderlines?.let{
            for (orderline in it) {
                for (refundStatus in refund.lines){
                    if(orderline.id == refundStatus.id){
                        orderline.refundStatus = refundStatus
                    }
                }
            }
        }
        // Posts success even when no order lines are held, in which case the list and the refund
        // total's input are null.
        orderLinesLiveData.postValue(Resource.success(listOfOrderlines))
        refundOnBookingCancellationLiveData.postValue(getTotalRefundAmountUseCase.execute(
            GetTotalRefundAmountUseCase.Params(listOfOrderlines)))
    }

    /**
     * Patches every loaded guest at "<base>/guests/<uuid>/" with the "host" value. The booking is
     * deleted only after all patches complete. Returns early if no guest list is loaded.
     */
    private fun updateGuestsInParallel(bookingUuid: String) {
        val treatmentList = mutableListOf<Completable>()
        val baseUrl = getBaseUrl(BOOKING_URL) + bookingUuid + "/guests/"
        val guests = guestsLiveData.value?.data ?: return
        guests.forEach { guest ->
            val patchGuestParams = PatchGuestUseCase.Params(
                baseUrl + guest.uuid + "/",
                "host",
                null
            )
            // Each patch is only a deferred Completable here; no request starts until the merged
            // Completable is subscribed.
            val patchGuestUseCase = patchGuestUseCase.execute(patchGuestParams)
            treatmentList.add(patchGuestUseCase)
        }
        // merge runs all patches concurrently and fails as soon as one fails. Wrapping that single
        // source in mergeArrayDelayError changes nothing about which error is reported.
        val singleResponse =
            Completable.merge(
                treatmentList
            )
        compositeDisposable.add(
            Completable.mergeArrayDelayError(singleResponse)
                .doOnSubscribe {
                    patchGuestsLiveData.postValue(Resource.loading())
                }
                .subscribe({
                    // patchGuestsLiveData never receives success; completion is reported through
                    // deleteBookingLiveData by the delete call.
                    deleteBooking(bookingUuid)
                }, { error ->
                    patchGuestsLiveData.postValue(Resource.error(error))
                })
        )
    }

    /**
     * Deletes the booking at the same URL used to load it. Success is posted with an empty string,
     * since the response carries nothing used.
     */
    private fun deleteBooking(bookingUuid: String) {
        compositeDisposable.add(
            deleteBookingUseCase.execute(
                DeleteBookingUseCase.Params(
                    getBaseUrl(BOOKING_URL) + bookingUuid + "/"
                )
            ).doOnSubscribe {
                deleteBookingLiveData.postValue(Resource.loading())
            }.subscribe(
                {
                    deleteBookingLiveData.postValue(Resource.success(""))
                },
                {
                    deleteBookingLiveData.postValue(Resource.error(it))
                }
            )
        )
    }

    /**
     * Derives the screen state from a loaded booking: toolbar title, Swish button flag,
     * past-booking flag and invitation availability. It also sets the price, from the order for
     * e-commerce bookings or from the booking itself otherwise.
     */
    private fun processBooking(bookingExpanded: SharingBookingExpanded?){
        bookingExpanded?.let { result ->
            toolBarTitleLiveData.postValue(result.resource.name)
            val displaySwishBtn = bookingDisplaySwishBtnUseCase.execute(
                BookingDisplaySwishBtnUseCase.Params(result)
            )
            val isPastBooking = getIsPastDateTimeUseCase.execute(
                GetIsPastDateTimeUseCase.Params(
                    result.startDateLong
                )
            )
            displaySwishBtnLiveData.postValue(displaySwishBtn)
            isPastBookingLiveData.postValue(isPastBooking)
            // Stored as well as posted, because setInviteGuestAvailability reads the field and not
            // the LiveData.
            this.isPastBooking = isPastBooking
            setInviteGuestAvailability()
            if (isECommerceBooking(result)) {
                fetchOrder()
            } else if (result.hasPrice) {
                val presentablePrice = result.price.getPresentablePrice(
                    application,
                    result.currency.codeWithFallback,
                    paymentTimeUnit = result.resource.paymentTimeUnit
                )
                priceLiveData.postValue(presentablePrice)
            }
        }
    }

    /**
     * Expects ClientConfigObject.clientConf to be set by this point; a null value there throws. A
     * free order leaves the price and VAT LiveData unchanged.
     */
    private fun calculateECommercePrice(order: Order){
        val price = order.taxedPrice
        val eCommerceModule = ClientConfigObject.clientConf!!.modules.eCommerce
        val (cost, vat, isFree) = price.getPresentableECommercePrice(
                        application,
                        eCommerceModule = eCommerceModule
                    )
        if (!isFree) {
            priceLiveData.postValue(cost)
            vatLiveData.postValue(vat)
        }
    }

    /**
     * Null bookings, resources or flags all count as not e-commerce.
     */
    private fun isECommerceBooking(booking: SharingBookingExpanded?) =
        booking?.resource?.isEcommerce == true

    /**
     * True only when the booking is known to be in the future and the guests module is active;
     * null in either counts as false.
     */
    private fun setInviteGuestAvailability() {
        allowGuestInvitationLiveData.postValue(
            isPastBooking == false && guestsModule?.isActive == true
        )
    }

    /**
     * Reads the stored token; only its presence is used, as a flag for the configuration request.
     */
    private fun getToken(): Token? {
        return getPrefsTokenUseCase.execute(null)
    }

    /**
     * Turns a relative path into a full URL via the base-URL use case; the result's toString is
     * what requests use.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(
            GetBaseUrlUseCase.Params(url)
        ).toString()
    }

    /**
     * Same as getBaseUrl, but resolved against the e-commerce base, for order, order-line and
     * basket paths.
     */
    private fun getECommerceUrl(url: String): String {
        return getECommerceUrlUseCase.execute(
            GetECommerceUrlUseCase.Params(url)
        ).toString()
    }

    /**
     * Relative paths. Booking paths go through getBaseUrl, and order, order-line and refund paths
     * go through getECommerceUrl.
     */
    companion object {
        private const val BOOKING_URL = "/api/v1/bookings/"
        private const val USER_BOOKING_URL = "/api/v1/bookings/"
        private const val ORDER_LINE_URL = "order-lines/"
        private const val ORDER_REFUND_POSTFIX_URL = "/refund/"
        private const val ORDER_REFUND_STATUS_POSTFIX_URL = "/refund-status/"
        private const val ORDER_URL = "orders/"
    }
}
