/*
 * Search and filter screen for public sharings: a query box, a date, start and end times, category
 * chips and per-category filter fields, all read from and written to an activity-scoped
 * PublicSharingsViewModel. The date picker answers through onActivityResult. Each time picker
 * posts a Message to startTimeHandler or endTimeHandler, which store the time, show it and then
 * move the other time. LiveData observed in onActivityCreated drives the views: filter params
 * refill the fields, the chosen category rebuilds the filter views, and the count drives the clear
 * button. Filter views write choices straight into ResourceCategory objects and then ask the view
 * model to recount.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentSharingSearchBinding
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory
import com.vallevex.multiflavortmpl.domain.entities.SharingFilterParams
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.ChipDataRepresentation
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.PublicSharingsViewModel
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.DatePickerFragment
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.TimePickerFragment
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getDate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class PublicSharingSearchFragment : BaseViewModelFragment<PublicSharingsViewModel>() {
    /**
     * Receives the start time picked in the dialog. Hour and minute are read from the message's
     * data bundle, where a missing key gives 0. The time is stored and shown first, then the end
     * time is moved to follow it. Returning true marks the message as handled.
     */
    private val startTimeHandler = Handler(Handler.Callback { message: Message ->
        val hour = message.data.getInt("hour")
        val minute = message.data.getInt("minute")
        viewModel.setStartTime(hour, minute)
        updateStartTime(hour, minute)
        // Always replaces the end time with start plus 30 minutes, whatever end held before.
        validateCorrectEndTime(hour, minute)
        true
    })

    /**
     * Receives the end time picked in the dialog, stores and shows it, then pulls the start back
     * when it no longer comes before the new end.
     */
    private val endTimeHandler = Handler(Handler.Callback { message: Message ->
        val hour = message.data.getInt("hour")
        val minute = message.data.getInt("minute")
        viewModel.setEndTime(hour, minute)
        updateEndTime(hour, minute)
        validateCorrectStartTime(hour, minute)
        true
    })

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only inside getViewModel; any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PublicSharingsViewModel
    private lateinit var binding: FragmentSharingSearchBinding
    
    /**
     * Hour and minute offered as the initial value of both time pickers. Picking a time doesn't
     * change them; only initUI and a picked date do.
     */
    private var mSelectedHour = 0
    private var mSelectedMinute = 0
    
    /**
     * Reads the start back from the text that updateStartTime wrote with the same SHORT time
     * format, so the round trip stays in one locale. When the text can't be parsed, the raw text
     * is compared as it is.
     */
    private fun validateCorrectStartTime(hour: Int, minute: Int) {
        val startText = binding.startTimeEditText!!.text.toString()
        val parsedStart = java.text.DateFormat.getTimeInstance(
            java.text.DateFormat.SHORT
        ).parse(startText, java.text.ParsePosition(0))
        val startTime = if (parsedStart == null) {
            startText
        } else {
            val s = Calendar.getInstance()
            s.time = parsedStart
            String.format(
                CommonUtils.getSystemLocale(), TIME_FORMAT,
                s[Calendar.HOUR_OF_DAY], s[Calendar.MINUTE]
            )
        }
        // TIME_FORMAT pads both fields to two digits, so string order matches clock order: "09:30"
        // sorts before "10:00".
        val endTime =
            String.format(CommonUtils.getSystemLocale(), TIME_FORMAT, hour, minute)

        // The displayed start text is read back as a time and compared against the end, both
        // formatted as TIME_FORMAT. Start is only adjusted when this compares as not earlier.
        if (startTime.compareTo(endTime) >= 0) {
            var newHour = hour
            var newMinute = minute
            // Start becomes 30 minutes before the end. Example: end 09:15 gives 08:45. End 00:10
            // gives minute -20, then 40 with hour -1, which clamps to 00:00.
            newMinute -= 30
            if (newMinute < 0) {
                newMinute += 60
                newHour--
                if (newHour < 0) {
                    newHour = 0
                    newMinute = 0
                }
            }
            viewModel.setStartTime(newHour, newMinute)
            updateStartTime(newHour, newMinute)
        }
    }

    /**
     * Sets the end 30 minutes after the given start, capped at the last minute of the day.
     * Example: 10:40 gives 11:10. 23:45 gives minute 75, then 15 with hour 24, which clamps to
     * 23:59.
     */
    private fun validateCorrectEndTime(hour: Int, minute: Int) {
        var newHour = hour
        var newMinute = minute
        newMinute += 30
        if (newMinute >= 60) {
            newMinute -= 60
            newHour++

            if (newHour >= 24) {
                newHour = 23
                newMinute = 59
            }
        }
        viewModel.setEndTime(newHour, newMinute)
        updateEndTime(newHour, newMinute)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        setUpListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the root view is returned and the binding stays in use for
        // the fragment's later view updates.
        binding = FragmentSharingSearchBinding.inflate(inflater)
        return binding.root
    }

    override fun getViewModel(): PublicSharingsViewModel {
        activity?.let {
            // Scoped to the host activity, so the instance outlives this fragment, and any other
            // fragment using the same activity and factory gets the same one. Throws Error when
            // the fragment has no activity.
            viewModel = ViewModelProvider(it, viewModelFactory).get(PublicSharingsViewModel::class.java)
            return viewModel
        }
        throw Error("Invalid Activity")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A true verification closes the screen; the error code observer marks the matching input
        // field.
        viewModel.filteringVerified().observe(viewLifecycleOwner, EventObserver{ isVerified ->
            showResults(isVerified!!)
        })

        viewModel.verificationErrorData().observe(viewLifecycleOwner, EventObserver { errorCode ->
            requestFocus(errorCode!!)
        })

        viewModel.sharingCategories()
            .observe(viewLifecycleOwner) { resource ->
                observeFetchCategories(
                    resource
                )
            }

        viewModel.filteringParams()
            .observe(viewLifecycleOwner) { sharingFilterParams ->
                observeFilteringParams(
                    sharingFilterParams
                )
            }

        // The non-null assertion throws if the LiveData ever holds null.
        viewModel.filteringCount().observe(viewLifecycleOwner) { count ->
            observeFilteringCount(
                count!!
            )
        }

        viewModel.clearAllInput().observe(viewLifecycleOwner) {
            observeClearAllInput()
        }

        viewModel.chosenCategory()
            .observe(viewLifecycleOwner) { category ->
                updateChosenCategory(
                    category
                )
            }

        viewModel.categoriesPresentation().observe(viewLifecycleOwner) { items ->
            updateSharingCategories(
                items
            )
        }

        // Starts the category fetch once every observer is attached.
        viewModel.getResourceCategories()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed pickers are ignored and do not reach the superclass either.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == REQUEST_DATE) {
            // The picked date comes back in the result intent that DatePickerFragment sends to its
            // target fragment. A missing intent or extra throws here.
            val date = data!!.getSerializableExtra("com.vallevex.android.date") as Date
            viewModel.setDate(date)
            updateDate(date)
            // Only the time offered by the next time picker changes here; shown start and end
            // times stay as they were.
            validateTimesFromDatePicked(date)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun validateTimesFromDatePicked(date: Date) {
        // Compares full instants against now, so the result also depends on the time part carried
        // by the picked Date. Future dates offer 00:00; today or past dates offer the current
        // time.
        if (date.after(Date())) {
            setSelectedTimeAsStartOfDay()
        } else {
            setSelectedTimeAsNow()
        }
    }

    /**
     * Null params clear every field, because each update method clears its view on null. The
     * category is then passed back to the view model.
     */
    private fun observeFilteringParams(sharingFilterParams: SharingFilterParams?) {
        setSearchQuery(sharingFilterParams?.searchQuery)
        updateDate(sharingFilterParams?.dateTime?.date)
        updateStartTime(
            sharingFilterParams?.dateTime?.startTimeRep?.hour,
            sharingFilterParams?.dateTime?.startTimeRep?.minute
        )
        updateEndTime(
            sharingFilterParams?.dateTime?.endTimeRep?.hour,
            sharingFilterParams?.dateTime?.endTimeRep?.minute
        )
        viewModel.setSharingCategory(sharingFilterParams?.category)
    }

    private fun observeFilteringCount(count: Int) {
        // The button shows the count in its label only for positive counts; zero hides it.
        if (count > 0) {
            binding.clearButton.visibility = View.VISIBLE
            binding.clearButton.text = getString(R.string.tmpl_clear_filters, count.toString())
        } else {
            binding.clearButton.visibility = View.GONE
        }
    }

    private fun observeClearAllInput() {
        updateStartTime(null, null)
        updateEndTime(null, null)
        updateDate(null)
        setSearchQuery(null)
    }

    private fun setSearchQuery(searchQuery: String?) {
        binding.searchView.setQuery(searchQuery ?: "", false)
    }

    private fun requestFocus(errorCode: String) {
        // Unknown error codes are ignored; each known code marks the layout of one field.
        when (errorCode) {
            "field_date" -> com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(
                "",
                binding.datePickerLayout,
                context
            )
            "field_start_time" -> com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(
                "",
                binding.startTimePickerLayout,
                context
            )
            "field_end_time" -> com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyTextView(
                "",
                binding.endTimePickerLayout,
                context
            )
        }
    }

    private fun showResults(isVerified: Boolean) {
        // False leaves the user on the screen so the input can be corrected.
        if (isVerified) {
            findNavController().popBackStack()
        }
    }

    private fun observeFetchCategories(resource: Resource<List<ResourceCategory>>?) {
        // Throws on a null resource. States are compared by identity, and a state matching no
        // branch changes nothing.
        val status = resource!!.status
        when {
            status === ResourceState.LOADING -> showLoading()
            status === ResourceState.SUCCESS -> hideLoading()
            status === ResourceState.EMPTY -> hideLoading()
            status === ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(
                    resource.throwable,
                    object : Any() {}.javaClass.enclosingMethod?.name,
                    true
                )
            }
        }
    }

    private fun updateDate(date: Date?) {
        // Clearing empties the text but leaves any prefix set earlier.
        if (date == null) {
            binding.dateEditText!!.setText("")
        } else {
            binding.datePickerLayout.prefixText =
                context?.getText(R.string.tmpl_date).toString() + " "
            // The date is first formatted with DateUtils.SHORT_DATE_FORMAT in the system locale,
            // and that string is handed to DateUtils.getDisplayDate for the shown text.
            binding.dateEditText!!.setText(
                DateUtils.getDisplayDate(
                    context,
                    Locale.getDefault(),
                    SimpleDateFormat(
                        DateUtils.SHORT_DATE_FORMAT,
                        CommonUtils.getSystemLocale()
                    ).format(date),
                    DateUtils.DateFormats.SHORT,
                    false
                )
            )
        }
    }

    private fun updateStartTime(hour: Int?, minute: Int?) {
        if (hour == null || minute == null) {
            binding.startTimeEditText!!.setText("")
        } else {
            binding.startTimePickerLayout.prefixText =
                context?.getText(R.string.tmpl_sharing_search_start_time_hint).toString() + " "
            // Only hour and minute matter; the calendar's date is today's and is dropped by the
            // time-only format. Example: 14:05 shows as "14:05" or "2:05 PM", depending on the
            // default locale.
            val c = Calendar.getInstance()
            c[Calendar.HOUR_OF_DAY] = hour
            c[Calendar.MINUTE] = minute
            binding.startTimeEditText!!.setText(
                java.text.DateFormat.getTimeInstance(
                    java.text.DateFormat.SHORT
                ).format(c.time)
            )
        }
    }

    private fun updateEndTime(hour: Int?, minute: Int?) {
        if (hour == null || minute == null) {
            binding.endTimeEditText!!.setText("")
        } else {
            binding.endTimePickerLayout.prefixText =
                context?.getText(R.string.tmpl_sharing_search_end_time_hint).toString() + " "
            // Built the same way as the start time, so validateCorrectStartTime can parse either
            // value back.
            val c = Calendar.getInstance()
            c[Calendar.HOUR_OF_DAY] = hour
            c[Calendar.MINUTE] = minute
            binding.endTimeEditText!!.setText(
                java.text.DateFormat.getTimeInstance(
                    java.text.DateFormat.SHORT
                ).format(c.time)
            )
        }
    }

    private fun updateSharingCategories(categoriesRepresentation: List<ChipDataRepresentation>) {
        // Rebuilds every chip from the list, so each change to categoriesPresentation redraws the
        // whole group.
        binding.categoryChipGroup.removeAllViews()

        for (r in categoriesRepresentation) {
            val chip: Chip = createChip(r.label, r.chosen)
            // The listener is attached after createChip set the initial check, so building chips
            // doesn't report changes. A toggle writes into the shared representation before the
            // view model is told.
            chip.setOnCheckedChangeListener { _, isChecked ->
                r.chosen = isChecked
                hideKeyboard()
                viewModel.setChosenCategoryPresentation(r)
            }
            binding.categoryChipGroup.addView(chip)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateChosenCategory(category: ResourceCategory?) {
        // Both containers are emptied first, so a null category leaves no filter views.
        binding.filterChipGroup.removeAllViews()
        binding.filterLayout.removeAllViews()
        if (category != null) {
            // Only "keywords" and "number_gte" fields get a view; any other type is skipped.
            for (f in category.filterFields) {
                if (f.type == "keywords") {
                    addKeywordsFilteringView(f)
                } else if (f.type == "number_gte") {
                    addNumericFilteringView(f)
                }
            }
        }
    }

    private fun addKeywordsFilteringView(f: ResourceCategory.ResourceFilterField) {
        for (option in f.options) {
            val chip: Chip = createChip(option.label, option.chosen)
            // Writes the choice into the option object itself, then asks for a recount, which
            // reads the category's current state.
            chip.setOnCheckedChangeListener { _, isChecked ->
                hideKeyboard()
                option.chosen = isChecked
                viewModel.updateTempFilteringCount()
            }
            binding.filterChipGroup.addView(chip)
        }
    }

    private fun addNumericFilteringView(f: ResourceCategory.ResourceFilterField) {
        // A numeric field without options gets a free-text input; one with options gets a
        // dropdown.
        if (f.options.isEmpty()) {
            binding.filterLayout.addView(createInputField(f))
        } else {
            binding.filterLayout.addView(createDropDown(f))
        }
    }

    private fun createChip(label: String, isChosen: Boolean): Chip {
        // Inflated with no parent, so the chip gets its layout params from the chip group when
        // added.
        val chip: Chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
        chip.setText(label, TextView.BufferType.NORMAL)
        chip.isChecked = isChosen
        // Removes the check mark icon; the checked state shows through the text colour instead.
        chip.checkedIcon = null

        // The colour matches the checked state at creation only; the change listeners do not
        // recolour the chip.
        if (context != null) {
            if (chip.isChecked) {
                chip.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.button_text_light_alert
                    )
                )
            } else {
                chip.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.button_light_text_stark_danger
                    )
                )
            }
        }
        return chip
    }

    private fun createInputField(f: ResourceCategory.ResourceFilterField): ConstraintLayout {
        // Uses the same row layout as createDropDown. Here the input is shown and the spinner and
        // its label are hidden.
        val inputFieldLayout =
            layoutInflater.inflate(R.layout.list_item_sharing_filter, null) as ConstraintLayout
        inputFieldLayout.findViewById<View>(R.id.view).visibility = View.GONE
        val inputLayout =
            inputFieldLayout.findViewById<TextInputLayout>(R.id.input_layout)
        inputLayout.visibility = View.VISIBLE
        inputFieldLayout.findViewById<TextView>(R.id.label).visibility =
            View.GONE
        inputFieldLayout.findViewById<Spinner>(R.id.spinner).visibility =
            View.GONE

        inputLayout.hint = f.filterLabel
        // The stored value is shown again when the views are rebuilt, before the watcher is added.
        inputFieldLayout.findViewById<TextInputEditText>(R.id.date_edit_text).setText(f.enteredValue)
        inputFieldLayout.findViewById<TextInputEditText>(R.id.date_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Runs on every keystroke, storing the raw text, including an empty string,
                    // and recounting.
                    f.enteredValue = s.toString()
                    viewModel.updateTempFilteringCount()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        return inputFieldLayout
    }

    @SuppressLint("SetTextI18n")
    private fun createDropDown(f: ResourceCategory.ResourceFilterField): ConstraintLayout {
        // Shares the row layout with createInputField, showing the spinner and label instead of
        // the text input.
        val dropDown =
            layoutInflater.inflate(R.layout.list_item_sharing_filter, null) as ConstraintLayout
        val spinner = dropDown.findViewById<Spinner>(R.id.spinner)
        val label = dropDown.findViewById<TextView>(R.id.label)
        dropDown.findViewById<TextInputLayout>(R.id.input_layout).visibility =
            View.GONE
        spinner.visibility = View.VISIBLE
        label.visibility = View.VISIBLE
        label.text = f.filterLabel
        // options[0] is the "-" placeholder, so options[p] is f.options[p - 1]. Example: with
        // three options and the second chosen, the spinner starts at position 2.
        val options: MutableList<String> = ArrayList()
        options.add("-")
        for (option in f.options) {
            options.add(option.label)
        }
        val dataAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_bold,
            options
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = dataAdapter
        // The stored choice is shown again when the views are rebuilt; none chosen gives the "-" at 0.
        spinner.setSelection(f.options.indexOfFirst { it.chosen } + 1)
        // Returning false lets the spinner still handle the touch itself; the search box only
        // loses focus on the first contact.
        spinner.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
                v.performClick()
            }
            false
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clears the field's selection.
                f.selectedLabel(null)
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Index 0 is the "-" placeholder and is stored as no selection. Any option whose
                // label is "-" is treated the same way. Spinner reports its set position once after
                // layout, so a rebuilt dropdown stores its own choice again and refreshes the
                // count.
                if (options[position] != "-") {
                    f.selectedLabel(options[position])
                } else {
                    f.selectedLabel(null)
                }

                viewModel.updateTempFilteringCount()
            }
        }

        return dropDown
    }

    /**
     * Sets the three field hints and the initial picker time, only while a context is attached.
     */
    private fun initUI() {
        context?.let {
            binding.dateEditText!!.hint = it.getString(R.string.tmpl_date)
            binding.startTimeEditText!!.hint = it.getString(R.string.tmpl_start_time)
            binding.endTimeEditText!!.hint = it.getString(R.string.tmpl_end_time)

            setSelectedTimeAsNow()
        }
    }

    private fun setSelectedTimeAsNow() {
        mSelectedHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        mSelectedMinute = Calendar.getInstance()[Calendar.MINUTE]
    }

    private fun setSelectedTimeAsStartOfDay() {
        mSelectedHour = 0
        mSelectedMinute = 0
    }

    private fun setUpListeners() {
        // The date currently in the field is read back with dateFormat; a null result makes the
        // picker start at now.
        binding.dateEditText!!.setOnClickListener {
            launchDatePicker(
                binding.dateEditText?.getDate(dateFormat),
                REQUEST_DATE
            )
        }

        binding.startTimeEditText!!.setOnClickListener { launchTimePicker(startTimeHandler) }

        binding.endTimeEditText!!.setOnClickListener { launchTimePicker(endTimeHandler) }

        binding.dateEditText!!.onFocusChangeListener = com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(
            binding.datePickerLayout,
            context,
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.FREETEXT
        )

        binding.startTimeEditText!!.onFocusChangeListener = com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(
            binding.startTimePickerLayout,
            context,
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.FREETEXT
        )

        binding.endTimeEditText!!.onFocusChangeListener = com.vallevex.multiflavortmpl.utils.common.CommonUtils.TextErrorListener(
            binding.endTimePickerLayout,
            context,
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.EditTextType.FREETEXT
        )

        // Every edit and submit passes the text to the view model. Returning false keeps
        // SearchView's default handling.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.setQueryString(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.setQueryString(newText)
                return false
            }
        })

        binding.cancelFilteringBtn.setOnClickListener { removeFilters() }

        binding.clearButton.setOnClickListener {
            viewModel.resetAllFilters()
        }

        // Returning true stops SearchView's own clear-and-collapse on close; the current query is
        // sent again instead.
        binding.searchView.setOnCloseListener {
            viewModel.setQueryString(binding.searchView.query.toString())
            true
        }

        binding.content.setOnClickListener { hideKeyboard() }
        // Runs only on the first layout, since the listener removes itself, and then opens the
        // search box expanded.
        binding.searchView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.searchView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.searchView.setIconifiedByDefault(true)
                binding.searchView.isIconified = false
            }
        })
        binding.filterButton.setOnClickListener {
            hideKeyboard()
            // The verification result arrives through the observers set in onActivityCreated.
            viewModel.performFiltering(true)
        }
    }

    /**
     * Clears every filter, runs filtering with false and leaves the screen, without waiting for
     * verification.
     */
    private fun removeFilters() {
        CommonUtils.hideKeyboardFrom(context, view)
        viewModel.resetAllFilters()
        viewModel.performFiltering(false)
        findNavController().popBackStack()
    }

    private fun launchDatePicker(dateToStart: Date?, requestCode: Int) {
        hideKeyboard()
        val dialog =
            DatePickerFragment.newInstance(
                dateToStart ?: Date(System.currentTimeMillis()),
                true,
                false
            )
        // Setting the target fragment routes the result to onActivityResult under the given
        // request code.
        dialog.setTargetFragment(this, requestCode)
        dialog.show(requireFragmentManager(), DIALOG_DATE)
    }

    private fun launchTimePicker(timeSetHandler: Handler) {
        hideKeyboard()
        // The dialog gets the handler that receives the picked time and the hour and minute from
        // mSelectedHour and mSelectedMinute, not the time shown in the field.
        val timePickerFragment = TimePickerFragment.newInstance(
            timeSetHandler,
            mSelectedHour,
            mSelectedMinute
        )
        timePickerFragment.show(requireFragmentManager(), DIALOG_TIME)
    }

    private fun hideKeyboard() {
        // Only the search box loses focus; the other fields keep theirs.
        binding.searchView.clearFocus()
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }

    @SuppressLint("SimpleDateFormat")
    private var dateFormat = SimpleDateFormat("d MMM y HH:mm", CommonUtils.getSystemLocale())

    companion object {
        // Zero-padded so that formatted times sort as strings in clock order.
        private const val TIME_FORMAT = "%02d:%02d"
        private const val DIALOG_DATE =
            "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.search.date"
        // Request code that onActivityResult checks to recognise the date picker's result.
        private const val REQUEST_DATE = 5000
        private const val DIALOG_TIME =
            "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.search.time"
    }
}
