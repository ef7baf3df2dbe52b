/*
 * Collects guest email addresses as chips, plus a validity window and a comment, then asks
 * AddGuestsViewModel either to send guest invitations or, in day-pass mode, to buy a day pass. The
 * launch arguments read in onCreate fix the mode, an optional shared booking, the price and the
 * stock record and partner ids. Date pickers report back through onActivityResult and time pickers
 * through Handler messages; both pass their values to the view model. The view model's LiveData
 * streams then write date text, chips, toasts and progress states back into the views. A
 * successful invitation shows a confirmation dialog, while a successful purchase swaps this screen
 * for the basket; both mark the activity result OK and clear the entered emails.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.add

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentGuestAddBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.entities.GuestsModule
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketFragment
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.DatePickerFragment
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.TimePickerFragment
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getDate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.ChipInputTextWatcher
import com.vallevex.multiflavortmpl.utils.view.SpaceOrCommaTextWatcher
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import com.vallevex.tmplcommons.library.utils.TextViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Its view model is lateinit and is assigned only inside getViewModel, so that call must happen
 * before any observer, handler or listener touches viewModel.
 */
class AddGuestsFragment: BaseViewModelFragment<AddGuestsViewModel>() {

    private lateinit var binding: FragmentGuestAddBinding
    /**
     * In day-pass mode the end date is hidden, only one email chip is allowed, the buy layout
     * replaces the options menu, and no time picker follows a date pick.
     */
    private var isDayPass = false
    /**
     * When non-null, the date fields are locked and the resource name is shown; it is also handed
     * to initDates and sendInvitation.
     */
    private var booking: SharingBookingExpanded? = null
    private var dayPassPrice = 0.0
    /**
     * Both ids stay null only if the fragment has no arguments, because Bundle.getInt returns 0
     * for a missing key.
     */
    private var stockRecordId: Int? = null
    private var partnerId: Int? = null

    private lateinit var viewModel: AddGuestsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    override fun getViewModel(): AddGuestsViewModel {
        // Scoping to the activity means every fragment of the same activity gets this same view
        // model instance; a detached fragment throws instead.
        viewModel = activity?.let {
            ViewModelProvider(
                    it,
                    viewModelFactory
            ).get(AddGuestsViewModel::class.java)
        } ?: throw Error("Invalid Activity")
        return viewModel
    }

    /**
     * Day, short month name, year and 24-hour time, in the system locale; it is used to parse the
     * date fields' text back into a Date that presets the picker.
     */
    private var dateFormat = SimpleDateFormat("d MMM y HH:mm", CommonUtils.getSystemLocale())

    // Handles return value from time picker
    private val startTimeHandler = Handler { message: Message ->
        val bundle = message.data
        // TimePickerFragment is expected to put the chosen values under these keys; Bundle.getInt
        // falls back to 0 if either is missing.
        val hour = bundle.getInt("hour")
        val minute = bundle.getInt("minute")
        viewModel.updateStartTime(hour, minute, true)
        // Returning true tells the Handler that the message was consumed.
        true
    }

    // Handles return value from time picker
    private val endTimeHandler = Handler { message: Message ->
        val bundle = message.data
        val hour = bundle.getInt("hour")
        val minute = bundle.getInt("minute")
        viewModel.updateEndTime(hour, minute, true)
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isDayPass = getBoolean(ARG_IS_DAY_PASS)
            booking = getParcelable(ARG_SHARING_BOOKING)
            dayPassPrice = getDouble(ARG_DAY_PASS_PRICE)
            stockRecordId = getInt(ARG_DAY_PASS_STOCK_RECORD_ID)
            partnerId = getInt(ARG_DAY_PASS_PARTNER_ID)
        }
        // Without this call, onCreateOptionsMenu would never run and the send button would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container, so root layout params from the XML are not applied
        // against one.
        binding = FragmentGuestAddBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go in before initUI, and both depend on isDayPass, which onCreate has already
        // read from the arguments.
        setUpListeners()
        initUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers
        viewModel.pickerStartTime.observe(viewLifecycleOwner, EventObserver { launchStartTimePicker(it) })
        viewModel.pickerEndTime.observe(viewLifecycleOwner, EventObserver { launchEndTimePicker(it) })
        viewModel.startDate().observe(viewLifecycleOwner, Observer { observeStartDescription(it) })
        viewModel.endDate().observe(viewLifecycleOwner, Observer { observeEndDescription(it) })
        viewModel.errorMessage().observe(viewLifecycleOwner, EventObserver { observeErrorMessage(it) })
        viewModel.errorMessageWithValue().observe(viewLifecycleOwner, EventObserver { observeErrorMessageWithValue(it) })
        viewModel.enteredEmail().observe(viewLifecycleOwner, Observer { observeEnteredEmail(it) })
        viewModel.dialogActionBtnClick().observe(viewLifecycleOwner, Observer { observeDialogBtnClick(it) })

        // The guests-module stream is what starts date initialisation in the view model.
        viewModel.guestsModuleLiveData().observe(viewLifecycleOwner, Observer { observeGuestsModule(it) })
        viewModel.guestInvitations().observe(viewLifecycleOwner, Observer { observeGuestInvitation(it) })
        viewModel.buyDayPass().observe(viewLifecycleOwner, Observer { observeBuyDayPass(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // In day-pass mode no send button exists, so the buy layout is the only way to submit.
        if (isDayPass) menu.clear() else inflateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled pickers and any other non-OK result are ignored entirely.
        if (resultCode != Activity.RESULT_OK) return

        // Request codes match those passed to setTargetFragment in launchDatePicker. Outside
        // day-pass mode, a date pick chains straight into the matching time picker.
        if (requestCode == REQUEST_DATE_START) {
            val date = data?.getSerializableExtra("com.vallevex.android.date") as Date
            viewModel.updateStartDate(date)
            if (!isDayPass) {
                viewModel.initStartTimePicker()
            }
        } else if (requestCode == REQUEST_DATE_END) {
            val date = data?.getSerializableExtra("com.vallevex.android.date") as Date
            viewModel.updateEndDate(date)
            if (!isDayPass) viewModel.initEndTimePicker()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun inflateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_guests_add, menu)
        val item = menu.findItem(R.id.send_item)
        // The click is wired on the button inside the action view, because taps on an action view
        // do not arrive through onOptionsItemSelected.
        val sendButton = item.actionView.findViewById<Button>(R.id.send_button)
        sendButton.setOnClickListener { sendInvite() }
    }

    private fun initUI() {
        if (isDayPass) {
            binding.startDateLayout.hint = getString(R.string.tmpl_guest_valid_for)
            binding.endDateLayout.visibility = View.GONE
            binding.emailTitle.text = getText(R.string.tmpl_single_email)
            binding.buyDayPassLayout.visibility = View.VISIBLE

            // The bold span starts after the existing label text; if buyText reads "Buy", str is
            // "Buy / " with len 6, so only the formatted price from index 6 to the end is bold.
            val str = "${binding.buyText.text} / "
            val len = str.length

            val strBuilder = SpannableString(str + LocaleUtil().formatAmount(dayPassPrice, "SEK", Locale.getDefault()))
            strBuilder.setSpan(StyleSpan(Typeface.BOLD), len, strBuilder.length, 0)
            binding.buyText.text = strBuilder
        } else {
            binding.startDateLayout.hint = getString(R.string.tmpl_guest_valid_from)
            binding.emailTitle.text = getText(R.string.tmpl_multiple_emails)
        }
        // With no booking, the sharing row is hidden and the date end icons are removed. With a
        // booking, the dates are locked so they can only come from initDates.
        if (booking == null) {
            binding.sharingLayout.visibility = View.GONE
            binding.startDateLayout.endIconDrawable = null
            binding.endDateLayout.endIconDrawable = null
        } else {
            binding.sharingEditText.setText(booking?.resource?.name ?: "")
            binding.startDateEditText.isEnabled = false
            binding.endDateEditText.isEnabled = false
        }
    }

    private fun setUpListeners() {
        binding.startDateEditText.setOnClickListener {
            // The current field text is parsed with dateFormat so the picker opens on the date
            // already shown.
            launchDatePicker(binding.startDateEditText.getDate(dateFormat), REQUEST_DATE_START)
        }
        binding.endDateEditText.setOnClickListener {
            launchDatePicker(binding.endDateEditText.getDate(dateFormat), REQUEST_DATE_END)
        }
        binding.buyDayPassLayout.setOnClickListener {
            sendInvite()
        }
        binding.emailEditText.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
            when (actionId) {
                // The Done key turns whatever is typed into a chip request; returning true
                // consumes the action.
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.getChip(v.text.toString())
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // Each text change reported by SpaceOrCommaTextWatcher is also sent to getChip, so emails
        // can be chipped without pressing Done.
        binding.emailEditText.addTextChangedListener(SpaceOrCommaTextWatcher {
            viewModel.getChip(it)
        })
        if (isDayPass) {
            // Only in day-pass mode does the chip watcher toggle the input; removing a chip
            // re-enables the field in addChipToGroup.
            binding.emailEditText.addTextChangedListener(ChipInputTextWatcher(binding.chipGroup) {
                binding.emailEditText.isEnabled = it
            })
        }
    }

    /**
     * The pair carries the email and whether the view model judged it valid, and validity only
     * changes the chip colours. An empty email adds nothing and leaves the field as it is.
     */
    private fun observeEnteredEmail(data: Pair<String, Boolean>) {
        val email = data.first
        val valid = data.second
        if (StringUtils.isNotEmpty(email)) {
            addChipToGroup(email, binding.chipGroup, valid)
            binding.emailEditText.setText("")
        }
    }

    private fun observeGuestsModule(data: GuestsModule?) {
        data?.run {
            viewModel.initDates(booking, isDayPass)
        }
    }

    private fun observeGuestInvitation(data: Resource<List<Guest>>) {
        when (data.status) {
            // The whole content layout is swapped for a spinner while invitations are sent.
            ResourceState.LOADING -> showLayoutProgressIndicator()

            ResourceState.SUCCESS -> {
                hideLayoutProgressIndicator()
                // The result is set before the dialog and the clear, because showDialogGuest reads
                // the chips that clearEmails removes.
                sendGuestAdded()
                showDialogGuest()
                clearEmails()
            }

            ResourceState.ERROR -> {
                hideDayPassProgressIndicator()
                // The anonymous object's enclosing method is this observer function, so its name
                // is passed to the error handler as a label.
                networkErrorHandler.handleError(data.throwable, object {}.javaClass.enclosingMethod?.name)
                hideLayoutProgressIndicator()
            }

            ResourceState.EMPTY -> hideDayPassProgressIndicator()
        }
    }

    private fun observeBuyDayPass(data: Resource<Any>) {
        when (data.status) {
            ResourceState.LOADING -> showDayPassProgressIndicator()

            ResourceState.SUCCESS -> {
                hideDayPassProgressIndicator()
                // Unlike invitations, a purchase opens the basket instead of a confirmation
                // dialog.
                sendGuestAdded()
                clearEmails()
                openBasket()
            }

            ResourceState.ERROR -> {
                networkErrorHandler.handleError(data.throwable, object {}.javaClass.enclosingMethod?.name)
                hideDayPassProgressIndicator()
            }

            ResourceState.EMPTY -> hideDayPassProgressIndicator()
        }
    }

    private fun observeDialogBtnClick(data: Boolean) {
        // True from the dialog's action button closes the whole activity.
        if (data) activity?.finish()
    }

    private fun observeErrorMessage(data: Int) {
        ToastUtils.showSafeToastOnFragment(activity, this, data, Toast.LENGTH_LONG)
    }

    private fun observeErrorMessageWithValue(data: Pair<Int, Int>) {
        // The second value is an hour count used both to pick the plural form and to fill its
        // placeholder, so (message, 2) yields the message text, " - " and the plural form for 2.
        val durations = resources.getQuantityString(R.plurals.tmpl_commons_hours_plural, data.second, data.second)

        val msg = resources.getString(data.first) + " - " + durations

        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    private fun observeStartDescription(data: String) {
        binding.startDateEditText.setText(data)
    }

    private fun observeEndDescription(data: String) {
        binding.endDateEditText.setText(data)
    }

    private fun launchDatePicker(date: Date, REQ: Int) {
        val dialog = DatePickerFragment.newInstance(date, true, false)
        // Setting the target fragment and request code is what routes the picker's result back to
        // onActivityResult.
        dialog.setTargetFragment(this, REQ)
        dialog.show(parentFragmentManager, DIALOG_DATE)
    }

    /**
     * The pair is the hour and minute to preset; the answer returns through startTimeHandler.
     */
    private fun launchStartTimePicker(date: Pair<Int, Int>) {
        val dialog = TimePickerFragment.newInstance(startTimeHandler, date.first, date.second)
        dialog.show(parentFragmentManager, DIALOG_TIME)
    }

    private fun launchEndTimePicker(date: Pair<Int, Int>) {
        val dialog = TimePickerFragment.newInstance(endTimeHandler, date.first, date.second)
        dialog.show(requireFragmentManager(), DIALOG_TIME)
    }

    private fun showDialogGuest() {
        // The cast works because getEmails builds its list as an ArrayList.
        GuestsInvitationConfirmDialogFragment.newInstance(getEmails() as ArrayList<String>?)
                .show(parentFragmentManager, DIALOG_INVITATION_SENT)
    }

    private fun showDialogBuyDayPass() {
        BuyDayPassConfirmDialogFragment.newInstance(getEmails()[0], dayPassPrice)
                .show(parentFragmentManager, DIALOG_DAY_PASS_BOUGHT)
    }

    private fun openBasket() {
        // Only the partner id is filled in, as a string; every other field is null, false or an
        // empty list, and the Basket wraps this same object.
        var marketPlaces = MarketPlace(partnerId.toString(), null, null, null,
                null, null, null, emptyList(), emptyList(),
                false, false, emptyList(), null, null, null,
                null, null, false, emptyList(), null, null)
        val frag =
                BasketFragment.newInstance(marketPlaces, Basket("",marketPlaces,null))
        // Replacing the placeholder swaps this screen for the basket; executePendingTransactions
        // applies the swap immediately instead of on a later frame.
        parentFragmentManager.beginTransaction().replace(R.id.guests_add_placeholder, frag,null)
            .commit()
        parentFragmentManager.executePendingTransactions()
    }

    private fun sendInvite() {
        // Validation runs first, so nothing is sent, and the keyboard stays open, while any field
        // is invalid.
        if (!verifyFields()) return

        CommonUtils.hideKeyboard(activity)

        // Dates are sent as the raw text of the fields, in the dateFormat layout, not as Date
        // objects.
        val startDate = TextViewUtils.getStringFromTextView(binding.startDateEditText)
        val endDate = TextViewUtils.getStringFromTextView(binding.endDateEditText)
        val comment = TextViewUtils.getStringFromTextView(binding.commentEditText)

        viewModel.sendInvitation(isDayPass, stockRecordId, partnerId, getEmails(), booking, startDate, endDate, comment)
    }

    /**
     * Emails come back in chip order, and chips marked invalid are included too.
     */
    private fun getEmails(): List<String> {
        val emails = ArrayList<String>()
        val childCount = binding.chipGroup.childCount
        for (i in 0 until childCount) {
            val child = binding.chipGroup.getChildAt(i)
            emails.add((child as Chip).text.toString())
        }

        return emails
    }

    private fun addChipToGroup(txt: String, chipGroup: ChipGroup, isValidEmail: Boolean) {
        // A detached fragment has no context, so no chip is added.
        val context = context ?: return
        val chip = Chip(context)
        chip.text = txt
        chip.isCloseIconVisible = true
        chip.isClickable = false
        chip.isCheckable = false
        chip.chipStrokeWidth = 1f
        setShapeBackground(chip)
        if (isValidEmail) {
            chip.setChipStrokeColorResource(R.color.green_dark_24_opacity)
            chip.setCloseIconResource(R.drawable.ic_remove_24dp_green)
            chip.closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_dark))
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_stark_success))
            chip.setTextAppearance(R.style.Paragraph_Button_Text_Light_Stark_Success)
        } else {
            chip.setChipStrokeColorResource(R.color.red_dark_24_opacity)
            chip.setCloseIconResource(R.drawable.ic_remove_24dp_red)
            chip.closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_dark))
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_stark_danger))
            chip.setTextAppearance(R.style.Paragraph_Button_Text_Light_Stark_Danger)
        }
        chipGroup.addView(chip)
        // Removing a chip also re-enables input in day-pass mode, where the chip watcher may have
        // disabled it.
        chip.setOnCloseIconClickListener {
            chipGroup.removeView(chip)
            if (isDayPass) binding.emailEditText.isEnabled = true
        }
    }

    private fun setShapeBackground(chip: Chip) {
        // All four corners get the same absolute size of 3 pixels, keeping the rest of the
        // existing shape.
        chip.shapeAppearanceModel = chip.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(3f)
                .build()
    }

    /**
     * The boolean extra tells the launching screen to refresh its guest list when this activity
     * finishes.
     */
    private fun sendGuestAdded() {
        val data = Intent()
        data.putExtra("com.vallevex.ui.settings.guests.pager.toolbar.title.guest.refresh", true)
        activity?.setResult(Activity.RESULT_OK, data)
    }


    private fun clearEmails() {
        binding.emailEditText.setText("")
        binding.chipGroup.removeAllViews()
    }

    private fun verifyFields(): Boolean {
        var isValid = true
        // Both date checks run before returning, so each invalid field gets focus in turn and the
        // end field, checked last, keeps it.
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(binding.startDateLayout, context)) {
            binding.startDateEditText.requestFocus()
            isValid = false
        }
        // The end date is checked only when visible, so day-pass mode, where it is hidden, skips
        // it.
        if (binding.endDateLayout.visibility == View.VISIBLE) {
            if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(binding.endDateLayout, context)) {
                binding.endDateEditText.requestFocus()
                isValid = false
            }
        }
        // No chips means an immediate failure with a toast, whatever the date checks found.
        if (binding.chipGroup.childCount < 1) {
            Toast.makeText(context, getString(R.string.tmpl_email) + ": " + getString(R.string.tmpl_error_field_required), Toast.LENGTH_LONG).show()
            return false
        }
        return isValid
    }

    private fun hideLayoutProgressIndicator() {
        binding.progressBar.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    private fun showLayoutProgressIndicator() {
        binding.progressBar.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * Clicks on the buy layout are blocked while a purchase is in progress, so a second tap cannot
     * start a repeat request.
     */
    private fun hideDayPassProgressIndicator() {
        binding.buyDayPassProgressBar.visibility = View.GONE
        binding.buyDayPassLayout.isClickable = true
    }

    private fun showDayPassProgressIndicator() {
        binding.buyDayPassProgressBar.visibility = View.VISIBLE
        binding.buyDayPassLayout.isClickable = false
    }

    companion object {

        // Constants
        private const val REQUEST_DATE_START = 4000
        /**
         * The two request codes tell onActivityResult which date field a picker result belongs to.
         */
        private const val REQUEST_DATE_END = 4001
        private const val DIALOG_DATE = "com.vallevex.android.guest.add.dialog.date"
        private const val DIALOG_TIME = "com.vallevex.android.guest.add.dialog.time"
        private const val DIALOG_INVITATION_SENT = "DialogInvitationSent"
        private const val DIALOG_DAY_PASS_BOUGHT = "DialogDayPassBought"
        private const val ARG_IS_DAY_PASS = "com.vallevex.ui.settings.guests.add.is.day.pass"
        private const val ARG_SHARING_BOOKING = "com.vallevex.ui.settings.guests.add.booking.object"
        private const val ARG_DAY_PASS_PRICE = "com.vallevex.ui.settings.guests.add.day.pass.price"
        private const val ARG_DAY_PASS_STOCK_RECORD_ID = "com.vallevex.ui.settings.guests.add.day.pass.stock.record.id"
        private const val ARG_DAY_PASS_PARTNER_ID = "com.vallevex.ui.settings.guests.add.day.pass.partner.id"

        fun newInstance(
                booking: SharingBookingExpanded?,
                isDayPass: Boolean,
                dayPassPrice: Double,
                stockRecordId: Int,
                partnerId: Int) =
                AddGuestsFragment().apply {
                    // All launch values go into the arguments bundle, so they survive fragment
                    // recreation and are read back in onCreate.
                    arguments = Bundle().apply {
                        putParcelable(ARG_SHARING_BOOKING, booking)
                        putBoolean(ARG_IS_DAY_PASS, isDayPass)
                        putDouble(ARG_DAY_PASS_PRICE, dayPassPrice)
                        putInt(ARG_DAY_PASS_STOCK_RECORD_ID, stockRecordId)
                        putInt(ARG_DAY_PASS_PARTNER_ID, partnerId)
                    }
                }
    }

}
