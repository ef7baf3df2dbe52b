/*
 * Lets the user book a dynamic sharing: a calendar plus a list of bookable time slots for the
 * Sharing passed in the arguments, where tapping a slot opens a slot-selection activity. Most of
 * the flow lives in BookSharingFragment; this class hands its views to the parent's helpers and
 * fills in the indicator hooks. Each onResume asks the shared view model for the client
 * configuration again. A successful result then refreshes the slots for the calendar's selected
 * date, and an error finishes the host activity. Two bindings wrap the same inflated root.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.vallevex.multiflavortmpl.databinding.BookIntervalContentLayoutBinding
import com.vallevex.multiflavortmpl.databinding.FragmentSelectDynamicSharingBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.adapter.DynamicIntervalsAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.invisible
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import org.threeten.bp.LocalDate

class BookDynamicSharingFragment : BookSharingFragment(), OnDateSelectedListener {

	companion object {
		private const val ARG_SHARING_OBJECT = "sharing.sharings.book.sharing.object"

		/**
		 * Build the fragment only through this method, because onCreate reads the sharing from
		 * these arguments. A null sharing is stored as null.
		 */
		fun newInstance(sharing: Sharing?): BookDynamicSharingFragment {
			val args = Bundle().apply {
				putParcelable(ARG_SHARING_OBJECT, sharing)
			}

			return BookDynamicSharingFragment().apply {
				arguments = args
			}
		}
	}

	private var binding: FragmentSelectDynamicSharingBinding by autoCleared()
	private var mergeLayoutBinding: BookIntervalContentLayoutBinding by autoCleared()

	private var viewAdapter: DynamicIntervalsAdapter by autoCleared()
	private var bookingsList: MutableList<BookableTimeSlot> = mutableListOf()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			sharing = it.getParcelable(ARG_SHARING_OBJECT)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentSelectDynamicSharingBinding.inflate(inflater, container, false)
		// Binds the interval content onto the same root view, since that layout is merged into the
		// fragment layout rather than inflated separately.
		mergeLayoutBinding = BookIntervalContentLayoutBinding.bind(binding.root)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The parent listeners are wired before the calendar is configured with this fragment as
		// its date listener.
		setUpParentListeners(mergeLayoutBinding.materialCalendar, binding.refreshLayout)
		setUpCalendar(mergeLayoutBinding.materialCalendar, this)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Observing with viewLifecycleOwner stops delivery when the view is destroyed, even though
		// the fragment itself may survive.
		sharingViewModel.clientConfiguration.observe(viewLifecycleOwner, { observeClientConfiguration(it) })

		addObservers(mergeLayoutBinding.materialCalendar)
		initCalendar(mergeLayoutBinding.materialCalendar)

		// The adapter gets the same bookingsList instance, the current user's uuid and a click
		// callback that opens the slot picker.
		viewAdapter = DynamicIntervalsAdapter(
			bookingsList,
			sharingViewModel.getUserUuid(),
			{ onClicked(it) }
		)
		setupRecyclerView(mergeLayoutBinding.timeSlotsRecyclerView, viewAdapter)
	}

	override fun onResume() {
		super.onResume()
		// Refetches on every resume. The observer above then triggers onRefresh, so the slots
		// reload each time the screen returns to the foreground.
		sharingViewModel.getClientConfiguration()
	}

	/**
	 * Returns null when no calendar date is selected, and that null is passed on to onRefresh.
	 */
	override fun initialCalendarDate(): LocalDate? = mergeLayoutBinding.materialCalendar.selectedDate?.date

	override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
		super.onDateSelected(widget, date, selected)
	}

	override fun hideRefreshIndicator() {
		binding.refreshLayout.isRefreshing = false
	}

	override fun showRefreshIndicator() {
		// Only switches the indicator on when it is off, so an indicator that is already spinning
		// is left untouched.
		if (!binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = true
	}

	override fun hideProgressIndicator() {
		mergeLayoutBinding.progressBar.gone()
		mergeLayoutBinding.timeSlotsRecyclerView.visible()
	}

	override fun showProgressIndicator() {
		mergeLayoutBinding.progressBar.visible()
		mergeLayoutBinding.timeSlotsRecyclerView.invisible()
	}

	/**
	 * Intentionally empty: this screen does nothing extra when the slots change or when a private
	 * resource request is sent.
	 */
	override fun onAdapterUpdated(timeSlot: List<BookableTimeSlot>) {}

	override fun showPrivateResourceRequestSend(owner: SharingUser) {}

	/**
	 * PRIVATE
	 */

	private fun observeClientConfiguration(data: Resource<ClientConfiguration?>) {
		when (data.status) {
			ResourceState.SUCCESS -> {
				data.data?.let {
					// A SUCCESS status with null data triggers no refresh.
					sharingViewModel.onRefresh(sharing, initialCalendarDate())
				}
			}
			ResourceState.ERROR -> {
				networkErrorHandler.handleError(
					data.throwable,
					object : Any() {}.javaClass.enclosingMethod?.name
				)
				// A configuration error closes the whole booking screen, unless the activity is
				// already finishing.
				if (activity?.isFinishing == false) activity?.finish()
			}
			else -> {
			}
		}
	}

	private fun onClicked(slot: BookableTimeSlot) {
		val intent = SelectDynamicSlotActivity.newIntent(context, sharing, slot)
		// Started from the activity, so the result is delivered to the activity's onActivityResult
		// with REQUEST_DYNAMIC_BOOKING, not to this fragment.
		activity?.startActivityForResult(intent, BookSharingActivity.REQUEST_DYNAMIC_BOOKING)
	}
}
