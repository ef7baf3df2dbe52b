/*
 * Shows one booking in detail. The fragment reads a sharing UUID and a booking UUID from its
 * arguments, asks the activity-scoped view model to load that booking, and shows a progress bar
 * while it loads. On success it fills a container with the image, title, time and owner through
 * base-class helpers; on error it passes the failure to the network error handler. The status
 * label arrives later: after drawing the booking, the fragment asks the view model for the status
 * string resource, and `updateStatus` draws it when that LiveData emits. `viewModel` is lateinit
 * and set only by `getViewModel`, so that method must run before `onActivityCreated`.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentDeclinedBookingDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.ResourceBookingBaseFragment
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class DeclinedBookingDetailFragment : ResourceBookingBaseFragment<ResourceBookingsViewModel>() {

    companion object {
        private const val ARG_SHARING_UUID: String =
                "com.vallevex.ui.sharing.mybookings.resourcebookings.detail.sharing.uuid"

        private const val ARG_BOOKING_UUID: String =
                "com.vallevex.ui.sharing.mybookings.resourcebookings.detail.booking.uuid"

        /**
         * Either UUID may be null. Each is stored unchanged under its own key, and `onCreate`
         * reads it back.
         */
        fun newInstance(sharingUuid: String?, bookingUuid: String?):
                DeclinedBookingDetailFragment {
            return DeclinedBookingDetailFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString(ARG_SHARING_UUID, sharingUuid)
                            putString(ARG_BOOKING_UUID, bookingUuid)
                        }
                    }
        }
    }

    /**
     * Set in `onCreateView`. Every UI method below reads it, so they may run only while the view
     * exists.
     */
    private var binding: FragmentDeclinedBookingDetailBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Assigned only inside `getViewModel`. Reading it earlier, as `onActivityCreated` and
     * `updateUI` do, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: ResourceBookingsViewModel

    /**
     * Scoping the provider to the activity means every lookup made through the same activity
     * returns the same view model instance. A detached fragment has no activity and gets an
     * `Error` instead.
     */
    override fun getViewModel(): ResourceBookingsViewModel {
        activity?.let {
            viewModel = ViewModelProvider(it, viewModelFactory)
                    .get(ResourceBookingsViewModel::class.java)
            return viewModel
        }

        throw Error("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle, both UUID fields keep whatever value they already held.
        arguments?.let {
            sharingUuid = it.getString(ARG_SHARING_UUID)
            bookingUuid = it.getString(ARG_BOOKING_UUID)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without the parent container, so the root's layout params do not come from
        // `container`.
        binding = FragmentDeclinedBookingDetailBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are tied to `viewLifecycleOwner`, so they are removed with the view. They
        // are registered before the fetch below, so they are in place when it emits.
        viewModel.bookings.observe(viewLifecycleOwner) {
            observeBookings(it)
        }

        viewModel.bookingStatusStringRes.observe(viewLifecycleOwner) {
            // Null emissions are ignored, which leaves the status label as it was.
            it?.run {
                updateStatus(it)
            }
        }

        // The booking is fetched again each time `onActivityCreated` runs, for example after the
        // activity is recreated.
        viewModel.getResourceBooking(sharingUuid, bookingUuid)
    }

    private fun initUI() {
        // The container stays hidden until a `SUCCESS` arrives with non-null data.
        binding.resourceBookingContainer.root.gone()
    }

    private fun observeBookings(resource: Resource<SharingBookingExpanded>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                binding.progressBar.visible()
            }

            ResourceState.SUCCESS -> {
                binding.progressBar.gone()

                updateUI(resource.data)
            }

            ResourceState.ERROR -> {
                binding.progressBar.gone()

                // The anonymous object's `enclosingMethod` is `observeBookings`, so that method
                // name is passed to the handler along with the throwable.
                networkErrorHandler.handleError(resource.throwable,
                        object : Any() {}.javaClass.enclosingMethod?.name)
            }

            // `EMPTY` only hides the progress bar, so the container stays hidden.
            ResourceState.EMPTY -> {
                binding.progressBar.gone()
            }

            else -> {
            }
        }
    }

    /**
     * A null booking, even on `SUCCESS`, leaves the container hidden.
     */
    private fun updateUI(sharing: SharingBookingExpanded?) {
        sharing?.let {
            binding.resourceBookingContainer.root.visible()

            updateSharingImage(it.image)

            binding.resourceBookingContainer.resourceTitle.let { resTitle ->
                super.updateResourceName(resTitle, sharingName)
            }

            binding.resourceBookingContainer.bookingTime.let { booking ->
                super.updateBookingTime(booking, it.startDate, it.endDate)
            }
            // Returns nothing. It sets the view model's status LiveData, whose observer in
            // `onActivityCreated` then calls `updateStatus`.
            viewModel.getStringResForStatus(it.status)

            // A booking with no resource owner hides the hirer group. `populateOwner` makes the
            // group visible otherwise.
            it.resource.owner?.let { hirer ->
                populateOwner(hirer)
            } ?: binding.resourceBookingContainer.hirerGroup.gone()
        }
    }

    /**
     * `first` is the booking status and `second` is the string resource id that the view model
     * mapped for it.
     */
    private fun updateStatus(pair: Pair<SharingBookingStatus, Int>) {
        val status = pair.first
        val resId = pair.second
        // The view is nullable in the binding, so the status is drawn only where the layout
        // includes that view.
        binding.resourceBookingContainer.bookingStatus?.let {
            super.updateBookingStatus(it, status, resId)
        }
    }

    private fun updateSharingImage(image: String?) {
        // `isNotBlank` is false for null, empty or whitespace-only strings, so the `!!` below is
        // reached only with a non-null value.
        if (StringUtils.isNotBlank(image)) {
            binding.resourceBookingContainer.resourceImage.visible()

            binding.resourceBookingContainer.resourceImage.clear()
            binding.resourceBookingContainer.resourceImage
                    .loadImageNoToken(image!!)
        } else {
            binding.resourceBookingContainer.resourceImage.gone()
        }
    }

    private fun populateOwner(user: SharingUser?) {
        user?.let {
            binding.resourceBookingContainer.hirerGroup.visible()

            binding.resourceBookingContainer.ownerContainer?.let { hirerContainer ->
                super.updateResourceOwner(hirerContainer, it)
            }
        }
    }
}
