/*
 * Lets the user narrow a bookable time slot of a sharing to custom start and end times, shows a
 * live price for the chosen range, and posts the booking after a confirmation dialog. onCreate
 * reads the sharing and slot from the arguments. onViewCreated seeds the date and times from the
 * slot. onActivityCreated then registers observers on the activity-scoped SharingViewModel and
 * starts the lease, user and first price requests. Picked times return through onActivityResult,
 * are clamped against the slot bounds and the minimum interval, and trigger a new price request. A
 * successful booking can open the calendar insert screen, then finishes the activity with the
 * booking as its result.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment
import com.vallevex.multiflavortmpl.data.model.network.errors.BookingsErrorResponse
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentBookDynamicSharingBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.TimePickerSpinnerFragment
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.insertCalendarIntent
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.DialogUtils
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class SelectDynamicSlotFragment : BaseAndroidViewModelFragment<SharingViewModel>() {

    companion object {
        private const val ARG_SHARING_OBJECT = "sharing.sharings.book.sharing.object"
        private const val ARG_TIME_SLOT_OBJECT = "sharing.sharings.book.timeslot.object"
        private const val DIALOG_DATE = "com.vallevex.sharings.book.dialog"
        /**
         * The two request codes tell onActivityResult whether a picker result belongs to the start
         * or the end time.
         */
        private const val REQUEST_TIME_START = 6989
        private const val REQUEST_TIME_END = 6990

        /**
         * Either object may be null. Later code then falls back to 00:00 for the slot times and to
         * 0 minutes for the minimum interval.
         */
        fun newInstance(sharing: Sharing?, bookableTimeSlot: BookableTimeSlot?): SelectDynamicSlotFragment {
            val fragment = SelectDynamicSlotFragment()
            val args = Bundle()
            args.putParcelable(ARG_SHARING_OBJECT, sharing)
            args.putParcelable(ARG_TIME_SLOT_OBJECT, bookableTimeSlot)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in getViewModel. Because it is lateinit, reading it earlier throws, so the
     * observers and fetchPrice need getViewModel to have run first.
     */
    lateinit var sharingViewModel: SharingViewModel
    private var binding: FragmentBookDynamicSharingBinding by autoCleared()
    private lateinit var alertDialog: AlertDialog
    /**
     * Date of the slot's start, or null when there is no slot or start. fetchPrice then uses
     * today, and startBookingProcess builds null times.
     */
    private var localDate: LocalDate? = null
    /**
     * Start and end hold only hour and minute. They are attached to localDate when a price is
     * fetched or a booking is built.
     */
    private var localStartTime: LocalTime = LocalTime.of(0, 0)
    private var localEndTime: LocalTime = LocalTime.of(0, 0)
    private var sharing: Sharing? = null
    private var bookableTimeSlot: BookableTimeSlot? = null

    /**
     * Set from the confirmation dialog's checkbox and read when the booking success arrives.
     */
    private var addToCalendar: Boolean = false

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Last price pair from the price observer, used by the confirmation dialog. Reset to null on
     * empty or error.
     */
    private var dynamicVatPrice: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bookableTimeSlot = it.getParcelable(ARG_TIME_SLOT_OBJECT)
            sharing = it.getParcelable(ARG_SHARING_OBJECT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        // Set here because onActivityCreated, which runs later, calls fetchPrice, so the first
        // price request uses the slot's date instead of today.
        localDate = bookableTimeSlot?.startTime?.toLocalDate()
        updateUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(sharingViewModel)


        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Null
        // user, booking and clear-basket values are ignored.
        sharingViewModel.userMe().observe(viewLifecycleOwner, Observer {
            it?.let { user: User ->
                updateUserMe(user)
            }
        })

        sharingViewModel.bookedSlots().observe(viewLifecycleOwner, Observer {
            it?.let { booking: Resource<List<SharingBooking>?> ->
                observeNewBooking(booking)
            }
        })

        sharingViewModel.clearBasket().observe(viewLifecycleOwner, Observer {
            it?.let { clearBask ->
                observeClearBasketData(clearBask)
            }
        })

        sharingViewModel.leasePublicName().observe(viewLifecycleOwner, Observer {
            setPublicName(it)
        })

        sharingViewModel.dynamicPrice().observe(viewLifecycleOwner, Observer {
            observeDynamicPrice(it)
        })

        // These requests run after every observer is registered, so their results reach the
        // handlers above.
        sharingViewModel.getLease()

        sharingViewModel.getUserMe()

        fetchPrice()
    }

    /**
     * Cancelled pickers are ignored. A missing hour or minute extra defaults to 0, so an
     * incomplete result means midnight, which the clamping below then adjusts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_TIME_START -> {
                data?.let { intent ->
                    updateStartDateAndPrice(intent.getIntExtra("extra_hour", 0), intent.getIntExtra("extra_minute", 0))
                }
            }

            REQUEST_TIME_END -> {
                data?.let { intent ->
                    updateEndDateAndPrice(intent.getIntExtra("extra_hour", 0), intent.getIntExtra("extra_minute", 0))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookDynamicSharingBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The view model is scoped to the activity, so other fragments of the same activity share it.
     * Throws an Error when the fragment has no activity.
     */
    override fun getViewModel(): SharingViewModel {
        activity?.let {
            sharingViewModel = ViewModelProvider(
                it, viewModelFactory
            )[SharingViewModel::class.java]

            return sharingViewModel
        } ?: run {
            throw Error("Invalid Activity")
        }
    }

    /**
     * Each picker opens on the currently held time, so it shows the last clamped value.
     */
    private fun setUpListeners() {

        binding.timeStart.setOnClickListener {
            openTimePicker(localStartTime.hour, localStartTime.minute, REQUEST_TIME_START)
        }

        binding.timeEnd.setOnClickListener {
            openTimePicker(localEndTime.hour, localEndTime.minute, REQUEST_TIME_END)
        }

        binding.bookButton.setOnClickListener {
            startBookingProcess()
        }
    }

    /**
     * Missing slot times show as empty text. Resetting the held times to the slot bounds discards
     * any earlier picks.
     */
    private fun updateUI() {
        val startDate = DateUtils.formatLocalDateTime(bookableTimeSlot?.startTime, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: ""
        val startTime = DateUtils.formatLocalDateTime(bookableTimeSlot?.startTime, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) ?: ""
        val endDate = DateUtils.formatLocalDateTime(bookableTimeSlot?.endTime, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: ""
        val endTime = DateUtils.formatLocalDateTime(bookableTimeSlot?.endTime, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) ?: ""
        localStartTime = getInitialStartTime()
        localEndTime = getInitialEndTime()
        binding.startDate.setText(startDate)
        binding.timeStart.setText(startTime)
        binding.endDate.setText(endDate)
        binding.timeEnd.setText(endTime)
    }

    private fun updateUserMe(user: User) {
        binding.booker.setText(user.firstName + " " + user.lastName)
    }

    /**
     * Clamps a picked start so it stays at least minimumInterval before the end and not before the
     * slot start, showing a toast when it adjusts. With a 09:00–12:00 slot, end 12:00 and a
     * 30-minute interval: 11:45 becomes 11:30, 08:30 becomes 09:00, and 10:00 is kept.
     */
    private fun updateStartDateAndPrice(hour: Int, minute: Int) {
        val localstartTime = LocalTime.of(hour, minute)
        val minimumInterval: Long = sharing?.minimumInterval?.toLong() ?: 0L
        // A start equal to the end also takes this branch.
        if (localstartTime.isAfter(localEndTime.minusMinutes(minimumInterval)) || localstartTime.compareTo(localEndTime) == 0) {
            localStartTime = localEndTime.minusMinutes(minimumInterval)
            Toast.makeText(context, R.string.tmpl_dynamic_resource_date_changed, Toast.LENGTH_LONG).show()
        } else if (localstartTime.isBefore(bookableTimeSlot?.startTime?.toLocalTime())) {
            localStartTime = getInitialStartTime()
            Toast.makeText(context, R.string.tmpl_dynamic_resource_date_changed, Toast.LENGTH_LONG).show()
        } else {
            localStartTime = localstartTime
        }
        // Shows the clamped value, not the raw pick, and refetches the price for the new range.
        binding.timeStart.setText(localStartTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)))
        fetchPrice()
    }

    /**
     * Mirror of the start update. With start 09:00, a 30-minute interval and a slot ending 12:00:
     * 09:15 becomes 09:30, 12:30 becomes 12:00, and 11:00 is kept. The local val shadows the
     * field, hence the this qualifier.
     */
    private fun updateEndDateAndPrice(hour: Int, minute: Int) {
        val localEndTime = LocalTime.of(hour, minute)
        val minimumInterval: Long = sharing?.minimumInterval?.toLong() ?: 0L
        if (localEndTime.compareTo(localStartTime) == 0 || localEndTime.isBefore(localStartTime.plusMinutes(minimumInterval))) {
            this.localEndTime = localStartTime.plusMinutes(minimumInterval)
            Toast.makeText(context, R.string.tmpl_dynamic_resource_date_changed, Toast.LENGTH_LONG).show()
        } else if (localEndTime.isAfter(bookableTimeSlot?.endTime?.toLocalTime())) {
            this.localEndTime = getInitialEndTime()
            Toast.makeText(context, R.string.tmpl_dynamic_resource_date_changed, Toast.LENGTH_LONG).show()
        } else {
            this.localEndTime = localEndTime
        }
        binding.timeEnd.setText(this.localEndTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)))
        fetchPrice()
    }

    private fun fetchPrice() {
        // The price request attaches both times to localDate, falling back to today's date when
        // it is not set.
        val now = localDate ?: LocalDate.now()
        sharingViewModel.getDynamicPrice(
            sharing,
            localStartTime.atDate(now),
            localEndTime.atDate(now)
        )
    }

    /**
     * Keeps the pair for the confirmation dialog and relabels the book button with it.
     */
    private fun updatePrice(vatPrice: Pair<String, String>?) {
        dynamicVatPrice = vatPrice
        updateButton(vatPrice?.first, vatPrice?.second)
    }

    /**
     * While loading, a full progress view replaces the main content. Empty or error clears the
     * name field instead of leaving stale text.
     */
    private fun setPublicName(res: Resource<String?>) {
        when (res.status) {
            ResourceState.LOADING -> {
                showProgressIndicator()
            }
            ResourceState.SUCCESS -> {
                hideProgressIndicator()
                binding.user.setText(res.data)
            }
            ResourceState.EMPTY, ResourceState.ERROR -> {
                hideProgressIndicator()
                binding.user.setText("")
            }
        }
    }

    /**
     * Only loading and error change the view here.
     */
    private fun observeClearBasketData(res: Resource<Unit?>) {
        when (res.status) {
            ResourceState.LOADING -> {
                binding.postProgressBar.visible()
            }
            ResourceState.ERROR -> {
                binding.postProgressBar.gone()
                // The enclosing method name is passed along for error reporting
                networkErrorHandler.handleError(res.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {
            }
        }
    }

    /**
     * Takes the first returned booking, or null for an empty or null list. The calendar is
     * launched before sendResultAndClose because that call finishes the activity.
     */
    private fun observeNewBooking(res: Resource<List<SharingBooking>?>) {
        when (res.status) {
            ResourceState.LOADING -> {
                binding.postProgressBar.visible()
            }
            ResourceState.SUCCESS -> {
                binding.postProgressBar.gone()
                val booking = res.data?.firstOrNull()
                if (addToCalendar) {
                    launchSystemCalendar(booking)
                }
                sendResultAndClose(booking)
            }
            ResourceState.EMPTY -> {
                binding.postProgressBar.gone()
            }
            ResourceState.ERROR -> {
                binding.postProgressBar.gone()
                // Passes BookingsErrorResponse along with the error and the method name.
                networkErrorHandler.handleError(res.throwable, object {}.javaClass.enclosingMethod?.name, BookingsErrorResponse::class.java)
            }
        }
    }

    /**
     * Empty and error both clear the price, so the button falls back to its plain label and the
     * dialog shows empty price text.
     */
    private fun observeDynamicPrice(res: Resource<Pair<String, String>>) {
        when (res.status) {
            ResourceState.LOADING -> {
                binding.postProgressBar.visible()
            }
            ResourceState.SUCCESS -> {
                binding.postProgressBar.gone()
                updatePrice(res.data)
            }
            ResourceState.EMPTY -> {
                binding.postProgressBar.gone()
                updatePrice(null)
            }
            ResourceState.ERROR -> {
                binding.postProgressBar.gone()
                updatePrice(null)
                networkErrorHandler.handleError(res.throwable, object {}.javaClass.enclosingMethod?.name, BookingsErrorResponse::class.java)
            }
        }
    }

    /**
     * Keeps only hour and minute of the slot time and drops seconds and the date. A missing slot
     * gives 00:00.
     */
    private fun getInitialStartTime() =
        LocalTime.of(bookableTimeSlot?.startTime?.hour ?: 0, bookableTimeSlot?.startTime?.minute ?: 0)

    private fun getInitialEndTime() =
        LocalTime.of(bookableTimeSlot?.endTime?.hour ?: 0, bookableTimeSlot?.endTime?.minute ?: 0)

    /**
     * Both times are attached to the same localDate, so the end never lands on another day. A null
     * localDate gives null start and end.
     */
    private fun startBookingProcess() {
        val sharingBooking = BookableTimeSlot(localDate?.atTime(localStartTime), localDate?.atTime(localEndTime))
        openConfirmationDialog(sharingBooking)
    }

    /**
     * A blank price shows the plain label. Otherwise the label is built as HTML with the price in
     * bold followed by the tax text.
     */
    private fun updateButton(price: String?, priceTax: String?) {
        if (price.isNullOrBlank()) {
            binding.bookButton.text = resources.getString(R.string.tmpl_book_now)
        } else {
            binding.bookButton.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_book_now) + " / <b>" + price + "</b> " + priceTax)
        }
    }

    /**
     * The target fragment and request code route the picker's result back to onActivityResult. The
     * sharing's minimum interval, or 1 when absent, goes to the picker as its third argument.
     */
    private fun openTimePicker(hour: Int, minute: Int, requestCode: Int) {
        val dialog = TimePickerSpinnerFragment.newInstance(hour, minute, sharing?.minimumInterval ?: 1)
        dialog.setTargetFragment(this, requestCode)
        dialog.show(parentFragmentManager, DIALOG_DATE)
    }

    /**
     * Marks the result as created and attaches the booking, which may be null. Without an activity
     * nothing is set or finished.
     */
    private fun sendResultAndClose(sharingBooking: SharingBooking?) {
        activity?.let {
            val newIntent = Intent()
            newIntent.putExtra("com.vallevex.ui.mvvm.sharing.sharings.booking.created", true)
            newIntent.putExtra("com.vallevex.ui.mvvm.sharing.sharings.booking", sharingBooking)
            it.setResult(Activity.RESULT_OK, newIntent)
        }
        activity?.finish()
    }

    private fun hideProgressIndicator() {
        binding.viewProgressBar.visibility = View.GONE
        binding.mainContent.visibility = View.VISIBLE
    }

    private fun showProgressIndicator() {
        binding.viewProgressBar.visibility = View.VISIBLE
        binding.mainContent.visibility = View.GONE
    }

    /**
     * Builds a custom confirmation view in a fresh dialog each time and overwrites the alertDialog
     * field. Resource, price and date text are filled only when the sharing is non-null.
     */
    private fun openConfirmationDialog(sharingBooking: BookableTimeSlot) {
        alertDialog = MaterialAlertDialogBuilder(requireContext()).create()
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_confirmation_with_checkbox, null)

        val dialogBookingConfirmationResource: TextView = dialogView.findViewById(R.id.dialog_booking_confirmation_resource)
        val dialogBookingConfirmationPrice: TextView = dialogView.findViewById(R.id.dialog_booking_confirmation_price)
        val dialogBookingConfirmationDate: TextView = dialogView.findViewById(R.id.dialog_booking_confirmation_date)
        val dialogBookingConfirmationTimePassed: TextView = dialogView.findViewById(R.id.dialog_booking_confirmation_start_time_passed)
        val dialogBookingConfirmationCheckboxText: TextView = dialogView.findViewById(R.id.dialog_booking_confirmation_checkbox_text)
        val dialogBookingConfirmationCheckbox: CheckBox = dialogView.findViewById(R.id.dialog_booking_confirmation_checkbox)
        val dialogBookingConfirmationCloseButton: ImageView = dialogView.findViewById(R.id.dialog_booking_confirmation_close_button)
        val dialogBookingConfirmationBook: MaterialButton = dialogView.findViewById(R.id.dialog_booking_confirmation_book)

        sharing?.let {
            dialogBookingConfirmationResource.text = it.name
            val price = dynamicVatPrice?.first ?: ""
            val vatPrice = dynamicVatPrice?.second ?: ""
            dialogBookingConfirmationPrice.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_confirm_booking_price, price, vatPrice))

            // Masking with 0xffffff drops the alpha byte so the colour fits a six-digit hex code,
            // e.g. 0xFF212121 becomes "#212121".
            var hexColor = String.format("#%06x", ContextCompat.getColor(requireContext(), R.color.text_color_primary) and 0xffffff)
            // A start already in the past colours the start time with the danger colour and shows
            // the time-passed notice.
            if (LocalDateTime.now().isAfter(sharingBooking.startTime)) {
                hexColor = String.format("#%06x", ContextCompat.getColor(requireContext(), R.color.text_danger) and 0xffffff)
                dialogBookingConfirmationTimePassed.visibility = View.VISIBLE
            }

            val formatStartTime = resources.getString(
                R.string.tmpl_string_colored,
                DateUtils.formatLocalDateTime(sharingBooking.startTime, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
                hexColor
            )
            val formatEndTime = DateUtils.formatLocalDateTime(sharingBooking.endTime, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            // The platform line separator is appended after the time range.
            val startEndTime = formatStartTime + " - " + formatEndTime + System.getProperty("line.separator")

            // False when either time is null, which selects the two-date form below.
            val isSameDay = sharingBooking.startTime?.toLocalDate()?.isEqual(sharingBooking.endTime?.toLocalDate()) ?: false
            dialogBookingConfirmationDate.text = CommonUtils.fromHtml(
                "" + if (isSameDay) {
                    DateUtils.formatLocalDateTime(sharingBooking.startTime, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) + ", " + startEndTime
                } else {
                    DateUtils.formatLocalDateTime(sharingBooking.startTime, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) + " - " +
                            DateUtils.formatLocalDateTime(sharingBooking.endTime, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) +
                            ", " + startEndTime
                }
            )
        }

        // Tapping the label toggles the checkbox and the flag together.
        dialogBookingConfirmationCheckboxText.setOnClickListener {
            dialogBookingConfirmationCheckbox.isChecked = !dialogBookingConfirmationCheckbox.isChecked
            addToCalendar = dialogBookingConfirmationCheckbox.isChecked
        }

        dialogBookingConfirmationCloseButton.setOnClickListener {
            DialogUtils.dismissDialog(activity, alertDialog)
        }

        // The flag is read again here so direct taps on the checkbox count too. The dialog closes
        // before posting, and the outcome arrives through the bookedSlots observer.
        dialogBookingConfirmationBook.setOnClickListener {
            DialogUtils.dismissDialog(activity, alertDialog)
            addToCalendar = dialogBookingConfirmationCheckbox.isChecked
            sharingViewModel.postBookings(sharing, listOf(sharingBooking))
        }

        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * Runs only when both objects exist and the view model approves. Uses the booking's own
     * startDateTime and endDateTime from the response, not the locally picked times.
     */
    private fun launchSystemCalendar(sharingBooking: SharingBooking?) {
        if (sharing != null && sharingBooking != null &&
            sharingViewModel.shouldAddBookingToCalendar(sharing, listOf(sharingBooking))
        ) {
            val intent = Intent()
            val sharingName = sharing?.name ?: ""
            val sharingDescription = sharing?.description ?: ""
            val calendarIntent = intent.insertCalendarIntent(sharingName, sharingDescription, sharingBooking.startDateTime, sharingBooking.endDateTime)
            activity?.startActivity(calendarIntent)
        }
    }
}
