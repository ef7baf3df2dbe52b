package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.BookIntervalContentLayoutBinding
import com.vallevex.multiflavortmpl.databinding.FragmentBookFixedIntervalSharingBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.adapter.FixedIntervalsAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.invisible
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Book fixed availability/interval sharing interface.
 */
class BookIntervalSharingFragment : BookSharingFragment(), OnDateSelectedListener {
    // the binding is auto-cleared at the end of fragment's lifecycle
    private var binding: FragmentBookFixedIntervalSharingBinding by autoCleared()
    /**
     * The binding is included in the [.binding]
     * When we include a layout to be merged within a greater layout hierarchy,
     * we have to bind each included layout to its own instance as well
     */
    private var mergeLayoutBinding: BookIntervalContentLayoutBinding by autoCleared()
    // Adapter for the time slots RecyclerView
    private var viewAdapter: FixedIntervalsAdapter by autoCleared()
    // time slots handed to the adapter
    private var bookingsList: MutableList<BookableTimeSlot> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The sharing comes from the arguments set in newInstance.
            sharing = it.getParcelable(ARG_SHARING_OBJECT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        // Using View Binding Library
        binding = FragmentBookFixedIntervalSharingBinding.inflate(inflater, container, false /* attachToParent */)
        // The included layout is bound to the same root view, so both bindings share one view tree
        // and are cleared together.
        mergeLayoutBinding = BookIntervalContentLayoutBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpParentListeners(mergeLayoutBinding.materialCalendar, binding.refreshLayout)
        setUpListeners()
        setUpCalendar(mergeLayoutBinding.materialCalendar, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // fragment may outlive it.
        sharingViewModel.clientConfiguration.observe(viewLifecycleOwner, ::observeClientConfiguration)
        addObservers(mergeLayoutBinding.materialCalendar)
        initCalendar(mergeLayoutBinding.materialCalendar)
    }

    override fun onResume() {
        super.onResume()
        // reload the client configuration
        sharingViewModel.getClientConfiguration()
    }

    override fun initialCalendarDate(): LocalDate? {
        // This is null when no date is selected in the calendar.
        return mergeLayoutBinding.materialCalendar.selectedDate?.date
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        super.onDateSelected(widget, date, selected)
    }

    override fun onAdapterUpdated(timeSlot: List<BookableTimeSlot>) {
        setBookButtonVisibility(timeSlot)
    }

    override fun hideRefreshIndicator() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showRefreshIndicator() {
        // Only a refresh that isn't already running is started.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
    }

    override fun hideProgressIndicator() {
        mergeLayoutBinding.progressBar.gone()
        // make visible available and booked items
        mergeLayoutBinding.timeSlotsRecyclerView.visible()
    }

    override fun showProgressIndicator() {
        mergeLayoutBinding.progressBar.visible()
        // because we have booked and available items in the same listView we have to make everything invisible
        mergeLayoutBinding.timeSlotsRecyclerView.invisible()
    }

    override fun showPrivateResourceRequestSend(owner: SharingUser) {
        BookingRequestAcknowledgeDialog.newInstance("${owner.firstName} ${owner.lastName}")
            .show(childFragmentManager, MODAL_DIALOG_TAG)
    }

    /**
     * Builds the time slots adapter once the [ClientConfiguration] is loaded
     */
    private fun observeClientConfiguration(resource: Resource<ClientConfiguration?>) {
        when(resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    // A new adapter is built on every successful load, and onResume requests the
                    // configuration again, so the adapter is replaced each time the fragment
                    // resumes.
                    viewAdapter =
                        FixedIntervalsAdapter(
                            it.modules.eCommerce,
                            bookingsList,
                            sharingViewModel.getUserUuid(),
                            ::onClicked
                        )
                    setupRecyclerView(mergeLayoutBinding.timeSlotsRecyclerView, viewAdapter)
                    // refresh the data for the selected date
                    sharingViewModel.onRefresh(sharing, initialCalendarDate())
                }
            }
            ResourceState.ERROR -> {
                // handle the error here
                networkErrorHandler.handleError(resource.throwable,
                    object {}.javaClass.enclosingMethod?.name)
                // If the activity is not already finishing, then finish the activity
                if (!(activity?.isFinishing ?: return)) {
                    activity?.finish()
                }
            }
            else -> {}
        }
    }

    private fun setBookButtonVisibility(timeSlot: List<BookableTimeSlot>) {
        // based on the availability we have to show or not the book button
        val endTime: LocalDateTime? =
                if (timeSlot.none()) {
                    // With no slots, a time five days before now stands in as the end time, so the
                    // past-date check below treats an empty day like one that has already ended.
                    LocalDateTime.now().minusDays(5L)
                }
                else {
                    // The latest end time among the slots decides visibility; slots ending at
                    // 10:00 and 14:00 give 14:00.
                    timeSlot.sortedByDescending { it.endTime }[0].endTime
                }
        val visibility: Int =
            if (sharingViewModel.isPastDate(endTime)) {
                View.GONE
            }
            else {
                View.VISIBLE
            }
        binding.bookButton.visibility = visibility
    }

    private fun onClicked(timeSlot: BookableTimeSlot) {
        // The book button is enabled only while the adapter holds at least one selected slot.
        binding.bookButton.isEnabled = viewAdapter.selectedSlots.isNotEmpty()
    }

    private fun setUpListeners() {
        binding.bookButton.setOnClickListener {
            startBookingProcess()
        }
    }

    private fun startBookingProcess() {
        val selectedTimeSlots = viewAdapter.selectedSlots
        // The selection goes to the view model before the empty check, so an empty selection is
        // stored as well.
        sharingViewModel.setUserSelectedSlots(selectedTimeSlots)
        if (selectedTimeSlots.isEmpty()) {
            Toast.makeText(context, R.string.tmpl_no_time_selected, Toast.LENGTH_LONG).show()
        }
        else {
            // The confirmation dialog opens only when at least one slot is selected.
            super.openConfirmationDialog()
        }
    }

    companion object {
        // Tag used to identify the modal dialog
        private const val MODAL_DIALOG_TAG = "booking.request.modal.dialog"
        // we used an argument to transmit the sharing object
        private const val ARG_SHARING_OBJECT = "sharing.sharings.book.sharing.object"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param sharing [Sharing] object to be booked.
         * @return A new instance of fragment [BookIntervalSharingFragment].
         */
        fun newInstance(sharing: Sharing) =
            BookIntervalSharingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SHARING_OBJECT, sharing)
                }
            }
    }

}
