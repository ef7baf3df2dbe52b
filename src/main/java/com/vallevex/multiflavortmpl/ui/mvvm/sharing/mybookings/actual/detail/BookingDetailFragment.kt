/*
 * Shows one sharing booking and lets the user cancel it, invite guests, refund add-on order lines
 * or start buying an add-on through a basket. newInstance packs the ids, name and image into
 * arguments, and onCreate reads them back. onActivityCreated subscribes to the activity-scoped
 * view model and then asks it for the booking and guests by bookingUuid. Each booking that loads
 * is kept in sharingBookingExpanded. The order-line filter, the up-sale button and the basket
 * handler all read that field, so they do nothing until a booking has loaded. Dialogs and the
 * basket screen are opened through the fragment manager, and cancellation success is reported to
 * the host activity as a result.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentBookingDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.Line
import com.vallevex.multiflavortmpl.domain.entities.LineAttribute
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketFragment
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.ResourceBookingBaseFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.CancelBookingErrorDialogFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.adapter.UpSaleAdapter
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerLauncher
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.TransactionItem
import com.vallevex.tmplcommons.library.utils.ActivityUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Detail screen built on ResourceBookingBaseFragment, whose helpers draw the name, time, status
 * and owner; sharingUuid, bookingUuid and sharingName are also fields it provides.
 */
class BookingDetailFragment : ResourceBookingBaseFragment<MyBookingDetailViewModel>() {

    /**
     * Assigned in onCreateView, and read only from view callbacks, click listeners and observers
     * bound to viewLifecycleOwner.
     */
    private var binding: FragmentBookingDetailBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set only inside getViewModel. Listeners and onActivityCreated read it, so it must be
     * assigned before them or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MyBookingDetailViewModel

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Created in setUpAdapter on each view creation, and fed by addUpSaleOrderLines.
     */
    private var upSaleAdapter: UpSaleAdapter by autoCleared()

    /**
     * The last booking from a SUCCESS result, or null before one arrives.
     */
    private var sharingBookingExpanded: SharingBookingExpanded? = null
    private var eCommerceOrderId: String? = null
    private var eCommerceBasketId: String? = null
    private var sharingImage: String? = null
    /**
     * The last non-null order-line list, kept unfiltered so observeBasket can find the order line
     * that belongs to the booked resource.
     */
    private var mOrderLines: List<OrderLine>? = null

    /**
     * Scopes the view model to the host activity rather than to this fragment, so the instance is
     * shared with that activity. Throws Error when the fragment has no activity.
     */
    override fun getViewModel(): MyBookingDetailViewModel {
        return activity?.run {
            viewModel = ViewModelProvider(this, viewModelFactory).get(MyBookingDetailViewModel::class.java)
            viewModel
        } ?: throw Error("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every field stays null. initUI then hides the main content until a
        // booking loads.
        arguments?.let {
            sharingUuid = it.getString(ARG_SHARING_UUID)
            bookingUuid = it.getString(ARG_BOOKING_UUID)
            sharingName = it.getString(ARG_SHARING_NAME)
            sharingImage = it.getString(ARG_SHARING_IMAGE)
            eCommerceOrderId = it.getString(ARG_ECOMMERCE_ORDER_ID)
            eCommerceBasketId = it.getString(ARG_ECOMMERCE_BASKET_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the layout parameters on the XML root are not applied.
        binding = FragmentBookingDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI resets visibility and may hide the main content before the adapter is attached.
        // The adapter must exist before any order lines are observed in onActivityCreated.
        setUpListeners()
        initUI()
        setUpAdapter()
    }

    /**
     * Observers are registered before getBooking and getGuests run, so the first results reach
     * this fragment. They are bound to viewLifecycleOwner, so they stop once the view is
     * destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.booking().observe(viewLifecycleOwner, Observer { observeUserBooking(it) })
        // The status arrives as a pair of status and string resource. A null value leaves the
        // current status text as it is.
        viewModel.getBookingStatusStringRes().observe(viewLifecycleOwner, Observer { it?.let { updateStatus(it) }})

        viewModel.price().observe(viewLifecycleOwner, Observer { updatePrice(it) })
        viewModel.vat().observe(viewLifecycleOwner, Observer { updateVat(it) })
        viewModel.deleteBooking().observe(viewLifecycleOwner, Observer { observeBookingDeletion(it) })
        viewModel.displaySwishButton().observe(viewLifecycleOwner, Observer { })
        viewModel.isPastBooking().observe(viewLifecycleOwner, Observer { observeIsPastBooking(it) })
        viewModel.allowGuestInvitation().observe(viewLifecycleOwner, Observer { observeAllowGuestInvitation(it) })

        viewModel.orderLines().observe(viewLifecycleOwner, Observer { observeOrderLines(it) })
        viewModel.basket().observe(viewLifecycleOwner, Observer { observeBasket(it) })
        viewModel.refundOrderLine().observe(viewLifecycleOwner, Observer { observeRefundOrderLine(it) })

        viewModel.cancelBookingDialog().observe(viewLifecycleOwner, EventObserver { showCancelBookingDialog() })
        viewModel.errorCancelingBooking().observe(viewLifecycleOwner, EventObserver { showCancelErrorDialog(it) })

        // Both calls pass bookingUuid exactly as read from the arguments, including null.
        viewModel.getBooking(bookingUuid)
        viewModel.getGuests(bookingUuid)
    }

    private fun setUpListeners() {
        binding.bookingCancel.setOnClickListener { viewModel.onClickCancelBooking() }
        binding.inviteGuestsButton.setOnClickListener { openGuestInvitation() }
        // Asks for a basket for the resource's ecommerce partner, and the basket comes back
        // through observeBasket. Taps before the booking loads do nothing. updateUI hides the
        // whole up-sale group when the partner id is -1.
        binding.upSaleButton.setOnClickListener {
            sharingBookingExpanded?.resource?.let {
                viewModel.fetchBasket(it.ecommercePartnerId.toString())
            }
        }
    }

    /**
     * Starts with the dynamic content, hirer section and cancel button hidden. updateUI,
     * populateOwner and observeIsPastBooking reveal them as data arrives.
     */
    private fun initUI() {
        binding.resourceBookingContainer.run {
            dynamicContentGroup.visibility = View.GONE
            hirerGroup.visibility = View.GONE
        }

        binding.bookingCancel.visibility = View.GONE

        // When the caller passed both image and name, they are drawn at once as a preview.
        // Otherwise the main content stays hidden until updateUI shows it.
        if (sharingImage != null && sharingName != null) {
            updateSharingImage(sharingImage)
            updateResourceName(binding.resourceBookingContainer.resourceTitle, sharingName)
        } else {
            hideMainContent()
        }
    }

    private fun setUpAdapter() {
        // Tapping an up-sale row opens the refund dialog for that order line.
        upSaleAdapter = UpSaleAdapter { showRefundDialog(it) }
        binding.upSaleRecyclerView.adapter = upSaleAdapter
    }

    /**
     * On SUCCESS the data may be null. It is still cached, but updateUI then changes nothing on
     * screen.
     */
    private fun observeUserBooking(resource: Resource<SharingBookingExpanded?>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                binding.progressBar.gone()
                sharingBookingExpanded = resource.data
                updateUI(sharingBookingExpanded)
            }
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                // The anonymous object's enclosing method resolves to observeUserBooking, and its
                // name is passed as the source tag for the error. The other observers use the same
                // trick.
                networkErrorHandler.handleError(resource.throwable,
                        object {}.javaClass.enclosingMethod?.name)
                // A booking that fails to load closes this screen.
                ActivityUtils.safeOnBackPressed(activity, this)
            }
            ResourceState.LOADING -> {
                binding.progressBar.visible()
            }
            ResourceState.EMPTY -> {
                binding.progressBar.gone()
            }
        }

    }

    /**
     * On SUCCESS the activity result is set before going back, so the caller receives the refresh
     * flag when the screen closes.
     */
    private fun observeBookingDeletion(resource: Resource<*>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                binding.progressBar.gone()
                sendBookingCancelled()
                Toast.makeText(context, R.string.tmpl_canceled_booking, Toast.LENGTH_LONG).show()
                ActivityUtils.safeOnBackPressed(activity, this)
            }
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                networkErrorHandler.handleError(resource.throwable,
                        object {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.LOADING -> {
                binding.progressBar.visible()
            }
            ResourceState.EMPTY -> {
                binding.progressBar.gone()
            }
        }
    }

    /**
     * A past booking hides both the cancel and up-sale buttons. A current one only shows cancel
     * and leaves the up-sale button as it was.
     */
    private fun observeIsPastBooking(isPastBooking: Boolean) {
        binding.bookingCancel.visibility = if (isPastBooking) View.GONE else View.VISIBLE
        if (isPastBooking) {
            binding.upSaleButton.visibility = View.GONE
        }
    }

    private fun observeAllowGuestInvitation(allowGuestInvitation: Boolean) {
        binding.inviteGuestsButton.visibility = if (allowGuestInvitation) View.VISIBLE else View.GONE
    }

    /**
     * LOADING and EMPTY are ignored here, so order-line loading never shows the progress bar.
     */
    private fun observeOrderLines(resource: Resource<out List<OrderLine>?>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                addUpSaleOrderLines(resource.data)
            }
            ResourceState.ERROR -> {
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> { }
        }
    }

    /**
     * Only toggles the progress bar and reports errors. The up-sale list is not refreshed from
     * here.
     */
    private fun observeRefundOrderLine(resource: Resource<OrderLine?>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            ResourceState.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
            }
            ResourceState.ERROR -> {
                binding.progressBar.visibility = View.GONE
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> { }
        }
    }

    /**
     * Turns a fetched basket into a checkout for an add-on linked to the booked resource, then
     * swaps the basket screen into fragment_container.
     */
    private fun observeBasket(resource: Resource<Basket?>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            ResourceState.SUCCESS -> {
                // A missing basket or an unloaded booking ends handling here without building a
                // line.
                val basket: Basket = resource.data ?: return
                val bookingExpanded: SharingBookingExpanded = sharingBookingExpanded ?: return

                val lineAttributes: MutableList<LineAttribute> = mutableListOf()

                val stockRecordId: Int = bookingExpanded.resource.ecommerceStockrecordId
                var linkedOrderLineId = 0

                // Scans for the order line whose stock record matches the booked resource. The
                // last match wins, and the id stays 0 if nothing matches. Example: lines (id 11,
                // stock 5) and (id 12, stock 7) with resource stock 7 give linkedOrderLineId 12.
                mOrderLines?.let {
                    for (orderLine in it) {
                        if (orderLine.stockRecord.id == stockRecordId) {
                            linkedOrderLineId = orderLine.id
                        }
                    }
                }

                // Records the linked order line id as text under the key tillhorande-order-line,
                // e.g. "12" from the example above.
                val lineAttribute = LineAttribute(null, -1, linkedOrderLineId.toString(), "tillhorande-order-line")
                lineAttributes.add(lineAttribute)

                // The new line uses the booked resource's product and stock record ids and carries
                // the link attribute as its options.
                val upsaleLine = Line(
                        null,
                        bookingExpanded.resource.ecommerceProductId,
                        stockRecordId,
                        -1,
                        options = lineAttributes
                )

                basket.addLine(upsaleLine, -1)

                // The replace goes through the parent fragment manager, so this fragment is
                // removed from fragment_container. executePendingTransactions applies the swap
                // immediately rather than on a later frame.
                val basketFragment: Fragment = BasketFragment.newInstance(marketPlace = basket.marketPlace, basket = basket)
                parentFragmentManager.beginTransaction().replace(R.id.fragment_container, basketFragment).commit()
                parentFragmentManager.executePendingTransactions()
            }
            ResourceState.ERROR -> {
                binding.progressBar.visibility = View.GONE
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> { }
        }
    }

    /**
     * Stores the full list, then shows only the lines whose stock record differs from the booked
     * resource's. Example: stock ids 5 and 7 with resource stock 7 show just the line with 5. If
     * the booking has not loaded yet, the list is stored but the adapter is not updated.
     */
    private fun addUpSaleOrderLines(orderLines: List<OrderLine>?) {
        orderLines?.let {
            mOrderLines = orderLines
            sharingBookingExpanded?.let { sharingBookingExpanded ->
                val filteredOrderLines = it.filter { it.stockRecord.id != sharingBookingExpanded.resource.ecommerceStockrecordId }.toMutableList()
                upSaleAdapter.submitList(filteredOrderLines)
                upSaleAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs on every booking SUCCESS. A null booking changes nothing.
     */
    private fun updateUI(sharingBookingExpanded: SharingBookingExpanded?) {
        sharingBookingExpanded?.let {
            showMainContent()
            binding.resourceBookingContainer.dynamicContentGroup.visible()

            // The booking's own image replaces the one passed in the arguments.
            sharingImage = it.image
            updateSharingImage(sharingImage)
            updateResourceName(binding.resourceBookingContainer.resourceTitle, sharingName)
            updateBookingTime(binding.resourceBookingContainer.bookingTime, it.startDate, it.endDate)
            // computing the status message is done in viewmodel
            viewModel.getStringResForStatus(it.status)

            if (it.resource.owner != null) {
                populateOwner(it.resource.owner)
            } else {
                // no owner so remove hirer section
                binding.resourceBookingContainer.hirerGroup.gone()
            }

            // A partner id of -1 means there is no up-sale, so the whole group is hidden.
            if (it.resource.ecommercePartnerId == -1) {
                binding.upSaleGroup.gone()
            } else {
                binding.upSaleGroup.visible()
            }
        }
    }

    /**
     * The pair's first element is the status and its second is the string resource id to display
     * for it.
     */
    private fun updateStatus(statusToRespPair: Pair<SharingBookingStatus, Int>) {
        val status: SharingBookingStatus = statusToRespPair.first
        val statusStringId: Int = statusToRespPair.second
        updateBookingStatus(binding.resourceBookingContainer.bookingStatus, status, statusStringId)
    }

    private fun updateVat(vat: String) {
        binding.resourceBookingContainer.resourceVat.visible()
        binding.resourceBookingContainer.resourceVat.text = vat
    }

    private fun updatePrice(price: String) {
        binding.resourceBookingContainer.resourcePrice.visible()
        binding.resourceBookingContainer.resourcePrice.text = price
    }

    /**
     * Null, empty and whitespace-only values hide the image view. The !! below cannot throw
     * because isNotBlank is false for null. clear runs before the new load.
     */
    private fun updateSharingImage(image: String?) {
        if (StringUtils.isNotBlank(image)) {
            binding.resourceBookingContainer.resourceImage.run {
                visible()
                clear()
                loadImageNoToken(image!!)
            }
        } else {
            binding.resourceBookingContainer.resourceImage.gone()
        }
    }

    private fun hideMainContent() {
        binding.mainContent.gone()
    }

    private fun showMainContent() {
        binding.mainContent.visible()
    }

    /**
     * A null user leaves the hirer group in whatever visibility it already had.
     */
    private fun populateOwner(sharingUser: SharingUser?) {
        sharingUser?.let {
            binding.resourceBookingContainer.hirerGroup.visible()
            updateResourceOwner(binding.resourceBookingContainer.ownerContainer, it)
        }
    }

    /**
     * Builds a RESOURCE TransactionItem from the cached booking and its owner, then hands it to
     * SwishWithTimerLauncher. Owner fields are null when the resource has no owner, and nothing
     * happens before a booking has loaded.
     */
    private fun launchSwishApp() {
        val booking: SharingBookingExpanded = this.sharingBookingExpanded ?: return
        val trUUID = booking.uuid
        val trItemImgUrl = booking.image
        val trSellerUUID = booking.resource.owner?.uuid
        val trSellerPicUrl = booking.resource.owner?.profile?.profileImage
        val trSellerPhone = booking.resource.owner?.profile?.phoneSwish
        val trSellerFullName = booking.resource.owner?.firstName + " " + booking.resource.owner?.lastName
        val trPrice = booking.resource.price
        val trItemName = booking.resource.description
        val trItemType = TransactionItem.ItemType.RESOURCE

        val transactionItem = TransactionItem(trUUID, trItemImgUrl, trSellerUUID, trSellerPicUrl, trSellerPhone, trSellerFullName, trPrice, trItemName, -1, trItemType)
        SwishWithTimerLauncher.launchTransactionActivity(activity, this, transactionItem)
    }

    private fun showCancelBookingDialog() {
        val dialog: DialogFragment = CancelBookingDialogFragment.newInstance()
        // This fragment is set as the dialog's target with request code REQUEST_DIALOG, so the
        // dialog can address its outcome back here.
        dialog.setTargetFragment(this, REQUEST_DIALOG)
        dialog.show(requireFragmentManager(), DIALOG_CANCEL_BOOKING)
    }

    private fun showRefundDialog(orderLine: OrderLine) {
        // Logs the refund amount, including tax, that the order line's refund status reports.
        Timber.i("Amount refunded should be : ${orderLine.refundStatus?.linePriceAfterCancellationInclTax}")

        val dialog: DialogFragment = RefundOrderLineDialogFragment.newInstance(orderLine)
        dialog.show(parentFragmentManager, DIALOG_REFUND_ORDER_LINE)
    }

    /**
     * The view model's cancel error event carries the order lines that are shown in the error
     * dialog.
     */
    private fun showCancelErrorDialog(orderLines: List<OrderLine>) {
        val dialog: DialogFragment = CancelBookingErrorDialogFragment.newInstance(orderLines)
        dialog.show(parentFragmentManager, DIALOG_CANCEL_BOOKING_ERROR)
    }

    /**
     * Only sets RESULT_OK with a refresh extra. It does not finish the activity, which
     * observeBookingDeletion does afterwards by going back.
     */
    private fun sendBookingCancelled() {
        val data = Intent()
        data.putExtra("com.vallevex.ui.mvvm.sharing.mybookings.list.refresh", true)
        activity?.setResult(Activity.RESULT_OK, data)
    }

    private fun openGuestInvitation() {
        // Passes the cached booking, which is null if it has not loaded yet.
        startActivity(AddGuestsActivity.newIntent(requireContext(), sharingBookingExpanded))
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onCreate, so each key must stay identical in
         * both.
         */
        private const val ARG_SHARING_UUID = "com.vallevex.ui.sharing.mybookings.detail.sharing.uuid"
        private const val ARG_BOOKING_UUID = "com.vallevex.ui.sharing.mybookings.detail.booking.uuid"
        private const val ARG_SHARING_NAME = "com.vallevex.ui.sharing.mybookings.detail.sharing.name"
        private const val ARG_SHARING_IMAGE = "com.vallevex.ui.sharing.mybookings.detail.sharing.image"
        private const val ARG_ECOMMERCE_ORDER_ID = "com.vallevex.ui.sharing.mybookings.detail.order.id"
        private const val ARG_ECOMMERCE_BASKET_ID = "com.vallevex.ui.sharing.mybookings.detail.basket.id"

        /**
         * Fragment-manager tags that identify each dialog.
         */
        private const val DIALOG_CANCEL_BOOKING = "DialogCancelBooking"
        private const val DIALOG_REFUND_ORDER_LINE = "DialogRefundOrderLine"
        private const val DIALOG_CANCEL_BOOKING_ERROR = "DialogCancelBookingError"
        private const val REQUEST_DIALOG = 0

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of BookingDetailFragment.
         */
        fun newInstance(sharingUuid: String?, bookingUuid: String?, sharingName: String?,
                        sharingImage: String?, eCommerceOrderId: String?, eCommerceBasketId: String?): BookingDetailFragment {
            // Every value is stored, including nulls, and onCreate reads each one back under the
            // same key.
            return BookingDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHARING_UUID, sharingUuid)
                    putString(ARG_BOOKING_UUID, bookingUuid)
                    putString(ARG_SHARING_NAME, sharingName)
                    putString(ARG_SHARING_IMAGE, sharingImage)
                    putString(ARG_ECOMMERCE_ORDER_ID, eCommerceOrderId)
                    putString(ARG_ECOMMERCE_BASKET_ID, eCommerceBasketId)
                }
            }
        }
    }
}
