/*
 * Shows a marketplace's contact and service details (opening hours, discount code, phone, email
 * and a form link) from a MarketPlace passed in the fragment arguments. newInstance stores it as a
 * Parcelable, onCreate reads it back, and onViewCreated wires the click handlers before initUI
 * fills each section. Every update method first hides its group and shows it again only when the
 * data it needs is present and non-empty. The view model is taken from the activity scope, so it
 * is shared with other fragments of that activity, and the laid-out content height is pushed into
 * it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMarketplaceInfoBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import javax.inject.Inject

class MarketPlaceInfoFragment : BaseViewModelFragment<MarketPlaceViewModel>() {

    companion object {
        private const val ARG_MARKETPLACE = "ecommerce.info.marketplace"

        /**
         * A null marketPlace is allowed; initUI then skips every update, so the layout keeps its
         * default visibility and the click handlers do nothing.
         */
        fun newInstance(marketPlace: MarketPlace?) = MarketPlaceInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MARKETPLACE, marketPlace)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var viewModel: MarketPlaceViewModel

    private lateinit var binding: FragmentMarketplaceInfoBinding

    private var marketPlace: MarketPlace? = null

    override fun getViewModel(): MarketPlaceViewModel {
        // Scoped to the activity rather than the fragment, so every fragment of that activity gets
        // the same MarketPlaceViewModel. Throws if the fragment is detached. It also assigns the
        // viewModel field, which onActivityCreated reads; that read fails as uninitialized if this
        // method has not run first.
        viewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory).get(MarketPlaceViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, marketPlace stays null.
        arguments?.let {
            marketPlace = it.getParcelable(ARG_MARKETPLACE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root takes no layout params from a parent here.
        binding = FragmentMarketplaceInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set even when data is missing, because each handler re-checks the
        // marketPlace fields before acting.
        setUpListeners()

        initUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so binding is already set. The height is read once the content
        // has been laid out and is then passed to the shared view model.
        val mainContent = binding.mainContent
        mainContent.post { viewModel.setContentHeight(mainContent.height) }
    }

    private fun setUpListeners() {
        binding.phone.setOnClickListener {
            makeCall()
        }
        binding.email.setOnClickListener {
            sendMail()
        }
        binding.promotionCodeLayout.setOnClickListener {
            copyDiscountCode()
        }
        binding.form.setOnClickListener {
            openForm()
        }
    }

    private fun initUI() {
        marketPlace?.let {
            updateOpeningHours(it)
            updateDiscountCode(it)
            updatePhone(it)
            updateEmail(it)
            updateForm(it)
        }
    }

    /**
     * Old rows are removed first so repeated calls do not stack duplicates. The checks run in
     * order, so hideOpeningHours wins: if both hideOpeningHours and isAlwaysOpen are true, both
     * views are set to GONE.
     */
    private fun updateOpeningHours(marketPlace: MarketPlace) {
        invalidateOpeningHoursLayout()

        if (marketPlace.hideOpeningHours) {
            binding.openingHoursLayout.visibility = View.GONE
            binding.openingHoursGroup.visibility = View.GONE
        } else if (marketPlace.isAlwaysOpen) {
            setOpeningHoursAlwaysOpen()
        } else if (marketPlace.openingHours.isEmpty()) {
            // Finally hide the opening hours
            hideOpeningHours()
        } else {
            setOpeningHours(marketPlace)
        }
    }

    private fun updateDiscountCode(marketPlace: MarketPlace) {
        binding.promotionGroup.visibility = View.GONE
        marketPlace.discountCode?.let { discountCode ->
            if (discountCode.isNotEmpty()) {
                binding.promotionGroup.visibility = View.VISIBLE
                // The label and the value go into separate views; the label gets ": " appended.
                binding.promotionCode.text = resources.getString(R.string.tmpl_discount_code) + ": "
                binding.promotionCodeValue.text = discountCode
            }
        }
    }

    private fun updatePhone(marketPlace: MarketPlace) {
        binding.phoneGroup.visibility = View.GONE
        // Shown only when serviceAddress and phone are both non-null and phone is non-empty.
        marketPlace.serviceAddress?.let {
            it.phone?.let { phone ->
                if (phone.isNotEmpty()) {
                    binding.phoneGroup.visibility = View.VISIBLE
                    binding.phone.text = phone
                }
            }
        }
    }

    private fun updateEmail(marketPlace: MarketPlace) {
        binding.emailGroup.visibility = View.GONE
        marketPlace.serviceAddress?.let {
            val email = it.email
            val showEmail = it.isShowEmail

            // Unlike the phone row, the email also needs the isShowEmail flag to be true.
            if (showEmail && email != null && email.isNotEmpty()) {
                binding.emailGroup.visibility = View.VISIBLE
                binding.email.text = email
            }
        }
    }

    private fun updateForm(marketPlace: MarketPlace) {
        val formUrl = marketPlace.formUrl
        val formTitle = marketPlace.formTitle

        binding.formGroup.visibility = View.GONE
        formUrl?.let { url ->
            if (url.isNotEmpty() && formTitle != null && formTitle.isNotEmpty()) {
                binding.formGroup.visibility = View.VISIBLE
                binding.form.text = formTitle
            }
        }
    }

    private fun invalidateOpeningHoursLayout() {
        for (index in 0 until binding.openingHoursLayout.childCount) {
            val child = binding.openingHoursLayout.getChildAt(index)
            // Keeps the view with id opening_hours and removes the other children, which are rows
            // added by inflateOpeningTimeLayout.
            if (child.id != R.id.opening_hours) {
                binding.openingHoursLayout.removeView(child)
            }
        }
    }

    private fun setOpeningHoursAlwaysOpen() {
        val formatDay = getString(R.string.tmpl_two_dss_strings, getString(R.string.tmpl_commons_day_monday), getString(R.string.tmpl_commons_day_sunday))
        // Fills the two-string format resource twice, giving a single row with a Monday–Sunday day
        // range and the hours 00:00 and 24:00.
        val formatHour = getString(R.string.tmpl_two_dss_strings, "00:00", "24:00")
        inflateOpeningTimeLayout(formatDay, formatHour)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setOpeningHours(marketPlace: MarketPlace) {
        val openingHoursFormatted = mutableMapOf<String, String>()

        if (marketPlace.openingHours.isNotEmpty())
            // mutableMapOf keeps insertion order, so rows appear in the order that
            // getOpeningHoursString's map yields its entries, one row per day key.
            openingHoursFormatted.putAll((marketPlace.getOpeningHoursString(requireContext())))

        if (openingHoursFormatted.isNotEmpty()) {
            // Show the opening hours
            binding.openingHoursGroup.visibility = View.VISIBLE
            // Clear all opening hours sections
            if (binding.openingHoursLayout.childCount > 1)
                // Keeps the first child and drops every later one. For example, with a header plus
                // 3 old rows, removeViews(1, 3) leaves only the header before the new rows are
                // added.
                binding.openingHoursLayout.removeViews(1, binding.openingHoursLayout.childCount - 1)

            // Show all opening hours sections
            for ((day, hour) in openingHoursFormatted) {
                inflateOpeningTimeLayout(day, hour)
            }
        } else {
            hideOpeningHours()
        }
    }

    private fun inflateOpeningTimeLayout(day: CharSequence, hour: CharSequence) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the parent's layout params are applied but the view is added
        // explicitly below.
        val openingHourItem = inflater.inflate(R.layout.opening_hour_item, binding.openingHoursLayout, false)
        val serviceInfoOpeningDay = openingHourItem.findViewById<TextView>(R.id.serviceInfoOpeningDay)
        val serviceInfoOpeningHour = openingHourItem.findViewById<TextView>(R.id.serviceInfoOpeningHour)

        serviceInfoOpeningDay.text = day
        serviceInfoOpeningHour.text = hour

        binding.openingHoursLayout.addView(openingHourItem)
    }

    /**
     * Hide opening hours display
     */
    private fun hideOpeningHours() {
        // Hides only the group; the rows already inside openingHoursLayout stay attached.
        binding.openingHoursGroup.visibility = View.GONE
    }

    private fun makeCall() {
        marketPlace?.let {
            it.serviceAddress?.let { address ->
                address.phone?.let { phone ->
                    if (phone.isNotEmpty()) {
                        // Reads the phone from marketPlace again instead of from the TextView, so
                        // the dialed number is the raw data value.
                        CommonUtils.callToDialog(context, phone)
                    }
                }
            }
        }
    }

    private fun sendMail() {
        marketPlace?.let {
            it.serviceAddress?.let { address ->
                address.email?.let { email ->
                    if (email.isNotEmpty()) {
                        // isShowEmail is not checked here; the row can only be tapped when
                        // updateEmail made it visible.
                        CommonUtils.mailToDialog(context, email)
                    }
                }
            }
        }
    }

    private fun copyDiscountCode() {
        marketPlace?.discountCode?.let { discountCode ->
            if (discountCode.isNotEmpty() && activity != null) {
                ToastUtils.showSafeToastOnFragment(
                    activity!!, this, R.string.tmpl_copied_to_clipboard,
                    Toast.LENGTH_LONG
                )
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText(resources.getString(R.string.tmpl_discount_code), discountCode)
                // The clip label is the localized discount-code string and the clip text is the
                // raw code.
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    private fun openForm() {
        marketPlace?.let { service ->
            // Open the service site
            service.formUrl?.let {
                if (it.isNotEmpty()) {
                    val serviceUrl = if (!it.startsWith("http"))
                        "http://$it"
                    else
                        it

                    // Track this interaction for analytics
                    AnalyticsLogger.logFlurryEvent(context, service.name + " OpenServiceExternalUrl", "Action")

                    // An analytics event named after the marketplace plus "
                    // OpenServiceExternalUrl" is logged just before this. The marketplace's
                    // formPopup value is then passed to the launcher before the URL is loaded.
                    WebIntentLauncher(context).setExternalLinkPopUp(service.formPopup).loadUrl(serviceUrl)
                }
            }
        }
    }
}
