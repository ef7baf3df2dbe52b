/*
 * Runs the booking screen for a shared resource: a MaterialCalendarView chooses a day,
 * SharingViewModel loads that day's time slots and the month's booking status, and LiveData
 * observers feed the results into a time-slot list and calendar decorators. Subclasses supply the
 * indicator UI and call the setup methods, and getViewModel must have stored sharingViewModel
 * before any listener or observer uses it. setupRecyclerView must run before slots arrive, because
 * updateAdapter reads viewAdapter. Booking goes through openConfirmationDialog, which either
 * starts a Swish payment or posts the bookings. A successful booking then refreshes data and may
 * open calendar inserts, the basket, and an owner notice.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment
import com.vallevex.multiflavortmpl.data.model.network.errors.BookingsErrorResponse
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.adapter.TimeSlotsAdapter
import com.vallevex.multiflavortmpl.utils.common.TransactionUtils
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.insertCalendarIntent
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isPackageInstalled
import com.vallevex.multiflavortmpl.utils.view.DialogUtils
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.FullyBookedDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.FullyOwnBookingDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.OwnBookingDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.SelectedDateDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.TodayIsNotSelectedDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.TodayIsSelectedDecorator
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import com.vallevex.tmplcommons.library.utils.GsonUtils
import javax.inject.Inject
import kotlin.math.ceil
import org.apache.commons.lang3.math.NumberUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.math.BigDecimal

abstract class BookSharingFragment : BaseAndroidViewModelFragment<SharingViewModel>() {

    /**
     * The view model is scoped to the activity, so every fragment on that activity shares one
     * instance. Throws Error when the fragment is not attached. The result is also kept in
     * sharingViewModel, which every listener and observer here reads.
     */
    override fun getViewModel(): SharingViewModel {
        val owner = activity ?: throw Error("Invalid Activity")

        val factory = viewModelFactory
        sharingViewModel = ViewModelProvider(owner, factory).get(SharingViewModel::class.java)
        return sharingViewModel
    }

    abstract fun hideProgressIndicator()

    abstract fun showProgressIndicator()

    abstract fun hideRefreshIndicator()

    abstract fun showRefreshIndicator()

    /**
     * Called after each successful booking, with the sharing's owner, but only when both sharing
     * and owner are non-null.
     */
    abstract fun showPrivateResourceRequestSend(owner: SharingUser)

    /**
     * Called after every list update with the same list, including an empty one.
     */
    abstract fun onAdapterUpdated(timeSlot: List<BookableTimeSlot>)

    /**
     * Subclasses supply the day the calendar should start on, or null.
     */
    abstract fun initialCalendarDate(): LocalDate?

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The three injected day decorators are added to the calendar once, and after that only their
     * date changes, in updateCalendarDecorators.
     */
    @Inject
    lateinit var selectedDateDecorator: SelectedDateDecorator

    @Inject
    lateinit var todayIsNotSelectedDecorator: TodayIsNotSelectedDecorator

    @Inject
    lateinit var todayIsSelectedDecorator: TodayIsSelectedDecorator

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Holds the last successful booking response. Null data is stored as an empty list, and this
     * is what launchSystemCalendar receives.
     */
    private var bookedSlots: List<SharingBooking>? = null

    /**
     * Reset to false each time the dialog opens and changed only by the dialog's checkbox. It is
     * read once the booking succeeds.
     */
    private var addToCalendar = false

    /**
     * A new dialog is created on each open, and the close and book buttons dismiss whichever one
     * is current.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * The three status decorators are kept so that each observer can remove the previous one
     * before adding its replacement. Each stays null until its first successful load.
     */
    private var fullyBookedDecorator: FullyBookedDecorator? = null

    private var fullyOwnBookingDecorator: FullyOwnBookingDecorator? = null

    private var ownBookingDecorator: OwnBookingDecorator? = null

    /**
     * Takes the place of a null calendar selection in observeTimeSlots, where it sends control to
     * the logging branch.
     */
    private val randomPastLocalDate = LocalDate.of(2000, 1, 1)

    /**
     * Set in setupRecyclerView and read in updateAdapter.
     */
    private var viewAdapter: TimeSlotsAdapter by autoCleared()

    private lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var sharingViewModel: SharingViewModel

    /**
     * The resource being booked. When it is null, the dialog fields stay unfilled and null is
     * passed on to the view model.
     */
    var sharing: Sharing? = null

    /**
     * Mirrors the view model's userSelectedSlots. The confirmation dialog reads it, and so does
     * the booking that follows a Swish payment.
     */
    var userSelectedSlot: List<BookableTimeSlot> = emptyList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A pull-to-refresh reloads for the calendar's current selection, which may be null.
     */
    open fun setUpParentListeners(materialCalendarView: MaterialCalendarView, refreshLayout: SwipeRefreshLayout) {
        refreshLayout.setOnRefreshListener {
            sharingViewModel.onRefresh(sharing, materialCalendarView.selectedDate?.date)
        }
    }

    /**
     * Deselection events are ignored. The tapped date is stored in the view model before the
     * decorators are redrawn and the slots are requested.
     */
    open fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        if (selected) {
            sharingViewModel.onMonthTappedDate = date.date
            updateCalendarDecorators(widget, date.date)
            sharingViewModel.getTimeSlots(sharing, date.date, false)
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops with the view, and every null
     * emission except a payment one is skipped.
     */
    open fun addObservers(materialCalendarView: MaterialCalendarView) {
        sharingViewModel.ownBookingDays().observe(viewLifecycleOwner, {
            it?.let {
                observeOwnBookings(materialCalendarView, it)
            }
        })

        sharingViewModel.fullyBookedDays().observe(viewLifecycleOwner, {
            it?.let {
                observeFullyBookedDay(materialCalendarView, it)
            }
        })

        sharingViewModel.fullyBookedWithOwnBookingDays().observe(viewLifecycleOwner, {
            it?.let {
                observeFullyBookedWithOwnBookings(materialCalendarView, it)
            }
        })

        sharingViewModel.dateOnMonthChange().observe(viewLifecycleOwner, {
            it?.let {
                observeOnMonthChange(materialCalendarView, it)
            }
        })

        sharingViewModel.timeSlots().observe(viewLifecycleOwner, {
            it?.let {
                observeTimeSlots(materialCalendarView, it)
            }
        })

        sharingViewModel.bookedSlots().observe(viewLifecycleOwner, {
            it?.let {
                observeNewBooking(materialCalendarView, it)
            }
        })

        sharingViewModel.clearBasket().observe(viewLifecycleOwner, {
            it?.let {
                observeClearBasketData(it)
            }
        })

        // A null emission keeps the previous selection.
        sharingViewModel.userSelectedSlots().observe(viewLifecycleOwner, { result ->
            result?.let { userSelectedSlot = it }
        })

        // A null payment value counts as failure and leads to the "not complete" toast.
        sharingViewModel.payment().observe(viewLifecycleOwner, { isSuccessful ->
            observeSwishPayment(isSuccessful == true)
        })
    }

    /**
     * Navigation is limited to one year either side of today. isCacheCalendarPositionEnabled keeps
     * the shown month.
     */
    open fun setUpCalendar(materialCalendarView: MaterialCalendarView, listener: OnDateSelectedListener) {
        materialCalendarView.state().edit()
                .setMinimumDate(LocalDate.now().minusYears(1))
                .setMaximumDate(LocalDate.now().plusYears(1))
                .isCacheCalendarPositionEnabled(true)
                .commit()

        // The decorators are added only here. Later selections just update their date and
        // invalidate them.
        addCalendarDecorators(materialCalendarView)

        materialCalendarView.setOnDateChangedListener(listener)

        // Month paging goes through getDateOnMonthChange. The view model's answer comes back
        // through dateOnMonthChange to observeOnMonthChange.
        materialCalendarView.setOnMonthChangedListener { widget, date ->
            selectDateOnMonthChange(date)
        }
    }

    open fun setupRecyclerView(recyclerView: RecyclerView, timeSlotsAdapter: TimeSlotsAdapter) {
        linearLayoutManager = LinearLayoutManager(activity)
        viewAdapter = timeSlotsAdapter
        // Fixed size lets RecyclerView skip re-measuring itself when the slot list changes.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = viewAdapter
    }

    /**
     * Default start: selects today's date.
     */
    open fun initCalendar(materialCalendarView: MaterialCalendarView) {
        materialCalendarView.setSelectedDate(LocalDate.now())
    }

    open fun openConfirmationDialog() {
        // A new dialog never inherits the previous checkbox choice.
        addToCalendar = false
        // Snapshot of the selection taken at open time. The non-Swish book button posts exactly
        // these slots.
        val timeSlots = userSelectedSlot
        alertDialog = MaterialAlertDialogBuilder(requireContext()).create()

        val dialogView = LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_confirmation_with_checkbox, null)

        val resource = dialogView.findViewById<TextView>(R.id.dialog_booking_confirmation_resource)
        val price = dialogView.findViewById<TextView>(R.id.dialog_booking_confirmation_price)
        val date = dialogView.findViewById<TextView>(R.id.dialog_booking_confirmation_date)
        val isPassedDate = dialogView.findViewById<TextView>(R.id.dialog_booking_confirmation_start_time_passed)
        val checkboxText = dialogView.findViewById<TextView>(R.id.dialog_booking_confirmation_checkbox_text)
        val checkbox = dialogView.findViewById<CheckBox>(R.id.dialog_booking_confirmation_checkbox)
        val checkboxLayout: LinearLayout = dialogView.findViewById(R.id.dialog_booking_confirmation_checkbox_layout)
        val closeButton: ImageView = dialogView.findViewById(R.id.dialog_booking_confirmation_close_button)
        val bookButton: MaterialButton = dialogView.findViewById(R.id.dialog_booking_confirmation_book)

        sharing?.let {
            resource.text = it.name
            // An e-commerce price fills both placeholders of the price string. A core price fills
            // only the first. A blank core price hides the price row.
            if (it.hasPriceECommerce) {
                val ecPrice = getECommercePrice(it, timeSlots)
                price.text = CommonUtils.fromHtml(
                        resources.getString(R.string.tmpl_confirm_booking_price, ecPrice.first, ecPrice.second)
                )
            } else {
                val coreSyncPrice = getCorePrice(it, timeSlots)
                if (coreSyncPrice.isNotBlank()) {
                    price.text = CommonUtils.fromHtml(
                            resources.getString(R.string.tmpl_confirm_booking_price, coreSyncPrice, "")
                    )
                } else {
                    price.visibility = View.GONE
                }
            }

            // Masking with 0xffffff drops the alpha byte so that the HTML color is six hex digits,
            // for example 0xFF212121 becomes "#212121".
            var colorHex = String.format("#%06x", ContextCompat.getColor(requireContext(), R.color.text_color_primary) and 0xffffff)
            val now = LocalDateTime.now()

            var dateString = ""
            // colorHex is never reset inside the loop, so once one slot has started the danger
            // color carries over to the later slots. For example, with slots future, past, future,
            // the first is shown in the primary color and the second and third in the danger
            // color.
            for (timeSlot in timeSlots) {
                val startTime = timeSlot.startTime

                // Any slot whose start is already past also reveals the started-time notice.
                if (now.isAfter(startTime)) {
                    colorHex = String.format("#%06x", ContextCompat.getColor(requireContext(), R.color.text_danger) and 0xffffff)
                    isPassedDate.visibility = View.VISIBLE
                }

                val coloredStartTime = resources.getString(
                        R.string.tmpl_string_colored,
                        DateUtils.formatLocalDateTime(
                                timeSlot.startTime,
                                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                        ),
                        colorHex
                )

                // Only the start time is colored. The end time stays plain, and each entry ends
                // with the platform line separator.
                val time = "$coloredStartTime - ${
                    DateUtils.formatLocalDateTime(
                            timeSlot.endTime,
                            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    )
                }" + System.getProperty("line.separator")

                // A slot that starts and ends on the same day renders as "date, start - end".
                // Otherwise it renders as "startDate - endDate, start - end". A null start or end
                // date makes the comparison non-true, so it takes the second form.
                val timeDate = if (timeSlot.startTime?.toLocalDate()?.isEqual(timeSlot.endTime?.toLocalDate()) == true) {
                    "${DateUtils.formatLocalDateTime(
                            timeSlot.startTime,
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    )}, $time"
                } else {
                    "${DateUtils.formatLocalDateTime(
                            timeSlot.startTime,
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    )} - ${DateUtils.formatLocalDateTime(
                            timeSlot.endTime,
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    )}, $time"
                }

                dateString += timeDate
            }
            // Parsed as HTML so the colored start-time markup takes effect.
            date.text = CommonUtils.fromHtml(dateString)

            // For a non-public resource the add-to-calendar row is hidden, so addToCalendar stays
            // false.
            if (!it.isPublicResource) {
                checkboxLayout.visibility = View.GONE
            }
        }

        // Toggling the box from its label also fires the change listener below, and both handlers
        // write the same value.
        checkboxText.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
            addToCalendar = checkbox.isChecked
        }
        checkbox.setOnCheckedChangeListener { _, isChecked -> addToCalendar = isChecked }

        closeButton.setOnClickListener { DialogUtils.dismissDialog(activity, alertDialog) }

        // The dialog is dismissed first. On the Swish path, posting waits until the payment
        // LiveData reports success, and then userSelectedSlot is posted instead of this snapshot.
        bookButton.setOnClickListener {
            DialogUtils.dismissDialog(activity, alertDialog)

            if (sharingViewModel.requiresSwishPayment(sharing)) {
                openSwish()
            } else {
                sharingViewModel.postBookings(sharing, timeSlots)
            }
        }

        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    open fun launchSystemCalendar(bookings: List<SharingBooking>?) {
        sharing?.let {
            // One insert intent is started per booking, and only when the view model approves
            // adding to the calendar for this sharing and booking list.
            if (bookings != null && sharingViewModel.shouldAddBookingToCalendar(it, bookings)) {
                for (booking in bookings) {
                    // The intent's title and description fall back to empty strings when the
                    // sharing lacks them.
                    val intent = with(Intent()) {
                        val title = sharing?.name ?: ""
                        val description = sharing?.description ?: ""
                        insertCalendarIntent(
                                title,
                                description,
                                booking.startDateTime,
                                booking.endDateTime
                        )
                    }

                    // Started from the activity, so the result returns to the activity rather than
                    // to this fragment.
                    activity?.startActivityForResult(
                            intent,
                            CALENDAR_USER_RESPONSE_REQUEST_CODE
                    )
                }
            }
        }
    }

    // region Observers

    private fun observeSwishPayment(isSuccessful: Boolean) {
        // Success posts the slots selected at the moment the payment result arrives.
        if (isSuccessful) {
            sharingViewModel.postBookings(sharing, userSelectedSlot)
        } else {
            ToastUtils.showSafeToastOnFragment(
                    activity,
                    this,
                    R.string.tmpl_payment_not_complete,
                    Toast.LENGTH_LONG
            )
        }
    }

    private fun observeOnMonthChange(calendar: MaterialCalendarView?, date: LocalDate) {
        calendar?.let {
            // Clearing the tapped date comes before the month's date is selected. Then the
            // decorators, the day statuses and the month's bookings are reloaded for that date.
            sharingViewModel.onMonthTappedDate = null
            it.setSelectedDate(date)
            updateCalendarDecorators(calendar, date)
            sharingViewModel.getCalendarDaysBookingStatus(sharing?.uuid, date, false)
            sharingViewModel.getBookingsOnMonthChange(sharing, date)
        }
    }

    private fun observeTimeSlots(calendar: MaterialCalendarView, resource: Resource<List<BookableTimeSlot>?>) {
        when (resource.status) {
            ResourceState.LOADING -> showProgressIndicator()
            ResourceState.SUCCESS -> {
                // Guards against stale responses: the slots are shown only when the first slot's
                // start day equals the calendar's selected day. For example, with 12 March
                // selected and slots starting 11 March, the slots are requested again for 12
                // March. Null data gives a null origin date, which never matches.
                val originDate = resource.data?.get(0)?.startTime?.toLocalDate()
                val calendarSelectedDate = calendar.selectedDate?.date

                val parsedDate = calendarSelectedDate ?: randomPastLocalDate

                if (parsedDate == originDate) {
                    updateAdapter(resource.data ?: emptyList())
                } else if (parsedDate == randomPastLocalDate) {
                    Timber.e("Calendar returned a null LocalDate.")
                } else {
                    sharingViewModel.getTimeSlots(sharing, parsedDate, false)
                }

                hideProgressIndicator()
            }
            ResourceState.ERROR -> {
                // The anonymous object's enclosing method gives this method's name as a label for
                // the error handler.
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
                hideProgressIndicator()
            }
            // EMPTY clears the list and still notifies the subclass.
            ResourceState.EMPTY -> {
                updateAdapter(emptyList())
                hideProgressIndicator()
            }
            else -> {}
        }
    }

    /**
     * Only the loading and error states are handled, and success leaves the indicators unchanged.
     */
    private fun observeClearBasketData(resource: Resource<Unit?>) {
        when (resource.status) {
            ResourceState.LOADING -> showProgressIndicator()
            ResourceState.ERROR -> {
                hideProgressIndicator()
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }

    private fun observeNewBooking(calendar: MaterialCalendarView, resource: Resource<List<SharingBooking>?>) {
        when (resource.status) {
            ResourceState.LOADING -> showProgressIndicator()
            ResourceState.SUCCESS -> {
                // After storing the result, the current day is refreshed. Then the calendar
                // inserts, the basket and the owner notice follow, each under its own condition.
                bookedSlots = resource.data ?: emptyList()
                sharingViewModel.onRefresh(sharing, calendar.selectedDate?.date)
                if (addToCalendar) {
                    launchSystemCalendar(bookedSlots)
                }
                if (sharingViewModel.requiresBasketPayment(sharing)) {
                    openBasket()
                }
                sharing?.owner?.let { showPrivateResourceRequestSend(it) }
            }
            ResourceState.ERROR -> {
                hideProgressIndicator()
                networkErrorHandler.handleError(
                        resource.throwable,
                        object {}.javaClass.enclosingMethod?.name,
                        BookingsErrorResponse::class.java
                )
            }
            else -> {}
        }
    }

    private fun observeOwnBookings(calendar: MaterialCalendarView, resource: Resource<List<CalendarDay>?>) {
        // The refresh indicator is hidden for every status. The old decorator is removed before
        // any new one is added, so repeated emissions never stack. After an error, those days are
        // left undecorated.
        hideRefreshIndicator()

        ownBookingDecorator?.let {
            calendar.removeDecorator(it)
        }

        when (resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    ownBookingDecorator = OwnBookingDecorator(
                            requireContext(),
                            it
                    )
                    calendar.addDecorator(ownBookingDecorator)
                }
            }
            ResourceState.ERROR -> Timber.e(resource.throwable)
            else -> {}
        }
    }

    private fun observeFullyBookedDay(calendar: MaterialCalendarView, resource: Resource<List<CalendarDay>?>) {
        // Same remove-then-add handling as observeOwnBookings, for fully booked days.
        hideRefreshIndicator()

        fullyBookedDecorator?.let {
            calendar.removeDecorator(it)
        }

        when (resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    fullyBookedDecorator = FullyBookedDecorator(
                            requireContext(),
                            it
                    )
                    calendar.addDecorator(fullyBookedDecorator)
                }
            }
            ResourceState.ERROR -> Timber.e(resource.throwable)
            else -> {}
        }
    }

    private fun observeFullyBookedWithOwnBookings(calendar: MaterialCalendarView, resource: Resource<List<CalendarDay>?>) {
        // Same remove-then-add handling, for days that are fully booked and hold the user's own
        // bookings.
        hideRefreshIndicator()

        fullyOwnBookingDecorator?.let {
            calendar.removeDecorator(it)
        }

        when (resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    fullyOwnBookingDecorator = FullyOwnBookingDecorator(
                            requireContext(),
                            it
                    )
                    calendar.addDecorator(fullyOwnBookingDecorator)
                }
            }
            ResourceState.ERROR -> Timber.e(resource.throwable)
            else -> {}
        }
    }

    // endregion

    private fun getECommercePrice(it: Sharing, list: List<BookableTimeSlot>): Pair<String, String> {
        // Inside these lambdas, it is the slot. After them, it.taxLevel reads the Sharing
        // parameter again.
        val slots = list.filter { it.hasPriceECommerce }

        if (slots.any()) {
            var taxPrice = BigDecimal.valueOf(0)
            slots.forEach {
                taxPrice = taxPrice.add(it.taxedPrice.inclTax ?: BigDecimal(0))
            }

            var newPrice = BigDecimal.valueOf(0)
            slots.forEach {
                newPrice = newPrice.add(it.taxedPrice.exclTax ?: BigDecimal(0))
            }

            var vatSum = BigDecimal.valueOf(0)
            slots.forEach {
                vatSum = vatSum.add(it.taxedPrice.taxAmount ?: BigDecimal(0))
            }

            val taxedPrice = Price(
                    taxPrice,
                    newPrice,
                    vatSum,
                    slots[0].currency
            )

            val (strKrPrice, strTaxPrice) = taxedPrice.getPresentableECommercePrice(
                    requireContext(),
                    eCommerceModule = ClientConfigObject.clientConf!!.modules.eCommerce,
                    taxLevel = it.taxLevel
            )

            return Pair(strKrPrice, strTaxPrice)
        }

        return Pair("", "")
    }

    /**
     * Adds the prices of slots flagged with a price as Doubles, for example 120.0 + 80.5 gives
     * "200.5" before formatting. A zero total returns an empty string, which makes the dialog hide
     * the price row.
     */
    private fun getCorePrice(it: Sharing, list: List<BookableTimeSlot>): String {
        val coreSyncSlots = list.filter { it.hasPrice }
        var syncPrice = 0.0
        coreSyncSlots.forEach {
            syncPrice += it.price.toDouble()
        }

        var strSyncPrice = ""

        if (syncPrice != 0.0) {
            strSyncPrice = syncPrice.toString().getPresentablePrice(
                    requireContext(),
                    it.priceCurrency.codeWithFallback
            )
        }

        return strSyncPrice
    }

    /**
     * The Swish app is launched only when its package is installed. Otherwise nothing happens and
     * no booking is posted.
     */
    private fun openSwish() {
        if (isPackageInstalled(activity ?: return, "se.bankgirot.swish", false, true)) {
            openSwishApp()
        }
    }

    private fun openBasket() {
        // The basket gets a marketplace that holds only the partner id, with every list left
        // empty.
        val eCommerce = MarketPlace(
                id = sharing?.ecommercePartnerId.toString(),
                openingHours = listOf(),
                specialOpeningRules = listOf(),
                products = listOf(),
                categories = listOf()
        )

        val fragment = BasketFragment.newInstance(eCommerce, Basket("", eCommerce, null))
        // Replaces the booking placeholder. executePendingTransactions applies the change at once
        // instead of leaving it queued.
        parentFragmentManager
                .beginTransaction()
                .replace(R.id.book_resource_activity_placeholder, fragment)
                .commit()

        parentFragmentManager.executePendingTransactions()
    }

    /**
     * Builds a version-1 payment payload with the payee number, the amount and an empty editable
     * message. It is serialized with Gson, encoded, and sent with a return URI and SWISH_REQUEST.
     */
    private fun openSwishApp() {
        val payee = JsonObject()
        val amount = JsonObject()
        val message = JsonObject()
        val swish = JsonObject()

        payee.addProperty("value", sharing?.phoneSwish)
        // The price is parsed with NumberUtils, which gives 0.0 for null or unparseable text, and
        // rounded up to a whole unit, for example "149.5" becomes 150.
        amount.addProperty("value", ceil(NumberUtils.toDouble(sharing?.price)).toInt())
        message.addProperty("value", "")
        message.addProperty("editable", true)

        swish.addProperty("version", 1)
        swish.add("payee", payee)
        swish.add("amount", amount)
        swish.add("message", message)

        TransactionUtils.startSwish(
                activity,
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.getEncodedString(GsonUtils.getInstance().toJson(swish)),
                "com.vallevex.sampleservice://open.book.sharing.activity.receiver",
                TransactionUtils.SWISH_REQUEST
        )
    }

    private fun selectDateOnMonthChange(calendarDay: CalendarDay) {
        sharingViewModel.getDateOnMonthChange(calendarDay)
    }

    private fun updateAdapter(slots: List<BookableTimeSlot>) {
        // The adapter also receives the sharing along with the slots, and the subclass is told
        // after the list has changed.
        viewAdapter.updateList(slots, sharing)
        onAdapterUpdated(slots)
    }

    private fun addCalendarDecorators(calendar: MaterialCalendarView) {
        calendar.addDecorators(
                todayIsSelectedDecorator,
                todayIsNotSelectedDecorator,
                selectedDateDecorator
        )
    }

    /**
     * All three decorators get the same date before a single invalidate redraws the calendar.
     */
    private fun updateCalendarDecorators(calendar: MaterialCalendarView, date: LocalDate) {
        todayIsNotSelectedDecorator.setDate(date)
        todayIsSelectedDecorator.setDate(date)
        selectedDateDecorator.setDate(date)

        calendar.invalidateDecorators()
    }

    companion object {
        /**
         * Passed with each calendar insert intent, which the activity starts.
         */
        private const val CALENDAR_USER_RESPONSE_REQUEST_CODE = 3388
    }
}
