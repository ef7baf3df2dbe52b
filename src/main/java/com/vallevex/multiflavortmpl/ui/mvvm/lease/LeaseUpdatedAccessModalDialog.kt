/*
 * Shows the user's leases in a bottom sheet, one per line, built from whichever lease type the
 * view model returns. When the view is created it registers the view model as an observer of the
 * activity lifecycle, asks it to load leases, and then observes the leases LiveData to fill the
 * reference text. The button only dismisses the sheet.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.lease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateDialogFragment
import com.vallevex.multiflavortmpl.databinding.ModalDialogUpdatedAccessBinding
import com.vallevex.multiflavortmpl.domain.entities.Lease
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver

class LeaseUpdatedAccessModalDialog :
    BaseViewModelSavedStateDialogFragment<LeasesViewModel>() {

    private var binding by autoCleared<ModalDialogUpdatedAccessBinding>()
    private val viewModel: LeasesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModalDialogUpdatedAccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)
        requireActivity().lifecycle.addObserver(viewModel)
        // Loading starts before the observer is attached. LiveData still delivers the latest
        // posted value once the view lifecycle is active.
        viewModel.getAvailableLeases()
        viewModel.leases.observe(viewLifecycleOwner, EventObserver {
            listAvailableLeases(it)
        })
        binding.button.setOnClickListener { dismiss() }
    }

    private fun listAvailableLeases(leases: List<Lease>) {
        var references = " , "
        // The first element decides how every element is formatted, and the rest are cast to that
        // same type. Indexing is valid because the view model never posts an empty list. If the
        // first element is neither type, the " , " placeholder is shown.
        if (leases[0] is PremiseLease) {
            // Example: two premise leases give "street, number" twice, joined by the platform line
            // separator.
            references = leases.joinToString(System.lineSeparator()) {
                val premiseLease = it as PremiseLease
                "${premiseLease.premise.mainEntrance.streetAddress}, ${premiseLease.premise.number}"
            }
        } else if (leases[0] is MembershipLease) {
            references = leases.joinToString(System.lineSeparator()) {
                val membershipLease = it as MembershipLease
                "${membershipLease.membership.communityLease.community.streetAddress}, ${membershipLease.membership.communityLease.publicNameWithDefault}"
            }
        }
        // Each new event replaces the whole text rather than appending to it.
        binding.reference.text = references

    }
}
