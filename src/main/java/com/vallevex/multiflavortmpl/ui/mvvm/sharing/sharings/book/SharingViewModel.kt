/*
 * Drives a resource-booking screen: it loads a sharing, marks calendar days, builds and prices
 * bookable time slots for a chosen date, and posts bookings. Each public method starts an Rx or
 * coroutine request and posts its loading, success and error states as Resource values into
 * private MutableLiveData fields, which the view reads through read-only accessor functions.
 * Choosing a date runs getTimeSlots, which walks every page of bookings and builds slots with the
 * interval or dynamic use case, picked by time unit. It then fetches the sharing once per slot to
 * price it. Booking may clear an e-commerce basket first, then posts one booking or a chain that
 * shares the first booking's basket id. previousSelectedDate and previousBookingStatusDate block
 * repeat fetches unless forceRefresh is passed.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.app.Application
import android.net.Uri
import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.data.model.network.NetworkPostBooking
import com.vallevex.multiflavortmpl.data.remote.network.RetrofitException
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.Sharing.TimeUnit.DAILY
import com.vallevex.multiflavortmpl.domain.entities.Sharing.TimeUnit.DYNAMIC
import com.vallevex.multiflavortmpl.domain.entities.Sharing.TimeUnit.WEEKLY
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot.GetDynamicTimeSlotsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot.GetIntervalTimeSlotsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.calendarday.GetCalendarDayBookingStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.calendarday.GetDateOnMonthChangeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetFullyBookedUseCase
import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetFullyBookedWithOwnBookingUseCase
import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetHasOwnBookingUseCase
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.ClearBasketUseCase
import com.vallevex.multiflavortmpl.domain.interactor.math.money.CalculateMoneyForDurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetPaginatedSharingBookingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetSharingBookingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.PostSharingBookingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.ShouldGetBookingsOnMonthChangeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharinginterval.GetSharingIntervalsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.RequiresBasketPaymentUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.RequiresSwishPaymentUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.awaitOrReturn
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.uiJob
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.after
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isNotBlankNumberOrZero
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeFormat
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.constants.AnalyticsEvent
import com.vallevex.tmplcommons.library.models.SwishResponseObject
import com.vallevex.tmplcommons.library.utils.DateUtils
import com.vallevex.tmplcommons.library.utils.GsonUtils

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * Gets one injected use case per backend or domain operation. It is also a LifecycleObserver, so
 * userDisposable is disposed only if the view registers this object with a lifecycle and that
 * lifecycle reaches ON_DESTROY.
 */
class SharingViewModel @Inject constructor(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private var getUserUuidUseCase: GetUserUuidUseCase,
    private var getUserUseCase: GetUserUseCase,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
    private val getSharingUseCase: GetSharingUseCase,
    private val getCalendarDayBookingStatusUseCase: GetCalendarDayBookingStatusUseCase,
    private val calculateMoneyForDurationUseCase: CalculateMoneyForDurationUseCase,
    private val getHasOwnBookingUseCase: GetHasOwnBookingUseCase,
    private val getFullyBookedUseCase: GetFullyBookedUseCase,
    private val getFullyBookedWithOwnBookingUseCase: GetFullyBookedWithOwnBookingUseCase,
    private val getDateOnMonthChangeUseCase: GetDateOnMonthChangeUseCase,
    private val shouldGetBookingsOnMonthChangeUseCase: ShouldGetBookingsOnMonthChangeUseCase,
    private val getSharingBookingsUseCase: GetSharingBookingsUseCase,
    private val getPaginatedSharingBookingsUseCase: GetPaginatedSharingBookingsUseCase,
    private val getIntervalTimeSlotsUseCase: GetIntervalTimeSlotsUseCase,
    private val getDynamicTimeSlotsUseCase: GetDynamicTimeSlotsUseCase,
    private val getSharingIntervalsUseCase: GetSharingIntervalsUseCase,
    private val postSharingBookingsUseCase: PostSharingBookingsUseCase,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val getPremiseLeasesUseCase: GetPremiseLeasesUseCase,
    private val requiresSwishPaymentUseCase: RequiresSwishPaymentUseCase,
    private val requiresBasketPaymentUseCase: RequiresBasketPaymentUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase,
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    // Holds the sharing loaded by getSharing. Other requests that also fetch a sharing, for price
    // or slot pricing, write their results to other fields and never touch this one.
    private val sharingLiveData = MutableLiveData<Resource<Sharing>>()
    // The three calendar-decorator fields move together. getCalendarDaysBookingStatus sets all
    // three to loading or to error at once, and calculateDecorators fills each one from the same
    // list of day bookings.
    private val ownBookingDays = MutableLiveData<Resource<List<CalendarDay>?>>()
    private val fullyBookedDays = MutableLiveData<Resource<List<CalendarDay>?>>()
    private val fullyBookedWithOwnBookingDays = MutableLiveData<Resource<List<CalendarDay>?>>()
    // Bookable slots for the selected date. Set to loading when a new bookings fetch starts, to
    // error by any failing page, to empty when no slots result, and to success only by
    // postPricedTimeSlots.
    private val bookableSlotsLiveData = MutableLiveData<Resource<List<BookableTimeSlot>?>>()
    // Pair of presentable price strings. The e-commerce branch of processPrice fills both parts,
    // the plain-price branch leaves the second part empty, and a sharing with no price gets two
    // empty strings.
    private val dynamicPriceLiveData = MutableLiveData<Resource<Pair<String, String>>>()
    // Result of a booking post, always wrapped as a list, so single and bulk bookings reach
    // observers in the same shape.
    private val bookedSlotLiveData =
        MutableLiveData<Resource<List<SharingBooking>?>>()

    // Only ever gets loading and error values. A successful clear goes straight on to posting the
    // booking, and that outcome is reported through bookedSlotLiveData.
    private val clearBasketLiveData = MutableLiveData<Resource<Unit?>>()
    // Set with value rather than postValue, so getDateOnMonthChange must be called on the main
    // thread.
    private val dateOnMonthChange = MutableLiveData<LocalDate?>()
    // Filled only by the view through setUserSelectedSlots. Nothing in this class reads it back.
    private val userSelectedSlots = MutableLiveData<List<BookableTimeSlot>?>()

    // True only when the Swish result string is exactly "paid". Any other string, or a null one,
    // gives false.
    private val paymentSuccessful = MutableLiveData<Boolean?>()
    private val publicNameLiveData = MutableLiveData<Resource<String?>>()
    private val userMeLive = MutableLiveData<User>()
    // Backing field for the clientConfiguration property, which exposes it read-only.
    private val _clientConfiguration: MutableLiveData<Resource<ClientConfiguration?>> = MutableLiveData()

    // The last date whose first bookings page loaded. getTimeSlots skips a repeat request for this
    // same date unless forceRefresh is true.
    private var previousSelectedDate: LocalDate? = null
    // A date from the month of the last successful calendar-status fetch. It is used only for the
    // month comparison in getCalendarDaysBookingStatus.
    private var previousBookingStatusDate: LocalDate? = null
    // Public and set from outside. getBookingsOnMonthChange passes it with the requested date to
    // the should-fetch use case.
    var onMonthTappedDate: LocalDate? = null
    // Kept apart from compositeDisposable so getUserMe can cancel only the earlier user request
    // before it starts a new one.
    private var userDisposable: Disposable? = null

    // Collects bookings from every page except the last one, within one getTimeSlots fetch. It is
    // cleared when a new fetch starts, and processLastPage copies it before handing it on.
    private val tempBookings = mutableListOf<SharingBookingExpandUser>()

    // Runs on ON_DESTROY of the lifecycle this observer is registered with. It disposes only the
    // user subscription.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        userDisposable?.dispose()
    }

    // Does nothing unless both arguments are present. Otherwise it forces a reload of the month's
    // day decorators and of the date's slots, bypassing both repeat guards.
    fun onRefresh(sharing: Sharing?, date: LocalDate?) {
        if (sharing == null || date == null) return
        getCalendarDaysBookingStatus(sharing.uuid, date, true)
        getTimeSlots(sharing, date, true)
    }

    // Requests leases only while no public name has loaded yet. A null, empty or blank name,
    // including before any request, triggers a fetch. An already-loaded name stops repeat calls.
    fun getLease() {
        val publicName = publicNameLiveData.value?.data
        if (publicName.isNullOrBlank()) {
            requestLease()
        }
    }

    // True only for a public resource with at least one booking. A null sharing or an empty list
    // gives false.
    fun shouldAddBookingToCalendar(sharing: Sharing?, bookings: List<SharingBooking>): Boolean {
        return (sharing?.isPublicResource == true) && bookings.any()
    }

    // Uses the process-wide ClientConfigObject cache. The network is hit only when nothing is
    // cached, and a successful result is stored there for later callers. The second parameter
    // tells the use case whether a token is stored in preferences.
    fun getClientConfiguration() {
        if (ClientConfigObject.clientConf == null) {
            compositeDisposable.add(
                getClientConfigurationUseCase
                    .execute(
                        GetClientConfigurationUseCase.Params(
                            getBaseUrl("/api/v1/client-configuration/"),
                            getToken() != null
                        )
                    )
                    .subscribe({ result ->
                        ClientConfigObject.set(result)
                        // postValue is used because this callback may run off the main thread. The
                        // cached branch below uses value directly, so this method must be called
                        // on the main thread when the cache is filled.
                        _clientConfiguration.postValue(Resource.success(result))
                    }, { e ->
                        _clientConfiguration.postValue(Resource.error(e))
                    })
            )
        } else {
            _clientConfiguration.value = Resource.success(ClientConfigObject.clientConf)
        }
    }

    // Builds the resource URL from the base path plus the id and a trailing slash. For id abc the
    // path ends in /api/v1/resources/abc/.
    fun getSharing(sharingId: String?) {
        compositeDisposable.add(
            getSharingUseCase
                .execute(
                    GetSharingUseCase.Params(
                        "${getBaseUrl(SHARING_URL)}$sharingId/",
                        "owner",
                        true
                    )
                )
                .doOnSubscribe { sharingLiveData.postValue(Resource.loading()) }
                .subscribe(
                    {
                        sharingLiveData.postValue(Resource.success(it))
                    }, {
                        sharingLiveData.postValue(Resource.error(it))
                    }
                )
        )
    }

    // Fetches per-day booking status for the month and year of date. It skips the fetch when
    // DateUtils.isEqualMonths matches date with the last fetched month and no refresh is forced.
    fun getCalendarDaysBookingStatus(sharingId: String?, date: LocalDate, forceRefresh: Boolean) {
        if (DateUtils.isEqualMonths(date, previousBookingStatusDate) && !forceRefresh) return
        compositeDisposable.add(
            getCalendarDayBookingStatusUseCase
                .execute(
                    GetCalendarDayBookingStatusUseCase.Params(
                        "${getBaseUrl(SHARING_URL)}$sharingId$CALENDAR_DAYS_URL_SUFFIX",
                        date.monthValue,
                        date.year
                    )
                )
                .doOnSubscribe {
                    // All three decorator fields are marked loading before the request goes out,
                    // so the calendar can show one shared loading state.
                    ownBookingDays.postValue(Resource.loading())
                    fullyBookedDays.postValue(Resource.loading())
                    fullyBookedWithOwnBookingDays.postValue(Resource.loading())
                }
                .subscribe(
                    { bookedDays ->
                        calculateDecorators(bookedDays.data)
                        // Recorded only after the decorators are posted. A failed fetch leaves the
                        // guard unchanged, so the next call for the same month tries again.
                        previousBookingStatusDate = date
                    }, {
                        ownBookingDays.postValue(Resource.error(it))
                        fullyBookedDays.postValue(Resource.error(it))
                        fullyBookedWithOwnBookingDays.postValue(Resource.error(it))
                    }
                )
        )
    }

    // Turns the chosen slots into booking requests. It does nothing when sharing is null.
    // requiresBasketPayment decides whether the e-commerce basket is cleared before anything is
    // posted.
    fun postBookings(sharing: Sharing?, timeSlots: List<BookableTimeSlot>) {
        // Slot times are local date-times, placed in the device's zone and printed with their
        // offset. A 09:00 slot in a zone at +02:00 is sent ending in T09:00:00+02:00.
        val systemDefault = ZoneId.systemDefault()
        val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        sharing?.let {
            if (timeSlots.size == 1) {
                // If booking only one slot, use single call post booking
                val networkPostBooking =
                    when (sharing.timeUnit) {
                        // Both branches of this when build the request from the first slot's start
                        // and end. Neither sets a basket id, because that id only comes from the
                        // server.
                        WEEKLY -> {
                            NetworkPostBooking(
                                from = timeSlots[0].startTime?.atZone(systemDefault)?.safeFormat(dateTimeFormatter),
                                to = timeSlots[0].endTime?.atZone(systemDefault)
                                    ?.safeFormat(dateTimeFormatter),
                                resourceUuid = sharing.uuid,
                                eCommerceBasketId = null
                            )
                        }
                        else -> {
                            NetworkPostBooking(
                                from = timeSlots[0].startTime?.atZone(systemDefault)?.safeFormat(dateTimeFormatter),
                                to = timeSlots[0].endTime?.atZone(systemDefault)?.safeFormat(dateTimeFormatter),
                                resourceUuid = sharing.uuid,
                                eCommerceBasketId = null
                            )
                        }
                    }

                // The single request goes through the one-element overload. It still passes
                // through the same basket-clearing step as bulk bookings.
                handleClearBasket(
                    networkPostBooking,
                    requiresBasketPayment(sharing),
                    sharing.ecommercePartnerId
                )
            } else {
                // If booking more than one slot, use bulk calls and then use zip.
                val networkPostBookings = timeSlots.map {
                    // One request per slot, kept in slot order. postBookings posts the first
                    // request on its own before the others.
                    NetworkPostBooking(
                        from = it.startTime?.atZone(systemDefault)?.safeFormat(dateTimeFormatter),
                        to = it.endTime?.atZone(systemDefault)?.safeFormat(dateTimeFormatter),
                        resourceUuid = sharing.uuid,
                        eCommerceBasketId = null
                    )
                }

                handleClearBasket(
                    networkPostBookings,
                    requiresBasketPayment(sharing),
                    sharing.ecommercePartnerId
                )
            }
        }
    }

    // Cancels any request still running before starting a new one, so only the latest response can
    // update userMeLive.
    fun getUserMe() {
        userDisposable?.dispose()
        userDisposable = getUserUseCase
            .execute(GetUserUseCase.Params(getBaseUrl("/api/v1/auth/me/")))
            .subscribe {
                // Only successful responses reach userMeLive. Loading and error states are
                // ignored, so observers keep the last known user.
                when (it.status) {
                    ResourceState.SUCCESS -> {
                        userMeLive.postValue(it.data)
                    }
                    else -> Unit
                }
            }
    }

    private fun handleClearBasket(
        networkPostBooking: NetworkPostBooking,
        requiresCleaningBasket: Boolean,
        partnerPK: Int
    ) {
        // Wraps the single booking in a list so both overloads share one clear-then-post path.
        handleClearBasket(listOf(networkPostBooking), requiresCleaningBasket, partnerPK)
    }

    private fun handleClearBasket(
        networkPostBookings: List<NetworkPostBooking>,
        requiresCleaningBasket: Boolean,
        partnerPK: Int
    ) {
        if (requiresCleaningBasket) {
            // The partner id is put into the relative basket path. Partner 12 gives
            // partners/12/basket/, which getECommerceUrl then resolves.
            val formattedUrl = String.format(CLEAR_BASKET, partnerPK)
            compositeDisposable.add(
                clearBasketUseCase
                    .execute(ClearBasketUseCase.Params(getECommerceUrl(formattedUrl)))
                    .doOnSubscribe { clearBasketLiveData.postValue(Resource.loading()) }
                    .subscribe({
                        // The booking is posted only after the basket clear succeeds.
                        startPostBooking(networkPostBookings)
                    }, {
                        if (it is RetrofitException) {
                            if (it.getResponse().code() == 404) {
                                // a 404 is not treated as an error, booking continues
                                startPostBooking(networkPostBookings)
                            } else {
                                // Any HTTP status other than 404 is reported on
                                // clearBasketLiveData, and no booking is sent.
                                clearBasketLiveData.postValue(Resource.error(it))
                            }
                        }
                    })
            )
        } else {
            startPostBooking(networkPostBookings)
        }
    }

    // Picks the single-request path for exactly one booking and the chained path for any other
    // count.
    private fun startPostBooking(networkPostBookings: List<NetworkPostBooking>) {
        if (networkPostBookings.size == 1) {
            postBooking(networkPostBookings.first())
        } else {
            postBookings(networkPostBookings)
        }
    }

    // Posts one booking and reports the server's returned booking as a one-element list.
    private fun postBooking(networkPostBooking: NetworkPostBooking) {
        compositeDisposable.add(
            postSharingBookingsUseCase
                .execute(
                    PostSharingBookingsUseCase.Params(
                        getBaseUrl(POST_BOOKING),
                        networkPostBooking
                    )
                )
                .doOnSubscribe { bookedSlotLiveData.postValue(Resource.loading()) }
                .subscribe({
                    bookedSlotLiveData.postValue(Resource.success(listOf(it)))
                }, {
                    bookedSlotLiveData.postValue(Resource.error(it))
                })
        )
    }

    // Posts the first booking alone to get the basket id the server gives it. It then posts every
    // later booking with that id and zips their responses into one list. The follow-up requests
    // are built only after the first response arrives.
    private fun postBookings(networkPostBookings: List<NetworkPostBooking>) {
        val bookings = mutableListOf<Maybe<SharingBooking>>()
        val url = getBaseUrl(POST_BOOKING)
        compositeDisposable.add(
            postSharingBookingsUseCase
                .execute(
                    PostSharingBookingsUseCase.Params(url, networkPostBookings.first())
                )
                .flatMap { returnedBooking ->
                    val eCommerceBasketId = returnedBooking.eCommerceBasketId
                    // subList skips index 0, the booking already posted. With three bookings,
                    // indexes 1 and 2 are sent here.
                    networkPostBookings.subList(1, networkPostBookings.size).forEach {
                        // Changes the caller's request objects in place, giving each one the
                        // basket id returned for the first booking.
                        it.eCommerceBasketId = eCommerceBasketId
                        bookings.add(
                            postSharingBookingsUseCase.execute(
                                PostSharingBookingsUseCase.Params(url, it)
                            )
                        )
                    }

                    // Maybe.zip subscribes to every request and emits once all have a value. The
                    // zipped array keeps the list's order, whatever order the responses arrive in.
                    Maybe.zip(
                        bookings
                    ) { zippedData ->
                        mutableListOf<SharingBooking>().apply {
                            // The zipper gets an untyped array, so each element is cast back to
                            // SharingBooking.
                            zippedData.forEach { zippedSlot -> add(zippedSlot as SharingBooking) }
                        }
                    }
                }
                .doOnSubscribe { bookedSlotLiveData.postValue(Resource.loading()) }
                .subscribe({
                    bookedSlotLiveData.postValue(Resource.success(it))
                },
                    {
                        bookedSlotLiveData.postValue(Resource.error(it))
                    })
        )
    }

    // Asks the server for the sharing priced over the given start and end. The response is passed
    // to processPrice, which turns it into display strings. Nothing happens when sharing is null.
    fun getDynamicPrice(sharing: Sharing?, startTime: LocalDateTime, endTime: LocalDateTime) {
        sharing?.let {
            compositeDisposable.add(
                getSharingUseCase
                    .execute(
                        GetSharingUseCase.Params(
                            "${getBaseUrl(SHARING_URL)}${sharing.uuid}/",
                            "owner",
                            true,
                            startTime,
                            endTime
                        )
                    )
                    .doOnSubscribe { dynamicPriceLiveData.postValue(Resource.loading()) }
                    .subscribe({ resolvedSharing ->
                        processPrice(resolvedSharing, startTime, endTime)
                    }, {
                        dynamicPriceLiveData.postValue(Resource.error(it))
                    })
            )
        }
    }

    // Loads every booking for selectedDate, then builds and prices the day's bookable slots. The
    // result ends up in bookableSlotsLiveData.
    fun getTimeSlots(sharing: Sharing?, selectedDate: LocalDate, forceRefresh: Boolean) {
        sharing?.let {
            // let is inline, so this return leaves getTimeSlots itself when the same date is asked
            // again without a forced refresh.
            if (isSameDate(selectedDate, previousSelectedDate) && !forceRefresh) return

            // Clears the page buffer so pages left from a previous fetch are not merged into this
            // date's bookings.
            tempBookings.clear()

            // The date's bounds are taken in UTC, 00:00:00Z to 23:59:59Z, not in the device zone
            // used when posting bookings.
            val startDateTime =
                selectedDate.atStartOfDay(ZoneId.from(ZoneOffset.UTC)).safeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            val endDateTime =
                selectedDate.atTime(23, 59, 59).atZone(ZoneId.from(ZoneOffset.UTC))
                    .safeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // Intervals are worked out once, at the start, and passed unchanged through every page
            // of this fetch.
            val sharingIntervals = getSharingIntervalsUseCase
                .execute(GetSharingIntervalsUseCase.Params(sharing, selectedDate))

            // The sort field start_datetime and the two bounds are passed as given. The end bound
            // comes before the start bound in this parameter list.
            compositeDisposable.add(
                getSharingBookingsUseCase
                    .execute(
                        GetSharingBookingsUseCase.Params(
                            "${getBaseUrl(SHARING_URL)}${sharing.uuid}${BOOKINGS_URL_SUFFIX}",
                            "start_datetime",
                            null,
                            null,
                            null,
                            endDateTime,
                            startDateTime
                        )
                    )
                    .doOnSubscribe { bookableSlotsLiveData.postValue(Resource.loading()) }
                    .subscribe({ paginatedBookings ->
                        previousSelectedDate = selectedDate

                        // A non-blank next link means more pages exist. Only then does the code
                        // buffer this page and follow the link. Otherwise this first page is the
                        // whole result.
                        if (hasMorePages(paginatedBookings)) {
                            // get the content from the result and stash pages together
                            stashDataAndFetchMore(paginatedBookings, sharing, sharingIntervals, selectedDate)
                        } else {
                            // handle a paginated (first result) response so as to return the result as a plain list of bookings
                            processFirstAndOnlyPage(paginatedBookings, sharing, sharingIntervals, selectedDate)
                        }
                    }, {
                        // Any failure loading the first page is reported on the slots field.
                        bookableSlotsLiveData.postValue(Resource.error(it))
                    })
            )
        }
    }

    // Waits through Handler().after with delay 600, then reloads slots for customSetDate if the
    // use case approves it against onMonthTappedDate. Handler() takes the calling thread's Looper,
    // so this must be called on a thread that has one.
    fun getBookingsOnMonthChange(sharing: Sharing?, customSetDate: LocalDate?) {
        Handler().after(delay = 600) {
            if (shouldGetBookingsOnMonthChangeUseCase
                    .execute(
                        ShouldGetBookingsOnMonthChangeUseCase.Params(
                            onMonthTappedDate,
                            customSetDate
                        )
                    )
            ) {
                customSetDate?.let {
                    // Not forced, so the same-date guard in getTimeSlots still applies.
                    getTimeSlots(sharing, customSetDate, false)
                }
            }
        }
    }

    // Lets the use case turn the shown calendar month into a date and publishes it for the view. A
    // null calendarDay is passed through to the use case.
    fun getDateOnMonthChange(calendarDay: CalendarDay?) {
        dateOnMonthChange.value =
            getDateOnMonthChangeUseCase.execute(GetDateOnMonthChangeUseCase.Params(calendarDay))
    }

    // Logs a page view for the book-resource screen through the analytics use case.
    fun logAnalyticsEvent() {
        logAnalyticsEventUseCase
            .execute(
                LogAnalyticsEventUseCase.Params(
                    AnalyticsEvent.ContentView.BOOK_RESOURCE.name,
                    "PageView"
                )
            )
    }

    val clientConfiguration: LiveData<Resource<ClientConfiguration?>>
        get() = _clientConfiguration

    // distinctUntilChanged returns a new LiveData on each call. It emits only when the user
    // differs, by equals, from the last value it emitted.
    fun userMe(): LiveData<User> {
        return userMeLive.distinctUntilChanged()
    }

    fun setUserSelectedSlots(slots: List<BookableTimeSlot>) {
        userSelectedSlots.value = slots
    }

    // Compares against the device clock in local time, with no zone applied.
    fun isPastDate(date: LocalDateTime?): Boolean {
        return LocalDateTime.now().isAfter(date)
    }

    fun getUserUuid() = getUserUuidUseCase.execute()

    fun fetchSharing(): LiveData<Resource<Sharing>> = sharingLiveData

    fun timeSlots(): LiveData<Resource<List<BookableTimeSlot>?>> = bookableSlotsLiveData

    fun dynamicPrice(): LiveData<Resource<Pair<String, String>>> = dynamicPriceLiveData

    fun ownBookingDays(): LiveData<Resource<List<CalendarDay>?>> = ownBookingDays

    fun fullyBookedDays(): LiveData<Resource<List<CalendarDay>?>> = fullyBookedDays

    fun fullyBookedWithOwnBookingDays(): LiveData<Resource<List<CalendarDay>?>> =
        fullyBookedWithOwnBookingDays

    fun dateOnMonthChange(): LiveData<LocalDate?> = dateOnMonthChange

    fun userSelectedSlots(): LiveData<List<BookableTimeSlot>?> = userSelectedSlots

    fun bookedSlots(): LiveData<Resource<List<SharingBooking>?>> = bookedSlotLiveData

    fun clearBasket(): LiveData<Resource<Unit?>> = clearBasketLiveData

    // Both payment checks only forward the sharing to their use cases. requiresBasketPayment also
    // decides whether postBookings clears the basket first.
    fun requiresSwishPayment(sharing: Sharing?) = requiresSwishPaymentUseCase.execute(RequiresSwishPaymentUseCase.Params(sharing))

    fun requiresBasketPayment(sharing: Sharing?) = requiresBasketPaymentUseCase.execute(RequiresBasketPaymentUseCase.Params(sharing))

    fun payment(): LiveData<Boolean?> = paymentSuccessful

    fun leasePublicName(): LiveData<Resource<String?>> = publicNameLiveData

    // Reads the Swish callback's JSON from the com.vallevex.result query parameter and parses it
    // with the shared Gson instance.
    fun handleSwishDataPayload(uri: Uri) {
        val json: String? = uri.getQueryParameter("com.vallevex.result")
        Timber.d("json decoded: %s, uri: %s", json, uri.toString())

        val response = GsonUtils.getInstance().gson.fromJson(
            json,
            SwishResponseObject::class.java
        )

        // StringUtils.equals handles null, so a missing result gives false rather than an
        // exception.
        paymentSuccessful.value = StringUtils.equals(response.result, "paid")
    }

    // Turns a priced sharing into display strings. E-commerce pricing takes priority over the
    // plain per-duration price.
    private fun processPrice(sharing: Sharing?, startTime: LocalDateTime, endTime: LocalDateTime) {
        sharing?.let {
            // Reads ClientConfigObject.clientConf with !!, so the client configuration must be
            // loaded before a dynamic price is asked for.
            if (sharing.hasPriceECommerce) {
                // check for eCommerce details (separate method) -- prioritise eCommerce module
                val priceWithCurrency =
                    sharing.taxedPrice.getPresentableECommercePrice(
                        context = getApplication<Application>(),
                        eCommerceModule = ClientConfigObject.clientConf!!.modules.eCommerce,
                        taxLevel = sharing.taxLevel
                    )

                dynamicPriceLiveData.postValue(
                    Resource.success(Pair(priceWithCurrency.first, priceWithCurrency.second))
                )
            } else if (sharing.hasPrice) {
                // Whole minutes of the slot; seconds are dropped.
                val duration = Duration.ofMinutes(Duration.between(startTime, endTime).toMinutes())

                // For a slot from 10:00 to 11:30:45 the duration is 90 minutes. That duration and
                // sharing.price, which must be non-null here, go to the money use case.
                val price = calculateMoneyForDurationUseCase
                    .execute(
                        CalculateMoneyForDurationUseCase.Params(
                            duration,
                            BigDecimal(sharing.price!!)
                        )
                    )

                // Only a price the extension accepts as a non-zero number is posted.
                if (price.isNotBlankNumberOrZero()) {
                    val priceString =
                        price.getPresentablePrice(
                            getApplication<Application>(),
                            sharing.priceCurrency.codeWithFallback
                        )

                    dynamicPriceLiveData.postValue(Resource.success(Pair(priceString, "")))
                }
            } else {
                // A sharing with neither kind of price still posts success with two empty strings.
                dynamicPriceLiveData.postValue(Resource.success(Pair("", "")))
            }
        }
    }

    // Loads the current user's leases and publishes the first lease's public name. Only the first
    // lease is ever used.
    private fun requestLease() {
        val userUuid = getUserUuid()
        compositeDisposable.add(
            getPremiseLeasesUseCase
                .execute(GetPremiseLeasesUseCase.Params(getBaseUrl("/api/v1/leases/"), userUuid))
                .doOnSubscribe { publicNameLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { response ->
                        if (response.data == null || response.data == emptyList<PremiseLease>()) {
                            // A null or empty lease list is published as empty, and the user uuid
                            // is logged.
                            publicNameLiveData.postValue(Resource.empty())
                            Timber.e("Error: Empty or null list of leases for user: $userUuid.")
                        } else {
                            publicNameLiveData.postValue(
                                Resource.success(response.data!![0].publicNameWithDefault)
                            )
                        }
                    }, {
                        // Failures are only logged here. Nothing is posted to publicNameLiveData.
                        Timber.e(it, "Error when fetching leases in Profile.")
                    }))
    }

    // Loads one follow-up page from the server-supplied next link. It either buffers that page and
    // goes on, or finishes the chain. A null link does nothing.
    private fun getPaginatedBookings(
        sharing: Sharing?,
        intervals: List<Sharing.Interval>,
        selectedDate: LocalDate,
        nextPageUrl: String?
    ) {
        nextPageUrl?.let { url ->
            compositeDisposable.add(
                getPaginatedSharingBookingsUseCase
                    .execute(GetPaginatedSharingBookingsUseCase.Params(url))
                    .doOnSubscribe { }
                    .subscribe({ paginatedBookings ->

                        if (hasMorePages(paginatedBookings)) {
                            // get the content from the result and stash pages together
                            stashDataAndFetchMore(paginatedBookings, sharing, intervals, selectedDate)
                        } else {
                            // paginated result was the last nextPage so process all stashed data
                            processLastPage(paginatedBookings, sharing, intervals, selectedDate, nextPageUrl)
                        }
                    }, {
                        bookableSlotsLiveData.postValue(Resource.error(it))
                    })
            )
        }
    }

    // Feeds the same day list to three use cases, one per decorator field. A null list returns
    // early and posts nothing.
    private fun calculateDecorators(dailyBookingsList: List<CalendarDayBookings>?) {
        dailyBookingsList ?: return

        ownBookingDays.postValue(
            Resource.success(
                getHasOwnBookingUseCase.execute(GetHasOwnBookingUseCase.Params(dailyBookingsList))
            )
        )

        fullyBookedDays.postValue(
            Resource.success(
                getFullyBookedUseCase.execute(GetFullyBookedUseCase.Params(dailyBookingsList))
            )
        )

        fullyBookedWithOwnBookingDays.postValue(
            Resource.success(
                getFullyBookedWithOwnBookingUseCase.execute(
                    GetFullyBookedWithOwnBookingUseCase.Params(
                        dailyBookingsList
                    )
                )
            )
        )
    }

    // Both helpers turn a relative path into a full URL string. One uses the main API base and the
    // other the e-commerce base.
    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

    private fun getECommerceUrl(url: String) = getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()

    // Handles a single-page result. Null or empty data becomes an empty booking list, so slots are
    // still built from the intervals alone.
    private fun processFirstAndOnlyPage(
        paginatedBookings: PaginatedList<SharingBookingExpandUser>,
        sharing: Sharing?,
        intervals: List<Sharing.Interval>,
        selectedDate: LocalDate
    ) {
        // handle a paginated (first result) response so as to return the result as a plain list of bookings
        val data = paginatedBookings.data
        if (data == null ||
            data == emptyList<SharingBookingExpandUser>()
        ) {
            postTimeSlotsAsync(emptyList(), intervals, sharing, selectedDate)
        } else {
            postTimeSlotsAsync(data, intervals, sharing, selectedDate)
        }
    }

    // Adds this page to tempBookings and follows its next link. Null page data stops the chain
    // without posting anything.
    private fun stashDataAndFetchMore(
        paginatedBookings: PaginatedList<SharingBookingExpandUser>,
        sharing: Sharing?,
        sharingIntervals: List<Sharing.Interval>,
        selectedDate: LocalDate
    ) {
        paginatedBookings.data?.let { bookingsExpandUser ->
            tempBookings.addAll(bookingsExpandUser.toList())
            getPaginatedBookings(sharing, sharingIntervals, selectedDate, paginatedBookings.next)
        }
    }

    // Finishes a multi-page fetch. The last page is added to the buffer and the merged list is
    // used to build slots.
    private fun processLastPage(
        paginatedBookings: PaginatedList<SharingBookingExpandUser>,
        sharing: Sharing?,
        intervals: List<Sharing.Interval>,
        selectedDate: LocalDate,
        nextPageUrl: String?
    ) {
        val data = paginatedBookings.data
        if (data == null ||
            data == emptyList<SharingBookingExpandUser>()
        ) {
            Timber.e(
                "Pagination Url has returned a null or empty result response. Url: %s",
                nextPageUrl
            )

            // An empty final page is logged with its URL and reported as empty.
            bookableSlotsLiveData.postValue(Resource.empty())
        } else {
            data.let { bookingsExpandUser ->
                tempBookings.addAll(bookingsExpandUser.toList())
                // Passes a copy of the buffer, so a later clear by getTimeSlots cannot change the
                // list used for slot building.
                postTimeSlotsAsync(tempBookings.toCollection(ArrayList()), intervals, sharing, selectedDate)
            }
        }
    }

    // Builds slots in a coroutine started with uiJob. The time unit picks the use case: DAILY and
    // WEEKLY use interval slots, DYNAMIC uses dynamic slots, and any other unit posts nothing.
    private fun postTimeSlotsAsync(
        bookingsExpandUser: List<SharingBookingExpandUser>,
        sharingIntervals: List<Sharing.Interval>,
        sharing: Sharing?,
        selectedDate: LocalDate
    ) {
        // create list of bookable slots for the selected date and fetch the price of each slot
        sharing?.let {
            when (sharing.timeUnit) {
                DAILY, WEEKLY -> {
                    uiJob {
                        // awaitOrReturn is given emptyList(). Its list then goes to
                        // postPricedTimeSlots, which posts empty when no slots came back.
                        val timeSlotsList = getIntervalTimeSlotsUseCase.executeAsync(
                            this,
                            bookingsExpandUser,
                            sharingIntervals,
                            sharing,
                            selectedDate
                        ).awaitOrReturn(
                            emptyList()
                        )
                        postPricedTimeSlots(sharing.uuid, timeSlotsList)
                    }
                }
                DYNAMIC -> {
                    uiJob {
                        val timeSlotsList = getDynamicTimeSlotsUseCase.executeAsync(
                            this,
                            bookingsExpandUser,
                            sharingIntervals,
                            sharing,
                            selectedDate
                        ).awaitOrReturn(
                            emptyList()
                        )
                        postPricedTimeSlots(sharing.uuid, timeSlotsList)
                    }
                }
                else -> Unit
            }
        }
    }

    // Prices each slot by fetching the sharing for that slot's start and end. It then merges each
    // slot's own fields with the returned price and tax fields.
    private fun postPricedTimeSlots(sharingId: String, timeSlotsList: List<BookableTimeSlot>) {
        if (timeSlotsList.isEmpty()) {
            // No slots means no price requests. The empty state is posted directly.
            bookableSlotsLiveData.postValue(Resource.empty())
        } else {
            val flowableSharings = mutableListOf<Flowable<Sharing>>()

            timeSlotsList.forEach { timeSlot ->
                flowableSharings.add(
                    getSharingUseCase
                        .execute(
                            GetSharingUseCase.Params(
                                "${getBaseUrl(SHARING_URL)}$sharingId/",
                                "owner",
                                true,
                                timeSlot.startTime,
                                timeSlot.endTime
                            )
                        )
                )
            }

            // Flowable.zip pairs results by position, so result index i belongs to
            // timeSlotsList[i]. With three slots, three requests give three priced slots in the
            // original order.
            val newGeneratedSlots = Flowable.zip(flowableSharings) { zippedData ->
                zippedData.mapIndexed { index: Int, flowedSharing: Any ->
                    BookableTimeSlot(
                        startTime = timeSlotsList[index].startTime,
                        endTime = timeSlotsList[index].endTime,
                        price = (flowedSharing as Sharing).price,
                        taxLevel = flowedSharing.taxLevel,
                        taxedPrice = flowedSharing.taxedPrice,
                        taxedPriceFrom = flowedSharing.taxedPriceFrom,
                        currency = flowedSharing.priceCurrency,
                        status = timeSlotsList[index].status,
                        exceptionDescription = timeSlotsList[index].exceptionDescription,
                        user = timeSlotsList[index].user,
                        userUuid = timeSlotsList[index].userUuid,
                        publicName = timeSlotsList[index].publicName,
                        company = timeSlotsList[index].company
                    )
                }
            }
                .subscribe({
                    bookableSlotsLiveData.postValue(Resource.success(it))
                }, {
                    bookableSlotsLiveData.postValue(Resource.error(it))
                })

            compositeDisposable.add(
                newGeneratedSlots
            )
        }
    }

    // Null, empty or whitespace-only next links all count as no more pages.
    private fun hasMorePages(paginatedBookings: PaginatedList<SharingBookingExpandUser>) =
        StringUtils.isNotBlank(paginatedBookings.next)

    // A null previous date never matches, so the first request always goes through.
    private fun isSameDate(selectedDate: LocalDate, previousSelectedDate: LocalDate?): Boolean =
        previousSelectedDate != null && selectedDate.compareTo(previousSelectedDate) == 0

    // Reads the stored token through the prefs use case, which takes no parameters.
    private fun getToken(): Token? = getPrefsTokenUseCase.execute(null)

    // Path pieces joined around the resource id or partner id. SHARING_URL is public.
    companion object {
        private const val CALENDAR_DAYS_URL_SUFFIX = "/calendar-days/"
        private const val BOOKINGS_URL_SUFFIX = "/resources-bookings/"
        const val SHARING_URL = "/api/v1/resources/"
        private const val POST_BOOKING = "/api/v1/bookings/"
        // Relative to the e-commerce base URL. The %s is filled with the partner id.
        private const val CLEAR_BASKET = "partners/%s/basket/"
    }
}
