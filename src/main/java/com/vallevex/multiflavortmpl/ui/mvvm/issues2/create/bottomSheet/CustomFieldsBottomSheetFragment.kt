/*
 * Bottom sheet that lets the user pick one value for a custom field from the options passed in
 * navigation arguments, with any prior choice pre-checked. The chosen value is written under
 * "custom.field.result" into the previous back stack entry's SavedStateHandle, and the sheet then
 * navigates up. The screen that opened the sheet can read the result there. The binding and
 * adapter are auto-cleared, so they are valid only while the view exists.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ModalBottomSheetIssueCustomFieldBinding
import com.vallevex.multiflavortmpl.domain.entities.CustomFieldOptions
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration

class CustomFieldsBottomSheetFragment : BottomSheetDialogFragment() {
    private var binding : ModalBottomSheetIssueCustomFieldBinding by autoCleared()
    private var viewAdapter: CustomFieldValuesAdapter by autoCleared()
    private val args: CustomFieldsBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModalBottomSheetIssueCustomFieldBinding.inflate(inflater) /*tied to this fragment*/
        // setupRecyclerView reads binding, so it must run after binding is assigned.
        setupRecyclerView()

        return binding.root
    }

    /** Makes the bottom sheet dismiss with an animation. */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)
    }

    private fun setupRecyclerView() {
        binding.recyclerview.apply {
            viewAdapter = CustomFieldValuesAdapter(
                args.customFieldValues?.toMutableList() ?: ArrayList(),
                args.customFieldValueSelected,
                { customFieldValue: CustomFieldOptions -> navigateToParentFragment(customFieldValue.value) }
            )
            // The fixed-size hint tells RecyclerView that adapter changes do not alter its own
            // size, so it can skip relayouting itself when selection redraws the rows.
            setHasFixedSize(true)
            setItemViewCacheSize(8)
            addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted), 0, 0,
                    false))
            adapter = viewAdapter
        }
    }

    private fun navigateToParentFragment(value: String?) {
        // The result is stored before navigating up so the parent's entry already holds it when it
        // becomes active again. If there is no previous entry, nothing is stored, but the sheet
        // still closes. The value itself may be null.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("custom.field.result", value)
        findNavController().navigateUp()
    }
}
