/*
 * Shows one booking on a sharing the user owns and lets the user cancel it. newInstance packs the
 * identifiers, name and image into arguments, and onCreate reads them back into fields. initUI
 * draws a first header from the passed name and image. onActivityCreated subscribes to three
 * ViewModel streams and then requests the booking; the loaded booking fills the card, and a status
 * string resource arrives separately through updateStatus. Cancelling passes through a confirm
 * dialog to deleteBooking, whose success closes the screen.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMySharingBookingDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.ResourceBookingBaseFragment
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.dismissDialog
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.showConfirmDialog
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.ActivityUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class MySharingBookingDetailFragment : ResourceBookingBaseFragment<MySharingBookingDetailViewModel>() {

    /**
     * Delegated by autoCleared, so it is only read between onCreateView and the end of the view's
     * lifecycle.
     */
    private var binding: FragmentMySharingBookingDetailBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var viewModel: MySharingBookingDetailViewModel

    /**
     * Kept so that either dialog callback can dismiss the same dialog it belongs to.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Starts as the image argument and is replaced by booking.image once the booking loads.
     */
    private var sharingImage: String? = null
    /**
     * Holds the last booking delivered with SUCCESS; it is written only in observeUserBooking.
     */
    private var sharingBookingExpanded: SharingBookingExpanded? = null

    /**
     * The ViewModel is scoped to the host activity, so it outlives this fragment's view. This call
     * also assigns the lateinit field, so it has to run before onActivityCreated reads viewModel.
     * With no activity attached it throws an Error.
     */
    override fun getViewModel(): MySharingBookingDetailViewModel {
        activity?.let {
            viewModel = ViewModelProvider(
                it, viewModelFactory
            ).get(MySharingBookingDetailViewModel::class.java)
            return viewModel
        } ?: throw Error("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sharingUuid = it.getString(ARG_SHARING_UUID)
            bookingUuid = it.getString(ARG_BOOKING_UUID)
            sharingName = it.getString(ARG_SHARING_NAME)
            sharingImage = it.getString(ARG_SHARING_IMAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMySharingBookingDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        initUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed, which
        // is when binding stops being usable.
        viewModel.booking().observe(
            viewLifecycleOwner) { resource -> this.observeUserBooking(resource) }

        viewModel.deleteBooking().observe(
            viewLifecycleOwner) { resource -> this.observeBookingDeletion(resource) }

        viewModel.getBookingStatusStringRes().observe(
            viewLifecycleOwner) { pair ->
                pair?.let {
                    updateStatus(it)
                }
        }

        // Sent only after all three observers are registered, so the LOADING state and the result
        // both reach this view.
        viewModel.getBookingOwnSharing(sharingUuid, bookingUuid)
    }

    private fun setUpListeners() {
        binding.bookingCancel.setOnClickListener {
            showCancelDialog()
        }
    }

    private fun initUI() {
        // The booking-specific part of the card stays hidden until updateUI has data for it.
        binding.resourceBookingContainer.dynamicContentGroup.gone()
        // If either the name or the image argument is null, the whole card is hidden until a
        // booking arrives; updateUI then makes it visible again.
        if (sharingImage == null || sharingName == null) {
            binding.resourceBookingContainer.root.gone()
        } else {
            updateSharingImage(sharingImage)
            super.updateResourceName(binding.resourceBookingContainer.resourceTitle, sharingName)
        }
    }

    private fun observeUserBooking(resource: Resource<SharingBookingExpanded>) {
        when (resource.status) {
            ResourceState.LOADING -> binding.progressBar.visible()
            ResourceState.SUCCESS -> {
                binding.progressBar.gone()
                sharingBookingExpanded = resource.data
                updateUI(sharingBookingExpanded)
            }
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                // The anonymous object's enclosing method is observeUserBooking, so that method
                // name is passed to the handler as the error's origin.
                networkErrorHandler.handleError(resource.throwable,
                        object {}.javaClass.enclosingMethod?.name)
                // A failed load leaves nothing to show, so the screen is closed.
                ActivityUtils.safeOnBackPressed(activity, this)
            }
            ResourceState.EMPTY -> binding.progressBar.gone()
        }
    }

    private fun observeBookingDeletion(resource: Resource<out Any>) {
        when (resource.status) {
            ResourceState.LOADING -> binding.progressBar.visible()
            ResourceState.SUCCESS -> {
                binding.progressBar.gone()
                Toast.makeText(context, R.string.tmpl_canceled_booking, Toast.LENGTH_LONG)
                    .show()
                ActivityUtils.safeOnBackPressed(activity, this)
            }
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                // Unlike a failed load, a failed cancellation keeps the screen open and the
                // booking still shown.
                networkErrorHandler.handleError(resource.throwable,
                        object {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> binding.progressBar.gone()
        }
    }

    private fun updateUI(sharingBookingExpanded: SharingBookingExpanded?) {
        // A null booking leaves the UI as it is.
        sharingBookingExpanded?.let { booking ->
            binding.resourceBookingContainer.root.visible()
            binding.resourceBookingContainer.dynamicContentGroup.visible()
            sharingImage = booking.image
            updateSharingImage(sharingImage)
            // The name still comes from the argument, because the loaded booking does not replace
            // it here.
            super.updateResourceName(binding.resourceBookingContainer.resourceTitle, sharingName)
            super.updateBookingTime(binding.resourceBookingContainer.bookingTime,
                    booking.startDate, booking.endDate)
            // The price is formatted with the booking's currency code and the payment time unit of
            // its resource. A booking with no price hides the price field.
            if (booking.hasPrice) {
                val resourcePrice = booking.price.getPresentablePrice(
                    requireContext(), booking.currency.codeWithFallback, paymentTimeUnit = booking.resource.paymentTimeUnit)
                binding.resourceBookingContainer.resourcePrice.text =
                        resourcePrice
            } else binding.resourceBookingContainer.resourcePrice.gone()
            // The result comes back through the getBookingStatusStringRes observer and ends in
            // updateStatus, not here.
            viewModel.getStringResForStatus(booking.status)
            // A booking with no user hides the hirer section.
            booking.user?.let { populateHiree(it) } ?: binding
                .resourceBookingContainer.hirerGroup.gone()
        }
    }

    /**
     * The only caller passes a non-null user, so the null branch leaves the hirer group as it was.
     */
    private fun populateHiree(user: SharingUser?) {
        user?.let {
            binding.resourceBookingContainer.hirerGroup.visible()
            super.updateResourceOwner(binding.resourceBookingContainer.ownerContainer, it)
        }
    }

    private fun updateSharingImage(image: String?) {
        // isNotBlank is false for null, empty and whitespace-only strings, so the !! below cannot
        // fail. The view is cleared first so an earlier image does not stay on screen while the
        // new one loads.
        if (StringUtils.isNotBlank(image)) {
            binding.resourceBookingContainer.resourceImage.visible()
            binding.resourceBookingContainer.resourceImage.clear()
            binding.resourceBookingContainer.resourceImage.loadImageNoToken(image!!)
        } else binding.resourceBookingContainer.resourceImage.gone()
    }

    /**
     * first is the status and may be null; second is the string resource chosen for it.
     */
    private fun updateStatus(pair: Pair<SharingBookingStatus?, Int>) {
        val status = pair.first
        val stringRes = pair.second

        super.updateBookingStatus(binding.resourceBookingContainer.bookingStatus, status, stringRes)
    }

    private fun showCancelDialog() {
        // The first lambda goes to onDialogCancel and the trailing one to onDialogConfirm. The
        // returned dialog is stored so that either callback can dismiss it.
        alertDialog = activity?.showConfirmDialog(getString(R.string.tmpl_cancel_booking),
            getString(R.string.tmpl_sure_cancel_booking),
            getString(R.string.tmpl_cancel), getString(R.string.tmpl_ok),
            { onDialogCancel() }) { onDialogConfirm() }
    }

    private fun onDialogCancel() {
        activity?.let { it.dismissDialog(alertDialog) }
    }

    private fun onDialogConfirm() {
        // The deletion is requested before the dialog is dismissed; its progress and result arrive
        // in observeBookingDeletion.
        viewModel.deleteBooking(bookingUuid)
        activity?.let { it.dismissDialog(alertDialog) }
    }

    companion object {
        /**
         * Each key must match between newInstance, which writes it, and onCreate, which reads it.
         * A mismatch would make the value read back as null.
         */
        private const val ARG_SHARING_UUID = "com.vallevex.ui.mvvm.sharing.managesharings.mysharings.detail.detail.sharing.uuid"
        private const val ARG_SHARING_NAME = "com.vallevex.ui.mvvm.sharing.managesharings.mysharings.detail.detail.sharing.name"
        private const val ARG_SHARING_IMAGE = "com.vallevex.ui.mvvm.sharing.managesharings.mysharings.detail.detail.sharing.image"
        private const val ARG_BOOKING_UUID = "com.vallevex.ui.mvvm.sharing.managesharings.mysharings.detail.detail.bookingUuid.uuid"

        /**
         * Every argument may be null. A null name or image makes initUI hide the card until the
         * booking loads.
         */
        fun newInstance(sharingUuid: String?, bookingUuid: String?, sharingName: String?,
                        sharingImage: String?) =
            MySharingBookingDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHARING_UUID, sharingUuid)
                    putString(ARG_BOOKING_UUID, bookingUuid)
                    putString(ARG_SHARING_NAME, sharingName)
                    putString(ARG_SHARING_IMAGE, sharingImage)
                }
            }
    }
}
