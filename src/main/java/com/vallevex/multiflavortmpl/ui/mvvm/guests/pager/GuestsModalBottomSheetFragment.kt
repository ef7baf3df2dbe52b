/*
 * Shows a bottom sheet with two choices, inviting a guest or buying a day pass, backed by the
 * GuestsListViewModel that belongs to the host activity. A tap on either choice is reported to
 * that view model and then the sheet closes itself. The viewModel field is set only inside
 * getViewModel, so the listeners and observers depend on that call having run first. Once the
 * activity is created, the sheet observes whether day passes are enabled and which day-pass
 * products exist. It then shows the first stock record's price, with or without VAT according to
 * the client config.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.databinding.ModalBottomSheetGuestDaypassBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

class GuestsModalBottomSheetFragment :
    BaseViewModelBottomSheetDialogFragment<GuestsListViewModel>() {

    companion object {
        const val TAG = "GuestsModalBottomSheetFragment"
    }

    private var binding: ModalBottomSheetGuestDaypassBinding by autoCleared(this)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: GuestsListViewModel

    /**
     * Scoping to the activity rather than the fragment lets this sheet share one view model
     * instance with the screen that opened it. Without an attached activity it throws an Error
     * instead of returning.
     */
    override fun getViewModel(): GuestsListViewModel {
        return activity?.let { activity ->
            ViewModelProvider(activity, viewModelFactory).get(GuestsListViewModel::class.java)
                .also {
                    // This is the only place the lateinit viewModel is assigned.
                    viewModel = it
                }
        } ?: throw Error("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalBottomSheetGuestDaypassBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = true
        viewModel.dayPasEnabled().observe(viewLifecycleOwner, ::observeDayPassEnabled)
        viewModel.dayPassProducts().observe(viewLifecycleOwner, ::observeDayPassProduct)
    }

    private fun setUpListeners() {
        binding.inviteGuestLayout.setOnClickListener {
            viewModel.onClickInviteGuest()
            // Allowing state loss lets the sheet close even if the activity has already saved its
            // state.
            dismissAllowingStateLoss()
        }
        binding.buyDayPassLayout.setOnClickListener {
            viewModel.onClickBuyDayPass()
            dismissAllowingStateLoss()
        }
    }

    private fun observeDayPassProduct(res: Resource<List<MarketPlace.Product?>?>) {
        when (res.status) {
            ResourceState.SUCCESS -> {
                // Only the product at index 0 and its first stock record are read. If either is
                // null, or the data is null, the price and VAT text stay unchanged.
                res.data?.get(0)?.stockRecords?.firstOrNull()?.let { record ->
                    if (ClientConfigObject.clientConf?.modules?.eCommerce?.settings?.includeVat == true) {
                        binding.buyDayPassPrice.text =
                            LocaleUtil().formatAmount(record.priceTotal, record.currency, Locale.getDefault())
                        if (record.taxLevel.isNotEmpty()) {
                            binding.buyDayPassVat.text = binding.buyDayPassVat.context.getString(
                                R.string.tmpl_incl_vat_value,
                                DecimalFormat("#.##").format(record.taxLevel.toDouble())
                            )
                        } else {
                            // An empty taxLevel gets the label without a percentage.
                            binding.buyDayPassVat.text =
                                binding.buyDayPassVat.context.getString(R.string.tmpl_incl_vat)
                        }
                    } else {
                        binding.buyDayPassPrice.text =
                            LocaleUtil().formatAmount(record.priceTotalNoTax, record.currency, Locale.getDefault())
                        if (record.taxLevel.isNotEmpty()) {
                            binding.buyDayPassVat.text = binding.buyDayPassVat.context.getString(
                                R.string.tmpl_excl_vat_value,
                                DecimalFormat("#.##").format(record.taxLevel.toDouble())
                            )
                        } else {
                            binding.buyDayPassVat.text =
                                binding.buyDayPassVat.context.getString(R.string.tmpl_excl_vat)
                        }
                    }
                }
            }
            // Any other state, such as loading, leaves the visibility alone.
            ResourceState.EMPTY,
            ResourceState.ERROR -> {
                binding.buyDayPassLayout.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun observeDayPassEnabled(isEnabled: Boolean) {
        // Both observers write this visibility, so whichever emits last decides it; an ERROR or
        // EMPTY result can hide the option after it has been enabled.
        binding.buyDayPassLayout.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }
}
